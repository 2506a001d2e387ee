package unnamed;

/**
 * Stands in for Compose UI's Modifier.Node under the name the lowered code uses: a thin view onto
 * the stand-in's androidx.compose.ui.Modifier.Node, which does the work; it is also a ui4 (the short
 * name of the same type), so a node made as one is the other. child is the next node of
 * its chain; kindSet holds the kinds of this node (one bit a kind), aggregateChildKindSet those of
 * this node and all after it.
 */
public abstract class ModifierNode extends ui4 {
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;
}
