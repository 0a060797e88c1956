// Stand-in for androidx.webkit's boundary interface WebMessagePortBoundaryInterface (only used as a type here).
package org.chromium.support_lib_boundary;

/**
 * Empty here, unlike androidx.webkit's version, which declares postMessage and close.
 */
public interface WebMessagePortBoundaryInterface {
}
