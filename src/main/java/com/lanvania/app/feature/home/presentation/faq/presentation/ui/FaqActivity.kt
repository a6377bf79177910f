/*
 * Shows the FAQ list as numbered rows that expand and collapse. init sets up the toolbar, gives
 * the adapter faqArrayList, requests the list from FaqVM, then observes faqLiveData. Because the
 * adapter was built with that same list object, the observer refills it in place and notifies the
 * adapter instead of creating a new list. Loading, success and error each go to the BaseActivity
 * handlers, and an empty view appears when no questions arrive or the request fails.
 */
package com.lanvania.app.feature.home.presentation.faq.presentation.ui

import androidx.core.view.isVisible
import com.lanvania.app.R
import com.lanvania.app.base.BaseActivity
import com.lanvania.app.base.MasterAdapterPayload2
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.presentation.utils.getMasterAdapter
import com.lanvania.app.core.presentation.utils.toggleLayout
import com.lanvania.app.databinding.ActivityFaqBinding
import com.lanvania.app.databinding.AdapterFaqBinding
import com.lanvania.app.feature.home.domain.model.DataFaq
import com.lanvania.app.feature.home.domain.model.FaqModel
import com.lanvania.app.feature.home.presentation.faq.presentation.viewmodel.FaqVM

import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqActivity : BaseActivity<ActivityFaqBinding>() {
    private val faqVM by viewModel<FaqVM>()

    /**
     * The adapter was built with this object, so assigning a new list here would leave the adapter
     * showing the old rows.
     */
    private var faqArrayList: ArrayList<DataFaq> = arrayListOf()

    override fun getLayoutId() = R.layout.activity_faq

    override fun init() = with(binding) {
        toolbar.title.text = getString(R.string.faqs)
        toolbar.backPress.setOnClickListener { finish() }
        setAdapter()
        faqVM.getFaqList()
        // Observing after the request still works, because LiveData gives its latest value to an
        // observer once it becomes active.
        observer()
    }

    private fun observer() = with(binding) {

        // list of faq - observer
        faqVM.faqLiveData.observe(this@FaqActivity) {
            when (it) {
                is ApiResult.Success -> {
                    onSuccess()
                    try {
                        val response: FaqModel = it.data
                        // Clearing first means a second success replaces the rows instead of
                        // adding to them. A null data field leaves the list empty, which shows the
                        // empty view.
                        faqArrayList.clear()
                        response.data?.let { data ->
                            faqArrayList.addAll(data)
                        }
                        (if (faqArrayList.isEmpty()) null else faqArrayList)?.also {
                            hideEmptyView()
                        } ?: kotlin.run {
                            showEmptyView(
                                getString(R.string.no_faq_list_found),
                                R.drawable.ic_empty_placeholder
                            )
                        }
                        // getMasterAdapter may return null, in which case the refilled list is not
                        // redrawn here.
                        recyclerView.getMasterAdapter()?.notifyDataChanged()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        onException(e.message, true)
                    }
                }

                is ApiResult.Error -> {
                    onError(it.resCode, it.error, showToast = true)
                    // The error path does not clear faqArrayList, so rows from an earlier success
                    // stay in the adapter behind the empty view.
                    showEmptyView(getString(R.string.no_faq_list_found), R.drawable.ic_empty_placeholder)
                }
                ApiResult.Loading -> onLoading()
            }
        }
    }

    private fun setAdapter() = with(binding) {
        recyclerView.adapter =
            MasterAdapterPayload2(R.layout.adapter_faq, faqArrayList, { holder, item: DataFaq?, position ->
                val binding = AdapterFaqBinding.bind(holder.itemView)
                binding.question.text = item?.question
                binding.answer.text = item?.answer
                // position is zero-based, so the first row shows "1." and the fifth shows "5.".
                binding.index.text = String.format("%s.", position.plus(1))
                // A recycled row may come expanded from another question, so each bind starts
                // collapsed.
                binding.answer.isVisible = false
                binding.expandCollapseImg.setImageResource(R.drawable.ic_expand)
                binding.root.setOnClickListener {
                    // The answer's current visibility is the expand state, so no separate flag is
                    // needed; the icon is set to match before toggleLayout runs.
                    if (binding.answer.isVisible) {
                        binding.expandCollapseImg.setImageResource(R.drawable.ic_expand)
                        toggleLayout(false, binding.answer)
                    } else {
                        binding.expandCollapseImg.setImageResource(R.drawable.ic_collaps)
                        toggleLayout(true, binding.answer)
                    }
                }
            })
    }

}
