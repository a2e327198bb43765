package com.bytedance.polaris.widget.webview;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.ValueCallback;

import java.io.File;

/**
 * A web page's file chooser request: launches the camera, recorders or pickers and hands the
 * chosen file to the page's callback; usedFallback is set once the plain picker fallback was used.
 */
public final class FileChooser {
    public ValueCallback<Uri> callback;
    public boolean usedFallback;
    private final Activity activity;
    private File photoFile;

    public FileChooser(Activity activity, ValueCallback<Uri> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public final void start(Intent intent) {
        activity.startActivityForResult(intent, 2001);
    }

    /**
     * A picker for any file, used when the typed intent can't be handled.
     */
    public final Intent createAnyFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        return intent;
    }

    /**
     * A camera intent writing to a new file in the pictures folder.
     */
    public final Intent createCameraIntent() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        photoFile = new File(dir, System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues()));
        return intent;
    }

    public static Intent createChooser(Intent[] extraIntents) {
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        return chooser;
    }

    public static Intent createPicker(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        return intent;
    }

    public static Intent createVideoCaptureIntent() {
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }

    public static Intent createSoundRecordIntent() {
        return new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
    }
}
