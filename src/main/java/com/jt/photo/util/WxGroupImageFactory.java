/*
 * Builds a 3x3 collage bitmap from user images. The constructor loads every shop user once and
 * prepares a 3x3 path grid, a list of picked indices and a Random. Each getRandom9Bitmap call
 * first fills the grid with image strings of users chosen at random, then paints a background
 * rectangle and draws each decoded image scaled into its cell. The picked-index list is cleared at
 * the start of each fill, so a user appears at most once per collage but may appear again in the
 * next one. Users are read only at construction, so later database changes are not seen by an
 * existing factory.
 */
package com.jt.photo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.teamcamera.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WxGroupImageFactory {

    private Context context;
    private List<ShopUserBean> userlist;
    private String[][] imagepaths;
    private List<Integer> lis;

    public WxGroupImageFactory(Context context) {
        this.context = context;
        initData();
    }

    /**
     * Each helper object is created only when still null, so a repeated call would keep the
     * existing grid, index list and Random while reloading the users.
     */
    private void initData() {
        //查询用户表取出所有图片
        userlist = SQLdaoManager.queryAllShopUser();
//数组的处理
        if (imagepaths == null) {
            imagepaths = new String[3][3];
        }
//堆放随机不同数字的集合
        if (lis == null) {
            lis = new ArrayList<Integer>();
        }
        if (random == null) {
            random = new Random();
        }
    }

    /**
     * 判断图片是不是足够的数量（目前总是返回 true）
     */
    public boolean isEnoughUser() {
        return true;
    }
    //数组处理 最终形成一个微信群组的图片

    private void Randomimagpath(List<ShopUserBean> user) {
        if (isEnoughUser()) {
            // Clearing the picked indices lets every collage draw again from the whole user list.
            lis.clear();
            for (int i = 0; i < imagepaths.length; i++) {
                for (int j = 0; j < imagepaths[i].length; j++) {
                    String imagpath = getPath(user);
                    imagepaths[i][j] = imagpath;
                }
            }
        }

    }

    private String getPath(List<ShopUserBean> user) {
        // Once every user index is taken, the remaining cells get null; with 4 users, five of the
        // nine cells get null. An empty user list also returns null here, so nextInt(0) is never
        // reached.
        if (lis.size() == user.size()) {
            return null;
        }
//取随机数 以免图片的重复
        int index = random.nextInt(user.size());
//扫描index位置 是否已经存在
        boolean b = isNotHave(index);
//如果不存在 返回路径给他 存在则继续循环

        if (b) {
            lis.add(index);
            return user.get(index).getImage();
        } else {
            // A repeated index retries with a fresh random draw; the recursion ends because the
            // size check above stops it once all indices are used.
            return getPath(user);
        }

    }

    /**
     * Linear scan of the picked indices. Integer.equals against the autoboxed int compares values,
     * not references.
     */
    public boolean isNotHave(int i) {

        for (Integer number : lis) {
            if (number.equals(i)) {
                return false;
            }

        }
        return true;

    }

    private Random random;

    /**
     * 得到随机微信群组图
     *
     * @param width    dp
     * @param height   dp
     * @param interval dp
     * @param padding  dp
     * @return
     */
    public Bitmap getRandom9Bitmap(int width, int height, int interval, int padding) {
        Randomimagpath(userlist);
        return getBitmap9Wx(width, height, interval, padding);
    }

    /**
     * @param width  微信群组图的总宽度
     * @param height 微信群组图的总高度
     */
    private Bitmap getBitmap9Wx(int width, int height, int interval, int padding) {

        // The Javadoc gives these sizes in dp; they are converted to pixels here before any layout
        // math.
        width = DensityUtils.Dp2Px(context, width);
        height = DensityUtils.Dp2Px(context, height);
        interval = DensityUtils.Dp2Px(context, interval);
        padding = DensityUtils.Dp2Px(context, padding);
        //计算出每个图片的大小
        int unitsize = (width - padding * 2 - interval * 2) / 3;
        //创建画布
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //创建画笔
        Canvas canvas = new Canvas(bitmap);
        //创建矩形
        Rect rect = new Rect(0, 0, width, height);
        //画笔
        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.groupimageback));
        //画上去
        canvas.drawRect(rect, paint);
        // The cell size comes from the width only and is also used as the cell height. Example:
        // width 300, padding 10 and interval 5 give (300-20-10)/3 = 90, so the cell at row 0,
        // column 1 spans x 105 to 195 and y 10 to 100.
        for (int i = 0; i < imagepaths.length; i++) {
            //i、j 是索引 且i是矩形块所在的行 j是矩形块所在的列
            for (int j = 0; j < imagepaths[i].length; j++) {
                //获取摆放图片的区域矩形
                Rect imagerect = new Rect(padding + j * interval + j * unitsize,
                        padding + i * interval + i * unitsize,
                        padding + j * interval + (j + 1) * unitsize,
                        padding + i * interval + (i + 1) * unitsize);
                //获取对应图片的位图
                Bitmap image = null;

                try {
                    // The cell at row i, column j reads imagepaths[j][i]. A value that parses as
                    // an int is used as a drawable resource id; any other value throws, and the
                    // catch decodes it as a file path instead.
                    int parseInt = Integer.parseInt(imagepaths[j][i]);
                    image = BitmapFactory.decodeResource(context.getResources(), parseInt);
                } catch (Exception e) {
                    image = BitmapFactory.decodeFile(imagepaths[j][i]);
                }
                // A cell whose image could not be decoded keeps the background colour.
                if (image != null) {
                    //获取图片的区域矩形
                    Rect rect_i = new Rect(0, 0, image.getWidth(), image.getHeight());
                    //罗列
                    canvas.drawBitmap(image, rect_i, imagerect, null);
                }

            }
        }
        return bitmap;
    }
}
