package com.ralrono.sports

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.ralrono.appbase.base.LibBaseApplication
import com.ralrono.sports.ui.viewmodel.EventViewModel
import me.hgj.mvvmhelper.base.appContext

/**
 * The sports application: keeps the view models that live as long as the app.
 */
open class SportsApplication : LibBaseApplication(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    fun getAppViewModelProvider(): ViewModelProvider = ViewModelProvider(this)
}

/** The app-wide event view model. */
@get:JvmName("eventViewModel")
val eventViewModel: EventViewModel
    get() = (appContext as SportsApplication).getAppViewModelProvider().get(EventViewModel::class.java)

fun getEventViewModel(): EventViewModel = eventViewModel
