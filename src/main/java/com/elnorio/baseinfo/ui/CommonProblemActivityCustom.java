/*
 * Lists frequently asked questions supplied by the caller and opens a detail screen for the one
 * tapped. start packs the list into the intent as a serializable extra, and onCreate reads it back
 * after choosing a dark or light theme from the user's app config. The isBlack flag is read first
 * because it steers the system bars, the header, the background and every list row, so it must be
 * set before the views are built.
 */
package com.elnorio.baseinfo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import manager.UserManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.base.CustomBaseActivity;
import com.elnorio.baseinfo.bean.QuestionListBean;
import com.elnorio.baseinfo.databinding.ActivityCommonProblemBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.flyco.roundview.RoundViewDelegate;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

/** 自定义的常见问题的ui界面 */
public class CommonProblemActivityCustom extends CustomBaseActivity {

    /**
     * Dark theme flag, read once in onCreate and used again by the adapter each time a row is
     * bound.
     */
    public boolean isBlack;

    public ActivityCommonProblemBinding binding;

    public static final String EXTRA_QUESTION_LIST = "QUESTION_LIST";

    /**
     * The list is passed as a Serializable extra under EXTRA_QUESTION_LIST, which initQuestionList
     * reads back.
     */
    public static void start(Context context, ArrayList<QuestionListBean> questionList) {
        Intent intent = new Intent(context, CommonProblemActivityCustom.class);
        intent.putExtra(EXTRA_QUESTION_LIST, questionList);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBlack = UserManager.getInstance().appConfig.isBlack;

        // Both bars take the detail background color, and dark status bar icons are used only in
        // the light theme.
        ImmersionBar.with(this).statusBarColor(isBlack ? R.color.black_detail_bg : R.color.white_detail_bg).
                navigationBarColor(isBlack ? R.color.black_detail_bg : R.color.white_detail_bg).
                fitsSystemWindows(true).
                statusBarDarkFont(isBlack ? false : true, 0.2f).init();

        // The binding must exist before initView and initQuestionList run, since both reach the
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_problem);
        initView();
        initQuestionList();
    }

    private void initView() {
        binding.included.tvTitle.setText("常见问题");
        binding.included.ivBack.setOnClickListener(view -> onBackClicked(view));

        // In the dark theme the logo card is dark gray with no border, and the back arrow and
        // title are white. In the light theme the card is white with a border of width 1 and the
        // title is dark.
        RoundViewDelegate delegate = binding.rlLogo.getDelegate();
        if (isBlack) {
            delegate.setBackgroundColor(0xFF222222);
            delegate.setStrokeWidth(0);
            binding.llAll.setBackgroundColor(getColor(R.color.black_detail_bg));
            binding.included.ivBack.setImageResource(R.mipmap.kf_back_white);
            binding.included.tvTitle.setTextColor(0xFFFFFFFF);
        } else {
            delegate.setBackgroundColor(0xFFFFFFFF);
            delegate.setStrokeWidth(1);
            binding.llAll.setBackgroundColor(getColor(R.color.white_detail_bg));
            binding.included.ivBack.setImageResource(R.mipmap.kf_back);
            binding.included.tvTitle.setTextColor(0xFF3C4348);
        }
    }

    /** 点击了 返回 */
    public final void onBackClicked(View view) {
        finish();
    }

    private void initQuestionList() {
        // Reads the same key that start wrote, and the click handler captures this list to find
        // the tapped item by its position.
        final ArrayList<QuestionListBean> list
                = (ArrayList<QuestionListBean>) getIntent().getSerializableExtra(EXTRA_QUESTION_LIST);

        BaseQuickAdapter adapter = new QuestionAdapter();
        adapter.setItems(list);
        binding.rvQuestion.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rvQuestion.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<QuestionListBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<QuestionListBean, ?> adapter, @NonNull View view, int position) {
                // Opens the detail screen for the question in the tapped row.
                QuestionDetailActivityCustom.start(context, list.get(position));
            }
        });


    }

    public class QuestionAdapter extends BaseQuickAdapter<QuestionListBean, QuickViewHolder> {
        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(com.elnorio.baseinfo.R.layout.item_custom_question_layout, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder helper, int position, @Nullable QuestionListBean item) {
            // Concatenating an empty string yields text even when getQuestion returns null, in
            // which case the row shows null.
            helper.setText(R.id.tv_content, item.getQuestion() + "");
            // Row text color and arrow icon follow the theme chosen in onCreate.
            helper.setTextColor(R.id.tv_content, isBlack ? 0xFFFFFFFF : 0xFF333333);
            helper.setImageResource(R.id.iv_right_arrow, isBlack ? R.mipmap.kf_right_arrow_black : R.mipmap.kf_right_arrow_blue);
        }
    }
}
