/*
 * Holds an id, a numeric type, a label and a set of members in final fields fixed by the
 * constructor.
 */
package unnamed;

import java.util.Set;

public final class NamedSetHolder {
    public final Set members;
    public final int type;
    public final String id;
    public final String label;

    public NamedSetHolder(String id, int type, String label, Set members) {
        this.type = type;
        this.id = id;
        this.label = label;
        this.members = members;
    }
}
