/*
 * Lists a user's published entries in a RecyclerView as a timeline, with one footer row after the
 * last entry. An entry shows an image grid, or only its text when it has no images, and its day
 * and month print only when it falls on a different day from the entry above. Position 0 gets its
 * own look, with a today label and a grid tap that opens the auth page. The adapter registers
 * itself on the app's bus in the constructor and drops an entry when a SelectionEvent carries its
 * id, so the owner must call unregisterBus when done. The owner adds and clears entries and sets
 * the footer mode, and a retry tap goes back through the Handler it supplied.
 */
package com.pelmevex.app69098.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.PaiDetailActivity;
import com.pelmevex.app69098.entity.my.MyPublishPaiEntity;
import com.pelmevex.app69098.e.model.SelectionEvent;
import com.pelmevex.app69098.util.AtUserParser;
import com.pelmevex.app69098.util.DateUtils;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.AutoSquaredUpFour;

import java.util.ArrayList;
import java.util.List;

public class MyPublishPaiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private List<MyPublishPaiEntity> publishPais;
	private Context context;
	/**
	 * Starts at -1, which the footer binding treats as hidden, so no spinner or message shows
	 * until setFooterState sets 1, 2 or 3.
	 */
	private int footerState = -1;
	private LayoutInflater inflater;
	private Handler handler;
	/**
	 * Used only to open the auth page from the first entry's image grid.
	 */
	private Activity activity;
	
	
	public MyPublishPaiAdapter(Context context, Activity mActivity, Handler handler) {
		this.context = context;
		this.activity = mActivity;
		this.handler = handler;
		// Registering here keeps a reference to this adapter on the app-wide bus until
		// unregisterBus is called.
		MyApplication.getBus().register(this);
		publishPais = new ArrayList<>();
		inflater = LayoutInflater.from(context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		// Type 0 is an entry and type 1 the footer, matching getItemViewType. Other codes get
		// null.
		if (viewType == 0) {
			View v = inflater.inflate(
					R.layout.item_my_pai_publish_detail, parent, false);
			return new PublishPaiHolder(v);
		} else if (viewType == 1) {
			// Inflated without a parent, so the layout's own params are dropped; full-width,
			// wrap-content params are set in their place.
			View itemView = inflater.inflate(R.layout.item_footer, null, false);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			itemView.setLayoutParams(params);
			return new FooterHolder(itemView);
		}

		return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof PublishPaiHolder) {
			PublishPaiHolder publishHolder = (PublishPaiHolder) holder;
			final MyPublishPaiEntity entity = publishPais.get(position);
			publishHolder.dayText.getPaint().setFakeBoldText(true);
			// dateline is in seconds, and appending "000" to the string turns it into
			// milliseconds: "1500000000" becomes 1500000000000. A non-numeric dateline makes
			// Long.valueOf throw NumberFormatException.
			Long tempDateTime = Long.valueOf(entity.getDateline()+"000");
			publishHolder.dayText.setText(""+DateUtils.formatDay(tempDateTime));
			// Same millisecond value as above, reached by multiplying by 1000 instead of appending
			// digits.
			Long tempMonthDateTime = Long.valueOf(entity.getDateline()) * 1000;
			publishHolder.monthText.setText(""+ DateUtils.formatMonth(tempMonthDateTime));
		
			// With at least one image the grid side is shown. With none, the text-only block shows
			// the parsed content and opens the detail screen when tapped.
			if (entity.getImages().size() > 0) {
				publishHolder.rightLayout.setVisibility(View.VISIBLE);
				publishHolder.textOnlyLayout.setVisibility(View.GONE);
				publishHolder.squareImage.setDatas(entity.getImages());
				entity.getImages().size();
			} else {
				publishHolder.rightLayout.setVisibility(View.GONE);
				publishHolder.textOnlyLayout.setVisibility(View.VISIBLE);
				publishHolder.contentTextView.setText(AtUserParser
						.parseContent(context,
								publishHolder.contentTextView,
								entity.getContent(), entity.getContent(),
								false, entity.getTags(), 0, 0, false));
				// Keeps the text view from taking focus.
				publishHolder.contentTextView.setFocusable(false);
				// The detail screen receives the entry's id as a String extra.
				publishHolder.textOnlyLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context,
								PaiDetailActivity.class);
						intent.putExtra("id", "" + entity.getId());
						context.startActivity(intent);
					}
				});
			}
			// 内容
			publishHolder.contentText.setText(AtUserParser.parseContent(
					context, publishHolder.contentText, entity.getContent(),
					entity.getContent(), false, entity.getTags(), 0, 0, false));
			// 非第一条数据
			if (position != 0) {
				// A video counts only when it is non-null, has a non-empty url and has a width
				// above 0. In that case the video icon replaces the photo count.
				if (entity.getVideo() != null && !StringUtils.isEmpty(entity.getVideo().getUrl()) && entity.getVideo().getWidth()>0) {
					publishHolder.videoIcon.setVisibility(View.VISIBLE);
					publishHolder.photoNumText.setVisibility(View.GONE);
				}else{
					publishHolder.videoIcon.setVisibility(View.GONE);
					publishHolder.photoNumText.setVisibility(View.VISIBLE);
				}
				publishHolder.dayText.setVisibility(View.VISIBLE);
				publishHolder.monthText.setVisibility(View.VISIBLE);
				publishHolder.todayText.setVisibility(View.GONE);
				// imgstr is shown unchanged as the photo count text.
				publishHolder.photoNumText.setText(entity.getImgstr());

				// Taps on the grid side, and on the grid itself, go to the entry's direct target
				// through DensityUtil.openDirect.
				publishHolder.rightLayout
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								DensityUtil.openDirect(context,
										entity.getDirect(), false);
							}
						});
				publishHolder.squareImage
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								DensityUtil.openDirect(context,
										entity.getDirect(), false);
							}
						});
			}

			// The first entry swaps the date for the today label, hides the photo count, uses a 5
			// dp divider and sends grid taps to the auth page instead of the entry.
			if (position == 0) {
				// 第一条数据会显示各种特殊样式
				publishHolder.dayText.setVisibility(View.GONE);
				publishHolder.monthText.setVisibility(View.GONE);
				publishHolder.todayText.setVisibility(View.VISIBLE);
				publishHolder.photoNumText.setVisibility(View.GONE);
				LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 5));
				publishHolder.divider.setLayoutParams(lp2);
				publishHolder.squareImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						UrlOpener.openAuthPage(activity);
					}
				});
			} else {
				// 非第一条数据
				Long time1 = Long.valueOf(entity.getDateline()) * 1000;
				// position - 1 is valid here because this branch runs only for position 1 and up.
				Long time2 = Long.valueOf(publishPais.get(position - 1)
						.getDateline()) * 1000;
				// 相邻两条数据是同一天
				if (DensityUtil.isSameDay(time1, time2)) {
					// day和month不显示
					LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 5));
					publishHolder.divider.setLayoutParams(lp2);
					// Blanking day and month means each day's date prints only on its first entry.
					// For example, three entries on one day show the date once, above the first of
					// them.
					publishHolder.dayText.setText("");
					publishHolder.monthText.setText("");
				} else {
					// A new day starts with a 30 dp gap instead of 5 dp.
					LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 30));
					publishHolder.divider.setLayoutParams(lp2);
				}
			}
		} else {
			// Every holder that is not an entry is the footer, since only those two kinds are
			// created.
			FooterHolder footerHolder = (FooterHolder) holder;
			footerHolder.root.setVisibility(View.VISIBLE);
			// 1 shows the spinner, 2 the no-more text and 3 the retry text. Any other value,
			// including the starting -1, hides the whole footer.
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
			default:
				footerHolder.root.setVisibility(View.GONE);
			}
			
			// Retry posts an empty message with what = 1 to the supplied handler.
			footerHolder.againText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handler.sendEmptyMessage(1);
				}
			});
		}

	}

	@Override
	public int getItemViewType(int position) {
		// Only the last position is the footer. For example, with 5 entries positions 0 to 4 are
		// entries and 5 is the footer.
		if (position + 1 == getItemCount()) {
			return 1;
		} else {
			return 0;
		}
	}
	
	/**
	 * Pairs with the register call in the constructor; call it when the owning screen is done with
	 * the adapter.
	 */
	public void unregisterBus(){
		MyApplication.getBus().unregister(this);
	}
	
	/**
	 * Turns the event's position into a String and removes the first entry whose id equals it, so
	 * position 42 removes the entry with id "42". With no match the list is unchanged.
	 */
	public void onEvent(SelectionEvent event){
		String eventId = event.getPosition() + "";
		Log.d("devuser", eventId);
		
		// Breaking after the first removal avoids walking the shifted indices, and any later entry
		// with the same id stays.
		for(int i=0; i<publishPais.size(); i++){
			if(eventId.equals(publishPais.get(i).getId())){
				publishPais.remove(i);
				notifyDataSetChanged();
				break;
			}
		}
	
		
	}

	/**
	 * Refreshes every row so the footer rebinds with the new mode.
	 */
	public void setFooterState(int state) {
		this.footerState = state;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		// Plus one for the footer, so an empty list still has one row.
		return publishPais.size() + 1;
	}

	/**
	 * Appends a page after the existing entries. Date grouping compares only neighbours, so the
	 * date headers depend on the order given.
	 */
	public void addPublishPais(List<MyPublishPaiEntity> publishPaiEntities) {
		publishPais.addAll(publishPaiEntities);
		notifyDataSetChanged();
	}
	
	/**
	 * Empties the list, leaving only the footer.
	 */
	public void clearPublishPais() {
		publishPais.clear();
		notifyDataSetChanged();
	}

	/**
	 * Views of one entry row. The divider's height is reset on each bind to mark same-day or
	 * new-day spacing.
	 */
	public class PublishPaiHolder extends RecyclerView.ViewHolder {
		public View root;
		public View divider;
		public TextView dayText;
		public TextView monthText;
		public RelativeLayout rightLayout;
		public AutoSquaredUpFour squareImage;
		public TextView contentText;
		public TextView photoNumText;
		public TextView todayText;
		public RelativeLayout textOnlyLayout;
		public TextView contentTextView;
		public ImageView videoIcon;

		public PublishPaiHolder(View itemView) {
			super(itemView);

			this.root = itemView;
			this.divider = itemView.findViewById(R.id.divier);
			this.dayText = (TextView) itemView.findViewById(R.id.day);
			this.monthText = (TextView) itemView.findViewById(R.id.month);
			this.rightLayout = (RelativeLayout) itemView
					.findViewById(R.id.ll_right);
			this.squareImage = (AutoSquaredUpFour) itemView
					.findViewById(R.id.squareupfour);
			this.contentText = (TextView) itemView.findViewById(R.id.content);
			this.photoNumText = (TextView) itemView
					.findViewById(R.id.photo_num);
			this.todayText = (TextView) itemView.findViewById(R.id.tv_today);
			this.textOnlyLayout = (RelativeLayout) itemView
					.findViewById(R.id.ll_right_only_text);
			this.contentTextView = (TextView) itemView
					.findViewById(R.id.tv_content);
			this.videoIcon = (ImageView) itemView.findViewById(R.id.imv_video);
		}
	}

	/**
	 * Views of the footer. root is kept so the whole footer can be hidden.
	 */
	public class FooterHolder extends RecyclerView.ViewHolder {
		private View root;
		private ProgressBar progressBar;
		private TextView noMoreText;
		private TextView againText;

		public FooterHolder(View view) {
			super(view);
			this.root = view;
			this.progressBar = (ProgressBar) view.findViewById(R.id.pro_footer);
			this.noMoreText = (TextView) view
					.findViewById(R.id.tv_footer_nomore);
			this.againText = (TextView) view.findViewById(R.id.tv_footer_again);
		}
	}
}
