// Stand-in for RxHttp's ParameterizedTypeImpl (not served here): the type raw<arg>, built at run
// time, for Gson.
package rxhttp.wrapper.entity

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl private constructor(
    private val rawType: Type,
    private val actualTypeArguments: Array<Type>
) : ParameterizedType {
    override fun getRawType(): Type = rawType

    override fun getActualTypeArguments(): Array<Type> = actualTypeArguments.clone()

    override fun getOwnerType(): Type? = null

    companion object {
        @JvmStatic
        operator fun get(rawType: Type, actualType: Type) = ParameterizedTypeImpl(rawType, arrayOf(actualType))
    }
}
