/*
 * Runs the room decorating screen: it sizes the room view from the screen height, wires the top
 * buttons and takes the bottom panel's picks through RoomEditCallback. Dress-up, furniture and
 * outfit picks change the room view first, then pass the pick and lifecycleScope on for saving.
 * onReset and onDismiss move the screen into and out of dress-up by flipping editMode, the scroll
 * lock and the dress-up and shadow views in opposite directions. The loading dialog that
 * onRoomSelected opens closes only through dismissLoading, which both companion helpers call.
 */
package com.bridetia.healthapp.ui.activity

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.core.common.oss.OssStorage
import com.bridetia.healthapp.databinding.ActivityRoomEditBinding
import com.bridetia.healthapp.dialog.LoadingDialog
import com.bridetia.healthapp.realm.entity.DressUp
import com.bridetia.healthapp.realm.entity.Furniture
import com.bridetia.healthapp.realm.entity.Outfits
import com.bridetia.healthapp.realm.entity.Room
import com.bridetia.healthapp.views.DressUpStyle
import com.bridetia.healthapp.views.RoomEditCallback
import util.DensityUtil
import pd.GoalFormatter
import app.features.OutfitManager
import app.wrapper2.DisplayUtils
import java.io.ByteArrayOutputStream

/**
 * setupViews makes this activity the bottom layout's edit listener, so every pick made in the
 * bottom panel arrives in the RoomEditCallback overrides below.
 */
class RoomEditActivity : BaseBindingActivity<ActivityRoomEditBinding>(),
    RoomEditCallback {

    /**
     * Every use reads the value as a LoadingDialog; onRoomSelected shows it and only
     * dismissLoading closes it.
     */
    val loadingDialog = com.bumptech.glide.c_2.N(RoomEditLambda(this, 1))

    private val tabIndex = com.bumptech.glide.c_2.N(RoomEditLambda(this, 0))

    /**
     * onReset sets it to 0 and onDismiss sets it to 1; nothing else in this class changes it.
     */
    @JvmField var editMode = 0 // 是否是编辑模式

    /**
     * setConfirmSelected and updateLockState both forward here, so all three toggle the same
     * selected state of ivCollection.
     */
    fun setCollectionSelected(selected: Boolean) {
        binding.ivCollection.isSelected = selected
    }

    /** The collection button shows whether what is shown is a kept collection. */
    fun setConfirmSelected(selected: Boolean) = setCollectionSelected(selected)

    fun updateLockState(selected: Boolean) = setCollectionSelected(selected)

    /** Kept room collections are limited to four. */
    fun getMaxRoomNumber() = 4

    /** Loads the furniture and outfit categories again. */
    suspend fun updateRoomListData(reload: Boolean) {
        // With reload false the call does nothing; with true it hands lifecycleScope and this
        // activity to roomEditLoadJob.
        if (reload) roomEditLoadJob(lifecycleScope, this)
    }

    fun setToolsVisible(visible: Boolean) {
        // Both tools share one state, and GONE rather than INVISIBLE makes them give up their
        // layout space.
        binding.ivClearOutfits.visibility = if (visible) View.VISIBLE else View.GONE
        binding.ivCollection.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Horizontal offset that onDismiss scrolls the room back to; it starts at 0.
     */
    var scrollX = 0

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("装修")

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            com.belberen.billing.repository.MultiListener(this, 17)
        )

        binding.ivBack.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The back and shop buttons take the same value from the root view, plus 19 dp and 18
            // dp respectively.
            topMargin = androidx.work.g0_2.N(binding.root) + DensityUtil.dp(19)
        }
        binding.ivShop.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = androidx.work.g0_2.N(binding.root) + DensityUtil.dp(18)
        }

        GoalFormatter.onClick(binding.ivBack, RoomEditAction(this, 2))

        GoalFormatter.onClick(binding.ivShop, RoomEditAction(this, 3))

        GoalFormatter.onClick(binding.ivCollection, RoomEditAction(this, 4))

        GoalFormatter.onClick(binding.ivChangeFurniture, RoomEditAction(this, 5))

        GoalFormatter.onClick(binding.ivClearOutfits, RoomEditAction(this, 6))

        // 房间高度取屏幕高度的 0.532 倍，宽度按固定比例换算
        val h = DisplayUtils.screenSize(windowManager).second * 0.532

        // For a screen 2000 px tall, h is 1064.0, the width truncates 2770.83 to 2770, the height
        // is 1064 and showCenterX below becomes 1385.
        val width = (2.6041667f * h).toInt() // ui 给出来的视图 宽度
        val height = h.toInt() // ui 给出来的视图 高度

        binding.roomLayout.apply {
            // 动态设置 RoomLayout 大小
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.width = width
                this.height = height
            }
            // 初始化装扮页面
            initDressUp(width, height, 181f, DensityUtil.dp(180), DressUpStyle.SHOP, false)
            // Half the room width; onReset scrolls so the screen centres on this x when dress-up
            // opens.
            showCenterX = width / 2
        }

        binding.bottomLayout.editListener = this

        // 设置标签底部
        binding.bottomLayout.setupTabLayout((tabIndex.value as Number).toInt())
    }

    override fun requestData() {
        // The current screen height in pixels goes to the load coroutine together with the scope.
        com.bumptech.glide.d_2.D(lifecycleScope, RoomEditLoadCoroutine(this, DisplayUtils.screenSize(windowManager).second))
    }

    override fun onResume() {
        super.onResume()
        val screenHeight = DisplayUtils.screenSize(windowManager).second
        com.bumptech.glide.d_2.D(lifecycleScope, RoomEditResumeCoroutine(this, screenHeight, null))
    }

    /**
     * 重置装扮  装修_装扮
     */
    override fun onReset() {
        com.bumptech.glide.c_2.n0("装修_装扮")

        // Locks the room's scrolling during dress-up; onDismiss sets it back to false.
        binding.roomLayout.disallowScroll = true
        GoalFormatter.bindAction(binding.roomLayout, RoomEditAction(this, 7))

        // Stopping a running fling first keeps it from moving the room after the scrollTo below.
        // With a screen 1080 px wide and the numbers above, the target is min(1385 - 540, 2770 -
        // 1080) = 845, and the min keeps the scroll from passing the room's right edge.
        binding.roomLayout.scroller.abortAnimation()
        binding.roomLayout.scrollTo(
            Math.min(
                binding.roomLayout.showCenterX - DensityUtil.screenWidth() / 2,
                binding.roomLayout.width - DensityUtil.screenWidth()
            ), 0
        )

        binding.llChangedDecoration.visibility = View.VISIBLE
        editMode = 0
        // When ivChangeFurniture is selected the stored items are restored; otherwise the room
        // applies its hidden state.
        if (!binding.ivChangeFurniture.isSelected) {
            binding.roomLayout.applyHiddenState()
        } else
            binding.roomLayout.restoreItems()

        binding.roomLayout.dressUpView?.visibility = View.VISIBLE
        binding.roomLayout.shadowView?.visibility = View.VISIBLE
        com.bumptech.glide.d_2.D(lifecycleScope, RoomEditResetCoroutine(this, null))
    }

    /**
     * 确认装扮，保存装扮
     */
    override fun onDressUpSelected(dressUp: DressUp) {
        // The room view shows the outfits at once, before the same dressUp is passed on for
        // saving.
        binding.roomLayout.applyOutfits(dressUp.list)
        com.bumptech.glide.d_2.D(
            lifecycleScope,
            RoomEditDressUpCoroutine(
                dressUp, this@RoomEditActivity, null
            )
        )
    }

    /**
     * 选择房间
     */
    override fun onRoomSelected(room: Room) {
        // The isShowing check keeps a second room pick from showing the dialog again while it is
        // still open.
        if (!(loadingDialog.value as LoadingDialog).isShowing) (loadingDialog.value as LoadingDialog).show()
        val maxHeight = DisplayUtils.screenSize(windowManager).second
        com.bumptech.glide.d_2.D(lifecycleScope) { RoomItemSaveCoroutine(this, room, this@RoomEditActivity, maxHeight) }

    }

    /**
     * 保存家具请求接口
     */
    override fun onFurnitureSelected(
        position: Int,
        selectedItem: Furniture?
    ) {
        binding.roomLayout.updateFurniture(position, selectedItem)
        com.bumptech.glide.d_2.D(lifecycleScope) { saveRoom(this, this@RoomEditActivity, selectedItem) }
    }

    override fun onOutfitSelected(position: Int, outfits: Outfits?) {
        // If dressUpView is null the view is left as it is, yet the outfit is still passed on for
        // saving below; filterOutfits builds the new list from position, the pick and the view's
        // saveOutfits.
        binding.roomLayout.dressUpView?.apply {
            OutfitManager.singletons.getOutfitManager()
            updateOutfits(
                OutfitManager.filterOutfits(position, outfits, this.saveOutfits) as List<Outfits>
            )
        }
        com.bumptech.glide.d_2.D(lifecycleScope) {
            SaveOutfitsCoroutine(
                this@RoomEditActivity,
                outfits,
                position
            )
        }
    }

    override fun onDismiss() {
        com.bumptech.glide.c_2.n0("装扮_装修")
        // 装扮的取消。还原
        binding.roomLayout.scrollTo(scrollX, 0)
        binding.roomLayout.disallowScroll = false
        binding.llChangedDecoration.visibility = View.GONE
        binding.roomLayout.restoreItems() // 清除保存的隐藏状态, 重新添加回来。
        binding.roomLayout.dressUpView?.visibility = View.GONE
        binding.roomLayout.shadowView?.visibility = View.GONE

        binding.ivCollection.visibility = View.VISIBLE
        com.bumptech.glide.d_2.D(
            lifecycleScope,
            RoomEditDismissCoroutine(
                this@RoomEditActivity, null
            )
        )
        editMode = 1 // 是否是编辑模式
    }

    fun dismissLoading() {
        // Does nothing when the dialog is not showing, so refreshRoom and prepareRoom can call it
        // at any time.
        if ((loadingDialog.value as LoadingDialog).isShowing) {
            (loadingDialog.value as LoadingDialog).dismiss()
        }
    }

    suspend fun uploadBitmap(bitmap: Bitmap, key: String) {
        // runCatching swallows any exception from compressing or uploading, so a failed upload
        // ends quietly and the bitmap is still recycled. PNG is lossless, so the quality argument
        // of 100 has no effect.
        runCatching {
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            OssStorage.getInstance().uploadBytes("sample-internal", key, stream.toByteArray())
        }
        // 上传结束后释放位图
        if (!bitmap.isRecycled) {
            // After this the caller must not draw or reuse the bitmap, since recycle frees its
            // pixels.
            bitmap.recycle()
        }
    }

    override fun safeInsetBottom(): Boolean = false

    companion object {
        @JvmField
        val ZERO_TAB: Int = 0

        /** A kept suit was saved: the loading dialog goes. */
        fun refreshRoom(activity: RoomEditActivity) = activity.dismissLoading()

        /** A kept room is about to be shown: the loading dialog goes. */
        fun prepareRoom(activity: RoomEditActivity) = activity.dismissLoading()

        @JvmStatic
        suspend fun uploadBitmap(activity: RoomEditActivity, bitmap: Bitmap, key: String) = activity.uploadBitmap(bitmap, key)
    }
}
