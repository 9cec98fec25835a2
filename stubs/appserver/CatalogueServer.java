// Stands in for the maker's server: the watermark/sticker/poster catalogue endpoints.
package appserver;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.gtdev5.geetolsdk.mylibrary.util.AliOssAdvanceTool;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * 素材目录来自 catalogue.json：分组（按 code）和各分组的素材；素材图片放在存储替身的
 * bucket/catalogue/ 下（首次用到时从 catalogue/ 目录复制过去），水印模板的 config 按接口格式
 * 下发：引号写作 &quot; 的 JSON 再做 Base64
 */
public class CatalogueServer {

    /** 水印、贴纸、标签、海报目录接口（water.poster*、water.group、water.sticker、water.tag）在这里作答 */
    public static String answer(Context context, String endpoint, Map<String, String> params) {
        try {
            JSONObject catalogue = new JSONObject(AppServer.resource("catalogue.json"));
            switch (endpoint) {
                case "water.poster.get_group":
                    JSONArray groups = catalogue.getJSONObject("groups").optJSONArray(params.get("code"));
                    if (groups == null) {
                        return AppServer.error("没有该分组");
                    }
                    return AppServer.ok().put("data", groups).toString();
                case "water.poster.get_poster":
                    return posters(catalogue, params);
                default:
                    return null;
            }
        } catch (JSONException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 分组素材分页，page 从 1 起；count 为总数 */
    private static String posters(JSONObject catalogue, Map<String, String> params)
            throws JSONException, IOException {
        JSONArray all = catalogue.getJSONObject("posters").optJSONArray(params.get("group_id"));
        if (all == null) {
            all = new JSONArray();
        }
        int page = Integer.parseInt(params.get("page"));
        int limit = Integer.parseInt(params.get("limit"));
        // 素材放在存储替身里地址所指的位置：根地址 + bucket + "/catalogue/" + 图片名
        File folder = new File(Uri.parse(AliOssAdvanceTool.getBaseUrl()).getPath(),
                catalogue.getString("bucket") + "/catalogue");
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * limit; i < all.length() && items.length() < limit; i++) {
            JSONObject poster = all.getJSONObject(i);
            String image = poster.getString("image");
            store(image, new File(folder, image));
            String key = "catalogue/" + image;
            JSONObject item = new JSONObject().put("thumbnail_url", key).put("original_url", key);
            JSONObject config = poster.optJSONObject("config");
            if (config != null) {
                byte[] json = config.toString().replace("\"", "&quot;").getBytes(Charset.forName("UTF-8"));
                item.put("config", Base64.encodeToString(json, Base64.NO_WRAP));
            }
            items.put(item);
        }
        return AppServer.ok().put("count", all.length()).put("items", items).toString();
    }

    private static void store(String image, File dest) throws IOException {
        if (dest.exists()) {
            return;
        }
        dest.getParentFile().mkdirs();
        try (InputStream in = CatalogueServer.class.getResourceAsStream("catalogue/" + image);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }
}
