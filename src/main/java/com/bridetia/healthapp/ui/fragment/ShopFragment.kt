/*
 * Runs the shop screen: a coin bar and a themed header sit above one container, flContainer, which
 * holds four child list fragments with only one visible at a time. setupViews builds the fragments
 * list in a fixed order (outfit, furniture, ticket, food), reusing instances the child
 * FragmentManager already holds, then opens the tab named by selectedTab. Each show*Tab method
 * switches the visible child through showFragment, repaints the header and restarts that tab's
 * Lottie clip. updateCoins formats the balance and pushes it into the food and ticket children, so
 * it only reaches them once fragments has been filled.
 */
package com.bridetia.healthapp.ui.fragment

import android.graphics.Shader
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.b_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.work.g0_2
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieComposition
import util.AppContext
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.core.common.base.BaseLazyBindingFragment
import com.bridetia.core.component.dialog.DialogClickAction
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.FragmentShopBinding
import com.bridetia.healthapp.realm.dao.RealmDao
import utils.toPx as static
import ui.onClick as setThrottleBlock
import java.text.NumberFormat

/**
 * 商店页：顶部金币栏与背景，下方容器承载装扮、家具、小票、食物四个子 Fragment，
 * 按 selectedTab 显示其中一个，切换时更新顶部背景并播放动画。
 */
class ShopFragment : BaseLazyBindingFragment<FragmentShopBinding>() {

    /**
     * The index of each entry is the tab number the show*Tab methods use, so setupViews must keep
     * adding them as outfit, furniture, ticket, food. The list is emptied and rebuilt on every
     * setupViews call; until then the show methods return early because of their size checks.
     */
    val fragments = mutableListOf<BaseLazyBindingFragment<*>>()

    // 0 装扮，1 家具，2 小票，3 食物
    var selectedTab: Int = 0

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentShopBinding
        get() = FragmentShopBinding::inflate

    /**
     * Builds the child list and then opens one tab. A selectedTab value outside 0..3 matches no
     * branch, so no child is shown and the header keeps its layout defaults.
     */
    override fun setupViews() {
        c_2.o0("商店")
        // 金币栏上边距
        binding.coinView.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            // The top margin is g0_2.N(binding.root) plus 20 passed through static(), which is the
            // import alias of toPx.
            topMargin = g0_2.N(binding.root) + 20.static()
        }
        binding.coinView.setThrottleBlock(DialogClickAction(9))

        // 复用已存在的子 Fragment，否则新建
        fragments.clear()
        // Each lookup uses the class name as its tag, which is the same tag showFragment uses when
        // it adds a child. After the fragment is recreated, the instance childFragmentManager
        // already holds is found and reused, so no second copy is added to flContainer.
        val shopOutfitFragment = childFragmentManager.findFragmentByTag(ShopOutfitFragment::class.java.name)
        // If a fragment is found but is not a BaseLazyBindingFragment, it fails the is check and a
        // new instance is used instead.
        fragments.add(if (shopOutfitFragment is BaseLazyBindingFragment<*>) shopOutfitFragment else ShopOutfitFragment())
        val shopFurnitureFragment = childFragmentManager.findFragmentByTag(ShopFurnitureFragment::class.java.name)
        fragments.add(if (shopFurnitureFragment is BaseLazyBindingFragment<*>) shopFurnitureFragment else ShopFurnitureFragment())
        val shopTicketFragment = childFragmentManager.findFragmentByTag(ShopTicketFragment::class.java.name)
        fragments.add(if (shopTicketFragment is BaseLazyBindingFragment<*>) shopTicketFragment else ShopTicketFragment())
        val shopFoodFragment = childFragmentManager.findFragmentByTag(ShopFoodFragment::class.java.name)
        fragments.add(if (shopFoodFragment is BaseLazyBindingFragment<*>) shopFoodFragment else ShopFoodFragment())

        when (selectedTab) {
            0 -> showOutfitTab()
            1 -> showFurnitureTab()
            2 -> showTicketTab()
            // Only the food tab takes a flag. With true it plays its clip on first display like
            // the other tabs; with false it would swap the header but start no clip.
            3 -> showFoodTab(true)
        }
    }

    /** 显示装扮列表，切换顶部背景并播放动画。 */
    fun showOutfitTab() {
        // This size guard protects fragments[0]: the list is empty until setupViews has run, and
        // indexing it then would throw.
        if (fragments.size <= 0) return
        showFragment(fragments[0])
        // The header drawable must exist, because the !! throws NullPointerException if
        // getDrawable returns null. Each tab pairs its own top image with its own ctlTop colour.
        binding.ivTop.setImageDrawable(b_2(ContextCompat.getDrawable(requireContext(), R.drawable.bg_shop_outfit_top)!!, Shader.TileMode.REPEAT))
        binding.ctlTop.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_902A2D))
        binding.ivTopWall.background = b_2(ContextCompat.getDrawable(requireContext(), R.drawable.bg_shop_food_top_wall)!!, Shader.TileMode.REPEAT)

        // Stops the clip left over from the previous tab before the new composition is set.
        // cancelAnimation belongs to Lottie, while clearAnimation is the View method for view
        // animations.
        binding.lottieAnim.cancelAnimation()
        binding.lottieAnim.clearAnimation()
        // fromAssetSync parses on the calling thread and uses the file name as the cache key, so a
        // later visit to this tab reuses the cached composition. If parsing fails, value is null
        // and the method returns with the header already switched but no clip playing.
        val composition = (LottieCompositionFactory.fromAssetSync(AppContext.getContext(), "shop/shop_outfit_first.json", "shop/shop_outfit_first.json")?.value as LottieComposition?) ?: return
        // A new ShopAnimatorListener is registered on every call, built with this fragment and the
        // number 2. The furniture, ticket and food tabs pass 1, 3 and 0.
        binding.lottieAnim.addAnimatorListener(ShopAnimatorListener(this, 2))
        binding.lottieAnim.setComposition(composition)
        // A repeat count of 0 plays the clip once and then stops.
        binding.lottieAnim.setRepeatCount(0)
        binding.lottieAnim.playAnimation()
    }

    // 显示家具列表，切换顶部背景并播放动画。
    fun showFurnitureTab() {
        // Needs at least two entries before it can read fragments[1]; the ticket and food methods
        // guard their indexes the same way.
        if (fragments.size <= 1) return
        showFragment(fragments[1])
        binding.ivTop.setImageDrawable(b_2(ContextCompat.getDrawable(requireContext(), R.drawable.bg_shop_furniture_top)!!, Shader.TileMode.REPEAT))
        binding.ctlTop.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_1C6466))
        binding.ivTopWall.background = b_2(ContextCompat.getDrawable(requireContext(), R.drawable.bg_shop_food_top_wall)!!, Shader.TileMode.REPEAT)

        binding.lottieAnim.cancelAnimation()
        binding.lottieAnim.clearAnimation()
        val composition = (LottieCompositionFactory.fromAssetSync(AppContext.getContext(), "shop/shop_furniture_first.json", "shop/shop_furniture_first.json")?.value as LottieComposition?) ?: return
        binding.lottieAnim.addAnimatorListener(ShopAnimatorListener(this, 1))
        binding.lottieAnim.setComposition(composition)
        binding.lottieAnim.setRepeatCount(0)
        binding.lottieAnim.playAnimation()
    }

    // 显示小票列表，切换顶部背景并播放动画。
    fun showTicketTab() {
        if (fragments.size <= 2) return
        showFragment(fragments[2])
        // 小票菜单
        binding.ivTop.setImageDrawable(b_2(ContextCompat.getDrawable(requireContext(), R.drawable.bg_shop_ticket_top)!!, Shader.TileMode.REPEAT))
        binding.ctlTop.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_295286))
        binding.ivTopWall.background = b_2(ContextCompat.getDrawable(requireContext(), R.drawable.bg_shop_food_top_wall)!!, Shader.TileMode.REPEAT)
        binding.lottieAnim.cancelAnimation()
        binding.lottieAnim.clearAnimation()
        val composition = (LottieCompositionFactory.fromAssetSync(AppContext.getContext(), "shop/shop_ticket_first.json", "shop/shop_ticket_first.json")?.value as LottieComposition?) ?: return
        binding.lottieAnim.addAnimatorListener(ShopAnimatorListener(this, 3))
        binding.lottieAnim.setComposition(composition)
        binding.lottieAnim.setRepeatCount(0)
        binding.lottieAnim.playAnimation()
    }

    // 显示食物列表，切换顶部背景；animationAuto 为 true 时播放动画。
    fun showFoodTab(animationAuto: Boolean) {
        if (fragments.size <= 3) return
        showFragment(fragments[3])

        binding.ivTop.setImageDrawable(
            b_2(ContextCompat.getDrawable(requireContext(), R.drawable.bg_shop_food_top)!!, Shader.TileMode.REPEAT)
        )
        binding.ctlTop.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_8E392A))

        binding.ivTopWall.background = b_2(ContextCompat.getDrawable(requireContext(), R.drawable.bg_shop_food_top_wall)!!, Shader.TileMode.REPEAT)

        // With false, the header still changes, but the current Lottie clip is neither cancelled
        // nor replaced.
        if (animationAuto) {
            binding.lottieAnim.cancelAnimation()
            binding.lottieAnim.clearAnimation()
            val composition = (LottieCompositionFactory.fromAssetSync(AppContext.getContext(), "shop/shop_food_first.json", "shop/shop_food_first.json")?.value as LottieComposition?) ?: return
            binding.lottieAnim.addAnimatorListener(ShopAnimatorListener(this, 0))
            binding.lottieAnim.setComposition(composition)
            binding.lottieAnim.setRepeatCount(0)
            binding.lottieAnim.playAnimation()
        }
    }

    // 刷新金币数据并更新显示。
    override fun observerUi() {
        // Reads the balance from RealmDao once per call and reuses updateCoins, which updates both
        // the text and the children.
        updateCoins(RealmDao.getCoinBalance())
    }

    // 设置金币文字，并同步给食物与小票子页面。
    fun updateCoins(coins: Long) {
        // Uses the default locale's number grouping, so in an English locale 1234567 is shown as
        // 1,234,567.
        binding.coinView.tvCoin.text = NumberFormat.getInstance().format(coins)
        // Only the food and ticket children receive the value; outfit and furniture are skipped.
        // If fragments is still empty, only the text changes.
        for (fragment in fragments) {
            if (fragment is ShopFoodFragment) {
                fragment.coins = coins
            } else if (fragment is ShopTicketFragment) {
                fragment.coins = coins
            }
        }
    }

    // 子 Fragment 切换：其余的隐藏并限制为 STARTED，当前的显示并设为 RESUMED；立即提交失败时改为允许状态丢失的提交。
    fun showFragment(fragment: BaseLazyBindingFragment<*>?) {
        val transaction = childFragmentManager.beginTransaction()
        // Hides every child except the target; a null argument therefore hides all of them.
        // setMaxLifecycle is only called for children already added, because FragmentTransaction
        // throws for a fragment not attached to this manager.
        fragments.filter { it != fragment }.forEach {
            transaction.hide(it)
            if (it.isAdded){
                transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
            }
        }

        // A child seen for the first time is added to flContainer under its class-name tag, which
        // setupViews looks up later, and then shown. No max lifecycle is set for it in this
        // transaction.
        if (fragment != null && !fragment.isAdded) {
            transaction.add(R.id.flContainer, fragment, fragment.javaClass.name)
            transaction.show(fragment)
        } else if (fragment != null) {
            transaction.show(fragment)
            if (fragment.isAdded){
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            }
        }
        // commitNow applies the change synchronously. It throws IllegalStateException once the
        // state has been saved; in that case the same transaction goes through
        // commitAllowingStateLoss, whose change can be lost if the state is later restored.
        try {
            transaction.commitNow()
        } catch (e: IllegalStateException) {
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Both tasks go to d_2.D with this fragment's lifecycleScope. ShopUserQuery receives this
     * fragment, while ShopDataLoader receives null.
     */
    override fun requestData() {
        d_2.D(lifecycleScope, ShopDataLoader(null))
        d_2.D(lifecycleScope, ShopUserQuery(this))
    }

    /**
     * 清除 Lottie 动画。
     */
    override fun onDestroyView() {
        binding.lottieAnim.clearAnimation()
        super.onDestroyView()
    }
}
