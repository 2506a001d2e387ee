/*
 * Turns incoming Firebase Cloud Messaging data messages into app notifications, in-app events or
 * background work, and reports token changes to the backend. onMessageReceived reads the data map
 * and fills a missing title and body from the notification payload or the version. It then drops
 * messages the user's push preferences exclude, and drops a dedupeKey already let through within
 * the last ten minutes. A message with one of six social or release types builds its own
 * notification (or, for two of them while the app is in the foreground, an in-app event) and
 * returns. Other messages go to the update or generic push path and may then start a background
 * task for family events. Notification ids and PendingIntent request codes come from
 * nextNotificationId, whose counter is shared by every instance and persisted across processes.
 */
package com.talvador.music.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.LruCache;

import com.talvador.music.AoiApplication;
import com.talvador.music.MainActivity;
import com.talvador.music.R;
import com.talvador.music.updates.AppUpdateDownloadReceiver;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;

import music.aoi.shared.api.BackendApi;

import unnamed.AnalyticsLogger;
import unnamed.AppUtils2;
import unnamed.AuthSessionUtils;
import unnamed.BigTextStyle;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherHolder;
import unnamed.EventBus2;
import unnamed.FamilyEventTask;
import unnamed.JobFactory;
import unnamed.PlaylistUpdate;
import unnamed.LoadCoroutine;
import unnamed.NotificationAction;
import unnamed.NotificationBuilder;
import unnamed.Objects2;
import unnamed.PlaylistItemMapper;
import unnamed.ProgressNotifier;
import unnamed.PushPreferences;
import unnamed.ScopeFactory;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.ViewRef;
import unnamed.SketchComponentsKt;

public final class AoiFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Push registration id shared across the process; volatile makes a write from one thread
     * visible to others, and onUnregistered resets it to null.
     */
    public static volatile String registrationId = null;

    /**
     * Ids start at 4000, above the fixed ids 2003 (update) and 3000 (generic push), so counter ids
     * never replace those notifications. Each value is both the notification id and the base
     * request code for that notification's PendingIntents. nextNotificationId hands them out.
     */
    public static final AtomicInteger notificationIdCounter = new AtomicInteger(4000);

    /**
     * Holds the dedupe state: its cache field is read as an LruCache mapping each dedupeKey to the
     * time in milliseconds it was last let through. onMessageReceived locks on this object around
     * the read and the write, so two messages with the same key arriving together cannot both
     * pass.
     */
    public static final ViewRef dedupeCache = new ViewRef((byte) 2);

    /**
     * Runs the whole pipeline in one pass, in this order: preference filter, dedupe, type
     * dispatch, update or generic path, family event forwarding. Any early return skips every
     * later stage, so a dropped or typed message never reaches the update path or the family event
     * step.
     */
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage message) {
        // The top-level fields are read once here and reused later; the typed cases and the
        // generic path also read some keys from data again directly.
        Map<String, String> data = message.getData();
        String type = data.get("type");
        String action = data.get("action");
        String downloadUrl = data.get("download_url");
        String version = data.get("version");
        String forceUpdateValue = data.get("force_update");
        // Only a case-insensitive "true" counts as forced; a missing key or any other text, such
        // as "1" or "yes", leaves it false.
        boolean forceUpdate = forceUpdateValue != null && forceUpdateValue.equalsIgnoreCase("true");
        String title = data.get("title");
        // The title falls back from the data key to the notification payload, then to a fixed
        // update heading only when a version is present; with none of them it stays null, and the
        // generic path later drops the message.
        if (title == null) {
            RemoteMessage.Notification notification = message.getNotification();
            title = notification != null ? notification.getTitle() : null;
            if (title == null) {
                title = version != null ? "Доступно обновление" : null;
            }
        }
        // The body uses the same chain; with version "2.4" and no other text it becomes the update
        // sentence containing "v2.4".
        String body = data.get("body");
        if (body == null) {
            RemoteMessage.Notification notification = message.getNotification();
            body = notification != null ? notification.getBody() : null;
            if (body == null) {
                body = version != null ? "Aoi Music v" + version + " доступна для загрузки" : null;
            }
        }
        Log.d("AoiFCM", "Push received: type=" + type + ", title=" + (title == null ? "" : title) + " (data=" + data + ")");
        Context applicationContext = getApplicationContext();
        // Preference filtering needs the application object; if the context is some other type,
        // every message stays allowed.
        AoiApplication aoiApplication = applicationContext instanceof AoiApplication ? (AoiApplication) applicationContext : null;
        boolean allowed = true;
        if (aoiApplication != null) {
            // The coroutine's result is cast straight to PushPreferences and read below, so the
            // stored preferences are loaded before any filter runs.
            LoadCoroutine loadCoroutine = new LoadCoroutine(aoiApplication, null, (byte) 2);
            PushPreferences pushPreferences = (PushPreferences) AppUtils2.runBlockingWithContext(EmptyCoroutineContext.INSTANCE, loadCoroutine);
            // The action check comes first: a message with action update is judged only by the
            // update rules, even if its type is security_login or new_release. Types not listed
            // here pass without any preference check.
            if (Objects2.equals(data.get("action"), "update")) {
                // With push disabled, every update message is dropped; with it enabled, a missing
                // or blank version keeps the message allowed.
                if (pushPreferences.pushEnabled) {
                    String updateVersion = data.get("version");
                    if (updateVersion != null) {
                        // The version is trimmed before the suppression lookup, so " 2.4 " is
                        // checked as "2.4"; the later update path still uses the untrimmed value.
                        String trimmedVersion = StringUtils.trim(updateVersion).toString();
                        if (trimmedVersion.length() > 0) {
                            String updateForceValue = data.get("force_update");
                            boolean forced = updateForceValue != null && updateForceValue.equalsIgnoreCase("true");
                            // Unforced updates are only announced for versions that still need a notification
                            if (!forced && !pushPreferences.alwaysNotifyUpdate) {
                                allowed = !AuthSessionUtils.isVersionSuppressed(trimmedVersion);
                            }
                        }
                    }
                } else {
                    allowed = false;
                }
            } else if (Objects2.equals(data.get("type"), "security_login")) {
                allowed = pushPreferences.pushEnabled;
            } else if (Objects2.equals(data.get("type"), "new_release")) {
                allowed = pushPreferences.newReleaseEnabled;
            }
        }
        // A message dropped here records nothing in the dedupe cache, so a later copy of it is
        // judged afresh.
        if (!allowed) {
            Log.d("AoiFCM", "Push дропнут по настройкам уведомлений: type=" + type + " action=" + action);
            return;
        }
        // Dedupe applies only to messages carrying a dedupeKey, and it runs after the preference
        // filter.
        String dedupeKey = data.get("dedupeKey");
        if (dedupeKey != null) {
            ViewRef viewRef = dedupeCache;
            synchronized (viewRef) {
                long currentTimeMillis = System.currentTimeMillis();
                // Example: a key accepted at 1,000,000 ms and seen again at 1,500,000 ms differs
                // by 500,000, which is under 600,000, so the copy is dropped; seen at 1,700,000 it
                // passes and its stored time is replaced.
                Long lastSeen = (Long) ((LruCache) viewRef.cache).get(dedupeKey);
                // The same key is ignored for ten minutes
                if (lastSeen != null && currentTimeMillis - lastSeen < 600000L) {
                    // A dropped repeat does not refresh the stored time, so the window is measured
                    // from the last accepted copy.
                    Log.d("AoiFCM", "Push дропнут по дедупликации: dedupeKey=".concat(dedupeKey));
                    return;
                }
                ((LruCache) viewRef.cache).put(dedupeKey, currentTimeMillis);
            }
        }
        // Each handled type builds its notification or event and returns. Only messages with no
        // type, or an unlisted one, reach the update and generic paths and the family event step
        // below.
        if (type != null) {
            switch (type) {
                // A family invite needs an inviteId; without one the case returns with nothing
                // shown. The owner fields default to empty text or a placeholder display name.
                case "family_invite": {
                    String currentFamilyOwner = "";
                    String inviteId = data.get("inviteId");
                    if (inviteId != null) {
                        String ownerUserId = data.get("ownerUserId");
                        if (ownerUserId == null) {
                            ownerUserId = "";
                        }
                        String ownerDisplayName = data.get("ownerDisplayName");
                        if (ownerDisplayName == null) {
                            ownerDisplayName = "Пользователь";
                        }
                        String ownerHandle = data.get("ownerHandle");
                        if (ownerHandle == null) {
                            ownerHandle = "";
                        }
                        String targetHasFamilyValue = data.get("targetHasFamily");
                        boolean targetHasFamily = targetHasFamilyValue != null && targetHasFamilyValue.equalsIgnoreCase("true");
                        String currentFamilyOwnerHandle = data.get("currentFamilyOwnerHandle");
                        if (currentFamilyOwnerHandle != null) {
                            currentFamilyOwner = currentFamilyOwnerHandle;
                        }
                        // The inviter is shown as @handle when the handle is non-blank, otherwise
                        // by display name; for example, handle "kai" gives "@kai" followed by the
                        // invite sentence.
                        String inviteText = (!StringUtils.isBlank(ownerHandle) ? "@".concat(ownerHandle) : ownerDisplayName)
                                .concat(" приглашает вас в семейную подписку");
                        // The warning about leaving the current family is added only when the
                        // target already has a family and that family's owner handle is non-blank.
                        if (targetHasFamily && !StringUtils.isBlank(currentFamilyOwner)) {
                            inviteText = inviteText + ". Вы покинете текущую семью @" + currentFamilyOwner;
                        }
                        // One id serves as notification id, as content request code and as the
                        // base for the action request codes, so each invite gets its own set of
                        // PendingIntents.
                        int notificationId = nextNotificationId();
                        Intent intent = new Intent(this, MainActivity.class);
                        // 805306368 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP
                        // (0x10000000 | 0x20000000); every MainActivity intent in this file uses
                        // it.
                        intent.setFlags(805306368);
                        intent.putExtra("push_type", "family_invite");
                        intent.putExtra("invite_id", inviteId);
                        intent.putExtra("owner_user_id", ownerUserId);
                        intent.putExtra("owner_display_name", ownerDisplayName);
                        intent.putExtra("owner_handle", ownerHandle);
                        // 201326592 is PendingIntent.FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
                        // UPDATE_CURRENT rewrites the extras of an existing PendingIntent with the
                        // same request code and a matching intent, so each notification needs
                        // request codes of its own.
                        PendingIntent contentIntent = PendingIntent.getActivity(this, notificationId, intent, 201326592);
                        Intent acceptIntent = new Intent(this, FamilyInviteActionReceiver.class);
                        acceptIntent.setAction("com.talvador.music.ACTION_ACCEPT_FAMILY_INVITE");
                        acceptIntent.putExtra("invite_id", inviteId);
                        acceptIntent.putExtra("notification_id", notificationId);
                        // Offsets keep the two buttons apart from the content intent: for id 4001,
                        // the content uses 4001, accept uses 34001 and decline uses 44001.
                        PendingIntent acceptBroadcast = PendingIntent.getBroadcast(this, notificationId + 30000, acceptIntent, 201326592);
                        Intent declineIntent = new Intent(this, FamilyInviteActionReceiver.class);
                        declineIntent.setAction("com.talvador.music.ACTION_DECLINE_FAMILY_INVITE");
                        declineIntent.putExtra("invite_id", inviteId);
                        declineIntent.putExtra("notification_id", notificationId);
                        PendingIntent declineBroadcast = PendingIntent.getBroadcast(this, 40000 + notificationId, declineIntent, 201326592);
                        // The typed cases and the generic path all post on the aoi_push channel
                        // id; the update path uses app_updates instead.
                        NotificationBuilder notificationBuilder = new NotificationBuilder(this, "aoi_push");
                        notificationBuilder.notification.icon = R.drawable.ic_notification;
                        // The accent color comes from the theme cache, with preset_value
                        // defaulting to 1. The dark flag is false for theme_mode 1 and true for 2.
                        // For any other value (default 0) it follows the system: uiMode masked
                        // with UI_MODE_NIGHT_MASK (0x30) equal to UI_MODE_NIGHT_YES (32).
                        SharedPreferences sharedPreferences = getSharedPreferences("aoi_theme_cache", 0);
                        int presetValue = sharedPreferences.getInt("preset_value", 1);
                        int themeMode = sharedPreferences.getInt("theme_mode", 0);
                        notificationBuilder.color = SketchComponentsKt.getColorScheme(presetValue,
                                themeMode != 1 && (themeMode == 2 || (getResources().getConfiguration().uiMode & 0x30) == 32)).primary;
                        // Title and text pass through limitCharSequenceLength; the same invite
                        // text feeds both the content text and the big-text style.
                        notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength("Приглашение в семейный доступ");
                        notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(inviteText);
                        notificationBuilder.setFlag(16, true);
                        notificationBuilder.contentIntent = contentIntent;
                        notificationBuilder.priority = 1;
                        BigTextStyle bigTextStyle = new BigTextStyle();
                        bigTextStyle.bigText = NotificationBuilder.limitCharSequenceLength(inviteText);
                        notificationBuilder.setStyle(bigTextStyle);
                        notificationBuilder.addAction(new NotificationAction(null, "Отклонить", declineBroadcast).build());
                        notificationBuilder.addAction(new NotificationAction(null, "Принять", acceptBroadcast).build());
                        Notification notification = notificationBuilder.build();
                        // Posting under the counter id means a later invite adds a new
                        // notification rather than replacing this one.
                        new ProgressNotifier(this).post(notificationId, notification);
                        return;
                    }
                    // Reached only when inviteId is missing: the message is consumed without
                    // showing anything.
                    return;
                }
                case "friend_request": {
                    String fromHandle = "";
                    // The friendship id is trimmed and, when blank, replaced by the trimmed
                    // dedupeKey; with both blank the request is ignored. Example: friendshipId "
                    // " and dedupeKey "fr-9" give "fr-9".
                    String friendshipIdValue = data.get("friendshipId");
                    String friendshipId = friendshipIdValue != null ? StringUtils.trim(friendshipIdValue).toString() : null;
                    if (friendshipId == null) {
                        friendshipId = "";
                    }
                    if (StringUtils.isBlank(friendshipId)) {
                        String dedupeKeyValue = data.get("dedupeKey");
                        friendshipId = dedupeKeyValue != null ? StringUtils.trim(dedupeKeyValue).toString() : null;
                        if (friendshipId == null) {
                            friendshipId = "";
                        }
                    }
                    if (!StringUtils.isBlank(friendshipId)) {
                        String fromDisplayName = data.get("fromDisplayName");
                        if (fromDisplayName == null) {
                            fromDisplayName = "Пользователь";
                        }
                        String fromHandleValue = data.get("fromHandle");
                        if (fromHandleValue != null) {
                            fromHandle = fromHandleValue;
                        }
                        // A running app refreshes its request list instead of showing a notification
                        if (AnalyticsLogger.inForeground) {
                            // The foreground check comes before any id is taken, so no
                            // notification id is used up; the emitted event carries only the
                            // receive time, not the request details.
                            EventBus2 friendRequests = AnalyticsLogger.friendRequests;
                            Long receivedAt = Long.valueOf(System.currentTimeMillis());
                            friendRequests.emit(null, receivedAt);
                            Log.d("AoiFCM", "friend_request в foreground — обновление списка запросов");
                            return;
                        }
                        // A non-blank handle is shown in parentheses after the display name, as
                        // "Name (handle)"; otherwise the display name stands alone before the
                        // request sentence.
                        String requestText = !StringUtils.isBlank(fromHandle)
                                ? fromDisplayName + " (" + fromHandle + ") хочет добавить вас в друзья"
                                : fromDisplayName.concat(" хочет добавить вас в друзья");
                        int notificationId = nextNotificationId();
                        // Accept, decline and plain open all target MainActivity. Accept and
                        // decline differ by action and by the request_action extra, and all three
                        // carry the friendship id and the notification id.
                        Intent acceptIntent = new Intent(this, MainActivity.class);
                        acceptIntent.setAction("com.talvador.music.ACTION_ACCEPT_FRIEND_REQUEST");
                        acceptIntent.setFlags(805306368);
                        acceptIntent.putExtra("push_type", "friend_request");
                        acceptIntent.putExtra("friendship_id", friendshipId);
                        acceptIntent.putExtra("notification_id", notificationId);
                        acceptIntent.putExtra("request_action", "accept");
                        Intent declineIntent = new Intent(this, MainActivity.class);
                        declineIntent.setAction("com.talvador.music.ACTION_DECLINE_FRIEND_REQUEST");
                        declineIntent.setFlags(805306368);
                        declineIntent.putExtra("push_type", "friend_request");
                        declineIntent.putExtra("friendship_id", friendshipId);
                        declineIntent.putExtra("notification_id", notificationId);
                        declineIntent.putExtra("request_action", "decline");
                        NotificationBuilder notificationBuilder = new NotificationBuilder(this, "aoi_push");
                        notificationBuilder.notification.icon = R.drawable.ic_notification;
                        SharedPreferences sharedPreferences = getSharedPreferences("aoi_theme_cache", 0);
                        int presetValue = sharedPreferences.getInt("preset_value", 1);
                        int themeMode = sharedPreferences.getInt("theme_mode", 0);
                        notificationBuilder.color = SketchComponentsKt.getColorScheme(presetValue,
                                themeMode != 1 && (themeMode == 2 || (getResources().getConfiguration().uiMode & 0x30) == 32)).primary;
                        notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength("Запрос в друзья");
                        notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(requestText);
                        notificationBuilder.setFlag(16, true);
                        Intent openIntent = new Intent(this, MainActivity.class);
                        openIntent.setFlags(805306368);
                        openIntent.putExtra("push_type", "friend_request");
                        openIntent.putExtra("friendship_id", friendshipId);
                        openIntent.putExtra("notification_id", notificationId);
                        // Request codes for id 4002 are: open 4002, accept 14002, decline 24002.
                        // The distinct actions also keep the button intents from matching the open
                        // intent.
                        PendingIntent contentIntent = PendingIntent.getActivity(this, notificationId, openIntent, 201326592);
                        notificationBuilder.contentIntent = contentIntent;
                        notificationBuilder.priority = 1;
                        BigTextStyle bigTextStyle = new BigTextStyle();
                        bigTextStyle.bigText = NotificationBuilder.limitCharSequenceLength(requestText);
                        notificationBuilder.setStyle(bigTextStyle);
                        notificationBuilder.addAction(new NotificationAction(null, "Отклонить",
                                PendingIntent.getActivity(this, notificationId + 20000, declineIntent, 201326592)).build());
                        notificationBuilder.addAction(new NotificationAction(null, "Принять",
                                PendingIntent.getActivity(this, notificationId + 10000, acceptIntent, 201326592)).build());
                        Notification notification = notificationBuilder.build();
                        new ProgressNotifier(this).post(notificationId, notification);
                        return;
                    }
                    // Reached when both the friendship id and the dedupe key are blank.
                    return;
                }
                case "invite_listen_together": {
                    // A listen-together invite needs an inviteId; the host name defaults to a
                    // placeholder and the other fields default to empty text.
                    String inviteId = data.get("inviteId");
                    if (inviteId != null) {
                        String hostUserId = data.get("hostUserId");
                        if (hostUserId == null) {
                            hostUserId = "";
                        }
                        String hostNameValue = data.get("hostName");
                        String hostName = hostNameValue == null ? "Друг" : hostNameValue;
                        String hostAvatarValue = data.get("hostAvatarUrl");
                        String trimmedAvatarUrl = hostAvatarValue != null ? StringUtils.trim(hostAvatarValue).toString() : null;
                        if (trimmedAvatarUrl == null) {
                            trimmedAvatarUrl = "";
                        }
                        // The avatar URL is trimmed, so a whitespace-only URL counts as blank and
                        // becomes null. The avatar only reaches the in-app event and is not put on
                        // any notification intent.
                        String hostAvatarUrl = !StringUtils.isBlank(trimmedAvatarUrl) ? trimmedAvatarUrl : null;
                        String contextType = data.get("contextType");
                        if (contextType == null) {
                            contextType = "";
                        }
                        String contextTitle = data.get("contextTitle");
                        if (contextTitle == null) {
                            contextTitle = "";
                        }
                        String sessionCode = data.get("sessionCode");
                        if (sessionCode == null) {
                            sessionCode = "";
                        }
                        // A running app receives the invite directly instead of a notification
                        if (AnalyticsLogger.inForeground) {
                            // In the foreground the invite is emitted as a PlaylistUpdate on
                            // listenInvites, and no notification id is taken.
                            PlaylistUpdate listenInviteData = new PlaylistUpdate(inviteId, sessionCode, hostUserId, hostName,
                                    hostAvatarUrl, contextType, contextTitle, null);
                            EventBus2 listenInvites = AnalyticsLogger.listenInvites;
                            listenInvites.emit(null, listenInviteData);
                            Log.d("AoiFCM", "invite_listen_together доставлен в foreground state");
                            return;
                        }
                        // Title and body here are read from data again rather than taken from the
                        // earlier fallbacks, so notification-payload text is ignored. A missing or
                        // blank value gets this case's own default, with the host name in the
                        // body.
                        String inviteTitle = data.get("title");
                        if (inviteTitle == null || StringUtils.isBlank(inviteTitle)) {
                            inviteTitle = "Совместное прослушивание";
                        }
                        String inviteBody = data.get("body");
                        if (inviteBody == null || StringUtils.isBlank(inviteBody)) {
                            inviteBody = hostName.concat(" зовёт послушать вместе музыку");
                        }
                        // The same id feeds the content intent (id), accept (id + 10000) and
                        // decline (id + 20000). The three intents carry the same session extras
                        // and differ in action and in the invite_action extra.
                        int notificationId = nextNotificationId();
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.setFlags(805306368);
                        intent.putExtra("push_type", "invite_listen_together");
                        intent.putExtra("invite_id", inviteId);
                        intent.putExtra("session_code", sessionCode);
                        intent.putExtra("host_user_id", hostUserId);
                        intent.putExtra("host_name", hostName);
                        intent.putExtra("context_type", contextType);
                        intent.putExtra("context_title", contextTitle);
                        PendingIntent contentIntent = PendingIntent.getActivity(this, notificationId, intent, 201326592);
                        Intent acceptIntent = new Intent(this, MainActivity.class);
                        acceptIntent.setAction("com.talvador.music.ACTION_ACCEPT_INVITE");
                        acceptIntent.setFlags(805306368);
                        acceptIntent.putExtra("push_type", "invite_listen_together");
                        acceptIntent.putExtra("invite_id", inviteId);
                        acceptIntent.putExtra("session_code", sessionCode);
                        acceptIntent.putExtra("host_user_id", hostUserId);
                        acceptIntent.putExtra("host_name", hostName);
                        acceptIntent.putExtra("context_type", contextType);
                        acceptIntent.putExtra("context_title", contextTitle);
                        acceptIntent.putExtra("invite_action", "accept");
                        PendingIntent acceptActivity = PendingIntent.getActivity(this, notificationId + 10000, acceptIntent, 201326592);
                        Intent declineIntent = new Intent(this, MainActivity.class);
                        declineIntent.setAction("com.talvador.music.ACTION_DECLINE_INVITE");
                        declineIntent.setFlags(805306368);
                        declineIntent.putExtra("push_type", "invite_listen_together");
                        declineIntent.putExtra("invite_id", inviteId);
                        declineIntent.putExtra("session_code", sessionCode);
                        declineIntent.putExtra("host_user_id", hostUserId);
                        declineIntent.putExtra("host_name", hostName);
                        declineIntent.putExtra("context_type", contextType);
                        declineIntent.putExtra("context_title", contextTitle);
                        declineIntent.putExtra("invite_action", "decline");
                        PendingIntent declineActivity = PendingIntent.getActivity(this, notificationId + 20000, declineIntent, 201326592);
                        NotificationBuilder notificationBuilder = new NotificationBuilder(this, "aoi_push");
                        notificationBuilder.notification.icon = R.drawable.ic_notification;
                        SharedPreferences sharedPreferences = getSharedPreferences("aoi_theme_cache", 0);
                        int presetValue = sharedPreferences.getInt("preset_value", 1);
                        int themeMode = sharedPreferences.getInt("theme_mode", 0);
                        // Same theme color rule as in the family invite case.
                        notificationBuilder.color = SketchComponentsKt.getColorScheme(presetValue,
                                themeMode != 1 && (themeMode == 2 || (getResources().getConfiguration().uiMode & 0x30) == 32)).primary;
                        notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(inviteTitle);
                        notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(inviteBody);
                        notificationBuilder.setFlag(16, true);
                        notificationBuilder.contentIntent = contentIntent;
                        notificationBuilder.priority = 1;
                        BigTextStyle bigTextStyle = new BigTextStyle();
                        bigTextStyle.bigText = NotificationBuilder.limitCharSequenceLength(inviteBody);
                        notificationBuilder.setStyle(bigTextStyle);
                        notificationBuilder.addAction(new NotificationAction(null, "Отклонить", declineActivity).build());
                        notificationBuilder.addAction(new NotificationAction(null, "Присоединиться", acceptActivity).build());
                        Notification notification = notificationBuilder.build();
                        new ProgressNotifier(this).post(notificationId, notification);
                        return;
                    }
                    return;
                }
                // A declined-invite notice has no required field and no foreground check, so it is
                // posted whenever this type arrives; a missing name falls back to a placeholder.
                case "invite_declined": {
                    String inviteeName = data.get("inviteeName");
                    String declinedText = (inviteeName == null ? "Пользователь" : inviteeName)
                            .concat(" отклонил приглашение слушать вместе");
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(805306368);
                    intent.putExtra("push_type", "invite_declined");
                    // The id is taken after the intent is built but before it is wrapped, so it
                    // still serves as both request code and notification id.
                    int notificationId = nextNotificationId();
                    PendingIntent contentIntent = PendingIntent.getActivity(this, notificationId, intent, 201326592);
                    NotificationBuilder notificationBuilder = new NotificationBuilder(this, "aoi_push");
                    notificationBuilder.notification.icon = R.drawable.ic_notification;
                    SharedPreferences sharedPreferences = getSharedPreferences("aoi_theme_cache", 0);
                    int presetValue = sharedPreferences.getInt("preset_value", 1);
                    int themeMode = sharedPreferences.getInt("theme_mode", 0);
                    notificationBuilder.color = SketchComponentsKt.getColorScheme(presetValue,
                            themeMode != 1 && (themeMode == 2 || (getResources().getConfiguration().uiMode & 0x30) == 32)).primary;
                    notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength("Приглашение отклонено");
                    notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(declinedText);
                    notificationBuilder.setFlag(16, true);
                    notificationBuilder.contentIntent = contentIntent;
                    notificationBuilder.priority = 1;
                    BigTextStyle bigTextStyle = new BigTextStyle();
                    bigTextStyle.bigText = NotificationBuilder.limitCharSequenceLength(declinedText);
                    notificationBuilder.setStyle(bigTextStyle);
                    Notification notification = notificationBuilder.build();
                    new ProgressNotifier(this).post(notificationId, notification);
                    return;
                }
                // Each release field is trimmed and defaults to empty text. None is required, so a
                // message with none of these fields still produces a notification.
                case "new_release": {
                    String providerId = "";
                    String releaseIdValue = data.get("releaseId");
                    String releaseId = releaseIdValue != null ? StringUtils.trim(releaseIdValue).toString() : null;
                    if (releaseId == null) {
                        releaseId = "";
                    }
                    String artistNameValue = data.get("artistName");
                    String artistName = artistNameValue != null ? StringUtils.trim(artistNameValue).toString() : null;
                    if (artistName == null) {
                        artistName = "";
                    }
                    String albumTitleValue = data.get("albumTitle");
                    String albumTitle = albumTitleValue != null ? StringUtils.trim(albumTitleValue).toString() : null;
                    if (albumTitle == null) {
                        albumTitle = "";
                    }
                    String albumCoverUrlValue = data.get("albumCoverUrl");
                    String albumCoverUrl = albumCoverUrlValue != null ? StringUtils.trim(albumCoverUrlValue).toString() : null;
                    if (albumCoverUrl == null) {
                        albumCoverUrl = "";
                    }
                    String providerValue = data.get("provider");
                    String trimmedProvider = providerValue != null ? StringUtils.trim(providerValue).toString() : null;
                    String provider = trimmedProvider == null ? "" : trimmedProvider;
                    String providerIdValue = data.get("providerId");
                    String trimmedProviderId = providerIdValue != null ? StringUtils.trim(providerIdValue).toString() : null;
                    if (trimmedProviderId != null) {
                        providerId = trimmedProviderId;
                    }
                    // This uses the title and body resolved at the top, so a data or
                    // notification-payload value wins; only a blank result gets the release
                    // defaults.
                    if (title == null || StringUtils.isBlank(title)) {
                        title = "Новый релиз";
                    }
                    // Example: artistName "Nova" with a blank albumTitle puts the generic release
                    // words inside the quotes; with albumTitle "Tides" the quotes hold "Tides".
                    if (body == null || StringUtils.isBlank(body)) {
                        String releaseName = StringUtils.isBlank(albumTitle) ? "новый релиз" : albumTitle;
                        body = new StringBuilder(artistName)
                                .append(" выпустил(а) «")
                                .append((Object) releaseName).append("».").toString();
                    }
                    int notificationId = nextNotificationId();
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(805306368);
                    intent.putExtra("push_type", "new_release");
                    // All release fields go on the content intent as extras, even the empty ones.
                    intent.putExtra("release_id", releaseId);
                    intent.putExtra("artist_name", artistName);
                    intent.putExtra("album_title", albumTitle);
                    intent.putExtra("album_cover_url", albumCoverUrl);
                    intent.putExtra("provider", provider);
                    intent.putExtra("provider_id", providerId);
                    PendingIntent contentIntent = PendingIntent.getActivity(this, notificationId, intent, 201326592);
                    NotificationBuilder notificationBuilder = new NotificationBuilder(this, "aoi_push");
                    notificationBuilder.notification.icon = R.drawable.ic_notification;
                    SharedPreferences sharedPreferences = getSharedPreferences("aoi_theme_cache", 0);
                    int presetValue = sharedPreferences.getInt("preset_value", 1);
                    int themeMode = sharedPreferences.getInt("theme_mode", 0);
                    notificationBuilder.color = SketchComponentsKt.getColorScheme(presetValue,
                            themeMode != 1 && (themeMode == 2 || (getResources().getConfiguration().uiMode & 0x30) == 32)).primary;
                    notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
                    notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(body);
                    notificationBuilder.setFlag(16, true);
                    notificationBuilder.contentIntent = contentIntent;
                    notificationBuilder.priority = 1;
                    BigTextStyle bigTextStyle = new BigTextStyle();
                    bigTextStyle.bigText = NotificationBuilder.limitCharSequenceLength(body);
                    notificationBuilder.setStyle(bigTextStyle);
                    Notification notification = notificationBuilder.build();
                    new ProgressNotifier(this).post(notificationId, notification);
                    return;
                }
                // A friend-accepted notice has no required field and no foreground check; the
                // display name and handle default to a placeholder and empty text.
                case "friend_accepted": {
                    String friendDisplayName = data.get("friendDisplayName");
                    if (friendDisplayName == null) {
                        friendDisplayName = "Пользователь";
                    }
                    String friendHandle = data.get("friendHandle");
                    if (friendHandle == null) {
                        friendHandle = "";
                    }
                    String acceptedText;
                    if (!StringUtils.isBlank(friendHandle)) {
                        acceptedText = friendDisplayName + " (" + friendHandle + ") теперь ваш друг";
                    } else {
                        acceptedText = friendDisplayName.concat(" теперь ваш друг");
                    }
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(805306368);
                    intent.putExtra("push_type", "friend_accepted");
                    // The content intent asks for the friends screen through navigate_to; no
                    // action buttons are added.
                    intent.putExtra("navigate_to", "friends");
                    int notificationId = nextNotificationId();
                    PendingIntent contentIntent = PendingIntent.getActivity(this, notificationId, intent, 201326592);
                    NotificationBuilder notificationBuilder = new NotificationBuilder(this, "aoi_push");
                    notificationBuilder.notification.icon = R.drawable.ic_notification;
                    SharedPreferences sharedPreferences = getSharedPreferences("aoi_theme_cache", 0);
                    int presetValue = sharedPreferences.getInt("preset_value", 1);
                    int themeMode = sharedPreferences.getInt("theme_mode", 0);
                    notificationBuilder.color = SketchComponentsKt.getColorScheme(presetValue,
                            themeMode != 1 && (themeMode == 2 || (getResources().getConfiguration().uiMode & 0x30) == 32)).primary;
                    notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength("Новый друг");
                    notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(acceptedText);
                    notificationBuilder.setFlag(16, true);
                    notificationBuilder.contentIntent = contentIntent;
                    notificationBuilder.priority = 1;
                    BigTextStyle bigTextStyle = new BigTextStyle();
                    bigTextStyle.bigText = NotificationBuilder.limitCharSequenceLength(acceptedText);
                    notificationBuilder.setStyle(bigTextStyle);
                    Notification notification = notificationBuilder.build();
                    new ProgressNotifier(this).post(notificationId, notification);
                    return;
                }
                default:
                    break;
            }
        }
        // The update path needs action update plus both download_url and version. If either is
        // missing the message goes to the generic path, where a version alone still supplies its
        // update title and body.
        if (Objects2.equals(action, "update") && downloadUrl != null && version != null) {
            // The update signal is passed on before the foreground check, so a running app
            // receives it even though no notification is shown.
            AnalyticsLogger.handleUpdateSignal(version, downloadUrl, forceUpdate);
            if (!AnalyticsLogger.inForeground) {
                // Each version is announced only once
                if (!Objects2.equals(getSharedPreferences("aoi_update_prefs", 0).getString("last_notified_version", null), version)) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(805306368);
                    intent.putExtra("open_update", true);
                    intent.putExtra("download_url", downloadUrl);
                    intent.putExtra("latest_version", version);
                    intent.putExtra("force_update", forceUpdate);
                    // Fixed request codes 0 and 1 lie below the counter's start of 4000, so they
                    // stay apart from the typed cases' request codes.
                    PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, 201326592);
                    Intent downloadIntent = new Intent(this, AppUpdateDownloadReceiver.class);
                    downloadIntent.setAction("com.talvador.music.ACTION_START_DOWNLOAD");
                    downloadIntent.putExtra("download_url", downloadUrl);
                    downloadIntent.putExtra("latest_version", version);
                    // The download action is a broadcast to AppUpdateDownloadReceiver carrying the
                    // URL and version, rather than an intent for MainActivity.
                    PendingIntent downloadBroadcast = PendingIntent.getBroadcast(this, 1, downloadIntent, 201326592);
                    StringBuilder sb = new StringBuilder();
                    sb.append("Aoi Music v");
                    sb.append(version);
                    sb.append(" доступна для загрузки");
                    String updateText = sb.toString();
                    // Posted on the app_updates channel id, unlike the other notifications.
                    NotificationBuilder notificationBuilder = new NotificationBuilder(this, "app_updates");
                    notificationBuilder.notification.icon = R.drawable.ic_notification;
                    SharedPreferences sharedPreferences = getSharedPreferences("aoi_theme_cache", 0);
                    int presetValue = sharedPreferences.getInt("preset_value", 1);
                    int themeMode = sharedPreferences.getInt("theme_mode", 0);
                    notificationBuilder.color = SketchComponentsKt.getColorScheme(presetValue,
                            themeMode != 1 && (themeMode == 2 || (getResources().getConfiguration().uiMode & 0x30) == 32)).primary;
                    notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength("Доступно обновление");
                    notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(updateText);
                    notificationBuilder.setFlag(16, true);
                    notificationBuilder.contentIntent = contentIntent;
                    notificationBuilder.priority = 1;
                    BigTextStyle bigTextStyle = new BigTextStyle();
                    bigTextStyle.bigText = NotificationBuilder.limitCharSequenceLength(updateText);
                    notificationBuilder.setStyle(bigTextStyle);
                    notificationBuilder.addAction(0, downloadBroadcast, "Скачать");
                    Notification notification = notificationBuilder.build();
                    ProgressNotifier notifier = new ProgressNotifier(this);
                    // When notifications are disabled nothing is posted or recorded, so
                    // last_notified_version stays unchanged and a later push for the same version
                    // tries again.
                    if (notifier.notificationManager.areNotificationsEnabled()) {
                        // The generic push under 3000 is cancelled before the update is posted
                        // under 2003, so a generic notice for the update does not stay beside this
                        // one.
                        notifier.cancel(3000);
                        notifier.post(2003, notification);
                        getSharedPreferences("aoi_update_prefs", 0).edit().putString("last_notified_version", version)
                                .apply();
                    }
                }
            }
        } else {
            // The generic path drops the message when the title or body is null or blank after the
            // top fallbacks; the family event step is then skipped too.
            if (title == null || StringUtils.isBlank(title) || body == null || StringUtils.isBlank(body)) {
                return;
            }
            // Reached when the update path's conditions fail. A message with both download_url and
            // version but another action still gets the update extras and the download button
            // here.
            String pushDownloadUrl = data.get("download_url");
            String pushVersion = data.get("version");
            boolean hasUpdate = pushDownloadUrl != null && pushVersion != null;
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(805306368);
            intent.putExtra("push_title", title);
            intent.putExtra("push_body", body);
            // Every data entry is copied as an extra with a push_ prefix, so key screen becomes
            // push_screen. A data key title writes push_title again with the same value resolved
            // above.
            for (Map.Entry<String, String> entry : data.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                intent.putExtra("push_" + key, value);
            }
            if (hasUpdate) {
                intent.putExtra("open_update", true);
                intent.putExtra("download_url", pushDownloadUrl);
                intent.putExtra("latest_version", pushVersion);
                String pushForceValue = data.get("force_update");
                intent.putExtra("force_update", pushForceValue != null && pushForceValue.equalsIgnoreCase("true"));
            }
            // The request code is the fixed notification id 3000, so it matches only the previous
            // generic push, which this notification replaces anyway.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 3000,
                    intent, 201326592);
            NotificationBuilder notificationBuilder = new NotificationBuilder(this, "aoi_push");
            notificationBuilder.notification.icon = R.drawable.ic_notification;
            SharedPreferences sharedPreferences = getSharedPreferences("aoi_theme_cache", 0);
            int presetValue = sharedPreferences.getInt("preset_value", 1);
            int themeMode = sharedPreferences.getInt("theme_mode", 0);
            notificationBuilder.color = SketchComponentsKt.getColorScheme(presetValue,
                    themeMode != 1 && (themeMode == 2 || (getResources().getConfiguration().uiMode & 0x30) == 32)).primary;
            notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
            notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(body);
            notificationBuilder.setFlag(16, true);
            notificationBuilder.contentIntent = contentIntent;
            notificationBuilder.priority = 1;
            BigTextStyle bigTextStyle = new BigTextStyle();
            bigTextStyle.bigText = NotificationBuilder.limitCharSequenceLength(body);
            notificationBuilder.setStyle(bigTextStyle);
            // The download action is added only when both link fields are present, and it targets
            // the same receiver and action as the update path.
            if (hasUpdate) {
                Intent downloadIntent = new Intent(this, AppUpdateDownloadReceiver.class);
                downloadIntent.setAction("com.talvador.music.ACTION_START_DOWNLOAD");
                downloadIntent.putExtra("download_url", pushDownloadUrl);
                downloadIntent.putExtra("latest_version", pushVersion);
                notificationBuilder.addAction(0, PendingIntent.getBroadcast(this, 1, downloadIntent, 201326592),
                        "\u0421\u043a\u0430\u0447\u0430\u0442\u044c");
            }
            Notification notification = notificationBuilder.build();
            // Unlike the typed cases, no counter id is used here, and the update path cancels this
            // id before posting its own notification.
            new ProgressNotifier(this).post(3000, notification);
        }
        // Family subscription changes are forwarded to the app in the background
        String event = data.get("event");
        // Only events starting with family_ are forwarded, minus the four listed names. For
        // example, family_removed would be forwarded but family_renewed would not.
        if (event != null && StringUtils2.startsWith(event, "family_", false) && !event.equals("family_invited")
                && !event.equals("family_invite_accepted") && !event.equals("family_renewed")
                && !event.equals("family_invite_accepted_scheduled")) {
            Context eventContext = getApplicationContext();
            AoiApplication eventApplication = eventContext instanceof AoiApplication ? (AoiApplication) eventContext : null;
            // Forwarding needs both the application object and its backend API; without either,
            // the event is ignored.
            if (eventApplication != null && eventApplication.getBackendApi() != null) {
                // The task gets a new scope built from the background dispatcher plus a fresh job,
                // not a scope tied to this service.
                CoroutineLauncher.launch(ScopeFactory.create(DispatcherHolder.background.plus(JobFactory.newJob())), null, null,
                        new FamilyEventTask(eventApplication, event, null, (byte) 2), 3);
            }
        }
    }

    /**
     * Called with a new token. Only a short prefix is logged, and the token is sent to the backend
     * with the installation id only when the application provides a backend API; otherwise nothing
     * is sent.
     */
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onRegistered(String token) {
        Log.d("AoiFCM", "FCM registered, fid=" + StringUtils.takeFirst(12, token) + "...");
        Context applicationContext = getApplicationContext();
        AoiApplication aoiApplication = applicationContext instanceof AoiApplication ? (AoiApplication) applicationContext : null;
        BackendApi backendApi = aoiApplication != null ? aoiApplication.getBackendApi() : null;
        if (backendApi != null) {
            PlaylistItemMapper.registerPushToken(token, backendApi, PlaylistItemMapper.getInstallationId(this));
        }
    }

    /**
     * Logs a short prefix of the token and clears registrationId; nothing is sent to the backend.
     */
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onUnregistered(String token) {
        Log.d("AoiFCM", "FCM unregistered, fid=" + StringUtils.takeFirst(12, token) + "...");
        registrationId = null;
    }

    /**
     * The counter's next id. The counter goes on from the last id this install handed out (kept in
     * aoi_push_prefs), so a new process does not start again at 4000 and replace a notification
     * still shown, with its PendingIntents' extras.
     */
    private int nextNotificationId() {
        // aoi_push_prefs stores the next id so that later processes can continue from it.
        SharedPreferences prefs = getSharedPreferences("aoi_push_prefs", 0);
        synchronized (notificationIdCounter) {
            // Example: after a restart the counter is 4000 and the stored value 4012, so 4012 is
            // returned and 4013 is written to both. The lock covers the read and both writes, so
            // two threads in this process cannot get the same id.
            int id = Math.max(notificationIdCounter.get(), prefs.getInt("next_notification_id", 4000));
            notificationIdCounter.set(id + 1);
            // apply writes asynchronously, but the in-memory counter already holds the new value,
            // so the next call in this process does not depend on the write finishing.
            prefs.edit().putInt("next_notification_id", id + 1).apply();
            return id;
        }
    }
}
