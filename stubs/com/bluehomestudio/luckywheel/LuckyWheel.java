// Stand-in for the LuckyWheel widget library, which no registry here serves: a small working
// wheel written from the game's calls.
package com.bluehomestudio.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/** A wheel of slices, item 1 first and the rest clockwise, under a pointer at the top. */
public class LuckyWheel extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final RectF place = new RectF();
    private final Path pointer = new Path();
    private List<WheelItem> items = new ArrayList<>();
    private OnLuckyWheelReachTheTarget target;
    // Clockwise turn of the wheel in degrees; at 0 item 1 is under the pointer.
    private float angle;

    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addWheelItems(List<WheelItem> wheelItems) {
        items = wheelItems;
        invalidate();
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget listener) {
        target = listener;
    }

    /** Turns the wheel five times round and on until item number (1-based) is under the pointer. */
    public void rotateWheelTo(int number) {
        float sweep = 360f / items.size();
        ValueAnimator animator = ValueAnimator.ofFloat(angle % 360, 5 * 360 - (number - 1) * sweep);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (target != null) target.onReachTarget();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy);
        float sweep = 360f / Math.max(items.size(), 1), icon = radius / 8;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 9);
        canvas.save();
        canvas.rotate(angle, cx, cy);
        for (WheelItem item : items) {
            // Each slice is drawn straight up, centred on the top, then the canvas turns on by one.
            paint.setColor(item.color);
            canvas.drawArc(bounds, -90 - sweep / 2, sweep, true, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(item.text, cx, cy - radius * 0.8f, paint);
            if (item.bitmap != null) {
                place.set(cx - icon / 2, cy - radius * 0.7f, cx + icon / 2, cy - radius * 0.7f + icon);
                canvas.drawBitmap(item.bitmap, null, place, null);
            }
            canvas.rotate(sweep, cx, cy);
        }
        canvas.restore();
        pointer.reset();
        pointer.moveTo(cx - icon / 2, cy - radius);
        pointer.lineTo(cx + icon / 2, cy - radius);
        pointer.lineTo(cx, cy - radius + icon);
        pointer.close();
        paint.setColor(Color.BLACK);
        canvas.drawPath(pointer, paint);
    }
}
