/*
 * Gives ResponseParser the type Any, so no typed result comes back; it adds no members.
 */
package com.ralrono.sports.data.repository

import com.ralrono.appbase.api.ResponseParser

class SportGroupDeleteParser  : ResponseParser<Any>() {

}
