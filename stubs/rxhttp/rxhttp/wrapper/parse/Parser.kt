// Stand-in for RxHttp's rxhttp.wrapper.parse.Parser (library rxhttp, not served here).
package rxhttp.wrapper.parse

import okhttp3.Response
import java.io.IOException

interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
