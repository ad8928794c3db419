/*
 * Gives ResponseParser the type UserInfo from appbase.global; it adds no members, so all behaviour
 * is inherited.
 */
package com.ralrono.sports.data.repository

import com.ralrono.appbase.api.ResponseParser
import com.ralrono.appbase.global.UserInfo

class UpDataUserInfoParser  : ResponseParser<UserInfo>() {

}
