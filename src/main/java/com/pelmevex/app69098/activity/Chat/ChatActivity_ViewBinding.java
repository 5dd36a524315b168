/*
 * Binds the chat screen's views to the fields of a ChatActivity and later releases them, using
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id inside the
 * given source view, casts it to the field's declared type and stores it on the target activity.
 * unbind() then sets the same fields back to null, in the same order, so the activity stops
 * holding view references. The constructor must run once before unbind(), and unbind() may run
 * only once. A second call finds the stored target already null and throws.
 */
package com.pelmevex.app69098.activity.Chat;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.CircleIndicator;
import com.pelmevex.app69098.wedgit.KeyBoardChangeRelativeLayout;
import com.pelmevex.app69098.wedgit.PasteEditText;

/**
 * Instances are normally created by ButterKnife.bind on the activity, and the returned Unbinder is
 * what the caller must keep in order to clear the bindings later.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity between construction and unbind(); a null value marks the bindings as
   * already cleared and is the only guard against a repeated unbind.
   */
  private ChatActivity target;

  /**
   * source is the root view that holds every id looked up below, usually the activity's decor
   * view. Each lookup is required: if an id is absent, ButterKnife throws an IllegalStateException
   * whose message includes the quoted "field 'name'" text. A layout whose view class differs from
   * the field type also fails at the cast, so layout edits must keep ids and classes in step with
   * these lines.
   */
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // Header views: toolbar, title texts and the two header image buttons.
    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_group_number = Utils.findRequiredViewAsType(source, R.id.tv_group_number, "field 'tv_group_number'", TextView.class);
    target.imv_finish = Utils.findRequiredViewAsType(source, R.id.imv_finish, "field 'imv_finish'", ImageView.class);
    target.btn_more_detail = Utils.findRequiredViewAsType(source, R.id.btn_more_detail, "field 'btn_more_detail'", ImageView.class);
    // The pull-to-refresh wrapper and the message list it contains are bound separately, so code
    // can drive refresh state and list scrolling independently.
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The recording overlay group: its container, the microphone image and the hint text.
    target.recordingContainer = Utils.findRequiredViewAsType(source, R.id.recording_container, "field 'recordingContainer'", RelativeLayout.class);
    target.micImage = Utils.findRequiredViewAsType(source, R.id.mic_image, "field 'micImage'", ImageView.class);
    target.recordingHint = Utils.findRequiredViewAsType(source, R.id.recording_hint, "field 'recordingHint'", TextView.class);
    // Bound as the custom PasteEditText, so the layout must declare that exact class (or a
    // subclass) for id et_sendmessage, not a plain EditText.
    target.mEditTextContent = Utils.findRequiredViewAsType(source, R.id.et_sendmessage, "field 'mEditTextContent'", PasteEditText.class);
    target.buttonSetModeKeyboard = Utils.findRequiredViewAsType(source, R.id.btn_set_mode_keyboard, "field 'buttonSetModeKeyboard'", Button.class);
    target.edittext_layout = Utils.findRequiredViewAsType(source, R.id.edittext_layout, "field 'edittext_layout'", RelativeLayout.class);
    target.buttonSetModeVoice = Utils.findRequiredViewAsType(source, R.id.btn_set_mode_voice, "field 'buttonSetModeVoice'", Button.class);
    target.buttonSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'buttonSend'", Button.class);
    target.buttonPressToSpeak = Utils.findRequiredViewAsType(source, R.id.btn_press_to_speak, "field 'buttonPressToSpeak'", LinearLayout.class);
    // The expression pager and its page indicator are bound as a pair; the CircleIndicator type is
    // likewise a custom widget that the layout must use.
    target.expressionViewpager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'expressionViewpager'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CircleIndicator.class);
    target.emojiIconContainer = Utils.findRequiredViewAsType(source, R.id.ll_face_container, "field 'emojiIconContainer'", LinearLayout.class);
    target.btnContainer = Utils.findRequiredViewAsType(source, R.id.ll_btn_container, "field 'btnContainer'", LinearLayout.class);
    target.locationImgview = Utils.findRequiredViewAsType(source, R.id.btn_location, "field 'locationImgview'", ImageView.class);
    target.iv_emoticons_normal = Utils.findRequiredViewAsType(source, R.id.iv_emoticons_normal, "field 'iv_emoticons_normal'", ImageView.class);
    target.iv_emoticons_checked = Utils.findRequiredViewAsType(source, R.id.iv_emoticons_checked, "field 'iv_emoticons_checked'", ImageView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", Button.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", LinearLayout.class);
    target.voiceCallBtn = Utils.findRequiredViewAsType(source, R.id.btn_voice_call, "field 'voiceCallBtn'", ImageView.class);
    target.videoCallBtn = Utils.findRequiredViewAsType(source, R.id.btn_video_call, "field 'videoCallBtn'", ImageView.class);
    target.iv_horn = Utils.findRequiredViewAsType(source, R.id.iv_horn, "field 'iv_horn'", ImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_black = Utils.findRequiredViewAsType(source, R.id.ll_black, "field 'll_black'", LinearLayout.class);
    target.tv_no_black = Utils.findRequiredViewAsType(source, R.id.tv_no_black, "field 'tv_no_black'", TextView.class);
    target.tv_blacked = Utils.findRequiredViewAsType(source, R.id.tv_blacked, "field 'tv_blacked'", TextView.class);
    target.ll_follow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'll_follow'", LinearLayout.class);
    target.tv_no_follow = Utils.findRequiredViewAsType(source, R.id.tv_no_follow, "field 'tv_no_follow'", TextView.class);
    target.tv_followed = Utils.findRequiredViewAsType(source, R.id.tv_followed, "field 'tv_followed'", TextView.class);
    target.container_voice_call = Utils.findRequiredViewAsType(source, R.id.container_voice_call, "field 'container_voice_call'", LinearLayout.class);
    target.container_video_call = Utils.findRequiredViewAsType(source, R.id.container_video_call, "field 'container_video_call'", LinearLayout.class);
    // ll_keyboard must be a KeyBoardChangeRelativeLayout in the layout, otherwise the cast fails
    // when the screen opens.
    target.ll_keyboard = Utils.findRequiredViewAsType(source, R.id.ll_keyboard, "field 'll_keyboard'", KeyBoardChangeRelativeLayout.class);
    target.tv_voice_press = Utils.findRequiredViewAsType(source, R.id.tv_voice_press, "field 'tv_voice_press'", TextView.class);
    target.tv_record_text = Utils.findRequiredViewAsType(source, R.id.tv_record_text, "field 'tv_record_text'", TextView.class);
    target.tv_bak_name = Utils.findRequiredViewAsType(source, R.id.tv_bak_name, "field 'tv_bak_name'", TextView.class);
    // Unread-message banner: its container, the count text and the close area.
    target.llUnreadMsg = Utils.findRequiredViewAsType(source, R.id.ll_unread_msg, "field 'llUnreadMsg'", LinearLayout.class);
    target.tvUnreadMsg = Utils.findRequiredViewAsType(source, R.id.tv_unread_msg, "field 'tvUnreadMsg'", TextView.class);
    target.flCloseUnreadMsg = Utils.findRequiredViewAsType(source, R.id.fl_close_unread_msg, "field 'flCloseUnreadMsg'", FrameLayout.class);
    target.containerGift = Utils.findRequiredViewAsType(source, R.id.container_gift, "field 'containerGift'", LinearLayout.class);
    target.ivRedCircle = Utils.findRequiredViewAsType(source, R.id.iv_red_circle, "field 'ivRedCircle'", ImageView.class);
    target.containerRedPacket = Utils.findRequiredViewAsType(source, R.id.container_red_packet, "field 'containerRedPacket'", LinearLayout.class);
    target.flUserGuide = Utils.findRequiredViewAsType(source, R.id.fl_user_guide, "field 'flUserGuide'", FrameLayout.class);
    target.ivGuideClose = Utils.findRequiredViewAsType(source, R.id.iv_guide_close, "field 'ivGuideClose'", ImageView.class);
    target.imvBottomMenu = Utils.findRequiredViewAsType(source, R.id.imv_bottom_menu, "field 'imvBottomMenu'", ImageView.class);
    // Unlike the other lookups, this one uses findRequiredView with no type, so the field stays a
    // plain View and any view class under menu_divider is accepted.
    target.menuDivider = Utils.findRequiredView(source, R.id.menu_divider, "field 'menuDivider'");
    target.btnTakePicture = Utils.findRequiredViewAsType(source, R.id.btn_take_picture, "field 'btnTakePicture'", ImageView.class);
    target.btnPicture = Utils.findRequiredViewAsType(source, R.id.btn_picture, "field 'btnPicture'", ImageView.class);
    target.btnVideo = Utils.findRequiredViewAsType(source, R.id.btn_video, "field 'btnVideo'", ImageView.class);
    target.btnRedPacket = Utils.findRequiredViewAsType(source, R.id.btn_red_packet, "field 'btnRedPacket'", ImageView.class);
    target.llChatCall = Utils.findRequiredViewAsType(source, R.id.ll_chat_call, "field 'llChatCall'", LinearLayout.class);
    target.llBottomChat = Utils.findRequiredViewAsType(source, R.id.ll_bottom_chat, "field 'llBottomChat'", LinearLayout.class);
    target.imvKeyboard = Utils.findRequiredViewAsType(source, R.id.imv_keyboard, "field 'imvKeyboard'", ImageView.class);
    // The three bottom-menu entries each bind an image, a text and a container; they follow the
    // same one/two/three id pattern, so adding a fourth entry means adding the same trio here and
    // in unbind().
    target.imvMenuOne = Utils.findRequiredViewAsType(source, R.id.imv_menu_one, "field 'imvMenuOne'", ImageView.class);
    target.tvMenuOne = Utils.findRequiredViewAsType(source, R.id.tv_menu_one, "field 'tvMenuOne'", TextView.class);
    target.llMenuOne = Utils.findRequiredViewAsType(source, R.id.ll_menu_one, "field 'llMenuOne'", LinearLayout.class);
    target.imvMenuTwo = Utils.findRequiredViewAsType(source, R.id.imv_menu_two, "field 'imvMenuTwo'", ImageView.class);
    target.tvMenuTwo = Utils.findRequiredViewAsType(source, R.id.tv_menu_two, "field 'tvMenuTwo'", TextView.class);
    target.llMenuTwo = Utils.findRequiredViewAsType(source, R.id.ll_menu_two, "field 'llMenuTwo'", LinearLayout.class);
    target.imvMenuThree = Utils.findRequiredViewAsType(source, R.id.imv_menu_three, "field 'imvMenuThree'", ImageView.class);
    target.tvMenuThree = Utils.findRequiredViewAsType(source, R.id.tv_menu_three, "field 'tvMenuThree'", TextView.class);
    target.llMenuThree = Utils.findRequiredViewAsType(source, R.id.ll_menu_three, "field 'llMenuThree'", LinearLayout.class);
    // Last binding; any field added above must also be nulled in unbind() or the activity keeps a
    // reference to that view.
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu, "field 'llBottomMenu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the field can be cleared before the views are released, while the
    // rest of the method still reaches the activity.
    ChatActivity target = this.target;
    // A second unbind(), or one on a binding whose target was already cleared, fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before nulling the views is what makes any later call hit the check
    // above.
    this.target = null;

    // Each field assigned in the constructor is reset here. After this, activity code that touches
    // these fields sees null instead of views from a destroyed layout.
    target.tool_bar = null;
    target.tv_name = null;
    target.tv_group_number = null;
    target.imv_finish = null;
    target.btn_more_detail = null;
    target.swiperefreshlayout = null;
    target.recyclerView = null;
    target.recordingContainer = null;
    target.micImage = null;
    target.recordingHint = null;
    target.mEditTextContent = null;
    target.buttonSetModeKeyboard = null;
    target.edittext_layout = null;
    target.buttonSetModeVoice = null;
    target.buttonSend = null;
    target.buttonPressToSpeak = null;
    target.expressionViewpager = null;
    target.circleIndicator = null;
    target.emojiIconContainer = null;
    target.btnContainer = null;
    target.locationImgview = null;
    target.iv_emoticons_normal = null;
    target.iv_emoticons_checked = null;
    target.btnMore = null;
    target.more = null;
    target.voiceCallBtn = null;
    target.videoCallBtn = null;
    target.iv_horn = null;
    target.ll_top = null;
    target.ll_black = null;
    target.tv_no_black = null;
    target.tv_blacked = null;
    target.ll_follow = null;
    target.tv_no_follow = null;
    target.tv_followed = null;
    target.container_voice_call = null;
    target.container_video_call = null;
    target.ll_keyboard = null;
    target.tv_voice_press = null;
    target.tv_record_text = null;
    target.tv_bak_name = null;
    target.llUnreadMsg = null;
    target.tvUnreadMsg = null;
    target.flCloseUnreadMsg = null;
    target.containerGift = null;
    target.ivRedCircle = null;
    target.containerRedPacket = null;
    target.flUserGuide = null;
    target.ivGuideClose = null;
    target.imvBottomMenu = null;
    target.menuDivider = null;
    target.btnTakePicture = null;
    target.btnPicture = null;
    target.btnVideo = null;
    target.btnRedPacket = null;
    target.llChatCall = null;
    target.llBottomChat = null;
    target.imvKeyboard = null;
    target.imvMenuOne = null;
    target.tvMenuOne = null;
    target.llMenuOne = null;
    target.imvMenuTwo = null;
    target.tvMenuTwo = null;
    target.llMenuTwo = null;
    target.imvMenuThree = null;
    target.tvMenuThree = null;
    target.llMenuThree = null;
    // Matches the final binding in the constructor; the two lists must stay the same length.
    target.llBottomMenu = null;
  }
}
