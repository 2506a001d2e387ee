/*
 * Wraps a back stack holder for a context and offers navigation by route: navigate, pop and
 * restore. The constructor keeps the first Activity in a sequence generated from the context, or
 * null if there is none, and registers two callbacks on the holder's list. Each operation
 * delegates to the holder. popBackStackIfNeeded, popIfPresent and restoreState dispatch a pop only
 * after the holder reports that one happened. restoreState suppresses all restorable entries while
 * it runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;

public final class Navigator {
    public boolean restoring;
    public final Context context;
    public final NavBackStackHolder backStackHolder;
    /** NavController's deep-link flag, saved with its state (DispatchFunction2 kind 16); no deep link is handled through the controller here. */
    public boolean deepLinkHandled;
    public final NavigatorSource navigatorProvider;
    public final Activity activity;
    public final DispatchTask dispatchTask;
    public final boolean enableOnBackPressed;

    public Navigator(Context applicationContext) {
        super();
        this.context = applicationContext;
        this.backStackHolder = new NavBackStackHolder(this, new NavigationAction(this, (byte)27));
        this.navigatorProvider = new NavigatorSource(applicationContext, 0);
        // Walks the wrapped contexts looking for the hosting activity
        Iterator contexts = SequenceBuilders.generate(applicationContext, new ContextLambdas((byte)18)).iterator();
        Object obj;
        // The loop ends with obj set to the first Activity in the sequence, or null once the
        // sequence is used up.
        while (true) {
            if (contexts.hasNext()) {
                obj = contexts.next();
                if (!(((Context)obj) instanceof Activity)) {
                    continue;
                }
                break;
            }
            obj = null;
            break;
        }
        this.activity = (Activity)obj;
        this.dispatchTask = new DispatchTask(this, (byte)2);
        this.enableOnBackPressed = true;
        this.backStackHolder.callbacks.add(new CallbackAdapter(this.backStackHolder.callbacks));
        CallbackList callbacks = this.backStackHolder.callbacks;
        callbacks.add(new ContextRegistrar(this.context));
        new Lazy2(new NavigationAction(this, (byte)28));
    }

    public final void navigate(String route, Function1 builder) {
        NavBackStackHolder holder = this.backStackHolder;
        holder.popTo(route, NavOptionBuilders.build(builder));
    }

    public static void pop(Navigator navigator, String route) {
        navigator.backStackHolder.popTo(route, null);
    }

    public final void popBackStackIfNeeded() {
        NavBackStackHolder holder = this.backStackHolder;
        // An empty back queue pops nothing. Otherwise the current destination's id is popped, and
        // dispatchPop runs only if that pop succeeded.
        if (!holder.backQueue.isEmpty()) {
            RouteDestination current = holder.currentDestination();
            if (holder.popDestination(current.node.id, true, false)) {
                holder.dispatchPop();
            }
        }
    }

    public static boolean popIfPresent(Navigator navigator, String route) {
        NavBackStackHolder holder = navigator.backStackHolder;
        // Because of the short-circuit, dispatchPop runs only after popRoute succeeds, and the
        // result is false if either step fails.
        return holder.popRoute(route, false, false) && holder.dispatchPop();
    }

    public final void restoreState(String route) {
        NavBackStackHolder holder = this.backStackHolder;
        LinkedHashMap entries = holder.restoreMap;
        // Every restore-map entry is marked suppressed here and unmarked afterwards, including on
        // the early return when no destination is found.
        Iterator entryIterator = ((Iterable) entries.values()).iterator();
        while (entryIterator.hasNext()) {
            ((NavEntry)entryIterator.next()).suppressed = true;
        }

        int hashSeed = RouteDestination.HASH_SEED;
        // Saved back stacks are keyed by the hash of the route with a fixed URI prefix, and a hit
        // restores by that id directly.
        String routeWithHost = "android-app://androidx.navigation/".concat(route);
        int routeHash = routeWithHost.hashCode();
        LinkedHashMap backStackMap = holder.backStackMap;
        boolean restored;
        if (backStackMap.containsKey(routeHash)) {
            restored = holder.restoreById(routeHash, null, null);
        } else {
            RouteDestination graph = holder.graph;
            RouteDestination destination;
            // With no graph there is no destination. A graph whose route equals the request, or
            // that matches it, is used itself; otherwise the destination is searched from the root
            // graph.
            if (graph == null) {
                destination = null;
            } else if (!Checks.areEqual((String)graph.node.route, route)) {
                RouteDestination current = holder.graph;
                if (current.node.matchRoute(route) == null) {
                    destination = holder.rootGraph().findDestination(route);
                } else {
                    destination = holder.graph;
                }
            } else {
                destination = holder.graph;
            }

            if (destination == null) {
                NavLog.info("Restore State failed: route ", route, " cannot be found from the current destination ", holder.currentDestination());
                entryIterator = ((Iterable) entries.values()).iterator();
                while (entryIterator.hasNext()) {
                    ((NavEntry)entryIterator.next()).suppressed = false;
                }
                return;
            }

            RouteNode routeNode = destination.node;
            String backStackId = (String) backStackMap.get(routeNode.id);
            // Every mapping that shares this destination's saved id is removed, and the saved
            // state under that id is taken out, so it can be restored only once.
            Iterator idIterator = ((Iterable) backStackMap.values()).iterator();
            while (idIterator.hasNext()) {
                if (Checks.areEqual((String)idIterator.next(), backStackId)) {
                    idIterator.remove();
                }
            }

            ArrayDeque savedState = (ArrayDeque) MapCasts.asMutableMap(holder.savedStates).remove(backStackId);
            RouteMatch match = routeNode.matchRoute(route);
            BackStackHolderEntry first;
            Bundle arguments;
            // Arguments come from the first saved entry, or null when nothing was saved. The
            // restore runs only if the route match accepts them; otherwise restored is false.
            if (savedState != null && (first = (BackStackHolderEntry) savedState.firstOrNull()) != null) {
                arguments = (Bundle) first.state.arguments;
            } else {
                arguments = null;
            }

            restored = !match.matchesArguments(arguments) ? false : holder.executeRestore(holder.buildEntries(savedState), null, null);
        }

        entryIterator = ((Iterable) entries.values()).iterator();
        while (entryIterator.hasNext()) {
            ((NavEntry)entryIterator.next()).suppressed = false;
        }

        // After a successful restore the stack is popped to the route, and the pop is dispatched
        // only if it succeeded.
        if (restored && holder.popRoute(route, true, false)) {
            holder.dispatchPop();
        }
    }
}
