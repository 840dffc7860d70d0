package com.belberen.billing.repository

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.realm.entity.DressUp
import com.bridetia.healthapp.realm.entity.Room
import com.bridetia.healthapp.realm.entity.Ticket
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.ui.activity.ReflectionStepActivity
import com.bridetia.healthapp.ui.fragment.RoomFurnitureCollectionsFragment
import com.bridetia.healthapp.ui.fragment.RoomFurnitureCollectionsLoader
import com.bridetia.healthapp.ui.fragment.RoomOutfitCollectionsFragment
import com.bridetia.healthapp.ui.fragment.StationFragment
import com.bridetia.healthapp.ui.fragment.outfitCollectionCoroutine
import com.bridetia.healthapp.ui.fragment.ticketTravel
import util.GoalFormatter

/**
 * The screens' no-argument actions under the shrinker's merged name: [kind] picks the action on [target] with [arg].
 * 1 practise a reflection, 3 open the notification settings, 5 delete a saved room, 6 delete a saved dress-up,
 * 7 set off on the ticket's trip once the ticket is checked.
 */
class a_2(private val target: Any, private val kind: Int, private val arg: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val context = target as Context
                context.startActivity(Intent(context, ReflectionStepActivity::class.java)
                    .putExtra("key_reflection_resource_id", (arg as ReflectionEntry).id)
                    .putExtra("key_trigger_source", "练习"))
            }
            3 -> GoalFormatter.openNotificationSettings(target as Context)
            5 -> {
                val fragment = target as RoomFurnitureCollectionsFragment
                RoomFurnitureCollectionsLoader(arg as Room, fragment).invoke(fragment.lifecycleScope)
            }
            6 -> {
                val fragment = target as RoomOutfitCollectionsFragment
                com.bumptech.glide.d_2.D(fragment.lifecycleScope) { outfitCollectionCoroutine(arg as DressUp, fragment) }
            }
            7 -> {
                val fragment = target as StationFragment
                com.bumptech.glide.d_2.D(fragment.lifecycleScope) { ticketTravel(fragment, arg as Ticket) }
            }
        }
    }
}
