/*
 * Backs a RecyclerView of action buttons in a share or "more" sheet: each int in actions is an
 * action code, and onBindViewHolder gives that row its icon, label, "new" tag and click listener.
 * Clicks send Handler messages to the host screen, start activities, open URLs, show confirm
 * dialogs, or call the network methods at the end of the class. Every branch reads the one
 * LocalShareEntity, whose getFrom() value picks the content kind (0, 1, 2, 6 and 7 appear here),
 * so setShareEntity must run before the first bind. The network methods report back through the
 * same handler: message 4 after a delete and message 7, with arg1 holding the new state, after a
 * collect or follow.
 */
package com.pelmevex.app69098.wedgit.share.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.SetBakNameActivity;
import com.pelmevex.app69098.activity.redpacket.RedPacketDetailsActivity;
import com.pelmevex.app69098.activity.redpacket.SendRedPacketActivity;
import com.pelmevex.app69098.util.ChannelUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageUtil;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.classify.entity.MyClassifyResultEntity;
import com.pelmevex.app69098.request.InfoApi;
import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowForumExtEntity;
import com.qianfanyun.base.entity.my.CollectResponse;
import com.pelmevex.app69098.entity.packet.SendPacketEntity;
import com.pelmevex.app69098.entity.webview.LocalShareEntity;
import com.qianfanyun.base.util.ClipboardUtil;
import com.qianfanyun.base.util.PermissionSettingUtil;
import com.qianfanyun.base.util.PublishCheckUtil;
import com.qianfanyun.base.util.ReportUtil;
import com.qianfanyun.base.wedgit.collect.CollectToastUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.dialog.permission.StoragePermissionDialog;
import com.pelmevex.app69098.wedgit.dialog.DownVideoDialog;
import com.wangjing.utilslibrary.AppContext;
import com.pelmevex.app69098.util.StringUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.wangjing.dbhelper.manager.UserManager;


import java.util.List;

import com.pelmevex.app69098.callback.HttpCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.pelmevex.app69098.util.PermissionTipManager;

import com.pelmevex.app69098.callback.ApiPath.ApiUrls;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;

import com.qianfanyidong.bury_point.BuryPointManager;

import com.pelmevex.app69098.api.ForumService;
import com.pelmevex.app69098.api.PaiService;

import com.pelmevex.app69098.event.FollowForumEvent;

import com.pelmevex.app69098.util.SettingManager;

import com.pelmevex.app69098.base.http.HttpClient;

import com.wangjing.utilslibrary.PreferenceHelper;

import retrofit2.Call;

/**
 * Uses a single view type and layout. The row's look comes entirely from the action code at its
 * position, so reordering actions reorders the sheet without any other change.
 */
public class ShareManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for string resources, toasts and startActivity. The delete, report and save dialogs are
     * also built on it, so it must be able to host them.
     */
    public Context context;
    /**
     * Action codes in display order. Codes without a case in the switch, such as 17, fall to
     * default and show the layout's unbound row.
     */
    public List<Integer> actions;
    public LayoutInflater inflater;
    /**
     * Host-side receiver of the sheet's results. Most taps send 999 first, and some codes (1, 10,
     * 11, 14, 15, 16, 20) are passed on with no work done here, leaving the host to act on them.
     */
    public Handler handler;
    /**
     * Shared, mutable state for all rows. Collect, view-master and order taps write back into it,
     * so a later rebind shows the toggled state.
     */
    public LocalShareEntity shareEntity;
    /**
     * Created lazily on the first video save and then reused for later saves from this adapter.
     */
    public DownVideoDialog downVideoDialog;
    /**
     * Picture written to the album by saveImage for from == 7. It is public and set from outside;
     * nothing in this class assigns it.
     */
    public Bitmap bitmap;

    /**
     * Replaces the entity without notifying the adapter, so rows already bound keep their old
     * icons and captured state until rebound.
     */
    public void setShareEntity(LocalShareEntity shareEntity) {
        this.shareEntity = shareEntity;
    }

    /**
     * The inflater is taken from this context once and reused by onCreateViewHolder.
     */
    public ShareManagerAdapter(Context context, Handler handler, List<Integer> actions) {
        this.context = context;
        this.handler = handler;
        this.actions = actions;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // One row per action code, duplicates included.
        return actions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // position is read at bind time and captured by the listeners below.
        // notifyItemChanged(position) inside them uses that captured value.
        int action = actions.get(position);
        switch (action) {
            // 收藏、取消收藏
            case 7:
                // A value other than 0 or 1 matches neither branch, so the row keeps whatever icon
                // and label the layout or a recycled row already had.
                if (shareEntity.getIsCollect() == 1) {
                    itemViewHolder.icon.setImageResource(R.mipmap.icon_collected);
                    itemViewHolder.title.setText(context.getString(R.string.forum_uncollect));
                } else if (shareEntity.getIsCollect() == 0) {
                    itemViewHolder.icon.setImageResource(R.mipmap.icon_collect_normal);
                    itemViewHolder.title.setText(context.getString(R.string.forum_collect));
                }
                // Each case sets newTag explicitly because holders are recycled. A tag made
                // visible by case 5 would otherwise show on another action's row.
                itemViewHolder.newTag.setVisibility(View.GONE);
                itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Guests are sent to login and nothing is sent to the handler.
                        if (!UserManager.getInstance().isLogin()) {
                            openLogin();
                            return;
                        }
                        try {
                            // collectStatus is the requested new state, not the current one. For
                            // example, isCollect 1 gives 0 (uncollect); 0, or any other value,
                            // gives 1.
                            int collectStatus = 0;
                            if (shareEntity.getIsCollect() == 1) {
                                collectStatus = 0;
                            } else {
                                collectStatus = 1;
                            }
                            // The uid is turned into a String for the tracking call only.
                            String uid = "" + UserManager.getInstance().getUid();
                            // from picks both the tracking source code and the request. Thread (0)
                            // uses requestCollect, 1 uses requestCollectPai, 6 follows a forum
                            // board, and 7 goes to requestCollectInfo with no tracking call. Any
                            // other from does nothing.
                            if (shareEntity.getFrom() == 0) {
                                // 999 is sent before the request, so the host gets it whether or
                                // not the request later succeeds.
                                handler.sendEmptyMessage(999);
                                // A non-numeric tid throws NumberFormatException here, before any
                                // tracking or request. The catch below turns that into a "collect
                                // failed" toast.
                                int tid = Integer.valueOf(shareEntity.getTid());
                                if (collectStatus == 1) {
                                    BuryPointManager.getInstance().onCollect(uid,
                                            shareEntity.getTid(), shareEntity.gettTitle(), "4", true);
                                } else {
                                    BuryPointManager.getInstance().onCollect(uid,
                                            shareEntity.getTid(), shareEntity.gettTitle(), "4", false);
                                }
                                // position is passed along so the success callback can rebind this
                                // row with the new icon.
                                requestCollect(tid, collectStatus, position);
                            } else if (shareEntity.getFrom() == 1) {
                                handler.sendEmptyMessage(999);
                                if (collectStatus == 1) {
                                    BuryPointManager.getInstance().onCollect(uid,
                                            shareEntity.getTid(), shareEntity.gettTitle(), "6", true);
                                } else {
                                    BuryPointManager.getInstance().onCollect(uid,
                                            shareEntity.getTid(), shareEntity.gettTitle(), "6", false);
                                }
                                // Unlike the thread branch, no position is passed, so this row is
                                // not rebound from here.
                                requestCollectPai(collectStatus);
                            } else if (shareEntity.getFrom() == 6) {
                                handler.sendEmptyMessage(999);
                                if (collectStatus == 1) {
                                    BuryPointManager.getInstance().onCollect(uid,
                                            shareEntity.getTid(), shareEntity.gettTitle(), "1", true);
                                } else {
                                    BuryPointManager.getInstance().onCollect(uid,
                                            shareEntity.getTid(), shareEntity.gettTitle(), "1", false);
                                }
                                // The head forum info object is updated in place on success, so it
                                // must be non-null for this source.
                                requestFollowForum(collectStatus, shareEntity.getHeadForumInfo());
                            } else if (shareEntity.getFrom() == 7) {
                                // requestCollectInfo parses tid as its first step. That runs
                                // inside this try, so a bad tid is also caught below.
                                handler.sendEmptyMessage(999);
                                requestCollectInfo(collectStatus);
                            }
                        } catch (NumberFormatException e1) {
                            e1.printStackTrace();
                            // Only parsing errors reach here. Network failures are handled, or
                            // ignored, inside each request's callback.
                            Toast.makeText(context, "收藏失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            // 刷新
            case 1:
                itemViewHolder.icon.setImageResource(R.mipmap.icon_refresh);
                itemViewHolder.title.setText(context.getString(R.string.forum_refresh));
                itemViewHolder.newTag.setVisibility(View.GONE);
                itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Refresh is left entirely to the host through message 1; the sheet itself
                        // does nothing else.
                        handler.sendEmptyMessage(1);
                    }
                });
                break;
            // 复制链接
            case 2:
                itemViewHolder.icon.setImageResource(R.mipmap.icon_copy_url);
                itemViewHolder.title.setText(context.getString(R.string.forum_copy_url));
                itemViewHolder.newTag.setVisibility(View.GONE);
                itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Link precedence, traced: the entity's link is taken first; for a thread
                        // (from 0) with an empty link, the thread path plus tid is used (tid 123
                        // gives the path ending in 123); a non-empty share word then replaces
                        // either one.
                        String url = shareEntity.getLink();
                        if (shareEntity.getFrom() == 0 && StringUtils.isEmpty(url)) {
                            url = ApiUrls2.getUrl(ApiUrls.THREAD_URL_PATH) + shareEntity.getTid();
                        }
                        if (!TextUtils.isEmpty(shareEntity.getShareWord())) {
                            url = shareEntity.getShareWord();
                        }
                        // Prefixing "" turns a null url into the text "null" rather than throwing.
                        // The toast runs from the clipboard helper's callback, and returning null
                        // satisfies Function0<Unit>.
                        ClipboardUtil.INSTANCE.copy("QFCommand", "" + url, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                Toast.makeText(context,"拷贝链接成功", Toast.LENGTH_SHORT).show();
                                return null;
                            }
                        });
                        // Sent right after the copy call, whether or not the toast has shown yet.
                        handler.sendEmptyMessage(999);
                    }
                });
                break;
            // 管理
            case 3:
                itemViewHolder.icon.setImageResource(R.mipmap.icon_manager);
                itemViewHolder.title.setText(context.getString(R.string.forum_manager));
                itemViewHolder.newTag.setVisibility(View.GONE);
                itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // a classified ad (from 7) is managed by its screen
                        if (shareEntity.getFrom() == 7) {
                            // For from 7 the host gets 16 and no URL is opened. No 999 is sent on
                            // this path.
                            handler.sendEmptyMessage(16);
                            return;
                        }
                        String url = "";
                        // Target URL by source: from 2 manages a user by author id, from 0 manages
                        // a thread with tid and author uid as query parameters, and every other
                        // source uses the pai manage page with the tid as id.
                        if (shareEntity.getFrom() == 2) {
                            url = ApiUrls.BASE_URL + "audit-view/userManager/" + shareEntity.getAuthorId();
                        } else if (shareEntity.getFrom() == 0) {
                            url = ApiUrls2.getUrl(ApiUrls2.THREAD_MANAGE) + "?tid=" + shareEntity.getTid() + "&uid=" + shareEntity.getAuthorId();
                        } else {
                            url = ApiUrls2.getUrl(ApiUrls2.PAI_MANAGE) + "?id=" + shareEntity.getTid();
                        }
                        // The third argument is passed as true for this manage page; what it
                        // controls lives in ChannelUtil.
                        ChannelUtil.openUrl(context, url ,true);
                        handler.sendEmptyMessage(999);
                    }
                });
                break;
            // 删除
            case 4:
                itemViewHolder.icon.setImageResource(R.mipmap.icon_btn_delete_normal);
                itemViewHolder.title.setText(context.getString(R.string.forum_delete));
                itemViewHolder.newTag.setVisibility(View.GONE);
                itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sent before the confirm dialog appears, so the host reacts even if the
                        // user then cancels.
                        handler.sendEmptyMessage(999);
                        // Status 1 shows the longer dialog with a second line about the red packet
                        // balance; any other status gets the plain confirm. Both confirm buttons
                        // run the same delete choice.
                        if (shareEntity.getRedPacketStatus() == 1) {
                            final Custom2btnDialog customDialog2btnHasTwoSubTitle = new Custom2btnDialog(context);
                            customDialog2btnHasTwoSubTitle.showInfo("您在内容中设置了“分享红包”，确定要删除此内容吗？",
                                    "删除后，余额将在24小时内原路返回至您的账户中", "确定删除", "我再想想");
                            customDialog2btnHasTwoSubTitle.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    // Only from 0 deletes a thread; every other source, 2 and 7
                                    // included, goes to requestDeletePai.
                                    if (shareEntity.getFrom() == 0) {
                                        requestDeleteThread();
                                    } else {
                                        requestDeletePai();
                                    }
                                    customDialog2btnHasTwoSubTitle.dismiss();
                                }
                            });
                            customDialog2btnHasTwoSubTitle.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    customDialog2btnHasTwoSubTitle.dismiss();
                                }
                            });
                            // Only the red packet dialog recolours its buttons; the plain dialog
                            // keeps the default colours.
                            customDialog2btnHasTwoSubTitle.getConfirmButton().setTextColor(Color.parseColor("#0072FF"));
                            customDialog2btnHasTwoSubTitle.getCancelButton().setTextColor(Color.parseColor("#0072FF"));
                        } else {
                            // The dialog is final so the anonymous listeners can dismiss it. It is
                            // dismissed right after the request is queued, not when the request
                            // finishes.
                            final Custom2btnDialog dialog = new Custom2btnDialog(context);
                            dialog.showInfo("确定要删除此内容吗", "确定删除", "我再想想");
                            dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    if (shareEntity.getFrom() == 0) {
                                        requestDeleteThread();
                                    } else {
                                        requestDeletePai();
                                    }
                                    dialog.dismiss();
                                }
                            });
                            dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }

                    }
                });
                break;
            // 设置分享红包
            case 5:
                itemViewHolder.icon.setImageResource(R.mipmap.icon_add_red_packet);
                itemViewHolder.title.setText(context.getResources().getString(R.string.add_share_red_packet));
                itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A bad tid leaves 0, and that 0 is still sent in the red packet entity
                        // rather than stopping the flow.
                        int tid = 0;
                        try {
                            tid = Integer.parseInt(shareEntity.getTid());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Threads (from 0) use check type 1 and the forum preference key; every
                        // other source uses type 2, the pai key and the pai target type.
                        if (shareEntity.getFrom() == 0) {
                            handler.sendEmptyMessage(999);
                            // Both gates must pass, the publish check and the global red packet
                            // switch equal to 1; otherwise the tap ends silently after 999.
                            if (PublishCheckUtil.check(context, 1)) {
                                if (SettingManager.getInstance().getRedPacketOpen() == 1) {
                                    SendPacketEntity packetEntity = new SendPacketEntity(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST, tid);
                                    // The flag records the first entry to the red packet page.
                                    // Setting it and rebinding this row hides the "new" tag,
                                    // because the bind code below reads the same key.
                                    boolean hasIntoSetRedPacketPage = PreferenceHelper.getInstance().getBoolean("forum_add_share_red_packet", false);
                                    if(!hasIntoSetRedPacketPage) {
                                        PreferenceHelper.getInstance().putBoolean("forum_add_share_red_packet", true);
                                        // Rebinding here runs before startActivity, so the tag is
                                        // already gone when the user comes back.
                                        notifyItemChanged(position);
                                    }
                                    Intent intent = new Intent(context, SendRedPacketActivity.class);
                                    intent.putExtra("red_packet_entity", packetEntity);
                                    context.startActivity(intent);
                                }
                            }
                        } else {
                            handler.sendEmptyMessage(999);
                            // Same flow as the thread branch, with the pai key, so the two "new"
                            // tags are tracked separately.
                            if (PublishCheckUtil.check(context, 2)) {
                                if (SettingManager.getInstance().getRedPacketOpen() == 1) {
                                    SendPacketEntity packetEntity = new SendPacketEntity(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_PAI, tid);
                                    boolean havaClickedAddShareRedPacket = PreferenceHelper.getInstance().getBoolean("pai_add_share_red_packet", false);
                                    if(!havaClickedAddShareRedPacket) {
                                        PreferenceHelper.getInstance().putBoolean("pai_add_share_red_packet", true);
                                        notifyItemChanged(position);
                                    }
                                    Intent intent = new Intent(context, SendRedPacketActivity.class);
                                    intent.putExtra("red_packet_entity", packetEntity);
                                    context.startActivity(intent);
                                }
                            }
                        }
                    }
                });
                // Decides the "new" tag from the same preference keys the click writes. The tag
                // shows until the first successful entry to the red packet page for that source
                // kind.
                if(shareEntity.getFrom() == 0) {
                    boolean havaClickedAddShareRedPacket = PreferenceHelper.getInstance().getBoolean("forum_add_share_red_packet", false);
                    if(havaClickedAddShareRedPacket) {
                        itemViewHolder.newTag.setVisibility(View.GONE);
                    } else {
                       itemViewHolder.newTag.setVisibility(View.VISIBLE);
                    }
                } else {
                    boolean havaClickedAddShareRedPacket = PreferenceHelper.getInstance().getBoolean("pai_add_share_red_packet", false);
                    if(havaClickedAddShareRedPacket) {
                        itemViewHolder.newTag.setVisibility(View.GONE);
                    } else {
                        itemViewHolder.newTag.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // 红包记录
            case 6:
                itemViewHolder.icon.setImageResource(R.mipmap.icon_red_packet_record);
                itemViewHolder.title.setText(context.getResources().getString(R.string.red_packet_record));
                itemViewHolder.newTag.setVisibility(View.GONE);
                itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // The record screen is keyed by pid, not tid.
                        Intent intent = new Intent(context, RedPacketDetailsActivity.class);
                        intent.putExtra("pid", shareEntity.getPid());
                        context.startActivity(intent);
                        handler.sendEmptyMessage(999);
                    }
                });
                break;
            // 设置备注名
            case 8:
                itemViewHolder.icon.setImageResource(R.mipmap.icon_bakname);
                itemViewHolder.newTag.setVisibility(View.GONE);
                itemViewHolder.title.setText(context.getResources().getString(R.string.set_bak_name));
                itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guests go to login, and no 999 is sent.
                        if (!UserManager.getInstance().isLogin()) {
                            openLogin();
                            return;
                        }
                        String userName;
                        boolean firstEnter;
                        // With no remark name yet, the other user's name is offered and
                        // first_enter is true. With an existing remark it is shown for editing and
                        // first_enter is false.
                        if (TextUtils.isEmpty(shareEntity.getRemarkName())) {
                            userName = shareEntity.getOtherName();
                            firstEnter = true;
                        } else {
                            userName = shareEntity.getRemarkName();
                            firstEnter = false;
                        }
                        Intent intent = new Intent(context, SetBakNameActivity.class);
                        intent.putExtra("user_name", userName);
                        // For this action getTid() carries the other user's id, parsed to int for
                        // the user_id extra.
                        intent.putExtra("user_id", Integer.parseInt(shareEntity.getTid()));
                        intent.putExtra("first_enter", firstEnter);
                        context.startActivity(intent);
                        handler.sendEmptyMessage(999);
                    }
                });
                break;
            // 举报
            case 9:
                itemViewHolder.icon.setImageResource(R.mipmap.icon_report);
                itemViewHolder.title.setText(context.getString(R.string.forum_report));
                itemViewHolder.newTag.setVisibility(View.GONE);
                itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the collect and remark actions, 999 goes out before the login
                        // check, so a guest still triggers it.
                        handler.sendEmptyMessage(999);
                        if (!UserManager.getInstance().isLogin()) {
                            openLogin();
                            return;
                        }
                        // Only from 0, 1, 2 and 7 report anything; other sources end after the
                        // 999.
                        switch (shareEntity.getFrom()) {
                            case 0:
                                // A thread report needs both a non-zero author id and a non-empty
                                // tid; otherwise the user is asked to refresh. A non-numeric tid
                                // would still fail in Integer.valueOf.
                                if (!(shareEntity.getAuthorId() == 0) && !TextUtils.isEmpty(shareEntity.getTid())) {
                                    ReportUtil.reportThread(context, Integer.valueOf(shareEntity.getTid()), shareEntity.getAuthorId());
                                } else {
                                    Toast.makeText(context, "举报举报帖子失败，请重新刷新该贴子...", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 1:
                                // Pai and content reports use the separate report ids on the
                                // entity, not tid or author id.
                                ReportUtil.reportPai(context, shareEntity.getReportBelongId(), shareEntity.getReportUid());
                                break;
                            case 2:
                                // From 2, report type 1 reports the user by the belong id; any
                                // other type reports content.
                                if (shareEntity.getReportType() == 1) {
                                    ReportUtil.reportUser(context, shareEntity.getReportBelongId());
                                } else {
                                    ReportUtil.reportContent(context, shareEntity.getReportBelongId(), shareEntity.getReportUid());
                                }
                                break;
                            case 7:
                                ReportUtil.reportContent(context, shareEntity.getReportBelongId(), shareEntity.getReportUid());
                                break;
                        }
                    }
                });
                break;
            // 拉黑、解除拉黑
            case 10:
                // Label and icon name the action a tap will take: a blacklisted user is offered
                // removal, others are offered blocking.
                if (shareEntity.isIntoBlackList()) {
                    itemViewHolder.icon.setImageResource(R.mipmap.icon_pull_out_blacklist);
                    itemViewHolder.title.setText(context.getResources().getString(R.string.person_pull_out_blacklist));
                } else {
                    itemViewHolder.icon.setImageResource(R.mipmap.icon_pull_into_blacklist);
                    itemViewHolder.title.setText(context.getResources().getString(R.string.person_pull_into_blacklist));
                }
                itemViewHolder.newTag.setVisibility(View.GONE);
                // Sends 11 when the user is already blacklisted and 10 otherwise. No 999 is sent,
                // and the entity's flag is left for the host to update.
                itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 当前已拉进黑名单
                        if (shareEntity.isIntoBlackList()) {
                            handler.sendEmptyMessage(11);
                        } else {
                            handler.sendEmptyMessage(10);

                        }

                    }
                });
                break;
            // 只看楼主、查看全部帖子
            case 12:
                // Shows the mode a tap switches to: while viewing the author only, the row offers
                // "view all".
                if (shareEntity.isViewMaster()) {
                    itemViewHolder.icon.setImageResource(R.mipmap.icon_view_all);
                    itemViewHolder.title.setText(context.getString(R.string.forum_view_all));
                } else {
                    itemViewHolder.icon.setImageResource(R.mipmap.icon_view_author);
                    itemViewHolder.title.setText(context.getString(R.string.forum_view_author));
                }
                itemViewHolder.newTag.setVisibility(View.GONE);
                itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // arg1 is the new state: 1 when switching to author-only, 0 when switching
                        // back to all. The entity is flipped first, so the rebind below shows the
                        // opposite label.
                        Message message = new Message();
                        if (shareEntity.isViewMaster()) {
                            message.arg1 = 0;
                            shareEntity.setViewMaster(false);
                        } else {
                            shareEntity.setViewMaster(true);
                            message.arg1 = 1;
                        }
                        // Rebinds before the host is told, so the sheet's label and the message
                        // agree on the new state.
                        notifyItemChanged(position);
                        message.what = 12;
                        handler.sendMessage(message);
                    }
                });
                break;
            // 倒序、正序
            case 13:
                // Icon and label follow the entity's current order flag and flip after each tap.
                if (shareEntity.isOrderDesc()) {
                    itemViewHolder.icon.setImageResource(R.mipmap.icon_sort_desc);
                    itemViewHolder.title.setText(context.getString(R.string.forum_sort_desc));
                } else {
                    itemViewHolder.icon.setImageResource(R.mipmap.icon_sort_asc);
                    itemViewHolder.title.setText(context.getString(R.string.forum_sort_asc));
                }
                itemViewHolder.newTag.setVisibility(View.GONE);
                itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Traced: from desc the tap sends arg1 1 and stores ascending; from asc it
                        // sends arg1 0 and stores descending. No 999 is sent.
                        Message message = new Message();
                        message.what = 13;
                        if (shareEntity.isOrderDesc()) {
                            message.arg1 = 1;
                            shareEntity.setOrderDesc(false);
                        } else {
                            // arg1 carries the new order, as case 12 the new state: the label names
                            // the order a tap turns to, so 倒序查看 sends 1 (the last reply first).
                            message.arg1 = 0;
                            shareEntity.setOrderDesc(true);
                        }
                        // The entity changes before the rebind, so the label reflects the new
                        // order.
                        notifyItemChanged(position);
                        handler.sendMessage(message);
                    }
                });
                break;
            // 跳转
            case 14:
                itemViewHolder.icon.setImageResource(R.mipmap.icon_to_page);
                itemViewHolder.title.setText(context.getString(R.string.forum_to_page));
                itemViewHolder.newTag.setVisibility(View.GONE);
                itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The jump itself, page choice included, is left to the host; no 999 is
                        // sent.
                        handler.sendEmptyMessage(14);
                    }
                });
                break;
            // 浏览器打开
            case 11:
                itemViewHolder.icon.setImageResource(android.R.drawable.ic_menu_view);
                itemViewHolder.title.setText("浏览器打开");
                itemViewHolder.newTag.setVisibility(View.GONE);
                itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(999);
                        // Prefixing "" turns a null link into the text "null" rather than
                        // throwing; the ACTION_VIEW intent goes to whichever app handles that URI.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("" + shareEntity.getLink())));
                    }
                });
                break;
            // 移除粉丝
            case 20:
                itemViewHolder.icon.setImageResource(R.mipmap.icon_remove_fan);
                itemViewHolder.title.setText(context.getResources().getString(R.string.remove_fan));
                itemViewHolder.newTag.setVisibility(View.GONE);
                itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing the fan is left entirely to the host through message 20.
                        handler.sendEmptyMessage(20);
                    }
                });
                break;

            case 15:
                itemViewHolder.icon.setImageResource(R.mipmap.icon_share_edit);
                itemViewHolder.title.setText(context.getResources().getString(R.string.edit));
                itemViewHolder.newTag.setVisibility(View.GONE);
                itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // a classified ad (from 7) is edited by its screen
                        if (shareEntity.getFrom() == 7) {
                            handler.sendEmptyMessage(15);
                            return;
                        }
                        // For sources other than 7 the edit page URL comes straight from the
                        // entity and is opened as given.
                        String url = shareEntity.getAllowEditUrl();
                        ChannelUtil.openUrl(context, url ,true);
                        handler.sendEmptyMessage(999);
                    }
                });
                break;

            case 16:
                itemViewHolder.icon.setImageResource(R.mipmap.icon_share_save);
                itemViewHolder.title.setText(context.getResources().getString(R.string.save_to_photo));
                itemViewHolder.newTag.setVisibility(View.GONE);

                // Saving is blocked, and the row drawn at half opacity, only when all three hold:
                // not from 7, video download turned off (videoAllow 0), and the viewer is not the
                // author. For example, an author viewing their own locked video still gets the
                // full-opacity row.
                if (shareEntity.getFrom() != 7 && shareEntity.getVideoAllow() == 0 && UserManager.getInstance().getUid() != shareEntity.getAuthorId()) {
                    itemViewHolder.itemView.setAlpha(0.5f);
                    itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(context,"作者已关闭下载功能", Toast.LENGTH_SHORT).show();
                        }
                    });

                } else {
                    // Resets alpha because a recycled holder may have been dimmed by the branch
                    // above.
                    itemViewHolder.itemView.setAlpha(1f);
                    itemViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both paths, already granted here or granted later in onGranted, run
                            // the same save steps.
                            if (XXPermissions.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                handler.sendEmptyMessage(999);
                                // From 7 saves the bitmap field; any other source saves the
                                // entity's video URL through the download dialog.
                                if (shareEntity.getFrom() == 7) {
                                    saveImage();
                                } else if (!TextUtils.isEmpty(shareEntity.getVideoUrl())) { //视频保存
                                    // Creating the dialog only once keeps a single instance for
                                    // all later saves.
                                    if (downVideoDialog == null) {
                                        downVideoDialog = new DownVideoDialog();
                                    }

                                    // Shown on the top activity's fragment manager rather than on
                                    // context. The cast requires that activity to be a
                                    // FragmentActivity.
                                    downVideoDialog.show(((FragmentActivity) AppContext.getTopActivity()).getSupportFragmentManager(), shareEntity.getVideoUrl());
                                } else {
                                    Toast.makeText(context,"视频地址获取失败", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // An explanation dialog comes before the system request;
                                // cancelling only closes it.
                                StoragePermissionDialog dialog = new StoragePermissionDialog(context, "保存图片/视频到本地相册");
                                dialog.show();
                                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                // The tip from PermissionTipManager shows while the system prompt
                                // is up, and each callback below dismisses it first.
                                dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();

                                        PermissionTipManager.INSTANCE.show("保存图片/视频到本地相册");

                                        // The request is made from the top activity rather than
                                        // from context.
                                        XXPermissions.with(AppContext.getTopActivity())
                                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onDenied(List<String> grantedList, boolean isAllGranted) {
                                                        PermissionTipManager.INSTANCE.dismiss();

                                                        // In this denied callback, a true flag sends the
                                                        // user to the settings page (PermissionSettingUtil
                                                        // code 1); false only shows a save-failed toast.
                                                        if (isAllGranted) {
                                                            PermissionSettingUtil.toSettings(context, 1);
                                                        } else {
                                                            Toast.makeText(context,"保存失败，请检查存储权限", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }

                                                    @Override
                                                    public void onGranted(List<String> grantedList, boolean isAllGranted) {
                                                        PermissionTipManager.INSTANCE.dismiss();
                                                        // A partial grant is treated as a failure and shows
                                                        // the same save-failed toast.
                                                        if (isAllGranted) {
                                                            handler.sendEmptyMessage(999);
                                                            if (shareEntity.getFrom() == 7) {
                                                                saveImage();
                                                            } else if (!TextUtils.isEmpty(shareEntity.getVideoUrl())) { //视频保存
                                                                if (downVideoDialog == null) {
                                                                    downVideoDialog = new DownVideoDialog();
                                                                }

                                                                downVideoDialog.show(((FragmentActivity) AppContext.getTopActivity()).getSupportFragmentManager(), shareEntity.getVideoUrl());
                                                            } else {
                                                                Toast.makeText(context,"视频地址获取失败", Toast.LENGTH_SHORT).show();
                                                            }
                                                        } else {
                                                            Toast.makeText(context,"保存失败，请检查存储权限", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });

                                    }
                                });
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, as the RecyclerView attaches the row itself.
        return new ItemViewHolder(inflater.inflate(R.layout.item_share_dialog_detail, parent, false));
    }

    /**
     * Item视图
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Fields bound once per holder and reused across rebinds. Each case in onBindViewHolder
         * overwrites icon, title, newTag and listener; alpha is only reset by case 16.
         */
        public ImageView icon;
        public TextView title;
        public LinearLayout container;
        public TextView newTag;

        public ItemViewHolder(View view) {
            super(view);
            // 平台图标，默认隐藏
            ImageView iconPlate = view.findViewById(R.id.icon_share);
            // The layout has a platform icon and a custom icon; this sheet always uses the custom
            // one.
            iconPlate.setVisibility(View.GONE);
            icon = view.findViewById(R.id.icon_share_cus);
            icon.setVisibility(View.VISIBLE);
            title = view.findViewById(R.id.text_title);
            container = view.findViewById(R.id.ll_item);
            newTag = view.findViewById(R.id.imv_new);
        }
    }

    private void openLogin() {
        // Starts login from the adapter's context. No handler message is sent, so the sheet stays
        // as it is.
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public final void requestDeleteThread() {
        // The service is created on each call. tid is sent as a string, unlike requestCollect,
        // which takes an int.
        ForumService threadApi = HttpClient.getInstance().create(ForumService.class);
        // fid is sent as a string; success sends message 4 to the handler. Only success
        // is handled here, while the other requests handle every outcome.
        threadApi.deleteThread(shareEntity.getTid(), shareEntity.getFid() + "")
                .enqueue(new HttpCallback<BaseResponseEntity<Void>>(){
                    @Override
                    public void onSuc(BaseResponseEntity<Void> entity) {
                        Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                        handler.sendEmptyMessage(4);
                    }
                });
    }

    /**
     * 收藏
     */
    public final void requestCollect(final int tid, final int isCollect, final int position) {
        // The click handler has already sent 999 for this path, so the host receives it a second
        // time here.
        handler.sendEmptyMessage(999);
        // 收藏
        ForumService threadApi = HttpClient.getInstance().create(ForumService.class);
        // isCollect is the requested state (1 collect, 0 uncollect); the server response decides
        // success.
        threadApi.collectThread(tid, isCollect)
                .enqueue(new HttpCallback<BaseResponseEntity<CollectResponse>>() {
                    @Override
                    public void onSuc(BaseResponseEntity<CollectResponse> entity) {
                        // State is written only on success, so a failed request leaves the row and
                        // entity unchanged.
                        shareEntity.setIsCollect(isCollect);
                        notifyItemChanged(position);
                        if(isCollect == 1){
                            // The collect toast gets the favorite data from the response, the tid
                            // and type 2. A response with null data would fail here.
                            CollectToastUtil.INSTANCE.showCollectToast(entity.getData().getFavorite(), tid, 2);
                        }else if(isCollect == 0) {
                            Toast.makeText(context, "" + "取消收藏成功", Toast.LENGTH_SHORT).show();
                        }
                        // 发送异步消息，post执行在传入的Hanlder初始化的线程中
                        Message msg = new Message();
                        // arg1 carries the new state (1 collected, 0 not) so the host can update
                        // its own copy.
                        msg.arg1 = isCollect;
                        msg.what = 7;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onFail(Call<BaseResponseEntity<CollectResponse>> call, Throwable t, int tag) {

                    }

                    @Override
                    public void onOtherRet(BaseResponseEntity<CollectResponse> entity, int tag) {

                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    /**
     * 保存图片: the page's picture into the album
     */
    private void saveImage() {
        // The file name is the current time in milliseconds, so two saves in the same millisecond
        // would share a name.
        String name = System.currentTimeMillis() + ".jpg";
        // Success depends only on the write. Only after it succeeds is the file scanned so the
        // gallery shows it.
        if (ImageUtil.saveBitmap(bitmap, AppConstants.IMAGES_DIR, name)) {
            DensityUtil.refreshGallery(context, AppConstants.IMAGES_DIR + name);
            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 收藏 a classified ad: the server toggles it, the screen hears the new state (message 7)
     */
    public final void requestCollectInfo(final int isCollect) {
        // The tid is parsed before the request, so a non-numeric tid throws before anything is
        // sent.
        new InfoApi<MyClassifyResultEntity>().topInfo(Integer.parseInt(shareEntity.getTid()), new TypedResultCallback<MyClassifyResultEntity>() {
            @Override
            public void onSuccess(MyClassifyResultEntity result) {
                super.onSuccess(result);
                // Only ret 0 counts as success; any other ret is ignored with no toast or message.
                if (result.getRet() == 0) {
                    Toast.makeText(context, isCollect == 1 ? "收藏成功" : "取消收藏成功", Toast.LENGTH_SHORT).show();
                    shareEntity.setIsCollect(isCollect);
                    Message msg = new Message();
                    msg.arg1 = isCollect;
                    msg.what = 7;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    public final void requestCollectPai(final int isCollect) {
        PaiService api = HttpClient.getInstance().create(PaiService.class);
        // Only the tid is sent, not isCollect, so the server decides the new state; isCollect only
        // picks the toast and the message's arg1.
        api.collectPai("" + shareEntity.getTid())
                .enqueue(new HttpCallback<BaseResponseEntity<CollectResponse>>() {
                    @Override
                    public void onSuc(BaseResponseEntity<CollectResponse> entity) {
                        // Uncollect gets a plain toast; collect gets the collect toast with the
                        // response's favorite data and type 1.
                        if(isCollect == 0){
                            Toast.makeText(context, "取消收藏成功", Toast.LENGTH_SHORT).show();
                        }else if(isCollect == 1){
                            CollectToastUtil.INSTANCE.showCollectToast(entity.getData().getFavorite(), Integer.parseInt(shareEntity.getTid()), 1);
                        }
                        // 发送异步消息，post执行在传入的Hanlder初始化的线程中
                        Message msg = new Message();
                        // As in requestCollect, arg1 is the requested state; shareEntity and the
                        // row are not changed here.
                        msg.arg1 = isCollect;
                        msg.what = 7;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onFail(Call<BaseResponseEntity<CollectResponse>> call, Throwable t, int tag) {

                    }

                    @Override
                    public void onOtherRet(BaseResponseEntity<CollectResponse> entity, int tag) {

                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    public final void requestDeletePai() {
        // A tid that fails to parse stays 0 and is still sent to the delete request.
        int tid = 0;
        try {
            tid = Integer.parseInt(shareEntity.getTid());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        PaiService api = HttpClient.getInstance().create(PaiService.class);
        // Success toasts and sends 4. A non-success return shows the server's text, and a
        // transport failure shows nothing.
        api.deletePai(tid)
                .enqueue(new HttpCallback<BaseResponseEntity<Void>>(){
                    @Override
                    public void onSuc(BaseResponseEntity<Void> entity) {
                        Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                        handler.sendEmptyMessage(4);
                    }

                    @Override
                    public void onFail(Call<BaseResponseEntity<Void>> call, Throwable t, int tag) {

                    }

                    @Override
                    public void onOtherRet(BaseResponseEntity<Void> entity, int tag) {
                        // Prefixing "" shows "null" if the server sent no text.
                        Toast.makeText(context, "" + entity.getText(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    /**
     * 关注或者取消关注资讯版块
     */
    public final void requestFollowForum(int isCollect ,final InfoFlowForumExtEntity infoFlowForumExtEntity) {
        ForumService api = HttpClient.getInstance().create(ForumService.class);
        // isCollect goes to the server as the follow flag, 1 follow and 0 unfollow.
        api.followForum(shareEntity.getTid(), isCollect)
                .enqueue(new HttpCallback<BaseResponseEntity<Void>>() {
                    @Override
                    public void onSuc(BaseResponseEntity<Void> entity) {
                        String msg = "";
                        // The passed board entity is updated in place, so other holders of the
                        // same object see the new favour state.
                        if (isCollect == 0) {
                            infoFlowForumExtEntity.setIsfavor(0);
                            msg = "取消收藏成功";
                        } else {
                            infoFlowForumExtEntity.setIsfavor(1);
                            msg = "收藏成功";
                        }

                        int fid = infoFlowForumExtEntity.getFid();
                        String name = infoFlowForumExtEntity.getName();
                        String logo = infoFlowForumExtEntity.getLogo();
                        // The event carries the new state plus the board's fid, name and logo so
                        // listeners elsewhere can update their lists.
                        FollowForumEvent event = new FollowForumEvent();
                        event.setFollow(isCollect);
                        event.setFromAllPlat(shareEntity.isFromSourceByAllPlat());
                        event.setFid(fid);
                        event.setName(name);
                        event.setLogo(logo);
                        // The child platform index is set only for all-platform sources; other
                        // events keep the event's default.
                        if (shareEntity.isFromSourceByAllPlat()) {
                            event.setChildPlatIndex(shareEntity.getChildPlatIndex());
                        }
                        // The board is recorded locally through MyApplication before the event is
                        // posted, then the toast and message 7 follow.
                        MyApplication.followForumPlate("" + fid, isCollect);
                        MyApplication.getBus().post(event);
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        // 发送异步消息，post执行在传入的Hanlder初始化的线程中
                        Message msgHandler = new Message();
                        msgHandler.arg1 = isCollect;
                        msgHandler.what = 7;
                        handler.sendMessage(msgHandler);
                    }

                    @Override
                    public void onFail(Call<BaseResponseEntity<Void>> call, Throwable t, int tag) {

                    }

                    @Override
                    public void onOtherRet(BaseResponseEntity<Void> entity, int tag) {

                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }
}
