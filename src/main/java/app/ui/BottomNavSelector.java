package app.ui;

import android.text.TextUtils;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import config.TrackingConfig;

import base.BaseBindingFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qr.luckyquiz.R;
import com.qr.luckyquiz.support.Flags;
import com.qr.luckyquiz.ui.main.MainActivity;

import app.quiz.HomeFragment;
import app.analytics.AnalyticsAgent;
import app.analytics.EventAgent;

import internal.NullChecks;

import tracking.EventTracker;

import unnamed.InventFragment;

import app.home.handlers.TaskFragment;

/**
 * Switches between four tab fragments in one transaction: every existing tab is hidden, then the
 * selected one is shown or added.
 */
public final class BottomNavSelector implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public BottomNavSelector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        NullChecks.checkParameterNotNull(activity, "this$0");
        NullChecks.checkParameterNotNull(menuItem, "item");
        final int itemId = menuItem.getItemId();
        // All hide, show and add steps go into this one transaction, committed at the end, so the
        // switch applies as a single change.
        FragmentTransaction beginTransaction = activity.getSupportFragmentManager().beginTransaction();
        NullChecks.checkExpressionNotNull(beginTransaction, "supportFragmentManager.beginTransaction()");
        // Hide every tab that exists first, so only the selected one ends up visible.
        if (activity.homeTab != null) {
            BaseBindingFragment baseBindingFragment = activity.homeTab;
            NullChecks.checkNotNull(baseBindingFragment);
            beginTransaction.hide(baseBindingFragment);
        }
        if (activity.inviteTab != null) {
            BaseBindingFragment baseBindingFragment2 = activity.inviteTab;
            NullChecks.checkNotNull(baseBindingFragment2);
            beginTransaction.hide(baseBindingFragment2);
        }
        if (activity.taskTab != null) {
            BaseBindingFragment baseBindingFragment3 = activity.taskTab;
            NullChecks.checkNotNull(baseBindingFragment3);
            beginTransaction.hide(baseBindingFragment3);
        }
        if (activity.profileTab != null) {
            BaseBindingFragment baseBindingFragment4 = activity.profileTab;
            NullChecks.checkNotNull(baseBindingFragment4);
            beginTransaction.hide(baseBindingFragment4);
        }
        // An id not listed here leaves every tab hidden, yet the item is still reported as
        // selected.
        switch (itemId) {
            case R.id.navigation_home:
                // Look up by tag first so a fragment the FragmentManager restored after recreation
                // is reused rather than added a second time. The tag must match the one passed to
                // add().
                activity.homeTab = (BaseBindingFragment) activity.getSupportFragmentManager().findFragmentByTag("tag_HomeFragment");
                if (activity.homeTab == null) {
                    activity.homeTab = new HomeFragment();
                    BaseBindingFragment baseBindingFragment5 = activity.homeTab;
                    NullChecks.checkNotNull(baseBindingFragment5);
                    // All tabs share the same container id. Each is told apart only by its tag.
                    beginTransaction.add(R.id.container, baseBindingFragment5, "tag_HomeFragment");
                } else {
                    BaseBindingFragment baseBindingFragment6 = activity.homeTab;
                    NullChecks.checkNotNull(baseBindingFragment6);
                    beginTransaction.show(baseBindingFragment6);
                }
                // never taken: the label is a non-empty literal
                if (TextUtils.isEmpty("底部tab点击")) {
                    String defaultLabel = TrackingConfig.defaultLabel;
                    try {
                        Object tracker = EventTracker.instance;
                        break;
                    } catch (Exception e) {
                        break;
                    }
                }
                AnalyticsAgent.Holder.instance.trackEvent(activity, "click_tab_news", "底部tab点击", -1L, 1);
                break;
            case R.id.navigation_video:
                activity.inviteTab = (BaseBindingFragment) activity.getSupportFragmentManager().findFragmentByTag("tag_InventFragment");
                if (activity.inviteTab == null) {
                    activity.inviteTab = new InventFragment();
                    BaseBindingFragment baseBindingFragment7 = activity.inviteTab;
                    NullChecks.checkNotNull(baseBindingFragment7);
                    beginTransaction.add(R.id.container, baseBindingFragment7, "tag_InventFragment");
                } else {
                    BaseBindingFragment baseBindingFragment8 = activity.inviteTab;
                    NullChecks.checkNotNull(baseBindingFragment8);
                    beginTransaction.show(baseBindingFragment8);
                }
                EventAgent.onEvent(activity, "click_tab_video");
                break;
            case R.id.navigation_task:
                // Set to true on every selection of this tab; nothing here sets it back.
                Flags.isEnabled = true;
                activity.taskTab = (BaseBindingFragment) activity.getSupportFragmentManager().findFragmentByTag("tag_TaskFragment");
                if (activity.taskTab == null) {
                    activity.taskTab = new TaskFragment();
                    BaseBindingFragment baseBindingFragment9 = activity.taskTab;
                    NullChecks.checkNotNull(baseBindingFragment9);
                    beginTransaction.add(R.id.container, baseBindingFragment9, "tag_TaskFragment");
                } else {
                    BaseBindingFragment baseBindingFragment10 = activity.taskTab;
                    NullChecks.checkNotNull(baseBindingFragment10);
                    beginTransaction.show(baseBindingFragment10);
                }
                EventAgent.onEvent(activity, "click_tab_earn");
                break;
            case R.id.navigation_me:
                activity.profileTab = (BaseBindingFragment) activity.getSupportFragmentManager().findFragmentByTag("tag_PersonalFragment");
                if (activity.profileTab == null) {
                    activity.profileTab = new app.ui.personal.PersonalFragment();
                    BaseBindingFragment baseBindingFragment11 = activity.profileTab;
                    NullChecks.checkNotNull(baseBindingFragment11);
                    beginTransaction.add(R.id.container, baseBindingFragment11, "tag_PersonalFragment");
                } else {
                    BaseBindingFragment baseBindingFragment12 = activity.profileTab;
                    NullChecks.checkNotNull(baseBindingFragment12);
                    beginTransaction.show(baseBindingFragment12);
                }
                EventAgent.onEvent(activity, "click_tab_me");
                break;
        }
        // commit() throws IllegalStateException if called after the activity's state has been
        // saved.
        beginTransaction.commit();
        // Returning true makes the view mark this item as selected.
        return true;
    }
}
