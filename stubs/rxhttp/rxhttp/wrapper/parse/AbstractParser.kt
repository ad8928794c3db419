// Stand-in for RxHttp's rxhttp.wrapper.parse.AbstractParser (library rxhttp, not served here).
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class AbstractParser<T> : Parser<T> {
    protected val mType: Type

    /** Takes the type from the subclass' generic superclass, e.g. `object : ResponseParser<VersionBean>() {}`. */
    protected constructor() {
        mType = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }

    constructor(type: Type) {
        mType = type
    }
}
