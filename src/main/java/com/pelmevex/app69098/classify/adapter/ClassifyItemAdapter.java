/*
 * Renders one classified-info item as a single-row vlayout section, with the layout and click
 * behaviour chosen by the mode given at construction. Clicks do one of three things: open the
 * item's link, post ClassifyIndex or ClassifyEvent objects on the app bus, or start another screen
 * (sending a red packet, editing, payment). Manage and refresh actions go through InfoApi
 * requests. Their callbacks share one lazily created progress dialog and reuse the bottom sheet,
 * confirm dialogs and request objects held in fields. The item entity is shared state: the
 * newest-log setters change it and then notify so the row rebinds, and setPosition keeps the list
 * position carried in events current.
 */
package com.pelmevex.app69098.classify.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.wallet.PayActivity;
import com.pelmevex.app69098.activity.redpacket.SendRedPacketActivity;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.classify.activity.ClassifyPublishActivity;
import com.pelmevex.app69098.classify.dialog.ClassifyBottomSheet;
import com.pelmevex.app69098.classify.dialog.ListPickerDialog;
import com.pelmevex.app69098.classify.entity.ClassifyBottomDataEntity;
import com.pelmevex.app69098.classify.entity.ClassifyItemEntity;
import com.pelmevex.app69098.classify.entity.MyClassifyResultEntity;
import com.pelmevex.app69098.classify.model.ClassifyEvent;
import com.pelmevex.app69098.classify.model.ClassifyIndex;
import com.pelmevex.app69098.entity.BaseIntEntity;
import com.pelmevex.app69098.entity.packet.SendPacketEntity;
import com.pelmevex.app69098.request.InfoApi;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.AppContext;

import java.util.ArrayList;
import java.util.List;

public class ClassifyItemAdapter extends BaseLayoutAdapter {
    private Context context;
    private ClassifyItemEntity item;
    private LayoutInflater inflater;
    private ClassifyBottomSheet bottomDialog;
    private ProgressDialog progressDialog;
    private ConfirmDialog2 editDialog;
    private ConfirmDialog refreshDialog;
    /**
     * Set once the user has opened the item's link and passed to HistoryHolder.bind on later
     * rebinds. This class never resets it to false.
     */
    private boolean hasChanged = false;
    /**
     * Picks the holder layout in onCreateViewHolder and the click handling in bindItem. The -1
     * given by the two-argument constructor falls through to the history layout.
     */
    private int mode;
    /**
     * Position of this item in the enclosing list, separate from the row's own adapter position,
     * which is always 0. It is copied into posted events, the bottom sheet data and the pay
     * intent, so it must be kept current through setPosition.
     */
    private int position;
    /**
     * Each request object is created on first use and reused for every later call.
     */
    private InfoApi<ClassifyBottomDataEntity> bottomDataRequest;
    private InfoApi<MyClassifyResultEntity> myClassifyRequest;
    private ListPickerDialog classifyDialog;

    /**
     * Passes -1 for both mode and position, so the item gets the history layout and no long-press
     * menu.
     */
    public ClassifyItemAdapter(Context context, ClassifyItemEntity item) {
        this(context, item, -1, -1);
    }

    public ClassifyItemAdapter(Context context, ClassifyItemEntity item, int mode, int position) {
        this.context = context;
        this.item = item;
        this.mode = mode;
        this.position = position;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public Object getData() {
        return getItem();
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    /**
     * Exactly one row, because the adapter wraps a single entity.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Every row has the same view type. The layout differs by mode inside onCreateViewHolder, not
     * by view type.
     */
    @Override
    public int getItemViewType(int position) {
        return 316;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Modes 2, 3 and 4 each get their own layout and holder. Every other value, including -1,
        // 1, 100 and 101, uses the history layout; for example, mode 3 yields a DeletePayHolder
        // inflated from item_classify_pay.
        if (mode == 2) {
            return new ManageHolder(inflater.inflate(R.layout.item_classify_show, parent, false));
        } else if (mode == 3) {
            return new DeletePayHolder(inflater.inflate(R.layout.item_classify_pay, parent, false));
        } else if (mode == 4) {
            return new RefreshDeleteHolder(inflater.inflate(R.layout.item_classify_expire, parent, false));
        } else {
            return new HistoryHolder(inflater.inflate(R.layout.item_classify_history, parent, false));
        }
    }

    /**
     * Branches on the holder's class, which onCreateViewHolder fixed from the mode, and installs
     * new listeners on every bind. The position parameter is the adapter position used for
     * notifyItemChanged. The position field is what goes into events.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder holder, final int position, int type) {
        if (holder instanceof HistoryHolder) {
            final HistoryHolder historyHolder = (HistoryHolder) holder;
            historyHolder.bind(context, item, hasChanged, mode);
            // Only modes 100 and 101 get a long-press menu, and each menu has a single option. The
            // picker receives the info id, the mode and the list position so it can act on the
            // right entry.
            if (mode == 100 || mode == 101) {
                historyHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (mode == 100) {
                            // The picker dialog is created on the first long press and reused
                            // afterwards.
                            if (classifyDialog == null) {
                                classifyDialog = new ListPickerDialog(context);
                            }
                            List<String> list = new ArrayList<>();
                            list.add("取消收藏");
                            classifyDialog.showItems(list, item.getInfo_id(), mode, ClassifyItemAdapter.this.position);
                        } else if (mode == 101) {
                            if (classifyDialog == null) {
                                classifyDialog = new ListPickerDialog(context);
                            }
                            List<String> list = new ArrayList<>();
                            list.add("删除");
                            classifyDialog.showItems(list, item.getInfo_id(), mode, ClassifyItemAdapter.this.position);
                        }
                        // Returning true consumes the long press, so it does not also fire the
                        // click listener.
                        return true;
                    }
                });
            }
            historyHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In mode 1 a tap only shows a toast saying the content is under review; the
                    // link is never opened.
                    if (mode == 1) {
                        Toast.makeText(context, "内容正在审核中", Toast.LENGTH_LONG).show();
                    } else {
                        // A row without a link ignores the tap. The fast double-click check stops
                        // a quick second tap from opening the target twice.
                        if (!StringUtils.isEmpty(item.getLink())) {
                            if (DensityUtil.isFastDoubleClick()) {
                                return;
                            }
                            DensityUtil.openDirect(context, item.getDirect(), false);
                            // Marks the item visited, posts its info id, greys the title at once
                            // and then rebinds the row, so bind receives hasChanged as true.
                            hasChanged = true;
                            //发送通知
                            MyApplication.getBus().post(new ClassifyIndex(item.getInfo_id()));
                            //改变title颜色
                            historyHolder.title.setTextColor(ContextCompat.getColor(context, R.color.color_8e8e8e));
                            notifyItemChanged(position);
                        }
                    }
                }
            });
            historyHolder.container.setFocusable(false);
            historyHolder.container.setFocusableInTouchMode(false);
        } else if (holder instanceof ManageHolder) {
            final ManageHolder manageHolder = (ManageHolder) holder;
            manageHolder.bind(context, item, false, mode);
            // Sets the share-reward button in three cases. If sharing rewards is allowed, a red
            // packet with a nonzero status shows an enabled record button, and otherwise the
            // button shows "add packet". If sharing is not allowed, a packet with a nonzero id
            // shows the record button. In every other case the button is hidden.
            if (item.isAllow_share_reward()) {
                manageHolder.addPacketView.setVisibility(View.VISIBLE);
                if (item.getRedpackage() != null && item.getRedpackage().getStatus() != 0) {
                    manageHolder.addPacketView.setText("红包记录");
                    manageHolder.addPacketView.setBackgroundResource(R.drawable.corner_ccc_14);
                    manageHolder.addPacketView.setTextColor(context.getResources().getColor(R.color.color_333333));
                    manageHolder.addPacketView.setClickable(true);
                    manageHolder.addPacketView.setEnabled(true);
                } else {
                    manageHolder.addPacketView.setText("加分享红包");
                    // addNewestLog sets done to 1, so once a log has been added the add-packet
                    // button is greyed and stops taking clicks.
                    if (item.getDone() == 1) {
                        manageHolder.addPacketView.setBackgroundResource(R.drawable.corner_ccc_14_unclick);
                        manageHolder.addPacketView.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                        manageHolder.addPacketView.setClickable(false);
                        manageHolder.addPacketView.setEnabled(false);
                    } else {
                        manageHolder.addPacketView.setBackgroundResource(R.drawable.corner_ccc_14);
                        manageHolder.addPacketView.setTextColor(context.getResources().getColor(R.color.color_333333));
                        manageHolder.addPacketView.setClickable(true);
                        manageHolder.addPacketView.setEnabled(true);
                    }
                }
            } else if (item.getRedpackage() != null && item.getRedpackage().getId() != 0) {
                manageHolder.addPacketView.setText("红包记录");
                manageHolder.addPacketView.setBackgroundResource(R.drawable.corner_ccc_14);
                manageHolder.addPacketView.setTextColor(context.getResources().getColor(R.color.color_333333));
                manageHolder.addPacketView.setClickable(true);
                manageHolder.addPacketView.setEnabled(true);
                manageHolder.addPacketView.setVisibility(View.VISIBLE);
            } else {
                manageHolder.addPacketView.setVisibility(View.GONE);
            }
            // Edit is hidden when the item has no category or when the category's
            // allow_info_modify is 2. The edit click below therefore only runs with a non-null
            // category.
            if (item.getCategory() == null) {
                manageHolder.editView.setVisibility(View.GONE);
            } else {
                if (item.getCategory().getAllow_info_modify() == 2) {
                    manageHolder.editView.setVisibility(View.GONE);
                } else {
                    manageHolder.editView.setVisibility(View.VISIBLE);
                }
            }
            //只置顶Top_effected模块才会显示置顶
            if (item.isTop_effective()) {
                manageHolder.setTopView.setVisibility(View.VISIBLE);
            } else {
                manageHolder.setTopView.setVisibility(View.GONE);
            }
            manageHolder.addPacketView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //红包记录或发红包
                    if (item.getRedpackage() != null && item.getRedpackage().getId() != 0) {
                        UrlOpener.openRedPacketRecord(context, item.getRedpackage().getId());
                    } else {
                        startRedPacket(item.getInfo_id());
                    }
                }
            });
            manageHolder.editView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //编辑
                    if (DensityUtil.isFastDoubleClick())
                        return;
                    showEditDialog(item.getInfo_id(), item.getCategory().getName());
                }
            });
            manageHolder.manageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The sheet appears only after loadBottomData's request succeeds; until then a
                    // progress dialog is shown.
                    showBottomDialog();
                }
            });

            // Same visited-link handling as the history row, without the review check for mode 1.
            manageHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtils.isEmpty(item.getLink())) {
                        if (DensityUtil.isFastDoubleClick())
                            return;
                        DensityUtil.openDirect(context, item.getDirect(), false);
                        hasChanged = true;
                        MyApplication.getBus().post(new ClassifyIndex(item.getInfo_id()));
                        //改变title颜色
                        manageHolder.title.setTextColor(ContextCompat.getColor(context, R.color.color_8e8e8e));
                        notifyItemChanged(position);
                    }

                }
            });
        } else if (holder instanceof DeletePayHolder) {
            final DeletePayHolder payHolder = (DeletePayHolder) holder;
            payHolder.bind(context, item, false, mode);
            payHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only posts a ClassifyEvent with code 5, carrying the info id, list position
                    // and mode. This adapter does not change its own data here.
                    postStatusEvent();
                }
            });
            payHolder.payView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (DensityUtil.isFastDoubleClick()) {
                        return;
                    }
                    openPay();
                }
            });
            payHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the body of an unpaid item only shows a toast asking the user to pay
                    // first.
                    Toast.makeText(context, "请先支付", Toast.LENGTH_LONG).show();
                }
            });
        } else if (holder instanceof RefreshDeleteHolder) {
            final RefreshDeleteHolder refreshHolder = (RefreshDeleteHolder) holder;
            refreshHolder.bind(context, item, false, mode);
            refreshHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    postStatusEvent();
                }
            });
            refreshHolder.refreshView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (DensityUtil.isFastDoubleClick()) {
                        return;
                    }
                    // Goes through checkRefreshCount, which loads the info from the server before
                    // any confirmation is shown.
                    requestRefresh(item.getInfo_id());
                }
            });
            refreshHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtils.isEmpty(item.getLink())) {
                        DensityUtil.openDirect(context, item.getDirect(), false);
                        hasChanged = true;
                        MyApplication.getBus().post(new ClassifyIndex(item.getInfo_id()));
                        //改变title颜色
                        refreshHolder.title.setTextColor(ContextCompat.getColor(context, R.color.color_8e8e8e));
                        notifyItemChanged(position);
                    }
                }
            });
        }
    }

    /**
     * Sends a SendPacketEntity with the classify target type and this info id in the
     * red_packet_entity extra.
     */
    public void startRedPacket(int info_id) {
        SendPacketEntity sendPacketEntity = new SendPacketEntity(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CLASSIFY, info_id);
        Intent intent = new Intent(context, SendRedPacketActivity.class);
        intent.putExtra("red_packet_entity", sendPacketEntity);
        context.startActivity(intent);
    }

    /**
     * Banned users (settings flag 1) get a toast and no dialog. The confirm dialog is reused, and
     * its button listeners are replaced on every call. That way the positive button always opens
     * the publish screen for the latest infoId, with from_edit set to 2.
     */
    public void showEditDialog(final int infoId, String name) {
        if (SettingManager.getInstance().getIsBanned() == 1) {
            Toast.makeText(context, "您已被禁言，无法编辑", Toast.LENGTH_LONG).show();
            return;
        }
        if (editDialog == null) {
            editDialog = new ConfirmDialog2(context);
        }
        editDialog.showInfo("确定要重新编辑？", "编辑后，内容可能需要重新审核，其他用户暂时不可见，请慎重操作", "确定", "取消");
        editDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ClassifyPublishActivity.class);
                intent.putExtra("from_edit", 2);
                intent.putExtra("INFO_ID", infoId);
                context.startActivity(intent);
                editDialog.dismiss();
            }
        });
        editDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDialog.dismiss();
            }
        });
    }

    public void showBottomDialog() {
        // Passing true shows the progress dialog and, on success, opens the sheet in display form
        // instead of audit form.
        loadBottomData(true);
    }

    public void postStatusEvent() {
        // Code 5 is posted by both delete buttons. Code 4 is posted after a confirmed refresh in
        // checkRefreshCount.
        MyApplication.getBus().post(new ClassifyEvent(5, item.getInfo_id(), position, mode));
    }

    public void openPay() {
        // The order id falls back to "0" when the item has no publish order.
        String publish_order_id = "0";
        if (this.item.getPublish_order() != null) {
            publish_order_id = "" + this.item.getPublish_order().getId();
        }
        InfoApi<BaseIntEntity> payRequest = new InfoApi<>();
        payRequest.queryOrder(publish_order_id, new TypedResultCallback<BaseIntEntity>() {
            @Override
            public void onSuccess(BaseIntEntity o) {
                startPay(o);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
            }

            // Opens the pay screen only when the response is non-null and ret is 0; other results
            // do nothing here. The list position is sent as a string in functionName (position 3
            // becomes "3"), together with the item's status.
            public void startPay(BaseIntEntity entity) {
                super.onSuccess(entity);
                if (entity != null) {
                    try {
                        if (entity.getRet() == 0) {
                            Intent intent = new Intent(context, PayActivity.class);
                            intent.putExtra("pay_info", entity.getData());
                            intent.putExtra("tag", "MyClassifyFragment3");
                            intent.putExtra("functionName", "" + position);
                            intent.putExtra("status", item.getStatus());
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    public void requestRefresh(int infoId) {
        checkRefreshCount(infoId);

    }

    /**
     * bShare is true when called from the manage button: it shows the progress dialog and later
     * the display sheet. It is false when called from checkRefreshCount after isNoMore: the
     * progress dialog is already showing, and the audit sheet is opened.
     */
    private void loadBottomData(final boolean bShare) {
        if (bShare) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(context);
            }
            progressDialog.setMessage("正在加载中");
            progressDialog.show();
        }
        if (bottomDataRequest == null) {
            bottomDataRequest = new InfoApi<>();
        }
        // A missing category or group is sent as id 0.
        int categoryId = 0;
        if (item.getCategory() != null) {
            categoryId = item.getCategory().getId();
        }
        int groupId = 0;
        if (item.getGroup() != null) {
            groupId = item.getGroup().getId();
        }
        bottomDataRequest.bindInfoToGroup(categoryId, groupId, item.getInfo_id(), new TypedResultCallback<ClassifyBottomDataEntity>() {
            @Override
            public void onSuccess(ClassifyBottomDataEntity o) {
                handleBottomData(o);
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            // Dismisses the progress dialog whatever the result. The sheet opens only when ret is
            // 0, data is present and a current activity exists; that activity is cast to
            // FragmentActivity to get its fragment manager.
            public void handleBottomData(ClassifyBottomDataEntity entity) {
                super.onSuccess(entity);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (entity.getRet() == 0) {
                    if (entity.getData() != null) {
                        if (bottomDialog == null) {
                            bottomDialog = new ClassifyBottomSheet();
                        }
                        if (AppContext.getCurrentActivity() != null) {
                            // Copies the list position, mode, expiry and info id onto the response
                            // data, so the sheet receives the row and mode it belongs to.
                            entity.getData().setPosition(position);
                            entity.getData().setIndex(mode);
                            entity.getData().setExpire_at(item.getExpire_at());
                            entity.getData().setInfo_id(item.getInfo_id());
                            if (bShare) {
                                bottomDialog.showDisplay(((FragmentActivity) AppContext.getCurrentActivity()).getSupportFragmentManager(), entity.getData());
                            } else {
                                bottomDialog.showAudit(((FragmentActivity) AppContext.getCurrentActivity()).getSupportFragmentManager(), entity.getData());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the shared progress dialog and loads the item's info. The dialog is closed on error,
     * on a non-zero ret, or before the refresh confirmation. On the isNoMore path it stays open
     * until loadBottomData's callback closes it.
     */
    private void checkRefreshCount(final int infoId) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setMessage("正在加载中");
        progressDialog.show();
        if (myClassifyRequest == null) {
            myClassifyRequest = new InfoApi<>();
        }
        myClassifyRequest.loadInfo(infoId, new TypedResultCallback<MyClassifyResultEntity>() {
            @Override
            public void onSuccess(MyClassifyResultEntity o) {
                handleMyClassify(o);
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            public void handleMyClassify(MyClassifyResultEntity entity) {
                super.onSuccess(entity);
                if (entity.getRet() == 0) {
                    // When isNoMore is false, the user is asked to confirm one refresh, and
                    // confirming posts ClassifyEvent code 4. When it is true, the audit bottom
                    // sheet is loaded instead.
                    if (!entity.getData().isNoMore()) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (refreshDialog == null) {
                            refreshDialog = new ConfirmDialog(context);
                        }
                        refreshDialog.showInfo("确定要使用1次刷新？", "确定", "取消");
                        // Listeners are set again on every check, so the reused dialog always acts
                        // on the current item.
                        refreshDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                refreshDialog.dismiss();
                                MyApplication.getBus().post(new ClassifyEvent(4, item.getInfo_id(), position, mode));
                            }
                        });
                        refreshDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                refreshDialog.dismiss();
                            }
                        });
                    } else {
                        loadBottomData(false);
                    }
                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        });
    }

    public ClassifyItemEntity getItem() {
        return item;
    }

    /**
     * Sets done to 1, which disables the add-packet button on rebind. The log is inserted at the
     * head of the list and the whole adapter is refreshed.
     */
    public void addNewestLog(String log) {
        item.setDone(1);
        ClassifyItemEntity.NewestLogsBean logsBean = new ClassifyItemEntity.NewestLogsBean();
        logsBean.setPretty_content(log);
        item.getNewestLogs().add(0, logsBean);
        notifyDataSetChanged();
    }

    /**
     * Replaces every log with this single entry and rebinds only row 0, the adapter's sole row.
     */
    public void setNewestLog(String log) {
        ClassifyItemEntity.NewestLogsBean logsBean = new ClassifyItemEntity.NewestLogsBean();
        logsBean.setPretty_content(log);
        item.getNewestLogs().clear();
        item.getNewestLogs().add(logsBean);
        notifyItemChanged(0);
    }

    /**
     * Call this whenever the row moves in the enclosing list, because posted events, the bottom
     * sheet and the pay intent all read this field.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Uses only the views shared by every ClassifyItemViewHolder, because history rows have no
     * extra buttons.
     */
    class HistoryHolder extends ClassifyItemViewHolder {
        public HistoryHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Adds the share-reward, edit, manage and set-top buttons used in mode 2.
     */
    class ManageHolder extends ClassifyItemViewHolder {
        TextView addPacketView;
        TextView editView;
        TextView manageView;
        TextView setTopView;

        public ManageHolder(View itemView) {
            super(itemView);
            addPacketView = (TextView) itemView.findViewById(R.id.tv_add_packet);
            editView = (TextView) itemView.findViewById(R.id.tv_edit);
            manageView = (TextView) itemView.findViewById(R.id.tv_manager);
            setTopView = (TextView) itemView.findViewById(R.id.tv_my_set_top);
        }

    }

    class DeletePayHolder extends ClassifyItemViewHolder {
        TextView deleteView;
        TextView payView;

        public DeletePayHolder(View itemView) {
            super(itemView);
            deleteView = (TextView) itemView.findViewById(R.id.tv_delete);
            payView = (TextView) itemView.findViewById(R.id.tv_pay);
        }

    }

    class RefreshDeleteHolder extends ClassifyItemViewHolder {
        TextView refreshView;
        TextView deleteView;

        public RefreshDeleteHolder(View itemView) {
            super(itemView);
            refreshView = (TextView) itemView.findViewById(R.id.tv_refresh);
            deleteView = (TextView) itemView.findViewById(R.id.tv_delete);
        }

    }
}
