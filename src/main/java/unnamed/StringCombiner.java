package unnamed;

public interface StringCombiner {
    /**
     * Returns one string built from the source and destination text.
     */
    String combine(String sourceText,
                   String destText);
}
