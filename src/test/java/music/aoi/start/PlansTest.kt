/*
 * Signs in with Google against a stub backend, walks Профиль → Настройки → Тарифы, and checks that
 * the plans list shows Free as current beside Plus and Pro. Choosing Plus must show the
 * browser-payment notice. The test then reads from the stub the payment URL the browser was
 * handed, expects an unpaid status, and expects the stored tier to stay free.
 */
package music.aoi.start

import com.talvador.music.AoiApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.GoogleAccountLinker

/** Тарифы through the start: the plans with the current one; a paid plan's payment opens and stays unpaid, the plan unchanged. */
@RunWith(RobolectricTestRunner::class)
class PlansTest {
    @Test
    fun choosingAPaidPlanOpensItsPaymentAndThePlanStays() {
        // use closes the stub after the inner finally has ended the activity, even when an
        // assertion fails.
        BackendStubServer().start().use { server ->
            val activity = launchAgainst(server, "buyer@example.org")
            val app = RuntimeEnvironment.getApplication() as AoiApplication
            try {
                val host = signInWithGoogle(activity)
                assertTrue(screenWith(host, "Профиль"), host.tap("Профиль"))
                assertTrue(screenWith(host, "Настройки"), host.tap("Настройки"))
                assertTrue(screenWith(host, "Тарифы"), host.tap("Тарифы"))
                val plans = screenWith(host, "Выбрать Plus")
                assertTrue(plans, "Free · 0 ₽ · текущий" in plans && "Plus · 199 ₽" in plans && "Pro · 299 ₽" in plans)
                assertTrue(host.tap("Выбрать Plus"))
                val opened = screenWith(host, "Оплата открыта")
                assertTrue(opened, "Оплата открыта в браузере. Подписка активируется после подтверждения платежа." in opened)
                // The payment's page (what the browser was given) answers unpaid, and the plan stays.
                val page = generateSequence { shadowOf(app).nextStartedActivity }.mapNotNull { it.data?.toString() }.last { "/subscription/payments/" in it }
                // The page is fetched straight over HTTP, as the browser would load it, and
                // nothing here confirms the payment.
                val answer = java.net.URL(page).readText()
                assertTrue(answer, "\"status\":\"unpaid\"" in answer)
                // The tier's first emission from the store stays free, so choosing Plus did not
                // switch the plan.
                assertEquals("free", runBlocking { app.store.tierFlow.first() })
            } finally {
                endStart(activity)
            }
        }
    }
}
