/*
 * Shows a ranking of users for a dating profile, requested by form POST under meet/ with the list
 * name from listPath(), the "type" argument and the "uid" argument. Each load replaces the shared
 * rows list, and RankAdapter draws every row in code as four children: rank, avatar, name and
 * value. Subclasses change only the list name and, through onLoaded, may read the rest of the
 * response. Loading starts when the view is created and again on each pull to refresh. binding is
 * cleared in onDestroyView, and the callbacks check it, so a late response does nothing.
 */
package com.pelmevex.app69098.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.http.HttpClient;
import com.pelmevex.app69098.callback.HttpCallback;
import com.pelmevex.app69098.databinding.FragmentGiftWeekListBinding;
import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.pelmevex.app69098.entity.UserSend;
import com.wangjing.imageloader.DisplayOptions;
import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The charm ranking of a dating user (args "uid", "type": 0 this week, 1 in total): rank, avatar,
 * name and charm value of each user; pull to refresh.
 */
public class DatingCharmFragment extends Fragment {

    /**
     * The ranking lists of the dating pages.
     */
    public interface RankApi {
        /**
         * Fills the {list} path segment from listPath(), so one interface serves every ranking,
         * and sends type and uid as form fields.
         */
        @FormUrlEncoded
        @POST("meet/{list}")
        Call<BaseResponseEntity<RankData>> getRank(@Path("list") String list, @Field("type") int type, @Field("uid") String uid);
    }

    /**
     * A ranking: its rows and the current user's own row.
     */
    public static class RankData {
        /**
         * The rows to show; may be null, which load treats as an empty ranking.
         */
        public List<UserSend> list;
        /**
         * The current user's own row; this class never reads it, and it only reaches subclasses
         * through onLoaded.
         */
        public UserSend mine;
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every async callback must check it
     * before touching views.
     */
    private FragmentGiftWeekListBinding binding;
    /**
     * Shared with RankAdapter, which reads it by position; it is changed only in onSuc, followed
     * by a full notifyDataSetChanged.
     */
    private final List<UserSend> rows = new ArrayList<>();

    /**
     * The list asked for (path under meet/).
     */
    protected String listPath() {
        // Yields the request path meet/charm-rank; subclasses return other names under the same
        // prefix.
        return "charm-rank";
    }

    /**
     * A loaded ranking; subclasses read more of it.
     */
    protected void onLoaded(RankData data) {
    }

    /**
     * The adapter is attached before load() so the response callback can notify it through
     * getAdapter().
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGiftWeekListBinding.inflate(inflater, container, false);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setAdapter(new RankAdapter());
        // A pull reruns the same request with the same arguments; onAfter then stops the spinner.
        binding.srfRefresh.setOnRefreshListener(this::load);
        load();
        return binding.getRoot();
    }

    /**
     * Missing arguments fall back to an empty Bundle, so the request sends type 0 and uid "0"
     * rather than failing.
     */
    private void load() {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        HttpClient.getInstance().create(RankApi.class)
                .getRank(listPath(), args.getInt("type", 0), args.getString("uid", "0"))
                .enqueue(new HttpCallback<BaseResponseEntity<RankData>>() {
                    @Override
                    public void onSuc(BaseResponseEntity<RankData> response) {
                        // Drops the response if the view was destroyed while the request ran, or
                        // if it carries no data; the old rows then stay as they were.
                        if (binding == null || response.getData() == null) {
                            return;
                        }
                        // Replaces the rows rather than appending them, so a refresh never
                        // duplicates entries.
                        rows.clear();
                        if (response.getData().list != null) {
                            rows.addAll(response.getData().list);
                        }
                        binding.rvContent.getAdapter().notifyDataSetChanged();
                        // Called only after the rows are shown, and only for a response that has
                        // data.
                        onLoaded(response.getData());
                    }

                    @Override
                    public void onAfter() {
                        // Runs for both success and failure, so the refresh spinner always stops
                        // once a view exists.
                        if (binding != null) {
                            binding.srfRefresh.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Builds the row in code. onBindViewHolder finds the parts by child index (0 rank, 1
            // avatar, 2 name, 3 value), so adding or reordering children breaks binding.
            Context context = parent.getContext();
            float dp = context.getResources().getDisplayMetrics().density;
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // Sizes are in dp scaled by density; for example, density 2 gives 30 px side padding
            // and 20 px top and bottom padding.
            row.setPadding((int) (15 * dp), (int) (10 * dp), (int) (15 * dp), (int) (10 * dp));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(new TextView(context), new LinearLayout.LayoutParams((int) (30 * dp), ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(new SimpleDraweeView(context), new LinearLayout.LayoutParams((int) (40 * dp), (int) (40 * dp)));
            TextView name = new TextView(context);
            name.setPadding((int) (10 * dp), 0, (int) (10 * dp), 0);
            // Width 0 with weight 1 lets the name take all the space left beside the fixed rank
            // and avatar columns and the value text.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(new TextView(context));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            UserSend user = rows.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(user.getRank());
            // A null avatar is passed as an empty string; both placeholder and error use the
            // default avatar image.
            ImageLoader.loadImage((SimpleDraweeView) row.getChildAt(1), user.getAvatar() == null ? "" : user.getAvatar(),
                    DisplayOptions.builder().placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).build());
            ((TextView) row.getChildAt(2)).setText(user.getUsername());
            ((TextView) row.getChildAt(3)).setText(user.getNum());
        }
    }
}
