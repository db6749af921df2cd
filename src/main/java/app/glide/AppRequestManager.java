package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.kaka.base.support.AppRequestBuilder;
import com.kaka.base.support.AppRequestOptions;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * This Class is an extend of {@linkplain RequestManager} that hands out {@linkplain AppRequestBuilder}s.
 */
public class AppRequestManager extends RequestManager {

    /**
     * Request manager whose builders are AppRequestBuilder, so callers can cast results of as,
     * asBitmap, asDrawable, asGif and load.
     */
    public AppRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public RequestManager addDefaultRequestListener(RequestListener requestListener) {
        // Returns this for chaining; the same listener added twice is kept twice.
        super.addDefaultRequestListener(requestListener);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder as(@NonNull Class resourceClass) {
        // The casts in asDrawable and asGif hold only while the superclass builds through this method.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder asBitmap() {
        // The bitmap decode options are applied to the app builder; the cast needs apply to keep
        // that type.
        return (AppRequestBuilder) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder asGif() {
        return (AppRequestBuilder) super.asGif();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(@Nullable Object model) {
        // Sets the model through load(Object); isModelSet goes with model, so a null model still
        // counts as set.
        AppRequestBuilder builder = (AppRequestBuilder) asDrawable();
        builder.load(model);
        return builder;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load(@Nullable String string) {
        RequestBuilder builder = asDrawable();
        builder.load(string);
        return (AppRequestBuilder) builder;
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions request) {
        // Stored options are always AppRequestOptions; any other kind is applied onto a fresh
        // AppRequestOptions first.
        if (request instanceof AppRequestOptions) {
            super.setRequestOptions(request);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(request));
        }

    }
}
