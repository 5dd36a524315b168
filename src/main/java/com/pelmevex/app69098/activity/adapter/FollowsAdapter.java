/*
 * Shows a paged list of user rows in a RecyclerView, with one extra footer row at the end, and
 * lets the viewer follow a user or open a chat or profile from each row. getItemViewType picks the
 * row kind for each position: the last position is always the footer, a row with a non-empty
 * show_name uses the layout with a second name line, and the rest use the plain layout.
 * onCreateViewHolder and onBindViewHolder then build and fill the matching holder. The owner feeds
 * rows through addFriends and clear and sets the footer mode through setFooterState, and a tap on
 * the footer's retry text goes back through the Handler given to the constructor. One
 * ProgressDialog is shared by every follow request.
 */
package com.pelmevex.app69098.activity.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.FriendsEntity;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

public class FollowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context context;
	/**
	 * Rows in display order: adapter position i maps to index i here, and the position just after
	 * the last row is the footer.
	 */
	private List<FriendsEntity> friends;
	private LayoutInflater inflater;
	/**
	 * Footer mode read when the footer is bound: 1 shows the spinner, 2 the no-more text and 3 the
	 * retry text. It starts at 1, so a fresh list shows the spinner.
	 */
	private int footerState = 1;
	/**
	 * One request helper shared by every row's follow button.
	 */
	private ApiRequests<SimpleReplyEntity> followApi;
	/**
	 * Receives message code 1 when the footer's retry text is tapped.
	 */
	private Handler handler;
	/**
	 * One dialog for all rows, shown when a follow request starts and dismissed when it ends.
	 */
	private ProgressDialog progressDialog;

	public FollowsAdapter(Context context, Handler handler) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		friends = new ArrayList<>();
		followApi = new ApiRequests<>();
		this.handler = handler;

		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(""
				+ this.context.getString(R.string.dialog_following));
	}

	/**
	 * Maps the codes from getItemViewType to holders: 0 is the plain row, 2 the row with the extra
	 * name line and 1 the footer. Any other code gets null.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		if (viewType == 0) {
			View view = inflater.inflate(R.layout.item_follows_detail, parent,
					false);
			return new FollowHolder(view);
		} else if (viewType == 2) {
			View view = inflater.inflate(R.layout.item_bak_follows_detail,
					parent, false);
			return new BakFollowHolder(view);
		} else if (viewType == 1) {
			View view = inflater.inflate(R.layout.item_footer, parent, false);
			// The footer gets explicit full-width, wrap-content params so it spans the list's
			// width.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			view.setLayoutParams(params);
			return new FooterHolder(view);
		}
		return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Binding dispatches on the holder's class, so the holder kind created for the view type
		// decides which branch fills it.
		if (holder instanceof FollowHolder) {
			// Here position is always below friends.size(), because getItemViewType sends the last
			// position, which equals the size, to the footer.
			final FriendsEntity friend = friends.get(position);
			final FollowHolder followHolder = (FollowHolder) holder;

			followHolder.usernameText.setText("" + friend.getUsername());
			// 如果存在当前uid，且等于当前用户的UID
			if (UserManager.getInstance().isLogin()
					&& friend.getUid().equals(
							"" + UserManager.getInstance().getUid())) {
				// INVISIBLE rather than GONE keeps the button's space in the row, so it lines up
				// with rows that show the button.
				followHolder.followButton.setVisibility(View.INVISIBLE);
			} else {
				followHolder.followButton.setVisibility(View.VISIBLE);
			}
			followHolder.levelLayout.setTags(friend.getTags());
			followHolder.signText.setText("" + friend.getSign());
			// Only 0 and 1 change the background. Any other is_follow value leaves whatever
			// background the recycled view last had.
			switch (friend.getIs_follow()) {
			case 0:
				followHolder.followButton
						.setBackgroundResource(R.drawable.selector_bg_follow);
				break;
			case 1:
				followHolder.followButton
						.setBackgroundResource(R.drawable.selector_btn_chat);
				break;
			}
			// A vipid of 1 shows the badge. Every other value hides it with GONE, so it takes no
			// space.
			if (friend.getVipid() == 1) {
				followHolder.vipIcon.setVisibility(View.VISIBLE);
			} else {
				followHolder.vipIcon.setVisibility(View.GONE);
			}

			ImageLoader.loadImage(context, followHolder.headImage,
					"" + friend.getFace());

			// The listener reads is_follow when clicked, not when bound, so after a follow
			// succeeds the same row's next tap opens the chat without a rebind.
			followHolder.followButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 已关注则进入聊天，否则发起关注
					if (friend.getIs_follow() == 1) {
						// The chat screen gets the uid, the username under the nickname key and
						// the face under headimagename, each as a String.
						Intent intent = new Intent(context,
								ChatActivity.class);
						intent.putExtra("uid", "" + friend.getUid());
						intent.putExtra("nickname",
								"" + friend.getUsername());
						intent.putExtra("headimagename",
								"" + friend.getFace());
						context.startActivity(intent);
					} else {
						// Sends a follow request for this uid with 1 as the second argument; the
						// callbacks below wrap it with the shared dialog.
						followApi.followUser(friend.getUid(), 1,
								new TypedResultCallback<SimpleReplyEntity>() {

									@Override
									public void onSuccess(
											SimpleReplyEntity simpleReplyEntity) {
										handleFollowResult(simpleReplyEntity);
									}

									@Override
									public void onBefore(Request request) {
										super.onBefore(request);
										// onBefore runs before the request goes out, so the
										// spinner covers the whole request.
										progressDialog.show();
									}

									@Override
									public void onAfter() {
										super.onAfter();
										// The dialog is dismissed only when it is showing, so an
										// onAfter with no shown dialog does nothing.
										if (progressDialog != null
												&& progressDialog
														.isShowing()) {
											progressDialog.dismiss();
										}
									}

									private void handleFollowResult(
											SimpleReplyEntity simpleReplyEntity) {
										super.onSuccess(simpleReplyEntity);
										// A ret of 0 means success: the row's entity is flagged as
										// followed and the button switches to the chat background
										// at once. Any other ret leaves the row as it was.
										if (simpleReplyEntity.getRet() == 0) {
											friend.setIs_follow(1);
											followHolder.followButton
													.setBackgroundResource(R.drawable.selector_btn_chat);
										}
									}
								});
					}
				}
			});

			// Tapping anywhere else on the row opens that user's profile screen, with the uid as a
			// String extra.
			followHolder.root.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,
							PersonHomeActivity.class);
					intent.putExtra("uid", "" + friend.getUid());
					context.startActivity(intent);
				}
			});
		} else if (holder instanceof BakFollowHolder) {
			// Same binding as the plain row plus the show_name line. This branch is reached only
			// for rows with a non-empty show_name.
			final FriendsEntity friend = friends.get(position);
			final BakFollowHolder bakHolder = (BakFollowHolder) holder;

			bakHolder.usernameText.setText("" + friend.getUsername());
			// 如果存在当前uid，且等于当前用户的UID
			if (UserManager.getInstance().isLogin()
					&& friend.getUid().equals(
							"" + UserManager.getInstance().getUid())) {
				bakHolder.followButton.setVisibility(View.INVISIBLE);
			} else {
				bakHolder.followButton.setVisibility(View.VISIBLE);
			}
			bakHolder.bakNameText.setText(friend.getShow_name());
			bakHolder.levelLayout.setTags(friend.getTags());
			bakHolder.signText.setText("" + friend.getSign());
			switch (friend.getIs_follow()) {
			case 0:
				bakHolder.followButton
						.setBackgroundResource(R.drawable.selector_bg_follow);
				break;
			case 1:
				bakHolder.followButton
						.setBackgroundResource(R.drawable.selector_btn_chat);
				break;
			}
			if (friend.getVipid() == 1) {
				bakHolder.vipIcon.setVisibility(View.VISIBLE);
			} else {
				bakHolder.vipIcon.setVisibility(View.GONE);
			}
			// This replaces the text set from show_name above, so the line shows the text_bak_name
			// string followed by show_name.
			bakHolder.bakNameText.setText(
					context.getResources().getString(R.string.text_bak_name)
							+ friend.getShow_name());

			ImageLoader.loadImage(context, bakHolder.headImage,
					"" + friend.getFace());

			// Same follow-or-chat logic as the plain row, bound to this holder's button and
			// entity.
			bakHolder.followButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 已关注则进入聊天，否则发起关注
					if (friend.getIs_follow() == 1) {
						Intent intent = new Intent(context,
								ChatActivity.class);
						intent.putExtra("uid", "" + friend.getUid());
						intent.putExtra("nickname",
								"" + friend.getUsername());
						intent.putExtra("headimagename",
								"" + friend.getFace());
						context.startActivity(intent);
					} else {
						followApi.followUser(friend.getUid(), 1,
								new TypedResultCallback<SimpleReplyEntity>() {

									@Override
									public void onSuccess(
											SimpleReplyEntity simpleReplyEntity) {
										handleFollowResult(simpleReplyEntity);
									}

									@Override
									public void onBefore(Request request) {
										super.onBefore(request);
										progressDialog.show();
									}

									@Override
									public void onAfter() {
										super.onAfter();
										if (progressDialog != null
												&& progressDialog
														.isShowing()) {
											progressDialog.dismiss();
										}
									}

									private void handleFollowResult(
											SimpleReplyEntity simpleReplyEntity) {
										super.onSuccess(simpleReplyEntity);
										if (simpleReplyEntity.getRet() == 0) {
											friend.setIs_follow(1);
											bakHolder.followButton
													.setBackgroundResource(R.drawable.selector_btn_chat);
										}
									}
								});
					}
				}
			});

			bakHolder.root.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,
							PersonHomeActivity.class);
					intent.putExtra("uid", "" + friend.getUid());
					context.startActivity(intent);
				}
			});

		} else if (holder instanceof FooterHolder) {
			FooterHolder footerHolder = (FooterHolder) holder;
			// Only codes 1, 2 and 3 set visibilities. Any other footerState leaves the three views
			// as they were last bound.
			switch (footerState) {
			case 1:
				footerHolder.progressBar.setVisibility(View.VISIBLE);
				footerHolder.againText.setVisibility(View.GONE);
				footerHolder.noMoreText.setVisibility(View.GONE);
				break;
			case 2:
				footerHolder.progressBar.setVisibility(View.GONE);
				footerHolder.againText.setVisibility(View.GONE);
				footerHolder.noMoreText.setVisibility(View.VISIBLE);
				break;
			case 3:
				footerHolder.progressBar.setVisibility(View.GONE);
				footerHolder.againText.setVisibility(View.VISIBLE);
				footerHolder.noMoreText.setVisibility(View.GONE);
				break;
			}

			// The retry tap does no loading itself; it posts an empty message with what = 1 to the
			// constructor's handler.
			footerHolder.againText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handler.sendEmptyMessage(1);
				}
			});
		}
	}

	/**
	 * notifyDataSetChanged rebinds every row, not just the footer, so the new mode shows on the
	 * next layout.
	 */
	public void setFooterState(int state) {
		footerState = state;
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		// Example: with 3 friends getItemCount is 4, so position 3 is the footer and positions 0
		// to 2 are rows.
		if (position + 1 == getItemCount()) {
			return 1;
		} else {
			FriendsEntity friend = friends.get(position);
			String bakNameText = friend.getShow_name();
			// A non-empty show_name picks the layout with the extra name line (type 2); otherwise
			// the row falls through to type 0.
			if (!StringUtils.isEmpty(bakNameText)) {
				return 2;
			}
		}
		return 0;
	}

	@Override
	public int getItemCount() {
		// The extra slot is the footer, so an empty list still shows one row.
		return friends.size() + 1;
	}

	/**
	 * Appends after the existing rows, which keeps earlier pages in place. Entries already in the
	 * list are not checked for repeats.
	 */
	public void addFriends(List<FriendsEntity> friendsEntities) {
		friends.addAll(friendsEntities);
		notifyDataSetChanged();
	}

	/**
	 * Empties the list. The footer stays, because getItemCount never drops below 1.
	 */
	public void clear() {
		friends.clear();
		notifyDataSetChanged();
	}

	/**
	 * Views of the plain row. root is the whole item view and takes the profile click.
	 */
	public class FollowHolder extends RecyclerView.ViewHolder {
		public View root;
		private SimpleDraweeView headImage;
		private ImageView followButton;
		private TextView usernameText;
		private TextView signText;
		private UserLevelLayout levelLayout;
		private ImageView vipIcon;

		public FollowHolder(View view) {
			super(view);

			root = view;
			headImage = (SimpleDraweeView) view.findViewById(R.id.img_head);
			followButton = (ImageView) view
					.findViewById(R.id.follow_participate);
			signText = (TextView) view.findViewById(R.id.tv_sign);
			usernameText = (TextView) view.findViewById(R.id.tv_username);
			levelLayout = (UserLevelLayout) view.findViewById(R.id.user_level);
			vipIcon = (ImageView) view.findViewById(R.id.imv_vip);
		}
	}

	/**
	 * Same views as FollowHolder plus tv_bak_name for the show_name line. Both layouts must use
	 * these same ids for the lookups to find views.
	 */
	public class BakFollowHolder extends RecyclerView.ViewHolder {
		public View root;
		private SimpleDraweeView headImage;
		private ImageView followButton;
		private TextView usernameText;
		private TextView signText;
		private UserLevelLayout levelLayout;
		private ImageView vipIcon;
		private TextView bakNameText;

		public BakFollowHolder(View view) {
			super(view);

			root = view;
			headImage = (SimpleDraweeView) view.findViewById(R.id.img_head);
			followButton = (ImageView) view
					.findViewById(R.id.follow_participate);
			signText = (TextView) view.findViewById(R.id.tv_sign);
			usernameText = (TextView) view.findViewById(R.id.tv_username);
			levelLayout = (UserLevelLayout) view.findViewById(R.id.user_level);
			vipIcon = (ImageView) view.findViewById(R.id.imv_vip);
			bakNameText = (TextView) view.findViewById(R.id.tv_bak_name);
		}
	}

	/**
	 * Views of the footer; footerState decides at bind time which of them is visible.
	 */
	public class FooterHolder extends RecyclerView.ViewHolder {
		public ProgressBar progressBar;
		public TextView noMoreText;
		public TextView againText;

		public FooterHolder(View view) {
			super(view);

			progressBar = (ProgressBar) view.findViewById(R.id.pro_footer);
			noMoreText = (TextView) view.findViewById(R.id.tv_footer_nomore);
			againText = (TextView) view.findViewById(R.id.tv_footer_again);
		}
	}
}
