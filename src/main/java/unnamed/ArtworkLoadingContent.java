/*
 * Builds one track row followed by an optional message, taking a scope, a composer object and an
 * int change mask. The 22 captured values are checked against the composer to decide whether two
 * TrackRowCallback actions are reused or rebuilt. Both actions then go to MediaResolver.TrackRow
 * with the track state, artwork size and load flag, after which errorMessage is read and shown as
 * styled text when set.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.BackendApi;

public final class ArtworkLoadingContent implements Function3 {
   public final PlaylistEntry trackState;
   public final int artworkSize;
   public final String artworkKey;
   public final boolean loadEnabled;
   public final wm4 onLoadStart;
   public final CoroutineScope scale;
   public final wm4 onLoadEnd;
   public final boolean visible;
   public final boolean clipped;
   public final LibraryStore shape;
   public final wm4 onError;
   public final wm4 onSuccess;
   public final Options painterFactory;
   public final wm4 onClick;
   public final wm4 onLongClick;
   public final ArrayList itemList;
   public final r27 titleState;
   public final BackendApi backendApi;
   public final PlaybackController imageLoader;
   public final Function1 onStateChange;
   public final Function0 onDismiss;
   public final boolean enabled;
   /**
    * This value is left out of the reuse checks and read on every invocation, so a changed message
    * shows without rebuilding either callback.
    */
   public final wm4 errorMessage;

   public ArtworkLoadingContent(PlaylistEntry trackState, int artworkSize, String artworkKey, boolean loadEnabled, wm4 onLoadStart, CoroutineScope scale, wm4 onLoadEnd, boolean visible, boolean clipped, LibraryStore shape, wm4 onError, wm4 onSuccess, Options painterFactory, wm4 onClick, wm4 onLongClick, ArrayList itemList, r27 titleState, BackendApi backendApi, PlaybackController imageLoader, Function1 onStateChange, Function0 onDismiss, boolean enabled, wm4 errorMessage) {
      this.trackState = trackState;
      this.artworkSize = artworkSize;
      this.artworkKey = artworkKey;
      this.loadEnabled = loadEnabled;
      this.onLoadStart = onLoadStart;
      this.scale = scale;
      this.onLoadEnd = onLoadEnd;
      this.visible = visible;
      this.clipped = clipped;
      this.shape = shape;
      this.onError = onError;
      this.onSuccess = onSuccess;
      this.painterFactory = painterFactory;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.itemList = itemList;
      this.titleState = titleState;
      this.backendApi = backendApi;
      this.imageLoader = imageLoader;
      this.onStateChange = onStateChange;
      this.onDismiss = onDismiss;
      this.enabled = enabled;
      this.errorMessage = errorMessage;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      xm2 composer = (xm2) composerArg;
      int changed = (Integer) changedArg;
      // The body runs only when composer.R accepts bit 0 of changed together with the test that
      // bits 0 and 4 are not exactly 16; for changed=16 that test is false and bit 0 is 0.
      if (composer.R(changed & 1, (changed & 17) != 16)) {
         Object empty = nd1.a;
         // Each value is checked through the composer method for its kind: d for the int, g for
         // booleans, f or h for objects. The non-short-circuit | makes every check run, even after
         // an earlier one reports a change.
         boolean invalid = composer.f(this.artworkKey) | composer.d(this.artworkSize) | composer.g(this.loadEnabled) | composer.f(this.onLoadStart) | composer.h(this.scale) | composer.f(this.onLoadEnd) | composer.g(this.visible) | composer.g(this.clipped) | composer.h(this.shape) | composer.h(this.trackState) | composer.f(this.onError) | composer.f(this.onSuccess) | composer.f(this.painterFactory) | composer.f(this.onClick) | composer.f(this.onLongClick) | composer.h(this.itemList) | composer.f(this.titleState) | composer.h(this.backendApi) | composer.h(this.imageLoader) | composer.f(this.onStateChange) | composer.f(this.onDismiss) | composer.g(this.enabled);
         Object cached = composer.O();
         // A new callback replaces the value from composer.O() when any check reported a change or
         // O() returned the nd1.a marker; otherwise the earlier instance is kept.
         if (invalid || cached == empty) {
            cached = new TrackRowCallback(this.artworkKey, this.artworkSize, this.loadEnabled, this.scale, this.onLoadStart, this.onLoadEnd, this.visible, this.clipped, this.shape, this.trackState, this.itemList, this.onError, this.onSuccess, this.painterFactory, this.onClick, this.onLongClick, this.titleState, this.imageLoader, this.onDismiss, this.backendApi, this.onStateChange, this.enabled);
            composer.j0(cached);
         }

         Function0 primaryAction = (Function0) cached;
         // The full check list runs again because the second callback comes from its own
         // composer.O() read and needs its own decision.
         invalid = composer.f(this.artworkKey) | composer.d(this.artworkSize) | composer.g(this.loadEnabled) | composer.f(this.onLoadStart) | composer.h(this.scale) | composer.f(this.onLoadEnd) | composer.g(this.visible) | composer.g(this.clipped) | composer.h(this.shape) | composer.h(this.trackState) | composer.f(this.onError) | composer.f(this.onSuccess) | composer.f(this.painterFactory) | composer.f(this.onClick) | composer.f(this.onLongClick) | composer.h(this.itemList) | composer.f(this.titleState) | composer.h(this.backendApi) | composer.h(this.imageLoader) | composer.f(this.onStateChange) | composer.f(this.onDismiss) | composer.g(this.enabled);
         Object secondaryCached = composer.O();
         if (invalid || secondaryCached == empty) {
            // trackState leads the argument list here, so a different TrackRowCallback constructor
            // builds this action than the first.
            secondaryCached = new TrackRowCallback(this.trackState, this.artworkKey, this.artworkSize, this.loadEnabled, this.scale, this.onLoadStart, this.onLoadEnd, this.visible, this.clipped, this.shape, this.itemList, this.onError, this.onSuccess, this.painterFactory, this.onClick, this.onLongClick, this.titleState, this.imageLoader, this.onDismiss, this.backendApi, this.onStateChange, this.enabled);
            composer.j0(secondaryCached);
         }

         // loadEnabled and its negation go in as two flags, so exactly one of them is true.
         MediaResolver.TrackRow(this.trackState, this.artworkSize, primaryAction, (Function0) secondaryCached, this.loadEnabled, !this.loadEnabled, composer, 0);
         String message = (String) this.errorMessage.getValue();
         // A null message and one that o47.q0 accepts both take the else branch; each branch pairs
         // composer.a0 under its own key with composer.p(false).
         if (message != null && !o47.q0(message)) {
            composer.a0(-1056071935);
            String text = (String) this.errorMessage.getValue();
            se7 style = ((km7) composer.j(mm7.a)).l;
            long color = ((s81) composer.j(u81.a)).s;
            // The modifier comes from w18.J applied to si4.a with 0, 6, 0, 0 and mask 13; style
            // and color are the l and s fields the composer resolves for mm7.a and u81.a.
            ud7.b(text, w18.J(si4.a, 0.0F, 6.0F, 0.0F, 0.0F, 13), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
            composer.p(false);
         } else {
            composer.a0(-1055776350);
            composer.p(false);
         }
      } else {
         // Runs when composer.R rejects the mask; neither callback is read or rebuilt on this
         // path.
         composer.U();
      }

      return Unit.INSTANCE;
   }
}
