/*
 * Turns the WAIT_EVENT_HISTOGRAM metric for one wait event into a two-column chart data source,
 * where each row holds a duration label and a count. The caller sets the event name first.
 * getHistogramDataSource then fetches the metric result for the bean's current target through
 * DBUtil, retries once after a one-second pause if nothing comes back, and maps each value row to
 * one chart row. If the result is absent or has no rows, the data source has no rows at all.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.text.MessageFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class WaitEventHistogram extends DBMonitoringObject
{
    private static final Category m_log = Category.getInstance(
            "em.db.perf.waits");
    
    public void setWaitEvent(String waitEventName)
    {
        m_waitEvent = waitEventName;
    }
    
    public String getWaitEvent()
    {
        return m_waitEvent;
    }
    
    @Override
    public String getHeader()
    {
        String args[] = { m_waitEvent };
        // The event name fills the first placeholder of the localized WAIT_HISTOGRAM_HEADER
        // pattern.
        return MessageFormat.format(getBundle().getString(
                "WAIT_HISTOGRAM_HEADER"), args);
    }
    
    @Override
    protected void init(EMConnection conn) throws Exception
    {

    }
    public String getRetrievalTime()
    {
        // Formats the moment of this call in the bean's locale, not the time at which the metric
        // values were collected.
        return NLSUtil.getFormattedDate(getLocale(), new java.util.Date());
    }

    public SimpleChartDataSource getHistogramDataSource() throws Exception
    {
        Vector vPercentLabels = new Vector();

        // The return value is not used here.
        getBajaContext();

        String target = getTargetName();
        String targetType = getTargetType();

        // Stored in m_metricResult, which is overwritten on every call, so the field holds only
        // the latest fetch.
        m_metricResult = DBUtil.getMetricResult(getServletRequest(), target, targetType,
                "WAIT_EVENT_HISTOGRAM",m_waitEvent);
        // Rechecks once after a second. If the result is still null, an empty data source is returned.
        if (m_metricResult == null)
        {
            // Retry once in case the metric result is not yet available.
            Thread.sleep(1000);
            // Runs after the request thread has blocked for one second, so a missing first result
            // adds that delay to the page.
            m_metricResult = DBUtil.getMetricResult(getServletRequest(), target, targetType,
            "WAIT_EVENT_HISTOGRAM",m_waitEvent);
        }
        if (m_metricResult == null)
        {
            return new SimpleChartDataSource(new String[0][0]);
        }
        
        Vector valueRows = m_metricResult.getValueRows();

        // if there aren't any rows, send back a data source with 0
        // rows in it.
        if (valueRows == null)
        {
            return new SimpleChartDataSource(new String[0][0]);
        }

        // Becomes true on the first row, so it is true exactly when valueRows is non-empty; an
        // empty vector falls through to the empty data source at the end.
        boolean dataAvailable = false;
        String[][] dataRows = new String[valueRows.size()][2];

        for (int i = 0; i < valueRows.size(); i++)
        {
            ValueRow vr = (ValueRow) valueRows.elementAt(i);
            dataRows[i][0] = getDurationLabel(vr.getValue("duration"));
            // The count is passed through as the metric's string value, without being parsed.
            dataRows[i][1] = vr.getValue("count");
            if (!dataAvailable)
            {
                dataAvailable = true;
            }
        }

        if (dataAvailable)
        {
            return new SimpleChartDataSource(dataRows);
        }
        return new SimpleChartDataSource(new String[0][0]);
    }

    /**
     * Parses the duration as a long, so a non-numeric value throws NumberFormatException out of
     * getHistogramDataSource. The thresholds are powers of two and the division truncates: 512
     * stays "512", 2048 gives 2048/1024 = "2K", and 3000000 gives 3000000/1048576 = "2M".
     */
    private String getDurationLabel(String duration)
    {
        String label = null;
        long durationMsec = Long.parseLong(duration);

        label = duration;

        if (durationMsec > Wait_2M_MilliSec)
        {
            label = ">2M";
        }

        if (durationMsec >= Wait_1M_MilliSec)
        {
            durationMsec = durationMsec / Wait_1M_MilliSec;
            label = String.valueOf(durationMsec) + "M";
        }

        else if (durationMsec >= Wait_1K_MilliSec)
        {
            durationMsec = durationMsec / Wait_1K_MilliSec;
            label = String.valueOf(durationMsec) + "K";
        }

        return label;
    }

    private ResourceBundle getBundle()
    {
        // The bundle is loaded once per bean, using the locale in effect at first use, and is then
        // reused by getHeader.
        if (m_resBundle == null)
        {
            m_resBundle = ResourceBundle
                    .getBundle(DBMsg.class.getName(), getLocale());
        }

        return m_resBundle;
    }
    
    public WaitEventHistogram()
    {
        super();
    }
    
    public void setManualRefresh(boolean bManualRefresh)
    {
        m_manualRefresh = bManualRefresh;
    }
    public boolean getManualRefresh()
    {
        return m_manualRefresh;
    }
    
    /**
     * Defaults to true; this class only stores and returns it.
     */
    private boolean m_manualRefresh = true;
    private String m_waitEvent;
    private MetricResult m_metricResult;

    private ResourceBundle m_resBundle = null;
    /**
     * Binary units: 1024, 1048576 and 2097152.
     */
    private static final int Wait_1K_MilliSec = 1024;
    private static final int Wait_1M_MilliSec = 1024 * Wait_1K_MilliSec;
    private static final int Wait_2M_MilliSec = 2 * Wait_1M_MilliSec;

}
