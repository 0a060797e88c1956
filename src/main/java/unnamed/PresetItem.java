package unnamed;

public final class PresetItem {
    public final int iconRes;
    public final int shadowAlpha;
    public final String borderColor;
    public final String shadowColor;
    public final int id;
    public final int borderProgress;
    public final String backgroundColor;
    public final String textColor;
    public final boolean isNone;
    public final int shadowAlphaDegree;

    public PresetItem(int id, int borderProgress, String textColor, String borderColor, String backgroundColor, int iconRes) {
        this(id, textColor, borderColor, borderProgress, backgroundColor, iconRes, "", 0, 0, false);
    }

    public PresetItem(int id, String textColor, String borderColor, int borderProgress, String backgroundColor, int iconRes, String shadowColor,
                      int shadowAlpha, int shadowAlphaDegree, boolean isNone) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.id = id;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.borderProgress = borderProgress;
        this.backgroundColor = backgroundColor;
        this.iconRes = iconRes;
        this.shadowColor = shadowColor;
        this.shadowAlpha = shadowAlpha;
        this.shadowAlphaDegree = shadowAlphaDegree;
        this.isNone = isNone;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PresetItem) {
            PresetItem other = (PresetItem) o;
            if (this.id == other.id &&
                ObjectUtils.isEqual(this.textColor, other.textColor) &&
                ObjectUtils.isEqual(this.borderColor, other.borderColor) &&
                this.borderProgress == other.borderProgress &&
                ObjectUtils.isEqual(this.backgroundColor, other.backgroundColor) &&
                this.iconRes == other.iconRes &&
                ObjectUtils.isEqual(this.shadowColor, other.shadowColor) &&
                this.shadowAlpha == other.shadowAlpha &&
                this.shadowAlphaDegree == other.shadowAlphaDegree &&
                this.isNone == other.isNone) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        result = LogAppender.combineHash(result, 31, this.textColor);
        result = LogAppender.combineHash(result, 31, this.borderColor);
        result = LogAppender.combine(this.borderProgress, result, 31);
        result = LogAppender.combineHash(result, 31, this.backgroundColor);
        result = LogAppender.combine(this.iconRes, result, 31);
        result = LogAppender.combineHash(result, 31, this.shadowColor);
        result = LogAppender.combine(this.shadowAlpha, result, 31);
        result = LogAppender.combine(this.shadowAlphaDegree, result, 31);
        return result + Boolean.hashCode(this.isNone);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        LogBuilder.appendInt(this.id, "", "", sb);
        LogBuilder.append("", "dLkipJvm", this.textColor, sb);
        LogBuilder.append("", "", this.borderColor, sb);
        LogBuilder.appendInt(this.borderProgress, "", "", sb);
        LogBuilder.append("", "bDitibEr", this.backgroundColor, sb);
        LogBuilder.appendInt(this.iconRes, "", "", sb);
        LogBuilder.append("", "", this.shadowColor, sb);
        LogBuilder.appendInt(this.shadowAlpha, "", "", sb);
        LogBuilder.appendInt(this.shadowAlphaDegree, "", "", sb);
        LogBuilder.append("", "", this.isNone, sb);
        return LogBuilder.finish(sb, "", "");
    }
}
