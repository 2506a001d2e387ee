package unnamed

/** The action StateDispatcher runs through ListenTogetherController.restartSync on a host track change it did not expect; nothing in the first commit tells what kind 1 sets, so it runs as an empty action. */
class ValueSetter(@JvmField val controller: ListenTogetherController, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {}
}
