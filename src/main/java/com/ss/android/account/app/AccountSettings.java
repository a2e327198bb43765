package com.ss.android.account.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.ss.android.account.AccountSession;
import com.ss.android.account.model.ImageModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Lets the user take or pick a new avatar, uploads it and reports 1023 with the ImageModel (or
 * 1024 on failure) to the handler.
 */
public final class AccountSettings {
    private static final int REQUEST_CAMERA = 10001;
    private static final int REQUEST_GALLERY = 10002;

    public final Context context;
    public final Resources resources;
    private final Fragment fragment;
    private final Handler handler;
    private final AccountSettingsCallback callback;
    private final File photoFile;

    public AccountSettings(Activity activity, Fragment fragment, Handler handler, AccountSettingsCallback callback) {
        this.context = activity;
        this.resources = activity.getResources();
        this.fragment = fragment;
        this.handler = handler;
        this.callback = callback;
        this.photoFile = new File(activity.getCacheDir(), "avatar_photo.jpg");
    }

    public final void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera is another app: it is given a content URI from the app's file provider, with write access.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public final void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        final Uri uri;
        if (requestCode == REQUEST_CAMERA) {
            uri = Uri.fromFile(photoFile);
        } else if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            uri = data.getData();
        } else {
            return;
        }
        callback.showAvatarLoading();
        new Thread("AvatarUpload") {
            @Override
            public void run() {
                upload(uri);
            }
        }.start();
    }

    private void upload(Uri uri) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("image", "avatar.jpg",
                            RequestBody.create(MediaType.parse("image/jpeg"), out.toByteArray()))
                    .build();
            Request request = new Request.Builder().url(AccountSession.uploadImageUrl).post(body).build();
            Response response = new OkHttpClient().newCall(request).execute();
            JSONObject json = new JSONObject(response.body().string());
            JSONObject result = json.optJSONObject("data");
            if ("success".equals(json.optString("message")) && result != null) {
                handler.sendMessage(handler.obtainMessage(1023, new ImageModel(result.optString("web_uri"), uri)));
                return;
            }
        } catch (Exception e) {
        }
        handler.sendEmptyMessage(1024);
    }

    /**
     * Told when an avatar upload starts.
     */
    public interface AccountSettingsCallback {
        void showAvatarLoading();
    }
}
