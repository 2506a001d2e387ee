/*
 * Supplies a default or factory value on demand, as a Function0 whose byte kind picks one of about
 * thirty cases. Depending on the kind, invoke returns storage objects, serializers for several API
 * DTO fields, wrapped state values starting at "", null or FALSE, or Unit. Each invoke runs the
 * selected factory call again, and kinds outside 0 to 28 build a MediaScanner.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import unnamed.ktor.NetworkUtilsKt;
import unnamed.ktor.UnlimitedCacheStorage;
import unnamed.ktor.UnlimitedStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import music.aoi.shared.api.UserNotificationsResponseDto;
import music.aoi.shared.api.UserPlaybackStateDto;
import music.aoi.shared.api.UserStreamPreferencesDto;
import music.aoi.shared.api.UserStreamPreferencesPatchDto;
import music.aoi.shared.api.UserUploadedTrackListResponseDto;

public final class DefaultValueSupplier implements Function0 {
    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    public final byte kind;

    public DefaultValueSupplier(byte kind) {
        this.kind = kind;
    }

    /**
     * The WorkDatabase_Impl argument is not stored; the kind is set to 29, which falls to the
     * default branch.
     */
    public DefaultValueSupplier(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 29;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return UnlimitedCacheStorage.c();
            case 1:
                return UnlimitedStorage.a();
            case 2:
                return UnlimitedStorage.b();
            case 3:
                return UserNotificationsResponseDto.itemsSerializer();
            case 4:
                return UserPlaybackStateDto.playbackQueueSerializer();
            case 5:
                // Kinds 5, 26 and 27 start a state at the empty string. Kinds 6, 11, 12, 22 and 24
                // start it at null. Kinds 9, 10, 23, 25 and 28 start it at FALSE.
                return AppHelpers2.wrapInState("");
            case 6:
                return AppHelpers2.wrapInState(null);
            case 7:
            // Kinds 7 and 8 leave the switch and return Unit from the last line, like kind 21.
            case 8:
                break;
            case 9:
                return AppHelpers2.wrapInState(Boolean.FALSE);
            case 10:
                return AppHelpers2.wrapInState(Boolean.FALSE);
            case 11:
                return AppHelpers2.wrapInState(null);
            case 12:
                return AppHelpers2.wrapInState(null);
            case 13:
                // Kinds 13 to 19 return serializers for list fields of the stream-preference,
                // patch and uploaded-track DTOs.
                return UserStreamPreferencesDto.genresSerializer();
            case 14:
                return UserStreamPreferencesDto.allowedPlatformsSerializer();
            case 15:
                return UserStreamPreferencesDto.preferredLanguagesSerializer();
            case 16:
                return UserStreamPreferencesPatchDto.newStringListSerializer();
            case 17:
                return UserStreamPreferencesPatchDto.newStringListSerializerAlt();
            case 18:
                return UserStreamPreferencesPatchDto.newStringListSerializerSecond();
            case 19:
                return UserUploadedTrackListResponseDto.itemsSerializer();
            case 20:
                return NetworkUtilsKt.a();
            case 21:
                return unit;
            case 22:
                return AppHelpers2.wrapInState(null);
            case 23:
                return AppHelpers2.wrapInState(Boolean.FALSE);
            case 24:
                return AppHelpers2.wrapInState(null);
            case 25:
                return AppHelpers2.wrapInState(Boolean.FALSE);
            case 26:
                return AppHelpers2.wrapInState("");
            case 27:
                return AppHelpers2.wrapInState("");
            case 28:
                return AppHelpers2.wrapInState(Boolean.FALSE);
            // Covers kind 29 and every other kind not listed, including negative bytes.
            default:
                return new MediaScanner((byte) 0);
        }

        return unit;
    }
}
