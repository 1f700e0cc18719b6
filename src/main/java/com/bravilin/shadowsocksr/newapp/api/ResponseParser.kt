/*
 * Parses an HTTP reply for RxHttp in two passes. The first pass reads the reply as ApiResponse
 * with untyped data so the status can be checked. The reply is then serialised again and read with
 * the caller's real type, and its payload is returned. A "fail" status or an empty first page
 * raises ParseException; other non-success statuses only show a toast.
 */
package com.bravilin.shadowsocksr.newapp.api

import com.bravilin.shadowsocksr.utils.ToastUtils

import java.io.IOException
import java.lang.reflect.Type

import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.toJsonStr

import okhttp3.Response

import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.parse.AbstractParser
import rxhttp.wrapper.utils.convert

open class ResponseParser<T : Any?> : AbstractParser<T> {
    /**
     * 此处使用 protected 号，可以保证除了自己或者子类，其他地方都无法调用
     */
    protected constructor() : super()

    constructor(type: Type) : super(type)


    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        // The untyped pass lets the status be read before the payload's real type is applied.
        val type: Type = ParameterizedTypeImpl[ApiResponse::class.java, Any::class.java] //获取泛型类 Type,T可能是集合,直接解析成ApiResponse<Object>
        val rawResponse: ApiResponse<*> = response.convert(type)
        if (rawResponse.status != NetUrl.SUCCESS_CODE)
            {
                println("data1.status ========" + rawResponse.status + "===message========" + rawResponse.message)
                // Only "fail" stops parsing here; any other non-success status shows its message
                // and still goes on to return the data.
                if (rawResponse.status=="fail") {
                    throw ParseException(if (rawResponse.status == "fail") "1" else "0",
                        rawResponse.message,
                        response)
                }
                else{
                    ToastUtils.showShort(rawResponse.message)
                }

        }
            val parameterizedType: Type = ParameterizedTypeImpl[ApiResponse::class.java, mType] //获取泛型类实例（包含了真实泛型实例）
            val typedResponse: ApiResponse<*> = gson.fromJson(rawResponse.toJsonStr(), parameterizedType) //重新定义新的ApiResponse类，包含了真实泛型类型
            var data=typedResponse.data
        // A missing payload becomes an empty string when T is String or Any, so those callers get
        // a non-null value; other types keep null.
        if (data == null && mType == String::class.java) {
        data = ""
    } else if(data == null && mType == Any::class.java) {
        data = ""
    }
        if (typedResponse.data is ApiPageResponse<*>) {
            // Page 1 with no items raises code "99999" so the caller can show an empty page
            // instead of a list.
            if ((typedResponse.data as ApiPageResponse<*>).curPage == 1 && (typedResponse.data as ApiPageResponse<*>).datas.isEmpty()) { //如果是分页，页数等于1，并且请求的结果为空 我们就判定他为空页面
                    throw ParseException("99999", typedResponse.message, response)
            }
        }

        return data as T
    }

}
