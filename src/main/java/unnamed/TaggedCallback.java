/*
 * Bundles many single-method callbacks into one class. Each instance holds two captured values,
 * first and second, and a tag that picks which behaviour runs. Callers reach it through whichever
 * interface they expect. Methods serving several tags switch on the tag and cast first and second
 * to the types that case needs. Methods that don't switch, such as report or isActive, cast the
 * fields without checking the tag, so they depend on the instance having been built with matching
 * values.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Surface;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.firebase.messaging.EnhancedIntentService;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class TaggedCallback implements ProgressReporter2, Deliverer, Acceptor, OriginBinder, ReportListener, KeyClassLookup, SelectionUpdater, SessionResolver, ActiveStateCheck, ContextMatcher, EventDeleter, SessionSource, ActiveCheck, CompletionListener {
   /**
    * Selects the case in the switching methods; a value not listed in a switch falls to its
    * default branch.
    */
   public final byte tag;
   /**
    * Its type depends on the tag, and each method casts it on use.
    */
   public final Object first;
   public final Object second;

   public TaggedCallback(Object first, Object second, byte tag) {
      this.tag = tag;
      this.first = first;
      this.second = second;
   }

   /**
    * The tag 17 case of resolveSession reads command from first and extras from second; the
    * boolean is not stored.
    */
   public TaggedCallback(boolean ignored, SessionCommand command, Bundle extras) {
      this.tag = 17;
      this.first = command;
      this.second = extras;
   }

   /**
    * The text goes into second and the args into first, the order that the tag 20 case of
    * resolveSession reads them in.
    */
   public TaggedCallback(String text, CommandArgs args) {
      this.tag = 20;
      this.second = text;
      this.first = args;
   }

   @Override
   public final void deliver(IVideoWindowSession session, int sequence) throws RemoteException {
      byte tag = this.tag;
      Object second = this.second;
      SelectionState state = (SelectionState)this.first;
      // Every case sends to the same stream key and sequence. Tags 9, 10 and 11 pass a surface, a
      // parameter bundle or a metadata bundle, and any other tag sends a list.
      switch (tag) {
         case 9:
            Surface surface = (Surface)second;
            session.setSurface(state.streamKey, sequence, surface);
            break;
         case 10:
            TrackSelectionParametersBase parameters = (TrackSelectionParametersBase)second;
            session.onExtras(state.streamKey, sequence, parameters.toBundle());
            break;
         case 11:
            MetadataInfo metadata = (MetadataInfo)second;
            session.onRequest(state.streamKey, sequence, metadata.toBundle(state.getVersion()));
            break;
         default:
            List items = (List)second;
            StreamKey key = state.streamKey;
            ListBuilder builder = ImmutableLists.builder();

            // Each result is converted with the state's version and true, keeping the list's
            // order.
            for(int index = 0; index < items.size(); ++index) {
               builder.add(((PlaybackResult)items.get(index)).toBundle(state.getVersion(), true));
            }

            ErrorLog list = builder.build();
            session.attachToken(key, sequence, new ResultHolder(list), true);
      }

   }

   @Override
   public final void accept(Object value) {
      switch (this.tag) {
         case 16:
            PlayerHolder holder = (PlayerHolder)this.first;
            TrackSelectionParametersBase parameters = (TrackSelectionParametersBase)this.second;
            PlayerCallback callback = (PlayerCallback)value;
            OverrideMap overrides = parameters.overrides;
            // With no overrides, the parameters reach the callback unchanged.
            if (!overrides.isEmpty()) {
               // Overrides are cleared and re-added one by one, so each ends up either re-pointed
               // or kept as it was.
               TrackSelectionBuilderBase builder = parameters.buildUpon().clearOverrides();
               Iterator iterator = overrides.valueCollection().unmodifiableIterator();

               while(iterator.hasNext()) {
                  TrackOverride override = (TrackOverride)iterator.next();
                  TrackGroupInfo group = override.group;
                  TrackGroupInfo replacement = (TrackGroupInfo)holder.trackInfo.groupsById.get(group.id);
                  // Re-point the override at the current group with the same id, if its length still matches
                  if (replacement != null && override.group.length == replacement.length) {
                     builder.addOverride(new TrackOverride(replacement, override.trackIndices));
                     continue;
                  }

                  builder.addOverride(override);
               }

               parameters = builder.build();
            }

            callback.apply(parameters);
            break;
         case 18:
            PlayerHolder attachHolder = (PlayerHolder)this.first;
            HostCallbackOwner owner = (HostCallbackOwner)this.second;
            PlayerCallback attachCallback = (PlayerCallback)value;
            HostView view = (HostView)attachHolder.hostRef.get();
            // When the host view is no longer held, nothing happens.
            if (view != null) {
               view.prepare();
               view.attach(owner, false);
            }
            break;
         case 19:
            PlayerHolder surfaceHolder = (PlayerHolder)this.first;
            Surface surface = (Surface)this.second;
            PlayerCallback surfaceCallback = (PlayerCallback)value;
            ((HostView)surfaceHolder.hostRef.get()).getClass();
            if (surface == null) {
               surfaceCallback.setOutputSurface(null);
               surfaceHolder.surfaceWrapper = null;
            } else {
               // The wrapper is stored on the holder before it reaches the callback, so a later
               // null surface clears both.
               surfaceHolder.surfaceWrapper = new SurfaceWrapper(surface);
               surfaceCallback.setOutputSurface(surfaceHolder.surfaceWrapper);
            }
            break;
         case 23:
            KeyMap pair = (KeyMap)this.first;
            LoadInfo info = (LoadInfo)this.second;
            ((EventSink)value).onLoadEvent(pair.first, (LoadData)pair.second, info);
            break;
         case 24:
            ReleasableHandle handle = (ReleasableHandle)this.first;
            PlaybackResult item = (PlaybackResult)this.second;
            SessionCallback sessionCallback = (SessionCallback)value;
            PlaybackResult key = (PlaybackResult)handle.holder.value;
            SourceManager manager = sessionCallback.manager;
            SourceEntry entry = (SourceEntry)manager.get(key);
            if (entry != null) {
               SourceEntry empty = SourceEntry.EMPTY;
               // A new period is created only for an entry whose state is -1; a missing entry or
               // any other state does nothing. The controller is built here and handed to the
               // manager's handler through a posted PeriodTask.
               if (entry.state == -1) {
                  WrappedMediaSource source = manager.wrappedSource;
                  PlayerController3 controller = new PlayerController3(source.delegate.createPeriod(item), source.loadErrorPolicy, source.eventDispatcher, source.bandwidthMeter, source.renderers, source.trackSelector, source.playbackLooper);
                  ArrayUtils.post(manager.handler, new PeriodTask(manager, key, controller, (byte)11));
               }
            }
            break;
         default:
            PayloadQueue queue = (PayloadQueue)this.first;
            AtomicLong maxTime = (AtomicLong)this.second;
            TimeSample sample = (TimeSample)value;
            // Every sample is added to queue.items, whatever its time.
            TimedPayload payload = new TimedPayload(sample.payload, LockHolder.combine(sample.prefix, sample.suffix));
            queue.items.add(payload);
            long timeUs = sample.timeUs;
            // The value -9223372036854775807 marks no time. A sample carrying it leaves maxTime
            // unchanged, and a stored marker is replaced by the first real time. Example: samples
            // at 5000 and then 3000 leave maxTime at 5000.
            if (timeUs != -9223372036854775807L) {
               maxTime.set(maxTime.get() == -9223372036854775807L ? timeUs : Math.max(maxTime.get(), timeUs));
            }

            long limitUs = queue.limitUs;
            // Offered when the queue has no limit or the sample is at or past it; a sample without
            // a time never reaches a set limit.
            if (limitUs == -9223372036854775807L || timeUs >= limitUs) {
               queue.offer(payload);
            }
      }

   }

   @Override
   public final void bindOrigin(Object listener, OriginHolder origin) {
      ClockListener clock = (ClockListener)this.first;
      MediaPlayerCore player = (MediaPlayerCore)this.second;
      ((EventListener)listener).onEventDispatched(player, new ResultPayload(origin, clock.timeSource));
   }

   @Override
   public final void report(long total, long current, long extra) {
      PlayerController controller = (PlayerController)this.first;
      String id = (String)this.second;
      // Example: total 200, current 50 and duration 10000 give 50 / 200 * 10000 = 2500. Current is
      // first clamped into 0 to total and the result into 0 to duration; a non-positive total or
      // duration yields 0.
      long duration = controller.durationProvider.get();
      // Scale the reported progress onto the player's duration
      long scaled = duration > 0L && total > 0L ? AppHelpers2.coerceInLong((long)((double)AppHelpers2.coerceInLong(current, 0L, total) / total * duration), 0L, duration) : 0L;
      controller.mainHandler.post(new PlaybackTask((byte)2, scaled, controller, id));
   }

   @Override
   public final FutureResult call() {
      return ((EventSource2)this.first).dispatch((SearchParams)this.second);
   }

   public final Object lookupKeyClass(ItemLayoutSpec spec) throws GeneralSecurityException {
      KeyLookup two = (KeyLookup)this.first;
      KeyTypeSelector three = (KeyTypeSelector)this.second;
      AppHelpers keyData = spec.keyData;
      Class clazz;
      // Variants 0, 1 and 2 map to KeyTypeA, KeyTypeB and KeyTypeC; any other variant uses
      // KeyTypeD.
      switch(three.variant) {
         case 0:
            clazz = KeyTypeA.class;
            break;
         case 1:
            clazz = KeyTypeB.class;
            break;
         case 2:
            clazz = KeyTypeC.class;
            break;
         default:
            clazz = KeyTypeD.class;
      }

      return two.lookup(keyData, clazz);
   }

   @Override
   public final void updateSelection(SelectionState state) {
      switch (this.tag) {
         case 13:
            // Tag 13 registers the controller record and callback; other tags recompute the
            // commands.
            state.register((ControllerRecord)this.first, (ControllerCallback)this.second);
            break;
         default:
            SessionCommandSet sessionCommands = (SessionCommandSet)this.first;
            PlayerCommands playerCommands = (PlayerCommands)this.second;
            PresenterTask task = state.presenterTask;
            // Nothing changes while disconnected, or when both command sets equal the last ones
            // seen.
            if (state.isConnected()) {
               boolean sameCommands = Objects.equals(state.lastA, playerCommands);
               boolean sameSessionCommands = Objects.equals(state.lastB, sessionCommands);
               if (!sameCommands || !sameSessionCommands) {
                  state.lastB = sessionCommands;
                  boolean commandsChanged;
                  if (!sameCommands) {
                     state.lastA = playerCommands;
                     PlayerCommands previous = state.currentY;
                     // The combined commands are recomputed only when the player commands differ.
                     // They count as changed only if the combination differs from before.
                     state.currentY = state.combineCommands(playerCommands, state.argX);
                     commandsChanged = !state.currentY.equals(previous);
                  } else {
                     commandsChanged = false;
                  }

                  boolean layoutChanged;
                  boolean buttonsChanged;
                  // Custom layout and media buttons are rebuilt when the session commands or the
                  // combined commands changed. The layout is resolved first because the buttons
                  // are derived from it.
                  if (sameSessionCommands && !commandsChanged) {
                     layoutChanged = false;
                     buttonsChanged = false;
                  } else {
                     ErrorLog previousT = state.prevT;
                     ErrorLog previousU = state.prevU;
                     state.prevT = SelectionState.resolveCustomLayout(state.baseS, state.baseR, sessionCommands, state.currentY, state.flagH);
                     state.prevU = SelectionState.resolveMediaButtons(state.prevT, state.baseR, state.flagH, sessionCommands, state.currentY, state.getVersion());
                     layoutChanged = !state.prevT.equals(previousT);
                     buttonsChanged = !state.prevU.equals(previousU);
                  }

                  // Notifications follow a fixed order: event 13, then session commands, then
                  // custom layout. Each presenter call first checks that it runs on the task's
                  // looper thread.
                  if (commandsChanged) {
                     state.notifier.sendEvent(13, new SelectionRunnable(state, (byte)11));
                  }

                  if (!sameSessionCommands) {
                     task.getClass();
                     AppUiHelpers.checkState(Looper.myLooper() == task.looper.getLooper());
                     task.presenter.onSessionCommandsChanged();
                  }

                  if (buttonsChanged) {
                     task.getClass();
                     AppUiHelpers.checkState(Looper.myLooper() == task.looper.getLooper());
                     task.presenter.getClass();
                  }

                  if (layoutChanged) {
                     task.getClass();
                     AppUiHelpers.checkState(Looper.myLooper() == task.looper.getLooper());
                     task.presenter.onCustomLayoutChanged();
                  }
               }
            }
      }

   }

   @Override
   public final Object resolveSession(HostView view, HostCallbackOwner owner, int index) {
      // Tags 17 and 20 forward straight to the view. Other tags prepare the view, resolve the
      // session through the inner source held in first, and then transform that future with a
      // PlaylistStep. The step carries the input with step tag 0 for tag 21, or the handler with
      // step tag 1 otherwise.
      switch (this.tag) {
         case 17:
            return view.handleCustomCommand(owner, (SessionCommand)this.first, (Bundle)this.second);
         case 20:
            return view.handleCommand(owner, (String)this.second, (CommandArgs)this.first);
         case 21:
            SessionSource source = (SessionSource)this.first;
            StepInput input = (StepInput)this.second;
            view.prepare();
            return ArrayUtils.transform((FutureResult)source.resolveSession(view, owner, index), new PlaylistStep(view, owner, input, (byte)0));
         default:
            SessionSource handlerSource = (SessionSource)this.first;
            StepHandler handler = (StepHandler)this.second;
            view.prepare();
            return ArrayUtils.transform((FutureResult)handlerSource.resolveSession(view, owner, index), new PlaylistStep(view, owner, handler, (byte)1));
      }
   }

   @Override
   public final boolean isActive() {
      FlowState state = (FlowState)this.first;
      TimeBox box = (TimeBox)this.second;
      boolean done = state.done;
      // Once done is set, it is returned without further updates. Otherwise the state is updated
      // and the box start is recomputed from the elapsed time and stored. done then becomes true
      // when nothing is pending between position and start plus length.
      if (!done) {
         state.update();
         long start = box.start = TimeBox.advance(state.elapsed, box.start);
         return state.done = !state.isPending(state.position, start + box.length);
      }

      return done;
   }

   @Override
   public final int matchesContext(Object value) {
      Context context = (Context)this.first;
      TrackFormat format = (TrackFormat)this.second;
      MediaSourceEntry entry = (MediaSourceEntry)value;
      String mimeType = entry.mimeType;
      // Returns 1 only when the entry's mime type equals the format's sample mime type or its
      // alternative, and the entry supports both the format and adaptive playback; otherwise it
      // returns 0.
      if (!mimeType.equals(format.sampleMimeType) && !mimeType.equals(HashUtils.getAlternativeMimeType(format))) {
         return 0;
      }

      if (entry.supportsFormat(context, format, false) && entry.supportsAdaptive(format)) {
         return 1;
      }

      return 0;
   }

   @Override
   public final Object deleteEvents() {
      DatabaseHolder holder = (DatabaseHolder)this.first;
      ArrayList ids = (ArrayList)this.second;
      Resource store = (Resource)holder.database;
      store.getClass();
      // With no ids, no statement is run; the ids otherwise go into the IN list built by toInList.
      if (ids.iterator().hasNext()) {
         String sql = "DELETE FROM events WHERE _id in ".concat(Resource.toInList(ids));
         store.getDatabase().compileStatement(sql).execute();
      }

      return null;
   }

   @Override
   public final void invoke(Object listener) {
      // Tags 3 and 4 report a load start and a load error; other tags pass the item together with
      // its position.
      switch(this.tag) {
         case 3:
            Loader2 loader = (Loader2)this.first;
            LoadInfo info = (LoadInfo)this.second;
            ((EventListener)listener).onLoadStarted(loader, info);
            break;
         case 4:
            Loader2 failedLoader = (Loader2)this.first;
            Exception error = (Exception)this.second;
            ((EventListener)listener).onLoadError(failedLoader, error);
            break;
         default:
            PlaybackResult item = (PlaybackResult)this.first;
            Integer position = (Integer)this.second;
            ((SelectionUpdaterListener)listener).onMediaItemAt(position, item);
      }

   }

   @Override
   public final void handleSignInError(Exception error) {
      ProviderHolder2 holder = (ProviderHolder2)this.first;
      CancellationSignal signal = (CancellationSignal)this.second;
      String type;
      // Only a StatusException whose status code is in interruptedCodes maps to GET_INTERRUPTED;
      // every other failure maps to GET_NO_CREDENTIALS.
      if (error instanceof StatusException && BaseLoader2.interruptedCodes.contains(((StatusException)error).status.statusCode)) {
         type = "GET_INTERRUPTED";
      } else {
         type = "GET_NO_CREDENTIALS";
      }

      String message = "During begin sign in, failure response from one tap: " + error.getMessage();
      int hashCode = type.hashCode();
      CredentialException exception;
      // Each hash match is confirmed with equals. GET_NO_CREDENTIALS gives Response3 with tag 5,
      // GET_INTERRUPTED gives tag 1, and any unmatched type gives tag 3.
      select: {
         if (hashCode != -1567968963) {
            if (hashCode != -154594663) {
               if (hashCode == 1996705159 && type.equals("GET_NO_CREDENTIALS")) {
                  exception = new Response3(message, (byte)5);
                  break select;
               }
            } else if (type.equals("GET_INTERRUPTED")) {
               exception = new Response3(message, (byte)1);
               break select;
            }
         } else if (type.equals("GET_CANCELED_TAG")) {
            exception = new UserCanceledException(message);
            break select;
         }

         exception = new Response3(message, (byte)3);
      }

      CredentialProviderPlayServicesImpl.Companion.getClass();
      // If the signal is cancelled, the exception is dropped; otherwise it is delivered on the
      // holder's executor.
      if (CancellationUtils.isCancelled(signal)) {
         return;
      }

      holder.getExecutor().execute(new DispatchRunnable3(holder, exception, (byte)0));
   }

   @Override
   public final void onComplete(CompletableTask task) {
      EnhancedIntentService.b((EnhancedIntentService)this.first, (Intent)this.second, task);
   }

   @Override
   public final void run() {
      AsyncSession session = (AsyncSession)this.first;
      ResultPayload payload = (ResultPayload)this.second;
      // The result is computed synchronously with the session's config and index 0, then stored in
      // session.result.
      session.result.set(session.compute(payload, session.config, 0));
   }
}
