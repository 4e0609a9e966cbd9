/*
 * Collects an order complaint made of a description, a contact and up to three screenshots, then
 * uploads the screenshots and posts the complaint in encrypted form. selectedImages drives the
 * picker grid: it holds the chosen file paths plus a trailing null, which the adapter draws as the
 * add tile while fewer than three images are chosen. The add tile opens CustomAlbumActivityCustom
 * with request code 1024, and onActivityResult merges the returned paths back into the list.
 * Pressing the enabled done button runs startUpload, which starts every upload at once; when every
 * upload has answered, submitComplaint sends the text and the returned URLs. The same enable rule
 * for the done button is checked again after each text change, image pick and image delete.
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

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.base.CustomBaseActivity;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.databinding.ActivityOrderComplaintCustomBinding;
import com.elnorio.baseinfo.dialog.CustomOrderDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;

import manager.UserManager;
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
import java.util.Map;

import retrofit2.Call;

/**
 * 这个是反馈界面的
 * 自定义图片选择
 */
public class OrderComplaintActivityCustom extends CustomBaseActivity {

    /**
     * Non-null paths copied from selectedImages by startUpload; its size is the number of upload
     * answers uploadImage waits for before it submits.
     */
    public ArrayList<String> validImages = new ArrayList<>();
    public ActivityOrderComplaintCustomBinding binding;
    public ImageAdapter imageAdapter;
    /**
     * Adapter data: chosen local file paths, followed by one null add tile while fewer than three
     * paths are held, so [null] means no image, [a, null] means one image and [a, b, c] is a full
     * grid with no tile.
     */
    public ArrayList<String> selectedImages = new ArrayList<>();

    /**
     * Dark theme flag, read once from the app config in onCreate; every color choice in the screen
     * and the adapter branches on it.
     */
    public boolean isBlack;
    /**
     * Count of upload callbacks received, successes and failures alike; startUpload resets it to 0
     * before any upload starts.
     */
    public int uploadedCount = 0; // 已上传的图片数量

    /**
     * Server URLs of the uploads that succeeded, in the order their callbacks arrived, so it can
     * be shorter than validImages and need not follow its order.
     */
    public ArrayList<String> uploadedUrls = new ArrayList<>(); // 已上传的图片URL

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans instead of resizing, so the focused text box stays visible above the keyboard
        // without the window shrinking.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        isBlack = UserManager.getInstance().appConfig.isBlack;
        ImmersionBar.with(OrderComplaintActivityCustom.this).statusBarColor(isBlack? R.color.black_detail_bg :R.color.white_detail_bg)
                .navigationBarColor(isBlack?R.color.black_detail_bg:R.color.white_detail_bg)
                .fitsSystemWindows(true)
                .statusBarDarkFont(!isBlack, 0.2F)
                .init();
        // The views exist only after this call, so initView, initRecyclerView and bindListeners
        // must all come after it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_complaint_custom);
        initView();
        initRecyclerView();
        bindListeners();
    }

    private void initView() {
        binding.included.tvTitle.setText("投诉与疑问");
        binding.tvWentimiaoshu.setText(Html.fromHtml("投诉描述 <font color='#ef1616'>*</font>"));
        binding.tvLianxifangshi.setText(Html.fromHtml("联系方式 <font color='#ef1616'>*</font>"));
        binding.tvJietu.setText(Html.fromHtml("添加订单截图（最多3张） <font color='#ef1616'>*</font>"));

        com.flyco.roundview.RoundViewDelegate contentBoxDelegate = binding.rlRound1.getDelegate();
        com.flyco.roundview.RoundViewDelegate contactBoxDelegate = binding.rlRound2.getDelegate();
        com.flyco.roundview.RoundViewDelegate tvRightRound = binding.tvRight.getDelegate();

        // The button starts disabled; only the enable check in the watchers, in the delete handler
        // and in onActivityResult turns it on.
        binding.tvRight.setEnabled(false);
        if (isBlack) {
            binding.tvJietu.setTextColor(Color.WHITE);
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
            // These are the disabled colors of the done button for each theme; every enable check
            // later reuses the same two colors.
            tvRightRound.setBackgroundColor(0xFF333333);
        } else {
            binding.tvJietu.setTextColor(0xFF333333);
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
            tvRightRound.setBackgroundColor(0xFFCCCCCC);
        }
    }

    private void initRecyclerView() {
        // 初始化RecyclerView
        imageAdapter = new ImageAdapter();
        // The null entry is the add tile, so a new screen shows one tile and nothing else.
        selectedImages.add(null);
        imageAdapter.setItems(selectedImages);
        // Three columns match the three-image limit, so a full set fills one row.
        binding.rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvImage.setAdapter(imageAdapter);
    }

    private void bindListeners() {

        binding.tvJietuShili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CustomOrderDialog(OrderComplaintActivityCustom.this).show();
            }
        });


        // 点击返回按钮
        binding.included.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 点击完成按钮
        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length is checked only here, at submit time, because the button needs only
                // non-empty text; a 5-character description enables the button but is rejected
                // with this toast.
                if (binding.edtContent.getText().toString().length() < 10) {
                    showToast("请至少输入10个字符");
                    return;
                }

               // Loading is shown before startUpload, and every exit of the upload and submit
               // chain hides it: the no-image branch does, and so does each callback in
               // submitComplaint.
               showLoading();
                startUpload();
            }
        });

        // 监听输入框
        binding.edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                com.flyco.roundview.RoundViewDelegate tvRightRound = binding.tvRight.getDelegate();
                // Enable rule: description and contact are both non-empty and
                // selectedImages.size() > 1, which means at least one real image, because the list
                // keeps a trailing null tile until it is full; [a, null] has size 2 and passes,
                // while [null] has size 1 and fails.
                if (!StringHelper.isEmpty(binding.edtContent.getText().toString())
                        && !StringHelper.isEmpty(binding.edtPhone.getText().toString())
                        && selectedImages.size() > 1) {

                    binding.tvRight.setEnabled(true);
                    tvRightRound.setBackgroundColor(0xFF285EF5);
                } else {
                    binding.tvRight.setEnabled(false);
                    tvRightRound.setBackgroundColor(isBlack ? 0xFF333333: 0xFFCCCCCC);
                }
            }
        });

        // Same rule as the description watcher, so typing in either box checks the button again.
        binding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                com.flyco.roundview.RoundViewDelegate tvRightRound = binding.tvRight.getDelegate();
                if (!StringHelper.isEmpty(binding.edtContent.getText().toString())
                        && !StringHelper.isEmpty(binding.edtPhone.getText().toString())
                        && selectedImages.size() > 1) {
                    binding.tvRight.setEnabled(true);
                    tvRightRound.setBackgroundColor(0xFF285EF5);
                } else {
                    binding.tvRight.setEnabled(false);
                    tvRightRound.setBackgroundColor(isBlack ? 0xFF333333: 0xFFCCCCCC);
                }
            }
        });
    }


    /**
     * Grid adapter over selectedImages; an empty item is drawn as the add tile, and any other item
     * as a thumbnail of a local file with a delete icon.
     */
    public class ImageAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_feedback_image_layout, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String item) {

            CardView cardLayout = holder.getView(R.id.rl_all);
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) cardLayout.getLayoutParams();
            // Cell height is the screen width minus 32 dp and 30 dp, divided by the three columns;
            // if those dp terms come to 96 and 90 px on a 1080 px screen, the height is (1080 - 96
            // - 90) / 3 = 298 px.
            layoutParams.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(32.0F) - ScreenUtils.dpToPx(30.0F)) / 3;
            cardLayout.setLayoutParams(layoutParams);


            ImageView ivImage = holder.getView(R.id.iv_image);
            ImageView ivDel = holder.getView(R.id.iv_del);

            // Add tile: a plus icon for the current theme and no delete icon.
            if (StringHelper.isEmpty(item)) {
                ivImage.setImageResource(isBlack? R.mipmap.kf_feedback_img_add_black: R.mipmap.kf_feedback_img_add_white);
                holder.setVisible(R.id.iv_del, false);
            } else {
                // Loaded from the local path the album picker returned, not from a URL.
                com.bumptech.glide.Glide.with(OrderComplaintActivityCustom.this.context).load(new File(item)).into(ivImage);
                holder.setVisible(R.id.iv_del, true);
            }

            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time; the notifyDataSetChanged call
                    // below rebinds every cell, so later clicks see fresh positions.
                    selectedImages.remove(position);

                    // If the last entry is still an image, the list was full with no add tile, so
                    // one is appended: [a, b, c] minus b gives [a, c, null]. If the last entry is
                    // the tile, as when [a, null] minus a gives [null], nothing is added.
                    String lastStr = selectedImages.get(selectedImages.size() -1 );
                    if (!StringHelper.isEmpty(lastStr))
                        selectedImages.add(null);

                    imageAdapter.notifyDataSetChanged();

                    com.flyco.roundview.RoundViewDelegate tvRightRound = binding.tvRight.getDelegate();

                    // Same enable rule as the text watchers, because a deletion can drop the image
                    // count to zero.
                    if (!StringHelper.isEmpty(binding.edtContent.getText().toString())
                            &&!StringHelper.isEmpty(binding.edtPhone.getText().toString())
                            && selectedImages.size() > 1) {
                        binding.tvRight.setEnabled(true);
                        tvRightRound.setBackgroundColor(0xFF285EF5);
                    } else {
                        binding.tvRight.setEnabled(false);
                        tvRightRound.setBackgroundColor(isBlack ? 0xFF333333: 0xFFCCCCCC);
                    }

                }
            });

            ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the add tile opens the picker; tapping a thumbnail does nothing.
                    if (StringHelper.isEmpty(item)) {
                        // Free slots are 3 minus the images already chosen, and because size
                        // includes the null tile, that equals 4 - size: [null] gives 3, [a, null]
                        // gives 2 and [a, b, null] gives 1.
                        int maxCount = 4 - selectedImages.size();
                        // 1024 is the request code that onActivityResult checks for.
                        CustomAlbumActivityCustom.start(OrderComplaintActivityCustom.this, maxCount, 1024);
                    }
                }
            });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1024) {
                // 相册选择结果处理
                ArrayList<String> images = data.getStringArrayListExtra(CustomAlbumActivityCustom.EXTRA_SEL_LIST);
                // Merge example: [a, null] with two picks becomes [a], then [a, b, c], and because
                // the size is now 3 no tile is added back; an empty result skips all of this and
                // keeps the tile.
                if (images != null && images.size() > 0) {

                    //1张或者2张图时，先把加号去除掉，然后统一加在末尾
                    int addImageSize = selectedImages.size();
                    // Drops the trailing null add tile before appending. This assumes the last
                    // entry is always that tile, which holds while the picker never returns more
                    // than the maxCount it was given.
                    selectedImages.remove(addImageSize - 1);

                    //然后加上图片
                    selectedImages.addAll(images);


                    //小于3张图时，再加上加号
                    if (selectedImages.size() < 3)
                        selectedImages.add(null);

                    // 更新适配器数据
                    imageAdapter.notifyDataSetChanged();

                    // Runs the enable rule again now that images may have been added.
                    com.flyco.roundview.RoundViewDelegate tvRightRound = binding.tvRight.getDelegate();
                    //如果输入框，图片均填写了，将按钮状态改变
                    if (!StringHelper.isEmpty(binding.edtContent.getText().toString())
                            && !StringHelper.isEmpty(binding.edtPhone.getText().toString())
                            && selectedImages.size() > 1) {
                        binding.tvRight.setEnabled(true);
                        tvRightRound.setBackgroundColor(0xFF285EF5);
                    } else {
                        binding.tvRight.setEnabled(false);
                        tvRightRound.setBackgroundColor(isBlack ? 0xFF333333: 0xFFCCCCCC);
                    }
                }
            }
        }
    }

    private void startUpload() {
        // Rebuilt from scratch on each press, so a second press after a failed submit does not
        // repeat paths.
        validImages.clear();
        for (int index = 0; index < selectedImages.size(); index++) {
            if (!StringHelper.isEmpty(selectedImages.get(index))) {
                validImages.add(selectedImages.get(index));
            }
        }

        // All uploads start at once without waiting for each other; the counters are reset first
        // so this round's callbacks count from 0.
        if (validImages.size() > 0) {
            uploadedCount = 0;
            uploadedUrls.clear();
            for (int index = 0; index < validImages.size(); index++) {
                uploadImage(validImages.get(index));
            }
        } else  { //没图片
            // Hides the loading shown by the click handler, since no upload callback will hide it
            // on this branch.
            hideLoading();
            showToast("请添加订单截图～");
        }
    }

    /**
     * Uploads one file under the folderType feedback; both callbacks raise uploadedCount, so
     * whichever callback arrives last triggers submitComplaint.
     */
    private void uploadImage(String imagePath) {

        HashMap<String,String> uploadParams = new HashMap<>();
        uploadParams.put("folderType", "feedback");

        HttpCallback callback = new HttpCallback() {
            @Override
            public void success(XResult response) {
                String result = response.result; // 获取图片URL
                uploadedUrls.add(result);
                uploadedCount++;

                // Equality fires only on the final answer; with 3 images, the submit happens on
                // the third callback.
                if (uploadedCount == validImages.size()) {
                    // 所有图片上传完成，提交数据
                    submitComplaint();
                }
            }

            @Override
            public void onError(String message, String code) {
                // A failed upload still counts toward the total but adds no URL, so the complaint
                // can go out with fewer images than were chosen, or with none.
                uploadedCount++;
                if (uploadedCount == validImages.size()) {
                    // 即使有失败的，也继续提交
                    submitComplaint();
                }
            }
        };

        AccountApi.uploadChunk("/app/common/uploadFile", "multipartFile", new File(imagePath), uploadParams, UserManager.getInstance().appConfig.headerKey, 120, 120, 120, callback);
    }


    /**
     * 服务器需要什么参数就传什么。
     * 这里需要吧  参数拼接之后  进行加密传输
     *
     */
    private void submitComplaint() {

        // The plain fields are gathered here, and then the whole object is encrypted into one
        // string, so the request body is only {"vs": ...}.
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("content", "" + binding.edtContent.getText().toString());
        requestParams.addProperty("contact", "" + binding.edtPhone.getText().toString());
        requestParams.addProperty("language", UserManager.getInstance().appConfig.language);
        requestParams.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        // The timestamp is taken on each call, so a resubmit from onStart sends a new one.
        requestParams.addProperty("timestamp", "" + System.currentTimeMillis());
        requestParams.addProperty("type", "ORDER");
        // images is left out entirely when no upload succeeded, instead of being sent as an empty
        // array.
        if(uploadedUrls.size() >0){
            JsonArray jsonArray = new JsonArray();
            for(int index=0;index < uploadedUrls.size() ;index++){
                jsonArray.add(uploadedUrls.get(index));
            }
            requestParams.add("images", jsonArray);
        }
        // Encrypted with bodyKey from the app config; the result is the only field in the payload.
        String vs = EncryptUtils.encrypt(requestParams.toString(),UserManager.getInstance().appConfig.bodyKey);

        JsonObject param = new JsonObject();
        param.addProperty("vs", vs);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());

        AccountApi2 apiService = ApiClient.getInstance().createService(AccountApi2.class);
        // Headers are built again on each call, so a resubmit after the refresh gets them fresh.
        Map<String, String> headers = AccountApi.buildRequestHeaders();
        apiService.addFeedback(requestBody, headers).enqueue(new ResultCallback<XResult>() {
            @Override
            public void onSuccess(Call<XResult> call, XResult t) {
              // On success the screen closes after the toast.
              hideLoading();
                showToast("您的投诉已提交成功，我们将在1个工作日内处理。");
                finish();
            }
            @Override
            public void onFailure(String message, String code) {
               hideLoading();
               showToast(message);
            }
            // onStart refreshes the account id and, on success, calls submitComplaint again, which
            // rebuilds the body, the timestamp and the headers; if the refresh fails, the loading
            // state ends and the server message is shown.
            @Override
            public void onStart() {
                // 刷新后重新提交
                AccountApi.refreshAccountIdWithFlags(new HttpCallback() {
                    @Override
                    public void onError(String message, String code) {
                        hideLoading();
                        showToast(message);
                    }

                    @Override
                    public void success(XResult response) {
                        submitComplaint();
                    }
                }, true);
            }
        });
    }

}
