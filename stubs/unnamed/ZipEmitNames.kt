// Stands in for the kotlinx.coroutines pieces ZipEmitCoroutine (a merged suspend block) reaches, under its
// names: ActionParams what its kind 0 takes the scope an action runs in from, JobSession a session with the
// holder of the job it runs (kind 1 keeps the newest session and cancels the old one's job; its Session
// meant this, not the chain's session), c27 kotlinx.coroutines' Job, and NullValue the marker combine
// fills a slot with until its flow gives a value (kind 2 emits the first value that is not it).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ActionParams(@JvmField val context: CoroutineScope)

class JobSession(@JvmField val jobHolder: JobHolder)

typealias c27 = Job

object NullValue
