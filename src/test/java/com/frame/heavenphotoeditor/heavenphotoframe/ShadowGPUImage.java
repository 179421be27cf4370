package com.frame.heavenphotoeditor.heavenphotoframe;

import android.content.Context;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Stand-in for the GPU: Robolectric has no OpenGL ES, so GPUImage's rendering is replaced here. It
 * skips the GL check, keeps the filter it is given and returns a copy of the bitmap.
 */
@Implements(GPUImage.class)
public class ShadowGPUImage {

    /** The filter and the result of the last bitmap rendered. */
    public static GPUImageFilter lastFilter;
    public static Bitmap lastResult;

    private GPUImageFilter filter;

    /**
     * Empty, so the GL support check in the real constructor is skipped.
     */
    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /**
     * No GL surface exists, so there is nothing to redraw.
     */
    @Implementation
    protected void requestRender() {
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        lastFilter = filter;
        // The copy is mutable, and a new object each call, so tests can assertSame against it.
        lastResult = bitmap.copy(bitmap.getConfig(), true);
        return lastResult;
    }
}
