// Stands for kotlinx.coroutines.ExecutorCoroutineDispatcher.
package b9

typealias y0_2 = kotlinx.coroutines.ExecutorCoroutineDispatcher
