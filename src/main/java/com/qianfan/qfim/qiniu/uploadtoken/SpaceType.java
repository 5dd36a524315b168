package com.qianfan.qfim.qiniu.uploadtoken;

/**
 * Where the uploaded file is kept.
 */
public enum SpaceType {
    PUBLIC
}
