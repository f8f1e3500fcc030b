/*
 * Deferred call whose b() passes the stored request to the runtime's c.i(...) and returns whatever
 * that call yields.
 */
package app.scheduling;

import app.scheduling.o_2;

public final class LoadCallable implements w1.b_2.a_2 {
    public final o_2 scheduler;
    public final o1.r_2 request;

    public LoadCallable(o_2 scheduler, o1.r_2 request) {
        this.scheduler = scheduler;
        this.request = request;
    }

    @Override
    public final Object b() {
        o_2 schedulerRuntime = this.scheduler;
        o1.r_2 transportContext = this.request;
        Object object = schedulerRuntime.c.i(transportContext);
        return object;
    }
}
