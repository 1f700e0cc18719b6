/*
 * Loads banners and an app list for a home screen and publishes each through LiveData. Both list
 * loaders take candidate entries (from getEmitAppData or the APP_LIST endpoint), refresh the
 * cached package list in apps, and attach the package name of the first cached app whose name
 * contains the entry's title, ignoring case. getAppList drops entries without a match, while
 * getGameList keeps them all. The two loaders share apps and appListLiveData, so the one that
 * finishes last decides what is shown.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.AppEntity
import com.bravilin.shadowsocksr.newapp.data.AppPackageEntity
import com.bravilin.shadowsocksr.newapp.data.BannerEntity
import com.bravilin.shadowsocksr.newapp.ext.getEmitAppData
import com.bravilin.shadowsocksr.newapp.ext.getPkgListNew
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import java.util.Locale
import me.hgj.mvvmhelper.net.LoadingType

class HomeAppViewModel : BaseViewModel() {

    // 缓存所有的应用 方便模糊搜索
    var apps: List<AppPackageEntity> = ArrayList()

    /**
     * Written by both getAppList and getGameList, so its value is whichever request completed most
     * recently.
     */
    var appListLiveData = MutableLiveData<ArrayList<AppEntity>>()
    var bannerLiveData = MutableLiveData<ArrayList<BannerEntity>>()

    /**
     * Posts type "android" to the BANNER endpoint and stores the parsed list in bannerLiveData.
     */
    fun getBanner() {
        rxHttpRequest {
            onRequest = {
                bannerLiveData.value = RxHttp.postJson(NetUrl.BANNER).add("type", "android")
                    .toParser(object : ResponseParser<ArrayList<BannerEntity>>() {}).await()
            }
            // Banners load without any loading indicator, whatever the caller's state.
            loadingType = LoadingType.LOADING_NULL
        }
    }

    fun getAppList(show: Boolean) {
        rxHttpRequest {
            onRequest = {
                val entities = getEmitAppData()
                // 模糊搜索应用
                apps = getPkgListNew() ?: emptyList()
                val appResult = ArrayList<AppEntity>()
                for (appPackage in entities) {
                    val searchAppList = ArrayList<AppPackageEntity>()
                    for (app in apps) {
                        // Substring match in the default locale: an app named "Google Chrome"
                        // matches an entry titled "chrome", because "google chrome" contains
                        // "chrome".
                        if (app.appName.lowercase(Locale.getDefault()).contains(appPackage.title.lowercase(Locale.getDefault()))) {
                            searchAppList.add(app)
                        }
                    }
                    if (!searchAppList.isEmpty()) {
                        // When several apps match, only the first one in the order of apps
                        // supplies the package name.
                        appPackage.packageName = searchAppList[0].packageName
                        // Entries with no matching app are left out of the published list.
                        appResult.add(appPackage)
                    }
                }
                appListLiveData.value = appResult
            }

            // The page's loading state when show is true, otherwise none.
            loadingType = if (show) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }
    }

    fun getGameList(show: Boolean) {
        rxHttpRequest {
            onRequest = {
                val entities = RxHttp.postJson(NetUrl.APP_LIST)
                    .add("type", "android")
                    .toParser(object : ResponseParser<ArrayList<AppEntity>>() {})
                    .await()
                // 模糊搜索应用
                apps = getPkgListNew() ?: emptyList()
                for (appPackage in entities) {
                    val searchAppList = ArrayList<AppPackageEntity>()
                    for (app in apps) {
                        if (app.appName.lowercase(Locale.getDefault()).contains(appPackage.title.lowercase(Locale.getDefault()))) {
                            searchAppList.add(app)
                        }
                    }
                    // Unmatched entries keep their existing packageName and still stay in the
                    // published list.
                    if (!searchAppList.isEmpty()) {
                        appPackage.packageName = searchAppList[0].packageName
                    }
                }
                appListLiveData.value = entities
            }

            loadingType = if (show) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }
    }

}
