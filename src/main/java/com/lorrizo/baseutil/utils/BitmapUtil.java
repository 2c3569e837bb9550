/*
 * Static Bitmap helpers with no shared state: sampled and full decoding, saving, margin trimming,
 * Exif-based rotation, resizing, thumbnails, blur and view capture. decodeSampledBitmapFromFile
 * does a bounds-only decode, feeds the size to calculateInSampleSize and decodes again;
 * blurByRenderScript builds on it. amendRotatePhoto chains getCompressPhoto, readPictureDegree,
 * rotaingImageView and saveBitmapToMemory to overwrite the source path with a corrected PNG.
 * rotaingImageView, getResizedBitmap and rotateBitmap recycle their input when they produce a new
 * bitmap, so callers must keep only the returned one.
 */
package com.lorrizo.baseutil.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    public static void checkArgs(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * options must already hold outWidth and outHeight from a bounds decode. Example: a 4000x3000
     * image with a 1000x1000 request gives widthRatio 4 and heightRatio 3, so 3 is returned. An
     * image already within both limits returns 1. Math.round can give 1 for ratios under 1.5, for
     * example 1400/1000.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原始图片的宽高
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // 计算实际宽高和目标宽高比
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);

            // 选择宽和高中最小的比率作为采样率
            // 如果是inSampleSize为3，那么压缩后的图片大小就应该是：（宽/3,高/3）,像素数应该是原来的：1/9（一个像素用3\3来表示）
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmapFromFile(String filename, int reqWidth, int reqHeight) {

        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filename, options);
        // 调用上面定义的方法计算inSampleSize值
        // 设置采样率
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        // Returns null when the file cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(filename, options);
        return bitmap;
    }

    /**
     * FileUtils creates the file and its folders when needed before writing. Any exception is
     * printed and swallowed, so the caller gets no signal of failure.
     */
    public static void saveBitmapToFile(Bitmap bitmap,String path,int quality,Bitmap.CompressFormat format){
        try {
            FileUtils.createOrExistsFile(path);
            FileOutputStream out = new FileOutputStream(path);
            bitmap.compress(format, quality, out);
            out.flush();
            out.close();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //添加背景色
    public static Bitmap drawWhiteBgToBitmap(Bitmap bm) {

        // 创建一个和原始图片一样大小位图
        Bitmap newb = bm.copy(Bitmap.Config.ARGB_8888, true);
        // The copy is a mutable ARGB_8888 bitmap of the same size. It is filled white, and the
        // original is drawn over it, so transparent areas come out white and opaque pixels stay as
        // they were.
        Canvas canvas = new Canvas(newb);
        // 设置背景色
        canvas.drawColor(Color.WHITE);
        // 在 0，0坐标开始画入src
        canvas.drawBitmap(bm, 0, 0, null);
        return newb;
    }

    /**
     * Crops away the outer bands whose pixels all equal color and returns the bounding box of
     * everything else. If every pixel equals color, the four margins stay 0 and the whole bitmap
     * is returned as a new bitmap. Timing and the found rows and columns are logged at error
     * level.
     */
    public static Bitmap removeMargins2(Bitmap bmp, int color) {

        long time = System.currentTimeMillis();  //Code to be timed
        int imgHeight = bmp.getHeight();
        int imgWidth = bmp.getWidth();

        int smallX = 0;
        int smallY = 0;
        int bigX = 0;
        int bigY = 0;

        // Holds two full copies of the pixels, a flat row-major array and a [width][height] grid,
        // so memory use is about twice width*height ints.
        int pixelsTemp[] = new int[imgHeight * imgWidth];
        int pixels[][] = new int[imgWidth][imgHeight];
        bmp.getPixels(pixelsTemp, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());

        int x = 0;
        int y = 0;
        // Walks the row-major array with x as the column and y as the row, turning it into
        // pixels[column][row]. The inner break stops after the last pixel of the last row.
        for (int i = 0; i < pixelsTemp.length; i++) {
            pixels[x][y] = pixelsTemp[i];
            x++;
            if (x >= bmp.getWidth()) {
                y++;
                if (y >= bmp.getHeight()) {
                    break;
                }
                x = 0;
            }
        }

        boolean found = false;
        // Scans rows from the top and columns within each row. The first non-matching pixel sets
        // smallY, and found ends both loops. The other three scans follow the same pattern from
        // the bottom, left and right.
        for(int j = 0; j < pixels[0].length && !found; j++){
            for(int i = 0; i < pixels.length && found==false; i++){
                if (pixels[i][j] != color) {
                    Log.e("MTop 2", "Pixel found @" + j);
                    smallY = j;
                    found = true;
                    break;
                }
            }
        }

        found = false;
        for(int j = pixels[0].length-1; j >= 0  && !found; j--){
            for(int i = 0; i < pixels.length && found==false; i++){
                if (pixels[i][j] != color) {
                    Log.e("MBot 2", "Pixel found @" + j);
                    // bigY counts the rows below the last content row. For example, with height 10
                    // and last content in row 7, bigY is 2.
                    bigY = bmp.getHeight() - j - 1;
                    found = true;
                    break;
                }
            }
        }

        found = false;
        for(int i = 0; i < pixels.length && found==false; i++){
            for(int j = 0; j < pixels[0].length && !found; j++){
                if (pixels[i][j] != color) {
                    Log.e("MLeft 2", "Pixel found @" + i);
                    smallX = i;
                    found = true;
                    break;
                }
            }
        }

        found = false;
        for (int i = pixels.length-1; i >= 0 && found==false; i--) {
            for(int j = 0; j < pixels[0].length && !found; j++){
                if (pixels[i][j] != color) {
                    Log.e("MRight 2", "Pixel found @" + i);
                    bigX = bmp.getWidth() - i - 1;
                    found = true;
                    break;
                }
            }
        }

        // Example: a 10x10 bitmap with content in columns 2..6 and rows 3..7 gives smallX 2, bigX
        // 3, smallY 3 and bigY 2. The crop is then 5x5, starting at (2,3).
        Bitmap destBitmap = Bitmap.createBitmap(bmp, smallX, smallY, bmp.getWidth()-bigX-smallX, bmp.getHeight()-bigY-smallY);

        Log.e("Margin   2", "Time needed " + (System.currentTimeMillis() - time) + "mSec\n"
                + "h:" + bmp.getWidth() + "w:" + bmp.getHeight() + "\n"
                + "array x:" + pixels.length + "y:" + pixels[0].length);

        return destBitmap;
    }

    /**
     * Decodes at full size, applies the Exif rotation and an optional vertical flip, then
     * overwrites filePath as PNG regardless of its original format. The return value is that of
     * saveBitmapToMemory.
     */
    public static String amendRotatePhoto(String filePath, int orientation) {

        // 解码图片
        Bitmap bitmap = getCompressPhoto(filePath);
        // 根据路径获得图片的Exif，并通过Exif获得图片的旋转角度。
        int degree = readPictureDegree(filePath);
        //旋转后的Bitmap
        bitmap = rotaingImageView(degree, bitmap, orientation);

        return saveBitmapToMemory(filePath,bitmap);
    }

    /**
     * Writes to a file path as a PNG with quality 100; PNG is lossless, so the quality value has
     * no effect. Returns the path on success, "" when the file cannot be created, and null when
     * writing throws. The stream is closed in finally in every case.
     */
    public static String saveBitmapToMemory(String mVideoPath,Bitmap bitmap) {
        if(!FileUtils.createOrExistsFile(mVideoPath)){
            return "";
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(mVideoPath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            return mVideoPath;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 将图片文件解码为Bitmap
     *
     * @param filePath
     * @return
     */
    public static Bitmap getCompressPhoto(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 1 decodes at full resolution. The result is null if the file cannot be
        // decoded.
        options.inSampleSize = 1;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 读取照片旋转角度
     *
     * @param path 照片路径
     * @return 角度
     */
    public static int readPictureDegree(String path) {
        // Any tag other than the three rotations yields 0: normal, the flip and transpose
        // variants, or a missing tag. An IOException while reading the Exif data also leaves 0.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取肖像信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 将图片纠正到正确方向
     *
     * @param degree 旋转的角度角度
     * @param bitmap 需要纠正方向的图片
     * @param orientation:镜像翻转：1上下翻转
     * @return 纠向后的图片
     */
    public static Bitmap rotaingImageView(int degree, Bitmap bitmap, int orientation) {
        // 旋转图片 动作
        Matrix matrix = new Matrix();
        //旋转角度
        matrix.postRotate(degree);
        // postScale is applied after the rotation, so the vertical flip acts on the
        // already-rotated image. Any other orientation value only rotates.
        if (orientation == 1) {
            // 上下镜像翻转
            matrix.postScale(1, -1);
        }
        // On OutOfMemoryError the result stays null and the original bitmap is returned unchanged.
        Bitmap resizedBitmap = null;
        try {
            // 创建新的图片
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError err) {
            // 内存不足时沿用原图
        }
        if (resizedBitmap == null)
            resizedBitmap = bitmap;
        // The input is recycled only when a distinct bitmap was created, so after this call only
        // the returned bitmap may be used.
        if (bitmap != resizedBitmap) {
            bitmap.recycle();
        }
        // 将bitmap  旋转变换后的   新图片

        return resizedBitmap;
    }

    /**
     * 利用RenderScript高斯模糊
     *
     * @param filename
     * @param width
     * @param height
     * @param radius
     * @param view
     * @param context
     */
    public static void blurByRenderScript(String filename, int width, int height, int radius, ImageView view, Context context) {
        //计算图片压缩比例
        Bitmap bitmap = decodeSampledBitmapFromFile(filename, width, height);
        // A missing or undecodable file leaves the view untouched. Otherwise the blur writes back
        // into the same allocation and copyTo overwrites the decoded bitmap, so that sampled
        // bitmap is blurred in place. ScriptIntrinsicBlur accepts a radius only in the range 0 <
        // radius <= 25.
        if (bitmap != null) {
            //初始化RenderScript
            RenderScript rs = RenderScript.create(context);
            //创建图像的输入分配
            Allocation input = Allocation.createFromBitmap(rs, bitmap);
            // 创建高斯模糊指定比例的脚本
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, input.getElement());
            // 将输入数据设置为输入
            script.setInput(input);
            // 设置模糊半径
            script.setRadius(radius);
            // Invoke the kernel, writing the result back into the same allocation.
            script.forEach(input);
            // Copy the result to the blurred bitmap
            input.copyTo(bitmap);
            view.setImageBitmap(bitmap);

            rs.destroy();
        }
    }

    /**
     * View转Bitmap//可以用来截图
     *
     * @param view
     * @return
     */
    public static Bitmap screenShot(View view) {
        // A null view yields null. Otherwise the view must already have been measured, because a
        // zero measured width or height makes createBitmap throw.
        if (null == view) {
            return null;
        }
        //创建位图
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        //创建画板
        Canvas canvas = new Canvas(bitmap);
        //把视图绘制到Bitmap画板上
        view.draw(canvas);

        return bitmap;
    }

    /**
     * 以长或者宽中较大的为准，按照1:1的比例裁剪originalBitmap
     *
     * @param bitmap source bitmap
     * @return
     */
    public static Bitmap setScaleTypeCropCenter(Bitmap bitmap) {

        // Using the larger side as the target means the image is scaled up to cover the square and
        // then centre-cropped. For example, 400x300 becomes roughly 533x400 and then a centred
        // 400x400.
        int size = Math.max(bitmap.getWidth(), bitmap.getHeight());
        Bitmap squareBitmap = ThumbnailUtils.extractThumbnail(bitmap, size, size);
        return squareBitmap;
    }

    /**
     * 重新调整位图width-height
     *
     * @param bitmap
     * @param newWidth
     * @param newHeight
     * @return
     */
    public static Bitmap getResizedBitmap(Bitmap bitmap, int newWidth, int newHeight) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 计算比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        //笔记：通过Bitmap.createBitmap 创建新的图片（重点）
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        if (resizedBitmap != bitmap) {
            bitmap.recycle();
        }
        return resizedBitmap;
    }

    /**
     * 按原图比例缩放到目标宽高范围内
     *
     * @param source    原始图片
     * @param newWidth  目标宽度
     * @param newHeight 目标高度
     * @return 缩放后的图片
     */
    public static Bitmap scaleBitmap(Bitmap source, int newWidth, int newHeight) {

        // Fits the source inside the target while keeping the aspect ratio. Example: 800x400 into
        // 200x200 gives widthScale 4 and heightScale 2, so newHeight becomes 200/800*400 = 100 and
        // the result is 200x100. The source is drawn centred on (px,py) and scaled about that
        // point, so it fills the new bitmap exactly. The source is not recycled.
        float widthScale = source.getWidth() / (float) newWidth;
        float heightScale = source.getHeight() / (float) newHeight;
        if (widthScale >= heightScale) {
            newHeight = (int) ((float) newWidth / source.getWidth() * source.getHeight());
        } else {
            newWidth = (int) ((float) newHeight / source.getHeight() * source.getWidth());
        }
        Bitmap bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        float scaleX = newWidth / (float) source.getWidth();
        float scaleY = newHeight / (float) source.getHeight();
        float px = (float) newWidth / 2;
        float py = (float) newHeight / 2;

        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, px, py);

        Canvas canvas = new Canvas(bitmap);
        canvas.setMatrix(matrix);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, px - (source.getWidth() / 2), py - (source.getHeight() / 2), paint);
        return bitmap;
    }

    /**
     * 使用ThumbnailUtils生成不同采样大小的缩略图
     *
     * @param bitmap
     * @param value
     * @return
     */
    public static Bitmap thumbImageWithThumbnailUtils(Bitmap bitmap, int value) {
        // A value below 1 returns null. Otherwise each side is divided by value using integer
        // division, so 1000x600 with value 3 gives a 333x200 centre-cropped thumbnail.
        if (value < 1) {
            return null;
        }
        int actualValue = value;

        Bitmap translatedBitmap = null;
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        int targetWidth = originalWidth / actualValue;
        int targetHeight = originalHeight / actualValue;

        translatedBitmap = ThumbnailUtils.extractThumbnail(bitmap, targetWidth, targetHeight);

        return translatedBitmap;
    }

    /**
     * 旋转一个位图
     *
     * @param bitmap 需要旋转的位图
     * @param degree 旋转度
     * @return new bitmap
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        // Returns the input itself when degree is 0 or the bitmap is null. Otherwise it rotates
        // about the centre, so the new bitmap's bounds fit the rotated content (400x300 at 90
        // degrees becomes 300x400), and then recycles the input.
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }

        Matrix matrix = new Matrix();
        matrix.setRotate(degree, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        if (bitmap != null) {
            bitmap.recycle();
        }

        return bmp;
    }

}
