/*
 * Decodes activation codes that carry a "BTMS" prefix followed by Base64 text, and keeps a one-way
 * "uploaded" flag in the app's shared preferences. All three public methods are static and use the
 * Context only to return early when it is null. Preference reads and writes both go through
 * ArticleAppData's preferences. markActivateCodeUploaded is the only code here that sets the flag
 * isActivateCodeUploaded reads. The lazily created singleton holds no state.
 */
package com.ss.android.article.video.lite.activation;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.app.ArticleAppData;

public class ActivateCodeManager {
    
    private static ActivateCodeManager instance;
    
    public static ActivateCodeManager getInstance() {
        if (instance == null) {
            synchronized (ActivateCodeManager.class) {
                if (instance == null) {
                    instance = new ActivateCodeManager();
                }
            }
        }
        return instance;
    }
    
    private ActivateCodeManager() {
        ;
    }

    
    /**
     * 解析以"BTMS"开头、Base64编码的激活码，失败时返回空字符串。
     *
     * @param encodeActivateCode
     * @return
     */
    public static String decodeActivateCode(String encodeActivateCode, Context context) {
        String activateCode = "";
        if (context == null) {
            return activateCode;
        }
        
        try {
            if (TextUtils.isEmpty(encodeActivateCode)) {
                return activateCode;
            }
            
            // Trimming happens before the prefix test, so "  BTMSxyz " becomes "BTMSxyz" and
            // substring(4) leaves "xyz" for decoding. Input without the prefix skips the branch
            // and returns the empty string.
            String fileStr = encodeActivateCode.trim();
            String contentStr;
            if (fileStr.startsWith("BTMS")) {
                contentStr = fileStr.substring(4, fileStr.length());
                
                // Base64 解密
                activateCode = new String(Base64.decode(contentStr, Base64.DEFAULT), "utf-8");
                return activateCode;
            } 
        } catch (Throwable e) {
            ;
        }
        return activateCode;
    }


    public static boolean isActivateCodeUploaded(Context context) {
        // Starts as true, so a null context, a null preferences object or a thrown error all
        // report the code as already uploaded. Only a readable preferences object with the key
        // absent gives false.
        boolean isUploaded = true;
        if (context == null) {
            return isUploaded;
        }
        
        try {
            SharedPreferences sharedPreferences = ArticleAppData.obtainInstance().getSharedPreferences(context);
            if (sharedPreferences != null) {
                isUploaded = sharedPreferences.getBoolean("activate_code_upload_succeed_flag",
                        false);
            }
        } catch (Throwable e) {
            Logger.d("ActivateCodeManager", e.getMessage(), e);
        }
        return isUploaded;
    }


    public static void markActivateCodeUploaded(Context context) {
        if (context == null) {
            return;
        }
        
        try {
            SharedPreferences sharedPreferences = ArticleAppData.obtainInstance().getSharedPreferences(context);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("activate_code_upload_succeed_flag", true);
                // commit writes synchronously, so the flag is stored before this method returns.
                editor.commit();
            }
        } catch (Throwable e) {
            Logger.d("ActivateCodeManager", e.getMessage(), e);
        }
    }

}
