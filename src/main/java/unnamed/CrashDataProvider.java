/*
 * Single-method contract: implementers return their CrashData through getCrashInfo.
 */
package unnamed;

public interface CrashDataProvider {
    CrashData getCrashInfo();
}
