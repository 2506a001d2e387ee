package unnamed;

import java.util.List;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder (with AbstractMessageLite.Builder's
 * addAll): a builder over a message's default instance, holding a new mutable instance of it.
 */
public class ProtoListUtil {
    protected final GeneratedMessageBase defaultInstance;
    protected GeneratedMessageBase instance;

    public ProtoListUtil(GeneratedMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (GeneratedMessageBase) defaultInstance.dynamicMethod(4);
    }

    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            list.add(value);
        }
    }
}
