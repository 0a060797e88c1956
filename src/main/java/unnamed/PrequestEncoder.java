package unnamed;

import java.io.IOException;

public final class PrequestEncoder implements Encoder {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final FieldDescriptor PREQUEST_KEY = FieldDescriptor.of("prequest");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Prequest prequest = (Prequest) obj;
        FieldWriter writer = (FieldWriter) obj2;
        PrequestPayload payload = ((PrequestHolder) prequest).payload;
        writer.add(PREQUEST_KEY, payload);
    }
}
