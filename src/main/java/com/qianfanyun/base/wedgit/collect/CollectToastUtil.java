package com.qianfanyun.base.wedgit.collect;

import android.widget.Toast;

import com.wangjing.utilslibrary.AppContext;

/**
 * Tells the user the outcome of collecting a thread (type 1) or post (type 2).
 */
public class CollectToastUtil {

    public static final CollectToastUtil INSTANCE = new CollectToastUtil();

    /**
     * favorite: 1 now collected, 0 no longer collected.
     */
    public void showCollectToast(int favorite, int id, int type) {
        Toast.makeText(AppContext.getContext(), favorite == 1 ? "收藏成功" : "已取消收藏", Toast.LENGTH_SHORT).show();
    }
}
