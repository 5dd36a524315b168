/*
 * Binds the editable body of a thread as rows, each holding a text field, the row's pictures and
 * an add-picture label. Each row's text is written back into its AddImgTextEntity as it is typed,
 * so the list passed in holds the current content. Focus changes record focusedPosition and
 * announce the focused row on the app bus. insertAtUser then edits that recorded row. The add
 * label loads the row's existing pictures into the shared selection list and opens the
 * camera/picker for that row's position.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.activity.Forum.ForumPublishActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.forum.PostPublishForm;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.PasteEditText;
import com.wangjing.dbhelper.model.AddImgTextEntity;
import com.wangjing.dbhelper.model.ForumQiNiuKeyEntity;

import java.util.List;

/**
 * The body of a thread being written: paragraphs of text, each followed by its pictures. The
 * paragraph in focus is reported on the bus (PostPublishForm "type_focus", its edit text and
 * position; the first one also as "TYPE_FIRST_ITEM").
 */
public class ForumContentAdapter extends RecyclerView.Adapter<ForumContentAdapter.ContentHolder> {
    private final Context context;
    private final List<AddImgTextEntity> items;
    private final Handler handler;
    /**
     * When true, binding row 0 requests focus; setFirstItemFocus rebinds that row so the flag
     * takes effect.
     */
    private boolean firstItemFocus;
    /**
     * Index of the row that last gained focus; it starts at 0 and is set only by the focus
     * listener.
     */
    private int focusedPosition;

    public ForumContentAdapter(Context context, List<AddImgTextEntity> items, int style, Handler handler) {
        this.context = context;
        this.items = items;
        this.handler = handler;
    }

    /**
     * The id equals the position, so a row's id changes whenever rows before it move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Appends the row and notifies only the new last position, leaving the other rows bound as
     * they are.
     */
    public void addItem(AddImgTextEntity entity) {
        items.add(entity);
        notifyItemInserted(items.size() - 1);
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public void setFirstItemFocus(boolean focus) {
        this.firstItemFocus = focus;
        notifyItemChanged(0);
    }

    /** Puts "@name " into the paragraph in focus at index (its end when out of range). */
    public void insertAtUser(String name, int uid, int index) {
        if (focusedPosition < 0 || focusedPosition >= items.size() || TextUtils.isEmpty(name)) {
            return;
        }
        AddImgTextEntity entity = items.get(focusedPosition);
        String content = entity.getInputContent() == null ? "" : entity.getInputContent();
        // An index outside 0..length goes to the end. For "hello": index 2 with name "bob" gives
        // "he@bob llo", and index -1 or 9 gives "hello@bob ".
        int at = index < 0 || index > content.length() ? content.length() : index;
        entity.setInputContent(content.substring(0, at) + "@" + name + " " + content.substring(at));
        // The entity is edited, not the view; rebinding copies the new text into the field.
        notifyItemChanged(focusedPosition);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is built in code: a vertical layout holding the text field, a column for
        // pictures and the add label, in that order.
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        PasteEditText editText = new PasteEditText(parent.getContext());
        editText.setBackground(null);
        editText.setHint("说点什么吧...");
        layout.addView(editText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout images = new LinearLayout(parent.getContext());
        images.setOrientation(LinearLayout.VERTICAL);
        layout.addView(images, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView add = new TextView(parent.getContext());
        add.setText("添加图片");
        layout.addView(add, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return new ContentHolder(layout, editText, images, add);
    }

    @Override
    public void onBindViewHolder(final ContentHolder holder, int position) {
        final AddImgTextEntity entity = items.get(position);
        // The old watcher belongs to the entity this holder showed before. Removing it before
        // setText stops that text being written into the previous entity.
        holder.editText.removeTextChangedListener(holder.watcher);
        holder.editText.setText(entity.getInputContent());
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the entity's content in step with every edit, so the data list always
                // matches what is on screen.
                entity.setInputContent(s.toString());
            }
        };
        holder.editText.addTextChangedListener(holder.watcher);
        holder.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    return;
                }
                // getAdapterPosition is used because the bound position can be stale by the time
                // focus arrives.
                focusedPosition = holder.getAdapterPosition();
                PostPublishForm form = new PostPublishForm();
                // Row 0 is announced with its own tag; the edit text is sent as the anchor and the
                // position as typeId.
                form.setTags(focusedPosition == 0 ? "TYPE_FIRST_ITEM" : "type_focus");
                form.setAnchorView(holder.editText);
                form.setTypeId(focusedPosition);
                MyApplication.getBus().post(form);
            }
        });
        if (position == 0 && firstItemFocus) {
            holder.editText.requestFocus();
        }
        // Holders are recycled, so pictures from an earlier row are removed before this row's
        // pictures are added.
        holder.images.removeAllViews();
        List<ForumQiNiuKeyEntity> images = entity.getImagePath();
        if (images != null) {
            int width = DensityUtil.getScreenWidth(context);
            for (ForumQiNiuKeyEntity image : images) {
                // Entries without a URL are skipped and get no view.
                if (TextUtils.isEmpty(image.getUrl())) {
                    continue;
                }
                SimpleDraweeView view = new SimpleDraweeView(context);
                // The aspect ratio is width over height when both are known, so 1080×720 gives
                // 1.5; otherwise it defaults to 1.5.
                view.setAspectRatio(image.getWidth() > 0 && image.getHeight() > 0 ? (float) image.getWidth() / image.getHeight() : 1.5f);
                holder.images.addView(view, width, ViewGroup.LayoutParams.WRAP_CONTENT);
                String url = image.getUrl();
                ImageLoader.loadSizedImage(view, Uri.parse(url.startsWith("http") || url.startsWith("file") ? url : "file://" + url), width);
            }
        }
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the shared selection from this row's pictures, leaving out ADD
                // placeholder entries, so the picker opens with them already chosen.
                MyApplication.getmSeletedImg().clear();
                for (ForumQiNiuKeyEntity image : entity.getImagePath()) {
                    if (!ForumPublishActivity.ADD.equals(image.getUrl())) {
                        MyApplication.getmSeletedImg().add(image.getUrl());
                    }
                }
                Bundle bundle = new Bundle();
                // The row's position goes with the request, so the returned pictures can be
                // matched to the right paragraph.
                bundle.putInt("ADD_POSITION", holder.getAdapterPosition());
                bundle.putInt("PHOTO_NUM", SettingManager.getInstance().getMaxImageCount());
                bundle.putBoolean("show_take_photo", true);
                UrlOpener.startCamera((Activity) context, CameraConfig.CAMERA_USE_MODE.FORUM, bundle, ForumPublishActivity.REUQEST_CODE_GET_PHOTO_OR_VIDEO);
            }
        });
    }

    /**
     * Keeps the row's views together with the watcher currently attached, so the next bind can
     * detach it.
     */
    static class ContentHolder extends RecyclerView.ViewHolder {
        final PasteEditText editText;
        final LinearLayout images;
        final TextView add;
        TextWatcher watcher;

        ContentHolder(View itemView, PasteEditText editText, LinearLayout images, TextView add) {
            super(itemView);
            this.editText = editText;
            this.images = images;
            this.add = add;
        }
    }
}
