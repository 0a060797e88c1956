/*
 * Supplies an xb4 instance for a requested class, chosen by the kind fixed at construction: kind 0
 * returns a new ge1(true) and kind 1 a new g72, both ignoring modelClass, while any other kind
 * calls modelClass's declared no-argument constructor by reflection. When that constructor is
 * missing, the class is abstract or access is denied, the exception goes to y31.k with a message
 * and the result is null.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates instances using a specified {@link Class} and its no-argument constructor.
 */
public class InstanceFactory implements zb4 {

    public static InstanceFactory sharedInstance;
	public final int kind;

    public InstanceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public xb4 a(Class modelClass) {
    	switch (kind) {
	         case 0: return new ge1(true);
	         case 1: return new g72();
	         default: {
				xb4 result;
		        try {
		        	Constructor constructor = modelClass.getDeclaredConstructor();
		        	Object created = constructor.newInstance();
					result = (xb4) created;
	           	} catch (NoSuchMethodException e) {
		        	y31.k("Cannot create an instance of ", modelClass, e);
		            result = null;
	       		} catch (InstantiationException e) {
		            y31.k("Cannot create an instance of ", modelClass, e);
		            result = null;
		       	} catch (IllegalAccessException e) {
		            y31.k("Cannot create an instance of ", modelClass, e);
		            result = null;
		        } catch (InvocationTargetException e) {
		            // An exception thrown inside the constructor is rethrown as the
		            // InvocationTargetException itself, not its cause, without an unchecked
		            // wrapper.
		            throw sneakyThrow(e);
		        }
				return result;
			}
		}
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
