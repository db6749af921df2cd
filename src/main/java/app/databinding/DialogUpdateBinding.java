/*
 * Holds four of the update dialog's ten views as final fields with generic names: one image and
 * three texts. A subclass passes all ten by position, but only these four are stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the update dialog. It exposes one icon and three texts.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    /**
     * The three text fields are plain TextViews with no bound values, so callers set their text
     * directly.
     */
    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    /**
     * Fields are taken by position, not by parameter name. closeButton is the second image
     * argument, and the three texts are the first, second and fifth text arguments.
     */
    public DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, ImageView shareImage, ProgressBar percentProgress, LinearLayout tabsContainer, LinearLayout titleContainer, TextView badgeText, TextView subtitleText, TextView triviaRankList, TextView rankList, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = shareImage;
        this.primaryText = badgeText;
        this.secondaryText = subtitleText;
        this.tertiaryText = countText;
    }
}
