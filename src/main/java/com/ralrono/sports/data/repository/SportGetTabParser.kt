/*
 * Gives ResponseParser the type List<SportsTabInfo>; it adds no members, so all behaviour is
 * inherited.
 */
package com.ralrono.sports.data.repository

import com.ralrono.appbase.api.ResponseParser
import com.ralrono.sports.data.response.SportsTabInfo

class SportGetTabParser : ResponseParser<List<SportsTabInfo>>() {

}
