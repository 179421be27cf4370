/*
 * Maps an effect number to a fresh GPUImage filter for EditorActivity.applyEffect, which runs it
 * over the untouched photo. Each call builds a new object with the filter's no-argument
 * constructor, so every effect runs at the library's default strength and no filter is shared
 * between calls. The numbering is fixed by position: moving a case changes which effect a stored
 * type, such as currentEffect, brings up.
 */
package com.tordetix.util;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * The editor's effects: filter type n (1 to 25, as in AdapterData.effIcon and effRes) names one
 * GPUImage filter. Any other type leaves the image as it is.
 */
public class GPUImageFilterTools {

    /**
     * The result is never null, since every path, the default included, returns a new filter.
     */
    public static GPUImageFilter createFilterForType(Context context, int type) {
        switch (type) {
            // Types 1, 8, 9, 17, 18 and 19 change tone or colour across the whole image without
            // moving any pixels.
            case 1:
                return new GPUImageContrastFilter();
            case 2:
                return new GPUImageGrayscaleFilter();
            case 3:
                return new GPUImageSepiaToneFilter();
            case 4:
                return new GPUImageSharpenFilter();
            case 5:
                // Types 5 and 14 both trace the image's edges rather than recolour it.
                return new GPUImageSobelEdgeDetectionFilter();
            case 6:
                return new GPUImageColorInvertFilter();
            case 7:
                // Types 7, 20 and 24 change detail: pixelation into blocks, Gaussian blur, and
                // Kuwahara smoothing.
                return new GPUImagePixelationFilter();
            case 8:
                return new GPUImageSaturationFilter();
            case 9:
                return new GPUImageExposureFilter();
            case 10:
                return new GPUImageHighlightShadowFilter();
            case 11:
                return new GPUImageMonochromeFilter();
            case 12:
                return new GPUImageVignetteFilter();
            case 13:
                return new GPUImageToonFilter();
            case 14:
                return new GPUImageSketchFilter();
            case 15:
                return new GPUImageEmbossFilter();
            case 16:
                return new GPUImagePosterizeFilter();
            case 17:
                return new GPUImageGammaFilter();
            case 18:
                return new GPUImageBrightnessFilter();
            case 19:
                return new GPUImageHueFilter();
            case 20:
                return new GPUImageGaussianBlurFilter();
            case 21:
                return new GPUImageCrosshatchFilter();
            case 22:
                return new GPUImageHazeFilter();
            case 23:
                // Types 23 and 25 bend the picture's geometry around its centre, so they move
                // pixels rather than recolour them.
                return new GPUImageSwirlFilter();
            case 24:
                return new GPUImageKuwaharaFilter();
            case 25:
                return new GPUImageBulgeDistortionFilter();
            default:
                // The base filter draws its input unchanged, so type 0, a negative number or
                // anything above 25 shows the plain photo.
                return new GPUImageFilter();
        }
    }
}
