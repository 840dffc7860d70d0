package com.bridetia.healthapp.ui.activity

import adapter.VipProductAdapter
import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import billing.PurchaseStateOwner
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.ActivityVipBinding
import com.bridetia.healthapp.dialog.LoadingDialog
import com.bridetia.healthapp.entity.PurchaseEntity
import com.bridetia.healthapp.entity.VipProductEntity
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.viewmodel.AccountViewModel
import com.bridetia.healthapp.viewmodel.PurchaseViewModel
import display.DisplayUtils
import network.NetworkUtil as NavigationUtils
import pd.g0_2
import span.ProductItem
import preference.PreferenceDelegate
import text.SpannableUtils
import toast.ToastUtil

class VipActivity : BaseBindingActivity<ActivityVipBinding>() {
    val adapter by lazy { VipProductAdapter() }
    val controller by lazy { PurchaseStateOwner(this) }

    val purchaseViewModel by viewModels<PurchaseViewModel>()

    val accountViewModel by viewModels<AccountViewModel>()

    var product: VipProductEntity? = null
    private var toolbarHeight = DisplayUtils.dpToPx(54f)

    override fun observeUi() {
        purchaseViewModel.verifyStateLiveData.observe(this) { dismissLoadingDialog() }
        purchaseViewModel.notifyLiveData.observe(this) { refreshMemberView() }
        accountViewModel.userIdLiveData.observe(this) { userId ->
            if (!UserSession.instance.isVip()) {
                controller.addDefinition(userId, pendingId)
                pendingId = ""
            }
        }
        purchaseViewModel.purchaseStateLiveData.observe(this) {
            binding.contentLayout.visibility = View.VISIBLE
            refreshMemberView()
        }
        purchaseViewModel.successLiveData.observe(this) { refreshMemberView() }
        controller.onPurchaseStart = { loadingDialog.show() }
        controller.onPurchaseEnd = { dismissLoadingDialog() }
    }

    // ===================== 价格展示 =====================

    fun bindProduct(product: VipProductEntity?) {
        product?.let {
            this.product = it
            if (it.freeTrialPeriod > 0) {
                binding.subscribeButton.text = getString(R.string.translation_a_434, it.freeTrialPeriod.toString())
            } else {
                binding.subscribeButton.text = getString(R.string.translation_a_446)
            }
        }
    }

    var pendingId: String = ""

    private var purchaseEntity: PurchaseEntity? by PreferenceDelegate("key_purchase", null)

    // ===================== UI 展示 =====================

    val loadingDialog by lazy {
        LoadingDialog(this)
    }

    fun dismissLoadingDialog() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun requestData() {
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
        if (NavigationUtils.isNetworkAvailable(this)) {
            purchaseViewModel.loadProducts()
        } else {
            showLoadError()
        }
    }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("VIP")

        androidx.work.g0_2.o0(binding.titleLayout)

        binding.backButton.updateLayoutParams<FrameLayout.LayoutParams> {
            topMargin = androidx.work.g0_2.N(this@VipActivity.binding.rootView) + DisplayUtils.dpToPxInt(16)
        }

        toolbarHeight = androidx.work.g0_2.N(binding.rootView) + DisplayUtils.dpToPx(54f)
        binding.topBar.updateLayoutParams<FrameLayout.LayoutParams> {
            height = toolbarHeight.toInt()
        }

        val spanList = mutableListOf(
            ProductItem(
                value = getString(R.string.translation_a_435),
                color = ContextCompat.getColor(this, R.color.color_8B8B8B),
                url = "https://legal.example/terms-of-service"
            ),
            ProductItem(
                value = getString(R.string.translation_a_436),
                color = ContextCompat.getColor(this, R.color.color_8B8B8B),
                url = "https://legal.example/privacy-policy"
            )
        )
        binding.agreementText.highlightColor = ContextCompat.getColor(this, R.color.color_00000000)
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.text = SpannableUtils.buildClickableSpan(
            getString(R.string.translation_a_435) + " 丨 " + getString(R.string.translation_a_436),
            spanList
        ) { item ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
        }

        g0_2.h0(binding.backButton) {
            finish()
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView) { view, windowInsets ->
            val statusBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            binding.topBar.updateLayoutParams<FrameLayout.LayoutParams> { topMargin = statusBarHeight }
            windowInsets
        }

        binding.scrollView.c { _, _, scrollY, _, _ ->
            binding.topBar.alpha = scrollY / toolbarHeight
        }

        binding.productList.let {
            it.adapter = adapter
        }

        adapter.onItemClick = { bindProduct(it) }

        g0_2.h0(binding.retryButton) {
            requestData()
        }

        g0_2.h0(binding.subscribeButton) {
            if (NavigationUtils.isNetworkAvailable(this)) {
                product?.let { controller.purchase(this, it) }
            } else {
                ToastUtil.show(getString(R.string.translation_a_443))
            }
        }
    }

    fun showLoadError() {
        ToastUtil.show(getString(R.string.translation_a_443))
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.bottomLayout.visibility = View.GONE
    }

    fun refreshMemberView() {
        binding.bottomLayout.visibility =
            if (!UserSession.instance.isVip()) View.VISIBLE else View.GONE
    }

    override fun safeInsetBottom(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        val billing = controller
        billing.job.cancel()
        if (billing.billingClient.isReady) {
            billing.billingClient.endConnection()
        }
        billing.queryJob?.cancel()
    }

    companion object
}
