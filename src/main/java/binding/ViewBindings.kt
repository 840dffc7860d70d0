package binding

import com.bridetia.healthapp.realm.entity.Furniture
import com.bridetia.healthapp.resource.entry.FurnitureEntry

/** Turns a furniture of the resource database into the user's own Furniture record. */
object ViewBindings {
    @JvmStatic
    fun toFurniture(entry: FurnitureEntry): Furniture {
        val obj = Furniture()
        obj.furnitureId = entry.furniture_id
        obj.categoryId = entry.category_id
        obj.furnitureShopId = entry.furniture_shop_id
        obj.imageName = entry.image_name
        obj.thumbnailName = entry.thumbnail_name
        obj.color = entry.color
        obj.nameZh = entry.name_zh
        obj.nameEn = entry.name_en
        obj.sort = entry.sort
        return obj
    }
}
