/*
 * Packs one of several deferred actions into a Function0 whose byte kind chooses what invoke does
 * with target and payload. Most kinds hand the payload, or one of its fields, to a Function1
 * target. Kind 2 runs an HTTP/2 reader loop, kind 3 spreads a release's fields into a callback,
 * and kind 4 toggles an item id in a set held by a state object. Every branch returns Unit.
 */
package unnamed;

import java.io.IOException;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.NewReleaseDto;
import music.aoi.shared.api.NewReleaseProviderDto;
import music.aoi.shared.api.PlaylistItemDto;
import music.aoi.shared.api.PlaylistSummaryDto;

import okhttp3.internal.Util;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

public final class SwitchTask implements Function0 {
    public final byte kind;
    public final Object target;
    public final Object payload;

    public SwitchTask(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 2 keeps the connection in payload and the reader in target.
     */
    public SwitchTask(Http2Connection http2Connection, Http2Reader http2Reader) {
        this.kind = 2;
        this.payload = http2Connection;
        this.target = http2Reader;
    }

    @Override
    public final Object invoke() {
        Object payload = this.payload;
        Object target = this.target;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((Function1) target).invoke(((FriendDto) payload).handle);
                return unit;
            case 1:
                ((Function1) target).invoke((NewReleaseDto) payload);
                return unit;
            case 2: {
                Http2Connection http2Connection = (Http2Connection) payload;
                Http2Reader http2Reader = (Http2Reader) target;
                ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
                ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
                IOException e = null;
                try {
                    // The first frame must be the settings preface; nextFrame returning false here
                    // raises IOException.
                    if (!http2Reader.nextFrame(true, http2Connection.getReaderRunnable())) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Reads frames until nextFrame returns false, handing each to the connection's
                    // reader runnable.
                    do {
                    } while (http2Reader.nextFrame(false, http2Connection.getReaderRunnable()));
                    // Normal end: the connection closes with NO_ERROR and open streams with
                    // CANCEL.
                    connectionErrorCode = ErrorCode.NO_ERROR;
                    streamErrorCode = ErrorCode.CANCEL;
                } catch (IOException e2) {
                    e = e2;
                    // Any IOException, including the missing preface, closes both with
                    // PROTOCOL_ERROR and passes the exception on to close.
                    connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
                    streamErrorCode = ErrorCode.PROTOCOL_ERROR;
                } finally {
                    // Runs on every path, so an unchecked exception still closes both, with the
                    // INTERNAL_ERROR codes set at the start.
                    http2Connection.close$okhttp(connectionErrorCode, streamErrorCode, e);
                    Util.closeQuietly(http2Reader);
                }
                return unit;
            }
            case 3:
                NewReleaseDto newReleaseDto = (NewReleaseDto) target;
                // With no providers, provider and providerId reach the callback as null.
                NewReleaseProviderDto newReleaseProviderDto = (NewReleaseProviderDto) CollectionUtils.firstOrNull(newReleaseDto.getProviders());
                ResultCallback lifecycle = (ResultCallback) payload;
                String title = newReleaseDto.getTitle();
                String artistName = newReleaseDto.getArtistName();
                String coverUrl = newReleaseDto.getCoverUrl();
                String provider = newReleaseProviderDto != null ? newReleaseProviderDto.getProvider() : null;
                String providerId = newReleaseProviderDto != null ? newReleaseProviderDto.getProviderId() : null;
                lifecycle.invoke(title, artistName, coverUrl, provider, providerId);
                return unit;
            case 4:
                MutableState mutableState = (MutableState) payload;
                Set set = (Set) mutableState.getValue();
                PlaylistItemDto playlistItemDto = (PlaylistItemDto) target;
                // Toggle: an id already present is removed, otherwise added; a new set is stored
                // rather than the old one changed.
                if (set.contains(playlistItemDto.getItemId())) {
                    mutableState.setValue(SetsKt.minus((Set) mutableState.getValue(), playlistItemDto.getItemId()));
                } else {
                    mutableState.setValue(SetsKt.plus((Set) mutableState.getValue(), playlistItemDto.getItemId()));
                }
                return unit;
            case 5:
                ((Function1) target).invoke((String) payload);
                return unit;
            case 6:
                ((Function1) target).invoke(payload);
                return unit;
            case 7:
                ((Function1) target).invoke((ColorMode) payload);
                return unit;
            // Any kind other than 0 to 7 lands here and expects payload to be a
            // PlaylistSummaryDto.
            default:
                ((Function1) target).invoke(((PlaylistSummaryDto) payload).getId());
                return unit;
        }
    }
}
