/*
 * Shows the VIP purchase screen. requestData loads products through PurchaseViewModel when the
 * network is available, or switches to an error view with a reload button. Results from
 * PurchaseViewModel and AccountViewModel, along with the close, reload and buy taps, are each sent
 * to VipActivityCallback under their own code. The lazily created PurchaseStateOwner reports
 * purchase start and end to show and dismiss the shared loading dialog, and onDestroy cancels its
 * jobs and ends its billing connection.
 */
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
import util.DensityUtil as DisplayUtils
import network.NetworkUtil as NavigationUtils
import pd.g0_2
import na.LinkItem as ProductItem
import n8.buildLinkText
import preference.PreferenceDelegate
import toast.ToastUtil

class VipActivity : BaseBindingActivity<ActivityVipBinding>() {
    /**
     * The factory's result is cast to VipProductAdapter, so a factory that yields any other type
     * for VIP_ADAPTER throws ClassCastException on first access.
     */
    val adapter by lazy { app.network.AdapterFactory(VIP_ADAPTER).invoke() as VipProductAdapter }
    val controller by lazy { PurchaseStateOwner(this) }

    val purchaseViewModel by viewModels<PurchaseViewModel>()

    val accountViewModel by viewModels<AccountViewModel>()

    var product: VipProductEntity? = null
    /**
     * Starts at 54 dp and is replaced in setupViews by 54 dp plus a value from the root view. It
     * sets the top bar height and is the divisor for the bar's alpha.
     */
    private var toolbarHeight = DisplayUtils.dpToPx(54f)

    override fun observeUi() {
        // Codes 0, 7, 1, 2 and 3 handle the LiveData results here, while 4, 5 and 6 handle the
        // close, reload and buy taps in setupViews. Each observer is bound to this activity's
        // lifecycle.
        purchaseViewModel.verifyStateLiveData.observe(this) { VipActivityCallback(this, 0).invoke(it) }
        purchaseViewModel.notifyLiveData.observe(this) { VipActivityCallback(this, 7).invoke(it) }
        accountViewModel.userIdLiveData.observe(this) { userId -> VipActivityCallback(this, 1).invoke(userId) }
        purchaseViewModel.purchaseStateLiveData.observe(this) { VipActivityCallback(this, 2).invoke(it) }
        purchaseViewModel.successLiveData.observe(this) { VipActivityCallback(this, 3).invoke(it) }
        controller.onPurchaseStart = { loadingDialog.show() }
        controller.onPurchaseEnd = { dismissLoadingDialog() }
    }

    // ===================== 价格展示 =====================

    fun bindProduct(product: VipProductEntity?) {
        // A null product is ignored, so the previous product and button text stay in place.
        product?.let {
            this.product = it
            // With a trial of 7, the trial string is formatted with "7"; a trial of zero or less
            // uses the plain purchase text.
            if (it.getFreeTrialPeriod() > 0) {
                binding.btnBuy.text = getString(R.string.translation_a_434, it.getFreeTrialPeriod().toString())
            } else {
                binding.btnBuy.text = getString(R.string.translation_a_446)
            }
        }
    }

    var pendingId: String = ""

    /**
     * Stored through PreferenceDelegate under key_purchase rather than held only in this instance.
     */
    var purchaseEntity: PurchaseEntity? by PreferenceDelegate("key_purchase", null)

    // ===================== UI 展示 =====================

    val loadingDialog by lazy {
        LoadingDialog(this)
    }

    fun dismissLoadingDialog() {
        // The isShowing check makes this do nothing when the dialog was never shown or is already
        // dismissed.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun requestData() {
        // All three sections are hidden before loading; the only path here that makes one visible
        // again is the offline one, through showLoadError.
        binding.scrollView.visibility = View.GONE
        binding.llError.visibility = View.GONE
        binding.flBottom.visibility = View.GONE
        if (NavigationUtils.isNetworkAvailable(this)) {
            purchaseViewModel.loadProducts()
        } else {
            showLoadError()
        }
    }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("VIP")

        androidx.work.g0_2.o0(binding.topView)

        binding.ivClose.updateLayoutParams<FrameLayout.LayoutParams> {
            topMargin = androidx.work.g0_2.N(this@VipActivity.binding.rootView) + DisplayUtils.dpToPxInt(16)
        }

        toolbarHeight = androidx.work.g0_2.N(binding.rootView) + DisplayUtils.dpToPx(54f)
        binding.topView.updateLayoutParams<FrameLayout.LayoutParams> {
            height = toolbarHeight.toInt()
        }

        val spanList = mutableListOf(
            ProductItem(
                text = getString(R.string.translation_a_435),
                textColor = ContextCompat.getColor(this, R.color.color_8B8B8B),
                url = "https://legal.example/terms-of-service"
            ),
            ProductItem(
                text = getString(R.string.translation_a_436),
                textColor = ContextCompat.getColor(this, R.color.color_8B8B8B),
                url = "https://legal.example/privacy-policy"
            )
        )
        binding.tvAgree.highlightColor = ContextCompat.getColor(this, R.color.color_00000000)
        // LinkMovementMethod is what delivers taps to the link spans; without it the agreement
        // text would not react to touches.
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        // Both items' texts appear in the joined string, separated by a divider, and the spans go
        // to VipActivityListener, the same listener class used for product clicks.
        binding.tvAgree.text = buildLinkText(
            getString(R.string.translation_a_435) + " 丨 " + getString(R.string.translation_a_436),
            spanList,
            VipActivityListener(this),
        )

        g0_2.h0(binding.ivClose) {
            VipActivityCallback(this, 4).invoke(it)
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView) { view, windowInsets ->
            val statusBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            binding.topView.updateLayoutParams<FrameLayout.LayoutParams> { topMargin = statusBarHeight }
            // The insets are returned unconsumed, so views below the root still receive them after
            // the top bar's margin is set to the system bar top inset.
            windowInsets
        }

        binding.scrollView.setOnScrollChangeListener { _: androidx.core.widget.NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            binding.topView.alpha = scrollY / toolbarHeight
        }

        binding.recyclerView.let {
            it.adapter = adapter
        }

        adapter.setOnItemClickListener(VipActivityListener(this))

        g0_2.h0(binding.btnReload) {
            VipActivityCallback(this, 5).invoke(it)
        }

        g0_2.h0(binding.btnBuy) {
            // The buy flow starts only while online; otherwise the same network toast as a failed
            // load is shown.
            if (NavigationUtils.isNetworkAvailable(this)) {
                VipActivityCallback(this, 6).invoke(it)
            } else {
                ToastUtil.show(getString(R.string.translation_a_443))
            }
        }
    }

    fun showLoadError() {
        ToastUtil.show(getString(R.string.translation_a_443))
        binding.scrollView.visibility = View.GONE
        binding.llError.visibility = View.VISIBLE
        binding.flBottom.visibility = View.GONE
    }

    fun refreshMemberView() {
        // The bottom purchase bar shows only while UserSession reports that the user is not VIP.
        binding.flBottom.visibility =
            if (!UserSession.instance.isVip()) View.VISIBLE else View.GONE
    }

    override fun safeInsetBottom(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        val billing = controller
        billing.job.cancel()
        // endConnection is called only on a ready client; the controller job is cancelled first
        // and any query job last.
        if (billing.billingClient.isReady) {
            billing.billingClient.endConnection()
        }
        billing.queryJob?.cancel()
    }

    companion object {
        const val VIP_ADAPTER = 25

        /** The VIP screen's launcher ([launcher.ActivityLauncher.start]). */
        @JvmField
        val itemSpacer = launcher.ActivityLauncher(0)
    }
}
