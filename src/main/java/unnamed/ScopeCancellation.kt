package unnamed

import java.util.concurrent.CancellationException

/** The cause ScopedRunner cancels its scope with, kind 0. */
class PrimaryScopeCancellation : CancellationException()

/** The cause ScopedRunner cancels its scope with, any other kind. */
class SecondaryScopeCancellation : CancellationException()
