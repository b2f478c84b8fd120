// Stand-in for kotlin.reflect.KType (shrunk yi.g_2) as a typealias: the values are the real types.
@file:Suppress("ClassName")
package yi

typealias g_2 = kotlin.reflect.KType
