/*
 * Declares the live room requests as Retrofit calls, each a form-encoded POST that returns a
 * LiveEntity.
 */
package com.pelmevex.app69098.api;

import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.pelmevex.app69098.entity.live.LiveEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Opening and ending the user's live room, made through HttpClient.create.
 */
public interface LiveService {
    /**
     * Starts a live session with the given screen value.
     */
    @FormUrlEncoded
    @POST("live/start")
    Call<BaseResponseEntity<LiveEntity>> startLive(@Field("screen") int screen);

    /**
     * Ends the live session with the given id.
     */
    @FormUrlEncoded
    @POST("live/finish")
    Call<BaseResponseEntity<LiveEntity>> finishLive(@Field("live_id") int liveId);
}
