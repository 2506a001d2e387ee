/*
 * Navigation graph destination that holds its child destinations through a NavGraphState keyed by
 * integer id. Equality and hashing cover the start id and every id-to-destination pair. Deep-link
 * and route matching pick the best of this destination's own match, its children's matches and,
 * optionally, its ancestors' matches. toString resolves the start destination for display, and
 * iteration over children goes through NavGraphIterator over the same state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class NavGraph extends NavDestination implements Iterable, MappedMarker {
    public static final int NO_ID = 0;
    /**
     * Shared by every method here. It holds the id-keyed nodes, the start id, route and id name,
     * and the graph used for matching.
     */
    public final NavGraphState state = new NavGraphState(this);

    public NavGraph(NavigatorHandle navigator) {
        super(navigator);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof NavGraph) || !super.equals(obj)) {
            return false;
        }
        NavGraphState own = state;
        int size = ((IntNodeMap) own.nodes).size();
        NavGraphState otherState = ((NavGraph) obj).state;
        // Cheap checks run first: a different child count or start id ends the comparison before
        // any child is looked up.
        if (size != ((IntNodeMap) otherState.nodes).size() || own.startId != otherState.startId) {
            return false;
        }
        IntNodeMap nodes = (IntNodeMap) own.nodes;
        EnumIterator nodeIterator = new EnumIterator(nodes, (byte) 2);
        Iterator it = ((NodeSequence) SetFactory.asSequence(nodeIterator)).iterator();
        while (it.hasNext()) {
            NavDestination destination = (NavDestination) it.next();
            // Looks up each child by its id in the other graph; a missing id yields null, and
            // equals returns false.
            if (!destination.equals(MusicUiHelpers.getValueOrNull((IntNodeMap) otherState.nodes, destination.impl.id))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final DestinationMatch matchDeepLink(DeepLinkRequest cache) {
        DestinationMatch match = super.matchDeepLink(cache);
        NavGraphState own = state;
        own.getClass();
        // state.bestMatch weighs this destination's own match against its children's. It gets
        // false here, where matchDeepLinkExcluding passes true and its lastVisited.
        return own.bestMatch(match, cache, false, (NavGraph) own.graph);
    }

    public final NavDestination findNode(String str) {
        NavGraphState own = state;
        own.getClass();
        // A null or blank route returns null without searching.
        if (str == null || StringUtils.isBlank(str)) {
            return null;
        }
        return own.findNodeByRoute(str, true);
    }

    @Override
    public final int hashCode() {
        NavGraphState own = state;
        int result = own.startId;
        IntNodeMap nodes = (IntNodeMap) own.nodes;
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            // Folds in the start id, then each key and each destination's hash in index order,
            // with factor 31. Start id 1 with one child of key 2 and hash 3 gives (1*31+2)*31+3 =
            // 1026.
            result = (result * 31 + nodes.keyAt(i)) * 31 + ((NavDestination) nodes.valueAt(i)).hashCode();
        }
        return result;
    }

    public final DestinationMatch matchDeepLinkExcluding(DeepLinkRequest cache, NavDestination lastVisited) {
        DestinationMatch closestDefaultMatch = super.matchDeepLink(cache);
        return state.bestMatch(closestDefaultMatch, cache, true, lastVisited);
    }

    @Override
    public final Iterator iterator() {
        NavGraphState own = state;
        own.getClass();
        return new NavGraphIterator(own);
    }

    public final DestinationMatch matchRouteRecursive(String str, boolean searchParent, NavDestination lastVisited) {
        str.getClass();
        NavGraphState own = state;
        own.getClass();
        NavGraph navGraph = (NavGraph) own.graph;
        DestinationMatch selfMatch = navGraph.impl.matchRoute(str);
        ArrayList arrayList = new ArrayList();
        Iterator it = navGraph.iterator();
        DestinationMatch childMatch;
        while (true) {
            NavGraphIterator children = (NavGraphIterator) it;
            boolean hasNext = children.hasNext();
            childMatch = null;
            if (!hasNext) {
                break;
            }
            NavDestination child = (NavDestination) children.next();
            // The destination the search came from is skipped, so the walk never goes back the way
            // it came. Nested graphs are searched with searchParent false and this graph as
            // lastVisited, so they do not climb back up.
            if (!Objects2.areEqual(child, lastVisited)) {
                if (child instanceof NavGraph) {
                    childMatch = ((NavGraph) child).matchRouteRecursive(str, false, navGraph);
                } else {
                    child.getClass();
                    childMatch = child.impl.matchRoute(str);
                }
            }
            if (childMatch != null) {
                arrayList.add(childMatch);
            }
        }
        // maxOrNull returns null for an empty list, so when no child matches, bestChildMatch is
        // null.
        DestinationMatch bestChildMatch = (DestinationMatch) CollectionUtils.maxOrNull(arrayList);
        NavGraph parent = navGraph.parent;
        // Takes the greatest of the graph's own match, the best child match and, when searchParent
        // is set and the parent is not lastVisited, the parent's recursive match. Otherwise the
        // third slot is childMatch, which is null after the loop, and listOfNotNull drops it.
        return (DestinationMatch) CollectionUtils.maxOrNull(ArrayHelpers.listOfNotNull(new DestinationMatch[]{selfMatch, bestChildMatch, parent != null && searchParent && !parent.equals(lastVisited) ? parent.matchRouteRecursive(str, true, navGraph) : childMatch}));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(super.toString());
        NavGraphState own = state;
        // The start destination is looked up by route first, then by id. If both fail, the text
        // falls back to the route, then the id name, then the id in hex; for example, start id 255
        // prints 0xff.
        NavDestination start = findNode((String) own.startRoute);
        if (start == null) {
            start = own.findNodeById(own.startId);
        }
        builder.append(" startDestination=");
        if (start == null) {
            String startRoute = (String) own.startRoute;
            if (startRoute != null) {
                builder.append(startRoute);
            } else {
                String startIdName = (String) own.startIdName;
                if (startIdName != null) {
                    builder.append(startIdName);
                } else {
                    builder.append("0x" + Integer.toHexString(own.startId));
                }
            }
        } else {
            builder.append("{");
            builder.append(start.toString());
            builder.append("}");
        }
        return builder.toString();
    }
}
