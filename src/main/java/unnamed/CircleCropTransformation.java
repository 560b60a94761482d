/*
 * Glide bitmap transformation that center-crops to the requested size, cuts the largest centred
 * square, paints it as a filled circle through a bitmap shader and strokes a border ring on top.
 * The border width arrives in dp and is turned into pixels once, in the constructor, using the
 * system display density.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CircleCropTransformation extends BitmapTransformation {
    private Paint borderPaint;
    private float borderWidthPx;

    public CircleCropTransformation(Context context, int borderWidth, @ColorInt int borderColor) {
        // E.g. a borderWidth of 2 at density 3.0 gives a 6 px stroke.
        this.borderWidthPx = Resources.getSystem().getDisplayMetrics().density * borderWidth;
        Paint paint = new Paint();
        this.borderPaint = paint;
        paint.setDither(true);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(borderColor);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(this.borderWidthPx);
    }

    private Bitmap cropBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // The square side is the shorter edge less half the border, and the offsets centre it;
        // e.g. 200x300 with a 6 px border gives side 197 at offset (1, 51).
        int min = (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) - (this.borderWidthPx / 2));
        int width = (bitmap.getWidth() - min) / 2;
        int height = (bitmap.getHeight() - min) / 2;
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, width, height, min, min);
        Bitmap createBitmap2 = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap2);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(createBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float f = min / 2.0f;
        canvas.drawCircle(f, f, f, paint);
        if (this.borderPaint != null) {
            // A stroke straddles its path, so pulling the radius in by half the stroke width keeps
            // the whole ring inside the square.
            canvas.drawCircle(f, f, f - (this.borderWidthPx / 2), this.borderPaint);
        }
        return createBitmap2;
    }

    @Override // com.bumptech.glide.load.resource.bitmap.BitmapTransformation
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int i, int i2) {
        return cropBitmap(pool, TransformationUtils.centerCrop(pool, bitmap, i, i2));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
