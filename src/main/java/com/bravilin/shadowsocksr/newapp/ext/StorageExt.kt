/*
 * Persists a list of AppEntity as JSON under the key "app_emit" in the MMKV store "mmkv_app_key".
 * getEmitAppData decodes the stored list. The single-app setter prepends unseen apps, while the
 * list setter overwrites the stored list.
 */
package com.bravilin.shadowsocksr.newapp.ext

import com.bravilin.shadowsocksr.newapp.data.AppEntity
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.toJsonStr
import kotlin.LazyThreadSafetyMode

/**
 * Stores nothing if any saved entry shares the packageName or the title. Otherwise it inserts the
 * app at the front and rewrites the whole list.
 */
fun setEmitAppData(app: AppEntity) {
    val localList = getEmitAppData()
    val sameApps = ArrayList<AppEntity>()
    /**  查找包名或标题相同的已有记录  */
    localList.forEach {
        if (it.packageName == app.packageName || it.title == app.title) {
            sameApps.add(it)
        }
    }

    if (sameApps.isEmpty()) {
        localList.add(0, app)
        mmkv.encode("app_emit", localList.toJsonStr())
    }
}

fun getEmitAppData(): ArrayList<AppEntity> {
    val json: String = mmkv.decodeString("app_emit", "") ?: ""
    // A missing key decodes to "", which yields a new empty list.
    return if (json.isEmpty()) {
        arrayListOf<AppEntity>()
    } else {
        gson.fromJson(json, object : TypeToken<ArrayList<AppEntity>>() {}.type)
    }
}


/**
 * Replaces the stored list wholesale, with no duplicate check.
 */
fun setEmitAppData(uploadList: List<AppEntity>) {
    mmkv.encode("app_emit", uploadList.toJsonStr())
}

/**
 * Opened on first use. SYNCHRONIZED makes concurrent first callers share one instance.
 */
val mmkv: MMKV by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MMKV.mmkvWithID("mmkv_app_key")
}
