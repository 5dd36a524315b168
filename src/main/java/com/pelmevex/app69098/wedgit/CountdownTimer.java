package com.pelmevex.app69098.wedgit;

import android.os.CountDownTimer;

/**
 * A countdown of the splash screen: onTick every interval, onFinish at the end.
 */
public abstract class CountdownTimer extends CountDownTimer {

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
