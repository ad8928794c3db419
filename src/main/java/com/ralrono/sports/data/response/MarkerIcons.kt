/*
 * Two parallel tables of nine marker drawables. Index i of iconArray is checkpoint i+1 and index i
 * of iconTagArray is its ticked form, so checkpoint 1 is index 0 and no index past 8 exists.
 */
package com.ralrono.sports.data.response

import com.ralrono.sports.R

/** The numbered checkpoint markers of a route run, and their ticked forms. */
@get:JvmName("iconArray")
val iconArray = intArrayOf(
    R.drawable.sport_marker_1, R.drawable.sport_marker_2, R.drawable.sport_marker_3,
    R.drawable.sport_marker_4, R.drawable.sport_marker_5, R.drawable.sport_marker_6,
    R.drawable.sport_marker_7, R.drawable.sport_marker_8, R.drawable.sport_marker_9
)

/**
 * The JvmName annotations keep these getters from clashing on the JVM with the getIconArray and
 * getIconTagArray functions below.
 */
@get:JvmName("iconTagArray")
val iconTagArray = intArrayOf(
    R.drawable.sport_marker_tag_1, R.drawable.sport_marker_tag_2, R.drawable.sport_marker_tag_3,
    R.drawable.sport_marker_tag_4, R.drawable.sport_marker_tag_5, R.drawable.sport_marker_tag_6,
    R.drawable.sport_marker_tag_7, R.drawable.sport_marker_tag_8, R.drawable.sport_marker_tag_9
)

fun getIconArray() = iconArray

fun getIconTagArray() = iconTagArray
