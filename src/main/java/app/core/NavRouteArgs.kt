package app.core

import a3.a_2
import app.routes.TargetRoute
import k7.r_2
import kotlinx.serialization.serializer
import m7.c_2
import m7.d_2
import s8.g_2

/**
 * Navigates to [TargetRoute], building the route string from the arguments
 * of its destination in the navigation graph.
 */
fun r_2.navigateToRoute() {
    val route = TargetRoute
    val routeId = c_2.b(route::class.serializer())
    val destination = r_2.e(i(), routeId, true)
        ?: throw IllegalArgumentException(
            "Destination with route ${TargetRoute::class.simpleName} cannot be found in navigation graph $c"
        )
    val typeMap = destination.A.toMap().mapValues { it.value.a }
    val serializer = TargetRoute::class.serializer()
    val encoder = d_2(serializer, typeMap)
    serializer.serialize(encoder, route)
    val argMap = encoder.d.toMap()
    val builder = g_2(serializer)
    val appendArg = a_2(argMap, 4, builder)
    val elementsCount = serializer.descriptor.elementsCount
    // Arguments are appended in the serializer's declaration order, index by index.
    for (index in 0 until elementsCount) {
        val argName = serializer.descriptor.getElementName(index)
        // Every serialized property must match a destination argument by name, or navigation fails
        // here.
        val navType = typeMap[argName]
            ?: throw IllegalStateException("Cannot locate NavType for argument [$argName]")
        appendArg.invoke(index, argName, navType)
    }
    // The route is the three builder parts joined directly, with no separator added here.
    m(builder.y + builder.z + builder.A, null)
}
