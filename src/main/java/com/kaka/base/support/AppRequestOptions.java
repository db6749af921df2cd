package com.kaka.base.support;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options; app.glide.AppRequestManager keeps its default options in this type.
 */
public class AppRequestOptions extends RequestOptions {
}
