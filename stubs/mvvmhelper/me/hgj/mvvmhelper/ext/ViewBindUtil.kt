// Stand-in for MvvmHelper's ViewBindUtil.kt (not served here): inflates the ViewBinding class a
// screen names as a type argument of its base class.
package me.hgj.mvvmhelper.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

@JvmName("inflateBinding")
fun <VB : ViewBinding> AppCompatActivity.inflateBinding(): VB =
    bindingClass(javaClass).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB

@JvmName("inflateBinding")
fun <VB : ViewBinding> Fragment.inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): VB =
    bindingClass(javaClass)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, container, attachToRoot) as VB

/** The first ViewBinding class among the type arguments of the class's superclasses. */
internal fun bindingClass(clazz: Class<*>): Class<*> = typeArgument(clazz, ViewBinding::class.java)

/** The first type argument, up the superclasses of clazz, that is a subclass of bound. */
internal fun typeArgument(clazz: Class<*>, bound: Class<*>): Class<*> {
    var c: Class<*>? = clazz
    while (c != null) {
        val type = c.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach {
                if (it is Class<*> && bound.isAssignableFrom(it)) return it
            }
        }
        c = c.superclass
    }
    throw IllegalArgumentException("${clazz.name} names no ${bound.simpleName} type")
}
