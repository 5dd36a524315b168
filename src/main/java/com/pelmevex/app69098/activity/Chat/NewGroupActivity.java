/*
 * Collects a group name, description and cropped avatar, then hands group creation to
 * UpLoadService. The avatar comes from the album (request 2020) or the camera (request 2040).
 * Either path goes through handleAvatarUri and cropAvatar to CropImageActivity (request 100),
 * whose output path is stored under the preference key "tempGroupAvatar" and shown as a thumbnail.
 * That preference and MyApplication's selected-image list are the state shared across these steps;
 * the picker and crop screens return paths at index 0 of that list. Submission reads the stored
 * cover, and the outcome arrives later as a ContactOption bus event that closes the progress
 * dialog.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.CropImageActivity;
import com.pelmevex.app69098.activity.photo.PhotoActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.contact.ContactOption;
import com.pelmevex.app69098.service.UpLoadService;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.util.PermissionUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageUtil;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.pelmevex.app69098.wedgit.dialog.AvatarPickDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.exceptions.HyphenateException;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class NewGroupActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolBar;
    private EditText et_group_name,et_group_description;
    private SimpleDraweeView simpleDraweeView;
    private TextView tv_group_create,tv_name_num,tv_description_num;
    private VariableStateButton btn_commit;
    private ImageView iv_cover;

    private LinearLayout ll_back;

    //是否显示创建数量说明（1 为显示）
    private int groupLimit;
    //允许创建群的上限
    private int maxGroupCount;
    //当前已创建的群数量
    private int createdGroupCount;

    /**
     * Created lazily on the first valid submit and reused after that; onEvent is the only place
     * that dismisses it.
     */
    private ProgressDialog progressDialog;

    /**
     * 头像选择
     */
    private AvatarPickDialog avatarChoiceDialog;

    /**
     * Looked up lazily in hideSoftInput and cached for later clicks.
     */
    private InputMethodManager inputMethodManager;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_group);
        setSlidrCanBack();

        // Registration happens before the login check, so the redirect path also reaches
        // onDestroy's unregister with a registered subscriber.
        MyApplication.getBus().register(this);

        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(activityContext, LoginActivity.class));
            finish();
            return;
        }

        // Views must be bound before setupViews attaches listeners and fills the hint text.
        findViews();

        if (getIntent() != null) {
            // Missing extras default to 0, so with no "limit" extra the creation hint stays
            // hidden.
            groupLimit = getIntent().getIntExtra("limit", 0);
            maxGroupCount = getIntent().getIntExtra("max", 0);
            createdGroupCount = getIntent().getIntExtra("now", 0);
        }

        setupViews();
    }

    private void findViews(){
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        simpleDraweeView = (SimpleDraweeView) findViewById(R.id.simpleDraweeView);//群头像
        et_group_name = (EditText) findViewById(R.id.et_group_name);//群名称
        et_group_description = (EditText) findViewById(R.id.et_group_description);//群描述
        tv_group_create = (TextView) findViewById(R.id.tv_group_create);//创建说明
        btn_commit = (VariableStateButton) findViewById(R.id.btn_commit);//提交按钮
        tv_name_num = (TextView) findViewById(R.id.tv_name_num);//名称长度
        tv_description_num = (TextView) findViewById(R.id.tv_description_num);//描述长度
        iv_cover = (ImageView) findViewById(R.id.iv_cover);//更换头像图标
        ll_back = (LinearLayout) findViewById(R.id.ll_back);//返回按钮
    }

    private void setupViews(){
        setupToolbar(toolBar, "创建群组");

        // Only a limit of exactly 1 shows the hint; for example, max 5 and now 2 render
        // "您一共可以创建5个群组。当前已创建2个".
        if (groupLimit == 1) {
            tv_group_create.setVisibility(View.VISIBLE);
            tv_group_create.setText("您一共可以创建" + maxGroupCount + "个群组。当前已创建" + createdGroupCount + "个");
        } else {
            tv_group_create.setVisibility(View.GONE);
        }

        btn_commit.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        simpleDraweeView.setOnClickListener(this);
        et_group_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the raw, untrimmed text, so "ab " shows "3/16", even though submit trims
                // before checking.
                tv_name_num.setText(editable.toString().length() + "/16");
            }
        });
        et_group_description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same raw-length counter as the name field, measured against 300.
                tv_description_num.setText(editable.toString().length() + "/300");
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Runs before the switch, so the keyboard closes for every handled click, including the
        // avatar picker.
        hideSoftInput();

        switch (v.getId()) {
            case R.id.btn_commit:
                String name = et_group_name.getText().toString().trim();
                String description = et_group_description.getText().toString().trim();
                String cover  = PreferenceHelper.getInstance().getString("tempGroupAvatar", "");

                // Checks run in order name, description, cover; the first empty one shows its
                // toast and nothing is sent. The cover is non-empty only after a crop result has
                // stored it.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(activityContext, "请输入群名称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(description)) {
                    Toast.makeText(activityContext, "请输入群描述", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(cover)) {
                    Toast.makeText(activityContext, "请选择群头像", Toast.LENGTH_SHORT).show();
                } else {
                    if (progressDialog == null) {
                        progressDialog = new ProgressDialog(activityContext);
                    }
                    progressDialog.setMessage("正在加载中");
                    progressDialog.show();

                    // The form values and the cropped file path travel as extras, with type 15
                    // selecting the service's job.
                    Intent intent = new Intent(activityContext, UpLoadService.class);
                    intent.putExtra("type", 15);
                    intent.putExtra("name", name);
                    intent.putExtra("cover", cover);
                    intent.putExtra("desc", description);
                    startService(intent);

                    // The path has already been copied into the intent, so clearing the key here
                    // only stops a later form from reusing this avatar.
                    PreferenceHelper.getInstance().putString("tempGroupAvatar", "");
                }
                break;

            case R.id.simpleDraweeView:
                if (avatarChoiceDialog == null) {
                    avatarChoiceDialog = new AvatarPickDialog(activityContext);
                }
                avatarChoiceDialog.show();
                // The listeners are reattached each time the dialog opens; the dialog object
                // itself is reused across clicks.
                avatarChoiceDialog.getAlbumButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        avatarChoiceDialog.dismiss();
                        MyApplication.getmSeletedImg().clear();
                        pickFromAlbum();
                    }
                });

                avatarChoiceDialog.getCameraButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        avatarChoiceDialog.dismiss();
                        MyApplication.getmSeletedImg().clear();
                        // When the permission check fails, no photo is taken here;
                        // onRequestPermissionsResult retries takePhoto for request code 125 once
                        // the permission is granted.
                        if (PermissionUtil.checkCameraPermission(NewGroupActivity.this)) {
                            takePhoto();
                        }
                    }
                });
                break;
        }
    }

    //从相册选取一张图片
    private void pickFromAlbum() {
        // Clearing the stored avatar first keeps a previous pick from overriding the new album
        // choice in cropAvatar.
        PreferenceHelper.getInstance().putString("tempGroupAvatar", "");

        // Emptying the shared list means index 0 in the 2020 result branch is the image picked on
        // this visit.
        MyApplication.getmSeletedImg().clear();
        Intent intent = new Intent(activityContext, PhotoActivity.class);
        intent.putExtra("PHOTO_NUM", 1);
        intent.putExtra("show_take_photo", false);
        // Request code 2020 routes the picker's result to the album branch of onActivityResult.
        startActivityForResult(intent, 2020);
    }

    //打开相机拍照
    private void takePhoto() {
        try {
            MyApplication.getmSeletedImg().clear();
            // Request code 2040 routes the camera's result to the camera branch; any exception is
            // only printed, leaving the current avatar unchanged.
            UrlOpener.openCamera(this, CameraConfig.CAMERA_USE_MODE.PHOTO, 2040);

            //打开相机时 进入动画
            overridePendingTransition(R.anim.slide_in_bottom, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 125) {
            // An empty grantResults array, as from an interrupted request, is handled like a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                Toast.makeText(this, "没有权限无法进行操作哦", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are dropped for all three request codes, so a cancelled pick or crop
        // keeps the previous avatar.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 2040:
                String cameraPath = data.getStringExtra("photo_path");
                if (!StringUtils.isEmpty(cameraPath)) {
                    // Clearing the key makes cropAvatar use this new camera path instead of an
                    // earlier stored one.
                    PreferenceHelper.getInstance().putString("tempGroupAvatar", "");

                    if (!cameraPath.startsWith("file://")) {
                        cameraPath = "file://" + cameraPath;
                    }

                    Uri uri = Uri.parse(cameraPath);
                    handleAvatarUri(uri);
                }
                break;

            case 2020:
                if (MyApplication.getmSeletedImg() != null && !MyApplication.getmSeletedImg().isEmpty()) {
                    // Only the first selected path is used, and the shared list is released before
                    // cropping starts.
                    String photoPath = MyApplication.getmSeletedImg().get(0);
                    MyApplication.removemSeletedImg();
                    LogUtil.d("onActivityResult", "photoPath==>" + photoPath);
                    if (!StringUtils.isEmpty(photoPath)) {

                        if (!photoPath.startsWith("file://")) {
                            photoPath = "file://" + photoPath;
                        }

                        Uri uri = Uri.parse(photoPath);
                        handleAvatarUri(uri);
                    }
                }

                break;

            case 100://裁剪完的图片

                // The crop screen reports its output through index 0 of the shared list; storing
                // it under the preference key is what lets submit pass the cover check.
                if (MyApplication.getmSeletedImg().size() > 0) {
                    String tempPath = MyApplication.getmSeletedImg().get(0);
                    PreferenceHelper.getInstance().putString("tempGroupAvatar", tempPath);

                    iv_cover.setImageResource(R.mipmap.icon_change_group_avatar);
                    // The stored value is a bare path, so the scheme is added only for the
                    // thumbnail URI.
                    ImageLoader.loadThumbnail(simpleDraweeView, Uri.parse("file://" + tempPath));
                }
                break;
        }
    }

    /**
     * 处理选中的图片：已有暂存头像时优先使用暂存头像，然后进入裁剪
     *
     * @param imagePath 图片路径
     */
    private void cropAvatar(String imagePath) {

        // A stored path takes precedence over the argument; both pickers clear the key first, so
        // the argument normally wins.
        String filePath = PreferenceHelper.getInstance().getString("tempGroupAvatar", "");

        if (!TextUtils.isEmpty(filePath)) {
            imagePath = filePath;
        }

        if (TextUtils.isEmpty(imagePath)) {
            Toast.makeText(NewGroupActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
            return;
        }

        //照片旋转了，则保存旋转后的图片
        int degree = ImageLoader.getExifRotation(imagePath);
        if (degree != 0) {
            File file = new File(getCacheDir(), "rotated_group_avatar.jpg");
            Bitmap bitmap = ImageLoader.decodeSampledBitmap(imagePath, DensityUtil.getScreenWidth(this), DensityUtil.getScreenHeight(this));
            bitmap = ImageLoader.rotateBitmap(bitmap, degree);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                imagePath = file.getAbsolutePath();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(imagePath)) {
            Intent intent = new Intent(this, CropImageActivity.class);
            intent.putExtra("path", imagePath);
            intent.putExtra("isPhoto", "photo");
            // Request code 100 brings the cropped result back to the crop branch of
            // onActivityResult.
            this.startActivityForResult(intent, 100);
        }
    }

    private void handleAvatarUri(Uri uri) {
        if (uri == null) {
            Toast.makeText(NewGroupActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // An unresolved path arrives empty or null in cropAvatar, which shows the failure toast.
        String avatarPath = ImageUtil.getPathFromUri(this, uri);

        cropAvatar(avatarPath);
    }

    /**
     * The View parameter fits an XML onClick handler; this creates a group with two fixed member
     * ids, independent of the form.
     */
    public void save(View view) {
        String[] members = {"39", "43"};
        createChatGroup(members);
    }

    /**
     * createGroup is a blocking SDK call, so it runs on a new thread, and both success and failure
     * are posted back to the UI thread.
     */
    private void createChatGroup(final String[] members) {
        new Thread(new Runnable() {
            public void run() {

                // The name counts the invited members, e.g. two members give "群聊(2)".
                String groupName = "群聊" + "(" + members.length + ")";
                try {
                    EMGroupOptions option = new EMGroupOptions();
                    // Caps the group at 200 users and lets ordinary members invite others.
                    option.maxUsers = 200;
                    option.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
                    String reason = EMClient.getInstance().getCurrentUser() + "邀请加入群：" + groupName;
                    EMClient.getInstance().groupManager().createGroup(groupName, "", members, reason, option);

                    runOnUiThread(new Runnable() {

                        public void run() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                } catch (HyphenateException e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(NewGroupActivity.this, "创建群组失败:" + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }

            }
        }).start();
    }

    /**
     * XML onClick-shaped entry that routes to the same cleanup as the system back key.
     */
    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        hideSoftInput();
        // Clears the stored cover so a later visit starts with no avatar and must pick one again.
        PreferenceHelper.getInstance().putString("tempGroupAvatar", "");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Bus callback for the outcome of the submit started in onClick. The progress dialog closes
     * either way; on success the stored avatar is cleared and the screen finishes, otherwise the
     * option's label is shown as a toast.
     */
    public void onEvent(ContactOption option) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (option.isEnabled()) {
            PreferenceHelper.getInstance().putString("tempGroupAvatar", "");

            finish();
        } else {
            Toast.makeText(activityContext, option.getLabel(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInput(){
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        //如果软键盘已经显示，则隐藏
        if (inputMethodManager != null && getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
