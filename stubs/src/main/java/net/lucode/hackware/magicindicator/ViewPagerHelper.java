// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.ViewPagerHelper (library not
// served here).
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

/** Makes the indicator follow the pager's scrolling and selected page. */
public class ViewPagerHelper {

    private ViewPagerHelper() {
    }

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            // This stub drops scroll-state changes, while MagicIndicator's ViewPagerHelper passes
            // them on to the indicator.
            @Override
            public void onPageScrollStateChanged(int state) {
                // The indicator follows positions only.
            }
        });
    }
}
