// Stands in for okio's Timeout and Buffer under the names the first commit's copy of okio's Sink
// (EventSink, whose timeout() ForwardingSink hands on) gives them: TimeoutPolicy is okio's Timeout
// itself (a subclass adding nothing), ResultCallback4 the buffer a sink is written from (it holds an
// okio Buffer, which is final).
package unnamed

import okio.Buffer
import okio.Timeout

open class TimeoutPolicy : Timeout()

class ResultCallback4(@JvmField val buffer: Buffer = Buffer())
