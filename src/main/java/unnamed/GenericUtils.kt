package unnamed

import java.lang.reflect.ParameterizedType

/** Reflection on the generic superclass of an object. */
object GenericUtils {
    /** The class given as the first type argument of the nearest generic superclass of [obj]. */
    @JvmStatic
    fun getGenericClass(obj: Any): Class<*> {
        var type: Class<*>? = obj.javaClass
        while (type != null) {
            val sup = type.genericSuperclass
            if (sup is ParameterizedType) {
                val arg = sup.actualTypeArguments[0]
                if (arg is Class<*>) return arg
                if (arg is ParameterizedType) return arg.rawType as Class<*>
            }
            type = type.superclass
        }
        return Any::class.java
    }
}
