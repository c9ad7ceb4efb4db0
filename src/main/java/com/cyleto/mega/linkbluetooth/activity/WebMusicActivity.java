/*
 * Shows one web page in a full-screen WebView under a title bar, taking the page's title and
 * address from a "data" Bundle in the starting Intent. onCreate binds the layout and hands that
 * Bundle to initView, which sets the title, configures the WebView and loads the URL. The
 * lifecycle callbacks pause and resume the WebView's timers and tear the WebView down on destroy.
 * Both the title bar's back control and the hardware Back key end the screen, but the Back key
 * first steps back through the WebView's own history.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.cyleto.mega.R;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.BaseActivity;
import com.cyleto.mega.databinding.LbWebActivityBinding;
import com.cyleto.mega.linkbluetooth.activity.presenter.WebMusicActivityPresent;

public class WebMusicActivity extends BaseActivity<WebMusicActivityPresent>
        implements View.OnClickListener{

    /**
     * Assigned in onCreate, before any of the other callbacks here read it.
     */
    private LbWebActivityBinding webyBinding;

    @Override
    protected WebMusicActivityPresent createPresenter() {
        return new WebMusicActivityPresent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webyBinding = DataBindingUtil.setContentView(this,R.layout.lb_web_activity);

        Intent intent = getIntent();
        // The Bundle must hold "title" and "url": if the extra or either key is missing, initView
        // throws a NullPointerException.
        Bundle activityData = intent.getBundleExtra("data");
        initView(activityData);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Reloads the current page before pausing. pauseTimers affects every WebView in the
        // process, not only this one, and resumeTimers in onResume undoes it.
        webyBinding.lbTagreweb.reload();
        webyBinding.lbTagreweb.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webyBinding.lbTagreweb.resumeTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webyBinding.lbTagreweb.stopLoading();
        webyBinding.lbTagreweb.destroy();
        webyBinding.lbTagreweb.clearHistory();
        webyBinding.lbTagreweb.clearFormData();
    }

    private void initView(Bundle activityData){
        webyBinding.lbMusiTitle.lbTitleCenter.setText(activityData.get("title").toString());
        webyBinding.lbMusiTitle.lbTitleCenter.setTypeface(AppContent.getInstance().appData.typeFace);

        webyBinding.lbMusiTitle.lbTitleLeftLy.setVisibility(View.VISIBLE);
        webyBinding.lbMusiTitle.lbTitleLeftTv.setText(R.string.lb_back_btn);
        webyBinding.lbMusiTitle.lbTitleLeftLy.setOnClickListener(this);

        // A WebViewClient keeps links opening inside this WebView instead of handing them to an
        // external browser.
        webyBinding.lbTagreweb.setWebViewClient(new WebViewClient());
        webyBinding.lbTagreweb.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webyBinding.lbTagreweb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // A wide viewport with overview mode lays a page out at its declared width and zooms out
        // to fit the screen. Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.supportMultipleWindows();

        // This replaces the LOAD_DEFAULT mode set above. Cached copies are used whenever present,
        // even if expired, and the network is used only on a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setGeolocationEnabled(true);

        // Mixed-content mode exists only from API 21. In compatibility mode an HTTPS page may
        // still load some HTTP content, such as images.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ){
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // set url
        webyBinding.lbTagreweb.loadUrl(activityData.get("url").toString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lb_title_left_ly:
                // Clears history and form data before leaving, then closes the screen through the
                // base class's finishActivity.
                webyBinding.lbTagreweb.clearHistory();
                webyBinding.lbTagreweb.clearFormData();
                webyBinding.lbTagreweb.reload();
                finishActivity(this);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }

        // Back walks the page history first and closes the screen only when the WebView has
        // nothing to go back to. Returning true marks the key as handled in both cases.
        if (webyBinding.lbTagreweb.canGoBack()) {
            webyBinding.lbTagreweb.goBack();
        } else {
            finishActivity(this);
        }
        return true;
    }
}
