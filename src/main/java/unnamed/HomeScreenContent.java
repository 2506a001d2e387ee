/*
 * Emits one home-screen frame through a composer. A full-size root box holds a pager box with the
 * scaffold and, in compact mode, a bottom sheet. Below these come a bottom-aligned scrim, and then
 * a column with a resume chip for the newest recent entry, a lock indicator, an animated account
 * panel and a glass bottom bar. Each layout node is opened with startReusableNode, created or
 * reused, given its measure policy, locals, key hash and modifier, and later closed with
 * end(true). Callbacks sit in the composer's remembered slots and are rebuilt only when their
 * inputs change.
 */
package unnamed;

import io.ktor.client.HttpClient;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

/**
 * Composable body that takes the composer and an int of change flags as its two arguments; every
 * value the layout reads is a final field set once by the constructor.
 */
public final class HomeScreenContent implements Function2 {
   public final PagerController pager;
   public final float scrollFraction;
   public final LibraryStore listState;
   public final float bottomInset;
   public final boolean isCompact;
   public final SheetStyle sheetState;
   public final SpringState sectionSource;
   public final float tabWidth;
   public final ReadableState scrollState;
   public final Navigator tabState;
   public final MutableState loadingState;
   public final CoroutineScope coroutineScope;
   public final OfflineStore animationSpec;
   public final AuthSessionManager colorScheme;
   public final BackendApi backendApi;
   public final PlaybackController navController;
   public final Function0 onBack;
   public final CoroutineScope dispatcher;
   public final MutableState errorState;
   public final Function0 onRetry;
   public final MutableState refreshState;
   public final String headerTitle;
   public final int columnCount;
   public final Function0 onClick;
   public final MutableState selectionState;
   public final MutableState visibilityState;
   public final Function1 onItemSelected;
   public final SocialRepository pagingSource;
   public final MutableState pageState;
   public final Function0 onDismiss;
   public final boolean isPremium;
   public final ListenTogetherController analytics;
   public final HttpClient httpClient;
   public final SessionLock textStyle;
   public final MutableState expandedState;
   public final Options focusRequester;
   public final ComposableLambda2 contentPadding;
   public final MutableState searchQuery;
   public final Options focusManager;
   public final boolean showBanner;
   public final String selectedKey;
   public final ReadableState errorVisible;
   public final MutableState draftState;
   public final Options keyboardController;
   public final Function0 onSubmit;
   public final MutableState ownerState;
   public final MutableState menuState;

   /**
    * Only stores its arguments; none of them is checked for null here.
    */
   public HomeScreenContent(PagerController pager, float scrollFraction, LibraryStore listState, float bottomInset, boolean isCompact, SheetStyle sheetState, SpringState sectionSource, float tabWidth, ReadableState scrollState, Navigator tabState, MutableState loadingState, CoroutineScope coroutineScope, OfflineStore animationSpec, AuthSessionManager colorScheme, BackendApi backendApi, PlaybackController navController, Function0 onBack, CoroutineScope dispatcher, MutableState errorState, Function0 onRetry, MutableState refreshState, String headerTitle, int columnCount, Function0 onClick, MutableState selectionState, MutableState visibilityState, Function1 onItemSelected, SocialRepository pagingSource, MutableState pageState, Function0 onDismiss, boolean isPremium, ListenTogetherController analytics, HttpClient httpClient, SessionLock textStyle, MutableState expandedState, Options focusRequester, ComposableLambda2 contentPadding, MutableState searchQuery, Options focusManager, boolean showBanner, String selectedKey, ReadableState errorVisible, MutableState draftState, Options keyboardController, Function0 onSubmit, MutableState ownerState, MutableState menuState) {
      this.pager = pager;
      this.scrollFraction = scrollFraction;
      this.listState = listState;
      this.bottomInset = bottomInset;
      this.isCompact = isCompact;
      this.sheetState = sheetState;
      this.sectionSource = sectionSource;
      this.tabWidth = tabWidth;
      this.scrollState = scrollState;
      this.tabState = tabState;
      this.loadingState = loadingState;
      this.coroutineScope = coroutineScope;
      this.animationSpec = animationSpec;
      this.colorScheme = colorScheme;
      this.backendApi = backendApi;
      this.navController = navController;
      this.onBack = onBack;
      this.dispatcher = dispatcher;
      this.errorState = errorState;
      this.onRetry = onRetry;
      this.refreshState = refreshState;
      this.headerTitle = headerTitle;
      this.columnCount = columnCount;
      this.onClick = onClick;
      this.selectionState = selectionState;
      this.visibilityState = visibilityState;
      this.onItemSelected = onItemSelected;
      this.pagingSource = pagingSource;
      this.pageState = pageState;
      this.onDismiss = onDismiss;
      this.isPremium = isPremium;
      this.analytics = analytics;
      this.httpClient = httpClient;
      this.textStyle = textStyle;
      this.expandedState = expandedState;
      this.focusRequester = focusRequester;
      this.contentPadding = contentPadding;
      this.searchQuery = searchQuery;
      this.focusManager = focusManager;
      this.showBanner = showBanner;
      this.selectedKey = selectedKey;
      this.errorVisible = errorVisible;
      this.draftState = draftState;
      this.keyboardController = keyboardController;
      this.onSubmit = onSubmit;
      this.ownerState = ownerState;
      this.menuState = menuState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // These setters are applied through NodeUpdater to write the measure policy, locals, key
      // hash and modifier onto each node created below.
      ComposeNodeSetter modifierSetter = MusicAppHelper.policyTwelve;
      ActionDispatcher3 keyHashApplier = MusicAppHelper.structuralEqualityPolicy;
      ComposeNodeSetter keyHashSetter = MusicAppHelper.neverEqualPolicy;
      ComposeNodeSetter localsSetter = MusicAppHelper.policyThirteen;
      ComposeNodeSetter measurePolicySetter = MusicAppHelper.policyFourteen;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      BoxAlignment bottomAlignment = Alignments.bottomCenter;
      // The second argument is false only when the low two bits of changed equal 2; if
      // shouldExecute returns false, the body is skipped through skipToGroupEnd in the else
      // branch.
      if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         UiModifier rootModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
         BoxAlignment topStart = Alignments.topStart;
         BoxMeasurePolicy rootPolicy = BoxLayout.measurePolicy(topStart, false);
         int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValues rootLocals = composer.currentLocalMap();
         UiModifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
         // The root node is created only while the composer is inserting and is reused otherwise;
         // its four properties are set after this choice and before any child is emitted.
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeConstructor nodeConstructor = LayoutNodeFactories.CONSTRUCTOR;
         if(inserting) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, rootPolicy, measurePolicySetter);
         NodeUpdater.set(composer, rootLocals, localsSetter);
         KeyHashUpdater.apply(rootKeyHash, composer, keyHashSetter, composer, keyHashApplier);
         NodeUpdater.set(composer, rootMaterialized, modifierSetter);
         UiModifier pagerModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
         PagerController pager = this.pager;
         // The pager box differs from the root only by the PagerElement, built from the pager
         // controller, that is appended to its full-size modifier.
         UiModifier pagerChain = pagerModifier.then(new PagerElement(pager));
         BoxMeasurePolicy pagerPolicy = BoxLayout.measurePolicy(topStart, false);
         int pagerKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValues pagerLocals = composer.currentLocalMap();
         UiModifier pagerMaterialized = ModifierMaterializer.materialize(composer, pagerChain);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, pagerPolicy, measurePolicySetter);
         NodeUpdater.set(composer, pagerLocals, localsSetter);
         KeyHashUpdater.apply(pagerKeyHash, composer, keyHashSetter, composer, keyHashApplier);
         NodeUpdater.set(composer, pagerMaterialized, modifierSetter);
         SheetConfig sheetDefaults = BottomSheetHost.DEFAULTS;
         SheetStyle sheetState = this.sheetState;
         SpringState sectionSource = this.sectionSource;
         // The scaffold is offset by a lambda over sectionSource and padded by insets from
         // InsetsFactory.
         UiModifier scaffoldModifier = ModifierExtensions.sheetOffset(modifier, new SheetOffsetLambda(sectionSource, (byte)6));
         long containerColor = ColorValues.DEFAULT_COLOR;
         EdgeInsets insets = InsetsFactory.create(0, 14);
         Navigator tabState = this.tabState;
         LibraryStore listState = this.listState;
         AuthSessionManager colorScheme = this.colorScheme;
         PlaybackController navController = this.navController;
         CoroutineScope dispatcher = this.dispatcher;
         String headerTitle = this.headerTitle;
         float tabWidth = this.tabWidth;
         SessionLock textStyle = this.textStyle;
         ComposableLambda2 contentPadding = this.contentPadding;
         // The scaffold body is HomeScreenContent2, wrapped by ComposableLambdas.remember under a
         // fixed key and given most of the captured values.
         ScaffoldLayout.Scaffold(scaffoldModifier, HomeScreenSlots.scaffoldSlot, null, null, null, 0, containerColor, 0L, insets,
               ComposableLambdas.remember(292844481,
               new HomeScreenContent2(this.scrollState, tabState, this.loadingState, listState, this.coroutineScope, this.animationSpec, colorScheme, this.backendApi, navController, this.onBack, dispatcher, this.errorState, this.onRetry, this.refreshState, headerTitle, this.columnCount, this.onClick, this.selectionState, this.visibilityState,
               tabWidth, this.onItemSelected, this.pagingSource, this.pageState, this.onDismiss, this.isPremium, this.analytics, this.httpClient, textStyle, this.expandedState, this.focusRequester, contentPadding), composer), composer, 806879280, 188);
         boolean isCompact = this.isCompact;
         MutableState searchQuery = this.searchQuery;
         Object empty = ComposerDefaults.EMPTY;
         // Both branches open a replace group with a distinct key; the non-compact group is empty,
         // so the sheet exists only in compact mode.
         if(isCompact) {
            composer.startReplaceGroup(-1161979620);
            boolean open = StateReads.isTrue(searchQuery);
            Object toggle = composer.rememberedValue();
            // The toggle is built only while the slot still holds the EMPTY marker, so it is not
            // rebuilt when the searchQuery instance changes.
            if(toggle == empty) {
               toggle = new ToggleStateLambda(searchQuery, (byte)9);
               composer.updateRememberedValue(toggle);
            }

            // The sheet's open state comes from searchQuery, and the remembered toggle is passed
            // as the callback next to it.
            BottomSheetHost.Sheet(sheetState, sectionSource, open, (Function0)toggle, tabWidth, ComposableLambdas.remember(-1668656377, new HeaderContent(navController, (byte)1), composer),
                  ComposableLambdas.remember(195847087, new SheetContent(contentPadding, searchQuery, (byte)5), composer), composer, 1772608);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1160851406);
            composer.end(false);
         }

         // Closes the pager box; the root box stays open until the last end(true).
         composer.end(true);
         composer.startReplaceGroup(1941157458);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // The scrim is aligned to the bottom of the root box at zIndex 0.95, under the column at
         // zIndex 1, and is driven by scrollFraction.
         UiModifier scrimModifier = LayerModifiers.zIndex(boxScope.align(modifier, bottomAlignment), 0.95F);
         ModifierExtensions.Scrim(this.scrollFraction, scrimModifier, composer, 0);
         composer.end(false);
         // Collecting recentEntries as state gives the current map; an empty map leaves latest
         // null, and no chip is shown.
         Iterator iterator = ((Iterable)((Map)StateFlows.collectAsState(listState.recentEntries, composer).getValue()).values()).iterator();
         // pick the entry with the largest timestamp
         Object latest;
         if(!iterator.hasNext()) {
            latest = null;
         } else {
            latest = iterator.next();
            if(iterator.hasNext()) {
               long latestTime = ((RecentEntry)latest).timestamp;
               do {
                  Object candidate = iterator.next();
                  long candidateTime = ((RecentEntry)candidate).timestamp;
                  // The strict < keeps the first entry met on a tie: timestamps 5, 9, 9 select the
                  // first 9 in the map's iteration order.
                  if(latestTime < candidateTime) {
                     latestTime = candidateTime;
                     latest = candidate;
                  }
               } while(iterator.hasNext());
            }
         }

         RecentEntry latestEntry = (RecentEntry)latest;
         // The column is full width, pinned to the bottom, padded only at the bottom by
         // bottomInset, and drawn above the scrim.
         UiModifier columnModifier = LayerModifiers.zIndex(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(boxScope.align(modifier, bottomAlignment), 1.0F), 0.0F, 0.0F, 0.0F, this.bottomInset, 7), 1.0F);
         Object sizeCallback = composer.rememberedValue();
         // The size callback is created once from focusManager and then reused.
         if(sizeCallback == empty) {
            sizeCallback = new SizeChangedLambda(this.focusManager, (byte)1);
            composer.updateRememberedValue(sizeCallback);
         }

         UiModifier measuredColumn = LayoutModifiers.onSizeChanged(columnModifier, (Function1)sizeCallback);
         // The column's children are spaced 10 apart and centered horizontally.
         ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, new ArrangementAlignment((byte)19)), Alignments.centerHorizontally, composer, 6);
         int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValues columnLocals = composer.currentLocalMap();
         UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, measuredColumn);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, columnPolicy, measurePolicySetter);
         NodeUpdater.set(composer, columnLocals, localsSetter);
         KeyHashUpdater.apply(columnKeyHash, composer, keyHashSetter, composer, keyHashApplier);
         NodeUpdater.set(composer, columnMaterialized, modifierSetter);
         // Each case opens its own replace group key, so the chip's slots are kept apart from
         // those of the empty case.
         if(latestEntry == null) {
            composer.startReplaceGroup(-1663512319);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1663512318);
            String title = latestEntry.title;
            // Both checks are evaluated because | does not short-circuit; the open callback is
            // rebuilt when the store or the chosen entry instance changes, or when the slot is
            // still empty.
            boolean inputsChanged = composer.changedInstance(listState) | composer.changedInstance(latestEntry);
            Object onOpen = composer.rememberedValue();
            if(inputsChanged || onOpen == empty) {
               onOpen = new OpenEntryLambda(listState, latestEntry, (byte)9);
               composer.updateRememberedValue(onOpen);
            }

            // The chip shows the entry's title and calls the remembered callback; it has 12 units
            // of horizontal padding.
            BannerComposables.ResumeChip(title, (Function0)onOpen, PaddingModifiers.symmetricPadding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12.0F, 0.0F, 2), 0L, composer, 384);
            composer.end(false);
         }

         // The lock indicator for textStyle uses the same full width and 12-unit horizontal
         // padding as the chip.
         SessionLockViews.LockIndicator(textStyle, PaddingModifiers.symmetricPadding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12.0F, 0.0F, 2), HomeScreenSlots.lockSlot, composer, 438, 0);
         boolean showBanner = this.showBanner;
         String selectedKey = this.selectedKey;
         MutableState draftState = this.draftState;
         // The account panel shows only when showBanner is false, errorVisible holds false,
         // selectedKey is non-null, and selectedKey differs from draftState's value; e.g.
         // selectedKey "a" with draft "b" shows it, and draft "a" hides it.
         AnimatedVisibilityHost.AnimatedVisibility(!showBanner && !(Boolean)this.errorVisible.getValue() && selectedKey != null && !selectedKey.equals((String)draftState.getValue()), null, EnterTransitions.DEFAULT,
               ExitTransitions.DEFAULT, null,
               ComposableLambdas.remember(-887066200, new AccountSettingsContent(navController, colorScheme, dispatcher, listState, (MutableCell) draftState, (MutableCell) this.ownerState, (MutableCell) searchQuery, this.keyboardController, sectionSource, sheetState, textStyle, selectedKey, this.onSubmit), composer), composer,
               1572870);
         // The bar tints the default glass style with the theme's surface color; the same 26-unit
         // rounded shape serves both the glass background and the Surface.
         ColorScheme palette = ThemeAccess.current(composer);
         GlassStyle glass = GlassEffects.withTint(GlassEffects.defaultStyle(composer), palette.surface);
         RoundedShape shape = RoundedShapes.of(26.0F);
         // The bar content is BottomBarContent built over colorScheme, headerTitle, tabState,
         // searchQuery and menuState.
         SurfaceLayout.Surface(GlassEffects.glassBackground(SizeModifiers.fillMaxWidth(PaddingModifiers.symmetricPadding(modifier, 12.0F, 0.0F, 2), 1.0F), shape, glass, false, composer, 24582, 4), shape, ColorValues.DEFAULT_COLOR, glass.tint, 0.0F,
               0.0F, null, ComposableLambdas.remember(264831621, new BottomBarContent(colorScheme, headerTitle, tabState, searchQuery, this.menuState, (byte)0), composer), composer, 12804480, 64);
         // Closes the column; the empty group that follows and the final end(true), which closes
         // the root box, keep the group nesting balanced.
         composer.end(true);
         composer.startReplaceGroup(1964570828);
         composer.end(false);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      // Returns Unit whether the body ran or was skipped.
      return Unit.INSTANCE;
   }
}
