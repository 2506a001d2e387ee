/*
 * Fills a list builder for one screen: a requests section and a search panel are always added
 * first. After them comes either a single empty-state item or one section with a row per element
 * of items. Rows are drawn by CardListContent using the formatter, coroutine scope and repository
 * this object was built with.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemListContent implements Function1 {
   public final Function0 onAction;
   public final MutableState items;
   public final Function0 onSelect;
   public final Function0 onHeader;
   public final int itemCount;
   public final Function1 itemFormatter;
   public final CoroutineScope itemState;
   public final SocialRepository itemCallback;

   public ItemListContent(int itemCount, CoroutineScope itemState, MutableState items, SocialRepository itemCallback, Function0 onAction, Function0 onSelect, Function0 onHeader, Function1 itemFormatter) {
      this.onAction = onAction;
      this.items = items;
      this.onSelect = onSelect;
      this.onHeader = onHeader;
      this.itemCount = itemCount;
      this.itemFormatter = itemFormatter;
      this.itemState = itemState;
      this.itemCallback = itemCallback;
   }

   @Override
   public final Object invoke(Object o) {
      ListBuilder builder = (ListBuilder)o;
      RequestsSectionRenderer requests = new RequestsSectionRenderer(this.onAction, this.items, (byte)1);
      ListBuilder.addItem(builder, null, new ComposableLambda2(true, -1599956946, requests), 3);
      SearchPanelLambda searchPanel = new SearchPanelLambda(this.onSelect, this.onHeader, this.itemCount);
      ListBuilder.addItem(builder, null, new ComposableLambda2(true, -230574811, searchPanel), 3);
      // items is read again below, so the empty check and the section each see the state value at
      // the moment of their own read.
      if (((List)this.items.getValue()).isEmpty()) {
         ListBuilder.addItem(builder, null, EmptyListContent.INSTANCE, 3);
      } else {
         List values = (List)this.items.getValue();
         KeyProvider keyProvider = new KeyProvider((byte)24);
         // The section size comes from the same list the key, item and content-type providers
         // wrap, so their lookups stay within that list's bounds. For example, a list of 4 gives
         // indices 0 to 3 for all of them.
         int size = values.size();
         ItemProvider itemProvider = new ItemProvider(keyProvider, values, (byte)12);
         ItemContentType contentType = new ItemContentType(values, (byte)9);
         CardListContent cards = new CardListContent(values, this.itemFormatter, this.itemState, this.itemCallback);
         builder.addSectionInternal(size, itemProvider, contentType, new ComposableLambda2(true, 802480018, cards));
      }

      return Unit.INSTANCE;
   }
}
