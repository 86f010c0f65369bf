/*
 * Supplies the header, drill-down links, axis title and point values for a chart drawn by
 * GenericChart. It uses the DBInstance in m_instance for locale, rate type, context path and
 * target. Which curve names and header apply depends on whether the chart name equals
 * CHART_NAME_COUNTS.
 */
package oracle.sysman.emo.smap;

import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;

public class SysstatChart extends GenericChart
{

	private ResourceBundle m_rb;

	public SysstatChart(DBInstance instance)
	{
		m_instance = instance;
	}

	private ResourceBundle getBundle()
	{
		// The bundle is loaded once with the instance's locale on first use and reused afterwards.
		if(m_rb == null)
		{
			m_rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_instance
					.getLocale());
		}

		return m_rb;
	}

	public String getChartHeader()
	{
		if(DBInstanceInitializer.CHART_NAME_COUNTS.equals(getChartName())
				&& m_instance.getHidePerfTabs())
		{
			return getBundle().getString("THROUGHPUT");
		}
		else
		{
			return null;
		}
	}

	public void populate(ServletContext context, HttpServletRequest request)
			throws Exception
	{
		super.populate(context, request);
	}

	public String getCurveURL(int curveIndex)
	{
		String[] names = null;
		if(DBInstanceInitializer.CHART_NAME_COUNTS.equals(getChartName()))
			names = DBInstanceInitializer.SYSTAT_0;
		else
			names = DBInstanceInitializer.SYSTAT_1;

		// In per-second mode the last curve of the counts chart links to the user commits view.
		// Every other curve uses its name from the chosen array, with the first seven characters
		// dropped.
		if(DBInstanceInitializer.CHART_NAME_COUNTS.equals(getChartName())
				&& m_instance.getRateType() == 0
				&& curveIndex == DBInstanceInitializer.SYSTAT_0.length - 1)
		{
			return LinkingUtil.getTopSessionsViewBy(m_instance
					.getContextPath(), m_instance.getTargetName(), m_instance
					.getTargetType(), "user commits");
		}
		else
		{
			return LinkingUtil.getTopSessionsViewBy(m_instance
					.getContextPath(), m_instance.getTargetName(), m_instance
					.getTargetType(), names[curveIndex].substring(7));
		}
	}

	public Object getCurvePointY(int curveIndex, int pointIndex)
	{
		// Values are stored curve after curve in one flat list, stepped by curve 0's point count.
		// With 10 points per curve, curve 2 point 4 is element 24.
		return m_values.get(curveIndex * getPointCount(0) + pointIndex);
	}

	public String getYAxisTitle()
	{
		if(m_instance.getRateType() == 0) // Rate per second
		{
			if(DBInstanceInitializer.CHART_NAME_COUNTS.equals(getChartName()))
				return getBundle().getString("SP_PER_SECOND");
			return getBundle().getString("SP_PER_SECOND");
		}
		else
		{ // Rate per transaction
			if(DBInstanceInitializer.CHART_NAME_COUNTS.equals(getChartName()))
				return getBundle().getString("PER_TRANS");
			return getBundle().getString("PER_TRANS");
		}
	}
}
