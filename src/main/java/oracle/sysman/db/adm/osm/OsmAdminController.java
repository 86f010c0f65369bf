/*
 * Routes events from the disk group administration pages. onEvent dispatches each named event to a
 * handler that reads request parameters, updates the OSMAdminDataSource bean cached in the session
 * by getBean, sets the request attributes the JSP pages read, and returns the next page path, or
 * null once a PageForward has been registered. A typical operation moves from the disk groups list
 * to an optional clustered instance selection page, then to a confirmation page, and then to
 * onDoCommand. onDoCommand either runs the command at once through OsmObjectCommandHandler and
 * redirects with updateOK, or, for mount and dismount on a clustered ASM, hands per-instance
 * connections to the OsmProcess bean and shows a progress page that the refresh event polls.
 * handleShowDGs turns one-shot results, left in the session cache or in request parameters, into
 * message attributes for the disk groups page, while the remaining helpers build navigator links,
 * help topics, show-SQL back URLs and instance connections.
 */
package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.osm.DiskGroupsUixDataSource;
import oracle.sysman.emo.adm.osm.OSMAdminDataSource;
import oracle.sysman.emo.adm.osm.OperationsDataSource;
import oracle.sysman.emo.adm.osm.OsmConst;
import oracle.sysman.emo.adm.osm.OsmObjectCommandHandler;
import oracle.sysman.emo.adm.osm.OsmProcess;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * OsmAdminController is the controller for the main ASMAdmin page
 * 
 */
public class OsmAdminController extends OsmController implements OsmConst,
    JspConstants
{
  /**
   * Get the OSMAdminDataSource Bean from the session, create a new one if not
   * there.
   * 
   * @param pageInfo
   *          the pageInfo
   */
  protected Object getBean(PageInfo pageInfo)
  {
    // The bean is cached under this controller's class name with the key osmAdminBean, so every
    // handler in the same session works on one OSMAdminDataSource until resetBean discards it. The
    // locale is set again on every call, so a bean created under one client locale follows the
    // locale of the current request.
    HttpServletRequest request = pageInfo.getServletRequest();
    CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(pageInfo
        .getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
    Object object = null;
    /*
     * Is it in the session?
     */
    object = RootController.getCachedObject(pageInfo, this.getClass().getName(),
        "osmAdminBean");
    if (object == null)
    {
      /*
       * Not cached yet: create a new bean and cache it
       */
      object = getNewBean(pageInfo);
      RootController.setCachedObject(pageInfo, this.getClass().getName(),
          "osmAdminBean", object);
    }
    ((OSMAdminDataSource) object).setLocale(NLSUtil.getClientLocale(request));
    return object;
  }

  /**
   * Creates a new OSMAdminDataSource bean
   */
  protected Object getNewBean(PageInfo pageInfo)
  {
    // The connection, page info and locale are all set before initialize and
    // resetRollingMigrationStatus run, so those two calls see the state of the request that
    // created the bean.
    HttpServletRequest request = pageInfo.getServletRequest();
    OSMAdminDataSource osmAdminBean = new OSMAdminDataSource();
    try
    {
      osmAdminBean.setOSMConnection(getOSMConnection(pageInfo));
      osmAdminBean.setPageInfo(pageInfo);
      osmAdminBean.setLocale(NLSUtil.getClientLocale(request));
      osmAdminBean.initialize();
      osmAdminBean.resetRollingMigrationStatus();
    }
    catch (Exception e)
    {
    }
    // The locale is applied again after the try block, so the bean still carries it when
    // setOSMConnection or setPageInfo threw before the first setLocale call was reached.
    osmAdminBean.setLocale(NLSUtil.getClientLocale(request));
    return osmAdminBean;
  }

  /**
   * In case there are advanced options set for an operation, get the context in
   * which the operation has to run
   * 
   * @param pageInfo
   *          the pageInfo
   */
  protected AdminObjectContext getContextForOperation(PageInfo pageInfo)
  {
    // Builds the options for an operation from the request. A non-empty request parameter wins
    // over a request attribute of the same name, so handlers such as onGo and handleMountAll can
    // supply oname or option through setAttribute when no form field carries them. For example, an
    // oname parameter of "" combined with an oname attribute of DATA yields DATA, and empty values
    // never become context attributes.
    HttpServletRequest request = pageInfo.getServletRequest();
    AdminObjectContext context = new AdminObjectContext();
    String oname = request.getParameter("oname");
    String option = request.getParameter("option");
    if ((oname == null) || oname.equals(""))
    {
      oname = (String) request.getAttribute("oname");
    }
    if ((option == null) || option.equals(""))
    {
      option = (String) request.getAttribute("option");
    }
    if ((oname != null) && !oname.equals(""))
    {
      context.setContextAttribute("oname", oname);
    }
    // The option is tested after trimming, so a value made only of spaces is dropped, but when
    // kept it is stored untrimmed.
    if ((option != null) && !option.trim().equals(""))
    {
      context.setContextAttribute("option", option);
    }
    // The restricted-mount flag and the rebalance power are copied only for their own option
    // choice, and each is stored exactly as the request string, without any conversion.
    if ("MOUNT".equals(request.getParameter("optionChoice")))
    {
      String restricted = request.getParameter("mountRestricted");
      if (restricted != null)
      {
        context.setContextAttribute("restricted", restricted);
      }
    }
    if ("REBALANCE".equals(request.getParameter("optionChoice")))
    {
      String power = request.getParameter(OsmAdminController.REBAL_POWER_ATTR);
      if (power != null)
      {
        context.setContextAttribute("power", power);
      }
    }
    // For DELETE the force flag is always written: it is true only when the checkbox parameter
    // equals "on", which is the value a browser sends for a checked box with no value attribute.
    // Otherwise it is false, so an unchecked box still gives an explicit false.
    if ("DELETE".equals(request.getParameter("optionChoice")))
    {
      String forceDeleteOption = request.getParameter(FORCE_DELETE_OPTION);
      if (forceDeleteOption != null && forceDeleteOption.equals("on"))
      {
        context.setContextAttribute(FORCE_DELETE_OPTION, new Boolean(true));
      }
      else
      {
        context.setContextAttribute(FORCE_DELETE_OPTION, new Boolean(false));
      }
    }
    return context;
  }

  /**
   * Handle forwards to other pages.
   * 
   * @param event
   *          the event
   * @param pageInfo
   *          the pageInfo <code>oracle.sysman.emSDK.svlt.PageInfo</code>
   * @return the pageForward
   *         <code>oracle.sysman.emSDK.svlt.PageForward</code>
   * @exception ServletException
   * @exception IOException
   */
  protected PageForward handleFwdEvent(String event, PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Each of these three events yields a PageForward built with the redirect flag set to true.
    // Any other event gets null back from this method.
    if (event.equals("create"))
    {
      return onCreate(pageInfo);
    }
    else if (event.equals("mdBackup"))
    {
      return handleBackupConfiguration(pageInfo);
    }
    else if (event.equals("mdRestore"))
    {
      return handleRestoreConfiguration(pageInfo);
    }
    return null;
  }

  /**
   * Handle all events from this page.
   * 
   * @param event
   *          the event
   * @param PageInfo
   *          the pageInfo
   * @return the name of the page to show next
   * @exception ServletException
   * @exception IOException
   */
  protected String onEvent(String event, PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Events are matched in the order written. The refresh event is split on pageName: on the
    // process page it polls the OsmProcess bean, and on any other page it reloads the pending
    // operations view.
    String newPage = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    // Handlers add their problems to this table, and it is published as the errors attribute at
    // the end only when it is non-empty. Branches that return early publish their own errors.
    Hashtable errors = new Hashtable();
    if (event.equals("delete"))
    {
      // The table selection has to be stored through onSubmitForm first, so that onDelete reads
      // the rows the user just checked rather than an earlier selection.
      onSubmitForm(pageInfo);
      newPage = onDelete(pageInfo);
    }
    else if (event.equals("go"))
    {
      newPage = onGo(pageInfo, errors);      
    }
    else if (event.equals("doCommand"))
    {
      newPage = onDoCommand(pageInfo, errors);
    }
    else if (event.equals("apply"))
    { 
      newPage =  handleApply(pageInfo);
    }
    else if (event.equals("doOkay"))
    {
      // doOkay comes from the instance selection page. onSubmitForm stores the shuttle choices,
      // and an empty choice comes back as a validation error so the same page is shown again.
      Hashtable err = onSubmitForm(pageInfo);
      OSMAdminDataSource bean = (OSMAdminDataSource) getBean(pageInfo);
      if (err != null && err.isEmpty() == false)
      {
        /*
         * Validation errors from the shuttle bean
         */
        String optionChoice = request.getParameter("optionChoice");
        String oname = request.getParameter("oname");
        // The confirmation attributes and the instance selection header are rebuilt because this
        // redisplay of the selection page does not go through onGo or handleMountAll, which
        // normally set them.
        setRequestAttributesForAdminOps(pageInfo, oname, "", optionChoice, "");
        if (bean.getRacAsm())
        {
          ResourceBundle osmrb = NLSUtil.getBundle(
              "oracle.sysman.db.rsc.osm.OsmObjectMsg", request);
          if (optionChoice.equals("MOUNT"))
          {
            bean.setRACSelectionPageHeader(osmrb
                .getString("MOUNT_SPECIFY_RAC_INSTANCES_TITLE"));
          }
          else if (optionChoice.equals("DISMOUNT")
              || optionChoice.equals("DISMOUNT_ALL"))
          {
            bean.setRACSelectionPageHeader(osmrb
                .getString("DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE"));
          }
          else
          {
            bean.setRACSelectionPageHeader("Select ASM Instances");
          }
          request.setAttribute("osmConfirmBean", bean);
          request.setAttribute("diskGroupName", oname);
        }
        request.setAttribute("errors", err);
        return pageName;
      }
      /**
       * Got the user's instance choice. Continue with the operation
       */
      bean.setMultipleNodeSelected(false);
      // For example, choosing two instances in the shuttle sets the multiple-node flag to true,
      // while a single instance leaves it false.
      if (bean.getFilterInstances().size() > 1)
      {
        bean.setMultipleNodeSelected(true);
      }
      newPage = handleConfirm(pageInfo, errors);
    }
    else if (event.equals("viewOperations"))
    {
      newPage = handleViewOperations(pageInfo, errors);
    }
    else if (event.equals("refresh")
        && !pageName.equals("/database/osm/osmProcess"))
    {
      newPage = handleRefresh(pageInfo, errors);      
    }
    else if (event.equals("MOUNT") || event.equals("DISMOUNT")
          || event.equals("REBALANCE"))
    {
      // The button event is stored as eventOption because onGo and onDoCommand fall back to that
      // attribute when the request carries no optionChoice parameter.
      onSubmitForm(pageInfo);
      request.setAttribute("eventOption", event);
      newPage = onGo(pageInfo, errors);
    }      
    else if (event.equals("CHECK"))
    {
      onSubmitForm(pageInfo);
      newPage = onCheck(pageInfo);      
    }
    else if (event.equals("mountAll"))
    {
      newPage = handleMountAll(pageInfo, errors);      
    }
    else if (event.equals("dismountAll"))
    {
      newPage = handleDismountAll(pageInfo, errors);
    }
    else if (event.equals("showAdvancedOptions"))
    {
      newPage = handleShowAdvOptions(pageInfo, errors);
    }
    else if (event.equals("cancelAdvancedOptions"))
    {
      newPage = handleGotoConfirmation(pageInfo, errors);      
    }    
    else if (event.equals("setAdvancedOptions"))
    {
      newPage = handleSetAdvOptions(pageInfo, errors);
    }
    else if (event.equals("setDeleteForceOption"))
    {
      setDeleteForceOption(pageInfo);
      newPage = handleGotoConfirmation(pageInfo, errors);      
    }
    else
    {
      // Cancelling is honoured only on the process page, and it keeps the user there so the next
      // refresh can report the outcome.
      if(event.equals("cancelProcess") && pageName.equals("/database/osm/osmProcess"))
      {
        OSMAdminDataSource bean = (OSMAdminDataSource) getBean(pageInfo);
        bean.getProcessBean().cancelProcessing();
        return "/database/osm/osmProcess";
      }
      else if (event.equals("show") || event.equals("hide"))
      {
        newPage = setShowHideOption(pageInfo, event);
      }
      else if(event.equals("refresh") && pageName.equals("/database/osm/osmProcess"))
      {
        // This is the polling cycle of the process page. While processing runs, the page stays as
        // it is. The first poll after processing completes sets the final-refresh flag and shows
        // the page once more. The next poll then publishes the result, discards the bean and shows
        // the list. For example: running, then process page; done, then final refresh and process
        // page; done again, then disk groups page.
        OSMAdminDataSource bean = (OSMAdminDataSource) getBean(pageInfo);
        if(!bean.getProcessBean().processingDone())
        {
          return "/database/osm/osmProcess";
        } 
        if(!bean.getProcessBean().getFinalRefresh())
        {
          bean.getProcessBean().setFinalRefresh();
          return "/database/osm/osmProcess";
        }
        if (bean.getProcessBean().processingError())
        {
          request.setAttribute("errors", bean.getProcessBean().getError());
        }
        else
        {
          // On success the same holder returned by getError is shown as a confirmation box instead
          // of an error box.
          request.setAttribute("msgBox", bean.getProcessBean().getError());
          request.setAttribute("messageType", "confirmation");
        }                  
        resetBean(pageInfo);
        return handleShowDGs(pageInfo, errors);
      }
      else if (event.equals("showSql"))
      {
        newPage = handleShowSql(pageInfo);
      }
      else if (event.equals("finishShowSql"))
      { 
        newPage = handleFinishShowSQL(pageInfo, errors);  
      }
      else if((event.equals("usersTab")))
      {
        newPage = "/database/osm/osmUsers";
      }
      else if(event.equals(CANCEL) )
      {
        newPage = handleShowDGs(pageInfo, errors);
      }
      else
      {
        resetBean(pageInfo);
        newPage = handleShowDGs(pageInfo, errors);        
      }
    }
    
    if (errors != null && !errors.isEmpty())
    {
      pageInfo.getServletRequest().setAttribute("errors", errors);
    }
    return newPage;
  }

  /*
   * Stores the RAC instance selection or the disk group table selection in the
   * bean and returns any validation errors.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    // The instance selection page returns before the base class form handling runs. There the
    // shuttle's trailing list holds the chosen instances and the leading list holds the rest.
    // Choosing none yields a titleText and mainText validation error.
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable errors = new Hashtable();
    OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pageInfo);

    if (pageName!=null && pageName.equals("/database/osm/osmRacSelection"))
    {
          Vector filterInstances = getShuttleItems(request, "clusterAsmInstances"+":trailing");
          Vector remainingInstances = getShuttleItems(request, "clusterAsmInstances"+":leading");
          bean.setFilterInstances(filterInstances);
          bean.setAvailRemainingInstances(remainingInstances);

          if (filterInstances != null && filterInstances.size() == 0)
          {
              ResourceBundle rb = NLSUtil.getBundle("oracle.sysman.db.rsc.DBObjectMsg",request);
              ResourceBundle osmrb = NLSUtil.getBundle("oracle.sysman.db.rsc.osm.OsmObjectMsg",request);
              errors.put("titleText",   rb.getString("VALIDATION_ERROR"));
              errors.put("mainText",   osmrb.getString("SPECIFY_RAC_INSTANCES") );
          }
          return errors;
    }

    // Every other page goes through the base class handling. For the disk groups page, the checked
    // row indices are then copied into the table data source, which reads them from the request
    // data set named diskGroupsDataSource.
    errors = super.onSubmitForm(pageInfo);

    if ("/database/osm/diskGroups".equals(pageName))
    {
      ServletRequestDataSet selectDS = new ServletRequestDataSet(request, "diskGroupsDataSource");
      int[] selections = SelectionUtils.getSelectedIndices(selectDS);
      DiskGroupsUixDataSource ds = bean.getDiskGroupsDataSource();
      ds.setSelected(selections);
    }
    return errors;
  }

  /**
   * The eventOption MOUNT and oname ALL attributes stand in for form fields, because
   * getContextForOperation and onDoCommand read attributes when parameters are absent. Turning the
   * show/hide option off makes onDoCommand use the context stored in the bean.
   */
  private String handleMountAll(PageInfo pageInfo, Hashtable errors)
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("eventOption","MOUNT");
    request.setAttribute("oname","ALL");
    OSMAdminDataSource bean = (OSMAdminDataSource) getBean(pageInfo);
    bean.setPageInfo(pageInfo);
    bean.setDiskGroupName("ALL");
    bean.setShowHideOption(false);
    EMConnection osmConnection = getOSMConnection(pageInfo);
    // A missing connection is only recorded, and the flow still calls populateInstances with
    // whatever connection the bean already holds.
    if ( osmConnection == null )
    {
      errors.put("mainText", "OSM_CONNECTION_NOT_AVAILABLE");
    }
    else
    {
      bean.setOSMConnection(osmConnection);
    }
    bean.populateInstances();
    // On a clustered ASM the instance selection page comes first, with a back URL to the admin
    // page and the disk group name shown as the localized word for all.
    if(bean.getRacAsm())
    {
      String backURL =  OsmUtil.getURL(
          request.getContextPath()+"/console/database/osm/osmAdmin",
          pageInfo.getProperties(), null);
      ResourceBundle osmrb = NLSUtil.getBundle(
          "oracle.sysman.db.rsc.osm.OsmObjectMsg", request);
      bean.setRACSelectionPageHeader(osmrb.getString("MOUNT_SPECIFY_RAC_INSTANCES_TITLE"));
      request.setAttribute("backURL", backURL);
      request.setAttribute("osmConfirmBean", bean);
      request.setAttribute("diskGroupName",osmrb.getString("CAPITALIZED_ALL"));
      request.setAttribute("racSelectionInstText",osmrb.getString("SPECIFY_RAC_INSTANCES_MOUNT"));
      request.setAttribute("optionChoice","MOUNT");
      return "/database/osm/osmRacSelection";      
    }
    /**
     * Not a clustered ASM... no need to select instances
     */
    bean.setContext(getContextForOperation(pageInfo));
    return onDoCommand(pageInfo, errors);
  }

  /**
   * Unlike mount all, the confirmation text and attributes are set before the cluster check. A
   * non-clustered dismount goes straight to the confirmation page, and a clustered one reaches it
   * after doOkay, where handleGotoConfirmation builds the same DISMOUNT_ALL message again.
   */
  private String handleDismountAll(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(
        "oracle.sysman.db.rsc.DBObjectMsg", request);
    ResourceBundle osmrb = NLSUtil.getBundle(
        "oracle.sysman.db.rsc.osm.OsmObjectMsg", request);
    MessageFormat msgFmt = new MessageFormat(rb
        .getString("SURE_USEROPS"));
    Object[] args =
    { osmrb.getString("DISMOUNT"), osmrb.getString("ALL"),
        osmrb.getString("DISKGROUPS") };
    String msg = msgFmt.format(args);
    setRequestAttributesForAdminOps(pageInfo, "ALL", "",
        "DISMOUNT_ALL", msg);
    OSMAdminDataSource bean = (OSMAdminDataSource) getBean(pageInfo);
    bean.setPageInfo(pageInfo);
    bean.setDiskGroupName("ALL");
    EMConnection osmConnection = getOSMConnection(pageInfo);
    if ( osmConnection == null )
    {
      errors.put("mainText", "OSM_CONNECTION_NOT_AVAILABLE");
    }
    else
    {
      bean.setOSMConnection(osmConnection);
    }
    bean.populateInstances();
    if(bean.getRacAsm())
    {
      bean.setRACSelectionPageHeader(osmrb.getString("DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE"));
      request.setAttribute("osmConfirmBean", bean);
      request.setAttribute("diskGroupName",osmrb.getString("CAPITALIZED_ALL"));
      request.setAttribute("racSelectionInstText",osmrb.getString("SPECIFY_RAC_INSTANCES_DISMOUNT"));
      return "/database/osm/osmRacSelection";
    }
    return "/database/osm/osmConfirmation";
  }

  /**
   * The confirmation attributes are rebuilt with an empty message, and getAdvancedOptionsPage
   * picks the page. That method returns null for operations that have no advanced options page.
   */
  private String handleShowAdvOptions(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    setRequestAttributesForAdminOps(pageInfo, request.getParameter("oname"), "",
        request.getParameter("optionChoice"), "");
    return getAdvancedOptionsPage(pageInfo);
  }
  /**
   * Validation errors get a generic title and a correct-the-errors main text, which replace any
   * title and text set by onSubmitForm. The submitting page is then shown again with its back URL
   * and option choice. With no errors the disk groups list is shown.
   */
  private String handleApply(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    OSMAdminDataSource bean = (OSMAdminDataSource) getBean(pageInfo);
    Hashtable errors = new Hashtable();
    ResourceBundle rb = NLSUtil.getBundle("oracle.sysman.db.rsc.DBObjectMsg",
        request);
    errors = onSubmitForm(pageInfo);
    if (errors != null && errors.isEmpty() == false)
    {
      /*
       * Validation errors from the shuttle bean
       */
        errors.put("titleText", rb.getString("VALIDATION_ERROR"));
        errors.put("mainText", rb.getString("CORRECT_ERROR"));
        request.setAttribute("errors", errors);
        String backURL =  OsmUtil.getURL(
            request.getContextPath()+"/console/database/osm/osmAdmin",
            pageInfo.getProperties(), null);
        request.setAttribute("backURL", backURL);
        request.setAttribute("optionChoice", request.getParameter("optionChoice"));
        return request.getParameter("pageName");
    }
    return handleShowDGs(pageInfo, errors);
  }

  /**
   * Returns the advanced options page for the selected operation, or null if
   * it has none.
   */
  private static String getAdvancedOptionsPage(PageInfo pageInfo)
  {
    // DISMOUNT and DISMOUNT_ALL lead to the force options page with NOFORCE preselected. DELETE
    // leads to the drop page with INCLUDE preselected as the option attribute, and every other
    // choice, or a missing choice, gives null.
    HttpServletRequest request = pageInfo.getServletRequest();
    String operation = request.getParameter("optionChoice");
    if(operation == null)
    {
      return null;
    }
    else if(operation.equals("DISMOUNT") || operation.equals("DISMOUNT_ALL"))
    {
      setupForceOptionsAttributes(pageInfo);
      return OSM_FORCE_OPTIONS_PAGE;
    }
    else if(operation.equals("DELETE"))  
    {
      request.setAttribute(OPTION_ATTR, INCLUDE);
      return "/database/osm/dropDG";
    }
    else{
      return null;
    }
   
  }
  private String handleSetAdvOptions(PageInfo pageInfo, Hashtable errors)
  {
    // The chosen option is exposed as a request attribute for the confirmation page.
    // setRequestAttributesForAdminOps then appends the force description when the event is
    // setAdvancedOptions and the option is FORCE.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("option", request.getParameter("option"));
    return handleGotoConfirmation(pageInfo, errors);
  }
  private String handleGotoConfirmation(PageInfo pageInfo, Hashtable errors)
  {
    // The confirmation text is chosen by optionChoice. For DELETE it depends on the mounted or
    // restricted state that onDelete stored in the bean. CHECK and DISMOUNT_ALL have their own
    // texts. Any other choice must also be a key in the OsmObjectMsg bundle, because its localized
    // label is lowercased into SURE_USEROPS. For example, REBALANCE on DATA passes the rebalance
    // label, the disk group label and DATA.
    HttpServletRequest request = pageInfo.getServletRequest();
    String diskGrp = request.getParameter("oname");
    String optionChoice = request.getParameter("optionChoice");
    OSMAdminDataSource bean = (OSMAdminDataSource) getBean(pageInfo);
    ResourceBundle rb = NLSUtil.getBundle("oracle.sysman.db.rsc.DBObjectMsg",
        request);
    ResourceBundle osmrb = NLSUtil.getBundle(
        "oracle.sysman.db.rsc.osm.OsmObjectMsg", request);
    String msg = "";
    if (optionChoice != null && optionChoice.equals("DELETE"))
    {
      if (bean.isMounted())
      {
        MessageFormat msgFmt = new MessageFormat(rb
            .getString("SURE_DELETE"));
        Object[] args =
        { osmrb.getString("DISKGROUP").toLowerCase(
            NLSUtil.getClientLocale(request)), diskGrp };
        msg = msgFmt.format(args);
      }
      else if (bean.isRestricted())
      {
        MessageFormat msgFmt = new MessageFormat(osmrb
            .getString("DELETE_DG_RESTRICTED_MSG"));
        Object[] args =
        { diskGrp };
        msg = msgFmt.format(args);
      }
      else
      {
        MessageFormat msgFmt = new MessageFormat(osmrb
            .getString("DELETE_DG_SURE_MSG"));
        Object[] args =
        { diskGrp };
        msg = msgFmt.format(args);
      }
    }
    else if (optionChoice != null && optionChoice.equals("DISMOUNT_ALL"))
    {
      MessageFormat msgFmt = new MessageFormat(rb
          .getString("SURE_USEROPS"));
      Object[] args =
      { osmrb.getString("DISMOUNT"), osmrb.getString("ALL"),
          osmrb.getString("DISKGROUPS") };
      msg = msgFmt.format(args);
    }
    else if(optionChoice.equalsIgnoreCase("CHECK")){
      MessageFormat msgFmt = new MessageFormat(osmrb.getString("CHECK_DG_SURE_MSG"));
      String[] args = { diskGrp };
      msg = msgFmt.format(args);
    }
    else
    {
      MessageFormat msgFmt = new MessageFormat(rb
          .getString("SURE_USEROPS"));
      String[] args =
      { osmrb.getString(optionChoice).toLowerCase(
          NLSUtil.getClientLocale(request)),
          osmrb.getString("DISKGROUP").toLowerCase(
              NLSUtil.getClientLocale(request)), diskGrp };
      msg = msgFmt.format(args);
    }
    setRequestAttributesForAdminOps(pageInfo, diskGrp, "", optionChoice, msg);
    return "/database/osm/osmConfirmation";
  }

  /**
   * Returns a connection to the repository database. This can be private to
   * this entity or shared across all sessions of the same user
   * 
   * @param pageInfo
   *          PageInfo object for this page
   * @param getPrivateConn
   *          whether to return a private connection
   * @return the connection, or null if it could not be obtained
   */
  public final Connection getRepConnection(PageInfo pageInfo,
      boolean getPrivateConn)
  {
    // The flag picks a private connection or the connection shared for the request. A SQLException
    // is logged at error level and null is returned, so callers have to handle null.
    HttpServletRequest request = pageInfo.getServletRequest();
    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(
        pageInfo.getServletContext(),
        ConnectionService.class.getName());
    Connection conn = null;
    try
    {
      conn = getPrivateConn ? connSrv.getPrivateConnection(request) : connSrv
          .getConnection(request);
    }
    catch (SQLException e)
    {
      if (s_log.isEnabledFor(Priority.ERROR))
      {
        s_log.error("OsmAdminController.getRepConnection(): Exception: "
            + e.getMessage());
      }
    }
    return conn;
  }

  private PageForward handleBackupConfiguration(PageInfo pageInfo)
  {
    // The backup and restore forwards differ only in the event value, which tells the metadata
    // configuration controller which action to open. Both forwards are redirects.
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    params.put("event","mdBackup");
    String fwdURL = OsmUtil.getURL(request.getContextPath()+"/console/database/osm/osmMetadataConfig",
        pageInfo.getProperties(), params);
    return new PageForward(fwdURL, true);
  }

  private PageForward handleRestoreConfiguration(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    params.put("event","mdRestore");
    String fwdURL = OsmUtil.getURL(request.getContextPath()+"/console/database/osm/osmMetadataConfig",
        pageInfo.getProperties(), params);
    return new PageForward(fwdURL, true);
  }
  private String handleShowDGs(PageInfo pageInfo, Hashtable errors)
  {
    // The table data source is bound to the current ASM connection, and the login role is copied
    // into the bean only when a login bean exists.
    OSMAdminDataSource osmAdminDataSource = (OSMAdminDataSource) getBean(pageInfo);
    EMConnection osmConnection = getOSMConnection(pageInfo);
    DiskGroupsUixDataSource diskGroupsDataSource = osmAdminDataSource
        .getDiskGroupsDataSource(osmConnection);
    LoginBean loginBean = (LoginBean) OsmLoginController
        .getLoginBean(pageInfo);
    if (loginBean != null)
    {
      osmAdminDataSource.setAsmLoginRole(loginBean.getRole());
    }
    if ( osmConnection == null )
    {
      errors.put("mainText", "OSM_CONNECTION_NOT_AVAILABLE");
    }
    else 
    {
      diskGroupsDataSource.setOSMConnection(osmConnection);
      diskGroupsDataSource.setPageInfo(pageInfo);
    }
    
    HttpServletRequest request = pageInfo.getServletRequest();
    // A session is created if none exists, because the one-shot results read below are kept in the
    // session cache.
    request.getSession(true);
    ResourceBundle rb = NLSUtil.getBundle("oracle.sysman.db.rsc.DBObjectMsg",
        request);
    ResourceBundle osmrb = NLSUtil.getBundle(
        "oracle.sysman.db.rsc.osm.OsmObjectMsg", request);
    // Results of a create are left in the session cache under DiskGroupController's class name.
    // Each is read, published and then cleared by storing null, so reloading the page does not
    // show it again. Both of these branches return at once.
    if (request.getParameter("createErrors") != null)
    {
      String classname = DiskGroupController.class.getName();
      Hashtable info = (Hashtable) RootController.getCachedObject(pageInfo,
          classname, "createErrors");
      request.setAttribute("errors", info);
      RootController.setCachedObject(pageInfo, classname, "createErrors", null);
      return "/database/osm/diskGroups";
    }
    else
    if (request.getParameter("createSuccess") != null)
    {
      String classname = DiskGroupController.class.getName();
      Hashtable info = (Hashtable) RootController.getCachedObject(pageInfo,
          classname, "createSuccess");
      request.setAttribute("msgBox", info);
      request.setAttribute("messageType", "confirmation");
      RootController.setCachedObject(pageInfo, classname, "createSuccess", null);
      return "/database/osm/diskGroups";
    }
    else
    if (request.getParameter("createOK") != null)
    {
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("UPDATE_MESSAGE"));
      String oname = request.getParameter("oname");
      MessageFormat msgFmt = new MessageFormat(rb
          .getString("SUCCESS_CREATE_OBJ_WITH_ARGS"));
      Object[] args = { osmrb.getString("DISKGROUP"), oname};
      String msg = msgFmt.format(args);
      info.put("mainText", msg);
      request.setAttribute("msgBox", info);
      request.setAttribute("messageType", "confirmation");      
    }
    // updateOK is added by the redirect in onDoCommand and carries the option choice. The ALL
    // combinations and DELETE, MOUNT and DISMOUNT have their own messages. Any other value uses
    // the key optionChoice plus _SUCC_MSG, for example REBALANCE_SUCC_MSG, with the disk group
    // label and the name as arguments. The result is published as info, not as msgBox.
    if (request.getParameter("updateOK") != null)
    {
      String oname = request.getParameter("oname");
      String optionChoice = request.getParameter("updateOK");
      String msg = "";
      if (oname.equals("ALL") && optionChoice.equals("DISMOUNT") )
      {
        msg = osmrb.getString("DISMOUNT_ALL_SUCC_MSG");
      }
      else if (oname.equals("ALL") && optionChoice.equals("MOUNT") )
      {
        msg = osmrb.getString("ALL_MOUNT_SUCC_MSG");
      }  
      else if ("DELETE".equals(optionChoice))
      {
        MessageFormat msgFmt = new MessageFormat(osmrb.getString("DG_DELETE_SUCC_MSG"));
        Object[] args =
        { oname };
        msg = msgFmt.format(args);
      }
      else if ("MOUNT".equals(optionChoice))
      {
        MessageFormat msgFmt = new MessageFormat(osmrb.getString("DISKGROUP_MOUNT_SUCC_MSG"));
        Object[] args =
        { oname };
        msg = msgFmt.format(args);
      }
      else if ("DISMOUNT".equals(optionChoice))
      {
        MessageFormat msgFmt = new MessageFormat(osmrb.getString("DISKGROUP_DISMOUNT_SUCC_MSG"));
        Object[] args =
        { oname };
        msg = msgFmt.format(args);
      }
      else
      {
        MessageFormat msgFmt = new MessageFormat(osmrb.getString(optionChoice+"_SUCC_MSG"));
        Object[] args =
        { osmrb.getString("DISKGROUP"), oname };
        msg = msgFmt.format(args);      
      }
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("UPDATE_MESSAGE"));
      info.put("mainText", msg);      
      request.setAttribute("info",info);
      
    }
    // Backup and restore outcomes are cached under RootController's class name. The value true
    // reads the OK entry, and any other value reads the failure entry. The entry read is then
    // cleared and shown as a confirmation or error box.
    String strSuc = request.getParameter("backupOK");
    if (strSuc != null)
    {
      String classname = RootController.class.getName();
      if (strSuc.equals("true"))
      {
        Hashtable info = (Hashtable) RootController.getCachedObject(pageInfo,
            classname, "backupOK");
        RootController.setCachedObject(pageInfo, classname, "backupOK", null);
        request.setAttribute("msgBox", info);
        request.setAttribute("messageType", "confirmation");
      }
      else
      {
        Hashtable err = (Hashtable) RootController.getCachedObject(pageInfo,
            classname, "backupFailure");
        RootController.setCachedObject(pageInfo, classname, "backupFailure",
            null);
        request.setAttribute("msgBox", err);
        request.setAttribute("messageType", "error");
      }
      return "/database/osm/diskGroups";
    }
    strSuc = request.getParameter("restoreOK");
    if (strSuc != null)
    {
      String classname = RootController.class.getName();
      if (strSuc.equals("true"))
      {
        Hashtable info = (Hashtable) RootController.getCachedObject(pageInfo,
            classname, "restoreOK");
        RootController.setCachedObject(pageInfo, classname, "restoreOK", null);
        request.setAttribute("msgBox", info);
        request.setAttribute("messageType", "confirmation");
      }
      else
      {
        Hashtable err = (Hashtable) RootController.getCachedObject(pageInfo,
            classname, "restoreFailure");
        RootController.setCachedObject(pageInfo, classname, "restoreFailure",
            null);
        request.setAttribute("msgBox", err);
        request.setAttribute("messageType", "error");
      }
      return "/database/osm/diskGroups";
    }
    
    // For each message a request attribute wins over a parameter of the same name. Only the first
    // non-null of success, information and error is shown, in that order.
    String successMsg = (String) request
        .getAttribute("operation_successful");
    if (successMsg == null)
    {
      successMsg = request.getParameter("operation_successful");
    }
    String infoMsg = (String) request.getAttribute("operation_information");
    if (infoMsg == null)
    {
      infoMsg = request.getParameter("operation_information");
    }
    String errorMsg = (String) request.getAttribute("operation_failed");
    if (errorMsg == null)
    {
      errorMsg = request.getParameter("operation_failed");
    }
    if (successMsg != null)
    {
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("UPDATE_MESSAGE"));
      info.put("mainText", successMsg);
      request.setAttribute("info", info);
    }
    else  if (infoMsg != null)
    {
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("INFORMATION"));
      info.put("mainText", infoMsg);
      request.setAttribute("info", info);
    }
    else
    if (errorMsg != null)
    {
      Hashtable err = new Hashtable();
      err.put("titleText", rb.getString("ERRORS"));
      err.put("mainText", errorMsg);

      request.setAttribute("errors", err);
    }
    return "/database/osm/diskGroups";
  }

  private String onDelete(PageInfo pageInfo) throws ServletException,
      IOException
  {
    // Delete needs exactly one selected disk group. More than one gives the single-selection
    // error, and none gives the no-selection error, and both cases return the current page so it
    // is shown again with the error.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(
        "oracle.sysman.db.rsc.DBObjectMsg", request);
    ResourceBundle osmrb = NLSUtil.getBundle(
        "oracle.sysman.db.rsc.osm.OsmObjectMsg", request);
    OSMAdminDataSource bean = (OSMAdminDataSource) getBean(pageInfo);
    String diskGrp = bean.getDiskGroupsDataSource()
        .getSelectedDiskGroups();
    if(bean.getDiskGroupsDataSource().getNumMemberSelection() > 1)
    {
      return noMultiSelection(pageInfo); 
    }
    if(bean.getDiskGroupsDataSource().getNumMemberSelection() == 0)
    {
      return noSelection(pageInfo, "DELETE");
    }
    
    // The selected group's state is stored through setMounted so that handleGotoConfirmation and
    // setShowHideOption later pick the same delete message. The context is cleared and the
    // show/hide option turned off so options from an earlier operation are not reused.
    String state = bean.getDiskGroupsDataSource().getDiskgroupState();
    bean.setShowHideOption(false);
    bean.setContext(null);
    bean.setMounted(state);
    bean.setDiskGroupName(diskGrp);
    String deleteMsg;
    if (bean.isMounted())
    {
      MessageFormat msgFmt = new MessageFormat(rb
          .getString("SURE_DELETE"));
      Object[] args =
      { osmrb.getString("DISKGROUP").toLowerCase(
          NLSUtil.getClientLocale(request)), diskGrp };
      deleteMsg = msgFmt.format(args);
    }
    else if (bean.isRestricted())
    {
      MessageFormat msgFmt = new MessageFormat(osmrb
          .getString("DELETE_DG_RESTRICTED_MSG"));
      Object[] args =
      { diskGrp };
      deleteMsg = msgFmt.format(args);
    }
    else
    {
      MessageFormat msgFmt = new MessageFormat(osmrb
          .getString("DELETE_DG_SURE_MSG"));
      Object[] args =
      { diskGrp };
      deleteMsg = msgFmt.format(args);
    }
    if (deleteMsg != null)
    {
      setRequestAttributesForAdminOps(pageInfo, diskGrp, "", "DELETE", deleteMsg);
      return "/database/osm/osmConfirmation";
    }
    return null;
  }

  private String onDoCommand(PageInfo pageInfo, Hashtable errors)
      throws ServletException, IOException
  {
    // The option choice comes from the parameter, or else from the eventOption attribute. With the
    // show/hide option on, the context is rebuilt from the current request. Otherwise the context
    // saved in the bean by an earlier step is used.
    OSMAdminDataSource osmAdminDataSource = (OSMAdminDataSource) getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String optionChoice = request.getParameter("optionChoice");
    if(optionChoice ==null)
    {
      optionChoice = (String)request.getAttribute("eventOption");      
    }
    AdminObjectContext context = null;
    if(osmAdminDataSource.getShowHideOption())
    {
      context = getContextForOperation(pageInfo); 
    }
    else
    {
      context = osmAdminDataSource.getContext();
    }
    // This step requires a non-null context: every path reaching it has to have stored one in the
    // bean or have the show/hide option on.
    String oname = (String) context.getContextAttribute("oname");

    Vector instances = osmAdminDataSource.getFilterInstances();
    OsmObjectCommandHandler commHandler = OsmObjectCommandHandler.getInstance();

    ResourceBundle rb = NLSUtil.getBundle(
        "oracle.sysman.db.rsc.DBObjectMsg", request);
            ResourceBundle osmrb = NLSUtil.getBundle(
                "oracle.sysman.db.rsc.osm.OsmObjectMsg", request);

    OSMAdminDataSource bean = (OSMAdminDataSource) getBean(pageInfo);
    // Mount and dismount on a clustered ASM run per instance on the process page
    boolean bNeedsProcessPage = (bean.getRacAsm() && 
                                 (optionChoice.equals("MOUNT") || optionChoice.equals("DISMOUNT") ||
                                  optionChoice.equals("MOUNTALL") || optionChoice.equals("DISMOUNT_ALL")));

    // Off the process page the command runs at once on the ASM connection. An exception's message
    // becomes a SQL_ERROR entry and the list is shown. On success the controller redirects to the
    // admin page with oname and updateOK, so handleShowDGs shows the success text and reloading
    // does not run the command again.
    if (!bNeedsProcessPage)
    {
      try
      {
        commHandler.commandIssued(optionChoice, getOSMConnection(pageInfo), context);
      }
      catch (Exception e)
      {
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
      }      
      if(errors != null && !errors.isEmpty())
      {
        return handleShowDGs(pageInfo,errors);
      }
      Hashtable params = new Hashtable();
      params.put("oname", oname);
      params.put("updateOK", optionChoice);
      String fwdURL = OsmUtil.getURL(request.getContextPath()+"/console/database/osm/osmAdmin", pageInfo.getProperties(), params);
      // The method returns null because the redirect has been registered through setPageForward
      // and no page name is needed.
      setPageForward(pageInfo, new PageForward(fwdURL, true));
      return null;
    } 
       
    OsmProcess processBean = osmAdminDataSource.getProcessBean();
    if(!processBean.processingDone())
    {
      errors.put("titleText", "Error");
      errors.put("mainText", "Operation already in progress");
      request.setAttribute("errors", errors);
      return handleShowDGs(pageInfo,errors);      
    }
    if(!processBean.processingDone())
    {
      errors.put("titleText", rb.getString("ERROR"));
      errors.put("mainText",  osmrb.getString("OPERATIONS_IN_PROGRESS"));
      resetBean(pageInfo);
      return handleShowDGs(pageInfo, errors);
    }
    // One connection is opened per chosen instance, in the same order as the instance names. A
    // failed lookup adds null, so the two vectors stay aligned by index. For example, instances a
    // and b where b fails give connA and null.
    Vector instConnections = new Vector();
    for (int i = 0; i < instances.size(); i++)
    {
      EMConnection conn=null;
      try { conn = getInstConnection(pageInfo, (String) instances.elementAt(i)); }
      catch (Exception e) { /* ignore */ }
      instConnections.addElement(conn);
    }
    processBean.setInstConnections(instConnections);
    processBean.setInstNames(instances);
    processBean.setContext(context);
    processBean.setOptionChoice(optionChoice);
    // Processing starts before the progress page is returned, and that page's refresh event then
    // polls the bean until it is done.
    processBean.startProcessing();
    return "/database/osm/osmProcess";
  }
 
  /**
   * The check needs exactly one selected disk group. Its cancel URL returns with the CANCEL event,
   * which shows the list without discarding the bean. The forward goes to the check page as a
   * redirect.
   */
  private String onCheck(PageInfo pageInfo)
  {
    OSMAdminDataSource bean = (OSMAdminDataSource) getBean(pageInfo);
    String diskGrp = bean.getDiskGroupsDataSource()
        .getSelectedDiskGroups();
    int numSelection = bean.getDiskGroupsDataSource().getNumMemberSelection();
    if (diskGrp == null || diskGrp.length() == 0)
    {
      return noSelection(pageInfo, "CHECK");
    }
    else if(numSelection > 1)
    {
      return noMultiSelection(pageInfo);
    }
    HttpServletRequest request =  pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    params.put("event", CANCEL);
    String cancelURL = OsmUtil.getURL(
        request.getContextPath()+"/console/database/osm/osmAdmin",
        pageInfo.getProperties(), params);
    Hashtable props = new Hashtable();
    props.put("cancelURL", cancelURL);
    props.put("event", "CHECK");
    props.put("oname", diskGrp);
    String url = request.getContextPath() + "/console/database/osm/checkDiskgroup";
    String createUrl = OsmUtil.getURL(url, pageInfo.getProperties(), props, true);
    setPageForward(pageInfo, new PageForward(createUrl, true));
    return null;
  }
  /*
   * Handle "Mount","dismount" , "rebalance" events.
   * In case of a clustered ASM instance... go to RAC Instance Selection page, else go
   * to the confirm page.
   */
  private String onGo(PageInfo pageInfo, Hashtable errors)
      throws ServletException, IOException
  {
    // The option choice comes from the parameter, or else from the eventOption attribute that the
    // MOUNT, DISMOUNT and REBALANCE button events set.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(
        "oracle.sysman.db.rsc.DBObjectMsg", request);
        ResourceBundle osmrb = NLSUtil.getBundle(
            "oracle.sysman.db.rsc.osm.OsmObjectMsg", request);
        String optionChoice = request.getParameter("optionChoice");
    OSMAdminDataSource bean = (OSMAdminDataSource) getBean(pageInfo);
    if (optionChoice == null)
    {
      optionChoice = (String) request.getAttribute("eventOption");      
    }
    String diskGrp = bean.getDiskGroupsDataSource().getSelectedDiskGroups();
    int numSelection = bean.getDiskGroupsDataSource().getNumMemberSelection();
    // Only REBALANCE is limited to one group, so mount and dismount continue with every selected
    // group named in the string that getSelectedDiskGroups returns.
    if (diskGrp == null || diskGrp.length() == 0)
    {
      return noSelection(pageInfo, optionChoice);
    }
    else if("REBALANCE".equals(optionChoice) && numSelection > 1)
    {
      return noMultiSelection(pageInfo);
    }
    bean.setPageInfo(pageInfo);
    EMConnection osmConnection = getOSMConnection(pageInfo);
    if ( osmConnection == null )
    {
      errors.put("mainText", "OSM_CONNECTION_NOT_AVAILABLE");
    }
    else 
    {
      bean.setOSMConnection(osmConnection);
    }
    bean.populateInstances();  
    // Mounting a group that is already mounted, or dismounting one that is already dismounted,
    // shows an error on the current page and goes no further.
    if ("MOUNT".equals(optionChoice)  && bean.getDiskGroupsDataSource().isSelectedMounted())
    {
      String error = getString(request, "ALREADY_MOUNTED"); 
      addErrorsToRequest(error, null, pageInfo, request);  
      String currentPage = request.getParameter("pageName");
      return currentPage;
    }
    else if ("DISMOUNT".equals(optionChoice)  && bean.getDiskGroupsDataSource().isSelectedDismounted())
    {
      String error = getString(request, "ALREADY_DISMOUNTED"); 
      addErrorsToRequest(error, null, pageInfo, request);  
      String currentPage = request.getParameter("pageName");
      return currentPage;
    }

    // A mount on a non-clustered ASM, when getVerGE11 is false, skips the confirmation page. The
    // group name is passed as the oname attribute so getContextForOperation can pick it up, and
    // the command runs at once.
    if ("MOUNT".equals(optionChoice) && !bean.getRacAsm() && !bean.getVerGE11())
    {
      request.setAttribute("oname", diskGrp);
      bean.setContext(getContextForOperation(pageInfo));      
      return onDoCommand(pageInfo, errors);
    }
    
    bean.setShowHideOption(false);
    bean.setContext(null);
    bean.setDiskGroupName(diskGrp);
    // Mount and dismount have their own texts that take only the group name. Every other choice
    // uses SURE_USEROPS with its lowercased label, so it must be a key in the bundle.
    String msgId = null;
    if (optionChoice.equalsIgnoreCase("MOUNT"))
    {
      msgId = "MOUNT_DG_SURE_MSG";
    }
    else if (optionChoice.equalsIgnoreCase("DISMOUNT"))
    {
      msgId = "DISMOUNT_DG_SURE_MSG";
    }
    
    String msg = "";
    MessageFormat msgFmt = null;
    if (msgId != null)
    {
      msgFmt = new MessageFormat(osmrb.getString(msgId));
      String[] args =
      { diskGrp};
      msg = msgFmt.format(args);
    }
    else
    {
      msgFmt = new MessageFormat(rb.getString("SURE_USEROPS"));
      String[] args =
      { osmrb.getString(optionChoice).toLowerCase(NLSUtil.getClientLocale(request)),
          osmrb.getString("DISKGROUP").toLowerCase(NLSUtil.getClientLocale(request)), diskGrp };
          msg = msgFmt.format(args);
    }
    setRequestAttributesForAdminOps(pageInfo, diskGrp, "", optionChoice, msg);
    // On a clustered ASM the instance selection page comes next, with a header and instruction
    // text for mount or dismount. Rebalance uses a fixed header and the generic instruction text.
    if(bean.getRacAsm())
    {
      String instText = osmrb.getString("SPECIFY_RAC_INSTANCES");
      if(optionChoice.equals("MOUNT"))
      {
        bean.setRACSelectionPageHeader(osmrb.getString("MOUNT_SPECIFY_RAC_INSTANCES_TITLE")); 
        instText = osmrb.getString("SPECIFY_RAC_INSTANCES_MOUNT");
      }
      else if(optionChoice.equals("DISMOUNT") || optionChoice.equals("DISMOUNT_ALL"))
      {
        bean.setRACSelectionPageHeader(osmrb.getString("DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE")); 
        instText = osmrb.getString("SPECIFY_RAC_INSTANCES_DISMOUNT");
      }
      else
      {
        bean.setRACSelectionPageHeader("Select ASM Instances"); // for Rebalance
      }
     
      request.setAttribute("osmConfirmBean", bean);
      request.setAttribute("diskGroupName", diskGrp);
      request.setAttribute("racSelectionInstText", instText);
      return "/database/osm/osmRacSelection";
    }
    return "/database/osm/osmConfirmation";
  }

  private Vector getShuttleItems(HttpServletRequest request, String parameter)
  {
    /**
     * Split the shuttle's ';'-separated item list into a vector
     */
    String list = request.getParameter(parameter+":items");
    // StringTokenizer skips empty tokens, so "a;;b" gives a and b. An absent parameter gives an
    // empty vector rather than null.
    Vector items = new Vector();
    if (null != list)
    {
      StringTokenizer tokenizer = new StringTokenizer(list,";");
      while (tokenizer.hasMoreTokens())
        items.addElement(tokenizer.nextToken());
    }
    return items;
  }
  private String handleConfirm(PageInfo pageInfo, Hashtable errors)
  throws ServletException, IOException
  {
    // The trailing shuttle list is stored again, the same data onSubmitForm stored for doOkay,
    // before the confirmation text is built for the chosen option.
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector filterInstances = getShuttleItems(request, "clusterAsmInstances:trailing");
    OSMAdminDataSource osmAdminDataSource = (OSMAdminDataSource) getBean(pageInfo);
    osmAdminDataSource.setFilterInstances(filterInstances);
    request.getParameter("optionChoice");
    return handleGotoConfirmation(pageInfo, errors);
  }

  private PageForward onCreate(PageInfo pageInfo) throws ServletException,
      IOException
  {
    // The create page receives a cancel URL back to the admin page and the create event, and it is
    // reached through a redirect.
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable props = new Hashtable();
    props.put("cancelURL", OsmUtil.getURL(
        request.getContextPath()+"/console/database/osm/osmAdmin",
        pageInfo.getProperties(), null));
    props.put("event", "create");
    String url = request.getContextPath() + "/console/database/osm/diskGroup";
    String createUrl = OsmUtil.getURL(url, pageInfo.getProperties(), props, true);
    return new PageForward(createUrl, true);
  }
  
  private String handleFinishShowSQL(PageInfo pageInfo, Hashtable errors)
  {
      // The cancelURL value set by getBackURL decides the page. The confirmation page is rebuilt
      // for the operation. Any other value is returned as the page name, with back URL and option
      // choice attributes, and it is null when the parameter is absent.
      HttpServletRequest request = pageInfo.getServletRequest();
      request.getParameter("optionChoice");
      request.setAttribute("cancelURL",request.getParameter("cancelURL"));  
      String sURL = request.getParameter("cancelURL");
      if(sURL!=null && sURL.equals("/database/osm/osmConfirmation"))
      {
        return handleGotoConfirmation(pageInfo, errors);
      }
      else
      {
        String backURL =  OsmUtil.getURL(
            request.getContextPath()+"/console/database/osm/osmAdmin",
            pageInfo.getProperties(), null);
        request.setAttribute("backURL", backURL);
        request.setAttribute("optionChoice", request.getParameter("optionChoice"));
      }
      return sURL;   
  }

  private String handleRefresh(PageInfo pageInfo, Hashtable errors)
  throws ServletException, IOException
  {
    // The chosen auto-refresh setting is kept in the bean, so handleViewOperations can hand it
    // back to the page on every reload.
    HttpServletRequest request = pageInfo.getServletRequest();
    OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pageInfo);
    String autoRefresh = request.getParameter("refreshChoice");
    bean.setRefreshChoice(autoRefresh);
    return handleViewOperations(pageInfo, errors);
  }
  
  private String handleViewOperations(PageInfo pageInfo, Hashtable errors)
  throws ServletException, IOException
  {

    // Pending operations are loaded for the oname disk group only when a connection exists. A
    // SQLException becomes an error entry. The operations page is returned in every case, and its
    // header is also read by getPageHeader.
    HttpServletRequest request = pageInfo.getServletRequest();
    OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pageInfo);
    String diskGrp = request.getParameter("oname");
    OperationsDataSource operationsDataSource = bean.getOperationsDataSource();
    try {

        EMConnection osmConnection = getOSMConnection(pageInfo);
        if ( osmConnection == null )
        {
          errors.put("mainText", "OSM_CONNECTION_NOT_AVAILABLE");
        }
        else 
        {
          operationsDataSource.setOSMConnection(osmConnection);
          operationsDataSource.populate(diskGrp);
          ResourceBundle osmrb = NLSUtil.getBundle(
              "oracle.sysman.db.rsc.osm.OsmObjectMsg", request);
          MessageFormat msgFmt = new MessageFormat(osmrb
              .getString("PENDING_OPERATIONS_HEADER"));
          Object[] args =
          { diskGrp };
          String msg = msgFmt.format(args);
          request.setAttribute("operationsHeader", msg);
          request.setAttribute("refreshChoice", bean.getRefreshChoice());        
          request.setAttribute("oname", diskGrp);
    
        }
    } catch (SQLException e) 
    {
        errors.put("titleText", "Error");
        errors.put("mainText", e.getMessage());

    }
    return "/database/osm/viewOperations";
  }

  protected String handleShowSql(PageInfo pageInfo)
      throws ServletException, IOException
  {   
    // Validation errors are handled as in handleApply. Otherwise onShowSql fills the request and
    // the shared show-SQL page is returned.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getParameter("pageName");
    OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pageInfo);
    ResourceBundle rb = NLSUtil.getBundle("oracle.sysman.db.rsc.DBObjectMsg", request);
    Hashtable errors = onSubmitForm(pageInfo);
    if (errors != null && errors.isEmpty() == false)
    {
        errors.put("titleText", rb.getString("VALIDATION_ERROR"));
        errors.put("mainText", rb.getString("CORRECT_ERROR"));
        request.setAttribute("errors", errors);
        String backURL =  OsmUtil.getURL(
            request.getContextPath()+"/console/database/osm/osmAdmin",
            pageInfo.getProperties(), null);
        request.setAttribute("backURL", backURL);
        request.setAttribute("optionChoice", request.getParameter("optionChoice"));
        return request.getParameter("pageName");
    }   
    onShowSql(pageInfo);
    return SHOWSQL_PAGE;
    
  }
  
  protected void onShowSql(PageInfo pageInfo) throws ServletException,
      IOException
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    // With the show/hide option on, the context is rebuilt from the request, so the SQL shown
    // reflects the options currently on the page. Otherwise the context already in the bean is
    // used.
    OSMAdminDataSource object = (OSMAdminDataSource) getBean(pageInfo);
  
    if (object.getShowHideOption())
    {
      // Set the context attributes specified in the request
      AdminObjectContext context = getContextForOperation(pageInfo);
      object.setContext(context);
    }
    pageInfo.getServletRequest().getParameter(
    "pageName");
    // Put the bean into the request and set the backURL attribute

    request.setAttribute("mainEmoBean", object);
    request.setAttribute("backURL", getBackURL(pageInfo));
  }

  /**
   * Returns back URL used to return from the show sql page
   * 
   * @param pageInfo
   *          PageInfo object for this page
   * @return URL to return to based on what is passed in.
   */
  protected String getBackURL(PageInfo pageInfo)
  {
    // Exactly one of the five show-SQL flags is set, matching the option choice. The returned URL
    // targets the admin page with the finishShowSql event. For disk group operations the cancel
    // URL becomes the confirmation page, for user operations it becomes the previous page, and
    // otherwise the incoming value is kept.
    HttpServletRequest request = pageInfo.getServletRequest();
    String sPrevPage = request.getParameter("pageName");
    String sCancelURL = request.getParameter("cancelURL");
    String optionChoice = request.getParameter("optionChoice");
    OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pageInfo);   
    Hashtable params = new Hashtable();
    if(bean!=null)
    {
      bean.setShowSqlCheck("CHECK".equals(optionChoice));
      bean.setShowSqlDelete("DELETE".equals(optionChoice));
      bean.setShowSqlMount("MOUNT".equals(optionChoice));
      bean.setShowSqlDismount("DISMOUNT".equals(optionChoice));
      bean.setShowSqlRebalance("REBALANCE".equals(optionChoice));
    }
    if ((optionChoice != null) && ("CHECK".equals(optionChoice)) || ("MOUNT".equals(optionChoice)) ||
        ("DISMOUNT".equals(optionChoice))|| ("REBALANCE".equals(optionChoice)) || ("DELETE".equals(optionChoice)))
    {
      // For example, MOUNT on DATA sends oname DATA, optionChoice MOUNT and the confirmation page
      // as cancelURL, so handleFinishShowSQL rebuilds the mount confirmation.
      params.put("oname", request.getParameter("oname"));
      params.put("otype", request.getParameter("otype"));
      params.put("optionChoice", optionChoice);
      sCancelURL = "/database/osm/osmConfirmation";
    }
    if ((optionChoice != null) && ("createUser".equals(optionChoice)) || ("deleteUser".equals(optionChoice)) ||
        ("editUser".equals(optionChoice)))
    {
      params.put("optionChoice", optionChoice);
      sCancelURL = sPrevPage;
    }
    params.put("event", "finishShowSql");
    params.put("prevPage", sPrevPage);
    params.put("cancelURL", sCancelURL);
    return OsmUtil.getURL(
        request.getContextPath()+"/console/database/osm/osmAdmin",
        pageInfo.getProperties(), params, true);
  }
  /**
   * Get the index of the selected Target in the table
   */
  private int getSelectedIndex(PageInfo pageInfo)
  {
    // The selected row parameter is relative to the page being shown, so the table's start index
    // is added to it. For example, row 2 with a start index of 11 gives 13. parseInt throws
    // NumberFormatException when the parameter is missing.
    HttpServletRequest request = pageInfo.getServletRequest();
    OSMAdminDataSource bean = (OSMAdminDataSource) getBean(pageInfo);
    int relativeIndex = Integer.parseInt(request.getParameter(
        "diskGroupsTableUI:selected"));
        int index = relativeIndex
        + bean.getDiskGroupsDataSource().getStartIndex();
        return index;
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    // The drop options, force options and pending operations pages have their own headers, taken
    // from the request attributes set by the handlers that chose those pages. Other pages use the
    // bean's header.
    OSMAdminDataSource s = (OSMAdminDataSource) getBean(pageInfo);
    if (s != null)
    {
      if ("/database/osm/dropDG".equals(pageInfo.getFileName()))
      {
        ResourceBundle osmrb = NLSUtil.getBundle(
            "oracle.sysman.db.rsc.osm.OsmObjectMsg", pageInfo.getServletRequest());
        return osmrb.getString("DROPDG_OPTIONS");
      }
      else if ("/database/osm/osmForceOptions".equals(pageInfo.getFileName()))
      {
          if ((String)pageInfo.getServletRequest().getAttribute(FORCEOPT_TITLE_ATTR) != null)
          return (String)pageInfo.getServletRequest().getAttribute(FORCEOPT_TITLE_ATTR);
      }
      else if ("/database/osm/viewOperations".equals(pageInfo.getFileName()))
      {
          if ((String)pageInfo.getServletRequest().getAttribute("operationsHeader") != null)
          return (String)pageInfo.getServletRequest().getAttribute("operationsHeader");
      }
    }
    return s.getHeader();
  }

  /**
   * Set the bean into the request Since we are caching the bean in the HTTP
   * session, we place in the request attribute for the JSP to process it.
   * 
   * @param pageInfo
   *          pageInfo <code>oracle.sysman.emSDK.svlt.PageInfo</code>
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {   
    // Request attributes common to all pages
    super.setRequestAttributes(pageInfo);
    // Base attributes are set first. The bean is published as both osmAdminBean and defaultBean,
    // along with the destinations for the navigation tabs. For the disk groups page the bean and
    // its table receive the current page info.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession();
    OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pageInfo);
    // Without a bean only the base class attributes are set.
    if(bean ==null)
    {
      return;
    }
    if ("/database/osm/diskGroups".equals(pageInfo.getFileName()))
    {
      bean.setPageInfo(pageInfo); 
      bean.getDiskGroupsDataSource().setPageInfo(pageInfo);
    }
    request.setAttribute("osmAdminBean", bean);
    request.setAttribute("defaultBean", bean);
    request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(
        "oracle.sysman.db.rsc.inst.DBMsg", request)));
    Hashtable params = new Hashtable();
    params.put("event","doLoad");
    params.put("fromAsm","true");
    String sitemapPath = OsmUtil.getURL(
        request.getContextPath()+"/console/database/osm/osmSitemap",
        pageInfo.getProperties(), params);
    request.setAttribute("sitemapDest",  sitemapPath);
    request.setAttribute("adminDest",
        URLUtil.getURL(request.getContextPath()+"/console/database/osm/osmAdmin", pageInfo.getProperties()));
    request.setAttribute("healthDest",
        OsmUtil.getURL(request.getContextPath()+"/console/database/osm/osmHealth", pageInfo.getProperties(), null));
    request.setAttribute("configDest",
        OsmUtil.getURL(request.getContextPath()+"/console/database/osm/osmConfig", pageInfo.getProperties(), null));
    request.setAttribute("usersDest",
        OsmUtil.getURL(request.getContextPath()+"/console/database/osm/UsersAdmin", pageInfo.getProperties(), null));
    request.setAttribute("defaultURL",
        OsmUtil.getURL(request.getContextPath()+"/console/database/osm/osmAdmin", pageInfo.getProperties(), null));
    request.setAttribute("mdConfigDest",
        OsmUtil.getURL(request.getContextPath()+"/console/database/osm/osmMetadataConfig", pageInfo.getProperties(), null));
    request.setAttribute("ofsDest",
        OsmUtil.getURL(request.getContextPath()+"/console/database/osm/osmOfs", pageInfo.getProperties(), null));
    String pageHeader = bean.getHeader();
    // When the pages are reached through a database, the localized disk groups label replaces the
    // bean's header.
    if(isAccessingThroughDB(pageInfo))
    {
      ResourceBundle osmrb = NLSUtil.getBundle(
          "oracle.sysman.db.rsc.osm.OsmObjectMsg", request);
      pageHeader = osmrb.getString("DISKGROUPS");
    }
    request.setAttribute("pageHeader", pageHeader);
  }
  protected boolean isVersionGte11g(PageInfo pageInfo)
  {
    // Both version checks answer false when no bean can be obtained.
    OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pageInfo);
    if(bean!=null)
    return bean.getVerGE11();
    return false;
  }

  protected boolean isVersionGte11gTB(PageInfo pageInfo)
  {
    OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pageInfo);
    if(bean!=null)
    return bean.getVerGte11gTB();
    return false;
  }
  /*Set the show options to show or hide*/
  private String setShowHideOption(PageInfo pageInfo, String event)
  {
    // Before hiding, the options currently on the page are captured into the bean's context so
    // they are kept. Showing turns the flag on, so onDoCommand and onShowSql read options from the
    // request. The confirmation text is rebuilt as in handleGotoConfirmation, and the same page is
    // returned.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(
        "oracle.sysman.db.rsc.DBObjectMsg", request);
    ResourceBundle osmrb = NLSUtil.getBundle(
        "oracle.sysman.db.rsc.osm.OsmObjectMsg", request);
    String pageName = request.getParameter("pageName");
    String oname = request.getParameter("oname");
    String otype = request.getParameter("otype");
    String optionChoice = request.getParameter("optionChoice");
    String msg = "";
    OSMAdminDataSource bean = (OSMAdminDataSource) getBean(pageInfo);
    if (event.equals("hide"))
    {
      AdminObjectContext context = getContextForOperation(pageInfo);
      bean.setContext(context);
    }
    bean.setShowHideOption(event.equals("show"));
    if (optionChoice != null && optionChoice.equals("DELETE"))
    {
      if (bean.isMounted())
      {
        MessageFormat msgFmt = new MessageFormat(rb
            .getString("SURE_DELETE"));
        Object[] args =
        { osmrb.getString("DISKGROUP").toLowerCase(
            NLSUtil.getClientLocale(request)), oname };
        msg = msgFmt.format(args);
      }
      else if (bean.isRestricted())
      {
        MessageFormat msgFmt = new MessageFormat(osmrb
            .getString("DELETE_DG_RESTRICTED_MSG"));
        Object[] args =
        { oname };
        msg = msgFmt.format(args);
      }
      else
      {
        MessageFormat msgFmt = new MessageFormat(osmrb
            .getString("DELETE_DG_SURE_MSG"));
        Object[] args =
        { oname };
        msg = msgFmt.format(args);
      }
    }
    else if(optionChoice.equalsIgnoreCase("CHECK")){
      MessageFormat msgFmt = new MessageFormat(osmrb.getString("CHECK_DG_SURE_MSG"));
      String[] args = { oname };
      msg = msgFmt.format(args);
    }

    else
    {
      MessageFormat msgFmt = new MessageFormat(rb
          .getString("SURE_USEROPS"));
      String[] args =
      { osmrb.getString(optionChoice).toLowerCase(
          NLSUtil.getClientLocale(request)),
           osmrb.getString("DISKGROUP").toLowerCase(
              NLSUtil.getClientLocale(request)), oname };
      msg = msgFmt.format(args);
    }
    setRequestAttributesForAdminOps(pageInfo, oname, otype, optionChoice, msg);
    return pageName;
  }
  private void setDeleteForceOption(PageInfo pageInfo)
  { 
    // The bean's existing context is reused so earlier attributes survive. The force flag is
    // written only when the option is EXCLUDING, so for other options any earlier value stays. For
    // example, EXCLUDING without the checkbox gives false.
    HttpServletRequest request = pageInfo.getServletRequest();
    OSMAdminDataSource bean = (OSMAdminDataSource) getBean(pageInfo);
    AdminObjectContext context = bean.getContext();
    if (context == null)
    {
      context = new AdminObjectContext();
    }
    String deleteOption = request.getParameter(OPTION_ATTR);
    if (deleteOption != null)
    {
      context.setContextAttribute(OPTION_ATTR,deleteOption);
    }
    String forceDeleteOption = request.getParameter(FORCE_DELETE_OPTION);
    if(EXCLUDING.equals(deleteOption))
    {
      if (forceDeleteOption != null && forceDeleteOption.equals("on"))
      { 
        context.setContextAttribute(FORCE_DELETE_OPTION, new Boolean(true));
      }
      else
      {
        context.setContextAttribute(FORCE_DELETE_OPTION, new Boolean(false));
      }  
    }
    bean.setContext(context);
  }  
  /*
   * Set the request attributes needed to show the confirmation page for
   * an admin operation.
   */
  private static void setRequestAttributesForAdminOps(PageInfo pageInfo, String oname, String otype, 
      String opt, String msg)
  {
    // The back URL and the command URL are the same admin URL carrying the CANCEL event. Each call
    // resets advancedOptionsAvailable to false and cmdOptionSelected to false.
    HttpServletRequest request = pageInfo.getServletRequest();
    NLSUtil.getBundle(
        "oracle.sysman.db.rsc.DBObjectMsg", request);
    ResourceBundle osmrb = NLSUtil.getBundle(
        "oracle.sysman.db.rsc.osm.OsmObjectMsg", request);

    String event = request.getParameter("event");
    request.setAttribute("advancedOptionsAvailable","false");    
    Hashtable params = new Hashtable();
    params.put("event", CANCEL);
    String backURL = OsmUtil.getURL(
        request.getContextPath()+"/console/database/osm/osmAdmin",
        pageInfo.getProperties(), params);
    request.setAttribute("backURL" , backURL);
    request.setAttribute("oname", oname);
    request.setAttribute("optionChoice", opt);
    request.setAttribute("commandURL", backURL);
    request.setAttribute("cmdOptionSelected", new Boolean(false));
    // The option texts are looked up as the option plus _TEXT and _INFO, for example
    // REBALANCE_TEXT, and DELETE and MOUNT get none, so any other option must have both keys in
    // the bundle.
    if ((opt != null) && !opt.equals("DELETE") && !opt.equals("MOUNT"))
    {
      request.setAttribute("cmdOptionText",osmrb.getString(opt + "_TEXT"));
      request.setAttribute("cmdOptionInfo",osmrb.getString(opt + "_INFO"));
    }
    request.setAttribute("confirmationIcon", request
        .getContextPath()
        + "/images/confirmation.gif");
    String option = request.getParameter("option");
    // The force description is appended on a new line only after the advanced options page was
    // submitted with FORCE for a dismount.
    if (event != null && event.equals("setAdvancedOptions")
        && option != null && option.equals(FORCE))
        {
      if(opt!=null && (opt.equals("DISMOUNT")||opt.equals("DISMOUNT_ALL")))
      {
        // Append the description of the selected option to the confirmation text
        // Use the description inferred from the selected option in the Advanced options page. 
        msg += "\n" ;
        msg += osmrb.getString("DISMOUNT_FORCE_DESC");
      }
    }
    request.setAttribute("confirmationText", msg);
    // DISMOUNT_ALL gets no object type and no show-SQL flag, so show SQL is offered only for
    // single disk group operations.
    if(!opt.equals("DISMOUNT_ALL"))
    {
      request.setAttribute("otype", "DISKGROUP");
      request.setAttribute("showSQL", "true");
    }
    
    request.setAttribute("showForceNoforce", "true");
    return;
  }  
  /*
   * Setup all the request attributes needed for the AdvancedOptions page used by 
   * DISMOUNT commands.
   */
  private static void setupForceOptionsAttributes(PageInfo pageInfo)
  {
    // The force options page opens with NOFORCE preselected and with dismount-specific title,
    // instruction and descriptions for both choices.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle osmrb = NLSUtil.getBundle(
        "oracle.sysman.db.rsc.osm.OsmObjectMsg", request);
    request.setAttribute(OPTION_ATTR, NOFORCE);
    request.setAttribute(FORCEOPT_TITLE_ATTR, osmrb.getString("DISMOUNT_DG_OPTIONS"));
    request.setAttribute(FORCEOPT_INSTRUCTION_ATTR, osmrb.getString("DISMOUNT_DG_OPTIONS_INSTRUCTION"));
    request.setAttribute(NOFORCE_DESC_ATTR, osmrb.getString("DISMOUNT_NOFORCE_DESC"));
    request.setAttribute(FORCE_DESC_ATTR, osmrb.getString("DISMOUNT_FORCE_DESC"));
    return;
    
    
  }    
  /**
   * Convenience function to get value of input text from a UIX table. Since
   * value of input text cannot be retrieved during post, parse the parameters
   * of the http requests. Note an input text PUT as a cell renderer in a table
   * UIX should have HTML Literal as true.
   * 
   * @param request
   *          - ServlerRequest.getParameter(tName + ":editingvalue") will throw
   *          and exception. tName + ":" + cName + ":" +
   *          request.getParameter(tName + ":" + "selected") will return the row
   *          number in the UIX table, which can be used to retrieve the values
   *          of the bound text field.
   * @param tName - Name of the UIX table
   * @param cName - Name of the column within the table
   * @return the value of the input text in the row number.
   */
  private static String getFormValueFromUI(HttpServletRequest request,
      String tName, String cName)
  {
    // Any null argument gives "". Otherwise the field name is made from table, column and selected
    // row, for example t, c and row 3 give "t:c:3". The result is null when no such parameter
    // exists.
    if (null == request || null == tName || null == cName)
    {
      return "";
    }
    return request.getParameter(tName + ":" + cName + ":"
        + request.getParameter(tName + ":" + "selected"));
  }
  private String getDiskGroupState(PageInfo pageInfo)
  {
    // Unlike getSelectedIndex, one is subtracted here: row 2 with a start index of 11 reads row
    // 12. Column 1 of that row is returned as the state, and parseInt throws NumberFormatException
    // when the parameter is missing.
    HttpServletRequest request = pageInfo.getServletRequest();
    OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pageInfo);
    int relativeIndex = Integer.parseInt(request.getParameter(DGTABLE_UI
        + ":selected"));
        int index = relativeIndex
        + bean.getDiskGroupsDataSource().getStartIndex() - 1;
        String state = (String) bean.getDiskGroupsDataSource().getDataAt(index,
            1);
        return state;
  }
  /**
   * Setup the link path for this page based on the specific page
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // The breadcrumbs depend on the page shown. The pending operations page gets target links, a
    // disk group link titled with the EDIT_DG text, and an unlinked last entry with the pending
    // operations header. The instance selection page ends with the header stored in the bean.
    Vector links = new Vector();
    if("/database/osm/viewOperations".equals(pageInfo.getFileName()))
    {
      OsmLinkFactory.addTargetLinks(pageInfo, links, true);
      getDiskGroupName(pageInfo);
      OsmLinkFactory.addDiskGroupLink(pageInfo, links, getDiskGroupName(pageInfo), getDiskGroupHeader(pageInfo));
      Link tmpLink = new Link();
        ResourceBundle osmrb = NLSUtil.getBundle(
        "oracle.sysman.db.rsc.osm.OsmObjectMsg", pageInfo.getServletRequest());
        MessageFormat msgFmt = new MessageFormat(osmrb
            .getString("PENDING_OPERATIONS_HEADER"));
        Object[] args =
        { pageInfo.getServletRequest().getParameter("oname") };
        String msg = msgFmt.format(args);

        tmpLink.setText(msg);
      links.addElement(tmpLink);
    }
    else if("/database/osm/osmRacSelection".equals(pageInfo.getFileName()))
    { 
      OsmLinkFactory.addTargetLinks(pageInfo, links, true);
      OSMAdminDataSource bean = (OSMAdminDataSource)getBean(pageInfo);
      Link tmpLink = new Link();
      tmpLink.setText(bean.getRACSelectionPageHeader());
      links.addElement(tmpLink);
    }
    else if ("/database/osm/diskGroups".equals(pageInfo.getFileName()))
    { 
      HttpServletRequest request = pageInfo.getServletRequest();
      request.getSession(true);
      request.getParameter("target"); 
      request.getParameter("type");
      // A target name passed as osmTarget is cached under asmTargetName with an empty class key
      // before the target links are built.
      String name = request.getParameter("osmTarget"); 
      if(name!=null)
      {
        setCachedObject(pageInfo, "", "asmTargetName", name);
      }  
      OsmLinkFactory.addTargetLinks(pageInfo, links, true);
    } 
    else if ("/database/osm/createUser".equals(pageInfo.getFileName()))
    { 
      // The user pages get target links and a placeholder last entry only in enterprise mode, and
      // otherwise no links at all. Every page not listed gets the tab links.
      if(EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()) )
      {
          OsmLinkFactory.addTargetLinks(pageInfo, links, true);
          Link tmpLink = new Link();
          tmpLink.setText("dummy");
          links.addElement(tmpLink);
      }
    }
    else if ("/database/osm/editUser".equals(pageInfo.getFileName()))
    { 
      if(EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()) )
      {
          OsmLinkFactory.addTargetLinks(pageInfo, links, true);
          Link tmpLink = new Link();
          tmpLink.setText("dummy");
          links.addElement(tmpLink);
      }
    }
    else 
    {
      OsmLinkFactory.addTabsInfo(pageInfo, links);
    }

    Link path[] = new Link[links.size()];
    links.copyInto(path);

    return path;
  }
  

  /* Get the name of the diskgroup from the request parameters.
   */
  public String getDiskGroupName(PageInfo pageInfo)
  {
    // Null becomes "", so the message arguments built from this name are never null.
    HttpServletRequest request = pageInfo.getServletRequest();
    // Get the name of the diskgroup for which this operation is being 
    // currently processed
    String name = request.getParameter("oname");
    return (name == null)?"":name;    
  }
  
  /* Get the name of the disk group and build the header
   * from the EDIT_DG message
   */
  public String getDiskGroupHeader(PageInfo pageInfo)
  {
    Object[] args = new Object[1];
    args[0] = getDiskGroupName(pageInfo);            
    MessageFormat msgFmt = new MessageFormat(getString("EDIT_DG", pageInfo));                     
    return msgFmt.format(args);        
  }

  private static String SHOWSQL_PAGE = "/database/showSQL";
  private static String DGTABLE_UI = "diskGroupsDataSource";
  private static String INCLUDE = "INCLUDE";
  private static String EXCLUDE = "EXCLUDE";
  private static String CANCEL = "CANCEL";
  final static String OSM_FORCE_OPTIONS_PAGE = "/database/osm/osmForceOptions";
  public static final String OPTION_ATTR = "option";
  public static final String FORCE_OPTION_ATTR = "forceOption";
  public static final String REBAL_POWER_ATTR = "rebalancePower";
  public static final String REPAIR_TIMER_ATTR = "diskRepairTimeOption";
  final static String NOFORCE = "NOFORCE";
  final static String FORCE = "FORCE";
  final static String FORCE_DELETE_OPTION = "forceDeleteOption";
  final static String EXCLUDING = "EXCLUDING";
  final static String FORCEOPT_TITLE_ATTR = "forceOptionsTitle";
  final static String FORCEOPT_INSTRUCTION_ATTR = "forceOptionsInstruction";
  final static String NOFORCE_DESC_ATTR = "noforceOptionDesc";
  final static String FORCE_DESC_ATTR = "forceOptionDesc";

  public EMConnection getInstConnection(PageInfo pageInfo, String targetName)
      throws Exception
  {
    // The connection holder is cached in the session under the target type plus target name plus
    // metaConnection, for example osm_instance, then +ASM1, then metaConnection. Credentials and
    // role are copied from the current ASM login only when the holder is first created, and later
    // calls reuse it. Exceptions reach the caller, and onDoCommand records null for that instance.
    String targetType = "osm_instance";
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session  = request.getSession(true);
    CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(pageInfo
        .getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");

    DBMetaConnection metaConn = (DBMetaConnection) cacheMgr.getCachedObject(
        session, targetType + targetName + "metaConnection");

    if (metaConn == null)
    {
      metaConn = new DBMetaConnection(targetName, targetType);
      // Set the user credential for metadata connection
      metaConn.setUsername(getOSMConnection(pageInfo).getUserName());
      metaConn.setPassword(getOSMConnection(pageInfo).getPassword());
      metaConn.setRole(getLoginRole(pageInfo)); 

      // In enterprise mode the host, port and SID of the instance are looked up in the repository
      // and added to the holder as its address.
      if (OsmUtil.isEnterpriseMode(pageInfo))
      {
        _setAddress(pageInfo, targetName, targetType, metaConn);
      }

      // Set it in the cache
      cacheMgr.setCachedObject(session, targetType + targetName
          + "metaConnection", metaConn);
    }
    return (EMConnection) metaConn.getDBConnection();
  }
  /**
   * Returns the help topic for a given OSM page.  This should always be overridden for
   * pages which are part of OSM.  
   * @param pageInfo PageInfo object for this page
   * @return Online help topic context for this page
   */
  protected String getHelpTopic(PageInfo pageInfo) 
  {  
    // The option choice is read from the request attribute set by setRequestAttributesForAdminOps,
    // not from the parameter. The page comes from the file name, or else from the pageName
    // parameter, and when both are missing null is returned. Confirmation pages get a topic only
    // for REBALANCE, DISMOUNT, DISMOUNT_ALL or DELETE, and unmatched pages give null.
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = pageInfo.getFileName();
    String optionChoice = (String)request.getAttribute("optionChoice");
    String event = (String)request.getAttribute("event");
    if(pageName == null)
    {
      pageName = request.getParameter("pageName");
      if(pageName==null)
      {
        return null;
      }
    }
    if (pageName.equals("/database/osm/osmAdmin"))
    {
        helpTopic = "oemdba_consens_automated_storage_management_disk_groups_page";

    }
    else if (pageName.equals("/database/osm/osmConfig"))
    {
        helpTopic = "oemdba_consens_automated_storage_management_configuration_page";
    }
    else if (pageName.equals("/database/osm/osmSitemap"))
    {
      // the sitemap uses the home page help topic
      helpTopic = "oemdba_consens_automated_storage_management_homepage";
  
    }
    else if (pageName.equals("/database/osm/osmHealth"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_performance_page";
    }
    else if (pageName.equals("/database/osm/osmLogin"))
    {
        helpTopic = "oemdba_consens_automated_storage_management_login_page";
    }
    else if (pageName.equals("/database/osm/diskGroups"))
    {
        helpTopic = "oemdba_consens_automated_storage_management_disk_groups_page";
    }
    else if (pageName.equals("/database/osm/viewOperations"))
    {
        helpTopic = "oemdba_consens_automated_storage_management_pending_operations_page";
    }
    else if (pageName.equals("/database/osm/osmConfirmation")  && "REBALANCE".equals(optionChoice))
    {
      helpTopic = "oemdba_consens_automated_storage_management_rebalance_confirmation_page";
  }
    else if ( ((pageName.equals("/database/osm/osmConfirmation"))  || (pageName.equals("/database/osm/osmForceOptions"))) 
        && ("DISMOUNT".equals(optionChoice) || "DISMOUNT_ALL".equals(optionChoice)))
    {
      helpTopic = "oemdba_consens_automated_storage_management_dismount_confirmation_page";
  }
    else if ( ((pageName.equals("/database/osm/osmConfirmation")) || (pageName.equals("/database/osm/dropDG")))
        && "DELETE".equals(optionChoice))
    {
        helpTopic = "oemdba_consens_automated_storage_management_remove_disk_group_confirmation_page";
    }
    return helpTopic;
  }

  private void _setAddress(PageInfo pageInfo, String target, String type, 
      DBMetaConnection metaConn)
  {
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(
              pageInfo.getServletContext(), ConnectionService.class.getName());

      String host = null, port = null, sid = null, tnsAddress = null;
      Connection conn = null;
      PreparedStatement stmt = null;
      ResultSet result = null;
      try {
          conn = connSrv.getConnection(pageInfo.getServletRequest());
          // Target name and type are bound as parameters. Rows are matched by property name, and
          // properties other than the three listed are ignored.
          stmt = conn.prepareStatement(
              "select prop.property_name, prop.property_value " + 
              "from mgmt_target_properties prop, mgmt_targets tgt where " + 
              " tgt.target_name = ? and tgt.target_type = ? and " + 
              " tgt.target_guid = prop.target_guid and "+ 
              " prop.property_name in ('MachineName','Port','SID') ");
          stmt.setString(1,target);
          stmt.setString(2,type);
          result = stmt.executeQuery();
          while (result.next()) {
              String prop = result.getString(1);
              if (prop.equals("MachineName")) {
                  host = result.getString(2);
              } else if (prop.equals("Port")) {
                  port = result.getString(2);
              } else if (prop.equals("SID")) {
                  sid = result.getString(2);
              }
          }
      }
      catch (SQLException e) {
          // A failed query is logged at info level with whatever host, port and SID were read
          // before the failure.
          String err = "_setAddress host=" + (host==null?"NULL":host) + 
                         " port=<" + (port==null?"NULL":port) +
                         " sid=<" + (sid==null?"NULL":sid);
          s_log.info(err, e);
      }
      finally
      {
        // The repository connection, statement and result set are closed whether or not the query
        // succeeded.
        JDBCUtil.close(conn, stmt, result);
      }
      // An address is added only when all three values were found. Otherwise a debug message is
      // logged and the holder keeps the address it had.
      if ((host != null) && (port != null) && (sid != null))
      {
          metaConn.addAddressList(host, port, sid);
      } else {
          if (s_log.isDebugEnabled()) {
              s_log.debug("OsmLoginController.setAddress: ERROR! " +
                          "unable to get TNS info!");
          }
      }
  }
  
    private String noSelection(PageInfo pageInfo, String command)
    {
      // The error is added to the request, and the current page name is returned so that page is
      // shown again with the message.
      HttpServletRequest request = pageInfo.getServletRequest();
      String error = getString(request, "NO_SELECTION"); 
      addErrorsToRequest(error, null, pageInfo, request);  
      String currentPage = request.getParameter("pageName");
      return currentPage;
    }
    private String noMultiSelection(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String error = getString(request, "SINGLE_SELECTION_DISKGROUP");
      addErrorsToRequest(error, null, pageInfo, request);  
      return request.getParameter("pageName");
    }
    protected void resetBean(PageInfo pageInfo) 
    {
      // The bean cached under osmAdminBean is discarded. Handlers call this after a clustered
      // operation finishes or on an unrecognized event, so the next getBean builds a fresh one
      // through getNewBean.
      removeCachedObject(pageInfo, "osmAdminBean");
    }
    /**
     * All methods of this controller, including its static helpers, log to this one category.
     */
    private static Category s_log = Category.getInstance("osm.osmAdmin");
}
