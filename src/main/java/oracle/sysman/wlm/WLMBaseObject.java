/*
 * Backs the workload-management pages: it holds per-page state (messages, target, locale,
 * repository connection) and obtains a WLMServerProxy for the target named in the request.
 * getWLMServerBean looks in the HTTP session first. On a miss, connect reads host credentials,
 * takes the request's repository connection, resolves the JMX server and port from client
 * properties or agent metrics, starts the remote instance through WLMFactoryProxy and builds the
 * proxy, which is then cached in the session. Failures on that path are reported through
 * WLMUtil.showError or the log, and callers see them as null or false. The table helpers rely on
 * protected column fields and getTableList, which are empty in this class.
 */
package oracle.sysman.wlm;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DataObjectList;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.util.NamedStringComparator;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.wlm.client.WLMClientProperties;
import oracle.sysman.wlm.client.WLMFactoryProxy;
import oracle.sysman.wlm.client.WLMLibException;
import oracle.sysman.wlm.client.WLMServerProxy;
import oracle.sysman.wlm.home.WLMServicesDS;

import org.apache.log4j.Category;

public class WLMBaseObject {

   /**
    * Repository connection used by getJMXDBPort and getServerName for property and agent lookups;
    * connect replaces it with the request's connection before those lookups run.
    */
   protected OracleConnection m_repConn = null;
   /**
    * Starts as the JVM default and is replaced in the constructor by the client locale taken from
    * the request.
    */
   protected Locale m_locale            = Locale.getDefault();
   protected ResourceBundle m_sdkBundle;
   protected  ResourceBundle wlmBundle;
   protected PageInfo m_pageInfo;
   /**
    * Read through getOutputMessage; resetErrorMessage sets it and the title to empty strings
    * rather than null.
    */
   protected String   m_errMsg          = null;
   protected String   m_msgTitle        = null;
   protected String   m_refreshTime     = null;
   /**
    * Overwritten by connect from the request's "target" and "type" parameters; getJMXDBPort and
    * getServerName query the agent with these values.
    */
   protected String m_targetName;
   protected String m_targetType;
   protected String m_hostUsername;
   protected String m_hostPassword;

   protected String	m_crsHome = null;
 


   /**
    * Stores the page info in both pageInfo and m_pageInfo, and getServiceDataSource reads the
    * first of them. The SDK bundle and the locale come from the request, while wlmBundle is the
    * bundle the caller passes in.
    */
   public WLMBaseObject(PageInfo pageInfo, ResourceBundle resourceBundle) {
        HttpServletRequest request = pageInfo.getServletRequest();
	this.pageInfo  = pageInfo;
	wlmBundle = resourceBundle ;
	m_sdkBundle = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
	setLocale(NLSUtil.getClientLocale(request));
	setPageInfo(pageInfo);
    }

   public void setErrorMsg(String errorMsg) {
	 m_errMsg = errorMsg;
   }

   public void setMsgTitle(String msgTitle) {
	 m_msgTitle = msgTitle;
   }

   /**
    * Stamps the current time with a medium date style and a full time style in the page locale;
    * the value stays null until this is called.
    */
   public void setRefreshTime() {        
	Calendar cal = Calendar.getInstance(getLocale());
	Date curTime = cal.getTime();
	m_refreshTime = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
						       DateFormat.FULL,
						       getLocale()).format(curTime);
   }

   public String getRefreshTime() {
	return m_refreshTime;
   }

   public void setCRSHome(String crsHome){
	m_crsHome = crsHome;
   }

   public String getCRSHome(){
	return m_crsHome;
   }



   public String getOutputMessage() { 
	return m_errMsg;
   }

   public String getMsgTitle() { 
	return m_msgTitle;
   }

   public void setTargetName(String targetName) {
        m_targetName = targetName;
   }

   public String getTargetName() {
        return m_targetName;
   }

   public void setTargetType(String targetType) {
        m_targetType = targetType;
   }
   
   public String getTargetType() {
        return m_targetType;
   }

   public void setHostUser(String hUser) {
        m_hostUsername = hUser;
   }
   
   public String getHostUser() {
        return m_hostUsername;
   }

   public void setHostPassword(String pw) {
        m_hostPassword = pw;
   }
   
   public String getHostPassword() {
        return m_hostPassword;
   }
   
   public void setPageInfo(PageInfo pageInfo) {
        m_pageInfo = pageInfo;
   }
   
   public PageInfo getPageInfo() {
        return m_pageInfo;
   }
    

   /**
    * initialize bean
    *
    * @param repConn   EMConnection object
    * @return void
    */
   public void initialize (EMConnection repConn) 
   {
       setRepConnection(repConn);
   }

   /**
    * Get repository connection
    * 
    * @return  OracleConnection object
    */
   public OracleConnection getRepConnection(){
       return m_repConn;
   }

   /**
    * Set repository connection
    * 
    * @param conn  OracleConnection object
    * @return  void
    */
   public void setRepConnection(OracleConnection conn)
   {
    m_repConn = conn;
   }
   
   /**
    * return a local value for multi-lingual
    *
    * @return  Locale
    */
   public Locale getLocale(){
     return m_locale;
   }

   /**
    * set the locale information in the class
    * @param l the local value from the HttpServletRequest, which 
    *          is already set at beginning of page
    * @return void
    */
   public void setLocale(Locale l){
     m_locale = l;
   }
   
   /**
    * Reset error message
    *
    * @return void
    */
   public void resetErrorMessage(){
     m_msgTitle = "";
     m_errMsg = "";
   }


	public ResourceBundle getResourceBundle(){
		 return wlmBundle;	
	}

	public String getHeader(){
		// getString throws MissingResourceException when the bundle lacks the key.
		return getResourceBundle().getString("WLM_HOME_MSG");	
	}

	public void init() {
   
		// Fills the services data source, creating it on first use.
		setServiceObjList();
    }


	public String getStatus(PageInfo pageInfo){
		if (isEnabled(pageInfo)) {
		    return getResourceBundle().getString("WLM_ENABLE");
		} else {
		    return getResourceBundle().getString("WLM_DISABLE");
		}
	}


	/**
	 * Any failure is printed to standard output and reported as disabled. This includes the null
	 * proxy returned when connect cannot build one, which fails on the isEnabled call.
	 */
	public boolean isEnabled(PageInfo pageInfo){
		try {
		    WLMServerProxy obj = getWLMServerBean(pageInfo);
			return obj.isEnabled();
		} catch (WLMLibException e) {
		    System.out.println(getResourceBundle().getString("WLM_SERVICE_DOWN"));
		} catch (Exception e) {
		    System.out.println(getResourceBundle().getString("WLM_SERVICE_DOWN"));
		}
		return false;
	}

	/**
	 * Looks in the session cache first. A null result from connect is not cached, so the next call
	 * tries to connect again.
	 */
	public WLMServerProxy getWLMServerBean(PageInfo pageInfo) {

	    HttpServletRequest req = pageInfo.getServletRequest();
	    WLMServerProxy obj = null;
	    obj = (WLMServerProxy)getCachedObject(pageInfo, getWLMServerName());
	    if (obj == null) {
		obj = connect(pageInfo);
		if (obj != null) {
		    setCachedObject(pageInfo, getWLMServerName(), obj);
		}
	    }

	    return obj;
	}

	public String getWLMServerName() {
	    return WLM_SERVER_BEAN_NAME;
	}

	/**
	 * getSession(true) creates a session when none exists, so the lookup never runs against a
	 * missing session.
	 */
	protected Object getCachedObject(PageInfo pageInfo, String key) {

	    HttpServletRequest req = pageInfo.getServletRequest();
	    HttpSession sess = req.getSession(true);
	    return sess.getAttribute(key);
	}

	protected void setCachedObject (PageInfo pageInfo, String key, Object obj) {

	    HttpServletRequest req = pageInfo.getServletRequest();
	    HttpSession sess = req.getSession(true);
	    sess.setAttribute(key, obj);

	}

	/**
	 * Returns null when credentials are missing or empty, when no factory can be built, or on any
	 * exception; a WLMLibException also puts an error on the page.
	 */
	public WLMServerProxy connect(PageInfo pageInfo) {

	    WLMServerProxy obj= null;
	    HostCredsBean credsBean = getHostCredsBean(pageInfo);
	    if(credsBean == null)
		return null;

	    String userName = credsBean.getUserName();
	    String passWord = credsBean.getPassword();

	    if (userName == null || passWord == null ||
		userName.length()== 0 || passWord.length() == 0)
		return null;


	    WLMFactoryProxy fp = null;
	    String systemID = "";
	    WLMClientProperties wlmClientProp = null;
	    String serverName = null;

	    HttpServletRequest req = pageInfo.getServletRequest();
	    ObjectName on = null;
	    try {
		// These assignments must come before getJMXDBPort and getServerName, which query the agent
		// with these fields and with m_repConn.
		m_targetName = req.getParameter("target");
		m_targetType = req.getParameter("type");

		ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
										      ConnectionService.class.getName());
		OracleConnection conn = (OracleConnection) connSrv.getConnection(req);
		setRepConnection(conn);

		wlmClientProp = WLMClientProperties.getInstance(pageInfo);
		systemID =  wlmClientProp.getSystemID();
		// Falls back to the target name when the client properties give no system ID.
		if (systemID == null || systemID.length()==0) {
		    systemID = req.getParameter("target");
		}
		String mbeanName =  wlmClientProp.getFactoryMBeanName();
		String stubMode = wlmClientProp.getStubMode();
		// Stub mode builds the factory with no host and port 0, so the port and server lookups are
		// skipped.
		if ("true".equals(stubMode)) {
			fp = WLMFactoryProxy.newInstance(null, 0, null, userName, passWord, mbeanName, req.getLocale());
		} else {
		    int portNo = getJMXDBPort(pageInfo);
		    serverName =  getServerName(pageInfo);

		    // Each lookup has its own failure sign: getJMXDBPort returns a port of zero or less,
		    // and getServerName returns "Unknown". Either one leaves fp null, so connect returns
		    // null.
		    if (portNo > 0 && !"Unknown".equals(serverName)) {
			fp = WLMFactoryProxy.newInstance(serverName,
							 portNo,
							 null,
							 userName,
							 passWord ,
							 mbeanName,
							 req.getLocale());
		    }
		}
		

		if (fp != null) {

		    // The object name returned here identifies the started instance and is passed to
		    // newDBInstance below.
		    on = fp.startWLMInstance(systemID);
		    fp.fetchWLMManagedSystems();
   

		} else {
		    return null;
		}


	    } catch (WLMLibException e) {

		WLMUtil.showError(pageInfo, WLMMsgID.WLM_SERVER_ERROR, e);

		ClusterUtil.logStackTrace(s_log, "WLMBaseObject.connect()\n", e);
		return null;

	    } catch (Exception e) {
		ClusterUtil.logStackTrace(s_log, "WLMBaseObject.connect()\n", e);
		return null;
	    }

	    try {
		
		if (fp != null) {
		    
		    // serverName is set only on the non-stub path, so a stub factory yields a proxy built
		    // without an MBean server connection.
		    if (serverName != null) {
			MBeanServerConnection mbsc = fp.getMBeanServerConnection();
			obj = WLMServerProxy.newDBInstance(mbsc,systemID, on);
	       
		    } else {
			obj = WLMServerProxy.newDBInstance(null,systemID, on);
		    }
		} 

	    } catch (WLMLibException e) {

		// An error in this block leaves obj null, so the method returns null here too.
		WLMUtil.showError(pageInfo, WLMMsgID.WLM_SERVER_ERROR, e);

		ClusterUtil.logStackTrace(s_log, "WLMBaseObject.connect()\n", e);

	    } catch (Exception e) {

		ClusterUtil.logStackTrace(s_log, "WLMBaseObject.connect()\n", e);
	    }

	    return obj;
	}


	/**
	 * A positive port from the client properties wins; otherwise the port is read from the
	 * target's agent metric.
	 */
	public int getJMXDBPort(PageInfo pageInfo) {

	    
	    WLMClientProperties wlmClientProp = WLMClientProperties.getInstance(pageInfo);
	    int portNum = wlmClientProp.getJMXDBPort();
	    if (portNum > 0) {
		return portNum;
	    }

	    try {
		String db_home = ClusterUtil.getPropValue(m_repConn, m_targetName, m_targetType, "OracleHome");
	
		EMDClient emdClient = DBVerify.createRemoteEMDClient(m_repConn,
								     m_targetName,
								     m_targetType);
		

		MetricQuery metric = new MetricQuery(m_targetType,
						     m_targetName,
						     "appqos_oc4j_port");

		MetricResult result = emdClient.getMetric(metric, false);
		String portNumStr = result.getValue().getContents();
		/*
		 <property name="port" visible="false" value="{port={5523},aj={false}}">
		 */

		int portIdx = portNumStr.indexOf("port={");
		// For the value {port={5523},aj={false}}, portIdx points at "port={", and adding 6 skips
		// those six characters; endIdx is the first closing brace after that point, which gives
		// "5523".
		int endIdx = portNumStr.indexOf("}", portIdx);

		// When the marker is missing, an error is shown and the configured value, zero or less, is
		// returned. A non-numeric port throws and is caught below.
		if (portIdx < 0) {
		    WLMUtil.showError(pageInfo, "OC4J_NOT_CONFIGURED", null);
		} else {
		    portNumStr = portNumStr.substring(portIdx + 6, endIdx);
		    portNum = (new Integer(portNumStr)).intValue();
		}	

	    } catch (Exception e) {
		WLMUtil.showError(pageInfo, "OC4J_NOT_CONFIGURED", e);
		ClusterUtil.logStackTrace(s_log, "WLMBaseObject.getJMXDBPort()\n", e);

	    }

	    return portNum;
	}


	/**
	 * Follows the same pattern as getJMXDBPort: a non-empty configured name wins, otherwise the
	 * agent metric is parsed, and every failure returns "Unknown", which connect treats as no
	 * server.
	 */
	public String getServerName(PageInfo pageInfo) {

	    WLMClientProperties wlmClientProp = WLMClientProperties.getInstance(pageInfo);
	    String serverName =  wlmClientProp.getServerName();
	    if (serverName != null && serverName.length() != 0) {
		return serverName;
	    }

	    try {
		String db_home = ClusterUtil.getPropValue(m_repConn, m_targetName, m_targetType, "OracleHome");
		EMDClient emdClient = DBVerify.createRemoteEMDClient(m_repConn,
								     m_targetName,
								     m_targetType);
		

		MetricQuery metric = new MetricQuery(m_targetType,
						     m_targetName,
						     "appqos_oc4j_server");

		MetricResult result = emdClient.getMetric(metric, false);
		serverName = result.getValue().getContents();
		/*
		 <property name="server" visible="false" value="{up={true},server={Embedded OC4J for testing AppQos},aj={false}}">
		 */

		int startIdx = serverName.indexOf("server={");
		int endIdx = serverName.indexOf("}", startIdx);

		if (startIdx < 0) {
		    WLMUtil.showError(pageInfo, "OC4J_DISABLED", null);
		    serverName = "Unknown";
		} else {
		    // Adding 8 skips "server={", so for {up={true},server={abc},aj={false}} the result is
		    // "abc", the text up to the next closing brace.
		    serverName = serverName.substring(startIdx + 8, endIdx);
		}

	     

	    } catch (Exception e) {
		serverName = "Unknown";
		WLMUtil.showError(pageInfo, "OC4J_NOT_CONFIGURED", e);
		ClusterUtil.logStackTrace(s_log, "WLMBaseObject.getServerName()\n", e);

	    }

	    return serverName;
	}


	
	/**
	 * Created once per object, empty and sorted on column 0. The servlet context and request are
	 * rebound from pageInfo on every call.
	 */
	public WLMServicesDS getServiceDataSource() {


	    if (m_wlmServiceDS == null) {

		m_wlmServiceDS = new WLMServicesDS(new ArrayList(), this);
		m_wlmServiceDS.setLocale(getLocale());
		m_wlmServiceDS.setIndexOfFirstVisibleRow(0);
	
		m_wlmServiceDS.sort(0, true);
	    }

	    m_wlmServiceDS.setServletContext(pageInfo.getServletContext());
	    m_wlmServiceDS.setServletRequest(pageInfo.getServletRequest());

	    return m_wlmServiceDS;
	}

	/**
	 * Hands the data source a new list, then appends one fixed seven-value row to that same list.
	 */
	private void setServiceObjList() {
      
		ArrayList servObjList = new ArrayList();
		WLMServicesDS servDS =  getServiceDataSource();
		servDS.setObjects(servObjList);
		Object[] row  = new Object[7];
		row[0]="xyz";
		row[1]="type1";
		row[2]=new Integer(1);
		row[3]="0:1";
		row[4]="0:1";
		row[5]="1:1";
		row[6]="0:1:3";
		servObjList.add(row);

	}

    /**
     * The session key is "wlmCredsBean" plus the target parameter, so each target has its own
     * entry. A bean built here for the "cluster" type is not stored in the session by this method.
     */
    protected HostCredsBean getHostCredsBean(PageInfo pageInfo) {

	HttpServletRequest req = pageInfo.getServletRequest();
	String target =  req.getParameter("target");
	String key ="wlmCredsBean" + target;

	HostCredsBean credsBean = (HostCredsBean)getCachedObject(pageInfo, key);
	if(credsBean == null) {

	    credsBean = new HostCredsBean(pageInfo, target, "cluster");
	    credsBean.initCreds(pageInfo, target, "cluster");
	}

	return credsBean;
    }


   /**
    * The column index comes from "value" and the direction from "state". With no "value", the
    * column defaults to 0 and the state to null.
    */
   public void handleSort(PageInfo pageInfo) {

        HttpServletRequest request = pageInfo.getServletRequest();


        String sortVal  = "0";
        String sortSt   = null;

	GenDataObjectList list = getTableList(pageInfo);
        String  sortValue = request.getParameter("value");
        String  sortState = request.getParameter("state");

        // There is nothing to sort when the list is null or empty.
        if (list == null || list.getLength() == 0)
        {

            return;

        }
        // First time through will have a null sort value, so use old settings
        if (sortValue == null)
        {

            sortValue = sortVal;
            sortState = sortSt;

        }

        // Sort based on value/state
        if (sortValue != null)
        {

	    int columnIndex = 0;
	    // A non-numeric value falls back to column 0 without any error.
	    try { columnIndex = Integer.parseInt(sortValue); } catch (NumberFormatException e) {}

	    if (sortState != null && !sortState.trim().equals(""))
            {

                // Any state other than "ascending" counts as descending; sort and setSortState
                // both receive the negated flag.
                boolean ascending = false;
                if (sortState.equals("ascending"))
                {

                    ascending = true;
                    sortState = "ascending";

                }
                else
                {

                    sortState = "descending";

                }


		list.sort(columnIndex, !ascending);
		list.setSortState(columnIndex, !ascending);

            }
            else
            {

		// With no state, the column is sorted in its default order and its sort state is set with
		// true.
		list.sort(columnIndex);
		list.setSortState(columnIndex, true);
		sortState = "ascending";

            }

        }


    }



    /**
     * Applies the given column info to the list; the sorting itself happens in handleSort.
     */
    public void setSortInfo(GenDataObjectList list,
			    PageInfo pageInfo,
			    ColumnInfo[] columnInfoArray) {


	ResourceBundle nlbBundle = getResourceBundle();
	int columnLength = getColumnLength();
	String[] strHeader = getColumnNames();
	list.setColumnInfo(columnInfoArray);
    }



   protected String[] getColumnNames() {
		 return columnNames;
	}
	
	protected int getColumnLength() {
		 // Zero when no column names are set, so getColComparators then returns an empty array.
		 int colSize = getColumnNames() == null ? 0: getColumnNames().length;
	    return colSize;	
	}
	
	protected java.util.Comparator[] getColComparators(){
		    int colLength=getColumnLength();
		    Comparator[] comp = new Comparator[colLength];
		    String[] colNames=getColumnNames();
		    for (int i = 0; i < colLength; i++) {
				// One comparator per column, built from that column's name.
				comp[i] =  new NamedStringComparator(colNames[i]);
			}	
		  return comp;	
	}

	
	protected oracle.cabo.ui.data.DataObjectList getColHeader(){
		
		// The column data comes from a fresh, empty list constructed with false.
		GenDataObjectList dataList = new GenDataObjectList(false);
		if (dataList != null) {
			return dataList.getColumnData(); 
		}
			return null;
	}
	
	protected Object[] getColFormats(){
			return colFormat;
	}
	
	protected String[] getColWidth(){
		 return colWidth;
	}

	/**
	 * Returns null here, so handleSort returns at once unless a subclass overrides this method.
	 */
	protected GenDataObjectList getTableList(PageInfo pageInfo) {
	    return null;
	}

  protected ResourceBundle getWLMBundle(PageInfo pageInfo) {

    // Cached in the session under "wlmmsgbundle", so the bundle loaded for the first request's
    // locale is reused for the rest of the session.
    ResourceBundle wlmBundle = (ResourceBundle)getCachedObject(pageInfo, "wlmmsgbundle");
    if (wlmBundle == null) {
      wlmBundle = oracle.sysman.emo.util.NLSUtil.getBundle(WLMMsg.class.getName(), pageInfo.getServletRequest());
      setCachedObject(pageInfo, "wlmmsgbundle", wlmBundle);
    }

    return wlmBundle;
  }

    /**
     * Joins each frame's text with a trailing newline; a null array leaves an empty string.
     */
    protected void setErrorStackTrace(StackTraceElement[] stackTrace) {
		
		String stackTraceStr = "";
		if (stackTrace != null) {
			for (int i = 0; i < stackTrace.length; i++) {
				stackTraceStr += stackTrace[i].toString() + "\n";
			}
		}
		m_ErrStackTrace = stackTraceStr;
    }

    protected String getErrorStackTrace() {
		return m_ErrStackTrace;
    }	

    private String m_ErrStackTrace = "";
   protected WLMServicesDS m_wlmServiceDS = null;
   protected PageInfo pageInfo   = null;

   
    public static final String WLM_SERVER_BEAN_NAME = "wlmserverbean"; 
    protected String[] columnNames = null;

    protected Comparator[] colComparators = null; 
    protected Object[] colFormat = null;	
    protected String[] colWidth = null;
  
    private static Category s_log = Category.getInstance("db.rac");


}
