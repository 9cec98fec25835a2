/*
 * Callbacks through which the sticker editor and MultiTouchListener report view changes.
 * MultiTouchListener calls only onUseViewListener when a sticker is touched and
 * onViewMoveListener, with its index and MoveInfo, when it is released.
 */
package com.jt.teamcamera.picedit.marker;

import android.view.View;

import com.jt.teamcamera.picedit.marker.models.MoveInfo;
import com.jt.teamcamera.picedit.marker.models.ViewType;

import java.util.List;

/**
 * PicEditor 和 MultiTouchListener 报告贴图的添加、删除、编辑、移动和画笔变化
 */
public interface OnPicEditListener {

    void onAddViewListener(int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType, View view);

    void onRemoveViewListener(int numberOfAddedViews);

    void onEditChangeListener(View view, List<View> views, ViewType viewType, String text, int colorCode,
                              byte[] picData);

    void onRemoveAllViewListener();

    /**
     * moveInfo can be null when the image has no height yet.
     */
    void onViewMoveListener(int numberOfAddedViews, View view, MoveInfo moveInfo);

    void onUseViewListener(View view);
}
