package oracle.sysman.emo.perf.bean.cnsmr;

/**
 * A service, module and action (module and action may be empty) with the flags of
 * ConsumerEnableInfo and the instance the trace is limited to (null: all instances).
 */
public class SMAEnableInfo extends ConsumerEnableInfo
{
    private String m_service;
    private String m_module;
    private String m_action;
    private String m_instance;

    public SMAEnableInfo (String service, String module, String action,
                          String statAggrEnabled, String traceEnabled,
                          String waits, String binds, String instance) {
        super (statAggrEnabled, traceEnabled, waits, binds);
        m_service = service;
        m_module = module;
        m_action = action;
        m_instance = instance;
    }

    public String getService () {
        return m_service;
    }

    public String getModule () {
        return m_module;
    }

    public String getAction () {
        return m_action;
    }

    public void setAction (String action) {
        m_action = action;
    }

    public String getInstance () {
        return m_instance;
    }
}
