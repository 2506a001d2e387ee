/*
 * Implements Callback with an empty body, using whatever defaults the interface declares.
 */
package unnamed;

public final class NoOpCallback implements Callback {}
