/*
 * Subclasses Glide's RequestBuilder and overrides chain methods that return the builder, casting
 * super's result back to this type. Glide returns either the same builder or a clone of it, and a
 * clone keeps the runtime class, so the cast holds.
 */
package com.kaka.base.support;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * The app's request builder, handed out by app.glide.AppRequestManager; its option calls keep
 * this type so a chain ends in into(ImageView).
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    public AppRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // An option method without an override here returns a plain RequestBuilder, and the rest
        // of the chain loses this type.
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        // Same cast as apply; the drawable resource is shown when the load fails.
        return (AppRequestBuilder<TranscodeType>) super.error(resourceId);
    }
}
