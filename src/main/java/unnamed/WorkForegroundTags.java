/*
 * Holds the logger tag that Logger2.makeTag builds from "WorkForegroundRunnable".
 */
package unnamed;

public abstract class WorkForegroundTags {
  public static final String TAG = Logger2.makeTag("WorkForegroundRunnable");
}
