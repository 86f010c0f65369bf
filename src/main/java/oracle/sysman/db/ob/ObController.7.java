package oracle.sysman.db.ob;
import java.text.MessageFormat;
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
 * Page handler for the media server and media family pages. It copies request parameters into the
 * cached ObBean, runs commands through MediaserverObject and returns the JSP path to render.
 */
public class ObController extends PageHandler
{

  
  /**
   * Prepares the create or edit media server page. For an edit it loads the server's settings from
   * MediaserverObject.getObMS, and request values take priority over them.
   */
  protected String onCreateMediaServer(PageInfo pageInfo)
  {

    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = onSubmitForm(pageInfo);
    String event = request.getParameter("event");
    String access_method = request.getParameter("accessMode");
    String host_name = request.getParameter("msn");
    String ip = request.getParameter("msip");
    String status = request.getParameter("status");
    String suppress = request.getParameter("suppressComm");
    request.getParameter("pageNum");

    ObBean obBean = (ObBean) getBean(pageInfo);

    // When oldEvent is posted, it decides the branch below in place of event. The edit and add
    // branches store it through setOldEvent.
    if (request.getParameter("oldEvent") != null)
    {
      event = request.getParameter("oldEvent");
    }
    // Only non-empty parameters overwrite the bean, so values kept from an earlier post survive a
    // partial one.
    if (access_method != null && access_method.length() > 0)
    {
      obBean.getMediaserverBean().setAccessMethod(access_method);
    }
    if (host_name != null && host_name.length() > 0)
    {
      obBean.getMediaserverBean().setMsn(host_name);
    }
    if (ip != null && ip.length() > 0)
    {
      // Spaces become commas, so "a b" is stored as "a,b".
      obBean.getMediaserverBean().setIp(ip.replace(' ',','));
    }
    if (status != null && status.length() > 0)
    {
      obBean.setStatus(status);
    }
    if (suppress != null && suppress.length() > 0)
    {
      obBean.getMediaserverBean().setSuppress(suppress);
    }

    // Copy the posted variable rows into the cached vars data source before the branch runs; the
    // data source is dropped and rebuilt near the end of this method.
    saveMSVars(pageInfo);   

    MediaserverObject mso =
        new MediaserverObject(obBean.getRepConn(), obBundle, request
            .getParameter("target"), obBean.getAdminHostOSUser(), obBean
            .getAdminHostOSPass(), getOSBUsername(pageInfo, obBean
            .getOsbCredsBean()), getOSBPassword(pageInfo, obBean
            .getOsbCredsBean()), obBean.getRealPath(), new EMLogger(
            "em.ob"));

    if (event.equals("editMediaserver"))
    {
      MediaserverDS ds = null;
      String oc = null;
      obBean.setOldEvent("editMediaserver");
      obBean.setText(obBundle.getString("EDIT_MEDIA_SERVER"));
      obBean.setHeading(obBundle.getString("HEADING_EMS"));

      // Clear the NDMP fields to their defaults before reading the command output, so a field the
      // output leaves out does not keep a value from a server edited earlier.
      obBean.getMediaserverBean().setNdmpPort(null);
      obBean.getMediaserverBean().setProtoVer(null);
      obBean.getMediaserverBean().setAuthType(null);
      obBean.getMediaserverBean().setNdmpPassOpt("default");
      obBean.getMediaserverBean().setNdmpPass(null);
      obBean.getMediaserverBean().setNdmpUser("root");
      obBean.getMediaserverBean().setBackupType(null);

      String nmsn = request.getParameter("newmsn");
      // A posted newmsn names the server directly, so no table selection is read. rowIndex must
      // parse as an integer, or the Integer constructor throws NumberFormatException.
      if (nmsn != null && nmsn.length() != 0)
      {
        oc = nmsn;
        if (request.getParameter("rowIndex") != null)
        {
          Integer tmpI = new Integer(request.getParameter("rowIndex"));
          obBean.getMediaserverBean().setSelectedMS(tmpI);
        }
      }
      else
      {
        // Failures while loading the list are only printed. The check below then sends the user
        // back to the list with a selection error.
        try
        {
          ds = (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
          ds.populate(obBean.getRepConn(), request
              .getParameter("target"), obBean.getAdminHostOSUser(),
              obBean.getAdminHostOSPass(),
              getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
              getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
              obBean.getRealPath());
          oc = ds.getSelectedElements(pageInfo, "mediaserverUI");
          obBean.getMediaserverBean().setSelectedMS(ds.getSelectedMS());
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        if (ds == null || oc == null || oc.length() == 0)
        {
          errors.put("titleText", obBundle
              .getString("ERR_SELECTION_ERROR"));
          errors.put("mainText", obBundle.getString("ERR_SELECT_MS"));
          request.setAttribute("errors", errors);
          return getMediaServersPage(pageInfo);
        }
      }

      obBean.getVolumesBean().setCurrentVolume(oc);
      ArrayList commandOutput = mso.getObMS(oc);

      for (int i = 0; i < commandOutput.size(); i++)
      {
        String sTmp = (String) commandOutput.get(i);
        if (sTmp != null && !sTmp.equals(""))
        {
          // Every non-empty output line must contain a colon. The name is the text before the
          // first colon and the value is the rest, both trimmed, so "NDMP port: 10000" gives "NDMP
          // port" and "10000".
          String sName = sTmp.substring(0, sTmp.indexOf(":"))
              .trim();
          String sValue = sTmp.substring(sTmp.indexOf(":") + 1)
              .trim();
          // A line with a name but no value, unless the name contains "PNI", is taken as the media
          // server name.
          if (sValue.length() == 0 && sName.length() > 0
              && !(sName.indexOf("PNI") != -1))
          {
            obBean.getMediaserverBean().setMsn(sName);
          }
          else if (sName.equals("IP names"))
          {
            // Output values only fill fields the request left empty, so values the user posted win
            // over the stored ones.
            if (ip == null || ip.length() == 0)
            {
              obBean.getMediaserverBean().setIp(
                  sValue.replace(' ',','));
            }
          }
          else if (sName.equals("Access mode"))
          {
            // This only applies when no accessMode parameter was posted. Output values other than
            // "NDMP" and "OB" leave the access method unchanged.
            if (sValue.length() > 0 && access_method == null)
            {
              if (sValue.equals("NDMP"))
              {
                obBean.getMediaserverBean().setAccessMethod("ndmp");
              }
              else if (sValue.equals("OB"))
              {
                obBean.getMediaserverBean().setAccessMethod("ob");
              }
            }
          }
          else if (sName.equals("NDMP port"))
          {
            // A value containing "default" leaves the field at the null set above, so the server
            // default applies.
            if (sValue.indexOf("default") == -1)
            {
              obBean.getMediaserverBean().setNdmpPort(sValue);
            }
          }
          else if (sName.equals("NDMP password"))
          {
            if (sValue.indexOf("default") != -1)
            {
              obBean.getMediaserverBean().setNdmpPassOpt("default");
            }
            else if (sValue.equals("(set)"))
            {
              obBean.getMediaserverBean().setNdmpPassOpt("text");
              obBean.getMediaserverBean().setNdmpPass("(set)");
            }
          }
          else if (sName.equals("In service"))
          {
            if (status == null || status.length() == 0)
            {
              // Any value other than "yes" counts as not in service.
              if (sValue.equals("yes"))
              {
                obBean.setStatus("is");
              }
              else
              {
                obBean.setStatus("nis");
              }
            }
          }
          else if (sName.equals("NDMP user name"))
          {
            if (sValue.indexOf("default") == -1)
            {
              obBean.getMediaserverBean().setNdmpUser(sValue);
            }
          }
          else if (sName.equals("NDMP backup type"))
          {
            if (sValue.indexOf("default") == -1)
            {
              obBean.getMediaserverBean().setBackupType(sValue);
            }
          }
          else if (sName.equals("NDMP protocol version"))
          {
            if (sValue.indexOf("default") == -1)
            {
              obBean.getMediaserverBean().setProtoVer(sValue);
            }
          }
          else if (sName.equals("NDMP authorization type"))
          {
            if (sValue.indexOf("default") != -1)
            {
              obBean.getMediaserverBean().setAuthType("default");
            }
            else
            {
              obBean.getMediaserverBean().setAuthType(sValue);
            }
          }
        }
      }
    }
    else
    {
      // Add branch: fields the request did not post are cleared, and the NDMP settings go back to
      // their defaults (user "root", password option "default").
      if (host_name == null || host_name.length() == 0)
      {
        obBean.getMediaserverBean().setMsn(null);
      }
      if (ip == null || ip.length() == 0)
      {
        obBean.getMediaserverBean().setIp(null);
      }

      if (status == null || status.length() == 0)
      {
        obBean.getMediaserverBean().setIp(null);
      }
      if (access_method == null || access_method.length() == 0)
      {
        obBean.getMediaserverBean().setAccessMethod(null);
      }
      obBean.getMediaserverBean().setNdmpUser("root");
      obBean.getMediaserverBean().setBackupType(null);
      obBean.getMediaserverBean().setNdmpPort(null);
      obBean.getMediaserverBean().setProtoVer(null);
      obBean.setStatus(null);
      obBean.getMediaserverBean().setAuthType(null);
      obBean.setText(obBundle.getString("CREATE_MEDIA_SERVER"));
      obBean.setHeading(obBundle.getString("HEADING_CMS"));
      obBean.setOldEvent("add");
      obBean.getMediaserverBean().setNdmpPassOpt("default");
      obBean.getMediaserverBean().setNdmpPass(null);
      if (suppress == null || suppress.length() == 0)
      {
        obBean.getMediaserverBean().setSuppress(null);
      }
    }
    setCachedObject(pageInfo, "obBean", obBean);
    request.setAttribute("errors", mso.getErrors());
    request.setAttribute("warnings", mso.getWarnings());
    request.setAttribute("info", mso.getInfo());
    // Clear the request attribute, the cached object and the bean field together, so
    // populateVarsDataSourceBean builds a fresh data source for the current server.
    request.setAttribute("varsDataSourceBean", null);
    setCachedObject(pageInfo, "varsDataSourceBean", null);
    obBean.setVarsDataSource(null);
    populateVarsDataSourceBean(pageInfo, obBean.getMediaserverBean()
        .getCurrentMS());

    // Store the bean again after the vars data source is rebuilt.
    setCachedObject(pageInfo, "obBean", obBean);
    return "database/ob/obCreateMediaserver.jsp";

  }

  /**
   * Removes the server named by oaction, then drops the cached list and counts so the list is
   * reloaded.
   */
  protected String onRemoveMediaServer(PageInfo pageInfo)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    onSubmitForm(pageInfo);

    String oc = request.getParameter("oaction");

    ObBean obBean = (ObBean) getBean(pageInfo);

    MediaserverObject mediaserverObject =
        new MediaserverObject(obBean.getRepConn(), obBundle,
            request.getParameter("target"), obBean
                .getAdminHostOSUser(), obBean.getAdminHostOSPass(),
            getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
            getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
            obBean.getRealPath(), new EMLogger(
                "em.ob"));

    mediaserverObject.removeMS(oc);
    request.setAttribute("mediaserverDataSourceBean", null);
    setCachedObject(pageInfo, "mediaserverDataSourceBean", null);
    obBean.getMediaserverBean().setMediaserverDataSource(null);
    obBean.setCountMS(null);
    obBean.setCountNISMS(null);
    populateMediaserverDataSourceBean(pageInfo);
    request.setAttribute("errors", mediaserverObject.getErrors());
    request
        .setAttribute("warnings", mediaserverObject.getWarnings());
    request.setAttribute("info", mediaserverObject.getInfo());
    return "database/ob/obMediaserver.jsp";

  }

  /**
   * Runs the chosen msActions command on the server selected in the list.
   */
  protected String onMSActions(PageInfo pageInfo)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);

    Hashtable errors = onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    MediaserverDS ds = null;
    String oc = "";
    ObBean obBean = (ObBean) getBean(pageInfo);
    try
    {
      ds = (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),request.getParameter("target"),obBean
          .getAdminHostOSUser(), obBean.getAdminHostOSPass(),
          getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
          getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
          obBean.getRealPath());

      oc = ds.getSelectedElements(pageInfo, "mediaserverUI");

      obBean.getMediaserverBean().setSelectedMS(ds.getSelectedMS());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    if (ds == null || oc == null || oc.length() == 0)
    {
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_MS"));
      request.setAttribute("errors", errors);
      return getMediaServersPage(pageInfo);
    }
    else
    {
      MediaserverObject mediaserverObject =
          new MediaserverObject(obBean.getRepConn(), obBundle,
              request.getParameter("target"), obBean
                  .getAdminHostOSUser(), obBean
                  .getAdminHostOSPass(), getOSBUsername(pageInfo,
              obBean.getOsbCredsBean()), getOSBPassword(pageInfo,
              obBean.getOsbCredsBean()), obBean.getRealPath(),
              new EMLogger("em.ob"));

      mediaserverObject.msActions(request.getParameter("msActions"),
          oc);
      // Success messages are built only for updateHost and pingHost with no errors. Every other
      // outcome shows the object's own errors, warnings and info.
      if (mediaserverObject.getErrors().size() == 0
          && request.getParameter("msActions").equals("updateHost"))
      {
        // UPDATE_HOST_SUC receives the selected server name as {0}.
        Object[] args = { oc };
        String msg =
            MessageFormat.format(obBundle
                .getString("UPDATE_HOST_SUC"), args);
        errors.put("titleText", obBundle.getString("SUCCESS"));
        errors.put("mainText", msg);
        request.setAttribute("info", errors);
      }
      else if (mediaserverObject.getErrors().size() == 0
          && request.getParameter("msActions").equals("pingHost"))
      {
        errors.put("titleText", obBundle.getString("SUCCESS"));
        errors.put("mainText", mediaserverObject.getInfo()
            .get("mainText"));
        request.setAttribute("info", errors);
      }
      else
      {
        request.setAttribute("errors", mediaserverObject
            .getErrors());
        request.setAttribute("warnings", mediaserverObject
            .getWarnings());
        request.setAttribute("info", mediaserverObject.getInfo());
      }      

      return getMediaServersPage(pageInfo);
    }

  }



  /**
   * Writes the posted variable rows back into the vars data source. Row i is read from
   * "varsUI:0:i" (type), "varsUI:1:i" (name) and "varsUI:2:i" (value), so row 2 uses "varsUI:1:2"
   * for its name. Only rows up to the data source's row count are read, and a missing parameter is
   * passed on as null.
   */
  public void saveMSVars(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String typeParam;
    String valueParam;
    String nameParam;
    
    VarsDS ds = (VarsDS) getVarsDataSourceBean(pageInfo);    
    int rowCount = ds.getRowCount();    
    
    for (int i = 0; i < rowCount; i++)
    {
      typeParam = "varsUI:0:" + i;
      nameParam = "varsUI:1:" + i;
      valueParam = "varsUI:2:" + i;

      String type = request.getParameter(typeParam);
      String name = request.getParameter(nameParam);
      String value = request.getParameter(valueParam);

      ds.replaceVarsItem(i, name, value, type);
    }    

  }

  protected String onSubmitMediaServer(PageInfo pageInfo)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);

    Hashtable errors = onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    // pageOp decides between edit and create. An edit takes the name from newmsn, a create takes
    // it from msn.
    String oldEvent = request.getParameter("pageOp");
    String host_name;
    String am = request.getParameter("accessMode");

    ArrayList addVars = null;
    ArrayList removeVars = null;
    ObBean obBean = (ObBean) getBean(pageInfo);

    saveMSVars(pageInfo);

    MediaserverObject mediaserverObject =
        new MediaserverObject(obBean.getRepConn(), obBundle,
            obBean.getAdminHost(), obBean.getAdminHostOSUser(),
            obBean.getAdminHostOSPass(), getOSBUsername(pageInfo,
                obBean.getOsbCredsBean()), getOSBPassword(pageInfo,
                obBean.getOsbCredsBean()), obBean.getRealPath(),
            new EMLogger("em.ob"));

    // only an edit passes the added and removed variables along
    if (oldEvent.equals("editMediaserver"))
    {
      VarsDS vDS = (VarsDS) getVarsDataSourceBean(pageInfo);
      addVars = vDS.getVars();
      removeVars = vDS.getRemovedVars();
      host_name = request.getParameter("newmsn");
    }
    else
    {
      host_name = request.getParameter("msn");
    }

    String ip = request.getParameter("msip");
    if (ip != null)
    {
      ip = ip.replace(' ', ',');
    }
    // Double quotes are stripped from the host name before it is passed on.
    mediaserverObject.createMS(oldEvent, ObUtil.removeChar(
        host_name, '"'), ip, request.getParameter("accessMode"),
        request.getParameter("authType"), request
            .getParameter("ndmpUser"), request.getParameter(
            "passopt"), request.getParameter("ndmpPass"),
        request.getParameter("protoVer"), request
            .getParameter("backupType"), request
            .getParameter("ndmpPort"), request
            .getParameter("suppressComm"), request
            .getParameter("status"), addVars, removeVars);

    // The cached list and counts are dropped whether or not the command failed, so the next list
    // page reloads them.
    request.setAttribute("mediaserverDataSourceBean", null);
    setCachedObject(pageInfo, "mediaserverDataSourceBean", null);
    obBean.getMediaserverBean().setMediaserverDataSource(null);

    obBean.setCountMS(null);
    obBean.setCountNISMS(null);
    if (mediaserverObject.getErrors().size() == 0)
    {
      if (oldEvent.equals("editMediaserver"))
      {
        errors.put("titleText", obBundle.getString("SUCCESS"));
        errors.put("mainText", obBundle.getString("MS_CHANGED"));
        request.setAttribute("info", errors);
      }
      else
      {
        errors.put("titleText", obBundle.getString("SUCCESS"));
        errors.put("mainText", obBundle.getString("MS_CREATED"));
        request.setAttribute("info", errors);
      }
      request.setAttribute("warnings", mediaserverObject.getWarnings());
      // Only a successful create of an NDMP server moves on to device discovery. Edits and other
      // access modes return to the list.
      if (am != null && am.equals("ndmp")
          && !oldEvent.equals("editMediaserver"))
      {
        return getDiscoverDevicesPage(pageInfo);
      }
      else
      {
        return getMediaServersPage(pageInfo);
      }
    }
    else
    {
      request.setAttribute("errors", mediaserverObject.getErrors());
      return getMediaServersPage(pageInfo);
    }

  }

  /**
   * Returns the cached media server data source, building it from the bean when none is cached. It
   * is cached again in the request and the page info on every call.
   */
  protected Object getMediaserverDataSourceBean(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getCachedObject(pageInfo,
        "mediaserverDataSourceBean");
    MediaserverDS ds = (MediaserverDS) bean;
    if (bean == null)
    {
      ObBean obj = (ObBean) getBean(pageInfo);
      ds = obj.getMediaserverBean().getMediaserverDataSource(request);
    }
    request.setAttribute("mediaserverDataSourceBean", ds);
    setCachedObject(pageInfo, "mediaserverDataSourceBean", ds);
    return ds;
  }
  protected void populateMediaserverDataSourceBean(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    ObBean obBean = (ObBean) getBean(pageInfo);
    try
    {

      MediaserverDS ds =
          (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,
          obBean.getOsbCredsBean()),getOSBPassword(pageInfo,
          obBean.getOsbCredsBean()),obBean.getRealPath());
      // The view returns to the first row unless the event is "goto", so paging keeps its
      // position.
      if (event == null || !event.equals("goto"))
      {
        ds.getMediaserverUI().setIndexOfFirstVisibleRow(0);
      }

    }

    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * The page getters set the help topic and the current page before delegating.
   */
  public String getRemoveMediaFamilyPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();  
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_media_families_page"); //Help: OB Media family page
    ObBean obBean = (ObBean) getBean(pageInfo);
    obBean.setCurrentPage("obMediafamily");
    return getConfirmRemoveMediafamilyPage(pageInfo);
  }

  public String getMediaFamilyPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest(); 
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_media_families_page"); //Help: OB Media family page
    ObBean obBean = (ObBean) getBean(pageInfo);
    obBean.setCurrentPage("obMediafamily");
    return onMediaFamily(pageInfo);
  }

  public String getCreateMediaFamilyPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest(); 
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_create_edit_media_family_page"); //Help: OB Create/Edit Media family page
    ObBean obBean = (ObBean) getBean(pageInfo);
    obBean.setCurrentPage("obCreateMediafamily");
    return onCreateMediaFamily(pageInfo);
  }

  public String getSubmitMediaFamiliesPage(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);
    obBean.setCurrentPage("obMediafamily");
    return onSubmitMediaFamily(pageInfo);
  }

  protected String onMediaFamily(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);

    String event = request.getParameter("event");
    String refresh = request.getParameter("refreshButton");
    // Refresh drops every reference to the cached family data source, so populate reloads it.
    if (refresh != null && request.getParameter("refreshButton").equals("yes"))
    {
      request.setAttribute("mediafamilyDataSourceBean", null);
      setCachedObject(pageInfo, "mediafamilyDataSourceBean",
          null);
      obBean.getMediafamilyBean().setMediafamilyDataSource(null);
    }

    // A sort event reuses the rows already loaded instead of repopulating.
    if (!event.equals("sort"))
    {
      populateMediafamilyDataSourceBean(pageInfo);
    }

    return "database/ob/obMediafamily.jsp";
  }

}
