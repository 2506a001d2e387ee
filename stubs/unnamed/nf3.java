package unnamed;

/** Stands in for Compose Foundation's ColumnScope under its short name (every ColumnScope is one). */
public interface nf3 {
}
