/*
 * Abstract binding base for a rating dialog layout, holding the rating bar, close image and submit
 * text that a subclass's constructor hands to it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingDialogBinding extends ViewDataBinding {
    @NonNull
    public final ScaleRatingBar ratingBar;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Arguments are matched by position, so a subclass must pass its views in the order image,
     * close, rating bar, submit, title.
     */
    public RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView close, ScaleRatingBar ratingBar, TextView submit, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.ivClose = close;
        this.tvSubmit = submit;
    }
}
