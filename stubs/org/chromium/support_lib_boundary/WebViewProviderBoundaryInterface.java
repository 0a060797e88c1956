// Stand-in for androidx.webkit's boundary interface WebViewProviderBoundaryInterface (only used as a return type here).
package org.chromium.support_lib_boundary;

/**
 * Empty here, unlike androidx.webkit's version, which declares createWebMessageChannel and more.
 */
public interface WebViewProviderBoundaryInterface {
}
