/*
 * Declares four POST endpoints for following, blacklisting and the meeting nickname, each
 * returning a Retrofit Call of a BaseResponseEntity.
 */
package com.pelmevex.app69098.api;

import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.pelmevex.app69098.entity.home.NameInfoEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * User requests (follow, blacklist, dating name), made through HttpClient.create.
 */
public interface UserService {
    @FormUrlEncoded
    @POST("user/follow")
    Call<BaseResponseEntity<String>> follow(@Field("uid") String uid, @Field("type") int type);

    /**
     * The field order differs from follow: type comes first and is a String here.
     */
    @FormUrlEncoded
    @POST("user/update-blacklist")
    Call<BaseResponseEntity<Void>> updateBlacklist(@Field("type") String type, @Field("uid") String uid);

    @POST("meet/name-info")
    Call<BaseResponseEntity<NameInfoEntity>> getNameInfo();

    @FormUrlEncoded
    @POST("meet/update-nickname")
    Call<BaseResponseEntity<Object>> updateNickname(@Field("nickname") String nickname);
}
