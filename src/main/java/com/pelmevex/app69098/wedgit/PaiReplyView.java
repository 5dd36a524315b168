/*
 * Runs a bottom-sheet reply dialog for a post: the user types text, can open an emoji pager or a
 * contact picker to insert @ tags, and sends the reply along with device details and any
 * coordinates from a location client started at view creation. Views are bound by ButterKnife in
 * onCreateView, which also registers on the app bus so contact-picker results arrive via onEvent;
 * onDestroyView unregisters and stops location. On a successful send the new reply is inserted at
 * the top of paiEntity's reply list, the adapter is refreshed and the dialog dismisses itself. The
 * fields replyPosition, replyNickname, replyUserId and paiId choose the target and the hint, and
 * are reset after each success.
 */
package com.pelmevex.app69098.wedgit;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaiduEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.entity.pai.SimpleReplyEntity;
import com.pelmevex.app69098.e.model.ContactsClosedEvent;
import com.pelmevex.app69098.profile.ContactEntry;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.util.DeviceInfo;
import com.pelmevex.app69098.util.LocationHelper;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.baidu.location.LocationClient;
import com.wangjing.dbhelper.entity.AtTagEntity;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;

public class PaiReplyView extends DialogFragment {
    @BindView(R.id.et_input)
    PasteEditText etInput;
    @BindView(R.id.cb_emoji)
    CheckBox cbEmoji;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.emoji_viewpager)
    ViewPager emojiViewpager;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.circleIndicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.ll_emoji_root)
    LinearLayout llEmojiRoot;
    @BindView(R.id.imv_at)
    ImageView imvAt;
    /**
     * Built in initViews with etInput, so the emoji pages can write into that same input field.
     */
    EmojiPagerAdapter emojiAdapter;

    /**
     * A value of 0 means the reply goes to the post itself; any other value makes it a nested
     * reply to replyNickname and replyUserId, and this choice drives both the hint and the reply
     * entry that is built.
     */
    private int replyPosition;
    private int replyUserId;
    private int paiId;

    private String replyNickname;

    private InfoFlowPaiEntity paiEntity;
    private RecyclerView.Adapter adapter;

    private LocationHelper locationUtils;
    private LocationClient locationClient;

    /**
     * Boxed so they stay null until a location fix is accepted; String.valueOf then sends the text
     * "null" for a missing coordinate.
     */
    private Double latitude;
    private Double longitude;

    private PostApi2<SimpleReplyEntity> replyRequest;
    private Runnable hideEmojiTask;
    private Handler handler = new Handler();
    /**
     * When false, the next text change only sets this to true and skips the '@' check, so one edit
     * passes without opening the contact picker.
     */
    private boolean textChanged;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reply_view, container, false);
        ButterKnife.bind(this, view);
        // Registration must come before a contact is picked so onEvent(ContactEntry) receives the
        // result; onDestroyView undoes it.
        MyApplication.getBus().register(this);
        replyRequest = new PostApi2<>();
        initViews();
        LogUtil.log("onCreateView input=======>" + etInput.getText().toString());
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(true);
        // etInput is bound only in onCreateView, so when it is still null textChanged keeps its
        // current value (false at first). An input holding exactly "@" leaves the flag false so
        // the next edit does not reopen the picker.
        if (etInput != null) {
            if ("@".equals(etInput.getText().toString())) {
                textChanged = false;
            } else {
                textChanged = true;
            }
        }

        return dialog;
    }


    private void initViews() {
        emojiAdapter = new EmojiPagerAdapter(getChildFragmentManager(), etInput);
        emojiViewpager.setAdapter(emojiAdapter);
        circleIndicator.setViewPager(emojiViewpager);
        bindListeners();
        locationUtils = new LocationHelper();
        locationClient = new LocationClient(getContext());
        initLocation();
    }

    private void bindListeners() {
        cbEmoji.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The emoji panel and the soft keyboard are swapped, so only one of them takes the
                // bottom of the screen.
                if (isChecked) {
                    llEmojiRoot.setVisibility(View.VISIBLE);
                    hideKeyboard();
                } else {
                    llEmojiRoot.setVisibility(View.GONE);
                    showKeyboard();
                }
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                				String replyContent = etInput.getText().toString();
				if (!StringUtils.isEmpty(replyContent)) {
                    // Disabled until the request callback re-enables it, so repeated taps cannot
                    // submit the same reply twice.
                    btnSend.setEnabled(false);
                    hideKeyboard();
                    sendReply();
				} else {
					Toast.makeText(getContext(), "请输入回复内容", Toast.LENGTH_SHORT).show();
				}

            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                				String replyContent = etInput.getText().toString();
				// The button's look follows whether the text is empty, and it is enabled only when
				// there is content.
				if (!StringUtils.isEmpty(replyContent)) {
                    if (btnSend != null) {
                        btnSend.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        btnSend.setBackgroundResource(R.drawable.shape_can_send_btn);
                        btnSend.setEnabled(true);
                    }
				} else {
                    if (btnSend != null) {
                        btnSend.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                        btnSend.setEnabled(false);
						btnSend.setBackgroundResource(R.drawable.bg_pai_detail_coner);
                    }
				}

                String charSequence = s.toString();
                // a single typed '@' opens the contact picker
                if (textChanged) {
                    if (!StringUtils.isEmpty(charSequence)) {
                        // Only a single inserted '@' triggers the picker: typing '@' after "hi"
                        // gives start=2, count=1 and opens it, while pasting "@bob" gives count=4
                        // and does not.
                        if (start >= 0 && start < etInput.getText().length() && charSequence.charAt(start) == '@' && count == 1) {
                            UrlOpener.openContactPicker(getContext(), PaiReplyView.this.getClass().getName());
                        }
                    }
                } else {
                    textChanged = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard();
                } else {
                    showKeyboard();
                }
            }
        });

        imvAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlOpener.openContactPicker(getContext(), PaiReplyView.this.getClass().getName());
            }
        });
    }


    private void initLocation() {
        locationUtils.startLocation(locationClient, new LocationHelper.LocationCallback() {
            @Override
            public void response(BaiduEntity bdEntity) {
                try {
                    // Coordinates are stored only for error codes 61 or 161; any other code leaves
                    // the previous values, or null if none were ever stored.
                    if (bdEntity.getErrorCode() == 61 || bdEntity.getErrorCode() == 161) {
                        latitude = bdEntity.getLatitude();
                        longitude = bdEntity.getLongitude();
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }



    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stretches the dialog to the full screen width, keeps its current height and pins it to
        // the bottom.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        showKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Chooses the hint from the reply target; after resetReplyState the hint goes back to the
        // post-author text.
        if (replyPosition == 0) {
            etInput.setHint("回复楼主");
        } else {
            etInput.setHint("回复" + replyNickname);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    private void hideKeyboard() {
        // Without a window token the view is not attached yet, so the call is skipped rather than
        // made with a null token.
        if (etInput != null && etInput.getWindowToken() != null) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(etInput.getWindowToken(), 0);
        }
    }

    private void showKeyboard() {
        // Focus is requested first because showSoftInput acts on the focused view.
        if (etInput != null && etInput.getWindowToken() != null) {
            etInput.setFocusableInTouchMode(true);
            etInput.requestFocus();
            ((InputMethodManager) etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(etInput, 0);
        }
    }

    private void sendReply() {
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在发送回复");
        // Body text and @ user ids both come from the PasteEditText, so tags added by setObject
        // travel with the request.
        replyRequest.submitComment(paiId, replyPosition, etInput.getAbbContent(), 2, String.valueOf(latitude), String.valueOf(longitude), DeviceInfo.getPhoneModel(),
                DeviceInfo.getPhoneBrand(),MyApplication.getNetworkName(), "500", etInput.getAtUid(), new TypedResultCallback<SimpleReplyEntity>() {
                    @Override
                    public void onSuccess(SimpleReplyEntity object) {
                        handleReply(object);
                    }

                    @Override
                    public void onBefore(com.squareup.okhttp.Request request) {
                        super.onBefore(request);

                        // show and dismiss are wrapped so a failure to show or dismiss the dialog
                        // is only logged and the send goes on.
                        try {
                            progressDialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        try {
                            progressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(com.squareup.okhttp.Request request, Exception e, int id) {
                        try {
                            // On error the spinner is closed and the send button re-enabled so the
                            // user can retry; the typed text stays in place.
                            Toast.makeText(PaiReplyView.this.getContext(), "发送失败", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                            btnSend.setEnabled(true);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    public void handleReply(SimpleReplyEntity entity) {
                        super.onSuccess(entity);
                        try {
                            // Only ret 0 counts as success; for any other value nothing is added
                            // and the dialog stays open, though the finally block still re-enables
                            // the button.
                            if (entity.getRet() == 0){

                                if (MyApplication.getHasaffair() == 0) {
                                    Toast.makeText(PaiReplyView.this.getContext(), "发送成功", Toast.LENGTH_SHORT).show();
                                }
                                InfoFlowPaiEntity.Reply reply = new InfoFlowPaiEntity.Reply();
                                UserDataEntity userEntity = UserManager.getInstance().getUserDataEntity();
                                reply.setContent(etInput.getAbbContent());
                                //第一条评论
                                if (replyPosition == 0) {
                                    reply.setNickname(userEntity.getUsername());
                                    //楼中楼
                                } else {
                                    reply.setNickname(userEntity.getUsername());
                                    reply.setReply_nickname(replyNickname);
                                    reply.setReply_user_id(replyUserId);
                                }
                                reply.setId(entity.getData().getId());
                                reply.setUser_id(UserManager.getInstance().getUid());

                                //刷新当前界面
                                paiEntity.getReplies().add(0, reply);
                                paiEntity.setReply_num(paiEntity.getReply_num() + 1);
                                adapter.notifyDataSetChanged();
                                PaiReplyView.this.dismiss();
                                // Cleared after dismissing so a later reuse of this dialog starts
                                // as a reply to the post with an empty nickname.
                                resetReplyState();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            btnSend.setEnabled(true);
                        }
                    }
                });
    }


    public void onEvent(ContactEntry entry) {
        // The picker was opened with this class's name, so the name suffix check accepts only
        // results meant for this dialog.
        if (getClass().getName().endsWith(entry.getName())) {
            // Removes the '@' just before the cursor, the one that opened the picker, before
            // adding the tag: with "hi @" and the cursor at 4, index 3 is '@' and is deleted.
            int atIndex = etInput.getSelectionStart() - 1;
            String text = etInput.getText().toString();
            if (atIndex >= 0 && atIndex < text.length() && text.charAt(atIndex) == '@') {

                etInput.getText().delete(atIndex, atIndex + 1);
            }
            AtTagEntity atTagEntity = new AtTagEntity();
            atTagEntity.setTag("@");
            atTagEntity.setName(entry.getContactDetail().getNickname());
            atTagEntity.setUid(entry.getContactDetail().getUser_id());
            // The tag carries the nickname and uid that getAtUid later sends with the reply.
            etInput.setObject(atTagEntity);
            handler.postDelayed(hideEmojiTask, 200);
            llEmojiRoot.setVisibility(View.GONE);
        }
    }

    /**
     * A ContactsClosedEvent closes the emoji panel the same way.
     */
    public void onEvent(ContactsClosedEvent event) {
        handler.postDelayed(hideEmojiTask, 200);
        llEmojiRoot.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        LogUtil.log("replyView", "onRecordStop");
        super.onStop();
    }

    @Override
    public void onPause() {
        LogUtil.log("replyView", "onPause");
        super.onPause();

    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(hideEmojiTask);
        super.onDestroy();
        hideKeyboard();
        LogUtil.log("replyView", "onDestory");

        // Stopped here as well as in onDestroyView; nulling the field makes whichever runs second
        // skip the stop.
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LogUtil.log("replyView", "onDismiss");
        super.onDismiss(dialog);

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        LogUtil.log("replyView", "onCancel");
        super.onCancel(dialog);
    }

    @Override
    public void onDetach() {
        LogUtil.log("replyView", "onDetach");
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        LogUtil.log("replyView", "onDestoryView");
        super.onDestroyView();
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
        // Pairs with the register in onCreateView so bus events stop reaching this fragment once
        // its views are gone.
        MyApplication.getBus().unregister(this);
    }

    private void resetReplyState() {
        // paiId is cleared too, so a new target must be set before another send.
        replyPosition = 0;
        paiId = 0;
        replyNickname = "";
    }
}
