// Stand-in for RxHttp's rxhttp.wrapper.exception.ParseException (library rxhttp, not served here).
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

/** The server answered, but not with what the parser accepts: [errorCode] is its status (or "99999"), the message its text. */
class ParseException(val errorCode: String, message: String?, response: Response?) : IOException(message)
