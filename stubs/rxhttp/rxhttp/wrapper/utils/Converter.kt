// Stand-in for RxHttp's rxhttp.wrapper.utils.Converter (library rxhttp, not served here): the body through Gson.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

object Converter {
    private val gson = Gson()

    /** The body as [type]; a String type gets the body text as it is. */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun <T> convert(response: Response, type: Type): T {
        val body = response.body!!.string()
        if (type == String::class.java) return body as T
        return gson.fromJson<T>(body, type) ?: throw IOException("empty body: ${response.request.url}")
    }
}
