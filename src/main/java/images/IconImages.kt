package images

import android.widget.ImageView
import app.support.AppUtils2

/** Shows the material icon [name] (no placeholder). */
fun ImageView.displayIcon(name: String?) = AppUtils2.loadIconWithPlaceholder(this, name)
