/*
 * Edits a company album that arrives in the "COMPANY_ALBUM" extra, with its capacity taken from
 * "MAX_NUM". Photos appear in a two-column grid, and a long press starts a drag. Every reorder,
 * removal or addition recomputes sortOrderJson, the aids in display order, and newAttachments, the
 * entries with aid 0 that have not been uploaded yet. Saving either starts UpLoadService and waits
 * for a PostPublishForm event on the app bus, or calls saveAlbum directly when nothing is new.
 * saveAlbum sends the order plus any uploaded attachment JSON. Exiting compares the list with a
 * copy taken at start and offers to save if anything changed.
 */
package com.pelmevex.app69098.activity.My;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.adapter.PhotoListAdapter;
import com.pelmevex.app69098.activity.helper.AlbumTouchCallback;
import com.pelmevex.app69098.activity.photo.PhotoActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import com.pelmevex.app69098.forum.PostPublishForm;
import com.pelmevex.app69098.request.InfoApi;
import com.pelmevex.app69098.service.UpLoadService;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.util.VibratorUtils;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.dialog.AvatarPickDialog;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业相关：编辑相册
 */

public class CompanyEditAlbumActivity extends BaseActivity {
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.tool_bar)
    Toolbar tool_bar;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rv_album)
    RecyclerView rv_album;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;

    public static final int STATUS_EDIT = 1;//普通状态
    public static final int STATUS_CANCEL = 2;//取消状态

    /**
     * Set only when the album opens non-empty. For an empty album it stays 0, which matches
     * neither constant, so tv_right clicks do nothing.
     */
    private int editMode;//编辑、取消编辑
    /**
     * Defaults to 0 when the extra is absent.
     */
    private int maxNum;//相册里图片的最大数量

    private ArrayList<CommonAttachEntity> albumAttachments;//已存在的相册内容
    /**
     * Field-by-field copies taken in showAlbum; confirmExit compares their urls with the current
     * list. It is empty when the album started empty.
     */
    private ArrayList<CommonAttachEntity> originalAttachments;//拷贝
    private PhotoListAdapter albumAdapter;
    private AvatarPickDialog photoDialog;
    /**
     * JSON array of aids in the current order, for example "[12,0,7]". It stays null for an empty
     * album until a photo is added.
     */
    private String sortOrderJson;//排序变化
    /**
     * Rebuilt from the adapter list on every rebuildSortOrder; submitSave uploads it when it is
     * non-empty.
     */
    private ArrayList<CommonAttachEntity> newAttachments;//需要上传的新图片
    private ProgressDialog progressDialog;
    private InfoApi<SimpleReplyEntity> saveRequest;
    private ConfirmDialog exitDialog;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_company_edit_album);
        ButterKnife.bind(this);
        setSlidrCanBack();

        if (getIntent() != null) {
            albumAttachments = (ArrayList<CommonAttachEntity>) getIntent().getSerializableExtra("COMPANY_ALBUM");
            maxNum = getIntent().getIntExtra("MAX_NUM", 0);
        }
        // The guard avoids registering twice; onEvent receives upload results through this bus.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        // setupAlbumList must run first: it creates the adapter and newAttachments that
        // showAlbum uses.
        setupAlbumList();
        // setupAlbumList must run first, because it creates the adapter and newAttachments that
        // showAlbum uses.
        showAlbum();
    }

    private void setupAlbumList() {
        saveRequest = new InfoApi<>();
        tv_toolbar_title.setVisibility(View.GONE);
        tool_bar.setContentInsetsAbsolute(0, 0);
        albumAdapter = new PhotoListAdapter(this, R.layout.item_company_album);
        newAttachments = new ArrayList<>();
        progressDialog = new ProgressDialog(activityContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在保存...");

        GridLayoutManager layoutManager = new GridLayoutManager(activityContext, 2);
        rv_album.setLayoutManager(layoutManager);
        rv_album.setAdapter(albumAdapter);
        setupAlbumListeners();
    }

    private void setupAlbumListeners() {
        // The drag-finish hook is empty; order changes come in through the adapter's moved
        // listener instead.
        AlbumTouchCallback callback = new AlbumTouchCallback(albumAdapter).setFinishDragListener(new AlbumTouchCallback.OnFinishDragListener() {
            @Override
            public void onFinishDrag() {

            }
        });

        // Declared final so the long-click listener below can start drags on it.
        final ItemTouchHelper mItemTouckHelper = new ItemTouchHelper(callback);
        mItemTouckHelper.attachToRecyclerView(rv_album);

        albumAdapter.setLongClickListener(new PhotoListAdapter.PhotoLongClickListener() {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {
                mItemTouckHelper.startDrag(holder);
                // A 70 ms vibration marks the start of a drag; the cast assumes activityContext is
                // an Activity.
                VibratorUtils.vibrate((Activity) activityContext, 70L);
            }
        });

        albumAdapter.setMovedListener(new PhotoListAdapter.ItemMoveListener() {
            @Override
            public void onItemsMoved() {
                rebuildSortOrder();
            }
        });
        albumAdapter.setRemoveListener(new PhotoListAdapter.PhotoRemoveListener() {
            @Override
            public void onPhotoRemoved() {
                rebuildSortOrder();
            }
        });
    }

    private void showAlbum() {
        originalAttachments = new ArrayList<>();
        if (albumAttachments != null && albumAttachments.size() > 0) {
            tv_right.setText("编辑");
            editMode = STATUS_EDIT;
            albumAdapter.setAttaches(albumAttachments);
            copyOriginalAttachments();
            rebuildSortOrder();
        } else {
            // With no photos, the empty view itself acts as the add button.
            loadingView.showEmpty(R.mipmap.icon_company_add_image, "添加新图片", true);
            loadingView.setOnEmptyClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAddImageDialog();
                }
            });
        }
    }

    /**
     * Example: aids 12, 0, 7 in the adapter give sortOrderJson "[12,0,7]", and newAttachments
     * holds the middle entry. Clearing first keeps the entries appended by addPickedPhotos from
     * being listed twice; an empty adapter gives "[]".
     */
    private void rebuildSortOrder() {
        newAttachments.clear();
        //新的图片排序
        List<Integer> orderArray = new ArrayList<>();
        List<CommonAttachEntity> attachments = albumAdapter.getAttaches();
        if (attachments != null && attachments.size() > 0) {
            for (int i = 0; i < attachments.size(); i++) {
                CommonAttachEntity entity = attachments.get(i);
                orderArray.add(entity.getAid());
                if (entity.getAid() == 0) {//未上传图片
                    newAttachments.add(entity);
                }
            }
        }
        sortOrderJson = JSONObject.toJSONString(orderArray);
        LogUtil.log("新的图片排序：" + sortOrderJson);
    }

    private void copyOriginalAttachments() {
        for (int i = 0; i < albumAttachments.size(); i++) {
            CommonAttachEntity entity = albumAttachments.get(i);
            CommonAttachEntity copyEntity = new CommonAttachEntity();
            copyEntity.setType(entity.getType());
            copyEntity.setAid(entity.getAid());
            copyEntity.setWidth(entity.getWidth());
            copyEntity.setHeight(entity.getHeight());
            copyEntity.setUrl(entity.getUrl());
            copyEntity.setOrigin_url(entity.getOrigin_url());
            originalAttachments.add(copyEntity);
        }
    }

    @OnClick({R.id.btn_save, R.id.ll_add, R.id.rl_finish, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                submitSave();
                break;
            case R.id.ll_add:
                showAddImageDialog();
                break;
            case R.id.rl_finish:
                confirmExit();
                break;
            case R.id.tv_right:
                if (editMode == STATUS_EDIT) {
                    tv_right.setText("取消编辑");
                    editMode = STATUS_CANCEL;
                    albumAdapter.setShowDelete(true);
                } else if (editMode == STATUS_CANCEL) {
                    tv_right.setText("编辑");
                    editMode = STATUS_EDIT;
                    albumAdapter.setShowDelete(false);
                }
                break;
        }
    }

    private void submitSave() {
        progressDialog.show();
        // New photos go to UpLoadService as type 19, and the result comes back through onEvent.
        // With no new photos, only the order is saved, with null attaches. The progress dialog is
        // closed by saveAlbum's callbacks or by an upload failure.
        if (newAttachments.size() > 0) {
            Intent intent = new Intent(activityContext, UpLoadService.class);
            intent.putExtra("type", 19);
            intent.putExtra("company_params", newAttachments);
            startService(intent);
        } else {
            saveAlbum(null);
        }
    }

    //添加新图片
    private void showAddImageDialog() {
        List<CommonAttachEntity> attachEntities = albumAdapter.getAttaches();
        // The album counts as full only when its size exactly equals maxNum. With maxNum 0 and no
        // photos, the dialog still opens.
        if (attachEntities != null && attachEntities.size() > 0 && attachEntities.size() == maxNum) {
            Toast.makeText(activityContext, "相册已满，请先删除", Toast.LENGTH_LONG).show();
        } else {
            if (photoDialog == null) {
                photoDialog = new AvatarPickDialog(this);
            }
            photoDialog.show();
            // Both buttons get fresh listeners each time the reused dialog is shown.
            photoDialog.getAlbumButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoDialog.dismiss();
                    openPhotoPicker();
                }
            });
            photoDialog.getCameraButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoDialog.dismiss();
                    openCamera();
                }
            });
        }
    }

    private void openPhotoPicker() {
        // The shared selection is cleared so that result 2020 reads only this pick.
        MyApplication.getmSeletedImg().clear();
        Intent intent = new Intent(activityContext, PhotoActivity.class);
        intent.putExtra("show_take_photo", false);
        // Remaining room: with maxNum 9 and 4 photos, up to 5 can be picked.
        intent.putExtra("PHOTO_NUM", maxNum - albumAdapter.getAttaches().size());//相册可添加图片的数量
        startActivityForResult(intent, 2020);
    }

    private void openCamera() {
        try {
            // Request code 2040 is handled in onActivityResult; any exception is printed and
            // ignored.
            UrlOpener.startCamera(this, CameraConfig.CAMERA_USE_MODE.PHOTO, 2040);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before either request code is handled.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 2020://相册 新图片回调
                try {
                    // A null path makes addPickedPhotos take the picker's shared selection.
                    addPickedPhotos(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2040:
                if (data == null) {
                    return;
                }
                // The camera result must carry "photo_path"; a null data intent was returned from
                // above.
                addPickedPhotos(data.getStringExtra("photo_path"));
                break;
        }

    }

    private void addPickedPhotos(String photo_path) {
        if (StringUtils.isEmpty(photo_path)) {
            List<String> photoBeans = MyApplication.getmSeletedImg();
            for (int i = 0; i < photoBeans.size(); i++) {
                String url = photoBeans.get(i);
                if (!url.startsWith("file://")) {
                    url = "file://" + url;
                }
                CommonAttachEntity entity = new CommonAttachEntity();
                entity.setUrl(url);
                entity.setAid(0);
                // The entry goes straight into the adapter's list, which is why
                // notifyDataSetChanged is needed afterwards.
                albumAdapter.getAttaches().add(entity);
                newAttachments.add(entity);
            }
        } else {
            if (!photo_path.startsWith("file://")) {
                photo_path = "file://" + photo_path;
            }
            CommonAttachEntity entity = new CommonAttachEntity();
            entity.setUrl(photo_path);
            entity.setAid(0);
            albumAdapter.getAttaches().add(entity);
            newAttachments.add(entity);
        }
        albumAdapter.notifyDataSetChanged();
        rebuildSortOrder();
        // Hides the empty view shown for an album that started empty.
        loadingView.hideLoading();
    }

    //上传图片回调
    public void onEvent(PostPublishForm form) {
        // The form's tag decides the outcome: "classify_qiniu_key" means the upload succeeded and
        // its attachments are saved as JSON, while "image_upload_fail" closes the dialog and
        // reports the error.
        if ("classify_qiniu_key".equals(form.getTags())) {//成功
            List<CommonAttachEntity> attachments = form.getAttachments();
            if (attachments != null && attachments.size() > 0) {
                String image_params = JSON.toJSONString(attachments);
                saveAlbum(image_params);
            }
        } else if ("image_upload_fail".equals(form.getTags())) {
            progressDialog.dismiss();
            Toast.makeText(activityContext, "图片上传失败", Toast.LENGTH_LONG).show();
        }

    }

    //保存相册图片
    private void saveAlbum(String attaches) {
        // attaches is null when there were no new photos, so only the order is sent.
        saveRequest.sortAttachments(sortOrderJson, attaches, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity response) {
                handleSaveResult(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                progressDialog.dismiss();
                Toast.makeText(activityContext, "保存失败", Toast.LENGTH_LONG).show();
            }

            public void handleSaveResult(SimpleReplyEntity reply) {
                super.onSuccess(reply);
                progressDialog.dismiss();
                // Only a non-null reply with ret 0 counts as saved. It reports RESULT_OK to the
                // caller and closes; any other reply keeps the screen open.
                if (reply != null && reply.getRet() == 0) {
                    Toast.makeText(activityContext, "保存成功", Toast.LENGTH_LONG).show();
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(activityContext, "保存失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus and empties the shared selection, so a later picker starts with
        // nothing selected.
        MyApplication.getBus().unregister(this);
        MyApplication.getmSeletedImg().clear();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    private void confirmExit() {
        //先关闭进度加载
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        List<CommonAttachEntity> currentItems = albumAdapter.getAttaches();
        boolean isChanged = false;
        // A change is found in this order: any new photo, then a size difference (a removal), then
        // a url mismatch at the same position. So a reorder also counts: original [a,b] against
        // current [b,a] differs at index 0.
        if (newAttachments.size() > 0) {
            isChanged = true;
        } else if (originalAttachments.size() != currentItems.size()) {
            isChanged = true;
        } else {
            for (int i = 0; i < originalAttachments.size(); i++) {
                CommonAttachEntity temp_original = originalAttachments.get(i);
                CommonAttachEntity temp_current = currentItems.get(i);
                if (!temp_original.getUrl().equals(temp_current.getUrl())) {
                    isChanged = true;
                    break;
                }
            }
        }
        if (isChanged) {//内容有发生变化，则询问是否保存
            if (exitDialog == null) {
                exitDialog = new ConfirmDialog(this);
            }
            // "不保存" finishes without saving; "保存" calls submitSave, which finishes only when the
            // save succeeds.
            exitDialog.setup("是否保存您修改的内容", "保存", "不保存");
            exitDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {//不保存
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    finish();
                }
            });
            exitDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {//保存
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    submitSave();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    protected void setupLayout() {
    }
}
