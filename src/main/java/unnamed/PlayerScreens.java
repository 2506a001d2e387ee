package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.ui.PlayerQueueListVirtualization;

/**
 * Abstract and never instantiated: every member is static and takes its composer, context or state
 * holders as arguments, so nothing here keeps per-instance state.
 */
public abstract class PlayerScreens {
    /**
     * Created once when the class loads and handed to every it6 that playerContainerModifier
     * builds, so all container wrappers share this one instance instead of allocating a new one
     * per call.
     */
    public static final we5 SHARED_TRANSITION_LAMBDA = new we5((byte) 0);

    /**
     * Shows a fixed set of five timer modes as rows, highlights the active one, disables the
     * track-end row when trackEndAvailable is false, and adds a cancel control only while a mode
     * is active. Tapping a row calls onSelect with that mode; the cancel control calls onCancel.
     * The status line is built by sleepTimerLabel, so its wording and time format follow that
     * helper.
     */
    public static final void SleepTimerPanel(TimerMode activeMode, long remainingMs, boolean trackEndAvailable,
            Function1 onSelect, Function0 onCancel, xm2 composer, int changed) {
        composer.b0(-1732843916);
        // Each argument gets a 3-bit field: 4<<(3i) when the composer reports argument i as
        // different, 2<<(3i) when it is the same. A null activeMode is compared as ordinal -1, so
        // switching from no timer to Minutes15 still counts as a change. Example: only
        // trackEndAvailable changed gives 2|16|256|1024|8192, plus whatever bits the caller
        // already set in changed.
        int dirty = changed | (composer.d(activeMode == null ? -1 : activeMode.ordinal()) ? 4 : 2)
                | (composer.e(remainingMs) ? 32 : 16) | (composer.g(trackEndAvailable) ? 256 : 128)
                | (composer.h(onSelect) ? 2048 : 1024) | (composer.h(onCancel) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low ("same") bit of each of the five fields; the masked value
        // equals 9362 (2+16+128+1024+8192) only when all five report unchanged and bit 0 is clear,
        // and then U() skips the body. A field holding 4<<(3i) has that low bit clear, which
        // breaks the equality and forces the body to run.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The mode list lives in a composer slot: the first pass finds the empty marker,
            // builds the list and stores it with j0, and later passes get back the same list
            // object. Its order is fixed: 15, 30, 45 and 60 minutes, then track end, which is also
            // the row order on screen.
            Object cachedModes = composer.O();
            TimerMode trackEnd = TimerMode.TrackEnd;
            Object empty = nd1.a;
            if (cachedModes == empty) {
                TimerMode[] modes = new TimerMode[5];
                TimerMode minutes45 = TimerMode.Minutes45;
                TimerMode minutes60 = TimerMode.Minutes60;
                modes[0] = TimerMode.Minutes15;
                modes[1] = TimerMode.Minutes30;
                modes[2] = minutes45;
                modes[3] = minutes60;
                modes[4] = trackEnd;
                cachedModes = jm7.N(modes);
                composer.j0(cachedModes);
            }
            Iterable modeList = (List) cachedModes;
            si4 modifierCompanion = si4.a;
            vi4 columnModifier = w18.H(wv6.e(modifierCompanion, 1.0F), 16.0F, 0.0F, 2);
            // Column with 12.0F spacing. The node calls that follow create the node when the
            // composer is inserting (S true) and otherwise reuse it through m0, then apply the m19
            // I, H, J, K and G setters in that order. The p(true) at the end of the body closes
            // this node, so every row and the cancel control are its children.
            d91 columnPolicy = b91.a(new vc0(12.0F, true, new a9((byte) 19)), t16.J, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            w95 localMap = composer.l();
            vi4 materialized = s53.y(composer, columnModifier);
            hd1.f.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(vd3.p0);
            } else {
                composer.m0();
            }
            j05.t(composer, columnPolicy, m19.I);
            j05.t(composer, localMap, m19.H);
            j05.t(composer, hashCode, m19.J);
            j05.r(composer, m19.K);
            j05.t(composer, materialized, m19.G);
            v12 typographyLocal = mm7.a;
            se7 titleStyle = ((km7) composer.j(typographyLocal)).g;
            v12 colorsLocal = u81.a;
            ud7.b("\u0422\u0430\u0439\u043c\u0435\u0440 \u0441\u043d\u0430", null, ((s81) composer.j(colorsLocal)).a, 0L,
                    rh2.D, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572870, 0, 131002);
            // With a timer running, the status is a fixed prefix joined with sleepTimerLabel:
            // Minutes30 with 90500 ms left passes "01:30" as the time, and TrackEnd with 0 ms left
            // passes "--:--". With no timer a fixed hint text is shown instead.
            String status = activeMode != null
                    ? "\u0421\u0435\u0439\u0447\u0430\u0441 \u0430\u043a\u0442\u0438\u0432\u043d\u043e: "
                    .concat(sleepTimerLabel(activeMode, remainingMs))
                    : "\u0412\u044b\u0431\u0435\u0440\u0438 \u0432\u0440\u0435\u043c\u044f, \u043f\u043e\u0441\u043b\u0435 \u043a\u043e\u0442\u043e\u0440\u043e\u0433\u043e \u0432\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u0435 \u043f\u043b\u0430\u0432\u043d\u043e \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u0441\u044f.";
            se7 statusStyle = ((km7) composer.j(typographyLocal)).k;
            ud7.b(status, null, ((s81) composer.j(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    statusStyle, composer, 0, 0, 131066);
            // One group with a fixed key wraps the whole loop and is closed by the p(false) right
            // after it, so all five rows sit inside a single group.
            composer.a0(-623297968);
            for (TimerMode mode : (Iterable<TimerMode>) modeList) {
                boolean enabled;
                // Only TrackEnd can be disabled, and only when trackEndAvailable is false; the
                // four minute modes are always enabled.
                if (mode == trackEnd && !trackEndAvailable) {
                    enabled = false;
                } else {
                    enabled = true;
                }
                String title = mode.label;
                String description;
                // TrackEnd gets its own description; every other mode falls into default and
                // shares the second description, so a mode added to the list later would get that
                // text too.
                switch (mode) {
                    case TrackEnd:
                        description = "\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442 \u0432\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u0435 \u043f\u043e\u0441\u043b\u0435 \u0442\u0435\u043a\u0443\u0449\u0435\u0433\u043e \u0442\u0440\u0435\u043a\u0430.";
                        break;
                    default:
                        description = "\u041f\u043b\u0430\u0432\u043d\u043e \u043f\u0440\u0438\u0433\u043b\u0443\u0448\u0438\u0442 \u0437\u0432\u0443\u043a \u0438 \u043f\u043e\u0441\u0442\u0430\u0432\u0438\u0442 \u043f\u043b\u0435\u0435\u0440 \u043d\u0430 \u043f\u0430\u0443\u0437\u0443.";
                        break;
                }
                // Compared by identity against activeMode, so with activeMode null no row is
                // selected.
                boolean selected = activeMode == mode;
                // The click handler must be rebuilt when enabled, onSelect or the mode changes.
                // (dirty & 0x1c00) == 2048 reads onSelect's field (bits 10-12) straight from the
                // mask, where 2048 means the composer already reported it as different, so no
                // second query is needed. The three checks use | rather than ||, so each composer
                // comparison runs on every pass.
                boolean keyChanged = composer.g(enabled) | (dirty & 0x1c00) == 2048 | composer.d(mode.ordinal());
                Object clickHandler = composer.O();
                // kw1 captures enabled, onSelect and mode with tag 3; the cached instance is
                // reused while none of them changed, and a fresh one is stored with j0 otherwise,
                // keeping one handler per row.
                if (keyChanged || clickHandler == empty) {
                    clickHandler = new kw1(enabled, onSelect, mode, (byte) 3);
                    composer.j0(clickHandler);
                }
                // Each row gets title, description, the selected and enabled flags and the cached
                // handler; m76.r is supplied only for the active mode's row and null for all
                // others.
                SketchComponentsKt.SketchSwitchRow(title, description, selected, false, enabled, false, false, (Function0) clickHandler, null,
                        activeMode == mode ? m76.r : null, null, composer, 0, 1384);
            }
            composer.p(false);
            // Both branches open a group with its own key and close it, so the active and idle
            // cases never share a group; the idle branch emits an empty one.
            if (activeMode != null) {
                composer.a0(-2141259045);
                // dirty & 0xe000 forwards onCancel's own field (bits 13-15) unchanged, which
                // matches onCancel being the fifth argument of this call; 0x180006 adds constant
                // bits for other positions.
                SketchComponentsKt.SketchSurface(wv6.e(modifierCompanion, 1.0F), z76.a(20.0F), 0.0F,
                        dz7.f(1.0F, h81.b(0.6F, ((s81) composer.j(u81.a)).w)), onCancel, false, m76.s, composer,
                        dirty & 0xe000 | 0x180006, 36);
                composer.p(false);
            } else {
                composer.a0(-2140440924);
                composer.p(false);
            }
            composer.p(true);
        } else {
            // Nothing changed: U() skips the body, so no slot is read or written on this pass.
            composer.U();
        }
        // t() closes the restart group; when it returns a scope, an object built from every
        // argument and the caller's original changed mask, not the computed dirty mask, is stored
        // in scope.d.
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new gi(activeMode, remainingMs, trackEndAvailable, onSelect, onCancel, changed);
        }
    }

    /**
     * Copies one line for the track to the clipboard and reports it through onMessage. The title
     * comes from TrackUtils.resolveTitle and the artist from the resolved meta artist or, failing
     * that, the first piece of TrackUtils.joinArtists; both go through o47.V0. A null track, a
     * title that o47.q0 flags, or a missing ClipboardManager ends the call with no clip and no
     * message.
     */
    public static final void copyTrackInfo(Context context, TrackInfo track, Function1 onMessage) {
        if (track != null) {
            String rawTitle = TrackUtils.resolveTitle(track);
            ClipboardManager manager = null;
            String title;
            if (rawTitle != null) {
                title = o47.V0(rawTitle).toString();
            } else {
                title = null;
            }
            String artist = "";
            if (title == null) {
                title = "";
            }
            if (!o47.q0(title)) {
                String metaArtist = TrackUtils.resolveMeta(track).artist;
                String trimmedArtist;
                // A non-null meta artist is always taken once passed through o47.V0, because
                // toString of the result is never null here; the joined-artists fallback runs only
                // when the meta artist itself is null.
                if (metaArtist != null && (trimmedArtist = o47.V0(metaArtist).toString()) != null) {
                    artist = trimmedArtist;
                } else {
                    String artists = TrackUtils.joinArtists(track);
                    if (artists != null) {
                        String firstArtist = (String) a81.A0(o47.F0(artists, new String[]{" \u2022 "}, 0, 6));
                        if (firstArtist != null) {
                            artist = o47.V0(firstArtist).toString();
                        }
                    }
                }
                // getSystemService is not guaranteed to return a ClipboardManager; the instanceof
                // check turns a missing or different service into null, and then nothing is copied
                // and no message is sent.
                Object systemService = context.getSystemService("clipboard");
                if (systemService instanceof ClipboardManager) {
                    manager = (ClipboardManager) systemService;
                }
                if (manager != null) {
                    if (!o47.q0(artist)) {
                        // The artist is joined with the title through qk1.o only when o47.q0 does
                        // not flag it; otherwise the clip and the message carry the bare title.
                        title = qk1.o(artist, " - ", title);
                    }
                    // ClipData.newPlainText takes a fixed label and the text; setPrimaryClip
                    // replaces whatever the clipboard held.
                    manager.setPrimaryClip(ClipData.newPlainText("\u043f\u0435\u0441\u043d\u044f", title));
                    // onMessage runs only after setPrimaryClip returned, so a message always
                    // follows a clip that was set; the early return ends the only success path.
                    onMessage.invoke("\u0422\u0440\u0435\u043a \u00ab" + title
                            + "\u00bb \u0441\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d");
                    return;
                }
            }
        }
    }

    /**
     * Zero and negative durations count as unknown: 0 gives "--:--", while 61000 gives "01:01".
     */
    public static final String formatTimeOrPlaceholder(long millis) {
        if (millis > 0L) {
            return formatTime(millis);
        }
        return "--:--";
    }

    /**
     * Whole seconds come from integer division, so 999 ms shows "00:00", and negative input is
     * clamped to 0. Hours appear only when non-zero and are not padded: 3725000 ms is 3725 s, that
     * is 1 h, 2 min, 5 s, giving "1:02:05"; 65000 ms gives "01:05". String.format without a Locale
     * uses the default locale.
     */
    public static final String formatTime(long millis) {
        long totalSeconds = millis / 1000L;
        if (totalSeconds < 0L) {
            totalSeconds = 0L;
        }
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds % 3600L / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0L) {
            return String.format("%d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
        }
        return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }

    public static final String sleepTimerLabel(TimerMode mode, long remainingMs) {
        switch (mode) {
            case TrackEnd:
                return "\u0434\u043e \u043a\u043e\u043d\u0446\u0430 \u0442\u0440\u0435\u043a\u0430 \u2022 "
                        .concat(formatTimeOrPlaceholder(remainingMs));
            default:
                return qk1.o(mode.label, " \u2022 ", formatTimeOrPlaceholder(remainingMs));
        }
    }

    /**
     * Returns modifier unchanged unless the track has a non-blank id and enabled is true. Then, if
     * the xg5.a local provides a scope, three mp handlers built from it are attached; otherwise,
     * when both hs.a and hs.b provide scopes, jt6.e wraps the modifier with the state jt6.d gives
     * for the key "player-artwork-" plus the id. With neither, the modifier is still returned
     * unchanged.
     */
    public static final vi4 artworkModifier(vi4 modifier, TrackInfo track, boolean enabled, xm2 composer) {
        // The group opened here is closed by the p(false) just before the return on every path,
        // including the ones for a null track, a null id or enabled false.
        composer.a0(1166143773);
        if (track != null) {
            String trackId = track.id;
            if (trackId != null) {
                // A blank id is turned into null, so it takes the same path as a missing id.
                if (o47.q0(trackId)) {
                    trackId = null;
                }
                if (trackId != null && enabled) {
                    zg5 transitionScope = (zg5) composer.j(xg5.a);
                    // The null-scope branch opens and closes an empty group with its own key
                    // first, so it never shares group structure with the other branch.
                    if (transitionScope == null) {
                        composer.a0(-1401047037);
                        composer.p(false);
                        jt6 sharedScope = (jt6) composer.j(hs.a);
                        if (sharedScope != null) {
                            hl animatedScope = (hl) composer.j(hs.b);
                            if (animatedScope != null) {
                                modifier = jt6.e(sharedScope, modifier,
                                        jt6.d("player-artwork-".concat(trackId), composer), animatedScope);
                            }
                        }
                    } else {
                        composer.a0(-1401047036);
                        // Each of the three handlers (mp tags 5, 3 and 4) has its own slot and is
                        // rebuilt only when the composer reports transitionScope as different.
                        boolean scopeChanged = composer.h(transitionScope);
                        Object disposeHandler = composer.O();
                        Object empty = nd1.a;
                        if (scopeChanged || disposeHandler == empty) {
                            disposeHandler = new mp(transitionScope, (byte) 5);
                            composer.j0(disposeHandler);
                        }
                        // The tag-5 handler is registered through n59.i keyed on transitionScope;
                        // the tag-3 handler goes to m76.z and then the tag-4 handler to dj4.A, in
                        // that order, on top of the incoming modifier.
                        n59.i(transitionScope, (Function1) disposeHandler, composer);
                        boolean scopeChanged1 = composer.h(transitionScope);
                        Object layoutHandler = composer.O();
                        if (scopeChanged1 || layoutHandler == empty) {
                            layoutHandler = new mp(transitionScope, (byte) 3);
                            composer.j0(layoutHandler);
                        }
                        vi4 positioned = m76.z(modifier, (Function1) layoutHandler);
                        boolean scopeChanged2 = composer.h(transitionScope);
                        Object layerHandler = composer.O();
                        if (scopeChanged2 || layerHandler == empty) {
                            layerHandler = new mp(transitionScope, (byte) 4);
                            composer.j0(layerHandler);
                        }
                        modifier = dj4.A(positioned, (Function1) layerHandler);
                        composer.p(false);
                    }
                }
            }
        }
        composer.p(false);
        return modifier;
    }

    /**
     * Adds the "player-container" transition when both hs.a and hs.b provide scopes, else returns
     * modifier as given. modifier.getClass() throws NullPointerException for a null modifier
     * before any group is opened, so a null never reaches either path.
     */
    public static final vi4 playerContainerModifier(xm2 composer, vi4 modifier) {
        modifier.getClass();
        composer.a0(-1023749948);
        jt6 sharedScope = (jt6) composer.j(hs.a);
        if (sharedScope != null) {
            hl animatedScope = (hl) composer.j(hs.b);
            if (animatedScope != null) {
                et6 sharedState = jt6.d("player-container", composer);
                // Enter and exit get identical hu1.i0(460, 0, null, 6) specs, so appearing and
                // disappearing use the same timing.
                r42 enter = m42.e(hu1.i0(460, 0, null, 6), 2);
                l62 exit = m42.f(hu1.i0(460, 0, null, 6), 2);
                y76 shape = z76.a(24.0F);
                ft6 clipShape = new ft6(shape);
                qp0 alignment = t16.B;
                // Two-level cache: ot6.b maps wg1.c to an inner map, which maps the alignment to a
                // cb6. Both levels are created on first use and then reused, so every call gets
                // the same cb6 for alignment t16.B. ot6.b is a static field, not a composer slot,
                // so this cache outlives any single composition.
                om4 cacheMap = ot6.b;
                tp0 cacheKey = wg1.c;
                Object innerCache = cacheMap.g(cacheKey);
                if (innerCache == null) {
                    innerCache = new om4();
                    cacheMap.n(cacheKey, innerCache);
                }
                om4 alignmentCache = (om4) innerCache;
                Object cachedBounds = alignmentCache.g(alignment);
                if (cachedBounds == null) {
                    cachedBounds = new cb6();
                    alignmentCache.n(alignment, cachedBounds);
                }
                cb6 bounds = (cb6) cachedBounds;
                dt6.a.getClass();
                pj7 transition = animatedScope.a();
                fk boundsTransform = fk.O;
                // it6 (state, transition, bounds transform fk.O, scope, the radius-24 clip shape
                // and the shared lambda) is applied first and ht6 (animated scope, enter, exit,
                // state and the cached cb6) second.
                vi4 result = s53.l(s53.l(modifier, new it6(sharedState, transition, boundsTransform, sharedScope, false,
                        clipShape, 0.0F, SHARED_TRANSITION_LAMBDA)),
                        new ht6(animatedScope, enter, exit, sharedState, bounds));
                composer.p(false);
                return result;
            }
        }
        composer.p(false);
        return modifier;
    }

    /**
     * Maps a horizontal offset on a bar of the given width to a playback position. The fraction is
     * clamped to 0..1 before scaling and converted by n44.W: offset 150 on width 300 with duration
     * 200000 gives 100000, and offsets of -20 or 400 give 0 or 200000. A non-positive width or
     * duration returns 0 without dividing.
     */
    public static final long positionFromFraction(float offset, float width, long duration) {
        if (!(width <= 0.0F) && duration > 0L) {
            return n44.W(e15.y(offset / width, 0.0F, 1.0F) * duration);
        }
        return 0L;
    }

    /**
     * Horizontal pager over the player's queue that starts at the current index; with an empty
     * queue it shows the current track's artwork in a box instead. Keyed effects connect the pager
     * to the player, and locked is passed negated as the pager's last argument.
     */
    public static final void QueueList(PlaybackController player, float cornerRadius, float pageSpacing, boolean locked,
            xm2 composer, int changed) {
        composer.b0(-1942747959);
        int dirty = changed | (composer.h(player) ? 4 : 2) | (composer.c(cornerRadius) ? 32 : 16)
                | (composer.c(pageSpacing) ? 256 : 128) | (composer.g(locked) ? 2048 : 1024);
        d06 scope;
        sf5 restart;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            List queue = player.getQueue();
            int currentIndex = player.getCurrentIndex();
            // The upper bound is floored at 0 so an empty queue still gives a valid range: index 7
            // in a 5-item queue clamps to 4, index -1 clamps to 0, and any index clamps to 0 when
            // the queue is empty.
            int lastIndex = queue.size() - 1;
            int clampedIndex = e15.z(currentIndex, 0, lastIndex < 0 ? 0 : lastIndex);
            boolean queueEmpty = queue.isEmpty();
            si4 modifierCompanion = si4.a;
            // Empty-queue path: artwork, thumbnail and title are each read null-safely from
            // getCurrentTrack, and a missing title becomes an empty string.
            if (queueEmpty) {
                composer.a0(-1719824889);
                vi4 boxModifier = wv6.c(modifierCompanion, 1.0F);
                a54 boxPolicy = zr0.c(t16.E, false);
                int hashCode = Long.hashCode(composer.T);
                w95 localMap = composer.l();
                vi4 materialized = s53.y(composer, boxModifier);
                hd1.f.getClass();
                composer.d0();
                if (composer.S) {
                    composer.k(vd3.p0);
                } else {
                    composer.m0();
                }
                j05.t(composer, boxPolicy, m19.I);
                j05.t(composer, localMap, m19.H);
                j05.t(composer, hashCode, m19.J);
                j05.r(composer, m19.K);
                j05.t(composer, materialized, m19.G);
                TrackInfo track = player.getCurrentTrack();
                String thumbnailUrl = null;
                String artworkUrl = track != null ? track.artworkUrl : null;
                TrackInfo track1 = player.getCurrentTrack();
                if (track1 != null) {
                    thumbnailUrl = track1.artworkUrl;
                }
                TrackInfo track2 = player.getCurrentTrack();
                String title;
                if (track2 == null || (title = track2.title) == null) {
                    title = "";
                }
                // dirty << 9 & 0xe000 moves cornerRadius's field from bits 4-6 to bits 13-15, the
                // slot of the fifth argument, which is where cornerRadius is passed.
                CoverImageKt.coverImage(artworkUrl, thumbnailUrl, title,
                        artworkModifier(wv6.c(modifierCompanion, 1.0F), player.getCurrentTrack(), true, composer),
                        cornerRadius, false, null, composer, dirty << 9 & 0xe000 | 0xc00000, 96);
                // Closes the box node and then the replaceable group, stores a restart object
                // tagged 0 and returns, so the shared ending tagged 1 is never reached from this
                // path.
                composer.p(true);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    restart = new sf5(player, cornerRadius, pageSpacing, locked, changed, (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.a0(-1719254055);
            composer.p(false);
            // Opens a group keyed by the current queue size around creation of the pager state;
            // the p(false) right after c55.b closes it, so the pager state sits under that size
            // key.
            composer.Y(1330020645, queue.size());
            int lastIndex1 = queue.size() - 1;
            // Same clamp and bounds as clampedIndex, applied to an already clamped value.
            int initialPage = e15.z(clampedIndex, 0, lastIndex1 < 0 ? 0 : lastIndex1);
            boolean queueChanged = composer.h(queue);
            Object pageCount = composer.O();
            Object empty = nd1.a;
            // g81 tagged 4 over the queue is passed to c55.b as a Function0; it is rebuilt
            // whenever the composer reports a different queue object.
            if (queueChanged || pageCount == empty) {
                pageCount = new g81(queue, (byte) 4);
                composer.j0(pageCount);
            }
            vq1 pagerState = c55.b(initialPage, composer, (Function0) pageCount);
            composer.p(false);
            // This Boolean holder starts false, is created once, and the same instance is given to
            // both the sync effect (yf5) and the settle effect (og).
            Object cachedScrolling = composer.O();
            if (cachedScrolling == empty) {
                cachedScrolling = e15.H(Boolean.FALSE);
                composer.j0(cachedScrolling);
            }
            wm4 programmaticScroll = (wm4) cachedScrolling;
            // The lifecycle owner from su3.a and the c75 counter are handed to ap4, registered
            // through n59.i keyed on the owner; a new owner builds a new observer.
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.j(su3.a);
            Object cachedCounter = composer.O();
            if (cachedCounter == empty) {
                cachedCounter = new c75(0);
                composer.j0(cachedCounter);
            }
            c75 resumeCounter = (c75) cachedCounter;
            boolean ownerChanged = composer.h(lifecycleOwner);
            Object observer = composer.O();
            if (ownerChanged || observer == empty) {
                observer = new ap4(lifecycleOwner, resumeCounter);
                composer.j0(observer);
            }
            n59.i(lifecycleOwner, (Function1) observer, composer);
            Integer indexKey = clampedIndex;
            Integer sizeKey = queue.size();
            Integer resumeKey = resumeCounter.h();
            boolean syncChanged = composer.d(clampedIndex) | composer.h(queue) | composer.f(pagerState);
            Object syncEffect = composer.O();
            // The counter's current value is the third key of the yf5 effect, next to the clamped
            // index and the queue size, so the effect's keys change whenever any of the three
            // does. yf5 captures the clamped index, pager state, the shared flag and the queue.
            if (syncChanged || syncEffect == empty) {
                syncEffect = new yf5(clampedIndex, pagerState, programmaticScroll, queue, null);
                composer.j0(syncEffect);
            }
            n59.m(indexKey, sizeKey, resumeKey, (Function2) syncEffect, composer);
            Integer sizeKey1 = queue.size();
            // (dirty & 0xe) == 4 means player's own field already reports different, which skips
            // composer.h(player); otherwise that query decides.
            boolean settleChanged = composer.f(pagerState) | composer.h(queue)
                    | ((dirty & 0xe) == 4 || composer.h(player));
            Object settleEffect = composer.O();
            if (settleChanged || settleEffect == empty) {
                settleEffect = new og(pagerState, queue, player, programmaticScroll, null, (byte) 13);
                composer.j0(settleEffect);
            }
            // og tagged 13 receives pager state, queue, player and the shared flag, and is keyed
            // on the pager state and the queue size.
            n59.n(pagerState, sizeKey1, (Function2) settleEffect, composer);
            vi4 pagerModifier = wv6.c(modifierCompanion, 1.0F);
            // dirty << 9 & 0x70000 moves pageSpacing's field from bits 7-9 to bits 16-18 of the
            // mask for j45.a. Each page is drawn by on(queue, pagerState, cornerRadius) wrapped
            // through im0.W.
            j45.a(pageSpacing, 1, dirty << 9 & 0x70000 | 0x6030, 16076, null, null,
                    im0.W(1252658856, new on(queue, pagerState, cornerRadius), composer), null, pagerState, composer,
                    pagerModifier, null, null, null, null, !locked);
        } else {
            composer.U();
        }
        // Shared ending, reached after the pager or after U(): the restart object here is tagged
        // 1.
        scope = composer.t();
        if (scope == null) {
            return;
        }
        restart = new sf5(player, cornerRadius, pageSpacing, locked, changed, (byte) 1);
        scope.d = restart;
    }

    /**
     * Writes value into state; same body as setBooleanValue.
     */
    public static final void setValueState(wm4 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Draws nothing for a null track; otherwise one full-width card with radius 24 and elevation
     * 2.0F whose content comes from jf5 built over onOpen, track, liked, onLike, likeEnabled,
     * compact and onMore.
     */
    public static final void TrackInfoBlock(TrackInfo track, boolean liked, boolean likeEnabled, boolean compact,
            Function0 onLike, Function0 onMore, Function0 onOpen, xm2 composer, int changed) {
        composer.b0(2101476470);
        int dirty = changed | (composer.f(track) ? 4 : 2) | (composer.g(liked) ? 32 : 16)
                | (composer.g(likeEnabled) ? 256 : 128) | (composer.g(compact) ? 2048 : 1024)
                | (composer.h(onLike) ? 16384 : 8192) | (composer.h(onMore) ? 131072 : 65536)
                | (composer.h(onOpen) ? 1048576 : 524288);
        d06 scope;
        jf5 restart;
        // 0x92493 keeps bit 0 and the low bit of all seven fields; 599186 is
        // 2+16+128+1024+8192+65536+524288, the value when all seven report unchanged.
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The null-track path stores a restart object tagged 0 and returns before the card, so
            // no card group is emitted at all.
            if (track == null) {
                scope = composer.t();
                if (scope != null) {
                    restart = new jf5(track, liked, likeEnabled, compact, onLike, onMore, onOpen, changed, (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            SketchComponentsKt.SketchSurface(wv6.e(si4.a, 1.0F), z76.a(24.0F), 2.0F, null, null, false,
                    im0.W(22162353, new jf5(onOpen, track, liked, onLike, likeEnabled, compact, onMore), composer),
                    composer, 1573254, 56);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        restart = new jf5(track, liked, likeEnabled, compact, onLike, onMore, onOpen, changed, (byte) 2);
        scope.d = restart;
    }

    /**
     * Passes every argument straight to j45.b, with an extra null before rowSpec. Thirteen
     * arguments need two masks, since one int holds bit 0 plus ten 3-bit fields.
     */
    public static final void PlayerControls(boolean playing, boolean hasPrevious, boolean hasNext,
            boolean shuffleEnabled, boolean repeatEnabled, boolean controlsEnabled, boolean loading,
            Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Function0 onShuffle, Function0 onRepeat,
            DeckRowSpec rowSpec, xm2 composer, int changed) {
        composer.b0(-268267322);
        int dirty = changed | (composer.g(playing) ? 4 : 2) | (composer.g(hasPrevious) ? 32 : 16)
                | (composer.g(hasNext) ? 256 : 128) | (composer.g(shuffleEnabled) ? 2048 : 1024)
                | (composer.g(repeatEnabled) ? 16384 : 8192) | (composer.g(controlsEnabled) ? 131072 : 65536)
                | (composer.g(loading) ? 1048576 : 524288)
                | (composer.h(onPlayPause) ? 8388608 : 4194304) | (composer.h(onPrevious) ? 67108864 : 33554432)
                | (composer.h(onNext) ? 536870912 : 268435456);
        // Second mask: onShuffle in bits 1-3, onRepeat in bits 4-6, rowSpec in bits 7-9; bit 0 of
        // this mask is always clear.
        int dirty1 = (composer.h(onShuffle) ? 4 : 2) | (composer.h(onRepeat) ? 32 : 16)
                | (composer.f(rowSpec) ? 256 : 128);
        // 306783378 is the all-unchanged value of the first mask's ten fields and 146 that of the
        // second mask's three; a change in either mask runs the body.
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            // dirty & 0x7ffffffe drops bit 0 and the sign bit before forwarding. In the second
            // mask, 0x7e keeps onShuffle and onRepeat where they are, while dirty1 << 3 & 0x1c00
            // moves rowSpec from slot 2 to slot 3, because the inserted null now occupies slot 2.
            j45.b(playing, hasPrevious, hasNext, shuffleEnabled, repeatEnabled, controlsEnabled, loading, onPlayPause,
                    onPrevious, onNext, onShuffle, onRepeat, null, rowSpec, composer, dirty & 0x7ffffffe,
                    dirty1 & 0x7e | dirty1 << 3 & 0x1c00);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new mf5(playing, hasPrevious, hasNext, shuffleEnabled, repeatEnabled, controlsEnabled, loading,
                    onPlayPause, onPrevious, onNext, onShuffle, onRepeat, rowSpec, changed);
        }
    }

    /**
     * Draws the seek bar with buffered, played and marker values, two time labels and, while
     * dragging, a bubble above the thumb. Values are read from the player's state holders on every
     * pass; when seekEnabled is true, PointerGestureHandler handles taps and bg5 drags, with bg5 writing the local
     * drag position.
     */
    public static final void ProgressTimeline(PlaybackController player, boolean compact, boolean seekEnabled, xm2 composer,
            int changed) {
        composer.b0(-1525443662);
        int dirty = changed | (composer.h(player) ? 4 : 2) | (composer.g(compact) ? 32 : 16)
                | (composer.g(seekEnabled) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // Negative duration and position are clamped to 0, and buffered is raised to the
            // cached value when that one is further: buffered 30000 and cached 52000 give 52000.
            long duration = player.durationState.getLongValue();
            long startPosition = 0L;
            if (duration < 0L) {
                duration = 0L;
            }
            long position = player.positionState.getLongValue();
            if (position < 0L) {
                position = 0L;
            }
            long buffered = player.bufferedPositionState.getLongValue();
            long cached = player.cachedPositionState.h();
            if (buffered < cached) {
                buffered = cached;
            }
            long marker = player.markerPositionState.h();
            // c75 counter created once; the ux1 effect tagged 26 receives it and is keyed on the
            // current track id and index. Its value is read right after and discarded.
            Object cachedTicker = composer.O();
            Object empty = nd1.a;
            if (cachedTicker == empty) {
                cachedTicker = new c75(0);
                composer.j0(cachedTicker);
            }
            c75 ticker = (c75) cachedTicker;
            TrackInfo track = player.getCurrentTrack();
            String trackId = track != null ? track.id : null;
            Integer indexKey = player.getCurrentIndex();
            Object tickEffect = composer.O();
            if (tickEffect == empty) {
                tickEffect = new ux1(ticker, null, (byte) 26);
                composer.j0(tickEffect);
            }
            n59.n(trackId, indexKey, (Function2) tickEffect, composer);
            ticker.h();
            TrackInfo track1 = player.getCurrentTrack();
            // dragPosition and trackWidth are recreated whenever the current track id changes, so
            // they start over from null and 0.0F for each new track instead of carrying a drag or
            // width over.
            boolean trackChanged = composer.f(track1 != null ? track1.id : null);
            Object cachedDrag = composer.O();
            if (trackChanged || cachedDrag == empty) {
                cachedDrag = e15.H(null);
                composer.j0(cachedDrag);
            }
            wm4 dragPosition = (wm4) cachedDrag;
            TrackInfo track2 = player.getCurrentTrack();
            boolean trackChanged1 = composer.f(track2 != null ? track2.id : null);
            Object cachedWidth = composer.O();
            if (trackChanged1 || cachedWidth == empty) {
                cachedWidth = new b75(0.0F);
                composer.j0(cachedWidth);
            }
            b75 trackWidth = (b75) cachedWidth;
            Long positiveDuration = duration;
            if (duration <= 0L) {
                positiveDuration = null;
            }
            // Without a known duration the position itself is the upper bound, so the clamp cannot
            // pull it down: duration 0 and position 42000 show 42000. With duration 180000, a drag
            // value of 200000 shows 180000.
            long upperBound = positiveDuration != null ? positiveDuration.longValue() : position;
            Long dragValue = (Long) dragPosition.getValue();
            long shownPosition = e15.B(dragValue != null ? dragValue.longValue() : position, 0L, upperBound);
            float playedFraction;
            // Fractions divide by duration only when it is positive, otherwise they stay 0. The
            // thumb follows the drag fraction while a drag value exists and the played fraction
            // otherwise, each clamped to 0..1.
            if (duration > 0L) {
                playedFraction = (float) position / duration;
            } else {
                playedFraction = 0.0F;
            }
            Number dragNumber = (Long) dragPosition.getValue();
            Float dragFraction;
            if (dragNumber != null) {
                long dragMillis = dragNumber.longValue();
                dragFraction = duration > 0L ? (float) dragMillis / duration : 0.0F;
            } else {
                dragFraction = null;
            }
            float thumbFraction;
            if (dragFraction != null) {
                e15.y(dragFraction, 0.0F, 1.0F);
                thumbFraction = e15.y(dragFraction, 0.0F, 1.0F);
            } else {
                e15.y(playedFraction, 0.0F, 1.0F);
                thumbFraction = e15.y(playedFraction, 0.0F, 1.0F);
            }
            // Buffered never falls behind the played part: buffered 30000 with position 45000 and
            // duration 180000 uses 45000, giving 0.25.
            float bufferedFraction = duration > 0L ? (float) (buffered < position ? position : buffered) / duration
                    : 0.0F;
            // dragging is true exactly while dragPosition holds a value; that value is kept in
            // draggedMillis for the bubble.
            boolean dragging;
            if ((Long) dragPosition.getValue() != null) {
                dragging = true;
            } else {
                dragging = false;
            }
            Long draggedMillis = (Long) dragPosition.getValue();
            // Bubble width and height counters are created once and passed to the ap4 size handler
            // (tag 8), the xn layer handler (tag 6) and the qf5 offset handler further down.
            Object cachedBubbleWidth = composer.O();
            if (cachedBubbleWidth == empty) {
                cachedBubbleWidth = new c75(0);
                composer.j0(cachedBubbleWidth);
            }
            c75 bubbleWidth = (c75) cachedBubbleWidth;
            Object cachedBubbleHeight = composer.O();
            if (cachedBubbleHeight == empty) {
                cachedBubbleHeight = new c75(0);
                composer.j0(cachedBubbleHeight);
            }
            c75 bubbleHeight = (c75) cachedBubbleHeight;
            // Target scale is 1.16 while dragging and 1.0 otherwise, passed to ek.b with the
            // hu1.T(0.68F, 520.0F) spec; the resulting r27 is one of the draw handler's inputs.
            float targetScale;
            if (dragging) {
                targetScale = 1.16F;
            } else {
                targetScale = 1.0F;
            }
            r27 thumbScale = ek.b(targetScale, hu1.T(0.68F, 520.0F, null, 4), "timeline-thumb-scale", composer, 3120,
                    20);
            float columnSpacing;
            float touchHeight;
            float trackHeight;
            // Compact mode trims every size: touch strip 34 instead of 38, drawn bar 26 instead of
            // 30, column spacing 1 instead of 2.
            if (compact) {
                touchHeight = 34.0F;
                trackHeight = 26.0F;
                columnSpacing = 1.0F;
            } else {
                touchHeight = 38.0F;
                trackHeight = 30.0F;
                columnSpacing = 2.0F;
            }
            d91 columnPolicy = b91.a(new vc0(columnSpacing, true, new a9((byte) 19)), t16.J, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            w95 localMap = composer.l();
            si4 modifierCompanion = si4.a;
            vi4 materialized = s53.y(composer, modifierCompanion);
            hd1.f.getClass();
            composer.d0();
            // Column node: inserting (S) creates it with the vd3.p0 factory, otherwise m0 reuses
            // it. The m19 setters are kept in locals because the slider box and the label row
            // below repeat the same sequence.
            boolean inserting = composer.S;
            u93 nodeFactory = vd3.p0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            mc1 setPolicy = m19.I;
            j05.t(composer, columnPolicy, setPolicy);
            mc1 setLocalMap = m19.H;
            j05.t(composer, localMap, setLocalMap);
            Integer hashKey = hashCode;
            mc1 setHash = m19.J;
            j05.t(composer, hashKey, setHash);
            pu0 setCompositeHash = m19.K;
            j05.r(composer, setCompositeHash);
            mc1 setModifier = m19.G;
            j05.t(composer, materialized, setModifier);
            // The touch strip is full width and touchHeight tall; nh4 tagged 1 receives trackWidth
            // and goes to ol7.J, and is rebuilt only when trackWidth is a new object, which
            // happens on a track change.
            vi4 sliderModifier = d65.Y(wv6.g(wv6.e(modifierCompanion, 1.0F), touchHeight), 2.0F);
            boolean widthChanged = composer.f(trackWidth);
            Object sizeHandler = composer.O();
            if (widthChanged || sizeHandler == empty) {
                sizeHandler = new nh4(trackWidth, (byte) 1);
                composer.j0(sizeHandler);
            }
            vi4 measuredModifier = ol7.J(sliderModifier, (Function1) sizeHandler);
            vi4 gestureModifier;
            // Gesture modifiers exist only when seekEnabled; otherwise an empty group with a
            // different key is emitted and the plain companion modifier is used.
            if (seekEnabled) {
                composer.a0(142171811);
                Long durationKey = duration;
                Float widthKey = trackWidth.h();
                // Both pointer handlers are keyed on duration and the current width, so a new
                // duration or a new measurement gives new w77 instances. playerBits == 4 means
                // player's field already reports different, which skips composer.h(player).
                boolean tapChanged = composer.e(duration) | composer.f(trackWidth);
                int playerBits = dirty & 0xe;
                boolean tapKeysChanged = tapChanged | (playerBits == 4 || composer.h(player));
                Object tapHandler = composer.O();
                if (tapKeysChanged || tapHandler == empty) {
                    tapHandler = new PointerGestureHandler(duration, player, trackWidth);
                    composer.j0(tapHandler);
                }
                PointerInputEventHandler tapInput = (PointerInputEventHandler) tapHandler;
                qp5 pointerInputKey = y77.a;
                // The tap input w77 comes first and the drag input is chained after it with d,
                // both on the same keys.
                vi4 tapModifier = new w77(durationKey, widthKey, null, tapInput, 4);
                Long durationKey1 = duration;
                Float widthKey1 = trackWidth.h();
                boolean dragChanged = composer.e(duration) | composer.f(trackWidth) | composer.f(dragPosition)
                        | (playerBits == 4 || composer.h(player));
                Object dragHandler = composer.O();
                if (dragChanged || dragHandler == empty) {
                    dragHandler = new bg5(duration, trackWidth, dragPosition, player);
                    composer.j0(dragHandler);
                }
                PointerInputEventHandler dragInput = (PointerInputEventHandler) dragHandler;
                gestureModifier = tapModifier.d(new w77(durationKey1, widthKey1, null, dragInput, 4));
                composer.p(false);
            } else {
                composer.a0(144538754);
                composer.p(false);
                gestureModifier = modifierCompanion;
            }
            // Gestures are appended after the size handler, so both act on the same strip.
            vi4 boxModifier = measuredModifier.d(gestureModifier);
            qp0 topStart = t16.x;
            a54 boxPolicy = zr0.c(topStart, false);
            int hashCode1 = Long.hashCode(composer.T);
            w95 localMap1 = composer.l();
            vi4 materialized1 = s53.y(composer, boxModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, boxPolicy, setPolicy);
            j05.t(composer, localMap1, setLocalMap);
            i05.s(hashCode1, composer, setHash, composer, setCompositeHash);
            j05.t(composer, materialized1, setModifier);
            // Inactive part uses the q color at 0.2 alpha, buffered part at 0.58; the thumb uses
            // the a color at 0.95, the played part the full a color.
            long inactiveColor = h81.b(0.2F, m19.f(composer).q);
            long bufferedColor = h81.b(0.58F, m19.f(composer).q);
            long primaryColor = m19.f(composer).a;
            long thumbColor = h81.b(0.95F, m19.f(composer).a);
            vi4 canvasWidth = wv6.e(modifierCompanion, 1.0F);
            qp0 center = t16.E;
            ks0 boxScope = ks0.a;
            // The drawn bar is trackHeight tall and aligned with t16.E inside the taller strip,
            // e.g. 30 inside 38.
            vi4 canvasModifier = wv6.g(boxScope.a(canvasWidth, center), trackHeight);
            // Every value the draw handler reads is a key, so any change builds a new pf5. (dirty
            // & 0x70) == 32 stands for compact, whose field sits in bits 4-6, and primaryColor
            // appears twice both in the keys and in the constructor.
            boolean drawChanged = composer.g(dragging) | composer.f(thumbScale) | (dirty & 0x70) == 32
                    | composer.c(thumbFraction) | composer.c(playedFraction) | composer.c(bufferedFraction)
                    | composer.e(marker) | composer.e(inactiveColor) | composer.e(bufferedColor)
                    | composer.e(thumbColor) | composer.e(primaryColor) | composer.e(duration)
                    | composer.e(primaryColor);
            Object drawHandler = composer.O();
            if (drawChanged || drawHandler == empty) {
                drawHandler = new pf5(dragging, compact, thumbFraction, playedFraction, bufferedFraction, marker,
                        inactiveColor, bufferedColor, thumbColor, primaryColor, duration, primaryColor, thumbScale);
                composer.j0(drawHandler);
            }
            a75.b(canvasModifier, (Function1) drawHandler, composer, 0);
            // The bubble needs a drag in progress, a drag value and a measured width above 0, so
            // nothing is drawn before the strip has been measured.
            if (dragging && (draggedMillis != null && trackWidth.h() > 0.0F)) {
                composer.a0(-1576659419);
                bu1 density = (bu1) composer.j(he1.h);
                // Pixel values come from density.g0. With g0 returning 7 and 14 and a width of
                // 314, usableWidth is 300, so fraction 0.5 puts thumbX at 157. A strip narrower
                // than both insets clamps usableWidth to 0 and pins thumbX at the left inset.
                float edgePadding = density.g0(7.0F);
                float bubbleGap = density.g0(14.0F);
                // Before density scaling this is the strip height minus half the bar: 38 - 15 = 23
                // normally, 34 - 13 = 21 in compact mode.
                float bubbleOffset = density.g0(touchHeight - trackHeight / 2.0F);
                float usableWidth = trackWidth.h() - edgePadding * 2.0F;
                float clampedWidth = usableWidth < 0.0F ? 0.0F : usableWidth;
                float thumbX = e15.y(thumbFraction, 0.0F, 1.0F) * clampedWidth + edgePadding;
                vi4 bubbleAnchor = boxScope.a(modifierCompanion, topStart);
                // The size and layer handlers depend only on counters that never change identity,
                // so each is built once; the qf5 offset handler is rebuilt when thumbX, the width
                // object, the offset or the gap changes.
                Object bubbleSizeHandler = composer.O();
                if (bubbleSizeHandler == empty) {
                    bubbleSizeHandler = new ap4(bubbleWidth, bubbleHeight, (byte) 8);
                    composer.j0(bubbleSizeHandler);
                }
                vi4 bubbleMeasured = ol7.J(bubbleAnchor, (Function1) bubbleSizeHandler);
                Object bubbleLayer = composer.O();
                if (bubbleLayer == empty) {
                    bubbleLayer = new xn(bubbleWidth, (byte) 6);
                    composer.j0(bubbleLayer);
                }
                vi4 bubbleModifier = dj4.A(bubbleMeasured, (Function1) bubbleLayer);
                boolean offsetChanged = composer.c(thumbX) | composer.f(trackWidth) | composer.c(bubbleOffset)
                        | composer.c(bubbleGap);
                Object offsetHandler = composer.O();
                if (offsetChanged || offsetHandler == empty) {
                    offsetHandler = new qf5(thumbX, bubbleOffset, bubbleGap, bubbleWidth, trackWidth, bubbleHeight);
                    composer.j0(offsetHandler);
                }
                // Radius-8 card placed through vn5.H with the qf5 handler; its content is built
                // from draggedMillis.
                SketchComponentsKt.SketchSurface(vn5.H(bubbleModifier, (Function1) offsetHandler), z76.a(8.0F), 0.0F, null, null, false,
                        im0.W(903373252, new y(draggedMillis, (byte) 27), composer), composer, 1572864, 60);
                composer.p(false);
            } else {
                composer.a0(-1574430860);
                composer.p(false);
            }
            // Closes the slider box, so the label row below becomes the slider's sibling inside
            // the column.
            composer.p(true);
            vi4 labelsModifier = vn5.J(wv6.e(modifierCompanion, 1.0F), -2.0F, 1);
            j86 rowPolicy = i86.a(yc0.f, t16.G, composer, 6);
            int hashCode2 = Long.hashCode(composer.T);
            w95 localMap2 = composer.l();
            vi4 materialized2 = s53.y(composer, labelsModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, rowPolicy, setPolicy);
            j05.t(composer, localMap2, setLocalMap);
            i05.s(hashCode2, composer, setHash, composer, setCompositeHash);
            j05.t(composer, materialized2, setModifier);
            // Left label shows the clamped position, which follows the drag value while dragging,
            // at 0.92 alpha of the s color during a drag; right label shows the duration, or
            // "--:--" while it is unknown.
            ud7.b(formatTime(shownPosition >= 0L ? shownPosition : startPosition), null,
                    h81.b(dragging ? 0.92F : 1.0F, m19.f(composer).s), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, m19.g(composer).l, composer, 0, 0, 131066);
            ud7.b(formatTimeOrPlaceholder(duration), null, m19.f(composer).s, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, m19.g(composer).l, composer, 0, 0, 131066);
            // The two p(true) calls close the label row and then the column.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new rf5(player, compact, seekEnabled, changed);
        }
    }

    /**
     * Icon button with an empty description and m76.t as extra content. Bit 4 of defaults means
     * enabled was not supplied: the passed value is ignored and true is used.
     */
    public static final void ActionChip(j13 icon, Function0 onClick, boolean enabled, xm2 composer, int changed,
            int defaults) {
        composer.b0(832844451);
        int dirty = (composer.f(icon) ? 4 : 2) | changed;
        // onClick is compared only when the caller left its field (bits 4-6) empty; a caller that
        // already fills it, as SectionHeader does with 0x30, skips the comparison.
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        int dirtyAll;
        if (enabledDefault != 0) {
            // 0x180 fills the enabled field with 3, so it never counts as changed when the default
            // applies.
            dirtyAll = dirty | 0x180;
        } else {
            dirtyAll = dirty | (composer.g(enabled) ? 256 : 128);
        }
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            sn1 badgeContent = m76.t;
            int shifted = dirtyAll << 6;
            // Mask for k45.d: icon's field stays in bits 1-3, 0x1b0 fills slots 1 and 2 for the
            // constant description and flag, and the shift by 6 moves onClick from bits 4-6 to
            // 10-12 and enabled from 7-9 to 13-15, the slots of the fourth and fifth arguments.
            k45.d(icon, "", false, onClick, enabled, badgeContent, composer,
                    dirtyAll & 0xe | 0x1b0 | shifted & 0x1c00 | shifted & 0xe000, 32);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new wf5(icon, onClick, enabled, changed, defaults);
        }
    }

    /**
     * Pill showing label that flips an expanded flag when tapped; while expanded its scale target
     * is 0.88 instead of 1.0, and a q73.c block with lf5 content built from label and description
     * becomes visible, placed by kf5.
     */
    public static final void Badge(String label, String description, vi4 modifier, xm2 composer, int changed) {
        composer.b0(-1055476740);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(description) ? 32 : 16);
        // Only label and description are compared; the modifier field is taken from changed as is,
        // 146 being the all-unchanged value of the three fields.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Object cachedExpanded = composer.O();
            Object empty = nd1.a;
            if (cachedExpanded == empty) {
                cachedExpanded = e15.H(Boolean.FALSE);
                composer.j0(cachedExpanded);
            }
            wm4 expanded = (wm4) cachedExpanded;
            r27 scale = ek.b(((Boolean) expanded.getValue()).booleanValue() ? 0.88F : 1.0F, hu1.i0(150, 0, null, 6),
                    "badgeScale", composer, 3120, 20);
            // The q21 effect tagged 3 is built once over the expanded holder and keyed on its
            // current value, so every flip gives it a new key.
            Boolean expandedKey = (Boolean) expanded.getValue();
            expandedKey.getClass();
            Object collapseEffect = composer.O();
            if (collapseEffect == empty) {
                collapseEffect = new q21(expanded, null, (byte) 3);
                composer.j0(collapseEffect);
            }
            n59.l(composer, expandedKey, (Function2) collapseEffect);
            a54 boxPolicy = zr0.c(t16.y, false);
            int hashCode = Long.hashCode(composer.T);
            w95 localMap = composer.l();
            vi4 materialized = s53.y(composer, modifier);
            hd1.f.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(vd3.p0);
            } else {
                composer.m0();
            }
            j05.t(composer, boxPolicy, m19.I);
            j05.t(composer, localMap, m19.H);
            j05.t(composer, hashCode, m19.J);
            j05.r(composer, m19.K);
            j05.t(composer, materialized, m19.G);
            float scaleValue = ((Number) scale.getValue()).floatValue();
            si4 modifierCompanion = si4.a;
            vi4 scaled = v05.q(modifierCompanion, scaleValue, scaleValue);
            Object toggleHandler = composer.O();
            if (toggleHandler == empty) {
                toggleHandler = new bp4(expanded, (byte) 13);
                composer.j0(toggleHandler);
            }
            // Order: scale from v05.q, then the tap handler via n44.i, then q73.s with a 999
            // radius, the same pill shape that s77.a receives; bp4 tagged 13 is built once over
            // the expanded holder.
            vi4 badgeModifier = q73.s(n44.i(scaled, false, null, null, (Function0) toggleHandler, 15),
                    z76.a(999.0F));
            y76 pillShape = z76.a(999.0F);
            v12 colorsLocal = u81.a;
            s77.a(badgeModifier, pillShape, h81.b(0.92F, ((s81) composer.j(colorsLocal)).H), 0L, 0.0F, 0.0F,
                    dz7.f(1.0F, h81.b(0.36F, ((s81) composer.j(colorsLocal)).B)),
                    im0.W(-454447749, new zo(label, (byte) 7), composer), composer, 12804096, 8);
            v12 densityLocal = he1.h;
            // Offsets are whole pixels from t0: 10 vertical and 5 horizontal before density
            // scaling; kf5 is rebuilt only when either integer changes, for example after a
            // density change.
            int offsetY = ((bu1) composer.j(densityLocal)).t0(10.0F);
            int offsetX = ((bu1) composer.j(densityLocal)).t0(5.0F);
            boolean visible = (Boolean) expanded.getValue();
            r42 enter = m42.e(hu1.i0(200, 0, null, 6), 2);
            l62 exit = m42.f(hu1.i0(300, 0, null, 6), 2);
            boolean offsetChanged = composer.d(offsetY) | composer.d(offsetX);
            Object layoutHandler = composer.O();
            if (offsetChanged || layoutHandler == empty) {
                layoutHandler = new kf5(offsetY, offsetX);
                composer.j0(layoutHandler);
            }
            // Visibility follows the expanded flag, with enter and exit specs of 200 and 300 from
            // hu1.i0.
            q73.c(visible, y68.D(modifierCompanion, (Function3) layoutHandler), enter, exit, null,
                    im0.W(80781150, new lf5(label, description, (byte) 0), composer), composer, 200064, 16);
            composer.p(true);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new ws(label, description, modifier, changed, (byte) 1);
        }
    }

    /**
     * Round button whose container, icon and scale react to selection, press state and theme. The
     * pressed state comes from k45.j on the interaction source, and every press-driven value
     * applies only when enabled is true.
     */
    public static final void RoundPlayerButton(vi4 modifier, j13 icon, boolean enabled, Function0 onClick,
            boolean selected, float size, float iconSize, boolean subdued, xm2 composer, int changed, int defaults) {
        composer.b0(1717806517);
        int dirty = changed | 6 | (composer.f(icon) ? 32 : 16) | 0x180;
        int dirty1 = ((changed & 0xc00) == 0 ? dirty | (composer.g(enabled) ? 2048 : 1024) : dirty)
                | (composer.h(onClick) ? 16384 : 8192) | (composer.g(selected) ? 131072 : 65536);
        int dirtyAll = 0x6000000 | dirty1;
        int subduedDefault = defaults & 0x200;
        if (subduedDefault != 0) {
            dirtyAll = 0x36000000 | dirty1;
        } else if ((0x30000000 & changed) == 0) {
            dirtyAll |= composer.g(subdued) ? 536870912 : 268435456;
        }
        int lightFlag = 1;
        vi4 usedModifier;
        if (composer.R(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            if (subduedDefault != 0) {
                subdued = false;
            }
            Object cachedSource = composer.O();
            Object empty = nd1.a;
            // The interaction source is taken from its slot when present; on the first pass
            // i05.g(composer) supplies it.
            ql4 interactionSource = (ql4) (cachedSource == empty ? i05.g(composer) : cachedSource);
            r27 pressed = k45.j(interactionSource, composer);
            v12 colorsLocal = u81.a;
            // lightTheme is 1 when dz7.T of the theme's p color is above 0.7; the 1.04 selection
            // target then drops to 1.0, so on such themes selected buttons keep their size.
            int lightTheme = !(dz7.T(((s81) composer.j(colorsLocal)).p) > 0.7F) ? 0 : lightFlag;
            float targetScale = selected && lightTheme == 0 ? 1.04F : 1.0F;
            r27 scale = ek.b(targetScale, hu1.T(0.62F, 520.0F, null, 4), "player-round-scale", composer, 3120, 20);
            // Pressed and enabled targets: container 0.91, icon 0.84, icon lift 1.8; a disabled
            // button keeps 1.0, 1.0 and 0.0 even while pressed.
            r27 pressScale = ek.b(((Boolean) pressed.getValue()).booleanValue() && enabled ? 0.91F : 1.0F,
                    hu1.T(0.58F, 760.0F, null, 4), "player-round-press-scale", composer, 3120, 20);
            r27 iconPressScale = ek.b(((Boolean) pressed.getValue()).booleanValue() && enabled ? 0.84F : 1.0F,
                    hu1.T(0.52F, 820.0F, null, 4), "player-round-icon-press-scale", composer, 3120, 20);
            r27 iconLift = ek.b(((Boolean) pressed.getValue()).booleanValue() && enabled ? 1.8F : 0.0F,
                    hu1.T(0.6F, 760.0F, null, 4), "player-round-icon-lift", composer, 3120, 20);
            long containerTarget;
            // Container color is the a color at 0.18 alpha when selected and 0.1 otherwise; each
            // branch has its own group key.
            if (selected) {
                composer.a0(640338624);
                containerTarget = h81.b(0.18F, ((s81) composer.j(colorsLocal)).a);
                composer.p(false);
            } else {
                composer.a0(640420960);
                containerTarget = h81.b(0.1F, ((s81) composer.j(colorsLocal)).a);
                composer.p(false);
            }
            r27 containerColor = lv6.a(containerTarget, null, "player-round-container", composer, 384, 10);
            long tintTarget;
            // Tint precedence is disabled, then selected, then subdued, then normal: a disabled
            // selected button still gets the s color at 0.42 alpha, and subdued only matters for
            // enabled, unselected buttons (0.78 instead of 0.82 alpha of a).
            if (!enabled) {
                composer.a0(1544687816);
                tintTarget = h81.b(0.42F, ((s81) composer.j(colorsLocal)).s);
                composer.p(false);
            } else if (selected) {
                composer.a0(1544690140);
                tintTarget = ((s81) composer.j(colorsLocal)).a;
                composer.p(false);
            } else if (subdued) {
                composer.a0(1544692360);
                tintTarget = h81.b(0.78F, ((s81) composer.j(colorsLocal)).a);
                composer.p(false);
            } else {
                composer.a0(1544694728);
                tintTarget = h81.b(0.82F, ((s81) composer.j(colorsLocal)).a);
                composer.p(false);
            }
            r27 tint = lv6.a(tintTarget, null, "player-round-tint", composer, 384, 10);
            // The rotation target is always 0.0F; its spec and r27 are still created and handed to
            // tf5.
            r27 iconRotation = ek.b(0.0F, hu1.T(0.78F, 420.0F, null, 4), "player-round-icon-rotation", composer,
                    3126, 20);
            si4 modifierCompanion = si4.a;
            // The outer size is built from the companion and size; the ot handler built from scale
            // and pressScale goes to dj4.A and is rebuilt when either r27 changes.
            vi4 sized = wv6.l(modifierCompanion, size);
            boolean scaleChanged = composer.f(scale) | composer.f(pressScale);
            Object layerHandler = composer.O();
            if (scaleChanged || layerHandler == empty) {
                layerHandler = new ot(scale, pressScale, (byte) 2);
                composer.j0(layerHandler);
            }
            // Shape z76.a, color read from containerColor on every pass; tf5 receives the source,
            // enabled, onClick, iconSize, rotation, icon press scale, lift, icon and tint.
            s77.a(dj4.A(sized, (Function1) layerHandler), z76.a, ((h81) containerColor.getValue()).a, 0L, 0.0F, 0.0F,
                    null, im0.W(1740853776, new tf5(interactionSource, enabled, onClick, iconSize, iconRotation,
                            iconPressScale, iconLift, icon, tint), composer),
                    composer, 14376960, 8);
            usedModifier = modifierCompanion;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new uf5(usedModifier, icon, enabled, onClick, selected, size, iconSize, subdued, changed,
                    defaults);
        }
    }

    /**
     * Top-level player: reads settings, library and connection state, works out the track to show,
     * derives lyrics, favorite and playlist-membership data, starts effects for messages, lyrics
     * and prefetching, then draws an optional blurred cover, the main content from PlayerScreenContent and any
     * open sheet or dialog. The visibility flags for sheets, menus and dialogs are local holders
     * created here and passed both to PlayerScreenContent and to the overlays and dismiss handlers below.
     */
    public static final void PlayerScreen(PlaybackController player, AuthSessionManager settings, LibraryStore library,
            OfflineStore downloadTarget, BackendApi api, Function1 onMessage, Function3 onNavigate,
            TrackItem trackItem, Function0 onCollapse, Function1 onOpenAlbum, Function0 onClose, boolean embedded,
            xm2 composer, int changed, int changed1) {
        ListenTogetherIdle idleState = ListenTogetherIdle.INSTANCE;
        v32 emptySet = v32.w;
        Object empty = nd1.a;
        // getClass on library, api, onMessage, onNavigate and trackItem throws
        // NullPointerException for a null argument before any group is opened; the other reference
        // arguments are not checked here.
        library.getClass();
        api.getClass();
        onMessage.getClass();
        onNavigate.getClass();
        trackItem.getClass();
        composer.b0(750664532);
        int dirty = changed | (composer.h(player) ? 4 : 2) | (composer.h(settings) ? 32 : 16)
                | (composer.h(library) ? 256 : 128) | (composer.h(downloadTarget) ? 2048 : 1024)
                | (composer.h(api) ? 16384 : 8192) | (composer.h(onMessage) ? 131072 : 65536)
                | (composer.h(onNavigate) ? 1048576 : 524288) | (composer.h(trackItem) ? 8388608 : 4194304)
                | (composer.h(onCollapse) ? 67108864 : 33554432);
        int dirty1;
        // changed1 carries onClose in bits 1-3 and embedded in bits 4-6; each is compared only
        // when the caller left that field empty.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onClose) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty2 = (changed1 & 0x30) == 0 ? dirty1 | (composer.g(embedded) ? 32 : 16) : dirty1;
        // 38347922 is the all-unchanged value of the nine fields in dirty
        // (2+16+128+1024+8192+65536+524288+4194304+33554432); 18 is the same for the two fields of
        // the second mask. A change in either runs the body.
        if (composer.R(dirty & 1, (dirty & 0x2492493) != 38347922 || (dirty2 & 0x13) != 18)) {
            // Coroutine scope from n59.D, created once and reused; it goes to PlayerScreenContent and to the
            // playlist dialog's add and create handlers.
            Object cachedScope = composer.O();
            if (cachedScope == empty) {
                cachedScope = n59.D(composer);
                composer.j0(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            Context context = (Context) composer.j(ve.b);
            Object cachedReload = composer.O();
            if (cachedReload == empty) {
                cachedReload = e15.H(0);
                composer.j0(cachedReload);
            }
            wm4 lyricsReloadKey = (wm4) cachedReload;
            kotlinx.coroutines.flow.MutableStateFlow playlistsFlow = library.playlistsFlow;
            q32 emptyList = q32.w;
            // Each flow is collected with a starting value used until its first emission: empty
            // lists for playlists and entries, emptySet for liked ids, true for artwork, s45.a for
            // lyrics, 80, 20 and 16 for the three sizes, a fixed LoadOptions constant for the lyrics
            // source, Monochrome for the palette, "fade_scale" for the transition, "default" for
            // the layout and "app_background" for the background.
            r27 playlists = at4.p(playlistsFlow, emptyList, composer, 48);
            r27 playlistEntries = at4.p(library.tracksFlow, emptyList, composer, 48);
            r27 likedIds = at4.p(settings.likedIdsFlow, emptySet, composer, 48);
            wm4 showArtwork = at4.p(settings.showArtworkFlow, Boolean.TRUE, composer, 48);
            // s45.a is the same static that setLyricsEnabled writes, so a screen composed after a
            // toggle starts from the new choice before the flow emits.
            wm4 lyricsSetting = at4.p(settings.lyricsEnabledFlow, s45.a, composer, 0);
            wm4 artworkSize = at4.p(settings.artworkSizeFlow, 80, composer, 48);
            wm4 cornerRadius = at4.p(settings.cornerRadiusFlow, 20, composer, 48);
            wm4 textSize = at4.p(settings.textSizeFlow, 16, composer, 48);
            wm4 lyricsSource = at4.p(settings.lyricsSourceFlow, LoadOptions.Tidal, composer, 48);
            boolean signedIn = settings.isSignedIn();
            wm4 palette = at4.p(settings.paletteFlow, ColorMode.Monochrome, composer, 48);
            r27 transitionKey = at4.p(settings.transitionFlow, "fade_scale", composer, 48);
            DummyMediaDrm.Companion transitionParser = DummyMediaDrm.Companion;
            String transitionValue = (String) transitionKey.getValue();
            transitionParser.getClass();
            // The transition and layout strings are parsed on every pass by parseEffectType and
            // xn0.m; only the parsed values reach PlayerScreenContent.
            LyricsAnimation transition = DummyMediaDrm.parseEffectType(transitionValue);
            r27 layoutKey = at4.p(settings.layoutFlow, "default", composer, 48);
            xn0 layoutParser = hy3.y;
            String layoutValue = (String) layoutKey.getValue();
            layoutParser.getClass();
            hy3 layout = xn0.m(layoutValue);
            wm4 background = at4.p(settings.backgroundFlow, "app_background", composer, 48);
            ListenTogetherController service = (ListenTogetherController) composer.j(bs3.a);
            // Without a listen-together controller from bs3.a the connection falls back to
            // w27.a(idleState), so connection always holds a value.
            r27 connection = at4.p(service != null ? service.getState() : w27.a(idleState), idleState, composer, 48);
            // connecting covers both the active and the connected states; connectionPending
            // narrows that to the ones whose isHost flag is false, so a connected host counts as
            // connecting but not pending.
            boolean connecting = (dy3) connection.getValue() instanceof ListenTogetherActive || (dy3) connection.getValue() instanceof ListenTogetherSeekEvent;
            dy3 connectionValue = (dy3) connection.getValue();
            boolean connectionPending;
            if (connectionValue instanceof ListenTogetherSeekEvent ? !((ListenTogetherSeekEvent) connectionValue).isHost
                    : connectionValue instanceof ListenTogetherActive && !((ListenTogetherActive) connectionValue).isHost) {
                connectionPending = true;
            } else {
                connectionPending = false;
            }
            dy3 connectionSnapshot = (dy3) connection.getValue();
            // The favorites playlist is the first playlist for which isFavorites is true; with none,
            // favoritesId stays null and every favorites lookup below runs with null.
            Iterator iterator = ((List) playlists.getValue()).iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!PlaylistEntryKt.isFavorites((PlaylistEntry) candidate));
            PlaylistEntry favorites = (PlaylistEntry) candidate;
            String favoritesId;
            if (favorites != null) {
                favoritesId = favorites.id;
            } else {
                favoritesId = null;
            }
            TrackInfo track = player.getCurrentTrack();
            // With no current track the queue item at the current index is used, a negative index
            // being read as 0; when a81.B0 yields null, track stays null and every track-based
            // value below takes its null branch.
            if (track == null) {
                List queue = player.getQueue();
                int currentIndex = player.getCurrentIndex();
                Integer validIndex = currentIndex;
                if (currentIndex < 0) {
                    validIndex = null;
                }
                QueueEntry item = (QueueEntry) a81.B0(queue, validIndex != null ? validIndex.intValue() : 0);
                if (item != null) {
                    track = item.track;
                } else {
                    track = null;
                }
            }
            // Only tracks with a remoteId reach the playlist dialog; for a local-only track
            // remoteTrack is null, which keeps the dialog closed even when its flag is set.
            TrackInfo remoteTrack = track != null && track.streamId != null ? track : null;
            boolean liked = track != null && TrackUtils.isLiked(track, (Set) likedIds.getValue());
            List entriesKey = (List) playlistEntries.getValue();
            // Membership is recomputed when track or the entries list changes: entries accepted by
            // TrackUtils.isSameTrackRef are collected and their playlist ids put into a LinkedHashSet, so
            // duplicates collapse and first-seen order is kept. Without a track the shared
            // emptySet is cached instead.
            boolean membershipChanged = composer.f(track) | composer.f(entriesKey);
            Object cachedMembership = composer.O();
            if (membershipChanged || cachedMembership == empty) {
                if (track != null) {
                    Iterable entries = (List) playlistEntries.getValue();
                    ArrayList matching = new ArrayList<>();
                    for (Object entry : entries) {
                        if (TrackUtils.isSameTrackRef((TrackItem) entry, track)) {
                            matching.add(entry);
                        }
                    }
                    LinkedHashSet ids = new LinkedHashSet<>();
                    cachedMembership = ids;
                    int matchCount = matching.size();
                    int position = 0;
                    while (position < matchCount) {
                        Object entry = matching.get(position);
                        position++;
                        ids.add(((TrackItem) entry).playlistId);
                    }
                } else {
                    cachedMembership = emptySet;
                }
                composer.j0(cachedMembership);
            }
            Set playlistIds = (Set) cachedMembership;
            Object cachedQueueSheet = composer.O();
            if (cachedQueueSheet == empty) {
                cachedQueueSheet = e15.H(Boolean.FALSE);
                composer.j0(cachedQueueSheet);
            }
            wm4 queueSheetVisible = (wm4) cachedQueueSheet;
            // mi4.f provides the sheet state used only by the queue sheet below.
            zt6 sheetState = mi4.f(composer, 6, 2);
            // lyricsEnabled is seeded once from the setting at first composition; the mq effect
            // tagged 6 receives both holders and is keyed on the setting's value, so it gets a new
            // key each time the setting changes.
            Object cachedLyricsEnabled = composer.O();
            if (cachedLyricsEnabled == empty) {
                Boolean initialLyrics = (Boolean) lyricsSetting.getValue();
                initialLyrics.getClass();
                cachedLyricsEnabled = e15.H(initialLyrics);
                composer.j0(cachedLyricsEnabled);
            }
            wm4 lyricsEnabled = (wm4) cachedLyricsEnabled;
            Object cachedRequested = composer.O();
            if (cachedRequested == empty) {
                cachedRequested = e15.H(Boolean.FALSE);
                composer.j0(cachedRequested);
            }
            wm4 lyricsRequested = (wm4) cachedRequested;
            // lyricsExpanded and savedState come from d65.Q with no inputs and s65 initializers
            // tagged 16 and 17; the initializer objects are cached so the same ones are passed on
            // every pass.
            Object[] noInputs = new Object[0];
            Object expandedInit = composer.O();
            if (expandedInit == empty) {
                expandedInit = new s65((byte) 16);
                composer.j0(expandedInit);
            }
            wm4 lyricsExpanded = (wm4) d65.Q(noInputs, (Function0) expandedInit, composer, 48);
            Object[] noInputs1 = new Object[0];
            Object savedInit = composer.O();
            if (savedInit == empty) {
                savedInit = new s65((byte) 17);
                composer.j0(savedInit);
            }
            wm4 savedState = (wm4) d65.Q(noInputs1, (Function0) savedInit, composer, 48);
            Boolean settingKey = (Boolean) lyricsSetting.getValue();
            settingKey.getClass();
            boolean settingChanged = composer.f(lyricsSetting);
            Object settingEffect = composer.O();
            if (settingChanged || settingEffect == empty) {
                settingEffect = new mq(lyricsEnabled, lyricsSetting, null, (byte) 6);
                composer.j0(settingEffect);
            }
            n59.l(composer, settingKey, (Function2) settingEffect);
            // Five of the six flags created from here on start false: track menu, details,
            // playlist dialog, lyrics sheet, details sheet and share in progress; message and
            // noticeText start null.
            Object cachedTrackMenu = composer.O();
            if (cachedTrackMenu == empty) {
                cachedTrackMenu = e15.H(Boolean.FALSE);
                composer.j0(cachedTrackMenu);
            }
            wm4 trackMenuVisible = (wm4) cachedTrackMenu;
            Object cachedDetails = composer.O();
            if (cachedDetails == empty) {
                cachedDetails = e15.H(Boolean.FALSE);
                composer.j0(cachedDetails);
            }
            wm4 detailsVisible = (wm4) cachedDetails;
            Object cachedPlaylistDialog = composer.O();
            if (cachedPlaylistDialog == empty) {
                cachedPlaylistDialog = e15.H(Boolean.FALSE);
                composer.j0(cachedPlaylistDialog);
            }
            wm4 playlistDialogVisible = (wm4) cachedPlaylistDialog;
            Object cachedLyricsSheet = composer.O();
            if (cachedLyricsSheet == empty) {
                cachedLyricsSheet = e15.H(Boolean.FALSE);
                composer.j0(cachedLyricsSheet);
            }
            wm4 lyricsSheetVisible = (wm4) cachedLyricsSheet;
            Object cachedDetailsSheet = composer.O();
            if (cachedDetailsSheet == empty) {
                cachedDetailsSheet = e15.H(Boolean.FALSE);
                composer.j0(cachedDetailsSheet);
            }
            wm4 detailsSheetVisible = (wm4) cachedDetailsSheet;
            Object cachedShare = composer.O();
            if (cachedShare == empty) {
                cachedShare = e15.H(Boolean.FALSE);
                composer.j0(cachedShare);
            }
            wm4 shareInProgress = (wm4) cachedShare;
            Object cachedMessage = composer.O();
            if (cachedMessage == empty) {
                cachedMessage = e15.H(null);
                composer.j0(cachedMessage);
            }
            wm4 message = (wm4) cachedMessage;
            Object cachedNotice = composer.O();
            if (cachedNotice == empty) {
                cachedNotice = e15.H(null);
                composer.j0(cachedNotice);
            }
            wm4 noticeText = (wm4) cachedNotice;
            // The entrance value starts at 0.0F via jm7.a; the fi4 effect tagged 1 is keyed on
            // Unit.INSTANCE, a key that never changes, and is rebuilt only when the composer
            // reports the animation object as different.
            Object cachedEntrance = composer.O();
            if (cachedEntrance == empty) {
                cachedEntrance = jm7.a(0.0F);
                composer.j0(cachedEntrance);
            }
            ck entranceAnimation = (ck) cachedEntrance;
            Unit unit = Unit.INSTANCE;
            boolean entranceChanged = composer.h(entranceAnimation);
            Object entranceEffect = composer.O();
            if (entranceChanged || entranceEffect == empty) {
                entranceEffect = new fi4(entranceAnimation, null, (byte) 1);
                composer.j0(entranceEffect);
            }
            n59.l(composer, unit, (Function2) entranceEffect);
            // Ids already prefetched, kept for the life of this composition and shared by the dg5,
            // pq and dk effects below.
            Object cachedPrefetched = composer.O();
            if (cachedPrefetched == empty) {
                cachedPrefetched = new LinkedHashSet<>();
                composer.j0(cachedPrefetched);
            }
            LinkedHashSet prefetchedIds = (LinkedHashSet) cachedPrefetched;
            boolean offlineMode = player.isOfflineMode();
            long durationMs = player.getDurationMs();
            LoadOptions source = readLyricsSource(lyricsSource);
            int reloadKey = readLyricsReloadKey(lyricsReloadKey);
            // Mask for t04.M: dirty >> 6 & 0x380 moves api's field from bits 13-15 to 7-9, the
            // third argument's slot, and dirty << 3 & 0x1c00 moves library's field from bits 7-9
            // to 10-12, the fourth.
            int libraryBits = dirty >> 6 & 0x380;
            o14 lyricsState = t04.M(track, durationMs, api, library, source, reloadKey, composer,
                    libraryBits | 0x1000 | dirty << 3 & 0x1c00, 16);
            boolean hasLyrics = t04.q(lyricsState);
            String lyricsStatus = t04.I(lyricsState);
            String syncedLyrics = t04.P(lyricsState);
            String plainLyrics = t04.J(lyricsState);
            boolean lyricsTextAvailable = syncedLyrics != null || plainLyrics != null;
            boolean showLyrics;
            // Lyrics are shown only when the user toggle is on and t04.q reports lyrics for the
            // current state; either one off hides them.
            if (isLyricsEnabled(lyricsEnabled) && hasLyrics) {
                showLyrics = true;
            } else {
                showLyrics = false;
            }
            String queryId;
            String queryRemoteId;
            if (track != null) {
                queryId = track.id;
                queryRemoteId = track.streamId;
            } else {
                queryId = null;
                queryRemoteId = null;
            }
            // The search query is cached on the id and remoteId strings, not on the track object,
            // so a new track object with the same ids keeps the old Pair. im0.U supplies the
            // provider as first and the provider's track id as second.
            boolean queryChanged = composer.f(queryId) | composer.f(queryRemoteId);
            Object cachedQuery = composer.O();
            if (queryChanged || cachedQuery == empty) {
                Pair query;
                if (track != null) {
                    query = im0.U(track);
                } else {
                    query = null;
                }
                composer.j0(query);
                cachedQuery = query;
            }
            Pair query = (Pair) cachedQuery;
            String searchTitle;
            String searchArtist;
            if (query != null) {
                searchArtist = (String) query.getFirst();
                searchTitle = (String) query.getSecond();
            } else {
                searchTitle = null;
                searchArtist = null;
            }
            Integer durationSeconds;
            // Duration in seconds prefers the track's own field; otherwise a positive player
            // duration is truncated, so 215999 ms gives 215, and a non-positive one leaves null.
            if (track == null || (durationSeconds = track.durationSeconds) == null) {
                long playerDuration = player.getDurationMs();
                Long positiveDuration = playerDuration;
                if (playerDuration <= 0L) {
                    positiveDuration = null;
                }
                if (positiveDuration != null) {
                    durationSeconds = (int) (positiveDuration / 1000L);
                } else {
                    durationSeconds = null;
                }
            }
            t04.s(lyricsState);
            boolean lyricsPanelExpanded = showLyrics && isLyricsExpanded(lyricsExpanded);
            // Embedded screens never offer search. Full search needs an artist and a title that
            // o47.q0 does not flag; title-only search needs just such a title.
            boolean canSearchFull = !embedded && searchArtist != null && !o47.q0(searchArtist) && searchTitle != null
                    && !o47.q0(searchTitle);
            boolean canSearchTitle;
            if (!embedded && searchTitle != null && !o47.q0(searchTitle)) {
                canSearchTitle = true;
            } else {
                canSearchTitle = false;
            }
            boolean inFavorites;
            if (track != null) {
                List entries = (List) playlistEntries.getValue();
                TrackMatcher matcher = TrackUtils.matcher;
                entries.getClass();
                // TrackUtils.findLocalMatch looks up the track among the current entries under
                // favoritesId; a null track is never in favorites.
                if (TrackUtils.findLocalMatch(track, favoritesId, entries) != null) {
                    inFavorites = true;
                } else {
                    inFavorites = false;
                }
            } else {
                inFavorites = false;
            }
            String favoriteKeyId;
            String favoriteKeyRemote;
            if (track != null) {
                favoriteKeyId = track.id;
                favoriteKeyRemote = track.streamId;
            } else {
                favoriteKeyId = null;
                favoriteKeyRemote = null;
            }
            // favoriteState is reseeded from inFavorites whenever the id, remoteId, favoritesId or
            // inFavorites changes; the q21 effect tagged 4, keyed on inFavorites, also receives
            // the value and the holder.
            boolean favoriteChanged = composer.f(favoriteKeyId) | composer.f(favoriteKeyRemote)
                    | composer.f(favoritesId) | composer.g(inFavorites);
            Object cachedFavorite = composer.O();
            if (favoriteChanged || cachedFavorite == empty) {
                cachedFavorite = e15.H(inFavorites);
                composer.j0(cachedFavorite);
            }
            wm4 favoriteState = (wm4) cachedFavorite;
            Boolean favoriteKey = inFavorites;
            boolean favoriteSyncChanged = composer.f(favoriteState) | composer.g(inFavorites);
            Object favoriteSync = composer.O();
            if (favoriteSyncChanged || favoriteSync == empty) {
                favoriteSync = new q21(inFavorites, favoriteState, null, (byte) 4);
                composer.j0(favoriteSync);
            }
            n59.l(composer, favoriteKey, (Function2) favoriteSync);
            // Pending ids survive recomposition and are handed to lg5 together with settings,
            // downloadTarget and api.
            Object cachedPending = composer.O();
            if (cachedPending == empty) {
                cachedPending = new LinkedHashSet<>();
                composer.j0(cachedPending);
            }
            Set pendingFavoriteIds = (Set) cachedPending;
            String trackKey;
            if (track != null) {
                trackKey = track.id;
            } else {
                trackKey = null;
            }
            // The lg5 effect is keyed only on the track id, but its instance is rebuilt when any
            // captured value changes; settings (bits 4-6 equal 32) and downloadTarget (bits 10-12
            // equal 2048) are read from the mask alone: each was compared once above, and a second
            // compare would read one slot more on recomposition than on the first pass.
            boolean autoFavoriteChanged = composer.h(track) | composer.f(favoritesId) | composer.g(inFavorites)
                    | composer.h(pendingFavoriteIds) | ((dirty & 0x70) == 32)
                    | ((dirty & 0x1c00) == 2048) | composer.h(api);
            Object autoFavoriteEffect = composer.O();
            if (autoFavoriteChanged || autoFavoriteEffect == empty) {
                autoFavoriteEffect = new lg5(track, favoritesId, inFavorites, pendingFavoriteIds, settings,
                        downloadTarget, api, null);
                composer.j0(autoFavoriteEffect);
            }
            n59.l(composer, trackKey, (Function2) autoFavoriteEffect);
            // Two-stage message flow: yp tagged 1, keyed on the player's messageState value, gets
            // the player and the local message holder; mg5, keyed on the local message value, gets
            // onMessage and the same holder.
            String playerMessage = (String) player.messageState.getValue();
            int playerBits = dirty & 0xe;
            int playerChanged = playerBits != 4 ? 0 : 1;
            Object messageEffect = composer.O();
            if (playerChanged != 0 || messageEffect == empty) {
                messageEffect = new yp(player, message, null, (byte) 1);
                composer.j0(messageEffect);
            }
            n59.l(composer, playerMessage, (Function2) messageEffect);
            String messageValue = readMessage(message);
            // Only onMessage's mask field is consulted here, with no composer.h fallback, unlike
            // the player checks.
            int messageHandlerChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object showMessageEffect = composer.O();
            if (messageHandlerChanged != 0 || showMessageEffect == empty) {
                showMessageEffect = new mg5(onMessage, message, null, (byte) 0);
                composer.j0(showMessageEffect);
            }
            n59.l(composer, messageValue, (Function2) showMessageEffect);
            String noticeValue = (String) noticeText.getValue();
            // ng5 is built once over noticeText and keyed on its current text.
            Object noticeEffect = composer.O();
            if (noticeEffect == empty) {
                noticeEffect = new ng5(noticeText, null);
                composer.j0(noticeEffect);
            }
            n59.l(composer, noticeValue, (Function2) noticeEffect);
            String resetKeyId;
            String resetKeyRemote;
            if (track != null) {
                resetKeyId = track.id;
                resetKeyRemote = track.streamId;
            } else {
                resetKeyId = null;
                resetKeyRemote = null;
            }
            // Whenever the track id or remoteId changes, the mq effect tagged 5 receives
            // lyricsExpanded and lyricsRequested.
            boolean expandedChanged = composer.f(lyricsExpanded);
            Object resetEffect = composer.O();
            if (expandedChanged || resetEffect == empty) {
                resetEffect = new mq(lyricsExpanded, lyricsRequested, null, (byte) 5);
                composer.j0(resetEffect);
            }
            n59.n(resetKeyId, resetKeyRemote, (Function2) resetEffect, composer);
            String lyricsKeyId;
            String lyricsKeyRemote;
            if (track != null) {
                lyricsKeyId = track.id;
                lyricsKeyRemote = track.streamId;
            } else {
                lyricsKeyId = null;
                lyricsKeyRemote = null;
            }
            Boolean hasLyricsKey = hasLyrics;
            // Three lyrics effects follow: ux1 keyed on the ids and hasLyrics, op tagged 18 keyed
            // on the ids and lyricsState, and dk tagged 11 keyed on five values. Each instance is
            // rebuilt when track or lyricsState changes.
            boolean lyricsLoadChanged = composer.g(hasLyrics) | composer.h(track) | composer.h(lyricsState);
            Object lyricsLoadEffect = composer.O();
            if (lyricsLoadChanged || lyricsLoadEffect == empty) {
                lyricsLoadEffect = new ux1(hasLyrics, track, lyricsState, null);
                composer.j0(lyricsLoadEffect);
            }
            n59.m(lyricsKeyId, lyricsKeyRemote, hasLyricsKey, (Function2) lyricsLoadEffect, composer);
            String stateKeyId;
            String stateKeyRemote;
            if (track != null) {
                stateKeyId = track.id;
                stateKeyRemote = track.streamId;
            } else {
                stateKeyId = null;
                stateKeyRemote = null;
            }
            boolean stateChanged = composer.h(lyricsState) | composer.h(track);
            Object stateEffect = composer.O();
            if (stateChanged || stateEffect == empty) {
                stateEffect = new op(lyricsState, track, null, (byte) 18);
                composer.j0(stateEffect);
            }
            n59.m(stateKeyId, stateKeyRemote, lyricsState, (Function2) stateEffect, composer);
            String requestKeyId;
            String requestKeyRemote;
            if (track != null) {
                requestKeyId = track.id;
                requestKeyRemote = track.streamId;
            } else {
                requestKeyRemote = null;
                requestKeyId = null;
            }
            // Five keys: both ids, the toggle, the requested flag and lyricsState; requested is
            // pulled out only to run getClass, which throws if the flag were null.
            Object[] requestKeys = new Object[5];
            requestKeys[0] = requestKeyId;
            requestKeys[1] = requestKeyRemote;
            requestKeys[2] = isLyricsEnabled(lyricsEnabled);
            Boolean requested = (Boolean) (requestKeys[3] = (Boolean) lyricsRequested.getValue());
            requestKeys[4] = lyricsState;
            requested.getClass();
            boolean requestChanged = composer.h(track) | composer.h(lyricsState);
            Object requestEffect = composer.O();
            if (requestChanged || requestEffect == empty) {
                requestEffect = new dk(track, lyricsState, lyricsEnabled, lyricsRequested, null, (byte) 11);
                composer.j0(requestEffect);
            }
            n59.o(requestKeys, (Function2) requestEffect, composer);
            String sourceKeyId;
            String sourceKeyRemote;
            if (track != null) {
                sourceKeyId = track.id;
                sourceKeyRemote = track.streamId;
            } else {
                sourceKeyRemote = null;
                sourceKeyId = null;
            }
            // og tagged 14 is keyed on the track ids and receives track, api, library and the
            // lyrics source holder; library's mask check (bits 7-9 equal 256) skips its composer.h
            // query when already set.
            boolean sourceApiChanged = composer.h(track) | composer.h(api);
            int libraryChangedBits = dirty & 0x380;
            boolean sourceChanged = sourceApiChanged | (libraryChangedBits == 256)
                    | composer.f(lyricsSource);
            Object sourceEffect = composer.O();
            if (sourceChanged || sourceEffect == empty) {
                sourceEffect = new og(track, api, library, lyricsSource, null, (byte) 14);
                composer.j0(sourceEffect);
            }
            n59.n(sourceKeyId, sourceKeyRemote, (Function2) sourceEffect, composer);
            // Three prefetch effects share prefetchedIds: dg5 keyed on playing, index, duration,
            // current ids and offline mode; pq keyed on index, ids and offline mode; dk keyed on
            // hasNextTrack and index. offlineMode is both a key and a captured value of the first
            // two.
            Boolean playingKey = player.isPlaying();
            Integer indexKey = player.getCurrentIndex();
            Long durationKey = player.getDurationMs();
            TrackInfo current = player.getCurrentTrack();
            String currentId = current != null ? current.id : null;
            TrackInfo current1 = player.getCurrentTrack();
            Object[] prefetchKeys = {playingKey, indexKey, durationKey, currentId,
                    current1 != null ? current1.streamId : null, offlineMode};
            boolean prefetchChanged = (playerBits == 4) | composer.g(offlineMode)
                    | composer.h(prefetchedIds) | composer.h(api) | (libraryChangedBits == 256)
                    | composer.f(lyricsSource);
            Object prefetchEffect = composer.O();
            if (prefetchChanged || prefetchEffect == empty) {
                prefetchEffect = new dg5(player, library, lyricsSource, prefetchedIds, null, api, offlineMode);
                composer.j0(prefetchEffect);
            }
            n59.o(prefetchKeys, (Function2) prefetchEffect, composer);
            Integer indexKey1 = player.getCurrentIndex();
            TrackInfo current2 = player.getCurrentTrack();
            String currentId1 = current2 != null ? current2.id : null;
            TrackInfo current3 = player.getCurrentTrack();
            Object[] nextKeys = {indexKey1, currentId1, current3 != null ? current3.streamId : null, offlineMode};
            boolean nextChanged = composer.g(offlineMode) | (playerBits == 4)
                    | composer.h(prefetchedIds) | composer.h(api) | (libraryChangedBits == 256)
                    | composer.f(lyricsSource);
            Object nextEffect = composer.O();
            if (nextChanged || nextEffect == empty) {
                nextEffect = new pq(player, library, lyricsSource, prefetchedIds, null, api, offlineMode);
                composer.j0(nextEffect);
            }
            n59.o(nextKeys, (Function2) nextEffect, composer);
            Boolean nextTrackKey = player.hasNextTrack();
            Integer indexKey2 = player.getCurrentIndex();
            boolean upcomingChanged = (playerBits == 4) | composer.h(prefetchedIds)
                    | composer.h(api) | (libraryChangedBits == 256) | composer.f(lyricsSource);
            Object upcomingEffect = composer.O();
            if (upcomingChanged || upcomingEffect == empty) {
                upcomingEffect = new dk(player, prefetchedIds, api, library, lyricsSource, null);
                composer.j0(upcomingEffect);
            }
            n59.n(nextTrackKey, indexKey2, (Function2) upcomingEffect, composer);
            si4 modifierCompanion = si4.a;
            // Root box: full size, the player-container transition, then the n background color;
            // its m19 setters are kept in locals for the nested nodes below.
            vi4 containerModifier = playerContainerModifier(composer, wv6.d(modifierCompanion));
            v12 colorsLocal = u81.a;
            vi4 backgroundModifier = jf0.v(((s81) composer.j(colorsLocal)).n, containerModifier);
            a54 boxPolicy = zr0.c(t16.x, false);
            int hashCode = Long.hashCode(mr0.n(composer));
            w95 localMap = composer.y();
            vi4 materialized = s53.y(composer, backgroundModifier);
            hd1.f.getClass();
            u93 nodeFactory = vd3.p0;
            composer.d0();
            if (composer.C()) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            mc1 setPolicy = m19.I;
            j05.t(composer, boxPolicy, setPolicy);
            mc1 setLocalMap = m19.H;
            j05.t(composer, localMap, setLocalMap);
            Integer hashKey = hashCode;
            mc1 setHash = m19.J;
            j05.t(composer, hashKey, setHash);
            pu0 setCompositeHash = m19.K;
            j05.r(composer, setCompositeHash);
            mc1 setModifier = m19.G;
            j05.t(composer, materialized, setModifier);
            // Blurred cover only for the "blurred_cover" background mode: when o05.s returns an
            // image it is drawn with at4.o(..., 40.0F), and a scrim of the n color at 0.55 alpha
            // is drawn in either case.
            if (hu1.e(readBackgroundMode(background), "blurred_cover")) {
                composer.a0(1248068549);
                Context imageContext = (Context) composer.j(ve.b);
                String artworkUrl;
                if (track != null) {
                    artworkUrl = track.artworkUrl;
                } else {
                    artworkUrl = null;
                }
                ig cover = o05.s(artworkUrl, imageContext, 0, composer, 0, 4);
                if (cover != null) {
                    composer.a0(1248288091);
                    a75.n(cover, null, at4.o(wv6.d(modifierCompanion), 40.0F), composer, 25008);
                    composer.s();
                } else {
                    composer.a0(1248588884);
                    composer.s();
                }
                vi4 scrimModifier = wv6.d(modifierCompanion);
                zr0.a(jf0.v(h81.b(0.55F, ((s81) composer.j(colorsLocal)).n), scrimModifier), composer, 0);
                composer.s();
            } else {
                composer.a0(1248790260);
                composer.s();
            }
            // Main content: PlayerScreenContent captures every value computed above, including every visibility
            // flag and the message and notice holders.
            w18.a(wv6.d(modifierCompanion), null,
                    im0.W(80228856,
                            new PlayerScreenContent(coroutineScope, onClose, track, lyricsPanelExpanded, player, favoritesId,
                                    remoteTrack, favoriteState, library, lyricsExpanded, entranceAnimation,
                                    detailsVisible, queueSheetVisible, signedIn, downloadTarget, api, onCollapse,
                                    connecting, canSearchFull, lyricsState, canSearchTitle, playlistDialogVisible,
                                    message, trackMenuVisible, lyricsTextAvailable, lyricsSheetVisible,
                                    detailsSheetVisible, transition, layout, savedState, showArtwork, artworkSize,
                                    cornerRadius, textSize, palette, showLyrics, connectionPending, context,
                                    onMessage, onNavigate, trackItem, settings, hasLyrics, lyricsSource,
                                    lyricsEnabled, lyricsRequested, lyricsReloadKey, noticeText, liked),
                            composer),
                    composer, 3078, 6);
            // Queue sheet and its notice overlay are composed only while the flag is true; bp4
            // tagged 4 over the same flag is its dismiss handler.
            if (isQueueSheetVisible(queueSheetVisible)) {
                composer.a0(1293290016);
                Object dismissQueue = composer.O();
                if (dismissQueue == empty) {
                    dismissQueue = new bp4(queueSheetVisible, (byte) 4);
                    composer.j0(dismissQueue);
                }
                mi4.a((Function0) dismissQueue, null, sheetState, 0.0F, false, null, ((s81) composer.j(colorsLocal)).p,
                        0L, 0L, null, null, null,
                        im0.W(-1530749602, new ho(player, queueSheetVisible, (byte) 10), composer), composer, 6, 8122);
                vi4 noticeModifier = w18.J(wv6.d(modifierCompanion), 0.0F, 10.0F, 0.0F, 0.0F, 13);
                a54 noticePolicy = zr0.c(t16.y, false);
                int hashCode1 = Long.hashCode(mr0.n(composer));
                w95 localMap1 = composer.y();
                vi4 materialized1 = s53.y(composer, noticeModifier);
                composer.d0();
                if (composer.C()) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                j05.t(composer, noticePolicy, setPolicy);
                j05.t(composer, localMap1, setLocalMap);
                i05.s(hashCode1, composer, setHash, composer, setCompositeHash);
                j05.t(composer, materialized1, setModifier);
                String notice = (String) noticeText.getValue();
                // The notice shows when its text is non-null and not flagged by o47.q0; enter and
                // exit add offsets from h25 tags 10 and 11.
                boolean noticeVisible = !(notice == null || o47.q0(notice));
                r42 fadeIn = m42.e(null, 3);
                Object slideInOffset = composer.O();
                if (slideInOffset == empty) {
                    slideInOffset = new h25((byte) 10);
                    composer.j0(slideInOffset);
                }
                r42 enter = fadeIn.a(m42.l((Function1) slideInOffset));
                l62 fadeOut = m42.f(null, 3);
                Object slideOutOffset = composer.O();
                if (slideOutOffset == empty) {
                    slideOutOffset = new h25((byte) 11);
                    composer.j0(slideOutOffset);
                }
                q73.c(noticeVisible, null, enter, fadeOut.a(m42.m((Function1) slideOutOffset)), null,
                        im0.W(1297303518, new q4(noticeText, (byte) 19), composer), composer, 200064, 18);
                // r() closes the notice box and s() the queue-sheet group.
                composer.r();
                composer.s();
            } else {
                composer.a0(1294631572);
                composer.s();
            }
            if (isTrackMenuVisible(trackMenuVisible)) {
                composer.a0(1294693789);
                Object dismissMenu = composer.O();
                if (dismissMenu == empty) {
                    dismissMenu = new bp4(trackMenuVisible, (byte) 5);
                    composer.j0(dismissMenu);
                }
                mi4.a((Function0) dismissMenu, null, null, 0.0F, false, null, ((s81) composer.j(colorsLocal)).p, 0L,
                        0L, null, null, null,
                        im0.W(266700861, new hg3(player, track, trackMenuVisible, message, (byte) 11), composer),
                        composer, 6, 8126);
                composer.s();
            } else {
                composer.a0(1295669204);
                composer.s();
            }
            // The dialog needs both the flag and a remoteTrack, so a local-only track never opens
            // it; playlistIds gives it the track's current memberships.
            if (isPlaylistDialogVisible(playlistDialogVisible) && remoteTrack != null) {
                composer.a0(1295786043);
                String dialogTitle = TrackUtils.resolveTitle(remoteTrack);
                String dialogSubtitle = TrackUtils.resolveArtist(remoteTrack);
                String dialogArtwork = remoteTrack.artworkUrl;
                String dialogThumbnail = remoteTrack.artworkUrl;
                List playlistList = (List) playlists.getValue();
                Object dismissDialog = composer.O();
                if (dismissDialog == empty) {
                    dismissDialog = new bp4(playlistDialogVisible, (byte) 8);
                    composer.j0(dismissDialog);
                }
                Function0 onDismissDialog = (Function0) dismissDialog;
                // Add (y00) and create (yj tagged 17) handlers both receive coroutineScope,
                // library, remoteTrack and message, and are rebuilt when any of the first three
                // changes.
                boolean addChanged = composer.h(coroutineScope)
                        | (libraryChangedBits == 256) | composer.h(remoteTrack);
                Object addHandler = composer.O();
                if (addChanged || addHandler == empty) {
                    addHandler = new y00(coroutineScope, library, remoteTrack, message);
                    composer.j0(addHandler);
                }
                Function2 onAdd = (Function2) addHandler;
                boolean createChanged = composer.h(coroutineScope)
                        | (libraryChangedBits == 256) | composer.h(remoteTrack);
                Object createHandler = composer.O();
                if (createChanged || createHandler == empty) {
                    createHandler = new yj(coroutineScope, library, remoteTrack, message, (byte) 17);
                    composer.j0(createHandler);
                }
                PlaylistPickerKt.AddToPlaylistSheet("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0432 \u043f\u043b\u0435\u0439\u043b\u0438\u0441\u0442",
                        dialogTitle, playlistList, onDismissDialog, playlistIds, null, dialogSubtitle, dialogArtwork,
                        dialogThumbnail, onAdd, null, (Function1) createHandler, composer, 3078, 1056);
                composer.s();
            } else {
                composer.a0(1297445876);
                composer.s();
            }
            // The lyrics sheet is called on every pass with its visibility flag rather than inside
            // a branch, unlike the queue sheet and track menu.
            boolean lyricsSheetShown = isLyricsSheetVisible(lyricsSheetVisible);
            Object dismissLyricsSheet = composer.O();
            if (dismissLyricsSheet == empty) {
                dismissLyricsSheet = new bp4(lyricsSheetVisible, (byte) 15);
                composer.j0(dismissLyricsSheet);
            }
            Function0 onDismissLyricsSheet = (Function0) dismissLyricsSheet;
            String sheetArtist;
            // Artist prefers TrackUtils.resolveMeta and falls back to the track's own artist
            // field.
            if (track != null) {
                String metaArtist = TrackUtils.resolveMeta(track).artist;
                sheetArtist = metaArtist == null ? track.artist : metaArtist;
            } else {
                sheetArtist = null;
            }
            String album;
            String sheetTitle;
            if (track != null) {
                sheetTitle = TrackUtils.resolveTitle(track);
                album = track.album;
            } else {
                sheetTitle = null;
                album = null;
            }
            String genre = track != null ? track.genre : null;
            boolean hasLyricsStatus = lyricsStatus != null;
            Object reloadHandler = composer.O();
            if (reloadHandler == empty) {
                reloadHandler = new t4(lyricsReloadKey, noticeText, (byte) 8);
                composer.j0(reloadHandler);
            }
            Function0 onReload = (Function0) reloadHandler;
            // sheetChanged reuses libraryBits, which puts api's field into slot 2 where both
            // sheets take api, and 0x30 fills slot 1 for the dismiss handler.
            int sheetChanged = libraryBits | 0x30;
            LyricsUiHelpers.lyricsReportDialog(lyricsSheetShown, onDismissLyricsSheet, api, searchArtist, searchTitle, sheetTitle, sheetArtist,
                    album, genre, durationSeconds, hasLyrics, plainLyrics, syncedLyrics, hasLyricsStatus, onReload,
                    composer, sheetChanged);
            boolean detailsSheetShown = isDetailsSheetVisible(detailsSheetVisible);
            Object dismissDetailsSheet = composer.O();
            if (dismissDetailsSheet == empty) {
                dismissDetailsSheet = new bp4(detailsSheetVisible, (byte) 16);
                composer.j0(dismissDetailsSheet);
            }
            Function0 onDismissDetailsSheet = (Function0) dismissDetailsSheet;
            String detailsTitle;
            if (track != null) {
                detailsTitle = TrackUtils.resolveTitle(track);
            } else {
                detailsTitle = null;
            }
            String detailsArtist;
            if (track != null) {
                detailsArtist = TrackUtils.resolveMeta(track).artist;
                if (detailsArtist == null) {
                    detailsArtist = track.artist;
                }
            } else {
                detailsArtist = null;
            }
            String detailsGenre = track != null ? track.genre : null;
            // Synced lyrics win over plain lyrics when both exist.
            String lyricsText = syncedLyrics == null ? plainLyrics : syncedLyrics;
            // The notice, apply and both share handlers are rebuilt when player changes; the error
            // handler depends only on state holders and is built once.
            int playerChanged1 = playerBits != 4 ? 0 : 1;
            Object noticeHandler = composer.O();
            if (playerChanged1 != 0 || noticeHandler == empty) {
                noticeHandler = new df5(player, noticeText, lyricsReloadKey, (byte) 1);
                composer.j0(noticeHandler);
            }
            Function1 onNotice = (Function1) noticeHandler;
            int playerChanged2 = playerBits != 4 ? 0 : 1;
            Object applyHandler = composer.O();
            if (playerChanged2 != 0 || applyHandler == empty) {
                applyHandler = new ze5(player, noticeText, lyricsReloadKey, (byte) 0);
                composer.j0(applyHandler);
            }
            Function0 onApply = (Function0) applyHandler;
            Object errorHandler = composer.O();
            if (errorHandler == empty) {
                errorHandler = new c01(noticeText, lyricsReloadKey, (byte) 5);
                composer.j0(errorHandler);
            }
            Function1 onError = (Function1) errorHandler;
            int playerChanged3 = playerBits != 4 ? 0 : 1;
            Object shareHandler = composer.O();
            if (playerChanged3 != 0 || shareHandler == empty) {
                shareHandler = new af5(player, shareInProgress, (byte) 0);
                composer.j0(shareHandler);
            }
            Function0 onShare = (Function0) shareHandler;
            int playerChanged4 = playerBits != 4 ? 0 : 1;
            Object shareDoneHandler = composer.O();
            if (playerChanged4 != 0 || shareDoneHandler == empty) {
                shareDoneHandler = new af5(player, shareInProgress, (byte) 1);
                composer.j0(shareDoneHandler);
            }
            q05.c(detailsSheetShown, onDismissDetailsSheet, api, searchTitle, searchArtist, detailsTitle,
                    detailsArtist, detailsGenre, durationSeconds, lyricsText, onNotice, onApply, onError, onShare,
                    (Function0) shareDoneHandler, composer, sheetChanged);
            composer.r();
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        // Unlike the other composables, the restart object is handed to scope.e instead of
        // assigned to scope.d.
        if (scope != null) {
            scope.e(new bf5(player, settings, library, downloadTarget, api, onMessage, onNavigate, trackItem,
                    onCollapse, onOpenAlbum, onClose, embedded, changed, changed1));
        }
    }

    /**
     * Each reader below casts the holder's value; a holder with another type throws
     * ClassCastException, and the Boolean readers unbox, so a null value would throw
     * NullPointerException.
     */
    public static final LoadOptions readLyricsSource(wm4 state) {
        return (LoadOptions) state.getValue();
    }

    public static final String readBackgroundMode(wm4 state) {
        return (String) state.getValue();
    }

    /**
     * Gates the queue sheet and its notice overlay in PlayerScreen.
     */
    public static final boolean isQueueSheetVisible(wm4 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Read both for showLyrics and as a key of the lyrics request effect.
     */
    public static final boolean isLyricsEnabled(wm4 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Supplies the reload key for t04.M; the reload, notice and error handlers all receive this
     * holder.
     */
    public static final int readLyricsReloadKey(wm4 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Counts only together with showLyrics, so an expanded panel without lyrics stays collapsed.
     */
    public static final boolean isLyricsExpanded(wm4 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Gates the track menu sheet in PlayerScreen.
     */
    public static final boolean isTrackMenuVisible(wm4 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Same body as setValueState.
     */
    public static final void setBooleanValue(wm4 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Combined with a non-null remoteTrack before the playlist dialog opens.
     */
    public static final boolean isPlaylistDialogVisible(wm4 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Passed as the visible flag of the always-composed lyrics sheet.
     */
    public static final boolean isLyricsSheetVisible(wm4 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Passed as the visible flag of the always-composed details sheet.
     */
    public static final boolean isDetailsSheetVisible(wm4 state) {
        return (Boolean) state.getValue();
    }

    /**
     * The result is the key of the mg5 effect, so each new message value gives it a new key.
     */
    public static final String readMessage(wm4 state) {
        return (String) state.getValue();
    }

    // Updates the toggle, the shared default and persists the choice in the background.
    public static final void setLyricsEnabled(CoroutineScope scope, wm4 state, AuthSessionManager settings, boolean enabled) {
        state.setValue(enabled);
        // s45.a must follow the holder because PlayerScreen seeds its lyrics flow collection from
        // it.
        s45.a = enabled;
        // og5 tagged 0 carries settings and the chosen value; lu8.I receives it together with the
        // scope.
        lu8.I(scope, null, null, new og5(settings, enabled, null, (byte) 0), 3);
    }

    /**
     * Forwards to j45.c with a label chosen first: loading wins, then visible, then the default
     * text.
     */
    public static final void LyricsSwitch(boolean visible, boolean loading, boolean hasLyrics, TimerMode timerType,
            Function0 onToggle, Function0 onTimer, Function0 onQueue, boolean timerActive, boolean queueOpen,
            DeckChromeSpec content, xm2 composer, int changed) {
        composer.b0(235319856);
        int dirty = changed | (composer.g(visible) ? 4 : 2) | (composer.g(loading) ? 256 : 128)
                | (composer.g(hasLyrics) ? 2048 : 1024) | (composer.d(timerType.ordinal()) ? 16384 : 8192)
                | (composer.h(onToggle) ? 131072 : 65536) | (composer.h(onTimer) ? 1048576 : 524288)
                | (composer.h(onQueue) ? 8388608 : 4194304) | (composer.g(timerActive) ? 536870912 : 268435456);
        // queueOpen and content live in a second mask; the first mask leaves slot 1 (bits 4-6)
        // empty.
        int dirty1 = (composer.g(queueOpen) ? 4 : 2) | (composer.f(content) ? 32 : 16);
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            // dirty << 3 moves every field of the first mask one slot up, since the label becomes
            // the first argument of j45.c.
            j45.c(loading ? "\u0418\u0449\u0435\u043c \u0442\u0435\u043a\u0441\u0442 \u043f\u0435\u0441\u043d\u0438"
                    : visible
                    ? "\u0421\u043a\u0440\u044b\u0442\u044c \u0442\u0435\u043a\u0441\u0442 \u043f\u0435\u0441\u043d\u0438"
                    : "\u0422\u0435\u043a\u0441\u0442 \u043f\u0435\u0441\u043d\u0438", visible, loading, hasLyrics,
                    timerType, onToggle, onTimer, onQueue, queueOpen, timerActive, content, composer,
                    dirty << 3 & 0x7ffffff0, dirty1 & 0xe | dirty >> 24 & 0x70 | dirty1 << 3 & 0x380);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new if5(visible, loading, hasLyrics, timerType, onToggle, onTimer, onQueue, timerActive,
                    queueOpen, content, changed);
        }
    }

    /**
     * Header with a centered title under a row that holds a back chip on the left and a secondary
     * chip plus a menu chip with a dropdown on the right. The side padding around the title
     * depends on the ordinal of the ku.b local.
     */
    public static final void SectionHeader(String title, boolean secondaryEnabled, boolean menuExpanded,
            Function0 onBack, Function0 onMenu, Function0 onDismissMenu, Function0 onSecondary,
            Function3 menuContent, xm2 composer, int changed) {
        composer.b0(268038292);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.g(secondaryEnabled) ? 32 : 16)
                | (composer.g(menuExpanded) ? 256 : 128) | (composer.h(onBack) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // Ordinal 0 gives 104, 1 gives 88 and 2 gives 72; any other ordinal calls pn0.n() and
            // returns.
            int ordinal = ((lu) composer.j(ku.b)).ordinal();
            float sidePadding;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        pn0.n();
                        return;
                    }
                    sidePadding = 72.0F;
                } else {
                    sidePadding = 88.0F;
                }
            } else {
                sidePadding = 104.0F;
            }
            si4 modifierCompanion = si4.a;
            vi4 boxModifier = wv6.e(modifierCompanion, 1.0F);
            qp0 topStart = t16.x;
            a54 boxPolicy = zr0.c(topStart, false);
            int hashCode = Long.hashCode(composer.T);
            w95 localMap = composer.l();
            vi4 materialized = s53.y(composer, boxModifier);
            hd1.f.getClass();
            composer.d0();
            boolean inserting = composer.S;
            u93 nodeFactory = vd3.p0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            mc1 setPolicy = m19.I;
            j05.t(composer, boxPolicy, setPolicy);
            mc1 setLocalMap = m19.H;
            j05.t(composer, localMap, setLocalMap);
            Integer hashKey = hashCode;
            mc1 setHash = m19.J;
            j05.t(composer, hashKey, setHash);
            pu0 setCompositeHash = m19.K;
            j05.r(composer, setCompositeHash);
            mc1 setModifier = m19.G;
            j05.t(composer, materialized, setModifier);
            vi4 titleWidth = wv6.e(modifierCompanion, 1.0F);
            qp0 center = t16.B;
            // Full-width title area centered in the box with the side padding applied, then passed
            // through q73.t and qu0.h with Integer.MAX_VALUE, 1800, 1200, yn0(32.0F) and 12.0F.
            vi4 titleModifier = qu0.h(q73.t(w18.H(ks0.a.a(titleWidth, center), sidePadding, 0.0F, 2)),
                    Integer.MAX_VALUE, 1800, 1200, new yn0(32.0F, (byte) 0), 12.0F);
            se7 titleStyle = ((km7) composer.j(mm7.a)).h;
            ud7.b(title, titleModifier, ((s81) composer.j(u81.a)).q, 0L, rh2.C, null, 0L, new na7(3), 0L, 3, false, 1,
                    0, null, titleStyle, composer, dirty & 0xe | 0x180000, 28032, 101304);
            // Row with 10.0F spacing, drawn inside the same box as the title.
            vi4 rowModifier = wv6.e(modifierCompanion, 1.0F);
            vc0 rowArrangement = new vc0(10.0F, true, new a9((byte) 19));
            pp0 centerVertically = t16.H;
            j86 rowPolicy = i86.a(rowArrangement, centerVertically, composer, 54);
            int hashCode1 = Long.hashCode(composer.T);
            w95 localMap1 = composer.l();
            vi4 materialized1 = s53.y(composer, rowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, rowPolicy, setPolicy);
            j05.t(composer, localMap1, setLocalMap);
            i05.s(hashCode1, composer, setHash, composer, setCompositeHash);
            j05.t(composer, materialized1, setModifier);
            // Start slot is a 94-wide box, the same width as the end slot.
            vi4 startModifier = wv6.p(modifierCompanion, 94.0F);
            a54 startPolicy = zr0.c(t16.A, false);
            int hashCode2 = Long.hashCode(composer.T);
            w95 localMap2 = composer.l();
            vi4 materialized2 = s53.y(composer, startModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, startPolicy, setPolicy);
            j05.t(composer, localMap2, setLocalMap);
            i05.s(hashCode2, composer, setHash, composer, setCompositeHash);
            j05.t(composer, materialized2, setModifier);
            j13 backIcon = w18.w();
            int shifted = dirty >> 6;
            // defaults 4 marks enabled as defaulted, so ActionChip ignores the false and enables
            // the back chip. dirty >> 6 & 0x70 moves onBack's field from bits 10-12 to 4-6,
            // ActionChip's onClick slot.
            ActionChip(backIcon, onBack, false, composer, shifted & 0x70, 4);
            composer.p(true);
            // A ke3(1.0F, true) element goes between the start and end boxes.
            s45.a(composer, new ke3(1.0F, true));
            vi4 endModifier = wv6.p(modifierCompanion, 94.0F);
            op0 end = t16.L;
            j86 endPolicy = i86.a(new vc0(10.0F, true, new u5(end, (byte) 2)), centerVertically, composer, 54);
            int hashCode3 = Long.hashCode(composer.T);
            w95 localMap3 = composer.l();
            vi4 materialized3 = s53.y(composer, endModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, endPolicy, setPolicy);
            j05.t(composer, localMap3, setLocalMap);
            i05.s(hashCode3, composer, setHash, composer, setCompositeHash);
            j05.t(composer, materialized3, setModifier);
            // 0x30 fills onClick's slot so ActionChip skips comparing onSecondary; dirty << 3 &
            // 0x380 moves secondaryEnabled from bits 4-6 to 7-9, its enabled slot.
            ActionChip(o05.m(), onSecondary, secondaryEnabled, composer, 0x30 | dirty << 3 & 0x380, 0);
            a54 menuPolicy = zr0.c(topStart, false);
            int hashCode4 = Long.hashCode(composer.T);
            w95 localMap4 = composer.l();
            vi4 materialized4 = s53.y(composer, modifierCompanion);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, menuPolicy, setPolicy);
            j05.t(composer, localMap4, setLocalMap);
            i05.s(hashCode4, composer, setHash, composer, setCompositeHash);
            j05.t(composer, materialized4, setModifier);
            // Menu chip: 48 (0x30) again skips the onMenu comparison, and defaults 4 forces
            // enabled.
            ActionChip(mr0.p(), onMenu, false, composer, 48, 4);
            // su8.h gets menuExpanded, whose field dirty >> 6 & 0xe moves from bits 7-9 to 1-3,
            // plus onDismissMenu and nf5 content over menuContent.
            su8.h(menuExpanded, onDismissMenu, null, 0L, im0.W(1937871056, new nf5(menuContent, (byte) 0), composer),
                    composer, shifted & 0xe | 0x6030, 12);
            // Four closes in order: menu box, end row, row, outer box.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new of5(title, secondaryEnabled, menuExpanded, onBack, onMenu, onDismissMenu, onSecondary,
                    menuContent, changed);
        }
    }

    /**
     * Scrollable queue list with a heading, capped at 0.72 of the screen height, whose rows depend
     * on a visibleRange holder; pg5 and rg5 effects receive the list state and that holder.
     */
    public static final void QueueSheet(PlaybackController player, Function0 onItemClick, Composer composer, int changed) {
        composer.b0(778288076);
        int dirty = changed | (composer.h(player) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            List queue = player.getQueue();
            int currentIndex = player.getCurrentIndex();
            boolean playing = player.isPlaying();
            sh3 listState = uh3.a(0, 0, 3, composer);
            s81 colors = (s81) composer.j(u81.a);
            // screenHeightDp from the Configuration local: 800 gives a maximum list height of 576.
            float maxHeight = ((Configuration) composer.j(ve.a)).screenHeightDp * 0.72F;
            int size = queue.size();
            QueueEntry first = (QueueEntry) a81.A0(queue);
            String firstKey = first != null ? first.id : null;
            QueueEntry last = (QueueEntry) a81.H0(queue);
            // Queue signature made of size and the keys of the first and last items, e.g.
            // "12:a:z", or "0:null:null" for an empty queue. A reorder that keeps both ends and
            // the size leaves it unchanged.
            String queueSignature = size + ":" + firstKey + ":" + (last != null ? last.id : null);
            boolean signatureChanged = composer.f(queueSignature);
            Object cachedRange = composer.O();
            Object empty = nd1.a;
            // visibleRange is reset from PlayerQueueListVirtualization.initialRange(size,
            // currentIndex) whenever the signature changes; a new current index alone keeps the
            // existing range.
            if (signatureChanged || cachedRange == empty) {
                cachedRange = e15.H(PlayerQueueListVirtualization.INSTANCE.initialRange(queue.size(), currentIndex));
                composer.j0(cachedRange);
            }
            wm4 visibleRange = (wm4) cachedRange;
            Integer indexKey = currentIndex;
            Integer sizeKey = queue.size();
            boolean scrollChanged = composer.f(visibleRange) | composer.h(queue) | composer.d(currentIndex)
                    | composer.f(listState);
            Object scrollEffect = composer.O();
            if (scrollChanged || scrollEffect == empty) {
                // pg5 is keyed on index and size, rg5 below on the list state and the signature.
                scrollEffect = new pg5(queue, currentIndex, listState, visibleRange, null);
                composer.j0(scrollEffect);
            }
            n59.n(indexKey, sizeKey, (Function2) scrollEffect, composer);
            boolean rangeChanged = composer.f(listState) | composer.f(visibleRange) | composer.h(queue);
            Object rangeEffect = composer.O();
            if (rangeChanged || rangeEffect == empty) {
                rangeEffect = new rg5(listState, queue, visibleRange, null);
                composer.j0(rangeEffect);
            }
            n59.n(listState, queueSignature, (Function2) rangeEffect, composer);
            si4 modifierCompanion = si4.a;
            vi4 columnModifier = w18.H(wv6.e(modifierCompanion, 1.0F), 16.0F, 0.0F, 2);
            d91 columnPolicy = b91.a(new vc0(12.0F, true, new a9((byte) 19)), t16.J, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            w95 localMap = composer.l();
            vi4 materialized = s53.y(composer, columnModifier);
            hd1.f.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(vd3.p0);
            } else {
                composer.m0();
            }
            j05.t(composer, columnPolicy, m19.I);
            j05.t(composer, localMap, m19.H);
            j05.t(composer, hashCode, m19.J);
            j05.r(composer, m19.K);
            j05.t(composer, materialized, m19.G);
            String queueTitle = player.getCurrentTitle();
            // The heading uses the player's queue title, or a fixed text when that is null.
            String heading = queueTitle == null ? "\u041e\u0447\u0435\u0440\u0435\u0434\u044c" : queueTitle;
            se7 headingStyle = ((km7) composer.j(mm7.a)).g;
            ud7.b(heading, null, colors.a, 0L, rh2.D, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer,
                    1572864, 0, 131002);
            vi4 listModifier = wv6.i(wv6.e(modifierCompanion, 1.0F), 0.0F, maxHeight, 1);
            l25 contentPadding = w18.h(0.0F, 0.0F, 24.0F, 7);
            vc0 itemArrangement = new vc0(4.0F, true, new a9((byte) 19));
            // Row content yo4 is rebuilt on queue, range, index, playing or player changes; (dirty
            // & 0xe) == 4 skips the player query when player's field already reports different.
            boolean contentChanged = composer.h(queue) | composer.f(visibleRange) | composer.d(currentIndex)
                    | composer.g(playing) | ((dirty & 0xe) == 4 || composer.h(player));
            Object listContent = composer.O();
            if (contentChanged || listContent == empty) {
                listContent = new yo4(currentIndex, player, visibleRange, queue, onItemClick, playing);
                composer.j0(listContent);
            }
            qn1.a(listModifier, listState, contentPadding, itemArrangement, null, null, false, null,
                    (Function1) listContent, composer, 24960, 488);
            composer.p(true);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new bi3(player, onItemClick, changed, (byte) 9);
        }
    }

    /**
     * One queue row: a full-width radius-16 card with a border only for the current item, and
     * content from xe5 built over colors, current, the duration text, track and playing.
     */
    public static final void QueueItemRow(QueueEntry item, boolean current, boolean playing, Function0 onClick,
            xm2 composer, int changed) {
        composer.b0(-2087107991);
        int dirty = changed | (composer.f(item) ? 4 : 2) | (composer.g(current) ? 32 : 16)
                | (composer.g(playing) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            s81 colors = (s81) composer.j(u81.a);
            TrackInfo track = item.track;
            Number durationSeconds = track.durationSeconds;
            fr0 noBorder = null;
            String durationText;
            // Missing or non-positive durations get a fixed dash; otherwise seconds become
            // milliseconds for formatTimeOrPlaceholder, so 245 gives "04:05" and 3600 gives
            // "1:00:00".
            if (durationSeconds != null) {
                if (durationSeconds.intValue() <= 0) {
                    durationSeconds = null;
                }
                if (durationSeconds != null) {
                    durationText = formatTimeOrPlaceholder(durationSeconds.intValue() * 1000L);
                } else {
                    durationText = "\u2014";
                }
            } else {
                durationText = "\u2014";
            }
            // dirty << 3 & 0xe000 moves onClick's field from bits 10-12 to 13-15, the slot where
            // onClick is passed.
            SketchComponentsKt.SketchSurface(wv6.e(si4.a, 1.0F), z76.a(16.0F), 0.0F, current ? dz7.f(1.0F, h81.b(0.34F, colors.a)) : noBorder,
                    onClick, false, im0.W(1159536036, new xe5(colors, current, durationText, track, playing), composer),
                    composer, dirty << 3 & 0xe000 | 0x180006, 36);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new ye5(item, current, playing, onClick, changed, (byte) 0);
        }
    }
}
