/*
 * Holds eight immutable float sizes for a transport-control row: the play and skip buttons, their
 * icons, the gap between them, the row height, and a side slot with its icon. It also defines
 * value equality, hashing and a readable string over all eight. equals compares fields with Dp.b,
 * hashCode chains them with factor 31, and toString formats each through Dp.c.
 */
package unnamed;

public final class DeckRowSpec {
    public final float play;
    public final float playIcon;
    public final float skip;
    public final float skipIcon;
    public final float transportGap;
    public final float rowH;
    public final float sideSlot;
    public final float sideIcon;

    public DeckRowSpec(float play, float playIcon, float skip, float skipIcon, float transportGap, float rowH, float sideSlot, float sideIcon) {
        this.play = play;
        this.playIcon = playIcon;
        this.skip = skip;
        this.skipIcon = skipIcon;
        this.transportGap = transportGap;
        this.rowH = rowH;
        this.sideSlot = sideSlot;
        this.sideIcon = sideIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DeckRowSpec)) {
                return false;
            }
            DeckRowSpec deckrowspec = (DeckRowSpec) obj;
            // Each field is compared through Dp.b rather than ==. The same-instance
            // check above skips all eight comparisons.
            if (!Dp.b(this.play, deckrowspec.play) || !Dp.b(this.playIcon, deckrowspec.playIcon) || !Dp.b(this.skip, deckrowspec.skip) || !Dp.b(this.skipIcon, deckrowspec.skipIcon) || !Dp.b(this.transportGap, deckrowspec.transportGap) || !Dp.b(this.rowH, deckrowspec.rowH) || !Dp.b(this.sideSlot, deckrowspec.sideSlot) || !Dp.b(this.sideIcon, deckrowspec.sideIcon)) {
                return false;
            }
        }

        // Reached both for the same instance and when all eight comparisons pass.
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain runs in declaration order, play first and sideIcon last. The first value is
        // multiplied by 31 before being fed in, and sideIcon is added at the end without a further
        // multiply.
        int i = Float.hashCode(play) * 31;
        int j = HashUtils.mixFloat(playIcon, i, 31);
        int k = HashUtils.mixFloat(skip, j, 31);
        int l = HashUtils.mixFloat(skipIcon, k, 31);
        int i1 = HashUtils.mixFloat(transportGap, l, 31);
        int j1 = HashUtils.mixFloat(rowH, i1, 31);
        int k1 = HashUtils.mixFloat(sideSlot, j1, 31);
        // Swapping two field values generally changes the result, because each field enters at a
        // different step of the chain.
        return Float.hashCode(sideIcon) + k1;
    }

    @Override
    public final String toString() {
        // All eight values are formatted before the builder is opened, so the output keeps field
        // order, for example "DeckRowSpec(play=…, playIcon=…, …, sideIcon=…)".
        String as = Dp.c(play);
        String as1 = Dp.c(playIcon);
        String as2 = Dp.c(skip);
        String as3 = Dp.c(skipIcon);
        String as4 = Dp.c(transportGap);
        String as5 = Dp.c(rowH);
        String as6 = Dp.c(sideSlot);
        String as7 = Dp.c(sideIcon);
        // The opening part writes the class name, play, playIcon and the label for skip; each call
        // after it starts with the value whose label the previous call wrote.
        StringBuilder stringbuilder = HashUtils.openBuilder("DeckRowSpec(play=", as, ", playIcon=", as1, ", skip=");
        HashUtils.appendStrings(stringbuilder, as2, ", skipIcon=", as3, ", transportGap=");
        HashUtils.appendStrings(stringbuilder, as4, ", rowH=", as5, ", sideSlot=");
        return HashUtils.appendFour(stringbuilder, as6, ", sideIcon=", as7, ")");
    }
}
