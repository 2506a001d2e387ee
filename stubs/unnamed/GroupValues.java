package unnamed;

import java.util.List;

/** A match's group values (Kotlin's MatchResult.groupValues) under the name the import preview reads them by: MatchGroupList is one. */
public interface GroupValues extends List<String> {
}
