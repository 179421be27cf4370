/*
 * An ImageView that keeps a supplied bitmap in its own field and redraws when it changes, logging
 * a stored point on each draw. Every constructor calls createPaint, which sets up two paints, the
 * point and two fixed four-point vertex arrays. onDraw lets ImageView draw first, then stops early
 * while no bitmap is held.
 */
package com.tordetix.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

public class CustomView extends ImageView {

    private static final int WIDTH = 1;
    private static final int HEIGHT = 1;
    private static final int COUNT = 4;
    private static final String TAG = "CustomViewTest";
    private Paint paint;


    /**
     * The size is 2*WIDTH*HEIGHT*COUNT = 2*1*1*4 = 8 floats, room for four x,y pairs; createPaint
     * replaces both arrays with eight-value literals of that same shape.
     */
    private float[] mVerts1 = new float[2 * WIDTH * HEIGHT * COUNT];

    private float[] mVerts2 = new float[2 * WIDTH * HEIGHT * COUNT];
    private final Matrix mMatrix = new Matrix();
    private final Matrix mInverse = new Matrix();

    private float frame_left;
    private float frame_top;
    private float frame_right;
    private float frame_bottom;
    private Paint tpaint;
    private Point point;

    Bitmap imageBitmap;


    class Point {
        float x;
        float y;
    }


    public CustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        createPaint();

    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        createPaint();

    }

    public CustomView(Context context) {
        super(context);
        createPaint();

    }

    /**
     * Each constructor calls this because onDraw reads point.x and point.y, which would throw
     * NullPointerException if point were still null.
     */
    public void createPaint() {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStrokeWidth(15f);
        paint.setStyle(Paint.Style.STROKE);
        point = new Point();
        tpaint = new Paint();
        paint.setStrokeWidth(15f);
        paint.setColor(Color.RED);
        tpaint.setTextSize(30);

        mVerts1 = new float[]{
                248.76965f, 255.58563f,

                444.58835f, 340.5413f,

                219.79648f, 705.3513f,

                447.58856f, 726.3404f
        };

        mVerts2 = new float[]{
                649.3987f, 414.50287f,

                931.1378f, 404.50806f,

                656.3922f, 745.33057f,

                971.1008f, 735.3357f,


        };

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.i(TAG, "X " + point.x + " Y " + point.y);
        if (imageBitmap == null) {
            return;
        }


    }


    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // The bitmap is kept only in imageBitmap and is not passed to ImageView's own
        // setImageBitmap; invalidate schedules onDraw to run again.
        imageBitmap = bitmap;
        invalidate();

    }
}
