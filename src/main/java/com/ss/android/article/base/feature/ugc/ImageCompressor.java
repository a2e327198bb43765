/*
 * Shrinks a picked image into a new file under the cache's compress_image folder. compressImage
 * reads only the bounds, sorts the image as wide (ratio above 3), tall (below one third) or near
 * square, and copies files already under that shape's KB cap unchanged. Larger files go through
 * decodeScaledBitmap, which subsamples, stretches to an exact target size and applies the EXIF
 * rotation. saveBitmapAsJpeg then lowers JPEG quality until the bytes fit the cap, and an
 * out-of-memory decode ends as a null result.
 */
package com.ss.android.article.base.feature.ugc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;

import com.bytedance.common.utility.io.FileUtils;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.util.IntentUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * 压缩图片
 */
public final class ImageCompressor {

    /**
     * KB caps per shape: a source under its cap is copied as is, and a re-encoded JPEG is reduced
     * until it is at or under it.
     */
    private static int maxKbWide = 500;
    private static int maxKbTall = 1024;
    private static int maxKbSquare = 280;

    // 取宽高比例中较小者，再增大到像素数不超过目标面积的两倍
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int sampleSize = 1;
        // Start from the smaller rounded ratio so neither side drops far below its target; the
        // factor stays 1 when both sides already fit.
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round(((float) height) / ((float) reqHeight));
            int widthRatio = Math.round(((float) width) / ((float) reqWidth));
            if (heightRatio >= widthRatio) {
                heightRatio = widthRatio;
            }
            sampleSize = heightRatio;
        }
        float reqArea = (float) (reqHeight * reqWidth);
        float maxArea = 2.0f * reqArea;
        // Then raise the factor until the sampled pixel count is at most twice the target area.
        // Example: 3000x3000 with target 1000x400 gives ratios 8 and 3, so 3; 9,000,000/9 =
        // 1,000,000 exceeds 800,000, and 4 gives 562,500, so 4 is returned.
        while ((((float) (width * height)) / ((float) (sampleSize * sampleSize))) > maxArea) {
            ++sampleSize;
        }
        return sampleSize;
    }

    /**
     * Returns a bitmap of width*scale by height*scale (truncated), rotated by the EXIF angle, or
     * null when decoding or allocation runs out of memory.
     */
    private static Bitmap decodeScaledBitmap(String path, int width, int height, float scale) {
        Bitmap bitmap;
        int targetWidth = (int) (((float) width) * scale);
        int targetHeight = (int) (((float) height) * scale);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: decodeFile fills outWidth and outHeight and returns no pixels, so the
        // recycle call gets null.
        options.inJustDecodeBounds = true;
        recycleBitmap(BitmapFactory.decodeFile(path, options));
        int sampleSize = calculateInSampleSize(options, targetWidth, targetHeight);
        options.inJustDecodeBounds = false;
        if (sampleSize <= 1) {
            sampleSize = 1;
        }
        Bitmap scaledBitmap;
        try {
            // The factor is not set in options.inSampleSize, so the file is decoded at full size
            // and then divided by createScaledBitmap; this full decode is what may throw
            // OutOfMemoryError.
            Bitmap decodedBitmap = BitmapFactory.decodeFile(path, options);
            scaledBitmap = Bitmap.createScaledBitmap(decodedBitmap, decodedBitmap.getWidth() / sampleSize,
                    decodedBitmap.getHeight() / sampleSize, true);
            // createScaledBitmap can return its input when the size is unchanged, as with factor
            // 1, so the source is recycled only when a new bitmap was made.
            if (scaledBitmap != decodedBitmap) {
                decodedBitmap.recycle();
            }
        } catch (OutOfMemoryError e) {
            return null;
        }
        // These factors stretch the subsampled bitmap to fill the target exactly. Example:
        // 6000x1500 at scale about 0.683 targets about 4096x1024, is subsampled by 2 to 3000x750
        // and scaled up by about 1.37.
        float scaleX = ((float) targetWidth) / scaledBitmap.getWidth();
        float scaleY = ((float) targetHeight) / scaledBitmap.getHeight();
        float centerX = ((float) targetWidth) / 2.0f;
        float centerY = ((float) targetHeight) / 2.0f;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, centerX, centerY);
        Bitmap canvasBitmap;
        try {
            canvasBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            return null;
        }
        Canvas canvas = new Canvas(canvasBitmap);
        canvas.setMatrix(matrix);
        // Drawing centred on the canvas and scaling about that same point maps the bitmap onto the
        // whole canvas; flag 2 is Paint.FILTER_BITMAP_FLAG.
        canvas.drawBitmap(scaledBitmap, (centerX - (scaledBitmap.getWidth() / 2)), (centerY - (scaledBitmap.getHeight() / 2)),
                new Paint(2));
        scaledBitmap.recycle();
        // Rotation comes after resizing, so a 90 or 270 degree turn swaps the target width and
        // height in the result.
        int rotation = readExifRotation(path);
        if (rotation <= 0) {
            return canvasBitmap;
        }
        if (canvasBitmap != null) {
            Matrix rotateMatrix = new Matrix();
            rotateMatrix.postRotate((float) rotation);
            bitmap = Bitmap.createBitmap(canvasBitmap, 0, 0, canvasBitmap.getWidth(), canvasBitmap.getHeight(), rotateMatrix, true);
        } else {
            bitmap = canvasBitmap;
        }
        recycleBitmap(canvasBitmap);
        return bitmap;
    }

    /**
     * 图片压缩
     */
    public static synchronized File compressImage(String path) {
        File file;
        boolean saved;
        Bitmap bitmap;
        // The method is synchronized on the class, so one compression runs at a time; the output
        // name prefixes the current time in ms to the source name, so each call makes a new file.
        File sourceFile = new File(path);
        String cacheDir = IntentUtils.getCacheDirPath(AbsApplication.getAppContext());
        File compressDir = new File(cacheDir, "compress_image");
        if (!compressDir.exists()) {
            compressDir.mkdirs();
        }
        String absolutePath = compressDir.getAbsolutePath();
        String fileName = System.currentTimeMillis() + "_" + sourceFile.getName();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        recycleBitmap(BitmapFactory.decodeFile(path, options));
        int height = options.outHeight;
        int width = options.outWidth;
        // Example: 1200x4800 gives 0.25, so tall; at 5000 KB it is over 1024, and its short side
        // 1200 exceeds 440, so scale 440/1200 targets 440x1760.
        float ratio = ((float) width) / ((float) height);
        long sizeKb = sourceFile.length() / 1024;
        if (ratio > 3.0f) {
            if (sizeKb < ((long) maxKbWide)) {
                // Already small enough: the original bytes are copied and no bitmap is made, so
                // recycleBitmap below gets null.
                saved = FileUtils.copyFile(path, absolutePath, fileName);
                bitmap = null;
            } else {
                int max = Math.max(width, height);
                if (max > 4096) {
                    float scale = ((float) 4096) / max;
                    bitmap = decodeScaledBitmap(path, width, height, scale);
                } else {
                    bitmap = decodeScaledBitmap(path, width, height, 1.0f);
                }
                saved = saveBitmapAsJpeg(bitmap, maxKbWide, absolutePath, fileName);
            }
        } else if (ratio < 0.33333334f) {
            if (sizeKb < ((long) maxKbTall)) {
                saved = FileUtils.copyFile(path, absolutePath, fileName);
                bitmap = null;
            } else {
                int min = Math.min(width, height);
                if (min > 440) {
                    float scale = ((float) 440) / min;
                    bitmap = decodeScaledBitmap(path, width, height, scale);
                } else {
                    bitmap = decodeScaledBitmap(path, width, height, 1.0f);
                }
                saved = saveBitmapAsJpeg(bitmap, maxKbTall, absolutePath, fileName);
            }
        } else if (sizeKb < ((long) maxKbSquare)) {
            saved = FileUtils.copyFile(path, absolutePath, fileName);
            bitmap = null;
        } else {
            int min = Math.min(width, height);
            if (min > 640) {
                float scale = ((float) 640) / min;
                bitmap = decodeScaledBitmap(path, width, height, scale);
            } else {
                bitmap = decodeScaledBitmap(path, width, height, 1.0f);
            }
            saved = saveBitmapAsJpeg(bitmap, maxKbSquare, absolutePath, fileName);
        }
        recycleBitmap(bitmap);
        // The file is returned only when the copy or write reported success, else null.
        if (saved) {
            file = new File(absolutePath, fileName);
        } else {
            file = null;
        }
        return file;
    }

    private static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 保存文件
     */
    private static boolean saveBitmapAsJpeg(Bitmap bitmap, int maxKb, String dirPath, String fileName) {
        ByteArrayOutputStream byteArrayOutputStream;
        // Quality drops by 10 per pass; sizes are whole KB by integer division, so 513,000 bytes
        // counts as 500 and meets a 500 cap.
        int quality = 100;
        if (bitmap != null) {
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                // 逐步降低质量直到不超过大小上限
                while (byteArrayOutputStream.toByteArray().length / 1024 > maxKb) {
                    quality -= 10;
                    byteArrayOutputStream.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                }
            } catch (Throwable e) {
                android.arch.lifecycle.b.a((Closeable) null);
                android.arch.lifecycle.b.a((Closeable) null);
                throw e;
            }
        } else {
            byteArrayOutputStream = null;
        }
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            if (byteArrayOutputStream == null || byteArrayOutputStream.toByteArray().length <= 0) {
                return false;
            }
            byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            return FileUtils.writeStreamToFile(byteArrayInputStream, dirPath, fileName);
        } finally {
            android.arch.lifecycle.b.a(byteArrayOutputStream);
            android.arch.lifecycle.b.a(byteArrayInputStream);
        }
    }

    /**
     * 读取图片属性：旋转的角度
     */
    private static int readExifRotation(String path) {
        // Only the three pure rotations map to degrees, so normal, missing or mirrored
        // orientations give 0, as does an IOException while reading.
        int orientation=0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int attributeInt=exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
            switch (attributeInt){
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientation=90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientation=180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientation=270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return orientation;
    }

}
