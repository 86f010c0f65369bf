package oracle.sysman.db.ob;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.util.EMLogger;

public class ObController extends PageHandler
{
  protected String onSubmitDevice(PageInfo pageInfo)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String oldEvent = request.getParameter("pageOp");
    String deviceType = null;
    String att = null;
    ObBean obBean = (ObBean)getBean(pageInfo);
    onSubmitForm(pageInfo);
    DeviceObject deviceObject = null;
    String dn;
    deviceObject = new DeviceObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
            obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
            getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(),new EMLogger("em.ob"));
    if (oldEvent.equals("editDevice"))
    {
      dn = request.getParameter("newdn");
    }
    else
    {
      dn = request.getParameter("dn");
    }
    if (obBean.getDevicesBean().getOcn() != null && obBean.getDevicesBean().getOcn().length() > 0)
    {
      deviceType = obBean.getDevicesBean().getOcn();
    }
    else
    {
      deviceType = request.getParameter("ocn");
    }
    AttachmentsDS ds = null;
    try
    {
      ds = (AttachmentsDS)getAttachmentsDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
              dn, getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
              obBean.getRealPath());
      ds.getAttachmentsUI().setIndexOfFirstVisibleRow(0);
      att = ds.buildAttachmentsList(pageInfo);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    if (deviceType.equals("tape"))
    {
      String useList = request.getParameter("useList");
      if (useList != null && useList.equals("none"))
      {
        useList = "\"\"";
      }
      else if (useList != null && useList.equals("se"))
      {
        useList = request.getParameter("useListRange");
      }
      else
      {
        useList = "all";
      }
      String usage = null;
      String value = request.getParameter("usageValue");
      String units = request.getParameter("usageUnit");
      if ((value != null) && (units != null) && (value.length() > 0) && (!units.equals("none")))
      {
        usage = value + units;
      }
      String lib = null;
      if (request.getParameter("library") != null)
      {
        if (request.getParameter("library").equals(obBundle.getString("NONE_UC")))
          lib = "";
        else
          lib = request.getParameter("library");
      }
      deviceObject.createTape(oldEvent, ObUtil.removeChar(dn, '\"'), deviceType, request.getParameter("wwn"),
              request.getParameter("debug"), lib, request.getParameter("dte"), request.getParameter("automount"),
              request.getParameter("errorRate"), request.getParameter("blockingFactor"),
              request.getParameter("maxBlockingFactor"), request.getParameter("currentTape"), usage, useList, att,
              request.getParameter("status"));
    }
    else if (deviceType.equals("library"))
    {
      String cleanInterval = null;
      String value = request.getParameter("cleanIntervalValue");
      String units = request.getParameter("cleanIntervalUnit");
      if ((units != null) && (units.equals("forever")))
      {
        cleanInterval = units;
      }
      else if ((value != null) && (value.length() != 0) && (units != null))
      {
        cleanInterval = value + units;
      }
      deviceObject.createLib(oldEvent, ObUtil.removeChar(dn, '\"'), deviceType, request.getParameter("wwn"),
              request.getParameter("debug"), request.getParameter("barcodeReader"),
              request.getParameter("barcodeRequired"), request.getParameter("autoClean"), cleanInterval,
              request.getParameter("cleanEmptiest"), request.getParameter("unloadRequired"), att,
              request.getParameter("status"), request.getParameter("ejection"),
              request.getParameter("minwritablevolumes"));
      String sInv = request.getParameter("dii");
      String sS = request.getParameter("status");
      if ((sInv != null) && (sInv.equals("yes")) && (sS != null) && (sS.equals("is")))
      {
        deviceObject.inventoryDevice(dn, "yes");
      }
    }
    request.setAttribute("devicesDataSourceBean", null);
    setCachedObject(pageInfo, "devicesDataSourceBean", null);
    obBean.getDevicesBean().setDevicesDataSource(null);
    if (deviceObject.getErrors().size() == 0)
    {
      if (oldEvent.equals("editDevice"))
      {
        errors.put("titleText", obBundle.getString("SUCCESS"));
        errors.put("mainText", obBundle.getString("DEV_CHANGED"));
        request.setAttribute("info", errors);
      }
      else
      {
        errors.put("titleText", obBundle.getString("SUCCESS"));
        errors.put("mainText", obBundle.getString("DEV_CREATED"));
        request.setAttribute("info", errors);
      }
      request.setAttribute("warnings", deviceObject.getWarnings());
      return getDevicesPage(pageInfo);
    }
    else
    {
      request.setAttribute("errors", deviceObject.getErrors());
      return getDevicesPage(pageInfo);
    }
  }

  protected String onCreateDevice(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String oldEvent = request.getParameter("oldEvent");
    String event = request.getParameter("event");
    String pageNum = request.getParameter("pageNum");
    ObBean obBean = (ObBean)getBean(pageInfo);
    if (event.equals("sort") || event.equals("show") || event.equals("hide"))
    {
      obBean.setOldEvent(oldEvent);
      setDeviceBeanValues(pageInfo);
      populateAttachmentsDataSourceBean(pageInfo, obBean.getDevicesBean().getCurrentDevice());
      return "database/ob/obCreateDevice.jsp";
    }
    DeviceObject device = new DeviceObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(),
            obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
            getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
            obBean.getRealPath(),new EMLogger("em.ob"));

    String dt = request.getParameter("dtype");
    if (dt == null) dt = "";
    if (!dt.equals("library"))
    {
      ArrayList lTmp=device.getDeviceNames("library");
      String[] aTmp=new String[lTmp.size()+1];
      aTmp[0]=obBundle.getString("NONE_UC");
      for (int i=0;i<lTmp.size();i++)
        aTmp[i+1]=(String)(lTmp.get(i));
      obBean.setObAdminHosts(aTmp);
    }

    obBean.setOldEvent(oldEvent);
    if (event.equals("editDevice") && (oldEvent == null || oldEvent.length() == 0))
    {
      obBean.setOldEvent(event);
      if (request.getParameter("oldEvent") != null)
        event = request.getParameter("oldEvent");
      if (request.getParameter("dn") != null)
        obBean.getDevicesBean().setDn(request.getParameter("dn"));
      if (event.equals("editDevice"))
      {
        DevicesDS ds = null;
        String oc = null;
        obBean.setOldEvent(event);
        resetDeviceAttributes(pageInfo);
        String vdev = request.getParameter("vdev");
        if (vdev != null && vdev.length() != 0)
        {
          oc = vdev;
        }
        else
        {
          try
          {
            ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
            ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean
                    .getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath());
            ds.getDevicesUI().setIndexOfFirstVisibleRow(0);
            oc = ds.getSelectedElements(pageInfo, "devicesUI");
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
        if (oc == null || oc.length() == 0)
        {
          Hashtable errors = new Hashtable();
          errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
          errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
          request.setAttribute("errors", errors);
          return getDevicesPage(pageInfo);
        }
        ArrayList commandOutput = device.getObDevices(oc);
        obBean.getDevicesBean().setDn(oc);
        obBean.getDevicesBean().setCurrentDevice(oc);
        obBean.setSwitch("noinv");
        int f_lib=0;
        for (int i = 0; i < commandOutput.size(); i++)
        {
          String sTmp = (String)commandOutput.get(i);
          if (sTmp != null && sTmp.length() != 0)
          {
            String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
            String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();
            if (sName.equals("Device type"))
            {
              if (sValue.indexOf("tape") != -1)
              {
                obBean.setText(obBundle.getString("HEADING_ED"));
                obBean.getDevicesBean().setDeviceText(obBundle.getString("EDIT_DRIVE"));
                obBean.getDevicesBean().setDtype(obBundle.getString("TYPE_TAPE"));
                obBean.getDevicesBean().setOcn("tape");
              }
              else
              {
                obBean.setText(obBundle.getString("HEADING_EL"));
                obBean.getDevicesBean().setDeviceText(obBundle.getString("EDIT_LIBRARY"));
                obBean.getDevicesBean().setDtype(obBundle.getString("TYPE_LIB"));
                obBean.getDevicesBean().setOcn("library");
                f_lib=1;
              }
            }
            else if (sName.equals("In service"))
            {
              if (sValue != null)
              {
                if (sValue.equals("yes"))
                {
                  obBean.setStatus("is");
                }
                else
                {
                  obBean.setStatus("nis");
                  if (f_lib==1)
                    obBean.setSwitch("inv");
                }
              }
            }
            else if (sName.equals("World Wide Name") || sName.equals("WWN"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setWwn(sValue);
            }
            else if (sName.equals("Debug mode"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setDebug(sValue);
            }
            else if (sName.equals("Barcode reader"))
            {
              if (sValue != null)
              {
                if (sValue.indexOf("yes") > -1)
                  obBean.getDevicesBean().setBarcodeReader("yes");
                else if (sValue.indexOf("no") > -1)
                  obBean.getDevicesBean().setBarcodeReader("no");
                else
                  obBean.getDevicesBean().setBarcodeReader("default");
              }
            }
            else if (sName.equals("Barcodes required"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setBarcodeRequired(sValue);
            }
            else if (sName.equals("Ejection type"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setEjection(sValue);
            }
            else if (sName.equals("Min writable volumes"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setMinwritablevolumes(sValue);
            }
            else if (sName.equals("Auto clean"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setAutoClean(sValue);
            }
            else if (sName.equals("Clean interval"))
            {
              if (sValue != null)
              {
                obBean.getDevicesBean().setAutoClean("interval");
              }
              if (sValue.indexOf("set") > -1)
              {
                obBean.getDevicesBean().setCleanIntervalUnit("");
                obBean.getDevicesBean().setCleanIntervalValue("");
              }
              else if (sValue.equals("disabled"))
              {
                obBean.getDevicesBean().setCleanIntervalUnit(sValue);
                obBean.getDevicesBean().setCleanIntervalValue("");
              }
              else
              {
                String ciValue = null;
                String ciUnit = null;
                if (!sValue.equals("forever"))
                {
                  ciValue = sValue.substring(0, sValue.indexOf(' ')).trim();
                  ciUnit = sValue.substring(sValue.indexOf(' ') + 1).trim();
                }
                else
                {
                  ciUnit = "forever";
                }
                obBean.getDevicesBean().setCleanIntervalValue(ciValue);
                obBean.getDevicesBean().setCleanIntervalUnit(ciUnit);
              }
            }
            else if (sName.equals("Clean using emptiest"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setCleanEmptiest(sValue);
            }
            else if (sName.equals("Unload required"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setUnloadRequired(sValue);
            }
            else if (sName.equals("Library"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setLibrary(sValue);
            }
            else if (sName.equals("DTE"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setDte(sValue);
            }
            else if (sName.equals("Automount"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setAutomount(sValue);
            }
            else if (sName.equals("Error rate"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setErrorRate(sValue);
            }
            else if (sName.equals("Blocking factor"))
            {
              if (sValue != null && sValue.indexOf("default") == -1)
                obBean.getDevicesBean().setBlockingFactor(sValue);
            }
            else if (sName.equals("Max blocking factor"))
            {
              if (sValue != null && sValue.indexOf("default") == -1)
                obBean.getDevicesBean().setMaxBlockingFactor(sValue);
            }
            else if (sName.equals("Current tape"))
            {
              if (sValue != null && sValue.indexOf("unknown") == -1)
                obBean.getDevicesBean().setCurrentTape(sValue);
            }
            else if (sName.equals("Use list"))
            {
              if (sValue != null)
              {
                if (sValue.equals("all"))
                {
                  obBean.getDevicesBean().setUseList(sValue);
                  obBean.getDevicesBean().setUseListRange("");
                }
                else if (!sValue.equals("none") && (sValue.length() > 0))
                {
                  obBean.getDevicesBean().setUseList("se");
                  obBean.getDevicesBean().setUseListRange(sValue);
                }
                else
                {
                  obBean.getDevicesBean().setUseList("none");
                  obBean.getDevicesBean().setUseListRange("");
                }
              }
            }
            else if (sName.equals("Drive usage"))
            {
              if (sValue != null)
              {
                if (sValue.indexOf("set") > -1)
                {
                  obBean.getDevicesBean().setUsageUnit("");
                  obBean.getDevicesBean().setUsageValue("");
                }
                else if (sValue.equals("none"))
                {
                  obBean.getDevicesBean().setUsageValue("");
                  obBean.getDevicesBean().setUsageUnit(sValue);
                }
                else
                {
                  String ciValue = sValue.substring(0, sValue.indexOf(' ')).trim();
                  String ciUnit = sValue.substring(sValue.indexOf(' ') + 1).trim();
                  obBean.getDevicesBean().setUsageValue(ciValue);
                  obBean.getDevicesBean().setUsageUnit(ciUnit);
                }
              }
            }
          }
        }
      }

      request.setAttribute("errors", device.getErrors());
      request.setAttribute("warnings", device.getWarnings());
      request.setAttribute("info", device.getInfo());

    }
    else if (event.equals("createLib") || event.equals("createDrive"))
    {
      obBean.getDevicesBean().setDn("");
      resetDeviceAttributes(pageInfo);
      if (event.equals("createLib"))
      {
        obBean.setOldEvent("createLib");
        obBean.setText(obBundle.getString("HEADING_CL"));
        obBean.getDevicesBean().setDtype(obBundle.getString("TYPE_LIB"));
        obBean.getDevicesBean().setOcn("library");
        obBean.getDevicesBean().setDeviceText(obBundle.getString("CREATE_LIBRARY"));
        obBean.setSwitch("inv");
        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
          obBean.setText(obBundle.getString("HEADING_CL_DB"));
        }
        else
        {
          obBean.setText(obBundle.getString("HEADING_CL"));
        }

      }
      else
      {
        obBean.setOldEvent("createDrive");
        obBean.setText(obBundle.getString("HEADING_CD"));
        obBean.getDevicesBean().setDtype(obBundle.getString("TYPE_TAPE"));
        obBean.getDevicesBean().setOcn("tape");
        obBean.getDevicesBean().setDeviceText(obBundle.getString("CREATE_DRIVE"));
        obBean.setSwitch("noinv");
        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
          obBean.setText(obBundle.getString("HEADING_CD_DB"));
        }
        else
        {
          obBean.setText(obBundle.getString("HEADING_CD"));
        }
      }
      obBean.getDevicesBean().setCurrentDevice("");

    }
    if (pageNum != null)
    {
      if (pageNum.equals("35") || event.equals("removeAttachments"))
      { // do nothing
      }
      else
      {
        request.setAttribute("attachmentsDataSourceBean", null);
        setCachedObject(pageInfo, "attachmentsDataSourceBean", null);
        obBean.getDevicesBean().setAttachmentsDataSource(null);
        populateAttachmentsDataSourceBean(pageInfo, obBean.getDevicesBean().getCurrentDevice());
        setCachedObject(pageInfo, "obBean", obBean);
      }
    }
    else
    {
      request.setAttribute("attachmentsDataSourceBean", null);
      setCachedObject(pageInfo, "attachmentsDataSourceBean", null);
      obBean.getDevicesBean().setAttachmentsDataSource(null);
      populateAttachmentsDataSourceBean(pageInfo, obBean.getDevicesBean().getCurrentDevice());
      setCachedObject(pageInfo, "obBean", obBean);
    }
    return "database/ob/obCreateDevice.jsp";
  }

  public void resetDeviceAttributes(PageInfo pageInfo)
  {
    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.getDevicesBean().setWwn(null);
    obBean.getDevicesBean().setDebug("no");
    obBean.getDevicesBean().setBarcodeReader("default");
    obBean.getDevicesBean().setBarcodeRequired("yes");
    obBean.getDevicesBean().setAutoClean("yes");
    obBean.getDevicesBean().setCleanIntervalValue(null);
    obBean.getDevicesBean().setCleanIntervalUnit(null);
    obBean.getDevicesBean().setCleanEmptiest("no");
    obBean.getDevicesBean().setUnloadRequired("no");
    obBean.getDevicesBean().setLibrary(null);
    obBean.getDevicesBean().setDte(null);
    obBean.getDevicesBean().setAutomount("yes");
    obBean.getDevicesBean().setErrorRate(null);
    obBean.getDevicesBean().setBlockingFactor(null);
    obBean.getDevicesBean().setMaxBlockingFactor(null);
    obBean.getDevicesBean().setCurrentTape(null);
    obBean.getDevicesBean().setUseList("all");
    obBean.getDevicesBean().setUseListRange(null);
    obBean.getDevicesBean().setUsageValue(null);
    obBean.getDevicesBean().setUsageUnit(null);
  }

}
