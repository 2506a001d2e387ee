/*
 * Abstract base combining FlagsBase with FlagsContract and a zero default flags constant.
 */
package unnamed;

public abstract class AbstractFlagsHolder extends FlagsBase implements FlagsContract{
    public static final int DEFAULT_FLAGS=0;
}
