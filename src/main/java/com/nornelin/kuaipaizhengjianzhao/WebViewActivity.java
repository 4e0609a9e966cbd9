/*
 * Shows a web page whose title and url come from the launch extras, with both the toolbar and
 * system back walking page history before closing. initData encodes the url once and stores it
 * back in url. goBack compares the current history entry against that stored value to decide
 * whether to leave or step back.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityWebViewBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IWebViewActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.WebViewActivityPresenter;

/**
 * H5页面
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, IWebViewActivityView, WebViewActivityPresenter> implements IWebViewActivityView {

    private String title;
    private String url;

    @Override
    public WebViewActivityPresenter createPresenter() {
        return new WebViewActivityPresenter(mContext);
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    @Override
    public void initData() {
        BaseBundle bundle = getExtrasBundle();
        if (bundle != null) {
            title = bundle.getString("title");
            url = bundle.getString("url");
        }

        setTitle(title);

        // The privacy page's url carries the app name unencoded: encode what a url can't hold, keep its structure.
        url = Uri.encode(url, ":/?#[]@!$&'()*+,;=%");
        binding.webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // System back and the toolbar back button share goBack, so both follow the same history
        // rules.
        goBack();
    }

    /**
     * The screen finishes when there is no web view, the history is empty, or there is no current
     * entry. Otherwise it steps back only if the view can go back and the current entry did not
     * start at the launch url.
     */
    private void goBack() {
        if (binding.webView == null) {
            finish();
            return;
        } else {
            WebBackForwardList backList = binding.webView.copyBackForwardList();
            if (backList == null || backList.getSize() < 1) {
                finish();
                return;
            }

            WebHistoryItem historyItem = backList.getCurrentItem();
            if (historyItem == null) {
                finish();
                return;
            }

            String historyUrl = historyItem.getOriginalUrl();
            // For example, open url and follow one link: back returns to url. A further back finds
            // historyUrl equal to url and finishes, even if earlier history exists.
            if (binding.webView.canGoBack() && !TextUtils.equals(historyUrl, url)) {
                binding.webView.goBack();
            } else {
                finish();
            }
        }
    }
}
