/*
 * Wraps one real composer and forwards each call to it, copying its inserting flag and composite
 * key hash into the public fields after group, node, provider and skip calls; the
 * remembered-value, apply, changed and source-information calls leave those fields untouched.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the Compose runtime's composer (androidx.compose.runtime.Composer) under the names
 * the lowered code uses: Composer, ComposerImpl, ComposeContext, NodeComposer, Composer2,
 * ComposerHandle, CompositionRunner, UiComposer and xm2 are one object (an xm2, each name a view of
 * the next) that hands every call on to the real composer of the running composition. The short
 * and invented member names are the real members under other names; the public fields mirror the
 * real composer's inserting flag and compound key hash and are refreshed after each call that can
 * change them.
 */
public abstract class Composer implements androidx.compose.runtime.Composer {
    public final androidx.compose.runtime.Composer base;

    /**
     * The real Composer has no such fields; these are snapshots taken by sync, so they can lag
     * behind a change made to the real composer outside this wrapper, whereas getInserting and
     * getCompositeKeyHashCode here always read the real composer directly.
     */
    public boolean inserting, S;
    public long compoundKeyHash, compositeKeyHash, compositeKeyHashCode, currentCompoundKeyHash, compositeHash,
        currentKey, compoundKey, compositionKey, stateKey, version, T;

    Composer(androidx.compose.runtime.Composer base) {
        this.base = base;
        sync();
    }

    final void sync() {
        inserting = S = base.getInserting();
        long key = base.getCompositeKeyHashCode();
        compoundKeyHash = compositeKeyHash = compositeKeyHashCode = currentCompoundKeyHash = compositeHash = key;
        currentKey = compoundKey = compositionKey = stateKey = version = T = key;
    }

    /** The composition local behind a key the code hands over. */
    @SuppressWarnings("unchecked")
    static CompositionLocal<Object> local(Object key) {
        return (CompositionLocal<Object>) (key instanceof LocalKey ? ((LocalKey) key).local() : key);
    }

    // ---- the real members, handed on ----
    @Override public Applier<?> getApplier() { return base.getApplier(); }
    @Override public boolean getInserting() { return base.getInserting(); }
    @Override public boolean getSkipping() { return base.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return base.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return base.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return base.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return base.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return base.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int key) { base.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { base.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { base.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { base.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { base.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { base.endMovableGroup(); sync(); }
    @Override public void startDefaults() { base.startDefaults(); sync(); }
    @Override public void endDefaults() { base.endDefaults(); sync(); }
    @Override public xm2 startRestartGroup(int key) { base.startRestartGroup(key); sync(); return (xm2) this; }

    @Override public d06 endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope real = base.endRestartGroup();
        sync();
        if (real == null) return null;
        d06 scope = new d06();
        real.updateScope(scope::restart);
        return scope;
    }

    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { base.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { base.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String sourceInformation) { base.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { base.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { base.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { base.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { base.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { base.skipCurrentGroup(); sync(); }
    @Override public void startNode() { base.startNode(); sync(); }
    @Override public void startReusableNode() { base.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { base.createNode(factory); sync(); }
    @Override public void useNode() { base.useNode(); sync(); }
    @Override public void endNode() { base.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { base.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { base.endReusableGroup(); sync(); }
    @Override public void disableReusing() { base.disableReusing(); }
    @Override public void enableReusing() { base.enableReusing(); }
    @Override public int getCurrentMarker() { return base.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { base.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { base.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return base.joinKey(left, right); }
    @Override public Object rememberedValue() { return base.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { base.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return base.changed(value); }
    @Override public boolean changed(boolean value) { return base.changed(value); }
    @Override public boolean changed(char value) { return base.changed(value); }
    @Override public boolean changed(byte value) { return base.changed(value); }
    @Override public boolean changed(short value) { return base.changed(value); }
    @Override public boolean changed(int value) { return base.changed(value); }
    @Override public boolean changed(float value) { return base.changed(value); }
    @Override public boolean changed(long value) { return base.changed(value); }
    @Override public boolean changed(double value) { return base.changed(value); }
    @Override public boolean changedInstance(Object value) { return base.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { base.recordUsed(scope); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return base.shouldExecute(parametersChanged, flags); }
    @Override public void recordSideEffect(Function0<Unit> effect) { base.recordSideEffect(effect); }
    @Override public w95 getCurrentCompositionLocalMap() { return new w95(base.getCurrentCompositionLocalMap()); }
    @Override public <T> T consume(CompositionLocal<T> key) { return base.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { base.startProviders(values); sync(); }
    @Override public void endProviders() { base.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { base.startProvider(value); sync(); }
    @Override public void endProvider() { base.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return base.getCompositionData(); }
    @Override public void collectParameterInformation() { base.collectParameterInformation(); }
    @Override public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) { return base.scheduleFrameEndCallback(action); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return base.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return base.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return base.getComposition(); }
    @Override public void disableSourceInformation() { base.disableSourceInformation(); }

    // ---- the same members under the names the code calls ----
    /** The real shouldExecute takes (changed, flags); the code passes (flags, changed). */
    public final boolean shouldExecute(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public final boolean R(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public final boolean shouldCompose(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public final boolean shouldRender(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public final boolean shouldRun(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public final boolean shouldRecompose(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public final boolean shouldSkip(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    /**
     * Unlike the real changed(int), which compares the value with the one stored in the slot
     * table, this two-argument overload compares nothing and returns the real shouldExecute result
     * for the flags and parametersChanged it is given.
     */
    public final boolean changed(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }

    public final boolean f(Object value) { return changed(value); }
    public final boolean h(Object value) { return changedInstance(value); }
    public final boolean changedAny(Object value) { return changed(value); }
    public final boolean changedValue(Object value) { return changed(value); }
    public final boolean changedState(Object value) { return changed(value); }
    public final boolean changedRef(Object value) { return changedInstance(value); }
    public final boolean hasChanged(Object value) { return changed(value); }
    public final boolean hasChangedInstance(Object value) { return changedInstance(value); }
    public final boolean g(boolean value) { return changed(value); }
    public final boolean changedBoolean(boolean value) { return changed(value); }
    public final boolean changedFlag(boolean value) { return changed(value); }
    public final boolean changedBool(boolean value) { return changed(value); }
    public final boolean d(int value) { return changed(value); }
    public final boolean changedInt(int value) { return changed(value); }
    public final boolean c(float value) { return changed(value); }
    public final boolean changedFloat(float value) { return changed(value); }
    public final boolean e(long value) { return changed(value); }
    public final boolean changedLong(long value) { return changed(value); }

    public final Object O() { return rememberedValue(); }
    public final Object getCached() { return rememberedValue(); }
    public final void j0(Object value) { updateRememberedValue(value); }
    public final void setCached(Object value) { updateRememberedValue(value); }

    public final Object j(Object key) { return consume(local(key)); }
    public final Object consume(Object key) { return consume(local(key)); }
    public final Object readLocal(Object key) { return consume(local(key)); }
    public final Object read(Object key) { return consume(local(key)); }
    public final Object current(Object key) { return consume(local(key)); }

    public final void U() { skipToGroupEnd(); }
    public final void skipGroup() { skipToGroupEnd(); }
    public final void skip() { skipToGroupEnd(); }

    public final void a0(int key) { startReplaceGroup(key); }
    public final void startGroup(int key) { startReplaceGroup(key); }
    public final void Y(int key, Object dataKey) { startMovableGroup(key, dataKey); }
    public final xm2 b0(int key) { return startRestartGroup(key); }
    public final d06 t() { return endRestartGroup(); }

    /** Closes the innermost group: a node when isNode, else a replace group. */
    public final void end(boolean isNode) { if (isNode) endNode(); else endReplaceGroup(); }
    public final void p(boolean isNode) { end(isNode); }
    public final void endGroup(boolean isNode) { end(isNode); }
    public final void endGroupMarker(boolean isNode) { end(isNode); }
    public final void endReplaceableGroup(boolean isNode) { end(isNode); }
    public final void endReplaceGroup(boolean isNode) { end(isNode); }
    public final void endNode(boolean isNode) { end(isNode); }
    public final void s() { endReplaceGroup(); }
    public final void endBlock() { endReplaceGroup(); }
    public final void r() { endNode(); }

    public final void d0() { startReusableNode(); }
    public final void startNodeGroup() { startReusableNode(); }
    /**
     * Unlike the real startRestartGroup(key), which opens a restart group with a recompose scope,
     * this no-argument form starts a reusable node.
     */
    public final void startRestartGroup() { startReusableNode(); }
    public final void k(Function0<?> factory) { createNode(factory); }
    public final void m0() { useNode(); }
    public final void reuseNode() { useNode(); }

    public final void W() { startDefaults(); }
    public final void q() { endDefaults(); }
    public final boolean A() { return getDefaultsInvalid(); }
    public final boolean defaultsInvalid() { return getDefaultsInvalid(); }
    public final boolean C() { return getInserting(); }

    public final w95 l() { return getCurrentCompositionLocalMap(); }
    public final w95 y() { return getCurrentCompositionLocalMap(); }
    public final w95 currentLocals() { return getCurrentCompositionLocalMap(); }
    public final w95 getCurrentLocals() { return getCurrentCompositionLocalMap(); }
    public final w95 currentLocalMap() { return getCurrentCompositionLocalMap(); }
    public final w95 currentCompositionLocals() { return getCurrentCompositionLocalMap(); }
    public final w95 currentCompositionLocalMap() { return getCurrentCompositionLocalMap(); }
    public final w95 currentCompositionLocalScope() { return getCurrentCompositionLocalMap(); }
    /**
     * This and the other context-named accessors return the wrapped composition local map, unlike
     * Compose's rememberCompositionContext, which returns the CompositionContext that buildContext
     * gives.
     */
    public final w95 compositionContext() { return getCurrentCompositionLocalMap(); }
    public final w95 getCompositionContext() { return getCurrentCompositionLocalMap(); }
    public final w95 currentContext() { return getCurrentCompositionLocalMap(); }
    public final w95 currentCompositionContext() { return getCurrentCompositionLocalMap(); }
    public final w95 rememberCompositionContext() { return getCurrentCompositionLocalMap(); }
    public final w95 getContextSource() { return getCurrentCompositionLocalMap(); }
}
