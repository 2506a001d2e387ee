package unnamed;

/**
 * A value that screens hold in a state and test against null (a pending share link, a
 * listening session); what it holds is read by each caller from its own type.
 */
public interface NullableValue {
}
