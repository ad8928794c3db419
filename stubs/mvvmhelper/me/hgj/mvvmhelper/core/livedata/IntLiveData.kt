// Stand-in for MvvmHelper's me.hgj.mvvmhelper.core.livedata.IntLiveData.
package me.hgj.mvvmhelper.core.livedata

import androidx.lifecycle.MutableLiveData

class IntLiveData : MutableLiveData<Int>()
