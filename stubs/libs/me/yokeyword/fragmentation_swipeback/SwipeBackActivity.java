/* Stand-in for Fragmentation-SwipeBack (me.yokeyword.fragmentation_swipeback), which no registry here serves: only what this app calls. */
package me.yokeyword.fragmentation_swipeback;

import androidx.appcompat.app.AppCompatActivity;

/** An AppCompatActivity; the swipe-to-finish gesture is cosmetic and not implemented. */
public class SwipeBackActivity extends AppCompatActivity {
}
