/*
 * Shows one filter group's options as single-select chips, where an option with enable == 1 counts
 * as selected. Binding stamps the group's name and desc onto each OptionsEntity and styles it as
 * selected (purple text, tinted fill, stroke) or unselected (grey fill). A tap on an unselected
 * option marks it, clears every other option in the same list, refreshes the grid and passes the
 * option to itemclick. The flags are written into the list given to setData, so the caller's
 * objects hold the selection.
 */
package com.pelmevex.app69098.wedgit.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.app69098.R
import com.pelmevex.app69098.entity.my.MakeFriendsData.OptionsEntity
import com.pelmevex.app69098.util.DensityUtil
import com.wangjing.utilslibrary.ViewBgUtil

class MeetFilterItemAdapter(
    private var context: Context,
    private var names: String?,
    private var des: String?,
    private var itemclick: (OptionsEntity?) -> Unit
) : RecyclerView.Adapter<MeetFilterItemAdapter.ItemHold>() {
    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.tv_item_meet_filter)
        /**
         * Gives each new chip the grey background at once; onBindViewHolder then overwrites it
         * according to enable.
         */
        init {
            ViewBgUtil.setShapeBg(textView, Color.parseColor("#F2F2F2"),
                DensityUtil.dp2px(context, 20f))
        }
    }

    private var items: List<OptionsEntity>? = null
    private var cornerRadius: Int = DensityUtil.dp2px(context, 20f)
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Every option except index gets enable 0, and index itself is left as the caller set it. A
     * full refresh then restyles all chips.
     */
    private fun selectItem(index: Int) {
        var size = items?.size ?: 0
        for (i in 0 until size) {
            if (i != index) {
                items?.get(i)?.let { it.enable = 0 }
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemHold, position: Int) {
        val bean = items?.get(position)
        // Because these fields are set here, an option only carries its group's name and desc
        // after it has been bound.
        bean?.let { it.name = names }
        bean?.let { it.desc = des }
        holder.textView.text = bean?.text
        // The fill is the stroke colour with alpha 0x1a in #AARRGGBB form, which makes it a faint
        // tint of the text colour.
        if (bean?.enable == 1) {
            holder.textView.setTextColor(Color.parseColor("#757BF7"))
            ViewBgUtil.setShapeBgWithStroke(
                holder.textView,
                Color.parseColor("#1a757BF7"),
                cornerRadius,
                Color.parseColor("#757BF7"),
                DensityUtil.dp2px(context, 0.5f)
            )
        } else {
            holder.textView.setTextColor(Color.parseColor("#222222"))
            ViewBgUtil.setShapeBg(holder.textView, Color.parseColor("#F2F2F2"), cornerRadius)
        }

        holder.textView.setOnClickListener {
            // Tapping the chip that is already selected does nothing, so itemclick never fires
            // twice for the same pick.
            if (bean?.enable == 1) {
                return@setOnClickListener
            }
            bean?.let { it.enable = 1 }
            // This uses the position captured at bind. The flag must be set before selectItem,
            // which skips this index and clears all the others.
            selectItem(position)
            itemclick.invoke(bean)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHold {
        val itemView: View =
            LayoutInflater.from(context).inflate(R.layout.item_meetfilter, parent, false)
        return ItemHold(itemView)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<OptionsEntity>?) {
        this.items = data
        notifyDataSetChanged()
    }


}
