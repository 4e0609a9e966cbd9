/*
 * Lists saved portfolio entries of category 0 in a two-column grid. Tapping opens the detail
 * screen, and saving writes the image for VIP users. Comic conversion runs as a chain of presenter
 * callbacks. A tap caches the picture and asks the user for a sex, and the choice requests an OSS
 * token. The token triggers an upload of the cached file, and the returned image URL is sent for
 * feature-preserving processing. The first resulting URL opens ComicResultActivity. The chain
 * passes its inputs through the fields chooseSexSelect and selectPicPath, and the comic progress
 * dialog stays up from the choice until a stage stops or the chain finishes.
 */
package com.nornelin.kuaipaizhengjianzhao.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.nornelin.kuaipaizhengjianzhao.ComicResultActivity;
import com.nornelin.kuaipaizhengjianzhao.MainActivity;
import com.nornelin.kuaipaizhengjianzhao.PortfolioElectronicDetailActivity;
import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.VIPActivity;
import com.nornelin.kuaipaizhengjianzhao.adapter.PortfolioElectronicListAdapter;
import com.nornelin.kuaipaizhengjianzhao.base.BaseFragment;
import com.nornelin.kuaipaizhengjianzhao.bean.AliConfigBean;
import com.nornelin.kuaipaizhengjianzhao.bean.EventMessageInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoPortfolioInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.ImageFeaturePreservingInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.FragmentPortfolioElectronicBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IPortfolioElectronicFragmentView;
import com.nornelin.kuaipaizhengjianzhao.presenter.PortfolioElectronicFragmentViewPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.BitmapUtil;
import com.nornelin.kuaipaizhengjianzhao.util.FileUtil;
import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;
import com.nornelin.kuaipaizhengjianzhao.util.SPUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;
import com.nornelin.kuaipaizhengjianzhao.widget.ChooseSexDialog;
import com.nornelin.kuaipaizhengjianzhao.widget.CommonDialog;

import callback.FileSaveCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PortfolioElectronicFragment extends BaseFragment<FragmentPortfolioElectronicBinding, IPortfolioElectronicFragmentView, PortfolioElectronicFragmentViewPresenter> implements IPortfolioElectronicFragmentView {

    private List<IDPhotoPortfolioInfo> dataList=new ArrayList<>();

    private PortfolioElectronicListAdapter adapter;
    private GridLayoutManager gridLayoutManager;


    /**
     * A null config ends the chain and hides the comic progress dialog. Otherwise selectPicPath,
     * the cached file chosen in onItemComicClick, is uploaded.
     */
    @Override
    public void getAliyunOssTokenSuccess(AliConfigBean aliConfig) {
        if (aliConfig == null) {
            activity.dismissComicProgressDialog();
            return;
        }

        getPresenter().requestUploadImageToAliyun(aliConfig, selectPicPath);
    }

    @Override
    public void getImageSegmentationSuccess(String imageUrl) {
        // An empty URL ends the chain and hides the comic progress dialog.
        if (TextUtils.isEmpty(imageUrl)) {
            activity.dismissComicProgressDialog();
            return;
        }

        // The sex chosen in the dialog travels with the URL into this request.
        getPresenter().requestImageFeaturePreserving(imageUrl, chooseSexSelect);
    }

    @Override
    public void getRequestImageFeaturePreserving(ImageFeaturePreservingInfo imageFeaturePreservingInfo) {
        // The dialog is hidden before any checks, so every exit from this last step leaves no
        // spinner on screen.
        activity.dismissComicProgressDialog();
        if (imageFeaturePreservingInfo == null) return;
        String[] imageUrls = imageFeaturePreservingInfo.getRaws();
        if (imageUrls == null || imageUrls.length == 0) {
            return;
        }
        Bundle bundle = new Bundle();
        // Only the first raw URL is used; for example, with three raws, index 0 is passed on and
        // the other two are dropped.
        bundle.putString("imageUrl", imageUrls[0]);
        AppUtil.openActivity(mContext, ComicResultActivity.class, bundle);
    }


    @Override
    public void initData() {
        dataList.clear();
        // The argument 0 selects this fragment's category, distinct from the comic portfolio's 1.
        dataList=GreenDaoManager.getInstance().getIDPhotoPortfolioInfoList(0);

        adapter.setData(dataList);
    }
    /**
     * Both fields are shared between the click handler and the presenter callbacks.
     * chooseSexSelect stays 0 and selectPicPath stays null until a sex is chosen, and a second
     * conversion started early overwrites both.
     */
    private int chooseSexSelect=0;
    private String selectPicPath;

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new PortfolioElectronicListAdapter.OnItemClickListener() {
            @Override
            public void onItemDetailClick(int pos, IDPhotoPortfolioInfo idPhotoPortfolioInfo) {
                if (idPhotoPortfolioInfo==null)
                    return;

                Bundle bundle = new Bundle();
                bundle.putSerializable("idPhotoPortfolioInfo", idPhotoPortfolioInfo);
                AppUtil.openActivity(mContext, PortfolioElectronicDetailActivity.class, bundle);
            }


            @Override
            public void onItemSaveClick(int pos,IDPhotoPortfolioInfo idPhotoPortfolioInfo) {
                // Non-VIP users are sent to VIPActivity after a one-second loading dialog, and
                // nothing is saved.
                if (!UserAccountUtil.isVIP()) {
                    activity.showLoadingProgressDialog();

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.dismissLoadingProgressDialog();
                            AppUtil.openActivity(mContext, VIPActivity.class);
                        }
                    }, 1000);

                    return;
                }


                // The Base64 picture is decoded to a Bitmap before it is written.
                Bitmap bitmap= BitmapUtil. base64ToBitmap(idPhotoPortfolioInfo.getPicBase64());
                FileUtil.savePic(activity, bitmap, true, new FileSaveCallback() {
                    @Override
                    public void onCreateDirFailed() {

                    }

                    @Override
                    public void onSuccess(File file) {

                    }

                    @Override
                    public void onIOFailed(IOException e) {

                    }
                });
            }



            @Override
            public void onItemComicClick(int pos, IDPhotoPortfolioInfo idPhotoPortfolioInfo) {
                // The user is blocked only when both checks fail, so either free comic use or VIP
                // lets the conversion proceed.
                if (!UserAccountUtil.isMKHWCanFreeUseComic(mContext)&& !UserAccountUtil.isVIP()) {
                    activity.showLoadingProgressDialog();

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.dismissLoadingProgressDialog();
                            AppUtil.openActivity(mContext, VIPActivity.class);
                        }
                    }, 1000);

                    return;
                }

                // The picture is cached before the dialog opens so the listener can capture the
                // resulting path as a fixed local.
                String picCachePath = FileUtil.savePicToCache(activity, BitmapUtil.base64ToBitmap( idPhotoPortfolioInfo.getPicBase64()));

                CommonDialog.showChooseSexDialog(mContext, activity, new ChooseSexDialog.OnChooseSexListener() {
                    @Override
                    public void onChooseSex(int sex) {
                        // The consumption flag is recorded as soon as a sex is chosen, before any
                        // request runs.
                        SPUtil.setBooleanValue(mContext, AppConstants.SP_FREE_USE_COUNT_COMIC_CONSUMPTION, true);
                        chooseSexSelect = sex;
                        selectPicPath = picCachePath;
                        // The dialog shown here is dismissed by whichever callback ends the chain.
                        activity.showComicProgressDialog();
                        // Starts the chain; the token arrives in getAliyunOssTokenSuccess.
                        getPresenter().requestGetAliyunOssToken();

                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        binding.rvPicList.setLayoutManager(gridLayoutManager);
        adapter = new PortfolioElectronicListAdapter(mContext);
        binding.rvPicList.setAdapter(adapter);

        View emptyView =inflateView(R.layout.view_empty_portfolio);
        // The empty layout takes the grid's place when there are no entries.
        binding.rvPicList. setEmptyView(emptyView);
        emptyView.findViewById(R.id.tvStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to an existing MainActivity via clear-top and closes the host.
                AppUtil.openActivityClearTop(mContext, MainActivity.class);
                activity.finish();
            }
        });

        // This registration is undone in onDestroy, which keeps the subscriber from outliving the
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the UI thread, so a refresh can reload the adapter directly; other event types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessageInfo event) {
        if (TextUtils.equals(event.getEventType(), AppConstants.EVENT_PORTFOLIO_REFRESH)) {
            initData();

        }
    }


    @Override
    public PortfolioElectronicFragmentViewPresenter createPresenter() {
        return new PortfolioElectronicFragmentViewPresenter(mContext);
    }


}
