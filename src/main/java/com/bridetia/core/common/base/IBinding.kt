package com.bridetia.core.common.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 持有 ViewBinding 的页面。[inflateBinding] 默认通过反射找到类声明里的 ViewBinding 泛型实参，
 * 调用其静态 inflate(LayoutInflater)。
 */
interface IBinding<VB : ViewBinding> {

    val binding: VB

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> inflateBinding(inflater: LayoutInflater): T {
        var cls: Class<*>? = javaClass
        while (cls != null) {
            (cls.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach { arg ->
                if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                    return arg.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as T
                }
            }
            cls = cls.superclass
        }
        throw IllegalStateException("No ViewBinding type argument on ${javaClass.name}")
    }
}
