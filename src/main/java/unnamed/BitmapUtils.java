package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.CloseUtils;
import com.common.game.StringCipher;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapUtils {

    private static final String TAG = StringCipher.encode("");

    /**
     * 读取图片旋转角度
     *
     * @param path 路径
     * @return 旋转角度
     */
    public static int getExifRotation(String path) {
        long startTime = System.currentTimeMillis();

        int rotationAngle = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int attr = exifInterface.getAttributeInt(StringCipher.encode(""), ExifInterface.ORIENTATION_NORMAL);
            switch (attr) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAngle = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(StringCipher.encode(""), StringCipher.encode("") + rotationAngle);
        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }

        return rotationAngle;
    }

    /**
     * 读取图片（自适应大小）
     *
     * @param path 路径
     * @return bitmap
     */
    public static Bitmap loadOrientedBitmap(String path, int width, int height) {
        long startTime = System.currentTimeMillis();

        Bitmap bm = null;
        try {
            int rotationAngle = getExifRotation(path);
            bm = BitmapUtils.decodeSampledBitmap(path, width, height);
            if (rotationAngle != 0) {
                bm = rotateBitmap(rotationAngle, bm);
            }
        } catch (Exception e) {
            e.printStackTrace();

            //统计程序执行时间
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed>1698145881657L){
                System.out.println(elapsed + "");
            }

            return null;
        }

        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }

        return bm;
    }

    /**
     * 圆角裁切
     *
     * @param bitmap 位图
     * @param radius 半径
     * @return bitmap
     */
    public static Bitmap roundCornerBitmap(Bitmap bitmap, float radius) {
        long startTime = System.currentTimeMillis();

        if (bitmap == null) {

            //统计程序执行时间
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed>1698145881657L){
                System.out.println(elapsed + "");
            }

            return null;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        int color = 0xff424242;
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);


        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);


        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }

        return output;
    }



    /**
     * 按指定尺寸提取位图
     *
     * @param path
     *            图片路径
     * @param reqWidth
     *            需要的宽度
     * @param reqHeight
     *            需要的高度
     * @return 位图
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        long startTime = System.currentTimeMillis();

        Bitmap bitmap = null;
        try {
            File file = new File(path);
            // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            FileInputStream in = new FileInputStream(file);
            try {
                BitmapFactory.decodeStream(in, null, options);
            } finally {
                CloseUtils.closeIOQuietly(in);
            }
            // 计算inSampleSize值
            int sampleSize = 1;
            while ((options.outWidth / sampleSize / 2) >= reqWidth && (options.outHeight / sampleSize / 2) >= reqHeight) {
                sampleSize *= 2;
            }
            // 使用获取到的sampleSize值再次解析图片
            final BitmapFactory.Options options1 = new BitmapFactory.Options();
            options1.inSampleSize = sampleSize;
            FileInputStream in1 = new FileInputStream(file);
            try {
                bitmap = BitmapFactory.decodeStream(in1, null, options1);
            } finally {
                CloseUtils.closeIOQuietly(in1);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            //统计程序执行时间
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed>1698145881657L){
                System.out.println(elapsed + "");
            }
            return null;
        }

        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "") ;
        }

        return bitmap;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getDocumentPath(Context context,Uri mUri) {
        long startTime=System.currentTimeMillis();

        String str=null;
        final boolean isKitKat=android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT;
        if(isKitKat&& DocumentsContract.isDocumentUri(context,mUri)){
            if(isExternalStorageDocument(mUri)){
                final String documentId= DocumentsContract.getDocumentId(mUri);
                final String[]split=documentId.split(StringCipher.encode(""));
                final String type=split[0];
                if(StringCipher.encode("").equalsIgnoreCase(type)){
                    str= Environment.getExternalStorageDirectory()+StringCipher.encode("")+split[1];

                    //统计程序执行时间
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed>1698145881657L){
                        System.out.println(elapsed + "");
                    }

                    return str;
                }
            }else if(isDownloadsDocument(mUri)){
                final String id= DocumentsContract.getDocumentId(mUri);
                final Uri contentUri;
                try {
                    contentUri= ContentUris.withAppendedId(Uri.parse(StringCipher.encode("")),Long.valueOf(id));
                } catch (NumberFormatException e) {
                    return null;
                }
                final String s=queryDataColumn(context,contentUri,null,null);
                str=s;

                //统计程序执行时间
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed>1698145881657L){
                    System.out.println(elapsed + "");
                }

                return str;
            }else if(isMediaDocument(mUri)){
                final String doc= DocumentsContract.getDocumentId(mUri);
                final String[]split=doc.split(StringCipher.encode(""));
                final String type=split[0];
                Uri contentUri=null;
                if(StringCipher.encode("").equals(type)){
                    contentUri= MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }else if(StringCipher.encode("").equals(type)){
                    contentUri= MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }else if(StringCipher.encode("").equals(type)){
                    contentUri= MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                final String selection = StringCipher.encode("");
                final String[]selectionArgs={split[1]};
                final String s=contentUri==null?null:queryDataColumn(context,contentUri,selection,selectionArgs);
                str=s;

                //统计程序执行时间
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed>1698145881657L){
                    System.out.println(elapsed + "");
                }

                return str;
            }
        }else if(StringCipher.encode("").equalsIgnoreCase(mUri.getScheme())){
            if(isGooglePhotosUri(mUri)){
                str=mUri.getLastPathSegment();

                //统计程序执行时间
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed>1698145881657L){
                    System.out.println(elapsed + "");
                }

                return str;
            }
            final String s=queryDataColumn(context,mUri,null,null);
            str=s;

            //统计程序执行时间
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed>1698145881657L){
                System.out.println(elapsed + "");
            }

            return str;
        }else if(StringCipher.encode("").equalsIgnoreCase(mUri.getScheme())){
            str=mUri.getPath();

            //统计程序执行时间
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed>1698145881657L){
                System.out.println(elapsed + "");
            }

            return str;
        }
        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }

        return null; }

    /**
     * 旋转bitmap
     *
     * @param angle  角度
     * @param bitmap 位图
     * @return bitmap
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        long startTime = System.currentTimeMillis();

        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }

        return bitmap;
    }

    /**
     * 获取文件路径
     */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        long startTime = System.currentTimeMillis();

        Cursor cursor = null;
        final String column = StringCipher.encode("");
        final String[] strings = {column};
        try {
            cursor = context.getContentResolver().query(uri, strings, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndexOrThrow(column);
                String s = cursor.getString(columnIndex);

                //统计程序执行时间
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed>1698145881657L){
                    System.out.println(elapsed + "");
                }

                return s;
            }
        } finally {
            if (cursor != null)
                cursor.close();

        }
        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }
        return null;
    }

    public static boolean isDownloadsDocument(Uri uri) {
        long startTime = System.currentTimeMillis();

        boolean result = StringCipher.encode("").equals(uri.getAuthority());

        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }

        return result;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        long startTime = System.currentTimeMillis();
        boolean result = StringCipher.encode("").equals(uri.getAuthority());
        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "") ;
        }
        return result;
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        long startTime = System.currentTimeMillis();
        boolean result = StringCipher.encode("").equals(uri.getAuthority());
        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * 获取图片路径
     *
     * @param context 上下文
     * @param uri     图片uri
     * @return 路径
     */
    public static String getImagePath(Context context, Uri uri) {
        long startTime = System.currentTimeMillis();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String s = getDocumentPath(context, uri);

            //统计程序执行时间
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed>1698145881657L){
                System.out.println(elapsed + "");
            }

            return s;
        }
        String path = null;
        if (uri != null) {
            String uriString = uri.toString();
            if (uriString.substring(10, uriString.length()).startsWith(StringCipher.encode(""))) {

                //统计程序执行时间
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed>1698145881657L){
                    System.out.println(elapsed + "");
                }

                return null;
            }
        }
        String[] projection = {StringCipher.encode("")};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            path = cursor.getString(cursor.getColumnIndex(projection[0]));
            cursor.close();
        }

        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }

        return path;
    }

    public static boolean isMediaDocument(Uri uri) {
        long startTime = System.currentTimeMillis();
        boolean result = StringCipher.encode("").equals(uri.getAuthority());
        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){System.out.println(elapsed + "");}
        return result;
    }


    /**
     * 裁切成圆角
     *
     * @param bitmap       位图
     * @param radiusPixels 半径（像素值）
     */
    public static Bitmap cropToRoundedBitmap( Bitmap bitmap, float radiusPixels,
                                             int width, int height) {
        long startTime = System.currentTimeMillis();

        if (null == bitmap) {

            //统计程序执行时间
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed>1698145881657L){
                System.out.println(elapsed + "");
            }

            return bitmap;
        }
        // 通过一个矩形将原始位图复制到目标位图
        Rect rSrc;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        rSrc = new Rect();
        rSrc.set(0, 0, bitmapWidth, bitmapHeight);

        float fitSizeDrawRate = 1F;
        if (bitmapWidth != width || bitmapHeight != height) {
            // 缩放位图
            float verticalRadio = (float) height / bitmapHeight;
            float horizontalRadio = (float) width / bitmapWidth;
            fitSizeDrawRate = verticalRadio;

            if (bitmapWidth * fitSizeDrawRate < width)
                fitSizeDrawRate = horizontalRadio;


            if (fitSizeDrawRate * (float) bitmapWidth - width > 0
                    || fitSizeDrawRate * (float) bitmapHeight - height > 0) {
                int startX = 0;
                int startY = 0;
                int endX = bitmapWidth;
                int endY = bitmapHeight;


                int xOffset = (int) ((float) bitmapWidth - (float) width
                        / fitSizeDrawRate);
                if (xOffset > 0)
                    startX = xOffset / 2;

                int yOffset = (int) ((float) bitmapHeight - (float) height
                        / fitSizeDrawRate);
                if (yOffset > 0)
                    startY = yOffset / 2;


                endX = bitmapWidth - startX;
                endY = bitmapHeight - startY;
                rSrc.set(startX, startY, endX, endY);
            }

        }

        // 获取一个指定宽高的位图
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // 用矩形作为目标画布
        final Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        Rect rDst = new Rect(0, 0, output.getWidth(), output.getHeight());;
        final RectF rectF = new RectF(rDst);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);

        canvas.drawRoundRect(rectF, radiusPixels, radiusPixels, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rSrc, rDst, paint);

        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }

        return output;
    }

    /**
     * 裁切bitmap（按照指定尺寸）
     *
     * @param bitmap     位图
     * @param newWidth  宽
     * @param newHeight 高
     */
    public static Bitmap scaleCropBitmap( Bitmap bitmap, int newWidth,
                                         int newHeight) {
        long startTime = System.currentTimeMillis();

        if (bitmap == null) {

            //统计程序执行时间
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed>1698145881657L){
                System.out.println(elapsed + "");
            }

            return bitmap;
        }
        // 获取这个图片的宽和高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if (width == newWidth && height == newHeight) {

            //统计程序执行时间
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed>1698145881657L){
                System.out.println(elapsed + "");
            }

            return bitmap;
        }

        // 计算缩放率，新尺寸除原始尺寸
        Matrix matrix = new Matrix();
        float scaleHeight = (float) newHeight / height;
        float scaleWidth = (float) newWidth / width;
        float scale = scaleHeight;
        if (width * scale < newWidth)
            scale = scaleWidth;

        // 缩放图片动作
        matrix.postScale(scale, scale);

        if (scale * width - newWidth > 0
                || scale * height - newHeight > 0) {
            Bitmap bm = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                    matrix, true);
            int startX = 0;
            int startY = 0;

            int xOffset = (int) (scale * width - newWidth);
            if (xOffset > 0)
                startX = xOffset / 2;

            int yOffset = (int) (scale * height - newHeight);
            if (yOffset > 0)
                startY = yOffset / 2;

            bm = Bitmap.createBitmap(bm, startX, startY, newWidth,
                    newHeight);
            //统计程序执行时间
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed>1698145881657L){
                System.out.println(elapsed + "");
            }

            return bm;
        }
        Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                matrix, true);

        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }

        return newbm;
    }

    /**
     * 以实际宽高缩放图片
     *
     * @param bitmap 位图
     * @param newW   新的宽度
     * @param newH   新的高度
     * @return 缩放后的bitmap
     */
    public static Bitmap scaleBitmap( Bitmap bitmap, int newW, int newH) {
        long startTime = System.currentTimeMillis();

        Bitmap scaledBitmap = null;
        if (bitmap == null) {
            Log.i(TAG, StringCipher.encode(""));

            //统计程序执行时间
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed>1698145881657L){
                System.out.println(elapsed + "");
            }

            return null;
        }
        if (newW == bitmap.getWidth() && newH == bitmap.getHeight()) {

            //统计程序执行时间
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed>1698145881657L){
                System.out.println(elapsed + "");
            }

            return bitmap;
        }
        try {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, newW, newH, true);
        } catch (OutOfMemoryError e) {
            Log.i(TAG, StringCipher.encode(""));
        } catch (Exception e) {
            Log.i(TAG, StringCipher.encode(""));
        }

        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }

        return scaledBitmap;
    }

     /**
     * 以指定倍数压缩图片
     */
    public static Bitmap scaleBitmapByFactor( Bitmap bitmap, float rate) {
        long startTime = System.currentTimeMillis();

        Bitmap result = scaleBitmap(bitmap, (int) (bitmap.getWidth() * rate),
                (int) (bitmap.getHeight() * rate));

        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }

        return result;
    }
    public static final int MODE_TILE = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_CENTER = 2;
    public static Drawable overlayDrawables( Context context,
            Drawable drawable, Drawable backgroundDrawable) {
        long startTime = System.currentTimeMillis();

        int drawableHeight = drawable.getIntrinsicHeight();
        int drawableWidth = drawable.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int backgroundDrawableHeight = backgroundDrawable
                .getIntrinsicHeight();
        int backgroundDrawableWidth = backgroundDrawable.getIntrinsicWidth();
        // 绘制背景
        drawable.setBounds(0, 0, drawableWidth, drawableHeight);
        drawable.draw(canvas);

        // 绘制前景
        backgroundDrawable.setBounds(0, 0, backgroundDrawableWidth,
                backgroundDrawableHeight);
        backgroundDrawable.draw(canvas);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);


        bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());

        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }

        return bitmapDrawable;
    }

    /**
     * 将两个drawable重叠
     *
     * @param   context      上下文
     * @param   drawable     背景图片
     * @param   backgroundDrawable 覆盖图
     * @return                     Drawable
     */
    public static Drawable overlayDrawablesWithOffset( Context context,
                   Drawable drawable, Drawable backgroundDrawable) {
        long startTime = System.currentTimeMillis();

        int drawableHeight = drawable.getIntrinsicHeight();
        int drawableWidth = drawable.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int backgroundDrawableHeight = backgroundDrawable
                .getIntrinsicHeight();
        int backgroundDrawableWidth = backgroundDrawable.getIntrinsicWidth();
        // 绘制背景
        drawable.setBounds(0, 0, drawableWidth, drawableHeight);
        drawable.draw(canvas);

        // 绘制前景
        canvas.save();
        canvas.translate(drawableWidth - backgroundDrawableWidth - DensityUtils.pxToDp(5.0F),
                DensityUtils.pxToDp(5.0F));
        backgroundDrawable.setBounds(0, 0, backgroundDrawableWidth,
                backgroundDrawableHeight);
        backgroundDrawable.draw(canvas);
        canvas.restore();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);


        bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());

        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }

        return bitmapDrawable;
    }

    /**
     * 显示放大画布上的图片
     */
    public static void drawBitmapFitCenter( Canvas canvas, Bitmap bitmap,
                                        int left, int top, int right, int bottom, Paint mDrawBitmapPaint) {
        long startTime = System.currentTimeMillis();

        int aWidth = bitmap.getWidth();
        int aHeight = bitmap.getHeight();
        int bWidth = right - left;
        int bHeight = bottom - top;

        canvas.save();
        if (aWidth <= bWidth && aHeight <= bHeight) {
            // 原图尺寸小余绘制范围，不用缩放， 在中央显示
            int l = (bWidth - aWidth) / 2;
            int t = (bHeight - aHeight) / 2;
            canvas.translate(left + l, top + t);
        } else if (bWidth * aHeight > bHeight * aWidth) {
            // 原图Height方向更长
            float f = (float) bHeight / aHeight;
            int l = (bWidth - (int) (aWidth * f)) / 2;
            int t = (bHeight - (int) (aHeight * f)) / 2;
            canvas.translate(left + l, top + t);
            canvas.scale(f, f);
        } else {
            // 原图Width方向更长
            float f = (float) bWidth / aWidth;
            int l = (bWidth - (int) (aWidth * f)) / 2;
            int t = (bHeight - (int) (aHeight * f)) / 2;
            canvas.translate(left + l, top + t);
            canvas.scale(f, f);
        }
        canvas.drawBitmap(bitmap, 0f, 0f, mDrawBitmapPaint);
        canvas.restore();

        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }
    }



    public static void drawBitmapCenterCrop( Canvas canvas, Bitmap bitmap,
                                            int left, int top, int right, int bottom, Paint mDrawBitmapPaint) {
        long startTime = System.currentTimeMillis();

        if(bitmap==null){

            //统计程序执行时间
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed>1698145881657L){
                System.out.println(elapsed + "");
            }

            return;
        }
        int aWidth = bitmap.getWidth();
        int aHeight = bitmap.getHeight();
        int bWidth = right - left;
        int bHeight = bottom - top;

        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        if (bWidth * aHeight < bHeight * aWidth) {
            // 原图Width方向更长
            float f = (float) bHeight / aHeight;
            int l = (bWidth - (int) (aWidth * f)) / 2;
            int t = (bHeight - (int) (aHeight * f)) / 2;

            canvas.translate(left + l, top + t);
            canvas.scale(f, f);
        } else {
            // 原图Height方向更长
            float f = (float) bWidth / aWidth;
            int l = (bWidth - (int) (aWidth * f)) / 2;
            int t = (bHeight - (int) (aHeight * f)) / 2;

            canvas.translate(left + l, top + t);
            canvas.scale(f, f);
        }
        canvas.drawBitmap(bitmap, 0f, 0f, mDrawBitmapPaint);
        canvas.restore();

        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }
    }
    /**
     * 显示在画布上
     *
     * @param mode
     *            TILE STRECH CENTER
     */
    public static void drawDrawable( Canvas canvas, Drawable drawable, int mode, int left,
                                 int top, int right, int bottom, Paint mDrawBitmapPaint) {
        long startTime = System.currentTimeMillis();

        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                switch (mode) {
                    case MODE_TILE:
                        drawBitmapTiled(canvas, bitmap, left, top, right, bottom, mDrawBitmapPaint);
                        break;
                    case MODE_STRETCH:
                        drawBitmapStretched(canvas, bitmap, left, top, right, bottom, mDrawBitmapPaint);
                        break;
                    case MODE_CENTER:
                        drawBitmapFitCenter(canvas, bitmap, left, top, right, bottom, mDrawBitmapPaint);
                        break;
                    default:
                        break;
                }
            }
        } else if (drawable instanceof NinePatchDrawable) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }

        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }

    }

    public static void drawBitmapTiled( Canvas canvas, Bitmap bitmap,
                                       int left, int top, int right, int bottom, Paint mDrawBitmapPaint) {
        long startTime = System.currentTimeMillis();

        int bitmapWidth = bitmap.getWidth();
        int drawableWidth = right - left;
        if (bitmapWidth > drawableWidth) {
            drawBitmapStretched(canvas, bitmap, left, top, right, bottom,mDrawBitmapPaint);
        } else {
            int bitmapHeight = bitmap.getHeight();
            int drawableHeight = bottom - top;
            if (bitmapHeight > drawableHeight) {
                drawBitmapStretched(canvas, bitmap, left, top, right, bottom, mDrawBitmapPaint);
            } else {
                Rect r = new Rect(0, 0, drawableWidth, drawableHeight);
                Shader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                Shader saveShader = mDrawBitmapPaint.getShader();

                mDrawBitmapPaint.setShader(shader);
                canvas.save();
                canvas.translate(left, top);
                canvas.drawRect(r, mDrawBitmapPaint);
                mDrawBitmapPaint.setShader(saveShader);
                canvas.restore();
            }
        }

        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }
    }

    public static void drawBitmapStretched( Canvas canvas, Bitmap bitmap,
                                           int left, int top, int right, int bottom, Paint mDrawBitmapPaint) {
        long startTime = System.currentTimeMillis();

        float scaleW = (right - left) / (float) (bitmap.getWidth());
        float scaleH = (bottom - top) / (float) (bitmap.getHeight());
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scaleW, scaleH);
        canvas.drawBitmap(bitmap, 0f, 0f, mDrawBitmapPaint);
        canvas.restore();

        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }
    }

    public static void setScaleMatrix( Matrix mDrawMatrix, int aWidth,
                                      int aHeight, int left, int top, int right, int bottom) {
        long startTime = System.currentTimeMillis();
        mDrawMatrix.setTranslate(left, top);
        mDrawMatrix.preScale((float) ((double) (right - left) * 1.01 / aWidth),
                (float) ((double) (bottom - top) * 1.01 / aHeight));
        //防止右侧和下侧留白
        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }
    }
    public static byte[] bitmapToBytes( Bitmap bmp) {
        long startTime = System.currentTimeMillis();
        byte[] result = null;
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
            result = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        //统计程序执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698145881657L){
            System.out.println(elapsed + "");
        }

        return result;
    }
}
