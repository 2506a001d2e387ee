/*
 * Renders one of four composable screen pieces, chosen by a variant byte fixed by whichever
 * constructor built the lambda. The constructors pack their arguments into the same generic
 * fields, and invoke casts them back to the types that variant stored before using them. Variants
 * 0 and 1 forward everything to PlaylistPickerSheet or PlaylistScreen; variant 2 emits a text
 * field row and every other value emits an item row with artwork, titles and details. The two
 * inline rows drive the composer by hand, opening and closing each layout node and each
 * conditional group in a strict nesting order.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.SearchItem;

public final class ScreenContentLambda implements Function2 {
    /**
     * Set only by the constructors to 0, 1, 2 or 3; invoke treats every value other than 0, 1 and
     * 2 like 3.
     */
    public final byte variant;
    public final String text;
    /**
     * first through sixth carry different types per variant, so their meaning is fixed only by the
     * constructor that set variant, and invoke must read each slot with the same type that
     * constructor stored.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final boolean flag;
    public final Object fourth;
    public final Function0 action;
    public final Object sixth;

    /**
     * Variant 1: first, second and third hold the library store, backend API and offline store,
     * and fourth, fifth and sixth the three callbacks PlaylistScreen receives after action.
     */
    public ScreenContentLambda(String text, LibraryStore libraryStore, BackendApi backendApi, OfflineStore offlineStore, boolean flag, Function0 action, Function1 fourthCallback, Function0 fifthCallback, Function0 sixthCallback, int i) {
        this.variant = 1;
        this.text = text;
        this.first = libraryStore;
        this.second = backendApi;
        this.third = offlineStore;
        this.flag = flag;
        this.action = action;
        this.fourth = fourthCallback;
        this.fifth = fifthCallback;
        this.sixth = sixthCallback;
    }

    /**
     * Variant 0: first to fourth hold the extra strings, fifth the entry list and sixth the
     * confirm callback, matching the positions they take in the PlaylistPickerSheet call.
     */
    public ScreenContentLambda(String text, String firstText, String secondText, String thirdText, List entries, boolean flag, String fourthText, Function0 action, Function2 onConfirm, int i) {
        this.variant = 0;
        this.text = text;
        this.first = firstText;
        this.second = secondText;
        this.third = thirdText;
        this.fifth = entries;
        this.flag = flag;
        this.fourth = fourthText;
        this.action = action;
        this.sixth = onConfirm;
    }

    /**
     * Variant 3: third holds the search item whose artwork URL is shown; action may be null, and
     * then no overlay is drawn over the artwork.
     */
    public ScreenContentLambda(SearchItem searchItem, String text, String title, Function0 action, ArrowState arrowState, boolean flag, s81 colorScheme, String subtitle, AlbumInfo albumInfo) {
        this.variant = 3;
        this.third = searchItem;
        this.text = text;
        this.first = title;
        this.action = action;
        this.fourth = arrowState;
        this.flag = flag;
        this.fifth = colorScheme;
        this.second = subtitle;
        this.sixth = albumInfo;
    }

    /**
     * Variant 2: fourth holds the field value that drives the field and the clear button; text is
     * only handed to FieldContentLambda, not used as the field's contents.
     */
    public ScreenContentLambda(s81 colorScheme, yf2 focusRequester, Function1 onFocusChange, boolean flag, Function0 action, fd7 fieldValue, Function1 onValueChange, Function0 onClear, String text) {
        this.variant = 2;
        this.first = colorScheme;
        this.second = focusRequester;
        this.third = onFocusChange;
        this.flag = flag;
        this.action = action;
        this.fourth = fieldValue;
        this.fifth = onValueChange;
        this.sixth = onClear;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Handed to composer.k whenever a layout node is opened while composer.S is set; otherwise
        // m0 is called instead.
        u93 nodeFactory = vd3.p0;
        si4 modifierCompanion = si4.a;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    String thirdText = (String) this.third;
                    List entries = (List) this.fifth;
                    String fourthText = (String) this.fourth;
                    Function2 onConfirm = (Function2) this.sixth;
                    xm2 composer = (xm2) composerObject;
                    ((Integer) changedObject).getClass();
                    UiHelpers.PlaylistPickerSheet(this.text, firstText, secondText, thirdText, entries, this.flag, fourthText, this.action, onConfirm, composer, w25.n(7));
                    return unit;
                }
            case 1:
                {
                    LibraryStore libraryStore = (LibraryStore) this.first;
                    BackendApi backendApi = (BackendApi) this.second;
                    OfflineStore offlineStore = (OfflineStore) this.third;
                    Function1 fourthCallback = (Function1) this.fourth;
                    Function0 fifthCallback = (Function0) this.fifth;
                    Function0 sixthCallback = (Function0) this.sixth;
                    xm2 composer = (xm2) composerObject;
                    ((Integer) changedObject).getClass();
                    PlaylistScreens.PlaylistScreen(this.text, libraryStore, backendApi, offlineStore, this.flag, this.action, fourthCallback, fifthCallback, sixthCallback, composer, w25.n(4161));
                    return unit;
                }
            case 2:
                {
                    s81 colorScheme = (s81) this.first;
                    yf2 focusRequester = (yf2) this.second;
                    Function1 onFocusChange = (Function1) this.third;
                    fd7 fieldValue = (fd7) this.fourth;
                    Function1 onValueChange = (Function1) this.fifth;
                    Function0 onClear = (Function0) this.sixth;
                    xm2 composer = (xm2) composerObject;
                    int changed = (Integer) changedObject;
                    // R gets the low bit of changed and whether its low two bits differ from 2;
                    // for changed 2 the second argument is false, for 3 it is true. When R returns
                    // false nothing is emitted and composer.U() runs instead.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        vi4 rowModifier = w18.G(wv6.e(modifierCompanion, 1.0F), 14.0F, 11.0F);
                        pp0 centerVertically = t16.H;
                        j86 rowPolicy = i86.a(new vc0(8.0F, true, new a9((byte) 19)), centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        w95 localMap = composer.l();
                        vi4 materializedRow = s53.y(composer, rowModifier);
                        hd1.f.getClass();
                        // Opens the row node: d0 starts it, then composer.S decides between
                        // creating the node with nodeFactory and calling m0; the j05 calls that
                        // follow store policy, local map, key hash and modifier through the m19
                        // setters, and p(true) at the end closes it.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        j05.t(composer, rowPolicy, m19.I);
                        j05.t(composer, localMap, m19.H);
                        j05.t(composer, keyHash, m19.J);
                        j05.r(composer, m19.K);
                        j05.t(composer, materializedRow, m19.G);
                        // The icon before the field takes colorScheme.s as its tint.
                        j13 searchIcon = n45.i();
                        long iconTint = colorScheme.s;
                        c03.a(searchIcon, null, wv6.l(modifierCompanion, 16.0F), iconTint, composer, 432, 0);
                        vi4 fieldModifier = hu1.p(new ke3(1.0F, true), focusRequester);
                        boolean focusCallbackChanged = composer.f(onFocusChange);
                        Object focusCallback = composer.O();
                        Object emptyMarker = nd1.a;
                        // A new ClientFunction is built and stored with j0 only when f reports
                        // onFocusChange changed or O() returns the nd1.a marker, so recomposition
                        // with the same callback reuses the stored object.
                        if (focusCallbackChanged || focusCallback == emptyMarker) {
                            focusCallback = new ClientFunction(onFocusChange, (byte) 15);
                            composer.j0(focusCallback);
                        }
                        vi4 focusModifier = q73.N(fieldModifier, (Function1) focusCallback);
                        // flag true yields false here, and flag false yields true, for the fifth
                        // argument of jf0.a.
                        boolean readOnly = !this.flag;
                        // The text color comes from colorScheme.q, the cursor brush from
                        // colorScheme.a.
                        se7 textStyle = ((km7) composer.j(mm7.a)).i.d(new se7(colorScheme.q, 0L, null, 0L, 0L, 0, 0L, 16777214));
                        k07 cursorBrush = new k07(colorScheme.a);
                        ob3 defaultOptions = ob3.d;
                        int firstOption = defaultOptions.a;
                        int secondOption = defaultOptions.b;
                        // Copies the first two values of ob3.d and sets only the third to 3.
                        ob3 keyboardOptions = new ob3(firstOption, secondOption, 3);
                        boolean actionChanged = composer.f(this.action);
                        Object actionCallback = composer.O();
                        // Same pattern as the focus callback: the ClickableHolder2 wrapping action
                        // is rebuilt only when action changed or O() returns the marker.
                        if (actionChanged || actionCallback == emptyMarker) {
                            actionCallback = new ClickableHolder2(this.action, (byte) 11);
                            composer.j0(actionCallback);
                        }
                        Function1 onKeyboardAction = (Function1) actionCallback;
                        jf0.a(fieldValue, onValueChange, focusModifier, false, readOnly, textStyle, keyboardOptions, new jb3(47, onKeyboardAction), true, 0, 0, null, null, cursorBrush,
                                im0.W(449557290, new FieldContentLambda(fieldValue, colorScheme, this.text, (byte) 9), composer), composer, 100663296);
                        // the trailing button only shows while the field holds non-blank text
                        if (!o47.q0(fieldValue.text.text)) {
                            // Each branch opens its own a0 group with a distinct key and closes it
                            // with p(false), so the group structure stays balanced whether or not
                            // the clear button is shown.
                            composer.a0(11996659);
                            s53.b(onClear, wv6.l(modifierCompanion, 22.0F), false, null, null,
                                    im0.W(649449134, new IconContentLambda(colorScheme, (byte) 13), composer), composer, 1572912, 60);
                            composer.p(false);
                        } else {
                            composer.a0(12434875);
                            composer.p(false);
                        }
                        // Closes the row node opened by d0 before the icon.
                        composer.p(true);
                    } else {
                        // Taken when R returns false; no row is emitted on this pass.
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    // Variant 3 and any unexpected byte land here; the casts assume the slots that
                    // the variant 3 constructor fills.
                    SearchItem searchItem = (SearchItem) this.third;
                    String title = (String) this.first;
                    ArrowState arrowState = (ArrowState) this.fourth;
                    s81 colorScheme = (s81) this.fifth;
                    String subtitle = (String) this.second;
                    AlbumInfo albumInfo = (AlbumInfo) this.sixth;
                    xm2 composer = (xm2) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // The layout nests five nodes: outer row, inner weighted row, artwork box,
                        // a text column inside the inner row, and a detail row inside the column;
                        // each opens with d0 and closes with p(true).
                        vi4 rowModifier = ol7.G(wv6.e(modifierCompanion, 1.0F));
                        vc0 noSpacing = new vc0(0.0F, true, new a9((byte) 19));
                        pp0 centerVertically = t16.H;
                        j86 rowPolicy = i86.a(noSpacing, centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.T);
                        w95 rowLocalMap = composer.l();
                        vi4 materializedRow = s53.y(composer, rowModifier);
                        hd1.f.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        // The setters are kept in locals so every nested node below reuses the
                        // same four setters and applyKeyHash.
                        mc1 setMeasurePolicy = m19.I;
                        j05.t(composer, rowPolicy, setMeasurePolicy);
                        mc1 setLocalMap = m19.H;
                        j05.t(composer, rowLocalMap, setLocalMap);
                        Integer rowKeyHashValue = rowKeyHash;
                        mc1 setKeyHash = m19.J;
                        j05.t(composer, rowKeyHashValue, setKeyHash);
                        pu0 applyKeyHash = m19.K;
                        j05.r(composer, applyKeyHash);
                        mc1 setModifier = m19.G;
                        j05.t(composer, materializedRow, setModifier);
                        // With the constant weight 1.0 this check passes and j43.a is not reached.
                        if (!(1.0F > 0.0)) {
                            j43.a("invalid weight; must be greater than zero");
                        }
                        // The weight 1.0 is below Float.MAX_VALUE, so it is used as is rather than
                        // clamped.
                        vi4 innerModifier = w18.G(new ke3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 10.0F, 6.0F);
                        j86 innerPolicy = i86.a(new vc0(10.0F, true, new a9((byte) 19)), t16.G, composer, 54);
                        int innerKeyHash = Long.hashCode(composer.T);
                        w95 innerLocalMap = composer.l();
                        vi4 materializedInner = s53.y(composer, innerModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        j05.t(composer, innerPolicy, setMeasurePolicy);
                        j05.t(composer, innerLocalMap, setLocalMap);
                        i05.s(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        j05.t(composer, materializedInner, setModifier);
                        // The box holds the artwork and, when action is set, an overlay drawn over
                        // it.
                        a54 boxPolicy = zr0.c(t16.x, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        w95 boxLocalMap = composer.l();
                        vi4 materializedBox = s53.y(composer, modifierCompanion);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        j05.t(composer, boxPolicy, setMeasurePolicy);
                        j05.t(composer, boxLocalMap, setLocalMap);
                        i05.s(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        j05.t(composer, materializedBox, setModifier);
                        String artworkUrl = searchItem.getArtworkUrl();
                        vi4 artworkModifier = wv6.l(modifierCompanion, 54.0F);
                        String label = this.text;
                        // text serves as the label for both the artwork image and the ProviderTile
                        // below.
                        PreloadImages.ArtworkImage(artworkUrl, label, title, artworkModifier, 14.0F, true, null, composer, 12807168, 64);
                        // A null action selects the empty a0 group, so no overlay is drawn;
                        // otherwise the overlay gets action, flag and colorScheme through
                        // OverlayContentLambda and uses arrowState.shadeColor adjusted by h81.b
                        // with 0.48.
                        if (this.action != null) {
                            composer.a0(1066358958);
                            qp0 center = t16.B;
                            s77.a(ks0.a.a(modifierCompanion, center), z76.a, h81.b(0.48F, arrowState.shadeColor), 0L, 0.0F, 0.0F, null,
                                    im0.W(813749223, new OverlayContentLambda(this.action, this.flag, colorScheme, (byte) 10), composer), composer, 12582912, 120);
                            composer.p(false);
                        } else {
                            composer.a0(1067272869);
                            composer.p(false);
                        }
                        // Closes the artwork box; the inner row stays open for the text column.
                        composer.p(true);
                        if (!(1.0F > 0.0)) {
                            j43.a("invalid weight; must be greater than zero");
                        }
                        ke3 columnWeight = new ke3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        d91 columnPolicy = b91.a(new vc0(4.0F, true, new a9((byte) 19)), t16.J, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.T);
                        w95 columnLocalMap = composer.l();
                        vi4 materializedColumn = s53.y(composer, columnWeight);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        j05.t(composer, columnPolicy, setMeasurePolicy);
                        j05.t(composer, columnLocalMap, setLocalMap);
                        i05.s(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        j05.t(composer, materializedColumn, setModifier);
                        se7 titleStyle = m19.g(composer).k;
                        ud7.b(title, null, m19.f(composer).q, 0L, rh2.D, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 1572864,
                                24960, 110522);
                        // A null subtitle leaves only the title in the column; keys -736713430 and
                        // -736713429 keep the two branches' groups distinct.
                        if (subtitle == null) {
                            composer.a0(-736713430);
                            composer.p(false);
                        } else {
                            composer.a0(-736713429);
                            se7 subtitleStyle = m19.g(composer).n;
                            ud7.b(subtitle, null, m19.f(composer).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0,
                                    24960, 110586);
                            composer.p(false);
                        }
                        j86 detailPolicy = i86.a(new vc0(6.0F, true, new a9((byte) 19)), centerVertically, composer, 54);
                        int detailKeyHash = Long.hashCode(composer.T);
                        w95 detailLocalMap = composer.l();
                        vi4 materializedDetail = s53.y(composer, modifierCompanion);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        j05.t(composer, detailPolicy, setMeasurePolicy);
                        j05.t(composer, detailLocalMap, setLocalMap);
                        i05.s(detailKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        j05.t(composer, materializedDetail, setModifier);
                        MusicHelpers.ProviderTile(label, true, true, null, false, 12.0F, true, null, composer, 1769904, 152);
                        String secondaryText = albumInfo.secondaryText;
                        // When albumInfo.secondaryText is null the bullet is dropped too, so the
                        // row never ends with a lone separator.
                        if (secondaryText == null) {
                            composer.a0(-176138511);
                            composer.p(false);
                        } else {
                            composer.a0(-176138510);
                            se7 bulletStyle = m19.g(composer).o;
                            ud7.b("•", null, h81.b(0.4F, m19.f(composer).s), 0L, null, null, 0L, null, 0L, 0, false, 0,
                                    0, null, bulletStyle, composer, 6, 0, 131066);
                            se7 secondaryStyle = m19.g(composer).o;
                            ud7.b(secondaryText, null, m19.f(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 0,
                                    0, 131066);
                            composer.p(false);
                        }
                        // Closes, in order, the detail row, the text column, the inner row and the
                        // outer row, matching the five d0 calls together with the box closed
                        // earlier.
                        composer.p(true);
                        composer.p(true);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        // Taken when R returns false; nothing of the item row is emitted on this
                        // pass.
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
