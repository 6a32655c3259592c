// Stand-in for a Firebase/Google Analytics measurement internal under the copy's package (the measurement feature flags) : plain declarations of the called members only, no job runs through it
package app.analytics;

public final class Flags {
    public static final Flags DEFAULT_PARAMS_CLEARING = new Flags("default_params_clearing");
    public static final Flags DEFAULT_PARAMS_DELETION = new Flags("default_params_deletion");
    public static final Flags EVENT_PARAM_LIMIT = new Flags("event_param_limit");

    public final String name;

    private Flags(String name) {
        this.name = name;
    }
}
