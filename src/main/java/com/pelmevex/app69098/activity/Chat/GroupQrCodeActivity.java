/*
 * Shows a group's avatar, name, description and a QR code image loaded by Fresco, and lets the
 * user save or share a snapshot of the QR card. Save and share stay blocked until
 * QrCodeLoadListener reports the final image; then saveQrCodeImage renders qrCodeLayout's drawing
 * cache to a JPEG. Saved copies go to IMAGES_DIR and are announced to the media scanner, while
 * shared copies go to PICTURE_TEMP_DIR, which finish deletes when the screen closes.
 */
package com.pelmevex.app69098.activity.Chat;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.util.ImageLoader;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.io.File;

public class GroupQrCodeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.imv_finish)
    ImageView imvFinish;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.sdv_group)
    SimpleDraweeView sdvGroup;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_desc)
    TextView tvGroupDesc;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.rl_button)
    RelativeLayout rlButton;
    @BindView(R.id.tv_hello)
    TextView tvHello;
    /**
     * Values from the group_avatar, group_name, group_desc and qrcode_url extras; a null avatar or
     * QR url skips loading that image.
     */
    private String groupAvatar;
    private String groupName;
    private String groupDesc;
    private String qrcodeUrl;

    private SimpleDraweeView qrCodeImage;
    private RelativeLayout qrCodeLayout;
    /**
     * Becomes true only in onFinalImageSet; until then save and share show a short Snackbar
     * instead.
     */
    private boolean qrCodeLoaded = false;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle paramBundle) {
        setContentView(R.layout.activity_group_qrcode);
        // Binding must precede setupViews, which uses the bound views.
        ButterKnife.bind(this);
        setSlidrCanBack();
        Toolbar toolBar = (Toolbar) findViewById(R.id.tool_bar);
        toolBar.setContentInsetsAbsolute(0, 0);//去除toolbar默认左边距
        groupAvatar = getIntent().getStringExtra("group_avatar");
        groupName = getIntent().getStringExtra("group_name");
        groupDesc = getIntent().getStringExtra("group_desc");
        qrcodeUrl = getIntent().getStringExtra("qrcode_url");
        setupViews();
    }

    private void setupViews() {
        qrCodeImage = (SimpleDraweeView) findViewById(R.id.sdv_qrcode);
        qrCodeLayout = (RelativeLayout) findViewById(R.id.rl_qr_code);
        if (groupAvatar != null) {
            ImageLoader.loadThumbnail(sdvGroup, Uri.parse(groupAvatar));
        }
        if (qrcodeUrl != null) {
            // The controller listener is how this screen learns the QR image has finished loading.
            QrCodeLoadListener listener = new QrCodeLoadListener();
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setControllerListener(listener)
                    .setUri(Uri.parse(qrcodeUrl)).build();
            qrCodeImage.setController(controller);
        }
        tvGroupName.setText(groupName);
        tvGroupDesc.setText(groupDesc);
        tvSave.setOnClickListener(this);
        tvShare.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void back(View paramView) {
        finish();
    }

    @Override
    public void finish() {
        // onBackPressed and back both call finish, so temporary share images are removed on those
        // exits.
        FileUtils.deleteFile(new File(AppConstants.PICTURE_TEMP_DIR));
        super.finish();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                if (qrCodeLoaded) {
                    // The millisecond timestamp in the name keeps saves made at different times
                    // from overwriting each other.
                    String temp = AppConstants.IMAGES_DIR + "QR_CODE" + System.currentTimeMillis() + ".jpg";
                    FileUtils.makeDirs(AppConstants.IMAGES_DIR);
                    saveQrCodeImage(temp);
                    // The scan broadcast makes the new file visible to gallery apps.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    final Uri imageUri = Uri.fromFile(new File(temp));
                    intent.setData(imageUri);
                    sendBroadcast(intent);
                    Snackbar.make(qrCodeLayout, "保存成功", Snackbar.LENGTH_LONG).setAction("查看", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent it = new Intent(Intent.ACTION_VIEW);
                            it.setDataAndType(imageUri, "image/*");
                            // Opens a viewer only if some activity can handle the image, avoiding
                            // ActivityNotFoundException.
                            if (it.resolveActivity(getPackageManager()) != null) {
                                startActivity(it);
                            }
                        }
                    }).show();
                } else {
                    Snackbar.make(qrCodeLayout, "二维码加载中~", Snackbar.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_share:
                if (qrCodeLoaded) {
                    // Shared files live in the temp directory that finish deletes.
                    FileUtils.makeDirs(AppConstants.PICTURE_TEMP_DIR);
                    String temp = AppConstants.PICTURE_TEMP_DIR + "QR_CODE" + System.currentTimeMillis() + ".jpg";
                    saveQrCodeImage(temp);
                    Uri imageUri = Uri.fromFile(new File(temp));
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    startActivity(Intent.createChooser(shareIntent, "分享群二维码"));
                } else {
                    Snackbar.make(qrCodeLayout, "二维码加载中~", Snackbar.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private String saveQrCodeImage(String filePath) {
        // Shows tvHello and hides the button row just for the capture, so the snapshot includes
        // tvHello and omits the buttons, then restores both.
        tvHello.setVisibility(View.VISIBLE);
        rlButton.setVisibility(View.INVISIBLE);
        qrCodeLayout.buildDrawingCache();
        FileUtils.saveBitmap(qrCodeLayout.getDrawingCache(), filePath, false);
        tvHello.setVisibility(View.INVISIBLE);
        rlButton.setVisibility(View.VISIBLE);
        return filePath;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles the cached snapshot bitmap, if one was built, to release its memory.
        if (qrCodeLayout.getDrawingCache() != null) {
            qrCodeLayout.getDrawingCache().recycle();
        }
    }

    class QrCodeLoadListener extends BaseControllerListener<ImageInfo> {

        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            super.onFinalImageSet(id, imageInfo, animatable);
            qrCodeLoaded = true;
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            // A failed load leaves qrCodeLoaded false, so save and share stay blocked.
            super.onFailure(id, throwable);
        }
    }
}
