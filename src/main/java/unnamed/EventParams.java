package unnamed;

/**
 * Stages of a store/template item's analytics events, in order (Analytics.logClickEvent and logOnceEvent send a
 * stage only when it lies past the one stored for that item). The names are the ones the callers use.
 */
public enum EventParams {
    /**
     * Order matters: stages compare by position, so a new stage goes where it falls in the flow.
     */
    DEFAULT,
    Click
}
