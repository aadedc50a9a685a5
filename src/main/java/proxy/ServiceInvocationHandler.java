/*
 * Backs a dynamic proxy: each interface call goes to the object the RestClient returns for the
 * method's declaring interface.
 */
package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import http.RestClient;

/**
 * Answers the calls on a service proxy with the client's real Retrofit implementation.
 */
public final class ServiceInvocationHandler implements InvocationHandler {
    public final RestClient client;

    public ServiceInvocationHandler(RestClient client) {
        this.client = client;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            // Object's own methods (equals, hashCode, toString) run on this handler instead of the
            // service.
            return method.invoke(this, args);
        }
        try {
            return method.invoke(client.service(method.getDeclaringClass()), args);
        } catch (InvocationTargetException e) {
            // Rethrows the service's own exception rather than the reflection wrapper, so the
            // proxy's caller sees the original type.
            throw e.getCause();
        }
    }
}
