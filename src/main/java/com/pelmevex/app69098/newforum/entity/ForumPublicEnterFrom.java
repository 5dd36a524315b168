/*
 * Source-retained int constants 1 to 7 naming where the publish page was opened from.
 */
package com.pelmevex.app69098.newforum.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ForumPublicEnterFrom.FROMJS, ForumPublicEnterFrom.FROMDRAFT, ForumPublicEnterFrom.FROMEDIT, ForumPublicEnterFrom.FROMDEFAULT, ForumPublicEnterFrom.FROMFORUM, ForumPublicEnterFrom.ACTIVITY,ForumPublicEnterFrom.DRAFTNETERROR})
@Retention(RetentionPolicy.SOURCE)
public @interface ForumPublicEnterFrom {

    //JS
    int FROMJS = 1;

    //草稿箱
    int FROMDRAFT = 2;

    //编辑
    int FROMEDIT = 3;

    //普通
    int FROMDEFAULT = 4;

    //板块
    int FROMFORUM = 5;

    //activity
    int ACTIVITY = 6;

    //草稿箱网络错误跳转 只做返回逻辑处理 不做跳转传参
    int DRAFTNETERROR = 7;
}
