package com.bytedance.article.common.monitor.file;

import android.text.TextUtils;

import com.bytedance.framwork.core.monitor.AppMonitor;
import com.bytedance.ttnet.TTNetInit;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the files kept under the app's files folder for a type (each up to a size limit) to the
 * monitor's file upload url, then frees the type's upload state.
 */
public class FileUploadTask implements Runnable {
    private final String type;
    private final long limitFileSize;

    public FileUploadTask(String type, long limitFileSize) {
        this.type = type;
        this.limitFileSize = limitFileSize;
    }

    @Override
    public void run() {
        try {
            if (FileUploader.context != null) {
                upload(new File(FileUploader.context.getFilesDir(), type), type, limitFileSize);
            }
        } finally {
            FileUploader.UploadState state = FileUploader.uploadStates.get(type);
            if (state != null) {
                state.uploading = false;
            }
        }
    }

    /** Posts each file in dir not larger than limit as multipart "file"; false when any fails. */
    public static boolean upload(File dir, String type, long limit) {
        AppMonitor monitor = AppMonitor.getInstance();
        File[] files = dir.listFiles();
        if (monitor == null || TextUtils.isEmpty(monitor.fileUploadUrl) || files == null) {
            return false;
        }
        boolean ok = true;
        OkHttpClient client = TTNetInit.getOkHttpClient();
        for (File file : files) {
            if (!file.isFile() || file.length() > limit) {
                continue;
            }
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("type", type)
                    .addFormDataPart("file", file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file))
                    .build();
            Request request = new Request.Builder().url(monitor.buildUrl(monitor.fileUploadUrl)).post(body).build();
            try (Response response = client.newCall(request).execute()) {
                ok &= response.isSuccessful();
            } catch (Exception e) {
                ok = false;
            }
        }
        return ok;
    }
}
