package unnamed;

/**
 * Stands in for protobuf-lite's Schema (the served protobuf-java keeps it internal) under the name
 * ServiceHolder gives it: what sizes a message and writes its fields to a writer.
 */
public interface FieldSchema {
    int getSerializedSize(Object message);

    void writeTo(Object message, Object writer);
}
