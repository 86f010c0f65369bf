/*
 * Routes each request's "event" parameter to a handler that either returns a JSP path or sets a
 * page forward and returns null. The resources list object is built once per session after host
 * credentials exist, cached, and filled by a progress page whose steps name methods run on that
 * object. The add and edit wizard lives in the session cache between requests. Each wizard handler
 * first applies the posted form to it, unless an earlier step set the skipOnSubmitFormAddEdit
 * request attribute. Destructive operations go list or wizard, then confirmation with credential
 * check, then progress steps on the page object, then a return event that reloads or clears the
 * wizard.
 */
package oracle.sysman.has.resources;

import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.has.AddResourceTemplate;
import oracle.sysman.has.Attribute;
import oracle.sysman.has.Dependency;
import oracle.sysman.has.HASBaseController;
import oracle.sysman.has.ResourceTemplate;
import oracle.sysman.has.ResourceTemplateObject;
import oracle.sysman.has.resourceTypes.ResourceTypesObject;
import oracle.sysman.has.rsc.ResourcesMsg;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The resources page of a cluster (/console/has/resources): the list of the cluster's resources,
 * and the add and edit wizard of a resource, which the resource types page (its subclass) shares
 * for types: the general, parameters and dependencies tabs, the dependencies added and removed,
 * the action script chosen on a host or written anew, and the add or edit run by crsctl on the
 * agent's host behind a confirmation (host credentials) and a progress page. The wizard in
 * progress is the cached ADD_EDIT_RES_OBJ; the page object is the cached ResourcesListObject.
 */
public class ResourcesController extends HASBaseController
{
  /**
   * Session cache key of the wizard in progress. addEditFinish clears it after a run, and
   * checkForStaleAddResourceTemplate clears it when it holds a type's wizard.
   */
  protected static final String ADD_EDIT_RES_OBJ = "ADD_EDIT_RES_OBJ";
  /**
   * Cache key of the resources page object; also returned as the default bean name.
   */
  private static final String RESOURCES_BEAN = "ResourcesBean";

  /**
   * Events are tested in this order. Most comparisons ignore case, but handleRfsReturn and
   * RFSHostSelected must match exactly, and the generic add…Dependency test is a case-sensitive
   * prefix and suffix check. That test comes after the exact events, so, for example,
   * "addEditFinish" is handled before it.
   */
  protected String onEvent(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    String event = req.getParameter("event");
    if ("add".equalsIgnoreCase(event))
    {
      // A wizard left over from a resource type would otherwise be reused for a resource.
      checkForStaleAddResourceTemplate(pageInfo);
      return onAddResource(pageInfo);
    }
    if ("delete".equalsIgnoreCase(event))
      return onDelete(pageInfo, "DELETE");
    if ("finishdelete".equalsIgnoreCase(event))
      return onFinishDelete(pageInfo, "DELETE");
    if ("confirmAdd".equalsIgnoreCase(event))
      return doAdd(pageInfo);
    if ("finishAdd".equalsIgnoreCase(event))
      return confirmAdd(pageInfo);
    if ("addEditFinish".equalsIgnoreCase(event))
    {
      // Dropping the wizard makes the next "add" start a fresh one. The forward then reloads the
      // list after the operation.
      setCachedObject(pageInfo, ADD_EDIT_RES_OBJ, null);
      setPageForward(pageInfo, new PageForward(getResourcesURI(pageInfo) + "&event=doLoadAfterOperation", true));
      return null;
    }
    if ("newActionScript".equalsIgnoreCase(event))
      return newActionScript(pageInfo, false);
    if ("createActionScript".equalsIgnoreCase(event))
      return createActionScript(pageInfo);
    if ("finishCreateActionScript".equalsIgnoreCase(event))
      return onFinishCreateActionScript(pageInfo);
    if ("viewActionScript".equalsIgnoreCase(event))
      return viewActionScript(pageInfo);
    if ("finishLoadingActionScriptContents".equalsIgnoreCase(event))
      return onFinishLoadingActionScriptContents(pageInfo);
    if ("continueAddDependency".equalsIgnoreCase(event))
      return processAddDependency(pageInfo);
    // Catches every dependency kind at once, for example addHardStartDependency or
    // addWeakStopDependency. deleteStartDependency does not start with "add", so it falls through
    // to its own branch.
    if (HASUtil.isProperString(event) && event.startsWith("add") && event.endsWith("Dependency"))
      return onDependencyEvent(event, pageInfo);
    if ("deleteStartDependency".equalsIgnoreCase(event))
      return processDeleteDependency(pageInfo, "start");
    if ("deleteStopDependency".equalsIgnoreCase(event))
      return processDeleteDependency(pageInfo, "stop");
    if ("handleRfsReturn".equals(event))
      return handleRfsReturn(pageInfo);
    if ("RFSHostSelected".equals(event))
      return onRFSHostSelected(pageInfo);
    if ("toggleAdvancedForAddGeneral".equalsIgnoreCase(event))
      return onToggleAdvancedForAddGeneral(pageInfo);
    if ("updateType".equalsIgnoreCase(event))
      return onUpdateType(pageInfo);
    if ("updateCardinality".equalsIgnoreCase(event))
      return onUpdateCardinality(pageInfo);
    if ("updateActionProgram".equalsIgnoreCase(event))
      return onUpdateActionProgram(pageInfo);
    if ("viewRTFromAddRes".equalsIgnoreCase(event))
      return onViewRTFromAddRes(pageInfo);
    if ("cancelAndReturnToAdd".equalsIgnoreCase(event))
      return onResetErrorAndReturnToAdd(pageInfo);
    // Unknown or missing events produce no page here.
    return null;
  }

  // ------------------------------------------------------------ the page

  protected Object getBean(PageInfo pageInfo)
  {
    // Loads with the default return event "reload" when nothing is cached yet.
    return getResourcesListObject(pageInfo, null);
  }

  /**
   * The page object of the resources, made and loaded (on the loading page, which returns to
   * returnURL, or else to the event given) when the session has none; null while a login or the
   * loading page is shown first.
   */
  protected ResourcesListObject getResourcesListObject(PageInfo pageInfo, String returnEvent)
  {
    // On the first call with credentials, the object is built, cached and then loaded on the
    // progress page, yet null is returned. It is the later request, coming back from the loading
    // page, that finds it in the cache.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourcesListObject obj = (ResourcesListObject)getCachedObject(pageInfo, RESOURCES_BEAN);
    if (obj != null)
      return obj;
    String target = request.getParameter("target");
    // Credentials are cached per target under "credsBean" followed by the target parameter.
    // Without them the request goes to the doLoad event instead of building anything.
    HostCredsBean credsBean = (HostCredsBean)getCachedObject(pageInfo, "credsBean" + target);
    if (credsBean == null)
    {
      setPageForward(pageInfo, new PageForward(getResourcesURI(pageInfo) + "&event=doLoad", true));
      return null;
    }
    ResourceBundle rb = getResourcesBundle(pageInfo);
    obj = new ResourcesListObject(pageInfo, rb);
    obj.initialize(getPrivateRepConnection(pageInfo));
    obj.setHostUser(credsBean.getUserName());
    obj.setHostPassword(credsBean.getPassword());
    obj.setTargetName(target);
    obj.setReturnURL(getReturnURL(pageInfo));
    obj.setRepStatus(request.getParameter("isRepDown"));
    // Cached before the loading starts, so the request that returns from the progress page gets
    // this same object.
    setCachedObject(pageInfo, RESOURCES_BEAN, obj);

    // A returnURL request attribute wins over the event. Otherwise the loading page returns with
    // the given event, or with "reload" when that is null.
    String returnUrl = (String)request.getAttribute("returnURL");
    if (returnUrl == null)
      returnUrl = getResourcesURI(pageInfo) + "&event=" + (returnEvent == null ? "reload" : returnEvent);
    startProgress(pageInfo, obj, new String[] { "initResourcesList" }, rb.getString("LOAD_PP_STEP"),
                  rb.getString("LOAD_PP_HEADER"), rb.getString("LOAD_PP_MSG"), returnUrl);
    return null;
  }

  /** The page object of the resource types, made for the wizard when the session has none. */
  protected ResourceTypesObject getResourceTypesBean(PageInfo pageInfo)
  {
    // Depends on the resources object. When that is still being loaded (null), no types object is
    // made and the caller also gets null. The new object takes over the resources object's host
    // user, password and target.
    ResourceTypesObject obj = (ResourceTypesObject)getCachedObject(pageInfo, "ResourceTypesBean");
    if (obj == null)
    {
      ResourcesListObject rlo = getResourcesListObject(pageInfo, null);
      if (rlo == null)
        return null;
      obj = new ResourceTypesObject(pageInfo, getResourcesBundle(pageInfo));
      obj.initialize(getPrivateRepConnection(pageInfo));
      obj.setHostUser(rlo.getHostUser());
      obj.setHostPassword(rlo.getHostPassword());
      obj.setTargetName(rlo.getTargetName());
      obj.setResourcesListObject(rlo);
      setCachedObject(pageInfo, "ResourceTypesBean", obj);
    }
    return obj;
  }

  protected ResourceBundle getResourcesBundle(PageInfo pageInfo)
  {
    return NLSUtil.getBundle(ResourcesMsg.class.getName(), pageInfo.getServletRequest());
  }

  /**
   * Puts the bundles, the default bean and isRepDown on the request for the JSPs. Results of the
   * last remote operation become the message box: messageType is taken out of the table first so
   * it is not listed as a message, then the object's error state is reset. Errors a handler set on
   * the request are applied afterwards and replace that message box, always as an error.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("resourcesBundle", new BundleDataObject(getResourcesBundle(pageInfo)));
    request.setAttribute("hasBundle", new BundleDataObject(getHASBundle(pageInfo)));
    Object bean = getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    request.setAttribute("defaultBean", bean);
    request.setAttribute("isRepDown", request.getParameter("isRepDown"));
    if (bean instanceof ResourceTemplateObject)
    {
      Hashtable err = ((ResourceTemplateObject)bean).getRemoteOpResults();
      if (err != null && !err.isEmpty())
      {
        request.setAttribute("messageType", err.remove("messageType"));
        request.setAttribute("msgBox", err);
        ((ResourceTemplateObject)bean).resetErrorMessage();
      }
    }
    Hashtable errors = (Hashtable)request.getAttribute("errors");
    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
    }
  }

  /**
   * After the load that the resource types page's "add a resource of this type" forwards here
   * with afterLoginEvent=add: the resources are loaded first (the loading page comes back with
   * event add), then the add-resource page with the template it prepared.
   */
  protected String handleOperationAfterLogin(PageInfo pageInfo, String event)
  {
    // The first call usually builds the resources object and returns null, with the loading page
    // set to come back with event "add". onEvent then handles that return. When the object is
    // already cached, the wizard is shown at once.
    if ("add".equals(event) && getResourcesListObject(pageInfo, "add") != null)
    {
      checkForStaleAddResourceTemplate(pageInfo);
      return onAddResource(pageInfo);
    }
    return null;
  }

  protected String getLoginDescriptionMsg(PageInfo pageInfo)
  {
    return getResourcesBundle(pageInfo).getString("SPECIFY_CLUSTER_CREDENTIALS_DESC");
  }

  protected String getLoginDestination()
  {
    return "/console/has/resources";
  }

  public String getDefaultBeanName()
  {
    return RESOURCES_BEAN;
  }

  protected String getDefaultPage()
  {
    return "/has/resources/viewResources.jsp";
  }

  /**
   * Null while the list object is not loaded yet, because a forward to the loading or credentials
   * page has been set instead.
   */
  protected String getDefaultPage(PageInfo pageInfo)
  {
    if (getBean(pageInfo) == null)
      return null;
    setRequestAttributes(pageInfo);
    return getDefaultPage();
  }

  public String getControllerURI(PageInfo pageInfo)
  {
    return getControllerURI(pageInfo, false, false);
  }

  public String getControllerURI(PageInfo pageInfo, boolean addTarget, boolean addType)
  {
    return getControllerURI(pageInfo, addTarget, addType, null);
  }

  public String getControllerURI(PageInfo pageInfo, boolean addTarget, boolean addType, Hashtable additionalParams)
  {
    return getURI(pageInfo, "/console/has/resources", addTarget, addType, additionalParams);
  }

  private String getResourcesURI(PageInfo pageInfo)
  {
    return getControllerURI(pageInfo, true, true);
  }

  /**
   * target and type are copied from the request only when asked for and present. isRepDown is
   * always added, as "false" unless the request has a proper value. additionalParams are put last
   * and so replace any of these, for example a caller's own "event".
   */
  protected static String getURI(PageInfo pageInfo, String path, boolean addTarget, boolean addType,
                                 Hashtable additionalParams)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    if (addTarget && request.getParameter("target") != null)
      params.put("target", request.getParameter("target"));
    if (addType && request.getParameter("type") != null)
      params.put("type", request.getParameter("type"));
    String isRepDown = request.getParameter("isRepDown");
    params.put("isRepDown", HASUtil.isProperString(isRepDown) ? isRepDown : "false");
    if (additionalParams != null)
      params.putAll(additionalParams);
    return URLUtil.getURL(request.getContextPath() + path, params);
  }

  /** The index of the entity of that name in the list; -1 when none. */
  protected int findRowId(Vector list, String name)
  {
    for (int i = 0; i < list.size(); i++)
      if (name.equals(((ResourceTemplate)list.elementAt(i)).getName()))
        return i;
    return -1;
  }

  // ------------------------------------------------------------ delete

  public String onDelete(PageInfo pageInfo, String event)
  {
    // Selected indexes are relative to the visible page of the table, so the first visible row is
    // added. For example, with row 25 first on screen and index 2 selected, row 27's column 0 (its
    // name) is taken. A missing length gives no selection; a non-numeric length or index throws
    // NumberFormatException.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourcesListObject obj = (ResourcesListObject)getBean(pageInfo);
    if (obj == null)
      return null;
    Vector selected = new Vector();
    String length = request.getParameter("resourcesTable:length");
    int start = obj.getTableDataSource().getIndexOfFirstVisibleRow();
    for (int i = 0; length != null && i < Integer.parseInt(length); i++)
    {
      String sel = request.getParameter("resourcesTable:selected:" + i);
      if (sel != null)
        selected.add(obj.getTableDataSource().getDataAt(Integer.parseInt(sel) + start, 0));
    }
    // With nothing selected, the list is shown again with the error. setRequestAttributes turns
    // the "errors" attribute into the message box.
    if (selected.isEmpty())
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
      errors.put("mainText", getResourcesBundle(pageInfo).getString("NO_SELECTION_MSG"));
      request.setAttribute("errors", errors);
      setRequestAttributes(pageInfo);
      return getDefaultPage();
    }
    obj.setSelectedResources(selected);
    obj.setRemoteOperation(event);
    // With event "DELETE" this gives "finishDELETE", which onEvent matches to onFinishDelete
    // because it compares ignoring case. The command shown is crsctl delete resource followed by
    // the selected names, space-separated.
    request.setAttribute("finishEvent", "finish" + event);
    request.setAttribute("backEndCommand", "crsctl delete resource " + HASUtil.constructStringFromVector(selected, " "));
    setRequestAttributes(pageInfo);
    return displayConfirmationPage(pageInfo);
  }

  public String onFinishDelete(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourcesListObject obj = (ResourcesListObject)getBean(pageInfo);
    if (obj == null)
      return null;
    // On failed credentials the confirmation page is shown again with the same finish event, so
    // the user can retry.
    if (!validateHostCredentials(pageInfo, request.getParameter("target"), new Hashtable(), true))
    {
      request.setAttribute("finishEvent", "finish" + event);
      return displayConfirmationPage(pageInfo);
    }
    applyOptions(pageInfo, obj);
    ResourceBundle rb = getResourcesBundle(pageInfo);
    // Deletes first, then reloads the list in the same progress run, and then returns to "reload".
    startProgress(pageInfo, obj, new String[] { "deleteResources", "initResourcesList" }, rb.getString("LOAD_PP_STEP"),
                  rb.getString("LOAD_PP_HEADER"), rb.getString("LOAD_PP_MSG"),
                  getControllerURI(pageInfo, true, true) + "&event=reload");
    return null;
  }

  // ------------------------------------------------------------ the add and edit wizard

  /** The wizard of a type does not serve a resource: a new one is made then. */
  protected void checkForStaleAddResourceTemplate(PageInfo pageInfo)
  {
    // Only a wizard marked as operating on a resource type is dropped; a resource's wizard in
    // progress is kept.
    AddResourceTemplate addRes = (AddResourceTemplate)getCachedObject(pageInfo, ADD_EDIT_RES_OBJ);
    if (addRes != null && addRes.isOperationOnResourceType())
      setCachedObject(pageInfo, ADD_EDIT_RES_OBJ, null);
  }

  /** The wizard in progress, or a new one for a resource. */
  protected AddResourceTemplate getAddResourceTemplate(PageInfo pageInfo)
  {
    // A new wizard is an add, not an edit, of a resource. It needs the types object, so it is not
    // made, and null is returned, while the list is still loading.
    AddResourceTemplate addRes = (AddResourceTemplate)getCachedObject(pageInfo, ADD_EDIT_RES_OBJ);
    if (addRes == null)
    {
      ResourceTypesObject rtObj = getResourceTypesBean(pageInfo);
      if (rtObj == null)
        return null;
      addRes = new AddResourceTemplate();
      addRes.setEditOperation(false);
      addRes.setResourceWizard(true);
      addRes.setResourceTypesObject(rtObj);
      addRes.setResource(null, true);
      addRes.setOperationOnResourceType(false);
      setCachedObject(pageInfo, ADD_EDIT_RES_OBJ, addRes);
    }
    return addRes;
  }

  /**
   * Shows the tab of the wizard the request names ("tab": general, parameters, dependencies,
   * permissions), after applying the form unless that was done already.
   */
  protected String onAddResource(PageInfo pageInfo)
  {
    // Handlers that already applied the form, or whose request came from another page, set
    // skipOnSubmitFormAddEdit. This stops the posted form from being applied again here. Any tab
    // other than the three named shows the general tab.
    HttpServletRequest request = pageInfo.getServletRequest();
    AddResourceTemplate addRes = getAddResourceTemplate(pageInfo);
    if (addRes == null)
      return null;
    if (request.getAttribute("skipOnSubmitFormAddEdit") == null)
      onSubmitFormAddEdit(pageInfo);
    request.setAttribute("addRes", addRes);
    setRequestAttributes(pageInfo);
    String tab = request.getParameter("tab");
    if ("parameters".equals(tab))
      return "/has/resources/addEditParams.jsp";
    if ("dependencies".equals(tab))
      return "/has/resources/addEditDeps.jsp";
    if ("permissions".equals(tab))
      return "/has/resources/addEditPerms.jsp";
    return "/has/resources/addEditBegin.jsp";
  }

  /** Applies the wizard's form to the entity and its user-defined attributes. */
  protected void onSubmitFormAddEdit(PageInfo pageInfo)
  {
    // Does nothing without a wizard. The action program choice changes only when a non-empty value
    // was posted.
    AddResourceTemplate addRes = (AddResourceTemplate)getCachedObject(pageInfo, ADD_EDIT_RES_OBJ);
    if (addRes == null)
      return;
    onSubmitForm(pageInfo, addRes.getResource());
    String actionProgram = pageInfo.getServletRequest().getParameter("actionProgram");
    if (HASUtil.isProperString(actionProgram))
      addRes.setActionProgramSelection(actionProgram);
    populateUserDefinedAttributes(pageInfo, addRes);
  }

  /** The values of the user-defined attributes of the parameters tab. */
  protected void populateUserDefinedAttributes(PageInfo pageInfo, AddResourceTemplate resT)
  {
    // The i-th posted udParamValue belongs to the i-th user-defined attribute. An attribute with
    // no posted value keeps its current one.
    HttpServletRequest request = pageInfo.getServletRequest();
    List<Attribute> attrs = resT.getUserDefinedAttributes();
    for (int i = 0; i < attrs.size(); i++)
    {
      String value = request.getParameter("udParamTable:udParamValue:" + i);
      if (value != null)
        attrs.get(i).setValue(attrs.get(i).getName(), value, null, null);
    }
  }

  /** Checks the form and shows the confirmation page (host credentials). */
  protected String confirmAdd(PageInfo pageInfo)
  {
    // The "finishAdd" event ends here, and the confirmation page then posts "confirmAdd", which
    // onEvent sends to doAdd. An empty name returns to the wizard with the error, with the form
    // not applied a second time.
    onSubmitFormAddEdit(pageInfo);
    AddResourceTemplate addRes = (AddResourceTemplate)getCachedObject(pageInfo, ADD_EDIT_RES_OBJ);
    HttpServletRequest request = pageInfo.getServletRequest();
    if (addRes == null)
      return null;
    if (!HASUtil.isProperString(addRes.getResource().getName()))
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
      errors.put("mainText", getResourcesBundle(pageInfo).getString("NAME_ERROR_MSG"));
      request.setAttribute("errors", errors);
      request.setAttribute("skipOnSubmitFormAddEdit", true);
      return onAddResource(pageInfo);
    }
    // Reached only once the name is set, just before the confirmation page.
    addRes.splitAndSetUserDefinedAttributes();
    request.setAttribute("finishEvent", "confirmAdd");
    setRequestAttributes(pageInfo);
    return displayConfirmationPage(pageInfo);
  }

  /** After the confirmation: runs the add or edit with the host credentials given. */
  protected String doAdd(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AddResourceTemplate addRes = (AddResourceTemplate)getCachedObject(pageInfo, ADD_EDIT_RES_OBJ);
    if (addRes == null)
      return null;
    // On failed credentials the confirmation page is shown again, still finishing with
    // "confirmAdd".
    if (!validateHostCredentials(pageInfo, request.getParameter("target"), new Hashtable(), true))
    {
      request.setAttribute("finishEvent", "confirmAdd");
      return displayConfirmationPage(pageInfo);
    }
    return doOperation(pageInfo, addRes.isEditOperation() ? "EDIT" : "ADD");
  }

  /** Runs the add or edit of the resource on the progress page. */
  protected String doOperation(PageInfo pageInfo, String operation)
  {
    // The wizard is handed to the page object before the progress page starts, because the
    // addEditResource step reads it there. The return event addEditFinish then drops the wizard
    // from the cache.
    ResourcesListObject obj = (ResourcesListObject)getBean(pageInfo);
    if (obj == null)
      return null;
    applyOptions(pageInfo, obj);
    obj.setAddResourceTemplate((AddResourceTemplate)getCachedObject(pageInfo, ADD_EDIT_RES_OBJ));
    ResourceBundle rb = getResourcesBundle(pageInfo);
    startProgress(pageInfo, obj, new String[] { "addEditResource", "initResourcesList" }, rb.getString("LOAD_PP_STEP"),
                  rb.getString("LOAD_PP_HEADER"), rb.getString("LOAD_PP_MSG"),
                  getControllerURI(pageInfo, true, true) + "&event=addEditFinish");
    return null;
  }

  protected String onUpdateType(PageInfo pageInfo)
  {
    return onAddResource(pageInfo);
  }

  protected String onUpdateCardinality(PageInfo pageInfo)
  {
    return onAddResource(pageInfo);
  }

  protected String onUpdateActionProgram(PageInfo pageInfo)
  {
    return onAddResource(pageInfo);
  }

  protected String onToggleAdvancedForAddGeneral(PageInfo pageInfo)
  {
    // Flips the advanced section of the general tab; a missing wizard just leads to onAddResource.
    AddResourceTemplate addRes = (AddResourceTemplate)getCachedObject(pageInfo, ADD_EDIT_RES_OBJ);
    if (addRes != null)
      addRes.setShowAdvanced(!addRes.isShowAdvanced());
    return onAddResource(pageInfo);
  }

  protected String onResetErrorAndReturnToAdd(PageInfo pageInfo)
  {
    // The request comes back from the resource types page with no wizard form in it, so the form
    // is not applied.
    resetErrorMessage(pageInfo);
    pageInfo.getServletRequest().setAttribute("skipOnSubmitFormAddEdit", true);
    return onAddResource(pageInfo);
  }

  /** The details of the entity's type, on the resource types page, returning to the wizard. */
  protected String onViewRTFromAddRes(PageInfo pageInfo)
  {
    // The form is applied first so entries made on the tab survive the trip. The type's name goes
    // as resName, which is the text "null" when no type is set, and the types page returns with
    // cancelAndReturnToAdd.
    onSubmitFormAddEdit(pageInfo);
    AddResourceTemplate addRes = (AddResourceTemplate)getCachedObject(pageInfo, ADD_EDIT_RES_OBJ);
    if (addRes == null)
      return null;
    Hashtable params = new Hashtable();
    params.put("event", "viewRes");
    params.put("resName", String.valueOf(addRes.getResource().getType()));
    params.put("returnURL", getControllerURI(pageInfo, true, true) + "&event=cancelAndReturnToAdd");
    setPageForward(pageInfo, new PageForward(getURI(pageInfo, "/console/has/resourceTypes", true, true, params), true));
    return null;
  }

  // ------------------------------------------------------------ dependencies

  /** Chooses the resources or types of a new dependency (addHardStartDependency, ...). */
  protected String onDependencyEvent(String event, PageInfo pageInfo)
  {
    // The event is kept on the wizard because the selector page's continueAddDependency does not
    // carry it. The resources table is offered as the choice.
    onSubmitFormAddEdit(pageInfo);
    AddResourceTemplate addRes = (AddResourceTemplate)getCachedObject(pageInfo, ADD_EDIT_RES_OBJ);
    if (addRes == null)
      return null;
    addRes.setDependencyEvent(event);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("addRes", addRes);
    ResourcesListObject obj = (ResourcesListObject)getBean(pageInfo);
    if (obj != null)
      request.setAttribute("selectResourceDS", obj.getTableDataSource());
    setRequestAttributes(pageInfo);
    return "/has/addDependency.jsp";
  }

  /**
   * Adds the dependency chosen: of the kind and on the start or stop list that the event named,
   * on each entity of the "dependencies" parameter (comma-separated).
   */
  protected String processAddDependency(PageInfo pageInfo)
  {
    AddResourceTemplate addRes = (AddResourceTemplate)getCachedObject(pageInfo, ADD_EDIT_RES_OBJ);
    if (addRes == null)
      return null;
    String event = addRes.getDependencyEvent();
    String entities = pageInfo.getServletRequest().getParameter("dependencies");
    if (event != null && HASUtil.isProperString(entities))
    {
      // The kind is what lies between "add" and the suffix. For addHardStartDependency, 22
      // characters long, the start suffix has 15, so substring(3, 7) gives "Hard", lowered to
      // "hard". The stop suffix has 14 characters.
      boolean start = event.endsWith("StartDependency");
      String kind = event.substring("add".length(), event.length() - (start ? "StartDependency" : "StopDependency").length())
                      .toLowerCase();
      String modifiers = pageInfo.getServletRequest().getParameter("dependencyModifiers");
      List<Dependency> list = start ? addRes.getResource().getStartDependencies()
                                    : addRes.getResource().getStopDependencies();
      // One dependency per comma-separated name, all with the same posted modifiers.
      for (Object e : HASUtil.constructVectorFromString(entities, ","))
        list.add(new Dependency(kind, modifiers, (String)e));
    }
    // Cleared even when nothing was added, so a repeated continue adds nothing. The skip flag is
    // set because this request carried the selector's form, not the wizard's.
    addRes.setDependencyEvent(null);
    pageInfo.getServletRequest().setAttribute("skipOnSubmitFormAddEdit", true);
    return onAddResource(pageInfo);
  }

  /** Removes the dependency selected in the start or stop dependencies table. */
  protected String processDeleteDependency(PageInfo pageInfo, String which)
  {
    onSubmitFormAddEdit(pageInfo);
    AddResourceTemplate addRes = (AddResourceTemplate)getCachedObject(pageInfo, ADD_EDIT_RES_OBJ);
    if (addRes == null)
      return null;
    // For example, which "start" reads startDependencyTable:selected. Nothing is removed unless
    // the value is an integer below the list's size, and removal is by index.
    String selected = pageInfo.getServletRequest().getParameter(which + "DependencyTable:selected");
    List<Dependency> list = "start".equals(which) ? addRes.getResource().getStartDependencies()
                                                  : addRes.getResource().getStopDependencies();
    if (HASUtil.isProperInt(selected) && Integer.parseInt(selected) < list.size())
      list.remove(Integer.parseInt(selected));
    pageInfo.getServletRequest().setAttribute("skipOnSubmitFormAddEdit", true);
    return onAddResource(pageInfo);
  }

  // ------------------------------------------------------------ action scripts

  /** The page to write a new action script (on a host of the cluster). */
  protected String newActionScript(PageInfo pageInfo, boolean keepContents)
  {
    onSubmitFormAddEdit(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // A new script starts empty, while a return from host selection keeps the text written. The
    // chosen host is shown in both cases.
    if (!keepContents)
      removeCachedObject(pageInfo, "ACTION_SCRIPT_CONTENTS");
    request.setAttribute("actionScriptContents", getCachedObject(pageInfo, "ACTION_SCRIPT_CONTENTS"));
    request.setAttribute("actionScriptHost", getCachedObject(pageInfo, "ACTION_SCRIPT_HOST"));
    setRequestAttributes(pageInfo);
    return "/has/resources/newActionScript.jsp";
  }

  /** Keeps the script written and asks for the host to save it on. */
  protected String createActionScript(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Contents and path are cached because the host is chosen on another page before saving. The
    // servers are offered as the choice.
    setCachedObject(pageInfo, "ACTION_SCRIPT_CONTENTS", request.getParameter("actionScriptContents"));
    setCachedObject(pageInfo, "ACTION_SCRIPT_PATH", request.getParameter("actionScriptPath"));
    ResourcesListObject obj = (ResourcesListObject)getBean(pageInfo);
    if (obj != null)
      request.setAttribute("selectServerDS", obj.getDataSource());
    setRequestAttributes(pageInfo);
    return "/has/resources/hostSelection.jsp";
  }

  /** The host chosen for the script. */
  protected String onRFSHostSelected(PageInfo pageInfo)
  {
    // Back to the script page with its contents kept.
    setCachedObject(pageInfo, "ACTION_SCRIPT_HOST", pageInfo.getServletRequest().getParameter("host"));
    return newActionScript(pageInfo, true);
  }

  /** The file chosen with the remote file selector becomes the action script. */
  protected String handleRfsReturn(PageInfo pageInfo)
  {
    AddResourceTemplate addRes = (AddResourceTemplate)getCachedObject(pageInfo, ADD_EDIT_RES_OBJ);
    String file = pageInfo.getServletRequest().getParameter("rfsSelectedFile");
    // The chosen path replaces the action script only when a non-empty file came back.
    if (addRes != null && HASUtil.isProperString(file))
      addRes.getResource().setActionScript(file);
    pageInfo.getServletRequest().setAttribute("skipOnSubmitFormAddEdit", true);
    return onAddResource(pageInfo);
  }

  /** Saves the script written on the host chosen, and makes it the entity's action script. */
  protected String onFinishCreateActionScript(PageInfo pageInfo)
  {
    // Uses the cached host, path and contents. The entity takes the new path only when the save
    // succeeded; otherwise the wizard shows the operation's error message.
    ResourceTemplateObject obj = (ResourceTemplateObject)getBean(pageInfo);
    AddResourceTemplate addRes = (AddResourceTemplate)getCachedObject(pageInfo, ADD_EDIT_RES_OBJ);
    if (obj == null || addRes == null)
      return null;
    String path = (String)getCachedObject(pageInfo, "ACTION_SCRIPT_PATH");
    obj.saveActionScript((String)getCachedObject(pageInfo, "ACTION_SCRIPT_HOST"), path,
                         (String)getCachedObject(pageInfo, "ACTION_SCRIPT_CONTENTS"));
    if (obj.hasPreviousCommandSuceeded())
      addRes.getResource().setActionScript(path);
    pageInfo.getServletRequest().setAttribute("skipOnSubmitFormAddEdit", true);
    return onAddResource(pageInfo);
  }

  /** Reads the entity's action script from its host. */
  protected String viewActionScript(PageInfo pageInfo)
  {
    // The script is read at the path in the entity's action script attribute. Its contents, null
    // when they cannot be read, are cached for the view page.
    onSubmitFormAddEdit(pageInfo);
    ResourceTemplateObject obj = (ResourceTemplateObject)getBean(pageInfo);
    AddResourceTemplate addRes = (AddResourceTemplate)getCachedObject(pageInfo, ADD_EDIT_RES_OBJ);
    if (obj == null || addRes == null)
      return null;
    setCachedObject(pageInfo, "ACTION_SCRIPT_CONTENTS",
                    obj.loadActionScript(addRes.getResource().getActionScript().getValue()));
    return onFinishLoadingActionScriptContents(pageInfo);
  }

  /** Shows the contents of the action script read. */
  protected String onFinishLoadingActionScriptContents(PageInfo pageInfo)
  {
    pageInfo.getServletRequest().setAttribute("actionScriptContents",
                                              getCachedObject(pageInfo, "ACTION_SCRIPT_CONTENTS"));
    setRequestAttributes(pageInfo);
    return "/has/resources/viewActionScript.jsp";
  }

  // ------------------------------------------------------------ helpers

  private void applyOptions(PageInfo pageInfo, ResourceTemplateObject obj)
  {
    // Each option is on only when its parameter is exactly "true". The credentials and target are
    // refreshed from the request, and earlier results are cleared, before the steps run.
    HttpServletRequest request = pageInfo.getServletRequest();
    obj.setUseForceOption("true".equals(request.getParameter("forceOption")));
    obj.setUseIOption("true".equals(request.getParameter("iOption")));
    HostCredsBean credsBean = getHostCredsBean(pageInfo);
    obj.setHostUser(credsBean.getUserName());
    obj.setHostPassword(credsBean.getPassword());
    obj.setTargetName(request.getParameter("target"));
    obj.setTargetType(request.getParameter("type"));
    obj.resetErrorMessage();
  }

  /** Runs the page object's steps on the progress page, which then goes to the return URL. */
  private void startProgress(PageInfo pageInfo, Object obj, String[] steps, String stepText, String header,
                             String message, String returnUrl)
  {
    // Each step name is run on the processing object, all with the same step text. The data is
    // stored on the request before the forward to the progress page, which refreshes every 2000
    // and then goes to returnUrl.
    HttpServletRequest request = pageInfo.getServletRequest();
    ProcessBean pb = new ProcessBean();
    pb.setCustomRefreshInterval(2000);
    pb.setProcessingObject(obj);
    for (int i = 0; i < steps.length; i++)
      pb.addStep(steps[i], stepText);
    pb.setPageHeader(header);
    pb.setPrimaryMessage(message);
    pb.setSecondaryMessage("");
    pb.setReturnURL(returnUrl);
    pb.setSelectedGlobalTabOrButton("targets");
    pb.setSelectedGlobalHeader("allTargets");
    pb.storeData(request);
    setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));
  }
}
