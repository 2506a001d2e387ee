// Stands in for protobuf-lite's SchemaUtil (internal in the served protobuf-java): its unknown-field merge.
package unnamed;

public final class SchemaHelpers {
    private SchemaHelpers() {
    }

    /** The unknown fields of other are appended to message's (a new mutable set when it holds the shared empty one). */
    public static void mergeUnknownFields(ProtoUnknownFields schema, Object message, Object other) {
        LiteMessage target = (LiteMessage) message;
        UnknownFieldSet theirs = ((LiteMessage) other).unknownFields;
        if (theirs.count == 0) {
            return;
        }
        if (target.unknownFields == UnknownFieldSet.EMPTY) {
            target.unknownFields = UnknownFieldSet.newInstance();
        }
        UnknownFieldSet mine = target.unknownFields;
        for (int i = 0; i < theirs.count; i++) {
            mine.storeField(theirs.tags[i], theirs.values[i]);
        }
    }
}
