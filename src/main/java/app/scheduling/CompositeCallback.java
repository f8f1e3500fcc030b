/*
 * Holds two untyped references and a kind, and what they mean depends on which callback runs.
 * a(...) fans a result out to two listeners. b() either queries the runtime's c field with a
 * request (kind 0) or records every map entry through its i field.
 */
package app.scheduling;

import app.scheduling.o_2;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CompositeCallback implements w1.b_2.a_2, y4.a_2.a_3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CompositeCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The primary listener always receives the result before the secondary one.
     */
    @Override
    public final void a(y4.b_2 result) {
        y4.a_2.a_3 listenerPrimary = (y4.a_2.a_3) this.first;
        y4.a_2.a_3 listenerSecondary = (y4.a_2.a_3) this.second;
        listenerPrimary.a(result);
        listenerSecondary.a(result);
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                o_2 schedulerRuntime = (o_2) this.first;
                o1.r_2 request = (o1.r_2) this.second;
                Object object = schedulerRuntime.c.j(request);
                return object;
            }
            default: {
                o_2 schedulerRuntime2 = (o_2) this.first;
                Map map = (Map) this.second;
                // A null runtime fails here, before iteration starts; an empty map records nothing
                // and still returns null.
                Objects.requireNonNull(schedulerRuntime2);
                // Each entry is recorded as dropped for an invalid payload
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each value must be an Integer and each key a String, or the casts throw
                    // ClassCastException.
                    schedulerRuntime2.i.o(((Integer) entry.getValue()).intValue(), r1.c_2.a_2.INVALID_PAYLOD,
                            (String) entry.getKey());
                }
                return null;
            }
        }
    }
}
