package oracle.sysman.dbTarget.db.bsln.model;

/**
 * The alert thresholds of one metric: fixed values (ABSVAL), or derived from a baseline's
 * statistics (SIGLVL: significance levels, PCTMAX: percent of the maximum), each with the
 * number of occurrences before an alert; -1.0 is "no threshold". A setting made of its metric
 * alone holds no thresholds. It also carries the number of recent warning and critical alerts
 * of the metric. Two settings are equal when they are of the same metric.
 */
public class MetricThresholdSetting
{
    private final BaselineMetric m_metric;
    private Baseline m_baseline;
    private final String m_method;
    private final double m_warningParam;
    private final double m_criticalParam;
    private final int m_occurrences;
    private int m_warningCount;
    private int m_criticalCount;

    /** no threshold for the metric */
    public MetricThresholdSetting(BaselineMetric metric)
    {
        this(metric, null, null, -1.0, -1.0, 0);
    }

    /** fixed thresholds */
    public MetricThresholdSetting(BaselineMetric metric, double warningParam, double criticalParam,
                                  int occurrences)
    {
        this(metric, null, "ABSVAL", warningParam, criticalParam, occurrences);
    }

    public MetricThresholdSetting(BaselineMetric metric, Baseline baseline, String method,
                                  double warningParam, double criticalParam, int occurrences)
    {
        if (metric == null)
        {
            throw new IllegalArgumentException("metric == null");
        }
        m_metric = metric;
        m_baseline = baseline;
        m_method = method;
        m_warningParam = warningParam;
        m_criticalParam = criticalParam;
        m_occurrences = occurrences;
    }

    public BaselineMetric getMetric()
    {
        return m_metric;
    }

    public int getMetricId()
    {
        return m_metric.getId();
    }

    public String getStatus()
    {
        return m_metric.getStatus();
    }

    public String getCategory()
    {
        return m_metric.getCategory();
    }

    /** the baseline the thresholds derive from; null for fixed thresholds or none */
    public Baseline getBaseline()
    {
        return m_baseline;
    }

    public void setBaseline(Baseline baseline)
    {
        m_baseline = baseline;
    }

    /** SIGLVL, PCTMAX, ABSVAL; null when the metric has no threshold */
    public String getThresholdingMethod()
    {
        return m_method;
    }

    public double getWarningParam()
    {
        return m_warningParam;
    }

    public double getCriticalParam()
    {
        return m_criticalParam;
    }

    public int getOccurrences()
    {
        return m_occurrences;
    }

    /** what becomes of the thresholds when the baseline cannot give them: they are unset */
    public String getFailAction()
    {
        return BSLNConstants.FAIL_ACTION_UNSET;
    }

    /** whether the setting holds a warning or a critical threshold */
    public boolean isInEffect()
    {
        return m_method != null && (m_warningParam != -1.0 || m_criticalParam != -1.0);
    }

    public int getWarningCount()
    {
        return m_warningCount;
    }

    public void setWarningCount(int warningCount)
    {
        m_warningCount = warningCount;
    }

    public int getCriticalCount()
    {
        return m_criticalCount;
    }

    public void setCriticalCount(int criticalCount)
    {
        m_criticalCount = criticalCount;
    }

    public boolean equals(Object o)
    {
        return (o instanceof MetricThresholdSetting) &&
               m_metric.equals(((MetricThresholdSetting)o).m_metric);
    }

    public int hashCode()
    {
        return m_metric.hashCode();
    }
}
