/*
 * Keeps its own copy of the debug entries and builds each row in code through Holder: a horizontal
 * LinearLayout of title, content and a QR image. onBindViewHolder sets the texts and installs a
 * clipboard long press only for copyable entries. It also renders a QR bitmap through qrCode when
 * the entry has QR content. Each setData call replaces the whole list.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelmevex.app69098.entity.DebugBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the debug info page: label and value side by side; copyable values are copied on a
 * long press; a row with qrContent shows it as a QR code.
 */
public class DebugDetailInfoAdapter extends RecyclerView.Adapter<DebugDetailInfoAdapter.Holder> {
    private final Context context;
    private final List<DebugBean> data = new ArrayList<>();

    public DebugDetailInfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the entries into the internal list, so later changes to the caller's list do not
     * reach the adapter. The list must not be null, because addAll would throw.
     */
    public void setData(List<DebugBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(context);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final DebugBean bean = data.get(position);
        holder.title.setText(bean.getTitle());
        holder.content.setText(bean.getContent());
        // Passing null removes a listener left over from a recycled row, so a non-copyable entry
        // never copies. The listener copies the content, not the title.
        holder.itemView.setOnLongClickListener(!bean.isCopyable() ? null : v -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("debug", bean.getContent()));
            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
            return true;
        });
        // The bitmap is regenerated on every bind. A null or empty qrContent, or a failed
        // encoding, gives null, and the image is then hidden.
        Bitmap qr = TextUtils.isEmpty(bean.getQrContent()) ? null : qrCode(bean.getQrContent());
        holder.qr.setImageBitmap(qr);
        holder.qr.setVisibility(qr == null ? ViewGroup.GONE : ViewGroup.VISIBLE);
    }

    private static Bitmap qrCode(String text) {
        try {
            // Asks for a 400×400 matrix. Each cell becomes one pixel: black when set, white when
            // not.
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            // RGB_565 is enough for pure black and white and takes two bytes per pixel, half of
            // ARGB_8888.
            Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.RGB_565);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return b;
        } catch (Exception e) {
            return null;
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final ImageView qr;

        Holder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            // Converts 12 dp to pixels. The same value sizes the QR image at pad * 20, which is
            // 240 dp square (480 px at density 2.0).
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(pad, pad, pad, pad);
            title = new TextView(context);
            content = new TextView(context);
            qr = new ImageView(context);
            row.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Zero width with weight 1 gives the content all the space left after the title and
            // the QR image.
            row.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(qr, new LinearLayout.LayoutParams(pad * 20, pad * 20));
        }
    }
}
