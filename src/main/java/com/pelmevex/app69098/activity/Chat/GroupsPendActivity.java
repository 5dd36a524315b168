/*
 * Shows a chat group whose creation is pending or was rejected, loaded by the groupId extra, and
 * lets the user edit its name, description and avatar, then resubmit or delete it. The server
 * status picks the mode: editable with delete and resubmit, locked with only abandon, or a direct
 * jump to the group chat. Edits come back through onActivityResult codes 100 to 104; the avatar
 * goes from album or camera, through a rotation fix, to the cropper, and then into the
 * "tempGroupAvatar" preference. recommitGroup reads that preference and hands everything to
 * UpLoadService, whose outcome returns as a ContactOption event on the application bus. The bus
 * registration in initData must be paired with the unregister in onDestroy.
 */
package com.pelmevex.app69098.activity.Chat;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.CropImageActivity;
import com.pelmevex.app69098.activity.photo.PhotoActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.entity.chat.GroupPendEntity;
import com.pelmevex.app69098.contact.ContactCounter;
import com.pelmevex.app69098.contact.ContactOption;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.service.UpLoadService;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.ImageUtil;
import com.pelmevex.app69098.util.PermissionUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.dialog.AvatarPickDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class GroupsPendActivity extends BaseActivity implements View.OnClickListener
{

    private Toolbar           toolbar;
    private SimpleDraweeView  avatarView;
    private TextView          nameText;
    private TextView          descText;
    private TextView          reasonText;
    private ImageView         coverIcon;
    private ImageView         nameIcon;
    private ImageView         descIcon;
    private Button            recreateButton;
    private TextView          deleteButton;
    private TextView          recommitButton;
    private LinearLayout      groupNameLayout;
    private RelativeLayout    descLayout;
    private LinearLayout      backLayout;

    /**
     * Stays 0 when the intent has no "groupId" extra; every server call and the upload intent use
     * this value.
     */
    private int               groupId;

    /**
     * One dialog is shared by delete, resubmit and abandon; its OK listener is rebound on each
     * show, so the last button pressed decides what OK does.
     */
    private ConfirmDialog     confirmDialog;
    private ProgressDialog    progressDialog;
    private AvatarPickDialog  avatarDialog;

    /**
     * Both APIs are created lazily on first use and then reused for retries.
     */
    private SocialApi<GroupPendEntity> pendApi;
    private SocialApi<BaseResultEntity> deleteApi;

    @Override
    protected void setupLayout()
    {
    }

    /**
     * setContentView must run before initViews, because every findViewById there depends on the
     * inflated layout.
     */
    @Override
    protected void initData(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_chat_room_pend);
        setSlidrCanBack();
        // Registers for the ContactOption event that reports the result of a resubmit upload.
        MyApplication.getBus().register(this);
        if (getIntent() != null)
        {
            groupId = getIntent().getIntExtra("groupId", 0);
        }
        initViews();
        initListeners();
        loadData();
    }

    private void initViews()
    {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        avatarView = (SimpleDraweeView) findViewById(R.id.simpleDraweeView);
        nameText = (TextView) findViewById(R.id.tv_name);
        nameIcon = (ImageView) findViewById(R.id.iv_name);
        descText = (TextView) findViewById(R.id.tv_description);
        descIcon = (ImageView) findViewById(R.id.iv_description);
        recreateButton = (Button) findViewById(R.id.btn_recreate);
        deleteButton = (TextView) findViewById(R.id.btn_delete);
        recommitButton = (TextView) findViewById(R.id.btn_recommit);
        groupNameLayout = (LinearLayout) findViewById(R.id.ll_group_name);
        descLayout = (RelativeLayout) findViewById(R.id.rl_group_description);
        reasonText = (TextView) findViewById(R.id.tv_reason);
        coverIcon = (ImageView) findViewById(R.id.iv_cover);
        backLayout = (LinearLayout) findViewById(R.id.ll_back);
    }

    private void initListeners()
    {
        // loadingView may be null, so each use is guarded; the spinner stays up until
        // handleGroupPend dismisses it or a failure replaces it.
        if (loadingView != null)
        {
            loadingView.showLoading();
        }
        setupToolbar(toolbar, "群设置");
        groupNameLayout.setOnClickListener(this);
        descLayout.setOnClickListener(this);
        recreateButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        recommitButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        backLayout.setOnClickListener(this);
    }


    private void loadData()
    {
        if (pendApi == null)
        {
            pendApi = new SocialApi<GroupPendEntity>();
        }
        // onSuccess only forwards to handleGroupPend; both failure paths install a retry click
        // that calls loadData again with the same groupId.
        pendApi.getGroupDetail(groupId, new TypedResultCallback<GroupPendEntity>()
        {
            @Override
            public void onSuccess(GroupPendEntity entity)
            {
                handleGroupPend(entity);
            }

            @Override
            public void onError(Request request, Exception e, int i)
            {
                super.onError(request, e, i);
                if (loadingView != null)
                {
                    // The request error code i is passed to the failure view; tapping it repeats
                    // the whole request.
                    loadingView.showFailed(i);
                    loadingView.setOnFailedClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            loadData();
                        }
                    });
                }
            }

            // Acts only when ret is 0 and data is present; any other reply shows the failure view
            // with ret as its code.
            public void handleGroupPend(GroupPendEntity entity)
            {
                super.onSuccess(entity);
                if (entity.getRet() == 0 && entity.getData() != null)
                {
                    GroupPendEntity.GroupPendData data = entity.getData();
                    if (loadingView != null)
                    {
                        loadingView.dismissLoading();
                    }
                    // Status 2 unlocks the name and description rows, shows their edit icons, and
                    // offers delete and resubmit.
                    if (data.getStatus() == 2)
                    {
                        reasonText.setText(data.getText());
                        nameIcon.setVisibility(View.VISIBLE);
                        descIcon.setVisibility(View.VISIBLE);
                        groupNameLayout.setEnabled(true);
                        descLayout.setEnabled(true);
                        recreateButton.setVisibility(View.GONE);
                        deleteButton.setVisibility(View.VISIBLE);
                        recommitButton.setVisibility(View.VISIBLE);
                    }
                    else if (data.getStatus() == 3)
                    {
                        reasonText.setText(data.getText());
                        nameIcon.setVisibility(View.GONE);
                        descIcon.setVisibility(View.GONE);
                        groupNameLayout.setEnabled(false);
                        descLayout.setEnabled(false);
                        avatarView.setEnabled(false);
                        coverIcon.setVisibility(View.GONE);
                        recreateButton.setVisibility(View.VISIBLE);
                        deleteButton.setVisibility(View.GONE);
                        recommitButton.setVisibility(View.GONE);
                    }
                    else
                    {
                        // Any other status opens ChatActivity with chatType 2 and the group's eid,
                        // name and cover, then finishes this screen.
                        Intent intent = new Intent(activityContext, ChatActivity.class);
                        intent.putExtra("chatType", 2);
                        intent.putExtra("uid", data.getEid());
                        intent.putExtra("nickname", data.getName());
                        intent.putExtra("headimagename", data.getCover());
                        activityContext.startActivity(intent);
                        finish();
                    }
                    // These lines run for every status, including the one that has just started
                    // the chat.
                    nameText.setText(data.getName());
                    descText.setText(data.getDesc());
                    ImageLoader.loadThumbnail(avatarView, Uri.parse(data.getCover()));
                    // Seeds the preference with the server cover URL, so a resubmit without a new
                    // photo still sends a non-empty cover.
                    PreferenceHelper.getInstance().putString("tempGroupAvatar", data.getCover());
                }
                else
                {
                    if (loadingView != null)
                    {
                        loadingView.showFailed(entity.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                loadData();
                            }
                        });
                    }
                }

            }
        });

    }

    /**
     * Emptying the preference here means a picked but unsent avatar is not read by a later
     * resubmit.
     */
    @Override
    public void onBackPressed()
    {
        // 取消之前头像的那个
        PreferenceHelper.getInstance().putString("tempGroupAvatar", "");
        hideSoftKeyboard();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes: 100 name editor, 101 description editor, 102 album, 103 camera, 104 cropper.
        switch (requestCode)
        {
            case 100:
                if (resultCode == RESULT_OK && data != null)
                {
                    String newName = data.getStringExtra("groupName");
                    // A null or empty reply keeps the text already shown.
                    if (newName != null && !TextUtils.isEmpty(newName))
                    {
                        nameText.setText(newName);
                    }
                }
                break;
            case 101:
                if (resultCode == RESULT_OK && data != null)
                {
                    String newDesc = data.getStringExtra("groupDescription");
                    if (newDesc != null && !TextUtils.isEmpty(newDesc))
                    {
                        descText.setText(newDesc);
                    }
                }
                break;
            case 102: //点击相册返回
                // The album result is read from the application's shared selected-image list, not
                // from the result intent; the first entry is used.
                if (MyApplication.getmSeletedImg() != null
                        && !MyApplication.getmSeletedImg().isEmpty())
                {
                    String photoPath = MyApplication.getmSeletedImg().get(0);
                    MyApplication.removemSeletedImg();
                    LogUtil.d("onActivityResult", "photoPath==>" + photoPath);

                    // Returning here ends onActivityResult with no message and no crop.
                    if(StringUtils.isEmpty(photoPath)){
                        return;
                    }

                    Uri uri = Uri.parse(photoPath.startsWith("file://") ? photoPath : "file://"
                            + photoPath);
                    cropImageFromUri(uri);
                }
                break;
            case 103: //点击拍照返回
                if (data != null)
                {
                    String tempCameraFilePath = data.getStringExtra("photo_path");
                    if(StringUtils.isEmpty(tempCameraFilePath)){
                        return;
                    }

                    Uri uri = Uri.parse(tempCameraFilePath.startsWith("file://") ? tempCameraFilePath :
                            "file://" + tempCameraFilePath);
                    cropImageFromUri(uri);
                }
                break;
            case 104:
                if (MyApplication.getmSeletedImg().size() > 0)
                {
                    final String tempPath = MyApplication.getmSeletedImg().get(0);
                    PreferenceHelper.getInstance().putString("tempGroupAvatar", tempPath);
                    ImageLoader.loadThumbnail(avatarView, Uri.parse("file://" + tempPath));
                }
                break;
        }
    }

    @Override
    public void onClick(View v)
    {
        // Hides the keyboard before any dialog or screen opens.
        hideSoftKeyboard();
        switch (v.getId())
        {
            case R.id.btn_delete:
                if (confirmDialog == null)
                {
                    confirmDialog = new ConfirmDialog(activityContext);
                }
                confirmDialog.show("确定要删除此群？", "确定", "取消");
                confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // OK sends the delete request first and then closes the dialog; success
                        // finishes the activity in handleDeleteResult.
                        deleteGroup();
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        confirmDialog.dismiss();
                    }
                });
                break;
            case R.id.btn_recommit:
                if (confirmDialog == null)
                {
                    confirmDialog = new ConfirmDialog(activityContext);
                }
                confirmDialog.show("确定要重新提交审核？", "确定", "取消");
                confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        recommitGroup();
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        confirmDialog.dismiss();
                    }
                });
                break;
            case R.id.btn_recreate:
                if (confirmDialog == null)
                {
                    confirmDialog = new ConfirmDialog(activityContext);
                }
                confirmDialog.show("该群正在审核中，确定要放弃创建？", "确定", "取消");
                confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Abandoning a pending group sends the same request as delete.
                        deleteGroup();
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        confirmDialog.dismiss();
                    }
                });
                break;
            case R.id.ll_group_name:
                Intent intent = new Intent(activityContext, GroupNameActivity.class);
                // The current text is passed so the editor opens prefilled; the reply arrives
                // under code 100.
                intent.putExtra("groupName", nameText.getText().toString());
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_group_description:
                // The description goes out as "description" but comes back as "groupDescription"
                // under code 101.
                Intent desIntent = new Intent(activityContext, GroupDescriptionActivity.class);
                desIntent.putExtra("description", descText.getText().toString());
                startActivityForResult(desIntent, 101);
                break;
            case R.id.simpleDraweeView:
                // Both picker buttons clear the shared image list first, so codes 102 and 104 do
                // not read an earlier selection.
                if (avatarDialog == null)
                {
                    avatarDialog = new AvatarPickDialog(activityContext);
                }
                avatarDialog.show();
                avatarDialog.getAlbumButton().setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        avatarDialog.dismiss();
                        MyApplication.getmSeletedImg().clear();
                        openPhotoPicker();
                    }
                });
                avatarDialog.getCameraButton().setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        avatarDialog.dismiss();
                        MyApplication.getmSeletedImg().clear();
                        // When this check fails, the camera opens only later, from
                        // onRequestPermissionsResult with code 125, and only if permission was
                        // granted.
                        if (PermissionUtil.checkCameraPermission(GroupsPendActivity.this))
                        {
                            openCamera();
                        }

                    }
                });
                break;
        }
    }

    /**
     * Only code 125 is handled, and only the first grant result counts; an empty array is treated
     * as a denial and shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if( requestCode == 125 ){
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                openCamera();
            }
            else
            {
                Toast.makeText(this, "没有权限无法进行操作哦", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 打开相册
     */
    private void openPhotoPicker()
    {
        // Clears the pending avatar, so backing out of the album leaves none; resubmitting after
        // that shows the "choose an avatar" toast.
        PreferenceHelper.getInstance().putString("tempGroupAvatar", "");
        MyApplication.getmSeletedImg().clear();
        Intent intent = new Intent(activityContext, PhotoActivity.class);
        // Requests a single image with no take-photo tile; the result comes back under code 102.
        intent.putExtra("PHOTO_NUM", 1);
        intent.putExtra("show_take_photo", false);
        startActivityForResult(intent, 102);
    }

    /**
     * 打开相机
     */
    private void openCamera()
    {
        // Any exception while launching the camera is only logged, and the user sees nothing.
        try
        {
            MyApplication.getmSeletedImg().clear();
            // Photo mode, with the result returned under code 103.
            UrlOpener.openCamera(this, CameraConfig.CAMERA_USE_MODE.PHOTO, 103);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    private void cropImageFromUri(Uri uri)
    {
        // A null Uri shows a failure toast and the cropper is not started.
        if (uri == null)
        {
            Toast.makeText(this, "获取失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // ImageUtil resolves the Uri to a file path; an empty result is rejected in
        // cropImage.
        final String tempPath = ImageUtil.getPath(this,uri);
        cropImage(tempPath);
    }

    /**
     * An empty path shows the same failure toast as a null Uri.
     */
    private void cropImage(String tempPath)
    {
        if (TextUtils.isEmpty(tempPath))
        {
            Toast.makeText(this, "获取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // An image with an EXIF rotation is decoded at about screen size, rotated, and written
        // to a copy in the cache as JPEG quality 100, so the cropper gets an upright image and
        // the user's original file stays. On FileNotFoundException the original is cropped.
        int degree = ImageLoader.getExifRotation(tempPath);
        // A rotation of 0 skips the copy, and the original path goes straight to the cropper.
        if(degree != 0){
            // 按拍摄方向旋转后另存一份
            File file = new File(getCacheDir(), "rotated_group_avatar.jpg");
            // Decoding is sampled against the screen width and height, which limits memory for
            // large camera photos.
            Bitmap imageBitmap = ImageLoader.decodeSampledBitmap(tempPath,
                    DensityUtil.getScreenWidth((Context) this),DensityUtil.getScreenHeight((Context) this));
            imageBitmap = ImageLoader.rotateBitmap(imageBitmap, degree);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                // The path is switched only after compress returns, so if the file cannot be
                // opened tempPath still points at the original.
                tempPath = file.getAbsolutePath();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed in finally whether or not the write succeeded; a close
                // failure is only logged.
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(tempPath))
        {
            // The cropper's output returns under code 104 through the shared image list.
            Intent intent = new Intent(this, CropImageActivity.class);
            intent.putExtra("path", tempPath);
            intent.putExtra("isPhoto", "photo");
            startActivityForResult(intent, 104);
        }
    }

    /**
     * 删除群
     */
    private void deleteGroup()
    {
        // Sends type 1 for this group; a reply with a non-zero ret, or an error, leaves the screen
        // unchanged and shows no message.
        if (deleteApi == null)
        {
            deleteApi = new SocialApi<BaseResultEntity>();
        }
        deleteApi.setGroupMemberType(groupId, 1, new TypedResultCallback<BaseResultEntity>()
        {
            @Override
            public void onSuccess(BaseResultEntity entity)
            {
                handleDeleteResult(entity);
            }

            @Override
            public void onError(Request request, Exception e, int i)
            {
                super.onError(request, e, i);
            }

            public void handleDeleteResult(BaseResultEntity entity)
            {
                super.onSuccess(entity);
                if (entity.getRet() == 0)
                {
                    // On success it posts ContactCounter with the groupId so bus listeners learn
                    // of the removal, returns RESULT_OK, and closes.
                    Toast.makeText(activityContext, "删除成功", Toast.LENGTH_SHORT).show();
                    MyApplication.getBus().post(new ContactCounter(groupId));
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * 重新提交审核
     */
    private void recommitGroup()
    {
        // The avatar may be the server cover URL stored on load or a local cropped path stored
        // under code 104.
        String groupAvatar = PreferenceHelper.getInstance().getString("tempGroupAvatar", "");
        String groupName = nameText.getText().toString().trim();
        String groupDesc = descText.getText().toString().trim();
        // Checks run in order name, description, avatar, and only the first missing field gets a
        // toast; the text fields are trimmed first.
        if (TextUtils.isEmpty(groupName))
        {
            Toast.makeText(activityContext, "请输入群名称", Toast.LENGTH_SHORT).show();
        }
        else if (TextUtils.isEmpty(groupDesc))
        {
            Toast.makeText(activityContext, "请输入群描述", Toast.LENGTH_SHORT).show();
        }
        else if (TextUtils.isEmpty(groupAvatar))
        {
            Toast.makeText(activityContext, "请选择群头像", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // The dialog is reused and stays up until onEvent receives the upload result.
            if (progressDialog == null)
            {
                progressDialog = new ProgressDialog(activityContext);
            }
            progressDialog.setMessage("正在加载中");
            progressDialog.show();
            Intent intent = new Intent(activityContext, UpLoadService.class);
            // Upload type 15 with gid, name, cover and desc.
            intent.putExtra("type", 15);
            intent.putExtra("gid", groupId);
            intent.putExtra("name", groupName);
            intent.putExtra("cover", groupAvatar);
            intent.putExtra("desc", groupDesc);
            startService(intent);
            // The preference is cleared as soon as the service starts, before the upload result
            // arrives.
            PreferenceHelper.getInstance().putString("tempGroupAvatar", "");
        }
    }

    /**
     * Goes through onBackPressed so the pending avatar is cleared the same way as with the system
     * back key.
     */
    public void back(View view)
    {
        onBackPressed();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Pairs with the register call in initData, so no events reach this activity once it is
        // destroyed.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Handles the upload result: the progress dialog is always closed, success clears the pending
     * avatar and finishes, and failure shows the option's label.
     */
    public void onEvent(ContactOption option)
    {
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        if (option.isEnabled())
        {
            //如果成功，删除群头像缓存
            PreferenceHelper.getInstance().putString("tempGroupAvatar", "");
            finish();
        }
        else
        {
            Toast.makeText(activityContext, option.getLabel(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Looked up from the system on first use and then cached.
     */
    private InputMethodManager inputMethodManager;
    private void hideSoftKeyboard()
    {
        if (inputMethodManager == null)
        {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // Skipped when the window's soft-input state is hidden; a focused view is needed to supply
        // the window token.
        if (inputMethodManager != null && getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        {
            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

}
