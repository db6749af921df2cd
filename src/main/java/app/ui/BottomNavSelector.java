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
        MainActivity this$0 = this.activity;
        NullChecks.checkParameterNotNull(this$0, "this$0");
        NullChecks.checkParameterNotNull(menuItem, "item");
        final int itemId = menuItem.getItemId();
        // All hide, show and add steps go into this one transaction, committed at the end, so the
        // switch applies as a single change.
        FragmentTransaction beginTransaction = this$0.getSupportFragmentManager().beginTransaction();
        NullChecks.checkExpressionNotNull(beginTransaction, "supportFragmentManager.beginTransaction()");
        // Hide every tab that exists first, so only the selected one ends up visible.
        if (this$0.homeTab != null) {
            BaseBindingFragment baseBindingFragment = this$0.homeTab;
            NullChecks.checkNotNull(baseBindingFragment);
            beginTransaction.hide(baseBindingFragment);
        }
        if (this$0.quizTab != null) {
            BaseBindingFragment baseBindingFragment2 = this$0.quizTab;
            NullChecks.checkNotNull(baseBindingFragment2);
            beginTransaction.hide(baseBindingFragment2);
        }
        if (this$0.rankTab != null) {
            BaseBindingFragment baseBindingFragment3 = this$0.rankTab;
            NullChecks.checkNotNull(baseBindingFragment3);
            beginTransaction.hide(baseBindingFragment3);
        }
        if (this$0.profileTab != null) {
            BaseBindingFragment baseBindingFragment4 = this$0.profileTab;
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
                this$0.homeTab = (BaseBindingFragment) this$0.getSupportFragmentManager().findFragmentByTag("tag_HomeFragment");
                if (this$0.homeTab == null) {
                    this$0.homeTab = new HomeFragment();
                    BaseBindingFragment baseBindingFragment5 = this$0.homeTab;
                    NullChecks.checkNotNull(baseBindingFragment5);
                    // All tabs share the same container id. Each is told apart only by its tag.
                    beginTransaction.add(R.id.container, baseBindingFragment5, "tag_HomeFragment");
                } else {
                    BaseBindingFragment baseBindingFragment6 = this$0.homeTab;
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
                AnalyticsAgent.Holder.instance.trackEvent(this$0, "click_tab_news", "底部tab点击", -1L, 1);
                break;
            case R.id.navigation_video:
                this$0.quizTab = (BaseBindingFragment) this$0.getSupportFragmentManager().findFragmentByTag("tag_InventFragment");
                if (this$0.quizTab == null) {
                    this$0.quizTab = new InventFragment();
                    BaseBindingFragment baseBindingFragment7 = this$0.quizTab;
                    NullChecks.checkNotNull(baseBindingFragment7);
                    beginTransaction.add(R.id.container, baseBindingFragment7, "tag_InventFragment");
                } else {
                    BaseBindingFragment baseBindingFragment8 = this$0.quizTab;
                    NullChecks.checkNotNull(baseBindingFragment8);
                    beginTransaction.show(baseBindingFragment8);
                }
                EventAgent.onEvent(this$0, "click_tab_video");
                break;
            case R.id.navigation_task:
                // Set to true on every selection of this tab; nothing here sets it back.
                Flags.isEnabled = true;
                // rankTab holds the fragment tagged tag_TaskFragment.
                this$0.rankTab = (BaseBindingFragment) this$0.getSupportFragmentManager().findFragmentByTag("tag_TaskFragment");
                if (this$0.rankTab == null) {
                    this$0.rankTab = new TaskFragment();
                    BaseBindingFragment baseBindingFragment9 = this$0.rankTab;
                    NullChecks.checkNotNull(baseBindingFragment9);
                    beginTransaction.add(R.id.container, baseBindingFragment9, "tag_TaskFragment");
                } else {
                    BaseBindingFragment baseBindingFragment10 = this$0.rankTab;
                    NullChecks.checkNotNull(baseBindingFragment10);
                    beginTransaction.show(baseBindingFragment10);
                }
                EventAgent.onEvent(this$0, "click_tab_earn");
                break;
            case R.id.navigation_me:
                this$0.profileTab = (BaseBindingFragment) this$0.getSupportFragmentManager().findFragmentByTag("tag_PersonalFragment");
                if (this$0.profileTab == null) {
                    this$0.profileTab = new app.ui.personal.PersonalFragment();
                    BaseBindingFragment baseBindingFragment11 = this$0.profileTab;
                    NullChecks.checkNotNull(baseBindingFragment11);
                    beginTransaction.add(R.id.container, baseBindingFragment11, "tag_PersonalFragment");
                } else {
                    BaseBindingFragment baseBindingFragment12 = this$0.profileTab;
                    NullChecks.checkNotNull(baseBindingFragment12);
                    beginTransaction.show(baseBindingFragment12);
                }
                EventAgent.onEvent(this$0, "click_tab_me");
                break;
        }
        // commit() throws IllegalStateException if called after the activity's state has been
        // saved.
        beginTransaction.commit();
        // Returning true makes the view mark this item as selected.
        return true;
    }
}
