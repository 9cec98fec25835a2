/*
 * Callbacks for brush views being added or removed and drawing starting or stopping.
 */
package com.jt.teamcamera.picedit.marker;

import com.jt.teamcamera.picedit.marker.widget.BrushView;

public interface BVChangeListener {

  void onViewAdd(BrushView brushView);

  void onViewRemoved(BrushView brushView);

  void onStartDrawing();

  void onStopDrawing();
}
