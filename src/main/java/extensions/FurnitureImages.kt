package extensions

import android.graphics.drawable.Drawable
import app.support.AppUtils2
import com.bridetia.healthapp.realm.entity.Furniture
import com.bridetia.healthapp.realm.entity.FurnitureItem
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/** The image of a piece of furniture, from the bundled furniture material. */
fun RequestManager.loadFurniture(item: Furniture): RequestBuilder<Drawable> =
    load(AppUtils2.assetUri("material/furniture", item.imageName))

/** The image of a piece of furniture placed in a room. */
fun RequestManager.loadFurniture(item: FurnitureItem): RequestBuilder<Drawable> =
    load(AppUtils2.assetUri("material/furniture", item.image_name))
