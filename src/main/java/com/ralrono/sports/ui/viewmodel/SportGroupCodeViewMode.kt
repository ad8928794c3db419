/*
 * Restores a SportGroup from the JSON string stored in a Bundle under SPORTS_GROUP_JSON_STR and
 * exposes it through sportGroup.
 */
package com.ralrono.sports.ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralrono.sports.data.response.SportGroup
import com.ralrono.sports.utils.SportTagUtils
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.gson

/**
 * 跑团邀请码
 */
class SportGroupCodeViewMode : BaseViewModel() {
    var sportGroup = MutableLiveData<SportGroup>()

    fun getSportsGroup(bundle: Bundle) {
        // If the key is missing, sportGroup keeps its previous value.
        bundle.getString(SportTagUtils.SPORTS_GROUP_JSON_STR)?.let {
            sportGroup.value = gson.fromJson(it, SportGroup::class.java)
        }
    }
}
