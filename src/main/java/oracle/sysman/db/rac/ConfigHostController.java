package oracle.sysman.db.rac;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.ConfigHostExecBean;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.creds.CredsBean;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.rac.ConfigHostBean;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This handler drives the configure host flow: credentials, node selection, a check run on the
 * progress page, a confirmation, and then the configure run. One ConfigHostBean per session, kept
 * in the cache, carries state across requests.
 */
public class ConfigHostController extends PageHandler
{
  //Some constants used
  private final static String PROC_CREDS_PAGE = "procCredInput";
  /**
   * The class name is the cache key, so each session holds at most one ConfigHostBean.
   */
  private final static String BEAN_KEY = ConfigHostBean.class.getName();

  protected PageForward handleEvent(PageInfo pageInfo)
  {
    PageForward pgForward = null;
    HttpServletRequest req = pageInfo.getServletRequest();
    String event = req.getParameter("event");

    // Initial entry
    if("doLoad".equals(event))
    {
      pgForward = handleLoadEvt(pageInfo);
    }

    // After selecting the intended node on the select node screen
    if("nodeSelected".equals(event))
    {
      pgForward = handleNodeSelectEvt(pageInfo);
    }

    // After the password is set if needed
    else if("credsOk".equals(event))
    {
      pgForward = handleCredsOkEvt(pageInfo);
    }

    else if("cancel".equals(event))
    {
      pgForward = handleCancelEvt(pageInfo);
    }

    else if("configHostLoadFinish".equals(event) || "configHostLoadFailed".equals(event))
    {
      pgForward = handleConfigHostLoadFinishEvt(pageInfo);
    }

    else if("configHostFinish".equals(event) || "configHostFaild".equals(event))
    {
      pgForward = handleConfigHostFinishEvt(pageInfo);
    }
    else if("confirmationYes".equals(event))
    {
      pgForward = doAddNodeConfirmEvent(pageInfo);
    }
    else if("confirmationNo".equals(event))
    {
      pgForward = handleCancelEvt(pageInfo);
    }
    else if("finish".equals(event))
    {
      pgForward = handleCancelEvt(pageInfo);
    }

    // This runs after every event, including cancel. getBean creates and caches a new bean if the
    // session has none, so the page always finds CONFIGHOSTBEAN.
    setRequestAttribute(pageInfo);
    return pgForward;
  }


  /**Loads the credential page if required. 
   * @param pageInfo PageInfo
   * @param okEvt the event that should be fired when Ok is pressed on the cred page. 
   * @return boolean value specifying if the Credential page has been loaded
   * */
  private boolean loadCredentialPageIfRequired(PageInfo pageInfo, String okEvt)
  {
    boolean credRequired = true;
    HttpServletRequest request = pageInfo.getServletRequest();
    ConfigHostBean bean = getBean(pageInfo);
    CredsBean creds = bean.getCredentialBean();
    String errMsg = null;

    // A value of true for procCredInput means the credentials page itself posted back, because
    // credsDest appends that parameter. The form fields are copied into the credentials bean and
    // validated. Preferred credentials are saved only after validation passes.
    if(((Boolean.valueOf(request.getParameter(PROC_CREDS_PAGE))).booleanValue()))
    {
      BeanUtils.setPropertiesFromRequest(creds, request, new Hashtable());
      errMsg = creds.validateCreds(pageInfo);

      if(errMsg == null)
      {
        if(creds.getSavePrefCreds())
        {
          creds.saveCreds(pageInfo);
        }

        credRequired = false;
      }
    }

    else if((creds.getUserName() != null) && (!creds.getUserName().equals("")))
    {
      errMsg = creds.validateCreds(pageInfo);

      if(errMsg == null)
      {
        credRequired = false;
      }
    }

    // The credentials page is prepared only when validation failed or no user name was available.
    // On a first visit errMsg is still null, so setErrorMsg leaves no message.
    if(credRequired == true)
    {
      request.setAttribute("credsBean", creds);

      BundleDataObject bundle =
        new BundleDataObject(NLSUtil.getBundle(RacCommonMsg.class.getName(), request));
      request.setAttribute("racCommonMsgBundle", bundle);

      request.setAttribute("needDBCredentials", "false");

      request.setAttribute("credsDest", RacConstants.CONSOLE_SERVELET_PATH +
                           "/rac/configHost?" + PROC_CREDS_PAGE + "=true");
      ResourceBundle racMsgBundle =
       ResourceBundle.getBundle(RacCommonMsg.class.getName(),
                                request.getLocale());
      request.setAttribute("credsPageHeader",
                           racMsgBundle.getString("CONFIG_HOST_CRED_HEADER"));

      request.setAttribute("credsPageDesc",
                           // ADD NODE PAGE SPECIFIC FOR NOW
                           racMsgBundle.getString("CLUSTER_ADD_NODE_CREDS_DESC"));

      request.setAttribute("credsCancelEvent", "cancel");
      request.setAttribute("credsOKEvent", okEvt);
      // Setting the file name only picks the page to render. Callers must return a null forward
      // for it to be shown.
      pageInfo.setFileName("/rac/credentials");
      setErrorMsg(request, errMsg);
    }

    return credRequired;
  }

  /** This method handles the NODE SELECTED event that is fired  from the 
   * select node screen.It takes to the next part of the Configure Host process
   * @param pgInfo PageInfo
   * @return PageForward pgForward
   * */
  private PageForward handleNodeSelectEvt(PageInfo pgInfo)
  {
    PageForward pgForward = null;HttpServletRequest request = pgInfo.getServletRequest();
    ConfigHostBean bean = getBean(pgInfo);

    // The selected node and any other posted fields are copied into the bean before the
    // credentials check, so they are kept even when the credentials page is shown first.
    BeanUtil.setPropertiesFromRequest(bean, request, new Hashtable());
    // Check for creds if are set?
    if(loadCredentialPageIfRequired(pgInfo, "nodeSelected") == false)
    {
      pgForward = loadConfigHostInfo(pgInfo);
    }

    return pgForward;
  }

  /**
   * The node count picks the path. With more than one node a selection list is shown. With none,
   * the selection page is shown with NODE_LIST_EXIST false. With exactly one, that node is chosen
   * and the load starts at once with no selection page.
   */
  private PageForward handleConfigHostPage(PageInfo pgInfo)
  {
    PageForward pgForward = null;
    HttpServletRequest request = pgInfo.getServletRequest();
    ConfigHostBean bean = getBean(pgInfo);
    ArrayList<String> nodes = bean.getNodeList();

    // The default is set first so the page finds the flag on every path.
    request.setAttribute("NODE_LIST_EXIST", "false");
    if(nodes.size() > 1)
    {
      GenDataObjectList nodeList = new GenDataObjectList(false);
      for(String node : nodes)
      {
        DictionaryData row = new DictionaryData();
        row.put("rtext", node);
        row.put("rval", node);
        nodeList.addItem(row);
      }
      request.setAttribute("NODE_LIST", nodeList);
      request.setAttribute("NODE_LIST_EXIST", "true");
      ResourceBundle rbd =
      ResourceBundle.getBundle(RacCommonMsg.class.getName(),
                               request.getLocale());
      String msg = rbd.getString("SELECT_NODE_INTRODUCTION_MSG");
      request.setAttribute("SELECT_NODE_DESC", msg);
      pgInfo.setFileName("rac/selectNode");
    }
    else if(nodes.size() == 0)
    {
      request.setAttribute("NODE_LIST_EXIST", "false");
      pgInfo.setFileName("rac/selectNode");
    }
    else
    {

      if(!nodes.isEmpty())
      {
        bean.setNodeName(nodes.get(0));
      }
      pgForward = loadConfigHostInfo(pgInfo);
    }

    return pgForward;
  }
  /**
   * A fresh bean is always created and cached here, replacing any bean left from an earlier run in
   * the same session.
   */
  private PageForward handleLoadEvt(PageInfo pgInfo)
  {
    PageForward pgForward = null;
    createBeanNSetCredInfo(pgInfo);

    if(!loadCredentialPageIfRequired(pgInfo, "credsOk"))
    {
      pgForward = handleConfigHostPage(pgInfo);
    }

    return pgForward;
  }

  /** This method is called after Credentails are set
   * @param pgInfo PageInfo
   * @return PageForward
   * */
  private PageForward handleCredsOkEvt(PageInfo pgInfo)
  {
    PageForward pgForward = null;

    if(loadCredentialPageIfRequired(pgInfo, "credsOk") == false)
    {
      pgForward = handleConfigHostPage(pgInfo);
    }

    return pgForward;
  }

  /**Returns a page forward so that config host exec bean would be executed in
   * the procedures page, and the next event fired would be configHostLoadFinish 
   * @param pgInfo PageInfo
   * @return PageForward
   * */
  private PageForward loadConfigHostInfo(PageInfo pgInfo)
  {
    PageForward pgForward = null;
    HttpServletRequest request = pgInfo.getServletRequest();

    ResourceBundle msgBundle =
      ResourceBundle.getBundle(RacCommonMsg.class.getName(),
                               request.getLocale());

    // Get the bean from the cache
    ConfigHostBean bean = getBean(pgInfo);

    // Set up the config host exec bean with the current info.
    ConfigHostExecBean execBean = bean.getConfigHostLoadExecBean();
    // The exec bean is registered in the bean's map so that configHostLoadFinish can look it up by
    // the processId carried in the return URL.
    bean.setExecBeanInMap(execBean);

    // Create a new ProcessBean instance
    ProcessBean pb = new ProcessBean();

    // Set the processing object to be used
    pb.setProcessingObject(execBean);

    pb.addStep("execute", msgBundle.getString("CONFIG_HOST_CHECK"));
    pb.setPageHeader(msgBundle.getString("CONFIG_HOST"));
    pb.setPrimaryMessage(msgBundle.getString("CONFIG_HOST_CHECK"));
    pb.setSecondaryMessage(" ");
    // The progress page comes back to this handler with processId and then fires the success or
    // error event name set below.
    pb.setReturnURL(RacConstants.CONSOLE_SERVELET_PATH +
                    "/rac/configHost?processId=" +
                    execBean.getId());

    pb.setSuccessEventName("configHostLoadFinish");
    pb.setErrorEventName("configHostLoadFailed");

    pb.setSelectedGlobalTabOrButton("clusterHome");
    pb.setSelectedGlobalHeader("");
    // Store the process data in the request
    pb.storeData(request);

    pgForward = ProgressPageUtils.getPageForwardForProgressPage(request, pb);
    return pgForward;

  }

  /** Handles the config host load finish event fired from shell script execution
   * page. On success the confirmation page is shown.
   * @param pgInfo PageInfo 
   * @return PageForward
   * */
  private PageForward handleConfigHostLoadFinishEvt(PageInfo pgInfo)
  {
    PageForward pgForward = null;
    // This is the default page. It remains when processId is missing or the check failed. Only a
    // successful check switches to the confirmation page.
    pgInfo.setFileName("rac/configHost");
    HttpServletRequest request = pgInfo.getServletRequest();
    String processId = request.getParameter("processId");

    if((null != processId) && (!"".equals(processId)))
    {
      ConfigHostBean bean = getBean(pgInfo);
      ConfigHostExecBean execBean = bean.getExecBean(processId);
      if(execBean.isHasError())
      {
        setErrorMsg(request, execBean.getOutput());
        return pgForward;
      }
      else
      {
        pgInfo.setFileName("rac/configHostConfirm");
        ResourceBundle rbd =
    NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
        request.setAttribute("questionText", 
                             MessageFormat.format(rbd.getString("CONFIG_HOST_CONFIRM_MESSAGE"),
                          bean.getNodeName()));
        // url of the clone home process
        String cloneOHUrl = RacConstants.CONSOLE_SERVELET_PATH +
        "/ecm/cloneHome/cloneWiz_SourceHome$init=srcFirst";
        
        request.setAttribute("postQuestionText", 
          MessageFormat.format(rbd.getString("CONFIG_HOST_CONFIRM_DESC_MESSAGE")
                              , bean.getNodeName()));
        
      }
    }

    return pgForward;
  }

  
  /**
   * Handles the config host finish event fired from the script execution page
   * and shows the output of the script as an error or information message.
   * @param pgInfo PageInfo
   * @return PageForward
   * */
  private PageForward handleConfigHostFinishEvt(PageInfo pgInfo)
  {
    PageForward pgForward = null;
    HttpServletRequest request = pgInfo.getServletRequest();
    String processId = request.getParameter("processId");

    if((null != processId) && (!"".equals(processId)))
    {
      ConfigHostBean bean = getBean(pgInfo);

      ConfigHostExecBean execBean = bean.getExecBean(processId);
      String output = execBean.getOutput();
      if(execBean.isHasError())
      {
        setErrorMsg(request, output);
      }
      else
      {
        setInfoMsg(request, output);
      }
      pgInfo.setFileName("rac/configHost");
    }
    return pgForward;

  }
  
  /**Handles the event fired after the User selects Yes on the confirmation
  * screen. It runs the config host finish exec bean in the progress page.
  * @param pgInfo PageInfo
  * @return PageForward to the progress page
  **/  
  private PageForward doAddNodeConfirmEvent(PageInfo pgInfo)
  {
      PageForward pgForward = null;
      HttpServletRequest request = pgInfo.getServletRequest();
      ResourceBundle msgBundle =
        ResourceBundle.getBundle(RacCommonMsg.class.getName(),
                                 request.getLocale());

      // Get the bean from the cache
      ConfigHostBean bean = getBean(pgInfo);

      // Set up the config host exec bean with the current info.
      ConfigHostExecBean execBean = bean.getConfigHostFinishExecBean();

      // Create a new ProcessBean instance
      ProcessBean pb = new ProcessBean();

      // Set the processing object to be used
      pb.setProcessingObject(execBean);

      // The step text and the primary message both insert the node name into the same resource
      // pattern.
      pb.addStep("execute", MessageFormat.format(msgBundle.getString("CONFIG_HOST_MESSAGE"), bean.getNodeName()));
      pb.setPageHeader(msgBundle.getString("CONFIG_HOST"));
      pb.setPrimaryMessage( MessageFormat.format(msgBundle.getString("CONFIG_HOST_MESSAGE"), bean.getNodeName()));
      pb.setSecondaryMessage(" ");
      pb.setReturnURL(RacConstants.CONSOLE_SERVELET_PATH +
                      "/rac/configHost?processId=" +
                      execBean.getId());

      pb.setSuccessEventName("configHostFinish");
      pb.setErrorEventName("configHostFaild");

      pb.setSelectedGlobalTabOrButton("clusterHome");
      pb.setSelectedGlobalHeader("");
      // Store the process data in the request
      pb.storeData(request);

      pgForward = ProgressPageUtils.getPageForwardForProgressPage(request, pb);
    
      return pgForward;
  }
  

  /** Handles the cancel event
   * @param pageInfo PageInfo
   * @return PageForward
   * */
  protected PageForward handleCancelEvt(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();

    ConfigHostBean bean = getBean(pageInfo);
    // The cached bean is not removed here. It stays in the session until the next doLoad replaces
    // it.
    return new PageForward(bean.getReturnUrl(), true);
  }
 
  /** Creates and initializes the bean with user preferences. 
   * @param pageInfo PageInfo
   * @return ConfigHostBean initialized with required parameters
   * */
  private ConfigHostBean createNInitBean(PageInfo pageInfo)
  {
    // Request parameters are applied before init, so init already sees the posted values.
    ConfigHostBean bean = new ConfigHostBean();

    HttpServletRequest req = pageInfo.getServletRequest();
    Hashtable<String, String> err = new Hashtable<String, String>();
    BeanUtil.setPropertiesFromRequest(bean, req, err);
    Connection conn = ClusterUtil.getRepConnection(pageInfo);
    bean.init(conn);
    return bean;
  }

  /** A helper method to get the bean. 
   * @param pgIn PageInfo
   * @return ConfigHostBean
   * */
  private ConfigHostBean getBean(PageInfo pgIn)
  {
    // The bean is created lazily, so an event arriving before doLoad still gets a bean, built only
    // from the current request.
    CacheManager cache =
      (CacheManager)ServiceUtil.getService(pgIn.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");

    HttpSession session = pgIn.getServletRequest().getSession();
    ConfigHostBean bean = (ConfigHostBean)cache.getCachedObject(session, BEAN_KEY);

    if(null == bean)
    {
      bean = createBeanNSetCredInfo(pgIn);
    }

    return bean;
  }


  /** Creates a bean and sets the credential bean 
   * @param pgIn
   * @return ConfigHostBean
   * */
  private ConfigHostBean createBeanNSetCredInfo(PageInfo pgIn)
  {
    CacheManager cache =
      (CacheManager)ServiceUtil.getService(pgIn.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
    ConfigHostBean bean = createNInitBean(pgIn);
    // The host credentials are bound to the cluster target named by the bean. init must therefore
    // have set the cluster name before this point.
    CredsBean i_credentialBean =
      new HostCredsBean(pgIn, bean.getClusterName(), "cluster");
    bean.setCredentialBean(i_credentialBean);

    cache =
        (CacheManager)ServiceUtil.getService(pgIn.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
    HttpSession session = pgIn.getServletRequest().getSession();
    // The new bean overwrites any cached one under BEAN_KEY. Later getBean calls in this session
    // return it.
    cache.setCachedObject(session, BEAN_KEY, bean, Long.MAX_VALUE);
    return bean;
  }

  /** Sets the request attribute required for the forward
   * @param pageInfo PageInfo
   * */
  private void setRequestAttribute(PageInfo pageInfo)
  {
    ConfigHostBean bean = getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "as_of_now_NO_help");
    request.setAttribute("CONFIGHOSTBEAN", bean);
  }

  /**A helper method to set the error message in the request
   * @param request HttpServletRequest
   * @param errMsg the error message to be set
   * */
  private void setErrorMsg(HttpServletRequest request, String errMsg)
  {
    // A null message leaves the request untouched. Errors and info share the msgBox attribute, so
    // the last call wins.
    if(null == errMsg)
    {
      return;
    }
    Hashtable<String, String> errors = new Hashtable<String, String>();
    errors.put("mainText", errMsg);
    request.setAttribute("msgBox", errors);
    request.setAttribute("messageType", "error");
  }

  /**A helper method to set the information message in the request
   * @param request HttpServletRequest
   * @param infoMsg the information message to be set
   * */
  private void setInfoMsg(HttpServletRequest request, String infoMsg)
  {
    if(null == infoMsg)
    {
      return;
    }
    Hashtable<String, String> info = new Hashtable<String, String>();
    info.put("mainText", infoMsg);
    request.setAttribute("msgBox", info);
    request.setAttribute("messageType", "info");

  }

 
  /** Sets the navigator path for the config host page. 
   * @param pageInfo PageInfo
   * @return Link array with the navigator path
   * */
  public Link[] getNavigatorPath(PageInfo pageInfo) 
  {
    // The path runs from the root to cluster home, then to this cluster's sitemap at page 1, and
    // ends with a placeholder final level.
    HttpServletRequest request = pageInfo.getServletRequest();
    
    Vector<Link>  links = new Vector<Link>();
  
    ConfigHostBean bean = getBean(pageInfo);

    links.addElement(new SelectionLink("/"));
    links.addElement(new SelectionLink("clusterHome"));

    String target = bean.getClusterName();
    String type     = "cluster";
    
    Link    link = new Link();
    link.setName(type+":"+target);
    Hashtable<String, String>  params = new Hashtable<String, String>();
    params.put("target", target);
    params.put("type", type);
    params.put("event", "doLoad");
    params.put("pageNum", "1");
    String dest = URLUtil.getURL(request.getContextPath() + "/console/rac/cluster/racClusterSitemap", params);
    link.setDestination(dest);
    ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
    link.setText(rb.getString("CLUSTER_TYPE") + ": " + target);
    links.addElement(link);

    // This placeholder fills the last level with literal name and text values.
    Link    dummylink = new Link();

    dummylink.setName("next_dummy_level");
    dummylink.setText("next_dummy_level_text");
    links.addElement(dummylink);

    // Convert the vector to an array.
    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  /**
   * This counts the current violations for a fixed policy whose key begins with add_node_alert_ on
   * the cluster that holds the DB Control database target. The result is zero when there are none
   * or when the query fails before any row is read.
   */
  public static int getPendingNodeForAddCount(PageInfo pageInfo) 
  {
    int count = 0;
    PreparedStatement stmt = null;
    ResultSet result = null;
    Connection conn = ClusterUtil.getRepConnection(pageInfo);
    try 
    {
      // The cluster name comes from the ClusterName property of the target bound below. In LIKE
      // each underscore matches any single character, so the pattern is slightly broader than that
      // literal prefix.
      stmt = conn.prepareStatement("select string_value from mgmt_current_violation where policy_guid = hextoraw(" +
         "'2B3903B93E8D6BC74BD3E41815A6CEAF') and target_guid =(select target_guid from mgmt_targets where target_name=(select property_value from mgmt$target_properties where target_name=? and property_name='ClusterName') and target_type='cluster') and key_value like 'add_node_alert_%'");
      stmt.setString(1,RacConstants.DBCONTROL_DBTARGET_NAME);
      result = stmt.executeQuery();
      if (null != result)
      {
         // Rows are only counted, never read, so the count equals the number of matching
         // violations.
         while(result.next())
            count++;
      }
    }
    catch (Exception e) 
    {
      // on failure the count found so far is returned
    }
    finally 
    {
      JDBCUtil.close(stmt, result);
    }    
    return count;
  }
}
