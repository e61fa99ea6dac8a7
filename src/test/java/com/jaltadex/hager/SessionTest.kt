/*
 * Checks that an Event hands out its content only on the first read, and that the session keeps
 * the logged-in user and login flag until clear() empties them.
 */
package com.jaltadex.hager

import com.jaltadex.hager.utils.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionTest : AppTest() {
    @Test
    fun eventHandsItsContentOnce() {
        val event = Event("done")
        assertEquals("done", event.getContentIfNotHandled())
        // The second read yields null because the first read marked the content handled.
        assertNull(event.getContentIfNotHandled())
    }

    @Test
    fun sessionKeepsTheLoggedInUserUntilCleared() {
        logIn()
        assertEquals("demo@example.com", session().user?.email)
        session().clear()
        assertNull(session().user)
        assertNull(session().getSharedString("login", null))
    }
}
