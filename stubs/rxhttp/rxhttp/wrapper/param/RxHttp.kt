// Stand-in for RxHttp's generated class rxhttp.wrapper.param.RxHttp and its generated toResponse / toV2Response
// (library rxhttp and its annotation processor, not served here). Domains are set in rxhttp.RxHttpDomains.
package rxhttp.wrapper.param

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralrono.appbase.api.ResponseParser
import com.ralrono.appbase.api.ResponseV2Parser
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import rxhttp.RxHttpDomains
import rxhttp.RxHttpPlugins
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import java.io.File
import java.net.URLConnection

/** Each request builder: get sends its fields as query parameters, the *Form ones as a form body
 * (multipart once a file is added), the *Json ones as a JSON object, postJsonArray as a JSON array. */
class RxHttp private constructor(private val method: String, private var url: String, private val body: Body) {
    private enum class Body { QUERY, FORM, JSON, JSON_ARRAY }

    private val fields = ArrayList<Pair<String, Any?>>()
    private val files = ArrayList<Pair<String, File>>()
    private val jsonObject = JsonObject()
    private val jsonArray = JsonArray()

    fun add(key: String, value: Any?): RxHttp {
        when (body) {
            Body.JSON -> jsonObject.add(key, gson.toJsonTree(value))
            Body.JSON_ARRAY -> jsonArray.add(JsonObject().apply { add(key, gson.toJsonTree(value)) })
            else -> fields.add(key to value)
        }
        return this
    }

    /** A JSON object string is merged into the JSON body; on postJsonArray a JSON array string adds its elements. */
    fun addAll(json: String): RxHttp {
        val element = JsonParser.parseString(json)
        if (body == Body.JSON_ARRAY) jsonArray.addAll(element.asJsonArray)
        else element.asJsonObject.entrySet().forEach { jsonObject.add(it.key, it.value) }
        return this
    }

    fun addFile(key: String, path: String): RxHttp {
        files.add(key to File(path))
        return this
    }

    fun setDomainToBaseUrlIfAbsent(): RxHttp {
        url = addDomainIfAbsent(url, RxHttpDomains.baseUrl)
        return this
    }

    fun setDomainTologinBaseUrlIfAbsent(): RxHttp {
        url = addDomainIfAbsent(url, RxHttpDomains.loginBaseUrl)
        return this
    }

    /** A new OkHttp call for this request (default domain if no other was set); [progress] follows the body upload. */
    fun newCall(progress: ((Progress) -> Unit)? = null): Call {
        val httpUrl = addDomainIfAbsent(url, RxHttpDomains.default).toHttpUrl().newBuilder()
        var requestBody: RequestBody? = when (body) {
            Body.QUERY -> {
                fields.forEach { httpUrl.addQueryParameter(it.first, "${it.second}") }
                null
            }
            Body.FORM -> if (files.isEmpty()) {
                FormBody.Builder().apply { fields.forEach { add(it.first, "${it.second}") } }.build()
            } else {
                MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                    fields.forEach { addFormDataPart(it.first, "${it.second}") }
                    files.forEach { (key, file) ->
                        val type = (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaType()
                        addFormDataPart(key, file.name, file.asRequestBody(type))
                    }
                }.build()
            }
            Body.JSON -> jsonObject.toString().toRequestBody(JSON)
            Body.JSON_ARRAY -> jsonArray.toString().toRequestBody(JSON)
        }
        if (progress != null && requestBody != null) requestBody = ProgressBody(requestBody, progress)
        return RxHttpPlugins.okHttpClient.newCall(Request.Builder().url(httpUrl.build()).method(method, requestBody).build())
    }

    private class ProgressBody(private val body: RequestBody, private val progress: (Progress) -> Unit) : RequestBody() {
        override fun contentType() = body.contentType()
        override fun contentLength() = body.contentLength()
        override fun writeTo(sink: BufferedSink) {
            var sent = 0L
            val counting = object : ForwardingSink(sink) {
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    sent += byteCount
                    progress(Progress(sent, contentLength()))
                }
            }.buffer()
            body.writeTo(counting)
            counting.flush()
        }
    }

    companion object {
        private val gson = Gson()
        private val JSON = "application/json; charset=utf-8".toMediaType()

        fun get(url: String) = RxHttp("GET", url, Body.QUERY)
        fun postForm(url: String) = RxHttp("POST", url, Body.FORM)
        fun putForm(url: String) = RxHttp("PUT", url, Body.FORM)
        fun deleteForm(url: String) = RxHttp("DELETE", url, Body.FORM)
        fun postJson(url: String) = RxHttp("POST", url, Body.JSON)
        fun deleteJson(url: String) = RxHttp("DELETE", url, Body.JSON)
        fun postJsonArray(url: String) = RxHttp("POST", url, Body.JSON_ARRAY)

        /** An absolute url stays; a path joins the domain with exactly one '/' between them. */
        private fun addDomainIfAbsent(url: String, domain: String): String = when {
            url.startsWith("http") -> url
            domain.endsWith("/") && url.startsWith("/") -> domain + url.substring(1)
            domain.endsWith("/") || url.startsWith("/") -> domain + url
            else -> "$domain/$url"
        }
    }
}

/** The body parsed by the app's ResponseParser (envelope ApiResponse<T>, result returned). */
inline fun <reified T> RxHttp.toResponse(): Await<T> = toParser(object : ResponseParser<T & Any>() {})

/** The body parsed by the app's ResponseV2Parser (flat ApiPagerV2Response, returned whole). */
inline fun <reified T> RxHttp.toV2Response(): Await<T> = toParser(object : ResponseV2Parser<T & Any>() {})
