/*
 * Shows one announcement row with an icon, its text and, when the entity allows it, a close
 * button. The entity is fixed at construction and the row count is always one, so the row appears
 * even when the announcement is empty. Tapping close stores false under "show_meet_notice" and
 * posts "close_meet_notice" on the application bus, leaving any hiding of the notice to code that
 * reacts to those.
 */
package com.pelmevex.app69098.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import android.support.v7.widget.RecyclerView

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.pelmevex.app69098.MyApplication
import com.pelmevex.app69098.R
import com.pelmevex.app69098.entity.home.DatingAnnouncementEntity
import com.qianfanyun.base.module.base.QfModuleAdapter

import com.wangjing.imageloader.DisplayOptions
import com.wangjing.imageloader.ImageLoader

import com.wangjing.utilslibrary.PreferenceHelper

/**
 * 交友模块公告栏
 */
class JiaoyouFragmentNoticeAdapter(mContext: Context, announcementEntity: DatingAnnouncementEntity) :
        QfModuleAdapter<DatingAnnouncementEntity, JiaoyouFragmentNoticeAdapter.ItemHold>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(mContext)
    private val entity = announcementEntity

    companion object {
        fun onCloseMeetNoticeClick(view: View) {
            // The flag is written before the bus event is posted.
            PreferenceHelper.getInstance().putBoolean("show_meet_notice", false)
            MyApplication.getBus().post("close_meet_notice")
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        // There is no check on the entity's content, so an announcement with no text still takes
        // up a row.
        return 1
    }

    override fun getEntity(): DatingAnnouncementEntity {
        return entity
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHold {
        val view = layoutInflater.inflate(R.layout.item_jiaoyou_notice, parent, false)
        return ItemHold(view)
    }

    override fun bindData(holder: ItemHold, position: Int, offsetTotal: Int) {
        // A null icon is passed as an empty string, and the same tip image is used as both
        // placeholder and error image.
        ImageLoader.loadImage(holder.icon, entity.icon ?: "", DisplayOptions.placeholder(R.mipmap.ic_tip).error(R.mipmap.ic_tip).dontAnimate().build())
        holder.content.text = entity.content
        // Only show_close equal to 1 shows the button; 0 or any other value hides it, and then no
        // click listener is set.
        if (entity.show_close != 1) {
            holder.closeIcon.visibility = View.GONE
        } else {
            holder.closeIcon.visibility = View.VISIBLE
            holder.closeIcon.setOnClickListener {
                onCloseMeetNoticeClick(it)
            }
        }

    }


    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: ImageView = itemView.findViewById(R.id.iv_tip_jiaoyou)
        var content: TextView = itemView.findViewById(R.id.tv_tip_jiaoyou)
        var closeIcon: ImageView = itemView.findViewById(R.id.iv_close_tip_jiaoyou)
    }
}
