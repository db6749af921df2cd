package app.dialog3;

import androidx.lifecycle.Observer;

import app.login2.LoginDialog;
import app.quiz.HomeFragment;
import com.qr.luckyquiz.ui.invent.rank.invent_detail.InventRankDetailActivity;
import com.qr.luckyquiz.ui.launcher.LauncherActivity;
import com.qr.luckyquiz.ui.main.MainActivity;
import com.qr.luckyquiz.ui.personal.coin_detail.CoinDetailActivity;
import com.qr.luckyquiz.ui.withdraw.withdraw_detail.WithdrawDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Observer that passes every changed value on to the given callback. */
public final class CallbackObserver<T> implements Observer<T> {
    /**
     * kind only chooses a branch. Every branch hands the value to callback unchanged.
     */
    public final int kind;
    public final Function1<? super T, Unit> callback;

    /**
     * Any kind other than 0 to 11, including negative values, runs the default branch. That branch
     * behaves exactly like the others.
     */
    public CallbackObserver(Function1<? super T, Unit> function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T obj) {
        switch (this.kind) {
            case 0: {
                Function1<? super T, Unit> callback = this.callback;
                int defaultValue = WithdrawAccountDialog.DEFAULT_VALUE;
                // Stops here when callback is null, so invoke is never reached with a missing
                // callback.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // obj is passed as delivered, including null. Any mapping or filtering belongs to
                // the callback.
                callback.invoke(obj);
                return;
            }
            case 1: {
                Function1<? super T, Unit> callback = this.callback;
                int defaultValue = WithdrawAccountDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                Function1<? super T, Unit> callback = this.callback;
                int defaultIndex = WithdrawConfirmDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                Function1<? super T, Unit> callback = this.callback;
                int defaultIndex = WithdrawConfirmDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                Function1<? super T, Unit> callback = this.callback;
                int defaultMode = LoginDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                Function1<? super T, Unit> callback = this.callback;
                int zero = HomeFragment.ZERO;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                Function1<? super T, Unit> callback = this.callback;
                int zero = HomeFragment.ZERO;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                Function1<? super T, Unit> callback = this.callback;
                int defaultRank = InventRankDetailActivity.defaultRank;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                Function1<? super T, Unit> callback = this.callback;
                int defaultValue = LauncherActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 9: {
                Function1<? super T, Unit> callback = this.callback;
                int zeroIndex = MainActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 10: {
                Function1<? super T, Unit> callback = this.callback;
                int defaultIndex = app.ui.personal.PersonalFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 11: {
                Function1<? super T, Unit> callback = this.callback;
                int defaultCode = CoinDetailActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default: {
                Function1<? super T, Unit> callback = this.callback;
                int initialValue = WithdrawDetailActivity.initialValue;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
