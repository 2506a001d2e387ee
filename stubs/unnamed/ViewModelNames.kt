// androidx.lifecycle's ViewModel pieces (served: lifecycle-viewmodel-desktop) under the names
// AppUtils gives them, real classes or thin views handing on to them, and navigation-compose's
// pieces around a back stack entry's saved state that are not served: the locals a destination
// is given its owners through, the entry's id view model, and the holder that keeps each
// entry's saved state.
package unnamed

import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import java.util.UUID
import kotlin.reflect.KClass

typealias ViewModelOwner = ViewModelStoreOwner

/** ViewModel under the code's name: the base of the app's view models. */
abstract class ViewModelBase : ViewModel()

/** AndroidViewModel: a view model that holds the application. */
open class ApplicationViewModel(@JvmField val application: android.app.Application) : ViewModelBase()

/** CreationExtras.Key. */
interface MapKey : CreationExtras.Key<Any?>

/** A creation extras key; the kind tells the keys apart (18 the application's). */
class ExtrasKey(@JvmField val kind: Byte) : MapKey

/** CreationExtras.Empty. */
object EmptyKey {
    @JvmField val EMPTY: MapBase = object : MapBase() {
        override fun get(key: MapKey): Any? = null
    }
}

/** ViewModelProvider's NewInstanceFactory under the code's name: a model class made with or without creation extras. */
abstract class ViewModelFactoryBase {
    abstract fun create(modelClass: Class<*>): ViewModelBase?
    abstract fun create(modelClass: Class<*>, extras: CopiedMap): ViewModelBase?
}

object InstantiationErrors {
    @JvmStatic fun fail(message: String, modelClass: Class<*>, cause: Throwable): Nothing =
        CreationFailures.cannotCreate(message, modelClass, cause)
}

object ErrorThrower {
    @JvmStatic fun fail(message: String): Nothing = throw UnsupportedOperationException(message)
}

/** A back stack entry: the view model store, lifecycle and saved-state owner of its destination. */
interface BackStackEntryRef : ViewModelStoreOwner, SavedStateOwner

/** SaveableStateHolder: renders content under the saved state it keeps for a key, and drops a key's state. */
interface DestinationContent {
    fun render(key: Any, content: ComposableLambdaHolder, composer: UiComposer, changed: Int)
    fun removeState(key: Any)
}

object ViewModelOwnerLocal {
    @JvmField val LOCAL = compositionLocalOf<ViewModelStoreOwner?> { null }
}

object LifecycleOwnerLocal {
    @JvmField val LOCAL = androidx.lifecycle.compose.LocalLifecycleOwner
}

object SavedStateOwnerLocal {
    @JvmField val LOCAL = compositionLocalOf<SavedStateOwner?> { null }
}

/** A back stack entry's id view model: the key its saved state is kept under, and the holder keeping it. */
class ContentHostViewModel : ViewModelBase() {
    @JvmField val hostState: Any = UUID.randomUUID()
    @JvmField var contentHolder: TaggedHolder? = null

    override fun onCleared() {
        (contentHolder?.value as DestinationContent?)?.removeState(hostState)
        contentHolder = null
    }
}

/** View model initializers, by kind: 17 the entry's id view model. */
class ViewModelFactoryLambdas(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(extras: Any?): Any? = ContentHostViewModel()
}

/** InitializerViewModelFactoryBuilder. */
class InitializerBuilder(@JvmField val kind: Byte) {
    private val builder = InitializerViewModelFactoryBuilder()

    @Suppress("UNCHECKED_CAST")
    fun addInitializer(modelClass: KClass<*>, initializer: Function1<*, *>) =
        builder.addInitializer(modelClass as KClass<ViewModel>, initializer as (CreationExtras) -> ViewModel)

    fun build(): ViewModelProvider.Factory = builder.build()
}

/** ViewModelProvider over a store, factory and extras; get takes the class before the key. */
class ViewModelFactoryProvider(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    private val provider = ViewModelProvider.create(store, factory, extras)

    @Suppress("UNCHECKED_CAST")
    fun get(modelClass: KClass<*>, key: String): ViewModel = provider.get(key, modelClass as KClass<ViewModel>)
}

object KClassFactory {
    @JvmStatic fun classOf(javaClass: Class<*>): KClass<*> = javaClass.kotlin
}

/** AppUtils.ViewModelContainer's restart block. */
class ViewModelContainerRestartLambda(
    private val startDestination: DestinationContent, private val builder: ComposableLambdaHolder, private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        AppUtils.ViewModelContainer(startDestination, builder, composer as UiComposer, Bits.updateChangedFlags(changed or 1))
    }
}

/**
 * AppUtils.NavHostContent's blocks: its content under the entry's owners (the destination's
 * saved state kept through the id view model), or its restart block.
 */
class NavHostContentLambda private constructor(
    private val route: BackStackEntryRef,
    private val startDestination: DestinationContent,
    private val builder: ComposableLambdaHolder,
    private val changed: Int,
    private val restart: Boolean,
) : Function2<Any?, Any?, Unit> {
    constructor(startDestination: DestinationContent, route: BackStackEntryRef, builder: ComposableLambdaHolder) :
        this(route, startDestination, builder, 0, false)

    constructor(route: BackStackEntryRef, startDestination: DestinationContent, builder: ComposableLambdaHolder, changed: Int) :
        this(route, startDestination, builder, changed, true)

    override fun invoke(composer: Any?, changedArg: Any?) {
        val c = composer as UiComposer
        if (restart) {
            AppUtils.NavHostContent(route, startDestination, builder, c, Bits.updateChangedFlags(changed or 1))
        } else if (c.shouldExecute((changedArg as Int) and 1, (changedArg and 3) != 2)) {
            AppUtils.ViewModelContainer(startDestination, builder, c, 0)
        } else {
            c.skipToGroupEnd()
        }
    }
}

object ComposeStateHelpers {
    /** The owner's default creation extras, or none. */
    @JvmStatic fun defaultCreationExtras(owner: ViewModelStoreOwner): CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty

    /** rememberSaveable(inputs, saver, init). */
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: () -> Any?, composer: UiComposer, changed: Int): Any? =
        Saveables.rememberSaveableWith(inputs, saver, init, composer, changed)
}
