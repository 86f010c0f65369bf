package oracle.sysman.db.ob;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.ob.DevicesItem;
import oracle.sysman.emo.ob.ObObject;
import oracle.sysman.emo.ob.ObRemoteOpProcessBean;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Page handler for the backup media server and device pages. It keeps per-session state in the
 * ObBean and in a cached process table that links a started remote operation to the refresh that
 * ends it.
 */
public class ObController extends PageHandler
{

    /**
     * Builds the confirmation page for removing the selected media servers. The error page is
     * shown only when the data source bean could not be obtained, because a failure inside
     * populate leaves ds set.
     */
    public String getConfirmRemoveMediaserverPage(PageInfo pageInfo)
    {
      ResourceBundle obBundle = updateResourceBundle(pageInfo);
      MediaserverDS ds = null;
      String confirmMsg = null;
      String ms = null;
      HttpServletRequest request = pageInfo.getServletRequest();
      ObBean obBean = (ObBean) getBean(pageInfo);
      onSubmitForm(pageInfo);

      // invoke the mediaserver datasource bean and get rowKey strings
      try
      {
        ds = (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
        ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(),
        obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath());
      }
      catch(Exception e) {e.printStackTrace();}
      if (ds != null)
      {
        ms = ds.getSelectedElements(pageInfo, "mediaserverUI" );
        Object args[] = {ms};
        confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_RMS"), args);
        obBean.setActionObject(ms);

        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_media_families_page");

        // Resets the media server selection index to 0 before the confirm page is shown.
        obBean.getMediaserverBean().setSelectedMS(0);
        obBean.setConfirmAction("removeMediaserver");
        obBean.setBaseAction("confMediaserver");
        obBean.setConfirmMsg(confirmMsg);
        setCachedObject(pageInfo, "obBean", obBean);
        obBean.setCurrentPage("obDevices");
        return "database/ob/obConfirm.jsp";
      }
      else
      {
        Hashtable errors = new Hashtable();
        errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText", obBundle.getString("ERR_SELECT_MS"));
        request.setAttribute("errors", errors);
        return onMediaServer(pageInfo);
      }
    }

    /**
     * Returns null when the connection service throws SQLException, so callers must check for
     * null.
     */
    protected EMConnection getPrivateRepConnection(PageInfo pageInfo)
    {
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
      EMConnection conn = null;
      try
      {
         conn = (EMConnection )connSrv.getPrivateConnection(pageInfo.getServletRequest());
      }
      catch(SQLException e)
      {
        e.printStackTrace();
      }
      return conn;
    }

    protected EMConnection getRepositoryConnection(PageInfo pageInfo)
    {
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
      EMConnection conn = null;
      try
      {
        conn = (EMConnection )connSrv.getConnection(pageInfo.getServletRequest());
      }
      catch(SQLException e)
      {
        e.printStackTrace();
      }
      return conn;
    }

    /**
     * Registers a remote operation under its process id and forwards to the progress page. cmd
     * must be non-null. "manageVolumes" builds a volume-listing bean, and any other cmd runs
     * against obj.
     */
    public String setupProcessPage(PageInfo pageInfo, String action, String destination, String cmd, ObObject obj)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ObBean obBean = (ObBean) getBean(pageInfo);
      EMConnection pConn = getPrivateRepConnection(pageInfo);
      ResourceBundle obBundle = updateResourceBundle(pageInfo);

      // The private connection is attached only when both are present, because
      // getPrivateRepConnection can return null.
      if(obj != null && pConn != null)
        obj.setRepositoryConnection(pConn);

      ObRemoteOpProcessBean processBean = null;
      if(cmd.equals("manageVolumes")) // get volume data source to pass to processbean
      {
        VolumesDS ds = (VolumesDS) getVolumesDataSourceBean(pageInfo);

        String filter = obBean.getVolumesBean().getSearchCriteria();
        String sstring = obBean.getVolumesBean().getSearchSections();

        // The "all" filter lists every volume, so the search sections are dropped.
        if(filter.equals("all"))  // no need for search string
          sstring = null;

        processBean = new ObRemoteOpProcessBean(ds, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                                                obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                                                getOSBPassword(pageInfo, obBean.getOsbCredsBean()), filter, sstring, pConn, obBean.getRealPath());
      }
      else
        processBean = new ObRemoteOpProcessBean(obj, cmd);

      processBean.setAction(action);
      processBean.setDestination(destination);

      Hashtable processTable = getProcessTable(pageInfo);
      // onRefresh looks the bean up again under this id, so the id in the table and the one in the
      // return URL must match.
      processTable.put(processBean.getProcessId(), processBean);
      request.setAttribute("processId", processBean.getProcessId());
      /*
       * set the processBean as a member object
       */
      obBean.setProcessBean(processBean);

      ProcessBean pb = null;
      pb = new ProcessBean();
      pb.setProcessingObject(processBean);

      if(cmd.equals("manageVolumes"))
      {
        pb.addStep("startProcessing", obBundle.getString("VOLUME_PROCESSING_MSG"));
        pb.setPageHeader(obBundle.getString("PROCESSING_MSG"));
      }
      else
      {
        pb.addStep("startProcessing", obBundle.getString("DEVICE_PROCESSING_MSG"));
        pb.setPageHeader(obBundle.getString("PROCESSING_MSG"));
      }
      pb.setPrimaryMessage("");
      pb.setSecondaryMessage("");
      // The progress page returns to event=refresh with the process id and action, which onRefresh
      // reads back. The target and type request parameters are handed to appendParams alongside.
      String returnUrl = ObUtil.appendParams(
          getControllerURI(pageInfo) +
          "?event=refresh&" +
          "processId=" + processBean.getProcessId() +
          "&ignoreRelogin=true" +
          "&fpp=yes" +
          "&deviceAction=" + action,
          "target,type", pageInfo.getServletRequest());
      pb.setReturnURL(returnUrl);
      pb.setSelectedGlobalTabOrButton("targets");
      pb.setSelectedGlobalHeader("allTargets");
      pb.storeData(request);

      setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));
      return "/database/ob/processPage.jsp";
    }

      /**
       * Creates the table on first use and caches it, so setupProcessPage and a later onRefresh
       * see the same table.
       */
      protected Hashtable getProcessTable(PageInfo pageInfo)
      {
        Hashtable processTable = (Hashtable) getCachedObject(pageInfo,
         "processTable");
        if(processTable == null)
        {
          processTable = new Hashtable();
          setCachedObject(pageInfo, "processTable", processTable);
        }
        return processTable;
      }

      /**
       * Finishes an operation started by setupProcessPage and picks the page to show. Without a
       * matching process bean, the destination comes from pageNum, or from the bean's last page
       * number when the request has none.
       */
      public String onRefresh(PageInfo pageInfo)
      {
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String processId = request.getParameter("processId");
        String pageNum = request.getParameter("pageNum");
        ObRemoteOpProcessBean processBean = null;
      // get the object bean
        ObBean obBean = (ObBean ) getBean(pageInfo);
        if (pageNum == null) {
           pageNum = obBean.getLastPageNum();
        }
        Hashtable processTable = getProcessTable(pageInfo);
         if(processId != null)
           processBean = (ObRemoteOpProcessBean)processTable.get(processId);

        //save the action
        if (processBean != null ) {
          obBean.setBeanAction(processBean.getAction());
        } else {
          obBean.setBeanAction(null);
        }

        Hashtable errors = new Hashtable();
        String errMsg = "";
        String destination = null;
        if (processBean != null )
        {
          // The entry is removed before use, so a repeated refresh with the same id falls back to
          // pageNum.
          processTable.remove(processId);
          // A success message is built only for non-volume operations without errors. A volume
          // listing with no errors still sets an empty errors table.
          if (processBean.getErrors().size() == 0 &&
              !processBean.getDestination().equals("manageVolumes"))
          {
            Object[] args = {processBean.getAction()};
            String msg = MessageFormat.format(obBundle.getString("OP_MSG"), args);
            errors.put("titleText", obBundle.getString("SUCCESS"));
            errors.put("mainText", msg);
            request.setAttribute("info", errors);
          }
          else
          {
              request.setAttribute("errors", processBean.getErrors());
          }
          request.setAttribute("warnings", processBean.getWarnings());
          destination = processBean.getDestination();
        }
        // no destination from a process bean, so derive it from the page number
        if (destination == null)
        {
          // "5" leads to the volumes page, "7" to the devices page, and any other value to the
          // default page.
          if(pageNum.equals("5"))
            destination = "manageVolumes";
          else if(pageNum.equals("7"))
            destination = "manageDevices";
          else
            destination = "";
        }

        if(destination.equals("manageDevices"))
          return getDevicesPage(pageInfo);
        else if(destination.equals("manageVolumes"))
        {
          if(processBean != null)
          {
            // forward the volume rows gathered by the process bean
            VolumesDS ds = processBean.getVolumesDS();
            if(ds != null)
            {
              request.setAttribute("volumesDataSourceBean", ds);
              setCachedObject(pageInfo, "volumesDataSourceBean", ds);
            }
          }
          else // no processBean
          {
            // With no finished operation to take rows from, the volume data source is filled again
            // here.
            populateVolumesDataSourceBean(pageInfo);
            getVolumesDataSourceBean(pageInfo);
          }
          return getManageVolumesPage(pageInfo);
        }
        else
          return getDefaultPage(pageInfo);
      }

    /**
     * Updates the resource bundle based on the request locale.
     *
     * @return the resource bundle stored in the bean
     *
     * <pre>
     *
     * <b>Algorithm:</b>
     *
     *  1. get the request
     *  2. get the current Locale from the request
     *  3. get the bean
     *  4. check if the locale is same as the one stored in the bean.
     *  5. if locale is changed
     *     reset the bean, get the localized values for the messages and
     *     store those in the bean. Also, save the current Locale in the bean.
     *  6. if locale is not changed, then check if the localized values
     *  are set in the bean or not, and load them if not.
     *
     * </pre>
     *
     */
    private ResourceBundle updateResourceBundle(PageInfo pageInfo) {

      HttpServletRequest request = pageInfo.getServletRequest();
      ObBean obBean = (ObBean)getBean(pageInfo);

      ObUtil obUtil = new ObUtil();

      Locale tmpLoc = request.getLocale();
      // A bean without a stored locale counts as a locale change, so the first request always
      // loads a bundle.
      if ((obBean.getLocale() == null)
          || (!obBean.getLocale().equals(tmpLoc))) {
        //  5. if locale is changed
        resetBeanForLocaleChange(pageInfo);
        obBean.setLocale(tmpLoc);
        obBean.setObBundle(obUtil.getMsgBundle(pageInfo));
      } else {
        /* 6. if locale is not changed, then check if the localized values
           * are set in the bean or not.
           */
          if (obBean.getObBundle() == null) {
            obBean.setObBundle(obUtil.getMsgBundle(pageInfo));
          }
      }
      return obBean.getObBundle();
    }

    /**
     * Steps back one device in the media server device wizard. Form edits are first recorded
     * against the device currently shown, and only then does the index move. At index 0 the index
     * stays and the same page is shown.
     */
    private String getPreviousMSDevicePage(PageInfo pageInfo)
    {
      onSubmitForm(pageInfo);
      ObBean obBean = (ObBean) getBean(pageInfo);
      int itt = obBean.getDevicesBean().getMSDevIt();
      itt--;
      ArrayList m_devices = obBean.getDevicesBean().getMSDev();
      lookForMSDevChanges(pageInfo);
      if(obBean.getDevicesBean().getMSDevIt() == 0)
          return "database/ob/obDiscDeviceConf.jsp";
      else
      {
        obBean.getDevicesBean().setMSDevIt(itt);
        setMSDevices(pageInfo, m_devices, itt);  // go to set devices
        return "database/ob/obDiscDeviceConf.jsp";
      }
    }

    /**
     * Applies every dirty device from the wizard through DeviceObject, then clears the wizard list
     * so the next visit fetches devices again.
     */
    private String getFinishMSDevicePage(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle obBundle = updateResourceBundle(pageInfo);
      ObBean obBean = (ObBean) getBean(pageInfo);
      onSubmitForm(pageInfo);
      ArrayList m_devices = obBean.getDevicesBean().getMSDev();
      Hashtable errors = new Hashtable();
      int f_inv = -1;  // index of the library to inventory, -1 for none
      // Captures edits on the page being finished before the loop reads the dirty flags.
      lookForMSDevChanges(pageInfo);
      DeviceObject deviceObject = new DeviceObject(obBean.getRepConn(), obBundle,
          obBean.getAdminHost(), obBean.getAdminHostOSUser(),
          obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
          getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(),
          new EMLogger("em.ob"));
      obBean.getDevicesBean().setMSDevIt(0);  // reset counter
      for(int i = 0; m_devices != null && i < m_devices.size(); i++)
      {
          if(((DevicesItem) m_devices.get(i)).getDirty() == true)
          {
            // Drives and tapes are edited as tapes, and every other type is edited as a library.
            if(((DevicesItem) m_devices.get(i)).getType().equals("drive") ||
                    ((DevicesItem) m_devices.get(i)).getType().equals("tape"))
                deviceObject.createTape("editDevice", ((DevicesItem) m_devices.get(i)).getName(), null, null, null, ((DevicesItem) m_devices.get(i)).getLibrary(), ((DevicesItem) m_devices.get(i)).getDTE(),
                          null, null, null, null, null, null, null, null, ((DevicesItem) m_devices.get(i)).getStatus());
            else
            {
                deviceObject.createLib("editDevice", ((DevicesItem) m_devices.get(i)).getName(), null, null, null, null,
                                         null, null, null, null, null, null,((DevicesItem) m_devices.get(i)).getStatus(), null, null);
                // Only one inventory runs. If libraries at indexes 1 and 3 are both flagged, only
                // index 3 is inventoried.
                if(((DevicesItem) m_devices.get(i)).getInventory() == true)
                    f_inv = i;

            }
        }
     }

     if(f_inv != -1)
           deviceObject.inventoryDevice(((DevicesItem) m_devices.get(f_inv)).getName(), "yes");
        // check for errors
     if(deviceObject.getErrors().size() == 0)
     {
        errors.put("titleText", obBundle.getString("SUCCESS"));
        errors.put("mainText", obBundle.getString("DEVS_CHANGED"));
        request.setAttribute("info", errors);
        request.setAttribute("warnings", deviceObject.getWarnings());
        // The list is cleared on both success and error, so getMSDevices reloads instead of
        // reusing stale edits.
        obBean.getDevicesBean().setMSDev(null);
        return getMediaServersPage(pageInfo);
     }
     else
     {
        request.setAttribute("errors", deviceObject.getErrors());
        obBean.getDevicesBean().setMSDev(null);
        return getMediaServersPage(pageInfo);
     }
   }

    /**
     * Steps forward one device. Edits are recorded against the current index before it is
     * advanced.
     */
    private String getNextMSDevicePage(PageInfo pageInfo)
    {
      onSubmitForm(pageInfo);
      ObBean obBean = (ObBean) getBean(pageInfo);
      int itt = obBean.getDevicesBean().getMSDevIt();
      itt++;
      ArrayList m_devices = obBean.getDevicesBean().getMSDev();
      lookForMSDevChanges(pageInfo);
      if(obBean.getDevicesBean().getMSDevIt() >= m_devices.size())
      {
          return "database/ob/obDiscDeviceConf.jsp";
      }
      else
      {
        obBean.getDevicesBean().setMSDevIt(itt);
        setMSDevices(pageInfo, m_devices, itt);  // go to set devices
        return "database/ob/obDiscDeviceConf.jsp";
      }
    }

    /**
     * Copies form values into the device at the current wizard index and marks it dirty only when
     * a submitted value differs. A missing parameter leaves the item unchanged.
     */
    private void lookForMSDevChanges(PageInfo pageInfo)
    {
       HttpServletRequest request = pageInfo.getServletRequest();
       ObBean obBean = (ObBean) getBean(pageInfo);
       int itt = obBean.getDevicesBean().getMSDevIt();
       ArrayList m_devices = obBean.getDevicesBean().getMSDev();
       // Maps the stored status text onto the form codes. Any status other than "In service"
       // compares as "nis".
       String lstatus = "nis";
       if(((DevicesItem) m_devices.get(itt)).getStatus().equals("Not in service"))
            lstatus = "nis";
       else if(((DevicesItem) m_devices.get(itt)).getStatus().equals("In service"))
            lstatus = "is";
       String status = request.getParameter("status");
       if(status != null && !lstatus.equals(status))
       {
         ((DevicesItem) m_devices.get(itt)).setDirty(true);
         ((DevicesItem) m_devices.get(itt)).setStatus(status);
       }
       // The branch follows the device type kept in the devices bean, not the item's own type.
       if(obBean.getDevicesBean().getDtype().equals("drive") ||
          obBean.getDevicesBean().getDtype().equals("tape"))
       {
         String ldte = request.getParameter("dte");
         String llib = request.getParameter("library");
         String dte = ((DevicesItem) m_devices.get(itt)).getDTE();
         if(ldte != null && !ldte.equals(dte))
         {
             ((DevicesItem) m_devices.get(itt)).setDirty(true);
             ((DevicesItem) m_devices.get(itt)).setDTE(ldte);
         }
         String lib = ((DevicesItem) m_devices.get(itt)).getLibrary();
         if(llib != null && !llib.equals(lib))
         {
            ((DevicesItem) m_devices.get(itt)).setDirty(true);
            ((DevicesItem) m_devices.get(itt)).setLibrary(llib);
         }

       }
       else
       {
          // Libraries only take the inventory flag. A "dii" value other than "yes" never clears an
          // earlier request.
          String inv = request.getParameter("dii");
          if(inv != null && inv.equals("yes"))
          {
             ((DevicesItem) m_devices.get(itt)).setDirty(true);
             ((DevicesItem) m_devices.get(itt)).setInventory(true);
          }
       }
    }

    /**
     * Loads the devices of the selected media server into the wizard list. Choosing the same
     * server again reuses the cached list, starting at index 0.
     */
    private String getMSDevices(PageInfo pageInfo)
    {
       onSubmitForm(pageInfo);
       ResourceBundle obBundle = updateResourceBundle(pageInfo);
       HttpServletRequest request = pageInfo.getServletRequest();
       ObBean obBean = (ObBean) getBean(pageInfo);
       Hashtable errors = new Hashtable();
       ArrayList ms_devices = new ArrayList();
       MediaserverDS ds = null;
       String oc = "";  //this is the ms selected

       // invoke the mediaserver datasource bean and get rowKey strings
       try
       {
        ds = (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
        ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(),
          obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath());
        oc = ds.getSelectedElements(pageInfo, "mediaserverUI");
        obBean.getMediaserverBean().setSelectedMS(ds.getSelectedMS());
       }
       catch(Exception e){e.printStackTrace();}

       // An exception in the try block leaves oc empty, so it ends here as "no selection".
       if(ds == null || oc == null || oc.length() == 0)
       {  // No media server was picked
          errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
          errors.put("mainText", obBundle.getString("ERR_SELECT_MS"));
          request.setAttribute("errors", errors);
          return getMediaServersPage(pageInfo);
       }
       else // pick was made check to see if it is the same
       {
          ArrayList m_devices = obBean.getDevicesBean().getMSDev();
          if(m_devices != null && (oc.equals(obBean.getMediaserverBean().getMsn())))
          {  // they select the same ms so just reset devIt and goto devices
             obBean.getDevicesBean().setMSDevIt(0);
             return "database/ob/obDiscDeviceConf.jsp";
          }
          else  // new ms selected
          {
             obBean.getMediaserverBean().setMsn(oc);
             DeviceObject device = new DeviceObject(obBean.getRepConn(), obBundle,
                     obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                     obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                     getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(),
					 new EMLogger("em.ob"));
             m_devices = device.getSelectedDevices();  // returns all the devices
             ArrayList lTmp = device.getDeviceNames("library");  // gets all libraries
             // The library list gets a leading NONE_UC entry. Two libraries give a three-element
             // array.
             String aTmp[] = new String[lTmp.size()+1];
             aTmp[0] = obBundle.getString("NONE_UC");
             for(int i=0; i < lTmp.size(); i++)
                   aTmp[i+1] = (String)lTmp.get(i);
             obBean.setObAdminHosts(aTmp);
            // keep only the devices on the selected media server
             if(m_devices == null || m_devices.size() == 0)
             {
               errors.put("titleText", obBundle.getString("ERROR"));
               errors.put("mainText", obBundle.getString("ERR_NO_DEVICES"));
               request.setAttribute("errors", errors);
               return getMediaServersPage(pageInfo);
             }
             else
             {
                // Null entries are skipped, and devices are matched by host name equal to the
                // selected server.
                for(int i = 0; i < m_devices.size(); i++)
                {
                  DevicesItem di = (DevicesItem) m_devices.get(i);
                  if(di != null)
                  {
                    String ms = di.getHost();
                    if(ms.equals(oc))
                        ms_devices.add((DevicesItem) m_devices.get(i));
                  }
                }

                obBean.getDevicesBean().setMSDev(ms_devices);
                // A new list always starts at its first device.
                obBean.getDevicesBean().setMSDevIt(0);  // this is set first time so it is always 0
                if(ms_devices == null || ms_devices.size() == 0)
                {
                   errors.put("titleText", obBundle.getString("ERROR"));
                   errors.put("mainText", obBundle.getString("ERR_NO_DEVICES"));
                   request.setAttribute("errors", errors);
                   return getMediaServersPage(pageInfo);
                }
                else // there is data to display
                {
                  setMSDevices(pageInfo, ms_devices, 0);
                  return "database/ob/obDiscDeviceConf.jsp";
                }
              }
          }
      }
    }


} // end obcontroller class
