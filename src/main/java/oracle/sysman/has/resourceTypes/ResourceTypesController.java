/*
 * Drives the resource types pages of a cluster console. onEvent reads the request's event
 * parameter and hands it to handlers that list, view, add, edit and delete resource types, or that
 * start a resource of a chosen type. A ResourceTypesObject bean cached under the default bean name
 * carries the loaded list, the selection state and the host credentials. When no bean is cached,
 * getBean builds one and forwards to a progress page that loads the list. An AddResourceTemplate
 * cached as ADD_EDIT_RES_OBJ keeps the add or edit form between requests. Remote operations run on
 * ProcessBean progress pages whose return URLs carry the follow-up event back into onEvent.
 */
package oracle.sysman.has.resourceTypes;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.has.AddResourceTemplate;
import oracle.sysman.has.Attribute;
import oracle.sysman.has.IntAttribute;
import oracle.sysman.has.ResourceTemplate;
import oracle.sysman.has.StringAttribute;
import oracle.sysman.has.resources.ResourcesController;
import oracle.sysman.has.resources.ResourcesListObject;
import oracle.sysman.has.rsc.ResourcesMsg;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Extends ResourcesController so that resource types reuse its add and edit form flow, calling
 * onAddResource, onSubmitFormAddEdit and onLoad. It overrides bean lookup, URIs, validation and
 * confirmation for types.
 */
public class ResourceTypesController extends ResourcesController
{
  /**
   * Returns the JSP path to render; a null return means a handler has set a page forward or has
   * nothing to show. Most events are compared case-insensitively. The list help topic is set
   * first, so any branch that renders the list gets it, and viewRes replaces it per tab.
   */
  @Override
  protected String onEvent(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    String newPage = null;

    // Get event.
    String event = req.getParameter("event");
    Help.setHelpTopic(req, "rac_cs_resource_types_page");

    HASUtil.debug("ResourceTypesController:onEvent(): event = " + event);

    // Dropping the cached add/edit template means the next add starts from an empty form and not
    // from a half-filled one.
    if ("reLoadAfterReset".equalsIgnoreCase(event))
    {
      resetErrorMessage(pageInfo);
      setCachedObject(pageInfo, "ADD_EDIT_RES_OBJ", null);
      newPage = onLoad(pageInfo, false);
    }
    else if ("toggleInternalResourceTypes".equalsIgnoreCase(event))
    {
      newPage = onToggleInternalResourceTypes(pageInfo);
    }
    else if ("delete".equalsIgnoreCase(event))
    {
      newPage = onDelete(pageInfo, event);
    }
    else if ("finishdelete".equalsIgnoreCase(event))
    {
      newPage = onFinishDelete(pageInfo, "DELETE");
    }
    else if ("addEditDeleteFinish".equalsIgnoreCase(event))
    {
      newPage = onAddEditDeleteFinish(pageInfo);
    }
    // Handle new action script operations.
    else if ("newActionScript".equalsIgnoreCase(event))
    {
      newPage = newActionScript(pageInfo, false);
    }
    else if ("createActionScript".equalsIgnoreCase(event))
    {
      newPage = createActionScript(pageInfo);
    }
    else if ("finishCreateActionScript".equalsIgnoreCase(event))
    {
      newPage = onFinishCreateActionScript(pageInfo);
    }
    else if ("viewActionScript".equalsIgnoreCase(event))
    {
      newPage = viewActionScript(pageInfo);
    }
    else if ("finishLoadingActionScriptContents".equalsIgnoreCase(event))
    {
      newPage = onFinishLoadingActionScriptContents(pageInfo);
    }
    // Handle dependency link click operations.
    else if ("continueAddDependency".equalsIgnoreCase(event))
    {
      newPage = processAddDependency(pageInfo);
    }
    else if (HASUtil.isProperString(event) && event.startsWith("add") && event.endsWith("Dependency"))
    {
      newPage = onDependencyEvent(event, pageInfo);
    }
    else if ("deleteStartDependency".equalsIgnoreCase(event))
    {
      newPage = processDeleteDependency(pageInfo, "start");
    }
    else if ("deleteStopDependency".equalsIgnoreCase(event))
    {
      newPage = processDeleteDependency(pageInfo, "stop");
    }
    else if (event.equals("handleRfsReturn"))
    {
      return handleRfsReturn(pageInfo);
    }
    else if (event.equals("RFSHostSelected"))
    {
      return onRFSHostSelected(pageInfo);
    }
    else if ("view".equalsIgnoreCase(event))
    {
      resetErrorMessage(pageInfo);
      newPage = onViewResourceTypes(pageInfo);
    }

    else if ("toggleAdvancedForAddGeneral".equalsIgnoreCase(event))
    {
      newPage = onToggleAdvancedForAddGeneral(pageInfo);
    }
    else if ("viewRes".equalsIgnoreCase(event))
    {
      resetErrorMessage(pageInfo);
      // Each pageNum maps to a tab index, and the mapping is not in order. Page 1 shows tab 0,
      // page 2 shows tab 1, page 3 shows tab 3 and page 4 shows tab 2. For example pageNum=3 sets
      // tabToShow 3 and the dependencies help topic. These values replace the tab 0 and general
      // help already set by setRequestAttributesForDetailsPage. Page 4 sets no help, so the
      // general topic stays.
      String result = onViewResourceTypeDetails(pageInfo);
      String pageNum = req.getParameter("pageNum");
      // Null here means neither a row index nor a name resolved to a listed type, so nothing is
      // rendered.
      if (result == null)
        return null;
      if ("/has/resourceTypes/viewResourceTypeDetails.jsp".equals(result) && HASUtil.isProperString(pageNum))
      {
        if ("1".equals(pageNum))
        {
          req.setAttribute("tabToShow","0");
          Help.setHelpTopic(req, "rac_cs_resource_type_view_general_page");
        }
        if ("2".equals(pageNum))
        {
          req.setAttribute("tabToShow","1");
          Help.setHelpTopic(req, "rac_cs_resource_type_view_parameters_page");
        }
        if ("3".equals(pageNum))
        {
          req.setAttribute("tabToShow","3");
          Help.setHelpTopic(req, "rac_cs_resource_type_view_dependencies_page");
        }
        if ("4".equals(pageNum))
        {
          req.setAttribute("tabToShow","2");
        }
        return "/has/resourceTypes/viewResourceTypeDetails.jsp";
      }
      return result;
    }
    else if ("add".equalsIgnoreCase(event))
    {
      // Add and edit both discard a template left by the resource wizard, so the type form does
      // not open with a resource's data.
      checkForStaleAddResourceTemplate(pageInfo);
      newPage = onAddResourceType(pageInfo);
    }
    else if ("edit".equalsIgnoreCase(event))
    {
      checkForStaleAddResourceTemplate(pageInfo);
      newPage =  onEditResourceType(pageInfo);
    }
    else if ("confirmAdd".equalsIgnoreCase(event))
    {
      // confirmAdd is the finishEvent posted back by the confirmation page that
      // setConfirmationRequestAttributesForAdd prepares; doAdd is inherited.
      resetErrorMessage(pageInfo);
      newPage = doAdd(pageInfo);
    }
    else if ("finishAdd".equalsIgnoreCase(event))
    {
      // finishAdd is the form submit. It goes through confirmAdd, which validates and then shows
      // the confirmation page that later posts confirmAdd.
      newPage = confirmAdd(pageInfo);
    }
    else if ("addResOfType".equalsIgnoreCase(event))
    {
      newPage = onAddResOfType(pageInfo);
    }
    else if ("reLoadAfterReset".equalsIgnoreCase(event))
    {
      resetErrorMessage(pageInfo);
      setCachedObject(pageInfo, "ADD_EDIT_RES_OBJ", null);
      newPage = onLoad(pageInfo, false);
    } 
    else if ("updateType".equalsIgnoreCase(event))
    {
      newPage = onUpdateType(pageInfo);
    }
    else if ("updateCardinality".equalsIgnoreCase(event))
    {
      newPage = onUpdateCardinality(pageInfo);
    }
    else if ("updateActionProgram".equalsIgnoreCase(event))
    {
      newPage = onUpdateActionProgram(pageInfo);
    }
    else if ("addUDParam".equalsIgnoreCase(event))
    {
      newPage = onAddUDParam(pageInfo);
    }
    else if ("deleteUDParam".equalsIgnoreCase(event))
    {
      newPage = onDeleteUDParam(pageInfo);
    }
    else if ("viewRTFromAddRes".equalsIgnoreCase(event))
    {
      newPage = onViewRTFromAddRes(pageInfo);
    }
    else if("doLoadView".equalsIgnoreCase(event))
    {
      newPage = onDoLoadView(pageInfo);
    }  
    else if ("addEditRTFinish".equalsIgnoreCase(event))
    {
      newPage = onAddEditRTFinish(pageInfo);
    }
	else if ("cancelAndReturnToAdd".equalsIgnoreCase(event))
    {
		newPage = onResetErrorAndReturnToAdd(pageInfo);
    }
    else
    {
      // Unknown events yield null, so this controller renders no page for them.
      newPage = null;
    }
  
    // return page to redirect to.
    return newPage;
  }  

  /**
   * Reloads the list after dropping the cached bean. The current show-internal flag and a link to
   * the details page are first stored as request attributes. getBean reads both when it rebuilds
   * the bean, so its progress page returns to the same details page with the same filter.
   */
  protected String onDoLoadView(PageInfo pageInfo)
  {

    resetErrorMessage(pageInfo);
    HttpServletRequest req = pageInfo.getServletRequest();
    
    ResourceTypesObject rlo = this.getResourceTypesBean(pageInfo);
    Boolean showInternalResources = rlo.getShowInternalResourceTypes();
    req.setAttribute("showInternalResourceTypes", showInternalResources);
    
    // Removing the bean forces getBean to build a new one, and that rebuild is what starts a fresh
    // load of the list.
    removeCachedObject(pageInfo, this.getDefaultBeanName(pageInfo));
    // rowIndex is parsed only when the parameter is present, otherwise the link is built with a
    // null index; a non-numeric value throws NumberFormatException.
    Integer rowIndex = req.getParameterMap().containsKey("rowIndex")?Integer.valueOf(Integer.parseInt(req.getParameter("rowIndex"))):null;
    req.setAttribute("detailsPageUrl", ResourceTypesTable.getViewResourceTypeLink(pageInfo, req.getParameter("resName"),rowIndex));
    String returnUrl = onLoad(pageInfo, false);
    
    return returnUrl;
  }


  // Check if a AddResourceTemplate stored in session is a resource template
  // or not. If it is used for resource creation a fresh template must be 
  // created and stored.
  @Override
  protected void checkForStaleAddResourceTemplate(PageInfo pageInfo)
  {
    Object obj = getCachedObject(pageInfo, "ADD_EDIT_RES_OBJ");
    if(obj != null)
    {
      AddResourceTemplate addRes = (AddResourceTemplate)obj;
      // Only a template flagged as resource wizard is dropped; a type template in progress is kept
      // so an add or edit can resume.
      if(addRes.isResourceWizard())
        setCachedObject(pageInfo, "ADD_EDIT_RES_OBJ", null);
    }
  }

  // Get the page that will initially be displayed on page load if onLoad is not included. 
  @Override
  public String getDefaultPage()
  {
    return "/has/resourceTypes/viewResTypes.jsp";
  }

  /**
   * Returns a URL for the default page in this page flow.
   */
  @Override
  public String getDefaultPage(PageInfo pageInfo)
  {
    // Unlike getDefaultPage() without arguments, this prepares the bean and request attributes
    // through onLoadResourceTypes. It returns null while the bean is still being loaded.
    return onLoadResourceTypes(pageInfo);
  }

  /**
   * Builds the breadcrumb from the base navigation, points its last link at the cluster home, then
   * appends links that depend on the JSP being shown. It returns an empty array when the base
   * navigation is empty, and null when no target parameter is posted.
   */
  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();

    setBasicNavigation(pageInfo, links);

    if (links.isEmpty())
      return new Link[0];

    // Point the last link at the cluster home page.
    Link l = (Link)links.elementAt(links.size()-1);
    if (l != null)
    {
      l.setDestination(getClusterHomePage(pageInfo, false));
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    if ((target != null) && (!target.equals("")))
    {
      Link tmpLink =null;
      String type = "cluster";
      // The details page gets two links to the Manage Resource Types URI, the second without text.
      // Any other page gets one empty-text link to the cluster home.
      ResourceBundle rb = getResourcesBundle(pageInfo);
      String fileName = pageInfo.getFileName();
      if (fileName.equalsIgnoreCase("/has/resourceTypes/viewResTypes.jsp"))
      {
        tmpLink = new Link();
        tmpLink.setName(type + ":" + target);
        tmpLink.setDestination(getClusterHomePage(pageInfo, false));
        links.addElement(tmpLink);
        tmpLink.setText(rb.getString("RESOURCE_TYPES_LIST"));
      }
      else if (fileName.equalsIgnoreCase("/has/resourceTypes/viewResourceTypeDetails.jsp"))
      {
        tmpLink = new Link();            // Manage Resource Types
        tmpLink.setName(rb.getString("MANAGE_RESOURCE_TYPES"));
        tmpLink.setDestination(getViewResourceTypesURI(pageInfo));
        tmpLink.setText(rb.getString("MANAGE_RESOURCE_TYPES"));
        links.addElement(tmpLink);
        
        tmpLink = new Link();
        tmpLink.setName(rb.getString("MANAGE_RESOURCE_TYPES"));
        tmpLink.setDestination(getViewResourceTypesURI(pageInfo));
        links.addElement(tmpLink);
      }
      else
      {
          tmpLink = new Link();
          tmpLink.setName(type + ":" + target);
          tmpLink.setDestination(getClusterHomePage(pageInfo, false));
          tmpLink.setText("");
          
          links.addElement(tmpLink);
      }
      Link[] path = new Link[links.size()];
      links.copyInto(path);
      return path;
    }
    return null;
  }

  /**
   * Returns the Manage Resource Types URI.
   *
   * @return the Manage Resource Types URI.
   */
  protected String getViewResourceTypesURI(PageInfo pageInfo)
  {
    // isRepDown defaults to the string false when it is absent or not a proper string, so the link
    // always carries the flag.
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    params.put("target", request.getParameter("target"));
    params.put("type", request.getParameter("type"));
    params.put("event", "reLoad");
    String isRepDown = request.getParameter("isRepDown");
    if(!HASUtil.isProperString(isRepDown))
      isRepDown = "false";
    params.put("isRepDown", isRepDown);
    return URLUtil.getURL(request.getContextPath() + "/console/has/resourceTypes", params);
  }


  /**
   * Requires exactly one checked row. With zero or several rows, an error is put into the request
   * and the list is rendered again. Otherwise the chosen name is passed to
   * onViewResourceTypeDetails as the resName attribute. The selection helper never returns -1 for
   * view, so internal types can be viewed.
   */
  private String onViewResourceTypes(PageInfo pageInfo)
  {
    resetErrorMessage(pageInfo);

    Vector vSelected = new Vector();

    // Get selected resource types.
    HttpServletRequest request = pageInfo.getServletRequest();

    int size = populateSelectedResourceTypes(vSelected, pageInfo, "view");
    if ((size <= 0) || (size > 1))
    {
      Hashtable        errors     = new Hashtable();
      ResourceBundle sgBundle = getResourcesBundle(pageInfo);
      if (size==0)
        errors.put("mainText", sgBundle.getString("NO_SELECTION_MSG"));
      if (size > 1)
        errors.put("mainText", sgBundle.getString("MULTIPLE_SELECTION_VIEW_ERROR"));

      errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
      request.setAttribute("errors", errors);

      setRequestAttributes(pageInfo);
      return getDefaultPage();
    }
    String resName = (String) vSelected.elementAt(0);
    pageInfo.getServletRequest().setAttribute("resName", resName);
    return  onViewResourceTypeDetails(pageInfo);
  }

 /**
  * Finds the row to show from rowIndex when it is given. Otherwise it searches by name, taken from
  * the resName parameter or else the resName attribute. The index found is stored as the rowIndex
  * attribute, which the tab links built afterwards depend on; -1 ends with null.
  */
 private  String onViewResourceTypeDetails(PageInfo pageInfo)
 {
   resetErrorMessage(pageInfo);
   HttpServletRequest request = pageInfo.getServletRequest();
   ResourceType selectedRes;
   int selectedIndex = -1;
   ResourceTypesObject resObject = (ResourceTypesObject)getBean(pageInfo);
   Vector resList = resObject.getResourceTypesTable().getResourceTypesList();
 
   String rowId = request.getParameter("rowIndex");
   if (rowId != null)
   {
     // rowIndex indexes the current list directly, with no name check. It must come from links
     // built against the same list and the same internal-type filter.
     selectedIndex  = Integer.parseInt(rowId); 
   }
   else
   {
     String sgName = (request.getParameter("resName") != null) ?
                   request.getParameter("resName") :
                   (String) request.getAttribute("resName");
     if (sgName == null)
       return null;
     selectedIndex = findRowId(resList, sgName);
     // A name missing from the visible list may be an internal type that is hidden. Internal types
     // are switched on and the search repeats, so a link to an internal type still opens.
     if ((selectedIndex == -1) && !resObject.getShowInternalResourceTypes())
     { 
       resObject.setShowInternalResourceTypes(true);
       resObject.toggleInternalResourceTypes();
       resList = resObject.getResourceTypesTable().getResourceTypesList();
       selectedIndex = findRowId(resList, sgName);
     }
   }
   request.setAttribute("rowIndex" , selectedIndex);

   if (selectedIndex == -1)
     return null;

   selectedRes = (ResourceType) resList.elementAt(selectedIndex);
   selectedRes.setTargetName(request.getParameter("target"));
   selectedRes.setTargetType(request.getParameter("type"));

   String sgHeader = getResourcesBundle(pageInfo).getString("RESOURCE_TYPE")+ ": " +selectedRes.getName(); 
   request.setAttribute("resHeader",  sgHeader);
   request.setAttribute("selectedRes"  , selectedRes);

   // The return link back to the add-resource flow is offered only when the caller passed both
   // returnURL and source=addRes.
   if ((request.getParameter("returnURL") != null) &&
       ("addRes".equals(request.getParameter("source"))) )
   {
     request.setAttribute("return", "addRes");
     request.setAttribute("returnURL", request.getParameter("returnURL"));
   }

   setRequestAttributes(pageInfo);
   setRequestAttributesForDetailsPage(pageInfo);
   return "/has/resourceTypes/viewResourceTypeDetails.jsp" ;
 }

 /**
  * Builds one URL per details tab, each re-entering onEvent with viewRes and a pageNum. A single
  * params table is reused and only pageNum is overwritten between URLs: general 1, dependency 3,
  * parameters 2, advanced settings 4. rowIndex is read from the request attribute, so
  * onViewResourceTypeDetails must set it before this runs.
  */
 private void setRequestAttributesForDetailsPage(PageInfo pageInfo)
 {
   HttpServletRequest request = pageInfo.getServletRequest();
   HttpServletRequest req = pageInfo.getServletRequest();



   String isRepDown = "false";
   if(HASUtil.isProperString(req.getParameter("isRepDown")))
     isRepDown = req.getParameter("isRepDown");
   req.setAttribute("tabToShow","0");
   Help.setHelpTopic(req, "rac_cs_resource_type_view_general_page");
   Hashtable params = new Hashtable();
   params.put("target", request.getParameter("target"));
   params.put("type", request.getParameter("type"));
   params.put("rowIndex", ""+request.getAttribute("rowIndex"));
   params.put("event", "viewRes");
   params.put("isRepDown", isRepDown);
   params.put("pageNum", "1");
   String overviewDest = URLUtil.getURL(request.getContextPath() + "/console/has/resourceTypes", params);
   request.setAttribute("generalDest", overviewDest);
   params.put("pageNum", "3");
   request.setAttribute("dependencyDest", URLUtil.getURL(request.getContextPath() + "/console/has/resourceTypes", params));

   params.put("pageNum", "2");
   request.setAttribute("parametersDest", URLUtil.getURL(request.getContextPath() + "/console/has/resourceTypes", params));
   params.put("pageNum", "4");
   request.setAttribute("advancedSettingsDest", URLUtil.getURL(request.getContextPath() + "/console/has/resourceTypes", params));
   request.setAttribute("resOrType", "type");

 }
 
 /**
  * Returns null when getBean has no bean yet, because getBean has set a forward to a loading or
  * credentials page. Otherwise it prepares attributes and returns the list page.
  */
 private String onLoadResourceTypes(PageInfo pageInfo)
  {

    ResourceTypesObject obj  = (ResourceTypesObject)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    
    
    // A posted crsHome is kept in the session as CRS_HOME_PATH for later steps of the flow.
    if(request.getParameter("crsHome") != null)
    {
      setCachedObject(pageInfo, "CRS_HOME_PATH", request.getParameter("crsHome"));
    }
    
    String event   = request.getParameter("event");

    if (obj == null)
      return null;
    // If no user defined resource types were loaded, show the internal ones as well.

    if(!obj.getShowInternalResourceTypes() && obj.getResourceTypesList() != null && obj.getResourceTypesList().size() == 0)
    {  
      obj.setShowInternalResourceTypes(true);
      obj.toggleInternalResourceTypes();
    }  

    setRequestAttributes(pageInfo);

    Help.setHelpTopic(request, "rac_cs_resource_types_page");
    return getViewResourceTypesPage();
  }

  @Override
  protected String getLoginDescriptionMsg(PageInfo pageInfo)
  {
    ResourceBundle resourcesBundle = getResourcesBundle(pageInfo);
    return resourcesBundle.getString("SPECIFY_CLUSTER_CREDENTIALS_DESC_RT");
  }

  private String getViewResourceTypesPage()
  {
    return getDefaultPage();
  }


  /**
   * Reads the selection posted by the table: resourceTypesTable:length rows, each selected row
   * posting its index relative to the first visible row. The method returns the number of names
   * collected, 0 when no length is posted, or -1 as soon as a forbidden internal type is found.
   */
  private int populateSelectedResourceTypes(Vector vSelected, PageInfo pageInfo, String event)
  {
    // Get selected resource types.
    HttpServletRequest request = pageInfo.getServletRequest();

    // retrieve list of resource types.
    ResourceTypesObject obj  = (ResourceTypesObject) getBean(pageInfo);
    ResourceTypesTable table  = obj.getResourceTypesTable();
    String strlength   = request.getParameter("resourceTypesTable:length");
    if(strlength == null)
      return 0;
    int    length      = Integer.parseInt(strlength);

    // Posted indexes are relative to the visible page, so startIndex is added to each. For
    // example, with startIndex 20 a selected value of 3 refers to list entry 23.
    int startIndex = obj.getTableDataSource().getIndexOfFirstVisibleRow();
    // The selected-index array is sized to length plus startIndex so that every offset index on
    // this page fits.
    obj.initializeSelectedIndexesArray(length+startIndex);
    ResourceType resType=null;
    // check if each of the resource types is selected.
    for (int i = 0; i < length; i++)
    {
      String selectedIndex = request.getParameter("resourceTypesTable:selected:" + i);
      if (selectedIndex != null)
      {
        int iSelectedIndex = Integer.parseInt(selectedIndex) + startIndex;
        obj.setSelectedIndex(iSelectedIndex);
      }
    }

    for (int i = 0; i < length; i++)
    {
      String selectedIndex = request.getParameter("resourceTypesTable:selected:" + i);
      if (selectedIndex != null)
      {
        int iSelectedIndex = Integer.parseInt(selectedIndex) + startIndex;
        resType = (ResourceType)obj.getResourceTypesTable().getResourceTypesList().elementAt(iSelectedIndex);
        String resTypeName= resType.getName();
	// An internal type is one whose name starts with ora. or that HASUtil reports as internal. It
	// is rejected for every event except view. For addResOfType, cluster_resource and
	// local_resource are still allowed. For example, deleting ora.foo returns -1, while
	// addResOfType with local_resource goes on.
	if((resTypeName.startsWith("ora.") || (HASUtil.isInternalResource(resTypeName))) &&
            (!"view".equals(event)) &&
	    (!"addResOfType".equalsIgnoreCase(event) ||
             (!"cluster_resource".equals(resTypeName)  && !"local_resource".equals(resTypeName))))
          return -1;
        // The four accepted events collect the name the same way; any other event value collects
        // nothing and returns 0.
        if ("delete".equalsIgnoreCase(event))
        {
          vSelected.add(resType.getName());
        }
        else  if ("edit".equalsIgnoreCase(event))
        {
          vSelected.add(resType.getName());
        }
        else  if ("view".equalsIgnoreCase(event))
        {
          vSelected.add(resType.getName());
        }
        else if ("addResOfType".equalsIgnoreCase(event))
        {
          vSelected.add(resType.getName());
        }
      }
    }
    return vSelected.size();
  }

 /**
  * Returns the cached bean, or builds a new one and returns null after setting a page forward;
  * callers must stop on null. Without cached host credentials for the target (key credsBean plus
  * the target name), it forwards to doLoad to collect them and caches nothing.
  */
 @Override
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceTypesObject obj  = (ResourceTypesObject) getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    if(obj == null)
    {
      ResourceBundle resourcesBundle = getResourcesBundle(pageInfo);
      obj = new ResourceTypesObject(pageInfo, resourcesBundle);
      EMConnection repConnection = getPrivateRepConnection(pageInfo);
      obj.initialize(repConnection);

      String target = request.getParameter("target");
      // Check if user credentials are available. If not, need to display wizard
      // to get credentials or refresh validity.
      HostCredsBean credsBean = (HostCredsBean) getCachedObject(pageInfo, "credsBean" + target);
      if(credsBean == null)
      {
        setPageForward(pageInfo, new PageForward(getControllerURI(pageInfo, true, true) + "&event=doLoad", true));
        return null;
      }
      obj.setHostUser(credsBean.getUserName());
      obj.setHostPassword(credsBean.getPassword());
      obj.setTargetName(target);
      // Get the return page after process bean.
      obj.setReturnURL(getReturnURL(pageInfo));
      String isRepDown = request.getParameter("isRepDown");
      obj.setRepStatus(isRepDown);
      // The bean is cached before the progress page runs, so the loading step and later requests
      // act on the same instance.
      setCachedObject(pageInfo, getDefaultBeanName(pageInfo), obj);
      ProcessBean pb = null;
      pb = new ProcessBean();
      // The progress page refreshes every 2000 milliseconds and runs the single
      // initResourceTypesList step on the bean.
      pb.setCustomRefreshInterval(2000);

      pb.setProcessingObject(obj);
      pb.addStep("initResourceTypesList", resourcesBundle.getString("LOAD_RT_PP_STEP"));
      pb.setPageHeader(resourcesBundle.getString("LOAD_RT_PP_HEADER"));
      pb.setPrimaryMessage(resourcesBundle.getString("LOAD_RT_PP_MSG"));
      pb.setSecondaryMessage("");
      String returnUrl = null;

      // The return URL after loading is chosen in this order: first the detailsPageUrl attribute
      // from onDoLoadView, then a returnURL attribute, otherwise a reload of this controller. With
      // detailsPageUrl, the show-internal flag from the request is restored, and it is true when
      // that attribute is absent.
      if (request.getAttribute("detailsPageUrl") != null)
      {
        boolean bool = (request.getAttribute("showInternalResourceTypes") == null) ||
                       ((Boolean)request.getAttribute("showInternalResourceTypes")).booleanValue();
        obj.setShowInternalResourceTypes(bool);
        returnUrl = (String)request.getAttribute("detailsPageUrl");
        
      }
      else if (request.getAttribute("returnURL") != null)
      {
        returnUrl = (String)request.getAttribute("returnURL");
      }
      else 
        returnUrl = getControllerURI(pageInfo, true, true) + "&event=reload";


      pb.setReturnURL(returnUrl);

      pb.setSelectedGlobalTabOrButton("targets");
      pb.setSelectedGlobalHeader("allTargets");
      pb.storeData(request);
      setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));
      return null;
    }
    else
      return obj;

  }

  /**
   * Loads the ResourcesMsg bundle through NLSUtil for this request on first use and keeps it in
   * the session under RESOURCES_BUNDLE; later calls reuse that instance.
   */
  @Override
  protected ResourceBundle getResourcesBundle(PageInfo pageInfo)
  {
    ResourceBundle rb = (ResourceBundle) getCachedObject(pageInfo, "RESOURCES_BUNDLE");
    if (rb==null)
    {
      rb = NLSUtil.getBundle(ResourcesMsg.class.getName(), pageInfo.getServletRequest());
      setCachedObject(pageInfo, "RESOURCES_BUNDLE", rb);
    }
    return rb;
  }

  /**
   * Publishes the bundles and the bean for the JSP, then fills the message box from three sources
   * in order: session remoteOperationResults, the bean's own remote results, then an errors table
   * in the request. A later source overwrites the msgBox set by an earlier one.
   */
  @Override
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle resourcesBundle = getResourcesBundle(pageInfo);
    request.setAttribute("resourcesBundle" , new BundleDataObject(resourcesBundle));
    ResourceBundle hasBundle = getHASBundle(pageInfo);
    request.setAttribute("hasBundle"       , new BundleDataObject(hasBundle));
    ResourceTypesObject bean = (ResourceTypesObject)getBean(pageInfo);
    request.setAttribute("defaultBean"  ,  bean);

    String isRepDown = "false";

    // Unlike the URI builders, isRepDown is passed through as posted, so the attribute can be null
    // here.
    isRepDown = request.getParameter("isRepDown");
    
    
    request.setAttribute("isRepDown",isRepDown);
    // A bean with no show-internal setting yet takes the last choice stored in
    // SHOW_INTERNAL_RESOURCE_TYPE_STATE, and defaults to hidden when none was stored.
    if(bean.getShowInternalResourceTypesValue() == null)
    {
      Boolean b = (Boolean)getCachedObject(pageInfo, "SHOW_INTERNAL_RESOURCE_TYPE_STATE");
      if(b == null)
        b = Boolean.FALSE;
      bean.setShowInternalResourceTypes(b.booleanValue());
      bean.toggleInternalResourceTypes();
    }

    // Check if there is an error message to be displayed in session as a result of 
    // completion of an remote operation.

    Hashtable operationResults = (Hashtable)getCachedObject(pageInfo, "remoteOperationResults");
    if((operationResults != null) && (!operationResults.isEmpty()))
    {
      // messageType is removed before the table becomes msgBox, so only message entries remain in
      // the box. The session copy is then dropped so the message shows once.
      request.setAttribute("messageType",operationResults.remove("messageType"));
      request.setAttribute("msgUrls",null);
      request.setAttribute("msgBox", operationResults);
      removeCachedObject(pageInfo, "remoteOperationResults");
    }

    if(bean != null && bean.getRemoteOpResults() != null && bean.getRemoteOpResults().size() > 0)
    {
      Hashtable err = bean.getRemoteOpResults();
      if(err.get("messageType") != null)
        request.setAttribute("messageType",err.remove("messageType"));
      request.setAttribute("msgUrls",null);
      request.setAttribute("msgBox", err);
      // The bean's results are cleared after copying so the same message does not appear on the
      // next request.
      bean.resetErrorMessage();
    }

    Hashtable errors = (Hashtable)request.getAttribute("errors");
    if((errors != null) && (errors.size() > 0))
    {
      // Only titleText and mainText are copied from errors into a new table, and the message type
      // is forced to error.
      Hashtable msg = new Hashtable();
      if(errors.get("titleText") != null)
        msg.put("titleText", errors.get("titleText"));
      if(errors.get("mainText") != null)
        msg.put("mainText", errors.get("mainText"));
      request.setAttribute("msgUrls",null);
      request.setAttribute("messageType","error");
      request.setAttribute("msgBox",msg);

    }
  }

  /**
   * Gets the Controller URI without adding the target and type.
   *
   * @return the Controller URI.
   */
  @Override
  public String getControllerURI(PageInfo pageInfo)
  {
    return getControllerURI(pageInfo, false, false);
  }


  /**
   * Gets the Controller URI.
   *
   * @param addTarget add the target information when set to true.
   * @param addType add the type information when set to true.
   * @param pageInfo current PageInfo.
   * @return the Controller URI.
   */
  @Override
  public String getControllerURI(PageInfo pageInfo, boolean addTarget, boolean addType,Hashtable additionalParams)
             
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    if(addTarget)
    {
      params.put("target", request.getParameter("target"));
    }
    if(addType)
      params.put("type", request.getParameter("type"));

    String isRepDown = request.getParameter("isRepDown");
    if(!HASUtil.isProperString(isRepDown))
      isRepDown = "false";
    params.put("isRepDown", isRepDown);
    
    if(additionalParams != null && additionalParams.size() > 0)
    {
      params.putAll(additionalParams);
    }
    return URLUtil.getURL(request.getContextPath() + "/console/has/resourceTypes", params);
  }

  @Override
  public String getControllerURI(PageInfo pageInfo, boolean addTarget, boolean addType)
  {
    return getControllerURI(pageInfo, addTarget, addType, null);
  }

  /**
   * Builds the resource types controller URI without a controller instance.
   */
  public static String getResourceTypesControllerURI(PageInfo pageInfo,
                                                     boolean addTarget, 
                                                     boolean addType,
                                                     Hashtable additionalParams)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    if(addTarget)
      params.put("target", request.getParameter("target"));
    if(addType)
      params.put("type", request.getParameter("type"));


    String isRepDown = request.getParameter("isRepDown");
    if(!HASUtil.isProperString(isRepDown))
      isRepDown = "false";
    params.put("isRepDown", isRepDown);
    
    if(additionalParams != null && additionalParams.size() > 0)
    {
      params.putAll(additionalParams);
    }    
    return URLUtil.getURL(request.getContextPath() + "/console/has/resourceTypes", params);
  }

  @Override
  protected String getLoginDestination()
  {
    return "/console/has/resourceTypes";
  }

  @Override
  protected String getEntryPoint(PageInfo pageInfo)
  {
      return getClusterHomePage(pageInfo, false);
  }

  /****************************************************
  * Delete Resource Type
  ****************************************************/
  @Override
  public String onDelete( PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // getCachedObject is used here rather than getBean, so a missing bean does not start a load at
    // this point.
    ResourceTypesObject bean  = (ResourceTypesObject) getCachedObject(pageInfo, getBeanName(pageInfo, "ResourceTypesBean"));
    if(bean != null)
    {
      bean.resetErrorMessage();
    }

    Vector vSelected = new Vector(10,10);
    int result = populateSelectedResourceTypes(vSelected, pageInfo, event);
    if (result == 0)
    {
      Hashtable errors     = new Hashtable();
      ResourceBundle resBundle   =  getResourcesBundle(pageInfo);
      errors.put("mainText", resBundle.getString("NO_RESOURCE_TYPE_SELECTION"));
      errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
      request.setAttribute("errors", errors);
      setRequestAttributes(pageInfo);
      return getDefaultPage();
    }
    else if (result == -1)
    {
      Hashtable errors     = new Hashtable();
      ResourceBundle resBundle   =  getResourcesBundle(pageInfo);
      errors.put("mainText", resBundle.getString("INTERNAL_RESOURCE_TYPES_SELECTION"));
      errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
      request.setAttribute("errors", errors);
      setRequestAttributes(pageInfo);
      return getDefaultPage();
    }

    ResourceTypesObject rtBean = (ResourceTypesObject) getBean(pageInfo);
    rtBean.setSelectedResourceTypes(vSelected);
    setConfirmationRequestAttributes(pageInfo, event);
    return displayConfirmationPage(pageInfo);
  }



  /**
   * Deletes the selected resource types.
   *
   * @param pageInfo current PageInfo.
   */
  @Override
  public String onFinishDelete(PageInfo pageInfo, String event)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    String target_name = request.getParameter("target");
    String target_type = request.getParameter("type");

    ResourceTypesObject obj = (ResourceTypesObject) getBean(pageInfo);

    if((request.getParameter("forceOption") != null) && ("true".equals(request.getParameter("forceOption"))))
      obj.setUseForceOption(true);
   if((request.getParameter("iOption") != null) && ("true".equals(request.getParameter("iOption"))))
      obj.setUseIOption(true);
    // Clear the error from a previous execution if there is one.
    obj.resetErrorMessage();
    // The names to delete were already stored on the bean by onDelete, so the table's selected
    // indexes are no longer needed.
    obj.resetSelectedIndexesArray();


      // Validate the host credentials stored previously for this specific target.
    Hashtable credsErr = new Hashtable();
    if (!validateHostCredentials(pageInfo, target_name, credsErr, true))
    {
      // No valid credentials. display confirmation page again with error message.
      setConfirmationRequestAttributes(pageInfo, event);
      return displayConfirmationPage(pageInfo);
    }

    // Credentials are read only after validateHostCredentials succeeds, so the bean returned here
    // is the validated one.
    HostCredsBean credsBean = getHostCredsBean(pageInfo);

    String hUser = credsBean.getUserName();
    String hPass = credsBean.getPassword();
    

    String stepKey   = event+"_PP_STEP";
    String headerKey = event+"_PP_HEADER";
    String msgKey    = event+"_PP_MSG";
    obj.setTargetName(target_name);
    obj.setTargetType(target_type);
    obj.setHostUser(hUser);
    obj.setHostPassword(hPass);
    obj.setInitAfterRemoteOp(true);
    obj.setRemoteOperation(event);
    ResourceBundle rtBundle = getResourcesBundle(pageInfo);
    ProcessBean pb = null;
    pb = new ProcessBean();
    pb.setCustomRefreshInterval(2000);
    pb.setProcessingObject(obj);
    pb.addStep("deleteResourceTypes",rtBundle.getString(stepKey));
    pb.setPageHeader(rtBundle.getString(headerKey));
    pb.setPrimaryMessage(rtBundle.getString(msgKey));
    pb.setSecondaryMessage("");

    pb.addStep("dummyMethod",rtBundle.getString("LOAD_PP_STEP"));

    
    String returnUrl = getControllerURI(pageInfo, true, true) + "&event=doLoadAfterOperation" ;
    pb.setReturnURL(returnUrl);
    pb.setSelectedGlobalTabOrButton("targets");
    pb.setSelectedGlobalHeader("allTargets");
    pb.storeData(request);
    setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request,pb));
    return null;
  }


  /**
   * finishEvent is finish followed by the event; for example delete gives finishdelete, which
   * onEvent routes to onFinishDelete. Delete-specific texts are set only for delete. The operation
   * is set on the bean before the command text is read from it for display.
   */
  private void setConfirmationRequestAttributes(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle resourcesBundle  = getResourcesBundle(pageInfo);

    request.setAttribute("finishEvent", "finish"+event);
    if (event.equalsIgnoreCase("delete"))
    {
      request.setAttribute("credsPageHeader", resourcesBundle.getString("DELETE_CONFIRMATION_RT"));
      request.setAttribute("credsPageDesc", resourcesBundle.getString("DELETE_DESC_RT"));
      request.setAttribute("showIOption", "false");
      request.setAttribute("iOptionDesc", getResourcesBundle(pageInfo).getString("RES_TYPE_DELETE_I_DESC"));
      request.setAttribute("iOptionTip", getResourcesBundle(pageInfo).getString("RES_TYPE_DELETE_I_TIP"));
      request.setAttribute("linkCancelButton", "false");
    }
    setRequestAttributes(pageInfo);

    ResourceTypesObject bean = (ResourceTypesObject)getBean(pageInfo);
    bean.setRemoteOperation(event);
    request.setAttribute("backEndCommand",  bean.getDeleteCommand());
  }


  /**
   * Finish all the remote operations (Add,Edit and Delete)
   *
   * @param pageInfo current PageInfo.
   */
  private String onAddEditDeleteFinish(PageInfo pageInfo)
  {
    ResourceTypesObject bean = (ResourceTypesObject)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    Hashtable remoteOpResults  =  (bean == null) ? null : bean.getRemoteOpResults();
    if(remoteOpResults != null)
    {
      setCachedObject(pageInfo, "remoteOperationResults", remoteOpResults.clone());
    }
    removeCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    // remove the bean and call onLoad method before returning.
    return  onLoad(pageInfo, true);      
  }

  /**
   * Returns default bean name.
   *
   * @return the name of the default bean for the page flow.
   *
   */
  @Override
  public String getDefaultBeanName()
  {
    return "ResourceTypesBean";
  }


  /**
   * Opens the resource wizard for a chosen type. The type is the one selected row, or the resName
   * parameter when nothing is selected. Several rows, a rejected internal type or an unknown name
   * render the list again with an error. With no selection and no resName, the wizard opens
   * without a base type.
   */
  public String onAddResOfType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest(); 

    Vector vSelected = new Vector();
    int size = populateSelectedResourceTypes(vSelected, pageInfo, "addResOfType");
    String resName = null;
    // A size of -1 is left as it is here, so a rejected internal type still reaches the error
    // below.
    if((size == 0) &&  HASUtil.isProperString(request.getParameter("resName")))
    {
       resName = request.getParameter("resName");
       vSelected.add(resName);
       size++;
    }
    if ((size > 1) || (size == -1))
    {
      Hashtable        errors     = new Hashtable();
      ResourceBundle sgBundle = getResourcesBundle(pageInfo);

      errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
      if (size > 1)
        errors.put("mainText", sgBundle.getString("MULTIPLE_SELECTION_ADD_ERROR"));
      if (size == -1)
        errors.put("mainText", sgBundle.getString("INTERNAL_RESOURCE_TYPES_ADD_RESOURCE_ERROR"));
      request.setAttribute("errors", errors);

      setRequestAttributes(pageInfo);
      return getDefaultPage();
    }
    ResourceTypesObject rtObj  = getResourceTypesBean(pageInfo);
    AddResourceTemplate addResTemplate = new AddResourceTemplate();
    addResTemplate.setEditOperation(false);
    addResTemplate.setResourceWizard(true);
    addResTemplate.setResourceTypesObject(rtObj); 
    addResTemplate.setOperationOnResourceType(false);
    if (vSelected.size() > 0)
    {
      resName = (String) vSelected.elementAt(0);
      ResourceType  res = rtObj.getResourceTypeByName(resName);  
      if (res == null)
      {
        ResourceBundle sgBundle = getResourcesBundle(pageInfo);
        Hashtable errors = new Hashtable();
        errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
        errors.put("mainText", sgBundle.getString("SPECIFIED_RESOURCE_TYPE_ERROR"));
        request.setAttribute("errors", errors);
        setRequestAttributes(pageInfo);
        return getDefaultPage();
      }
      // The wizard starts with no resource; only the base type name is carried over from the
      // chosen type.
      addResTemplate.setResource(null, false);
      addResTemplate.setTypeBaseType(res.getName());
    }
    else
    {
      addResTemplate.setResource(null, false);
    }
    setCachedObject(pageInfo, "ADD_EDIT_RES_OBJ", addResTemplate);
    // The forward swaps resourceTypes for resources in this controller's URL and asks for doLoad
    // followed by add after login, so the resources controller picks up the cached wizard
    // template.
    setPageForward(pageInfo, new PageForward(getControllerURI(pageInfo, true, true).replace("resourceTypes","resources")+ "&afterLoginEvent=add&event=doLoad", true));
    return null;

  }

  /**
   * Prepares the add-type form. Both the resources list bean and the types bean must be available,
   * otherwise the method returns null. A cached template is reused, or a new type template is
   * created, and the inherited onAddResource renders the form.
   */
  public String onAddResourceType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    if(request.getParameter("crsHome") != null)
    {
      setCachedObject(pageInfo, "CRS_HOME_PATH", request.getParameter("crsHome"));
    }
    
    // getBean uses a returnURL request attribute as the return URL of its loading progress page.
    // Setting it first lets such a load come back to this add form.
    request.setAttribute("returnURL", getReturnUrlForAddEditRT(pageInfo, true, null));
    request.setAttribute("loadingPageHeader", getResourcesBundle(pageInfo).getString("PREPARE_FOR_ADD"));

    ResourcesListObject bean = getResourcesListObject(pageInfo, null);
    if (bean == null)
      return null;
    ResourceTypesObject rtObject = getResourceTypesBean(pageInfo);
    if (rtObject == null)
      return null;
    rtObject.setResourcesListObject(bean);
    AddResourceTemplate res = (AddResourceTemplate)getCachedObject(pageInfo, "ADD_EDIT_RES_OBJ");
    if(res == null)
    {
      res = new AddResourceTemplate();
      res.setEditOperation(false);
      res.setResourceWizard(false);
      res.setResourceTypesObject(rtObject);
      res.setResource(null, false);
      res.setOperationOnResourceType(true);
    }
    request.setAttribute("addRes", res);
    setCachedObject(pageInfo, "ADD_EDIT_RES_OBJ", res);
    return onAddResource(pageInfo);
  }



  /**
   * Builds a URL back into this controller with event add, or with event edit plus resName when
   * one is given. For example, isAdd false and resName myType gives event=edit and resName=myType,
   * together with target, type and isRepDown.
   */
  private String getReturnUrlForAddEditRT(PageInfo pageInfo, boolean isAdd, String resName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable<String, String> params = new Hashtable<String, String>();

    String  isRepDown = "false";
    if ( HASUtil.isProperString(request.getParameter("isRepDown")))
      isRepDown = request.getParameter("isRepDown");
    params.put("target", request.getParameter("target"));
    params.put("type", request.getParameter("type"));
    if (isAdd)
      params.put("event", "add");
    else
    {
      params.put("event", "edit");
      if(HASUtil.isProperString(resName))
        params.put("resName",resName);
    }
    params.put("isRepDown", isRepDown);
    return URLUtil.getURL(request.getContextPath() + "/console/has/resourceTypes", params);
  }

  /**
   * Copies the posted user-defined parameter rows into the template's list by position, so row i
   * updates element i. The posted length must not exceed the list size. Nothing happens when
   * skipPopulateUDAttributes is the string true. Int defaults that are not proper ints are
   * gathered and reported as one validation message, appended to any existing errors.
   */
  @Override
  protected void populateUserDefinedAttributes(PageInfo pageInfo, AddResourceTemplate resT)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if(request.getAttribute("skipPopulateUDAttributes") != null && request.getAttribute("skipPopulateUDAttributes").equals("true"))
      return;
    else
    {
      ResourceTemplate res = resT.getResource();
      ArrayList<Attribute> udParamList = resT.getUserDefinedAttributes();

       
      ArrayList<String> invalidParams   = new ArrayList<String>();
      ArrayList<String> duplicateParams = new ArrayList<String>();
      StringBuilder invalidIntParams = new StringBuilder();
      int tableLength = 0;
      if (request.getParameter("udParamTable:length")!=null)
        tableLength = Integer.parseInt(request.getParameter("udParamTable:length"));

      for (int i = 0; i < tableLength; ++i)
      {
        String attrName= request.getParameter("udParamTable:udParamName:"+i);
        // When the visible name field for a row is not posted, the hidden name field for the same
        // row is used.
        if((attrName == null) 
          && (HASUtil.isProperString(request.getParameter("udParamTable:udParamNameHidden:"+i))))
          attrName = request.getParameter("udParamTable:udParamNameHidden:"+i);
        String type    = request.getParameter("udParamTable:udParamType:"+i);
        String defaultValue    = request.getParameter("udParamTable:udParamValue:"+i);
        boolean required = false;
        boolean editable = true;
        // A posted udParamEditable field marks the parameter read-only, and a posted
        // udParamRequired makes it mandatory. When neither is posted, the parameter is editable
        // and optional.
        if(request.getParameter("udParamTable:udParamEditable:"+i) != null)
          editable = false;
        if(request.getParameter("udParamTable:udParamRequired:"+i) != null)
          required = true;

        Attribute udParam = udParamList.get(i);
        Attribute newAttr = udParam;
        // When the posted type differs from the current one, the element is replaced with a new
        // IntAttribute for int and a StringAttribute for any other type, so the casts below match.
        if(!udParam.getType().equals(type))
        {
          if("int".equals(type))
            newAttr = new IntAttribute();
          else
            newAttr = new StringAttribute();
          udParamList.set(i, newAttr);
        }
        newAttr.setName(attrName);
        newAttr.setReadOnly(!editable);
        newAttr.setMandatory(required);

        // Only int values are checked, and an empty int default leaves the value unchanged. A
        // string row always takes the posted value; a type other than int or string sets no value.
        if("int".equals(type) && HASUtil.isProperString(defaultValue))
        {
          if(HASUtil.isProperInt(defaultValue))
            ((IntAttribute)newAttr).setValue(defaultValue);
          else
            invalidIntParams.append(attrName).append(" ");
        }
        else
          if("string".equals(type))
            ((StringAttribute)newAttr).setValue(defaultValue);

      }

       // For example, invalid defaults on rows named a and b produce the text "a b " as the single
       // format argument of the message.
       if(HASUtil.isProperString(invalidIntParams.toString()))
       {
         String params [] = new String[1]; 
         params[0] = invalidIntParams.toString();
         if(request.getAttribute("errors") == null)
         { 
           Hashtable errors = new Hashtable();
           errors.put("titleText", getHASBundle(pageInfo).getString("VALIDATION_ERROR"));
                errors.put("mainText", MessageFormat.format(getResourcesBundle(pageInfo).getString("RESOURCE_TYPE_INT_VALIDATION_ERROR"), params));
                request.setAttribute("messageType", "error");
                request.setAttribute("errors",errors);
         }
         else
         {
           Hashtable errors = (Hashtable)request.getAttribute("errors");
           if (errors.get("mainText") != null)
           {
             String existingErrMsg = (String)errors.get("mainText");
             existingErrMsg += "\n"+MessageFormat.format(getResourcesBundle(pageInfo).getString("RESOURCE_TYPE_INT_VALIDATION_ERROR"), params);
             errors.put("mainText", existingErrMsg);
           }
           else
             errors.put("mainText", MessageFormat.format(getResourcesBundle(pageInfo).getString("RESOURCE_TYPE_INT_VALIDATION_ERROR"), params));
         } 
       }

    }
  }

  /**
   * Fills the confirmation page for adding or editing a type. finishEvent is confirmAdd, and the
   * page gets a header, a description, the command text from the bean and a return URL back to the
   * form. These texts are set only for templates that act on a resource type; editing also offers
   * the force option.
   */
  private void setConfirmationRequestAttributesForAdd(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceTypesObject bean = (ResourceTypesObject)getBean(pageInfo);
    AddResourceTemplate resT = (AddResourceTemplate)getCachedObject(pageInfo, "ADD_EDIT_RES_OBJ");
    bean.resetErrorMessage();

    ResourceBundle resourcesBundle = getResourcesBundle(pageInfo);
    request.setAttribute("finishEvent", "confirmAdd");
    ResourceType rt = (ResourceType)resT.getResource();
    if(resT.isEditOperation())
    {
      if (resT.isOperationOnResourceType())
      {
        request.setAttribute("credsPageHeader", resourcesBundle.getString("EDIT_RT_CONFIRMATION_HDR"));
        request.setAttribute("credsPageDesc", resourcesBundle.getString("EDIT_RT_CONFIRMATION"));
        // An edit builds its command by comparing with getOriginalResource, while an add compares
        // with an empty ResourceType.
        request.setAttribute("backEndCommand",  bean.getAddEditCommand(rt,(ResourceType)resT.getOriginalResource(), resT.isEditOperation(),resT ));
        request.setAttribute("returnURL", getReturnUrlForAddEditRT(pageInfo, false, rt.getName()));
        request.setAttribute("showForceOption", "true");
        request.setAttribute("showIOption", "false");
        request.setAttribute("iOptionDesc", getResourcesBundle(pageInfo).getString("RES_TYPE_EDIT_I_DESC"));
        request.setAttribute("iOptionTip", getResourcesBundle(pageInfo).getString("RES_TYPE_EDIT_I_TIP"));
        request.setAttribute("forceOptionDesc", getResourcesBundle(pageInfo).getString("RES_TYPE_EDIT_FORCE_DESC"));
        request.setAttribute("forceOptionTip", getResourcesBundle(pageInfo).getString("RES_TYPE_EDIT_FORCE_TIP"));
      }
    }
    else
    {
      if (resT.isOperationOnResourceType())
      {
        request.setAttribute("credsPageHeader", resourcesBundle.getString("ADD_RT_CONFIRMATION_HDR"));
        request.setAttribute("credsPageDesc", resourcesBundle.getString("ADD_RT_CONFIRMATION"));
        request.setAttribute("backEndCommand",  bean.getAddEditCommand(rt, new ResourceType(), resT.isEditOperation(), resT));
        request.setAttribute("returnURL", getReturnUrlForAddEditRT(pageInfo, true, null));
        request.setAttribute("showIOption", "false");
        request.setAttribute("iOptionDesc", getResourcesBundle(pageInfo).getString("RES_TYPE_ADD_I_DESC"));
        request.setAttribute("iOptionTip", getResourcesBundle(pageInfo).getString("RES_TYPE_ADD_I_TIP"));
      }
    }
    setRequestAttributes(pageInfo);
    
    request.setAttribute("linkCancelButton", "true");
  }

  /**
   * Collects the display names of missing fields: the name, the base type, and each mandatory
   * attribute without a default, looked up by attribute name in the resources bundle. If any are
   * missing, they are formatted into one message and false is returned. An attribute name absent
   * from the bundle makes getString throw MissingResourceException.
   */
  protected boolean validateResourceType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AddResourceTemplate resT = (AddResourceTemplate)getCachedObject(pageInfo, "ADD_EDIT_RES_OBJ");
    ResourceTemplate res = resT.getResource();
    StringBuilder paramNamesErrors   = new StringBuilder();

    if(!HASUtil.isProperString(res.getName()))
      paramNamesErrors.append(getResourcesBundle(pageInfo).getString("RESOURCE_NAME")).append(" ");

    if(!HASUtil.isProperString(res.getType()))
      paramNamesErrors.append(getResourcesBundle(pageInfo).getString("BASE_TYPE")).append(" ");

    ArrayList<Attribute> attrList = res.getAttributeList();
    for(Attribute attr : attrList)
    {
      if(attr.isMandatory() && !HASUtil.isProperString(attr.getDefaultValue()))
      {
        if ((attr.getName() != null) && (getResourcesBundle(pageInfo).getString(attr.getName())) != null)
          paramNamesErrors.append(getResourcesBundle(pageInfo).getString(attr.getName())).append(" ");
      }
    }
    if (HASUtil.isProperString(paramNamesErrors.toString()))
    {
        String params [] = new String[1];
        params[0] = paramNamesErrors.toString();

        Hashtable errors = new Hashtable();
        errors.put("mainText", MessageFormat.format(getResourcesBundle(pageInfo).getString("RESOURCE_TYPE_VALIDATION_ERROR"), params));
        errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));

        // An existing errors table gets the message appended to its mainText; otherwise the
        // message goes straight into msgBox.
        if (request.getAttribute("errors") != null)
        {
          String existingErr =  (String)((Hashtable)request.getAttribute("errors")).get("mainText");
          existingErr += "\n"+errors.get("mainText");
          ((Hashtable)request.getAttribute("errors")).put("mainText", existingErr);
        }
        else
          request.setAttribute("msgBox", errors);

        request.setAttribute("msgUrls",null);
        return false;
      }
    return true;
  }

  /**
   * Reads the form into the cached template once, then sets skipOnSubmitFormAddEdit for the rest
   * of the request. The form is shown again when validation fails, when an edit yields an empty
   * attribute string (no changes) or when messageType is already error. Otherwise the confirmation
   * page is shown.
   */
  @Override
  protected String confirmAdd(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    onSubmitFormAddEdit(pageInfo);
    request.setAttribute("skipOnSubmitFormAddEdit", true);

    if(!validateResourceType(pageInfo))
      return onAddResource(pageInfo);

    AddResourceTemplate resT =  (AddResourceTemplate)getCachedObject(pageInfo, "ADD_EDIT_RES_OBJ");
    resT.splitAndSetUserDefinedAttributes();
    if(resT.isEditOperation())
    {
      ResourceTypesObject bean = (ResourceTypesObject) getBean(pageInfo);
      ResourceTemplate res = resT.getResource();
      String attrString =  bean.getAttributesStringForAdd((ResourceType)res,(ResourceType) resT.getOriginalResource());
      if(!HASUtil.isProperString(attrString))
      {
        Hashtable errors = new Hashtable();
        errors.put("mainText", getResourcesBundle(pageInfo).getString("NO_CHANGES_MADE_MSG"));
        errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
        request.setAttribute("messageType","error");
        request.setAttribute("msgUrls",null);
        request.setAttribute("msgBox", errors);
        return onAddResource(pageInfo);
      }
    }
    if((request.getAttribute("messageType") != null) && ("error".equals(request.getAttribute("messageType"))))
      return onAddResource(pageInfo);
    setConfirmationRequestAttributesForAdd(pageInfo);
    return displayConfirmationPage(pageInfo);
  }

  /**
   * Starts the add or edit resource type operation on a progress page.
   *
   * @param pageInfo current PageInfo.
   */
  @Override
  protected String doOperation(PageInfo pageInfo, String operation)
  {
    ResourceTypesObject bean = (ResourceTypesObject)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ProcessBean pb = null;
    pb = new ProcessBean();
    pb.setCustomRefreshInterval(2000);
    pb.setProcessingObject(bean);
    pb.setCustomFormName("rtProgressForm");

    String stepKey   = operation+"_RT_PP_STEP";
    String headerKey = operation+"_RT_PP_HEADER";
    String msgKey    = operation+"_RT_PP_MSG";
    if ("add".equalsIgnoreCase(operation) ||  "edit".equalsIgnoreCase(operation) )
    {
       pb.addStep("addEditResourceType",getResourcesBundle(pageInfo).getString(stepKey));
    }
    pb.setPageHeader(getResourcesBundle(pageInfo).getString(headerKey));
    pb.setPrimaryMessage(getResourcesBundle(pageInfo).getString(msgKey));
    pb.setSecondaryMessage("");

    pb.addStep("dummyMethod"          , getResourcesBundle(pageInfo).getString("LOAD_PP_STEP"));

    
    String returnUrl = getControllerURI(pageInfo, true, true) + "&event=addEditRTFinish" ;


    pb.setReturnURL(returnUrl);
    pb.setSelectedGlobalTabOrButton("targets");
    pb.setSelectedGlobalHeader("allTargets");
    pb.storeData(request);
    setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request,pb));
    return null;

  }


  /**
   * Runs after the progress page. On success, the cached template is dropped and the browser is
   * forwarded to reload the list. On failure, the form is shown again with the template intact so
   * the input can be corrected.
   */
  protected String onAddEditRTFinish(PageInfo pageInfo)
  {
    ResourceTypesObject bean = (ResourceTypesObject)getBean(pageInfo);
    AddResourceTemplate resT = (AddResourceTemplate)getCachedObject(pageInfo, "ADD_EDIT_RES_OBJ");
    HttpServletRequest request = pageInfo.getServletRequest();
    if (bean.hasPreviousCommandSuceeded())
    {
      setCachedObject(pageInfo, "ADD_EDIT_RES_OBJ",null);
      setPageForward(pageInfo, new PageForward(getControllerURI(pageInfo, true, true) + "&event=doLoadAfterOperation" , true));
      return null;
    }
    else
    {
      return onAddResource(pageInfo);
    }
  }

  /**
   * Prepares the selected resource type for editing and returns
   * the name of the page that should be displayed
   *
   * @param pageInfo current PageInfo.
   */
  protected String onEditResourceType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Vector vSelected = new Vector();
    int size = populateSelectedResourceTypes(vSelected, pageInfo, "edit");
    String resName = null;
    if((size == 0) &&  HASUtil.isProperString(request.getParameter("resName")))
    {
       resName = request.getParameter("resName");
       vSelected.add(resName);
       size++;
    }
    if (size != 1)
    {
      Hashtable        errors     = new Hashtable();
      ResourceBundle sgBundle = getResourcesBundle(pageInfo);
      if (size==0)
        errors.put("mainText", sgBundle.getString("NO_SELECTION_MSG"));
      if (size > 1)
        errors.put("mainText", sgBundle.getString("MULTIPLE_SELECTION_EDIT_ERROR"));
      if (size == -1)
        errors.put("mainText", sgBundle.getString("INTERNAL_RESOURCE_TYPES_SELECTION"));

      errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
      request.setAttribute("errors", errors);

      setRequestAttributes(pageInfo);
      return getDefaultPage();
    }
    resName =(String) vSelected.elementAt(0);
    request.setAttribute("returnURL", getReturnUrlForAddEditRT(pageInfo, false, resName));
    request.setAttribute("loadingPageHeader", getResourcesBundle(pageInfo).getString("PREPARE_FOR_EDIT"));
    ResourceTypesObject rtObj = getResourceTypesBean(pageInfo);
    if (rtObj == null)
      return null;
    ResourceType  res = rtObj.getResourceTypeByName(resName);
    if (res == null)
    {
      setRequestAttributes(pageInfo);
      return getDefaultPage();
    }
    AddResourceTemplate addResTemplate = new AddResourceTemplate();
    addResTemplate.setEditOperation(true);
    addResTemplate.setResourceWizard(false);
    addResTemplate.setResourceTypesObject(rtObj);

    addResTemplate.setResource(res, false);
    addResTemplate.setOperationOnResourceType(true);
    setCachedObject(pageInfo, "ADD_EDIT_RES_OBJ", addResTemplate);
    // The form is opened with skipOnSubmitFormAddEdit set, as confirmAdd does after it has read
    // the form.
    request.setAttribute("skipOnSubmitFormAddEdit", true);
    return onAddResource(pageInfo);
  }

  /**
   * Saves the posted rows first so their edits are kept, then appends an empty string parameter
   * row and shows the form again.
   */
  private String onAddUDParam(PageInfo pageInfo)
  {
    AddResourceTemplate addResTemplate = (AddResourceTemplate) getCachedObject(pageInfo, "ADD_EDIT_RES_OBJ");
    populateUserDefinedAttributes(pageInfo, addResTemplate);
    addResTemplate.getUserDefinedAttributes().add(new StringAttribute()); 
    return onAddResource(pageInfo);
  }

  /**
   * Saves the posted rows, then sets skipPopulateUDAttributes, so any later populate call in this
   * request leaves the list as it is after the removal. udParamTable:selected must be a row index.
   * A parameter already defined on the type as loaded is not removed, and an error is shown
   * instead.
   */
  private String onDeleteUDParam(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    String selectedRow = req.getParameter("udParamTable:selected");
    AddResourceTemplate addResTemplate = (AddResourceTemplate) getCachedObject(pageInfo, "ADD_EDIT_RES_OBJ");
    populateUserDefinedAttributes(pageInfo, addResTemplate); 
    req.setAttribute("skipPopulateUDAttributes", "true");  
    String attrName = addResTemplate.getUserDefinedAttributes().get(Integer.parseInt(selectedRow)).getName();  
    if(addResTemplate.getOriginalResource().isAmongExistingUDAttributes(attrName))
    {
      Hashtable errors = new Hashtable();
      ResourceBundle rb = getResourcesBundle(pageInfo);
      errors.put("mainText", "Already defined Parameters cannot be removed");
      errors.put("titleText", "Error removing parameter : "+attrName);
      req.setAttribute("errors", errors); 
    }
    else
      addResTemplate.getUserDefinedAttributes().remove(Integer.parseInt(selectedRow)); 
    return onAddResource(pageInfo);
  } 

  /**
   * The checkbox posts showInternalResourceTypes only when ticked, so an absent parameter means
   * hide. The choice is also stored in the session so setRequestAttributes can apply it to a bean
   * built later.
   */
  protected String onToggleInternalResourceTypes(PageInfo pageInfo)
  {
    ResourceTypesObject bean = (ResourceTypesObject) getBean(pageInfo);
    String checked = pageInfo.getServletRequest().getParameter("showInternalResourceTypes");
    if (checked == null)
    {
      bean.setShowInternalResourceTypes(false);
      setCachedObject(pageInfo, "SHOW_INTERNAL_RESOURCE_TYPE_STATE", false);
    }
    else
    {
      bean.setShowInternalResourceTypes(true);
      setCachedObject(pageInfo, "SHOW_INTERNAL_RESOURCE_TYPE_STATE", true);
    }
    bean.toggleInternalResourceTypes();
    setRequestAttributes(pageInfo);
    return getDefaultPage();
  }

  /**
   * Resumes the event that was pending at login. reLoadAfterReset and doLoadView load the list
   * page, add reopens the add-type form after dropping a wizard template, and any other event
   * returns null.
   */
  @Override
  protected String handleOperationAfterLogin(PageInfo pageInfo, String event)
  {
    if("reLoadAfterReset".equals(event))
    {
      return getDefaultPage(pageInfo);
    }
    else if("add".equals(event))
    {
      checkForStaleAddResourceTemplate(pageInfo);
      return onAddResourceType(pageInfo);
    }
    else if("doLoadView".equals(event))
    {
      return getDefaultPage(pageInfo);
    }
    else
      return null;
  }

  @Override
  protected String getShowLinkCancelButton()
  {
    return "false";
  }


}
