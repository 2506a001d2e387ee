package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ChannelFlowCollectorTest {
    @Test
    fun collectedValuesGoToTheProducersChannelInOrder() = runBlocking {
        val channel = Channel<Any?>(Channel.RENDEZVOUS)
        val received = ArrayList<Any?>()
        coroutineScope {
            launch { for (value in channel) received.add(value) }
            // A rendezvous channel makes each send suspend until the reader takes it.
            flowOf(1, 2, 3).collect(ChannelFlowCollector(hu5(this, channel)))
            channel.close()
        }
        assertEquals(listOf(1, 2, 3), received)
    }
}
