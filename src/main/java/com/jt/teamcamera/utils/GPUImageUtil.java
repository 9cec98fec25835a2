/*
 * Turns an integer filter code into a newly built GPUImage filter for a renderer such as the one
 * in SavePhotoUtils.compose. Only the ten codes listed in the switch give a filter. Every other
 * code gives null, so callers must check the result before setting it on a renderer.
 */
package com.jt.teamcamera.utils;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * 滤镜编号转 GPUImage 滤镜；原图（及未知编号）返回 null
 */
public class GPUImageUtil {

    /**
     * Each call creates a new filter object instead of sharing one, so two photos never hold the
     * same filter instance.
     */
    public static GPUImageFilter createFilterForType(int type) {
        switch (type) {
            case 7:
                return new GPUImageSepiaToneFilter();      // 怀旧
            case 42:
                return new GPUImageBilateralBlurFilter();  // 柔光
            case 11:
                return new GPUImageEmbossFilter();         // 浮雕
            case 21:
                return new GPUImageVignetteFilter();       // 晕影
            case 53:
                return new GPUImageSketchFilter();         // 素描
            case 55:
                return new GPUImageToonFilter();           // 卡通
            case 0:
                // The only filter given an explicit parameter. Brightness is raised by 0.2 on the
                // library's scale, where 0 leaves the image unchanged.
                return new GPUImageBrightnessFilter(0.2f); // 变亮
            case 2:
                return new GPUImageColorInvertFilter();    // 反色
            case 46:
                return new GPUImageGaussianBlurFilter();   // 模糊
            case 50:
                return new GPUImageGrayscaleFilter();      // 黑白
            // Any code not listed, negative ones included, gives null rather than a pass-through
            // filter.
            default:
                return null;
        }
    }
}
