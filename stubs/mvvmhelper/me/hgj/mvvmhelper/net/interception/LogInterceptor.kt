// Stand-in for MvvmHelper's LogInterceptor (not served here): logs each request and its answer
// code when the library's log switch is on.
package me.hgj.mvvmhelper.net.interception

import me.hgj.mvvmhelper.util.logD
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        "${request.method} ${request.url} -> ${response.code}".logD()
        return response
    }
}
