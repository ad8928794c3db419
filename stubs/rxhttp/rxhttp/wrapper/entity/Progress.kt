// Stand-in for RxHttp's rxhttp.wrapper.entity.Progress (library rxhttp, not served here): bytes of a body sent so far.
package rxhttp.wrapper.entity

class Progress(val currentSize: Long, val totalSize: Long)
