/*
 * Backs the cluster database services pages. It loads service status through srvctl helpers,
 * repository queries and remote alert collection into data sources that the pages read. It also
 * runs start, stop, enable, disable, relocate, add, modify, remove and TNS-entry operations,
 * chosen by the integer operation code in m_opType. State lives in instance fields between
 * requests: populateMainPage fills m_allServInfo, m_srvctlVers, m_dbConfig and the instance/node
 * maps, which the detail, add, modify and relocate pages and doOperation then read. Whether the
 * database is policy managed, as reported by dbNPoolInfo, switches data sources, arguments and
 * messages throughout, and successful changes trigger metric recollection on a background thread.
 */
package oracle.sysman.emo.rac.services;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.DatabaseNServerPools;
import oracle.sysman.db.rac.util.RacSrvctlUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rac.util.SrvctlDatabaseInfo;
import oracle.sysman.db.rac.util.SrvctlServiceInfo;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emo.rac.RacCommonFlowBean;
import oracle.sysman.emo.util.DBStateResult;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

// Public Interface ****************************************************

/**
 * This is the Managed Bean for the Services Page related operations
 * It includes handling of all the operations related to
 * 1. View
 *    a. View the list of all the services
 *    b. View the detailed configuration of a service
 * 2. Edit
 *    a. Edit the configuration of a service
 * 3. Add
 *    a. Add a service
 * 4. Delete
 *    a. Delete a service
 * 5. Operate
 *    a. Start a service
 *    b. Stop a service
 *    c. Enable a service
 *    d. Disable a service
 *
 */
public class RacServices
  extends RacCommonFlowBean
{

  // Constants *********************************************************
  private static final String COMMA = ",";

  private static final String  EMPTY = "";

  /**
   * Target type of a RAC database
   */
  private static final String  RAC_TARGET_TYPE = "rac_database";
  private static final int     PROPERTY_VALUE  = 1;
  private static final int     DB_NAME         = 1;

  // not used
  private static final int TARGET_TYPE = 2;

  // Private Instance Variables ****************************************

  private EMConnection             m_repDBConnection       = null;
  /**
   * True when the current operation acts on the whole service, false when it targets only the
   * instance at m_selectedInstIndex; getSelInstList, the message builders and isOpAllowed all
   * branch on it.
   */
  private boolean                  m_isServiceOp           = false;

  private String                   m_resultStr             = EMPTY;

  /**
   * srvctl version passed to every RacSrvctlUtil call. It is copied from the static cache in
   * RacConstants, or fetched once in populateMainPage and written back there. populateDetailPage
   * reads null as "main page not yet loaded".
   */
  private String                   m_srvctlVers            = null;

  // Actual Datasource for main page.
  private RacServicesDataSource    m_servicesDS;

  /**
   * Detail page data source, rebuilt on every populateDetailPage; it also holds the selected
   * service's info that getSelServiceInfo and setSelServiceInfo read and write.
   */
  private RacServiceDetailDataSource m_servDetailDS;

  /**
   * Relocate page data source, rebuilt by populateRelocatePage; relocate messages and doOperation
   * take the from-instance and target instance names from it.
   */
  private RacRelocateTargetDataSource m_relocateDS;

  /**
   * Preferred and available instance lists for add and modify on admin-managed databases;
   * populateAddServicePage creates it when null and resetNewServiceInfo always recreates it.
   */
  private RacInstConfigDataSource	 m_instConfigDS;

  // Object Variables for state in between requests
  private String                   m_selectedAction      = null;

  /**
   * Row of the selected service in the main table; getSelectedServiceIndex resets it to 0 when the
   * table has fewer rows.
   */
  private int                      m_selectedServiceIndex = 0;

  /**
   * Absolute row of the selected instance in the selected service's instance list; the normalized
   * accessors convert it to and from a page-relative row.
   */
  private int                      m_selectedInstIndex    = 0;

  private int                      m_selectedRelocateTargetIndex    = 0;

  /**
   * Status of every service of the database, rebuilt by populateMainPage; errors from property
   * verification or version lookup are also carried in it.
   */
  private SrvctlServiceInfo        m_allServInfo         = null;

  /**
   * Service info for the selected service only, filled by populateDetailPage and passed to the
   * remote alert fetch.
   */
  private SrvctlServiceInfo        m_selServInfo         = null;

  /**
   * Server pool status, loaded by populateSrvgrpDetails only while null and then reused; a
   * policy-managed add records the new service in it.
   */
  private SrvctlServiceInfo	   m_srvgrpServInfo	 = null;

  /**
   * Database state result. populateMainPage loads it only when null, populateDetailPage reloads it
   * every time, and the error accessors consult it.
   */
  private DBStateResult			   m_dbConfig			 = null;

  private String                   m_selServiceName;

  private String                   m_selRelocateTargetName;

  /**
   * Name typed on the add page; getServiceName returns it only while m_opType is 7.
   */
  private String				   m_newServiceName     = "";

  /**
   * TAF policy from the form. While null, getTafPolicy falls back to the selected service's stored
   * policy, except on the add and add-TNS pages.
   */
  private String				   m_tafPolicy			= null;

  /**
   * Whether add starts the new service; it also decides whether setServiceProperties asks for the
   * service to be created in the database.
   */
  private boolean				   m_startServiceAfterAdd = true;

  /**
   * Job class names read from the database by getServiceProperties; getJobClassList turns them
   * into text/value pairs.
   */
  private ArrayList				   m_jobClassList         = new ArrayList();		// job classes
  private ArrayList				   m_consumerGroupList	  = new ArrayList();	// consumer groups
  /**
   * Server pool names for the pool drop-down. On policy-managed databases an empty list makes
   * populateAddServicePage reload it, and configServerGroup replaces it.
   */
  private Vector<String>			   m_serverGroupList      = new Vector<String>();

  private String				   	   m_selJobClass = null;
  private String				   	   m_selConsumerGroup    = null;
  /**
   * Pool chosen for add on policy-managed databases; isOpAllowed requires it to be non-empty.
   */
  private String					   m_selServerGroup		= null;


  // 10gR2-specific fields
  private boolean				   m_metricsPostingEnabled = false;		// default FALSE
  /**
   * getServiceProperties overwrites the goal only when the stored value is SERVICE_TIME or
   * THROUGHPUT; otherwise it keeps its previous value and posting is turned off.
   */
  private String				   m_metricsPostingGoal    = "SERVICE_TIME";  // default SERVICE_TIME
  private boolean				   m_aqHAEnabled           = false;
  private boolean				   m_dtpEnabled            = false;			// default FALSE
  /**
   * Overwritten by getServiceProperties only when the stored value is LONG or SHORT.
   */
  private String				   m_clbGoal			   = "SHORT";	// default SHORT
  /**
   * Cardinality, UNIFORM or SINGLETON; on policy-managed databases a DTP-enabled service must be
   * SINGLETON for isOpAllowed to accept add or modify.
   */
  private String				   m_singleOrUniform	   = "UNIFORM"; // cardinality
  /**
   * Thresholds are kept as strings; getServiceProperties stores a missing database value as an
   * empty string, while resetNewServiceInfo sets null.
   */
  private String				   m_elapsedTimeThreshWarn = null;
  private String				   m_elapsedTimeThreshCrit = null;
  private String				   m_cpuTimeThreshWarn     = null;
  private String				   m_cpuTimeThreshCrit     = null;

  /**
   * Passed to the srvctl remove call for operation 9.
   */
  private boolean				   m_doDisconnect          = true;

  private boolean				   m_configDone			   = false;

  /**
   * Whether the target database is version 10.2 or later. It decides whether service flags and
   * thresholds are read and written, and getDisableTAF uses it. It stays true until a connection
   * reports otherwise.
   */
  private boolean				   m_is10gR2				= true;

  /**
   * Listener info per instance; each value is a map with LSNR_HOST_VIP_NAME and LSNR_PORT, read by
   * TNSStringGenerator and passed to the TNS entry operations.
   */
  private HashMap				   m_intsLsnrInfo;

  private boolean				   m_doUpdateTNSFile		= true;

  /**
   * instance name to node name maping used for policy managed db
   */
   private HashMap<String,String> m_instanceToNodeMapping=null;

   /**
	* A hash map of node name to a list of instance names created on the node.
	*/
   private HashMap<String,ArrayList> m_nodeToInstanceMapping=null;

   /**
    * Edit server pool page url
    */
   public static final String EDIT_SERVER_POOL_PATH="/console/has/serverGroups";


   /**
    * Path under the context path used by getCurrentPageReturnUrl to link back to this page.
    */
   public static final String RAC_SERVICE_PATH="/console/rac/racServices";

   /**
    * Database and pool description set through setDbNPoolInfo. It decides admin- versus
    * policy-managed handling and builds server pool URLs, so most methods need it set.
    */
   private DatabaseNServerPools dbNPoolInfo;

   /**
    * Failover settings from the form, sent on add and modify for policy-managed databases; the
    * getters return the stored service values except during add.
    */
   private String failOverType;
   private String failOverMethod;
   private long failOverDelay;
   private int failOverRetries;

   /**
    * Role flags of the service being edited; getRoles joins the set ones and setupRoles fills them
    * from a stored role string.
    */
   private boolean isPrimary;
   private boolean isPhysicalStandby;
   private boolean isLogicalStandby;
   private boolean isSnapshotStandby;

  /**
   * Accessor method to return result string
   * The result sring is returned to the final result page.
   */
  public String getResult()
  {
    return m_resultStr;
  }

  /*
   * Accessor methods
   */
  public RacServicesDataSource getServicesDataSource()
  {
	// Finds the first column whose sort status is neither 0 nor 1. Status 2 means ascending and
	// any other such status means descending. With no such column it sorts by column 0 ascending.
	// The sort is reapplied on every call.
	int sortedIndex = -1;
	boolean ascending = true;
	// This checks if any column header has been sorted
	for(int i = 0; i < m_servicesDS.getColumnCount(); i++)
	{
		if( (m_servicesDS.getColumnSortingStatus(i) != 1) && (m_servicesDS.getColumnSortingStatus(i) != 0) )
		{
			sortedIndex = i;
			ascending = ( (m_servicesDS.getColumnSortingStatus(i) == 2) ? true : false);
			break;
		}
	}

	// By default, sort by first column (which has to be the Service Name)
	if(sortedIndex == -1)
	{
		sortedIndex = 0;
	}
	m_servicesDS.sort(sortedIndex, ascending);

    return m_servicesDS;
  }

  public void setServicesDataSource(RacServicesDataSource ds)
  {
	m_servicesDS = ds;
  }


  public RacServiceDetailDataSource getServiceDetailDataSource()
  {
    return m_servDetailDS;
  }

  public void setServiceDetailDataSource(RacServiceDetailDataSource ds)
  {
	m_servDetailDS = ds;
  }

  public RacRelocateTargetDataSource getRelocateTargetDataSource()
  {
    return m_relocateDS;
  }

  public void setRelocateTargetDataSource(RacRelocateTargetDataSource ds)
  {
	m_relocateDS = ds;
  }

  public RacInstConfigDataSource getInstConfigDataSource()
  {
    return m_instConfigDS;
  }

  public void setInstConfigDataSource(RacInstConfigDataSource ds)
  {
	m_instConfigDS = ds;
  }

  /**
   * Reads the info held by the main data source. populateMainPage sets it to m_allServInfo at its
   * end, and updateStatus replaces it with the selected service's info.
   */
  public SrvctlServiceInfo getAllServiceInfo()
  {
    return m_servicesDS.getServiceInfo();
  }
  public String getSelectedAction()
  {
    return m_selectedAction;
  }

  public void setSelectedAction(String s)
  {
    m_selectedAction = s;
  }


  /**
   * The selected service's info is held by the detail data source, so these accessors need
   * initServiceDetailDataSource to have run.
   */
  public SrvctlServiceInfo getSelServiceInfo()
  {
    return m_servDetailDS.getServiceInfo();
  }

  public void setSelServiceInfo(SrvctlServiceInfo servInfo)
  {
    m_servDetailDS.setServiceInfo(servInfo);
  }

  public SrvctlDatabaseInfo getSelDBInfo()
  {
    return m_servDetailDS.getDBInfo();
  }

  public void setSelDBInfo(SrvctlDatabaseInfo dbInfo)
  {
	m_servDetailDS.setDBInfo(dbInfo);
  }

  public String getSelServiceName()
  {
	return m_selServiceName;
  }

  public void setSelServiceName(String service)
  {
	m_selServiceName = service;
  }

  public String getNewServiceName()
  {
    return m_newServiceName;
  }

  public void setNewServiceName(String newServ)
  {
	m_newServiceName = newServ;
  }

  /**
   * The add page edits a new name, and every other page edits the selected one; setServiceName
   * routes the same way, so m_opType must be set before either is used.
   */
  @Override
  public String getServiceName()
  {
	// 7 = add service
	if (m_opType == 7)
	{
		return getNewServiceName();
	}
	else
	{
		return getSelServiceName();
	}
  }

  public void setServiceName(String servName)
  {
	if (m_opType == 7)
	{
		m_newServiceName = servName;
	}
	else
	{
		m_selServiceName = servName;
	}
  }

  /**
   * Null for admin-managed databases and before m_allServInfo is loaded; otherwise the server pool
   * of the selected service.
   */
  public String getServerGroupName()
  {
	String serverGroupName = null;
	if (m_allServInfo != null && !isAdminManagedDb())
	{
	  if (m_allServInfo != null)
	  {
		serverGroupName = m_allServInfo.getServerGroupName(getSelServiceName());
	  }
	}
	return serverGroupName;
  }

  /**
   * While the form has set no policy, pages other than add (7) and add TNS entry (20) show the
   * stored policy upper-cased by getSelServiceTafPolicy; on those two pages the null is returned
   * as is.
   */
  public String getTafPolicy()
  {
	// 7 = add service, 20 = add TNS entry
	if (m_tafPolicy == null && m_opType != 7 && m_opType != 20)
	{
		return getSelServiceTafPolicy();
	}
	else
	{
		return m_tafPolicy;
	}
  }

  public void setTafPolicy(String taf)
  {
	m_tafPolicy = taf;
  }

  public String getSelJobClass()
  {
	return m_selJobClass;
  }

  public void setSelJobClass(String jClass)
  {
	m_selJobClass = jClass;
  }

  public String getSelConsumerGroup()
  {
	return m_selConsumerGroup;
  }

  public void setSelConsumerGroup(String grp)
  {
	m_selConsumerGroup = grp;
  }

  public void setSelServerGroup(String selSg)
  {
	m_selServerGroup=selSg;
  }

  public String getSelServerGroup()
  {
	return m_selServerGroup;
  }

  public SrvctlServiceInfo getSrvgrpServInfo()
  {
	return m_srvgrpServInfo;
  }

  public HashMap getInstanceToNodenameMapping()
  {
	  return m_instanceToNodeMapping;
  }

  public void setSrvgrpServInfo(SrvctlServiceInfo srvgrpServInfo)
  {
	m_srvgrpServInfo = srvgrpServInfo;
  }

  /** gets the server pool list that will be displayed in the server pool drop down */
  public ArrayList getServerGroupList()
  {
	// Each entry is a two-key map with the same pool name under text and value; unlike the job
	// class and consumer group lists, no NONE entry is added first.
	HashMap sgMap = new HashMap(2);
	ArrayList sgList= new ArrayList();
	for (int i=0;i<m_serverGroupList.size();i++)
	{
	  sgMap = new HashMap(2);
	  sgMap.put("text", m_serverGroupList.get(i));
	  sgMap.put("value", m_serverGroupList.get(i));
	  sgList.add(sgMap);
	}
	return sgList;
  }

  /**
   * The first entry is always the localized NONE label with an empty value, so leaving the
   * drop-down unselected means no consumer group; a null list leaves only that entry.
   */
  public ArrayList getConsumerGroupList()
  {
	ArrayList cgList = new ArrayList();
	HashMap hm = new HashMap();
	hm.put("text",this.getServMsgBundle().getString("NONE"));
	hm.put("value","");
	cgList.add(hm);
	if (m_consumerGroupList != null)
	{
	  for (int i=0; i<m_consumerGroupList.size(); i++)
	  {
		hm = new HashMap();
		hm.put("text", (String)m_consumerGroupList.get(i));
		hm.put("value", (String)m_consumerGroupList.get(i));
		cgList.add(hm);
	  }
	}
	return cgList;
  }

  public ArrayList getJobClassList()
  {
	ArrayList jbList = new ArrayList();
	HashMap hm = new HashMap();
	hm.put("text",this.getServMsgBundle().getString("NONE"));
	hm.put("value","");
	jbList.add(hm);
	if (m_jobClassList != null)
	{
	  for (int i=0; i <m_jobClassList.size();i++)
	  {
		hm = new HashMap();
		hm.put("text",(String)m_jobClassList.get(i));
		hm.put("value",(String)m_jobClassList.get(i));
		jbList.add(hm);
	  }
	}
	return jbList;
  }

  public boolean getMetricsPostingEnabled()
  {
	return m_metricsPostingEnabled;
  }

  public void setMetricsPostingEnabled(boolean isEn)
  {
	m_metricsPostingEnabled = isEn;
  }

  public String getMetricsPostingGoal()
  {
	return m_metricsPostingGoal;
  }

  public void setMetricsPostingGoal(String goal)
  {
	m_metricsPostingGoal = goal;
  }

  public boolean getAqHAEnabled()
  {
    return m_aqHAEnabled;
  }

  public void setAqHAEnabled(boolean aq)
  {
	m_aqHAEnabled = aq;
  }

  public boolean getDtpEnabled()
  {
	return m_dtpEnabled;
  }

  public void setDtpEnabled(boolean dtp)
  {
	m_dtpEnabled = dtp;
  }

  public String getClbGoal()
  {
	return m_clbGoal;
  }

  public void setClbGoal(String clb)
  {
	m_clbGoal = clb;
  }

  public String getElapsedTimeThreshWarn()
  {
	return m_elapsedTimeThreshWarn;
  }

  public void setElapsedTimeThreshWarn(String et)
  {
	m_elapsedTimeThreshWarn = et;
  }

  public String getCpuTimeThreshWarn()
  {
	return m_cpuTimeThreshWarn;
  }

  public void setCpuTimeThreshWarn(String ct)
  {
	m_cpuTimeThreshWarn = ct;
  }

  public String getElapsedTimeThreshCrit()
  {
	return m_elapsedTimeThreshCrit;
  }

  public void setElapsedTimeThreshCrit(String et)
  {
	m_elapsedTimeThreshCrit = et;
  }

  public String getCpuTimeThreshCrit()
  {
	return m_cpuTimeThreshCrit;
  }

  public void setCpuTimeThreshCrit(String ct)
  {
	m_cpuTimeThreshCrit = ct;
  }

  public boolean getDoDisconnect()
  {
	return m_doDisconnect;
  }

  public void setDoDisconnect(boolean doDisc)
  {
	m_doDisconnect = doDisc;
  }

  public boolean getStartServiceAfterAdd()
  {
	return m_startServiceAfterAdd;
  }

  public void setStartServiceAfterAdd(boolean doStart)
  {
	m_startServiceAfterAdd = doStart;
  }


  /**
   * Upper-cases the stored policy so that it compares with the BASIC and PRECONNECT values used
   * elsewhere in this class.
   */
  public String getSelServiceTafPolicy() {
	return getAllServiceInfo().getTAFPolicy(m_selServiceName).toUpperCase();
  }

  public String getSelServiceAdviceRollupText(){
	return m_servicesDS.getAdviceText(getSelServiceName());
  }

  public String getSelServiceAdviceRollupImage(){
	return m_servicesDS.getAdviceImage(getSelServiceName());
	}

  /**
   * Column 5 of the main data source holds the CPU load link; the row is found by the selected
   * service's index in the service info.
   */
  public String getSelServicePerCPULoadLink() {
	int serviceIndex = getAllServiceInfo().getServiceIndex(m_selServiceName);
	String url = m_servicesDS.getUrlAt(serviceIndex, 5);
	return url;

  }

  /**
   * Blank values become an empty string. Others are parsed as a float and shown with exactly two
   * decimals in the default locale, so in an English locale "37.5" becomes "37.50".
   */
  public String getSelServicePerCPULoad() {
	String text = getAllServiceInfo().getPercentageCPULoadForService(m_selServiceName);

	if (!HASUtil.isProperString(text))
	{
		text = "";
	}
	else
    {
		Float tempf = Float.valueOf(text);
		NumberFormat format = NumberFormat.getInstance();
		format.setMinimumFractionDigits(2);
		format.setMaximumFractionDigits(2);
		text = format.format(tempf.floatValue());
    }

	return text;
  }

  /**
   * Prefixes "ora." so the shown name is in the pool's resource form, e.g. "gold" becomes
   * "ora.gold".
   */
  public String getSelServiceServerPoolName(){
	String serverPoolName=getAllServiceInfo().getServerGroupName(m_selServiceName);
	//the name that will be displayed for the associated server pool has to be in ora.serverpool format
	return ("ora."+serverPoolName);
  }

  public String getSelServiceSingleOrUnif(){
	String singleOrUnif=getAllServiceInfo().getServiceCardinalityType(m_selServiceName);
	return singleOrUnif;
  }

  public String getSelServerPoolEditURL(){
	String serverPool=this.getSelServerGroup();
	return this.dbNPoolInfo.getEditServerPoolUrl(serverPool, getCurrentPageReturnUrl());
  }

   public String getSelServiceServerPoolURL(){
	 String serverPool=this.getSelServiceServerPoolName();

	 return this.dbNPoolInfo.getEditServerPoolUrl(serverPool, getCurrentPageReturnUrl());
  }


  public String getAddServerPoolURL(){
	return this.dbNPoolInfo.getAddServerPoolUrl(getCurrentPageReturnUrl());
  }

   /**
    * Builds the URL back to this page with target, type and event=goto. The page key comes from
    * the pageKey request parameter; when that is missing or not a short, it comes from the
    * RacServices.Title request attribute, and it is left out if neither works. cancelEvent comes
    * from the request attribute first, then from the parameter, and is added only when found.
    */
   public String getCurrentPageReturnUrl()
   {

	 // Create the url with the parameters
	 HttpServletRequest req = this.getPageInfo().getServletRequest();
	 Hashtable<String, String> params = new Hashtable<String,String>();
	 params.put("target",this.getTargetName());
	 params.put("type",this.getTargetType());
	 params.put("event","goto");
	 Short pageKey=null;
	  try {
	   //get the pagekey from the servlet request
	   pageKey = Short.valueOf(req.getParameter("pageKey"));
	 } catch (Exception e)
	 {
	   //do nothing
	 }

	 try {
	   //if the page key is null, then look for it in the request attributes
	   if (pageKey == null)
	   {
		 pageKey = (Short) req.getAttribute("RacServices.Title");
	   }
	 } catch (Exception e)
	 {
	   //do nothing.
	 }

	 if (pageKey != null)
	 {
	   // append the page key to the url
	   params.put("pageKey",pageKey.toString());
	 }

	 String cancelEvent = (String)req.getAttribute("cancelEvent");
	 if (cancelEvent==null)
	 {
	   cancelEvent = req.getParameter("cancelEvent");
	 }
	 // to add additional parameters to url
	 if (cancelEvent != null)
	 {
	   params.put("cancelEvent",cancelEvent);
	 }

	 String url = URLUtil.getURL(getContextPath()+RAC_SERVICE_PATH, params);

	 return url;
  }


  public String getSingleOrUniform()
  {
	  return m_singleOrUniform;
  }

  public void setSingleOrUniform(String singlOrUnif)
  {
	  m_singleOrUniform = singlOrUnif;
  }

  /**
   * Maps the stored CPU load alert condition to an icon: critical and warning get their icons, and
   * anything else, including null, gets the clear icon.
   */
  public String getSelServicePerCPULoadAlertImage() {
    // severity codes: 20 = warning, 25 = critical, 15 = clear
    String warnImage = "/em" + MetricUtil.getSeverityIconSource(20);
    String errImage = "/em" + MetricUtil.getSeverityIconSource(25);
    String allGoodImage = "/em" + MetricUtil.getSeverityIconSource(15);
    String condn = getAllServiceInfo().getPercentageCPULoadAlertDetailsForService(m_selServiceName);
    if ("critical".equalsIgnoreCase(condn)) {
      return errImage;
    } else if ("warning".equalsIgnoreCase(condn)) {
      return warnImage;
    } else {
      return allGoodImage;
    }
  }

  /**
   * For an instance-level operation, returns a one-element list with the selected instance, or on
   * policy-managed databases the node that instance maps to. Service-level operations get an empty
   * list. The opType argument does not change the result.
   */
  public Vector getSelInstList(int opType)
  {
	if (m_isServiceOp)
	{
      return new Vector(); // should be none in the case of service operation
	}
    else
    {
      String instName = getSelServiceInfo().getInstName(getSelServiceName(), m_selectedInstIndex);
      Vector wrapList = new Vector();
      if (isAdminManagedDb())
      {
        wrapList.add(instName);
      }
      else
      {
       wrapList.add(m_instanceToNodeMapping.get(instName));
      }
      return wrapList;
    }
  }

  public boolean isServiceOp()
  {
	return m_isServiceOp;
  }

  public void setIsServiceOp(boolean isServiceOp)
  {
	m_isServiceOp = isServiceOp;
  }


  public boolean isPolicyManagedDb()
  {
    return dbNPoolInfo.isPolicyManagedDB();
  }

  public boolean isAdminManagedDb()
  {
    return dbNPoolInfo.isAdminManagedDB();
  }

  public Boolean getIsAdminManagedDB()
  {
	return isAdminManagedDb();
  }

  public Boolean getIsPolicyManagedDB()
  {
	return isPolicyManagedDb();
  }

  /**
   * Example: with 3 rows and a stored index of 5, this stores and returns 0.
   */
  public int getSelectedServiceIndex()
  {
	// reset if the selected row no longer exists
	if (m_selectedServiceIndex > m_servicesDS.getRowCount()-1)
	{
		m_selectedServiceIndex = 0;
	}
	return m_selectedServiceIndex;
  }

  /**
   * Also caches the service name at that row, which most selected-service getters use as their
   * key.
   */
  public void setSelectedServiceIndex(int new_index)
  {
	m_selectedServiceIndex = new_index;
	m_selServiceName = getAllServiceInfo().getServiceName(m_selectedServiceIndex);
  }


  public String getSelInstName()
  {
	return m_servDetailDS.getServiceInfo().getInstName(getSelServiceName(), m_selectedInstIndex);
  }

  public int getSelectedInstIndex()
  {
	return m_selectedInstIndex;
  }

  /**
   * Converts the stored absolute row index to one relative to the first visible row. For example,
   * selected row 12 with first visible row 10 gives 2. The matching setter adds the first visible
   * row back before storing.
   */
  public int getSelectedInstIndexNormalized()
  {
    int firstVisibleIndex = getServiceDetailDataSource().getIndexOfFirstVisibleRow();
    log(s_log, "***** firstVisibleIndex = " + firstVisibleIndex + ", selectedindex = "+ m_selectedInstIndex);
	return m_selectedInstIndex - firstVisibleIndex;
  }

  /**
   * Inverse of getSelectedInstIndexNormalized: page row 2 with first visible row 10 stores 12.
   */
  public void setSelectedInstIndexNormalized(int new_index)
  {
	m_selectedInstIndex = new_index + getServiceDetailDataSource().getIndexOfFirstVisibleRow();
  }

  /**
   * Translates an instance ID into its row in the selected service's instance list; a missing
   * detail data source is logged before the lookup.
   */
  public void setSelectedInstIndex(String instID)
  {
	if (m_servDetailDS==null)
	{
    s_log.error("RacServices.setSelectedInstIndex(): Service Detail Data Source is NULL, service name: " + getSelServiceName() + " InstID: "+instID);
	}
	int new_index = getSelServiceInfo().getInstIndex(getSelServiceName(), instID);
	m_selectedInstIndex = new_index;
  }

  public int getSelectedRelocateTargetIndex()
  {
	return m_selectedRelocateTargetIndex;
  }

  public void setSelectedRelocateTargetIndex(int new_index)
  {
	m_selectedRelocateTargetIndex = new_index;
  }

  public String getSelRelocateTargetInstName()
  {
  return m_relocateDS.getTargetInstAt(m_selectedRelocateTargetIndex);
  }

  /**
   * Returns the instance name, or on policy-managed databases the node it maps to; doOperation
   * passes this form to the relocate call, while messages show both.
   */
  public String getSelRelocateTargetName()
  {
  String name=getSelRelocateTargetInstName();
  if(isPolicyManagedDb())
  {
	  name=m_instanceToNodeMapping.get(name);
  }
  return name;
  }

  public String getSelRelocateFromInstName()
  {
	return m_relocateDS.getFromInstName();
  }

  public String getSelRelocateFromName() {
	String name = getSelRelocateFromInstName();
	if (isPolicyManagedDb())
	{
		name = m_instanceToNodeMapping.get(name);
		}
	return name;
  }

  public boolean getIs10gR2()
  {
	  return m_is10gR2;
  }

  /**
   * TAF settings are disabled only on the modify page of a database older than 10.2.
   */
  public boolean getDisableTAF()
  {
    return (!getIs10gR2()) && getIsModifyPage();
  }

  /*
   * Page selectors
   */
  public Boolean getIsModifyPage()
  {
    // 8 = modify service
    if (m_opType == 8)
    {
      return Boolean.TRUE;
    }
    else
    {
      return Boolean.FALSE;
    }
  }

  public Boolean getIsAddPage()
  {
    // 7 = add service
    if (m_opType == 7)
    {
      return Boolean.TRUE;
    }
    else
    {
      return Boolean.FALSE;
    }
  }

  /**
   * Title for add, or for modify with the selected service name filled in; other operation codes
   * give an empty string.
   */
  public String getAddModifyTitle()
  {
	if (m_opType == 7)
	{
	  return getServMsgBundle().getString("CREATE_SERVICE_TITLE");
	}
	else if (m_opType == 8)
	{
	  String[] args = { getSelServiceName() };
	  return MessageFormat.format(getServMsgBundle().getString("EDIT_SERVICE_TITLE"), (Object[]) args);
	}
	else
	{
	  return "";
	}
  }

  public String getAddModifyDesc()
  {

	if (m_opType == 7)
    {
	if (isPolicyManagedDb())
	{
	    return getServMsgBundle().getString("CREATE_SERVICE_POLICYDB_DESC");
	}
	else
	{
	    return getServMsgBundle().getString("CREATE_SERVICE_DESC");
	}
    }
    else
    {
      // modify service page
	if (isPolicyManagedDb())
	{
	  return getServMsgBundle().getString("EDIT_SERVICE_POLICYDB_DESC");
	}
	else
	{
      return getServMsgBundle().getString("EDIT_SERVICE_DESC");
	}
    }
  }


  public String getRemoveServiceTitle()
  {
	String[] args = { getSelServiceName() };
    return MessageFormat.format(getServMsgBundle().getString("DELETE_SERVICE_TITLE"), (Object[]) args);
  }

  public String getRemoveServiceDesc()
  {
	String[] args = { getSelServiceName() };
	return MessageFormat.format(getServMsgBundle().getString("DELETE_SERVICE_DESC"), (Object[]) args);
  }


  public String getDetailHeaderText()
  {
    String[] args = { getServiceName() };
    String header_string =
       MessageFormat.format(getServMsgBundle().getString("SERVICE_DETAILS_TITLE"), (Object[]) args);

    return header_string;
  }

  /**
   * On policy-managed databases the from-instance is followed by its node in parentheses, e.g.
   * "db_1 (node3)".
   */
  public String getRelocateHeaderText()
  {
	String fromName = getSelRelocateFromInstName();
	if (isPolicyManagedDb())
	{
	  fromName += " (" + getSelRelocateFromName() + ")";
	}
    String[] args = {fromName};
    String header_string =
       MessageFormat.format(getServMsgBundle().getString("RELOCATE_TITLE"), (Object[]) args);

    return header_string;
  }

  public String getShowTNSHeaderText()
  {
    String header_string =
       getServMsgBundle().getString("SHOW_TNS_STR_TITLE");

    return header_string;
  }

  public HashMap getInstsLsnrInfoMap()
  {
	  return m_intsLsnrInfo;
  }

  public void setInstsLsnrInfoMap(HashMap instsLsnrInfo)
  {
	  m_intsLsnrInfo = instsLsnrInfo;
  }

  public boolean getDoUpdateTNSFile()
  {
	  return m_doUpdateTNSFile;
  }

  public void setDoUpdateTNSFile(boolean updateTNSFile)
  {
	  m_doUpdateTNSFile = updateTNSFile;
  }

  /**
   * Text shown while an operation runs. Instance-level codes 2 to 6 fill in the service and
   * instance names; relocate uses from and target names, with nodes on policy-managed databases.
   * Service-level codes also cover add, modify, remove and TNS codes 20 to 22. Codes that match no
   * case give an empty string, and with no pending operation (m_isOp false) the page-load text is
   * returned.
   */
  public String getProcessPageText()
  {
    if (m_isOp)
    {
      String[] args;
      String fromName;
      String toName;
      if (!m_isServiceOp)
      {
        args = new String[2];
        args[0] = getSelServiceName();
        args[1] = getSelInstName();
        switch (m_opType)
    	{
    	  case 2 : // start
    		return MessageFormat.format(getServMsgBundle().getString("PROCESS_START_TEXT"), (Object[]) args);
    	  case 3 : // stop
    		return MessageFormat.format(getServMsgBundle().getString("PROCESS_STOP_TEXT"), (Object[]) args);
    	  case 4 : // enable
    		return MessageFormat.format(getServMsgBundle().getString("PROCESS_ENABLE_TEXT"), (Object[]) args);
    	  case 5 : // disable
    		return MessageFormat.format(getServMsgBundle().getString("PROCESS_DISABLE_TEXT"), (Object[]) args);
    	  case 6 : // relocate
      		fromName = getSelRelocateFromInstName();
      		if (isPolicyManagedDb())
      		{
      		  fromName += " (" + getSelRelocateFromName() + ")";
      		}
      		toName = getSelRelocateTargetInstName();
      		if (isPolicyManagedDb())
      		{
      		  toName += " (" + getSelRelocateTargetName() + ")";
      		}
      		String[] rel_args = {getSelServiceName(), fromName, toName};
      		return MessageFormat.format(getServMsgBundle().getString("PROCESS_RELOCATE_TEXT"), (Object[]) rel_args);
    	}
      }
      else
      {
    	args = new String[1];
    	args[0] = getServiceName();
    	switch (m_opType)
    	{
          case 2 :
        	return MessageFormat.format(getServMsgBundle().getString("PROCESS_START_SERVICE_TEXT"), (Object[]) args);
          case 3 :
        	return MessageFormat.format(getServMsgBundle().getString("PROCESS_STOP_SERVICE_TEXT"), (Object[]) args);
      	  case 4 :
      		return MessageFormat.format(getServMsgBundle().getString("PROCESS_ENABLE_SERVICE_TEXT"), (Object[]) args);
      	  case 5 :
      		return MessageFormat.format(getServMsgBundle().getString("PROCESS_DISABLE_SERVICE_TEXT"), (Object[]) args);
      	  case 7 : // add service
      		return MessageFormat.format(getServMsgBundle().getString("PROCESS_CREATE_SERVICE_TEXT"), (Object[]) args);
      	  case 8 : // modify service
      		return MessageFormat.format(getServMsgBundle().getString("PROCESS_EDIT_SERVICE_TEXT"), (Object[]) args);
      	  case 9 : // remove service
      		return MessageFormat.format(getServMsgBundle().getString("PROCESS_DELETE_SERVICE_TEXT"), (Object[]) args);
      	  case 20 : // add TNS entry
      		return MessageFormat.format(getServMsgBundle().getString("PROCESS_TNS_CREATE_SERVICE_TEXT"), (Object[]) args);
      	  case 21 : // modify TNS entry
      		return MessageFormat.format(getServMsgBundle().getString("PROCESS_TNS_EDIT_SERVICE_TEXT"), (Object[]) args);
      	  case 22 : // remove TNS entry
      		return MessageFormat.format(getServMsgBundle().getString("PROCESS_TNS_DELETE_SERVICE_TEXT"), (Object[]) args);
    	}
      }
      return "";
    }
    else
    {
      return getServMsgBundle().getString("PROCESS_PAGELOAD_TEXT");
    }
  }

  public String getProcessPageHeader()
  {
    if (m_isOp)
    {
      // return the detail page header text
      return getDetailHeaderText();
    }
    else
    {
      return getServMsgBundle().getString("SERVICES_TITLE");
    }
  }

  /**
   * Only stop (3) and disable (5) ask for confirmation, at instance or service level; every other
   * code gives an empty string.
   */
  public String getConfirmPageText()
  {
    if (!m_isServiceOp)
    {
      String[] args = new String[2];
      args[0] = getSelServiceName();
      args[1] = getSelInstName();
      switch (m_opType)
      {
          case 3 : // stop
            return MessageFormat.format(getServMsgBundle().getString("CONFIRM_STOP_TEXT"), (Object[]) args);
          case 5 : // disable
            return MessageFormat.format(getServMsgBundle().getString("CONFIRM_DISABLE_TEXT"), (Object[]) args);
      }
    }
    else
    {
      String[] args = new String[1];
      args[0] = getSelServiceName();
      switch (m_opType)
      {
          case 3 :
            return MessageFormat.format(getServMsgBundle().getString("CONFIRM_STOP_SERVICE_TEXT"), (Object[]) args);
          case 5 :
            return MessageFormat.format(getServMsgBundle().getString("CONFIRM_DISABLE_SERVICE_TEXT"), (Object[]) args);
      }
    }
    return "";
  }


  /**
   * Policy-managed databases get the pool-aware subclass, which also receives dbNPoolInfo; both
   * variants use the same two message bundles.
   */
  public void initServicesDataSource()
  {
	  if (isPolicyManagedDb())
	    {
	      m_servicesDS = new RacServicesDataSource_TBZ(dbNPoolInfo, getServMsgBundle(), getComMsgBundle());
	    }
	    else
	    {
		  m_servicesDS = new RacServicesDataSource(getServMsgBundle(), getComMsgBundle());
	    }
  }

  /**
   * Loads both instance/node maps through srvctl, which fills the two maps passed in. They are
   * fetched again only while the instance-to-node map is null or empty, so a loaded result stays
   * for the bean's life.
   */
  private void populateNodeInstanceMapping()
  {
	if (m_instanceToNodeMapping == null ||
		m_instanceToNodeMapping.size() == 0)
	{
	  m_instanceToNodeMapping = new HashMap<String,String>();
	  m_nodeToInstanceMapping= new HashMap<String,ArrayList>();
	  RacSrvctlUtil.getInstanceToNodenameMapping(m_srvctlVers, m_oracleHome,
		  m_dbName, m_emdUrl,
		  getOsUserName(), getOsUserPassword(), getServicesPerlPath(), m_locale, m_instanceToNodeMapping, m_nodeToInstanceMapping);
	}
  }

  public void populateMainPage()
  {
    populateMainPage(false);
  }

  /**
   * Loads the main page in order: verify database properties, resolve the srvctl version, load
   * database state, map instances to nodes, build the data source, get all service status, then
   * add repository performance data, alerts and remote instance alerts. An error in the first
   * three steps returns early, leaving it in m_allServInfo or m_dbConfig for mainResultHasError;
   * the data source is then not given the new info. bFromClusterPage is not read.
   */
  public void populateMainPage(boolean bFromClusterPage)
  {
    // Recollection runs on its own thread so the page load does not wait for it; its outcome is
    // neither awaited nor checked.
    Thread metricThread = new Thread()
    {
       @Override
       public void run()
        {
            reevaluateMetrics();
        }
   };
   metricThread.start();

    logProperties(true);
    // populate mainpage property m_allServInfo
    m_allServInfo = RacSrvctlUtil.verifyDBProperties(m_emdUrl, m_oracleHome, m_dbName, m_locale);
    if (m_allServInfo.hasError())
    {
      return;
    }

    // Use the cached SRVCTL version when available
    m_srvctlVers = RacConstants.DBCONTROL_DBCLS_SRVCTL_VER;
    // The version is cached in a static field of RacConstants, so after the first successful
    // lookup every bean skips this remote call.
    if (m_srvctlVers == null)
    {
      DBStateResult versResult = DBStateUtil.getSRVCTLVersion(getDBStatePerlPath(),
                                     getTargetType(), m_emdUrl, m_oracleHome,
                                     getOsUserName(), getOsUserPassword(), m_locale);

      if (versResult.hasErr())
      {
        log(s_log, "RacServices.populateMainPage: result from version retrieval had error: " + versResult.getOutput());
        // Error type 6 marks a remote operation error; getErrorMsgForType shows its message
        // exactly as returned.
        m_allServInfo = new SrvctlServiceInfo("", -1, 0);
        m_allServInfo.setErrorType(6);
        m_allServInfo.setErrorMsg(versResult.getOutput());
        return;
      }
      m_srvctlVers = versResult.getSRVCTLVersion();
      RacConstants.DBCONTROL_DBCLS_SRVCTL_VER = m_srvctlVers;
      log(s_log, "RacServices.populateMainPage: srvctl version = " + m_srvctlVers);
    }


    // Database state is loaded here only once per bean; populateDetailPage refreshes it.
    if (m_dbConfig == null && !m_allServInfo.hasError())
    {
    	m_dbConfig = DBStateUtil.getDatabaseState(getDBStatePerlPath(), getTargetType(),
    	                                            m_emdUrl, m_oracleHome, "",
    	                                            m_dbName, "", "", "SYSDBA", null,
    	                                            getOsUserName(), getOsUserPassword(), null,
    	                                            true, m_srvctlVers, m_locale);
    }
    if (m_dbConfig.hasErr())
    {
      return;
    }
	populateNodeInstanceMapping();
	// initialize the data source
    initServicesDataSource();
    m_servicesDS.setTargetName(this.getTargetName());
    m_servicesDS.setTargetType(this.getTargetType());
    m_servicesDS.setClusterName(this.getClusterName());
    m_servicesDS.setContextPath(getContextPath());
    m_servicesDS.setInstanceToNodenameMapping(m_instanceToNodeMapping);
    m_servicesDS.setNodeToInstancenameMapping(m_nodeToInstanceMapping);

	// get the status of all services
	m_allServInfo = RacSrvctlUtil.getServiceStatus(m_srvctlVers, m_oracleHome,
		m_dbName, m_emdUrl, getOsUserName(), getOsUserPassword(), null, getServicesPerlPath(), m_nodeToInstanceMapping, isPolicyManagedDb(), m_locale);
	// The status call above passes a null service list to get every service, whereas the detail
	// page passes a one-name list.
	m_allServInfo.setIsPolicyManagedDb(isPolicyManagedDb());

	if (isPolicyManagedDb())
	{
		m_allServInfo.setNodeToInstanceMapping(m_nodeToInstanceMapping);
		m_allServInfo.setInstanceToNodeMapping(m_instanceToNodeMapping);
		m_allServInfo.addServiceForDb(this.dbNPoolInfo.getServerPools());
		
		// Pool membership is copied only if populateSrvgrpDetails has already loaded the pool
		// info.
		if (m_srvgrpServInfo != null)
		{
		  m_allServInfo.setServerGroupMap(m_srvgrpServInfo.getServerGroupMap());
		  m_allServInfo.setServerGroupLists(m_srvgrpServInfo.getServerGroupLists());
		  m_allServInfo.setActiveServerListInSrvgrps(m_srvgrpServInfo.getActiveServerListForAllSrvgrps());
		}
	}


	EMConnection repDb=null;
	OracleCallableStatement cstmt = null;
	OracleCallableStatement cstmt2 = null;
  	ResultSet rs = null;
  	ResultSet rs2 = null;
	try
	{
	  // fetch service performance data and problem alerts from the repository
	  repDb = getRepDBConnection();
	  // Uses the repository connection set through setRepDBConnection, which this method neither
	  // opens nor closes. The procedure returns two cursors: out parameter 4 has per-service
	  // performance rows and out parameter 3 has problem alerts.
	  cstmt = (OracleCallableStatement) repDb.prepareCall("begin emd_rac.get_problemsrv_srvperf_for_db(?,?,?,?); end;");
	  cstmt.setString(1, this.getTargetName());
	  cstmt.setString(2, this.getClusterName());
	  cstmt.registerOutParameter(3, OracleTypes.CURSOR);
	  cstmt.registerOutParameter(4, OracleTypes.CURSOR);
	  cstmt.execute();
	  rs = cstmt.getCursor(4);
	  while(rs != null && rs.next())
	  {
		String serviceName = rs.getString(2);
		String avgRespTime = rs.getString(4);
		String cpuload = rs.getString(5);
		String minRespTime = rs.getString(8);
	    String minRespTimeInstance = rs.getString(9);
	    String maxRespTime = rs.getString(10);
	    String maxRespTimeInstance = rs.getString(11);
		String keyval = rs.getString(12);

		// Missing values become empty strings so that the service info gets no nulls; only the
		// average response time becomes a single space instead.
		if (avgRespTime == null)
		{
		  avgRespTime = " ";
		}
		if (cpuload == null)
		{
		  cpuload = "";
		}
		if (minRespTimeInstance == null)
		{
		  minRespTimeInstance = "";
		}
		if (minRespTime == null)
		{
		  minRespTime = "";
		}
		if (maxRespTimeInstance == null)
		{
		  maxRespTimeInstance = "";
		}
		if (maxRespTime == null)
		{
		  maxRespTime = "";
		}
		if (keyval == null)
		{
		  keyval = "";
		}

		m_allServInfo.setRespTimeAndPercLoadCPUForService(serviceName,
			minRespTime, minRespTimeInstance, avgRespTime, maxRespTime, maxRespTimeInstance, cpuload);
		m_allServInfo.setPercentageCPULoadAlertKeyForService(serviceName, keyval);

	  }	//end of service level problems
	  rs2 = cstmt.getCursor(3);
	  int serviceWarningCount=0;
	  int  serviceCriticalCount=0;
	  Hashtable criticalHT= new Hashtable();
	  Hashtable warningHT = new Hashtable();
	  // Each alert row is routed by metric name and column. service_performance/cpuload sets the
	  // service's CPU load alert. service/elapsed_cs and service/cpu_cs rows from oracle_database
	  // targets record per-instance response time and CPU time alerts.
	  while (rs2 != null && rs2.next())
      {
    	String serviceName = rs2.getString(1);
        String alertsVal = rs2.getString(5);
        String metricName = rs2.getString(7);
        String metricColumn = rs2.getString(8);
        String targetName = rs2.getString(10);
    	String targetType = rs2.getString(11);
        String metricValue = rs2.getString(12);
        String alertKey = rs2.getString(13);

		if ("service_performance".equalsIgnoreCase(metricName) && "cpuload".equalsIgnoreCase(metricColumn))
		{
		  // Percentage CPU Load
		  m_allServInfo.addPercentageCPULoadAlertDetails(serviceName, alertsVal);
		} // end of service_performance/cpuload block
		if ("service".equalsIgnoreCase(metricName) && "elapsed_cs".equalsIgnoreCase(metricColumn) && ("oracle_database").equalsIgnoreCase(targetType))
		{
		  //	  record response time exceptions

		  if (!HASUtil.isProperString(metricValue))
		  {
			  metricValue = "";
		  }
		  else
		  {
			  Float tempf = Float.valueOf(metricValue);
			  float xy = tempf.floatValue();
			  // The stored value is divided by 1000 and shown with two decimals, e.g. 2500 becomes
			  // "2.50" in an English locale.
			  xy = xy/1000;
			  tempf = new Float(xy);

			  NumberFormat format = NumberFormat.getInstance();
			  format.setMinimumFractionDigits(2);
			  format.setMaximumFractionDigits(2);
			  metricValue = format.format(tempf.floatValue());
		  }

		  m_allServInfo.addInstanceResponseTimeAlertValue(serviceName,  alertsVal, targetName, metricValue);
        } //end of service/elapsed_cs block
		if ("service".equalsIgnoreCase(metricName) && "cpu_cs".equalsIgnoreCase(metricColumn) && ("oracle_database").equalsIgnoreCase(targetType))
		{
		  //	  record CPU Time exceptions

		  if (!HASUtil.isProperString(metricValue))
		  {
			  metricValue = "";
		  }
		  else
		  {
			  Float tempf = Float.valueOf(metricValue);
			  float xy = tempf.floatValue();
			  xy = xy/1000;
			  tempf = new Float(xy);

			  NumberFormat format = NumberFormat.getInstance();
			  format.setMinimumFractionDigits(2);
			  format.setMaximumFractionDigits(2);
			  metricValue = format.format(tempf.floatValue());
		  }

		  m_allServInfo.addInstanceCPUTimeAlertValue(serviceName,  alertsVal, targetName, metricValue);
		} //end of service/cpu_cs block


		//pass aggregate # of Alerts on the Service to DS
		if ("critical".equalsIgnoreCase(alertsVal))
		{
			// Per-service counts are stored as strings in the tables and parsed back before
			// adding, e.g. a third critical row for one service stores "3".
			if (criticalHT.containsKey(serviceName))
			{
				serviceCriticalCount = Integer.parseInt((String)criticalHT.get(serviceName));
				serviceCriticalCount = serviceCriticalCount+1;
			}
			else
			{
				serviceCriticalCount=1;
			}
			criticalHT.put(serviceName, String.valueOf(serviceCriticalCount));
	    }
		if ("warning".equalsIgnoreCase(alertsVal))
		{
			if (warningHT.containsKey(serviceName))
			{
				serviceWarningCount = Integer.parseInt((String)warningHT.get(serviceName));
				serviceWarningCount = serviceWarningCount+1;
			}
			else
			{
				serviceWarningCount=1;
			}
			warningHT.put(serviceName, String.valueOf(serviceWarningCount));
		}
	  }
	  //populate the hashtables to DS
	  m_allServInfo.setInstanceAlertCountsForAllServices(criticalHT, warningHT);

	  // Fetch the service instance alerts remotely
      String remoteOpResults = RacSrvctlUtil.getServiceInstanceAlerts(getDbUserName(),
                                            getDbUserPassword(), getTnsDescriptor(), getDbUserRole(),
                                            m_oracleHome, m_dbName,
                                            m_emdUrl, getOsUserName(), getOsUserPassword(),
                                            getServicesPerlPath(), m_locale, m_selServInfo);
      // The remote alerts were fetched with m_selServInfo, which holds whatever the detail page
      // last loaded, and are parsed into m_allServInfo.
      RacSrvctlUtil.parsePerformanceInfo(remoteOpResults, m_allServInfo, getServMsgBundle());

	}
	catch (Exception e)
	{
	  // Any failure in the repository or remote steps is logged and not rethrown; the data source
	  // below still receives the partly filled info.
	  s_log.error("ERROR in RacServices.populateMainPage: " + e.toString());
	  e.printStackTrace();
	} finally
	{
	  //cleanup database resources
	  JDBCUtil.close(cstmt, rs);
	  JDBCUtil.close(rs2);
	}

	if(s_log.isDebugEnabled())
	{
		s_log.debug("RacServices.populateMainPage: done retrieving and parsing data.");
	}

	m_servicesDS.setServiceInfo(m_allServInfo);
  }

  /**
   * Recorded errors are checked before missing results, so an error in one result is reported even
   * if the other was never loaded; a missing result also counts as an error and is logged.
   */
  public boolean mainResultHasError()
  {
    if(m_allServInfo != null && m_allServInfo.hasError())
    {
      return true;
    }
    if(m_dbConfig != null && m_dbConfig.hasErr())
    {
      return true;
    }
    if(m_allServInfo == null)
    {
      s_log.error("RacServices: m_allServInfo is null.");
      return true;
    }
    if(m_dbConfig == null)
    {
      s_log.error("RacServices: m_dbConfig is null.");
      return true;
    }

    return false;
  }

  /**
   * Uses the same order as mainResultHasError and returns null when only a missing result caused
   * the error.
   */
  public String getMainErrorMsg()
  {
    if(m_allServInfo != null && m_allServInfo.hasError())
    {
      return m_allServInfo.getErrorMsg();
    }
    if(m_dbConfig != null && m_dbConfig.hasErr())
    {
      return m_dbConfig.getOutput();
    }

    return null;
  }

  /**
   * When neither result holds an error, the unknown-error code -91 is returned, which the error
   * message and title builders map to generic text.
   */
  public int getMainErrorType()
  {
    if(m_allServInfo != null && m_allServInfo.hasError())
    {
      return m_allServInfo.getErrorType();
    }
    if(m_dbConfig != null && m_dbConfig.hasErr())
    {
      return m_dbConfig.getErrorType();
    }

    // unknown error
    return -91;
  }

  public void initServiceDetailDataSource()
  {
	  m_servDetailDS = new RacServiceDetailDataSource(getServMsgBundle(), getComMsgBundle());
  }

  /**
   * Loads server pool status only on first need; later calls reuse it for the rest of the bean's
   * life.
   */
  private void populateSrvgrpDetails()
  {
	if (this.getSrvgrpServInfo()==null)
	{
	  //populate the server group data including those for server group of the
	  //currently selected service
	  this.setSrvgrpServInfo(this.configServerGroup());
	}
  }

  /**
   * Without a cached srvctl version, the whole main page is loaded first, which also starts
   * recollection; otherwise only recollection starts. Next, roles are set, a fresh detail data
   * source is built and database state is always reloaded. Status is fetched for the selected
   * service alone when doFullRefresh is set or the new data source reports none. Remote instance
   * alerts, a SID-to-EM-name map and repository problem alerts complete the load.
   */
  public void populateDetailPage(boolean doFullRefresh)
  {
   if (m_srvctlVers == null) {
   populateMainPage(true);
  } else { // refresh metrics

	/* reevaluate service metrics*/
    Thread metricThread = new Thread()
    {
       @Override
       public void run()
        {
            reevaluateMetrics();
        }
      };
      metricThread.start();
    }
	/* identify roles for given service */
	setupRoles(m_allServInfo.getRole(getSelServiceName()));

    // initialize the data source
	initServiceDetailDataSource();


	if(s_log.isDebugEnabled())
	{
		s_log.debug("RacServices.populateDetailPage: Getting database data ...");
	}
	// refresh the DBInfo
	m_dbConfig = DBStateUtil.getDatabaseState(getDBStatePerlPath(), getTargetType(),
	                                            m_emdUrl, m_oracleHome, "",
	                                            m_dbName, "", "", "SYSDBA", null,
	                                            getOsUserName(), getOsUserPassword(), null,
	                                            true, m_srvctlVers, m_locale);
	m_servDetailDS.setDBResult(m_dbConfig);
	m_servDetailDS.setIsPolicyManagedDb(isPolicyManagedDb());

	if(s_log.isDebugEnabled())
	{
		s_log.debug("RacServices.populateDetailPage: done retrieving and parsing data.");
	}

	m_servDetailDS.setServiceName(getSelServiceName());
	m_servDetailDS.setTargetName(this.getTargetName());
	m_servDetailDS.setTargetType(this.getTargetType());
	m_servDetailDS.setContextPath(getContextPath());
	m_servDetailDS.setPageInfo(this.getPageInfo());

	m_servDetailDS.setInstanceToNodenameMapping(m_instanceToNodeMapping);
	m_servDetailDS.setNodeToInstancenamemapping(m_nodeToInstanceMapping);
	m_selServInfo = m_servDetailDS.getServiceInfo();

	// One-element list so that srvctl status is fetched for the selected service only.
	Vector sList = new Vector();
	sList.add(getSelServiceName());

	logProperties(true);

	// Without a full refresh, the service info already held by the data source is kept.
	if (doFullRefresh || m_selServInfo == null)
	{
		if(s_log.isDebugEnabled())
		{
		  s_log.debug("RacServices.populateDetailPage: Refreshing service data ...");
		}
		m_selServInfo = RacSrvctlUtil.getServiceStatus(m_srvctlVers, m_oracleHome,
			m_dbName, m_emdUrl, getOsUserName(), getOsUserPassword(), sList, getServicesPerlPath(), m_nodeToInstanceMapping, isPolicyManagedDb(), m_locale);

		m_selServInfo.setIsPolicyManagedDb(isPolicyManagedDb());

		if (isPolicyManagedDb())
		{
		  // Pool lists come from the shared server pool info, which is loaded here if this is its
		  // first use.
		  populateSrvgrpDetails();
		  m_selServInfo.setServerGroupLists(this.getSrvgrpServInfo().getServerGroupLists());
		  m_selServInfo.setActiveServerListInSrvgrps(this.getSrvgrpServInfo().getActiveServerListForAllSrvgrps());
		  m_selServInfo.setNodeToInstanceMapping(m_nodeToInstanceMapping);
		}
		m_selServInfo.setInstanceToNodeMapping(m_instanceToNodeMapping);
		m_servDetailDS.setServiceInfo(m_selServInfo);
	}


	// Fetch the service instance alerts remotely
	String remoteOpResults = RacSrvctlUtil.getServiceInstanceAlerts(getDbUserName(),
										   getDbUserPassword(), getTnsDescriptor(), getDbUserRole(),
										   m_oracleHome, m_dbName,
										   m_emdUrl, getOsUserName(), getOsUserPassword(),
										   getServicesPerlPath(), m_locale, m_selServInfo);

	// end of getting data
	RacSrvctlUtil.parseInstanceAlerts(remoteOpResults, m_selServInfo, getServMsgBundle());

	/*
	   Access repository to find name in EM for each instance
	*/
	String GET_EM_NAME_INSTANCE_MAPPING_SQL = "";

	// Maps instance SIDs to EM database target names that are members of this cluster database,
	// with the composite target name bound as the only parameter. The IN list holds quoted
	// literals from getQuotedCommaSeparatedValues. Admin-managed databases list the service's
	// instances, and policy-managed ones list every instance in the node map.
	if (!isPolicyManagedDb())
	{
		GET_EM_NAME_INSTANCE_MAPPING_SQL = "SELECT c.MEMBER_TARGET_NAME, b.property_value"+
		   " FROM SYSMAN.MGMT_TARGET_MEMBERSHIPS c, "+
		   "(select target_guid, property_value from sysman.mgmt_target_properties where property_value in (" +
		   getQuotedCommaSeparatedValues(m_allServInfo.getAllInstances(getServiceName())) +
		   ") and property_type='INSTANCE' and property_name='InstanceName') b"+
		   " WHERE c.MEMBER_TARGET_NAME IN "+
		   "(select a.target_name from sysman.mgmt_targets a where a.target_guid in b.target_guid and a.TARGET_TYPE='oracle_database') "+
		   "AND COMPOSITE_TARGET_NAME=?";

	}
	else
	{
		GET_EM_NAME_INSTANCE_MAPPING_SQL = "SELECT c.MEMBER_TARGET_NAME, b.property_value"+
		   " FROM SYSMAN.MGMT_TARGET_MEMBERSHIPS c, "+
		   "(select target_guid, property_value from sysman.mgmt_target_properties where property_value in (" +
		   getQuotedCommaSeparatedValues(new Vector(m_instanceToNodeMapping.keySet())) +
		   ") and property_type='INSTANCE' and property_name='InstanceName') b"+
		   " WHERE c.MEMBER_TARGET_NAME IN "+
		   "(select a.target_name from sysman.mgmt_targets a where a.target_guid in b.target_guid and a.TARGET_TYPE='oracle_database') "+
		   "AND COMPOSITE_TARGET_NAME=?";

	}

	EMConnection repDb=null;
	PreparedStatement pstmt =null;
	OracleCallableStatement cstmt2 = null;
	ResultSet rs2 = null;
	ResultSet rs=null;
	try
	{
	  repDb = getRepDBConnection();
	  pstmt = repDb.prepareStatement(GET_EM_NAME_INSTANCE_MAPPING_SQL);
	  pstmt.setString(1, this.getTargetName());

	  // execute the query
	  rs = pstmt.executeQuery();
	  // The same pairs are kept in both directions: SID to EM name for the data source, and EM
	  // name to SID to translate the alert rows below.
	  Hashtable instanceNameToEMName = new Hashtable();
	  Hashtable emNameToInstanceName = new Hashtable();
	  while (rs != null && rs.next())
	  {
		String sid = rs.getString(2);
		String emName = rs.getString(1);
		instanceNameToEMName.put(sid, emName);
		emNameToInstanceName.put(emName,sid);
	  }

	  m_servDetailDS.setSidToEMNameMapping(instanceNameToEMName);

	  //get problem alerts for the services of the database
	  cstmt2 = (OracleCallableStatement) repDb.prepareCall("begin emd_rac.get_problem_services_for_db(?,?,?);end;");
	  // Unlike the main page procedure, this one returns only the problem alert cursor.
	  cstmt2.setString(1, this.getTargetName());
	  cstmt2.setString(2, this.getClusterName());
	  cstmt2.registerOutParameter(3, OracleTypes.CURSOR);
	  cstmt2.execute();
	  rs2 = cstmt2.getCursor(3);
	  int serviceWarningCount=0;
	  int  serviceCriticalCount=0;
	  Hashtable criticalHT= new Hashtable();
	  Hashtable warningHT = new Hashtable();

	  while (rs2 != null && rs2.next())
      {
    	String serviceName = rs2.getString(1);
        String alertsVal = rs2.getString(5);
        String metricName = rs2.getString(7);
        String metricColumn = rs2.getString(8);
        String targetName = rs2.getString(10);
    	String targetType = rs2.getString(11);
        String metricValue = rs2.getString(12);

        //convert the EM target name to the instance name
        String instanceName = "";
        // Alert targets arrive as EM names and are turned back into SIDs; a blank name stays
        // empty, and a name with no mapping gives null.
        if (HASUtil.isProperString(targetName))
          instanceName = (String) emNameToInstanceName.get(targetName);

		if ("service_performance".equalsIgnoreCase(metricName) && "cpuload".equalsIgnoreCase(metricColumn))
		{
		  // CPU load alerts go to the all-services info, while response time and CPU time alerts
		  // go to the selected service's info.
		  m_allServInfo.addPercentageCPULoadAlertDetails(serviceName, alertsVal);
		} // end of service_performance/cpuload block
		if ("service".equalsIgnoreCase(metricName) && "elapsed_cs".equalsIgnoreCase(metricColumn) && ("oracle_database").equalsIgnoreCase(targetType))
		{
		  //	  record response time exceptions

		  if (!HASUtil.isProperString(metricValue))
		  {
			  metricValue = "";
		  }
		  else
		  {
			  Float tempf = Float.valueOf(metricValue);
			  float xy = tempf.floatValue();
			  xy = xy/1000;
			  tempf = new Float(xy);

			  NumberFormat format = NumberFormat.getInstance();
			  format.setMinimumFractionDigits(2);
			  format.setMaximumFractionDigits(2);
			  metricValue = format.format(tempf.floatValue());
		  }

		  m_selServInfo.addInstanceResponseTimeAlertValue(serviceName,  alertsVal, instanceName, metricValue);
        } //end of service/elapsed_cs block
		if ("service".equalsIgnoreCase(metricName) && "cpu_cs".equalsIgnoreCase(metricColumn) && ("oracle_database").equalsIgnoreCase(targetType))
		{
		  //	  record CPU Time exceptions

		  if (!HASUtil.isProperString(metricValue))
		  {
			  metricValue = "";
		  }
		  else
		  {
			  Float tempf = Float.valueOf(metricValue);
			  float xy = tempf.floatValue();
			  xy = xy/1000;
			  tempf = new Float(xy);

			  NumberFormat format = NumberFormat.getInstance();
			  format.setMinimumFractionDigits(2);
			  format.setMaximumFractionDigits(2);
			  metricValue = format.format(tempf.floatValue());
		  }

		  m_selServInfo.addInstanceCPUTimeAlertValue(serviceName,  alertsVal, instanceName, metricValue);
		} //end of service/cpu_cs block
	  }
	}
	catch (Exception e)
	{
		// Errors are logged under the main page's method name and end the load; the finally block
		// still closes both statements and cursors.
		e.printStackTrace();
		s_log.error("ERROR in RacServices.populateMainPage: " + e.toString());
		return;
	} finally
	{
	  //cleanup database resources
	  JDBCUtil.close(pstmt, rs);
	  JDBCUtil.close(cstmt2, rs2);
	}
  }

  /**
   * Builds the body of an SQL IN list. Each element becomes a single-quoted literal with embedded
   * quotes doubled, and the literals are joined by commas, so [db_1, o'x] gives 'db_1','o''x'.
   * Null or empty input gives an empty string, and the final substring drops the trailing comma.
   */
  private String getQuotedCommaSeparatedValues(Vector v)
  {
	if (v == null) {
	  return "";
	}
	int size = v.size();
  	if (size == 0) {
  	  return "";
  	}
  	StringBuffer buf = new StringBuffer();
  	for (int i = 0; i < size; i++)
  	{
  	  // double embedded quotes so values stay inside their SQL literal
  	  buf.append("'").append(String.valueOf(v.elementAt(i)).replace("'", "''")).append("'").
  		  append(COMMA);
  	}
  	String re = buf.substring(0, buf.length() - 1).toString();
  	return re;

  }


	  /**
	   * Checks database state before service info, the reverse of the main page, so the detail
	   * error message and type report a database error first.
	   */
	  public boolean detailResultHasError()
	  {
		if(m_dbConfig != null && m_dbConfig.hasErr())
		{
		  return true;
		}
		if(m_selServInfo != null && m_selServInfo.hasError())
		{
		  return true;
		}
		if(m_selServInfo == null)
		{
		  s_log.error("RacServices: m_selServInfo is null.");
		  return true;
		}
		if(m_dbConfig == null)
		{
		  s_log.error("RacServices: m_dbConfig is null.");
		  return true;
		}
		return false;
	  }

	  public String getDetailErrorMsg()
	  {
		if(m_dbConfig != null && m_dbConfig.hasErr())
		{
		  return m_dbConfig.getOutput();
		}
		if(m_selServInfo != null && m_selServInfo.hasError())
		{
		  return m_selServInfo.getErrorMsg();
		}

		return null;
	  }

	  public int getDetailErrorType()
	  {
		if(m_dbConfig != null && m_dbConfig.hasErr())
		{
		  return m_dbConfig.getErrorType();
		}
		if(m_selServInfo != null && m_selServInfo.hasError())
		{
		  return m_selServInfo.getErrorType();
		}

		// unknown error
		return -91;
	  }

	public void initInstConfigDataSource()
	  {
	    m_instConfigDS= new RacInstConfigDataSource(getServMsgBundle());
	  }

	  public void populateAddServicePage()
	  {
	    populateAddServicePage(true);
	  }

	  private void clearRoles()
	  {
	    isLogicalStandby = false;
	    isPhysicalStandby = false;
	    isSnapshotStandby = false;
	    isPrimary = false;
	  }

	  /**
	   * m_dbConfig must already be loaded, normally by populateMainPage. For policy-managed
	   * databases, the pool list is taken from the server group info, loaded if need be, only while
	   * the list is empty. Roles are cleared last, so a new service starts with none selected.
	   */
	  public void populateAddServicePage(boolean bGetProps)
	  {
		if ((m_serverGroupList == null || m_serverGroupList.size() == 0) && isPolicyManagedDb())
		{
		  populateSrvgrpDetails();
		  m_serverGroupList = m_srvgrpServInfo.getServerGroupLists();
		}

		if(m_instConfigDS == null)
		{
		  this.initInstConfigDataSource();
		}

		m_instConfigDS.setDBInfo(m_dbConfig.getDBInfo());
		m_instConfigDS.initInstanceList();

		// load job classes, consumer groups and service properties
		if (bGetProps)
		{
		  getServiceProperties();
		}
		clearRoles();
		logProperties(false);
	  }


	  /**
	   * Reset properties used for add action
	   */
	  public void resetNewServiceInfo()
	  {
		// These values match the field initializers, so a new add starts from the same defaults as
		// a new bean.
		m_newServiceName	    = "";
		m_tafPolicy			    = null;
		m_metricsPostingEnabled = false;
		m_metricsPostingGoal    = "SERVICE_TIME";
		m_clbGoal				= "SHORT";
		m_aqHAEnabled           = false;
		m_dtpEnabled            = false;
		m_elapsedTimeThreshWarn = null;
		m_cpuTimeThreshWarn     = null;
		m_elapsedTimeThreshCrit = null;
		m_cpuTimeThreshCrit     = null;
		m_selConsumerGroup	    = null;
		m_selJobClass           = null;
		m_startServiceAfterAdd  = true;
		m_selServerGroup		= null;
		m_singleOrUniform	    = "UNIFORM";
		// The empty pool list makes the next populateAddServicePage reload it from the server
		// group info.
		m_serverGroupList = new Vector<String>();
		failOverType = null;
		failOverMethod = null;
		failOverDelay = 0;
		failOverRetries = 0;
		initInstConfigDataSource();
	  }

	  /**
	   * Reuses the add page setup without its property load, then points the instance
	   * configuration at the selected service and loads properties once. Pool, cardinality and
	   * roles come from m_allServInfo. setupRoles runs after the clearRoles inside
	   * populateAddServicePage, so the stored roles are the ones shown.
	   */
	  public void populateModifyServicePage()
	  {
		this.populateAddServicePage(false);
		m_instConfigDS.setServiceName(getSelServiceName());
		m_instConfigDS.setServiceInfo(m_allServInfo);

		getServiceProperties();

		m_selServerGroup = m_allServInfo.getServerGroupName(getSelServiceName());
		m_singleOrUniform = m_allServInfo.getServiceCardinalityType(getSelServiceName());
		setupRoles(m_allServInfo.getRole(getSelServiceName()));
		logProperties(false);
	  }

	  public void initRelocateDataSource()
	  {
		m_relocateDS = new RacRelocateTargetDataSource(getServMsgBundle());
	  }

	  /**
	   * Prepares the page for relocating the service from the
	   * current instance to another instance.
	   */
	  public void populateRelocatePage()
	  {
		this.initRelocateDataSource();
		m_relocateDS.setServiceName(getSelServiceName());
		m_relocateDS.setFromInstName(getSelInstName());
		m_relocateDS.setServiceInfo(getSelServiceInfo());

		m_relocateDS.initTargetInstList();

		if(s_log.isDebugEnabled())
		{
		  s_log.debug("RacServices.populateRelocatePage: done initializing relocate target list.");
		}
	  }

	  /**
	   * Based on the preferred & available, and also the
	   * started & stopped instances, determine if we have
	   * any valid instances to relocate to.
	   */
	  public boolean relocateHasInsts()
	  {
		return m_relocateDS.hasTargetInsts();
	  }

	  /**
	   * Fetches pool status through srvctl and also replaces m_serverGroupList with the returned
	   * pool names.
	   */
	  public SrvctlServiceInfo configServerGroup()
	  {
		if (s_log.isDebugEnabled())
		{
		  s_log.debug("RacServices.configServerGroup starting config server group");
		}

		/* First, get the list of server group names */

		SrvctlServiceInfo srvctlSrvgrpResult = RacSrvctlUtil.get_srvgrp_status(
			m_srvctlVers,
			m_oracleHome,
			m_emdUrl,
			getOsUserName(), getOsUserPassword(), getServicesPerlPath(), m_locale);

		m_serverGroupList = srvctlSrvgrpResult.getServerGroupLists();

		return srvctlSrvgrpResult;
	  }

   /**
    * On policy-managed databases the method follows from the type: SESSION or SELECT give BASIC,
    * and NONE gives NONE. Other types, and admin-managed databases, keep the method from the form.
    */
   private void setupFailoverParams()
   {
	if (isPolicyManagedDb())
	{
	  if (RacConstants.FAILOVER_TYPE_SESSION.equals(failOverType)
		  || RacConstants.FAILOVER_TYPE_SELECT.equals(failOverType))
	  {
		failOverMethod = RacConstants.FAILOVER_METHOD_BASIC;
	  }
	  else if (RacConstants.FAILOVER_TYPE_NONE.equals(failOverType))
	  {
		failOverMethod = RacConstants.FAILOVER_METHOD_NONE;
	  }
	}

   }

	  /**
	   * Method to perform the actual operation based  on the operation type
	   * @return SrvctlServiceInfo results
	   */
	  public SrvctlServiceInfo doOperation(int opType, boolean isServiceOp)
	  {
		// Dispatches on the operation code. 2 to 5 start, stop, enable or disable a service or one
		// instance, and 6 relocates. 7 and 8 add or modify through srvctl and then write
		// database-side properties, 9 removes through srvctl and then drops the database service,
		// and 20 to 22 handle TNS entries. Successful srvctl start, stop, relocate, add, modify
		// and remove then recollect metrics in the background. Unsupported codes are logged and
		// give null.
		if(s_log.isDebugEnabled())
		{
		  s_log.debug("RacServices.doOperation: starting operation for opType = " + opType);
		}

		logProperties(false);
		// Runs before the switch so that add and modify send a failover method that fits the
		// chosen type.
		setupFailoverParams();

		// Method returns a new set of data based on the invoked operation
		switch (opType)
		{
		  case 2 : // start
			// The service argument is the name followed by a colon and the pool from
			// getServerGroupName.
			SrvctlServiceInfo srvStartResult = RacSrvctlUtil.doServiceStart(
				m_srvctlVers,
				getSelServiceName()+":"+getServerGroupName(),
				getSelInstList(opType),
				m_oracleHome,
				m_dbName,
				m_emdUrl,
				getOsUserName(),
				getOsUserPassword(),
				isServiceOp,
				getServicesPerlPath(),
				m_locale);

			log(s_log, "Completed srvctl start operation, hasError = " + srvStartResult.hasError());
			if(!srvStartResult.hasError())
			{

		    Thread metricThread = new Thread()
		    {
		    @Override
		    public void run()
		        {
		            reevaluateMetrics();
		        }
		      };
		      metricThread.start();
			}
			return srvStartResult;

		  case 3 : // stop
			SrvctlServiceInfo srvStopResult = RacSrvctlUtil.doServiceStop(
				m_srvctlVers,
				getSelServiceName()+":"+getServerGroupName(),
				getSelInstList(opType),
				m_oracleHome,
				m_dbName,
				m_emdUrl,
				getOsUserName(),
				getOsUserPassword(),
				isServiceOp,
				getServicesPerlPath(),
				m_locale);

			log(s_log, "Completed srvctl stop operation, hasError = " + srvStopResult.hasError());
			if(!srvStopResult.hasError())
			{
		      Thread metricThread = new Thread()
		      {
		            @Override
		            public void run()
		            {
		                reevaluateMetrics();
		            }
		      	};
		      	metricThread.start();
			}
			return srvStopResult;


		  case 4 : // enable
			return RacSrvctlUtil.doServiceEnable(
				m_srvctlVers,
				getSelServiceName()+":"+getServerGroupName(),
				getSelInstList(opType),
				m_oracleHome,
				m_dbName,
				m_emdUrl,
				getOsUserName(),
				getOsUserPassword(),
				isServiceOp,
				getServicesPerlPath(),
				m_locale);

		  case 5 : // disable
			return RacSrvctlUtil.doServiceDisable(
				m_srvctlVers,
				getSelServiceName()+":"+getServerGroupName(),
				getSelInstList(opType),
				m_oracleHome,
				m_dbName,
				m_emdUrl,
				getOsUserName(),
				getOsUserPassword(),
				isServiceOp,
				getServicesPerlPath(),
				m_locale);


		  case 6 : // relocate
			// server group of the service, passed only for policy-managed databases
			String srvgrpName= m_allServInfo.getServerGroupName(getSelServiceName());

			SrvctlServiceInfo srvRelResult = RacSrvctlUtil.doServiceRelocate(
			m_srvctlVers,
				getSelServiceName(),
				isPolicyManagedDb()?srvgrpName:null,
				getSelRelocateFromName(),
				getSelRelocateTargetName(),
				m_oracleHome,
				m_dbName,
				m_emdUrl,
				getOsUserName(),
				getOsUserPassword(), getServicesPerlPath(), m_locale);
			log(s_log, "Completed srvctl relocate operation, hasError = " + srvRelResult.hasError());
			if(!srvRelResult.hasError())
			{
			  Thread metricThread = new Thread()
		      {
				  @Override
				  public void run()
				  {
				    reevaluateMetrics();
				  }
			  };
			  metricThread.start();
			}
			return srvRelResult;

		  case 7 : // add service
			SrvctlServiceInfo srvctlAddResult = null;

		    if(this.isPolicyManagedDb())
		    {
		      // Policy-managed add sends a pool, roles, cardinality and failover settings instead
		      // of instance lists and a TAF policy.
		      srvctlAddResult = RacSrvctlUtil.doServiceAdd(m_srvctlVers,
				  getNewServiceName(), m_selServerGroup, getRoles(),m_singleOrUniform,
				  this.failOverType,this.failOverMethod, this.failOverDelay, this.failOverRetries,
				  m_startServiceAfterAdd, m_oracleHome, m_dbName, m_emdUrl,
				  getOsUserName(), getOsUserPassword(), getServicesPerlPath(),	  m_locale);
		      // keep the cached server group information in step with the new service
			    if(m_srvgrpServInfo!=null)
			    {
			      // Records the new service under its pool and cardinality, so later pages see it
			      // without reloading pool info.
			      m_srvgrpServInfo.setServerGroupByService(getNewServiceName(),
			    		  new String[]{m_selServerGroup,m_singleOrUniform});
			    }
		    }
		    else
		    {
		      // Admin-managed add sends the preferred and available instance lists and the TAF
		      // policy.
		      srvctlAddResult = RacSrvctlUtil.doServiceAdd(m_srvctlVers, getNewServiceName(),
				  getRoles(), m_instConfigDS.getPrefList(),
				  m_instConfigDS.getAvailList(), getTafPolicy(),
				  m_startServiceAfterAdd, m_oracleHome, m_dbName, m_emdUrl,
				  getOsUserName(), getOsUserPassword(), getServicesPerlPath(),	  m_locale);
		    }

	      log(s_log, "Completed srvctl add operation, hasError = " + srvctlAddResult.hasError());
		  if(!srvctlAddResult.hasError())
		  {
		    /*
             we need to set job_classes, consumer group mapping, flags, and thresholds
             at this point.
             if an error occurs, reload main page using populateMainPage,
             then return the error.
		    */

		    SrvctlServiceInfo propResult;
		    // Database-side properties are written only after srvctl succeeds. If writing them
		    // fails, the main page is reloaded, and the property result rather than the srvctl
		    // result is returned.
		    propResult = setServiceProperties();
			if (propResult.hasError())
			{
			 populateMainPage();
			}
		    Thread metricThread = new Thread()
		    {
		        @Override
		        public void run()
		        {
		            reevaluateMetrics();
	         	}
		    };
		    metricThread.start();
		    return propResult;
		  }
		  return srvctlAddResult;

		  case 8 : // modify service
			SrvctlServiceInfo srvctlModResult = null;
			if (!this.isPolicyManagedDb())
			{
		      srvctlModResult = RacSrvctlUtil.doServiceModify(m_srvctlVers,
				  getSelServiceName(), getRoles(), m_instConfigDS.getPrefList(),
				  m_instConfigDS.getAvailList(), getTafPolicy(),
				  m_oracleHome, m_dbName, m_emdUrl,
				  getOsUserName(), getOsUserPassword(), getServicesPerlPath(),	  m_locale);
			}
		    else
		    {
		    	// The pool is taken from the service's current info; the form's pool is not sent
		    	// on modify.
		    	String _srvgrpName = m_allServInfo.getServerGroupName(getSelServiceName());

		    	srvctlModResult = RacSrvctlUtil.doServiceModify(m_srvctlVers,
                    getSelServiceName(), _srvgrpName, getRoles(),m_singleOrUniform, this.failOverType,
                    this.failOverMethod, this.failOverDelay, this.failOverRetries, m_oracleHome,
                    m_dbName, m_emdUrl, getOsUserName(), getOsUserPassword(), getServicesPerlPath(),
                    m_locale);
		    }

	      log(s_log, "Completed srvctl modify operation, hasError = " + srvctlModResult.hasError());
		  if(!srvctlModResult.hasError())
		  {
		    /*
             we need to set job_classes, consumer group mapping, flags, and thresholds
             at this point.
             if an error occurs, reload main page using populateMainPage,
             then return the error.
		    */

		    SrvctlServiceInfo propResult;
		    propResult = setServiceProperties();
			if (propResult.hasError())
			{
			 populateMainPage();
			}
		    Thread metricThread = new Thread()
		    {
		        @Override
		        public void run()
		        {
		            reevaluateMetrics();
	         	}
		    };
		    metricThread.start();
		    return propResult;
		  }

		  return srvctlModResult;


		  case 9 : // remove service
		    SrvctlServiceInfo srvctlRemResult = RacSrvctlUtil.doServiceRemove(m_srvctlVers,
				getSelServiceName(), m_doDisconnect, m_oracleHome, m_dbName,
				m_emdUrl, getOsUserName(), getOsUserPassword(), getServicesPerlPath(),
				m_locale);

	      log(s_log, "Completed srvctl remove operation, hasError = " + srvctlRemResult.hasError());
		  if(!srvctlRemResult.hasError())
		  {
			/*
             if an error occurs, reload main page using populateMainPage,
             then return the error.
		     */
		  SrvctlServiceInfo remServResult;
		  // The database service is dropped only after srvctl removal succeeds; if dropping fails,
		  // the main page is reloaded and that error is returned.
		  remServResult = removeServiceObject();
		  if (remServResult.hasError())
		  {
		    populateMainPage();
		  }

		  Thread metricThread = new Thread()
		  {
		  @Override
		  public void run()
					   {
			  reevaluateMetrics();
			   }
		  };

		  metricThread.start();

		  return remServResult;
		  }
		  return srvctlRemResult;


		  case 20 : // add TNS entry
		  // Add and modify of a TNS entry use the same call; add passes the new name and modify
		  // the selected one.
		  SrvctlServiceInfo tnsAddResult = RacSrvctlUtil.doTNSServiceAdd(
		  this.getNewServiceName(), this.getTafPolicy(),
		  m_oracleHome, m_emdUrl, getOsUserName(), getOsUserPassword(),
	      getServicesPerlPath(), m_locale, this.getHostName(), this.getInstsLsnrInfoMap());

		  log(s_log, "Completed srvctl add operation, hasError = " + tnsAddResult.hasError());
		  return tnsAddResult;

		  case 21 : // modify TNS entry
		  SrvctlServiceInfo tnsModifyResult = RacSrvctlUtil.doTNSServiceAdd(
		  this.getSelServiceName(), this.getTafPolicy(),
		  m_oracleHome, m_emdUrl, getOsUserName(), getOsUserPassword(),
	      getServicesPerlPath(), m_locale, this.getHostName(), this.getInstsLsnrInfoMap());

		  log(s_log, "Completed srvctl add operation, hasError = " + tnsModifyResult.hasError());
		  return tnsModifyResult;

		  case 22 : // remove TNS entry
		  SrvctlServiceInfo tnsRemoveResult = RacSrvctlUtil.doTNSServiceRemove(
		  this.getSelServiceName(),
		  m_oracleHome, m_emdUrl, getOsUserName(), getOsUserPassword(),
		  getServicesPerlPath(), m_locale, this.getHostName(), this.getInstsLsnrInfoMap());

		  log(s_log, "Completed srvctl add operation, hasError = " + tnsRemoveResult.hasError());

		  return tnsRemoveResult;


		  default :
			if(s_log.isEnabledFor(Priority.ERROR))
			{
			  s_log.error("RacServices.doOperation: opType = " + opType + " is not a supported operation type");
			}

			// unsupported operation type
			return null;
		}//end of switch
	  }

	  /**
	   * Connects to the target database, records whether it is 10.2 or later, then loads job
	   * classes and consumer groups. For 10.2 or later with a non-blank service name it also loads
	   * service flags and metric thresholds. Each step catches its own SQLException so the rest
	   * still runs, and the last error message is shown once through setMsg. If connecting fails,
	   * the 10.2 flag comes from getInstanceVersion_gte10gR2 instead.
	   */
	  public void getServiceProperties()
	  {
		// get job classes, consumer groups, service flags and thresholds
		boolean allSucceed=true;
		String errMsg = null;
		try
	    {
	    EMConnection dbConn = connectDB();
		  if (dbConn != null)
		  {
		    m_is10gR2 = dbConn.isVersionEqualOrHigher("10.2.0.0.0");
		  }
		  log(s_log, "is10gr2 = " + m_is10gR2);
		  // load up job class list
		  try
		  {
			m_jobClassList = ServicesUtil.getJobClassList(dbConn);
			log(s_log, "Done retrieving job class list...");
		  } catch (SQLException e)
		  {
			RacTargetUtil.logStackTrace(s_log, "SQLException from ServicesUtil.getJobClassList: " + e.getMessage(), e);
			allSucceed=false;
			errMsg=e.getMessage();
		  }

		  try
		  {
		    m_consumerGroupList = ServicesUtil.getConsumerGroupList(dbConn);
			log(s_log, "Done retrieving consumer group list...");
		  } catch (SQLException e)
		  {
			RacTargetUtil.logStackTrace(s_log, "SQLException from ServicesUtil.getConsumerGroupList: " + e.getMessage(), e);
			allSucceed=false;
			errMsg=e.getMessage();
		  }

		  if (m_is10gR2 && getServiceName() != null && !getServiceName().trim().equals(""))
		  {
			try
			{
			  // Flag positions: 0 is the metrics posting goal, 1 DTP, 2 m_aqHAEnabled and 3 the
			  // CLB goal. Unrecognized values turn the boolean flags off, while the CLB goal keeps
			  // its prior value.
			  String[] sFlags = ServicesUtil.getServiceFlags(dbConn,
				  getServiceName());

			  if (sFlags[0] != null &&
				  (sFlags[0].equalsIgnoreCase("SERVICE_TIME") ||
				   sFlags[0].equalsIgnoreCase("THROUGHPUT")))
			  {
				m_metricsPostingEnabled = true;
				m_metricsPostingGoal = sFlags[0];
			  }
			  else
			  {
				m_metricsPostingEnabled = false;
		      }

			  if (sFlags[1] != null && sFlags[1].equalsIgnoreCase("Y"))
			  {
				m_dtpEnabled = true;
			  }
			  else
			  {
				m_dtpEnabled = false;
			  }

			  if (sFlags[2] != null && sFlags[2].equalsIgnoreCase("YES"))
			  {
				m_aqHAEnabled = true;
			  }
			  else
			  {
				m_aqHAEnabled = false;
		      }

			  if (sFlags[3] != null &&
				  (sFlags[3].equalsIgnoreCase("LONG") ||
				   sFlags[3].equalsIgnoreCase("SHORT")))
			  {
				m_clbGoal = sFlags[3];
			  }

			  log(s_log, "Done retrieving service flags...");
			} catch (SQLException e)
			{
			  RacTargetUtil.logStackTrace(s_log, "SQLException from ServicesUtil.getServiceFlags: " + e.getMessage(), e);
			  allSucceed=false;
			  errMsg=e.getMessage();
			}

			try
			{
			  // Threshold positions: 0 elapsed time warning, 1 elapsed time critical, 2 CPU time
			  // warning and 3 CPU time critical; a null value is stored as an empty string.
			  String[] sThresholds = ServicesUtil.getServiceMetricThresholds(dbConn, getServiceName());
			  if (sThresholds[0] != null)
			  {
				m_elapsedTimeThreshWarn = sThresholds[0];
			  }
			  else
			  {
				m_elapsedTimeThreshWarn = "";
			  }

			  if (sThresholds[1] != null)
			  {
				m_elapsedTimeThreshCrit = sThresholds[1];
			  }
			  else
			  {
				m_elapsedTimeThreshCrit = "";
			  }

		  	  if (sThresholds[2] != null)
			  {
				m_cpuTimeThreshWarn = sThresholds[2];
			  }
			  else
			  {
				m_cpuTimeThreshWarn = "";
			  }

			  if (sThresholds[3] != null)
			  {
				m_cpuTimeThreshCrit = sThresholds[3];
			  }
			  else
			  {
				m_cpuTimeThreshCrit = "";
			  }

			  log(s_log, "Done retrieving service metric thresholds...");
			} catch (SQLException e)
			{
			  RacTargetUtil.logStackTrace(s_log, "SQLException from ServicesUtil.getServiceMetricThresholds: " + e.getMessage(), e);
			  allSucceed=false;
			  errMsg=e.getMessage();
			}
		  }
		} 	catch (SQLException e)
	    {
	   	  RacTargetUtil.logStackTrace(s_log, "SQLException in RacServices.getServiceProperties(): " + e.getMessage(), e);
	   	  allSucceed=false;
	   	  errMsg=e.getMessage();
	   	  log(s_log, "version from repository = " + getDbVersion());
	      m_is10gR2 = this.getInstanceVersion_gte10gR2();
	    }

		if (!allSucceed)
		{
		String[] args = {errMsg};
		setMsg(MessageFormat.format(getServMsgBundle().getString("GET_PROPS_SQL_ERROR_MSG"), (Object[])args));
		setMsgTitle(getServMsgBundle().getString("SQL_EXCEPTION_TITLE"));
		setMsgType("error");
		}
	  }



	  /**
	   * Applies the service flags, job class and consumer group mappings
	   * and metric thresholds of the current service to the database.
	   */
	  public SrvctlServiceInfo setServiceProperties()
	  {
		// Starts as a result without an error. Each step catches its own SQLException, so every
		// later step still runs, and any failure marks the result with error type -90 and the last
		// message.
		SrvctlServiceInfo propResult = new SrvctlServiceInfo("",0,-1);
		boolean allSucceed=true;
		String errMsg = null;
		try
		{
		EMConnection dbConn = connectDB();
		  if (dbConn != null)
		  {
			m_is10gR2 = dbConn.isVersionEqualOrHigher("10.2.0.0.0");
		  }
		  log(s_log, "is10gr2 = " + m_is10gR2);

		  if (m_is10gR2)
		  {
			try
			{
			  // service flags
			  boolean needCreateService = m_opType == 7 &&
				  !m_startServiceAfterAdd;
			  log(s_log, "Need to call create_service = " + needCreateService);
			  // Only an add that does not start the service asks setServiceFlags to also create it
			  // in the database.
			  ServicesUtil.setServiceFlags(dbConn,
				  getServiceName(), needCreateService, getMetricsPostingEnabled(),
				  getMetricsPostingGoal(), getAqHAEnabled(),
				  getDtpEnabled(), getClbGoal());
			    log(s_log, "Successfully set service flags...");
			} catch (SQLException e)
			{
			  RacTargetUtil.logStackTrace(s_log, "SQLException from ServicesUtil.setServiceFlags: " + e.getMessage(), e);
			  allSucceed=false;
			  errMsg=e.getMessage();
			 }
		  }
		  // Job class and consumer group mappings are written whatever the database version; flags
		  // and thresholds only for 10.2 or later.
		  try
		  {
			// Job class mapping
			ServicesUtil.setJobClassMapping(dbConn, getSelJobClass(), getServiceName());
			log(s_log, "Successfully set job class mapping...");
		  } catch (SQLException e)
		  {
		    RacTargetUtil.logStackTrace(s_log, "SQLException from ServicesUtil.setJobClassMapping: " + e.getMessage(), e);
		    allSucceed=false;
		    errMsg=e.getMessage();
		  }

		  try
		  {
		    // Consumer group mapping
			ServicesUtil.setConsumerGroupMapping(dbConn, getSelConsumerGroup(), getServiceName());
			log(s_log, "Successfully set consumer group mapping...");
		  } catch (SQLException e)
		  {
		    RacTargetUtil.logStackTrace(s_log, "SQLException from ServicesUtil.setConsumerGroupMapping: " + e.getMessage(), e);
		    allSucceed=false;
		    errMsg=e.getMessage();
		  }

		  if (m_is10gR2)
		  {
			try
			{
			  // service metric thresholds
			  ServicesUtil.setServiceMetricThresholds(dbConn, getServiceName(),
				  getElapsedTimeThreshWarn(), getElapsedTimeThreshCrit(),
				  getCpuTimeThreshWarn(), getCpuTimeThreshCrit());
			  log(s_log, "Successfully set service metric thresholds...");
			} catch (SQLException e)
			{
			  RacTargetUtil.logStackTrace(s_log, "SQLException from ServicesUtil.setServiceMetricThresholds: " + e.getMessage(), e);
			  allSucceed=false;
			  errMsg=e.getMessage();
			}
		  }
		} catch (SQLException e)
	    {
	      RacTargetUtil.logStackTrace(s_log, "SQLException in RacServices.setServiceProperties(): " + e.getMessage(), e);
	      allSucceed=false;
	      errMsg=e.getMessage();
	    }
	    if (!allSucceed)
	    {
		    propResult.setHasError(true);
		    propResult.setErrorMsg(errMsg);
		    // SQL exception error type
		    propResult.setErrorType(-90);
	    }
	    return propResult;
	  }

	  /**
	   * A SQLException while dropping the service is returned as error type -90 instead of being
	   * thrown.
	   */
	  public SrvctlServiceInfo removeServiceObject()
	  {
		SrvctlServiceInfo remResult = new SrvctlServiceInfo("",0,-1);
		try
	    {
	    EMConnection dbConn = connectDB();
	    ServicesUtil.removeService(dbConn, getServiceName());
	    log(s_log, "Successfully removed service name.");
	    } catch (SQLException e)
	    {
	      RacTargetUtil.logStackTrace(s_log, "SQLException from ServicesUtil.removeServiceObject: " + e.getMessage(), e);
	      remResult.setHasError(true);
	      remResult.setErrorMsg(e.getMessage());
	      remResult.setErrorType(-90);
	    }
	    return remResult;
	  }

	  /**
	   * The outcome is reported only through the message, title and type; the connection itself is
	   * not returned.
	   */
	  public void testConnection()
	  {
	    try
      {
        connectDB();
        log(s_log, "RacServices.testConnction: connection to " + getServiceName() + " succeeded.");
        String[] args = {getServiceName()};
        setMsg(MessageFormat.format(getServMsgBundle().getString("TEST_CONNECTION_SUCCESS"), (Object[])args));
        setMsgTitle(getServMsgBundle().getString("TEST_CONNECTION"));
        setMsgType("info");
      } catch (SQLException e) {
        log(s_log, "RacServices.testConnction: connection to " + getServiceName() + " failed: " + e.getMessage());
        RacTargetUtil.logStackTrace(s_log, "Failed to make connection to service=" + getServiceName() + ", following exception: " + e.getMessage(), e);
        String[] args = {getServiceName(), e.getMessage()};
        setMsg(MessageFormat.format(getServMsgBundle().getString("TEST_CONNECTION_ERROR"), (Object[])args));
        setMsgTitle(getServMsgBundle().getString("TEST_CONNECTION"));
        setMsgType("error");
	    }
	  }

	  /**
	   * Sets all ten boolean form flags to false, including start-after-add, whose field default
	   * is true.
	   */
	  public void resetBooleans()
	  {
		setStartServiceAfterAdd(false);
		setMetricsPostingEnabled(false);
		setAqHAEnabled(false);
		setDtpEnabled(false);
		setDoDisconnect(false);
		setDoUpdateTNSFile(false);
		setIsPhysicalStandby(false);
		setIsPrimary(false);
		setIsSnapshotStandby(false);
		setIsLogicalStandby(false);
	  }

	   /**
	    * log parameter values for debugging purpose
	    */
	   public void logProperties(boolean isPageLoad)
	   {
		 // Page loads log only the common settings; operations also log the form values for their
		 // code. For add and modify this reads m_instConfigDS, which must already exist.
		 log(s_log, "operation type = " + m_opType);
		 log(s_log, "SRVCTL version = " +m_srvctlVers);
		 log(s_log, "service name = " + getServiceName());
		 log(s_log, "oracle home = " + m_oracleHome);
		 log(s_log, "db name = " + m_dbName);
		 log(s_log, "emd Url = " + m_emdUrl);
		 log(s_log, "OS user name = " + getOsUserName());

		 if (!isPageLoad)
		 {
		   // 7 = add service, 8 = modify service
		   if (m_opType == 7 || m_opType == 8)
		   {
			 log(s_log, "preferred list = " + m_instConfigDS.getPrefList());
			 log(s_log, "available list = " + m_instConfigDS.getAvailList());
			 log(s_log, "TAF policy = " + getTafPolicy());
			 log(s_log, "isMetricsPostingEnabled = " + getMetricsPostingEnabled());
			 log(s_log, "metrics posting goal = " + getMetricsPostingGoal());
			 log(s_log, "aq ha enabled = " + getAqHAEnabled());
			 log(s_log, "dtp enabled = " + getDtpEnabled());
			 log(s_log, "clb goal = " + getClbGoal());
			 log(s_log, "elapsed time warning threshold = " + getElapsedTimeThreshWarn());
			 log(s_log, "elapsed time critical threshold = " + getElapsedTimeThreshCrit());
			 log(s_log, "cpu time warning threshold = " + getCpuTimeThreshWarn());
			 log(s_log, "cpu time critical threshold = " + getCpuTimeThreshCrit());
			 log(s_log, "selected job class = " + getSelJobClass());
			 log(s_log, "job class list = " + m_jobClassList);
			 log(s_log, "selected consumer group = " + getSelConsumerGroup());
			 log(s_log, "consumer group list = " + m_consumerGroupList);
		   }
		   else if (m_opType == 9) // remove service
		   {
             log(s_log, "doDisconnect = " + m_doDisconnect);
		   }
		   else if ( (m_opType == 4) || (m_opType == 5) ||
			  (m_opType == 2) || (m_opType == 3) )
		   {
		     log(s_log, "selected instance list = " + getSelInstList(m_opType));
		     log(s_log, "isServiceOp = " + m_isServiceOp);
		   }
		   else if (m_opType == 6) // relocate
		   {
			 log(s_log, "selected relocate-from name = " + getSelRelocateFromName());
			 log(s_log, "selected relocate-target name = " + getSelRelocateTargetName());
		   }
		 }
	   }

	   /**
		* Updates the service status in the datasource on successful completion
		* of operation in srvctl. (for instance-level ops only)
		*/
       public void updateStatus(int opType)
	   {
       	// Applies an instance-level result locally instead of reloading. Start marks the instance
       	// started in both service and database info, while stop, enable and disable change only
       	// the service info. Relocate stops the from-instance and starts the target. The main data
       	// source is pointed at the selected service's info first.
       	String instID = "";
	    SrvctlServiceInfo serviceInfo = null;
		SrvctlDatabaseInfo dbInfo = null;

		serviceInfo = getSelServiceInfo();
		m_servicesDS.setServiceInfo(serviceInfo);
		switch(opType)
		{
		  case 2 : // start
    	    dbInfo = getSelDBInfo();

    	    instID = getSelInstName();

    	    serviceInfo.setInstStarted(getSelServiceName(), getSelInstName());
    	    dbInfo.setInstStarted(getSelInstName());

    	    setSelDBInfo(dbInfo);
    	    break;

		  case 3 : // stop
			instID = getSelInstName();
	        serviceInfo.setInstStopped(getSelServiceName(), instID);
	        break;

		  case 4 : // enable
			instID = getSelInstName();
			serviceInfo.setInstEnabled(getSelServiceName(), instID);
			break;

		  case 5 : // disable
			instID = getSelInstName();
			serviceInfo.setInstDisabled(getSelServiceName(), instID);
			break;

		  case 6 : // relocate
			// set old instance as stopped and new instance as started
			serviceInfo.setInstStopped(getSelServiceName(), getSelRelocateFromInstName());
			serviceInfo.setInstStarted(getSelServiceName(), getSelRelocateTargetInstName());
			break;
		}

		setSelServiceInfo(serviceInfo);
	   }

	   /**
		* method to determine if a particular operation is allowed, based on
		* the status and operation type for the selected instance
		* @return boolean true/false for allowed
		*/
	   public boolean isOpAllowed(int opType, boolean isServiceOp)
	   {

	    SrvctlServiceInfo serviceInfo;
		if (!isServiceOp)
		{
          //instance op
		  serviceInfo = this.getSelServiceInfo();
		  switch (opType)
		  {
			case 2 : // start
			  // A policy-managed SINGLETON service may run on one instance at most, so start also
			  // needs none started; UNIFORM needs only a stopped, enabled instance. An
			  // admin-managed service may start while fewer instances run than are preferred, e.g.
			  // 1 of 2.
			  if (this.isPolicyManagedDb())
			  {
				String cardinalityType = serviceInfo.getServiceCardinalityType(getSelServiceName());
				if ("SINGLETON".equals(cardinalityType))
				{
				  return serviceInfo.isInstStopped(getSelServiceName(), getSelInstName()) &&
					 !serviceInfo.isInstDisabled(getSelServiceName(), getSelInstName()) &&
					 (serviceInfo.getStartedInsts(getSelServiceName()).size() < 1);
				}
				else
				{
				  return serviceInfo.isInstStopped(getSelServiceName(), getSelInstName()) &&
					  !serviceInfo.isInstDisabled(getSelServiceName(), getSelInstName());
				}
			  }
			  else
			  {
				return serviceInfo.isInstStopped(getSelServiceName(), getSelInstName()) &&
					  !serviceInfo.isInstDisabled(getSelServiceName(), getSelInstName()) &&
					  (serviceInfo.getStartedInsts(getSelServiceName()).size() <
					   serviceInfo.getPrefInsts(getSelServiceName()).size());
			  }
			case 3: // stop
			  return serviceInfo.isInstStarted(getSelServiceName(), getSelInstName());
			case 4: // enable
	  		  return serviceInfo.isInstDisabled(getSelServiceName(), getSelInstName());
			case 5: // disable
			  return !serviceInfo.isInstDisabled(getSelServiceName(), getSelInstName())
			    && serviceInfo.isInstStopped(getSelServiceName(), getSelInstName());
		  }
		}
	   else
	   {
		  //service op
		  serviceInfo = this.getAllServiceInfo();

		  switch (opType)
		  {
			case 2 : // start
			  // The service named like the database allows no service-level start, stop, enable,
			  // disable, modify or remove.
			  if (getSelServiceName().equals(m_dbName))
			  {
				return false;
			  }
			  return !serviceInfo.isServiceStarted(getSelServiceName())
				  && !serviceInfo.areAllInstsDisabled(getSelServiceName());

			case 3: // stop
			  if (getSelServiceName().equals(m_dbName))
			  {
				return false;
			  }
			  return serviceInfo.isServiceStarted(getSelServiceName());

			case 4: // enable
			  if (getSelServiceName().equals(m_dbName))
			  {
				return false;
			  }
	  		  return serviceInfo.areAllInstsDisabled(getSelServiceName());

			case 5: // disable
			  if (getSelServiceName().equals(m_dbName))
			  {
				return false;
			  }
			  return ((serviceInfo.getStartedInsts(getSelServiceName()).size()==0)
			      && !serviceInfo.areAllInstsDisabled(getSelServiceName()));

			case 7: // add service

			  if(isPolicyManagedDb())
			  {
				// Policy-managed add needs a chosen pool and an unused name, and DTP also needs
				// SINGLETON. Admin-managed add needs at least one preferred instance and an unused
				// name, and DTP needs exactly one preferred instance.
				return m_selServerGroup != null && ! "".equals(m_selServerGroup) && !serviceInfo.doesServiceExist(getNewServiceName()) &&
				    (!m_dtpEnabled || (m_dtpEnabled && "SINGLETON".equals(m_singleOrUniform)));
			  }
			  else
			  {
			    return m_instConfigDS.getPrefList().size() >0 &&
			      !serviceInfo.doesServiceExist(getNewServiceName()) &&
			      (!m_dtpEnabled || (m_dtpEnabled && m_instConfigDS.getPrefList().size() == 1) );
			  }

			case 8: // modify service
			  if (getSelServiceName().equals(m_dbName))
			  {
				return false;
			  }
			  if(isPolicyManagedDb())
			  {
				return (!m_dtpEnabled || (m_dtpEnabled && "SINGLETON".equals(m_singleOrUniform)));
			  }
			  else
			  {
				return m_instConfigDS.getPrefList().size() >0 &&
			      (!m_dtpEnabled || (m_dtpEnabled && m_instConfigDS.getPrefList().size() == 1) );
			  }

			case 9: // remove service
			  if (getSelServiceName().equals(m_dbName))
			  {
				return false;
			  }
			  return true;

			// Testing a connection needs the service to be running.
			case 10: // test connection
		  	  return serviceInfo.isServiceStarted(getSelServiceName());
		  }

		}
		return false;
	   }

	   /**
	    * Codes without a message here, including relocate at service level and the TNS codes, give
	    * an empty string.
	    */
	   public String getSuccessMsg(int opType, boolean isServiceOp)
	   {
		   String retVal="";
		   String[] args;
		   String fromName;
		   String toName;
		   if (!isServiceOp)
		   {
		     args = new String[2];
		     args[0] = getSelServiceName();
		     args[1] = getSelInstName();

		     switch (opType)
		     {
			   case 2:
				 retVal = MessageFormat.format(getServMsgBundle().getString("START_SUCCESS_ONE_INSTANCE"),(Object[])args);
				 break;
			   case 3:
				 retVal = MessageFormat.format(getServMsgBundle().getString("STOP_SUCCESS_ONE_INSTANCE"),(Object[])args);
				 break;
			   case 4:
				 retVal = MessageFormat.format(getServMsgBundle().getString("ENABLE_SUCCESS_ONE_INSTANCE"),(Object[])args);
				 break;
			   case 5:
				 retVal = MessageFormat.format(getServMsgBundle().getString("DISABLE_SUCCESS_ONE_INSTANCE"),(Object[])args);
				 break;
			   case 6:
				   fromName = getSelRelocateFromInstName();
				   if (isPolicyManagedDb())
				   {
					 fromName += " (" + getSelRelocateFromName() + ")";
				   }
				   toName = getSelRelocateTargetInstName();
				   if (isPolicyManagedDb())
				   {
					 toName += " (" + getSelRelocateTargetName() + ")";
				   }
				   String[] rel_args = {getSelServiceName(), fromName, toName
				   };
				   retVal = MessageFormat.format(getServMsgBundle().getString("RELOCATE_SUCCESS_TEXT"), (Object[]) rel_args);
		     }
		   }
		   else
		   {
			 args = new String[1];
			 args[0] = getServiceName();
			 switch (opType)
			 {
			   case 2:
				 retVal = MessageFormat.format(getServMsgBundle().getString("START_SUCCESS_SERVICE"),(Object[])args);
				 break;
			   case 3:
				 retVal = MessageFormat.format(getServMsgBundle().getString("STOP_SUCCESS_SERVICE"),(Object[])args);
				 break;
			   case 4:
				 retVal = MessageFormat.format(getServMsgBundle().getString("ENABLE_SUCCESS_SERVICE"),(Object[])args);
				 break;
			   case 5:
				 retVal = MessageFormat.format(getServMsgBundle().getString("DISABLE_SUCCESS_SERVICE"),(Object[])args);
				 break;
			   case 7:
				 retVal = MessageFormat.format(getServMsgBundle().getString("CREATE_SUCCESS_TEXT"),(Object[])args);
				 break;
			   case 8:
				 retVal = MessageFormat.format(getServMsgBundle().getString("EDIT_SUCCESS_TEXT"),(Object[])args);
				 break;
			   case 9:
				 retVal = MessageFormat.format(getServMsgBundle().getString("DELETE_SUCCESS_TEXT"),(Object[])args);
				 break;
			 }
		   }

		   return retVal;
	   }

	   /**
	    * Parses the result as ":val_sep:"-separated pairs split at the first ":nv_sep:". SUC_HOST
	    * values join a comma list, TNS_FILE gives the file location, and TNS_DIR_SHARED=TRUE marks
	    * a shared directory. The text is appended to the current message; no host gives the
	    * no-update text, and a shared directory omits the host list. For example, two SUC_HOST
	    * pairs h1 and h2 give "h1, h2", and a null result string is caught and treated as no
	    * hosts.
	    */
	   public String getTNSUpdateMsg(int opType, String resultsStr)
	   {
		 String origMsg = this.getMsg();
		 String servName = getServiceName();
		 String tnsLoc = null;
		 String hosts = null;
		 boolean isShared = false;

		 //get all the affected host names
		 try
		 {
		   String[] tokens = resultsStr.split(":val_sep:");
		   for (int i=0; i<tokens.length; i++)
		   {
			 String[] NV = tokens[i].split(":nv_sep:", 2);
			 if (NV.length==2)
			 {
			   String param = NV[0];
			   String val = NV[1];
			   if ("SUC_HOST".equals(param))
			   {
				 hosts = hosts==null ? val : hosts+", "+val;
			   }
			   else if ("TNS_FILE".equals(param))
			   {
				 tnsLoc=val;
			   }
			   else if ("TNS_DIR_SHARED".equals(param) && "TRUE".equals(val))
			   {
				 isShared = true;
			   }
			 }
		   }
		 }
		 catch (RuntimeException e)
		 {
		   e.printStackTrace();
		 }

		 String tnsUpdateMsg=null;
		 //generate msg based on hostnames and tnsLoc
		 if (hosts == null)
		 {
		   tnsUpdateMsg = this.getServMsgBundle().getString("NO_UPDATE_TNS_TEXT");
		   return origMsg + tnsUpdateMsg;
		 }

		 if (isShared)
		 {
		   // shared directory
		   Object[] args = {tnsLoc,servName};
		   tnsUpdateMsg = MessageFormat.format(getServMsgBundle().getString("UPDATE_TNS_SUCCESS_SHARED_TEXT"), args);
		 }
		 else
		 {
		   // non-shared directory
		   Object[] args = {tnsLoc,hosts,servName};
		   tnsUpdateMsg = MessageFormat.format(getServMsgBundle().getString("UPDATE_TNS_SUCCESS_TEXT"), args);
		 }

		 return origMsg + tnsUpdateMsg;
	   }


	   /**
	    * Explains why isOpAllowed refused, testing its conditions in turn. For add and modify,
	    * when the preferred-instance, existence and default-service checks do not apply, the DTP
	    * message is returned because that rule is the one left.
	    */
	   public String getNotAllowedMsg(int opType, boolean isServiceOp)
	   {
	     String[] args;
	     SrvctlServiceInfo serviceInfo;
	     String retVal="";

	     if(!isServiceOp)
	     {
	       //instance-level message
		   args = new String[2];
		   args[0] = getSelServiceName();
		   args[1] = getSelInstName();
		   serviceInfo = this.getSelServiceInfo();
		   switch (opType)
		   {
		     case 2 : // start
			   if (serviceInfo.isInstStarted(getSelServiceName(), getSelInstName()))
			   {
				 return  MessageFormat.format(getServMsgBundle().getString("INSTANCE_ALREADY_STARTED"),(Object[])args);
			   }
			   else if (serviceInfo.isInstDisabled(getSelServiceName(), getSelInstName()))
			   {
				 return  MessageFormat.format(getServMsgBundle().getString("NOSTART_INSTANCE_DISABLED"),(Object[])args);
			   }
			   else if (this.isPolicyManagedDb())
			   {
				  String cardinalityType = serviceInfo.getServiceCardinalityType(getSelServiceName());
				  if ("SINGLETON".equals(cardinalityType))
				  {
					return getServMsgBundle().getString("SERVICE_ALREADY_STARTED_SINGLETON");
				  }
			   }
			   else
			   {
			     // For admin-managed services the message carries the preferred instance count,
			     // which caps how many instances may run.
			     String[] card = {Integer.toString(serviceInfo.getPrefInsts(getSelServiceName()).size())};
			     return  MessageFormat.format(getServMsgBundle().getString("SERVICE_ALREADY_STARTED_CARDINALITY"),card);
			   }
			   // falls through to the stop message

		     case 3 : // stop
			   return  MessageFormat.format(getServMsgBundle().getString("INSTANCE_ALREADY_STOPPED"),(Object[])args);

		     case 4 : // enable
			   return  MessageFormat.format(getServMsgBundle().getString("INSTANCE_ALREADY_ENABLED"),(Object[])args);

		     case 5 : // disable
			   if (serviceInfo.isInstDisabled(getSelServiceName(), getSelInstName()))
			   {
				return  MessageFormat.format(getServMsgBundle().getString("INSTANCE_ALREADY_DISABLED"),(Object[])args);
			   }
			   else
			   {
				return  MessageFormat.format(getServMsgBundle().getString("NODISABLE_INSTANCE_STARTED"),(Object[])args);
			   }

			 case 6 : // relocate
			   // Relocate is refused when the source instance is not running; otherwise no target
			   // exists, and policy-managed services with no stopped instance get the message
			   // ending in _112.
			   if(!serviceInfo.isInstStarted(getSelServiceName(), getSelInstName()))
			   {
			     return  MessageFormat.format(getServMsgBundle().getString("RELOCATE_FROMINST_NOTSTARTED"),(Object[])args);
			   }
			   else if (this.isPolicyManagedDb())
			   {
			     if (!serviceInfo.isAnyInstStopped(getSelServiceName()))
				 {
                   return  MessageFormat.format(getServMsgBundle().getString("RELOCATE_NOTARGETINST_112"),(Object[])args);
			     }
			     else
			     {
				   return  MessageFormat.format(getServMsgBundle().getString("RELOCATE_NOTARGETINST"),(Object[])args);
			     }
			   }
			   else
			   {
			     return  MessageFormat.format(getServMsgBundle().getString("RELOCATE_NOTARGETINST"),(Object[])args);
			   }

		     case 9: // remove service
			   return "";
		   }

         }
		 else
		 {
			   //service-level message
			   args = new String[1];
			   args[0] = getServiceName();
			   serviceInfo = this.getAllServiceInfo();

			   switch (opType)
			   {
				 case 2 : // start
				   if (getSelServiceName().equals(m_dbName))
				   {
					 return getServMsgBundle().getString("DEFAULT_SERVICE_OP_NOT_ALLOWED");
				   }
				   if(serviceInfo.getStartedInsts(getSelServiceName()).size()>0)
				   {
					 return  MessageFormat.format(getServMsgBundle().getString("SERVICE_ALREADY_STARTED"),(Object[])args);
				   }
				   else
				   {
					 return  MessageFormat.format(getServMsgBundle().getString("NOSTART_SERVICE_DISABLED"),(Object[])args);
				   }

				 case 3 : // stop
				   if (getSelServiceName().equals(m_dbName))
				   {
					 return getServMsgBundle().getString("DEFAULT_SERVICE_OP_NOT_ALLOWED");
				   }
				   return  MessageFormat.format(getServMsgBundle().getString("SERVICE_ALREADY_STOPPED"),(Object[])args);

				 case 4 : // enable
				   if (getSelServiceName().equals(m_dbName))
				   {
					 return getServMsgBundle().getString("DEFAULT_SERVICE_OP_NOT_ALLOWED");
				   }
				   return  MessageFormat.format(getServMsgBundle().getString("SERVICE_ALREADY_ENABLED"),(Object[])args);

				 case 5 : // disable
				   if (getSelServiceName().equals(m_dbName))
				   {
					 return getServMsgBundle().getString("DEFAULT_SERVICE_OP_NOT_ALLOWED");
				   }
				   if(serviceInfo.areAllInstsDisabled(getSelServiceName()))
				   {
					 return  MessageFormat.format(getServMsgBundle().getString("SERVICE_ALREADY_DISABLED"),(Object[])args);
				   }
				   else
				   {
					 return  MessageFormat.format(getServMsgBundle().getString("NODISABLE_SERVICE_STARTED"),(Object[])args);
				 }

				 case 7: // add service
		         if (this.isAdminManagedDb() && m_instConfigDS.getPrefList().size() ==0)
				 {
					return  MessageFormat.format(getServMsgBundle().getString("NO_PREF_INST_SELECTED"),(Object[])args);
				 }
				 if (serviceInfo.doesServiceExist(this.getNewServiceName()))
				 {
					return  MessageFormat.format(getServMsgBundle().getString("SERVICE_EXISTS"),(Object[])args);
				 }
				 if (this.isPolicyManagedDb())
				 {
					   return getServMsgBundle().getString("DTP_SINGLETON");
				 }
				 else
				 {
					 return getServMsgBundle().getString("DTP_CARDINALITY_ONE");
				 }

				 case 8: // modify service
				  if (getSelServiceName().equals(m_dbName))
				  {
					return getServMsgBundle().getString("DEFAULT_SERVICE_OP_NOT_ALLOWED");
				  }
				  if (this.isAdminManagedDb() && m_instConfigDS.getPrefList().size() ==0)
				   {
					  return  MessageFormat.format(getServMsgBundle().getString("NO_PREF_INST_SELECTED"),(Object[])args);
			   		   }
				 if (this.isPolicyManagedDb())
				 {
					 return getServMsgBundle().getString("DTP_SINGLETON");
				 }
				 else
				 {
					 return getServMsgBundle().getString("DTP_CARDINALITY_ONE");
				 }

				 case 9: // remove service
				   if (getSelServiceName().equals(m_dbName))
				   {
					 return getServMsgBundle().getString("DEFAULT_SERVICE_OP_NOT_ALLOWED");
				   }
				   return "";

				 case 10: // test connection
				   if (getSelServiceName().equals(m_dbName))
				   {
					 return getServMsgBundle().getString("DEFAULT_SERVICE_OP_NOT_ALLOWED");
				   }
				   return  MessageFormat.format(getServMsgBundle().getString("TEST_CONNECTION_SERVICE_DOWN"),(Object[])args);

			   }



		}
	   return retVal;
	   }


	   /**
	    * The TNS codes return the title already set through setMsgTitle.
	    */
	   public String getSuccessTitle(int opType)
	   {
		 switch (opType)
		 {
		   case 2:
			 return getServMsgBundle().getString("START_SUCCESS");
		   case 3:
			 return getServMsgBundle().getString("STOP_SUCCESS");
		   case 4:
			 return getServMsgBundle().getString("ENABLE_SUCCESS");
		   case 5:
			 return getServMsgBundle().getString("DISABLE_SUCCESS");
		   case 6:
			 return getServMsgBundle().getString("RELOCATE_SUCCESS");
		   case 7:
			 return getServMsgBundle().getString("CREATE_SUCCESS");
		   case 8:
			 return getServMsgBundle().getString("EDIT_SUCCESS");
		   case 9:
			 return getServMsgBundle().getString("DELETE_SUCCESS");
		   case 20:
		   case 21:
		   case 22:
			 //title already set for TNS operations
			 String msg = this.getMsgTitle();
			 return msg;
		  }
		 return "";
	   }

	   /**
	    * srvctl errors (1) get a prefix naming the host, worded differently when raised by an
	    * operation, followed by the raw output; SQL errors (-90) and invalid properties (5) are
	    * wrapped in their own messages.
	    */
	   public String getErrorMsgForType(int errType, String errMsg, boolean fromOp)
	   {
		 switch (errType)
		 {
		   case 2: // parse error
			 return getServMsgBundle().getString("PARSE_ERROR_MSG");

		   case -91: // unknown error
			 return getServMsgBundle().getString("UNKNOWN_ERROR_MSG");

		   case 6: // remote operation error
			 return errMsg;

		   case -90: // SQL exception
			 String[] eArgs = { errMsg };
			 return MessageFormat.format(getServMsgBundle().getString(
				 "SET_PROPS_SQL_ERROR_MSG"), eArgs);

		   case 1: // srvctl command error
		     String wrappedMsg = "";
			 String[] args = new String[1];
			 args[0] = getHostName();
			 if (!fromOp)
			 {
			   wrappedMsg = MessageFormat.format(getServMsgBundle().getString("SRVCTL_ERROR_MSG"), (Object[]) args) + errMsg;
			 }
			 else
			 {
			   wrappedMsg = MessageFormat.format(getServMsgBundle().getString("SRVCTL_FROMOP_ERROR_MSG"), (Object[]) args) + errMsg;
			 }
			 return wrappedMsg;

		   case 5: // invalid property
             String[] args2 = { errMsg };
		     return MessageFormat.format(getServMsgBundle().getString("INVALID_PROP_ERROR"),
			 (Object[]) args2);

		}
		return "";
	   }
	   public String getErrorTitleForType(int errType)
	   {
		 switch (errType)
		 {
		   case 2:
			 return getServMsgBundle().getString("PARSE_ERROR_TITLE");

		   case -91:
			 return getServMsgBundle().getString("UNKNOWN_ERROR_TITLE");

		   case 6:
			 return getServMsgBundle().getString("REMOTEOP_ERROR_TITLE");

		   case -90:
			 return getServMsgBundle().getString("SQL_EXCEPTION_TITLE");

		   case 1:
			 return getServMsgBundle().getString("SRVCTL_ERROR_TITLE");

		   case 5:
             return getServMsgBundle().getString("INVALID_PROP_ERROR_TITLE");

		 }
		 return "";
	   }

	   public String getErrorTitle(int opType)
	   {
		   switch (opType)
		   {
		     case 2:
			   return getServMsgBundle().getString("START_ERROR");
		     case 3:
		 	   return getServMsgBundle().getString("STOP_ERROR");
			 case 4:
			   return getServMsgBundle().getString("ENABLE_ERROR");
		     case 5:
		       return getServMsgBundle().getString("DISABLE_ERROR");
		     case 6:
		 	   return getServMsgBundle().getString("RELOCATE_ERROR");
		     case 7:
		       return getServMsgBundle().getString("CREATE_ERROR");
			 case 8:
			   return getServMsgBundle().getString("EDIT_ERROR");
		     case 9:
		 	   return getServMsgBundle().getString("DELETE_ERROR");
		   }
		   return "";
	   }

	   public String getInfoTitle(int opType)
	   {
		 switch(opType)
		 {
		   case 2:
			 return getServMsgBundle().getString("START_INFO");
		   case 3:
			 return getServMsgBundle().getString("STOP_INFO");
		   case 4:
			 return getServMsgBundle().getString("ENABLE_INFO");
		   case 5:
			 return getServMsgBundle().getString("DISABLE_INFO");
		   case 6:
			 return getServMsgBundle().getString("RELOCATE_INFO");
		   case 7:
			 return getServMsgBundle().getString("CREATE_INFO");
		   case 8:
			 return getServMsgBundle().getString("EDIT_INFO");
		   case 9:
			 return getServMsgBundle().getString("DELETE_INFO");
		   case 10:
			 return getServMsgBundle().getString("TEST_CONNECTION");
		 }
		 return "";
	   }

	   /**
	    * Regenerates connect strings for every service on each call from m_intsLsnrInfo, which
	    * must be loaded; a PRECONNECT service yields two entries. A failed main load gives an
	    * empty list.
	    */
	   public ServicesTNSDataSource getServicesTNSDataSource()
	   {
	     ServicesTNSDataSource tnsDataSource = new ServicesTNSDataSource();
		 //called when show tnsstr button is clicked
		 //we need to regenerate the tnsstrings for each service now.
		 ArrayList<String> allServiceStrList = new ArrayList<String>();
		 if (!m_allServInfo.hasError())
		 {
		   TNSStringGenerator tnsGen = new TNSStringGenerator();
		   //loop all the services here.
		   Vector serviceNames = m_allServInfo.getServiceNames();
		   Iterator it = serviceNames.iterator();
		   while (it.hasNext())
		   {
			 String serviceName = (String)it.next();
			 String tafPolicy = m_allServInfo.getTAFPolicy(serviceName);
			 //generate host strings and load balance parameters
			 ArrayList<String> servList = tnsGen.getServiceStringList(serviceName, tafPolicy);
			 allServiceStrList.addAll(servList);
		   }
		 }
		 tnsDataSource.setTnsArray(allServiceStrList);

	     return tnsDataSource;
	   }

	   /**
	    * Joins the set roles in a fixed order (primary, physical, snapshot, then logical standby)
	    * with commas and no spaces; no role set gives an empty string.
	    */
	   public String getRoles()
	   {
		 String role = "";

		 if (isPrimary)
		 {
		   role = RacConstants.SERVICE_ROLES_PRIMARY;
		 }

		 if (isPhysicalStandby)
		 {
		   role += role.equals("") ? RacConstants.SERVICE_ROLES_PHYSICAL_STANDBY : (","+ RacConstants.SERVICE_ROLES_PHYSICAL_STANDBY);
		 }
		 if (isSnapshotStandby)
		 {
		   role += role.equals("") ? RacConstants.SERVICE_ROLES_SNAPSHOT_STANDBY : ("," + RacConstants.SERVICE_ROLES_SNAPSHOT_STANDBY);
		 }
		 if (isLogicalStandby)
		 {
		   role += role.equals("") ? RacConstants.SERVICE_ROLES_LOGICAL_STANDBY : ("," + RacConstants.SERVICE_ROLES_LOGICAL_STANDBY );
		 }
		 return role;

	   }

	   public String getRolesForDisplay()
	   {
		 return RacSrvctlUtil.prettyPrintRoles(m_allServInfo.getRole(m_selServiceName), this.getServMsgBundle());
	   }

	   /**
	    * Matches by substring, so a flag is set whenever its role constant appears anywhere in
	    * dbRoles.
	    */
	   private void setupRoles(String dbRoles)
	   {
		 // reset role
		 isSnapshotStandby = false;
		 isPrimary = false;
		 isPhysicalStandby = false;
		 isLogicalStandby = false;

		 if (dbRoles.contains(RacConstants.SERVICE_ROLES_LOGICAL_STANDBY))
		 {
		   isLogicalStandby = true;
		 }
		 if (dbRoles.contains(RacConstants.SERVICE_ROLES_PHYSICAL_STANDBY))
		 {
		   isPhysicalStandby = true;
		 }
		 if (dbRoles.contains(RacConstants.SERVICE_ROLES_SNAPSHOT_STANDBY))
		 {
		   isSnapshotStandby = true;
		 }
		 if (dbRoles.contains(RacConstants.SERVICE_ROLES_PRIMARY))
		 {
		   isPrimary = true;
		 }

	   }

  //check for DataGuard presence
  public boolean getIsDataGuardSetup()
  {
    // Asks the repository for the DataGuardStatus property of the rac_database target named like
    // the database; a non-blank value means Data Guard is set up. Errors are logged and give
    // false. It opens and closes its own repository connection, separate from the one set through
    // setRepDBConnection.
    PreparedStatement stmt = null;
    ResultSet result = null;
    boolean retValue = false;
	EMConnection repDb=null;
    try
    {
      repDb = ClusterUtil.getRepConnection(this.getPageInfo());
      stmt = repDb.prepareStatement("select p.property_value from mgmt_targets t,"
         + " mgmt_target_properties p where t.target_guid=p.target_guid and p.property_name='DataGuardStatus'"
         + " and t.target_name=? and t.target_type=?");

      stmt.setString(1, this.getDbName());
      stmt.setString(2, RAC_TARGET_TYPE);
      result = stmt.executeQuery();
      if (result != null && result.next())
      {
        String dgStatus = result.getString(1).trim();

        if (dgStatus != null && !dgStatus.equals(""))
        {
          //data guard setup
          retValue = true;
        }
      }
    } catch (Exception e)
    {
      //if problem condition encountered, just return false
      log(s_log, "Unexepected exception while querying mgmt_target_properties to determine Data Guard setup " + e.getMessage());
      return retValue;
    } finally
    {
      JDBCUtil.close(stmt, result);
	  JDBCUtil.close(repDb);
    }
    return retValue;
  }

  /**
   * Builds tnsnames-style entries from m_intsLsnrInfo. The endpoints are fixed when it is
   * constructed, so one generator serves every service in a single call.
   */
  private class TNSStringGenerator
  {
    private ArrayList<String> endPoints;
	private String protocol;
	private final String equalStr = " = ";

	TNSStringGenerator()
	{
	  protocol = "TCP";
	  initEndPoints();
	}

	TNSStringGenerator(String protocol)
	{
	  if(protocol==null || protocol.equals(""))
	  {
		this.protocol="TCP";
	  }
	  else
	  {
		this.protocol=protocol;
	  }
	  initEndPoints();
	}

	/**
	 * Keeps one endpoint per VIP and port: a listener whose port equals the one last stored for
	 * its VIP is skipped, so two instances on vip1:1521 give a single endpoint.
	 */
	private void initEndPoints()
	{
	  endPoints = new ArrayList<String>();
      HashMap<String,String> addedEntry = new HashMap<String,String>();
	  Iterator it = m_intsLsnrInfo.values().iterator();

	  while(it.hasNext())
	  {
		HashMap lsnrMap = (HashMap)it.next();
		String hostVIP = (String)lsnrMap.get("LSNR_HOST_VIP_NAME");
        String port = (String)lsnrMap.get("LSNR_PORT");
		//use hostname:port to identify unique vip:port pairs
		if (addedEntry.containsKey(hostVIP) && port.equals(addedEntry.get(hostVIP)))
		{
          continue;
		}
		addedEntry.put(hostVIP, port);

		//generate node string
		String endPointStr = "(PROTOCOL"+equalStr+protocol+")(HOST"+equalStr+hostVIP+")(PORT"+equalStr+port+")";
		endPoints.add(endPointStr);

 	  }
	}

    // Builds entries of the form
    // name = (DESCRIPTION = (ADDRESS = ...)... (LOAD_BALANCE = YES)
    //   (CONNECT_DATA = (SERVER = DEDICATED)(SERVICE_NAME = name)
    //     (FAILOVER_MODE = ...)))
    // with an extra backup entry for PRECONNECT services.
    ArrayList<String> getServiceStringList(String serviceName, String taf)
	{

	  //need to have separate entry for preconnect
	  String addressStr = "";
	  Iterator it = endPoints.iterator();

	  while (it.hasNext())
	  {
		//do not add whitespace in the address lines
		addressStr += "(" +"ADDRESS"+equalStr+ it.next()+")";
      }

	  // PRECONNECT services name a backup service with a _PRECONNECT suffix, e.g.
	  // sales_PRECONNECT.
	  String backupServiceStr = "PRECONNECT".equalsIgnoreCase(taf) ? serviceName + "_PRECONNECT" : null;

	  String connectData = "(";
	  connectData += "CONNECT_DATA" + equalStr + "(SERVER = DEDICATED)(SERVICE_NAME = "+serviceName+")";
	  // BASIC and PRECONNECT add a FAILOVER_MODE with fixed SELECT type, 180 retries and a delay
	  // of 5; any other policy leaves it out.
	  if("BASIC".equalsIgnoreCase(taf) || "PRECONNECT".equalsIgnoreCase(taf))
	  {
		connectData += "(";

		//if preconnect, need to also add the backup string.
		connectData += "FAILOVER_MODE = ";
		if("PRECONNECT".equalsIgnoreCase(taf))
		{
		  connectData += "(BACKUP = " + backupServiceStr + ")";
		}
		connectData += "(TYPE = SELECT)(METHOD = "+ taf + ")";
		connectData += "(RETRIES = 180)(DELAY = 5)";
		connectData += ")";
	  }
	  connectData += ")";

	  String serviceStr = addressStr + "(LOAD_BALANCE"+equalStr+"YES)";
	  serviceStr += connectData;
	  serviceStr = serviceName+equalStr+"(DESCRIPTION"+equalStr+serviceStr+")";

	  ArrayList<String> serviceEntries = new ArrayList<String>(2);
	  serviceEntries.add(serviceStr);
	  if ("PRECONNECT".equalsIgnoreCase(taf))
	  {
		// The backup entry is built by calling this method again with BASIC, which produces no
		// further backup entry.
		ArrayList<String> backService = this.getServiceStringList(backupServiceStr,"BASIC");
		serviceEntries.addAll(backService);
	  }
	  return serviceEntries;
	}
  }

  /**
   * Asks the agent at m_emdUrl to recollect the cluster's mgmt_rac_services and the database's
   * service_performance collections. Without an agent URL it does nothing, and failures are only
   * logged because it runs on background threads.
   */
  public void reevaluateMetrics()
  {
	try {
      if (m_emdUrl != null)
      {
        EMDClient emdClient = EMDClient.createRemoteEMDClient(m_emdUrl);
        MetricQuery servicesCollection =
          new MetricQuery("cluster", getClusterName(),"mgmt_rac_services");
        MetricQuery servicesPerfCollection =
          new MetricQuery("rac_database", getTargetName(), "service_performance");
        log(s_log,"Recollecting " + getClusterName() + ", cluster : " +
          "mgmt_rac_services" + ", " + getTargetName() +
          ", rac_database: service_performance  from " + m_emdUrl);

        Vector queries = new Vector(2);
        queries.add(servicesCollection);
        queries.add(servicesPerfCollection);

        emdClient.collectDefinedColls(queries);
      }
    }
    catch (Exception e) {
      s_log.error(e,e);
      s_log.error("Metric Recollection failed, " + getClusterName() + ", cluster : " +
      "mgmt_rac_services" + ", " + getTargetName() +
      ", rac_database: service_performance  from " + m_emdUrl, e);
    }
  }


  private static Category s_log = Category.getInstance("em.rac.services");
  	/**
  	 * The repository connection is supplied from outside and used by populateMainPage and
  	 * populateDetailPage; closeRepDBConnection releases it.
  	 */
  	public void setRepDBConnection(EMConnection repdb)
	{
      m_repDBConnection = repdb;
	}

	public EMConnection getRepDBConnection()
	{
      return m_repDBConnection;
	}

	public void closeRepDBConnection()
	{
	  JDBCUtil.close(m_repDBConnection);
	}

	@Override
	public DatabaseNServerPools getDbNPoolInfo() {
	        return dbNPoolInfo;
	    }

	@Override
	public void setDbNPoolInfo(DatabaseNServerPools dbNPoolInfo)
	    {
		 this.dbNPoolInfo = dbNPoolInfo;
	 }

  /**
   * Outside add, returns the selected service's stored type rather than the form field;
   * doOperation sends the field itself on add and modify.
   */
  public String getFailOverType()
  {
	String val = null;
	if (m_opType != 7)
	{
	   val = this.getAllServiceInfo().getFailOverType(m_selServiceName);
	}
	else
	{
		val = this.failOverType;
	}
	return val;
  }

  public void setFailOverType(String failOverType) {
	this.failOverType = failOverType;
  }

  public String getFailOverMethod()
  {
	String val = null;
	if (m_opType != 7)
	{
	  val = this.getAllServiceInfo().getFailOverMethod(m_selServiceName);
	}
	else
	{
	  val = this.failOverMethod;
	}
	return val;
  }

  public void setFailOverMethod(String failOverMethod) {
	this.failOverMethod = failOverMethod;
  }

  /**
   * Outside add, the stored delay is parsed as an int, and a missing or non-numeric value gives 0.
   */
  public long getFailOverDelay()
  {
	long val = 0;
	if (m_opType != 7)
	{
	   try {

	  val = Integer.parseInt(this.getAllServiceInfo().getFailOverDelay(m_selServiceName));
	   } catch (NumberFormatException e)
	   {
		//do nothing
	   }
	}
	else
	{
	   val = this.failOverDelay;
	}
	return val;
  }


  public void setFailOverDelay(long failOverDelay) {
	this.failOverDelay = failOverDelay;
  }

  /**
   * Outside add, the stored retry count is parsed, and any failure, including a missing value,
   * gives 0.
   */
  public int getFailOverRetries() {
	int val = 0;
	if (m_opType != 7)
	{
	  try {
	   val = Integer.parseInt(this.getAllServiceInfo().getFailOverRetry(m_selServiceName));
	  }
	  catch(Exception e)
	  {
		//donothing
	  }
	}
	else
	{
		val = this.failOverRetries;
	}
	return val;
  }

  public void setFailOverRetries(int failOverRetries) {
	this.failOverRetries = failOverRetries;
  }

  public boolean getIsPrimary() {
	return this.isPrimary;
	}

  public boolean getIsPhysicalStandby() {
    return isPhysicalStandby;
  }

  public boolean getIsLogicalStandby() {
    return isLogicalStandby;
  }

  public boolean getIsSnapshotStandby() {
    return isSnapshotStandby;
  }

  public void setIsPrimary(boolean tval)
  {
	isPrimary = tval;
  }

  public void setIsPhysicalStandby(boolean tval)
  {
	isPhysicalStandby = tval;
  }

  public void setIsLogicalStandby(boolean tval)
  {
	isLogicalStandby = tval;
  }

  public void setIsSnapshotStandby(boolean tval)
  {
	isSnapshotStandby = tval;
  }


}
