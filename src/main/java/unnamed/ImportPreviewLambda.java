/*
 * Supplies four composable content bodies in one Function3, chosen by a variant byte that each
 * constructor fixes. The fields label, primary, secondary and callback hold a different type in
 * each variant, and invoke casts them back to match. Each body skips its work when the change bits
 * show nothing changed. Otherwise it caches click lambdas in the composer and rebuilds them only
 * when their inputs changed or no value is stored yet. The variants draw an action row, a list of
 * toggle chips, a centered carousel of tracks and a row of provider tiles.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.ImportPreviewVariantDto;

public final class ImportPreviewLambda implements Function3 {
   /**
    * Set only by the constructors: 1 for chips, 0 for the action row, 2 for the carousel and 3 for
    * provider tiles; invoke treats any other value like 3.
    */
   public final byte variant;
   public final boolean enabled;
   public final Object label;
   public final Object primary;
   public final Object secondary;
   public final Object callback;

   public ImportPreviewLambda(List items, Options2 selection, String current, boolean enabled, MutableState state) {
      this.variant = 1;
      this.primary = items;
      this.secondary = selection;
      this.label = current;
      this.enabled = enabled;
      this.callback = state;
   }

   public ImportPreviewLambda(boolean enabled, String label, Navigator navigator, CoroutineScope scope, ListenTogetherController controller) {
      this.variant = 0;
      this.enabled = enabled;
      this.label = label;
      this.primary = navigator;
      this.secondary = scope;
      this.callback = controller;
   }

   public ImportPreviewLambda(IndexedList tracks, List entries, Function0 onImport, Function1 onInspect, boolean enabled) {
      this.variant = 2;
      this.label = tracks;
      this.enabled = enabled;
      this.primary = entries;
      this.secondary = onInspect;
      this.callback = onImport;
   }

   public ImportPreviewLambda(List variants, String trackId, boolean enabled, Function2 onSelect, String sourceId) {
      this.variant = 3;
      this.primary = variants;
      this.label = trackId;
      this.enabled = enabled;
      this.secondary = onSelect;
      this.callback = sourceId;
   }

   /**
    * Receives the layout receiver, the composer and the change bits; only variant 2 uses the
    * receiver.
    */
   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      Object empty = ComposeDefaults.EMPTY;
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0: {
            String title = (String) this.label;
            Navigator navigator = (Navigator) this.primary;
            CoroutineScope scope = (CoroutineScope) this.secondary;
            ListenTogetherController controller = (ListenTogetherController) this.callback;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // When shouldExecute returns false, the group is skipped with skipToGroupEnd and
            // nothing is drawn or remembered.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               boolean invalid = composer.changed(title) | composer.changedInstance(navigator);
               // The two rememberedValue reads happen in a fixed order, each matched to its own
               // stored slot, so reordering or skipping one would pair a lambda with the wrong
               // cache entry.
               Object remembered = composer.rememberedValue();
               // The value is rebuilt when the title or navigator changed, or when the slot still
               // holds the EMPTY marker, meaning nothing was stored yet.
               if (invalid || remembered == empty) {
                  remembered = new LoadPlaylistAction(title, navigator, (byte) 1);
                  composer.updateRememberedValue(remembered);
               }
               Function0 onOpen = (Function0) remembered;
               boolean invalidAction = composer.changedInstance(scope) | composer.changedInstance(controller);
               Object rememberedAction = composer.rememberedValue();
               if (invalidAction || rememberedAction == empty) {
                  rememberedAction = new TrackSource2(scope, controller, (byte) 7);
                  composer.updateRememberedValue(rememberedAction);
               }
               ComposeHelpers.ActionRow(0, composer, onOpen, (Function0) rememberedAction, this.enabled);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            List items = (List) this.primary;
            Options2 selection = (Options2) this.secondary;
            String current = (String) this.label;
            MutableState state = (MutableState) this.callback;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Iterates the normalized list, not items itself; each item gets its own cached
               // click lambda, keyed on its selection state and text.
               for (String item : (List<String>) AlbumPlaylistKt.normalizeLowercase(items)) {
                  boolean selected = selection.isSelected(item);
                  // Highlighting needs both a match with current, through StringUtils2.areEqual
                  // with its flag set, and selection; an unselected match stays plain.
                  boolean highlighted = StringUtils2.areEqual(item, current, true) && selected;
                  boolean invalid = composer.changed(selected) | composer.changed(null) | composer.changed(item);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == empty) {
                     remembered = new ValueAccessLambda(selected, item, state, (byte) 0);
                     composer.updateRememberedValue(remembered);
                  }
                  Function0 onClick = (Function0) remembered;
                  AlbumPlaylistKt.ToggleChip(item, highlighted, selected, this.enabled, onClick, composer, 0);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            IndexedList tracks = (IndexedList) this.label;
            List entries = (List) this.primary;
            Function1 onInspect = (Function1) this.secondary;
            Function0 onImport = (Function0) this.callback;
            WidthScope widthScope = (WidthScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // When the caller left the receiver bits unset, they are filled in here before the
            // 0x13 check: 4 if widthScope changed, 2 if not.
            if ((changed & 6) == 0) {
               changed |= composer.changed(widthScope) ? 4 : 2;
            }
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               // Side padding that centers a 110-wide item in the available width
               float sidePadding = (widthScope.getMaxWidth() - 110.0F) / 2.0F;
               LayoutOptions options = new LayoutOptions();
               // For a maximum width of 400, the padding is (400 - 110) / 2 = 145 on each side.
               PaddingValues padding = Paddings.of(sidePadding, sidePadding, 0.0F, 10);
               PagerFling fling = FlingHelpers.remember(tracks, new SnapAnchor(), composer, 196608, 28);
               // Item content comes from CarouselItemContent, which receives the same tracks,
               // entries, callbacks and enabled flag as this body.
               CarouselRow.render(8.0F, 2, 221184, 15938, null, null,
                     LyricsUiHelpers.composableLambda(-1013410619, new CarouselItemContent(tracks, entries, onImport, onInspect, this.enabled), composer), null, tracks,
                     composer, null, padding, options, null, fling, this.enabled);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Iterable variants = (List) this.primary;
            String trackId = (String) this.label;
            Function2 onSelect = (Function2) this.secondary;
            String sourceId = (String) this.callback;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               for (ImportPreviewVariantDto option : (Iterable<ImportPreviewVariantDto>) variants) {
                  // Marks the tile whose track id equals the chosen trackId, compared with
                  // Objects2.areEqual.
                  boolean isSameTrackId = Objects2.areEqual(option.getTrackId(), trackId);
                  // A tile is available only when this row is enabled and the variant is
                  // importable.
                  boolean isAvailable = this.enabled && ImportPreviewKt.isImportableVariant(option);
                  String provider = option.getProvider();
                  Function0 onClick;
                  // Both branches open and close a replace group with a distinct key, so an option
                  // that switches between importable and not swaps the whole group instead of
                  // misaligning the cached click.
                  if (ImportPreviewKt.isImportableVariant(option)) {
                     composer.startReplaceGroup(454350008);
                     boolean invalid = composer.changed(onSelect) | composer.changed(sourceId) | composer.changedInstance(option);
                     Object remembered = composer.rememberedValue();
                     if (invalid || remembered == empty) {
                        remembered = new ActionRunner3(onSelect, sourceId, option, (byte) 0);
                        composer.updateRememberedValue(remembered);
                     }
                     onClick = (Function0) remembered;
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(454444775);
                     composer.endGroup(false);
                     // Non-importable options get no click handler.
                     onClick = null;
                  }
                  MusicHelpers.ProviderTile(provider, isSameTrackId, isAvailable, null, false, 16.0F, true, onClick, composer, 1769472, 24);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
