/* Stand-in for MVPArms (com.jess.arms), which no registry here serves: only what this app calls. */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    /** The AppComponent of the context's Application, which must implement App. */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(@NonNull Context context) {
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException(app.getClass().getName() + " does not implement App");
        }
        return ((App) app).getAppComponent();
    }

    /** Starts from the top activity, or from the Application with FLAG_ACTIVITY_NEW_TASK when none is alive. */
    public static void startActivity(@NonNull Intent intent) {
        AppManager appManager = AppManager.getAppManager();
        Activity top = appManager.getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appManager.getApplication().startActivity(intent);
        }
    }

    /** Shows text as a short Toast (on the top activity when there is one). */
    public static void snackbarText(String text) {
        AppManager appManager = AppManager.getAppManager();
        Activity top = appManager.getTopActivity();
        Context context = top != null ? top : appManager.getApplication();
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static int getScreenWidth(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
