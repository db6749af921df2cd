// Stand-in for a small callback of the in-app messaging copy (reports an error or dismiss with the installation id), written from DispatchWorker's calls.
package com.applovin.exoplayer2.a;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

import app.inappmessaging.worker.WithdrawFormFragment;
import model.DisplayMessage;

public final class m_2 implements OnSuccessListener<String> {
    private final WithdrawFormFragment logger;
    private final DisplayMessage message;
    private final Object reason;

    public m_2(WithdrawFormFragment logger, DisplayMessage message, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason reason) {
        this.logger = logger;
        this.message = message;
        this.reason = reason;
    }

    public m_2(WithdrawFormFragment logger, DisplayMessage message, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType type) {
        this.logger = logger;
        this.message = message;
        this.reason = type;
    }

    @Override
    public void onSuccess(String installationId) {
        logger.reportWithId(installationId);
        logger.logEvent(message, String.valueOf(reason), false);
    }
}
