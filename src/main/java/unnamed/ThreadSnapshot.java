/*
 * Immutable value describing a thread by name, importance and list of frames. Equality, hashing
 * and text are built from all three fields.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot extends ThreadBase {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadSnapshot(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ThreadBase) {
            ThreadSnapshot other = (ThreadSnapshot) (ThreadBase) obj;
            // Frames are compared with the list's own equals, so both the order and the content of
            // frames matter.
            if (this.name.equals(other.name) && this.importance == other.importance && this.frames.equals(other.frames)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in turn: the running hash is multiplied by 1000003 and XOR-ed with
        // the next field, so field order changes the result.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.frames.hashCode();
    }

    @Override
    public final String toString() {
        String threadName = this.name;
        int threadImportance = this.importance;
        return "Thread{name=" + threadName + ", importance=" + threadImportance + ", frames=" + this.frames + "}";
    }
}
