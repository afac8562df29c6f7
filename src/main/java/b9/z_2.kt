// Stands for kotlinx.coroutines.CoroutineDispatcher.
package b9

typealias z_2 = kotlinx.coroutines.CoroutineDispatcher
