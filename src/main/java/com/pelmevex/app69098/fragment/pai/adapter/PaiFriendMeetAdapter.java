/*
 * Binds a list of friend-meet entries to card rows for an AdapterView, one card per list element.
 * getView inflates a card only when no recycled view is supplied. It caches the card's child views
 * in a holder stored as the view's tag, then writes the entry's avatar, distance, name, age,
 * height, constellation and like count into it. Rows whose age or height is absent hide that field
 * and its separator line. Every branch sets visibility both ways, which undoes state left on a
 * recycled card.
 */
package com.pelmevex.app69098.fragment.pai.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.pai.PaiFriendMeetEntity;
import com.pelmevex.app69098.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

public class PaiFriendMeetAdapter extends BaseAdapter {
    /**
     * The list is held by reference, and getCount, getItem and getView read it directly, so it
     * must not be null.
     */
    private List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> items;
    private Context context;
    private LayoutInflater inflater;

    public PaiFriendMeetAdapter(Context context,
            List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> items) {
        super();
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids follow positions rather than entries.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PaiFriendMeetViewHolder holderview;
        // Only a null convertView costs an inflate and the findViewById lookups; a recycled card
        // reuses the holder from its tag.
        if (convertView == null) {
            holderview = new PaiFriendMeetViewHolder();
            convertView = inflater.inflate(R.layout.item_pai_card, parent, false);
            holderview.image =
                    (SimpleDraweeView) convertView.findViewById(R.id.smv_image);
            holderview.distance = (TextView) convertView.findViewById(R.id.tv_distance);
            holderview.name = (TextView) convertView.findViewById(R.id.tv_name);
            holderview.age = (TextView) convertView.findViewById(R.id.tv_age);
            holderview.height = (TextView) convertView.findViewById(R.id.tv_height);
            holderview.constellation =
                    (TextView) convertView.findViewById(R.id.tv_constellation);
            holderview.heartNum = (TextView) convertView.findViewById(R.id.tv_heart_num);
            holderview.line1 = convertView.findViewById(R.id.line1);
            holderview.line2 = convertView.findViewById(R.id.line2);
            holderview.playIcon = (ImageView) convertView.findViewById(R.id.imv_play);
            // Storing the holder as the tag is what lets the else branch recover the cached views.
            convertView.setTag(holderview);
        } else {
            holderview = (PaiFriendMeetViewHolder) convertView.getTag();
        }

        PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList friendMeetList =
                items.get(position);
        // A controller built from a request for the escaped avatar URI is set on the view.
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(
                        "" + ImageLoader.escapeHash(friendMeetList.getUser_avatar())))
                .setImageDecodeOptions(new com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder().setUseLastFrameForPreview(true).build()).build();

        // Passing the view's current controller lets Fresco reuse it instead of building a fresh
        // one for a recycled card.
        com.facebook.drawee.controller.AbstractDraweeController controller =
                com.facebook.drawee.backends.pipeline.Fresco.getDraweeControllerBuilderSupplier().get().setImageRequest(request)
                        .setOldController(holderview.image.getController()).build();
        holderview.image.setController(controller);

        // The "" + prefix turns each value into text, and a null value into the text null.
        holderview.distance.setText("" + friendMeetList.getDistance());

        holderview.name.setText("" + friendMeetList.getUser_name());

        holderview.age.setText("" + friendMeetList.getAge());

        // An age equal to the literal "0岁" hides the age and its separator line1. Otherwise both
        // are shown again, because a recycled card may have hidden them.
        if ("0岁".equals(friendMeetList.getAge())) {
            holderview.age.setVisibility(View.GONE);
            holderview.line1.setVisibility(View.GONE);
        } else {
            holderview.age.setVisibility(View.VISIBLE);
            holderview.line1.setVisibility(View.VISIBLE);
            holderview.age.setText(friendMeetList.getAge());
        }

        // Avatar type 2 shows the play icon over the image; any other value hides it.
        if (friendMeetList.getUser_avatar_type() == 2) {
            holderview.playIcon.setVisibility(View.VISIBLE);
        } else {
            holderview.playIcon.setVisibility(View.GONE);
        }

        // A null or empty height hides the height and line2, mirroring the age rule for line1.
        if (!TextUtils.isEmpty(friendMeetList.getHeight())) {
            holderview.height.setText("" + friendMeetList.getHeight());
            holderview.height.setVisibility(View.VISIBLE);
            holderview.line2.setVisibility(View.VISIBLE);
        } else {
            holderview.height.setVisibility(View.GONE);
            holderview.line2.setVisibility(View.GONE);
        }

        holderview.constellation.setText("" + friendMeetList.getConstellation());
        holderview.heartNum.setText(friendMeetList.getLike_times_total());

        return convertView;
    }

    /**
     * Holds the card's child views, found once at inflate time, so rebinding only sets values.
     */
    private class PaiFriendMeetViewHolder {
        SimpleDraweeView image;
        TextView name;
        TextView distance;
        TextView age;
        TextView constellation;
        TextView heartNum;
        TextView height;
        View line1;
        View line2;
        ImageView playIcon;
    }
}
