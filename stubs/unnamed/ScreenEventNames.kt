// Stands in for the listener plumbing ActionConsumer hands a screen entry through (which library's it is is not
// told; not served here): EventConsumer the consumer it is, ScreenListener the listener it notifies, NavigationSink
// the sink it attaches the entry to or detaches it from, and ScreenEntry the entry; only the members it calls.
package unnamed

interface ScreenEntry

interface EventConsumer {
    fun invoke(target: Any?)
}

interface ScreenListener {
    fun onScreen(screen: ScreenEntry)
}

interface NavigationSink {
    fun attach(screen: ScreenEntry)

    fun detach(screen: ScreenEntry)
}
