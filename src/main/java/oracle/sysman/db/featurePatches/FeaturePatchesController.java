/*
 * Serves the database feature patches pages. It picks the page bean, fills request attributes with
 * links to the patching, usage, prerequisite and Oracle home pages, and routes the apply-patch and
 * show-remedies events. Every bean accessor builds a new FeaturePatchesBean through
 * AdminObjectFactory, with the repository connection and the client locale, and the
 * recommendations bean is taken from it. resetBean clears both beans from the controller cache and
 * the session, and setRequestAttributes and handleApplyPatch call it before building beans.
 * Applying patches passes the selected rows, or their software library URNs, to the component
 * selection page through an inter-page message.
 */
package oracle.sysman.db.featurePatches;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.pa.ui.PatchAdvisorUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.featurePatches.DBFeaturePatchesMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emgc.provision.component.Component;
import oracle.sysman.emgc.provision.component.ComponentSummary;
import oracle.sysman.eml.ecm.patch.ARUPatchData;
import oracle.sysman.eml.ecm.patch.ComponentUtil;
import oracle.sysman.eml.ecm.patch.critical.CPFHelper;
import oracle.sysman.eml.ecm.patch.critical.uidata.CPFUtilBean;
import oracle.sysman.eml.ecm.patch.critical.uidata.PatchAdvisoriesBean;
import oracle.sysman.eml.ecm.ui.EcmUIUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Controller for the database feature patches pages.
 */

public class FeaturePatchesController extends DBController
{
  /**
   * Class name handed to AdminObjectFactory.getObjectForCreate, so the factory builds a
   * FeaturePatchesBean.
   */
  public static final String RSRCMON_CLASS = FeaturePatchesBean.class.getName();
  private static final String EVENT_APPLY_PATCH = "applyPatch";
  /**
   * Keys under which handleApplyPatch stores the selected list and its source type ("library" or
   * "metalink") in the message body.
   */
  private static final String SEL_COMP_URN_LIST = "selCompURNList";
  private static final String SEL_SOURCE_TYPE = "sourceType";

  private static final String EVENT_RESET = "reset";

  /**
   * Used both as a request attribute name and as a cache and session key that resetBean clears.
   */
  private static final String FEATURE_RECO_BEAN = "featurePatchesRecoBean";
  private static final String FEATURE_BEAN = "featurePatchesBean";

  private static final String PATCH_NUMBER_SEL_VAL = "patchNumberSelVal";
  private static final String PROD_FAMILY_SEL_VAL = "prodFamilySelVal";
  private static final String PRODUCT_SEL_VAL = "productSelVal";
  private static final String RELEASE_SEL_VAL = "releaseSelVal";
  private static final String PATCH_TYPE_SEL_VAL = "patchTypeSelVal";
  private static final String PLATFORM_SEL_VAL = "platformSelVal";
  private static final String LANGUAGE_SEL_VAL = "languageSelVal";

  /**
   * Row key that handleApplyPatch sets to FALSE on each row it passes on.
   */
  protected static final String IS_SELECTED = "rowSelected";

  private static final String COMPONENT = "component";
  /**
   * Joined with ":selected" to form the parameter-name prefix that getPageForwarderToRemediesPage
   * scans for.
   */
  private static final String CPF_TABLE = "patch_advisories";
  private static final String FORM_NAME = "secGlance";
  

  /**
   * Matched in handleEvent and also sent back as the event parameter of the remedies page URL.
   */
  private static final String SHOW_REMEDIES_EVENT = "showRemediesForAlert";
  
  /**
   * The request's "isUsed" value: only the exact string "false" turns usage off; a missing value
   * or any other value means true. Read from each request, since one controller serves them all.
   */
  private static boolean isUsed(HttpServletRequest request)
  {
    return !"false".equals(request.getParameter("isUsed"));
  }
  private static Category log = Category.getInstance("db.featurePatches");

  /**
   * getBean compares the pageName parameter with this path to decide when to return the
   * recommendations bean.
   */
  protected String getDefaultPage()
  {
    return "/database/featurePatches/featurePatches";
  }

  /**
   * With no page file name it returns null without setting a help topic; otherwise it sets the
   * help topic before the superclass prepares the page.
   */
  protected PageForward prepareData(PageInfo pageInfo)
    throws IOException, ServletException
  {
    String page = pageInfo.getFileName();
    if (page == null)
    {
      return null;
    }
    else 
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      Help.setHelpTopic(request, "patadv_cs_patch_advisor");
      return super.prepareData(pageInfo);
    }
  }

  /**
   * Only a pageName equal to the default page gives the recommendations bean; a missing or any
   * other pageName gives the main bean. Example: pageName
   * "/database/featurePatches/featurePatches" returns the result of getFeaturePatchesRecoBean.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    Object bean = null;
    if ( null == pageName)
    {
      bean = FeaturePatchesController.this.getFeaturePatchesBean(pageInfo);
    } 
    else if ( pageName.equals(getDefaultPage()) )
    {
      bean = FeaturePatchesController.this.getFeaturePatchesRecoBean(pageInfo);
    } 
    else
    {
      bean = FeaturePatchesController.this.getFeaturePatchesBean(pageInfo);
    }
    return bean;
  }

  /**
   * The remedies event returns its forward at once; events other than the two handled here go to
   * the superclass.
   */
  protected PageForward handleEvent(PageInfo pageInfo)
    throws IOException, ServletException
  {
    PageForward pageForward = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    String pageName = request.getParameter("pageName");
    if (EVENT_APPLY_PATCH.equals(event)) 
    {
      pageForward = handleApplyPatch(pageInfo);
    }
    else if(SHOW_REMEDIES_EVENT.equals(event)) {
      return getPageForwarderToRemediesPage(pageInfo);
    }
    else 
    {
      pageForward = super.handleEvent(pageInfo);
    }
    return pageForward;
  }

  /**
   * Builds the forward only when getBean yields a recommendations bean, that is when pageName is
   * the default page; otherwise it returns null. Cached beans are cleared first, so the bean is
   * built fresh for this request.
   */
  private PageForward handleApplyPatch(PageInfo pageInfo)
  {
    PageForward pageForward = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    resetBean(pageInfo);

    // Decides which deployment procedure guid is looked up for the component selection page.
    boolean isRAC = RacTargetUtil.isLaunchedFromRacInstance(pageInfo) ||
                    RacTargetUtil.isLaunchedFromRac(pageInfo);

    
    Object bean = null;
    InterPageMessage ipMsg = new InterPageMessage();
    // Repository connection reused by the ComponentUtil built for each selected row.
    Connection conn = PatchAdvisorUtil.getConnection(request);
    bean = FeaturePatchesController.this.getBean(pageInfo);
    ArrayList URNs = new ArrayList();
    ArrayList selComp = new ArrayList();
    boolean bLibrary = true;
    if (bean instanceof FeaturePatchesRecoBean)
    {
      ArrayList selpatches = ((FeaturePatchesRecoBean) bean).getSelectedRows(request);
      int nSize = selpatches.size();
      for ( int i = 0; i < nSize; i++) 
      {
        DictionaryData aRow = (DictionaryData) selpatches.get(i);
        // Each selected row carries its patch data under the "component" key.
        ARUPatchData pd = (ARUPatchData)aRow.selectValue(null, COMPONENT);
        String language = String.valueOf(pd.getLanguage());
        String family = String.valueOf(pd.getFamily());
        String patchType = pd.getType();
        String patchName = String.valueOf(pd.getBugNo());
        String product = String.valueOf(pd.getProduct());
        String platform = String.valueOf(pd.getPlatform());
        String release = pd.getRelease();
        Component[] comps = null;
        try
        {
          String user = LoginUtil.getUserName(request);
          ComponentUtil compUtil = new ComponentUtil(conn, user);
          try
          {
            // Looks the patch up by number, type, family, release, platform and product; the URN
            // of the first component found is kept.
            ComponentSummary[] compSumm = compUtil.findComponents("SUB_OraSoftUpdate", "Any", patchName, patchType, family, release, platform, "Any", product);
            comps = compUtil.getComponentsFromSummary(compSumm);
            // An empty or null result throws here and lands in the inner catch, the same as a
            // failed search.
            URNs.add(comps[0].getUrn());
          } 
          catch(Exception e)
          {
            // not found in the software library: fall back to the metalink source
            bLibrary = false;
          }        
          // Every row that gets past the user lookup is marked unselected and kept in selComp,
          // whether or not its library search succeeded.
          aRow.put(IS_SELECTED, Boolean.FALSE);
          selComp.add(aRow);
        } 
        catch (Exception ex)
        {                    
        }
      }
      
      // One failed library search switches the whole selection to the metalink source. Example:
      // three rows with the second not found give two URNs, but the three rows in selComp are sent
      // with source type "metalink".
      HashMap data = new HashMap();
      String source = "dbOutOfBoxStep_0";
      data.put("source", source);
      if (bLibrary)
      {
        data.put(SEL_COMP_URN_LIST, URNs);
        data.put(SEL_SOURCE_TYPE, "library");
      }
      else 
      {
        data.put(SEL_COMP_URN_LIST, selComp);
        data.put(SEL_SOURCE_TYPE, "metalink");
      }
      ipMsg.setBody(data);
      MessageManager msgMgr = MessageManager.getInstance(request);
      // RAC launches, from a RAC instance or RAC target, use the RAC procedure name; others use
      // the single-instance one.
      String dpGuid = "";
      
      if (isRAC)
        dpGuid = getDPGuid(pageInfo, "PatchOracleRACDBSoftware");
      else
        dpGuid = getDPGuid(pageInfo, "PatchOracleDBSoftware");
      
      // Target page URL carries the feature flags and the looked-up procedure guid; the message
      // body is then added to it by MessageManager.
      String callingPageURL = ServletUtil.getServletContextPath(request, "database/pa/selUpdtComponent?bFeature=true&bFirstAxs=true&proc_guid=" + dpGuid);
      String callingPageURLWithData = msgMgr.appendToURL(callingPageURL, ipMsg);
      pageForward = new PageForward(callingPageURLWithData, true);

    }
    return pageForward;
  }

  /**
   * Looks up ConnectionService in the servlet context; returns null when the service is absent or
   * getConnection throws.
   */
  private EMConnection getRepEMConnection(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),ConnectionService.class.getName());
    EMConnection repConn = null;
    try
    {
      if (connSrv != null)
        repConn = ((EMConnection)connSrv.getConnection(request));
    }
    catch(Exception e)
    {
    }
    return repConn;
  }

  /**
   * Each call creates a new bean through the factory; it is initialized only when the factory
   * returns a DBObject. On AdminObjectException the error is logged and null is returned.
   */
  protected Object getFeaturePatchesBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    FeaturePatchesBean featurePatchesBean  = null;
    AdminObject object = null;
    // The Oracle home location and the request's isUsed value are handed to initialize.
    String oh_loc = request.getParameter("fp_oh_location");

    try 
    {
      object = AdminObjectFactory.getObjectForCreate(RSRCMON_CLASS);

      if(object instanceof DBObject) {
        DBObject dbObject = (DBObject)object;
        dbObject.setEMConnection(getRepEMConnection(pageInfo));
        dbObject.setLocale(NLSUtil.getClientLocale(request));
        ((FeaturePatchesBean)dbObject).initialize(isUsed(request), oh_loc);
      }
    } catch (AdminObjectException e) {
      log.error("Unable to create feature patches bean", e);
    }
    featurePatchesBean  = (FeaturePatchesBean)object;
    // Sets the client locale on the bean again after initialize, when both locale and bean exist.
    if (null != NLSUtil.getClientLocale(request) && null != featurePatchesBean) {
      featurePatchesBean.setLocale(NLSUtil.getClientLocale(request));
    }
    return featurePatchesBean;
  }

  /**
   * Derives the recommendations bean from a freshly built main bean; returns null when that bean
   * could not be created.
   */
  private FeaturePatchesRecoBean getFeaturePatchesRecoBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    FeaturePatchesRecoBean bean  = null;
    FeaturePatchesBean featurePatchesBean = (FeaturePatchesBean) FeaturePatchesController.this.getFeaturePatchesBean(pageInfo);
    if ( null != featurePatchesBean ) {
      bean = featurePatchesBean.getFeaturePatchesRecoBean();
    }
    return bean;
  }

  /**
   * The recommendations bean is placed on the request before validation, so a page redisplayed
   * with errors still has it. Form errors send the user back to the same page; with no "source"
   * parameter the method returns null.
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    String dest = null;

    FeaturePatchesRecoBean featurePatchesRecoBean = FeaturePatchesController.this.getFeaturePatchesRecoBean(pageInfo);
    request.setAttribute(FEATURE_RECO_BEAN, featurePatchesRecoBean);

    Hashtable errors = onSubmitForm(pageInfo);
      if (errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }
    
    if (null != source)
    {
      dest = super.handleGoto(pageInfo);
    }

    return dest;
  }

  /**
   * Clears cached beans, then exposes the beans, message bundles and destination links that the
   * page renders.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
      super.setRequestAttributes(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);

      // Runs before any bean is rebuilt, so no cached bean from an earlier request is reused.
      resetBean(pageInfo);

      // recoTypeIndex is "1" while usage is on and "0" only when isUsed is exactly "false".
      String selIndx = "0";
      if ( isUsed(request) )
        selIndx = "1";
      request.setAttribute("recoTypeIndex", selIndx);

    // The recommendations bean below comes from a second FeaturePatchesBean built by its own call.
    FeaturePatchesBean featurePatchesBean = (FeaturePatchesBean)FeaturePatchesController.this.getFeaturePatchesBean(pageInfo);
    request.setAttribute("featurePatchesBean", featurePatchesBean);

    // The same bean is exposed under both names.
    request.setAttribute("mainEmoBean", featurePatchesBean);

    request.setAttribute(FEATURE_RECO_BEAN,
                         FeaturePatchesController.this.getFeaturePatchesRecoBean(pageInfo));

    String target = request.getParameter("target");
    if (null != target)
    {
      request.setAttribute("target", target);
    }

    String type = request.getParameter("type");
      if (null != type)
      {
         request.setAttribute("type", type);
      }
      
      String fp_target = request.getParameter("fp_target");
      String fp_oh_location = request.getParameter("fp_oh_location");


      request.setAttribute("applyPatchDest", getPatchURL(pageInfo));
      request.setAttribute("featureUsageDest", getFeatureUsageURL(pageInfo));
      // The prerequisites link opens the component selection page with the guid found for
      // "PatchPrerequisites".
      String prereqGuid = getDPGuid(pageInfo, "PatchPrerequisites");            
      request.setAttribute("checkPrereqsDest",
                PageUtil.getDestination(ServletUtil.getServletContextPath(request, "database/pa/selUpdtComponent?proc_guid="+prereqGuid),
                                                    null, null));

    // Same target, type and init values and the same suffix as getPatchURL, so stagePatchesDest
    // and applyPatchDest are built from identical inputs.
    HashMap stage_props = new HashMap();
    stage_props.put("target", target);
    stage_props.put("type", type);
      stage_props.put("init", "targetFirst");
    request.setAttribute("stagePatchesDest",
                               IntegrationManager.getPageURL(pageInfo.getServletContext(),
                             request,
                          "PATCH_WIZARD",
                                                         stage_props) + "?event=" + "doSearch#RESULTS"
                            );

    request.setAttribute("dbFeaturePatchesBundle",
                         new BundleDataObject(NLSUtil.getBundle(DBFeaturePatchesMsg.class.getName(), request)));

    request.setAttribute("DBMsgBundle",
                         new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));

    // Unlike the other bundle attributes, this one holds the bundle class name, not a loaded
    // bundle.
    request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());

    request.setAttribute("uixDBObjectBundle",
                         new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
    
    // Oracle home inventory link: fp_target is passed as a host target together with the
    // fp_oh_location path.
    HashMap props = new HashMap();
    props.put("target", request.getParameter("fp_target"));
    props.put("type", "host");
    props.put("location", request.getParameter("fp_oh_location"));
    request.setAttribute("oraHomeInventory", IntegrationManager.getPageURL(pageInfo.getServletContext(), request, "ORACLE_HOME", props));
    
    boolean fromRAC = RacTargetUtil.isLaunchedFromRac(pageInfo);
    // Interim patches link is hidden when the page was launched from a RAC target.
    request.setAttribute("showInterimPatchesLink",!fromRAC);
    
        
    PatchAdvisoriesBean pabean = null;
    CPFUtilBean cpfuBean = null;
    
    request = pageInfo.getServletRequest();
    // A cpfDefaultBean already on the request is reused; CPFHelper is asked for one only when none
    // exists.
    pabean = (PatchAdvisoriesBean) request.getAttribute("cpfDefaultBean");
    if(pabean == null) {
      pabean = CPFHelper.getPatchAdvisoriesBean(pageInfo);            
    }
    request.setAttribute("cpfDefaultBean", pabean);     
  }


  /**
   * Returns the PROCEDURE_GUID of the last row found for dpType, or the built-in default when no
   * row matches or any step fails, including a null connection. Example: "PatchPrerequisites"
   * queries the row named PatchPrerequisites. The dpType values come from fixed names in this
   * class.
   */
  private String getDPGuid(PageInfo pInfo, String dpType) {
        EMConnection conn = getRepEMConnection(pInfo);
        String SQL = "SELECT PROCEDURE_GUID from MGMT_FBP_PATCHING_GUIDS WHERE NAME='" + dpType + "'";
        String guid = "5C83CA67B606A008E040578C060B1CC2";
        PreparedStatement pStmt = null;
        ResultSet rs = null;
        try {
            pStmt = conn.prepareStatement(SQL);            
            rs = pStmt.executeQuery();
            while (rs.next()) 
            {
                guid = rs.getString(1);
            }
        } catch (Exception ex) {
            // fall back to the default guid
            return guid;
        } finally 
        {
            // Runs also when the catch returns early, so statement and result set are closed on
            // every path.
            JDBCUtil.close(pStmt, rs);
        }
        return guid;
    }

  /**
   * Commits the bean and sets the "mode" request attribute to "create" or "edit" from the bean
   * state. Info exceptions are turned into errors by the superclass helper; other admin object
   * failures become a table with titleText "SQL Error" and the exception message.
   */
  protected Hashtable onApply(PageInfo pageInfo)
    throws ServletException, IOException
  {
    Hashtable errors = null;
    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);

      FeaturePatchesBean featurePatchesBean = (FeaturePatchesBean)FeaturePatchesController.this.getFeaturePatchesBean(pageInfo);
      // Without a bean there is nothing to commit, so the request fails with a ServletException.
      if (featurePatchesBean == null)
        throw new ServletException("Unable to create feature patches bean");
      String mode = "edit";
      if(featurePatchesBean.isCreating()) {
        mode = "create";
      }
      request.setAttribute("mode", mode);

      featurePatchesBean.commit();


      if (mode.equals("create"))
      {
      }
    } catch (AdminObjectInfoException e) {
        errors = catchAdminObjectInfoException(e, pageInfo);
    } catch (AdminObjectException e) {
        errors = new Hashtable();
        errors.put("titleText", "SQL Error");
        errors.put("mainText", e.getMessage());
    }

    return errors;
  }


  /**
   * After the superclass apply, any "errors" attribute keeps the user on the same page, and an
   * "SQL Error" message is cached under "sqlError". With no errors the cached message is cleared.
   * Info messages also keep the user on the page; otherwise null is returned.
   */
  protected String handleApply(PageInfo pageInfo)
    throws ServletException, IOException
  {
    super.handleApply(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String dest = null;
    Hashtable errors = (Hashtable) request.getAttribute("errors");
    if (null != errors && !errors.isEmpty())
    {
      String title = (String) errors.get("titleText");
      if (title.equals("SQL Error"))
      {
        setCachedObject(pageInfo, "sqlError", errors.get("mainText"));
      }
      return request.getParameter("pageName");
    }
    else
    {

      setCachedObject(pageInfo, "sqlError", null);

    }
    Hashtable info = (Hashtable) request.getAttribute("info");
    if (null != info && !info.isEmpty())
    {
      return request.getParameter("pageName");
    }
    return dest;
  }

  /**
   * Reverts pending changes on a freshly built bean; a missing bean raises a ServletException.
   */
  protected void onRevert(PageInfo pageInfo)
    throws ServletException, IOException
  {
    FeaturePatchesBean featurePatchesBean = (FeaturePatchesBean)FeaturePatchesController.this.getFeaturePatchesBean(pageInfo);
    if (featurePatchesBean == null)
      throw new ServletException("Unable to create feature patches bean");
    featurePatchesBean.revert();
  }

  protected String handleRevert(PageInfo pageInfo)
    throws ServletException, IOException
  {
    super.handleRevert(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // Clears the session's "sqlError" attribute, whereas handleApply uses the controller cache
    // under the same name.
    session.setAttribute("sqlError", null);
    return request.getParameter("pageName");
  }


  /**
   * Clears both bean keys in the controller cache and in the session after the superclass reset,
   * so the next accessor call builds new beans.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
        
    setCachedObject(pageInfo, FEATURE_BEAN, null);
    setCachedObject(pageInfo, FEATURE_RECO_BEAN, null);

    session.setAttribute(FEATURE_RECO_BEAN, null);
    session.setAttribute(FEATURE_BEAN, null);    

  }

  /**
   * Usage page link built from the target and type parameters; a missing parameter appears as the
   * text "null" through string concatenation.
   */
  private String getFeatureUsageURL(PageInfo pageInfo)
  {
    String url = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");

    url = PageUtil.getDestination(ServletUtil.getServletContextPath(request, "database/usage/usage?target=" + targetName + "&" + "type" + "=" + targetType),
                                  null, null);
    return url;
  }

  /**
   * Patch wizard link started target-first, opening at the search results anchor.
   */
  private String getPatchURL(PageInfo pageInfo)
  {
    String url = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    ServletContext context = pageInfo.getServletContext();
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    HashMap props = new HashMap(); 

      props.put("target"        , targetName);
      props.put("type"          , targetType);
      props.put("init"          , "targetFirst");
      url = IntegrationManager.getPageURL(context, request, "PATCH_WIZARD", props) + "?event=" +  "doSearch#RESULTS";
    return url;
  }

  /**
   * Takes the value of the first parameter whose name starts with "patch_advisories:selected" and
   * forwards it, with the remedies event, to the remedies advisories page. Example:
   * patch_advisories:selected=2 gives params {event=showRemediesForAlert,
   * patch_advisories:selected=2}; with no such parameter the value is null.
   */
  private PageForward getPageForwarderToRemediesPage(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String pattern = CPF_TABLE + ":" + "selected";
    String alertIndx = null;
    
    Enumeration paramNames = request.getParameterNames();
    while(paramNames.hasMoreElements()) {
      String param = (String) paramNames.nextElement();
      if(param.startsWith(pattern)) {
        alertIndx = request.getParameter(param);
        break;
      }
    }
    
    HashMap params = new HashMap();
    params.put("event", SHOW_REMEDIES_EVENT);
    params.put(pattern, alertIndx);    

    // Destination is built under the console servlet path, not this application's context path.
    String servletPath = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext());
        
    String destination = EcmUIUtil.constructURLWithPageProperties(request,
        servletPath, "ecm/patch/cpf/remediesAdvisories",
        null, params);
      PageForward pageFwd = new PageForward(destination, true);
    return pageFwd;
  }
  
  

}
