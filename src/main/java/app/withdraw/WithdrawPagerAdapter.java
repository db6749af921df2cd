/*
 * Feeds a fragment pager from two parallel lists. The page count and pages come from the fragment
 * list, and titles are read at the same index, so the title list needs at least as many entries in
 * matching order.
 */
package app.withdraw;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class
        WithdrawPagerAdapter
        extends
        FragmentPagerAdapter {

    /**
     * Kept as the reference passed in, with no copy; getCount and getItem read it on every call.
     */
    public
    List<WithdrawRuleFragment>
            pages;
    public
    List<String>
            titles;

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(
            int i
    ) {
        return pages.get(
                i
        );
    }

    @Override
    public
    CharSequence
    getPageTitle(
            int i
    ) {
        return titles.get(
                i
        );
    }

    public
    WithdrawPagerAdapter(
            FragmentManager fm,
            List<WithdrawRuleFragment> pages,
            List<String> titles
    ) {
        super(fm);
        this.pages =
                pages;

        this.titles =
                titles;
    }
}
