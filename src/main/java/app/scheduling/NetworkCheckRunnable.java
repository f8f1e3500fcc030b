/*
 * Handles one request and attempt number. It first runs a transaction built from the runtime's
 * event store, then checks connectivity. When offline it queues a RescheduleCallable; when online
 * it hands the request to the runtime's a(...).
 */
package app.scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.scheduling.o_2;

import java.util.Objects;

public final class NetworkCheckRunnable implements Runnable {
    public final o_2 scheduler;
    public final o1.r_2 request;
    public final int attempt;
    public final Runnable onDone;

    public NetworkCheckRunnable(o_2 scheduler, o1.j_2 request, int attempt, Runnable onDone) {
        this.scheduler = scheduler;
        this.request = request;
        this.attempt = attempt;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        o_2 schedulerRuntime = this.scheduler;
        o1.r_2 transportContext = this.request;
        int i = this.attempt;
        Runnable runnable = this.onDone;
        Objects.requireNonNull(schedulerRuntime);
        try {
            w1.b_2 transactionRunner = schedulerRuntime.f;
            v1.d eventStore = schedulerRuntime.c;
            Objects.requireNonNull(eventStore);
            // This transaction runs before the connectivity check, whether or not a network is
            // present.
            transactionRunner.e(new l0.b_2(1, eventStore));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) schedulerRuntime.a.getSystemService("connectivity")).getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, and it is treated the same as
            // disconnected.
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                transactionRunner.e(new RescheduleCallable(schedulerRuntime, transportContext, i));
            } else {
                schedulerRuntime.a(transportContext, i);
            }
        } catch (w1.a_2 exception) {
            // If the transaction runner throws w1.a_2, the request goes straight to d.a with the
            // next attempt number, outside any transaction.
            schedulerRuntime.d.a(transportContext, i + 1);
        } finally {
            // onDone runs on every path, including after the caught exception and after any other
            // throw.
            runnable.run();
        }
    }
}
