/*
 * Unwraps the server's ApiResponse envelope into its result for RxHttp's toParser. onParse wraps
 * mType in ApiResponse and converts the body. It then rejects an empty refresh page and any status
 * other than SUCCEED with ParseException. Subclasses such as SplashViewModelVersionParser fix T
 * through the protected constructor.
 */
package com.ralrono.appbase.api

import com.ralrono.appbase.data.response.ApiPagerResponse
import com.ralrono.appbase.data.response.ApiResponse
import okhttp3.Response
import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.AbstractParser
import rxhttp.wrapper.utils.Converter
import java.io.IOException
import java.lang.reflect.Type

/**
 *   automatically parses, For example $ParseResponse < Article >
 *
 */
open class ResponseParser<T : Any> : AbstractParser<T> {
    /**
     * Primary constructor that handles all generic types.
     */
    protected constructor() : super()

    /**
     * Constructor that handles non-generic simple types.
     */
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        // For example, an mType of VersionBean becomes ApiResponse<VersionBean>, so the converter
        // can read the envelope fields together with the typed result.
        val type: Type = ParameterizedTypeImpl[ApiResponse::class.java, mType] //获取泛型类型
        val data: ApiResponse<T> = Converter.convert(response, type) //解析为ApiResponse
        var t: T? = data.result

        // A String or Any endpoint that returns no result gives back "" instead of null.
        if (t == null && mType == String::class.java || t == null && mType == Any::class.java) {
            t = "" as T?
        }
        val apiPagerResponse = t as? ApiPagerResponse<*>
        // 当前不为null 且是刷新模式 且 空数据模式
        if ((apiPagerResponse != null)
            && (apiPagerResponse.isRefresh) && (apiPagerResponse.isEmpty)
        ) {
            // This check comes before the status check. A refresh that returns no rows therefore
            // fails with code 99999 and the server's message, even when the status is SUCCEED.
            throw ParseException("99999", data.errorMessage, response)
        }

        // Any other status becomes the exception code, so callers can tell server errors apart
        // from the 99999 empty-page case.
        if ("SUCCEED" != data.status) {  //status不等于SUCCEED，说明数据不正确，抛出异常
            throw ParseException(data.status, data.errorMessage, response)
        }
        return t as T
    }
}
