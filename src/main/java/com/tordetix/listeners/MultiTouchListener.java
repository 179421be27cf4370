/*
 * Turns the touch events of one view into moves of that view. It tracks the last finger position
 * for dragging and, when a second finger lands, the starting span, angle, scale and rotation of
 * the pinch. onTouch maps the first two pointers into parent coordinates, switches on the action,
 * and tells the callback on the first touch and the final lift. Each instance holds the gesture
 * state of a single view.
 */
package com.tordetix.listeners;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the view it is set on: one finger drags it, two fingers scale and rotate it. Finger
 * positions are taken in the parent's coordinates, so they stay put while the view moves under
 * them.
 */
public class MultiTouchListener implements View.OnTouchListener {

    public interface TouchCallbackListener {
        public void onTouchCallback(View view);

        public void onTouchUpCallback(View view);
    }

    private TouchCallbackListener touchCallbackListener;
    private float lastX;
    private float lastY;
    private float startSpan;
    private float startAngle;
    private float startScale;
    private float startRotation;

    /** The gestures need nothing of the activity; it may be null. */
    public MultiTouchListener(Activity activity) {
    }

    public void setOnTouchCallbackListener(TouchCallbackListener listener) {
        this.touchCallbackListener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // At most two pointers are read and a third finger is ignored, so a one-finger event fills
        // two slots and a two-finger event fills four.
        float[] points = new float[2 * Math.min(event.getPointerCount(), 2)];
        for (int i = 0; i < points.length / 2; i++) {
            points[2 * i] = event.getX(i);
            points[2 * i + 1] = event.getY(i);
        }
        view.getMatrix().mapPoints(points);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = points[0];
                lastY = points[1];
                touchCallbackListener.onTouchCallback(view);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The start values are kept so that each move sets scale and rotation from the
                // gesture's start, not by adding up small steps.
                startSpan = span(points);
                startAngle = angle(points);
                startScale = view.getScaleX();
                startRotation = view.getRotation();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays goes on dragging from where it is.
                int staying = event.getActionIndex() == 0 ? 1 : 0;
                lastX = points[2 * staying];
                lastY = points[2 * staying + 1];
                break;
            case MotionEvent.ACTION_MOVE:
                if (points.length == 2) {
                    view.setTranslationX(view.getTranslationX() + points[0] - lastX);
                    view.setTranslationY(view.getTranslationY() + points[1] - lastY);
                    lastX = points[0];
                    lastY = points[1];
                } else {
                    // For example, with start scale 1, start span 100 px and span now 150 px, the
                    // scale is 1.5; with start rotation 10, start angle 0 and angle now 30, the
                    // rotation is 40.
                    float scale = startScale * span(points) / startSpan;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    view.setRotation(startRotation + angle(points) - startAngle);
                }
                break;
            case MotionEvent.ACTION_UP:
                touchCallbackListener.onTouchUpCallback(view);
                break;
        }
        // Returning true claims the whole gesture, so the later move and up events reach this
        // listener.
        return true;
    }

    private static float span(float[] points) {
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    private static float angle(float[] points) {
        return (float) Math.toDegrees(Math.atan2(points[3] - points[1], points[2] - points[0]));
    }
}
