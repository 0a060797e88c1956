package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class SqliteConnectionAdapter implements SqlConnection {
    public final RawConnection connection;

    public SqliteConnectionAdapter(RawConnection wrapped) {
        this.connection = wrapped;
    }

    @Override
    public final boolean inTransaction() {
        return this.connection.inTransaction();
    }

    @Override
    public final SqlStatement prepare(String sql) {
        RawConnection connection = this.connection;
        if (!connection.isOpen()) {
            CommonUtils.throwSqliteError(21, "connection is closed");
            throw null;
        }
        String normalized = StringUtils.trim(sql).toString().toUpperCase(Locale.ROOT);
        // Skip leading whitespace and SQL comments to find where the statement keyword starts
        int limit = normalized.length() - 2;
        int start = -1;
        if (limit >= 0) {
            int index = 0;
            scan: while (index < limit) {
                char charAt = normalized.charAt(index);
                if (ObjectUtils.compare(charAt, 32) > 0) {
                    if (charAt != '-') {
                        if (charAt == '/') {
                            int next = index + 1;
                            if (normalized.charAt(next) == '*') {
                                int after;
                                do {
                                    next++;
                                    next = StringUtils.indexOf(normalized, '*', next, 4);
                                    if (next < 0) {
                                        break scan;
                                    }
                                    after = next + 1;
                                } while (after < limit && normalized.charAt(after) != '/');
                                index = next + 2;
                                continue;
                            }
                        }
                        start = index;
                        break;
                    }
                    if (normalized.charAt(index + 1) != '-') {
                        start = index;
                        break;
                    }
                    index += 2;
                    index = StringUtils.indexOf(normalized, '\n', index, 4);
                    if (index < 0) {
                        break;
                    }
                }
                index++;
            }
        }
        String prefix = null;
        if (start >= 0 && start <= normalized.length()) {
            prefix = normalized.substring(start, Math.min(start + 3, normalized.length()));
        }
        if (prefix == null) {
            return new DefaultStatement(connection, sql);
        }
        TransactionMode mode = null;
        switch (prefix.hashCode()) {
            case 65636: {
                if (prefix.equals("BEG")) {
                    if (StringUtils.contains(normalized, "EXCLUSIVE", false)) {
                        mode = TransactionMode.BEGIN_EXCLUSIVE;
                        break;
                    } else if (StringUtils.contains(normalized, "IMMEDIATE", false)) {
                        mode = TransactionMode.BEGIN_IMMEDIATE;
                        break;
                    } else {
                        mode = TransactionMode.BEGIN_DEFERRED;
                        break;
                    }
                }
                break;
            }
            case 66913: {
                if (prefix.equals("COM")) {
                    mode = TransactionMode.END;
                    break;
                }
                break;
            }
            case 68795: {
                if (prefix.equals("END")) {
                    mode = TransactionMode.END;
                    break;
                }
                break;
            }
            case 81327: {
                if (prefix.equals("ROL")) {
                    mode = StringUtils.contains(normalized, " TO ", false) ? null : TransactionMode.ROLLBACK;
                    break;
                }
                break;
            }
        }
        if (mode != null) {
            return new DefaultStatement(connection, sql, mode);
        }
        switch (prefix.hashCode()) {
            case 79487: {
                if (!prefix.equals("PRA")) {
                    return new DefaultStatement(connection, sql);
                }
                break;
            }
            case 81978: {
                if (!prefix.equals("SEL")) {
                    return new DefaultStatement(connection, sql);
                }
                break;
            }
            case 85954: {
                if (!prefix.equals("WIT")) {
                    return new DefaultStatement(connection, sql);
                }
                break;
            }
            default: {
                return new DefaultStatement(connection, sql);
            }
        }
        RowStatement rowStatement = new RowStatement(connection, sql);
        rowStatement.intValues = new int[0];
        rowStatement.longValues = new long[0];
        rowStatement.doubleValues = new double[0];
        rowStatement.stringValues = new String[0];
        rowStatement.blobValues = new byte[0][];
        return rowStatement;
    }

    @Override
    public final void close() throws IOException {
        this.connection.close();
    }
}
