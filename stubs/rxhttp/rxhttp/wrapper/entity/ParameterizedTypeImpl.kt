// Stand-in for RxHttp's rxhttp.wrapper.entity.ParameterizedTypeImpl (library rxhttp, not served here).
package rxhttp.wrapper.entity

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(private val rawType: Type, private val actualTypeArguments: Array<out Type>) : ParameterizedType {
    override fun getRawType(): Type = rawType
    override fun getActualTypeArguments(): Array<Type> = arrayOf(*actualTypeArguments)
    override fun getOwnerType(): Type? = null

    companion object {
        /** `ParameterizedTypeImpl[ApiResponse::class.java, mType]` is ApiResponse<mType>. */
        operator fun get(rawType: Type, vararg actualTypeArguments: Type): ParameterizedType =
            ParameterizedTypeImpl(rawType, actualTypeArguments)
    }
}
