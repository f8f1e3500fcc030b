/*
 * Serializable lambda base whose toString delegates rendering to Reflection.factory.
 */
package app.runtime

import java.io.Serializable

public abstract class Lambda<out R>(arity: Int) : FunctionBase<R>, Serializable {
    public override fun toString(): String = Reflection.factory.renderLambdaToString(this)
}
