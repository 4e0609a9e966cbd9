/*
 * Shows one common question and its answer, passed in as a serialized QuestionListBean, in the
 * light or dark theme set in the app config. Callers open the screen through start, which stores
 * the bean under EXTRA_QUESTION. onCreate reads the bean back before calling initView, which fills
 * in the texts and colors, and then shows the bean's image only when it has a URL.
 */
package com.elnorio.baseinfo.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.base.CustomBaseActivity;
import com.elnorio.baseinfo.bean.QuestionListBean;
import com.elnorio.baseinfo.databinding.ActivityQuestionDetailBinding;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import manager.UserManager;
import util.StringHelper;

/**
 * 常见问题详情
 */
public class QuestionDetailActivityCustom extends CustomBaseActivity {

    public ActivityQuestionDetailBinding binding;
    /**
     * Intent key shared by start and onCreate; both must use it for the bean to arrive.
     */
    public static final String EXTRA_QUESTION = "QUESTION";
    public boolean isBlack;
    /**
     * Read from the intent in onCreate and used without a null check, so the activity must be
     * launched with the extra, as start does.
     */
    public QuestionListBean question;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBlack = UserManager.getInstance().appConfig.isBlack;
        ImmersionBar.with(QuestionDetailActivityCustom.this).statusBarColor(isBlack? R.color.black_detail_bg :R.color.white_detail_bg)
                .navigationBarColor(isBlack? R.color.black_detail_bg: R.color.white_detail_bg)
                .fitsSystemWindows(true)
                .statusBarDarkFont(!isBlack, 0.2F)
                .init();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_detail);

        // Must be assigned before initView, which reads the question and answer text from it.
        question = (QuestionListBean) getIntent().getSerializableExtra(EXTRA_QUESTION);
        initView();
        // With no image URL the view is set to GONE instead of being left empty.
        if (!StringHelper.isEmpty(question.getImageUrl())) {
            binding.ivUrl.setVisibility(View.VISIBLE);
            Glide.with(QuestionDetailActivityCustom.this).load(question.getImageUrl())
                    .fitCenter()
                    .into(binding.ivUrl);
        } else {
            binding.ivUrl.setVisibility(View.GONE);
        }

    }

    /**
     * The bean travels as a Serializable extra under EXTRA_QUESTION, matching the
     * getSerializableExtra cast in onCreate.
     */
    public static void start(Context context, QuestionListBean question) {
        Intent intent = new Intent(context, QuestionDetailActivityCustom.class);
        intent.putExtra(EXTRA_QUESTION, question);
        context.startActivity(intent);
    }
    private void initView() {
        binding.included.tvTitle.setText("常见问题");
        binding.included.ivBack.setOnClickListener(this::goBack);
        // Each label and its content are joined by a newline, so "问：" sits on one line with the
        // question below it.
        binding.tvQuestion.setText("问：" + "\n" + question.getQuestion());
        binding.tvAnswer.setText("答：" + "\n" + question.getAnswer());

        com.flyco.roundview.RoundViewDelegate helper = binding.rlLogo.getDelegate();
        // The dark theme removes the logo box border (stroke 0), while the light theme keeps a
        // stroke of width 1.
        if (isBlack) {
            helper.setBackgroundColor(0xFF222222);
            helper.setStrokeWidth(0);
            binding.llAll.setBackgroundColor(getColor(R.color.black_detail_bg));
            binding.included.ivBack.setImageResource(R.mipmap.kf_back_white);
            binding.included.tvTitle.setTextColor(Color.WHITE);
            binding.tvQuestion.setTextColor(Color.WHITE);
            binding.tvAnswer.setTextColor(Color.WHITE);
            binding.view1.setBackgroundColor(0xFF333333);
        } else {
            helper.setBackgroundColor(Color.WHITE);
            helper.setStrokeWidth(1);
            binding.llAll.setBackgroundColor(getColor(R.color.white_detail_bg));
            binding.included.ivBack.setImageResource(R.mipmap.kf_back);
            binding.included.tvTitle.setTextColor(0xFF3C4348);
            binding.tvQuestion.setTextColor(0xFF333333);
            binding.tvAnswer.setTextColor(0xFF333333);
            binding.view1.setBackgroundColor(0xFFDFDFDF);
        }
    }

    /**
     * Target of the method reference on the back arrow; it only closes this screen.
     */
    private void goBack(View v) {
        finish();
    }
}
