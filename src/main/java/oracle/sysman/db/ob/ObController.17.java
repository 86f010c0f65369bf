package oracle.sysman.db.ob;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.ob.MediaserverObject;
import oracle.sysman.emo.util.EMLogger;

/**
 * This page handler serves the device, attachment, media-server device and section pages. Most
 * public get and handle methods set a help topic and the current page name on the ObBean, then
 * delegate to a protected method.
 */
public class ObController extends PageHandler {


    public String getRemoveAttachmentsPage(PageInfo pageInfo) {
        return onRemoveAttachments(pageInfo);
    }
    public String getSubmitAttachmentsPage(PageInfo pageInfo) {
        return onSubmitAttachments(pageInfo);
    }
    public String getAttachmentsPage(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req, "oembkup_cs_oracle_backup_add_device_attachments_page");
        return onAttachments(pageInfo);
    }
    protected String onRemoveAttachments(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        HttpServletRequest req = pageInfo.getServletRequest();
        AttachmentsDS attachmentsDataSourceBean = null;

        String device = req.getParameter("newdn");

        ObBean ob = (ObBean) getBean(pageInfo);
        try {
            // Exceptions from lookup or populate are printed and swallowed. The bean, possibly
            // null, is still put on the request and in the cache below.
            attachmentsDataSourceBean = (AttachmentsDS) getAttachmentsDataSourceBean(pageInfo);
            attachmentsDataSourceBean.populate(ob.getRepConn(),
                                               ob.getAdminHost(),
                                               ob.getAdminHostOSUser(),
                                               ob.getAdminHostOSPass(),
                                               device,
                                               getOSBUsername(pageInfo, ob.getOsbCredsBean()),
                                               getOSBPassword(pageInfo, ob.getOsbCredsBean()),
                                               ob.getRealPath());
            // This runs after populate, so the selection is matched against the freshly loaded
            // attachment rows.
            attachmentsDataSourceBean.removeSelectedElements(pageInfo, "attachmentsUI");
        } catch (Exception e) {
            e.printStackTrace();
        }
        setDeviceBeanValues(pageInfo);
        req.setAttribute("attachmentsDataSourceBean", attachmentsDataSourceBean);
        setCachedObject(pageInfo, "attachmentsDataSourceBean", attachmentsDataSourceBean);
        return getCreateDevicePage(pageInfo);
    }
    protected String onSubmitAttachments(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest req = pageInfo.getServletRequest();
        AttachmentsDS attachmentsDataSourceBean = null;

        String device = req.getParameter("newdn");
        String host = req.getParameter("host");
        String file = req.getParameter("file");

        ObBean ob = (ObBean) getBean(pageInfo);

        // Host is checked before file, so when both are missing only the media-server selection
        // error is shown. Either failure re-renders the create-device page through
        // onCancelAttachments without populating or adding rows.
        if (host == null || host.length() == 0) {
            Hashtable errors = new Hashtable();
            errors.put("titleText",
                       obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_MS"));
            req.setAttribute("errors", errors);
            return onCancelAttachments(pageInfo);
        }

        if (file == null || file.length() == 0) {
            Hashtable errors = new Hashtable();
            errors.put("titleText", obBundle.getString("ERROR"));
            errors.put("mainText", obBundle.getString("ERR_RAW_FILE_NS"));
            req.setAttribute("errors", errors);
            return onCancelAttachments(pageInfo);
        }

        try {
            attachmentsDataSourceBean = (AttachmentsDS) getAttachmentsDataSourceBean(pageInfo);
            attachmentsDataSourceBean.populate(ob.getRepConn(),
                                               ob.getAdminHost(),
                                               ob.getAdminHostOSUser(),
                                               ob.getAdminHostOSPass(),
                                               device,
                                               getOSBUsername(pageInfo, ob.getOsbCredsBean()),
                                               getOSBPassword(pageInfo, ob.getOsbCredsBean()),
                                               ob.getRealPath());
            // The table is scrolled to its first row before the new attachment is added.
            attachmentsDataSourceBean.getAttachmentsUI().setIndexOfFirstVisibleRow(0);
            // host and file are read again here and are known to be non-empty. The storage target,
            // controller, lun and device parameters are passed as received and may be null.
            attachmentsDataSourceBean.addElements(pageInfo,
                                                  req.getParameter("host"),
                                                  req.getParameter("file"),
                                                  req.getParameter("stdevice"),
                                                  req.getParameter("stcontroller"),
                                                  req.getParameter("sttarget"),
                                                  req.getParameter("stlun"),
                                                  req.getParameter("scsidevice"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        req.setAttribute("attachmentsDataSourceBean",
                         attachmentsDataSourceBean);
        setCachedObject(pageInfo, "attachmentsDataSourceBean",
                        attachmentsDataSourceBean);
        return getCreateDevicePage(pageInfo);
    }
    protected String onCancelAttachments(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        HttpServletRequest req = pageInfo.getServletRequest();
        AttachmentsDS attachmentsDataSourceBean = null;

        req.getParameter("newdn");

        try {
            attachmentsDataSourceBean = (AttachmentsDS) getAttachmentsDataSourceBean(pageInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        req.setAttribute("attachmentsDataSourceBean",
                         attachmentsDataSourceBean);
        setCachedObject(pageInfo, "attachmentsDataSourceBean",
                        attachmentsDataSourceBean);
        return getCreateDevicePage(pageInfo);
    }
    protected String onAttachments(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest req = pageInfo.getServletRequest();

        String device = req.getParameter("newdn");
        String oldevent = req.getParameter("oldEvent");

        ObBean ob = (ObBean) getBean(pageInfo);
        // A new MediaserverObject is built on every call, using the admin host login and the OSB
        // credentials resolved for this request.
        MediaserverObject msobj = new MediaserverObject(ob.getRepConn(),
                                                        obBundle,
                                                        ob.getAdminHost(),
                                                        ob.getAdminHostOSUser(),
                                                        ob.getAdminHostOSPass(),
                                                        getOSBUsername(pageInfo, ob.getOsbCredsBean()),
                                                        getOSBPassword(pageInfo, ob.getOsbCredsBean()),
                                                        ob.getRealPath(),
                                                        new EMLogger("em.ob"));
        ArrayList lTmp = msobj.getObMSNames();
        // The names from getObMSNames are copied into a String array, so every element must be a
        // String or the cast throws. An empty list gives an empty array.
        String[] aTmp = new String[lTmp.size()];
        for (int i = 0; i < lTmp.size(); i++) {
            aTmp[i] = (String) lTmp.get(i);
        }
        ob.setObMS(aTmp);

        // The "newdn" device name is stored both as the current device and as dn. It is not
        // checked for null.
        ob.getDevicesBean().setCurrentDevice(device);


        ob.setCurrentPage("obAttachments");


        ob.getDevicesBean().setDn(device);
        ob.setOldEvent(oldevent);
        ob.setActionObject(req.getParameter("pageNum"));
        setDeviceBeanValues(pageInfo);
        // This returns the attachments JSP path directly rather than going through
        // getCreateDevicePage.
        return "database/ob/obAttachments.jsp";
    }
    /**
     * Returns the cached attachments data source, and builds one from the devices bean only when
     * the cache holds none. The result is always written back to both the request attribute and
     * the cache, so the JSP and later handlers see the same object.
     */
    protected Object getAttachmentsDataSourceBean(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Object bean = null;
        AttachmentsDS attachmentsDataSourceBean = null;
        bean = getCachedObject(pageInfo, "attachmentsDataSourceBean");
        attachmentsDataSourceBean = (AttachmentsDS) bean;
        if (bean == null) {
            // 如果不存在，则需要重新计算，构造一个数据集
            ObBean ob = (ObBean) getBean(pageInfo);
            attachmentsDataSourceBean =
                    ob.getDevicesBean().getAttachmentsDataSource(req);
        }
        // 将申请的对象保存在属性（请求有效内）和缓存之内
        req.setAttribute("attachmentsDataSourceBean",
                         attachmentsDataSourceBean);
        setCachedObject(pageInfo, "attachmentsDataSourceBean",
                        attachmentsDataSourceBean);
        return attachmentsDataSourceBean;
    }
    protected void populateAttachmentsDataSourceBean(PageInfo pageInfo,
                                                     String device) {
        HttpServletRequest req = pageInfo.getServletRequest();
        String event = req.getParameter("event");
        AttachmentsDS attachmentsDataSourceBean = null;
        ObBean ob = (ObBean) getBean(pageInfo);
        try {
            attachmentsDataSourceBean = (AttachmentsDS) getAttachmentsDataSourceBean(pageInfo);
            attachmentsDataSourceBean.populate(ob.getRepConn(),
                                               ob.getAdminHost(),
                                               ob.getAdminHostOSUser(),
                                               ob.getAdminHostOSPass(),
                                               device,
                                               getOSBUsername(pageInfo, ob.getOsbCredsBean()),
                                               getOSBPassword(pageInfo, ob.getOsbCredsBean()),
                                               ob.getRealPath());
            // Only the "goto" event keeps the table's scroll position. Any other event, or none,
            // scrolls back to the first row after repopulating.
            if (event == null || !event.equals("goto"))
                attachmentsDataSourceBean.getAttachmentsUI().setIndexOfFirstVisibleRow(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * This uses the same cache pattern as getAttachmentsDataSourceBean, except that a missing
     * entry is built by ObBean itself.
     */
    protected Object getVarsDataSourceBean(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Object bean = null;
        VarsDS varsDataSourceBean = null;
        bean = getCachedObject(pageInfo, "varsDataSourceBean");
        varsDataSourceBean = (VarsDS) bean;
        if (bean == null) {
            // 如果不存在，则需要重新计算，构造一个数据集
            ObBean ob = (ObBean) getBean(pageInfo);
            varsDataSourceBean = ob.getVarsDataSource(req);
        }
        // 将申请的对象保存在属性（请求有效内）和缓存之内
        req.setAttribute("varsDataSourceBean", varsDataSourceBean);
        setCachedObject(pageInfo, "varsDataSourceBean", varsDataSourceBean);
        return varsDataSourceBean;
    }
    /**
     * ms takes the place of the device name used when populating attachments. Errors are printed
     * and swallowed.
     */
    protected void populateVarsDataSourceBean(PageInfo pageInfo, String ms) {
        pageInfo.getServletRequest();
        VarsDS varsDataSourceBean = null;
        ObBean ob = (ObBean) getBean(pageInfo);
        try {
            varsDataSourceBean = (VarsDS) getVarsDataSourceBean(pageInfo);
            varsDataSourceBean.populate(ob.getRepConn(),
                                        ob.getAdminHost(),
                                        ob.getAdminHostOSUser(),
                                        ob.getAdminHostOSPass(),
                                        ms,
                                        getOSBUsername(pageInfo, ob.getOsbCredsBean()),
                                        getOSBPassword(pageInfo, ob.getOsbCredsBean()),
                                        ob.getRealPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public String getDevicesPage(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req, "oembkup_cs_oracle_backup_manage_devices_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obManageDevcies");
        return onDevices(pageInfo);
    }
    public String getDeviceActionPage(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req,
                          "oembkup_cs_oracle_backup_device_output_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obDeviceActions");
        return onDeviceAction(pageInfo);
    }
    public String getDeviceOutputPage(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req,
                          "oembkup_cs_oracle_backup_view_device_log_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obViewDeviceLog");
        return onDeviceOutput(pageInfo);
    }
    public String getDiscoverDevicesPage(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req,
                          "oembkup_cs_oracle_backup_discover_devices_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obDiscoverDevices");
        return onDiscoverDevices(pageInfo);
    }
    public String getConfDiscDevicesPage(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req,
                          "oembkup_cs_oracle_backup_edit_media_server_devices_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obDiscDeviceConf");
        return getMSDevices(pageInfo);
    }
    public String handleFinishMSDev(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req,
                          "oembkup_cs_oracle_backup_media_servers_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obDiscDeviceConf");
        return getFinishMSDevicePage(pageInfo);
    }
    public String handlePreviousMSDev(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req,
                          "oembkup_cs_oracle_backup_edit_media_server_devices_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obDiscDeviceConf");
        return getPreviousMSDevicePage(pageInfo);
    }
    /**
     * The cancel message goes under "info", not "errors". The media-server device list and its
     * position are reset to null and 0 before the media servers page is shown.
     */
    public String handleCancelMSDev(PageInfo pageInfo) {
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest req = pageInfo.getServletRequest();
        ObBean ob = (ObBean) getBean(pageInfo);
        Hashtable errors = new Hashtable();
        errors.put("titleText", obBundle.getString("SUCCESS"));
        errors.put("mainText", obBundle.getString("OP_CANCELLED"));
        req.setAttribute("info", errors);
        ob.getDevicesBean().setMSDev(null);
        ob.getDevicesBean().setMSDevIt(0);
        return getMediaServersPage(pageInfo);
    }
    public String handleNextMSDev(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req,
                          "oembkup_cs_oracle_backup_edit_media_server_devices_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obDiscDeviceConf");
        return getNextMSDevicePage(pageInfo);
    }
    public String getDeviceCommandPage(PageInfo pageInfo) {
        pageInfo.getServletRequest();
        return onDeviceCommand(pageInfo);
    }
    public String getDeviceListPage(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req, "oembkup_cs_oracle_backup_device_list_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obViewDeviceList");
        return onDeviceList(pageInfo);
    }
    public String getRemoveDevicePage(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req, "oembkup_cs_oracle_backup_manage_devices_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obDevices");
        return getConfirmRemoveDevicePage(pageInfo);
    }
    /**
     * Every attachment handler ends here, so after an add, remove or cancel the create-device page
     * is shown again with current page "obCreateDevice".
     */
    public String getCreateDevicePage(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        // help topic depends on the device type being added
        String dt = req.getParameter("dtype");
        // A missing dtype, or any value other than "library", selects the drive help topic.
        if( dt != null && dt.equals("library") ){
            Help.setHelpTopic(req,
                              "oembkup_cs_oracle_backup_add_library_page");
        }else{
            Help.setHelpTopic(req,
                              "oembkup_cs_oracle_backup_add_drive_page");
        }

        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obCreateDevice");
        return onCreateDevice(pageInfo);
    }
    public String getSubmitDevicePage(PageInfo pageInfo) {
        return onSubmitDevice(pageInfo);
    }

    protected String onSections(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest req = pageInfo.getServletRequest();
        VolumesDS volumesDataSourceBean = null;

        Hashtable errors;
        String volumeName = null;

        String event = req.getParameter("event");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.getSectionsBean();

        String refresh = req.getParameter("refreshButton");
        // The cached sections data source is cleared in all three places it is held, so the next
        // getSectionsDataSourceBean call finds nothing cached and asks the sections bean again.
        // refresh is checked for null first because equals on a missing parameter would throw.
        if (refresh != null && req.getParameter("refreshButton").equals("yes")) {
            req.setAttribute("sectionsDataSourceBean", null);
            setCachedObject(pageInfo, "sectionsDataSourceBean", null);
            ob.getSectionsBean().setSectionsDataSource(null);
        }

        // With no event or a sort, the sections already loaded stay in use. Only the current
        // volume is resynced from the sections bean, and nothing is reloaded.
        if (event == null || event.equals("sort")) {
            ob.getVolumesBean().setCurrentVolume(ob.getSectionsBean().getParentVolume());
        } else {
            volumeName = req.getParameter("parentVolume");
            // When parentVolume is absent, the volumes table is reloaded with the request's search
            // criteria and string, and the volume name comes from its selected row.
            if (volumeName == null || volumeName.length() == 0) {
                try {
                    String volumeSearchCriteria =
                        req.getParameter("searchCriteria");
                    String volumeSearchString =
                        req.getParameter("searchString");
                    volumesDataSourceBean =
                            (VolumesDS) getVolumesDataSourceBean(pageInfo);
                    volumesDataSourceBean.populate(ob.getRepConn(),
                                                   ob.getAdminHost(),
                                                   ob.getAdminHostOSUser(),
                                                   ob.getAdminHostOSPass(),
                                                   getOSBUsername(pageInfo, ob.getOsbCredsBean()),
                                                   getOSBPassword(pageInfo, ob.getOsbCredsBean()),
                                                   volumeSearchCriteria,
                                                   volumeSearchString, ob.getRealPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (volumesDataSourceBean != null) {
                    volumeName = volumesDataSourceBean.getSelectedElements(pageInfo, "volumesUI");
                    ob.getVolumesBean().setSelectedV(volumesDataSourceBean.getSelectedV());
                }
            }
            // This is reached with null or empty when neither parentVolume nor a table selection
            // gives a name. The volumes page is shown again with a selection error.
            if (volumeName == null || volumeName.equals("")) {
                errors = new Hashtable();
                errors.put("titleText",
                           obBundle.getString("ERR_SELECTION_ERROR"));
                errors.put("mainText", obBundle.getString("ERR_SELECT_VOL"));
                req.setAttribute("errors", errors);
                return onVolumes(pageInfo);
            }
            // The current volume must be set before populateSectionsDataSourceBean runs, because
            // that method loads sections for ob.getVolumesBean().getCurrentVolume().
            ob.getSectionsBean().setParentVolume(volumeName);
            ob.getVolumesBean().setCurrentVolume(volumeName);
            populateSectionsDataSourceBean(pageInfo);
        }

        ob.setCurrentPage("obManageSections");
        return "database/ob/obManageSections.jsp";
    }
    /**
     * This uses the same cache pattern. A null entry, such as the one left by a refresh, makes the
     * sections bean supply the data source.
     */
    protected Object getSectionsDataSourceBean(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Object bean = null;
        SectionsDS sectionsDataSourceBean = null;
        bean = getCachedObject(pageInfo, "sectionsDataSourceBean");
        sectionsDataSourceBean = (SectionsDS) bean;
        if (bean == null) {
            ObBean ob = (ObBean) getBean(pageInfo);
            sectionsDataSourceBean =
                    ob.getSectionsBean().getSectionsDataSource(req);
        }
        req.setAttribute("sectionsDataSourceBean", sectionsDataSourceBean);
        setCachedObject(pageInfo, "sectionsDataSourceBean",
                        sectionsDataSourceBean);
        return sectionsDataSourceBean;
    }
    protected void populateSectionsDataSourceBean(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        req.getParameter("searchCriteria");
        req.getParameter("searchString");
        String event = req.getParameter("event");
        SectionsDS sectionsDataSourceBean = null;
        ObBean ob = (ObBean) getBean(pageInfo);
        try {
            sectionsDataSourceBean =
                    (SectionsDS) getSectionsDataSourceBean(pageInfo);
            sectionsDataSourceBean.populate(ob.getRepConn(),
                                            ob.getAdminHost(),
                                            ob.getAdminHostOSUser(),
                                            ob.getAdminHostOSPass(),
                                            ob.getVolumesBean().getCurrentVolume(),
                                            getOSBUsername(pageInfo, ob.getOsbCredsBean()),
                                            getOSBPassword(pageInfo, ob.getOsbCredsBean()),
                                            ob.getRealPath());
            // This follows the attachments rule: "goto" keeps the current page of rows, and
            // anything else resets to row 0.
            if (event == null || !event.equals("goto")) {
                sectionsDataSourceBean.getSectionsUI().setIndexOfFirstVisibleRow(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
