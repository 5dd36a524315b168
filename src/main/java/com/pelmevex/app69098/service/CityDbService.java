/*
 * Static helpers that read and write greenDAO tables through DaoManager for home columns, drafts
 * and their images, forum and pai publish rows, thread scroll positions, weather cities and
 * classified forms. Most lookups go through where, which loads a whole table and keeps the rows a
 * Test accepts, or first, which takes the earliest of those. Ids arrive as Object and pass through
 * id, which turns them into a long and maps null or non-numeric input to 0. A draft's lifecycle is
 * held in its status field and moved by updateDraftState, updatePublishFailed and markPublish. The
 * pid field links a draft to the publish or failed row it came from.
 */
package com.pelmevex.app69098.service;

import com.pelmevex.app69098.entity.column.HomeColumnsEntity;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.model.AddImgTextEntity;
import com.wangjing.dbhelper.model.CityInfoEntity;
import com.wangjing.dbhelper.model.ClassifyHiddenDataEntity;
import com.wangjing.dbhelper.model.ClassifyPhotoEntity;
import com.wangjing.dbhelper.model.ClassifyPublishTableEntity;
import com.wangjing.dbhelper.model.ClassifySearchHistoryEntity;
import com.wangjing.dbhelper.model.ColumnEditEntity;
import com.wangjing.dbhelper.model.FieldsInfoEntity;
import com.wangjing.dbhelper.model.ForumQiNiuKeyEntity;
import com.wangjing.dbhelper.model.ForumViewStateEntity;
import com.wangjing.dbhelper.model.Forum_PublishEntity;
import com.wangjing.dbhelper.model.ImageEntity;
import com.wangjing.dbhelper.model.MyDraftEntity;
import com.wangjing.dbhelper.model.Pai_PublishEntity;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.dbhelper.entity.AtTagEntity;

import org.greenrobot.greendao.AbstractDao;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The local tables behind drafts, publishing, home columns, cities, classifieds and viewing
 * state. Rows are filtered in memory; the tables are small.
 *
 * Draft state lives in MyDraftEntity.typeId: 0 draft, 1 publishing, 2 failed. Home columns are
 * kept in sort order, topped from 0, recommended from 1000, others from 2000.
 */
public class CityDbService {

    /**
     * One-method predicate used in place of a query: each lookup below passes an anonymous Test
     * that decides which of the loaded rows to keep.
     */
    private interface Test<T> {
        boolean ok(T item);
    }

    /**
     * Loads every row of the table and keeps those the test accepts, in the order loadAll returns
     * them; an empty table yields an empty list, never null. The cost grows with table size
     * because nothing is filtered in SQL.
     */
    private static <T> List<T> where(AbstractDao<T, Long> dao, Test<T> test) {
        List<T> result = new ArrayList<>();
        for (T item : dao.loadAll()) {
            if (test.ok(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Returns the first accepted row, or null when none matches; the whole table is still loaded
     * and filtered before the first row is taken.
     */
    private static <T> T first(AbstractDao<T, Long> dao, Test<T> test) {
        List<T> list = where(dao, test);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Normalises an id passed as Long, Integer, String or anything else through its string form: "
     * 42 " becomes 42, while null, "abc" or "4.5" become 0. Comparisons against this value
     * therefore match rows whose field is 0 when the input is missing or is not a whole number.
     */
    private static long id(Object value) {
        try {
            return value == null ? 0 : Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------- home columns ----------

    private static List<ColumnEditEntity> columnsIn(final int from, final int to) {
        // Keeps columns whose sort lies in the half-open range from..to, so a sort of exactly 1000
        // belongs to the recommended band and not to the topped one.
        List<ColumnEditEntity> list = where(DaoManager.getColumnEditDao(), new Test<ColumnEditEntity>() {
            @Override
            public boolean ok(ColumnEditEntity item) {
                return item.getSort() >= from && item.getSort() < to;
            }
        });
        // Sorts ascending by sort, so columns come back in the order saveColumnList numbered them.
        Collections.sort(list, new Comparator<ColumnEditEntity>() {
            @Override
            public int compare(ColumnEditEntity a, ColumnEditEntity b) {
                return a.getSort() - b.getSort();
            }
        });
        return list;
    }

    public static List<ColumnEditEntity> getToppedColumns() {
        return columnsIn(0, 1000);
    }

    public static List<ColumnEditEntity> getRecommendColumns() {
        return columnsIn(1000, 2000);
    }

    public static List<ColumnEditEntity> getOtherColumns() {
        return columnsIn(2000, Integer.MAX_VALUE);
    }

    public static List<ColumnEditEntity> getAllColumns() {
        // Unlike the band getters, this returns rows from all three bands unsorted, in loadAll
        // order.
        return DaoManager.getColumnEditDao().loadAll();
    }

    private static void saveColumnList(List<ColumnEditEntity> columns, int base) {
        if (columns == null) {
            return;
        }
        for (int i = 0; i < columns.size(); i++) {
            ColumnEditEntity column = columns.get(i);
            // Clearing the id makes insert assign a fresh key, so entities from the server or from
            // an earlier save are added as new rows instead of clashing with old keys. The passed
            // objects are changed in place.
            column.setId(null);
            // The position within the list becomes the sort: a recommended list of three gets
            // 1000, 1001 and 1002, which columnsIn later reads back in that order.
            column.setSort(base + i);
            DaoManager.getColumnEditDao().insert(column);
        }
    }

    public static void saveColumns(HomeColumnsEntity entity) {
        // The table is emptied before the null checks, so saving a null entity, or one without
        // data, leaves no columns at all.
        clearColumns();
        if (entity == null || entity.getData() == null) {
            return;
        }
        // Each band is saved from its own base, so the three lists stay apart in sort order and
        // the band getters can split them again.
        saveColumnList(entity.getData().getTopped(), 0);
        saveColumnList(entity.getData().getRecommend(), 1000);
        saveColumnList(entity.getData().getOthers(), 2000);
    }

    public static void clearColumns() {
        DaoManager.getColumnEditDao().deleteAll();
    }

    // ---------- drafts ----------

    private static List<MyDraftEntity> draftsInState(final int state) {
        // Matches the status field exactly; drafts with any other status value are returned by
        // none of the three getters below.
        return where(DaoManager.getMyDraftDao(), new Test<MyDraftEntity>() {
            @Override
            public boolean ok(MyDraftEntity item) {
                return item.getStatus() == state;
            }
        });
    }

    public static List<MyDraftEntity> getDrafts() {
        return draftsInState(0);
    }

    public static List<MyDraftEntity> getPendingDrafts() {
        return draftsInState(1);
    }

    public static List<MyDraftEntity> getFailedDrafts() {
        return draftsInState(2);
    }

    public static MyDraftEntity getDraftById(Object draftId) {
        // A bad or null id becomes key 0, so this returns the row stored under 0 if there is one,
        // otherwise null.
        return DaoManager.getMyDraftDao().load(id(draftId));
    }

    public static MyDraftEntity getDraft(Object draftId) {
        return getDraftById(draftId);
    }

    public static void deleteDraftById(Object draftId) {
        DaoManager.getMyDraftDao().deleteByKey(id(draftId));
    }

    public static void deleteDraft(Object draftId) {
        deleteDraftById(draftId);
    }

    public static void deleteForumDraft(Object draftId) {
        deleteDraftById(draftId);
    }

    /**
     * Removes the drafts of a type that point at publish row pid.
     */
    public static void deleteDraftByPid(final int type, final Object pid) {
        // Collects the matching drafts first, then deletes them in one transaction. id(pid) is
        // recomputed for each row, and a pid that is null or not numeric matches drafts whose pid
        // is 0.
        DaoManager.getMyDraftDao().deleteInTx(where(DaoManager.getMyDraftDao(), new Test<MyDraftEntity>() {
            @Override
            public boolean ok(MyDraftEntity item) {
                return item.getType() == type && item.getPid() == id(pid);
            }
        }));
    }

    public static void deleteDraftByCid(Object cid) {
        // The cid of a classified is used directly as the draft's key; deleteClassifyData removes
        // the same row.
        deleteDraftById(cid);
    }

    public static void updateDraftState(int state, Object draftId) {
        // Loads the row, changes its status and writes it back; an id with no row is silently
        // ignored.
        MyDraftEntity draft = getDraftById(draftId);
        if (draft != null) {
            draft.setStatus(state);
            DaoManager.getMyDraftDao().update(draft);
        }
    }

    private static long saveDraftRow(String uid, int type, String title, String content, String atContent, long pid, int state, String atUsers,
                                     String typeId, String typeString) {
        MyDraftEntity draft = new MyDraftEntity();
        draft.setUid(uid);
        draft.setType(type);
        draft.setTitle(title);
        draft.setContent(content);
        draft.setAtContent(atContent);
        draft.setAtUsers(atUsers);
        draft.setTypeId(typeId);
        draft.setTypeString(typeString);
        draft.setPid(pid);
        draft.setStatus(state);
        // Every row is stamped with the current time in milliseconds at insert.
        draft.setTime(System.currentTimeMillis());
        // Returns the key greenDAO assigned to the new row, which the public savers hand back to
        // their callers as the draft id.
        return DaoManager.getMyDraftDao().insert(draft);
    }

    /**
     * A forum thread draft; failId is the failed publish row (-1 none), publishFail 1 marks the
     * draft failed.
     */
    public static Long saveDraft(String uid, String title, String content, String atContent, int type, String forumId,
                                 String forumName, String cover, int messageType, int publishFail, long failId, int joinMeet,
                                 String a, String b, String c, boolean d, boolean e) {
        // publishFail 1 stores status 2 and anything else stores status 0. failId goes into pid,
        // forumId into typeId and forumName into typeString, and no at-user list is stored.
        return saveDraftRow(uid, type, title, content, atContent, failId, publishFail == 1 ? 2 : 0, null, forumId, forumName);
    }

    /**
     * A pai draft; state 1 when it is being published now.
     */
    public static Long insertDraft(String uid, String title, String content, String atContent, int type, String typeString,
                                   String name, String cover, long video, int state, long pid, int joinMeet, String address,
                                   String longitude, String latitude, boolean longClick, boolean fromShare, List<AtTagEntity> atUsers) {
        // the @ users as MyDraftEntity.getAtUsersList reads them back
        return saveDraftRow(uid, type, title, content, atContent, pid, state,
                com.alibaba.fastjson.JSON.toJSONString(atUsers == null ? new ArrayList<AtTagEntity>() : atUsers), null, null);
    }

    /**
     * A classified being published.
     */
    public static Long insertDraft(int type, String uid, String title, String categoryName, String cover, int state) {
        // categoryName is stored in the content field, with pid 0 and empty strings for the at
        // content and the at users; typeId and typeString stay null.
        return saveDraftRow(uid, type, title, categoryName, "", 0, state, "", null, null);
    }

    /**
     * A new-editor thread draft (its page state as JSON in typeString); an existing draftId is
     * replaced.
     */
    public static Long insertDraft(Long draftId, int targetId, String uid, String title, String content, int type, String fid,
                                   String forumName, int photoType, String photoUrl, String pageJson, int source) {
        // Deleting and then inserting under the same key keeps the draft's id stable across saves,
        // so images filed under that draft id still point at it. A null or non-positive draftId
        // gets a newly assigned key instead.
        if (draftId != null && draftId > 0) {
            deleteDraftById(draftId);
        }
        MyDraftEntity draft = new MyDraftEntity();
        draft.setId(draftId != null && draftId > 0 ? draftId : null);
        draft.setUid(uid);
        draft.setType(type);
        draft.setTitle(title);
        draft.setContent(content);
        // targetId is kept in pid. Status is never set here, so the row keeps whatever default
        // MyDraftEntity gives it.
        draft.setPid(targetId);
        draft.setTypeString(pageJson);
        draft.setTime(System.currentTimeMillis());
        return DaoManager.getMyDraftDao().insert(draft);
    }

    public static void insertDraftImage(String path, Object draftId) {
        ImageEntity image = new ImageEntity();
        // The draft id is normalised with id, so a null or non-numeric id files the image under 0.
        image.setDraftId(id(draftId));
        image.setPath(path);
        DaoManager.getImageDao().insert(image);
    }

    public static List<ImageEntity> getDraftImages(final Object draftId) {
        return where(DaoManager.getImageDao(), new Test<ImageEntity>() {
            @Override
            public boolean ok(ImageEntity item) {
                // Compares each stored draft id with id(draftId), which is recomputed for every
                // row.
                return item.getDraftId() == id(draftId);
            }
        });
    }

    public static void deleteDraftImages(Object draftId) {
        // Finds the images first, then removes them in one transaction; an id with no images
        // deletes nothing.
        DaoManager.getImageDao().deleteInTx(getDraftImages(draftId));
    }

    // ---------- forum publishing ----------

    public static List<AddImgTextEntity> getItemsByDraftId(final Object draftId) {
        // Image-text items of a draft are matched on the draftId field. getItemsByFailId below
        // does the same on the failId field.
        return where(DaoManager.getAddImgTextDao(), new Test<AddImgTextEntity>() {
            @Override
            public boolean ok(AddImgTextEntity item) {
                return item.getDraftId() == id(draftId);
            }
        });
    }

    public static List<AddImgTextEntity> getItemsByFailId(final Object failId) {
        return where(DaoManager.getAddImgTextDao(), new Test<AddImgTextEntity>() {
            @Override
            public boolean ok(AddImgTextEntity item) {
                return item.getFailId() == id(failId);
            }
        });
    }

    public static List<AddImgTextEntity> listImgText(Object failId) {
        return getItemsByFailId(failId);
    }

    public static List<AddImgTextEntity> listImgTextByCid(Object failId) {
        return getItemsByFailId(failId);
    }

    public static void deleteItemsByDraftId(Object draftId) {
        DaoManager.getAddImgTextDao().deleteInTx(getItemsByDraftId(draftId));
    }

    public static void deleteImgText(Object itemId) {
        // Deletes a single item by its own key; its rows in the picture-key table stay until
        // deleteImageKeysByItemId removes them.
        DaoManager.getAddImgTextDao().deleteByKey(id(itemId));
    }

    public static List<ForumQiNiuKeyEntity> getImageKeysByItemId(final Object itemId) {
        return where(DaoManager.getForumQiNiuKeyDao(), new Test<ForumQiNiuKeyEntity>() {
            @Override
            public boolean ok(ForumQiNiuKeyEntity item) {
                // Picture keys are linked to an image-text item through the itemId field.
                return item.getItemId() == id(itemId);
            }
        });
    }

    /**
     * The uploaded picture keys of an item, comma-separated in upload order.
     */
    public static List<ForumQiNiuKeyEntity> listImagePaths(Object itemId) {
        // Returns the matching key rows as a list, in loadAll order.
        return getImageKeysByItemId(itemId);
    }

    public static void deleteImageKeysByItemId(Object itemId) {
        DaoManager.getForumQiNiuKeyDao().deleteInTx(getImageKeysByItemId(itemId));
    }

    public static void deleteForumPublishById(Object publishId) {
        DaoManager.getForumPublishDao().deleteByKey(id(publishId));
    }

    private static void setForumState(int state, Object publishId) {
        // Loads the forum publish row by its normalised id; a missing row makes the whole call a
        // no-op.
        Forum_PublishEntity entity = DaoManager.getForumPublishDao().load(id(publishId));
        if (entity != null) {
            entity.setState(state);
            DaoManager.getForumPublishDao().update(entity);
        }
    }

    public static void updatePublishState(int state, Object publishId) {
        setForumState(state, publishId);
    }

    /**
     * A publish that failed; kind 1 is a pai publish, whose draft goes back to the drafts box.
     */
    public static void updatePublishFailed(int state, Object publishId) {
        // State 1 sends every type-1 draft whose pid is this publish id back to status 0, then
        // returns without touching any forum publish row. Any other state is written to the forum
        // row instead.
        if (state == 1) {
            for (MyDraftEntity draft : paiDrafts(publishId)) {
                updateDraftState(0, draft.getId());
            }
            return;
        }
        setForumState(state, publishId);
    }

    /** The drafts a pai publish was sent from (type 1, pid the publish row). */
    private static List<MyDraftEntity> paiDrafts(final Object publishId) {
        // Type 1 together with a pid equal to the publish id identifies the drafts sent as a pai.
        // A null or non-numeric id matches type-1 drafts with pid 0.
        return where(DaoManager.getMyDraftDao(), new Test<MyDraftEntity>() {
            @Override
            public boolean ok(MyDraftEntity item) {
                return item.getType() == 1 && item.getPid() == id(publishId);
            }
        });
    }

    public static void resetPublishState(int state, Object publishId) {
        setForumState(state, publishId);
    }

    public static void markPublish(int state, Object paiPublishId) {
        // Only state 1 removes the source drafts; other states leave the drafts untouched.
        if (state == 1) {
            // the pai went out: the draft it was sent from goes
            for (MyDraftEntity draft : paiDrafts(paiPublishId)) {
                deleteDraft(draft.getId());
            }
        }
        // The pai publish row is updated whatever the state, after any drafts are gone; a missing
        // row is skipped.
        Pai_PublishEntity entity = DaoManager.getPaiPublishDao().load(id(paiPublishId));
        if (entity != null) {
            entity.setState(state);
            DaoManager.getPaiPublishDao().update(entity);
        }
    }

    public static List<TypesBean> getTypesBeans(final Object cid, final Object forumId) {
        return where(DaoManager.getTypesBeanDao(), new Test<TypesBean>() {
            @Override
            public boolean ok(TypesBean item) {
                // Both sides of each comparison go through id, so fid and pid stored as text or as
                // numbers match equal ids in either form, e.g. "7" and 7.
                return id(item.getFid()) == id(forumId) && id(item.getPid()) == id(cid);
            }
        });
    }

    public static void deleteTypesBeans(Object forumId, Object cid) {
        // The argument order flips here: this method takes forumId then cid, but passes cid then
        // forumId, which is the order getTypesBeans declares.
        DaoManager.getTypesBeanDao().deleteInTx(getTypesBeans(cid, forumId));
    }

    public static void deleteFormCache(Object forumId, Object cid) {
        deleteTypesBeans(forumId, cid);
    }

    public static void clearVideoCache(String coverPath) {
        if (coverPath != null) {
            new File(coverPath.replace("file://", "")).delete();
        }
    }

    // ---------- thread reading position ----------

    public static ForumViewStateEntity getViewState(final int tid) {
        // Returns the first saved position for the thread id, or null when nothing was ever saved
        // for that thread.
        return first(DaoManager.getForumViewStateDao(), new Test<ForumViewStateEntity>() {
            @Override
            public boolean ok(ForumViewStateEntity item) {
                return item.getTid() == tid;
            }
        });
    }

    public static void saveViewState(int tid, int scrollY, int page) {
        ForumViewStateEntity entity = getViewState(tid);
        // Whether a row already existed decides between insert and update, so each thread keeps
        // one row.
        boolean isNew = entity == null;
        if (isNew) {
            entity = new ForumViewStateEntity();
        }
        entity.setTid(tid);
        entity.setScrollY(scrollY);
        // The page number is kept as text in the scheme field.
        entity.setScheme(String.valueOf(page));
        if (isNew) {
            DaoManager.getForumViewStateDao().insert(entity);
        } else {
            DaoManager.getForumViewStateDao().update(entity);
        }
    }

    // ---------- weather cities ----------

    public static List<CityInfoEntity> getAllCities() {
        List<CityInfoEntity> cities = DaoManager.getCityInfoDao().loadAll();
        // Sorts newest time first; Long.compare gives the order without subtracting two long
        // values.
        Collections.sort(cities, new Comparator<CityInfoEntity>() {
            @Override
            public int compare(CityInfoEntity a, CityInfoEntity b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        return cities;
    }

    // ---------- classifieds ----------

    public static List<ClassifySearchHistoryEntity> getSearchHistory(int from) {
        List<ClassifySearchHistoryEntity> list = DaoManager.getClassifySearchHistoryDao().loadAll();
        // Sorts newest time first, so the row saveSearchHistory just inserted comes at the top.
        Collections.sort(list, new Comparator<ClassifySearchHistoryEntity>() {
            @Override
            public int compare(ClassifySearchHistoryEntity a, ClassifySearchHistoryEntity b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        return list;
    }

    /**
     * Keeps one row per keyword, newest first.
     */
    public static void saveSearchHistory(int from, final String keyword) {
        // keyword must not be null, because equals is called on it. Any earlier rows with equal
        // text are deleted in one transaction before the new row is stamped with the current time.
        DaoManager.getClassifySearchHistoryDao().deleteInTx(where(DaoManager.getClassifySearchHistoryDao(), new Test<ClassifySearchHistoryEntity>() {
            @Override
            public boolean ok(ClassifySearchHistoryEntity item) {
                return keyword.equals(item.getKeyword());
            }
        }));
        ClassifySearchHistoryEntity entity = new ClassifySearchHistoryEntity();
        entity.setKeyword(keyword);
        entity.setTime(System.currentTimeMillis());
        DaoManager.getClassifySearchHistoryDao().insert(entity);
    }

    public static void clearSearchHistory(int from) {
        DaoManager.getClassifySearchHistoryDao().deleteAll();
    }

    public static ClassifyPublishTableEntity getPublishTable(final Object cid) {
        // Returns the first publish table whose cid equals the normalised id, or null.
        return first(DaoManager.getClassifyPublishTableDao(), new Test<ClassifyPublishTableEntity>() {
            @Override
            public boolean ok(ClassifyPublishTableEntity item) {
                return item.getCid() == id(cid);
            }
        });
    }

    public static void savePublishTable(ClassifyPublishTableEntity table) {
        // insertOrReplace overwrites a row with the same key, so saving a table that was loaded
        // earlier updates it in place.
        DaoManager.getClassifyPublishTableDao().insertOrReplace(table);
    }

    public static List<ClassifyHiddenDataEntity> getHiddenData(final Object cid) {
        return where(DaoManager.getClassifyHiddenDataDao(), new Test<ClassifyHiddenDataEntity>() {
            @Override
            public boolean ok(ClassifyHiddenDataEntity item) {
                return item.getCid() == id(cid);
            }
        });
    }

    public static List<ClassifyHiddenDataEntity> listHiddenData(Object cid) {
        return getHiddenData(cid);
    }

    public static void saveHiddenData(List<ClassifyHiddenDataEntity> list) {
        if (list != null) {
            // insertOrReplaceInTx writes all rows in one transaction and replaces those whose keys
            // already exist; a null list does nothing.
            DaoManager.getClassifyHiddenDataDao().insertOrReplaceInTx(list);
        }
    }

    public static void clearHiddenData(Object cid) {
        DaoManager.getClassifyHiddenDataDao().deleteInTx(getHiddenData(cid));
    }

    public static List<FieldsInfoEntity> getFieldsInfo(final Object cid) {
        return where(DaoManager.getFieldsInfoDao(), new Test<FieldsInfoEntity>() {
            @Override
            public boolean ok(FieldsInfoEntity item) {
                return item.getCid() == id(cid);
            }
        });
    }

    /** The form's fields with the pictures of its image fields, as the upload reads them. */
    public static List<FieldsInfoEntity> listFieldsInfo(Object cid) {
        // Each field whose type is exactly "image" gets its photos attached, found by its field id
        // and the same cid; other fields are returned as stored.
        List<FieldsInfoEntity> list = getFieldsInfo(cid);
        for (FieldsInfoEntity field : list) {
            if ("image".equals(field.getType())) {
                field.setImages(getPhotos(field.getField_id(), cid));
            }
        }
        return list;
    }

    public static void saveFieldsInfo(List<FieldsInfoEntity> list) {
        if (list != null) {
            DaoManager.getFieldsInfoDao().insertOrReplaceInTx(list);
        }
    }

    public static List<ClassifyPhotoEntity> getPhotos(final int fieldId, final Object cid) {
        return where(DaoManager.getClassifyPhotoDao(), new Test<ClassifyPhotoEntity>() {
            @Override
            public boolean ok(ClassifyPhotoEntity item) {
                // A photo belongs to a field through typeId, which holds the field id, and to a
                // classified through cid.
                return item.getTypeId() == fieldId && item.getCid() == id(cid);
            }
        });
    }

    public static void savePhotos(List<ClassifyPhotoEntity> photos) {
        if (photos != null) {
            DaoManager.getClassifyPhotoDao().insertOrReplaceInTx(photos);
        }
    }

    /**
     * Removes everything kept for a classified draft.
     */
    public static void deleteClassifyData(final Object cid) {
        // Deletes in this order: hidden data, fields, every photo of the cid, the publish table,
        // and last the draft whose key is the cid. Each step is its own call, so a failure part
        // way leaves the later tables untouched.
        clearHiddenData(cid);
        DaoManager.getFieldsInfoDao().deleteInTx(getFieldsInfo(cid));
        // Photos are matched on cid alone, so the pictures of all fields are removed at once.
        DaoManager.getClassifyPhotoDao().deleteInTx(where(DaoManager.getClassifyPhotoDao(), new Test<ClassifyPhotoEntity>() {
            @Override
            public boolean ok(ClassifyPhotoEntity item) {
                return item.getCid() == id(cid);
            }
        }));
        ClassifyPublishTableEntity table = getPublishTable(cid);
        if (table != null) {
            DaoManager.getClassifyPublishTableDao().delete(table);
        }
        deleteDraftById(cid);
    }
}
