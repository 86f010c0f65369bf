package oracle.sysman.db.adm.inst;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.emo.smap.HistPerfPageBean;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.util.jdbc.EMConnection;

public class SitemapController extends BaseController
{
	private static String s_enableSGAUrl = "database/instance/sitemap/enableSGA";

	private static String s_enableSGAEv = "enableSGA";

	private static String s_disableSGAEv = "disableSGA";

	private static final int CHGSGA_ENABLE_CONFIRM = 0;

	private static final int CHGSGA_ENABLE_CONFIRMED = 1;

	private static final int CHGSGA_ENABLE_CANCEL = 2;

	private static final int CHGSGA_DISABLE_CONFIRM = 3;

	private static final int CHGSGA_DISABLE_CONFIRMED = 4;

	private static final int CHGSGA_DISABLE_CANCEL = 5;

	private static final int CHGSGA_SWITCH_SQL = 6;

	private static final int CHGSGA_SQL_REL = 7;

	/**
	 * These values index the message id array in handleSGAMetricException, so their order must
	 * match it: status, set, agent.
	 */
	private static final int SGA_EXCEPTION_STATUS = 0;

	private static final int SGA_EXCEPTION_CHG = 1;

	private static final int SGA_EXCEPTION_DATA = 2;

	private static final String RAC_SWITCH_TO_LIST = "racinst.switchlist";

	public static final int PROBLEM_SQL_LINK = 1;

	/**
	 * This id lies outside the 1 to 9 run of the other link ids.
	 */
	public static final int TOP_SQL_LINK = 10;

	public static final int PROBLEM_TBSP_LINK = 2;

	public static final int ARCH_USAGE_LINK = 3;

	public static final int DUMP_USAGE_LINK = 4;

	public static final int ALERT_LOG_LINK = 5;

	public static final int ALL_ALERTS_LINK = 6;

	public static final int SQL_WORKBENCH_LINK = 7;

	public static final int DUPLICATE_SQL_LINK = 8;

	public static final int ALERT_LOG_CONTENT_LINK = 9;

	public static final int STG_PERF_LINK = 11;

	public static final int SEG_ADV_LINK = 12;

	public static final int UIX_PAGE = 0;

	public static final int JSP_PAGE = 1;

	public final static String REAL_TIME_5 = "RT_5";

	public final static String REAL_TIME_15 = "RT_15";

	public final static String REAL_TIME_60 = "RT_60";

	public final static String REAL_TIME_MANUAL = "RT_MAN";

	public final static String HISTORICAL = "HIST_CUST";

	public final static String SQL_VIEW_MODE = "SQL";

	public final static String SGA_VIEW_MODE = "SGA";

	public final static String SGAMODE_ATTR = "sgaMode";

	public final static String NOTSGAMODE_ATTR = "notSgaMode";

	private static final String ATTR_TIME_INTERVAL = "tib";

	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000, which fits in int arithmetic before widening to long.
	 */
	private static final long MILLI_1_DAY = (24 * 60 * 60 * 1000);

	private static final String _ADDED_SGA_ERROR = "_addedSGAError";

	/**
	 * When getTabExist reports false, every pageNum other than Performance falls back to Home,
	 * including a missing parameter.
	 */
	private String getPageNum(HttpServletRequest request)
	{
		String pagenum = request.getParameter("pageNum");

		if (!getTabExist(request))
		{
			if (!SitemapConstants.PERFORMANCE_STR.equals(pagenum))
				pagenum = SitemapConstants.HOME_STR;
		}
		return pagenum;
	}

	@Override
	public String getDefaultPage(PageInfo pageInfo)
	{
		return "/database/instance/sitemap/sitemap";
	}

	public String getHealthPage()
	{
		return "/database/instance/sitemap/health";
	}
	
	public String getHealthPageGif()
	{
		return "/database/instance/sitemap/healthgif";
	}
	
	public String getAdminPage()
	{
		return "/database/instance/sitemap/admin";
	}

	public String getSoftMaintPage()
	{
		return "/database/instance/sitemap/softMaint";
	}

	public String getAvailabilityPage()
	{
		return "/database/instance/sitemap/availability";
	}

	public String getServerPage()
	{
		return "/database/instance/sitemap/server";
	}

	public String getSchemaPage()
	{
		return "/database/instance/sitemap/schema";
	}

	public String getDataMovementPage()
	{
		return "/database/instance/sitemap/dataMovement";
	}

	public String getSoftwareSupportPage()
	{
		return "/database/instance/sitemap/softwareSupport";
	}

	public String getHealthHistPage()
	{
		return "/database/instance/sitemap/healthHist";
	}

	@Override
	public Class getBeanClass(PageInfo pageInfo)
	{
		return DBInstance.class;
	}

	@Override
	protected String getDefaultBeanName(PageInfo pageInfo)
	{
		return "defaultBean";
	}

	protected String getHistoricalBeanName()
	{
		return "historicBean";
	}

	/**
	 * The flag picks the event, datasource and page. Defaults are SGA mode on the Performance
	 * page. Only the two cancel cases and the SQL switches change them.
	 */
	private String getChangeSGAModeURL(String contextPath, String target, String type, int flag)
	{
		String event = null;
		String datasrc = SGA_VIEW_MODE;
		String pageNum = SitemapConstants.PERFORMANCE_STR;

		switch (flag)
		{
		case CHGSGA_ENABLE_CONFIRM:
			event = "event=" + s_enableSGAEv;
			break;
		case CHGSGA_ENABLE_CONFIRMED:
			event = "event=" + s_enableSGAEv + "&confirm=true";
			break;
		// Cancelling enable goes back to the Home page in SQL mode. Cancelling disable stays on
		// Performance in SGA mode.
		case CHGSGA_ENABLE_CANCEL:
			datasrc = SQL_VIEW_MODE;
			pageNum = SitemapConstants.HOME_STR;
			event = "event=doLoad";
			break;
		case CHGSGA_DISABLE_CONFIRM:
			event = "event=" + s_disableSGAEv;
			break;
		case CHGSGA_DISABLE_CONFIRMED:
			event = "event=" + s_disableSGAEv + "&confirm=true";
			break;
		case CHGSGA_DISABLE_CANCEL:
			pageNum = SitemapConstants.PERFORMANCE_STR;
			event = "event=doLoad";
			break;
		case CHGSGA_SWITCH_SQL:
			datasrc = SQL_VIEW_MODE;
			pageNum = SitemapConstants.PERFORMANCE_STR;
			event = "event=doLoad";
			break;
		case CHGSGA_SQL_REL:
			datasrc = SQL_VIEW_MODE;
			pageNum = SitemapConstants.PERFORMANCE_STR;
			event = "event=doLoad";
			// relative URL, without context path and console prefix
			return "/database/instance/sitemap?" + event + "&target=" + URLUtil.encode(target) + "&type=" + type + "&pageNum="
					+ pageNum + "&datasource=" + datasrc;
		}
		return contextPath + "/console/database/instance/sitemap?" + event + "&target=" + URLUtil.encode(target) + "&type="
				+ type + "&pageNum=" + pageNum + "&datasource=" + datasrc;
	}

	/**
	 * src must be one of the SGA_EXCEPTION_* values (0 to 2); any other value overflows the msgids
	 * array. Returns null for exceptions of types not listed here.
	 */
	private String handleSGAMetricException(int src, Exception e, HttpServletRequest request)
	{
		ErrorBean err = null;
		String message = null;
		ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);

		if (e instanceof MetricGetException)
		{
			String[] msgids = new String[]
			{ "SGA_STATMETRICGETERR", "SGA_SETMETRICGETERR", "METRICGET_AGENT_ERR" };
			// Argument 0 is the localized SITEMAP_LW text and argument 1 is the exception's own
			// message.
			message = MessageFormat.format(rb.getString(msgids[src]), new String[]
				{ rb.getString("SITEMAP_LW"), e.getMessage() });
		}
		else if (e instanceof CommException)
		{
			message = rb.getString("COMM_AGENT_ERR");
		}
		else if (e instanceof NoSuchMetricException)
		{
			message = rb.getString("SGA_UNSUPPORTED_ERR");
		}
		else
		{
			// Unlisted exception types keep the exception itself in the bean, and message stays
			// null.
			err = new ErrorBean(request.getLocale(), e);
		}

		if (request != null)
		{
			// A localized message replaces any errorBean already on the request.
			if (message != null)
			{
				request.removeAttribute("errorBean");
				err = new ErrorBean(message, null);
				err.setMessageType("error");
			}
			// The error is stored on both the request and the session. The flag attribute records
			// that an SGA error was added on this request.
			setErrorBean(request, err);
			setSessErrorBean(request, err);
			request.setAttribute(_ADDED_SGA_ERROR, Boolean.TRUE);
		}

		return message;
	}

	/**
	 * The session key is scoped per target: target "db1" with type "t1" gives "db1t1serrBean". A
	 * missing parameter adds the text "null" to the key.
	 */
	private String getSessErrorBeanAttr(HttpServletRequest request)
	{
		String targetType = request.getParameter("type");
		String targetName = request.getParameter("target");

		return targetName + targetType + "serrBean";
	}

	private void setSessErrorBean(HttpServletRequest request, ErrorBean b)
	{
		String attr = getSessErrorBeanAttr(request);
		// getSession() creates a session when none exists, so reads and removals can create one
		// too.
		HttpSession session = request.getSession();

		session.setAttribute(attr, b);
	}

	private ErrorBean getSessErrorBean(HttpServletRequest request)
	{
		String attr = getSessErrorBeanAttr(request);
		HttpSession session = request.getSession();

		return (ErrorBean) session.getAttribute(attr);
	}

	private void rmSessErrorBean(HttpServletRequest request)
	{
		String attr = getSessErrorBeanAttr(request);
		HttpSession session = request.getSession();

		session.removeAttribute(attr);
	}

	/**
	 * Override of isLoginRequired method in base class. Login is needed only
	 * when the pageNum request parameter names the Performance page.
	 * 
	 * @param pageInfo,
	 *            pageinfo that contains the servlet request object
	 * 
	 * @return boolean, true if login is needed, else false
	 */
	@Override
	public boolean isLoginRequired(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pagenum = request.getParameter("pageNum");

		if (SitemapConstants.PERFORMANCE_STR.equals(pagenum))
			return true;

		return false;
	}

	@Override
	protected String getPageHeader(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String choice = request.getParameter("refreshChoice");

		// A missing refreshChoice counts as non-historical and uses the instance bean's header.
		if (!HISTORICAL.equals(choice))
		{
			DBInstance s = getInstanceBean(pageInfo);
			return s.getHeader();
		}

		HistPerfPageBean b = getHistoricalBean(pageInfo);
		// RAC targets in historical mode get the HOMEPAGE_HEADER_RAC pattern, filled with the
		// target name.
		if (RacTargetUtil.isRac(pageInfo, b.getTargetName(), b.getTargetType()))
		{
			ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
			MessageFormat mf = new MessageFormat(
					rb.getString("HOMEPAGE_HEADER_RAC"));
			String[] s =
			{ b.getTargetName() };
			return mf.format(s);
		}

		return b.getHeader();
	}

	/**
	 * && binds tighter than ||, so the bean flag decides when there is no connection or the
	 * connection reports a lower version. s must be non-null in that case.
	 */
	protected static boolean isVersion10iOrHigher(PageInfo pageInfo, DBInstance s)
	{
		EMConnection conn = getEMConnection(pageInfo.getServletRequest());
		return (conn != null && conn.isVersionEqualOrHigher("10.1.0.0") ||
				s.getInstanceVersion_gte10iR1());

	}

	protected static boolean isVersion10iR2OrHigher(PageInfo pageInfo,
			DBInstance s)
	{
		EMConnection conn = getEMConnection(pageInfo.getServletRequest());
		return (conn != null && conn
				.isVersionEqualOrHigher("10.2.0.0.0") ||
				s.getInstanceVersion_gte10iR2());
	}

	/**
	 * Unlike the other version checks, this one also accepts a null bean and then returns false.
	 */
	protected static boolean isVersion11OrHigher(PageInfo pageInfo,
			DBInstance s)
	{
		EMConnection conn = getEMConnection(pageInfo.getServletRequest());
		return (conn != null && conn
				.isVersionEqualOrHigher("11.0") || 
				(s != null && s.getInstanceVersion_gte11()));
	}

}
