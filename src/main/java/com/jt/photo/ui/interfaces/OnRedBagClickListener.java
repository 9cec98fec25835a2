package com.jt.photo.ui.interfaces;

import com.jt.photo.bean.MsgAloneBean;

/**
 * 聊天中红包的点击回调
 */
public interface OnRedBagClickListener {
    void OnRedBagClick(MsgAloneBean bean);
}
