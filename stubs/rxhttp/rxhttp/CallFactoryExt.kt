// Stand-in for RxHttp's CallFactoryExt.kt (not served here): runs the call off the main thread and
// parses the reply with the given parser.
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

fun <T> RxHttp.toParser(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        // This stub runs the call blocking on the IO dispatcher, so cancelling the coroutine
        // leaves the running call uncancelled, unlike RxHttp's await, which cancels it.
        newCall().execute().use { parser.onParse(it) }
    }
}
