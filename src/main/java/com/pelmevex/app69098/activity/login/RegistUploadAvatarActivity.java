/*
 * Lets a newly registered user pick an avatar, uploads it, and then opens the main tab screen. On
 * start it shows one of three avatars: a caller-supplied avatar downloaded to a local file, a
 * server-suggested URL, or a bundled male or female default chosen by gender. The user can replace
 * it through the gallery picker or the camera. Either choice passes through an EXIF rotation step
 * and a crop screen, and the result is read from FACE_IMAGE_PATH. Finishing, skipping or pressing
 * back calls uploadAvatar, which branches on the avatarPath prefix: remote URLs go straight to
 * uploadRemoteAvatar, and local files go to UpLoadService via handler message 1002. A ShareOptions
 * bus event tagged type_regist carries its label on to uploadRemoteAvatar, whose success updates
 * the stored user and opens the main screen.
 */
package com.pelmevex.app69098.activity.login;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.CropImageActivity;
import com.pelmevex.app69098.activity.photo.PhotoActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.FileDownloader;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.ResultCallback;
import com.pelmevex.app69098.entity.login.UserDefaultAvatarEntity;
import com.pelmevex.app69098.entity.my.ResultUploadAvatarEntity;
import com.pelmevex.app69098.event.publish.EmptyUploadHolder;
import com.pelmevex.app69098.event.publish.ShareOptions;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.service.UpLoadService;
import com.pelmevex.app69098.util.AccountManager;
import com.pelmevex.app69098.util.ActivityStack;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.EventBusHelper;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.ImageUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.dialog.AvatarPickDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.UrlUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class RegistUploadAvatarActivity extends BaseActivity {
    @BindView(R.id.btn_finish_regist)
    Button btn_finish_regist;
    @BindView(R.id.rl_change_avatar)
    RelativeLayout rl_change_avatar;
    @BindView(R.id.rl_step_over)
    RelativeLayout rl_step_over;
    @BindView(R.id.icon_avatar)
    SimpleDraweeView icon_avatar;
    /**
     * Caller-supplied avatar URL from the THIRD_AVATER extra; when non-empty it is downloaded
     * instead of asking the server for a suggestion.
     */
    private String thirdAvatar;
    /**
     * Only the value 1 selects the male default image; every other value, including the default 2,
     * selects the female one.
     */
    private int gender;
    private ProgressDialog progressDialog;
    private ApiRequests<UserDefaultAvatarEntity> defaultAvatarRequest;
    private String avatarPath;
    /**
     * Time of the last back press that started an upload; it starts at 0, so the first press
     * always uploads.
     */
    private long lastBackPressTime;
    private AvatarPickDialog avatarDialog;
    private ApiRequests<ResultUploadAvatarEntity> uploadAvatarRequest;
    private String avatarUrl;

    @Override
    protected void setupLayout() {
        // nothing
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist_upload_avatar);
        ButterKnife.bind(this);
        setSlidrCanBack();
        EventBusHelper.getInstance().init();
        // Registration is what lets onEvent receive ShareOptions events; onDestroy unregisters.
        MyApplication.getBus().register(this);
        setupViews();
    }

    private void setupViews() {
        // A missing extra yields 2, which falls through to the female default in showDefaultAvatar
        // and saveAvatarTask.
        gender = getIntent().getIntExtra("regist_key_gender", 2);
        thirdAvatar = getIntent().getStringExtra("THIRD_AVATER");
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在上传头像");
        // Shown by uploadAvatar and closed on each failure path or after the upload answer.
        progressDialog.setCanceledOnTouchOutside(false);
        avatarDialog = new AvatarPickDialog(activityContext);
        defaultAvatarRequest = new ApiRequests<>();
        uploadAvatarRequest = new ApiRequests<>();
        loadInitialAvatar();
    }

    /**
     * Every callback dismisses loadingView. Server errors, a non-zero ret, missing data or an
     * empty URL all fall back to showDefaultAvatar.
     */
    private void loadInitialAvatar() {
        if (loadingView != null) {
            loadingView.show();
        }
        if (!StringUtils.isEmpty(thirdAvatar)) {
            FileDownloader.getInstance().downloadFile(thirdAvatar, AppConstants.IMAGES_DIR, new ResultCallback() {
                @Override
                public void onError(Request request, Exception e, int id) {
                    if (loadingView != null) {
                        loadingView.dismiss();
                    }
                    showDefaultAvatar();
                }

                @Override
                public void onSuccess(Object response) {
                    if (loadingView != null) {
                        loadingView.dismiss();
                    }
                    // The downloader reports the saved local file path, so a later upload of
                    // avatarUrl takes the local-file branch of uploadAvatar.
                    String path = (String) response;
                    avatarUrl = path;
                    com.pelmevex.app69098.util.ImageLoader.loadThumbnail(icon_avatar, Uri.fromFile(new File(path)));
                }
            });
        } else {
            defaultAvatarRequest.loadRecommendList(new TypedResultCallback<UserDefaultAvatarEntity>() {

                @Override
                public void onSuccess(UserDefaultAvatarEntity entity) {
                    super.onSuccess(entity);
                    try {
                        if (loadingView != null) {
                            loadingView.dismiss();
                        }
                        if (entity.getRet() == 0 && entity.getData() != null) {
                            String url = entity.getData().getAvatar_url();
                            if (StringUtils.isEmpty(url)) {
                                showDefaultAvatar();
                            } else {
                                // If the resolved URL starts with http, uploadAvatar later sends
                                // it directly without going through a local file.
                                avatarUrl = UrlUtil.resolveUrl(url);
                                com.wangjing.imageloader.ImageLoader.display(icon_avatar, avatarUrl, 300, 300);
                            }
                        } else {
                            showDefaultAvatar();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Request request, Exception e, int id) {
                    if (loadingView != null) {
                        loadingView.dismiss();
                    }
                    showDefaultAvatar();
                }
            });
        }
    }

    private void showDefaultAvatar() {
        if (gender == 1) {
            avatarUrl = "res://" + activityContext.getPackageName() + "/" +  R.mipmap.icon_default_avatar_male;
        } else {
            avatarUrl = "res://" + activityContext.getPackageName() + "/" +  R.mipmap.icon_default_avatar_female;
        }
        // The cache entry for that URI is evicted before display so the image is loaded afresh.
        evictImageCache(avatarUrl);
        com.wangjing.imageloader.ImageLoader.display(icon_avatar, avatarUrl, 100, 100);
    }

    @OnClick({R.id.btn_finish_regist, R.id.rl_change_avatar, R.id.rl_step_over})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_finish_regist:
                // If no photo was cropped, the displayed avatar is uploaded; a cropped photo keeps
                // FACE_IMAGE_PATH.
                if (TextUtils.isEmpty(avatarPath)) {
                    avatarPath = avatarUrl;
                }
                uploadAvatar();
                break;
            case R.id.rl_change_avatar:
                avatarDialog.show();
                // Listeners are set again each time the dialog opens, and each call replaces the
                // previous listener.
                avatarDialog.getPickPhotoButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        avatarDialog.dismiss();
                        openPhotoPicker();
                    }
                });
                avatarDialog.getTakePhotoButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        avatarDialog.dismiss();
                        checkCameraPermission();
                    }
                });
                break;
            case R.id.rl_step_over:
                // Skipping still uploads, but always the displayed avatar, discarding any cropped
                // photo.
                avatarPath = avatarUrl;
                uploadAvatar();
                break;
        }
    }

    /**
     * Dispatches on the prefix of avatarPath. "http" is sent straight to uploadRemoteAvatar; "res"
     * first renders the bundled default to FACE_IMAGE_PATH on a worker thread; any other non-empty
     * value is treated as a local file and handed to UpLoadService through message 1002. An empty
     * avatarPath starts nothing and shows no progress dialog.
     */
    private void uploadAvatar() {
        EventBusHelper.getInstance().init();
        if (!TextUtils.isEmpty(avatarPath)) {
            progressDialog.show();
            if (avatarPath.startsWith("http")) {
                uploadRemoteAvatar(avatarPath);
            } else if (avatarPath.startsWith("res")) {
                new Thread(saveAvatarTask).start();
            } else {
                handler.sendEmptyMessage(1002);
            }
        }
    }

    /**
     * Runs on a plain worker thread. It renders the gender's bundled image as a PNG into
     * FACE_IMAGE_PATH, points avatarPath at that file and posts 1002 so the handler starts the
     * upload on the main thread. The folders are created one level at a time, outermost first,
     * because mkdir does not create missing parents.
     */
    private Runnable saveAvatarTask = new Runnable() {

        @Override
        public void run() {
            FileOutputStream fileOutputStream = null;
            try {
                File pictureDir = new File(AppConstants.PICTURES_DIR);
                if (!pictureDir.exists()) {
                    pictureDir.mkdir();
                }
                File pictureRoot = new File(AppConstants.PICTURE_ROOT_DIR);
                if (!pictureRoot.exists()) {
                    pictureRoot.mkdir();
                }
                File temppic = new File(AppConstants.PICTURE_TEMP_DIR);
                if (!temppic.exists()) {
                    temppic.mkdir();
                }
                DensityUtil.initDir(AppConstants.PICTURE_TEMP_DIR);
                final File faceFile = new File(AppConstants.FACE_IMAGE_PATH);
                if (faceFile.exists()) {
                    faceFile.delete();
                }
                fileOutputStream = new FileOutputStream(AppConstants.FACE_IMAGE_PATH);
                Bitmap bitmap ;
                if (gender == 1) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_default_avatar_male);
                } else {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_default_avatar_female);
                }
                // PNG is lossless, so the quality value 80 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);
                fileOutputStream.flush();
                avatarPath = AppConstants.FACE_IMAGE_PATH;
                handler.sendEmptyMessage(1002);
                bitmap.recycle();
            } catch (final Exception e) {
                e.printStackTrace();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    LogUtil.d("saveBitmap",
                            "File addGroupMembers Success===>" + new File(AppConstants.FACE_IMAGE_PATH).exists());
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1002:
                    if (TextUtils.isEmpty(avatarPath) || avatarPath.startsWith("res")) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(activityContext, "上传头像失败，请重新重新选择照片", Toast.LENGTH_SHORT).show();
                    } else {
                        MyApplication.setInit_avatar_path(avatarPath);
                        Intent intent = new Intent(activityContext, UpLoadService.class);
                        intent.putExtra("type", 4);
                        intent.putExtra("from_type", "type_regist");
                        intent.putExtra("INIT_AVATAR", 8);
                        startService(intent);
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    /**
     * Starts MainTabActivity only when isBackToMainTab returns false; either way this screen
     * finishes.
     */
    private void goToMain() {
        if (!ActivityStack.getInstance().isBackToMainTab()) {
            Intent intent = new Intent(this, MainTabActivity.class);
            startActivity(intent);
        }
        finish();
    }

    /**
     * The shared selection list is cleared first, so on result 2020 index 0 holds the single photo
     * picked (limit 1, no camera tile).
     */
    private void openPhotoPicker() {
        MyApplication.getmSeletedImg().clear();
        Intent intent = new Intent(activityContext, PhotoActivity.class);
        intent.putExtra("show_take_photo", false);
        intent.putExtra("PHOTO_NUM", 1);
        startActivityForResult(intent, 2020);
    }

    /**
     * From API 23 this asks for CAMERA at runtime with request code 2040 and opens the camera only
     * once it is granted. Below that it only requires mounted external storage.
     */
    private void checkCameraPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int checkCallPhonePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 2040);
                } else {
                    openCamera();
                }
            } else {
                String state = Environment.getExternalStorageState();
                if (state.equals(Environment.MEDIA_MOUNTED)) {
                    openCamera();
                } else {
                    Toast.makeText(this, R.string.read_sdcard_failure, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 233:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkCameraPermission();
                }
                break;
            // 请求具有编辑拍照权限
            case 2040:
                // A denied or cancelled request, which gives empty results, shows the camera
                // failure toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    Toast.makeText(this, R.string.camera_open_failure, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * The camera screen's result returns to onActivityResult as 2040, with the file in the
     * photo_path extra.
     */
    private void openCamera() {
        UrlOpener.startCamera(this, CameraConfig.CAMERA_USE_MODE.PHOTO, 2040);
    }

    /**
     * Resolves the Uri to a file path and opens the crop screen with request code 2030. For
     * example, a 90-degree EXIF value decodes the image with the screen size, rotates it and
     * writes an upright JPEG to rotated_avatar.jpg in the cache dir. The crop screen then gets
     * that copy, while an orientation of 0 passes the original path. If writing the copy throws,
     * the original path is still sent.
     */
    private void cropImage(final Uri photoUri) {
        if (photoUri == null) {
            Toast.makeText(this, "无法裁剪", Toast.LENGTH_SHORT).show();
            return;
        }
        String facePath = ImageUtil.getRealPathFromUri(RegistUploadAvatarActivity.this, photoUri);
        int orientation = ImageLoader.getExifRotation(facePath);

        // 按图片旋转角度修正方向
        if (orientation != 0) {
            File file = new File(getCacheDir(), "rotated_avatar.jpg");
            Bitmap bitmap = ImageLoader.decodeSampledBitmap(facePath, DensityUtil.getScreenWidth((Context) this),
                    DensityUtil.getScreenHeight((Context) this));
            bitmap = ImageLoader.rotateBitmap(bitmap, orientation);
            try {
                FileOutputStream out = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    facePath = file.getAbsolutePath();
                } finally {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Intent intent = new Intent(activityContext, CropImageActivity.class);
        intent.putExtra("path", facePath);
        startActivityForResult(intent, 2030);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick, crop or photo leaves avatarPath
        // unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 2020:// 来自PhotoActivity
                        // The choice is read from the shared list cleared in openPhotoPicker, not
                        // from data.
                        String path = MyApplication.getmSeletedImg().get(0);
                        if (!StringUtils.isEmpty(path)) {
                            cropImage(Uri.parse(path));
                        }
                        break;
                    case 2030:// 来自裁剪页
                        String facePath = "file://" + activityContext.getPackageName() + "/" + AppConstants.FACE_IMAGE_PATH;
                        LogUtil.d("serImageUrl", "afterScropImage===>facePath===>" + facePath);
                        avatarPath = AppConstants.FACE_IMAGE_PATH;
                        evictImageCache(facePath);
                        com.wangjing.imageloader.ImageLoader.display(icon_avatar, "" + facePath, 100, 100);
                        break;
                    case 2040:// 来自拍照页面
                        String photoPath = data.getStringExtra("photo_path");
                        if (!StringUtils.isEmpty(photoPath)) {
                            cropImage(Uri.parse(photoPath));
                        }
                        break;
                }
                break;
        }
    }


    /**
     * Only events named type_regist, the tag sent with the UpLoadService intent, are handled. When
     * enabled, the label is sent to uploadRemoteAvatar; otherwise the dialog closes with a failure
     * toast.
     */
    public void onEvent(final ShareOptions event) {
        if ("type_regist".equals(event.getName())) {
            if (event.isEnabled()) {
                uploadRemoteAvatar(event.getLabel());
            } else {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(this, "上传头像失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Passes 1 and the given path or URL to the avatar request. On ret 0 with data it clears the
     * picker selection and settings, and evicts the returned icon from Fresco caches so the new
     * image loads. It then posts EmptyUploadHolder, saves the face URL on the current user in
     * memory and in the database, and opens the main screen. A ret of 0 without data shows the
     * server text and stays here; any other ret closes the dialog without a message.
     */
    private void uploadRemoteAvatar(String filePath) {
        uploadAvatarRequest.uploadRemoteAvatar(1, filePath, new TypedResultCallback<ResultUploadAvatarEntity>() {

            @Override
            public void onSuccess(ResultUploadAvatarEntity entity) {
                super.onSuccess(entity);
                if (entity.getRet() == 0) {
                    if (entity.getData() != null) {
                        MyApplication.getmSeletedImg().clear();
                        SettingManager.getInstance().clearSettings();
                        Uri uri = Uri.parse(entity.getData().getIcon());
                        com.facebook.imagepipeline.core.ImagePipeline imagePipeline = com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline();
                        imagePipeline.evictFromMemoryCache(uri);
                        imagePipeline.evictFromDiskCache(uri);
                        imagePipeline.evictFromCache(uri);
                        LogUtil.d("UploadUserAvatarEvent", "faceUrl===>" + entity.getData().getIcon());
                        MyApplication.getBus().post(new EmptyUploadHolder());
                        UserManager.getInstance().getCurrentUser().setFaceurl(entity.getData().getIcon());
                        AccountManager.refreshCurrentAvatar();
                        DaoManager.getInstance().saveUser(UserManager.getInstance().getCurrentUser());
                        goToMain();
                    } else {
                        Toast.makeText(RegistUploadAvatarActivity.this, entity.getText(), Toast.LENGTH_SHORT).show();
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(RegistUploadAvatarActivity.this, "上传头像失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * 图片缓存清除
     *
     * @param facePath
     */
    private void evictImageCache(String facePath) {
        com.facebook.imagepipeline.core.ImagePipeline imagePipeline = com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline();
        Uri uri = Uri.parse(facePath);
        // Needed when the same URI, such as the crop output path, now holds new content; otherwise
        // the cached old image would show.
        imagePipeline.evictFromMemoryCache(uri);
        imagePipeline.evictFromDiskCache(uri);
        imagePipeline.evictFromCache(uri);
    }

    /**
     * If the pick dialog is open, back only closes it. Otherwise a press more than 2000 ms after
     * the last one uploads the displayed avatar, like skip, and a press within 2000 ms finishes
     * without uploading. For example, presses at 0 and 1500 ms upload once and then finish, while
     * presses at 0 and 2500 ms start two uploads.
     */
    @Override
    public void onBackPressed() {
        if (avatarDialog != null && avatarDialog.isShowing()) {
            avatarDialog.dismiss();
        } else {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                lastBackPressTime = System.currentTimeMillis();
                avatarPath = avatarUrl;
                uploadAvatar();
            } else {
                finish();
            }
        }
    }

}
