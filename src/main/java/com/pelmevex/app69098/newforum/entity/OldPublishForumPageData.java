/*
 * Mutable page state for the forum publish screen: forum init data, the chosen type, theme and
 * sort, anonymity, location, values passed in by the caller, and the lists of classify info, types
 * and text-image blocks. Every field is public and is read or written directly. Defaults give
 * empty strings and lists, 0 ids, and -1 for mThemeRequired and mCurrentPosition.
 */
package com.pelmevex.app69098.newforum.entity;

import com.pelmevex.app69098.entity.forum.ClassifyInfoEntity;
import com.pelmevex.app69098.entity.forum.ForumInitEntity;
import com.pelmevex.app69098.entity.forum.SortTypeEntity;
import com.pelmevex.app69098.entity.forum.ThemeTypeEntity;
import com.wangjing.dbhelper.model.TypesBean;

import java.util.ArrayList;
import java.util.List;

public class OldPublishForumPageData {
    public ForumInitEntity.DataEntity mDataEntity;

    public int typePosition;//帖子分类位置
    public ThemeTypeEntity mThemeType; //专题类型
    public int mThemeRequired = -1;
    public SortTypeEntity classifyEntity;   //排版类型
    public int anonymous = 0;
    public int mCurrentPosition = -1; //专题区分位置
    /**
     * These boxed Doubles stay null until a location is set, so unboxing them before that throws a
     * NullPointerException.
     */
    public Double mLatitude;  //纬度
    public Double mLongitude;//经度

    //从板块主页过来传过来的参数
    public String fid = "";
    //附带传过来的排版名字
    public String fname = "";

    //传过来要自动拼接的文字
    public String publishTitle = "";
    //传过来的tag
    public String tag = "";
    //传过来的functionName
    public String functionName = "";
    //是不是由web发布跳转过来的
    public boolean isWebviewPublishForum = false;
    /**
     * The lists start empty, so callers can add items without a null check.
     */
    public List<ClassifyInfoEntity> classifyInfoList = new ArrayList<>();
    public List<TypesBean> mList = new ArrayList<>();
    public List<NewAddImgTextEntity> mAddList = new ArrayList<>();
    public int typeId = 0;
    public int sortId = 0;

    /**
     * Concatenates every field, so the toString of each nested entity and list element is invoked.
     */
    @Override
    public String toString() {
        return "OldPublishForumPageData{" +
                "mDataEntity=" + mDataEntity +
                ", typePosition=" + typePosition +
                ", mThemeType=" + mThemeType +
                ", mThemeRequired=" + mThemeRequired +
                ", classifyEntity=" + classifyEntity +
                ", anonymous=" + anonymous +
                ", mCurrentPosition=" + mCurrentPosition +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", fid='" + fid + '\'' +
                ", fname='" + fname + '\'' +
                ", publishTitle='" + publishTitle + '\'' +
                ", tag='" + tag + '\'' +
                ", functionName='" + functionName + '\'' +
                ", isWebviewPublishForum=" + isWebviewPublishForum +
                ", classifyInfoList=" + classifyInfoList +
                ", mList=" + mList +
                ", mAddList=" + mAddList +
                ", typeId=" + typeId +
                ", sortId=" + sortId +
                '}';
    }
}
