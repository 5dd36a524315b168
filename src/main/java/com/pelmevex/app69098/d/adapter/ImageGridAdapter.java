/*
 * Supplies a grid of emoji images, each cell a Fresco SimpleDraweeView that loads a local resource
 * named by the item's path. getView builds a square cell the first time, keeps a holder in the
 * view's tag, and reuses that holder when a cell is recycled. It then binds the image and picks
 * the scale type.
 */
package com.pelmevex.app69098.d.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.pelmevex.app69098.emoji.entity.EmojiEntity;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

	private final Context context;
	private int columnWidth;
	private List<EmojiEntity> items;

	public ImageGridAdapter(final Context context, final List<EmojiEntity> items, int columnWidth) {
		this.context = context;
		// A null list becomes an empty one, so getCount and getItem never see null.
		this.items = items == null ? new ArrayList<EmojiEntity>(0) : items;
		this.columnWidth = columnWidth;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(final int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(final int position) {
		return 0;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		View imageView;
		ViewHolder holder;

		if (convertView == null) {
			holder = new ViewHolder();
			holder.imageView = (SimpleDraweeView) (imageView = new SimpleDraweeView(this.context));
			// Integer division gives a fixed fraction of the column width: a width of 1100 gives
			// 100 by 100 pixel cells, and 10 pixels of padding come off each side.
			int emojiSize = columnWidth / 11;
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(emojiSize, emojiSize);
			imageView.setLayoutParams(params);
			imageView.setPadding(10, 10, 10, 10);
			// The holder stored in the tag is read back in the else branch, so a recycled view
			// skips creation and layout setup.
			imageView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			imageView = convertView;
		}

		holder.imageView.setImageURI(Uri.parse("res:///" + items.get(position).getPath()));

		GenericDraweeHierarchy hierarchy = holder.imageView.getHierarchy();
		// Only the final item is center-cropped, and every other cell aligns its image to the end
		// with FIT_END.
		if (position == items.size() - 1) {
			hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
		} else {
			hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_END);
		}

		return imageView;
	}

	private static class ViewHolder {
		SimpleDraweeView imageView;
	}
}
