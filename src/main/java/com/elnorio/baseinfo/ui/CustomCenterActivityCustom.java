/*
 * Shows a help and customer-service screen, styled light or dark from the app config, with a
 * four-column grid of function icons above a vertical list of question groups, each group holding
 * its own nested question list. onCreate reads the theme, inflates the binding, styles the header,
 * builds both adapters over the shared iconList and moreList fields, then starts two asynchronous
 * requests. Each request encrypts the language and a millisecond timestamp with the configured
 * body key and sends the result as the only JSON field. The success callbacks refill those same
 * list fields in place and notify the adapters. Icon taps are routed by their key string, and
 * question taps open a detail screen.
 */
package com.elnorio.baseinfo.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.base.CustomBaseActivity;
import com.elnorio.baseinfo.bean.HelpCenterFunctionBean;
import com.elnorio.baseinfo.bean.HelpCenterMoreBean;
import com.elnorio.baseinfo.bean.QuestionListBean;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.databinding.ActivityCustomCenterBinding;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundViewDelegate;
import com.gyf.immersionbar.ImmersionBar;

import app.account.AccountApi;
import app.account.AccountApi2;
import app.account.ApiClient;
import app.account.ResultCallback;
import app.dialog.QrCodeDialog;

import manager.IconListConverter;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import util.EncryptUtils;
import manager.UserManager;
import request.RequestParams;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

public class CustomCenterActivityCustom extends CustomBaseActivity {
    public ActivityCustomCenterBinding binding;
    public IconAdapter iconAdapter;
    public MoreAdapter moreAdapter;
    /**
     * The icon grid's data; loadFunctionList's success callback refills it, and the click listener
     * indexes into it by adapter position, so it has to stay in step with what the adapter shows.
     */
    public ArrayList<HelpCenterFunctionBean.IconList> iconList = new ArrayList<>();
    /**
     * The grouped question data; loadMoreList's success callback clears and refills it before
     * notifying moreAdapter.
     */
    public List<HelpCenterMoreBean> moreList = new ArrayList<>();
    /**
     * Set only in loadFunctionList's success callback. The customer-service and FAQ branches read
     * it, but icons only appear after that same callback fills iconList, so those taps come after
     * it is set.
     */
    public HelpCenterFunctionBean functionBean;
    /**
     * Read once in onCreate, before any view is styled; initView and every adapter bind pick
     * colors from it, so a later config change shows only after the activity is recreated.
     */
    public boolean blackTheme;
    /**
     * Concatenated before bound titles and questions so each value goes through Java string
     * conversion before setText.
     */
    public static final String EMPTY_TEXT = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before the ImmersionBar call and initView, which both depend on it.
        blackTheme = UserManager.getInstance().appConfig.isBlack;
        // Content is drawn under the status bar, and dark status-bar icons are requested only for
        // the light theme.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(!blackTheme, 0.2f).init();
        // The binding must exist before initView and setupRecyclerViews, since both read views
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_center);
        initView();
        // Adapters are created before the loads start because both success callbacks call
        // notifyDataSetChanged on them.
        setupRecyclerViews();
        loadFunctionList();
        loadMoreList();
        binding.included.ivBack.setOnClickListener((view) -> {
            finish();
        });
    }

    private void setupRecyclerViews() {
        // 初始化适配器与数据
        iconAdapter = new IconAdapter();
        iconAdapter.submitList(iconList);
        // Four columns with vertical scrolling turned off, so the grid never scrolls by itself;
        // for example, six icons lay out as a row of four and a row of two.
        binding.rvLogo.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvLogo.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<HelpCenterFunctionBean.IconList>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<HelpCenterFunctionBean.IconList, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The key comes from the tapped item; a key that matches no case leaves the tap
                // with no effect.
                String key = iconList.get(position).getKey();
                switch (key) {
                    case "CUSTOMER_SERVICE":
                        //客服
                        new QrCodeDialog(CustomCenterActivityCustom.this, functionBean.getQrcodeUrl()).show();
                        break;
                    case "FAQ":
                        //常见问题
                        CommonProblemActivityCustom.start(context, functionBean.getQuestionList());
                        break;
                    case "FEEDBACK":
                        openActivity(CustomFeedbackActivityCustom.class);
                        break;
                    case "SUBSCRIPTION_MANAGEMENT":
                        openActivity(SubscriptionManagementActivityCustom.class);
                        break;
                    case "MEMBERSHIP_BENEFITS":
                        //会员特权
                        // 返回结果给上一个页面
                        Intent resultIntent = new Intent();
                        // Hands the key back as the result and closes this screen, leaving the
                        // screen that started this one to act on it.
                        resultIntent.putExtra("", "MEMBERSHIP_BENEFITS");
                        setResult(RESULT_OK, resultIntent);
                        finish();
                        break;
                }
            }
        });

        moreAdapter = new MoreAdapter();
        moreAdapter.submitList(moreList);
        binding.rvQuestion.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvQuestion.setAdapter(moreAdapter);
    }

    private void initView() {
        // Pushes the top bar down by the status-bar height, because onCreate turned off
        // fitsSystemWindows; without it the bar would sit under the status bar.
        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) binding.included.rlTop.getLayoutParams();
        rlParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        binding.included.rlTop.setLayoutParams(rlParams);
        binding.included.tvTitle.setText("客服中心");
        RoundViewDelegate delegate = binding.rlLogo.getDelegate();
        // The dark branch drops the logo card's stroke to 0, while the light branch draws a
        // 1-pixel stroke on a white card.
        if (blackTheme) {
            binding.viewTop.setBackgroundResource(R.drawable.shape_custom_bg_black);
            binding.tv1.setTextColor(0xFFFFFFFF);
            binding.tv2.setTextColor(0xFFB7B7B7);
            delegate.setBackgroundColor(0xFF222222);
            delegate.setStrokeWidth(0);
            binding.rlAll.setBackgroundColor(getColor(R.color.black_detail_bg));
            binding.included.ivBack.setImageResource(R.mipmap.kf_back_white);
            binding.included.tvTitle.setTextColor(0xFFFFFFFF);
        } else {
            binding.viewTop.setBackgroundResource(R.drawable.shape_custom_bg_blue);
            binding.tv1.setTextColor(0xFF3C4348);
            binding.tv2.setTextColor(0xFF7D858D);
            delegate.setBackgroundColor(0xFFFFFFFF);
            delegate.setStrokeWidth(1);
            binding.rlAll.setBackgroundColor(getColor(R.color.white));
            binding.included.ivBack.setImageResource(R.mipmap.kf_back);
            binding.included.tvTitle.setTextColor(0xFF3C4348);
        }
    }

    public final void loadFunctionList() {
        // The plain parameters are built first; only their encrypted string form is sent.
        RequestParams params = new RequestParams();
        params.put("language", UserManager.getInstance().appConfig.language);
        params.put("timestamp", "" + System.currentTimeMillis());
        // Encrypts the string form of the plain parameters with the config's bodyKey; the server
        // receives only this value, under the key vs.
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        RequestParams requestParams = new RequestParams();
        requestParams.put("vs", vs);
        // Wraps the single-field parameters as a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams.toString());
        // enqueue runs the call asynchronously, so this method returns before any data arrives.
        ApiClient.getInstance().createService(AccountApi2.class).getHelpCenterFunction(body, AccountApi.buildRequestHeaders()).enqueue(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                // Only the message is shown; the code is ignored.
                showToast(message);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Call<XResult> call, XResult result) {
                // Parses the response into the bean that also carries the QR code URL and the FAQ
                // list used by the icon clicks.
                functionBean = result.convertObj(HelpCenterFunctionBean.class);
                ArrayList<HelpCenterFunctionBean.IconList> list = IconListConverter.convert(functionBean.getIconList());
                // Clearing and refilling the existing list, rather than assigning a new one, keeps
                // the list the adapter was given and the list the click handler reads the same
                // object.
                iconList.clear();
                iconList.addAll(list);
                iconAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Same request shape as loadFunctionList, differing only in the endpoint and in how the
     * response is parsed.
     */
    public final void loadMoreList() {
        RequestParams params = new RequestParams();
        params.put("language", UserManager.getInstance().appConfig.language);
        params.put("timestamp", "" + System.currentTimeMillis());
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        RequestParams requestParams = new RequestParams();
        requestParams.put("vs", vs);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams.toString());
        ApiClient.getInstance().createService(AccountApi2.class).getHelpCenterMore(body, AccountApi.buildRequestHeaders()).enqueue(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                // Only the message is shown; the code is ignored.
                showToast(message);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Call<XResult> call, XResult result) {
                // The response's result string is parsed by fastjson as a JSON array of groups.
                List<HelpCenterMoreBean> list = JSON.parseArray(result.result, HelpCenterMoreBean.class);
                moreList.clear();
                moreList.addAll(list);
                moreAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * An inner class, so it can read blackTheme and the activity's context when binding.
     */
    public class IconAdapter extends BaseQuickAdapter<HelpCenterFunctionBean.IconList, QuickViewHolder> {
        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_custom_icon_layout, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable HelpCenterFunctionBean.IconList item) {
            holder.setText(R.id.tv_name, EMPTY_TEXT + item.getTitle());
            ImageView ivLogo = holder.getView(R.id.iv_logo);
            // Loads each icon's logo image into the row through Glide, using the activity's
            // context.
            Glide.with(CustomCenterActivityCustom.this.context).load(item.getLogo()).into(ivLogo);
            holder.setTextColor(R.id.tv_name, blackTheme ? 0xFFFFFFFF : 0xFF333333);
        }
    }


    /**
     * Binds one question group per row, each with its own nested question list.
     */
    public class MoreAdapter extends BaseQuickAdapter<HelpCenterMoreBean, QuickViewHolder> {
        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_custom_more_layout, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable HelpCenterMoreBean item) {
            RoundRelativeLayout rlLogo = holder.getView(R.id.rl_logo);
            RoundViewDelegate delegate = rlLogo.getDelegate();
            if (blackTheme) {
                delegate.setBackgroundColor(0xFF222222);
                delegate.setStrokeWidth(0);
                holder.setTextColor(R.id.tv_title, 0xFFFFFFFF);
                holder.setImageResource(R.id.iv_copy_data, R.mipmap.kf_id_copy_white);
                holder.setBackgroundColor(R.id.view1, 0xFF333333);
            } else {
                delegate.setBackgroundColor(0xFFFFFFFF);
                delegate.setStrokeWidth(1);
                holder.setTextColor(R.id.tv_title, 0xFF333333);
                holder.setImageResource(R.id.iv_copy_data, R.mipmap.kf_id_copy_black);
                holder.setBackgroundColor(R.id.view1, 0xFFDFDFDF);
            }
            holder.setText(R.id.tv_title, EMPTY_TEXT + item.getTitle());
            ImageView ivCopyData = holder.getView(R.id.iv_copy_data);
            // Only the first group's row shows the copy icon; with three groups, only the top row
            // has it.
            ivCopyData.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // 获取嵌套的 RecyclerView
            RecyclerView nestedRecyclerView = holder.getView(R.id.rv_question);
            // A fresh nested adapter is built on every bind, so a recycled row always shows the
            // current group's questions rather than the previous group's.
            QuestionAdapter questionAdapter = new QuestionAdapter();
            questionAdapter.submitList(item.getContentList());
            // Vertical scrolling is disabled on the nested list, so scrolling is left to the outer
            // list.
            nestedRecyclerView.setLayoutManager(new LinearLayoutManager(CustomCenterActivityCustom.this.context, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            nestedRecyclerView.setAdapter(questionAdapter);
            questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<QuestionListBean>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<QuestionListBean, ?> baseQuickAdapter, @NonNull View view, int position) {
                    // Here position is the index inside the nested list, and it picks the tapped
                    // question from this group's content list.
                    QuestionDetailActivityCustom.start(CustomCenterActivityCustom.this.context, item.getContentList().get(position));
                }
            });
            ivCopyData.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press copies the account's dataid to the clipboard and shows it in a
                    // toast.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setText(UserManager.getInstance().accountInfo.dataid);
                    showToast("copy:" + UserManager.getInstance().accountInfo.dataid);
                    // Returning false marks the long press as not consumed, so the view's other
                    // handlers still get the event.
                    return false;
                }
            });
        }
    }


    /**
     * Binds one question row inside a group, using the activity's theme flag for the text color
     * and the arrow icon.
     */
    public class QuestionAdapter extends BaseQuickAdapter<QuestionListBean, QuickViewHolder> {
        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_custom_question_layout, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable QuestionListBean item) {
            holder.setText(R.id.tv_content, EMPTY_TEXT + item.getQuestion());
            holder.setTextColor(R.id.tv_content, blackTheme ? 0xFFFFFFFF : 0xFF333333);
            // The arrow image is chosen per theme, alongside the text color set just above.
            holder.setImageResource(R.id.iv_right_arrow, blackTheme ? R.mipmap.kf_right_arrow_black : R.mipmap.kf_right_arrow_blue);
        }
    }

}
