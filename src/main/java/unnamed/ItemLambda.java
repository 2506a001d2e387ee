/*
 * Packs a kind byte and five captured values into one two-argument function whose invoke switches
 * on the kind and returns Unit. There are fifteen branches: cases 0 to 13 and a default. Most
 * branches treat the first argument as the composer and the second as an Integer change flag, and
 * either emit UI or delegate to a composable with the captured values. Kind 12 instead takes a
 * variant and a list, and updates four state holders. Typed constructors fix the kind and the slot
 * layout, while the generic ones take the kind from the caller.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.ImportPreviewItemDto;
import music.aoi.shared.api.ImportPreviewVariantDto;
import music.aoi.shared.api.SearchItem;

public final class ItemLambda implements Function2 {
    /**
     * Selects the branch invoke runs: values 0 to 13 have their own case, and any other value,
     * negative ones included, falls to the default case.
     */
    public final /* synthetic */ byte kind;
    /**
     * The five slots hold values whose meaning depends on kind, and each case casts them to the
     * types it expects, so a slot holding another type makes invoke throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Generic constructor: the caller chooses kind and must fill the slots in the order that
     * kind's case reads them.
     */
    public /* synthetic */ ItemLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int $changed, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Kind 13 stores str in second and str2 in first; case 13 reads them back the same way, so
     * ir6.l0 still receives str, then str2.
     */
    public /* synthetic */ ItemLambda(String str, String str2, ThemeMode themeMode, ThemeMode themeMode2, Function0 function0, int i) {
        this.kind = (byte) 13;
        this.second = str;
        this.first = str2;
        this.third = themeMode;
        this.fourth = themeMode2;
        this.fifth = function0;
    }

    /**
     * Kind 5 puts the map in third and the string in second; case 5 passes them to i54.i as list,
     * map, string, which is this constructor's argument order.
     */
    public /* synthetic */ ItemLambda(List list, Map map, String str, Function0 function0, Function1 function1, int i) {
        this.kind = (byte) 5;
        this.first = list;
        this.third = map;
        this.second = str;
        this.fourth = function0;
        this.fifth = function1;
    }

    public /* synthetic */ ItemLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Kind 12: the four holders go to fourth, fifth, second and third in argument order, which
     * case 12 reads as variants, selected tracks, resolved set and editing state.
     */
    public ItemLambda(ImportPreviewItemDto importPreviewItemDto, wm4 wm4Var, wm4 wm4Var2, wm4 wm4Var3, wm4 wm4Var4) {
        this.kind = (byte) 12;
        this.first = importPreviewItemDto;
        this.fourth = wm4Var;
        this.fifth = wm4Var2;
        this.second = wm4Var3;
        this.third = wm4Var4;
    }

    /**
     * Kind 9 keeps the scope in first, the store in third and the string in second, with the two
     * holders in fourth and fifth.
     */
    public ItemLambda(CoroutineScope coroutineScope, LibraryStore libraryStore, wm4 wm4Var, wm4 wm4Var2, String str) {
        this.kind = (byte) 9;
        this.first = coroutineScope;
        this.third = libraryStore;
        this.second = str;
        this.fourth = wm4Var;
        this.fifth = wm4Var2;
    }

    public ItemLambda(vi4 vi4Var, wm4 wm4Var, ComposableLambda2 composableLambda, ChildContent childContent, Function0 function0) {
        this.kind = (byte) 8;
        this.first = vi4Var;
        this.fourth = wm4Var;
        this.second = composableLambda;
        this.third = childContent;
        this.fifth = function0;
    }

    /**
     * Kind 10 puts the string in second and the Integer in fifth; case 10 passes them after the
     * two Function0 values, matching this argument order.
     */
    public ItemLambda(LibraryStore libraryStore, Function0 function0, Function0 function02, String str, Integer num, int i) {
        this.kind = (byte) 10;
        this.first = libraryStore;
        this.third = function0;
        this.fourth = function02;
        this.second = str;
        this.fifth = num;
    }

    /**
     * The casts of obj and obj2 depend on kind, so callers must pass a composer and an Integer for
     * the composable kinds, and a variant and a list for kind 12.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read on every call, though only kinds 1 and 8 use nodeFactory, and only kinds 4, 8 and 9
        // compare against empty as the sentinel for a slot with nothing remembered yet.
        u93 nodeFactory = vd3.p0;
        Object empty = nd1.a;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                AuthSessionManager sessionManager = (AuthSessionManager) this.first;
                String name = (String) this.second;
                Navigator navigator = (Navigator) this.third;
                wm4 showLogoutSheet = (wm4) this.fourth;
                wm4 isLoggingIn = (wm4) this.fifth;
                xm2 composer = (xm2) obj;
                int changed = (Integer) obj2;
                // changed & 1 is passed on, and the second argument is false only when the low two
                // bits equal 2; for example, changed = 6 gives 6 & 3 = 2. When R returns false,
                // the body is skipped and U is called instead.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The Boolean read through composer.j(ku.d) goes into the sm content along
                    // with the captured values.
                    boolean localFlag = (Boolean) composer.j(ku.d);
                    // qp4.a gets an im0.W wrapper, keyed by a fixed int, around that sm.
                    qp4.a(null, h81.f, 0L, new hb2(0, 0),
                            im0.W(-1236650068, new sm(sessionManager, name, localFlag, navigator, showLogoutSheet, isLoggingIn), composer), composer, 199728);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                vi4 modifier = (vi4) this.first;
                y76 decoration = (y76) this.second;
                SurfaceStyle decorationStyle = (SurfaceStyle) this.third;
                EdgeInsets padding = (EdgeInsets) this.fourth;
                Function3 content = (Function3) this.fifth;
                xm2 composer = (xm2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Wraps the modifier in three steps: wv6.e with 1.0F, then hazeChild with the
                    // decoration and style, then w18.E with the padding.
                    vi4 padded = w18.E(GlassSurfaceDefaults.hazeChild(wv6.e(modifier, 1.0F), decoration, decorationStyle, false, composer, 0, 12), padding);
                    // The measure policy is built by b91.a from a vc0 holding 12.0F, together with
                    // t16.J.
                    d91 measurePolicy = b91.a(new vc0(12.0F, true, new a9((byte) 19)), t16.J, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    w95 locals = composer.l();
                    vi4 materialized = s53.y(composer, padded);
                    composer.d0();
                    // composer.S chooses between k with nodeFactory and m0. Either way, the j05
                    // calls below then write the policy, locals, key hash and materialized
                    // modifier, and p(true) at the end pairs with d0.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    j05.t(composer, measurePolicy, m19.I);
                    j05.t(composer, locals, m19.H);
                    j05.t(composer, keyHash, m19.J);
                    j05.r(composer, m19.K);
                    j05.t(composer, materialized, m19.G);
                    // content runs between the node setup and p(true), receiving e91.a and the
                    // composer.
                    content.invoke(e91.a, composer, 6);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                AuthSessionManager sessionManager = (AuthSessionManager) this.first;
                BackendApi api = (BackendApi) this.second;
                Function0 function0 = (Function0) this.third;
                Function0 function02 = (Function0) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                xm2 composer = (xm2) obj;
                // Ignores obj2 and passes w25.n(9) as the last argument instead of the incoming
                // flag; cases 3, 5, 6, 7, 10, 11, 13 and the default follow the same pattern with
                // their own constants.
                at4.g(sessionManager, api, function0, function02, function1, composer, w25.n(9));
                return unit;
            }
            case 3: {
                SearchItem item = (SearchItem) this.first;
                Function0 onDismiss = (Function0) this.second;
                Function0 onGoToArtist = (Function0) this.third;
                Function0 onGoToAlbum = (Function0) this.fourth;
                Function0 onAddToPlaylist = (Function0) this.fifth;
                xm2 composer = (xm2) obj;
                AlbumPlaylistKt.showItemActions(item, onDismiss, onGoToArtist, onGoToAlbum, onAddToPlaylist, composer, w25.n(1));
                return unit;
            }
            case 4: {
                // navigation-compose's DialogHost: a dialog's content, its entry kept among the dialogs
                // to dispose while shown and its destination composed with the entry's owners.
                eo4 pagerState = (eo4) this.first;
                DialogNavigator dialogNavigator = (DialogNavigator) this.second;
                ViewModelState viewModelState = (ViewModelState) this.third;
                SnapshotStateList stateFlow = (SnapshotStateList) this.fourth;
                ViewHolderHost host = (ViewHolderHost) this.fifth;
                xm2 composer = (xm2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The non-short-circuit | makes both h checks run on every pass, and the w3 is
                    // rebuilt when either pagerState or dialogNavigator changes or when the slot
                    // still holds empty.
                    boolean inputsChanged = composer.h(pagerState) | composer.h(dialogNavigator);
                    Object remembered = composer.O();
                    if (inputsChanged || remembered == empty) {
                        remembered = new w3(stateFlow, pagerState, dialogNavigator, (byte) 12);
                        composer.j0(remembered);
                    }
                    // The remembered function built from the list, pager state and navigator is
                    // handed to disposableEffect, keyed on pagerState.
                    CoroutineActiveCheck.disposableEffect(pagerState, (Function1) remembered, composer);
                    dj4.i(pagerState, viewModelState, im0.W(-497631156, new w4(host, pagerState, (byte) 19), composer), composer, 384);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 5: {
                List recommendations = (List) this.first;
                String name = (String) this.second;
                Map hasGenerated = (Map) this.third;
                Function0 onGenerate = (Function0) this.fourth;
                Function1 onDismiss = (Function1) this.fifth;
                xm2 composer = (xm2) obj;
                // The map argument comes before name here, the reverse of the slot numbering.
                i54.i(recommendations, hasGenerated, name, onGenerate, onDismiss, composer, w25.n(3073));
                return unit;
            }
            case 6: {
                LoadSource albums = (LoadSource) this.first;
                Function1 tracks = (Function1) this.second;
                ReleaseFilter otherReleases = (ReleaseFilter) this.third;
                Function1 onAlbumClick = (Function1) this.fourth;
                vi4 modifier = (vi4) this.fifth;
                xm2 composer = (xm2) obj;
                AppHelpers3.NewReleasesTabs(albums, tracks, otherReleases, onAlbumClick, modifier, composer, w25.n(1));
                return unit;
            }
            case 7: {
                LibraryStore musicStore = (LibraryStore) this.first;
                Function0 onOpenQueue = (Function0) this.second;
                Function1 onSaveTrack = (Function1) this.third;
                ResultCallback onResumeSession = (ResultCallback) this.fourth;
                Function1 onGoTrustedDevice = (Function1) this.fifth;
                xm2 composer = (xm2) obj;
                s53.j(musicStore, onOpenQueue, onSaveTrack, onResumeSession, onGoTrustedDevice, composer, w25.n(9));
                return unit;
            }
            case 8: {
                vi4 modifier = (vi4) this.first;
                wm4 state = (wm4) this.fourth;
                ComposableLambda2 header = (ComposableLambda2) this.second;
                ChildContent child = (ChildContent) this.third;
                Function0 onDismiss = (Function0) this.fifth;
                xm2 composer = (xm2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // No inputs are checked, so the mr4 over state is built only while the slot
                    // holds empty and is reused after that.
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new mr4(state, (byte) 4);
                        composer.j0(remembered);
                    }
                    // m76.z applies the remembered function to the modifier, and the result is
                    // materialized for the node that uses the zr0.c(t16.x, true) box policy.
                    vi4 measured = m76.z(modifier, (Function1) remembered);
                    a54 boxPolicy = zr0.c(t16.x, true);
                    int keyHash = Long.hashCode(composer.T);
                    w95 locals = composer.l();
                    vi4 materialized = s53.y(composer, measured);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    j05.t(composer, boxPolicy, m19.I);
                    j05.t(composer, locals, m19.H);
                    j05.t(composer, keyHash, m19.J);
                    j05.r(composer, m19.K);
                    j05.t(composer, materialized, m19.G);
                    // header runs before child.b inside the same node, with flag 0 for header, and
                    // child.b gets 6 and onDismiss.
                    header.invoke(composer, Integer.valueOf(0));
                    child.b(6, composer, onDismiss);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) this.first;
                LibraryStore store = (LibraryStore) this.third;
                String key = (String) this.second;
                wm4 showEditor = (wm4) this.fourth;
                wm4 autoSearched = (wm4) this.fifth;
                xm2 composer = (xm2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // All three checks run on every pass because of |, with h for scope and store
                    // and f for key. A change to any of them rebuilds the sh handler; showEditor
                    // and autoSearched are not checked, so a reused handler keeps the holders it
                    // captured.
                    boolean inputsChanged = composer.h(scope) | composer.h(store) | composer.f(key);
                    Object remembered = composer.O();
                    if (inputsChanged || remembered == empty) {
                        sh onClick = new sh(scope, store, showEditor, autoSearched, key);
                        composer.j0(onClick);
                        remembered = onClick;
                    }
                    // The third argument is the negation of d65.i(showEditor), and w18.P is passed
                    // as the seventh argument.
                    at4.a((Function0) remembered, null, !d65.i(showEditor), null, null, null, w18.P, composer, 100663296, 250);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 10: {
                LibraryStore store = (LibraryStore) this.first;
                Function0 function0 = (Function0) this.third;
                Function0 function02 = (Function0) this.fourth;
                String text = (String) this.second;
                Integer number = (Integer) this.fifth;
                xm2 composer = (xm2) obj;
                AvatarEditor.EditProfileScreen(store, function0, function02, text, number, composer, w25.n(9));
                return unit;
            }
            case 11: {
                RawSearchGroup group = (RawSearchGroup) this.first;
                String query = (String) this.second;
                Function1 onNavigate = (Function1) this.third;
                Function0 onViewAll = (Function0) this.fourth;
                ComposableLambda2 renderItems = (ComposableLambda2) this.fifth;
                xm2 composer = (xm2) obj;
                wf6.d(group, query, onNavigate, onViewAll, renderItems, composer, w25.n(1));
                return unit;
            }
            case 12: {
                ImportPreviewItemDto item = (ImportPreviewItemDto) this.first;
                wm4 variantsState = (wm4) this.fourth;
                wm4 selectedTracksState = (wm4) this.fifth;
                wm4 resolvedState = (wm4) this.second;
                wm4 editingState = (wm4) this.third;
                // Here obj and obj2 are the chosen variant and its list, not a composer and a
                // flag.
                ImportPreviewVariantDto variant = (ImportPreviewVariantDto) obj;
                List list = (List) obj2;
                // Each map or set is read from its holder, then passed with a pair or id keyed by
                // item's source track id to x34.D or en6.v, and the result is written back with
                // setValue. For source id s and variant track id t, the pairs are (s, list) and
                // (s, t).
                Map variants = (Map) variantsState.getValue();
                String sourceTrackId = item.getSourceTrackId();
                variantsState.setValue(x34.D(variants, new Pair(sourceTrackId, list)));
                Map selectedTracks = (Map) selectedTracksState.getValue();
                String selectedSourceTrackId = item.getSourceTrackId();
                String trackId = variant.getTrackId();
                selectedTracksState.setValue(x34.D(selectedTracks, new Pair(selectedSourceTrackId, trackId)));
                resolvedState.setValue(en6.v((Set) resolvedState.getValue(), item.getSourceTrackId()));
                // Clearing editingState to null comes last, after the other three holders are
                // updated.
                editingState.setValue(null);
                return unit;
            }
            case 13: {
                String text = (String) this.second;
                String text2 = (String) this.first;
                ThemeMode themeMode = (ThemeMode) this.third;
                ThemeMode themeMode2 = (ThemeMode) this.fourth;
                Function0 function0 = (Function0) this.fifth;
                xm2 composer = (xm2) obj;
                ir6.l0(text, text2, themeMode, themeMode2, function0, composer, w25.n(439));
                return unit;
            }
            // Reached by any kind outside 0 to 13, such as one given to a generic constructor;
            // third and fourth go to at4.m uncast.
            default: {
                pj7 target = (pj7) this.first;
                nj7 options = (nj7) this.second;
                xa2 extra = (xa2) this.fifth;
                xm2 composer = (xm2) obj;
                int flags = w25.n(1);
                at4.m(target, options, this.third, this.fourth, extra, composer, flags);
                return unit;
            }
        }
    }
}
