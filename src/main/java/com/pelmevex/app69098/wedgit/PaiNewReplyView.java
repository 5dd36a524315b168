/*
 * Bottom-anchored reply dialog with an emoji pager, an @-mention picker and a send button. A
 * caller picks one of the show overloads to set the target id, the reply-to id and name, and the
 * type, and the fragment is added only if it is not already added. onStart then sets the hint,
 * clears the draft when the reply-to id has changed, and lays out the window. A contact chosen in
 * the picker comes back through the application bus to onEvent and is inserted as a tag. Sending
 * posts the text, the mentioned uids and the last location through PostApi2, and a result with ret
 * 0 goes to ReplyCallback.
 */
package com.pelmevex.app69098.wedgit;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaiduEntity;
import com.pelmevex.app69098.entity.pai.ReplyResultEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiReplyCallBackEntity;
import com.pelmevex.app69098.profile.ContactEntry;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.DeviceInfo;
import com.pelmevex.app69098.util.DrawableUtil;
import com.pelmevex.app69098.util.LocationHelper;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.baidu.location.LocationClient;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.entity.AtTagEntity;

public class PaiNewReplyView extends DialogFragment {
    @BindView(R.id.ll_emoji)
    LinearLayout llEmoji;
    @BindView(R.id.ll_at)
    LinearLayout llAt;
    @BindView(R.id.et_reply)
    PasteEditText etReply;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.imv_send)
    ImageView imvSend;
    @BindView(R.id.emoji_viewpager)
    WrapContentHeightViewPager emojiViewpager;
    @BindView(R.id.circleIndicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.rl_emoji_root)
    RelativeLayout RlEmojiRoot;
    private ProgressDialog progressDialog;
    private PostApi2<ReplyResultEntity> postApi;
    private int targetId;        // 主题帖Id
    private int replyToId;   // 被回复的Id
    /**
     * Holds the replyToId from the previous show call, so onStart can decide whether a reused
     * instance keeps its draft text.
     */
    private int lastReplyToId;  // 上次被回复的Id
    private String replyToName;  // 被回复的人的名字
    private ReplyCallback replyCallback; // 回复成功
    private int type; // 回复类型，默认为1
    private LocationClient locationClient;
    /**
     * Boxed values stay null until a location response with an accepted error code arrives; until
     * then submitReply sends their string form "null".
     */
    private Double latitude, longitude;
    /**
     * Posted 200 ms after show and after a mention is inserted, so the keyboard opens for etReply
     * once that step has run.
     */
    private Runnable showKeyboardTask = new Runnable() {

        @Override
        public void run() {
            DensityUtil.showKeyboard(etReply);
        }
    };
    private Handler handler = new Handler();
    /**
     * When false, the next text change skips the '@' check once and then sets the flag back to
     * true.
     */
    private boolean checkAtTrigger = true;// 检查@的触发条件

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_new_pai_reply, container, false);
        ButterKnife.bind(this, view);
        // Registering lets onEvent receive the contact chosen in the picker; onDestroy
        // unregisters.
        MyApplication.getBus().register(this);
        initEmoji();
        initAt();
        initTextWatcher();
        initSend();
        initLocation();
        return view;
    }

    private void initEmoji() {
        EmojiPagerAdapter emojiAdapter = new EmojiPagerAdapter(getChildFragmentManager(), etReply);
        emojiViewpager.setAdapter(emojiAdapter);
        circleIndicator.setViewPager(emojiViewpager);

        llEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between the emoji panel and the soft keyboard, so only one of them is
                // shown at a time.
                if (RlEmojiRoot.getVisibility() == View.VISIBLE) {
                    RlEmojiRoot.setVisibility(View.GONE);
                    DensityUtil.showKeyboard(etReply);
                } else {
                    RlEmojiRoot.setVisibility(View.VISIBLE);
                    DensityUtil.hideKeyboard(etReply);
                }
            }
        });
    }

    private void initAt() {
        llAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The class name is passed as a tag; onEvent only accepts a ContactEntry whose
                // name this class name ends with.
                UrlOpener.openContactPicker(getContext(), PaiNewReplyView.this.getClass().getName());
            }
        });
    }

    private void initTextWatcher() {
        etReply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!StringUtils.isEmpty(etReply.getText().toString())) {
                    // The null checks cover text changes that arrive after the views are unbound
                    // or the fragment is detached.
                    if (llSend != null && getContext() != null){
                        // Non-empty text tints the send icon with the theme's main color and
                        // enables sending; empty text tints it grey and disables it.
                        imvSend.setImageDrawable(DrawableUtil.getTintedDrawable(getContext(), R.mipmap.icon_pai_reply_send, ConfigHelper.getColorMainInt(getContext())));
                        llSend.setEnabled(true);
                    }
                } else {
                    if (llSend != null && getContext() != null) {
                        llSend.setEnabled(false);
                        imvSend.setImageDrawable(DrawableUtil.getTintedDrawable(getContext(), R.mipmap.icon_pai_reply_send, ContextCompat.getColor(getContext(), R.color.color_bbbbbb)));
                    }
                }

                String content = s.toString();
                if (checkAtTrigger) {
                    // 检测@
                    if (!StringUtils.isEmpty(content) && start >= 0 && start < etReply.getText().length()) {
                        // Only a single inserted '@' opens the picker: typing '@' at index 5 gives
                        // start 5 and count 1, while pasting "a@" gives count 2 and is ignored.
                        if (content.charAt(start) == '@' && count == 1) {
                            UrlOpener.openContactPicker(getContext(), PaiNewReplyView.this.getClass().getName());
                        }
                    }
                } else {
                    // Sets the check back to true after exactly one skipped change.
                    checkAtTrigger = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etReply.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    DensityUtil.hideKeyboard(etReply);
                } else {
                    DensityUtil.showKeyboard(etReply);
                }
            }
        });
    }

    private void initSend() {
        llSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send is disabled before the request so repeated taps cannot submit twice;
                // onSuccess and onError enable it again.
                if (!StringUtils.isEmpty(etReply.getText().toString())) {
                    llSend.setEnabled(false);
                    DensityUtil.hideKeyboard(llSend);
                    submitReply();
                } else {
                    Toast.makeText(getContext(), "请输入回复内容", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initLocation() {
        LocationHelper locationHelper = new LocationHelper();
        locationClient = new LocationClient(getContext());
        locationHelper.startLocation(locationClient, new LocationHelper.LocationCallback() {
            @Override
            public void response(BaiduEntity baiduEntity) {
                // A null baiduEntity throws here and is caught, which leaves the coordinates
                // unchanged.
                try {
                    // Coordinates are stored only for error codes 61 and 161; any other code keeps
                    // the previous values.
                    if (baiduEntity.getErrorCode() == 61 || baiduEntity.getErrorCode() == 161) {
                        latitude = baiduEntity.getLatitude();
                        longitude = baiduEntity.getLongitude();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (etReply != null){
            // This runs each time the dialog is created; when the text is exactly "@", the next
            // text change will not reopen the picker.
            checkAtTrigger = !"@".equals(etReply.getText().toString());
        }
        return new Dialog(getContext(), R.style.DialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A replyToId above 0 is a reply to one person; 0 comes from the short show overloads and
        // from resetInput.
        if (replyToId > 0) {
            etReply.setHint("回复" + replyToName);
        } else {
            etReply.setHint(getString(R.string.default_reply_hint));
        }
        // The draft survives only when the same reply target is shown again: id 7 after id 7 keeps
        // the text, while id 7 after id 3 clears it.
        if (lastReplyToId != replyToId) {
            etReply.setText("");
        }
        configureWindow();
        DensityUtil.showKeyboard(etReply);
    }

    private void configureWindow() {
        Dialog dialog = getDialog();
        DisplayMetrics dm = new DisplayMetrics();
        // Window setup needs the activity, its window manager and the dialog window;
        // setCanceledOnTouchOutside runs in either case.
        if (getActivity() != null && getActivity().getWindowManager() != null && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Sets full screen width and keeps the window's current height.
            dialog.getWindow().setLayout(dm.widthPixels, dialog.getWindow().getAttributes().height);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        dialog.setCanceledOnTouchOutside(true);
    }

    public void show(FragmentManager manager, int targetId) {
        // Reply to the thread itself with the default type 1.
        show(manager, targetId, 0, "");
    }

    public void show(FragmentManager manager, int targetId, int type) {
        show(manager, targetId, 0, "", type);
    }

    /**
     * type 默认为1
     */
    public void show(FragmentManager manager, int targetId, int replyToId, String replyToName) {
        show(manager, targetId, replyToId, replyToName, 1);
    }

    public void show(FragmentManager manager, int targetId, int replyToId, String replyToName, int type) {
        this.type = type;
        this.targetId = targetId;
        // The old replyToId is saved before it is overwritten, so onStart can compare the two.
        this.lastReplyToId = this.replyToId;
        this.replyToId = replyToId;
        this.replyToName = replyToName;
        // If the fragment is already added, only the fields change and the keyboard task is not
        // posted. The fragment tag is the targetId as text.
        if (!isAdded()) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, targetId + "");
            // commitAllowingStateLoss lets the add go ahead even after the host has saved its
            // state.
            transaction.commitAllowingStateLoss();
            handler.postDelayed(showKeyboardTask, 200);
        }
    }

    public void submitReply() {
        if (postApi == null) {
            postApi = new PostApi2<>();
        }
        // The content is trimmed. Coordinates are sent as text by string concatenation. Mentioned
        // uids come from etReply.
        postApi.submitComment(targetId, replyToId, etReply.getAbbContent().trim(), type, latitude + "", longitude + "", DeviceInfo.getDeviceModel(), DeviceInfo.getOsVersion(), MyApplication.getNetworkName(), "500", etReply.getAtUid(), new TypedResultCallback<ReplyResultEntity>() {
            @Override
            public void onSuccess(ReplyResultEntity entity) {
                super.onSuccess(entity);
                try {
                    llSend.setEnabled(true);
                    // Any ret other than 0 only enables send again and leaves the dialog open with
                    // the text kept.
                    if (entity.getRet() == 0) {
                        // The success toast appears only when getHasaffair returns 0.
                        if (MyApplication.getHasaffair() == 0) {
                            Toast.makeText(getContext(), "发送成功", Toast.LENGTH_SHORT).show();
                        }
                        if (replyCallback != null) {
                            replyCallback.onReply(entity.getData());
                        }
                        dismiss();
                        // resetInput sets the ids to 0, so a later show must supply them again.
                        resetInput();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                try {
                    // The spinner appears when the request starts and is closed in onAfter.
                    showProgress("正在发送回复...");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                try {
                    dismissProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                try {
                    Toast.makeText(getContext(), "发送失败", Toast.LENGTH_SHORT).show();
                    llSend.setEnabled(true);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Does not touch lastReplyToId, so the next show still compares against the value saved before
     * the reset.
     */
    private void resetInput() {
        replyToId = 0;
        targetId = 0;
        replyToName = "";
        etReply.setText("");
    }

    private void showProgress(String message) {
        // Created once, on first use, and then reused for later sends.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Handles a picked contact from the bus. If the character just before the cursor is the '@'
     * that opened the picker, it is deleted so the tag does not repeat it: with "hi @" and the
     * cursor at 4, cursorPos is 3, that '@' is removed, and the tag is inserted.
     */
    public void onEvent(ContactEntry entry) {
        if (PaiNewReplyView.this.getClass().getName().endsWith(entry.getName())) {
            int cursorPos = etReply.getSelectionStart() - 1;
            String inputValue = etReply.getText().toString();
            if (cursorPos >= 0 && cursorPos < inputValue.length()) {
                if (inputValue.charAt(cursorPos) == '@') {
                    etReply.getText().delete(cursorPos, cursorPos + 1);
                }
            }
            AtTagEntity atTagEntity = new AtTagEntity();
            atTagEntity.setSymbol("@");
            atTagEntity.setNickname(entry.getContactDetail().getNickname());
            atTagEntity.setUid(entry.getContactDetail().getUser_id());
            etReply.setObject(atTagEntity);

            etReply.postDelayed(showKeyboardTask, 200);
            // Hides the emoji panel because the keyboard reopens after the delay.
            RlEmojiRoot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    public void setReplyCallback(ReplyCallback replyCallback) {
        this.replyCallback = replyCallback;
    }

    /**
     * Called only after a reply with ret 0, and only if a callback was set.
     */
    public interface ReplyCallback {
        void onReply(PaiReplyCallBackEntity entity);
    }
}
