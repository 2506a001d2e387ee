/*
 * Draws a two-step playlist import screen as a composable body. An instance built with case index
 * 0 draws the content. Any other case index draws a full-size translucent surface that hosts a
 * fresh case-0 copy of the same instance. The content body reads the shared observable states on
 * each pass. In the setup step it shows service, link, target and order pickers; in the preview
 * step it passes the loaded preview and selection state to ImportPreviewContent. Click and change
 * handlers are small action objects over those states, cached in composer slots and rebuilt only
 * when the values they capture report a change.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.ImportPreviewDto;

/**
 * Carries every value the import screen needs as final fields captured at construction, so the
 * surface case can build an identical content instance with case index 0 without going back to its
 * caller.
 */
public final class ImportContentLambda implements Function2 {

  /**
   * Selects the body that invoke runs: 0 draws the screen content, and any other value draws the
   * hosting surface around a case-0 copy.
   */
  public final byte              $caseIndex;
  public final DismissState      dismissState;
  public final ImportStep        mode;
  public final ImportSourceType  sourceType;
  /**
   * Items are cast to PlaylistEntry below: the preview step searches this list by id for the
   * target title, and an empty list disables the add-to-existing card and shows a hint instead of
   * the choice list.
   */
  public final List              existingTracks;
  public final ObservableState   nameFieldState;
  public final ObservableState   nameState;
  public final ImportProviderEnum providerFilter;
  public final ObservableState   providerState;
  public final ObservableState   urlState;
  public final ObservableState   titleState;
  public final CoroutineScope   scope;
  public final KeyboardControl    host;
  public final ObservableState   confirmFlag;
  public final PlaylistEntry     existingPlaylist;
  public final ObservableState   selectedPlaylistId;
  public final ImportTab         selectedTab;
  public final ObservableState   tabSelection;
  public final ObservableState   previewState;
  public final List              providerOptions;
  public final String            linkText;
  public final String            linkLabel;
  public final ObservableState   selectionScope;
  public final Integer           limitValue;
  public final Set               excludedIds;
  public final Set               selectedIds;
  public final ObservableState   matchedTracks;
  public final ObservableState   existingMapState;
  public final ObservableState   trackMapState;
  public final ObservableState   selectedTrackState;
  public final ObservableState   loadingState;
  public final ObservableState   pendingState;
  public final ObservableState   errorState;
  public final ObservableState   urlFieldState;
  public final Function0         onBack;
  /**
   * Enables the setup step's primary chip only together with checkingState holding false.
   */
  public final boolean           canProceed;
  public final Function1         onSubmit;
  public final LibraryStore      libraryStore;
  public final List              providers;
  public final Function2         onSelect;
  /**
   * Passed unchanged as the enabled flag of the preview step's import chip.
   */
  public final boolean           isBusy;
  public final ObservableState   checkingState;
  public final ObservableState   sessionState;
  public final ObservableState   recheckState;
  public final ObservableState   resultState;
  public final ObservableState   sendingState;

  /**
   * Stores each argument as given, with no null or range checks; caseIndex comes last in the
   * parameter list and lands in $caseIndex.
   */
  public ImportContentLambda(DismissState dismissState, ImportStep mode, ImportSourceType sourceType, List existingTracks, ObservableState nameFieldState, ObservableState nameState, ImportProviderEnum providerFilter, ObservableState providerState, ObservableState urlState, ObservableState titleState, CoroutineScope scope, KeyboardControl host, ObservableState confirmFlag, PlaylistEntry existingPlaylist, ObservableState selectedPlaylistId, ImportTab selectedTab, ObservableState tabSelection, ObservableState previewState, List providerOptions, String linkText, String linkLabel, ObservableState selectionScope, Integer limitValue, Set excludedIds, Set selectedIds, ObservableState matchedTracks, ObservableState existingMapState, ObservableState trackMapState, ObservableState selectedTrackState, ObservableState loadingState, ObservableState pendingState, ObservableState errorState, ObservableState urlFieldState, Function0 onBack, boolean canProceed, Function1 onSubmit, LibraryStore libraryStore, List providers, Function2 onSelect, boolean isBusy, ObservableState checkingState, ObservableState sessionState, ObservableState recheckState, ObservableState resultState, ObservableState sendingState, byte caseIndex) {
    this.$caseIndex = caseIndex;
    this.dismissState = dismissState;
    this.mode = mode;
    this.sourceType = sourceType;
    this.existingTracks = existingTracks;
    this.nameFieldState = nameFieldState;
    this.nameState = nameState;
    this.providerFilter = providerFilter;
    this.providerState = providerState;
    this.urlState = urlState;
    this.titleState = titleState;
    this.scope = scope;
    this.host = host;
    this.confirmFlag = confirmFlag;
    this.existingPlaylist = existingPlaylist;
    this.selectedPlaylistId = selectedPlaylistId;
    this.selectedTab = selectedTab;
    this.tabSelection = tabSelection;
    this.previewState = previewState;
    this.providerOptions = providerOptions;
    this.linkText = linkText;
    this.linkLabel = linkLabel;
    this.selectionScope = selectionScope;
    this.limitValue = limitValue;
    this.excludedIds = excludedIds;
    this.selectedIds = selectedIds;
    this.matchedTracks = matchedTracks;
    this.existingMapState = existingMapState;
    this.trackMapState = trackMapState;
    this.selectedTrackState = selectedTrackState;
    this.loadingState = loadingState;
    this.pendingState = pendingState;
    this.errorState = errorState;
    this.urlFieldState = urlFieldState;
    this.onBack = onBack;
    this.canProceed = canProceed;
    this.onSubmit = onSubmit;
    this.libraryStore = libraryStore;
    this.providers = providers;
    this.onSelect = onSelect;
    this.isBusy = isBusy;
    this.checkingState = checkingState;
    this.sessionState = sessionState;
    this.recheckState = recheckState;
    this.resultState = resultState;
    this.sendingState = sendingState;
  }

  @Override
  public final Object invoke(Object param1, Object param2) {
    byte caseIndex = this.$caseIndex;
    Unit unit = Unit.INSTANCE;
    // One shared empty modifier starts every modifier chain below, so each container adds only its
    // own size, weight or padding to it.
    EmptyModifier baseModifier = EmptyModifier.instance;
    switch (caseIndex) {
      case 0: {
        UiComposer $composer = (UiComposer) param1;
        int $changed = (Integer) param2;
        HorizontalAlign startAlignment = AlignmentTokens.start;
        // Bits 0 and 1 of $changed equal to 2 mean the caller reported no change, so the whole
        // body may be skipped. Any other value forces a full pass. On a skip, skipToGroupEnd
        // keeps the earlier output and slots as they are.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
          UiModifier fullSize = SizeModifiers.fillMaxSize(baseModifier, 1.0F);
          // Applied inside out: full size, vertical scroll driven by dismissState, 22 on both
          // axes, bottom padding equal to the height read from the bottom-bar local, then IME,
          // navigation-bar and system-bar insets.
          UiModifier contentModifier = InsetModifiers.systemBarsPadding(InsetModifiers.navigationBarsPadding(InsetModifiers.imePadding(
              PaddingModifiers.padding(PaddingModifiers.symmetric(ScrollModifiers.verticalScroll(fullSize, dismissState, true), 22.0F, 22.0F),
                  0.0F, 0.0F, 0.0F, ((BottomInsets) $composer.consume(ScaffoldLocals.BOTTOM_BAR)).height, 7))));
          // Measure policy for the outer container; the first CardShape argument differs per
          // container (18 here, then 8, 14, 6 and 10 for the nested ones), while the alignment
          // lambda tag is the same throughout.
          LayoutPolicy scaffoldMeasure = BoxPolicyFactory.create(new CardShape(18.0F, true, new AlignmentLambda((byte) 19)), startAlignment, $composer, 6);
          // Long.hashCode folds the composite key hash to an int by XOR-ing its halves; for
          // example 0x0000000100000002 becomes 1 ^ 2 = 3.
          int scaffoldKeyHash = Long.hashCode($composer.compositeKeyHash);
          LocalValues scaffoldLocals = $composer.getCompositionContext();
          UiModifier scaffoldModifier = ComposeNodeHelper.resolveModifier($composer, contentModifier);
          NodeFactory.CONSTRUCTOR.getClass();
          // On the first pass (inserting) a new node is created from the shared constructor; on
          // later passes the node already at this position is reused, so the output tree is not
          // rebuilt.
          $composer.startNode();
          NodeConstructor nodeConstructor = NodeConstructors.layoutNode;
          if ($composer.inserting) {
            $composer.createNode(nodeConstructor);
          } else {
            $composer.useNode();
          }
          // Pushes measure policy, composition locals, composite key and modifier into the new or
          // reused node; the same four updates in the same order follow every node opened in this
          // body.
          ComposeNodeUpdater.updateNode($composer, scaffoldMeasure, AppTheme.policyFourteen);
          ComposeNodeUpdater.updateNode($composer, scaffoldLocals, AppTheme.policyThirteen);
          CompositeKeyHelper.updateCompositeKey(scaffoldKeyHash, $composer, AppTheme.neverEqualPolicy, $composer, AppTheme.structuralEqualityPolicy);
          ComposeNodeUpdater.updateNode($composer, scaffoldModifier, AppTheme.policyTwelve);
          LayoutPolicy contentMeasure = BoxPolicyFactory.create(new CardShape(8.0F, true, new AlignmentLambda((byte) 19)), startAlignment, $composer, 6);
          int contentKeyHash = Long.hashCode($composer.compositeKeyHash);
          LocalValues contentLocals = $composer.getCompositionContext();
          UiModifier contentModifier2 = ComposeNodeHelper.resolveModifier($composer, baseModifier);
          $composer.startNode();
          if ($composer.inserting) {
            $composer.createNode(nodeConstructor);
          } else {
            $composer.useNode();
          }
          ComposeNodeUpdater.updateNode($composer, contentMeasure, AppTheme.policyFourteen);
          ComposeNodeUpdater.updateNode($composer, contentLocals, AppTheme.policyThirteen);
          CompositeKeyHelper.updateCompositeKey(contentKeyHash, $composer, AppTheme.neverEqualPolicy, $composer, AppTheme.structuralEqualityPolicy);
          ComposeNodeUpdater.updateNode($composer, contentModifier2, AppTheme.policyTwelve);
          Object typographyKey = ThemeKey.LocalColors;
          // The key held in typographyKey resolves to the object whose headline, body, title and
          // caption styles are used on this screen; colorsKey resolves to the ColorScheme.
          TextStyle titleStyle = ((SessionState) $composer.consume(typographyKey)).headline;
          Object colorsKey = ColorSchemeLocal.LOCAL;
          // Bold heading and instruction paragraph, shown above both steps.
          TextComposable.text("Импорт из сервиса", null, ((ColorScheme) $composer.consume(colorsKey)).onSurface, 0L, TextWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 1572870, 0, 131002);
          TextComposable.text("Сначала выбери источник, ссылку и целевой плейлист. После этого откроется отдельный шаг с предпросмотром треков.", null, ((ColorScheme) $composer.consume(colorsKey)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((SessionState) $composer.consume(typographyKey)).body, $composer, 6, 0, 131066);
          // Closes the heading node, so the two texts share a container and the step content below
          // starts as its sibling inside the outer container.
          $composer.endGroupMarker(true);
          // Sentinel that rememberedValue returns for a slot with nothing stored yet; every cached
          // handler below is built when it sees this value or when its captured inputs report a
          // change.
          Object emptyMarker = RememberMarker.EMPTY;
          // Setup step: service, link, target and order pickers inside one sheet node. Any other
          // mode takes the preview branch, which uses a different group key, so the two branches
          // never reuse each other's slots.
          if (mode == ImportStep.Setup) {
            $composer.startReplaceableGroup(552311196);
            LayoutPolicy sheetMeasure = BoxPolicyFactory.create(new CardShape(14.0F, true, new AlignmentLambda((byte) 19)), startAlignment, $composer, 6);
            int sheetKeyHash = Long.hashCode($composer.compositeKeyHash);
            LocalValues sheetLocals = $composer.getCompositionContext();
            UiModifier sheetModifier = ComposeNodeHelper.resolveModifier($composer, baseModifier);
            $composer.startNode();
            if ($composer.inserting) {
              $composer.createNode(nodeConstructor);
            } else {
              $composer.useNode();
            }
            ComposeNodeUpdater.updateNode($composer, sheetMeasure, AppTheme.policyFourteen);
            ComposeNodeUpdater.updateNode($composer, sheetLocals, AppTheme.policyThirteen);
            CompositeKeyHelper.updateCompositeKey(sheetKeyHash, $composer, AppTheme.neverEqualPolicy, $composer, AppTheme.structuralEqualityPolicy);
            ComposeNodeUpdater.updateNode($composer, sheetModifier, AppTheme.policyTwelve);
            LayoutPolicy serviceMeasure = BoxPolicyFactory.create(new CardShape(6.0F, true, new AlignmentLambda((byte) 19)), startAlignment, $composer, 6);
            int serviceKeyHash = Long.hashCode($composer.compositeKeyHash);
            LocalValues serviceLocals = $composer.getCompositionContext();
            UiModifier serviceModifier = ComposeNodeHelper.resolveModifier($composer, baseModifier);
            $composer.startNode();
            if ($composer.inserting) {
              $composer.createNode(nodeConstructor);
            } else {
              $composer.useNode();
            }
            ComposeNodeUpdater.updateNode($composer, serviceMeasure, AppTheme.policyFourteen);
            ComposeNodeUpdater.updateNode($composer, serviceLocals, AppTheme.policyThirteen);
            CompositeKeyHelper.updateCompositeKey(serviceKeyHash, $composer, AppTheme.neverEqualPolicy, $composer, AppTheme.structuralEqualityPolicy);
            ComposeNodeUpdater.updateNode($composer, serviceModifier, AppTheme.policyTwelve);
            long serviceTitleColor = ((ColorScheme) $composer.consume(colorsKey)).primary;
            TextStyle serviceTitleStyle = ((SessionState) $composer.consume(typographyKey)).title;
            TextComposable.text("Выберите сервис", null, serviceTitleColor, 0L, TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, serviceTitleStyle, $composer, 1572870, 0, 131002);
            LayoutPolicy chipsMeasure = BoxPolicyFactory.create(new CardShape(6.0F, true, new AlignmentLambda((byte) 19)), startAlignment, $composer, 6);
            int chipsKeyHash = Long.hashCode($composer.compositeKeyHash);
            LocalValues chipsLocals = $composer.getCompositionContext();
            UiModifier chipsModifier = ComposeNodeHelper.resolveModifier($composer, baseModifier);
            $composer.startNode();
            if ($composer.inserting) {
              $composer.createNode(nodeConstructor);
            } else {
              $composer.useNode();
            }
            ComposeNodeUpdater.updateNode($composer, chipsMeasure, AppTheme.policyFourteen);
            ComposeNodeUpdater.updateNode($composer, chipsLocals, AppTheme.policyThirteen);
            CompositeKeyHelper.updateCompositeKey(chipsKeyHash, $composer, AppTheme.neverEqualPolicy, $composer, AppTheme.structuralEqualityPolicy);
            ComposeNodeUpdater.updateNode($composer, chipsModifier, AppTheme.policyTwelve);
            $composer.startReplaceableGroup(-1465364839);
            // One card per ImportProviderEnum entry in declaration order; the entry list is fixed,
            // so the loop group holds the same number of remember slots on every pass.
            Iterator providerIterator = ImportProviderEnum.getEntries().iterator();
            while (providerIterator.hasNext()) {
              ImportProviderEnum provider = (ImportProviderEnum) providerIterator.next();
              boolean enabled = provider.enabled;
              String title = provider.title;
              String subtitle;
              // Subtitle picked by identity: the three named providers each get their own text,
              // and every other provider shares the generic public-playlist text.
              if (provider == ImportProviderEnum.VkMusic) {
                subtitle = "Публичные ссылки VK Music.";
              } else if (provider == ImportProviderEnum.YouTubeMusic) {
                subtitle = "Публичные плейлисты YouTube Music.";
              } else if (provider == ImportProviderEnum.YandexMusic) {
                subtitle = "Публичные ссылки на плейлисты пользователей.";
              } else {
                subtitle = "Публичные ссылки на плейлисты.";
              }
              // Only the provider equal to providerFilter is drawn as selected; disabled providers
              // are still drawn, with their enabled flag passed to the card and to the click
              // handler.
              boolean selected = providerFilter == provider;
              // The non-short-circuit | runs every changed() call on each pass; each call reads
              // and updates its own slot, so skipping one would shift every slot read after it.
              // Every dirty flag below follows the same rule.
              boolean providerDirty = $composer.changed(enabled) | $composer.changed(providerState) | $composer.changedInt(provider.ordinal());
              Object onProviderClick = $composer.rememberedValue();
              // Rebuilt on the first pass or when enabled, providerState or the provider ordinal
              // changes; otherwise the cached handler is passed again and the card sees the same
              // object.
              if (providerDirty || onProviderClick == emptyMarker) {
                onProviderClick = new RegistryScopeAction(enabled, provider, providerState, (byte) 4);
                $composer.updateRememberedValue(onProviderClick);
              }
              // The card's extra content is remembered under a fixed key with a
              // ProviderLabelContent for this provider and case tag 0.
              ImportPreviewKt.drawLabeledCard(title, subtitle, selected, (Function0) onProviderClick, enabled, true,
                  LyricsUiHelpers.rememberValueHolder(-1782124586, new ProviderLabelContent(provider, (byte) 0), $composer), $composer, 14352384, 0);
            }
            // Closes the provider loop group, then the chips node and the service node that hold
            // it.
            $composer.endGroupMarker(false);
            $composer.endGroupMarker(true);
            $composer.endGroupMarker(true);
            LayoutPolicy urlMeasure = BoxPolicyFactory.create(new CardShape(6.0F, true, new AlignmentLambda((byte) 19)), startAlignment, $composer, 6);
            int urlKeyHash = Long.hashCode($composer.compositeKeyHash);
            LocalValues urlLocals = $composer.getCompositionContext();
            UiModifier urlModifier = ComposeNodeHelper.resolveModifier($composer, baseModifier);
            NodeFactory.CONSTRUCTOR.getClass();
            $composer.startNode();
            if ($composer.inserting) {
              $composer.createNode(nodeConstructor);
            } else {
              $composer.useNode();
            }
            ComposeNodeUpdater.updateNode($composer, urlMeasure, AppTheme.policyFourteen);
            ComposeNodeUpdater.updateNode($composer, urlLocals, AppTheme.policyThirteen);
            CompositeKeyHelper.updateCompositeKey(urlKeyHash, $composer, AppTheme.neverEqualPolicy, $composer, AppTheme.structuralEqualityPolicy);
            ComposeNodeUpdater.updateNode($composer, urlModifier, AppTheme.policyTwelve);
            // The link field shows the text in titleState. Its change handler is a SwitchingLambda
            // that also captures providerFilter, providerState, scope and host.
            String urlTitle = (String) titleState.getValue();
            Modifier2 urlFieldModifier = SwipeToDismissKt.swipeToDismiss(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), dismissState, urlState);
            RoundedShape urlFieldShape = CornerShapes.rounded(16.0F);
            // Rebuilt when titleState, the current provider ordinal, providerState, scope or host
            // differs from the last pass; scope is compared with changedAny.
            boolean urlDirty = $composer.changed(titleState) | $composer.changedInt(providerFilter.ordinal()) | $composer.changed(providerState) | $composer.changedAny(scope) | $composer.changed(host);
            Object onUrlChanged = $composer.rememberedValue();
            if (urlDirty || onUrlChanged == emptyMarker) {
              onUrlChanged = new SwitchingLambda(providerFilter, scope, titleState, providerState, host, (byte) 8);
              $composer.updateRememberedValue(onUrlChanged);
            }
            // Label content is remembered with a ProviderLabelContent for the current
            // providerFilter and case tag 1; the trailing slot gets a StateSetterAction over
            // titleState.
            SketchComponentsKt.SketchScaffold(urlTitle, (Function1) onUrlChanged, urlFieldModifier, false, false, null, LyricsUiHelpers.getDisplaySmall(),
                LyricsUiHelpers.rememberValueHolder(-1487594246, new ProviderLabelContent(providerFilter, (byte) 1), $composer), null,
                new rb1(true, -1424475012, new StateSetterAction(titleState, (byte) 23)), null, false, null, null, null, true,
                0, 0, urlFieldShape, xm2.of($composer), 819462144, 12582912, 6159672);
            TextStyle metaStyle = ((SessionState) $composer.consume(ThemeKey.LocalColors)).caption;
            TextComposable.text("Плейлист должен быть публичным. Приватные плейлисты доступны только владельцу, поэтому мы не можем их прочитать.", null, ((ColorScheme) $composer.consume(ColorSchemeLocal.LOCAL)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, metaStyle, $composer, 6, 0, 131066);
            // Closes the link node after the field and the note that only public playlists can be
            // read.
            $composer.endGroupMarker(true);
            LayoutPolicy targetMeasure = BoxPolicyFactory.create(new CardShape(6.0F, true, new AlignmentLambda((byte) 19)), startAlignment, $composer, 6);
            int targetKeyHash = Long.hashCode($composer.compositeKeyHash);
            LocalValues targetLocals = $composer.getCompositionContext();
            UiModifier targetModifier = ComposeNodeHelper.resolveModifier($composer, baseModifier);
            $composer.startNode();
            if ($composer.inserting) {
              $composer.createNode(nodeConstructor);
            } else {
              $composer.useNode();
            }
            ComposeNodeUpdater.updateNode($composer, targetMeasure, AppTheme.policyFourteen);
            ComposeNodeUpdater.updateNode($composer, targetLocals, AppTheme.policyThirteen);
            CompositeKeyHelper.updateCompositeKey(targetKeyHash, $composer, AppTheme.neverEqualPolicy, $composer, AppTheme.structuralEqualityPolicy);
            ComposeNodeUpdater.updateNode($composer, targetModifier, AppTheme.policyTwelve);
            TextStyle targetStyle = ((SessionState) $composer.consume(ThemeKey.LocalColors)).title;
            long targetTitleColor = ((ColorScheme) $composer.consume(ColorSchemeLocal.LOCAL)).primary;
            TextComposable.text("Куда импортировать", null, targetTitleColor, 0L, TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, targetStyle, $composer, 1572870, 0, 131002);
            // Three target cards, each selected when sourceType equals its value. The favorites
            // card is enabled only when existingPlaylist is non-null, and the existing-playlist
            // card only when existingTracks is non-empty.
            boolean createNewSelected = sourceType == ImportSourceType.NewPlaylist;
            boolean createNewDirty = $composer.changed(confirmFlag);
            Object onCreateNew = $composer.rememberedValue();
            if (createNewDirty || onCreateNew == emptyMarker) {
              // Each target card gets a ResetStateAction over confirmFlag with its own case tag
              // (12, 13, 14); confirmFlag is the only dirty key of all three.
              onCreateNew = new ResetStateAction(confirmFlag, (byte) 12);
              $composer.updateRememberedValue(onCreateNew);
            }
            ImportPreviewKt.drawLabeledCard("Создать новый плейлист", "Треки будут сохранены в новом плейлисте.", createNewSelected, (Function0) onCreateNew, false, true, null, $composer, 196662, 208);
            boolean favoritesSelected = sourceType == ImportSourceType.Favorites;
            boolean favoritesEnabled = existingPlaylist != null;
            boolean favoritesDirty = $composer.changed(confirmFlag);
            Object onFavorites = $composer.rememberedValue();
            if (favoritesDirty || onFavorites == emptyMarker) {
              onFavorites = new ResetStateAction(confirmFlag, (byte) 13);
              $composer.updateRememberedValue(onFavorites);
            }
            ImportPreviewKt.drawLabeledCard("Импортировать в Избранное", "Все найденные треки попадут в системный плейлист.", favoritesSelected, (Function0) onFavorites, favoritesEnabled, true, null, $composer, 196662, 192);
            boolean existingSelected = sourceType == ImportSourceType.Existing;
            boolean existingEnabled = !existingTracks.isEmpty();
            boolean existingDirty = $composer.changed(confirmFlag);
            Object onExisting = $composer.rememberedValue();
            if (existingDirty || onExisting == emptyMarker) {
              onExisting = new ResetStateAction(confirmFlag, (byte) 14);
              $composer.updateRememberedValue(onExisting);
            }
            ImportPreviewKt.drawLabeledCard("Добавить в существующий", "Треки будут добавлены в уже созданный плейлист.", existingSelected, (Function0) onExisting, existingEnabled, true, null, $composer, 196662, 192);
            // Closes the target node; the controls that depend on the chosen target sit directly
            // in the sheet, after the cards.
            $composer.endGroupMarker(true);
            // Existing target: a hint when there is no playlist to pick, otherwise a choice list.
            // New-playlist target: a name field bound to nameState. Any other target emits an
            // empty group, so the group sequence under the sheet keeps its shape.
            if (sourceType == ImportSourceType.Existing) {
              $composer.startReplaceableGroup(1057807580);
              if (existingTracks.isEmpty()) {
                $composer.startReplaceableGroup(1057847198);
                TextComposable.text("Сначала создай хотя бы один обычный плейлист.", null, ((ColorScheme) $composer.consume(ColorSchemeLocal.LOCAL)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((SessionState) $composer.consume(ThemeKey.LocalColors)).caption, $composer, 6, 0, 131066);
                $composer.endGroupMarker(false);
              } else {
                $composer.startReplaceableGroup(1058275494);
                CardShape listStart = new CardShape(8.0F, true, new AlignmentLambda((byte) 19));
                CardShape listEnd = new CardShape(8.0F, true, new AlignmentLambda((byte) 19));
                // The choice list is remembered under a fixed key and gets existingTracks and
                // selectedPlaylistId with case tag 5.
                Object listContent = LyricsUiHelpers.rememberValueHolder(-1992863027, new PlaylistChoiceContent(existingTracks, selectedPlaylistId, (byte) 5), $composer);
                ImportPreviewKt.choiceColumn(listStart, listEnd, listContent, $composer);
                $composer.endGroupMarker(false);
              }
              $composer.endGroupMarker(false);
            } else if (sourceType == ImportSourceType.NewPlaylist) {
              $composer.startReplaceableGroup(1059295828);
              String playlistNameValue = (String) nameState.getValue();
              Modifier2 nameModifier = SwipeToDismissKt.swipeToDismiss(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), dismissState, nameFieldState);
              RoundedShape nameFieldShape = CornerShapes.rounded(16.0F);
              // The name handler captures only nameState, so it is rebuilt only when that state
              // object changes.
              boolean nameDirty = $composer.changed(nameState);
              Object onNameChanged = $composer.rememberedValue();
              if (nameDirty || onNameChanged == emptyMarker) {
                onNameChanged = new StateChangeAction(nameState, (byte) 25);
                $composer.updateRememberedValue(onNameChanged);
              }
              Object namePlaceholder = LyricsUiHelpers.getNamePlaceholder();
              Object nameLeadingIcon = LyricsUiHelpers.getNameLeadingIcon();
              rb1 clearAction = new rb1(true, -1667308077, new StateSetterAction(nameState, (byte) 22));
              SketchComponentsKt.SketchScaffold(playlistNameValue, (Function1) onNameChanged, nameModifier, false, false, null, (Function2) namePlaceholder, (Function2) nameLeadingIcon, null, clearAction, null, false, null,
                  null, null, true, 0, 0, nameFieldShape, xm2.of($composer), 819462144, 12582912, 6159672);
              $composer.endGroupMarker(false);
            } else {
              $composer.startReplaceableGroup(1060779705);
              $composer.endGroupMarker(false);
            }
            LayoutPolicy orderMeasure = BoxPolicyFactory.create(new CardShape(6.0F, true, new AlignmentLambda((byte) 19)), startAlignment, $composer, 6);
            int orderKeyHash = Long.hashCode($composer.compositeKeyHash);
            LocalValues orderLocals = $composer.getCompositionContext();
            UiModifier orderModifier = ComposeNodeHelper.resolveModifier($composer, baseModifier);
            $composer.startNode();
            if ($composer.inserting) {
              $composer.createNode(nodeConstructor);
            } else {
              $composer.useNode();
            }
            ComposeNodeUpdater.updateNode($composer, orderMeasure, AppTheme.policyFourteen);
            ComposeNodeUpdater.updateNode($composer, orderLocals, AppTheme.policyThirteen);
            CompositeKeyHelper.updateCompositeKey(orderKeyHash, $composer, AppTheme.neverEqualPolicy, $composer, AppTheme.structuralEqualityPolicy);
            ComposeNodeUpdater.updateNode($composer, orderModifier, AppTheme.policyTwelve);
            TextStyle orderStyle = ((SessionState) $composer.consume(ThemeKey.LocalColors)).title;
            TextComposable.text("Порядок импорта", null, ((ColorScheme) $composer.consume(ColorSchemeLocal.LOCAL)).primary, 0L, TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, orderStyle, $composer, 1572870, 0, 131002);
            LayoutPolicy tabsMeasure = BoxPolicyFactory.create(new CardShape(6.0F, true, new AlignmentLambda((byte) 19)), startAlignment, $composer, 6);
            int tabsKeyHash = Long.hashCode($composer.compositeKeyHash);
            LocalValues tabsLocals = $composer.getCompositionContext();
            UiModifier tabsModifier = ComposeNodeHelper.resolveModifier($composer, baseModifier);
            $composer.startNode();
            if ($composer.inserting) {
              $composer.createNode(nodeConstructor);
            } else {
              $composer.useNode();
            }
            ComposeNodeUpdater.updateNode($composer, tabsMeasure, AppTheme.policyFourteen);
            ComposeNodeUpdater.updateNode($composer, tabsLocals, AppTheme.policyThirteen);
            CompositeKeyHelper.updateCompositeKey(tabsKeyHash, $composer, AppTheme.neverEqualPolicy, $composer, AppTheme.structuralEqualityPolicy);
            ComposeNodeUpdater.updateNode($composer, tabsModifier, AppTheme.policyTwelve);
            $composer.startReplaceableGroup(-2067554411);
            // One card per ImportTab entry; a tab is selected when it is identical to selectedTab,
            // and each click handler captures its tab and tabSelection.
            for (ImportTab tab : (Iterable<ImportTab>) ImportTab.entries) {
              String tabTitle = tab.title;
              String tabSubtitle = tab.subtitle;
              boolean tabSelected = selectedTab == tab;
              boolean tabDirty = $composer.changed(tabSelection) | $composer.changedInt(tab.ordinal());
              Object onTabClick = $composer.rememberedValue();
              if (tabDirty || onTabClick == emptyMarker) {
                onTabClick = new ActionTask(tab, tabSelection, (byte) 5);
                $composer.updateRememberedValue(onTabClick);
              }
              ImportPreviewKt.drawLabeledCard(tabTitle, tabSubtitle, tabSelected, (Function0) onTabClick, false, true, null, $composer, 196608, 208);
            }
            // Closes, in order, the tab loop group, the tabs node, the order node, the sheet node
            // and the setup group.
            $composer.endGroupMarker(false);
            $composer.endGroupMarker(true);
            $composer.endGroupMarker(true);
            $composer.endGroupMarker(true);
            $composer.endGroupMarker(false);
          } else {
            $composer.startReplaceableGroup(565067200);
            // Preview step: nothing is drawn until previewState holds a value. The preview, its
            // matched tracks and the selection maps then go to ImportPreviewContent with the
            // cached handlers built below.
            ImportPreviewDto previewValue = (ImportPreviewDto) previewState.getValue();
            if (previewValue == null) {
              // With no preview, an empty group stands in for the content.
              $composer.startReplaceableGroup(565067199);
              $composer.endGroupMarker(false);
            } else {
              $composer.startReplaceableGroup(565067200);
              List currentMatchedTracks = (List) matchedTracks.getValue();
              // Label of the import target, derived from the chosen source type
              int sourceOrdinal = sourceType.ordinal();
              String targetLabel;
              // Ordinal 0 takes the trimmed name, ordinal 1 the existingPlaylist title with the
              // favorites fallback, and ordinal 2 the title of the picked playlist. For example, a
              // name of "  Rock  " gives "Rock", while a name of only spaces gives null, so the
              // preview gets no label.
              if (sourceOrdinal != 0) {
                if (sourceOrdinal != 1) {
                  if (sourceOrdinal != 2) {
                    // This branch is reached only for an ordinal outside 0 to 2, and throws.
                    WhenErrors.noWhenBranchMatched();
                    return null;
                  }
                  // Linear search for the first entry whose id equals the value in
                  // selectedPlaylistId; an empty list or no match leaves null, and with duplicate
                  // ids the first entry wins.
                  Iterator playlistIterator = existingTracks.iterator();
                  Object match;
                  do {
                    if (!playlistIterator.hasNext()) {
                      match = null;
                      break;
                    }
                    match = playlistIterator.next();
                  } while (!EqualityHelper.areEqual(((PlaylistEntry) match).id, (String) selectedPlaylistId.getValue()));
                  PlaylistEntry selectedPlaylist = (PlaylistEntry) match;
                  if (selectedPlaylist != null) {
                    targetLabel = selectedPlaylist.title;
                  } else {
                    targetLabel = null;
                  }
                } else if (existingPlaylist != null) {
                  // A present existingPlaylist with a null title falls back to the favorites name,
                  // just as a missing existingPlaylist does.
                  targetLabel = existingPlaylist.title;
                  if (targetLabel == null) {
                    targetLabel = "Избранное";
                  }
                } else {
                  targetLabel = "Избранное";
                }
              } else {
                targetLabel = StringsHelper.trim((String) nameState.getValue()).toString();
                if (StringsHelper.isBlank(targetLabel)) {
                  targetLabel = null;
                }
              }
              Map existingMap = (Map) existingMapState.getValue();
              Map trackMap = (Map) trackMapState.getValue();
              Set selectedTracks = (Set) selectedTrackState.getValue();
              // The order mode is parsed from the stored selection-scope string together with
              // linkText.
              ImportPlaylistMode orderMode = ImportPreviewKt.parseSelectionScope((String) selectionScope.getValue(), linkText);
              boolean loading = (Boolean) loadingState.getValue();
              // This handler and the pair and pending setters below have no dirty key: each is
              // built on the first pass and then reused for as long as its slot lives, whatever
              // later arguments hold.
              Object onLoadingReset = $composer.rememberedValue();
              if (onLoadingReset == emptyMarker) {
                onLoadingReset = new ResetStateAction(loadingState, (byte) 10);
                $composer.updateRememberedValue(onLoadingReset);
              }
              Function0 onResetLoading = (Function0) onLoadingReset;
              boolean scopeDirty = $composer.changed(selectionScope);
              Object scopeSetter = $composer.rememberedValue();
              if (scopeDirty || scopeSetter == emptyMarker) {
                scopeSetter = new StateChangeAction(selectionScope, (byte) 23);
                $composer.updateRememberedValue(scopeSetter);
              }
              Function1 onScopeChanged = (Function1) scopeSetter;
              // Select-all captures the preview, the limit, both link strings, the selected and
              // excluded id sets and three states. It is rebuilt when any of the six non-state
              // inputs changes; the states are not checked.
              boolean selectAllDirty = $composer.changedAny(previewValue) | $composer.changed(limitValue) | $composer.changed(linkLabel)
                  | $composer.changedAny(excludedIds) | $composer.changed(linkText) | $composer.changedAny(selectedIds);
              Object selectAll = $composer.rememberedValue();
              if (selectAllDirty || selectAll == emptyMarker) {
                selectAll = new SelectMatchesAction(previewValue, limitValue, linkLabel, linkText, selectedIds, trackMapState, existingMapState, excludedIds, selectedTrackState, (byte) 0);
                $composer.updateRememberedValue(selectAll);
              }
              Function0 onSelectAll = (Function0) selectAll;
              // Clearing is rebuilt only on preview or excludedIds changes; the two states are
              // cast to MutableState, so instances of any other type fail here with
              // ClassCastException.
              boolean clearDirty = $composer.changedAny(previewValue) | $composer.changedAny(excludedIds);
              Object clearSelection = $composer.rememberedValue();
              if (clearDirty || clearSelection == emptyMarker) {
                clearSelection = new ImportTrackSelectionTask(previewValue, excludedIds, (MutableState) existingMapState, (MutableState) selectedTrackState, (byte) 0);
                $composer.updateRememberedValue(clearSelection);
              }
              Function0 onClearSelection = (Function0) clearSelection;
              // The per-track toggle is rebuilt on preview, excludedIds, linkLabel or limitValue
              // changes; its three states are cast to MutableValue.
              boolean toggleDirty = $composer.changedAny(previewValue) | $composer.changedAny(excludedIds) | $composer.changed(linkLabel) | $composer.changed(limitValue);
              Object toggleTrack = $composer.rememberedValue();
              if (toggleDirty || toggleTrack == emptyMarker) {
                toggleTrack = new ImportPreviewAction(previewValue, limitValue, (MutableValue) trackMapState, excludedIds, linkLabel, (MutableValue) existingMapState, (MutableValue) selectedTrackState, (byte) 0);
                $composer.updateRememberedValue(toggleTrack);
              }
              Function1 onToggleTrack = (Function1) toggleTrack;
              // Choosing a match depends only on the preview, so a new preview rebuilds the
              // handler.
              boolean matchDirty = $composer.changedAny(previewValue);
              Object chooseMatch = $composer.rememberedValue();
              if (matchDirty || chooseMatch == emptyMarker) {
                chooseMatch = new ImportSelectionAction(previewValue, (MutableState) trackMapState, (MutableState) existingMapState, (MutableState) selectedTrackState, (byte) 0);
                $composer.updateRememberedValue(chooseMatch);
              }
              Function2 onChooseMatch = (Function2) chooseMatch;
              Object pairSetter = $composer.rememberedValue();
              if (pairSetter == emptyMarker) {
                pairSetter = new PairStateAction(trackMapState, selectedTrackState, (byte) 5);
                $composer.updateRememberedValue(pairSetter);
              }
              Function2 onPairChanged = (Function2) pairSetter;
              Object pendingSetter = $composer.rememberedValue();
              if (pendingSetter == emptyMarker) {
                pendingSetter = new StateChangeAction(pendingState, (byte) 24);
                $composer.updateRememberedValue(pendingSetter);
              }
              Function1 onPendingChanged = (Function1) pendingSetter;
              ImportPreviewKt.ImportPreviewContent(previewValue, providerOptions, currentMatchedTracks, linkText, targetLabel, linkLabel, existingMap, trackMap, selectedTracks, orderMode, loading,
                  onResetLoading, onScopeChanged, onSelectAll, onClearSelection, onToggleTrack, onChooseMatch, onPairChanged, onPendingChanged, $composer, 0, 0);
              $composer.endGroupMarker(false);
            }
            $composer.endGroupMarker(false);
          }
          // In either step, the error card appears only when errorState holds non-blank text. The
          // value is read again inside the branch, and a null there becomes the empty string
          // before freeLimitMessage. Otherwise an empty group keeps the group sequence in place.
          String errorText = (String) errorState.getValue();
          if (errorText != null && !StringsHelper.isBlank(errorText)) {
            $composer.startReplaceableGroup(574609062);
            String errorValue = (String) errorState.getValue();
            ImportPreviewKt.StatusMessageCard(ImportPreviewKt.freeLimitMessage(errorValue == null ? "" : errorValue), null, $composer, 0, 2);
            $composer.endGroupMarker(false);
          } else {
            $composer.startReplaceableGroup(574797418);
            $composer.endGroupMarker(false);
          }
          UiModifier actionsModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
          // The action row is full width with vertically centered children; both chips get weight
          // 1, so they split the row evenly.
          BoxMeasurePolicy actionsMeasure = BoxPolicies.rememberBox(new CardShape(10.0F, true, new AlignmentLambda((byte) 19)), AlignmentTokens.centerVertically, $composer, 6);
          int actionsKeyHash = Long.hashCode($composer.compositeKeyHash);
          LocalValues actionsLocals = $composer.getCompositionContext();
          UiModifier actionsContentModifier = ComposeNodeHelper.resolveModifier($composer, actionsModifier);
          NodeFactory.CONSTRUCTOR.getClass();
          $composer.startNode();
          if ($composer.inserting) {
            $composer.createNode(nodeConstructor);
          } else {
            $composer.useNode();
          }
          ComposeNodeUpdater.updateNode($composer, actionsMeasure, AppTheme.policyFourteen);
          ComposeNodeUpdater.updateNode($composer, actionsLocals, AppTheme.policyThirteen);
          CompositeKeyHelper.updateCompositeKey(actionsKeyHash, $composer, AppTheme.neverEqualPolicy, $composer, AppTheme.structuralEqualityPolicy);
          ComposeNodeUpdater.updateNode($composer, actionsContentModifier, AppTheme.policyTwelve);
          // The secondary chip reads "Назад" (back) on the preview step and "Отмена" (cancel)
          // otherwise. Its handler captures mode, onBack and urlFieldState and is rebuilt when any
          // of them changes.
          String secondaryAction = mode == ImportStep.Preview ? "Назад" : "Отмена";
          boolean backDirty = $composer.changedInt(mode.ordinal()) | $composer.changed(urlFieldState) | $composer.changed(onBack);
          Object backAction = $composer.rememberedValue();
          if (backDirty || backAction == emptyMarker) {
            backAction = new ActionRunner3(mode, onBack, urlFieldState, (byte) 1);
            $composer.updateRememberedValue(backAction);
          }
          Function0 closeAction = (Function0) backAction;
          RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
          ImportPreviewKt.drawActionChip(secondaryAction, closeAction, rowScope.weight(baseModifier, 1.0F), false, false, $composer, 0, 24);
          if (mode == ImportStep.Setup) {
            $composer.startReplaceableGroup(-1989059956);
            // The setup chip shows the checking text while checkingState is true, and is enabled
            // only when canProceed holds and no check is running. For example, canProceed true
            // with checking true gives a disabled chip showing the checking text.
            String primaryAction = ((Boolean) checkingState.getValue()).booleanValue() ? "Проверяем..." : "Далее";
            boolean primaryEnabled = canProceed && !(Boolean) checkingState.getValue();
            UiModifier primaryModifier = rowScope.weight(baseModifier, 1.0F);
            // The link-check handler captures 23 values, and any change among the thirteen inputs
            // checked here rebuilds it. The other ten captured states are not checked, so a new
            // instance of one of them alone keeps the cached handler.
            boolean checkDirty = $composer.changed(titleState) | $composer.changed(errorState) | $composer.changedInt(providerFilter.ordinal()) | $composer.changedAny(scope) | $composer.changed(urlFieldState)
                | $composer.changed(onSubmit) | $composer.changed(selectionScope) | $composer.changedAny(libraryStore) | $composer.changed(linkText) | $composer.changed(linkLabel)
                | $composer.changedInt(selectedTab.ordinal()) | $composer.changed(limitValue) | $composer.changedAny(selectedIds);
            Object checkAction = $composer.rememberedValue();
            if (checkDirty || checkAction == emptyMarker) {
              checkAction = new ImportFromLinkAction(providerFilter, scope, titleState, errorState, onSubmit, checkingState, urlFieldState, previewState, sessionState, recheckState, existingMapState,
                  selectionScope, libraryStore, linkText, linkLabel, selectedTab, limitValue, trackMapState, selectedIds, selectedTrackState, loadingState, pendingState, resultState);
              $composer.updateRememberedValue(checkAction);
            }
            ImportPreviewKt.drawActionChip(primaryAction, (Function0) checkAction, primaryModifier, primaryEnabled, true, $composer, 24576, 0);
            $composer.endGroupMarker(false);
          } else {
            $composer.startReplaceableGroup(-1979658710);
            // The preview chip shows the sending text while sendingState is true; its enabled flag
            // is isBusy as passed in.
            String primaryAction = ((Boolean) sendingState.getValue()).booleanValue() ? "Отправка..." : "Импортировать";
            UiModifier primaryModifier = rowScope.weight(baseModifier, 1.0F);
            // The check is split into two parts, and all changed() calls still run on every pass.
            // The import handler captures sixteen values and is rebuilt when any of the fifteen
            // checked inputs changes; sendingState is captured but not checked.
            boolean launchDirty = $composer.changedAny(providers) | $composer.changed(errorState) | $composer.changedAny(scope) | $composer.changedAny(libraryStore) | $composer.changed(titleState)
                | $composer.changed(linkText) | $composer.changedInt(sourceType.ordinal()) | $composer.changed(nameState) | $composer.changedInt(selectedTab.ordinal()) | $composer.changed(linkLabel)
                | $composer.changedAny(existingPlaylist) | $composer.changedAny(existingTracks) | $composer.changed(selectedPlaylistId);
            boolean launchCallbacksDirty = launchDirty | $composer.changed(onSelect) | $composer.changed(onBack);
            Object launchAction = $composer.rememberedValue();
            if (launchCallbacksDirty || launchAction == emptyMarker) {
              ImportLaunchAction startImport = new ImportLaunchAction(providers, scope, errorState, sendingState, libraryStore, linkText, sourceType, selectedTab, linkLabel, titleState, nameState,
                  existingPlaylist, existingTracks, onSelect, onBack, selectedPlaylistId, (byte) 0);
              $composer.updateRememberedValue(startImport);
              launchAction = startImport;
            }
            ImportPreviewKt.drawActionChip(primaryAction, (Function0) launchAction, primaryModifier, isBusy, true, $composer, 24576, 0);
            $composer.endGroupMarker(false);
          }
          // Closes the action row. A 20-high spacer follows, then the outer container is closed
          // last.
          $composer.endGroupMarker(true);
          Spacers.spacer($composer, SizeModifiers.height(baseModifier, 20.0F));
          $composer.endGroupMarker(true);
        } else {
          $composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        // Any case index other than 0 lands here: a full-size surface with the scheme's surface
        // colour at 0.98 alpha, whose content is a new case-0 instance with the same fields,
        // remembered under a fixed key.
        UiComposer $composer = (UiComposer) param1;
        int $changed = (Integer) param2;
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
          BoxUtils.surface(SizeModifiers.fillMaxSize(baseModifier, 1.0F), null, HashSeed.withAlpha(0.98F, ((ColorScheme) $composer.consume(ColorSchemeLocal.LOCAL)).surface), 0L, 0.0F, 0.0F, null,
              LyricsUiHelpers.rememberValueHolder(819763490,
                  new ImportContentLambda(dismissState, mode, sourceType, existingTracks, nameFieldState, nameState, providerFilter, providerState, urlState, titleState, scope, host, confirmFlag,
                      existingPlaylist, selectedPlaylistId, selectedTab, tabSelection, previewState, providerOptions, linkText, linkLabel, selectionScope, limitValue, excludedIds, selectedIds,
                      matchedTracks, existingMapState, trackMapState, selectedTrackState, loadingState, pendingState, errorState, urlFieldState, onBack, canProceed, onSubmit, libraryStore,
                      providers, onSelect, isBusy, checkingState, sessionState, recheckState, resultState, sendingState, (byte) 0), $composer), $composer, 12582918, 122);
        } else {
          // Unlike the content body, a skip here calls skipCurrentGroup, which leaves the whole
          // surface group as it was.
          $composer.skipCurrentGroup();
        }
        return unit;
      }
    }
  }
}
