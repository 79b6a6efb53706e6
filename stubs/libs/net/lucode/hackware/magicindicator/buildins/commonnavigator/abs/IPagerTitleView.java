/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves: only what this app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title (a View) that shows whether its page is the selected one. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
