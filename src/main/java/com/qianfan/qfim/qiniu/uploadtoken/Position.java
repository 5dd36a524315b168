package com.qianfan.qfim.qiniu.uploadtoken;

/**
 * The place in the app a file is uploaded from.
 */
public enum Position {
    FORUM
}
