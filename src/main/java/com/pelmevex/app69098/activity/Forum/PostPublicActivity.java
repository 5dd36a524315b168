/*
 * Writes a reply to a thread or a floor and hands it to UpLoadService, then closes. The emoji
 * panel and the reply text are linked through the app bus: the panel's taps arrive in onEvent and
 * edit the text field. Picked images are kept in the app-wide list from
 * MyApplication.getmSeletedImg(). That list is cleared when the screen opens, shown live by the
 * thumbnail row, and only redrawn after PhotoActivity returns. The bus registration made in
 * initData is undone in onDestroy.
 */
package com.pelmevex.app69098.activity.Forum;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.adapter.ForumTabPagerAdapter;
import com.pelmevex.app69098.activity.photo.PhotoActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.d.text.EmojiTextHelper;
import com.pelmevex.app69098.entity.forum.ForumReplyEntity;
import com.pelmevex.app69098.forum.PostPublishForm;
import com.pelmevex.app69098.service.UpLoadService;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.wedgit.CircleIndicator;
import com.pelmevex.app69098.wedgit.CustomRecyclerView;
import com.pelmevex.app69098.wedgit.MyScrollView;

/**
 * Reply to a thread or a floor: text plus up to 9 images, sent by UpLoadService type 1 with
 * "reply_content". Extras: t_id, p_id, fid, r_Id, r_Name, r_hint_Name, threadtitle.
 */
public class PostPublicActivity extends BaseActivity {
    /**
     * Request code for PhotoActivity; onActivityResult matches it to know when to redraw the
     * thumbnails.
     */
    private static final int REQUEST_PHOTO = 520;

    @BindView(R.id.publish_forum_toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_add_content)
    CustomRecyclerView rv_add_content;
    @BindView(R.id.img_photo)
    ImageView img_photo;
    @BindView(R.id.tv_add_image_text)
    TextView tv_add_image_text;
    @BindView(R.id.circleIndicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.emoji_viewpager)
    ViewPager emoji_viewpager;
    @BindView(R.id.lin_face)
    LinearLayout linFace;
    @BindView(R.id.img_face)
    ImageView imgFace;
    @BindView(R.id.sv_root)
    MyScrollView sv_root;
    @BindView(R.id.tv_forum_publish)
    TextView tv_forum_publish;
    @BindView(R.id.rl_finish)
    Button rl_finish;
    @BindView(R.id.img_at)
    ImageView img_at;
    @BindView(R.id.activity_publish)
    LinearLayout activity_publish;
    @BindView(R.id.rl_tips)
    RelativeLayout rl_tips;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;

    private EditText contentText;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> imageAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_post_public);
        ButterKnife.bind(this);
        setSlidrCanBack();
        // The thumbnail row reads this shared list directly, so clearing it makes each reply start
        // with no images.
        MyApplication.getmSeletedImg().clear();
        contentText = (EditText) findViewById(R.id.et_content);
        String hintName = getIntent().getStringExtra("r_hint_Name");
        // The hint name wins when non-empty, otherwise r_Name is used; if both are missing the
        // hint is the prefix followed by an empty name.
        String name = TextUtils.isEmpty(hintName) ? getIntent().getStringExtra("r_Name") : hintName;
        contentText.setHint("回复 " + (name == null ? "" : name));
        // The tips bar, emoji panel and @ button start hidden; the face icon toggles the panel
        // later.
        rl_tips.setVisibility(View.GONE);
        linFace.setVisibility(View.GONE);
        img_at.setVisibility(View.GONE);
        // the emoji panel's taps come as PostPublishForm events (onEvent below)
        MyApplication.getBus().register(this);
        emoji_viewpager.setAdapter(new ForumTabPagerAdapter(getSupportFragmentManager()));
        circleIndicator.setViewPager(emoji_viewpager);
        imgFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // The keyboard is hidden first so the panel does not open under it; a second tap
                // hides the panel again.
                linFace.setVisibility(linFace.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // Thumbnails are square at 80dp, with a right margin of a tenth of that; for example,
        // where 80dp is 240px the margin is 24px.
        final int size = DensityUtil.dp2px(this, 80);
        imageAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                SimpleDraweeView view = new SimpleDraweeView(parent.getContext());
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
                params.rightMargin = size / 10;
                view.setLayoutParams(params);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                ImageLoader.loadSizedImage((SimpleDraweeView) holder.itemView,
                        Uri.parse("file://" + MyApplication.getmSeletedImg().get(position)), size);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a thumbnail removes it from the shared list, and the whole row
                        // is redrawn.
                        MyApplication.getmSeletedImg().remove(position);
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                // The count is read from the shared list on every call, so changes made elsewhere
                // show once the adapter is notified.
                return MyApplication.getmSeletedImg().size();
            }
        };
        rv_add_content.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_add_content.setAdapter(imageAdapter);
    }

    /**
     * Dispatches on the id of the tapped view; ids that are not listed are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.img_photo:
            case R.id.tv_add_image_text:
                linFace.setVisibility(View.GONE);
                Intent intent = new Intent(this, PhotoActivity.class);
                // The picker opens without the take-photo option and allows up to 9 images.
                intent.putExtra("show_take_photo", false);
                intent.putExtra("PHOTO_NUM", 9);
                startActivityForResult(intent, REQUEST_PHOTO);
                break;
            case R.id.tv_forum_publish:
                publish();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the reply only when it has trimmed text or at least one image, so whitespace alone
     * with no images is refused with a toast.
     */
    private void publish() {
        String content = contentText.getText().toString().trim();
        if (TextUtils.isEmpty(content) && MyApplication.getmSeletedImg().isEmpty()) {
            Toast.makeText(this, "回复内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        ForumReplyEntity reply = new ForumReplyEntity();
        // Thread, post and board ids arrive as string extras; toInt turns a missing or non-numeric
        // value into 0.
        reply.setFid(toInt(getIntent().getStringExtra("fid")));
        reply.setTid(toInt(getIntent().getStringExtra("t_id")));
        reply.setPid(toInt(getIntent().getStringExtra("p_id")));
        reply.setTouid(getIntent().getStringExtra("r_Id"));
        reply.setQuoteuid(getIntent().getStringExtra("replyId"));
        reply.setThreadtitle(getIntent().getStringExtra("threadtitle"));
        reply.setContent(content);
        Intent upload = new Intent(this, UpLoadService.class);
        upload.putExtra("type", 1);
        upload.putExtra("reply_content", reply);
        // The upload runs in the service and this screen finishes right away, so no result comes
        // back here.
        startService(upload);
        Toast.makeText(this, "回复发送中", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Any parse failure, including a null value, yields 0 instead of throwing.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO) {
            // The selection may have changed in PhotoActivity, so the row is redrawn whatever the
            // result code.
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A tap in the emoji panel: an emoji goes into the reply as its "[emoji_n]" code, drawn as its
     * picture; the panel's last cell deletes.
     */
    public void onEvent(PostPublishForm form) {
        if ("type_emoji".equals(form.getTags())) {
            // When EMOJI_TAB_CONTENT is 1 or less, the last index of the page counts as delete.
            // For example, with 21 items and typeId 20, 20+1 equals 21, so the last character is
            // deleted. Any other index inserts its item wrapped in brackets.
            if (MainTabActivity.EMOJI_TAB_CONTENT > 1 || form.getTypeId() + 1 != form.getSelectedItems().size()) {
                EmojiTextHelper.insertEmojiBetween(contentText, form.getSelectedItems().get(form.getTypeId()), "[", "]");
            } else {
                EmojiTextHelper.deleteLastChar(contentText);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so events stop reaching this destroyed screen.
        MyApplication.getBus().unregister(this);
    }

    @Override
    protected void setupLayout() {

    }
}
