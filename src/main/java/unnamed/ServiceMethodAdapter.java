/*
 * Call adapter built on HttpCallMethod's request factory, call factory and converter, which hands
 * each CallSource to a TypeConverter and returns its result.
 */
package unnamed;

import okhttp3.Call;

public final class ServiceMethodAdapter extends HttpCallMethod {
    public final TypeConverter delegate;

    public ServiceMethodAdapter(
            RequestFactory requestFactory,
            Call.Factory callFactory,
            Converter2 responseConverter,
            TypeConverter delegate) {
        super(requestFactory, callFactory, responseConverter);
        this.delegate = delegate;
    }

    @Override
    public final Object adapt(CallSource call, Object[] args) {
        return delegate.convert(call);
    }
}
