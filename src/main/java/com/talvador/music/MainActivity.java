/*
 * MainActivity hosts the app's content and turns every incoming intent into values stored in its
 * nullable state holders. The constructor registers a result launcher with the result registry. It
 * must do so before the lifecycle reaches STARTED. onCreate sets up edge-to-edge insets, system
 * bar colours and the refresh rate, handles the launch intent and installs a ContentHost as the
 * content view. onNewIntent sends later intents through the same handleIntent routing. onResume
 * consumes the media-output request and asks once for notification permission, while onStart and
 * onStop keep AnalyticsLogger.inForeground in step with visibility. ErrorMapper.currentActivity
 * points at this instance between onCreate and onDestroy.
 */
package com.talvador.music;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.talvador.music.updates.AppUpdateDownloadReceiver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import org.telegram.login.TelegramLogin;

import unnamed.AnalyticsLogger;
import unnamed.AoiMiscUtils;
import unnamed.AppHelpers2;
import unnamed.AppHelpers3;
import unnamed.AppLogger;
import unnamed.AppUpdater;
import unnamed.AppUtils3;
import unnamed.AuthCallback;
import unnamed.CallbackEntry;
import unnamed.ChannelHolder2;
import unnamed.CollectionUtils;
import unnamed.ComposableLambda2;
import unnamed.ContentHost;
import unnamed.CoroutineActiveCheck;
import unnamed.DispatchWrapper;
import unnamed.EdgeMarkerView;
import unnamed.EdgeToEdge28;
import unnamed.EdgeToEdge29;
import unnamed.EdgeToEdge30;
import unnamed.EdgeToEdge35;
import unnamed.EdgeToEdgeBase;
import unnamed.ErrorMapper;
import unnamed.EventSourceHolder;
import unnamed.FailureResult;
import unnamed.FloatState;
import unnamed.FriendRequestTarget;
import unnamed.HashUtils;
import unnamed.HolderCallback;
import unnamed.LambdaDispatcher;
import unnamed.LambdaDispatcher4;
import unnamed.LayoutDefaults;
import unnamed.LifecycleState;
import unnamed.LifecycleTracker;
import unnamed.MatchGroupList;
import unnamed.MusicUiHelpers;
import unnamed.NewReleaseTarget;
import unnamed.Objects2;
import unnamed.PlaylistUpdate;
import unnamed.PostRunnable;
import unnamed.ProgressNotifier;
import unnamed.RefreshRateHelper;
import unnamed.RegexMatchResult;
import unnamed.RegistrationObserver;
import unnamed.RequestLauncher;
import unnamed.ResultRegistry;
import unnamed.ResultUtils;
import unnamed.StringFormat;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.SystemBarsHelper;
import unnamed.TaskLambda2;
import unnamed.Timeouts;
import unnamed.ViewHolderAdapter;
import unnamed.ViewTreeHelper;
import unnamed.Exceptions;

/**
 * The base class supplies resultRegistry, requestCounter and lifecycleRegistry, which the
 * constructor uses to register its launcher.
 */
public final class MainActivity extends EventSourceHolder {
    public static final int DEFAULT_INDEX = 0;

    public boolean initialFlag;
    /**
     * Set by handleIntent when the open_media_output extra is true. The next onResume reads it and
     * clears it, so each request opens a media panel once.
     */
    public boolean openMediaOutput;
    /**
     * Keeps the notification permission request to at most one launch per activity instance, even
     * though onResume runs many times.
     */
    public boolean notificationPermissionRequested;
    /**
     * Created in the constructor against the same registry key as the registered callback.
     * onResume passes it the notification permission string.
     */
    public final RequestLauncher requestLauncher;
    public final FloatState pendingAuth;

    public final FloatState authRequestId;

    /**
     * Holds the trimmed navigate_to extra. Blank values are ignored, so an earlier deeplink is not
     * overwritten by an empty one.
     */
    public final FloatState pendingDeeplink;

    /**
     * Set only when the login SDK reports a lost session but the callback URI still carries a
     * non-blank code. The code is trimmed before it is stored.
     */
    public final FloatState authCode;

    public final FloatState pendingInvite;

    /**
     * The digits after /id in an https /id<digits>/playlist/<token> path, stored as parseIntOrNull
     * returns them.
     */
    public final FloatState playlistId;

    /**
     * The last segment of the same playlist path. It is stored exactly as matched, with no
     * trimming or case change.
     */
    public final FloatState playlistToken;

    public final FloatState listenSessionCode;

    public final FloatState referralCode;

    /**
     * A PlaylistUpdate built from an invite_listen_together push. It is set only when the invite
     * id and session code are both non-blank.
     */
    public final FloatState listenInvite;

    /**
     * Set together with listenInvite to "accept", "decline" or null. Any other invite_action value
     * becomes null.
     */
    public final FloatState inviteAction;

    /**
     * The trimmed invite_id of a family_invite push. It is never blank when set.
     */
    public final FloatState familyInviteId;

    /**
     * Trimmed owner_display_name from the same push. It can be an empty string.
     */
    public final FloatState familyOwnerName;

    /**
     * Trimmed owner_handle from the same push. It can be an empty string.
     */
    public final FloatState familyOwnerHandle;

    /**
     * A FriendRequestTarget built from a friend_request push that has a non-blank friendship_id.
     */
    public final FloatState friendRequest;

    /**
     * A NewReleaseTarget, filled either from an in-app notification tap (push_type extra) or from
     * a system notification (custom action with a type extra).
     */
    public final FloatState newRelease;

    /**
     * Registration happens here because a registry refuses owners that have already reached
     * STARTED. Moving this block into onResume would throw the IllegalStateException below.
     */
    public MainActivity() {
        this.initialFlag = true;
        MusicUiHelpers contract = new MusicUiHelpers((byte) 3);
        Exceptions callback = new Exceptions((byte) 24);
        ResultRegistry registry = resultRegistry;
        registry.getClass();
        // Each instance gets its own key from the shared counter. For example, a counter value of
        // 5 gives "activity_rq#5", so two instances never register under the same key.
        String key = "activity_rq#" + requestCounter.getAndIncrement();
        LinkedHashMap keyToCallbackMap = registry.pendingCallbacks;
        LifecycleTracker lifecycle = this.lifecycleRegistry;
        // In the constructor the lifecycle has not started yet, so this check passes. It guards
        // any path that would register later than allowed.
        if (lifecycle.currentState.compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.currentState + ". LifecycleOwners must call register before they are STARTED.");
        }
        // Clears whatever the registry still holds under this key before the new registration.
        registry.removePendingResult(key);
        // An existing entry for the key is reused. Otherwise a new entry is bound to this
        // activity's lifecycle.
        CallbackEntry callbackEntry = (CallbackEntry) keyToCallbackMap.get(key);
        if (callbackEntry == null) {
            callbackEntry = new CallbackEntry(lifecycle);
        }
        // The observer is attached to the lifecycle and also kept in the entry's list, so the
        // entry tracks every observer registered for the key.
        RegistrationObserver registrationObserver = new RegistrationObserver(registry, key, callback, contract, (byte) 0);
        callbackEntry.lifecycle.addObserver(registrationObserver);
        callbackEntry.observers.add(registrationObserver);
        keyToCallbackMap.put(key, callbackEntry);
        // The launcher shares the key and contract with the observer above. Launches through it
        // therefore come back to the callback registered for that key.
        this.requestLauncher = new RequestLauncher(registry, key, contract, (byte) 0);
        // Every holder starts at null, and null means nothing is pending. handleIntent only ever
        // writes into them.
        this.pendingAuth = AppHelpers2.wrapInState(null);
        this.authRequestId = AppHelpers2.wrapInState(null);
        this.pendingDeeplink = AppHelpers2.wrapInState(null);
        this.authCode = AppHelpers2.wrapInState(null);
        this.pendingInvite = AppHelpers2.wrapInState(null);
        this.playlistId = AppHelpers2.wrapInState(null);
        this.playlistToken = AppHelpers2.wrapInState(null);
        this.listenSessionCode = AppHelpers2.wrapInState(null);
        this.referralCode = AppHelpers2.wrapInState(null);
        this.listenInvite = AppHelpers2.wrapInState(null);
        this.inviteAction = AppHelpers2.wrapInState(null);
        this.familyInviteId = AppHelpers2.wrapInState(null);
        this.familyOwnerName = AppHelpers2.wrapInState(null);
        this.familyOwnerHandle = AppHelpers2.wrapInState(null);
        this.friendRequest = AppHelpers2.wrapInState(null);
        this.newRelease = AppHelpers2.wrapInState(null);
    }

    /**
     * Tries the keys in order and returns the first string extra that is non-blank after trimming.
     * It returns "" when none qualifies or keys is empty. For example, with releaseId="  " and
     * release_id=" 42 ", the keys ("releaseId", "release_id") give "42".
     */
    public static final String getFirstNonBlankExtra(Intent intent, String... keys) {
        String resultString = null;
        int index = 0;
        int keysLength = keys.length;

        while (true) {
            if (index >= keysLength) {
                break;
            }
            String extraString = intent.getStringExtra(keys[index]);
            if (extraString != null) {
                // The value is trimmed before the blank test, so padding cannot hide an empty
                // value and cannot leak into the result.
                extraString = StringUtils.trim(extraString).toString();
            } else {
                extraString = null;
            }
            if (extraString != null && !StringUtils.isBlank(extraString)) {
                resultString = extraString;
            }
            // Stops at the first hit, so an earlier key wins even when a later key also holds a
            // value.
            if (resultString != null) {
                break;
            }
            ++index;
        }

        // Callers test the result with isBlank rather than for null, so "" stands for absent.
        if (resultString == null) {
            resultString = "";
        }

        return resultString;
    }

    /**
     * Turns off light status-bar icons and makes both bars fully transparent (colour 0 is ARGB
     * zero). On API 29 and above it also applies the navigation-bar contrast helper. onCreate
     * calls this before and after super.onCreate.
     */
    public final void configureSystemBars() {
        AppUtils3.setLightStatusBars(this.getWindow(), false);
        this.getWindow().setStatusBarColor(0);
        this.getWindow().setNavigationBarColor(0);
        if (Build.VERSION.SDK_INT >= 29) {
            SystemBarsHelper.setNavigationBarContrast(this.getWindow());
        }
    }

    /**
     * Handles an intent delivered at creation (via getIntent()) or while the activity is
     * already running (via onNewIntent()): push taps, update requests and deep links.
     */
    public final void handleIntent(Intent intent) {
        int flags;
        // The flag is only ever set here, never cleared. onResume is responsible for consuming it.
        if (intent.getBooleanExtra("open_media_output", false)) {
            this.openMediaOutput = true;
        }

        flags = AppUpdateDownloadReceiver.DEFAULT_FLAGS;
        // The auto_install check runs before any routing, so it also happens for intents that
        // carry a push type or a deep link.
        if (intent.getBooleanExtra("auto_install", false)) {
            AppUpdater.checkPendingInstall(this);
        }

        // A push's route to open (navigate_to, as the friend_accepted push sets it), handed to the root screen.
        String navigateTo = intent.getStringExtra("navigate_to");
        // Blank route values leave the holder unchanged. Non-blank values are stored trimmed.
        if (navigateTo != null && !StringUtils.isBlank(navigateTo)) {
            this.pendingDeeplink.setValue(StringUtils.trim(navigateTo).toString());
        }

        // At most one of the four push_type branches runs. The open_update and custom-action
        // branches are reached only when push_type matches none of those types.
        String pushType = intent.getStringExtra("push_type");
        if (Objects2.equalsSafe(pushType, "invite_listen_together")) {
            // Each extra in this branch is trimmed, and a missing extra becomes "", so the checks
            // below only need isBlank.
            String invite = intent.getStringExtra("invite_id");
            if (invite != null) {
                invite = StringUtils.trim(invite).toString();
            } else {
                invite = null;
            }
            if (invite == null) {
                invite = "";
            }

            String session = intent.getStringExtra("session_code");
            if (session != null) {
                session = StringUtils.trim(session).toString();
            } else {
                session = null;
            }
            if (session == null) {
                session = "";
            }

            String host = intent.getStringExtra("host_user_id");
            if (host != null) {
                host = StringUtils.trim(host).toString();
            } else {
                host = null;
            }
            if (host == null) {
                host = "";
            }

            String hostName = intent.getStringExtra("host_name");
            if (hostName != null) {
                hostName = StringUtils.trim(hostName).toString();
            } else {
                hostName = null;
            }
            if (hostName == null) {
                hostName = "";
            }

            String contextType = intent.getStringExtra("context_type");
            if (contextType != null) {
                contextType = StringUtils.trim(contextType).toString();
            } else {
                contextType = null;
            }
            if (contextType == null) {
                contextType = "";
            }

            String contextTitle = intent.getStringExtra("context_title");
            if (contextTitle != null) {
                contextTitle = StringUtils.trim(contextTitle).toString();
            } else {
                contextTitle = null;
            }
            if (contextTitle == null) {
                contextTitle = "";
            }

            String inviteAction = intent.getStringExtra("invite_action");
            if (inviteAction != null) {
                inviteAction = StringUtils.trim(inviteAction).toString();
            } else {
                inviteAction = null;
            }
            if (inviteAction == null) {
                inviteAction = "";
            }

            // Only the invite id and session code are required. Host id, host name and context
            // fields may stay empty.
            boolean invalid = StringUtils.isBlank(invite) || StringUtils.isBlank(session);
            if (!invalid) {
                // Upper-casing with Locale.ROOT keeps the result independent of the device
                // language. For example, "ab12" always becomes "AB12".
                PlaylistUpdate pendingListenInvite = new PlaylistUpdate(invite, Objects.requireNonNull(session.toUpperCase(Locale.ROOT)), host, hostName, null, contextType, contextTitle, null);
                this.listenInvite.setValue(pendingListenInvite);
                String action = inviteAction;
                // The match is case-sensitive, so "Accept" or an empty value becomes null. The
                // holder never receives anything other than the two accepted words.
                if (!inviteAction.equals("accept") && !inviteAction.equals("decline")) {
                    action = null;
                }
                this.inviteAction.setValue(action);
                // A valid invite returns here. An invalid one falls out of the if-chain and the
                // method ends without setting any holder.
                return;
            }
        } else if (Objects2.equalsSafe(pushType, "family_invite")) {
            String invite = intent.getStringExtra("invite_id");
            if (invite != null) {
                invite = StringUtils.trim(invite).toString();
            } else {
                invite = null;
            }
            if (invite == null) {
                invite = "";
            }

            String ownerName = intent.getStringExtra("owner_display_name");
            if (ownerName != null) {
                ownerName = StringUtils.trim(ownerName).toString();
            } else {
                ownerName = null;
            }
            if (ownerName == null) {
                ownerName = "";
            }

            String ownerHandle = intent.getStringExtra("owner_handle");
            if (ownerHandle != null) {
                ownerHandle = StringUtils.trim(ownerHandle).toString();
            } else {
                ownerHandle = null;
            }
            if (ownerHandle == null) {
                ownerHandle = "";
            }

            // Only the invite id is required. The owner name and handle are stored even when
            // empty.
            boolean invalid = StringUtils.isBlank(invite);
            if (!invalid) {
                this.familyInviteId.setValue(invite);
                this.familyOwnerName.setValue(ownerName);
                this.familyOwnerHandle.setValue(ownerHandle);
                return;
            }
        } else if (Objects2.equalsSafe(pushType, "friend_request")) {
            String friendship = intent.getStringExtra("friendship_id");
            if (friendship != null) {
                friendship = StringUtils.trim(friendship).toString();
            } else {
                friendship = null;
            }
            if (friendship == null) {
                friendship = "";
            }

            // Without a friendship id nothing is stored and the method ends.
            boolean invalid = StringUtils.isBlank(friendship);
            if (!invalid) {
                String action = intent.getStringExtra("request_action");
                if (action != null) {
                    action = StringUtils.trim(action).toString();
                } else {
                    action = null;
                }
                String actionKey = action;
                if (actionKey == null) {
                    actionKey = "";
                }

                String safeAction;
                // Same whitelist as the invite action: exact "accept" or "decline", and null for
                // anything else.
                if (actionKey.equals("accept")) {
                    safeAction = "accept";
                } else if (actionKey.equals("decline")) {
                    safeAction = "decline";
                } else {
                    safeAction = null;
                }

                Integer notificationId = null;
                // The notification id is kept only when the extra exists and is not negative. The
                // default -1, or any negative value, becomes null, while 7 stays 7.
                if (intent.hasExtra("notification_id")) {
                    int id = intent.getIntExtra("notification_id", -1);
                    notificationId = id >= 0 ? id : null;
                }

                FriendRequestTarget pendingRequest = new FriendRequestTarget(friendship, safeAction, notificationId);
                this.friendRequest.setValue(pendingRequest);
                return;
            }
        } else if (Objects2.equalsSafe(pushType, "new_release")) {
            String releaseId = intent.getStringExtra("release_id");
            if (releaseId != null) {
                releaseId = StringUtils.trim(releaseId).toString();
            } else {
                releaseId = null;
            }
            if (releaseId == null) {
                releaseId = "";
            }

            String albumTitle = intent.getStringExtra("album_title");
            if (albumTitle != null) {
                albumTitle = StringUtils.trim(albumTitle).toString();
            } else {
                albumTitle = null;
            }
            if (albumTitle == null) {
                albumTitle = "";
            }


            // Logging happens before validation, so taps that are then dropped for a missing title
            // still leave a record.
            AppLogger.instance.logInfo("Push", StringFormat.format("new_release_tap via=app_notification release=", releaseId, " title='", albumTitle, "'"));
            // This in-app path requires a non-blank album title. The release id may be "" and is
            // still passed on.
            boolean invalid = StringUtils.isBlank(albumTitle);
            if (!invalid) {
                String artistName = intent.getStringExtra("artist_name");
                if (artistName != null) {
                    artistName = StringUtils.trim(artistName).toString();
                } else {
                    artistName = null;
                }
                if (artistName == null) {
                    artistName = "";
                }

                // Optional fields are null rather than "" when blank, unlike the title and release
                // id.
                boolean blankArtist = StringUtils.isBlank(artistName);
                if (!blankArtist) {
                    artistName = artistName;
                } else {
                    artistName = null;
                }

                String coverUrl = intent.getStringExtra("album_cover_url");
                if (coverUrl != null) {
                    coverUrl = StringUtils.trim(coverUrl).toString();
                } else {
                    coverUrl = null;
                }
                if (coverUrl == null) {
                    coverUrl = "";
                }

                boolean blankCover = StringUtils.isBlank(coverUrl);
                if (!blankCover) {
                    coverUrl = coverUrl;
                } else {
                    coverUrl = null;
                }

                String provider = intent.getStringExtra("provider");
                if (provider != null) {
                    provider = StringUtils.trim(provider).toString();
                } else {
                    provider = null;
                }
                if (provider == null) {
                    provider = "";
                }

                boolean blankProvider = StringUtils.isBlank(provider);
                if (!blankProvider) {
                    provider = provider;
                } else {
                    provider = null;
                }

                String providerId = intent.getStringExtra("provider_id");
                if (providerId != null) {
                    providerId = StringUtils.trim(providerId).toString();
                } else {
                    providerId = null;
                }
                if (providerId == null) {
                    providerId = "";
                }

                boolean blankProviderId = StringUtils.isBlank(providerId);
                if (!blankProviderId) {
                    providerId = providerId;
                } else {
                    providerId = null;
                }

                NewReleaseTarget pendingRelease = new NewReleaseTarget(releaseId, artistName, albumTitle, coverUrl, provider, providerId);
                this.newRelease.setValue(pendingRelease);
                return;
            }
        } else if (intent.getBooleanExtra("open_update", false)) {
            String downloadUrl = intent.getStringExtra("download_url");
            String version = intent.getStringExtra("latest_version");
            boolean forceUpdate = intent.getBooleanExtra("force_update", false);
            if (downloadUrl != null && version != null) {
                AnalyticsLogger.startUpdate(version, downloadUrl, forceUpdate);
                return;
            }
        } else {
            // The custom push and update actions share one branch. The type extra decides between
            // the release path and the update path.
            boolean pushMatch = Objects2.equalsSafe(intent.getAction(), "com.talvador.music.PUSH_ACTION");
            boolean updateActionMatch = Objects2.equalsSafe(intent.getAction(), "com.talvador.music.UPDATE_ACTION");
            if (pushMatch || updateActionMatch) {
                // "type" is preferred, and push_type is only read when type is absent.
                String type = intent.getStringExtra("type");
                if (type == null) {
                    type = intent.getStringExtra("push_type");
                }

                if (Objects2.equalsSafe(type, "new_release")) {
                    // Several spellings of each key are tried in order: camelCase, snake_case and
                    // their push_-prefixed forms.
                    String releaseId = getFirstNonBlankExtra(intent, "releaseId", "release_id");
                    String albumTitle = getFirstNonBlankExtra(intent, "albumTitle", "album_title", "push_albumTitle", "push_album_title");
                    AppLogger.instance.logInfo("Push", StringFormat.format("new_release_tap via=system_notification release=", releaseId, " title='", albumTitle, "'"));
                    // Unlike the in-app path, either a release id or a title is enough here.
                    boolean invalid = StringUtils.isBlank(releaseId) && StringUtils.isBlank(albumTitle);
                    if (!invalid) {
                        String artistName = getFirstNonBlankExtra(intent, "artistName", "artist_name", "push_artistName", "push_artist_name");
                        boolean blankArtist = StringUtils.isBlank(artistName) ?true : false;
                        String artistValue = !blankArtist ? artistName : null;

                        boolean blankAlbumTitle = StringUtils.isBlank(albumTitle);
                        // A blank title is replaced by a fixed fallback text. For example,
                        // releaseId "r1" with no title still produces a target that has that
                        // fallback title.
                        String albumTitleValue = !blankAlbumTitle ? albumTitle : "новый релиз";

                        String coverUrl = getFirstNonBlankExtra(intent, "albumCoverUrl", "album_cover_url", "push_albumCoverUrl", "push_album_cover_url");
                        boolean blankCover = StringUtils.isBlank(coverUrl);
                        String coverUrlValue = blankCover ? null : coverUrl;

                        String provider = getFirstNonBlankExtra(intent, "provider", "push_provider");
                        boolean blankProvider = StringUtils.isBlank(provider);
                        String providerValue = blankProvider ? null : provider;

                        String providerId = getFirstNonBlankExtra(intent, "providerId", "provider_id", "push_providerId", "push_provider_id");
                        boolean blankProviderId = StringUtils.isBlank(providerId);
                        String providerIdValue = blankProviderId ? null : providerId;

                        NewReleaseTarget pendingRelease = new NewReleaseTarget(releaseId, artistValue, albumTitleValue, coverUrlValue, providerValue, providerIdValue);
                        this.newRelease.setValue(pendingRelease);
                        return;
                    }
                } else {
                    String action = intent.getStringExtra("action");
                    String downloadUrl = intent.getStringExtra("download_url");
                    String version = intent.getStringExtra("version");
                    // An explicit action=update with both extras starts the update. force_update
                    // is a string here, so "TRUE" and "true" both count as forced.
                    if (Objects2.equalsSafe(action, "update") && downloadUrl != null && version != null) {
                        String forceValue = intent.getStringExtra("force_update");
                        AnalyticsLogger.startUpdate(version, downloadUrl, forceValue != null && forceValue.equalsIgnoreCase("true"));
                        return;
                    }

                    boolean updateActionMatch2 = Objects2.equalsSafe(intent.getAction(), "com.talvador.music.UPDATE_ACTION");
                    // For UPDATE_ACTION without action=update, non-blank url and version start
                    // that update directly. Otherwise "_check_api" is passed as both version and
                    // url.
                    if (updateActionMatch2) {
                        boolean invalid = downloadUrl == null || StringUtils.isBlank(downloadUrl) || version == null || StringUtils.isBlank(version);
                        if (!invalid) {
                            String forceValue = intent.getStringExtra("force_update");
                            boolean forceUpdate = forceValue != null && forceValue.equalsIgnoreCase("true");
                            AnalyticsLogger.startUpdate(version, downloadUrl, forceUpdate);
                            return;
                        }
                        AnalyticsLogger.startUpdate("_check_api", "_check_api", false);
                    }
                }
            } else if (Objects2.equalsSafe(intent.getAction(), "android.intent.action.VIEW")) {
                Uri uri = intent.getData();
                if (uri != null) {
                    String scheme = uri.getScheme();
                    String host;
                    if (Objects2.equalsSafe(scheme, "aoimusic") && Objects2.equalsSafe(uri.getHost(), "auth")) {
                        String code = uri.getQueryParameter("code");
                        String requestId = uri.getQueryParameter("requestId");

                        AppLogger.instance.logInfo("TelegramLink", "deeplink_received " + AoiMiscUtils.describeAuthUri(uri));

                        // A code takes priority over a requestId. A link carrying both goes
                        // through the SDK code path only.
                        if (code != null && !StringUtils.isBlank(code)) {
                            AuthCallback onSuccess = new AuthCallback(this, (byte) 0);


                            AuthCallback onError = new AuthCallback(this, (byte) 1);

                            // isActive is used only in log lines. The decision below uses the
                            // second read, flag.
                            SharedPreferences prefs = this.getSharedPreferences("aoi_telegram_auth", 0);
                            boolean isActive = prefs.getBoolean("login_in_progress", false);
                            AppLogger.instance.logInfo("TelegramLink", "native_callback uri=" + AoiMiscUtils.describeAuthUri(uri) + " prefsInProgress=" + isActive);
                            SharedPreferences sp0 = this.getSharedPreferences("aoi_telegram_auth", 0);
                            boolean flag = sp0.getBoolean("login_in_progress", false);
                            // Set once the callback went to the SDK or its failure was dealt with.
                            boolean handled = false;
                            // The SDK is only given the callback when the prefs say a login is
                            // running and it started at most 300000 ms (five minutes) ago. A
                            // missing login_started_at reads as 0, which makes elapsed huge and
                            // treats the login as expired.
                            if (flag) {
                                long startedAt = sp0.getLong("login_started_at", 0);
                                long elapsed = System.currentTimeMillis() - startedAt;
                                boolean tooOld = elapsed > 300000;
                                if (!tooOld) {
                                    try {
                                        // Success and failure go through TaskLambda2 wrappers
                                        // around the two AuthCallback objects built above.
                                        TelegramLogin.handleLoginResponse(
                                                uri,
                                                new TaskLambda2(this, onSuccess, (byte) 0),
                                                new TaskLambda2(this, onError, (byte) 1)
                                        );
                                        handled = true;
                                    } catch (Exception e) {
                                        HashUtils.logMessage("handleLoginResponse exception: ", e.getMessage(), "AoiTelegramAuth");
                                        AppLogger.instance.logWarning("TelegramLink", "native_callback_exception prefsInProgress=" + isActive + ": " + e.getMessage(), e);
                                        // The in-progress flag is cleared on any SDK exception, so
                                        // a repeated callback cannot reuse a stale flag.
                                        AoiMiscUtils.setLoginInProgress(this, false);

                                        String uriCode = uri.getQueryParameter("code");
                                        String resolvedCode;
                                        if (uriCode != null) {
                                            resolvedCode = StringUtils.trim(uriCode).toString();
                                        } else {
                                            resolvedCode = null;
                                        }
                                        if (resolvedCode == null) {
                                            resolvedCode = "";
                                        }
                                        String message = e.getMessage();
                                        // A lost SDK session with a usable code is recovered by
                                        // storing the code in authCode instead of reporting an
                                        // error. A lost session without a code reports the relogin
                                        // message, and any other exception reports its own
                                        // message, or a fixed text when the message is null.
                                        if (message != null && StringUtils.contains(message, "No active login session", false)
                                                && !StringUtils.isBlank(resolvedCode)) {
                                            AppLogger.warnMessage("TelegramLink", "native_callback_recover reason=sdk_session_lost codeLen=" + resolvedCode.length() + " (process likely recreated — exchanging code via backend)");
                                            this.authCode.setValue(resolvedCode);
                                        } else if (message != null && StringUtils.contains(message, "No active login session", false)) {
                                            AppLogger.warnMessage("TelegramLink", "native_callback_failed reason=sdk_session_lost_no_code");
                                            onError.invoke("Сессия авторизации потеряна. Нажмите кнопку входа снова.");
                                        } else {
                                            onError.invoke(message == null ? "Handle callback failed" : message);
                                        }
                                        // Marking the callback handled stops the rejection block
                                        // below from sending a second error.
                                        handled = true;
                                    }
                                } else {
                                    // An expired login clears the flag and leaves handled false,
                                    // so the rejection below reports the failure.
                                    AoiMiscUtils.setLoginInProgress(this, false);
                                }
                            }
                            // Reached when the prefs flag was false or the login timed out. The
                            // user gets the relogin message through onError.
                            if (!handled) {
                                Log.w("AoiTelegramAuth", "handleCallback called but no login in progress — process may have been killed");
                                AppLogger.warnMessage("TelegramLink", "native_callback_rejected reason=prefs_or_timeout_expired prefsFlag=" + isActive);
                                onError.invoke("Сессия авторизации потеряна. Нажмите кнопку входа снова.");
                            }
                        } else if (requestId != null && !StringUtils.isBlank(requestId)) {
                            AppLogger.instance.logInfo("TelegramLink", "deeplink_requestId requestId=" + requestId + " flow=oidc_poll");
                            this.authRequestId.setValue(requestId);
                        } else {
                            AppLogger.warnMessage("TelegramLink", "deeplink_ignored reason=no_code_and_no_requestId uri=" + AoiMiscUtils.describeAuthUri(uri));
                        }

                        // The activity is brought to front only if a code or requestId arrived and
                        // it is not finishing. This also happens after the code path has reported
                        // an error.
                        boolean shouldReorder = (code != null && !StringUtils.isBlank(code) || requestId != null && !StringUtils.isBlank(requestId)) && !this.isFinishing();
                        if (shouldReorder) {
                            Object reorderResult;
                            try {
                                // A failure to start the activity is captured as a FailureResult
                                // and only logged, so it never escapes handleIntent.
                                Intent newIntent = new Intent(this, MainActivity.class);
                                newIntent.addFlags(537001984); // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_REORDER_TO_FRONT
                                this.startActivity(newIntent);
                                reorderResult = Unit.INSTANCE;
                            } catch (Throwable reorderThrowable) {
                                reorderResult = new FailureResult(reorderThrowable);
                            }
                            // A non-null throwable here means startActivity failed.
                            Throwable reorderError = ResultUtils.ExceptionUtils(reorderResult);
                            if (reorderError != null) {
                                AppLogger.instance.logWarning("TelegramLink", "auth_deeplink_reorder_failed: " + reorderError.getMessage(), reorderError);
                            }
                        }
                    } else {
                        String scheme2 = uri.getScheme();
                        host = uri.getHost();
                        if (Objects2.equalsSafe(scheme2, "aoi") && Objects2.equalsSafe(host, "listen")) {
                            List<String> pathSegments = uri.getPathSegments();
                            pathSegments.getClass();
                            String code = (String) CollectionUtils.firstOrNull(pathSegments);
                            if (code != null) {
                                code = StringUtils.trim(code).toString();
                            } else {
                                code = null;
                            }
                            if (code == null) {
                                code = "";
                            }

                            boolean invalid = StringUtils.isBlank(code);
                            if (!invalid) {
                                String codeKey = Objects.requireNonNull(code.toUpperCase(Locale.ROOT));
                                this.listenSessionCode.setValue(codeKey);
                                return;
                            }
                        } else {
                            scheme = uri.getScheme();
                            host = uri.getHost();
                            if (Objects2.equalsSafe(scheme, "aoi") && Objects2.equalsSafe(host, "ref")) {
                                List<String> pathSegments = uri.getPathSegments();
                                pathSegments.getClass();
                                String code = (String) CollectionUtils.firstOrNull(pathSegments);
                                if (code != null) {
                                    code = StringUtils.trim(code).toString();
                                } else {
                                    code = null;
                                }
                                if (code == null) {
                                    code = "";
                                }

                                boolean invalid = StringUtils.isBlank(code);
                                if (!invalid) {
                                    String codeKey = Objects.requireNonNull(code.toUpperCase(Locale.ROOT));
                                    this.referralCode.setValue(codeKey);
                                    return;
                                }
                            } else {
                                scheme = uri.getScheme();
                                host = uri.getHost();
                                // Links on the https app host: the auth paths come first, then the
                                // /ref and playlist patterns.
                                if (Objects2.equalsSafe(scheme, "https") && Objects2.equalsSafe(host, "app.example")) {
                                    String path = uri.getPath();
                                    if (path != null) {
                                        // The switch compares hash codes first, and each case
                                        // confirms the path with equals. A hash match with a
                                        // different path breaks out to the regex checks.
                                        int h = path.hashCode();
                                        String requestId;
                                        switch (h) {
                                            case 1062307069:
                                                if (path.equals("/auth/callback")) {
                                                    requestId = uri.getQueryParameter("requestId");
                                                    if (requestId != null && !StringUtils.isBlank(requestId)) {
                                                        AppLogger.instance.logInfo("TelegramLink", "deeplink_requestId requestId=" + requestId + " flow=oidc_poll source=https");
                                                        this.authRequestId.setValue(requestId);
                                                    }
                                                    // All three auth paths return here even when
                                                    // requestId is blank, so they never reach the regex
                                                    // checks.
                                                    return;
                                                }
                                                break;
                                            case 1359242315:
                                                if (path.equals("/auth/success")) {
                                                    requestId = uri.getQueryParameter("requestId");
                                                    if (requestId != null && !StringUtils.isBlank(requestId)) {
                                                        AppLogger.instance.logInfo("TelegramLink", "deeplink_requestId requestId=" + requestId + " flow=oidc_poll source=https");
                                                        this.authRequestId.setValue(requestId);
                                                    }
                                                    return;
                                                }
                                                break;
                                            case -2126378355:
                                                if (path.equals("/auth-success")) {
                                                    requestId = uri.getQueryParameter("requestId");
                                                    if (requestId == null || StringUtils.isBlank(requestId)) {
                                                        return;
                                                    }
                                                    AppLogger.instance.logInfo("TelegramLink", "deeplink_requestId requestId=" + requestId + " flow=oidc_poll source=https");
                                                    this.authRequestId.setValue(requestId);
                                                    return;
                                                }
                                                break;
                                        }
                                    }

                                    // A null path becomes "", which matches neither pattern, so
                                    // nothing is stored.
                                    String safePath = path != null ? path : "";

                                    // Matches exactly one segment after /ref/. For example,
                                    // /ref/abc stores "ABC", while /ref/abc/ or /ref/a/b match
                                    // nothing.
                                    Pattern refPattern = Pattern.compile("^/ref/([^/]+)$");
                                    refPattern.getClass();
                                    Matcher refMatcher = refPattern.matcher(safePath);
                                    refMatcher.getClass();
                                    RegexMatchResult refMatch = !refMatcher.matches()
                                            ? null
                                            : new RegexMatchResult(refMatcher, safePath);
                                    if (refMatch != null) {
                                        String code = ((String) ((MatchGroupList) refMatch.groups()).get(1)).toUpperCase(Locale.ROOT);
                                        this.referralCode.setValue(Objects.requireNonNull(code));
                                    } else {
                                        // Matches /id<digits>/playlist/<token>. For example,
                                        // /id123/playlist/x9 stores 123 and "x9". The token is
                                        // stored even when parseIntOrNull gives no Integer.
                                        Pattern playlistPattern = Pattern.compile("^/id(\\d+)/playlist/([^/]+)$");
                                        playlistPattern.getClass();
                                        Matcher playlistMatcher = playlistPattern.matcher(safePath);
                                        playlistMatcher.getClass();
                                        RegexMatchResult playlistMatch = !playlistMatcher.matches()
                                                ? null
                                                : new RegexMatchResult(playlistMatcher, safePath);
                                        if (playlistMatch != null) {
                                            Integer uid = StringUtils2.parseIntOrNull(((String) ((MatchGroupList) playlistMatch.groups()).get(1)));
                                            this.playlistId.setValue(uid);
                                            String token = ((String) ((MatchGroupList) playlistMatch.groups()).get(2));
                                            this.playlistToken.setValue(token);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // API 31 and above get a ViewHolderAdapter, and older releases a plain ChannelHolder2.
        // Both are initialised and given the same callback.
        ChannelHolder2 provider;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 31) {
            provider = new ViewHolderAdapter((MainActivity) this);
        } else {
            provider = new ChannelHolder2((MainActivity) this);
        }

        provider.init();
        provider.setCallback(new HolderCallback((MainActivity) this, (byte) 24));

        DispatchWrapper leftConsumer = new DispatchWrapper(new LambdaDispatcher((byte) 8));
        DispatchWrapper rightConsumer = new DispatchWrapper(new LambdaDispatcher((byte) 8));

        View decorView = this.getWindow().getDecorView();
        decorView.getClass();

        // The EdgeToEdgeBase variant is picked once per process from the SDK level and cached in a
        // static field. Later activities reuse it.
        EdgeToEdgeBase implementation = MusicUiHelpers.cachedValue;
        if (implementation == null) {
            if (sdk >= 35) {
                implementation = new EdgeToEdge35();
            } else if (sdk >= 30) {
                implementation = new EdgeToEdge30();
            } else if (sdk >= 29) {
                implementation = new EdgeToEdge29();
            } else if (sdk >= 28) {
                implementation = new EdgeToEdge28();
            } else {
                implementation = new EdgeToEdgeBase();
            }
            MusicUiHelpers.cachedValue = implementation;
        }

        PostRunnable postDeployment = new PostRunnable(
                implementation,
                leftConsumer,
                rightConsumer,
                (MainActivity) this,
                decorView,
                (byte) 1
        );

        ViewGroup rootView = (ViewGroup) decorView;

        boolean exists = false;
        // The decor's children are scanned for a view tagged with an EdgeToEdgeBase, so the marker
        // is added at most once per decor view.
        for (int index = 0; index < rootView.getChildCount(); ++index) {
            View child = rootView.getChildAt(index);
            if (child != null) {
                if (child.getTag() instanceof EdgeToEdgeBase) {
                    exists = true;
                    break;
                }
            } else {
                // A null child inside the counted range is treated as an index error rather than
                // skipped.
                throw new IndexOutOfBoundsException();
            }
        }

        if (!exists) {
            Context context = rootView.getContext();
            // The marker carries postDeployment and is tagged with the implementation. It is set
            // to visibility 8 (View.GONE) and marked not to draw, so it never shows on screen.
            EdgeMarkerView marker = new EdgeMarkerView(postDeployment, context);
            marker.setTag(implementation);
            marker.setVisibility(8);
            marker.setWillNotDraw(true);
            rootView.addView((View) marker);
        }

        // postDeployment also runs right away, not only through the marker view.
        postDeployment.run();

        Window window = this.getWindow();
        window.getClass();
        implementation.apply(window);
        this.configureSystemBars();

        // Edge-to-edge and system bar setup all happen before super.onCreate. The intent handling
        // and content setup come after it.
        super.onCreate(savedInstanceState);

        // This static reference is cleared in onDestroy only if it still points at this instance.
        ErrorMapper.currentActivity = this;

        AppUpdater.cancelLaunchAlarm((Context) this);

        // The launch intent is handled here. Intents that arrive while the activity is running
        // come through onNewIntent.
        Intent intent = this.getIntent();
        intent.getClass();
        this.handleIntent(intent);

        sdk = Build.VERSION.SDK_INT;
        // API 35 and above use the helper on the decor view. API 30–34 pick the highest rate among
        // the display modes, so modes at 60, 90 and 120 Hz give 120 as preferredRefreshRate. Below
        // 30 nothing is changed.
        if (sdk >= 35) {
            RefreshRateHelper.applyMaxRefreshRate(this.getWindow().getDecorView());
        } else if (sdk >= 30) {
            Display display = this.getDisplay();
            if (display != null) {
                Display.Mode[] modes = display.getSupportedModes();
                if (modes != null) {
                    Float maxRefreshRate = null;
                    int size = modes.length;
                    // An empty mode array leaves maxRefreshRate null, and the window attributes
                    // are then left untouched.
                    if (size != 0) {
                        float max = modes[0].getRefreshRate();
                        int last = size - 1;
                        if (last >= 1) {
                            for (int idx = 1; idx <= last; ++idx) {
                                max = Math.max(max, modes[idx].getRefreshRate());
                            }
                        }
                        maxRefreshRate = max;
                    }

                    if (maxRefreshRate != null) {
                        float rate = maxRefreshRate.floatValue();
                        Window w = this.getWindow();
                        WindowManager.LayoutParams attrs = this.getWindow().getAttributes();
                        attrs.preferredRefreshRate = rate;
                        w.setAttributes(attrs);
                    }
                }
            }
        }

        this.configureSystemBars();

        ComposableLambda2 content = new ComposableLambda2(true, 926454003, new LambdaDispatcher4(this, (byte) 21));
        ViewGroup.LayoutParams params = LayoutDefaults.defaultParams;
        ViewGroup root = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
        View firstChild = root.getChildAt(0);
        // If the content view's first child is already a ContentHost, only its content is
        // replaced. The method then returns early, skipping the owner tags and setContentView.
        ContentHost host = firstChild instanceof ContentHost ? (ContentHost) firstChild : null;
        if (host != null) {
            host.setParentCompositionContext(null);
            host.setContent(content);
            return;
        } else {
            host = new ContentHost(this);
            host.setParentCompositionContext(null);
            host.setContent(content);
        }

        View decor = this.getWindow().getDecorView();
        // Each view-tree owner tag is set only when no owner is found, so existing owners on the
        // decor are not overwritten.
        if (Timeouts.findLifecycleOwner(decor) == null) {
            decor.setTag(com.talvador.music.R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeHelper.findViewModelStoreOwner(decor) == null) {
            decor.setTag(com.talvador.music.R.id.view_tree_view_model_store_owner, this);
        }
        if (AoiMiscUtils.findSavedStateOwner(decor) == null) {
            decor.setTag(com.talvador.music.R.id.view_tree_saved_state_registry_owner, this);
        }

        // The new host is attached with LayoutDefaults.defaultParams once all three owner tags are
        // in place.
        this.setContentView(host, params);
    }

    @Override
    public final void onDestroy() {
        // The reference is only cleared if it still points here. A newer instance that set it in
        // its own onCreate keeps its reference.
        if (ErrorMapper.currentActivity == this) {
            ErrorMapper.currentActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent. The intent is then routed
        // exactly like the launch intent.
        this.setIntent(intent);
        this.handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (this.openMediaOutput) {
            // The flag is cleared before anything is launched, so a failed launch is not retried
            // on every resume.
            this.openMediaOutput = false;
            boolean launched = false;

            Object volumeResult;
            // On API 29 and above a volume panel for stream type 3 (the music stream) is tried
            // first. Its failure is logged, and launched stays false.
            if (Build.VERSION.SDK_INT >= 29) {
                try {
                    Intent intent = new Intent("android.settings.panel.action.VOLUME");
                    intent.putExtra("android.provider.extra.VOLUME_STREAM_TYPE", 3);
                    this.startActivity(intent);
                    volumeResult = Unit.INSTANCE;
                } catch (Throwable t) {
                    volumeResult = new FailureResult(t);
                }

                Throwable volumeError = ResultUtils.ExceptionUtils(volumeResult);
                if (volumeError != null) {
                    HashUtils.logMessage("volume_panel_failed: ", volumeError.getMessage(), "WidgetMediaOutput");
                }

                if (ResultUtils.ExceptionUtils(volumeResult) == null) {
                    launched = true;
                }
            }

            // Bluetooth settings are the fallback when the panel failed. Below API 29 they are the
            // only option. A failure here is only logged.
            if (!launched) {
                Object settingsResult;
                try {
                    this.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                    settingsResult = Unit.INSTANCE;
                } catch (Throwable t) {
                    settingsResult = new FailureResult(t);
                }

                Throwable settingsError = ResultUtils.ExceptionUtils(settingsResult);
                if (settingsError != null) {
                    HashUtils.logMessage("bluetooth_settings_failed: ", settingsError.getMessage(), "WidgetMediaOutput");
                }
            }
        }

        // On API 33 and above, a result of 0 means the permission is granted. The request is
        // launched once, and the flag is set first so later resumes skip it.
        if (!this.notificationPermissionRequested && Build.VERSION.SDK_INT >= 33) {
            boolean granted = CoroutineActiveCheck.checkPermission(this, "android.permission.POST_NOTIFICATIONS") == 0;
            if (!granted) {
                this.notificationPermissionRequested = true;
                this.requestLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }

        int idx = AppUpdateDownloadReceiver.DEFAULT_FLAGS;
        // A pending install is checked on every resume, in addition to the auto_install check in
        // handleIntent.
        AppUpdater.checkPendingInstall(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Marks the app as in the foreground. onStop resets the flag.
        AnalyticsLogger.inForeground = true;
        ProgressNotifier notifier = new ProgressNotifier(this);
        int id = AppUpdateDownloadReceiver.DEFAULT_FLAGS;
        // Each start cancels notification 2003 through a new ProgressNotifier.
        notifier.cancel(2003);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cleared on every stop, including when another app comes to the front while this activity
        // stays alive.
        AnalyticsLogger.inForeground = false;
    }

}
