package com.renraren.tracking.utils;

import android.os.CountDownTimer;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Countdown of the get-code button: it is disabled and shows the seconds left, then gets its
 * text back and is enabled again.
 */
public class LoginTimeCount extends CountDownTimer {
    public static final long MILL_IS_IN_FUTURE = 60 * 1000;
    public static final long COUNT_DOWN_INTERVAL = 1000;

    private final QMUIRoundButton mButton;
    private final CharSequence mText;

    public LoginTimeCount(long millisInFuture, long countDownInterval, QMUIRoundButton button) {
        super(millisInFuture, countDownInterval);
        mButton = button;
        mText = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setEnabled(false);
        mButton.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mButton.setText(mText);
        mButton.setEnabled(true);
    }
}
