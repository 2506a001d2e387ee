package unnamed;

/**
 * Stands in for Compose Foundation's CornerBasedShape (the base of the rounded shapes) under the name
 * ComposeInvoker casts a button's shape to: a ContentBlock (Shape) whose outline its subclasses make.
 */
public abstract class ContentBlockImpl implements ContentBlock {
}
