/*
 * Transaction body that hands a request back to the runtime's d.a with the attempt number raised
 * by one (attempt 2 becomes 3) and returns null.
 */
package app.scheduling;

import app.scheduling.o_2;

public final class RescheduleCallable implements w1.b_2.a_2 {
    public final o_2 scheduler;
    public final o1.r_2 request;
    public final int attempt;

    public RescheduleCallable(o_2 scheduler, o1.r_2 request, int attempt) {
        this.scheduler = scheduler;
        this.request = request;
        this.attempt = attempt;
    }

    @Override
    public final Object b() {
        o_2 schedulerRuntime = this.scheduler;
        o1.r_2 transportContext = this.request;
        int i = this.attempt;
        schedulerRuntime.d.a(transportContext, i + 1);
        return null;
    }
}
