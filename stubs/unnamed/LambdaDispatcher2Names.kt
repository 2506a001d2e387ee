// Stands in for the library pieces that LambdaDispatcher2's kinds reach:
// - kind 6: Kotlin reflection's source of a type parameter, whose declaration gives its upper bounds
//   (TypeParameterSource: PluginConfigT is declared `: Any`);
// - kind 9: a holder of a state whose value is a snapshot of one value (StateOwner, StateSnapshot);
// - kind 15: a click's holder (ClickNode);
// - kind 16: Compose UI's ModifierLocalManager as its update pass reads it (ModifierInvalidator with
//   its pending layout nodes and nodes and their keys, InvalidationInfo the modifier local key,
//   InvalidatableNode a consumer node told of the change, NodeChain a layout node's node chain);
// - kind 19: lifecycle-viewmodel's ViewModelStore, ViewModelProvider and KClass under the code's names
//   (ModelStore, DelegateHolder, ClassRef) and the back stack entry's saved-state model (SavedStateModel:
//   lifecycle-viewmodel-savedstate is not served, so its SavedStateHandle is the map of its values);
// - kinds 25 and 27: a reader over a source (SourceReader, ValueSource2) and a source that signals
//   through a conflated channel (SignalSource, SignalEvents).
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.channels.Channel

class TypeParameterSource {
    /** The upper bounds of the declared parameter. */
    fun findJavaDeclaration(): List<KType> = listOf(typeOf<Any>())
}

class StateOwner(@JvmField val state: androidx.compose.runtime.State<*>)

class StateSnapshot(@JvmField val value: Any?)

class ClickNode(@JvmField val onClick: Function0<*>)

class InvalidationInfo

/** A node that reads a modifier local; told when the value it read may have changed. */
abstract class InvalidatableNode : ModifierNode() {
    abstract fun onInvalidated()
}

/** A layout node's chain of modifier nodes, from its head. */
class NodeChain {
    @JvmField var head: Any? = null
}

class ModifierInvalidator {
    @JvmField var scheduled = false
    @JvmField var pendingScopes: ObjectPool? = null
    @JvmField var pendingScopeInfo: ObjectPool? = null
    @JvmField var pendingNodes: ObjectPool? = null
    @JvmField var pendingNodeInfo: ObjectPool? = null

    companion object {
        /**
         * invalidateConsumersOfNodeForKey: the consumers of the key from this node on go into the set,
         * told once the pass ends. The stand-in records no modifier-local reads, so every consumer
         * node of the chain does.
         */
        @JvmStatic fun invalidate(node: ModifierNode, info: InvalidationInfo?, set: MutableSet<InvalidatableNode>) {
            var current: ModifierNode? = node
            while (current != null) {
                if (current is InvalidatableNode && current.isAttached) set.add(current)
                current = current.child
            }
        }
    }
}

class ModelStore : ViewModelStore()

class ClassRef(@JvmField val jClass: Class<*>) {
    fun qualifiedName(): String? = jClass.kotlin.qualifiedName
}

class DelegateHolder(store: ModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    private val provider = ViewModelProvider.create(store, factory, extras)

    fun get(modelClass: ClassRef, key: String): ViewModel = provider.get(key, modelClass.jClass.kotlin as kotlin.reflect.KClass<ViewModel>)
}

class SavedStateModel : ViewModel() {
    @JvmField val handle = LinkedHashMap<String, Any?>()
}

class ValueSource2

class SourceReader(@JvmField val source: ValueSource2)

class SignalEvents {
    @JvmField val channel = Channel<Unit>(Channel.CONFLATED)

    fun send(value: Unit) {
        channel.trySend(value)
    }
}

class SignalSource {
    @JvmField val events = SignalEvents()
}
