/*
 * Exposes a rectangle of a camera frame's luminance plane to zxing. Each row is copied straight
 * out of yuvData by offset, so no conversion is done and only the leading Y bytes are read.
 */
package com.jt.photo.google.zxing.camera;

import com.google.zxing.LuminanceSource;

/**
 * YUV 数据（前 dataWidth*dataHeight 字节为亮度）中裁出的一块，供 zxing 识别
 */
public class PlanarYUVLuminanceSource extends LuminanceSource {
    private final byte[] yuvData;
    private final int dataWidth;
    private final int left;
    private final int top;

    public PlanarYUVLuminanceSource(byte[] yuvData, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        super(width, height);
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.yuvData = yuvData;
        this.dataWidth = dataWidth;
        this.left = left;
        this.top = top;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        int width = getWidth();
        // The caller's buffer is reused when it is long enough; otherwise a new one is made.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Row y starts at (y + top) * dataWidth + left. For example, dataWidth 640, top 50 and
        // left 100 give 32100 for y = 0.
        System.arraycopy(yuvData, (y + top) * dataWidth + left, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        int width = getWidth();
        int height = getHeight();
        byte[] matrix = new byte[width * height];
        for (int y = 0; y < height; y++) {
            System.arraycopy(yuvData, (y + top) * dataWidth + left, matrix, y * width, width);
        }
        return matrix;
    }
}
