/*
 * Adapts a bare Java class to Kotlin's declaration-container interface without Kotlin reflection.
 * Any request for members throws, and the string form says reflection is unavailable.
 */
package app.runtime

import kotlin.jvm.KotlinReflectionNotSupportedError
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KCallable

/**
 * Wraps a Java class for use where a ClassBasedDeclarationContainer is expected.
 */
class ClassReference(override val jClass: Class<*>) : ClassBasedDeclarationContainer
{
    override val members: Collection<KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    // Two references are equal exactly when they wrap the same Class, which matches hashCode
    // below.
    override fun equals(other: Any?): Boolean
    {
        return ((other is ClassReference) && (jClass == other.jClass))
    }

    override fun hashCode(): Int
    {
        return jClass.hashCode()
    }

    override fun toString(): String
    {
        return "$jClass (Kotlin reflection is not available)"
    }

}
