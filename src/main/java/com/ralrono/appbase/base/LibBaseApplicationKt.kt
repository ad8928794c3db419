/*
 * Top-level lazy accessor for LibBaseApplication.api; the first read must follow onCreate, and the
 * value is then fixed.
 */
@file:JvmName("LibBaseApplicationKt")

package com.ralrono.appbase.base

import com.tencent.mm.opensdk.openapi.IWXAPI

val wxApi: IWXAPI by lazy {
    LibBaseApplication.api
}
