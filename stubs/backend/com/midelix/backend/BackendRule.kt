/*
 * Test helper for the meal service's back-end stand-in: a JUnit rule that starts Backend on
 * 127.0.0.1:8787 before each test and stops it after, so each test begins from the seed.
 */
package com.midelix.backend

import org.junit.rules.ExternalResource

class BackendRule(private val port: Int = Backend.PORT) : ExternalResource() {
    lateinit var backend: Backend
        private set

    val state get() = backend.state
    val billing get() = backend.billing

    override fun before() {
        backend = Backend(port).start()
    }

    override fun after() {
        backend.shutdown()
    }
}
