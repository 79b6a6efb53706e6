/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves: only what this app calls. */
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: told when it is attached and when the pager selects a page. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
