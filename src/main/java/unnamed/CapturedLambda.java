/*
 * Packs five unrelated callbacks into one Function1 class. Each constructor captures two objects,
 * an int and a kind byte, and invoke casts the captures and its argument according to kind. Kind 0
 * fills request parameters through BackendApi. Kind 1 records a laid-out element's top and height.
 * Kind 2 prunes stale entries from a scope's token map. Kind 3 places content shifted by a clamped
 * scroll position. Every other kind places a vertically scrolling text field after updating its
 * scroller from the cursor rectangle. Every branch except kind 0 returns Unit.
 */
package unnamed;

import io.ktor.http.ParametersBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;

public final class CapturedLambda implements Function1
{
    public final int index;
    public final Object first;
    public final byte kind;
    public final Object second;
    
    public CapturedLambda(final Object first, final Object second, final int index, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }
    
    /**
     * Stores the same four fields as the constructor above; only the parameter order differs, so
     * both (Object, Object, int) and (Object, int, Object) call shapes build the same object.
     */
    public CapturedLambda(final Object first, final int index, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Any kind other than 0 to 3 falls to the default branch.
        switch (this.kind) {
            default: {
                final VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier)this.first;
                final PlaceableItem placeable = (PlaceableItem)this.second;
                final Density2 scope = (Density2)o;
                final int cursorOffset = verticalScrollLayoutModifier.cursorOffset;
                final ScrollState2 scroller = verticalScrollLayoutModifier.scrollerPosition;
                final TransformedText transformed = verticalScrollLayoutModifier.transformedText;
                // The provider may yield null, in which case cursorRect receives a null layout
                // result instead of this line failing.
                final LayoutResultWrapper layoutResultWrapper = (LayoutResultWrapper)verticalScrollLayoutModifier.textLayoutResultProvider.invoke();
                final FloatRect cursor = AppHelpers2.cursorRect(scope, cursorOffset, transformed, (layoutResultWrapper != null) ? layoutResultWrapper.layoutResult : null, false, placeable.width);
                // The scroller is updated before placement, so the offset read on the next line
                // already reflects the cursor rectangle, the captured index and the placeable
                // height.
                scroller.update(Mode.Vertical, cursor, this.index, placeable.height);
                // Content moves up by the rounded scroll offset; an offset of 12.6 places it at y
                // = -13.
                Density2.placeAt(scope, placeable, 0, Math.round(-scroller.offset.floatValue()));
                return Unit.INSTANCE;
            }
            case 3: {
                final LayoutHost layoutHost = (LayoutHost)this.first;
                final PlaceableItem placeable = (PlaceableItem)this.second;
                final Density2 scope = (Density2)o;
                // Negative scroll is clamped to 0 and positive scroll is capped at index, so the
                // shift stays within [-index, 0]. For example, scroll 250 with index 200 gives
                // -200, and scroll -5 gives 0.
                int scroll = layoutHost.scrollState.position.intValue();
                if (scroll < 0) {
                    scroll = 0;
                }
                int yOffset = -(scroll <= this.index ? scroll : this.index);
                int xOffset;
                // When reversed is true, the shift stays on the y axis and x is 0; otherwise it
                // moves to x and y becomes 0.
                if (layoutHost.reversed) {
                    xOffset = 0;
                }
                else {
                    xOffset = yOffset;
                    yOffset = 0;
                }
                // The placing flag is raised only for the duration of this placement call.
                scope.placing = true;
                Density2.placeRelativeAt(scope, placeable, xOffset, yOffset);
                scope.placing = false;
                return Unit.INSTANCE;
            }
            case 2: {
                final ScopeUpdateScope scopeUpdateScope = (ScopeUpdateScope)this.first;
                final androidx.collection.MutableObjectIntMap tokenMap = (androidx.collection.MutableObjectIntMap)this.second;
                final int token = this.index;
                final androidx.compose.runtime.Composition disposable = (androidx.compose.runtime.Composition)o;
                // Pruning runs only when the token is still the scope's current one, the map is
                // the one the scope tracks, and the composition is a CompositionImpl; otherwise
                // nothing changes.
                if (scopeUpdateScope.currentToken == token && Objects2.areEqual(tokenMap, scopeUpdateScope.trackedMap) && disposable instanceof androidx.compose.runtime.CompositionImpl) {
                    final long[] metadata = tokenMap.metadata;
                    // The metadata array is walked in 8-byte groups, and lastGroup is the index of
                    // the last group. A negative value means an empty table with nothing to scan.
                    final int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slot = metadata[group];
                            // The mask test is true when the group holds at least one occupied
                            // slot, so groups made only of empty or deleted slots are skipped.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // Scans 8 slots in every group except the last, where the sign
                                // trick yields 7; with lastGroup 2, group 0 gives 8 and group 2
                                // gives 7.
                                final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int i = 0; i < slotCount; ++i) {
                                    // A metadata byte below 128 marks an occupied slot; slot is
                                    // shifted right 8 bits per slot to bring the next byte down.
                                    if ((0xFFL & slot) < 128L) {
                                        final int entry = (group << 3) + i;
                                        final Object instance = tokenMap.keys[entry];
                                        // An entry is stale when it was recorded under a different
                                        // token than the current one.
                                        final boolean stale = tokenMap.values[entry] != token;
                                        if (stale) {
                                            final androidx.compose.runtime.CompositionImpl composition = (androidx.compose.runtime.CompositionImpl)disposable;
                                            final androidx.collection.MutableScatterMap observations = composition.observations;
                                            // Stale instances stop being observed by this scope. A
                                            // derived state that no one observes any more is
                                            // dropped from derivedStates, and its cached value for
                                            // this scope is discarded.
                                            ClockState.removeScope(observations, instance, scopeUpdateScope);
                                            if (instance instanceof androidx.compose.runtime.DerivedState) {
                                                final androidx.compose.runtime.DerivedState lazy3 = (androidx.compose.runtime.DerivedState)instance;
                                                if (!observations.containsKey(lazy3)) {
                                                    ClockState.removeEntry(composition.derivedStates, lazy3);
                                                }
                                                final androidx.collection.MutableScatterMap derivedValues = scopeUpdateScope.derivedValues;
                                                if (derivedValues != null) {
                                                    derivedValues.remove(instance);
                                                }
                                            }
                                        }
                                        // The entry is removed only after its observations are
                                        // cleaned up, because the key is read from the same slot.
                                        if (stale) {
                                            tokenMap.removeValueAt(entry);
                                        }
                                    }
                                    slot >>= 8;
                                }
                                // A group scanned with fewer than 8 slots is the last one, so the
                                // scan ends there.
                                if (slotCount != 8) {
                                    return Unit.INSTANCE;
                                }
                            }
                            if (group == lastGroup) {
                                return Unit.INSTANCE;
                            }
                            ++group;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final IntSparseMap positions = (IntSparseMap)this.first;
                final IntSparseMap heights = (IntSparseMap)this.second;
                final Request request = (Request)o;
                // Throws NullPointerException when the argument is null.
                request.getClass();
                final Request parent = request.parentCoordinates();
                // The low 32 bits of the position relative to the parent hold a float, which is
                // truncated toward zero to get top. For example, 40.7 becomes 40, and without a
                // parent top is 0.
                final int top = (int)Float.intBitsToFloat((int)(((parent != null) ? parent.localPosition(request, 0L) : 0L) & 0xFFFFFFFFL));
                // The height is the low 32 bits of the packed size.
                final int height = (int)(request.size() & 0xFFFFFFFFL);
                final Integer value = (Integer)positions.get(this.index);
                // Each map is written only when its entry is missing or differs, so an unchanged
                // layout causes no writes.
                if (value == null || value.intValue() != top) {
                    positions.put(this.index, top);
                }
                final Integer value2 = (Integer)heights.get(this.index);
                if (value2 == null || value2.intValue() != height) {
                    heights.put(this.index, height);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // Returns whatever fillParameters returns for the two captured strings, the index
                // and the builder.
                return BackendApi.fillParameters((String)this.first, (String)this.second, this.index, (ParametersBuilder)o);
            }
        }
    }
}
