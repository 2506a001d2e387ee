/*
 * Runs one of four small actions, selected by tag, on index and source. Tag 0 removes a stream
 * from a connection's map under the connection's lock. Tag 1 tests whether a list row is at least
 * half inside the viewport. Tag 2 builds an IndexedList, and tag 3 or any other tag reads a point
 * from a layout's bounds.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedAction implements Function0 {
   public final byte tag;
   public final int index;
   public final Object source;

   public IndexedAction(int index, Object source, byte tag) {
      this.tag = tag;
      this.index = index;
      this.source = source;
   }

   /**
    * Sets tag 0 for stream removal; the error code is not stored.
    */
   public IndexedAction(FrameConnection connection, int index, StreamErrorCode reason) {
      this.tag = 0;
      this.source = connection;
      this.index = index;
   }

   public IndexedAction(PointSource context, int index) {
      this.tag = 3;
      this.source = context;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch (this.tag) {
         case 0:
            FrameConnection connection = (FrameConnection)this.source;
            int streamId = this.index;
            // Throws if the connection has no writer, before the map is touched.
            connection.writer.getClass();
            synchronized(connection) {
               connection.streams.remove(streamId);
            }

            return Unit.INSTANCE;
         case 1:
            int position = this.index;
            ActionHandler handler = (ActionHandler)this.source;
            boolean visible = true;
            if (position >= 0) {
               // Rows are offset by 6 from position, so position 0 looks for the item with index
               // 6. A negative position skips the search and counts as visible.
               int id = 6 + position;
               List items = handler.getLayoutInfo().getItems();
               if (!items.isEmpty()) {
                  for (ListItemInfo item : (List<ListItemInfo>)items) {
                     if (item.getIndex() == id) {
                        ListLayoutInfo state = handler.getLayoutInfo();
                        int start = state.getViewportStartOffset();
                        int end = state.getViewportEndOffset();
                        int offset = item.getOffset();
                        int length = item.getSize();
                        int max = Math.max(offset, start);
                        // Example: offset 100, size 50 and a viewport from 0 to 120 give overlap
                        // 20, which is under 25, so the row does not count.
                        int overlap = Math.min(offset + length, end) - max;
                        if (overlap < 0) {
                           overlap = 0;
                        }

                        // At least half of the item lies inside the visible range
                        if (overlap >= length / 2) {
                           return visible;
                        }
                     }
                  }
               }

               // Reached when no item with that index is laid out, or when the match is less than
               // half shown.
               visible = false;
            }

            return visible;
         case 2:
            return new IndexedList(this.index, 0.0F, (Function0)this.source);
         default:
            PointSource context = (PointSource)this.source;
            return ((StepLayout)context.layout).bounds.getPointAt(this.index);
      }
   }
}
