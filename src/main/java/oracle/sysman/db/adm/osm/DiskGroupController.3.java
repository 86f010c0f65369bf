package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.osm.DiskGroup;
import oracle.sysman.emo.adm.osm.DiskGroupAttributes;
import oracle.sysman.emo.adm.osm.OsmConst;

import org.apache.log4j.Category;

/**
 * Controller for the disk group pages.
 */
public class DiskGroupController extends OsmController implements OsmConst, JspConstants
{
  /**
   * Used only for debug output while refreshing the files tab.
   */
  private static Category s_log = Category.getInstance("oracle.sysman.db.adm.osm.DiskGroupController");

  /**
   * Event handler for editDG
   */
  protected String onEditDG(PageInfo pageInfo)
  {
    resetBean(pageInfo);
    // Drops the cached view choice so the member disks page does not reuse one from an earlier
    // visit.
    removeCachedObject(pageInfo, "viewOption");

    return "/database/osm/memberDisks";
  }

  /**
   * Reverts the bean, clears the cached SQL error, passes cancelURL on and returns the pageName
   * parameter as the next page, which is null when it is absent.
   */
  protected String handleRevert(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // call onRevert() to do the actual work
    onRevert(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    removeCachedObject(pageInfo, "sqlError");

    request.setAttribute("cancelURL", request.getParameter("cancelURL"));
    return request.getParameter("pageName");
  }

  /**
   * Event handler for reverting any changes made to the bean
   */
  protected void onRevert(PageInfo pageInfo)
    throws ServletException, IOException
  {
    Object bean = getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    // On the template edit page only the template attributes are reverted and the whole-object
    // revert is skipped.
    if ("/database/osm/editTemplate".equals(pageName))
    {
      DiskGroup dgBean = (DiskGroup)bean;

      if (dgBean !=null)
      {
        dgBean.revertToOriTemplateAttr();
        return;
      }
    }
    // Beans that are not AdminObject, including null, are left as they are.
    if(!(bean instanceof AdminObject))
    {
      return;
    }

    AdminObject object = (AdminObject)bean;

    object.revert();  // get the bean back to it's original state
  }

  private void setShowHideOption(PageInfo pageInfo, String event)
  {
    // Hiding first applies the submitted advanced options with a throwaway errors table; the page
    // and errors that call produces are discarded.
    if (event.equals("hide"))
    {
      Hashtable errors = new Hashtable();
      handleSetAdvOptions(pageInfo, errors);
    }

    DiskGroup bean =
      (DiskGroup)getBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    request.getParameter("source");

    // Only "show" sets the flag; every other event value hides.
    bean.setShowHideOption(event.equals("show"));
  }

  /**
   * Set the attributes for the create/rename alias and directory page
   */
  private void setAliasCreateRenamePageAttribute(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);

    String oname = request.getParameter("oname");
    String otype = request.getParameter("otype");
    String optionChoice = request.getParameter("optionChoice");
    String mname = request.getParameter("mname");
    String newValue = request.getParameter("newValue");
    String index = request.getParameter("index");

    // Only parameters that are present are copied, since setAttribute with null removes an
    // attribute already on the request.
    if (oname != null)
      request.setAttribute("oname", oname);

    if (otype != null)
      request.setAttribute("otype", otype);

    if (optionChoice != null)
      request.setAttribute("optionChoice", optionChoice);

    if (mname != null)
      request.setAttribute("mname", mname);

    if (newValue != null)
      request.setAttribute("newValue", newValue);

    if (index != null)
      request.setAttribute("index", index);

    // Choices are matched exactly and case-sensitively; an unknown choice leaves the header and
    // prompts unset.
    if ("CREATE_DIRECTORY".equals(optionChoice))
    {
      request.setAttribute("fileHeader", osmrb.getString("CREATE_DIRECTORY"));
      request.setAttribute("originalPrompt", osmrb.getString("PARENT_DIRECTORY"));
      request.setAttribute("newPrompt", osmrb.getString("NEW_DIRECTORY"));
    }
    else if ("RENAME_DIRECTORY".equals(optionChoice))
    {
      request.setAttribute("fileHeader", osmrb.getString("RENAME_DIRECTORY"));
      request.setAttribute("originalPrompt", osmrb.getString("RENAME_DIRECTORY_ORIG_PROMPT"));
      request.setAttribute("newPrompt", osmrb.getString("RENAME_DIRECTORY_NEW_PROMPT"));
    }
    else if ("RENAME_ALIAS".equals(optionChoice))
    {
      request.setAttribute("fileHeader", osmrb.getString("RENAME_ALIAS"));
      request.setAttribute("originalPrompt", osmrb.getString("RENAME_ALIAS_ORIG_PROMPT"));
      request.setAttribute("newPrompt", osmrb.getString("RENAME_ALIAS_NEW_PROMPT"));
    }
    else if ("createAlias".equals(optionChoice))
    {
      request.setAttribute("fileHeader", osmrb.getString("CREATE_ALIAS"));
      request.setAttribute("originalPrompt", osmrb.getString("SYSTEM_NAME"));
      request.setAttribute("newPrompt", osmrb.getString("ALIAS"));
    }
  }

  private void setEditFilePageAttribute(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);

    // These copies are unconditional, so a missing parameter removes any attribute of that name.
    request.setAttribute("oname", request.getParameter("oname"));
    request.setAttribute("otype", request.getParameter("otype"));
    request.setAttribute("optionChoice", request.getParameter("optionChoice"));
    request.setAttribute("mname", request.getParameter("mname"));
  }

  /**
   * Set the attributes for edit advanced attributes page
   */
  private void setEditAdvancedAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    request.setAttribute("oname", request.getParameter("oname"));
    request.setAttribute("optionChoice", request.getParameter("optionChoice"));

    // Tags the bean with the page that set it; reloadTab clears the tag back to empty.
    DiskGroup bean =
      (DiskGroup)getBean(pageInfo);
    if (bean!=null)
      bean.setSqlOption("editAdvancedAttributes");
  }

  private String handleShowAdvOptions(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // No confirmation text is shown on the options page, so the message is empty.
    setRequestAttributesForAdminOps(pageInfo,
                                    null,
                                    request.getParameter("oname"),
                                    request.getParameter("mname"),
                                    request.getParameter("otype"),
                                    request.getParameter("optionChoice"),
                                    "");

    return getAdvancedOptionsPage(pageInfo);
  }

  private String getAdvancedOptionsPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String operation = request.getParameter("optionChoice");

    // A missing optionChoice yields no page, as does any choice other than RESIZE or DELETE.
    if (null== operation)
      return null;

    if (operation.equals("RESIZE"))     // Resize operation
    {
      setupResizeOptionsAttributes(pageInfo);
      return "/database/osm/osmResizeOptions";
    }
    else if (operation.equals("DELETE"))     // Drop Disk operation
    {
      DiskGroup bean = (DiskGroup)getBean(pageInfo);

      // Force/NoForce options are hidden for disks and failgroups of external disk groups
      if (bean != null && bean.isExternal() &&
          ("DISK".equals(request.getParameter("otype")) ||
           "FAILGROUP".equals(request.getParameter("otype"))))
      {
        request.setAttribute("showForceNoforce", "false");
      }
      else
      {
        request.setAttribute("showForceNoforce", "true");
      }

      setupForceOptionsAttributes(pageInfo);

      return "/database/osm/osmForceOptions";
    }

    return null;
  }

  private String handleSetAdvOptions(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String optionChoice = request.getParameter("optionChoice");
    String option = request.getParameter("option");

    DiskGroup bean =
      (DiskGroup)getBean(pageInfo);
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    if (bean != null)
    {
      // Rebalance power is recorded for every option choice before branching.
      bean.setRebalancePower(request.getParameter("rebalancePower"));

      if ("RESIZE".equals(optionChoice))     // Resize operation
      {
        bean.setOption(request.getParameter("option"));
        // SPECIFIED is compared ignoring case, so "specified" also takes the sized path.
        bean.setResizeSpecifiedOption ("SPECIFIED".equalsIgnoreCase(request.getParameter("option")));

        if ("SPECIFIED".equalsIgnoreCase(request.getParameter("option")))
        {
          bean.setSize(request.getParameter("size"));
          bean.setUnit(request.getParameter("unit"));
        }
        else // ALL option needs no size and unit
        {
          // Resetting size and unit keeps values from an earlier SPECIFIED choice from carrying
          // into ALL.
          bean.setSize("");
          bean.setUnit("M");
        }

        bean.validateDisk(errors);

        // On validation errors the options page is shown again with the errors and titles instead
        // of the confirmation.
        if (errors != null && !errors.isEmpty())
        {
          errors.put("titleText", rb.getString("VALIDATION_ERROR"));
          errors.put("mainText", rb.getString("CORRECT_ERROR"));

          request.setAttribute("errors", errors);
          return handleShowAdvOptions(pageInfo, errors);
        }
      }
      else if ("DELETE".equals(optionChoice))     // Drop  operation
      {
        //For failgroup & disk otype has to be obtained from here
        //default option to NOFORCE
        String otype = request.getParameter("otype");
        // Disks and failgroups post their choice as "forceOption"; every other member type posts
        // it as "option".
        if ("FAILGROUP".equals(otype) || "DISK".equals(otype))
        {
          option = request.getParameter("forceOption");
        }
        else
        {
          option = request.getParameter("option");
        }

        // Any value other than exactly "FORCE", including null, becomes NOFORCE, so the cached
        // option and the bean's force flag always agree.
        String forceOpt = ("FORCE".equals(option))? "FORCE" : "NOFORCE";
        setCachedObject(pageInfo, "option", forceOpt);

        bean.setDropDiskForce("FORCE".equals(option));
      }
    }

    request.setAttribute("index", request.getParameter("index"));
    // This is the raw submitted value, not the normalized FORCE or NOFORCE that was cached.
    request.setAttribute("option", option);

    // The confirmation is also reached when there is no bean and nothing was recorded.
    return handleGotoConfirmation(pageInfo, errors);
  }

  /**
   * This method is called to set the request parameters only to show
   * a confirmation message. This is to be called only from within a controller
   * method
   */
  private String handleGotoConfirmation(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String dgName = request.getParameter("oname");
    String optionChoice = request.getParameter("optionChoice");
    String memberName = request.getParameter("mname");
    String memberType = request.getParameter("otype");
    NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);
    String msg = "";

    Hashtable params = new Hashtable();

    String tab = "";
    // A null otype leaves the tab empty; any type not listed, such as DISK or FAILGROUP, returns
    // to the disks tab.
    if (memberType != null)
    {
      if (memberType.equals("PERFORMANCE"))
      {
        tab = "performanceTab";
      }
      else if (memberType.equals("TEMPLATE"))
      {
        tab = "templatesTab";
      }
      else if (memberType.equals("FILE") ||
               memberType.equals("DIRECTORY"))
      {
        tab = "filesTab";
      }
      else
      {
        tab = "disksTab";
      }
    }

    params.put("mname", memberName);
    params.put("event", tab);
    params.put("oname", dgName);

    if (optionChoice != null && optionChoice.equals("DELETE"))
    {
      // Failgroup drops name all disks of the failgroup: the arguments are the all-disks text, the
      // type label and the failgroup name.
      if ("FAILGROUP".equals(memberType))
      {
        MessageFormat mf = new MessageFormat(osmrb.getString("DELETE_INFG_SURE_MSG"));
        Object args[] = {
            osmrb.getString("ALL_DISKS"),
            osmrb.getString(memberType),
            memberName
        };
        msg = mf.format(args);
      }
      else
      {
        MessageFormat mf = new MessageFormat(osmrb.getString("DELETE_SURE_MSG"));
        String deleteObjectType = osmrb.getString(memberType);
        // DISK uses the plural label, lowercased in the client locale because it sits
        // mid-sentence.
        if ("DISK".equals(memberType))
        {
          deleteObjectType = osmrb.getString("DISKS");
        }
        Object args[] = {
            deleteObjectType.toLowerCase(NLSUtil.getClientLocale(request)),
            memberName,
            dgName
        };
        msg = mf.format(args);
      }
    }
    else
    {
      // The key is the mapped command id with "_SURE_MSG" appended; ResourceBundle.getString
      // throws MissingResourceException for an absent key and NullPointerException for a null
      // otype.
      MessageFormat mf = new MessageFormat(osmrb.getString(getMappingCommandId(optionChoice) + "_SURE_MSG"));

      String deleteObjectType = osmrb.getString(memberType);
      if ("DISK".equals(memberType))
      {
        deleteObjectType = osmrb.getString("DISKS");
      }
      Object args[] = {
          deleteObjectType.toLowerCase(NLSUtil.getClientLocale(request)),
          memberName
      };
      msg = mf.format(args);
    }

    setRequestAttributesForAdminOps(pageInfo, params, dgName, memberName, memberType, optionChoice, msg);
    request.setAttribute("index", request.getParameter("index"));
    return "/database/osm/osmConfirmation";
  }

  private boolean processCreateOK(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Only the presence of createOK matters, not its value.
    if (request.getParameter("createOK") != null)
    {
      Hashtable info = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);

      info.put("titleText", rb.getString("UPDATE_MESSAGE"));
      request.getParameter("oname");
      String type = request.getParameter("otype");

      // add disks operation
      String mname = request.getParameter("mname");
      String msg = "";

      // Added disks get a fixed message without names; other types get their label and the member
      // name.
      if (type != null && type.equals("DISK"))
      {
        msg = osmrb.getString("ADD_DISK_SUCC_MSG");
      }
      else
      {
        Object[] args = {osmrb.getString(type), mname};
        MessageFormat mf = new MessageFormat(rb.getString("SUCCESS_CREATE_OBJ_WITH_ARGS"));
        msg = mf.format(args);
      }

      info.put("mainText", msg);
      request.setAttribute("confirmation", info);

      return true;
    }

    return false;
  }

  private boolean processUpdateOK(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    if (request.getParameter("updateOK") != null)
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);

      String mname = request.getParameter("mname");
      String type = request.getParameter("otype");
      // The updateOK value is itself the operation choice, so its presence both triggers the
      // message and selects it.
      String optionChoice = request.getParameter("updateOK");
      MessageFormat mf = null;
      Object[] args = null;

      // A null mname gives one argument only; MessageFormat prints a missing argument such as {1}
      // literally instead of failing.
      if (mname != null)
      {
        args = new Object[2];
        args[0] = osmrb.getString(type);
        args[1] = mname;
      }
      else
      {
        args = new Object[1];
        args[0] = osmrb.getString(type);
      }

      if (optionChoice.equals("MODIFY"))
      {
        mf = new MessageFormat(rb.getString("SUCCESS_MOD_OBJ_WITH_ARGS"));
      }
      else if (optionChoice.equals("DELETE"))
      {
        mf = new MessageFormat(osmrb.getString("DELETE_SUCC_MSG"));
        DiskGroup dgBean = (DiskGroup) getBean(pageInfo);
        DiskGroupAttributes diskGrpAttr = (DiskGroupAttributes)dgBean.getCurrentAttributes();
        if(dgBean.isVersionGte11gSmartScan())
        {

          short typeOfCurrentDisks = dgBean.getMemberDisksDataSource().getTypeOfDisks(true);
          short typeOfNextDisks = dgBean.getMemberDisksDataSource().getTypeOfDisks(false);
          // The smart scan delete message is used only when the current disk type is 1 and the
          // next type is 0; any other pair keeps the plain delete message.
          if(typeOfCurrentDisks == 1
              && typeOfNextDisks == 0
              )
          {
            mf = new MessageFormat(osmrb.getString("SMART_SCAN_DELETE_SUCC_MSG"));

          }
        }
      }
      else  // other options
      {
        mf = new MessageFormat(osmrb.getString(getMappingCommandId(optionChoice) + "_SUCC_MSG"));
      }

      String msg = mf.format(args);
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("UPDATE_MESSAGE"));
      info.put("mainText", msg);
      request.setAttribute("confirmation", info);

      return true;
    }

    return false;
  }

  private boolean isOperationPending(PageInfo pageInfo)
  {
    DiskGroup bean = (DiskGroup) getBean(pageInfo);

    // The count is compared as a string, so any value other than "0", including null, counts as
    // pending.
    if ("0".equals(bean.getOperationsCount()))
      return false;
    else
      return true;
  }

  /**
   * This method is called to re-load a specific tab
   *
   * @param tab  id of the tab to reload
   */
  private void reloadTab(String tab, PageInfo pageInfo)
  {
    DiskGroup bean = (DiskGroup)this.getBean(pageInfo);
    // make sql option blank if set
    bean.setSqlOption("");
    try
    {
      if ("templatesTab".equals(tab))
        bean.reloadMemberTemplates();
      else if ("filesTab".equals(tab))
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");
        if (event.equals("refreshFiles"))
        {
          bean.setPageInfo(pageInfo);
          // A missing or non-numeric index falls back to 0 and is logged only at debug level.
          int index = 0;
          try
          {
            index = Integer.parseInt(request.getParameter("index"));
          }
          catch (NumberFormatException e)
          {
            if (s_log.isDebugEnabled())
              s_log.debug(" DiskGroupController.refreshFiles(): " + e.getMessage());
          }

          CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                       "oracle.sysman.emSDK.svc.cache.CacheManager");
          // getSession(false) never creates a session here.
          ClientStateHGridDataProxy proxy = (ClientStateHGridDataProxy)cacheMgr.getCachedObject(request.getSession(false), "proxy");
          try
          {
            DictionaryData treeNode = null;
            // The node at the index is found, then its parent is expanded so that directory's
            // entries are read again.
            treeNode = (DictionaryData)proxy.getTreeNode(null, bean.getRootTree(), index);

            treeNode = DiskGroup.getParentNode(treeNode);

            bean.expandDirectory(treeNode, false);
          }
          catch (Exception e)
          {
            // Grid update failures are logged at debug level only and show the user nothing.
            if (s_log.isDebugEnabled())
              s_log.debug("DiskGroupController.refreshFiles(): Failed to update hgrid:" + e.getMessage());
          }
        }
      }
      else
      {
        // disks and performance tabs share the same logic
        resetBean(pageInfo);
      }
    }
    catch (Exception e)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", "SQL_ERROR");

      // These are raw keys, not localized text; the exception message is appended directly to the
      // prefix.
      String errorString = "FAILED_TO_INITIALIZE" + e.getMessage();
      errors.put("mainText", errorString);

      pageInfo.getServletRequest().setAttribute("errors", errors);
    }
  }

  /**
   * This method gets the Disk Group Name from the bean
   */
  protected String getDiskGroupName(PageInfo pageInfo)
  {
    DiskGroup bean = (DiskGroup)getBean(pageInfo);

    if (bean != null)
      return bean.getDiskGroupName();
    // Returns null when there is no bean.
    return null;
  }

  /**
   * Creates and returns the appropriate navigator path using the request
   *
   * @param pageInfo  page information of the client request
   *
   * @return  a link array, each representing a link along the path
   */
  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = pageInfo.getFileName();
    Link[] path = null;

    /* no navigation link for confirmation page */
    if ("/database/osm/osmConfirmation".equals(pageName) || "/database/osm/fileProp".equals(pageName) ||
        "/database/showSQL".equals(pageName))
    {
      return null;
    }

    // Link order forms the path: target links, then the disk group or create link, then the page
    // link.
    Vector links = new Vector();
    boolean tabLinks = true;

    // add the target links if we are in targetOverview tabs
    OsmLinkFactory.addTargetLinks(pageInfo, links, tabLinks);

    // if we are in create DG, go back to disk group overview
    if ("/database/osm/createDG".equals(pageName))
    {
      Link tmpLink = new Link();

      tmpLink.setText(getString("CREATE_DG", pageInfo));
      tmpLink.setDestination(getBackURL(pageInfo));

      links.addElement(tmpLink);
    }
    else
    {
      OsmLinkFactory.addDiskGroupLink(pageInfo, links, getDiskGroupName(pageInfo),
                                      getDiskGroupHeader(pageInfo));
    }

    // don't go back to add disks page - it's diskgroupoverview page
    if ("/database/osm/addDisks".equals(pageName))
    {
      // A link without a destination marks the current page.
      Link tmpLink = new Link();

      tmpLink.setText(getString("ADD_DISK_S", pageInfo));
      links.addElement(tmpLink);
    }

    if ("/database/osm/diskProp".equals(pageName) || "/database/osm/diskGeneralPage".equals(pageName))
    {
      Link tmpLink = new Link();
      tmpLink.setText(((DiskGroup)getBean(pageInfo)).getDiskHeader());
      links.addElement(tmpLink);
    }

    if ("/database/osm/createTemplate".equals(pageName))
    {
      Link tmpLink = new Link();
      tmpLink.setText(getString("CREATE_TEMPLATE", pageInfo));
      links.addElement(tmpLink);
    }

    if ("/database/osm/editTemplate".equals(pageName))
    {
      Link tmpLink = new Link();
      tmpLink.setText(getTemplateHeader(pageInfo));
      links.addElement(tmpLink);
    }

    if ("/database/osm/aliasPage".equals(pageName))
    {
      Link tmpLink = new Link();
      NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);
      String optionChoice = (String) request.getAttribute("optionChoice");
      // An attribute set by a controller wins; a blank or missing one falls back to the request
      // parameter.
      if (optionChoice == null || optionChoice.trim().equals(""))
        optionChoice = request.getParameter("optionChoice");
      tmpLink.setText(getMappingMsgString(pageInfo, optionChoice));
      links.addElement(tmpLink);
    }

    if ("/database/osm/diskPerformanceByInstance".equals(pageName))
    {
      // instance page
      OsmLinkFactory.addDiskLink(pageInfo, links, ((DiskGroup)getBean(pageInfo)).getDiskHeader(), ((DiskGroup)getBean(pageInfo)).getDiskDetails().getName());

      Link tmpLink = new Link();
      tmpLink.setText(((DiskGroup)getBean(pageInfo)).getDiskPerfHeader());
      links.addElement(tmpLink);
    }

    if ("/database/osm/editFile".equals(pageName))
    {
      Link tmpLink = new Link();
      tmpLink.setText(((DiskGroup)getBean(pageInfo)).getEditFileHeader());
      links.addElement(tmpLink);
    }

    if ("/database/osm/editAdvanceAttributes".equals(pageName))
    {
      Link tmpLink = new Link();
      tmpLink.setText(((DiskGroup)getBean(pageInfo)).getEditAdvanceAttrHeader());
      links.addElement(tmpLink);
    }

    // The array is sized to the collected links before copying.
    path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  /*
   * This function is used to return the message string
   */
  private String getMappingMsgString(PageInfo pageInfo, String eventOption)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);
    String msgString = "";

    String msgId = null;
    // Only createAlias and createFolder map to a message; anything else, including null, gives an
    // empty string.
    if (eventOption == null)
    {
      eventOption = "";
    }

    if (eventOption.equals("createAlias"))
    {
      msgId = "CREATE_ALIAS";
    }
    if (eventOption.equals("createFolder"))
    {
      msgId = "CREATE_DIRECTORY";
    }

    if (msgId != null)
      msgString = rb.getString(msgId);

    return msgString;
  }

}
