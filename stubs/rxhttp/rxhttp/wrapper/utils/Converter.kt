// Stand-in for RxHttp's Converter.kt (not served here): reads a response body as the given type
// with Gson, as the library's default converter does.
@file:JvmName("Converter")

package rxhttp.wrapper.utils

import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response

@Suppress("UNCHECKED_CAST")
@Throws(IOException::class)
fun <R> Response.convert(type: Type): R {
    if (!isSuccessful) throw IOException("HTTP $code $message")
    val result = body!!.string()
    if (type === String::class.java) return result as R
    return Gson().fromJson<R>(result, type) ?: throw IOException("Could not deserialize body as $type")
}
