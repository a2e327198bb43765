/*
 * Save-picture confirmation dialog that holds the image to save (an ImageInfo, a URI string, or
 * both) plus an ImageCacheManager, and wires its OK and cancel buttons to SavePictureOkListener
 * and SavePictureCancelListener. The OK path runs SavePictureTask, which reads the package-private
 * image fields directly, so those fields are the hand-off between dialog and task. onCreate sizes
 * the window: on a large screen it is a fixed-width centred box; otherwise it is a full-width
 * sheet at the bottom with a slide animation.
 */
package com.ss.android.article.base.feature.detail.view;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.display.DisplayUtils;
import com.ss.android.article.base.ui.SafeActivityDialog;
import com.ss.android.detail.R;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.image.model.ImageInfo;

public final class SavePictureDialog extends SafeActivityDialog {
    private Resources resources;
    private TextView okButton;
    private TextView cancelButton;
    /**
     * Package-private so SavePictureTask can read them. A null imageInfo is what sends the task
     * down its URI branch.
     */
    ImageInfo imageInfo;
    String imageUri;
    int sourceType;
    ImageCacheManager imageSaver;

    public SavePictureDialog(Activity context, ImageInfo info) {
        // Uses source type 0.
        this(context, info, 0);
    }

    /**
     * Initialize the dialog with the Activity and the ImageInfo
     */
    public SavePictureDialog(Activity context, ImageInfo info, int sourceType) {
        super(context);
        this.resources = context.getResources();
        this.imageInfo = info;
        this.sourceType = sourceType;
        imageSaver = new ImageCacheManager(context);
        // A null info leaves both imageInfo and imageUri null.
        if (imageInfo != null) {
            imageUri = imageInfo.mUri;
        }
    }

    /**
     * Initialize the dialog with the Activity and the ImageUri
     */
    public SavePictureDialog(Activity context, String imageUri) {
        // Leaves imageInfo null, so saving goes through the task's URI branch whenever the URI is
        // non-empty.
        super(context);
        this.resources = context.getResources();
        this.imageUri = imageUri;
        imageSaver = new ImageCacheManager(context);
    }


    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.save_picture_dialog, null);
        setContentView(view);

        setCanceledOnTouchOutside(true);


        //*****************************
        //*  保存图片
        //****************************
        okButton = (TextView) view.findViewById(R.id.save_pictur_btn_ok);
        okButton.setOnClickListener(new SavePictureOkListener(this));
        //*****************************
        //*  取消图片保存
        //****************************
        cancelButton = (TextView) view.findViewById(R.id.save_pictur_btn_cancel);
        cancelButton.setOnClickListener(new SavePictureCancelListener(this));

        int width = resources.getDimensionPixelSize(R.dimen.share_dialog_width);
        int height = resources.getDimensionPixelSize(R.dimen.share_dialog_height);

        Window window = getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        DisplayUtils.getDisplaySize(display, size);
        int screenWidth = size.x;
        // The centred fixed-width layout applies only when the display is larger than both
        // dimension resources in each direction and isLargeScreen agrees. In that case
        // share_dialog_width sets the width and the height wraps its content.
        if (size.x > width && size.y > height && NightModeColorFilter.isLargeScreen(mContext, size.x, size.y)) {
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        } else {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        // Reads back the gravity chosen above, so the slide-in animation is applied only to the
        // bottom-sheet layout.
        if (window.getAttributes().gravity == Gravity.BOTTOM) {
            window.setWindowAnimations(R.style.bottom_dialog_animation);
        }
    }
}
