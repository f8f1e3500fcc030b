/*
 * Abstract value type that maps transport names to backoff settings and carries a clock, plus the
 * requirement flags a setting can list.
 */
package app.scheduling;

import com.google.auto.value.AutoValue;

import java.util.Map;
import java.util.Set;

@AutoValue
public abstract class SchedulerConfig {
    public abstract x1.a_2 clock();

    // Backoff delay for the given attempt, capped at the configured maximum
    public final long computeDelay(l1.d transportName, long timeMillis, int attemptNumber) {
        long millis = timeMillis - clock().a();
        // An unknown transportName gives null here, and baseDelay() then throws
        // NullPointerException.
        ConfigValue configValue = values().get(transportName);
        long baseDelay = configValue.baseDelay();
        int previousAttempts = attemptNumber - 1;
        long max = baseDelay > 1L ? baseDelay : 2L;
        // Example with baseDelay 30000: at attempt 1, max * 0 is 0 and log(0) is -Infinity, so the
        // factor is 1 and 3^0 * 30000 gives 30000. At attempt 2, log(10000)/log(30000) is about
        // 0.89, so the factor is again 1 and the delay is 90000. That value is raised to millis if
        // millis is larger, then cut to maxDelay.
        double max2 = Math.max(1.0, Math.log(10000.0) / Math.log(max * previousAttempts));
        return Math.min(Math.max((long) (Math.pow(3.0, previousAttempts) * baseDelay * max2), millis), configValue.maxDelay());
    }

    public abstract Map<l1.d, ConfigValue> values();

    @AutoValue
    public abstract static class ConfigValue {
        public abstract long baseDelay();

        public abstract Set<Requirement> requirements();

        public abstract long maxDelay();

        @AutoValue.Builder
        public abstract static class Builder {}
    }

    public enum Requirement {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }
}
