package com.bridatra.movement.data.response

/**
 * The answer of the version check (apiAdmin/app/version); it holds no fields.
 */
class VersionBean
