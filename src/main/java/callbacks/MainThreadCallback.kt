package callbacks

import android.os.Handler
import android.os.Message
import com.bumptech.glide.load.engine.Resource

/** Glide's resource recycler callback: a message of kind 1 recycles its resource on the main thread. */
class MainThreadCallback(val owner: Any, val kind: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what != 1) return false
        (msg.obj as Resource<*>).recycle()
        return true
    }
}
