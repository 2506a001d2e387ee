/*
 * Holds mutable per-session analytics fields for one AnalyticsService, with fixed defaults for
 * strings, counters and the session number.
 */
package unnamed;

public final class AnalyticsSession {
   public static final AnalyticsLogger LOG;
   public static long INIT_TIME;
   public String sessionId;
   public String referrer;
   public String appVersion;
   public int sequence;
   public boolean started;
   public int eventCount;
   public String screen = "";
   public String category = "";
   public String action = "";
   public String label = "";
   public String campaign = "";
   public String searchTerm = "";
   public int errorCount = 0;
   public long startTime = INIT_TIME;
   public int sessionNumber = 1;
   public final AnalyticsService service;

   static {
      LOG = new AnalyticsLogger("ApplicationAnalyticsSession", null);
      // INIT_TIME is set once when the class loads, so each session's startTime defaults to that
      // shared load-time instant, not to when the session was built.
      INIT_TIME = System.currentTimeMillis();
   }

   public AnalyticsSession(AnalyticsService service) {
      this.service = service;
   }
}
