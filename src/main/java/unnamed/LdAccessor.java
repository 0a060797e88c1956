/*
 * Wraps one of Ld's five static accessors as a no-argument function bound to a stored source:
 * kinds 0 to 3 call c, e, b and a respectively, and any other kind calls d.
 */
package unnamed;

import com.inmobi.media.Ld;
import kotlin.jvm.functions.Function0;

public final class LdAccessor implements Function0 {
	
    public final int kind;
    public final Ld source;

    public LdAccessor(final Ld source, int kind) {
		this.kind = kind;
        this.source = source;
    }
    
    @Override
    public final Object invoke() {
        int i = this.kind;
        final Ld source = this.source;
        switch (i) {
			case 0:
				return Ld.c(source);
			case 1:
				return Ld.e(source);
			case 2:
				return Ld.b(source);
			case 3:
				return Ld.a(source);
			default:
				return Ld.d(source);
		}
	}
}
