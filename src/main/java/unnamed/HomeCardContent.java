/*
 * Renders one home-screen card tile inside a Compose-style composer. Two variants share this one
 * two-argument function, and the constructor used sets the variant. In variant 0, invoke emits a
 * full-size box node. It then either fills the box with backgroundColor and a centred icon chosen
 * by the card's icon name, or paints an image resource with a three-stop tinted gradient over it.
 * It finishes by drawing the card title at the bottom-start corner. Icon vectors are built on
 * first use and kept in static fields of other classes, so every instance reuses them. Variant 1
 * casts its fields back and delegates to HomeCardRenderer.draw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.HomeCardDto;

/**
 * Home-card tile content. Variant 0 paints either an icon on a solid background (no image)
 * or an image with a gradient overlay, followed by the card title. Variant 1 forwards to
 * HomeCardRenderer.
 */
public final class HomeCardContent implements Function2 {
    /**
     * Set to 0 or 1 by the constructor and never changed. invoke runs the variant-0 branch only
     * for 0, and any other value takes the delegating default branch.
     */
    public final byte variant;
    /**
     * Holds the image resource id (an Integer, possibly null) for variant 0, or a Modifier for
     * variant 1. It is typed Object, so invoke's casts rely on the constructor having stored the
     * matching type.
     */
    public final Object subject;
    /**
     * A packed long colour. Variant 0 uses it only for the solid fill behind an icon when there is
     * no image, and variant 1 passes it straight to HomeCardRenderer.draw.
     */
    public final long backgroundColor;
    /**
     * Holds an ArrowState in variant 0, whose tintColor and shadeColor feed the image gradient, or
     * a CardContent in variant 1.
     */
    public final Object state;
    /**
     * Holds the HomeCardDto in variant 0, which supplies the icon name and title text, or the
     * ComposableLambda forwarded in variant 1.
     */
    public final Object content;
    /**
     * The colour used for the icon and the title text in variant 0. Variant 1 forwards it
     * unchanged.
     */
    public final long contentColor;

    /**
     * Builds variant 0. A null imageRes selects the icon-on-solid-background layout, and a
     * non-null one selects the image-with-gradient layout. arrowState must be non-null, because
     * invoke reads its tintColor before deciding whether to skip.
     */
    public HomeCardContent(Integer imageRes, long backgroundColor, ArrowState arrowState, HomeCardDto homeCardDto, long contentColor) {
        this.variant = 0;
        this.subject = imageRes;
        this.backgroundColor = backgroundColor;
        this.state = arrowState;
        this.content = homeCardDto;
        this.contentColor = contentColor;
    }

    /**
     * Builds variant 1. It maps the Modifier, CardContent and ComposableLambda onto the shared
     * Object fields (subject, state, content), and invoke casts them back in the default branch.
     */
    public HomeCardContent(Modifier modifier, long backgroundColor, long contentColor, CardContent cardContent, ComposableLambda composableLambda, int i) {
        this.variant = 1;
        this.subject = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.state = cardContent;
        this.content = composableLambda;
    }

    /**
     * Called by the composer with the Composer as obj and the change flags boxed as an Integer in
     * obj2. A wrong type in either argument throws ClassCastException at the casts. Both branches
     * return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Integer imageRes = (Integer) this.subject;
                ArrowState arrowState = (ArrowState) this.state;
                // tintColor is read here, ahead of the skip check, so a null arrowState fails even
                // on a skipped recomposition.
                long tint = arrowState.tintColor;
                HomeCardDto homeCardDto = (HomeCardDto) this.content;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Passes bit 0 of changed and whether the low two bits differ from 2. For example,
                // changed = 3 gives (1, true) and changed = 2 gives (0, false). When shouldExecute
                // returns false, the else branch calls skipToGroupEnd and no new content is
                // emitted.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // EmptyModifier is the start of every child modifier chain below (background
                    // box, icon, image, gradient, title), so none of them inherits this box's
                    // materialised modifier.
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    // A fraction of 1.0f makes the outer box take the full available width and
                    // height.
                    Modifier fillModifier = SizeKt.fillMaxSize(base, 1.0f);
                    BiasAlignment center = AlignmentTokens.center;
                    // The outer box's measure policy centres children by default. The icon is
                    // aligned to center explicitly as well, and the title overrides the default
                    // with bottomStart.
                    MeasurePolicy measurePolicy = BoxKt.measurePolicy(center, false);
                    // The composer's compound key hash is folded from long to int so it can be
                    // stored on the node through setCompositeKeyHash below.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMapImpl locals = composer.compositionContext();
                    // Resolves fillModifier against the current composer before it is written onto
                    // the node at the setModifier step.
                    Modifier materialized = ComposeUtils.materializeModifier(composer, fillModifier);
                    ComposeNode.factory.getClass();
                    // Opens the node group that endGroup(true) near the end of the branch closes.
                    // Every child emitted between them becomes part of this box.
                    composer.startRestartGroup();
                    // On first composition (inserting) a fresh layout node is created. Otherwise
                    // the node already in the slot is reused, so the setters below must run on
                    // both paths to keep it current.
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    // The setters write measure policy, composition locals, key hash and modifier
                    // onto the current node. reconcile runs right after the key hash is set and
                    // before the modifier is applied.
                    ComposeNodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                    ComposeNodeUpdater.set(composer, locals, NodeSetters.setLocals);
                    ComposeNodeUpdater.set(composer, keyHash, NodeSetters.setCompositeKeyHash);
                    ComposeNodeUpdater.reconcile(composer, NodeSetters.reconcileKeyHash);
                    ComposeNodeUpdater.set(composer, materialized, NodeSetters.setModifier);
                    long contentColor = this.contentColor;
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // str and icon are declared outside the branches because str is reused for the
                    // title after either branch.
                    String str;
                    IconVector icon;
                    // A null image resource selects the icon layout. Any non-null id, including 0,
                    // takes the image branch and is handed to painterResource.
                    if (imageRes == null) {
                        // Each replaceable group key is distinct per branch, and each start is
                        // paired with an endGroup(false) before the next group opens.
                        composer.startReplaceableGroup(1490514912);
                        Modifier modifier = SizeKt.fillMaxSize(base, 1.0f);
                        Shape rectangleShape = ComposeUtils.rectangleShape;
                        // The solid background is a separate full-size box drawn first, so the
                        // icon emitted later sits on top of it. The rectangle shape gives it
                        // square corners.
                        BoxKt.Box(Backgrounds.background(modifier, this.backgroundColor, rectangleShape), composer, 0);
                        composer.endGroup(false);
                        // A second group wraps icon selection and the Icon call, so the background
                        // and the icon keep separate slots.
                        composer.startReplaceableGroup(1491602857);

                        // Icon names are matched case-insensitively, with '-' treated as '_'.
                        str = homeCardDto.getIcon().toLowerCase(Locale.ROOT);
                        str = str.replace('-', '_');
                        // getIcon must return non-null, because toLowerCase is called on it
                        // directly. For example, "Music-Note" becomes "music_note" and matches
                        // here, and so do "music", "library_music" and "guitar", all yielding the
                        // library-music icon. Any name that matches no branch, including the empty
                        // string, falls through to CommonIcons.defaultIcon.
                        if (str.equals("music_note") || str.equals("music") || str.equals("library_music") || str.equals("guitar")) {
                            // Checks the static field first, so the vector is built only when it
                            // is still null. Later tiles reuse the stored instance.
                            icon = ActionText.libraryMusicIcon;
                            if (icon == null) {
                                // The vector uses a 24 by 24 viewport, so every path coordinate
                                // below lies roughly within 0 to 24 on each axis.
                                IconVectorBuilder builder = new IconVectorBuilder("Rounded.LibraryMusic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int defaultFillType = VectorDefaults.defaultFillType;
                                SolidColor fill = new SolidColor(Color2.BLACK);
                                // The path is three closed sub-paths, each ended by close() and
                                // the next begun with moveTo. All are added as one path with a
                                // single black fill.
                                PathBuilder path = PathHelpers.moveThenLine(20.0f, 2.0f, 8.0f, 2.0f);
                                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                path.verticalLineToRelative(12.0f);
                                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                                path.horizontalLineToRelative(12.0f);
                                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                path.lineTo(22.0f, 4.0f);
                                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                                path.close();
                                path.moveTo(17.0f, 7.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.verticalLineToRelative(5.37f);
                                path.curveToRelative(0.0f, 1.27f, -0.9f, 2.44f, -2.16f, 2.6f);
                                path.curveToRelative(-1.69f, 0.23f, -3.11f, -1.25f, -2.8f, -2.95f);
                                path.curveToRelative(0.2f, -1.1f, 1.18f, -1.95f, 2.3f, -2.02f);
                                path.curveToRelative(0.63f, -0.04f, 1.2f, 0.16f, 1.66f, 0.51f);
                                path.lineTo(14.0f, 6.0f);
                                path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                                path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                                path.close();
                                path.moveTo(3.0f, 6.0f);
                                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                                path.verticalLineToRelative(13.0f);
                                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                                path.horizontalLineToRelative(13.0f);
                                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                                path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                                path.lineTo(5.0f, 20.0f);
                                path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                                path.lineTo(4.0f, 7.0f);
                                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                                path.close();
                                // The black fill is only the vector's own colour. The tile draws
                                // the icon with contentColor at the Icon call further down.
                                IconVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
                                icon = builder.build();
                                // Stores the built vector so this construction runs only while the
                                // field is null.
                                ActionText.libraryMusicIcon = icon;
                            }
                        } else if (str.equals("vinyl")) {
                            // "vinyl" and "album" both resolve to CommonIcons.album.
                            icon = CommonIcons.album();
                        } else if (str.equals("sparkles")) {
                            // "sparkles", "autoawesome" and "auto_awesome" all resolve to the
                            // auto-awesome icon. Because '-' was replaced with '_', "auto-awesome"
                            // also matches.
                            icon = AppHelpers.getAutoAwesomeIcon();
                        } else if (str.equals("album")) {
                            icon = CommonIcons.album();
                        } else if (str.equals("autoawesome")) {
                            icon = AppHelpers.getAutoAwesomeIcon();
                        } else if (str.equals("waves")) {
                            // "waves", "graphiceq" and "graphic_eq" all resolve to the waves icon.
                            icon = WaveIcons.getWavesIcon();
                        } else if (str.equals("equalizer")) {
                            icon = EqualizerIcons.getEqualizerIcon();
                        } else if (str.equals("piano") || str.equals("cloud")) {
                            // Both "piano" and "cloud" resolve to this piano vector, which is
                            // built once and cached in PianoIconCache.pianoIcon.
                            icon = PianoIconCache.pianoIcon;
                            if (icon == null) {
                                IconVectorBuilder builder = new IconVectorBuilder("Rounded.Piano", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int defaultFillType = VectorDefaults.defaultFillType;
                                SolidColor fill = new SolidColor(Color2.BLACK);
                                // This path starts with an explicit moveTo on a new PathBuilder
                                // instead of the moveThenLine helper used for the library-music
                                // icon. It has four closed sub-paths.
                                PathBuilder path = new PathBuilder();
                                path.moveTo(19.0f, 3.0f);
                                path.horizontalLineTo(5.0f);
                                path.curveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
                                path.verticalLineToRelative(14.0f);
                                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                                path.horizontalLineToRelative(14.0f);
                                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                path.verticalLineTo(5.0f);
                                path.curveTo(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f);
                                path.close();
                                path.moveTo(14.0f, 14.5f);
                                path.horizontalLineToRelative(0.25f);
                                path.verticalLineTo(19.0f);
                                path.horizontalLineToRelative(-4.5f);
                                path.verticalLineToRelative(-4.5f);
                                path.horizontalLineTo(10.0f);
                                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                                path.verticalLineTo(5.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineToRelative(8.5f);
                                path.curveTo(13.0f, 14.05f, 13.45f, 14.5f, 14.0f, 14.5f);
                                path.close();
                                path.moveTo(5.0f, 5.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineToRelative(8.5f);
                                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                                path.horizontalLineToRelative(0.25f);
                                path.verticalLineTo(19.0f);
                                path.horizontalLineTo(5.0f);
                                path.verticalLineTo(5.0f);
                                path.close();
                                path.moveTo(19.0f, 19.0f);
                                path.horizontalLineToRelative(-3.25f);
                                path.verticalLineToRelative(-4.5f);
                                path.horizontalLineTo(16.0f);
                                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                                path.verticalLineTo(5.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineTo(19.0f);
                                path.close();
                                IconVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
                                icon = builder.build();
                                PianoIconCache.pianoIcon = icon;
                            }
                        } else if (str.equals("star")) {
                            // The star vector is a single closed outline, cached in
                            // StarIconCache.starIcon after its first build.
                            icon = StarIconCache.starIcon;
                            if (icon == null) {
                                IconVectorBuilder builder = new IconVectorBuilder("Rounded.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int defaultFillType = VectorDefaults.defaultFillType;
                                SolidColor fill = new SolidColor(Color2.BLACK);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(12.0f, 17.27f);
                                path.lineToRelative(4.15f, 2.51f);
                                path.curveToRelative(0.76f, 0.46f, 1.69f, -0.22f, 1.49f, -1.08f);
                                path.lineToRelative(-1.1f, -4.72f);
                                path.lineToRelative(3.67f, -3.18f);
                                path.curveToRelative(0.67f, -0.58f, 0.31f, -1.68f, -0.57f, -1.75f);
                                path.lineToRelative(-4.83f, -0.41f);
                                path.lineToRelative(-1.89f, -4.46f);
                                path.curveToRelative(-0.34f, -0.81f, -1.5f, -0.81f, -1.84f, 0.0f);
                                path.lineTo(9.19f, 8.63f);
                                path.lineTo(4.36f, 9.04f);
                                path.curveToRelative(-0.88f, 0.07f, -1.24f, 1.17f, -0.57f, 1.75f);
                                path.lineToRelative(3.67f, 3.18f);
                                path.lineToRelative(-1.1f, 4.72f);
                                path.curveToRelative(-0.2f, 0.86f, 0.73f, 1.54f, 1.49f, 1.08f);
                                path.lineTo(12.0f, 17.27f);
                                path.close();
                                IconVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
                                icon = builder.build();
                                StarIconCache.starIcon = icon;
                            }
                        } else if (str.equals("auto_awesome")) {
                            icon = AppHelpers.getAutoAwesomeIcon();
                        } else if (str.equals("headphones")) {
                            icon = HeadphonesIcon.get();
                        } else if (str.equals("graphiceq")) {
                            icon = WaveIcons.getWavesIcon();
                        } else if (str.equals("celebration") || str.equals("mic")) {
                            // Both "celebration" and "mic" resolve to this vector, which is cached
                            // in ListFactory.celebrationIcon.
                            icon = ListFactory.celebrationIcon;
                            if (icon == null) {
                                IconVectorBuilder builder = new IconVectorBuilder("Rounded.Celebration", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int defaultFillType = VectorDefaults.defaultFillType;
                                long black = Color2.BLACK;
                                SolidColor fill = new SolidColor(black);
                                // The first sub-path is assembled as an explicit node list
                                // (capacity 32, eight nodes) rather than through PathBuilder. It
                                // ends with CloseNode and is then added like the others.
                                ArrayList nodes = new ArrayList<>(32);
                                nodes.add(new MoveToNode(3.99f, 21.29f));
                                nodes.add(new RelativeLineToNode(9.04f, -3.23f));
                                nodes.add(new RelativeCurveToNode(1.38f, -0.49f, 1.78f, -2.26f, 0.74f, -3.3f));
                                nodes.add(new RelativeLineToNode(-4.53f, -4.53f));
                                nodes.add(new RelativeCurveToNode(-1.04f, -1.04f, -2.8f, -0.64f, -3.3f, 0.74f));
                                nodes.add(new RelativeLineToNode(-3.23f, 9.04f));
                                nodes.add(new CurveToNode(2.43f, 20.81f, 3.19f, 21.57f, 3.99f, 21.29f));
                                nodes.add(CloseNode.INSTANCE);
                                // The celebration vector is made of five separate addPath calls.
                                // Each has its own SolidColor built from the same black value.
                                IconVectorBuilder.addPath(builder, nodes, 0, fill, 1.0f, 2, 1.0f);
                                SolidColor fill1 = new SolidColor(black);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(15.06f, 12.0f);
                                path.lineToRelative(5.06f, -5.06f);
                                path.curveToRelative(0.49f, -0.49f, 1.28f, -0.49f, 1.77f, 0.0f);
                                path.lineTo(21.95f, 7.0f);
                                path.curveToRelative(0.29f, 0.29f, 0.77f, 0.29f, 1.06f, 0.0f);
                                path.lineToRelative(0.0f, 0.0f);
                                path.curveToRelative(0.29f, -0.29f, 0.29f, -0.77f, 0.0f, -1.06f);
                                path.lineToRelative(-0.06f, -0.06f);
                                path.curveToRelative(-1.07f, -1.07f, -2.82f, -1.07f, -3.89f, 0.0f);
                                path.lineTo(14.0f, 10.94f);
                                path.curveToRelative(-0.29f, 0.29f, -0.29f, 0.77f, 0.0f, 1.06f);
                                path.lineToRelative(0.0f, 0.0f);
                                path.curveTo(14.29f, 12.29f, 14.77f, 12.29f, 15.06f, 12.0f);
                                path.close();
                                IconVectorBuilder.addPath(builder, path.nodes, 0, fill1, 1.0f, 2, 1.0f);
                                SolidColor fill2 = new SolidColor(black);
                                PathBuilder path1 = PathHelpers.moveThenLine(10.06f, 6.88f, 10.0f, 6.94f);
                                path1.curveTo(9.71f, 7.23f, 9.71f, 7.71f, 10.0f, 8.0f);
                                path1.lineToRelative(0.0f, 0.0f);
                                path1.curveToRelative(0.29f, 0.29f, 0.77f, 0.29f, 1.06f, 0.0f);
                                path1.lineToRelative(0.06f, -0.06f);
                                path1.curveToRelative(1.07f, -1.07f, 1.07f, -2.82f, 0.0f, -3.89f);
                                path1.lineTo(11.07f, 4.0f);
                                path1.curveTo(10.77f, 3.7f, 10.29f, 3.7f, 10.0f, 4.0f);
                                path1.lineToRelative(0.0f, 0.0f);
                                path1.curveToRelative(-0.29f, 0.29f, -0.29f, 0.77f, 0.0f, 1.06f);
                                path1.lineToRelative(0.06f, 0.06f);
                                path1.curveTo(10.54f, 5.6f, 10.54f, 6.4f, 10.06f, 6.88f);
                                path1.close();
                                IconVectorBuilder.addPath(builder, path1.nodes, 0, fill2, 1.0f, 2, 1.0f);
                                SolidColor fill3 = new SolidColor(black);
                                PathBuilder path2 = PathHelpers.moveThenLine(17.06f, 11.88f, 16.0f, 12.94f);
                                path2.curveToRelative(-0.29f, 0.29f, -0.29f, 0.77f, 0.0f, 1.06f);
                                path2.lineToRelative(0.0f, 0.0f);
                                path2.curveToRelative(0.29f, 0.29f, 0.77f, 0.29f, 1.06f, 0.0f);
                                path2.lineToRelative(1.06f, -1.06f);
                                path2.curveToRelative(0.49f, -0.49f, 1.28f, -0.49f, 1.77f, 0.0f);
                                path2.lineToRelative(1.08f, 1.08f);
                                path2.curveToRelative(0.29f, 0.29f, 0.77f, 0.29f, 1.06f, 0.0f);
                                path2.lineToRelative(0.0f, 0.0f);
                                path2.curveToRelative(0.29f, -0.29f, 0.29f, -0.77f, 0.0f, -1.06f);
                                path2.lineToRelative(-1.08f, -1.08f);
                                path2.curveTo(19.87f, 10.81f, 18.13f, 10.81f, 17.06f, 11.88f);
                                path2.close();
                                IconVectorBuilder.addPath(builder, path2.nodes, 0, fill3, 1.0f, 2, 1.0f);
                                SolidColor fill4 = new SolidColor(black);
                                PathBuilder path3 = PathHelpers.moveThenLine(15.06f, 5.88f, 12.0f, 8.94f);
                                path3.curveToRelative(-0.29f, 0.29f, -0.29f, 0.77f, 0.0f, 1.06f);
                                path3.lineToRelative(0.0f, 0.0f);
                                path3.curveToRelative(0.29f, 0.29f, 0.77f, 0.29f, 1.06f, 0.0f);
                                path3.lineToRelative(3.06f, -3.06f);
                                path3.curveToRelative(1.07f, -1.07f, 1.07f, -2.82f, 0.0f, -3.89f);
                                path3.lineToRelative(-1.06f, -1.06f);
                                path3.curveToRelative(-0.29f, -0.29f, -0.77f, -0.29f, -1.06f, 0.0f);
                                path3.lineToRelative(0.0f, 0.0f);
                                path3.curveToRelative(-0.29f, 0.29f, -0.29f, 0.77f, 0.0f, 1.06f);
                                path3.lineToRelative(1.06f, 1.06f);
                                path3.curveTo(15.54f, 4.6f, 15.54f, 5.4f, 15.06f, 5.88f);
                                path3.close();
                                IconVectorBuilder.addPath(builder, path3.nodes, 0, fill4, 1.0f, 2, 1.0f);
                                icon = builder.build();
                                ListFactory.celebrationIcon = icon;
                            }
                        } else if (str.equals("graphic_eq")) {
                            icon = WaveIcons.getWavesIcon();
                        } else if (str.equals("coffee")) {
                            // The coffee vector is cached in CoffeeIconCache.coffeeIcon. Its path
                            // is built from several sub-paths, some continued through the
                            // PathHelpers.moveAndLineRight helper.
                            icon = CoffeeIconCache.coffeeIcon;
                            if (icon == null) {
                                IconVectorBuilder builder = new IconVectorBuilder("Rounded.Coffee", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int defaultFillType = VectorDefaults.defaultFillType;
                                SolidColor fill = new SolidColor(Color2.BLACK);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(18.5f, 3.0f);
                                path.horizontalLineTo(6.0f);
                                path.curveTo(4.9f, 3.0f, 4.0f, 3.9f, 4.0f, 5.0f);
                                path.verticalLineToRelative(5.71f);
                                path.curveToRelative(0.0f, 3.83f, 2.95f, 7.18f, 6.78f, 7.29f);
                                path.curveToRelative(3.96f, 0.12f, 7.22f, -3.06f, 7.22f, -7.0f);
                                path.verticalLineToRelative(-1.0f);
                                path.horizontalLineToRelative(0.5f);
                                path.curveToRelative(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f);
                                path.reflectiveCurveTo(20.43f, 3.0f, 18.5f, 3.0f);
                                path.close();
                                path.moveTo(16.0f, 5.0f);
                                path.verticalLineToRelative(3.0f);
                                path.horizontalLineTo(6.0f);
                                path.verticalLineTo(5.0f);
                                path.horizontalLineTo(16.0f);
                                path.close();
                                path.moveTo(18.5f, 8.0f);
                                path.horizontalLineTo(18.0f);
                                path.verticalLineTo(5.0f);
                                path.horizontalLineToRelative(0.5f);
                                path.curveTo(19.33f, 5.0f, 20.0f, 5.67f, 20.0f, 6.5f);
                                path.reflectiveCurveTo(19.33f, 8.0f, 18.5f, 8.0f);
                                PathHelpers.moveAndLineRight(path, 5.0f, 19.0f, 14.0f);
                                path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                                path.verticalLineToRelative(0.0f);
                                path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                                path.horizontalLineTo(5.0f);
                                path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                                path.verticalLineToRelative(0.0f);
                                path.curveTo(4.0f, 19.45f, 4.45f, 19.0f, 5.0f, 19.0f);
                                path.close();
                                IconVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
                                icon = builder.build();
                                CoffeeIconCache.coffeeIcon = icon;
                            }
                        } else if (str.equals("bolt")) {
                            // The bolt vector is cached in BoltIconCache.boltIcon. moveThenLine is
                            // given the same start and end point, so its initial line has zero
                            // length.
                            icon = BoltIconCache.boltIcon;
                            if (icon == null) {
                                IconVectorBuilder builder = new IconVectorBuilder("Rounded.Bolt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int defaultFillType = VectorDefaults.defaultFillType;
                                SolidColor fill = new SolidColor(Color2.BLACK);
                                PathBuilder path = PathHelpers.moveThenLine(10.67f, 21.0f, 10.67f, 21.0f);
                                path.curveToRelative(-0.35f, 0.0f, -0.62f, -0.31f, -0.57f, -0.66f);
                                path.lineTo(11.0f, 14.0f);
                                path.horizontalLineTo(7.5f);
                                path.curveToRelative(-0.88f, 0.0f, -0.33f, -0.75f, -0.31f, -0.78f);
                                path.curveToRelative(1.26f, -2.23f, 3.15f, -5.53f, 5.65f, -9.93f);
                                path.curveToRelative(0.1f, -0.18f, 0.3f, -0.29f, 0.5f, -0.29f);
                                path.horizontalLineToRelative(0.0f);
                                path.curveToRelative(0.35f, 0.0f, 0.62f, 0.31f, 0.57f, 0.66f);
                                path.lineTo(13.01f, 10.0f);
                                path.horizontalLineToRelative(3.51f);
                                path.curveToRelative(0.4f, 0.0f, 0.62f, 0.19f, 0.4f, 0.66f);
                                path.curveToRelative(-3.29f, 5.74f, -5.2f, 9.09f, -5.75f, 10.05f);
                                path.curveTo(11.07f, 20.89f, 10.88f, 21.0f, 10.67f, 21.0f);
                                path.close();
                                IconVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
                                icon = builder.build();
                                BoltIconCache.boltIcon = icon;
                            }
                        } else if (str.equals("radio")) {
                            // The radio vector is cached in MediaUtils.radioIcon and built with
                            // PathStarts.startAt as the starting point of its first sub-path.
                            icon = MediaUtils.radioIcon;
                            if (icon == null) {
                                IconVectorBuilder builder = new IconVectorBuilder("Rounded.Radio", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int defaultFillType = VectorDefaults.defaultFillType;
                                SolidColor fill = new SolidColor(Color2.BLACK);
                                PathBuilder path = PathStarts.startAt(3.24f, 6.15f);
                                path.curveTo(2.51f, 6.43f, 2.0f, 7.17f, 2.0f, 8.0f);
                                path.verticalLineToRelative(12.0f);
                                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                                path.horizontalLineToRelative(16.0f);
                                path.curveToRelative(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                path.lineTo(22.0f, 8.0f);
                                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                                path.lineTo(8.3f, 6.0f);
                                path.lineToRelative(7.43f, -3.0f);
                                path.curveToRelative(0.46f, -0.19f, 0.68f, -0.71f, 0.49f, -1.17f);
                                path.curveToRelative(-0.19f, -0.46f, -0.71f, -0.68f, -1.17f, -0.49f);
                                path.lineTo(3.24f, 6.15f);
                                path.close();
                                path.moveTo(7.0f, 20.0f);
                                path.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                                path.reflectiveCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f);
                                path.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f);
                                path.reflectiveCurveToRelative(-1.34f, 3.0f, -3.0f, 3.0f);
                                path.close();
                                path.moveTo(20.0f, 12.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.verticalLineToRelative(-1.0f);
                                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                                path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                                path.verticalLineToRelative(1.0f);
                                path.lineTo(4.0f, 12.0f);
                                path.lineTo(4.0f, 9.0f);
                                path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                                path.horizontalLineToRelative(14.0f);
                                path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                                path.verticalLineToRelative(3.0f);
                                path.close();
                                IconVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
                                icon = builder.build();
                                MediaUtils.radioIcon = icon;
                            }
                        } else {
                            // This is the fallback for every normalised name not matched above.
                            icon = CommonIcons.defaultIcon();
                        }
                        // The icon is aligned to the box centre, padded by 14, then sized to 22,
                        // and drawn with contentColor. The null argument leaves the icon without a
                        // content description.
                        IconView.Icon(icon, null, SizeKt.size(Paddings.padding(boxScope.align(base, center), 14.0f), 22.0f), contentColor, composer, 48, 0);
                        // Closes the icon group opened before the name lookup.
                        composer.endGroup(false);
                    } else {
                        // This empty group takes the place of the background group in the icon
                        // branch, so both branches emit two groups in the same order.
                        composer.startReplaceableGroup(1490689814);
                        composer.endGroup(false);
                        composer.startReplaceableGroup(1490750915);
                        // imageRes is non-null here. The painter fills the box and uses the crop
                        // content scale, so the image covers the tile edge to edge.
                        AppHelpers.ImagePainterBox(CursorUtil.painterResource(imageRes, composer), null, SizeKt.fillMaxSize(base, 1.0f), null, ContentScales.crop, 0.0f, composer, 25016, 104);
                        Modifier modifier = SizeKt.fillMaxSize(base, 1.0f);
                        // The three stops are ordered top to bottom of the list. For example, with
                        // an opaque tint the stops are the tint at 12% and 28% alpha, then the
                        // shade colour at 72% alpha.
                        Color2[] colors = new Color2[3];
                        colors[0] = new Color2(Color2.withAlpha(0.12f, tint));
                        colors[1] = new Color2(Color2.withAlpha(0.28f, tint));
                        colors[2] = new Color2(Color2.withAlpha(0.72f, arrowState.shadeColor));
                        List colorList = ListFactory.listOf(colors);
                        // The gradient box is emitted after the image, so it draws over it. The
                        // list order decides which stop comes first in the gradient.
                        BoxKt.Box(Backgrounds.brushBackground(modifier, new GradientBrush(colorList, null, 0L, 2139095040L), null, 6), composer, 0);
                        // Closes the image group. The title below is emitted after either branch,
                        // so it is drawn above the background, icon, image and gradient.
                        composer.endGroup(false);
                    }
                    // The title is drawn in both layouts. str, which held the normalised icon name
                    // in the icon branch, now holds the title text.
                    str = homeCardDto.getTitle();
                    // The text style is the label field of the value read from the
                    // ThemeColors.LocalColors composition local.
                    TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).label;
                    FontWeightSpec fontWeight = FontWeightSpec.semiBold;
                    // The title is aligned to the bottom-start corner with 14 padding, drawn in
                    // contentColor with the semi-bold weight, and styled with the label style.
                    TextComposable.Text(str, Paddings.padding(boxScope.align(base, AlignmentTokens.bottomStart), 14.0f), contentColor, 0L, fontWeight, null, 0L, null, 0L, 2, false, 2, 0, null, textStyle, composer, 1572864, 24960, 110520);
                    // Closes the node group opened by startRestartGroup, ending the outer box that
                    // holds every child emitted above.
                    composer.endGroup(true);
                } else {
                    // Taken when shouldExecute returns false. The composer moves past this group
                    // without running any of the emission above.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles variant 1 and any variant value other than 0.
            default: {
                Modifier modifier = (Modifier) this.subject;
                CardContent cardContent = (CardContent) this.state;
                ComposableLambda composableLambda = (ComposableLambda) this.content;
                // obj2 is unboxed only as a cast check and its value is discarded. The flags
                // passed on come from BitMaskHelper.mask applied to a constant.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = BitMaskHelper.mask(199729);
                // All six stored values go to HomeCardRenderer.draw, which produces the variant-1
                // tile. This branch emits no groups of its own.
                HomeCardRenderer.draw(modifier, this.backgroundColor, this.contentColor, cardContent, composableLambda, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
