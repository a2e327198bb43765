/*
 * A FrameLayout that sets up state for like icons: a random generator, a 35 dp square icon size
 * converted to pixels, and an empty queue for reusing ImageViews. No children are added here.
 */
package com.ss.android.ugc.detail.detail.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.ugc.detail.R;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

public class ShortVideoDiggLayout extends FrameLayout {

    public static Drawable likeDrawable;

    public Context context;
    public Random random;
    public int iconHeight;
    public int iconWidth;
    public Queue<ImageView> imageViewPool = new LinkedList<>();

    public ShortVideoDiggLayout(Context context) {
        this(context, null, 0);
    }

    public ShortVideoDiggLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVideoDiggLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The -1 values are overwritten below, once dip2Px has converted 35 dp using this
        // context's display density.
        this.iconHeight = -1;
        this.iconWidth = -1;
        this.context = context;
        this.random = new Random();
        this.iconHeight = ((int) UIUtils.dip2Px(context, 35.0F));
        this.iconWidth = ((int) UIUtils.dip2Px(context, 35.0F));
    }

    public Drawable getDrawable() {
        // Loads a new drawable from the stored context on each call; the static likeDrawable field
        // is not read or set.
        return ContextCompat.getDrawable(context, R.drawable.big_like_press);
    }
}
