/*
 * Shows a paged coupon list under a horizontal filter menu, with pull-to-refresh, loading on
 * scroll and an edit mode for deleting coupons in batches. Every request goes through loadCoupons,
 * which sends type, filterType and page. When page is 1 the response replaces the list, otherwise
 * it is appended, and each response also refills the menu. The code treats one row of the list
 * adapter's count as something other than a coupon, so itemCount - 1 is used as the number of
 * coupons. Edit mode turns the menu off until the user cancels or a delete succeeds.
 */
package com.pelmevex.app69098.fragment.coupon

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelmevex.app69098.R
import com.pelmevex.app69098.activity.coupon.CouponHistoryActivity
import com.pelmevex.app69098.databinding.FragmentCouponBinding
import com.pelmevex.app69098.fragment.adapter.CouponListAdapter
import com.pelmevex.app69098.fragment.adapter.CouponMenuAdapter
import com.qianfanyun.base.BaseFragment
import com.qianfanyun.base.base.FragmentBindingDelegate
import com.pelmevex.app69098.entity.BaseResponseEntity
import com.qianfanyun.base.entity.CouponEntity
import com.wangjing.utilslibrary.FastClickUtil

import com.pelmevex.app69098.api.CouponService

import com.pelmevex.app69098.callback.HttpCallback

import com.pelmevex.app69098.base.http.HttpClient

import retrofit2.Call

class AllCouponFragment : BaseFragment() {
    /**
     * Called only after a successful delete, so the host can refresh its tab counts.
     */
    private var updateTabNum :(()->Unit)? = null
    private val binding by FragmentBindingDelegate {
        // the generated bind method is looked up by its name
        FragmentCouponBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, viewRoot) as FragmentCouponBinding
    }
    /**
     * Read from the "type" argument in init and sent with every list request.
     */
    var type = 0
    /**
     * Taken from the tapped menu item's type, with null becoming 0.
     */
    private var filterType = 0
    /**
     * True from the start of a request until onAfter, and the scroll listener checks it so loads
     * do not overlap.
     */
    private var loading = false
    /**
     * Set from the latest response: more than 6 items means true.
     */
    private var hasMore = true
    private var page = 1
    lateinit var menuAdapter: CouponMenuAdapter

    lateinit var bodyAdapter: CouponListAdapter

    fun setUpdateTabNum(updateTabNum: () -> Unit) {
        this.updateTabNum = updateTabNum
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_coupon
    }

    override fun init() {

        // If the arguments or the key are missing, type is 0.
        type = arguments?.getInt("type", 0) ?: 0

        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light)

        val menuLinearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMenu.layoutManager = menuLinearLayoutManager
        menuAdapter = CouponMenuAdapter(mContext) {
            val size = bodyAdapter.itemCount
            // When there are no coupons under filter 0, a tap only shows a toast. For example,
            // itemCount 1 gives num 0, so nothing reloads.
            val num = size - 1
            // an empty list under another filter may still switch back
            if (num <= 0 && filterType == 0) {
                Toast.makeText(mContext, "暂无数据", Toast.LENGTH_SHORT).show()
                return@CouponMenuAdapter
            } else {
                // The page is reset before the new filter is stored, so the reload starts from the
                // first page of that filter.
                page = 1
                filterType = it.type ?: 0
                loadCoupons()
            }
        }
        binding.rvMenu.adapter = menuAdapter

        val bodyLinearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rvCoupon.layoutManager = bodyLinearLayoutManager
        // The first callback gets the selected count. For example, with 3 coupons itemCount is 4,
        // so selecting all 3 makes num + 1 == 4 and ticks select-all.
        bodyAdapter = CouponListAdapter(mContext, { num ->
            if (num > 0) {
                if (num + 1 == bodyAdapter.itemCount) {
                    allSelected = true
                    binding.ivSelectAll.setImageResource(R.mipmap.select_vip_card)
                } else {
                    allSelected = false
                    binding.ivSelectAll.setImageResource(R.mipmap.icon_checkbox_unselect)
                }
                binding.tvDelete.isEnabled = true
                binding.tvDelete.text = getString(R.string.forum_delete) + "(" + num + ")"
            } else {
                // With no selection, the delete button is turned off and select-all is cleared.
                allSelected = false
                updateDeleteButton(false, 0)
            }

        }, {
            // The page moves forward only when coupons exist. With an empty list, this callback
            // reloads the same page.
            if (bodyAdapter.itemCount > 1) {
                page++
            }
            loadCoupons()
        })
        binding.rvCoupon.adapter = bodyAdapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
        binding.rvCoupon.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lastVisibleItemPosition = bodyLinearLayoutManager.findLastCompletelyVisibleItemPosition()
                // This triggers only when the last fully visible row is the last adapter row, for
                // example position 10 when itemCount is 11.
                if (lastVisibleItemPosition + 1 == bodyAdapter.itemCount) {
                    //最后一项
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading && hasMore) {
                        // The load is also skipped while the loading view is busy. The footer
                        // switches to loading before the page moves forward.
                        if (!loadingView.isLoading()) {
                            bodyAdapter.setFooterState(1103)
                            page += 1
                            loadCoupons()
                        }
                    }
                }


            }
        })
        binding.tvHistory.setOnClickListener { this.onHistoryClick(it) }
        binding.tvManage.setOnClickListener { this.onDeleteClick(it) }
        binding.llSelectAll.setOnClickListener { this.onSelectAllClick(it) }
        binding.tvCancel.setOnClickListener { this.onCancelClick(it) }
        binding.tvDelete.setOnClickListener { this.onBatchDeleteClick(it) }
        // The loading view shown here is dismissed by the first successful response.
        loadingView.showLoading(false)
        loadCoupons()

    }

    private fun onRefresh() {
        // Refreshing keeps the current filter and only rewinds the page, so the response replaces
        // the list.
        page = 1
        loadCoupons()
    }



    private fun onHistoryClick(view: View) {
        if(FastClickUtil.isFastClick()){
            return
        }
        startActivity(Intent(mContext, CouponHistoryActivity::class.java))
    }

    private fun onDeleteClick(view: View) {
        if(FastClickUtil.isFastClick()){
            return
        }
        val size = bodyAdapter.itemCount
        val num = size - 1
        // Edit mode needs at least one coupon (itemCount above 1).
        if (num <= 0) {
            Toast.makeText(mContext, "暂无数据可操作", Toast.LENGTH_SHORT).show()
            return
        }
        // The panel and edit mode are turned on only if they are hidden, while the menu is turned
        // off on every tap so the filter cannot change during selection.
        if (binding.llDelete.visibility == View.GONE) {
            binding.llDelete.visibility = View.VISIBLE
            bodyAdapter.setEditMode(true)
        }
        menuAdapter.setItemClickable(false)
    }


    private fun onSelectAllClick(view: View?) {

        if (allSelected) {
            allSelected = false
            updateDeleteButton(false, 0)
        } else {
            allSelected = true
            // The count shown is itemCount - 1, the number of coupons.
            updateDeleteButton(true, bodyAdapter.itemCount - 1)
        }
        bodyAdapter.setAllSelected(allSelected)
    }

    private fun onCancelClick(view: View?) {
        // Leaves edit mode completely: clears the button, the flag and the selection, and turns
        // the menu back on.
        updateDeleteButton(false, 0)
        allSelected = false
        binding.llDelete.visibility = View.GONE
        bodyAdapter.setEditMode(false)
        bodyAdapter.setAllSelected(false)
        menuAdapter.setItemClickable(true)
    }

    private fun onBatchDeleteClick(view: View?) {
        if(FastClickUtil.isFastClick()){
            return
        }
        deleteCoupons()
    }

    private fun deleteCoupons() {
        // Sends the adapter's selected ids in one request.
        val ids = bodyAdapter.getSelectedIds()
        HttpClient.getInstance().create(CouponService::class.java).deleteCoupon(ids).enqueue(object : HttpCallback<BaseResponseEntity<String>>() {
            override fun onSuc(response: BaseResponseEntity<String>?) {
                Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show()
                // The selected rows are removed only after the server reports success.
                bodyAdapter.removeSelected()
                updateDeleteButton(false,0)
                // If no coupon rows remain, the footer shows that there is no more data.
                if (bodyAdapter.itemCount <= 1) {
                    binding.llDelete.visibility = View.GONE
                    bodyAdapter.setFooterState(1105)
                }
                // Edit mode ends whatever is left. The tab-count callback runs last.
                allSelected = false
                binding.llDelete.visibility = View.GONE
                bodyAdapter.setEditMode(false)
                menuAdapter.setItemClickable(true)
                updateTabNum?.invoke()
            }

            override fun onOtherRet(response: BaseResponseEntity<String>?, ret: Int) {
                // If the request fails, only a toast is shown, so edit mode and the selection stay
                // as they were.
                Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show()
            }

            override fun onAfter() {
            }

            override fun onFail(call: Call<BaseResponseEntity<String>>?, t: Throwable?, httpCode: Int) {
                Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show()
            }


        })

    }

    private var allSelected = false


    /**
     * With canDelete true, the label gets the count appended, for example "(3)", and the button is
     * on. Otherwise the plain label is shown and the button is off.
     */
    fun updateDeleteButton(canDelete: Boolean, size: Int) {
        if (canDelete) {
            binding.ivSelectAll.setImageResource(R.mipmap.select_vip_card)
            binding.tvDelete.isEnabled = true
            binding.tvDelete.text = getString(R.string.forum_delete) + "(" + size + ")"
        } else {
            binding.ivSelectAll.setImageResource(R.mipmap.icon_checkbox_unselect)
            binding.tvDelete.isEnabled = false
            binding.tvDelete.text = getString(R.string.forum_delete)
        }

    }

    // Footer states: 1103 loading more, 1104 more data available, 1105 no more data
    fun loadCoupons() {
        // Cleared again in onAfter.
        loading = true
        HttpClient.getInstance().create(CouponService::class.java).getCouponList(type, filterType, page).enqueue(object : HttpCallback<BaseResponseEntity<CouponEntity>>() {
            override fun onSuc(response: BaseResponseEntity<CouponEntity>?) {
                loadingView?.let {
                    if (it.isShowing()) {
                        it.dismissLoadingView()
                    }
                }
                // The menu is refilled from "order" on every successful response, when that field
                // is present.
                response?.data?.order?.let {
                    menuAdapter.setData(it)
                }

                if (page == 1) {
                    // An empty or null first page sets the footer to no more data and stops
                    // further loading on scroll.
                    if (response?.data?.list.isNullOrEmpty()) {
                        bodyAdapter.setData(response?.data?.list)
                        bodyAdapter.setFooterState(1105)
                        hasMore = false
                    } else {
                        bodyAdapter.setData(response?.data?.list)
                    }
                } else {
                    // Pages after the first are appended to the list.
                    bodyAdapter.addData(response?.data?.list)
                }

                response?.data?.list?.let {
                    // 7 or more items sets the footer to more and allows another load, while 6 or
                    // fewer ends paging. A null list leaves the footer and hasMore unchanged.
                    if (it.size > 6) {
                        bodyAdapter.setFooterState(1104)
                        hasMore = true
                    } else {
                        bodyAdapter.setFooterState(1105)
                        hasMore = false
                    }
                }

            }

            override fun onOtherRet(response: BaseResponseEntity<CouponEntity>?, ret: Int) {
                // A non-success return code is shown through the failure view.
                showError(ret)
            }

            override fun onAfter() {
                // Stops the refresh spinner and clears loading, so scrolling can request the next
                // page again.
                binding.swipeRefreshLayout.isRefreshing = false
                loading = false
            }

            override fun onFail(call: Call<BaseResponseEntity<CouponEntity>>?, t: Throwable?, httpCode: Int) {
                showError(httpCode)
            }


        })
    }

    private fun onRetryClick(view: View) {
        loadCoupons()
    }

    fun showError(code: Int) {
        // The retry reloads with the current page and filter. A page that was moved forward before
        // a failed load stays moved forward.
        loadingView.showFailed(false, code)
        loadingView.setOnFailedClickListener {
            onRetryClick(it)
        }
    }
}
