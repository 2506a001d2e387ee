/*
 * A holder that pairs one PairFirst with one PairSecond, both set once in the constructor.
 */
package unnamed;

public final class PairHolder {

    public final PairFirst first;

    public final PairSecond second;

    public PairHolder(PairFirst first, PairSecond second) {
        this.first = first;
        this.second = second;
    }
}
