/*
 * Checks that events built from the eventsHashMap templates are new objects. Each copy carries its
 * template's name, code and screen name, while the template itself keeps a null createdAt. An
 * unknown code gives null rather than throwing.
 */
package com.midelix.autoeventloggin

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.midelix.device.DeviceRunner
import org.robolectric.annotation.Config

@RunWith(DeviceRunner::class)
@Config(application = android.app.Application::class)
class EventsMapTest {

    @Test
    fun queuedEventsGetTheScreenNameOfTheirCode() {
        // eventsQueue is shared and may already hold events, so the test compares against its size
        // before the add rather than expecting one element.
        val before = eventsQueue.size
        eventsQueue.add(eventsHashMap[401].createEvent())
        val event = eventsQueue.last()
        assertEquals(before + 1, eventsQueue.size)
        assertNotSame(eventsHashMap[401], event)
        assertNull(eventsHashMap[401]!!.createdAt)
        assertEquals("email_field_in_focus", event.name)
        assertEquals("Login", event.screenName)
        // Only the length of createdAt is checked, because its value depends on the clock.
        assertEquals(19, event.createdAt?.length)
        assertNull(eventsHashMap[123456].createEvent())
    }

    @Test
    fun eventsWithAttributesAreNewCopies() {
        val template = eventsHashMap[402]
        val event = template.createEventWithAttributes(mapOf("source" to "login"))
        assertNotSame(template, event)
        assertEquals("04-02", event.code)
        assertEquals("Login", event.screenName)
        assertEquals(mapOf("source" to "login"), event.attributes)
    }
}
