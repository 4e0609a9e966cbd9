/*
 * Bottom popup for choosing an ID-photo size, either by browsing five category tabs or by typing a
 * search term. onCreate binds the layout and then builds, in order, the tab titles, one list
 * fragment per tab, the tab bar, the pager and the search list. A pick from the search list and a
 * matching EventBus message run the same steps: log an analytics event, pass the size to the item
 * listener, and dismiss. The popup is registered with EventBus while it is open and unregistered
 * when it is dismissed.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.adapter.IDPhotoSizeListAdapter;
import com.nornelin.kuaipaizhengjianzhao.adapter.ViewPagerAdapter;
import com.nornelin.kuaipaizhengjianzhao.bean.EventMessageInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.config.UmengConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.DialogIdPhotoAllSizeBinding;
import com.nornelin.kuaipaizhengjianzhao.fragment.IDPhotoSizeListFragment;
import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;
import com.nornelin.kuaipaizhengjianzhao.util.UmengUtil;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IDPhotoAllSizeDialog extends BottomPopupView {
    private Context context;
    private DialogIdPhotoAllSizeBinding binding;
    /**
     * Index-aligned with fragmentList: title i belongs to the fragment whose idPhotoType is i + 1.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private OnItemClickListener listener;
    private IDPhotoSizeListAdapter adapter;
    private OnDismissListener dismissListener;
    /**
     * Holds the last search result given to the search adapter and is replaced on every non-empty
     * text change.
     */
    private List<IDPhotoSizeInfo> idPhotoSizeInfoList = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(IDPhotoSizeInfo idPhotoSizeInfo);
    }

    public interface OnDismissListener {
        void onDismiss();
    }


    /**
     * The fragment manager hosts the tab fragments through the pager adapter. The listener may be
     * null or may be replaced later, and both selection paths check it for null.
     */
    public IDPhotoAllSizeDialog(@NonNull Context context, FragmentManager fragmentManager, OnItemClickListener listener) {
        super(context);
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.listener = listener;
    }

    /**
     * Builds five fragments with idPhotoType 1 to 5, so i = 1 is the first tab and i = 5 is the
     * last. Clearing first keeps the list at five entries if this runs again.
     */
    private void initFragmentList() {
        fragmentList.clear();
        for (int i = 1; i < 6; i++) {
            IDPhotoSizeListFragment idPhotoSizeListFragment = new IDPhotoSizeListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("idPhotoType", i);
            idPhotoSizeListFragment.setArguments(bundle);
            fragmentList.add(idPhotoSizeListFragment);
        }
    }

    /**
     * Adjust mode spreads the titles across the bar's width. A title click moves the pager, and
     * ViewPagerHelper.bind feeds pager scrolls back to the indicator, which keeps the two in step.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads titleList, so initTitleList must run before this navigator is attached.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(context.getColor(R.color.color_theme));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titleList.get(index));
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                titleView.setNormalColor(context.getColor(R.color.color_40333333));
                titleView.setSelectedColor(context.getColor(R.color.color_333333));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is the title's position, which is also its pager page because
                        // titles and fragments share the same order.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }


    private void initSearch() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.rvSizeList.setLayoutManager(linearLayoutManager);
        adapter = new IDPhotoSizeListAdapter(context);
        binding.rvSizeList.setAdapter(adapter);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty_size, null);
        binding.rvSizeList.setEmptyView(emptyView);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text brings back the tab area. Any other text hides the tabs and runs a
                // database lookup with the full current text on every change, on the UI thread;
                // typing "ab" runs two lookups, "a" and then "ab".
                if (s == null || s.length() == 0) {
                    binding.llAllSize.setVisibility(View.VISIBLE);
                    binding.llSearchSize.setVisibility(View.GONE);
                } else {
                    binding.llAllSize.setVisibility(View.GONE);
                    binding.llSearchSize.setVisibility(View.VISIBLE);
                    idPhotoSizeInfoList = GreenDaoManager.getInstance().getIDPhotoSizeInfoList(s.toString());
                    adapter.setData(idPhotoSizeInfoList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        adapter.setOnItemClickListener(new IDPhotoSizeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, IDPhotoSizeInfo idPhotoSizeInfo) {
                // A null row is ignored, so no event is logged, no callback runs and the popup
                // stays open.
                if (idPhotoSizeInfo == null) {
                    return;
                }
                UmengUtil.onEvent(context, UmengConstants.EVENT_SIZEPOP_SIZE_CLICK);
                if (listener != null) {
                    listener.onItemClick(idPhotoSizeInfo);
                }
                dismiss();
            }
        });
    }


    /**
     * This order fixes the tab order and must match the idPhotoType order in initFragmentList:
     * "常规" pairs with type 1 and "签证" with type 5.
     */
    private void initTitleList() {
        titleList.clear();
        titleList.add("常规");
        titleList.add("职业");
        titleList.add("考试");
        titleList.add("证件");
        titleList.add("签证");
    }

    private void initViewListener() {
        binding.viewEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initViewPager() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(fragmentManager, fragmentList);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // A limit equal to the page count (5) keeps every tab fragment alive once it is created.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * binding must exist before any init step, and titleList and fragmentList must be filled
     * before the indicator and pager read them.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogIdPhotoAllSizeBinding.bind(getPopupImplView());
        initTitleList();
        initFragmentList();
        initMagicIndicator();
        initViewPager();
        initSearch();
        initViewListener();
        // Registration comes last, after the views exist, because handling an event calls the
        // listener and dismisses the popup.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_id_photo_all_size;
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so dismiss can run here. Other event types are
     * ignored. For the select type the payload is cast to IDPhotoSizeInfo, so whoever posts it
     * must attach that type or null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessageInfo eventMessageInfo) {
        if (TextUtils.equals(eventMessageInfo.getEventType(), AppConstants.EVENT_ID_PHOTO_SIZE_SELECT)) {
            IDPhotoSizeInfo idPhotoSizeInfo = (IDPhotoSizeInfo) eventMessageInfo.getEventInfo();
            if (idPhotoSizeInfo == null) {
                return;
            }
            UmengUtil.onEvent(context, UmengConstants.EVENT_SIZEPOP_SIZE_CLICK);
            if (listener != null) {
                listener.onItemClick(idPhotoSizeInfo);
            }
            dismiss();
        }
    }

    /**
     * Runs onDestroy right after closing, so the EventBus registration ends with the popup.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        onDestroy();
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
