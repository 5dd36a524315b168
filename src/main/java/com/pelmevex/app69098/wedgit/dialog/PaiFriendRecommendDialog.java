/*
 * Bottom sheet that lists recommended friends in a RecyclerView backed by FriendRecommendAdapter.
 * The constructor builds a full-width window that slides in from the bottom, creates an empty item
 * list and binds the adapter to it. Callers then push data through updateData, which forwards it
 * to the adapter and shows the dialog. Tapping the root layout closes the sheet.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.pai.PaiHiEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.adapter.FriendRecommendAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaiFriendRecommendDialog extends Dialog {

    private Context context;
    private RecyclerView recyclerView;//显示推荐好友的RecyclerView
    /**
     * This list starts empty and is handed to the adapter at construction; later contents come
     * only through the adapter's setData.
     */
    private List<PaiHiEntity.PaiHiData> items;//用户信息数据集合
    private FriendRecommendAdapter adapter;//视图适配器
    /**
     * Passed unchanged to FriendRecommendAdapter.
     */
    private String source;
    private RelativeLayout rootLayout;//根布局
    private View rootView;

    public PaiFriendRecommendDialog(Context context, String source) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.source = source;
        //填充控件
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_pai_friend_recommend, null);
        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setLayout(DensityUtil.getScreenWidth(this.context), ViewGroup.LayoutParams.WRAP_CONTENT);
        //初始化信息集合
        items = new ArrayList<>();
        //绑定控件和监听
        initViews();
    }

    private void initViews() {
        adapter = new FriendRecommendAdapter(context, items, source);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Declares that item changes do not change the RecyclerView's own size, so it need not
        // re-measure itself on each update.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_view);
        // Clicks on the root layout, such as on the area around the list, dismiss the sheet.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The only way data reaches the list: position and list go to the adapter as given, and show
     * is called each time. A call while the sheet is already visible therefore just refreshes the
     * rows.
     */
    public void updateData(int position, List<PaiHiEntity.PaiHiData> list) {
        adapter.setData(position, list);
        show();
    }
}
