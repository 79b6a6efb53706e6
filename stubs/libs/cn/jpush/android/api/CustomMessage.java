/* Stand-in for the JPush Android SDK (cn.jpush.android), which no registry here serves: only what this app calls. */
package cn.jpush.android.api;

/** A custom (non-notification) message; the app only passes it on, and no broadcast delivers one here. */
public class CustomMessage {
}
