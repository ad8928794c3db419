package com.ralrono.appbase.api

import com.ralrono.appbase.data.response.ApiPagerV2Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.AbstractParser
import rxhttp.wrapper.utils.Converter
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response

/**
 *   automatically parses, For example $ParseResponse < Article >
 *
 */
open class ResponseV2Parser<T : Any> : AbstractParser<T> {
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
        // The body is parsed directly as T, with no ApiResponse wrapper.
        val data = Converter.convert<T>(response, mType)
        // T must be an ApiPagerV2Response. Any other type fails with "99999".
        val t = data as? ApiPagerV2Response<*>
            ?: throw ParseException("99999", "数据解析异常", response)
        // 当前是刷新模式 且 空数据模式
        if ((t.isRefresh) && (t.isEmpty)
        ) {
            throw ParseException("99999", t.errorMessage, response)
        }

        if ("SUCCEED" != t.status) {  //status不等于SUCCEED，说明数据不正确，抛出异常
            throw ParseException(t.status, t.errorMessage, response)
        }
        // Returns the whole response object, not an inner field.
        return data
    }
}
