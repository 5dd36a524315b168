/*
 * Turns a category's field list into a publish form and collects what the user enters back into
 * the same FieldsInfoEntity objects, which getFieldsInfo returns. setPublishData resets the fields
 * and all position-keyed state. Rows then run fields first, an optional top-placement row, and the
 * publish row last. Typed values are written by a TextWatcher on each edit. Picked values go out
 * through onItemClickListener and come back through setters keyed by position, which works because
 * a field's list index equals its adapter position.
 */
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

import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.classify.entity.ClassifyPublishBean;
import com.pelmevex.app69098.classify.entity.OnClassifyItemClickListener;
import com.pelmevex.app69098.contact.LocationSelectedEvent;
import com.pelmevex.app69098.entity.home.BaseSettingDataEntity;
import com.pelmevex.app69098.util.DateUtils;
import com.pelmevex.app69098.util.SettingManager;
import com.wangjing.dbhelper.model.ClassifyPhotoEntity;
import com.wangjing.dbhelper.model.FieldsInfoEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The classified-ad form: one row per field of the category (name and an editable value), then
 * the top placement (when the category allows it), the payment note and the publish button. The
 * fields picked rather than typed (choices, date, place) and the phone's country code call the
 * screen's listener, which writes the pick back at their position; the pictures are kept as lists
 * for the screen to fill.
 */
public class ClassifyPublishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds: TYPE_PICK covers choices, tags, dates and addresses, which show text and open a
     * picker; TYPE_STICKY exists only when allowTop is set.
     */
    private static final int TYPE_FIELD = 0, TYPE_PUBLISH = 1, TYPE_IMAGE = 2, TYPE_PICK = 3, TYPE_STICKY = 4;
    /** How the picked date comes from TimePickerDialog; the field keeps it in seconds. */
    private static final String DATE_FORMAT = "yyyy/M/d HH:mm";
    private final Context context;
    /**
     * A field's index here equals its adapter position, because field rows come first; every
     * setter that takes a position relies on this.
     */
    private final List<FieldsInfoEntity> fields = new ArrayList<>();
    private final List<ClassifyPhotoEntity> photos = new ArrayList<>();
    /**
     * Per-position picture list of an image field, including the trailing "add" tile; created
     * lazily by getSubPhotos, handed to that row's PhotoGridAdapter and cleared by setPublishData.
     */
    private final SparseArray<List<ClassifyPhotoEntity>> subPhotos = new SparseArray<>();
    /**
     * Country code picked for a phone row; code() prefers it over the code held in the value.
     */
    private final SparseArray<String> countryCodes = new SparseArray<>();
    private String paymentText, stickyText;
    private boolean allowTop;
    /**
     * Receives the "add picture" request (type 2), while onItemClickListener receives picks, top
     * placement, country code and publish taps; every use checks for null, so either may be left
     * unset.
     */
    private OnPublishActionListener itemActionListener;
    private OnClassifyItemClickListener onItemClickListener;

    /**
     * In the calls shown, type is 2, num is the field's maximum picture count as text and position
     * is the field's row.
     */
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

    /**
     * Clears the per-position pictures and codes along with the fields, since they are keyed by
     * position and would otherwise attach to fields of the new category; with null data only the
     * publish row remains (count 1).
     */
    public void setPublishData(ClassifyPublishBean data, String payment, int infoId) {
        fields.clear();
        subPhotos.clear();
        countryCodes.clear();
        if (data != null && data.getFields_info() != null) {
            fields.addAll(data.getFields_info());
        }
        paymentText = payment;
        // The sticky row appears only when allow_top is exactly 1; a missing params object counts
        // as not allowed.
        allowTop = data != null && data.getParams() != null && data.getParams().getAllow_top() == 1;
        notifyDataSetChanged();
    }

    public List<FieldsInfoEntity> getFieldsInfo() {
        return fields;
    }

    public List<ClassifyPhotoEntity> getPhotos() {
        return photos;
    }

    public void setPhotos(List<ClassifyPhotoEntity> list, int position) {
        // When the held list itself is passed, clearing it first would empty the source before the
        // copy, so the copy is skipped and only the row refreshes.
        if (list != photos) {
            photos.clear();
            if (list != null) {
                photos.addAll(list);
            }
        }
        notifyItemChanged(position);
    }

    /**
     * Never returns null: a missing list is created and stored, so later calls for the same
     * position get the same mutable list.
     */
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
        // Same identity guard as setPhotos; bindImages passes the held list back, so in that case
        // only the field sync and the refresh run.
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
                // Example: a grid list of [a, b, add] leaves the field with [a, b].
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

    /** The date picked ("yyyy/M/d HH:mm") is kept in seconds, as the screen reads it back (showDatePicker). */
    public void setData(String date, int position) {
        try {
            // Parsed with the default locale and time zone; getTime is in milliseconds, so
            // dividing by 1000 truncates to whole seconds. A string that does not parse is caught,
            // and the field keeps its old value.
            setValue(position, String.valueOf(new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(date).getTime() / 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A single choice keeps the item; multiple choices and tags keep the JSON list (hasContent, checkRequired). */
    public void setSelectedItems(List<String> items, int position) {
        // Example: ["a", "b"] on a multi-choice field is stored as the JSON text ["a","b"]; a null
        // list becomes "[]" there but "" for a single choice. Out-of-range positions take the JSON
        // branch, and setValue then drops them.
        if (position >= 0 && position < fields.size() && "single_choice".equals(fields.get(position).getType())) {
            setValue(position, items == null || items.isEmpty() ? "" : items.get(0));
        } else {
            setValue(position, JSON.toJSONString(items == null ? new ArrayList<String>() : items));
        }
    }

    public void setLocation(LocationSelectedEvent event, int position) {
        // Only the address text is kept; the event must not be null.
        setValue(position, event.getAddress());
    }

    /** The phone is kept as "code number", as the screen holds the account's (loadPublishData). */
    public void setCountryCode(String code, int position) {
        // The code is remembered even before a number is typed, so the row shows it. The value
        // stays "" until a number exists, so a code alone never fills the field. Example: value
        // "44 7000" with code "1" becomes "1 7000".
        countryCodes.put(position, code);
        if (position >= 0 && position < fields.size()) {
            String number = number(fields.get(position).getValue());
            fields.get(position).setValue(number.isEmpty() ? "" : code + " " + number);
        }
        notifyItemChanged(position);
    }

    /** The top placement picked (its name and price) shows in its row, the total by the publish button. */
    public void updatePayment(String paymentDetail, String payment, int position) {
        // Refreshes the sticky row at position and the last row, whose title is paymentText.
        stickyText = paymentDetail;
        paymentText = payment;
        notifyItemChanged(position);
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        // Example: 3 fields with allowTop give 5 rows: 0 to 2 are fields, 3 is sticky and 4 is
        // publish; without allowTop there are 4 rows, with publish at 3.
        return fields.size() + (allowTop ? 2 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= fields.size()) {
            return position == getItemCount() - 1 ? TYPE_PUBLISH : TYPE_STICKY;
        }
        // Types not listed, such as "mobile", fall to TYPE_FIELD and get an EditText.
        switch (fields.get(position).getType()) {
            case "image":
                return TYPE_IMAGE;
            case "single_choice":
            case "multi_choice":
            case "tag":
            case "datetime":
            case "address":
                return TYPE_PICK;
            default:
                return TYPE_FIELD;
        }
    }

    private static boolean national() {
        // Country codes are shown only when a base setting exists and its open_national is 1.
        BaseSettingDataEntity setting = SettingManager.getInstance().getBaseSetting();
        return setting != null && setting.getOpen_national() == 1;
    }

    /** The number of a "code number" phone. */
    private static String number(String value) {
        // Example: "44 7000" gives "7000"; with no space indexOf returns -1, so the whole value
        // comes back.
        return value == null ? "" : value.substring(value.indexOf(' ') + 1);
    }

    /** The country code of the phone row: the one picked, else the one it holds, else the site's default. */
    private String code(int position) {
        // Example: with nothing picked, "44 7000" gives "44"; an empty value, or one with no
        // space, falls back to the default prefix.
        String value = fields.get(position).getValue();
        if (countryCodes.get(position) != null) {
            return countryCodes.get(position);
        }
        return value != null && value.contains(" ") ? value.substring(0, value.indexOf(' '))
                : SettingManager.getInstance().getBaseSetting().getDefault_national_prefix();
    }

    /** The choices held: one for a single choice, the JSON list for the others. */
    private static ArrayList<String> selected(FieldsInfoEntity field) {
        ArrayList<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(field.getValue())) {
            return list;
        }
        if ("single_choice".equals(field.getType())) {
            list.add(field.getValue());
        } else {
            try {
                // JSON that fails to parse is logged and leaves the list empty.
                list.addAll(JSON.parseArray(field.getValue(), String.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Children by index: 0 is the title, 1 is the value view chosen by viewType, and 2 is the
        // country-code text, for TYPE_FIELD only. onBindViewHolder reads them with getChildAt, so
        // this order must hold.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(30, 20, 30, 20);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new TextView(parent.getContext()));
        row.addView(viewType == TYPE_FIELD ? new EditText(parent.getContext())
                : viewType == TYPE_IMAGE ? new RecyclerView(parent.getContext())
                : viewType == TYPE_PUBLISH ? new Button(parent.getContext()) : new TextView(parent.getContext()));
        if (viewType == TYPE_FIELD) {
            // the phone's country code, shown when the site takes codes
            row.addView(new TextView(parent.getContext()));
        }
        if (viewType == TYPE_IMAGE) {
            ((RecyclerView) row.getChildAt(1)).setLayoutManager(new GridLayoutManager(parent.getContext(), 5));
        }
        // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        TextView title = (TextView) row.getChildAt(0);
        // Sticky is checked first; it sits at fields.size() and is never the last row.
        if (getItemViewType(position) == TYPE_STICKY) {
            title.setText("置顶");
            TextView sticky = (TextView) row.getChildAt(1);
            sticky.setText(stickyText);
            sticky.setHint("请选择置顶");
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getAdapterPosition is read at tap time, so the reported position stays
                        // right after rows shift.
                        onItemClickListener.onSticky(holder.getAdapterPosition());
                    }
                }
            });
            return;
        }
        if (position == getItemCount() - 1) {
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
        title.setText((field.getRequire() == 1 ? "*" : "") + field.getName());
        if ("image".equals(field.getType())) {
            bindImages((RecyclerView) row.getChildAt(1), position);
            return;
        }
        if (getItemViewType(position) == TYPE_PICK) {
            bindPick(row, field);
            return;
        }
        // Only "mobile" fields get the country code, and only on sites that take codes.
        final boolean withCode = "mobile".equals(field.getType()) && national();
        TextView codeView = (TextView) row.getChildAt(2);
        codeView.setVisibility(withCode ? View.VISIBLE : View.GONE);
        if (withCode) {
            codeView.setText("区号 " + code(position));
            codeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onCountryCode(holder.getAdapterPosition());
                    }
                }
            });
        }
        // The code is fixed when the row binds; setCountryCode refreshes the row, which rebinds it
        // with a watcher holding the new code.
        final String code = withCode ? code(position) : null;
        EditText value = (EditText) row.getChildAt(1);
        // The previous watcher is kept in the tag and removed before setText; otherwise setText
        // would fire it, and a recycled EditText would write into the field it showed before.
        Object old = value.getTag();
        if (old instanceof TextWatcher) {
            value.removeTextChangedListener((TextWatcher) old);
        }
        value.setText(withCode ? number(field.getValue()) : field.getValue());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: code "44" and typed "7000" store "44 7000"; clearing the text stores ""
                // rather than a bare code.
                field.setValue(withCode && s.length() > 0 ? code + " " + s : s.toString());
            }
        };
        value.addTextChangedListener(watcher);
        value.setTag(watcher);
    }

    /**
     * A field picked on the screen: its value (the choices, the date, the place) or "请选择"; a tap
     * opens the screen's picker for it (choices: 8 many, else one).
     */
    private void bindPick(final LinearLayout row, final FieldsInfoEntity field) {
        final String type = field.getType();
        TextView value = (TextView) row.getChildAt(1);
        value.setHint("请选择");
        if ("datetime".equals(type)) {
            // The value holds the seconds stored by setData and is formatted with the same pattern
            // the picker uses.
            value.setText(TextUtils.isEmpty(field.getValue()) ? "" : DateUtils.formatDate(field.getValue(), DATE_FORMAT));
        } else if ("address".equals(type) || "single_choice".equals(type)) {
            value.setText(field.getValue());
        } else {
            // Multiple choices and tags show as their JSON list joined with "、"; for example,
            // ["a","b"] shows as a、b.
            value.setText(TextUtils.join("、", selected(field)));
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up from the bound field at tap time. A result of -1 means
                // the field is no longer in the list, as after setPublishData, and the tap is
                // ignored.
                int position = fields.indexOf(field);
                if (onItemClickListener == null || position < 0) {
                    return;
                }
                if ("datetime".equals(type)) {
                    onItemClickListener.onTimeSelect(position, field.getValue());
                } else if ("address".equals(type)) {
                    onItemClickListener.onSelectAddress(position);
                } else {
                    List<String> options = field.getOptions() == null ? new ArrayList<String>() : field.getOptions();
                    onItemClickListener.onSelect(field.getName(), options, selected(field), String.valueOf(field.getField_id()),
                            "single_choice".equals(type) ? 1 : 8, position);
                }
            }
        });
    }

    /** The field's pictures in a PhotoGridAdapter grid; its "add" tile opens the picker (for up to maxValue pictures). */
    private void bindImages(RecyclerView grid, final int position) {
        // The first bind seeds the list from the field's saved images plus an "add" tile; later
        // binds reuse that list, so picture changes survive rebinding.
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
                // Only the "add" tile asks for pictures; taps on pictures do nothing here.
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
                // Copies the grid's list, without the add tile, onto the field and refreshes the
                // row.
                setSubPhotos(list, position);
            }
        });
        grid.setAdapter(photoAdapter);
    }
}
