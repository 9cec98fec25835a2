package com.jt.photo.ui.interfaces;

/**
 * 单聊设置界面
 */
public interface WxAloneBaseSetViewInterface {
    void setMyPerson(String name, String imagename);

    void setOtherPerson(String name, String imagename);

    void SetChatBackground(String imagename);

    void setChatInfo(String key, boolean values);

    boolean getChatInfo(String key, boolean defValue);
}
