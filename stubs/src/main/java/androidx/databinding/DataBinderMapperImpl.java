// Stand-in for the androidx data-binding runtime, written from its callers.
package androidx.databinding;

/**
 * The entry point DataBindingUtil asks. The build tool would write this class naming the app's
 * generated mapper; a library cannot see the app's classes, so that mapper is loaded by name.
 * While the app's mapper is not in the build, its interim mapper (the layouts whose bindings are)
 * stands in for it.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String APP_MAPPER = "com.qr.luckyquiz.DataBinderMapperImpl";
    private static final String INTERIM_MAPPER = "com.qr.luckyquiz.InterimBinderMapper";

    DataBinderMapperImpl() {
        Class<?> mapper;
        try {
            mapper = Class.forName(APP_MAPPER);
        } catch (ClassNotFoundException e) {
            try {
                mapper = Class.forName(INTERIM_MAPPER);
            } catch (ClassNotFoundException e2) {
                throw new IllegalStateException("No data-binding mapper " + APP_MAPPER, e);
            }
        }
        try {
            addMapper((DataBinderMapper) mapper.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No data-binding mapper " + mapper.getName(), e);
        }
    }
}
