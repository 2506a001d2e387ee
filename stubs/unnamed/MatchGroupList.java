package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

/**
 * Stands in for the group list of a Kotlin Regex match (MatchResult.groupValues) under the name the
 * code uses: item 0 is the whole match, item i the text of group i.
 */
public final class MatchGroupList extends AbstractList<String> implements GroupValues {
    private final MatchResult result;
    private final boolean emptyForMissing;

    MatchGroupList(MatchResult result, boolean emptyForMissing) {
        this.result = result;
        this.emptyForMissing = emptyForMissing;
    }

    @Override public String get(int index) {
        String group = result.group(index);
        return group == null && emptyForMissing ? "" : group;
    }

    @Override public int size() { return result.groupCount() + 1; }
}
