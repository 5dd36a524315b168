/*
 * Declares five form-encoded POST endpoints for moments and meeting features. Each returns a
 * Retrofit Call whose answer is wrapped in BaseResponseEntity, so a caller enqueues or executes it
 * and reads ret, text and data from that wrapper.
 */
package com.pelmevex.app69098.api;

import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.pelmevex.app69098.entity.pai.PaiChatEntity;
import com.pelmevex.app69098.entity.pai.PaiHiEntity;
import com.qianfanyun.base.entity.my.CollectResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Pai (moments and dating) requests, made through HttpClient.create.
 */
public interface PaiService {
    /**
     * The answer's data is a PaiChatData; uid, notifytext_id and type are sent exactly as given.
     */
    @FormUrlEncoded
    @POST("meet/say-hi")
    Call<BaseResponseEntity<PaiChatEntity.PaiChatData>> sayHi(@Field("uid") int uid, @Field("notifytext_id") int notifytextId, @Field("type") int type);

    @FormUrlEncoded
    @POST("meet/hi-list")
    Call<BaseResponseEntity<List<PaiHiEntity.PaiHiData>>> getHiList(@Field("uid") int uid);

    /**
     * like and collectPai send the id as a String, while deletePai sends an int, so callers must
     * pass the form each call declares.
     */
    @FormUrlEncoded
    @POST("side/like")
    Call<BaseResponseEntity<Void>> like(@Field("id") String id, @Field("need_url") int needUrl, @Field("type") int type);

    @FormUrlEncoded
    @POST("side/collect")
    Call<BaseResponseEntity<CollectResponse>> collectPai(@Field("id") String id);

    @FormUrlEncoded
    @POST("side/delete")
    Call<BaseResponseEntity<Void>> deletePai(@Field("id") int id);
}
