/*
 * Suspend lambda whose body is chosen by the variant byte. Variants 0 to 9 edit a BooleanResult
 * store: they remove auth, background or account keys, seed a guest session, or write fixed
 * setting values. Variants 10 to 15 test one received value and return a boxed Boolean, or log it.
 * invoke uses create to copy the variant into a fresh instance that holds the received value, then
 * runs invokeSuspend on that copy. Each body passes the resume value to AppUiUtils.throwIfFailed
 * before it uses its argument.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharingCommand;

import androidx.compose.runtime.Recomposer;

public final class PreferenceMigration extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value received by invoke, stored on the fresh copy by create; invokeSuspend casts it to
     * the type its variant expects, and a value of the wrong type throws ClassCastException.
     */
    public Object argument;
    /**
     * Selects the body in create, invoke and invokeSuspend. Any byte outside 0 to 14 falls to the
     * default branch in all three, so it acts as variant 15.
     */
    public final byte variant;

    /**
     * The int goes straight to SuspendLambda; create always passes 2.
     */
    public PreferenceMigration(int i, Continuation continuation, byte variant) {
        super(i, continuation);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch builds a new instance with the same variant and puts the value on it, so a
        // call never overwrites this instance's own argument. The default branch always makes a
        // variant-15 copy, whatever byte this instance carries.
        switch (this.variant) {
            case 0:
                PreferenceMigration preferenceMigration = new PreferenceMigration(2, continuation, (byte) 0);
                preferenceMigration.argument = obj;
                return preferenceMigration;
            case 1:
                PreferenceMigration preferenceMigration2 = new PreferenceMigration(2, continuation, (byte) 1);
                preferenceMigration2.argument = obj;
                return preferenceMigration2;
            case 2:
                PreferenceMigration preferenceMigration3 = new PreferenceMigration(2, continuation, (byte) 2);
                preferenceMigration3.argument = obj;
                return preferenceMigration3;
            case 3:
                PreferenceMigration preferenceMigration4 = new PreferenceMigration(2, continuation, (byte) 3);
                preferenceMigration4.argument = obj;
                return preferenceMigration4;
            case 4:
                PreferenceMigration preferenceMigration5 = new PreferenceMigration(2, continuation, (byte) 4);
                preferenceMigration5.argument = obj;
                return preferenceMigration5;
            case 5:
                PreferenceMigration preferenceMigration6 = new PreferenceMigration(2, continuation, (byte) 5);
                preferenceMigration6.argument = obj;
                return preferenceMigration6;
            case 6:
                PreferenceMigration preferenceMigration7 = new PreferenceMigration(2, continuation, (byte) 6);
                preferenceMigration7.argument = obj;
                return preferenceMigration7;
            case 7:
                PreferenceMigration preferenceMigration8 = new PreferenceMigration(2, continuation, (byte) 7);
                preferenceMigration8.argument = obj;
                return preferenceMigration8;
            case 8:
                PreferenceMigration preferenceMigration9 = new PreferenceMigration(2, continuation, (byte) 8);
                preferenceMigration9.argument = obj;
                return preferenceMigration9;
            case 9:
                PreferenceMigration preferenceMigration10 = new PreferenceMigration(2, continuation, (byte) 9);
                preferenceMigration10.argument = obj;
                return preferenceMigration10;
            case 10:
                PreferenceMigration preferenceMigration11 = new PreferenceMigration(2, continuation, (byte) 10);
                preferenceMigration11.argument = obj;
                return preferenceMigration11;
            case 11:
                PreferenceMigration preferenceMigration12 = new PreferenceMigration(2, continuation, (byte) 11);
                preferenceMigration12.argument = obj;
                return preferenceMigration12;
            case 12:
                PreferenceMigration preferenceMigration13 = new PreferenceMigration(2, continuation, (byte) 12);
                preferenceMigration13.argument = obj;
                return preferenceMigration13;
            case 13:
                PreferenceMigration preferenceMigration14 = new PreferenceMigration(2, continuation, (byte) 13);
                preferenceMigration14.argument = obj;
                return preferenceMigration14;
            case 14:
                PreferenceMigration preferenceMigration15 = new PreferenceMigration(2, continuation, (byte) 14);
                preferenceMigration15.argument = obj;
                return preferenceMigration15;
            default:
                PreferenceMigration preferenceMigration16 = new PreferenceMigration(2, continuation, (byte) 15);
                preferenceMigration16.argument = obj;
                return preferenceMigration16;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to the argument type its body reads and calls invokeSuspend with
        // Unit as the resume value. Variants 0 to 9 and 13 drop the body's result and return Unit.
        // Variants 10, 11, 12, 14 and 15 return that result, a boxed Boolean.
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ((PreferenceMigration) create((BooleanResult) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((PreferenceMigration) create((BooleanResult) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((PreferenceMigration) create((BooleanResult) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((PreferenceMigration) create((BooleanResult) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((PreferenceMigration) create((BooleanResult) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((PreferenceMigration) create((BooleanResult) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((PreferenceMigration) create((BooleanResult) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 7:
                ((PreferenceMigration) create((BooleanResult) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((PreferenceMigration) create((BooleanResult) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((PreferenceMigration) create((BooleanResult) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((PreferenceMigration) create((IndexedItem) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 11:
                return ((PreferenceMigration) create((ResultState) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 12:
                return ((PreferenceMigration) create((LyricsState) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 13:
                ((PreferenceMigration) create((PrefetchEvent) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 14:
                return ((PreferenceMigration) create((Recomposer.State) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((PreferenceMigration) create((SharingCommand) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        // The default is false, so case 12 returns true only when one of its type checks matches.
        boolean z = false;
        // The default is null, so a missing sessionStartedAt goes straight to the replacement
        // branch below.
        Long l = null;
        switch (b) {
            case 0:
                // Variants 0 and 4 have identical bodies: each removes only the access and refresh
                // token entries and leaves every other auth key untouched.
                BooleanResult booleanResult = (BooleanResult) this.argument;
                AppUiUtils.throwIfFailed(obj);
                booleanResult.remove(PreferenceKeys.authAccessToken);
                booleanResult.remove(PreferenceKeys.authRefreshToken);
                return unit;
            case 1:
                BooleanResult booleanResult2 = (BooleanResult) this.argument;
                AppUiUtils.throwIfFailed(obj);
                // Removes both the local URI and the remote URL of the custom background, so
                // neither one is left pointing at an old image.
                booleanResult2.remove(PreferenceKeys.customBackgroundUri);
                booleanResult2.remove(PreferenceKeys.customBackgroundRemoteUrl);
                return unit;
            case 2:
                BooleanResult booleanResult3 = (BooleanResult) this.argument;
                AppUiUtils.throwIfFailed(obj);
                // Clears the profile, account links, every auth token, expiry and user field,
                // search history, dislikes, playlists and their artwork caches, listening stats,
                // subscription and family fields, and the backend-pulled flag. Keys not listed
                // here, such as sessionId, survive.
                booleanResult3.remove(PreferenceKeys.userProfileJson);
                booleanResult3.remove(PreferenceKeys.accountEmail);
                booleanResult3.remove(PreferenceKeys.accountLinkVk);
                booleanResult3.remove(PreferenceKeys.accountLinkGoogle);
                booleanResult3.remove(PreferenceKeys.accountLinkApple);
                booleanResult3.remove(PreferenceKeys.authAccessToken);
                booleanResult3.remove(PreferenceKeys.authAccessExpiresAt);
                booleanResult3.remove(PreferenceKeys.authRefreshToken);
                booleanResult3.remove(PreferenceKeys.authRefreshExpiresAt);
                booleanResult3.remove(PreferenceKeys.authUserId);
                booleanResult3.remove(PreferenceKeys.authUserPublicId);
                booleanResult3.remove(PreferenceKeys.authUserHandle);
                booleanResult3.remove(PreferenceKeys.authUserDisplayName);
                booleanResult3.remove(PreferenceKeys.authUserEmail);
                booleanResult3.remove(PreferenceKeys.authUserAvatarUrl);
                booleanResult3.remove(PreferenceKeys.searchHistory);
                booleanResult3.remove(PreferenceKeys.dislikedRecommendationTrackKeys);
                booleanResult3.remove(PreferenceKeys.dislikedTracksJson);
                booleanResult3.remove(PreferenceKeys.playlistsJson);
                booleanResult3.remove(PreferenceKeys.playlistTracksJson);
                booleanResult3.remove(PreferenceKeys.playlistTrackArtworkCacheJson);
                booleanResult3.remove(PreferenceKeys.playlistTrackArtworkNegativeCacheJson);
                booleanResult3.remove(PreferenceKeys.playlistAutomaticCoverUrisJson);
                booleanResult3.remove(PreferenceKeys.listeningStatsJson);
                booleanResult3.remove(PreferenceKeys.subscriptionPlan);
                booleanResult3.remove(PreferenceKeys.subscriptionDownloadsEnabled);
                booleanResult3.remove(PreferenceKeys.subscriptionMaxStreamingQuality);
                booleanResult3.remove(PreferenceKeys.subscriptionAllowedPlatforms);
                booleanResult3.remove(PreferenceKeys.subscriptionImportedTracksRemaining);
                booleanResult3.remove(PreferenceKeys.subscriptionExpiresAt);
                booleanResult3.remove(PreferenceKeys.subscriptionSource);
                booleanResult3.remove(PreferenceKeys.familyAccessRole);
                booleanResult3.remove(PreferenceKeys.settingsPulledFromBackend);
                return unit;
            case 3:
                BooleanResult booleanResult4 = (BooleanResult) this.argument;
                AppUiUtils.throwIfFailed(obj);
                PreferenceKey localStateKey = PreferenceKeys.localStateResetToken;
                PreferenceKey sessionIdKey = PreferenceKeys.sessionId;
                // The stored session id is trimmed. A missing, empty or whitespace-only id counts
                // as absent and is replaced.
                String str = (String) booleanResult4.get(sessionIdKey);
                String strTrim = str != null ? StringUtils.trim(str).toString() : null;
                if (strTrim == null || StringUtils.isBlank(strTrim)) {
                    strTrim = null;
                }
                if (strTrim == null) {
                    // The new id is "guest-" plus the first 12 characters of a random UUID. For
                    // example, a UUID starting "1b4e28ba-2fa1" gives "guest-1b4e28ba-2fa". An
                    // existing non-blank id is kept and is not rewritten trimmed.
                    String uuid = UUID.randomUUID().toString();
                    uuid.getClass();
                    booleanResult4.set(sessionIdKey, "guest-".concat(StringUtils.take(12, uuid)));
                }
                PreferenceKey sessionStartedAtKey = PreferenceKeys.sessionStartedAt;
                String str2 = (String) booleanResult4.get(sessionStartedAtKey);
                // The start time is stored as a decimal string. A missing value, an unparsable
                // value such as "abc" (parse gives null), or a value such as "0" or "-5" is
                // replaced with the current time in milliseconds, as a string.
                if (str2 != null) {
                    l = StringUtils2.toLongOrNull(str2);
                }
                if (l == null || l.longValue() <= 0) {
                    booleanResult4.set(sessionStartedAtKey, String.valueOf(System.currentTimeMillis()));
                }
                return unit;
            case 4:
                BooleanResult booleanResult5 = (BooleanResult) this.argument;
                AppUiUtils.throwIfFailed(obj);
                booleanResult5.remove(PreferenceKeys.authAccessToken);
                booleanResult5.remove(PreferenceKeys.authRefreshToken);
                return unit;
            case 5:
                BooleanResult booleanResult6 = (BooleanResult) this.argument;
                AppUiUtils.throwIfFailed(obj);
                PreferenceKey localStateKey2 = PreferenceKeys.localStateResetToken;
                // Writes schema value 2 unconditionally, overwriting any earlier schema number.
                booleanResult6.set(PreferenceKeys.authStorageSchema, Boxing.boxInt(2));
                return unit;
            case 6:
                BooleanResult booleanResult7 = (BooleanResult) this.argument;
                AppUiUtils.throwIfFailed(obj);
                PreferenceKey localStateKey3 = PreferenceKeys.localStateResetToken;
                // Writes fixed lyrics defaults: blur 80, active line size 20, inactive line size
                // 16, palette preset 1 and font "default". Any values the user had are
                // overwritten.
                booleanResult7.set(PreferenceKeys.lyricsBackgroundBlurPercent, Boxing.boxInt(80));
                booleanResult7.set(PreferenceKeys.lyricsActiveLineFontSizeSp, Boxing.boxInt(20));
                booleanResult7.set(PreferenceKeys.lyricsInactiveLineFontSizeSp, Boxing.boxInt(16));
                booleanResult7.set(PreferenceKeys.lyricsPalettePreset, Boxing.boxInt(1));
                booleanResult7.set(PreferenceKeys.lyricsFont, "default");
                return unit;
            case 7:
                BooleanResult booleanResult8 = (BooleanResult) this.argument;
                AppUiUtils.throwIfFailed(obj);
                PreferenceKey localStateKey4 = PreferenceKeys.localStateResetToken;
                // Variant 7 raises the pending-sync flag. Variants 8 and 9 both lower it with
                // identical bodies.
                booleanResult8.set(PreferenceKeys.settingsSyncPending, Boxing.boxBoolean(true));
                return unit;
            case 8:
                BooleanResult booleanResult9 = (BooleanResult) this.argument;
                AppUiUtils.throwIfFailed(obj);
                PreferenceKey localStateKey5 = PreferenceKeys.localStateResetToken;
                booleanResult9.set(PreferenceKeys.settingsSyncPending, Boxing.boxBoolean(false));
                return unit;
            case 9:
                BooleanResult booleanResult10 = (BooleanResult) this.argument;
                AppUiUtils.throwIfFailed(obj);
                PreferenceKey localStateKey6 = PreferenceKeys.localStateResetToken;
                booleanResult10.set(PreferenceKeys.settingsSyncPending, Boxing.boxBoolean(false));
                return unit;
            case 10:
                AppUiUtils.throwIfFailed(obj);
                // True exactly when the received item is non-null.
                return Boxing.boxBoolean((IndexedItem) this.argument != null);
            case 11:
                ResultState resultState = (ResultState) this.argument;
                AppUiUtils.throwIfFailed(obj);
                // True for any state except a FinalState, including a null state, since instanceof
                // is false for null.
                return Boxing.boxBoolean(!(resultState instanceof FinalState));
            case 12:
                LyricsState audioSettings = (LyricsState) this.argument;
                AppUiUtils.throwIfFailed(obj);
                // True for a loaded state or either error type. Any other state, or null, gives
                // false.
                if ((audioSettings instanceof LyricsLoadedState) || (audioSettings instanceof LyricsState.ErrorResult) || (audioSettings instanceof LyricsErrorState)) {
                    z = true;
                }
                return Boxing.boxBoolean(z);
            case 13:
                AppUiUtils.throwIfFailed(obj);
                PrefetchEvent pagingEvent = (PrefetchEvent) this.argument;
                // The event is logged only when Build.ID is non-null and the "Paging" tag is
                // loggable at level 2, which is Log.VERBOSE. Otherwise the variant does nothing
                // beyond the failure check.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    Log.v("Paging", "Sent " + pagingEvent, null);
                }
                return unit;
            case 14:
                AppUiUtils.throwIfFailed(obj);
                // True only once the Recomposer reports ShutDown.
                return Boxing.boxBoolean((Recomposer.State) this.argument == Recomposer.State.ShutDown);
            default:
                SharingCommand processState = (SharingCommand) this.argument;
                AppUiUtils.throwIfFailed(obj);
                // True for every sharing command other than START, including a null command.
                return Boxing.boxBoolean(!(processState == SharingCommand.START));
        }
    }
}
