/*
 * One suspend-lambda class serves eight small jobs, picked by mode, all working from the same
 * MutableState. create copies the mode and state into a fresh instance for each run, and invoke
 * immediately runs that instance's invokeSuspend. Modes 0 to 4 change the state or a shared flag
 * and report Unit. Modes 5 to 7 read the state as a list of TrackItem and build lookup maps, which
 * invoke returns as its result. No branch suspends, so each run finishes within a single
 * invokeSuspend call.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.content.ImportPreviewSearchKt;

public final class PageLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {


   public final byte mode;
   public final MutableState state;

   /**
    * mode is fixed at construction and decides which branch of invokeSuspend runs. The 2 passed to
    * the super constructor is the lambda's arity.
    */
   public PageLoadContinuation(MutableState mutableState, Continuation continuation, byte switchingField) {
      super(2, continuation);
      this.mode = switchingField;
      this.state = mutableState;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      byte mode = this.mode;
      MutableState state = this.state;
      // Any mode above 6 maps to 7, matching the default branches of invoke and invokeSuspend.
      switch (mode) {
         case 0:
            return new PageLoadContinuation(state, continuation, (byte) 0);
         case 1:
            return new PageLoadContinuation(state, continuation, (byte) 1);
         case 2:
            return new PageLoadContinuation(state, continuation, (byte) 2);
         case 3:
            return new PageLoadContinuation(state, continuation, (byte) 3);
         case 4:
            return new PageLoadContinuation(state, continuation, (byte) 4);
         case 5:
            return new PageLoadContinuation(state, continuation, (byte) 5);
         case 6:
            return new PageLoadContinuation(state, continuation, (byte) 6);
         default:
            return new PageLoadContinuation(state, continuation, (byte) 7);

      }
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      switch (mode) {
         // For modes 0 to 4 the result of invokeSuspend is dropped and Unit is returned, which is
         // what those branches return anyway.
         case 0:
            ((PageLoadContinuation) create((CoroutineScope) obj,
                  (Continuation<? super Unit>) obj2)).invokeSuspend(unit);
            return unit;
         case 1:
            ((PageLoadContinuation) create((CoroutineScope) obj,
                  (Continuation<? super Unit>) obj2)).invokeSuspend(unit);
            return unit;
         case 2:
            ((PageLoadContinuation) create((CoroutineScope) obj,
                  (Continuation<? super Unit>) obj2)).invokeSuspend(unit);
            return unit;
         case 3:
            ((PageLoadContinuation) create((CoroutineScope) obj,
                  (Continuation<? super Unit>) obj2)).invokeSuspend(unit);
            return unit;
         case 4:
            ((PageLoadContinuation) create((CoroutineScope) obj,
                  (Continuation<? super Unit>) obj2)).invokeSuspend(unit);
            return unit;
         case 5:
            // Modes 5 to 7 return the built map, so callers receive the lookup result as the
            // lambda's value.
            return ((PageLoadContinuation) create((CoroutineScope) obj,
                  (Continuation<? super Unit>) obj2)).invokeSuspend(unit);
         case 6:
            return ((PageLoadContinuation) create((CoroutineScope) obj,
                  (Continuation<? super Unit>) obj2)).invokeSuspend(unit);
         default:
            return ((PageLoadContinuation) create((CoroutineScope) obj,
                  (Continuation<? super Unit>) obj2)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Unit unit = Unit.INSTANCE;
      byte b = this.mode;
      int i = 0;
      switch (b) {
         case 0: {
            // Every branch first passes the resume value to throwIfFailed before doing its work.
            AppUiUtils.throwIfFailed(obj);
            Jobs jobs = Jobs.INSTANCE;
            ReadableState sessionState =
                  this.state;
            AppLogTag tag = AuthSessionUtils.offlineErrorPolicy;
            Object val = sessionState.getValue();
            // The shared flag is true exactly when the state holds a non-null value.
            boolean active = val == null
               ? false
               : true;
            Jobs.sessionActive = active;
            return unit;
         }
         case 1:
            AppUiUtils.throwIfFailed(obj);
            // Mode 1 passes the state to setActive with false.
            AuthSessionUtils.setActive(this.state, false);
            return unit;
         case 2:
            // Mode 2 does nothing beyond the check.
            AppUiUtils.throwIfFailed(obj);
            return unit;
         case 3: {
            AppUiUtils.throwIfFailed(obj);
            MutableState state = this.state;
            AppLogTag tintLocal = SketchComponentsKt.SketchTintLocal.tag;
            Boolean boolean1 = Boolean.TRUE;
            // Mode 3 sets the state to TRUE; mode 4 below resets it to null.
            state.setValue(boolean1);
            return unit;
         }
         case 4:
            AppUiUtils.throwIfFailed(obj);
            this.state.setValue(null);
            return unit;
         // Modes 5-7 are the search screen's lookups over the library's tracks (SearchMatchProducers
         // computes the same): a track's id, stream, ISRC and artist were read here as name,
         // subtitle, externalId and artistName, and its playlist's id as id; the lookup maps are
         // the MatchIndex that resolveSearchMatch reads.
         case 5: {
            AppUiUtils.throwIfFailed(obj);
            ReadableState libraryState2 = this.state;
            List keywords = SearchUiUtils.variantKeywords;
            // The state must hold a non-null list of TrackItem; a null value throws when the loop
            // starts.
            Iterable iterable = (List) libraryState2.getValue();
            Map map = new LinkedHashMap();
            Map map2 = new LinkedHashMap();
            Map map3 = new LinkedHashMap();
            Map map4 = new LinkedHashMap();
            Map map5 = new LinkedHashMap();
            // Each lookup maps a track key to the first normalized title that produced it
            for (TrackItem next : (Iterable<TrackItem>) iterable) {
                // Every lookup stores this trimmed id as its value. It is computed before any
                // blank check, so a blank id still becomes the value stored under the other keys.
                String normalizedTitle = StringUtils.trimmed(next.id).toString();
                // With ids " a " and then "a", both trim to "a" and only one entry is kept.
                if (!StringUtils.isBlank(normalizedTitle) && !map.containsKey(normalizedTitle)) {
                    map.put(normalizedTitle, normalizedTitle);
                }
                String artist = next.streamUrl;
                String artistKey;
                if (artist != null) {
                    artistKey = StringUtils.trimmed(artist).toString();
                } else {
                    artistKey = null;
                }
                // A missing stream url becomes the empty string, which the blank check then skips.
                if (artistKey == null) {
                    artistKey = "";
                }
                if (!StringUtils.isBlank(artistKey) && !map2.containsKey(artistKey)) {
                    map2.put(artistKey, normalizedTitle);
                }
                String normalizedId = ImportPreviewSearchKt.importPreviewIsrcKey(next.isrc);
                // Tracks whose ISRC yields no key are left out of this lookup.
                if (normalizedId != null && !map3.containsKey(normalizedId)) {
                    map3.put(normalizedId, normalizedTitle);
                }
                String trackDedupKey = TrackUtils.dedupKey(TrackUtils.toLibraryTrack(next));
                if (!StringUtils.isBlank(trackDedupKey) && !map4.containsKey(trackDedupKey)) {
                    map4.put(trackDedupKey, normalizedTitle);
                }
                String titleKey = next.title;
                // The artist half of the pair key prefers the resolved metadata artist and falls
                // back to the track's own artist field.
                String artistKey2 = TrackUtils.resolveMeta(TrackUtils.toLibraryTrack(next)).artist;
                if (artistKey2 == null) {
                    artistKey2 = next.artist;
                }
                String pairKey = SearchUiUtils.buildPairKey(titleKey, artistKey2);
                // Only non-null pair keys are stored.
                if (pairKey != null && !map5.containsKey(pairKey)) {
                    map5.put(pairKey, normalizedTitle);
                }
            }
            MatchIndex lookupMaps = new MatchIndex(map, map2, map3, map4, map5);
            return lookupMaps;
         }
         case 6: {
            AppUiUtils.throwIfFailed(obj);
            ReadableState libraryState = this.state;
            List keywords = SearchUiUtils.variantKeywords;
            Iterable iterable = (List) libraryState.getValue();
            // Mode 6 maps each ISRC key to the playlist ids of tracks carrying it. Tracks without
            // a key are dropped, and the rest become (key, playlistId) pairs.
            ArrayList pairList = new ArrayList();
            for (TrackItem item9 : (Iterable<TrackItem>) iterable) {
                String normalizedExternalId = ImportPreviewSearchKt.importPreviewIsrcKey(item9.isrc);
                Pair pairList2;
                if (normalizedExternalId == null) {
                    pairList2 = null;
                } else {
                    pairList2 = new Pair(normalizedExternalId, item9.playlistId);
                }
                if (pairList2 != null) {
                    pairList.add(pairList2);
                }
            }
            LinkedHashMap map6 = new LinkedHashMap();
            int size = pairList.size();
            // Groups the pairs by key in first-seen order. For pairs (K,p1), (K,p2), (K,p1), the
            // list for K becomes [p1,p2,p1] before the next pass.
            while (i < size) {
                Object next = pairList.get(i);
                i++;
                Pair pair = (Pair) next;
                String externalId4 = (String) pair.getFirst();
                Object value = map6.get(externalId4);
                if (value == null) {
                    value = new ArrayList();
                    map6.put(externalId4, value);
                }
                ((List) value).add((String) pair.getSecond());
            }
            // Each grouped list is replaced by CollectionUtils.distinctList of it, in a map sized
            // by capacityFor for the known number of keys.
            Map apply3 = new LinkedHashMap(MapUtils.capacityFor(map6.size()));
            for (Map.Entry next2 : (Set<Map.Entry>) map6.entrySet()) {
                apply3.put(next2.getKey(), CollectionUtils.distinctList((List)next2.getValue()));
            }
            return apply3;
         }
         default: {
            AppUiUtils.throwIfFailed(obj);
            ReadableState libraryState3 = this.state;
            List keywords = SearchUiUtils.variantKeywords;
            Iterable iterable = (List) libraryState3.getValue();
            // Mode 7 groups tracks by their raw, untrimmed id, so ids that differ only in spaces
            // land in separate groups.
            LinkedHashMap map7 = new LinkedHashMap();
            for (Object element : iterable) {
                String rawName = ((TrackItem) element).id;
                Object titleList2 = map7.get(rawName);
                if (titleList2 == null) {
                    titleList2 = new ArrayList();
                    map7.put(rawName, titleList2);
                }
                ((List) titleList2).add(element);
            }
            Map normalizedListSink = new LinkedHashMap(MapUtils.capacityFor(map7.size()));
            for (Map.Entry next3 : (Set<Map.Entry>) map7.entrySet()) {
                Iterable listSink = (List)next3.getValue();
                // A LinkedHashSet keeps each playlist id once, in first-seen order. Tracks with id
                // t in playlists p1, p2 and p1 map t to {p1, p2}.
                Collection itemList = new LinkedHashSet();
                for (TrackItem element2 : (Iterable<TrackItem>) listSink) {
                    itemList.add(element2.playlistId);
                }
                normalizedListSink.put(next3.getKey(), itemList);
            }
            return normalizedListSink;
         }
      }
   }
}
