/*
 * Encoder that writes an assignment list as a single field named "assignments", taking the list
 * from an AssignmentListImpl and writing it through a FieldWriter context; INSTANCE is one shared
 * encoder built in the static initializer.
 */
package unnamed;

import java.io.IOException;

public final class AssignmentsEncoder implements Encoder {
    public static final FieldDescriptor ASSIGNMENTS_FIELD;
    public static final AssignmentsEncoder INSTANCE;

    static {
        INSTANCE = new AssignmentsEncoder();
        ASSIGNMENTS_FIELD = FieldDescriptor.of("assignments");
    }

    public AssignmentsEncoder() {
        super();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((FieldWriter)context).add(AssignmentsEncoder.ASSIGNMENTS_FIELD, ((AssignmentListImpl)((AssignmentList)value)).assignments);
    }
}
