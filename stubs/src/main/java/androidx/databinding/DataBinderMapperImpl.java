// Stand-in for the androidx data-binding runtime, written from its callers.
package androidx.databinding;

/**
 * The entry point DataBindingUtil asks. The build tool would write this class naming the app's
 * generated mapper; a library cannot see the app's classes, so that mapper is loaded by name.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String APP_MAPPER = "com.qr.luckyquiz.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No data-binding mapper " + APP_MAPPER, e);
        }
    }
}
