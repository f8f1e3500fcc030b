/*
 * Holds a restored Bundle and a keyed collection of StateProvider entries.
 * consumeRestoredStateForKey hands out each saved sub-bundle once, and only after isRestored is
 * set. registerSavedStateProvider links in a new entry for an unseen key and throws
 * IllegalArgumentException when the lookup finds an entry whose l is non-null.
 */
package lifecycle

import android.annotation.SuppressLint
import android.os.Bundle
import l.b_2

@SuppressLint("RestrictedApi")
class SavedStateRegistry {

    var isAttached = false
    var restoredState: Bundle? = null
    var isRestored = false
    val providers: b_2<String, StateProvider> = b_2<String, StateProvider>()

    /**
     * check throws IllegalStateException until isRestored is true. For a bundle with keys a and b,
     * consuming a leaves only b; consuming b then empties the bundle, so restoredState becomes
     * null and any later call returns null.
     */
    fun consumeRestoredStateForKey(key: String): Bundle? {
        check(isRestored) {
            ("You can consumeRestoredStateForKey "
                    + "only after super.onCreate of corresponding component")
        }
        var result: Bundle? = null
        if (restoredState != null) {
            result = restoredState!!.getBundle(key)
            restoredState!!.remove(key)
        }
        if (restoredState == null || restoredState!!.isEmpty) {
            restoredState = null
        }
        return result
    }

    /**
     * For a new key, n is incremented and the entry is linked after l, or becomes both k and l
     * when l is null. For a key that is found, the provider argument is not stored.
     */
    fun registerSavedStateProvider(key: String, provider: StateProvider) {
        val existing = providers.a(key)
        val previous: StateProvider?
        if (existing != null) {
            previous = existing.l
        } else {
            // append a new entry at the end of the provider map
            val entry = b_2.c_2<String, StateProvider>(key, provider)
            providers.n++
            val last = providers.l
            if (last == null) {
                providers.k = entry
                providers.l = entry
            } else {
                last.m = entry
                entry.n = last
                providers.l = entry
            }
            previous = null
        }
        require(previous == null) { "SavedStateProvider with the given key is already registered" }
    }

    /**
     * A class that can provide a state for a SavedStateRegistry
     */
    fun interface StateProvider {
        /**
         * Called to retrieve a state from a SavedStateRegistry
         *
         * @return Bundle with the state
         */
        fun saveState(): Bundle
    }

    fun interface RecreateListener {
        fun onRecreate(owner: SavedStateRegistryOwner)
    }

}
