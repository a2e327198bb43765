/*
 * Gives TitleBarImageListener a 48×48, full-quality ImageInfo through onFinalImageSet, and checks
 * that the DetailTitleBar it was built with is marked animating.
 */
package com.ss.android.article.base.feature.detail2.widget;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The title bar's image listener marks the bar as animating once its image is set. */
@RunWith(RobolectricTestRunner.class)
public class TitleBarImageListenerTest {
    @Test
    public void finalImageWithImageInfoSetsAnimating() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DetailTitleBar titleBar = new DetailTitleBar(activity);
        // A minimal ImageInfo: fixed 48-pixel width and height and full quality.
        ImageInfo info = new ImageInfo() {
            @Override
            public int getWidth() {
                return 48;
            }

            @Override
            public int getHeight() {
                return 48;
            }

            @Override
            public QualityInfo getQualityInfo() {
                return ImmutableQualityInfo.FULL_QUALITY;
            }
        };

        // Called with image id "avatar" and a null animatable.
        new TitleBarImageListener(titleBar).onFinalImageSet("avatar", info, null);

        assertTrue(titleBar.animating);
    }
}
