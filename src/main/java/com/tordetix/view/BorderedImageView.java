package com.tordetix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

/**
 * An ImageView that draws a border round its edges while the border is shown.
 */
public class BorderedImageView extends ImageView {

    private final Paint borderPaint = new Paint();
    private boolean borderVisible;

    public BorderedImageView(Context context) {
        super(context);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on the view's edge, so about half of it falls outside and is cut
        // off.
        borderPaint.setStrokeWidth(4f);
    }

    /**
     * True draws the border, false drops it.
     */
    public void removeBorder(boolean isVisible) {
        borderVisible = isVisible;
        // Redraws now so the change shows without waiting for another redraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The border is drawn after the image so it lies on top.
        super.onDraw(canvas);
        if (borderVisible) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
        }
    }
}
