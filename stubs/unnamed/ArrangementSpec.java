package unnamed;

/** Stands in for Compose Foundation's Arrangement.Horizontal under the name ArrangementSpec (the settings chips' row arrangement). */
public interface ArrangementSpec {
}
