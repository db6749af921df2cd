package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * This Helper class is used to get {@linkplain AppRequestManager}.
 */
public final class GlideRequests {

    @NonNull
    public static AppRequestManager getRequestManager(@NonNull Context context) {
        // Throws ClassCastException unless Glide.with returns an AppRequestManager for this
        // context.
        return (AppRequestManager) Glide.with(context);
    }
}
