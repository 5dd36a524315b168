/*
 * Shows a service account's page as one list: a header row with profile, follow button and menus,
 * one row per pushed item, and a footer row at the end. Item rows are offset by one because the
 * header takes position 0, and getItemViewType picks the row kind from each item's type.
 * setDetail, addItems and reset change the data but never notify, so the caller must call a notify
 * method afterwards. Tapping follow sends a request and, on success, updates the cached detail and
 * redraws the header's follower line in place.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.chat.service.ServiceDetailEntity;
import com.pelmevex.app69098.entity.chat.service.ServiceItemEntity;
import com.pelmevex.app69098.entity.chat.service.ServiceMenuEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.BottomListDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务号详情适配器
 */

public class ServiceDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    private Handler handler;
    private LayoutInflater inflater;
    /**
     * Starts as an empty entity so the header can bind before setDetail is called.
     */
    private ServiceDetailEntity.DataEntity detail = new ServiceDetailEntity.DataEntity();
    private List<ServiceItemEntity> items = new ArrayList<>();
    private BottomListDialog menuDialog;
    private ApiRequests<SimpleReplyEntity> request;
    private ProgressDialog progressDialog;

    /**
     * Height handed to the footer holder on each bind; setFooterHeight changes it for later binds.
     */
    private int footerHeight = 1104;

    public ServiceDetailAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header and the last position the footer; the footer check comes
        // second, so with no items position 0 is still the header and position 1 the footer.
        if (position == 0) {
            return 0;
        } else if (position == getItemCount() - 1) {
            return 10;
        }
        // Item type 0 maps to view type 1 (text), 1 to 2 (image), 2 to 3 (mixed), and any other
        // value falls back to text. For example, with items of types 1 and 7, position 1 gives
        // view type 2 and position 2 gives view type 1.
        int type = items.get(position - 1).getType();
        switch (type) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 1;

        }
    }

    @Override
    public int getItemCount() {
        // The two extra rows are the header and the footer; 3 items give a count of 5, with the
        // footer at position 4.
        return items.size() + 1 + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is created as a BaseViewHolder in createItemHolder, so this cast holds for
        // every view type.
        bindItem((BaseViewHolder) holder, position);
    }

    /**
     * The final else catches view type 1 and any other value, matching the text default in
     * getItemViewType.
     */
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == 0) {
            v = inflater.inflate(R.layout.item_service_account_detail_top, parent, false);
        } else if (viewType == 10) {
            v = inflater.inflate(R.layout.item_footer, parent, false);
        } else if (viewType == 3) {
            v = inflater.inflate(R.layout.item_service_detail_mixed, parent, false);
        } else if (viewType == 2) {
            v = inflater.inflate(R.layout.item_service_detail_image, parent, false);
        } else {
            v = inflater.inflate(R.layout.item_service_detail_text, parent, false);
        }
        return new BaseViewHolder(v);
    }

    public void bindItem(BaseViewHolder viewHolder, int position) {
        // The view type is recomputed from the position, so the binder chosen always matches the
        // layout that createItemHolder inflated for it.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            bindHeader(viewHolder, detail);
        } else if (viewType == 10) {
            bindFooter(viewHolder, footerHeight);
        } else {
            // Subtracting one skips the header row at position 0.
            ServiceItemEntity entity = items.get(position - 1);
            if (viewType == 1) {
                bindTextItem(viewHolder, entity);
            } else if (viewType == 2) {
                bindImageItem(viewHolder, entity);
            } else if (viewType == 3) {
                bindMixedItem(viewHolder, entity);
            }

        }
    }


    private void bindHeader(final BaseViewHolder viewHolder, final ServiceDetailEntity.DataEntity header) {
        // Menus are bound first; a null menu list leaves the menu rows as they were.
        bindMenus(viewHolder, header.getMenu());
        SimpleDraweeView sdvAvatar = (SimpleDraweeView) viewHolder.getView(R.id.sdv_avatar);
        TextView tvName = (TextView) viewHolder.getView(R.id.tv_name);
        TextView tvDesc = (TextView) viewHolder.getView(R.id.tv_desc);
        TextView tvEnter = (TextView) viewHolder.getView(R.id.tv_enter);
        final View dividerView = viewHolder.getView(R.id.center_divider);
        final TextView tvFollow = (TextView) viewHolder.getView(R.id.tv_follow);
        if (!TextUtils.isEmpty(header.getAvatar())) {
            ImageLoader.loadImage(context, sdvAvatar, header.getAvatar());
        }
        tvName.setText(header.getUsername());
        if (TextUtils.isEmpty(header.getDesc())) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(header.getDesc());
        }
        // The follow button and its divider show only when isFollow is 0; any other value hides
        // both.
        if (header.getIsFollow() == 0) {
            dividerView.setVisibility(View.VISIBLE);
            tvFollow.setVisibility(View.VISIBLE);
        } else {
            dividerView.setVisibility(View.GONE);
            tvFollow.setVisibility(View.GONE);
        }
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlOpener.startChat(context, header.getUid(), header.getUsername(), header.getAvatar());
            }
        });
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow request runs asynchronously; the callback works on the holder and
                // views captured here, which are the ones bound at tap time.
                requestData(header.getUid(), new TypedResultCallback<SimpleReplyEntity>() {
                    @Override
                    public void onSuccess(SimpleReplyEntity simpleReplyEntity) {
                        super.onSuccess(simpleReplyEntity);
                        // Only ret 0 counts as success; any other ret leaves the button visible so
                        // the user can try again.
                        if (simpleReplyEntity.getRet() == 0) {
                            dividerView.setVisibility(View.GONE);
                            tvFollow.setVisibility(View.GONE);
                            Toast.makeText(context, "关注成功", Toast.LENGTH_SHORT).show();
                            // The follower count and follow state are updated locally instead of
                            // reloading the detail. The record line is then redrawn, which can
                            // make it appear once followers reaches 100.
                            int followers = detail.getFollowers() + 1;
                            detail.setFollowers(followers);
                            detail.setIsFollow(1);
                            bindRecordInfo(viewHolder, header);
                        }
                    }

                    @Override
                    public void onBefore(com.squareup.okhttp.Request r) {
                        // The progress dialog is shown before the request and dismissed in
                        // onAfter.
                        showProgress("关注中...");
                        super.onBefore(r);
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        dismissProgress();
                    }

                    @Override
                    public void onError(com.squareup.okhttp.Request request, Exception e, int errorType) {
                        super.onError(request, e, errorType);
                    }
                });
            }
        });
        bindRecordInfo(viewHolder, header);
        RelativeLayout relativeLayout = (RelativeLayout) viewHolder.getView(R.id.rl_no_message);
        // The empty-state view lives inside the header, so it depends on items at the time the
        // header is bound.
        if (items == null || items.size() == 0) {
            relativeLayout.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    private void bindRecordInfo(BaseViewHolder viewHolder, ServiceDetailEntity.DataEntity header) {
        TextView tvRecord = (TextView) viewHolder.getView(R.id.tv_record);
        Space spaceInfo = (Space) viewHolder.getView(R.id.space_info);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) spaceInfo.getLayoutParams();
        // The record line shows only with at least 100 followers and at least one push; e.g. 99
        // followers hides it and uses the 40dp spacer, while 100 followers with 5 pushes shows it
        // with the 20dp spacer.
        if (header.getFollowers() >= 100 && header.getPushCount() > 0) {
            params.height = DensityUtil.dip2px(context, 20.0F);
            tvRecord.setVisibility(View.VISIBLE);
            tvRecord.setText(String.format("推送过%d条内容   %d个用户关注", header.getPushCount(), header.getFollowers()));
        } else {
            params.height = DensityUtil.dip2px(context, 40.0F);
            tvRecord.setVisibility(View.GONE);
        }
        // The params are set again so the changed height takes effect.
        spaceInfo.setLayoutParams(params);
    }

    private void bindMenus(BaseViewHolder viewHolder, final List<ServiceMenuEntity> menus) {
        // A null list returns before any visibility is touched.
        if (menus == null) return;

        LinearLayout llThreeMenu = (LinearLayout) viewHolder.getView(R.id.ll_three_menu);
        LinearLayout llTwoMenu = (LinearLayout) viewHolder.getView(R.id.ll_two_menu);
        LinearLayout llOneMenu = (LinearLayout) viewHolder.getView(R.id.ll_one_menu);
        // Each count from 0 to 3 shows at most one of the three prepared rows, and that row's
        // slots are filled in menu order.
        if (menus.size() == 0) {
            llThreeMenu.setVisibility(View.GONE);
            llTwoMenu.setVisibility(View.GONE);
            llOneMenu.setVisibility(View.GONE);
        } else if (menus.size() == 1) {
            llOneMenu.setVisibility(View.VISIBLE);
            llTwoMenu.setVisibility(View.GONE);
            llThreeMenu.setVisibility(View.GONE);
            LinearLayout oneMenuLayout = llOneMenu;
            ImageView imvOneMenuIcon = (ImageView) viewHolder.getView(R.id.imv_one_menu_icon);
            TextView tvOneMenu = (TextView) viewHolder.getView(R.id.tv_one_menu);
            bindMenuItem(oneMenuLayout, imvOneMenuIcon, tvOneMenu, menus.get(0));
        } else if (menus.size() == 2) {
            llOneMenu.setVisibility(View.GONE);
            llTwoMenu.setVisibility(View.VISIBLE);
            llThreeMenu.setVisibility(View.GONE);
            LinearLayout twoMenuOneLayout = (LinearLayout) viewHolder.getView(R.id.ll_two_menu_one);
            ImageView twoMenuOneImageView = (ImageView) viewHolder.getView(R.id.imv_two_menu_icon_one);
            TextView twoMenuOneNameView = (TextView) viewHolder.getView(R.id.tv_two_menu_one);
            LinearLayout twoMenuTwoLayout = (LinearLayout) viewHolder.getView(R.id.ll_two_menu_two);
            ImageView twoMenuTwoImageView = (ImageView) viewHolder.getView(R.id.imv_two_menu_icon_two);
            TextView twoMenuTwoNameView = (TextView) viewHolder.getView(R.id.tv_two_menu_two);
            bindMenuItem(twoMenuOneLayout, twoMenuOneImageView, twoMenuOneNameView, menus.get(0));
            bindMenuItem(twoMenuTwoLayout, twoMenuTwoImageView, twoMenuTwoNameView, menus.get(1));
        } else if (menus.size() == 3) {
            llOneMenu.setVisibility(View.GONE);
            llTwoMenu.setVisibility(View.GONE);
            llThreeMenu.setVisibility(View.VISIBLE);
            LinearLayout threeMenuOneLayout = (LinearLayout) viewHolder.getView(R.id.ll_three_menu_one);
            ImageView threeMenuOneImageView = (ImageView) viewHolder.getView(R.id.imv_three_menu_icon_one);
            TextView threeMenuOneNameView = (TextView) viewHolder.getView(R.id.tv_three_menu_one);
            LinearLayout threeMenuTwoLayout = (LinearLayout) viewHolder.getView(R.id.ll_three_menu_two);
            ImageView threeMenuTwoImageView = (ImageView) viewHolder.getView(R.id.imv_three_menu_icon_two);
            TextView threeMenuTwoNameView = (TextView) viewHolder.getView(R.id.tv_three_menu_two);
            LinearLayout threeMenuThreeLayout = (LinearLayout) viewHolder.getView(R.id.ll_three_menu_three);
            ImageView threeMenuThreeImageView = (ImageView) viewHolder.getView(R.id.imv_three_menu_icon_three);
            TextView threeMenuThreeNameView = (TextView) viewHolder.getView(R.id.tv_three_menu_three);
            bindMenuItem(threeMenuOneLayout, threeMenuOneImageView, threeMenuOneNameView, menus.get(0));
            bindMenuItem(threeMenuTwoLayout, threeMenuTwoImageView, threeMenuTwoNameView, menus.get(1));
            bindMenuItem(threeMenuThreeLayout, threeMenuThreeImageView, threeMenuThreeNameView, menus.get(2));
        }
    }

    private void bindMenuItem(LinearLayout layout, ImageView imageView, TextView textView, final ServiceMenuEntity menu) {
        // A menu without children opens its own direct link and hides the icon view; a menu with
        // children shows the icon and opens a bottom list of its children.
        if (menu.getChild() == null || menu.getChild().size() == 0) {
            imageView.setVisibility(View.GONE);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DensityUtil.openDirect(context, menu.getDirect(), false);
                }
            });
        } else {
            imageView.setVisibility(View.VISIBLE);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Titles are rebuilt on each tap in child order, so a list position from the
                    // dialog indexes menu.getChild() directly.
                    List<String> menuTitles = new ArrayList<String>();
                    for (ServiceMenuEntity serviceMenuEntity : menu.getChild()) {
                        menuTitles.add(serviceMenuEntity.getName());
                    }
                    // One dialog is shared by all menu buttons and created on first use; later
                    // taps swap its items and title, and the listener is set again so it refers to
                    // the menu just tapped.
                    if (menuDialog == null) {
                        menuDialog = new BottomListDialog(context, menuTitles, menu.getName());
                    } else {
                        menuDialog.setItems(menuTitles, menu.getName());
                    }
                    menuDialog.setOnItemClickListener(new BottomListDialog.OnListItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            DensityUtil.openDirect(context, menu.getChild().get(position).getDirect(), false);
                            menuDialog.dismiss();
                        }
                    });
                    menuDialog.show();
                }
            });
        }

        textView.setText(menu.getName());
    }

    private void bindTextItem(BaseViewHolder viewHolder, final ServiceItemEntity item) {
        TextView tvContent = (TextView) viewHolder.getView(R.id.tv_content);
        TextView tvDate = (TextView) viewHolder.getView(R.id.tv_date);
        tvContent.setText(item.getTitle());
        // The push time is shown as the string it already is.
        tvDate.setText(item.getPushAt());
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.openDirect(context, item.getDirect(), false);
            }
        });
    }


    private void bindImageItem(BaseViewHolder viewHolder, final ServiceItemEntity item) {
        SimpleDraweeView sdvImage = (SimpleDraweeView) viewHolder.getView(R.id.sdv_image);
        TextView tvDate = (TextView) viewHolder.getView(R.id.tv_date);
        tvDate.setText(item.getPushAt());
        int width = item.getWidth();
        int height = item.getHeight();
        // If either size is 0 both fall back to 50, a square, which takes the 240dp-tall branch
        // below.
        if (width == 0 || height == 0) {
            width = 50;
            height = 50;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sdvImage.getLayoutParams();
        // Landscape images get a 200dp width with height scaled by height/width: a 400×200 image
        // becomes 200dp wide and about 100dp tall. Portrait or square images get a 240dp height
        // with width scaled by width/height.
        if (width > height) {
            params.width = DensityUtil.dip2px(context, 200.0F);
            params.height = (int) (params.width * ((float) height / width));
        } else {
            params.height = DensityUtil.dip2px(context, 240.0F);
            params.width = (int) (params.height * ((float) width / height));
        }
        sdvImage.setLayoutParams(params);
        // The cover is loaded at the computed pixel size of the view.
        com.wangjing.imageloader.ImageLoader.loadImage(sdvImage, item.getCover(), params.width, params.height);
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets a one-photo list holding just this cover, starting at index 0,
                // with hide_num set.
                Intent intent = new Intent(context, PhotoSeeAndSaveChatActivity.class);
                intent.putExtra("hide_num", true);
                List<String> data = new ArrayList<>();
                data.add(item.getCover());
                intent.putExtra("photo_list", (Serializable) data);
                intent.putExtra("position", 0);
                context.startActivity(intent);
            }
        });
    }

    private void bindMixedItem(BaseViewHolder viewHolder, final ServiceItemEntity item) {
        TextView tvTitle = (TextView) viewHolder.getView(R.id.tv_title);
        TextView tvDate = (TextView) viewHolder.getView(R.id.tv_date);
        tvDate.setText(item.getPushAt());
        SimpleDraweeView sdv = (SimpleDraweeView) viewHolder.getView(R.id.sdv_right);
        tvTitle.setText(item.getTitle());
        // The mixed thumbnail is always loaded at 400×300 whatever the item's stored size.
        com.wangjing.imageloader.ImageLoader.loadImage(sdv, item.getCover(), 400, 300);
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.openDirect(context, item.getDirect(), false);
            }
        });
    }


    private void bindFooter(BaseViewHolder viewHolder, int height) {
        // The height and the handler are passed straight to the holder, which handles the footer's
        // own state.
        viewHolder.setFooterState(height, handler);
    }


    /**
     * Replaces the header data without notifying; the caller must redraw the list.
     */
    public void setDetail(ServiceDetailEntity.DataEntity detail) {
        this.detail = detail;
    }

    /**
     * Appends after the current items, e.g. for a next page; no notify is sent.
     */
    public void addItems(List<ServiceItemEntity> items) {
        this.items.addAll(items);
    }

    /**
     * Returns the live list, so changes made through it show up on the next bind.
     */
    public List<ServiceItemEntity> getItems() {
        return items;
    }

    public ServiceDetailEntity.DataEntity getDetail() {
        return detail;
    }

    public void setFooterHeight(int height) {
        footerHeight = height;
    }

    /**
     * New objects replace the old ones, so a list got earlier from getItems is no longer the one
     * shown. Nothing is notified here.
     */
    public void reset() {
        detail = new ServiceDetailEntity.DataEntity();
        items = new ArrayList<>();
    }

    private void requestData(int uid, TypedResultCallback<SimpleReplyEntity> callback) {
        // One request object is created on first follow and reused for later calls.
        if (request == null) {
            request = new ApiRequests<>();
        }
        // The uid is sent as its decimal string.
        request.followUser(uid + "", 1, callback);
    }

    private void showProgress(String msg) {
        // One dialog is created on first use and reused; only its title changes on each call.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context, 0);
        }
        progressDialog.setTitle(msg);
        progressDialog.show();
    }

    private void dismissProgress() {
        // Does nothing if no progress dialog was ever created.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
