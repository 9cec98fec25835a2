package com.jt.photo.ui.interfaces;

/**
 * 群成员选择回调：位置和所选成员的id
 */
public interface OnGroupItemClick {
    void OnItemClick(int position, Long id);
}
