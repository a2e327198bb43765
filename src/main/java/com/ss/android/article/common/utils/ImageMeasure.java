/*
 * Sizes image views from screen metrics. computeRatio gives width over height. Each update method
 * picks a branch by that ratio, tall below one third and wide from three up, and writes new
 * dimensions into the ImageSize it is given. Single-image limits are half and one sixth of the
 * screen width, read once at class load.
 */
package com.ss.android.article.common.utils;

import android.support.annotation.Keep;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.ss.android.image.Image;
import com.ss.android.newmedia.NewMediaApplication;

public class ImageMeasure {

    public static final class ImageSize {
        public int height;
        public int width;

        public ImageSize(int w, int h) {
            this.width = w;
            this.height = h;
        }
    }

    private static final int MAX_SIZE_SINGLE_IMAGE;
    private static final float MIN_RATIO = 0.33333334f;
    private static final int MIN_WIDTH_SINGLE_IMAGE;

    static {
        // Runs at class load and needs the application instance. For example, a 1080-pixel-wide
        // screen gives a maximum of 540 and a minimum width of 180.
        Display defaultDisplay = ((WindowManager) NewMediaApplication.getInst().getSystemService("window")).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        defaultDisplay.getMetrics(dm);
        MAX_SIZE_SINGLE_IMAGE = dm.widthPixels / 2;
        MIN_WIDTH_SINGLE_IMAGE = dm.widthPixels / 6;
    }

    @Keep
    public static boolean isLongImage(Image image) {
        boolean z = true;
        if (image == null) {
            return false;
        }
        float ratio = computeRatio(new ImageSize(image.width, image.height));
        // True for a ratio in (0, 1/3) or above 3. For example, 100x400 gives 0.25 and 800x200
        // gives 4. A zero width gives ratio 0 and returns false.
        if (!(ratio > 0.0f && ratio < 0.33333334f) && !(ratio > 3.0f)) {
            z = false;
        }
        return z;
    }

    public static float computeRatio(ImageSize imageSize) {
        float f;
        int i = imageSize.width;
        // A zero height divides by the single-image maximum instead, so 300x0 with a 540 maximum
        // gives about 0.56.
        if (imageSize.height != 0) {
            f = (float) imageSize.height;
        } else {
            f = (float) MAX_SIZE_SINGLE_IMAGE;
        }
        return ((float) i) / f;
    }

    public static void updateSingleImageSpec(ImageSize imageSize) {
        float imageRatio = computeRatio(imageSize);
        // With a 540 maximum and 180 minimum, 100x400 (0.25) becomes 180 wide and min(720, 540) =
        // 540 high. A zero ratio makes the division infinite, and min then caps it at 540.
        if (imageRatio < 0.33333334f) {
            imageSize.width = MIN_WIDTH_SINGLE_IMAGE;
            imageSize.height = Math.min((int) (((float) imageSize.width) / imageRatio), MAX_SIZE_SINGLE_IMAGE);
        } else if (imageRatio < 1.0f) {
            imageSize.height = MAX_SIZE_SINGLE_IMAGE;
            imageSize.width = (int) (((float) MAX_SIZE_SINGLE_IMAGE) * imageRatio);
        } else {
            imageSize.width = MAX_SIZE_SINGLE_IMAGE;
            imageSize.height = (int) (((float) imageSize.width) / imageRatio);
        }
    }

    public static void updateSingleImageSpecToScreenWidth(ImageSize imageSize, int paddingValue) {
        int originWidth = imageSize.width;
        int originHeight = imageSize.height;
        DisplayMetrics metrics = NewMediaApplication.getInst().getResources().getDisplayMetrics();
        // Width fills the screen minus padding and height keeps the source aspect. For example, a
        // 1080 screen with 40 padding turns 1000x500 into 1040x520.
        int maxWidth = metrics.widthPixels - paddingValue;
        int maxHeight = metrics.heightPixels;
        imageSize.width = maxWidth;
        imageSize.height = (int) (((double) maxWidth) / originWidth * originHeight);
        // When the scaled height reaches the screen height, a 2:3 box is used instead. On a
        // 1080x1920 screen, 500x1000 scales to 2080 high, so it becomes 693x1039.
        if (imageSize.height >= maxHeight) {
            imageSize.width = (int) (((double) maxWidth) * 2.0d / 3.0d);
            imageSize.height = (int) (((double) imageSize.width) * 1.5d);
        }
    }

    public static void updateSingleImageSpecForWD(ImageSize imageSize, int paddingValue) {
        int originWidth = imageSize.width;
        int originHeight = imageSize.height;
        // The base side W is screen width minus padding; the examples below assume W = 1000.
        int imageWidth = NewMediaApplication.getInst().getResources().getDisplayMetrics().widthPixels - paddingValue;
        int imageHeight = imageWidth;
        float imageRatio = computeRatio(imageSize);
        // 100x400 gives 500x750, a fixed box that does not depend on the source size.
        if (imageRatio < 0.33333334f) {
            imageWidth = (int) (((double) imageWidth) / 2.0d);
            imageHeight = (int) ((((double) imageHeight) * 3.0d) / 4.0d);
            imageSize.width = imageWidth;
            imageSize.height = imageHeight;
        } else if (imageRatio < 1.0f) {
            imageHeight = (int) (((double) imageWidth) / 2.0d);
            imageWidth = (int) (((((double) originWidth) / ((double) originHeight)) * ((double) imageHeight)));
            imageSize.width = imageWidth;
            imageSize.height = imageHeight;
        } else if (imageRatio < 3.0f) {
            imageWidth = (int) (((double) imageWidth) / 2.0d);
            imageHeight = (int) (((((double) originHeight) / ((double) originWidth)) * ((double) imageWidth)));
            imageSize.width = imageWidth;
            imageSize.height = imageHeight;
        } else {
            imageHeight = (int) (((double) imageWidth) / 2.0d);
            imageWidth = (int) ((((double) imageWidth) * 3.0d) / 4.0d);
            imageSize.width = imageWidth;
            imageSize.height = imageHeight;
        }
        imageSize.width = imageWidth;
        imageSize.height = imageHeight;
    }
}
