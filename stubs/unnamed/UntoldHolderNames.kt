// Stands in for merged library pieces that only their own lowered holders name, and whose library
// the code does not tell; each is the least class its users need: ListenerProxy (the listener
// VisibilityController makes of itself), ModuleFactory, ModuleDefaults
// and ModuleInstance (ModuleHolder's module, built once from the default settings), Disposable and
// AnimationHandle (OwnerDisposable stops the handle, then releases its state), and ActionMarker
// (the unread marker of ViewModelAction's second constructor).
package unnamed

class ListenerProxy(@JvmField val controller: VisibilityController)

object ModuleDefaults {
    @JvmField val DEFAULT = ModuleSettings()
}

class ModuleSettings

class ModuleFactory(@JvmField val settings: ModuleSettings, @JvmField val kind: Byte)

class ModuleInstance(@JvmField val factory: ModuleFactory)

interface Disposable {
    fun dispose()
}

class AnimationHandle {
    @JvmField var running = true
    @JvmField val state = HandleState()

    fun stop() {
        running = false
    }
}

class HandleState {
    @JvmField var released = false

    fun release() {
        released = true
    }
}

object ActionMarker
