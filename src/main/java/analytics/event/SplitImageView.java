/*
 * Shows one half of a bitmap stretched to fill the view. setImageBitmap splits the bitmap into
 * left and right half rectangles and picks one as sourceRect according to swapHalves. onDraw then
 * draws that source into the view's drawing rectangle.
 */
package analytics.event;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public final class SplitImageView extends View {

    /**
     * This flag is read only in setImageBitmap, so changing it later has no effect until the next
     * bitmap is set.
     */
    public boolean             swapHalves = false;
    public Bitmap              image = null;
    public Rect                rightRect = null;
    public Rect                leftRect = null;
    public Rect                sourceRect = null;
    /**
     * This rectangle is refilled with the view bounds on every draw instead of being allocated
     * anew.
     */
    public Rect                destRect = new Rect();

    public SplitImageView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until setImageBitmap has run.
        if (this.sourceRect == null)
            return;
        if (this.image == null)
            return;
        getDrawingRect(this.destRect);
        canvas.drawBitmap(this.image, this.sourceRect, this.destRect, null);
    }

    /**
     * The bitmap must be non-null, because its width and height are read at once.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.image = bitmap;
        int w = this.image.getWidth();
        int h = this.image.getHeight();
        // Integer division puts the odd column in the right half: for width 101, the left half
        // covers x 0 to 50 (50 px) and the right half covers x 50 to 101 (51 px).
        int wby2 = w / 2;
        this.leftRect = new Rect(0, 0, wby2, h);
        this.rightRect = new Rect(wby2, 0, w, h);
        if (this.swapHalves)
            this.sourceRect = this.rightRect;
        else
            this.sourceRect = this.leftRect;
    }
}
