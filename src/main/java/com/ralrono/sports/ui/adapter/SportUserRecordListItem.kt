/*
 * Models rows of a letter-indexed record list: each row is either a record named by its userName
 * or a separator named by its letter uppercased, e.g. 'b' gives "B".
 */
package com.ralrono.sports.ui.adapter

import com.ralrono.sports.data.response.SportUserRecord

sealed class SportUserRecordListItem(
    val name: String
) {
    data class Item(val record: SportUserRecord) : SportUserRecordListItem(record.userName)

    data class Separator(private val letter: Char) : SportUserRecordListItem(letter.uppercaseChar().toString())
}
