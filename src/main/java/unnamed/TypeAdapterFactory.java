/*
 * Supplies value mappers for API calls, with kind choosing which group of types an instance
 * handles. createAdapter maps request-side values and createBodyAdapter maps response-side values,
 * and each returns null when the chosen branch has no mapper for the type. Kind 0 covers request
 * and response content, Void and EmptyResult. Kind 1 unwraps Optional through the ApiClient, and
 * kind 2 covers request strings and scalars. In createBodyAdapter, every kind other than 0 and 1
 * maps response strings and scalars.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class TypeAdapterFactory extends ValueMapperFactory {
    /**
     * Fixed at construction, it selects the switch branch in both factory methods.
     */
    public final int kind;

    public TypeAdapterFactory(final int kind) {
        this.kind = kind;
        super();
    }

    @Override
    public ValueMapper createAdapter(final Type type, final Annotation[] parameterAnnotations, final Annotation[] methodAnnotations, final ApiClient apiClient) {
        // Kinds other than 0 and 2, including 1, defer to the superclass for request values.
        switch (this.kind) {
            default: {
                return super.createAdapter(type, parameterAnnotations, methodAnnotations, apiClient);
            }
            case 2: {
                // Only String and the eight primitive types and their boxes match, and all share
                // one mapper. Any other type, including generic ones, gets null.
                if (type == String.class || type == Boolean.TYPE || type == Boolean.class || type == Byte.TYPE || type == Byte.class || type == Character.TYPE || type == Character.class || type == Double.TYPE || type == Double.class || type == Float.TYPE || type == Float.class || type == Integer.TYPE || type == Integer.class || type == Long.TYPE || type == Long.class || type == Short.TYPE || type == Short.class) {
                    return ScalarRequestMapper.INSTANCE;
                }
                return null;
            }
            case 0: {
                // Matches on the raw type, so any RequestContent subtype, parameterized or not, is
                // accepted.
                if (RequestContent.class.isAssignableFrom(AssetUtils.getRawType(type))) {
                    return AppDataHelper.REQUEST_CONTENT_MAPPER;
                }
                return null;
            }
        }
    }
    
    @Override
    public final ValueMapper createBodyAdapter(final Type type, final Annotation[] annotations, final ApiClient apiClient) {
        switch (this.kind) {
            // Reached by every kind except 0 and 1, including 2. Each scalar type, boxed or
            // primitive, gets its own mapper, and String gets STRING_MAPPER.
            default: {
                if (type == String.class) {
                    return ValueMappers.STRING_MAPPER;
                }
                if (type != Boolean.class && type != Boolean.TYPE) {
                    if (type == Byte.class || type == Byte.TYPE) {
                        return ScalarMappers.BYTE_MAPPER;
                    }
                    if (type == Character.class || type == Character.TYPE) {
                        return BodyMappers.CHARACTER_MAPPER;
                    }
                    if (type == Double.class || type == Double.TYPE) {
                        return AppDataHelper.DOUBLE_MAPPER;
                    }
                    if (type == Float.class || type == Float.TYPE) {
                        return ValueMappers.FLOAT_MAPPER;
                    }
                    if (type == Integer.class || type == Integer.TYPE) {
                        return ScalarMappers.INTEGER_MAPPER;
                    }
                    if (type == Long.class || type == Long.TYPE) {
                        return BodyMappers.LONG_MAPPER;
                    }
                    if (type != Short.class && type != Short.TYPE) {
                        return null;
                    }
                    return AppDataHelper.SHORT_MAPPER;
                }
                else {
                    return ValueMappers.BOOLEAN_MAPPER;
                }
            }
            case 1: {
                ValueMapper valueMapper = null;
                // For Optional<User>, the ApiClient is asked for a User mapper with the same
                // annotations, and that mapper is wrapped. The type must be parameterized or the
                // cast throws ClassCastException, and non-Optional types give null.
                if (AssetUtils.getRawType(type) == Optional.class) {
                    final ValueMapper delegate = apiClient.responseMapper(AssetUtils.getParameterUpperBound(0, (ParameterizedType)type), annotations);
                    valueMapper = new DelegatingMapper(delegate, 28);
                }
                return valueMapper;
            }
            case 0: {
                if (type == ResponseContent.class) {
                    ValueMapper valueMapper2;
                    // A StreamResponse annotation among the given annotations picks the streaming
                    // mapper; without it, the body is buffered.
                    if (AssetUtils.isAnnotationPresent(annotations, StreamResponse.class)) {
                        valueMapper2 = ValueMappers.STREAMING_MAPPER;
                    }
                    else {
                        valueMapper2 = BodyMappers.BUFFERED_MAPPER;
                    }
                    return valueMapper2;
                }
                if (type == Void.class) {
                    return BodyMappers.VOID_MAPPER;
                }
                // EmptyResult is mapped only while AssetUtils.emptyResultSupported is true;
                // otherwise it falls through to null.
                if (AssetUtils.emptyResultSupported && type == EmptyResult.class) {
                    return ScalarMappers.EMPTY_RESULT_MAPPER;
                }
                return null;
            }
        }
    }
}
