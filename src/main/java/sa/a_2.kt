// Hands on to Koin's KClass name (a = org.koin.ext.getFullName).
package sa

import org.koin.ext.getFullName
import kotlin.reflect.KClass

object a_2 {
    @JvmStatic
    fun a(kClass: KClass<*>): String = kClass.getFullName()
}
