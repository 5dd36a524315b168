package com.pelmevex.app69098.classify.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.classify.entity.ClassifyPublishBean;
import com.pelmevex.app69098.classify.entity.OnClassifyItemClickListener;
import com.pelmevex.app69098.contact.LocationSelectedEvent;
import com.wangjing.dbhelper.model.ClassifyPhotoEntity;
import com.wangjing.dbhelper.model.FieldsInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The classified-ad form: one row per field of the category (name and an editable value), then
 * the payment note and the publish button. Values picked on other screens (options, dates,
 * place, country code) are written into the field at their position; the pictures are kept as
 * lists for the screen to fill.
 */
public class ClassifyPublishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FIELD = 0, TYPE_PUBLISH = 1, TYPE_IMAGE = 2;
    private final Context context;
    private final List<FieldsInfoEntity> fields = new ArrayList<>();
    private final List<ClassifyPhotoEntity> photos = new ArrayList<>();
    private final SparseArray<List<ClassifyPhotoEntity>> subPhotos = new SparseArray<>();
    private final SparseArray<String> countryCodes = new SparseArray<>();
    private String paymentText;
    private OnPublishActionListener itemActionListener;
    private OnClassifyItemClickListener onItemClickListener;

    public interface OnPublishActionListener {
        void onAction(int type, String num, int position);
    }

    public ClassifyPublishAdapter(Context context) {
        this.context = context;
    }

    public void setItemActionListener(OnPublishActionListener listener) {
        this.itemActionListener = listener;
    }

    public void setOnItemClickListener(OnClassifyItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setPublishData(ClassifyPublishBean data, String payment, int infoId) {
        fields.clear();
        if (data != null && data.getFields_info() != null) {
            fields.addAll(data.getFields_info());
        }
        paymentText = payment;
        notifyDataSetChanged();
    }

    public List<FieldsInfoEntity> getFieldsInfo() {
        return fields;
    }

    public List<ClassifyPhotoEntity> getPhotos() {
        return photos;
    }

    public void setPhotos(List<ClassifyPhotoEntity> list, int position) {
        if (list != photos) {
            photos.clear();
            if (list != null) {
                photos.addAll(list);
            }
        }
        notifyItemChanged(position);
    }

    public List<ClassifyPhotoEntity> getSubPhotos(int position) {
        List<ClassifyPhotoEntity> list = subPhotos.get(position);
        if (list == null) {
            list = new ArrayList<>();
            subPhotos.put(position, list);
        }
        return list;
    }

    public void setSubPhotos(List<ClassifyPhotoEntity> list, int position) {
        List<ClassifyPhotoEntity> current = getSubPhotos(position);
        if (list != current) {
            current.clear();
            if (list != null) {
                current.addAll(list);
            }
        }
        if (position >= 0 && position < fields.size()) {
            // the field carries its pictures without the "add" tile; they are saved and uploaded from it
            List<ClassifyPhotoEntity> images = new ArrayList<>();
            for (ClassifyPhotoEntity photo : current) {
                if (!"add".equals(photo.getUrl())) {
                    images.add(photo);
                }
            }
            fields.get(position).setImages(images);
        }
        notifyItemChanged(position);
    }

    private void setValue(int position, String value) {
        if (position >= 0 && position < fields.size()) {
            fields.get(position).setValue(value);
            notifyItemChanged(position);
        }
    }

    public void setData(String date, int position) {
        setValue(position, date);
    }

    public void setSelectedItems(List<String> items, int position) {
        setValue(position, items == null ? "" : TextUtils.join(",", items));
    }

    public void setLocation(LocationSelectedEvent event, int position) {
        setValue(position, event.getAddress());
    }

    public void setCountryCode(String code, int position) {
        countryCodes.put(position, code);
        notifyItemChanged(position);
    }

    public void updatePayment(String paymentDetail, String payment, int position) {
        paymentText = paymentDetail;
        notifyItemChanged(fields.size());
    }

    @Override
    public int getItemCount() {
        return fields.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == fields.size() ? TYPE_PUBLISH : "image".equals(fields.get(position).getType()) ? TYPE_IMAGE : TYPE_FIELD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(30, 20, 30, 20);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new TextView(parent.getContext()));
        row.addView(viewType == TYPE_FIELD ? new EditText(parent.getContext())
                : viewType == TYPE_IMAGE ? new RecyclerView(parent.getContext()) : new Button(parent.getContext()));
        if (viewType == TYPE_IMAGE) {
            ((RecyclerView) row.getChildAt(1)).setLayoutManager(new GridLayoutManager(parent.getContext(), 5));
        }
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        TextView title = (TextView) row.getChildAt(0);
        if (position == fields.size()) {
            title.setText(paymentText);
            Button publish = (Button) row.getChildAt(1);
            publish.setText("发布");
            publish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onPublish();
                    }
                }
            });
            return;
        }
        final FieldsInfoEntity field = fields.get(position);
        String code = countryCodes.get(position);
        title.setText((field.getRequire() == 1 ? "*" : "") + field.getName() + (code == null ? "" : " +" + code));
        if ("image".equals(field.getType())) {
            bindImages((RecyclerView) row.getChildAt(1), position);
            return;
        }
        EditText value = (EditText) row.getChildAt(1);
        Object old = value.getTag();
        if (old instanceof TextWatcher) {
            value.removeTextChangedListener((TextWatcher) old);
        }
        value.setText(field.getValue());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                field.setValue(s.toString());
            }
        };
        value.addTextChangedListener(watcher);
        value.setTag(watcher);
    }

    /** The field's pictures in a PhotoGridAdapter grid; its "add" tile opens the picker (for up to maxValue pictures). */
    private void bindImages(RecyclerView grid, final int position) {
        final List<ClassifyPhotoEntity> list = getSubPhotos(position);
        if (list.isEmpty()) {
            list.addAll(fields.get(position).getImages());
            ClassifyPhotoEntity add = new ClassifyPhotoEntity();
            add.setUrl("add");
            list.add(add);
        }
        PhotoGridAdapter photoAdapter = new PhotoGridAdapter(R.layout.item_classify_photo, context.getResources().getDisplayMetrics().widthPixels, list);
        photoAdapter.setClickListener(new PhotoGridAdapter.OnPhotoClickListener() {
            @Override
            public void onItemClick(int at) {
                if (itemActionListener != null && at >= 0 && "add".equals(list.get(at).getUrl())) {
                    itemActionListener.onAction(2, fields.get(position).getMaxValue(), position);
                }
            }
        });
        photoAdapter.setLongPressListener(new PhotoGridAdapter.OnPhotoLongClickListener() {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {
            }
        });
        photoAdapter.setChangeListener(new PhotoGridAdapter.OnPhotosChangedListener() {
            @Override
            public void onPhotosChanged() {
                setSubPhotos(list, position);
            }
        });
        grid.setAdapter(photoAdapter);
    }
}
