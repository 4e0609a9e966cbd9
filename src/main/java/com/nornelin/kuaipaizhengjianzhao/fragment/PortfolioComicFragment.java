/*
 * Lists saved portfolio entries of category 1 in a two-column grid. Tapping an entry opens its
 * detail screen, and saving writes its image to storage. Saving needs VIP: other users see a
 * loading dialog for one second and are then sent to the VIP screen. Registration with EventBus
 * happens in initView and ends in onDestroy; in between, an EVENT_PORTFOLIO_REFRESH message
 * reloads the list. When the list has no entries, an empty view offers a button that returns to
 * MainActivity and closes the host activity. initView must run before initData and initListener,
 * because both use the adapter it creates.
 */
package com.nornelin.kuaipaizhengjianzhao.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.nornelin.kuaipaizhengjianzhao.MainActivity;
import com.nornelin.kuaipaizhengjianzhao.PortfolioComicDetailActivity;
import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.VIPActivity;
import com.nornelin.kuaipaizhengjianzhao.adapter.PortfolioComicListAdapter;
import com.nornelin.kuaipaizhengjianzhao.base.BaseFragment;
import com.nornelin.kuaipaizhengjianzhao.bean.EventMessageInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoPortfolioInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.FragmentPortfolioComicBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IPortfolioComicFragmentView;
import com.nornelin.kuaipaizhengjianzhao.presenter.PortfolioComicFragmentViewPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.BitmapUtil;
import com.nornelin.kuaipaizhengjianzhao.util.FileUtil;
import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;

import callback.FileSaveCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PortfolioComicFragment extends BaseFragment<FragmentPortfolioComicBinding, IPortfolioComicFragmentView, PortfolioComicFragmentViewPresenter> implements IPortfolioComicFragmentView {

    private List<IDPhotoPortfolioInfo> dataList=new ArrayList<>();

    private PortfolioComicListAdapter adapter;
    private TextView tvStart;
    private GridLayoutManager gridLayoutManager;

    @Override
    public void initData() {
        dataList.clear();
        // The argument 1 selects this fragment's category; the electronic portfolio fragment asks
        // for 0 with the same call.
        dataList=GreenDaoManager.getInstance().getIDPhotoPortfolioInfoList(1);


        adapter.setData(dataList);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new PortfolioComicListAdapter.OnItemClickListener() {
            @Override
            public void onItemDetailClick(int pos, IDPhotoPortfolioInfo idPhotoPortfolioInfo) {
                // A null entry is ignored, so the detail screen is never opened without an entry.
                if (idPhotoPortfolioInfo==null)
                    return;

                Bundle bundle = new Bundle();
                // The entry travels as a Serializable extra under the key "idPhotoPortfolioInfo".
                bundle.putSerializable("idPhotoPortfolioInfo", idPhotoPortfolioInfo);
                AppUtil.openActivity(mContext, PortfolioComicDetailActivity.class, bundle);
            }

            @Override
            public void onItemSaveClick(int pos, IDPhotoPortfolioInfo idPhotoPortfolioInfo) {
                // Non-VIP path: the Handler is bound to the calling thread's looper, and after
                // 1000 ms it hides the dialog and opens VIPActivity. The return means nothing is
                // saved on this path.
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


                // Entries hold their picture as Base64 text, so it is decoded to a Bitmap before
                // it can be written to a file.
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
        });
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
        // The 2 gives two cells per row.
        gridLayoutManager = new GridLayoutManager(mContext,2);
        binding.rvPicList.setLayoutManager(gridLayoutManager);
        adapter = new PortfolioComicListAdapter(mContext);
        binding.rvPicList.setAdapter(adapter);

        // The inflated empty layout is passed to the list as its empty view, so it replaces the
        // grid when there are no entries.
        View emptyView =inflateView(R.layout.view_empty_portfolio);
        binding.rvPicList. setEmptyView(emptyView);
        emptyView.findViewById(R.id.tvStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear-top brings an existing MainActivity forward, and finishing the host keeps
                // this screen from staying behind it.
                AppUtil.openActivityClearTop(mContext, MainActivity.class);
                activity.finish();
            }
        });


        // This registration pairs with the unregister call in onDestroy; EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so initData can update the adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessageInfo event) {
        // Event types other than a portfolio refresh are ignored.
        if (TextUtils.equals(event.getEventType(), AppConstants.EVENT_PORTFOLIO_REFRESH)) {
            initData();

        }
    }

    @Override
    public PortfolioComicFragmentViewPresenter createPresenter() {
        return new PortfolioComicFragmentViewPresenter(mContext);
    }

}
