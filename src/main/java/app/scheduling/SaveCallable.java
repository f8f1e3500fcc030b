/*
 * Transaction body that first hands a batch of events to the runtime's c.C(...). It then passes
 * c.n(...) the request and the sum of g.a() and delayMillis; for example, g.a() returning 1000
 * with a 500 delay gives 1500.
 */
package app.scheduling;

import app.scheduling.o_2;

public final class SaveCallable implements w1.b_2.a_2 {
    public final o_2 scheduler;
    public final Iterable events;
    public final o1.r_2 request;
    public final long delayMillis;

    public SaveCallable(o_2 scheduler, Iterable events, o1.r_2 request, long delayMillis) {
        this.scheduler = scheduler;
        this.events = events;
        this.request = request;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object b() {
        o_2 schedulerRuntime = this.scheduler;
        Iterable iterable = this.events;
        o1.r_2 transportContext = this.request;
        long delay = this.delayMillis;
        schedulerRuntime.c.C(iterable);
        schedulerRuntime.c.n(schedulerRuntime.g.a() + delay, transportContext);
        return null;
    }
}
