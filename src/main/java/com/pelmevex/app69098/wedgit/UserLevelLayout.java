/*
 * Builds a horizontal row of small badges from three kinds of input: a tag string that is JSON or
 * comma-separated text, a list of picture items, or a user tag entity whose groups are turned into
 * JSON. Every entry point clears the row first, so each call replaces the badges rather than
 * adding to them. The JSON routes end in addTags, which picks each item's label and colour and
 * passes them to addTag, where the rounded coloured badge is built.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.entity.my.UserTagEntity;

import java.util.List;

/**
 * A row of small badges (level, titles) after a user name. Tags come as JSON, a list of
 * {"name"|"text"|"title", "color"} objects (or a plain comma-separated text).
 */
public class UserLevelLayout extends LinearLayout {

    public UserLevelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public UserLevelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTags(String tags) {
        removeAllViews();
        if (TextUtils.isEmpty(tags)) {
            return;
        }
        // Only a JSON array or object is used as JSON; any other parse result, or a parse failure,
        // falls through to the comma split below.
        try {
            Object parsed = JSON.parse(tags);
            if (parsed instanceof JSONArray) {
                addTags((JSONArray) parsed);
                return;
            }
            if (parsed instanceof JSONObject) {
                // A single object is wrapped in a one-item array so it follows the same path as a
                // list.
                JSONArray one = new JSONArray();
                one.add(parsed);
                addTags(one);
                return;
            }
        } catch (Exception ignored) {
            // plain text
        }
        // Plain text such as "Lv5, admin" gives two badges, "Lv5" and "admin", in the default
        // orange; empty pieces from doubled commas are dropped by addTag.
        for (String tag : tags.split(",")) {
            addTag(tag.trim(), null);
        }
    }

    /**
     * Picture tags (each item's "url"), then a red-packet tag when redPacket.
     */
    public void setTags(List<?> tags, boolean redPacket, boolean compact) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        if (tags != null) {
            for (Object tag : tags) {
                Object tree = JSON.toJSON(tag);
                // Each item is read through its JSON form, so a bean with a url property works;
                // anything that is not an object is used as the address text itself.
                String url = tree instanceof JSONObject ? ((JSONObject) tree).getString("url") : String.valueOf(tag);
                com.facebook.drawee.view.SimpleDraweeView image = new com.facebook.drawee.view.SimpleDraweeView(getContext());
                image.setImageURI(android.net.Uri.parse("" + url));
                // Pictures are fixed at 30×14 dp, e.g. 90×42 px at density 3, each placed 4 dp
                // after the previous one.
                LayoutParams lp = new LayoutParams((int) (30 * density), (int) (14 * density));
                lp.leftMargin = (int) (4 * density);
                addView(image, lp);
            }
        }
        if (redPacket) {
            // Within this call, the red-packet badge comes after all picture badges.
            addTag("红包", "#FF4444");
        }
    }

    public void setUserTags(String tags) {
        setTags(tags);
    }

    public void setUserTag(UserTagEntity entity) {
        removeAllViews();
        List<UserTagEntity.GroupsBean> groups = entity == null ? null : entity.getGroups();
        if (groups != null) {
            addTags((JSONArray) JSON.toJSON(groups));
        }
    }

    private void addTags(JSONArray array) {
        for (int i = 0; i < array.size(); i++) {
            Object item = array.get(i);
            if (item instanceof JSONObject) {
                JSONObject tag = (JSONObject) item;
                String name = tag.getString("name");
                // The label comes from "name", then "text", then "title"; an item with none of
                // them gets no badge.
                if (name == null) {
                    name = tag.getString("text") != null ? tag.getString("text") : tag.getString("title");
                }
                addTag(name, tag.getString("color"));
            } else if (item != null) {
                addTag(item.toString(), null);
            }
        }
    }

    private void addTag(String name, String color) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        int tint = 0xFFFF9900;
        try {
            if (!TextUtils.isEmpty(color)) {
                // Colours are accepted with or without a leading '#', e.g. "FF4444" becomes
                // "#FF4444"; text that Color.parseColor rejects leaves the default orange.
                tint = Color.parseColor(color.startsWith("#") ? color : "#" + color);
            }
        } catch (IllegalArgumentException ignored) {
            // keep the default colour
        }
        float density = getResources().getDisplayMetrics().density;
        TextView view = new TextView(getContext());
        view.setText(name);
        view.setTextSize(10);
        view.setTextColor(Color.WHITE);
        view.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(tint);
        bg.setCornerRadius(2 * density);
        view.setBackground(bg);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = (int) (4 * density);
        addView(view, lp);
    }
}
