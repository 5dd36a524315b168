/*
 * Lets the user walk down a tree of options one level at a time and, on tapping an option with no
 * children, sends the chosen path over the app's event bus and closes. The top-level list comes
 * from the serialized option holder in the intent. Each tap saves a copy of the current level in
 * levelStack under the new depth and records the tapped option's content and id, then either shows
 * its children or builds the result. Back press restores the saved level and drops the last
 * record, or closes the screen at the top level. entityList is the adapter's own list, so it is
 * changed in place and then notifyDataSetChanged is called.
 */
package com.pelmevex.app69098.activity.Forum;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.adapter.MultiLevelAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.forum.PostPublishForm;
import com.pelmevex.app69098.entity.forum.MultiLevelEntity;
import com.pelmevex.app69098.entity.forum.SortTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 *多级选择
 */
public class MultiLevelSelectActivity extends BaseActivity {
    @BindView(R.id.publish_forum_toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_select_content)
    RecyclerView rv_select_content;
    @BindView(R.id.ll_finish)
    LinearLayout ll_finish;
    @BindView(R.id.publish_forum_title)
    TextView publish_forum_title;
    @BindView(R.id.tv_forum_commit)
    TextView tv_forum_commit;
    /**
     * Backing list shared with the adapter; it is refilled in place at each level change and never
     * reassigned after setup.
     */
    private List<MultiLevelEntity> entityList;
    private MultiLevelAdapter selectAdapter;
    /**
     * Stays -1 when the intent carries no option holder; it is sent as the media type of the
     * result.
     */
    private int kindId=-1;
    private SortTypeEntity.DataBean selectedData;
    /**
     * Number of levels descended; 0 means the top-level list is showing.
     */
    private int levelDepth=0;
    /**
     * Parallel lists with one entry per tapped level, in tap order; index i of each belongs to the
     * same option.
     */
    private List<String> selectedContents=new ArrayList<>();
    private List<String> selectedOptionIds=new ArrayList<>();
    /**
     * Maps a depth to the list that was showing just before reaching that depth, e.g. key 1 holds
     * the top-level list.
     */
    private SparseArray<List<MultiLevelEntity>> levelStack=new SparseArray<>();
    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout is set here because setupLayout is empty.
        setContentView(R.layout.activity_type_select);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setSlidrCanBack();
        toolbar.setContentInsetsAbsolute(0, 0);
        // No commit button is shown: the result is sent as soon as a leaf option is tapped.
        tv_forum_commit.setVisibility(View.GONE);
        publish_forum_title.setText(getResources().getString(R.string.publish_select));
        setupSelectList();
    }

    private void setupSelectList(){
        ll_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        entityList=new ArrayList<>();
        // A missing extra leaves the list empty and kindId at -1.
        selectedData = (SortTypeEntity.DataBean)getIntent().getSerializableExtra("MU_LEV_SELECT");
        if(selectedData!=null){
            List<MultiLevelEntity> select = selectedData.getSelect();
            if(select!=null&&select.size()>0){
                entityList.addAll(select);
            }
        }
        if(selectedData!=null){
            kindId = selectedData.getKindid();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_select_content.setLayoutManager(layoutManager);
        selectAdapter=new MultiLevelAdapter(this,entityList);
        rv_select_content.setAdapter(selectAdapter);
        selectAdapter.setOnItemClickListener(new MultiLevelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Read the tapped option before the list is cleared below.
                MultiLevelEntity multiLevelEntity = entityList.get(position);
                List<MultiLevelEntity> tempList=new ArrayList<>();
                //拷贝当前层级数据
                for ( int i = 0; i <entityList.size() ; i++) {
                    MultiLevelEntity sourceEntity=entityList.get(i);
                    // Each entry is copied into a new object so the saved level is not the same
                    // list object that is about to be cleared and refilled.
                    MultiLevelEntity temp=new MultiLevelEntity();
                    temp.setSelect(sourceEntity.isSelect());
                    temp.setContent(sourceEntity.getContent());
                    temp.setFoptionid(sourceEntity.getFoptionid());
                    temp.setOptionid(sourceEntity.getOptionid());
                    temp.setChildren(sourceEntity.getChildren());
                    tempList.add(temp);
                }
                // First tap from the top: depth becomes 1 and levelStack key 1 holds the top-level
                // list, which back press later restores.
                levelDepth=levelDepth+1;
                levelStack.put(levelDepth,tempList);
                selectedOptionIds.add(String.valueOf(multiLevelEntity.getOptionid()));
                selectedContents.add(multiLevelEntity.getContent());
                // An option with children opens the next level; one without children ends the
                // selection.
                if(multiLevelEntity.getChildren()!=null&&multiLevelEntity.getChildren().size()>0){
                    entityList.clear();
                    entityList.addAll(multiLevelEntity.getChildren());
                    selectAdapter.notifyDataSetChanged();
                }else {
                    PostPublishForm publishForm=new PostPublishForm();
                    publishForm.setTags("mu_lev_select");
                    String content="";
                    String optionId="";
                    // Joins the recorded contents with single spaces and keeps only the last
                    // option id, e.g. contents A, B, C with ids 1, 2, 3 give content "A B C" and
                    // subject "3".
                    for ( int i = 0; i <selectedContents.size() ; i++) {
                        if(i==selectedContents.size()-1){
                            content=content+selectedContents.get(i);
                            optionId=selectedOptionIds.get(i);
                        }else {
                            content=content+selectedContents.get(i)+" ";
                        }
                    }
                    publishForm.setContent(content);
                    publishForm.setSubject(optionId);
                    publishForm.setMediaType(kindId);
                    publishForm.setSortType(selectedData);
                    // The "mu_lev_select" tag lets bus subscribers tell this result apart from
                    // other forms.
                    MyApplication.getBus().post(publishForm);
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Never calls super, so back press leaves the screen only from the top level.
        goBackOneLevel();
    }

    /**
     * At depth 2 this restores levelStack key 2 (the list shown at depth 1) and sets depth to 1;
     * an empty or missing saved list leaves everything unchanged.
     */
    private void goBackOneLevel() {
        if(levelDepth>=1){
            List<MultiLevelEntity> multiLevelEntities = levelStack.get(levelDepth);
            if(multiLevelEntities!=null&&multiLevelEntities.size()>0){
                //表示回退
                levelDepth=levelDepth-1;
                entityList.clear();
                entityList.addAll(multiLevelEntities);
                selectAdapter.notifyDataSetChanged();
                // Only the latest selection, the one made at this level, is dropped.
                selectedContents.remove(selectedContents.size()-1);
                selectedOptionIds.remove(selectedOptionIds.size()-1);
            }
        }else {
            finish();
        }
    }
}
