package com.bridatra.movement.data.response

/**
 * The answer of the version check (apiAdmin/app/version); nothing reads its fields yet.
 */
class VersionBean
