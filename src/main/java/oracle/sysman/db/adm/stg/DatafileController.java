/*
 * Serves the datafile administration pages: it maps each page event to a target page, keeps one
 * Datafile bean per session and fills the request attributes the pages read. The bean is built
 * once by getDatafileBean and cached under "datafileBean"; resetBean clears it so the next call
 * builds a new one. Taking datafiles offline or online takes two requests. onGoEvent resets the
 * bean and shows a confirmation page whose confirm link posts "datafileEvent" back here, and
 * doDatafileEvent then runs the command. Both requests read the same cached
 * "DATAFILE@@multiOpOnames" vector to choose between one file and several.
 */
package oracle.sysman.db.adm.stg;

import java.io.IOException;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.DatafileMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.SelectTablespaceObject;
import oracle.sysman.emo.adm.storage.datafile.Datafile;
import oracle.sysman.emo.adm.storage.datafile.DatafileAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * Page controller for the datafile administration pages.
 */
public class DatafileController extends StorageObjectController
{

    /**
     * Fully qualified name of the Datafile bean class.
     */
    public static final String DATAFILE_CLASS   = Datafile.class.getName();
    /**
     * Page name that getBean, setRequestAttributes and onSubmitForm compare against the "pageName"
     * parameter to work on the nested SelectTablespaceObject instead of the Datafile bean;
     * onSelectTablespaceEvent also returns it.
     */
    protected static final String SELECT_TABLESPACE_PAGE ="/database/selectTablespace";


    /**
     * This method is called when an actionEvent is triggered on the JSP
     * page. It will be up to the implementation to determine what to 
     * do with this event.  
     *
     * @param event, identifier for this event
     * @param pageInfo, context information about this page
     *
     * @returns A string representation of the page name to 
     * forward to or null if PageForward() should be used.
     */
    protected String onEvent(String event, PageInfo pageInfo)
                   throws ServletException, IOException
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.getParameter("pageName");

      // With no event, no page is chosen and null is returned, so the framework's page forward
      // applies.
      if (event == null)
      {
         return null;
      }
       else if (event.equals("datafileEvent"))
      {
        // From confirmation page
        return doDatafileEvent(pageInfo);
      }
      else if (event.equals("go"))
      {
        // Shows a confirmation page rather than running the offline or online command straight
        // away.
        return onGoEvent(pageInfo);
      }
      else if ( event.equals("view"))
      {
        return "/database/storage/datafile/dbfView";
      }
      else if ( event.equals("changeType"))
      {
         // The form is applied first so the bean already holds the newly chosen storage type when
         // isOsmType is read; otherwise the reset below would act on the previous type.
         onSubmitForm(pageInfo);
         // Update the UI
         Datafile datafile = (Datafile)getDatafileBean(pageInfo);
         // Only the fields of the storage type now chosen are kept: choosing the Osm type clears
         // the file system attributes, and any other choice clears the Osm attributes.
         if (datafile.isOsmType())
         {
            // If OSM turns on and this page is from editing FS Datafile
            datafile.resetFileSystemAttributes();
         }
         else
         {
            // If FS turns on and this page is from editing OSM Datafile 
            datafile.resetOsmAttributes();
         }
         // Redisplays the general page with the updated bean.
         return getDefaultPage();
      }
      else if ( event.equals("reselectDiskGroup"))
      {
         // Applies the form so the bean holds the newly selected disk group before the templates
         // and alias path are derived from it.
         onSubmitForm(pageInfo);
         // Update the UI
         Datafile datafile = (Datafile)getDatafileBean(pageInfo);
         if (datafile.isOsmType())
         {
            // The templates are rebuilt for the new disk group before the alias path is checked
            // against that group.
            datafile.repopulateTemplates();
            datafile.aliasPathMustMatchDiskGroup();
         }
         return getDefaultPage();
      }
      else if (event.equals("selectTablespace"))
      {
        return onSelectTablespaceEvent(pageInfo);
      }
      else if (event.equals("changeTablespaceSearchCriteria"))
      {
        // Starts paging at row 0, so a new search shows its first rows rather than the page offset
        // of the previous search.
        Datafile bean = ((Datafile)getDatafileBean(pageInfo));
        
        bean.setSelectTablespacePageFirstVisibleRow(0);
        // The form is applied after the row reset so the submitted search criteria reach the
        // select tablespace bean before the list page is built.
        onSubmitForm(pageInfo);
        return onSelectTablespaceEvent(pageInfo);
      }
      else if (event.equals("storageLayoutTab") || event.equals("fileInfoTab"))
      {
        // Builds the topology URL from the bean's name, otype DATAFILE and the tab event.
        // appendParams then adds target and type from the request, and null is returned so the
        // forward set here is used.
        HashMap props = new HashMap();
        props.put("oname", ((DBObject)getBean(pageInfo)).getName());
        props.put("otype", "DATAFILE");
        props.put("event", event);

        String url = request.getContextPath() + "/console/database/topology";
        String fullURL = URLUtil.getURL(url, props);

        setPageForward(pageInfo, new PageForward( ParamUtil.appendParams(fullURL, "target,type", request), true));

        return null;
      }
      // Any event not handled above chooses no page.
      return null;
    }

    /**
     * Return a complete bean object for this page
     *
     * @param pageInfo, context information about this page
     *
     * @returns the bean for the current event, or null if there is no event
     */
    protected Object getBean(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      // Reads the event through Em2goUtil, whereas onEvent is handed the event by its caller.
      String event = Em2goUtil.getParameterFromRequest(request,"event");

      if (event == null)
      {
          return null;
      }
      else if (event.equals("create") ||
               event.equals("edit") ||
               event.equals("createLike") ||
               event.equals("showSql") ||
               event.equals("apply") ||
               event.equals("revert") ||
               event.equals("go") ||
               event.equals("showDDL")
               )
      {
         // These events take the Datafile bean, which is also what the fallback at the end
         // returns.
         return getDatafileBean(pageInfo);
      }
      else if (event.equals("goto"))
      {
        // A "goto" to the select tablespace page works on the nested SelectTablespaceObject; a
        // "goto" to any other page falls through to the Datafile bean.
        String pageName = request.getParameter("pageName");
        if (pageName != null && pageName.equals(SELECT_TABLESPACE_PAGE))
        {
            return ((Datafile)getDatafileBean(pageInfo)).getSelectTablespaceObject();
        }
      }
      return getDatafileBean(pageInfo);
    }

    /**
     * Each page should identify the help topic
     *
     * @param pageInfo, context information about this page
     *
     * @returns the help topic for the cached page name, or null
     */
    protected String getHelpTopic(PageInfo pageInfo)
    {
      String helpTopic = null; 
      HttpServletRequest request = pageInfo.getServletRequest();
      request.getSession(true);

      // The topic depends on the page name cached for the session, not on the request, so it
      // follows the page last recorded.
      String pageName = (String)getCachedObject(pageInfo, "pageName");
      
      if (pageName == null)
      {
        // Null when no page name is cached; a page name matching neither page below also ends with
        // null.
        return null;
      }
      if ( pageName.equals("/database/storage/datafile/dbfView"))
      {
        helpTopic = "oemdba_consens_datafile_view_page";
      }
      else if ( pageName.equals("/database/storage/datafile/dbfGenPage"))
      {
        helpTopic = "oemdba_consens_datafile_page";
      }
      return helpTopic;
    }

    /**
     * Each page should identify the pageName it is tied to
     *
     * @returns pageName this controller represents
     */
    protected String getDefaultPage( )
    { 
      // The general page. changeType, reselectDiskGroup and handleRevert return it, and
      // onSubmitForm validates only when the submitted page matches it.
      return "/database/storage/datafile/dbfGenPage";
    }

     /**
     * Returns the page name for the storage layout tab page.
     */
    protected String getGraphLayoutPage()
    {
       return "/database/storage/datafile/dbfStorageLayout";
    }

    /**
     * Returns the page name for the file info tab page.
     */
    protected String getFileInfoPage()
    {
       return "/database/storage/datafile/dbfFileInfo";
    }

     /**
     * Redirects to the confirmation page
     *
     * @returns String representation of the page name to forward to.
     */
    protected String onGoEvent(PageInfo pageInfo)
    {
      // Clears the cached beans first, so the getDatafileBean call further down builds a fresh
      // bean for the confirmation URL.
      resetBean(pageInfo);
      
      HttpServletRequest request = pageInfo.getServletRequest();
      // Only TAKE_OFFLINE and PLACE_ONLINE produce message text; any other option leaves msg
      // empty.
      String option = request.getParameter("optionChoice");
      String oname  = request.getParameter("oname");
      String otype  = "DATAFILE";
      boolean isMulti = false;
      
      // A cached name vector marks a multi-file operation and switches to the plural message keys.
      Vector onames = (Vector)getCachedObject(pageInfo, "", otype + "@@" + "multiOpOnames");
      if ( onames != null)
      {
        isMulti = true;
      }
      String cancelUrl = request.getParameter("cancelURL");
      // The cancel URL also becomes the back URL only when isLocalURL accepts it; otherwise the
      // back URL is the empty string.
      String backUrl = (cancelUrl != null && isLocalURL(cancelUrl, request)) ? cancelUrl : "";

      Hashtable htMessages = new Hashtable();

      ResourceBundle rbDatafile = NLSUtil.getBundle(DatafileMsg.class.getName(), request);
      MessageFormat fmt = null; 
      String msg = "";

      if (option.equals("TAKE_OFFLINE"))
      {
        if ( !isMulti)
        {
          fmt = new MessageFormat(rbDatafile.getString("TXT_TAKE_OFFLINE"));
          Object[] args = { oname };
          msg = fmt.format(args);
        }
        else
        {
          fmt = new MessageFormat(rbDatafile.getString("TXT_TAKE_OFFLINES"));
          String objects = "";
          // Joins the names with ", " and adds no separator after the last one: ["a.dbf", "b.dbf"]
          // gives "a.dbf, b.dbf".
          int size = onames.size();
          for ( int i = 0; i < size; i++)
          {
            objects += (String)onames.elementAt(i);
            if ( i != size - 1)
            {
              objects += ", ";
            }
          }
          Object[] args = {objects};     
          msg = fmt.format(args);
        }
      }
      else if (option.equals("PLACE_ONLINE"))
      {
        if ( !isMulti)
        {
          fmt = new MessageFormat(rbDatafile.getString("TXT_PLACE_ONLINE"));
          Object[] args = { oname };
          msg = fmt.format(args);
        }
        else
        {
          fmt = new MessageFormat(rbDatafile.getString("TXT_PLACE_ONLINES"));
          String objects = "";
          // Same joining as for taking files offline; an empty vector yields an empty list string.
          int size = onames.size();
          for ( int i = 0; i < size; i++)
          {
            objects += (String)onames.elementAt(i);
            if (i != size -1)
            {
              objects += ", ";
            }
          }  
          Object[] args = {objects}; 
          msg = fmt.format(args);
        }
      }

      ResourceBundle rbDBObject = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        
      // The confirmation page reads its title and message from the "msgTable" attribute.
      htMessages.put("titleText", rbDBObject.getString("CONFIRMATION"));
      htMessages.put("msgText", msg);
      request.setAttribute("msgTable", htMessages);

      Datafile df = (Datafile) getDatafileBean(pageInfo);
      HashMap hmConfirmUrl = new HashMap();
      // The confirm URL posts back to this controller as "datafileEvent" with the same option and
      // oname, so doDatafileEvent runs the command. The incoming cancelURL is the cancel target and,
      // only when it is local, the back target; doDatafileEvent later forwards to it.
      hmConfirmUrl.put("event", "datafileEvent");
      hmConfirmUrl.put("optionChoice", option);
      hmConfirmUrl.put("otype", "datafile");
      hmConfirmUrl.put("oname", oname);
      hmConfirmUrl.put("target", request.getParameter("target"));
      hmConfirmUrl.put("type", request.getParameter("type"));
      hmConfirmUrl.put("pageName", "/database/confirmation");
      hmConfirmUrl.put("backURL", backUrl);
      hmConfirmUrl.put("cancelURL", cancelUrl);

      // The bean resolves the base path of the confirm link, which the confirmation page reads
      // from "deleteURL".
      String resolvedUrl = df.resolveURLPrefix("/database/storage/datafile");
      String confirmUrl = URLUtil.getURL(resolvedUrl, hmConfirmUrl);

      request.setAttribute("deleteURL", confirmUrl);
      request.setAttribute("backURL", backUrl);

      // Returns the shared confirmation page rather than a datafile page.
      return "/database/confirmation";
    }

    /**
     * Runs the confirmed command and forwards to the cancel URL
     * with a success or failure message.
     *
     * @returns null, the page forward is set instead.
     */
    protected String doDatafileEvent(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String option = request.getParameter("optionChoice");
      String oname = request.getParameter("oname");
      String otype = "DATAFILE";
      boolean isMultiOp = false;

      // The same cached vector as in onGoEvent. It must still be cached when the confirm request
      // arrives for the multi-file branch to run.
      Vector onames = (Vector)getCachedObject(pageInfo, "", 
                                               otype + "@@" + "multiOpOnames");
      if (onames != null)
      {
        isMultiOp = true;
      }
      // The command context always carries otype, plus either the "onames" vector or the single
      // "oname", never both.
      AdminObjectContext context = new AdminObjectContext();
      context.setContextAttribute("otype", otype);
      if ( isMultiOp)
      {
        context.setContextAttribute("onames", onames);
      }
      else
      {
        context.setContextAttribute("oname", oname);
      }
      // The command handler comes from the DATAFILE descriptor; commandIssued receives the option,
      // the EM connection and this context.
      DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor("DATAFILE");
      DBObjectCommandHandler cmdHandler = desc.getCommandHandler();

      ResourceBundle rbDatafile = NLSUtil.getBundle(DatafileMsg.class.getName(), request);
      String msg = "";
      boolean bSuccess = true;

      try
      {
        // Any exception thrown by the command moves control to the catch block, so success
        // messages are built only after the command returns.
        cmdHandler.commandIssued(option, getEMConnection(pageInfo), context);   
        MessageFormat fmt = null;

        if (!isMultiOp)
        {
          Object[] args = { oname };
          if (option.equals("TAKE_OFFLINE"))
          {
            fmt = new MessageFormat(rbDatafile.getString("TXT_TAKEN_OFFLINE"));
            msg = fmt.format(args);
          } 
          else if ( option.equals("PLACE_ONLINE"))
          {
            fmt = new MessageFormat(rbDatafile.getString("TXT_PLACED_ONLINE"));
            msg = fmt.format(args);
          }
        }
        else
        {
          // Joins the names with ", " in the same way as onGoEvent, giving the list shown in the
          // plural success message.
          String objects = "";
          int size = onames.size();
          for ( int i = 0; i < size; i++)
          {
            objects += (String)onames.elementAt(i);
            if (i !=  size - 1)
            {
              objects += ", ";
            }
          }
          String[] args = {objects}; 
          if (option.equals("TAKE_OFFLINE"))
          {
            fmt = new MessageFormat(rbDatafile.getString("TXT_TAKEN_OFFLINES"));
            msg = fmt.format(args);
          } 
          else if (option.equals("PLACE_ONLINE"))
          {
            fmt = new MessageFormat(rbDatafile.getString("TXT_PLACED_ONLINES"));
            msg = fmt.format(args);
          }
        }
        bSuccess = true;
      }
      catch (Exception e)
      {
        MessageFormat fmt = null;
        // With several files there is no single name, so the first message argument is empty; the
        // second argument is always the exception message.
        String arg = (isMultiOp)?"":oname;
        Object[] args = {arg, e.getMessage()};
        if (option.equals("TAKE_OFFLINE"))
        {
          fmt = new MessageFormat(rbDatafile.getString("ERR_TAKE_OFFLINE"));
          msg = fmt.format(args);
        }
        else if (option.equals("PLACE_ONLINE"))
        {
          fmt = new MessageFormat(rbDatafile.getString("ERR_PLACE_ONLINE"));
          msg = fmt.format(args);
        }
        bSuccess = false;
      }
      // The url stays empty when cancelURL is absent or not local, and a forward is still set with
      // it.
      String url = "";
      String cancelUrl = request.getParameter("cancelURL");
      if (cancelUrl != null && isLocalURL(cancelUrl, request))
      {
        // The outcome is passed back to the cancel page as a parameter named operation_successful
        // or operation_failed, with the message as its value.
        String param = (bSuccess)?"operation_successful":"operation_failed";
        url = appendURLParam(cancelUrl, param, msg);
      }
      PageForward pageFwd = new PageForward(url, true);
      setPageForward(pageInfo, pageFwd);

      return (null);
    }

    /**
     * Returns true if the URL is relative or points to the host of this request.
     */
    private static boolean isLocalURL(String url, HttpServletRequest request)
    {
      try
      {
        // A string that java.net.URI cannot parse is treated as not local.
        java.net.URI uri = new java.net.URI(url);
        String scheme = uri.getScheme();
        if (scheme == null)
        {
          // Without a scheme, the URL is local only if it has no authority part: "/em/console/x"
          // passes, but "//other/x" has the authority "other" and fails.
          return uri.getRawAuthority() == null;
        }
        // With a scheme, only http or https whose host equals request.getServerName(), ignoring
        // case, passes. The port is not compared, and a "javascript:" URL fails.
        return (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))
               && uri.getHost() != null
               && uri.getHost().equalsIgnoreCase(request.getServerName());
      }
      catch (java.net.URISyntaxException e)
      {
        return false;
      }
    }

    /**
     * Set additional request attributes if necessary
     *
     * @param pageInfo, context information about this page
     *
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
      // The base class's attributes are set first; those set below are added after them.
      super.setRequestAttributes(pageInfo);
      
      HttpServletRequest request = pageInfo.getServletRequest();
      String eventName = request.getParameter("event");

      Datafile bean = (Datafile)getDatafileBean(pageInfo);
      // The disk group link is built only for an Osm-type bean on the edit or view event.
      if (bean.isOsmType() 
          && eventName != null 
          && (eventName.equals("edit") || eventName.equals("view")))
      {
         String url = "";
         HashMap osmProp = new HashMap();
         HashMap osmEvent = new HashMap();
         // When isVersionGte11gTB holds, the link opens the ASM file properties page; otherwise it
         // opens the disk group edit page.
         if (isVersionGte11gTB(pageInfo))
         {
            // Fills the file properties that the link parameters below read: disk group, file
            // number, file name and file type.
            bean.initFileProp();
            osmProp.put("target", request.getParameter("target"));
            osmProp.put("type", request.getParameter("type"));
            osmProp.put("osmTarget", bean.getAsmTargetName());
            osmProp.put("oname", bean.getDiskgroupName());
            osmProp.put("fileNum", bean.getFileNumber());
            osmProp.put("mname", bean.getFileName());
            osmProp.put("otype", bean.getFileType());         
            osmEvent.put("event", "fileProp");
            url = request.getContextPath() + "/console/database/osm/asmFiles";
            
            // The cancel link leads back to this datafile page with the current name, event, otype
            // and cancelURL, built from the page properties plus these values.
            HashMap cancelProp = new HashMap();
            cancelProp.put("oname", bean.getDatafileName());
            cancelProp.put("event", request.getParameter("event"));
            cancelProp.put("otype", request.getParameter("otype"));
            cancelProp.put("cancelURL", request.getParameter("cancelURL"));
            String cancelUrl = URLUtil.getURL(request.getContextPath() + "/console/database/storage/datafile", 
                                              pageInfo.getProperties(), cancelProp, true);
            osmProp.put("cancelURL", cancelUrl);
         }
         else
         {
            // Before that version the link targets the ASM instance directly, with type
            // osm_instance and the disk group as oname.
            osmProp.put("target", bean.getAsmTargetName());
            osmProp.put("type", "osm_instance");
            osmProp.put("oname", bean.getDiskgroupName());
            osmEvent.put("event", "edit");
            url = request.getContextPath() + "/console/database/osm/diskGroup";
         }
         String asmDiskgroupLink = URLUtil.getURL(url, osmProp, osmEvent, true);

         request.setAttribute("asmDiskgroupLink", asmDiskgroupLink);
      }

      // The same cached bean is published under three attribute names for pages that look it up by
      // any of them.
      request.setAttribute("datafileBean", 
                                           getDatafileBean(pageInfo));
      request.setAttribute("defaultBean", 
                           getDatafileBean(pageInfo));
      request.setAttribute("mainEmoBean", 
                           getDatafileBean(pageInfo));
      request.setAttribute("DatafileBundle", 
            new BundleDataObject(NLSUtil.getBundle(DatafileMsg.class.getName(), request)));
      // DBObjectBundle is the bundle's class name as a string, while uixDBObjectBundle wraps the
      // loaded bundle itself.
      request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
      request.setAttribute("uixDBObjectBundle",
      new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

      // Link to select tablespace
      setNonModalLOVDest(pageInfo, "tbspLovDest", "/database/storage/datafile",
                        "selectTablespace", "/database/storage/datafile/dbfGenPage", "&otype=DATAFILE");

      // The link opens the tablespace that holds this datafile.
      request.setAttribute("tablespaceLink", 
                           getTablespaceLinkDestination(pageInfo));

      // Promote the oname to the request for the file info tab
      if ( eventName != null && eventName.equals("fileInfoTab") )
      {
        request.setAttribute("oname", request.getParameter("oname"));
      }

      // A goto or sort on the select tablespace page sets the same attributes as
      // onSelectTablespaceEvent, so the list can be redrawn.
      if (eventName != null && (eventName.equals("goto") || eventName.equals("sort")))
      {
        String pageName = request.getParameter("pageName");
        if (pageName != null && pageName.equals(SELECT_TABLESPACE_PAGE))
        {
          request.setAttribute("selectTablespaceBean", ((Datafile)getDatafileBean(pageInfo)).getSelectTablespaceObject());
          request.setAttribute("selectTablespaceDestination", "javascript:lovSelect(window.opener.document.foo.tablespace)");
        }
      }
    }

   /**
    * Retrieve the javabean associated with a page.
    */
    protected Object getMainBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        Datafile dbfBean =(Datafile)getDatafileBean(pageInfo);
        
        // The bean is also cached as "mainEmoBean", next to the "datafileBean" entry that
        // getDatafileBean keeps.
        setCachedObject(pageInfo, "mainEmoBean", dbfBean);
        return dbfBean;
    }

    /**
    * Retrieve the javabean associated with a page
    */
    protected Object getDatafileBean(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.getSession(true);
      // The cached bean is reused across requests and built only when the session has none.
      Datafile datafileBean = (Datafile)getCachedObject(pageInfo, "datafileBean");

      if( datafileBean == null)
      {
         datafileBean = (Datafile)super.getBean(pageInfo);
         // a file the database does not hold: no bean, the base class keeps the error
         if (datafileBean == null)
           return null;
         
         // The client locale is applied only when one is known; otherwise the bean keeps its
         // default.
         if ( NLSUtil.getClientLocale(request) != null)
             datafileBean.setLocale( NLSUtil.getClientLocale(request));
         
         datafileBean.setEMConnection(getEMConnection(pageInfo));
         datafileBean.initializeUnits();
         
         DatafileAttributes attr = (DatafileAttributes)datafileBean.getCurrentAttributes();
         // A non-empty disk group in the current attributes marks OSM storage and loads the ASM
         // target name through the repository connection and the request's target and type. Null,
         // empty or absent attributes mean FILESYSTEM.
         if (attr != null && attr.m_diskGroup != null && !attr.m_diskGroup.equals(""))
         {
            datafileBean.setStorageType("OSM");
            Connection con = getRepConnection(pageInfo);
            String targetName = request.getParameter("target");
            String targetType = request.getParameter("type");
            datafileBean.initAsmTargetName(con, targetName, targetType);
         }
         else
         {
            datafileBean.setStorageType("FILESYSTEM");
         }
      }
      // The header is recomputed on every call from the localized otype and the bare file name,
      // then the bean is cached again.
      String otype = this.getString("DATAFILE",pageInfo);
      String oname = stripFilePath(datafileBean.getDatafileName());
      datafileBean.setHeader(getHeader(pageInfo, otype, oname));

      setCachedObject(pageInfo, "datafileBean", datafileBean);
      return datafileBean;
    }

    public  Connection getRepConnection(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      
      // Looks up the ConnectionService from the servlet context and asks it for a connection for
      // this request.
      ConnectionService connSrv =  (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                         ConnectionService.class.getName());
      Connection conn = null;
      try
      {
         // If getConnection throws, the exception is dropped and null is returned.
         conn = connSrv.getConnection(request);
      }
      catch(Exception ioe)
      {
        
      }  
      return conn;
    }

    protected String onSelectTablespaceEvent(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      
      // The destination script writes the chosen tablespace into the opener window's form field.
      request.setAttribute("selectTablespaceBean", ((Datafile)getDatafileBean(pageInfo)).getSelectTablespaceObject());
      request.setAttribute("selectTablespaceDestination", "javascript:lovSelect(window.opener.document.foo.tablespace)");
      return SELECT_TABLESPACE_PAGE;
    }

    protected String getTablespaceLinkDestination(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.getSession(true);
      request.getParameter("oname");
      Datafile df            = (Datafile)getDatafileBean(pageInfo);

      // Builds a tablespace edit link for the bean's tablespace, with a fromDatafile marker on the
      // request.
      Hashtable htLinkUrl = new Hashtable();
      htLinkUrl.put("event","edit");
      htLinkUrl.put("otype","TABLESPACE");
      htLinkUrl.put("oname", df.getTablespace());
      htLinkUrl.put("fromDatafile", "fromDatafile");
      
      // A missing target or type becomes the empty string, so the link never carries a null value.
      String target = "";
      if (request.getParameter("target") != null)
      {
        target = request.getParameter("target");
      }
      String type = "";
      if (request.getParameter("type") != null)
      {
        type = request.getParameter("type");
      }
      htLinkUrl.put("target", target);
      htLinkUrl.put("type", type);

      // The em2go tablespace path is chosen when isEm2goApp is true; appendParams then adds target
      // and type from the request.
      String linkUrl = ParamUtil.appendParams(URLUtil.getURL(df.resolveURLPrefix
                                                  (EMServletUtil.isEm2goApp(request)?
                                                        "/database/em2go/storage/tablespace":
                                                        "/database/storage/tablespace")
                                                   , null, htLinkUrl),
                                          "target,type", request);
      return linkUrl;
    }

   /**
    * This method handles form submission.
    * @return the validation errors, empty if there were none; null if there is no bean.
    */
    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String pageName = request.getParameter("pageName");
      Hashtable errors=new Hashtable();
      Vector checkboxNames=new Vector();
      // Without a bean nothing is applied and null is returned, which callers can tell apart from
      // an empty error table.
      Object dbfBean = getDatafileBean(pageInfo);
      if (dbfBean == null)
      {
        return null;
      }
      if (pageName != null)
      {
        if (pageName.equals(getDefaultPage()))
        {
          // Both checkbox names are passed to setPropertiesFromRequest, and only the general page
          // is validated afterwards.
          checkboxNames.addElement( "datafileAutoExtend" );
          checkboxNames.addElement( "datafileReuse" );

          BeanUtils.setPropertiesFromRequest(dbfBean, request, errors, checkboxNames);
          ((Datafile)dbfBean).validate(errors);
        }
        else if (pageName.equals(SELECT_TABLESPACE_PAGE))
        {
          // On the select tablespace page the request fills the nested search bean, not the
          // datafile bean.
          SelectTablespaceObject bean = ((Datafile)dbfBean).getSelectTablespaceObject();
          BeanUtils.setPropertiesFromRequest(bean, request, errors);
        }
        else
        {
          BeanUtils.setPropertiesFromRequest(dbfBean, request, errors);
        }
      }
      else
      {
        BeanUtils.setPropertiesFromRequest(dbfBean, request, errors);
      }
      if ( errors != null && !errors.isEmpty())
      {
         ResourceBundle rbDBObject = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
         ResourceBundle rbDatafile = NLSUtil.getBundle(DatafileMsg.class.getName(), request);
         // When there is any error, a title and a main message are added, so the table then holds
         // these two keys besides the field errors.
         errors.put("titleText", rbDBObject.getString("VALIDATION_ERROR"));
         errors.put("mainText", rbDatafile.getString("TXT_EXAMINE_ERRORS"));
      }
      return errors;
    }
    /**
    * This method sets the path that is displayed in the navigator.
    * @param pageInfo, context information about this page
    * @returns the navigator links, or null when no navigator is shown.
    */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
       // Loads the datafile message bundle for the bean's locale.
       ResourceBundle.getBundle("oracle.sysman.db.rsc.stor.DatafileMsg", ((Datafile)getDatafileBean(pageInfo)).getLocale());
       Datafile datafile = (Datafile)getDatafileBean(pageInfo);
       String otype = this.getString("DATAFILE",pageInfo);
       String oname = stripFilePath(datafile.getDatafileName());
       String linkLabel = getString("DATAFILES", pageInfo);
       HttpServletRequest request = pageInfo.getServletRequest();
       String event =request.getParameter("event");
       String pageName =request.getParameter("pageName");
       String dbfID = request.getParameter("id");
       String fromTablespace = request.getParameter("fromTablespace");
       Vector links = new Vector();
             
       // With a non-blank "id" parameter the path is the target links plus the datafile link, with
       // no search link.
       if (dbfID != null && !dbfID.trim().equals(""))
       {
           DBObjectLinkFactory.addTargetLinks( pageInfo, links, 4);
           DBObjectLinkFactory.addDatafileLink(pageInfo,
                                links, getHeader(pageInfo, otype, oname));          
       }
       else if (datafile.isFromTablespace() || (fromTablespace != null && fromTablespace.equals("fromTablespace")))
       {
           datafile.setFromTablespace(true);
           DBObjectLinkFactory.addTargetLinks( pageInfo, links, 4);
           DBObjectLinkFactory.addSearchObjectsLink( pageInfo,
                                                      "datafile",linkLabel, links);
           DBObjectLinkFactory.addDatafileLink( pageInfo,
                              links, getHeader(pageInfo, otype, oname));
       }
       else
       {
       //We don't want to display the navigator when drilling down from SQL Page.
           if ("showSql".equals(event) && "/database/showSQL".equals(pageName))
           {
               // Null means no navigator is drawn.
               return(null);
           }

           DBObjectLinkFactory.addTargetLinks( pageInfo, links, 4);
           DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
           DBObjectLinkFactory.addDatafileLink( pageInfo, links, getHeader(pageInfo, otype, oname));
       }
       // Copies the collected links into an array in the order they were added.
       Link[] path = new Link[links.size()];
       links.copyInto(path);
       return path;
     }


    protected static String stripFilePath(String dbfName)
    {
      // Keeps the text after the last separator: "/d1/users01.dbf" gives "users01.dbf" and
      // "C:\d\x.dbf" gives "x.dbf". A "/" is looked for before a backslash, so "a\b/c" gives "c";
      // null is returned unchanged.
      String temp=dbfName;

      if (dbfName != null && dbfName.indexOf("/") != -1)
      {
        temp = dbfName.substring(dbfName.lastIndexOf("/")+1);
      }
      else if (dbfName != null && dbfName.indexOf("\\") != -1)
      {
        temp = dbfName.substring(dbfName.lastIndexOf("\\")+1);
      }
      return temp;
    }

    protected String handleRevert(PageInfo pageInfo) throws ServletException, IOException
    {
      Datafile dbfBean = (Datafile)getDatafileBean(pageInfo);
      // Reverts the cached bean in place and then redisplays the general page.
      dbfBean.revert();
      return getDefaultPage();
    }

    protected void resetBean(PageInfo pageInfo)
    {
      super.resetBean(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      request.getSession(true);
      // Clears both cached beans after the base reset, so the next getDatafileBean builds a new
      // bean from super.getBean.
      setCachedObject(pageInfo, "datafileBean", null);
      setCachedObject(pageInfo, "selectTablespaceBean", null);
    }

    protected boolean isVersionGte11gTB(PageInfo pageInfo)
    {
       EMConnection conn = getEMConnection(pageInfo);
       return VersionUtil.compareVersion(conn.getDBVersion(), "11.2.0.0")>=0;
    }
}
