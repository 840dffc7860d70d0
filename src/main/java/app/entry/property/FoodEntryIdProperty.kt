/*
 * Reads and writes FoodEntry.id through a mutable property reference. set narrows any Number with
 * toInt, so a Double 2.7 stores 2.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FoodEntry

object FoodEntryIdProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(FoodEntry::class.java, "id", "getId()I", 0) {

    public override fun get(receiver: Any?): Any? {
        return (receiver as FoodEntry).id
    }

    public override fun set(receiver: Any?, value: Any?) {
        var instance = receiver as FoodEntry
        instance.id = (value as Number).toInt()
    }
}
