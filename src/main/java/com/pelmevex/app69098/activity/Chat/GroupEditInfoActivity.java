/*
 * Lets a user edit a group's name, description and avatar and then submit them. The starting
 * values come from the launching intent. The avatar path lives in the "tempGroupAvatar"
 * preference: it is seeded from the intent, replaced after each crop, read on commit, and cleared
 * on back or after a successful save. A new avatar travels from the camera (2040) or the album
 * (2020) through setAvatarFromUri and cropAvatar to CropImageActivity (100), and onActivityResult
 * stores it. Commit hands the fields to UpLoadService and keeps the button disabled until onEvent
 * receives a ContactSelection.
 */
package com.pelmevex.app69098.activity.Chat;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.CropImageActivity;
import com.pelmevex.app69098.activity.photo.PhotoActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.contact.ContactSelection;
import com.pelmevex.app69098.service.UpLoadService;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.ImageUtil;
import com.pelmevex.app69098.util.PermissionUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.pelmevex.app69098.wedgit.dialog.AvatarPickDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class GroupEditInfoActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private SimpleDraweeView avatarView;
    private EditText nameInput;
    private EditText descInput;
    private VariableStateButton commitButton;
    private TextView nameCountView;
    private TextView descCountView;
    private InputMethodManager inputMethodManager;
    private AvatarPickDialog avatarDialog;
    private ProgressDialog progressDialog;
    /**
     * Group id from the "groupId" extra, 0 when the extra is absent; it is sent as "gid" on
     * commit.
     */
    private int groupId;
    private LinearLayout backLayout;

    /**
     * Left empty because initData sets the layout itself.
     */
    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // findViews must run after setContentView, because the views only exist once the
        // layout is set and the intent extras below write into them.
        setContentView(R.layout.activity_group_edit_info);
        setSlidrCanBack();
        // Registration on the bus is what lets the submit result reach onEvent below.
        MyApplication.getBus().register(this);
        findViews();
        if (getIntent() != null) {
            groupId=getIntent().getIntExtra("groupId",0);
            String image=getIntent().getStringExtra("groupImage");
            String name=getIntent().getStringExtra("groupName");
            String description=getIntent().getStringExtra("groupDescription");
            // Seeding the preference with the current image means a commit without a new pick
            // resubmits the existing avatar.
            PreferenceHelper.getInstance().putString("tempGroupAvatar", image);
            ImageLoader.loadThumbnail(avatarView, Uri.parse(image));
            if (!TextUtils.isEmpty(name)) {
                nameInput.setText(name);
                // The counter shows characters used out of 16, so a 5-character name gives "5/16";
                // the watchers added in setupViews update it after this.
                nameCountView.setText(name.length()+"/16");
            }
            if (!TextUtils.isEmpty(description)) {
                descInput.setText(description);
                descCountView.setText(description.length()+"/300");
            }
        }
        // setupViews adds the watchers, so running it after the setText calls above means those
        // initial texts do not pass through them.
        setupViews();
    }

    private void findViews() {
        toolbar = findViewById(R.id.tool_bar);
        toolbar = findViewById(R.id.tool_bar);
        avatarView = findViewById(R.id.simpleDraweeView);
        nameInput = findViewById(R.id.et_group_name);
        descInput = findViewById(R.id.et_group_description);
        commitButton = findViewById(R.id.btn_commit);
        nameCountView = findViewById(R.id.tv_name_num);
        descCountView = findViewById(R.id.tv_description_num);
        backLayout = findViewById(R.id.ll_back);
    }

    private void setupViews() {
        setupToolbar(toolbar,"编辑资料");
        commitButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        // Focus starts in the name field.
        nameInput.requestFocus();
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the raw text, spaces included, while commit trims it: "  ab " shows 5/16
                // but submits "ab".
                nameCountView.setText(editable.toString().length()+"/16");
            }
        });
        descInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                descCountView.setText(editable.toString().length()+"/300");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.btn_commit:
                hideSoftKeyboard();
                // The keyboard is hidden before the double-click guard, so a rejected rapid second
                // tap still closes it.
                if (DensityUtil.isFastDoubleClick()) {
                    return;
                }
                // Because of the trim, whitespace-only input counts as empty in the checks below.
                String groupName = nameInput.getText().toString().trim();
                String groupDesc = descInput.getText().toString().trim();
                String groupAvatar = PreferenceHelper.getInstance().getString("tempGroupAvatar","");
                // Checks run in the order name, description, avatar, and only the first empty
                // field is reported.
                if (TextUtils.isEmpty(groupName)) {
                    Toast.makeText(activityContext,"请输入群名称",Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(groupDesc)) {
                    Toast.makeText(activityContext,"请输入群描述",Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(groupAvatar)) {
                    Toast.makeText(activityContext,"请选择群头像",Toast.LENGTH_SHORT).show();
                } else {
                    // onEvent re-enables the button, so no second submit can start while one is
                    // pending.
                    commitButton.setEnabled(false);
                    // The dialog is created once and reused across commits.
                    if (progressDialog == null) {
                        progressDialog = new ProgressDialog(activityContext);
                    }
                    progressDialog.setMessage("正在加载中");
                    progressDialog.show();
                    Intent serviceIntent = new Intent(activityContext, UpLoadService.class);
                    serviceIntent.putExtra("type", 16);
                    serviceIntent.putExtra("gid",groupId);
                    serviceIntent.putExtra("name", groupName);
                    serviceIntent.putExtra("cover", groupAvatar);
                    serviceIntent.putExtra("desc", groupDesc);
                    // The result comes back asynchronously through onEvent, not as a return value.
                    startService(serviceIntent);
                }
                break;
            case R.id.simpleDraweeView:
                hideSoftKeyboard();
                // The picker dialog is built once, and both click listeners are set again on each
                // show, replacing the previous ones.
                if (avatarDialog == null)
                    avatarDialog = new AvatarPickDialog(activityContext);

                avatarDialog.show();
                avatarDialog.getAlbumView().setOnClickListener(new View.OnClickListener() { // 从相册中选取
                    @Override
                    public void onClick(View view) {
                        avatarDialog.dismiss();
                        // Clearing the shared selected-image list keeps a leftover entry from
                        // being taken as this pick.
                        MyApplication.getmSeletedImg().clear();
                        pickAvatarFromAlbum();
                    }
                });

                // 拍照上传
                avatarDialog.getCameraView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        avatarDialog.dismiss();
                        MyApplication.getmSeletedImg().clear();
                        // When permission is missing nothing opens here; the 125 branch of
                        // onRequestPermissionsResult opens the camera once a grant arrives.
                        if (PermissionUtil.checkCameraPermission(GroupEditInfoActivity.this)) {
                            openCamera();
                        }
                    }
                });
                hideSoftKeyboard();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 125 is handled. A grant opens the camera; a denial or an empty result
        // array shows a toast.
        if (requestCode == 125) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                Toast.makeText(this,"没有权限无法进行操作哦",Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * 关闭键盘事件
     */
    private void hideSoftKeyboard() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        // Skipped when the window's soft-input mode is STATE_HIDDEN or no view has focus, because
        // hiding needs the focused view's window token.
        if (inputMethodManager != null && getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing. After a cancelled album pick the previous avatar
        // stays in place.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            case 2040:
                String photoPath = data.getStringExtra("photo_path");
                if (!StringUtils.isEmpty(photoPath)) {
                    setAvatarFromUri(Uri.parse((photoPath.startsWith("file://") ? photoPath
                            : "file://" + photoPath)));
                }
                break;
            case 2020:
                // Album result: takes the first selected path, calls removemSeletedImg, then crops
                // it the same way as a camera result.
                if (MyApplication.getmSeletedImg() != null && !MyApplication.getmSeletedImg().isEmpty()) {
                    photoPath = MyApplication.getmSeletedImg().get(0);
                    MyApplication.removemSeletedImg();
                    LogUtil.d("onActivityResult", "photoPath==>" + photoPath);
                    if (!StringUtils.isEmpty(photoPath)) {
                        setAvatarFromUri(Uri.parse(((photoPath.startsWith("file://")) ? photoPath
                                : "file://" + photoPath)));
                    }
                }
                break;
            // 100 is the crop result requested in cropAvatar. Only this branch stores a
            // newly picked avatar; it takes the first selected entry as the cropped path.
            case 100:
                if (MyApplication.getmSeletedImg().size() > 0) {
                    String img = MyApplication.getmSeletedImg().get(0);
                    PreferenceHelper.getInstance().putString("tempGroupAvatar", img);
                    ImageLoader.loadThumbnail(avatarView, Uri.parse("file://" + img));
                }
                break;
        }
    }

    private void cropAvatar(String content) {
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this,"获取失败",Toast.LENGTH_SHORT).show();
        } else {
            // A rotation of 0 sends the original path straight to the cropper.
            int rotation = ImageLoader.getExifRotation(content);
            // Rotation writes an upright copy to the cache as a JPEG at quality 100, decoded at
            // no more than screen size, so the cropper sees upright pixels and the original stays.
            if (rotation != 0) {
                // The fixed file name means each rotated pick overwrites the previous cached copy.
                File file = new File(getCacheDir(), "rotated_group_avatar.jpg");
                Bitmap bitmap = ImageLoader.decodeSampledBitmap(content,
                        DensityUtil.getScreenWidth(this),
                        DensityUtil.getScreenHeight(this));
                bitmap = ImageLoader.rotateBitmap(bitmap, rotation);
                // If writing fails, the exception is logged and content keeps the original path,
                // so cropping goes ahead on the unrotated file. FileNotFoundException is caught
                // first because it is a subclass of IOException.
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                    content = file.getAbsolutePath();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(content)) {
                Intent intent = new Intent(this, CropImageActivity.class);
                intent.putExtra("path", content);
                intent.putExtra("isPhoto","photo");
                // The crop result returns as request code 100 in onActivityResult.
                startActivityForResult(intent, 100);
            }
        }

    }

    /**
     * 裁剪图片
     *
     * @param uri
     */
    private void setAvatarFromUri(final Uri uri) {
        // A null uri stops here with a toast, and an empty path from getPath gets the same toast
        // in cropAvatar.
        if (uri == null) {
            Toast.makeText(this,"获取失败",Toast.LENGTH_SHORT).show();
            return;
        }
        String path = ImageUtil.getPath(this, uri);
        cropAvatar(path);
    }

    /**
     * 资料提交结果
     * @param contactSelection
     */
    public void onEvent(ContactSelection contactSelection) {
        // Runs on success and failure alike, closing the dialog and re-enabling the button. Only a
        // selected result clears the avatar preference and closes the screen; otherwise the user
        // can edit and commit again.
        if (progressDialog!=null&&progressDialog.isShowing())
            progressDialog.dismiss();
        commitButton.setEnabled(true);
        if (contactSelection.isSelected()) {
            PreferenceHelper.getInstance().putString("tempGroupAvatar", "");
            finish();
        }
    }

    /**
     * 从相册选择头像
     */
    private void pickAvatarFromAlbum() {
        MyApplication.getmSeletedImg().clear();
        Intent intent = new Intent(activityContext, PhotoActivity.class);
        // Limits the picker to one image and hides its take-photo entry; the result returns as
        // request code 2020.
        intent.putExtra("PHOTO_NUM", 1);
        intent.putExtra("show_take_photo", false);
        startActivityForResult(intent, 2020);

    }


    /**
     * 打开相机
     */
    private void openCamera() {
        try {
            MyApplication.getmSeletedImg().clear();
            // The result returns as request code 2040; if starting the camera fails, the exception
            // is logged and nothing opens.
            UrlOpener.startCamera(this, CameraConfig.CAMERA_USE_MODE.PHOTO, 2040);
            overridePendingTransition(R.anim.slide_in_bottom, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // Clearing the preference keeps an unsaved avatar pick from lingering after the screen
        // closes.
        PreferenceHelper.getInstance().putString("tempGroupAvatar", "");
        hideSoftKeyboard();
        finish();
    }

    public void back(View v) {
        // Routes to the same cleanup as the system back action.
        onBackPressed();
    }
}
