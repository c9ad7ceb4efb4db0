package com.cyleto.mega.linkbluetooth.impl;

import android.view.MotionEvent;
import android.view.View;

import io.reactivex.Observable;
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

    private long count = -1;

    public LongClickListener(ILongClickListener listener) {
        this.iLongClick = listener;
    }

    @Override
    public boolean onTouch(final View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                count = System.currentTimeMillis();
                // Observable.timer emits on RxJava's computation scheduler, so longDown runs off
                // the main thread.
                buttonTimeDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (iLongClick != null) {
                                    iLongClick.longDown(view);
                                }
                            }
                        });
                break;
            case MotionEvent.ACTION_UP:
                // Under 500 ms the pending timer is disposed, so longDown never fires and only
                // shortClick does. Otherwise longUp follows the earlier longDown.
                if (System.currentTimeMillis() - count < 500) {
                    if (buttonTimeDisposable != null && !buttonTimeDisposable.isDisposed()) {
                        buttonTimeDisposable.dispose();
                    }
                    if (iLongClick != null) {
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
