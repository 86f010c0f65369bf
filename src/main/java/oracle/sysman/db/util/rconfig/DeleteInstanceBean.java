/*
 * Drives a three-page wizard that removes one instance from a cluster database: credentials,
 * instance selection, then review. Validation runs through a ProcessBeanImpl that
 * createProcessBeanImpl plugs into the page processor. Its validateLocalNode and validateHosts
 * steps call checkLocalNode, which loads the host list, and checkDeleteEnv. The review page and
 * the job both read the selected host list, and getHLItemToDelete returns its first selected
 * entry. Before submission, adjustTargets builds a one-element job target array. When the instance
 * being removed is the one on the master agent, it swaps in an alternate target, and submitJob
 * then runs with that target's SID.
 */
package oracle.sysman.db.util.rconfig;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.convert.ConvertUtil;
import oracle.sysman.emo.util.rconfig.DeleteCheck;
import oracle.sysman.emo.util.rconfig.DeleteInstance;
import oracle.sysman.emo.util.rconfig.HostListItem;
import oracle.sysman.emo.util.rconfig.LocalNodeCheck;
import oracle.sysman.emo.util.rconfig.RConfigLogger;
import oracle.sysman.emo.util.rconfig.RConfigUtil;
import oracle.sysman.emo.util.rconfig.RconfigObject;
import oracle.sysman.util.jdbc.EMConnection;

/********************************************************************* 
* backing bean for delete instance.
*********************************************************************/ 
public class DeleteInstanceBean extends RconfigObject {

  /**
   * Copied into the inherited m_requestName by the constructor, and passed to every check and job
   * object this bean builds.
   */
  public static final String REQUEST_NAME = "DeleteInstanceFromRAC";

  /**
   * Created lazily on first request and kept for the bean's lifetime.
   */
  private HostListDS m_hostListDataSource;

  private boolean m_clusterListenerRunning = false;
  private String m_listener_info = null;
  /**
   * Filled only by adjustTargets, which runs from submitJob. getTargets returns null before a
   * submission.
   */
  private Target[] m_jobtargets = null;


  /*****************************************************
   * the handler.
   *****************************************************/
  private   ProcessBeanImpl processBeanImpl = null;		


  /***********************************************
   * Constructor.
   ***********************************************/ 
  public DeleteInstanceBean(PageInfo pageInfo) {
    super(pageInfo);
    // Sets the inherited request name, then takes the locale from the client's servlet request.
    m_requestName = REQUEST_NAME;
    HttpServletRequest request = pageInfo.getServletRequest();
    setLocale(NLSUtil.getClientLocale(request));
  }



  /**************************************************************************************
   * Train links are fixed; nothing to set.
   **************************************************************************************/ 
  public void
  setTrainLinks(Link[] links) 
  {}


  /**
   * Returns three fixed labels in wizard order: credentials, instance selection, review. Their
   * count matches getMaxPageSequence.
   */
  public String[] 
  getTrainLinks() {
     
    Vector vect = new Vector();
    String linkName = null;
      
    linkName = getMsgBundle().getString("SPECIFY_CREDENTIALS");
    vect.addElement(linkName); 

    linkName = getMsgBundle().getString("INSTANCE_SELECTION");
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
    return getMsgBundle().getString("JOB_DESC_DELETE");
  }


  /**
   * Builds the review rows in this order: cluster user, node, instance to delete, then the ASM
   * user for ASM databases only. The node and instance come from the item at index 0 of the
   * selected host list, which must not be empty. That item is not checked for its selected flag,
   * unlike in getHLItemToDelete.
   */
  public DataObjectList
  getSummary() 
  {
    RConfigLogger.debug("Entered getSummary");
    GenDataObjectList    list = new GenDataObjectList(false) ;


    //
    // entry 1 - cluster username
    //
    DictionaryData       option = new DictionaryData();


    option.put("name",  getMsgBundle().getString("CLUSTER_USERNAME"));
    option.put("value", getHostUserName());

    list.addItem(option);

    HostListItem hlitem= (HostListItem)getSelectedHostList().get(0);
    RConfigLogger.debug("hlitem="+ hlitem);
    option = new DictionaryData();
    option.put("name",  getMsgBundle().getString("DELETE_NODE_NAME"));
    option.put("value", hlitem.getName());
    list.addItem(option);

    RConfigLogger.debug("nodeName");
    option = new DictionaryData();
    option.put("name",  getMsgBundle().getString("INSTANCE_NAME_DELETE"));
    option.put("value", hlitem.getInstanceName());
    list.addItem(option);

    //
    // entry 4 - ASM user name
    //
    if (getIsASMDatabase()) {
      option = new DictionaryData();
      option.put("name",  getMsgBundle().getString("ASM_USERNAME"));
      option.put("value", getUserName());
      list.addItem(option);
    }

    return list;
    
  }

  public String getTitle() {

    return getMsgBundle().getString("INSTANCE_SELECTION");
  }

  public String 
  getDestination() {
    return "/console/database/rconfig/deleteinstance";
  }


  public String
  getHeaderForCreds() {
    return m_rconfigBundle.getString("SPECIFY_CREDENTIALS_DELETE");
  }

  public String
  getHeaderForHosts() {
    return m_rconfigBundle.getString("HOST_SELECTION_DELETE");
  }

  public String
  getHeaderForReview() {
    return m_rconfigBundle.getString("REVIEW_DELETE");
  }


  /**
   * Runs a LocalNodeCheck synchronously with the caller's error and warning tables. Only on
   * success does it replace the bean's host list with the one the check collected.
   */
  public boolean 
  checkLocalNode(EMConnection privateRepConn, Hashtable errors, Hashtable warnings) {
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


  /**
   * Runs a DeleteCheck synchronously and returns whether it succeeded. The info table is accepted
   * but not passed on, so results appear only in errors and warnings.
   */
  public boolean 
  checkDeleteEnv(EMConnection privateRepConn, Hashtable errors, Hashtable warnings, Hashtable info) {
    DeleteCheck deleteCheck = new DeleteCheck(this, REQUEST_NAME);
    RConfigUtil.performSynchronousOp(privateRepConn, deleteCheck, this, errors, warnings);
    if(deleteCheck.isSuccess()) {
      return true;
    }
    return false;
 }

  
  public Target[] getTargets() {
    return m_jobtargets;
  }
  /**
   * Walks the selected host list in order and returns the first item whose selected flag is set.
   * It returns null when the list has no selected item.
   */
  public
  HostListItem
  getHLItemToDelete()
  {
    List hostItemlist=getSelectedHostList();
    for(int i=0; i<hostItemlist.size(); i++) {
       RConfigLogger.debug("HostItemlist.get="+hostItemlist.get(i));
       HostListItem hlitem=(HostListItem)hostItemlist.get(i);
       if(!hlitem.getSelected()) {
          RConfigLogger.debug("Not Selected:::"+hlitem.getName());
          continue;
       } else if (hlitem.getSelected()) {
          return hlitem;
       }
    }
    return null;
  }

  // adjusts the job target when the instance to delete is the master agent instance
  private boolean
  adjustTargets()
  {
    // Starts from the wizard's own target. It is replaced below only when the instance being
    // deleted is the master agent's instance.
    boolean bAltTgtSet=false;
    m_jobtargets = new Target[1];
    m_jobtargets[0]= new Target(m_targetName, m_targetType);

    //
    //
    // Do not want to delete master agent instance; changing target to a different instance if the master instance is going to delete
    //
    //

    String deleteTargetMc=null;
    String deleteTargetInstance=null;
    // When no item is selected, the instance name stays null and the comparison below fails, so
    // the original target is kept.
    HostListItem hlitem=getHLItemToDelete();
    if(hlitem !=null) {

       deleteTargetMc=hlitem.getName();
       deleteTargetInstance=hlitem.getInstanceName();
    }
    String altTargetName=null;
    Hashtable masterprops=RacDatabaseUtil.getInstPropsOnMasterAgent(m_repConn, m_targetName);
    // The master agent's instance properties are looked up through the repository connection, and
    // their SID is compared with the instance name chosen for deletion.
    String masterSID=(String)masterprops.get("SID");
    RConfigLogger.debug("masterSID="+masterSID);
    RConfigLogger.debug("deleteTargetInstance="+deleteTargetInstance);
    if(masterSID.equals(deleteTargetInstance)) {
       // master is going to be deleted; change master to different instance
       String masterTargetInstance=RacDatabaseUtil.getInstOnMasterAgent(m_repConn, m_targetName);
       RConfigLogger.debug("masterTargetInstance="+masterTargetInstance);
       // Picks another instance target of type oracle_database for the job, away from the master
       // agent's instance being removed.
       altTargetName= RacDatabaseUtil.getAltTarget(m_repConn, m_targetName, m_targetType, masterTargetInstance, "oracle_database");
       m_jobtargets[0] = new Target(altTargetName, "oracle_database");
       bAltTgtSet=true;
    }


    // True tells submitJob that m_jobtargets now holds an alternate target whose SID must be
    // looked up.
    return bAltTgtSet;
 
  }


  /**
   * Returns true only when the invoker is DBCONTROL and the instance behind the repository
   * connection is the one being deleted. It returns false when the query yields three or fewer
   * entries or throws SQLException. A selected item must exist, since its instance name is read
   * before the query.
   */
  public boolean 
  getWillDbconsoleReconfigure() {
    if(! getInvoker().equals("DBCONTROL")) {
      //
      // only dbconsole gets reconfigured
      return false;
    }
    HostListItem hlitem=getHLItemToDelete();
    String deleteTargetInstance=hlitem.getInstanceName();
    try {
      ArrayList tempList = ConvertUtil.executeQuery   (m_repConn, "select instance_name from v$instance",null);
      // Index 3 is read as the first data row, so the size must exceed 3 before that row is taken.
      if(tempList.size() > 3) {
        int i=3;
        String row[] =(String[] ) tempList.get(i);
        String connectedInstance=row[0];
        RConfigLogger.debug("Connected Instance="+connectedInstance);
        if (connectedInstance.equals(deleteTargetInstance)){
          return true;
        }
     }
    } catch ( SQLException se) {
      se.printStackTrace();
      return false;
    }
   return false;
  }


  public String
  getDbReconfigureMsg() {
    // Appends the trace log path under the Oracle home to the reconfiguration message text.
    return getMsgBundle().getString("DBCONSOLE_RECONFIGURED")+m_oracleHome +"/cfgtoollogs/dbca/trace.log";
  }


  public String 
  submitJob()
  throws Exception

  {

    // The job object is created before adjustTargets runs, so it can be given an execution SID
    // when the target changes.
    DeleteInstance       deleteinstance = new DeleteInstance(this, REQUEST_NAME);

    if(adjustTargets()) {
      //
      // changed target to a different node
      //
      String altTargetName=m_jobtargets[0].getName();
      // run the job with the SID of the alternate target
      String exeSID=RConfigUtil.getPropForTarget(m_repConn, altTargetName, "oracle_database","SID");
      // The SID comes from the alternate target's properties. For example, if the master agent's
      // instance is being deleted, the job runs with another instance's SID and passes true to the
      // inherited submitJob.
      RConfigLogger.debug("exeSID="+exeSID);
      deleteinstance.setExecutionSID(exeSID);
      return super.submitJob(deleteinstance, true);
    } else {
      //
      // use current target
      //
      return super.submitJob(deleteinstance, false);
    }

  }

  public String
  getJobType() {
    return "DeleteInstance";
  }

  public  String
  getRequestName() {
    return REQUEST_NAME;
  }


  /**
   * Prefixes the servlet context path to the same path that getDestination returns, for building
   * return URLs.
   */
  private String getControllerURI(PageInfo pageInfo) 
  {
    String contextPath = pageInfo.getServletRequest().getContextPath();
    return contextPath+"/console/database/rconfig/deleteinstance";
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
    // Opens a private repository connection on each call for the ProcessBeanImpl checks. The
    // handler created next replaces any earlier one held by this bean.
    privateRepConn = DBVerify.getRepConnection(pageInfo, true);
    processBeanImpl=new ProcessBeanImpl(err,warn,info,pageInfo, privateRepConn);

  
    processBean.setProcessingObject(processBeanImpl);

    // The step names equal ProcessBeanImpl method names. A "creds" step returns to the hostlist
    // event and a "hosts" step returns to the review event. Any other type adds no step and leaves
    // the return URL empty.
    if (type.equals("creds")){
      processBean.addStep("validateLocalNode", rconfigBundle.getString("VALIDATE_CREDENTIALS"));
      processBean.setPageHeader(rconfigBundle.getString("SPECIFY_CREDENTIALS"));
      processBean.setPrimaryMessage(rconfigBundle.getString("VALIDATE_CREDENTIALS"));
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
   * Non-static inner class holding references to the caller's message tables, which the outer
   * bean's checks fill. bRetValue keeps the last step's result and is false until a step runs.
   */
  public class
  ProcessBeanImpl
  {
    PageInfo             pageInfo=null;
    DeleteInstanceBean   delbean=null;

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
        bRetValue=checkLocalNode(privateRepConn, errors, warnings);
    }

    public void validateHosts()
    {
        // The host validation step here runs the delete environment check, not a cluster storage
        // check.
        bRetValue=checkDeleteEnv(privateRepConn, errors, warnings, info);
    }

  }


}
