/*
 * Read-only view of a protobuf message that exposes a file name as a String or as raw bytes.
 */
package unnamed;

public interface FileInfoOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageBase getDefaultInstanceForType();

    String getFileName();

    com.google.protobuf.ByteString getFileNameBytes();

    @Override
    boolean isInitialized();
}
