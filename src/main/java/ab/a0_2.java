/*
 * Resumes a suspended coroutine from an asynchronous call's callbacks: a handles a finished
 * response, b handles a failure, and kind decides what a resumes with. With kinds 0 and 1, a
 * non-success response becomes a failure wrapping the response in t_2, and kind 0 also turns a
 * null body into a failure. Any other kind hands back the response object itself. b resumes with
 * the throwable as the failure whatever the kind.
 */
package ab;

import java.lang.reflect.Method;

import retrofit2.Invocation;

public final class a0_2 implements k_2 {
    // 0: body must not be null, 1: body may be null, other: resumes with the whole response
    public final int kind;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public a0_2(kotlinx.coroutines.CancellableContinuationImpl continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void a(h_2 call, y0_2 response) {
        switch (this.kind) {
case 0:
                y4.h0_2.o(call, "call");
                y4.h0_2.o(response, "response");
                if (response.a.isSuccessful()) {
                    Object body = response.b;
                    // A null body on success becomes a KotlinNullPointerException failure naming the
                    // declaring class and method, which come from the Invocation tag on the request.
                    if (body == null) {
                        Object tag = call.request().tag(Invocation.class);
                        // Without an Invocation tag no method name is available, so the exception
                        // is thrown out of the callback instead of resuming the continuation.
                        if (tag == null) {
                            kotlin.KotlinNullPointerException exception = new kotlin.KotlinNullPointerException();
                            y4.h0_2.q0(y4.h0_2.class.getName(), exception);
                            throw exception;
                        }
                        Method method = ((Invocation) tag).method();
                        y4.h0_2.h(method, "method");
                        Class declaringClass = method.getDeclaringClass();
                        y4.h0_2.h(declaringClass, "method.declaringClass");
                        String message = "Response from " + declaringClass.getName() + '.' + method.getName() + " was null but response body type was declared as non-null";
                        this.continuation.resumeWith(kotlin.ResultKt.createFailure(new kotlin.KotlinNullPointerException(message)));
                    } else {
                        this.continuation.resumeWith(body);
                    }
                } else {
                    // Here the response object, not its body, goes into t_2.
                    this.continuation.resumeWith(kotlin.ResultKt.createFailure(new t_2(response)));
                }
                break;
case 1:
                y4.h0_2.o(call, "call");
                y4.h0_2.o(response, "response");
                if (response.a.isSuccessful()) {
                    // Kind 1 passes the body through even when it is null.
                    this.continuation.resumeWith(response.b);
                } else {
                    this.continuation.resumeWith(kotlin.ResultKt.createFailure(new t_2(response)));
                }
                break;
default:
                y4.h0_2.o(call, "call");
                y4.h0_2.o(response, "response");
                // There is no success check here, so an error response also resumes normally and
                // the caller must inspect it.
                this.continuation.resumeWith(response);
                break;
        }
    }

    @Override
    public final void b(h_2 call, Throwable t) {
        // All three kinds behave the same here, and the throwable is delivered unchanged as the
        // failure cause.
        switch (this.kind) {
case 0:
                y4.h0_2.o(call, "call");
                y4.h0_2.o(t, "t");
                this.continuation.resumeWith(kotlin.ResultKt.createFailure(t));
                break;
case 1:
                y4.h0_2.o(call, "call");
                y4.h0_2.o(t, "t");
                this.continuation.resumeWith(kotlin.ResultKt.createFailure(t));
                break;
default:
                y4.h0_2.o(call, "call");
                y4.h0_2.o(t, "t");
                this.continuation.resumeWith(kotlin.ResultKt.createFailure(t));
                break;
        }
    }
}
