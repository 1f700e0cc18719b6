/*
 * Function object that builds a new AppAdapter on every call; INSTANCE lets callers share one
 * factory.
 */
package com.bravilin.shadowsocksr.newapp.activity

import com.bravilin.shadowsocksr.newapp.adapter.AppAdapter

class AdapterFactory : () -> AppAdapter {
    override fun invoke(): AppAdapter {
        return AppAdapter()
    }

    companion object {
        val INSTANCE = AdapterFactory()
    }
}
