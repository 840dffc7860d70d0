/*
 * Shows a room that scrolls sideways. loadRoom turns each item of a Room into a RoomItemView
 * placed by its scaled rect. initDressUp places one DressUpView pet, plus an optional shadow or
 * mat image, at fixed fractions of the given size. The pet geometry that initDressUp writes is
 * used by showBubble's positioning and by onLayout's one-time centring scroll, so initDressUp
 * should run before either. Touches go to a GestureDetector, while computeScroll and clampScroll
 * keep scrollX between 0 and the layout width minus the screen width. applyHiddenState and
 * restoreItems toggle the furniture views as a pair, and updateFurniture, getSaveRoom and
 * getFloorColor read or write item data through views found by slot id.
 */
package com.bridetia.healthapp.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Scroller
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation as AnimationProperty
import app.features.animateFloatProperty
import app.features.fadeIn
import app.features.springAnimateWithDefaults
import com.bridetia.core.component.dialog.ActionDispatchFunction
import com.bridetia.core.component.views.RoleTextView
import com.bridetia.healthapp.R
import com.bridetia.healthapp.realm.entity.Furniture
import com.bridetia.healthapp.realm.entity.Outfits
import com.bridetia.healthapp.realm.entity.Room
import com.bridetia.healthapp.ui.fragment.DispatchingFunction0
import com.bridetia.healthapp.views.dressup.DressUpView
import com.google.android.material.shape.MaterialShapeDrawable as BubbleDrawable
import gesture.GestureListener
import scope.launchOnView
import util.DensityUtil
import kotlin.math.min

class RoomLayout(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs, 0) {

    companion object {

        const val NO_ID = 0

        @JvmStatic
        fun RoomLayout.showBubble(message: String, bubbleY: Int) {
            if (bubbleView == null) {
                bubbleView = RoleTextView(context).apply {
                    includeFontPadding = false
                    textSize = 16f
                    setTextColor(ContextCompat.getColor(context, R.color.color_4C4C4C))
                    gravity = Gravity.CENTER_VERTICAL
                    // These flags are set on the RoomLayout, not the bubble, so the bubble's scale
                    // and slide animation is not clipped to the layout's children bounds.
                    this@showBubble.clipChildren = false
                    this@showBubble.clipToPadding = false
                    paint.isFakeBoldText = true
                    setPadding(DensityUtil.dp2px(12), DensityUtil.dp2px(14), DensityUtil.dp2px(12), DensityUtil.dp2px(14))
                    minHeight = DensityUtil.dp2px(64)
                    this.alpha = 0f
                    scaleX = 0.9f
                    scaleY = 0.9f
                    translationY = DensityUtil.dp2pxF(20f)
                }
            }

            //region Apply bubble drawable
            bubbleView?.background = bubbleDrawable

            val bubbleWidth = DensityUtil.dp2px(238)
            // This is the distance of the bubble's bottom from the layout's bottom edge, because
            // gravity is BOTTOM. For example, bubbleY 1500, petTop 400 and petHeight 600 give 1500
            // - 400 - 111 + 5dp.
            val bubbleBottomY = bubbleY - petTop - petHeight * 0.185F + DensityUtil.dp2pxF(5f)

            // Add the bubble to the parent view if not already added
            if (bubbleView?.parent == null) {
                // It is added at the end of the child list, so it draws above the items and the
                // pet.
                addView(bubbleView, childCount, FrameLayout.LayoutParams(bubbleWidth, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.BOTTOM or Gravity.LEFT
                    bottomMargin = bubbleBottomY.toInt()
                    // Centres the bubble over the pet, widened by the factor. With petLeft 300,
                    // petWidth 400 and bubbleWidth 714, (400 - 714) / 2 * 1.148 = -180.2, so
                    // leftMargin is 120 and the bubble starts left of the pet.
                    leftMargin = petLeft.toInt() + ((petWidth - bubbleWidth) / 2F * 1.148F).toInt()
                })
            }

            bubbleView?.launchOnView(ActionDispatchFunction(this, 28, null))

            bubbleView?.hintPublicMessage(message, null)

            //region Animate view
            bubbleView?.fadeIn(1F)
            bubbleView?.springAnimateWithDefaults(AnimationProperty.SCALE_X, 0.9F, 1F, 800, 20)
            bubbleView?.springAnimateWithDefaults(AnimationProperty.SCALE_Y, 0.9F, 1F, 800, 20)
            bubbleView?.springAnimateWithDefaults(
                AnimationProperty.TRANSLATION_Y,
                DensityUtil.dp2pxF(20f),
                0f,
                800,
                20,
                RoomLayoutCallback(this, 1),
            )
            //endregion
        }
    }

    var clickEnabled: Boolean = true

    /**
     * Built on first use by invoking DispatchingFunction0 and casting the result, so a result of
     * another type throws ClassCastException on first access.
     */
    private val bubbleDrawable: BubbleDrawable by lazy { DispatchingFunction0(context, 3).invoke() as BubbleDrawable }

    /**
     * Stays null until the first showBubble; after that the same view is kept for every later
     * call.
     */
    private var bubbleView: RoleTextView? = null

    @JvmField
    var dressUpView: DressUpView? = null

    var shadowView: ImageView? = null

    var room: Room? = null

    /**
     * The pet's centre x in content pixels, set by initDressUp. The value 0 also makes onLayout
     * skip its initial scroll.
     */
    var showCenterX = 0

    val scroller = Scroller(context)

    private val gestureDetector = GestureDetector(context, GestureListener(this, 2))

    /**
     * The pet box in this layout's content pixels. initDressUp sets it, and it is then used for
     * the pet view, the shadow and the bubble.
     */
    var petLeft = 0F

    var petTop = 0F

    private var petWidth = 0F

    private var petHeight = 0F

    /**
     * When true, an ACTION_UP or ACTION_CANCEL that the gesture detector left unhandled skips the
     * clamp and does not release the parent's intercept lock.
     */
    var disallowScroll = false

    /** Takes the room's pieces away (a trip's scene shows instead). */
    fun reset() = removeItemViews()

    fun initDressUp(
        dressUpWidth: Int,
        dressUpHeight: Int,
        dressUpTop: Float,
        dressUpEdgeWidth: Int,
        type: KClassFactory,
        clickEnabled: Boolean,
    ) {

        //region Calculate dress up view dimensions
        val scale = (dressUpEdgeWidth / DensityUtil.dp2pxF(432F)) * dressUpHeight
        // petWidth and petHeight get the same value, so the pet box is square. When
        // dressUpEdgeWidth equals 432dp in pixels, the side equals dressUpHeight.
        petHeight = (dressUpEdgeWidth / DensityUtil.dp2pxF(432F)) * dressUpHeight
        petWidth = scale

        // dressUpTop is scaled by dressUpHeight / 432: a value of 54 with height 864 gives petTop
        // 108.
        petTop = (dressUpTop / 432F * dressUpHeight)

        petLeft = dressUpWidth * 0.4311111F

        var shadowLeft = 0f
        var shadowWidth = 0f
        var shadowTop = 0f
        var shadowHeight = 0f

        showCenterX = (petLeft + petWidth / 2).toInt()
        //endregion

        //region Add DressUpView
        dressUpView = DressUpView(context).apply {
            rect.left = this@RoomLayout.petLeft
            rect.top = this@RoomLayout.petTop
            rect.right = this@RoomLayout.petLeft + this@RoomLayout.petWidth
            rect.bottom = this@RoomLayout.petTop + this@RoomLayout.petHeight
        }

        dressUpView?.repeatCount = -1

        this.clickEnabled = clickEnabled
        if (clickEnabled) {
            dressUpView?.click = RoomLayoutCallback(this, 0)
        }
        //endregion

        // Add shadow
        when (type) {
            KClassFactory.NONE -> {
            }

            KClassFactory.SHOP -> {
                // The mat is sized from dressUpHeight and centred under the pet. Height 1000 gives
                // a 138.9 x 310.2 mat whose bottom sits 11.6 below the pet's bottom edge.
                shadowHeight = 0.1388889F * dressUpHeight
                shadowWidth = shadowHeight * 2.2333333F

                shadowLeft = (petWidth - shadowWidth) / 2F + petLeft
                shadowTop = dressUpHeight * 0.011574074F + (petHeight - shadowHeight + petTop)

                shadowView = ImageView(context).apply {
                    setImageResource(R.drawable.cat_mat)
                }

                addView(shadowView, childCount, FrameLayout.LayoutParams(shadowWidth.toInt(), shadowHeight.toInt()).apply {
                    gravity = Gravity.TOP or Gravity.LEFT
                    topMargin = shadowTop.toInt()
                    leftMargin = shadowLeft.toInt()
                })
            }

            KClassFactory.SHADOW -> {
                shadowHeight = dressUpHeight * 0.032407407F
                shadowWidth = shadowHeight * 4.714286F

                // The shadow is centred on the pet, then shifted left by about 2.6% of petWidth,
                // with its top at 80.8% of the pet's height.
                shadowLeft = petLeft + (petWidth - shadowWidth) / 2F - petWidth * 0.025641026F
                shadowTop = petTop + (petHeight * 0.8076923F)

                shadowView = ImageView(context).apply {
                    setImageResource(R.drawable.ic_pet_bottom_shadow)
                }

                addView(shadowView, childCount, FrameLayout.LayoutParams(shadowWidth.toInt(), shadowHeight.toInt()).apply {
                    gravity = Gravity.TOP or Gravity.LEFT
                    topMargin = shadowTop.toInt()
                    leftMargin = shadowLeft.toInt()
                })
            }
        }

        // TOP|LEFT gravity with margins makes petLeft and petTop absolute positions inside the
        // scrolling content.
        addView(dressUpView, childCount, FrameLayout.LayoutParams(petWidth.toInt(), petHeight.toInt()).apply {
            gravity = Gravity.TOP or Gravity.LEFT
            topMargin = petTop.toInt()
            leftMargin = petLeft.toInt()
        })
    }

    fun applyHiddenState() {
        // Does nothing until loadRoom has set a room.
        val room = room ?: return

        for (it in room.list) {
            // Each item's view is found by its slot id. The !! throws if a slot has no view, for
            // example after removeItemViews.
            val itemView = findViewById<RoomItemView>(it.getSlotId())!!
            itemView.setHide(true)

            it.also { d ->

                when (d.getSlotId()) {
                    // Slots 100 and 101 stay visible with a flat fill colour: 100 also gets a
                    // translucent overlay, and 101 loses its image. Every other slot is taken out
                    // of layout with GONE.
                    101, 100 -> {
                        if (d.getSlotId() == 100) {
                            itemView.setBackgroundColor(Color.parseColor("#F5DF71"))
                            itemView.foreground = ContextCompat.getDrawable(context, R.color.color_1A000000)
                        } else if (d.getSlotId() == 101) {
                            itemView.setBackgroundColor(Color.parseColor("#F5DF71"))
                            itemView.setImageDrawable(null)
                        }
                    }

                    else -> {
                        itemView.visibility = View.GONE
                    }
                }
            }

        }

        // The shadow is visible only in this hidden state; restoreItems hides it again.
        shadowView?.visibility = View.VISIBLE
    }

    fun applyOutfits(
        list: List<Outfits>?,
    ) {
        // Both DressUpView states are reset to 0 before the outfit list is applied, and a null
        // list is applied as empty.
        dressUpView?.sceneState = 0
        dressUpView?.playState = 0
        dressUpView?.apply {
            updateOutfits(list ?: emptyList())
        }
    }

    fun restoreItems() {
        val room = room ?: return

        // Undoes applyHiddenState. Every slot is unhidden and made visible, slots 100 and 101
        // redraw from their data, and 100 also drops its overlay.
        for (t in room.list) {
            val v = findViewById<RoomItemView>(t.getSlotId())!!
            v.setHide(false)
            v.visibility = View.VISIBLE
            when (t.getSlotId()) {
                100 -> {
                    v.refresh()
                    v.foreground = null
                }
                101 -> v.refresh()
            }
        }
        shadowView?.visibility = View.GONE

    }

    fun removeItemViews() {
        // Children are collected first, because removing them inside the index loop would shift
        // later children down and skip every other item view.
        val itemViews = ArrayList<View>()

        val total = childCount
        for (i in 0 until total) {
            val child = getChildAt(i)
            if (child is RoomItemView) {
                itemViews.add(child)
            }
        }

        for (v in itemViews) {
            removeView(v)
        }
    }

    fun loadRoom(room: Room?, width: Int) {

        // Old item views are removed even when room is null, which leaves only the pet, the shadow
        // and the bubble.
        removeItemViews()

        this.room = room

        if (room != null) {
            // Converts room units to layout pixels: width 2160 for a room 1080 wide gives 2, so
            // each RoomItemView's rect is doubled.
            val scale = width / room.width

            for (d in room.list) {
                val view = RoomItemView(context, d, scale)
                val rect = view.rect
                addView(view, FrameLayout.LayoutParams(rect.width().toInt(), rect.height().toInt()))
                // Placement uses x and y from the scaled rect rather than layout margins.
                view.x = rect.left
                view.y = rect.top
                view.refresh()
            }
        }

        // Item views are added last, so these calls restack the pet layers above them, with the
        // bubble on top.
        shadowView?.bringToFront()
        dressUpView?.bringToFront()
        bubbleView?.bringToFront()
    }

    fun clampScroll() {
        if (scrollX < 0) {
            scrollTo(0, 0)
        }

        // The largest scroll offset that still fills the screen: width 2400 on a 1080 screen gives
        // 1320.
        val max = width - DensityUtil.getScreenWidth()

        if (scrollX >= max) {
            scrollTo(max, 0)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Runs once, after the first layout where showCenterX is set. It scrolls so the pet centre
        // sits mid-screen, but never past max: centre 900 on a 1080 screen with width 2400 gives
        // scrollX 360.
        if (showCenterX != 0 && initialScrollDone.not()) {
            initialScrollDone = true
            scrollTo(
                min(showCenterX - DensityUtil.getScreenWidth() / 2, width - DensityUtil.getScreenWidth()),
                0,
            )
        }
    }

    private var initialScrollDone = false

    fun captureBitmap(): Bitmap? {
        val dressUpView = dressUpView ?: return null

        // The animation progress is set to 0 for the snapshot and restored afterwards, including
        // when bitmap creation fails.
        val progress = dressUpView.progress
        dressUpView.progress = 0F

        val bitmap = try {
            val temp = Bitmap.createBitmap(dressUpView.width, dressUpView.height, Bitmap.Config.ARGB_8888)
            temp.setHasAlpha(true)
            dressUpView.draw(Canvas(temp))
            temp
        } catch (t: Throwable) {
            System.gc()
            null
        }

        dressUpView.progress = progress
        return bitmap
    }

    fun updateFurniture(id: Int, target: Furniture?) {
        if (room == null) return
        val view = findViewById<RoomItemView>(id)

        // The visible window in content coordinates, since scrollX shifts the content.
        val visibleRect = RectF(scrollX.toFloat(), 0F, (scrollX + DensityUtil.getScreenWidth()).toFloat(), height.toFloat())

        if (view != null) {
            // If the item is not fully on screen, the view scrolls to centre it and then clamps.
            // An item centred at 300 on a 1080 screen asks for -240, which is clamped to 0.
            if (!visibleRect.contains(view.rect)) {
                val left = view.rect.centerX().toInt() - DensityUtil.getScreenWidth() / 2
                scrollTo(left, 0)
                clampScroll()
            }
            val d = view.item

            // The item data is changed and committed before the view refreshes. A null target
            // clears the furniture id, colour and file name.
            if (target != null) {
                d.furnitureId = target.furnitureId
                d.color = target.color ?: ""
                d.setFilename(target.imageName ?: "")
                d.commit()
            } else {
                d.furnitureId = 0
                d.color = ""
                d.setFilename("")
                d.commit()
            }

            view.refresh()
        }
    }

    fun getSaveRoom(): Room? {
        // Copies each view's current data back into its room item, so the returned Room is the
        // same object, changed in place. Items without a view keep their values.
        room?.apply {
            for (t in list) {
                val itemView = findViewById<RoomItemView>(t.getSlotId())

                if (itemView != null) {
                    val data = itemView.getData()

                    t.furnitureId = data.furnitureId
                    t.color = data.color
                    t.setFilename(data.getFilename())
                }
            }
        }
        return room
    }

    fun getSaveOutfits(): List<Outfits>? {
        return dressUpView?.saveOutfits
    }

    fun getFloorColor(): String {
        // Returns slot 100's colour, or its default colour when that is empty. The fixed colour is
        // returned when there is no room, view, data or colour.
        if (room == null) return "#6A8DED"
        val itemView = findViewById<RoomItemView>(100) ?: return "#6A8DED"

        val data = itemView.getData() ?: return "#6A8DED"

        var color = data.color ?: return "#6A8DED"

        if (color.isEmpty()) {
            color = itemView.getData()?.getDefaultColor() ?: return "#6A8DED"
        }

        return color
    }

    fun invalidateSafely() {
        // invalidate must be called on the main thread; other threads post the invalidation
        // instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate()
        } else {
            postInvalidate()
        }
    }

    override fun computeScroll() {
        super.computeScroll()

        // While the scroller runs, each frame clamps its x into 0..max and invalidates, which
        // triggers computeScroll again until the scroller finishes.
        if (scroller.computeScrollOffset()) {
            var newX = scroller.currX
            val max = width - DensityUtil.getScreenWidth()
            newX = when {
                newX < 0 -> 0
                newX > max -> max
                else -> newX
            }
            scrollTo(newX, scroller.currY)
            invalidateSafely()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Stops ancestors from taking the drag. The lock is released on an ACTION_UP or
        // ACTION_CANCEL that the detector did not consume.
        parent.requestDisallowInterceptTouchEvent(true)

        if (!gestureDetector.onTouchEvent(event)) {
            if (disallowScroll) return true
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                clampScroll()
                invalidateSafely()
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        // Always consumes the event, so touches never reach views behind this layout.
        return true
    }

    /** The cat was tapped: its bubble goes. */
    fun onHidden() = hideBubble()

    val dialogueBubble: RoleTextView? get() = bubbleView

    fun hideBubble() {
        // Only an attached bubble is animated; this method does not remove it.
        if (bubbleView?.parent != null) {
            bubbleView?.animateFloatProperty(
                "alpha",
                150L,
                floatArrayOf(0.25F, 0.1F, 0.25F, 1F),
                RoomLayoutCallback(this, 2),
            )
        }
    }

    override fun onDetachedFromWindow() {
        // Drops every pending callback on the bubble's handler, so none of them runs after detach.
        bubbleView?.mainHandler?.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}
