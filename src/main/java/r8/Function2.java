// r8.e_2 (kotlin.jvm.functions.Function2) under a second name: invoke(Object, Object) is Function2.invoke.
package r8;

public interface Function2 extends e_2 {
}
