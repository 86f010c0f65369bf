/*
 * Holds one metric's statistics for one time group of a baseline, fixed once by the constructor,
 * since nothing changes a field afterwards. appliesTo matches a time to the summary through the
 * TimeGrouping's hour-of-week encodings, so callers can choose, among a baseline's summaries, the
 * one whose statistics apply at a given moment.
 */
package oracle.sysman.dbTarget.db.bsln.model;

import java.sql.Timestamp;

/**
 * A metric evaluation summary: the statistics of one metric over one time group of a baseline
 * (e.g. the weekday mornings), as computed in the database. It applies to the times that fall
 * in its time group.
 */
public class BaselineMES
{
    private final BaselineMetric m_metric;
    private final TimeGrouping m_timeGrouping;
    /**
     * Encoding of the hours this summary covers; it is compared with what the grouping gives for a
     * time's hour of the week.
     */
    private final String m_timeGroup;

    private final int m_sampleCount;
    private final double m_average;
    private final double m_maximum;
    private final double m_pctile50;
    private final double m_pctile90;
    private final double m_pctile95;
    private final double m_pctile99;
    private final int m_estSampleCount;
    private final float m_estFitQuality;
    private final double m_estPctile999;
    private final double m_estPctile9999;

    /**
     * Nothing is checked here; a null grouping or group does not fail, but makes appliesTo false
     * for every time.
     */
    public BaselineMES(BaselineMetric metric, TimeGrouping timeGrouping, String timeGroup,
                       int sampleCount, double average, double maximum,
                       double pctile50, double pctile90, double pctile95, double pctile99,
                       int estSampleCount, float estFitQuality,
                       double estPctile999, double estPctile9999)
    {
        m_metric = metric;
        m_timeGrouping = timeGrouping;
        m_timeGroup = timeGroup;
        m_sampleCount = sampleCount;
        m_average = average;
        m_maximum = maximum;
        m_pctile50 = pctile50;
        m_pctile90 = pctile90;
        m_pctile95 = pctile95;
        m_pctile99 = pctile99;
        m_estSampleCount = estSampleCount;
        m_estFitQuality = estFitQuality;
        m_estPctile999 = estPctile999;
        m_estPctile9999 = estPctile9999;
    }

    public BaselineMetric getMetric()
    {
        return m_metric;
    }

    /** Whether the time falls in this summary's time group. */
    public boolean appliesTo(Timestamp time)
    {
        // Null inputs give false instead of an exception, and so does an hour with no encoding, as
        // timeGroupOf then returns null. Example: if hour 25 (Monday 1:00 to 2:00) is encoded "X",
        // a summary of group "X" applies to Monday 1:30.
        return time != null && m_timeGrouping != null && m_timeGroup != null &&
               m_timeGroup.equals(m_timeGrouping.timeGroupOf(time));
    }

    public int getSampleCount()
    {
        return m_sampleCount;
    }

    public double getAverage()
    {
        return m_average;
    }

    public double getMaximum()
    {
        return m_maximum;
    }

    public double getPctile50()
    {
        return m_pctile50;
    }

    public double getPctile95()
    {
        return m_pctile95;
    }

    public double getPctile99()
    {
        return m_pctile99;
    }

    public double getEstPctile999()
    {
        return m_estPctile999;
    }

    public double getEstPctile9999()
    {
        return m_estPctile9999;
    }
}
