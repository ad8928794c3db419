// Stand-in for RxHttp's rxhttp.wrapper.coroutines.Await and its await function (library rxhttp, not served here).
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import okhttp3.Call
import okhttp3.Response

interface Await<out T> {
    /** Sends the request and returns the parsed result; throws on any failure. */
    suspend fun await(): T
}

/** Executes the call on Dispatchers.IO (cancelling the coroutine interrupts it) and reads the response there. */
suspend fun <T> Call.await(read: (Response) -> T): T = runInterruptible(Dispatchers.IO) {
    execute().use(read)
}
