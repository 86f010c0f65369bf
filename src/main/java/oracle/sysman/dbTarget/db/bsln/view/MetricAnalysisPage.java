/*
 * Backs a metric analysis view: a caller attaches the current baseline, the metric trends, the
 * baselines and the other metrics, then sets the reference time and URLs, and the getters turn
 * that data into rows and strings for the page. Display choices (trend style, percentile flags,
 * normalization type) are not stored here but read from getState(), cast to
 * MetricAnalysisPageState, the type getInitialState returns. getMetricTrendDisplays is the main
 * path: for each trend in list order it builds chart data plus remove, promote, demote and
 * statistics links. It calls getCurrentBaseline().getGuid(), so a baseline must be attached before
 * any trend is rendered. Chart color tables are built on first request from two static color
 * lists.
 */
package oracle.sysman.dbTarget.db.bsln.view;

import java.awt.Color;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.db.bsln.ctlr.BaselineConstants;
import oracle.sysman.dbTarget.db.bsln.model.Baseline;
import oracle.sysman.dbTarget.db.bsln.model.BaselineMES;
import oracle.sysman.dbTarget.db.bsln.model.BaselineMetric;
import oracle.sysman.dbTarget.db.bsln.model.MetricTrend;
import oracle.sysman.emSDK.chart.ChartColorTable;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;

public class MetricAnalysisPage
    extends BaselinePage
{
    /**
     * Shared suffix: JSP_PATH becomes "database/baselines/metricAnalysis" and URL_PATH
     * "database/awrbaselines/metricAnalysis".
     */
    private static final String _PAGENAME = "/metricAnalysis";
    public static final String JSP_PATH = "database/baselines" + _PAGENAME;
    public static final String URL_PATH = "database/awrbaselines" + _PAGENAME;

    /**
     * Step passed to minuteString by getMinute, so the minute field of the reference time is shown
     * at 15-minute granularity.
     */
    private static final int _MINUTE_INCR      = 15;
    /**
     * Key set on a trend display row only in "directed" mode; its value is ATTRVAL_STRONG when the
     * trend's signal strength is HIGH, otherwise ATTRVAL_MODERATE.
     */
    public static final String ATTRNAME_CHARTCORR = "chartCorr";
    public static final String ATTRVAL_STRONG     = "Strong";
    public static final String ATTRVAL_MODERATE   = "Moderate";

    public MetricAnalysisPage(String     targetName,
                              String     targetType,
                              BaselinePageState state,
                              Locale     locale)
    {
        super(targetName, targetType, state, locale);

        // The reference time starts one hour before construction, in a calendar for the page
        // locale; setReferenceTime later overwrites its value in place.
        this.m_refTime          = Calendar.getInstance(locale);
        this.m_refTime.add(Calendar.HOUR, -1);
        this.m_metricTrends     = new ArrayList<MetricTrend>();
        this.m_baselines        = new ArrayList<Baseline>();
        this.m_rawdataColorTable   = null;
        this.m_normalizedColorTable   = null;
    }

    @Override
    public String getHelpTopic()
    {
        String helpTopic;
        if ("advanced".equals(this.m_mode))
        {
            helpTopic = "oemdba_consens_baselines_metric_analysis_advanced_page";
        }
        else
        {
            helpTopic = "oemdba_consens_baselines_metric_analysis_page";
        }
        return helpTopic;
    }

    public String getAnalysisMode()
    {
        return this.m_mode;
    }

    public void setAnalysisMode(String mode)
    {
        this.m_mode = mode;
    }

    /**
     * In "advanced" mode the plain tab title is inserted as argument {0} of the advanced title
     * pattern; otherwise the plain title is returned.
     */
    public String getMetricAnalysisTabTitle()
    {
        String title = getString("TITLE_TAB_METRICANALYSIS");
        if ("advanced".equals(getAnalysisMode()))
        {
            title = MessageFormat.format(getString("TITLE_TAB_ADVANCEDMETRICANALYSIS"),
                                         new Object[] { title });
        }
        return title;
    }

    /**
     * True only when instruction text has been set to a non-null value.
     */
    public Boolean getInstructionRendered()
    {
        return (new Boolean(this.m_instructionText != null));
    }

    public String getInstructionText()
    {
        return this.m_instructionText;
    }

    public void setInstructionText(String instructionText)
    {
        this.m_instructionText = instructionText;
    }

    public String getAddBaselineTipText()
    {
        return MessageFormat.format(getString("TIP_ADDING_BASELINE"),
                                    new Object[] { getString("ATTRNAME_AWRBASELINE"),
                                                   getString("TITLE_PAGE_AWRBASELINES") });
    }

    public String getAddMetricInstructionText()
    {
        return MessageFormat.format(getString("INSTR_SELECTPREFERRED"),
                                    new Object[] { getSDKString("ADD") });
    }

    /**
     * Each label passes the percentile fraction to _pctileText, which scales it by 100, so 0.999
     * is formatted as 99.9.
     */
    public String getPctile99Text()
    {
        return _pctileText(0.99);
    }

    public String getPctile999Text()
    {
        return _pctileText(0.999);
    }

    public String getPctile9999Text()
    {
        return _pctileText(0.9999);
    }

    /**
     * Returns the string "true" or "false" rather than a Boolean, true when at least one trend is
     * attached.
     */
    public String getHasMetrics()
    {
        return new Boolean(!this.m_metricTrends.isEmpty()).toString();
    }

    public String getAlertConfigurationURL()
    {
        return this.m_acUrl;
    }

    public void setAlertConfigurationURL(String acUrl)
    {
        this.m_acUrl = acUrl;
    }

    public String getToggleModeURL()
    {
        return this.m_tmUrl;
    }

    public void setToggleModeURL(String tmUrl)
    {
        this.m_tmUrl = tmUrl;
    }

    public String getEditThresholdsURL()
    {
        return this.m_etUrl;
    }

    public void setEditThresholdsURL(String etUrl)
    {
        this.m_etUrl = etUrl;
    }

    public String getDate()
    {
        return format(this.m_refTime.getTime());
    }

    public String getHour()
    {
        return hourString(this.m_refTime);
    }

    public String getMinute()
    {
        return minuteString(this.m_refTime, _MINUTE_INCR);
    }

    public String getAmPm()
    {
        return amPmString(this.m_refTime);
    }

    /**
     * Each call returns a new Timestamp; setReferenceTime copies the millisecond value into the
     * existing final calendar, and a null argument throws NullPointerException.
     */
    public Timestamp getReferenceTime()
    {
        return new Timestamp(this.m_refTime.getTimeInMillis());
    }

    public void setReferenceTime(Timestamp refTime)
    {
        this.m_refTime.setTimeInMillis(refTime.getTime());
    }

    public DataObjectList getBaselines()
    {
        return toBaselineDataObjectList(this.m_baselines);
    }

    @Override
    public Baseline getCurrentBaseline()
    {
        return this.m_currBsln;
    }

    /**
     * Joins the trend metric IDs with '+' in list order, for example IDs 12, 7 and 30 give
     * "12+7+30"; with no trends the result is the empty string. The result is the mtrx parameter
     * of every action URL.
     */
    public String getMetricIds()
    {
        StringBuffer metricIds = new StringBuffer();
        int          metricC   = this.m_metricTrends.size();
        if (metricC > 0)
        {
            metricIds.append(this.m_metricTrends.get(0).getMetric().getId());

            for (int metricI = 1;  metricI < metricC;  metricI++)
            {
                metricIds.append('+').append(this.m_metricTrends.get(metricI).getMetric().getId());
            }
        }

        return metricIds.toString();
    }

    /**
     * Returns a copy, so callers cannot reorder or change the attached trends.
     */
    public List<MetricTrend> getMetricTrends()
    {
        return new ArrayList<MetricTrend>(this.m_metricTrends);
    }

    /**
     * The other-metrics set starts as null and is only created by addOtherMetric or
     * attachOtherMetrics, so one of them must run first or the loop throws NullPointerException.
     * Each row carries the metric label and its ID as an Integer.
     */
    public DataObjectList getOtherMetrics()
    {
        ListDataObjectList others = new ListDataObjectList();
        for (BaselineMetric m : this.m_otherMetrics)
        {
            DictionaryData metricData = new DictionaryData();

            metricData.put("metricName", getMetricLabel(m));
            metricData.put("metricId", new Integer(m.getId()));
            others.addItem(metricData);
        }
        return others;
    }

    /**
     * Builds one display row per attached trend, in list order; that order decides which rows can
     * be promoted or demoted.
     */
    public DataObjectList getMetricTrendDisplays()
    {
        ListDataObjectList displays  = new ListDataObjectList();
        int                trendC    = this.m_metricTrends.size();
        for (int trendI = 0;  trendI < trendC;  trendI++)
        {
            MetricTrend trend = this.m_metricTrends.get(trendI);

            DictionaryData display = new DictionaryData();

            if ("directed".equals(this.m_mode))
            {
                display.put(ATTRNAME_CHARTCORR,
                            (trend.getSignalStrength() == MetricTrend.SignalStrength.HIGH) ? ATTRVAL_STRONG
                                                                                          : ATTRVAL_MODERATE);
            }

            display.put("chartTitle", getMetricLabel(trend.getMetric()));

            // The trend style is read from the page state; a style other than "raw" or
            // "normalized" leaves the chart data list empty.
            String trendStyle = getTrendStyle();
            ArrayList metricTrendData = new ArrayList();
            // Raw style: each row is time, observed value, then median, 99th, estimated 99.9th,
            // estimated 99.99th percentile and maximum, taken from the baseline statistics that
            // apply at that time.
            if ("raw".equals(trendStyle))
            {
                ArrayList<Timestamp> times  = new ArrayList<Timestamp>();
                ArrayList<Double>    values = new ArrayList<Double>();
                trend.getObservations(times, values);
                for (int timeI = 0;  timeI < times.size();  timeI++)
                {
                    Timestamp time    = times.get(timeI);
                    BaselineMES mes   = trend.findApplicableMES(time);
                    // -1.0 marks a statistic that is not requested or has no applicable
                    // statistics; such columns become null in the row below.
                    double      pctile50   = -1.0, pctile99 = -1.0, pctile999 = -1.0, pctile9999 = -1.0, pctile100 = -1.0;
                    if (mes != null)
                    {
                        if (getDisplayMedian())
                        {
                            pctile50 = mes.getPctile50();
                        }
                        if (getDisplay99Pctile())
                        {
                            pctile99 = mes.getPctile99();
                        }
                        if (getDisplay999Pctile())
                        {
                            pctile999 = mes.getEstPctile999();
                        }
                        if (getDisplay9999Pctile())
                        {
                            pctile9999 = mes.getEstPctile9999();
                        }
                        if (getDisplayMaximum())
                        {
                            pctile100 = mes.getMaximum();
                        }
                    }

                    metricTrendData.add(new Object[] {time,
                                                      values.get(timeI),
                                                      (pctile50 == -1.0) ? null : new Double(pctile50),
                                                      (pctile99 == -1.0) ? null : new Double(pctile99),
                                                      (pctile999 == -1.0) ? null : new Double(pctile999),
                                                      (pctile9999 == -1.0) ? null : new Double(pctile9999),
                                                      (pctile100 == -1.0) ? null : new Double(pctile100)});
                }
            }
            else if ("normalized".equals(trendStyle))
            {
                ArrayList<Timestamp> times  = new ArrayList<Timestamp>();
                ArrayList<Double>    values = new ArrayList<Double>();
                // Normalized style: each row is only time and normalized value, computed by the
                // trend using the normalization type from the page state.
                trend.normalizeObservations(getNormalizationType(), times, values);
                for (int timeI = 0;  timeI < times.size();  timeI++)
                {
                    metricTrendData.add(new Object[] {times.get(timeI), values.get(timeI)});
                }
            }

            // If building the chart data source throws, the exception is dropped and the row gets
            // no chartData entry.
            try
            {
                display.put("chartData", new SimpleChartDataSource(metricTrendData));
            }
            catch (Exception x) {}

            // The first trend cannot be promoted and the last cannot be demoted; with a single
            // trend both flags are off. Each flag is stored as a string together with its
            // opposite.
            boolean isFirst = (trendI == 0);
            boolean isLast  = (trendI == (trendC - 1));

            display.put("promoteRendered", new Boolean(!isFirst).toString());
            display.put("promoteNotRendered", new Boolean(isFirst).toString());
            display.put("demoteRendered", new Boolean(!isLast).toString());
            display.put("demoteNotRendered", new Boolean(isLast).toString());

            // Base URL repeats the full page state (target, type, mode, metric list, baseline
            // GUID, date, hour, minute, AM/PM) so each action link reloads the same view; a null
            // current baseline makes this throw.
            String baseURL =
                new StringBuffer(getBaseURL())
                    .append('?')
                    .append("target").append('=').append(getTargetName())
                    .append('&')
                    .append("type").append('=').append(getTargetType())
                    .append('&')
                    .append("anmd").append('=').append(getAnalysisMode())
                    .append('&')
                    .append("mtrx").append('=').append(getMetricIds())
                    .append('&')
                    .append("bsln").append('=').append(getCurrentBaseline().getGuid())
                    .append('&')
                    .append("stdt").append('=').append(getDate())
                    .append('&')
                    .append("sthr").append('=').append(getHour())
                    .append('&')
                    .append("stmn").append('=').append(getMinute())
                    .append('&')
                    .append("stap").append('=').append(getAmPm())
                    .toString();

            // Remove, promote and demote links differ only in the event value; each names the
            // row's metric in the mtrc parameter.
            display.put("removeDest",
                        new StringBuffer(baseURL)
                            .append('&')
                            .append("event").append('=').append("remove")
                            .append('&')
                            .append("mtrc").append('=').append(trend.getMetric().getId())
                            .toString());
            display.put("promoteDest",
                        new StringBuffer(baseURL)
                            .append('&')
                            .append("event").append('=').append("promote")
                            .append('&')
                            .append("mtrc").append('=').append(trend.getMetric().getId())
                            .toString());
            display.put("demoteDest",
                        new StringBuffer(baseURL)
                            .append('&')
                            .append("event").append('=').append("demote")
                            .append('&')
                            .append("mtrc").append('=').append(trend.getMetric().getId())
                            .toString());

            // Statistics and threshold links are only added when areStatisticsAvailable() is true;
            // they go to the edit-thresholds URL, not the base URL.
            if (areStatisticsAvailable())
            {
                // Parameter list begins with '?', so the edit-thresholds URL must carry no query
                // string of its own.
                String paramList = new StringBuffer()
                                            .append('?')
                                            .append("target").append('=').append(getTargetName())
                                            .append('&')
                                            .append("type").append('=').append(getTargetType())
                                            .append('&')
                                            .append("bsln").append('=').append(getCurrentBaseline().getGuid())
                                            .append('&')
                                            .append("mtrc").append('=').append(trend.getMetric().getId())
                                            .append('&')
                                            .append("stdt").append('=').append(getDate())
                                            .toString();

                display.put("chartStatisticsDest", (getEditThresholdsURL() + paramList));
                // Threshold link adds a fixed request: method SIGLVL, cprm 0.9999, occs 2
                // formatted with the locale's integer format, and event update.
                display.put("chartThresholdsDest",
                            new StringBuilder()
                                .append(getEditThresholdsURL())
                                .append(paramList)
                                .append("&")
                                .append("mthd")
                                .append("=")
                                .append("SIGLVL")
                                .append("&")
                                .append("cprm")
                                .append("=")
                                .append(0.9999)
                                .append("&")
                                .append("occs")
                                .append("=")
                                .append(NumberFormat.getIntegerInstance(getLocale()).format(2L))
                                .append("&")
                                .append("event")
                                .append("=")
                                .append("update")
                                .toString());
            }

            displays.addItem(display);
        }
        return displays;
    }

    /**
     * Returns a copy so the shared static list cannot be changed through the page.
     */
    public ArrayList<Color> getRawdataColors()
    {
        return new ArrayList<Color>(s_rawdataColors);
    }

    /**
     * The custom color table is created on first call and cached for the life of this page object.
     */
    public ChartColorTable getRawdataColorTable()
    {
        if (this.m_rawdataColorTable == null)
        {
            this.m_rawdataColorTable = ChartColorTable.getCustom(s_rawdataColors);
        }
        return this.m_rawdataColorTable;
    }

    public ArrayList<Color> getNormalizedColors()
    {
        return new ArrayList<Color>(s_normalizedColors);
    }

    public ChartColorTable getNormalizedColorTable()
    {
        if (this.m_normalizedColorTable == null)
        {
            this.m_normalizedColorTable = ChartColorTable.getCustom(s_normalizedColors);
        }
        return this.m_normalizedColorTable;
    }

    /**
     * Trend style and the percentile and normalization settings below all live in the page state,
     * not in fields of this page.
     */
    public String getTrendStyle()
    {
        return ((MetricAnalysisPageState)getState()).getTrendStyle();
    }

    public void setTrendStyle(String trendStyle)
    {
        ((MetricAnalysisPageState)getState()).setTrendStyle(trendStyle);
    }

    public boolean getDisplayMedian()
    {
        return ((MetricAnalysisPageState)getState()).getDisplayMedian();
    }

    public boolean getDisplay99Pctile()
    {
        return ((MetricAnalysisPageState)getState()).getDisplay99Pctile();
    }

    public boolean getDisplay999Pctile()
    {
        return ((MetricAnalysisPageState)getState()).getDisplay999Pctile();
    }

    public boolean getDisplay9999Pctile()
    {
        return ((MetricAnalysisPageState)getState()).getDisplay9999Pctile();
    }

    public boolean getDisplayMaximum()
    {
        return ((MetricAnalysisPageState)getState()).getDisplayMaximum();
    }

    /**
     * Sets all five percentile flags together; they decide which statistic columns the raw rows
     * fill.
     */
    public void setDisplayPctiles(boolean displayMedian,
                                  boolean display99Pctile,
                                  boolean display999Pctile,
                                  boolean display9999Pctile,
                                  boolean displayMaximum)
    {
        ((MetricAnalysisPageState)getState()).setDisplayPctiles(displayMedian, display99Pctile,
                                                                display999Pctile, display9999Pctile,
                                                                displayMaximum);
    }

    public String getNormalizationType()
    {
        return ((MetricAnalysisPageState)getState()).getNormalizationType();
    }

    public void setNormalizationType(String normalizationType)
    {
        ((MetricAnalysisPageState)getState()).setNormalizationType(normalizationType);
    }

    public void attachCurrentBaseline(Baseline currBsln)
    {
        this.m_currBsln = currBsln;
    }

    /**
     * Copies the given trends into the final list, replacing earlier ones; later changes to the
     * argument do not affect the page.
     */
    public void attachMetricTrends(List<MetricTrend> metricTrends)
    {
        this.m_metricTrends.clear();
        this.m_metricTrends.addAll(metricTrends);
    }

    public void attachBaselines(List<Baseline> baselines)
    {
        this.m_baselines.clear();
        this.m_baselines.addAll(baselines);
    }

    /**
     * Null is ignored; the set is created on first add, and a metric already present is not added
     * twice.
     */
    public void addOtherMetric(BaselineMetric otherMetric)
    {
        if (otherMetric != null)
        {
            if (this.m_otherMetrics == null)
            {
                this.m_otherMetrics = new HashSet<BaselineMetric>();
            }

            this.m_otherMetrics.add(otherMetric);
        }
    }

    /**
     * Stores the given set itself, without copying, so a later addOtherMetric adds into the
     * caller's set; passing null resets it to the unset state.
     */
    public void attachOtherMetrics(Set<BaselineMetric> otherMetrics)
    {
        this.m_otherMetrics = otherMetrics;
    }

    /**
     * Supplies the state type that every display-setting getter and setter here casts getState()
     * to.
     */
    @Override
    protected BaselinePageState getInitialState()
    {
        return new MetricAnalysisPageState();
    }

    /**
     * Formats the label pattern with pctile times 100 as its argument, for example 0.99 gives
     * 99.0.
     */
    private String _pctileText(double pctile)
    {
        return MessageFormat.format(getString("LABEL_INCLUDEPERCENTILE"),
                                    new Object[] {new Double(pctile*100.0)});
    }

    private static ArrayList<Color> s_rawdataColors;
    private static ArrayList<Color> s_normalizedColors;
    /**
     * Holds six colors: the two baseline colors, then default chart colors at indexes 1, 2, 4 and
     * 6. The normalized list has only one color.
     */
    static
    {   // Raw data: the trend and normal colors, followed by some default chart colors.
        s_rawdataColors   = new ArrayList<Color>();
        s_rawdataColors.add(BaselineConstants.COLOR_RAWTREND);
        s_rawdataColors.add(BaselineConstants.COLOR_NORMALTREND);
        ChartColorTable defaultColors = ChartColorTable.getDefault();
        s_rawdataColors.add(defaultColors.peek(1));
        s_rawdataColors.add(defaultColors.peek(2));
        s_rawdataColors.add(defaultColors.peek(4));
        s_rawdataColors.add(defaultColors.peek(6));

        s_normalizedColors = new ArrayList<Color>();
        s_normalizedColors.add(BaselineConstants.COLOR_NORMALIZEDTREND);
    }

    /**
     * Analysis mode; the code compares it to "advanced" (help topic and tab title) and "directed"
     * (correlation attribute).
     */
    private String                     m_mode;
    private String                     m_acUrl;
    private String                     m_tmUrl;
    /**
     * Edit-thresholds URL, the base of the statistics and threshold links in each trend row.
     */
    private String                     m_etUrl;
    private String                     m_instructionText;
    private final Calendar             m_refTime;
    private final List<MetricTrend>    m_metricTrends;
    private Set<BaselineMetric>        m_otherMetrics;
    private final List<Baseline>       m_baselines;
    private Baseline                   m_currBsln;
    /**
     * Both color tables are null until first requested.
     */
    private ChartColorTable            m_rawdataColorTable;
    private ChartColorTable            m_normalizedColorTable;
}
