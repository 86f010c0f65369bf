/*
 * Carries a client identifier along with the statistics, trace, waits and binds flags that
 * ConsumerEnableInfo holds; ConsumerActionHandler passes the identifier to the client statistics
 * procedure.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

/**
 * A client identifier with the flags of ConsumerEnableInfo.
 */
public class ClientEnableInfo extends ConsumerEnableInfo
{
    private String m_client;

    public ClientEnableInfo (String client, String statAggrEnabled,
                             String traceEnabled, String waits, String binds) {
        super (statAggrEnabled, traceEnabled, waits, binds);
        m_client = client;
    }

    public String getClient () {
        return m_client;
    }

    public void setClient (String client) {
        m_client = client;
    }
}
