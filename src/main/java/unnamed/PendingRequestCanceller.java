/*
 * Cancels every pending request in a PendingMap by walking its open-addressing table directly. The
 * control words pick out occupied slots, each slot holds a pool of requests, and each request has
 * any listener cancelled and its waiter cleared. Entries stay in the table; only the requests'
 * state changes.
 */
package unnamed;

public final class PendingRequestCanceller extends BaseCanceller {

   public final PendingMap pending;


   public PendingRequestCanceller() {

      PendingMap map = EmptyMaps.EMPTY;

      this.pending = new PendingMap();
   }

   @Override
   public final void cancelAll() {
      ObjectTable table = this.pending;

      int[] hashes = table.hashes;

      Object[] buckets = table.buckets;

      long[] controls = table.controls;

      // size is the last group index to visit. With fewer than two control words it is negative
      // and nothing is scanned.
      int size = controls.length - 2;

      // Scan the control words group by group; a control byte below 0x80 marks an occupied slot
      if (size >= 0) {
         int checkbucketIndex = 0;
         while (true) {
            long refElement = controls[checkbucketIndex];
            long bucketIndex = ~refElement << 7 & refElement & -9187201950435737472L;


            if (bucketIndex != -9187201950435737472L) {
            // Groups before size check 8 slots; for the group equal to size the shift yields 1, so
            // only 7 are checked. With 3 control words, size is 1: group 0 covers slots 0 to 7 and
            // group 1 covers slots 8 to 14.
            int maxIndex = 8 - (~(checkbucketIndex - size) >>> 31);

               for (int i = 0; i < maxIndex; i++) {
                  if ((255L & refElement) < 128L) {

                  // The slot index is the group times 8 plus the byte position; group 2, byte 3
                  // gives 19.
                  int arrayIndex = (checkbucketIndex << 3) + i;


                  int hash = hashes[arrayIndex];
                  ObjectPool objectPool = (ObjectPool) buckets[arrayIndex];
                  Object[] elementData = objectPool.items;

                  int size2 = objectPool.size;

                     for (int j = 0; j < size2; j++) {

                        StateHolder4 request = (StateHolder4) elementData[j];

                        ValueCallback handle = request.listener;

                        if (handle != null) {
                           handle.cancel();

                           handle = (ValueCallback) null;
                        }
                          // The listener is always written back as null, whether or not one was
                          // set.
                          request.listener = handle;



                        SetClearer waiter = (SetClearer) request.lock.delegate;
                        waiter.cleared = true;
                        waiter.active = false;
                        waiter.clear();
                     }
                  }
                  refElement >>= 8;
               }

               if (maxIndex != 8) {
                  break;
               }
            }


            if (checkbucketIndex == size) {
               break;
            }

            checkbucketIndex++;
         }
      }
   }
}
