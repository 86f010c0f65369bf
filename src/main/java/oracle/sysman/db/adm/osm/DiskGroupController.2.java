package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.license.LicenseUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.osm.DiskGroup;
import oracle.sysman.emo.adm.osm.OsmConst;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.emo.adm.osm.ofs.Message;
import oracle.sysman.emo.adm.osm.ofs.VolumeBean;
import oracle.sysman.emo.adm.osm.ofs.util;

public class DiskGroupController extends OsmController
  implements OsmConst, JspConstants
{
  /*****************************************************************************/
  /*                            STATIC FIELD                                   */
  /*****************************************************************************/

   private static String VOLUMES_PAGE = "/database/osm/diskGroupVolume";

  /*****************************************************************************/
  /*                             PRIVATE METHODS                               */
  /*****************************************************************************/

   /** Sets the request attributes for the confirmation page of the admin commands.
    */
   private static void setRequestAttributesForAdminOps(
              PageInfo pageInfo, Hashtable params,
              String oname, String mname, String otype,
              String opt, String msg)
   {
     HttpServletRequest request =
                pageInfo.getServletRequest();
     ResourceBundle rb =
       NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
     ResourceBundle osmrb =
       NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);

     String sEvent= request.getParameter("event");

     // This check always returns false, so the attribute is always set to "false".
     if (isAdvancedOptionsAvailable(pageInfo, opt, otype))
       request.setAttribute("advancedOptionsAvailable","true");
     else
       request.setAttribute("advancedsOptionAvailable","false");

     // The SQL is shown for check, resize and delete on disks and failgroups,
     // and for online and offline

     boolean bShowSQL =
        ((otype!=null) && (("DISK".equals(otype)) || ("FAILGROUP".equals(otype))))
         && ((opt!=null)
            && (("CHECK".equals(opt)) || ("RESIZE".equals(opt)) || ("DELETE".equals(opt))) )
            || (("ONLINE".equals(opt)) || ("OFFLINE".equals(opt)));

     request.setAttribute("showSQL", bShowSQL?"true":"false");


     String backURL = OsmUtil.getURL(
       request.getContextPath()+"/console/database/osm/diskGroup",
       pageInfo.getProperties(), params);

     // When extra parameters are given, the back URL carries them and the command URL does not.
     // Without them, both URLs are the same.
     String commandURL = backURL;
     if (params != null)
        commandURL = OsmUtil.getURL(
         request.getContextPath()+"/console/database/osm/diskGroup",
         pageInfo.getProperties(),
         null);

     request.setAttribute("backURL",backURL);
     request.setAttribute("mname", mname);
     request.setAttribute("optionChoice", opt);
     request.setAttribute("otype",otype);
     request.setAttribute("oname", oname);
     request.setAttribute("commandURL", commandURL);
     request.setAttribute("cmdOptionSelected", new Boolean(false));
     request.setAttribute("showAdvancedOption", "true");

     // Any option other than DELETE must have both <opt>_TEXT and <opt>_INFO keys in the bundle,
     // or ResourceBundle.getString throws.
     if (!"DELETE".equals(opt))
     {
       request.setAttribute("cmdOptionText",osmrb.getString(opt+ "_TEXT"));
       String s=osmrb.getString(opt+ "_INFO");
       request.setAttribute("cmdOptionInfo",s);
     } else {
       // With DELETE, otype must not be null. Files, templates, aliases and directories get no
       // advanced option.
       if (otype.equals("FILE") || otype.equals("TEMPLATE") ||
            otype.equals("ALIAS") || otype.equals("DIRECTORY"))
         request.setAttribute("showAdvancedOption", "false");
     }

     String imageURL = request.getContextPath()+"/images/confirmation.gif";
     request.setAttribute("confirmationIcon", imageURL);

     request.setAttribute("confirmationText",msg);
     request.setAttribute("showSqlAvailable","false");
   }

  /** Set all the attributes required to process the ForceOptions page
   *
   */
  private void setupForceOptionsAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request=
       pageInfo.getServletRequest();
    ResourceBundle osmrb =
       NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);

    String otype = request.getParameter("otype");

    // The radio choice starts from the force flag already held by the bean.
    request.setAttribute("option", ((DiskGroup) getBean(pageInfo)).isDropDiskForce() ? "FORCE" : "NOFORCE");

    // Only DISK and FAILGROUP get titles and descriptions; any other otype leaves the attributes
    // unset.
    if ("DISK".equals(otype))
    {
      request.setAttribute("forceOptionsTitle",osmrb.getString("DROPDISK_OPTIONS"));
      request.setAttribute("forceOptionsInstruction",osmrb.getString("DROPDISK_OPTIONS_INSTRUCTION"));
      request.setAttribute("noforceOptionDesc",osmrb.getString("DROPDISK_NOFORCE_DESC"));
      request.setAttribute("forceOptionDesc",osmrb.getString("DROPDISK_FORCE_DESC"));
    } else if ("FAILGROUP".equals(otype)) {
      request.setAttribute("forceOptionsTitle",osmrb.getString("DROPDISK_INFG_OPTIONS"));
      request.setAttribute("forceOptionsInstruction",osmrb.getString("DROPDISK_IINFG_OPTIONS_INSTRUCTION"));
      request.setAttribute("noforceOptionDesc",osmrb.getString("DROPDISK_INFG_NOFORCE_DESC"));
      request.setAttribute("forceOptionDesc",osmrb.getString("DROPDISK_INFG_FORCE_DESC"));
    }
  }



  /** Set all the attributes required to process the Resize option.
   */
  private static void setupResizeOptionsAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request=
       pageInfo.getServletRequest();
    ResourceBundle osmrb =
       NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);

    String otype = request.getParameter("otype");

    // Only DISK and FAILGROUP get resize texts; any other otype leaves the attributes unset.
    if ("DISK".equals(otype))
    {
      request.setAttribute("resizeOptionsTitle",osmrb.getString("RESIZE_DISK_OPTIONS"));
      request.setAttribute("resizeOptionsInstruction",osmrb.getString("RESIZE_DISK_OPTIONS_INSTRUCTION"));
      request.setAttribute("defaultSizeOptionDesc",osmrb.getString("RESIZE_DEFAULT_DESC"));
      request.setAttribute("specifiedSizeOptionDesc",osmrb.getString("RESIZE_SPECIFIED_DESC"));
    } else if ("FAILGROUP".equals(otype)) {
      request.setAttribute("resizeOptionsTitle",osmrb.getString("RESIZE_FAILGROUP_OPTIONS"));
      request.setAttribute("resizeOptionsInstruction",osmrb.getString("RESIZE_FAILGROUP_OPTIONS_INSTRUCTION"));
      request.setAttribute("defaultSizeOptionDesc",osmrb.getString("RESIZE_FAILGROUP_DEFAULT_DESC"));
      request.setAttribute("specifiedSizeOptionDesc",osmrb.getString("RESIZE_FAILGROUP_SPECIFIED_DESC"));
    }
  }

  /** Tells whether advanced options are available; they currently never are.
   *
   */
  private static boolean isAdvancedOptionsAvailable(
              PageInfo pageInfo, String optionChoice, String otype)
  {

   boolean bOptionsAvailable=false;

    return bOptionsAvailable;
  }

  /*****************************************************************************/
  /*                             ACTION HANDLER                                */
  /*****************************************************************************/

  /** Handles the forwarded cancel event; the bean is reset when leaving the
      create page.
  */
   protected PageForward handleFwdEvent(String event,
                                             PageInfo pageInfo)
                                             throws ServletException, IOException
   {

    if (event.equals("cancel"))
    {
      // The bean is reset only when cancelling from the create page, so cancelling from other
      // pages keeps the loaded disk group.
      if ("/database/osm/createDG".equals(pageInfo.getServletRequest().getParameter("pageName")))
        // Reset bean
        resetBean(pageInfo);
      return onCancel(pageInfo);
    }

    return null;
  }

  /** Helper method to check if this an event which brings us to a view mode page.
   */
  private boolean isViewEvent(String event)
  {
    return "edit".equals(event) ||
           "create".equals(event) ||
           "disksTab".equals(event) ||
           "performanceTab".equals(event) ||
           "templatesTab".equals(event) ||
           "filesTab".equals(event) ||
           "volumesTab".equals(event) ||
           "diskProp".equals(event);
  }

  /** Handles the events of the disk group pages
   */
  protected String onEvent(String event, PageInfo pageInfo)
                                                         throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // A session is created if missing, because the file system branch stores its cancel URL there.
    HttpSession session = request.getSession(true);

    // Default: Forward to itself;
    String newPage = request.getParameter("pageName");
    // This empty table is what the confirmation handlers receive for events that don't validate
    // the form.
    Hashtable errors = new Hashtable();

    if (event.equals("create"))
    {
      // The bean is reset so that no values from a previously shown disk group carry over into the
      // new form.
      resetBean(pageInfo);
      newPage="/database/osm/createDG";
      request.setAttribute("cancelURL", request.getParameter("cancelURL"));
    }
    else if (event.equals("edit"))
    {
      processUpdateOK(pageInfo);
      newPage = onEditDG(pageInfo);
    }
    else if (event.equals("revert"))
    {
      newPage = handleRevert(pageInfo);
    }
    else if (event.equals("add"))
    {
      newPage = handleAdd(pageInfo);
    }
    else if (event.equals("disksTab"))
    {
      processUpdateOK(pageInfo);
      processCreateOK(pageInfo);
      reloadTab("disksTab", pageInfo);
      newPage="/database/osm/memberDisks";
    } else if (event.equals("filter")) {
      // May be we have selected a new page for the grid
      ((DiskGroup) getBean(pageInfo)).setPageInfo(pageInfo);
      onSubmitForm(pageInfo);
      newPage = "/database/osm/memberDisks";
    }
    else if(event.equals("headerFilter"))
    {
      newPage = handleHeaderFilter(pageInfo);
    }
    else if (event.equals("performanceTab"))
    {
      processCreateOK(pageInfo);
      processUpdateOK(pageInfo);
      reloadTab("performanceTab", pageInfo);
      newPage="/database/osm/diskGroupPerformance";
    } else if (event.equals("templatesTab"))
    {
      processCreateOK(pageInfo);
      processUpdateOK(pageInfo);
      reloadTab("templatesTab", pageInfo);
      newPage="/database/osm/templates";
    } else if (event.equals("volumesTab"))
    {
      processCreateOK(pageInfo);
      processUpdateOK(pageInfo);
      reloadTab("volumesTab", pageInfo);
      newPage = VOLUMES_PAGE;

    // Volume pane events
    } else if (  "CREATE_VOLUME".equals(event)
              || "ENABLE_ALL_VOLUME".equals(event)
              || "DISABLE_ALL_VOLUME".equals(event)
              || "ENABLE_VOLUME".equals(event)
              || "DISABLE_VOLUME".equals(event)
              || "EVENT_EDIT_VOLUME".equals(event)
              || "VIEW_VOLUME".equals(event)
              || "DELETE_VOLUME".equals(event)
              || "CREATE_OFS".equals(event)
              || "RESIZE_OFS".equals(event))  {

      String messageID = null;
      String sParameter = null;

      VolumeBean volumeBean = (VolumeBean) getVolumeBean(pageInfo);
      // Set value list of selected volumes in request
      ArrayList arSelect = util.getSelectedValue(request, "volumeDataSource", "selectValue");
      util.setSelectedValue(request, arSelect);
      volumeBean.setSelectedValue(arSelect);

      // count is -1 when there is no selection list at all, so "count < 1" covers both a missing
      // and an empty selection, and "count != 1" is true for both.
      int count = arSelect!=null?arSelect.size():-1;
      String sDiskGroupName = request.getParameter("oname");

      // Viewing and editing need exactly one selected volume. Zero or no selection gets a
      // different message than several.
      if ("VIEW_VOLUME".equals(event) && (count != 1)) {
          messageID = (count < 1) ? "MSG_NO_OBJECT_SELECTED" : "MSG_VIEW_ONE_VOLUME";

      } else if ("EVENT_EDIT_VOLUME".equals(event) && (count != 1)) {
          messageID = (count < 1) ? "MSG_NO_OBJECT_SELECTED" : "MSG_EDIT_ONE_VOLUME";

      } else if ("CREATE_OFS".equals(event)) {
          String sVolumeName = (String)request.getParameter("volName");
          boolean bHasVolumeName = util.isValidString(sVolumeName);
          if (!bHasVolumeName && count != 1) {
            messageID = (count < 1) ? "MSG_NO_OBJECT_SELECTED" : "MSG_CREATE_OFS_ONE_VOLUME";
          } else if (!volumeBean.isVolumeOpenUsage(sDiskGroupName, sParameter = bHasVolumeName ? sVolumeName : (String)arSelect.get(0))) {
                messageID = "MSG_VOLUME_FORMATTED_OFS";
          } else if (volumeBean.getVolume() != null && volumeBean.getVolume().isStateDisabled())  {
             messageID = "MSG_VOLUME_DISABLED";

          }
      } else if (
          (count < 1) &&
          ("ENABLE_VOLUME".equals(event) ||
           "DISABLE_VOLUME".equals(event) ||
           "DELETE_VOLUME".equals(event))) {
          messageID = "MSG_NO_OBJECT_SELECTED";
      }

      // If error message, don't forward
      if (messageID == null) {

        Hashtable params = new Hashtable();

        params.put("event", event);
        // Set the diskgroup name
        params.put("diskGroup", request.getParameter("oname"));

        if ("VIEW_VOLUME".equals(event) || "EVENT_EDIT_VOLUME".equals(event)) {
          // VIEW_VOLUME and EVENT_EDIT_VOLUME reach here only with exactly one selected row,
          // because any other count set a message above.
          String sMapValue = (String)arSelect.get(0);
           params.put("volName", sMapValue);
        }
        String fwdURL = OsmUtil.getURL(
                          request.getContextPath() + "/console/database/osm/ofs/volume",
                          pageInfo.getProperties(),
                          params);
        if ("CREATE_OFS".equals(event) || "RESIZE_OFS".equals(event)) {
          if ("CREATE_OFS".equals(event)) {
              String sVolumeDevice = (String)request.getParameter("volDevice");
              if (!util.isValidString(sVolumeDevice)) {
                // If the request has no device, it falls back to the device of the volume held by
                // the volume bean.
                sVolumeDevice= volumeBean.getVolume().getVolumeDevice();
              }
          params.put("volDevice",sVolumeDevice);
      } else if ("RESIZE_OFS".equals(event)) {
                String sMountPoint = request.getParameter("mountPoint");
                if (!util.isValidString(sMountPoint)) {
                // If the request has no mount point, it falls back to the mount path of the volume
                // held by the volume bean.
                sMountPoint= volumeBean.getVolume().getMountPath();
            }
                params.put("mountPoint",sMountPoint);
          }
          Hashtable params2 = new Hashtable();
          params2.put("event","volumesTab");
          params2.put("oname", request.getParameter("oname"));
            // This cancel URL points back to the volumes tab of the same disk group. It is kept in
            // the session so it outlives this request.
            String cancelURL = OsmUtil.getURL(request.getContextPath()+
                                            "/console/database/osm/diskGroup",
                                            pageInfo.getProperties(),
                                            params2);
            session.setAttribute("cancelURL", cancelURL);

          // For CREATE_OFS and RESIZE_OFS the volume page URL built above is replaced, and the
          // forward goes to the file system page with the same parameters plus the device or mount
          // point.
          fwdURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/ofs/oFS",
                                         pageInfo.getProperties(),
                                        params);

        }

        setPageForward(pageInfo,
            new PageForward(fwdURL, true));

        // No page name is returned because navigation goes through the page forward set just
        // above.
        return null;
      } else {
        // sParameter is set only on the CREATE_OFS path once a volume was resolved, so only those
        // messages get the volume name as an argument.
        if (sParameter != null) {
          Object[] args = {sParameter};
          Message.setErrorMessage(pageInfo, Message.getString(pageInfo, messageID, args));
        } else {
          Message.setErrorMessage(pageInfo, Message.getString(pageInfo, messageID));
        }
        newPage = VOLUMES_PAGE;
      }
    }

    else if (event.equals("diskProp"))
    {
      newPage = handleDiskProp(pageInfo);
    } else if (event.equals("diskPerformanceTab"))
    {
      newPage = handleDiskPerfTab(pageInfo);
    } else if ((event.equals("refresh") || event.equals("refreshChoice")) && newPage.equals("/database/osm/diskPerformanceByInstance")) {
      // The stored last by-instance event becomes the event handed to
      // handleDiskPerformanceByInstance below.
      newPage = request.getParameter("lastByInstanceEvent");
      ((DiskGroup) getBean(pageInfo)).setRefreshChoice(request.getParameter("refreshChoice"));
      newPage = handleDiskPerformanceByInstance(newPage, pageInfo);
    }   else if ((event.equals("refresh") || event.equals("refreshChoice")) && !newPage.equals("/database/osm/osmProcess")) {
      ((DiskGroup) getBean(pageInfo)).setRefreshChoice(request.getParameter("refreshChoice"));
      newPage = handleDiskPerfTab(pageInfo);
    } else if (event.equals("refreshFiles") && newPage.equals("/database/osm/files")) {
      reloadTab("filesTab", pageInfo);
      newPage = "/database/osm/files";
    } else if (event.equals("showSql"))
    {
      // Pick up the rebalance power entered on the add disks page
      if ("/database/osm/addDisks".equals(newPage))
      {
        // The stored rebalance power changes only when the request carries a value.
        if (request.getParameter("rebalancePower")!= null)
          ((DiskGroup) getBean(pageInfo)).setRebalancePower((String)request.getParameter("rebalancePower"));
      }
      newPage = handleShowSql(pageInfo);
    }
    else if (event.equals("finishShowSql"))
    {
      String optionChoice = request.getParameter("optionChoice");

      // store the value of the cancelURL in the request
      request.setAttribute("cancelURL",
        request.getParameter("cancelURL"));

      String sURL = request.getParameter("cancelURL");
      // When the SQL page was opened from the confirmation page, finishing it goes back to the
      // confirmation page rather than completing the command.
      if (sURL != null && sURL.equals("/database/osm/osmConfirmation"))
        newPage = handleGotoConfirmation(pageInfo, errors);
      else
        newPage = handleFinishShowSql(pageInfo);
    } else if (event.equals("fileProp"))
    {
      newPage = handleFileProp(pageInfo);
    } else if (event.equals("progress"))
    {
      newPage = handleProgress(pageInfo);
    } else if (event.equals("apply"))
    {
      newPage = handleApply(pageInfo);
    }
    else if (event.equals("delete"))
    {
      DiskGroup bean= (DiskGroup) getBean(pageInfo);
      bean.setShowHideOption(false);

      errors = onSubmitForm(pageInfo);

      // On validation errors, the current page is shown again with the errors attached, and no
      // delete runs.
      if ((errors != null) && (!errors.isEmpty()))
      {
        request.setAttribute("errors", errors);
        return newPage;
      }
      else // No Error
      {
        String memberName = getMemberName(pageInfo);
        // On the files page, delete goes ahead without a member name. On other pages, an empty or
        // null member name leads to the no-selection page.
        if ("/database/osm/files".equals(newPage))
          newPage = onDelete(pageInfo);
        else
        {
          if ( (memberName==null) || (memberName.length()==0))
            newPage = noSelection(pageInfo);
          else
            newPage = onDelete(pageInfo);
        }
      }
    }
    else if (event.equals("go"))
    {
      newPage = onGo(pageInfo);
    }
    // B. Admin Commands in the disk table
    else if (event.equals("CHECK") || event.equals("RESIZE") ||
             event.equals("badBlockRecovery"))
    {
      errors = onSubmitForm(pageInfo);
      // Table commands run only when form submission gives no errors. Otherwise the current page
      // is shown again with the errors.
      if ((errors != null) && (!errors.isEmpty()))
      {
        request.setAttribute("errors", errors);
        return newPage;
      } else {
        newPage = tableCommand(pageInfo, event);
      }
    }
    else if (event.equals("ONLINE"))
    {
        DiskGroup sBean= (DiskGroup) getBean(pageInfo);

      errors = onSubmitForm(pageInfo);
      if ((errors != null) && (!errors.isEmpty()))
      {
        request.setAttribute("errors", errors);
        return newPage;
      } else {

        newPage = tableCommand(pageInfo, event);

      }
    }
    else if (event.equals("OFFLINE"))
    {
      errors = onSubmitForm(pageInfo);
      if ((errors != null) && (!errors.isEmpty()))
      {
        request.setAttribute("errors", errors);
        return newPage;
      } else {
        newPage = tableCommand(pageInfo, event);
      }
    }
    else if (event.equals("showFG"))
    {
      newPage = onShowExpandedFG(pageInfo);
    }
    else if (event.equals("REBALANCE"))
    {
      newPage = onRebalance(pageInfo, event);
    }
    else if (event.equals("doCommand"))
    {
      newPage = onDoCommand(pageInfo);
    }
    else if (event.equals("createTemplate"))
    {
      newPage = onCreateTemplate(pageInfo);
    }
    else if (event.equals("editTemplate"))
    {
      newPage = onEditTemplate(pageInfo);
    }
    else if (event.equals("deleteTemplate"))
    {
      newPage = onDeleteTemplate(pageInfo);
    }

   // Advanced Options
   else if (event.equals("editAdvancedAttributes"))
   {
      newPage = onEditAdvancedAttributes(pageInfo);
   }
   else if (event.equals("showAdvancedOptions"))
   {
       newPage = handleShowAdvOptions(pageInfo, errors);
   }
   else if (event.equals("cancelAdvancedOptions"))
   {
      DiskGroup bean = (DiskGroup) getBean(pageInfo);
      newPage = handleGotoConfirmation(pageInfo, errors);
   }
    else if (event.equals("ioResponseByInstance")     ||
             event.equals("readResponseByInstance")   ||
             event.equals("writeResponseByInstance")  ||
             event.equals("ioOperationsByInstance")     ||
             event.equals("readOperationsByInstance")   ||
             event.equals("writeOperationsByInstance")  ||
             event.equals("ioThroughputByInstance")     ||
             event.equals("readThroughputByInstance")   ||
             event.equals("writeThroughputByInstance")  ||
             event.equals("ioSizeByInstance")     ||
             event.equals("readSizeByInstance")   ||
             event.equals("writeSizeByInstance"))
    {
      newPage = handleDiskPerformanceByInstance(event, pageInfo);
    }
   else if (event.equals("setAdvancedOptions"))
   {
      newPage = handleSetAdvOptions(pageInfo, errors);
   }

   else if (event.equals("startProcessing"))
   {
      // This returns at once, so the grid, license and chart steps at the end are skipped. The
      // same holds for every other early return.
      return "/database/osm/osmProcess";
   }
   else if (event.equals("cancelProcess") && newPage.equals("/database/osm/osmProcess")) {

    DiskGroup bean = (DiskGroup) getBean(pageInfo);
      bean.getProcessBean().cancelProcessing();

      return "/database/osm/osmProcess";
   }
   else if (event.equals("show") || event.equals("hide"))
   {
      setShowHideOption(pageInfo, event);
      newPage = handleGotoConfirmation(pageInfo, errors);
   }
    else if (event.equals("refresh") && newPage.equals("/database/osm/osmProcess")) {
      DiskGroup bean = (DiskGroup) getBean(pageInfo);
      // While the process is still running, the process page keeps showing. After it finishes,
      // exactly one more refresh is served, marked by the final-refresh flag, before leaving the
      // page.
      if (!bean.getProcessBean().processingDone() ) {
        return "/database/osm/osmProcess";
    }
    else if (!bean.getProcessBean().getFinalRefresh())
    {
        bean.getProcessBean().setFinalRefresh();
        return "/database/osm/osmProcess";
    }



    Hashtable params = new Hashtable();

        params.put("event", "dgTab");

    String classname = DiskGroupController.class.getName();

    // The outcome is cached under this class name, and only a flag goes into the URL. For example,
    // a failure adds createErrors=true to the osmAdmin URL.
    if (bean.getProcessBean().processingError())
      {
      params.put("createErrors", "true");
      RootController.setCachedObject(pageInfo, classname,
                                   "createErrors",
                                   bean.getProcessBean().getError());
    }
    else // Success
    {
        RootController.setCachedObject(pageInfo, classname,
                                   "createSuccess",
                                   bean.getProcessBean().getError());
        params.put("createSuccess", "true");
    }// endif successfull

    // go back to the ASM admin page
    String fwdURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmAdmin",
                                   pageInfo.getProperties(), params);
    setPageForward(pageInfo, new PageForward(fwdURL, true));
    return null;
   }
   else if(event.equals("onClickTemplateRedundancy"))
   {
      // Template redundancy list has been changed, read the new value
      onSubmitForm(pageInfo);

   }

   // Grid paging and sorting are applied whenever the chosen page is the member disks or files
   // page, whichever event led there.
   if ("/database/osm/memberDisks".equals(newPage) || "/database/osm/files".equals(newPage))
   {
      handleGridEvent(pageInfo);
   }
   if ("/database/osm/memberDisks".equals(newPage))
   {
      // The license check runs only when the request does not already carry a licenseMemberDisk
      // parameter.
      if (request.getParameter("licenseMemberDisk") == null)
      {
        boolean bLicensed = LicenseUtil.isLicensed(request, newPage, new Vector());
        request.setAttribute("licenseMemberDisk", bLicensed ? "true" : "false");
      }
      setRequestAttributesForCharts(pageInfo);
   }

   return newPage;
  }

  /**
   * Forwards to the volume page for the given volume event
   */
  private void setPageForwardVolume(PageInfo pageInfo, String event, String sVolName)
  {
    // This builds the same volume-page forward as the volume event branch, without the file system
    // redirect.
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();

    params.put("event", event);
    // Set the diskgroup name
    params.put("diskGroup", request.getParameter("oname"));

    if ("VIEW_VOLUME".equals(event) || "EVENT_EDIT_VOLUME".equals(event)) {
      params.put("volName", sVolName);
    }
    String fwdURL = OsmUtil.getURL(
                      request.getContextPath() + "/console/database/osm/ofs/volume",
                      pageInfo.getProperties(),
                      params);
    setPageForward(pageInfo, new PageForward(fwdURL, true));
  }

} // endclass
