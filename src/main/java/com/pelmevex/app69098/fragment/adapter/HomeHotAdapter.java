/*
 * Lists hot home items, each with a cover image and a title from the item_homehot_list layout. A
 * tap on a row's body layout opens the matching detail screen. Every item uses the same layout and
 * holder, and gotoDetail picks the destination from the item's type.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.activity.Pai.PaiDetailActivity;
import com.pelmevex.app69098.entity.home.HomeHotEntity;
import com.pelmevex.app69098.util.UrlOpener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 首页热门adapter
 */
public class HomeHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private List<HomeHotEntity.DataEntity.ItemsEntity.BodyEntity> bodies;
	private Context context;

	public HomeHotAdapter(Context context, List<HomeHotEntity.DataEntity.ItemsEntity.BodyEntity> bodies) {
		this.bodies = bodies;
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	/**
	 * viewType is not used, so every row gets the same layout.
	 */
	public HotViewHolder createHolder(ViewGroup parent, int viewType) {
		View itemView;
		itemView = LayoutInflater.from(context).inflate(R.layout.item_homehot_list, parent, false);
		return new HotViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		HotViewHolder hotViewHolder = (HotViewHolder) holder;

		final HomeHotEntity.DataEntity.ItemsEntity.BodyEntity body = bodies.get(position);
		// Appending an empty string turns a null cover or title into the text null instead of
		// throwing.
		hotViewHolder.imageView.setImageURI(Uri.parse(body.getCover()+""));

		String new_title = body.getNew_title();
		hotViewHolder.titleView.setText(new_title + "");
		// The listener captures this row's body, so a tap opens the item that was bound, not one
		// looked up by position later.
		hotViewHolder.bodyLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoDetail(body);
			}
		});
	}

	@Override
	public int getItemCount() {
		return bodies.size();
	}

	static class HotViewHolder extends RecyclerView.ViewHolder {
		TextView titleView;
		SimpleDraweeView imageView;
		RelativeLayout bodyLayout;

		public HotViewHolder(View itemView) {
			super(itemView);
			titleView = (TextView) itemView.findViewById(R.id.tv_hotlist_title);
			imageView = (SimpleDraweeView) itemView.findViewById(R.id.img_hotlist);
			bodyLayout = (RelativeLayout)itemView.findViewById(R.id.rel_body);
		}
	}

	/**
	 * Type 1 opens a forum post with the data id as the tid extra, type 2 opens a Pai detail with
	 * it as the id extra, type 3 passes the item's url to UrlOpener, and any other type does
	 * nothing; e.g. type 2 with data id 42 starts PaiDetailActivity with id "42".
	 */
	private void gotoDetail(final HomeHotEntity.DataEntity.ItemsEntity.BodyEntity body) {
		int type = body.getType();
		switch (type) {
			case 1:
				Intent intentForum = new Intent(context, PostActivity.class);
				intentForum.putExtra("tid", body.getDataid()+"");
				context.startActivity(intentForum);

				break;
			case 2:
				Intent intentPai = new Intent(context, PaiDetailActivity.class);
				intentPai.putExtra("id", body.getDataid()+"");
				context.startActivity(intentPai);

				break;
			case 3:
				UrlOpener.openUrl(context,body.getUrl(),null);
				break;
		}
	}
}
