/*
 * Shows a flat, checkable list of options and, when publish is tapped, sends the contents and ids
 * of the checked ones over the event bus. Options come from the serialized holder in "MU_SELECT",
 * and any contents listed in "SELECTED" are checked up front by matching text, which also enables
 * publish. The activity registers on the bus in initData and unregisters in onDestroy. Between
 * those calls, each "mu_select" event re-evaluates whether publish is enabled. A disabled publish
 * button is drawn in its color at alpha 120.
 */
package com.pelmevex.app69098.activity.Forum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.adapter.MultiSelectAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.forum.PostPublishForm;
import com.pelmevex.app69098.entity.forum.MultiLevelEntity;
import com.pelmevex.app69098.entity.forum.SortTypeEntity;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import java.util.ArrayList;
import java.util.List;

public class MultipleSelectActivity extends BaseActivity {
    @BindView(R.id.publish_forum_toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_forum_publish)
    TextView tv_forum_publish;
    private List<MultiLevelEntity> entityList;
    private MultiSelectAdapter selectAdapter;
    private int kindId=-1;
    private SortTypeEntity.DataBean selectedData;
    /**
     * Contents chosen on an earlier visit; null when the extra is absent.
     */
    private ArrayList<String> selectedContents;
    private int maxChoice;

    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_multiple_select);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setSlidrCanBack();
        toolbar.setContentInsetsAbsolute(0, 0);
        MyApplication.getBus().register(this);
        // Starts dimmed to alpha 120 of 255 until a selection exists.
        tv_forum_publish.setTextColor(tv_forum_publish.getTextColors().withAlpha(120));
        entityList=new ArrayList<>();
        Intent intent = getIntent();
        selectedData= (SortTypeEntity.DataBean)intent.getSerializableExtra("MU_SELECT");
        selectedContents=intent.getStringArrayListExtra("SELECTED");
        // Defaults to 0 when the extra is absent; it is only passed on to the adapter.
        maxChoice = intent.getIntExtra("MAX_CHOICE", 0);
        if(selectedData!=null){
            List<MultiLevelEntity> select = selectedData.getSelect();
            if(select!=null&&select.size()>0){
                if(selectedContents!=null&&selectedContents.size()>0){
                    tv_forum_publish.setEnabled(true);
                    tv_forum_publish.setTextColor(ConfigHelper.getColorMainInt(activityContext));
                    // Marks every option whose content equals a previously chosen string, so two
                    // options with the same text are both checked; the entities are marked in
                    // place before being added to the list.
                    for ( int i = 0; i <selectedContents.size() ; i++) {
                        String content = selectedContents.get(i);
                        for(int j=0;j<select.size();j++){
                            MultiLevelEntity entity = select.get(j);
                            if(content.equals(entity.getContent())){
                                entity.setSelect(true);
                            }
                        }
                    }
                }
                entityList.addAll(select);
            }
        }
        if(selectedData!=null){
            kindId = selectedData.getKindid();
        }
        selectAdapter=new MultiSelectAdapter(this,entityList,maxChoice);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(selectAdapter);
    }

    /**
     * Stops at the first checked option and enables publish. For each unchecked option before it,
     * publish is enabled if earlier choices were passed in and disabled otherwise. With no checked
     * option and no earlier choices the button ends disabled; an empty list changes nothing.
     */
    public void onEvent(PostPublishForm postPublishForm){
        if("mu_select".equals(postPublishForm.getTags())){
            for ( int i = 0; i <entityList.size() ; i++) {
                MultiLevelEntity entity=entityList.get(i);
               if(entity.isSelect()){
                   tv_forum_publish.setEnabled(true);
                   tv_forum_publish.setTextColor(ConfigHelper.getColorMainInt(activityContext));
                   return;
               }else {
                   if(selectedContents!=null&&selectedContents.size()>0){
                       tv_forum_publish.setEnabled(true);
                       tv_forum_publish.setTextColor(ConfigHelper.getColorMainInt(activityContext));
                   }else {
                       tv_forum_publish.setEnabled(false);
                       // Sets the main color first so the alpha below dims that color rather than
                       // the previous one.
                       tv_forum_publish.setTextColor(ConfigHelper.getColorMainInt(activityContext));
                       tv_forum_publish.setTextColor(tv_forum_publish.getTextColors().withAlpha(120));
                   }
               }
            }
        }
    }
    @OnClick({R.id.rl_finish, R.id.tv_forum_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
               finish();
                break;
            case R.id.tv_forum_publish:
                postSelection();
                break;
        }
    }

    /**
     * These local lists shadow the field of the same name and collect the checked options in list
     * order.
     */
    private void postSelection() {
        List<String> selectedContents=new ArrayList<>();
        List<String> selectedOptionIds=new ArrayList<>();
        for ( int i = 0; i <entityList.size() ; i++) {
            MultiLevelEntity entity = entityList.get(i);
            if(entity.isSelect()){
                selectedContents.add(entity.getContent());
                selectedOptionIds.add(entity.getOptionid());
            }
        }
        PostPublishForm publishForm=new PostPublishForm();
        publishForm.setTags("mu_commite");
        // Contents travel in the image-path slot and option ids in the video-path slot of the
        // form, under the "mu_commite" tag.
        publishForm.setImagePaths(selectedContents);
        publishForm.setVideoPaths(selectedOptionIds);
        publishForm.setMediaType(kindId);
        publishForm.setSortType(selectedData);
        MyApplication.getBus().post(publishForm);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back press closes without sending anything, so checks that were not published are
        // dropped.
        finish();
    }
}
