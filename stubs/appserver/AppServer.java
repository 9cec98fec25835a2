// Stands in for the maker's server: answers the SDK's calls in process, with its data kept on the device.
package appserver;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Answers are JSON strings: {"issucc":true|false,"msg":"..."} plus "data" (one object) or "items"
 * (a list) or the bean's own fields. An unknown endpoint answers null (HTTP 404 for the SDK).
 */
public class AppServer {
    private static final String TAG = "AppServer";
    private static final Random RANDOM = new Random();

    public static synchronized String answer(Context context, String endpoint, Map<String, String> params) {
        if (endpoint.startsWith("water.poster") || endpoint.equals("water.group")
                || endpoint.equals("water.sticker") || endpoint.equals("water.tag")) {
            return CatalogueServer.answer(context, endpoint, params);
        }
        if (endpoint.startsWith("water.")) {
            return TeamServer.answer(context, endpoint, params);
        }
        try {
            switch (endpoint) {
                case "postUpdate":
                    return update();
                case "postNews":
                    // 服务器上没有比正在运行的更新的版本
                    return ok().put("hasnew", false).toString();
                case "getAliOss":
                    return ok().toString();
                case "getVarCode":
                    return varCode(context, params);
                case "userRegister":
                    return register(context, params);
                case "userLogin":
                    return login(context, params);
                case "modifyPwd":
                    return modifyPwd(context, params);
                case "postAddService":
                    return addService(context, params);
                case "postGetServices":
                    return services(context, params);
                case "postAddRepley":
                    return addReply(context, params);
                case "sup.get_service_details":
                    return serviceDetails(context, params);
                case "translate.order":
                    return order(context, params);
                default:
                    return null;
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 成功答复的外壳：{"issucc":true,"msg":""} */
    public static JSONObject ok() throws JSONException {
        return new JSONObject().put("issucc", true).put("msg", "");
    }

    /** 失败答复：{"issucc":false,"msg":...} */
    public static String error(String msg) {
        try {
            return new JSONObject().put("issucc", false).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 按 user_id 和 ukey 找到已登录的用户，会话无效时为 null */
    public static JSONObject user(Context context, Map<String, String> params) throws JSONException {
        JSONArray users = list(context, "users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (u.getString("user_id").equals(params.get("user_id")) && u.optString("ukey").length() > 0
                    && u.getString("ukey").equals(params.get("ukey"))) {
                return u;
            }
        }
        return null;
    }

    /** 存回一个改过的用户（按 user_id） */
    public static void saveUser(Context context, JSONObject user) throws JSONException {
        JSONArray users = list(context, "users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("user_id").equals(user.getString("user_id"))) {
                users.put(i, user);
            }
        }
        store(context).edit().putString("users", users.toString()).apply();
    }

    /** 配置来自 config.json；会员状态：没有已支付的订单，始终未开通 */
    private static String update() throws JSONException {
        JSONObject answer = new JSONObject(resource("config.json"));
        answer.put("issucc", true);
        answer.put("vip", new JSONObject().put("isout", true).put("time", ""));
        return answer.toString();
    }

    /** 发短信验证码：验证码只写进日志（没有短信通道），key 交给客户端注册时带回 */
    private static String varCode(Context context, Map<String, String> params) throws JSONException {
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        String key = UUID.randomUUID().toString();
        JSONObject sms = object(context, "sms");
        sms.put(params.get("tel"), new JSONObject().put("code", code).put("key", key));
        store(context).edit().putString("sms", sms.toString()).apply();
        Log.i(TAG, "SMS to " + params.get("tel") + ": " + code);
        return ok().put("code", key).toString();
    }

    private static String register(Context context, Map<String, String> params) throws JSONException {
        String tel = params.get("tel");
        JSONObject sms = object(context, "sms");
        JSONObject sent = sms.optJSONObject(tel);
        if (sent == null || !sent.getString("key").equals(params.get("key"))
                || !sent.getString("code").equals(params.get("smscode"))) {
            return error("验证码错误");
        }
        if (findByTel(context, tel) != null) {
            return error("该手机号已注册");
        }
        JSONArray users = list(context, "users");
        users.put(new JSONObject().put("user_id", String.valueOf(nextId(context))).put("tel", tel)
                .put("pwd", params.get("pwd")).put("ukey", "").put("headimg", "").put("nick", ""));
        sms.remove(tel);
        store(context).edit().putString("users", users.toString()).putString("sms", sms.toString()).apply();
        return ok().toString();
    }

    private static String login(Context context, Map<String, String> params) throws JSONException {
        JSONObject u = findByTel(context, params.get("tel"));
        if (u == null || !u.getString("pwd").equals(params.get("pwd"))) {
            return error("手机号或密码错误");
        }
        u.put("ukey", UUID.randomUUID().toString());
        saveUser(context, u);
        return ok().put("data", new JSONObject().put("user_id", u.getString("user_id"))
                .put("ukey", u.getString("ukey")).put("headimg", u.getString("headimg"))).toString();
    }

    private static String modifyPwd(Context context, Map<String, String> params) throws JSONException {
        JSONObject u = user(context, params);
        if (u == null) {
            return error("请先登录");
        }
        if (!u.getString("pwd").equals(params.get("oldpwd"))) {
            return error("原密码错误");
        }
        u.put("pwd", params.get("newpwd"));
        saveUser(context, u);
        return ok().toString();
    }

    private static String addService(Context context, Map<String, String> params) throws JSONException {
        JSONArray services = list(context, "services");
        services.put(new JSONObject().put("id", nextId(context)).put("title", params.get("title"))
                .put("describe", params.get("describe")).put("type", params.get("type"))
                .put("addtime", now()).put("reply", new JSONArray()));
        store(context).edit().putString("services", services.toString()).apply();
        return ok().toString();
    }

    /** 反馈列表，新的在前，page 从 1 起 */
    private static String services(Context context, Map<String, String> params) throws JSONException {
        JSONArray services = list(context, "services");
        int page = Integer.parseInt(params.get("page"));
        int limit = Integer.parseInt(params.get("limit"));
        JSONArray items = new JSONArray();
        for (int i = services.length() - 1 - (page - 1) * limit; i >= 0 && items.length() < limit; i--) {
            JSONObject s = services.getJSONObject(i);
            items.put(new JSONObject().put("id", s.getInt("id")).put("title", s.getString("title"))
                    .put("describe", s.getString("describe")).put("addtime", s.getString("addtime")));
        }
        return ok().put("items", items).toString();
    }

    /** 用户追加的回复 type 为 1，与反馈本身一样 */
    private static String addReply(Context context, Map<String, String> params) throws JSONException {
        JSONArray services = list(context, "services");
        JSONObject s = findById(services, params.get("m_id"));
        if (s == null) {
            return error("反馈不存在");
        }
        s.getJSONArray("reply").put(new JSONObject().put("type", 1).put("staff", "")
                .put("describe", params.get("describe")).put("addtime", now()));
        store(context).edit().putString("services", services.toString()).apply();
        return ok().toString();
    }

    private static String serviceDetails(Context context, Map<String, String> params) throws JSONException {
        JSONObject s = findById(list(context, "services"), params.get("id"));
        if (s == null) {
            return error("反馈不存在");
        }
        return ok().put("data", s).toString();
    }

    /** 下单：记下未支付的订单，答复支付参数；支付由支付 SDK 的替身完成（答复未支付） */
    private static String order(Context context, Map<String, String> params) throws JSONException {
        JSONArray gds = new JSONObject(resource("config.json")).getJSONArray("gds");
        JSONObject good = findById(gds, "gid", params.get("pid"));
        if (good == null) {
            return error("商品不存在");
        }
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + nextId(context);
        JSONArray orders = list(context, "orders");
        orders.put(new JSONObject().put("order_no", orderNo).put("pid", params.get("pid"))
                .put("amount", params.get("amount")).put("pway", params.get("pway")).put("paid", false));
        store(context).edit().putString("orders", orders.toString()).apply();
        String packageStr = "out_trade_no=" + orderNo + "&total_amount=" + params.get("amount")
                + "&subject=" + good.getString("name");
        return ok().put("order_no", orderNo).put("package_str", packageStr).toString();
    }

    private static JSONObject findByTel(Context context, String tel) throws JSONException {
        return findById(list(context, "users"), "tel", tel);
    }

    private static JSONObject findById(JSONArray array, String id) throws JSONException {
        return findById(array, "id", id);
    }

    private static JSONObject findById(JSONArray array, String key, String value) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            if (array.getJSONObject(i).getString(key).equals(value)) {
                return array.getJSONObject(i);
            }
        }
        return null;
    }

    private static int nextId(Context context) {
        int id = store(context).getInt("seq", 0) + 1;
        store(context).edit().putInt("seq", id).apply();
        return id;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("app_server", Context.MODE_PRIVATE);
    }

    private static JSONArray list(Context context, String key) throws JSONException {
        return new JSONArray(store(context).getString(key, "[]"));
    }

    private static JSONObject object(Context context, String key) throws JSONException {
        return new JSONObject(store(context).getString(key, "{}"));
    }

    /** 读 appserver 包旁的数据文件 */
    static String resource(String name) {
        try (InputStream in = AppServer.class.getResourceAsStream(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
