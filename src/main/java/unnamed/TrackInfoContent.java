/*
 * Composes one row from fixed inputs. An outer full-width row holds a main box; inside it, a
 * header row places the optional actions, a 64-unit artwork box and a text column side by side.
 * The artwork box has a cover image and an optional progress indicator. The text column stacks a
 * label row (optional badge plus label), the description, and an optional platform list. After the
 * main box, the outer row ends with leadingContent in its own box or, when that is null,
 * SearchRowsKt.g for the url. Each node is opened with d0, then k or m0, and later closed with
 * p(true), so the opens and closes must stay paired in order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrackInfoContent implements Function2 {
    public final Function2 actions;
    public final Function2 leadingContent;
    public final String label;
    public final List platforms;
    public final Alignment2 contentColor;
    public final String description;
    public final Options2 listConfig;
    public final String listTitle;
    public final Function0 progressProvider;
    public final String subtitle;
    public final String title;
    public final Function1 onItemSelected;
    public final Direction platform;
    public final String url;
    public final boolean hasIcon;
    public final boolean showDivider;
    public final boolean isIconActive;

    public TrackInfoContent(Function2 leadingContent, String url, Function2 actions, String title, String subtitle, String label, boolean hasIcon, boolean isIconActive, Function0 progressProvider, String description, Direction platform, List platforms, String listTitle, Options2 listConfig, Function1 onItemSelected, boolean showDivider, Alignment2 contentColor) {
        this.leadingContent = leadingContent;
        this.url = url;
        this.actions = actions;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.hasIcon = hasIcon;
        this.isIconActive = isIconActive;
        this.progressProvider = progressProvider;
        this.description = description;
        this.platform = platform;
        this.platforms = platforms;
        this.listTitle = listTitle;
        this.listConfig = listConfig;
        this.onItemSelected = onItemSelected;
        this.showDivider = showDivider;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These setters are applied to every node in the same order: measure policy, locals, key
        // hash, then modifier.
        mc1 setModifier = m19.G;
        pu0 keyHashSetter = m19.K;
        mc1 setKeyHash = m19.J;
        mc1 setLocals = m19.H;
        mc1 setMeasurePolicy = m19.I;
        xm2 composer = (xm2) obj;
        int changed = (Integer) obj2;
        pp0 innerRowAlignment = t16.H;
        // Passed as the changed flags when invoking the actions and leadingContent slots.
        Integer noChanges = 0;
        // composer.R gets bit 0 of changed and whether the low two bits differ from 2; for
        // example, changed = 2 passes 0 and false. When R returns false, nothing is emitted and U
        // is called instead.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            si4 base = si4.a;
            // The outer row fills the width, adds SearchRowsKt.contentPadding and spaces its
            // children by 10.
            vi4 outerModifier = wv6.e(base, 1.0F).d(SearchRowsKt.contentPadding);
            vc0 outerArrangement = new vc0(10.0F, true, new a9((byte) 19));
            pp0 rowAlignment = t16.G;
            j86 outerPolicy = i86.a(outerArrangement, rowAlignment, composer, 54);
            int outerHash = Long.hashCode(composer.T);
            w95 outerLocals = composer.l();
            vi4 outerMaterialized = s53.y(composer, outerModifier);
            composer.d0();
            boolean inserting = composer.S;
            u93 nodeFactory = vd3.p0;
            // composer.S picks the branch: k with nodeFactory when set, m0 otherwise. The same
            // choice is repeated for every node below.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, outerPolicy, setMeasurePolicy);
            j05.t(composer, outerLocals, setLocals);
            // i05.s takes the hash and both key-hash setters, with composer passed twice.
            i05.s(outerHash, composer, setKeyHash, composer, keyHashSetter);
            j05.t(composer, outerMaterialized, setModifier);
            l86 rowScope = l86.a;
            // The main box, the text column and the label all get their modifier through the same
            // rowScope.a(base, 1.0F) call.
            vi4 mainModifier = rowScope.a(base, 1.0F);
            qp0 boxAlignment = t16.x;
            a54 mainPolicy = zr0.c(boxAlignment, false);
            int mainHash = Long.hashCode(composer.T);
            w95 mainLocals = composer.l();
            vi4 mainMaterialized = s53.y(composer, mainModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, mainPolicy, setMeasurePolicy);
            j05.t(composer, mainLocals, setLocals);
            i05.s(mainHash, composer, setKeyHash, composer, keyHashSetter);
            j05.t(composer, mainMaterialized, setModifier);
            vi4 headerModifier = w18.J(wv6.e(base, 1.0F), 0.0F, 0.0F, 4.0F, 0.0F, 11);
            // The header row reuses the outer row's 10 spacing and rowAlignment, but has its own
            // padded modifier.
            j86 headerPolicy = i86.a(new vc0(10.0F, true, new a9((byte) 19)), rowAlignment, composer, 54);
            int headerHash = Long.hashCode(composer.T);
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
            i05.s(headerHash, composer, setKeyHash, composer, keyHashSetter);
            j05.t(composer, headerMaterialized, setModifier);
            Function2 actions = this.actions;
            // Each branch opens a group with a distinct key through a0 and closes it with
            // p(false). This keeps one group here whether or not actions is set; the same pattern
            // recurs for every optional part below.
            if (actions == null) {
                composer.a0(750311020);
                composer.p(false);
            } else {
                composer.a0(-252891083);
                actions.invoke(composer, noChanges);
                composer.p(false);
            }
            // The artwork box is sized 64, and coverImage fills it through fillModifier.
            vi4 artworkModifier = wv6.l(base, 64.0F);
            a54 artworkPolicy = zr0.c(boxAlignment, false);
            int artworkHash = Long.hashCode(composer.T);
            w95 artworkLocals = composer.l();
            vi4 artworkMaterialized = s53.y(composer, artworkModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, artworkPolicy, setMeasurePolicy);
            j05.t(composer, artworkLocals, setLocals);
            i05.s(artworkHash, composer, setKeyHash, composer, keyHashSetter);
            j05.t(composer, artworkMaterialized, setModifier);
            vi4 fillModifier = wv6.c(base, 1.0F);
            String title = this.title;
            String subtitle = this.subtitle;
            String label = this.label;
            // coverImage receives title, subtitle and label, plus 18.0F and AlbumKind.Track.
            CoverImageKt.coverImage(title, subtitle, label, fillModifier, 18.0F, true, AlbumKind.Track, composer, 14380032, 0);
            boolean hasIcon = this.hasIcon;
            if (hasIcon) {
                composer.a0(999931678);
                vi4 indicatorModifier = ks0.a.b(base);
                Function0 progressProvider = this.progressProvider;
                // With no provider, progress is 0. When a provider is present, it is called again
                // on every run of this body.
                float progress = progressProvider != null ? ((Number) progressProvider.invoke()).floatValue() : 0.0F;
                k55.b(indicatorModifier, 18.0F, this.isIconActive, progress, composer, 48, 0);
                composer.p(false);
            } else {
                composer.a0(1000513083);
                composer.p(false);
            }
            // An empty group is always opened and closed here.
            composer.a0(1000554126);
            composer.p(false);
            // This closes the artwork box, so the text column that follows sits beside it inside
            // the header row.
            composer.p(true);
            vi4 textColumnModifier = wv6.q(rowScope.a(base, 1.0F), 0.0F, 0.0F, 2);
            d91 columnPolicy = b91.a(new vc0(0.0F, true, new a9((byte) 19)), t16.J, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            w95 columnLocals = composer.l();
            vi4 columnMaterialized = s53.y(composer, textColumnModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, columnPolicy, setMeasurePolicy);
            j05.t(composer, columnLocals, setLocals);
            i05.s(columnHash, composer, setKeyHash, composer, keyHashSetter);
            j05.t(composer, columnMaterialized, setModifier);
            // The label row uses 6 spacing and innerRowAlignment, and it has no modifier beyond
            // base.
            j86 labelRowPolicy = i86.a(new vc0(6.0F, true, new a9((byte) 19)), innerRowAlignment, composer, 54);
            int labelRowHash = Long.hashCode(composer.T);
            w95 labelRowLocals = composer.l();
            vi4 labelRowMaterialized = s53.y(composer, base);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, labelRowPolicy, setMeasurePolicy);
            j05.t(composer, labelRowLocals, setLocals);
            i05.s(labelRowHash, composer, setKeyHash, composer, keyHashSetter);
            j05.t(composer, labelRowMaterialized, setModifier);
            // showDivider decides whether ExplicitBadge is drawn ahead of the label text.
            if (this.showDivider) {
                composer.a0(-1321956928);
                SketchComponentsKt.ExplicitBadge(null, composer, 0);
                composer.p(false);
            } else {
                composer.a0(-1321881009);
                composer.p(false);
            }
            v12 typographyLocal = mm7.a;
            se7 labelStyle = ((km7) composer.j(typographyLocal)).j;
            v12 colorsLocal;
            long labelColor;
            Alignment2 labelWeight;
            // With hasIcon, the label takes color field a and Alignment2.D; otherwise it takes
            // field q and contentColor. colorsLocal is set in both branches because the
            // description color at the next step reads it.
            if (hasIcon) {
                composer.a0(-1321643642);
                colorsLocal = u81.a;
                labelColor = ((s81) composer.j(colorsLocal)).a;
                composer.p(false);
                labelWeight = Alignment2.D;
            } else {
                composer.a0(-1321533468);
                colorsLocal = u81.a;
                labelColor = ((s81) composer.j(colorsLocal)).q;
                composer.p(false);
                labelWeight = this.contentColor;
            }
            ol7.d(label, rowScope.a(base, 1.0F), labelStyle, labelColor, labelWeight, 18.0F, composer, 196608, 0);
            // This closes the label row; the description below goes straight into the column.
            composer.p(true);
            se7 descriptionStyle = ((km7) composer.j(typographyLocal)).l;
            // The description reuses colorsLocal but reads its s field, independent of hasIcon.
            long descriptionColor = ((s81) composer.j(colorsLocal)).s;
            vi4 descriptionModifier = vn5.J(base, -2.0F, 1);
            ol7.d(this.description, descriptionModifier, descriptionStyle, descriptionColor, null, 16.0F, composer, 196656, 16);
            Direction platform = this.platform;
            List platforms = this.platforms;
            // shown for SupportedPlatforms, otherwise only when some entry is not blank
            boolean showPlatforms = platform == Direction.SupportedPlatforms;
            // platforms is dereferenced whenever platform is not SupportedPlatforms, so it must
            // not be null then. An empty list with any other platform skips the loop, leaves
            // showPlatforms false, and only the empty group is emitted.
            if (!showPlatforms && !platforms.isEmpty()) {
                Iterator iterator = platforms.iterator();
                while (iterator.hasNext()) {
                    if (!o47.q0((String) iterator.next())) {
                        showPlatforms = true;
                        break;
                    }
                }
            }
            if (showPlatforms) {
                composer.a0(-1408254628);
                // The gap above the list is 6 when composer.j(ku.d) is true and 10 otherwise.
                s45.a(composer, wv6.g(base, ((Boolean) composer.j(ku.d)).booleanValue() ? 6.0F : 10.0F));
                vi4 platformsModifier = y68.D(base, new nc1((byte) 8));
                // The list receives the same platforms, the platform value and the selection
                // callback stored at construction.
                SearchRowsKt.renderProviderList(platforms, this.listTitle, this.listConfig, false, platform, this.onItemSelected, (Modifier2) platformsModifier, composer, 512, 8);
                composer.p(false);
            } else {
                composer.a0(-1407502165);
                composer.p(false);
            }
            // These three closes end, in order, the text column, the header row and the main box.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            Function2 leadingContent = this.leadingContent;
            // The trailing slot goes after the main box in the outer row. leadingContent gets its
            // own box aligned with t16.B; without it, SearchRowsKt.g renders the url. Both forms
            // carry a new LazyTag.
            if (leadingContent != null) {
                composer.a0(446446327);
                LazyTag tag = new LazyTag();
                a54 leadingPolicy = zr0.c(t16.B, false);
                int leadingHash = Long.hashCode(composer.T);
                w95 leadingLocals = composer.l();
                vi4 leadingMaterialized = s53.y(composer, tag);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                j05.t(composer, leadingPolicy, setMeasurePolicy);
                j05.t(composer, leadingLocals, setLocals);
                i05.s(leadingHash, composer, setKeyHash, composer, keyHashSetter);
                j05.t(composer, leadingMaterialized, setModifier);
                leadingContent.invoke(composer, noChanges);
                // p(true) closes the wrapping box and p(false) closes the group opened by a0.
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(446709796);
                LazyTag tag = new LazyTag();
                SearchRowsKt.g(this.url, null, tag, composer, 0, 2);
                composer.p(false);
            }
            // Closes the outer row, the last node still open.
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
