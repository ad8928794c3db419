/*
 * Keeps app settings and session data in one named MMKV store: the authentication flag, location
 * strings, token, user JSON, consent flag and search history. Each extension reads and writes the
 * shared, lazily created mmkv instance, and logOut resets the session keys together.
 */
package com.ralrono.appbase.ext

import com.ralrono.appbase.global.UserInfo
import com.ralrono.appbase.utils.Kits
import com.tencent.mmkv.MMKV

import me.hgj.mvvmhelper.ext.getGson
import me.hgj.mvvmhelper.ext.toJsonStr

/**
 * Created on first access under a lock, so concurrent first calls all get the same store.
 */
val mmkv: MMKV by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    MMKV.mmkvWithID("app_mmkv_storage")
}

fun MMKV.putIsAuthentication(isAuthentication: Boolean) { mmkv.encode("isAuthentication", isAuthentication) }

fun MMKV.getIsAuthentication(): Boolean = mmkv.decodeBool("isAuthentication")

fun MMKV.putSportLatitude(sportLatitude: String) { mmkv.encode("sport_latitude", sportLatitude) }

fun MMKV.getSportLatitude() = mmkv.decodeString("sport_latitude", "")

fun MMKV.putSportLongitude(sportLongitude: String) { mmkv.encode("sport_longitude", sportLongitude) }

fun MMKV.getSportLongitude() = mmkv.decodeString("sport_longitude", "")

fun MMKV.putAppToken(appToken: String) { mmkv.encode("appToken", appToken) }

fun MMKV.getAppToken() = mmkv.decodeString("appToken", "")

fun MMKV.putAppUser(userInfo: UserInfo) { mmkv.encode("AppUserJsonString", userInfo.toJsonStr()) }

fun MMKV.getAppUser(): UserInfo? {
    val appUserJsonString = mmkv.decodeString("AppUserJsonString", "")
    // When Kits.Empty.check accepts the stored string, or Gson parsing throws, null is returned
    // instead of an exception, so callers must handle a missing user.
    val userInfo: UserInfo? = if (Kits.Empty.check(appUserJsonString)) null else try {
        getGson().fromJson(appUserJsonString, UserInfo::class.java)
    } catch (e: Exception) {
        null
    }
    return userInfo
}

fun getAppUser() = mmkv.getAppUser()

/**
 * The consent flag and search history are kept; only the session keys are reset before
 * unbindAccount runs.
 */
fun MMKV.logOut() {
    mmkv.putIsAuthentication(false)
    mmkv.putAppToken("")
    mmkv.removeValueForKey("AppUserJsonString")
    unbindAccount()
}

fun MMKV.getIsAgree(): Boolean = mmkv.decodeBool("isAgree", false)

fun MMKV.putIsAgree(isAgree: Boolean) { mmkv.encode("isAgree", isAgree) }

fun MMKV.getSearchHistoryJson() = mmkv.decodeString("competitionSearchJson", "")

fun MMKV.putSearchHistoryJson(historyJsonStr: String) { mmkv.encode("competitionSearchJson", historyJsonStr) }
