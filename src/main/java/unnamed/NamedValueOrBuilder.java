package unnamed;

import com.google.protobuf.Any;

public interface NamedValueOrBuilder extends ProtoMessageOrBuilder {
  @Override
  ProtoMessage getDefaultInstanceForType();

  String getName();

  Any getValue();

  com.google.protobuf.h getNameBytes();

  boolean hasValue();

  @Override
  boolean isInitialized();
}
