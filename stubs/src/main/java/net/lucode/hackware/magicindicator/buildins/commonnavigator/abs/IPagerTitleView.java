// Stand-in for MagicIndicator's ...commonnavigator.abs.IPagerTitleView (library not served here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One tab (a View) of a CommonNavigator. */
public interface IPagerTitleView {

    void onSelected();

    void onDeselected();
}
