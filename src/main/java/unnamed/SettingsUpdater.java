/*
 * Runs one of seventeen suspend bodies chosen by kind, each bound to a string value. Kinds 0
 * through 15 edit a DataStore MutablePreferences receiver, either setting, removing or normalising
 * one key, or, for kind 1, wiping every preference and putting back a fixed set of kept ones. Any
 * other kind receives a CoroutineScope, asks a fixed HTTPS version endpoint for the latest
 * release, and returns its sha256 text only when that release equals value. invoke always goes
 * through create, which copies value and kind into a fresh instance and binds the receiver, and
 * then runs invokeSuspend on that copy.
 */
package unnamed;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlinx.coroutines.CoroutineScope;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class SettingsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create, never by the constructor; invokeSuspend casts it to MutablePreferences for
     * kinds 0 through 15 and to CoroutineScope otherwise, so it must be bound before invokeSuspend
     * runs.
     */
    public Object receiver;
    /**
     * Branch selector shared by create, invoke and invokeSuspend; values above 15 and negative
     * bytes all land in the network branch, and create rewrites them to 16.
     */
    public final byte kind;
    /**
     * The setting written by the preference branches, the reset token for kind 1, and the version
     * string that the network branch compares with the server's latest release; it may be null for
     * kinds 4, 7, 8 and 9, which then remove their key.
     */
    public final String value;

    public SettingsUpdater(String value, Continuation continuation, byte kind) {
        // Arity 2 matches Function2: a receiver plus the continuation.
        super(2, continuation);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        SettingsUpdater copy;
        int kind = this.kind;
        String value = this.value;
        switch (kind) {
            case 0: copy = new SettingsUpdater(value, continuation, (byte) 0); copy.receiver = receiver; return copy;
            case 1: copy = new SettingsUpdater(value, continuation, (byte) 1); copy.receiver = receiver; return copy;
            case 2: copy = new SettingsUpdater(value, continuation, (byte) 2); copy.receiver = receiver; return copy;
            case 3: copy = new SettingsUpdater(value, continuation, (byte) 3); copy.receiver = receiver; return copy;
            case 4: copy = new SettingsUpdater(value, continuation, (byte) 4); copy.receiver = receiver; return copy;
            case 5: copy = new SettingsUpdater(value, continuation, (byte) 5); copy.receiver = receiver; return copy;
            case 6: copy = new SettingsUpdater(value, continuation, (byte) 6); copy.receiver = receiver; return copy;
            case 7: copy = new SettingsUpdater(value, continuation, (byte) 7); copy.receiver = receiver; return copy;
            case 8: copy = new SettingsUpdater(value, continuation, (byte) 8); copy.receiver = receiver; return copy;
            case 9: copy = new SettingsUpdater(value, continuation, (byte) 9); copy.receiver = receiver; return copy;
            case 10: copy = new SettingsUpdater(value, continuation, (byte) 10); copy.receiver = receiver; return copy;
            case 11: copy = new SettingsUpdater(value, continuation, (byte) 11); copy.receiver = receiver; return copy;
            case 12: copy = new SettingsUpdater(value, continuation, (byte) 12); copy.receiver = receiver; return copy;
            case 13: copy = new SettingsUpdater(value, continuation, (byte) 13); copy.receiver = receiver; return copy;
            case 14: copy = new SettingsUpdater(value, continuation, (byte) 14); copy.receiver = receiver; return copy;
            case 15: copy = new SettingsUpdater(value, continuation, (byte) 15); copy.receiver = receiver; return copy;
            // Kinds outside 0 through 15 are normalised to 16 here; invokeSuspend handles them all
            // in its default branch anyway.
            default: copy = new SettingsUpdater(value, continuation, (byte) 16); copy.receiver = receiver; return copy;
        }
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // The cast of input depends on kind: a preference edit expects MutablePreferences, the
        // network lookup a CoroutineScope, and a mismatched input fails with ClassCastException.
        switch (this.kind) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6:
            case 7: case 8: case 9: case 10: case 11: case 12: case 13:
            case 14: case 15:
                ((SettingsUpdater) create((MutablePreferences) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Only this path passes the body's result back: the lowercased sha256 string or
                // null.
                return ((SettingsUpdater) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        String value = this.value;
        // Holds intermediate results for kind 8 and the network branch; it stays null for the
        // other kinds.
        Object outcome = null;
        switch (this.kind) {
            case 0: {
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                // Every branch hands the resume value to throwIfFailed before touching the
                // receiver, so nothing is written if that call throws.
                AppUiUtils.throwIfFailed(result);
                // Sets the background URI alone; kind 2 sets the same key but also resets both
                // offsets.
                prefs.set(PreferenceKeys.customBackgroundUri, value);
                return unit;
            }
            case 1: {
                // Resets all local state except a fixed list: each kept key is read first, the
                // whole map is cleared, the reset token is written, and the saved values are
                // restored one by one. A key missing from this list is lost on reset, so a
                // preference that must survive needs both a read here and a matching put below.
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                AppUiUtils.throwIfFailed(result);
                PreferenceKey sessionIdKey = PreferenceKeys.sessionId;
                // Each read uses the exact cast shown, so a stored value of another type under one
                // of these keys throws ClassCastException here, before anything is cleared.
                String sessionId = (String) prefs.get(sessionIdKey);
                PreferenceKey sessionStartedAtKey = PreferenceKeys.sessionStartedAt;
                String sessionStartedAt = (String) prefs.get(sessionStartedAtKey);
                PreferenceKey hasCompletedOnboardingKey = PreferenceKeys.hasCompletedOnboarding;
                Boolean hasCompletedOnboarding = (Boolean) prefs.get(hasCompletedOnboardingKey);
                PreferenceKey themeModeKey = PreferenceKeys.themeMode;
                Integer themeMode = (Integer) prefs.get(themeModeKey);
                PreferenceKey themePresetKey = PreferenceKeys.themePreset;
                Integer themePreset = (Integer) prefs.get(themePresetKey);
                PreferenceKey notifSystemKey = PreferenceKeys.notifSystem;
                Boolean notifSystem = (Boolean) prefs.get(notifSystemKey);
                PreferenceKey backendBaseUrlKey = PreferenceKeys.backendBaseUrl;
                String backendBaseUrl = (String) prefs.get(backendBaseUrlKey);
                PreferenceKey searchHistoryKey = PreferenceKeys.searchHistory;
                String searchHistory = (String) prefs.get(searchHistoryKey);
                PreferenceKey serviceImportCardExpandedKey = PreferenceKeys.serviceImportCardExpanded;
                Boolean serviceImportCardExpanded = (Boolean) prefs.get(serviceImportCardExpandedKey);
                PreferenceKey audioQualityKey = PreferenceKeys.audioQuality;
                Integer audioQuality = (Integer) prefs.get(audioQualityKey);
                PreferenceKey audioWifiQualityKey = PreferenceKeys.audioWifiQuality;
                Integer audioWifiQuality = (Integer) prefs.get(audioWifiQualityKey);
                PreferenceKey audioCellularQualityKey = PreferenceKeys.audioCellularQuality;
                Integer audioCellularQuality = (Integer) prefs.get(audioCellularQualityKey);
                PreferenceKey audioEqualizerPresetKey = PreferenceKeys.audioEqualizerPreset;
                Integer audioEqualizerPreset = (Integer) prefs.get(audioEqualizerPresetKey);
                PreferenceKey audioStringSettingKey = PreferenceKeys.audioEqualizerBands;
                String audioStringSetting = (String) prefs.get(audioStringSettingKey);
                PreferenceKey audioGaplessKey = PreferenceKeys.audioGapless;
                Boolean audioGapless = (Boolean) prefs.get(audioGaplessKey);
                PreferenceKey audioCrossfadeKey = PreferenceKeys.audioCrossfade;
                Boolean audioCrossfade = (Boolean) prefs.get(audioCrossfadeKey);
                PreferenceKey audioCrossfadeDurationMsKey = PreferenceKeys.audioCrossfadeDurationMs;
                Integer audioCrossfadeDurationMs = (Integer) prefs.get(audioCrossfadeDurationMsKey);
                PreferenceKey lyricsOffsetMsKey = PreferenceKeys.lyricsOffsetMs;
                Integer lyricsOffsetMs = (Integer) prefs.get(lyricsOffsetMsKey);
                PreferenceKey lyricsAutoDetectOffsetKey = PreferenceKeys.lyricsAutoDetectOffset;
                Boolean lyricsAutoDetectOffset = (Boolean) prefs.get(lyricsAutoDetectOffsetKey);
                PreferenceKey lyricsActiveLineFontSizeSpKey = PreferenceKeys.lyricsActiveLineFontSizeSp;
                Integer lyricsActiveLineFontSizeSp = (Integer) prefs.get(lyricsActiveLineFontSizeSpKey);
                PreferenceKey lyricsInactiveLineFontSizeSpKey = PreferenceKeys.lyricsInactiveLineFontSizeSp;
                Integer lyricsInactiveLineFontSizeSp = (Integer) prefs.get(lyricsInactiveLineFontSizeSpKey);
                PreferenceKey lyricsProviderKey = PreferenceKeys.lyricsProvider;
                String lyricsProvider = (String) prefs.get(lyricsProviderKey);
                PreferenceKey audioTidalPlaybackPlatformKey = PreferenceKeys.audioTidalPlaybackPlatform;
                Integer audioTidalPlaybackPlatform = (Integer) prefs.get(audioTidalPlaybackPlatformKey);
                PreferenceKey downloadQualityKey = PreferenceKeys.downloadQuality;
                Integer downloadQuality = (Integer) prefs.get(downloadQualityKey);
                PreferenceKey downloadStorageLimitGbKey = PreferenceKeys.downloadStorageLimitGb;
                Integer downloadStorageLimitGb = (Integer) prefs.get(downloadStorageLimitGbKey);
                PreferenceKey downloadAutoFavoritesKey = PreferenceKeys.downloadAutoFavorites;
                Boolean downloadAutoFavorites = (Boolean) prefs.get(downloadAutoFavoritesKey);
                PreferenceKey miniPlayerSwipeModeKey = PreferenceKeys.miniPlayerSwipeMode;
                String miniPlayerSwipeMode = (String) prefs.get(miniPlayerSwipeModeKey);
                PreferenceKey notifReleasesKey = PreferenceKeys.notifReleases;
                Boolean notifReleases = (Boolean) prefs.get(notifReleasesKey);
                PreferenceKey updatesIncludePatchKey = PreferenceKeys.updatesIncludePatch;
                Boolean updatesIncludePatch = (Boolean) prefs.get(updatesIncludePatchKey);
                PreferenceKey authAccessExpiresAtKey = PreferenceKeys.authAccessExpiresAt;
                String authAccessExpiresAt = (String) prefs.get(authAccessExpiresAtKey);
                PreferenceKey authRefreshExpiresAtKey = PreferenceKeys.authRefreshExpiresAt;
                String authRefreshExpiresAt = (String) prefs.get(authRefreshExpiresAtKey);
                PreferenceKey authUserIdKey = PreferenceKeys.authUserId;
                String authUserId = (String) prefs.get(authUserIdKey);
                PreferenceKey authUserPublicIdKey = PreferenceKeys.authUserPublicId;
                String authUserPublicId = (String) prefs.get(authUserPublicIdKey);
                PreferenceKey authUserHandleKey = PreferenceKeys.authUserHandle;
                String authUserHandle = (String) prefs.get(authUserHandleKey);
                PreferenceKey authUserDisplayNameKey = PreferenceKeys.authUserDisplayName;
                String authUserDisplayName = (String) prefs.get(authUserDisplayNameKey);
                PreferenceKey authUserEmailKey = PreferenceKeys.authUserEmail;
                String authUserEmail = (String) prefs.get(authUserEmailKey);
                PreferenceKey authUserAvatarUrlKey = PreferenceKeys.authUserAvatarUrl;
                String authUserAvatarUrl = (String) prefs.get(authUserAvatarUrlKey);
                PreferenceKey userProfileJsonKey = PreferenceKeys.userProfileJson;
                String userProfileJson = (String) prefs.get(userProfileJsonKey);
                PreferenceKey accountEmailKey = PreferenceKeys.accountEmail;
                String accountEmail = (String) prefs.get(accountEmailKey);
                PreferenceKey accountLinkVkKey = PreferenceKeys.accountLinkVk;
                Boolean accountLinkVk = (Boolean) prefs.get(accountLinkVkKey);
                PreferenceKey accountLinkGoogleKey = PreferenceKeys.accountLinkGoogle;
                Boolean accountLinkGoogle = (Boolean) prefs.get(accountLinkGoogleKey);
                PreferenceKey accountLinkAppleKey = PreferenceKeys.accountLinkApple;
                Boolean accountLinkApple = (Boolean) prefs.get(accountLinkAppleKey);
                PreferenceKey subscriptionPlanKey = PreferenceKeys.subscriptionPlan;
                String subscriptionPlan = (String) prefs.get(subscriptionPlanKey);
                PreferenceKey subscriptionDownloadsEnabledKey = PreferenceKeys.subscriptionDownloadsEnabled;
                Boolean subscriptionDownloadsEnabled = (Boolean) prefs.get(subscriptionDownloadsEnabledKey);
                PreferenceKey subscriptionMaxStreamingQualityKey = PreferenceKeys.subscriptionMaxStreamingQuality;
                String subscriptionMaxStreamingQuality = (String) prefs.get(subscriptionMaxStreamingQualityKey);
                PreferenceKey subscriptionAllowedPlatformsKey = PreferenceKeys.subscriptionAllowedPlatforms;
                String subscriptionAllowedPlatforms = (String) prefs.get(subscriptionAllowedPlatformsKey);
                PreferenceKey subscriptionImportedTracksRemainingKey = PreferenceKeys.subscriptionImportedTracksRemaining;
                Integer subscriptionImportedTracksRemaining = (Integer) prefs.get(subscriptionImportedTracksRemainingKey);
                PreferenceKey subscriptionExpiresAtKey = PreferenceKeys.subscriptionExpiresAt;
                String subscriptionExpiresAt = (String) prefs.get(subscriptionExpiresAtKey);
                PreferenceKey subscriptionSourceKey = PreferenceKeys.subscriptionSource;
                String subscriptionSource = (String) prefs.get(subscriptionSourceKey);
                PreferenceKey familyAccessRoleKey = PreferenceKeys.familyAccessRole;
                String familyAccessRole = (String) prefs.get(familyAccessRoleKey);
                PreferenceKey settingsPulledFromBackendKey = PreferenceKeys.settingsPulledFromBackend;
                Boolean settingsPulledFromBackend = (Boolean) prefs.get(settingsPulledFromBackendKey);
                PreferenceKey settingsSyncPendingKey = PreferenceKeys.settingsSyncPending;
                Boolean settingsSyncPending = (Boolean) prefs.get(settingsSyncPendingKey);
                PreferenceKey crossDeviceSettingsSyncKey = PreferenceKeys.crossDeviceSettingsSync;
                Boolean crossDeviceSettingsSync = (Boolean) prefs.get(crossDeviceSettingsSyncKey);
                // The backing map is cleared directly rather than through remove, so
                // checkNotFrozen runs first, ahead of that direct mutation.
                prefs.checkNotFrozen();
                prefs.map.clear();
                // Written after the clear so the new token survives it; it is the only value here
                // not taken from the old state.
                prefs.set(PreferenceKeys.localStateResetToken, value);
                // Null means the key was absent before the reset, so it stays absent instead of
                // being stored as null.
                if (sessionId != null) {
                    prefs.put(sessionIdKey, sessionId);
                }
                if (sessionStartedAt != null) {
                    prefs.put(sessionStartedAtKey, sessionStartedAt);
                }
                // Onboarding is kept only when it was true; a stored false is dropped just like an
                // absent one, leaving the key unset.
                if (Objects2.areEqual(hasCompletedOnboarding, Boxing.boxBoolean(true))) {
                    prefs.put(hasCompletedOnboardingKey, Boxing.boxBoolean(true));
                }
                if (themeMode != null) {
                    prefs.put(themeModeKey, themeMode);
                }
                if (themePreset != null) {
                    prefs.put(themePresetKey, themePreset);
                }
                if (notifSystem != null) {
                    prefs.put(notifSystemKey, notifSystem);
                }
                if (backendBaseUrl != null) {
                    prefs.put(backendBaseUrlKey, backendBaseUrl);
                }
                if (searchHistory != null) {
                    prefs.put(searchHistoryKey, searchHistory);
                }
                if (serviceImportCardExpanded != null) {
                    prefs.put(serviceImportCardExpandedKey, serviceImportCardExpanded);
                }
                if (audioQuality != null) {
                    prefs.put(audioQualityKey, audioQuality);
                }
                if (audioWifiQuality != null) {
                    prefs.put(audioWifiQualityKey, audioWifiQuality);
                }
                if (audioCellularQuality != null) {
                    prefs.put(audioCellularQualityKey, audioCellularQuality);
                }
                if (audioEqualizerPreset != null) {
                    prefs.put(audioEqualizerPresetKey, audioEqualizerPreset);
                }
                if (audioStringSetting != null) {
                    prefs.put(audioStringSettingKey, audioStringSetting);
                }
                if (audioGapless != null) {
                    prefs.put(audioGaplessKey, audioGapless);
                }
                if (audioCrossfade != null) {
                    prefs.put(audioCrossfadeKey, audioCrossfade);
                }
                // Runs after both gapless and crossfade are restored, so crossfade wins: old state
                // gapless=true, crossfade=true ends as gapless=false, crossfade=true. Placing this
                // before the gapless restore would let the old gapless value override it.
                if (Objects2.areEqual(audioCrossfade, Boxing.boxBoolean(true))) {
                    prefs.put(audioGaplessKey, Boxing.boxBoolean(false));
                }
                if (audioCrossfadeDurationMs != null) {
                    prefs.put(audioCrossfadeDurationMsKey, audioCrossfadeDurationMs);
                }
                if (lyricsOffsetMs != null) {
                    prefs.put(lyricsOffsetMsKey, lyricsOffsetMs);
                }
                if (lyricsAutoDetectOffset != null) {
                    prefs.put(lyricsAutoDetectOffsetKey, lyricsAutoDetectOffset);
                }
                if (lyricsActiveLineFontSizeSp != null) {
                    prefs.put(lyricsActiveLineFontSizeSpKey, lyricsActiveLineFontSizeSp);
                }
                if (lyricsInactiveLineFontSizeSp != null) {
                    prefs.put(lyricsInactiveLineFontSizeSpKey, lyricsInactiveLineFontSizeSp);
                }
                if (lyricsProvider != null) {
                    prefs.put(lyricsProviderKey, lyricsProvider);
                }
                if (audioTidalPlaybackPlatform != null) {
                    prefs.put(audioTidalPlaybackPlatformKey, audioTidalPlaybackPlatform);
                }
                if (downloadQuality != null) {
                    prefs.put(downloadQualityKey, downloadQuality);
                }
                if (downloadStorageLimitGb != null) {
                    prefs.put(downloadStorageLimitGbKey, downloadStorageLimitGb);
                }
                if (downloadAutoFavorites != null) {
                    prefs.put(downloadAutoFavoritesKey, downloadAutoFavorites);
                }
                if (miniPlayerSwipeMode != null) {
                    prefs.put(miniPlayerSwipeModeKey, miniPlayerSwipeMode);
                }
                if (notifReleases != null) {
                    prefs.put(notifReleasesKey, notifReleases);
                }
                if (updatesIncludePatch != null) {
                    prefs.put(updatesIncludePatchKey, updatesIncludePatch);
                }
                if (authAccessExpiresAt != null) {
                    prefs.put(authAccessExpiresAtKey, authAccessExpiresAt);
                }
                if (authRefreshExpiresAt != null) {
                    prefs.put(authRefreshExpiresAtKey, authRefreshExpiresAt);
                }
                if (authUserId != null) {
                    prefs.put(authUserIdKey, authUserId);
                }
                if (authUserPublicId != null) {
                    prefs.put(authUserPublicIdKey, authUserPublicId);
                }
                if (authUserHandle != null) {
                    prefs.put(authUserHandleKey, authUserHandle);
                }
                if (authUserDisplayName != null) {
                    prefs.put(authUserDisplayNameKey, authUserDisplayName);
                }
                if (authUserEmail != null) {
                    prefs.put(authUserEmailKey, authUserEmail);
                }
                if (authUserAvatarUrl != null) {
                    prefs.put(authUserAvatarUrlKey, authUserAvatarUrl);
                }
                if (userProfileJson != null) {
                    prefs.put(userProfileJsonKey, userProfileJson);
                }
                if (accountEmail != null) {
                    prefs.put(accountEmailKey, accountEmail);
                }
                if (accountLinkVk != null) {
                    prefs.put(accountLinkVkKey, accountLinkVk);
                }
                if (accountLinkGoogle != null) {
                    prefs.put(accountLinkGoogleKey, accountLinkGoogle);
                }
                if (accountLinkApple != null) {
                    prefs.put(accountLinkAppleKey, accountLinkApple);
                }
                if (subscriptionPlan != null) {
                    prefs.put(subscriptionPlanKey, subscriptionPlan);
                }
                if (subscriptionDownloadsEnabled != null) {
                    prefs.put(subscriptionDownloadsEnabledKey, subscriptionDownloadsEnabled);
                }
                if (subscriptionMaxStreamingQuality != null) {
                    prefs.put(subscriptionMaxStreamingQualityKey, subscriptionMaxStreamingQuality);
                }
                if (subscriptionAllowedPlatforms != null) {
                    prefs.put(subscriptionAllowedPlatformsKey, subscriptionAllowedPlatforms);
                }
                if (subscriptionImportedTracksRemaining != null) {
                    prefs.put(subscriptionImportedTracksRemainingKey, subscriptionImportedTracksRemaining);
                }
                if (subscriptionExpiresAt != null) {
                    prefs.put(subscriptionExpiresAtKey, subscriptionExpiresAt);
                }
                if (subscriptionSource != null) {
                    prefs.put(subscriptionSourceKey, subscriptionSource);
                }
                if (familyAccessRole != null) {
                    prefs.put(familyAccessRoleKey, familyAccessRole);
                }
                if (settingsPulledFromBackend != null) {
                    prefs.put(settingsPulledFromBackendKey, settingsPulledFromBackend);
                }
                if (settingsSyncPending != null) {
                    prefs.put(settingsSyncPendingKey, settingsSyncPending);
                }
                if (crossDeviceSettingsSync != null) {
                    prefs.put(crossDeviceSettingsSyncKey, crossDeviceSettingsSync);
                }
                return unit;
            }
            case 2: {
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                AppUiUtils.throwIfFailed(result);
                prefs.set(PreferenceKeys.customBackgroundUri, value);
                // Both offsets return to 0 whenever a new background URI is chosen, so no offset
                // from the previous image carries over.
                prefs.set(PreferenceKeys.customBackgroundOffsetXPercent, Boxing.boxInt(0));
                prefs.set(PreferenceKeys.customBackgroundOffsetYPercent, Boxing.boxInt(0));
                return unit;
            }
            case 3: {
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                AppUiUtils.throwIfFailed(result);
                PreferenceKey localStateResetTokenKey = PreferenceKeys.localStateResetToken;
                // Stores value as given, with no trimming or null handling; kinds 0, 5, 6, 10, 11,
                // 12, 13 and 15 write their keys the same way.
                prefs.set(PreferenceKeys.artistAlbumsLayout, value);
                return unit;
            }
            case 4: {
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                AppUiUtils.throwIfFailed(result);
                // Null removes the role; any other string, blank included, is stored as is.
                if (value == null) {
                    prefs.remove(PreferenceKeys.familyAccessRole);
                } else {
                    prefs.set(PreferenceKeys.familyAccessRole, value);
                }
                return unit;
            }
            case 5: {
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                AppUiUtils.throwIfFailed(result);
                PreferenceKey localStateResetTokenKey = PreferenceKeys.localStateResetToken;
                prefs.set(PreferenceKeys.lyricsAnimation, value);
                return unit;
            }
            case 6: {
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                AppUiUtils.throwIfFailed(result);
                PreferenceKey localStateResetTokenKey = PreferenceKeys.localStateResetToken;
                prefs.set(PreferenceKeys.lyricsFont, value);
                return unit;
            }
            case 7: {
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                AppUiUtils.throwIfFailed(result);
                if (value == null) {
                    // A null key removes the dismissed-track entry instead of storing null.
                    prefs.remove(PreferenceKeys.miniPlayerDismissedTrackKey);
                } else {
                    prefs.set(PreferenceKeys.miniPlayerDismissedTrackKey, value);
                }
                return unit;
            }
            case 8: {
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                AppUiUtils.throwIfFailed(result);
                if (value != null) {
                    // Normalises a referral code: the text is trimmed, upper-cased with
                    // Locale.ROOT so the result does not depend on the device language, and
                    // treated as absent when blank; for example "ab12" becomes "AB12".
                    String trimmed = StringUtils.trim(value).toString();
                    if (trimmed != null) {
                        String upper = trimmed.toUpperCase(Locale.ROOT);
                        String normalized = StringUtils.isBlank(upper) ? null : upper;
                        outcome = normalized;
                    }
                }
                // outcome is still null here when value was null or blank, and both cases remove
                // the pending code instead of storing it.
                if (outcome == null) {
                    prefs.remove(PreferenceKeys.pendingReferralCode);
                } else {
                    prefs.set(PreferenceKeys.pendingReferralCode, (String) outcome);
                }
                return unit;
            }
            case 9: {
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                AppUiUtils.throwIfFailed(result);
                if (value == null) {
                    // A null snapshot removes the stored queue rather than storing null.
                    prefs.remove(PreferenceKeys.playbackQueueSnapshot);
                } else {
                    prefs.set(PreferenceKeys.playbackQueueSnapshot, value);
                }
                return unit;
            }
            case 10: {
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                AppUiUtils.throwIfFailed(result);
                prefs.set(PreferenceKeys.playerBackgroundMode, value);
                return unit;
            }
            case 11: {
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                AppUiUtils.throwIfFailed(result);
                PreferenceKey localStateResetTokenKey = PreferenceKeys.localStateResetToken;
                prefs.set(PreferenceKeys.quietHoursEnd, value);
                return unit;
            }
            case 12: {
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                AppUiUtils.throwIfFailed(result);
                PreferenceKey localStateResetTokenKey = PreferenceKeys.localStateResetToken;
                prefs.set(PreferenceKeys.quietHoursStart, value);
                return unit;
            }
            case 13: {
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                AppUiUtils.throwIfFailed(result);
                prefs.set(PreferenceKeys.searchVisibility, value);
                return unit;
            }
            case 14: {
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                AppUiUtils.throwIfFailed(result);
                PreferenceKey localStateResetTokenKey = PreferenceKeys.localStateResetToken;
                PreferenceKey uiTextureKey = PreferenceKeys.uiTexture;
                // Falls back to the literal "solid_warm_black" when only blanks remain after
                // trimming, so the texture key is always set to a non-blank name.
                String trimmed = StringUtils.trim(value).toString();
                prefs.set(uiTextureKey, StringUtils.isBlank(trimmed) ? "solid_warm_black" : trimmed);
                return unit;
            }
            case 15: {
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                AppUiUtils.throwIfFailed(result);
                // Kinds 13 and 15 perform the same write to searchVisibility.
                prefs.set(PreferenceKeys.searchVisibility, value);
                return unit;
            }
            default: {
                // The scope is only cast and not used further; everything below is blocking I/O
                // run within this single resumption, with no suspension point.
                CoroutineScope scope = (CoroutineScope) this.receiver;
                AppUiUtils.throwIfFailed(result);
                try {
                    // Trailing slashes are stripped from the base before the path is appended, so
                    // exactly one slash precedes api.
                    String base = StringUtils.trimEnd("https://api.sample-player.example", '/');
                    URLConnection connection = new URL(base + "/api/version?platform=android").openConnection();
                    // The cast holds because openConnection on an http or https URL returns an
                    // HttpURLConnection.
                    HttpURLConnection http = (HttpURLConnection) connection;
                    // Connect and read each time out after 10000 ms, ten seconds, so a dead server
                    // ends in a SocketTimeoutException that the outer catch turns into a failure.
                    http.setConnectTimeout(10000);
                    http.setReadTimeout(10000);
                    // Asks for JSON and identifies the client through the User-Agent header.
                    http.setRequestProperty("User-Agent", "SamplePlayer/1.3.7");
                    http.setRequestProperty("Accept", "application/json");
                    try {
                        // getResponseCode sends the request; a status outside 200 to 299, such as
                        // 404 or 503, gives null without reading the body.
                        int code = http.getResponseCode();
                        if (code >= 200 && code < 300) {
                            InputStream stream = http.getInputStream();
                            // Decodes the body with TextCharsets.defaultCharset through an
                            // 8192-char buffer.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, TextCharsets.defaultCharset), 8192);
                            String body;
                            try {
                                body = DividerKt.readText(reader);
                            } catch (Throwable readFailure) {
                                // Closes the reader, keeping any close failure as suppressed
                                AppUtils.closeWithSuppressed(reader, readFailure);
                                // Rethrown so the outer catch records it as a failure result.
                                throw readFailure;
                            }
                            // On success the reader is closed here, which also closes the response
                            // stream beneath it.
                            reader.close();
                            // new JSONObject throws JSONException when the body is not a JSON
                            // object, and the outer catch records that as a failure.
                            JSONObject response = new JSONObject(body);
                            String latest = response.optString("latest");
                            // The trimmed latest must equal value exactly; for example, latest "
                            // 1.4.0 " matches value "1.4.0", while "1.4.1" gives null and skips
                            // the hash lookup.
                            if (!Objects2.areEqual(StringUtils.trim(latest).toString(), value)) {
                                outcome = null;
                            } else {
                                RegexWrapper sha256Pattern = AppUpdater.SHA256_PATTERN;
                                String raw = response.optString("sha256");
                                // The double negation reduces to isBlank(raw): true ^ true is
                                // false and !false is true, so a blank hash is discarded.
                                if (!(true ^ StringUtils.isBlank(raw))) {
                                    raw = null;
                                }
                                if (raw != null) {
                                    String trimmed = StringUtils.trim(raw).toString();
                                    if (trimmed != null) {
                                        // Lowercased with Locale.ROOT and kept only if
                                        // SHA256_PATTERN matches it; text the pattern rejects
                                        // gives null.
                                        String normalized = trimmed.toLowerCase(Locale.ROOT);
                                        if (!AppUpdater.SHA256_PATTERN.matches(normalized)) {
                                            normalized = null;
                                        }
                                        outcome = normalized;
                                    } else {
                                        outcome = null;
                                    }
                                } else {
                                    outcome = null;
                                }
                            }
                        } else {
                            outcome = null;
                        }
                    } finally {
                        // Runs on every path out of the request, including read and parse
                        // failures, before the outer catch sees them.
                        http.disconnect();
                    }
                } catch (Throwable raw) {
                    // Any Throwable from opening, reading or parsing, such as a timeout or
                    // malformed JSON, is wrapped as a FailureResult rather than propagated.
                    outcome = new FailureResult(raw);
                }
                Throwable failure = ResultUtils.exceptionOrNull(outcome);
                if (failure != null) {
                    AppLogger logger = AppLogger.instance;
                    String detail = failure.getMessage();
                    // An exception without a message is logged by its simple class name instead,
                    // for example "sha256 lookup failed: NullPointerException".
                    if (detail == null) {
                        detail = failure.getClass().getSimpleName();
                    }
                    AppLogger.warnMessage("AppUpdate", "sha256 lookup failed: " + detail);
                }
                // A failure becomes null, so callers get null alike for a version mismatch, a
                // missing or rejected hash, a status outside 200 to 299 and an error; only the log
                // tells them apart.
                return outcome instanceof FailureResult ? null : outcome;
            }
        }
    }
}
