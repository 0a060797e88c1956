/*
 * Writes a crash report into a FieldWriter as five named fields through the shared INSTANCE; the
 * t31 keys are built once when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class CrashReportEncoder implements yn2 {
    public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
    public static final t31 threadsKey = t31.a("threads");
    public static final t31 exceptionKey = t31.a("exception");
    public static final t31 appExitInfoKey = t31.a("appExitInfo");
    public static final t31 signalKey = t31.a("signal");
    public static final t31 binariesKey = t31.a("binaries");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // All three casts run before anything is written, so an argument of the wrong type fails
        // with ClassCastException and leaves the writer untouched.
        CrashReport crashReport = (CrashReport) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        Report report = (Report) crashReport;
        fieldWriter.add(threadsKey, report.threads);
        fieldWriter.add(exceptionKey, report.exception);
        fieldWriter.add(appExitInfoKey, report.appExitInfo);
        fieldWriter.add(signalKey, report.signal);
        fieldWriter.add(binariesKey, report.binaries);
    }
}
