/*
 * Declares no members, so it is an EventCallback that adds nothing beyond what the interface
 * itself defines.
 */
package unnamed;

public final class EmptyListener implements EventCallback {
}
