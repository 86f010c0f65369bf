/*
 * Prepares the data for a compact listener home page. One repository procedure call returns the
 * listener's scalar status values and two cursors: one of metric rows and one of the databases the
 * listener serves. prepareDataByPage turns these into general metrics, connection and ping figures
 * on a ListenerHomePage bean, links, and request and session attributes for the view. When the
 * session holds a WebConfigContext, the up or down state is taken from a live ListenerManager
 * query instead. replaceStr rewrites links so they point into em2go paths. getSubTabs adds a
 * breadcrumb and a serviced-databases sub tab, and getStateChangeDest returns the start/stop URL
 * that prepareDataByPage builds.
 */
package oracle.sysman.db.net.listener.em2go;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.net.NetController;
import oracle.sysman.db.net.listener.ListenerController;
import oracle.sysman.db.net.listener.LsnrHomePageModel;
import oracle.sysman.db.net.listener.LsnrHomeUtil;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.home.GeneralMetrics;
import oracle.sysman.emSDK.tgt.home.HomeUtil;
import oracle.sysman.emSDK.tgt.home.SubTabs;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.net.common.IOHandlerFactory;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.config.listener.ListenerHomePage;
import oracle.sysman.emo.net.config.listener.RegisteredDBUI;
import oracle.sysman.emo.net.manager.ListenerManager;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class LsnrHomePageModelEm2go extends LsnrHomePageModel {
    
    /**
     * Logger shared by all instances. Every debug and error call is guarded by an isEnabledFor
     * check, so message strings are only built when that level is on.
     */
    private static final Category s_log = Category.getInstance("eml." + "net");
    
    /**
     * Sentinel for the numeric results of the procedure call. If the call fails before an out
     * parameter is read, the matching local keeps -1.
     */
    private static int NUM_UNAVAILABLE = -1;

    // Key for retrieving Related Alert form map from request attribute map
    public static final String HOME_PAGE_RELATED_ALERTS_KEY = "netHomePageRelatedAlerts";
    // Key name for retrieving Alert for an target from request attribute map
    public static final String HOME_PAGE_ALERTS_KEY = "netHomePageMainTargetAlerts";
    
    /**
     * Page property key. When its value is the string "true", the page shows the last-known-state
     * view: the display name gets a suffix, and a listener that is not up still keeps
     * m_bShowNormal set.
     */
    public static final String SHOW_LAST_PAGE_PROPERTY = "showLast";
    
    /**
     * Rebuilt on every prepareDataByPage call, so general metrics from an earlier load are never
     * shown again.
     */
    GeneralMetrics m_metrics;
    /**
     * Link back to this home page with showLast forced to "true". It is built near the end of
     * prepareDataByPage.
     */
    private String m_lastKnownDest;
    /**
     * Start/stop URL. It is set only when the listener's status is up or down and host, TNS admin
     * location, name and Oracle home are all known. Otherwise it keeps its earlier value.
     */
    protected String m_stateChangeDest;
    /**
     * Administration URL. It is built when host, TNS admin location, type, a non-blank alias and
     * the target name are all present.
     */
    private String m_editDest;
    /**
     * True only when the state change URL above was built during the current call.
     */
    private boolean m_bShowStateChange;
    /**
     * Availability icon and label, both derived from m_bCurStatus by MetricUtil.
     */
    private String m_currentStatusImage;
    private String m_currentStatusString;
    private int m_bCurStatus; // availability status: up(1), down(0), unknown(6)
	
    /**
     * Display name from the superclass, plus a last-known-state suffix when showLast is "true".
     */
    private String m_targetDisplayName;
    /**
     * Names of the registered databases, in cursor order. Rows with a blank name are left out.
     */
    private List m_databases;
    /**
     * Starts true on every call. It becomes false when the repository call fails, or when the
     * listener is not up and showLast is not "true".
     */
    private boolean m_bShowNormal;

    /**
     * Only passes pageInfo to the superclass. All page data is loaded later by prepareDataByPage.
     */
    public LsnrHomePageModelEm2go(PageInfo pageInfo)
	{
        super(pageInfo);
        if (s_log.isEnabledFor(Priority.DEBUG)) 
        {
            s_log.debug("in constructor LsnrHomePageModelEm2go");
        }
    }
    
    /**
     * Loads the listener home page data from the repository and sets up
     * the general metrics, links and request attributes for the page.
     *
     * @param pageInfo
     * @throws Exception exception generated.
     */
    @Override
    public void prepareDataByPage(PageInfo pageInfo, OracleConnection conn, int currentPage) throws Exception
	{
        // The superclass does its preparation first. This method then adds the em2go-specific data
        // on top.
        super.prepareDataByPage(pageInfo,conn,currentPage);

        if (s_log.isEnabledFor(Priority.DEBUG)) {
            s_log.debug("In LsnrHomePageModelEm2go.prepareDataByPage");
        }
        // Fresh metrics and database list per call, so data from a previous request on this model
        // does not leak into this one.
        resetCache(pageInfo);
        m_metrics = new GeneralMetrics(pageInfo);
        
        m_databases = new ArrayList();
        

		String targetName = getTargetName();
		String typeName = getTargetType();
		Map properties = pageInfo.getProperties();
		
		// Null when the property is absent. Every later test compares against the literal "true".
		String showLast = (String)properties.get(SHOW_LAST_PAGE_PROPERTY);

		HttpServletRequest request = pageInfo.getServletRequest();

		ResourceBundle netMsgBundle = NLSUtil.getBundle(NetMsg.class.getName(), request);
		ResourceBundle lsnMsgBundle = NLSUtil.getBundle(ListenerMsg.class.getName(), request);
		ResourceBundle SDKUIMsgBundle = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
		// Localized placeholder shown for any value the repository or the listener does not
		// provide.
		String STRING_UNAVAILABLE = SDKUIMsgBundle.getString("UNAVAILABLE");

        ListenerHomePage homePageObj = new ListenerHomePage();
        
		String lastLoadTime = "";
		String currentStatus = "";
		String statusStr = "";
		
		String startLabel = SDKUIMsgBundle.getString("START");
		String stopLabel = SDKUIMsgBundle.getString("STOP");
		String restartLabel = SDKUIMsgBundle.getString("RESTART");
		
        
        String imageName = "";
		// The numeric locals start at the -1 sentinel so they have a defined value if the call
		// throws before reading them.
		double availInfo = NUM_UNAVAILABLE; //metric value is a double
		int severityCode = NUM_UNAVAILABLE;
		int numAlerts = NUM_UNAVAILABLE;

		String estConns = "";
		String refConns = "";
		String tnsPing = "";
		int tnsPingSev = NUM_UNAVAILABLE;
		
		String tnsAddress = "";
		String alias = null;
		String version = "";
		String startDate = "";
		String uptime = "";
		String traceLevel = "";
		String security = "";
		String snmp = "";
        String hostName = "";
        String hostDispName = "";
        String tdName = "";
		
		ResultSet metricsCur = null;
		ResultSet databasesCur = null;
        
		
		Timestamp startTimestamp = null;
		String startTime = "";
		
		String errMsg = "";
        Exception ex = null;
		
		OracleCallableStatement stmt = null;
		this.m_bShowNormal = true;
		try 
		{
            // PL/SQL block with fourteen positional parameters: two inputs (target name and type)
            // and twelve outputs, two of which are ref cursors.
            String query ="begin mgmt_dbnet.get_lsnr_homepage_info(?,?,?,?,?,?,?,?,?,?,?,?,?,?); end; ";
            
            stmt = (OracleCallableStatement) conn.prepareCall (query);
			if (s_log.isEnabledFor(Priority.DEBUG)) 
            {
                s_log.debug("Query: " +  query);
            }
            
            
            // Parameters are cleared before binding. The statement is freshly prepared, so each
            // call starts from an empty binding.
            stmt.clearParameters();
			
            // setting in param
            stmt.setString(1, targetName);
            stmt.setString(2, typeName);
            
            // registering out CONST parameters not returned as MGMT_CURSOR
            stmt.registerOutParameter(3, Types.VARCHAR); //tdName
            stmt.registerOutParameter(4, Types.VARCHAR); //last load time
            stmt.registerOutParameter(5, Types.NUMERIC); //current status
            stmt.registerOutParameter(6, Types.NUMERIC); //avail info
            stmt.registerOutParameter(7, Types.NUMERIC); //severity code
            stmt.registerOutParameter(8, Types.NUMERIC); //numAlerts
            stmt.registerOutParameter(9, Types.VARCHAR); //machine_name of target
            stmt.registerOutParameter(10, Types.VARCHAR); //machine_display_name of target
            stmt.registerOutParameter(11, Types.NUMERIC); //tnsping severity
            stmt.registerOutParameter(12, Types.DATE); //start time
            
            // registering standard way of handling return cursors for packages
            stmt.registerOutParameter(13, OracleTypes.CURSOR); //metrics cursor
            stmt.registerOutParameter(14, OracleTypes.CURSOR); //associated databases cursor

			// The boolean result of a PL/SQL block call carries no data. All results come back
			// through the out parameters read below.
			boolean ignore = stmt.execute();
			if (s_log.isEnabledFor(Priority.DEBUG)) 
            {
                s_log.debug("ignore: " + ignore);
            }

            tdName = stmt.getString(3);
			lastLoadTime = stmt.getString(4);
			// The status comes back as text so that it can be parsed later. If it is null or not
			// an integer, the parse falls back to unknown (6).
			currentStatus = stmt.getString(5);
			availInfo  = stmt.getDouble(6);

			severityCode = stmt.getInt(7);

            numAlerts = stmt.getInt(8);
            hostName = stmt.getString(9);
            hostDispName = stmt.getString(10);
            tnsPingSev = stmt.getInt(11);

            // The start time is formatted in the client's locale only when the procedure returned
            // one. Otherwise startTime stays empty.
            startTimestamp = stmt.getTimestamp(12);
			if (startTimestamp != null) 
			{
				startTime = NLSUtil.getFormattedDate(NLSUtil.getClientLocale(request), startTimestamp);
			}
			
            metricsCur = (ResultSet) stmt.getCursor(13);
            
            // Each metric row holds the metric name in column 1, the metric column in column 2, a
            // value in column 3 used for Load and Response, and a string value in column 4 used
            // for General Status. Unmatched combinations are ignored.
            while (metricsCur != null && metricsCur.next()) 
			{
				String metric = metricsCur.getString(1); 
				String metricColumn = metricsCur.getString(2); 
                if (metric.equals("General Status")) 
				{
					// General Status rows carry their value in column 4, unlike the Load and
					// Response rows, which use column 3.
					String stringVal = metricsCur.getString(4); 
					
					if (metricColumn.equals("tnsAddress")) 
					{
						tnsAddress = stringVal;
					} 
					else if (metricColumn.equals("alias")) 
					{
						// alias is the only General Status value that starts as null rather than
						// empty. Later code uses null to decide whether to fall back to the
						// LsnrName target property.
						alias = stringVal;
					} 
					else if (metricColumn.equals("version")) 
					{
						version = stringVal;
					} 
					else if (metricColumn.equals("startDate")) 
					{
						startDate = stringVal;
					} 
					else if (metricColumn.equals("uptime")) 
					{
						uptime = stringVal;
					} 
					else if (metricColumn.equals("traceLevel")) 
					{
						traceLevel = stringVal;
					} 
					else if (metricColumn.equals("security")) 
					{
						security = stringVal;
					} 
					else if (metricColumn.equals("snmp")) 
					{
						snmp = stringVal;
					}
				}
				else if (metric.equals("Load")) 
				{
					// For a Load row with metricColumn "estConns" and column 3 "12", estConns
					// becomes "12". The page later shows it with a link to its metric detail.
					String val = metricsCur.getString(3); 
					if (metricColumn.equals("estConns")) 
					{
						estConns = val;
					}
					else if (metricColumn.equals("refConns")) 
					{
						refConns = val;
					}
				}
				else if (metric.equals("Response")) 
				{
					String val = metricsCur.getString(3); 
					if (metricColumn.equals("tnsPing")) 
					{
						tnsPing = val;
					}
				}				
			}// end while (metricsCur != null && metricsCur.next())
            
            
            databasesCur = (ResultSet) stmt.getCursor(14);
			
            RegisteredDBUI registeredDBUI = homePageObj.getRegisteredDBUI();
            
			Locale clientLoc = NLSUtil.getClientLocale(request);
            // The database UI object is populated with the client locale before any rows are added
            // to it.
            registeredDBUI.populate(clientLoc);
            
            while (databasesCur != null && databasesCur.next()) 
			{
				String dbTargetName = "";
				String dbTargetType = "";
				String displayName = "";
				String typeDisplayName = "";
				// These defaults are overwritten by the getInt and getString calls just below for
				// every row read.
				int targetSev = 15;
				int targetAvail = 0;
				int targetStatus = 2;
				
				int warningAlert = 0;
				int criticalAlert = 0;
 
				
				dbTargetName = databasesCur.getString(1); 
				dbTargetType = databasesCur.getString(2); 
				displayName = databasesCur.getString(3);
				typeDisplayName = databasesCur.getString(4);
				targetSev = databasesCur.getInt(5);
				targetAvail = databasesCur.getInt(6);
				targetStatus = databasesCur.getInt(7);

				warningAlert = databasesCur.getInt(8);
				criticalAlert = databasesCur.getInt(9);
				
				
				// A row with a null or blank target name is neither recorded in m_databases nor
				// shown.
				if (dbTargetName == null || dbTargetName.trim().equals("")) 
				{
					// skip records without a target name
					continue;
				} 
				else 
				{
					m_databases.add(dbTargetName);
                    
                    String statusDest = TargetUtil.getDestination(request, null, dbTargetName, dbTargetType, null, "monitoring/statusCurrent", null);
                    // The status URL for the database is built on the standard monitoring path and
                    // then redirected into the em2go path. For example,
                    // ".../monitoring/statusCurrent?x" becomes
                    // ".../monitoring/em2go/statusCurrent?x".
                    statusDest = replaceStr(statusDest, "/monitoring/statusCurrent", "/monitoring/em2go/statusCurrent");
                    
                    // Each row gives a display name, a target home link, a daily availability
                    // link, an availability icon, warning and critical alert counts as strings,
                    // and the rewritten status link.
                    registeredDBUI.add(displayName, 
                                        TargetUtil.getTargetDest(pageInfo.getServletContext(), request, null, dbTargetName, dbTargetType, null),
                                        TargetUtil.getDestination(request, null, dbTargetName, dbTargetType, null, "monitoring/availOverview", "byDay"),
                                        MetricUtil.getAvailShortIconDest(request, targetStatus),
                                        warningAlert + "",
                                        criticalAlert + "",
                                        statusDest);
				}

			}// end while inner
            
            // The statement is closed here on success. The finally block closes the statement and
            // both cursors again, whatever the outcome.
            stmt.close();
            
        } // end try
		catch (Exception e) 
		{
            ex = e;
            // SQL errors are split by error code. TARGET_DOES_NOT_EXIST_ERR_CODE gets a
            // target-not-found message. Every other failure gets a repository error that includes
            // the exception text.
            if (e instanceof SQLException) 
			{
                int sqlCode = ((SQLException)e).getErrorCode();

				if(s_log.isEnabledFor(Priority.ERROR))
				{
                	s_log.error("SQL Error Code: " + sqlCode);
				}
                
                if (sqlCode ==  TARGET_DOES_NOT_EXIST_ERR_CODE) 
				{
                    errMsg = MessageFormat.format(netMsgBundle.getString("ERR_TARGET_DOES_NOT_EXIST"), targetName);
                } 
				else 
				{
					if(s_log.isEnabledFor(Priority.ERROR))
					{
                    	s_log.error(e.getMessage(), e);
					}
                    errMsg = MessageFormat.format(netMsgBundle.getString("ERR_GET_DATA_FROM_REPOS"), targetName, e.toString());
                }
            } 
			else 
			{
				if(s_log.isEnabledFor(Priority.ERROR))
				{
                	s_log.error(e.getMessage(), e);
				}
                errMsg = MessageFormat.format(netMsgBundle.getString("ERR_GET_DATA_FROM_REPOS"), targetName, e.toString());
            }
            
            // After a failure the method does not return. It goes on with the locals still at
            // their defaults, so most fields show the unavailable placeholder alongside the error
            // message.
            this.m_bShowNormal = false;
            NetController.setErrorMessage(request, lsnMsgBundle.getString("ERROR_TITLE"), errMsg);
            
        } 
		finally 
		{
			JDBCUtil.close(metricsCur);
			JDBCUtil.close(databasesCur);
			JDBCUtil.close(stmt);
        }

		if (s_log.isEnabledFor(Priority.DEBUG)) 
		{
			s_log.debug("lastLoadTime: " + lastLoadTime);
			s_log.debug("currentStatus: " + currentStatus);
			s_log.debug("availInfo: " + availInfo);
			s_log.debug("severityCode: " + severityCode);
			s_log.debug("numAlerts: " + numAlerts);
			
			s_log.debug("estConns: " + estConns);
			s_log.debug("refConns: " + refConns);
			s_log.debug("tnsPing: " + tnsPing);
			s_log.debug("tnsPingSev: " + tnsPingSev);
			s_log.debug("tnsAddress:" + tnsAddress);
			s_log.debug("alias:" + alias);
			s_log.debug("version:" + version);
			s_log.debug("startDate:" + startDate);
			s_log.debug("uptime:" + uptime);
			s_log.debug("traceLevel:" + traceLevel);
			s_log.debug("security:" + security);
			s_log.debug("snmp:" + snmp);
			s_log.debug("hostName:" + hostName);
			s_log.debug("hostDispName:" + hostDispName);
			s_log.debug("tdName:" + tdName);

		}
		
		String header = targetName;

		if (tdName != null && !tdName.trim().equals("")) 
		{
			header = tdName + ": " + targetName;
		}
		

		
		LoginUtil.getUserName(request);

		if (lastLoadTime != null && lastLoadTime.trim().length() == 0) 
		{
		}
		
		// Availability codes used here: 1 is up, 0 is down, 6 is unknown.
		int UNKNOWN = 6; // unknown availability status

		m_bCurStatus = UNKNOWN;
		
		try 
		{
			// For example, "1" becomes 1. A null or non-numeric value throws, and the catch keeps
			// the status at 6.
			m_bCurStatus = Integer.parseInt(currentStatus);
		} 
		catch (Exception e) 
		{
			// just make the status Unknown
			m_bCurStatus = UNKNOWN;
		}
        
        HttpSession session = request.getSession();
        WebConfigContext cntxt = (WebConfigContext)session.getAttribute(NetController.CONTEXT_ATTR);

        // With a config context in the session, the live listener query overrides the repository
        // status with 1 or 0. Without one, the parsed repository value stands.
        if ( cntxt != null )
        {
            // Host, credentials, Oracle home and TNS admin location all come from the session
            // context, not from the repository data.
            WebIOHandler ioHandler = IOHandlerFactory.getWebIOHandler(cntxt.getHost(), pageInfo.getServletContext(), request);
            
            ListenerManager lsnManager = new ListenerManager(cntxt.getCredentials(), 
                                                      ioHandler, 
                                                      cntxt.getHost().getHostName(), 
                                                      cntxt.getOracleHome(), 
                                                      cntxt.getTNSAdmin());
            
            // update our main status of the listener based on what the 
            // target thinks is the status. 
            if (lsnManager.getListenerState(alias).wasSuccessful() )
            {
                m_bCurStatus = 1;
            }
            else
            {
                m_bCurStatus = 0;
            }
            
        }


		m_currentStatusString = MetricUtil.getAvailabilityLabel(request, m_bCurStatus);
		// Label and icon are taken after any live-status override, so they match the final
		// m_bCurStatus.
		m_currentStatusImage = MetricUtil.getAvailTrafficIconDest(request, m_bCurStatus);
		
		String statusChangeBtnID = null;
		// statusChangeBtnID stays null for any status other than 1 or 0. That blocks the state
		// change URL below, so an unknown listener gets no start/stop link.
		String currentStatusParam = "lsnTStatusUnKnown";

		if (m_bCurStatus == 1) 
		{
			statusChangeBtnID = "CHANGE_STATE";
			currentStatusParam = "lsnTStatusStarted";

			// The start time is shown only for a running listener. It uses the General Status
			// startDate string, formatted in medium date and time styles for the client locale.
			if (startDate != null && !startDate.trim().equals("")) 
			{
				int Time_Style = SimpleDateFormat.MEDIUM;
				int Date_Style = SimpleDateFormat.MEDIUM;
				
				m_metrics.addGeneralMetric(SDKUIMsgBundle.getString("START_TIME"), getDateTimeDisplay(startDate, Time_Style, Date_Style, NLSUtil.getClientLocale(request)), null);
			} 
			else 
			{
				m_metrics.addGeneralMetric(SDKUIMsgBundle.getString("START_TIME"), STRING_UNAVAILABLE, null);
			}
		} 
		else 
		{
			if (m_bCurStatus == 0) 
			{
				statusChangeBtnID = "CHANGE_STATE";
				currentStatusParam = "lsnTStatusStopped";
			}
            
			
			// A listener that is not up is shown in its normal layout only when the
			// last-known-state view was requested.
			if ((showLast == null) || (!showLast.equals("true"))) 
			{
				this.m_bShowNormal = false;
			}
			
		}
		
// use parent class method to get display name, then modify     
        String displayName = super.getTargetDisplayName();
        
		if (showLast != null && showLast.equals("true")) 
		{
			this.m_targetDisplayName = displayName + " (" + SDKUIMsgBundle.getString("LAST_KNOWN_STATE") + ")";
		} 
		else 
		{
			this.m_targetDisplayName = displayName;
		}

// Estimated Connections:		
		if (estConns == null || estConns.trim().equals("")) 
		{
			homePageObj.setEstConns(STRING_UNAVAILABLE, null);
		} 
		else
		{
			String estConnDest = TargetUtil.getMetricDetailDest(request, null, targetName, typeName, pageInfo.getProperties(), "Load", "estConns", "byDay");
			session.setAttribute("estConnDest", estConnDest);
			request.setAttribute("estConnDest", estConnDest);

			// Reads a link that was stored in the session under the target name plus "Dest", and
			// passes it to the view as lsnrDest.
			String lsnrDest = (String)session.getAttribute(targetName + "Dest");
			request.setAttribute("lsnrDest", lsnrDest);
 
            homePageObj.setEstConns(estConns, estConnDest);
		}


// Refused Connections:		
		if (refConns == null || refConns.trim().equals("")) 
		{
            homePageObj.setRefConns(STRING_UNAVAILABLE, null);
		} 
		else
		{
			String refConnDest = TargetUtil.getMetricDetailDest(request, null, targetName, typeName, pageInfo.getProperties(), "Load", "refConns", "byDay");
			session.setAttribute("refConnDest", refConnDest);
			request.setAttribute("refConnDest", refConnDest);
            
            homePageObj.setRefConns(refConns, refConnDest);
		}

// Tns Ping:		
		if (tnsPing == null || tnsPing.trim().equals("")) 
		{
            homePageObj.setTnsPing(STRING_UNAVAILABLE, null, null);
		} 
		else 
		{
			String tnsPingDest = TargetUtil.getMetricDetailDest(request, null, targetName, typeName, pageInfo.getProperties(), "Response", "tnsPing", "byDay");
			session.setAttribute("tnsPingDest", tnsPingDest);
			request.setAttribute("tnsPingDest", tnsPingDest);
            
            // Only the ping figure carries a severity icon, taken from the tnsping severity out
            // parameter.
            homePageObj.setTnsPing(tnsPing, tnsPingDest, MetricUtil.getSeverityIconDest(request, tnsPingSev));
		}

// General Metrics Now:		
		if (alias == null || alias.trim().equals("")) 
		{
			m_metrics.addGeneralMetric(lsnMsgBundle.getString("LSN_ALIAS"), STRING_UNAVAILABLE, null);
		} 
		else 
		{
			m_metrics.addGeneralMetric(lsnMsgBundle.getString("LSN_ALIAS"), alias, null);
		}
		
		
		if (version == null || version.trim().equals("")) 
		{
			m_metrics.addGeneralMetric(SDKUIMsgBundle.getString("VERSION"), STRING_UNAVAILABLE, null);
		} 
		else 
		{
			m_metrics.addGeneralMetric(SDKUIMsgBundle.getString("VERSION"), version, null);
		}
		
		
        // Oracle home comes from a target property. When present, it links to the integration page
        // for that location on the listener's host.
        String oracleHome = super.getTargetProperty("OracleHome",conn,targetName,typeName);
        
		if (oracleHome == null) 
		{
			m_metrics.addGeneralMetric(netMsgBundle.getString("ORACLE_HOME"), STRING_UNAVAILABLE, null);
		} 
		else
		{
			HashMap props = new HashMap();
			props.put("target", super.getHostName());
			props.put("type", "host");
			props.put("location", oracleHome);
			m_metrics.addGeneralMetric(netMsgBundle.getString("ORACLE_HOME"), oracleHome, IntegrationManager.getPageURL(pageInfo.getServletContext(), request, "ORACLE_HOME", props));
		}

// TNS Address:		
		if (tnsAddress == null || tnsAddress.trim().equals("")) 
		{
			m_metrics.addGeneralMetric(lsnMsgBundle.getString("LSN_TNS_ADDRESS"), STRING_UNAVAILABLE, null);
		} 
		else 
		{
			m_metrics.addGeneralMetric(lsnMsgBundle.getString("LSN_TNS_ADDRESS"), tnsAddress, null);
		}

// Last known state link:		
		properties.put(SHOW_LAST_PAGE_PROPERTY, "true");
		
		m_lastKnownDest = TargetUtil.getDestination(request, null, targetName, typeName, properties, "net/lsnr/home", null);

		String tnsAdminLocation = null;
        
        try
        {
            // If the property lookup fails, the location stays null and is shown as unavailable.
            // Both action URLs are then also skipped, because they require it.
            tnsAdminLocation = super.getTargetProperty("ListenerOraDir",conn,targetName,typeName);
        }
        catch(Exception e)
        {
            // location stays unavailable
        }

        if (tnsAdminLocation == null) 
		{
			m_metrics.addGeneralMetric(lsnMsgBundle.getString("LSN_TNS_ADMIN_LOC"), STRING_UNAVAILABLE, null);
		} 
		else 
		{
			m_metrics.addGeneralMetric(lsnMsgBundle.getString("LSN_TNS_ADMIN_LOC"), tnsAdminLocation, null);
		}

// End General Metrics

// Setting parameters		
		if (s_log.isEnabledFor(Priority.DEBUG)) 
		{
			s_log.debug("statusChangeBtnID=" + statusChangeBtnID);
		}
		
		// When the metrics gave no alias row, the listener name falls back to the LsnrName target
		// property. This happens after the alias general metric has already been shown as
		// unavailable.
		if (alias == null)
		{
			alias = super.getTargetProperty("LsnrName",conn,targetName,typeName);
		}		
		
		// do not set the alias if it is null or empty
		if (hostName != null && tnsAdminLocation != null && typeName != null && alias != null && !alias.trim().equals("") && targetName != null && statusChangeBtnID != null) 
		{
			String lsnrHost = hostName;
			String lsnrTnsAdminLocation = tnsAdminLocation;
			// lsnrName starts as null, so the LsnrName property lookup further down always runs
			// when this branch is taken.
			String lsnrName = null;
            String lsnrOhome = oracleHome;

            
			if (s_log.isEnabledFor(Priority.DEBUG)) 
			{
				s_log.debug("lsnrHost=" + lsnrHost);
				s_log.debug("lsnrTnsAdminLocation=" + lsnrTnsAdminLocation);
				s_log.debug("lsnrName=" + lsnrName);
				s_log.debug("lsnrOhome=" + lsnrOhome);
			}

            
				// Each fallback lookup that throws leaves its value null. The null check after the
				// lookups then turns the state change link off.
				if (lsnrOhome == null || lsnrOhome.trim().equals("")) 
				{
					try
					{
						lsnrOhome = super.getTargetProperty("OracleHome",conn,targetName,typeName);
					}
					catch (Exception e)
					{
    	                lsnrOhome = null;
					}
				}
                
				if (lsnrHost == null) 
				{
					try
					{
						lsnrHost = super.getTargetProperty("Machine",conn,targetName,typeName);
					}
					catch (Exception e)
					{
    	                lsnrHost = null;
					}
				}
                
				if (lsnrTnsAdminLocation == null)
				{
					try
					{
						lsnrTnsAdminLocation = super.getTargetProperty("ListenerOraDir",conn,targetName,typeName);
					}
					catch (Exception e)
					{
    	                lsnrTnsAdminLocation = null;
					}
				}
                
				if (lsnrName == null || lsnrName.trim().equals("")) 
				{
					try
					{
						lsnrName = super.getTargetProperty("LsnrName",conn,targetName,typeName);
					}
					catch (Exception e)
					{
    	                lsnrName = null;
					}
				}

			
			if (s_log.isEnabledFor(Priority.DEBUG)) 
			{
				s_log.debug("lsnrHost=" + lsnrHost);
				s_log.debug("lsnrTnsAdminLocation=" + lsnrTnsAdminLocation);
				s_log.debug("lsnrName=" + lsnrName);
				s_log.debug("lsnrOhome=" + lsnrOhome);
			}

			if (lsnrHost == null || lsnrTnsAdminLocation == null || lsnrName == null || lsnrOhome == null) 
			{
				this.m_bShowStateChange = false; // param bad
			} 
			else 
			{
				this.m_bShowStateChange = true;
                String resolvedUrl = null;
                
				// These parameters carry the listener's identity and its current state
				// (lsnTStatusStarted or lsnTStatusStopped) to the listener servlet with event
				// lsnTStateChange.
				HashMap props = new HashMap();
                
                props.put("lsnTHost",lsnrHost);        
                props.put("lsnTTNSAdmin",lsnrTnsAdminLocation);
                props.put("lsnTSecurity",security);
                props.put("lsnTType",typeName);
                props.put("lsnName",lsnrName);
                props.put("lsnTOHome",lsnrOhome);
                props.put("lsnTName",targetName);
                props.put("lsnTStatus", currentStatusParam);
                props.put("event", "lsnTStateChange");

                resolvedUrl = ServletUtil.getServletContextPath(request, "net/listener/" + "listener");
                m_stateChangeDest = URLUtil.getURL(resolvedUrl, props);
                                    
                            
                // The servlet URL is rebuilt on the standard listener path, then moved into the
                // em2go path by replacing "/net/listener/" with "/net/em2go/listener/".
                m_stateChangeDest = replaceStr(m_stateChangeDest, "/net/listener/", "/net/em2go/listener/");
			} //end if
		} // end else
		else 
		{
			this.m_bShowStateChange = false;
		}
		
		// The administration link uses the same requirements as the state change link except a
		// known status. It uses the alias directly and the Oracle home as fetched, which may be
		// null.
		if (hostName != null && tnsAdminLocation != null && typeName != null && alias != null && !alias.trim().equals("") && targetName != null) 
		{
                String resolvedUrl = null;
                
    			HashMap props = new HashMap();
                props.put("lsnTHost",hostName);        
                props.put("lsnTTNSAdmin", tnsAdminLocation);
                props.put("lsnTType", typeName);
                props.put("lsnName", alias);
                props.put("lsnTOHome", oracleHome);
                props.put("lsnTName", targetName);
                props.put("event", "lsnTAdmin");
                
                resolvedUrl = ServletUtil.getServletContextPath(request, "net/listener/" + "listener");
                m_editDest = URLUtil.getURL(resolvedUrl, props);
                            
		}

// Success Messages for Creating and Editing:		
		if (request.getParameter("netUpdateOK") != null || request.getParameter("netCreateOK") != null)
		{
			if (request.getParameter("netOName") != null)
			{
				String listenerName = request.getParameter("netOName");
				try
				{
                    ListenerController.setCreateMessage(listenerName, request);
				}
				catch(Exception e)
				{
					NetController.setErrorMessage(request, lsnMsgBundle.getString("ERROR_TITLE"), e.getMessage());
				}
			}
		}

		// The message bundles, their class names, the logo path and the ListenerHomePage bean are
		// published as request attributes for the view.
		request.setAttribute("ListenerBundle", new BundleDataObject(NLSUtil.getBundle(ListenerMsg.class.getName(),request)));
		request.setAttribute("ListenerMsg", ListenerMsg.class.getName());

		String oracleLogo = request.getContextPath() + "/images/em2go/pdaOracle.gif";

		request.setAttribute("oraclelogo", oracleLogo);

		request.setAttribute("SDKUIMsgBundle", new BundleDataObject(NLSUtil.getBundle(SDKUIMsg.class.getName(),request)));
		request.setAttribute("SDKUIMsg", SDKUIMsg.class.getName());

		request.setAttribute("defaultMsgBundle", new BundleDataObject(NLSUtil.getBundle(NetMsg.class.getName(), request)));
		request.setAttribute("defaultMsgBundleName", NetMsg.class.getName());

		request.setAttribute("defaultBean", homePageObj);


		// Alerts are prepared twice: once for the related targets and once for this listener. Each
		// map gets its own section header before it is stored under its request key.
		Map relatedAlertsMap = LsnrHomeUtil.prepareAlertData(this, pageInfo, conn, getRelatedTargets(pageInfo), NLSUtil.getClientLocale(request));
		relatedAlertsMap.put("sectionHeaderText", NLSUtil.getBundle(SDKUIMsg.class.getName(),pageInfo.getServletRequest()).getString("RELATED_ALERTS"));
		request.setAttribute(HOME_PAGE_RELATED_ALERTS_KEY,relatedAlertsMap);

		Map homeAlertsMap = LsnrHomeUtil.prepareAlertData(this, pageInfo, conn, targetName, typeName, NLSUtil.getClientLocale(request));
		homeAlertsMap.put("sectionHeaderText", NLSUtil.getBundle(SDKUIMsg.class.getName(),pageInfo.getServletRequest()).getString("20"));
		request.setAttribute(HOME_PAGE_ALERTS_KEY, homeAlertsMap);
        
        if( s_log.isDebugEnabled() )
        {
          s_log.debug("Old Help.getHelpTopic(request)=" + Help.getHelpTopic(request));
        }

		// The previous help topic is logged before this page's topic replaces it.
		Help.setHelpTopic(request, "oemdba_consens_listener_page");
        if( s_log.isDebugEnabled() )
        {
          s_log.debug("Help.getHelpTopic(request)=" + Help.getHelpTopic(request));
        }
        
		if (s_log.isDebugEnabled()) 
		{
            s_log.debug("Out LsnrHomePageModelEm2go.prepareDataByPage");
        }
    }
	
	/**
	 * Copies pstrSource, replacing every non-overlapping occurrence of pstrSearch from left to
	 * right. For example, ("a-b-c", "-", "+") finds index 1, then 3, then -1, and returns "a+b+c".
	 * All arguments must be non-null, and pstrSearch must be non-empty for the loop to advance.
	 */
	public static String replaceStr(String pstrSource, String pstrSearch, String pstrReplace)
	{
		StringBuffer lstrbDest = new StringBuffer();

		int lintBeginIndex = 0;
		int lintEndIndex = pstrSource.indexOf(pstrSearch, lintBeginIndex);

		String lstrToken = null;

		while (lintEndIndex >= 0)
		{
			lstrToken = pstrSource.substring(lintBeginIndex, lintEndIndex);

			lstrbDest.append(lstrToken);
			lstrbDest.append(pstrReplace);
			// The search resumes just past the match. Text that would only match across a
			// replacement is never matched again.
			lintBeginIndex = lintEndIndex + pstrSearch.length();

			lintEndIndex = pstrSource.indexOf(pstrSearch, lintBeginIndex);
		}

		// Appends the text after the last match, or the whole source when there was no match.
		lstrToken = pstrSource.substring(lintBeginIndex);
		lstrbDest.append(lstrToken);

		return lstrbDest.toString();
	}	

    /**
     * Builds the listener breadcrumb and the serviced databases sub tab.
     *
     * @param PageInfo pageInfo
     * @return SubTabs Object
     */
    @Override
    protected oracle.sysman.emSDK.tgt.home.SubTabs getSubTabs(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
    {
        // getSubTabs publishes a one-link breadcrumb under the request attribute "sdbbc", and
        // returns a single sub tab for the serviced databases.
        HttpSession session = pageInfo.getServletRequest().getSession();
        HttpServletRequest request = pageInfo.getServletRequest();
        
        Vector links = new Vector();
        
        session.getAttribute("listenerTargetAdmin");
    
    
		String target2 = getTargetName();
    	
        // The breadcrumb points to the em2go listener home, with the target name appended to the
        // query string as it stands.
        String lsnrUrl = "/em/console/net/lsnr/em2go/home?ctxType=All%20Targets&type=oracle_listener&target=" + target2;
		Link tmpLink2 = new Link();
		tmpLink2.setName("Listener: " + target2);
		tmpLink2.setDestination(lsnrUrl);
		tmpLink2.setText("Listener: " + target2);
		links.addElement(tmpLink2);        
    
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        request.setAttribute("sdbbc", path);
    
    	SubTabs subTabs = new SubTabs(pageInfo);
    
        String servicedDatabasesDest = HomeUtil.getPageLink("net/lsnr/databasesSubTab", pageInfo);
        // The standard sub tab link is moved into the em2go path. For example,
        // ".../lsnr/databasesSubTab" becomes ".../lsnr/em2go/databasesSubTab".
        servicedDatabasesDest = replaceStr(servicedDatabasesDest,"/lsnr/databasesSubTab","/lsnr/em2go/databasesSubTab");
        
        subTabs.addSubTab(NLSUtil.getBundle(ListenerMsg.class.getName(), pageInfo.getServletRequest()).getString("LSN_SERVICED_DBS"), servicedDatabasesDest);
        if (s_log.isEnabledFor(Priority.DEBUG)) 
        {
			s_log.debug("LsnrHomePageModel.getSubTabs: " + subTabs);
        }
        return subTabs;
    }
	
    /**
     * Returns the URL from the latest prepareDataByPage call that built one, or null if none was
     * built. Check m_bShowStateChange to know whether the current call built it.
     */
    @Override
    public String getStateChangeDest() 
    {
        return this.m_stateChangeDest;
    }
}
