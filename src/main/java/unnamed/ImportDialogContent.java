/*
 * Renders a file-import dialog as a two-argument composable function that dispatches on classId.
 * Case 0 draws a full-width surface whose content is a copy of this object with classId 1, so the
 * default branch draws the body inside it. The body is a scrolling column of nested layout nodes:
 * a header, a search-platform picker, a file-format picker, a file-pick chip, a choice of import
 * target with its own inputs, several status lines and a row with cancel and import chips. All
 * mutable dialog state lives in the shared wm4 holders passed in, which are read on each pass
 * through getValue and handed to remembered callback objects.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every value the body reads is kept as a final field so that case 0 can pass them all, unchanged,
 * into a new instance with classId 1. invoke receives an xm2 as its first argument and an Integer
 * of change bits as its second, and it returns Unit on every path.
 */
public final class ImportDialogContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 draws the wrapping surface, and any other value draws the
     * dialog body.
     */
    public final byte classId;
    /**
     * Passed only to the ActionTask behind the file-pick chip; a change in its identity, as tested
     * by composer.h, is what causes that callback to be rebuilt.
     */
    public final e24 filePicker;
    /**
     * Holds the current FileListState; each platform card compares it by identity with its own
     * entry to decide whether that card is selected.
     */
    public final wm4 searchPlatform;
    /**
     * Holds the current TrackListSource, compared by identity with each format entry the same way.
     */
    public final wm4 fileFormat;
    public final wm4 selectedFile;
    /**
     * Holds the picked file's name as a String, or null when none has been picked; null skips the
     * caption surface.
     */
    public final wm4 fileName;
    /**
     * Must hold a non-null List, because the body calls isEmpty on its value directly.
     */
    public final wm4 parsedTracks;
    /**
     * A null value hides the error text, while any non-null value is shown, an empty string
     * included.
     */
    public final wm4 errorMessage;
    public final wm4 statusMessage;
    public final wm4 isReadingFile;
    public final wm4 isSubmitting;
    /**
     * The body only tests this for null, to set the fifth argument of the Favorites card.
     */
    public final PlaylistEntry favoritesPlaylist;
    /**
     * Its emptiness sets the fifth argument of the "existing playlist" card, and it is passed
     * whole to ImportTracksContent.
     */
    public final List existingPlaylists;
    /**
     * Holds the selected ImportSourceType, which decides the highlighted target card and which
     * extra input appears below the cards.
     */
    public final wm4 importTarget;
    public final wm4 selectedPlaylist;
    public final wm4 newPlaylistName;
    public final Function0 onCancel;
    public final CoroutineScope scope;
    public final LibraryStore repository;
    public final String sourceTag;
    public final Function1 onResult;
    /**
     * Used as given as the enabled flag of the import chip; the body does not recompute it from
     * the other state.
     */
    public final boolean importEnabled;

    /**
     * Stores each argument as is, with no null checks. The order of parameters here must match the
     * order case 0 uses when it builds the copy with classId 1.
     */
    public ImportDialogContent(e24 filePicker, wm4 searchPlatform, wm4 fileFormat, wm4 selectedFile, wm4 fileName,
            wm4 parsedTracks, wm4 errorMessage, wm4 statusMessage, wm4 isReadingFile, wm4 isSubmitting,
            PlaylistEntry favoritesPlaylist, List existingPlaylists, wm4 importTarget, wm4 selectedPlaylist,
            wm4 newPlaylistName, Function0 onCancel, CoroutineScope scope, LibraryStore repository, String sourceTag,
            Function1 onResult, boolean importEnabled, byte classId) {
        this.classId = classId;
        this.filePicker = filePicker;
        this.searchPlatform = searchPlatform;
        this.fileFormat = fileFormat;
        this.selectedFile = selectedFile;
        this.fileName = fileName;
        this.parsedTracks = parsedTracks;
        this.errorMessage = errorMessage;
        this.statusMessage = statusMessage;
        this.isReadingFile = isReadingFile;
        this.isSubmitting = isSubmitting;
        this.favoritesPlaylist = favoritesPlaylist;
        this.existingPlaylists = existingPlaylists;
        this.importTarget = importTarget;
        this.selectedPlaylist = selectedPlaylist;
        this.newPlaylistName = newPlaylistName;
        this.onCancel = onCancel;
        this.scope = scope;
        this.repository = repository;
        this.sourceTag = sourceTag;
        this.onResult = onResult;
        this.importEnabled = importEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The byte is copied into a local before the switch; each case builds its own locals from
        // the fields.
        byte classId = this.classId;
        Unit unit = Unit.INSTANCE;
        // si4.a is the plain base modifier that every width and node modifier below starts from.
        si4 modifier = si4.a;
        switch (classId) {
            case 0:
                {
                    // Wraps the dialog body (variant 1) in a surface.
                    xm2 composer = (xm2) obj;
                    int changed = (Integer) obj2;
                    // The second argument is false only when the low two bits of changed equal 2.
                    // For example, changed = 2 gives (0, false), changed = 3 gives (1, true) and
                    // changed = 0 gives (0, true). When R returns false, U is called instead and
                    // nothing is drawn.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // The surface color is the s81 field p from composer.j(u81.a), with alpha
                        // 0.98. The content lambda, keyed through im0.W, is a fresh
                        // ImportDialogContent with byte 1, so the default branch below runs as the
                        // surface content.
                        s77.a(wv6.c(modifier, 1.0F), null, h81.b(0.98F, ((s81) composer.j(u81.a)).p), 0L, 0.0F, 0.0F,
                                null,
                                im0.W(-205239371,
                                new ImportDialogContent(filePicker, searchPlatform, fileFormat, selectedFile, fileName,
                                parsedTracks, errorMessage, statusMessage, isReadingFile, isSubmitting,
                                favoritesPlaylist, existingPlaylists, importTarget, selectedPlaylist, newPlaylistName,
                                onCancel, scope, repository, sourceTag, onResult, importEnabled, (byte) 1), composer),
                                composer, 12582918, 122);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    // These five m19 setters are fetched once and reused by every layout node the
                    // body opens.
                    mc1 setModifier = m19.G;
                    pu0 keyHashUpdate = m19.K;
                    mc1 setKeyHash = m19.J;
                    mc1 setLocals = m19.H;
                    mc1 setMeasurePolicy = m19.I;
                    xm2 composer = (xm2) obj;
                    int changed = (Integer) obj2;
                    // t16.J is the alignment passed to every column policy in the body.
                    op0 alignStart = t16.J;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // Wraps the full-width base modifier with dj4.S, using dj4.P(composer) and
                        // true, then with w18.G, using 22.0F on both axes, and finally with
                        // dz7.o0.
                        vi4 rootModifier = dz7.o0(w18.G(dj4.S(wv6.c(modifier, 1.0F), dj4.P(composer), true), 22.0F,
                                22.0F));
                        // Each layout node follows the same sequence: build a policy, hash
                        // composer.T, take locals from composer.l(), build the node modifier with
                        // s53.y, call d0, then either k(nodeFactory) or m0, then the four setter
                        // calls. Keep this order when adding a node.
                        d91 rootPolicy = b91.a(yc0.c, alignStart, composer, 0);
                        int rootKeyHash = Long.hashCode(composer.T);
                        w95 rootLocals = composer.l();
                        vi4 rootNodeModifier = s53.y(composer, rootModifier);
                        composer.d0();
                        boolean inserting = composer.S;
                        u93 nodeFactory = vd3.p0;
                        // composer.S selects between k(nodeFactory) and m0; every node in the body
                        // repeats this same test.
                        if (inserting) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        // The policy, the locals, the key hash and the modifier are set in that
                        // order through j05.t and i05.s, the same for every node below.
                        j05.t(composer, rootPolicy, setMeasurePolicy);
                        j05.t(composer, rootLocals, setLocals);
                        i05.s(rootKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        j05.t(composer, rootNodeModifier, setModifier);
                        // Every node opened above is later matched by one composer.p(true). Nine
                        // are opened and nine are closed, so any added node needs its own closing
                        // call in the right nesting place.
                        vi4 cardWidth = wv6.e(modifier, 1.0F);
                        h81[] gradientColors = new h81[2];
                        v12 colorsLocal = u81.a;
                        // The first gradient stop is the s81 field j at alpha 0.04, and the second
                        // is h81.f. jm7.N turns the two-element array into the list that eq3
                        // receives.
                        long tint = h81.b(0.04F, ((s81) composer.j(colorsLocal)).j);
                        gradientColors[0] = new h81(tint);
                        long transparent = h81.f;
                        gradientColors[1] = new h81(transparent);
                        List gradientList = jm7.N(gradientColors);
                        vi4 cardModifier = jf0.t(cardWidth, new eq3(gradientList, null, 0L, 2139095040L), null, 6);
                        // The column policies in the body differ only in the first vc0 value: 18
                        // here, 8 for the header and 6 for each section and option group.
                        d91 cardPolicy = b91.a(new vc0(18.0F, true, new a9((byte) 19)), alignStart, composer, 6);
                        int cardKeyHash = Long.hashCode(composer.T);
                        w95 cardLocals = composer.l();
                        vi4 cardNodeModifier = s53.y(composer, cardModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        j05.t(composer, cardPolicy, setMeasurePolicy);
                        j05.t(composer, cardLocals, setLocals);
                        i05.s(cardKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        j05.t(composer, cardNodeModifier, setModifier);
                        d91 headerPolicy = b91.a(new vc0(8.0F, true, new a9((byte) 19)), alignStart, composer, 6);
                        int headerKeyHash = Long.hashCode(composer.T);
                        w95 headerLocals = composer.l();
                        vi4 headerNodeModifier = s53.y(composer, modifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        j05.t(composer, headerPolicy, setMeasurePolicy);
                        j05.t(composer, headerLocals, setLocals);
                        i05.s(headerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        j05.t(composer, headerNodeModifier, setModifier);
                        v12 typographyLocal = mm7.a;
                        se7 titleStyle = ((km7) composer.j(typographyLocal)).g;
                        // The title reads "Import from file" and uses typography field g, color
                        // field q and rh2.D.
                        ud7.b("Импорт из файла", null, ((s81) composer.j(colorsLocal)).q, 0L, rh2.D, null, 0L, null,
                                0L, 0, false, 0, 0, null, titleStyle, composer, 1572870, 0, 131002);
                        se7 bodyStyle = ((km7) composer.j(typographyLocal)).k;
                        // The subtitle reads "We support formats: TXT, CSV, M3U". It is a fixed
                        // string and is not built from TrackListSource entries, so adding a format
                        // means changing this text as well.
                        ud7.b("Поддерживаем форматы: TXT, CSV, M3U", null, ((s81) composer.j(colorsLocal)).s, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 131066);
                        // Closes the header column, so the platform section becomes the next child
                        // of the card.
                        composer.p(true);
                        d91 platformSectionPolicy = b91.a(new vc0(6.0F, true, new a9((byte) 19)), alignStart,
                                composer, 6);
                        int platformSectionKeyHash = Long.hashCode(composer.T);
                        w95 platformSectionLocals = composer.l();
                        vi4 platformSectionNodeModifier = s53.y(composer, modifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        j05.t(composer, platformSectionPolicy, setMeasurePolicy);
                        j05.t(composer, platformSectionLocals, setLocals);
                        i05.s(platformSectionKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        j05.t(composer, platformSectionNodeModifier, setModifier);
                        se7 labelStyle = ((km7) composer.j(typographyLocal)).m;
                        // The label reads "Search platform".
                        ud7.b("Платформа поиска", null, ((s81) composer.j(colorsLocal)).a, 0L, rh2.C, null, 0L,
                                null, 0L, 0, false, 0, 0, null, labelStyle, composer, 1572870, 0, 131002);
                        d91 platformOptionsPolicy = b91.a(new vc0(6.0F, true, new a9((byte) 19)), alignStart,
                                composer, 6);
                        int platformOptionsKeyHash = Long.hashCode(composer.T);
                        w95 platformOptionsLocals = composer.l();
                        vi4 platformOptionsNodeModifier = s53.y(composer, modifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        j05.t(composer, platformOptionsPolicy, setMeasurePolicy);
                        j05.t(composer, platformOptionsLocals, setLocals);
                        i05.s(platformOptionsKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        j05.t(composer, platformOptionsNodeModifier, setModifier);
                        // This a0 group wraps the whole loop and is closed by the p(false) after
                        // it, however many entries there are.
                        composer.a0(-644368161);
                        // nd1.a is the sentinel compared with each value returned by composer.O(),
                        // telling whether a callback object has to be built and passed to j0.
                        Object empty = nd1.a;
                        // One card is drawn per FileListState entry, in the order getEntries
                        // returns them. The description is "Match priority: " followed by the
                        // entry's label, so an entry labelled X gets "Match priority: X".
                        for (Object entry : FileListState.getEntries()) {
                            FileListState platform = (FileListState) entry;
                            String label = platform.label;
                            String description = "Приоритет совпадений: ".concat(label);
                            // This is an identity comparison; if the holder's value is null, no
                            // platform card is selected.
                            boolean selected = (FileListState) searchPlatform.getValue() == platform;
                            boolean ordinalChanged = composer.d(platform.ordinal());
                            Object onSelect = composer.O();
                            // The ActionTask is rebuilt only when composer.d reports a change for
                            // the ordinal or the slot holds the sentinel; otherwise the object
                            // from O() is reused.
                            if (ordinalChanged || onSelect == empty) {
                                onSelect = new ActionTask(platform, searchPlatform, (byte) 6);
                                composer.j0(onSelect);
                            }
                            // The platform cards pass false as the fifth argument and add an
                            // OptionContent for the entry as trailing content, keyed through
                            // im0.W.
                            ImportPreviewKt.drawLabeledCard(label, description, selected, (Function0) onSelect, false,
                                    true, im0.W(-283853031, new OptionContent(platform, (byte) 7), composer), composer,
                                    1769472, 144);
                        }
                        composer.p(false);
                        // These two calls close the platform options row and then the platform
                        // section, in the reverse order of opening.
                        composer.p(true);
                        composer.p(true);
                        d91 formatSectionPolicy = b91.a(new vc0(6.0F, true, new a9((byte) 19)), alignStart, composer,
                                6);
                        int formatSectionKeyHash = Long.hashCode(composer.T);
                        w95 formatSectionLocals = composer.l();
                        vi4 formatSectionNodeModifier = s53.y(composer, modifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        j05.t(composer, formatSectionPolicy, setMeasurePolicy);
                        j05.t(composer, formatSectionLocals, setLocals);
                        i05.s(formatSectionKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        j05.t(composer, formatSectionNodeModifier, setModifier);
                        se7 formatLabelStyle = ((km7) composer.j(mm7.a)).m;
                        // The label reads "File format"; it is styled like the platform label.
                        ud7.b("Формат файла", null, ((s81) composer.j(u81.a)).a, 0L, rh2.C, null, 0L, null, 0L, 0,
                                false, 0, 0, null, formatLabelStyle, composer, 1572870, 0, 131002);
                        d91 formatOptionsPolicy = b91.a(new vc0(6.0F, true, new a9((byte) 19)), alignStart, composer,
                                6);
                        int formatOptionsKeyHash = Long.hashCode(composer.T);
                        w95 formatOptionsLocals = composer.l();
                        vi4 formatOptionsNodeModifier = s53.y(composer, modifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        j05.t(composer, formatOptionsPolicy, setMeasurePolicy);
                        j05.t(composer, formatOptionsLocals, setLocals);
                        i05.s(formatOptionsKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        j05.t(composer, formatOptionsNodeModifier, setModifier);
                        composer.a0(1935000704);
                        // One card is drawn per TrackListSource entry, with the description
                        // "Import a track list from " followed by the label. Unlike the platform
                        // cards, these pass null trailing content.
                        for (Object entry : TrackListSource.getEntries()) {
                            TrackListSource format = (TrackListSource) entry;
                            String label = format.label;
                            String description = "Импорт трек-листа из ".concat(label);
                            boolean selected = (TrackListSource) fileFormat.getValue() == format;
                            boolean ordinalChanged = composer.d(format.ordinal());
                            Object onSelect = composer.O();
                            if (ordinalChanged || onSelect == empty) {
                                // This callback receives the format together with every holder
                                // tied to the picked file and its results: selected file, file
                                // name, parsed tracks, error and status.
                                PlaylistSourceAction action = new PlaylistSourceAction(format, fileFormat,
                                        selectedFile, fileName, parsedTracks, errorMessage, statusMessage);
                                composer.j0(action);
                                onSelect = action;
                            }
                            ImportPreviewKt.drawLabeledCard(label, description, selected, (Function0) onSelect, false,
                                    true, null, composer, 196608, 208);
                        }
                        composer.p(false);
                        // Closes the format options and then the format section. The pick chip and
                        // the caption below are direct children of the card.
                        composer.p(true);
                        composer.p(true);
                        r27 readingState = isReadingFile;
                        String pickLabel;
                        // The chip reads "Reading file..." while isReadingFile is true, and
                        // "Choose file" otherwise.
                        if ((Boolean) readingState.getValue()) {
                            pickLabel = "Читаем файл...";
                        } else {
                            pickLabel = "Выбрать файл";
                        }
                        // The chip is enabled only when both flags are false. For example, reading
                        // = false and submitting = true gives false.
                        boolean pickEnabled = !(Boolean) isSubmitting.getValue() && !(Boolean) readingState.getValue();
                        vi4 pickModifier = wv6.e(modifier, 1.0F);
                        e24 picker = filePicker;
                        boolean pickerChanged = composer.h(picker);
                        Object onPick = composer.O();
                        // The pick callback is rebuilt only when composer.h reports a change for
                        // the picker, or when the slot is empty.
                        if (pickerChanged || onPick == empty) {
                            onPick = new ActionTask(picker, fileFormat, (byte) 7);
                            composer.j0(onPick);
                        }
                        ImportPreviewKt.drawActionChip(pickLabel, (Function0) onPick, pickModifier, pickEnabled, false,
                                composer, 384, 16);
                        String pickedName = (String) fileName.getValue();
                        // Each branch opens its own a0 key and closes it with p(false), so the
                        // group sequence stays balanced whether or not a file name is present.
                        if (pickedName == null) {
                            composer.a0(-44008534);
                            composer.p(false);
                        } else {
                            composer.a0(-44008533);
                            // The caption surface uses shape z76.a(14.0F), and CaptionLambda
                            // carries the picked name as its content.
                            SketchComponentsKt.SketchSurface(null, z76.a(14.0F), 0.0F, null, null, false,
                                    im0.W(-512761592, new CaptionLambda(pickedName, (byte) 11), composer), composer,
                                    1572864, 61);
                            composer.p(false);
                        }
                        d91 targetSectionPolicy = b91.a(new vc0(6.0F, true, new a9((byte) 19)), alignStart, composer,
                                6);
                        int targetSectionKeyHash = Long.hashCode(composer.T);
                        w95 targetSectionLocals = composer.l();
                        vi4 targetSectionNodeModifier = s53.y(composer, modifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        j05.t(composer, targetSectionPolicy, setMeasurePolicy);
                        j05.t(composer, targetSectionLocals, setLocals);
                        i05.s(targetSectionKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        j05.t(composer, targetSectionNodeModifier, setModifier);
                        v12 typography = mm7.a;
                        se7 targetLabelStyle = ((km7) composer.j(typography)).m;
                        v12 colors = u81.a;
                        // The label reads "Where to import".
                        ud7.b("Куда импортировать", null, ((s81) composer.j(colors)).a, 0L, rh2.C, null, 0L, null,
                                0L, 0, false, 0, 0, null, targetLabelStyle, composer, 1572870, 0, 131002);
                        wm4 targetState = importTarget;
                        ImportSourceType currentTarget = (ImportSourceType) targetState.getValue();
                        ImportSourceType newPlaylist = ImportSourceType.NewPlaylist;
                        boolean isNewPlaylist = currentTarget == newPlaylist;
                        // These three target callbacks capture only the target holder, so each is
                        // built just once, when the slot is first empty. They differ only by the
                        // ResetStateAction variant bytes 15, 16 and 17.
                        Object onSelectNew = composer.O();
                        if (onSelectNew == empty) {
                            onSelectNew = new ResetStateAction(targetState, (byte) 15);
                            composer.j0(onSelectNew);
                        }
                        // The card reads "Create a new playlist" with "Tracks will be saved in a
                        // new playlist." Its fifth argument is a fixed false.
                        ImportPreviewKt.drawLabeledCard("Создать новый плейлист",
                                "Треки будут сохранены в новом плейлисте.", isNewPlaylist, (Function0) onSelectNew,
                                false, true, null, composer, 199734, 208);
                        boolean isFavorites = (ImportSourceType) targetState.getValue() == ImportSourceType.Favorites;
                        Object onSelectFavorites = composer.O();
                        if (onSelectFavorites == empty) {
                            onSelectFavorites = new ResetStateAction(targetState, (byte) 16);
                            composer.j0(onSelectFavorites);
                        }
                        // The card reads "Import into Favorites" with "All found tracks will go
                        // into the system playlist." Its fifth argument is true only when
                        // favoritesPlaylist is not null.
                        ImportPreviewKt.drawLabeledCard("Импортировать в Избранное",
                                "Все найденные треки попадут в системный плейлист.", isFavorites,
                                (Function0) onSelectFavorites, favoritesPlaylist != null, true, null, composer, 199734,
                                192);
                        ImportSourceType existing = ImportSourceType.Existing;
                        boolean isExisting = (ImportSourceType) targetState.getValue() == existing;
                        Object onSelectExisting = composer.O();
                        if (onSelectExisting == empty) {
                            onSelectExisting = new ResetStateAction(targetState, (byte) 17);
                            composer.j0(onSelectExisting);
                        }
                        List playlists = existingPlaylists;
                        // The card reads "Add to existing" with "Tracks will be added to an
                        // already created playlist." Its fifth argument is true only when
                        // existingPlaylists has at least one element.
                        ImportPreviewKt.drawLabeledCard("Добавить в существующий",
                                "Треки будут добавлены в уже созданный плейлист.", isExisting,
                                (Function0) onSelectExisting, !playlists.isEmpty(), true, null, composer, 199734, 192);
                        // Closes the target section. The per-target input, the track summary, the
                        // status lines and the buttons that follow are children of the card.
                        composer.p(true);
                        ImportSourceType selectedTarget = (ImportSourceType) targetState.getValue();
                        wm4 nameState = newPlaylistName;
                        // Existing shows the playlist list, and NewPlaylist shows the name field.
                        // Favorites, or a null target, only opens and closes an empty group.
                        if (selectedTarget == existing) {
                            composer.a0(-41286454);
                            // Both vc0 arguments use 8.0F. ImportTracksContent gets the playlist
                            // list and the selectedPlaylist holder.
                            lu8.g(null, new vc0(8.0F, true, new a9((byte) 19)), new vc0(8.0F, true, new a9((byte) 19)),
                                    null, 0, 0,
                                    im0.W(-1563420639, new ImportTracksContent(playlists, selectedPlaylist, (byte) 6),
                                    composer), composer, 1573296, 57);
                            composer.p(false);
                        } else if ((ImportSourceType) targetState.getValue() == newPlaylist) {
                            composer.a0(-40469170);
                            String name = (String) nameState.getValue();
                            vi4 nameModifier = wv6.e(modifier, 1.0F);
                            y76 nameShape = z76.a(16.0F);
                            Object onNameChange = composer.O();
                            // The name-change callback captures only the name holder, so it is
                            // built once and reused on later passes.
                            if (onNameChange == empty) {
                                onNameChange = new NewPlaylistNameChange(nameState, (byte) 26);
                                composer.j0(onNameChange);
                            }
                            // The field shows the holder's current value and uses shape
                            // z76.a(16.0F). LambdaContent with byte 24 receives the same holder.
                            SketchComponentsKt.SketchScaffold(name, (Function1) onNameChange, nameModifier, false, false, null, im0.z, null, null,
                                    im0.W(-1479997749, new LambdaContent(nameState, (byte) 24), composer), null, false,
                                    null, null, null, true, 0, 0, nameShape, composer, 806879664, 12582912, 6159800);
                            composer.p(false);
                        } else {
                            composer.a0(-39348799);
                            composer.p(false);
                        }
                        // The summary surface is drawn only when the parsed list has at least one
                        // element. Its border color is the s81 field a at alpha 0.22, and
                        // LambdaContent with byte 25 receives the tracks holder.
                        if (!((List) parsedTracks.getValue()).isEmpty()) {
                            composer.a0(-39263022);
                            SketchComponentsKt.SketchSurface(null, z76.a(999.0F), 0.0F, dz7.f(1.0F, h81.b(0.22F, ((s81) composer.j(colors)).a)),
                                    null, false,
                                    im0.W(1668028014, new LambdaContent(parsedTracks, (byte) 25), composer), composer,
                                    1572864, 53);
                            composer.p(false);
                        } else {
                            composer.a0(-38356799);
                            composer.p(false);
                        }
                        // While submitting, the text "Creating the import task..." is shown above
                        // a StatusCard; otherwise an empty group is emitted.
                        if ((Boolean) isSubmitting.getValue()) {
                            composer.a0(-38302456);
                            se7 progressStyle = ((km7) composer.j(typography)).o;
                            ud7.b("Создаем задачу импорта...", null, ((s81) composer.j(colors)).s, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, progressStyle, composer, 6, 0, 131066);
                            ImportPreviewKt.StatusCard(composer, 0);
                            composer.p(false);
                        } else {
                            composer.a0(-37940159);
                            composer.p(false);
                        }
                        // Only null hides this line, so an empty error string still produces an
                        // empty text element.
                        String error = (String) errorMessage.getValue();
                        if (error == null) {
                            composer.a0(-37886840);
                            composer.p(false);
                        } else {
                            composer.a0(-37886839);
                            se7 errorStyle = ((km7) composer.j(typography)).l;
                            ud7.b(error, null, ((s81) composer.j(colors)).s, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, errorStyle, composer, 0, 0, 131066);
                            composer.p(false);
                        }
                        String status = (String) statusMessage.getValue();
                        // The status card appears only for a non-null status for which o47.q0
                        // returns false. The value is read again, and null is mapped to "" before
                        // it is passed on.
                        if (status != null && !o47.q0(status)) {
                            composer.a0(-37524201);
                            String currentStatus = (String) statusMessage.getValue();
                            ImportPreviewKt.StatusMessageCard(currentStatus == null ? "" : currentStatus, null, composer, 0,
                                    2);
                            composer.p(false);
                        } else {
                            composer.a0(-37422335);
                            composer.p(false);
                        }
                        vi4 buttonRowModifier = wv6.e(modifier, 1.0F);
                        // The button row uses the i86 policy with 10.0F and t16.G, instead of the
                        // column policy used elsewhere.
                        j86 buttonRowPolicy = i86.a(new vc0(10.0F, true, new a9((byte) 19)), t16.G, composer, 6);
                        int buttonRowKeyHash = Long.hashCode(composer.T);
                        w95 buttonRowLocals = composer.l();
                        vi4 buttonRowNodeModifier = s53.y(composer, buttonRowModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        j05.t(composer, buttonRowPolicy, setMeasurePolicy);
                        j05.t(composer, buttonRowLocals, setLocals);
                        i05.s(buttonRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        j05.t(composer, buttonRowNodeModifier, setModifier);
                        // Cancel is disabled while submitting, and onCancel is passed to the chip
                        // directly, without wrapping.
                        boolean cancelEnabled = !(Boolean) isSubmitting.getValue();
                        if (!(1.0F > 0.0)) {
                            j43.a("invalid weight; must be greater than zero");
                        }
                        // Both chips get the same weight value of 1.0F, clamped to
                        // Float.MAX_VALUE, from a ke3 built with true.
                        ke3 cancelWeight = new ke3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        Function0 cancel = onCancel;
                        ImportPreviewKt.drawActionChip("Отмена", cancel, cancelWeight, cancelEnabled, false, composer,
                                6, 16);
                        // The import chip reads "Import..." while submitting, and "Import"
                        // otherwise.
                        String importLabel = ((Boolean) isSubmitting.getValue()).booleanValue()
                                ? "Импорт..."
                                : "Импортировать";
                        if (!(1.0F > 0.0)) {
                            j43.a("invalid weight; must be greater than zero");
                        }
                        ke3 importWeight = new ke3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        CoroutineScope importScope = scope;
                        boolean scopeChanged = composer.h(importScope);
                        LibraryStore importRepository = repository;
                        // Non-short-circuit | is used so that all five checks run on every pass
                        // whatever the earlier results are; with || a true result would skip the
                        // later calls on the composer.
                        boolean repositoryChanged = scopeChanged | composer.h(importRepository);
                        String tag = sourceTag;
                        boolean tagChanged = repositoryChanged | composer.f(tag);
                        Function1 resultCallback = onResult;
                        boolean anyChanged = tagChanged | composer.f(resultCallback) | composer.f(cancel);
                        Object onImport = composer.O();
                        // The LaunchTask is rebuilt whenever any of scope, repository, tag,
                        // onResult or onCancel is reported changed, or when the slot is empty.
                        // Otherwise the stored task, with its captured holders, is reused.
                        if (anyChanged || onImport == empty) {
                            // The task receives the scope, the target and name holders, the
                            // submitting, status and error holders, the repository and tag, the
                            // tracks, platform and file-name holders, and both callbacks.
                            LaunchTask task = new LaunchTask(importScope, targetState, nameState, isSubmitting,
                                    statusMessage, errorMessage, importRepository, tag, parsedTracks, searchPlatform,
                                    fileName, resultCallback, cancel);
                            composer.j0(task);
                            onImport = task;
                        }
                        // The import chip passes true as its fifth argument, where the cancel chip
                        // passes false.
                        ImportPreviewKt.drawActionChip(importLabel, (Function0) onImport, importWeight, importEnabled,
                                true, composer, 24576, 0);
                        // These close the button row, then the card, then the root column,
                        // matching the order in which they were opened.
                        composer.p(true);
                        composer.p(true);
                        composer.p(true);
                        return unit;
                    }
                    // When R returns false no node or group was opened, so U is the only call made
                    // before returning.
                    composer.U();
                    return unit;
                }
        }
    }
}
