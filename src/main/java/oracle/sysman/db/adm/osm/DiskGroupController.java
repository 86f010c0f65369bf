/*
 * Runs the disk group pages. onEvent maps each request event to a handler, which returns the next
 * page name or stores a PageForward and returns null. setRequestAttributes then puts the DiskGroup
 * bean, tab links and messages on the request for the chosen page. The DiskGroup bean is cached
 * under "diskGrp" and rebuilt when the "oname" parameter names another group; a VolumeBean cached
 * under "volumeBean" serves the volumes tab. Confirmation flows carry oname, mname, otype and
 * optionChoice between requests, and getContextForOperation turns them into the AdminObjectContext
 * that commits and commands use. Cancel targets taken from the request pass through isLocalPath in
 * onCancel or isLocalURL in getCancelURL before a forward is built from them.
 */
package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.osm.DiskGroup;
import oracle.sysman.emo.adm.osm.OsmConst;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.emo.adm.osm.ofs.Message;
import oracle.sysman.emo.adm.osm.ofs.VolumeBean;
import oracle.sysman.emo.adm.osm.ofs.util;

import org.apache.log4j.Category;
import java.util.ArrayList;
import java.util.Vector;
import oracle.sysman.emSDK.license.LicenseUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import java.text.MessageFormat;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emo.adm.osm.DiskGroupAttributes;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emo.adm.osm.MemberTemplate;
import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emo.adm.osm.MemberDisksDataSource;
import oracle.sysman.emo.adm.osm.OsmProcess;
import oracle.sysman.emo.adm.osm.SelectDiskDataSource;
import oracle.sysman.emo.adm.osm.SelectDiskUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.db.rsc.DBObjectCommandMsg;
import oracle.sysman.emo.adm.osm.OsmObjectCommandHandler;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.conn.DBMetaConnection;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.osm.DiskHistPerfBean;
import oracle.sysman.emo.adm.osm.InstHistPerfBean;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Controller for the ASM disk group pages: bean lookup and creation, request
 * attribute setup for the disk group tabs, volume handling, and sorting and paging.
 */
public class DiskGroupController extends OsmController implements OsmConst,
            JspConstants
{
   // for trace/logging
   private static Category s_log = Category.getInstance(
            "oracle.sysman.db.adm.osm.DiskGroupController");

   /* object controlled by this controller */
   public static final String DISKGROUP_CLASS = DiskGroup.class.getName();
   /**
    * Name used both for the request parameter and for the request attribute that carry the member
    * disks license flag. setRequestAttributes copies the parameter, or an attribute set earlier,
    * into the attribute. onEvent computes the flag with LicenseUtil when the parameter is absent
    * on the member disks page.
    */
   public static final String LICENSE_MEMBER_DISK = "licenseMemberDisk";
   /**
    * Cache key of the VolumeBean. resetBean stores null under this key, and getVolumeBean treats
    * that like a missing entry by building a new bean.
    */
   private static String VOLUME_BEAN = "volumeBean";
   /**
    * Page name of the volumes tab. It is compared with the rendered file name and with the
    * pageName request parameter, so sort and goto requests from this page reach the VolumeBean
    * instead of the parent controller.
    */
   private static String VOLUMES_PAGE = "/database/osm/diskGroupVolume";
   /**
    * Event that selects the volumes tab. It is also the event written into the volumes tab link
    * and into the volume cancel URL.
    */
   private static final String VOLUMES_TAB = "volumesTab";
   
   /**
    * Index strings, one for each read, write and total metric. They hold the same values that
    * handleDiskPerformanceByInstance stores as the sourceIndex attribute: readResponseByInstance
    * gets "2" and ioSizeByInstance gets "13", matching READ_RESPONSE_INDEX and IO_SIZE_INDEX.
    */
   private static final String READ_RESPONSE_INDEX     	= "2";
   private static final String WRITE_RESPONSE_INDEX    	= "3";
   private static final String IO_RESPONSE_INDEX       	= "4";
   private static final String READ_THROUGHPUT_INDEX   	= "5";
   private static final String WRITE_THROUGHPUT_INDEX  	= "6";
   private static final String IO_THROUGHPUT_INDEX     	= "7";
   private static final String READ_PS_INDEX           	= "8";
   private static final String WRITE_PS_INDEX          	= "9";
   private static final String IO_PS_INDEX             	= "10";
   private static final String READ_SIZE_INDEX         	= "11";
   private static final String WRITE_SIZE_INDEX        	= "12";
   private static final String IO_SIZE_INDEX           	= "13";
   
   /* gets the diskgroup bean */
   @Override
   protected Object getBean(PageInfo pageInfo)
   {
      // Creates the HTTP session if there is none, before the cached bean is looked up.
      HttpServletRequest request = pageInfo.getServletRequest();
      request.getSession(true);

      // The event goes on to getNewBean, where "create" yields an empty bean for the create page
      // instead of an existing group.
      String event = request.getParameter("event");
      // When oname is present and differs from the cached bean's name, the cached bean and its
      // related cache entries are dropped and a new bean is built. Moving from one disk group to
      // another therefore does not reuse the first group's data. A null oname keeps whatever bean
      // is cached.
      String objectName = request.getParameter("oname");

      /* try to get cached bean from session context */
      Object object = getCachedObject(pageInfo, "diskGrp");

      /* if unable to get cached bean */
      if((object == null) ||
     ( (object instanceof DiskGroup) &&
           (objectName != null) &&
     !objectName.equals(((DiskGroup)object).getName())) )
      {
         /* reset cached bean details */
         resetBean(pageInfo);

         /* create new bean */
         object = getNewBean(pageInfo, event);

         // A null result is not cached, so the next request tries again. This happens when there
         // is no create event and no oname, or when initialization failed.
         if(object != null)
         {
            /* cache new bean in session */
            setCachedObject(pageInfo, "diskGrp", object);
       }
      }

      /* update language and locale info for diskgroup bean for i18n lang support */
      if((object !=null) &&
         (object instanceof DiskGroup))
      {
         // Page info and client locale are applied again on every call because the cached bean
         // outlives the request that built it.
         DiskGroup diskGroup = (DiskGroup)object;
         diskGroup.setPageInfo(pageInfo);
         diskGroup.setLocale(NLSUtil.getClientLocale(request));
      }

      // May be null. setRequestAttributes and getDiskGroupName check for that, while many event
      // handlers cast and use the result directly.
      return object;
   }

   /* initialize diskgroup bean */
   protected Object getNewBean(PageInfo pageInfo, String event)
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.getSession(true);

      String objectName = request.getParameter("oname");
      AdminObject object  = null;

      try
      {
         // The create branch ignores oname. A fresh object comes from the factory and is returned
         // as it is; if it is not a DBObject, it gets no connection and no locale.
         if ("create".equals(event))
         {
            object = AdminObjectFactory.getObjectForCreate(DISKGROUP_CLASS);

            /* handle DBObject object creation */
            if (object instanceof DBObject)
            {
               DBObject dbObject = (DBObject)object;
               // Connection, locale and page info are set first and initialize() is called last,
               // so initialization runs with this request's connection and the client's locale.
               dbObject.setEMConnection(getOSMConnection(pageInfo));
               dbObject.setLocale(NLSUtil.getClientLocale(request));

               if(dbObject instanceof DiskGroup)
               {
                  ((DiskGroup)dbObject).setPageInfo(pageInfo);
               }

               dbObject.initialize();
            }
            return object;
         }

         // Without the create event and without oname nothing is loaded and null is returned,
         // which getBean does not cache.
         if(objectName != null)
         {
            /*
             * if objectName isn't null then this is not the create page.
             * get existing diskgroup bean
         */
            AdminObjectContext context = new AdminObjectContext();

            // The existing object is found by class name and disk group name, with a newly made
            // empty context.
            object = AdminObjectFactory.getExistingObject(DISKGROUP_CLASS,
                                                                 objectName, 
                                                                 context, false);

            /* handle DBObject object creation */
            if (object instanceof DBObject)
            {
               DBObject dbObject = (DBObject)object;
               dbObject.setEMConnection(getOSMConnection(pageInfo));
               dbObject.setLocale(NLSUtil.getClientLocale(request));

               // After initialize, the object is cast to DiskGroup to reset its rolling migration
               // status, so the factory must return a DiskGroup for DISKGROUP_CLASS.
               dbObject.initialize();
               ((DiskGroup)dbObject).resetRollingMigrationStatus(pageInfo);
            }
         }
         return object;
      }
      catch (AdminObjectException e)
      {
         // On failure an errors table goes on the request under the same titleText and mainText
         // keys as the other error tables here. Both values are literal text, not bundle lookups:
         // the main text is FAILED_TO_INITIALIZE joined directly to the exception message.
         Hashtable errors = new Hashtable();

         errors.put("titleText", "SQL_ERROR");

         /* Report the error */
         String errorString = "FAILED_TO_INITIALIZE" + e.getMessage();
         errors.put("mainText", errorString);
         request.setAttribute("errors", errors);

         // Returns whatever the factory produced before the exception, which can be null or an
         // object whose initialize did not finish.
         return object;
      }
   }
   
   /**
    * Creates and caches a Volume bean
    * @return  Volume Bean
    * @param pageInfo PageInfo object
    */
   protected Object getVolumeBean(PageInfo pageInfo)
   {
      // Null here means first use, or that resetBean ran in between.
      VolumeBean volBean = (VolumeBean)
                              getCachedObject(pageInfo, VOLUME_BEAN);
                              
Object obj = RootController.getCachedObject(pageInfo,getClass().getName(),VOLUME_BEAN);      
                              
      // A cached bean only gets this request's connection. A new bean gets the connection,
      // initialization with the page info and the host name; it is then cached and the shared
      // volume message is reset, so no earlier message is shown with it.
      if (volBean == null)
      {
         volBean = new VolumeBean();
         volBean.setEMConnection(getEMConnection(pageInfo));
         volBean.initialize(pageInfo);
         volBean.setHostName(getHostName(pageInfo));
         setCachedObject(pageInfo, VOLUME_BEAN, volBean);        
         Message.resetMessage(pageInfo);
      }
      else
         volBean.setEMConnection(getEMConnection(pageInfo));
         
      return volBean;
   }

   /* resets the diskgroup bean */
   @Override
   protected void resetBean(PageInfo pageInfo)
   {
      // Clears the bean and the two values cached beside it. cancelURL is the fallback of
      // onEditCreateTemplateApply, and option is read once by getContextForOperation. The
      // VolumeBean entry is overwritten with null, so the volumes tab starts over too, and pending
      // volume messages are reset.
      removeCachedObject(pageInfo, "diskGrp");
      removeCachedObject(pageInfo, "cancelURL");
      removeCachedObject(pageInfo, "option");
      setCachedObject(pageInfo, VOLUME_BEAN, null);
      Message.resetMessage(pageInfo);
   }
   
   @Override
   protected void setRequestAttributes(PageInfo pageInfo)
   {
      // The parent's attributes are set first, so the attributes below replace any that have the
      // same name.
      super.setRequestAttributes(pageInfo);
      
      HttpServletRequest request = pageInfo.getServletRequest();
      
      String event = request.getParameter("event");
      // Without a file name the page is treated as the disk groups list page, so pageName is
      // non-null from here on.
      String pageName = pageInfo.getFileName();

      if(pageName == null)
         pageName = "/database/osm/diskGroups";
      // add diskgroup bean to request attributes
      DiskGroup bean = (DiskGroup) getBean(pageInfo);
      // Without a bean none of the attributes below is set, including the tab links.
      if (bean == null)
        return;

      // The header comes from getHeader, which picks a title based on the current file name.
      bean.setHeader(getHeader(pageInfo));
      bean.setPageInfo(pageInfo);
      // The same DiskGroup object is published as diskGrp, healthBean and defaultBean, so pages
      // that read any of the three names see one state.
      request.setAttribute("diskGrp", bean);

      // Refresh contents of healthBean from diskgroup bean
      request.setAttribute("healthBean", bean);
      request.setAttribute("defaultBean", bean);

      /* construct and set diskgroup tab destination links */
      Hashtable params = new Hashtable();

      // disks tab for database
      params.put("event", "disksTab");

      // params is reused for every tab link below. Only event is overwritten before each URL is
      // built, so oname and osmTarget, when present, go into all of them. The osmTarget lookup
      // runs whether or not the bean has a name.
      if(bean.getName() != null)
         params.put("oname", bean.getName());
         String osmTarget = request.getParameter("osmTarget");

         if(osmTarget != null)
         params.put("osmTarget", osmTarget);


      // A missing or blank parameter falls back to an attribute set earlier in this request.
      // Whatever value is found is stored as the attribute, so pages read the flag from one place.
      String sLicenseMemberDisk = 
                     request.getParameter(DiskGroupController.LICENSE_MEMBER_DISK);
      if (sLicenseMemberDisk == null || sLicenseMemberDisk.trim().equals(""))
      {
         sLicenseMemberDisk = (String) 
                     request.getAttribute(DiskGroupController.LICENSE_MEMBER_DISK);
      }
      if (sLicenseMemberDisk != null)
      {
         request.setAttribute(DiskGroupController.LICENSE_MEMBER_DISK, sLicenseMemberDisk);
      }


      // A tab gets no destination link while its own page is shown. The performance, templates and
      // volumes links below follow the same rule.
      if(!"/database/osm/memberDisks".equals(pageName))
         request.setAttribute("disksDest",
                  OsmUtil.getURL(
              request.getContextPath()+"/console/database/osm/diskGroup",
                       pageInfo.getProperties(),
           params));

       // performance tab for database
   params.put("event", "performanceTab");

   // The performance tab link points at the health controller path, not the disk group path that
   // the other tabs use, and carries event performanceTab.
   if(!"/database/osm/diskGroupPerformance".equals(pageName))
   request.setAttribute("performanceDest",
                OsmUtil.getURL(
                     request.getContextPath()
                + "/console/database/osm/diskGroupHealth",
                     pageInfo.getProperties(),
               params));


      // During a rolling migration both the performance and volumes tabs are hidden. On the member
      // disks, templates and files pages an information message is also shown under the
      // confirmation attribute. Here showPerformanceTab is the string false; in the other branch
      // it holds the boolean from getShowAsmDiskRelatedSection.
      if( bean.getRollingMigrationStatus() )
      {
         request.setAttribute("showPerformanceTab", "false");
         request.setAttribute("showVolumesTab", "false");
   
         if(("/database/osm/memberDisks".equals(pageName))   ||
            ("/database/osm/memberDisks".equals(pageName))   ||
            ("/database/osm/templates".equals(pageName))      ||
            ("/database/osm/files".equals(pageName)))
         {
            // Display the information message that Performance tab is disabled due to rolling migration operation is being done.
            Hashtable info = new Hashtable();
            info.put("mainText",
                     NLSUtil.getBundle(OsmObjectMsg.class.getName(), request).getString("ROLLING_MIGRATION_PERF_MESSAGE"));
            request.setAttribute("confirmation",info);   
         }
      }
      else
         request.setAttribute("showPerformanceTab",
               getShowAsmDiskRelatedSection(pageInfo) );

      // Determine whether to show the Member disks section of the
      // Disk Group Properties page
      request.setAttribute("showMemberDisksSection",
               getShowAsmDiskRelatedSection(pageInfo) );
      // The advanced attributes flag is set only on the member disks page and uses the same test
      // as the member disks section.
      if (pageName.equals("/database/osm/memberDisks"))
      request.setAttribute("showAdvAttrSecion",
               getShowAsmAdvAttrSection(pageInfo) );

      // templates tab for database
      params.put("event", "templatesTab");

      // pageName cannot be null here because of the fallback above, so equals is called on it
      // directly.
      if(!pageName.equals("/database/osm/templates"))
         request.setAttribute("templatesDest",
             OsmUtil.getURL(
              request.getContextPath()+"/console/database/osm/diskGroup",
                        pageInfo.getProperties(),
             params));

      // files tab for database
      params.put("event", "filesTab");
      // The files and groups tab links are set on every page, including their own.
      request.setAttribute("filesDest",
                  OsmUtil.getURL(
            request.getContextPath()+"/console/database/osm/filesAdmin",
                 pageInfo.getProperties(),
                       params));

      // groups tab
      params.put("event", "groupsTab");
      request.setAttribute("groupsDest",
       OsmUtil.getURL(
             request.getContextPath()+"/console/database/osm/userGroupsAdmin",
                            pageInfo.getProperties(),
                        params));

      // volumes tab
      params.put("event", VOLUMES_TAB);
      // The volumes link carries event volumesTab, which onEvent answers with VOLUMES_PAGE after
      // resetting the bean.
      if(!VOLUMES_PAGE.equals(pageName))
         request.setAttribute("volumesDest",
              OsmUtil.getURL(
              request.getContextPath()+ "/console/database/osm/diskGroup",
                           pageInfo.getProperties(),
             params));

      // Base disk group URL with only the page properties, and no event or oname.
      request.setAttribute("defaultURL",
               OsmUtil.getURL(
         request.getContextPath()+"/console/database/osm/diskGroup",
                     pageInfo.getProperties(),
                               null));
                              
                              
      // Editing ACLs needs both the parent's getShowACL check and a disk group compatibility of
      // 11gR1 or later.
      boolean showEditACL = getShowACL(pageInfo) && bean.isCompGte11gR1();
      request.setAttribute("showEditACL",showEditACL);
                              

      /* set historical performance property */
      if(pageName != null)
      {
         // A historical performance bean is attached only on the disk properties page and the
         // by-instance page, and only in historical chart mode. Each page gets its own cached bean
         // type.
         if( "/database/osm/diskProp".equals(pageName) )
         {
            if(bean.isHistChartOption())
            {
               request.setAttribute("histPerfBean",
                                    (Object)getDiskHistPerfBean(pageInfo));
            }
         }
         else if("/database/osm/diskPerformanceByInstance".equals(pageName))
         {
            if(bean.isHistChartOption())
            {
               request.setAttribute("histPerfBean",
                                    (Object)getInstHistPerfBean(pageInfo));
            }
         }
      }

      // At most one of these branches runs, and a refreshChoice event only sets the focus script.
      // The volumes branch needs a non-null event, so VOLUMES_PAGE rendered without an event does
      // not set up the VolumeBean.
      if(event != null && event.equals("refreshChoice"))
      {
         request.setAttribute( "focusJavaScript",
            "document.forms[0].refreshChoice.focus()");
      }
      else if ((event != null && 
                  (event.equals(VOLUMES_TAB)
                  || VOLUMES_PAGE.equals(pageName))))
      {
         // Volumes Tab is the "Selected Tab"
         request.setAttribute("selectedTab", "5");

      /* cache diskGroup volume bean */
       HttpSession session = request.getSession(true);
    
      // The VolumeBean is tied to the current disk group and request, and its cancel URL leads
      // back to this group's volumes tab.
      VolumeBean volumeBean = (VolumeBean) getVolumeBean(pageInfo);
      volumeBean.setDiskGroup(bean.getName());
      volumeBean.setPageInfo(pageInfo);
      params.put("event", VOLUMES_TAB);
      params.put("oname", bean.getName());
      String cancelURL = OsmUtil.getURL(
              request.getContextPath()+ "/console/database/osm/diskGroup",
                           pageInfo.getProperties(),
             params);
      volumeBean.setCancelURL(cancelURL);
      
      // The volume and file system controller URLs carry only target and type from the page
      // properties; the disk group is sent later as a parameter of the forwarded event.
      Hashtable param = new Hashtable();
      param.put("target", pageInfo.getProperties().get("target"));
      param.put("type", pageInfo.getProperties().get("type"));
      String volumeURL = URLUtil.getURL(
              request.getContextPath()+ "/console/database/osm/ofs/volume",
                           param);  
      volumeBean.setVolumeURL(volumeURL);
      String ofsURL = URLUtil.getURL(
              request.getContextPath()+ "/console/database/osm/ofs/oFS",
                           param);              
      volumeBean.setOfsControllerURL(ofsURL);
      
         request.setAttribute(VOLUME_BEAN, volumeBean);
      // The cancel URL is also stored directly in the HTTP session under cancelURL, beside the
      // VolumeBean copy.
      session.setAttribute("cancelURL", cancelURL);   

      boolean bShowCreateOfsLink  = false;
      boolean bShowResizeOfsLink  = false;

      // The confirmation parameter holds a message ID. When util.isValidString accepts it, the
      // volume list is reset so the table reloads after the operation that produced the message.
      String   confirmID   = request.getParameter("confirmation");
      
      if(util.isValidString(confirmID))
      {
         volumeBean.resetVolumeList();
         // For these five IDs the message takes the volume name from the Parameter request
         // parameter. The name is run through escapeHtml before it is formatted into the message
         // text.
         if(    "MSG_SUCCESS_CREATE_VOLUME".equals(confirmID)
             || "MSG_SUCCESS_ENABLE_ALL_VOLUME".equals(confirmID)
             || "MSG_SUCCESS_DISABLE_ALL_VOLUME".equals(confirmID)
             || "MSG_SUCCESS_DELETE_VOLUME".equals(confirmID)
             || "MSG_SUCCESS_EDIT_VOLUME".equals(confirmID))
         {
            String volName = request.getParameter("Parameter");
            Object[] args = {escapeHtml(volName)};

            Message.setConfirmationMessage(pageInfo,Message.getString(pageInfo,confirmID,args));

            
            // The assignment sets bShowCreateOfsLink to whether the ID is
            // MSG_SUCCESS_CREATE_VOLUME. Only in that case is a create-file-system link built,
            // with event CREATE_OFS and volName, which onEvent forwards to the file system
            // controller.
            if(bShowCreateOfsLink="MSG_SUCCESS_CREATE_VOLUME".equals(confirmID))
            {
               params.put ("event", "CREATE_OFS");
               params.put ("volName", volName);
               request.setAttribute("confirmationMsg", 
                     Message.getString(pageInfo, "CREATE_OFS_WITH_VOLUME", args));
               request.setAttribute("showCreateOfsText", 
                     Message.getString(pageInfo, "CREATE_OFS"));
               String sURL = OsmUtil.getURL(
                             request.getContextPath()
                              +"/console/database/osm/diskGroup",
                             pageInfo.getProperties(),
                             params);      
               request.setAttribute("showCreateOfsLink", sURL);
            }
            

         }
         else
         {
            // Other IDs are looked up as message keys without arguments; DONE adds no message.
            if(!"DONE".equals(confirmID))
              Message.setConfirmationMessage(pageInfo,Message.getString(pageInfo,confirmID));
         }
      }
      Message.sendMessage(pageInfo);

      // Both flags are stored as the strings true or false; bShowCreateOfsLink is true only after
      // a volume was created.
      request.setAttribute("isShowResizeOfsLink",
                           bShowResizeOfsLink?"true":"false");
      request.setAttribute("isShowCreateOfsLink", 
                           bShowCreateOfsLink?"true":"false");     
      }

      // Missing values become empty strings, so the comparisons below need no null checks.
      String optionChoice = request.getParameter("optionChoice");
      String type   = request.getParameter("otype");

      if(pageName == null)
           pageName = "";
      if(optionChoice == null)
        optionChoice = "";
      if(type == null)
         type = "";


      // Chart attributes and the member disks data source are needed on the member disks page and
      // also while a disk resize is being chosen.
      if ("/database/osm/memberDisks".equals(pageName)
         || ("RESIZE".equals(optionChoice) && "DISK".equals(type)))
      {
        setRequestAttributesForCharts(pageInfo);

        request.setAttribute("memberDisks", bean.getMemberDisksDataSource());
      }

      // Performance tab is the selected tab on the performance page
      if ("/database/osm/diskGroupPerformance".equals(pageName))
      {
        request.setAttribute("selectedTab","1");
      }

      if(pageName != null)
      {
         if ("/database/osm/memberDisks".equals(pageName))
         {
            // On the member disks page the SQL option is cleared. A view filter that onSubmitForm
            // cached under viewOption is applied again, so the table keeps the filter chosen
            // earlier.
            bean.setSqlOption("");
            request.setAttribute("selectedTab","0");
            
            String viewOption = (String)getCachedObject(pageInfo,"viewOption");
            if (viewOption != null && viewOption.trim().length()>0)
            {
               bean.setFilterCriteria(viewOption);
            }

            // Confirmation and Errors
            String strSuc = request.getParameter("blockRecoverOK");
            // blockRecoverOK selects which one-shot result is shown: true shows the Hashtable
            // cached under blockRecoverOK, any other value the one under blockRecoverFailure. Both
            // are cached under the RootController class name and cleared right after reading, so a
            // reload does not show them again.
            if (strSuc != null)
            {
               String classname = RootController.class.getName();
               if (strSuc.equals("true"))
               {
            Hashtable info = (Hashtable)
                               RootController.getCachedObject(pageInfo,classname,"blockRecoverOK");
                  RootController.setCachedObject(pageInfo,classname,"blockRecoverOK",null);
                  request.setAttribute("confirmation",info);
               }
               else
               {
            Hashtable err = (Hashtable)
                               RootController.getCachedObject(pageInfo,classname,"blockRecoverFailure");
                  RootController.setCachedObject(pageInfo,classname,"blockRecoverFailure",null);
                  request.setAttribute("errors",err);
               }
            }

            // getRedundancy must return a non-null value here.
            boolean isDgExtern = bean.getRedundancy().equalsIgnoreCase("EXTERN");
            boolean isDGComp11gR1 = bean.isCompGte11gR1();
            boolean is11g = bean.isVersionGte11g();
            
            // Set elsewhere as a request attribute. It is unboxed in the expression below whenever
            // is11g is true, so it must be present in that case.
            Boolean disableOp =
               (Boolean)request.getAttribute("disableNonSysAsmOp");
            
            // By operator precedence the flag is true before 11g, when the attribute disables the
            // operation, or when the group has external redundancy or compatibility below 11gR1.
            // Example: 11g, operation not disabled, normal redundancy and 11gR1 compatibility give
            // false, so the operations stay enabled.
            boolean disableNon11gExt = is11g && disableOp || !is11g || is11g && (isDgExtern || !isDGComp11gR1);
            request.setAttribute("disableNon11gExt",disableNon11gExt);
            
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            // Each message comes from a request attribute first and otherwise from the request
            // parameter after escapeHtml. Only one is shown, checked in the order success,
            // information, error.
            String successMsg = (String)request.getAttribute("operation_successful");
            if(successMsg == null)
               successMsg = escapeHtml(request.getParameter("operation_successful"));
            String infoMsg = (String)request.getAttribute("operation_information");
            if(infoMsg == null)
               infoMsg = escapeHtml(request.getParameter("operation_information"));
            String errorMsg = (String)request.getAttribute("operation_failed");
            if(errorMsg == null)
               errorMsg = escapeHtml(request.getParameter("operation_failed"));
            if (successMsg != null)
            {
               Hashtable info = new Hashtable();
               info.put("titleText",rb.getString("UPDATE_MESSAGE"));
               info.put("mainText", successMsg);
               request.setAttribute("confirmation",info);
            }
            else
            if (infoMsg != null)
            {
               Hashtable info = new Hashtable();
               info.put("titleText",rb.getString("INFORMATION"));
               info.put("mainText", infoMsg);
               request.setAttribute("confirmation",info);
            }
            else
            if (errorMsg != null)
            {
               Hashtable errors = new Hashtable();
               errors.put("titleText",rb.getString("ERRORS"));
               errors.put("mainText",  errorMsg);
               request.setAttribute("errors", errors);
            }
         }
         else if (pageName.equals("/database/osm/diskGroups"))
         {
            // The disk groups list page needs only the member disks data source.
            request.setAttribute("memberDisks", bean.getMemberDisksDataSource());
         }
         else if(pageName.equals("/database/osm/editAdvanceAttributes"))
         {
            setEditAdvancedAttributes(pageInfo);
         }
         else  if(pageName.equals("/database/osm/editTemplate")
               ||  pageName.equals("/database/osm/createTemplate") )
         {
            // The template create and edit pages record templatesTab as the last event.
            request.setAttribute("lastEvent", "templatesTab");
         }
         else if (pageName.equals("/database/osm/templates"))
         {
            // On the templates page, operations are disabled when getDisableTemplateOps holds:
            // access goes through a database and the login role is not sysdba.
            request.setAttribute("selectedTab","2");
            request.setAttribute("disableTemplateOps", getDisableTemplateOps(pageInfo));
         }
      }
      
      // set cancelUrl
      String cancelUrl = (String)request.getAttribute("cancelURL");
      if(cancelUrl != null)
         request.setAttribute("cancelURL", cancelUrl);
      
      // The SVG setting is copied from RootController to the bean on every request.
      bean.setUseSVG(RootController.getUseSVG(pageInfo)); 

   }

  /**
   * Builds the URL of the disk group page for the serviced ASM instance.
   * @param pageInfo pageInfo
   * @return the destination URL
   */
   @Override
   protected String getServicedAsmDest( PageInfo pageInfo )
   {
      HttpServletRequest request = pageInfo.getServletRequest();

      // The target name is read from the cache under an empty class key, with the osmTarget
      // parameter as fallback. The URL uses type osm_instance, so it opens the page on the
      // instance target.
      String asmTarget = (String) getCachedObject(pageInfo,"", "asmTargetName");

      // if not in the cache then fetch it from the request
      if (asmTarget == null)
      {
         asmTarget = request.getParameter("osmTarget");
      }

      // The event defaults to edit. On the templates and files pages the matching tab event is
      // used instead, so the user lands on the same tab.
      String event = "edit";
      String pageName = pageInfo.getFileName();

      if(pageName != null)
      {
         if("/database/osm/templates".equals(pageName))
         {
            event =  "templatesTab";
         }
         else if("/database/osm/files".equals(pageName))
         {
            event =  "filesTab";
         }
      }

      HashMap props = new HashMap();
      props.put( "event", event );
      props.put( "oname", request.getParameter("oname") );
      props.put( "target", asmTarget );
      props.put( "type", "osm_instance" );

      return  URLUtil.getURL(
                            request.getContextPath() +
                            "/console/database/osm/diskGroup",
                            props
                           );
   }
   
   /*
   *To sort the  columns
   *@param pageInfo
   */
   @Override
   protected String handleSort(PageInfo pageInfo)
        throws ServletException, IOException
    {
            
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter( "pageName");
    
    // Only the volumes page sorts through the VolumeBean here; every other page goes to the parent
    // handler.
    if(!VOLUMES_PAGE.equals(pageName))
       return super.handleSort(pageInfo);
       
    // The sort direction toggles. A state of ascending gives a descending sort, and any other
    // state, including none, gives an ascending one. The column comes from the value parameter.
    String state = request.getParameter( "state" );
    /*
    * column number to sort on
    */
        
    int  iSortColumn = util.stringToInt(request.getParameter("value"), 0);
    /*
    * sort order ASCENDING or DESCENDING
    */
    boolean bSortAscending = (state==null || !state.equals("ascending"));

    /*
    * we define the order of sorting
    */            
    VolumeBean  volumeBean = (VolumeBean)getVolumeBean(pageInfo);
    // Returning pageName keeps the user on the volumes page after sorting.
    if(volumeBean!=null)
       volumeBean.setOrderBy(iSortColumn,bSortAscending);
    
    return pageName;
    }
   /*
   *To display the next set of records
   *@param pageInfo
   */
   @Override
   protected String handleGoto(PageInfo pageInfo)
        throws ServletException, IOException
    {
            
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter( "pageName");
    
    // Paging outside the volumes page goes to the parent handler.
    if(!VOLUMES_PAGE.equals(pageName))
       return super.handleGoto(pageInfo);
       
    String value = request.getParameter( "value" );
    
    VolumeBean  volumeBean = (VolumeBean)getVolumeBean(pageInfo);
    if(volumeBean!=null)
       {
       // The value all turns on show-all mode. In every case the value is also converted with
       // util.stringToInt and passed to getBlockData to pick the block shown.
       volumeBean.setShowAll("all".equals(value));
       volumeBean.getBlockData(util.stringToInt(value,1));
       }
    return pageName;
    }

   /**
    * Return true if the ASM instance version is 11.0 or later.
    * @param pageInfo pageInfo
    * @return Return true if the ASM instance version is 11.0 or later.
    */
   @Override
   protected boolean isVersionGte11g(PageInfo pageInfo)
   {
      DiskGroup bean = (DiskGroup) getBean(pageInfo);
      // Without a bean the version check answers false.
      if (bean != null)
         return bean.isVersionGte11g();
      else
         return false;
   }

   /**
    * Return the disk group bean's isVersionGte11gTB result.
    * @param pageInfo pageInfo
    * @return false if there is no disk group bean.
    */
   @Override
   protected boolean isVersionGte11gTB(PageInfo pageInfo)
   {
      DiskGroup bean = (DiskGroup) getBean(pageInfo);
      if (bean != null)
         return bean.isVersionGte11gTB();
      else
         return false;
   }

   /**
    * Determine whether to show the ASM advanced attributes section of the
    * Disk Groups Properties page.
    * Show it only if 1) accessing from an ASM instance, and 2) ASM version is 11g or later.
    * @return boolean true if advanced attributes should be shown
    */
   protected boolean getShowAsmAdvAttrSection(PageInfo pageInfo)
   {
      // Uses the rule of getShowAsmDiskRelatedSection, so the advanced attributes section appears
      // exactly when the member disks section does.
      return getShowAsmDiskRelatedSection(pageInfo);
   }

   /**
    * Determine whether to show the member_disks section and the performance tab of the
    * Disk Groups Properties page.
    * Show it only if 1) accessing from an ASM instance, and 2) ASM version is 11g or later.
    * @return boolean true if Member Disks section and the performance tab should be shown
    */
   protected boolean getShowAsmDiskRelatedSection(PageInfo pageInfo)
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      boolean fromDB = false;
      boolean loggedAsSysdba = false;
      boolean is11g = false;

      // fromDB will be true if accessing from database instance
      String targetType = request.getParameter("type");
      if (targetType != null)
      {
         if (targetType.equals("oracle_database"))
            fromDB = true;
      }

      // getBean may build and cache the bean here as a side effect.
      DiskGroup dg = (DiskGroup) getBean(pageInfo);

      // Check if this is 11.0 or later
      if ((dg != null) && dg.isVersionGte11g())
      {
         is11g = true;
      }
      
      // Example: type osm_instance with an 11g bean gives true. Type oracle_database gives false
      // whatever the version, and so does a missing bean.
      return (!fromDB && is11g);
   }

  /**
   * Add the needed attributes to the request so that the charts will be able to be
   * displayed.
   *
   * @param pageInfo pageInfo
   */
  private void setRequestAttributesForCharts(PageInfo pageInfo)
  {
         HttpServletRequest request = pageInfo.getServletRequest();

         DiskGroup bean = (DiskGroup) getBean(pageInfo);
         if (bean == null)
            return;

         bean.setPageInfo(pageInfo);

         // The usage chart data source is read before the database flags are set; the history data
         // source below is read after them.
         request.setAttribute("chartDS", bean.getDGUsageDataSource());

         // Set parameters for background graph
         String targetType = request.getParameter("type");
         if (targetType != null)
         {
            // When the page is viewed from a database target, the bean is told so and given the
            // instance target name from osmTarget.
            if (targetType.equals("oracle_database"))
            {
              bean.setFromDB(true);
              bean.setOsmTarget(request.getParameter("osmTarget"));
            }
         }

         request.setAttribute("histChartDS", bean.getDGUsageHistoryDataSource());

    // The client databases and the pie chart legend format come from the bean.
    request.setAttribute("clientDBs", bean.getClientDatabases());
         request.setAttribute("pieChartLegendFormat", bean.getPieChartLegendFormat());
  }

  /**
   * Encodes HTML special characters so that the text is shown as plain text.
   */
  private static String escapeHtml(String s)
  {
     if (s == null)
        return null;
     // Each special character becomes an entity, and null returns null. Example: a<b & 'c' becomes
     // a&lt;b &amp; &#39;c&#39;.
     StringBuilder sb = new StringBuilder(s.length());
     for (int i = 0; i < s.length(); i++)
     {
        char c = s.charAt(i);
        // Only these five characters change; every other character, including non-ASCII text, is
        // copied unchanged.
        switch (c)
        {
           case '<':  sb.append("&lt;");   break;
           case '>':  sb.append("&gt;");   break;
           case '&':  sb.append("&amp;");  break;
           case '"':  sb.append("&quot;"); break;
           case '\'': sb.append("&#39;");  break;
           default:   sb.append(c);
        }
     }
     return sb.toString();
  }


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

     // isAdvancedOptionsAvailable returns false for any input, so this attribute is set to false.
     if (isAdvancedOptionsAvailable(pageInfo, opt, otype))
       request.setAttribute("advancedOptionsAvailable","true");
     else
       request.setAttribute("advancedOptionsAvailable","false");

     // The SQL is shown for check, resize and delete on disks and failgroups,
     // and for online and offline

     boolean bShowSQL =
        ((otype!=null) && (("DISK".equals(otype)) || ("FAILGROUP".equals(otype))))
         && ((opt!=null)
            && (("CHECK".equals(opt)) || ("RESIZE".equals(opt)) || ("DELETE".equals(opt))) )
            || (("ONLINE".equals(opt)) || ("OFFLINE".equals(opt)));

     // By precedence, SQL display is on for CHECK, RESIZE or DELETE on a DISK or FAILGROUP, and
     // for ONLINE or OFFLINE whatever the type. Example: DELETE on a TEMPLATE gives false; ONLINE
     // on any type gives true.
     request.setAttribute("showSQL", bShowSQL?"true":"false");


     // backURL includes params. commandURL equals backURL when params is null and is otherwise
     // built without params, so in both cases commandURL holds only the page properties.
     String backURL = OsmUtil.getURL(
       request.getContextPath()+"/console/database/osm/diskGroup",
       pageInfo.getProperties(), params);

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

     // Other options read their text and help from bundle keys built from the option name, such as
     // RESIZE_TEXT and RESIZE_INFO, so each option needs both keys. For DELETE, otype must be
     // non-null, and deleting a file, template, alias or directory hides the advanced option.
     if (!"DELETE".equals(opt))
     {
       request.setAttribute("cmdOptionText",osmrb.getString(opt+ "_TEXT"));
       String s=osmrb.getString(opt+ "_INFO");
       request.setAttribute("cmdOptionInfo",s);
     } else {
       if (otype.equals("FILE") || otype.equals("TEMPLATE") ||
            otype.equals("ALIAS") || otype.equals("DIRECTORY"))
         request.setAttribute("showAdvancedOption", "false");
     }

     // The confirmation icon path is built from the context path.
     String imageURL = request.getContextPath()+"/images/confirmation.gif";
     request.setAttribute("confirmationIcon", imageURL);

     request.setAttribute("confirmationText",msg);
     // showSqlAvailable is set to false whatever showSQL was set to above.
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

    // The FORCE or NOFORCE value shown is the choice stored on the bean by handleSetAdvOptions or
    // onSubmitForm, so getBean must return a bean here.
    request.setAttribute("option", ((DiskGroup) getBean(pageInfo)).isDropDiskForce() ? "FORCE" : "NOFORCE");

    // Only DISK and FAILGROUP get titles and descriptions. Other types leave them unset, and
    // getHeader then falls back to the disk group header.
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

    // Only DISK and FAILGROUP get texts. getHeader shows resizeOptionsTitle on the resize options
    // page when it was set.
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

    // The event must be non-null. Only cancel is handled and every other event returns null. The
    // bean is reset only when leaving the create page, so a half-filled create bean is not kept,
    // while cancelling from other pages keeps the loaded group.
    if (event.equals("cancel"))
    {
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
    // True for these eight events, each of which opens a view page rather than running an
    // operation.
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
    HttpSession session = request.getSession(true);

    // Default: Forward to itself;
    String newPage = request.getParameter("pageName");
    Hashtable errors = new Hashtable();

    // Resetting first lets the next getBean, which sees event create, build an empty bean. The
    // caller's cancelURL is passed on to the create page.
    if (event.equals("create"))
    {
      resetBean(pageInfo);
      newPage="/database/osm/createDG";
      request.setAttribute("cancelURL", request.getParameter("cancelURL"));
    }
    else if (event.equals("edit"))
    {
      // The updateOK confirmation is built before onEditDG resets the bean.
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
      // Confirmations are built from the current bean before reloadTab resets it; the other tab
      // events below keep the same order.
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
    } else if (event.equals("filesTab"))
    {
      processCreateOK(pageInfo);
      processUpdateOK(pageInfo);
      reloadTab("filesTab", pageInfo);
      newPage="/database/osm/files";
    } else if (event.equals("volumesTab"))
    {
      processCreateOK(pageInfo);
      processUpdateOK(pageInfo);
      reloadTab("volumesTab", pageInfo);
      // Reloading the volumes tab resets the bean, which also clears the VolumeBean entry, so a
      // fresh volume list is built.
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

      // messageID stays null when the selection fits the event. sParameter is set only on the
      // CREATE_OFS path and becomes the message argument.
      String messageID = null;
      String sParameter = null;

      VolumeBean volumeBean = (VolumeBean) getVolumeBean(pageInfo);
      // Set value list of selected volumes in request
      ArrayList arSelect = util.getSelectedValue(request, "volumeDataSource", "selectValue");
      util.setSelectedValue(request, arSelect);
      volumeBean.setSelectedValue(arSelect);

      // count is -1 when there is no selection list, which the checks below treat like an empty
      // selection.
      int count = arSelect!=null?arSelect.size():-1;
      String sDiskGroupName = request.getParameter("oname");

      // View and edit need exactly one volume: none gives MSG_NO_OBJECT_SELECTED, and two or more
      // give the one-volume message. Example: three rows selected for VIEW_VOLUME yield
      // MSG_VIEW_ONE_VOLUME.
      if ("VIEW_VOLUME".equals(event) && (count != 1)) {
          messageID = (count < 1) ? "MSG_NO_OBJECT_SELECTED" : "MSG_VIEW_ONE_VOLUME";

      } else if ("EVENT_EDIT_VOLUME".equals(event) && (count != 1)) {
          messageID = (count < 1) ? "MSG_NO_OBJECT_SELECTED" : "MSG_EDIT_ONE_VOLUME";

      } else if ("CREATE_OFS".equals(event)) {
          // A volName parameter, as sent by the link built after a volume is created, replaces the
          // table selection. Without it exactly one row must be selected.
          String sVolumeName = request.getParameter("volName");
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
          // Enable, disable and delete need at least one selection; the remaining volume events
          // are not checked here.
          messageID = "MSG_NO_OBJECT_SELECTED";
      }

      // If error message, don't forward
      if (messageID == null) {

        // The forward carries the event and the disk group name to the volume controller; view and
        // edit also carry the selected volume name.
        Hashtable params = new Hashtable();

        params.put("event", event);
        // Set the diskgroup name
        params.put("diskGroup", request.getParameter("oname"));

        if ("VIEW_VOLUME".equals(event) || "EVENT_EDIT_VOLUME".equals(event)) {
          String sMapValue = (String)arSelect.get(0);
           params.put("volName", sMapValue);
        }
        String fwdURL = OsmUtil.getURL(
                          request.getContextPath() + "/console/database/osm/ofs/volume",
                          pageInfo.getProperties(),
                          params);
        // File system events go to the file system controller instead. Creation needs the volume
        // device and resizing the mount point; each comes from the request or else from the
        // VolumeBean's current volume. A cancel URL back to the volumes tab is put in the session.
        if ("CREATE_OFS".equals(event) || "RESIZE_OFS".equals(event)) {
          if ("CREATE_OFS".equals(event)) {
              String sVolumeDevice = request.getParameter("volDevice");
              if (!util.isValidString(sVolumeDevice)) {
                sVolumeDevice= volumeBean.getVolume().getVolumeDevice();
              }
          params.put("volDevice",sVolumeDevice);
      } else if ("RESIZE_OFS".equals(event)) {
                String sMountPoint = request.getParameter("mountPoint");
                if (!util.isValidString(sMountPoint)) {
                sMountPoint= volumeBean.getVolume().getMountPath();
            }
                params.put("mountPoint",sMountPoint);
          }
          Hashtable params2 = new Hashtable();
          params2.put("event","volumesTab");
          params2.put("oname", request.getParameter("oname"));
            String cancelURL = OsmUtil.getURL(request.getContextPath()+
                                            "/console/database/osm/diskGroup",
                                            pageInfo.getProperties(),
                                            params2);
            session.setAttribute("cancelURL", cancelURL);

          fwdURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/ofs/oFS",
                                         pageInfo.getProperties(),
                                        params);

        }

        // A PageForward is stored and null returned, so this controller renders no page of its own
        // for the event.
        setPageForward(pageInfo,
            new PageForward(fwdURL, true));

        return null;
      } else {
        // A selection problem is reported on the volumes page, with the volume name as argument
        // when one was found.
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
      newPage = request.getParameter("lastByInstanceEvent");
      ((DiskGroup) getBean(pageInfo)).setRefreshChoice(request.getParameter("refreshChoice"));
      newPage = handleDiskPerformanceByInstance(newPage, pageInfo);
    }   else if ((event.equals("refresh") || event.equals("refreshChoice")) && !newPage.equals("/database/osm/osmProcess")) {
      ((DiskGroup) getBean(pageInfo)).setRefreshChoice(request.getParameter("refreshChoice"));
      // Other refreshes rebuild the disk performance tab. The process page is left out so that its
      // refresh reaches the branch further down.
      newPage = handleDiskPerfTab(pageInfo);
    } else if (event.equals("refreshFiles") && newPage.equals("/database/osm/files")) {
      reloadTab("filesTab", pageInfo);
      newPage = "/database/osm/files";
    } else if (event.equals("showSql"))
    {
      // Pick up the rebalance power entered on the add disks page
      if ("/database/osm/addDisks".equals(newPage))
      {
        // The rebalance power typed on the add disks page is kept on the bean before the SQL is
        // generated.
        if (request.getParameter("rebalancePower")!= null)
          ((DiskGroup) getBean(pageInfo)).setRebalancePower(request.getParameter("rebalancePower"));
      }
      newPage = handleShowSql(pageInfo);
    }
    else if (event.equals("finishShowSql"))
    {
      String optionChoice = request.getParameter("optionChoice");

      // store the value of the cancelURL in the request
      request.setAttribute("cancelURL",
        request.getParameter("cancelURL"));

      // The cancelURL value osmConfirmation is the marker getBackURL sets for disk commands; it
      // means the SQL was opened from a confirmation page, which is rebuilt. Otherwise the page
      // that opened the SQL is shown again.
      String sURL = request.getParameter("cancelURL");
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
      // Show/hide mode is cleared before validation. Deletions from the files page go straight to
      // onDelete; on other pages an empty selection gives the no-selection error.
      bean.setShowHideOption(false);

      errors = onSubmitForm(pageInfo);

      if ((errors != null) && (!errors.isEmpty()))
      {
        request.setAttribute("errors", errors);
        return newPage;
      }
      else // No Error
      {
        String memberName = getMemberName(pageInfo);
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
      // Check, resize and bad block recovery share one flow: the form is validated, failures stay
      // on the page with errors, and otherwise tableCommand builds the confirmation or the
      // forward.
      errors = onSubmitForm(pageInfo);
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
      // Rebalance asks for confirmation of the whole group through onRebalance.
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
      // Returns at once, so the grid and license handling at the end of this method is skipped for
      // the process page.
      return "/database/osm/osmProcess";
   }
   else if (event.equals("cancelProcess") && newPage.equals("/database/osm/osmProcess")) {

    DiskGroup bean = (DiskGroup) getBean(pageInfo);
      // Cancelling stops the running process and keeps the process page shown.
      bean.getProcessBean().cancelProcessing();

      return "/database/osm/osmProcess";
   }
   else if (event.equals("show") || event.equals("hide"))
   {
      // For hide, the advanced options are saved first (see setShowHideOption); in both cases the
      // confirmation page is built again.
      setShowHideOption(pageInfo, event);
      newPage = handleGotoConfirmation(pageInfo, errors);
   }
    else if (event.equals("refresh") && newPage.equals("/database/osm/osmProcess")) {
      DiskGroup bean = (DiskGroup) getBean(pageInfo);
      // The process page keeps polling until processing is done. It then gets one more refresh,
      // marked by setFinalRefresh, and only the refresh after that leaves the page.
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

    // The outcome is cached under this class name as createErrors or createSuccess, both holding
    // getError(). A matching flag is added to the forward to the storage admin page.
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

   // Grid state is prepared for any event that ends on the member disks or files page. On the
   // member disks page the license flag is computed when not passed in, and the chart attributes
   // are set.
   if ("/database/osm/memberDisks".equals(newPage) || "/database/osm/files".equals(newPage))
   {
      handleGridEvent(pageInfo);
   }
   if ("/database/osm/memberDisks".equals(newPage))
   {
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
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();

    params.put("event", event);
    // Set the diskgroup name
    params.put("diskGroup", request.getParameter("oname"));

    // Builds the same volume forward as the inline code in onEvent; only view and edit add the
    // volume name.
    if ("VIEW_VOLUME".equals(event) || "EVENT_EDIT_VOLUME".equals(event)) {
      params.put("volName", sVolName);
    }
    String fwdURL = OsmUtil.getURL(
                      request.getContextPath() + "/console/database/osm/ofs/volume",
                      pageInfo.getProperties(),
                      params);
    setPageForward(pageInfo, new PageForward(fwdURL, true));
  }


  /**
   * Event handler for editDG
   */
  protected String onEditDG(PageInfo pageInfo)
  {
    // Both the bean and the cached view filter are cleared, so the member disks page shows the
    // group freshly loaded and unfiltered.
    resetBean(pageInfo);
    removeCachedObject(pageInfo, "viewOption");

    return "/database/osm/memberDisks";
  }

  protected String handleRevert(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // call onRevert() to do the actual work
    onRevert(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    // A cached SQL error from an earlier apply is dropped along with the changes, and the user
    // stays on the same page.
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

    // On the template edit page only the template attributes are restored and the disk group
    // object is untouched. Otherwise an AdminObject reverts as a whole, and anything else is left
    // alone.
    if ("/database/osm/editTemplate".equals(pageName))
    {
      DiskGroup dgBean = (DiskGroup)bean;

      if (dgBean !=null)
      {
        dgBean.revertToOriTemplateAttr();
        return;
      }
    }
    if(!(bean instanceof AdminObject))
    {
      return;
    }

    AdminObject object = (AdminObject)bean;

    object.revert();  // get the bean back to it's original state
  }

  private void setShowHideOption(PageInfo pageInfo, String event)
  {
    // Hiding first applies the advanced option values from the request, so choices made while the
    // section was shown stay on the bean. handleSetAdvOptions also sets the confirmation
    // attributes, and the errors it collects are not passed on.
    if (event.equals("hide"))
    {
      Hashtable errors = new Hashtable();
      handleSetAdvOptions(pageInfo, errors);
    }

    DiskGroup bean =
      (DiskGroup)getBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    request.getParameter("source");

    // Any event other than show turns the option off.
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

    // Only non-null parameters are copied, so attributes set earlier in the request stay when a
    // parameter is missing.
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

    // Heading and prompts depend on optionChoice. createAlias is camel case while the other three
    // are upper case, and any other value leaves them unset.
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

    // The four values are copied even when null, so the edit file page can be shown again after a
    // validation failure.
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

    DiskGroup bean =
      (DiskGroup)getBean(pageInfo);
    // Sets the same SQL option value that onEditAdvancedAttributes sets when the page is opened.
    if (bean!=null)
      bean.setSqlOption("editAdvancedAttributes");
  }

  private String handleShowAdvOptions(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Called with no back parameters and an empty message; the page returned depends only on
    // optionChoice.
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

    // A missing optionChoice gives null, and so does any option other than RESIZE or DELETE.
    if (null== operation)
      return null;

    if (operation.equals("RESIZE"))     // Resize operation
    {
      setupResizeOptionsAttributes(pageInfo);
      return "/database/osm/osmResizeOptions";
    }
    else if (operation.equals("DELETE"))     // Drop Disk operation
    {
      // For disks and failure groups of a group with external redundancy the force choice is
      // hidden; in every other case it is shown.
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
      // The rebalance power from the request is stored before the option branches, whatever the
      // option.
      bean.setRebalancePower(request.getParameter("rebalancePower"));

      if ("RESIZE".equals(optionChoice))     // Resize operation
      {
        bean.setOption(request.getParameter("option"));
        // SPECIFIED, in any letter case, keeps the requested size and unit; any other option
        // clears the size and sets unit M.
        bean.setResizeSpecifiedOption ("SPECIFIED".equalsIgnoreCase(request.getParameter("option")));

        if ("SPECIFIED".equalsIgnoreCase(request.getParameter("option")))
        {
          bean.setSize(request.getParameter("size"));
          bean.setUnit(request.getParameter("unit"));
        }
        else // ALL option needs no size and unit
        {
          bean.setSize("");
          bean.setUnit("M");
        }

        // Validation errors send the user back to the options page with a title and main text, not
        // on to the confirmation.
        bean.validateDisk(errors);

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
        // Disks and failure groups send the choice as forceOption, other types as option, and
        // anything but FORCE becomes NOFORCE. The value is cached under option, where
        // getContextForOperation reads and removes it once.
        if ("FAILGROUP".equals(otype) || "DISK".equals(otype))
        {
          option = request.getParameter("forceOption");
        }
        else
        {
          option = request.getParameter("option");
        }

        String forceOpt = ("FORCE".equals(option))? "FORCE" : "NOFORCE";
        setCachedObject(pageInfo, "option", forceOpt);

        bean.setDropDiskForce("FORCE".equals(option));
      }
    }

    request.setAttribute("index", request.getParameter("index"));
    request.setAttribute("option", option);

    // onSubmitForm and setShowHideOption ignore this result, but the confirmation attributes are
    // still set on the request as a side effect.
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
    // The tab of the back link follows the member type, and a null type leaves the tab empty.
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

    // Example: deleting failure group FG1 formats DELETE_INFG_SURE_MSG with the all-disks label,
    // the FAILGROUP label and FG1. Other deletes format DELETE_SURE_MSG with the lower-cased type
    // label, the member name and the group name; for DISK the DISKS label is the one lower-cased.
    if (optionChoice != null && optionChoice.equals("DELETE"))
    {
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
      // Other options use the mapped command ID plus _SURE_MSG; for example createAlias gives
      // CREATE_ALIAS_SURE_MSG. memberType must be non-null in both branches because it is used as
      // a bundle key.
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
    // The back link and message are in place, so the shared confirmation page is shown.
    return "/database/osm/osmConfirmation";
  }

  private boolean processCreateOK(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // createOK is added to the forwards of the apply handlers. The method returns true once the
    // message is set and false when the parameter is absent.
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

      // Added disks get a fixed message. Other types get a generic created message built from the
      // type label and member name, so otype must then be non-null.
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

    // updateOK holds the option that ran, as set by onDoCommand and by the apply forwards.
    if (request.getParameter("updateOK") != null)
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);

      String mname = request.getParameter("mname");
      String type = request.getParameter("otype");
      String optionChoice = request.getParameter("updateOK");
      MessageFormat mf = null;
      Object[] args = null;

      // The argument list has two entries when a member name is present, otherwise only the type
      // label.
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

      // MODIFY and DELETE have their own messages. Example: the value ATTRIBUTES sent by
      // onEditAdvancedAttributesApply has no branch of its own, so the key ATTRIBUTES_SUCC_MSG is
      // used.
      if (optionChoice.equals("MODIFY"))
      {
        mf = new MessageFormat(rb.getString("SUCCESS_MOD_OBJ_WITH_ARGS"));
      }
      else if (optionChoice.equals("DELETE"))
      {
        mf = new MessageFormat(osmrb.getString("DELETE_SUCC_MSG"));
        DiskGroup dgBean = (DiskGroup) getBean(pageInfo);
        DiskGroupAttributes diskGrpAttr = (DiskGroupAttributes)dgBean.getCurrentAttributes();
        // For a smart scan capable version, a special delete message is used when getTypeOfDisks
        // reports mixed disks for the current set and only cell disks for the next one.
        if(dgBean.isVersionGte11gSmartScan())
        {

          short typeOfCurrentDisks = dgBean.getMemberDisksDataSource().getTypeOfDisks(true);
          short typeOfNextDisks = dgBean.getMemberDisksDataSource().getTypeOfDisks(false);
          if(typeOfCurrentDisks == MIXED_DISKS
              && typeOfNextDisks == CELL_DISKS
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

    // Only the exact string 0 means no pending operation; null or any other count means one is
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
    // The SQL option is cleared on the current bean before any reload.
    DiskGroup bean = (DiskGroup)this.getBean(pageInfo);
    // make sql option blank if set
    bean.setSqlOption("");
    try
    {
      // Templates reload in place, and files refresh only on the refreshFiles event. Every other
      // tab resets the whole bean, so the next getBean reloads it.
      if ("templatesTab".equals(tab))
        bean.reloadMemberTemplates();
      else if ("filesTab".equals(tab))
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");
        if (event.equals("refreshFiles"))
        {
          bean.setPageInfo(pageInfo);
          int index = 0;
          try
          {
            // A missing or non-numeric index leaves 0 and is only logged at debug level.
            index = Integer.parseInt(request.getParameter("index"));
          }
          catch (NumberFormatException e)
          {
            if (s_log.isDebugEnabled())
              s_log.debug(" DiskGroupController.refreshFiles(): " + e.getMessage());
          }

          CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                       "oracle.sysman.emSDK.svc.cache.CacheManager");
          // The grid proxy is the one handleGridEvent cached in the session. The node at the index
          // is looked up and its parent is expanded again, so the changed directory is listed
          // again; failures here are only logged.
          ClientStateHGridDataProxy proxy = (ClientStateHGridDataProxy)cacheMgr.getCachedObject(request.getSession(false), "proxy");
          try
          {
            DictionaryData treeNode = null;
            treeNode = (DictionaryData)proxy.getTreeNode(null, bean.getRootTree(), index);

            treeNode = DiskGroup.getParentNode(treeNode);

            bean.expandDirectory(treeNode, false);
          }
          catch (Exception e)
          {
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
      // A failure in any reload becomes an errors table on the request instead of an exception.
      Hashtable errors = new Hashtable();
      errors.put("titleText", "SQL_ERROR");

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

    Vector links = new Vector();
    boolean tabLinks = true;

    // add the target links if we are in targetOverview tabs
    OsmLinkFactory.addTargetLinks(pageInfo, links, tabLinks);

    // if we are in create DG, go back to disk group overview
    if ("/database/osm/createDG".equals(pageName))
    {
      // This is the only link with a destination here, the finishShowSql URL from getBackURL.
      Link tmpLink = new Link();

      tmpLink.setText(getString("CREATE_DG", pageInfo));
      tmpLink.setDestination(getBackURL(pageInfo));

      links.addElement(tmpLink);
    }
    else
    {
      // Every other page links to the disk group; the page-specific entries below are labels
      // without destinations.
      OsmLinkFactory.addDiskGroupLink(pageInfo, links, getDiskGroupName(pageInfo),
                                      getDiskGroupHeader(pageInfo));
    }

    // don't go back to add disks page - it's diskgroupoverview page
    if ("/database/osm/addDisks".equals(pageName))
    {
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
      // optionChoice is taken from the request attribute first, then from the parameter.
      String optionChoice = (String) request.getAttribute("optionChoice");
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

    // The collected links are copied into an array in the order they were added.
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
    // Only createAlias and createFolder have headings. Any other value, including
    // CREATE_DIRECTORY, gives an empty string.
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


  protected String handleHeaderFilter(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // onSubmitForm runs first. On a headerFilter event it moves the disk list back to its first
    // row and skips validation.
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String searchCriteria = request.getParameter("searchCriteria");
    // On the create page the caller's cancel URL is kept; on other pages the cancel URL leads back
    // to the disks tab.
    if ("/database/osm/createDG".equals(request.getParameter("pageName")))
    {
      request.setAttribute("cancelURL",request.getParameter("cancelURL"));
    }
    else
    {
      Hashtable params = new Hashtable();
      params.put("event", "disksTab");
      params.put("oname", ((DiskGroup)getBean(pageInfo)).getName());
      String cancelURL = OsmUtil.getURL(request.getContextPath() +
                                        "/console/database/osm/diskGroup", 
                                        pageInfo.getProperties(), params);
      request.setAttribute("cancelURL", cancelURL);
    }

    Hashtable errors = new Hashtable();
    try
    {
      DiskGroup diskGroup = (DiskGroup) getBean(pageInfo);
      if (diskGroup != null)
      {
        diskGroup.setRebalancePower(request.getParameter("rebalancePower"));
        // The candidate disk list is refreshed with the chosen search criteria, after the
        // rebalance power from the request is stored.
        diskGroup.refreshSelectDisks(searchCriteria);
      }
    }
    catch (AdminObjectException e)
    {
      errors.put("titleText", "SQL_ERROR");
      String errorString = "FAILED_TO_INITIALIZE" + e.getMessage();
      errors.put("mainText", errorString);
    }

    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }

    return request.getParameter("pageName");
  }

  protected String handleShowSql(PageInfo pageInfo) throws ServletException,
                                                           IOException
  {
    Hashtable errors = onSubmitForm(pageInfo);
    Vector sql = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    if (errors == null || errors.isEmpty())
    {
      // onShowSql puts the bean whose SQL is shown on the request before the SQL list is read.
      onShowSql(pageInfo);
      Object bean = getBean(pageInfo);
      String pageName = request.getParameter("pageName");
      if (pageName == null)
        pageName = pageInfo.getFileName();
      // for all the oSM templates
      if (pageName != null &&
          (pageName.equals("/database/osm/editTemplate") ||
            pageName.equals("/database/osm/createTemplate")))
      {
        if(bean instanceof DiskGroup) {
            DiskGroup dg = (DiskGroup)bean;
            MemberTemplate templateBean = dg.getTemplateDetails();
            sql = templateBean.getSqlList();
        }
      }
      else
      {
        if (bean instanceof DBObject)
        {
          DBObject object = (DBObject) bean;
          sql = object.getSqlList();
        }
      }
      // A list holding only one empty string counts as no SQL. The user then stays on the page
      // with the RESTORED_ORIGINAL message, stored under info rather than errors.
      if (sql != null &&
          (!sql.isEmpty() && !(sql.size() == 1 && sql.elementAt(0).equals(""))))
      {
        return "/database/showSQL";
      }
      else
      {
        ResourceBundle rb =
          NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        if (errors == null)
        {
          errors = new Hashtable();
        }
        errors.put("titleText", rb.getString("INFORMATION"));
        errors.put("mainText", rb.getString("RESTORED_ORIGINAL"));
        request.setAttribute("info", errors);
        return request.getParameter("pageName");
      }
    }

    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }
    return request.getParameter("pageName");
  }

  protected void onShowSql(PageInfo pageInfo) throws ServletException,
                                                     IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DiskGroup object = (DiskGroup) getBean(pageInfo);
    AdminObjectContext context = getContextForOperation(pageInfo);
    String pageName = pageInfo.getServletRequest().getParameter("pageName");

    // Template pages show the template bean's SQL; alias and file pages set the operation context
    // first.
    if ("/database/osm/createTemplate".equals(pageName) ||
        "/database/osm/editTemplate".equals(pageName))
    {
      // for all the oSM templates
      request.setAttribute("mainEmoBean", object.getTemplateDetails());
    }
    else if ("/database/osm/aliasPage".equals(pageName))
    {
      object.setContext(context);
      request.setAttribute("mainEmoBean", object);
    }
    else if ("/database/osm/editFile".equals(pageName))
    {
      object.setContext(context);
      request.setAttribute("mainEmoBean", object);
    }
    else
    {
      request.setAttribute("mainEmoBean", object);
    }
    request.setAttribute("backURL", getBackURL(pageInfo));
  }

  @Override
  protected String getBackURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdminObjectContext context = getContextForOperation(pageInfo);
    String sPrevPage = request.getParameter("pageName");
    String sCancelURL = request.getParameter("cancelURL");
    String optionChoice = request.getParameter("optionChoice");

    HashMap params = new HashMap();
    params.put("event", "finishShowSql");
    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    if(bean != null) 
    {
      // The object type comes from the operation context, which holds it only when otype was sent
      // and non-empty.
      bean.setObjectType((String)context.getContextAttribute("otype"));
      // For disk commands the cancel value is replaced by the osmConfirmation marker that the
      // finishShowSql branch of onEvent checks. oname, otype, optionChoice and mname go along so
      // the confirmation can be rebuilt.
      if((optionChoice != null)&&("CHECK".equals(optionChoice)||"RESIZE".equals(optionChoice)||"DELETE".equals(optionChoice)) || "ONLINE".equals(optionChoice) || "OFFLINE".equals(optionChoice))
      {    
		    params.put("oname", request.getParameter("oname"));
		    params.put("otype", request.getParameter("otype"));
		    params.put("optionChoice", request.getParameter("optionChoice"));
        	
		    params.put("mname", request.getParameter("mname"));
                    
		    sCancelURL = "/database/osm/osmConfirmation";
      }
      // Alias and directory options also carry newValue and index, so the alias page can be filled
      // in again.
      if((optionChoice != null)&&("createAlias".equals(optionChoice) || "CREATE_DIRECTORY".equals(optionChoice) || "RENAME_DIRECTORY".equals(optionChoice) || "RENAME_ALIAS".equals(optionChoice))) 
      {
		    params.put("oname", request.getParameter("oname"));
		    params.put("otype", request.getParameter("otype"));
		    params.put("optionChoice", request.getParameter("optionChoice"));
		    params.put("mname", request.getParameter("mname"));
		    params.put("newValue", request.getParameter("newValue"));
		    params.put("otype", request.getParameter("otype"));
		    params.put("index", request.getParameter("index"));
      }
    }
        
    // The edit file and advanced attributes options carry their parameters even when there is no
    // bean.
    if((optionChoice != null)&&("EDIT_FILE".equals(optionChoice))) 
    {
		    params.put("oname", request.getParameter("oname"));
		    params.put("otype", request.getParameter("otype"));
		    params.put("optionChoice", request.getParameter("optionChoice"));
		    params.put("mname", request.getParameter("mname"));
    }
    
    if((optionChoice != null)&&("editAdvancedAttributes".equals(optionChoice))) 
    {
        params.put("optionChoice", request.getParameter("optionChoice"));
    }
	
    // prevPage lets handleFinishShowSql return to the page the SQL was opened from.
    params.put("prevPage", sPrevPage);
    params.put("cancelURL", sCancelURL);
    return (OsmUtil.getURL(request.getContextPath() +
                           "/console/database/osm/diskGroup", 
                           pageInfo.getProperties(), params, true));
  }

  protected String handleFinishShowSql(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getParameter("prevPage");
  }
  
  protected String handleAdd(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    // The cancel URL leads back to the disks tab. The rebalance power is cleared and the candidate
    // list refreshed before the add disks page is shown.
    params.put("event", "disksTab");
    params.put("oname", ((DiskGroup)getBean(pageInfo)).getName());
    String cancelURL = OsmUtil.getURL(request.getContextPath() +
                                      "/console/database/osm/diskGroup", 
                                      pageInfo.getProperties(), params);
    request.setAttribute("cancelURL", cancelURL);
    request.setAttribute("lastEvent", "disksTab");
    
    Hashtable errors = new Hashtable();
    try
    {
      DiskGroup diskGroup = (DiskGroup) getBean(pageInfo);
      if (diskGroup != null)
      {
        diskGroup.setRebalancePower("");
        diskGroup.refreshSelectDisks();
      }
    }
    catch (AdminObjectException e)
    {
      errors.put("titleText", "SQL_ERROR");
      String errorString = "FAILED_TO_INITIALIZE" + e.getMessage();
      errors.put("mainText", errorString);
    }

    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }

    return "/database/osm/addDisks";
  }
  
  protected String handleFileProp(PageInfo pageInfo) throws ServletException, IOException
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getParameter("fileNum");
    request.getParameter("fileName");
    request.getParameter("isDir");
    request.getParameter("isSystem");
    
    DiskGroup dgBean = (DiskGroup)getBean(pageInfo);
    // This request's page info is put on the bean before the file properties page is shown.
    dgBean.setPageInfo(pageInfo);
    if (errors != null && !errors.isEmpty()) {
        request.setAttribute("errors", errors);
    }
    return "/database/osm/fileProp";
  }
  
  protected String handleDiskProp(PageInfo pageInfo) throws ServletException, IOException
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();

    DiskGroup diskGrp = (DiskGroup) getBean(pageInfo);
   
    if (errors == null || errors.isEmpty()) 
    {
        try 
        {
            diskGrp.setPageInfo(pageInfo);
            // Disk details are loaded for mname; instance IDs are skipped during a rolling
            // migration.
            diskGrp.populateDiskDetails(request.getParameter("mname"));
            if (!diskGrp.getRollingMigrationStatus()) 
            {
                diskGrp.populateInstanceIDs();
            }
        } 
        catch (AdminObjectException e) 
        {
            errors.put("titleText", "SQL_ERROR");
            String errorString = "FAILED_TO_INITIALIZE" + e.getMessage();
            errors.put("mainText", errorString);
        }
    
    }

    if (errors != null && !errors.isEmpty()) 
    {
        request.setAttribute("errors", errors);
    } 
    else 
    {
      // The page gets one composite key, group name then disk name, under the column names dg_name
      // and disk_name, for example [[DATA, DISK1]].
      ArrayList keyCols = new ArrayList();
      keyCols.add("dg_name");
      keyCols.add("disk_name");
      request.setAttribute("keyCols", keyCols);
      ArrayList keys = new ArrayList();
      ArrayList compkeys = new ArrayList();
      compkeys.add(diskGrp.getName());
      compkeys.add(diskGrp.getDiskDetails().getName());
      keys.add(compkeys);
      request.setAttribute("keys", keys);
    }
    return "/database/osm/diskGeneralPage";
  }

  protected String handleDiskPerfTab(PageInfo pageInfo) throws ServletException, IOException
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();

    DiskGroup diskGrp = (DiskGroup) getBean(pageInfo);
    try 
    {
        diskGrp.setPageInfo(pageInfo);
        diskGrp.populateDiskDetails(request.getParameter("mname"));
        // Unlike handleDiskProp, instance IDs are loaded here even during a rolling migration.
        diskGrp.populateInstanceIDs();
    } 
    catch (AdminObjectException e) 
    {
        errors.put("titleText", "SQL_ERROR");
        String errorString = "FAILED_TO_INITIALIZE" + e.getMessage();
        errors.put("mainText", errorString);
    }
   
    if (errors != null && !errors.isEmpty()) 
    {
        request.setAttribute("errors", errors);
    } 
    else 
    {
      ArrayList keyCols = new ArrayList();
      keyCols.add("dg_name");
      keyCols.add("disk_name");
      request.setAttribute("keyCols", keyCols);
      ArrayList keys = new ArrayList();
      ArrayList compkeys = new ArrayList();
      compkeys.add(diskGrp.getName());
      compkeys.add(diskGrp.getDiskDetails().getName());
      keys.add(compkeys);
      request.setAttribute("keys", keys);
    }
    
    request.setAttribute("pageRefreshRate",diskGrp.getPageRefreshRate());
    // In historical chart mode the cached history bean is removed, so setRequestAttributes builds
    // a new one for this disk when diskProp is rendered.
    if(diskGrp.isHistChartOption())
      removeCachedObject(pageInfo, "diskHistPerfBean");
    
    ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);
    
    EmChartImageMapDataSource timeSeries1DataSourceImageMapDSresp = new EmChartImageMapDataSource();
    // params is reused with event replaced. Each of the three legend entries links to a
    // by-instance event that onEvent sends to handleDiskPerformanceByInstance.
    Hashtable params = new Hashtable();
    params.put("event", "ioResponseByInstance");
    String ioURL = OsmUtil.getURL(request.getContextPath() +
                                        "/console/database/osm/diskGroup", 
                                        pageInfo.getProperties(), params);
    params.put("event", "readResponseByInstance");
    String readURL = OsmUtil.getURL(request.getContextPath() +
                                      "/console/database/osm/diskGroup", 
                                      pageInfo.getProperties(), params);

    params.put("event", "writeResponseByInstance");
    String writeURL = OsmUtil.getURL(request.getContextPath() +
                                      "/console/database/osm/diskGroup", 
                                      pageInfo.getProperties(), params);


    EmChartImageMapItem[] timeSeries1LegendItemsresp = { 
        new EmChartImageMapItem(osmrb.getString("IO_RESPONSE_TIME"), ioURL),  
        new EmChartImageMapItem(osmrb.getString("READ_RESPONSE_TIME"), readURL),  
        new EmChartImageMapItem(osmrb.getString("WRITE_RESPONSE_TIME"), writeURL)
    };
    
    timeSeries1DataSourceImageMapDSresp.setLegendItems(timeSeries1LegendItemsresp);
    request.setAttribute("responseImageDataSource", timeSeries1DataSourceImageMapDSresp);

    // The same three-entry legend is built for operations per second.
    EmChartImageMapDataSource timeSeries1DataSourceImageMapDSop = new EmChartImageMapDataSource();
    Hashtable paramsOp = new Hashtable();
    paramsOp.put("event", "ioOperationsByInstance");
    ioURL = OsmUtil.getURL(request.getContextPath() +
                                        "/console/database/osm/diskGroup", 
                                        pageInfo.getProperties(), paramsOp);
    paramsOp.put("event", "readOperationsByInstance");
    readURL = OsmUtil.getURL(request.getContextPath() +
                                      "/console/database/osm/diskGroup", 
                                      pageInfo.getProperties(), paramsOp);

    paramsOp.put("event", "writeOperationsByInstance");
    writeURL = OsmUtil.getURL(request.getContextPath() +
                                      "/console/database/osm/diskGroup", 
                                      pageInfo.getProperties(), paramsOp);


    EmChartImageMapItem[] timeSeries1LegendItemsop = { 
      new EmChartImageMapItem(osmrb.getString("IO_PS"), ioURL),  
      new EmChartImageMapItem(osmrb.getString("READS_PS"), readURL),  
      new EmChartImageMapItem(osmrb.getString("WRITES_PS"), writeURL)
    };
  
    timeSeries1DataSourceImageMapDSop.setLegendItems(timeSeries1LegendItemsop);
    request.setAttribute("operationsImageDataSource", timeSeries1DataSourceImageMapDSop);
    
    // The same three-entry legend is built for throughput.
    EmChartImageMapDataSource timeSeries1DataSourceImageMapDSTrpt = new EmChartImageMapDataSource();
    Hashtable paramsTrpt = new Hashtable();
    paramsTrpt.put("event", "ioThroughputByInstance");
    ioURL = OsmUtil.getURL(request.getContextPath() +
                                        "/console/database/osm/diskGroup", 
                                        pageInfo.getProperties(), paramsTrpt);
    paramsTrpt.put("event", "readThroughputByInstance");
    readURL = OsmUtil.getURL(request.getContextPath() +
                                      "/console/database/osm/diskGroup", 
                                      pageInfo.getProperties(), paramsTrpt);

    paramsTrpt.put("event", "writeThroughputByInstance");
    writeURL = OsmUtil.getURL(request.getContextPath() +
                                      "/console/database/osm/diskGroup", 
                                      pageInfo.getProperties(), paramsTrpt);


    EmChartImageMapItem[] timeSeries1LegendItemsTrpt = { 
      new EmChartImageMapItem(osmrb.getString("IO_THROUGHPUT"), ioURL),  
      new EmChartImageMapItem(osmrb.getString("READ_THROUGHPUT"), readURL),  
      new EmChartImageMapItem(osmrb.getString("WRITE_THROUGHPUT"), writeURL)
    };
    timeSeries1DataSourceImageMapDSTrpt.setLegendItems(timeSeries1LegendItemsTrpt);
    request.setAttribute("throughputImageDataSource", timeSeries1DataSourceImageMapDSTrpt);
    
    // The same three-entry legend is built for I/O size.
    EmChartImageMapDataSource timeSeries1DataSourceImageMapDSSize = new EmChartImageMapDataSource();
    Hashtable paramsSize = new Hashtable();
    paramsSize.put("event", "ioSizeByInstance");
    ioURL = OsmUtil.getURL(request.getContextPath() +
                                        "/console/database/osm/diskGroup", 
                                        pageInfo.getProperties(), paramsSize);
    paramsSize.put("event", "readSizeByInstance");
    readURL = OsmUtil.getURL(request.getContextPath() +
                                      "/console/database/osm/diskGroup", 
                                      pageInfo.getProperties(), paramsSize);

    paramsSize.put("event", "writeSizeByInstance");
    writeURL = OsmUtil.getURL(request.getContextPath() +
                                      "/console/database/osm/diskGroup", 
                                      pageInfo.getProperties(), paramsSize);


    EmChartImageMapItem[] timeSeries1LegendItemsSize = { 
      new EmChartImageMapItem(osmrb.getString("IO_SIZE"), ioURL),  
      new EmChartImageMapItem(osmrb.getString("READ_SIZE"), readURL),  
      new EmChartImageMapItem(osmrb.getString("WRITE_SIZE"), writeURL)
    };
    
    timeSeries1DataSourceImageMapDSSize.setLegendItems(timeSeries1LegendItemsSize);
    request.setAttribute("sizeImageDataSource", timeSeries1DataSourceImageMapDSSize);
    
    // The disk properties page is returned even when loading failed, with the errors attribute
    // set.
    return "/database/osm/diskProp";
  }


  protected String handleProgress(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");
    // A validation failure stays on the page with errors and the original cancel URL.
    Hashtable errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      request.setAttribute("cancelURL", 
                           request.getParameter("cancelURL"));
      return pageName;
    }
    
    ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);
    HashMap params = new HashMap();
    params.put("event", "apply");
    params.put("pageName", pageName);
    params.put("cancelURL", request.getParameter("cancelURL"));
    // completedUrl carries event apply together with the same pageName and cancelURL, so
    // handleApply then runs the apply for this page.
    request.setAttribute("completedUrl",
                         OsmUtil.getURL(request.getContextPath() +
                                        "/console/database/osm/diskGroup", 
                                        pageInfo.getProperties(), params,
                                        true));
    // The progress text tells disk group creation apart from adding disks.
    if("/database/osm/createDG".equals(pageName))
    {    
      request.setAttribute("progressDescription", osmrb.getString("CREATE_DG_IN_PROGRESS"));
    }
    else
    {
      request.setAttribute("progressDescription", osmrb.getString("ADD_DISK_IN_PROGRESS"));
    }

    return "/database/osm/osmProgress";
  }

  protected String handleApply(PageInfo pageInfo) throws ServletException,
                                                         IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable errors = null;
    // The apply handler is chosen by page; a page not listed leaves errors null, and the method
    // then returns null.
    if ("/database/osm/createDG".equals(pageName))
    {
      errors = onCreateApply(pageInfo);
    }
    else if ("/database/osm/addDisks".equals(pageName))
    {
      errors = onAddApply(pageInfo);
    }
    else if ("/database/osm/editTemplate".equals(pageName) ||
             "/database/osm/createTemplate".equals(pageName))
    {
      errors = onEditCreateTemplateApply(pageInfo);
    }
    else if ("/database/osm/editFile".equals(pageName))
    {
      errors = onEditFileApply(pageInfo);
    }
    else if ("/database/osm/editAdvanceAttributes".equals(pageName))
    {
      errors =onEditAdvancedAttributesApply(pageInfo);
    }

    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      String title = (String)errors.get("titleText");
   
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      // An INFORMATION title moves the table from errors to info and drops the cached SQL error.
      // An SQL_ERROR title caches its text under sqlError, and validation errors are only shown.
      // In every case the page is shown again.
      if (title != null && title.equals(rb.getString("INFORMATION")))
      {
        removeCachedObject(pageInfo, "sqlError");
        request.setAttribute("errors", null);
        request.setAttribute("info", errors);
      }
      else if(title != null && title.equals(rb.getString("SQL_ERROR")))
      {
        setCachedObject(pageInfo, "sqlError", errors.get("mainText"));
      }
      return pageName;
    }
    else
    {
      removeCachedObject(pageInfo, "sqlError");
    }
    
    // Null means the apply handler has stored its own forward.
    return null;
  }
  
  @Override
  protected PageForward onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String cancelURL = request.getParameter("cancelURL");
    // Any value that isLocalPath rejects, including null, is left to the parent cancel handling.
    if (!isLocalPath(cancelURL))
    {
      return super.onCancel(pageInfo);
    }
    
    return new PageForward(cancelURL, true);
  }

  private static boolean isLocalPath(String url)
  {
    if (url == null || !url.startsWith("/") || url.startsWith("//"))
      return false;
    for (int i = 0; i < url.length(); i++)
    {
      char c = url.charAt(i);
      if (c == '\\' || Character.isISOControl(c))
        return false;
    }
    return true;
  }
  
  protected PageForward handleBadBlockRecovery(PageInfo pageInfo, String diskName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    DiskGroup dgBean = (DiskGroup)getBean(pageInfo);
    // Forwards to the recovery controller with the group name, when there is a bean, and the disk
    // name.
    params.put("event", "badBlockRecovery");
    if(dgBean!=null)
      params.put("oname", dgBean.getName());
    params.put("diskName", diskName);
    
    String fwdURL = OsmUtil.getURL(request.getContextPath() +
                                   "/console/database/osm/badBlckRcvy", 
                                   pageInfo.getProperties(), params);
    return new PageForward(fwdURL,true);
  }



  protected Hashtable onAddApply(PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Retrieve the DiskGroup bean
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    String             oname = "";
    String             pageName = request.getParameter("pageName");
    DiskGroup dgBean = (DiskGroup)getBean(pageInfo);

    boolean   validation_error = false;

    try
    {
      // Apply changes to controller bean.
      Object bean = this.getBean(pageInfo);

      // Without an AdminObject nothing is committed and no forward is stored.
      if(!(bean instanceof AdminObject))
      {
        return null;
      }
      
      DiskGroupAttributes diskGrpAttr = (DiskGroupAttributes)dgBean.getCurrentAttributes();
      
      // Two smart scan rules apply. A group of only cell disks whose capability is TRUE cannot
      // take other disks, and a group of system disks whose capability is NOT_DEFINED cannot take
      // other disks. Breaking either rule throws AdminObjectException so it shares the catch
      // below, where validation_error picks the title.
      if (dgBean.isVersionGte11gSmartScan())
      {
        short typeOfCurrentDisks = dgBean.getMemberDisksDataSource().getTypeOfDisks(true);
        short typeOfAddedDisks   = dgBean.getSelectDiskDataSource().getTypeOfDisks(true);
        
        if (typeOfCurrentDisks == CELL_DISKS &&
            typeOfAddedDisks != CELL_DISKS && 
            dgBean.getSmartScanCapability().equalsIgnoreCase("TRUE"))
        {
          validation_error = true;
          String msg = MessageFormat.format(NLSUtil.getBundle(OsmObjectMsg.class.getName(),  request).getString("SMART_SCAN_CELL_TO_MIXED"),
                                            null);
          throw new AdminObjectException(msg);
        }
        else if ( typeOfCurrentDisks == SYSTEM_DISKS && 
                  typeOfAddedDisks != SYSTEM_DISKS &&
                  dgBean.getSmartScanCapability().equalsIgnoreCase("NOT_DEFINED"))
        {
          validation_error = true;
          String msg = MessageFormat.format(NLSUtil.getBundle(OsmObjectMsg.class.getName(),  request).getString("SMART_SCAN_SYSTEM_TO_MIXED"),
                                            null);
          throw new AdminObjectException(msg);
        }
      }
            
      // Apply changes to AdminObject.
      AdminObject object = (AdminObject)bean;
      oname = object.getName();
      // commit applies the selected disks; its failure is reported with the SQL_ERROR title.
      object.commit();
      
    }
    catch (AdminObjectException e)
    {
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),  request);
      if(validation_error)
      {
        errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      }
      else
      {
        errors.put("titleText", rb.getString("SQL_ERROR"));
      }
      errors.put("mainText", e.getMessage());
      request.setAttribute("errors", errors);

      return errors;
    }

    // Redirect to top-level page
    String cancelUrl = getCancelURL(request, request.getParameter("cancelURL"));

    // The added query starts with ? unless the cancel URL has a ? after its first character, in
    // which case it starts with &. Example: /x?event=a becomes
    // /x?event=a&oname=DATA&otype=DISK&createOK=true.
    String token = "?";
    if(null != cancelUrl && cancelUrl.indexOf("?") > 0)
    {
      token = "&";
    }
    // The create page also sends event dgTab.
    if ("/database/osm/createDG".equals(pageName))
    {
    setPageForward(pageInfo, new PageForward(cancelUrl
                                       + token
                                       + "event=dgTab&"
                                       + "oname" + "=" + URLUtil.encode(oname)
                                       + "&" + "otype" + "=" + "DISK"
                                       + "&" + "createOK" + "=true",  true));
    }
    else
    {  
       setPageForward(pageInfo, new PageForward(cancelUrl
                                          + token
                                          + "oname" + "=" + URLUtil.encode(oname)
                                          + "&" + "otype" + "=" + "DISK"
                                          + "&" + "createOK" + "=true",  true));
    }
    return null;
  }

  protected Hashtable onApply(PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Retrieve the DiskGroup bean
    HttpServletRequest request = pageInfo.getServletRequest();

    request.getSession(true);

    Hashtable          errors = null;

    try
    {
      // Apply changes to controller bean.
      Object bean = getBean(pageInfo);
      if(!(bean instanceof AdminObject))
      {
        return errors;
      }

      // Apply changes to AdminObject.
      AdminObject object = (AdminObject)bean;

      // The mode attribute records create or edit before the commit.
      if (object.isCreating())
      {
        request.setAttribute("mode", "create");
      }
      else
      {
        request.setAttribute("mode", "edit");
      }

      object.commit();
    }
    catch (AdminObjectInfoException e)
    {
      // Information exceptions become an INFORMATION table, which handleApply and onDoCommand show
      // as info; other failures become an SQL_ERROR table. The result is null on success and when
      // the bean is not an AdminObject.
      errors = catchAdminObjectInfoException(e, pageInfo);
    }
    catch (AdminObjectException e)
    {
      errors = new Hashtable();

      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
    }
    return errors;
  }

  @Override
  protected Hashtable catchAdminObjectInfoException(AdminObjectInfoException e,
                                                    PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    errors.put("titleText", rb.getString("INFORMATION"));
    errors.put("mainText", e.getMessage());
    return errors;
  }

  protected Hashtable onCreateApply(PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Retrieve the DiskGroup bean
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    String             oname = "";
    String             pageName = request.getParameter("pageName");

    // execute the onSubmitForm method to get the errors
    Hashtable          errors = onSubmitForm(pageInfo);
    // Validation failures are returned before any processing starts.
    if (errors != null && !errors.isEmpty())
    {
      return errors;
    }
    DiskGroup dgBean = (DiskGroup)getBean(pageInfo);
    OsmProcess processBean = dgBean.getProcessBean();
    // While the process bean reports that processing is not done, the apply only forwards back to
    // the cancel URL with createOK and starts nothing.
    if (!processBean.processingDone())
    {
      String cancelUrl = getCancelURL(request, request.getParameter("cancelURL"));
      String token = "?";
      if(null != cancelUrl && cancelUrl.indexOf("?") > 0)
      {
        token = "&";
      }
      setPageForward(pageInfo, new PageForward(cancelUrl +
                                               token +
                                               "event=dgTab&" +
                                               "oname" + "=" + URLUtil.encode(oname) +
                                               "&" + "createOK" + "=true",  true));
      return null;
    }

    //at this point process has successfully completed

    ResourceBundle rb1 = NLSUtil.getBundle(OsmObjectMsg.class.getName(),  request);

    Vector instances = new Vector();
    Vector instConnections = new Vector();
    String thisInstanceName = OsmUtil.getTargetName(pageInfo);

    // get target instance connection
    if(dgBean.getRacAsm() && dgBean.isMountAllOnCreate())
    {
      instances = dgBean.getFilterInstances();

      for(int i = 0; i < instances.size(); i++)
      {
        EMConnection conn = null;
        try
        {
          conn = this.getInstConnection(pageInfo, (String)(instances.elementAt(i)));
        }
        catch(Exception e)
        {
          errors = new Hashtable();
          ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
          errors.put("titleText", rb.getString("SQL_ERROR"));
          errors.put("mainText", String.valueOf(e.getMessage()));
          return errors;
        }
        instConnections.addElement(conn);
      }
    }
    else
    {
      instances.addElement(thisInstanceName);
      instConnections.addElement(null);
    }

    String              optionChoice = "create";

    AdminObjectContext context = new AdminObjectContext();
    context.setContextAttribute("oname", dgBean.getName());

    // start processing
    processBean.setInstConnections(instConnections);
    processBean.setInstNames(instances);
    processBean.setContext(context);
    processBean.setOptionChoice(optionChoice);
    processBean.setDiskGroupBeanForCreate(dgBean);
    processBean.setCurrentInstanceName(thisInstanceName);
    processBean.startProcessing();
    Hashtable params = new Hashtable();
    params.put("event", "startProcessing");
    String fwdURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/diskGroup",
                                   pageInfo.getProperties(),
                                   params);
    setPageForward(pageInfo, new PageForward(fwdURL,  true));
    return null;
  }

  protected Hashtable onEditCreateTemplateApply(PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Retrieve the DiskGroup bean
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    String             oname = "";
    String             mname = "";

    // Apply changes to controller bean
    Hashtable          errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      return errors;
    }

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),  request);
    ResourceBundle rb1 = NLSUtil.getBundle(OsmObjectMsg.class.getName(),  request);
    String pageName = request.getParameter("pageName");

    // Apply changes to OSM
    try
    {
      DiskGroup bean = (DiskGroup)getBean(pageInfo);
      // The template operation runs first, then syncTemplateAttr updates the bean's template
      // attributes.
      bean.doTemplateOperation();
      bean.syncTemplateAttr();
    }
    catch (AdminObjectInfoException e)
    {
      errors = catchAdminObjectInfoException(e, pageInfo);
      return errors;
    }
    catch (AdminObjectException e)
    {
      errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
      return errors;
    }

    // Redirect to the Disk Group page

    String cancelUrl = request.getParameter("cancelURL");

    // When no cancelURL parameter is sent, the URL cached by onCreateTemplate or onEditTemplate is
    // used; getCancelURL then checks it.
    if (cancelUrl == null  || cancelUrl.trim().length() == 0)
    {
      cancelUrl = (String)this.getCachedObject(pageInfo, "cancelURL");
    }
    cancelUrl = getCancelURL(request, cancelUrl);

    // Both branches join the parameters with &. A new template sends createOK; an edited one sends
    // updateOK=MODIFY, which processUpdateOK shows as the modified message.
    if ("/database/osm/createTemplate".equals(pageName))
    {
     setPageForward(pageInfo, new PageForward(cancelUrl
                                              + "&" + "oname" + "=" + URLUtil.encode(oname)
                                              + "&" + "mname" + "=" + URLUtil.encode(mname)
                                              + "&" + "otype" + "=" + "TEMPLATE"
                                              + "&" + "createOK" + "=true",  true));
    }
    else
    {
       setPageForward(pageInfo, new PageForward(cancelUrl
                                          + "&" + "oname" + "=" + URLUtil.encode(oname)
                                          + "&" + "mname" + "=" + URLUtil.encode(mname)
                                          + "&" + "otype" + "=" + "TEMPLATE"
                                          + "&" + "updateOK" + "=" + "MODIFY",  true));
    }
    return null;
  }

  protected Hashtable onEditFileApply(PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Retrieve the DiskGroup bean
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    String             oname = "";
    String             mname = "";

    // Retrieve the form and copy properties to disk group bean
    Hashtable          errors = onSubmitForm(pageInfo);
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),  request);
    ResourceBundle rb1 = NLSUtil.getBundle(OsmObjectMsg.class.getName(),  request);
    String pageName = request.getParameter("pageName");

    // On validation failure the edit file page attributes are set again, so the page can be shown
    // again with the errors.
    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("cancelURL", request.getParameter("cancelURL"));
      setEditFilePageAttribute(pageInfo);
      return errors;
    }

    DiskGroup dgBean = (DiskGroup)getBean(pageInfo);

    if(null != dgBean)
    {
      Hashtable info = new Hashtable();

      // Check for any errors or info
      if(null != info && !info.isEmpty())
      {
        request.setAttribute("info", info);

        request.setAttribute("cancelURL", request.getParameter("cancelURL"));
        setEditFilePageAttribute(pageInfo);
        return info;
      }
    }

    // Redirect back to the cancel URL

   
    setPageForward(pageInfo, new PageForward(getCancelURL(request, request.getParameter(
            "cancelURL"))
                                             + "&" +
                                             "oname" + "=" +
                                             URLUtil.encode(oname)	
                                             + "&" +
                                             "mname" + "=" +
                                             URLUtil.encode(mname) + "&" +
                                             "otype" + "=" + "FILE" +
                                             "&" + "updateOK" + "=" +
                                             "MODIFY",  true));

    // Null tells handleApply that the forward to the checked cancel URL, with otype FILE and
    // updateOK=MODIFY, is already stored.
    return null;
  }

  protected Hashtable onEditAdvancedAttributesApply(PageInfo pageInfo)
      throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    Hashtable          info = null;
    Hashtable          errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      return errors;
    }

    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    info = new Hashtable();
    // onApply commits. On success the forward to the cancel URL sets updateOK and otype to
    // ATTRIBUTES, which processUpdateOK turns into the ATTRIBUTES_SUCC_MSG message; errors go back
    // to handleApply.
    errors = onApply(pageInfo);
    if (errors == null || errors.isEmpty())
    {
      setPageForward(pageInfo, new PageForward(getCancelURL(request, request.getParameter("cancelURL")) + "&" + "updateOK" + "=" + "ATTRIBUTES" + "&" + "otype" + "=" + "ATTRIBUTES",  true));
    }

    return errors;
  }

  private static String getCancelURL(HttpServletRequest request, String url)
  {
    // Null is returned unchanged. A URL that isLocalURL rejects is replaced by the disk group
    // controller path.
    if (url == null || isLocalURL(request, url))
    {
      return url;
    }
    return request.getContextPath() + "/console/database/osm/diskGroup";
  }

  private static boolean isLocalURL(HttpServletRequest request, String url)
  {
    // Characters at or below space are dropped and backslashes become slashes before parsing. A
    // value made of a leading space, two backslashes and host/x is therefore judged as //host/x.
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < url.length(); i++)
    {
      char c = url.charAt(i);
      if (c > ' ')
      {
        sb.append(c == '\\' ? '/' : c);
      }
    }
    String u = sb.toString();
    int colon = u.indexOf(':');
    String rest = u;
    // A colon counts as a scheme separator only before the first /, ? or #. Only http and https
    // followed by // are accepted, so javascript:x and mailto:x give false, while a/b:c has no
    // scheme.
    if (colon >= 0 && colon < componentEnd(u, 0))
    {
      String scheme = u.substring(0, colon);
      rest = u.substring(colon + 1);
      if ((!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme))
          || !rest.startsWith("//"))
      {
        return false;
      }
    }
    // Without a leading //, the value is a path on this server and is accepted.
    if (!rest.startsWith("//"))
    {
      return true;
    }
    String authority = rest.substring(2, componentEnd(rest, 2));
    int at = authority.lastIndexOf('@');
    if (at >= 0)
    {
      authority = authority.substring(at + 1);
    }
    int port = authority.lastIndexOf(':');
    // The port is cut only when the last colon comes after any ], so [::1]:80 becomes [::1] and a
    // bare [::1] keeps its colons.
    if (port >= 0 && authority.indexOf(']') < port)
    {
      authority = authority.substring(0, port);
    }
    return authority.equalsIgnoreCase(request.getServerName());
  }

  private static int componentEnd(String s, int from)
  {
    // Returns the index of the first /, ? or # at or after from, or the length when there is none.
    // Example: componentEnd("host:8/x", 0) is 6.
    for (int i = from; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '/' || c == '?' || c == '#')
      {
        return i;
      }
    }
    return s.length();
  }

 
  public String getTemplateHeader(PageInfo pageInfo)
  {
    String msgID = "EDIT_TEMPLATE";
    // The bean must have template details; their name fills the EDIT_TEMPLATE pattern.
    MemberTemplate bean = ((DiskGroup)getBean(pageInfo)).getTemplateDetails();
    Object[] args = new Object[1];
    args[0]= bean.getName();
    MessageFormat msgFmt = new MessageFormat(getString(msgID, pageInfo));
    String label = msgFmt.format(args);

    return label;

  }

  @Override
  public String getPageHeader(PageInfo pageInfo){
    return getHeader(pageInfo);
  }

  public String getHeader(PageInfo pageInfo)
  {
    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    if(null != bean)
    {
      ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), pageInfo.getServletRequest());

      // for diskperformance tab
      if("/database/osm/diskPerformanceByInstance".equals(pageInfo.getFileName())
         || "/database/osm/diskGroupPerformanceByInstance".equals(pageInfo.getFileName()))
      {
        // The title depends on the current page; pages not listed, and a missing bean, get the
        // disk group header.
        return((DiskGroup)getBean(pageInfo)).getDiskPerfHeader();
      }
      else if("/database/osm/diskProp".equals(pageInfo.getFileName())
              || "/database/osm/diskGeneralPage".equals(pageInfo.getFileName()))
      {
        return((DiskGroup)getBean(pageInfo)).getDiskHeader();
      }
      else if("/database/osm/osmProcess".equals(pageInfo.getFileName()))
      {
        return ((DiskGroup)getBean(pageInfo)).getProcessBean().getHeader();
      }
      else if("/database/osm/addDisks".equals(pageInfo.getFileName()))
      {
        return osmrb.getString("ADD_DISK_S");
      }
      else if("/database/osm/createTemplate".equals(pageInfo.getFileName()))
      {
        return osmrb.getString("CREATE_TEMPLATE");
      }
      else if("/database/osm/editTemplate".equals(pageInfo.getFileName()))
      {
        return getTemplateHeader(pageInfo);
      }
      else if("/database/osm/osmForceOptions".equals(pageInfo.getFileName()))
      {
        // forceOptionsTitle is set by setupForceOptionsAttributes; when it is absent, the disk
        // group header is used.
        if((String)pageInfo.getServletRequest().getAttribute("forceOptionsTitle") != null)
        {
          return (String)pageInfo.getServletRequest().getAttribute("forceOptionsTitle");
        }
      }
      else if("/database/osm/osmResizeOptions".equals(pageInfo.getFileName()))
      {
        if((String)pageInfo.getServletRequest().getAttribute("resizeOptionsTitle") != null)
        {
          return (String)pageInfo.getServletRequest().getAttribute("resizeOptionsTitle");
        }
      }
    }

    return getDiskGroupHeader(pageInfo);

  }

  public String getDiskGroupHeader(PageInfo pageInfo)
  {
    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    String msgID = "EDIT_DG";

    // CREATE_DG is used while the bean is being created and EDIT_DG otherwise; without a bean the
    // name argument is empty.
    if(null != bean && bean.isCreating())
    {
      msgID = "CREATE_DG";
    }

    Object[] args = new Object[1];
    if(null != bean)
    {
      args[0]= bean.getDiskGroupName();
    }
    else
    {
      args[0]="";
    }

    String label = "";
    MessageFormat msgFmt = null;
    if(null != msgID)
    {
      msgFmt = new MessageFormat(getString(msgID, pageInfo));
    }
    if(null != msgFmt)
    {
      label = msgFmt.format(args);
    }

    return label;

  }

  // validates the values set into the DiskGroup bean
  @Override
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    // A missing bean returns null instead of an errors table, which is why callers test for null
    // before isEmpty.
    if(null == bean)
    {
      return null;
    }

    // The type page property must be non-null. On an osm_instance target the bean is marked
    // target-SQL-tagged with tag EM.
    String type = (String)pageInfo.getProperties().get("type");
    if(bean instanceof DBObject  &&  type.equals("osm_instance"))
    {
      ((DBObject)bean).setTargetSqlTagged(true);
      ((DBObject)bean).setTargetTag("EM");
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    String optionChoice = request.getParameter("optionChoice");

    Hashtable errors = new Hashtable();
    // A resize choice first applies the option values through handleSetAdvOptions. That call also
    // fills the confirmation attributes and adds its validation errors to this table.
    if ("RESIZE".equals(optionChoice))
    {
      handleSetAdvOptions(pageInfo, errors);
    }

    String pageName = request.getParameter("pageName");

    // set SelectedForAdd and related fields false if in Create Disk Group or Add Disks page for the rows which are on the current page
    if ("/database/osm/createDG".equals(pageName) || "/database/osm/addDisks".equals(pageName))
    {
      SelectDiskUIDataSource selectDiskUIDataSource = bean.getSelectDiskUIDataSource();

      // when filters apply, go back to the first row
      if ("headerFilter".equals(request.getParameter("event")))
      {
        // A new filter makes the visible block start at row 0 before that block is cleared.
        selectDiskUIDataSource.setIndexOfFirstVisibleRow(0);
      }

      // Only the visible block is cleared: from firstRow up to, not including, firstRow plus the
      // block size, capped at the row count. Example: first row 20, block size 10 and 25 rows
      // clear rows 20 to 24. Browsers do not send unchecked boxes, so clearing first lets rows
      // unchecked on this page end up false once the request values are copied in.
      int firstRow = selectDiskUIDataSource.getIndexOfFirstVisibleRow();
      int lastRow = (selectDiskUIDataSource.getRowCount() > firstRow+selectDiskUIDataSource.getBlockSize()) ? firstRow+selectDiskUIDataSource.getBlockSize() : selectDiskUIDataSource.getRowCount();
      for (int i=firstRow; i<lastRow; i++)
      {
          selectDiskUIDataSource.setDataAt(i, SelectDiskDataSource.SELECT_INDEX, "false");
          selectDiskUIDataSource.setDataAt(i, SelectDiskDataSource.FORCE_USAGE_INDEX, "false");
          selectDiskUIDataSource.setDataAt(i, SelectDiskDataSource.QUORUM_INDEX, "false");

      }
    }

    // update the bean
    Vector ckBox = new Vector();
    String event  = null;

    if("/database/osm/createDG".equals(pageName))
    {
      // On the create page mountAllOnCreate, only when getRacAsm is true, and startup are passed
      // to BeanUtils as checkbox names. From 11g on the advanced attributes are validated.
      if(bean.getRacAsm())
      {
        ckBox.add("mountAllOnCreate");
      }
      ckBox.add("startup");
      BeanUtils.setPropertiesFromRequest(bean, request, errors, ckBox);

      // validate advanced attributes
      if (bean.isVersionGte11g())
      {
        bean.validateAdvancedAttributes(errors);
      }
    }
    else
    {
      // On other pages the rebalance power and force choice are taken when present, and then the
      // request values are copied into the bean.
      String inputReturnVal = request.getParameter("rebalancePower");
      if(inputReturnVal != null)
      {
        bean.setRebalancePower(inputReturnVal);
      }
      String option = request.getParameter("forceOption");
      if(option != null)
      {
        bean.setDropDiskForce("FORCE".equals(option));
      }
      BeanUtils.setPropertiesFromRequest(bean, request, errors);
    }

    if(!"/database/osm/createDG".equals(pageName) && !"/database/osm/addDisks".equals(pageName) )
    {
      if("/database/osm/templates".equals(pageName))
      {
        bean.validateTemplate(errors);
      }
      else if("/database/osm/memberDisks".equals(pageName))
      {
        // The member disks selection goes into the data source, and the current filter is cached
        // as viewOption, which setRequestAttributes applies again.
        ServletRequestDataSet selectDS =  new ServletRequestDataSet(request, "memberDisksDataSource");
        int[] selections = SelectionUtils.getSelectedIndices(selectDS);

        MemberDisksDataSource ds = bean.getMemberDisksDataSource();
        ds.setSelected(selections);
        setCachedObject(pageInfo, "viewOption", bean.getFilterCriteria());
        event = request.getParameter("event");
        if (event == null) event = "";
        //do not execute disk drop for ASM disk
        if (!bean.isDiskFilterCriteria() && (event.equals("delete") || event.equals("OFFLINE")) && getMemberType(pageInfo).equals("DISKGROUP")) {
                errors = new Hashtable();
                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),  request);
                ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(),  request);
                errors.put("titleText", rb.getString("VALIDATION_ERROR"));
                errors.put("mainText", osmrb.getString("INVALID_OP_FOR_DG"));
                return errors;
        }
      }
      else if("/database/osm/editAdvanceAttributes".equals(pageName))
      {
        bean.validateAdvancedAttributes(errors);
        bean.validateDiskRepairTime(errors);
      }
      else if ("/database/osm/createTemplate".equals(pageName))
      {
        bean.validateCreateTemplate(errors);
      }
      else if ("/database/osm/aliasPage".equals(pageName))
      {
        // A blank new name replaces the errors table. The Name error says whether a directory name
        // or an alias name is needed.
        String newValue = request.getParameter("newValue");
        if (newValue == null || "".equals(newValue.trim()))
        {
          errors = new Hashtable();
          ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),  request);
          ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(),  request);
          errors.put("titleText", rb.getString("VALIDATION_ERROR"));
          errors.put("mainText", rb.getString("CORRECT_ERROR"));
          if ("CREATE_DIRECTORY".equals(optionChoice) || "RENAME_DIRECTORY".equals(optionChoice) )
            errors.put("Name", osmrb.getString("ERROR_NEED_DIRECTORY_NAME"));
          else
          {
            if ("createAlias".equals(optionChoice) || "RENAME_ALIAS".equals(optionChoice))
              errors.put("Name", osmrb.getString("ERROR_NEED_ALIAS_NAME"));
          }
        }
      }
    }
    else
    {
      DiskGroup dgBean = (DiskGroup)getBean(pageInfo);

      // store the previously selected disk details into the datasource
      SelectDiskDataSource selectDiskDataSource = dgBean.getSelectDiskDataSource();
      HashMap selectedDiskDetials = selectDiskDataSource.getSelectedDiskDetails();
      selectDiskDataSource.setSelectedDiskDetails(selectedDiskDetials);
      // check whether any disks were selected for add
      String searchCriteria = request.getParameter("searchCriteria");
      // memberDiskSelected is true only when a header filter on CANDIDATES runs while member disks
      // are selected.
      if(selectDiskDataSource.isMemberDiskSelected() && "CANDIDATES".equals(searchCriteria) && "headerFilter".equals(request.getParameter("event")))
      {
        dgBean.setMemberDiskSelected(true);
      }
      else
      {
        dgBean.setMemberDiskSelected(false);
      }

      // Filtering the list skips validation, so changing the filter does not report incomplete
      // input.
      if (!"headerFilter".equals(request.getParameter("event")))
      {
        bean.validate(errors);
      }

    }

      // Every non-empty table leaves with the VALIDATION_ERROR title and the EXAMINE_AND_CORRECT
      // main text. This replaces texts set above, such as the CORRECT_ERROR text from the alias
      // check.
      if (errors != null && !errors.isEmpty())
      {
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),  request);
        errors.put("titleText", rb.getString("VALIDATION_ERROR"));
        errors.put("mainText", rb.getString("EXAMINE_AND_CORRECT"));
      }

    // set attributes
    request.setAttribute("cancelURL",
                         request.getParameter("cancelURL"));

    return errors;
  }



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
    
    // A missing option parameter falls back to the value cached by handleSetAdvOptions or
    // onDelete. That value is removed, so it serves one operation only. Example: deleting a
    // directory caches NOFORCE, and the next context gets option NOFORCE.
    if (option == null)
    {
      option = (String)getCachedObject(pageInfo, "option");
      removeCachedObject(pageInfo, "option");
    }
    String rebalPower = request.getParameter("rebalancePower");
    String repairTimer = request.getParameter("diskRepairTimeOption");
    //diskSize altering. 
    String size = ((DiskGroup)getBean(pageInfo)).getSize();
    // Size and unit come from the bean, where handleSetAdvOptions stored them, not from this
    // request; getBean must return a bean here.
    String unit = ((DiskGroup)getBean(pageInfo)).getUnit();
    //end diskSize altering
    if (oname == null || oname.equals(""))
      oname = (String)request.getAttribute("oname");

    if (mname == null || mname.equals(""))
      mname = (String)request.getAttribute("mname");

    // Only non-empty values enter the context, so a blank field leaves the attribute absent rather
    // than empty.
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
    
    if (unit != null && !unit.equals(""))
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

    // Validation runs after the context was built, so the one-shot cached option has already been
    // taken out of the cache.
    errors  = onSubmitForm(pageInfo);
    if(errors != null && !errors.isEmpty())//validation phase
    {
      request.setAttribute("errors", errors);
      return pageName;
    }

    try
    {
      bean.setContext(context);
      // Disks and failure groups are changed by committing the bean with this context; other
      // member types go through the command handler with the mapped command ID.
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
      // The exception message must be non-null here. A PARAMETER_NOT_AVAILABLE message becomes a
      // validation error with a Name entry for the missing directory or alias name; any other
      // message becomes an SQL error.
      if(e.getMessage().trim().equals(
                                      NLSUtil.getBundle(
                                                        DBObjectCommandMsg.class.getName(),
                                                        request
                                                        ).getString("PARAMETER_NOT_AVAILABLE")
                                     ))
      {
        errors.put("titleText", rb.getString("VALIDATION_ERROR"));
        errors.put("mainText",  rb.getString("CORRECT_ERROR"));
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
      // After a failure, directory deletes go to the files page, and alias and directory pages are
      // filled again with their prompts and request values. A failed rebalance goes to member
      // disks, and other types fall through to the page choice below.
      if("DIRECTORY".equals(type) && "DELETE".equals(optionChoice))
        return "/database/osm/files";
      else if("ALIAS".equals(type) || "DIRECTORY".equals(type) )
      {
        if(optionChoice != null && optionChoice.indexOf("RENAME") >= 0)
        {
          // For renames both prompts use the RENAME_ key plus the member type, e.g. RENAME_ALIAS.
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

    // Errors that onApply returned without throwing are handled here. Information is shown as
    // info, SQL errors are cached as sqlError, and the page follows the member type.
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
    removeCachedObject(pageInfo, "sqlError");

    if ("TEMPLATE".equals(type))
      tab = "templatesTab";
    else if ("FILE".equals(type) || "ALIAS".equals(type) || 
             "DIRECTORY".equals(type) )
    {
      tab = "filesTab";
      bean.setPageInfo(pageInfo);
      // After a file, alias or directory change the file grid is refreshed. A missing index leaves
      // -1, and failures are only logged.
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
        // Deletes look the node up in the root tree; other operations use the file tree.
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
        
        if("RENAME_ALIAS".equals(optionChoice) || "createAlias".equals(optionChoice) )
        {
          // For aliases the directory part of the new name is found and expanded. Example:
          // top/dir1/alias1 gives top/dir1, and the loop walks file tree nodes by position until
          // one has that path or the proxy returns null. A name with no slash after its first
          // character skips the search.
          String newDir = request.getParameter("newValue");
          int lastIndex = newDir.lastIndexOf("/");
          if(lastIndex > 0)
          {
            newDir = newDir.substring(0,lastIndex);
            DictionaryData mvNode = null;
            int count = 0;
            boolean found = false;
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

        // Directory creation expands the selected node again; every other operation expands the
        // selected node's parent.
        if(!"CREATE_DIRECTORY".equals(optionChoice))
          treeNode =
            DiskGroup.getParentNode(treeNode);

        bean.expandDirectory( treeNode, false );
        
        // The confirmation names the new directory path under the selected one, or the new alias
        // name with type ALIAS.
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

    // A rebalance reports the disk group itself as the member.
    if ("REBALANCE".equals(optionChoice))
    {
      mname = bean.getDiskGroupName();
      type = "DISKGROUP";
    }

    params.put("mname", mname);
    params.put("oname", bean.getDiskGroupName());
    params.put("otype", type);
    // updateOK carries the option so that processUpdateOK can show its success message after the
    // forward.
    params.put("updateOK", optionChoice);
    String fwdURL = OsmUtil.getURL(
                                   request.getContextPath() + "/console/database/osm/diskGroup",
                                   pageInfo.getProperties(),
                                   params
                                  );
    setPageForward(pageInfo, new PageForward(fwdURL, true));
    return null;
  }
  
  private String getMappingCommandId(String optionChoice)
  {
    // Example: renameFolder gives RENAME_DIRECTORY. Values without a mapping, such as DELETE, are
    // returned unchanged, and null becomes an empty string.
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

    // On the files page the create and rename choices open the alias page for the selected entry
    if ("/database/osm/files".equals(request.getParameter("pageName")) && !"DELETE".equals(optionChoice))
    {
      // On the files page every choice except DELETE opens the alias page for the selection, with
      // a cancel URL back to the files tab. The errors from the mixed-type check are discarded
      // here.
      String memberName = getMemberName(pageInfo);
      if (memberName == null || memberName.length() == 0)
        return noSelection(pageInfo);
      Hashtable params = new Hashtable();
      params.put("event", "filesTab");
      params.put("oname", ((DiskGroup)getBean(pageInfo)).getName());
      request.setAttribute("cancelURL", OsmUtil.getURL(request.getContextPath() + "/console/database/osm/diskGroup",
                                                       pageInfo.getProperties(), params));
      request.setAttribute("mname", memberName);
      request.setAttribute("otype", getMemberType(pageInfo, new Hashtable()));
      // index keeps the grid position of the selected entry for the later tree refresh.
      request.setAttribute("index", request.getParameter("files:selected"));
      setAliasCreateRenamePageAttribute(pageInfo);
      return "/database/osm/aliasPage";
    }
    // Other pages and file deletions go through tableCommand.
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

    // Without a selection the no-selection error is shown on the current page.
    if (memberName == null || memberName.length() == 0)
      return noSelection(pageInfo);

    // Bad block recovery needs a single selection and a disk row; failure group and disk group
    // rows get an information message instead. getNumMemberSelection counts only disk rows, so a
    // selected failure group row passes the first check.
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
      return selectMemberDisk(pageInfo);
    }

    bean.setShowHideOption(false);
    bean.setSqlOption(command);

    // Each command is prepared differently. Resize clears earlier resize input, online clears the
    // rebalance power, and offline starts from the group's disk repair time. Bad block recovery
    // forwards at once without a confirmation.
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

    // Example: CHECK on failure group FG1 formats CHECK_SURE_MSG with the lower-cased FAILGROUP
    // label and FG1. A DISK uses the DISKS label exactly as the bundle holds it, without
    // lower-casing.
    MessageFormat msgFmt =
                         new MessageFormat(osmrb.getString(command+"_SURE_MSG"));
    String deleteObjectType =
                osmrb.getString(memberType).toLowerCase(NLSUtil.getClientLocale(request));
    if("DISK".equals(memberType))
      deleteObjectType = osmrb.getString("DISKS");
    Object args[] = {deleteObjectType, memberName};
    String msg = msgFmt.format(args);
    
    // The back link of the confirmation leads to the disks tab of this group.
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
    
    // The message names the command, the DISKGROUP label and the group. Member name and type are
    // null, so setRequestAttributesForAdminOps takes its non-delete path with REBALANCE keys.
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
    // Deleting from the templates or files page keeps that page's tab for the back link, and the
    // SQL option is set to delete.
    bean.setSqlOption("delete");

    // Deleting from the templates or files page returns to that tab.
    if ("/database/osm/templates".equals(pageName))
      currTab = "templatesTab";
    else if ("/database/osm/files".equals(pageName))
      currTab = "filesTab";

    String deleteMsg = "";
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
      // Directory deletions preset NOFORCE in the cache, so getContextForOperation finds an option
      // without the force options page.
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
    // These literal texts are set after setRequestAttributesForAdminOps, which sets no option text
    // for DELETE.
    request.setAttribute("cmdOptionText", "Force");
    request.setAttribute("cmdOptionInfo", "Force Info");
    DiskGroup diskGroup = (DiskGroup)getBean(pageInfo);
    // The rebalance power is cleared so a value from an earlier operation does not carry into the
    // delete.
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
    // The cancel URL is cached for onEditCreateTemplateApply to fall back on. The template details
    // are cleared so the form starts blank.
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
    // The filter switches to failure groups before the failure group named by mname is expanded.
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
  
  // The cancel URL uses event edit, so cancelling reloads the group through onEditDG.
  params.put("event", "edit");
  params.put("oname", ((DiskGroup)getBean(pageInfo)).getName());
  request.setAttribute("oname", dgName);
  request.setAttribute("optionChoice", "editAdvancedAttributes");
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
    // The attributes of the selected template row are loaded into the bean before the edit page
    // opens.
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
    // Without a selection the no-selection error is shown; otherwise the shared delete
    // confirmation is built.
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
    // Returns the disk selection count only on the member disks page with no failure group row
    // selected; every other case gives 0.
    if("/database/osm/memberDisks".equals(pageName))
    {
      if(request.getParameter("failgroups:selected") == null)
      {
        return bean.getMemberDisksDataSource().getNumMemberSelection();
      }
    }
    return 0;

  }


  
//common routine to get mem name
  private String getMemberName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    DiskGroup bean = (DiskGroup)getBean(pageInfo);

    int relativeIndex = -1;
    int index = -1;
    String memberName = null;
    String qualifiedMemberName = null;

    if ("/database/osm/memberDisks".equals(pageName))
    {
      // For a failure group row, name and type come from row parameters indexed by
      // failgroups:selected. The qualified name starts with a space and, for quorum failure
      // groups, with QUORUM. Example: rowtype FAILGROUP and rowvalue FG1 of a quorum group give "
      // QUORUM FAILGROUP FG1".
      if (request.getParameter("failgroups:selected") != null)
      {
        memberName = request.getParameter("failgroups:rowvalue:" + request.getParameter("failgroups:selected"));
        MemberDisksDataSource ds = bean.getMemberDisksDataSource();
        String memberType =
          request.getParameter("failgroups:rowtype:" + request.getParameter("failgroups:selected"));

        if (ds.isQuorumFailgroup(memberName))
        {
          qualifiedMemberName = " QUORUM " + memberType + " " + memberName;
        }
        else
        {
          qualifiedMemberName = " " + memberType + " " + memberName;
        }
      }
      else
      {
        MemberDisksDataSource ds = bean.getMemberDisksDataSource();
        memberName = ds.getSelectedDisks();
        qualifiedMemberName = ds.getQualifiedSelectedDisks();
        
        int numSel = ds.getNumMemberSelection();
        int numOLSel = ds.getNumOfSelectedOfflineDisks();

        // No-force removal is disabled when every selected disk is offline, which is also the case
        // when nothing is selected.
        bean.setDisableDiskRemoveNoforce(numSel == numOLSel);
      }
      // The selected item and its qualified form are stored on the bean on every call from the
      // member disks page.
      bean.setSelectedItem(memberName);
      bean.setQualifiedSelectedItem(qualifiedMemberName);
    }
    else if ("/database/osm/templates".equals(pageName))
    {
      // The selection parameter is relative to the visible block, so the first visible row is
      // added: selection 2 with first row 10 reads row 12, column 0. The parameter must be a
      // number.
      relativeIndex =
          Integer.parseInt(request.getParameter("memberTemplatesTableUI:selected"));
      index =
          relativeIndex + bean.getMemberTemplatesTableUI().getIndexOfFirstVisibleRow();
      memberName =
          (String)(bean.getMemberTemplatesDataSource()).getDataAt(index, 0);
    }
    else if ("/database/osm/files".equals(pageName))
    {
      ServletRequestDataSet selectDS = new ServletRequestDataSet(request, "files");
      int[] selections = SelectionUtils.getSelectedIndices(selectDS);
      // Selected file paths are joined with a comma and a space; no selection leaves an empty
      // string. Other pages give null.
      memberName = "";

      for (int i = 0; i < selections.length; i++)
      {
        if (i == 0)
        {
          memberName = request.getParameter("files:path:" + selections[0]);
        }
        else
        {
          memberName = memberName + ", " + request.getParameter("files:path:" + selections[i]);
        }
      }
    }
    return memberName;
  }

  //get member type
  private String getMemberType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String memberType = null;

    if ("/database/osm/memberDisks".equals(pageName))
    {
      // Failure group rows use their row type and disk rows use DISK; the type is also stored on
      // the bean with setOType.
      if (request.getParameter("failgroups:selected") != null)
      {
        memberType =
            request.getParameter("failgroups:rowtype:" + request.getParameter("failgroups:selected"));
      }
      else
      {
        memberType = "DISK";
      }
      ((DiskGroup)getBean(pageInfo)).setOType(memberType);
    }
    else if ("/database/osm/templates".equals(pageName))
    {
      memberType = "TEMPLATE";
    }
    else if ("/database/osm/files".equals(pageName))
      memberType = getMemberType(pageInfo, new Hashtable());
    return memberType;
  }

  private String getMemberType(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String memberType = null;

    if ("/database/osm/files".equals(pageName))
    {
      ServletRequestDataSet selectDS = new ServletRequestDataSet(request, "files");
      int[] selections = SelectionUtils.getSelectedIndices(selectDS);
      // Each selected entry is classified as directory, system file or alias. A mixed selection
      // records OPERATION_NOT_ALLOWED in errors, and the type of the last entry is returned.
      // Example: a directory then an alias gives ALIAS plus an error; no selection gives null.
      for (int i = 0; i < selections.length; i++)
      {
        String type = request.getParameter("files:isDir:" + selections[i]);

        if ("Y".equals(type))
        {
          if (i > 0 && !memberType.equals("DIRECTORY"))
          {
           errors.put("titleText",getString(request,"OPERATION_NOT_ALLOWED"));
           errors.put("mainText",getString(request,"SELECT_SAME_OBJECT"));
          }
          
          memberType = "DIRECTORY";
        }
        else
        {
          type = request.getParameter("files:isSystem:" + selections[i]);

          if ("Y".equals(type))
          {
            if (i > 0 && !memberType.equals("FILE"))
            {
              errors.put("titleText",getString(request,"OPERATION_NOT_ALLOWED"));
              errors.put("mainText",getString(request,"SELECT_SAME_OBJECT"));
            }
            
            memberType = "FILE";
          }
          else
          {
            if (i > 0 && !memberType.equals("ALIAS"))
            {
              errors.put("titleText",getString(request,"OPERATION_NOT_ALLOWED"));
              errors.put("mainText",getString(request,"SELECT_SAME_OBJECT"));
            }
            
            memberType = "ALIAS";
          }
        }
      }
    }
    return memberType;
  }

  // common routine for finding out if template is system in nature
  private boolean isSystemType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    DiskGroup bean = (DiskGroup)getBean(pageInfo);

    int relativeIndex = -1;
    int index = -1;

    // Only the templates page is checked; the template counts as system when column 3 of the
    // selected row is YES.
    if ("/database/osm/templates".equals(pageName))
    {
      relativeIndex =
          Integer.parseInt(request.getParameter("memberTemplatesTableUI:selected"));
      index =
          relativeIndex + bean.getMemberTemplatesTableUI().getIndexOfFirstVisibleRow();
      String type =
        (String)(bean.getMemberTemplatesDataSource()).getDataAt(index, 3);
      if ("YES".equals(type))
      {
        return true;
      }
    }
    return false;
  }
  
  // clearing and setting template attributes
  private void resetTemplateAttributes(PageInfo pageInfo)
  {
    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    // Clearing the template details makes the create template page start blank.
    bean.setTemplateDetails(null);
  }
  
  private void setTemplateAttributes(PageInfo pageInfo)
  {
    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // The row is located like in getMemberName: selection plus first visible row, with name,
    // redundancy and striping in columns 0 to 2.
    int relativeIndex =
      Integer.parseInt(request.getParameter("memberTemplatesTableUI:selected"));
    int index =
      relativeIndex + 
      bean.getMemberTemplatesTableUI().getIndexOfFirstVisibleRow();
    String name =
      (String)(bean.getMemberTemplatesDataSource()).getDataAt(index, 0);
    bean.setTemplateName(name);
    String redundancy =
      (String)(bean.getMemberTemplatesDataSource()).getDataAt(index, 1);
    bean.setTemplateRedundancy(redundancy);
    String striped =
      (String)(bean.getMemberTemplatesDataSource()).getDataAt(index, 2);
    bean.setTemplateStriped(striped);
    // The extent columns 4 and 5 are read only when isVersionGte11gTB holds.
    if (isVersionGte11gTB(pageInfo))
    {
      String pZone=
        (String)(bean.getMemberTemplatesDataSource()).getDataAt(index, 4);
      bean.setTemplatePrimaryExtent(pZone);
      
      String mZone=
        (String)(bean.getMemberTemplatesDataSource()).getDataAt(index, 5);
      bean.setTemplateMirrorExtent(mZone);
    }
    // Edit mode is set before syncTemplateAttr runs on the loaded values.
    bean.setTemplateMode("EDIT");
    bean.syncTemplateAttr();
  }
  
  // grid handling
  private void handleGridEvent(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    try
    {
      String event = request.getParameter("event");
      String state = request.getParameter("state");
      String root = request.getParameter("root");
      String node = request.getParameter("node");

      // The root may arrive under either root or _root.
      if (root == null)
      {
        root = request.getParameter("_root");
      }
      DiskGroup diskGrp = (DiskGroup)getBean(pageInfo);
      diskGrp.setPageInfo(pageInfo);

      HGridDataProxy proxy;
      // expand builds the proxy from state, root and node. On the files page node must be an
      // integer index, and that directory is loaded before the grid renders; expandAll on the
      // files page loads all directories. Any other event gets an empty proxy.
      if ("expand".equals(event))
      {    
        proxy = new ClientStateHGridDataProxy(state, root, node);
        if ("/database/osm/files".equals(pageName))
        {
          int index = Integer.parseInt(node); 
          DictionaryData treeNode = (DictionaryData)
          ((ClientStateHGridDataProxy)proxy).getTreeNode(null, diskGrp.getFileTree(), index);
          diskGrp.expandDirectory(treeNode, false);
        }
      } 
      else if ("focus".equals(event)) 
      {
        proxy = new ClientStateHGridDataProxy(state, root);
      } 
      else if ("expandAll".equals(event)) 
      {
        if ("/database/osm/files".equals(pageName))
        {
          diskGrp.expandAll();
        }
        proxy = new ClientStateHGridDataProxy(state, root, true);
      } 
      else if ("collapseAll".equals(event)) 
      {
        proxy = new ClientStateHGridDataProxy(state, root, false);
      } 
      else 
      {
        proxy = new ClientStateHGridDataProxy();
      }

      ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false);
      // Breadcrumbs are turned off. The proxy goes on the request and into the cache with a
      // Long.MAX_VALUE lifetime, where reloadTab and onDoCommand read it back.
      request.setAttribute("proxy", proxy);
      // cache the proxy
      CacheManager cacheMgr =
        (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(),
                                             "oracle.sysman.emSDK.svc.cache.CacheManager");
      cacheMgr.setCachedObject(request.getSession(false), "proxy", proxy,
                               Long.MAX_VALUE);
    }
    catch (AdminObjectException e)
    {
      errors.put("titleText", "SQL_ERROR");
      String errorString = "FAILED_TO_INITIALIZE" + e.getMessage();
      errors.put("mainText", errorString);
    }
    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }
  }
  
  // Disk performance by instance handler for whole disk group
  protected String handleDiskPerformanceByInstance(String event,
                                                   PageInfo pageInfo)
    throws ServletException, IOException
  {

    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    DiskGroup diskGrp = (DiskGroup)getBean(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }
    ResourceBundle osmrb =
      NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);

    // In historical mode the cached instance bean is removed and a new one is built through
    // getInstHistPerfBean, whose metric column follows the event, and published as healthBean.
    // Otherwise the live chart is initialized with the OSM connection.
    if(diskGrp.isHistChartOption()) {
      // Get the data source for historical performance data
      // Clean up first
      removeCachedObject(pageInfo, "instHistPerfBean");
      request.setAttribute("healthBean", getInstHistPerfBean(pageInfo));
    }
    else{
      diskGrp.initializePerfChart(diskGrp, getOSMConnection(pageInfo));       
    }

    // Each event sets a title, an axis label and a sourceIndex; an unknown event leaves all three
    // unset.
    if (event.equals("ioResponseByInstance"))
    {
      request.setAttribute("byInstanceTitle", osmrb.getString("IO_RESPONSE_TIME"));
      request.setAttribute("byInstanceAxis", osmrb.getString("MS_PER_OPERATION"));
      request.setAttribute("sourceIndex", "4");
    }
     else if (event.equals("readResponseByInstance"))
     {
       request.setAttribute("byInstanceTitle", osmrb.getString("READ_RESPONSE_TIME"));
       request.setAttribute("byInstanceAxis", osmrb.getString("MS_PER_READ"));
       request.setAttribute("sourceIndex", "2");
     }
      else if (event.equals("writeResponseByInstance"))
      {
        request.setAttribute("byInstanceTitle", osmrb.getString("WRITE_RESPONSE_TIME"));
        request.setAttribute("byInstanceAxis", osmrb.getString("MS_PER_WRITE"));
        request.setAttribute("sourceIndex", "3");
      }
      else if (event.equals("ioOperationsByInstance"))
      {
        request.setAttribute("byInstanceTitle", osmrb.getString("IO_PS"));
        request.setAttribute("byInstanceAxis", osmrb.getString("IO_PS"));
        request.setAttribute("sourceIndex", "10");
      }
      else if (event.equals("readOperationsByInstance"))
      {
        request.setAttribute("byInstanceTitle", osmrb.getString("READS_PS"));
        request.setAttribute("byInstanceAxis", osmrb.getString("READS_PS"));
        request.setAttribute("sourceIndex", "8");
      }
      else if (event.equals("writeOperationsByInstance"))
      {
        request.setAttribute("byInstanceTitle", osmrb.getString("WRITES_PS"));
        request.setAttribute("byInstanceAxis", osmrb.getString("WRITES_PS"));
        request.setAttribute("sourceIndex", "9");
      }
      else if (event.equals("ioThroughputByInstance"))
      {
        request.setAttribute("byInstanceTitle", osmrb.getString("IO_THROUGHPUT"));
        request.setAttribute("byInstanceAxis", osmrb.getString("MB_PS_UOM"));
        request.setAttribute("sourceIndex", "7");
      }
      else if (event.equals("readThroughputByInstance"))
      {
        request.setAttribute("byInstanceTitle", osmrb.getString("READ_THROUGHPUT"));
        request.setAttribute("byInstanceAxis", osmrb.getString("MB_PS_UOM"));
        request.setAttribute("sourceIndex", "5");
      }
       else if (event.equals("writeThroughputByInstance"))
       {
        request.setAttribute("byInstanceTitle", osmrb.getString("WRITE_THROUGHPUT"));
        request.setAttribute("byInstanceAxis", osmrb.getString("MB_PS_UOM"));
        request.setAttribute("sourceIndex", "6");
       }
        else if (event.equals("ioSizeByInstance"))
        {
         request.setAttribute("byInstanceTitle", osmrb.getString("IO_SIZE"));
         request.setAttribute("byInstanceAxis", osmrb.getString("MB_PER_IO"));
         request.setAttribute("sourceIndex", "13");
        }
         else if (event.equals("readSizeByInstance"))
         {
          request.setAttribute("byInstanceTitle", osmrb.getString("READ_SIZE"));
          request.setAttribute("byInstanceAxis", osmrb.getString("MB_PER_READ"));
          request.setAttribute("sourceIndex", "11");
         }
          else if (event.equals("writeSizeByInstance"))
          {
          request.setAttribute("byInstanceTitle", osmrb.getString("WRITE_SIZE"));
          request.setAttribute("byInstanceAxis", osmrb.getString("MB_PER_WRITE"));
          request.setAttribute("sourceIndex", "12");
          }  
      
    // The legend has one entry per instance ID row, labelled with element 1 of the row and without
    // a link.
    ArrayList inst_ids = diskGrp.getInstanceIDs();
    EmChartImageMapDataSource timeSeries1DataSourceImageMapDSresp =
      new EmChartImageMapDataSource();
    EmChartImageMapItem[] timeSeries1LegendItemsresp =
      new EmChartImageMapItem[inst_ids.size()];
    for (int i = 0; i < inst_ids.size(); i++)
    {
      ArrayList inst = new ArrayList();
      inst = (ArrayList)inst_ids.get(i);
      timeSeries1LegendItemsresp[i] =
          new EmChartImageMapItem((String)inst.get(1), null);
    }
    timeSeries1DataSourceImageMapDSresp.setLegendItems(timeSeries1LegendItemsresp);
    request.setAttribute("instanceImageDataSource",
                         timeSeries1DataSourceImageMapDSresp);
    // Refresh rate and event are published for the by-instance page.
    request.setAttribute("pageRefreshRate", diskGrp.getPageRefreshRate());
    request.setAttribute("event", event);

    return "/database/osm/diskPerformanceByInstance";
  }
  
    // get connection for ASM instance targets
    public EMConnection getInstConnection(PageInfo pageInfo, String targetName)
      throws Exception
    {
      String targetType = "osm_instance";
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      CacheManager cacheMgr =
        (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(),
                                             "oracle.sysman.emSDK.svc.cache.CacheManager");

      // Example: target asm1 uses the cache key osm_instanceasm1metaConnection. A cached meta
      // connection is reused as it is. A new one copies user name and password from the OSM
      // connection and the role from the login, and in enterprise mode gets its address from the
      // repository.
      DBMetaConnection metaConn =
        (DBMetaConnection)cacheMgr.getCachedObject(session,
                                                   targetType + targetName +
                                                   "metaConnection");
      if (metaConn == null)
      {
        metaConn = new DBMetaConnection(targetName, targetType);
        metaConn.setUsername(getOSMConnection(pageInfo).getUserName());
        metaConn.setPassword(getOSMConnection(pageInfo).getPassword());
        metaConn.setRole(getLoginRole(pageInfo));
        if (OsmUtil.isEnterpriseMode(pageInfo))
        {
          _setAddress(pageInfo, targetName, targetType, metaConn);
        }
        cacheMgr.setCachedObject(session, targetType + targetName +
                                          "metaConnection", metaConn);
      }
      // The result of getDBConnection is cast to EMConnection.
      return (EMConnection)metaConn.getDBConnection();
    }
    
  @Override
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    // Uses the file name, else the pageName parameter; with neither, null is returned.
    // optionChoice and otype are read from request attributes set during confirmation setup, not
    // from parameters.
    String pageName = pageInfo.getFileName();
    String event = request.getParameter("event");
    String optionChoice = (String)request.getAttribute("optionChoice");
    String otype = (String)request.getAttribute("otype");

    if (pageName == null)
    {
      pageName = request.getParameter("pageName");
    }
    if (pageName == null)
    {
      return null;
    }
    // The branches are tested in order and the first match wins. The force options page with a
    // DIRECTORY type is tested before the general force options page.
    if (pageName.equals("/database/osm/addDisks"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_add_disks_page";
    }
    else if (pageName.equals("/database/osm/diskGroups"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_disk_groups_page";
    }
    else if (pageName.equals("/database/osm/aliasProp"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_create_alias_page";
    }
    else if (pageName.equals("/database/osm/createDG"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_create_diskgroup_page";
    }
    else if (pageName.equals("/database/osm/files"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_datafiles_page";
    }
    else if (pageName.equals("/database/osm/folderProp"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_directory_properties_page";
    }
    else if (pageName.equals("/database/osm/fileProp"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_directory_properties_page";
    }
    else if (pageName.equals("/database/osm/diskProp"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_member_disk_performance_page";
    }
    else if (pageName.equals("/database/osm/memberDisks"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_diskgroup_details_general_page";
    }
    else if (pageName.equals("/database/osm/diskGeneralPage"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_member_disk_general_page";
    }
    else if (pageName.equals("/database/osm/templates"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_diskgroup_details_templates_page";
    }
    else if (pageName.equals("/database/osm/createTemplate"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_create_template_page";
    }
    else if (pageName.equals("/database/osm/editTemplate"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_edit_template_page";
    }
    else if (pageName.equals("/database/osm/aliasPage"))
    {
      // The alias page topic follows the event for create operations and the option for renames;
      // other cases leave no topic.
      if (event != null && event.equals("createAlias"))
      {
        helpTopic = "oemdba_consens_automated_storage_management_create_alias_page";
      }
      else if (event != null && event.equals("createFolder"))
      {
        helpTopic = "oemdba_consens_automated_storage_management_create_directory_page";
      }
      else if ("RENAME_DIRECTORY".equals(optionChoice))
      {
        helpTopic = "oemdba_consens_automated_storage_management_rename_directory_page";
      }
      else if ("RENAME_ALIAS".equals(optionChoice))
      {
        helpTopic = "oemdba_consens_automated_storage_management_rename_alias_page";
      }
    }
    else if (pageName.equals("/database/osm/diskGroupPerformance"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_performance_page";
    }
    else if (pageName.equals("/database/osm/diskGroupPerformanceByInstance"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_performance_page";
    }
    else if (pageName.equals("/database/osm/diskPerformanceByInstance"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_performance_page";
    }    
    else if (pageName.equals("/database/osm/osmResizeOptions"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_diskgroup_details_resize_disk_options_page";
    }
    else if (pageName.equals("/database/osm/osmForceOptions") && "DIRECTORY".equals(otype))
    {
      helpTopic = "oemdba_consens_automated_storage_management_delete_directory_confirmation_page";
    }
    else if (pageName.equals("/database/osm/osmForceOptions"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_drop_disk_options_page";
    }
    else if (pageName.equals("/database/osm/osmConfirmation") && "CHECK".equals(optionChoice))
    {
      helpTopic = "oemdba_consens_automated_storage_management_check_confirmation_page";
    }
    else if (pageName.equals("/database/osm/osmConfirmation") && "RESIZE".equals(optionChoice))
    {
      helpTopic = "oemdba_consens_automated_storage_management_resize_confirmation_page";
    }
    else if (pageName.equals("/database/osm/editAdvanceAttributes"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_edit_advanced_attr_disk_group_page";
    }
    else if (pageName.equals("/database/osm/osmConfirmation") && "DELETE".equals(optionChoice))
    {
      // Delete confirmations pick a topic by type; any other type, including DISK, gets the
      // remove-disk topic.
      if ("DIRECTORY".equals(otype))
      {
        helpTopic = "oemdba_consens_automated_storage_management_delete_directory_confirmation_page";
      }
      else if ("ALIAS".equals(otype))
      {
        helpTopic = "oemdba_consens_automated_storage_management_delete_alias_confirmation_page";
      }
      else if ("TEMPLATE".equals(otype))
      {
        helpTopic = "oemdba_consens_automated_storage_management_delete_template_confirmation_page";
      }
      else if ("FILE".equals(otype))
      {
        helpTopic = "oemdba_consens_automated_storage_management_delete_file_confirmation_page";
      }
      else
      {
        helpTopic = "oemdba_consens_automated_storage_management_remove_disk_confirmation_page";
      }
    }
    else if (pageName.equals(VOLUMES_PAGE))
    {
      helpTopic = "oemdba_consens_automated_storage_management_diskgroup_volumes_page";
    }

    return helpTopic;
  }





    /*
     * Looks up the host, port and SID of the given target in the repository
     * and adds them to the address list of the meta connection.
     */
    private void _setAddress(PageInfo pageInfo, String target, String type, DBMetaConnection metaConn)
    {
        ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());

        String host = null;
        String port = null;
        String sid = null;
        String tnsAddress = null;
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            // The MachineName, Port and SID properties of the target are read from the repository,
            // with target name and type bound as parameters.
            conn = connSrv.getConnection(pageInfo.getServletRequest());
            stmt = conn.prepareStatement("select prop.property_name, prop.property_value from mgmt_target_properties prop, mgmt_targets tgt where  tgt.target_name = ? and tgt.target_type = ? and  tgt.target_guid = prop.target_guid and  prop.property_name in ('MachineName','Port','SID') ");
            stmt.setString(1, target);
            stmt.setString(2, type);
            result = stmt.executeQuery();
            while (result.next())
            {
                String prop = result.getString(1);
                if (prop.equals("MachineName"))
                    host = result.getString(2);
                else if (prop.equals("Port"))
                    port = result.getString(2);
                else if (prop.equals("SID"))
                    sid = result.getString(2);
            }
        }
        catch (SQLException e)
        {
            // SQL failures are logged at info level and leave the address unset.
            s_log.info(e);
        }
        finally
        {
            // Connection, statement and result are closed whether or not the query succeeded.
            JDBCUtil.close(conn, stmt, result);
        }

        // All three values are needed for an address; if any is missing, only a debug message is
        // logged.
        if (host != null && port != null && sid != null)
            metaConn.addAddressList(host, port, sid);
        else if (s_log.isDebugEnabled())
            s_log.debug("OsmLoginController.setAddress: ERROR! unable to get TNS info!");
    }


    /**
     * Caches an instance of DiskHistPerfBean in the page.
     * @param pageInfo The pageinfo object.
     * @return DiskHistPerfBean the cached or newly created bean.
     */
    public DiskHistPerfBean getDiskHistPerfBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);

        DiskHistPerfBean perfBean = (DiskHistPerfBean) getCachedObject(pageInfo, "diskHistPerfBean");

        try
        {
            // A cached bean is reused. A new one is built for the current DiskGroup with a
            // repository connection and then initialized.
            if (perfBean == null)
            {
                try
                {
                    perfBean = new DiskHistPerfBean((DiskGroup)getBean(pageInfo));
                    perfBean.setEMConnection(getRepositoryEMConnection(pageInfo));
                    perfBean.initialize();
                }
                catch (SQLException sqle)
                {
                  // A repository connection failure returns null without caching anything or
                  // setting an error.
                  return null;
                }
            }
            if (perfBean != null)
            {
                // The bean is stored in the cache again after a lookup or a successful build.
                setCachedObject(pageInfo, "diskHistPerfBean", perfBean);
            }
          return perfBean;
        }
        catch (AdminObjectException e)
        {
            // An initialization failure puts an errors table on the request and returns the bean
            // built so far, which is not cached.
            Hashtable errors = new Hashtable();
            errors.put("titleText", "SQL_ERROR");
            String errorString = "FAILED_TO_INITIALIZE" + e.getMessage();
            errors.put("mainText", errorString);
            request.setAttribute("errors", errors);
        }
        return perfBean;
    }


    /**
     * Gets the repository as a EMConnection objects. 
     * Takes cares of conversion.
     */
    protected EMConnection getRepositoryEMConnection(PageInfo pageInfo) throws SQLException
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());

        Connection conn = connSrv.getConnection(request);

        // The service's connection is cast, so it must be an EMConnection.
        return (EMConnection)conn;
    }

    /*
     * Convenience method for handling an no selection made.
     *
     * @param pageInfo
     * @return page name of the referring page
     */
    private String noSelection(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // The NO_SELECTION text is added as an error, and the user stays on the page named by
        // pageName.
        String error = getString(
            request,
            "NO_SELECTION");

        addErrorsToRequest(error, null, pageInfo, request);
        String currentPage = request.getParameter("pageName");
        return currentPage;
    }

    /*
     * Convenience method for handling a multiple selection where only a
     * single one is allowed.
     *
     * @param pageInfo
     * @return page name of the referring page
     */
    private String noMultiSelection(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // The SINGLE_SELECTION_ONLY text is added as an error, and the user stays on the current
        // page.
        String error = getString(
            request,
            "SINGLE_SELECTION_ONLY");

        addErrorsToRequest(error, null, pageInfo, request);
        return  request.getParameter("pageName");
    }

    /*
     * Convenience method for handling a selection of a disk when an op is
     * supposed to operate on an ASM diskgroup
     *
     * @param pageInfo
     * @return page name of the referring page
     */
    private String selectMemberDisk(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        Hashtable info = new Hashtable();
        info.put("titleText",
                 getString(
                     request,
                     "OPERATION_NOT_ALLOWED"
                     ));
        info.put("mainText",
                 getString(
                     request,
                     "SELECT_DISKS"
                     ));
        // The notice is shown as a confirmation, not as an error.
        request.setAttribute("confirmation", info);

        return  request.getParameter("pageName");
    }


    public boolean  getDisableFileOps(PageInfo pageInfo) 
    {
        boolean viaDB = isAccessingThroughDB(pageInfo);
        LoginBean bean  = (LoginBean) LoginController.getLoginBean(pageInfo);
        String user = bean == null ? null : bean.getRole();        
        // True only for access through a database with a known role other than sysdba, compared
        // ignoring case. Example: role SYSDBA gives false, a null role gives false, and NORMAL
        // through a database gives true.
        return  (viaDB 
                 && (user != null && !user.equalsIgnoreCase("sysdba"))); 
    }

    public boolean  getDisableTemplateOps(PageInfo pageInfo) 
    {
        // Template operations follow the same rule as file operations.
        return getDisableFileOps(pageInfo);
    }


    /**
     * Caches an instance of InstHistPerfBean in the page.
     * @param pageInfo The pageinfo object.
     */
    public InstHistPerfBean getInstHistPerfBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);

        InstHistPerfBean perfBean = (InstHistPerfBean) getCachedObject(pageInfo, "instHistPerfBean");

        try
        {
            if (perfBean == null)
            {
                
                // Built with metric name Disk_Performance and the column that
                // getInstanceMetricColumnName derives from the event.
                try
                {    perfBean = new InstHistPerfBean((DiskGroup)getBean(pageInfo
                                                   ),
                                              getInstanceMetricName(pageInfo),
                                              getInstanceMetricColumnName(pageInfo));
                    perfBean.setEMConnection(getRepositoryEMConnection(pageInfo));
                    perfBean.initialize();
                }
                catch (SQLException sqle)
                {
                  return null;
                }
            }

            if (perfBean != null)
            {
                setCachedObject(pageInfo, "instHistPerfBean", perfBean);
            }
          return perfBean;
        }
        catch (AdminObjectException e)
        {
            Hashtable errors = new Hashtable();
            errors.put("titleText", "SQL_ERROR");
            String errorString = "FAILED_TO_INITIALIZE" + e.getMessage();
            errors.put("mainText", errorString);
            request.setAttribute("errors", errors);
        }
        return perfBean;
    }


    protected String getInstanceMetricName(PageInfo pageInfo)
    {
        String metric = "Disk_Performance";
        return metric;
    }

    /**
     * Get the column name of the chart display.
     * @param pageInfo
     */
    protected String getInstanceMetricColumnName(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        //get event selected by user using combo box
        String event = null;
        event = request.getParameter("event");
        String  lastEvent = request.getParameter("lastByInstanceEvent");
        String  metric = "";
        // Refresh events and a missing event use lastByInstanceEvent, and a blank result gives an
        // empty metric. Example: refresh with lastByInstanceEvent readSizeByInstance gives
        // read_size.
        if (event == null || (event != null && (event.equals("refresh") || event.equals("refreshChoice"))))
            event = lastEvent;

        if (event == null || event.trim().length() == 0)
                return metric;


        //convert the event name to a column name
        if (event.equals("ioResponseByInstance"))
            metric = "io_response_time";
        else if (event.equals("readResponseByInstance"))
            metric = "read_response_time";
        else if (event.equals("writeResponseByInstance"))
            metric = "write_response_time";
        else if (event.equals("ioThroughputByInstance"))
            metric = "io_throughput";
        else if (event.equals("readThroughputByInstance"))
            metric = "read_throughput";
        else if (event.equals("writeThroughputByInstance"))
            metric = "write_throughput";
        else if (event.equals("ioSizeByInstance"))
            metric = "io_size";
        else if (event.equals("readSizeByInstance"))
            metric = "read_size";
        else if (event.equals("writeSizeByInstance"))
            metric = "write_size";
        else if (event.equals("ioOperationsByInstance"))
            metric = "io_ps";
        else if (event.equals("readOperationsByInstance"))
            metric = "reads_ps";
        else if (event.equals("writeOperationsByInstance"))
            metric = "writes_ps";



        // An event without a mapping returns an empty string.
        return metric;

    }


    public  String getCachedKey(PageInfo pageInfo, String key)
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      // oname is taken from the parameter, else from the request attribute.
      String oname = request.getParameter("oname");

      if (oname == null)
          oname = (String)request.getAttribute("oname");


      StringBuffer newkey = new StringBuffer(key);

      String param = oname;

      // Example: key diskGrp with oname DATA gives diskGrp@@DATA; an empty or missing oname keeps
      // the key unchanged.
      if (param != null && !param.equals(""))
          newkey = newkey.append("@@").append(param);

      return newkey.toString();
    }

}
