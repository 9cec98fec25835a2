/*
 * Carries one message over the app's event bus: an event tag from the constants below, plus
 * whichever payload fits that tag. Each constructor sets the tag and only its own payload fields,
 * leaving the rest null or false, so a subscriber must check getEvent before reading a payload.
 * AddQRCodeActivity, for example, posts ADD_STICKER with a Sticker and reacts to UPDATE_CODE by
 * reading getValue.
 */
package com.jt.teamcamera.models;

import com.jt.teamcamera.picedit.marker.models.Sticker;
import com.jt.teamcamera.team.models.Dynamic;

public class EventStrings {

    /**
     * Subscribers compare these tags with equals, so each value must stay distinct. The text of
     * EVENT_REFRESH_PATH differs from its constant name, so match on the constant, not on the
     * text.
     */
    public static final String SCROLL_ENABLE = "scroll_enable";
    public static final String GET_PHONE_CODE = "get_phone_code";
    public static final String ADD_STICKER = "add_sticker";
    public static final String UPDATE_CODE = "update_code";
    public static final String UPDATE_USER_INFO = "update_user_info";
    public static final String UPDATE_MEMBER_LIST = "update_member_list";
    public static final String EXCHANGE_TEAM_INFO = "exchange_team_info";
    public static final String ADD_DYNAMIC = "add_dynamic";
    public static final String EVENT_DELETE_DYNAMICS = "delete_dynamics";
    public static final String FINISH_SELECT_VIDEO = "finish_select_video";
    public static final String FINISH_TEAM_MANAGE = "finish_team_manage";
    public static final String FINISH_WX_PAY = "finish_wx_pay";
    public static final String EVENT_REFRESH_PATH = "refresh_music";

    private Sticker sticker;
    private String event;
    private String value;
    private Dynamic dynamic;
    /**
     * Stays false unless the boolean constructor is used.
     */
    private boolean canScroll;
    private String province;
    private String city;

    public EventStrings(String event, String value) {
        this.event = event;
        this.value = value;
    }

    public EventStrings(String event, boolean canScroll) {
        this.event = event;
        this.canScroll = canScroll;
    }

    public EventStrings(String event, Sticker sticker) {
        this.event = event;
        this.sticker = sticker;
    }

    public EventStrings(String event, Dynamic dynamic) {
        this.event = event;
        this.dynamic = dynamic;
    }

    /**
     * Used when a value comes with a location; province and city are kept apart from value.
     */
    public EventStrings(String event, String province, String city, String value) {
        this.event = event;
        this.province = province;
        this.city = city;
        this.value = value;
    }

    /**
     * Sets the public path and name fields declared further down, not value. Java tells this
     * overload apart from the four-string one only by the number of arguments.
     */
    public EventStrings(String event, String path, String name) {
        this.event = event;
        this.path = path;
        this.name = name;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public Sticker getSticker() {
        return sticker;
    }

    public void setSticker(Sticker sticker) {
        this.sticker = sticker;
    }

    public Dynamic getDynamic() {
        return dynamic;
    }

    public void setDynamic(Dynamic dynamic) {
        this.dynamic = dynamic;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String path;
    public String name;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
