/*
 * Renders one search result card for a given index. The typed invoke reads the SearchKey at that
 * index, resolves a preferred SearchItem from the results map, and derives the selected flag and
 * lookup status. It then builds or reuses ten callbacks and hands everything to
 * AlbumPlaylistKt.albumCard. All state comes from the constructor fields, most of them wm4 holders
 * whose getValue is read on each pass. The boxed invoke is the external entry; it unboxes and
 * delegates. The two switch branches run the same sequence and differ only in constants and
 * variant bytes.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.SearchItem;

public final class SearchItemLambda implements cm2 {
   /**
    * Selects the branch in invoke: 0 takes the first, any other value the second. The branches
    * differ only in the constant given to composer.a0 and in the trailing byte (0 versus 1) given
    * to SelectItemLambda, SearchItemConsumer, OfflineActionLambda, SessionActionLambda,
    * SearchItemHandler, PendingItemLambda and ResultItemLambda.
    */
   public final byte variant;
   /**
    * Indexed by the index argument. Each element must be a SearchKey and, because the card and
    * menu callback cast it, also an AlbumGroup, or a ClassCastException follows. An index outside
    * the list makes List.get throw.
    */
   public final List items;
   /**
    * Its value is read as a Map from key id to a String. That String goes, with key.primary and
    * key.fallback, to pickPreferredItem; an id missing from the map passes null.
    */
   public final wm4 resultsState;
   /**
    * Its value is read as a String and passed with key.id to hu1.e to give the selected flag.
    */
   public final wm4 queryMapState;
   public final ResultCallback navigator;
   public final String query;
   public final CoroutineScope sessionState;
   /**
    * Its value is read as a Map from key id to SearchCacheEntry; an id without an entry gives the
    * card a null status.
    */
   public final wm4 lookupState;
   public final PlaybackController settings;
   public final BackendApi api;
   public final LibraryStore dispatcher;
   public final ClientConfig actions;
   public final wm4 favoritesState;
   public final Function0 onDismiss;
   public final wm4 pendingState;
   public final wm4 loadingState;
   public final OfflineStore listState;
   public final AuthSessionManager repository;
   public final Context appContext;
   /**
    * Used only by ResultItemLambda and included only in that callback's rebuild check.
    */
   public final Map itemsByKey;

   public SearchItemLambda(List items, wm4 resultsState, wm4 queryMapState, ResultCallback navigator, String query, CoroutineScope sessionState, wm4 lookupState, PlaybackController settings, BackendApi api, LibraryStore dispatcher, ClientConfig actions, wm4 favoritesState, Function0 onDismiss, wm4 pendingState, wm4 loadingState, OfflineStore listState, AuthSessionManager repository, Context appContext, Map itemsByKey, byte variant) {
      this.variant = variant;
      this.items = items;
      this.resultsState = resultsState;
      this.queryMapState = queryMapState;
      this.navigator = navigator;
      this.query = query;
      this.sessionState = sessionState;
      this.lookupState = lookupState;
      this.settings = settings;
      this.api = api;
      this.dispatcher = dispatcher;
      this.actions = actions;
      this.favoritesState = favoritesState;
      this.onDismiss = onDismiss;
      this.pendingState = pendingState;
      this.loadingState = loadingState;
      this.listState = listState;
      this.repository = repository;
      this.appContext = appContext;
      this.itemsByKey = itemsByKey;
   }

   /**
    * index and changed are unboxed through Number.intValue and the other arguments are cast;
    * Unit.INSTANCE is returned after the typed overload finishes.
    */
   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      invoke((nf3)scope, ((Number)index).intValue(), (xm2)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   private void invoke(nf3 scope, int index, xm2 composer, int changed) {
      switch(this.variant) {
         case 0: {
            // When bits 6 of changed are clear, the scope slot is filled with 4 or 2 from
            // composer.f(scope); bits 48 likewise get 32 or 16 from composer.d(index). Example:
            // changed 0 with both checks true gives 4 then 36.
            int dirty = changed;
            if ((changed & 6) == 0) {
               if (composer.f(scope)) {
                  dirty = changed | 4;
               } else {
                  dirty = changed | 2;
               }
            }

            if ((changed & 48) == 0) {
               if (composer.d(index)) {
                  dirty |= 32;
               } else {
                  dirty |= 16;
               }
            }

            // The second argument is false only when the masked bits equal 146 exactly. Example:
            // changed 146 already has bits 2, 16 and 128, so neither check runs, dirty stays 146
            // and 146 & 147 is 146. With dirty 36 the result is 36, so it is true.
            if (composer.R(dirty & 1, (dirty & 147) != 146)) {
               // Reads the element fresh on every pass, so a changed list is seen at the same
               // index.
               SearchKey key = (SearchKey)this.items.get(index);
               composer.a0(-919043098);
               // A null id entry still reaches pickPreferredItem, which then works from
               // key.primary and key.fallback.
               SearchItem item = AlbumPlaylistKt.pickPreferredItem((String)((Map)this.resultsState.getValue()).get(key.id), key.primary, key.fallback);
               vi4 offsetModifier = vn5.J(si4.a, -6.0F, 1);
               a54 measurePolicy = zr0.c(t16.x, false);
               int keyHash = Long.hashCode(composer.T);
               w95 localMap = composer.l();
               vi4 modifier = s53.y(composer, offsetModifier);
               hd1.f.getClass();
               composer.d0();
               if (composer.S) {
                  composer.k(vd3.p0);
               } else {
                  composer.m0();
               }

               j05.t(composer, measurePolicy, m19.I);
               j05.t(composer, localMap, m19.H);
               j05.t(composer, keyHash, m19.J);
               j05.r(composer, m19.K);
               j05.t(composer, modifier, m19.G);
               // selected and status are recomputed from current holder values each pass and are
               // not remembered like the callbacks.
               boolean selected = hu1.e((String)this.queryMapState.getValue(), key.id);
               SearchCacheEntry status = (SearchCacheEntry)((Map)this.lookupState.getValue()).get(key.id);

               // Each callback is remembered and only rebuilt when one of its inputs changed.
               boolean selectChanged = composer.f(this.queryMapState) | composer.h(key);
               Object selectCallback = composer.O();
               if (selectChanged || selectCallback == nd1.a) {
                  selectCallback = new SelectItemLambda(key, this.queryMapState, (byte)0);
                  composer.j0(selectCallback);
               }

               // Its checks cover queryMapState and key only, so a new query text alone does not
               // rebuild it.
               Function0 onSelect = (Function0)selectCallback;
               // These checks join with non-short-circuit |, so every composer call in a list runs
               // on every pass. Switching to || would skip the later calls whenever an earlier one
               // returned true. The same holds for each check below.
               boolean navigateChanged = composer.f(this.navigator) | composer.f(this.query);
               Object navigateCallback = composer.O();
               if (navigateChanged || navigateCallback == nd1.a) {
                  navigateCallback = new LambdaDispatcher3(this.navigator, this.query, (byte)27);
                  composer.j0(navigateCallback);
               }

               Function1 onNavigate = (Function1)navigateCallback;
               // Eleven inputs; key is passed to PlayerScreenLambda cast to AlbumGroup. The result
               // is a Function2, unlike the other callbacks.
               boolean menuChanged = composer.h(this.sessionState) | composer.f(this.lookupState) | composer.h(key) | composer.h(this.settings) | composer.h(this.api) | composer.h(this.dispatcher) | composer.h(item) | composer.f(this.query) | composer.h(this.actions) | composer.f(this.favoritesState) | composer.f(this.onDismiss);
               Object menuCallback = composer.O();
               if (menuChanged || menuCallback == nd1.a) {
                  menuCallback = new PlayerScreenLambda(this.settings, this.actions, this.sessionState, this.dispatcher, this.lookupState, this.favoritesState, (AlbumGroup)key, this.query, this.onDismiss, this.api, item);
                  composer.j0(menuCallback);
               }

               Function2 onMenuAction = (Function2)menuCallback;
               // Rebuilt only when pendingState or loadingState changes.
               boolean pendingChanged = composer.f(this.pendingState) | composer.f(this.loadingState);
               Object pendingCallback = composer.O();
               if (pendingChanged || pendingCallback == nd1.a) {
                  pendingCallback = new SearchItemConsumer(this.pendingState, this.loadingState, (byte)0);
                  composer.j0(pendingCallback);
               }

               Function1 onPendingChange = (Function1)pendingCallback;
               // Depends on sessionState, favoritesState, listState and api; listState reaches no
               // other callback.
               boolean offlineChanged = composer.h(this.sessionState) | composer.f(this.favoritesState) | composer.h(this.listState) | composer.h(this.api);
               Object offlineCallback = composer.O();
               if (offlineChanged || offlineCallback == nd1.a) {
                  offlineCallback = new OfflineActionLambda(this.sessionState, this.listState, this.api, this.favoritesState, (byte)0);
                  composer.j0(offlineCallback);
               }

               Function1 onOfflineAction = (Function1)offlineCallback;
               // repository reaches only this callback; together with sessionState,
               // favoritesState, settings, api and onDismiss, it forms the rebuild check.
               boolean sessionChanged = composer.h(this.sessionState) | composer.f(this.favoritesState) | composer.h(this.repository) | composer.h(this.settings) | composer.h(this.api) | composer.f(this.onDismiss);
               Object sessionCallback = composer.O();
               if (sessionChanged || sessionCallback == nd1.a) {
                  sessionCallback = new SessionActionLambda(this.sessionState, this.repository, this.settings, this.api, this.onDismiss, this.favoritesState, (byte)0);
                  composer.j0(sessionCallback);
               }

               Function1 onSessionAction = (Function1)sessionCallback;
               // Depends only on appContext and api, the one callback using the Context.
               boolean handlerChanged = composer.h(this.appContext) | composer.h(this.api);
               Object handlerCallback = composer.O();
               if (handlerChanged || handlerCallback == nd1.a) {
                  handlerCallback = new SearchItemHandler(this.appContext, this.api, (byte)0);
                  composer.j0(handlerCallback);
               }

               Function1 onItemAction = (Function1)handlerCallback;
               // Same eleven inputs as the menu callback, but PreviewImportTask receives key
               // without the AlbumGroup cast.
               boolean playChanged = composer.h(this.sessionState) | composer.f(this.lookupState) | composer.f(this.query) | composer.h(this.actions) | composer.h(this.dispatcher) | composer.h(this.api) | composer.f(this.favoritesState) | composer.h(this.settings) | composer.f(this.onDismiss) | composer.h(key) | composer.h(item);
               Object playCallback = composer.O();
               if (playChanged || playCallback == nd1.a) {
                  playCallback = new PreviewImportTask(this.settings, this.actions, this.sessionState, this.dispatcher, this.lookupState, this.favoritesState, key, this.query, this.onDismiss, this.api, item);
                  composer.j0(playCallback);
               }

               Function0 onPlay = (Function0)playCallback;
               // Nine inputs; both pendingState and loadingState are included along with key and
               // item.
               boolean pendingItemChanged = composer.f(this.lookupState) | composer.f(this.pendingState) | composer.f(this.loadingState) | composer.f(this.query) | composer.h(this.actions) | composer.h(this.dispatcher) | composer.h(this.api) | composer.h(key) | composer.h(item);
               Object pendingItemCallback = composer.O();
               if (pendingItemChanged || pendingItemCallback == nd1.a) {
                  pendingItemCallback = new PendingItemLambda(key, item, this.lookupState, this.pendingState, this.query, this.actions, this.dispatcher, this.api, this.loadingState, (byte)0);
                  composer.j0(pendingItemCallback);
               }

               Function0 onPendingItem = (Function0)pendingItemCallback;
               // Nine inputs. item is not among them, while resultsState and itemsByKey are, so
               // this callback stays fixed when only the preferred item changes.
               boolean resultChanged = composer.f(this.lookupState) | composer.f(this.resultsState) | composer.f(this.query) | composer.h(this.actions) | composer.h(this.itemsByKey) | composer.h(this.sessionState) | composer.h(this.dispatcher) | composer.h(this.api) | composer.h(key);
               Object resultCallback = composer.O();
               if (resultChanged || resultCallback == nd1.a) {
                  resultCallback = new ResultItemLambda(key, this.query, this.actions, this.itemsByKey, this.sessionState, this.lookupState, this.resultsState, this.dispatcher, this.api, (byte)0);
                  composer.j0(resultCallback);
               }

               Function0 onResult = (Function0)resultCallback;
               // Callbacks are passed positionally in this fixed order after the key, item,
               // selected flag, status and a constant true. Reordering the locals here mismatches
               // their roles in albumCard.
               AlbumPlaylistKt.albumCard((AlbumGroup)key, item, selected, status, true, onSelect, onNavigate, onMenuAction, onPendingChange, onOfflineAction, onSessionAction, onItemAction, onPlay, onPendingItem, onResult, composer, 24576, 0);
               composer.p(true);
               composer.p(false);
            } else {
               // Taken when composer.R returns false; none of the card work above runs on this
               // path.
               composer.U();
            }
            break;
         }
         // Mirrors case 0 step for step. A change to one branch needs the same change in the other
         // unless the variants are meant to diverge.
         default: {
            int dirty = changed;
            if ((changed & 6) == 0) {
               if (composer.f(scope)) {
                  dirty = changed | 4;
               } else {
                  dirty = changed | 2;
               }
            }

            if ((changed & 48) == 0) {
               if (composer.d(index)) {
                  dirty |= 32;
               } else {
                  dirty |= 16;
               }
            }

            if (composer.R(dirty & 1, (dirty & 147) != 146)) {
               SearchKey key = (SearchKey)this.items.get(index);
               composer.a0(-1025855538);
               SearchItem item = AlbumPlaylistKt.pickPreferredItem((String)((Map)this.resultsState.getValue()).get(key.id), key.primary, key.fallback);
               vi4 offsetModifier = vn5.J(si4.a, -6.0F, 1);
               a54 measurePolicy = zr0.c(t16.x, false);
               int keyHash = Long.hashCode(composer.T);
               w95 localMap = composer.l();
               vi4 modifier = s53.y(composer, offsetModifier);
               hd1.f.getClass();
               composer.d0();
               if (composer.S) {
                  composer.k(vd3.p0);
               } else {
                  composer.m0();
               }

               j05.t(composer, measurePolicy, m19.I);
               j05.t(composer, localMap, m19.H);
               j05.t(composer, keyHash, m19.J);
               j05.r(composer, m19.K);
               j05.t(composer, modifier, m19.G);
               boolean selected = hu1.e((String)this.queryMapState.getValue(), key.id);
               SearchCacheEntry status = (SearchCacheEntry)((Map)this.lookupState.getValue()).get(key.id);

               boolean selectChanged = composer.f(this.queryMapState) | composer.h(key);
               Object selectCallback = composer.O();
               if (selectChanged || selectCallback == nd1.a) {
                  selectCallback = new SelectItemLambda(key, this.queryMapState, (byte)1);
                  composer.j0(selectCallback);
               }

               Function0 onSelect = (Function0)selectCallback;
               boolean navigateChanged = composer.f(this.navigator) | composer.f(this.query);
               Object navigateCallback = composer.O();
               if (navigateChanged || navigateCallback == nd1.a) {
                  navigateCallback = new LambdaDispatcher3(this.navigator, this.query, (byte)27);
                  composer.j0(navigateCallback);
               }

               Function1 onNavigate = (Function1)navigateCallback;
               boolean menuChanged = composer.h(this.sessionState) | composer.f(this.lookupState) | composer.h(key) | composer.h(this.settings) | composer.h(this.api) | composer.h(this.dispatcher) | composer.h(item) | composer.f(this.query) | composer.h(this.actions) | composer.f(this.favoritesState) | composer.f(this.onDismiss);
               Object menuCallback = composer.O();
               if (menuChanged || menuCallback == nd1.a) {
                  menuCallback = new PlayerScreenLambda(this.settings, this.actions, this.sessionState, this.dispatcher, this.lookupState, this.favoritesState, (AlbumGroup)key, this.query, this.onDismiss, this.api, item);
                  composer.j0(menuCallback);
               }

               Function2 onMenuAction = (Function2)menuCallback;
               boolean pendingChanged = composer.f(this.pendingState) | composer.f(this.loadingState);
               Object pendingCallback = composer.O();
               if (pendingChanged || pendingCallback == nd1.a) {
                  pendingCallback = new SearchItemConsumer(this.pendingState, this.loadingState, (byte)1);
                  composer.j0(pendingCallback);
               }

               Function1 onPendingChange = (Function1)pendingCallback;
               boolean offlineChanged = composer.h(this.sessionState) | composer.f(this.favoritesState) | composer.h(this.listState) | composer.h(this.api);
               Object offlineCallback = composer.O();
               if (offlineChanged || offlineCallback == nd1.a) {
                  offlineCallback = new OfflineActionLambda(this.sessionState, this.listState, this.api, this.favoritesState, (byte)1);
                  composer.j0(offlineCallback);
               }

               Function1 onOfflineAction = (Function1)offlineCallback;
               boolean sessionChanged = composer.h(this.sessionState) | composer.f(this.favoritesState) | composer.h(this.repository) | composer.h(this.settings) | composer.h(this.api) | composer.f(this.onDismiss);
               Object sessionCallback = composer.O();
               if (sessionChanged || sessionCallback == nd1.a) {
                  sessionCallback = new SessionActionLambda(this.sessionState, this.repository, this.settings, this.api, this.onDismiss, this.favoritesState, (byte)1);
                  composer.j0(sessionCallback);
               }

               Function1 onSessionAction = (Function1)sessionCallback;
               boolean handlerChanged = composer.h(this.appContext) | composer.h(this.api);
               Object handlerCallback = composer.O();
               if (handlerChanged || handlerCallback == nd1.a) {
                  handlerCallback = new SearchItemHandler(this.appContext, this.api, (byte)1);
                  composer.j0(handlerCallback);
               }

               Function1 onItemAction = (Function1)handlerCallback;
               boolean playChanged = composer.h(this.sessionState) | composer.f(this.lookupState) | composer.f(this.query) | composer.h(this.actions) | composer.h(this.dispatcher) | composer.h(this.api) | composer.f(this.favoritesState) | composer.h(this.settings) | composer.f(this.onDismiss) | composer.h(key) | composer.h(item);
               Object playCallback = composer.O();
               if (playChanged || playCallback == nd1.a) {
                  playCallback = new PreviewImportTask(this.settings, this.actions, this.sessionState, this.dispatcher, this.lookupState, this.favoritesState, key, this.query, this.onDismiss, this.api, item);
                  composer.j0(playCallback);
               }

               Function0 onPlay = (Function0)playCallback;
               boolean pendingItemChanged = composer.f(this.lookupState) | composer.f(this.pendingState) | composer.f(this.loadingState) | composer.f(this.query) | composer.h(this.actions) | composer.h(this.dispatcher) | composer.h(this.api) | composer.h(key) | composer.h(item);
               Object pendingItemCallback = composer.O();
               if (pendingItemChanged || pendingItemCallback == nd1.a) {
                  pendingItemCallback = new PendingItemLambda(key, item, this.lookupState, this.pendingState, this.query, this.actions, this.dispatcher, this.api, this.loadingState, (byte)1);
                  composer.j0(pendingItemCallback);
               }

               Function0 onPendingItem = (Function0)pendingItemCallback;
               boolean resultChanged = composer.f(this.lookupState) | composer.f(this.resultsState) | composer.f(this.query) | composer.h(this.actions) | composer.h(this.itemsByKey) | composer.h(this.sessionState) | composer.h(this.dispatcher) | composer.h(this.api) | composer.h(key);
               Object resultCallback = composer.O();
               if (resultChanged || resultCallback == nd1.a) {
                  resultCallback = new ResultItemLambda(key, this.query, this.actions, this.itemsByKey, this.sessionState, this.lookupState, this.resultsState, this.dispatcher, this.api, (byte)1);
                  composer.j0(resultCallback);
               }

               Function0 onResult = (Function0)resultCallback;
               AlbumPlaylistKt.albumCard((AlbumGroup)key, item, selected, status, true, onSelect, onNavigate, onMenuAction, onPendingChange, onOfflineAction, onSessionAction, onItemAction, onPlay, onPendingItem, onResult, composer, 24576, 0);
               composer.p(true);
               composer.p(false);
            } else {
               composer.U();
            }
            break;
         }
      }

   }
}
