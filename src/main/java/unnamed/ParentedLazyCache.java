/*
 * Snapshot that wraps a parent snapshot, or the global one when the parent is null, and adds its
 * own merged read observer. Snapshot id, invalid set, read-only flag, initialization notices and
 * modification records all pass through to that delegate. Its write observer is always null,
 * nested activation and deactivation fail, and nested snapshots come from the delegate with the
 * combined read observer.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateObject;

import kotlin.jvm.functions.Function1;

public final class ParentedLazyCache extends Snapshot {
   public final Snapshot parent;
   public final boolean mergeObservers;
   public final boolean ownsParent;
   public Function1 readObserver;
   public final long threadId;

   public ParentedLazyCache(Snapshot parent, Function1 function, boolean mergeObservers, boolean ownsParent) {
      super(0L, BitmaskState.EMPTY);
      this.parent = parent;
      this.mergeObservers = mergeObservers;
      this.ownsParent = ownsParent;
      Function1 parentObserver;
      // The observer merged with the given function comes from the parent. It falls back to the
      // global snapshot's observer when there is no parent or the parent has none.
      if (parent == null || (parentObserver = parent.readObserver()) == null) {
         parentObserver = MultiFunctionMapper.GLOBAL.readObserver;
      }

      this.readObserver = SnapshotStoreKt.mergedReadObserver(function, parentObserver, mergeObservers);
      // Records the thread that built this wrapper.
      this.threadId = ThreadIds.currentThreadId();
   }

   public final Snapshot delegate() {
      Snapshot parent = this.parent;
      return parent == null ? MultiFunctionMapper.GLOBAL : parent;
   }

   @Override
   public final void dispose() {
      this.disposed = true;
      // Always marks this wrapper as disposed; the parent is disposed as well only when ownsParent
      // was set.
      if (this.ownsParent) {
         Snapshot parent = this.parent;
         if (parent != null) {
            parent.dispose();
         }
      }

   }

   @Override
   public final BitmaskState invalid() {
      return this.delegate().invalid();
   }

   @Override
   public final Function1 readObserver() {
      return this.readObserver;
   }

   @Override
   public final boolean readOnly() {
      return this.delegate().readOnly();
   }

   @Override
   public final long snapshotId() {
      return this.delegate().snapshotId();
   }

   @Override
   public final Function1 writeObserver() {
      return null;
   }

   @Override
   public final void nestedActivated() {
      ChannelFactory.failUnsupported();
      throw null;
   }

   @Override
   public final void nestedDeactivated() {
      ChannelFactory.failUnsupported();
      throw null;
   }

   @Override
   public final void notifyObjectsInitialized() {
      this.delegate().notifyObjectsInitialized();
   }

   @Override
   public final void recordModified(StateObject state) {
      this.delegate().recordModified(state);
   }

   @Override
   public final Snapshot takeNestedSnapshot(Function1 function) {
      Function1 combined = SnapshotStoreKt.mergedReadObserver(function, this.readObserver(), true);
      Snapshot nested;
      // Without mergeObservers, the delegate's nested snapshot is taken with no observer and
      // wrapped in a transparent snapshot that carries the combined observer. With it, the
      // combined observer goes straight to the delegate.
      if (!this.mergeObservers) {
         nested = SnapshotStoreKt.createTransparentSnapshot(this.delegate().takeNestedSnapshot(null), combined, true);
      } else {
         nested = this.delegate().takeNestedSnapshot(combined);
      }

      return nested;
   }
}
