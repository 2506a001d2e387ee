package unnamed;

/** Stands in for Compose Foundation's RowScope under its short name (every RowScope is one): the receiver of a row's, button's or menu item's content. */
public interface k86 {
}
