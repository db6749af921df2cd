package wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A prize wheel: a disk of equal sectors (sector 1 under the pointer at the top at rest, the rest clockwise) with the
 * go button in its middle. A spin turns the disk a few rounds and stops it with the chosen sector under the pointer.
 */
public class WheelView extends FrameLayout {

    private static final int[] COLORS = {0xFFFFC107, 0xFFE65100};
    private static final int ROUNDS = 5;
    private static final long DURATION = 4000L;

    /** The go button in the middle of the wheel (the screens name it e or spinButton). */
    public final ImageView e;
    public final ImageView spinButton;

    private final Disk disk;
    private final int sectorCount = 8;
    private RotateListener rotateListener;
    private ValueAnimator animator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disk = new Disk(context);
        addView(disk, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        e = new ImageView(context);
        spinButton = e;
        int size = (int) (72 * context.getResources().getDisplayMetrics().density);
        addView(e, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setRotateListener(RotateListener listener) {
        rotateListener = listener;
    }

    /** Spins to sector position (1-based); the listener hears the end. */
    public void spinTo(int position) {
        if (animator != null && animator.isRunning()) {
            return;
        }
        float sweep = 360f / sectorCount;
        float start = disk.getRotation() % 360f;
        // the disk turns clockwise; sector position is under the pointer when the disk stands at -(position-1)*sweep
        float target = 360f * ROUNDS + (360f - (position - 1) * sweep) % 360f;
        animator = ValueAnimator.ofFloat(start, target);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            disk.setRotation((Float) animation.getAnimatedValue());
            if (rotateListener != null) {
                rotateListener.onRotating(animation);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (rotateListener != null) {
                    rotateListener.onRotateEnd(position, String.valueOf(position));
                }
            }
        });
        animator.start();
    }

    /** Spins to sector position (1-based); the gold wheel's name for spinTo. */
    public void a(int position) {
        spinTo(position);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /** The sectors, each a plain colour with its number, sector 1 centred at the top. */
    private final class Disk extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();

        Disk(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight());
            float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2f;
            oval.set(cx - r, cy - r, cx + r, cy + r);
            float sweep = 360f / sectorCount;
            paint.setTextSize(r / 6f);
            for (int i = 0; i < sectorCount; i++) {
                float from = -90f - sweep / 2 + i * sweep;
                paint.setColor(COLORS[i % COLORS.length]);
                canvas.drawArc(oval, from, sweep, true, paint);
                double mid = Math.toRadians(from + sweep / 2);
                paint.setColor(Color.BLACK);
                canvas.drawText(String.valueOf(i + 1), cx + (float) (Math.cos(mid) * r * 0.75),
                        cy + (float) (Math.sin(mid) * r * 0.75), paint);
            }
        }
    }
}
