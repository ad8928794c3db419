// Stand-in for MvvmHelper's me.hgj.mvvmhelper.core.livedata.StringLiveData.
package me.hgj.mvvmhelper.core.livedata

import androidx.lifecycle.MutableLiveData

class StringLiveData : MutableLiveData<String>()
