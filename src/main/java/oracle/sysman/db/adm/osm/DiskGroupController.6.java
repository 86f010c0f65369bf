package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.rsc.DBObjectCommandMsg;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.osm.DiskGroup;
import oracle.sysman.emo.adm.osm.OsmConst;
import oracle.sysman.emo.adm.osm.OsmObjectCommandHandler;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Controller for the disk group pages. Table commands lead to a confirmation page, and confirmed
 * commands run here before the flow returns to the disk group page on the tab matching the member
 * type.
 */
public class DiskGroupController extends OsmController
  implements OsmConst, JspConstants
{
  private static Category s_log =
    Category.getInstance("oracle.sysman.db.adm.osm.DiskGroupController");

  /**
   * Get context for a given operation.
   * @param pageInfo web container information.
   * @return AdminObjectContext context of the operation.
   */
  protected AdminObjectContext getContextForOperation(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    AdminObjectContext context = new AdminObjectContext();

    String oname = request.getParameter("oname");
    String mname = request.getParameter("mname");
    String otype = request.getParameter("otype");

    String newValue = request.getParameter("newValue");
    String option   = request.getParameter("option");
    
    // With no "option" parameter, the value cached by onDelete is used and then removed, so it
    // applies to one submission only. For a directory delete with no option sent, the context gets
    // "NOFORCE".
    if (option == null)
    {
      option = (String)getCachedObject(pageInfo, "option");
      removeCachedObject(pageInfo, "option");
    }
    String rebalPower = request.getParameter("rebalancePower");
    String repairTimer = request.getParameter("diskRepairTimeOption");
    //diskSize altering. 
    String size = ((DiskGroup)getBean(pageInfo)).getSize();
    String unit = ((DiskGroup)getBean(pageInfo)).getUnit();
    //end diskSize altering
    if (oname == null || oname.equals(""))
      oname = (String)request.getAttribute("oname");

    if (mname == null || mname.equals(""))
      mname = (String)request.getAttribute("mname");

    // Only non-empty values go into the context, so the command handler sees a missing attribute
    // and never an empty string.
    if (newValue != null && !newValue.equals(""))
      context.setContextAttribute("newValue",  newValue);

    if (oname != null && !oname.equals(""))
      context.setContextAttribute("oname", oname);

    if (mname != null && !mname.equals(""))
      context.setContextAttribute("mname", mname);
    
    if (otype != null && !otype.equals(""))
      context.setContextAttribute("otype", otype);

    if (option != null && !option.equals(""))
      context.setContextAttribute("option", option);
    
    if (rebalPower != null && !rebalPower.equals(""))
      context.setContextAttribute("rebalancePower", rebalPower);
    
    if (repairTimer != null && !repairTimer.equals(""))
      context.setContextAttribute("diskRepairTimeOption", repairTimer);

    if (size != null && !size.equals(""))
      context.setContextAttribute("size", size);
    
    if (option != null && !option.equals(""))
      context.setContextAttribute("unit", unit);

    return context;
  }

  /**
   * Action handler for actions on the information page.
   * @param pageInfo web container information.
   * @return URL to which the flow should be forwarded.
   */
  private String onDoCommand(PageInfo pageInfo)
    throws ServletException, IOException
  {
    Hashtable errors = new Hashtable();
    AdminObjectContext context = getContextForOperation(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    OsmObjectCommandHandler commHandler =
      OsmObjectCommandHandler.getInstance();

    ResourceBundle rb =
      NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ResourceBundle osmrb =
      NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);

    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    String optionChoice = request.getParameter("optionChoice");

    String type = (String) context.getContextAttribute("otype");
    String mname = (String) context.getContextAttribute("mname");
    String tab = "disksTab";
    String pageName = request.getParameter("pageName");
    EMConnection dbConnection = getOSMConnection(pageInfo);

    // Form validation runs before any command. On errors, the user goes back to the submitting
    // page and nothing is executed.
    errors  = onSubmitForm(pageInfo);
    if(errors != null && !errors.isEmpty())//validation phase
    {
      request.setAttribute("errors", errors);
      return pageName;
    }

    try
    {
      bean.setContext(context);
      // Disk and failure group members go through onApply. Every other type goes to the command
      // handler under the mapped command id.
      if (
          (type != null) && 
          ("DISK".equals(type) || "FAILGROUP".equals(type))
        )
      {
        errors = onApply(pageInfo);
      }
      else
      {
        commHandler.commandIssued(
                                  getMappingCommandId(optionChoice),
                                  dbConnection, 
                                  context
                                 );
      }

      if ("FILE".equals(type) || "ALIAS".equals(type) || 
          "DIRECTORY".equals(type))
        tab = "filesTab";
    }
    catch(Exception e)
    {
      // The message is compared with the localized PARAMETER_NOT_AVAILABLE text in the request's
      // locale. A match is shown as a "Name" field error, not as a SQL error.
      if(e.getMessage().trim().equals(
                                      NLSUtil.getBundle(
                                                        DBObjectCommandMsg.class.getName(),
                                                        request
                                                        ).getString("PARAMETER_NOT_AVAILABLE")
                                     ))
      {
        errors.put("titleText", rb.getString("VALIDATION_ERROR"));
        errors.put("mainText",  rb.getString("CORRECT_ERROR"));
        // Option choices come in both the lower-case UI form and the upper-case command form, so
        // each check lists both spellings.
        if("CREATE_DIRECTORY".equals(optionChoice) || "RENAME_DIRECTORY".equals(optionChoice))
          errors.put("Name", osmrb.getString(
                                             "ERROR_NEED_DIRECTORY_NAME"
                                            ));
        else if("createAlias".equals(optionChoice) || "RENAME_ALIAS".equals(optionChoice))
          errors.put("Name", osmrb.getString(
                                             "ERROR_NEED_ALIAS_NAME"
                                            ));
        else
          errors.put("Name", e.getMessage());
      }
      else
      {
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText",  e.getMessage());
      }
      request.setAttribute("errors", errors);
      // A failed directory delete returns to the files list. Other alias and directory failures
      // return to the submitting page with its request state restored.
      if("DIRECTORY".equals(type) && "DELETE".equals(optionChoice))
        return "/database/osm/files";
      else if("ALIAS".equals(type) || "DIRECTORY".equals(type) )
      {
        if(optionChoice != null && optionChoice.indexOf("RENAME") > 0)
        {
          request.setAttribute(
                               "originalPrompt", osmrb.getString("RENAME_"+type));
          request.setAttribute(
                               "newPrompt", osmrb.getString("RENAME_"+type));
        }
        else if("ALIAS".equals(type))
        {
          request.setAttribute(
                               "originalPrompt", osmrb.getString("SYSTEM_NAME"));
          request.setAttribute(
                               "newPrompt", osmrb.getString("ALIAS"));
        }
        else
        {
          request.setAttribute(
                               "originalPrompt", osmrb.getString("PARENT_DIRECTORY"));
          request.setAttribute(
                               "newPrompt", osmrb.getString("NEW_DIRECTORY"));
        }
        String currentPage = request.getParameter("pageName");
        if ("/database/osm/aliasPage".equals(currentPage) ||
            "/database/osm/fileProp".equals(currentPage))
          request.setAttribute(
                               "fileHeader", getMappingMsgString(pageInfo, optionChoice));
        request.setAttribute("optionChoice", optionChoice);
        request.setAttribute("cancelURL", request.getParameter("cancelURL"));
        request.setAttribute("mname", request.getParameter("mname"));
        request.setAttribute("oname", request.getParameter("oname"));
        request.setAttribute("otype", request.getParameter("otype"));
        request.setAttribute("index", request.getParameter("index"));
        request.setAttribute("newValue", request.getParameter("newValue"));
        
        if("DELETE".equals(optionChoice)) 
          return "/database/osm/files";
        else 
            return currentPage;
      }
      else if("REBALANCE".equals(optionChoice))
        return "/database/osm/memberDisks";
    }

    // Errors come from the catch above or from onApply. An INFORMATION title turns the table into
    // an "info" attribute and clears errors. A SQL_ERROR title caches its text under "sqlError" so
    // a later request can show it.
    if(errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
        
      String title = (String)errors.get("titleText");
      if(title != null && title.equals(rb.getString("INFORMATION")))
      {
        removeCachedObject(pageInfo, "sqlError");
        request.setAttribute("errors", null);
        request.setAttribute("info", errors);
      }
      else if(title != null && title.equals(rb.getString("SQL_ERROR")))
        setCachedObject(pageInfo, "sqlError",  errors.get("mainText"));

      if ("TEMPLATE".equals(type))
        pageName = "/database/osm/templates";
      else if ("DISK".equals(type) || 
               "FAILGROUP".equals(type) 
              )
        pageName = "/database/osm/memberDisks";
      else if ("FILE".equals(type) || "ALIAS".equals(type) || 
               "DIRECTORY".equals(type))
        pageName = "/database/osm/files";

      return pageName;
    }
    // A successful command drops any SQL error cached by an earlier failure.
    removeCachedObject(pageInfo, "sqlError");

    if ("TEMPLATE".equals(type))
      tab = "templatesTab";
    else if ("FILE".equals(type) || "ALIAS".equals(type) || 
             "DIRECTORY".equals(type) )
    {
      tab = "filesTab";
      bean.setPageInfo(pageInfo);
      // The index stays -1 when the "index" parameter is missing or not a number. The parse
      // failure is only logged.
      int index = -1;
      try
      {
        index = Integer.parseInt(request.getParameter("index"));
      }
      catch(NumberFormatException e )
      {
        if(s_log.isDebugEnabled())
          s_log.debug(
                      " DiskGroupController.onDoCommand(): " + e.getMessage());
      }
      CacheManager cacheMgr =
        (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(),
                                              "oracle.sysman.emSDK.svc.cache.CacheManager");
      ClientStateHGridDataProxy proxy =
        (ClientStateHGridDataProxy) cacheMgr.getCachedObject(
                                                             request.getSession(false),"proxy"
                                                            );
      try
      {
        DictionaryData treeNode = null;
        // For DELETE the index is looked up in the root tree, for every other choice in the file
        // tree.
        if(!"DELETE".equals(optionChoice))
          treeNode =
            (DictionaryData) proxy.getTreeNode(
                                             null, bean.getFileTree(), index
                                            );
        else
          treeNode =
            (DictionaryData)proxy.getTreeNode(
                                                null, bean.getRootTree(), index
                                              );
        
        // For an alias, the directory part of the new name is found in the file tree and expanded.
        // For example, "+DATA/db/a1" gives "+DATA/db". With no "/" after the first character, no
        // search runs.
        if("RENAME_ALIAS".equals(optionChoice) || "createAlias".equals(optionChoice) )
        {
          String newDir = request.getParameter("newValue");
          int lastIndex = newDir.lastIndexOf("/");
          if(lastIndex > 0)
          {
            newDir = newDir.substring(0,lastIndex);
            DictionaryData mvNode = null;
            int count = 0;
            boolean found = false;
            // The scan stops at the first node whose "path" matches, or when the proxy returns
            // null past the last node.
            while(!found && (mvNode = (DictionaryData)
                            proxy.getTreeNode(null, bean.getFileTree(),
                                              count)) != null)
            {
              if(mvNode.selectValue(null,"path").equals(newDir))
              {
                found    = true;
                bean.expandDirectory(mvNode ,false );
              }
              count    = count + 1;
            }
          }
        }

        // Except when creating a directory, the parent of the selected node is expanded again so
        // the changed entry is re-read.
        if(!"CREATE_DIRECTORY".equals(optionChoice))
          treeNode =
            DiskGroup.getParentNode(treeNode);

        bean.expandDirectory( treeNode, false );
        
        // The new directory's full path becomes the member name. For example, mname "+DATA/db" and
        // newValue "arch" give "+DATA/db/arch".
        if("CREATE_DIRECTORY".equals(optionChoice))
          mname = mname + "/" + request.getParameter("newValue");
        else if("createAlias".equals(optionChoice))
        {
          mname = request.getParameter("newValue");
          type = "ALIAS";
        }
      }
      catch(Exception e)
      {
        if(s_log.isDebugEnabled())
          s_log.debug(
                      " DiskGroupController.onDoCommand(): " 
                      + "Failed to update hgrid:" + e.getMessage());
      }
    }
    Hashtable params = new Hashtable();
    params.put("event", tab);

    // A rebalance applies to the whole group, so the member becomes the disk group itself.
    if ("REBALANCE".equals(optionChoice))
    {
      mname = bean.getDiskGroupName();
      type = "DISKGROUP";
    }

    params.put("mname", mname);
    params.put("oname", bean.getDiskGroupName());
    params.put("otype", type);
    // "updateOK" carries the executed choice to the redirected page.
    params.put("updateOK", optionChoice);
    String fwdURL = OsmUtil.getURL(
                                   request.getContextPath() + "/console/database/osm/diskGroup",
                                   pageInfo.getProperties(),
                                   params
                                  );
    setPageForward(pageInfo, new PageForward(fwdURL, true));
    // Returning null leaves navigation to the page forward set just above.
    return null;
  }
  
  /**
   * Maps UI option names to command ids, for example "renameFolder" to "RENAME_DIRECTORY". A null
   * choice becomes "", and any other value passes through unchanged.
   */
  private String getMappingCommandId(String optionChoice)
  {
    if(optionChoice == null)
      optionChoice = "";
    String commandId = optionChoice;
    if(optionChoice != null)
    {
      if(optionChoice.equals("createAlias"))
        commandId = "CREATE_ALIAS";
      else if(optionChoice.equals("createFolder"))
        commandId = "CREATE_DIRECTORY";
      else if(optionChoice.equals("renameFolder"))
        commandId = "RENAME_DIRECTORY";
      else if(optionChoice.equals("renameAlias"))
        commandId = "RENAME_ALIAS";
    }
    return commandId;
  }
  
  
  /**
   * Runs the table command chosen in optionChoice.
   * @param pageInfo web container information.
   * @return String next URL to forward to.
   */
  private String onGo(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String optionChoice = request.getParameter("optionChoice");

    return tableCommand(pageInfo, optionChoice);
  }

  /**
   * Handle table commands.
   * @param pageInfo web container information.
   * @param command table command.
   * @return String next URL.
   */
  private String tableCommand(PageInfo pageInfo, String command)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ResourceBundle osmrb =
      NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);

    DiskGroup bean = (DiskGroup)getBean(pageInfo);

    String dgName     = bean.getDiskGroupName();
    String memberName = getMemberName(pageInfo);
    String memberType = getMemberType(pageInfo);

    // Every table command needs a selected member.
    if (memberName == null || memberName.length() == 0)
      return noSelection(pageInfo);

    // Bad block recovery takes exactly one member. The multi-selection check runs before the
    // member type check.
    if("badBlockRecovery".equals(command) 
        && getNumMemberSelection(pageInfo) > 1)
    {
      return noMultiSelection(pageInfo);
    }
    else if ( ("FAILGROUP".equals(memberType) || 
               ("DISKGROUP".equals(memberType) 
               )) 
              && ("badBlockRecovery".equals(command)))
    {
      // Bad block recovery cannot target a failure group or the disk group, so the user is asked
      // to pick a member disk.
      return selectMemberDisk(pageInfo);
    }

    bean.setShowHideOption(false);
    bean.setSqlOption(command);

    // Resets state left by an earlier run of the same command before the confirmation page shows
    // it.
    if ("RESIZE".equals(command))
    {
      if (bean != null)
        bean.resetResizeOp();
    }
    else if ("ONLINE".equals(command))
    {
      if (bean != null)
        bean.setRebalancePower("");
    }
    else if ("OFFLINE".equals(command))
    {
      if (bean != null)
        bean.setOfflineSqlDiskRepairTimeValue(bean.getDiskRepairTime());
    }
    else if("badBlockRecovery".equals(command))
    {
      setPageForward(pageInfo, handleBadBlockRecovery(pageInfo, memberName));
      return null;
    }

    // The confirmation text key is the command plus "_SURE_MSG". A command routed here without
    // that key in OsmObjectMsg makes ResourceBundle.getString throw MissingResourceException.
    MessageFormat msgFmt =
                         new MessageFormat(osmrb.getString(command+"_SURE_MSG"));
    // The member type label is lower-cased in the client locale. Disks use the separate "DISKS"
    // text unchanged.
    String deleteObjectType =
                osmrb.getString(memberType).toLowerCase(NLSUtil.getClientLocale(request));
    if("DISK".equals(memberType))
      deleteObjectType = osmrb.getString("DISKS");
    Object args[] = {deleteObjectType, memberName};
    String msg = msgFmt.format(args);
    
    Hashtable params = new Hashtable();
    params.put("event", "disksTab");
    params.put("oname", ((DiskGroup)getBean(pageInfo)).getName());
    setRequestAttributesForAdminOps(
                                    pageInfo, params, dgName,
                                   memberName, memberType, command, msg
                                   );
    return "/database/osm/osmConfirmation";
  }

  private String onRebalance(
                             PageInfo pageInfo,
                             String command
                            )
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    params.put("event", "disksTab");

    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    String dgName = bean.getDiskGroupName();

    ResourceBundle rb =
      NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ResourceBundle osmrb =
      NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);
    
    // SURE_USEROPS gets the command label, the disk group label and the group name. No member name
    // or type is passed.
    MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_USEROPS"));
    Object args[] = { osmrb.getString(command), osmrb.getString("DISKGROUP"),
                      dgName};
    String msg = msgFmt.format(args);
    setRequestAttributesForAdminOps(
                                    pageInfo, params, dgName,
                                    null, null, command, msg
                                   );
    return "/database/osm/osmConfirmation";
  }

  /**
   * Delete a member.
   * @param pageInfo web container information.
   * @return String next URL.
   */
  private String onDelete(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ResourceBundle osmrb =
      NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);

    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    String dgName     = bean.getDiskGroupName();
    String memberName = getMemberName(pageInfo);
    String memberType = getMemberType(pageInfo);
    String currTab = "disksTab";
    String pageName = request.getParameter("pageName");
    bean.setSqlOption("delete");

    // Deleting from the templates page returns to the templates tab.
    if ("/database/osm/templates".equals(pageName))
      currTab = "templatesTab";

    String deleteMsg = "";
    // Deleting a failure group uses its own message, built from the "all disks" text, the type
    // label and the member name.
    if ("FAILGROUP".equals(memberType))
    {
      MessageFormat msgFmt =
                           new MessageFormat(osmrb.getString("DELETE_INFG_SURE_MSG"));
      Object fargs[] = {osmrb.getString("ALL_DISKS"),
                      osmrb.getString(memberType), memberName};
      deleteMsg = msgFmt.format(fargs);
    }
    else
    {
      // Caches "NOFORCE" for getContextForOperation to pick up when the confirmed delete is
      // submitted without an option.
      if("DIRECTORY".equals(memberType))
        setCachedObject(pageInfo, "option", "NOFORCE");
        
      MessageFormat msgFmt =
                           new MessageFormat(osmrb.getString("DELETE_SURE_MSG"));
      String deleteObjectType =
                  osmrb.getString(memberType).toLowerCase(NLSUtil.getClientLocale(request));
      if("DISK".equals(memberType))
        deleteObjectType = osmrb.getString("DISKS");
      Object args[] = {deleteObjectType, memberName, dgName};
      deleteMsg = msgFmt.format(args);
    }
    Hashtable params = new Hashtable();
    params.put("event", currTab);
    params.put("oname", ((DiskGroup)getBean(pageInfo)).getName());
    setRequestAttributesForAdminOps(
                                    pageInfo, params, dgName,
                                   memberName, memberType, "DELETE", deleteMsg
                                   );
    request.setAttribute("cmdOptionText", "Force");
    request.setAttribute("cmdOptionInfo", "Force Info");
    DiskGroup diskGroup = (DiskGroup)getBean(pageInfo);
    // Clears any rebalance power left from an earlier operation before the delete is confirmed.
    if (diskGroup != null)
      diskGroup.setRebalancePower("");
    return "/database/osm/osmConfirmation";
  }

  /**
   * Create a template.
   * @param pageInfo web container information.
   * @return String next URL.
   */
  private String onCreateTemplate(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);

    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    bean.getDiskGroupName();
    Hashtable params = new Hashtable();
    params.put("event", "templatesTab");
    params.put("oname", ((DiskGroup)getBean(pageInfo)).getName());
    String cancelURL = OsmUtil.getURL(
                                      request.getContextPath() + "/console/database/osm/diskGroup",
                                      pageInfo.getProperties(),
                                      params
                                     );
    request.setAttribute("cancelURL", cancelURL);
    // The cancel URL is cached as well as set on the request, so later requests of the template
    // flow can still go back to the templates tab.
    setCachedObject(pageInfo, "cancelURL", cancelURL);
    resetTemplateAttributes(pageInfo);
    return "/database/osm/createTemplate";
  }

  /**
   * Expand a failure group.
   * @param pageInfo web container information.
   * @return String next URL.
   */
  private String onShowExpandedFG(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    ((DiskGroup)getBean(pageInfo)).setPageInfo(pageInfo);
    // The filter is switched to failure groups before expanding, so the expanded node is found
    // among failure group rows.
    bean.setFilterCriteria("FAILURE_GROUP");

    String failureGroup = request.getParameter("mname");
    bean.expandFGNode(failureGroup);
    
    return "/database/osm/memberDisks";
  }
  
  private String onEditAdvancedAttributes(PageInfo pageInfo) 
  throws ServletException, IOException
  {
  HttpServletRequest request = pageInfo.getServletRequest();
  Hashtable params = new Hashtable();
  DiskGroup bean = (DiskGroup)getBean(pageInfo);
  bean.setSqlOption("editAdvancedAttributes");
  String dgName = bean.getDiskGroupName();
  
  params.put("event", "edit");
  params.put("oname", ((DiskGroup)getBean(pageInfo)).getName());
  request.setAttribute("oname", dgName);
  request.setAttribute("optionChoice", "editAdvancedAttributes");
  // Cancelling returns to the disk group page with the "edit" event.
  String cancelURL = OsmUtil.getURL(
                                    request.getContextPath() + "/console/database/osm/diskGroup",
                                    pageInfo.getProperties(),
                                    params
                                   );
  request.setAttribute("cancelURL", cancelURL);
  return "/database/osm/editAdvanceAttributes";
}


  /**
   * Edit a template.
   * @param pageInfo web container information.
   * @return String next URL.
   */
  private String onEditTemplate(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);

    Hashtable params = new Hashtable();
    params.put("event", "templatesTab");
    params.put("oname", ((DiskGroup)getBean(pageInfo)).getName());
    String cancelURL = OsmUtil.getURL(
                                      request.getContextPath() + "/console/database/osm/diskGroup",
                                      pageInfo.getProperties(),
                                      params
                                     );
    request.setAttribute("cancelURL", cancelURL);
    setCachedObject(pageInfo, "cancelURL", cancelURL);
    setTemplateAttributes(pageInfo);
    return "/database/osm/editTemplate";
  }

  /**
   * Delete a template using the delete member processsing
   * logic.
   * @param pageInfo web container information.
   * @return String next URL.
   */
  private String onDeleteTemplate(PageInfo pageInfo)
    throws ServletException, IOException
  {
    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    bean.setShowHideOption(false);

    String memberName = getMemberName(pageInfo);
    // Without a selected member, the no-selection page is shown and no delete runs.
    String pageName = memberName == null || memberName.length() == 0 ?
                      noSelection(pageInfo) : onDelete(pageInfo);
    return pageName;
  }

  /**
   * Get the number of members selected in the table.
   * @param pageInfo web container information.
   * @return int - number of members selected.
   */
  private int getNumMemberSelection(PageInfo pageInfo)

  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    if("/database/osm/memberDisks".equals(pageName))
    {
      if(request.getParameter("failgroups:selected") == null)
      {
        return bean.getMemberDisksDataSource().getNumMemberSelection();
      }
    }
    return 0;

  }
}
