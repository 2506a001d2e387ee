/*
 * Builds the media playback notification for a session. Each buildNotification call ensures the
 * channel exists, attaches a listener to the current player and reads the player's metadata. It
 * resolves artwork from embedded bytes, a per-URL cache or an asynchronous load, then adds
 * dislike, previous, play/pause, next and like actions, with the three transport buttons in the
 * compact view. The call saves its arguments and a fingerprint of what it showed.
 * refreshNotification later reuses those arguments to rebuild and reposts only when the
 * fingerprint changed, so it does nothing until buildNotification has run once.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.talvador.music.R;
import com.talvador.music.playback.AoiPlaybackService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.Unit;

public final class MediaNotificationProvider implements NotificationProvider<ServiceHolder> {
    public final Context context;
    /**
     * Written at the end of each successful build, together with lastTitle, so other threads see
     * the most recent notification and its title.
     */
    public volatile Notification notification;
    public volatile String lastTitle;
    /**
     * Cache of the last artwork resolved from a URI: artworkUrl is the URI string and
     * artworkBitmap its bitmap, which is null when that load failed.
     */
    public Bitmap artworkBitmap;
    public String artworkUrl;
    /**
     * URI for which an asynchronous artwork listener is already registered, so repeated builds
     * during the load add no further listeners.
     */
    public String pendingArtworkUrl;
    /**
     * Player the listener is attached to; each build compares it with the session's player to move
     * the listener when the player changes.
     */
    public PlaybackPlayer lastMediaSession;
    public final NotificationPlayerListener listener;
    /**
     * Arguments of the latest buildNotification call, kept so refreshNotification can rebuild
     * without being given them again.
     */
    public AudioRouteWatcher pendingArgs;
    /**
     * Fingerprint of the last built content, which refreshNotification compares to decide whether
     * to repost.
     */
    public String lastState;
    /**
     * Non-null only while refreshNotification is rebuilding: it names the refresh source in the
     * log and also blocks a nested refresh.
     */
    public String sourceTag;

    public MediaNotificationProvider(Context context) {
        this.context = context;
        this.listener = new NotificationPlayerListener(this, (byte) 0);
    }

    @Override // unnamed.NotificationProvider
    public final void onCustomCommand(PlaybackSession session, String customAction, Bundle extras) {
        // Custom commands are not handled here; the call only rejects a null extras bundle with a
        // NullPointerException.
        extras.getClass();
    }

    @Override // unnamed.NotificationProvider
    public final ChannelSpec getChannelSpec() {
        return new ChannelSpec("aoi_media_playback", "Воспроизведение", (byte) 16);
    }

    @Override // unnamed.NotificationProvider
    public final BuiltNotification buildNotification(PlaybackSession session, ErrorLog actionFactory, ServiceHolder onNotificationChangedCallback, NotificationUpdateCallback builderOperation) {
        String text;
        // Fails fast with a NullPointerException if the session, the button list or the service
        // holder is null.
        session.getClass();
        actionFactory.getClass();
        onNotificationChangedCallback.getClass();

        NotificationManager systemService = (NotificationManager) this.context.getSystemService(NotificationManager.class);
        // Creates the channel only when it is missing, at low importance with no badge, sound or
        // vibration, so frequent rebuilds stay silent. Without a NotificationManager the step is
        // skipped.
        if (systemService != null && systemService.getNotificationChannel("aoi_media_playback") == null) {
            NotificationChannel notificationChannel = new NotificationChannel("aoi_media_playback", "Воспроизведение", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setShowBadge(false);
            notificationChannel.setDescription("Уведомление активного плеера");
            notificationChannel.setSound(null, null);
            notificationChannel.enableVibration(false);
            systemService.createNotificationChannel(notificationChannel);
        }

        PlaybackPlayer player = session.getPlayer();

        // Saved before any later step, so a refresh can still rebuild even if this build throws
        // further down.
        this.pendingArgs = new AudioRouteWatcher(session, actionFactory, onNotificationChangedCallback, builderOperation);

        NotificationPlayerListener playerListener = this.listener;
        PlaybackPlayer previousPlayer = this.lastMediaSession;
        // Moves the listener only when the player changed. If adding it throws, lastMediaSession
        // keeps the old player, so the next build tries again, although the old listener has
        // already been removed.
        if (previousPlayer != player) {
            if (previousPlayer != null) {
                previousPlayer.removeListener(playerListener);
            }
            Object result;
            try {
                ((MediaPlayerCore) player).listeners.add(playerListener);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            if (!(result instanceof FailureResult)) {
                Unit unit = (Unit) result;
                this.lastMediaSession = player;
            }
        }

        MediaPlayerCore playerCore = (MediaPlayerCore) player;
        playerCore.verifyThread();
        p94 mediaMetadata = playerCore.metadata;
        mediaMetadata.getClass();
        boolean u = playerCore.isPlaying();
        boolean d = playerCore.getPlayWhenReady();
        int t = playerCore.getPlaybackState();
        // The pause button shows while playing, or while play is requested and the state is
        // neither 1 nor 4. For example, playWhenReady true, not yet playing and state 2 gives
        // pause, while state 4 gives play.
        boolean showPause = u || (d && t != 1 && t != 4);
        int size = actionFactory.size();
        CommandButton dislikeButton = null;
        // Takes the first button whose command carries the dislike custom action; buttons without
        // a command compare as null and are skipped. The like search below works the same way.
        for (int i = 0; i < size; i++) {
            Object obj = actionFactory.get(i);
            SessionCommand sessionCommand = ((CommandButton) obj).command;
            if (Objects2.areEqual(sessionCommand != null ? sessionCommand.customAction : null, "com.talvador.music.command.DISLIKE")) {
                dislikeButton = (CommandButton) obj;
                break;
            }
        }
        int size2 = actionFactory.size();
        CommandButton likeButton = null;
        for (int i2 = 0; i2 < size2; i2++) {
            Object obj2 = actionFactory.get(i2);
            SessionCommand sessionCommand2 = ((CommandButton) obj2).command;
            if (Objects2.areEqual(sessionCommand2 != null ? sessionCommand2.customAction : null, "com.talvador.music.command.LIKE")) {
                likeButton = (CommandButton) obj2;
                break;
            }
        }

        NotificationBuilder builder = new NotificationBuilder(this.context, "aoi_media_playback");
        builder.notification.icon = R.drawable.ic_notification;
        CharSequence titleChars = mediaMetadata.title;
        // A missing title becomes empty; the subtitle falls back from artist to album artist to
        // empty.
        if (titleChars == null) {
            titleChars = "";
        }
        builder.contentTitle = NotificationBuilder.limitLength(titleChars);
        CharSequence subtitleChars = mediaMetadata.artist;
        if (subtitleChars == null) {
            subtitleChars = mediaMetadata.albumArtist;
            if (subtitleChars == null) {
                subtitleChars = "";
            }
        }
        builder.contentText = NotificationBuilder.limitLength(subtitleChars);
        builder.setFlag(8, true);
        builder.showWhen = false;
        builder.setFlag(16, false);
        builder.setFlag(2, showPause);
        builder.category = "transport";
        builder.visibility = 1;

        // Clearing the notification fires the dismiss intent that the service holder builds for
        // this session.
        PendingIntent n = onNotificationChangedCallback.buildDismissIntent(session);
        builder.notification.deleteIntent = n;

        k94 sessionImpl = session.impl;
        sessionImpl.verifyState();
        PendingIntent sessionActivity = sessionImpl.sessionActivity;
        // Tapping the notification opens the session activity only if the session has one;
        // otherwise no content intent is set.
        if (sessionActivity != null) {
            builder.contentIntent = sessionActivity;
        }

        // Embedded artwork bytes take priority; a decode that throws or returns null falls through
        // to the URI path below.
        byte[] canBeIndirect = mediaMetadata.artworkData;
        Bitmap decodeByteArray = null;
        if (canBeIndirect != null) {
            Object decoded;
            try {
                decoded = BitmapFactory.decodeByteArray(canBeIndirect, 0, canBeIndirect.length);
            } catch (Throwable e) {
                decoded = new FailureResult(e);
            }
            decodeByteArray = (Bitmap) (decoded instanceof FailureResult ? null : decoded);
        }

        if (decodeByteArray == null) {
            Runnable playerController2 = () -> refreshNotification("artwork");
            Uri canBeAbsolute = mediaMetadata.artworkUri;
            // A null or blank URI means no artwork, and a URI equal to the cached one reuses the
            // cached bitmap without loading again.
            if (canBeAbsolute != null) {
                String indirectPath = canBeAbsolute.toString();
                if (indirectPath != null) {
                    if (o47.isBlank(indirectPath)) {
                        indirectPath = null;
                    }
                    if (indirectPath != null) {
                        if (indirectPath.equals(this.artworkUrl)) {
                            decodeByteArray = this.artworkBitmap;
                        } else {
                            Object loaded;
                            try {
                                // If the loader itself throws, nothing is cached and the next
                                // build asks again.
                                loaded = session.impl.bitmapLoader.loadBitmap(mediaMetadata);
                            } catch (Throwable e) {
                                loaded = new FailureResult(e);
                            }
                            vs3 listenableFuture = (vs3) (loaded instanceof FailureResult ? null : loaded);
                            if (listenableFuture != null) {
                                // A finished future is read at once, and its result, or null on
                                // failure, is cached under this URI.
                                if (listenableFuture.isDone()) {
                                    Object done;
                                    try {
                                        done = (Bitmap) listenableFuture.get();
                                    } catch (Throwable e) {
                                        done = new FailureResult(e);
                                    }
                                    decodeByteArray = (Bitmap) (done instanceof FailureResult ? null : done);
                                    this.artworkUrl = indirectPath;
                                    this.artworkBitmap = decodeByteArray;
                                } else {
                                    // Load the artwork asynchronously once per URL.
                                    if (!Objects2.areEqual(this.pendingArtworkUrl, indirectPath)) {
                                        this.pendingArtworkUrl = indirectPath;
                                        // The callback runs on the main executor and is given a
                                        // runnable that calls refreshNotification with source
                                        // "artwork". Meanwhile this build goes out without a large
                                        // icon.
                                        ArtworkCallback artworkCallback = new ArtworkCallback(this, indirectPath, playerController2);
                                        Executor executor = CoroutineActiveCheck.mainExecutor(this.context);
                                        listenableFuture.addListener(new FutureListener(listenableFuture, artworkCallback, (byte) 0), executor);
                                    }
                                    decodeByteArray = null;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (decodeByteArray != null) {
            builder.setLargeIcon(decodeByteArray);
        }

        // Collects the positions of the previous, play/pause and next actions for the compact
        // view; i4 is 1 when a dislike action was added first. For example, with dislike the
        // actions are dislike 0, previous 1, play/pause 2, next 3 and like 4, giving compact
        // indices 1, 2, 3; without dislike they are 0, 1, 2.
        ArrayList arrayList = new ArrayList<>();
        int i4 = 0;
        // Dislike appears only when the button exists and is enabled, and always uses the fixed
        // dislike icon.
        if (dislikeButton != null && dislikeButton.enabled) {
            builder.addAction(new ActionBuilder(IconCompat.createWithResource(this.context, R.drawable.ic_transport_dislike), dislikeButton.displayName, createActionIntent(session, dislikeButton, onNotificationChangedCallback)).build());
            i4 = 1;
        }

        builder.addAction(onNotificationChangedCallback.buildCommandAction(session, IconCompat.createWithResource(this.context, R.drawable.ic_transport_previous), "Предыдущий", 6));
        arrayList.add(Integer.valueOf(i4));
        int i5 = i4 + 1;

        // The icon and label follow showPause, so the same slot switches between pause and play.
        Pair playPauseSpec = showPause ? new Pair(Integer.valueOf(R.drawable.ic_transport_pause), "Пауза") : new Pair(Integer.valueOf(R.drawable.ic_transport_play), "Воспроизвести");
        builder.addAction(onNotificationChangedCallback.buildCommandAction(session, IconCompat.createWithResource(this.context, ((Number) playPauseSpec.getFirst()).intValue()), (String) playPauseSpec.getSecond(), 1));
        arrayList.add(Integer.valueOf(i5));
        int i6 = i5 + 1;
        builder.addAction(onNotificationChangedCallback.buildCommandAction(session, IconCompat.createWithResource(this.context, R.drawable.ic_transport_next), "Следующий", 8));
        arrayList.add(Integer.valueOf(i6));
        // Number of actions added so far: the three transport actions, plus one if dislike was
        // added.
        int actionCount = i4 + 3;

        if (likeButton != null && likeButton.enabled) {
            // Like uses the button's own icon resource and falls back to the default like icon
            // when that resource is 0.
            int i7 = likeButton.iconResId;
            if (i7 == 0) {
                i7 = R.drawable.ic_transport_like;
            }
            builder.addAction(new ActionBuilder(IconCompat.createWithResource(this.context, i7), likeButton.displayName, createActionIntent(session, likeButton, onNotificationChangedCallback)).build());
        }

        CompactMediaStyle style = new CompactMediaStyle(session);
        int[] compactIndices = a81.toIntArray(arrayList);
        style.compactActions = Arrays.copyOf(compactIndices, compactIndices.length);
        builder.setStyle(style);

        CharSequence titleSource = mediaMetadata.title;
        String title = "";
        if (titleSource != null && (text = titleSource.toString()) != null) {
            title = text;
        }
        CharSequence artistSource = mediaMetadata.artist;
        String artist = "";
        if (artistSource != null && (text = artistSource.toString()) != null) {
            artist = text;
        }
        CharSequence albumSource = mediaMetadata.albumTitle;
        String album = "";
        if (albumSource != null && (text = albumSource.toString()) != null) {
            album = text;
        }
        String str = this.artworkUrl;
        // Fingerprint joined with "|" from title, artist, album, cached artwork URL, whether a
        // large icon was set, showPause, dislike and like availability, and the compact indices
        // joined with ".". For example it may read "Song|Band||u1|false|true|true|false|1.2.3".
        // When artwork arrives the fifth field flips, which lets a refresh repost.
        this.lastState = a81.joinToString(jm7.listOf(new String[]{title, artist, album, str != null ? str : "", String.valueOf(decodeByteArray != null), String.valueOf(showPause), String.valueOf(dislikeButton != null && dislikeButton.enabled), String.valueOf(likeButton != null && likeButton.enabled), a81.joinToString(arrayList, ".", null, null, null, 62)}), "|", null, null, null, 62);

        String str2 = this.sourceTag;
        if (str2 == null) {
            // A normal build has no refresh source, so the log names "media3" instead.
            str2 = "media3";
        }
        int loggedActions = actionCount + (likeButton != null && likeButton.enabled ? 1 : 0);
        boolean hasDislike = dislikeButton != null && dislikeButton.enabled;
        boolean hasLike = likeButton != null && likeButton.enabled;
        CharSequence titleCheck = mediaMetadata.title;
        boolean hasTitle = true ^ (titleCheck == null || o47.isBlank(titleCheck));
        boolean hasArtwork = decodeByteArray != null;
        StringBuilder sb = new StringBuilder();
        sb.append(str2);
        sb.append("|");
        sb.append(loggedActions);
        sb.append("|");
        sb.append(showPause);
        sb.append("|");
        sb.append(hasDislike);
        sb.append("|");
        sb.append(hasLike);
        sb.append("|");
        sb.append(hasTitle);
        sb.append("|");
        sb.append(hasArtwork);
        String stateDescription = MemoryWatchdogUtil.describeState(playerCore.getPlaybackState(), playerCore.isPlaying(), playerCore.getPlayWhenReady(), playerCore.getExtraState(), playerCore.getStateSnapshot().value);
        // The log key drops everything from " updateTime=" onward, so a changing timestamp alone
        // does not produce a new log line.
        String stateWithoutTime = o47.substringBefore(stateDescription, " updateTime=");
        String str3 = DiagFormatter.join(sb, "|", stateWithoutTime);
        // Log only when the notification state has changed.
        if (!str3.equals(MemoryWatchdogUtil.lastStateKey)) {
            // The last key lives in a static field of MemoryWatchdogUtil, so it is shared by all
            // instances and suppresses repeats across them.
            MemoryWatchdogUtil.lastStateKey = str3;
            AppLogger.INSTANCE.d("LockScreenMedia", DiagFormatter.start(loggedActions, "notification source=", str2, " actions=", " showPause=").append(showPause).append(" dislike=").append(hasDislike).append(" like=").append(hasLike).append(" hasTitle=").append(hasTitle).append(" hasArtwork=").append(hasArtwork).append(" ").append(stateDescription).toString());
        }
        Notification notification = builder.build();
        notification.getClass();
        // Published only after the build succeeds, so a build that throws leaves the previous
        // notification and title in place.
        this.notification = notification;
        CharSequence lastTitleSource = mediaMetadata.title;
        this.lastTitle = lastTitleSource != null ? lastTitleSource.toString() : null;

        return new BuiltNotification(notification);
    }

    /**
     * Buttons without a session command go through the service holder's standard media action.
     * Custom commands get a service intent carrying the command and the session id.
     */
    public final PendingIntent createActionIntent(PlaybackSession session, CommandButton command, ServiceHolder callback) {
        SessionCommand sessionCommand = command.command;
        if (sessionCommand == null) {
            PendingIntent pendingIntent = callback.buildMediaAction(session, command).intent;
            pendingIntent.getClass();
            return pendingIntent;
        }

        String sessionId = session.impl.sessionId;
        Context context = this.context;
        Intent intent = SharedUiUtils.buildCustomActionIntent(context, sessionCommand, sessionId, AoiPlaybackService.class);
        // The request code is the hash of a fixed prefix plus the custom action, so each custom
        // action has its own pending intent and maps to the same one on every build.
        PendingIntent service = PendingIntent.getService(context, ("aoi_notification_" + sessionCommand.customAction).hashCode(), intent, 201326592);
        service.getClass();
        return service;
    }

    public final void refreshNotification(String sourceTag) {
        // Runs only when no refresh is already in progress and a build has stored its arguments;
        // otherwise the call does nothing.
        if (this.sourceTag == null) {
            AudioRouteWatcher audioRouteWatcher = this.pendingArgs;
            if (audioRouteWatcher != null) {
                NotificationUpdateCallback callback = (NotificationUpdateCallback) audioRouteWatcher.callback;
                // The fingerprint is captured before rebuilding so it can be compared with the one
                // the rebuild writes.
                String str = this.lastState;
                this.sourceTag = sourceTag;
                Object result;
                try {
                    result = buildNotification(
                            (PlaybackSession) audioRouteWatcher.session,
                            (ErrorLog) audioRouteWatcher.buttons,
                            (ServiceHolder) audioRouteWatcher.factory,
                            callback
                    );
                } catch (Throwable e) {
                    result = new FailureResult(e);
                }
                // Cleared whether the rebuild succeeded or threw, so later refreshes are not
                // blocked.
                this.sourceTag = null;
                BuiltNotification built = (BuiltNotification) (result instanceof FailureResult ? null : result);

                // Repost only when the rebuilt notification differs from the previous one.
                if (built != null && !Objects2.areEqual(this.lastState, str)) {
                    try {
                        SessionNotificationManager controller = (SessionNotificationManager) callback.controller;
                        int requestId = callback.requestId;
                        PlaybackSession callbackSession = (PlaybackSession) callback.session;
                        // Hands the rebuilt notification to the controller's executor together
                        // with the callback's request id and session; any failure in doing so is
                        // ignored.
                        controller.executor.execute(new NotificationUpdateTask(controller, requestId, callbackSession, built));
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }
}
