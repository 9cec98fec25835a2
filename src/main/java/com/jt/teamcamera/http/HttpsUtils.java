/*
 * Wraps each server call the app makes as a static method. Each method joins Key.HOST_URL with an
 * endpoint name from the constants below and builds the form parameters with MapsUtils, or with
 * the SDK's MapUtils for common maps. It then hands both, with the caller's callback, to the
 * shared HttpUtils instance's post. No state is kept here and nothing is returned, so callers must
 * handle the response in the callback. Several methods share one parameter builder or one
 * endpoint, so changing a builder can affect more than one request.
 */
package com.jt.teamcamera.http;

import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;
import com.jt.teamcamera.constant.Key;
import com.jt.teamcamera.models.UserInfo;
import com.jt.teamcamera.team.models.Team;

public class HttpsUtils {


    /**
     * Endpoint names are appended to Key.HOST_URL with no separator added, so each must be the
     * exact method name the server expects. The public ones can also be read from other classes.
     */
    public static final String URL_GET_TAG = "water.tag";
    private static final String GET_CONTACT = "rmt.fans_down";
    private static final String GET_PHONE_PROVINCE = "rmt.getphonecity";
    private static final String GET_PHONE_CITY = "rmt.getphoneisp";
    private static final String GET_PHONE_CODE = "rmt.getphonecode";
    private static final String URL_GET_USERINFO = "water.get_userinfo";  //获取用户信息
    private static final String URL_SET_USERINFO = "water.set_userinfo";   //设置用户信息
    private static final String URL_GET_GROUP = "water.poster.get_group";   //获取分组
    private static final String URL_GET_GROUP_INFO = "water.poster.get_poster";   //获取分组数据
    private static final String URL_SET_TEAM_INFO = "water.set_team_info";
    private static final String URL_JOIN_TEAM = "water.join_team";
    public static final String URL_TEAM_LIST = "water.my_team_list";
    private static final String URL_SEARCH_TEAM = "water.search_team";
    private static final String URL_CREATE_TEAM = "water.create_team";
    private static final String URL_TEAM_MBMBER = "water.team_members";
    private static final String URL_EXAMINE_LIST = "water.team_examine_list";
    private static final String URL_PASS_EXAMINE = "water.team_user_examine";
    private static final String URL_SET_LEVEL = "water.team_member_set_level";
    private static final String URL_REMOVE_MEMBER = "water.team_remove_member";
    private static final String URL_DEL_TEAM = "water.del_team";
    private static final String URL_QUIT_TEAM= "water.quit_team";
    private static final String URL_TEAM_DYNAMICS= "water.get_team_dynamics";
    private static final String URL_ADD_DYNAMICS= "water.add_dynamics";
    private static final String URL_DEL_DYNAMICS= "water.del_dynamics";
    private static final String URL_ADD_CARD= "water.add_card";
    private static final String URL_LIST_CARD= "water.list_card";
    private static final String URL_STICK_CARD= "water.stick_card";
    public static final String URL_GET_WATER_GROUP = "water.group";
    public static final String URL_GET_STICKER_GROUP = "water.sticker";
    public static final String URL_GET_POSTER_GROUP = "water.poster";
    private static final String URL_LIST_GOODS = "water.get_goods";
    private static final String URL_POST_GOODS = "water.edit_goods";

    /**
     * 获取通讯录信息
     */
    public static void getContact(int page, int count, String jsonData, String udid, BaseCallback callback) {
        // page and count select which slice of results comes back. The contact JSON and the udid
        // are handed to MapsUtils.getContact to build the form.
        HttpUtils.getInstance().post(Key.HOST_URL + GET_CONTACT, MapsUtils.getContact(page, count, jsonData, udid), callback);
    }

    /**
     * 获取省份信息
     * @param callback
     */
    public static void getPhoneProvince(BaseCallback callback){
        // Sends only the SDK's common parameter map, so no caller input shapes this request.
        HttpUtils.getInstance().post(Key.HOST_URL+GET_PHONE_PROVINCE, MapUtils.getCurrencyMap(), callback);
    }



    /**
     * 获取手机运营商
     * @param phone
     * @param callback
     */
    public static void getPhoneCity(String phone, BaseCallback callback){
        // Posts to the endpoint held in GET_PHONE_CITY, rmt.getphoneisp, with the phone number as
        // the only caller input.
        HttpUtils.getInstance().post(Key.HOST_URL+GET_PHONE_CITY, MapsUtils.getPhoneCity(phone), callback);
    }


    public static void getPhoneCode(String phone, String channel, BaseCallback callback){
        // Phone and channel are both given to MapsUtils.getPhoneCode for the code request.
        HttpUtils.getInstance().post(Key.HOST_URL+GET_PHONE_CODE, MapsUtils.getPhoneCode(phone, channel), callback);
    }

    public static void getUserInfo(BaseCallback<DataResultBean<UserInfo>> callback){
        // The callback is typed to DataResultBean<UserInfo>. Parameters come from the SDK's common
        // user map rather than MapsUtils.
        HttpUtils.getInstance().post(Key.HOST_URL + URL_GET_USERINFO, MapUtils.getCommonUserMap(), callback);
    }

    public static void setUserInfo(UserInfo userInfo, BaseCallback callback){
        // The whole UserInfo is turned into form fields by MapsUtils.setUserInfo, so a field left
        // out there is never sent.
        HttpUtils.getInstance().post(Key.HOST_URL + URL_SET_USERINFO, MapsUtils.setUserInfo(userInfo), callback);
    }

    public static void getGroup(String appKey, BaseCallback callback){
        HttpUtils.getInstance().post(Key.HOST_URL + URL_GET_GROUP, MapsUtils.getGroup(appKey), callback);
    }

    public static void getGroupInfo(String groupId, int page, int pageSize, BaseCallback callback){
        // page and pageSize are forwarded for paging within the chosen group.
        HttpUtils.getInstance().post(Key.HOST_URL + URL_GET_GROUP_INFO, MapsUtils.getGroupInfo(groupId, page, pageSize), callback);
    }

    public static void createTeam(String teamName, String teamDesc, String coverUrl, int isNeedCheck,  BaseCallback baseCallback){
        // MapsUtils.createTeam takes the cover URL first, then name, description and the
        // isNeedCheck flag, so the order differs from this method's parameters. Keep both in step
        // when editing either one.
        HttpUtils.getInstance().post(Key.HOST_URL + URL_CREATE_TEAM, MapsUtils.createTeam(coverUrl, teamName, teamDesc, isNeedCheck), baseCallback);
    }

    public static void getTeamList(int offset, int count,  BaseCallback baseCallback){
        // offset and count page through the team list.
        HttpUtils.getInstance().post(Key.HOST_URL + URL_TEAM_LIST, MapsUtils.getTeamList(offset, count), baseCallback);
    }

    public static void searchTeam(long teamId,   BaseCallback baseCallback){
        HttpUtils.getInstance().post(Key.HOST_URL + URL_SEARCH_TEAM, MapsUtils.searchTeam(teamId), baseCallback);
    }

    public static void joinTeam(long teamId, String date,   BaseCallback baseCallback){
        // The date string is forwarded unchanged in meaning alongside the team id.
        HttpUtils.getInstance().post(Key.HOST_URL + URL_JOIN_TEAM, MapsUtils.joinTeam(teamId, date), baseCallback);
    }

    public static void setTeamInfo(Team team,   BaseCallback baseCallback){
        HttpUtils.getInstance().post(Key.HOST_URL + URL_SET_TEAM_INFO, MapsUtils.setTeamInfo(team), baseCallback);
    }

    public static void getTeamMembers(long teamId,   BaseCallback baseCallback){
        // Reuses MapsUtils.searchTeam because this request also needs only the team id, so a
        // change to that builder changes this request too.
        HttpUtils.getInstance().post(Key.HOST_URL + URL_TEAM_MBMBER, MapsUtils.searchTeam(teamId), baseCallback);
    }

    public static void getExamineList(int offset,int count, long teamId,    BaseCallback baseCallback){
        // Paged like the team list, but scoped to one team by teamId.
        HttpUtils.getInstance().post(Key.HOST_URL + URL_EXAMINE_LIST, MapsUtils.getExamineList(offset, count, teamId), baseCallback);
    }

    public static void passExamine(long teamId, long userId, int isAgree,  BaseCallback baseCallback){
        // isAgree is sent as an int flag for the member identified by userId.
        HttpUtils.getInstance().post(Key.HOST_URL + URL_PASS_EXAMINE, MapsUtils.passExamine(teamId, userId, isAgree), baseCallback);
    }

    public static void setMemberLevel(long teamId, String userId, String level,  BaseCallback baseCallback){
        // Unlike passExamine, userId and level are strings here, passed as given to
        // MapsUtils.setMemberLevel.
        HttpUtils.getInstance().post(Key.HOST_URL + URL_SET_LEVEL, MapsUtils.setMemberLevel(teamId, userId, level), baseCallback);
    }

    public static void removeMember(long teamId, String userId,  BaseCallback baseCallback){
        HttpUtils.getInstance().post(Key.HOST_URL + URL_REMOVE_MEMBER, MapsUtils.removeMember(teamId, userId), baseCallback);
    }
    public static void deleteTeam(long teamId,  BaseCallback baseCallback){
        HttpUtils.getInstance().post(Key.HOST_URL + URL_DEL_TEAM, MapsUtils.deleteTeam(teamId), baseCallback);
    }
    public static void quitTeam(long teamId,  BaseCallback baseCallback){
        // Sends the same team-id map as deleteTeam, only to a different endpoint, so the server
        // tells the two apart by endpoint alone.
        HttpUtils.getInstance().post(Key.HOST_URL + URL_QUIT_TEAM, MapsUtils.deleteTeam(teamId), baseCallback);
    }

    public static void getTeamDynamics(long teamId, int offset, int count, BaseCallback baseCallback){
        HttpUtils.getInstance().post(Key.HOST_URL + URL_TEAM_DYNAMICS, MapsUtils.getTeamDynamics(teamId, offset, count), baseCallback);
    }

    public static void getMainDynamics(BaseCallback baseCallback){
        // Hits the same endpoint as getTeamDynamics but uses the no-argument
        // MapsUtils.getTeamDynamics overload, so no team id, offset or count is supplied here.
        HttpUtils.getInstance().post(Key.HOST_URL + URL_TEAM_DYNAMICS, MapsUtils.getTeamDynamics(), baseCallback);
    }
    public static void addDynamics(long teamId,  String content, String date, String photo,BaseCallback baseCallback){
        // Content, date and photo are all strings; the photo is passed as text, not as file data.
        HttpUtils.getInstance().post(Key.HOST_URL + URL_ADD_DYNAMICS, MapsUtils.addDynamics(teamId, content, date, photo), baseCallback);
    }
    public static void delDynamics(long teamId, String id,BaseCallback baseCallback){
        // The entry is identified by a string id together with its team id.
        HttpUtils.getInstance().post(Key.HOST_URL + URL_DEL_DYNAMICS, MapsUtils.delDynamic(teamId, id), baseCallback);
    }

}
