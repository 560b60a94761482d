/*
 * A Glide bitmap transformation that rounds the image corners by the gradient drawable's corner
 * radius and then paints that drawable over the whole result. Cache identity rests on the
 * drawable's hash code, both in hashCode and in the disk cache key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GradientCornerTransform extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    private static final String ID = "my";
    private static final byte[] ID_BYTES = GradientCornerTransform.class.getName().getBytes(CHARSET);

    final GradientDrawable drawable;

    GradientCornerTransform(GradientDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(ID.hashCode(), drawable.hashCode());
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The radius is truncated to an int, so 12.7 becomes 12.
        Bitmap result = TransformationUtils.roundedCorners(pool, toTransform, (int) drawable.getCornerRadius());
        Canvas canvas = new Canvas(result);
        int width = result.getWidth();
        int height = result.getHeight();
        // Bounds are set on the shared drawable on each call so the gradient covers the rounded
        // bitmap exactly.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        // Detaches the canvas from the bitmap before the bitmap is returned.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(drawable.hashCode()).array());
    }
}
