/*
 * Mutable top-level page size read by ApiPagerV2Response.hasMore; changing it affects every
 * instance.
 */
@file:JvmName("ApiPagerV2ResponseKt")

package com.ralrono.appbase.data.response

var limit = 10
