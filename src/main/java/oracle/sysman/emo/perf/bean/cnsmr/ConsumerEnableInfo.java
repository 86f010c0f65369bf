package oracle.sysman.emo.perf.bean.cnsmr;

/**
 * One consumer (a service/module/action, a client or a session) for which statistics
 * aggregation or SQL trace is switched on or off: the flags the admin pages carry per row.
 * Flags are the strings "TRUE" or "FALSE"; the trace's waits and binds are as a page's check
 * boxes send them.
 */
public abstract class ConsumerEnableInfo
{
    protected String m_statAggrEnabled;
    protected String m_traceEnabled;
    protected String m_waits;
    protected String m_binds;

    protected ConsumerEnableInfo (String statAggrEnabled, String traceEnabled,
                                  String waits, String binds) {
        m_statAggrEnabled = statAggrEnabled;
        m_traceEnabled = traceEnabled;
        m_waits = waits;
        m_binds = binds;
    }

    public String getStatAggrEnabled () {
        return m_statAggrEnabled;
    }

    public String getTraceEnabled () {
        return m_traceEnabled;
    }

    public String getWaits () {
        return m_waits;
    }

    public String getBinds () {
        return m_binds;
    }

    /**
     * A flag as the trace procedures take it (1 or 0): set for "true", "t", "on", "yes" or "1"
     * (any case), the values a checked box sends; anything else, or none, is not set.
     */
    static int flag (String value) {
        if (value == null)
            return 0;
        String v = value.trim().toLowerCase();
        return (v.equals("true") || v.equals("t") || v.equals("on") || v.equals("yes")
                || v.equals("1")) ? 1 : 0;
    }
}
