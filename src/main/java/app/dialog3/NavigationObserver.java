package app.dialog3;

import androidx.lifecycle.Observer;

import app.feed.FeedFragmentKeys;
import app.login2.LoginDialog;
import app.profile.ProfileFragmentKeys;
import app.quiz.HomeFragment;
import app.bellalix.BellaLixFragment;
import com.qr.luckyquiz.ui.home.report_error.ReportErrorActivity;
import com.qr.luckyquiz.ui.main.MainActivity;
import com.qr.luckyquiz.ui.personal.diamond_detail.DiamondDetailActivity;
import com.qr.luckyquiz.ui.personal.feedback.feed_list.FeedListActivity;
import com.qr.luckyquiz.ui.personal.invent_detail.InventDetailActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Observer that passes every changed value on to the given callback. */
public final class NavigationObserver<T> implements Observer<T> {
    /**
     * kind only chooses a branch. Every branch forwards the value to callback unchanged, so any
     * kind gives the same result.
     */
    public final int kind;
    public final Function1<? super T, ?> callback;

    /**
     * Kinds 0 to 12 have their own branch. Every other value, including negative ones, falls to
     * the default branch, which acts the same.
     */
    public NavigationObserver(Function1<? super T, ?> function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void onChanged(T obj) {
        switch (this.kind) {
            case 0: {
                Function1<? super T, ?> callback = this.callback;
                int defaultValue = WithdrawAccountDialog.DEFAULT_VALUE;
                // Stops here when callback is null, so invoke never runs with a missing callback.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The changed value reaches the callback untouched. null values are forwarded too,
                // and the callback must accept them.
                callback.invoke(obj);
                return;
            }
            case 1: {
                Function1<? super T, ?> callback = this.callback;
                int defaultIndex = WithdrawConfirmDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                Function1<? super T, ?> callback = this.callback;
                int defaultMode = LoginDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                Function1<? super T, ?> callback = this.callback;
                int key = ProfileFragmentKeys.KEY;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                Function1<? super T, ?> callback = this.callback;
                int defaultMode = BellaLixFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                Function1<? super T, ?> callback = this.callback;
                int key = FeedFragmentKeys.KEY;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                Function1<? super T, ?> callback = this.callback;
                int zero = HomeFragment.ZERO;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                Function1<? super T, ?> callback = this.callback;
                int zero = HomeFragment.ZERO;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                Function1<? super T, ?> callback = this.callback;
                int zero = HomeFragment.ZERO;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 9: {
                Function1<? super T, ?> callback = this.callback;
                int defaultOption = ReportErrorActivity.defaultOption;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 10: {
                Function1<? super T, ?> callback = this.callback;
                int zeroIndex = MainActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 11: {
                Function1<? super T, ?> callback = this.callback;
                int pageSize = DiamondDetailActivity.PAGE_SIZE_UNUSED;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 12: {
                Function1<? super T, ?> callback = this.callback;
                int pageSize = FeedListActivity.PAGE_SIZE_UNUSED;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default: {
                Function1<? super T, ?> callback = this.callback;
                int pageSize = InventDetailActivity.PAGE_SIZE_UNUSED;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
