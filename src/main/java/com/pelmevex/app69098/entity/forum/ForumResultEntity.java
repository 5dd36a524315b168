package com.pelmevex.app69098.entity.forum;

import com.pelmevex.app69098.entity.forum.ForumResultEntity.ForumThreadEntity.ActiveuserEntity;
import com.pelmevex.app69098.entity.forum.ForumResultEntity.ForumThreadEntity.ForumEntity;
import com.pelmevex.app69098.entity.forum.ForumResultEntity.ForumThreadEntity.MasterEntity;
import java.util.List;

public class ForumResultEntity {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ForumResultEntity.ForumThreadEntity.ForumEntity forum;
        private List<ForumResultEntity.ForumThreadEntity.MasterEntity> master;
        private List<ForumResultEntity.ForumThreadEntity.ActiveuserEntity> activeuser;

        public ForumResultEntity.ForumThreadEntity.ForumEntity getForum() {
            return forum;
        }

        public void setForum(ForumResultEntity.ForumThreadEntity.ForumEntity forum) {
            this.forum = forum;
        }

        public List<ForumResultEntity.ForumThreadEntity.MasterEntity> getMaster() {
            return master;
        }

        public void setMaster(List<ForumResultEntity.ForumThreadEntity.MasterEntity> master) {
            this.master = master;
        }

        public List<ForumResultEntity.ForumThreadEntity.ActiveuserEntity> getActiveuser() {
            return activeuser;
        }

        public void setActiveuser(List<ForumResultEntity.ForumThreadEntity.ActiveuserEntity> activeuser) {
            this.activeuser = activeuser;
        }
    }

    public static class ForumThreadEntity {
    }
}
