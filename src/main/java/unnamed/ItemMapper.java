/*
 * Maps one value to another according to a fixed id, so one class serves as many small Function1
 * callbacks. Search items become dedup keys, provider:stream keys and log summaries, playlist
 * entries become ids and summaries, a JsonBuilder gets configured, and sessions restart or
 * reschedule work. Cases 8 and 13 build nested mappers with ids 14 and 15 to map each platform
 * link.
 */
package unnamed;

import io.ktor.utils.io.LookAheadSuspendSession;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.io.Source;
import kotlinx.serialization.json.JsonBuilder;

import music.aoi.shared.api.SearchItem;
import music.aoi.shared.api.SearchPlatformLink;

/**
 * The id picks which case runs, and each case casts obj to one fixed type, so a mismatched input
 * throws ClassCastException. Several ids share a body: 14/15/16 give the link platform, 0/3 the
 * secondary key, 2/4 the primary key, 18/22 the playlist id, 1/19 test for type "tracks", 9/12 test
 * for a positive count, 8/13 build the same summary, and 28 and default return trimmed lyric text.
 */
public final class ItemMapper implements Function1 {

    /**
     * Ids without a case of their own run the default branch, which casts obj to LyricLine.
     */
    public final byte id;

    public ItemMapper(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.id;
        String streamKey = null;
        // Fallback empty text, used by cases 5 and 10 when their optional string is null.
        String text = "";
        Unit unit = Unit.INSTANCE;
        // Starting value for the boolean cases 9, 12 and 27, which set it only when their test
        // passes.
        boolean result = false;
        switch (b) {
            case 15:
                SearchPlatformLink platformLink = (SearchPlatformLink) obj;
                // This getClass call, like those in the other cases, throws NullPointerException
                // for a null input before any field is read.
                platformLink.getClass();
                return platformLink.getPlatform();
            case 16:
                SearchPlatformLink platformLink2 = (SearchPlatformLink) obj;
                platformLink2.getClass();
                return platformLink2.getPlatform();
            case 21:
                JsonBuilder builder = (JsonBuilder) obj;
                builder.getClass();
                // Configures the builder in place: unknown keys are accepted, syntax is lenient
                // and default values are left out of the output. The case then returns Unit.
                builder.setIgnoreUnknownKeys(true);
                builder.setLenient(true);
                builder.setEncodeDefaults(false);
                return unit;
            case 23:
                // The merged helper on LookAheadSuspendSession is not served; read as the source's remaining text.
                return kotlinx.io.Utf8Kt.readString((Source) obj);
            // Marks the ScopeSupervisor ready and returns Unit; no other field is touched.
            case 26:
                ((ScopeSupervisor) obj).ready = true;
                return unit;
            case 14:
                SearchPlatformLink platformLink3 = (SearchPlatformLink) obj;
                platformLink3.getClass();
                return platformLink3.getPlatform();
            case 17:
                PlaylistEntry playlistEntry = (PlaylistEntry) obj;
                playlistEntry.getClass();
                // True only for a non-null, non-blank cover; null, "" and "  " all give false.
                return !(playlistEntry.coverUrl == null || StringUtils.isBlank(playlistEntry.coverUrl));
            case 20:
                SearchItem searchItem = (SearchItem) obj;
                String provider = searchItem.getProvider();
                String providerKey = null;
                // The provider is trimmed and lowercased with Locale.ROOT, so the key does not
                // depend on the device locale; a null provider leaves providerKey null.
                if (provider != null) {
                    String trimmedProvider = StringUtils.trim(provider).toString();
                    if (trimmedProvider != null) {
                        providerKey = trimmedProvider.toLowerCase(Locale.ROOT);
                        providerKey.getClass();
                    }
                }
                String streamId = searchItem.getStreamId();
                if (streamId != null) {
                    String trimmedStream = StringUtils.trim(streamId).toString();
                    if (trimmedStream != null) {
                        // A blank stream id leaves streamKey null, so the trimmed item id is used
                        // instead. The stream id is trimmed but keeps its case.
                        if (!StringUtils.isBlank(trimmedStream)) {
                            streamKey = trimmedStream;
                        }
                        if (streamKey == null) {
                            streamKey = StringUtils.trim(searchItem.getId()).toString();
                        }
                    } else {
                        streamKey = StringUtils.trim(searchItem.getId()).toString();
                    }
                } else {
                    streamKey = StringUtils.trim(searchItem.getId()).toString();
                }
                // Example: provider " Src ", stream id "  " and id " 42 " give providerKey "src"
                // and streamKey "42", joined as "src:42". The array passes through filterNotNull
                // before the join.
                return CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{providerKey, streamKey}), ":", null, null, null, 62);
            case 0:
                KeyedEntry playlistKeysEntry = (KeyedEntry) obj;
                playlistKeysEntry.getClass();
                return playlistKeysEntry.secondaryKey;
            case 3:
                KeyedEntry playlistKeysEntry2 = (KeyedEntry) obj;
                playlistKeysEntry2.getClass();
                return playlistKeysEntry2.secondaryKey;
            case 2:
                KeyedEntry playlistKeysEntry3 = (KeyedEntry) obj;
                playlistKeysEntry3.getClass();
                return playlistKeysEntry3.primaryKey;
            case 4:
                KeyedEntry playlistKeysEntry4 = (KeyedEntry) obj;
                playlistKeysEntry4.getClass();
                return playlistKeysEntry4.primaryKey;
            case 6:
                PlaylistEntry playlistEntry2 = (PlaylistEntry) obj;
                playlistEntry2.getClass();
                // Key is id, a colon, then title.
                return BooleanHashCombiner.join(playlistEntry2.id, ":", playlistEntry2.title);
            case 18:
                PlaylistEntry playlistEntry3 = (PlaylistEntry) obj;
                playlistEntry3.getClass();
                return playlistEntry3.id;
            case 22:
                PlaylistEntry playlistEntry4 = (PlaylistEntry) obj;
                playlistEntry4.getClass();
                return playlistEntry4.id;
            case 25:
                // Does nothing unless the session is active, has a handle, and chain.handleSet
                // maps that handle to an operation.
                Session kmSession = (Session) obj;
                if (kmSession.isActive()) {
                    MessagePool handle = kmSession.handle;
                    if (handle != null) {
                        Chain byteChannelCoroutine = kmSession.chain;
                        IndexSet set = byteChannelCoroutine.handleSet;
                        StartableOp operation = null;
                        if (set != null) {
                            operation = (StartableOp) set.get(handle);
                        }
                        if (operation != null) {
                            SampleBuffer buffer = byteChannelCoroutine.buffer;
                            if (buffer != null) {
                                // The handle's buffer is removed before the operation is attached
                                // to the chain and started.
                                buffer.removeBuffer(handle);
                            }
                            byteChannelCoroutine.attach(operation);
                            operation.start();
                        }
                    }
                }
                return unit;
            case 1:
                SearchItem searchItem2 = (SearchItem) obj;
                searchItem2.getClass();
                return Objects2.equal(searchItem2.getType(), "tracks");
            case 5:
                PlaylistEntry playlistEntry5 = (PlaylistEntry) obj;
                playlistEntry5.getClass();
                // ownerId takes id and playlistId takes title. Before the cover part is added, the
                // builder holds text such as "p1:Mix|system=false".
                String ownerId = playlistEntry5.id;
                String playlistId = playlistEntry5.title;
                boolean system = playlistEntry5.system;
                String coverUrl = playlistEntry5.coverUrl;
                // A null cover becomes the empty text, so the cover label is still passed, with
                // nothing after it.
                if (coverUrl != null) {
                    text = coverUrl;
                }
                return DiagFormatter.join(new StringBuilder().append(ownerId).append(":").append(playlistId).append("|system=").append(system), "|cover=", text);
            case 28:
                LyricLine lyricLineCloud = (LyricLine) obj;
                lyricLineCloud.getClass();
                String lyricText = lyricLineCloud.text;
                lyricText.getClass();
                return StringUtils.trim(lyricText).toString();
            case 11:
                Pair firstPair = (Pair) obj;
                firstPair.getClass();
                // Drops the second element; a first element that is not a SearchItem throws
                // ClassCastException.
                return (SearchItem) firstPair.getFirst();
            case 19:
                SearchItem searchItem3 = (SearchItem) obj;
                searchItem3.getClass();
                return Objects2.equal(searchItem3.getType(), "tracks");
            case 8:
                SearchItem searchItem4 = (SearchItem) obj;
                searchItem4.getClass();
                String title = searchItem4.getTitle();
                String provider2 = searchItem4.getProvider();
                String providerId = searchItem4.getProviderId();
                String subtitle = searchItem4.getSubtitle();
                // Only subtitle gets a default; a null title, provider or providerId is appended
                // by StringBuilder as "null".
                if (subtitle == null) {
                    subtitle = "";
                }
                // Duration is appended as an Integer object, so a missing value prints as "null".
                Integer duration = TrackUtils.parseSearchMeta(searchItem4).getDurationSeconds();
                // Each platform link is mapped to its platform by ItemMapper 14, and the results
                // are joined with commas.
                String links = CollectionUtils.joinToString(searchItem4.getPlatformLinks(), ",", null, null, new ItemMapper((byte) 14), 30);
                return DiagFormatter.join(new StringBuilder().append(title).append("|provider=").append(provider2)
                        .append("|providerId=").append(providerId).append("|subtitle=").append(subtitle)
                        .append("|duration=").append(duration), "|links=", links);
            case 27:
                String input = (String) obj;
                if (input != null) {
                    // Matches text made only of periods, ideographic full stops, ellipses or
                    // whitespace. For example, "..." and " 。" match, while "" does not because +
                    // needs at least one character; a null input yields false. The pattern is
                    // compiled on every call.
                    Pattern compile = Pattern.compile("^[.。…\\s]+$");
                    compile.getClass();
                    input.getClass();
                    if (compile.matcher(input).matches()) {
                        result = true;
                    }
                }
                return Boolean.valueOf(result);
            case 24:
                Session kmSession2 = (Session) obj;
                // Stops at once for an inactive session or a closed chain, leaving chain state as
                // it was.
                if (!kmSession2.isActive()) {
                    return unit;
                }
                Chain byteChannelCoroutine2 = kmSession2.chain;
                if (byteChannelCoroutine2.closed) {
                    return unit;
                }
                Function1 callback = kmSession2.provider.getCallback();
                // The error check comes first, so an error flushes the chain without clearing
                // first, second or callback, even when a callback exists.
                if (kmSession2.provider.getError() != null) {
                    byteChannelCoroutine2.flush();
                    return unit;
                } else if (callback == null) {
                    byteChannelCoroutine2.first = null;
                    byteChannelCoroutine2.second = null;
                    byteChannelCoroutine2.callback = null;
                    byteChannelCoroutine2.flush();
                    return unit;
                } else {
                    byteChannelCoroutine2.first = null;
                    byteChannelCoroutine2.second = null;
                    // With a callback, first and second are cleared, a task is scheduled for this
                    // session, and the callback is stored after the scheduling.
                    byteChannelCoroutine2.scheduleTask(kmSession2, 9223372034707292159L, 0L);
                    byteChannelCoroutine2.callback = callback;
                    return unit;
                }
            case 12:
                Pair countPair = (Pair) obj;
                countPair.getClass();
                int intValue = ((Number) countPair.getSecond()).intValue();
                // Only strictly positive counts pass: a second element of 3 gives true, while 0 or
                // -1 gives false.
                if (intValue > 0) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 13:
                SearchItem searchItem5 = (SearchItem) obj;
                searchItem5.getClass();
                String title2 = searchItem5.getTitle();
                String provider3 = searchItem5.getProvider();
                String providerId2 = searchItem5.getProviderId();
                String subtitle2 = searchItem5.getSubtitle();
                if (subtitle2 == null) {
                    subtitle2 = "";
                }
                Integer duration2 = TrackUtils.parseSearchMeta(searchItem5).getDurationSeconds();
                // Same as case 8, except links are mapped by ItemMapper 15, which also returns the
                // link's platform.
                String links2 = CollectionUtils.joinToString(searchItem5.getPlatformLinks(), ",", null, null, new ItemMapper((byte) 15), 30);
                return DiagFormatter.join(new StringBuilder().append(title2).append("|provider=").append(provider3)
                        .append("|providerId=").append(providerId2).append("|subtitle=").append(subtitle2)
                        .append("|duration=").append(duration2), "|links=", links2);
            case 7:
                Triple triple = (Triple) obj;
                triple.getClass();
                // The first element is ignored. The second must be a TrackItem and the third a
                // String artwork, or ClassCastException is thrown.
                TrackItem trackItem = (TrackItem) triple.getSecond();
                String artwork = (String) triple.getThird();
                String title3 = trackItem.title;
                String trackId = trackItem.id;
                String provider4 = trackItem.provider;
                // Before the artwork part is added, the builder holds title, ":", id and
                // "|provider=" plus provider, for example "Song:t1|provider=src".
                return DiagFormatter.join(new StringBuilder().append(title3).append(":").append(trackId).append("|provider=").append(provider4), "|artwork=", artwork);
            case 9:
                Pair countPair2 = (Pair) obj;
                countPair2.getClass();
                int intValue2 = ((Number) countPair2.getSecond()).intValue();
                if (intValue2 > 0) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 10:
                SearchItem searchItem6 = (SearchItem) obj;
                searchItem6.getClass();
                LibraryTrackMeta trackInfo = TrackUtils.parseSearchMeta(searchItem6);
                String resolveSearchTitle = TrackUtils.resolveSearchTitle(searchItem6);
                String infoTitle = trackInfo.artist;
                // Artist comes from the parsed meta, then the subtitle, then empty text.
                if (infoTitle != null) {
                    text = infoTitle;
                } else {
                    String subtitle3 = searchItem6.getSubtitle();
                    if (subtitle3 != null) {
                        text = subtitle3;
                    }
                }
                // The title comes from TrackUtils.resolveSearchTitle and the artist from the
                // fallback above; both go to buildDedupKey.
                return TrackMatchingKt.buildDedupKey(resolveSearchTitle, text);
            default:
                LyricLine lyricLineCloud2 = (LyricLine) obj;
                lyricLineCloud2.getClass();
                String lyricText2 = lyricLineCloud2.text;
                lyricText2.getClass();
                // Throws NullPointerException when the line's text is null; otherwise returns the
                // text trimmed.
                return StringUtils.trim(lyricText2).toString();
        }
    }
}
