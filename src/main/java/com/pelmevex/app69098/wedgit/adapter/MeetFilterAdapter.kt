/*
 * Lists the meet filter groups, one row per ListOptionsEntity. A row whose name is "habitation"
 * shows a location line with a picker dialog and a relocate action. Every other row hosts a nested
 * grid of options driven by MeetFilterItemAdapter. Some option rows also get a collapse/expand
 * toggle, based on the row name and option count. Picks from the dialog, the relocate button and
 * the nested grids all go out through FilterClickListener. setData replaces the list and rebinds
 * everything.
 */
package com.pelmevex.app69098.wedgit.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.app69098.R
import com.pelmevex.app69098.wedgit.dialog.address.AddressPickerDialog
import com.pelmevex.app69098.entity.my.MakeFriendsData.ListOptionsEntity
import com.pelmevex.app69098.entity.my.MakeFriendsData.OptionsEntity

/**
 * defultpro and defultcity supply the text first shown in the habitation row and the picker's
 * starting values. click receives every pick made in any row.
 */
class MeetFilterAdapter(
    private var context: Context,
    private var defultpro: String,
    private var defultcity: String,
    private var click: FilterClickListener
) :
    RecyclerView.Adapter<MeetFilterAdapter.ItemHold>() {
    /**
     * Stays null until setData is called; getItemCount reports 0 while it is null.
     */
    private var items: List<ListOptionsEntity>? = null

    /**
     * onAddressPicked gets the string chosen in the address dialog. onLocationClick gets the row's
     * location TextView, so the receiver can write a new place into it. onOptionPicked forwards
     * the option tapped in a nested grid.
     */
    interface FilterClickListener {
        fun onAddressPicked(addr: String)
        fun onLocationClick(tv: TextView)
        fun onOptionPicked(bean: OptionsEntity?)
    }

    private var addressDialog: AddressPickerDialog? = null

    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameText: TextView = itemView.findViewById(R.id.tv_name_item_meet_filter)
        var menuText: TextView = itemView.findViewById(R.id.tv_menu_item_meet_filter)
        var lineView: View = itemView.findViewById(R.id.line_item_meet_filter)
        var rootLocationLayout: LinearLayout =
            itemView.findViewById(R.id.root_location_item_meet_filter)
        var locationLayout: LinearLayout =
            itemView.findViewById(R.id.ll_location_item_meet_filter)
        var locationText: TextView = itemView.findViewById(R.id.tv_location_item_meet_filter)
        var againLocationLayout: LinearLayout =
            itemView.findViewById(R.id.ll_again_location_item_meet_filter)
        var recyclerView: RecyclerView = itemView.findViewById(R.id.rv_item_meet_filter)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemHold, position: Int) {
        val bean = items?.get(position)
        // This is a substring test, so names such as "want_height" or "income" both count and get
        // the 3-column grid. A null bean or name gives false.
        val isHeightOrIncome = bean?.name?.contains("height") == true || bean?.name?.contains("income") == true
        var filterAdapter: MeetFilterItemAdapter? = null
        if (bean?.name.equals("habitation")) {
            holder.rootLocationLayout.visibility = View.VISIBLE
            holder.recyclerView.visibility = View.GONE
            // When province and city are equal, only one is shown. "A"/"A" shows "A", while
            // "A"/"B" shows "AB".
            if (defultcity == defultpro){
                holder.locationText.text = defultpro
            }else {
                holder.locationText.text = defultpro + defultcity
            }
            holder.locationLayout.setOnClickListener {
                // The dialog is built on the first click and reused afterwards. Its defaults are
                // the ones from that first click; its listener targets the holder clicked last.
                if (addressDialog == null) {
                    val dialog = AddressPickerDialog(context, defultpro, defultcity)
                    addressDialog = dialog
                }
                addressDialog?.setOnAddressSelectListener {
                    holder.locationText.text = it
                    click.onAddressPicked(it)
                }
                addressDialog?.show()
            }
            // The text view itself is passed on, so the listener can update this row's location
            // directly.
            holder.againLocationLayout.setOnClickListener {
                click.onLocationClick(holder.locationText)
            }
        } else {
            holder.rootLocationLayout.visibility = View.GONE
            holder.recyclerView.visibility = View.VISIBLE
            // Height and income rows use 3 columns; all other option rows use 4.
            if (isHeightOrIncome) {
                holder.recyclerView.layoutManager = GridLayoutManager(context, 3)
            } else {
                holder.recyclerView.layoutManager = GridLayoutManager(context, 4)
            }
            // A new inner adapter is made on every bind, with the row's name and desc. It copies
            // them onto each option so the option passed to onOptionPicked carries its group.
            filterAdapter = MeetFilterItemAdapter(context, bean?.name,bean?.desc) {
                click.onOptionPicked(it)
            }

            holder.recyclerView.adapter = filterAdapter
            filterAdapter.setData(bean?.options)
        }
        // The toggle appears if either flag holds. For example, "income" with 7 options trips the
        // first flag. "age" with 9 options trips the second; with 8 options it trips neither. For
        // habitation rows filterAdapter is null, so both flags are false.
        val canExpandFlag = isHeightOrIncome && filterAdapter != null && filterAdapter.itemCount > 6
        val canExpandFlagHeight = !bean?.name.equals("want_height") && filterAdapter != null && filterAdapter.itemCount > 8
        // When the toggle is hidden, the grid stays visible with no way to collapse it.
        if (bean?.name == "habitation" || (!canExpandFlag&&!canExpandFlagHeight)) {
            holder.menuText.visibility = View.GONE
            holder.lineView.visibility = View.GONE
        } else {
            holder.menuText.visibility = View.VISIBLE
            holder.lineView.visibility = View.GONE
            holder.menuText.text = context.getString(R.string.plate_collapse)
            // Each bind starts expanded with the collapse label. Tapping hides the grid, shows the
            // divider and switches to the expand label; tapping again reverses this.
            holder.menuText.setOnClickListener {
                if (holder.recyclerView.visibility == View.VISIBLE) {
                    holder.recyclerView.visibility = View.GONE
                    holder.lineView.visibility = View.VISIBLE
                    holder.menuText.text = context.getString(R.string.plate_expand)
                } else {
                    holder.recyclerView.visibility = View.VISIBLE
                    holder.lineView.visibility = View.GONE
                    holder.menuText.text = context.getString(R.string.plate_collapse)
                }
            }
        }
        // The group title comes from desc, not name. name is only used above to choose the layout.
        holder.nameText.text = bean?.desc

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHold {
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.item_meetfilters, parent, false)
        return ItemHold(itemView)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ListOptionsEntity>?) {
        // Rebinds every row, which also recreates each nested adapter and resets any collapsed row
        // to expanded.
        this.items = data
        notifyDataSetChanged()
    }
}
