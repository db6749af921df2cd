/*
 * Binding adapter that loads an image into an ImageView through the app's Glide request manager,
 * using an optional drawable resource as both the placeholder and the error image. It returns
 * without loading when ViewExt.isUsable rejects the view's context. With an empty URL and a
 * resource set, it loads the resource itself; with neither, it leaves the view unchanged.
 */
package app.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.RequestBuilder;
import com.kaka.base.support.AppRequestBuilder;
import com.kaka.base.support.AppRequestOptions;

import app.glide.AppRequestManager;
import app.glide.GlideRequests;
import ext.ViewExt;

public final class ImageBindings {

    /**
     * Because requireAll is false, either attribute may be omitted; an omitted placeholderRes
     * arrives as 0, which the branches below read as no placeholder.
     */
    @BindingAdapter(requireAll = false, value = {"url", "placeholderRes"})
    public static void loadImage(ImageView imageView, String url, @DrawableRes int placeholderRes) {
        if (!ViewExt.isUsable(imageView.getContext())) return;
        if (!TextUtils.isEmpty(url)) {
            if (placeholderRes == 0) {
                RequestBuilder<?> request = GlideRequests.getRequestManager(imageView.getContext()).asDrawable();
                request.load(url);
                ((AppRequestBuilder) request).into(imageView);
            } else {
                RequestBuilder<?> request = GlideRequests.getRequestManager(imageView.getContext()).asDrawable();
                request.load(url);
                ((AppRequestBuilder) request).apply(new AppRequestOptions().placeholder(placeholderRes)).error(placeholderRes).into(imageView);
            }
        } else if (placeholderRes != 0){
            AppRequestManager requestManager = GlideRequests.getRequestManager(imageView.getContext());
            Integer resource = placeholderRes;
            ((AppRequestBuilder) requestManager.asDrawable().load(resource)).into(imageView);
        }
    }
}
