/*
 * Declares a final CancellableFuture subclass that adds no members.
 */
package unnamed;

public final class EmptyLambdaStub extends CancellableFuture {
}
