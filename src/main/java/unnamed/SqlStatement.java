package unnamed;

public abstract class SqlStatement implements DbStatement {
  public boolean closed;
  public final SupportDatabase connection;
  public final String sql;

  public SqlStatement(SupportDatabase connection, String sql) {
    this.connection = connection;
    this.sql = sql;
  }

  public final void ensureOpen() {
    if(this.closed) {
      DbErrors.raise(21, "statement is closed");
      throw null;
    }
  }

  @Override
  public void reset() {
    this.ensureOpen();
  }
}
