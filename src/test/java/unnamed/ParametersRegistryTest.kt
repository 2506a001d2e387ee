package unnamed

import java.security.GeneralSecurityException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ParametersRegistryTest {
    private data class Params(val size: Int) : v65() {
        override fun hasIdRequirement() = false
    }

    @Test
    fun aNameKeepsItsFirstParametersAndRefusesDifferentOnes() {
        val registry = ParametersRegistry()
        registry.registerParameters("AES128_GCM", Params(16))
        // An equal object again is accepted and changes nothing.
        registry.registerParameters("AES128_GCM", Params(16))
        assertThrows(GeneralSecurityException::class.java) {
            registry.registerAll(mapOf("AES256_GCM" to Params(32), "AES128_GCM" to Params(32)))
        }
        assertEquals(16, (registry.parameters["AES128_GCM"] as Params).size)
        // registerAll is not atomic: the entry before the conflict stays.
        assertEquals(32, (registry.parameters["AES256_GCM"] as Params).size)
    }
}
