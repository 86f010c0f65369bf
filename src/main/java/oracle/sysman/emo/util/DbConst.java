/*
 * Shared constants for database wait classes and special event identifiers. The two arrays list
 * the wait classes kept for display, one without and one with the Cluster class; the negative
 * event numbers let CPU and pseudo-events share an ID space with real wait events, and
 * DbidValueResolver checks CPU_EVENT before any lookup.
 */
package oracle.sysman.emo.util;

public interface DbConst {
    // wait classes
    public final static String CPU_USED = "CPU Used";
    /**
     * Composite labels for CPU time shown next to the wait classes; they are not members of either
     * array below.
     */
    public final static String CPU_PLUS_WAIT = "CPU + CPU Wait";
    public final static String CPU_WAIT = "CPU Wait";
    public final static String CPU = "CPU";
    public final static String ADMINISTRATIVE = "Administrative";
    public final static String APPLICATION = "Application";
    public final static String CLUSTER = "Cluster";
    public final static String COMMIT = "Commit";
    public final static String CONCURRENCY = "Concurrency";
    public final static String CONFIGURATION = "Configuration";
    public final static String IDLE = "Idle";
    public final static String NETWORK = "Network";
    public final static String OTHER = "Other";
    public final static String QUEUEING = "Queueing";
    public final static String SCHEDULER = "Scheduler";
    public final static String SYSTEM_IO = "System I/O";
    public final static String USER_IO = "User I/O";

    /**
     * Excludes CPU and Idle; Other is placed last.
     */
    public final static String[] NON_DISCARDED_WAIT_CLASSES_NO_CLUSTER = {
        SCHEDULER,
        USER_IO,
        SYSTEM_IO,
        CONCURRENCY,
        APPLICATION,
        COMMIT,
        CONFIGURATION,
        ADMINISTRATIVE,
        NETWORK,
        QUEUEING,
        OTHER,
    };

    /**
     * Identical to the previous array except that Cluster is inserted just before Other.
     */
    public final static String[] NON_DISCARDED_WAIT_CLASSES_WITH_CLUSTER = {
        SCHEDULER,
        USER_IO,
        SYSTEM_IO,
        CONCURRENCY,
        APPLICATION,
        COMMIT,
        CONFIGURATION,
        ADMINISTRATIVE,
        NETWORK,
        QUEUEING,
        CLUSTER,
        OTHER,
    };

    public final static String UNKNOWN = "Unknown";

    // CPU events can be given an ID and a name so that they may be displayed
    // along with wait events
    public final static int CPU_EVENT = -1;
    /**
     * DbidValueResolver returns this name for CPU_EVENT without querying the database.
     */
    public final static String CPU_EVENT_NAME = "CPU";

    /**
     * Negative sentinel, distinct from CPU_EVENT and ALL_EVENT.
     */
    public final static int INVALID_EVENT = -10;
    public final static String INVALID_EVENT_NAME = "invalid event";

    /**
     * Another negative sentinel, distinct from CPU_EVENT and INVALID_EVENT.
     */
    public final static int ALL_EVENT = -11;
    public final static String ALL_EVENT_NAME = "all event";
}
// end public interface DbConst
