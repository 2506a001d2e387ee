package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * One class backs four different three-argument suspend lambdas, and kind selects which body runs.
 * Calling invoke never runs a body on this instance: it builds a fresh instance with the same kind
 * and stores the first two arguments there, so separate calls never share first and second.
 */
public final class ContinuationLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object first;
    public Object second;
    public final byte kind;

    public ContinuationLambda(int argCount, Continuation continuation, byte tag) {
        super(argCount, continuation);
        this.kind = tag;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        byte kind = this.kind;
        Unit successValue = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Continuation continuation = (Continuation) c;
                ContinuationLambda tag = new ContinuationLambda(3, continuation, (byte) 0);
                tag.first = a;
                tag.second = b;
                return tag.invokeSuspend(successValue);
            }
            case 1: {
                Continuation continuation = (Continuation) c;
                ContinuationLambda tag = new ContinuationLambda(3, continuation, (byte) 1);
                tag.first = a;
                tag.second = b;
                return tag.invokeSuspend(successValue);
            }
            case 2: {
                Continuation continuation = (Continuation) c;
                ContinuationLambda tag = new ContinuationLambda(3, continuation, (byte) 2);
                tag.first = a;
                tag.second = b;
                return tag.invokeSuspend(successValue);
            }
            // Any kind other than 0, 1 or 2 runs the preference migration body, and the new
            // instance is created with kind 3.
            default: {
                Continuation continuation = (Continuation) c;
                ContinuationLambda tag = new ContinuationLambda(3, continuation, (byte) 3);
                tag.first = a;
                tag.second = b;
                return tag.invokeSuspend(successValue);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                ClientConfig clientCfg = (ClientConfig) this.first;
                String language = (String) this.second;
                AppUiUtils.throwIfFailed(result);
                // The config and language are passed through unchanged as a pair.
                return new Pair(clientCfg, language);
            }
            case 1: {
                PlayerState state = (PlayerState) this.first;
                LibraryStats stats = (LibraryStats) this.second;
                AppUiUtils.throwIfFailed(result);
                // When stats is null, the incoming state is returned as is. Otherwise a new
                // PlayerState is built entirely from stats, and only progressMillis and
                // seekProgress are kept from the old state.
                if (stats != null) {
                    int plays = stats.tracksAddedThisMonth;
                    int skips = stats.tracksAddedThisYear;
                    // Second-based values are stored as milliseconds
                    long listenedMillis = stats.listenedSeconds * 1000L;
                    long skippedMillis = stats.listenedThisMonthSeconds * 1000L;
                    // The long literal makes each product long. For example, 3,000,000 seconds
                    // gives 3,000,000,000 ms, which is beyond the int range.
                    long likeCount = stats.listenedThisYearSeconds * 1000L;
                    long dislikeCount = stats.mostActiveDaySeconds * 1000L;
                    int shareCount = stats.totalSavedTracks;
                    int commentCount = stats.uniqueArtists;
                    int saveCount = stats.likedTracks;
                    int trackCount = stats.dislikedTracks;
                    int rankDelta = stats.activeListeningDays;
                    int streak = stats.averageListeningSecondsPerDay;
                    int totalTracks = stats.maxListeningStreakDays;
                    int interactions = stats.currentListeningStreakDays;
                    String title = stats.favoriteListeningSlot;
                    String artist = stats.topTrackThisMonthTitle;
                    String album = stats.topTrackThisMonthArtist;
                    String genre = stats.topArtistThisMonth;
                    List tags = stats.topArtistsThisMonth;
                    int year = stats.newReleasesListenedCount;
                    String coverUrl = stats.firstTrackTitle;
                    String coverBlurHash = stats.firstTrackArtist;
                    String coverDominantColor = stats.firstTrackPlayedAt;
                    int progressMillis = state.progressMillis;
                    int seekProgress = state.seekProgress;
                    // This throws NullPointerException when tags is null, before any PlayerState
                    // is built.
                    tags.getClass();
                    state = new PlayerState(plays, skips, listenedMillis, skippedMillis, likeCount, dislikeCount, shareCount, commentCount, saveCount, trackCount, rankDelta, streak, totalTracks, interactions, title, artist, album, genre, tags, year, coverUrl, coverBlurHash, coverDominantColor, progressMillis, seekProgress);
                }
                return state;
            }
            case 2: {
                CodeHolder itemCount = (CodeHolder) this.first;
                ProfileMetadata metadataMatch = (ProfileMetadata) this.second;
                AppUiUtils.throwIfFailed(result);
                // When metadataMatch is null, itemCount is returned unchanged.
                if (metadataMatch != null) {
                    String albumValue = metadataMatch.subtitle;
                    String artistValue = metadataMatch.name;
                    String releaseYear = itemCount.name;
                    String genreValue = itemCount.bio;
                    // itemCount.name is kept unless StringUtils.isBlank reports it blank; in that
                    // case the profile's name is used.
                    String resolvedArtist = StringUtils.isBlank(releaseYear) || (Objects2.areEqual(releaseYear, "") && !StringUtils.isBlank(artistValue)) ? artistValue : releaseYear;
                    // itemCount's bio is kept when it is non-null and not blank; otherwise the
                    // profile's subtitle is used.
                    String resolvedGenre = genreValue != null && !StringUtils.isBlank(genreValue) && (!genreValue.equals("") || albumValue == null || StringUtils.isBlank(albumValue)) ? genreValue : albumValue;
                    // An existing picture always wins; only a null one is derived from
                    // labelSource.
                    String resolvedAlbum = itemCount.imageUrl != null ? itemCount.imageUrl : NormalizeUrlKt.normalizeUrl(metadataMatch.labelSource, null);
                    // startValue and endValue always come from the profile, never from itemCount.
                    itemCount = CodeHolder.copy(itemCount, resolvedArtist, resolvedGenre, resolvedAlbum, 0.0f, 0.0f, metadataMatch.startValue, metadataMatch.endValue, 24);
                }
                return itemCount;
            }
            default: {
                PrefsHolder preferences = (PrefsHolder) this.first;
                Preferences testTag = (Preferences) this.second;
                AppUiUtils.throwIfFailed(result);
                Iterable keys = (Iterable) testTag.asMap().keySet();
                int defaultPage = CollectionUtils2.collectionSizeOrDefault(keys, 10);
                ArrayList defaultItem = new ArrayList(defaultPage);
                Iterator iterator = keys.iterator();
                while (iterator.hasNext()) {
                    String itemText = ((PreferenceKey) iterator.next()).name;
                    defaultItem.add(itemText);
                }
                Map registry = preferences.prefs.getAll();
                registry.getClass();
                LinkedHashMap deletablePages = new LinkedHashMap();
                Iterator iterator2 = registry.entrySet().iterator();
                while (iterator2.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator2.next();
                    // A null keys set migrates every stored entry; otherwise only entries whose
                    // key is listed are migrated.
                    if (preferences.keys == null || preferences.keys.contains((String) entry.getKey())) {
                        deletablePages.put(entry.getKey(), entry.getValue());
                    }
                }
                int capacity = MapUtils.mapCapacity(deletablePages.size());
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Map.Entry entry : (Set<Map.Entry>) deletablePages.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof Set) {
                        value = CollectionUtils.toSet((Iterable) value);
                    }
                    linkedHashMap.put(key, value);
                }
                // Only keys not already present in the current data are migrated
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    if (!defaultItem.contains((String) entry.getKey())) {
                        linkedHashMap2.put(entry.getKey(), entry.getValue());
                    }
                }
                LinkedHashMap currentCopy = new LinkedHashMap(testTag.asMap());
                BooleanResult booleanResult = new BooleanResult(currentCopy, false);
                // Values of any type other than Boolean, Float, Integer, Long, String or Set are
                // dropped without notice.
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof Boolean) {
                        // This throws on a null key before a PreferenceKey is built from it.
                        key.getClass();
                        booleanResult.set(new PreferenceKey(key), value);
                    } else if (value instanceof Float) {
                        key.getClass();
                        booleanResult.set(new PreferenceKey(key), value);
                    } else if (value instanceof Integer) {
                        key.getClass();
                        booleanResult.set(new PreferenceKey(key), value);
                    } else if (value instanceof Long) {
                        key.getClass();
                        booleanResult.set(new PreferenceKey(key), value);
                    } else if (value instanceof String) {
                        key.getClass();
                        booleanResult.set(new PreferenceKey(key), value);
                    } else if (value instanceof Set) {
                        key.getClass();
                        booleanResult.set(new PreferenceKey(key), (Set) value);
                    }
                }
                // The result holds every current entry plus the migrated ones. Because keys
                // already present were filtered out above, no current value is overwritten.
                Map linkedHashMap3 = booleanResult.asMap();
                linkedHashMap = new LinkedHashMap(linkedHashMap3);
                return new BooleanResult(linkedHashMap, true);
            }
        }
    }
}
