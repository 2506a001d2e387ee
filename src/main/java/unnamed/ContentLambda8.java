/*
 * Builds one of two composable bodies, picked by the variant byte that each constructor fixes.
 * Variant 0 draws a card around an AlbumCardTrailing body. Variant 1 draws a panel with a title
 * header, a list or placeholder, an optional button and a bottom status line. Both constructors
 * fill the same seventeen fields, but most slots hold a different type per variant, and invoke
 * casts each slot back by variant. So the argument-to-field order in each constructor must match
 * the casts in its branch of invoke. invoke takes a scope, a composer and an int of change flags,
 * and returns Unit on every path.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.BackendApi;

public final class ContentLambda8 implements Function3 {
    /**
     * 1 for the panel constructor, 0 for the album card constructor. invoke sends any value other
     * than 0 to the panel branch.
     */
    public final byte variant;
    /**
     * A List of entries in variant 1, a Context in variant 0.
     */
    public final Object host;
    public final boolean expanded;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final Function2 onAction;
    public final String footer;
    /**
     * A Function1 toggle callback in variant 1, a CoroutineScope in variant 0.
     */
    public final Object sideContent;
    /**
     * In variant 1 its value is read as a Set holding the current selection. It gates the badge
     * and is captured by the list content.
     */
    public final wm4 titleState;
    /**
     * In variant 1 its value is the String shown as the bottom status line, and it is also
     * captured by the list content.
     */
    public final wm4 itemsState;
    public final wm4 loadingState;
    /**
     * The detail text String in variant 1, an OfflineStore in variant 0.
     */
    public final Object theme;
    /**
     * A Function1 in variant 1 that is only tested for null, to decide whether the footer button
     * appears. A BackendApi in variant 0.
     */
    public final Object api;
    public final Function0 onClick;
    /**
     * The s81 color scheme in variant 1, a wm4 in variant 0.
     */
    public final Object state;
    /**
     * The count text String in variant 1, passed to the subtitle surface. A wm4 in variant 0.
     */
    public final Object onSelect;

    /**
     * Panel constructor. Its parameter names do not follow the slots they fill: onSelect and theme
     * are stored as the count and detail texts, and api is the create callback.
     */
    public ContentLambda8(
            final List list,
            final boolean expanded,
            final Function2 onAction,
            final Function1 sideContent,
            final s81 colorScheme,
            final String title,
            final Function0 onClick,
            final String subtitle,
            final String caption,
            final String footer,
            final String onSelect,
            final String theme,
            final wm4 titleState,
            final wm4 itemsState,
            final Function1 api,
            final wm4 loadingState
            ) {
        this.variant = 1;
        this.host = list;
        this.expanded = expanded;
        this.onAction = onAction;
        this.sideContent = sideContent;
        this.state = colorScheme;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.caption = caption;
        this.footer = footer;
        this.onSelect = onSelect;
        this.theme = theme;
        this.titleState = titleState;
        this.itemsState = itemsState;
        this.api = api;
        this.loadingState = loadingState;
    }
    /**
     * Album card constructor. It stores its Context, scope, store, API and both extra states in
     * the shared slots, for the AlbumCardTrailing body.
     */
    public ContentLambda8(
            final Function0 onClick,
            final boolean expanded,
            final Context context,
            final String title,
            final String subtitle,
            final String caption,
            final Function2 onAction,
            final String footer,
            final CoroutineScope coroutineScope,
            final wm4 titleState,
            final wm4 itemsState,
            final wm4 loadingState,
            final OfflineStore offlineStore,
            final BackendApi backendApi,
            final wm4 firstExtraState,
            final wm4 secondExtraState
            ) {
        this.variant = 0;
        this.onClick = onClick;
        this.expanded = expanded;
        this.host = context;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.onAction = onAction;
        this.footer = footer;
        this.sideContent = coroutineScope;
        this.titleState = titleState;
        this.itemsState = itemsState;
        this.loadingState = loadingState;
        this.theme = offlineStore;
        this.api = backendApi;
        this.state = firstExtraState;
        this.onSelect = secondExtraState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Only 0 selects the album card.
        switch (this.variant) {
            case 0: {
                Context context = (Context) this.host;
                CoroutineScope coroutineScope = (CoroutineScope) this.sideContent;
                OfflineStore offlineStore = (OfflineStore) this.theme;
                BackendApi backendApi = (BackendApi) this.api;
                wm4 firstExtraState = (wm4) this.state;
                wm4 secondExtraState = (wm4) this.onSelect;
                nf3 columnScope = (nf3) obj;
                xm2 composer = (xm2) obj2;
                int changed = (Integer) obj3;
                // getClass throws NullPointerException on a null scope. The scope is otherwise
                // unused in this branch.
                columnScope.getClass();
                // Bit 0 of changed, and whether changed & 0x11 differs from 16, go to composer.R.
                // For example, changed 16 gives 0 and false, and changed 17 gives 1 and true. The
                // body runs only when R returns true; otherwise only U() is called.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // Every stored value except onClick and variant goes into the
                    // AlbumCardTrailing body, wrapped by im0.W under a fixed key.
                    rb1 holder = im0.W(2083521808,
                            new AlbumCardTrailing(this.expanded, context, this.title, this.subtitle, this.caption,
                                    this.onAction, this.footer, coroutineScope, this.titleState, this.itemsState,
                                    this.loadingState, offlineStore, backendApi, firstExtraState, secondExtraState),
                            composer);
                    // onClick goes to the card itself, along with the fixed label and the wrapped
                    // trailing body.
                    SketchComponentsKt.SketchCard("Альбом", this.onClick, null, holder, composer, 3078, 4);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                // The shared slots are read back here as the panel's values. A mismatched
                // constructor order would show up as a ClassCastException in these casts.
                List list = (List) this.host;
                Function1 onToggle = (Function1) this.sideContent;
                s81 colorScheme = (s81) this.state;
                String countText = (String) this.onSelect;
                String detailText = (String) this.theme;
                Function1 onCreate = (Function1) this.api;
                e91 boxScope = (e91) obj;
                xm2 composer = (xm2) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                // Same change-flag test as the album card branch.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // root box
                    a54 boxPolicy = zr0.c(t16.x, false);
                    // Each layout node first reads composer.T into a key hash, then the current
                    // locals, then a modifier materialized by s53.y, and only after that opens the
                    // node.
                    int boxKeyHash = Long.hashCode(composer.T);
                    w95 boxLocals = composer.l();
                    si4 baseModifier = si4.a;
                    vi4 boxModifier = s53.y(composer, baseModifier);
                    hd1.f.getClass();
                    // d0 opens the node, and composer.S picks k with the node factory or else m0.
                    // This open sequence repeats for every column and row below, and each node is
                    // closed later by composer.p(true).
                    composer.d0();
                    boolean inserting = composer.S;
                    u93 nodeFactory = vd3.p0;
                    if (inserting) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    // The measure policy, locals, key hash and modifier are written into the open
                    // node in this order. The same m19 setters are reused for every later node.
                    mc1 setMeasurePolicy = m19.I;
                    j05.t(composer, boxPolicy, setMeasurePolicy);
                    mc1 setLocals = m19.H;
                    j05.t(composer, boxLocals, setLocals);
                    Integer boxKeyHashValue = boxKeyHash;
                    mc1 setKeyHash = m19.J;
                    j05.t(composer, boxKeyHashValue, setKeyHash);
                    pu0 applyKeyHash = m19.K;
                    j05.r(composer, applyKeyHash);
                    mc1 setModifier = m19.G;
                    j05.t(composer, boxModifier, setModifier);

                    // panel column, 280 to 640 high
                    vi4 panelModifier = wv6.h(dz7.O(dz7.V(wv6.e(baseModifier, 1.0F))), 280.0F, 640.0F);
                    // The panel and footer columns both use this start alignment, and the header
                    // column does too.
                    op0 startAlignment = t16.J;
                    d91 panelPolicy = b91.a(yc0.c, startAlignment, composer, 0);
                    int panelKeyHash = Long.hashCode(composer.T);
                    w95 panelLocals = composer.l();
                    vi4 panelMaterialized = s53.y(composer, panelModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    j05.t(composer, panelPolicy, setMeasurePolicy);
                    j05.t(composer, panelLocals, setLocals);
                    i05.s(panelKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    j05.t(composer, panelMaterialized, setModifier);

                    // header column
                    vi4 headerModifier = w18.H(wv6.e(baseModifier, 1.0F), 20.0F, 0.0F, 2);
                    d91 headerPolicy = b91.a(new vc0(8.0F, true, new a9((byte) 19)), startAlignment, composer, 6);
                    int headerKeyHash = Long.hashCode(composer.T);
                    w95 headerLocals = composer.l();
                    vi4 headerMaterialized = s53.y(composer, headerModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    j05.t(composer, headerPolicy, setMeasurePolicy);
                    j05.t(composer, headerLocals, setLocals);
                    i05.s(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    j05.t(composer, headerMaterialized, setModifier);

                    // title row
                    vi4 titleRowModifier = wv6.e(baseModifier, 1.0F);
                    // The title row and info row both use this vertical alignment.
                    pp0 verticalCenter = t16.H;
                    j86 titleRowPolicy = i86.a(yc0.f, verticalCenter, composer, 54);
                    int titleRowKeyHash = Long.hashCode(composer.T);
                    w95 titleRowLocals = composer.l();
                    vi4 titleRowMaterialized = s53.y(composer, titleRowModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    j05.t(composer, titleRowPolicy, setMeasurePolicy);
                    j05.t(composer, titleRowLocals, setLocals);
                    i05.s(titleRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    j05.t(composer, titleRowMaterialized, setModifier);
                    // The title text takes style g from the typography read out of composer
                    // locals, color colorScheme.q and weight rh2.D.
                    v12 typographyLocal = mm7.a;
                    se7 titleStyle = ((km7) composer.j(typographyLocal)).g;
                    long titleColor = colorScheme.q;
                    rh2 titleWeight = rh2.D;
                    ud7.b(this.title, null, titleColor, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 1572864, 0, 131002);
                    // s53.b receives onClick and content from ColorLambda kind 12, placed in the
                    // title row after the title text.
                    rb1 holder2 = im0.W(-1397393116, new ColorLambda(colorScheme, (byte) 12), composer);
                    s53.b(this.onClick, null, false, null, null, holder2, composer, 1572864, 62);
                    // This closes the title row, so the surface that follows sits in the header
                    // column below it.
                    composer.p(true);
                    // A surface with shape z76.a(12) whose content shows the subtitle, caption,
                    // footer and the count text from the onSelect slot.
                    SketchComponentsKt.SketchSurface(null, z76.a(12.0F), 0.0F, null, null, false,
                            im0.W(-1639142325,
                                    new SubtitleLambda(this.subtitle, this.caption, this.footer, countText, colorScheme),
                                    composer),
                            composer, 1572864, 61);

                    // info row
                    j86 infoRowPolicy = i86.a(new vc0(6.0F, true, new a9((byte) 19)), verticalCenter, composer, 54);
                    int infoRowKeyHash = Long.hashCode(composer.T);
                    w95 infoRowLocals = composer.l();
                    vi4 infoRowMaterialized = s53.y(composer, baseModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    j05.t(composer, infoRowPolicy, setMeasurePolicy);
                    j05.t(composer, infoRowLocals, setLocals);
                    i05.s(infoRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    j05.t(composer, infoRowMaterialized, setModifier);
                    // The detail text from the theme slot, in style l with color colorScheme.s.
                    se7 detailStyle = ((km7) composer.j(typographyLocal)).l;
                    ud7.b(detailText, null, colorScheme.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            detailStyle, composer, 0, 0, 131066);
                    r27 selectionState = this.titleState;
                    // The badge needs both a non-empty selection and expanded. For example, a
                    // one-element set with expanded false shows nothing.
                    boolean selectionEmpty = ((Set) selectionState.getValue()).isEmpty();
                    boolean expanded = this.expanded;
                    if (!selectionEmpty && expanded) {
                        // Each branch opens its own a0 group with a distinct key and closes it
                        // with p(false), so the open and close calls stay paired on either path.
                        composer.a0(-771197865);
                        // The badge surface is colored by h81.b(0.12F, colorScheme.a), and its
                        // content comes from ComposeLambda over the scheme and the selection
                        // state.
                        s77.a(null, z76.a(6.0F), h81.b(0.12F, colorScheme.a), 0L, 0.0F, 0.0F, null,
                                im0.W(1574517941, new ComposeLambda(colorScheme, selectionState, (byte) 10), composer),
                                composer, 12582912, 121);
                        composer.p(false);
                    } else {
                        composer.a0(-770552073);
                        composer.p(false);
                    }
                    // These two closes end the info row and then the header column. The s45.a call
                    // that follows lands in the panel column, before the list.
                    composer.p(true);
                    composer.p(true);
                    s45.a(composer, wv6.g(baseModifier, 4.0F));

                    // list, or a placeholder when there are no entries
                    boolean listEmpty = list.isEmpty();
                    r27 messageState = this.itemsState;
                    Object emptyMarker = nd1.a;
                    // An empty list shows UiHelpers.EmptyPlaylistsPlaceholder instead, so no list
                    // content is built and onAction and onToggle go unused on that pass.
                    if (listEmpty) {
                        composer.a0(-724885358);
                        UiHelpers.EmptyPlaylistsPlaceholder(0, composer);
                        composer.p(false);
                    } else {
                        composer.a0(-724783399);
                        vi4 listModifier = wv6.e(baseModifier, 1.0F).d(new ke3(1.0F, true));
                        l25 listPadding = new l25(20.0F, 4.0F, 20.0F, 4.0F);
                        vc0 listSpacing = new vc0(4.0F, true, new a9((byte) 19));
                        // The | operator, unlike ||, makes h, g and both f calls run on every
                        // pass. If any of them returns true, or the slot still holds the nd1.a
                        // marker, a new SetupLambda is built and stored with j0.
                        boolean changedInputs = composer.h(list) | composer.g(expanded);
                        Function2 onAction = this.onAction;
                        boolean invalid = changedInputs | composer.f(onAction) | composer.f(onToggle);
                        Object rememberedContent = composer.O();
                        if (invalid || rememberedContent == emptyMarker) {
                            // selectionState and messageState are captured but not checked above,
                            // so only list, expanded, onAction and onToggle decide a rebuild.
                            rememberedContent = new SetupLambda((byte) 1, list, onAction, onToggle, selectionState,
                                    messageState, expanded);
                            composer.j0(rememberedContent);
                        }
                        // The remembered lambda is handed over as the list's content builder,
                        // together with the l25 of 20, 4, 20, 4 and the vc0 of 4.
                        qn1.a(listModifier, null, listPadding, listSpacing, null, null, false, null,
                                (Function1) rememberedContent, composer, 24960, 490);
                        composer.p(false);
                    }

                    // footer column
                    vi4 footerModifier = w18.G(wv6.e(baseModifier, 1.0F), 20.0F, 12.0F);
                    // The footer column sits inside the panel column, after the list or
                    // placeholder.
                    d91 footerPolicy = b91.a(new vc0(8.0F, true, new a9((byte) 19)), startAlignment, composer, 6);
                    int footerKeyHash = Long.hashCode(composer.T);
                    w95 footerLocals = composer.l();
                    vi4 footerMaterialized = s53.y(composer, footerModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    j05.t(composer, footerPolicy, setMeasurePolicy);
                    j05.t(composer, footerLocals, setLocals);
                    i05.s(footerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    j05.t(composer, footerMaterialized, setModifier);
                    // onCreate is only tested for null here. When it is present, a full-width
                    // surface of shape z76.a(14) is added, with a click action built over
                    // loadingState.
                    if (onCreate != null) {
                        composer.a0(-5503958);
                        y76 buttonShape = z76.a(14.0F);
                        vi4 buttonModifier = wv6.e(baseModifier, 1.0F);
                        // The click lambda is built only while the slot holds the nd1.a marker,
                        // and is reused after that with no input checks. So it keeps the
                        // loadingState seen on the first pass.
                        Object rememberedClick = composer.O();
                        if (rememberedClick == emptyMarker) {
                            rememberedClick = new ClickLambda(this.loadingState, (byte) 29);
                            composer.j0(rememberedClick);
                        }
                        SketchComponentsKt.SketchSurface(buttonModifier, buttonShape, 0.0F, null,
                                (Function0) rememberedClick, false,
                                im0.W(-998286791, new ColorLambda(colorScheme, (byte) 4), composer), composer,
                                1597446, 44);
                        composer.p(false);
                    } else {
                        // An empty group keeps the a0 and p(false) pairing when there is no create
                        // callback.
                        composer.a0(-3816845);
                        composer.p(false);
                    }
                    // These close the footer column and then the panel column.
                    composer.p(true);
                    composer.p(true);

                    // status text at the bottom of the box
                    String messageText = (String) messageState.getValue();
                    // The status String from itemsState is drawn by PlaylistRow in the root box,
                    // outside the panel column, aligned by t16.E and offset through w18.J with
                    // 20.0F.
                    qp0 bottomAlignment = t16.E;
                    UiHelpers.PlaylistRow(0, composer,
                            w18.J(ks0.a.a(baseModifier, bottomAlignment), 0.0F, 0.0F, 0.0F, 20.0F, 7), messageText);
                    // Closes the root box that was opened first.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
