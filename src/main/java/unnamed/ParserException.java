package unnamed;

import java.io.IOException;

public class ParserException extends IOException {
    public final int dataType;
    public final boolean contentIsMalformed;

    public ParserException(final String s, final Throwable t, final boolean contentIsMalformed, final int dataType) {
        super(s, t);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    public static ParserException fromRuntime(final RuntimeException ex, final String s) {
        return new ParserException(s, ex, true, 1);
    }

    public static ParserException fromMessage(final String s) {
        return new ParserException(s, null, false, 1);
    }

    @Override
    public final String getMessage() {
        final StringBuilder sb = new StringBuilder();
        sb.append(super.getMessage());
        sb.append("{contentIsMalformed=");
        sb.append(this.contentIsMalformed);
        sb.append(", dataType=");
        return LogFormatter.appendAndBuild(this.dataType, "}", sb);
    }
}
