// Stand-in for MvvmHelper (me.hgj.mvvmhelper), which no registry this machine reaches serves:
// the application context its extensions use.
package me.hgj.mvvmhelper.base

import android.app.ActivityThread
import android.app.Application

val appContext: Application
    get() = ActivityThread.currentApplication()
