/*
 * Navigator registered under the name "dialog" that creates ViewHolderHost destinations. navigate
 * pushes every requested entry onto the navigator state in list order. popBackStack pops through
 * the state and then marks each entry that now comes after popUpTo in the back stack as having
 * completed its transition.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

@aq4("dialog")
public final class DialogNavigator extends bq4 {
    @Override // unnamed.bq4
    public final qo4 createDestination() {
        return new ViewHolderHost(this);
    }

    @Override // unnamed.bq4
    public final void navigate(List list, fp4 options) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            getState().push((eo4) it.next());
        }
    }

    @Override // unnamed.bq4
    public final void popBackStack(eo4 popUpTo, boolean savedState) {
        getState().popBackStack(popUpTo, savedState);
        // The index is looked up in the list read after the pop, and the loop below reads that
        // same list.
        int popIndex = a81.indexOf((Iterable) getState().f.w.getValue(), popUpTo);
        int i = 0;
        for (Object obj : (Iterable) getState().f.w.getValue()) {
            int i2 = i + 1;
            // i starts at 0 and goes up by one for each element, so this branch runs only if the
            // counter overflows past Integer.MAX_VALUE.
            if (i < 0) {
                jm7.throwIndexOverflow();
                throw null;
            }
            eo4 entry = (eo4) obj;
            if (i > popIndex) {
                getState().markTransitionComplete(entry);
            }
            i = i2;
        }
    }
}
