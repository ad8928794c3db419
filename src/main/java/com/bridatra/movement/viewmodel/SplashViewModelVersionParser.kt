/*
 * Applies ResponseParser's envelope unwrapping to the VersionBean reply of the version check.
 */
package com.bridatra.movement.viewmodel

import com.bridatra.movement.data.response.VersionBean
import com.ralrono.appbase.api.ResponseParser

internal class SplashViewModelVersionParser : ResponseParser<VersionBean>()
