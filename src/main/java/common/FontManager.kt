package common

import app.common.ActivityStack

/** The app's cache of loaded typefaces, by name ("poppins"). */
object FontManager {
    @JvmStatic fun getInstance(): ActivityStack = ActivityStack.poppinsFont.fontSet()
}
