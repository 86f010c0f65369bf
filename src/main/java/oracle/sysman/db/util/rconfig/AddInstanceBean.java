/*
 * Drives a three-page wizard that adds one instance to a cluster database: credentials, single
 * host selection, then review. initialize names the new instance from the highest thread number.
 * createProcessBeanImpl plugs a ProcessBeanImpl into the page processor, so its validateLocalNode
 * or validateHosts step runs checkLocalNode or checkCluster. Those checks fill the caller's error
 * and warning tables and, on success, store the host list or the local storage type on the bean.
 * getSummary later reads the first selected host for the review page, and submitJob hands an
 * AddInstance operation to the inherited job submission.
 */
package oracle.sysman.db.util.rconfig;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.convert.ConvertUtil;
import oracle.sysman.emo.util.rconfig.AddInstance;
import oracle.sysman.emo.util.rconfig.ClusterCheck;
import oracle.sysman.emo.util.rconfig.HostListItem;
import oracle.sysman.emo.util.rconfig.LocalNodeCheck;
import oracle.sysman.emo.util.rconfig.RConfigLogger;
import oracle.sysman.emo.util.rconfig.RConfigUtil;
import oracle.sysman.emo.util.rconfig.RconfigObject;
import oracle.sysman.util.jdbc.EMConnection;

/********************************************************************* 
* backing bean for add instance.
*********************************************************************/ 
public class AddInstanceBean extends RconfigObject {

  /**
   * Also copied into the inherited m_requestName by the constructor, and passed to every check and
   * job object this bean builds, so all of them share one request name.
   */
  public static final String REQUEST_NAME = "AddInstanceToRAC";

  /**
   * Built lazily by getHostListDataSource on first use and reused after that.
   */
  private HostListDS m_hostListDataSource;

  private String m_localStorageState = null;
  private boolean m_clusterListenerRunning = false;
  private String m_listener_info = null;

  /*****************************************************
   * the handler.
   *****************************************************/
  private   ProcessBeanImpl processBeanImpl = null;		


  /***********************************************
   * Constructor.
   ***********************************************/ 
  public AddInstanceBean(PageInfo pageInfo) 
  {
    super(pageInfo);
    // The inherited request name is set here, and the locale is taken from the client's servlet
    // request before any message lookups run.
    m_requestName = REQUEST_NAME;
    HttpServletRequest request = pageInfo.getServletRequest();
    setLocale(NLSUtil.getClientLocale(request));
  }


  /**
   * Uses the same bundle key as the second train link, so the title matches the host selection
   * step.
   */
  public String getTitle() {
    return getMsgBundle().getString("SINGLE_HOST_SELECTION");
  }

  /*********************************************************
   * Initialize bean variables.
   *********************************************************/ 
  public void
  initialize(
             EMConnection conn, 
             EMConnection repConn,
             String targetName, 
             String targetType) {
    
    super.initialize(conn, repConn, targetName, targetType);

    String row[] = null;

    try {
      RConfigLogger.debug("RconfigObject:Enter bean.initialize()  conn = "+conn);
      // Asks the database for its highest thread number. The new instance is numbered one above
      // it.
      ArrayList tempList = ConvertUtil.executeQuery   (conn,
                                               "\n"
                                               + "select max( thread#) from v$thread\n",
                                               null);
      //
      // new instance name is the db name followed by the next thread number
      //
      row = (String[] ) tempList.get(3);
      // Reads index 3 of the result list as the first data row. For example, a database named orcl
      // whose highest thread is 2 gets the new instance name orcl3. A missing row or a non-numeric
      // value throws, the exception is only logged, and this method leaves the new instance name
      // unset.
      setNewInstanceName(getDBName()+(Integer.parseInt(row[0])+1));
    } catch (Exception e) {
      RConfigLogger.error("RconfigObject.initialize(): Exception: "+ e.getMessage() );
    }
    RConfigLogger.debug("RconfigObject: bean.initialize() Leave");
  }


  /**************************************************************************************
   * Train links are fixed; nothing to set.
   **************************************************************************************/ 
  public void
  setTrainLinks(Link[] links) 
  {}


  /**
   * Returns three fixed labels in wizard order: credentials, host selection, review. Their count
   * matches getMaxPageSequence.
   */
  public String[] 
  getTrainLinks() {
     
    Vector vect = new Vector();
    String linkName = null;
      
    linkName = getMsgBundle().getString("SPECIFY_CREDENTIALS");
    vect.addElement(linkName); 

    linkName = getMsgBundle().getString("SINGLE_HOST_SELECTION");
    vect.addElement(linkName); 

    linkName = getMsgBundle().getString("REVIEW");
    vect.addElement(linkName); 

    String[] links = new String[vect.size()];
    vect.copyInto(links);

    return links;

  }


  public int 
  getMaxPageSequence() 
  {
    return(3);
  }


  public HostListDS 
  getHostListDataSource() 
  {
    if (m_hostListDataSource == null) {
      m_hostListDataSource = new HostListDS(this, m_rconfigBundle);
    }
    return m_hostListDataSource;
  }


  public String
  getJobDescription() 
  {
    return getMsgBundle().getString("JOB_DESC_ADD");
  }


  /**
   * Builds the review page as name/value rows in a fixed order: cluster user, node, optional ASM
   * user, new instance name. The selected host list must hold at least one item, because only the
   * item at index 0 is read.
   */
  public DataObjectList
  getSummary() 
  {
    RConfigLogger.debug("Enter getSummary");
    GenDataObjectList    list = new GenDataObjectList(false) ;


    //
    // entry 1 - cluster username
    //
    DictionaryData       option = new DictionaryData();


    option.put("name",  getMsgBundle().getString("CLUSTER_USERNAME"));
    option.put("value", getHostUserName());

    list.addItem(option);



    //
    // entry 2 - add node name
    //

    option = new DictionaryData();
    option.put("name",  getMsgBundle().getString("ADD_NODE_NAME"));
    ArrayList arrHLItem = getSelectedHostList();
    HostListItem hlitem = (HostListItem)arrHLItem.get(0);
    RConfigLogger.debug("NodeName=" + hlitem.getName());
    option.put("value", hlitem.getName());
    list.addItem(option);
    //
    // entry 3 - ASM user name
    //
    if (getIsASMDatabase()) {
      option = new DictionaryData();
      option.put("name",  getMsgBundle().getString("ASM_USERNAME"));
      option.put("value", getUserName());
      list.addItem(option);
    }

    RConfigLogger.debug("NodeName=" + hlitem.getName());

    //
    // entry 4- add instance name
    //

    option = new DictionaryData();
    option.put("name",  getMsgBundle().getString("INSTANCE_NAME_ADD"));
    RConfigLogger.debug("InstanceName=" + getNewInstanceName());
    option.put("value", getNewInstanceName());
    list.addItem(option);

    RConfigLogger.debug("Return from getSummary");

    return list;
    
  }

  public String 
  getDestination() {
    return "/console/database/rconfig/addinstance";
  }


  public String
  getHeaderForCreds() {
    return m_rconfigBundle.getString("SPECIFY_CREDENTIALS_ADD");
  }

  public String
  getHeaderForHosts() {
    return m_rconfigBundle.getString("HOST_SELECTION_ADD");
  }

  public String
  getHeaderForReview() {
    return m_rconfigBundle.getString("REVIEW_ADD");
  }


  /**
   * Runs a LocalNodeCheck synchronously over the private repository connection and hands it the
   * caller's error and warning tables. Only on success does it replace the bean's host list with
   * the one the check collected and return true. On failure the host list is left as it was.
   */
  public boolean 
  checkLocalNode(EMConnection privateRepConn, Hashtable errors, Hashtable warnings) 
  {

    LocalNodeCheck     localNodeCheck = new LocalNodeCheck(this,REQUEST_NAME);
    RConfigUtil.performSynchronousOp(privateRepConn, localNodeCheck, this,errors,warnings);
    RConfigLogger.debug("Done checking localnode,isSuccess=" + localNodeCheck.isSuccess());

    //
    // if localnode checking is successful, get host list
    //
    if (localNodeCheck.isSuccess()) {
      setHostList((ArrayList)(localNodeCheck.getHostListConfig()));
      return true;
    }

    return false;
 
}


  public boolean 
  checkCluster(EMConnection privateRepConn, Hashtable errors, Hashtable warnings, Hashtable info) 
  {
    // The info table is accepted but not passed to the check. Only errors and warnings reach
    // performSynchronousOp.
    ClusterCheck clusterCheck = new ClusterCheck(this, REQUEST_NAME);
    RConfigLogger.debug("Done creating ClusterCheckObject");
    RConfigUtil.performSynchronousOp(privateRepConn, clusterCheck, this, errors, warnings);
    RConfigLogger.debug("Done SyncOperation");
    if(clusterCheck.isSuccess()) {
      // Storage is tested only after the cluster check succeeds. The database area is tested
      // before the recovery area, so when both are unshared, only the database area's state text
      // is stored under mainText.
      if (!clusterCheck.isLocalStorageSharedForDBArea()) {
        errors.put("mainText", clusterCheck.getLocalStorageStateForDBArea());
        return false;
      }
      else if (!clusterCheck.isLocalStorageSharedForRecArea()) {
        errors.put("mainText", clusterCheck.getLocalStorageStateForRecArea());
        return false;
      }
      // The local storage type is recorded only when the check succeeds and both areas pass.
      setLocalStorageType(clusterCheck.getLocalStorageType());
      return true;
    }
   return false; 
  }

 
  /**
   * Builds the raw mapping file message as bundle text, then host, a colon, and the raw mapping
   * file under the Oracle home. For host node1 and home /opt/db, it ends in
   * node1:/opt/db/assistants/rconfig/rawMapping.txt. A null client gives an empty host. If the
   * lookup throws, host stays null and a single space is used.
   */
  public String
  getRawMessage() {
    String host = null;
    try {
      EMDClient client = getEMDClientForJobExecution(); 
      host = (client == null) ? "" : client.getHost();
    } catch (Exception e) {
      e.printStackTrace();
    }


    return getMsgBundle().getString("ADD_RAW") + ((host == null)? " " : host) +":" + m_oracleHome +"/assistants/rconfig/rawMapping.txt";
  }

  public String 
  submitJob()
  throws Exception
  {
    // The boolean false is passed unchanged to the inherited submitJob. This bean never passes
    // true.
    AddInstance       addInstance = new AddInstance(this, REQUEST_NAME);
    return super.submitJob(addInstance, false);
  }

  public String
  getJobType() {
    return "AddInstance";
  }


  public boolean showListener() {
    return false;
  }
 
  public  String
  getRequestName() {
    return REQUEST_NAME;
  }

  /**
   * Prefixes the servlet context path to the same path that getDestination returns. The result is
   * used to build the return URLs of the processing pages.
   */
  private String getControllerURI(PageInfo pageInfo) 
  {
    String contextPath = pageInfo.getServletRequest().getContextPath();
    return contextPath+"/console/database/rconfig/addinstance";
  }


/***********************************************************************
  * Create the page processing bean for the given step.
  ***********************************************************************/


  public void
  createProcessBeanImpl(PageInfo pageInfo, Hashtable err, Hashtable warn, Hashtable info, ProcessBean processBean, String type)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String returnUrl="";
    ResourceBundle rconfigBundle=getMsgBundle();

    EMConnection   privateRepConn = null;
    // Opens a private repository connection on each call. It is handed to the new ProcessBeanImpl,
    // which uses it for the local node and cluster checks.
    privateRepConn = DBVerify.getRepConnection(pageInfo, true);
    // Replaces the previous handler each time, so getProcessBeanImpl always returns the one from
    // the latest call.
    processBeanImpl=new ProcessBeanImpl(err,warn,info,pageInfo, privateRepConn);

  
    processBean.setProcessingObject(processBeanImpl);

    // The step names equal ProcessBeanImpl method names. A "creds" step returns to the hostlist
    // event and a "hosts" step returns to the review event. Any other type adds no step and leaves
    // the return URL empty.
    if (type.equals("creds")){
      processBean.addStep("validateLocalNode", rconfigBundle.getString("VALIDATE_CREDENTIALS"));
      processBean.setPageHeader(rconfigBundle.getString("SPECIFY_CREDENTIALS"));
      processBean.setPrimaryMessage(rconfigBundle.getString("VALIDATE_CREDENTIALS"));
      // Copies the target and type request parameters onto the return URL so the next page keeps
      // the same target.
      returnUrl = ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=hostlist", "target,type", request);            

    } else if(type.equals("hosts")) {
      processBean.addStep("validateHosts", rconfigBundle.getString("VALIDATE_HOSTS"));
      processBean.setPageHeader(rconfigBundle.getString("HOST_SELECTION"));
      processBean.setPrimaryMessage(rconfigBundle.getString("VALIDATE_HOSTS"));
      returnUrl = ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=review", "target,type", request);
    }

    processBean.setSecondaryMessage("");
    processBean.setReturnURL(returnUrl);
    processBean.setSelectedGlobalTabOrButton("targets");
    processBean.setSelectedGlobalHeader("allTargets");
    processBean.storeData(request);
  }


  public ProcessBeanImpl 
  getProcessBeanImpl() {
    return processBeanImpl;
  }


  /**
   * Non-static inner class, so its step methods can call the outer bean's checks directly. It
   * keeps references to the caller's error, warning and info tables, and the checks write into
   * those same tables. bRetValue holds the result of the last step run and is false until a step
   * runs.
   */
  public class
  ProcessBeanImpl
  {
    PageInfo             pageInfo=null;
    AddInstanceBean   addbean=null;

    EMConnection         privateRepConn = null;

    Hashtable            errors=null;
    Hashtable            warnings=null;
    Hashtable            info=null;
    boolean              bRetValue=false;

    public ProcessBeanImpl(Hashtable err, Hashtable warns, Hashtable infor, PageInfo pginfo, EMConnection conn)
    {
      errors=err;
      warnings=warns;
      info=infor;
      pageInfo=pginfo;
      privateRepConn = conn;
    }

    public Hashtable getPageInfor() {return info;}
    public Hashtable getPageErrors() {return errors;}
    public Hashtable getPageWarns() {return warnings;}
    public boolean getReturnValue() {return bRetValue;}


    public void validateLocalNode() 
    {
        // Stores the local node check result so the page processor can read it through
        // getReturnValue.
        bRetValue=checkLocalNode(privateRepConn, errors, warnings);
    }

    public void validateHosts()
    {
        // Maps the host validation step to the cluster storage check. A false return leaves
        // details in the shared error table.
        bRetValue=checkCluster(privateRepConn, errors, warnings, info);
    }

  }



}
