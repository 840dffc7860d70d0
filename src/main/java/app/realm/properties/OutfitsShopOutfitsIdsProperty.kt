package app.realm.properties

import com.bridetia.healthapp.realm.entity.OutfitsShop
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The setter's cast checks only RealmList; the Int element type is erased, so a wrong element type
 * shows up only when an element is used.
 */
object OutfitsShopOutfitsIdsProperty : MutablePropertyReference1Impl(
    OutfitsShop::class.java, "outfits_ids", "getOutfits_ids()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(obj: Any?): Any? = (obj as OutfitsShop).outfits_ids

    // Replaces the managed list contents when attached, otherwise sets the local field
    override fun set(obj: Any?, value: Any?) {
        (obj as OutfitsShop).outfits_ids = (value as RealmList<Int>)
    }
}
