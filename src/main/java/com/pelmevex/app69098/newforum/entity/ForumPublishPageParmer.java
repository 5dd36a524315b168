/*
 * Serializable parameters handed to the forum publish page: entry point, function name and tag,
 * forum ids, a draft, a file list, a publish id, a post-publish navigation flag, ext and sid.
 */
package com.pelmevex.app69098.newforum.entity;

import com.pelmevex.app69098.entity.photo.FileEntity;
import com.wangjing.dbhelper.model.NewDraftEntity;

import java.io.Serializable;
import java.util.List;

public class ForumPublishPageParmer implements Serializable {
    public @ForumPublicEnterFrom
    int forumPublishEnterFrom;
    public String functionName;
    public String tag;

    public int fid;
    public int forumId;//板块id也是发布主题的fid

    public NewDraftEntity myDraftEntity;
    public List<FileEntity> list;
    public int publishId = 0;
    public boolean isGoToMain;//发布成功后是否跳转到帖子详情
    public String ext = "";
    public int sid = 0;
}
