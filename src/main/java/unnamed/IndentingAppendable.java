package unnamed;

import java.io.IOException;

/**
 * Appendable that prefixes every line written to the delegate with two spaces.
 */
public final class IndentingAppendable implements Appendable {
    public boolean atLineStart;
    public final Appendable delegate;

    public IndentingAppendable(Appendable delegate) {
        super();
        this.atLineStart = true;
        this.delegate = delegate;
    }

    @Override
    public final Appendable append(char c) throws IOException {
        // The indent is written lazily before the first character of a line, so a trailing newline
        // adds no indent until more text follows.
        if(this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }

        boolean newline = c == '\n';
        this.atLineStart = newline;
        this.delegate.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence csq, int start, int end) throws IOException {
        if(csq == null) {
            csq = "";
        }

        boolean wasAtLineStart = this.atLineStart;
        Appendable out = this.delegate;
        // An indent before the start of the range; lines after newlines inside the range are
        // indented as each character is written.
        if(wasAtLineStart) {
            this.atLineStart = false;
            out.append("  ");
        }

        // Each character of the range updates whether the next write starts a fresh line.
        for(int i = start; i < end; i++) {
            this.append(csq.charAt(i));
        }
        return this;
    }

    @Override
    public final Appendable append(CharSequence csq) throws IOException {
        CharSequence text;
        if(csq == null) {
            text = "";
        }
        else {
            text = csq;
        }

        // Null is written as an empty range, which still emits an indent when at line start.
        this.append(text, 0, (csq == null ? 0 : csq.length()));
        return this;
    }
}
