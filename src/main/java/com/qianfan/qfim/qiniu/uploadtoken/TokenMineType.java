package com.qianfan.qfim.qiniu.uploadtoken;

/**
 * The kind of file an upload token is for.
 */
public enum TokenMineType {
    IMG
}
