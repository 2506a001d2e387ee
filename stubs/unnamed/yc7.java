// Stands in for the switch map the compiler made for a `when` over the selection handle (mq2): its
// cases by ordinal (Cursor 1, SelectionStart 2, SelectionEnd 3).
package unnamed;

public final class yc7 {
    public static final int[] $SwitchMap$unnamed$mq2 = {1, 2, 3};

    private yc7() {
    }
}
