package app.realm.properties

import com.bridetia.healthapp.realm.entity.OutfitsShop
import kotlin.jvm.internal.MutablePropertyReference1Impl

object OutfitsShopNameEnProperty : MutablePropertyReference1Impl(
    OutfitsShop::class.java, "name_en", "getName_en()Ljava/lang/String;", 0
) {
    // Reads from the managed realm object when attached, otherwise from the local field
    override fun get(obj: Any?): Any? = (obj as OutfitsShop).name_en

    /**
     * Null is allowed and stores no name; a non-String value throws ClassCastException.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as OutfitsShop).name_en = (value as String?)
    }
}
