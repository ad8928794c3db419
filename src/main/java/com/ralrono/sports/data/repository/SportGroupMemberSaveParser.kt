/*
 * Gives ResponseParser the type Any, so no typed result comes back; it has no class body.
 */
package com.ralrono.sports.data.repository

import com.ralrono.appbase.api.ResponseParser

class SportGroupMemberSaveParser : ResponseParser<Any>()
