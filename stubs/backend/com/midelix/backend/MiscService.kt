package com.midelix.backend

class MiscService(private val b: Backend) {
    fun register() {}
}
