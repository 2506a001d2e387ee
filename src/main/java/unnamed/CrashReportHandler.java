package unnamed;

/**
 * Reports uncaught exceptions to the host's reporter, tagged with the given source.
 */
public final class CrashReportHandler
        implements Thread.UncaughtExceptionHandler {

	public final ReportingHost app;
	public final String source;

	public CrashReportHandler(ReportingHost app, String source) {
		this.app = app;
		this.source = source;
	}

	/**
	 * Synchronized, so uncaught exceptions from several threads are reported one at a time.
	 */
	@Override
	public final synchronized void uncaughtException(Thread t, Throwable e) {
		app.getAppComponents().reporter.report(e, source);
	}
}
