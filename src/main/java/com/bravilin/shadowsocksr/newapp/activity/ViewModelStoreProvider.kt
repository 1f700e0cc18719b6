/*
 * Function object that returns the given activity's viewModelStore, read at the moment it is
 * called.
 */
package com.bravilin.shadowsocksr.newapp.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val componentActivity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
