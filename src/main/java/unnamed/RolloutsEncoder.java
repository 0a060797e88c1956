package unnamed;

import java.io.IOException;

public final class RolloutsEncoder implements Encoder {
    public static final RolloutsEncoder INSTANCE = new RolloutsEncoder();
    public static final FieldDescriptor ROLLOUT_VARIANT = FieldDescriptor.of("rolloutVariant");
    public static final FieldDescriptor PARAMETER_KEY = FieldDescriptor.of("parameterKey");
    public static final FieldDescriptor PARAMETER_VALUE = FieldDescriptor.of("parameterValue");
    public static final FieldDescriptor TEMPLATE_VERSION = FieldDescriptor.of("templateVersion");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Rollouts rollouts = (Rollouts) obj;
        FieldWriter writer = (FieldWriter) obj2;
        RolloutId rolloutId = ((Rollout) rollouts).rolloutId;
        writer.add(RolloutsEncoder.ROLLOUT_VARIANT, rolloutId);
        Rollout rollout = (Rollout) rollouts;
        String parameterKey = rollout.parameterKey;
        writer.add(PARAMETER_KEY, parameterKey);
        writer.add(PARAMETER_VALUE, rollout.parameterValue);
        writer.addLong(TEMPLATE_VERSION, rollout.templateVersion);
    }
}
