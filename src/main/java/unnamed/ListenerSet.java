package unnamed;

/**
 * The lyrics' appear animation (the "Анимация появления" settings row of PaywallScreenContent):
 * TransformBlock picks the animated property by its ordinal, MultiFunctionMapper kind 21 shows its
 * label (value). Worked out from those readers; no line of the first commit names its entries.
 */
public enum ListenerSet {
    ;

    public final String value;

    ListenerSet(String value) {
        this.value = value;
    }
}
