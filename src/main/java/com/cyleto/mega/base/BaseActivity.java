package com.cyleto.mega.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.cyleto.mega.R;

/**
 * Parent of every screen. It creates the screen's presenter, keeps the resources in a static
 * field (LbMainActivity reads them from a static method), routes the back key to the fragment
 * that opened the key listener, and plays the slide transitions. It does not register with
 * EventBus; subclasses do that themselves.
 */
public class BaseActivity<P extends IBasePresenter> extends AppCompatActivity {

    /**
     * Set in onCreate, before the subclass inflates its layout.
     */
    protected static Resources resources;
    /**
     * When true, back goes to the fragment that called BaseFragment.openKeyListener() last.
     */
    protected boolean isOpenKeyListener = false;
    /**
     * The fragment that opened the key listener; cleared when its view is destroyed.
     */
    BaseFragment keyFragment;
    private P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        resources = getResources();
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    /**
     * Subclasses with a presenter return a new one; the default is none.
     */
    protected P createPresenter() {
        return null;
    }

    protected P getPresenter() {
        return presenter;
    }

    /**
     * Back reaches the key-listening fragment's onBack() while the listener is open and that
     * fragment is on screen; otherwise it does what Android does.
     */
    @Override
    public void onBackPressed() {
        if (isOpenKeyListener && keyFragment != null && keyFragment.isShownToUser()) {
            keyFragment.onBack();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Starts the activity with the forward slide.
     */
    public void startActivitys(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
    }

    /**
     * Finishes the given activity with the backward slide.
     */
    public void finishActivity(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    protected int getmColor(@ColorRes int colorId) {
        return ContextCompat.getColor(this, colorId);
    }
}
