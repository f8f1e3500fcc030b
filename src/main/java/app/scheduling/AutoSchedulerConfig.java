/*
 * Immutable holder of a clock and a per-transport map of settings. It implements SchedulerConfig's
 * accessors and adds value-based equality, hashing and a readable toString.
 */
package app.scheduling;

import java.util.Map;
import java.util.Objects;

public final class AutoSchedulerConfig extends SchedulerConfig {

    public final x1.a_2 clock;
    public final Map<l1.d, SchedulerConfig.ConfigValue> values;

    /**
     * Either null argument throws NullPointerException with its message. The map is stored as
     * passed, so later changes to it show through values().
     */
    public AutoSchedulerConfig(x1.a_2 clock, Map<l1.d, SchedulerConfig.ConfigValue> map) {
        Objects.requireNonNull(clock, "Null clock");
        this.clock = clock;
        Objects.requireNonNull(map, "Null values");
        this.values = map;
    }

    @Override
    public final x1.a_2 clock() {
        return this.clock;
    }

    @Override
    public final Map<l1.d, SchedulerConfig.ConfigValue> values() {
        return this.values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparing through the accessors lets any SchedulerConfig with an equal clock and an
        // equal map count as equal.
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
        if (this.clock.equals(schedulerConfig.clock())) {
            if (this.values.equals(schedulerConfig.values())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with both hashes 0, (0 ^ 1000003) * 1000003 wraps in int arithmetic to
        // -721379959, and XOR with 0 leaves that value.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.a_2.j("SchedulerConfig{clock=");
        sb.append(this.clock);
        sb.append(", values=");
        sb.append(this.values);
        sb.append("}");
        return sb.toString();
    }
}
