/*
 * Shows a user's photos in a three-column grid and decides, for each tapped cell, whether to open
 * the full-screen viewer or a prompt instead. The photo list and the mask, tips and review
 * statuses arrive as intent extras; setupPhotoList turns each photo into an AttachesEntity for the
 * viewer and wires grid taps to handleItemClick. handleItemClick gates every cell after the first
 * on maskStatus, reviewStatus and tipsStatus. reviewStatus can change later through bus events
 * received by onEvent while the activity is registered, between initData and onDestroy.
 */
package com.pelmevex.app69098.activity.photo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.EditPersonInfoActivity;
import com.pelmevex.app69098.activity.photo.adapter.PhotoListAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.e.model.IntHolder;
import com.pelmevex.app69098.entity.AttachesEntity;
import com.pelmevex.app69098.entity.my.PhotoInfoEntity;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class MakeFriendPhotoActivity extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    /**
     * Same entries as the intent's list, shared with the adapter; attaches holds one viewer entry
     * per photo at the same index.
     */
    private List<PhotoInfoEntity> photos;
    private ArrayList<AttachesEntity> attaches;
    private PhotoListAdapter adapter;
    private int maskStatus;
    private int tipsStatus;
    private TipDialog tipDialog;
    private ConfirmDialog confirmDialog;
    /**
     * -1 means no review status was supplied, which skips the review check in handleItemClick.
     */
    private int reviewStatus = -1;

    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before binding, and binding must happen before setupPhotoList,
        // which uses rv_content.
        setContentView(R.layout.activity_make_friend_photo);
        ButterKnife.bind(this);
        setSlidrCanBack();
        // Registration lets onEvent update reviewStatus; it is undone in onDestroy.
        MyApplication.getBus().register(this);
        setupPhotoList();
    }

    private void setupPhotoList() {
        tipDialog = new TipDialog(this);
        confirmDialog = new ConfirmDialog(this);
        photos = new ArrayList<>();
        attaches = new ArrayList<>();
        ArrayList<PhotoInfoEntity> photo_list = (ArrayList<PhotoInfoEntity>) getIntent().getSerializableExtra("PHOTO_DETAIL");
        maskStatus = getIntent().getIntExtra("MASK_STATUS", 0);
        tipsStatus = getIntent().getIntExtra("TIPS_STATUS", 0);
        reviewStatus = getIntent().getIntExtra("review_status_me", -1);
        if (photo_list != null) {
            photos.addAll(photo_list);
        }
        // The null test repeats on each pass, so a missing extra leaves both lists empty rather
        // than failing.
        for (int i = 0; photo_list != null && i < photo_list.size(); i++) {
            AttachesEntity entity = new AttachesEntity();
            PhotoInfoEntity infoEntity = photo_list.get(i);
            // The mask status is written onto the same objects that photos holds, so the adapter
            // sees it without a copy.
            infoEntity.setMaskStatus(maskStatus);
            entity.setUrl(infoEntity.getUrl());
            entity.setBig_url(infoEntity.getBig_url());
            entity.setWidth(infoEntity.getWidth());
            entity.setHeight(infoEntity.getHeight());
            entity.setVideo_url(infoEntity.getVideo_url());
            attaches.add(entity);
        }
        adapter = new PhotoListAdapter(this, photos);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(adapter);
        // The adapter reports the tapped cell's index, which handleItemClick uses both for the
        // gate and for the viewer position.
        adapter.setListener(new PhotoListAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoSelected(int index) {
                handleItemClick(index);
            }
        });
    }

    /**
     * Only the close button is handled here; its click arrives through the binding, which
     * debounces it.
     */
    @OnClick({R.id.rl_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
        }
    }

    private void handleItemClick(int i) {
        // The first cell is always viewable. Unless maskStatus is 3, the viewer gets only that one
        // photo: with five photos and maskStatus 1 it opens a one-item list at position 0, while
        // maskStatus 3 passes all five.
        if (i == 0) {
            ArrayList<AttachesEntity> temp = new ArrayList<>();
            if (maskStatus != 3) {
                temp.add(attaches.get(0));
            } else {
                temp.addAll(attaches);
            }
            Intent intent = new Intent(this, PhotoSeeAndSaveActivity.class);
            intent.putExtra("photo_list", temp);
            intent.putExtra("position", i);
            startActivity(intent);
        } else {
            // The review gate applies only with maskStatus 1 and a known review status. A status
            // of 2 offers a path to edit the profile and 0 shows a waiting notice; both return
            // before the tips check, and any other value falls through to it.
            if (maskStatus == 1) {
                if (reviewStatus != -1) {
                    if (reviewStatus == 2) {
                        confirmDialog.showInfo("对不起，您的资料未通过审核。更新资料并且通过，才能查看隐藏信息哦！", "去更新", "取消");
                        // Both listeners are set again on every tap because the dialog is shared
                        // by all branches that use it.
                        confirmDialog.getCancelView()
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        confirmDialog.dismiss();
                                    }
                                });
                        confirmDialog.getConfirmView()
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        confirmDialog.dismiss();
                                        Intent intent = new Intent(MakeFriendPhotoActivity.this, EditPersonInfoActivity.class);
                                        intent.putExtra("type", 2);
                                        startActivity(intent);
                                    }
                                });
                        return;
                    } else if (reviewStatus == 0) {
                        tipDialog.setContent("资料审核中，请耐心等待", "确定");
                        tipDialog.show();
                        tipDialog.setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipDialog.dismiss();
                            }
                        });
                        return;
                    }
                }
            }

            // tipsStatus picks the outcome: 1 and 2 only show a notice, 3 offers the profile
            // editor, 4 offers login, and 0 opens the viewer; any other value does nothing. For
            // example, maskStatus 1, reviewStatus 1, tipsStatus 0 and a tap on cell 2 open the
            // viewer on all photos at position 2.
            switch (tipsStatus) {
                case 1:
                    tipDialog.setContent("对不起，此信息私密无权查看", "知道了");
                    tipDialog.show();
                    tipDialog.setOnConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipDialog.dismiss();
                        }
                    });
                    break;
                case 2:
                    tipDialog.setContent("对不起，该用户设置了仅好友查看，需要相互关注哦", "知道了");
                    tipDialog.show();
                    tipDialog.setOnConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipDialog.dismiss();
                        }
                    });
                    break;
                case 3:
                    confirmDialog.showInfo("查看隐藏信息，需要先完善自己的资料哦！", "去完善", "取消");
                    confirmDialog.getCancelView()
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                }
                            });
                    confirmDialog.getConfirmView()
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                    // Unlike the review branch, no type extra is sent here.
                                    Intent intent = new Intent(MakeFriendPhotoActivity.this, EditPersonInfoActivity.class);
                                    startActivity(intent);
                                }
                            });
                    break;
                case 4:
                    confirmDialog.showInfo("想看隐藏信息，也先登录下嘛~", "立即登录", "取消");
                    confirmDialog.getCancelView()
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                }
                            });
                    confirmDialog.getConfirmView()
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                    Intent intent = new Intent(MakeFriendPhotoActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                    break;
                case 0:
                    Intent intent = new Intent(this, PhotoSeeAndSaveActivity.class);
                    // Passes every photo, so the index from the grid lines up with attaches.
                    intent.putExtra("photo_list", attaches);
                    intent.putExtra("position", i);
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Called by the bus with a new review status, which the next tap on any cell after the first
     * uses.
     */
    public void onEvent(IntHolder holder) {
        reviewStatus = holder.getValue();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer delivers events to this destroyed activity.
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes the activity.
        finish();
    }
}
