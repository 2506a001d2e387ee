// Stands in for protobuf-lite's ExtensionSchema as UnknownFieldsMessageSchema holds it (no member is called).
package unnamed;

public interface ExtensionChecker {
}
