/*
 * Shows a searchable, paged list of service centers and gives each row email, phone and map
 * actions. The list comes from ServiceCenterVM. A pull-to-refresh, a pause in typing in the search
 * box, or reaching the end of the list each request data with the current page and search term.
 * observer handles the ViewModel's LiveData result by appending rows to serviceCenterArrayList,
 * and the adapter is bound to that same list. onRefresh resets the page, the scroll listener and
 * the list first, so a new search replaces results rather than extending them.
 */
package com.lanvania.app.feature.home.presentation.find_service_center.ui

import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvania.app.R
import com.lanvania.app.base.BaseActivity
import com.lanvania.app.base.MasterAdapterPayload2
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.presentation.utils.DelayedTypingEditText
import com.lanvania.app.core.presentation.utils.MethodMaster.hide
import com.lanvania.app.core.presentation.utils.MethodMaster.setVisibility
import com.lanvania.app.core.presentation.utils.MethodMaster.show
import com.lanvania.app.core.presentation.utils.getMasterAdapter
import com.lanvania.app.core.presentation.utils.getTrimText
import com.lanvania.app.core.presentation.utils.logD
import com.lanvania.app.core.presentation.utils.openDialer
import com.lanvania.app.core.presentation.utils.openEmail
import com.lanvania.app.core.presentation.utils.openMap
import com.lanvania.app.core.presentation.utils.recyclerview.EndlessRecyclerViewScrollListener
import com.lanvania.app.databinding.ActivityFindServiceCenterBinding
import com.lanvania.app.databinding.AdapterServiceCenterBinding
import com.lanvania.app.feature.home.domain.model.ServiceCenterData
import com.lanvania.app.feature.home.presentation.find_service_center.viewmodel.ServiceCenterVM
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServiceCenterActivity : BaseActivity<ActivityFindServiceCenterBinding>() {
    private val serviceCenterVM: ServiceCenterVM by viewModel()
    internal val TAG = "ServiceCenterActivity"
    override fun getLayoutId(): Int = R.layout.activity_find_service_center

    override fun init() {
        binding.toolbar.title.text = getString(R.string.find_service_center)
        binding.toolbar.backPress.setOnClickListener {
            finish()
        }
        binding.swipeRefresh.setOnRefreshListener {
            onRefresh()
        }
        // A scroll listener is only created when the RecyclerView already has a layout manager;
        // otherwise endlessScrollListener stays null and no further pages are ever requested.
        binding.recyclerView.layoutManager?.let { layoutManager ->
            endlessScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager, layoutManager is LinearLayoutManager, false) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    "$TAG, onLoadMore, page:-$page".logD()
                    // Copies the listener's page into the activity field, because
                    // getServiceCenterList reads that field to build the request.
                    this@ServiceCenterActivity.page = page
                    binding.bottomLoading.show()
                    // Passing false keeps the swipe spinner off, since the bottom loader already
                    // shows progress for later pages.
                    getServiceCenterList(false)
                }
            }
        }
        endlessScrollListener?.let { binding.recyclerView.addOnScrollListener(it) }
        binding.searchEdt.setOnTypingModified(object : DelayedTypingEditText.OnTypingModified {
            override fun onIsTypingModified(view: EditText, isTyping: Boolean) {
                if (isTyping) {
                    "$TAG, onIsTypingModified: User started typing".logD()
                } else {
                    "$TAG, onIsTypingModified: User stopped typing".logD()
                    // Only a pause in typing triggers a search, and it always restarts from page 1
                    // with the current text.
                    onRefresh()
                }
            }

        })
        // The adapter must wrap serviceCenterArrayList before results arrive so that
        // getMasterAdapter finds it.
        setAdapter()
        getServiceCenterList()
        observer()
    }

    private fun observer() {
        serviceCenterVM.serviceCenterLiveData.observe(this) {
            when (it) {
                is ApiResult.Success -> {
                    binding.swipeRefresh.isRefreshing = false
                    binding.bottomLoading.hide()
                    try {
                        val data = it.data
                        // A null total_records is shown as "0".
                        binding.countTxt.text = getString(R.string.service_center_list_x, data.total_records ?: "0")
                        // The empty view is used only when the first page is empty; an empty later
                        // page leaves the rows already loaded in place.
                        if (data.data.isNullOrEmpty() && endlessScrollListener?.currentPage == 1) {
                            showEmptyView(getString(R.string.no_service_center_found), R.drawable.ic_empty_placeholder)
                            serviceCenterArrayList.clear()
                        } else {
                            hideEmptyView()
                            // Rows are appended, so page 2 follows page 1; the list is emptied
                            // only by onRefresh or by an empty first page.
                            data.data?.let { serviceCenters ->
                                serviceCenterArrayList.addAll(
                                    serviceCenters
                                )
                            }
                        }
                        // The whole accumulated list is handed to the adapter on every success.
                        binding.recyclerView.getMasterAdapter()?.addData(serviceCenterArrayList, 0, true)
                     } catch (e: JSONException) {
                        e.printStackTrace()
                        // Both loaders are stopped again here, before the error is reported.
                        binding.swipeRefresh.isRefreshing = false
                        binding.bottomLoading.hide()
                        onException(e.message, true)
                    }
                }
                is ApiResult.Loading -> {
                    // The bottom loader shows only for pages after the first. For example,
                    // currentPage 3 makes it visible and currentPage 1 hides it, because the first
                    // page uses the swipe spinner.
                    binding.bottomLoading.setVisibility(endlessScrollListener?.currentPage != 1)
                    hideEmptyView()
                }
                is ApiResult.Error -> {
                    binding.swipeRefresh.isRefreshing = false
                    binding.bottomLoading.hide()
                    onError(it.resCode, it.error, false, false, true)
                }
            }
        }
    }

    private fun onRefresh() {
        // The order matters: page and listener are reset to page 1 and the list is cleared before
        // the fetch, so the next success replaces the rows instead of appending to stale ones.
        page = 1
        endlessScrollListener?.reset()
        serviceCenterArrayList.clear()
        getServiceCenterList()
    }

    /**
     * Stays null when the RecyclerView has no layout manager at init time.
     */
    private var endlessScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * The same instance is shared with the adapter, so it is changed in place and never
     * reassigned.
     */
    private val serviceCenterArrayList = ArrayList<ServiceCenterData>()
    /**
     * A 1-based page number sent with each request, set by onLoadMore and reset by onRefresh.
     */
    var page = 1
    /**
     * The default true covers the first load and refreshes, while load-more passes false.
     */
    internal fun getServiceCenterList(showSwipeOnRefresh: Boolean = true) {
        if (showSwipeOnRefresh) binding.swipeRefresh.isRefreshing = true
        // With search text "pump" on page 2, the request map is term="pump", page="2".
        val params = mapOf(
            "term" to binding.searchEdt.getTrimText(),
            "page" to page.toString(),
        )
        serviceCenterVM.getServiceCenter(params)
    }

    private fun setAdapter() {
        // The binder runs for each visible row and sets its text and click handlers from that
        // row's item.
        binding.recyclerView.adapter = MasterAdapterPayload2(R.layout.adapter_service_center, serviceCenterArrayList, { viewHolder: RecyclerView.ViewHolder, data: ServiceCenterData?, position: Int ->
            val binding = AdapterServiceCenterBinding.bind(viewHolder.itemView)
            binding.nameTxt.text = data?.name
            binding.addressTxt.text = data?.address
            binding.emailTxt.text = data?.email
            binding.phoneTxt.text = data?.phone_number

            // on click listeners
            binding.emailTxt.setOnClickListener {
                // Opens an email with a preset subject and message, and does nothing when the row
                // has no email.
                data?.email?.let { emailId -> openEmail(activity, emailId, getString(R.string.service_inquire), getString(R.string.service_inquire_msg)) }
            }
            binding.phoneTxt.setOnClickListener {
                data?.phone_number?.let { phoneNumber -> openDialer(activity, phoneNumber) }
            }
            binding.viewOnMapBtn.setOnClickListener {
                // Does nothing when the row has no google_business_url.
                data?.google_business_url?.let { url -> openMap(url) }
            }
        })
    }
}
