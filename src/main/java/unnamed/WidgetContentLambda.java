/*
 * Holds composable bodies chosen by caseId. Case 0 draws a panel whose content is a fresh instance
 * with caseId 1. Case 1 lists Google and Telegram as linked sign-in services. Any other id draws
 * an add-to-playlist sheet. The fields are typed Object and reused, so each constructor stores
 * different values in them and each case casts back to the types its constructor put there. invoke
 * follows the composer's group protocol: it checks whether work is needed, creates or reuses
 * layout nodes, keeps actions in remembered slots and closes every node it opens.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.BackendApi;

public final class WidgetContentLambda implements Function3 {
   /**
    * Case 1 reads isEnabled as both rows' enabled flag; the sheet case uses its negation to enable
    * its buttons.
    */
   public final boolean isEnabled;
   /**
    * state through onAction hold different values per case. The sheet constructor stores items,
    * key, colors and texts here; the other constructor stores the scope, context, API, session
    * manager, callback and four states.
    */
   public final Object state;
   public final Object label;
   public final Object backend;
   public final Object sessionInfo;
   public final Object onClick;
   /**
    * The four MutableState fields are passed whole to nested lambdas. Case 1 reads playingFlow,
    * likedFlow and dislikedFlow as the Google row's linked, busy and error flags, and loggedInFlow
    * feeds the Telegram action.
    */
   public final MutableState loggedInFlow;
   public final MutableState playingFlow;
   public final MutableState likedFlow;
   public final MutableState dislikedFlow;
   public final Object titleText;
   public final Object artistText;
   public final Object albumText;
   public final Object onAction;
   /**
    * 0 and 1 select the first two cases; every other value, including the 2 set by the sheet
    * constructor, selects the sheet.
    */
   public final byte caseId;

   /**
    * Sheet constructor: caseId is fixed at 2 and the arguments are spread over the shared fields,
    * for example colors into backend and onCreate into onAction.
    */
   public WidgetContentLambda(List items, boolean isEnabled, String selectedKey, ColorScheme colors, Function0 onDismiss, String coverText, String title, String artist, String album, MutableState loggedInFlow, MutableState playingFlow, MutableState likedFlow, MutableState dislikedFlow, Function2 onCreate) {
      this.caseId = (byte)2;
      this.state = items;
      this.isEnabled = isEnabled;
      this.label = selectedKey;
      this.backend = colors;
      this.sessionInfo = onDismiss;
      this.onClick = coverText;
      this.titleText = title;
      this.artistText = artist;
      this.albumText = album;
      this.loggedInFlow = loggedInFlow;
      this.playingFlow = playingFlow;
      this.likedFlow = likedFlow;
      this.dislikedFlow = dislikedFlow;
      this.onAction = onCreate;
   }

   /**
    * The caller picks caseId; case 0 builds its nested content with this constructor and caseId 1,
    * carrying every captured value over unchanged.
    */
   public WidgetContentLambda(boolean isEnabled, CoroutineScope coroutineScope, Context context, BackendApi api, AuthSessionManager sessionManager, Function1 onResult, MutableState loggedInFlow, MutableState playingFlow, MutableState likedFlow, MutableState dislikedFlow, MutableState sheetState, MutableState telegramLinked, MutableState telegramBusy, MutableState telegramError, byte caseId) {
      this.caseId = caseId;
      this.isEnabled = isEnabled;
      this.state = coroutineScope;
      this.label = context;
      this.backend = api;
      this.sessionInfo = sessionManager;
      this.onClick = onResult;
      this.loggedInFlow = loggedInFlow;
      this.playingFlow = playingFlow;
      this.likedFlow = likedFlow;
      this.dislikedFlow = dislikedFlow;
      this.titleText = sheetState;
      this.artistText = telegramLinked;
      this.albumText = telegramBusy;
      this.onAction = telegramError;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      byte caseId = this.caseId;
      Alignment3 nodeFactory = ScopeSupervisor.nodeFactory;
      ContentSlot modifier = ContentSlot.INSTANCE;
      // EMPTY marks a remembered slot that has not been filled yet; each remember step below
      // compares against it by identity.
      Object empty = ComposeDefaults.EMPTY;
      Unit unit = Unit.INSTANCE;
      Object onAction = this.onAction;
      Object albumText = this.albumText;
      Object artistText = this.artistText;
      Object titleText = this.titleText;
      Object onClick = this.onClick;
      Object sessionInfo = this.sessionInfo;
      Object backend = this.backend;
      Object label = this.label;
      Object state = this.state;
      // If a caseId reaches a branch whose fields hold other types, the first cast in that branch
      // throws ClassCastException.
      switch (caseId) {
         case 0: {
            CoroutineScope coroutineScope = (CoroutineScope)state;
            Context context = (Context)label;
            BackendApi api = (BackendApi)backend;
            AuthSessionManager sessionManager = (AuthSessionManager)sessionInfo;
            Function1 onResult = (Function1)onClick;
            MutableState sheetState = (MutableState)titleText;
            MutableState telegramLinked = (MutableState)artistText;
            MutableState telegramBusy = (MutableState)albumText;
            MutableState telegramError = (MutableState)onAction;
            ComposeScope composeScope = (ComposeScope)scope;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // getClass on the scope throws NullPointerException when the scope is null and
            // otherwise has no effect here.
            composeScope.getClass();
            // The body runs when the changed flags under mask 17 differ from 16, the no-change
            // pattern, or when the composer asks through bit 0; otherwise the group is skipped and
            // keeps what it drew before.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The panel's content is a new instance with caseId 1 holding the same values,
               // wrapped in a composable lambda under a fixed key.
               SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.composableLambda(650967190, new WidgetContentLambda(this.isEnabled, coroutineScope, context, api, sessionManager, onResult, this.loggedInFlow, this.playingFlow, this.likedFlow, this.dislikedFlow, sheetState, telegramLinked, telegramBusy, telegramError, (byte)1), composer), xm2.of(composer), 3072, 7);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            CoroutineScope coroutineScope = (CoroutineScope)state;
            Context context = (Context)label;
            BackendApi api = (BackendApi)backend;
            AuthSessionManager sessionManager = (AuthSessionManager)sessionInfo;
            Function1 onResult = (Function1)onClick;
            MutableState sheetState = (MutableState)titleText;
            ReadableState telegramLinked = (MutableState)artistText;
            MutableState telegramBusy = (MutableState)albumText;
            ReadableState telegramError = (MutableState)onAction;
            BoxScope boxScope = (BoxScope)scope;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            boxScope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The section title reads "Linked services"; the caption says both sign-in methods
               // lead to one profile and that one of them always stays linked.
               SketchComponentsKt.sectionTitle(6, xm2.of(composer), null, "Привязанные сервисы");
               TextStyle captionStyle = ((SessionState)composer.consume(ThemeColors.LocalColors)).captionStyle;
               TextComposable.text("Оба способа входа ведут в один профиль. Чтобы не потерять доступ, хотя бы один способ всегда остаётся привязанным.", null, ((ColorScheme)composer.consume(ColorSchemeLocal.local)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 131066);
               // The column's arrangement is built from 4.0F and its alignment is start; it holds
               // both service rows.
               Output columnPolicy = BoxPolicyFactory.columnPolicy(new CardShape(4.0F, true, new BorderStroke((byte)19)), AlignmentTokens.start, composer, 6);
               // The node gets the 64-bit compound key folded to an int by Long.hashCode; for
               // example, 0x100000001 becomes 0.
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionContext localMap = composer.currentLocalMap();
               Modifier2 materialized = SharedUiUtils.materializeModifier(composer, modifier);
               AppScope.companion.getClass();
               composer.startReusableNode();
               // While inserting, a new node is made from nodeFactory; on recomposition the
               // existing node is reused, and the setters below update it.
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               // Every node in this class gets its measure policy, local map, key hash, reuse hook
               // and modifier applied in this order.
               ComposeNodeUpdater.set(composer, columnPolicy, ComposeNodeSetter.setMeasurePolicy);
               ComposeNodeUpdater.set(composer, localMap, ComposeNodeSetter.setLocalMap);
               ComposeNodeUpdater.set(composer, keyHash, ComposeNodeSetter.setKeyHash);
               ComposeNodeUpdater.update(composer, ComposeNodeSetter.updateOnReuse);
               ComposeNodeUpdater.set(composer, materialized, ComposeNodeSetter.setModifier);
               IconAsset googleIcon = BatchFileParser.googleIcon;
               // The Google row takes linked, busy and error from playingFlow, likedFlow and
               // dislikedFlow.
               boolean googleLinked = (Boolean)this.playingFlow.getValue();
               MutableState googleBusyState = this.likedFlow;
               boolean googleBusy = (Boolean)googleBusyState.getValue();
               boolean googleError = (Boolean)this.dislikedFlow.getValue();
               // The non-short-circuit | makes every changed check run, since each one reads and
               // records its own slot; || would skip the later checks and shift the slots.
               boolean googleChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changedInstance(api) | composer.changedInstance(sessionManager) | composer.changed(onResult);
               Object googleAction = composer.rememberedValue();
               // The click action is rebuilt when any captured input changed or the slot is still
               // empty, so the remembered action follows the latest inputs; likedFlow is handed in
               // as its busy state.
               if (googleChanged || googleAction == empty) {
                  googleAction = new DeferredActionRunner(sessionManager, coroutineScope, (wm4) googleBusyState, context, onResult, api);
                  composer.updateRememberedValue(googleAction);
               }

               Function0 onGoogleClick = (Function0)googleAction;
               Object googleDismissAction = composer.rememberedValue();
               // The dismiss action is built only while its slot is empty and is then reused on
               // every later composition.
               if (googleDismissAction == empty) {
                  googleDismissAction = new StateToggleLambda((wm4) sheetState, (byte)16);
                  composer.updateRememberedValue(googleDismissAction);
               }

               Function0 onGoogleDismiss = (Function0)googleDismissAction;
               boolean enabled = this.isEnabled;
               BaseListScope.serviceRow("Google", googleIcon, googleLinked, googleBusy, googleError, enabled, onGoogleClick, onGoogleDismiss, composer, 12582966);
               IconAsset telegramIcon = BatchFileParser.telegramIcon;
               boolean telegramLinkedValue = (Boolean)telegramLinked.getValue();
               boolean telegramBusyValue = (Boolean)telegramBusy.getValue();
               boolean telegramErrorValue = (Boolean)telegramError.getValue();
               boolean contextChanged = composer.changedInstance(context);
               MutableState telegramAuthState = this.loggedInFlow;
               // The Telegram action also watches loggedInFlow, which it receives as its auth
               // state, and it gets telegramBusy rather than likedFlow.
               boolean telegramChanged = contextChanged | composer.changed(telegramAuthState) | composer.changedInstance(coroutineScope) | composer.changedInstance(api) | composer.changed(onResult);
               Object telegramAction = composer.rememberedValue();
               if (telegramChanged || telegramAction == empty) {
                  telegramAction = new DeferredActionRunner(context, coroutineScope, (wm4) telegramBusy, (wm4) telegramAuthState, api, onResult);
                  composer.updateRememberedValue(telegramAction);
               }

               Function0 onTelegramClick = (Function0)telegramAction;
               Object telegramDismissAction = composer.rememberedValue();
               if (telegramDismissAction == empty) {
                  // The two dismiss actions differ only in their variant byte, 16 for Google and
                  // 17 for Telegram, and both act on sheetState.
                  telegramDismissAction = new StateToggleLambda((wm4) sheetState, (byte)17);
                  composer.updateRememberedValue(telegramDismissAction);
               }

               BaseListScope.serviceRow("Telegram", telegramIcon, telegramLinkedValue, telegramBusyValue, telegramErrorValue, enabled, onTelegramClick, (Function0)telegramDismissAction, composer, 12582966);
               // Closes the column node opened by startReusableNode above.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            List items = (List)state;
            String selectedKey = (String)label;
            ColorScheme colors = (ColorScheme)backend;
            Function0 onDismiss = (Function0)sessionInfo;
            String coverText = (String)onClick;
            String title = (String)titleText;
            String artist = (String)artistText;
            String album = (String)albumText;
            Function2 onCreate = (Function2)onAction;
            ColumnScope boxScope = (ColumnScope)scope; // the sheet's content: ModalBottomSheet hands a column scope
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            boxScope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The root column fills the width and is wrapped in two inset modifiers from
               // BatchFileParser.
               Modifier2 rootModifier = BatchFileParser.outerInsets(BatchFileParser.innerInsets(ModifierFactory.fillWidth(modifier, 1.0F)));
               ColumnAlignment start = AlignmentTokens.start;
               Output rootPolicy = BoxPolicyFactory.columnPolicy(BoxScope3.columnTop, start, composer, 0);
               int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionContext rootLocalMap = composer.currentLocalMap();
               Modifier2 rootMaterialized = SharedUiUtils.materializeModifier(composer, rootModifier);
               AppScope.companion.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               PropertySetter setMeasurePolicy = ComposeNodeSetter.setMeasurePolicy;
               ComposeNodeUpdater.set(composer, rootPolicy, setMeasurePolicy);
               PropertySetter setLocalMap = ComposeNodeSetter.setLocalMap;
               ComposeNodeUpdater.set(composer, rootLocalMap, setLocalMap);
               Integer boxedKeyHash = rootKeyHash;
               PropertySetter setKeyHash = ComposeNodeSetter.setKeyHash;
               ComposeNodeUpdater.set(composer, boxedKeyHash, setKeyHash);
               NodeHook updateOnReuse = ComposeNodeSetter.updateOnReuse;
               ComposeNodeUpdater.update(composer, updateOnReuse);
               PropertySetter setModifier = ComposeNodeSetter.setModifier;
               ComposeNodeUpdater.set(composer, rootMaterialized, setModifier);
               // Four nodes nest in this case: the root column, the header column, the title row
               // and later the button row; each composer.end(true) closes the innermost node still
               // open.
               Modifier2 headerModifier = EnumNames.paddingDefaults(ModifierFactory.fillWidth(modifier, 1.0F), 20.0F, 0.0F, 2);
               Output headerPolicy = BoxPolicyFactory.columnPolicy(new CardShape(8.0F, true, new BorderStroke((byte)19)), start, composer, 6);
               int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionContext headerLocalMap = composer.currentLocalMap();
               Modifier2 headerMaterialized = SharedUiUtils.materializeModifier(composer, headerModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeNodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
               ComposeNodeUpdater.set(composer, headerLocalMap, setLocalMap);
               NodeKeyHelper.applyKeyHash(headerKeyHash, composer, setKeyHash, composer, updateOnReuse);
               ComposeNodeUpdater.set(composer, headerMaterialized, setModifier);
               Modifier2 titleRowModifier = ModifierFactory.fillWidth(modifier, 1.0F);
               // The title row spreads its children apart and centres them vertically: the "Add to
               // playlist" heading at one end and the close icon at the other.
               BoxMeasurePolicy titleRowPolicy = BoxKt.rowPolicy(BoxScope3.rowSpaceBetween, AlignmentTokens.centerVertically, composer, 54);
               int titleRowKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionContext titleRowLocalMap = composer.currentLocalMap();
               Modifier2 titleRowMaterialized = SharedUiUtils.materializeModifier(composer, titleRowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeNodeUpdater.set(composer, titleRowPolicy, setMeasurePolicy);
               ComposeNodeUpdater.set(composer, titleRowLocalMap, setLocalMap);
               NodeKeyHelper.applyKeyHash(titleRowKeyHash, composer, setKeyHash, composer, updateOnReuse);
               ComposeNodeUpdater.set(composer, titleRowMaterialized, setModifier);
               TextStyle titleStyle = ((SessionState)composer.consume(ThemeColors.LocalColors)).titleStyle;
               TextComposable.text("Добавить в плейлист", null, colors.primaryText, 0L, TextWeight.Heading, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002);
               boolean isEnabled = this.isEnabled;
               // buttonsEnabled is the negation of isEnabled, so the close icon and both bottom
               // buttons are enabled only while isEnabled is false; the list lambda still receives
               // isEnabled itself.
               boolean buttonsEnabled = !isEnabled;
               SharedUiUtils.iconButton(onDismiss, null, buttonsEnabled, null, null, LyricsUiHelpers.composableLambda(-1900799964, new IconContentLambda(colors, (byte)7), composer), composer, 1572864, 58);
               // Closes the title row; the next end, after the track card, closes the header
               // column.
               composer.end(true);
               // The track card shows cover text, title, artist and album inside a surface rounded
               // with radius 12.
               SketchComponentsKt.SketchSurface(null, (y76) EmptyMarker2.rounded(12.0F), 0.0F, null, null, false, LyricsUiHelpers.composableLambda(-433141237, new TrackCardContent(coverText, title, artist, colors, album), composer), xm2.of(composer), 1572864, 61);
               composer.end(true);
               DividerKt.spacer(composer, ModifierFactory.height(modifier, 4.0F));
               // The list fills the width and may grow from 0 up to 360 in height; its padding is
               // built from 20, 4, 20, 4.
               Modifier2 listModifier = ModifierFactory.heightRange(ModifierFactory.fillWidth(modifier, 1.0F), 0.0F, 360.0F, 1);
               EdgeInsets listPadding = new EdgeInsets(20.0F, 4.0F, 20.0F, 4.0F);
               CardShape listSpacing = new CardShape(4.0F, true, new BorderStroke((byte)19));
               boolean listChanged = composer.changedInstance(items) | composer.changedBoolean(isEnabled) | composer.changed(selectedKey) | composer.changed(colors);
               Object listContent = composer.rememberedValue();
               MutableState loggedIn = this.loggedInFlow;
               MutableState playing = this.playingFlow;
               MutableState liked = this.likedFlow;
               MutableState disliked = this.dislikedFlow;
               // The item lambda is rebuilt when items, isEnabled, selectedKey or colors change,
               // or while its slot is empty.
               if (listChanged || listContent == empty) {
                  listContent = new PlaylistCreateLambda(items, selectedKey, isEnabled, loggedIn, playing, liked, disliked, (s81) colors);
                  composer.updateRememberedValue(listContent);
               }

               EmptyContent.lazyColumn(listModifier, null, listPadding, listSpacing, null, null, false, null, (Function1)listContent, composer, 24966, 490);
               Modifier2 buttonRowModifier = EnumNames.padding(ModifierFactory.fillWidth(modifier, 1.0F), 20.0F, 12.0F);
               BoxMeasurePolicy buttonRowPolicy = BoxKt.rowPolicy(new CardShape(10.0F, true, new BorderStroke((byte)19)), AlignmentTokens.top, composer, 6);
               int buttonRowKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionContext buttonRowLocalMap = composer.currentLocalMap();
               Modifier2 buttonRowMaterialized = SharedUiUtils.materializeModifier(composer, buttonRowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeNodeUpdater.set(composer, buttonRowPolicy, setMeasurePolicy);
               ComposeNodeUpdater.set(composer, buttonRowLocalMap, setLocalMap);
               NodeKeyHelper.applyKeyHash(buttonRowKeyHash, composer, setKeyHash, composer, updateOnReuse);
               ComposeNodeUpdater.set(composer, buttonRowMaterialized, setModifier);
               // A weight of 1 passes the positive check and stays below Float.MAX_VALUE, so each
               // button gets weight 1 and the two split the row equally.
               if (!(1.0F > 0.0)) {
                  Preconditions.fail("invalid weight; must be greater than zero");
               }

               // The outlined button calls the same onDismiss as the close icon.
               BaseListScope.outlinedButton(onDismiss, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), buttonsEnabled, EmptyMarker2.rounded(14.0F), null, null, null, BatchFileParser.secondaryButtonContent, composer, 12582912, 112);
               float weight = 1.0F;
               if (!(1.0F > 0.0)) {
                  Preconditions.fail("invalid weight; must be greater than zero");
               }

               WeightModifier confirmWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
               ComposeState confirmShape = EmptyMarker2.rounded(14.0F);
               boolean createChanged = composer.changed(onCreate);
               Object confirmAction = composer.rememberedValue();
               // The confirm action is rebuilt only when onCreate changes or its slot is empty; it
               // passes onCreate together with the four states.
               if (createChanged || confirmAction == empty) {
                  confirmAction = new BackgroundAction(onCreate, loggedIn, playing, liked, disliked, (byte)4);
                  composer.updateRememberedValue(confirmAction);
               }

               // The confirm label also receives isEnabled, through SessionScreenContent with
               // variant 5.
               BaseListScope.filledButton((Function0)confirmAction, confirmWeight, buttonsEnabled, confirmShape, null, null, LyricsUiHelpers.composableLambda(-25595322, new SessionScreenContent((byte)5, isEnabled), composer), composer, 100663296, 240);
               composer.end(true);
               // The last two ends close the button row and then the root column, balancing the
               // four startReusableNode calls.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
