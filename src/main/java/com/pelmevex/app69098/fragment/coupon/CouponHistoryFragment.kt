/*
 * Shows a paged coupon-history list for one type, fetched from CouponService through HttpClient.
 * initViews reads the type from the arguments, sets up the list, pull-to-refresh and a scroll
 * listener, then shows the loading view and requests page 1. loadData sets isLoading and enqueues
 * the request. Its callback fills or appends to the adapter and sets the footer state and hasMore,
 * and onAfter stops the refresh spinner and clears isLoading. The page, hasMore and isLoading
 * fields are shared by the refresh, retry, adapter-callback and scroll paths.
 */
package com.pelmevex.app69098.fragment.coupon

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelmevex.app69098.api.CouponService

import com.pelmevex.app69098.callback.HttpCallback

import com.pelmevex.app69098.R
import com.pelmevex.app69098.databinding.FragmentCouponHistoryBinding
import com.pelmevex.app69098.fragment.adapter.CouponHistoryAdapter
import com.qianfanyun.base.BaseFragment
import com.qianfanyun.base.base.FragmentBindingDelegate
import com.pelmevex.app69098.entity.BaseResponseEntity
import com.qianfanyun.base.entity.CouponBean

import com.pelmevex.app69098.base.http.HttpClient

import retrofit2.Call

class CouponHistoryFragment(): BaseFragment() {
    private val binding: FragmentCouponHistoryBinding by FragmentBindingDelegate {
        // 通过反射调用绑定类的 bind(View) 方法创建 binding
        FragmentCouponHistoryBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, viewRoot) as FragmentCouponHistoryBinding
    }


    private lateinit var bodyAdapter: CouponHistoryAdapter

    /**
     * Page number sent with each request, starting at 1; pull-to-refresh resets it, and a further
     * load increments it before calling loadData.
     */
    private var page: Int=1

    /**
     * Set false once a response brings 6 or fewer items; the scroll listener asks for another page
     * only while this is true.
     */
    private var hasMore:Boolean=true

    private var type:Int=0

    private lateinit var bodyManager:LinearLayoutManager

    /**
     * True from the start of loadData until onAfter runs, so scrolling cannot start a second
     * request while one is in flight.
     */
    private var isLoading:Boolean=false

    // The type goes into the arguments, which the system keeps when it recreates the fragment.
    constructor(type:Int): this() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    private fun loadData(){
        isLoading=true
        val call =HttpClient.getInstance().create(CouponService::class.java).getCouponHistory(type,page)
        call.enqueue(object : HttpCallback<BaseResponseEntity<List<CouponBean>>>() {
            override fun onSuc(t: BaseResponseEntity<List<CouponBean>>?) {
                if (mLoadingView != null && mLoadingView.isLoadingShown()) {
                    mLoadingView.dismissLoadingView()
                }
                // On page 1 a non-empty list replaces the adapter content, while a null or empty
                // list shows the empty state instead.
                if (page == 1) {
                    if (!t?.data.isNullOrEmpty()) {
                        bodyAdapter.setData(t?.data as MutableList<CouponBean>)
                    }else{
                        mLoadingView.showEmpty(false)
                    }
                } else {
                    bodyAdapter.addData(t?.data as MutableList<CouponBean>?)
                }
                // 更新列表底部的加载状态
                t?.data?.let {
                    // More than 6 items (e.g. 10) sets footer state 1104 and expects another page;
                    // 6 or fewer (e.g. 4) sets 1105 and stops scroll loading.
                    if (it.size > 6) {
                        bodyAdapter.setFooterState(1104)
                        hasMore = true
                    } else {
                        bodyAdapter.setFooterState(1105)
                        hasMore = false
                    }
                }

            }

            override fun onFail(call: Call<BaseResponseEntity<List<CouponBean>>>?, t: Throwable?, httpCode: Int) {
                showError(httpCode)
            }

            override fun onOtherRet(t: BaseResponseEntity<List<CouponBean>>?, ret: Int) {
                showError(ret)
            }

            override fun onAfter() {
                binding.swipeRefreshLayout.isRefreshing=false
                isLoading=false
            }
        })
    }

    private fun showError(code:Int){
        mLoadingView.showFailed(false, code)
        // Retrying reloads the current page, since page is not changed here.
        mLoadingView.setOnFailedClickListener { loadData() }
    }


    override fun getLayoutId()= R.layout.fragment_coupon_history

    override fun initViews() {
        type = arguments?.getInt("type", 0) ?: 0
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light)
        bodyManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager=bodyManager
        // The page advances only when the adapter holds more than one item; with one item or none,
        // the same page is requested again.
        bodyAdapter= CouponHistoryAdapter(mContext,type){
            if (bodyAdapter.itemCount>1){
                page++
            }
            loadData()
        }
        binding.recyclerView.adapter=bodyAdapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            page=1
            loadData()
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Adding 1 turns the last fully visible index into a count: with 10 items, index 9
                // gives 10, which equals itemCount, so the end of the list is on screen.
                val lastComplateVisibilityItemPosition =bodyManager.findLastCompletelyVisibleItemPosition()+1// 获得当前屏幕显示的最后一个item的position
                val itemCount = bodyAdapter.getItemCount()
                // A new page is requested only after scrolling stops, no request is running, more
                // pages are expected and the loading view is showing no state.
                if (lastComplateVisibilityItemPosition == itemCount && newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading && hasMore && !mLoadingView.isShowingState() ) {
                    bodyAdapter.setFooterState(1103)
                    page++
                    loadData()
                }
            }
        })
        mLoadingView.showLoading(false)
        //加载数据
        loadData()
    }
}
