// y4.h0_2 (kotlin.jvm.internal.Intrinsics members) under a second name: its static members are inherited.
package app.runtime;

public final class Intrinsics extends y4.h0_2 {
}
