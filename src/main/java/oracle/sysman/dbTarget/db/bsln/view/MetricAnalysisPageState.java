/*
 * Holds the display settings of the metric analysis view: trend style, five percentile flags and a
 * normalization type. The constructor starts with raw style, median and 99th percentile shown, the
 * higher percentiles and maximum hidden, and statistical normalization. Setters store values as
 * given, without any checks.
 */
package oracle.sysman.dbTarget.db.bsln.view;

class MetricAnalysisPageState
    extends BaselinePageState
{
    public MetricAnalysisPageState()
    {
        setTrendStyle("raw");
        setDisplayPctiles(true, true, false, false, false);
        setNormalizationType("statistical");
    }

    public String getTrendStyle()
    {
        return this.m_trendStyle;
    }

    public void setTrendStyle(String trendStyle)
    {
        this.m_trendStyle = trendStyle;
    }

    public boolean getDisplayMedian()
    {
        return this.m_displayMedian;
    }

    public boolean getDisplay99Pctile()
    {
        return this.m_display99Pctile;
    }

    public boolean getDisplay999Pctile()
    {
        return this.m_display999Pctile;
    }

    public boolean getDisplay9999Pctile()
    {
        return this.m_display9999Pctile;
    }

    public boolean getDisplayMaximum()
    {
        return this.m_displayMaximum;
    }

    /**
     * Sets all five flags at once; they are not changed anywhere else in this class.
     */
    public void setDisplayPctiles(boolean displayMedian,
                                  boolean display99Pctile,
                                  boolean display999Pctile,
                                  boolean display9999Pctile,
                                  boolean displayMaximum)
    {
        this.m_displayMedian = displayMedian;
        this.m_display99Pctile = display99Pctile;
        this.m_display999Pctile = display999Pctile;
        this.m_display9999Pctile = display9999Pctile;
        this.m_displayMaximum = displayMaximum;
    }

    public String getNormalizationType()
    {
        return this.m_normalizationType;
    }

    public void setNormalizationType(String normalizationType)
    {
        this.m_normalizationType = normalizationType;
    }

    /**
     * Trend style is compared to "raw" and "normalized" by the page; any other value gives empty
     * chart data.
     */
    private String m_trendStyle;
    private boolean m_displayMedian;
    private boolean m_display99Pctile;
    private boolean m_display999Pctile;
    private boolean m_display9999Pctile;
    private boolean m_displayMaximum;
    private String m_normalizationType;
}
