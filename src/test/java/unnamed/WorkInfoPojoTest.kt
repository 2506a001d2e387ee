package unnamed

import androidx.work.NetworkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class WorkInfoPojoTest {
    private fun pojo(state: WorkState, output: Map<String, Any?>) = WorkInfoPojo(
        "w1", state, OutputData(output), 0L, 0L, 0L, Constraints(NetworkType.CONNECTED), 2, BackoffPolicy.EXPONENTIAL,
        30_000L, 1_000L, 0, 1, Long.MAX_VALUE, -256, listOf("offline"), "Worker", emptyList<Any>(),
    )

    @Test
    fun rowsWithTheSameValuesAreEqualAndHashAlike() {
        val a = pojo(WorkState.RUNNING, mapOf("progress" to 3))
        val b = pojo(WorkState.RUNNING, mapOf("progress" to 3))
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertNotEquals(a, pojo(WorkState.ENQUEUED, mapOf("progress" to 3)))
        assertNotEquals(a, pojo(WorkState.RUNNING, mapOf("progress" to 4)))
        assert(a.toString().startsWith("WorkInfoPojo(id=w1, state=RUNNING, output="))
    }
}
