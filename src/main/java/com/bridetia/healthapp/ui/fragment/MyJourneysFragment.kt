/*
 * Lists journeys from a Realm database, filtered by a status that comes from a lazy provider, in a
 * RecyclerView with load-more and an animated footer. setupViews wires the layout manager,
 * adapter, scroll listener and buttons, and requestData starts MyJourneysLoader in lifecycleScope.
 * queryJourneys builds the Realm query for the current status. Status 0 shows the create and
 * recommend buttons, and any other status hides both.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import cf.LoadMoreConfig
import com.bridetia.core.common.base.BaseLazyBindingFragment
import com.bridetia.core.component.views.recyclerview.JourneyLinearLayoutManager
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.FragmentMyJourneysBinding
import com.bridetia.healthapp.databinding.LayoutMyJourneyFooterBinding
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.realm.entity.Journey
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import adapter.JourneyCardProvider
import app.data.RealmConfigs
import pd.setOnClick
import pd.setupListener
import app.features.PetManager

class MyJourneysFragment : BaseLazyBindingFragment<FragmentMyJourneysBinding>() {

    val statusLazy = lazy(MyJourneysProviderFunction(this, 0))
    /**
     * The provider's value is read as a Number and converted to Int; the first read computes it
     * and later reads reuse it.
     */
    val status: Int get() = (statusLazy.value as Number).toInt()

    val adapter: JourneyCardProvider by lazy { JourneyCardProvider() }

    val layoutManagerLazy = lazy(MyJourneysProviderFunction(this, 1))

    var selectedStatus: Int = 0

    val footerLazy = lazy(MyJourneysProviderFunction(this, 2))

    /**
     * The footer binding is created lazily by the provider and cast here, so it must be a
     * LayoutMyJourneyFooterBinding.
     */
    val footerBinding: LayoutMyJourneyFooterBinding get() = footerLazy.value as LayoutMyJourneyFooterBinding

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyJourneysBinding
        get() = FragmentMyJourneysBinding::inflate

    /**
     * The same listener instance is set on the layout manager below; a separate
     * JourneyListListener is made for item clicks.
     */
    val scrollListener = JourneyListListener(this)

    override fun setupViews() {
        // setupListener gets a click function with selector 0, while the buttons use selectors 1
        // and 2.
        binding.recyclerView.setupListener(MyJourneysClickFunction(this, 0))
        binding.recyclerView.layoutManager =
            (layoutManagerLazy.value as JourneyLinearLayoutManager).apply { listener = scrollListener }
        binding.recyclerView.adapter = adapter
        // A LoadMoreConfig with enabled set to true is handed to the adapter to turn on loading
        // more items at the end of the list.
        val loadMoreConfig = LoadMoreConfig()
        loadMoreConfig.enabled = true
        adapter.setLoadMoreListener(loadMoreConfig)
        adapter.isFooterVisible = true
        // 宠物动效
        PetManager.singletons.getPetManager().playPetAnimation(
            footerBinding.lav,
            UserSession.instance.getPetId()
                ?: 103,
            "my_journey_bottom.json",
            true
        )
        // getString picks between two resource ids by status, so status 0 and every other value
        // show different empty texts.
        binding.emptyText.text =
            getString(if (status == 0) StringIds.translation_a_356 else StringIds.translation_a_379)
        binding.recommendButton.isVisible = status == 0
        binding.createButton.visibility = if (status != 0) View.GONE else View.VISIBLE
        binding.createButton.setOnClick(MyJourneysClickFunction(this, 1))
        binding.recommendButton.setOnClick(MyJourneysClickFunction(this, 2))
        adapter.itemListener = JourneyListListener(this)
    }

    override fun observerUi() {}

    override fun requestData() {
        // Runs the loader inside a coroutine on lifecycleScope, so loading stops when the
        // fragment's lifecycle ends.
        com.bumptech.glide.d_2.D(lifecycleScope) { MyJourneysLoader(this@MyJourneysFragment)() }
    }

    companion object {
        /**
         * 按状态查询旅程。
         *
         * - status 为 0 时：journey_status 为 0 或 2，按 create_dt 降序排列
         * - 否则：journey_status 为 1，按 end_dt 降序排列
         */
        fun MyJourneysFragment.queryJourneys() = if (status == 0) {
            // Each call fetches the Realm from RealmConfigs and builds a new, unexecuted query;
            // nothing is cached between calls.
            RealmConfigs.getRealm()
                .query<Journey>("journey_status == 0 || journey_status == 2")
                .sort("create_dt", Sort.DESCENDING)
        } else {
            RealmConfigs.getRealm()
                .query<Journey>("journey_status == 1")
                .sort("end_dt", Sort.DESCENDING)
        }
    }
}
