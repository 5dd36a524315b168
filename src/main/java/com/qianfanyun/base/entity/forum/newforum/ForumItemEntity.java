package com.qianfanyun.base.entity.forum.newforum;

import com.pelmevex.app69098.entity.common.CommonAttachEntity;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * One block of a new thread: text, pictures or attachments (type 7).
 */
public class ForumItemEntity implements Serializable {
    public int type;
    public String content;
    public String contentWithOutHtml;
    public String reward_cash;
    /** An attachment: the local file, its name after renaming and its uploaded address. */
    public File file;
    public String reName;
    public String url;
    public List<CommonAttachEntity> attaches;

    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setReward_cash(String reward_cash) {
        this.reward_cash = reward_cash;
    }
}
