/*
 * Supplies an area chart of average active sessions grouped by wait class, taking CPU limits,
 * locale, context path and link targets from a DBInstance. populate fills the base chart data
 * first and then asks the instance to prepare its SVG charts. The getters then describe the
 * max-level lines, the curve and header links, and conditional action icons. outputXML writes the
 * filled points as one element per time point, with a letter tag per wait class and optional
 * max-level values, followed by the base metadata.
 */
package oracle.sysman.emo.smap;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.metric.ash.AshHelper;

/*
 *
 * NAME
 *   WaitsAreaChart.java - A generic wait event area chart to show aggregation
 *                         of groups of wait events.
 *
 * FUNCTIONALITY
 *  Shows the groups drawn from the AshHelper info.
 *
 */
public class WaitsAreaChart extends GenericChart
{
    /**
     * Filled on the first getBundle call with the instance locale at that moment, then reused.
     */
    private ResourceBundle m_rb;
    private String[] m_iconsURLs;
    /**
     * Set through setIconPositions; getIconTypes sizes its result from this array, so it must be
     * set before that call.
     */
    protected Long[] m_iconPositions = null;
    public static String ICON_RUN_ADDM_NOW = "/images/runADDMNow.gif";

    public WaitsAreaChart( DBInstance i)
{
	// Keeps the instance in the field inherited from the parent class; every getter here reads
	// from it.
	m_instance = i;
}

    private ResourceBundle getBundle() {
	if (m_rb == null)
	    m_rb = ResourceBundle.getBundle(DBMsg.class.getName(),m_instance.getLocale());
	return m_rb;
    }

    public String getChartName() {
	return "waitMetricsChart";
    }

    public String getChartHeader() {
	return getBundle().getString("AVERAGE_ACTIVE_SESSIONS");
    }

    /**
     * Populate the data for the wait metrics region, then let the instance
     * set up its SVG chart data.
     */
    @Override
    public void populate(ServletContext servletContext, HttpServletRequest request) throws Exception
{
    // Base chart data must be populated before the instance builds its SVG charts.
    super.populate(servletContext, request);
	m_instance.initSVGCharts();
    }

    public Object getMaxLevelValue()
    { return (new Integer(m_instance.m_maxCpu)); }

    public String getMaxLevelLabel()
    {
       // With hyper-threading, the first line is labelled as cores and a second threads line
       // appears; without it, the second label and value are null, so outputXML leaves out
       // maxVal2.
       if(m_instance.m_hyperThreaded)
       { return(getBundle().getString("CPU_CORES")); }
       return (getBundle().getString("MAX_CPU"));
    }

	public String getMaxLevel2Label() {
		if(m_instance.m_hyperThreaded)
		{ return (getBundle().getString("CPU_THREADS")); }
		return null;
	}

	public Object getMaxLevel2Value() {
		if (m_instance.m_hyperThreaded) {
			return new Integer(m_instance.m_cpuThreads);
		}
		return null;
	}
	public Color getMaxLevelColor() { return Color.red;

}


	public Format getYAxisLabelFormat() {
		return new DecimalFormat("#0.0");
	}

    public String getCurveURL(int index)
    {
	// The curve legend is passed as the wait class name in the details link; the SGA datasource is
	// carried over as an extra parameter.
	String ret = LinkingUtil.getWaitDetailsURL(m_instance.getContextPath(),
						   m_instance.getTargetName(),
						   m_instance.getTargetType(),
	                                           getCurveLegend(index));
	if ("SGA".equals(m_instance.getDatasource()))
	    ret += "&datasource=SGA";

	return ret;
    }

    public String getYAxisTitle() { return null; }
    public String[] getIconURLs() { return m_iconsURLs; }
    public void setIconURLs(String[] value) {m_iconsURLs  = value;}

    public Object[] getIconPositions() {return m_iconPositions;}
    public void setIconPositions(Long[] value)  { m_iconPositions = value;}

    /**
     * Gives every icon position the same icon type.
     */
    public String[] getIconTypes()
    {
	String[] icons = new String[m_iconPositions.length];
	for (int i=0; i<icons.length;i++)
	{
	   icons[i] = ICON_HDM_RUN;
	}
	return icons;
    }

    public Color getCurveColor(int index) {
	return (Color) defaultTable.get(index);
    }
    /**
     * Returns null unless isSvrMan holds; otherwise up to two URLs, run-now first and report
     * second, each behind its own check. getActionIconTypes and getActionIconTips use the same
     * checks in the same order, so their indexes line up.
     */
    public String[] getActionIconURLs()
    {
	if(!m_instance.isSvrMan()) return null;
	ArrayList<String> actionIconURLs = new ArrayList<String>(2);
	if(m_instance.getRunADDMSupported())
	{
	    // Only this URL goes through URLUtil.encode; the report URL below is added as returned.
	    actionIconURLs.add(URLUtil.encode(LinkingUtil.getRunADDMNowURLFromDBPerfPage(m_instance.getContextPath(),
											 m_instance.getTargetName(),
											 m_instance.getTargetType())));
	}
	if (m_instance.getInstanceVersion_gte10gR2())
	{
	    actionIconURLs.add(LinkingUtil.getAshReportURL(m_instance.getContextPath(),
							   m_instance.getTargetName(),
							   m_instance.getTargetType()));
	}
	return actionIconURLs.toArray(new String[actionIconURLs.size()]);
    }

    public String[] getActionIconTypes()
    {
	if(!m_instance.isSvrMan()) return null;
	ArrayList<String> actionIconTypes = new ArrayList<String>(2);
	if(m_instance.getRunADDMSupported())
	    actionIconTypes.add(ICON_RUN_ADDM_NOW);
	if (m_instance.getInstanceVersion_gte10gR2())
	    actionIconTypes.add(ICON_RUN_ADDM_NOW);
	return actionIconTypes.toArray(new String[actionIconTypes.size()]);
    }

    public String[] getActionIconTips()
    {
	if(!m_instance.isSvrMan()) return null;
	ArrayList<String> actionIconTips = new ArrayList<String>(2);
	if(m_instance.getRunADDMSupported())
	    actionIconTips.add(getBundle().getString("ADDM_REPORT"));
	if (m_instance.getInstanceVersion_gte10gR2())
	    actionIconTips.add(getBundle().getString("ASH_REPORT"));
	return actionIconTips.toArray(new String[actionIconTips.size()]);
    }

    public String getRightSideHeaderText()
    { return getBundle().getString("ACTIVITY_DETAILS"); }

    /**
     * Same details link as the curves, opened at "Overview", with the SGA datasource kept.
     */
    public String getRightSideHeaderURL()
    {
	String urlStr = LinkingUtil.getWaitDetailsURL(m_instance.getContextPath(),
						      m_instance.getTargetName(),
						      m_instance.getTargetType(),
						      "Overview");
	if ("SGA".equals(m_instance.getDatasource()))
	    urlStr += "&datasource=SGA";

	return urlStr;
    }

    /**
     * Returns the same color for every data index.
     */
    public Color getDynamicMaxLevelColor(int dataIndex)
    {
	return m_dbTimeColor;
    }

	/**
	 * Writes nothing, metadata included, when curve 0 has no points. The point count of curve 0
	 * drives every row, so other curves must have at least as many points.
	 */
	public void outputXML(String tag, StringBuffer sb) {
		if (getPointCount(0) > 0) {
			for (int i = 0; i < getPointCount(0); i++) {
				sb.append(" <").append(tag).append(">\n");
				// The X value must be a Long and each Y value a Float, or the casts throw.
				sb.append("  <time>").append(((Long) getCurvePointX(0, i)).toString()).append("</time>\n");
				for (int curveIndex = 0; curveIndex < getCurveCount(); curveIndex++) {
					int waitClassNum = AshHelper.getWaitStateIndexForClass( this.getCurveLegend(curveIndex));
					// Example: a wait state index of 2 gives tag 'c'; the "CPU Wait" legend is
					// always written as 'w'.
					char c = (char) ('a' + waitClassNum);
					if ("CPU Wait".equals(getCurveLegend(curveIndex))) {
						c = 'w';
					}
					Float val = (Float) getCurvePointY(curveIndex, i);
					sb.append("  <").append(c).append(">").append(this._format2Dec(val)).append("</").append(c).append(">\n");
				}
				// Max-level series 0 and 1 become y and z, and each is left out when null or NaN.
				Float baseline = (Float) getMaxLevelPointY(0, i);
				if (baseline != null && !Float.isNaN(baseline.floatValue())) {
					sb.append("  <y>").append(this._format2Dec(baseline)).append("</y>\n");
				}
				baseline = (Float) getMaxLevelPointY(1, i);
				if (baseline != null && !Float.isNaN(baseline.floatValue())) {
					sb.append("  <z>").append(this._format2Dec(baseline)).append("</z>\n");
				}
				// Writes the max values only on the first and last point, and maxVal only when the
				// max level is not hidden and has a label.
				if (i == 0 || i == getPointCount(0) - 1) {
					if (!hideMaxLevel() && this.getMaxLevelLabel() != null) {
						sb.append("  <maxVal>").append(this.getMaxLevelValue().toString()).append("</maxVal>\n");
					}
					if (getMaxLevel2Value() != null) {
						sb.append("  <maxVal2>").append(this.getMaxLevel2Value().toString()).append("</maxVal2>\n");
					}
				}

				sb.append(" </").append(tag).append(">\n");
			}
			// Metadata is written once, after all the points.
			outputXMLMetadata(tag, sb);
		}

	}

}
