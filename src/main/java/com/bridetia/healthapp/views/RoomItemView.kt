/*
 * Shows one furniture item as an image view placed by a precomputed rectangle, and loads its
 * picture on demand. The constructor turns the item's centre point and size into a scaled RectF
 * and takes the item's id as the view id. refresh() then picks one of three loading paths, and
 * detaching recycles any bitmap held in the bitmap field.
 */
package com.bridetia.healthapp.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import checks.ContextChecks
import com.bumptech.glide.Glide
import com.bridetia.healthapp.realm.entity.FurnitureItem
import app.support.AppUtils2
import extensions.loadFurniture

class RoomItemView(
    context: Context,
    furnitureItem: FurnitureItem,
    factor: Float
) : AppCompatImageView(context, null, 0) {

    val item: FurnitureItem
    val rect: RectF
    internal var bitmap: Bitmap? = null
    var imageLocked: Boolean = false

    fun setHide(hide: Boolean) { imageLocked = hide }

    init {
        this.item = furnitureItem

        // Item coordinates are centre points, so half the size is subtracted before scaling: x
        // 100, width 40 and factor 2 give left (100 - 20) * 2 = 160 and right 40 * 2 + 160 = 240.
        val positionX = (furnitureItem.getX() - furnitureItem.width / 2f) * factor
        val positionY = (furnitureItem.getY() - furnitureItem.height / 2f) * factor
        val rectWidth = furnitureItem.width * factor + positionX
        val rectHeight = furnitureItem.height * factor + positionY
        this.rect = RectF(positionX, positionY, rectWidth, rectHeight)

        setId(furnitureItem.getId())
    }

    fun getData(): FurnitureItem = item

    fun refresh() {
        try {
            // Ids 100 and 101 stretch the image and paint a background from item.color, or from
            // the fallback colour when that is empty.
            if (item.getId() == 100 || item.getId() == 101) {
                setScaleType(ImageView.ScaleType.FIT_XY)
                if (item.color.isEmpty()) {
                    setBackgroundColor(android.graphics.Color.parseColor(item.getFallbackColor()))
                } else {
                    setBackgroundColor(android.graphics.Color.parseColor(item.color))
                }
                AppUtils2.loadImage(this, item.getImageUrl(), ViewActionCallback(this, 0))
            } else if (item.getImageUrl().length > 0) {
                // Glide is skipped when the context has been destroyed.
                if (!ContextChecks.isDestroyed(context)) {
                    Glide.with(this).loadFurniture(item).into(this)
                }
            } else {
                setImageDrawable(null)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Recycled only once and then cleared, so a later detach finds null.
        bitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
            }
            bitmap = null
        }
    }
}
