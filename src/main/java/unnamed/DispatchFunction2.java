/*
 * Acts as one two-argument function whose branch is fixed by the dispatch id given at
 * construction; ids 0 to 28 each have a case and any other value goes to the default branch. Many
 * branches just cast both arguments and forward to a helper. Others build string keys, pack pager
 * or list scroll positions into lists, or, in case 16, write a Navigator's back stack and
 * navigator state into a Bundle. invoke keeps nothing between calls except the id, so each result
 * depends only on the id and the two arguments.
 */
package unnamed;

import android.os.Bundle;

import unnamed.ktor.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;
import unnamed.ktor.ExtensibleMixins;
import unnamed.ktor.HttpParserKt;
import io.ktor.openapi.Header;
import io.ktor.openapi.HttpSecurityScheme;
import io.ktor.openapi.Link;
import io.ktor.openapi.MediaType;
import io.ktor.openapi.OAuth2SecurityScheme;
import io.ktor.openapi.OAuthFlow;
import io.ktor.openapi.OAuthFlows;
import io.ktor.openapi.OpenApiDoc;
import io.ktor.openapi.OpenApiInfo;
import io.ktor.openapi.OpenIdConnectSecurityScheme;
import io.ktor.openapi.Operation;
import io.ktor.openapi.Parameter;
import io.ktor.openapi.PathItem;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.SearchItem;

/* Two-argument lambdas, selected by the dispatch id. */
public final class DispatchFunction2 implements Function2 {
    /**
     * Final, so one instance always runs the same branch of invoke.
     */
    public final byte dispatchId;

    /**
     * The arity argument is not stored, so for a given id both constructors build instances that
     * behave the same.
     */
    public DispatchFunction2(int arity, byte dispatchId) {
        this.dispatchId = dispatchId;
    }

    public DispatchFunction2(byte dispatchId) {
        this.dispatchId = dispatchId;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte dispatchId = this.dispatchId;
        Bundle bundle = null;
        // result stays null until case 11 or case 16 uses it: case 11 returns it for an empty map,
        // and case 16 sets it together with bundle the first time any section is written.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (dispatchId) {
            case 0:
                return ExtensibleMixins.c((Header) o, (Map) o1);
            case 1:
                {
                    // Builds a key from the item's id and the integer, e.g. id "abc" and 3 give
                    // "abc:3"; the getClass() call below throws NullPointerException if the item
                    // is null.
                    int intValue = (Integer) o;
                    SearchItem item = (SearchItem) o1;
                    item.getClass();
                    return item.getId() + ":" + intValue;
                }
            case 2:
                {
                    // The Integer argument is only checked for null and is otherwise unused; the
                    // composable is called with fixed changed flags.
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    MusicUiHelpers.LoadingIndicator(Bits.changedFlags(1), composer);
                    return unit;
                }
            case 3:
                {
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    MusicUiHelpers.PlaceholderLabel(Bits.changedFlags(7), composer);
                    return unit;
                }
            case 4:
                // Cases 4 and 5 pass the same character and integer pair to two different
                // HttpParserKt helpers and return whatever each helper returns.
                return HttpParserKt.a((Character) o, (Integer) o1);
            case 5:
                return HttpParserKt.b((Character) o, (Integer) o1);
            case 6:
                return HttpRequestRetryConfig.g((HttpRetryModifyRequestContext) o, (HttpRequestBuilder) o1);
            case 7:
                return ExtensibleMixins.c((HttpSecurityScheme) o, (Map) o1);
            case 8:
                {
                    // The TimerSource and the integer are not used; the wrapped duration depends
                    // only on Objects2.bitMask(1).
                    TimerSource source = (TimerSource) o;
                    ((Integer) o1).intValue();
                    long duration = Objects2.bitMask(1);
                    return new LongResult(duration);
                }
            case 9:
                {
                    SaveScope scope = (SaveScope) o;
                    // Saves pager position as the two-element list [index, count], e.g. index 2
                    // and count 5 save [2, 5].
                    Integer[] integers = new Integer[2];
                    IndexedList pagerInfo = (IndexedList) o1;
                    integers[0] = pagerInfo.index();
                    integers[1] = pagerInfo.count();
                    return ListUtils.listOf(integers);
                }
            case 10:
                {
                    SaveScope scope = (SaveScope) o;
                    // Saves list scroll position as [first visible item index, its scroll offset],
                    // e.g. index 4 with offset 120 saves [4, 120].
                    Integer[] integers = new Integer[2];
                    ActionHandler listState = (ActionHandler) o1;
                    integers[0] = listState.getFirstVisibleItemIndex();
                    integers[1] = listState.getFirstVisibleItemScrollOffset();
                    return ListUtils.listOf(integers);
                }
            case 11:
                {
                    SaveScope scope = (SaveScope) o;
                    Map map = ((ItemSource2) o1).asMap();
                    // An empty map is saved as null, because result is still null at this point.
                    return !map.isEmpty() ? map : result;
                }
            case 12:
                return ExtensibleMixins.c((Link) o, (Map) o1);
            case 13:
                {
                    int intValue = (Integer) o;
                    // Joins the integer, row name, version and content hash with colons, e.g. 2,
                    // "a", 1 and hash 99 give "2:a:1:99"; two rows whose content hashes collide
                    // give the same key.
                    VersionRow row = (VersionRow) o1;
                    row.getClass();
                    return intValue + ":" + row.name + ":" + row.version + ":" + row.content.hashCode();
                }
            case 14:
                {
                    // Both arguments are only checked for null, and the result is always Unit.
                    CardPromo promo = (CardPromo) o;
                    ((LocationDialogs) o1).getClass();
                    return unit;
                }
            case 15:
                return ExtensibleMixins.c((MediaType) o, (Map) o1);
            case 16:
                {
                    // Saves the navigation state into a bundle, or returns null when there is nothing to save.
                    SaveScope scope = (SaveScope) o;
                    Navigator host = (Navigator) o1;
                    // Reads the holder's saved states, live back queue and destination-to-id map
                    // once. Each section below is written only if its own source is non-empty.
                    NavBackStackHolder state = host.backStackHolder;
                    LinkedHashMap backStackStates = state.savedStates;
                    ArrayDeque backQueue = state.backQueue;
                    LinkedHashMap backStackMap = state.backStackMap;
                    ArrayList navigatorNames = new ArrayList<>();
                    // Starts empty and gains only the navigators whose saved bundle is present, so
                    // it can stay empty even when names were saved.
                    Bundle navigatorState = MusicUiHelpers.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    Bundle savedNavigatorState = state.navigatorStateBundle;
                    // Navigator state is copied only from an earlier saved bundle that lists
                    // navigator names; without that bundle no navigator section is written.
                    if (savedNavigatorState != null && savedNavigatorState.containsKey("android-support-nav:controller:navigatorState:names")) {
                        ArrayList<String> stringArrayList = savedNavigatorState.getStringArrayList("android-support-nav:controller:navigatorState:names");
                        // A names key that maps to null is treated as a missing key; throw null
                        // raises NullPointerException if missingKey returns.
                        if (stringArrayList == null) {
                            KeyErrors.missingKey("android-support-nav:controller:navigatorState:names");
                            throw null;
                        }
                        int size = stringArrayList.size();
                        int i = 0;
                        while (i < size) {
                            Object element = stringArrayList.get(i);
                            i++;
                            String name = (String) element;
                            name.getClass();
                            // Names with no entry are skipped, but a name whose entry is null
                            // fails the same way as a missing key.
                            if (savedNavigatorState.containsKey(name)) {
                                Bundle navigatorBundle = savedNavigatorState.getBundle(name);
                                if (navigatorBundle == null) {
                                    KeyErrors.missingKey(name);
                                    throw null;
                                }
                                navigatorNames.add(name);
                                navigatorState.putBundle(name, navigatorBundle);
                            }
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) MapUtils.snapshot((Map) state.callbacks.getNavigators()).entrySet()) {
                        String key = (String) entry.getKey();
                        ((NavigatorSlot) entry.getValue()).getClass();
                    }
                    // bundle is created lazily, and result and bundle are always set together, so
                    // every later section reuses the bundle once any section has created it.
                    if (!navigatorNames.isEmpty()) {
                        bundle = MusicUiHelpers.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        result = bundle;
                        BundleUtils.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                        bundle.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                    }
                    // The live back queue wins: saved backStackBundles are copied only when the
                    // queue is empty, so the backStack key is written from one source at most.
                    if (!backQueue.isEmpty()) {
                        if (result == null) {
                            bundle = MusicUiHelpers.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            result = bundle;
                        }
                        ArrayList backStack = new ArrayList<>();
                        // Each entry becomes a bundle of id, destination id, arguments and saved
                        // state; null arguments are replaced by an empty bundle, so the args key
                        // is always present.
                        for (BackStackEntry record : (Iterable<BackStackEntry>) backQueue) {
                            record.getClass();
                            int destinationId = ((RouteDestination) record.destination).node.id;
                            String id = record.id;
                            Bundle args = record.arguments;
                            Bundle savedState = MusicUiHelpers.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            // performSave fills savedState with the entry's current state at the
                            // moment of saving.
                            record.savedStateController.performSave(savedState);
                            Bundle entryState = MusicUiHelpers.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            entryState.putString("nav-entry-state:id", id);
                            entryState.putInt("nav-entry-state:destination-id", destinationId);
                            if (args == null) {
                                args = MusicUiHelpers.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            }
                            entryState.putBundle("nav-entry-state:args", args);
                            entryState.putBundle("nav-entry-state:saved-state", savedState);
                            backStack.add(entryState);
                        }
                        bundle.putParcelableArrayList("android-support-nav:controller:backStack", backStack);
                    } else if (state.backStackBundles != null) {
                        if (result == null) {
                            bundle = MusicUiHelpers.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            result = bundle;
                        }
                        Bundle[] backStackBundles = state.backStackBundles;
                        backStackBundles.getClass();
                        // The array is copied into a new ArrayList only if the list is not one
                        // already, because putParcelableArrayList takes an ArrayList.
                        List backStack = ArrayUtils.asList(backStackBundles);
                        bundle.putParcelableArrayList("android-support-nav:controller:backStack",
                                backStack instanceof ArrayList ? (ArrayList) backStack : new ArrayList<>(backStack));
                    }
                    if (!backStackMap.isEmpty()) {
                        if (result == null) {
                            bundle = MusicUiHelpers.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            result = bundle;
                        }
                        // destIds and backStackIds are parallel: position i in each comes from the
                        // same map entry in iteration order, e.g. {5→"a", 7→null} gives [5, 7] and
                        // ["a", ""].
                        int[] destIds = new int[backStackMap.size()];
                        ArrayList backStackIds = new ArrayList<>();
                        int i = 0;
                        for (Map.Entry entry : (Set<Map.Entry>) backStackMap.entrySet()) {
                            int intValue = ((Number) entry.getKey()).intValue();
                            String value = (String) entry.getValue();
                            int next = i + 1;
                            destIds[i] = intValue;
                            // A null id is stored as an empty string so that both lists keep the
                            // same length.
                            if (value == null) {
                                value = "";
                            }
                            backStackIds.add(value);
                            i = next;
                        }
                        bundle.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
                        BundleUtils.putStringList(bundle, "android-support-nav:controller:backStackIds", backStackIds);
                    }
                    if (!backStackStates.isEmpty()) {
                        if (result == null) {
                            bundle = MusicUiHelpers.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            result = bundle;
                        }
                        ArrayList stateKeys = new ArrayList<>();
                        // Each saved stack goes under the prefix plus its key, e.g. key "home" is
                        // stored under "…backStackStates:home", and the key list written after the
                        // loop names every such entry.
                        for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                            String key = (String) entry.getKey();
                            AbstractList value = (ArrayDeque) entry.getValue();
                            stateKeys.add(key);
                            ArrayList entryStates = new ArrayList<>();
                            for (BackStackHolderEntry backStackEntry : (AbstractList<BackStackHolderEntry>) value) {
                                BackStackEntry holder = backStackEntry.state;
                                Bundle entryState = MusicUiHelpers.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                entryState.putString("nav-entry-state:id", holder.id);
                                entryState.putInt("nav-entry-state:destination-id", ((RouteDestination) holder.destination).node.id);
                                Bundle args = holder.arguments;
                                if (args == null) {
                                    args = MusicUiHelpers.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                }
                                entryState.putBundle("nav-entry-state:args", args);
                                // These entries already hold a saved state, so unlike the live
                                // queue no performSave is called.
                                entryState.putBundle("nav-entry-state:saved-state", holder.savedState);
                                entryStates.add(entryState);
                            }
                            bundle.putParcelableArrayList("android-support-nav:controller:backStackStates:" + key,
                                    entryStates);
                        }
                        BundleUtils.putStringList(bundle, "android-support-nav:controller:backStackStates", stateKeys);
                    }
                    // The flag is written only when it is true, so the key is absent when it is
                    // false.
                    if (host.deepLinkHandled) {
                        if (result == null) {
                            bundle = MusicUiHelpers.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            result = bundle;
                        }
                        bundle.putBoolean("android-support-nav:controller:deepLinkHandled", host.deepLinkHandled);
                    }
                    // Null when every section was skipped; otherwise the one bundle that holds all
                    // written sections.
                    return result;
                }
            case 17:
                return ExtensibleMixins.c((OAuth2SecurityScheme) o, (Map) o1);
            case 18:
                return ExtensibleMixins.c((OAuthFlow) o, (Map) o1);
            case 19:
                return ExtensibleMixins.c((OAuthFlows) o, (Map) o1);
            case 20:
                return ExtensibleMixins.c((OpenApiDoc) o, (Map) o1);
            case 21:
                return ExtensibleMixins.c((OpenApiInfo) o, (Map) o1);
            case 22:
                return ExtensibleMixins.c((OpenIdConnectSecurityScheme) o, (Map) o1);
            case 23:
                return ExtensibleMixins.c((Operation) o, (Map) o1);
            case 24:
                // Cases 24 to 27 each call one of the withMin/withMax Width/Height methods on the
                // constraints with the integer and return its result.
                return ((ConstraintsUtils) o).withMinWidth((Integer) o1);
            case 25:
                return ((ConstraintsUtils) o).withMaxWidth((Integer) o1);
            case 26:
                return ((ConstraintsUtils) o).withMinHeight((Integer) o1);
            case 27:
                return ((ConstraintsUtils) o).withMaxHeight((Integer) o1);
            case 28:
                return ExtensibleMixins.c((Parameter) o, (Map) o1);
            default:
                // Every id outside 0 to 28, negative ones included, lands here and casts its
                // arguments to PathItem and Map.
                return ExtensibleMixins.c((PathItem) o, (Map) o1);
        }
    }
}
