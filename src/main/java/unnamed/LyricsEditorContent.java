/*
 * Draws the lyrics editor and the problem-report form as one composable body. invoke lays out a
 * scrollable column whose sections depend on hasTrack, the selected index of syncState, editable,
 * showTimingHint and isUnsynced. The StateValue holders are shared between the widgets and the
 * callbacks built here. Typing, checkbox toggles and the fill buttons write into the same holders
 * the submit action later reads, and isLoading and isPending decide which controls are enabled.
 * Callbacks are kept in the composer's remembered slots and rebuilt only when their keyed inputs
 * change. Each optional section opens a keyed replace group in both branches and closes it, so the
 * group sequence stays balanced.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

/**
 * Carries every input the form needs as final fields set once in the constructor; invoke only
 * reads them, so what is shown changes through the contents of the StateValue holders or through a
 * new instance.
 */
public final class LyricsEditorContent implements Function2 {
   public final String title;
   public final boolean hasTrack;
   /**
    * Selected index 1 shows the editor and 0 shows the report panel, but only when hasTrack is
    * true; without a track the editor is shown and the index is never read.
    */
   public final Options syncState;
   public final boolean editable;
   public final String format;
   public final LyricsAnalysis trackInfo;
   public final String subtitle;
   public final boolean showTimingHint;
   public final ManagedActivityResultLauncher editHandler;
   /**
    * Read as a Boolean on each pass; while true, the fill buttons, the main text field and the
    * submit button are disabled.
    */
   public final StateValue isLoading;
   public final String syncText;
   public final String plainText;
   public final StateValue textValue;
   /**
    * When true, a notice is shown before the hint panel and the submit button is disabled.
    */
   public final StateValue isPending;
   public final Function0 onCancel;
   public final CoroutineScope submitter;
   public final String trackTitle;
   public final String artistName;
   public final Integer versionId;
   public final BackendApi api;
   public final String songId;
   public final String trackKey;
   public final String source;
   public final String language;
   public final String versionName;
   public final String note;
   public final Function0 onSave;
   /**
    * Holds an error message or null; a non-null value is drawn in bold error color at the very
    * bottom, outside both tab sections.
    */
   public final StateValue errorText;
   public final StateValue draftText;
   public final StateValue syncMismatch;
   public final StateValue hasTypos;
   public final StateValue isOtherVersion;
   public final StateValue isOtherProblem;
   public final StateValue otherText;
   /**
    * Chooses which of two fixed title and subtitle pairs labels the first report checkbox.
    */
   public final boolean isUnsynced;

   public LyricsEditorContent(String title, boolean hasTrack, Options syncState, boolean editable, String format, LyricsAnalysis trackInfo, String subtitle, boolean showTimingHint, ManagedActivityResultLauncher editHandler, StateValue isLoading, String syncText, String plainText, StateValue textValue, StateValue isPending, Function0 onCancel, CoroutineScope submitter, String trackTitle, String artistName, Integer versionId, BackendApi api, String songId, String trackKey, String source, String language, String versionName, String note, Function0 onSave, StateValue errorText, StateValue draftText, StateValue syncMismatch, StateValue hasTypos, StateValue isOtherVersion, StateValue isOtherProblem, StateValue otherText, boolean isUnsynced) {
      this.title = title;
      this.hasTrack = hasTrack;
      this.syncState = syncState;
      this.editable = editable;
      this.format = format;
      this.trackInfo = trackInfo;
      this.subtitle = subtitle;
      this.showTimingHint = showTimingHint;
      this.editHandler = editHandler;
      this.isLoading = isLoading;
      this.syncText = syncText;
      this.plainText = plainText;
      this.textValue = textValue;
      this.isPending = isPending;
      this.onCancel = onCancel;
      this.submitter = submitter;
      this.trackTitle = trackTitle;
      this.artistName = artistName;
      this.versionId = versionId;
      this.api = api;
      this.songId = songId;
      this.trackKey = trackKey;
      this.source = source;
      this.language = language;
      this.versionName = versionName;
      this.note = note;
      this.onSave = onSave;
      this.errorText = errorText;
      this.draftText = draftText;
      this.syncMismatch = syncMismatch;
      this.hasTypos = hasTypos;
      this.isOtherVersion = isOtherVersion;
      this.isOtherProblem = isOtherProblem;
      this.otherText = otherText;
      this.isUnsynced = isUnsynced;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ShapeSpec rectangle = LayoutHelpers.RECTANGLE;
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      // The second argument is true unless the low two bits of changed equal 2; when shouldExecute
      // returns false, nothing below runs and the composer skips the group.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         BaseModifier base = BaseModifier.INSTANCE;
         // Full width, height bounded by 0 and 480, and scrollable vertically; the scroll state is
         // obtained through the composer so the position carries across passes.
         UiModifier scrollModifier = ScrollSupport.verticalScroll(SizeModifiers.heightIn(SizeModifiers.fillWidth(base, 1.0F), 0.0F, 480.0F, 1), ScrollSupport.rememberScrollState(composer), true);
         SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new AlignAction((byte) 19));
         ColumnAlignment columnAlignment = Alignments.COLUMN_ALIGNMENT;
         // The measure policy, key hash, local map and materialized modifier are computed before
         // the node is opened because they are written onto it right after.
         ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, columnAlignment, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap localMap = composer.currentLocalMap();
         UiModifier materialized = LayoutHelpers.materialize(composer, scrollModifier);
         // Outer column node
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory nodeFactory = NodeFactories.CONSTRUCTOR;
         // While inserting, a fresh node is created from the factory; on later passes the existing
         // node is reused and the setters below refresh its properties.
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         // Properties are applied in a fixed order: measure policy, locals, key hash, then
         // modifier. Every nested node below repeats this order, using KeyHashUpdater for the key
         // hash step.
         NodeSetter setPolicy = UiSupport.SET_POLICY;
         NodeUpdater.set(composer, columnPolicy, setPolicy);
         NodeSetter setLocals = UiSupport.SET_LOCALS;
         NodeUpdater.set(composer, localMap, setLocals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = UiSupport.SET_KEY_HASH;
         NodeUpdater.set(composer, keyHashValue, setKeyHash);
         NodeBlock applyKeyHash = UiSupport.APPLY_KEY_HASH;
         NodeUpdater.apply(composer, applyKeyHash);
         NodeSetter setModifier = UiSupport.SET_MODIFIER;
         NodeUpdater.set(composer, materialized, setModifier);
         TextStyle titleStyle = UiSupport.typography(composer).titleStyle;
         FontWeightSpec weight = FontWeightSpec.STRONG;
         // The title is always shown, bold and in the title style, whatever the tab or track
         // state.
         TextLabel.render(this.title, null, 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131006);
         boolean hasTrack = this.hasTrack;
         Options syncState = this.syncState;
         // Sentinel that rememberedValue returns while a slot holds nothing yet; every cached
         // callback below is built when the slot equals it.
         Object empty = Remembered.EMPTY;
         // Mode tabs appear only with a track; the empty else group keeps a group at this position
         // on both paths.
         if (hasTrack) {
            composer.startReplaceGroup(-1611326669);
            int selected = syncState.selectedIndex();
            boolean stateChanged = composer.changed(syncState);
            Object tabCallback = composer.rememberedValue();
            // The tab callback is rebuilt whenever syncState compares as changed, so it never acts
            // on an older Options object.
            if (stateChanged || tabCallback == empty) {
               tabCallback = new OptionsAction(syncState, (byte) 3);
               composer.updateRememberedValue(tabCallback);
            }
            EditorWidgets.modeTabs(selected, (Function1) tabCallback, composer, 0);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1611156572);
            composer.end(false);
         }
         StateValue isLoading = this.isLoading;
         StateValue errorText = this.errorText;
         StateValue syncMismatch = this.syncMismatch;
         StateValue hasTypos = this.hasTypos;
         StateValue isOtherVersion = this.isOtherVersion;
         StateValue isOtherProblem = this.isOtherProblem;
         StateValue otherText = this.otherText;
         StateValue textValue = this.textValue;
         // Trace: with hasTrack true, index 1 shows the editor, index 0 shows only the report
         // panel below, and any other index shows neither. With hasTrack false the editor is
         // shown, and short-circuiting means syncState is not consulted.
         if (hasTrack && syncState.selectedIndex() != 1) {
            composer.startReplaceGroup(-1604931772);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1610860181);
            TextStyle bodyStyle = UiSupport.typography(composer).bodyStyle;
            // A fixed instruction line in the secondary text color, shown at the top of the editor
            // section.
            TextLabel.render("\u0412\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u0442\u0435\u043a\u0441\u0442, \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u0435 .txt / .lrc \u0438\u043b\u0438 \u043f\u043e\u0434\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u0442\u0435\u043a\u0443\u0449\u0438\u0439 synced/plain \u0438 \u043f\u043e\u043f\u0440\u0430\u0432\u044c\u0442\u0435. Synced: [mm:ss.xx].",
                  null, UiSupport.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 131066);
            // A full-width row spaced by 8 holds only the file pick button.
            UiModifier rowModifier = SizeModifiers.fillWidth(base, 1.0F);
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignAction((byte) 19)), Alignments.ROW_ALIGNMENT, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = LayoutHelpers.materialize(composer, rowModifier);
            // Row holding the file picker button
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            ManagedActivityResultLauncher editHandler = this.editHandler;
            // Compared by instance, so a new launcher object rebuilds the pick action even if it
            // compares equal.
            boolean handlerChanged = composer.changedInstance(editHandler);
            Object pickAction = composer.rememberedValue();
            if (handlerChanged || pickAction == empty) {
               pickAction = new NavigatorAction(editHandler, (byte) 0);
               composer.updateRememberedValue(pickAction);
            }
            // The pick button's enabled flag is EditorWidgets.readFlag applied to isLoading,
            // negated; the row node is closed right after with end(true).
            EditorParts.button((Function0) pickAction, null, !EditorWidgets.readFlag(isLoading), null, null, null, null, EditorParts.PICK_CONTENT, composer, 12582912, 122);
            composer.end(true);
            // The fill-buttons column exists only when editable is true, and each button inside
            // also requires its source text.
            if (this.editable) {
               composer.startReplaceGroup(-1610120149);
               UiModifier fillColumn = SizeModifiers.fillWidth(base, 1.0F);
               ColumnPolicy fillPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignAction((byte) 19)), columnAlignment, composer, 6);
               int fillKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap fillLocals = composer.currentLocalMap();
               UiModifier fillMaterialized = LayoutHelpers.materialize(composer, fillColumn);
               // Column with the buttons that fill in the current lyrics
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, fillPolicy, setPolicy);
               NodeUpdater.set(composer, fillLocals, setLocals);
               KeyHashUpdater.update(fillKeyHash, composer, setKeyHash, composer, applyKeyHash);
               NodeUpdater.set(composer, fillMaterialized, setModifier);
               String syncText = this.syncText;
               // A null syncText short-circuits before isBlank is called, so isBlank never
               // receives null.
               if (syncText != null && !TextUtil.isBlank(syncText)) {
                  composer.startReplaceGroup(-1572595411);
                  boolean enabled = !(Boolean) isLoading.getValue();
                  UiModifier buttonModifier = SizeModifiers.fillWidth(base, 1.0F);
                  // Keyed on syncText only; textValue is captured at the moment the action is
                  // built.
                  boolean textChanged = composer.changed(syncText);
                  Object fillAction = composer.rememberedValue();
                  if (textChanged || fillAction == empty) {
                     // Same action class as the plain-text fill below; the two differ in the text
                     // they carry and in their tag.
                     fillAction = new TextFillAction(syncText, textValue, (byte) 0);
                     composer.updateRememberedValue(fillAction);
                  }
                  EditorParts.button((Function0) fillAction, buttonModifier, enabled, null, null, null, null, EditorParts.SYNCED_CONTENT, composer, 12582960, 120);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-1572237113);
                  composer.end(false);
               }
               String plainText = this.plainText;
               if (plainText != null && !TextUtil.isBlank(plainText)) {
                  composer.startReplaceGroup(-1572137169);
                  boolean enabled = !(Boolean) isLoading.getValue();
                  UiModifier buttonModifier = SizeModifiers.fillWidth(base, 1.0F);
                  boolean textChanged = composer.changed(plainText);
                  Object fillAction = composer.rememberedValue();
                  if (textChanged || fillAction == empty) {
                     fillAction = new TextFillAction(plainText, textValue, (byte) 1);
                     composer.updateRememberedValue(fillAction);
                  }
                  EditorParts.button((Function0) fillAction, buttonModifier, enabled, null, null, null, null, EditorParts.PLAIN_CONTENT, composer, 12582960, 120);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-1571780793);
                  composer.end(false);
               }
               // end(true) closes the fill column node, then end(false) closes its replace group.
               composer.end(true);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-1608773788);
               composer.end(false);
            }
            // The field shows the holder's current value on each pass. Its setter is created only
            // the first time the slot is empty and is never rebuilt, so it stays bound to the
            // holder passed in at that time.
            String currentText = (String) textValue.getValue();
            Object textSetter = composer.rememberedValue();
            if (textSetter == empty) {
               textSetter = new StateSetter(textValue, (byte) 24);
               composer.updateRememberedValue(textSetter);
            }
            // The field is full width, fixed at height 170, and disabled while isLoading is true.
            TextInput.field(currentText, (Function1) textSetter, SizeModifiers.height(SizeModifiers.fillWidth(base, 1.0F), 170.0F), !(Boolean) isLoading.getValue(), false, null, null,
                  EditorParts.FIELD_LABEL, null, null, null, false, null, null, null, false, 0, 0, null, composer, 12583344, 0, 8388464);
            // A fixed prefix joined with format; String.concat throws NullPointerException on
            // null, so format must be non-null whenever the editor section shows.
            TextLabel.render("\u0424\u043e\u0440\u043c\u0430\u0442: ".concat(this.format), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                  false, 0, 0, null, UiSupport.typography(composer).captionStyle, composer, 0, 0, 131070);
            // trackInfo must be non-null here; its warning, when set, is drawn in the error color.
            String status = this.trackInfo.warning;
            if (status == null) {
               composer.startReplaceGroup(-1608132678);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-1608132677);
               TextLabel.render(status, null, UiSupport.colors(composer).errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiSupport.typography(composer).bodyStyle, composer, 0,
                     0, 131066);
               composer.end(false);
            }
            // subtitle, when non-null, is also drawn in the error color, directly after the
            // warning.
            String subtitle = this.subtitle;
            if (subtitle == null) {
               composer.startReplaceGroup(-1607967014);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-1607967013);
               TextLabel.render(subtitle, null, UiSupport.colors(composer).errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiSupport.typography(composer).bodyStyle, composer, 0,
                     0, 131066);
               composer.end(false);
            }
            StateValue isPending = this.isPending;
            // isPending is read on each pass, so the notice appears or disappears as soon as the
            // holder's value changes.
            if ((Boolean) isPending.getValue()) {
               composer.startReplaceGroup(-1607793413);
               TextLabel.render("\u0417\u0430\u044f\u0432\u043a\u0430 \u0443\u0436\u0435 \u043d\u0430 \u043c\u043e\u0434\u0435\u0440\u0430\u0446\u0438\u0438. \u0414\u043e\u0436\u0434\u0438\u0442\u0435\u0441\u044c \u0440\u0435\u0448\u0435\u043d\u0438\u044f \u0432 \u041f\u0440\u043e\u0444\u0438\u043b\u044c \u2192 \u0423\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f.",
                     null, UiSupport.colors(composer).accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, UiSupport.typography(composer).bodyStyle, composer, 6,
                     0, 131066);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-1607507996);
               composer.end(false);
            }
            // The submit button lives only in this panel, so with showTimingHint false the editor
            // offers no submit control.
            if (this.showTimingHint) {
               composer.startReplaceGroup(-1607381919);
               // Full width, clipped to corners of 12, filled with panelColor at 0.35 alpha, then
               // padded by 12 and 10.
               UiModifier panelModifier = Paddings.padding(Backgrounds.background(Clipping.clip(SizeModifiers.fillWidth(base, 1.0F), Corners.rounded(12.0F)), ColorOps.withAlpha(0.35F, UiSupport.colors(composer).panelColor), rectangle), 12.0F,
                     10.0F);
               ColumnPolicy panelPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignAction((byte) 19)), columnAlignment, composer, 6);
               int panelKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap panelLocals = composer.currentLocalMap();
               UiModifier panelMaterialized = LayoutHelpers.materialize(composer, panelModifier);
               // Panel with the submit button
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, panelPolicy, setPolicy);
               NodeUpdater.set(composer, panelLocals, setLocals);
               KeyHashUpdater.update(panelKeyHash, composer, setKeyHash, composer, applyKeyHash);
               NodeUpdater.set(composer, panelMaterialized, setModifier);
               TextStyle hintStyle = UiSupport.typography(composer).bodyStyle;
               TextLabel.render("\u0421\u0435\u0439\u0447\u0430\u0441 \u043f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u0442\u0435\u043a\u0441\u0442 \u0431\u0435\u0437 \u0442\u0430\u0439\u043c\u043a\u043e\u0434\u043e\u0432. \u041e\u0442\u043f\u0440\u0430\u0432\u044c\u0442\u0435 \u0435\u0433\u043e \u2014 \u043c\u044b \u0440\u0430\u0441\u0441\u0442\u0430\u0432\u0438\u043c \u0441\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437\u0430\u0446\u0438\u044e \u0441 \u043c\u0443\u0437\u044b\u043a\u043e\u0439.",
                     null, UiSupport.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 131066);
               CoroutineScope submitter = this.submitter;
               // The flags are combined with non-short-circuit |, so every changed and
               // changedInstance call below runs on each pass, in the same order, whatever earlier
               // calls returned. Scope and api are compared by instance; the other inputs go
               // through changed or changedBoolean.
               boolean changedScope = composer.changedInstance(submitter);
               String trackTitle = this.trackTitle;
               boolean changedTitle = changedScope | composer.changed(trackTitle);
               String artistName = this.artistName;
               boolean changedArtist = changedTitle | composer.changed(artistName);
               Integer versionId = this.versionId;
               boolean changedVersionId = changedArtist | composer.changed(versionId);
               BackendApi api = this.api;
               boolean changedApi = changedVersionId | composer.changedInstance(api);
               String songId = this.songId;
               boolean changedSongId = changedApi | composer.changed(songId);
               String trackKey = this.trackKey;
               boolean changedTrackKey = changedSongId | composer.changed(trackKey);
               String source = this.source;
               boolean changedSource = changedTrackKey | composer.changed(source);
               String language = this.language;
               boolean changedLanguage = changedSource | composer.changed(language);
               String versionName = this.versionName;
               boolean changedVersionName = changedLanguage | composer.changed(versionName);
               boolean changedHasTrack = changedVersionName | composer.changedBoolean(hasTrack);
               String note = this.note;
               boolean changedNote = changedHasTrack | composer.changed(note);
               Function0 onSave = this.onSave;
               boolean changedOnSave = changedNote | composer.changed(onSave);
               Function0 onCancel = this.onCancel;
               boolean changedAny = changedOnSave | composer.changed(onCancel);
               // Rebuilt when any keyed input differs. The StateValue holders and draftText are
               // passed in but not keyed, so an existing action keeps the holders it was built
               // with.
               Object submitAction = composer.rememberedValue();
               if (changedAny || submitAction == empty) {
                  submitAction = new LaunchScreenAction(submitter, note, onSave, onCancel, (wm4) isPending, (wm4) errorText, (wm4) isLoading, trackTitle, artistName, versionId, api, songId, trackKey, source, language,
                        versionName, hasTrack, (wm4) this.draftText, (wm4) textValue, (wm4) syncMismatch, (wm4) hasTypos, (wm4) isOtherVersion, (wm4) isOtherProblem, (wm4) otherText);
                  composer.updateRememberedValue(submitAction);
               }
               // Enabled only when neither loading nor pending: isLoading false with isPending
               // true still disables it. The button content is built from isLoading.
               EditorParts.button((Function0) submitAction, null, !(Boolean) isLoading.getValue() && !(Boolean) isPending.getValue(), null, null, null,
                     null, EditorWidgets.composableLambda(1497910958, new ActionButtonsContent((MutableState) isLoading, (byte) 16), composer), composer, 12582912, 122);
               composer.end(true);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-1604949628);
               composer.end(false);
            }
            // Closes the editor group opened in the else branch above.
            composer.end(false);
         }
         // The report panel needs a track and index 0, so it never appears together with the
         // editor.
         if (hasTrack && syncState.selectedIndex() == 0) {
            composer.startReplaceGroup(-1604766325);
            // Full width, corners of 16, reportPanelColor at 0.28 alpha, padded by 14 and 12, with
            // children spaced by 10.
            UiModifier reportModifier = Paddings.padding(Backgrounds.background(Clipping.clip(SizeModifiers.fillWidth(base, 1.0F), Corners.rounded(16.0F)), ColorOps.withAlpha(0.28F, UiSupport.colors(composer).reportPanelColor), rectangle), 14.0F, 12.0F);
            ColumnPolicy reportPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, new AlignAction((byte) 19)), columnAlignment, composer, 6);
            int reportKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap reportLocals = composer.currentLocalMap();
            UiModifier reportMaterialized = LayoutHelpers.materialize(composer, reportModifier);
            // Panel with the problem report options
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(composer, reportPolicy, setPolicy);
            NodeUpdater.set(composer, reportLocals, setLocals);
            KeyHashUpdater.update(reportKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(composer, reportMaterialized, setModifier);
            TextLabel.render("\u0427\u0442\u043e \u043d\u0435 \u0442\u0430\u043a \u0441 \u0442\u0435\u043a\u0443\u0449\u0438\u043c \u0442\u0435\u043a\u0441\u0442\u043e\u043c?",
                  null, 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, UiSupport.typography(composer).headingStyle, composer, 1572870, 0, 131006);
            TextStyle reportBodyStyle = UiSupport.typography(composer).bodyStyle;
            TextLabel.render("\u041e\u0442\u043c\u0435\u0442\u044c\u0442\u0435, \u0447\u0442\u043e \u0438\u043c\u0435\u043d\u043d\u043e \u043d\u0443\u0436\u043d\u043e \u0438\u0441\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u2014 \u044d\u0442\u043e \u043f\u043e\u043c\u043e\u0436\u0435\u0442 \u043c\u043e\u0434\u0435\u0440\u0430\u0446\u0438\u0438.",
                  null, UiSupport.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, reportBodyStyle, composer, 6, 0, 131066);
            String optionSubtitle;
            String optionTitle;
            // isUnsynced only switches the first checkbox's labels; in both cases that checkbox
            // toggles syncMismatch.
            if (this.isUnsynced) {
               optionTitle = "\u041d\u0435\u0442 \u0441\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437\u0430\u0446\u0438\u0438 \u0441\u043e \u0437\u0432\u0443\u043a\u043e\u043c";
               optionSubtitle = "\u0422\u0435\u043a\u0441\u0442 \u0431\u0435\u0437 \u0442\u0430\u0439\u043c\u043a\u043e\u0434\u043e\u0432 \u2014 \u0441\u0442\u0440\u043e\u043a\u0438 \u043d\u0435 \u043f\u043e\u0434\u0441\u0432\u0435\u0447\u0438\u0432\u0430\u044e\u0442\u0441\u044f \u043f\u043e\u0434 \u043c\u0443\u0437\u044b\u043a\u0443";
            } else {
               optionTitle = "\u0421\u0442\u0440\u043e\u043a\u0438 \u043d\u0435 \u043f\u043e\u0441\u043f\u0435\u0432\u0430\u044e\u0442 \u0437\u0430 \u043c\u0443\u0437\u044b\u043a\u043e\u0439";
               optionSubtitle = "\u041f\u043e\u0434\u0441\u0432\u0435\u0442\u043a\u0430 \u0441\u0442\u0440\u043e\u043a \u0441\u043f\u0435\u0448\u0438\u0442 \u0438\u043b\u0438 \u043e\u0442\u0441\u0442\u0430\u0451\u0442 \u043e\u0442 \u0437\u0432\u0443\u043a\u0430";
            }
            boolean syncChecked = (Boolean) syncMismatch.getValue();
            // Each checkbox setter is created once per slot and, like the text setter, stays bound
            // to the holder it first captured; the four toggles differ only in their holder and
            // tag.
            Object syncToggle = composer.rememberedValue();
            if (syncToggle == empty) {
               syncToggle = new StateSetter(syncMismatch, (byte) 25);
               composer.updateRememberedValue(syncToggle);
            }
            EditorWidgets.checkOption(optionTitle, optionSubtitle, syncChecked, (Function1) syncToggle, composer, 3072);
            boolean typosChecked = (Boolean) hasTypos.getValue();
            Object typosToggle = composer.rememberedValue();
            if (typosToggle == empty) {
               typosToggle = new StateSetter(hasTypos, (byte) 26);
               composer.updateRememberedValue(typosToggle);
            }
            EditorWidgets.checkOption("\u041e\u043f\u0435\u0447\u0430\u0442\u043a\u0438 \u0438\u043b\u0438 \u043f\u0443\u043d\u043a\u0442\u0443\u0430\u0446\u0438\u044f",
                  "\u0421\u043b\u043e\u0432\u0430 \u043d\u0430\u043f\u0438\u0441\u0430\u043d\u044b \u0441 \u043e\u0448\u0438\u0431\u043a\u0430\u043c\u0438 \u0438\u043b\u0438 \u043d\u0435 \u043d\u0430 \u0441\u0432\u043e\u0438\u0445 \u043c\u0435\u0441\u0442\u0430\u0445",
                  typosChecked, (Function1) typosToggle, composer, 3126);
            boolean versionChecked = (Boolean) isOtherVersion.getValue();
            Object versionToggle = composer.rememberedValue();
            if (versionToggle == empty) {
               versionToggle = new StateSetter(isOtherVersion, (byte) 27);
               composer.updateRememberedValue(versionToggle);
            }
            EditorWidgets.checkOption("\u0422\u0435\u043a\u0441\u0442 \u043e\u0442 \u0434\u0440\u0443\u0433\u043e\u0439 \u043f\u0435\u0441\u043d\u0438 \u0438\u043b\u0438 \u0432\u0435\u0440\u0441\u0438\u0438",
                  "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u0447\u0443\u0436\u043e\u0439 \u0442\u0435\u043a\u0441\u0442 \u043b\u0438\u0431\u043e \u043d\u0435 \u0442\u0430 \u0432\u0435\u0440\u0441\u0438\u044f \u0442\u0440\u0435\u043a\u0430",
                  versionChecked, (Function1) versionToggle, composer, 3126);
            boolean otherChecked = (Boolean) isOtherProblem.getValue();
            Object otherToggle = composer.rememberedValue();
            if (otherToggle == empty) {
               otherToggle = new StateSetter(isOtherProblem, (byte) 28);
               composer.updateRememberedValue(otherToggle);
            }
            EditorWidgets.checkOption("\u0414\u0440\u0443\u0433\u043e\u0435",
                  "\u0418\u043d\u0430\u044f \u043f\u0440\u043e\u0431\u043b\u0435\u043c\u0430 \u2014 \u043e\u043f\u0438\u0448\u0438\u0442\u0435 \u0435\u0451 \u043d\u0438\u0436\u0435",
                  otherChecked, (Function1) otherToggle, composer, 3126);
            // The extra description field appears whenever isOtherProblem holds true, sized with
            // heightIn starting from 96.
            if ((Boolean) isOtherProblem.getValue()) {
               composer.startReplaceGroup(1629608947);
               String other = (String) otherText.getValue();
               Object otherSetter = composer.rememberedValue();
               if (otherSetter == empty) {
                  otherSetter = new StateSetter(otherText, (byte) 23);
                  composer.updateRememberedValue(otherSetter);
               }
               TextInput.field(other, (Function1) otherSetter, SizeModifiers.heightIn(SizeModifiers.fillWidth(base, 1.0F), 96.0F, 0.0F, 2), !EditorWidgets.readFlag(isLoading), false, null, null,
                     EditorParts.OTHER_FIELD_LABEL, null, null, null, false, null, null, null, false, 0, 0, null, composer, 12583344, 0,
                     8388464);
               composer.end(false);
            } else {
               composer.startReplaceGroup(1630064461);
               composer.end(false);
            }
            // end(true) closes the report panel node and end(false) closes its replace group.
            composer.end(true);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1601882364);
            composer.end(false);
         }
         // Read once per pass after both sections, so an error is visible on either tab, and even
         // when neither section is shown.
         String error = (String) errorText.getValue();
         if (error == null) {
            composer.startReplaceGroup(-1601845599);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1601845598);
            TextLabel.render(error, null, UiSupport.colors(composer).errorColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, UiSupport.typography(composer).bodyStyle, composer,
                  1572864, 0, 131002);
            composer.end(false);
         }
         // Closes the outer column node opened at the top.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      // Function2 requires an object result, so Unit is returned whether or not the body ran.
      return Unit.INSTANCE;
   }
}
