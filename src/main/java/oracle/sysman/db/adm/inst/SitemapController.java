/*
 * Serves the console sitemap of one database instance: the home page, the live or historical
 * performance page, and the availability, server, schema, data movement and software support tabs,
 * chosen by the pageNum request parameter. onDoLoad clears the cached beans and then either picks
 * a view path or sets a redirect, for cluster databases, down RAC instances and failed SGA checks.
 * setRequestAttributes and prepareData then fill the request with destinations, flags, resource
 * bundles and related links for that view. onEvent handles in-page actions such as chart
 * scrolling, slider moves, SGA enable and disable, alert filtering and table disclosure. State is
 * shared in two ways: through beans cached per page (the DBInstance under "defaultBean", the
 * historical bean, the waits bean and the RAC switch list), and through session attributes keyed
 * by target, such as the view mode, the performance tab choices, the disclosure flags and the SGA
 * error bean.
 */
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
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import javax.servlet.ServletContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.osm.OsmLinkFactory;
import oracle.sysman.db.adm.sec.common.Util;
import oracle.sysman.db.conf.DBTargetConfigHandler;
import oracle.sysman.db.rac.RelocateTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.dbTarget.db.hm.ctlr.DBHealthMsg;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.eml.ecm.EcmEnglishMessages;
import oracle.sysman.eml.ecm.inv.EcmInvBean;
import oracle.sysman.eml.ecm.patch.critical.PatchAdvisories;
import oracle.sysman.eml.ecm.resources.TrackResourceBundle;
import oracle.sysman.eml.ecm.util.EcmResourceBundle;
import oracle.sysman.eml.host.HostResourceBundle;
import oracle.sysman.eml.mntr.util.EMDLocator;
import oracle.sysman.eml.rca.RcaServicesImpactedSegmentHandler;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.BaseWaitsAreaChart;
import oracle.sysman.emo.perf.bean.BaseWaitsBean;
import oracle.sysman.emo.perf.bean.hdm.HDMConstants;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.emo.smap.PerfChart;
import oracle.sysman.emo.smap.TargetDownBean;
import oracle.sysman.emo.util.workload.CaptureReplayBaseBean;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdk.VersionUtil;
import org.apache.log4j.Category;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Vector;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.eml.ecm.policy.util.PolicyJspUtil;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.eml.ecm.cloneHome.repaccess.CloneHomeSql;
import oracle.sysman.eml.ecm.track.util.SnapshotUrls;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.servlet.ServletUtil;
import java.io.IOException;
import java.util.ArrayList;
import javax.servlet.ServletException;
import oracle.sysman.db.adm.util.SVGController;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emo.smap.DBInstanceInitializer;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.dbTarget.db.bsln.model.BSLNEngine;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.OSSOLogin;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.smap.CustomizePerfPage;
import oracle.sysman.db.bsln.BaselineMsg;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rsc.inst.AutoTaskMsg;
import oracle.sysman.dbTarget.db.bsln.ctlr.BaselineController;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.util.encode.EMEncodeUtil;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.eml.ecm.compliance.util.ComplianceJspUtil;
import oracle.sysman.eml.jobs.hpage.JobStatusBean;
import oracle.sysman.eml.rsc.target.MultiTargetMsg;
import oracle.sysman.eml.target.MultiTargetUtil;
import oracle.sysman.resources.MntrResourceBundle;
import java.util.Calendar;
import java.util.Locale;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import java.sql.Timestamp;
import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.sysman.db.featurePatches.FeaturePatchesBean;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.eml.esa.ui.EsaSecInfoBean;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.Interval;
import javax.servlet.Servlet;
import oracle.cabo.share.config.AccessibilityMode;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.sysman.db.adm.util.FeatureUsageUtils;
import oracle.sysman.db.rsc.featurePatches.DBFeaturePatchesMsg;
import oracle.sysman.emSDK.jsp.LicenseCheckBean;
import oracle.sysman.eml.admin.rep.blackout.BlackoutUtil;
import oracle.sysman.eml.ecm.patch.critical.CPFHelper;
import oracle.sysman.eml.ecm.patch.critical.db.CPFData;
import oracle.sysman.eml.ecm.policy.TargetPolicyBean;
import oracle.sysman.eml.ecm.policy.util.PolicyJspMsg;
import oracle.sysman.eml.ecm.ui.EcmUIUtil;
import oracle.sysman.eml.mntr.target.TargetData;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.resources.eml.esa.EsaMsg;

public class SitemapController extends BaseController
{
	/**
	 * View path returned instead of a page when SGA collection is not enabled for the target, or
	 * when enabling it failed. onDoLoad and onChangeSGA both set SGAEnableURL, SwitchToSQLURL and
	 * the DBObject and DBMsg bundles before returning it, so the enable page always finds those
	 * attributes.
	 */
	private static String s_enableSGAUrl = "database/instance/sitemap/enableSGA";

	/**
	 * Event names for switching SGA collection on and off. getChangeSGAModeURL writes them into
	 * links and onEvent routes both to onChangeSGA, which compares against the enable name to
	 * choose the direction, so both sides must use the same strings.
	 */
	private static String s_enableSGAEv = "enableSGA";

	private static String s_disableSGAEv = "disableSGA";

	/**
	 * Selectors for getChangeSGAModeURL. CONFIRM asks for confirmation, CONFIRMED performs the
	 * change, CANCEL returns without it, SWITCH_SQL reloads the performance page in SQL mode, and
	 * SQL_REL gives the same SQL link as a relative URL. The numbers only label switch cases.
	 */
	private static final int CHGSGA_ENABLE_CONFIRM = 0;

	private static final int CHGSGA_ENABLE_CONFIRMED = 1;

	private static final int CHGSGA_ENABLE_CANCEL = 2;

	private static final int CHGSGA_DISABLE_CONFIRM = 3;

	private static final int CHGSGA_DISABLE_CONFIRMED = 4;

	private static final int CHGSGA_DISABLE_CANCEL = 5;

	private static final int CHGSGA_SWITCH_SQL = 6;

	private static final int CHGSGA_SQL_REL = 7;

	/**
	 * Index into the message id array of handleSGAMetricException, used only for a
	 * MetricGetException. 0 (status check) picks SGA_STATMETRICGETERR, 1 (enable or disable) picks
	 * SGA_SETMETRICGETERR and 2 (collected data) picks METRICGET_AGENT_ERR, so the values must
	 * stay 0 to 2 in that order.
	 */
	private static final int SGA_EXCEPTION_STATUS = 0;

	private static final int SGA_EXCEPTION_CHG = 1;

	private static final int SGA_EXCEPTION_DATA = 2;

	/**
	 * Cache key of the RAC instance names. setSwitchToListForRacInst and resetBean spell the same
	 * string inline, so all three must stay equal or the list would never be cleared on a fresh
	 * load.
	 */
	private static final String RAC_SWITCH_TO_LIST = "racinst.switchlist";

	/**
	 * Link kinds understood by the static getMetricDetailUrl. PROBLEM_SQL_LINK and TOP_SQL_LINK
	 * open the same report page, and only PROBLEM_SQL_LINK adds reportType=badSqlReport. An
	 * unknown kind leaves the page name empty.
	 */
	public static final int PROBLEM_SQL_LINK = 1;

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

	/**
	 * Page type argument for getMetricDetailUrl. UIX_PAGE builds the link through
	 * URLUtil.getUixURL, with event=doLoad passed apart from target and type. JSP_PAGE writes a
	 * plain query string.
	 */
	public static final int UIX_PAGE = 0;

	public static final int JSP_PAGE = 1;

	/**
	 * Values of the refreshChoice and refreshHome parameters. setupRefreshChoices and
	 * setupHomeRefreshChoices give RT_15 and RT_60 rates of 15 and 60 and treat every other value,
	 * RT_5 included, as manual with rate -1.
	 */
	public final static String REAL_TIME_5 = "RT_5";

	public final static String REAL_TIME_15 = "RT_15";

	public final static String REAL_TIME_60 = "RT_60";

	public final static String REAL_TIME_MANUAL = "RT_MAN";

	/**
	 * refreshChoice value that switches the performance page to historical data. Most of the class
	 * compares against the literal "HIST_CUST", so the constant and the literals must agree.
	 */
	public final static String HISTORICAL = "HIST_CUST";

	/**
	 * Data source values, written both as the datasource parameter of sitemap links and as the
	 * "viewMode" session attribute for a target.
	 */
	public final static String SQL_VIEW_MODE = "SQL";

	public final static String SGA_VIEW_MODE = "SGA";

	/**
	 * Request attribute names of the SGA flags. setRequestAttributes writes the same names as
	 * literals, and the performance page reads them from there.
	 */
	public final static String SGAMODE_ATTR = "sgaMode";

	public final static String NOTSGAMODE_ATTR = "notSgaMode";

	/**
	 * Key under which the setTimes event caches its TimeInterval and exposes it to the page.
	 * onEvent uses the literal "tib", so a change here must be repeated there.
	 */
	private static final String ATTR_TIME_INTERVAL = "tib";

	/**
	 * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000. onGotoSelectedHistoricalPerfDate
	 * writes the same figure literally as the slider width.
	 */
	private static final long MILLI_1_DAY = (24 * 60 * 60 * 1000);

	/**
	 * Request flag set by handleSGAMetricException. cleanup reads the same literal and then drops
	 * the SGA error bean from both the request and the session, so such an error is shown for one
	 * request only.
	 */
	private static final String _ADDED_SGA_ERROR = "_addedSGAError";

	/**
	 * Returns pageNum unchanged when the client shows tabs. When getTabExist is false, only the
	 * performance page survives and every other value, null included, becomes the home page.
	 * Example: pageNum=3 from a client without tabs yields HOME_STR.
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

	/**
	 * The home page view. It is also the fallback for unknown page numbers and for events that
	 * have no view of their own.
	 */
	@Override
	public String getDefaultPage(PageInfo pageInfo)
	{
		return "/database/instance/sitemap/sitemap";
	}

	/**
	 * View paths of the sitemap pages; onDoLoad and onEvent return one of them as the page to
	 * forward to. getHealthPageGif is chosen for the live performance page when SVG is not used
	 * and the client is not the mobile console.
	 */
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

	/**
	 * getBean creates the live page bean reflectively from this class, so it must keep an
	 * accessible no-argument constructor.
	 */
	@Override
	public Class getBeanClass(PageInfo pageInfo)
	{
		return DBInstance.class;
	}

	/**
	 * Cache key of the DBInstance bean. getInstanceBean, getBean and resetBean all use it, so they
	 * share one bean per page.
	 */
	@Override
	protected String getDefaultBeanName(PageInfo pageInfo)
	{
		return "defaultBean";
	}

	/**
	 * Cache key of the historical performance bean. The same name is also the request attribute
	 * under which that bean reaches the historical page.
	 */
	protected String getHistoricalBeanName()
	{
		return "historicBean";
	}

	/**
	 * Builds a sitemap link for one SGA mode step. The defaults are datasource SGA and the
	 * performance page; the flag sets the event and may change both. Example:
	 * CHGSGA_ENABLE_CONFIRMED for target orcl gives contextPath +
	 * "/console/database/instance/sitemap?event=enableSGA&confirm=true&target=orcl&type=" + type +
	 * "&pageNum=" + PERFORMANCE_STR + "&datasource=SGA". The target is encoded with
	 * URLUtil.encode, while the type is appended as given.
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
		// Declining to enable SGA leaves the SGA view entirely: the home page with the SQL data
		// source.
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
		// Declining to disable keeps the performance page in SGA mode, since datasource keeps its
		// SGA default.
		case CHGSGA_DISABLE_CANCEL:
			pageNum = SitemapConstants.PERFORMANCE_STR;
			event = "event=doLoad";
			break;
		// Switching to SQL keeps the user on the performance page but changes the data source.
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
		// Used by every flag except CHGSGA_SQL_REL. A flag that matches no case leaves event null,
		// which string concatenation writes as "event=null".
		return contextPath + "/console/database/instance/sitemap?" + event + "&target=" + URLUtil.encode(target) + "&type="
				+ type + "&pageNum=" + pageNum + "&datasource=" + datasrc;
	}

	/**
	 * Turns an SGA failure into an error bean and returns its localized text. A MetricGetException
	 * is formatted with the SITEMAP_LW label as {0} and the exception message as {1}. Agent
	 * communication errors and missing metrics get fixed messages. Any other exception is wrapped
	 * as it is, and the method returns null. Callers (onDoLoad, onChangeSGA) treat a non-null
	 * result as a failed SGA step.
	 */
	private String handleSGAMetricException(int src, Exception e, HttpServletRequest request)
	{
		ErrorBean err = null;
		String message = null;
		ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);

		// src chooses the message only in this branch, so here it must be one of the
		// SGA_EXCEPTION_ values 0 to 2.
		if (e instanceof MetricGetException)
		{
			String[] msgids = new String[]
			{ "SGA_STATMETRICGETERR", "SGA_SETMETRICGETERR", "METRICGET_AGENT_ERR" };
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
			err = new ErrorBean(request.getLocale(), e);
		}

		if (request != null)
		{
			if (message != null)
			{
				// Any earlier request error bean is dropped, so the SGA message replaces it rather
				// than competing with it.
				request.removeAttribute("errorBean");
				err = new ErrorBean(message, null);
				err.setMessageType("error");
			}
			// The bean goes both to the request and to the per-target session slot, which onDoLoad
			// reads back on the performance page. The flag lets cleanup remove both copies when
			// this request ends.
			setErrorBean(request, err);
			setSessErrorBean(request, err);
			request.setAttribute(_ADDED_SGA_ERROR, Boolean.TRUE);
		}

		return message;
	}

	/**
	 * Session key of the SGA error bean: target, type and "serrBean" joined. For example, target
	 * orcl and type oracle_database give "orcloracle_databaseserrBean". A missing parameter
	 * contributes the text "null", so the request that sets the bean and the one that reads it
	 * must carry the same target and type.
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
		HttpSession session = request.getSession();

		session.setAttribute(attr, b);
	}

	/**
	 * Returns null when no error bean is stored for this target and type.
	 */
	private ErrorBean getSessErrorBean(HttpServletRequest request)
	{
		String attr = getSessErrorBeanAttr(request);
		HttpSession session = request.getSession();

		return (ErrorBean) session.getAttribute(attr);
	}

	/**
	 * Uses the same key as setSessErrorBean; onDoLoad, onChangeSGA and cleanup call it to end the
	 * error's life.
	 */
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

	/**
	 * Live pages take the header from the DBInstance bean. The historical page formats
	 * HOMEPAGE_HEADER_RAC with the target name as {0} for a RAC target, and otherwise uses the
	 * historical bean's own header.
	 */
	@Override
	protected String getPageHeader(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String choice = request.getParameter("refreshChoice");

		if (!HISTORICAL.equals(choice))
		{
			DBInstance s = getInstanceBean(pageInfo);
			return s.getHeader();
		}

		HistPerfPageBean b = getHistoricalBean(pageInfo);
		// RacTargetUtil.isRac is asked with the historical bean's target, not with the request
		// parameters.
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

	protected static boolean isVersion10iOrHigher(PageInfo pageInfo, DBInstance s)
	{
		EMConnection conn = getEMConnection(pageInfo.getServletRequest());
		return (conn != null && conn.isVersionEqualOrHigher("10.1.0.0") ||
				s.getInstanceVersion_gte10iR1());

	}

	/**
	 * Same rule as the 10.1 check, with 10.2.0.0.0 and the bean's 10iR2 flag; s must not be null.
	 */
	protected static boolean isVersion10iR2OrHigher(PageInfo pageInfo,
			DBInstance s)
	{
		EMConnection conn = getEMConnection(pageInfo.getServletRequest());
		return (conn != null && conn
				.isVersionEqualOrHigher("10.2.0.0.0") ||
				s.getInstanceVersion_gte10iR2());
	}

	/**
	 * Same rule with 11.0. Unlike the two checks above it accepts a null s, in which case only the
	 * connection decides.
	 */
	protected static boolean isVersion11OrHigher(PageInfo pageInfo,
			DBInstance s)
	{
		EMConnection conn = getEMConnection(pageInfo.getServletRequest());
		return (conn != null && conn
				.isVersionEqualOrHigher("11.0") || 
				(s != null && s.getInstanceVersion_gte11()));
	}
 // event name for disabling SGA mode
  
  private static Category s_log = Category.getInstance("em.db.perf.sitemap");

  
  /**
   * Set attributes into the request
   * @parameter pageInfo required
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // The base class runs first, so its attributes are in place before this method adds to them or
    // overrides them.
    super.setRequestAttributes(pageInfo);
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    // The session is created if absent, because cancelURL, disclosure flags, chart objects and the
    // target down flag are stored in it below.
    HttpSession session = request.getSession(true);
    
    String pagenum = request.getParameter("pageNum");
    String dataSource = request.getParameter("datasource");
    // A datasource containing "script" in any letter case is not echoed to the page. An
    // INVALID_PARAMETER error table is set instead and the "datasource" attribute stays unset.
    // "SQL" and "SGA" pass through unchanged.
    if (dataSource != null && dataSource.toLowerCase().indexOf("script") >= 0)	
    {
      ResourceBundle rb =   NLSUtil.getBundle(SQLMsg.class.getName(), request);
      Hashtable errors = new Hashtable();
      errors.put("mainText",    rb.getString("INVALID_PARAMETER"));
      request.setAttribute("errors", errors);
      request.setAttribute("messageType", "error");	
    }
    else
      request.setAttribute ("datasource",  dataSource);


    // A request without pageNum is treated as the home page here, as it is in onDoLoad and
    // getNavigatorPath.
    if (pagenum == null)
      pagenum = SitemapConstants.HOME_STR;
    
    boolean isTargetDown = false;
    // Only the home page asks the bean whether the instance is down, which may build the bean.
    // Other tabs rely on the instDown parameter of their link, and any value but "true" counts as
    // up.
    if(SitemapConstants.HOME_STR.equals(pagenum))
    {
        DBInstance s = getInstanceBean(pageInfo);
        isTargetDown = s.getTargetDown();
    }
    else
    {
        // Avoid recomputing at other tabs
        String instDown = request.getParameter("instDown");
        if(instDown != null && instDown.equals("true"))
            isTargetDown = true;
    }
    request.setAttribute("instDown",  isTargetDown ? Boolean.TRUE : Boolean.FALSE);
    // Related links depend only on the client showing tabs. The tabs themselves are also hidden
    // while the instance is down, so a down home page shows no tab bar.
    request.setAttribute("relatedLinkExist",  getTabExist(request) ? Boolean.TRUE : Boolean.FALSE);
    request.setAttribute("tabExist", (getTabExist(request) && !isTargetDown) ? Boolean.TRUE : Boolean.FALSE);
    // Util.isDBRegisteredToOID decides whether the page shows the Enterprise Database Security
    // link, as the debug messages below record.
    request.setAttribute("isDBRegisteredToOID",  Util.isDBRegisteredToOID());
    if(s_log.isDebugEnabled())
    {
      if(Util.isDBRegisteredToOID())
        s_log.debug("Database is registered to OID, showing Enterprise Database Security link.");
      else
        s_log.debug("Database is not registered to OID, hiding Enterprise Database Security link.");
    }

    // Bundles used for ECM string lookup
    ResourceBundle ecmRb = NLSUtil.getBundle(EcmResourceBundle.class.getName(),request);
    request.setAttribute("EcmMsgBundle", new BundleDataObject(ecmRb));
    ResourceBundle ecmTrackRb = NLSUtil.getBundle(TrackResourceBundle.class.getName(),request);
    request.setAttribute("EcmTrkMsgBundle", new BundleDataObject(ecmTrackRb));
    ResourceBundle ecmEngMsg = NLSUtil.getBundle(EcmEnglishMessages.class.getName(),request);
    request.setAttribute("EcmEngMsgBundle", new BundleDataObject(ecmEngMsg));

    //used for rb lookup
    ResourceBundle rb =   NLSUtil.getBundle(DBMsg.class.getName(), request);
    request.setAttribute("DBMsgBundle", new BundleDataObject(rb));

    rb =   NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    request.setAttribute("SDKBundle", new BundleDataObject(rb));

    rb =   NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    request.setAttribute("DBObjectMsgBundle", new BundleDataObject(rb));

    ResourceBundle dbHealthRb = NLSUtil.getBundle(DBHealthMsg.class.getName(), request);
    request.setAttribute("DBHealthMsgBundle", new BundleDataObject(dbHealthRb));


    // The current page reloaded. For example, pageNum 1 for target orcl gives contextPath +
    // "/console/database/instance/sitemap?event=doLoad&target=orcl&type=oracle_database&pageNum=1",
    // plus "&datasource=SGA" in SGA mode so that returning keeps the data source. It becomes the
    // cancel or return link of pages opened from here, and is stored in the session and the
    // request at the end.
    String cancelUrl = "";
    cancelUrl = request.getContextPath() + "/console/database/instance/sitemap?event=doLoad" + getTargetInfoForLink(pageInfo) + "&pageNum=" +  URLUtil.encode(pagenum);
    if (SgaMetricCollectorTarget.isSGAMode(request))
      cancelUrl += "&datasource=SGA";

    // Prefix ending in "&pageNum=", to which each tab's page string is appended below.
    String info = request.getContextPath() + "/console/database/instance/sitemap?event=doLoad" + getTargetInfoForLink(pageInfo) + "&pageNum=";

    // With repository access the sitemap link is this controller's home page. For a DB-admin-only
    // login it goes to the database home with target and type, the mode attribute marks the
    // standalone console, and instanceVersion is passed through when present.
    if (!LoginUtil.isDBAdminOnly(pageInfo)){
      request.setAttribute ("sitemapDest",  info + SitemapConstants.HOME_STR);
    }
    else
    {
      HashMap propMap = new HashMap();
      propMap.put("target", request.getParameter("target"));
      propMap.put("type", request.getParameter("type"));

      request.setAttribute("sitemapDest",  (URLUtil.getURL(request.getContextPath() + "/console/database/home", propMap)));
      request.setAttribute("mode", "dbStandalone");
      String instanceVersion = request.getParameter("instanceVersion");
      if(instanceVersion != null)
        request.setAttribute("instanceVersion", instanceVersion);
    }

    // repositoryMode is always the inverse of isDBAdminOnly.
    request.setAttribute("repositoryMode", ((LoginUtil.isDBAdminOnly(pageInfo))?(Boolean.FALSE):(Boolean.TRUE)));
    request.setAttribute("embeddedDBMode", String.valueOf(isEmbeddedDBMode(pageInfo)));
    boolean isEnterprise = EMServletUtil.isEnterpriseMode(pageInfo.getServletContext());
    request.setAttribute("enterpriseMode", String.valueOf(isEnterprise));

    boolean isDBStandaloneAndSingleInstance = isDBEmbeddedModeAndSingleInstance(pageInfo);
    request.setAttribute("isDBEmbeddedModeAndSingleInstance", String.valueOf(isDBStandaloneAndSingleInstance));

    // healthDest leads to the performance page; the other destinations lead to the tabs of the
    // same name. All of them carry doLoad and the target info.
    request.setAttribute ("healthDest",  info + SitemapConstants.PERFORMANCE_STR);
    request.setAttribute ("tabAvailabilityDest",     info + SitemapConstants.AVAILABILITY_STR);
    request.setAttribute ("tabServerDest",  info + SitemapConstants.SERVER_STR);
    request.setAttribute ("tabSchemaDest",  info + SitemapConstants.SCHEMA_STR);
    request.setAttribute ("tabDataMovementDest",  info + SitemapConstants.DATA_MOVEMENT_STR);
    request.setAttribute ("tabSoftwareSupportDest", info + SitemapConstants.SOFTWARE_SUPPORT_STR);

    // We need to know if we are a RAC Database
    boolean isRAC = RacTargetUtil.isLaunchedFromRacInstance(pageInfo);
    // Scope flags read by the page. Database scope is off when launched from a RAC instance;
    // instance scope is always on; RAC database scope is always off.
    if (isRAC)
      request.setAttribute("DbScope", new Boolean(false)); // grayed-out
    else
      request.setAttribute("DbScope", new Boolean(true)); // enabled

    request.setAttribute("InstScope", new Boolean(true)); // enabled
    request.setAttribute("RacDbScope", new Boolean(false)); // grayed-out

    // set up the status display for Session Capture/Replay
    CaptureReplayBaseBean.setUpStatusDisplay(pageInfo);

    // Home page setup: icons, links and flags taken from the DBInstance bean, which
    // getInstanceBean returns from the cache or builds.
    if (SitemapConstants.HOME_STR.equals(pagenum))
    {
      DBInstance s = getInstanceBean(pageInfo);
      Help.setHelpTopic(request, "oemdba_consens_oracle_database_home_page");
      if (isRAC)
        Help.setHelpTopic(request, "rac_cs_instance_home_page");
      
      String timeZone = s.getTimeZone();
      request.setAttribute("timeZone",timeZone);
      // Severity icons go through getImagePath. Each flag below is set only in the state named;
      // otherwise the attribute stays unset and the page shows no icon for it.
      request.setAttribute("trafficImage", getImagePath((pageInfo), s.getTrafficImage()));

      // The archive area, dump area and response time icons are set when the bean's IsStr getter
      // returns the text "false".
      if (s.getArchUsageIsStr().equals("false"))
        request.setAttribute("archUsageFlag", getImagePath(pageInfo, s.getArchAreaSeverity()));

      if (s.getDumpUsageIsStr().equals("false"))
        request.setAttribute("dumpUsageFlag", getImagePath(pageInfo, s.getDumpAreaSeverity()));
 
      // Unlike the neighbouring flags, the alert log icon is set when its getter returns "true".
      if (Boolean.TRUE.toString().equals(s.getAlertLogCountIsStr()))
        request.setAttribute("alertLogFlag", getImagePath(pageInfo, s.getAlertLogSeverity()));

      request.setAttribute ("allClearIcon",  getImagePath(pageInfo, s.getClearImage()));

      if (s.getAvgRespIsStr().equals("false"))
        request.setAttribute("avgRespFlag", getImagePath (pageInfo, s.getAveRespSeverity()));

      // The problem SQL, DG status, streams, backup and duplicate SQL entries are added only when
      // the bean reports them available or shown.
      if (s.getProblemSqlCountIsAvail())
        request.setAttribute("problemSqlFlag", getImagePath(pageInfo, s.getProblemSqlSeverity()));

      if (s.getShowDGStatus())
        request.setAttribute("dgStatusFlag", getImagePath(pageInfo,  s.getDGStatus()));

      if(s.getShowStreamsStatus()) {
          request.setAttribute("streamsStatusShortDesc", s.getStreamsStatusShortDesc());
          request.setAttribute("streamsStatus", s.getStreamsStatusObj());
          request.setAttribute("streamsMsgBundle", new BundleDataObject(s.getStreamsMsgBundle()));
      }

      if (s.getShowBackup())
        request.setAttribute("backupStatusFlag", getImagePath(pageInfo, s.getBackupStatus()));

      if (s.getDupSqlCountIsAvail())
        request.setAttribute("dupSqlCountFlag", getImagePath(pageInfo, s.getDupSqlSeverity()));
  
      // The CPU and paging severities come from the related alerts data source, not from the
      // instance bean itself.
      request.setAttribute("cpuUtilSeverity", s.getRelatedAlertsUIDataSource().getCpuUtilSeverity());

      request.setAttribute("pagingSeverity", s.getRelatedAlertsUIDataSource().getPagingSeverity());
  
      // A bean error message is shown as an error bean built from a new Exception that holds only
      // that text.
      if (s.getErrorMsg() != null)
        setErrorBean(request, new ErrorBean(request.getLocale(), new Exception(s.getErrorMsg())));
  
      // The host link uses the bean's host label as target name; IntegrationManager builds the
      // host target's home page URL from it.
      HashMap hostProps = new HashMap();
      
      hostProps.put ("target", s.getHostDetailsLinkLabel());
      hostProps.put ("type", "host");
      request.setAttribute ("hostDest",  IntegrationManager.getTargetHomepageURL(pageInfo.getServletContext(), request, "host", hostProps));
  
      String listenerType = "oracle_listener";
      HashMap listenerProps = new HashMap();
      String listenerDest = null;
      // With a known listener, the link goes to the listener target's home page using its full
      // name. Without one, listenerDest holds the localized UNAVAILABLE text instead of a URL, and
      // listenerTgtFound tells the page which of the two it got.
      if (s.getListenerName() != null)
      {
        listenerProps.put("target", s.getListenerFullName());
        listenerProps.put("type", listenerType);
        listenerDest = IntegrationManager.getTargetHomepageURL(pageInfo.getServletContext(),
                                                               request,
                                                               listenerType,
                                                               listenerProps);
        request.setAttribute ("listenerTgtFound", new Boolean(true));
        request.setAttribute ("listenerDest",  listenerDest);
      }
      else {
         ResourceBundle rb2 =   NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
         request.setAttribute ("listenerDest",  rb2.getString("UNAVAILABLE"));
         request.setAttribute ("listenerTgtFound", new Boolean(false));
      }

      // add cell table link
      if(s.getCellCount() > 0){
          // The cell list link and cellTgtFound=true appear only when the bean counts at least one
          // cell.
          String cellListUrl = request.getContextPath() + "/console/database/cell/cellList?event=doLoad";
          request.setAttribute ("cellTgtFound", new Boolean(true));
          request.setAttribute ("cellTableDest", cellListUrl);
      }
      else {
          request.setAttribute ("cellTgtFound", new Boolean(false));
      }

      // the relocation history is the repository's, which a console of databases only has not
      if ( VersionUtil.compareVersion(s.getDbVersion(), "11.2.0.0.0" ) >= 0 && !LoginUtil.isDBAdminOnly(pageInfo))
      {
          //populate the link for configuration change page
          request.setAttribute("configHistoryExist", "false");
          // configHistoryExist is set to "false" first, so a count of 0 leaves it that way. A
          // count of 3, for example, sets "true", sets configHistoryCount to "3" and adds a
          // relocation history link whose returnUrl is cancelUrl.
          int relocationJobCount = RelocateTargetUtil.getReconfigHistoryCountForInstance(pageInfo, s.getTargetName(), s.getTargetType());
          if (relocationJobCount > 0)
          {
            request.setAttribute("configHistoryExist", "true");
            request.setAttribute("configHistoryCount", relocationJobCount+"");

            Hashtable params = new Hashtable();
            params.put("returnUrl", cancelUrl);
            params.put("target", s.getTargetName());
            params.put("type", s.getTargetType());
            params.put("event", "doLoad");

            request.setAttribute("configHistoryPage", URLUtil.getURL(request.getContextPath() + "/console/rac/relocationHistory", params));

            ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
            request.setAttribute("reconfigHistoryPage", racrb.getString("RECONFIGURATION_HISTORY"));
          }
      }

      // Link to the inventory page of the instance's home, passed as the host target with the
      // home's location.
      HashMap props = new HashMap();
      props.put ("target", s.getHostDetailsLinkLabel());
      props.put ("type", "host");
      props.put ("location", s.getOracleHome());
      request.setAttribute ("oracleHomeDest", IntegrationManager.getPageURL(pageInfo.getServletContext(), request, "ORACLE_HOME", props));

      // Compute the critical patch advisory warnings
      boolean hasAdvisory = PatchAdvisories.hasCriticalPatchAdvisory(pageInfo, s.getHostDetailsLinkLabel(), s.getOracleHome());
      request.setAttribute("hostBundle",  new BundleDataObject(NLSUtil.getBundle(HostResourceBundle.class.getName(), request)));
      request.setAttribute("hasAdvisory", new Boolean(hasAdvisory));

      // Outside enterprise mode, the critical patch warning node comes from an inventory bean
      // built for this host and home, registered as "default" with form name "refForm". The
      // inventory table is created before the warning node is read from it.
      if (!isEnterprise)
      {
        EcmInvBean bean = new EcmInvBean();
        bean.register("default");
        bean.setFormName("refForm");
        bean.setHostName(s.m_hostName);
        bean.setOracleHomeLocation(s.getOracleHome());
        bean.createInventoryTable(pageInfo);
        UINode patchNode = bean.getCriticalPatchWarning(pageInfo);
        request.setAttribute("EcmPatch", patchNode );
      }      

      // Availability overview by day for this target. getUixURL receives event=doLoad as a
      // separate map from the page properties.
      String nameTmp  = request.getContextPath() + "/console/monitoring/availOverview";
      props = new HashMap();
      HashMap eventName = new HashMap();
      props.put("type", s.getTargetType());
      props.put("target", s.getTargetName()); 
      props.put("pageType", "byDay");
      eventName.put("event", "doLoad");
      request.setAttribute ("availDest",
                URLUtil.getUixURL(request, pageInfo.getServletResponse(), pageInfo.getServletContext(), nameTmp, props, eventName));

      // The DBHealth and support workbench links take target and type straight from the request,
      // each encoded.
      request.setAttribute("DBHealthPage",  request.getContextPath() + "/console/database/hm/DBHealth" +  "?" + 
                "target=" + URLUtil.encode(request.getParameter("target")) +
                "&type=" + URLUtil.encode(request.getParameter("type")) + 
                "&event=doLoad");
     
      request.setAttribute("SWBPage",  request.getContextPath() + "/console/swb/homeProblems" + "?" +
                "target=" + URLUtil.encode(request.getParameter("target")) +
                "&type=" + URLUtil.encode(request.getParameter("type")) );

      // The same props map, holding type, target and pageType, gains metric and metricColumn for
      // the response time detail link. The two keys are removed afterwards, leaving the map as it
      // was for the availability link.
      request.setAttribute("keySqlProfileUrl", getKeySqlProfileUrl(pageInfo));
            props.put ("metric", "sql_response");
            props.put ("metricColumn", "time");
            request.setAttribute ("aveRespLink", IntegrationManager.getPageURL(context,
                                                     request,
                                                     "METRIC_DETAILS",
                                                     props));

            props.remove("metric");
            props.remove("metricColumn");
            
	        // Links to the response controller: configure, reset the SQL baseline from this home
	        // page, and edit it with cancelURL set to this page so that the editor can come back.
	        request.setAttribute ("responseConfigLink", request.getContextPath() +  "/console/database/instance/response" + "?event=" +
	                                              "doLoad" +
	                                              getTargetInfoForLink(pageInfo));

	       request.setAttribute ("resetSQLBaselineLink", request.getContextPath() +  "/console/database/instance/response" + "?event=" +
	                                          "resetBaselineFromDBHome" +
	                                          getTargetInfoForLink(pageInfo));
           request.setAttribute ("editSQLBaselineLink", request.getContextPath() +  "/console/database/instance/response" 
                                                        + "?event=" + "editBaseline"
                                                        + getTargetInfoForLink(pageInfo)
                                                        + "&" + "cancelURL"
                                                        + "=" + URLUtil.encode(cancelUrl));

        // Links to the metric detail pages
        request.setAttribute ("archUsageLink", getMetricDetailUrl(pageInfo, ARCH_USAGE_LINK, UIX_PAGE));
        // Metric detail links. The second argument chooses the page and the third chooses whether
        // a UIX or a plain URL is built.
        request.setAttribute ("problemSqlLink", getMetricDetailUrl(pageInfo, PROBLEM_SQL_LINK, JSP_PAGE));
        request.setAttribute ("topSqlLink", getMetricDetailUrl(pageInfo, TOP_SQL_LINK, JSP_PAGE));
        request.setAttribute ("duplicateSqlLink", getMetricDetailUrl(pageInfo, DUPLICATE_SQL_LINK, JSP_PAGE));
        request.setAttribute ("dumpUsageLink", getMetricDetailUrl(pageInfo, DUMP_USAGE_LINK, UIX_PAGE));
        request.setAttribute ("alertLogLink", getMetricDetailUrl(pageInfo, ALERT_LOG_LINK, UIX_PAGE));
        
        // Code for ChangeState -- begin header
         String changeStateUrl = "/em/console/database/instance/changeState?event=changeState&currentStatus=" + s.getCurrentStatus() + String.valueOf(getTargetInfoForLink(pageInfo));
         // The change state link starts with the fixed path "/em/console" rather than the
         // request's context path. It carries the current status and gets this page as its encoded
         // cancelURL.
         changeStateUrl = changeStateUrl + "&" + "cancelURL" + "=" + URLUtil.encode(cancelUrl);
         request.setAttribute("changeStateUrl", changeStateUrl);  

         // Link to view the results of the last state change
         String changeStateDetailsUrl = "changeState?event=viewOperationDetails" + getTargetInfoForLink(pageInfo);
         // Relative link, resolved against the current page's directory.
         request.setAttribute("changeStateDetailsUrl", changeStateDetailsUrl);
        // Both calls work from the bean's status; setChangeStateButtonLabel picks the shutdown,
        // startup or generic label from it.
        ChangeStateController.setupRequestToViewChangeStateResults(pageInfo, s.getTargetName(), s.getTargetType());
        setChangeStateButtonLabel(pageInfo, s.getCurrentStatus());
        // Code for ChangeState -- end header

		// Code for OSM Usage  -- begin the section
		if (s != null) {
			//check if OSM usage section can be shown
			if (s.getShowOsmUsage()) {
        // The OSM usage link is added only when the bean allows the section, and it uses the full
        // OSM target name.
        String osmUsageLink = OsmLinkFactory.getOsmSitemapLink(request, s.getFullOsmTargetName());
				request.setAttribute("osmUsageLink", osmUsageLink);
			}
		}
		// Code for OSM Usage  -- end the section
		

      s.getAlertsUIDataSource().setServletContext(pageInfo.getServletContext());
      // The alert data sources receive the context and the request before the alert counts below
      // are read from the bean.
      s.getAlertsUIDataSource().setServletRequest(request);
      s.getRelatedAlertsUIDataSource().setServletContext(pageInfo.getServletContext());
      s.getRelatedAlertsUIDataSource().setServletRequest(request);
      
      // The counts become "true"/"false" flags and string counts for the page. Severity image 20
      // is stored as the warning icon and 25 as the critical icon.
      int numCriticalAlerts = s.getCriticalAlertCount();
      int numWarningAlerts  = s.getWarningAlertCount();


      request.setAttribute("hasAlertWarning",  0 != numWarningAlerts ? "true" : "false");
      request.setAttribute("hasAlertCritical", 0 != numCriticalAlerts ? "true" : "false");

      request.setAttribute( "warningImage",  getImagePath(pageInfo, DBInstance.getSeverityImage(20))) ;
      request.setAttribute( "criticalImage", getImagePath(pageInfo, DBInstance.getSeverityImage(25)) );
      request.setAttribute( "alertCriticalCount", String.valueOf(numCriticalAlerts));
      request.setAttribute( "alertWarningCount" , String.valueOf(numWarningAlerts));

      // ctxType defaults to "Databases" and is used only in the configure link.
      String ctxType = request.getParameter("ctxType");
      if (ctxType == null)
        ctxType = "Databases"; // Default to Database context
      
      setupHomeRefreshChoices(pageInfo);
      // Not available on 10g or higher versions now.
      request.setAttribute("showSqlActivity", new Boolean(!s.isVersion10iOrHigher() && s.getShowNormal()));
      
      // The current path and query become the configure page's encoded returnUrl, so finishing
      // there returns to this page.
      String returnUrl = request.getPathInfo() + "?" + request.getQueryString();

      request.setAttribute("configureLink", request.getContextPath() + request.getServletPath() + "/" +
                           "database/config" +
                           "?target=" + s.getTargetName() +
                           "&type=" + s.getTargetType() +
                           "&ctxType=" + ctxType +
                           "&mode=edit" +
                           "&returnUrl=" + URLUtil.encode(returnUrl) +
                           "&event=gotoInst");

      // Outside standalone mode, an empty string from RacTargetUtil.isRacInstance maps to "false"
      // and any other result to "true".
      if (isStandaloneMode(pageInfo) == false)
      {
        if (RacTargetUtil.isRacInstance(pageInfo, s.getTargetName(), s.getTargetType()).equals(""))
          request.setAttribute("isRacInstance", "false");
        else
          request.setAttribute("isRacInstance", "true");
      }

      // The performance section needs normal display and 10iR1 or later. HDM support also needs
      // the diag pack. An HDM run link needs normal display, a latest task id other than "-1" and
      // the diag pack, but no version check.
      boolean bIs10iR1 = s.getInstanceVersion_gte10iR1();
      boolean bDiagPackEnabled = s.isDiagPackEnabled();
      request.setAttribute("showPerfSection", new Boolean(s.getShowNormal() && bIs10iR1));
      request.setAttribute("hdmSupported", new Boolean(s.getShowNormal() && bIs10iR1 && bDiagPackEnabled));
      request.setAttribute("hdmRunAvailable", new Boolean(s.getShowNormal() && s.getLatestHDMTaskID() != null && !s.getLatestHDMTaskID().equals("-1") && bDiagPackEnabled));

      // A task id of "-1" or null means there is no HDM task, so no link is made. Otherwise the
      // link opens that task in view mode with dbPageNum=1 and the request's target and type.
      if (bIs10iR1)
      {
          String hdmTaskID = s.getLatestHDMTaskID();
          if (hdmTaskID != null && !hdmTaskID.equals("-1"))
          {
            HashMap propMap = new HashMap();
            propMap.put("target", request.getParameter("target"));
            propMap.put("type", request.getParameter("type"));
            propMap.put("dbPageNum", "1");
            propMap.put("event",  "view");
            propMap.put(HDMConstants.TASK_ID_PARAM,  hdmTaskID);
            request.setAttribute ("latestHDMTaskUrl", URLUtil.getURL(request.getContextPath() + "/console/database/instance/hdm", propMap));
          }
      }

      // perfChart wraps the bean for the home page's performance section.
      request.setAttribute("perfChart", new PerfChart(s, pageInfo));
      
      // setOverviewPage adds the storage, policy, blackout and registration parts of the home
      // page.
      setOverviewPage(pageInfo,s);
      
      // A timeout_msg parameter is shown as an information table, using its raw text as the main
      // text.
      if (request.getParameter("timeout_msg") != null) {
          ResourceBundle rb2 = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
          Hashtable errors = new Hashtable();

          errors.put("titleText",  rb2.getString("INFORMATION"));
          errors.put("mainText",   request.getParameter("timeout_msg"));
          
          request.setAttribute("timeout_msg", "true");
          request.setAttribute("timeout_msgtable", errors);
      }

      // Interconnect link to page 4 of the cluster sitemap, filtered to the RAC database and
      // anchored at #dbintr. It is added only when a non-blank cluster name is known, while the
      // severity icon is set either way.
      if (s.getShowRacInterconnect())
      {
        String clsName = s.getClusterTargetName();
        if(clsName != null && !clsName.trim().equals(""))
        {
          // Populate properties 
          HashMap propMap = new HashMap();
          propMap.put("target", clsName);
          propMap.put("type", "cluster");
          propMap.put("event", "doLoad");
          propMap.put("pageNum", "4");
          propMap.put("filterDB", s.getRacDBTargetName());

          request.setAttribute("interconnDest", URLUtil.getURL(request.getContextPath() + 
            "/console/rac/cluster/racClusterSitemap",
            propMap)+ "#dbintr");
          request.setAttribute("interconnDestAvail", Boolean.TRUE);
        }
        request.setAttribute("intrconnFlag", getImagePath(pageInfo, s.getRacIntrconnSeverity()));
      }
      // Disclosure states of the two alert tables persist in the session. The alerts table
      // defaults to shown and the related alerts table to hidden; the show and hide events in
      // onEvent change them.
      Object discloseAlertsTable = session.getAttribute("discloseHideShowAlertsTableHeader");
      Object discloseRelatedAlertsTable =  session.getAttribute("discloseHideShowRelatedAlertsTableHeader");
      if(discloseAlertsTable == null)
          session.setAttribute("discloseHideShowAlertsTableHeader", Boolean.TRUE);
      else
          session.setAttribute("discloseHideShowAlertsTableHeader", (Boolean)discloseAlertsTable);
      if(discloseRelatedAlertsTable == null)
          session.setAttribute("discloseHideShowRelatedAlertsTableHeader", Boolean.FALSE);
      else
          session.setAttribute("discloseHideShowRelatedAlertsTableHeader", (Boolean)discloseRelatedAlertsTable);
      // Target down mode offers the links that still work without the instance (SGA view,
      // historical performance for a down RAC instance, support workbench) and a TargetDownBean
      // built for the agent that monitors the target.
      if(s.getTargetDown())
      {
          if(s_log.isDebugEnabled())
              s_log.debug("entering Target Down mode....");
          ResourceBundle rb2 =   NLSUtil.getBundle(DBMsg.class.getName(), request);
          // This session flag uses target_type, not type, in its key.
          request.getSession().setAttribute("isTargetDown" + request.getParameter("target") + request.getParameter("target_type"), "true");
          // The SGA link is offered only when a collector exists and supports SGA access for this
          // page.
          SgaMetricCollectorTarget tgt = SgaMetricCollectorTarget.getSgaCollector(request, s.getTargetName(), s.getTargetType());
          request.setAttribute("showTargetDownSGA", new Boolean(tgt != null && tgt.supportsSGAAccess(pageInfo)));
          request.setAttribute ("targetDownSGAText", rb2.getString("SITEMAP_LW"));
          request.setAttribute ("targetDownSGALink", request.getContextPath() + "/console/database/instance/sitemap?event=doLoad&pageNum=" + SitemapConstants.PERFORMANCE_STR + "&datasource=SGA" + getTargetInfoForLink(pageInfo));
          // The historical performance link carries instDown=true, so onDoLoad serves it directly
          // instead of redirecting again.
          if(isRacInstanceDown(s.getTargetName(), pageInfo))
          {
              request.setAttribute ("targetDownPerfText", rb2.getString("HIST_PERFORMANCE_HEADER"));
              request.setAttribute ("targetDownPerfLink", request.getContextPath() + "/console/database/instance/sitemap?event=doLoad&pageNum=" + SitemapConstants.PERFORMANCE_STR + "&refreshChoice=HIST_CUST&instDown=true" + getTargetInfoForLink(pageInfo));
          }
          // The agent URL located for this target initializes the down page bean.
          String emdUrl = EMDLocator.locateEMD(pageInfo.getServletContext(), request, s.getTargetName(), s.getTargetType());
          TargetDownBean targetDownBean = new TargetDownBean(false);
          setBeanProperties(pageInfo, targetDownBean);
          targetDownBean.initialize(emdUrl);
          
          // Only enterprise mode shows the database host on the down page.
          if(EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()))
              targetDownBean.setDatabaseHost(s.getHostNameForDisplay());
          
          targetDownBean.setResponseAlert(s.getResponseAlert());
          request.setAttribute("targetDownBean", targetDownBean);
          request.setAttribute("instancePropertiesDest", request.getContextPath() + "/console/database/instance/repDown?event=showInstanceProperties" + getTargetInfoForLink(pageInfo));
          request.setAttribute("recoveryUrl", request.getContextPath() + "/console/database/rec/recovery?event=start&ignoreRelogin=true" + getTargetInfoForLink(pageInfo));
          request.setAttribute("listenerPropertiesDest", request.getContextPath() + "/console/database/instance/repDown?event=showListenerProperties" + getTargetInfoForLink(pageInfo));
          request.setAttribute("renderListenerStartURL", new Boolean(targetDownBean.getShowListenerResponseDetails()));
          request.setAttribute("showGeneral", new Boolean(s.getShowNormal()));
          ResourceBundle swbrb = NLSUtil.getBundle(SwbMsg.class.getName(), request);
          // In down mode the support workbench link is always shown. Its query starts with "?"
          // followed by the target info, which itself begins with "&".
          request.setAttribute("showTargetDownSWB", new Boolean(true));
          request.setAttribute ("targetDownSWBText", swbrb.getString("SUPPORTWORKBENCH"));
          String swbUrl= request.getContextPath() + "/console/swb/homeProblems" +
                                                        "?"+getTargetInfoForLink(pageInfo);
          request.setAttribute ("targetDownSWBLink", swbUrl);
      }
      else
      {
          if(s_log.isDebugEnabled())
              s_log.debug("NOT in Target Down mode....");
          // With the instance up, the SGA and support workbench down-mode links are hidden and the
          // general section is shown.
          request.setAttribute("showTargetDownSGA", Boolean.FALSE);
          request.setAttribute("showGeneral", Boolean.TRUE);
          request.setAttribute("showTargetDownSWB", Boolean.FALSE);
      }
      // Security section node, built for the request's target, type and ctxType.
      integrateSecuritySection(request,context);

      // The monitoring configuration link is built by DBTargetConfigHandler with type
      // oracle_database and a relative returnUrl back to this home page.
      if(s.getShowMonitoringConfigLink()){
	HashMap configProps = new HashMap();

	//Set the target name into the config properties since it will be needed for building the modify 
	//monitoring configuration link.
	configProps.put ("target", request.getParameter("target"));
	configProps.put ("type", "oracle_database");

	//Create the return url. After editing the monitoring configuration, the user will be returned to this page.
	configProps.put("returnUrl", 
			"database/instance/sitemap?event=doLoad&pageNum=" + SitemapConstants.HOME_STR + getTargetInfoForLink(pageInfo));

	//Get the modify configuration link
	DBTargetConfigHandler configHandler = new DBTargetConfigHandler();
	String modifyUrl = configHandler.getModifyURL(pageInfo.getServletContext(), request, configProps);

	//Add the modify monitoring configuration link to the request
	request.setAttribute("monConfigLink", modifyUrl);

      }	 

      // Services impacted are looked up only with repository access, and the attribute is set only
      // when a result exists.
      if(!isStandaloneMode(pageInfo))
          {
          	//Set the services impacted section on the sitemap home page
	      HashMap svcImpBean = RcaServicesImpactedSegmentHandler.getServicesImpacted(request, s.getTargetName(), s.getTargetType());
          if(svcImpBean != null) request.setAttribute("svcImpBean", svcImpBean);
          }
    }

    // Performance page setup, live or historical according to refreshChoice, with SGA or SQL as
    // the data source.
    if (SitemapConstants.PERFORMANCE_STR.equals(pagenum))
    {
      Help.setHelpTopic(request, "oemdba_consens_database_performance_page");

      // check the statistics levels every time the Performance page is displayed
      checkStatisticsLevels(pageInfo);

      // viewModeChoiceSelected is forced to SGA in SGA mode, whatever the parameter says.
      setupViewModeChoices(pageInfo);
      String target = request.getParameter("target");
      String type = request.getParameter("type");
      String choice = request.getParameter ("refreshChoice");

      boolean sgaMode= isSGAMode(request);
      //If this is a sga request set the flag to true.      
      request.setAttribute("sgaMode", new Boolean(sgaMode));
      //If this is not a sgameric request, set the flag to true.
      request.setAttribute("notSgaMode", new Boolean(!sgaMode));
      
      boolean sgaEnabled = false;
      // In SGA mode the page gets disable and switch-to-SQL links, and the enabled check runs. A
      // failure is reported through handleSGAMetricException and leaves sgaEnabled false.
      if( sgaMode ) {

          request.setAttribute("SGADisableURL", 
                  getChangeSGAModeURL(request.getContextPath(), target, type, CHGSGA_DISABLE_CONFIRM));
          request.setAttribute("SwitchToSQLURL",
                   getChangeSGAModeURL(request.getContextPath(), target, type, CHGSGA_SWITCH_SQL));
          
    	  SgaMetricCollectorTarget.SgaStatus sgaStatus = SgaMetricCollectorTarget.getStatus();
    	  // set parameter if sga is enable
          try {
    		  sgaEnabled = sgaStatus.isEnable(request, target, type);
    	  } catch(Exception e) {
    		  handleSGAMetricException(SGA_EXCEPTION_STATUS, e, request);
    	  }
    	  
    	  // The collector's stored error is reported only when SGA is enabled, the page is live,
    	  // and the event is not an unconfirmed disableSGA. new Boolean(String) is true only for
    	  // "true" in any letter case, so event=disableSGA without confirm adds no data error,
    	  // while event=doLoad on an enabled live page does.
    	  String event = request.getParameter("event");
    	  Boolean confirmed = new Boolean(request.getParameter("confirm"));

    	  if (sgaEnabled && !"HIST_CUST".equals(choice) && (!s_disableSGAEv.equals(event) || confirmed)) {
    		  Exception dx = SgaMetricCollectorTarget.getSgaCollector
    		                 (request, target, type).getError();
    		  if (dx != null) {
    			  // set error message if collector has error
        		  handleSGAMetricException(SGA_EXCEPTION_DATA, dx, request);
    		  }
    	  }
      }
      // isSGAEnable is false whenever the page is not in SGA mode.
      request.setAttribute("isSGAEnable", new Boolean(sgaEnabled));
      if(!"HIST_CUST".equals(choice))
    	  request.setAttribute("displaySGA", Boolean.TRUE);
      else
    	  request.setAttribute("displaySGA", Boolean.FALSE);
      
      // This is the main real time performance page
      if (!"HIST_CUST".equals(choice)) {
        // Live performance page: chart data sources and links come from the DBInstance bean.
        DBInstance s = getInstanceBean(pageInfo);

        // if SVG is not used, need to add the image datasource
        if (!usingSVG(pageInfo))
        {
          // On the throughput tab, two image maps are built, from legend sets 0 and 1 of the bean.
          if ( s.getOnThroughputTab() )
          {
            EmChartImageMapDataSource systatImageMap = new EmChartImageMapDataSource();
            systatImageMap.setLegendItems(s.getSystatLegendItems(0));
            request.setAttribute("systatImageDataSource", systatImageMap);

            EmChartImageMapDataSource systatBlocksImageMap = new EmChartImageMapDataSource();
            systatBlocksImageMap.setLegendItems(s.getSystatLegendItems(1));
            request.setAttribute("systatBlocksImageDataSource", systatBlocksImageMap);
          }

          // In GIF mode the waits image map is built on every tab.
          EmChartImageMapDataSource waitsImageMap = new EmChartImageMapDataSource();
          waitsImageMap.setLegendItems(s.getWaitLegendItems());
          request.setAttribute("waitsImageDataSource", waitsImageMap);

          // link for Run ADDM Now
          request.setAttribute("runADDMLink",
                      LinkingUtil.getRunADDMNowURLFromDBPerfPage(
                         s.getContextPath(), s.getTargetName(), s.getTargetType()));

          // ash report link
          request.setAttribute("ashReportLink",
                      LinkingUtil.getAshReportURL(
                         s.getContextPath(), s.getTargetName(), s.getTargetType()));
        }
        else  // SVG mode
        {
          // store this DBInstance bean under its flex key
          session.setAttribute (s.getFlexKey(), s);
   
          // From version 11, each chart is stored in the session under its own key, and svgKeys
          // lists those keys comma-separated in page order so the page can fetch each chart. For
          // example, the throughput tab with rate type 0 and repository access lists the host,
          // waits, sysstat and sysstat blocks keys.
          if (isVersion11OrHigher(pageInfo, s))
          {
            StringBuffer svgKeyBuf = new StringBuffer();

            // The host chart is stored and listed only with repository access.
            if( !LoginUtil.isDBAdminOnly( pageInfo ) )
            {
              session.setAttribute(
               s.getHostChart().getKey(), s.getHostChart() );
              svgKeyBuf.append(s.getHostChart().getKey()).append(",");
            }

            session.setAttribute(
              s.getWaitsChart().getKey(), s.getWaitsChart() );
            svgKeyBuf.append(s.getWaitsChart().getKey()).append(",");

            // The tab on view picks the remaining charts: PQ, IO, services, or throughput in the
            // final else.
            if (s.getOnPQTab())
            {
              svgKeyBuf.append(s.getPQParSessChart().getKey()).append(",");
              svgKeyBuf.append(s.getPQQCSlavesChart().getKey()).append(",");
              svgKeyBuf.append(s.getPQDdlDmlChart().getKey()).append(",");
              svgKeyBuf.append(s.getPQDowngradesChart().getKey());

              session.setAttribute(s.getPQParSessChart().getKey(), s.getPQParSessChart());
              session.setAttribute(s.getPQQCSlavesChart().getKey(), s.getPQQCSlavesChart()); 
              session.setAttribute(s.getPQDdlDmlChart().getKey(), s.getPQDdlDmlChart());
              session.setAttribute(s.getPQDowngradesChart().getKey(), s.getPQDowngradesChart());
            }
            else if (s.getOnIOTab())
            {
              // in SGA mode only the IO request chart is shown
              if (isSGAMode(request))
              {
                session.setAttribute(
                  s.getIOReqChart().getKey(), s.getIOReqChart() );
                svgKeyBuf.append(s.getIOReqChart().getKey()).append(",");
              }
              else
              {
                svgKeyBuf.append(s.getIOLatencyChart().getKey()).append(",");
                svgKeyBuf.append(s.getIOThroughputChart().getKey()).append(",");
                svgKeyBuf.append(s.getIORateChart().getKey()).append(",");

                session.setAttribute(s.getIOLatencyChart().getKey(), s.getIOLatencyChart());
                session.setAttribute(s.getIOThroughputChart().getKey(), s.getIOThroughputChart()); 
                session.setAttribute(s.getIORateChart().getKey(), s.getIORateChart());  
              }
            }
            else if (s.getOnServicesTab())
            {
              svgKeyBuf.append(s.getServicesChart().getKey()).append(",");
              session.setAttribute(s.getServicesChart().getKey(), s.getServicesChart());
            } 
            else
            {
              // The sysstat chart appears for rate type 0 or in SGA mode; the blocks chart appears
              // on every throughput view.
              if ((s.getRateType() == 0) ||
                  sgaMode)
              {
                svgKeyBuf.append(s.getSysstatChart().getKey()).append(",");
                session.setAttribute(s.getSysstatChart().getKey(), s.getSysstatChart());
              }
              svgKeyBuf.append(s.getSysstatBlocksChart().getKey());
              session.setAttribute(s.getSysstatBlocksChart().getKey(), s.getSysstatBlocksChart());
            }
            request.setAttribute("svgKeys", svgKeyBuf.toString());
          }
          else // versions before 11
          {
            // Before 11, the waits, sysstat and blocks charts are always stored. The key list runs
            // host (with repository access), waits, IO request (10.2 or later), sysstat, blocks.
            session.setAttribute(s.getWaitsChart().getKey(), s.getWaitsChart());
            session.setAttribute(s.getSysstatChart().getKey(), s.getSysstatChart());
            session.setAttribute(s.getSysstatBlocksChart().getKey(), s.getSysstatBlocksChart());

            StringBuffer svgKeyBuf = new StringBuffer();
            
            if( !LoginUtil.isDBAdminOnly( pageInfo ) )
            {
              session.setAttribute(
               s.getHostChart().getKey(), s.getHostChart() );
              svgKeyBuf.append(s.getHostChart().getKey()).append(",");
            }

            svgKeyBuf.append(s.getWaitsChart().getKey()).append(",");
            if (isVersion10iR2OrHigher(pageInfo, s))
            {
              session.setAttribute(
                s.getIOReqChart().getKey(), s.getIOReqChart() );
              svgKeyBuf.append(s.getIOReqChart().getKey()).append(",");
            }
            svgKeyBuf.append(s.getSysstatChart().getKey()).append(",");
            svgKeyBuf.append(s.getSysstatBlocksChart().getKey());
            request.setAttribute("svgKeys", svgKeyBuf.toString());
          }
        }

        // The host performance link joins its parameters with "$" rather than "?" and "&".
        request.setAttribute("hostPerfPageURL",
          request.getContextPath() + "/console/monitoring/hostSummary" +
          "$pageType=current$selTab=1" +
          "$target=" + s.getHostDetailsLinkLabel() +
          "$type=host");

        // A null interval marks the live page; the historical branch passes the bean's interval
        // instead.
        setupMonitoringLinks(pageInfo, s, null);
      }
      else  // We are now in Historical Performance viewing mode
      {
        // Historical performance page: the waits bean drives the overview chart with its slider,
        // and the historical bean holds the detail interval.
        request.setAttribute(getWaitsBeanName(), getWaitsBean(pageInfo));
        HistPerfPageBean b = getHistoricalBean(pageInfo);

        // Set up the collected from/to display
        if(b.getCollectionStartTime() != null && b.getCollectionEndTime() != null)
        {
          TimeUtil.setCollectedFromTo(request, b.getCollectionStartTime(), b.getCollectionEndTime(),
                         info + "2&refreshChoice=" + "HIST_CUST"
                         );
        }

        // The historical bean keeps a reference to the same cached waits bean.
        b.m_baseWaitsBean = getWaitsBean(pageInfo);
        TimeInterval ti = b.getTimeInterval();
        // Nothing below runs without an interval and both target and type.
        if (ti != null && target != null && type != null)
        {
          if (b.getShowData())
          {
            BaseWaitsBean histBean = getWaitsBean(pageInfo);
  
            BaseWaitsAreaChart areaChart = histBean.getWaitsChart();
           
            // use the slider extent when it is set, otherwise the bean's date range
            if(areaChart.getSliderLeft() != null && areaChart.getSliderRight() != null){
            
            		// With a slider, the interval length and band count are fixed values ("10800"
            		// seconds, which is 3 hours, and 8 bands), and the selected dates are the
            		// slider edges in milliseconds.
            		request.setAttribute("intervalTimeSec", "10800");
                  	request.setAttribute("numBandsSelected", "8");
                  	
                  	request.setAttribute("selectedMinDate", new Date (((Long)areaChart.getSliderLeft()).longValue()));
                  	request.setAttribute("selectedMaxDate", new Date (((Long)areaChart.getSliderRight()).longValue()));
            }else
            {
	                // Without a slider, the selection is the whole bean range. A 7-day range of
	                // 604,800,000 ms, for example, gives intervalTimeSec "604800", which is set
	                // only for a positive length, with one band.
	                Date beginDate = histBean.getBeginDate();
	                Date endDate   = histBean.getEndDate();
	    
	                request.setAttribute("selectedMinDate", beginDate);
	                request.setAttribute("selectedMaxDate", endDate);
	
	                if(endDate != null && beginDate != null)
	                {
	                  long interval = endDate.getTime() - beginDate.getTime();
	                  if(interval > 0)
	                  {
	                    request.setAttribute("intervalTimeSec", Integer.toString((int)(interval/1000)));
	                  }
	                }
	                request.setAttribute ("numBandsSelected", "1");
            }
            // Legends of the historical waits chart, for its image map.
            EmChartImageMapDataSource waitsImageMap = new EmChartImageMapDataSource();
            // create datasource and pass into request attribute
            waitsImageMap.setLegendItems(b.getWaitLegendItems());
            request.setAttribute("waitsImageDataSource", waitsImageMap);
          }
          // historicHeader comes from getPageHeader, which formats the RAC header for RAC targets.
          setupMonitoringLinks(pageInfo, b, b.getTimeInterval());
          request.setAttribute ("historicHeader", getPageHeader(pageInfo));
        }
      }

      // svgPluginURL is set on every performance view, live or historical.
      request.setAttribute ("svgPluginURL", "http://www.adobe.com/svg/viewer/install/main.html");
    }
    // The remaining tabs: availability, data movement and software support share
    // setMaintenancePage, while server and schema share setAdminPage.
    if (SitemapConstants.AVAILABILITY_STR.equals(pagenum))
    {
      Help.setHelpTopic(request, "oemdba_consens_database_availability_page");
      DBInstance s = getInstanceBean(pageInfo);
      setMaintenancePage(pageInfo, s);
    } 
    if (SitemapConstants.SERVER_STR.equals(pagenum))
    {
      Help.setHelpTopic(request, "oemdba_consens_database_server_page");
      DBInstance s = getInstanceBean(pageInfo);
      setAdminPage(pageInfo, s);
    } 
    if (SitemapConstants.SCHEMA_STR.equals(pagenum))
    {
      Help.setHelpTopic(request, "oemdba_consens_database_schema_page");
      DBInstance s = getInstanceBean(pageInfo);
      setAdminPage(pageInfo, s);      
    } 
    // The topology page adds no attributes of its own.
    if (SitemapConstants.TOPOLOGY_STR.equals(pagenum))
    {
    } 

    if (SitemapConstants.DATA_MOVEMENT_STR.equals(pagenum))
    {
      Help.setHelpTopic(request, "oemdba_consens_database_data_movement_page");
      DBInstance s = getInstanceBean(pageInfo);
      setMaintenancePage(pageInfo, s);
    } 
    if (SitemapConstants.SOFTWARE_SUPPORT_STR.equals(pagenum))
    {
      Help.setHelpTopic(request, "oemdba_consens_database_software_support_page");
      DBInstance s = getInstanceBean(pageInfo);
      setMaintenancePage(pageInfo, s);
    } 

    // Set the cancel URL session attribute variable
    session.setAttribute("cancelURL", cancelUrl);
    // cancelURL goes to both the session and the request on every tab; the switch list is set up
    // last.
    request.setAttribute("cancelURL", cancelUrl);
    setSwitchToListForRacInst(pageInfo);
  }


  /**
   * Sets the attributes for the "Switch To" list for RAC instances into the Request
   */
  public void setSwitchToListForRacInst(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // check for cached values available for initial list
    Vector insts = (Vector) getCachedObject(pageInfo, "racinst.switchlist");

    // If not cached, we have to connect to get the instances.
    if (insts == null)
    {
      // The list is built only when not cached. A launch from a RAC instance with repository
      // access queries the members; otherwise the list stays empty and is not cached.
      insts = new Vector();
      // Need to be launched from instance and SysMan user (or above) to show the list
      if (RacTargetUtil.isLaunchedFromRacInstance(pageInfo) &&
          !LoginUtil.isDBAdminOnly(pageInfo))
      {
        PreparedStatement stmt = null;
        ResultSet result = null;
        EMConnection con = null;
        try
        {
          // A missing service or connection ends in the SQLException path, so nothing is cached
          // and the next request tries again.
          ConnectionService connSrv = (ConnectionService)
            ServiceUtil.getService(pageInfo.getServletContext(),
                                   ConnectionService.class.getName());
          if (connSrv != null)
            con = (EMConnection) connSrv.getConnection(request);
          if (con == null)
            throw new SQLException();
          // Selects the members of the rac_database composite that contains this target, sorted by
          // name; the current instance is among them.
          stmt = con.prepareCall(
              "SELECT member_target_name FROM mgmt_target_memberships WHERE "
              + "composite_target_guid =  (SELECT composite_target_guid FROM "
              + "mgmt_target_memberships WHERE  composite_target_type = "
              + "'rac_database' AND member_target_name = ? AND  member_target_type = ?) "
              + "order by member_target_name");
          stmt.setString(1, request.getParameter("target"));
          stmt.setString(2, request.getParameter("type"));
          result = stmt.executeQuery();
          while (result != null && result.next()) insts.addElement(result.getString(1));
          // Cached for the page until resetBean clears it on the next doLoad.
          setCachedObject(pageInfo, "racinst.switchlist", insts);
        }
        catch (SQLException e)
        {
          // On failure the partly filled list is shown but not cached.
          s_log.error(e, e);
        }
        finally
        {
          JDBCUtil.close(stmt, result);
        }
      }
    }
    // showSwitchToList is true for a list with at least one name.
    request.setAttribute("showSwitchToList", new Boolean(insts.size() > 0));
    // store the list in the request so that the page can use it directly
    request.setAttribute("racSwitchToList", insts);
  }


  /**
   * Home page overview parts: database size, tablespace and storage links, policy violations, the
   * blackout button, the registration link and one-time registration results.
   */
  public static void setOverviewPage(PageInfo pageInfo, DBInstance s)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);

    // A size of 0 is shown as the localized UNAVAILABLE text instead of a number.
    if (s.getDBSize() == 0)
      request.setAttribute("databaseSize", rb.getString("UNAVAILABLE"));
    else
      request.setAttribute("databaseSize", s.getDBSizeUI());
    request.setAttribute("tbspSizeLink", getTablespaceUrl(pageInfo));
    // The tablespace and storage icons are built as the context path plus "/" plus the bean's
    // severity path, not through getImagePath.
    if (s.getProblemTbspCountIsAvail())
      request.setAttribute("problemTbspFlag",
                           request.getContextPath() + "/" + s.getTbspSeverity());
    request.setAttribute("problemTbspLink", getMetricDetailUrl(pageInfo, PROBLEM_TBSP_LINK, UIX_PAGE));
    if (s.getStgPerfIsStr().equals("false"))
      request.setAttribute("stgPerfFlag",
                           request.getContextPath() + "/" + s.getStgPerfSeverity());

    // From 10.2 the storage link opens the shrink advisor; before that it opens the storage
    // advisor problems.
    if (isVersion10iR2OrHigher(pageInfo, s))
      request.setAttribute("stgPerfLink", getMetricDetailUrl(pageInfo, SEG_ADV_LINK, JSP_PAGE));
    else
      request.setAttribute("stgPerfLink", getMetricDetailUrl(pageInfo, STG_PERF_LINK, JSP_PAGE));
    String storageCategory = "Storage";
    // The rollup array holds count, priority and short description, in that order, for the
    // category "Storage".
    String[] rollupViolationInfo = PolicyJspUtil.getRollupViolationInfo(request,
                                                          pageInfo.getServletContext(), s.getTargetName(),
                                                          s.getTargetType(),
                                                          storageCategory);
    String storageViolationCount = rollupViolationInfo[0];
    String storageViolationPriority = rollupViolationInfo[1];
    String storageViolationShortDesc = rollupViolationInfo[2];
    request.setAttribute("storageViolationCount", storageViolationCount);
    request.setAttribute("storageViolationPriorityFlag",
                         storageViolationPriority);
    request.setAttribute("storageViolationPriorityShortDesc",
                         storageViolationShortDesc);
    // The violations link is added only for a known count other than "0".
    if (storageViolationCount != null && !(storageViolationCount.equals("0")))
      request.setAttribute("storageViolationLink",
                           getPolicyViolationUrl(s.getTargetName(),
                                                 s.getTargetType(),
                                                 storageCategory,
                                                 pageInfo.getServletContext(),
                                                 request));

    setupBlackoutButton(pageInfo, s);
    integratePoliciesSection(request, pageInfo.getServletContext(), s, pageInfo);
    // siha registration link
    HashMap params = new HashMap();
    // Registration is offered for the display host, with this target, instance name and home as
    // parameters.
    params.put("target", s.getHostNameForDisplay());
    params.put("type", "host");
    params.put("dbTargetName", s.getTargetName());
    params.put("dbName", s.getInstanceName());
    params.put("dbHome", s.getOracleHome());
    params.put("event", "register");
    // After registration the user returns to page 1 of this sitemap for the same target.
    String returnUrl = request.getContextPath()
      + "/console/database/instance/sitemap?event=doLoad&target="
      + URLUtil.encode(s.getTargetName()) + "&type=" + request.getParameter("type")
      + "&pageNum=1";
    params.put("returnURL", returnUrl);
    String url = URLUtil.getURL(request.getContextPath() + "/console/has/siha",
                                params);
    request.setAttribute("registerLink", url);

    HttpSession session = request.getSession(true);
    // Registration results left in the session are shown once as an error message box and then
    // removed.
    Hashtable sihaRemoteOpResults = (Hashtable) session.getAttribute("Siha_Results_For_DB_Home_Page");
    if (sihaRemoteOpResults != null && !(sihaRemoteOpResults.isEmpty()))
    {
      request.setAttribute("siha_msg", "true");
      request.setAttribute("sihaMessageType", "error");
      request.setAttribute("sihaMsgUrls", null);
      request.setAttribute("sihaMsgBox", sihaRemoteOpResults);
      session.removeAttribute("Siha_Results_For_DB_Home_Page");
    }
  }


  /**
   * Shared by the server and schema tabs: the undo link by version, the SQL tuning set link by
   * pack or option, statistics, reorganization, metadata and masking links, the compare
   * configuration link by mode, and the OSM disk groups link.
   */
  public static void setAdminPage(PageInfo pageInfo, DBInstance s)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    boolean isEnterprise = EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()); // Enterprise
    boolean isRAC = RacTargetUtil.isLaunchedFromRacInstance(pageInfo); // RAC
    // The high availability section appears only in enterprise mode and not when launched from a
    // RAC instance.
    boolean z = isEnterprise && !isRAC;
    request.setAttribute("showHighAvail", new Boolean(z));
    request.setAttribute("workbenchDest", getMetricDetailUrl(pageInfo, SQL_WORKBENCH_LINK, UIX_PAGE));
    request.setAttribute("version", s.getVersion());
    // From 10.1 the page shows the undo management link (undoAdvisory with event=reset and id=2).
    // Before that, only "undoAdvisory" with id=1 is set and showUndoManagement is false.
    if (isVersion10iOrHigher(pageInfo, s))
    {
      request.setAttribute("showUndoManagement", "true");
      request.setAttribute("undoManagement",
                           request.getContextPath()
                           + "/console/database/instance/undoAdvisory?event=reset&id=2");
    }
    else
    {
      request.setAttribute("showUndoManagement", "false");
      request.setAttribute("undoAdvisory",
                           request.getContextPath()
                           + "/console/database/instance/undo?id=1");
    }

    EMConnection connection = RootController.getEMConnection(request);
    // For RAC target, connect to one of the instance targets
    String racTarget = null, targetName = s.getTargetName(), targetType = s.getTargetType();
    // For a RAC database the tuning sets link targets the first member instance and carries the
    // RAC name as redirectTarget. With no members the target stays the RAC database, and
    // redirectTarget is still added.
    if (targetType != null && targetType.equals("rac_database"))
    {
      racTarget = targetName;
      Vector instances = ClusterUtil.getMembers(pageInfo, targetName, "rac_database");
      if (instances != null && instances.size() > 0)
      {
        targetName = (String) instances.elementAt(0);
        targetType = "oracle_database";
      }
    }

      // The session's targetPackCache maps a type to target names and each name to a set of pack
      // names. "db_tuning" in this target's set enables the link regardless of the connection. The
      // lookup uses the bean's own target, not the member instance.
      Boolean packAvailable = false;
    HashMap targetPackCache = 
           (HashMap)request.getSession().getAttribute("targetPackCache");
    if (targetPackCache != null ) {
        HashMap targetPackMap = (HashMap)targetPackCache.get(s.getTargetType());
        if (targetPackMap != null ) {
            HashSet packList = (HashSet) targetPackMap.get(s.getTargetName()); 
            if (packList != null && packList.contains("db_tuning"))
             packAvailable = true;
         }
     }                 
     // Otherwise the link needs either no connection or one that reports option 24 supported.
     if((packAvailable) || (connection == null) || (connection != null && connection.isOptionSupported((short)24))) // 24 - Tuning
    {
      if (racTarget != null && !racTarget.equals(""))
      {
        HashMap map = new HashMap();
        map.put("redirectTarget", racTarget);
        request.setAttribute("sqlSetDest",
                             ParamUtil.appendParams(LinkingUtil.getSqlTuningSetsURL(request.getContextPath(), targetName,
            targetType), map));
      }
      else
        request.setAttribute("sqlSetDest",
                             LinkingUtil.getSqlTuningSetsURL(request.getContextPath(),
                                                      s.getTargetName(),
                                                      s.getTargetType()));
    }
    // The statistics link copies target and type from the request.
    request.setAttribute("statsLink", ParamUtil.appendParams(
                         request.getContextPath()
                         + "/console/database/stats/stats?event=start", "target,type", request));
    request.setAttribute("convert",
                         request.getContextPath()
                         + "/console/database/convert/convert?event=reset");
    request.setAttribute("reorganizeObjects",
                         request.getContextPath()
                         + "/console/database/reorg/reorg?event=launch&ltype=reorgObjects&lctx=maintPage");
    request.setAttribute("locallyManageTablespaces",
                         request.getContextPath()
                         + "/console/database/reorg/reorg?event=launch&ltype=makeLocal&lctx=maintPage");
    if (s != null)
    {
      request.setAttribute("metadataBaselinesLink",
                           CMLinkUtils.getSpecListURL(pageInfo.getServletContext(),
                                               s.getTargetName(),
                                               s.getTargetType(), "instance",
                                               SpecType.BASELINES,
                                               "refreshSpec"));
      request.setAttribute("metadataComparisonsLink", CMLinkUtils.getSpecListURL(pageInfo.getServletContext(),
                                                                       s.getTargetName(),
                                                                       s.getTargetType(),
                                                                       "instance",SpecType.COMPARISONS,
                                                                       "refreshSpec"));
      request.setAttribute("metadataSynchronizationsLink",
                           CMLinkUtils.getSpecListURL(pageInfo.getServletContext(),
                                               s.getTargetName(),
                                               s.getTargetType(), "instance",
                                               SpecType.SYNCHRONIZATIONS,
                                               "refreshSpec"));
      request.setAttribute("definitionsLink",
                           request.getContextPath()
                           + "/console/database/masking/definitions?event=init");
      request.setAttribute("formatLibraryLink",
                           request.getContextPath()
                           + "/console/database/masking/ruleTemplates?event=init");
    }
    String reportPath = request.getContextPath()
      + "/" + "console/database/reports/reports";
    HashMap prop = new HashMap();
    // Outside enterprise mode, the compare link opens the reports page for a second database list,
    // with target "all_databases" when the bean has no name. Enterprise mode uses the
    // configuration compare wizard with a cancelUrl to page 3 under the fixed "/em" path.
    if (!isEnterprise)
    {
      prop = new HashMap();
      prop.put("target", s.getTargetName() == null ? "all_databases" : s.getTargetName());
      prop.put("type", s.getTargetType());
      prop.put("reportType", "second_dblist");
      prop.put("firstSelectedDb", s.getTargetName());
      prop.put("reportCxt", "dbCxt");
      request.setAttribute("compareConfigurationLink",
                           URLUtil.getURL(reportPath, prop));
    }
    else if (isEnterprise)
    {
      String cancelUrl = "/em/console/database/instance/sitemap?event=doLoad&target="
          + s.getTargetName()
          + "&type=" + s.getTargetType() + "&pageNum=3";
      prop = new HashMap();
      prop.put("target", s.getTargetName());
      prop.put("type", s.getTargetType());
      prop.put("snapshotType", "oracle_dbconfig");
      prop.put("cancelUrl", cancelUrl);
      request.setAttribute("compareConfigurationLink",
                           URLUtil.getURL(request.getContextPath()
                                          + "/console/ecm/config/compare/compareWizSecondConfig",
                                          prop));
    }
    // && binds before ||, so hasPrivs is set in enterprise mode, or in embedded mode without a
    // DB-admin-only login. It is never cleared here.
    if (EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()) ||
        EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) &&
        !LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request))
      session.setAttribute("hasPrivs", "true");
    if (s != null && s.getShowOsmUsage())
    {
      String instVer = s.getInstanceVersion();
      String osmDiskGroupsLink = "";
      // From 11.2 the disk groups link also passes the target name.
      if (VersionUtil.compareVersion(instVer, "11.2.0.0") >= 0)
        osmDiskGroupsLink = OsmLinkFactory.getOsmAdminLink(request, s.getFullOsmTargetName(),
                                                    s.getInstanceVersion(),
                                                    s.getTargetName());
      else
        osmDiskGroupsLink = OsmLinkFactory.getOsmAdminLink(request, s.getFullOsmTargetName(),
            s.getInstanceVersion());
      request.setAttribute("osmDiskGroupsLink", osmDiskGroupsLink);
    }

    NLSUtil.getBundle(DBMsg.class.getName(), request);
    NLSUtil.getBundle(RacCommonMsg.class.getName(), request);

  }


  /**
   * setMaintenancePage sets request fields for the non common links and
   * destinations on DBSiteMap page
   * @param pageInfo PageInfo associated with the current request.
   * @param s DBInstance associated with the current page
   */

  public static void setMaintenancePage(PageInfo pageInfo, DBInstance s)
  {
    // you can safely assume that s is not null
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    boolean isEnterprise = EMServletUtil
            .isEnterpriseMode(pageInfo.getServletContext());
    // Data movement and reorganization links, fixed apart from the context path.
    request.setAttribute("dataExportLink", request.getContextPath()
      + "/console/database/data/export?event=export");
    request.setAttribute("dataImportLink", request.getContextPath()
       + "/console/database/data/import?event=import");
    request.setAttribute("dataLoadLink", request.getContextPath()
      + "/console/database/data/load?event=load");
    request.setAttribute("dataMovementLink", request.getContextPath()
      + "/console/database/data/import?event=network");
    request.setAttribute("dataMonitorLink", request.getContextPath()
      + "/console/database/data/monitorJobs?event=monitorJobs");
    request.setAttribute("dataTransportLink", request.getContextPath()
      + "/console/database/data/tTS?event=tts");
    request.setAttribute("reorganizeObjects", request.getContextPath()
      + "/console/database/reorg/reorg?event=launch&ltype=reorgObjects&lctx=maintPage");

    request.setAttribute("locallyManageTablespaces", request.getContextPath()
      + "/console/database/reorg/reorg?event=launch&ltype=makeLocal&lctx=maintPage");

    request.setAttribute("sqlAccessLink", request.getContextPath() +
        "/console/database/sqlaccess/sqlAccess?event=load");
    request.setAttribute("shrinkAdvisorLink", request.getContextPath() +
        "/console/database/shrinkAdv/shrinkAdv?event=start");

    String reportPath = new StringBuilder().append(request.getContextPath()).append("/").append("console/database/reports/reports").toString();

    HashMap prop = new HashMap();
    prop.put("target", s.getTargetName());
    prop.put("type", s.getTargetType());
    prop.put("reportType", "dbNInstanceInfo");

    request.setAttribute("reportLink",URLUtil.getURL(reportPath, prop));
    // Cancel link back to page 8 of this sitemap under the fixed "/em" path, with target and type
    // unencoded.
    String cancelUrl = new StringBuilder().append("/em/console/database/instance/sitemap?").append(
      "event=doLoad").append("&target=").append(s.getTargetName()).append("&type=").append(
      s.getTargetType()).append("&").append("pageNum=").append(
      8).toString();

    // The same props map serves three links. With only target and type it builds the saved
    // configuration link; once snapshotType and cancelUrl are added it builds the single and the
    // multiple compare wizard links.
    prop = new HashMap();
   prop.put("target", s.getTargetName());
   prop.put("type", s.getTargetType());

    request.setAttribute("viewSavedConfigurationLink",
      URLUtil.getURL(request.getContextPath()+"/console/ecm/config/savedConfig", prop));

    prop.put("snapshotType", "oracle_dbconfig");
    prop.put("cancelUrl", cancelUrl);
    request.setAttribute("compareConfigurationLink",
                         URLUtil.getURL(request.getContextPath() +
                                        "/console/ecm/config/compare/compareWizSecondConfig", prop));
    request.setAttribute("compareMultipleConfigurationLink",
                           URLUtil.getURL(request.getContextPath() +
                                          "/console/ecm/config/compareWizard/compareWizFirstConfig", prop));

    // Outside enterprise mode, the compare link set just above is replaced by the reports page
    // variant.
    if (!isEnterprise)
    {
      prop = new HashMap();
      prop.put("target", s.getTargetName() == null ? "all_databases"
               : s.getTargetName());
      prop.put("type", s.getTargetType());
      prop.put("reportType", "second_dblist");
      prop.put("firstSelectedDb", s.getTargetName());
      prop.put("reportCxt", "dbCxt");

      request.setAttribute("compareConfigurationLink", URLUtil.getURL(
        reportPath, prop));
    }

    // dest for applying patches on single Instance.
    HashMap props = new HashMap();
    props.put("target", s.getTargetName());
    props.put("type", s.getTargetType());
    props.put("init", "targetFirst");

    // The patch wizard URL gets "?event=doSearch" and the #RESULTS anchor appended. The software
    // update link then goes to the patch advisor with the guid of "PatchOracleDBSoftware" in
    // embedded mode, and to the provisioning advisor otherwise.
    request.setAttribute("applyPatchDest", new StringBuilder().append(
        IntegrationManager.getPageURL(pageInfo.getServletContext(), request,
                                      "PATCH_WIZARD", props)).append(
        "?").append("event").append("=").append("doSearch").append(
        "#RESULTS").toString());
    // Oracle Database software update link in embedded DB Console mode
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      request.setAttribute("applyPatchSADest", PageUtil.getDestination(
          ServletUtil.getServletContextPath(request,"database/pa/selUpdtComponent?bFirstAxs=true&proc_guid=" +getPAGuid("PatchOracleDBSoftware",pageInfo)), null, null));
    else
    // otherwise the provisioning advisor
      request.setAttribute("applyPatchSADest", PageUtil.getDestination(
          ServletUtil.getServletContextPath(request,
                                            "paf/provisioningAdvisor?procType=default"), null,
          null));

    // getPAGuid returns null when there is no row or no connection, and that null is concatenated
    // into the link as "proc_guid=null".
    request.setAttribute("checkPatchPrereqsDest", PageUtil.getDestination(
        ServletUtil.getServletContextPath(request, "pa/selUpdtComponent?proc_guid=" +getPAGuid("PatchPrerequisites",pageInfo)), null,
        null));

    // page for viewing deployment procedures and patching procedures.
    request.setAttribute("deploymentLibraryDest",  PageUtil.getDestination(
        ServletUtil.getServletContextPath(request,
            "provision/provisioning"), null,
        null));

    // dest for launching sql performance impact analysis
    EMConnection connection = RootController.getEMConnection(request);
    String racTarget = null;
    String targetName = s.getTargetName();
    String targetType = s.getTargetType();
    // Same member substitution as in setAdminPage. This link needs no connection or option 24 and
    // does not consult the pack cache.
    if (targetType != null && targetType.equals("rac_database"))
     {
       racTarget = targetName;
       Vector instances = ClusterUtil.getMembers(pageInfo, targetName, "rac_database");
       if (instances != null && instances.size() > 0)
       {
          targetName = (String)instances.elementAt(0);
          targetType = "oracle_database";
       }
     }

    if ((connection == null) || (connection!= null && connection.isOptionSupported((short) 24)))
    {
      if (racTarget == null || racTarget.equals(""))
      {
        request.setAttribute("sqlPerformanceImpactAnalysisDest",
                              LinkingUtil.getSpiaURL(request.getContextPath(), s.getTargetName(), s.getTargetType()));
      }
      else
      {
         //pass the original target to spia
         HashMap map = new HashMap();
         map.put("redirectTarget",racTarget);
        request.setAttribute("sqlPerformanceImpactAnalysisDest", ParamUtil.appendParams(
            LinkingUtil.getSpiaURL(request.getContextPath(), targetName, targetType), map));
      }
    }

      // The deployment procedure links differ only in procType.
      request.setAttribute("deploymentProcsDest",  PageUtil.getDestination(
         ServletUtil.getServletContextPath(request,
                                            "paf/provisioningAdvisor?procType=default"), null,
          null));

         request.setAttribute("racprovDeploymentProcsDest",  PageUtil.getDestination(
         ServletUtil.getServletContextPath(request,
                                            "paf/provisioningAdvisor?procType=DBRACPROV"), null,
          null));
      request.setAttribute("dbecDeploymentProcDest",  PageUtil.getDestination(
              ServletUtil.getServletContextPath(request,
                                                "database/dbec/Dummy?procType=DBEC"), null,
               null));

         request.setAttribute("deploymentStartDest",  PageUtil.getDestination(
         ServletUtil.getServletContextPath(request,
                                            "paf/gettingStarted"), null,
          null));

         request.setAttribute("deploymentStatusDest",  PageUtil.getDestination(
         ServletUtil.getServletContextPath(request,
                                            "paf/instances?procType=default"), null,
          null));

    // check for clonable home
    EMConnection conn = null;

    String homeLocation = null;
    String hostName = null;
    boolean isClonable = false;

    // Any failure in the clonable-home check, including a missing connection, is logged and leaves
    // isClonable false.
    try
    {
      ConnectionService connSrv = (ConnectionService)ServiceUtil.
          getService(pageInfo.getServletContext(), ConnectionService.class.
                     getName());
      if(connSrv != null)
      {
        conn = (EMConnection)connSrv.getConnection(request);
      }
      // The map keys "Location" and "HostName" hold the home path and the host. Both must be
      // present before isHomeClonable is asked.
      HashMap hm = CloneHomeSql.getHostHomeforTarget(conn, s.getTargetName(),
          s.getTargetType());

      if(hm != null)
      {
        homeLocation = (String)hm.get("Location");
        hostName = (String)hm.get("HostName");
      }

      if(homeLocation != null && hostName != null)
        isClonable = CloneHomeSql.isHomeClonable(conn, homeLocation, hostName);
    }
    catch (Exception e)
    {
      s_log.error(e,e);
    }
    request.setAttribute("dbClone", request.getContextPath() +
        "/console/database/dbclone/dBClone?event=reset");

    // isClonableHome is the string "true" or "false", and cloneHomeDest exists only for "true".
    request.setAttribute("isClonableHome", new Boolean(isClonable).toString());
    if(isClonable)
    {
      props = new HashMap();
      props.put("hostName", hostName);
      props.put("searchType", "HOME_LOCATION");
      props.put("searchValue", homeLocation);

      props.put("init", "srcFirst");
      request.setAttribute("cloneHomeDest", new StringBuilder().append(
          IntegrationManager.getPageURL(pageInfo.getServletContext(), request,
                                        "CLONE_HOME", props)).append(
          "?").append("event").append("=").append("search").toString());
    }

    props = new HashMap();
    request.setAttribute("viewPatchCacheDest",IntegrationManager.getPageURL(
        pageInfo.getServletContext(), request, "PATCH_CACHE", props));

    props = new HashMap();
    request.setAttribute("missingConfigDest",IntegrationManager.getPageURL(
        pageInfo.getServletContext(), request,
        "MISSING_CONFIG", props));

    props = new HashMap();
    props.put("init", "srcFirst");
    request.setAttribute("cloneOracleHome", IntegrationManager.getPageURL(
        pageInfo.getServletContext(), request, "CLONE_HOME",
        props));

    // summary URL
    request.setAttribute("hostConfiguration",SnapshotUrls.getSummaryPageURL(request,s.getHostDetailsLinkLabel(),"host",null));
    // fp_target and fp_oh_location expose the host label and the home location to the page, the
    // same values the inventory link uses.
    props = new HashMap();
    props.put("target", s.getHostDetailsLinkLabel());
    props.put("type", "host");
    props.put("location", s.getOracleHome());
    request.setAttribute("fp_target", s.getHostDetailsLinkLabel());
    request.setAttribute("fp_oh_location", s.getOracleHome());

    request.setAttribute("oraHomeInventory",IntegrationManager.getPageURL(
        pageInfo.getServletContext(), request, "ORACLE_HOME", props));

    props = new HashMap();
    request.setAttribute("searchConfigDest", IntegrationManager.getPageURL(pageInfo.getServletContext(),
                                                                           request,"SEARCH_CONFIGURATION", props));
    if (s_log.isDebugEnabled())
    {
     s_log.debug("+++++++  s.getShowStreams: "+s.getShowStreams());
    }
    // IsStreamsRendered mirrors s.getShowStreams().
    if (s.getShowStreams())
    {
     request.setAttribute("IsStreamsRendered", new Boolean("true"));
    }
    else
    {
     request.setAttribute("IsStreamsRendered", new Boolean("false"));
    }
    //If there are page-level errors in the session, show them
    if (session.getAttribute("errors") != null)
    {
        // Errors stored in the session are moved to the request once, with messageType defaulting
        // to "error".
        String messageType =  (String)session.getAttribute("messageType");

        messageType =  messageType == null? "error":messageType;

      request.setAttribute("messageType", messageType);
      request.setAttribute("errors", session.getAttribute("errors"));

      //unset the error so that it wont be displayed next time
      session.setAttribute("messageType", null);
      // Setting a session attribute to null removes it, per the servlet API, so the next load does
      // not repeat the errors.
      session.setAttribute("errors", null);

    }

    String target = request.getParameter("target");
    String type   = request.getParameter("type");
    // The AQ link's query starts with "?&" and takes target and type unencoded, with otype=schema
    // and objectType=QUEUE.
    String aqDestination = new StringBuilder().append(request.getContextPath())
      .append("/console/database/dist/streams/queue").append(
         "?").append("&target=")
                            .append(target).append("&type=").append(
         type).append("&otype=schema").append("&objectType=")
                                  .append("QUEUE").toString();
    request.setAttribute("AQDestination", aqDestination);
    if (s_log.isDebugEnabled())
    {
     s_log.debug("+++++++ SitemapController:SetMaintenencePage:aqDestination: "+aqDestination);
    }

    // destination for support workbench pages
    prop = new HashMap();
    prop.put("target", s.getTargetName());
    prop.put("type", s.getTargetType());
    request.setAttribute("SupportWorkbenchDest",
         URLUtil.getURL(request.getContextPath() +
         "/console/swb/homeProblems", prop));

    // destination for workload capture and replay, only when the RAT option is supported
    boolean dbReplayEnabled = true;
    // Capture and replay stays enabled without a connection, or when the option check fails with a
    // SQLException (which is logged). Only a connection that reports the RAT option unsupported
    // hides the link.
    try {
      if (connection != null)
        dbReplayEnabled = CaptureReplayBaseBean.isRatOptionSupported(connection);
    } catch (SQLException sqle) {
      s_log.warn("Failed to check RAT option", sqle);
    }
    if (dbReplayEnabled) {
      prop = new HashMap();
      prop.put("target", s.getTargetName());
      prop.put("type", s.getTargetType());
      request.setAttribute("workloadCaptureAndReplayDest",
        URLUtil.getURL(request.getContextPath() + "/console/database/workload/captureReplay", prop));
    }
}


/**
 * Repository connection from the ConnectionService, or null when there is no service or
 * getConnection fails; the failure is swallowed.
 */
private static EMConnection getRepEMConnection(PageInfo pageInfo)
{
  HttpServletRequest request = pageInfo.getServletRequest();
  ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.
                        getServletContext(), ConnectionService.class.getName());
  EMConnection repConn = null;
  try
  {  // Get the repository connection
    if (connSrv != null)
      repConn = (EMConnection)connSrv.getConnection(request);
  }
  catch (Exception e)
  {
  }
  return repConn;
}


// Retrieves the patching procedure guid with the given name from the repository.
public static String getPAGuid(String name,PageInfo pInfo)
 {
    // Guid of a patching procedure, looked up by name. With several rows the last one wins. No
    // row, a null connection (which fails inside the try) or any other error yields null.
    EMConnection conn = getRepEMConnection(pInfo);
    String paSQL = "SELECT PROCEDURE_GUID from MGMT_FBP_PATCHING_GUIDS WHERE NAME = ?";
    String guid = null;
    PreparedStatement pStmt = null;
    ResultSet rs = null;
    try
    {
      pStmt = conn.prepareStatement(paSQL);
      pStmt.setString(1, name);
      rs = pStmt.executeQuery();
      while(rs.next())
      {
        guid = rs.getString(1);
      }
    }
    catch (Exception ex)
    {
      return guid;
    }
    finally
    {
    JDBCUtil.close(pStmt, rs);
    }
    return guid;
 }

    protected DBInstance getInstanceBean(PageInfo pageInfo)
      {
        pageInfo.getServletRequest();

          // Returns the cached DBInstance, or asks getBean, which builds and caches one only for
          // doLoad or no event. With refreshChoice=HIST_CUST getBean returns the historical bean
          // instead, which is why prepareData and addSQLWorksheetLink skip this method on the
          // historical performance page.
          DBInstance object = (DBInstance) getCachedObject(pageInfo, getDefaultBeanName(pageInfo));

             if (object == null) {
                return (DBInstance) getBean(pageInfo);
            }
                  else
                  {
              return object;
                  }
    }


  /**
   * No form validation: returns null when no bean can be had, otherwise an empty error table.
   */
  @Override
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    if (bean == null)
    {
      return null;
    }

    pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();

    return errors;
  }


  /**
   * Clears the cached beans, then picks the view for pageNum, or sets a redirect and returns null.
   * A down RAC instance on a page other than home is redirected once with instDown=true. A
   * rac_database home is forwarded to the RAC sitemap. The performance page may stop at the SGA
   * enable page or redirect to SQL mode.
   */
  protected String onDoLoad(PageInfo pageInfo)
  {
    String pageToForward;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // the beans are made anew for the tab loaded, with the login of this request
    resetBean(pageInfo);

    String pagenum = request.getParameter("pageNum");
    String choice = request.getParameter("refreshChoice");
    String target = request.getParameter("target");
    String type = request.getParameter("type");

    // a software support page request saved in the session takes precedence
    String pagenumFromSes = (String)session.getAttribute("softwareSupportPage");
    // A software support request saved in the session as "8" overrides pageNum once and is then
    // removed.
    if (pagenumFromSes != null && "8".equals(pagenumFromSes))
    {
      pagenum = "8";
      session.removeAttribute("softwareSupportPage");

    }

    if (pagenum == null)
      pagenum = SitemapConstants.HOME_STR;

    session.getServletContext();

    boolean bInstDown = false;

    // on the home page of a single instance, report a cluster target
    // that has been marked for deletion
    if ( ("oracle_database".equals(type) || "osm_instance".equals(type)) &&
          SitemapConstants.HOME_STR.equals(pagenum) &&
          ClusterUtil.isMarkedForDelete(pageInfo) )
    {
      // On a single-instance home page, a cluster marked for deletion adds a message.
      ClusterUtil.serMarkedDelMsg(pageInfo);
    }

    // we check to see if the instanceDown flag is already set
    String instDown = request.getParameter("instDown");
    // The page is served normally when instDown=true is already set, when the instance is not a
    // down RAC instance, or when the home page is asked for. Otherwise the final else redirects.
    if ((instDown != null && instDown.equals("true")) ||
         !isRacInstanceDown(target,pageInfo) || pagenum.equals(SitemapConstants.HOME_STR))
    {
      // the display of Home is the default
      if (pagenum.equals(SitemapConstants.HOME_STR))
      {
        // log feature usage for the home page
        logFeatureUsageHomePage(pageInfo);

        String rac_database = "rac_database";

        // a cluster database is shown by the RAC sitemap
        if (rac_database.equals(type))
        {
          // A rac_database home goes to page 1 of the RAC sitemap with an empty refreshChoice. The
          // URL is passed through RacTargetUtil.replaceUrl with the same props before forwarding.
          HashMap props = new HashMap();

          props.put("target",request.getParameter("target"));
          props.put("type",request.getParameter("type"));
          props.put("refreshChoice","");
          props.put("pageNum","1");

          // go to sitemap main page
          props.put("event","doLoad");

          String forwardURL =
            URLUtil.getURL(request.getContextPath()+"/console/rac/racSitemap", props);

          forwardURL = RacTargetUtil.replaceUrl(forwardURL, props);

          setPageForward(pageInfo, new PageForward(forwardURL, true));
          return null;
        }

        // forward to the "Default" page
        pageToForward = getDefaultPage(pageInfo);
      }
      else if (pagenum.equals(SitemapConstants.PERFORMANCE_STR))
      {
        HttpSession sess = request.getSession(true);

        // restore an error bean kept in the session
        ErrorBean errB = getSessErrorBean(request);
        // A saved SGA error bean is shown, and it is removed from the session unless a forward is
        // already set.
        if (errB != null){
          // set the error handling
          setErrorBean(request, errB);

          // drop it from the session unless the page is forwarded
          if (getPageForward(pageInfo) == null)
            rmSessErrorBean(request);
        }

        String errMsg = null;
        // Live SGA views need SGA enabled for the target. A failed check redirects to the SQL
        // view; a disabled one returns the enable page.
        if (isSGAMode(request) && !"HIST_CUST".equals(choice))
        {
          // check whether SGA collection is enabled for this target
          boolean sgaEnabled = false;
          SgaMetricCollectorTarget collector =
              SgaMetricCollectorTarget.getSgaCollector(request, target, type);
          SgaMetricCollectorTarget.SgaStatus sgaStatus = SgaMetricCollectorTarget.getStatus();

          try
          {
            sgaEnabled = sgaStatus.isEnableForTarget(collector, target, type);
          }
          catch (Exception sx)
          {
            errMsg = handleSGAMetricException(SGA_EXCEPTION_STATUS, sx, request);
          }

          if (errMsg != null)
          {
            // set bad data source in session to SQL for that target only
            HashMap propMap = new HashMap();
            propMap.put("target", target);
            propMap.put("type", type);
            propMap.put("event", "doLoad");
            propMap.put("datasource", "SQL");
            propMap.put("pageNum", SitemapConstants.PERFORMANCE_STR);

            String newUrl = URLUtil.getURL( request.getContextPath() +
                                            "/console/database/instance/sitemap",
                                            propMap);

            // The session viewMode for this target is set to SQL, keyed by target and target_type,
            // matching the redirect's datasource.
            sess.setAttribute("viewMode"+
                request.getParameter("target")+
                request.getParameter("target_type"),
                "SQL");

            setPageForward(pageInfo, new PageForward(newUrl, true));
            return null;
          }

          // SGA not yet enabled: the enable page gets its confirm and switch-to-SQL links and
          // bundles.
          if (!sgaEnabled)
          {
            // show the page that offers to enable SGA collection
            request.setAttribute("SGAEnableURL",
              getChangeSGAModeURL(request.getContextPath(),target,type,CHGSGA_ENABLE_CONFIRM));

            // set the switch to SQL URL

            request.setAttribute("SwitchToSQLURL",
              getChangeSGAModeURL(request.getContextPath(),target,type,CHGSGA_SWITCH_SQL));

            request.setAttribute(
              "uixDBObjectBundle", new BundleDataObject(
              NLSUtil.getBundle(
              DBObjectMsg.class.getName(), request)));

            request.setAttribute(
              "DBMsgBundle", new BundleDataObject(
              NLSUtil.getBundle(
              DBMsg.class.getName(), request)));

            // The enable page needs no chart setup, so the method returns before the refresh
            // choices.
            return s_enableSGAUrl;
          }
        }

        // set up the combo box choices
        setupRefreshChoices(pageInfo);

        // setShowSVGMsg runs for both the live and the historical view.
        SVGController.setShowSVGMsg(pageInfo);

        // Historical view: the waits bean loads the overview chart, the slider is enabled and the
        // chart is put in the session. The detail interval then comes from the slider if one is
        // set, else from the waits bean's interval.
        if ("HIST_CUST".equals(choice))
        {
          BaseWaitsBean hwb = getWaitsBean(pageInfo);

          setupHistBean(hwb, pageInfo);
          BaseWaitsAreaChart chart = hwb.getWaitsChart();

          chart.setSliderAvailable(true);

          session.setAttribute(getWaitsChartBeanName(), chart);

          request.setAttribute(getWaitsBeanName(), hwb);

          HistPerfPageBean hppb = getHistoricalBean(pageInfo);

          NLSUtil.getClientLocale(request);

          hppb.setUseSVG(usingSVG(pageInfo));

          if (chart.getSliderLeft() != null)
            _setDetailIntervalFromSlider(chart, hppb);
          else
            hppb.setTimeInterval(hwb.getTimeInterval());

          setupHistPerfPageBean(hppb, pageInfo);

          if (usingSVG(pageInfo))
            setupHistoricalSVGDataSources(pageInfo, hppb);

          request.setAttribute(getHistoricalBeanName(), hppb);

          pageToForward = getHealthHistPage();
        }
        else
        {
          // The mobile console always gets getHealthPage; other clients choose by usingSVG.
          if(EMServletUtil.isEm2goApp(request))
          {
            pageToForward = getHealthPage();
          }
          else
          {
            if(usingSVG(pageInfo))
            {
              pageToForward =  getHealthPage() ;
            }
            else
            {
              // default is GIF
              pageToForward = getHealthPageGif();
            }
          }
        }
      }
      else if (pagenum.equals(SitemapConstants.AVAILABILITY_STR))
      {
        // getInstanceBean builds and caches the bean for this tab, since resetBean cleared it
        // above.
        getInstanceBean(pageInfo);
        ConfigManager.getInstance(pageInfo.getServletContext());
        pageToForward = getAvailabilityPage();
      }
      else if (pagenum.equals(SitemapConstants.SERVER_STR))
      {
        pageToForward = getServerPage();
      }
      else if (pagenum.equals(SitemapConstants.SCHEMA_STR))
      {
        pageToForward = getSchemaPage();
      }
      else if (pagenum.equals(SitemapConstants.DATA_MOVEMENT_STR))
      {
        getInstanceBean(pageInfo);
        ConfigManager.getInstance(pageInfo.getServletContext());
        pageToForward = getDataMovementPage();
      }
      else if (pagenum.equals(SitemapConstants.SOFTWARE_SUPPORT_STR))
      {
        getInstanceBean(pageInfo);
        ConfigManager.getInstance(pageInfo.getServletContext());
        pageToForward = getSoftwareSupportPage();
      }
      else // forward to "Default" page
      {
        pageToForward = getDefaultPage(pageInfo);
      }
    }
    else
    {
      // Down RAC instance: performance requests (page "2") go to the historical view and all
      // others to home. instDown=true keeps the next load from redirecting again.
      HashMap propMap = new HashMap();

      propMap.put("target",target);
      propMap.put("type",type);
      propMap.put("event","doLoad");
      // page number 1 is default
      if (pagenum.equals("2"))
      {
        propMap.put("pageNum","2");
        propMap.put("refreshChoice", "HIST_CUST");
      }
      else
        propMap.put("pageNum",SitemapConstants.HOME_STR);

      // marks the reload as being for a down instance
      propMap.put("instDown","true");

      String newUrl = URLUtil.getURL( request.getContextPath() +
                                      "/console/database/instance/sitemap",
                                      propMap);

    setPageForward(pageInfo, new PageForward(newUrl, true));
      return null;
    }

    return pageToForward;
  }


  /**
   * Stores in the session, under fixed names, the historical charts that the version and the tab
   * on view call for, and finally the page bean under its flex key.
   */
  protected void setupHistoricalSVGDataSources(PageInfo pageInfo,HistPerfPageBean hppb )
  {
    // the database version decides which charts are set
    HttpServletRequest request = pageInfo.getServletRequest();

    EMConnection conn = getEMConnection(request);

    HttpSession session = request.getSession(true);

    // The host run-queue chart is stored only with repository access.
    if (!this.isStandaloneMode(pageInfo))
      session.setAttribute("hostHistoricRunqueueChart",hppb.getHostHistoricRunqueueChart());

    session.setAttribute("waitsHistoricChart", hppb.getHistoricWaitsChart());

    // set the next chart based on version
    if (conn != null && conn.isVersionEqualOrHigher("11"))
    {
      // From 11, only the tab on view gets charts. The sysstat chart is stored only for rate type
      // 0, and the blocks chart on every throughput view.
      if (hppb.getOnThroughputTab())
      {
        // sysstats setting
        if (hppb.getRateType() == 0)
          session.setAttribute("sysstatHistoricChart", hppb.getSysstatChart());

        session.setAttribute("sysstatHistoricBlocksChart", hppb.getSysstatBlocksChart());
      }
      else if (hppb.getOnPQTab())
      {
        session.setAttribute(
          DBInstanceInitializer.CHART_NAME_PQ_PAR_SESS, hppb.getPQParSessChart());
        session.setAttribute(
          DBInstanceInitializer.CHART_NAME_PQ_QC_SLAVES, hppb.getPQQCSlavesChart());
        session.setAttribute(
          DBInstanceInitializer.CHART_NAME_PQ_DDL_DML, hppb.getPQDdlDmlChart());
        session.setAttribute(
          DBInstanceInitializer.CHART_NAME_PQ_DOWNGRADES, hppb.getPQDowngradesChart());
      }
      else if (hppb.getOnIOTab())
      {
        session.setAttribute(
          DBInstanceInitializer.CHART_NAME_IO_LATENCY, hppb.getIOLatencyChart());
        session.setAttribute(
          DBInstanceInitializer.CHART_NAME_IO_THROUGHPUT, hppb.getIOThroughputChart());
        session.setAttribute(
          DBInstanceInitializer.CHART_NAME_IO_RATE, hppb.getIORateChart());
      }
      else if (hppb.getOnServicesTab())
      {
        session.setAttribute(
          DBInstanceInitializer.CHART_NAME_SERVICES, hppb.getServicesChart());
      }
    }
    else // < 11
    {
      // Before 11, or with no connection, both sysstat charts are stored regardless of the tab.
      session.setAttribute("sysstatHistoricChart", hppb.getSysstatChart());
      session.setAttribute("sysstatHistoricBlocksChart", hppb.getSysstatBlocksChart());
    }

    // I/O chart from 10.2 on
    if (conn != null && conn.isVersionEqualOrHigher("10.2"))
      session.setAttribute("ioHistoricChart", hppb.getIOChart());

    // store the page bean in the session under its flex key
    session.setAttribute( hppb.getFlexKey(), hppb);
  }


  /**
   * Warns on the performance page when the session holds a STAT_LEVEL_OFF or TIMED_STATS_OFF
   * marker for this target. This method only reads the markers, and any non-null value counts.
   */
  public static void checkStatisticsLevels(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // For example, target orcl and type oracle_database give the key suffix
    // "@@orcl@@oracle_database".
    String keyPart = "@@" + request.getParameter("target") + "@@" + request.getParameter("type");
    Object statLevel = session.getAttribute("STAT_LEVEL_OFF" + keyPart);
    Object timedStats = session.getAttribute("TIMED_STATS_OFF" + keyPart);

    if (statLevel != null || timedStats != null)
    {
      request.setAttribute("showWarning", Boolean.TRUE);

      ArrayList statErrors = new ArrayList();

      // Each fix link sets one init parameter (STATISTICS_LEVEL to TYPICAL, or TIMED_STATISTICS to
      // TRUE) and comes back to homepage 2 of this target.
      String backLink = LinkingUtil.getHomepageURL(2,
          request.getContextPath(),
          request.getParameter("target"),
          request.getParameter("type"));

      HashMap link;
      ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);

      if (statLevel != null)
      {
        link = new HashMap();
        link.put("statName", rb.getString("SET_STATS_LEVEL_TYP"));
        link.put("statLink", LinkingUtil.getInitParametersParamWithNewValueURL(request.getContextPath(),
                                                                               request.getParameter("target"),
                                                                               request.getParameter("type"),
                                                                               "STATISTICS_LEVEL",
                                                                               "TYPICAL",
                                                                               backLink));

        // warningText is overwritten by each case. With both markers, the combined TS_OFF_SL_BASIC
        // text replaces both, while warningData keeps both links.
        request.setAttribute("warningText",rb.getString("STATISTICS_LEVEL_BASIC") + "  " + rb.getString("WARN_PERF_PAGE_DATA_INVALID"));
        statErrors.add(link);
      }

      if (timedStats != null)
      {
        link = new HashMap();
        link.put("statName", rb.getString("SET_TIMED_STATS_TRUE"));
        link.put("statLink", LinkingUtil.getInitParametersParamWithNewValueURL(request.getContextPath(),
                                                                               request.getParameter("target"),
                                                                               request.getParameter("type"),
                                                                               "TIMED_STATISTICS",
                                                                               "TRUE",
                                                                               backLink));

        request.setAttribute("warningText",rb.getString("TIMED_STATISTICS_FALSE") + "  " + rb.getString("WARN_PERF_PAGE_DATA_INVALID"));
        statErrors.add(link);
      }

      if (statLevel != null && timedStats != null)
      {
        request.setAttribute("warningText",rb.getString("TS_OFF_SL_BASIC") + "  " + rb.getString("WARN_PERF_PAGE_DATA_INVALID"));
      }

      request.setAttribute("warningData", statErrors);
    }
  }


  /**
   * After the live performance page is rendered with SVG, a thread starts to preload its metrics.
   */
  protected void render(PageInfo pageInfo)
                 throws IOException, ServletException
  {
    super.render(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    String pagenum = request.getParameter("pageNum");
    String choice = request.getParameter("refreshChoice");

    if (SitemapConstants.PERFORMANCE_STR.equals(pagenum) &&
        !"HIST_CUST".equals(choice))
    {
      // after rendering the live performance page, preload its SVG data
      if (usingSVG(pageInfo))
        _spawnPreloadThread(pageInfo);
    }
  }



  /**
   * source names the table and value is "all" or a one-based row number. An unrecognised source
   * leaves uiSource null; the resulting exception, like one from a non-numeric value, is caught
   * and logged.
   */
  protected void onGoto(PageInfo pageInfo)
            throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      String source = request.getParameter("source");

      if (source != null && source.equals("") == false)
      {
        String value = request.getParameter("value");
        SimpleTableUIDataSource uiSource = null;

        if (value != null && value.equals("") == false)
        {
          if (source.equals("alertsUIDataSource") == true)
            uiSource = getInstanceBean(pageInfo).getAlertsUIDataSource();
          else if (source.equals("relatedAlertsUIDataSource") == true)
            uiSource = getInstanceBean(pageInfo).getRelatedAlertsUIDataSource();
          else if (source.equals("findingsTableUI") == true)
            uiSource = getInstanceBean(pageInfo).getFindingsTableUI();

          onSwitchShowAll(value,uiSource);
        }
      }
    }
    catch(Exception e)
    {
      s_log.error(e, e);
    }
  }


  /**
   * Shows all rows of the table, or pages it from the given row number.
   */
  private void onSwitchShowAll(String value, SimpleTableUIDataSource uiSource)
  {
    // "all" shows every row from the first. A number pages from that row: "11", for example, turns
    // show-all off and sets row index 10.
    int rowIndex = 0;

    if (value.equals("all") == true)
      uiSource.setShowAll("yes");
    else
    {
      rowIndex = Integer.parseInt(value) - 1;
      uiSource.setShowAll("no");
    }

    uiSource.setIndexOfFirstVisibleRow(rowIndex);
  }


  /**
   * Returns the historical bean for HIST_CUST. Otherwise it returns the cached DBInstance, or, for
   * doLoad or no event, a new one initialized for the page. A cached bean only gets fresh
   * credentials.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    //Check if this is request to load historical data
    String choice = request.getParameter("refreshChoice");
    if("HIST_CUST".equals(choice))
      return this.getHistoricalBean(pageInfo);

    DBInstance object =
      (DBInstance) getCachedObject(pageInfo, getDefaultBeanName(pageInfo));

    // Errors parsing the parameters, and connection failures outside SGA mode, reset the page to
    // home and the rate type to 0 in the outer catch.
    String sLast    = request.getParameter("showLast");
    boolean showLast = false;
    String pnum     = request.getParameter("pageNum");
    int pagenum     = SitemapConstants.HOME;
    String rType    = request.getParameter("rateType");
    int rateType    = 0;
    EMConnection conn       = null;

    try
    {
      if (sLast != null && sLast.equals("true"))
        showLast = true;

      if (pnum  != null)
        pagenum = Integer.parseInt(pnum);

      if (rType != null && !rType.equals("") )
        rateType = Integer.parseInt (rType);

      try
      {

        ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
        if (connSrv != null) {
        	conn = (EMConnection) connSrv.getConnection(request);
        }  

      }
      catch (Exception e)
      {
        // In SGA mode a connection failure is ignored and conn stays null.
        if (!isSGAMode(request))
        {
          s_log.error(e, e);
          throw e;
        }
      }

    }
    catch (Exception e)
    {
      s_log.error(e, e);
      pagenum = SitemapConstants.HOME;
      rateType = 0;
    }

    if (object == null)
    {
      String event =
      request.getParameter("event");

      try
      {
        // A link without an event (the home page's plain URL) loads the page as doLoad does. Any
        // other event returns null, and nothing is cached.
        if(event == null || event.equals("doLoad"))
        {
          object = (DBInstance) getBeanClass(pageInfo).newInstance();

          // Standalone mode sets the mode and the optional instance version, and takes the
          // controller's own connection instead of the service's.
          if (isStandaloneMode(pageInfo))
          {
            object.setMode(DBInstance.MODE_STANDALONE);

            String instanceVersion = request.getParameter("instanceVersion");
            if(instanceVersion != null && !instanceVersion.equals(""))
              {
                object.setInstanceVersion(instanceVersion);
              }
            conn = getEMConnection(pageInfo);
          }
          else if (isEmbeddedDBMode(pageInfo))
          {
            // Embedded mode is set only for logins with repository access.
            if (!LoginUtil.isDBAdminOnly(pageInfo))
            {
              object.setMode(DBInstance.MODE_EMBEDDED_DB);
            }
          }

          // The live SQL performance page gets the instance object. A failure to get it is logged
          // and the bean continues without it.
          if(pagenum == SitemapConstants.PERFORMANCE && !isSGAMode(request))
          {
            try
            {
              object.m_oraInstance = BaseController.getInstance(pageInfo);
            }
            catch (Exception instEx)
            {
              s_log.error(instEx, instEx);
            }
          }
          setBeanProperties(pageInfo, object);

          object.setUseSVG(usingSVG(pageInfo));

          HttpSession sess = request.getSession(true);

          //Set datasource for RegularLoad page.
          if (isSGAMode(request))
          {
            // The session view mode for the target follows the request's data source; the key uses
            // target_type.
            sess.setAttribute("viewMode"+request.getParameter("target")+
                     request.getParameter("target_type"), "SGA");
            object.setDatasource("SGA");
          }
          else
          {
            sess.setAttribute("viewMode"+request.getParameter("target")+
                     request.getParameter("target_type"), "SQL");
          }

          // The target connection set here is the one setupPerfPagePrefs passes on, which is why
          // it comes before the preferences and init.
          object.setTargetDBConnection(LoginController.getEMConnection(request));

          //if this is a first time load of the performance page, then setup any
          //preference defined for this page and user
          if( pagenum == SitemapConstants.PERFORMANCE )
            setupPerfPagePrefs( pageInfo, object );

          object.init(conn, pagenum);
          object.setShowLast(showLast);

          // From 10.2 the rules manager login data is set once per bean; the init flag stops it
          // being repeated.
          if (isVersion10iR2OrHigher(pageInfo, object) && !object.isRulesManagerInit())
          {
            // requestUrl is cut just before the context path, keeping the scheme, host and port
            // part. A context path found at index 0, or not found at all, leaves the URL whole.
            String requestUrl = request.getRequestURL().toString();
            int idx = requestUrl.indexOf(request.getContextPath());
            if (idx > 0)
              requestUrl = requestUrl.substring(0, idx);
            object.setRulesManagerURL(requestUrl);
            ServletContext context = pageInfo.getServletContext();
            // In embedded mode the user comes from OSSOLogin, and the connect id from the
            // repository server, port and SID properties.
            if ( EMServletUtil.isEmbeddedDBConsoleMode(context) )
            {
              object.setRulesManagerUser(OSSOLogin.getLogonUsername(request));
              ConfigManager mgr = ConfigManager.getInstance(context);
              object.setRulesManagerConnectID( mgr.getProperty("oracle.sysman.eml.mntr.emdRepServer"),
                  mgr.getProperty("oracle.sysman.eml.mntr.emdRepPort"),
                  mgr.getProperty("oracle.sysman.eml.mntr.emdRepSID"));
                  object.setRulesManagerInit(true);
            }
            else
            {
              // Otherwise the login bean stored in the session for this target is used, or a new
              // one is made, and its connection supplies the connect id.
              HttpSession session = request.getSession(true);
              String currTarget = object.getTargetName();
              String currTargetType = object.getTargetType();
              LoginBean loginBean = (LoginBean) session.getAttribute("loginBean"+currTarget+currTargetType);

              if (loginBean != null)
              {
                object.setRulesManagerUser(loginBean.getUserName());
                object.setRulesManagerConnectID(loginBean.getMetaConnection().getDescriptor(null, false));
                          object.setRulesManagerInit(true);
              }
              else
              {
                loginBean = new LoginBean(pageInfo, currTarget, object.getTargetType());
                if (loginBean != null)
                {
                  object.setRulesManagerAddr(currTarget, object.getTargetType(), loginBean.getMetaConnection());
                          object.setRulesManagerConnectID(loginBean.getMetaConnection().getDescriptor(null, false));
                          object.setRulesManagerInit(true);
                        }
                      }
                    }
                  }
                }
              }
              catch (Exception e)
              {
          s_log.error(e, e);
        }

        // Only a built bean is cached.
        if (object != null)
      setCachedObject(pageInfo, getDefaultBeanName(pageInfo), object);
      }
      else
      {
         // A cached bean gets the credentials of this request; failures are ignored.
         try
         {
            request.getParameter("event");
            setCredentials(pageInfo, object);
         }
         catch (Exception e)
         {
         }
      }
      return object;
   }


  /**
   * Set up performance page preferences.  This involves the following:
   * (1) If the preferences have not been set up yet in this session,
   * set them up through a customize bean.
   * (2) Get the current tab and graphics type selection.
   * (3) Set the tab info, the selection type, the show background data
   * flag, etc.
   * (4) Get the rate type.
   * (5) Set up links.
   */
  protected void setupPerfPagePrefs( PageInfo pageInfo, DBInstance instance )
  {
    // All session keys here end in "@@" plus the target name, so the choices are per target and
    // shared with the historical page, which uses the same keys.
    CustomizePerfPage custom = null;
    String tabSelectionKey = "perfPageSelectedTab@@"+instance.getTargetName();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession sess = request.getSession(true);

    try
    {
      // If preferences are not setup in this session, setup them
      if( sess.getAttribute(tabSelectionKey) == null )
      {
        // Set up a customize bean which gets the prefs and stores them in memory.
        custom = CustomizePerfPageController.getNewCustomizeBean(pageInfo);
        // Stored preferences are loaded only once per session, while the tab key is still absent.
        if( custom != null )
          CustomizePerfPageController.setupPerfPagePrefs( pageInfo, custom, instance.getTargetDBConnection());
      }
    }
    catch (Exception e)
    {
      s_log.error(e, e);
    }

    try
    {
      // Get the current tab label, number, or selection
      // Try to get it from the request
      String tabID = request.getParameter("tabID");

      // If passed as parameter, set tab in the session,
      // which will be used by the jsp.
      if( tabID != null )
      {
        sess.setAttribute( tabSelectionKey, DBInstance.getTabsLookup(tabID ) );
      }

      // If it's not in the request, then get it from the session
      // If it is not in the session, use the default.
      if( sess.getAttribute(tabSelectionKey) == null )
      {
        // A tabID parameter wins; otherwise the session value is kept; otherwise the throughput
        // tab is used.
        sess.setAttribute( tabSelectionKey, DBInstance.TAB_THROUGHPUT );
      }

      // set up tab info
      String currentTabSelection = (String) sess.getAttribute(tabSelectionKey);
      request.setAttribute("perfTabSelection", currentTabSelection);
      instance.setTabSelection(currentTabSelection);
      // The value is read back after setTabSelection, so later lookups use the bean's stored form.
      currentTabSelection = instance.getTabSelection(); // refresh

      // Now include background info
      String includeBackgroundKey= "includeBackground@@"+instance.getTargetName();
      String includeBackground = request.getParameter( "includeBackground" );
      if( includeBackground != null )
      {
         // includeBackground is stored as TRUE only for the exact text "true"; it defaults to
         // FALSE.
         sess.setAttribute( includeBackgroundKey, "true".equals( includeBackground ) ? Boolean.TRUE : Boolean.FALSE);
      }

      Boolean includeBackgroundBoolean = (Boolean) sess.getAttribute(includeBackgroundKey);
      if( includeBackgroundBoolean == null )
      {
        sess.setAttribute( includeBackgroundKey, Boolean.FALSE );
      }

      // Set up background tab info
      includeBackgroundBoolean = (Boolean) sess.getAttribute( includeBackgroundKey );
      instance.setIncludeBackground( includeBackgroundBoolean );

      // set up a table of tabName vs. selection
      // default the selection if it is not set
      String radioTableKey = "perfPageRadioTable@@"+instance.getTargetName();
      // Per-tab radio selections. Both radioButtonSelected and rateType update the current tab,
      // rateType last, so it wins when both are sent.
      Hashtable radioTable = (Hashtable) sess.getAttribute( radioTableKey );
      if( radioTable == null )
      {
        radioTable = new Hashtable(2);
        sess.setAttribute( radioTableKey, radioTable );
      }

      // If a new radioButton is selected, remember this in the table
      String radioButtonSelected = request.getParameter( "radioButtonSelected" );
      if( radioButtonSelected != null )
        radioTable.put(currentTabSelection, DBInstance.getRadioButtonsLookup(radioButtonSelected) );

      // If a new rateType is selected, remember this in the table
      String rType = request.getParameter("rateType");
      if( rType != null )
      {
        radioTable.put(currentTabSelection, DBInstance.getRadioButtonsLookup(rType));
      }

      // Get the value to display by default depending on current tab.
      String radioValueFromTable = (String) radioTable.get(currentTabSelection);
      // Without a stored choice the tab shows selection "0".
      if( radioValueFromTable == null )
        radioValueFromTable = "0";



      // The selection also sets the rate type on the throughput and IO tabs, through parseInt with
      // 0 as the fallback. The IO tab in SGA mode is fixed to 1.
      request.setAttribute( "radioButtonSelection", radioValueFromTable );

      // Set up the rate type (each io tab's rate type is remembered
      // independently)
      if( instance.getOnThroughputTab() || instance.getOnIOTab() )
      {
         // In SGA mode the IO tab always uses a fixed rate type
         if(  isSGAMode(request) && (instance.getOnIOTab() ))
           instance.setRateType(1);
         else
         instance.setRateType( parseInt( radioValueFromTable, 0 ) );
      }

      request.setAttribute( "perfRadioButtonPosition",
          DBInstance.getRadioButtonPosition(currentTabSelection) );

      // Setup the tab names and onClicks, the radio button names and
      // onClicks
      sess.setAttribute("perfTabNamesKey", instance.getTabNames( ) );
      // Tab and radio button names, labels and click handlers are kept in the session for the
      // page.
      sess.setAttribute("perfTabOnClicksKey", DBInstance.getTabOnClicks( ) );
      sess.setAttribute("perfRadioButtonsNamesKey", instance.getRadioButtonNames(currentTabSelection));
      sess.setAttribute("perfRadioButtonsLabelKey", instance.getRadioButtonLabel(currentTabSelection));
      sess.setAttribute("perfRadioButtonOnClicksKey", DBInstance.getRadioButtonOnClicks( ) );

      // Set up the customize link
      request.setAttribute( "customizeDest",
        request.getContextPath() +
        "/console/database/instance/customizePerfPage?event=doLoad" +
        this.getTargetInfoForLink( pageInfo ) );

      // Maintain baseline selection
      String baselineNameKey = "perfPageSelectedBaseline@@"+instance.getTargetName();
      // Baseline name and engine chosen earlier for this target are restored when present.
      if( sess.getAttribute(baselineNameKey) != null )
      {
        instance.setBaselineName((String)  sess.getAttribute(baselineNameKey));
      }

      String engineKey ="baselineEngine@@"+instance.getTargetName();
      if( sess.getAttribute(engineKey) != null )
      {
        instance.setBaselineEngine((BSLNEngine)  sess.getAttribute(engineKey));
      }

    }
    catch (Exception e)
    {
      s_log.error(e, e);
    }
  }


  /**
   * Historical counterpart of setupPerfPagePrefs. It uses the bean's connection and locale-based
   * static name lookups, has no SGA override of the IO rate type, and builds a customize link that
   * keeps refreshChoice=HIST_CUST. Any failure skips the rest and is logged.
   */
  protected void setupPerfPagePrefsHistorical(PageInfo pageInfo, HistPerfPageBean instance)
  {
    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession sess = request.getSession(true);
      CustomizePerfPage custom = null;
      String tabSelectionKey = "perfPageSelectedTab@@"+instance.getTargetName();
      // If preferences are not setup in this session, setup them
      if( sess.getAttribute(tabSelectionKey) == null )
      {
        // Set up a customize bean which gets the prefs and stores them in memory.
        custom = CustomizePerfPageController.getNewCustomizeBean(pageInfo);
        if( custom != null )
          CustomizePerfPageController.setupPerfPagePrefs( pageInfo, custom, instance.getConnection());
      }

      // Get the current tab label, number, or selection
      // Try to get it from the request
      String tabID = request.getParameter("tabID");

      // If passed as parameter, set tab in the session,
      // which will be used by the jsp.
      if( tabID != null )
      {
        sess.setAttribute( tabSelectionKey, DBInstance.getTabsLookup(tabID ) );
      }

      // If it's not in the request, then get it from the session
      // If it is not in the session, use the default.
      if( sess.getAttribute(tabSelectionKey) == null )
      {
        sess.setAttribute( tabSelectionKey, DBInstance.TAB_THROUGHPUT );
      }

      // set up tab info
      String currentTabSelection = (String) sess.getAttribute(tabSelectionKey);
      request.setAttribute("perfTabSelection", currentTabSelection);
      instance.setTabSelection(currentTabSelection);

      // Now include background info
      String includeBackgroundKey= "includeBackground@@"+instance.getTargetName();
      String includeBackground = request.getParameter( "includeBackground" );
      if( includeBackground != null )
      {
         sess.setAttribute( includeBackgroundKey, "true".equals( includeBackground ) ? Boolean.TRUE : Boolean.FALSE);
      }

      Boolean includeBackgroundBoolean = (Boolean) sess.getAttribute(includeBackgroundKey);
      if( includeBackgroundBoolean == null )
      {
        sess.setAttribute( includeBackgroundKey, Boolean.FALSE );
      }

      // Set up background tab info
      includeBackgroundBoolean = (Boolean) sess.getAttribute( includeBackgroundKey );
      instance.setIncludeBackground( includeBackgroundBoolean );

      // set up a table of tabName vs. selection
      // default the selection if it is not set
      String radioTableKey = "perfPageRadioTable@@"+instance.getTargetName();
      Hashtable radioTable = (Hashtable) sess.getAttribute( radioTableKey );
      if( radioTable == null )
      {
        radioTable = new Hashtable(2);
        sess.setAttribute( radioTableKey, radioTable );
      }

      // If a new radioButton is selected, remember this in the table
      String radioButtonSelected = request.getParameter( "radioButtonSelected" );
      if( radioButtonSelected != null )
        radioTable.put(currentTabSelection, DBInstance.getRadioButtonsLookup(radioButtonSelected) );

      // If a new rateType is selected, remember this in the table
      String rType = request.getParameter("rateType");
      if( rType != null )
      {
        radioTable.put(currentTabSelection, DBInstance.getRadioButtonsLookup(rType));
      }

      // Get the value to display by default depending on current tab.
      String radioValueFromTable = (String) radioTable.get(currentTabSelection);
      if( radioValueFromTable == null )
        radioValueFromTable = "0";


      request.setAttribute( "radioButtonSelection", radioValueFromTable );

      // Set up the rate type (each io tab's rate type is remembered
      // independently)
      if( instance.getOnThroughputTab() || instance.getOnIOTab() )
        instance.setRateType( parseInt( radioValueFromTable, 0 ) );

      request.setAttribute( "perfRadioButtonPosition",
          DBInstance.getRadioButtonPosition(currentTabSelection) );

      // Setup the tab names and onClicks, the radio button names and
      // onClicks
      sess.setAttribute("perfTabNamesKey", DBInstance.getTabNames( instance.getLocale() ) );
      sess.setAttribute("perfTabOnClicksKey", DBInstance.getTabOnClicks( ) );
      sess.setAttribute("perfRadioButtonsNamesKey", DBInstance.getRadioButtonNames(currentTabSelection,
                                                                   instance.getLocale()));
      sess.setAttribute("perfRadioButtonsLabelKey", DBInstance.getRadioButtonLabel(currentTabSelection,
                                                                   instance.getLocale()));
      sess.setAttribute("perfRadioButtonOnClicksKey", DBInstance.getRadioButtonOnClicks( ) );

      // Set up the customize link
      request.setAttribute( "customizeDest",
        request.getContextPath() +
        "/console/database/instance/customizePerfPage?event=doLoad" +
        this.getTargetInfoForLink( pageInfo )+"&refreshChoice=HIST_CUST");

      // Maintain baseline selection
      String baselineNameKey = "perfPageSelectedBaseline@@"+instance.getTargetName();
      if( sess.getAttribute(baselineNameKey) != null )
      {
        instance.setBaselineName((String)  sess.getAttribute(baselineNameKey));
      }
      String engineKey ="baselineEngine@@"+instance.getTargetName();
      if( sess.getAttribute(engineKey) != null )
      {
        instance.setBaselineEngine((BSLNEngine)  sess.getAttribute(engineKey));
      }
    }
    catch (Exception e)
    {
      s_log.error(e, e);
    }
  }


  /**
   * Simple integer parse method.
   * @return int Parsed string.  If there is a parse exception, return defaultInt.
   */
   protected static final int parseInt( String s, int defaultInt )
   {
      // Failures, null included, are logged at debug level only. For example, "abc" or null
      // returns defaultInt.
      int value = defaultInt;
      try
      {
         value = Integer.parseInt( s );
      }
      catch (Exception e)
      {
         s_log.debug(e, e);
      }
      return value;
   }


  //get bean for historical data load
  protected HistPerfPageBean getHistoricalBean(PageInfo pageInfo)
  {

    // Returns the cached historical bean, or builds one (bean settings, SVG flag, repository mode,
    // init, preferences, connection service) and caches it. A cached bean gets credentials;
    // setTimes also re-inits it with the rate type, while switchChart only sets the rate type.
    HttpServletRequest request = pageInfo.getServletRequest();
    HistPerfPageBean object = (HistPerfPageBean) getCachedObject(pageInfo, this.getHistoricalBeanName());
    String rType = request.getParameter("rateType");
    int rateType = 0;
    EMConnection conn =null;

    // A bad rateType is logged and becomes 0.
    try
    {
      if (rType != null && !rType.equals("") )
        rateType = Integer.parseInt (rType);
    }
    catch (Exception e)
    {
      s_log.error(e, e);
      rateType = 0;
    }
    String event = request.getParameter("event");
    if (object == null)
    {
      try
      {
        object = HistPerfPageBean.class.newInstance();
        setBeanProperties(pageInfo, object);

        object.setUseSVG(usingSVG(pageInfo));
        object.setRepositoryMode(!isStandaloneMode(pageInfo));
        object.init(this.getEMConnection(pageInfo));
        //now get any existing preferences and set up links
        setupPerfPagePrefsHistorical(pageInfo, object);

        // Register the connection service with the bean
        ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
        object.setConnectionService(connSrv);

      }
      catch (Exception e)
      {
        s_log.error(e, e);
      }

      if (object != null)
        setCachedObject(pageInfo, this.getHistoricalBeanName(), object);

    }
    else
    {
      try
      {
        object.setUseSVG(usingSVG(pageInfo));
        setCredentials(pageInfo, object);

        if(event != null && event.equals("setTimes"))
        {
          object.setRateType(rateType);
          object.init(this.getEMConnection(pageInfo));
        }
        else if(event != null && event.equals("switchChart"))
        {
          object.setRateType(rateType);
        }
      }
      catch (Exception e)
      {
        s_log.error(e, e);
      }
    }

    // The instDown flag is reset on every call from the parameter, true only for "true".
    String instDown = request.getParameter("instDown");
    if(instDown != null && instDown.equals("true"))
      object.setInstDown(true);
    else
      object.setInstDown(false);

    return object;
  }



  /**
   * Returns "&target=...&type=..." for a plain link. For example, target orcl and type
   * oracle_database give "&target=orcl&type=oracle_database". The leading "&" means callers append
   * it after a query that already has a parameter.
   */
  private String getTargetInfoForLink( PageInfo pageInfo )
  {
    return getTargetInfoForLink(pageInfo, false);
  }

  /** As above; for a javascript: URL (forScript) each value is encoded once more. */
  private String getTargetInfoForLink( PageInfo pageInfo, boolean forScript )
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String targetInfo = "";
    String target = request.getParameter("target");
    String type   = request.getParameter("type");
    // Both parameters must be present; otherwise neither is written.
    if(target != null && type != null)
      targetInfo = "&target=" + (forScript ? encodeForScriptUrl(target) : URLUtil.encode(target))
                 + "&type=" + (forScript ? encodeForScriptUrl(type) : URLUtil.encode(type));

    // Standalone mode also passes instanceVersion when it is set and not empty.
    if (isStandaloneMode(pageInfo))
    {
      String version = request.getParameter("instanceVersion");
      if (version != null && !version.equals(""))
        return targetInfo + "&instanceVersion="
               + (forScript ? encodeForScriptUrl(version) : URLUtil.encode(version));
      else
        return targetInfo;
    }
    else
    {
      return targetInfo;
    }
  }


  //
  //Reopen the login window only on error or for the performance page
  //
  protected String SGALogin( PageInfo pageInfo, String expiredMsg )
  {
    // The base login popup is reopened only for an expired session message or for the performance
    // page; other pages get null.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    String pageNum = request.getParameter("pageNum");
    if(expiredMsg != null || SitemapConstants.PERFORMANCE_STR.equals(pageNum))
    {
      //open the pop-up window again!
      return super.SGALogin( pageInfo, expiredMsg);
    }
    else
    {
      return null;
    }
  }



  //Overriden to get nice breadcrumbs when loading this page from EM Home
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
   // Breadcrumbs. Host login pages use their own; otherwise RAC composite links, target links or
   // tab links are used, depending on enterprise mode and a RAC launch. The RAC cases parse
   // pageNum as an integer, so a non-numeric value throws.
   Vector links = new Vector();

   //add in links before the target
   HttpServletRequest request = pageInfo.getServletRequest();
   String target = request.getParameter("target" );
   String type   = request.getParameter("type");
   if(pageInfo.getFileName().indexOf("/database/instance/hostLogin") != -1)
    return getHostLoginBreadcrumbs(pageInfo);

   if(target == null)
     target = "";
   if(type == null)
     type = "";

   String pageNum = request.getParameter("pageNum");
   if(pageNum == null)
     pageNum = SitemapConstants.HOME_STR;

    ServletContext ctx = pageInfo.getServletContext();
    if(EMServletUtil.isEnterpriseMode(ctx))
    {
      if (RacTargetUtil.isLaunchedFromRacInstance(pageInfo))
        RacLinkFactory.addCompositeLinks(pageInfo, target, type, Integer.parseInt(pageNum), links);
      else
        DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);
    }
    else
    {
      if (RacTargetUtil.isLaunchedFromRacInstance(pageInfo))
        RacLinkFactory.addCompositeLinks(pageInfo, links, Integer.parseInt(pageNum));
      else
        DBObjectLinkFactory.addTabsInfo(pageInfo, links);
    }

   Link[] path = new Link[links.size()];
   links.copyInto(path);

   return path;
  }


    // A javascript: URL is percent-decoded once before its script runs, so the
    // value is encoded twice to remain a single encoded query value in the opened URL.
    private static String encodeForScriptUrl(String value) {
        return URLUtil.encode(URLUtil.encode(value));
    }

   
    /**
     * Advisor central link. On the performance page it needs SGA mode or a connection of version
     * 10 or later; elsewhere a connection of version 10 or later, or the bean's 10iR1 flag.
     * dbPageNum is the raw pageNum, or home when absent.
     */
    private void addAdvisorCentralLink(PageInfo pageInfo) {

        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(
                DBMsg.class.getName(), request);
        
        EMConnection conn = getEMConnection(pageInfo);
        
        boolean b = false;
        String pnum = request.getParameter("pageNum");
        if (pnum == null) {
            pnum = SitemapConstants.HOME_STR;
        }
        if (SitemapConstants.PERFORMANCE_STR.equals(pnum)) {
            b = isSGAMode(request) || (conn != null && conn.isVersionEqualOrHigher("10"));
        }
        else {
            DBInstance s = this.getInstanceBean(pageInfo);
            b = (conn != null && conn.isVersionEqualOrHigher("10")) || s.getInstanceVersion_gte10iR1();
        }

        if (b) {
            Link link = new Link();
            link.setText(rb.getString("ADVISORY_CENTRAL"));
            link.setDestination(request.getContextPath()
                    + "/console/database/instance/advisorTasks?event="
                    + "doLoad" + "&dbPageNum=" + pnum + this.getTargetInfoForLink(pageInfo));
            this.addRelatedLink(pageInfo, link);
        }
    }


    /**
     * Same rule as the advisor central link, with the page number taken from getPageNum.
     */
    private void addAWRRepositoryLink(PageInfo pageInfo) {

        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(
                DBMsg.class.getName(), request);
        
        EMConnection conn = getEMConnection(pageInfo);
          
        boolean b = false;
        String pnum = getPageNum(request);
        if (pnum == null) {
            pnum = SitemapConstants.HOME_STR;
        }
        if (SitemapConstants.PERFORMANCE_STR.equals(pnum)) {
            b = isSGAMode(request) || (conn != null && conn.isVersionEqualOrHigher("10"));
        }
        else {
            DBInstance s = this.getInstanceBean(pageInfo);
            b = (conn != null && conn.isVersionEqualOrHigher("10")) || s.getInstanceVersion_gte10iR1();
        }
        if (b) {
            Link link = new Link();
            link.setText(rb.getString("WORKLOAD_REPOS"));
            link.setDestination(request.getContextPath()
                    + "/console/database/instance/workloadRepos?event=" + "doLoad"
                    + "&dbPageNum=" + pnum + this.getTargetInfoForLink(pageInfo));
            this.addRelatedLink(pageInfo, link);
        }
    }

    
    /**
     * The SQL history window link is javascript that calls openWindow through a Function. Its
     * values are encoded twice, by getTargetInfoForLink(pageInfo, true) and encodeForScriptUrl.
     */
    private void addEMSQLHistoryLink(PageInfo pageInfo) {
        
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
        String pageNum = getPageNum(request);
        
        Link link11 = new Link();
        if(pageNum == null) {
          pageNum = SitemapConstants.HOME_STR;
        }
        link11.setText(rb.getString("EM_SQL_HISTORY"));        
        String sqlHistoryLink = "javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))" +
                    "(top, '" +   request.getContextPath() +           
                    "/console/database/instance/sqlHistory" + 
                    "?event="+ "doLoad" +                      
                    this.getTargetInfoForLink(pageInfo, true) + "&pageNum=" + encodeForScriptUrl(pageNum) +
                    "','sqlHistoryWindow', {})";
        link11.setDestination(sqlHistoryLink);
        this.addRelatedLink(pageInfo, link11);
    
    }

    
    private void addSQLWorksheetLink(PageInfo pageInfo) {
        
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageNum = getPageNum(request);
        String refreshChoice = request.getParameter("refreshChoice");
        // On the historical performance page s is null and no link is added; elsewhere version
        // 10.1 or later is needed.
        DBInstance s = SitemapConstants.PERFORMANCE_STR.equals(pageNum) && "HIST_CUST".equals(refreshChoice)? null: getInstanceBean(pageInfo);
        
        if (s != null && isVersion10iOrHigher(pageInfo, s)) {
          Link link12 = new Link();
          ResourceBundle sql_rb = NLSUtil.getBundle(
                    SQLMsg.class.getName(), request);
          link12.setText(sql_rb.getString("SQL_WORKSHEET"));

          String targetName = request.getParameter("target");
          String targetType = request.getParameter("type");
          String url = LinkingUtil.getSQLWorksheetURL(request.getContextPath(), 
                                                      getRepDBID(pageInfo),
                                                      targetName, targetType, 
                                                      this.getTargetInfoForLink(pageInfo));
          link12.setDestination(url);
          this.addRelatedLink(pageInfo, link12);
        }        
    }


    /**
     * Related links. Standalone mode gets only advisor central; a down instance on the historical
     * page gets AWR, SQL history and worksheet; every other view gets the full set below. Returns
     * null, so no forward is set.
     */
    protected PageForward prepareData(PageInfo pageInfo)
            throws IOException, ServletException {

        super.prepareData(pageInfo);
        if (isStandaloneMode(pageInfo)) {
            //only show Advisor Central
            addAdvisorCentralLink(pageInfo);
            return null;
        }

        //if in AWR report mode
        HttpServletRequest request = pageInfo.getServletRequest();
        String pnum = getPageNum(request);
        if (pnum == null) {
            pnum = SitemapConstants.HOME_STR;
        }
        if (SitemapConstants.PERFORMANCE_STR.equals(pnum)) {
            String choice = request.getParameter("refreshChoice");
            if ("HIST_CUST".equals(choice)) {
                HistPerfPageBean s1 = getHistoricalBean(pageInfo);
                if (s1 != null && s1.isInstDown()) {
                    addAWRRepositoryLink(pageInfo);
                    addEMSQLHistoryLink(pageInfo);
                    addSQLWorksheetLink(pageInfo);
                    return null;
                }
            }            
        }

        ResourceBundle rb = NLSUtil.getBundle(
                DBMsg.class.getName(), request);
        ResourceBundle rb2 = NLSUtil.getBundle(
                SDKUIMsg.class.getName(), request);
        
        // When 11g baselines are supported, the integrated BASELINE_ADMIN page is left out and
        // replaced further down by the baseline thresholds link.
        String[] excludedPageTypes = null;
        // exclude the integrated baseline admin page when 11g baselines are supported
        if (BaselineController.supports11gBaselines(pageInfo.getServletContext(), 
                                                    pageInfo.getServletRequest(),
                                                    request.getParameter("target"), 
                                                    request.getParameter("type"))) {
          excludedPageTypes = new String[] {"BASELINE_ADMIN"};
        }
        this.addIntegratedRelatedLinks(pageInfo, 
                                       "database_homepage", 
                                       true,
                                       excludedPageTypes);

        HashMap props = new HashMap();
        props.put("target", request.getParameter("target"));
        props.put("type", "oracle_database");

        Link link3 = new Link();

        link3.setText(rb.getString("ALERT_LOG_CONTENT"));
        link3.setDestination(getMetricDetailUrl(pageInfo, ALERT_LOG_CONTENT_LINK, JSP_PAGE));
        this.addRelatedLink(pageInfo, link3);

        Link link6 = new Link();
        link6.setText(rb2.getString("METRIC_COLLECTION_ERRORS"));
        
        // The metric errors link comes from the METRIC_ERRORS URL generator, with the request's
        // target and type oracle_database.
        IntegrationManager im = IntegrationManager.getInstance(pageInfo.getServletContext());
        URLGenerator urlG = im
                .getPageURLGenerator("METRIC_ERRORS");

        link6.setDestination(urlG.getURL(pageInfo.getServletContext(),
                request, props));
        this.addRelatedLink(pageInfo, link6);
        
        //if we have excluded page types, now validate the top is BASELINE_ADMIN
        if (excludedPageTypes != null && excludedPageTypes.length >0 && "BASELINE_ADMIN".equals(excludedPageTypes[0])) { 
            Link linkBaselines = new Link();     
            ResourceBundle bslnMsgs = NLSUtil.getBundle(BaselineMsg.class.getName(), request);
            linkBaselines.setText(bslnMsgs.getString("TITLE_PAGE_BASELINEMETRICTHRESHOLDS"));
            linkBaselines.setDestination(URLUtil.getURL(request.getContextPath() + "/console/" + "database/awrbaselines/alertConfiguration", 
                                                        props));
            this.addRelatedLink(pageInfo, linkBaselines);
        }

        String pageNum = request.getParameter("pageNum");
        String refreshChoice = request.getParameter("refreshChoice");
        // On the historical performance page no DBInstance is read, so the links that depend on s
        // are skipped.
        DBInstance s = SitemapConstants.PERFORMANCE_STR.equals(pageNum) && "HIST_CUST".equals(refreshChoice)? null: getInstanceBean(pageInfo);

        // Repository users get a jobs link for this target when the bean is there, and the jobs
        // table otherwise.
        if (LoginUtil.isEMRepositoryUser(request)) {
            Link link7 = new Link();

            link7.setText(rb2.getString("JOBS"));
            if (s != null) {
                link7.setDestination(JobStatusBean
                        .getDefaultTargetJobDest(pageInfo
                                .getServletContext(), s.getTargetName(), s
                                .getTargetType(), s.m_targetGuid, false));
            }
            else {
                link7.setDestination(request.getContextPath()
                        + request.getServletPath() + "/" + "jobs/jobsTable");
            }
            this.addRelatedLink(pageInfo, link7);
        }

        // The tasks link is left out only in embedded mode for a single instance.
        if (!isDBEmbeddedModeAndSingleInstance(pageInfo)) {
            Link link8 = new Link();

            props = new HashMap();
            link8.setText(rb2.getString("TASKS"));
            URLGenerator urlG8 = im.getPageURLGenerator("DEPLOYMENTS");
            link8.setDestination(urlG8.getURL(
                    pageInfo.getServletContext(), request, props));
            this.addRelatedLink(pageInfo, link8);
        }

        // Archive purge links appear only for releases below 11.
        if (s != null && s.getInstanceVersion_below11()) {
            Link alertArchivePurgeLink = new Link();
            alertArchivePurgeLink.setText(rb.getString("ALERT_ARCHIVE_PURGE_PAGE"));
            alertArchivePurgeLink.setDestination(getAlertArchivePurgeUrl(pageInfo));
            this.addRelatedLink(pageInfo, alertArchivePurgeLink);
            Link traceArchivePurgeLink = new Link();
            traceArchivePurgeLink.setText(rb.getString("TRACE_ARCHIVE_PURGE_PAGE"));
            traceArchivePurgeLink.setDestination(getTraceArchivePurgeUrl(pageInfo));
            this.addRelatedLink(pageInfo, traceArchivePurgeLink);            
        }

        if (s != null && isVersion10iR2OrHigher(pageInfo, s)
                && EMServletUtil.isEnterpriseMode(pageInfo.getServletContext())) {
            
            Link link9 = new Link();
            link9.setText(rb.getString("RULES_MANAGER"));
            // The rules manager link opens a window with the URL, user and connect id that getBean
            // stored on the bean.
            String rulesManagerLink = "javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))" +
                                                                 "(top, '" + s.getRulesManagerURL() +
                                                                 "?event=oracle.expfil.rlmuix.event." + 
                                                                 "login" + "&userID=" +
                                                                 s.getRulesManagerUser() + "&connectID=" +
                                                                 s.getRulesManagerConnectID() +
                                                                 "','rulesManagerWindow', {})";
            link9.setDestination(rulesManagerLink);
            this.addRelatedLink(pageInfo, link9);
        }
        
        addAdvisorCentralLink(pageInfo);

        // User Defined Metrics link
        Hashtable udmProps = new Hashtable();
        if (null != request.getParameter("target")) {
            udmProps.put("target", request.getParameter("target"));
            udmProps.put("type", "oracle_database");
            Link link10 = new Link();
            String udmDest1 = URLUtil.getURL(request.getContextPath()
                    + request.getServletPath() + "/"
                    + "monitoring/userDefinedMetrics", null, null);
            String udmDest2 = URLUtil.getUixURL(request, pageInfo
                    .getServletResponse(), pageInfo.getServletContext(),
                    "monitoring/userDefinedMetrics", udmProps, null);
            // The tail of the UIX URL, from whichever of "$target=" and "$type=" comes first, is
            // joined to the plain console URL. A tail "$target=orcl$type=oracle_database", for
            // example, is appended unchanged.
            int propIndex1 = udmDest2.lastIndexOf("$target=");
            int propIndex2 = udmDest2.lastIndexOf("$type=");

            int propIndex = 0;
            // Get the earlier index of these two.
            if (propIndex1 > propIndex2)
                propIndex = propIndex2;
            else
                propIndex = propIndex1;
            udmDest2 = udmDest2.substring(propIndex);
            link10.setDestination(udmDest1 + udmDest2);
            link10.setText(NLSUtil.getBundle(MntrResourceBundle.class.getName(), request).getString("USER_DEFINED_METRICS"));
            this.addRelatedLink(pageInfo, link10);
        }
        
        Link link11 = new Link();        
        if(pageNum == null) {
          pageNum = SitemapConstants.HOME_STR;
        }
        link11.setText(rb.getString("EM_SQL_HISTORY"));        
        String sqlHistoryLink = "javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))" +
                    "(top, '" +  request.getContextPath() +     
                    "/console/database/instance/sqlHistory" + 
                    "?event="+ "doLoad"  +                    
                    this.getTargetInfoForLink(pageInfo, true) + "&pageNum=" + encodeForScriptUrl(pageNum) +
                    "','sqlHistoryWindow', {})"; 
        link11.setDestination(sqlHistoryLink);
        this.addRelatedLink(pageInfo, link11);
        
        if (s != null && isVersion10iOrHigher(pageInfo, s)) {
          Link link12 = new Link();
          ResourceBundle sql_rb = NLSUtil.getBundle(
                    SQLMsg.class.getName(), request);
          link12.setText(sql_rb.getString("SQL_WORKSHEET"));

          String targetName = request.getParameter("target");
          String targetType = request.getParameter("type");
          // generate RAC SQLWorksheet link, if request is from RAC instance target.
          String url = null;
          // A RAC target's worksheet link goes through RacLinkingUtil with the RAC name.
          if (RacTargetUtil.isRac(pageInfo, targetName, targetType)) 
          {
              url = RacLinkingUtil.getSQLWorksheetURL(request.getContextPath(), 
                                                      getRepDBID(pageInfo),                                           
                                                      targetName,
                                                      targetType,
                                                      RacTargetUtil.getRacTargetName(pageInfo, targetName, targetType));
          }
          else
          {
             url = LinkingUtil.getSQLWorksheetURL(request.getContextPath(), 
                                                  getRepDBID(pageInfo),
                                                  targetName, targetType, 
                                                  this.getTargetInfoForLink(pageInfo));
          }
          link12.setDestination(url);
          this.addRelatedLink(pageInfo, link12);
        }
        
        ServletContext context = request.getSession().getServletContext();
        // Execute SQL for this target is offered only in enterprise mode.
        if (EMServletUtil.isEnterpriseMode(context)) {
          Link linkExeSQL = new Link();
          ResourceBundle mtrb = NLSUtil.getBundle(
                  MultiTargetMsg.class.getName(), request);
          linkExeSQL.setText(mtrb.getString("EXECUTE_SQL_CRUMB"));           
          linkExeSQL.setDestination(MultiTargetUtil.getExecuteSQLURL(pageInfo, 
                                                                     request.getParameter("target"),
                                                                     "oracle_database",
                                                                     "Databases"));                     
          this.addRelatedLink(pageInfo, linkExeSQL);
        }
           
        ConfigManager mgr = ConfigManager.getInstance(context);
        String wfLink = mgr.getProperty("oracle.apps.fnd.wf.oam.wf_mgr_url");
        if(pageNum == null) {
          pageNum = SitemapConstants.HOME_STR;
        }
        // The workflow manager link appears on the home page when the property holds a URL. The
        // target's TNS address is encoded into its jdbcurl parameter, and failures are logged.
        if (SitemapConstants.HOME_STR.equals(pageNum) && wfLink != null && !wfLink.equals("")) {
          try {
            ConnectionService connSrv =
              (ConnectionService)ServiceUtil.getService(
                       pageInfo.getServletContext(),
                       ConnectionService.class.getName());       
            if (connSrv != null) {
              String tnsname = CredsUtil.getTNSAddr(connSrv.getConnection(request), s.getTargetName(), s.getTargetType());
              Link link12 = new Link();
              link12.setText(rb.getString("WORKFLOW_MANAGER"));    
              link12.setDestination("javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))" +
                      "(top, '" + wfLink + "?jdbcurl=" + URLUtil.encode(tnsname) +
                      "','sqlHistoryWindow', {})");
              this.addRelatedLink(pageInfo, link12);
            }           
          }catch(Exception e) {
            s_log.error(e,e);
          }
       }
       // In SGA mode the SGA link is shown only on the home page; otherwise it is shown on every
       // page, whenever the collector supports SGA access.
       if (s != null) {
           SgaMetricCollectorTarget tgt = 
            SgaMetricCollectorTarget.getSgaCollector(request, s.getTargetName(), s.getTargetType());
          if (tgt != null && tgt.supportsSGAAccess(pageInfo)) {
            Link link14 = new Link();
            link14.setText(rb.getString("SITEMAP_LW"));
            link14.setDestination(request.getContextPath() + "/console/database/instance/sitemap?event=doLoad&pageNum=" +
                                  SitemapConstants.PERFORMANCE_STR + "&datasource=SGA" + getTargetInfoForLink(pageInfo));
            if (isSGAMode(request)) {
              if(SitemapConstants.HOME_STR.equals(pageNum)) {                
                addRelatedLink(pageInfo, link14);
              }
            }else {
              addRelatedLink(pageInfo, link14);
            }
          }
        }
       // Scheduler central is offered from version 11.
       if (s != null && isVersion11OrHigher(pageInfo, s)) {
         Link link15 = new Link();
         ResourceBundle atrb = NLSUtil.getBundle(
                   AutoTaskMsg.class.getName(), request);
         link15.setText(atrb.getString("SCHEDULER_CENTRAL"));
         link15.setDestination(AutoTaskController.getSchedulerCentralURL(pageInfo));
         this.addRelatedLink(pageInfo, link15);
       }
       
       // support compliance standards in EMDB mode
       if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
       {
           Link linkCS = new Link();
           linkCS.setText(rb2.getString("CONFIG_STANDARDS"));
           linkCS.setDestination(ComplianceJspUtil.getTabLibraryDest(request));
           this.addRelatedLink(pageInfo, linkCS);
       }
       
       // The ADD_EXADATA cell link is left out when launched from a RAC instance. It returns to
       // the current page, and its URL is HTML-encoded.
       if (!RacTargetUtil.isLaunchedFromRacInstance(pageInfo))
       {
         Link link16 = new Link();
         link16.setText(rb.getString("ADD_EXADATA"));
         String addPage = "database/cell/cellList";
         HashMap properties =  new HashMap();             
         properties.put("event", "manualAddInstr");
         String consolePath = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext())+"/";
         try
         {
            String returnUrl = consolePath + request.getPathInfo() + "?" + request.getQueryString();                
            properties.put("returnUrl", returnUrl);            
           
            String url = EMEncodeUtil.encodeHTMLText(URLUtil.getURL(consolePath + addPage,  properties));
            link16.setDestination(url);
            this.addRelatedLink(pageInfo, link16);
         }catch (Exception e)
         {
           s_log.error(e,e);
         }
       }

        return (null);
    }


    /**
     * Repository DBID as text; "0" when there is no service or any failure.
     */
    public static String getRepDBID(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ConnectionService connSrv =
            (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                      ConnectionService.class.getName());
        long dbid = 0;
        EMConnection repConn = null;
        try {
            if (connSrv != null) {
                repConn = (EMConnection)connSrv.getConnection(request);
                dbid = repConn.getDBID();
            }

        } catch (Exception e) {

        }
        return Long.toString(dbid);
    }


    /*
             * (non-Javadoc)
             * @see
             * oracle.sysman.db.adm.BaseController#onEvent(java.lang.String,
             * oracle.sysman.emSDK.svlt.PageInfo)
             */
    @Override
    protected String onEvent(String event,
                             PageInfo pageInfo) throws ServletException,
                                                       IOException {
        // Dispatches page events. The historical events return the history view; show, hide and
        // filterAlerts return the default page; switchTo and the SGA changes may set a forward and
        // return null; flex events store the bean in the session and return null. Unknown events
        // fall back to the default page.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);


        // equals is called on event here first, so event must not be null; the empty string is
        // handled further down.
        if (event.equals("scrollChart")) {
            String direction = request.getParameter("direction");
            BaseWaitsBean hwb = getWaitsBean(pageInfo);

            try {
                // The waits bean scrolls by 0.6 to the chosen side; direction must be one of the
                // two scroll constants to move the chart.
                if (direction.equals(BaseWaitsBean.SCROLL_LEFT))
                    hwb.scrollLeft(0.6);
                else if (direction.equals(BaseWaitsBean.SCROLL_RIGHT))
                    hwb.scrollRight(0.6);

                setupHistBean(hwb, pageInfo);

                BaseWaitsAreaChart chart =
                    getWaitsBean(pageInfo).getWaitsChart();
                // The slider is cleared, so the detail interval follows the scrolled range.
                chart.setSliderStartTime(null);
                chart.setSliderEndTime(null);

                session.setAttribute(getWaitsChartBeanName(),
                                     chart);
                request.setAttribute(getWaitsBeanName(), hwb);

                HistPerfPageBean hppb = getHistoricalBean(pageInfo);
                Locale locale = NLSUtil.getClientLocale(request);

                hppb.setUseSVG(usingSVG(pageInfo));
                setupPerfPagePrefsHistorical(pageInfo, hppb);
                // With no slider, the detail interval is the scrolled chart's range, as on load
                // (the feed puts the slider at the chart's first point).
                if (chart.getSliderRight() == null) {
                    hppb.setTimeInterval(hwb.getTimeInterval());
                } else {

                    _setDetailIntervalFromSlider(chart, hppb);
                }

                setupHistPerfPageBean(hppb, pageInfo);
                SVGController.setShowSVGMsg(pageInfo);
                if (usingSVG(pageInfo))
                    setupHistoricalSVGDataSources(pageInfo, hppb);
                request.setAttribute(getHistoricalBeanName(), hppb);

            } catch (java.sql.SQLException e) {
                Hashtable errors = new Hashtable();
                ResourceBundle dbrb =
                    NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                errors.put("titleText", dbrb.getString("DB_ERROR"));
                errors.put("mainText", e.getMessage());
                request.setAttribute("errors", errors);

            } catch (InvalidIntervalException e) {
                // An interval error becomes a warning table and a missing instance an error table;
                // the history view is returned in every case.
                Hashtable errors = new Hashtable();
                ResourceBundle dbrb =
                    NLSUtil.getBundle(DBMsg.class.getName(), request);
                errors.put("titleText",
                           dbrb.getString("INTERVAL_INVALID_SNAP_NUM"));
                errors.put("mainText", e.getMessage());
                request.setAttribute("intervalWarning", errors);
            }

            catch (NoSuchInstanceException e) {
                Hashtable errors = new Hashtable();

                ResourceBundle dbrb =
                    NLSUtil.getBundle(DBMsg.class.getName(), request);
                errors.put("titleText", dbrb.getString("NO_STATSPACK_FOUND"));
                errors.put("mainText", e.getMessage());
                request.setAttribute("intervalError", errors);
            }


            return getHealthHistPage();
        } else if (event.equals("sliderChanged")) {
            BaseWaitsAreaChart chart =
                getWaitsBean(pageInfo).getWaitsChart();
            String startLong = request.getParameter("startLong");
            String endLong = request.getParameter("endLong");

            // Both edges must be non-empty. They are parsed as doubles and truncated to long
            // milliseconds: "1.5E12", for example, becomes 1,500,000,000,000.
            if ((startLong != null) && !startLong.equals("") &&
                (endLong != null) && !endLong.equals("")) {
                Long startTime = new Long(Double.valueOf(startLong).longValue());
                Long endTime = new Long(Double.valueOf(endLong).longValue());

                chart.setSliderStartTime(startTime);
                chart.setSliderEndTime(endTime);
            }
            chart.setSliderAvailable(true);

            // Query the slider data if the chart has no curves yet.
            if (chart.getCurveCount() == 0) {
                setupHistBean(getWaitsBean(pageInfo), pageInfo);
            }
            // The detail interval comes from the slider, which _setDetailIntervalFromSlider reads
            // at both edges.
            HistPerfPageBean hppb = getHistoricalBean(pageInfo);
            Locale locale = NLSUtil.getClientLocale(request);

            hppb.setUseSVG(usingSVG(pageInfo));
            setupPerfPagePrefsHistorical(pageInfo, hppb);
            _setDetailIntervalFromSlider(chart, hppb);

            setupHistPerfPageBean(hppb, pageInfo);
            SVGController.setShowSVGMsg(pageInfo);
            if (usingSVG(pageInfo))
                setupHistoricalSVGDataSources(pageInfo, hppb);

            request.setAttribute(getHistoricalBeanName(), hppb);

            return getHealthHistPage();
        } else if (event.equals("gotoSelectedHistoricalPerfDate")) {
            return onGotoSelectedHistoricalPerfDate(pageInfo);
        } else if (event == null || "".equals(event)) {
            // An empty event goes to the selected date when pageName is the history view, and to
            // the default page otherwise.
            String pageName = request.getParameter("pageName");
            if (getHealthHistPage().equals(pageName)) {
                return onGotoSelectedHistoricalPerfDate(pageInfo);
            } else
                return getDefaultPage(pageInfo);
        }


        else if (event.equals("setTimes")) {
            // The TimeInterval is cached under "tib", created once with the instance time zone and
            // the value 1, then filled from request fields.
            HistPerfPageBean hppb = getHistoricalBean(pageInfo);
            Locale locale = NLSUtil.getClientLocale(request);
            TimeInterval timeInterval =
                (TimeInterval)getCachedObject(pageInfo, "tib");

            if (timeInterval == null) {
                timeInterval =
                        new TimeInterval(hppb.getInstance().getInstanceTimeZone(),
                                         locale, 1);
                setCachedObject(pageInfo, "tib", timeInterval);
            }

            Hashtable errors = new Hashtable();
            BeanUtils.setPropertiesFromRequest(timeInterval, request, errors);

            request.setAttribute("tib", timeInterval);
            hppb.setTimeInterval(timeInterval);
            setupHistPerfPageBean(hppb, pageInfo);

            request.setAttribute(getHistoricalBeanName(), hppb);
            return getHealthHistPage();
        } else if (event.equals("switchChart")) {
            // For switchChart, the rate type is applied inside getHistoricalBean.
            HistPerfPageBean hb = getHistoricalBean(pageInfo);
            request.setAttribute(getHistoricalBeanName(), hb);
            if (usingSVG(pageInfo))
                setupHistoricalSVGDataSources(pageInfo, hb);
            return getHealthHistPage();
        } else if (event.equals("filterAlerts")) {
            // A new alert filter starts the alerts table at its first row.
            DBInstance s = getInstanceBean(pageInfo);

            s.setAlertsFilter(request.getParameter("alertsFilter"));
            s.getAlertsUIDataSource().setIndexOfFirstVisibleRow(0);
            return getDefaultPage(pageInfo);
        } else if (event.equals("switchTo")) {
            // Reloads the sitemap for newTarget as oracle_database on the same page; the
            // performance page also keeps refreshChoice and the data source.
            HashMap propMap = new HashMap();

            propMap.put("target", request.getParameter("newTarget"));
            propMap.put("type", "oracle_database");
            propMap.put("event", "doLoad");

            String num = request.getParameter("pageNum");
            propMap.put("pageNum", num);
            if (SitemapConstants.PERFORMANCE_STR.equals(num)) {
                propMap.put("refreshChoice",
                            request.getParameter("refreshChoice"));
                propMap.put("datasource",
                            isSGAMode(request) ? "SGA" : "SQL");
            }
            String newUrl =
                URLUtil.getURL(request.getContextPath() + "/console/database/instance/sitemap",
                               propMap);

            setPageForward(pageInfo, new PageForward(newUrl, true));
            return null;
        } else if (event.equals("show") || event.equals("hide")) {
            String source = request.getParameter("source");
            boolean booleanValue = event.equals("show");

            // source must be present; any source other than hideShowAlertsTableHeader toggles the
            // related alerts table.
            if (source.equals("hideShowAlertsTableHeader")) {
                session.setAttribute("discloseHideShowAlertsTableHeader",
                                     booleanValue ? Boolean.TRUE :
                                     Boolean.FALSE);

            } else {
                session.setAttribute("discloseHideShowRelatedAlertsTableHeader",
                                     booleanValue ? Boolean.TRUE :
                                     Boolean.FALSE);
            }

            return getDefaultPage(pageInfo);
        } else if (event.equals(s_disableSGAEv)) {
            return onChangeSGA(pageInfo, event);
        } else if (event.equals(s_enableSGAEv)) {
            return onChangeSGA(pageInfo, event);
        } else if (event.equals("flexEvent")) {
            // UIX Flex event

            String flexKey = "instanceBean@@" + request.getParameter("target");
            // Flex events keep the bean in the session under "instanceBean@@" plus the target and
            // turn off response caching; no view is returned.
            DBInstance bean = getInstanceBean(pageInfo);

            if (bean == null) {
                //Retrieve from session instead
                bean = (DBInstance)session.getAttribute(flexKey);
            }

            setupPerfPagePrefs(pageInfo, bean);

            session.setAttribute(flexKey, bean);

            setNoCachingOnResponse(pageInfo);

            return null;
        } else if (event.equals("flexHistEvent")) {
            // UIX Flex event for the historical performance page

            String flexKey = "historicalBean@@" + request.getParameter("target");
            // Same handling for the historical bean, under the key "historicalBean@@" plus the
            // target.
            HistPerfPageBean bean = getHistoricalBean(pageInfo);

            if (bean == null) {
                //Retrieve from session instead
                bean = (HistPerfPageBean)session.getAttribute(flexKey);
            }

            setupPerfPagePrefsHistorical(pageInfo, bean);

            session.setAttribute(flexKey, bean);

            setNoCachingOnResponse(pageInfo);

            return null;
        }

        return getDefaultPage(pageInfo);
    }


    /**
     * Places the history slider around a selected date; a date the waits bean cannot read reloads
     * the page instead.
     */
    private String onGotoSelectedHistoricalPerfDate(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String selectedDate = request.getParameter("selectedDate");

        BaseWaitsBean hwb = getWaitsBean(pageInfo);


        Calendar newStartDate = hwb.getStartDateCal(selectedDate);

        if (newStartDate == null) {
            return onDoLoad(pageInfo);
        }

        try {
            // The scroll result code chooses the slider placement: 1 or 5 is the first day from
            // the range start, 2 or 6 the last day up to the range end, 3 the whole range, 4 a day
            // from the selected date (not before the range start), and any other value no slider.
            int nScrolled = hwb.scrollToDate(newStartDate);
            setupHistBean(hwb, pageInfo);
            BaseWaitsAreaChart chart =
                getWaitsBean(pageInfo).getWaitsChart();

            if (nScrolled == 1 || nScrolled == 5) {
                if (hwb.getBeginDate() != null) {
                    long startTime = hwb.getBeginDate().getTime();
                    long endTime = startTime + 86400000;

                    chart.setSliderStartTime(new Long(startTime));
                    chart.setSliderEndTime(new Long(endTime));
                } else {
                    chart.setSliderStartTime(null);
                    chart.setSliderEndTime(null);
                }
            } else if (nScrolled == 2 || nScrolled == 6) {
                if (hwb.getEndDate() != null) {
                    long endTime = hwb.getEndDate().getTime();
                    long startTime = endTime - 86400000;

                    chart.setSliderStartTime(new Long(startTime));
                    chart.setSliderEndTime(new Long(endTime));
                } else {
                    chart.setSliderStartTime(null);
                    chart.setSliderEndTime(null);
                }
            } else if (nScrolled == 3) {
                long startTime = hwb.getBeginDate().getTime();
                long endTime = hwb.getEndDate().getTime();

                chart.setSliderStartTime(new Long(startTime));
                chart.setSliderEndTime(new Long(endTime));
            } else if (nScrolled == 4) {
                // For example, a selected date one hour before the range start moves the start to
                // the range start, and the end becomes the start plus 86,400,000 ms.
                long startTime = newStartDate.getTimeInMillis();

                if ((hwb.getBeginDate() != null) &&
                    (startTime < hwb.getBeginDate().getTime())) {
                    startTime = hwb.getBeginDate().getTime();
                }
                long endTime = startTime + 86400000;

                chart.setSliderStartTime(new Long(startTime));
                chart.setSliderEndTime(new Long(endTime));
            } else {
                chart.setSliderStartTime(null);
                chart.setSliderEndTime(null);
            }

            chart.setSliderAvailable(true);

            session.setAttribute(getWaitsChartBeanName(),
                                 chart);
            request.setAttribute(getWaitsBeanName(), hwb);


            // Query the slider data if the chart has no curves yet.
            if (chart.getCurveCount() == 0) {
                setupHistBean(getWaitsBean(pageInfo), pageInfo);
            }

            HistPerfPageBean hppb = getHistoricalBean(pageInfo);
            Locale locale = NLSUtil.getClientLocale(request);

            hppb.setUseSVG(usingSVG(pageInfo));
            setupPerfPagePrefsHistorical(pageInfo, hppb);
            // Without a slider, the detail interval is a fresh default TimeInterval (instance time
            // zone, value 1), unlike scrollChart, which uses the waits bean's interval.
            if (chart.getSliderRight() == null) {
                hppb.setTimeInterval(new TimeInterval(hppb.getInstance().getInstanceTimeZone(),
                                                      locale, 1));
            } else {

                _setDetailIntervalFromSlider(chart, hppb);
            }

            setupHistPerfPageBean(hppb, pageInfo);
            SVGController.setShowSVGMsg(pageInfo);
            if (usingSVG(pageInfo))
                setupHistoricalSVGDataSources(pageInfo, hppb);
            request.setAttribute(getHistoricalBeanName(), hppb);

        } catch (java.sql.SQLException e) {
            Hashtable errors = new Hashtable();
            ResourceBundle dbrb =
                NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", dbrb.getString("DB_ERROR"));
            errors.put("mainText", e.getMessage());
            request.setAttribute("errors", errors);

        } catch (InvalidIntervalException e) {
            Hashtable errors = new Hashtable();
            ResourceBundle dbrb =
                NLSUtil.getBundle(DBMsg.class.getName(), request);
            errors.put("titleText",
                       dbrb.getString("INTERVAL_INVALID_SNAP_NUM"));
            errors.put("mainText", e.getMessage());
            request.setAttribute("intervalWarning", errors);
        }

        catch (NoSuchInstanceException e) {
            Hashtable errors = new Hashtable();

            ResourceBundle dbrb =
                NLSUtil.getBundle(DBMsg.class.getName(), request);
            errors.put("titleText", dbrb.getString("NO_STATSPACK_FOUND"));
            errors.put("mainText", e.getMessage());
            request.setAttribute("intervalError", errors);
        }
        return getHealthHistPage();
    }



    /**
     * Without confirm, shows the confirmation page, whose yes and no links come from
     * getChangeSGAModeURL. With confirm present (any value) it switches SGA collection and
     * redirects to the performance page in the new mode, or returns the enable page if enabling
     * failed.
     */
    private String onChangeSGA(PageInfo pageInfo, String event) {
        HttpServletRequest request = pageInfo.getServletRequest();
        String confirmed = request.getParameter("confirm");
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        DBInstance bean = getInstanceBean(pageInfo);

        boolean enableSGA = event.equals(s_enableSGAEv);

        if (confirmed == null) {
            Hashtable hashtable = new Hashtable();

            ResourceBundle rb =
                NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            hashtable.put("titleText", rb.getString("CONFIRMATION"));
            ResourceBundle rbDB =
                NLSUtil.getBundle(DBMsg.class.getName(), request);
            hashtable.put("msgText",
                          rbDB.getString(enableSGA ? "SGA_ENABLE_CONFIRM" :
                                         "SGA_DISABLE_CONFIRM"));
            request.setAttribute("msgTable", hashtable);

            String noUrl =
                getChangeSGAModeURL(request.getContextPath(), target, type,
                                    enableSGA ? CHGSGA_ENABLE_CANCEL : CHGSGA_DISABLE_CANCEL);

            String yesUrl =
                getChangeSGAModeURL(request.getContextPath(), target, type,
                                    enableSGA ? CHGSGA_ENABLE_CONFIRMED : CHGSGA_DISABLE_CONFIRMED);

            // The confirmation page receives the yes link as deleteURL and the no link as backURL.
            request.setAttribute("deleteURL", yesUrl);
            request.setAttribute("backURL", noUrl);
            request.setAttribute("uixDBObjectBundle",
                                 new BundleDataObject(rb));
            // Earlier errors are cleared so that they do not show on the prompt.
            request.removeAttribute("errorBean");
            rmSessErrorBean(request);

            return "/database/confirmation";
        } else {
            String errMsg = null;
            SgaMetricCollectorTarget.SgaStatus sgaStatus = SgaMetricCollectorTarget.getStatus();

            try {
                sgaStatus.setEnable(request, target, type, enableSGA);

                if (enableSGA) {
                    SgaMetricCollectorTarget collector =
                        SgaMetricCollectorTarget.getSgaCollector(request,
                                                                 target,
                                                                 type);
                    try {
                        // After enabling, a first DB_WAIT_CLASS history request is made; its
                        // failure is ignored.
                        collector.getMetricHistory(DBUtil.getCollectorSession(request),
                                                   "DB_WAIT_CLASS");
                    } catch (Exception x) {
                        // ignored
                    }
                }

            } catch (Exception e) {
                errMsg =
                        handleSGAMetricException(SGA_EXCEPTION_CHG, e, request);
            }
            // A failed disable still redirects, to the SQL view.
            if (errMsg != null && enableSGA) {

                request.setAttribute("SGAEnableURL",
                                     getChangeSGAModeURL(request.getContextPath(),
                                                         target, type, CHGSGA_ENABLE_CONFIRM));
                request.setAttribute("SwitchToSQLURL",
                                     getChangeSGAModeURL(request.getContextPath(),
                                                         target, type,
                                                         CHGSGA_SWITCH_SQL));
                request.setAttribute("uixDBObjectBundle",
                                     new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                                                            request)));
                request.setAttribute("DBMsgBundle",
                                     new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(),
                                                                            request)));
                return s_enableSGAUrl;
            } else {
                HashMap propMap = new HashMap();
                propMap.put("target", target);
                propMap.put("type", type);
                propMap.put("event", "doLoad");
                propMap.put("datasource", enableSGA ? "SGA" : "SQL");
                propMap.put("pageNum", SitemapConstants.PERFORMANCE_STR);
                String newUrl =
                    URLUtil.getURL(request.getContextPath() + "/console/database/instance/sitemap",
                                   propMap);
                HttpSession sess = request.getSession(true);

                // The session view mode matches the redirect's datasource and is keyed by target
                // and target_type.
                sess.setAttribute("viewMode" +
                                  request.getParameter("target") +
                                  request.getParameter("target_type"),
                                  enableSGA ? "SGA" : "SQL");
                setPageForward(pageInfo, new PageForward(newUrl, true));


            }
            return null;
        }
    }


    /**
     * Tablespace search link; target and type are appended unencoded, with null written as empty.
     */
    private static String getTablespaceUrl(PageInfo pageInfo) {
        String nameTmp = "database/databaseObjectsSearch";
        HttpServletRequest request = pageInfo.getServletRequest();
        String target = replaceNullString(request.getParameter("target"));
        String type = replaceNullString(request.getParameter("type"));
        String url =
            request.getContextPath() + "/console/" + nameTmp + "?event=search" +
            "&otype=tablespace" + "&type=" + type + "&target=" + target;
        return url;
    }


    /**
     * ctxType defaults to "Databases", and the event is load.
     */
    private String getAlertArchivePurgeUrl(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        String target = replaceNullString(request.getParameter("target"));
        String type = replaceNullString(request.getParameter("type"));
        String ctxType = request.getParameter("ctxType");

        if (ctxType == null) {
            ctxType = "Databases";
        }

        Hashtable props = new Hashtable();
        Hashtable errors = new Hashtable();

        props.put("type", type);
        props.put("target", target);
        props.put("event", "load");

        props.put("ctxType", ctxType);

        return URLUtil.getURL(request.getContextPath() + "/console/" +
                              "database/instance/archivePurgeAlertLog", props);
    }


  /**
   * Same parameters as the alert log purge link, for trace files.
   */
  private String getTraceArchivePurgeUrl(PageInfo pageInfo)
  {
    HttpServletRequest request       = pageInfo.getServletRequest();
    String             nameTmp       = "database/instance/archivePurgeTraceFile";
    String             target        = replaceNullString(request.getParameter("target"));
    String             type          = replaceNullString(request.getParameter("type"));   
    String             ctxType       = request.getParameter("ctxType");

    if (null == ctxType)
    {
      ctxType = "Databases";
    }

    Hashtable standardParams = new Hashtable();
    Hashtable dummyParams = new Hashtable();
    standardParams.put("type", type);
    standardParams.put("target", target);
    standardParams.put("event", "load");
    standardParams.put("ctxType", ctxType);
    return URLUtil.getURL(request.getContextPath() + "/console/" + nameTmp, standardParams);
  }

  
  /**
   * Maps a link kind to a console page, then builds a UIX URL, the bad SQL report link, the alert
   * log content URL or a plain doLoad URL. An unknown kind keeps an empty page name.
   */
  private static String getMetricDetailUrl( PageInfo pageInfo, int metricLink, int pageType )
  {
    String             nameTmp = "";
    switch ( metricLink )
    {
      case PROBLEM_SQL_LINK:
      case TOP_SQL_LINK:
        nameTmp = "database/instance/topSqlReport";
        break;
      case PROBLEM_TBSP_LINK:
        nameTmp = "database/monitoring/problemTbsp";
        break;
      case ARCH_USAGE_LINK:
        nameTmp = "database/monitoring/archiveFull";
        break;
      case DUMP_USAGE_LINK:
        nameTmp = "database/monitoring/dumpFull";
        break;
      case ALERT_LOG_LINK:
        nameTmp = "database/monitoring/alertLogEntries";
        break;
      case ALL_ALERTS_LINK:
        nameTmp = "monitoring/statusCurrent";
        break;
      case SQL_WORKBENCH_LINK:
        nameTmp = "database/tuning/sqlEditor";
        break;
      case DUPLICATE_SQL_LINK:
        nameTmp = "database/instance/sqlReuse";
        break;
      case ALERT_LOG_CONTENT_LINK:
        nameTmp = "database/instance/alertLogContent";
        break;
      case STG_PERF_LINK:
        nameTmp = "database/stgAdv/problems";
        break;
      case SEG_ADV_LINK:
        nameTmp = "database/shrinkAdv/shrinkAdv";
        break;	
    }

    HttpServletRequest request       = pageInfo.getServletRequest();
    String             target        = replaceNullString(request.getParameter("target"));
    String           type          = replaceNullString(request.getParameter("type"));   
    
    // For example, DUMP_USAGE_LINK with UIX_PAGE becomes getUixURL of contextPath +
    // "/console/database/monitoring/dumpFull", with type and target as page properties and
    // event=doLoad kept apart.
    if ( pageType == UIX_PAGE )
    {
      nameTmp = request.getContextPath() + "/console/" + nameTmp;     
      
      Hashtable standardParams = new Hashtable();
      Hashtable dummyParams = new Hashtable();
      standardParams.put("type", type);
      standardParams.put("target", target);
      dummyParams.put("event", "doLoad");
      return URLUtil.getUixURL(request, pageInfo.getServletResponse(), pageInfo.getServletContext(), nameTmp, standardParams, dummyParams);
    }

    if (metricLink==PROBLEM_SQL_LINK)
    {
      return (request.getContextPath() + "/console/" + nameTmp + "?event=doLoad" +
              "&type=" + type +
              "&target=" + target +
              "&reportType=badSqlReport" );
    }
    else if (metricLink==ALERT_LOG_CONTENT_LINK)
    {
      // Alert log content uses event=launch and ctxType, which defaults to "Databases".
      String             ctxType       = request.getParameter("ctxType");
  
      if (null == ctxType)
      {
        ctxType = "Databases";
      }
  
      Hashtable standardParams = new Hashtable();
      Hashtable dummyParams = new Hashtable();
      standardParams.put("type", type);
      standardParams.put("target", target);
      standardParams.put("event", "launch");
      standardParams.put("ctxType", ctxType);
      return URLUtil.getURL(request.getContextPath() + "/console/" + nameTmp, standardParams);
    }
    else
    {
      return (request.getContextPath() + "/console/" + nameTmp + "?event=doLoad" +
              "&type=" + type +
              "&target=" + target );
    }   
  }


  /**
   * Metric detail link for a metric and column, built by LinkingUtil with null request parameters
   * written as empty.
   */
  private String getMetricDetailUrl(PageInfo pageInfo, String metric, String metricCol)
  {
    HttpServletRequest request       = pageInfo.getServletRequest();
    String             target        = replaceNullString(request.getParameter("target"));
    String             type          = replaceNullString(request.getParameter("type"));

    return LinkingUtil.getMetricDetailURL(request.getContextPath(), metric, metricCol, target, type);
  }


  /**
   * Home page refresh, from the refreshHome parameter, defaulting to RT_60, or RT_MAN under
   * accessibility. RT_15 and RT_60 give rates 15 and 60; anything else is manual with -1.
   */
  protected void setupHomeRefreshChoices( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String refreshChoice = request.getParameter( "refreshHome" );
    String selected = "RT_60";

    // default to RT_60 auto refresh unless accessibility mode is on
    if ( refreshChoice == null )
    {
      if (isAccessibilityOn(pageInfo))
        refreshChoice = "RT_MAN";
      else
        refreshChoice = "RT_60";
    }

    String rateChoice;
    if ( refreshChoice.equals( "RT_15" ) )
    {
      rateChoice = "15";
      selected = "RT_15";
    }
    else if ( refreshChoice.equals( "RT_60" ) )
    {
      rateChoice = "60";
      selected = "RT_60";
    }
    else
    {
      rateChoice = "-1";
      selected = "RT_MAN";
    }

    request.setAttribute( "refreshHomeSelected", selected );
    request.setAttribute( "refreshHomeRate", rateChoice );
    request.setAttribute( "autoHomeRefresh", refreshChoice.equals( "RT_MAN" ) ? "false" : "true" );

    // The refresh URL keeps the selected choice and showLast, and also sets the next refresh time;
    // errors there are ignored.
    String url = request.getContextPath() + "/console/database/instance/sitemap?event=doLoad" +
            getTargetInfoForLink(pageInfo) +
            "&pageNum=" + SitemapConstants.HOME_STR +
            "&refreshHome=" + selected;

    if ( "true".equals(request.getParameter( "showLast" )) )
    {
      url = url + "&showLast=true";
    }

    request.setAttribute( "sitemapRefreshUrl", url );

    // Also calculate the next refresh time
    try
    {
      TimeUtil.setRefreshTime( request, new Date(), url );
    }
    catch (Exception e) {}

    // showLastDest always appends showLast=true.
    request.setAttribute( "showLastDest", url + "&showLast=true" );
  }


  /**
   * viewModeChoice defaults to SQL and is forced to SGA in SGA mode; other values pass through.
   */
  protected void setupViewModeChoices( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String viewModeChoice =  request.getParameter("viewModeChoice");

    if ( viewModeChoice == null )
    {
      viewModeChoice = "SQL";
    }

    request.getSession(true);
    if (isSGAMode(request))
    {
      viewModeChoice = "SGA";
    }

    request.setAttribute("viewModeChoiceSelected", viewModeChoice );
  }


  /**
   * Performance page refresh: the default is RT_15, or RT_MAN under accessibility. RT_60, for
   * example, gives rate "60" for GIF and SVG and "&refreshChoice=60" for flex; HIST_CUST gives
   * rate -1 and stays the selected value.
   */
  @Override
  protected void setupRefreshChoices( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String refreshChoice = request.getParameter("refreshChoice");

    // default to RT_15 auto refresh unless accessibility mode is on
    if ( null == refreshChoice )
    {
      if (isAccessibilityOn(pageInfo))
        refreshChoice = "RT_MAN";
      else
        refreshChoice = "RT_15";
    }

    String rateChoice;
    if ( refreshChoice.equals( "RT_15" ) )
    {
      rateChoice = "15";
    }
    else if ( refreshChoice.equals( "RT_60" ) )
    {
      rateChoice = "60";
    }
    else
    {
      rateChoice = "-1";
    }

    request.setAttribute("refreshChoiceGIF", rateChoice);
    request.setAttribute("refreshChoiceSVG", rateChoice);
    request.setAttribute("refreshChoiceFlex", "&refreshChoice=" + rateChoice);
    request.setAttribute("refreshChoiceSelected", refreshChoice);

    // Manual is yet another special case
    request.setAttribute("manualSelected", refreshChoice.equals( "RT_MAN" ) ? "true" : "false" );
  }


  /**
   * Clears the instance, historical and waits beans and the RAC list, so onDoLoad builds them anew
   * with this request's login.
   */
  @Override
  protected void resetBean(PageInfo pageInfo)
  {
    // Clear the cached beans
    setCachedObject(pageInfo, getDefaultBeanName(pageInfo), null);
    setCachedObject(pageInfo, getHistoricalBeanName(), null);
    setCachedObject(pageInfo, getWaitsBeanName(), null);
    setCachedObject(pageInfo, "racinst.switchlist", null);
  }


  /**
   * Validates the detail interval, loads its data and, with repository access, initialises from
   * the repository; problems become intervalWarning or intervalError tables.
   */
  private void setupHistPerfPageBean(HistPerfPageBean histBean, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String                 exceptionText = null;
    String                 exceptionType = null;
    ResourceBundle         resBundle = ResourceBundle.getBundle(DBMsg.class.getName(),
                                                                request.getLocale());

    try
    {
      histBean.validateTimeInterval();
      // Fewer than 3 snapshots in the interval mark it invalid. With 2 snapshots, for example, the
      // INTERVAL_INVALID_SNAP_NUM warning is shown and no data is loaded.
      if (histBean.getInstance().getSnapshotTimestamps(histBean.getTimeInterval().getInterval()).length < 3)
      {
        histBean.setIntervalValid(false);
        throw new InvalidIntervalException(null);
      }

      histBean.doGetData();

      // Initialize the bean from the repository unless in standalone mode
      EMConnection conn = null;
      ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                            ConnectionService.class.getName());

      if (!isStandaloneMode(pageInfo))
      {
        conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
        histBean.initFromRepository(conn);
      }
    }
    catch (InvalidIntervalException iie)
    {
      exceptionText = resBundle.getString("INTERVAL_INVALID_SNAP_NUM");
      exceptionType = "warning";
    }
    catch (SQLException e)
    {
      // A SQLException shows the same snapshot warning.
      exceptionText = resBundle.getString("INTERVAL_INVALID_SNAP_NUM");
      exceptionType = "warning";
    }
    catch (NoSuchInstanceException nsie)
    {
      exceptionText = resBundle.getString("NO_STATSPACK_FOUND");
      exceptionType = "error";
    }
    catch (Exception ignore)
    {
      // Other failures are only logged, with no message on the page.
      s_log.error(ignore, ignore);
    }

    if (null!=exceptionType)
    {
      Hashtable jspParams = new Hashtable();
      jspParams.put("exceptionText", exceptionText);
      if (exceptionType.equals("warning"))
        request.setAttribute("intervalWarning", jspParams);
      else
        request.setAttribute("intervalError", jspParams);
    }
  }


  /**
   * Sets a default interval on the waits bean when it has none, validates it, and loads data only
   * when it is valid.
   */
  private void setupHistBean(BaseWaitsBean histBean, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Locale locale = NLSUtil.getClientLocale(request);

    TimeInterval timeInterval = histBean.getTimeInterval();
    if (null==timeInterval)
    {
      // Set default interval
      timeInterval = new TimeInterval(histBean.getInstance().getInstanceTimeZone(),
                                      locale, 2);

      // Set range selection start/end
      Interval requestInterval = getIntervalFromRequest(pageInfo);
      // A requested interval outside the default range moves the range to start one day before the
      // request and end six days after it, 7 days in all. A request starting Monday 10:00, for
      // example, gives Sunday 10:00 to the next Sunday 10:00. The slider covers the request.
      if (null!=requestInterval)
      {
        if (!timeInterval.getInterval().includes(requestInterval))
        {
          timeInterval = new TimeInterval(locale,
                                          new Timestamp(requestInterval.getStartTime().getTime() - 24*60*60*1000),
                                          new Timestamp(requestInterval.getStartTime().getTime() + 6*24*60*60*1000));
        }

        BaseWaitsAreaChart chart = histBean.getWaitsChart();
        chart.setSliderStartTime(new Long(requestInterval.getStartTime().getTime()));
        chart.setSliderEndTime(new Long(requestInterval.getEndTime().getTime()));
      }

      histBean.setTimeInterval(timeInterval);
    }

    String                 exceptionText = null;
    String                 exceptionType = null;
    ResourceBundle         resBundle = ResourceBundle.getBundle(DBMsg.class.getName(),
                                                                locale);

    try
    {
      histBean.validateTimeInterval();
      if (histBean.getInstance().getSnapshotTimestamps(timeInterval.getInterval()).length < 3)
      {
        histBean.setIntervalValid(false);
        throw new InvalidIntervalException(null);
      }
    }
    catch (InvalidIntervalException iie)
    {
      exceptionText = resBundle.getString("INTERVAL_INVALID_SNAP_NUM");
      exceptionType = "warning";
    }
    catch (SQLException e)
    {
      exceptionText = resBundle.getString("INTERVAL_INVALID_SNAP_NUM");
      exceptionType = "warning";
    }
    catch (NoSuchInstanceException nsie)
    {
      exceptionText = resBundle.getString("NO_STATSPACK_FOUND");
      exceptionType = "error";
    }
    catch (InstanceShutdownException ise)
    {
      // the instance is shut down; no interval message is shown
    }


    // get all the data if valid interval
    if (null==exceptionType)
    {
      // A shut-down instance sets no exception type, so loading is still attempted; load failures
      // are logged.
      try
      {
        histBean.doGetData();
      }
      catch (Exception ignore)
      {
        s_log.error(ignore, ignore);
      }
    }

    if (null!=exceptionType)
    {
      Hashtable jspParams = new Hashtable();
      jspParams.put("exceptionText", exceptionText);
      if (exceptionType.equals("warning"))
        request.setAttribute("intervalWarning", jspParams);
      else
        request.setAttribute("intervalError", jspParams);
    }
  }



  /**
   * Security section node for the target home page, built from the request's target, type and
   * ctxType.
   */
  private void integrateSecuritySection(HttpServletRequest request, ServletContext my_Context)
  {
    UINode              secNode;
    String     target         = request.getParameter("target");
    String           type           = request.getParameter("type");
    String       ctxType        = request.getParameter("ctxType");

    // use the ESA container bean
    EsaSecInfoBean secInfo;

    secInfo = new EsaSecInfoBean(target, type, ctxType);
    secNode = secInfo.createTgtHomeData(request, my_Context);
    
    request.setAttribute("secNode", secNode);
  }


  /**
   * Adds a new node to the specified CellFormatBean. If my_text is null or "0",
   * just adds the string "0" as a text node. Otherwise, it adds a link bean, with
   * targetURL as the destination.
   */
  private static void addFPLinkNode(CellFormatBean my_cellFormatBean, String my_text, String targetURL, 
                             String my_desc, CSSStyle my_style)
  {
    // A null style is given to the text bean as it is, but to the link only when non-null.
    if ((my_text == null) || (my_text.equals("0")))
    {
      StyledTextBean my_textBean = new StyledTextBean();
      my_textBean.setText("0");
      my_textBean.setInlineStyle(my_style);
      my_textBean.setStyleClass("OraFieldText");
      if(my_desc != null)
      {
        my_textBean.setAttributeValue(UIConstants.SHORT_DESC_ATTR, my_desc);
      }

      my_cellFormatBean.addIndexedChild(my_textBean);
    }
    else
    {
      LinkBean my_link = new LinkBean();
      my_link.setText(my_text);
      if(my_style != null)
       my_link.setInlineStyle(my_style);
  
      my_link.setDestination(targetURL);
      if(my_desc != null)
      {
        my_link.setAttributeValue(UIConstants.SHORT_DESC_ATTR, my_desc);
      }

      my_cellFormatBean.addIndexedChild(my_link);
    }
  }


  private static EMConnection getFPConnection(PageInfo pageInfo)
  {
    ServletContext    context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();

    return getFPConnection( request, context);
  }

  
  /**
   * Returns null when no connection can be had; a missing service fails inside the try and is
   * logged.
   */
  private static EMConnection getFPConnection(HttpServletRequest request, ServletContext context)
  {
    EMConnection conn = null;
    
    ConnectionService connDataSrv = (ConnectionService) ServiceUtil.getService(context,
                                              ConnectionService.class.getName());
    try
    {
      conn = (EMConnection) connDataSrv.getConnection(request);    
    }
    catch (Exception se)
    {
      s_log.error(se, se);
    }

    return conn;
  }

    
  /**
   * Count of feature patches for a home location; 0 when the bean cannot be created.
   */
  private int getFeaturePatchesCount(PageInfo pageInfo, String oh_loc)
  {
 
    int fp_cnt = 0;
    HttpServletRequest        request       = pageInfo.getServletRequest();
    
    request.getSession(true);	
    FeaturePatchesBean         featurePatchesBean = null;
    AdminObject                object = null;
      
    try
    {
      object = AdminObjectFactory.getObjectForCreate(FeaturePatchesBean.class.getName());
      if (object instanceof DBObject)
      {
          DBObject dbObject = (DBObject) object;
          dbObject.setEMConnection(getFPConnection(pageInfo));
          dbObject.setLocale(NLSUtil.getClientLocale(request));
          ((FeaturePatchesBean)dbObject).initialize( true, oh_loc);
      }
    } 
    catch(AdminObjectException ase)
    {  
    }

    featurePatchesBean = (FeaturePatchesBean) object;
  
    if (null != NLSUtil.getClientLocale(request) && (null != featurePatchesBean))
    {
        featurePatchesBean.setLocale(NLSUtil.getClientLocale(request));
    }

    if (null != featurePatchesBean)
    {
        fp_cnt = featurePatchesBean.getFeaturePatchesCount();
    }
      
    return fp_cnt;
  }


	/**
	 * The <code>integratePoliciesSection</code> method calls into the <code>TargetPolicyBean</code>
	 * to retrieve the policy violation node for the page, adapts it and attaches
	 * it to <code>request</code>
	 * 
	 * @param request - HttpServletRequest object
	 * @param context - ServletContext object
	 * @param s - DBInstance Object given the instance info
	 * @param pageInfo - PageInfo object
	 */
	private static void integratePoliciesSection(HttpServletRequest request, ServletContext context, DBInstance s,
			PageInfo pageInfo) {
		String target = request.getParameter("target");
		String type = request.getParameter("type");
		String ctxType = request.getParameter("ctxType");
		TargetPolicyBean bean = new TargetPolicyBean(target, type, ctxType);
		if (type != null && type.equals("rac_database")) {
			bean.showAllViolCount("true");
		}
		UINode policyNode = bean.getPolicyData(request, context);
		
		//modify the policyNode
		try {
			// Adapts the policy node by fixed child positions: the header's first child is the
			// table and the table's first child is the row. A different layout makes a cast or
			// index fail, which is swallowed, and the node is stored as it stands.
			HeaderBean hdBean = (HeaderBean) policyNode;
			TableLayoutBean table = (TableLayoutBean) hdBean.
				removeIndexedChild(0);
			RowLayoutBean rlayout = (RowLayoutBean) table.
				removeIndexedChild(0);
			
			// change 'Policy Violations' in the first row to 'All Policy Violations'
			StyledTextBean textBean = new StyledTextBean();
			ResourceBundle rb = NLSUtil.getBundle(DBFeaturePatchesMsg.class.getName(), request);
			String allRecotext = rb.getString("ALL_POLICY_VIOLATIONS");
			textBean.setStyleClass("OraPromptText");
			textBean.setText(allRecotext);
			CellFormatBean cell1 = new CellFormatBean();
			cell1.addIndexedChild(textBean);
			// Cell 0 gets the ALL_POLICY_VIOLATIONS text, and cell 8 the critical rule count
			// label.
			rlayout.replaceIndexedChild(0, cell1);
			
			// change 'Policy Violations' in the 8 row to 'Critical Policy Violations'
			StyledTextBean textBeanRulesViol = new StyledTextBean();
			String[] argsPol = { "" };
			String critRecotext = EcmUIUtil.getResourceString(request, PolicyJspMsg.class
					.getName(), "SHORTDESC_CRITICAL_VIOLRULES_COUNT", argsPol);
			textBeanRulesViol.setStyleClass("OraPromptText");
			textBeanRulesViol.setText(critRecotext);
			CellFormatBean cellRules = new CellFormatBean();
			cellRules.addIndexedChild(textBeanRulesViol);
			rlayout.replaceIndexedChild(8, cellRules);
			
			//The following lines recreate the tr link
			CellFormatBean trOview = (CellFormatBean) rlayout.
				getIndexedChild(22);
			// The link in cell 22 is read before that cell is removed, so its text and destination
			// can be reused for the score link.
			LicenseCheckBean trLLink = (LicenseCheckBean) trOview
				.getIndexedChild(0);
			LinkBean trLink = (LinkBean) trLLink.getIndexedChild(0);
			String trDesc= trLink.getText();
			String trURL= trLink.getDestination();
			
			//remove the column that explains the link
			rlayout.removeIndexedChild(22);
			rlayout.removeIndexedChild(14);
			rlayout.removeIndexedChild(13);
			rlayout.removeIndexedChild(12);
			rlayout.removeIndexedChild(6);
			rlayout.removeIndexedChild(5);
			rlayout.removeIndexedChild(4);
			
			//creat new cpf patches column
			StyledTextBean textBean2 = new StyledTextBean();
			String pRecotext = rb.getString("CPF_PATCHES");
			textBean2.setStyleClass("OraPromptText");
			textBean2.setText(pRecotext);
			CellFormatBean cell2 = new CellFormatBean();
			cell2.addIndexedChild(textBean2);
			// Cells are inserted in rising order: the CPF label at 10, a spacer spanning 8 at 11,
			// the count link at 12 and a spacer spanning 78 at 13.
			rlayout.addIndexedChild(10, cell2);
			
			CellFormatBean space1 = new CellFormatBean();
			space1.setColumnSpan(8);
			rlayout.addIndexedChild(11, space1);
			
			
			//create the patch link column 
			int cpcount = 0;
			try{
				// cpcount is the size of the first map in the CPF data; a failure leaves it at 0.
				EMConnection conn1 = getFPConnection(pageInfo);
				CPFData cpfData = CPFHelper.getCPFData(pageInfo, conn1);
				
				// the first entry of the CPF data list is the advisory map
				HashMap advisoryMap = (HashMap)cpfData.getAllDataList().get(0);
				
				// cpcount is the size of the advisory map
				cpcount = advisoryMap.size();
			}catch (Exception e){
				s_log.error(e,e);
			}
			NLSUtil.getBundle(EsaMsg.class.getName(), request);
			String sCPCount = (new Integer(cpcount)).toString();
			
			String cpDesc = pRecotext;
			
			CellFormatBean cell3 = new CellFormatBean();
			String targetName = request.getParameter("target");
			String targetType = request.getParameter("type");
			String sDest = PageUtil.getDestination(ServletUtil.getServletContextPath(
					request,
					"database/featurePatches/featurePatches?target=" + targetName + "&"
					+ "type" + "=" + targetType + "&fp_target=" 
					+ s.getHostDetailsLinkLabel() + "&fp_oh_location=" + s.getOracleHome()),
					null, null);
			// A count of "0" gives plain text instead of a link; any other count links to the
			// feature patches page.
			addFPLinkNode(cell3, sCPCount, sDest, cpDesc, TargetData.getCriticalStyle());
			rlayout.addIndexedChild(12, cell3);
			
			
			CellFormatBean space2 = new CellFormatBean();
			space2.setColumnSpan(78);
			rlayout.addIndexedChild(13, space2);
			
			// modify the best practice violation count
			CellFormatBean cpScoreNode = (CellFormatBean) rlayout.
			getIndexedChild(18);
			// After the insertions, cell 18 holds the score text; it becomes a link to the saved
			// destination unless it is "0".
			StyledTextBean cpScoreBean = (StyledTextBean) cpScoreNode
				.getIndexedChild(0);
			String score = cpScoreBean.getText();
			CellFormatBean cell4 = new CellFormatBean();
			addFPLinkNode(cell4, score, trURL, trDesc,
					TargetData.getInformationStyle());
			rlayout.replaceIndexedChild(18, cell4);
			
			
			table.addRowLayout(rlayout);
			hdBean.addIndexedChild(table);
			policyNode = hdBean;
		} catch(Exception e) {}
		
		// policyNode is set even when the adaptation failed.
		request.setAttribute("policyNode", policyNode);
	}


	/**
	 * A utility routine to wrap the call to get the link for going to the policy violation page
	 * with all violations
	 * 
	 * @param targetName The home page instance name (not the SID)
	 * @param targetType The home page instance type
	 * @param categoryName null means all violations, otherwise the category to search for
	 * @param context the ServletContext object
	 * @param request the HttpServletRequest object
	 * 
	 * @return the link that will let you go to the page listing the violations
	 */
	private static String getPolicyViolationUrl(String targetName, String targetType, String categoryName,
			ServletContext context, HttpServletRequest request) {

		HashMap props = new HashMap();
		props.put("target", targetName);
		props.put("type", targetType);
		if (categoryName != null) {
			props.put("category", categoryName);
		}
		// retrieve the IntegrationManager for this context
		IntegrationManager im = IntegrationManager.getInstance(context);
		URLGenerator ug = im.getPageURLGenerator("POLICY_VIOLATIONS");
		String url = ug.getURL(context, request, props);
		// "&event=doSearch" is appended to the generated URL.
		url += "&event=" + "doSearch";
		return url;
	}

	
	/**
	 * Cache key and request attribute of the waits bean.
	 */
	protected String getWaitsBeanName() {
        return "waitsBean";
    }


    /**
     * Session key of the waits chart.
     */
    protected String getWaitsChartBeanName() {
        return "waitsChart";
    }


    /**
     * Method to get the wait beans
     * 
     * @param pageInfo
     * @return the cached or newly created waits bean
     */

    protected BaseWaitsBean getWaitsBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        
        // Created once per page with the client locale, the bean settings, default time range
        // arguments 5 and 7 and the controller's connection, then cached until resetBean. It is
        // null only if instantiation fails.
        BaseWaitsBean object = (BaseWaitsBean) this.getCachedObject(pageInfo, getWaitsBeanName());
        if (object == null) {
            try {
                Locale locale = NLSUtil.getClientLocale(request);
                object = BaseWaitsBean.class.newInstance();
                object.setLocale(locale);
                this.setBeanProperties(pageInfo, object);
                
                object.setDefaultTimeRange(5, 7); 
                object.init(this.getEMConnection(pageInfo));
            } catch (Exception e) {
                s_log.error(e, e);
            }
            if (object != null) {
                this.setCachedObject(pageInfo, getWaitsBeanName(), object);
            }           
        }
        return object;
    }

    
   
    /**
     * Status "1" labels the button SHUTDOWN and "0" STARTUP; null or anything else gives
     * CHANGE_STATE.
     */
    private void setChangeStateButtonLabel(PageInfo pageInfo, String currentStatus) {
    	HttpServletRequest request = pageInfo.getServletRequest();
    	ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
		if (currentStatus == null){
			request.setAttribute("changeStateButtonLabel", rb.getString("CHANGE_STATE"));
			return;
		}
			
		String changeStateButtonLabel = "";
		
		if(currentStatus.equals("1"))
			changeStateButtonLabel = rb.getString("SHUTDOWN");
		else if(currentStatus.equals("0"))
			changeStateButtonLabel = rb.getString("STARTUP");
		else
			changeStateButtonLabel = rb.getString("CHANGE_STATE");
		
		request.setAttribute("changeStateButtonLabel", changeStateButtonLabel);
    }

    
    /*
     * replaceNullString() returns an empty string in place of null.
     */
    private static String replaceNullString(String s) {
        if (s == null) {
            s = "";
        }
        return s;
    }


    /*
     * Indicates whether the console runs in standalone mode
     */
    private boolean isStandaloneMode(PageInfo pageInfo) {
        // Standalone means the session attribute "db.adm.ConsoleMode" equals "dbStandalone"; the
        // session is created if absent.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String mode = (String)session.getAttribute("db.adm.ConsoleMode");
        if (mode != null && mode.equals("dbStandalone"))
            return true;
        else
            return false;
    }

    
    /*
     * Indicates whether the app is running in EM Database Console mode
     */
    private boolean isEmbeddedDBMode(PageInfo pageInfo) {
        return EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
    }

 
    
	/*
	 * starts a metric preloader thread to start loading all metrics
	 * used for this page when no metric collector target is cached yet
	 */
	private void _spawnPreloadThread(PageInfo pageInfo) {
        // Preloads metrics only when the factory has no collector for this session and target.
        ServletContext context = pageInfo.getServletContext();
        HttpServletRequest req = pageInfo.getServletRequest();
        HttpSession session = req.getSession(true);
        DBInstance s = this.getInstanceBean(pageInfo);
        String targetName = s.getTargetName();
        String targetType = s.getTargetType();
        
	    // make sure to get the correct target type when accessing the SGA, 
	    // to cache on the right MetricCollectorTarget object
	    if (this.isSGAMode(req)) {
	        // In SGA mode the target type "oracle_database_sga" is used, so the lookup and the
	        // preload reach the SGA collector.
	        targetType = "oracle_database_sga";
        }

        // retrieve the factory
        MetricCollectorTargetFactory factory = MetricCollectorTargetFactory.getFactory(context);
        
        // check for cached metric collector session object first;
        // we have to get credentials first..
        String creds[] = DBUtil.getCredential(req, targetName, targetType);
        MetricCollectorTarget target = null;
        try {
        	// Any lookup failure counts as not cached and starts a preload.
        	target = factory.getTarget(session, targetName, targetType,
                creds,
                false);
        } catch (Exception e) {}
                
        if (target == null) {
            // kick off the loading of the metrics
            Runnable r = new MetricCollectorPreloader(factory, session, targetName, targetType, creds);
            Thread preloadThread = new Thread(r, "PreloadThread");
            Thread currentThread = Thread.currentThread();
            int currPriority = currentThread.getPriority();
            // The thread runs one below the current priority but never under MIN_PRIORITY; for
            // example, 5 gives 4 and 1 stays 1.
            preloadThread.setPriority(Math.max(Thread.MIN_PRIORITY, currPriority - 1));
            preloadThread.start();
        }
    }

        
    // Sets up the create or stop blackout button and its link destination
    protected static void setupBlackoutButton(PageInfo pageInfo, DBInstance instance) {
        // Create or stop blackout button. Status "5", parsed as an int so it must be numeric,
        // selects stop; anything else selects create. Both return to page 1 of this sitemap, with
        // datasource=SGA in SGA mode.
        String targetName = instance.getTargetName();
        String targetType = instance.getTargetType();
    	ServletContext servletContext = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest(); 
        HashMap propertiesHashMap = new HashMap(); 
        String strDestination = null; 

        // Get the integration manager
        IntegrationManager im = IntegrationManager.getInstance(servletContext);
        URLGenerator ug = null; 

        // status 5: the target is blacked out
        if (Integer.parseInt(instance.getCurrentStatus()) == 5) {
        	request.setAttribute("isStopBlackout", Boolean.TRUE);
        	request.setAttribute("isCreateBlackout", Boolean.FALSE);
        	
          	/* If the blackout details are found, pass them to the STOP_SINGLE_BLACKOUT URL,
             * otherwise link to the page that lists the active blackouts.
             */

         	HashMap blackoutDetailsMap = BlackoutUtil.getBlackoutForTarget(targetName, targetType, request, servletContext); 
         	// Without details for this target, the link lists its active blackouts. With details,
         	// it stops that blackout, and the blackout session properties are cleared.
         	if(blackoutDetailsMap == null) { 

                 // link to the list of active blackouts for this target
                 propertiesHashMap.put("selTargetType", targetType); 
                 propertiesHashMap.put("searchCriteria", targetName); 
                 propertiesHashMap.put("selView", "active"); 
                 propertiesHashMap.put("showIncludedTargets", "true"); 

                 //Get the StopBlackout URL
                 ug = im.getPageURLGenerator(servletContext, request, "STOP_BLACKOUT", propertiesHashMap);
                 strDestination = ug.getURL(servletContext, request, propertiesHashMap);	        
                 request.setAttribute("blackoutsLinkDest", strDestination); 

         	} else { 

         		//stop this blackout
                blackoutDetailsMap.put("action", "stop"); 

				// After stopping blackout, user should be directed to HP of the DB that he is viewing.
				String returnUrl = request.getContextPath() 
						+ "/console/database/instance/sitemap?" 
						+ "event=doLoad&target="
						+ targetName + "&type=" + targetType + "&pageNum=" + "1";
				
	    		if ( SgaMetricCollectorTarget.isSGAMode(request) ) {
	    			returnUrl = returnUrl + "&datasource=" + "SGA";
	    		} 
				
                blackoutDetailsMap.put("returnUrl", returnUrl); 

                blackoutDetailsMap.put("from", "homePage");

                //Get the StopBlackout URL
                ug = im.getPageURLGenerator(servletContext, request, "STOP_SINGLE_BLACKOUT", blackoutDetailsMap);
                strDestination = ug.getURL(servletContext, request, blackoutDetailsMap);	        
                request.setAttribute("blackoutsLinkDest", strDestination); 

                //clear the session properties
                BlackoutUtil.clearSessionProperties(request.getSession(false));             
        	}
        } else {
        	request.setAttribute("isCreateBlackout", Boolean.TRUE);
        	request.setAttribute("isStopBlackout", Boolean.FALSE);
            
        	// add all interesting props to the props map.
            propertiesHashMap.put("target", targetName); 
            propertiesHashMap.put("type", targetType); 
            propertiesHashMap.put("from", "homePage");
            
    		// After creating blackout, user should be directed to HP of the DB that he is viewing.
			String returnUrl = request.getContextPath() 
					+ "/console/database/instance/sitemap?" 
					+ "event=doLoad&target="
					+ targetName + "&type=" + targetType + "&pageNum=" + "1";
			
    		if ( SgaMetricCollectorTarget.isSGAMode(request) ) {
    			returnUrl = returnUrl + "&datasource=" + "SGA";
    		}
			
            propertiesHashMap.put("returnUrl", returnUrl);
    		
            //Get the create blackout URL
            ug = im.getPageURLGenerator(servletContext, request, "CREATE_BLACKOUT", propertiesHashMap);
            strDestination = ug.getURL(servletContext, request, propertiesHashMap);
            request.setAttribute("blackoutsLinkDest", strDestination); 
        }	
    }

    /*
     * removes the error bean added for an SGA error in this request
     */
    @Override
	protected void cleanup(PageInfo pageInfo) {
		// The base cleanup runs first; the SGA error flag then removes the error bean from the
		// request and the session.
		super.cleanup(pageInfo);
		HttpServletRequest req = pageInfo.getServletRequest();

		// remove any added SGA error from session, if exists
		Object addedSGAError = req.getAttribute("_addedSGAError");
		if (addedSGAError instanceof Boolean) {
			if (((Boolean) addedSGAError).booleanValue()) {			
				req.removeAttribute("errorBean");
				rmSessErrorBean(req);
			}
		}
    }

	
	/*
	 * Checks to see if we are running in Embedded Console mode and not for a RAC instance
	 */
	private static boolean isDBEmbeddedModeAndSingleInstance(PageInfo pageInfo) {
		
		return isDBEmbeddedModeAndSingleInstance(pageInfo.getServletContext(), pageInfo.getServletRequest());
	}

	
	/*
	 * Checks to see if we are running in Embedded Console mode and not for a RAC instance
	 */
	private static boolean isDBEmbeddedModeAndSingleInstance(
			ServletContext context, HttpServletRequest request) {
		// True only in embedded mode without a RAC launch.
		boolean isRAC = RacTargetUtil.isLaunchedFromRacInstance(context, request);
		boolean embeddedMode = EMServletUtil.isEmbeddedDBConsoleMode(context);
		
		// what we really want to know is if we're in embedded mode and not RAC mode..
		if (embeddedMode && !isRAC) 
			return true;
			
		return false;
	}

	
	
    /**
     * Indicates whether accessibility mode is on; SVG (Scalable Vector Graphics) is not
     * used for rendering graphics while it is on.
     */
    public static boolean isAccessibilityOn(PageInfo pageInfo) {
    	
    	HttpServletRequest request = pageInfo.getServletRequest();
		// The servlet must be present under this request attribute, since its config builds the
		// rendering context.
		Servlet svlt = (Servlet)request.getAttribute("oracle.sysman.emSDK.svlt.EMServlet");
		
    	ServletRenderingContext ctx = new ServletRenderingContext( request, pageInfo.getServletResponse(), svlt.getServletConfig() );
        Configuration config = ctx.getConfiguration();
    	boolean usingWebTester = false;
        String reqHeader = request.getHeader("user-agent");
                
        // Accessibility is on only for a client whose user-agent contains the marker below and a
        // configuration that is not in inaccessible mode, so ordinary browsers get SVG.
        if(reqHeader != null && reqHeader.indexOf("Oracle HTTPClient") != -1){
            usingWebTester = true;
        }
        //Accessibility is on only for the webtester when not in inaccessible mode.
        return (! AccessibilityMode.isInaccessibleMode(config) && usingWebTester);
    }

    
    /* *******************************************************************************
    * ** Procedures for getting and setting options related to aspects of rendering ***
    * ******************************************************************************* */

    /**
    * The <code>useSVG</code> property indicates whether SVG (Scalable Vector Graphics)
    * shall be used for rendering graphics. Cf isAccessibilityOn
    */
    public static boolean getUseSVG( PageInfo pageInfo )
    {
        // SVG is used whenever accessibility is off.
        return !isAccessibilityOn(pageInfo );
    }


    public static boolean usingSVG(PageInfo pageInfo )
    {
        return getUseSVG( pageInfo );
    }

    /**
     * Whether the home page shows its tabs: every client but the mobile console, which shows only
     * the home and performance pages.
     */
    private static boolean getTabExist(HttpServletRequest request)
    {
        return !EMServletUtil.isEm2goApp(request);
    }

    /**
     * The detail interval of the historical performance page: the part of the waits chart between
     * its slider's edges (times in milliseconds), in the bean's locale. The interval keeps whole
     * minutes: it ends at the minute that follows the right edge, so that a snapshot at the edge
     * (13:55:58) stays in it.
     */
    protected static void _setDetailIntervalFromSlider(BaseWaitsAreaChart chart, HistPerfPageBean bean)
    {
        // For example, a right edge of 1,000,000 ms gives (1,059,999 / 60,000) * 60,000 =
        // 1,020,000 ms, while an exact minute such as 960,000 stays 960,000.
        long right = ((Long)chart.getSliderRight()).longValue();
        bean.setTimeInterval(new TimeInterval(bean.getLocale(),
                                              new Timestamp(((Long)chart.getSliderLeft()).longValue()),
                                              new Timestamp((right + 59999) / 60000 * 60000)));
    }

    /**
     * Whether the request asks for the data of the agent's memory access (SGA) instead of the
     * database connection.
     */
    public static boolean isSGAMode(HttpServletRequest request)
    {
        return SgaMetricCollectorTarget.isSGAMode(request);
    }

    
    private void logFeatureUsageHomePage(PageInfo pageInfo){
        
        //log feature usage for the home page
        
        DBInstance dbinst = getInstanceBean(pageInfo);
        //DB release version check
        if (!isVersion11OrHigher(pageInfo, dbinst)) 
            return;
        
        // Logged only from version 11, as "GC", or as "DBC" in embedded mode.
        String featureName = "GC";
        if(isEmbeddedDBMode(pageInfo))
            featureName = "DBC";
        
        FeatureUsageUtils.logFeatureUsage(pageInfo, featureName, false);
    }


    
    /**
     * Returns the URL for the key SQL profiles: the automatic SQL tuning filter page
     * when there are key profiles, otherwise a confirmation prompt.
     */
    public String  getKeySqlProfileUrl(PageInfo pageInfo){      
        HttpServletRequest request = pageInfo.getServletRequest();
        String keyProfileUrl=null;
       DBInstance instance =  this.getInstanceBean(pageInfo);
       // A count above 0 links to the automatic SQL tuning filter; 0 or less links to the
       // confirmation prompt.
       int keyProfileCount = instance.getKeyProfileCount();
       if (keyProfileCount > 0){
           keyProfileUrl = LinkingUtil.getAutoSqlTuneFilterURL(request.getContextPath(),request.getParameter("target"),request.getParameter("type"));
       }
       else{
           keyProfileUrl = LinkingUtil.getConfirmationPromptURL(request.getContextPath(),request.getParameter("target"),request.getParameter("type"));
       }
       return keyProfileUrl;
    }

}
