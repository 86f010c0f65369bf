package oracle.sysman.emo.perf.bean.cnsmr;

/**
 * A session (SID and serial number) with the SQL trace flags of ConsumerEnableInfo;
 * sessions have no statistics aggregation.
 */
public class SessionEnableInfo extends ConsumerEnableInfo
{
    private String m_sid;
    private String m_serialNum;

    public SessionEnableInfo (String sid, String serialNum, String traceEnabled,
                              String waits, String binds) {
        super (null, traceEnabled, waits, binds);
        m_sid = sid;
        m_serialNum = serialNum;
    }

    public String getSid () {
        return m_sid;
    }

    public String getSerialNum () {
        return m_serialNum;
    }
}
