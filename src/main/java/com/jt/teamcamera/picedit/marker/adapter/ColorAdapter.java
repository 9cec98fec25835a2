/*
 * Passes the color list up unchanged, so binding and the selected-item border come entirely from
 * PaintColorAdapter.
 */
package com.jt.teamcamera.picedit.marker.adapter;

import java.util.List;

/**
 * 二维码调色板的颜色格子，和画笔颜色条一样显示与选中
 */
public class ColorAdapter extends PaintColorAdapter {

    public ColorAdapter(List<Integer> colors) {
        super(colors);
    }
}
