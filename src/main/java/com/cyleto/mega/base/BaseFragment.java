package com.cyleto.mega.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import com.cyleto.mega.R;

/**
 * Parent of every page. It creates the page's presenter when attached, turns the pager's visible
 * hint into onVisible()/inVisible(), and lets a page take the back key with openKeyListener().
 * It does not register with EventBus; subclasses do that themselves.
 */
public class BaseFragment<P extends IBasePresenter> extends Fragment {

    /**
     * Set when attached, so adapters and receivers of the page can read it.
     */
    protected Resources resources;
    private P presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        resources = context.getResources();
        if (presenter == null) {
            presenter = createPresenter();
        }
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
        } else {
            inVisible();
        }
    }

    /**
     * The page became the visible one. May run before the view exists.
     */
    protected void onVisible() {
    }

    /**
     * The page stopped being the visible one. May run before the view exists.
     */
    protected void inVisible() {
    }

    /**
     * Called by the host just before it shows this page. May run before the page is attached.
     */
    public void showView() {
    }

    /**
     * Colours the status bar like the given title bar, so the two read as one bar.
     */
    protected void setStatusbar(LinearLayout titleBar) {
        if (titleBar == null || getActivity() == null) {
            return;
        }
        if (titleBar.getBackground() instanceof ColorDrawable) {
            getActivity().getWindow().setStatusBarColor(((ColorDrawable) titleBar.getBackground()).getColor());
        }
    }

    /**
     * From now on the host's back key calls this page's onBack() (when the host has
     * isOpenKeyListener set), until another page opens the listener or this view is destroyed.
     */
    protected void openKeyListener() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).keyFragment = this;
        }
    }

    /**
     * The back key, when this page opened the key listener.
     */
    protected void onBack() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).keyFragment == this) {
            ((BaseActivity) getActivity()).keyFragment = null;
        }
    }

    /**
     * True while this page is added and neither it nor any parent page is hidden by its pager.
     */
    boolean isShownToUser() {
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (!f.isAdded() || f.isHidden() || !f.getUserVisibleHint()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts the activity with the forward slide.
     */
    public void startActivitys(Intent intent) {
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
        }
    }
}
