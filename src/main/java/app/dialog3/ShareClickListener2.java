/*
 * Handles clicks in the share dialog. The constructor's kind picks the action: 0 shares through
 * one fixed app package, 1 shares through any app the system offers, and any other value swaps the
 * shown text for a random entry from the logged-in user's share list. Both share actions build a
 * plain-text SEND intent from the text on screen followed by the dialog's url, then open it in a
 * chooser from the dialog's activity. The random-text action reads the user twice from the
 * LoginSession singleton.
 */
package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.toast.ToastUtils;
import com.qr.luckyquiz.R;
import com.qr.luckyquiz.support.LoginSession;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;

/**
 * Click handler of the share dialog; {@code kind} selects sharing through Twitter,
 * sharing through any app or picking a new share text.
 */
public final class ShareClickListener2 implements View.OnClickListener {
    public final int kind;
    public final ShareDialog dialog;

    public ShareClickListener2(ShareDialog shareDialog, int i) {
        this.kind = i;
        this.dialog = shareDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays false when the dialog has no activity, so that case falls through to the
        // not-installed toast.
        boolean installed = false;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Context context = dialog.getActivity();
                if (context != null) {
                    PackageManager packageManager = context.getPackageManager();
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // which is how installation is detected here.
                        packageManager.getPackageInfo("com.twitter.android", 1);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        installed = false;
                    }
                }
                if (installed) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    StringBuilder sb = new StringBuilder();
                    // The message is the visible text with the url appended directly after it,
                    // with no separator.
                    sb.append(dialog.binding.contentText.getText());
                    String url = dialog.url;
                    if (url != null) {
                        sb.append(url);
                        intent.putExtra("android.intent.extra.TEXT", sb.toString());
                        intent.setPackage("com.twitter.android");
                        Activity activity = dialog.getActivity();
                        if (activity != null) {
                            // With no activity the share is skipped without any message.
                            activity.startActivity(Intent.createChooser(intent, ""));
                            return;
                        }
                        return;
                    }
                    // A null url throws an UninitializedPropertyAccessException instead of
                    // sharing.
                    Intrinsics.throwUninitializedPropertyAccessException("url");
                    throw null;
                }
                ToastUtils.showToast(dialog.getString(R.string.relative_apk_not_install));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                StringBuilder sb = new StringBuilder();
                sb.append(dialog.binding.contentText.getText());
                String url = dialog.url;
                if (url != null) {
                    sb.append(url);
                    // Same intent as the branch above but without setPackage, so the chooser lists
                    // every app that accepts plain text.
                    intent.putExtra("android.intent.extra.TEXT", sb.toString());
                    Activity activity = dialog.getActivity();
                    if (activity != null) {
                        activity.startActivity(Intent.createChooser(intent, ""));
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                TextView textView = dialog.binding.contentText;
                // A null or empty shareContent leaves the text empty.
                List<String> shareContent = LoginSession.getInstance().getUser().getShareContent();
                String shareText = null;
                if (shareContent != null && !shareContent.isEmpty()) {
                    // Each click picks uniformly at random, so the same text can come up twice in
                    // a row.
                    String picked = (String) CollectionsKt.random(shareContent, Random.Default);
                    if (picked != null) {
                        // Every "{homeID}" placeholder is replaced with the user's home id,
                        // matched case-sensitively. For example, "Join {homeID}" with id 42
                        // becomes "Join 42".
                        shareText = StringsKt.replace(picked, "{homeID}", String.valueOf(LoginSession.getInstance().getUser().getHomeId()), false);
                    }
                }
                // A null text shows as empty in the view.
                textView.setText(shareText);
                return;
            }
        }
    }
}
