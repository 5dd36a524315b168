/*
 * Lists the device's music files and passes a tapped song to a listener. updateLocalSongs fills
 * the list from MediaStore and refreshes the rows, so it must be called before anything shows.
 * Each row is built in code: a title that fills the width, then the duration as mm:ss.
 */
package com.pelmevex.app69098.newforum.adapter;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wangjing.dbhelper.model.SongEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The songs on the device (MediaStore audio marked as music); a tap hands the song to the
 * listener.
 */
public class ChooseMusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Filled only by updateLocalSongs; the adapter owns this list.
     */
    private final List<SongEntity> songs = new ArrayList<>();
    private MusicChoosedListener listener;

    public interface MusicChoosedListener {
        void musicChoose(SongEntity song);
    }

    public ChooseMusicAdapter(Context context) {
        this.context = context;
    }

    public void setMusicLisener(MusicChoosedListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the device's songs anew.
     */
    public void updateLocalSongs() {
        // Cleared first, so a failed query leaves an empty list rather than stale songs.
        songs.clear();
        String[] columns = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION};
        // The selection keeps only audio flagged as music, sorted by title. The column order here
        // fixes the indexes 0, 1 and 2 read below, and try-with-resources closes the cursor.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE)) {
            // A null cursor (no provider answer) simply yields no songs.
            while (cursor != null && cursor.moveToNext()) {
                SongEntity song = new SongEntity();
                song.setName(cursor.getString(0));
                song.setFilePath(cursor.getString(1));
                song.setDuration(cursor.getLong(2));
                songs.add(song);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after a failure, so the rows always match the list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 14 dp in pixels, e.g. 42 px at density 3.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 lets the title take whatever the duration text leaves. The bind
        // step relies on the title being child 0 and the duration child 1.
        row.addView(new TextView(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(new TextView(context));
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SongEntity song = songs.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        // MediaStore durations are in milliseconds: 215000 ms gives 215 s, shown as "03:35".
        // Minutes are not capped, so 3725 s shows "62:05".
        long seconds = song.getDuration() / 1000;
        ((TextView) row.getChildAt(0)).setText(song.getName());
        ((TextView) row.getChildAt(1)).setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        // Rebound on every bind so a recycled row reports its current song.
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.musicChoose(song);
            }
        });
    }
}
