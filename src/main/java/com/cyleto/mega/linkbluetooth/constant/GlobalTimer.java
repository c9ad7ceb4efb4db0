/*
 * Runs one shared RxJava interval timer that counts a static tick up or down and posts each new
 * value on the default EventBus as an EventMessage keyed UP_TIMER_DATA. Ticks arrive on the
 * Android main thread, and startTimer disposes any running timer before it starts a new one. When
 * counting down, reaching zero clears isRecPlay on the main activity's gVariable, and going below
 * zero stops the timer without posting.
 */
package com.cyleto.mega.linkbluetooth.constant;

import com.cyleto.mega.linkbluetooth.activity.LbMainActivity;
import com.cyleto.mega.linkbluetooth.message.EventMessage;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class GlobalTimer {

    public static final String UP_TIMER_DATA = "UP_TIMER_DATA";
    /**
     * Static state shared by every call; startTimer overwrites direction and count, so only one
     * timer's values exist at a time.
     */
    private static boolean isPositive = true;
    private static int tick = 0;
    private static Disposable mDisposable;

    /**
     * Does nothing when no timer has started or the last one is already disposed.
     */
    public static void stopTimer() {
        if (mDisposable == null || mDisposable.isDisposed()) return;
        mDisposable.dispose();
    }

    /**
     * Period is in milliseconds, and the first tick comes one period after subscribing. Example,
     * startTimer(1000, false, 3): the ticks post 2, 1 and 0, clearing isRecPlay on 0. The fourth
     * tick reaches -1, stops the timer and posts nothing.
     */
    public static void startTimer(long period, boolean isPositive, int tick) {
        GlobalTimer.isPositive = isPositive;
        GlobalTimer.tick = tick;
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        Observable
                .interval(period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is stored here so stopTimer and later startTimer calls
                        // can cancel it.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (GlobalTimer.isPositive) {
                            GlobalTimer.tick++;
                        } else {
                            GlobalTimer.tick--;
                            if (GlobalTimer.tick == 0) {
                                LbMainActivity.getInstance().gVariable.isRecPlay = false;
                            }
                            if (GlobalTimer.tick < 0) {
                                stopTimer();
                                return;
                            }
                        }

                        EventMessage eventMessage = new EventMessage(UP_TIMER_DATA, GlobalTimer.tick);
                        EventBus.getDefault().post(eventMessage);

                    }

                    // Errors are swallowed, and the timer simply ends without any event.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
