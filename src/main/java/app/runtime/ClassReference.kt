package app.runtime

/**
 * Wraps a Java class for use where a ClassHolder is expected.
 */
class ClassReference(override val jClass: Class<*>) : ClassHolder
{

    // Two references are equal exactly when they wrap the same Class object, matching hashCode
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
