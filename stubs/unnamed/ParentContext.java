// Stands in for the Compose runtime's CompositionContext (its members are internal in the served runtime)
// under the names the lowered code gives it: ParentContext the parent context a composer composes under
// (CompositionContextImpl extends it; AndroidView's holder takes one in LayoutNodeProvider), with the members
// CompositionContextImpl overrides; ChildComposer the composer a context hands on to (its parent context,
// its composition, how deep it is composing, its slot table as key); Applier the composition as a context
// gives it, EffectContext the persistent composition-local map in force, and the marker types of its
// observer registration (ObserverScope, ObserverHandle) and frame-end callbacks (CallbackKey).
package unnamed;

import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class ParentContext {
    public abstract void compose(Disposable composition, Function2 content);

    public abstract IdentityScopeSet composeRef(Disposable composition, ActiveCheck shouldPause, Function2 content);

    public abstract IdentityScopeSet composeRefWith(Disposable composition, ActiveCheck shouldPause, IdentityScopeSet invalidScopes);

    public abstract void decrementDepth();

    public abstract long getCompoundKey();

    public abstract CoroutineContext getCoroutineContext();

    public abstract Applier getApplier();

    public abstract EffectContext getEffectContext();

    public abstract boolean isActive();

    public abstract boolean isDisposed();

    public abstract boolean isSkipped();

    public abstract boolean hasPendingChanges();

    public abstract void addPendingChange(ChildComposer composer);

    public abstract void incrementDepth();

    public abstract void recordObservedSet(Set set);

    public abstract void registerDisposable(Disposable composition);

    public abstract void registerUpdate(ScopeUpdate scope);

    public abstract void removeDisposable(Disposable composition);

    public abstract void removeObserved(ChildComposer composer);

    public abstract void unregisterCallback(Disposable composition);

    public abstract ObserverHandle observe(ObserverScope observer);

    public abstract ValueCallback createCallback(CallbackKey callback);
}

/** The composer a context hands its calls on to. */
final class ChildComposer {
    public final ParentContext context;
    public final Applier applier;
    public final Object key;
    public int depth;

    ChildComposer(ParentContext context, Applier applier, Object key) {
        this.context = context;
        this.applier = applier;
        this.key = key;
    }

    public Object getKey() {
        return key;
    }
}

/** The composition as a context gives it. */
interface Applier extends Disposable {}

/** A persistent composition-local map (the served one) as the context's locals. */
final class EffectContext {
    public static final EffectContext DEFAULT = new EffectContext((androidx.compose.runtime.PersistentCompositionLocalMap) androidx.compose.runtime.CompositionLocalMap.Companion.getEmpty());

    public final androidx.compose.runtime.PersistentCompositionLocalMap map;

    EffectContext(androidx.compose.runtime.PersistentCompositionLocalMap map) {
        this.map = map;
    }
}

interface ObserverScope {}

interface ObserverHandle {}

interface CallbackKey {}
