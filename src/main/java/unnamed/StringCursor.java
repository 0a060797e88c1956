package unnamed;

public class StringCursor extends JsonLexerBase {

    public final String input;

    public StringCursor(String input, LexerOptions options) {
        super(options);
        input.getClass();
        this.input = input;
    }

    @Override
    public boolean isValueStart() {
        int pos = this.position;
        if (pos == -1) {
            return false;
        } else {
            while (pos < this.input.length()) {
                char c = this.input.charAt(pos);
                if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                    this.position = pos;
                    return JsonLexerBase.isValueStartChar(c);
                }

                ++pos;
            }

            this.position = pos;
            return false;
        }
    }

    @Override
    public final String readString() {
        this.expect('"');
        int start = this.position;
        int closingQuote = StringUtils.indexOf(this.input, '"', start, 4);
        if (closingQuote == -1) {
            this.skipLenientString();
            start = this.position;
            String found;
            if (start != this.input.length() && start >= 0) {
                found = String.valueOf(this.input.charAt(start));
            } else {
                found = "EOF";
            }

            JsonLexerBase.failDefault(this, LogAppender.concat("Expected quotation mark '\"', but had '", found, "' instead"), start, (String) null, 4);
            throw null;
        } else {
            int i = start;

            while (i < closingQuote) {
                char c = this.input.charAt(i);
                if (c == '\\') {
                    start = this.position;
                    return consumeEscapedString(this.input, start, i);
                }

                ++i;
            }

            this.position = closingQuote + 1;
            return this.input.substring(start, closingQuote);
        }
    }

    @Override
    public byte nextToken() {
        int pos = this.position;

        while (pos != -1 && pos < this.input.length()) {
            ++pos;
            char c = this.input.charAt(pos - 1);
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                this.position = pos;
                return ObjectUtils.toTokenClass(c);
            }
        }

        this.position = this.input.length();
        return 10;
    }

    @Override
    public void expect(char expected) {
        int pos = this.position;
        if (pos == -1) {
            failExpected(expected);
            throw null;
        } else {
            while (pos < this.input.length()) {
                ++pos;
                char c = this.input.charAt(pos - 1);
                if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                    this.position = pos;
                    if (c == expected) {
                        return;
                    }

                    failExpected(expected);
                    throw null;
                }
            }

            this.position = -1;
            failExpected(expected);
            throw null;
        }
    }

    @Override
    public final CharSequence getInput() {
        return this.input;
    }

    @Override
    public final String readMatchingName(String name, boolean allowLenient) {
        name.getClass();
        int savedPosition = this.position;

        byte token;
        try {
            token = this.nextToken();
            if (token != 6 || !ObjectUtils.areEqual(this.readToken(allowLenient), name)) {
                return null;
            }

            this.peekedString = null;
            token = this.nextToken();
            if (token != 5) {
                return null;
            }

            name = this.readToken(allowLenient);
        } finally {
            this.position = savedPosition;
            this.peekedString = null;
        }

        return name;
    }

    @Override
    public final int checkIndex(int index) {
        return index < this.input.length() ? index : -1;
    }

    @Override
    public int skipWhitespace() {
        int pos = this.position;
        if (pos == -1) {
            return pos;
        } else {
            while (pos < this.input.length()) {
                char c = this.input.charAt(pos);
                if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                    break;
                }

                ++pos;
            }

            this.position = pos;
            return pos;
        }
    }
}
