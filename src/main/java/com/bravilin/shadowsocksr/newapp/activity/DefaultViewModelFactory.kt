/*
 * Function object that, on each call, hands back the default ViewModelProvider.Factory of the
 * activity given at construction.
 */
package com.bravilin.shadowsocksr.newapp.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactory(private val componentActivity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.getDefaultViewModelProviderFactory()
    }
}
