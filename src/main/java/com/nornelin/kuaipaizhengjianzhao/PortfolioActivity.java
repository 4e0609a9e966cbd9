/*
 * Shows a two-tab portfolio screen that swaps an electronic fragment and a comic fragment inside
 * one container, flPortfolioContainer. A tab click restyles both labels and calls selectFragment,
 * which builds one transaction that hides every known fragment, then adds the chosen one on first
 * use or shows it again later. onAttachFragment, hideFragment and selectFragment share the two
 * fragment fields, and initView must set fragmentManager before any selectFragment call.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityPortfolioBinding;
import com.nornelin.kuaipaizhengjianzhao.fragment.PortfolioComicFragment;
import com.nornelin.kuaipaizhengjianzhao.fragment.PortfolioElectronicFragment;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IPortfolioActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.PortfolioActivityPresenter;

public class PortfolioActivity extends BaseActivity<ActivityPortfolioBinding, IPortfolioActivityView, PortfolioActivityPresenter> implements IPortfolioActivityView {

    /**
     * Set only in initView; selectFragment calls beginTransaction on it.
     */
    private FragmentManager fragmentManager;
    /**
     * Each holds the fragment for its tab, or null until that tab has been attached or selected;
     * the tag lookups in selectFragment overwrite them.
     */
    private Fragment electronicFragment;
    private Fragment comicFragment;

    /**
     * Records fragments the framework attaches, including ones restored after recreation, so
     * hideFragment can hide them before this instance has selected any tab. A field is filled only
     * while it is null, so the first attached instance of each type is kept.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        if (electronicFragment == null) {
            if (fragment instanceof PortfolioElectronicFragment) {
                electronicFragment = fragment;
            }
        }
        if (comicFragment == null) {
            if (fragment instanceof PortfolioComicFragment) {
                comicFragment = fragment;
            }
        }
    }

    /**
     * Applies hide to every fragment already known. Fields that are still null are skipped, so the
     * first call touches nothing.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (electronicFragment != null)
            fragmentTransaction.hide(electronicFragment);
        if (comicFragment != null)
            fragmentTransaction.hide(comicFragment);
    }

    /**
     * Looks the fragment up by tag first, so one restored after recreation is reused instead of a
     * second instance being added to the container. An unknown type skips the switch, but hide still
     * runs on the known fragments and commit still runs.
     */
    private void selectFragment(String type) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragment(fragmentTransaction);

        switch (type) {
            case "electronic":
                electronicFragment = fragmentManager.findFragmentByTag("electronic");
                if (electronicFragment == null) {
                    electronicFragment = new PortfolioElectronicFragment();
                    fragmentTransaction.add(R.id.flPortfolioContainer, electronicFragment, "electronic");
                } else {
                    // Hide and show go into the same transaction, so a fragment hidden at the top
                    // of the method is shown again here. Switching from electronic to comic with
                    // both already added leaves only comic visible after commit.
                    fragmentTransaction.show(electronicFragment);
                }
                break;

            case "comic":
                comicFragment = fragmentManager.findFragmentByTag("comic");
                if (comicFragment == null) {
                    comicFragment = new PortfolioComicFragment();
                    fragmentTransaction.add(R.id.flPortfolioContainer, comicFragment, "comic");
                } else {
                    fragmentTransaction.show(comicFragment);
                }
                break;
        }
        // commit schedules the transaction instead of running it at once, so the fragment change
        // appears after this method returns.
        fragmentTransaction.commit();
    }

    @Override
    public PortfolioActivityPresenter createPresenter() {
        return new PortfolioActivityPresenter(mContext);
    }

    @Override
    public void initData() {
        setTitle("我的制作");
        selectFragment("electronic");
    }

    @Override
    public void initListener() {
        // Each listener bolds its own label in color_333333, sets the other label to normal weight
        // in color_40333333, then selects its fragment. Clicking the active tab again rebuilds the
        // same hide-and-show transaction.
        binding.tvElectronic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvElectronic.setTextColor(mContext.getColor(R.color.color_333333));
                binding.tvElectronic.setTypeface(Typeface.DEFAULT_BOLD);
                binding.tvComic.setTextColor(mContext.getColor(R.color.color_40333333));
                binding.tvComic.setTypeface(Typeface.DEFAULT);
                selectFragment("electronic");
            }
        });

        binding.tvComic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvElectronic.setTextColor(mContext.getColor(R.color.color_40333333));
                binding.tvElectronic.setTypeface(Typeface.DEFAULT);
                binding.tvComic.setTextColor(mContext.getColor(R.color.color_333333));
                binding.tvComic.setTypeface(Typeface.DEFAULT_BOLD);
                selectFragment("comic");
            }
        });
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
        fragmentManager = getSupportFragmentManager();
    }
}
