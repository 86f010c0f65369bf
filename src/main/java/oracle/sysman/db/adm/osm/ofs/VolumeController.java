/*
 * Drives the volume pages of the storage console: onEvent maps each page event to the next page
 * name, and setRequestAttributes then fills the request with the cancel URL, the volume bean and
 * the links that page needs. Form state lives in a VolumeBean kept in the controller cache across
 * requests. getPageName clears that bean and reloads the ASM instance list whenever a new volume
 * page is entered. Commands that run on several instances are handed to a cached VolumeProgress
 * bean, which "refresh" events poll until it completes and "stop" events cancel. Per-instance
 * database connections are built from a DBMetaConnection cached in the session, and in enterprise
 * mode the host, port and SID are read from the repository's target properties.
 */
package oracle.sysman.db.adm.osm.ofs;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.osm.OsmController;
import oracle.sysman.db.adm.osm.OsmLinkFactory;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.emo.adm.osm.ofs.AsmInstance;
import oracle.sysman.emo.adm.osm.ofs.Message;
import oracle.sysman.emo.adm.osm.ofs.Volume;
import oracle.sysman.emo.adm.osm.ofs.VolumeBean;
import oracle.sysman.emo.adm.osm.ofs.VolumeProgress;
import oracle.sysman.emo.adm.osm.ofs.util;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class VolumeController extends OsmController implements Constant
{
  // Bean names
  private static String VOLUME_BEAN  = "volumeBean";
  /**
   * Cache key and request attribute name for the VolumeProgress bean; getProgressBean caches under
   * this key and the progress pages read the same name from the request.
   */
  private static String PROGRESS_BEAN = "progressBean";

  /**
   * The ASM instance list reused by getAsmInstanceList; it is refetched from the cache or the
   * repository only while it is null or empty.
   */
  private Vector m_asmInstanceList = null;

  /**
   * Runs after the event is handled. It sets the cancel URL first, then publishes the bean, then
   * adds attributes for the current event, and last flushes the queued messages.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // getSession(true) creates a session when none exists, so the session lookup below has a
    // session to read from.
    HttpSession session = request.getSession(true);
    String event = request.getParameter("event");
    VolumeBean volumeBean = (VolumeBean)getBean(pageInfo);
    Volume volume = volumeBean.getVolume();
    volumeBean.setPageInfo(pageInfo);
    String cancelUrl = request.getParameter("cancelURL");
    // The request value is used only when it is a local path. Otherwise the session's "cancelURL"
    // is taken, and when that is null the osmOfs page is used.
    if (cancelUrl == null || !isLocalUrl(cancelUrl))
    {
      cancelUrl = (String)session.getAttribute("cancelURL"); 
    }
    // Last fallback when neither the request nor the session gives a URL: the osmOfs page under
    // the context path, carrying the target and type page properties as parameters.
    if (cancelUrl == null)
    {
      Hashtable cancelParams = new Hashtable();
      cancelParams.put("target", pageInfo.getProperties().get("target"));
      cancelParams.put("type", pageInfo.getProperties().get("type"));
      cancelUrl = URLUtil.getURL(request.getContextPath() + 
                                 "/console/database/osm/osmOfs", 
                                 cancelParams);
    }
    volumeBean.setCancelURL(cancelUrl);

    // The bean is published before the branches, so even the volume-not-found path gives the page
    // a bean holding the placeholder volume built below.
    request.setAttribute(VOLUME_BEAN, volumeBean);
    // volume not found: build one from the request parameters and report it
    if (volume == null)
    {
      String sVolName = request.getParameter("volName");
      String sDiskGroup = request.getParameter("diskGroup");
      // The placeholder keeps the requested name and disk group so the page can still show which
      // volume is missing.
      volume = new Volume();
      volume.setVolume(sVolName);
      volume.setDiskGroup(sDiskGroup);
      volumeBean.setVolume(volume);
      Message.setErrorMessage(pageInfo, Message.getString(pageInfo, "MSG_VOLUME_NOT_EXIST"));
    }
    else if ("VIEW_VOLUME".equals(event))
    {
      // One Hashtable serves all three links. Only "event" is overwritten later, so diskGroup and
      // volName carry over to every URL.
      Hashtable params = new Hashtable();
      params.put("event", "EVENT_EDIT_VOLUME");
      params.put("diskGroup", volume.getDiskGroup());
      params.put("volName", volume.getVolume());

      String fwdURL = OsmUtil.getURL(request.getContextPath() + 
                                     "/console/database/osm/ofs/volume", 
                                      pageInfo.getProperties(),
                                      params);
      request.setAttribute("editVolumeUrl", fwdURL);

      params.put("event", "VIEW_VOLUME");
      fwdURL = OsmUtil.getURL(request.getContextPath() + 
                              "/console/database/osm/ofs/volume", 
                              pageInfo.getProperties(),
                              params);
      request.setAttribute("viewVolumeUrl", fwdURL);

      params.put("event", "VIEW_VOLUME");
      fwdURL = OsmUtil.getURL(request.getContextPath() + 
                              "/console/database/osm/ofs/volume", 
                              pageInfo.getProperties(),
                              params);
      request.setAttribute("perfVolumeUrl", fwdURL);

      // Editing is offered only when both getShowOfs and the bean's isGoodVolume are true.
      request.setAttribute("allowToEditVol", 
                           getShowOfs(pageInfo) && volumeBean.isGoodVolume());
    }
    else if ("EVENT_EDIT_VOLUME".equals(event))
    {
      // By default the edit page links back to osmOfs with only target and type. When the resize
      // goes through OFS, the link points at the oFS controller instead, with the RESIZE_OFS
      // event, the mount path and the volume device.
      String sOfsController = "/console/database/osm/osmOfs";
      
      Hashtable params = new Hashtable();
      params.put("target", pageInfo.getProperties().get("target"));
      params.put("type", pageInfo.getProperties().get("type"));
      if (volumeBean.isResizeViaOFS())
      {
        params.put("event", "RESIZE_OFS");
        params.put("mountPoint", volume.getMountPath());
        params.put("volDevice", volume.getVolumeDevice());
        sOfsController = "/console/database/osm/ofs/oFS";
      }

      String ofsURL = URLUtil.getURL(request.getContextPath() + 
                                     sOfsController, 
                                     params);
      volumeBean.setOfsControllerURL(ofsURL);

      // The sitemap link is built only for a volume with a valid mount path. It reuses params with
      // the event replaced by doLoad and the host name added, so it also keeps target and type.
      if (util.isValidString(volume.getMountPath()))
      {
        params.put("event", "doLoad");
        params.put("mountPoint", volume.getMountPath());
        params.put("volDevice", volume.getVolumeDevice());
        params.put("hostName", getHostName(pageInfo));
        ofsURL = URLUtil.getURL(request.getContextPath() + 
                                "/console/database/osm/ofs/ofsSitemap", 
                                params);
        request.setAttribute("ofsSitemap", ofsURL);
      }
    }
    else
    {
      // For every other event, the progress bean is published. getProgressBean creates and caches
      // it on first use.
      request.setAttribute(PROGRESS_BEAN, getProgressBean(pageInfo));
    }

    Message.sendMessage(pageInfo);
  }

  /**
   * Returns true if the URL is a path on this server.
   */
  private static boolean isLocalUrl(String url)
  {
    if (!url.startsWith("/") || url.startsWith("//") || url.startsWith("/\\"))
    {
      return false;
    }
    // Every character is checked, and any control character below 0x20 or the DEL character 0x7f
    // (such as a CR or LF anywhere in the string) rejects the URL.
    for (int i = 0; i < url.length(); i++)
    {
      char c = url.charAt(i);
      if (c < 0x20 || c == 0x7f)
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Get volume bean.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    VolumeBean volumeBean = (VolumeBean)getCachedObject(pageInfo, VOLUME_BEAN);
    Object volumeBean1 = RootController.getCachedObject(pageInfo, this.getClass().getName(), VOLUME_BEAN);

    if (volumeBean == null) // new page; initialize volumeBean
    {
      volumeBean = new VolumeBean();
      volumeBean.setEMConnection(getEMConnection(pageInfo));
      volumeBean.initialize(pageInfo);
      setCachedObject(pageInfo, VOLUME_BEAN, volumeBean);
      Message.resetMessage(pageInfo);
    }
    else
    {
      volumeBean.setEMConnection(getEMConnection(pageInfo));
    }
    return volumeBean;
  }


  /**
   * Get the VolumeProgress bean which controls whether to exec the command 
   * and if the command has been cancelled.
   */
  protected VolumeProgress getProgressBean(PageInfo pageInfo)
  {
    VolumeProgress progress = (VolumeProgress) getCachedObject(pageInfo, PROGRESS_BEAN);
    if (progress == null)
    {
      progress = new VolumeProgress();
      setCachedObject(pageInfo, PROGRESS_BEAN, progress);
    }
    return progress;
  }

  /**
   * Get volume name which is wanted to operate
   */
  protected AdminObjectContext getContextForOperation(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdminObjectContext context = new AdminObjectContext();
    String oname = request.getParameter("oname");
    if (oname==null || oname.equals(""))
    {
      oname = (String) request.getAttribute("oname");
    }
    if ((oname!=null) && (!oname.equals("")))
    {
      context.setContextAttribute("oname",oname);
    }

    return context;
  }

  /**
   * Handle a page event and return the name of the page to show next.
   */
  protected String onEvent( String event, PageInfo pageInfo )
                     throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable errors = new Hashtable();
    VolumeBean volumeBean = (VolumeBean) getBean(pageInfo);
    volumeBean.setPageInfo(pageInfo);

    // Each navigation event goes through getPageName. That resets the bean unless the user is
    // coming back from the SQL page, and it may send the user to instance selection first.
    if ("VIEW_VOLUME".equals(event))
    {
      pageName = getPageName(pageInfo, pageName, "/database/osm/ofs/viewVolume");
    }
    else if ("CREATE_VOLUME".equals(event))
    {
      pageName = getPageName(pageInfo, pageName, "/database/osm/ofs/createVolume"); 
    }
    else if ("ENABLE_ALL_VOLUME".equals(event))
    {
      pageName = getPageName(pageInfo, pageName, "/database/osm/ofs/enableAllVolume");
    }
    else if ("DISABLE_ALL_VOLUME".equals(event))
    {
      pageName = getPageName(pageInfo, pageName, "/database/osm/ofs/disableAllVolume");
    }
    else if ("ENABLE_VOLUME".equals(event))
    {
      pageName = getPageName(pageInfo, pageName, "/database/osm/ofs/enableVolume");
    }
    else if ("DISABLE_VOLUME".equals(event))
    {
      pageName = getPageName(pageInfo, pageName, "/database/osm/ofs/disableVolume");
    }
    else if ("EVENT_EDIT_VOLUME".equals(event))
    {
      pageName = getPageName(pageInfo, pageName, "/database/osm/ofs/editVolume");
    }
    else if ("DELETE_VOLUME".equals(event))
    {
      pageName = getPageName(pageInfo, pageName, "/database/osm/ofs/deleteVolume");
    }
    else if ("show".equals(event) || "hide".equals(event))
    {
      // Form values are saved only on the create page, before the show option is toggled, so the
      // redisplayed create page keeps the entered data. Save errors are reported through the
      // common check at the end.
      if ("/database/osm/ofs/createVolume".equals(pageName))
      {
         errors = volumeBean.saveCreateVolumeData(pageInfo, false);
      }
      volumeBean.setShowOption("show".equals(event));
    }
    else if ("SHOW_SQL".equals(event))
    {
      // Note: for delete volume no SQL to show
      boolean bSame = false;
      String backURL_event = "";


      // bSame can become true only on the edit page, and only after its data saved without errors.
      // The create page has no no-change check.
      if ("/database/osm/ofs/createVolume".equals(pageName))
      {
        backURL_event = "CREATE_VOLUME";

        errors = volumeBean.saveCreateVolumeData(pageInfo, true);
      }
      else if ("/database/osm/ofs/editVolume".equals(pageName))
      {
        backURL_event = "EVENT_EDIT_VOLUME";

        errors = volumeBean.saveEditVolumeData(pageInfo);
        if (util.isEmpty(errors))
        {
          bSame = volumeBean.isSameOnEditVolume();
        }
      }

      // A no-change result wins over everything else and keeps the user on the current page.
      // Otherwise, with no errors, the SQL page gets a back URL whose event reopens the page the
      // user came from, plus the bean's SQL generator as the list to show.
      if (bSame)
      {
        Message.setValidationErrorMessage(pageInfo,  
                               Message.getString(pageInfo, "MSG_NO_CHANGES"));
      }
      else if (util.isEmpty(errors))
      {
        HashMap parameter = new HashMap();
        parameter.put("event", backURL_event);
        request.setAttribute("backURL", OsmUtil.getURL(request.getContextPath() +
                             "/console/database/osm/ofs/volume", pageInfo.getProperties(), parameter));
        request.setAttribute("sqlList", volumeBean.getSqlGenerator());
        pageName = "/database/osm/ofs/showSQL";
      }
    }
    else if ("OK".equals(event))
    {
      String sConfirmation = "";
      String sParameter = "";

      try
      {
        // When the bean needs the progress page, the work is started in the progress bean and the
        // progress page is returned at once. Confirmation and errors for that path are handled
        // later by the refresh event.
        if (volumeBean.isRequireInProgressPage())
        {
          VolumeProgress progress = getProgressBean(pageInfo);
          progress.setVolumeProgress(pageInfo, volumeBean);
          progress.startVolumeProcessing();
          volumeBean.setVolumeProgress(progress);
          request.setAttribute(PROGRESS_BEAN, progress);
          return "/database/osm/ofs/volumeProgress";
        }
        else if ("/database/osm/ofs/createVolume".equals(pageName))
        {
          errors = volumeBean.executeCreateVolume(pageInfo);
          if (util.isEmpty(errors))
          {
            // The redirect parameter is built as name plus device. For example, volume "vol1" with
            // device "/dev/x" gives "vol1&volDevice=/dev/x". When the bean has no disk group,
            // updateVolume runs before the device is read.
            sParameter = volumeBean.getVolume().getVolume();
            if (!volumeBean.hasDiskGroup())
            {
              volumeBean.updateVolume();
            }
            sParameter += ("&volDevice=" + volumeBean.getVolume().getVolumeDevice());
            sConfirmation = "MSG_SUCCESS_CREATE_VOLUME";
          }
        }
        else if ("/database/osm/ofs/editVolume".equals(pageName))
        {
          errors = volumeBean.saveEditVolumeData(pageInfo);

          // Edited data is saved first. The resize runs only when saving gave no errors and the
          // values differ from the current volume.
          if (util.isEmpty(errors) && volumeBean.isSameOnEditVolume())
          {
            Message.setValidationErrorMessage(pageInfo,  
                               Message.getString(pageInfo, "MSG_NO_CHANGES"));
          }
          else if (util.isEmpty(errors))
          {
            errors = volumeBean.executeResizeVolume(pageInfo);
            if (util.isEmpty(errors))
            {
              sParameter = volumeBean.getVolume().getVolume();
              sConfirmation = "MSG_SUCCESS_EDIT_VOLUME";
            }
          }
        }
      } 
      catch(Exception e)
      {
        // Any exception from the branches above becomes a page error message. sConfirmation then
        // normally stays empty, so the redirect below is skipped and the current page is shown
        // again.
        Message.setErrorMessage(pageInfo, e.getMessage());
      }

      // Redirects only on success. For example, a created "vol1" forwards to the cancel URL
      // followed by "&confirmation=MSG_SUCCESS_CREATE_VOLUME&Parameter=vol1&volDevice=...".
      if (util.isEmpty(errors) && util.isValidString(sConfirmation))
      {
        // redirect to the cancelUrl
        if (util.isValidString(sParameter))
        {
          sParameter = "&Parameter=" + sParameter;
        }
        sConfirmation = "&confirmation=" + sConfirmation;
        setPageForward(pageInfo, new PageForward(volumeBean.getCancelURL() + sConfirmation + sParameter, true));
        return null;
      }
    }
    else if ("CONTINUE".equals(event) && 
             "/database/osm/ofs/selectInstance".equals(pageName))
    {
      // The selection is saved from the request. The bean's next page is chosen only when saving
      // gave no errors and the command still needs selected instances; otherwise the selection
      // page is shown again.
      errors = volumeBean.saveSelectedInstance(request);

      if (util.isEmpty(errors) && volumeBean.isSelectedInstancesCommand())
      {
        pageName = volumeBean.getPageName();  //set next page
      }
    }
    else if ("refresh".equals(event) && 
        ("/database/osm/ofs/volumeProgress".equals(pageName)))
    {
      // Each poll reattaches the page and updates the in-process instances before checking for
      // completion. While the work is incomplete, pageName stays on the progress page.
      VolumeProgress progressBean = getProgressBean(pageInfo);
      progressBean.setPageInfo(pageInfo);

      progressBean.initInProcessInstances();

      if (progressBean.isComplete())
      {
        String sConfirmation = "&confirmation=" + progressBean.getConfirmationID();
        String sParameter = progressBean.getSuccessfulParameter();
        if (util.isValidString(sParameter))
        {
          sParameter = "&Parameter=" + sParameter;
        }
        // A completed run ends one of three ways: it redirects with the confirmation when there
        // are no errors, shows every instance's result message for selected-instance commands, or
        // shows only the last result message. The last two return to the bean's page.
        if (progressBean.isNoError())
        {
          setPageForward(pageInfo, new PageForward(volumeBean.getCancelURL() + sConfirmation + sParameter, true));
          return null;
        }
        else if (volumeBean.isSelectedInstancesCommand())
        {
          String sMsgHeader = Message.getString(pageInfo, "MSG_OPERATION_RESULT");
          errors = progressBean.getResultMessages();
          Message.setErrorMessage(pageInfo, sMsgHeader, errors);
          pageName = volumeBean.getPageName();
        }
        else
        {
          String opResult = progressBean.getLastResultMessage();
          Message.setErrorMessage(pageInfo, opResult);
          pageName = volumeBean.getPageName();
        }
      }
    }
    else if ("stop".equals(event))
    {
      // Sets only the cancel flag on the cached progress bean; the current page name is returned
      // unchanged.
      VolumeProgress progressBean = getProgressBean(pageInfo);
      progressBean.setPageInfo(pageInfo);
      progressBean.setCancel(true);
    }
    else if ("refresh".equals(event) && 
            ("/database/osm/ofs/createVolume".equals(pageName)))
    {
      // On a create-page refresh, the form data is saved so the redisplayed page reflects it.
      errors = volumeBean.saveCreateVolumeData(pageInfo, false);
    }

    // Errors from any branch are shown under one shared header message.
    if (!util.isEmpty(errors))
    {
      Message.setValidationErrorMessage(pageInfo, 
                             Message.getString(pageInfo, "MSG_CORRECT_FOLLOWING"), errors);
    }

    return pageName;
  }

  /**
   * Reset the volume bean unless coming from the SQL page and return the
   * page to show; instance selection comes first when the command needs it.
   */
  private String getPageName(PageInfo pageInfo, String pageName, String newPage)
  {
    // The cache entry is cleared first, so the getBean call inside initAvailableInstance builds
    // and caches a fresh bean with the instance list. The getBean call that follows then returns
    // that same bean. When coming from the SQL page, the bean and its entered values are kept.
    if (!"/database/osm/ofs/showSQL".equals(pageName))
    {
      setCachedObject(pageInfo, VOLUME_BEAN, null); // new VolumeBean
      initAvailableInstance(pageInfo);
      VolumeBean volumeBean = (VolumeBean)getBean(pageInfo);
      if (volumeBean.isSelectedInstancesCommand())
      {
        return "/database/osm/ofs/selectInstance";
      }
    }
    return newPage;
  }

  /**
   * Get page navigator path.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");


    OsmLinkFactory.addTargetLinks(pageInfo, links, true);

    VolumeBean volumeBean = (VolumeBean)getBean(pageInfo);
    Volume volume = volumeBean.getVolume();
    String cancelURL = volumeBean.getCancelURL();

    if (cancelURL != null && 
        cancelURL.indexOf("/console/database/osm/ofs/oFS") >= 0)
    {
      // going to OFS page from current volume page
      Link tmpLink = new Link();
      tmpLink.setText(Message.getString(pageInfo, "CREATE_OFS"));
      tmpLink.setDestination(cancelURL);
      links.addElement(tmpLink);
    }
    else if (getShowOfs(pageInfo) && volumeBean.showBreadCrumb())
    {
      HashMap params = new HashMap();

      // to dg page
      params.put("event", "volumesTab");
      params.put("oname", volume.getDiskGroup());
      String volTabPath = OsmUtil.getURL(request.getContextPath() + 
                                         "/console/database/osm/diskGroup", 
                                         pageInfo.getProperties(), params);


      // Create navigation path link
      Link tmpLink = new Link();
      ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), pageInfo.getServletRequest());
      // EDIT_DG is a message pattern whose first argument receives the disk group name of the
      // current volume.
      MessageFormat msgFmt = new MessageFormat(osmrb.getString("EDIT_DG"));
      Object[] args = {volume.getDiskGroup()};
      tmpLink.setText(msgFmt.format(args));
      tmpLink.setDestination(volTabPath);

      links.addElement(tmpLink);
    }

    links.addElement(new Link());

    Link[] path = new Link[links.size() ];
    links.copyInto(path);

    return path;
  }

  /**
   *  Get connection for instance
   *
   * @param pageInfo - holds information about the page
   * @param targetName - instance name which wants get connection
   * @return EMConnection  - can access DB server using this connection
   *
   */
  public EMConnection getInstConnection(PageInfo pageInfo, String targetName) throws Exception
  {
    String targetType = "osm_instance";
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(),
                            "oracle.sysman.emSDK.svc.cache.CacheManager");
    DBMetaConnection metaConn = (DBMetaConnection) cacheMgr.getCachedObject(session,
                                      targetType + targetName + "metaConnection");
    if (metaConn == null)
    {
      metaConn = new DBMetaConnection(targetName, targetType);

      metaConn.setUsername(getOSMConnection(pageInfo).getUserName());
      metaConn.setPassword(getOSMConnection(pageInfo).getPassword());
      metaConn.setRole(getLoginRole(pageInfo));

      if ( OsmUtil.isEnterpriseMode(pageInfo) )
      {
        _setAddress(pageInfo, targetName, targetType, metaConn);
      }

      // The meta connection is cached before getDBConnection is called, so it stays cached even if
      // getting the database connection then throws.
      cacheMgr.setCachedObject(session, targetType + targetName + "metaConnection", metaConn);
    }

    return (EMConnection) metaConn.getDBConnection();
  }
 
  /**
   * The page's file name is preferred, with the "pageName" parameter as fallback. The method
   * returns null when neither is present or when the page has no topic below.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = pageInfo.getFileName();
    if(pageName == null)
    {
      pageName = request.getParameter("pageName");
    }
    if (pageName == null) 
    {
       return null;
    }
	
    if ("/database/osm/ofs/createVolume".equals(pageName))
    {
        helpTopic = "oemdba_consens_automated_storage_management_create_volume_page";
    }
    else if ("/database/osm/ofs/enableAllVolume".equals(pageName))
    {
        helpTopic = "oemdba_consens_automated_storage_management_enable_all_volume_page";
    }
    else if ("/database/osm/ofs/disableAllVolume".equals(pageName))
    {
        helpTopic = "oemdba_consens_automated_storage_management_disable_all_volume_page";
    }
    else if ("/database/osm/ofs/enableVolume".equals(pageName))
    {
        helpTopic = "oemdba_consens_automated_storage_management_enable_volume_page";
    }
    else if ("/database/osm/ofs/disableVolume".equals(pageName))
    {
        helpTopic = "oemdba_consens_automated_storage_management_disable_volume_page";
    }
    else if ("/database/osm/ofs/editVolume".equals(pageName))
    {
        helpTopic = "oemdba_consens_automated_storage_management_edit_volume_page";
    }
    else if ("/database/osm/ofs/viewVolume".equals(pageName))
    {
        helpTopic = "oemdba_consens_automated_storage_management_view_volume_page";
    }
    else if ("/database/osm/ofs/deleteVolume".equals(pageName))
    {
        helpTopic = "oemdba_consens_automated_storage_management_delete_volume_page";
    }

    return helpTopic;
  }

  /**
   * Reads the MachineName, Port and SID target properties from the repository and adds them as an
   * address to the meta connection. The address is added only when all three were found.
   */
  private void _setAddress(PageInfo pageInfo, String target, String type, DBMetaConnection metaConn) 
  {
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());

    String host = null;
    String port = null;
    String sid = null;
    String tnsAddress = null;
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    
    // build tnsAddress from target properties - MachineName, Port and SID 
    try 
    {
      // connect to repository
      conn = connSrv.getConnection(pageInfo.getServletRequest());

      // query target properties
      stmt = conn.prepareStatement("select prop.property_name, prop.property_value from mgmt_target_properties prop, mgmt_targets tgt where "
                                   + " tgt.target_name = ? and tgt.target_type = ? and "
                                   + " tgt.target_guid = prop.target_guid and "
                                   + " prop.property_name in ('MachineName','Port','SID') ");
      stmt.setString(1, target);
      stmt.setString(2, type);

      // fetch properties
      result = stmt.executeQuery();

      // The query limits property names to the three listed, so prop is one of them. If a name
      // appears more than once, the last row read wins.
      while(result.next())
      {
        String prop = result.getString(1);
        if(prop.equals("MachineName"))
        {
          host = result.getString(2);
        }
        else if(prop.equals("Port"))
        {
          port = result.getString(2);
        }
        else if(prop.equals("SID"))
        {
          sid = result.getString(2);
        }
      }


    }
    catch (SQLException e)
    {
      // A failed query is logged at info level with whatever values were read before the failure.
      // The method then goes on to the all-three check, which leaves the meta connection unchanged
      // unless all three values had already been read.
      String err = "_setAddress host="+(host==null?"NULL":host)+
                   " port=<"+(port==null?"NULL":port)+
                   " sid=<" +(sid==null ?"NULL":sid);
      s_log.info(err, e);
    }
    finally
    {
      // Closes the connection, statement and result set whether the query succeeded or failed.
      JDBCUtil.close(conn, stmt, result);
    }

    // update metaConnection with TNS address 
    if (host!=null && port!=null && sid!=null)
    {
      metaConn.addAddressList(host, port, sid);
    }
    else
    {
      if (s_log.isDebugEnabled()) 
      {
        s_log.debug("OsmLoginController.setAddress: ERROR! unable to get TNS info!");
      }
    }
  }

  /**
   * Returns true for any page.
   */
  protected boolean isVersionGte11g(PageInfo pageInfo)
  {
    return true;
  }

  /**
   * Returns true for any page.
   */
  protected boolean isVersionGte11gTB(PageInfo pageInfo)
  {
    return true;
  }

  /**
   * A failure while loading the list is logged and shown as a page message instead of being
   * thrown. The bean is then left without an instance list, and navigation continues.
   */
  private void initAvailableInstance(PageInfo pageInfo)
  {
    try
    {
      VolumeBean volumeBean = (VolumeBean)getBean(pageInfo);
      
      volumeBean.setAsmInstanceList(getAsmInstanceList(pageInfo));
    }
    catch (Exception e)
    {
      s_log.error("initAvailableInstance: unable to load instance list", e);
      Message.setErrorMessage(pageInfo, e.getMessage());
    }
  }
  /**
   * Looks up the list in three places in order: the field, the "asmInstances" cache entry, and
   * finally the repository. The repository connection is closed right after the query, and the
   * result is cached.
   */
  private Vector getAsmInstanceList(PageInfo pageInfo)
  {
    if (m_asmInstanceList == null || m_asmInstanceList.isEmpty())
    {
      m_asmInstanceList = (Vector)getCachedObject(pageInfo, "asmInstances");
      if (m_asmInstanceList == null)
      {
        Connection repConn = getRepositoryConnection(pageInfo);
        m_asmInstanceList = OFSController.getAsmInstances(getEMConnection(pageInfo), 
                                                          (EMConnection) repConn);
        JDBCUtil.close(repConn);
        setCachedObject(pageInfo, "asmInstances", m_asmInstanceList);
      }

      // Each time the field is reloaded, every instance with a valid target name gets a fresh
      // connection from getInstanceConnection. Instances without a valid target name are skipped.
      if (m_asmInstanceList != null)
      {
        // initialize EMConnection for Instance on bean level
        for (int i=0; i<m_asmInstanceList.size(); i++)
        {
          AsmInstance asmInstance = (AsmInstance)m_asmInstanceList.elementAt(i);
          String sTargetName = null;
          if (asmInstance!=null && 
              util.isValidString(sTargetName=asmInstance.getTargetName()))
          {
            // A failure for one instance leaves that instance without a connection, and the loop
            // moves on to the next one.
            try {
              asmInstance.setEMConnection(getInstanceConnection(pageInfo, sTargetName));
            } catch (Exception e)
            {
            }
          }
        }
      }
    }

    return m_asmInstanceList;
  }

  /**
   *  Get connection for instance
   *
   * @param pageInfo - holds information about the page
   * @param targetName - instance name which wants get connection
   * @return EMConnection  - can access DB server using this connection
   *
   */
  public EMConnection getInstanceConnection(PageInfo pageInfo, String targetName) throws Exception
  {
    String targetType = "osm_instance";
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(),
                            "oracle.sysman.emSDK.svc.cache.CacheManager");
    DBMetaConnection metaConn = (DBMetaConnection) cacheMgr.getCachedObject(session,
                                      targetType + targetName + "metaConnection");
    if (metaConn == null)
    {
      metaConn = new DBMetaConnection(targetName, targetType);

      metaConn.setUsername(getOSMConnection(pageInfo).getUserName());
      metaConn.setPassword(getOSMConnection(pageInfo).getPassword());
      metaConn.setRole(getLoginRole(pageInfo));

      if ( OsmUtil.isEnterpriseMode(pageInfo) )
      {
        _setAddress(pageInfo, targetName, targetType, metaConn);
      }

      cacheMgr.setCachedObject(session, targetType + targetName + "metaConnection", metaConn);
    }

    return (EMConnection) metaConn.getDBConnection();
  }

  /**
   * Logger used by _setAddress and initAvailableInstance.
   */
  private static Category s_log = Category.getInstance("osm.ofs.Volume");
}
