/*
 * Drives the restore point pages of a database console: it lists restore points, creates and
 * deletes them, and hands off flashback recovery to a restore point. Each request arrives through
 * onEvent, and the create and delete requests first show a confirmation page whose "confirmAction"
 * value lets onConfirmYes pick the handler that does the work. The page cache holds the shared
 * state across requests: the RestorePointBean under "defaultBean", its data source, a CatalogBean
 * under "catalogBean" and the host credentials under "credsBean". Work that restarts the database
 * runs either on a background BounceDBProcessThread or behind a progress page that returns to
 * onCheckDbStatus. After a successful change, a target registered in a recovery catalog is
 * resynced through another progress page that returns to onRefreshAfterProcessingPage.
 */
package oracle.sysman.db.util.rec;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.ChangeStateMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.rsc.rec.RecoveryMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.util.rec.CatalogInfo;

import org.apache.log4j.Category;

public class RestorePointController extends DBJobController
{
  /**
   * Log4j category for this controller; within this class only showBounceError writes to it.
   */
  private static final Category m_logger = Category.getInstance("em.jobs");

  /**
   * Returns the page-cached RestorePointBean, creating and initializing it on first use so that
   * every handler in one page flow shares the same bean state.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();  
    Object bean = getCachedObject(pageInfo, "defaultBean");
    if (bean == null)
    {
      RestorePointBean restorePointBean = new RestorePointBean(pageInfo);
      super.initializeBean(restorePointBean, pageInfo);
      bean = restorePointBean;

      RestorePointBean obj = (RestorePointBean)bean;
      obj.setEmbeddedDBConsoleMode(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()));

      setBean(pageInfo, bean);
      // The cached data source belongs to the bean it was taken from, so dropping it here makes
      // getRestorePointsDataSourceBean fetch a new one from the bean just created.
      removeCachedObject(pageInfo, "restorePointsDataSourceBean");

    }

    return bean;
  }

  /**
   * Returns the cached restore point data source, taking it from the RestorePointBean and caching
   * it on a miss. Every call also publishes it as a request attribute, which is why callers such
   * as setRequestAttributes invoke it even when they ignore the result.
   */
  protected Object getRestorePointsDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest  request = pageInfo.getServletRequest();
    Object bean = getCachedObject(pageInfo, "restorePointsDataSourceBean");
    RestorePointsDS restorePointsDataSourceBean = (RestorePointsDS)bean;
    if (bean == null)
    {
      bean = getBean(pageInfo);
      RestorePointBean obj = (RestorePointBean)bean;
      restorePointsDataSourceBean = obj.getRestorePointsDataSource();

      setCachedObject(pageInfo, "restorePointsDataSourceBean", restorePointsDataSourceBean);
    }
    request.setAttribute("restorePointsDataSourceBean", restorePointsDataSourceBean);
    return restorePointsDataSourceBean;        
  }

  /**
   * Retrieves DB host credentials bean.
   */
  private Object getDBHostCredsBean(PageInfo pageInfo)
  {
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);       
    DBHostCredsBean dbHostCredsBean = obj.getDBHostCredsBean(pageInfo);    
    return dbHostCredsBean;   
  }

  /**
   * Reads the property named by the request's "source" parameter from the data source through bean
   * introspection; handleGoto and handleSort use the result as the table model to page or sort.
   */
  protected Object getSourceObject(PageInfo pageInfo, String source)
    throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    /*
     * restorePointsDataSourceBean is the only bean reqd on the page; the source
     * is read as a property of it.
     */

    Object bean = getRestorePointsDataSourceBean(pageInfo);
    if (bean == null)
      return null;
    return BeanUtils.readBeanProperty(bean, source);
  }

  /**
   * Puts the message bundles and beans that the JSPs read onto the request before a page is
   * rendered.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    setLoggedInUserNameInRequest(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    request.setAttribute("recoveryBundle", new BundleDataObject(NLSUtil.getBundle(RecoveryMsg.class.getName(), request)));
    request.setAttribute("commonBundle", new BundleDataObject(NLSUtil.getBundle(CommonMsg.class.getName(), request)));

    request.setAttribute("defaultBean", getCachedObject(pageInfo, "defaultBean"));
    
    // Called for its side effect of setting the "restorePointsDataSourceBean" request attribute.
    Object bean = getRestorePointsDataSourceBean(pageInfo);

    String fileName = pageInfo.getFileName();
    // Only the confirmation page shows host credential fields, so only that page gets a
    // "credsBean" attribute.
    if(fileName.equals("database/rec/restorePoint/restorePointConfirm.jsp")){
       RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
       DBHostCredsBean dbHostCredsBean = obj.getDBHostCredsBean(pageInfo);

       request.setAttribute("credsBean", getDBHostCredsBean(pageInfo));
    }
    
    request.setAttribute("ChangeStateMsgBundle", new BundleDataObject(NLSUtil.getBundle(ChangeStateMsg.class.getName(), request)));
    
  }

 /**
  * Entry point for the management page: sets its help topic, flags 11.1 or later databases on the
  * bean and loads the table.
  */
 protected String handleStart(PageInfo pageInfo)
    throws ServletException, IOException
  {
//  populate the data source bean.

    super.handleStart(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();  
    Help.setHelpTopic(request,"oembkup_cs_manage_restore_points_page");

    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
    // The flag is only ever set here, never cleared, so it stays true for the life of the cached
    // bean once set.
    if (obj.isDB111orHigher()) 
    {
      obj.setIsDB11(true);
    }

    populateRestorePointsDataSourceBean(pageInfo);

    return("database/rec/restorePoint/restorePointMgmt.jsp");
  }


  /**
   * Reloads the restore point rows and moves the table back to its first row, so the table shows
   * the updated list after a create, delete or cancel.
   */
  protected void populateRestorePointsDataSourceBean(PageInfo pageInfo)
  {
    try {
      RestorePointsDS restorePointsDataSourceBean = (RestorePointsDS)getRestorePointsDataSourceBean(pageInfo);

      restorePointsDataSourceBean.populate();

      restorePointsDataSourceBean.getRestorePointsUI().setIndexOfFirstVisibleRow(0);
    } catch(Exception  e) {
      e.printStackTrace();
    }
  }

  /**
   * Handles table navigation. With no source, or the "tableNav" source, the superclass does the
   * paging; otherwise the named table is moved to the row given by "value".
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {      
    HttpServletRequest request = pageInfo.getServletRequest();  
    Object sourceObject = null;
 
    String source = request.getParameter("source");
    if (source == null || source.equals("tableNav"))
    {
      // paging starts here.
      
      return super.handleGoto(pageInfo);       
    }

    // Lets the submitted form be processed before the table state is changed, as the other form
    // handlers do.
    onSubmitForm(pageInfo);

    try
    {
      sourceObject = getSourceObject(pageInfo, source);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ServletException(e.toString());
    }

    // A null source object means there is nothing to page, and the method returns null.
    if (sourceObject == null)
      return null;
    String value = request.getParameter("value");
    RestorePointsUI restorePointsUI = (RestorePointsUI)sourceObject;
    if (value != null && !value.equals("")){
      // The "value" parameter is a 1-based row number while the table index is 0-based; for
      // example, value "11" makes index 10 the first visible row.
      int rowIndex = Integer.parseInt(value);

      restorePointsUI.setIndexOfFirstVisibleRow(rowIndex - 1);
    } 
    return "database/rec/restorePoint/restorePointMgmt.jsp";
  }

  /**
   * Dispatches on the event name to its handler. Any name not listed falls back to the management
   * page with its help topic.
   */
  protected String onEvent(String event, PageInfo pageInfo)
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();  
    if(event.equals("create"))
    {
      return onCreate(pageInfo);
    }else if(event.equals("cancel"))
    {
      return onCancel(pageInfo);
    }else if(event.equals("continueRestorePoint"))
    {
      // The two events that lead to real changes are accepted only from POST requests; any other
      // method gets a ServletException.
      if("POST".equalsIgnoreCase(request.getMethod())) {
	return onContinueRestorePoint(pageInfo);
      } 
      
      throw new ServletException();      
    }else if(event.equals("delete"))
    {
      return onDelete(pageInfo);
    }else if(event.equals("confirmYes"))
    {
      if("POST".equalsIgnoreCase(request.getMethod())) {
        return onConfirmYes(pageInfo);
      }

      throw new ServletException();
    }else if(event.equals("checkDbStatus"))
    {
      return onCheckDbStatus(pageInfo);
    }else if(event.equals("recoverDatabase"))
    {
      return onRecoverDatabase(pageInfo);
    } else if(event.equals("refreshAfterProcessingPage"))
    {
      return onRefreshAfterProcessingPage(pageInfo);
    } else 
    {
      Help.setHelpTopic(request,"oembkup_cs_manage_restore_points_page");
      return("database/rec/restorePoint/restorePointMgmt.jsp");

    }

  }

  /**
   * Opens the create page with any earlier error message cleared. For 11.1 or later databases it
   * also fetches the current SCN, and it sets "RacDbScope" so the page knows whether the target is
   * a cluster database.
   */
  protected String onCreate(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();  
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);           

    obj.setErrMsg("");

    Help.setHelpTopic(request,"oembkup_cs_create_restore_points_page");

    if (obj.isDB111orHigher()) 
    {
      obj.setIsDB11(true);
      obj.fetchCurrentSCN();
    }

    if(obj.isRacTarget()) 
    {
      request.setAttribute("RacDbScope", new Boolean(true));
    } 
    else 
    {
      request.setAttribute("RacDbScope", new Boolean(false));
    }

    return("database/rec/restorePoint/restorePointCreate.jsp");
  }

  /**
   * Leaves the create flow: clears the entered name, sets the type back to "NO" and reloads the
   * list.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RestorePointBean obj         = (RestorePointBean)getBean(pageInfo);
    obj.setRestorePointName("");
    obj.setRestorePointType("NO");
    populateRestorePointsDataSourceBean( pageInfo );

    HttpServletRequest request = pageInfo.getServletRequest();      
    Help.setHelpTopic(request,"oembkup_cs_manage_restore_points_page");

    return("database/rec/restorePoint/restorePointMgmt.jsp");
  }

  /**
   * Return target of the resync progress page started by doResync. It reads the cached
   * "catalogBean", which isRegWithRc stored before the resync began.
   */
  protected String onRefreshAfterProcessingPage(PageInfo pageInfo)
  {

      CatalogBean catObj = (CatalogBean) getCachedObject(pageInfo,"catalogBean");
      RestorePointBean obj = (RestorePointBean)getBean(pageInfo);           
      ResourceBundle recoveryBundle = obj.getMsgBundle();
      HttpServletRequest request = pageInfo.getServletRequest();  

      
      // A failed resync is reported with the catalog bean's error text; the restore point change
      // itself had already succeeded at this point.
      if(!catObj.getSuccessDisplay()) {
         ResourceBundle commonBundle = catObj.getCommonMsgBundle();
         ResourceBundle catalogBundle = catObj.getMsgBundle(pageInfo);

         Hashtable info = new Hashtable();
         info.put("titleText",commonBundle.getString("ERROR"));  
         info.put("mainText",catalogBundle.getString("RESYNC_ERROR"));  
         // The entry under the empty key carries the detail text shown under the main message, as
         // in the other message boxes here.
         info.put("",catObj.getErrMsg());
         request.setAttribute("messageType","error");
         request.setAttribute("msgBox",info);
      }    
      else {
         Hashtable rpInfo = new Hashtable();  
         // The action recorded before the resync picks the message: "createGRP" and "deleteGRP"
         // come from the bounce flows and use the GRP name, "create" and "delete" use the restore
         // point name. Any other action leaves the box with only a title.
         String rpAction  = obj.getAction();

         rpInfo.put("titleText",  recoveryBundle.getString("INFO_TITLE"));  
         if ("createGRP".equals(rpAction)) {
            rpInfo.put("mainText",MessageFormat.format(recoveryBundle.getString("RP_CREATION_SUCCESS"),
                                                         new String[] {obj.getGRPName()}));
         }else if ("deleteGRP".equals(rpAction)) {
            rpInfo.put("mainText",MessageFormat.format(recoveryBundle.getString("RP_DELETION_SUCCESS"),
                                                        new String[] {obj.getGRPName()}));
         }else if ("create".equals(rpAction)) {
            rpInfo.put("mainText",MessageFormat.format(recoveryBundle.getString("RP_CREATION_SUCCESS"),
                                                        new String[] {obj.getRestorePointName()}));
         }else if ("delete".equals(rpAction)) {
            rpInfo.put("mainText",MessageFormat.format(recoveryBundle.getString("RP_DELETION_SUCCESS"),
                                                        new String[] {obj.getRestorePointName()}));
         }

         request.setAttribute("messageType","info");
         request.setAttribute("msgBox",rpInfo);
       }

      // Reset only now, because the success message above still needed the restore point name.
      resetRestorePointBean(obj);

      populateRestorePointsDataSourceBean(pageInfo);
      Help.setHelpTopic(request,"oembkup_cs_manage_restore_points_page");
      return("database/rec/restorePoint/restorePointMgmt.jsp");
  }
      
  /**
   * Validates the create form and picks the confirmation that onConfirmYes will act on.
   */
  protected String onContinueRestorePoint(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RestorePointBean obj    = (RestorePointBean)getBean(pageInfo);           
    HttpServletRequest  request = pageInfo.getServletRequest();  
    String rpName =  obj.getRestorePointName();
    Hashtable info = new Hashtable();  
    ResourceBundle recoveryBundle = obj.getMsgBundle();

    String Preserve = request.getParameter("preserve");

    // Only an explicit "YES" sets preserve; otherwise the bean keeps its value, which
    // resetRestorePointBean sets to "NO".
    if("YES".equals(Preserve))
      obj.setPreserve("YES");

    // An empty name sends the user back to the create page with an error box instead of on to
    // confirmation.
    if (rpName == null || rpName.length() == 0)
    {
      info.put("titleText",  recoveryBundle.getString("ERROR_TITLE"));  
      info.put("mainText",   MessageFormat.format(recoveryBundle.getString("RP_NAME_ERROR"),new String[] {rpName}));  
      info.put("",   obj.getErrMsg());
      request.setAttribute("messageType","error");
      request.setAttribute("msgBox",info);

      Help.setHelpTopic(request,"oembkup_cs_create_restore_points_page");
      return("database/rec/restorePoint/restorePointCreate.jsp");
    }

    /*
    ** check to see if we need prompt for confirmation of bouncing database
    */
    if ("YES".equals(obj.getRestorePointType()) && !obj.getFlashbackOn() && !obj.getGuaranteedExist()) {
      request.setAttribute("confirmMsg",   MessageFormat.format(recoveryBundle.getString("BOUNCE_CONFIRM"),new String[] {recoveryBundle.getString("CREATE_ACTION"),obj.getRestorePointName()}));  
      request.setAttribute("confirmAction", "create");
    } else {
      request.setAttribute("confirmMsg",   MessageFormat.format(recoveryBundle.getString("RP_CREATION_CONFIRM"),new String[] {rpName}));  
      request.setAttribute("confirmAction", "createRestorePoint");

        // The credential fields are hidden when the target is not in a recovery catalog, since
        // onCreateRestorePoint only checks credentials for a resync.
        if(!isRegWithRc(pageInfo))
        {
            request.setAttribute("showCreds", "invisible");
        }
      }

    return("database/rec/restorePoint/restorePointConfirm.jsp");
  }

  /**
   * Creates a restore point without restarting the database, after the user confirms with the
   * "createRestorePoint" action.
   */
  protected String onCreateRestorePoint(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RestorePointBean obj    = (RestorePointBean)getBean(pageInfo);           
    HttpServletRequest  request = pageInfo.getServletRequest();  
    String rpName =  obj.getRestorePointName();
    Hashtable info = new Hashtable();  
    ResourceBundle recoveryBundle = obj.getMsgBundle();
    // Read by onRefreshAfterProcessingPage to choose the success message after a resync.
    obj.setAction("create");
//check if resynch is needed

    if(isRegWithRc(pageInfo) && !validateHostCredentials(pageInfo))
    {
            request.setAttribute("confirmMsg",   MessageFormat.format(recoveryBundle.getString("RP_CREATION_CONFIRM"),new String[] {rpName}));  
            request.setAttribute("confirmAction", "createRestorePoint");
            return("database/rec/restorePoint/restorePointConfirm.jsp");
    }
    // Caches the credentials bean so that later requests in this flow can reuse it.
    setCachedObject(pageInfo, "credsBean", getDBHostCredsBean(pageInfo));

    if (obj.createRestorePoint()){

      // When doResync returns true it has already set a forward to the progress page, so returning
      // null renders nothing here. The bean is left unreset because onRefreshAfterProcessingPage
      // still needs the name for its message.
      if (doResync(pageInfo)){
        return null;
      }

      info.put("titleText",  recoveryBundle.getString("INFO_TITLE"));  
      info.put("mainText",MessageFormat.format(recoveryBundle.getString("RP_CREATION_SUCCESS"), 
                                               new String[] {rpName}));
          request.setAttribute("messageType","info");
        }
    else {
      info.put("titleText",  recoveryBundle.getString("ERROR_TITLE"));  
      info.put("mainText",   MessageFormat.format(recoveryBundle.getString("RP_CREATION_FAILURE"),new String[] {rpName}));  
      info.put("", obj.getErrMsg());
          request.setAttribute("messageType","error");
        }
      request.setAttribute("msgBox",info);

      // Clears the form so the next create starts from the defaults.
      resetRestorePointBean(obj);

    populateRestorePointsDataSourceBean(pageInfo);

    Help.setHelpTopic(request,"oembkup_cs_manage_restore_points_page");

    return("database/rec/restorePoint/restorePointMgmt.jsp");
  }

  /**
   * Deletes the chosen restore point (no bounce needed), as onCreateRestorePoint creates one: with
   * the host credentials checked and a catalog resync when the target is registered in one.
   */
  protected String onDeleteRestorePoint(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RestorePointBean obj    = (RestorePointBean)getBean(pageInfo);
    HttpServletRequest  request = pageInfo.getServletRequest();
    String rpName =  obj.getRestorePointName();
    Hashtable info = new Hashtable();
    ResourceBundle recoveryBundle = obj.getMsgBundle();
    // Read by onRefreshAfterProcessingPage to choose the message after a resync.
    obj.setAction("delete");

    // As with create, credentials are checked only when a resync will follow; on failure the same
    // delete confirmation is shown again.
    if(isRegWithRc(pageInfo) && !validateHostCredentials(pageInfo))
    {
            request.setAttribute("confirmMsg",   MessageFormat.format(recoveryBundle.getString("RP_DELETION_CONFIRM"),new String[] {rpName}));
            request.setAttribute("confirmAction", "delete");
            return("database/rec/restorePoint/restorePointConfirm.jsp");
    }
    setCachedObject(pageInfo, "credsBean", getDBHostCredsBean(pageInfo));

    if (obj.deleteRestorePoint()){

      // After a successful delete on a catalog-registered target, the progress page takes over and
      // the message comes from onRefreshAfterProcessingPage.
      if (doResync(pageInfo)){
        return null;
      }

      info.put("titleText",  recoveryBundle.getString("INFO_TITLE"));
      info.put("mainText",MessageFormat.format(recoveryBundle.getString("RP_DELETION_SUCCESS"),
                                               new String[] {rpName}));
      request.setAttribute("messageType","info");
    }
    else {
      info.put("titleText",  recoveryBundle.getString("ERROR_TITLE"));
      info.put("mainText",   MessageFormat.format(recoveryBundle.getString("RP_DELETION_FAILURE"),new String[] {rpName}));
      info.put("", obj.getErrMsg());
      request.setAttribute("messageType","error");
    }
    request.setAttribute("msgBox",info);

    resetRestorePointBean(obj);

    populateRestorePointsDataSourceBean(pageInfo);

    Help.setHelpTopic(request,"oembkup_cs_manage_restore_points_page");

    return("database/rec/restorePoint/restorePointMgmt.jsp");
  }

  /*
   * if target is not registered ignore
   * resync otherwise
   */
  private boolean doResync(PageInfo pageInfo) {

    // Returns true only for a target registered in a recovery catalog. In that case it has set a
    // page forward to a resync progress page, and the caller must return null so that the forward
    // is used.
    boolean isResync = false;
    HttpServletRequest request = pageInfo.getServletRequest();
    if(isRegWithRc(pageInfo))
    {
       isResync = true;
       // isRegWithRc, which was just called, cached this bean, so it is present here.
       CatalogBean catobj = (CatalogBean) getCachedObject(pageInfo,"catalogBean");

       catobj.setRepositoryConnection(getPrivateRepConnection(pageInfo));
       ProcessBean pb = new ProcessBean();
       pb.setProcessingObject(catobj);

       ResourceBundle commonBundle = catobj.getCommonMsgBundle();

       // The step key is paired with its localized label for the progress page.
       pb.addStep("resyncDatabase",commonBundle.getString("PP_MESSAGE_RESYNCH"));
       pb.setPageHeader(commonBundle.getString("PP_HEADER_RESYNCH"));
       pb.setPrimaryMessage(commonBundle.getString("PP_TITLE_RESYNCH"));
       pb.setSecondaryMessage("");
       // When the resync finishes, the browser comes back to the refreshAfterProcessingPage event,
       // carrying over the request's target and type parameters.
       String returnUrl = ParamUtil.appendParams(this.getControllerURI(pageInfo) + "?event=refreshAfterProcessingPage&ignoreRelogin=true", "target,type", pageInfo.getServletRequest());
       pb.setReturnURL(returnUrl);
       pb.setSelectedGlobalTabOrButton("targets");

       pb.setSelectedGlobalHeader("allTargets");



       pb.storeData(request);
       // storeData must run before the forward is built, so that the progress page can find the
       // ProcessBean in the request.
       this.setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));       
    }
    return isResync;
  
 }

  
  /**
   * Returns the create form fields to their defaults: no name, type "NO", the current time as the
   * until time, create type "none", SCN 0, preserve "NO" and current time "YES". The GRP name and
   * recorded action are left as they are.
   */
  private void resetRestorePointBean(RestorePointBean obj)  {

      obj.setRestorePointName("");
      obj.setRestorePointType("NO");
      obj.setUntilTime(new GregorianCalendar());
      obj.setCreateRPType("none");
      obj.setCreateRPSCN(0L);
      obj.setPreserve("NO");
      obj.setCurrentTimeRS("YES");
  }
        
  // Event handler when an user press yes button
  protected String onConfirmYes(PageInfo pageInfo){
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    // Each "confirmAction" value set by a confirmation page maps to one handler: "create" and
    // "bounceAndDelete" restart the database, "delete" and "createRestorePoint" do not, and
    // "recoverDatabase" and "bounceDb" start flashback.
    String action = request.getParameter("confirmAction");

    // With no action the user simply returns to the management page.
    if (action == null) {
      Help.setHelpTopic(request,"oembkup_cs_manage_restore_points_page");          
      return "database/rec/restorePoint/restorePointMgmt.jsp";    
    }

    if (action.equals("create")) {
    //
    // bouncing database and create a restore point
    //
      return onBounceAndCreateRestorePoint(pageInfo);
    } else if (action.equals("delete")) {
      return onDeleteRestorePoint(pageInfo);
    } else if (action.equals("bounceAndDelete")) {
      return onBounceAndDeleteRestorePoint(pageInfo);
    } else if(action.equals("recoverDatabase")) {
      return onRecoverDatabaseToRestorePoint(pageInfo);
    } else if(action.equals("bounceDb")){
      return onBounceDb(pageInfo);
    } else if(action.equals("createRestorePoint")) {
      return onCreateRestorePoint(pageInfo);
    } else {
      Help.setHelpTopic(request,"oembkup_cs_manage_restore_points_page");          
      return "database/rec/restorePoint/restorePointMgmt.jsp";
    }

 }

 private ResourceBundle getCommonMsgBundle(PageInfo pageInfo)      
 {
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo); 
    ResourceBundle msg = obj.getCommonMsgBundle();
    return msg;
 }


 /**
  * Bounce and create a guaranteed restore point.
  * If embedded dbconsole mode is true, call thread to do bounce db and create grp and display web bounce warning page.
  * Othewise display processing page to bounce database and reate grp .
  */

 protected String onBounceAndCreateRestorePoint(PageInfo pageInfo)
 {
  onSubmitForm( pageInfo);
   
  RestorePointBean obj = (RestorePointBean)getBean(pageInfo);               
  // A new, uncached CatalogBean is built here for the background thread to use, separate from the
  // one isRegWithRc caches.
  CatalogBean catobj = new CatalogBean(pageInfo);
  catobj.setEmbeddedDBConsoleMode(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()));
  super.initializeBean(catobj, pageInfo);
  
  try 
  {

    HttpServletRequest  request = pageInfo.getServletRequest();  
    ResourceBundle recoveryBundle = obj.getMsgBundle();

    // This path always checks credentials, whether or not a catalog is used, because the database
    // restart needs them.
    if(!validateHostCredentials(pageInfo))
    {
        request.setAttribute("confirmMsg",   MessageFormat.format(recoveryBundle.getString("BOUNCE_CONFIRM"),new String[] {recoveryBundle.getString("CREATE_ACTION"),obj.getRestorePointName()}));  
        request.setAttribute("confirmAction", "create");
        return("database/rec/restorePoint/restorePointConfirm.jsp");
    }    
    setCachedObject(pageInfo, "credsBean", getDBHostCredsBean(pageInfo));
    // Read by onRefreshAfterProcessingPage to choose the message once the catalog resync is done.
    obj.setAction("createGRP");
    
    String webBounceWarningMsg = "";  
        
    //case of webbounce
    if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
        obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));
        obj.setCreateOrDeleteAction("create");
    	// The name is copied to the GRP name because resetRestorePointBean later clears the
    	// restore point name, while the messages in onCheckDbStatus read the GRP name.
    	obj.setGRPName(obj.getRestorePointName());
    	
    	CatalogInfo catalogInfo = catobj.getCatalogInfo();
        // A repository connection for the catalog is set only when the target uses a recovery
        // catalog, matching the check in BounceDBProcessThread.run before it resyncs.
        if(catalogInfo != null && catalogInfo.getUseRC()) {
    	  catobj.setRepositoryConnection(getPrivateRepConnection(pageInfo));
        }
        	
    	// The thread creates the restore point with a restart, resyncs the catalog when one is
    	// used, and closes the bean's repository connection when it finishes.
    	Thread bounceThread = new Thread( new BounceDBProcessThread(obj, catobj, "create"));
    	bounceThread.start();    	

    	webBounceWarningMsg = MessageFormat.format(recoveryBundle.getString("BOUNCE_DB_RP"),new String[] {recoveryBundle.getString("CREATE_ACTION")});  
      
        request.setAttribute("webBounceWarningMsg",     webBounceWarningMsg);
        request.setAttribute("currentOperationHeader",  recoveryBundle.getString("CREATE_RESTORE_POINT"));
        // The warning page refreshes to the context root.
        request.setAttribute("refreshUrl", request.getContextPath());

        return("/database/instance/changeState/webBounceWarningPage");
    }
    //case of processing page
    else
    {    
    	obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));		    
    	obj.setCreateOrDeleteAction("create");
            obj.setGRPName(obj.getRestorePointName());
    
    	ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    	ProcessBean pb = null;
    	pb = new ProcessBean();
    	// Here the progress page runs the restore point bean itself, under the
    	// "bounceAndCreateOrDeleteRP" step, instead of a background thread.
    	pb.setProcessingObject(obj);     	
    
    	pb.addStep("bounceAndCreateOrDeleteRP",commonBundle.getString("STEP")+recoveryBundle.getString("PROCESS_PAGE_RESTOREPOINT_CREATION"));
    	pb.setPageHeader(recoveryBundle.getString("PROCESS_PAGE_PAGEHEADER_RESTOREPOINT_CREATION"));
    	pb.setPrimaryMessage(recoveryBundle.getString("PROCESS_PAGE_RESTOREPOINT_CREATION"));
    	pb.setSecondaryMessage("");
    	// When the restart finishes, the progress page returns to the checkDbStatus event, which
    	// reports the result and resyncs if needed.
    	String returnUrl = ParamUtil.appendParams(this.getControllerURI(pageInfo) + "?event=checkDbStatus&ignoreRelogin=true", "target,type", pageInfo.getServletRequest());
    	pb.setReturnURL(returnUrl);
    	pb.setSelectedGlobalTabOrButton("targets");
    
    	pb.setSelectedGlobalHeader("allTargets");
    
    	pb.storeData(request);
    	this.setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));
    	
        // The form is reset after the forward is set. onCheckDbStatus reads the GRP name and the
        // create-or-delete action, which this reset leaves untouched.
        resetRestorePointBean(obj);
        populateRestorePointsDataSourceBean(pageInfo);
            Help.setHelpTopic(request,"oembkup_cs_manage_restore_points_page");
            return("database/rec/restorePoint/restorePointMgmt.jsp");    	
    }

  } 
  catch (Exception e) 
  {
    // Any exception on this path is logged and shown as an error box on the management page.
    return showBounceError(pageInfo, "onBounceAndCreateRestorePoint", e);
  }            

 }
 

 
 /**
  * Bounce and delete a guaranteed restore point.
  * If embedded dbconsole mode is true, call thread to do bounce db and delete grp and display web bounce warning page.
  * Othewise display processing page to bounce database and delete grp .
  */

 protected String onBounceAndDeleteRestorePoint(PageInfo pageInfo)
 {
  onSubmitForm( pageInfo);

  RestorePointBean obj = (RestorePointBean)getBean(pageInfo);               
  CatalogBean catobj = new CatalogBean(pageInfo);
  catobj.setEmbeddedDBConsoleMode(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()));
  super.initializeBean(catobj, pageInfo);
  
  try 
  {
    HttpServletRequest  request = pageInfo.getServletRequest();  
    ResourceBundle recoveryBundle = obj.getMsgBundle();

    if(!validateHostCredentials(pageInfo))
    {
        request.setAttribute("confirmMsg",   MessageFormat.format(recoveryBundle.getString("BOUNCE_CONFIRM"),new String[] {recoveryBundle.getString("DELETE_ACTION"),obj.getRestorePointName()}));  
        // On failure the bounce confirmation is shown again with the "bounceAndDelete" action, so
        // that a retry comes back here.
        request.setAttribute("confirmAction", "bounceAndDelete");
        return("database/rec/restorePoint/restorePointConfirm.jsp");
    }
    Hashtable info = new Hashtable();  
    String rpName = obj.getRestorePointName();

    setCachedObject(pageInfo, "credsBean", getDBHostCredsBean(pageInfo));
    obj.setRepositoryConnection(getRepositoryConnection(pageInfo));
    // Read by onRefreshAfterProcessingPage to choose the message once the catalog resync is done.
    obj.setAction("deleteGRP");
    
    String webBounceWarningMsg = "";  
    
    //case of webbounce
    if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
        obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));                        
    	// onCheckDbStatus compares against this exact value to pick the deletion messages.
    	obj.setCreateOrDeleteAction("bounceAndDelete");
        obj.setGRPName(obj.getRestorePointName());
        
        CatalogInfo catalogInfo = catobj.getCatalogInfo();
        if(catalogInfo != null && catalogInfo.getUseRC()) {
        	catobj.setRepositoryConnection(getPrivateRepConnection(pageInfo));
        }
    	
    	// Same background path as creation, with the "delete" action for the thread.
    	Thread bounceThread = new Thread( new BounceDBProcessThread(obj, catobj, "delete"));
    	bounceThread.start();    	
    	webBounceWarningMsg = MessageFormat.format(recoveryBundle.getString("BOUNCE_DB_RP"),new String[] {recoveryBundle.getString("DELETE_ACTION")});  
      
        request.setAttribute("webBounceWarningMsg",     webBounceWarningMsg);
        request.setAttribute("currentOperationHeader",  recoveryBundle.getString("DELETE_RESTORE_POINT"));
        request.setAttribute("refreshUrl", request.getContextPath());

        return("/database/instance/changeState/webBounceWarningPage");
    }
    
    //case of processing page
    else
    {
	obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));		    
	obj.setCreateOrDeleteAction("bounceAndDelete");    
	obj.setGRPName(obj.getRestorePointName());
    	
    	ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    	ProcessBean pb = null;
    	pb = new ProcessBean();
    	pb.setProcessingObject(obj);     	
    
    	// Uses the same step key as creation; the bean tells creation from deletion by the
    	// create-or-delete action set above.
    	pb.addStep("bounceAndCreateOrDeleteRP",commonBundle.getString("STEP")+recoveryBundle.getString("PROCESS_PAGE_RESTOREPOINT_DELETION"));
    	pb.setPageHeader(recoveryBundle.getString("PROCESS_PAGE_PAGEHEADER_RESTOREPOINT_DELETION"));
    	pb.setPrimaryMessage(recoveryBundle.getString("PROCESS_PAGE_RESTOREPOINT_DELETION"));
    	pb.setSecondaryMessage("");
    	String returnUrl = ParamUtil.appendParams(this.getControllerURI(pageInfo) + "?event=checkDbStatus&ignoreRelogin=true", "target,type", pageInfo.getServletRequest());
    	pb.setReturnURL(returnUrl);
    	pb.setSelectedGlobalTabOrButton("targets");
    
    	pb.setSelectedGlobalHeader("allTargets");
    
    	pb.storeData(request);
    	this.setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));
    	
            resetRestorePointBean(obj);
            populateRestorePointsDataSourceBean(pageInfo);
            Help.setHelpTopic(request,"oembkup_cs_manage_restore_points_page");
            return("database/rec/restorePoint/restorePointMgmt.jsp");  	
    }

  } 
  catch (Exception e) 
  {
    return showBounceError(pageInfo, "onBounceAndDeleteRestorePoint", e);
  }               
   
 }
 /**
  * Logs a failed bounce of the database and reports it on the management page.
  */
 private String showBounceError(PageInfo pageInfo, String method, Exception e)
 {
    // Some exceptions carry no message, so their toString text is used for both the log and the
    // error box.
    String msg = e.getMessage();
    if (msg == null) 
    {
      msg = e.toString();
    }
    m_logger.error("Exception in " + method + "() : " + msg, e);

    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable info = new Hashtable();
    info.put("titleText", getCommonMsgBundle(pageInfo).getString("ERROR"));
    info.put("mainText", msg);
    request.setAttribute("messageType","error");
    request.setAttribute("msgBox",info);
    Help.setHelpTopic(request,"oembkup_cs_manage_restore_points_page");
    return("database/rec/restorePoint/restorePointMgmt.jsp");
 }

 /*
 ** Shows the confirmation page for deleting a restore point
 */

  protected String onDelete(PageInfo pageInfo)
  {
    onSubmitForm( pageInfo);

    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);           
    obj.setErrMsg("");
    HttpServletRequest  request = pageInfo.getServletRequest();  
    ResourceBundle recoveryBundle = obj.getMsgBundle();

    // Deleting needs a restart only when the chosen point is guaranteed, flashback is off, it is
    // the last guaranteed point and the target connection is SYSDBA. That case gets the bounce
    // confirmation; all others get the plain delete confirmation.
    if ("GUARANTEED".equals(obj.getRestorePointType()) && 
        !obj.getFlashbackOn() &&
        obj.isLastGuaranteed() && obj.isTargetSYSDBA()) {
      request.setAttribute("confirmMsg",   MessageFormat.format(recoveryBundle.getString("BOUNCE_CONFIRM"),new String[] {recoveryBundle.getString("DELETE_ACTION"),obj.getRestorePointName()}));
      request.setAttribute("confirmAction", "bounceAndDelete");
    } else {
      request.setAttribute("confirmMsg",   MessageFormat.format(recoveryBundle.getString("RP_DELETION_CONFIRM"),new String[] {obj.getRestorePointName()}));  
      request.setAttribute("confirmAction", "delete");
        // As on create, credentials are shown only when a catalog resync will follow the delete.
        if(!isRegWithRc(pageInfo)) {
            request.setAttribute("showCreds", "invisible");
        }
      }

    return("database/rec/restorePoint/restorePointConfirm.jsp");
  }

 /**
  * Asks the user to confirm a flashback to the chosen restore point. In embedded mode the
  * confirmation leads to onBounceDb; otherwise it leads to onRecoverDatabaseToRestorePoint.
  */
 protected String onRecoverDatabase(PageInfo pageInfo)
 {
    onSubmitForm( pageInfo);

    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);         
    HttpServletRequest  request = pageInfo.getServletRequest();  
    ResourceBundle recoveryBundle = obj.getMsgBundle();

  if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
  {
    request.setAttribute("confirmMsg", 
        MessageFormat.format(recoveryBundle.getString("RP_FLASHBACK_CONFIRM_DBCTRL"),
        new String[] {obj.getRestorePointName()}));

    request.setAttribute("confirmAction", "bounceDb");    
  }
  else
  {

    request.setAttribute("confirmMsg",   MessageFormat.format(recoveryBundle.getString("RP_FLASHBACK_CONFIRM"),new String[] {obj.getRestorePointName()}));  
    request.setAttribute("confirmAction", "recoverDatabase");    
  }    
    return("database/rec/restorePoint/restorePointConfirm.jsp");

 }

 /**
  * Hands the flashback to the recovery controller by redirecting to its URL with the restore point
  * details as parameters.
  */
 protected String onRecoverDatabaseToRestorePoint(PageInfo pageInfo)
 {


    HttpServletRequest request = pageInfo.getServletRequest();
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);        
    ResourceBundle recoveryBundle = obj.getMsgBundle();

    if(!validateHostCredentials(pageInfo))
    {
            request.setAttribute("confirmMsg", MessageFormat.format(recoveryBundle.getString("RP_FLASHBACK_CONFIRM"), new String[]{ 
                                                                                                                           obj.getRestorePointName()}));
            request.setAttribute("confirmAction", "recoverDatabase");
            return("database/rec/restorePoint/restorePointConfirm.jsp");
    }
    // The credentials are cached under the recovery controller's class name, so that controller
    // finds them without asking the user again.
    setCachedObject(pageInfo, "oracle.sysman.db.util.rec.RecoveryController", "credsBean", getDBHostCredsBean(pageInfo));

    HashMap props = new HashMap();

    props.put("event","recoverDatabaseToRestorePoint");
    props.put("restorePointName",obj.getRestorePointName());
    props.put("restorePointType",obj.getRestorePointType());
    // The SCN is sent as its decimal string form in the query parameters.
    props.put("restorePointSCN", new String(obj.getRestorePointSCN()+""));
    String url = ParamUtil.appendParams( 
                                         URLUtil.getURL("/console/database/rec/recovery",props),
                                         "target,type",
                                         request);

    PageForward newPage = new PageForward(request.getContextPath() + url,true);
    setPageForward(pageInfo, newPage);

    // Null, because the page forward set just above carries the response.
    return null;
 }

 /**
  * Embedded-mode flashback: restarts the database to mount on a background thread and shows the
  * restart warning page right away.
  */
 protected String onBounceDb(PageInfo pageInfo)
 {
    HttpServletRequest request = pageInfo.getServletRequest();
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);        
    ResourceBundle recoveryBundle = obj.getMsgBundle();

    if(!validateHostCredentials(pageInfo))
    {
            request.setAttribute("confirmMsg", MessageFormat.format(recoveryBundle.getString("RP_FLASHBACK_CONFIRM_DBCTRL"), new String[]{ 
                                                                                                                           obj.getRestorePointName()}));
            request.setAttribute("confirmAction", "bounceDb");
            return("database/rec/restorePoint/restorePointConfirm.jsp");
    }
    
    obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));    
    
    // No catalog bean is passed, and the "bounce" action makes the thread call bounceDb("mount")
    // and skip any resync.
    Thread bounceThread = new Thread(new BounceDBProcessThread(obj, null, "bounce"));
    bounceThread.start();

    String webBounceWarningMsg = ""; 
    webBounceWarningMsg = recoveryBundle.getString("BOUNCE_DB_RP_REC");
    request.setAttribute("webBounceWarningMsg",webBounceWarningMsg);
    request.setAttribute("currentOperationHeader",
                recoveryBundle.getString("FLASHBACK_DB_TO"));
    request.setAttribute("refreshUrl", request.getContextPath());
 
    return("/database/instance/changeState/webBounceWarningPage");
 }

  /**
   * Records the selected restore point row from the request's "restorePointsUI" selection, so that
   * later handlers act on that row.
   */
  protected void setCheckBoxes(PageInfo pageInfo, int pageNameIdx)
  {
    HttpServletRequest request = pageInfo.getServletRequest();  
    RestorePointsDS restorePointsDataSourceBean = (RestorePointsDS)getRestorePointsDataSourceBean(pageInfo);
    restorePointsDataSourceBean.setSelectedIndex(request,"restorePointsUI");                
  } 

  /**
   * Base URL of this controller; progress page return URLs and breadcrumb links add their event
   * query to it.
   */
  private String getControllerURI(PageInfo pageInfo)
  {
    String contextPath = pageInfo.getServletRequest().getContextPath();
    return contextPath+"/console/database/rec/restorePoint";
  }

 /**
  * Base URL of the recovery controller under the same context path.
  */
 private String getRecoveryControllerURI(PageInfo pageInfo)
 {
   String contextPath = pageInfo.getServletRequest().getContextPath();
   return contextPath+"/console/database/rec/recovery";
  }

 /**
  * Builds the breadcrumb. It starts with the target links, then adds a plain "Manage Restore
  * Points" entry on the management page, or a linked entry using the cancel event followed by a
  * "Create Restore Point" entry on the create page. Other pages get only the target links.
  */
 public Link[] getNavigatorPath(PageInfo pageInfo)
 {

    Vector links = new Vector();
    DBJobObjectLinkFactory.addTargetLinks(pageInfo,links,3);
    HttpServletRequest  request = pageInfo.getServletRequest();  
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);       
    ResourceBundle recoveryBundle = obj.getMsgBundle();

    String fileName = pageInfo.getFileName();
    if(fileName.equals("database/rec/restorePoint/restorePointMgmt.jsp")) {
      Link tmpLink = new Link();
      tmpLink.setText(recoveryBundle.getString("MANAGE_RESTORE_POINTS"));
      links.addElement(tmpLink);
    } 
    else if(fileName.equals("database/rec/restorePoint/restorePointCreate.jsp")) {
   
      Link tmpLink = new Link();
      tmpLink.setText(recoveryBundle.getString("MANAGE_RESTORE_POINTS"));
      tmpLink.setDestination(ParamUtil.appendParams(this.getControllerURI(pageInfo) + "?event=cancel", "target,type", pageInfo.getServletRequest()));
      links.addElement(tmpLink);

      tmpLink = new Link();
      tmpLink.setText(recoveryBundle.getString("CREATE_RESTORE_POINT"));
      links.addElement(tmpLink);
    }
    
    Link path[] = new Link[links.size()];
    links.copyInto(path);
    return(path);
 }

 /**
  * The create page gets its own header; every other page uses the management header.
  */
 protected String getPageHeader(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);           
    ResourceBundle recoveryBundle = obj.getMsgBundle();
    
    String fileName = pageInfo.getFileName();
    String header = recoveryBundle.getString("MANAGE_RESTORE_POINTS");
    if(fileName.equals("database/rec/restorePoint/restorePointCreate.jsp")) {
      header = recoveryBundle.getString("CREATE_RESTORE_POINT");
    }                                

    return(header);
    
  }

  // Overide super class handleSort method.

  protected String handleSort(PageInfo pageInfo)
      throws ServletException, IOException
  {


    onSubmitForm( pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();  
    try
    {
      String source = request.getParameter("source");
      if (source == null || source.equals(""))
        return "database/rec/restorePoint/restorePointMgmt.jsp";

      Object sourceObject = getSourceObject(pageInfo, source);
      if (sourceObject == null)
        return "database/rec/restorePoint/restorePointMgmt.jsp";       
      
      // Only a two-dimensional data source can be sorted; any other source object leaves the page
      // unchanged.
      if (sourceObject instanceof TwoDDataSource) 
      {
        TwoDDataSource twoDDataSource = (TwoDDataSource)sourceObject;
        String value = request.getParameter("value");
        if (value == null || value.equals(""))
          return "database/rec/restorePoint/restorePointMgmt.jsp";      

        // "value" is the column index to sort on.
        int columnIndex = Integer.parseInt(value);
        String state = request.getParameter("state");
        // The second argument is true unless the request's state is exactly "ascending"; for
        // example, a missing state passes true.
        twoDDataSource.sort(columnIndex, state == null || !state.equals("ascending"));
        // Sorting moves the table back to its first row, so the view starts at the top of the new
        // order.
        if (twoDDataSource instanceof TableUIDataSource)
          ((TableUIDataSource)twoDDataSource).setIndexOfFirstVisibleRow(0);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ServletException(e.toString());
    }

    return "database/rec/restorePoint/restorePointMgmt.jsp";
  }

  /**
   * Return target of the restart progress page. It reads the remote operation result, whose first
   * entry is the exit code as a string and whose second is the error text. It then reconnects to
   * the target and reports one of three outcomes.
   */
  public String onCheckDbStatus(PageInfo pageInfo)
  {
        RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();  
    ResourceBundle recoveryBundle = obj.getMsgBundle();
        ArrayList result = obj.getRemoteOpResult();
    String rpName =  obj.getGRPName();

        // The repository connection used for the restart is closed before the target connection is
        // refreshed.
        obj.closeRepConnection();

        String connError = "";

        // A failed reconnect does not stop the report; its text is kept in connError and shown in
        // the message.
        try {
          obj.refreshTargetConnection();
    } catch(SQLException e) {
          connError = e.toString();
    }


    String action = obj.getCreateOrDeleteAction(); 

    Hashtable info = new Hashtable();  

        String exitVal = (String)result.get(0);


        // The exit code must be an integer string; "0" means the remote operation succeeded.
        int errCode = Integer.parseInt(exitVal);
        String errMsg  = (String)result.get(1);
    // Full success needs exit code 0 and a working reconnect, and only then is a catalog resync
    // started. For example, exit "0" with a failed reconnect takes the no-connection branch below.
    if (errCode == 0 && connError.length() == 0) {
        if (doResync(pageInfo)) {
                 return(null);
        }

        info.put("titleText",  recoveryBundle.getString("INFO_TITLE")); 

        // Only "create" and "bounceAndDelete", the values set by the two bounce handlers, get a
        // main message.
        if(action.equals("create")) {
          info.put("mainText",MessageFormat.format(recoveryBundle.getString("RP_CREATION_SUCCESS"),
                                                    new String[] {rpName}));
        }else if(action.equals("bounceAndDelete")) {
          info.put("mainText",MessageFormat.format(recoveryBundle.getString("RP_DELETION_SUCCESS"),
                                                    new String[] {rpName}));
        }

        request.setAttribute("messageType","info");
        }
        else{
          info.put("titleText",  recoveryBundle.getString("ERROR_TITLE"));
          // Exit code 0 with a reconnect error means the change was made but the target could not
          // be reached again, so the message includes connError.
          if (errCode == 0) {
            if(action.equals("create")) {
              info.put("mainText", MessageFormat.format(recoveryBundle.getString("RP_CREATION_SUCCESS_NO_CONN"),
                                                         new String[] {rpName, connError})); 
            }else if(action.equals("bounceAndDelete")) {
              info.put("mainText",MessageFormat.format(recoveryBundle.getString("RP_DELETION_SUCCESS_NO_CONN"),
                                                        new String[] {rpName, connError}));
            }
          } 
          else {
            if(action.equals("create")) {
              info.put("mainText",MessageFormat.format(recoveryBundle.getString("RP_CREATION_FAILURE"),
                                                        new String[] {rpName}));
            }else if(action.equals("bounceAndDelete")) {
              info.put("mainText",MessageFormat.format(recoveryBundle.getString("RP_DELETION_FAILURE"),
                                                        new String[] {rpName}));
            }
          }

          // The remote error text goes in as the detail line for both error cases.
          info.put("",errMsg);
          request.setAttribute("messageType","error");
        }
        request.setAttribute("msgBox",info);

        resetRestorePointBean(obj);

        populateRestorePointsDataSourceBean(pageInfo);

        Help.setHelpTopic(request,"oembkup_cs_manage_restore_points_page");
        return("database/rec/restorePoint/restorePointMgmt.jsp"); 
   }
  
  protected String getSitemapPageNum() {
    return SitemapConstants.AVAILABILITY_STR;
  }

  /**
   * Also drops the cached catalog bean, so that the next isRegWithRc call builds a fresh one.
   */
  protected void resetBean(PageInfo pageInfo)
  {
           super.resetBean(pageInfo);
           removeCachedObject(pageInfo, "catalogBean");
  }
  
  /**
   * Background work for embedded-mode restarts, started by the bounce handlers while the request
   * returns the warning page.
   */
  private class BounceDBProcessThread implements Runnable{
  	RestorePointBean m_rpBean;
  	CatalogBean m_catBean;
  	/**
  	 * One of "bounce", "create" or "delete"; only "bounce" is treated apart from the others.
  	 */
  	String m_action="";

  	public BounceDBProcessThread(RestorePointBean rpBean, CatalogBean catBean, String action){
  		m_rpBean=rpBean;
  		m_catBean = catBean;
  		m_action=action;
  	}

  	/**
  	 * "bounce" restarts the database to mount. Any other action runs the bean's combined restart
  	 * and create-or-delete, followed by a catalog resync when a catalog bean is given and uses a
  	 * recovery catalog.
  	 */
  	public void run(){
  		if(m_action.equals("bounce"))
  		{
  			m_rpBean.bounceDb("mount");
  		}
  		else
  		{
  			m_rpBean.bounceAndCreateOrDeleteRP();
                        if(m_catBean != null) {
                            CatalogInfo catInfo = m_catBean.getCatalogInfo();
                            if(catInfo != null && catInfo.getUseRC()) {
                              // The resync uses the credentials held by the restore point bean.
                              m_catBean.setDBHostCredsBean(m_rpBean.getDBHostCredsBean());
                              m_catBean.resyncDatabase();
                            }
                        }
  		}		
  		// The repository connection given to the bean by the starting handler is closed here,
  		// after either path.
  		m_rpBean.closeRepConnection();
  	}
  }
    
    /**
     * Reports whether the target is registered in a recovery catalog. It creates and caches
     * "catalogBean" on first use and, on each call, gives it the restore point bean's credentials,
     * so doResync and onRefreshAfterProcessingPage can rely on the cached bean.
     */
    protected boolean isRegWithRc(PageInfo pageInfo)
    {
        RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
        CatalogBean catObj = (CatalogBean)getCachedObject(pageInfo,"catalogBean");
        boolean isRc = false;

        if(catObj == null) {
            catObj  = new CatalogBean(pageInfo);
            catObj.setEmbeddedDBConsoleMode(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()));
            catObj.setEMUserName(LoginUtil.getUserName(pageInfo.getServletRequest()));
            super.initializeBean(catObj, pageInfo);
        }

        catObj.setDBHostCredsBean(obj.getDBHostCredsBean());
        setCachedObject(pageInfo, "catalogBean", catObj);

        CatalogInfo catalogInfo = catObj.getCatalogInfo();
        // True only when catalog information exists and says a recovery catalog is used.
        if (catalogInfo != null && catalogInfo.getUseRC())
        {
          isRc =true;
        }

        return isRc;
    }
    
    /**
     * Copies the credential fields from the request into the credentials bean and validates them.
     * On error it sets an error box and returns false; on success it saves the credentials. With
     * no credentials bean it returns true without any check.
     */
    private boolean validateHostCredentials(PageInfo pageInfo)
    {
        Hashtable errors = new Hashtable();
        DBHostCredsBean dbHostCredsBean = (DBHostCredsBean)getDBHostCredsBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();  

        if(dbHostCredsBean != null) {
        BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
        String error = dbHostCredsBean.validateCreds(pageInfo);
        if(error != null)
        {
        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
        errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
        errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
        // The localized "ERROR" label is the key for the detail entry, so the validation error
        // shows under that label.
        errors.put(commonBundle.getString("ERROR"), error);
        request.setAttribute("messageType","error");
        request.setAttribute("msgBox", errors);
            return false;
        }
        else 
        {        
        dbHostCredsBean.saveCreds( pageInfo);
        }
    	}
    	return true;
        
    }
    
    /**
     * Builds this controller's start event URL, carrying over the request's target and type
     * parameters.
     */
    private String getRestorePointUrl(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();  
	String url = request.getContextPath() + "/console/database/rec/restorePoint" + "?event=start" ;
	return(ParamUtil.appendParams(url, "target,type", request));     
    }
}
