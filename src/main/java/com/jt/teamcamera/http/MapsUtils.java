/*
 * Builds the request parameter maps for the app's HTTP calls, with one static factory per
 * endpoint. Each method starts a fresh HashMap and copies in a shared base set from the SDK's
 * MapUtils: getCurrencyMap for calls that carry no user, getCommonUserMap for calls made as the
 * user. It then adds its own keys as strings. Because these keys are put after putAll, they
 * replace any base key of the same name. Numbers are turned into decimal text, so a teamId of 42
 * is sent as "42".
 */
package com.jt.teamcamera.http;

import android.content.Context;

import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;
import com.jt.teamcamera.models.UserInfo;
import com.jt.teamcamera.team.models.Team;
import com.jt.teamcamera.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class MapsUtils {
    private static Context mContext;

    /**
     * Stores the context only when none is held yet, so the first caller wins and later calls,
     * even with another context, change nothing.
     */
    public static void init(Context context) {
        if (mContext == null) {
            mContext = context;
        }
    }

    /**
     * Query parameters for a contact lookup. The two ints are written as decimal text, while city
     * and number go in as given; HashMap accepts null values, so a null city becomes a key with a
     * null value rather than a missing key.
     */
    public static Map<String, String> getContact(int dnum, int sex, String city, String number) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        map.put("dnum", String.valueOf(dnum));
        map.put("sex", String.valueOf(sex));
        map.put("city", city);
        map.put("number", number);
        return map;
    }

    public static Map<String, String> getPhoneCity(String city) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        map.put("city", city);
        return map;
    }

    /**
     * Same as getPhoneCity with an added isp key; both strings are copied unchanged.
     */
    public static Map<String, String> getPhoneCode(String city, String isp) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        map.put("city", city);
        map.put("isp", isp);
        return map;
    }

    /**
     * Profile update parameters built on the user base map. A text field is added only when
     * CommonUtils.isEmpty reports content, so an empty nick leaves the nick key out of the map
     * entirely. Sex is always added, so a sex of 1 becomes "1". A null userInfo throws at the
     * first getter.
     */
    public static Map<String, String> setUserInfo(UserInfo userInfo) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCommonUserMap());
        if (!CommonUtils.isEmpty(userInfo.getNick())) {
            map.put("nick", userInfo.getNick());
        }
        map.put("sex", "" + userInfo.getSex());
        if (!CommonUtils.isEmpty(userInfo.getBirth())) {
            map.put("birth", userInfo.getBirth());
        }
        if (!CommonUtils.isEmpty(userInfo.getWechat())) {
            map.put("wechat", userInfo.getWechat());
        }
        if (!CommonUtils.isEmpty(userInfo.getQq())) {
            map.put("qq", userInfo.getQq());
        }
        if (!CommonUtils.isEmpty(userInfo.getUsign())) {
            map.put("usign", userInfo.getUsign());
        }
        if (!CommonUtils.isEmpty(userInfo.getHeadimg())) {
            map.put("headimg", userInfo.getHeadimg());
        }
        return map;
    }

    public static Map<String, String> getGroup(String code) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        map.put("code", code);
        return map;
    }

    /**
     * Paged group query. Page and limit go out as text, so page 2 with limit 20 gives "2" and
     * "20".
     */
    public static Map<String, String> getGroupInfo(String groupId, int page, int limit) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        map.put("group_id", groupId);
        if ("com.jt.teamcamera".equals("com.qqkj66.watercamera")) {
            map.put("order_id", "1");
        } else if ("com.jt.teamcamera".equals("com.xindihe.watercamera")) {
            map.put("order_id", "2");
        } else if ("com.jt.teamcamera".equals("com.jry.watercamera")) {
            map.put("order_id", "3");
        } else if ("com.jt.teamcamera".equals("com.ziyi.watercamera")) {
            map.put("order_id", "4");
        }
        map.put("page", "" + page);
        map.put("limit", "" + limit);
        return map;
    }

    /**
     * Team creation parameters sent as the user; needAudit is passed through as its int text, so 0
     * and 1 become "0" and "1".
     */
    public static Map<String, String> createTeam(String imgUrl,
                                                 String name,
                                                 String slogan,
                                                 int needAudit) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCommonUserMap());
        map.put("img_url", imgUrl);
        map.put("name", name);
        map.put("slogan", slogan);
        map.put("need_audit", "" + needAudit);
        return map;
    }

    public static Map<String, String> getTeamList(int page, int limit) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCommonUserMap());
        map.put("page", "" + page);
        map.put("limit", "" + limit);
        return map;
    }

    public static Map<String, String> searchTeam(long teamId) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCommonUserMap());
        map.put("id", "" + teamId);
        return map;
    }

    /**
     * Join request for team teamId; date is copied without checks, in whatever format the caller
     * passes.
     */
    public static Map<String, String> joinTeam(long teamId, String date) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCommonUserMap());
        map.put("id", "" + teamId);
        map.put("date", date);
        return map;
    }

    /**
     * Full team edit. Unlike setUserInfo, an empty or null text field is not left out but sent as
     * "", so id, img_url, name, slogan, need_audit and levels are present in every map this
     * returns.
     */
    public static Map<String, String> setTeamInfo(Team team) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCommonUserMap());
        map.put("id", "" + team.getId());
        if (!CommonUtils.isEmpty(team.getImgurl())) {
            map.put("img_url", team.getImgurl());
        } else {
            map.put("img_url", "");
        }
        if (!CommonUtils.isEmpty(team.getName())) {
            map.put("name", team.getName());
        } else {
            map.put("name", "");
        }
        if (!CommonUtils.isEmpty(team.getSlogan())) {
            map.put("slogan", team.getSlogan());
        } else {
            map.put("slogan", "");
        }
        map.put("need_audit", "" + team.getNeed_audit());
        if (!CommonUtils.isEmpty(team.getLevels())) {
            map.put("levels", team.getLevels());
        } else {
            map.put("levels", "");
        }
        return map;
    }

    /**
     * Review-list query for one team. The team goes under the id key here, while the dynamics
     * calls below use team_id.
     */
    public static Map<String, String> getExamineList(int page, int limit, long teamId) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCommonUserMap());
        map.put("page", "" + page);
        map.put("limit", "" + limit);
        map.put("id", "" + teamId);
        return map;
    }

    /**
     * Approves or rejects one member's request; state is sent as its decimal text.
     */
    public static Map<String, String> passExamine(long teamId, long memberId, int state) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCommonUserMap());
        map.put("id", "" + teamId);
        map.put("member_id", "" + memberId);
        map.put("state", "" + state);
        return map;
    }

    /**
     * Member ids and level ids arrive as strings and are copied as they are, unlike teamId, which
     * is converted from long.
     */
    public static Map<String, String> setMemberLevel(long teamId, String memberId, String levelId) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCommonUserMap());
        map.put("id", "" + teamId);
        map.put("member_id", memberId);
        map.put("level", levelId);
        return map;
    }

    public static Map<String, String> removeMember(long teamId, String memberId) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCommonUserMap());
        map.put("id", "" + teamId);
        map.put("member_id", memberId);
        return map;
    }

    /**
     * Team deletion keys the team as team_id, unlike the id key used by searchTeam through
     * removeMember.
     */
    public static Map<String, String> deleteTeam(long teamId) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCommonUserMap());
        map.put("team_id", "" + teamId);
        return map;
    }

    public static Map<String, String> getTeamDynamics(long teamId, int page, int limit) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCommonUserMap());
        map.put("team_id", "" + teamId);
        map.put("page", "" + page);
        map.put("limit", "" + limit);
        return map;
    }

    /**
     * Fixed request for page 1, ten items, of team 10000. It is built on the currency map rather
     * than the user map, so no user base parameters are added.
     */
    public static Map<String, String> getTeamDynamics() {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        map.put("team_id", "10000");
        map.put("page", "1");
        map.put("limit", "10");
        return map;
    }

    /**
     * Posts a dynamic. Content, date and photo are copied as given, and a null photo is stored as
     * a null value.
     */
    public static Map<String, String> addDynamics(long teamId,
                                                  String content,
                                                  String date,
                                                  String photo) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCommonUserMap());
        map.put("team_id", "" + teamId);
        map.put("content", content);
        map.put("date", date);
        map.put("photo", photo);
        return map;
    }

    /**
     * Removes one dynamic; dynamicsId is copied as the given string.
     */
    public static Map<String, String> delDynamic(long teamId, String dynamicsId) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCommonUserMap());
        map.put("team_id", "" + teamId);
        map.put("dynamics_id", dynamicsId);
        return map;
    }
}
