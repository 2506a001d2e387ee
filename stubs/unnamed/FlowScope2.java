package unnamed;

/**
 * Stands in for Compose Foundation's LazyItemScope under the name FlowScope2, the receiver a lazy
 * list item's content is given (ImportJobLambda's message row, ActionButtonsContent kind 23; not
 * served for Android): the type only; the stand-in LazyItemScope is one.
 */
public interface FlowScope2 {
}
