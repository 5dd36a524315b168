package com.pelmevex.app69098.api;

import com.pelmevex.app69098.entity.BaseResponseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Records of who met whom, made through HttpClient.create.
 */
public interface MeetRecordApi {
    @FormUrlEncoded
    @POST("meet/delete-record")
    Call<BaseResponseEntity<Void>> deleteMeetRecord(@Field("id") int id);
}
