// Stand-in for RxHttp's Kotlin extensions toParser, toStr and toFlow (library rxhttp, not served here).
package rxhttp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Response
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.AbstractParser
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.Converter
import java.io.IOException

fun <T> RxHttp.toParser(parser: Parser<T>): Await<T> = CallAwait(this, parser, null)

fun RxHttp.toStr(): Await<String> = toParser(object : AbstractParser<String>(String::class.java) {
    override fun onParse(response: Response): String = Converter.convert(response, mType)
})

/** One request per collection; [progress] is told how much of the request body has been sent. */
inline fun <reified T> RxHttp.toFlow(noinline progress: (Progress) -> Unit): Flow<T> =
    toFlow(object : AbstractParser<T>() {
        override fun onParse(response: Response): T = Converter.convert(response, mType)
    }, progress)

fun <T> RxHttp.toFlow(parser: Parser<T>, progress: (Progress) -> Unit): Flow<T> =
    flow { emit(CallAwait(this@toFlow, parser, progress).await()) }

private class CallAwait<T>(
    private val rxHttp: RxHttp,
    private val parser: Parser<T>,
    private val progress: ((Progress) -> Unit)?
) : Await<T> {
    // Builds and sends a fresh request each time, on Dispatchers.IO; parses there too.
    override suspend fun await(): T = rxHttp.newCall(progress).await { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.request.method} ${response.request.url}")
        parser.onParse(response)
    }
}
