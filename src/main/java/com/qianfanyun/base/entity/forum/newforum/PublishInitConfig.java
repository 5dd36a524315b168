package com.qianfanyun.base.entity.forum.newforum;

import com.pelmevex.app69098.entity.forum.ThemeTypeEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The server's settings for publishing in a board.
 */
public class PublishInitConfig implements Serializable {
    public String forum_name;
    public ThemeTypeEntity forum_type;
    public List<ShowRangeBean> show_range;
    /** The reward amounts an attachment may ask for. */
    public List<RewardStep> reward_step;
    /** The address uploaded files are served under. */
    public String qiniu_prefix;

    public static class RewardStep implements Serializable {
        public String cash;
        public String title;
        public boolean isSelect;
    }
}
