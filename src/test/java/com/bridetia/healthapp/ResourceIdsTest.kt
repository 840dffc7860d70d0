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
    private val idsClasses = listOf(
        ViewIds::class.java, LayoutIds::class.java, StringIds::class.java, ColorRes::class.java,
        DrawableIds::class.java, DrawableResources::class.java, ArrayRes::class.java, DimenRes::class.java,
        NavigationIds::class.java, ui.res.StyleIds::class.java, ui.strings.StringIds::class.java,
        app.calendar.res.AlphaAttrs::class.java, app.calendar.res.BooleanAttrs::class.java,
        app.calendar.res.ColorAttrs::class.java, app.calendar.res.DimenAttrs::class.java,
        app.calendar.res.DrawableRes::class.java, app.calendar.res.LayoutRes::class.java,
        app.calendar.res.StringRes::class.java, app.calendar.res.ViewIds::class.java,
        app.calendar.res.WeekArrays::class.java, res.IdRes::class.java, res.LayoutRes::class.java,
        AnimRes::class.java, ui.res.AttrIds::class.java,
    )

    @Test
    fun pinnedIdsNameTheirResources() {
        val resources = RuntimeEnvironment.getApplication().resources
        for (cls in idsClasses) {
            for (field in cls.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.javaPrimitiveType }) {
                val id = field.getInt(null)
                // style names keep their dots in the table (Base.CardView is Base_CardView in code)
                assertEquals("${cls.name}.${field.name}", field.name, resources.getResourceEntryName(id).replace('.', '_'))
            }
        }
    }
}
