/*
 * Gives a child composer a context that passes composition, disposables, updates, observation,
 * callbacks and the coroutine context on to the composer's parent context. It keeps its own
 * compound key, skipped and active flags, and effect-context state. It also tracks a set of
 * pending child composers and a lazily created collection of observed sets. clearObservers removes
 * the key of each pending composer from every recorded set and then empties the pending set.
 * removeObserved does the same for one composer. The depth methods change the counter on the
 * shared composer, not on this object.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CompositionContextImpl extends ParentContext {
    public final long compoundKey;
    public final ChildComposer composer;
    public final SnapshotState effectContext;
    /**
     * Stays null until the first recordObservedSet call, so every reader must check for null
     * before iterating.
     */
    public HashSet observedSets;
    /**
     * Filled by addPendingChange and emptied by clearObservers; removeObserved drops single
     * entries.
     */
    public final IdentityScopeSet pendingChanges;
    public final boolean skipped;
    public final boolean active;

    public CompositionContextImpl(ChildComposer composer, long j, boolean z, boolean z2, EventSource2 eventSource2) {
        this.composer = composer;
        this.compoundKey = j;
        this.skipped = z;
        this.active = z2;
        IdentityScopeSet emptySet = IdentityScopeSet.EMPTY;
        this.pendingChanges = new IdentityScopeSet();
        EffectContext defaultContext = EffectContext.DEFAULT;
        SnapshotPolicy alignmentTokens = StatePolicies.REFERENTIAL;
        // The effect context starts as EffectContext.DEFAULT in a snapshot state with referential
        // comparison, and getEffectContext reads it from here.
        this.effectContext = new SnapshotState(defaultContext, alignmentTokens);
    }

    @Override
    public final void compose(Disposable disposable, Function2 function2) {
        this.composer.context.compose(disposable, function2);
    }

    @Override
    public final IdentityScopeSet composeRef(Disposable disposable, ActiveCheck activeCheck, Function2 function2) {
        return this.composer.context.composeRef(disposable, activeCheck, function2);
    }

    @Override
    public final IdentityScopeSet composeRefWith(Disposable disposable, ActiveCheck activeCheck, IdentityScopeSet identityScopeSet) {
        return this.composer.context.composeRefWith(disposable, activeCheck, identityScopeSet);
    }

    public final void clearObservers() {
        // With nothing pending, this returns early and does not touch the observed sets.
        if (!this.pendingChanges.isNotEmpty()) {
            return;
        }
        HashSet hashSet = this.observedSets;
        IdentityScopeSet identityScopeSet = this.pendingChanges;
        // With no recorded sets there is nothing to strip, but the pending set is still cleared
        // below.
        if (hashSet != null) {
            Object[] objArr = identityScopeSet.keys;
            long[] jArr = identityScopeSet.metadata;
            // The metadata array is read in 64-bit words, each holding eight one-byte slot tags;
            // length is the index of the last word scanned.
            int length = jArr.length - 2;
            if (length >= 0) {
                for (int i = 0; i < length + 1; i++) {
                    long j = jArr[i];
                    // The whole word is tested at once, and a group whose tags show no occupied
                    // slot is skipped.
                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                        int i2 = 8;
                        // This gives 8 slots for every word before the last and 7 for the last;
                        // with length 2, words 0 and 1 scan 8 slots and word 2 scans 7.
                        int iUnitSigned = 8 - ((~(i - length)) >>> 31);
                        for (int i3 = 0; i3 < iUnitSigned; i3++) {
                            // A low byte below 128 marks an occupied slot; only those slots hold a
                            // composer key.
                            if ((255 & j) < 128) {
                                // Slot index is word index times eight plus the byte position, so
                                // word 2, byte 3 reads keys[19].
                                ChildComposer composer = (ChildComposer) objArr[(i << 3) + i3];
                                Iterator it = hashSet.iterator();
                                while (it.hasNext()) {
                                    ((Set) it.next()).remove(composer.getKey());
                                }
                            }
                            // Shifts the next slot's tag byte into the low position for the
                            // following check.
                            j >>= i2;
                        }
                        // A group with fewer than eight slots can only be the last one, so
                        // scanning stops there.
                        if (iUnitSigned != i2) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    }
                }
            }
        }
        // Runs even when no sets were recorded, so pending composers never carry over to the next
        // clear.
        identityScopeSet.clear();
    }

    @Override
    public final void decrementDepth() {
        // Changes the depth field on the shared composer with no lower bound, so calls must pair
        // with incrementDepth.
        this.composer.depth--;
    }

    @Override
    public final long getCompoundKey() {
        return this.compoundKey;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.composer.context.getCoroutineContext();
    }

    @Override
    public final Applier getApplier() {
        return this.composer.applier;
    }

    @Override
    public final EffectContext getEffectContext() {
        return (EffectContext) this.effectContext.getValue();
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final boolean isDisposed() {
        return this.composer.context.isDisposed();
    }

    @Override
    public final boolean isSkipped() {
        return this.skipped;
    }

    @Override
    public final boolean hasPendingChanges() {
        return this.composer.context.hasPendingChanges();
    }

    @Override
    public final void addPendingChange(ChildComposer composer) {
        this.pendingChanges.add(composer);
    }

    @Override
    public final void incrementDepth() {
        this.composer.depth++;
    }

    @Override
    public final void recordObservedSet(Set set) {
        HashSet hashSet = this.observedSets;
        HashSet hashSet2 = hashSet;
        // The collection is created on first use and kept; a set added twice is stored once
        // because it is a HashSet.
        if (hashSet == null) {
            hashSet2 = new HashSet();
            this.observedSets = hashSet2;
        }
        hashSet2.add(set);
    }

    @Override
    public final void registerDisposable(Disposable disposable) {
        ParentContext compositionContext = this.composer.context;
        // The composer's applier is registered with the parent before each given disposable, so
        // every call registers both.
        compositionContext.registerDisposable(this.composer.applier);
        compositionContext.registerDisposable(disposable);
    }

    @Override
    public final void registerUpdate(ScopeUpdate scopeUpdate) {
        this.composer.context.registerUpdate(scopeUpdate);
    }

    @Override
    public final void removeDisposable(Disposable disposable) {
        this.composer.context.removeDisposable(disposable);
    }

    @Override
    public final void removeObserved(ChildComposer composer) {
        // Removes this composer's key from each recorded set, then removes the composer itself
        // from the pending set.
        HashSet hashSet = this.observedSets;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ((Set) it.next()).remove(composer.getKey());
            }
        }
        if (composer != null) {
            this.pendingChanges.remove(composer);
        }
    }

    @Override
    public final void unregisterCallback(Disposable disposable) {
        this.composer.context.unregisterCallback(disposable);
    }

    @Override
    public final ObserverHandle observe(ObserverScope observerScope) {
        return this.composer.context.observe(observerScope);
    }

    @Override
    public final ValueCallback createCallback(CallbackKey callbackKey) {
        return this.composer.context.createCallback(callbackKey);
    }
}
