package oracle.sysman.db.ob;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.util.EMLogger;

/**
 * Page handler for the device screens. Most handlers build a DeviceObject from the bean's
 * repository connection, admin host credentials and OSB credentials. They then resolve a device or
 * media server from the request or from the table selection and store messages as the "errors",
 * "warnings" or "info" request attributes. Hand-built messages are Hashtables keyed by "titleText"
 * and "mainText". Each handler returns a JSP path or the result of another page method.
 */
public class ObController
    extends PageHandler
{
  /**
   * Copies only the parameters present in the request, so any field whose parameter is absent
   * keeps its earlier bean value. Type-specific fields are read only when the request's own dtype
   * is exactly "library", "tape" or "drive"; the comparison is case-sensitive.
   */
  public void setDeviceBeanValues(PageInfo pageInfo)
  {//get params from submit
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean             obBean  = (ObBean)getBean(pageInfo);
    if (request.getParameter("dn") != null) obBean.getDevicesBean().setDn(request.getParameter("dn"));
    if (request.getParameter("dtype") != null) obBean.getDevicesBean().setDtype(request.getParameter("dtype"));
    if (request.getParameter("wwn") != null) obBean.getDevicesBean().setWwn(request.getParameter("wwn"));
    if (request.getParameter("debug") != null) obBean.getDevicesBean().setDebug(request.getParameter("debug"));
    if (request.getParameter("dtype") != null && request.getParameter("dtype").equals("library"))
    { //library
      if (request.getParameter("barcodeReader") != null)
        obBean.getDevicesBean().setBarcodeReader(request.getParameter("barcodeReader"));
      if (request.getParameter("barcodeRequired") != null)
        obBean.getDevicesBean().setBarcodeRequired(request.getParameter("barcodeRequired"));
      // When autoClean is "interval", only the interval value and unit are copied and setAutoClean
      // is not called. Any other autoClean value is stored as is and the interval fields are left
      // untouched.
      if (request.getParameter("autoClean") != null)
        if (request.getParameter("autoClean").equals("interval"))
        {
          if (request.getParameter("cleanIntervalValue") != null)
            obBean.getDevicesBean().setCleanIntervalValue(request.getParameter("cleanIntervalValue"));
          if (request.getParameter("cleanIntervalUnit") != null)
            obBean.getDevicesBean().setCleanIntervalUnit(request.getParameter("cleanIntervalUnit"));
        }
        else
          obBean.getDevicesBean().setAutoClean(request.getParameter("autoClean"));
      if (request.getParameter("cleanEmptiest") != null)
        obBean.getDevicesBean().setCleanEmptiest(request.getParameter("cleanEmptiest"));
      if (request.getParameter("unloadRequired") != null)
        obBean.getDevicesBean().setUnloadRequired(request.getParameter("unloadRequired"));
    }//end library
    else if (request.getParameter("dtype") != null && (request.getParameter("dtype").equals("tape") ||
                                                       request.getParameter("dtype").equals("drive")))
    {//tape or drive
      if (request.getParameter("useList") != null)
        obBean.getDevicesBean().setUseList(request.getParameter("useList"));
      if (request.getParameter("useListRange") != null)
        obBean.getDevicesBean().setUseListRange(request.getParameter("useListRange"));
      if (request.getParameter("usageValue") != null)
        obBean.getDevicesBean().setUsageValue(request.getParameter("usageValue"));
      if (request.getParameter("usageUnit") != null)
        obBean.getDevicesBean().setUsageUnit(request.getParameter("usageUnit"));
      if (request.getParameter("library") != null)
        obBean.getDevicesBean().setLibrary(request.getParameter("library"));
      if (request.getParameter("dte") != null)
        obBean.getDevicesBean().setDte(request.getParameter("dte"));
      if (request.getParameter("automount") != null)
        obBean.getDevicesBean().setAutomount(request.getParameter("automount"));
      if (request.getParameter("errorRate") != null)
        obBean.getDevicesBean().setErrorRate(request.getParameter("errorRate"));
      if (request.getParameter("blockingFactor") != null)
        obBean.getDevicesBean().setBlockingFactor(request.getParameter("blockingFactor"));
      if (request.getParameter("maxBlockingFactor") != null)
        obBean.getDevicesBean().setMaxBlockingFactor(request.getParameter("maxBlockingFactor"));
      if (request.getParameter("currentTape") != null)
        obBean.getDevicesBean().setCurrentTape(request.getParameter("currentTape"));
    }//end tape
    // Puts the bean back under "obBean" so later requests read the submitted values.
    setCachedObject(pageInfo, "obBean", obBean);
  }//end setDeviceBeanValues

//************************************
//******** confirmRemoveDevice ********
//************************************
  public String getConfirmRemoveDevicePage(PageInfo pageInfo)
  {
    ResourceBundle   obBundle      = updateResourceBundle(pageInfo);
    HttpServletRequest request     = pageInfo.getServletRequest();
    DevicesDS        ds            = null;
    String           confirmMsg    = null;
    String           oc            = null;
    ObBean           obBean        = (ObBean)getBean(pageInfo);
    try
    {
      // Any exception here is printed and swallowed. ds stays null only if fetching or casting the
      // data source fails; if populate throws, ds is still set and the confirm page below is
      // shown.
      ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                  getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                  obBean.getRealPath());
      ds.getDevicesUI().setIndexOfFirstVisibleRow(0);
      oc = ds.getSelectedElements(pageInfo, "devicesUI");
    }
    catch (Exception e) { e.printStackTrace(); }
    // This branch depends only on whether the data source was obtained, not on whether a row was
    // selected, so oc is passed on as returned.
    if (ds != null)
    {
      // oc fills placeholder {0} of the CONFIRM_RMDEV pattern.
      Object[] args = { (String)oc };
      confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_RMDEV"), args);
      obBean.setActionObject(oc);
      obBean.setConfirmAction("removeDevice");
      obBean.setBaseAction("manageDevices");
      obBean.setConfirmMsg(confirmMsg);
      setCachedObject(pageInfo, "obBean", obBean);
      return "database/ob/obConfirm.jsp";
    }
    else
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
      request.setAttribute("errors", errors);
      return getDevicesPage(pageInfo);
    }
  }//end confirmRemoveDevice

//************************************
//******** removeDevice ********
//************************************
  protected String onRemoveDevice(PageInfo pageInfo)
  {
    ResourceBundle   obBundle      = updateResourceBundle(pageInfo);
    // The table returned by onSubmitForm is reused to carry the success message.
    Hashtable        errors        = onSubmitForm(pageInfo);
    HttpServletRequest request     = pageInfo.getServletRequest();
    // The device to remove is read from the oaction parameter, not from the devices table
    // selection.
    String           oc            = request.getParameter("oaction");
    String           msg           = null;
    ObBean           obBean        = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject      = new DeviceObject(obBean.getRepConn(),
                                                      obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                                                      obBean.getAdminHostOSPass(),
                                                      getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                                                      getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                                                      obBean.getRealPath(),new EMLogger("em.ob"));
    deviceObject.removeDevice(oc);//do remove
//need to refresh devices here
    request.setAttribute("devicesDataSourceBean", null);
    setCachedObject(pageInfo, "devicesDataSourceBean", null);
    obBean.getDevicesBean().setDevicesDataSource(null);
    populateDevicesDataSourceBean(pageInfo);
    //check for errors here
    if (deviceObject.getErrors().size() == 0)
    {
      Object[] args = { (String)oc };
      msg = MessageFormat.format(obBundle.getString("DEVICE_REMOVED"), args);
      errors.put("titleText",obBundle.getString("SUCCESS"));
      errors.put("mainText",msg);
      request.setAttribute("info", errors);
    }
    else
    {
      request.setAttribute("errors", deviceObject.getErrors());
      request.setAttribute("warnings", deviceObject.getWarnings());
      request.setAttribute("info",     deviceObject.getInfo());
    }
    return getDevicesPage(pageInfo);
  }//end removeDevice

  protected String onDiscoverDevices(PageInfo pageInfo)
  {
    // The returned table is discarded; messages for this handler go into a fresh Hashtable.
    onSubmitForm(pageInfo);
    ResourceBundle   obBundle      = updateResourceBundle(pageInfo);
    HttpServletRequest request     = pageInfo.getServletRequest();
    MediaserverDS ds               = null;
    String           ms            = request.getParameter("msn");
    String           pageNum       = request.getParameter("pageNum");
    String           output        = null;
    Hashtable        errors        = new Hashtable();
    ObBean           obBean        = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject      = new DeviceObject(obBean.getRepConn(),
                                                      obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                                                      obBean.getAdminHostOSPass(),
                                                      getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                                                      getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                                                      obBean.getRealPath(),new EMLogger("em.ob"));
    // The msn parameter is used directly only when pageNum is exactly "44" and msn is non-empty.
    // In every other case the media server comes from the table selection and the admin host list
    // may be loaded.
    if (!(pageNum != null && pageNum.equals("44") && ms != null && ms.length() > 0))
    {//media server taken from the selection in the media server table
      try
      {
        ds = (MediaserverDS)getMediaserverDataSourceBean(pageInfo);
        ds.populate(obBean.getRepConn(),
                    obBean.getAdminHost(),
                    obBean.getAdminHostOSUser(),
                    obBean.getAdminHostOSPass(),
                    getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                    obBean.getRealPath());
      }
      catch (Exception e) { e.printStackTrace(); }
      // When the data source was obtained, the table selection overrides any msn parameter,
      // including a null or empty result.
      if (ds != null) ms = ds.getSelectedElements(pageInfo, "mediaserverUI");      
      if (ms == null || ms.equals(""))
      {
        errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText", obBundle.getString("ERR_SELECT_MS"));
        request.setAttribute("errors", errors);
        return getMediaServersPage(pageInfo);
      }
      // The admin host list is loaded once and kept on the bean; later calls skip it while it is
      // non-null. getDeviceNames("") is copied element by element into a String[].
      if (obBean.getObAdminHosts() == null)
      {
        ArrayList lTmp  = deviceObject.getDeviceNames("");
        String[]  aTmp  = new String[lTmp.size()];
        for (int i = 0; i < lTmp.size(); i++)
          aTmp[i] = (String)lTmp.get(i);
        obBean.setObAdminHosts(aTmp);
      }
    }
    // The current media server, discovery text and host name are set and cached even when
    // discovery reports errors.
    obBean.getMediaserverBean().setCurrentMS(ms);
    output = deviceObject.discoverDevices(ms);
    obBean.getDevicesBean().setDeviceText(output);
    obBean.setHostName(ms);
//need to refresh devices here
    request.setAttribute("devicesDataSourceBean", null);
    setCachedObject(pageInfo, "devicesDataSourceBean", null);
    obBean.getDevicesBean().setDevicesDataSource(null);
    setCachedObject(pageInfo, "obBean", obBean);
    //set errors, warnings and info
    if (deviceObject.getErrors().size() > 0) request.setAttribute("errors", deviceObject.getErrors());
    else if (output == null || output.length() == 0)
    {
      errors.put("titleText",obBundle.getString("WARNING"));
      errors.put("mainText", obBundle.getString("ERR_NO_DEVICES"));
      request.setAttribute("warnings", errors);
    }
    else
    {
      errors.put("titleText",obBundle.getString("SUCCESS"));
      errors.put("mainText", obBundle.getString("MS_CREATED_AND_DISC"));
      request.setAttribute("info", errors);
    }
    // On errors the user goes back to the media servers page instead of the discovery results.
    if (deviceObject.getErrors().size() != 0)
      return getMediaServersPage(pageInfo); 
    return "database/ob/obDiscoverDevices.jsp";
  }//end discoverDevices

  protected String onDeviceOutput(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle   obBundle      = updateResourceBundle(pageInfo);
    HttpServletRequest request     = pageInfo.getServletRequest();
    DevicesDS        ds            = null;
    String           dev           = null;
    String           dump          = null;
    String           event         = request.getParameter("event");
    ObBean           obBean        = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject      = new DeviceObject(obBean.getRepConn(),
                                                      obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                                                      obBean.getAdminHostOSPass(),
                                                      getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                                                      getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                                                      obBean.getRealPath(),new EMLogger("em.ob"));
    // For clearLog the device name comes from the deviceName parameter and no table lookup is
    // made.
    if (event != null && event.equals("clearLog"))
      dev = request.getParameter("deviceName");
    else
    { //get filter dev by selected elems in devices ui table
      try
      {
        ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
        ds.populate(obBean.getRepConn(),
                    obBean.getAdminHost(),
                    obBean.getAdminHostOSUser(),
                    obBean.getAdminHostOSPass(),
                    getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                    obBean.getRealPath());
      }
      catch (Exception e) { e.printStackTrace(); }
      if (ds != null) dev = ds.getSelectedElements(pageInfo, "devicesUI");
    }
    if (dev == null || dev.equals(""))
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
      request.setAttribute("errors", errors);
      return getDevicesPage(pageInfo);
    }
    obBean.getDevicesBean().setCurrentDevice(dev);
    // The true flag is passed only for clearLog; a plain view passes false.
    if (event != null && event.equals("clearLog"))
      dump = deviceObject.getDeviceDump(dev, true);
    else
      dump = deviceObject.getDeviceDump(dev, false);
    obBean.getDevicesBean().setDeviceOutput(dump);
    obBean.getDevicesBean().setDeviceName(dev);
    setCachedObject(pageInfo, "obBean", obBean);
    //set errors, warnings and info
    if (event != null && event.equals("clearLog") && deviceObject.getErrors().size() == 0)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText",obBundle.getString("SUCCESS"));
      errors.put("mainText", obBundle.getString("CLEAR_LOG_SUCCESS"));
      request.setAttribute("info", errors);
    }
    request.setAttribute("errors", deviceObject.getErrors());
    request.setAttribute("warnings", deviceObject.getWarnings());
    return "database/ob/obViewDeviceLog.jsp";
  }//end deviceOutput

//************************************
//******** pingDev ********
//************************************
  protected String onPingDev(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle   obBundle      = updateResourceBundle(pageInfo);
    HttpServletRequest request     = pageInfo.getServletRequest();
    DevicesDS        ds            = null;
    String           dev           = null;
    String           dump          = null;
    ObBean           obBean        = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject      = new DeviceObject(obBean.getRepConn(),
                                                      obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                                                      obBean.getAdminHostOSPass(),
                                                      getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                                                      getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                                                      obBean.getRealPath(),new EMLogger("em.ob"));
    //get filter dev by selected elems in devices ui table
    try
    {
      ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                  getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                  obBean.getRealPath());
    }
    catch (Exception e) { e.printStackTrace(); }
    if (ds != null) dev = ds.getSelectedElements(pageInfo, "devicesUI");
    if (dev == null || dev.equals(""))
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
      request.setAttribute("errors", errors);
      return getDevicesPage(pageInfo);
    }
    obBean.getDevicesBean().setCurrentDevice(dev);
    dump = deviceObject.pingDev(dev);
    Hashtable        info          = new Hashtable();
    // f_err marks that the message was already placed under "errors", so the same table is not
    // also set as "info".
    int f_err = 0;
    // A non-empty dump is shown as info alongside any errors or warnings. An empty dump with
    // errors or warnings present adds nothing of its own.
    if (dump.length() > 0)
      info.put("mainText", dump);
    else if (dump.length() == 0 &&
             deviceObject.getErrors().size() == 0 &&
             deviceObject.getWarnings().size() == 0)
    {
      f_err = 1;
      info.put("mainText", obBundle.getString("PING_DEV_NO_INFO"));
      request.setAttribute("errors", info);
    }
    // This cannot overwrite the no-info message, because that branch runs only when the error
    // table is empty.
    if (deviceObject.getErrors().size() > 0)
      request.setAttribute("errors", deviceObject.getErrors());
    if (info.size() > 0 && f_err == 0)
      request.setAttribute("info", info);
    if (deviceObject.getWarnings().size() > 0)
      request.setAttribute("warnings", deviceObject.getWarnings());
    setCachedObject(pageInfo, "obBean", obBean);
    // Ping results are shown on the devices page itself rather than a separate page.
    return getDevicesPage(pageInfo);
  }//end onPingDev

  /**
   * Shows the device list output for the selected device. The errors, warnings and info attributes
   * are always set from the device object, even when empty.
   */
  protected String onDeviceList(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle   obBundle      = updateResourceBundle(pageInfo);
    HttpServletRequest request     = pageInfo.getServletRequest();
    DevicesDS        ds            = null;
    String           dev           = null;
    String           dump          = null;
    ObBean           obBean        = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject      = new DeviceObject(obBean.getRepConn(),
                                                      obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                                                      obBean.getAdminHostOSPass(),
                                                      getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                                                      getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                                                      obBean.getRealPath(),new EMLogger("em.ob"));
    //get filter dev by selected elems in devices ui table
    try
    {
      ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                  getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                  obBean.getRealPath());
    }
    catch (Exception e) { e.printStackTrace(); }
    if (ds != null) dev = ds.getSelectedElements(pageInfo, "devicesUI");
    if (dev == null || dev.equals(""))
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
      request.setAttribute("errors", errors);
      return getDevicesPage(pageInfo);
    }
    obBean.getDevicesBean().setCurrentDevice(dev);
    // The output is stored on the bean and cached, so the list page reads it from the bean.
    dump = deviceObject.getDeviceList(dev);
    obBean.getDevicesBean().setDeviceOutput(dump);
    //set errors, warnings and info
    request.setAttribute("errors", deviceObject.getErrors());
    request.setAttribute("warnings", deviceObject.getWarnings());
    request.setAttribute("info",     deviceObject.getInfo());
    setCachedObject(pageInfo, "obBean", obBean);
    return "database/ob/obViewDeviceList.jsp";
  }//end deviceList

}
