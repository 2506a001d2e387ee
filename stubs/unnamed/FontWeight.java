package unnamed;

/**
 * Stands in for Compose UI's FontWeight under its own name as the launch screen's Java code uses it
 * (not served for Android): a view of Alignment2, the weight most of the code names, with the named
 * weights the screen reads.
 */
public class FontWeight extends Alignment2 {
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    public static final FontWeight BOLD = new FontWeight(700);

    public FontWeight(int weight) {
        super(weight);
    }
}
