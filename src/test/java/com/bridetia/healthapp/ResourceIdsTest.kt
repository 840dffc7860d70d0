package com.bridetia.healthapp

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** The bindings and screens find resources by the numeric ids the ids classes hold: each must name that resource. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    private val idsClasses = listOf(ViewIds::class.java, app.calendar.res.ViewIds::class.java)

    @Test
    fun pinnedIdsNameTheirResources() {
        val resources = RuntimeEnvironment.getApplication().resources
        for (cls in idsClasses) {
            for (field in cls.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.javaPrimitiveType }) {
                val id = field.getInt(null)
                assertEquals("${cls.name}.${field.name}", field.name, resources.getResourceEntryName(id))
            }
        }
    }
}
