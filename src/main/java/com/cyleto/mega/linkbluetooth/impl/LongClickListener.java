package com.cyleto.mega.linkbluetooth.impl;

import android.view.MotionEvent;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Uses a 500 ms threshold to tell taps from long presses. It always returns true, so the view
 * itself gets no click or long-click events.
 */
public class LongClickListener implements View.OnTouchListener {

    private Disposable buttonTimeDisposable;

    private ILongClickListener iLongClick;

    private long downTime = -1;

    public LongClickListener(ILongClickListener listener) {
        this.iLongClick = listener;
    }

    @Override
    public boolean onTouch(final View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                // Observable.timer emits on RxJava's computation scheduler; longDown is handed
                // back to the main thread, where the views are.
                buttonTimeDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (iLongClick != null) {
                                    iLongClick.longDown(view);
                                }
                            }
                        });
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Under 500 ms the pending timer is disposed, so longDown never fires and only
                // shortClick does (a cancel, when a parent takes the gesture, clicks nothing).
                // Otherwise longUp follows the earlier longDown.
                if (System.currentTimeMillis() - downTime < 500) {
                    if (buttonTimeDisposable != null && !buttonTimeDisposable.isDisposed()) {
                        buttonTimeDisposable.dispose();
                    }
                    if (iLongClick != null && event.getAction() == MotionEvent.ACTION_UP) {
                        iLongClick.shortClick(view);
                    }
                } else {
                    if (iLongClick != null) {
                        iLongClick.longUp(view);
                    }
                }
                break;
        }
        return true;
    }

}
