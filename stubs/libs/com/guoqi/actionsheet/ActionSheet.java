/* Stand-in for ActionSheet (com.guoqi.actionsheet), which no registry here serves: only what this app calls. */
package com.guoqi.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom dialog with "拍照" (reports 200), "从相册选择" (reports 100) and "取消" (cancels the
 * dialog, which calls the OnCancelListener if one is given).
 */
public class ActionSheet {

    private static final int CHOOSE_PICTURE = 100;
    private static final int TAKE_PICTURE = 200;

    public interface OnActionSheetSelected {
        void onClick(int whichButton);
    }

    public static Dialog showSheet(Context context, OnActionSheetSelected actionSheetSelected,
                                   DialogInterface.OnCancelListener cancelListener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(createItem(context, "拍照", v -> {
            dialog.dismiss();
            actionSheetSelected.onClick(TAKE_PICTURE);
        }));
        content.addView(createItem(context, "从相册选择", v -> {
            dialog.dismiss();
            actionSheetSelected.onClick(CHOOSE_PICTURE);
        }));
        content.addView(createItem(context, "取消", v -> dialog.cancel()));
        dialog.setContentView(content);
        dialog.setOnCancelListener(cancelListener);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
        return dialog;
    }

    private static TextView createItem(Context context, String text, android.view.View.OnClickListener listener) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextSize(17);
        item.setTextColor(0xFF333333);
        item.setGravity(Gravity.CENTER);
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(listener);
        return item;
    }
}
