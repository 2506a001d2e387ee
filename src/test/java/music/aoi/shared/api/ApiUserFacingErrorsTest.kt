/*
 * Tests the userFacingApiErrorMessage extension. Network failures and HTTP 401 become fixed
 * advice, and texts naming library internals or blank texts become the caller's fallback.
 */
package music.aoi.shared.api

import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiUserFacingErrorsTest {
    @Test
    fun technicalErrorsGetAdviceOrTheFallback() {
        assertEquals("Нет связи с сервером. Проверьте интернет и попробуйте снова.", IOException("Connection refused").userFacingApiErrorMessage())
        assertEquals("Сессия истекла. Войдите снова.", RuntimeException("HTTP 401").userFacingApiErrorMessage())
        // A text naming an io.ktor class is treated as internal, so the given fallback is returned
        // instead.
        assertEquals("fallback", RuntimeException("io.ktor.Something failed").userFacingApiErrorMessage("fallback"))
        // a plain IllegalStateException text is the server's own message and is shown as it is
        assertEquals("timeout while saving", IllegalStateException("timeout while saving").userFacingApiErrorMessage())
        // A blank message also yields the fallback.
        assertEquals("fallback", RuntimeException("  ").userFacingApiErrorMessage("fallback"))
    }
}
