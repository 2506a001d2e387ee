package unnamed

/*
 * Stands in for the Compose runtime's updateChangedFlags (RecomposeScopeImplKt) under the holder name
 * RemoteControlHelper that ParamsInvoker's restart calls it by; Bits does the work.
 */
object RemoteControlHelper {
    @JvmStatic fun changedFlags(flags: Int): Int = Bits.updateChangedFlags(flags)
}
