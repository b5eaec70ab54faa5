/*
 * Shared state: an ArrayMap from NavArgs classes to Methods, plus a one-element Bundle
 * parameter-type array.
 */
package androidx.navigation

import android.os.Bundle
import androidx.collection.ArrayMap
import java.lang.reflect.Method
import kotlin.reflect.KClass

internal val cache = ArrayMap<KClass<out NavArgs>, Method>()
internal val bundleParamTypes = arrayOf(Bundle::class.java)
