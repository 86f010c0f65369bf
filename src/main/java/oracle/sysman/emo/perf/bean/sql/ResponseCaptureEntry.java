package oracle.sysman.emo.perf.bean.sql;

import java.util.Date;

/**
 * A collection of the SQL response time package (DBSNMP.MGMT_RESPONSE): its id and the time it
 * was taken.
 */
public class ResponseCaptureEntry
{
    public int  captureID;
    public Date captureTime;

    public ResponseCaptureEntry(int captureID, Date captureTime)
    {
        this.captureID = captureID;
        this.captureTime = captureTime;
    }
}
