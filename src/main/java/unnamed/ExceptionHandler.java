package unnamed;

/**
 * Uncaught-exception handler with two modes. Kind 0 logs the crash and then delegates to the
 * previously installed handler. Any other kind hands the crash to a {@link CrashReporter} and then
 * delegates to that reporter's previous handler, killing the process when there is none.
 */
public final class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Zero selects the logging mode; every other value selects the crash-reporter mode.
     */
    public final byte kind;
    public final Object target;

    public ExceptionHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void uncaughtException(Thread t, Throwable e) {
        switch (kind) {
            case 0: {
                // In this mode target may be null. The crash is then only logged, and the thread
                // ends without any further delegation.
                Thread.UncaughtExceptionHandler previousHandler = (Thread.UncaughtExceptionHandler) target;
                try {
                    String threadName = t.getName();
                    String errorMessage = e.getMessage();
                    AppLogger.appendEntry(
                        LogLevel.ERROR,
                        "UncaughtException",
                        "thread=" + threadName + " message=" + (errorMessage != null ? errorMessage : "(no message)"),
                        e
                    );
                } catch (Throwable ignored) {
                    // The log write failed, but we still have to hand off to the previous handler.
                }

                if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e);
                }
                return;
            }
            default: {
                CrashReporter reporter = (CrashReporter) target;
                try {
                    // Reporter failures are swallowed so that delegation or process termination
                    // below still happens.
                    reporter.handleUncaught(t, e);
                } catch (Throwable ignored) {
                }
                // The previous handler is read only after the reporter has run.
                Thread.UncaughtExceptionHandler previousHandler = reporter.previousHandler;
                if (previousHandler == null) {
                    // With no handler to pass to, the process is killed and then exit(10) is
                    // called. The throw below runs only if exit returns.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(10);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
                previousHandler.uncaughtException(t, e);
                return;
            }
        }
    }
}
