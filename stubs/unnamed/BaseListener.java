package unnamed;

/**
 * Stands in for Compose UI's DelegatableNode under the name the draw-modifier node interface
 * (MessageListener) extends: a view of lt1, the same marker.
 */
public interface BaseListener extends lt1 {
}
