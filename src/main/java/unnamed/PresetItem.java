package unnamed;

public final class PresetItem {
    public final int height;
    public final int channelCount;
    public final String mimeType;
    public final String language;
    public final int id;
    public final int width;
    public final String codec;
    public final String name;
    public final boolean isEnabled;
    public final int sampleRate;

    public PresetItem(int id, int width, String name, String mimeType, String codec, int height) {
        this(id, name, mimeType, width, codec, height, "", 0, 0, false);
    }

    public PresetItem(int id, String name, String mimeType, int width, String codec, int height, String language,
                      int channelCount, int sampleRate, boolean isEnabled) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.id = id;
        this.name = name;
        this.mimeType = mimeType;
        this.width = width;
        this.codec = codec;
        this.height = height;
        this.language = language;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PresetItem) {
            PresetItem other = (PresetItem) o;
            if (this.id == other.id &&
                Equality.areEqual(this.name, other.name) &&
                Equality.areEqual(this.mimeType, other.mimeType) &&
                this.width == other.width &&
                Equality.areEqual(this.codec, other.codec) &&
                this.height == other.height &&
                Equality.areEqual(this.language, other.language) &&
                this.channelCount == other.channelCount &&
                this.sampleRate == other.sampleRate &&
                this.isEnabled == other.isEnabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        result = HashCodes.mixString(result, 31, this.name);
        result = HashCodes.mixString(result, 31, this.mimeType);
        result = HashCodes.mixInt(this.width, result, 31);
        result = HashCodes.mixString(result, 31, this.codec);
        result = HashCodes.mixInt(this.height, result, 31);
        result = HashCodes.mixString(result, 31, this.language);
        result = HashCodes.mixInt(this.channelCount, result, 31);
        result = HashCodes.mixInt(this.sampleRate, result, 31);
        return result + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        ToStringHelper.appendInt(this.id, "", "", sb);
        ToStringHelper.appendString("", "dLkipJvm", this.name, sb);
        ToStringHelper.appendString("", "", this.mimeType, sb);
        ToStringHelper.appendInt(this.width, "", "", sb);
        ToStringHelper.appendString("", "bDitibEr", this.codec, sb);
        ToStringHelper.appendInt(this.height, "", "", sb);
        ToStringHelper.appendString("", "", this.language, sb);
        ToStringHelper.appendInt(this.channelCount, "", "", sb);
        ToStringHelper.appendInt(this.sampleRate, "", "", sb);
        FormatHelper.appendBoolean("", "", sb, this.isEnabled);
        return ToStringHelper.finish(sb, "", "");
    }
}
