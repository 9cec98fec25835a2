// Stand-in for glide-transformations' CropTransformation (jp.wasabeef.glide.transformations), for Glide 3.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Scales the picture to fill the target's size and crops what stands over, keeping the centre.
 */
public class CropTransformation extends BitmapTransformation {

    public CropTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        Bitmap bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        }
        float scale = Math.max((float) outWidth / source.getWidth(), (float) outHeight / source.getHeight());
        float width = scale * source.getWidth();
        float height = scale * source.getHeight();
        float left = (outWidth - width) / 2;
        float top = (outHeight - height) / 2;
        new Canvas(bitmap).drawBitmap(source, null, new RectF(left, top, left + width, top + height),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return bitmap;
    }

    @Override
    public String getId() {
        return "CropTransformation()";
    }
}
