package com.ss.android.account.http;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.FieldMap;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.account.model.AccountExtraEditResponse;
import com.ss.android.account.model.AccountResponseModel;
import com.ss.android.account.model.UserAuditModel;

import java.util.Map;

/**
 * Profile editing calls of the account server.
 */
public interface IAccountApi {

    @GET("/2/user/audit_info/")
    Call<AccountResponseModel<UserAuditModel>> getUserAuditInfo();

    @POST("/2/user/update/v2/")
    Call<AccountResponseModel<UserAuditModel>> saveUserInfo(@Query("avatar") String avatar,
                                                             @Query("name") String name,
                                                             @Query("description") String description);

    @FormUrlEncoded
    @POST("/2/user/update_extra/")
    Call<AccountExtraEditResponse> saveExtraUserInfo(@FieldMap(encode = true) Map<String, String> params);
}
