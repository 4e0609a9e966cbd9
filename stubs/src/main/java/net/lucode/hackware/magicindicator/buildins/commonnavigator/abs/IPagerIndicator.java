// Stand-in for MagicIndicator's ...commonnavigator.abs.IPagerIndicator (library not served here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** The mark drawn behind the tabs (a View); it moves with the pager. */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Bounds of each tab's content (text) in the navigator, after every layout. */
    void onPositionDataProvide(List<Rect> positions);
}
