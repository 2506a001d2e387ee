/*
 * Loads the Robolectric application and checks that the app_name string resolves to the app's
 * display name, which shows that resources are available to tests.
 */
package com.talvador.music

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun appResourcesLoad() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Aoi Music", context.getString(R.string.app_name))
    }
}
