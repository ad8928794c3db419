package com.bridatra.movement

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bridatra.movement.testhost.Host
import com.ralrono.appbase.ext.mmkv
import com.ralrono.appbase.ext.putAppToken
import com.ralrono.appbase.ext.putAppUser
import com.ralrono.appbase.ext.putIsAuthentication
import com.ralrono.appbase.global.UserAuthInfo
import com.ralrono.login.data.repository.LoginRepository
import com.ralrono.sports.data.repository.SportRepository
import kotlinx.coroutines.runBlocking
import me.hgj.mvvmhelper.ext.gson

/** The student and the teacher of the stand-in server's seed. */
const val STUDENT_PHONE = "13800000001"
const val TEACHER_PHONE = "13800000002"

/**
 * Signs in through the app's own repositories, as LoginActivity and SportsMainActivity store it:
 * an SMS code, the phone login's token, then the user from data/user.
 */
fun signIn(phone: String = STUDENT_PHONE) = runBlocking {
    LoginRepository.getCode(phone).await()
    val code = Host.server.lastSmsCode(phone)!!
    val auth = gson.fromJson(LoginRepository.login(phone, code).await(), UserAuthInfo::class.java)
    mmkv.putAppToken(auth.access_token)
    val user = SportRepository.upDataUserInfo().await()
    mmkv.putAppUser(user)
    mmkv.putIsAuthentication(user.audit == "PASS")
    user
}

/** The texts of the TextViews under [view] that are shown on screen, in layout order. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
