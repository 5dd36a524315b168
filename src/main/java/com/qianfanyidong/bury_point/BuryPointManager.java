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

    /**
     * A tap on a headline pushed by a service account.
     */
    public void toutiaoClick(int articleId, String serviceMessageId) {
        StatisticsEntity entity = new StatisticsEntity();
        entity.setType("toutiao_click");
        entity.setContent(articleId + "," + serviceMessageId);
        entity.setTime(System.currentTimeMillis());
        DaoManager.getStatisticsDao().insert(entity);
    }
}
