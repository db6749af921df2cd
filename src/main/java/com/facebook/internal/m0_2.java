package com.facebook.internal;

import android.view.View;

import app.dialog3.AdTaskWaitDialog;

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

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                // The web-ad wait dialog's action button: the listener takes the claim, then the
                // dialog closes.
                AdTaskWaitDialog dialog = (AdTaskWaitDialog) this.owner;
                AdTaskWaitDialog.Listener listener = dialog.listener;
                if (listener != null) {
                    listener.onRewardClaimed();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
