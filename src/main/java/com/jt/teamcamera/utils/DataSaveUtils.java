/*
 * Caches the profile and team list as JSON strings in SpUtils through one shared Gson. Team
 * lookups and edits each read the whole list, change that fresh copy and write it back, so nothing
 * is held in memory between calls.
 */
package com.jt.teamcamera.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.teamcamera.models.UserInfo;
import com.jt.teamcamera.team.models.Team;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地缓存：用户信息和我的团队列表（JSON 存在 SpUtils 里）
 */
public class DataSaveUtils {
    private static final String USER_INFO = "team_user_info";
    private static final String TEAM_LIST = "team_list";
    private static final Gson GSON = new Gson();

    public static boolean isLogin() {
        return VipUtils.isLogion();
    }

    public static UserInfo getUserInfo() {
        String json = SpUtils.getInstance().getString(USER_INFO);
        // Missing or blank text gives null rather than a parse error.
        return CommonUtils.isEmpty(json) ? null : GSON.fromJson(json, UserInfo.class);
    }

    public static void setUserInfo(UserInfo userInfo) {
        SpUtils.getInstance().putString(USER_INFO, userInfo == null ? null : GSON.toJson(userInfo));
    }

    public static void clearUserInfo() {
        setUserInfo(null);
    }

    public static List<Team> getTeamList() {
        String json = SpUtils.getInstance().getString(TEAM_LIST);
        if (CommonUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // TypeToken keeps the element type so Gson builds Team objects, not maps.
        return GSON.fromJson(json, new TypeToken<List<Team>>() {
        }.getType());
    }

    public static void setTeamList(List<Team> teams) {
        SpUtils.getInstance().putString(TEAM_LIST, GSON.toJson(teams));
    }

    public static Team getTeamById(long id) {
        for (Team team : getTeamList()) {
            if (team.getId() == id) {
                return team;
            }
        }
        return null;
    }

    /**
     * 更新缓存里同 id 的团队，没有则加到末尾
     */
    public static void setTeam(Team team) {
        List<Team> teams = getTeamList();
        int i = 0;
        // Finds the first team with the same id; with cached ids [3, 7], id 7 replaces index 1 and
        // id 9 is appended, giving [3, 7, 9].
        while (i < teams.size() && teams.get(i).getId() != team.getId()) {
            i++;
        }
        if (i < teams.size()) {
            teams.set(i, team);
        } else {
            teams.add(team);
        }
        setTeamList(teams);
    }

    public static void removeTeamById(long id) {
        List<Team> teams = getTeamList();
        // Walks backwards so removals do not shift unvisited items; every entry with the id goes,
        // not just the first.
        for (int i = teams.size() - 1; i >= 0; i--) {
            if (teams.get(i).getId() == id) {
                teams.remove(i);
            }
        }
        setTeamList(teams);
    }
}
