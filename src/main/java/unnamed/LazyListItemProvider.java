/*
 * Supplies a lazy list with item count, keys, content types and per-item composition, all read
 * from the ListBuilder and KeyIndexMap it holds. composeItem wraps each item's content in a
 * pinnable item tied to the state holder's pinned items. It also registers a lambda that
 * recomposes the same index and key.
 */
package unnamed;

public final class LazyListItemProvider implements LazyItemsSource {
   public final ActionHandler stateHolder;
   public final ListBuilder itemContent;
   public final ComposeScope itemScope;
   public final KeyIndexMap keyMap;

   public LazyListItemProvider(ActionHandler stateHolder, ListBuilder itemContent, ComposeScope itemScope, KeyIndexMap keyMap) {
      this.stateHolder = stateHolder;
      this.itemContent = itemContent;
      this.itemScope = itemScope;
      this.keyMap = keyMap;
   }

   @Override
   public final int getItemCount() {
      return this.itemContent.getSlots().size;
   }

   @Override
   public final Object getKey(int index) {
      // A key from the map wins; when the map has none, the builder's default key for that index
      // is used.
      Object key = this.keyMap.keyAt(index);
      if (key == null) {
         return this.itemContent.defaultKey(index);
      }

      return key;
   }

   @Override
   public final Object getContentType(int index) {
      return this.itemContent.contentType(index);
   }

   @Override
   public final void composeItem(int index, Object key, Composer composer, int changed) {
      composer.startRestartGroup(-462424778);
      // Each parameter adds either a changed bit or a same bit: index 4 or 2, key 32 or 16, this
      // 256 or 128.
      int dirty = (composer.changedInt(index) ? 4 : 2) | changed | (composer.changedInstance(key) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
      // 146 is the all-same pattern 2 + 16 + 128 under mask 147, so unchanged parameters let the
      // composer skip the body.
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         DelayKt.pinnableItem(key, index, this.stateHolder.pinnedItems, LyricsUiHelpers.composableLambda(-824725566, new LazyItemContent(this, index), composer), composer, dirty >> 3 & 14 | 3072 | dirty << 3 & 112);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The lambda recomposes this provider for the same index and key, passing the original
         // changed flags.
         scopeUpdate.block = new ItemRecomposeLambda(this, index, key, changed, (byte)9);
      }
   }

   @Override
   public final int getIndex(Object key) {
      return this.keyMap.indexOf(key);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof LazyListItemProvider)) {
         return false;
      }

      ListBuilder otherContent = ((LazyListItemProvider)other).itemContent;
      // Equality and hashCode rest on itemContent alone, so two providers with equal content
      // compare equal whatever their key maps hold.
      return Objects2.areEqual(this.itemContent, otherContent);
   }

   @Override
   public final int hashCode() {
      return this.itemContent.hashCode();
   }
}
