package unnamed;

public final class ResultKey {
    public boolean selected;
    public final String second;
    public final String first;

    public ResultKey(String first, String second) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.first = first;
        this.second = second;
        this.selected = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultKey)) {
            return false;
        }
        ResultKey resultKey = (ResultKey) obj;
        return ObjectUtils.areEqual(this.first, resultKey.first) && ObjectUtils.areEqual(this.second, resultKey.second) && this.selected == resultKey.selected;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.selected) + LogAppender.combineHash(this.first.hashCode() * 31, 31, this.second);
    }

    @Override
    public final String toString() {
        boolean z = this.selected;
        StringBuilder sb = new StringBuilder();
        LogBuilder.appendDecoded("M0EXSUdlKShHaQ1sCz0=", "IekYTGlo", this.first, sb);
        LogBuilder.appendDecoded("WSAiZUBjPQ==", "K6QzOCm4", this.second, sb);
        LogFormatter.appendDecoded("WSAvc2BlKGVQdBxkPQ==", "Z6MZ8iyr", sb, z);
        return LogBuilder.finish(sb, "KQ==", "7yOVbdSh");
    }
}
