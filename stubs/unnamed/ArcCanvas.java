package unnamed;

/** Stands in for Compose UI's DrawScope under the name the progress ring's drawing (ProgressArcDrawer) takes it by: a view of DrawingScope. */
public interface ArcCanvas extends DrawingScope {
}
