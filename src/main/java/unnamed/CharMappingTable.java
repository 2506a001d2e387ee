/*
 * Fills, once at class load, a shared MappingTable with three entries: an identity CharMapping on
 * the primary set, a PairMapping from primary to secondary, and one back.
 */
package unnamed;

public abstract class CharMappingTable {
    public static final MappingTable TABLE;

    static {
        CharSet charSet = CharSets.PRIMARY;
        int i = charSet.count;
        CharMapping identity = new CharMapping(charSet, charSet, 1);
        CharSet charSet2 = CharSets.PRIMARY;
        PairMapping forward = new PairMapping(charSet2, CharSets.SECONDARY, 0);
        PairMapping backward = new PairMapping(CharSets.SECONDARY, charSet2, 0);
        MappingTable fallback = Defaults.FALLBACK;
        MappingTable table = new MappingTable();
        // keys pack the source id in the low 6 bits and the target id above them
        table.put(i | (i << 6), identity);
        // Forward and backward keys swap which set's count sits in the low bits, so the two
        // directions get distinct keys only when the counts differ.
        table.put(charSet2.count | (CharSets.SECONDARY.count << 6), forward);
        table.put(CharSets.SECONDARY.count | (charSet2.count << 6), backward);
        TABLE = table;
    }
}
