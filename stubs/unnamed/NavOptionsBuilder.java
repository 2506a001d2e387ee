package unnamed;

/**
 * Stands in for Jetpack Navigation's NavOptionsBuilder (not served for Android): the options a
 * navigate call's builder block sets (launch single top, restore state, and the destination to pop
 * up to, by route or id, inclusive or not, saving its state or not). gp4 is the same builder under
 * its short name.
 */
public class NavOptionsBuilder {
    public boolean launchSingleTop;
    public boolean restoreState;
    public String popUpToRoute;
    public int popUpToId = -1;
    public boolean inclusive;
    public boolean saveState;

    public final void popUpTo(String route) {
        this.popUpToRoute = route;
        this.popUpToId = -1;
    }

    public final void popUpToId(int id) {
        this.popUpToId = id;
        this.popUpToRoute = null;
    }
}
