/*
 * Collects a feedback text, a contact entry and up to three images from the album screen, then
 * sends them as one encrypted request. The image grid is backed by imageList, whose optional
 * trailing null acts as the add cell while fewer than three images are picked. Pressing send first
 * uploads each picked file through uploadImage, counting finished callbacks in uploadCount. When
 * every upload has answered, submitFeedback posts the text, contact and the returned URLs, then
 * closes the screen on success. The isBlack flag, read once in onCreate, selects the dark or light
 * colors used by the views, the status bars and the adapter icons.
 */
package com.elnorio.baseinfo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.base.CustomBaseActivity;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.databinding.ActivityCustomFeedbackBinding;
import com.flyco.roundview.RoundViewDelegate;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;

import app.account.AccountApi;
import app.account.AccountApi2;
import app.account.ApiClient;
import app.account.ResultCallback;

import callback.HttpCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import util.EncryptUtils;
import app.util.ScreenUtils;
import util.StringHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

import manager.UserManager;

/**
 * @desc：反馈
 */

public class CustomFeedbackActivityCustom extends CustomBaseActivity {


    public ActivityCustomFeedbackBinding binding;


    /**
     * Grid data: picked file paths, followed by a null add cell while the count is below three.
     */
    public ArrayList<String> imageList = new ArrayList<>();

    public ImageAdapter adapter;
    /**
     * Dark theme flag, set in onCreate from the app config before any view is styled.
     */
    public boolean isBlack;
    /**
     * Number of upload callbacks received so far, failures included, compared against
     * uploadPaths.size() to know when to submit.
     */
    public int uploadCount = 0;
    /**
     * Server results from successful uploads only, so it can hold fewer entries than uploadPaths.
     */
    public ArrayList<String> uploadedUrls = new ArrayList<>();
    /**
     * Non-empty paths taken from imageList at send time; its size is the target uploadCount must
     * reach.
     */
    public ArrayList<String> uploadPaths = new ArrayList<>();

    /**
     * Three columns match the three-image limit, so a full list fills exactly one row.
     */
    private void initRecyclerView() {
        adapter = new ImageAdapter();
        // a trailing null entry is the "add image" cell
        imageList.add(null);
        adapter.setItems(imageList);
        binding.rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvImage.setAdapter(adapter);
    }


    private void initListeners() {
        binding.included.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is enabled once both fields are non-empty, but sending also needs at
                // least 10 characters of description; shorter text only shows a toast and nothing
                // is uploaded.
                if (binding.edtContent.getText().toString().length() >= 10) {
                    showLoading();
                    uploadImages();
                } else {
                    showToast("请输入至少10个字符");
                }
            }
        });
        binding.edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers run the same check, so the button state follows whichever field
                // changed last and needs both fields filled.
                RoundViewDelegate sendButtonDelegate = binding.tvRight.getDelegate();
                if (StringHelper.isEmpty(binding.edtContent.getText().toString()) || StringHelper.isEmpty(binding.edtPhone.getText().toString())) {
                    binding.tvRight.setEnabled(false);
                    sendButtonDelegate.setBackgroundColor(isBlack ? 0xFF333333 : 0xFFCCCCCC);
                } else {
                    binding.tvRight.setEnabled(true);
                    sendButtonDelegate.setBackgroundColor(0xFF285EF5);
                }
            }
        });
        binding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                RoundViewDelegate sendButtonDelegate = binding.tvRight.getDelegate();
                if (StringHelper.isEmpty(binding.edtContent.getText().toString()) || StringHelper.isEmpty(binding.edtPhone.getText().toString())) {
                    binding.tvRight.setEnabled(false);
                    sendButtonDelegate.setBackgroundColor(isBlack ? 0xFF333333 : 0xFFCCCCCC);
                } else {
                    binding.tvRight.setEnabled(true);
                    sendButtonDelegate.setBackgroundColor(0xFF285EF5);
                }
            }
        });
    }

    /**
     * Stars in the two labels are drawn red through HTML font tags; the rest of the colors depend
     * on isBlack.
     */
    private void initView() {
        binding.included.tvTitle.setText("意见反馈");
        binding.tvWentimiaoshu.setText(Html.fromHtml("问题描述<font color='#ef1616'>*</font>"));
        binding.tvLianxifangshi.setText(Html.fromHtml("联系方式<font color='#ef1616'>*</font>"));
        RoundViewDelegate contentBoxDelegate = binding.rlRound1.getDelegate();
        RoundViewDelegate contactBoxDelegate = binding.rlRound2.getDelegate();
        RoundViewDelegate sendButtonDelegate = binding.tvRight.getDelegate();
        // Starts disabled because both fields are empty when the screen opens; the text watchers
        // enable it later.
        binding.tvRight.setEnabled(false);
        if (isBlack) {
            binding.tv1.setTextColor(Color.WHITE);
            binding.view1.setBackgroundColor(0xFF333333);
            contentBoxDelegate.setBackgroundColor(0xFF222222);
            contactBoxDelegate.setBackgroundColor(0xFF222222);
            binding.tvWentimiaoshu.setTextColor(Color.WHITE);
            binding.tvLianxifangshi.setTextColor(Color.WHITE);
            binding.edtContent.setTextColor(Color.WHITE);
            binding.edtPhone.setTextColor(Color.WHITE);
            binding.llAll.setBackgroundColor(getColor(R.color.black_detail_bg));
            binding.included.ivBack.setImageResource(R.mipmap.kf_back_white);
            binding.included.tvTitle.setTextColor(Color.WHITE);
            sendButtonDelegate.setBackgroundColor(0xFF333333);
        } else {
            binding.tv1.setTextColor(0xFF3C4348);
            contentBoxDelegate.setBackgroundColor(Color.WHITE);
            contactBoxDelegate.setBackgroundColor(Color.WHITE);
            binding.view1.setBackgroundColor(0xFFDFDFDF);
            binding.tvWentimiaoshu.setTextColor(0xFF333333);
            binding.tvLianxifangshi.setTextColor(0xFF333333);
            binding.edtContent.setTextColor(0xFF333333);
            binding.edtPhone.setTextColor(0xFF333333);
            binding.llAll.setBackgroundColor(getColor(R.color.white_detail_bg));
            binding.included.ivBack.setImageResource(R.mipmap.kf_back);
            binding.included.tvTitle.setTextColor(0xFF3C4348);
            sendButtonDelegate.setBackgroundColor(0xFFCCCCCC);
        }
    }

    /**
     * Drops the null add cell and any empty entries, then starts one upload per path; with no
     * images it submits at once, so submitFeedback is reached by both branches.
     */
    public final void uploadImages() {
        uploadPaths.clear();
        for (int i = 0; i < imageList.size(); i++) {
            if (!StringHelper.isEmpty(imageList.get(i))) {
                uploadPaths.add(imageList.get(i));
            }
        }
        // Counters are reset before the uploads start, because each callback compares uploadCount
        // with uploadPaths.size() to decide when to submit.
        if (uploadPaths.size() > 0) {
            uploadCount = 0;
            uploadedUrls.clear();
            for (int i = 0; i < uploadPaths.size(); i++) {
                uploadImage(uploadPaths.get(i));
            }
        } else {
            uploadCount = 0;
            uploadedUrls.clear();
            submitFeedback();
        }
    }


    /**
     * Builds the plain JSON payload, encrypts its whole text with bodyKey and sends only the
     * ciphertext under the single key "vs".
     */
    public final void submitFeedback() {
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("content", binding.edtContent.getText().toString() + "");
        requestParams.addProperty("contact", binding.edtPhone.getText().toString() + "");
        requestParams.addProperty("language", UserManager.getInstance().appConfig.language);
        requestParams.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        requestParams.addProperty("timestamp", System.currentTimeMillis() + "");


        // The images array is only added when at least one upload succeeded; with none the request
        // has no images key at all.
        if (uploadedUrls.size() > 0) {
            JsonArray arr = new JsonArray();
            for (int i = 0; i < uploadedUrls.size(); i++) {
                arr.add(uploadedUrls.get(i));
            }
            requestParams.add("images", arr);
        }

        String vs = util.EncryptUtils.encrypt(requestParams.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject body = new JsonObject();
        body.addProperty("vs", vs);
        // The encrypted body goes out as UTF-8 JSON together with the headers built by AccountApi.
        ApiClient.getInstance().createService(AccountApi2.class).addFeedback(
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        body.toString()
                ), AccountApi.buildRequestHeaders()
        ).enqueue(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                hideLoading();
                showToast(message);
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                hideLoading();
                showToast("感谢您的反馈，我们会不断努力提升服务~");
                finish();
            }

            @Override
            public void onStart() {
                // When this hook fires, the account id is refreshed and on success submitFeedback
                // runs again, rebuilding the payload so it reads accountId from UserManager
                // afresh.
                AccountApi.refreshAccountIdWithFlags(new HttpCallback() {
                    @Override
                    public void onError(String message, String code) {
                        hideLoading();
                        showToast(message);
                    }

                    @Override
                    public void success(XResult response) {
                        submitFeedback();
                    }

                }, true);
            }
        });
    }

    /**
     * Uploads one file into the feedback folder; each call ends in exactly one of the two
     * callbacks below, and both advance the shared counter.
     */
    public final void uploadImage(String path) {
        HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("folderType", "feedback");
        AccountApi.uploadChunk("/app/common/uploadFile", "multipartFile", new File(path), parameters, UserManager.getInstance().appConfig.headerKey,
                120, 120, 120, new HttpCallback() {
                    @Override
                    public void onError(String message, String code) {
                        Log.e("asd", "onError: " + message + ":" + code);
                        // A failed upload still counts, so the submission is not held back; for
                        // example, with three paths and one failure, uploadedUrls ends with two
                        // entries and submitFeedback runs after the third callback.
                        uploadCount++;
                        if (uploadCount == uploadPaths.size()) {
                            submitFeedback();
                        }
                    }

                    @Override
                    public void success(XResult response) {
                        // The server's result string is stored as the image URL. URLs go in
                        // callback order, not in the order of imageList.
                        String result = response.result;
                        uploadedUrls.add(result);
                        uploadCount++;
                        if (uploadCount == uploadPaths.size()) {
                            submitFeedback();
                        }
                    }
                });
    }


    /**
     * Handles the album screen's result: the selected paths replace the add cell and extend the
     * grid.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 0x400 is the request code passed to CustomAlbumActivityCustom.start by the adapter.
            if (requestCode == 0x400) {
                ArrayList<String> result = data.getStringArrayListExtra(CustomAlbumActivityCustom.EXTRA_SEL_LIST);
                if (result != null && result.size() > 0) {

                    // Removes the trailing add cell first so new paths land after the existing
                    // ones; for example [a, null] plus picks [b, c] becomes [a, b, c], and since
                    // size is now 3 no add cell is appended.
                    imageList.remove(imageList.size() - 1);
                    imageList.addAll(result);
                    if (imageList.size() < 3) {
                        imageList.add(null);
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        }
    }

    /**
     * isBlack must be read before ImmersionBar and initView because both branch on it, and the
     * binding must exist before the three init methods touch its views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBlack = UserManager.getInstance().appConfig.isBlack;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ImmersionBar.with(this).
                statusBarColor(isBlack ? R.color.black_detail_bg : R.color.white_detail_bg).
                navigationBarColor(isBlack ? R.color.black_detail_bg : R.color.white_detail_bg).
                fitsSystemWindows(true).
                statusBarDarkFont(!isBlack, 0.2f).
                init();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_feedback);
        initView();
        initRecyclerView();
        initListeners();
    }


    /**
     * Binds each grid cell: a path shows its file image with a delete icon, while a null or empty
     * entry shows the add icon and opens the album picker.
     */
    public class ImageAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_feedback_image_layout, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder helper, int position, @Nullable String item) {
            CardView view = helper.getView(R.id.rl_all);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Sizes each cell as a third of the remaining screen width; for example a 1080 px
            // screen at 3x density gives (1080 - 96 - 90) / 3 = 298 px.
            layoutParams.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(32f) - ScreenUtils.dpToPx(30f)) / 3;
            view.setLayoutParams(layoutParams);
            ImageView iv = helper.getView(R.id.iv_image);
            ImageView iv_del = helper.getView(R.id.iv_del);
            if (StringHelper.isEmpty(item)) {
                iv.setImageResource(isBlack ? R.mipmap.kf_feedback_img_add_black : R.mipmap.kf_feedback_img_add_white);
                helper.setVisible(R.id.iv_del, false);
            } else {
                Glide.with(CustomFeedbackActivityCustom.this.context).load(new File(item)).into(iv);
                helper.setVisible(R.id.iv_del, true);
            }
            iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the tapped entry, then restores the add cell if the last entry is
                    // now a real path; for example deleting b from [a, b, c] gives [a, c, null],
                    // while deleting a from [a, null] leaves just [null].
                    imageList.remove(position);
                    if (!StringHelper.isEmpty(imageList.get(imageList.size() - 1))) {
                        imageList.add(null);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringHelper.isEmpty(item)) {
                        // Asks for at most 4 - imageList.size() images, counting the add cell in
                        // the size; for example [null] allows 3 and [a, b, null] allows 1, which
                        // keeps the total at three.
                        CustomAlbumActivityCustom.start(CustomFeedbackActivityCustom.this, 4 - imageList.size(), 0x400);
                    }
                }
            });
        }
    }
}
