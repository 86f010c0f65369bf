/*
 * Runs the bad block recovery page for one disk of a disk group. The "badBlockRecovery" event
 * caches the disk group and disk names, builds and initializes a BadBlckRcvyOpObject bean, and
 * sets its Oracle home, SID and agent URL either through the repository connection or from
 * configuration. The "doBadBlockRecovery" event copies the form into the bean, checks the block
 * range and host credentials, tests the credentials, runs the remote operation and redirects to
 * the disk group page with a cached result message. getBean creates the bean lazily from the
 * cached names, so those names must be cached before its first call, and resetBean clears every
 * key this controller caches.
 */
package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.util.EMDLocator;
import oracle.sysman.emo.adm.osm.OsmConst;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.emo.adm.osm.util.BadBlckRcvyOpObject;
import oracle.sysman.emo.adm.osm.util.RemoteOperationObject;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Page Controller for Bad Block Recovery job creation.
 */
public class BadBlckRcvyController extends OsmController
                                   implements OsmConst, JspConstants
{
  /**
   * Answers true for every request, whatever the page info holds.
   */
  protected boolean isVersionGte11g(PageInfo pageInfo)
  {
    return true;
  }
  
  /**
   * Answers true for every request, whatever the page info holds.
   */
  protected boolean isVersionGte11gTB(PageInfo pageInfo)
  {
    return true;
  }

  /**
   * Returns the bean cached under "remoteOperationBean", or builds one from the cached disk group
   * name, the cached disk name and the client locale. A new bean is cached under both
   * "remoteOperationBean" and "mainEmoBean", so both keys point at one instance until resetBean
   * removes them. If the names were not cached yet, they reach the constructor as null.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request =
      pageInfo.getServletRequest();
    Object object = null;    
    String userEvent = request.getParameter("event");
    object = getCachedObject(pageInfo,
                             "remoteOperationBean");
    if (object == null)
    {
      String dgName = (String)getCachedObject(pageInfo, "diskGroupName");
      String diskName = (String)getCachedObject(pageInfo, "diskName");
      object = new BadBlckRcvyOpObject(request, 
                                      NLSUtil.getClientLocale(request),
                                      dgName, diskName);
      setCachedObject(pageInfo, "remoteOperationBean", object);
      setCachedObject(pageInfo, "mainEmoBean", object);
    }
    
    return object;
  }
  
  /**
   * Maps each event to the page to show next. Unknown events, and a null event, keep the
   * "pageName" request parameter as the result. Errors that the handlers collect are published as
   * the "errors" request attribute.
   */
  protected String onEvent(String event,
                           PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable errors = new Hashtable();    
    // if operation is badBlockRecovery, reset the bean
      if (event != null &&
          event.equals("badBlockRecovery"))
        resetBean(pageInfo);
  
    // The reset above runs first, so the getBean call inside handleBadBlockRecovery builds a fresh
    // bean for the newly chosen disk instead of reusing the bean of a disk chosen earlier.
    if ("badBlockRecovery".equals(event))
      pageName = handleBadBlockRecovery(pageInfo, errors);
    else if ("doBadBlockRecovery".equals(event))
      pageName = doBadBlockRecovery(pageInfo, errors);
    else if ("roTestConnection".equals(event))
    {
      Hashtable msgTypes = new Hashtable();
      RemoteOperationObject bean =
        (RemoteOperationObject)getBean(pageInfo);
      // If the credentials fail, the credentials page is shown again. If they pass, they are saved
      // before going to the recovery page.
      boolean goodCreds =
        bean.testHostCredentials(request, errors, msgTypes);
      if (!goodCreds)
        pageName = "/database/osm/util/remoteOperationCred";
      else
      {
        // we want to save the creds	      
        bean.getHostBean().saveCreds(pageInfo);                        
        pageName = "/database/osm/badBlockRecoveryPage";
      }
    }
    if (errors != null && !errors.isEmpty())
      pageInfo.getServletRequest().setAttribute("errors", errors);
    return pageName;
  }
  
  /**
   * Fills the bean from the request parameters and validates it. Returns null when there is no
   * bean, otherwise an error table keyed by field name, which is empty when the input is valid.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    if (bean == null)
      return null;
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    BeanUtils.setPropertiesFromRequest(bean, request, errors);
                                         
    if (bean instanceof BadBlckRcvyOpObject)
    {
      ResourceBundle osmrb =
        NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);
        
      BadBlckRcvyOpObject obj = (BadBlckRcvyOpObject)bean;
      // The block range must strictly increase. For example, from 10 to 10 puts
      // INVALID_BLOCK_RANGE under "blockNumberTo", while from 10 to 11 passes.
      int iFrom = new Integer(obj.getBlockNumberFrom()).intValue();
      int iTo = new Integer(obj.getBlockNumberTo()).intValue();	      
      if (iFrom >= iTo)
        errors.put("blockNumberTo", osmrb.getString("INVALID_BLOCK_RANGE"));
      // With "userCreds" the user typed host credentials, so the host bean is filled from the
      // request and a user name and password are required. A value of only spaces counts as
      // missing. With any other option the host bean is reset instead.
      if (obj.getUseCredOption().equals("userCreds"))
      {
        // check host credentials were specified
        BeanUtils.setPropertiesFromRequest(obj.getHostBean(), 
                                         request, 
                                         errors);
	String userName = obj.getHostBean().getUserName();
	String pwd = obj.getHostBean().getPassword();
	if (userName == null || userName.trim().length() == 0)
	  errors.put("userName", osmrb.getString("NEED_HOST_USER_NAME"));
	if (pwd == null || pwd.trim().length() == 0)
	  errors.put("secretPassword", osmrb.getString("NEED_HOST_PWD"));
      }
      else
        obj.resetHostBean(pageInfo);
      
    }
    // The title and main text keys are added only when at least one field error exists, so an
    // empty table still means success to callers.
    if (errors != null && !errors.isEmpty())
    {
      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));      
    }
    return errors;  
  }
  
  /*------------------------------------------------------------------------
   * Returns a connection from the connection service, a private one
   * if requested, or null if it could not be obtained.
   *------------------------------------------------------------------------*/
  public final Connection getRepConnection(PageInfo pageInfo, boolean getPrivateConn)
  {
    HttpServletRequest request = pageInfo.getServletRequest();    
      ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                          ConnectionService.class.getName());

    Connection conn = null;
    
    try
    {			
      
      // Picks a private connection or the shared connection for this request from the connection
      // service.
      if (getPrivateConn)
        conn = connSrv.getPrivateConnection(request);
      else
        conn = connSrv.getConnection(request);
    }
    catch (SQLException e)
    {
      // The SQLException is only logged, so the method returns null and callers must handle that,
      // as handleBadBlockRecovery does.
      s_log.error("RemoteOperationObject.getRepConnection(): Exception: " +
                     e.getMessage());
    }
    
    return conn;
  }
  
  /**
   * Runs the parent reset first, then drops all five page-cache keys of this controller. The next
   * getBean then builds a new bean and the cancel URL is worked out again.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    removeCachedObject(pageInfo, "remoteOperationBean");
    removeCachedObject(pageInfo, "diskGroupName");
    removeCachedObject(pageInfo, "diskName");    
    removeCachedObject(pageInfo, "cancelURL");
    removeCachedObject(pageInfo, "mainEmoBean");
  }
  
  /**
   * Starts a recovery session for the disk group in "oname" and the disk in "diskName", sets up
   * the new bean's execution environment and the cancel URL, and always shows the recovery page.
   */
  private String handleBadBlockRecovery(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String oname = request.getParameter("oname");
    String diskName = request.getParameter("diskName");

    // The names must be cached before getBean runs, because getBean passes them to the bean
    // constructor when it creates the bean.
    setCachedObject(pageInfo, "diskGroupName", oname);
    setCachedObject(pageInfo, "diskName", diskName);

    RemoteOperationObject rObj =
      (RemoteOperationObject)getBean(pageInfo);
    if (rObj != null)
    {
      Hashtable msgTypes = new Hashtable();
      // The message types that init collects go into a local table and are not shown on the page.
      rObj.init(pageInfo, errors, msgTypes);      
    }

    EMConnection repositoryConn = (EMConnection)getRepConnection(pageInfo, false);

    // The agent URL is looked up for the bean's host, and the home and SID are resolved from the
    // target name through the repository. This happens only when a repository connection was
    // obtained and the user is not limited to database administration. Otherwise the SID comes
    // from the "oracle.sysman.eml.mntr.emdRepSID" configuration property, the home from the
    // ORACLE_HOME system property, and the agent URL from the "EMD_URL" property.
    if ((repositoryConn != null) && 
        !LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request))
    {
      String emdUrl = EMDLocator.locateEMD(pageInfo.getServletContext(),
                                           request,
                                           rObj.getHostName(), "host");
                                           
      rObj.setOracleHomeAndSID(rObj.getTargetName(), repositoryConn);
      rObj.setEMDUrl(emdUrl);
    }
    else
    {
      ServletContext context = pageInfo.getServletContext();
      ConfigManager mgr = ConfigManager.getInstance(context);
      String oracleSid = mgr.getProperty("oracle.sysman.eml.mntr.emdRepSID");
      String oracleHome = System.getProperty("ORACLE_HOME");
      rObj.setOracleHomeAndSID(oracleHome, oracleSid);
      String emdUrl = mgr.getProperty("EMD_URL");
      rObj.setEMDUrl(emdUrl);
    }

    // The cancel URL is cached so later requests in this flow can return to the same disk group.
    setCachedObject(pageInfo, "cancelURL", getCancelURL(pageInfo));
    boolean bSuccess = false;

    String pageName = "/database/osm/badBlockRecoveryPage";
    return pageName;
  }
  
  /**
   * Builds the URL of the disk group page's disks tab. It joins the context path with
   * "/console/database/osm/diskGroup" and the page properties, and adds event=disksTab and oname
   * set to the cached disk group name.
   */
  protected String getCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    params.put("event", "disksTab");
    params.put("oname", getCachedObject(pageInfo, "diskGroupName"));
    String cancelUrl = OsmUtil.getURL(request.getContextPath() +
            "/console/database/osm/diskGroup", pageInfo.getProperties(),
            params, true);
    return cancelUrl;
  }
  
  /**
   * Validates the submitted form, tests the host credentials and runs the recovery. On validation
   * or credential failure it returns the recovery page with errors. After the operation runs it
   * redirects to the disk group page and returns null.
   */
  private String doBadBlockRecovery(PageInfo pageInfo,
                            Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RemoteOperationObject rObj =
      (RemoteOperationObject)getBean(pageInfo);
      
    String pageName = "/database/osm/badBlockRecoveryPage";
    ResourceBundle rb =
      NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    
    // The errors argument is replaced here by the table that onSubmitForm returns, so only the
    // validation errors decide the early return below.
    errors = onSubmitForm(pageInfo);
    
    if (errors != null && !errors.isEmpty())
    {
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
      
      request.setAttribute("errors", errors);
      return pageName;
      }
      
    if (rObj != null)
    {
      Hashtable msgTypes = new Hashtable();        
      // testHostCredentials reports its problems in msgTypes. That table, not the errors table, is
      // published as "errors" when the test fails.
      boolean goodCreds = rObj.testHostCredentials(request,
                                                   errors, msgTypes);
      
      if (!goodCreds)
      {
        if (!msgTypes.isEmpty())
          request.setAttribute("errors", msgTypes);
        return pageName;
          }

      if (rObj instanceof BadBlckRcvyOpObject)
        {
        BadBlckRcvyOpObject obj = (BadBlckRcvyOpObject)rObj;
        // Typed credentials are stored as preferred host credentials only when the user also
        // ticked the option to save them.
        if (obj.getUseCredOption().equals("userCreds") &&
              obj.getHostBean().getSavePrefCreds())
        {
          /*
           * save the creds as preferred host creds
           */
          obj.getHostBean().saveCreds(pageInfo);                    
        }
        // The operation's result text becomes the main text of the message on the disk group page,
        // whether the run succeeds or fails.
        boolean bSuccess = obj.runRemoteOp();
        String opResult = obj.getResult();
        if (!bSuccess)
        {
          // The failure message is cached under RootController's class name with the key
          // "blockRecoverFailure". The redirect then carries blockRecoverOK=false, event=edit and
          // the disk group name, and the null result tells the caller a forward is set.
          Hashtable err = new Hashtable();
          err.put("titleText", rb.getString("ERROR"));
          err.put("mainText", opResult);

          String classname = RootController.class.getName();
          RootController.setCachedObject(pageInfo, classname, "blockRecoverFailure", err); 

          Hashtable params = new Hashtable();
          params.put("blockRecoverOK", "false");
          params.put("event", "edit");
          params.put("oname", (String)getCachedObject(pageInfo, "diskGroupName"));
          String url = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/diskGroup", pageInfo.getProperties(), params, true);
          setPageForward(pageInfo, new PageForward(url, true));
          return null;
        }

        // On success the message is cached under the key "blockRecoverOK" with the UPDATE_MESSAGE
        // title, and the redirect carries blockRecoverOK=true.
        Hashtable info = new Hashtable();
        info.put("titleText", rb.getString("UPDATE_MESSAGE"));
        info.put("mainText", opResult);

        String classname = RootController.class.getName();
        RootController.setCachedObject(pageInfo, classname, "blockRecoverOK", info);

        Hashtable params = new Hashtable();
          params.put("event", "edit");
        params.put("oname", (String)getCachedObject(pageInfo, "diskGroupName"));
        params.put("blockRecoverOK", "true");
        String url = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/diskGroup", pageInfo.getProperties(), params, true);
        setPageForward(pageInfo, new PageForward(url, true));
        return null;
      }
    }
    // Reached only when there is no bean or the bean is not a BadBlckRcvyOpObject.
    return pageName;
  }
  
  /**
   * Handles two buttons. A "launchExecuteCmd" value of "clicked" forwards to this controller with
   * event=doBadBlockRecovery. A "doSubmitJob" value of "submitJob" forwards with event=submitJob.
   * Both copy the request's target and type parameters. If no bean is cached, the "pageName"
   * parameter is returned. If neither button was pressed, the "prevPage" parameter is returned.
   */
  protected String handleFinishShowCmd(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String launchExecuteCmd = request.getParameter("launchExecuteCmd");
    if (launchExecuteCmd != null && launchExecuteCmd.equals("clicked"))
    {
      RemoteOperationObject bean = (RemoteOperationObject)getCachedObject(pageInfo, "remoteOperationBean");
      if (bean == null)
        return request.getParameter("pageName");
      
      String url = "";
      
      if (bean instanceof BadBlckRcvyOpObject)
      {
        HashMap props = new HashMap();
        props.put("event", "doBadBlockRecovery");
        url = request.getContextPath() + "/console/database/osm/badBlckRcvy";
        
        url = URLUtil.getURL(url, props);
        url = ParamUtil.appendParams(url, 
                                     "target,type", 
                                     request);  
      }
      if (url != null)
      {
        setPageForward(pageInfo, new PageForward(url, true));
        return null;
      }
    }
    String doJobSubmit = request.getParameter("doSubmitJob");
    if (doJobSubmit != null && doJobSubmit.equals("submitJob"))
    {
      RemoteOperationObject bean = (RemoteOperationObject)getCachedObject(pageInfo, "remoteOperationBean");
      if (bean == null)
        return request.getParameter("pageName");      

      String url = "";
      if (bean instanceof BadBlckRcvyOpObject)
      {
        HashMap props = new HashMap();
        props.put("event", "submitJob");
        url = request.getContextPath() +
              "/console/database/osm/badBlckRcvy";
        url = URLUtil.getURL(url, props);
        url = ParamUtil.appendParams(url, 
                                     "target,type", 
                                     request); 
      }
       
      if (url != null)
      {
        setPageForward(pageInfo, new PageForward(url, true));
        return null;
      }
    }
    
    return pageInfo.getServletRequest().getParameter("prevPage");
  }  
  
  /**
   * Cancel leads to the disks tab of the cached disk group, through the same URL that getCancelURL
   * builds.
   */
  protected PageForward onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    Hashtable params = new Hashtable();
    
    params.put("event", "disksTab");
    params.put("oname", (String)getCachedObject(pageInfo, "diskGroupName"));
    String url = OsmUtil.getURL(request.getContextPath() +
		    "/console/database/osm/diskGroup", pageInfo.getProperties(),
		    params, true);	      
    return new PageForward(url, true);  
    }  
  
  /**
   * Publishes what the pages render. The bean is cached again and exposed as "defaultBean". The
   * recovery page also gets its header, credentials bean, cancel URL and a credentials prompt.
   * When no bean exists, the method returns early and the message bundle and form destination are
   * not set.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);      
    HttpServletRequest request = pageInfo.getServletRequest();
    // Creates an HTTP session if none exists yet; the returned session is not used.
    request.getSession();
    String pageName = request.getParameter("pageName");
    RemoteOperationObject bean =
      (RemoteOperationObject)getBean(pageInfo);
    if (bean == null)
      return;
  
    // Without a "pageName" parameter, the page's own file name decides which attributes are set.
    if (pageName == null)
      pageName = pageInfo.getFileName();
    setCachedObject(pageInfo, "remoteOperationBean", bean);
    
    if (pageName != null)
    {
      request.setAttribute("defaultBean", bean);
      if (pageName.equals("/database/osm/badBlockRecoveryPage"))
      {
        bean.setHeader(getHeader(pageInfo));
        request.setAttribute("credsBean", bean.getHostBean());
        request.setAttribute("cancelURL", getCancelURL(pageInfo));	      	      
        if (bean instanceof BadBlckRcvyOpObject)
        {
          BadBlckRcvyOpObject obj = (BadBlckRcvyOpObject)bean;
  
          String optText = "";
          ResourceBundle osmrb =
            NLSUtil.getBundle(OsmObjectMsg.class.getName(),
                              pageInfo.getServletRequest());
  
          // The prompt offers to override preferred credentials when some are already stored, and
          // otherwise asks the user to enter login credentials.
          if (obj.isPrefCredsSet())
            optText = osmrb.getString("OVERRIDE_PREF_CREDS");
          else
            optText = osmrb.getString("SPECIFY_LOGIN_CREDS");
          request.setAttribute("specifyCredsPrompt", optText);
        }
      }
    }
    
    // need database messages
    request.setAttribute("dbMsgs", 
     new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                            request)));
    request.setAttribute("badBlckRcvyDest", 
                         OsmUtil.getURL(request.getContextPath() + 
                         "/console/database/osm/badBlckRcvy", 
                         pageInfo.getProperties(), null));


  }  
  /**
   * Adds to the parent's job submission by pointing "destination" at this controller and
   * "applyJobSubmitURL" back at it with event=applyJobSubmit.
   */
  protected String handleSubmitJob(PageInfo pageInfo)
    throws ServletException, IOException
  {
    String pageName = super.handleSubmitJob(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    
    // the destination is the corresponding Controller
    String controlUrl = "/console/database/osm/badBlckRcvy";
    request.setAttribute("destination", controlUrl);

    // hook in our own handler
    Hashtable params = new Hashtable();
    params.put("event", "applyJobSubmit");      
    String applyUrl = OsmUtil.getURL(request.getContextPath() +
                                      controlUrl,
                                      pageInfo.getProperties(),
                                      params, true);      
    request.setAttribute("applyJobSubmitURL", applyUrl);
    return pageName;      
  }
  
  
  /**
   * Builds the breadcrumb path: the target links, then the disk group link labelled with the
   * EDIT_DG header, then a last link with empty text. That last link points to the disk group page
   * with event=applyJobSubmit only on the job page, and has an empty destination everywhere else.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();

    // targets
    OsmLinkFactory.addTargetLinks(pageInfo, links, true);

    // disk groups
    OsmLinkFactory.addDiskGroupLink(pageInfo,
                                    links,
                                    getDiskGroupName(pageInfo),
                                    getDiskGroupHeader(pageInfo));
    // dummy is there so that the Last element is a link
    Link dummyLink = new Link();
    dummyLink.setText("");

    String url = "";
    String pageName = pageInfo.getFileName();
    if (pageName != null && pageName.equals("/database/osm/util/osmJobPage"))
    {
      Map params = pageInfo.getProperties();
      params.put("event", "applyJobSubmit");
      url = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+ 
                           "/console/database/osm/diskGroup", params);
    }

    dummyLink.setDestination(url);
    links.addElement(dummyLink);

    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;    
  } 
  
  /**
   * Puts the cached disk group name into placeholder {0} of the EDIT_DG message.
   */
  private String getDiskGroupHeader(PageInfo pageInfo)
  {
    ResourceBundle osmrb = 
      NLSUtil.getBundle(OsmObjectMsg.class.getName(),
                        pageInfo.getServletRequest());
    Object[] args = new Object[1];
    args[0] = (String)getCachedObject(pageInfo, "diskGroupName");
    MessageFormat msgFmt = new MessageFormat(osmrb.getString("EDIT_DG"));
    return msgFmt.format(args);
  }
  
  protected String getDiskGroupName(PageInfo pageInfo)
  {
    return (String)getCachedObject(pageInfo, "diskGroupName"); 
  }
  
  // overridden to return help topic for the pages
  protected String getHelpTopic(PageInfo pageInfo)
  {
    // The page's file name is used first, then the "pageName" parameter. Only the recovery page
    // has a help topic, and every other page gets null.
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = pageInfo.getFileName();
    String event = (String)request.getAttribute("event");
    if (pageName == null)
      pageName = request.getParameter("pageName");
    if (pageName == null)
      return null;
    if (pageName.equals("/database/osm/badBlockRecoveryPage"))
      helpTopic = "oemdba_consens_automated_storage_management_bad_block_recovery_for_disk_page";
    return helpTopic;
  }
  
  /**
   * Reads the HOST_CREDS text from the OSM message bundle for the request's locale.
   */
  private String getHostLoginPageTitle(PageInfo pageInfo)
  {
    ResourceBundle osmrb =
      NLSUtil.getBundle(OsmObjectMsg.class.getName(),
                        pageInfo.getServletRequest());

    return osmrb.getString("HOST_CREDS");
  }  
  
  /**
   * Puts the cached disk name into placeholder {0} of the BAD_BLOCK_RECOVERY_HEADER message.
   * setRequestAttributes sets the result on the bean.
   */
  private String getHeader(PageInfo pageInfo)
  {
    ResourceBundle osmrb = 
      NLSUtil.getBundle(OsmObjectMsg.class.getName(),
                        pageInfo.getServletRequest());
    Object[] args = new Object[1];      
    args[0] = (String)getCachedObject(pageInfo, "diskName");
    MessageFormat msgFmt =new MessageFormat(osmrb.getString("BAD_BLOCK_RECOVERY_HEADER"));
    return msgFmt.format(args);
  }  
  
  /**
   * Logger for the "osm.osmAdmin" category; getRepConnection logs connection failures here.
   */
  private static Category s_log = Category.getInstance("osm.osmAdmin");
}
