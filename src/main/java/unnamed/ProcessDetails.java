/*
 * Value object describing a process by name, pid, importance and whether it is the default
 * process. Equality, hashing and the text form all cover these four fields.
 */
package unnamed;

public final class ProcessDetails extends ProcessInfo {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof ProcessInfo) {
            // Any ProcessInfo is cast to ProcessDetails here. processName must be non-null, both
            // here and in hashCode.
            ProcessDetails details = (ProcessDetails) (ProcessInfo) other;
            return this.processName.equals(details.processName) && this.pid == details.pid && this.importance == details.importance && this.defaultProcess == details.defaultProcess;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int nameHash = this.processName.hashCode();
        int pid = this.pid;
        int importance = this.importance;
        boolean defaultProcess = this.defaultProcess;
        // Folds each field in with multiplier 1000003, using 1231 and 1237 for true and false as
        // Boolean.hashCode does, so objects that are equal under equals hash equal.
        return (defaultProcess ? 1231 : 1237) ^ (((nameHash ^ 1000003) * 1000003 ^ pid) * 1000003 ^ importance) * 1000003;
    }

    @Override
    public final String toString() {
        String processName = this.processName;
        int pid = this.pid;
        int importance = this.importance;
        boolean defaultProcess = this.defaultProcess;
        return "ProcessDetails{processName=" + processName + ", pid=" + pid + ", importance=" + importance + ", defaultProcess=" + defaultProcess + "}";
    }
}
