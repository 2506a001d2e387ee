/*
 * Builds two separators once at class load: a row of repeated "H", and two such rows joined around
 * a newline.
 */
package unnamed;

public abstract class TextConstants {
   public static final String separatorRow;
   public static final String separatorBlock;

   static {
      separatorRow = StringUtils2.repeat(10, "H");
      separatorBlock = HashUtils.concat(separatorRow, "\n", separatorRow);
   }
}
