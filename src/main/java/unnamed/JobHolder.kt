package unnamed

import kotlinx.coroutines.Job

/** Holds the one job a lifecycle-bound effect keeps running; a new job replaces the cancelled one. */
class JobHolder {
    @JvmField var job: Job? = null
}
