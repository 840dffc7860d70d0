/*
 * Exposes a User's scene_image_name as a mutable property reference, where get and set each cast
 * the receiver to User first.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.User
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserSceneImageNameProperty : MutablePropertyReference1Impl(
    User::class.java,
    "scene_image_name",
    "getScene_image_name()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as User).scene_image_name
    }

    /**
     * Null is accepted and stored as the image name.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as User).scene_image_name = value as String?
    }
}
