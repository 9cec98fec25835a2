/*
 * Mutable holder for a contact, WeChat id, share link and WeChat flag.
 */
package com.jt.microbusiness.entity;

public class User {
    public String contract;
    public String weChatId, shareUrl;
    public boolean isWeChat;

}
