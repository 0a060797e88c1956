package unnamed

/**
 * Steps of a screen flow, in order, for Analytics' once-per-step events (logNewUserCounter, logCountedEvent send a
 * step only when it lies past the one stored for that event). Callers also named it ScreenType, LoggerTag and AnalyticsPage.
 */
enum class EventStage {
    /**
     * Declaration order is the step order; reordering changes which steps get sent.
     */
    SelectPage,
    Editor,
    SavePage,
}
