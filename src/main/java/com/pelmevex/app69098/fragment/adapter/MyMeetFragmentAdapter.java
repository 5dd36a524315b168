/*
 * Shows a paged list of meet-record users in a RecyclerView, with one extra footer row at the end
 * that reports loading state. Callers fill the list through setData or addData and change the
 * footer through setFooterState. updateFooter turns the footer code into one visible footer child,
 * and a retry tap is sent back through the shared Handler. Each user row shows profile fields,
 * opens a profile screen when tapped, and runs a chat, pay-prompt or greeting action from its
 * button, chosen by actionType and meetMode. deleteRecord and showHiDialog call the server and
 * then update the list or show a dialog when the reply arrives.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.DatingHomeActivity;
import com.pelmevex.app69098.activity.My.PayForMakeFriendsActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.entity.MeetRecordListUserEntity;
import com.pelmevex.app69098.util.ChatLauncher;
import com.pelmevex.app69098.util.DatingHiUtil;
import com.pelmevex.app69098.wedgit.dialog.DatingHiDialog;
import com.pelmevex.app69098.wedgit.dialog.PayConfirmDialog;
import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.pelmevex.app69098.util.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ViewBgUtil;

import com.wangjing.imageloader.DisplayOptions;
import com.wangjing.imageloader.ImageLoader;

import com.pelmevex.app69098.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import com.wangjing.dbhelper.manager.UserManager;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.base.http.HttpClient;
import com.pelmevex.app69098.callback.HttpCallback;
import com.pelmevex.app69098.api.MeetRecordApi;
import com.pelmevex.app69098.event.RefreshEvent;

public class MyMeetFragmentAdapter extends RecyclerView.Adapter {
    public static final String TAG = "MyMeetFragmentAdapter";

    /**
     * getItemViewType returns this for every position except the last, and onCreateViewHolder
     * inflates item_my_meet for it.
     */
    public static final int VIEW_TYPE_ITEM = 1204;

    /**
     * Type of the single trailing row; onCreateViewHolder inflates item_footer for it and
     * updateFooter fills it.
     */
    public static final int VIEW_TYPE_FOOTER = 1203;


    public LayoutInflater inflater;
    public List<MeetRecordListUserEntity> dataList;
    public Context context;
    /**
     * Handler from the owner; the only message this adapter sends through it is 1106, when the
     * footer's retry text is tapped.
     */
    public Handler handler;
    /**
     * Footer code read by updateFooter: 1103 shows the spinner, 1104 the load-more text, 1105 the
     * no-more text and 1106 the retry text. It starts at 1103, so a new list shows the spinner.
     */
    public int footerState = 1103;
    /**
     * Created on the first deleteRecord call and reused by later calls.
     */
    public ProgressDialog progressDialog;
    public Custom2btnDialog dialog;
    /**
     * With 2, each row's button is labelled for messaging and opens chat or a pay prompt; any
     * other value makes it send a greeting. deleteRecord posts a refresh event only when this is
     * 1.
     */
    public int actionType;
    /**
     * Set by setData. With 1, rows show online status and last-login text, and the message button
     * opens chat directly.
     */
    public int meetMode;
    /**
     * 15 dp converted to pixels once, used as the corner radius of the gender badge background.
     */
    public int cornerRadius;

    public MyMeetFragmentAdapter(Context context, Handler handler, int actionType) {
        this.context = context;
        this.handler = handler;
        this.inflater = LayoutInflater.from(context);
        this.actionType = actionType;
        this.dataList = new ArrayList<>();
        cornerRadius = DensityUtil.dp2px(this.context, 15.0f);
    }

    /**
     * meetMode is stored before the null check, so a null list still changes the mode. The old
     * rows stay, though, and nothing is redrawn until the next bind.
     */
    public void setData(List<MeetRecordListUserEntity> data, int meetMode) {
        this.meetMode = meetMode;
        if (data == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends a page after the existing rows and ignores a null page. The footer stays last
     * because it always comes after every data row.
     */
    public void addData(List<MeetRecordListUserEntity> data) {
        if (data == null) {
            return;
        }
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The footer's position, getItemCount() - 1, equals dataList.size(): with 3 rows the footer is
     * at 3, and only that row is rebound.
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        // One more than the data so the footer always exists; with an empty list, position 0 is
        // the footer.
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 rows getItemCount() is 3, so position 2 gives 2 + 1 == 3 and is the footer, while
        // positions 0 and 1 are items.
        if (position + 1 == getItemCount()) {
            // This is where we'll add footer.
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder type picks the branch, so dataList.get(position) runs only for item holders,
        // whose positions are always below dataList.size().
        if (holder instanceof MeetItemHolder) {
            MeetItemHolder meetItemHolder = (MeetItemHolder) holder;
            MeetRecordListUserEntity item = dataList.get(position);
            // The default avatar shows while the image loads and stays if loading fails.
            ImageLoader.loadImage(meetItemHolder.avatarImage, item.getData().getAvatar(), DisplayOptions.builder().placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).build());
            // Outside meetMode 1, both the online icon and the description are hidden, because a
            // recycled row could still show them from an earlier bind.
            if (meetMode == 1) {
                if (item.getData().is_online() == 1) {
                    meetItemHolder.onlineIcon.setVisibility(View.VISIBLE);
                } else {
                    meetItemHolder.onlineIcon.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(item.getData().getLast_login())) {
                    meetItemHolder.descText.setVisibility(View.GONE);
                } else {
                    meetItemHolder.descText.setVisibility(View.VISIBLE);
                    // Shows the last-login text followed by the online string resource.
                    meetItemHolder.descText.setText(item.getData().getLast_login() + this.context.getString(R.string.online));
                }
            } else {
                meetItemHolder.onlineIcon.setVisibility(View.GONE);
                meetItemHolder.descText.setVisibility(View.GONE);
            }
            meetItemHolder.nameText.setText(item.getData().getUsername());
            if (item.getData().is_vip() == 1) {
                meetItemHolder.vipIcon.setVisibility(View.VISIBLE);
            } else {
                meetItemHolder.vipIcon.setVisibility(View.GONE);
            }
            // Gender 1 gets the blue badge and boy icon; every other value, including unset ones,
            // gets the pink badge and girl icon.
            if (item.getData().getGender() == 1) {
                ViewBgUtil.setBackground(meetItemHolder.ageLayout, Color.parseColor("#3BC9FF"), cornerRadius);
                meetItemHolder.sexIcon.setImageResource(R.mipmap.icon_boy);
            } else {
                ViewBgUtil.setBackground(meetItemHolder.ageLayout, Color.parseColor("#FF6596"), cornerRadius);
                meetItemHolder.sexIcon.setImageResource(R.mipmap.icon_gril);
            }
            meetItemHolder.ageText.setText(item.getData().getAge());
            // TextUtils.isEmpty treats null and "" alike, so a missing height or education hides
            // its view instead of leaving a blank gap.
            if (TextUtils.isEmpty(item.getData().getHeight())) {
                meetItemHolder.heightText.setVisibility(View.GONE);
            } else {
                meetItemHolder.heightText.setVisibility(View.VISIBLE);
                meetItemHolder.heightText.setText(item.getData().getHeight());
            }
            if (TextUtils.isEmpty(item.getData().getEducation())) {
                meetItemHolder.educationText.setVisibility(View.GONE);
            } else {
                meetItemHolder.educationText.setVisibility(View.VISIBLE);
                meetItemHolder.educationText.setText(item.getData().getEducation());
            }
            if (actionType == 2) {
                meetItemHolder.optionText.setText("发消息");
            } else {
                meetItemHolder.optionText.setText("打招呼");
            }

            // A new listener is set on each bind and captures this row's item, so a recycled view
            // acts on the user it currently shows.
            meetItemHolder.optionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logged-out user is sent to login and none of the button actions run.
                    if (!UserManager.getInstance().isLogin()) {
                        ChatLauncher.gotoLogin();
                        return;
                    }
                    if (actionType == 2) {
                        // Only meetMode 1 opens the chat directly. In other modes a pay
                        // confirmation dialog opens PayForMakeFriendsActivity.
                        if (meetMode == 1) {
                            Intent intent = new Intent(context, ChatActivity.class);
                            // The user id becomes a string by concatenation and goes under uid,
                            // next to the nickname, avatar and meet-tips flag that ChatActivity
                            // receives.
                            intent.putExtra("isShowMeetTips", true);
                            intent.putExtra("uid", "" + item.getData().getUser_id());
                            intent.putExtra("nickname", item.getData().getUsername());
                            intent.putExtra("headimagename", item.getData().getAvatar());
                            context.startActivity(intent);
                        } else {
                            // The lambda returns null because the callback needs a return value;
                            // confirming only opens the payment screen.
                            new PayConfirmDialog(context, 1, "", t -> {
                                context.startActivity(new Intent(context, PayForMakeFriendsActivity.class));
                                return null;
                            }).show();
                        }
                    } else {
                        // Every actionType other than 2 fetches the greeting list first; see
                        // showHiDialog.
                        showHiDialog(item);
                    }
                }
            });
            meetItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dating mode 1 opens DatingHomeActivity with the id under user_id; otherwise
                    // PersonHomeActivity receives it under uid, so the extra key depends on the
                    // target screen.
                    if (SettingManager.getInstance().getDatingMode() == 1) {
                        Intent intent = new Intent(context, DatingHomeActivity.class);
                        intent.putExtra("user_id", "" + item.getData().getUser_id());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, PersonHomeActivity.class);
                        intent.putExtra("uid", "" + item.getData().getUser_id());
                        context.startActivity(intent);
                    }
                }
            });
        } else if (holder instanceof MeetFooterHolder) {
            updateFooter(holder);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                return new MeetItemHolder(inflater.inflate(R.layout.item_my_meet, parent, false));
            case VIEW_TYPE_FOOTER:
                return new MeetFooterHolder(inflater.inflate(R.layout.item_footer, parent, false));
            default:
                // An unknown type is logged and null is returned; getItemViewType only returns the
                // two known constants.
                LogUtil.e(TAG, "onCreateViewHolder,no such type");
        }
        return null;
    }


    private void updateFooter(RecyclerView.ViewHolder holder) {
        MeetFooterHolder footerHolder = (MeetFooterHolder) holder;

        // Every case sets all four children, so a recycled footer keeps nothing stale. A code
        // outside 1103 to 1106 matches no case and leaves the footer as it was.
        switch (footerState) {
            case 1103:
                footerHolder.progressBar.setVisibility(View.VISIBLE);
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.retryText.setVisibility(View.GONE);
                break;
            case 1104:
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.loadMoreText.setVisibility(View.VISIBLE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.retryText.setVisibility(View.GONE);
                break;
            case 1105:
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.VISIBLE);
                footerHolder.retryText.setVisibility(View.GONE);
                break;
            case 1106:
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.retryText.setVisibility(View.VISIBLE);
                // A tap sends 1106 to the handler given in the constructor; the footer itself
                // changes only when setFooterState is called again.
                footerHolder.retryText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(1106);
                    }
                });
                break;
        }
    }

    /**
     * Holds the views of one user row, looked up once at creation so binding does not search the
     * layout each time.
     */
    public class MeetItemHolder extends RecyclerView.ViewHolder {
        public ImageView avatarImage;//头像
        public ImageView onlineIcon;//在线
        public TextView nameText;//名字
        public ImageView vipIcon;//vip
        public TextView descText;//描述
        public LinearLayout ageLayout;//性别背景
        public ImageView sexIcon;//性别图标
        public TextView ageText;//年龄
        public TextView heightText;//身高
        public TextView educationText;//学历
        public TextView optionText;//操作

        public MeetItemHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.iv_avatar_item_meet);
            onlineIcon = itemView.findViewById(R.id.iv_line_item_meet);
            nameText = itemView.findViewById(R.id.tv_name);
            vipIcon = itemView.findViewById(R.id.iv_vip_item_meet);
            ageLayout = itemView.findViewById(R.id.ll_age_item_meet);
            sexIcon = itemView.findViewById(R.id.iv_sex_item_meet);
            ageText = itemView.findViewById(R.id.tv_age_item_meet);
            heightText = itemView.findViewById(R.id.tv_height_item_meet);
            educationText = itemView.findViewById(R.id.tv_education_item_meet);
            optionText = itemView.findViewById(R.id.tv_option_item_meet);
            descText = itemView.findViewById(R.id.tv_des_my_meet);
        }
    }

    /**
     * Holds the footer children whose visibility updateFooter switches.
     */
    public class MeetFooterHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView noMoreText;
        public TextView retryText;
        public TextView loadMoreText;
        public LinearLayout footerLayout;//footer布局

        public MeetFooterHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pro_footer);
            noMoreText = itemView.findViewById(R.id.tv_footer_nomore);
            retryText = itemView.findViewById(R.id.tv_footer_again);
            loadMoreText = itemView.findViewById(R.id.tv_footer_loadmore);
            footerLayout = itemView.findViewById(R.id.ll_footer);
        }
    }

    /**
     * Deletes one record on the server, then removes the row that was at position at call time.
     * The entry is captured at call time and removed by identity when the reply arrives.
     */
    public final void deleteRecord(int id, int position) {
        // An out-of-range position gives null here, so the success handler then has no captured
        // row to remove.
        final MeetRecordListUserEntity target = position >= 0 && position < dataList.size() ? dataList.get(position) : null;
        if (progressDialog == null) {
            progressDialog = DialogFactory.createProgressDialog(context);
        }
        progressDialog.setMessage("正在加载中");
        progressDialog.show();
        // The request runs asynchronously, and the progress dialog stays up until one of the three
        // result callbacks below dismisses it.
        HttpClient.getInstance().create(MeetRecordApi.class).deleteMeetRecord(id).enqueue(new HttpCallback<BaseResponseEntity<Void>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseResponseEntity<Void>> call, Throwable t, int mode) {
                // On failure the dialog closes and the list is left unchanged.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onOtherRet(BaseResponseEntity<Void> response, int errCode) {
                // A non-success reply also only closes the dialog, and the row stays.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSuc(BaseResponseEntity<Void> response) {
                // The catch absorbs any exception here.
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // List.remove(Object) matches by equals, so the captured entry is the one
                    // removed even if rows moved since the call. The whole list is then redrawn.
                    dataList.remove(target);
                    notifyDataSetChanged();
                    // Only actionType 1 posts RefreshEvent(2) on the application bus after a
                    // successful delete.
                    if (actionType == 1) {
                        MyApplication.getBus().post(new RefreshEvent(2));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void showHiDialog(MeetRecordListUserEntity item) {
        // The user id string is parsed to an int, so a non-numeric id throws NumberFormatException
        // before any request is made.
        DatingHiUtil.INSTANCE.requestHiList(Integer.parseInt(item.getData().getUser_id()), (baseEntity, integer) -> {
            // Only result code 0 is handled; any other code shows nothing.
            if (integer == 0) {
                // A non-empty greeting list opens the dialog with the user's id, avatar, name and
                // VIP flag; an empty or missing list shows the server's text instead.
                if (baseEntity.getData() != null && baseEntity.getData().size() > 0) {
                    DatingHiDialog datingHiDialog = new DatingHiDialog(context, "MyMeetActivity");
                    datingHiDialog.showHiList(Integer.parseInt(item.getData().getUser_id()), baseEntity.getData(), item.getData().getAvatar(), item.getData().getUsername(), item.getData().is_vip() == 1);
                } else {
                    // Concatenating with an empty string turns a null text into the word null
                    // instead of throwing.
                    Toast.makeText(context, "" + baseEntity.getText(), Toast.LENGTH_SHORT).show();
                }
            }
            return null;
        });
    }
}
