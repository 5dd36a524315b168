/*
 * Shows a list of meet records as user cards in a RecyclerView, followed by one footer row whose
 * look depends on a numeric footer state. setData replaces the list and addData appends to it,
 * while setFooterState switches the footer among loading, load more, no more and retry. Footer
 * taps do no loading themselves: they send message codes 1104 or 1106 to the Handler passed in by
 * the host. Tapping the say-hi button checks login, fetches greeting options and opens
 * DatingHiDialog, and tapping a row opens DatingHomeActivity for that user.
 */
package com.pelmevex.app69098.fragment.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.app69098.R
import com.pelmevex.app69098.activity.DatingHomeActivity
import com.pelmevex.app69098.entity.MeetRecordListEntity
import com.pelmevex.app69098.entity.home.DatingHomeHeaderEntity
import com.pelmevex.app69098.entity.pai.PaiHiEntity
import com.pelmevex.app69098.util.ChatLauncher
import com.pelmevex.app69098.util.DatingHiUtil
import com.pelmevex.app69098.wedgit.dialog.DatingHiDialog
import com.pelmevex.app69098.util.DensityUtil
import com.wangjing.utilslibrary.FastClickUtil
import com.wangjing.utilslibrary.ViewBgUtil
import com.wangjing.imageloader.DisplayOptions
import com.wangjing.imageloader.ImageLoader
import com.wangjing.dbhelper.manager.UserManager
import java.util.regex.Pattern

/**
 * 过客列表
 *
 */
class DatingFootprintAdapter(context: Context, type: Int, mHandler: Handler) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used for string lookups, the greeting dialog, toasts and starting DatingHomeActivity, so it
     * must be able to start activities.
     */
    var mContext: Context = context
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Only the value 1 shows numView on each card; any other value hides it. The change applies
     * only to rows bound after setType.
     */
    private var type = type

    /**
     * 15dp in pixels, passed to ViewBgUtil.setShapeBg for the age chip and for the height and
     * education labels.
     */
    private val itemSpacing = DensityUtil.dp2px(mContext, 15f)

    private var data: MutableList<MeetRecordListEntity>? = null

    private var handler = mHandler
    /**
     * View type 0 marks a user card and 1 marks the footer. getItemViewType gives the footer type
     * only to the last position.
     */
    private var itemViewType = 0
    private val footerViewType = 1
    /**
     * Starts at 1104, so the first footer shows the tappable load-more text.
     */
    private var footerState = 1104

    fun addData(data: List<MeetRecordListEntity>) {
        // The old size is where the new rows begin. With 10 rows already held and 5 added,
        // positions 10 to 14 are reported as inserted and the footer moves to 15.
        val nowCount = if (this.data != null) {
            this.data?.size!!
        } else {
            0
        }

        if (this.data != null) {
            this.data?.addAll(data)
        }
        notifyItemRangeInserted(nowCount, data.size)
    }

    override fun getItemCount(): Int {
        val count = if (data != null) {
            data!!.size
        } else {
            0
        }
        // footer
        if (count == 0) return 0
        return count + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position + 1 == itemCount) {
            return footerViewType
        }

        return itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            val itemView = holder as ItemHolder
            val itemBean = data?.get(position)
            // Set on every bind because holders are reused, so a row must not keep the visibility
            // left by an earlier bind.
            if (type == 1) {
                itemView.numView.visibility = View.VISIBLE
            } else {
                itemView.numView.visibility = View.GONE
            }

            try {
                val headerEntity: DatingHomeHeaderEntity? =
                    itemBean?.user?.data

                if (headerEntity != null) {
                    ImageLoader.loadImage(itemView.avatarView, headerEntity.avatar?: "", DisplayOptions.builder()
                        .placeholder(com.pelmevex.app69098.R.mipmap.icon_default_avatar)
                        .error(com.pelmevex.app69098.R.mipmap.icon_default_avatar).build())
                    itemView.nameView.text = headerEntity.username
                    val isVip = headerEntity.is_vip()

                    if (isVip == 1) {
                        itemView.vipView.visibility = View.VISIBLE
                    } else {
                        itemView.vipView.visibility = View.GONE
                    }

                    val gender = headerEntity.gender

                    // Only gender 1 gets the blue chip and boy icon. Every other value, null
                    // included, falls to the pink chip and girl icon.
                    if (gender == 1) {
                        ViewBgUtil.setShapeBg(
                            itemView.ageLayout,
                            Color.parseColor("#3BC9FF"),
                            itemSpacing
                        )
                        itemView.sexView.setImageResource(R.mipmap.icon_boy)
                    } else {
                        ViewBgUtil.setShapeBg(
                            itemView.ageLayout,
                            Color.parseColor("#FF6596"),
                            itemSpacing
                        )
                        itemView.sexView.setImageResource(R.mipmap.icon_gril)
                    }

                    itemView.ageView.text = headerEntity.age

                    if (TextUtils.isEmpty(headerEntity.height)) {
                        itemView.heightView.visibility = View.GONE
                    } else {
                        itemView.heightView.visibility = View.VISIBLE
                        itemView.heightView.text = headerEntity.height
                    }

                    if (TextUtils.isEmpty(headerEntity.education)) {
                        itemView.educationView.visibility = View.GONE
                    } else {
                        itemView.educationView.visibility = View.VISIBLE
                        itemView.educationView.text = headerEntity.education
                    }

                    itemView.optionView.text = mContext.getString(com.pelmevex.app69098.R.string.sayhi)

                    // Listeners are set again on each bind so they capture this position's
                    // headerEntity and not the user of an earlier bind on a recycled holder.
                    itemView.closeView.setOnClickListener {
                        onCloseClick(it)
                    }

                    itemView.optionView.setOnClickListener {
                        onSayHiClick(headerEntity, it)
                    }

                    itemView.itemView.setOnClickListener {
                        onItemClick(headerEntity, it)
                    }
                } else {
                    // Without user data the recycled holder is reset. Removing the listeners stops
                    // taps from acting on the user shown in that holder before.
                    itemView.nameView.text = ""
                    itemView.avatarView.setImageResource(R.mipmap.icon_default_avatar)
                    itemView.closeView.setOnClickListener(null)
                    itemView.optionView.setOnClickListener(null)
                    itemView.itemView.setOnClickListener(null)
                }

                // Joins two parts around " · ". For example, with times_desc "seen 12 times" (13
                // characters), the first digit run "12" at 5 to 7 gets the violet span. The gray
                // span then runs from 13 + 3 = 16, just past the separator, to the end.
                val num = itemBean?.times_desc + " · " + itemBean?.last_access_desc

                val builder = SpannableStringBuilder(num)
                val redSpan = ForegroundColorSpan(Color.parseColor("#757BF7"))
                val pattern = Pattern.compile("[0-9]+")
                // Passing a null times_desc throws here. The catch below then logs it and leaves
                // numView's text empty for this bind.
                val matcher = pattern.matcher(itemBean?.times_desc)

                if (matcher.find()) {
                    builder.setSpan(
                        redSpan,
                        matcher.start(),
                        matcher.start() + matcher.group().length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // The start offset adds 3 for the three characters of the " · " separator, so only
                // the last-access part is grayed.
                val grayLightSpan = ForegroundColorSpan(Color.parseColor("#999999"))
                builder.setSpan(
                    grayLightSpan,
                    (itemBean?.times_desc?.length ?: 0) + 3,
                    num.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                itemView.numView.text = builder
            } catch (e: Exception) {
                e.printStackTrace()
                itemView.numView.text = ""
            }
        } else {
            val footHolder = holder as FooterHolder
            updateFooterState(footHolder)
        }
    }

    fun updateFooterState(viewHolder: FooterHolder) {
        // Each branch sets all four views, because a recycled footer may still show an earlier
        // state. Values other than 1103 to 1106 leave the views as they were.
        when (footerState) {
            1103 -> {
                viewHolder.progressBar.visibility = View.VISIBLE
                viewHolder.loadMoreView.visibility = View.GONE
                viewHolder.noMoreView.visibility = View.GONE
                viewHolder.againView.visibility = View.GONE
            }
            1104 -> {
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.loadMoreView.visibility = View.VISIBLE
                viewHolder.noMoreView.visibility = View.GONE
                viewHolder.againView.visibility = View.GONE
                viewHolder.loadMoreView.setOnClickListener {
                    onLoadMoreClick(it)
                }
            }
            1105 -> {
                viewHolder.loadMoreView.visibility = View.GONE
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.noMoreView.visibility = View.VISIBLE
                viewHolder.againView.visibility = View.GONE
            }
            1106 -> {
                viewHolder.loadMoreView.visibility = View.GONE
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.noMoreView.visibility = View.GONE
                viewHolder.againView.visibility = View.VISIBLE
                viewHolder.againView.setOnClickListener {
                    onAgainClick(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any unknown view type falls back to the user card layout.
        if (viewType == itemViewType) {
            val view = inflater.inflate(R.layout.item_dating_footprint, parent, false)
            return ItemHolder(view)
        } else if (viewType == footerViewType) {
            val view = inflater.inflate(R.layout.item_footer, parent, false)
            return FooterHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_dating_footprint, parent, false)
            return ItemHolder(view)
        }
    }

    fun getType(): Int {
        return type
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun setData(list: MutableList<MeetRecordListEntity>?) {
        data = list
        notifyDataSetChanged()
    }

    /**
     * 请求打招呼
     */
    fun requestSayHi(userBean: DatingHomeHeaderEntity) {
        // Fetches the greeting options for this user. Any code other than 0 is ignored, so nothing
        // shows on failure. A non-empty list opens the dialog, and otherwise the response text is
        // shown as a toast.
        DatingHiUtil.requestHiList(userBean.user_id?.toInt() ?: 0) { entity, code ->
            if (code == 0) {
                if (entity?.data != null && entity.data.isNotEmpty()) {
                    val dialog = DatingHiDialog(mContext, "DatingFootprintActivity")
                    dialog.showDialog(
                        userBean.user_id?.toInt() ?: 0,
                        entity.data as MutableList<PaiHiEntity.PaiHiData>,
                        userBean.avatar,
                        userBean.username,
                        (userBean.is_vip() == 1)
                    )
                } else {
                    Toast.makeText(mContext, "${entity?.text}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * 关闭打招呼
     */
    private fun onCloseClick(view: View) {
    }

    /**
     * 打招呼
     */
    private fun onSayHiClick(bean: DatingHomeHeaderEntity, view: View) {
        // A tap that FastClickUtil reports as too quick after the last one is dropped, so one
        // double tap cannot send two greeting requests.
        if (FastClickUtil.isFastClick()) {
            return
        }
        // Users who are not logged in go to login, and no greeting request is made.
        if (!UserManager.getInstance().isLogin()) {
            ChatLauncher.toLogin()
        } else {
            requestSayHi(bean)
        }
    }

    /**
     * 点击 item
     */
    private fun onItemClick(bean: DatingHomeHeaderEntity, view: View) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        val intent = Intent(mContext, DatingHomeActivity::class.java)
        // The id is put into the extra as a string through the template, so DatingHomeActivity
        // must read it as a string.
        intent.putExtra("user_id", "${bean.user_id}")
        mContext.startActivity(intent)
    }

    /**
     * 加载更多
     */
    private fun onLoadMoreClick(v: View) {
        // Sends the same code, 1104, that marks the load-more footer state. The host's Handler
        // must fetch the next page and then call setFooterState and addData.
        handler.sendEmptyMessage(1104)
    }

    /**
     * 在试一次
     */
    private fun onAgainClick(v: View) {
        // Code 1106 matches the retry footer state, so the host can tell a retry apart from a
        // normal load more.
        handler.sendEmptyMessage(1106)
    }

    fun setFooterState(type: Int) {
        footerState = type
        // Redraws only the last row, where the footer lives. With 10 records that is position 10.
        notifyItemChanged(itemCount - 1)
    }

    /**
     * Inner, not nested, because its init block reads the adapter's itemSpacing.
     */
    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var closeView: ImageView =
            itemView.findViewById(R.id.iv_close_dating_footprint)
        var optionView: TextView =
            itemView.findViewById(R.id.tv_option_dating_footprint)
        var avatarView: ImageView =
            itemView.findViewById(R.id.avatar_item_dating_footprint)
        var nameView: TextView =
            itemView.findViewById(R.id.name_item_dating_footprint)
        var vipView: ImageView =
            itemView.findViewById(R.id.vip_item_dating_footprint)
        var ageLayout: LinearLayout =
            itemView.findViewById(R.id.ll_age_dating_footprint)
        var sexView: ImageView =
            itemView.findViewById(R.id.iv_sex_dating_footprint)
        var ageView: TextView =
            itemView.findViewById(R.id.age_item_dating_footprint)
        var heightView: TextView =
            itemView.findViewById(R.id.height_item_dating_footprint)
        var educationView: TextView =
            itemView.findViewById(R.id.education_item_dating_footprint)
        var numView: TextView =
            itemView.findViewById(R.id.num_item_dating_footprint)

        /**
         * These colors are the same for every row, so they are set once per holder here and not on
         * each bind.
         */
        init {
            ViewBgUtil.setShapeBg(heightView, Color.parseColor("#7C92FC"), itemSpacing)
            ViewBgUtil.setShapeBg(educationView, Color.parseColor("#469BFC"), itemSpacing)
        }
    }

    /**
     * Nested class with no reference to the adapter. Its four state views are shown or hidden by
     * updateFooterState.
     */
    class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.pro_footer)
        var noMoreView: TextView = itemView.findViewById(R.id.tv_footer_nomore)
        var againView: TextView = itemView.findViewById(R.id.tv_footer_again)
        var loadMoreView: TextView = itemView.findViewById(R.id.tv_footer_loadmore)
        var footerLayout: LinearLayout = itemView.findViewById(R.id.ll_footer)
    }
}
