// kotlin.coroutines.CoroutineContext under its obfuscated name (for Kotlin callers).
package i8

typealias h_2 = kotlin.coroutines.CoroutineContext
