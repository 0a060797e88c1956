package unnamed;

public interface ByteArrayCopier {
    byte[] copyFrom(byte[] array, int i, int i2);
}
