/*
 * Groups a tool's data source, options and state in final fields fixed at construction, so they
 * travel together as one bundle.
 */
package unnamed;

public final class ToolBundle {
    public final ToolDataSource dataSource;
    public final ToolOptions options;
    public final ToolState state;

    public ToolBundle(ToolDataSource toolDataSource, ToolOptions toolOptions, ToolState state) {
        this.dataSource = toolDataSource;
        this.options = toolOptions;
        this.state = state;
    }
}
