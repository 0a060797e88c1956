/*
 * Value type for one stack frame: program counter, symbol, optional file, offset and importance,
 * all final and set by the constructor. equals, hashCode and toString each cover all five fields,
 * so two frames are equal only when every field matches.
 */
package unnamed;

public final class Frame extends StackFrame {
    public final String file;
    public final int importance;
    public final long offset;
    public final long pc;
    public final String symbol;

    public Frame(long pc, String symbol, String file, long offset, int importance) {
        super();
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object other) {
        if(other != this) {
            if((other instanceof StackFrame)) {
                Frame frame = (Frame)other;
                if(this.pc == frame.pc) {
                    if(this.symbol.equals(frame.symbol)) {
                        String file = this.file;
                        // file may be null, and two null files count as equal; symbol is
                        // dereferenced directly, so it must not be null here.
                        boolean sameFile = file == null ? frame.file == null : file.equals(frame.file);

                        if(sameFile && (this.offset == frame.offset) && (this.importance == frame.importance)) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        long pc = this.pc;
        // Each field is XORed into the running value, which is then multiplied by 1000003; the
        // long pc and offset are first folded to int by XORing their high and low 32 bits, and a
        // null file contributes 0.
        int hash = (((int) (pc ^ (pc >>> 32)) ^ 1000003) * 1000003 ^ this.symbol.hashCode()) * 1000003;
        String file = this.file;
        int fileHash = (hash ^ (file == null ? 0 : file.hashCode())) * 1000003;
        long offset = this.offset;
        return this.importance ^ (fileHash ^ (int) ((offset >>> 32) ^ offset)) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Frame{pc=").append(this.pc).append(", symbol=").append(this.symbol).append(", file=")
                .append(this.file).append(", offset=").append(this.offset).append(", importance=");
        return TextUtil.appendWithSuffix(this.importance, "}", builder);
    }
}
