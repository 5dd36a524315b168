/*
 * Shows the signed-in user's profile fields from UserManager and lets the user edit them.
 * Nickname, gender and birthday edits go through updateField. On a zero ret it updates the cached
 * user, saves it with DaoManager, posts UpdateUserInfoEvent on the app bus and redraws through
 * showUser. An avatar change runs as a chain: photo picker, then CropImageActivity, then
 * UpLoadService, whose outcome comes back as a ShareOptions event handled by onEvent. Signature,
 * phone and address open their own screens. The bus registration made in initData is undone in
 * onDestroy.
 */
package com.pelmevex.app69098.activity.My;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.wallet.ManageShippingAddressActivity;
import com.pelmevex.app69098.activity.photo.PhotoActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.cmd.UpdateUserInfoEvent;
import com.pelmevex.app69098.entity.my.ResultUploadAvatarEntity;
import com.pelmevex.app69098.event.UsernameChangedEvent;
import com.pelmevex.app69098.event.publish.ShareOptions;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.service.UpLoadService;
import com.pelmevex.app69098.util.ImageLoader;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.UserDataEntity;

import java.util.Calendar;
import java.util.Locale;

/**
 * The signed-in user's own data: avatar, nickname, gender, birthday, signature, phone and
 * address. Each field is changed through ApiRequests.updateProfileField or its own screen.
 */
public class PersonDetailActivity extends BaseActivity {
    /**
     * Request codes that tell the picker result and the crop result apart in onActivityResult, so
     * the two values must differ.
     */
    private static final int REQUEST_PHOTO = 2020;
    private static final int REQUEST_CROP = 2030;

    @BindView(R.id.img_head)
    SimpleDraweeView img_head;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.tv_signature)
    TextView tv_signature;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_percent)
    TextView tv_percent;
    @BindView(R.id.phone_view)
    RelativeLayout phone_view;
    @BindView(R.id.birthday_view)
    RelativeLayout birthday_view;
    @BindView(R.id.signature_view)
    RelativeLayout signature_view;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.icon_username_forward)
    ImageView imvUserNameForward;
    @BindView(R.id.tv_rename)
    TextView tvRename;
    @BindView(R.id.rl_username)
    RelativeLayout rlUsername;
    @BindView(R.id.ll_auth_list)
    LinearLayout ll_auth_list;
    @BindView(R.id.v_long_line)
    View v_long_line;
    @BindView(R.id.v_short_line)
    View v_short_line;
    @BindView(R.id.register_time)
    RelativeLayout register_time;
    @BindView(R.id.tv_register_name)
    TextView tv_register_name;
    @BindView(R.id.tv_register_time)
    TextView tv_register_time;
    @BindView(R.id.rl_item_chat)
    RelativeLayout rl_item_chat;

    /**
     * Shared by every updateField call; the avatar step in onEvent builds its own ApiRequests
     * instead.
     */
    private final ApiRequests<SimpleReplyEntity> profileRequest = new ApiRequests<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_person_detail);
        // ButterKnife.bind needs the layout already set by the line above, or the required
        // @BindView lookups fail.
        ButterKnife.bind(this);
        setSlidrCanBack();
        // Registered so onEvent receives ShareOptions from the avatar upload; onDestroy
        // unregisters it.
        MyApplication.getBus().register(this);
        // "detail" 2 comes from the profile editor, which has its own next step
        btn_next.setVisibility(getIntent().getIntExtra("detail", 0) == 2 ? View.GONE : View.VISIBLE);
        // These sections are hidden on every opening of this screen, whatever extras it receives.
        ll_auth_list.setVisibility(View.GONE);
        register_time.setVisibility(View.GONE);
        imvUserNameForward.setVisibility(View.GONE);
        tvRename.setVisibility(View.GONE);
        rl_item_chat.setVisibility(View.GONE);
        showUser();
    }

    /**
     * Copies the cached user into the views; it runs at start and after each successful update, so
     * the screen follows the saved data.
     */
    private void showUser() {
        UserDataEntity user = UserManager.getInstance().getUserDataEntity();
        // With no signed-in user, the views keep their layout defaults.
        if (user == null) {
            return;
        }
        if (!TextUtils.isEmpty(user.getFaceurl())) {
            ImageLoader.loadImage(activityContext, img_head, user.getFaceurl());
        }
        tv_nickname.setText(user.getUsername());
        tv_username.setText(user.getUsername());
        // Gender 1 shows 男, 2 shows 女, and any other value, including 0, shows 保密.
        tv_gender.setText(user.getGender() == 1 ? "男" : user.getGender() == 2 ? "女" : "保密");
        tv_birthday.setText(TextUtils.isEmpty(user.getBirthday()) ? "未设置" : user.getBirthday());
        tv_signature.setText(TextUtils.isEmpty(user.getSign()) ? "暂无签名" : user.getSign());
        tvPhone.setText("手机号");
        tvPhoneNum.setText(TextUtils.isEmpty(user.getPhone()) ? "未绑定" : user.getPhone());
        tv_level.setText(UserManager.getInstance().getLevelName());
        tv_percent.setText("");
    }

    /**
     * Routes clicks by view id; a view with no case here falls to default and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
            case R.id.btn_next:
                finish();
                break;
            case R.id.avatar_view:
                // The selection list is app-wide; clearing it first means the non-empty check in
                // onActivityResult can only see this pick.
                MyApplication.getmSeletedImg().clear();
                Intent photo = new Intent(this, PhotoActivity.class);
                photo.putExtra("show_take_photo", false);
                // Limits the picker to one image, the one that is passed on to cropping.
                photo.putExtra("PHOTO_NUM", 1);
                startActivityForResult(photo, REQUEST_PHOTO);
                break;
            case R.id.nickname_view:
                final EditText input = new EditText(this);
                input.setText(tv_nickname.getText());
                new AlertDialog.Builder(this).setTitle("修改昵称").setView(input)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String name = input.getText().toString().trim();
                                // A blank or whitespace-only name is dropped with no request and
                                // no message.
                                if (!TextUtils.isEmpty(name)) {
                                    updateField(5, name);
                                }
                            }
                        }).setNegativeButton("取消", null).show();
                break;
            case R.id.gender_view:
                new AlertDialog.Builder(this).setItems(new String[]{"男", "女"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the list index, so 男 at 0 sends "1" and 女 at 1 sends "2", the
                        // same codes showUser reads back.
                        updateField(2, "" + (which + 1));
                    }
                }).show();
                break;
            case R.id.birthday_view:
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        // DatePicker months start at 0, so picking 5 March 2000 gives month 2 and
                        // sends "2000-03-05"; Locale.US keeps the digits ASCII.
                        updateField(4, String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
                    }
                }, calendar.get(Calendar.YEAR) - 20, 0, 1).show();
                break;
            case R.id.signature_view:
                // Passes the current signature so SignatureActivity starts from it; it is started
                // without a result, so this screen does not learn of the change here.
                startActivity(new Intent(this, SignatureActivity.class).putExtra(SignatureActivity.SIGNATURE_TAG,
                        UserManager.getInstance().getUserDataEntity().getSign()));
                break;
            case R.id.phone_view:
                startActivity(new Intent(this, BindPhoneActivity.class));
                break;
            case R.id.rl_address:
                startActivity(new Intent(this, ManageShippingAddressActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * type as in updateProfileField: 2 gender, 4 birthday, 5 nickname.
     */
    private void updateField(final int type, final String value) {
        // Sends one field change; nothing local changes until the server answers with ret 0, so a
        // rejected change leaves the cached user as it was.
        profileRequest.updateProfileField(type, value, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity response) {
                super.onSuccess(response);
                // A non-zero ret returns silently; only onError shows a toast.
                if (response.getRet() != 0) {
                    return;
                }
                UserDataEntity user = UserManager.getInstance().getUserDataEntity();
                // Gender and birthday go through UserManager setters. The nickname is set on the
                // entity directly and also sent out as a UsernameChangedEvent for other listeners.
                if (type == 2) {
                    // value is the "1" or "2" from the gender dialog, parsed back to a number.
                    UserManager.getInstance().setGender(Integer.valueOf(value));
                } else if (type == 4) {
                    UserManager.getInstance().setBirthday(value);
                } else if (type == 5) {
                    user.setUsername(value);
                    UsernameChangedEvent usernameEvent = new UsernameChangedEvent();
                    usernameEvent.setUsername(value);
                    MyApplication.getBus().post(usernameEvent);
                }
                // Saves whatever the branch above changed, tells other screens through
                // UpdateUserInfoEvent, then redraws this one.
                DaoManager.getInstance().updateUser(UserManager.getInstance().getUserDataEntity());
                MyApplication.getBus().post(new UpdateUserInfoEvent());
                showUser();
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                Toast.makeText(activityContext, "修改失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or crop ends the avatar chain here.
        if (resultCode != RESULT_OK) {
            return;
        }
        // An OK picker result with an empty selection starts nothing.
        if (requestCode == REQUEST_PHOTO && !MyApplication.getmSeletedImg().isEmpty()) {
            Intent crop = new Intent(this, CropImageActivity.class);
            // Only the first selected path is cropped; PHOTO_NUM 1 keeps the list to one entry.
            crop.putExtra("path", MyApplication.getmSeletedImg().get(0));
            startActivityForResult(crop, REQUEST_CROP);
        } else if (requestCode == REQUEST_CROP) {
            MyApplication.setInit_avatar_path(AppConstants.FACE_IMAGE_PATH);
            // After the crop, the upload service gets type 4 and the tag type_person_detail;
            // onEvent matches that same tag to pick out this upload's outcome.
            Intent upload = new Intent(this, UpLoadService.class);
            upload.putExtra("type", 4);
            upload.putExtra("from_type", "type_person_detail");
            startService(upload);
        }
    }

    /**
     * The avatar file is uploaded; its remote path becomes the user's avatar.
     */
    public void onEvent(ShareOptions event) {
        // ShareOptions events for other uploads carry other names and are ignored.
        if (!"type_person_detail".equals(event.getName())) {
            return;
        }
        if (!event.isEnabled()) {
            // isEnabled false means the upload did not succeed, and the avatar stays unchanged.
            Toast.makeText(this, "上传头像失败", Toast.LENGTH_SHORT).show();
            return;
        }
        new ApiRequests<ResultUploadAvatarEntity>().uploadRemoteAvatar(1, event.getLabel(), new TypedResultCallback<ResultUploadAvatarEntity>() {
            @Override
            public void onSuccess(ResultUploadAvatarEntity entity) {
                super.onSuccess(entity);
                // Only a ret of 0 with data present replaces the face URL; any other answer
                // changes nothing here.
                if (entity.getRet() == 0 && entity.getData() != null) {
                    UserManager.getInstance().getUserDataEntity().setFaceurl(entity.getData().getIcon());
                    DaoManager.getInstance().updateUser(UserManager.getInstance().getUserDataEntity());
                    MyApplication.getBus().post(new UpdateUserInfoEvent());
                    showUser();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the bus stops calling this activity once it
        // is destroyed.
        MyApplication.getBus().unregister(this);
    }

    @Override
    protected void setupLayout() {

    }
}
