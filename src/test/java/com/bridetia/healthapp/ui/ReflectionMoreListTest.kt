package com.bridetia.healthapp.ui

import android.content.Intent
import android.os.Looper
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.ui.activity.ReflectionMoreActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 9 (reflection): a category's screen lists the reflections the bundled resource data puts in it. */
@RunWith(RobolectricTestRunner::class)
class ReflectionMoreListTest {

    @Test
    fun categoryListsItsReflections() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReflectionMoreActivity::class.java)
            .putExtra("key_category_id", 1)
            .putExtra("key_category_name", "Daily reflection")
            .putExtra("key_icon_name", "cat_head")
        val activity = Robolectric.buildActivity(ReflectionMoreActivity::class.java, intent).setup().get()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (activity.adapter.data.isNotEmpty()) break
            Thread.sleep(10)
        }
        // category 1 of the bundled data holds reflections 1 and 2
        assertEquals(listOf(1, 2), activity.adapter.data.map { (it as ReflectionEntry).id })
    }
}
