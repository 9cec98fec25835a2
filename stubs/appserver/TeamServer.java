// Stands in for the maker's server: the team and user-info endpoints (water.*, other than the catalogue).
package appserver;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Teams, members, join requests and posts, kept as JSON lists in SharedPreferences "team_server".
 * Roles: founder 1, admin 2, member 3. A join request waits for review when the team's need_audit
 * is 1 (state 0 pending, 1 passed, 2 refused); otherwise the user joins at once.
 */
public class TeamServer {
    private static final String[] PROFILE = {"nick", "sex", "birth", "wechat", "qq", "usign", "headimg"};

    /** 团队、成员、审核、动态与用户资料接口（water.*）在这里作答 */
    public static String answer(Context context, String endpoint, Map<String, String> params) {
        try {
            if (endpoint.equals("water.get_team_dynamics")) {
                // 动态可不登录查看
                return dynamics(context, params);
            }
            JSONObject user = AppServer.user(context, params);
            if (user == null) {
                return AppServer.error("请先登录");
            }
            String uid = user.getString("user_id");
            switch (endpoint) {
                case "water.get_userinfo":
                    JSONObject info = new JSONObject().put("tel", user.getString("tel"));
                    for (String key : PROFILE) {
                        info.put(key, user.opt(key));
                    }
                    return AppServer.ok().put("data", info).toString();
                case "water.set_userinfo":
                    for (String key : PROFILE) {
                        if (params.containsKey(key)) {
                            user.put(key, params.get(key));
                        }
                    }
                    AppServer.saveUser(context, user);
                    return AppServer.ok().toString();
                case "water.create_team":
                    return createTeam(context, uid, params);
                case "water.my_team_list":
                    return myTeams(context, uid, params);
                case "water.search_team":
                    return searchTeam(context, uid, params.get("id"));
                case "water.join_team":
                    return joinTeam(context, uid, params);
                case "water.set_team_info":
                    return setTeamInfo(context, uid, params);
                case "water.team_members":
                    return members(context, params.get("id"));
                case "water.team_examine_list":
                    return examineList(context, uid, params);
                case "water.team_user_examine":
                    return examine(context, uid, params);
                case "water.team_member_set_level":
                    return setLevel(context, uid, params);
                case "water.team_remove_member":
                    return removeMember(context, uid, params);
                case "water.del_team":
                    return deleteTeam(context, uid, params.get("team_id"));
                case "water.quit_team":
                    return quitTeam(context, uid, params.get("team_id"));
                case "water.add_dynamics":
                    return addDynamic(context, uid, params);
                case "water.del_dynamics":
                    return deleteDynamic(context, uid, params);
                default:
                    return null;
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String createTeam(Context context, String uid, Map<String, String> params) throws JSONException {
        if (isEmpty(params.get("name"))) {
            return AppServer.error("请输入团队名称");
        }
        JSONArray teams = list(context, "teams");
        long id = 10000 + nextId(context);
        teams.put(new JSONObject().put("id", id).put("name", params.get("name")).put("slogan", params.get("slogan"))
                .put("imgurl", params.get("img_url")).put("need_audit", Integer.parseInt(params.get("need_audit")))
                .put("levels", ""));
        JSONArray members = list(context, "members");
        members.put(member(id, uid, 1));
        save(context, "teams", teams);
        save(context, "members", members);
        return AppServer.ok().put("data", team(context, uid, String.valueOf(id))).toString();
    }

    /** 我加入的团队，按加入先后，page 从 1 起 */
    private static String myTeams(Context context, String uid, Map<String, String> params) throws JSONException {
        JSONArray all = new JSONArray();
        JSONArray members = list(context, "members");
        for (int i = 0; i < members.length(); i++) {
            JSONObject m = members.getJSONObject(i);
            if (m.getString("user_id").equals(uid)) {
                all.put(team(context, uid, m.getString("team_id")));
            }
        }
        return page(all, params);
    }

    private static String searchTeam(Context context, String uid, String id) throws JSONException {
        JSONObject team = team(context, uid, id);
        return team == null ? AppServer.error("未找到团队") : AppServer.ok().put("data", team).toString();
    }

    private static String joinTeam(Context context, String uid, Map<String, String> params) throws JSONException {
        String id = params.get("id");
        JSONObject team = find(list(context, "teams"), "id", id);
        if (team == null) {
            return AppServer.error("未找到团队");
        }
        if (findMember(context, id, uid) != null) {
            return AppServer.error("您已是该团队成员");
        }
        if (team.getInt("need_audit") != 1) {
            JSONArray members = list(context, "members");
            members.put(member(team.getLong("id"), uid, 3));
            save(context, "members", members);
            return AppServer.ok().put("msg", "已加入团队").toString();
        }
        JSONArray applies = list(context, "applies");
        if (findApply(applies, id, uid) != null) {
            return AppServer.error("已申请，请等待审核");
        }
        applies.put(new JSONObject().put("team_id", id).put("user_id", uid).put("date", params.get("date")).put("state", 0));
        save(context, "applies", applies);
        return AppServer.ok().put("msg", "申请已发送，等待审核").toString();
    }

    private static String setTeamInfo(Context context, String uid, Map<String, String> params) throws JSONException {
        String id = params.get("id");
        if (identity(context, id, uid) != 1) {
            return AppServer.error("只有创始人可以修改团队信息");
        }
        JSONArray teams = list(context, "teams");
        find(teams, "id", id).put("imgurl", params.get("img_url")).put("name", params.get("name"))
                .put("slogan", params.get("slogan")).put("need_audit", Integer.parseInt(params.get("need_audit")))
                .put("levels", params.get("levels"));
        save(context, "teams", teams);
        return AppServer.ok().toString();
    }

    /** 成员列表：创始人、管理员在前，同级按加入先后 */
    private static String members(Context context, String id) throws JSONException {
        JSONArray items = new JSONArray();
        JSONArray members = list(context, "members");
        for (int identity = 1; identity <= 3; identity++) {
            for (int i = 0; i < members.length(); i++) {
                JSONObject m = members.getJSONObject(i);
                if (m.getString("team_id").equals(id) && m.getInt("identity") == identity) {
                    JSONObject u = userById(context, m.getString("user_id"));
                    items.put(new JSONObject().put("member_id", m.getString("user_id")).put("identity", identity)
                            .put("level", m.optString("level")).put("nick", u.optString("nick"))
                            .put("tel", u.optString("tel")).put("headimg", u.optString("headimg")));
                }
            }
        }
        return AppServer.ok().put("data", items).toString();
    }

    /** 入团申请，新的在前；创始人和管理员可看 */
    private static String examineList(Context context, String uid, Map<String, String> params) throws JSONException {
        String id = params.get("id");
        if (!isManager(context, id, uid)) {
            return AppServer.error("没有审核权限");
        }
        JSONArray all = new JSONArray();
        JSONArray applies = list(context, "applies");
        for (int i = applies.length() - 1; i >= 0; i--) {
            JSONObject a = applies.getJSONObject(i);
            if (a.getString("team_id").equals(id)) {
                JSONObject u = userById(context, a.getString("user_id"));
                all.put(new JSONObject().put("member_id", Long.parseLong(a.getString("user_id")))
                        .put("nick", u.optString("nick")).put("tel", u.optString("tel"))
                        .put("headimg", u.optString("headimg")).put("date", a.optString("date"))
                        .put("state", a.getInt("state")));
            }
        }
        return page(all, params);
    }

    /** 审核：state 1 通过（成为成员），2 拒绝 */
    private static String examine(Context context, String uid, Map<String, String> params) throws JSONException {
        String id = params.get("id");
        String memberId = params.get("member_id");
        if (!isManager(context, id, uid)) {
            return AppServer.error("没有审核权限");
        }
        JSONArray applies = list(context, "applies");
        JSONObject apply = findApply(applies, id, memberId);
        if (apply == null) {
            return AppServer.error("申请不存在或已处理");
        }
        int state = Integer.parseInt(params.get("state"));
        apply.put("state", state);
        save(context, "applies", applies);
        if (state == 1 && findMember(context, id, memberId) == null) {
            JSONArray members = list(context, "members");
            members.put(member(Long.parseLong(id), memberId, 3));
            save(context, "members", members);
        }
        return AppServer.ok().toString();
    }

    private static String setLevel(Context context, String uid, Map<String, String> params) throws JSONException {
        String id = params.get("id");
        if (identity(context, id, uid) != 1) {
            return AppServer.error("只有创始人可以设置级别");
        }
        JSONArray members = list(context, "members");
        JSONObject m = findIn(members, id, params.get("member_id"));
        if (m == null) {
            return AppServer.error("成员不存在");
        }
        m.put("level", params.get("level"));
        save(context, "members", members);
        return AppServer.ok().toString();
    }

    /** 只能移除身份低于自己的成员 */
    private static String removeMember(Context context, String uid, Map<String, String> params) throws JSONException {
        String id = params.get("id");
        int mine = identity(context, id, uid);
        int theirs = identity(context, id, params.get("member_id"));
        if (theirs == 0) {
            return AppServer.error("成员不存在");
        }
        if (mine == 0 || mine == 3 || theirs <= mine) {
            return AppServer.error("没有权限移除该成员");
        }
        removeMember(context, id, params.get("member_id"));
        return AppServer.ok().toString();
    }

    private static String deleteTeam(Context context, String uid, String id) throws JSONException {
        if (identity(context, id, uid) != 1) {
            return AppServer.error("只有创始人可以解散团队");
        }
        for (String key : new String[]{"teams", "members", "applies", "dynamics"}) {
            JSONArray kept = new JSONArray();
            JSONArray all = list(context, key);
            for (int i = 0; i < all.length(); i++) {
                JSONObject o = all.getJSONObject(i);
                if (!o.getString(key.equals("teams") ? "id" : "team_id").equals(id)) {
                    kept.put(o);
                }
            }
            save(context, key, kept);
        }
        return AppServer.ok().toString();
    }

    private static String quitTeam(Context context, String uid, String id) throws JSONException {
        int identity = identity(context, id, uid);
        if (identity == 0) {
            return AppServer.error("您不是该团队成员");
        }
        if (identity == 1) {
            return AppServer.error("创始人不能退出团队，可以解散团队");
        }
        removeMember(context, id, uid);
        return AppServer.ok().toString();
    }

    /** 团队动态，新的在前，count 为总条数 */
    private static String dynamics(Context context, Map<String, String> params) throws JSONException {
        String id = params.get("team_id");
        JSONArray all = new JSONArray();
        JSONArray dynamics = list(context, "dynamics");
        for (int i = dynamics.length() - 1; i >= 0; i--) {
            JSONObject d = dynamics.getJSONObject(i);
            if (d.getString("team_id").equals(id)) {
                JSONObject u = userById(context, d.getString("user_id"));
                all.put(new JSONObject(d.toString()).put("nick", u.optString("nick")).put("headimg", u.optString("headimg")));
            }
        }
        return page(all, params);
    }

    private static String addDynamic(Context context, String uid, Map<String, String> params) throws JSONException {
        String id = params.get("team_id");
        if (identity(context, id, uid) == 0) {
            return AppServer.error("您不是该团队成员");
        }
        JSONArray dynamics = list(context, "dynamics");
        dynamics.put(new JSONObject().put("id", String.valueOf(nextId(context))).put("team_id", id).put("user_id", uid)
                .put("content", params.get("content")).put("photo", params.get("photo"))
                .put("ctime", isEmpty(params.get("date")) ? now() : params.get("date")));
        save(context, "dynamics", dynamics);
        return AppServer.ok().toString();
    }

    /** 作者本人、创始人或管理员可删 */
    private static String deleteDynamic(Context context, String uid, Map<String, String> params) throws JSONException {
        String id = params.get("team_id");
        JSONArray dynamics = list(context, "dynamics");
        for (int i = 0; i < dynamics.length(); i++) {
            JSONObject d = dynamics.getJSONObject(i);
            if (d.getString("id").equals(params.get("dynamics_id")) && d.getString("team_id").equals(id)) {
                if (!d.getString("user_id").equals(uid) && !isManager(context, id, uid)) {
                    return AppServer.error("没有权限删除该动态");
                }
                dynamics.remove(i);
                save(context, "dynamics", dynamics);
                return AppServer.ok().toString();
            }
        }
        return AppServer.error("动态不存在");
    }

    /** 团队信息加上当前用户的身份、级别和是否成员 */
    private static JSONObject team(Context context, String uid, String id) throws JSONException {
        JSONObject team = find(list(context, "teams"), "id", id);
        if (team == null) {
            return null;
        }
        JSONObject m = findMember(context, id, uid);
        return new JSONObject(team.toString()).put("identity", m == null ? 0 : m.getInt("identity"))
                .put("level", m == null ? "" : m.optString("level")).put("is_member", m != null);
    }

    private static String page(JSONArray all, Map<String, String> params) throws JSONException {
        int page = Integer.parseInt(params.get("page"));
        int limit = Integer.parseInt(params.get("limit"));
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * limit; i < all.length() && items.length() < limit; i++) {
            items.put(all.get(i));
        }
        return AppServer.ok().put("count", all.length()).put("items", items).toString();
    }

    private static JSONObject member(long teamId, String uid, int identity) throws JSONException {
        return new JSONObject().put("team_id", String.valueOf(teamId)).put("user_id", uid)
                .put("identity", identity).put("level", "");
    }

    private static JSONObject findMember(Context context, String teamId, String uid) throws JSONException {
        return findIn(list(context, "members"), teamId, uid);
    }

    private static JSONObject findIn(JSONArray members, String teamId, String uid) throws JSONException {
        for (int i = 0; i < members.length(); i++) {
            JSONObject m = members.getJSONObject(i);
            if (m.getString("team_id").equals(teamId) && m.getString("user_id").equals(uid)) {
                return m;
            }
        }
        return null;
    }

    private static JSONObject findApply(JSONArray applies, String teamId, String uid) throws JSONException {
        for (int i = 0; i < applies.length(); i++) {
            JSONObject a = applies.getJSONObject(i);
            if (a.getString("team_id").equals(teamId) && a.getString("user_id").equals(uid) && a.getInt("state") == 0) {
                return a;
            }
        }
        return null;
    }

    /** 用户在团队里的身份，不是成员为 0 */
    private static int identity(Context context, String teamId, String uid) throws JSONException {
        JSONObject m = findMember(context, teamId, uid);
        return m == null ? 0 : m.getInt("identity");
    }

    private static boolean isManager(Context context, String teamId, String uid) throws JSONException {
        int identity = identity(context, teamId, uid);
        return identity == 1 || identity == 2;
    }

    private static void removeMember(Context context, String teamId, String uid) throws JSONException {
        JSONArray members = list(context, "members");
        for (int i = members.length() - 1; i >= 0; i--) {
            JSONObject m = members.getJSONObject(i);
            if (m.getString("team_id").equals(teamId) && m.getString("user_id").equals(uid)) {
                members.remove(i);
            }
        }
        save(context, "members", members);
    }

    private static JSONObject find(JSONArray array, String key, String value) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            if (array.getJSONObject(i).getString(key).equals(value)) {
                return array.getJSONObject(i);
            }
        }
        return null;
    }

    /** 已注册的用户（登录接口的用户表） */
    private static JSONObject userById(Context context, String uid) throws JSONException {
        JSONArray users = new JSONArray(context.getSharedPreferences("app_server", Context.MODE_PRIVATE).getString("users", "[]"));
        JSONObject u = find(users, "user_id", uid);
        return u == null ? new JSONObject() : u;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static int nextId(Context context) {
        int id = store(context).getInt("seq", 0) + 1;
        store(context).edit().putInt("seq", id).apply();
        return id;
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("team_server", Context.MODE_PRIVATE);
    }

    private static JSONArray list(Context context, String key) throws JSONException {
        return new JSONArray(store(context).getString(key, "[]"));
    }

    private static void save(Context context, String key, JSONArray array) {
        store(context).edit().putString(key, array.toString()).apply();
    }
}
