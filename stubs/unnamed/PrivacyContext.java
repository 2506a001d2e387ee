package unnamed;

/**
 * Stands in for Firebase datatransport's privacy context of a log event (not served from Maven
 * Central); ExternalPrivacyContext is its one kind.
 */
public abstract class PrivacyContext {
}
