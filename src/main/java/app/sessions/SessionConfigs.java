/*
 * Immutable value holding cached session settings, and every field is nullable so an unset value
 * stays distinct from a real one. Equality compares all five fields pairwise. hashCode combines
 * the same five fields in the same order, so instances that are equal also hash alike.
 */
package app.sessions;

import app.jvm.Intrinsics;

public final class SessionConfigs {

    public final Boolean sessionEnabled;

    public final Double sessionSamplingRate;

    public final Integer sessionRestartTimeout;

    public final Integer cacheDuration;

    public final Long cacheUpdatedTime;

    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs other = (SessionConfigs) obj;
        if (!Intrinsics.areEqual(this.sessionEnabled, other.sessionEnabled) || !Intrinsics.areEqual(this.sessionSamplingRate, other.sessionSamplingRate) || !Intrinsics.areEqual(this.sessionRestartTimeout, other.sessionRestartTimeout) || !Intrinsics.areEqual(this.cacheDuration, other.cacheDuration) || !Intrinsics.areEqual(this.cacheUpdatedTime, other.cacheUpdatedTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean enabled = this.sessionEnabled;
        // Each step adds a field's hash, using 0 for null, to the running total and multiplies by
        // 31. With all fields null the result is 0. With only cacheUpdatedTime set to 5L the
        // result is 5, since every multiplied term is 0 and Long.hashCode(5) is 5.
        int result = (enabled == null ? 0 : enabled.hashCode()) * 31;
        Double samplingRate = this.sessionSamplingRate;
        result = (result + (samplingRate == null ? 0 : samplingRate.hashCode())) * 31;
        Integer restartTimeout = this.sessionRestartTimeout;
        result = (result + (restartTimeout == null ? 0 : restartTimeout.hashCode())) * 31;
        Integer duration = this.cacheDuration;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        Long updatedTime = this.cacheUpdatedTime;
        return result + (updatedTime != null ? updatedTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all five fields in declaration order and prints null for unset ones.
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
