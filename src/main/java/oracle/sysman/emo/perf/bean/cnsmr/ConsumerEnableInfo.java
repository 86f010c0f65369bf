package oracle.sysman.emo.perf.bean.cnsmr;

/**
 * One consumer (a service/module/action, a client or a session) for which statistics
 * aggregation or SQL trace is switched on or off: the flags the admin pages carry per row.
 * Flags are the strings "TRUE" or "FALSE"; a null flag is left to the database's default.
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
     * A flag as the trace procedures take it: true only for "TRUE" (any case) or "on",
     * the value a checked box sends; null stays null so the procedure's default applies.
     */
    static Boolean flag (String value) {
        if (value == null || value.length() == 0)
            return null;
        return Boolean.valueOf ("TRUE".equalsIgnoreCase (value)
                                || "on".equalsIgnoreCase (value));
    }
}
