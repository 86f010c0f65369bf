package oracle.sysman.db.eusr.oid;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.eusr.rsc.OidMsg;
import oracle.sysman.db.eusr.rsc.OidMsgID;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 * Builds the header, navigation URLs and chart data for the OID performance page. Getters return
 * "" for the strings and null for the data sources until setPerformanceData has run with a
 * request.
 */
public class OidPerformanceData  implements OidConstants,OidMsgID
{
	/**
	 * This function is used to retrive performance information
	 * and set data for jsp which display performance information.
	 * @param pageInfo PageInfo PageInfo object of function which call this function.
	 * @param targetName display name of target.
	 * @param targetType target type.
	 */
	public void setPerformanceData(PageInfo pageInfo,String targetName,String targetType)
	{
		s_log.debug("setPerformanceData:entered...");
		// The page header is always set, but the URLs and chart data are set only when the page
		// has a servlet request.
		retrivePerformanceInfo(pageInfo,targetName,targetType);
	}
	/**
	 * get the destination URL for oid home menu item.
	 * @return String destination URL
	 */
	public String getOidHomeDest()
	{
		return oidHomeDest;
	}
	/**
	 * get the destination URL for user management dialog.
	 * @return String destination URL
	 */
	public String getEusDest()
	{
		return eusDest;
	}
	/**
	 * get the destination URL for the performance page.
	 * @return String destination URL
	 */
	public String getPerformanceDest()
	{
		return performanceDest;
	}

	public String getPageHeader()
	{
		return pageHeader;
	}
	/**
	 * get the table data source for Memory Usage table.
	 * @return SimpleChartDataSource SimpleChartDataSource object for line chart
	 */
	public SimpleChartDataSource getMemDataSource()
	{
		return memDataSource;
	}
	/**
	 * get the table data source for CPU Usage table.
	 * @return SimpleChartDataSource SimpleChartDataSource object for line chart
	 */
	public SimpleChartDataSource getCpuDataSource()
	{
		return cpuDataSource;
	}
	private void retrivePerformanceInfo(PageInfo pageInfo,String targetName,String targetType)
	{
		OidMsg m_rsc = new OidMsg();
		// For example, target "oid1" gives the OID label text followed by ": oid1".
		pageHeader = m_rsc.getString("LABEL_OID") + ": " + targetName;
		HttpServletRequest req = pageInfo.getServletRequest();
		// Without a request, all three destinations stay "" and both data sources stay null.
		if(req != null)
		{
			setOidHomeDest(req,targetName,targetType);
			setEusDest(req,targetName,targetType);
			setPerformanceDest(req,targetName,targetType);
			setDataSource();
		}
	}

	private void setOidHomeDest(HttpServletRequest req,String tgt,String tgtType)
	{
		oidHomeDest = "oidHome";
		s_log.debug("setOidHomeDest: oidHomeDest1 = " + oidHomeDest);
		Map myProp = OidUtil.getTargetProp(tgt,tgtType);
		// Adds the target, type and ctxType properties from OidUtil to the relative "oidHome"
		// destination.
		oidHomeDest = URLUtil.getURL(oidHomeDest,myProp);
		s_log.debug("setOidHomeDest: oidHomeDest = " + oidHomeDest);
	}
	private void setPerformanceDest(HttpServletRequest req,String tgt,String tgtType)
	{
		performanceDest = "oidPerformance";
		Map myProp = OidUtil.getTargetProp(tgt,tgtType);
		performanceDest = URLUtil.getURL(performanceDest,myProp);
		s_log.debug("setPerformanceDest: performanceDest  = " + performanceDest);
	}
	private void setEusDest(HttpServletRequest req,String tgt,String tgtType)
	{
		// Unlike the other destinations, this one is prefixed with the servlet path. A servlet
		// path of "/console" gives "/console/euser/userAdmin/euserAdmin" before the target
		// properties are added.
		eusDest = req.getServletPath() + "/" + "euser/userAdmin/" + "euserAdmin";
		Map myProp = OidUtil.getTargetProp(tgt,tgtType);
		eusDest = URLUtil.getURL(eusDest,myProp);
		s_log.debug("setEusDest: eusDest = " + eusDest);
	}

	private void setDataSource()
	{
		try {
			// "hh" is the 12-hour field, and each parsed Date carries only the hour and minute.
			SimpleDateFormat df = new SimpleDateFormat("hh:mm");
			Object [] [] lineRows = {
					    {"CPU Total", df.parse ("01:00"), new Double (20.0)},
					    {"CPU Total", df.parse ("02:00"), new Double (120.0)},
					    {"CPU Total", df.parse ("03:00"), new Double (50.0)}};
						Object [] [] lineRows2 = {
					    {"Memory Total", df.parse ("01:00"), new Double (20.0)},
					    {"Memory Total", df.parse ("02:00"), new Double (50.0)},
					    {"Memory Total", df.parse ("03:00"), new Double (140.0)}};

					  // Each row is {series name, Date, Double}, and both sources are assigned
					  // only if all six parses succeed.
					  memDataSource = new SimpleChartDataSource (lineRows2);
					  cpuDataSource = new SimpleChartDataSource (lineRows);

		 } catch (ParseException pe) {
			 // On a parse failure neither source is assigned, so both keep their previous values
			 // (null on first use).
			 s_log.debug("setDataSource:ParseException " + pe.getMessage());
			 pe.printStackTrace();
		 }

	}

	private String oidHomeDest = "";
	private String eusDest = "";
	private String performanceDest = "";
	private String pageHeader = "";
	/**
	 * Package-private and null until setDataSource succeeds.
	 */
	SimpleChartDataSource cpuDataSource = null;
	SimpleChartDataSource memDataSource = null;

	private static final Category s_log = Category.getInstance(OidPerformanceData.class);

}
