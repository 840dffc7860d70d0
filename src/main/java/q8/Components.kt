// Stand-in for Firebase components (ComponentFactory, Component) under the shrinker's names: only CallbackDispatcher's
// library branches name them.
package q8

import androidx.lifecycle.q1_2

/** Makes a component's instance ([c] = create). */
fun interface d_2 { fun c(container: q1_2): Any? }

/** A component with its factory [f]. */
class b_2(@JvmField val f: d_2)
