package com.pelmevex.app69098.api;

import com.pelmevex.app69098.entity.QiNiuImageInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Qiniu image processing: a full image url with "imageInfo" appended answers the image size.
 */
public interface QiNiuApi {
    @GET
    Call<QiNiuImageInfo> getImageInfo(@Url String url);
}
