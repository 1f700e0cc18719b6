// Stand-in for RxHttp's generated RxHttpExtensions.kt (not served here): toResponse<T>() reads the
// reply with the app's own ResponseParser, as the library's generated code does.
package rxhttp.wrapper.param

import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await

inline fun <reified T> RxHttp.toResponse(): Await<T> = toParser(object : ResponseParser<T>() {})
