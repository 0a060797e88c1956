/*
 * Replaces every match of a caller-supplied regular expression with a fixed placeholder, and
 * reports the pattern text as its string form.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class IpMasker implements Serializable {
    public final Pattern pattern;

    public IpMasker(String str) {
        // Compiling once here means an invalid expression fails with PatternSyntaxException at
        // construction rather than on each mask call.
        Pattern compile = Pattern.compile(str);
        compile.getClass();
        this.pattern = compile;
    }

    public final String mask(String str) {
        str.getClass();
        String replaceAll = this.pattern.matcher(str).replaceAll("xxx.xxx.xxx.xxx");
        replaceAll.getClass();
        return replaceAll;
    }

    @Override // java.lang.Object
    public final String toString() {
        String patternText = this.pattern.toString();
        patternText.getClass();
        return patternText;
    }
}
