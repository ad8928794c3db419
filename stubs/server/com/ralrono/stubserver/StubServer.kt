/*
 * Stand-in for the app's server, which does not exist. It answers every endpoint the app calls
 * (shared/notes/server-api.md), keeps its data in memory and seeds it from stubs/server/seed.json.
 *
 * Paths: the default domain is <base>/sport/..., "BaseUrl" and "loginBaseUrl" are <base>/...,
 * the feedback upload is <base>/file/fdfs/genUpload and the Qiniu form upload is POST <base>/.
 *
 * Seeded users who can sign in (SMS code is printed to System.out by admin/member_v2/sms):
 *   student 13800000001 (学生, 学号 2021001, school 10001)
 *   teacher 13800000002 (教师, 工号 T001,    school 10001)
 *   students 13800000003 and 13800000004 are further members of the teacher's course.
 * WeChat: any code maps to the one test identity (unionid "wx-test-unionid").
 *
 * Standalone: java -cp <classes>:<gson> com.ralrono.stubserver.StubServerKt [port] [seed path]
 * In tests:   val server = StubServer.start(); server.port; server.store; server.lastSmsCode(phone); server.stop()
 *             (requests are answered one at a time under synchronized(server.store); read the store the same way)
 */
package com.ralrono.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
val YMDHMS: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
val YMD: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

/** A refusal: answered as an envelope with this status and message. */
class Refused(val status: String, message: String) : Exception(message)

fun refuse(message: String, status: String = "FAIL"): Nothing = throw Refused(status, message)

/** A body sent as it is, not wrapped in the envelope. */
class Raw(val body: JsonElement, val httpCode: Int = 200)

class UploadedFile(val name: String, val bytes: ByteArray)

class SmsCode(val code: String, var used: Boolean = false)

/** Everything the server knows. Tables are lists of JSON objects shaped as the app reads them. */
class Store(private val seed: JsonObject) {
    private fun table(name: String) = seed.getAsJsonArray(name)?.map { it.asJsonObject }?.toMutableList() ?: mutableListOf()

    val schools = table("schools")
    val colleges = table("colleges")
    val users = table("users")
    val rules = table("rules")
    val newsTypes = table("newsTypes")
    val articles = table("articles")
    val pictures = table("pictures")
    val questions = table("questions")
    val notices = table("notices")
    val courses = table("courses")
    val enrolments = table("enrolments")
    val matchForms = table("matchForms")
    val matches = table("matches")
    val versions = table("versions")

    val tokens = mutableMapOf<String, String>()            // token -> user id
    val smsCodes = mutableMapOf<String, SmsCode>()          // phone -> last code issued
    val wechatIssued = mutableSetOf<String>()               // unionids handed out by code2Session
    val wechatBindings = mutableMapOf<String, String>()     // unionid -> user id
    val reservedRecordIds = mutableMapOf<String, String>()  // record id -> user id
    val records = mutableListOf<JsonObject>()
    val statusHistory = mutableListOf<JsonObject>()         // record state changes, with recordId
    val appeals = mutableListOf<JsonObject>()
    val feedback = mutableListOf<JsonObject>()
    val qiniuTokens = mutableMapOf<String, String>()        // key -> upload token
    val uploads = mutableMapOf<String, UploadedFile>()      // key or address -> file
    val groups = mutableListOf<JsonObject>()
    val members = mutableListOf<JsonObject>()
    val groupRules = mutableListOf<JsonObject>()
    val ruleRecs = mutableListOf<JsonObject>()
    val signUps = mutableListOf<JsonObject>()
    val follows = mutableSetOf<Pair<String, String>>()      // (user id, match id)

    private var nextId = 1000
    fun newId(prefix: String) = prefix + (nextId++)

    fun user(id: String) = users.firstOrNull { it.s("id") == id }
    fun userByPhone(phone: String) = users.firstOrNull { it.s("phone") == phone }
    fun school(id: String) = schools.firstOrNull { it.s("id") == id }
    fun rule(id: String) = rules.firstOrNull { it.s("id") == id }
    fun record(id: String) = records.firstOrNull { it.s("id") == id }
    fun group(id: String) = groups.firstOrNull { it.s("id") == id }
    fun groupRule(id: String) = groupRules.firstOrNull { it.s("id") == id }
    fun match(id: String) = matches.firstOrNull { it.s("id") == id }
}

/** One request, its parameters (query, form or JSON body) and the signed-in user if any. */
class Call(val exchange: HttpExchange, val store: Store, val groups: List<String>) {
    val method: String = exchange.requestMethod
    val query = parseForm(exchange.requestURI.rawQuery ?: "")
    private val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
    private val bytes = exchange.requestBody.readBytes()
    val form = if (contentType.startsWith("application/x-www-form-urlencoded")) parseForm(String(bytes)) else emptyMap()
    val files = if (contentType.startsWith("multipart/form-data")) parseMultipart(bytes, contentType) else emptyMap()
    val body: JsonElement = if (contentType.contains("json") && bytes.isNotEmpty()) JsonParser.parseString(String(bytes)) else JsonNull.INSTANCE
    val json: JsonObject = if (body.isJsonObject) body.asJsonObject else JsonObject()

    val user: JsonObject? = exchange.requestHeaders.getFirst("Authorization")
        ?.takeIf { it.startsWith("Bearer ") }
        ?.let { store.tokens[it.removePrefix("Bearer ").trim()] }
        ?.let { store.user(it) }

    /** The signed-in user; a call without one is refused. */
    fun me(): JsonObject = user ?: refuse("登录已失效，请重新登录", "401")

    fun p(name: String): String = query[name] ?: form[name] ?: files[name]?.let { String(it.bytes) } ?: json.s(name)
    fun int(name: String, default: Int) = p(name).toIntOrNull() ?: default
    fun path(i: Int) = URLDecoder.decode(groups[i], "UTF-8")
}

fun parseForm(text: String): Map<String, String> = text.split("&").filter { it.isNotEmpty() }.associate {
    val (k, v) = (it.split("=", limit = 2) + "").take(2)
    URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
}

/** Parts of a multipart body by field name; text fields come back as bytes too. */
fun parseMultipart(bytes: ByteArray, contentType: String): Map<String, UploadedFile> {
    val boundary = ("--" + contentType.substringAfter("boundary=").trim('"')).toByteArray(Charsets.ISO_8859_1)
    val text = String(bytes, Charsets.ISO_8859_1)
    val result = mutableMapOf<String, UploadedFile>()
    for (part in text.split(String(boundary, Charsets.ISO_8859_1))) {
        val headerEnd = part.indexOf("\r\n\r\n")
        if (headerEnd < 0) continue
        val headers = part.substring(0, headerEnd)
        val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
        val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: ""
        val content = part.substring(headerEnd + 4).removeSuffix("\r\n")
        result[name] = UploadedFile(fileName, content.toByteArray(Charsets.ISO_8859_1))
    }
    return result
}

// ---- JSON helpers ----

fun JsonObject.s(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
fun JsonObject.i(key: String): Int = s(key).toDoubleOrNull()?.toInt() ?: 0
fun JsonObject.b(key: String): Boolean = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
fun JsonObject.copy(): JsonObject = deepCopy()

fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { (k, v) -> add(k, tree(v)) } }
fun tree(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    else -> gson.toJsonTree(v)
}
fun arr(items: Iterable<Any?>) = JsonArray().apply { items.forEach { add(tree(it)) } }

// ---- time ----

fun now(): String = LocalDateTime.now().format(YMDHMS)
fun today(): LocalDate = LocalDate.now()

/** Reads "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" or epoch milliseconds. */
fun parseTime(text: String): LocalDateTime? = text.trim().let { t ->
    t.toLongOrNull()?.let { LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(it), ZoneId.systemDefault()) }
        ?: runCatching { LocalDateTime.parse(t, YMDHMS) }.getOrNull()
        ?: runCatching { LocalDate.parse(t, YMD).atStartOfDay() }.getOrNull()
}

fun millis(t: LocalDateTime) = t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

// ---- answers ----

fun ok(result: Any? = "") = obj("status" to "SUCCEED", "errorMessage" to "", "result" to result)

/** A page in ApiPagerResponse's form: current, pages, records, size, total. */
fun Call.page(rows: List<Any?>): JsonObject {
    val page = int("page", 1).coerceAtLeast(1)
    val limit = int("limit", 10).coerceAtLeast(1)
    return obj(
        "current" to page, "pages" to (rows.size + limit - 1) / limit,
        "records" to arr(rows.drop((page - 1) * limit).take(limit)), "size" to limit, "total" to rows.size
    )
}

/** A page in ApiPagerV2Response's flat form, sent without the envelope. */
fun Call.pageV2(rows: List<Any?>, page: Int = int("page", 1).coerceAtLeast(1), limit: Int = int("limit", 10).coerceAtLeast(1)): Raw {
    val slice = rows.drop((page - 1) * limit).take(limit)
    return Raw(obj("result" to arr(slice), "errorMessage" to "", "status" to "SUCCEED",
        "resultCount" to slice.size, "totalCount" to rows.size, "page" to page))
}

class Route(val method: String, val pattern: Regex, val handler: Call.() -> Any?)

class StubServer private constructor(private val http: HttpServer, val store: Store) {
    val port: Int get() = http.address.port

    fun stop() = http.stop(0)

    /** The last SMS code issued for this phone (also printed to the log). */
    fun lastSmsCode(phone: String): String? = synchronized(store) { store.smsCodes[phone]?.code }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, seedPath: String = "stubs/server/seed.json"): StubServer {
            val store = Store(JsonParser.parseString(File(seedPath).readText()).asJsonObject).also { prepare(it) }
            val routes = routes()
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            http.createContext("/") { exchange -> exchange.use { answer(it, store, routes) } }
            http.start()
            println("[stub-server] listening on http://127.0.0.1:${http.address.port}/")
            return StubServer(http, store)
        }

        private fun answer(exchange: HttpExchange, store: Store, routes: List<Route>) {
            val path = exchange.requestURI.path
            val match = routes.firstNotNullOfOrNull { r ->
                r.pattern.matchEntire(path)?.takeIf { r.method == exchange.requestMethod }?.let { r to it.groupValues.drop(1) }
            }
            val (code, body) = if (match == null) {
                404 to obj("status" to "404", "errorMessage" to "接口不存在: $path")
            } else try {
                synchronized(store) {
                    when (val result = match.first.handler(Call(exchange, store, match.second))) {
                        is Raw -> result.httpCode to result.body
                        else -> 200 to ok(result)
                    }
                }
            } catch (e: Refused) {
                200 to obj("status" to e.status, "errorMessage" to e.message, "result" to null)
            } catch (e: Exception) {
                e.printStackTrace()
                500 to obj("status" to "500", "errorMessage" to (e.message ?: e.toString()))
            }
            println("[stub-server] ${exchange.requestMethod} $path -> $code")
            val bytes = gson.toJson(body).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }
}

fun main(args: Array<String>) {
    StubServer.start(args.getOrNull(0)?.toInt() ?: 8080, args.getOrNull(1) ?: "stubs/server/seed.json")
}
