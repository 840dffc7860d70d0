package com.bridetia.healthapp

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every binding class inflates its layout through its own inflate: a missing or mistyped view makes bind throw. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    private fun bindingClasses(): List<Class<*>> {
        // the classes folder: ViewIds.class sits in com/bridetia/healthapp under it
        val root = File(ViewIds::class.java.getResource("ViewIds.class")!!.toURI()).parentFile.parentFile.parentFile.parentFile
        return root.walk()
            .filter { it.isFile && it.name.endsWith("Binding.class") && it.parentFile.name == "databinding" }
            .map { Class.forName(it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.')) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
            .toList()
    }

    @Test
    fun everyBindingInflatesThroughItsOwnInflate() {
        // an activity on the app theme: Material views need it, and nav hosts (FragmentContainerView) need a FragmentActivity
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // nav hosts build their graph; its screens stand in as plain fragments (the screens are not under test here)
        context.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == NavHostFragment::class.java.name) super.instantiate(classLoader, className) else Fragment()
        }
        val inflater = context.layoutInflater
        val classes = bindingClasses()
        assertTrue(classes.size > 100)
        val failures = mutableListOf<String>()
        for (cls in classes) {
            try {
                // <merge> layouts have only inflate(LayoutInflater, ViewGroup parent)
                val binding = cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) }
                    ?.invoke(null, inflater)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
                assertNotNull(cls.name, (binding as ViewBinding).root)
            } catch (e: InvocationTargetException) {
                failures += "${cls.simpleName}: ${e.targetException}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
