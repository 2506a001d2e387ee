/*
 * Starts the service with one request id and checks its foreground notification and its
 * foregroundActive flag. It then starts the service again with a second id and finally destroys
 * it. The restart must cancel the first poll job and install a new one, and destroy must cancel
 * that job and clear the flag.
 */
package com.talvador.music.auth

import android.app.Notification
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-in wait service's own part: its foreground notification, one poll at a time, and its end (the poll itself is SignInTest's). */
@RunWith(RobolectricTestRunner::class)
class AuthForegroundServiceTest {
    @Test
    fun itWaitsInTheForegroundWithOnePollAtATime() {
        // startCommand(0, 1) calls onStartCommand with flags 0 and start id 1; the restart below
        // uses id 2.
        val controller = Robolectric.buildService(AuthForegroundService::class.java, Intent().putExtra("request_id", "first").putExtra("base_url", "http://127.0.0.1:9"))
            .create().startCommand(0, 1)
        val service = controller.get()
        assertEquals(3001, shadowOf(service).lastForegroundNotificationId)
        assertEquals("Ожидание авторизации...", shadowOf(service).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(AuthForegroundService.foregroundActive.get())
        // The first job is kept here so it can be compared with the one the restart installs.
        val first = service.authJob!!
        controller.withIntent(Intent().putExtra("request_id", "second").putExtra("base_url", "http://127.0.0.1:9")).startCommand(0, 2)
        assertTrue(first.isCancelled)
        assertNotSame(first, service.authJob)
        controller.destroy()
        assertTrue(service.authJob!!.isCancelled)
        assertFalse(AuthForegroundService.foregroundActive.get())
    }
}
