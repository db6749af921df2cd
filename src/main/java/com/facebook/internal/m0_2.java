/*
 * One click listener type serves four screens. Each constructor records its screen in kind and
 * keeps that screen as owner, and onClick casts owner back according to kind. kind is only ever 0
 * to 3, and 0 is handled by the default branch. Adding a screen needs a new constructor with its
 * own number and a matching case.
 */
package com.facebook.internal;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.qr.luckyquiz.ui.task.scratch.ScratchActivity;

import app.dialog3.AdTaskWaitDialog;
import app.dialog3.WithdrawAccountDialog;
import com.qr.luckyquiz.support.LoginSession;

/**
 * The app's own click handler shared by several views (not a Facebook class); {@link #kind} selects
 * whose click it is.
 */
public final class m0_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public m0_2(AdTaskWaitDialog dialog) {
        this.kind = 0;
        this.owner = dialog;
    }

    public m0_2(ScratchActivity activity) {
        this.kind = 1;
        this.owner = activity;
    }

    public m0_2(WithdrawAccountDialog dialog) {
        this.kind = 2;
        this.owner = dialog;
    }

    public m0_2(TextView guide) {
        this.kind = 3;
        this.owner = guide;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                // The withdraw form's account-type list closes.
                ((WithdrawAccountDialog) this.owner).binding.accountTypeDropdown.setVisibility(View.GONE);
                return;
            }
            case 3: {
                // The Binance guide link opens the user's guide page.
                String url = LoginSession.getInstance().getUser().getBinanceURL();
                // TextUtils.isEmpty covers both null and an empty string, so without a link the
                // click does nothing.
                if (!TextUtils.isEmpty(url)) {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return;
            }
            case 1: {
                // The scratch card's action button: the covered card can now be scratched.
                ScratchActivity activity = (ScratchActivity) this.owner;
                activity.binding.scratchView.setEnabled(true);
                activity.binding.btnAction.setVisibility(View.GONE);
                return;
            }
            default: {
                // The web-ad wait dialog's action button: the listener takes the claim, then the
                // dialog closes.
                AdTaskWaitDialog dialog = (AdTaskWaitDialog) this.owner;
                AdTaskWaitDialog.Listener listener = dialog.listener;
                // No listener may be attached; the dialog closes either way.
                if (listener != null) {
                    listener.onRewardClaimed();
                }
                // Dismissing after the callback means the listener runs while the dialog is still
                // showing.
                dialog.dismiss();
                return;
            }
        }
    }
}
