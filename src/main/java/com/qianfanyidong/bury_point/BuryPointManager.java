package com.qianfanyidong.bury_point;

import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.model.StatisticsEntity;

/**
 * Records usage events ("bury points") in the local statistics table.
 */
public class BuryPointManager {

    private static final BuryPointManager INSTANCE = new BuryPointManager();

    public static BuryPointManager getInstance() {
        return INSTANCE;
    }

    private void record(String type, String content) {
        StatisticsEntity entity = new StatisticsEntity();
        entity.setType(type);
        entity.setContent(content);
        entity.setTime(System.currentTimeMillis());
        DaoManager.getStatisticsDao().insert(entity);
    }

    /**
     * A post was read: who, which post, its text, its kind and where from.
     */
    public void report(String uid, String targetId, String content, int type, String source) {
        record("report", uid + "," + targetId + "," + type + "," + source + "," + content);
    }

    /**
     * A post was collected (or no longer).
     */
    public void onCollect(String uid, String targetId, String title, String source, boolean collected) {
        record("collect", uid + "," + targetId + "," + source + "," + collected + "," + title);
    }

    /**
     * A tap on a headline pushed by a service account.
     */
    public void toutiaoClick(int articleId, String serviceMessageId) {
        record("toutiao_click", articleId + "," + serviceMessageId);
    }
}
