/*
 * Tests how providerSubstitutionFromHeaders builds a ProviderSubstitution from three headers read
 * through a lookup function, trimming the values, and how toUserMessage words it. When the reason
 * header is missing, no substitution is returned.
 */
package music.aoi.shared.playback

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProviderSubstitutionTest {
    @Test
    fun headersBecomeAUserMessage() {
        val headers = mapOf(
            "x-aoi-substituted-from" to " Spotify ",
            "x-aoi-substitution-provider" to "yandex",
            "x-aoi-substitution-reason" to "region",
        )
        val substitution = providerSubstitutionFromHeaders { headers[it] }!!
        assertEquals(ProviderSubstitution("Spotify", "yandex", "region"), substitution)
        assertEquals("На Spotify этот трек не доступен — играем через Яндекс Музыка", substitution.toUserMessage())
        assertNull(providerSubstitutionFromHeaders { mapOf("x-aoi-substituted-from" to "VK", "x-aoi-substitution-provider" to "vk")[it] })
        // The name is trimmed and its first letter capitalised.
        assertEquals("Tidal2", providerDisplayName(" tidal2"))
    }
}
