package unnamed;

public final class UnsignedValueWriter extends ValueWriter {
    public final boolean stringMode;

    public UnsignedValueWriter(ValueSink valueSink, boolean stringMode) {
        super(valueSink);
        this.stringMode = stringMode;
    }

    @Override
    public final void appendByte(byte b) {
        String unsignedString = String.valueOf(b & 255);
        boolean stringMode = this.stringMode;
        if (stringMode) {
            appendQuoted(unsignedString);
            return;
        }
        ValueSink valueSink = (ValueSink) this.target;
        unsignedString.getClass();
        valueSink.write(unsignedString);
    }

    @Override
    public final void appendInt(int i) {
        String unsignedString = Integer.toUnsignedString(i);
        boolean stringMode = this.stringMode;
        if (stringMode) {
            appendQuoted(unsignedString);
            return;
        }
        ValueSink valueSink = (ValueSink) this.target;
        unsignedString.getClass();
        valueSink.write(unsignedString);
    }

    @Override
    public final void appendLong(long j) {
        String unsignedString = Long.toUnsignedString(j);
        boolean stringMode = this.stringMode;
        if (stringMode) {
            appendQuoted(unsignedString);
            return;
        }
        ValueSink valueSink = (ValueSink) this.target;
        unsignedString.getClass();
        valueSink.write(unsignedString);
    }

    @Override
    public final void appendShort(short s) {
        String unsignedString = String.valueOf(s & 65535);
        boolean stringMode = this.stringMode;
        if (stringMode) {
            appendQuoted(unsignedString);
            return;
        }
        ValueSink valueSink = (ValueSink) this.target;
        unsignedString.getClass();
        valueSink.write(unsignedString);
    }
}
