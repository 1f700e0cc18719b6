/*
 * Builds lists of AppEntity entries matched to AppPackageEntity entries and publishes them through
 * appListLiveData. Both public methods run inside rxHttpRequest, replace apps with getPkgListNew's
 * result, and match each entry whose title appears, ignoring case, inside an appName. getAppList
 * starts from getEmitAppData and keeps only matched entries. getGameList starts from an encrypted
 * POST to NetUrl.APP_LIST and keeps every entry, matched or not.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.AppEntity
import com.bravilin.shadowsocksr.newapp.data.AppPackageEntity
import com.bravilin.shadowsocksr.newapp.ext.getEmitAppData
import com.bravilin.shadowsocksr.newapp.ext.getPkgListNew
import com.bravilin.shadowsocksr.newapp.util.AESUtils
import com.bravilin.shadowsocksr.newapp.util.Token
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.RxHttp
import java.util.Locale

class GameListViewModel : BaseViewModel(){

    /**
     * Each call replaces the whole value with a new list rather than adding to the old one.
     */
    var appListLiveData :MutableLiveData<ArrayList<AppEntity>> =  MutableLiveData()

    /**
     * Overwritten on every call. The !! on getPkgListNew throws inside the request block when it
     * returns null.
     */
    var apps: List<AppPackageEntity> = ArrayList()


    /**
     * showLoading only chooses between LOADING_XML and LOADING_NULL for the request block.
     */
    fun getAppList(showLoading: Boolean) {

        rxHttpRequest{
            onRequest = {

                //经过筛选后的列表数据

                //经过筛选后的列表数据
                val pkgEmitList: MutableList<AppEntity> = getEmitAppData()

                apps= getPkgListNew()!!
                var newData: ArrayList<AppEntity> = ArrayList()
                for (downloadBean in pkgEmitList) {
                    // The outer loop walks the entries in getEmitAppData order, so newData keeps
                    // that order.
                    var packageNames: MutableList<AppPackageEntity> = ArrayList()
                    for (app in apps) {

                        // The match is a substring test in one direction. For example, title
                        // "Chess" matches appName "Super Chess HD" because "super chess hd"
                        // contains "chess". Title "Super Chess" would not match appName "Chess".
                        if (app.appName.lowercase(Locale.getDefault())
                                .contains(downloadBean.title.lowercase(Locale.getDefault()))
                        ) {
                            packageNames.add(app)
                        }

                    }
                    packageNames?.let {
                        if (it.isNotEmpty()) {
                            // Only the first match, in apps order, supplies packageName. Entries
                            // with no match are left out of newData entirely.
                            downloadBean.packageName = it.get(0).packageName
                            newData.add(downloadBean)
                        }
                    }

                }
                //通知简化后的数据
                appListLiveData.value = newData

            }
            //使用等待框效果
            loadingType = if (showLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL

        }


    }


    /**
     * Sends the JSON {"type":"android"}, encrypted by encrypt_06 with Token.Token, as a text/plain
     * body. It decrypts the response string with the same key and parses it with Gson into a list
     * of AppEntity.
     */
    fun getGameList(showLoading: Boolean){
        rxHttpRequest{
            onRequest = {

                    val jsonObject = JSONObject()
                    jsonObject.put("type", "android")

                val instance =
                    AESUtils.getInstance(Token.Token)
                val encryptStr: String = instance.encrypt_06(
                    jsonObject.toString(), Token.Token
                )

                val RESPONSE_MEDIA_TYPE =
                    "text/plain".toMediaTypeOrNull()

                val requestBody = RequestBody.create(RESPONSE_MEDIA_TYPE, encryptStr)
                //发送Post请求，跟 FormUrlEncoded 相反，表单上传使用的是 postForm(表单键值对方式)
                var resultStr =
                    RxHttp.postBody(NetUrl.APP_LIST)
                        .setBody(
                            requestBody
                        )
                        .toResponse<Any>()
                        .await()
                        .toString()


                resultStr = instance.decrypt(resultStr.toString(), Token.Token)
                val list = Gson().fromJson<ArrayList<AppEntity>>(
                    resultStr,
                    object : TypeToken<List<AppEntity>?>() {}.getType()
                )

                System.out.println("获取游戏列表===="+resultStr)
                apps= getPkgListNew()!!
                //匹配游戏数据
                //匹配游戏数据
                list?.let {
                    // Entries are changed in place and none are removed, so unmatched games keep
                    // whatever packageName Gson gave them.
                    for (downloadBean in it) {
                        var packageNames: MutableList<AppPackageEntity> = ArrayList()
                        for (app in apps) {
                            if (app.appName.lowercase(Locale.getDefault())
                                    .contains(downloadBean.title.lowercase(Locale.getDefault()))
                            ) {
                                packageNames.add(app)
                            }


                        }
                        // The first matching package wins, as in getAppList.
                        if (packageNames.isNotEmpty()) {
                            downloadBean.packageName = packageNames.get(0).packageName
                        }

                    }
                    System.out.println("获取游戏列表"+list)
                }

                appListLiveData.value=list
            }

            //使用等待框效果
            loadingType = if (showLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }

    }


}
