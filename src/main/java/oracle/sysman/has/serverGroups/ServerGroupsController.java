/*
 * Drives the web pages that list server groups and server pools and that view, add, edit and
 * remove them, plus the relocation of servers into a pool, choosing a handler from the request's
 * event parameter. State crosses requests through cached objects: a ServerGroupsObject under the
 * default bean name, built by getBean after a load progress page; an AddSGBean under ADD_SG_BEAN
 * for the add/edit form; and a RelocateServersBean under relocateServerBean. A change passes from
 * the form through validation and a confirmation page to doOperation, which starts a progress
 * page. That page's return URL brings control back to addEditRemoveFinish or relocateFinish. Those
 * handlers either forward to the caller's return URL when return2dbPage is true, or drop the
 * cached bean and reload the list.
 */
package oracle.sysman.has.serverGroups;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.has.HASBaseController;
import oracle.sysman.has.rsc.ServerGroupsMsg;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 *
 * This controller includes the following operations:
 *
 * 1. View server groups.
 *
 * 2. Edit a server group.
 *
 * 3. Add a server group.
 *
 * 4. Remove ("de-register) a server group.
 *
 */
public class ServerGroupsController extends HASBaseController
{

  /**
   * Chooses whether the confirmation page offers credentials to override. It is set by
   * setConfirmationRequestAttributes and returned unchanged by getShowOverrideCreds. It is held on
   * the controller instance, not on the request, so it keeps the value from the most recent
   * confirmation set-up.
   */
  private boolean bShowOverrideCreds;
  /**
   * Set to false for remove confirmations and to true for edit, add and relocate confirmations.
   * getShowLinkCancelButton turns it into the string "true" or "false".
   */
  private boolean bShowLinkCancelButton;

  /**
   * Maps the event parameter to a handler and returns the JSP path to render, or null when the
   * handler has set a page forward instead. Only show and hide return at once. Every other path,
   * including an unknown event, then passes through checkSGTreeProxy, which replaces the result
   * with the list page whenever the request came from the server groups table.
   */
  protected String onEvent(PageInfo pageInfo)
  {
    final HttpServletRequest req = pageInfo.getServletRequest();

    // This is the default help topic. displayAddEditPage, onRemoveServerGroup and getDefaultPage
    // later set their own topics for the pages they build.
    Help.setHelpTopic(req, "rac_cs_server_pools");

    // Creates an HTTP session if the request has none yet, before any handler runs.
    req.getSession(true);
    String newPage = null;
    String event = req.getParameter("event");
    // "add" is tested by a standalone if, so the else-if chain below still runs afterwards. No
    // string in that chain equals "add", so the page chosen here is kept. displayAddEditPage
    // treats "add" as a plain server group and "addSP" as a server pool.
    if ("add".equals(event))
    {
      newPage = onAddServerGroup(pageInfo, event);
    }
    if ("addSP".equals(event))
    {
      newPage = onAddServerGroup(pageInfo, event);
    }
    else if ("addFinish".equals(event))
    {
      // Both finish events share one handler. The operation key it receives decides whether a
      // confirmation page is shown first (see onAddEditFinish).
      newPage = onAddEditFinish(pageInfo, "ADD_SG");
    }
    else if ("editFinish".equals(event))
    {
      newPage = onAddEditFinish(pageInfo, "EDIT_SG");
    }
    else if ("edit".equals(event))
    {
      newPage = onEditServerGroup(pageInfo);
    }
    else if ("editSG".equals(event))
    {
      newPage = onEditServerGroupThruLink(pageInfo);
    }
    else if ("editSGAfterLogin".equals(event))
    {
      // After a login or load round trip, the two AfterLogin events reload through onLoad with
      // false. handleOperationAfterLogin maps the same event names to the through-link handlers.
      newPage = onLoad(pageInfo, false);
    }
    else if("addNewSP".equals(event))
    {
      newPage = onAddServerGroupThruLink(pageInfo);
    }
    else if ("addSGAfterLogin".equals(event))
    {
      newPage = onLoad(pageInfo, false);
    }
    else if ("remove".equals(event))
    {
      newPage = onRemoveServerGroup(pageInfo);
    }
    else if ("finishRemove".equals(event))
    {
      newPage = onFinishRemoveServerGroup(pageInfo);
    }
    else if ("viewSG".equals(event))
    {
      newPage = onViewServerGroup(pageInfo);
    }
    else if ("addEditCancel".equalsIgnoreCase(event))
    {
      newPage = onAddEditCancel(pageInfo);
    }
    else if ("cancelRelocateServer".equalsIgnoreCase(event))
    {
      newPage = onRelocateServerCancel(pageInfo);
    }
    else if ("editUnConfirmed".equalsIgnoreCase(event))
    {
      // Redisplays the add/edit form when the user backs out of the confirmation page. A null
      // group makes getAddSGBean reuse the cached AddSGBean, so the values already entered remain.
      // return2dbPage counts as true only for the exact string "true".
      newPage = displayAddEditPage(pageInfo, "edit", null, "true".equals(pageInfo.getServletRequest().getParameter("return2dbPage")));
    }
    else if ("addUnconfirmed".equalsIgnoreCase(event))
    {
      newPage = displayAddEditPage(pageInfo, "addSP", null, "true".equals(pageInfo.getServletRequest().getParameter("return2dbPage")));        
    }
    else if("relocateUnconfirmed".equalsIgnoreCase(event))
    {
       // Returns to the relocation shuttle page with the cached RelocateServersBean, keeping the
       // servers already picked.
       newPage = displayRelocatePage(pageInfo, "true".equals(pageInfo.getServletRequest().getParameter("return2dbPage")));
    }
    else if ("confirmedEdit".equalsIgnoreCase(event))
    {
      // The confirmed events go straight to doOperation. It checks host credentials again and
      // redisplays the confirmation page if they fail.
      newPage = doOperation(pageInfo, "EDIT_SG");
    }
    else if ("confirmedAdd".equalsIgnoreCase(event))
    {
      newPage = doOperation(pageInfo, "ADD_SG");
    }
    else if ("addEditRemoveFinish".equalsIgnoreCase(event))
    {
      newPage = onAddEditRemoveFinish(pageInfo);
    }
    else if ("show".equals(event) || "hide".equals(event))
    {
      // Returns at once, so a show/hide of the advanced section never reaches checkSGTreeProxy and
      // its page is never replaced by the list page.
      return onShowHide(pageInfo);
    }
    else if("toggleSPContainerSelection".equals(event))
    {
      newPage = onToggleSPContainerSelection(pageInfo);
    }
    else if("view".equals(event))
    {
      newPage = onViewServerGroups(pageInfo);
    }
    else if("toggleInternalPools".equalsIgnoreCase(event))
    {
      newPage = onToggleInternalPools(pageInfo);  
    }
    else if("relocateServers".equals(event))
    {
      newPage = onRelocateServers(pageInfo);
    }
    else if("confirmRelocateServer".equals(event))
    {
      newPage = ontoConfirmRelocateServer(pageInfo);
    }
    else if("confirmedRelocate".equals(event))
    {
      newPage = doOperation(pageInfo, "RELOCATE_SG");
    }
    else if("relocateFinish".equals(event))
    {
      newPage = onRelocateFinish(pageInfo);
    }
    // Runs after every handler above except show/hide. A non-null result, which only comes for
    // requests whose source is serverGroupsTable, overrides the page the handler chose.
    String page = checkSGTreeProxy(pageInfo);
    if(page != null)
      newPage = page;

    return newPage;
  }

  /**
   * Acts only for the advanced section of the add/edit form. For any other source it returns null
   * and leaves the choice of page to the caller.
   */
  protected String onHide(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    String source = req.getParameter("source");
    if ("advancedAddEdit".equals(source))
    {
      return onShowHide(pageInfo);
    }
    return null;
  }

  protected String onShow(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    String source = req.getParameter("source");
    if ("advancedAddEdit".equals(source))
    {
      return onShowHide(pageInfo);
    }
    return null;
  }
  
  /**
   * Rebuilds the tree table's proxy from the posted state, root and node parameters. expand opens
   * one node, expandAll and collapseAll pass true or false, and any other event installs a fresh
   * default proxy, which discards the posted expansion state. Breadcrumbs are disabled in every
   * case. The new proxy is set on the cached bean's tree data source, and the list page is
   * returned. It returns null when the source is not the server groups table.
   */
  protected String checkSGTreeProxy(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    String source = req.getParameter("source");
    String event = req.getParameter("event");

    if(source!=null && source.equals("serverGroupsTable"))
    {      
       String state = req.getParameter("state");
       String root = req.getParameter("root");
       String node = req.getParameter("node");     
       // The root id may arrive as "root" or as "_root". The second is the fallback when the first
       // is absent.
       if(root==null)
            root = req.getParameter("_root");
            
       ClientStateHGridDataProxy new_proxy=null;
       // A request whose source is serverGroupsTable must also carry an event parameter, because
       // it is dereferenced here.
       if(event.equals("expand"))
       {
          new_proxy = new ClientStateHGridDataProxy(state, root, node);
          new_proxy.setBreadCrumbsEnabled(false);     
       }
       else if(event.equals("expandAll"))
       {
          new_proxy = new ClientStateHGridDataProxy(state, root, true);     
          new_proxy.setBreadCrumbsEnabled(false);
       }
       else if(event.equals("collapseAll"))
       {
          new_proxy = new ClientStateHGridDataProxy(state, root, false);     
          new_proxy.setBreadCrumbsEnabled(false);
       }
       else
       {
          new_proxy = new ClientStateHGridDataProxy();  
          new_proxy.setBreadCrumbsEnabled(false);    
       }    
       
       // The ServerGroupsObject must already be cached here. getBean returns null whenever it has
       // to start a load instead.
       ServerGroupsObject obj = (ServerGroupsObject)getBean(pageInfo);     
       obj.getSGTreeDS().setProxy(new_proxy); 
       
       return getDefaultPage(pageInfo);       
    }
    return null;
  }
  
  /**
   * A checkbox that is not ticked is simply absent from the post, so a null parameter means hide
   * the internal pools. The choice is also cached under SHOW_INTERNAL_POOLS_STATE so that
   * setRequestAttributes can restore it on a freshly built bean. This handler returns the plain
   * list page path, not getDefaultPage(pageInfo), so the cancel URL and the CRS admin users are
   * not refreshed here.
   */
  protected String onToggleInternalPools(PageInfo pageInfo)
  {
        ServerGroupsObject bean = (ServerGroupsObject)getBean(pageInfo);
        String checked = pageInfo.getServletRequest().getParameter("showInternalPools");
        if(checked==null)
        {
           bean.setShowInternalPools(false);
           setCachedObject(pageInfo, "SHOW_INTERNAL_POOLS_STATE", false);
        }
        else
        {
           bean.setShowInternalPools(true);
           setCachedObject(pageInfo, "SHOW_INTERNAL_POOLS_STATE", true);
        }
           
        bean.toggleInternalPools();
        setRequestAttributes(pageInfo);
    
    return getDefaultPage();
  }

  /**
   * Relocation needs exactly one selected group. No selection gives NO_SELECTION_MSG and more than
   * one gives MULTIPLE_SELECTION_RELOCATE_ERROR, both shown on the list page. Selection is read
   * with the "view" mode, so the vector holds ServerGroup objects and not names.
   */
  protected String onRelocateServers(PageInfo pageInfo)
  {
    resetErrorMessage(pageInfo);
    Vector vSelected = new Vector();

    HttpServletRequest request = pageInfo.getServletRequest();
    int size = populateSelectedSGs(vSelected, pageInfo, "view");
    if ((size == 0) || size > 1)
    {
      Hashtable errors = new Hashtable();
      ResourceBundle sgBundle = getSGBundle(pageInfo);
      if (size == 0)
      {
        errors.put("mainText", sgBundle.getString("NO_SELECTION_MSG"));
      }
      if (size > 1)
      {
        errors.put("mainText", sgBundle.getString("MULTIPLE_SELECTION_RELOCATE_ERROR"));
      }
      errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
      request.setAttribute("errors", errors);
      setRequestAttributes(pageInfo);
      return getDefaultPage();
    }
    else
    {
      ServerGroup sg = (ServerGroup)vSelected.elementAt(0);
      pageInfo.getServletRequest().setAttribute("sgName", sg.getName());

      RelocateServersBean relocateBean = (RelocateServersBean)getCachedObject(pageInfo, "relocateServerBean");
      // Any relocate bean left from an earlier relocation is dropped, and a new one is built for
      // the group just selected, so the shuttle starts from that group's current data.
      if (relocateBean != null)
      {
        removeCachedObject(pageInfo, "relocateServerBean");
      }
      
      relocateBean = new RelocateServersBean((ServerGroupsObject)getBean(pageInfo), sg.getName());
      setCachedObject(pageInfo, "relocateServerBean", relocateBean);
    
      return getRelocateServerPage(pageInfo);
    }
  }
  
  /**
   * Requires relocateServerBean in the cache. The title is formatted with the selected group's
   * name as parameter {0}, and the relocation JSP path is returned.
   */
  private String getRelocateServerPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    RelocateServersBean relocateBean = (RelocateServersBean)getCachedObject(pageInfo, "relocateServerBean");
    request.setAttribute("relocateServerBean", relocateBean);
    String[] params = new String[1];
    params[0] = relocateBean.getSelectedSGName();                  
    request.setAttribute("relocateTitle", MessageFormat.format(getSGBundle(pageInfo).getString("RELOCATE_SERVERS_TO_SERVER_POOL"), params));      
    setRequestAttributes(pageInfo);
    return "/has/serverGroups/relocateServer.jsp";
  }
  
  /**
   * Validates the shuttle selection against the pool's active servers. Example: with active [a,b],
   * the selection [a] fails containsAll and gives REMOVE_EXISTING_SERVERS_RELOCATE_ERROR. [a,b]
   * has the same size, so there is nothing new to relocate. [a,b,c] passes, and removeAll leaves
   * [c] in the local list before the confirmation page is shown. An empty selection can only reach
   * the nothing-new error when the pool has no active servers, because otherwise containsAll
   * already fails.
   */
  private String ontoConfirmRelocateServer(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      RelocateServersBean relocateBean = (RelocateServersBean)getCachedObject(pageInfo, "relocateServerBean");
      // The shuttle's trailing items parameter must be present, because the vector it yields is
      // copied into the list below.
      Vector selectedServers = getIndividualShuttleSelection(pageInfo, "servers");
      ArrayList<String> selectedServerList = new ArrayList<String>(selectedServers);
      relocateBean.setSelectedServerList(selectedServerList);
      
      ServerGroupsObject sgObject = (ServerGroupsObject)getBean(pageInfo);
      // Looks the pool up again by name on the cached ServerGroupsObject, so its active servers
      // reflect the last load and not the relocate bean.
      ServerGroup sg = sgObject.getSGByName(relocateBean.getSelectedSGName());
      List<String> originalList = sg.getActiveServersAsList();
      
      if(originalList != null &&  originalList.size() > 0 && !selectedServerList.containsAll(originalList))
      {
          
          Hashtable errors = new Hashtable();
          ResourceBundle sgBundle = getSGBundle(pageInfo);
          errors.put("mainText", sgBundle.getString("REMOVE_EXISTING_SERVERS_RELOCATE_ERROR"));    
          errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
          request.setAttribute("errors", errors);
          return getRelocateServerPage(pageInfo);     
      }
      
      if(selectedServerList.size() != 0 && ( originalList == null || selectedServerList.size() != originalList.size()))
      {
	  if(originalList != null && originalList.size() > 0)
              selectedServerList.removeAll(originalList);
	  
          ((ServerGroupsObject)getBean(pageInfo)).setRemoteOperation("RELOCATE_SG");
          getHostCredsBean(pageInfo);
          
          setShowOverrideCreds(true);          
          setConfirmationRequestAttributes(pageInfo); 
          request.setAttribute("return2dbPage", "true".equals(request.getParameter("return2dbPage")));
         
          ((ServerGroupsObject)getBean(pageInfo)).setRelocateCommand(relocateBean.getRelocateCommand());
          return  displayConfirmationPage(pageInfo);
      }
      else if(selectedServerList.size() == 0)
      {
          
          Hashtable errors = new Hashtable();
          ResourceBundle sgBundle = getSGBundle(pageInfo);
          errors.put("mainText", sgBundle.getString("RELOCATE_ERROR_NOTHING_NEW_TO_RELOCATE"));  
          errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
          request.setAttribute("errors", errors);
          return getRelocateServerPage(pageInfo);
      }
      else if((originalList != null && originalList.size() > 0 && selectedServerList.size() == originalList.size()))
      {
          Hashtable errors = new Hashtable();
          ResourceBundle sgBundle = getSGBundle(pageInfo);
          errors.put("mainText", sgBundle.getString("RELOCATE_ERROR_NOTHING_NEW_TO_RELOCATE"));  
          errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));          
          request.setAttribute("errors", errors);
          return getRelocateServerPage(pageInfo);
      }
      return null;
  }                
 
  /**
   * Shows the single selected group's detail page. The group's name is placed in the sgName
   * request attribute, which onViewServerGroup falls back to when the request has neither a
   * rowIndex nor an sgName parameter.
   */
  private String onViewServerGroups(PageInfo pageInfo)
  {
      resetErrorMessage(pageInfo);
      Vector vSelected = new Vector();
      HttpServletRequest request = pageInfo.getServletRequest();
      int size = populateSelectedSGs(vSelected, pageInfo, "view");
      if ((size == 0) || size > 1) 
      {
          Hashtable errors = new Hashtable();
          ResourceBundle sgBundle = getSGBundle(pageInfo);
          if (size==0)
          {
              errors.put("mainText", sgBundle.getString("NO_SELECTION_MSG"));
          }
          if (size > 1) 
          { 
              errors.put("mainText", sgBundle.getString("MULTIPLE_SELECTION_VIEW_ERROR"));
          }
          errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
          request.setAttribute("errors", errors);
          setRequestAttributes(pageInfo);
          return getDefaultPage();          
      } 
      else
      {
          ServerGroup sg = (ServerGroup)vSelected.elementAt(0);
          pageInfo.getServletRequest().setAttribute("sgName", sg.getName());
      }    
      
    return onViewServerGroup(pageInfo);
  }  
  
  
  /**
   * The progress page returns here after a relocation. The results and the CRS admin users are
   * copied into the cache first, so that they outlive the ServerGroupsObject that is removed
   * below. Control then either forwards to the caller's URL or reloads the list.
   */
  private String onRelocateFinish(PageInfo pageInfo)
  {
      removeCachedObject(pageInfo, "relocateServerBean");
      ServerGroupsObject sgObject = (ServerGroupsObject)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
      if (sgObject == null)
        return onLoad(pageInfo, true);
      Hashtable remoteOpResults = sgObject.getRemoteOpResults();
      if(remoteOpResults != null)
      {
             // A clone is cached so that setRequestAttributes, which removes messageType from
             // whichever table it shows, does not change the bean's own table through the cached
             // copy.
             setCachedObject(pageInfo, "remoteOperationResults", remoteOpResults.clone());
      }
      Vector<String> crsAdminUsers = sgObject.getCRSAdminUsers();
      if( crsAdminUsers != null && !crsAdminUsers.isEmpty() )
         setCachedObject(pageInfo, "CRSAdminUsers"+pageInfo.getServletRequest().getParameter("target"), crsAdminUsers);
      
      if("true".equals(pageInfo.getServletRequest().getParameter("return2dbPage")))
        {
            
            // The return URL is read before it is cleared on the bean and before the bean is
            // removed from the cache.
            String returnUrl = getReturnURL(pageInfo);
            sgObject.setReturnURL(null);
            removeCachedObject(pageInfo, getDefaultBeanName(pageInfo));
            setPageForward(pageInfo, new PageForward(returnUrl, true));
        return null;
        }
        else
        {
      // Dropping the cached ServerGroupsObject means that the next getBean builds a new one and
      // goes through the load progress page again, so the list reflects the change just made.
      removeCachedObject(pageInfo, getDefaultBeanName(pageInfo));
        ServerGroupsObject bean = (ServerGroupsObject)getBean(pageInfo);
          if (bean != null)
      {
            bean.resetAllServerGroups();
            bean.resetExclusiveGroupsCB();
          }
          return onLoad(pageInfo, true);
        }
  }

  /**
   * The progress page returns here after an add, edit or remove. Like onRelocateFinish, it first
   * discards the cached form bean so that the next add or edit starts clean. When returning to the
   * caller, it also hands any operation errors over under SP_ERROR_FOR_DB_HOME_PAGE for the
   * caller's page to display.
   */
  private String onAddEditRemoveFinish(PageInfo pageInfo)
  {      
      removeCachedObject(pageInfo, "ADD_SG_BEAN");
      ServerGroupsObject sgObject = (ServerGroupsObject)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
      if (sgObject == null)
        return onLoad(pageInfo, true);
      Hashtable remoteOpResults = sgObject.getRemoteOpResults();
      if(remoteOpResults != null)
      {
             setCachedObject(pageInfo, "remoteOperationResults", remoteOpResults.clone());
      }
      Vector<String> crsAdminUsers = sgObject.getCRSAdminUsers();
      if( crsAdminUsers != null && !crsAdminUsers.isEmpty() )
         setCachedObject(pageInfo, "CRSAdminUsers"+pageInfo.getServletRequest().getParameter("target"), crsAdminUsers);
      
      if("true".equals(pageInfo.getServletRequest().getParameter("return2dbPage")))
        {
            
            String returnUrl = getReturnURL(pageInfo);
            sgObject.setReturnURL(null);
            removeCachedObject(pageInfo, getDefaultBeanName(pageInfo));
            
            // pass the error messages on to the database home page
            if ((sgObject!=null) &&
                  (sgObject.getRemoteOpResults() != null) &&
                     (sgObject.getRemoteOpResults().isEmpty() == false))
            {
                setCachedObject(pageInfo, "SP_ERROR_FOR_DB_HOME_PAGE", sgObject.getRemoteOpResults());
                // The cached copy is removed so that the same errors are not also shown later on
                // this controller's list page.
                removeCachedObject(pageInfo, "remoteOperationResults");
                sgObject.resetErrorMessage();
            }
            setPageForward(pageInfo, new PageForward(returnUrl, true));
        return null;
        }
        else
        {
      removeCachedObject(pageInfo, getDefaultBeanName(pageInfo));
        ServerGroupsObject bean = (ServerGroupsObject)getBean(pageInfo);
          if (bean != null)
      {
            bean.resetAllServerGroups();
            bean.resetExclusiveGroupsCB();
          }
          return onLoad(pageInfo, true);
        }
  }

  /**
   * Saves the posted form values into the cached AddSGBean before redisplaying the form, so that
   * expanding or collapsing the advanced section keeps what the user typed. The showAdvanced
   * attribute becomes Boolean true for show and false for hide.
   */
  private String onShowHide(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String shComponent = request.getParameter("source");
    if ("advancedAddEdit".equals(shComponent)) 
    {
      AddSGBean addBean = (AddSGBean)getCachedObject(pageInfo, "ADD_SG_BEAN");
      onSubmitForm(pageInfo, addBean);
      setShuttleSelection(pageInfo);
      String originalEvent = request.getParameter("originalEvent");
      final String event = request.getParameter("event");
      // This attribute survives because displayAddEditPage copies the showAdvanced parameter over
      // it only when the event is neither show nor hide.
      request.setAttribute("showAdvanced", "show".equals(event));

      // originalEvent is the event that first opened the form ("edit", "add" or "addSP"), posted
      // back by the page. It keeps the title and the add/edit mode unchanged across redisplays.
      return displayAddEditPage(pageInfo, originalEvent, null, "true".equals(request.getParameter("return2dbPage")));
    }                                 
    return null;
  }

  /**
   * Stores the form and the new container radio choice in the cached bean, then redisplays the
   * form in its original mode, so that the page can reflect the chosen container.
   */
  private String onToggleSPContainerSelection(PageInfo pageInfo)
  { 
    HttpServletRequest request = pageInfo.getServletRequest();    
    AddSGBean addBean = (AddSGBean)getCachedObject(pageInfo, "ADD_SG_BEAN");
    onSubmitForm(pageInfo, addBean);
    setContainerSelection(pageInfo);
    setShuttleSelection(pageInfo);
    String originalEvent = request.getParameter("originalEvent");
    return displayAddEditPage(pageInfo, originalEvent, null, "true".equals(request.getParameter("return2dbPage")));
  }

  /**
   * Stores the form into the cached AddSGBean and validates it. Errors redisplay the form. The
   * bean then becomes the single selected entry. An edit with no changes is refused. An edit of a
   * server pool and any add go to a confirmation page. Only an edit of an original entity that is
   * not a pool, or an edit with no original entity, runs doOperation at once.
   */
  private String onAddEditFinish(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AddSGBean addBean = (AddSGBean)getCachedObject(pageInfo, "ADD_SG_BEAN");
    onSubmitForm(pageInfo, addBean);
    /*
    * The container selection ("orclSPRadio") and the shuttle selection are
    * read directly from the form. For the shuttle selection a hidden field
    * holds the list of selected items as a String.
    */
    setContainerSelection(pageInfo);
    setShuttleSelection(pageInfo);

    Hashtable errors = new Hashtable();
    ResourceBundle sgBundle = getSGBundle(pageInfo);
    // doValidation fills errors keyed by the field's label, so each field shows at most one
    // message.
    doValidation(addBean, errors, sgBundle);
    if (errors.size()!=0)
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgUrls", null);
      request.setAttribute("msgBox", errors);
      String originalEvent = request.getParameter("originalEvent");
      return displayAddEditPage(pageInfo, originalEvent, null, "true".equals(pageInfo.getServletRequest().getParameter("return2dbPage")));
    }

    
      // The form bean itself becomes the only selected entry. Unlike populateSelectedSGs, this
      // does not go through the tree table's selection.
      Vector vSelected = new Vector(1);
      vSelected.add(addBean);
      ServerGroupsObject bean = (ServerGroupsObject)getBean(pageInfo);
      bean.setSelectedSGs(vSelected);

      ServerGroup origSG = bean.getOriginalEntity();
      // The original entity is recorded by the edit handlers. Unchanged values give
      // NO_CHANGES_MADE_MSG and send the user back to the form instead of starting an operation
      // that would change nothing.
      if ("EDIT_SG".equals(event) && origSG != null && areTheySame(addBean, origSG, bean))
      {
        errors.put(sgBundle.getString("SUBMIT_MSG"), sgBundle.getString("NO_CHANGES_MADE_MSG"));
        request.setAttribute("messageType", "error");
        request.setAttribute("msgUrls", null);
        request.setAttribute("msgBox", errors);
        String originalEvent = request.getParameter("originalEvent");
        return displayAddEditPage(pageInfo, originalEvent, null, "true".equals(pageInfo.getServletRequest().getParameter("return2dbPage")));        
      }
      if ("EDIT_SG".equals(event) && origSG != null && origSG.isServerPool() )
      {
             bean.setRemoteOperation("EDIT_SG");
             // Show Force and I options
             // Different scenarios for the maxSize attribute
             // explicitly changed from unlimited to limited or vice versa
             // explicitly changed to different limited value 
             // the below code will take care of it and will display the warn message

             // -1 signifies an unbounded max size
        int newMaxSize = Integer.parseInt(addBean.getMaxSize());
        // Example: old 4, new -1 gives the generic message. Old -1, new 3 with 5 servers known, or
        // old 4, new 2, gives the MAXSIZE warning. Old 2, new 6 with a free pool size of 3 is
        // growth of 4, which is more than 3, so the advice message is used with the provisioning
        // link as {0}. Old -1, new 3 with only 2 servers known falls to the third test with a
        // difference of 4.
        int oldMaxSize = Integer.parseInt(origSG.getMaxSize());
             String confirmationMessage = getSGBundle(pageInfo).getString("CONFIRM_EDIT_SP_GENERIC_INFO_MSG");
            String params[] = new String[1];
            params[0] = "/em/console/paf/provisioningAdvisor?procType=DBRACPROV";
        // This first branch selects the same key as the default above, so widening to unbounded
        // keeps the generic message.
        if (newMaxSize == -1 && oldMaxSize != -1)
             {
               confirmationMessage = getSGBundle(pageInfo).getString("CONFIRM_EDIT_SP_GENERIC_INFO_MSG");
            }
        else if ((newMaxSize !=  -1 && oldMaxSize == -1 && bean.getAllServers() != null
                    && (bean.getAllServers().size() > newMaxSize )) || (newMaxSize - oldMaxSize < 0))
             {
               confirmationMessage = getSGBundle(pageInfo).getString("CONFIRM_EDIT_SP_MAXSIZE_INFO_MSG");
             }
			  else if(newMaxSize  - oldMaxSize > bean.getFreeServerPoolSize())
                {
                  confirmationMessage = MessageFormat.format(getSGBundle(pageInfo).getString("CONFIRM_EDIT_SP_ADVICE_MSG"), params);
                }
             request.setAttribute("confirmationMessage", confirmationMessage);
             setConfirmationRequestAttributes(pageInfo);
        // Stored as a Boolean attribute, so that a later confirmed or unconfirmed event can carry
        // the choice back in its return2dbPage parameter.
        request.setAttribute("return2dbPage",  "true".equals(request.getParameter("return2dbPage")));                
             return displayConfirmationPage(pageInfo);
      }
      if ("ADD_SG".equals(event))
      {
          bean.setRemoteOperation("ADD_SG");
          setConfirmationRequestAttributes(pageInfo);
          request.setAttribute("return2dbPage",  "true".equals(request.getParameter("return2dbPage")));
          return displayConfirmationPage(pageInfo);
      }

      return doOperation(pageInfo, event);
  } 

  /**
   * Copies the orclSPRadio choice into the cached form bean only when it is a non-blank string. A
   * missing or blank value keeps the choice the bean already holds.
   */
  private void setContainerSelection(PageInfo pageInfo)
  {
    AddSGBean addBean = (AddSGBean)getCachedObject(pageInfo, "ADD_SG_BEAN");
    String forWhatResources = pageInfo.getServletRequest().getParameter("orclSPRadio");
    if (HASUtil.isProperString(forWhatResources))
    {
      addBean.setForWhatResources(forWhatResources);
    }    
  }

  /**
   * The shuttle and the parent group field are read only while the advanced section is shown.
   * Otherwise the bean keeps its earlier selection. A non-blank pg value is stored both as the
   * checkbox value and as a one-element parent group list, and doValidation checks that list.
   */
  private void setShuttleSelection(PageInfo pageInfo)
  {
    AddSGBean addBean = (AddSGBean)getCachedObject(pageInfo, "ADD_SG_BEAN");
    String showAdvanced = pageInfo.getServletRequest().getParameter("showAdvanced");
    if ("true".equals(showAdvanced))
    {
      addBean.setSelectedServers(getIndividualShuttleSelection(pageInfo, "servers"));

      String pgValue = pageInfo.getServletRequest().getParameter("pg");
      if (HASUtil.isProperString(pgValue))
      {
        addBean.setSelectedParentServerGroupsCB(pgValue);

        Vector v = new Vector(1);
        v.add(pgValue);
        addBean.setSelectedParentGroups(v);
      }
    }
  }

  /**
   * Reads the hidden field named after the shuttle, such as "servers:trailing:items", and splits
   * it on ";" into a vector with HASUtil. It returns null when the field is absent, not an empty
   * vector.
   */
  private Vector getIndividualShuttleSelection(PageInfo pageInfo, String shuttleName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String items =request.getParameter(shuttleName + ":trailing:items");
    Vector selectedItems = null;
    if (items!=null)
      selectedItems = HASUtil.constructVectorFromString(items, ";");

    return selectedItems;
  }  

  private String doOperation(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target_name = request.getParameter("target");
    String target_type = request.getParameter("type");
    ServerGroupsObject obj = (ServerGroupsObject)getBean(pageInfo);  
    obj.setUseForceOption("true".equals(request.getParameter("forceOption")));
    obj.setUseIOption("true".equals(request.getParameter("iOption")));
    // Clears the errors and the selected rows of the previous operation, so that the finish
    // handlers only see this run's results.
    obj.resetErrorMessage();
    obj.resetSelectedIndexesArray();
    
    // The loop body runs once. Valid credentials break out. Invalid ones redisplay the
    // confirmation page with its attributes rebuilt, and validateHostCredentials has been passed
    // credsErr for the failure details.
    for (;;)
    {
      Hashtable credsErr = new Hashtable();   
      if (validateHostCredentials(pageInfo, target_name, credsErr, true))
         break;
      setConfirmationRequestAttributes(pageInfo); 
      return displayConfirmationPage(pageInfo);  
    }
    
    HostCredsBean credsBean = getHostCredsBean(pageInfo);     
    String hUser = credsBean.getUserName();
    String hPass = credsBean.getPassword();

    // Example: EDIT_SG gives the keys EDIT_SG_PP_STEP, EDIT_SG_PP_HEADER and EDIT_SG_PP_MSG. The
    // bundle needs these three keys for each of ADD_SG, EDIT_SG, REMOVE_SG and RELOCATE_SG.
    String stepKey = event + "_PP_STEP";
    String headerKey = event + "_PP_HEADER";
    String msgKey = event + "_PP_MSG";

    obj.setTargetName(target_name);
    obj.setTargetType(target_type);
    obj.setHostUser(hUser);
    obj.setHostPassword(hPass);
    obj.setInitAfterRemoteOp(true);
    obj.setRemoteOperation(event);
    
    ResourceBundle sgbundle = getSGBundle(pageInfo);      
    ProcessBean pb =null;   

    pb = new ProcessBean();
    // Uses the same refresh interval as the load progress page built in getBean.
    pb.setCustomRefreshInterval(2000); 
    pb.setProcessingObject(obj);

    // The step id names the method the progress page runs on the processing object. Add and edit
    // share one step.
    if(event.equals("ADD_SG") || event.equals("EDIT_SG"))
      pb.addStep("addEditSG", sgbundle.getString(stepKey));
    else if(event.equals("REMOVE_SG"))
      pb.addStep("removeSG", sgbundle.getString(stepKey));
    else if (event.equals("RELOCATE_SG"))
      pb.addStep("relocateServers", sgbundle.getString(stepKey));
    
    // set header
    pb.setPageHeader(sgbundle.getString(headerKey));
    
    // set primary message
    pb.setPrimaryMessage(sgbundle.getString(msgKey));

    // set secondary message
    pb.setSecondaryMessage("");
    
    String return2dbPage = request.getParameter("return2dbPage");
    // A missing or blank return2dbPage counts as "false". The extra LOAD step is added only when
    // control comes back to this controller's list page and not to the caller.
    if(!HASUtil.isProperString(return2dbPage))
        return2dbPage = "false";
    if ("false".equals(return2dbPage))
    {
        pb.addStep("dummyMethod", sgbundle.getString("LOAD_PP_STEP"));
    }

    // Example: target c1 and type cluster give the controller URL with target, type and isRepDown,
    // followed by &event=addEditRemoveFinish&return2dbPage=false. RELOCATE_SG returns to
    // relocateFinish instead.
    String returnUrl = getControllerURI(pageInfo, true, true) + "&event=addEditRemoveFinish&return2dbPage="+return2dbPage;
    if("RELOCATE_SG".equals(event))
    {
      returnUrl = getControllerURI(pageInfo, true, true) + "&event=relocateFinish&return2dbPage="+return2dbPage;
    }
    pb.setReturnURL(returnUrl);
    pb.setSelectedGlobalTabOrButton("targets");
    pb.setSelectedGlobalHeader("allTargets");         
    pb.storeData(request);
    setPageForward(pageInfo,ProgressPageUtils.getPageForwardForProgressPage(request, pb));    
    return null;
  }  

  /**
   * Each message is stored under its field label, so a later rule for the same field replaces an
   * earlier message. Example: max "abc" with min "3" first stores MAX_SIZE_ERROR_MSG. maxSize
   * stays 0, which is less than 3, so MAX_LT_MIN_ERROR replaces it. A size that fails to parse is
   * treated as 0 by the range checks.
   */
  private void doValidation(AddSGBean addBean, Hashtable errors, ResourceBundle sgBundle)
  { 
    String name = addBean.getServerGroupName();
    // The literal string "null" counts as a missing name, as do null and a name made only of
    // blanks.
    if (name == null || name.trim().length() == 0 || name.equals("null"))
    {
      errors.put(sgBundle.getString("SG_NAME"), sgBundle.getString("NAME_ERROR_MSG"));
    }

    int minSize = 0;
    try
    {
      minSize = Integer.parseInt(addBean.getMinSize());
    }
    catch (NumberFormatException e)
    {
      errors.put(sgBundle.getString("MIN_SIZE"), sgBundle.getString("MIN_SIZE_ERROR_MSG"));
    }

    if (minSize < 0)
    {
      errors.put(sgBundle.getString("MIN_SIZE"), sgBundle.getString("MIN_SIZE_ERROR_MSG"));
    }

    int maxSize = 0;
    try
    {
      maxSize = Integer.parseInt(addBean.getMaxSize());
    }
    catch (NumberFormatException e)
    {
      errors.put(sgBundle.getString("MAX_SIZE"), sgBundle.getString("MAX_SIZE_ERROR_MSG"));
    }
    
    // -1 is the only negative max size allowed, and it means unbounded. So it is also exempt from
    // the check that max is at least min.
    if (maxSize < -1)
    {
      errors.put(sgBundle.getString("MAX_SIZE"), sgBundle.getString("MAX_SIZE_ERROR_MSG"));
    } 
    if(maxSize < minSize && maxSize != -1)
    {
      errors.put(sgBundle.getString("MAX_SIZE"), sgBundle.getString("MAX_LT_MIN_ERROR"));

    }

    try
    {
      Integer.parseInt(addBean.getImportance());
    }
    catch (NumberFormatException e)
    {
      errors.put(sgBundle.getString("IMPORTANCE"), sgBundle.getString("IMPORTANCE_ERROR_MSG"));
    }
    
    // A plain server group, as opposed to a pool, needs at least one parent group. The group named
    // "Free" is the exception.
    if(addBean.isServerGroupOperation() && (addBean.getSelectedParentGroups() == null || addBean.getSelectedParentGroups().isEmpty()) && !"Free".equals(addBean.getServerGroupName()))
    {
      errors.put(sgBundle.getString("PARENT_SERVER_GROUPS"), sgBundle.getString("PG_REQUIRED"));
    }
  } 

  /**
   * Opens an empty form. The value of event is passed on so that "add" and "addSP" give their
   * different titles and modes.
   */
  private String onAddServerGroup(PageInfo pageInfo, String event)
  {
    return displayAddEditPage(pageInfo, event, null, false);
  }


   /**
    * Needs exactly one selected group. It records the group as the original entity, which
    * onAddEditFinish later compares against and uses for the max size warnings. The group named
    * Generic is refused. So is any name starting with "ora." unless the group is a policy-managed
    * pool.
    */
   private String onEditServerGroup(PageInfo pageInfo)
   {
      resetErrorMessage(pageInfo);
      Vector vSelected = new Vector();

      HttpServletRequest request = pageInfo.getServletRequest();
      int size = populateSelectedSGs(vSelected, pageInfo, "edit");
      
      if ((size == 0) || size > 1)
      {
      Hashtable errors = new Hashtable();
         ResourceBundle sgBundle = getSGBundle(pageInfo);
         if (size==0)
         {
            errors.put("mainText", sgBundle.getString("NO_SELECTION_MSG"));
         }
      if (size > 1)
         { 
            errors.put("mainText", sgBundle.getString("MULTIPLE_SELECTION_ERROR"));
         }
         errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
         request.setAttribute("errors", errors);
         setRequestAttributes(pageInfo);
         return getDefaultPage();
         
      } 
      else
      { 
    
         ServerGroup sg = (ServerGroup)vSelected.elementAt(0);
         ServerGroupsObject bean = (ServerGroupsObject)getBean(pageInfo);
         if(bean != null)
            bean.setOriginalEntity(sg);

         // This check runs after setOriginalEntity, so a refused group still stays recorded as the
         // original entity on the bean.
         if("Generic".equals(sg.getName()))
         {
             Hashtable errors = new Hashtable();
             ResourceBundle sgBundle = getSGBundle(pageInfo);
             errors.put("mainText", sgBundle.getString("LEGACY_NOT_EDITABLE"));  
             errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
             request.setAttribute("errors", errors);
             setRequestAttributes(pageInfo);
             return getDefaultPage();
         }   
         if(sg.getName().startsWith("ora.") && ! sg.getIsPolicyManagedPool())
         {
	     Hashtable errors = new Hashtable();
             ResourceBundle sgBundle = getSGBundle(pageInfo);
             errors.put("mainText", sgBundle.getString("AMP_NOT_EDITABLE"));  
             errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
             request.setAttribute("errors", errors);
             setRequestAttributes(pageInfo);
	     return getDefaultPage();
         }
	 
         return displayAddEditPage(pageInfo, "edit", sg, false);
      }
   }
   
   /**
    * Edits a group named by an sgName parameter, or by the request attribute of the same name,
    * from another page. When getBean has to load or log in first, the group name and returnURL are
    * appended to the forward path it set, so they survive the round trip that ends in
    * editSGAfterLogin. The form opens with return2dbPage true.
    */
   protected String onEditServerGroupThruLink(PageInfo pageInfo) 
   {
     resetErrorMessage(pageInfo);
    int selectedIndex = -1;
    
    HttpServletRequest request = pageInfo.getServletRequest();
    String sgName = request.getParameter("sgName") != null ? request.getParameter("sgName") : 
                    (String)request.getAttribute("sgName");
    
    String returnUrl = request.getParameter("returnURL");
    ServerGroupsObject sgObject = (ServerGroupsObject)getBean(pageInfo,"editSGAfterLogin", returnUrl);
    if (sgObject == null)
    {
      PageForward pfwd = getPageForward(pageInfo);
      String path = pfwd.getPath();
      path += "&sgName=" + URLUtil.encode(sgName);
      if (HASUtil.isProperString(returnUrl))
      {
        path += "&returnURL=" + URLUtil.encode(returnUrl);
      }
      pfwd.setPath(path);
      return null;
    }
    
    sgObject.setReturnURL(returnUrl); 
    // The name must match a group in the loaded list, because the result is dereferenced.
    ServerGroup sg = sgObject.getSGByName(sgName);
    sgObject.setOriginalEntity(sg);
    if ("Generic".equals(sg.getName()))
    {
      Hashtable errors = new Hashtable();
      ResourceBundle sgBundle = getSGBundle(pageInfo);
      errors.put("mainText", sgBundle.getString("LEGACY_NOT_EDITABLE"));
      errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
      request.setAttribute("errors", errors);
      setRequestAttributes(pageInfo);
      return getDefaultPage();
    }

    return displayAddEditPage(pageInfo, "edit", sg, true);
  }  
  
  /**
   * Opens the add pool form from another page. return2dbPage is true unless the parameter is
   * exactly "false". When the bean must first be loaded, the return URL and that flag are appended
   * to the forward path, so that addSGAfterLogin comes back with the same settings.
   */
  protected String onAddServerGroupThruLink(PageInfo pageInfo)
  {
     resetErrorMessage(pageInfo);

     HttpServletRequest request = pageInfo.getServletRequest();        
     String returnUrl = request.getParameter("returnURL");          
     
     ServerGroupsObject sgObject = (ServerGroupsObject)getBean(pageInfo,"addSGAfterLogin", returnUrl);
     boolean return2dbPage = true;
     String return2DBPage = request.getParameter("return2dbPage");
     if( HASUtil.isProperString(return2DBPage) && "false".equals(return2DBPage))
     {
            return2dbPage = false;
     }
    if (sgObject == null)
    {
      PageForward pfwd = getPageForward(pageInfo);
      String path = pfwd.getPath();
            path += (HASUtil.isProperString(returnUrl))?"&returnURL=" + URLUtil.encode(returnUrl):"";
            path += "&return2dbPage="+return2dbPage;
            pfwd.setPath(path);
      return null;
    }   
     sgObject.setReturnURL(returnUrl); 

     return displayAddEditPage(pageInfo, "addSP", null, return2dbPage);        
  }  
  
  /**
   * Redisplays the relocation page with the cached relocate bean and records whether finishing
   * should return to the caller's page.
   */
  private String displayRelocatePage(PageInfo pageInfo, boolean returnToDBPage)
  {
    resetErrorMessage(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("return2dbPage",  returnToDBPage); 

    return getRelocateServerPage(pageInfo);
  }
  
   /**
    * Returns null when no ServerGroupsObject is cached yet, because getAddSGBean then gets null
    * from getBean, which has set a load forward. "edit" turns add mode off. "add" is a plain
    * server group. Any other value, such as "addSP", is a server pool add. The event is stored as
    * originalEvent for later redisplays.
    */
   private String displayAddEditPage(PageInfo pageInfo, String event, ServerGroup sg, boolean returnToDBPage)
   {
      resetErrorMessage(pageInfo);

      HttpServletRequest request = pageInfo.getServletRequest();
      
      Help.setHelpTopic(request, "rac_cs_add_server_pool");

      AddSGBean addBean = getAddSGBean(pageInfo, sg);
      if(addBean == null)
        return null;   
      
      ResourceBundle sgBundle = getSGBundle(pageInfo);
      request.setAttribute("originalEvent", event);
      String title;
      if ("edit".equals(event))   
      {
         title = sgBundle.getString("EDIT_SG") + ": " + addBean.getServerGroupName();
         request.setAttribute("isAddOperation", "false"); //addOperation
         addBean.setAddOperation(false);
      }
      else if ("add".equals(event)) //Case where we are explicitly adding a server group
      { 
            title = sgBundle.getString("ADD_SG");
          request.setAttribute("isAddOperation", "true"); //addOperation
          addBean.setAddOperation(true);
        addBean.setServerPoolOperation(false);
      }
      else
      {
            title = sgBundle.getString("ADD_SP");
          request.setAttribute("isAddOperation", "true"); //addOperation
          addBean.setAddOperation(true);
        addBean.setServerPoolOperation(true);
      }

      String requestEvent = request.getParameter("event");
      // The request must carry an event parameter. For show and hide, the showAdvanced attribute
      // already set by onShowHide is kept. Otherwise the posted parameter is copied through.
      if(!requestEvent.equals("show")&& !requestEvent.equals("hide"))
      {
          String advancedSectionStatus = request.getParameter("showAdvanced");
          request.setAttribute("showAdvanced", advancedSectionStatus); 
      }
        request.setAttribute("title", title);
        request.setAttribute("addSGBean", addBean);
      
      ServerGroupsObject sgObject = (ServerGroupsObject)getBean(pageInfo);

        String cancelUrl = null;
      request.setAttribute("return2dbPage",  returnToDBPage);
       // The cancel link goes to the return URL that getReturnURL yields.
       request.setAttribute("cancelUrl", getReturnURL(pageInfo));
	    setRequestAttributes(pageInfo);
	    
      return "/has/serverGroups/addSG.jsp";
   }

  /**
   * Fills vSelected from the tree table's selection and returns its size. For each i below
   * serverGroupsTable:length, the parameter serverGroupsTable:selected:i holds a selected row
   * index. That index is resolved through the tree proxy to a node whose uid is the group name.
   * "remove" collects names, while "edit" and "view" collect ServerGroup objects.
   */
  private int populateSelectedSGs(Vector vSelected, PageInfo pageInfo, String event)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      ServerGroupsObject obj = (ServerGroupsObject)getBean(pageInfo);  

      String strlength = request.getParameter("serverGroupsTable:length") ; 
      // A table with no rows posts no length, so the count is zero with nothing recorded.
      if(strlength==null) {
         // there are no server groups at all
         return 0;
      }
      int length = Integer.parseInt(strlength);      
      
      int  startIndex=0;
      obj.initializeSelectedIndexesArray(length+startIndex);
      ServerGroup sg = null;
      for (int i=startIndex; i<length+startIndex; i++) 
      {
        String selectedIndex  = request.getParameter("serverGroupsTable:selected:"+i);          
        if (selectedIndex != null)
        {
        // Example: selected:0 = "2" marks row 2. The node at index 2 under the root then supplies
        // the uid that names the group.
        int iSelectedIndex = Integer.parseInt(selectedIndex)+startIndex;
        obj.setSelectedIndex(iSelectedIndex);        
        ClientStateHGridDataProxy proxy =  obj.getSGTreeDS().getProxy();
        
        if(proxy!=null)
        {
           DictionaryData data = (DictionaryData)proxy.getTreeNode(null, obj.getSGTreeDS().getRootNode(), iSelectedIndex);
           String sgName = (String)data.selectValue(null, "uid");
           sg = obj.getSGByName(sgName);
        } 
          
          if("remove".equals(event))
            vSelected.add(sg.getName());
          else if("edit".equals(event))
            vSelected.add(sg);
          else if("view".equals(event))
          vSelected.add(sg);   
        } 
      }      
      // Overwrites the bean's selection only when something was selected. An empty result leaves
      // the earlier selection on the bean.
      if (vSelected.size()>0)
         ((ServerGroupsObject)getBean(pageInfo)).setSelectedSGs(vSelected);

      return vSelected.size();      
  }
   
   /**
    * Loads the servers and server groups on demand when their lists are empty. An AddSGBean is
    * created only when none is cached, so the group passed in is used only for the first display
    * of a form. A cached bean is reused until onAddEditCancel or onAddEditRemoveFinish removes it.
    * Returns null when the ServerGroupsObject still has to be loaded.
    */
   private AddSGBean getAddSGBean(PageInfo pageInfo, ServerGroup sg)
   {
      ServerGroupsObject sgObject = (ServerGroupsObject)getBean(pageInfo);
      if ( sgObject == null)
        return null;
      if (sgObject.getAllServers().size()==0)
         sgObject.initializeServers();
      if (sgObject.getAllServerGroups().size()==0)
         sgObject.initializeAllServerGroups();
      
      AddSGBean obj = (AddSGBean)getCachedObject(pageInfo, "ADD_SG_BEAN");
      if (obj==null)
      {
         obj = new AddSGBean();
         obj.initBean(sgObject.getAllServerGroups(), sgObject.getAllServers(), sg);
         setCachedObject(pageInfo, "ADD_SG_BEAN", obj);
      }
      
      if (sgObject.getExclusiveGroupsCB() == null)
          sgObject.initializeExclusiveGroups();
      // Runs on every display and applies the exclusive groups data to the form bean, whether the
      // bean is new or reused.
      sgObject.setSelectedExclusiveGroupsCB(obj);

      return obj;
   }
   
   /**
    * Refuses an empty selection and any selection that includes Generic or Free. Otherwise it
    * records the names and REMOVE_SG on the bean, exposes the remove command and shows the
    * confirmation page. The finish event there leads to doOperation.
    */
   private String onRemoveServerGroup(PageInfo pageInfo)
   {
      resetErrorMessage(pageInfo);
      Vector vSelected = new Vector();

      HttpServletRequest request = pageInfo.getServletRequest();
      
      int size = populateSelectedSGs(vSelected, pageInfo, "remove");
      if (size == 0)
      {
      Hashtable errors = new Hashtable();
         ResourceBundle sgBundle = getSGBundle(pageInfo);
         errors.put("mainText", sgBundle.getString("NO_SELECTION_MSG"));
         errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
         request.setAttribute("errors", errors);
         setRequestAttributes(pageInfo);
         return getDefaultPage();
      } 
      boolean legDefDel = false;
      int vsize = vSelected.size(); 
      for(int i=0;i<vsize;i++)
      {
         String sgName = (String)vSelected.elementAt(i);
         // One protected name anywhere in the selection blocks the whole removal. Nothing is
         // removed in part.
         if("Generic".equals(sgName) || "Free".equals(sgName))
         {
             legDefDel = true;
             break;
         }
      }     
      if(legDefDel)
      {
         Hashtable errors = new Hashtable();
         ResourceBundle sgBundle = getSGBundle(pageInfo);
         errors.put("mainText", sgBundle.getString("DEFAULT_SP_REMOVE_ERROR"));  
         errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
         request.setAttribute("errors", errors);
         setRequestAttributes(pageInfo);
         return getDefaultPage();
      }   
      else
      {
         ServerGroupsObject sgBean = (ServerGroupsObject)getBean(pageInfo);
         sgBean.setSelectedSGs(vSelected);
         sgBean.setRemoteOperation("REMOVE_SG");
         request.setAttribute("backEndCommand", sgBean.getRemoveCommand());
      } 

      Help.setHelpTopic(request, "rac_cs_remove_server_groups_confirm");
       

      setConfirmationRequestAttributes(pageInfo);
      return displayConfirmationPage(pageInfo);
   }

   /**
    * Credentials are needed when no list is given, or when any named group is unknown or has an
    * owner other than the host user in the cached credentials. Example: with user u and groups
    * owned by u and by v, the second group returns true. A list whose groups are all owned by u
    * gives false.
    */
   private boolean isRequiredToShowCredentials(PageInfo pageInfo, Vector sgList, ServerGroupsObject bean)
   {
      if(sgList == null)
         return true;

      HostCredsBean credsBean = getHostCredsBean(pageInfo);     
      String hUser = credsBean.getUserName();
      boolean showCredentials = false;
      Iterator iter = sgList.iterator();
      while(iter.hasNext())
      {
         String sgName = (String)iter.next();
         ServerGroup sg = bean.getServerGroupByName(sgName);
         if(sg == null || !sg.getOwner().equals(hUser))
         {
            showCredentials = true;
            break;
         }
      }

      return showCredentials;
   }
	

   private void setConfirmationRequestAttributes(PageInfo pageInfo)
   {
     ServerGroupsObject sgBean = (ServerGroupsObject)getBean(pageInfo);
     HttpServletRequest request = pageInfo.getServletRequest();
     ResourceBundle sgBundle = getSGBundle(pageInfo);
     String target = request.getParameter("target");
     if ("REMOVE_SG".equals(sgBean.getRemoteOperation()))
     {
       request.setAttribute("finishEvent", "finishRemove");
       request.setAttribute("credsPageHeader", sgBundle.getString("CONFIRM_REMOVE_HEADER"));

       // The selection holds group names here, as stored by onRemoveServerGroup, which
       // isRequiredToShowCredentials needs.
       boolean showCreds = isRequiredToShowCredentials(pageInfo, sgBean.getSelectedSGs(), sgBean);

       setShowOverrideCreds(showCreds);
       if (showCreds)
       {
         request.setAttribute("credsPageDesc", sgBundle.getString("CONFIRM_REMOVE_MSG"));
       }
       else
       {
         request.setAttribute("credsPageDesc", sgBundle.getString("CONFIRM_REMOVE_MSG_NO_CREDS"));
       }
       setShowLinkCancelButton(false);
     }
      else if ("EDIT_SG".equals(sgBean.getRemoteOperation()))
      {
        request.setAttribute("finishEvent", "confirmedEdit");
        String cmd = sgBean.getAddEditCommand();
        request.setAttribute("backEndCommand", cmd);   
        request.setAttribute("showIOption", "false");
        request.setAttribute("showForceOption", "true");
        request.setAttribute("iOptionDesc", sgBundle.getString("SP_EDIT_I_DESC"));
        request.setAttribute("iOptionTip", sgBundle.getString("SP_EDIT_I_TIP"));
        request.setAttribute("forceOptionDesc", sgBundle. getString("SP_EDIT_FORCE_DESC"));
        request.setAttribute("forceOptionTip", sgBundle.getString("SP_EDIT_FORCE_TIP"));

        request.setAttribute("credsPageHeader", sgBundle.getString("CONFIRM_EDIT_SP__HEADER"));
        // A message chosen by onAddEditFinish from the max size change takes priority. Otherwise
        // the generic edit message is shown.
        if(request.getAttribute("confirmationMessage") != null )
        {
           request.setAttribute("credsPageDesc", request.getAttribute("confirmationMessage"));
        }
        else
        {
           request.setAttribute("credsPageDesc", sgBundle.getString("CONFIRM_EDIT_SP_GENERIC_INFO_MSG"));
        }
        // This link returns to the unconfirmed edit event, which redisplays the form with the
        // cached bean.
        request.setAttribute("returnURL", getControllerURI(pageInfo, true, true) + "&event=editUnConfirmed");
        setShowOverrideCreds(false);
        setShowLinkCancelButton(true);
      }
      else if("ADD_SG".equals(sgBean.getRemoteOperation()))
      {
          request.setAttribute("finishEvent", "confirmedAdd");
          String cmd = sgBean.getAddEditCommand();
          request.setAttribute("backEndCommand", cmd);   
          request.setAttribute("showIOption", "false");
          request.setAttribute("showForceOption", "true");
          request.setAttribute("iOptionDesc", sgBundle.getString("SP_ADD_I_DESC"));
          request.setAttribute("iOptionTip", sgBundle.getString("SP_ADD_I_TIP"));
          request.setAttribute("forceOptionDesc", sgBundle. getString("SP_ADD_FORCE_DESC"));
          request.setAttribute("forceOptionTip", sgBundle.getString("SP_ADD_FORCE_TIP"));
          String confirmationMsg = sgBundle.getString("CONFIRM_ADD_SP_GENERIC_MSG");
          request.setAttribute("credsPageDesc", confirmationMsg);
          request.setAttribute("credsPageHeader", sgBundle.getString("CONFIRM_ADD_SP_HEADER"));
          request.setAttribute("returnURL", getControllerURI(pageInfo, true, true) + "&event=addUnConfirmed");
          setShowOverrideCreds(false); 
          setShowLinkCancelButton(true);
      } 
      else if("RELOCATE_SG".equals(sgBean.getRemoteOperation()))
        {
            RelocateServersBean relocateBean = (RelocateServersBean)getCachedObject(pageInfo, "relocateServerBean");
            request.setAttribute("finishEvent", "confirmedRelocate");
            request.setAttribute("backEndCommand", relocateBean.getRelocateCommand());   
            request.setAttribute("showIOption", "false");
            request.setAttribute("showForceOption", "true");
            request.setAttribute("iOptionDesc",sgBundle.getString("SP_RELOCATE_I_DESC"));
            request.setAttribute("iOptionTip", sgBundle.getString("SP_RELOCATE_I_TIP"));
            request.setAttribute("forceOptionDesc", sgBundle. getString("SP_RELOCATE_FORCE_DESC"));
            String confirmationMsg = sgBundle.getString("CONFIRM_RELOCATE_SERVER_MSG");
            request.setAttribute("credsPageDesc", confirmationMsg);
            request.setAttribute("credsPageHeader", sgBundle.getString("CONFIRM_RELOCATE_SERVER_HEADER"));
            request.setAttribute("returnURL", getControllerURI(pageInfo, true, true) + "&event=relocateUnConfirmed");
            // Credentials are offered only when the relocation involves servers that are unmapped
            // or owned by someone else (see determineToShowClusterCredentials).
            setShowOverrideCreds(determineToShowClusterCredentials(relocateBean, pageInfo)); 
            setShowLinkCancelButton(true);  
        }
      setRequestAttributes(pageInfo);
   }
    
    /**
     * Returns true when the target pool is unknown, or when any selected server has no current
     * group in the relocate bean's server map, or when that group's owner differs from the target
     * pool's owner. Example: target owned by u, server s1 in a group owned by u and s2 in one
     * owned by v gives true at s2. It returns false only when every selected server's group shares
     * the target's owner.
     */
    public boolean determineToShowClusterCredentials(RelocateServersBean relocateBean, PageInfo pageInfo)
    {
      ServerGroupsObject sgObject = (ServerGroupsObject)getBean(pageInfo);
      ServerGroup selectedSG = sgObject.getServerGroupByName(relocateBean.getSelectedSGName());
      
      if(selectedSG == null)
      {
        return true;
      }
      String selectedSGOwner = selectedSG.getOwner();
      
      ArrayList<String> selectedServers = relocateBean.getSelectedServerList();
      HashMap<String, String> serverMap = relocateBean.getServersMap();
      for(String serverName : selectedServers)
      {
        String sgName = serverMap.get(serverName);
        if(!HASUtil.isProperString(sgName))
            return true;
        else
        {
            String sgOwner = sgObject.getSGByName(sgName).getOwner();
            if(!selectedSGOwner.equals(sgOwner))
                return true;
        }
      }
      
      return false;
    }

  /**
   * The PageInfo argument is not read. The value is whatever the last confirmation set-up stored
   * in the field.
   */
  protected boolean getShowOverrideCreds(PageInfo pageInfo)
  {
    return bShowOverrideCreds; 
  }

  public void setShowOverrideCreds(boolean bShow)
  {
    bShowOverrideCreds = bShow;
  }  

  /**
   * Turns the flag into the string form that the page attributes use.
   */
  protected String getShowLinkCancelButton()
  {  
    if(bShowLinkCancelButton)
    {
        return "true";
    }
    return "false";
  }
  
  protected void setShowLinkCancelButton(boolean b)
  {
      bShowLinkCancelButton=b;
  }  

   /**
    * Reached from the remove confirmation page's finish event after the selection and REMOVE_SG
    * were stored by onRemoveServerGroup.
    */
   private String onFinishRemoveServerGroup(PageInfo pageInfo)
   {
      return doOperation(pageInfo, "REMOVE_SG");
   }
    
   /**
    * Finds the row from a rowIndex parameter, or by name from the sgName parameter or attribute.
    * It returns null, with no page, when neither is present or the name is not in the list. The
    * target name and type are written onto the ServerGroup object in the cached list before the
    * detail page shows it.
    */
   private String onViewServerGroup(PageInfo pageInfo)
   {    
        resetErrorMessage(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        int selectedIndex = -1;
        ServerGroupsObject sgObject = (ServerGroupsObject)getBean(pageInfo);      
        Vector sgList = sgObject.getServerGroupsTable().getServerGroupsList();
        String rowId = request.getParameter("rowIndex");
        // rowIndex is used directly as a position in the cached list and must be numeric and
        // within that list's size.
        if(rowId != null)
              selectedIndex = Integer.parseInt(rowId);
        else
        {
          String sgName = request.getParameter("sgName") != null ? request.getParameter("sgName") :
          (String)request.getAttribute("sgName");
          if(sgName == null)
            return null;
          selectedIndex = findRowId(sgList, sgName);
        }
        if(selectedIndex == -1)
        return null;

    ServerGroup selectedSG = (ServerGroup)sgList.elementAt(selectedIndex);
        selectedSG.setTargetName(request.getParameter("target"));
        selectedSG.setTargetType(request.getParameter("type"));

        String sgHeader = getSGBundle(pageInfo).getString("SERVER_GROUP") + ": " + selectedSG.getName();
        request.setAttribute("sgHeader", sgHeader);     

        request.setAttribute("selectedSG", selectedSG); 
        setRequestAttributes(pageInfo);
    return "/has/serverGroups/viewSG.jsp";              
   }   
   
   /**
    * Linear search that returns the first position whose group name equals sgName, or -1 when none
    * does.
    */
   private int findRowId(Vector sgList, String sgName)
   {
      int size = sgList.size();
      for(int i=0; i<size; i++)
      {
        if(sgName.equals(((ServerGroup)sgList.elementAt(i)).getName()))
            return i;
      }  
      return -1;
   }

   
   /**
    * Builds the breadcrumb path. The last base link is redirected to the cluster home page. The
    * list page adds a list link. The add page adds a link back to the list through doLoad,
    * followed by a second link with the same name and destination but no text. Returns an empty
    * array when the base links are empty, and null when the target parameter is missing or empty.
    */
   public Link[] getNavigatorPath(PageInfo pageInfo)
   {
      Vector links = new Vector();
      
      setBasicNavigation(pageInfo, links);
      if (links.isEmpty()) 
      {
      return new Link[0];
      }

      Link  l = (Link) links.elementAt(links.size()-1);
      if (l != null)
      {
         l.setDestination(getClusterHomePage(pageInfo, false));
      }      
      
      String fileName =  pageInfo.getFileName();
      HttpServletRequest request = pageInfo.getServletRequest();
      String target = request.getParameter("target");
      if (target == null || target.equals(""))
      {
         return null;
      }
      String type = "cluster";
      
      Link tmpLink;
      ResourceBundle sg = getSGBundle(pageInfo);

      if (fileName.equalsIgnoreCase("/has/serverGroups/listSG.jsp"))
      {
      tmpLink = new Link();
      tmpLink.setName(type+":"+ target);    
      tmpLink.setDestination(getClusterHomePage(pageInfo, false)); 
      tmpLink.setText(sg.getString("SERVER_GROUPS_LIST"));
      links.addElement(tmpLink);
      }
      else if (fileName.equalsIgnoreCase("/has/serverGroups/addSG.jsp"))
      {
          tmpLink = new Link();
      tmpLink.setName(sg.getString("SERVER_GROUPS_LIST"));
            tmpLink.setDestination(getControllerURI(pageInfo, true, true) +"&event=doLoad");

      tmpLink.setText(sg.getString("SERVER_GROUPS_LIST"));
      links.addElement(tmpLink);

          tmpLink = new Link();
          tmpLink.setName(sg.getString("SERVER_GROUPS_LIST"));
         tmpLink.setDestination(getControllerURI(pageInfo, true, true) +"&event=doLoad"); 
         links.addElement(tmpLink);
      }

      Link[] path = new Link[links.size()];
      links.copyInto(path);
      return path;
   }

   /**
    * Prepares the list page. CRS admin users cached per target by the finish handlers are put back
    * onto the current bean, the refresh time is updated and the cancel URL and help topic are set.
    * Returns null when the bean still has to be loaded.
    */
   protected String getDefaultPage(PageInfo pageInfo) 
   {
      ServerGroupsObject obj = (ServerGroupsObject)getBean(pageInfo);
      if (obj == null)
         return null;
      HttpServletRequest request = pageInfo.getServletRequest();
      Vector<String> crsAdminUsers = (Vector)getCachedObject( pageInfo, "CRSAdminUsers"+request.getParameter("target"));
      if( crsAdminUsers!= null && !crsAdminUsers.isEmpty() )
        obj.setCRSAdminUsers(crsAdminUsers);

      obj.setRefreshTime();
      setRequestAttributes(pageInfo);

            request.setAttribute("cancelURL", getClusterHomePage(pageInfo, true));
            Help.setHelpTopic(request, "rac_cs_server_pools");
         
      return getDefaultPage();
   }

   protected String getDefaultPage()
    {
       return "/has/serverGroups/listSG.jsp";    
    }

   protected Object getBean(PageInfo pageInfo)
   {
     return getBean(pageInfo, null, null);
   }

   /**
    * Returns the cached ServerGroupsObject. When there is none, it builds and initializes one from
    * the repository connection. Without cached host credentials for this target it forwards to
    * loadCreds (when returnEvent is given) or doLoad. Otherwise it caches the bean and forwards to
    * a load progress page. Both cases return null with a forward set, so callers must treat null
    * as "stop here".
    */
   protected Object getBean(PageInfo pageInfo,String returnEvent, String originUrl) 
   {      
      HttpServletRequest request = pageInfo.getServletRequest();
      
      ServerGroupsObject obj = (ServerGroupsObject)getCachedObject(pageInfo, getDefaultBeanName(pageInfo)); 

      if (obj==null)
      {
         ResourceBundle sgBundle = getSGBundle(pageInfo);
         obj = new ServerGroupsObject(pageInfo, sgBundle);
         EMConnection repConnection = getPrivateRepConnection(pageInfo);
         obj.initialize(repConnection);

         String target = request.getParameter("target");
         // Host credentials are cached per target under "credsBean" followed by the target name,
         // for example credsBean c1.
         String key = "credsBean"+ target;
         HostCredsBean credsBean = (HostCredsBean)getCachedObject(pageInfo, key);

         if(credsBean == null)
         {
            String appendEvent = HASUtil.isProperString(returnEvent)?"loadCreds":"doLoad";
            String newurl = getControllerURI(pageInfo, true, true) + "&event="+appendEvent+"&loginEvent="+returnEvent;
            setPageForward(pageInfo, new PageForward(newurl, true));
            return null;
         }
         obj.setHostUser(credsBean.getUserName());
         obj.setHostPassword(credsBean.getPassword());

         obj.setTargetName(target);
         obj.setTargetType(request.getParameter("type"));   
         obj.setReturnURL(getReturnURL(pageInfo));

         String isRepDown = request.getParameter("isRepDown");
         obj.setRepStatus(isRepDown);
         
         // The bean is cached before the progress page runs, so the load step works on the same
         // object that later requests find.
         setCachedObject(pageInfo, getDefaultBeanName(pageInfo), obj);      

         ProcessBean pb =null;
         pb = new ProcessBean();
         pb.setCustomRefreshInterval(2000); 
         pb.setProcessingObject(obj);

         pb.addStep("initServerGroupsList", sgBundle.getString("LOAD_PP_STEP"));

            // set header
         pb.setPageHeader(sgBundle.getString("LOAD_PP_HEADER"));
            
            // set primary message
         pb.setPrimaryMessage(sgBundle.getString("LOAD_PP_MSG"));
            
            // set secondary message
         pb.setSecondaryMessage("");
                   
         // The return URL re-enters with returnEvent, or reLoad when none is given. It also
         // carries the return2dbPage, sgName and returnURL values, so that through-link flows
         // resume where they started.
         String returnUrl = getControllerURI(pageInfo, true, true) + "&event=";
         if(returnEvent == null)
            returnUrl += "reLoad";
         else
            returnUrl += returnEvent;

         String return2dbPage = request.getParameter("return2dbPage");
         if(HASUtil.isProperString(return2dbPage))
         {
            returnUrl += "&return2dbPage="+return2dbPage;
         }

         Hashtable ht = new Hashtable();
         String sgName = request.getParameter("sgName");
         if(HASUtil.isProperString(sgName))
            returnUrl += "&sgName="+URLUtil.encode(sgName);
       
        if(HASUtil.isProperString(originUrl))
                returnUrl += "&returnURL=" + URLUtil.encode(originUrl);
        
          pb.setReturnURL(returnUrl);
          pb.setSelectedGlobalTabOrButton("targets");
          pb.setSelectedGlobalHeader("allTargets");         
          pb.storeData(request);
          setPageForward(pageInfo,ProgressPageUtils.getPageForwardForProgressPage(request, pb));
          return null;
         }
      return obj;      
   }

   protected String getLoginDescriptionMsg(PageInfo pageInfo)
    {    
        ResourceBundle sgBundle = getSGBundle(pageInfo);
        return sgBundle.getString("SPECIFY_CLUSTER_CREDENTIALS_DESC");
    }
   
   /**
    * The server groups bundle is looked up once for the request's locale and then cached under
    * SERVER_GROUPS_BUNDLE, so later requests reuse that bundle.
    */
   private ResourceBundle getSGBundle(PageInfo pageInfo)
   {
      ResourceBundle rb = (ResourceBundle)getCachedObject(pageInfo, "SERVER_GROUPS_BUNDLE");
      if (rb == null)
      {
         rb = NLSUtil.getBundle(ServerGroupsMsg.class.getName(), pageInfo.getServletRequest());  
         setCachedObject(pageInfo, "SERVER_GROUPS_BUNDLE", rb);
      }      
      return rb;
   }


   /**
    * Exposes both bundles, the bean and its tree data source to the JSP. Messages are resolved in
    * order: cached operation results first, then the bean's results, then an "errors" request
    * attribute. Each later source replaces the message box set by an earlier one.
    */
   protected void setRequestAttributes(PageInfo pageInfo)
   {   
     HttpServletRequest request = pageInfo.getServletRequest();
     ResourceBundle hasBundle = getHASBundle(pageInfo);
     request.setAttribute("hasBundle", new BundleDataObject(hasBundle));
     ResourceBundle sgBundle = getSGBundle(pageInfo);
     request.setAttribute("sgBundle", new BundleDataObject(sgBundle));
     ServerGroupsObject bean = (ServerGroupsObject)getBean(pageInfo);
     request.setAttribute(getDefaultBeanName(), bean);
     request.setAttribute("SGTreeBean", bean.getSGTreeDS());
     
     // A new bean has no internal pools value yet. It takes the cached checkbox state, or false,
     // and applies it once with toggleInternalPools.
     if(bean.getShowInternalPoolsValue() == null)
     {
         Boolean b = (Boolean)getCachedObject(pageInfo, "SHOW_INTERNAL_POOLS_STATE");
         if(b == null)
             b = false;
         bean.setShowInternalPools(b);  
         bean.toggleInternalPools();
     } 
     
     Hashtable operationResults = (Hashtable)getCachedObject(pageInfo, "remoteOperationResults"); 
     if(operationResults != null && !operationResults.isEmpty())
     {  
         // messageType is taken out of the table so that only the message entries remain in the
         // box. The cached results are then removed, so they are shown once.
         request.setAttribute("messageType", operationResults.remove("messageType"));
         request.setAttribute("msgUrls", null);
         request.setAttribute("msgBox", operationResults);
         removeCachedObject(pageInfo, "remoteOperationResults");
     }
     if( bean != null && bean.getRemoteOpResults() != null && !bean.getRemoteOpResults().isEmpty() )
     {
         Hashtable err = bean.getRemoteOpResults();
         request.setAttribute("messageType", err.remove("messageType"));
         request.setAttribute("msgUrls", null);
         request.setAttribute("msgBox", err);         
     }    
     // Handler errors use titleText and mainText. They are repacked into a new table so that only
     // those two entries reach the message box.
     Hashtable errors = (Hashtable)request.getAttribute("errors");
     if(errors != null)
     {
        Hashtable msg = new Hashtable();
        msg.put("titleText", errors.get("titleText"));
        msg.put("mainText", errors.get("mainText"));
        request.setAttribute("msgUrls", null);
        request.setAttribute("messageType", "error");
        request.setAttribute("msgBox", msg);
     }
   }

    protected String getControllerURI(PageInfo pageInfo)
    {
        return getControllerURI(pageInfo, false, false);
    }

    /**
     * Builds the controller URL from the context path, optionally with the target and type, and
     * always with isRepDown, which defaults to "false" when blank. Example: target c1, type
     * cluster and no isRepDown give the URL with target=c1, type=cluster and isRepDown=false.
     */
    protected String getControllerURI(PageInfo pageInfo, boolean addTarget, boolean addType)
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
        return URLUtil.getURL(request.getContextPath() + "/console/has/serverGroups", params);

    }
    protected String getLoginDestination()
    {
        return "/console/has/serverGroups";      
    }
    
    protected String getEntryPoint(PageInfo pageInfo)
    {
        return getClusterHomePage(pageInfo, false); 
    }    
    
    /**
     * Drops the relocate bean so that the next relocation starts fresh. The user goes back to the
     * caller's URL only when return2dbPage is exactly "true", and otherwise to the list page.
     */
    protected String onRelocateServerCancel(PageInfo pageInfo)
    {
        removeCachedObject(pageInfo, "relocateServerBean");
        String return2dbPage = pageInfo.getServletRequest().getParameter("return2dbPage");
        if(HASUtil.isProperString(return2dbPage) && "true".equals(return2dbPage))
        {
           setPageForward(pageInfo, new PageForward(getReturnURL(pageInfo), true));
           return null;

        }
        return getDefaultPage(pageInfo);
    } 
    
    /**
     * Drops the cached form bean so that the next add or edit builds a new one from the chosen
     * group. The user goes back to the caller's URL only when return2dbPage is exactly "true", and
     * otherwise to the list page.
     */
    protected String onAddEditCancel(PageInfo pageInfo)
    {
         removeCachedObject(pageInfo, "ADD_SG_BEAN");
         String return2dbPage = pageInfo.getServletRequest().getParameter("return2dbPage");
         if(HASUtil.isProperString(return2dbPage) && "true".equals(return2dbPage))
          {
             setPageForward(pageInfo, new PageForward(getReturnURL(pageInfo), true));
           return null;

        }          
         return getDefaultPage(pageInfo);
    }    

    /**
     * Resumes a through-link edit or add after a login round trip. Any other event falls back to
     * the list page.
     */
    protected String handleOperationAfterLogin(PageInfo pageInfo, String event)
    {
      if ("editSGAfterLogin".equals(event))
      {
         return onEditServerGroupThruLink(pageInfo);
      }
    else if ("addSGAfterLogin".equals(event))
      {
        return onAddServerGroupThruLink(pageInfo);
      }
      else //something really went wrong
      {
         return getDefaultPage(pageInfo);
      }
    }
    
    /**
     * The edit counts as unchanged only when max size, min size, importance, parent groups,
     * exclusive groups, servers and name all match the original. Parent groups are joined with ","
     * before the comparison. Servers are compared by areServersSame after spaces are turned into
     * commas, for example "n1 n2" becomes "n1,n2".
     */
    private boolean areTheySame(AddSGBean editBean, ServerGroup origSP, ServerGroupsObject sgObject)
    {   
        String strPSG = HASUtil.convertListToString(editBean.getSelectedParentGroups(), ",");
        return (HASUtil.safeStringEquals(editBean.getMaxSize(), origSP.getMaxSize(), true) 
                && HASUtil.safeStringEquals(editBean.getMinSize(), origSP.getMinSize(), true)
                && HASUtil.safeStringEquals(editBean.getImportance(), origSP.getImportance(),true)
                && HASUtil.safeStringEquals(strPSG, origSP.getParentGroups(), true)
                && HASUtil.safeStringEquals(editBean.getExclusiveGroups(), origSP.getExclusiveGroups(), true)
                && sgObject.areServersSame(editBean.getServers().replace(" ", ","),  origSP.getMembers().replace(" ", ","))
                && HASUtil.safeStringEquals(editBean.getServerGroupName(), origSP.getName(), true));
    }
}
