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
    * Used as the name of both a request parameter and a request attribute.
    */
   public static final String LICENSE_MEMBER_DISK = "licenseMemberDisk";
   private static String VOLUME_BEAN = "volumeBean";
   private static String VOLUMES_PAGE = "/database/osm/diskGroupVolume";
   private static final String VOLUMES_TAB = "volumesTab";
   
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
      HttpServletRequest request = pageInfo.getServletRequest();
      request.getSession(true);

      String event = request.getParameter("event");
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

         // A null result is not cached, so the next request tries to build the bean again.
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
         // The bean lives in the session across requests, so page info and locale are refreshed on
         // every call, even for a cached bean.
         DiskGroup diskGroup = (DiskGroup)object;
         diskGroup.setPageInfo(pageInfo);
         diskGroup.setLocale(NLSUtil.getClientLocale(request));
      }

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
         // "create" takes precedence over oname. A create request never looks up an existing disk
         // group.
         if ("create".equals(event))
         {
            object = AdminObjectFactory.getObjectForCreate(DISKGROUP_CLASS);

            /* handle DBObject object creation */
            if (object instanceof DBObject)
            {
               DBObject dbObject = (DBObject)object;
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

         if(objectName != null)
         {
            /*
             * if objectName isn't null then this is not the create page.
             * get existing diskgroup bean
         */
            AdminObjectContext context = new AdminObjectContext();

            object = AdminObjectFactory.getExistingObject(DISKGROUP_CLASS,
                                                                 objectName, 
                                                                 context, false);

            /* handle DBObject object creation */
            if (object instanceof DBObject)
            {
               DBObject dbObject = (DBObject)object;
               dbObject.setEMConnection(getOSMConnection(pageInfo));
               dbObject.setLocale(NLSUtil.getClientLocale(request));

               dbObject.initialize();
               ((DiskGroup)dbObject).resetRollingMigrationStatus(pageInfo);
            }
         }
         return object;
      }
      catch (AdminObjectException e)
      {
         Hashtable errors = new Hashtable();

         errors.put("titleText", "SQL_ERROR");

         /* Report the error */
         String errorString = "FAILED_TO_INITIALIZE" + e.getMessage();
         errors.put("mainText", errorString);
         request.setAttribute("errors", errors);

         // object may already be set if the factory call succeeded before the failure. getBean
         // would then cache that bean, and the errors sit in the request.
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
      VolumeBean volBean = (VolumeBean)
                              getCachedObject(pageInfo, VOLUME_BEAN);
                              
Object obj = RootController.getCachedObject(pageInfo,getClass().getName(),VOLUME_BEAN);      
                              
      // The volume bean is built and cached once. Later calls only swap in the current connection,
      // and the message is reset only when a bean is newly made.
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
      removeCachedObject(pageInfo, "diskGrp");
      removeCachedObject(pageInfo, "cancelURL");
      removeCachedObject(pageInfo, "option");
      // The volume bean is nulled rather than removed. getVolumeBean treats null as missing and
      // builds a fresh one for the next disk group.
      setCachedObject(pageInfo, VOLUME_BEAN, null);
      Message.resetMessage(pageInfo);
   }
   
   @Override
   protected void setRequestAttributes(PageInfo pageInfo)
   {
      // The superclass runs first, so any attribute of the same name set below replaces its value.
      super.setRequestAttributes(pageInfo);
      
      HttpServletRequest request = pageInfo.getServletRequest();
      
      String event = request.getParameter("event");
      String pageName = pageInfo.getFileName();

      if(pageName == null)
         pageName = "/database/osm/diskGroups";
      // add diskgroup bean to request attributes
      DiskGroup bean = (DiskGroup) getBean(pageInfo);
      if (bean == null)
        return;

      bean.setHeader(getHeader(pageInfo));
      bean.setPageInfo(pageInfo);
      request.setAttribute("diskGrp", bean);

      // Refresh contents of healthBean from diskgroup bean
      request.setAttribute("healthBean", bean);
      request.setAttribute("defaultBean", bean);

      /* construct and set diskgroup tab destination links */
      Hashtable params = new Hashtable();

      // disks tab for database
      params.put("event", "disksTab");

      // Only the oname put is guarded. params is one table reused for every tab link; each tab
      // changes only "event", so oname and osmTarget carry into all of them.
      if(bean.getName() != null)
         params.put("oname", bean.getName());
         String osmTarget = request.getParameter("osmTarget");

         if(osmTarget != null)
         params.put("osmTarget", osmTarget);


      String sLicenseMemberDisk = 
                     request.getParameter(DiskGroupController.LICENSE_MEMBER_DISK);
      // A blank or missing parameter falls back to a request attribute of the same name. The value
      // is then republished as an attribute for the page.
      if (sLicenseMemberDisk == null || sLicenseMemberDisk.trim().equals(""))
      {
         sLicenseMemberDisk = (String) 
                     request.getAttribute(DiskGroupController.LICENSE_MEMBER_DISK);
      }
      if (sLicenseMemberDisk != null)
      {
         request.setAttribute(DiskGroupController.LICENSE_MEMBER_DISK, sLicenseMemberDisk);
      }


      // A tab's link is left out on that tab's own page. The files and groups links are always
      // set.
      if(!"/database/osm/memberDisks".equals(pageName))
         request.setAttribute("disksDest",
                  OsmUtil.getURL(
              request.getContextPath()+"/console/database/osm/diskGroup",
                       pageInfo.getProperties(),
           params));

       // performance tab for database
   params.put("event", "performanceTab");

   if(!"/database/osm/diskGroupPerformance".equals(pageName))
   request.setAttribute("performanceDest",
                OsmUtil.getURL(
                     request.getContextPath()
                + "/console/database/osm/diskGroupHealth",
                     pageInfo.getProperties(),
               params));


      // During rolling migration the performance and volumes tabs are hidden. The member disks,
      // templates and files pages explain this with a confirmation message.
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
      // pageName is non-null here because a default was set above.
      if (pageName.equals("/database/osm/memberDisks"))
      request.setAttribute("showAdvAttrSecion",
               getShowAsmAdvAttrSection(pageInfo) );

      // templates tab for database
      params.put("event", "templatesTab");

      if(!pageName.equals("/database/osm/templates"))
         request.setAttribute("templatesDest",
             OsmUtil.getURL(
              request.getContextPath()+"/console/database/osm/diskGroup",
                        pageInfo.getProperties(),
             params));

      // files tab for database
      params.put("event", "filesTab");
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
      if(!VOLUMES_PAGE.equals(pageName))
         request.setAttribute("volumesDest",
              OsmUtil.getURL(
              request.getContextPath()+ "/console/database/osm/diskGroup",
                           pageInfo.getProperties(),
             params));

      request.setAttribute("defaultURL",
               OsmUtil.getURL(
         request.getContextPath()+"/console/database/osm/diskGroup",
                     pageInfo.getProperties(),
                               null));
                              
                              
      boolean showEditACL = getShowACL(pageInfo) && bean.isCompGte11gR1();
      request.setAttribute("showEditACL",showEditACL);
                              

      /* set historical performance property */
      if(pageName != null)
      {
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

      // refreshChoice wins over the volumes tab. The volumes setup needs a non-null event even on
      // the volumes page.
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
    
      VolumeBean volumeBean = (VolumeBean) getVolumeBean(pageInfo);
      volumeBean.setDiskGroup(bean.getName());
      volumeBean.setPageInfo(pageInfo);
      // Resetting event and oname makes the cancel URL return to the volumes tab of this disk
      // group. It is also kept in the session.
      params.put("event", VOLUMES_TAB);
      params.put("oname", bean.getName());
      String cancelURL = OsmUtil.getURL(
              request.getContextPath()+ "/console/database/osm/diskGroup",
                           pageInfo.getProperties(),
             params);
      volumeBean.setCancelURL(cancelURL);
      
      // The volume and OFS controller URLs carry only target and type, not the full page
      // properties.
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
      session.setAttribute("cancelURL", cancelURL);   

      boolean bShowCreateOfsLink  = false;
      boolean bShowResizeOfsLink  = false;

      String   confirmID   = request.getParameter("confirmation");
      
      if(util.isValidString(confirmID))
      {
         // Any confirmation means a volume operation just ran, so the list is cleared to reload
         // it.
         volumeBean.resetVolumeList();
         if(    "MSG_SUCCESS_CREATE_VOLUME".equals(confirmID)
             || "MSG_SUCCESS_ENABLE_ALL_VOLUME".equals(confirmID)
             || "MSG_SUCCESS_DISABLE_ALL_VOLUME".equals(confirmID)
             || "MSG_SUCCESS_DELETE_VOLUME".equals(confirmID)
             || "MSG_SUCCESS_EDIT_VOLUME".equals(confirmID))
         {
            String volName = request.getParameter("Parameter");
            // The volume name comes from a request parameter and is HTML-escaped before going into
            // the message. A null name stays null.
            Object[] args = {escapeHtml(volName)};

            Message.setConfirmationMessage(pageInfo,Message.getString(pageInfo,confirmID,args));

            
            // This assignment inside the condition is what records a create. The flag is later
            // exported as isShowCreateOfsLink, so only a create-volume confirmation shows the
            // create-OFS link.
            if(bShowCreateOfsLink="MSG_SUCCESS_CREATE_VOLUME".equals(confirmID))
            {
               // params is changed again. The create-OFS link keeps oname and adds the new volume
               // name.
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
            // "DONE" shows nothing. Any other ID is used directly as a message key.
            if(!"DONE".equals(confirmID))
              Message.setConfirmationMessage(pageInfo,Message.getString(pageInfo,confirmID));
         }
      }
      // Messages are sent on every volumes-tab request, even with no confirmation.
      Message.sendMessage(pageInfo);

      request.setAttribute("isShowResizeOfsLink",
                           bShowResizeOfsLink?"true":"false");
      request.setAttribute("isShowCreateOfsLink", 
                           bShowCreateOfsLink?"true":"false");     
      }

      String optionChoice = request.getParameter("optionChoice");
      String type   = request.getParameter("otype");

      if(pageName == null)
           pageName = "";
      if(optionChoice == null)
        optionChoice = "";
      if(type == null)
         type = "";


      // Charts and the member disk list are needed on the member disks page and for a disk resize
      // option.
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
            bean.setSqlOption("");
            request.setAttribute("selectedTab","0");
            
            // A cached, non-blank view option becomes the filter. The SQL option is cleared first.
            String viewOption = (String)getCachedObject(pageInfo,"viewOption");
            if (viewOption != null && viewOption.trim().length()>0)
            {
               bean.setFilterCriteria(viewOption);
            }

            // Confirmation and Errors
            String strSuc = request.getParameter("blockRecoverOK");
            // The block recovery result is read from the RootController cache and then cleared, so
            // it is shown only once.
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

            // getRedundancy() must not return null here.
            boolean isDgExtern = bean.getRedundancy().equalsIgnoreCase("EXTERN");
            boolean isDGComp11gR1 = bean.isCompGte11gR1();
            boolean is11g = bean.isVersionGte11g();
            
            Boolean disableOp =
               (Boolean)request.getAttribute("disableNonSysAsmOp");
            
            // && binds tighter than ||, so this reads (is11g && disableOp) || !is11g || (is11g &&
            // (isDgExtern || !isDGComp11gR1)). Before 11g it is always true. On 11g the Boolean
            // disableOp is unboxed first, so the attribute must be set whenever the bean is 11g.
            // Example: 11g, disableOp false, EXTERN redundancy gives true.
            boolean disableNon11gExt = is11g && disableOp || !is11g || is11g && (isDgExtern || !isDGComp11gR1);
            request.setAttribute("disableNon11gExt",disableNon11gExt);
            
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            String successMsg = (String)request.getAttribute("operation_successful");
            // A request attribute wins over a parameter. Only parameter values are escaped. At
            // most one message is shown: success, then information, then error.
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
            request.setAttribute("memberDisks", bean.getMemberDisksDataSource());
         }
         else if(pageName.equals("/database/osm/editAdvanceAttributes"))
         {
            setEditAdvancedAttributes(pageInfo);
         }
         else  if(pageName.equals("/database/osm/editTemplate")
               ||  pageName.equals("/database/osm/createTemplate") )
         {
            request.setAttribute("lastEvent", "templatesTab");
         }
         else if (pageName.equals("/database/osm/templates"))
         {
            request.setAttribute("selectedTab","2");
            request.setAttribute("disableTemplateOps", getDisableTemplateOps(pageInfo));
         }
      }
      
      // set cancelUrl
      String cancelUrl = (String)request.getAttribute("cancelURL");
      if(cancelUrl != null)
         request.setAttribute("cancelURL", cancelUrl);
      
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

      // A cached ASM target is preferred over the osmTarget parameter.
      String asmTarget = (String) getCachedObject(pageInfo,"", "asmTargetName");

      // if not in the cache then fetch it from the request
      if (asmTarget == null)
      {
         asmTarget = request.getParameter("osmTarget");
      }

      // The default event is "edit". The templates and files pages return to their own tabs,
      // always as an osm_instance target.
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
    
    // Only the volumes page is sorted here. Every other page goes to the superclass.
    if(!VOLUMES_PAGE.equals(pageName))
       return super.handleSort(pageInfo);
       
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
    
    // Only the volumes page pages here. Every other page goes to the superclass.
    if(!VOLUMES_PAGE.equals(pageName))
       return super.handleGoto(pageInfo);
       
    String value = request.getParameter( "value" );
    
    VolumeBean  volumeBean = (VolumeBean)getVolumeBean(pageInfo);
    if(volumeBean!=null)
       {
       // "all" turns on show-all, and the block number then falls back to 1. Otherwise value is
       // parsed as the block number, with 1 as the fallback.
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
      // getBean may create and cache a bean as a side effect. With no bean the answer is false.
      DiskGroup bean = (DiskGroup) getBean(pageInfo);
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
      // Same as above: getBean may create and cache a bean, and no bean gives false.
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
      // The advanced attributes follow exactly the same rule as the disk-related sections.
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

      DiskGroup dg = (DiskGroup) getBean(pageInfo);

      // Check if this is 11.0 or later
      if ((dg != null) && dg.isVersionGte11g())
      {
         is11g = true;
      }
      
      // Example: a request with type "oracle_database" gives false, even for an 11g disk group.
      // With no bean, is11g stays false.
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

         // The bean is refreshed with page info before any data source is read.
         request.setAttribute("chartDS", bean.getDGUsageDataSource());

         // Set parameters for background graph
         String targetType = request.getParameter("type");
         if (targetType != null)
         {
            if (targetType.equals("oracle_database"))
            {
              // fromDB and osmTarget are set only for a database target. Nothing here sets them
              // back, so they stay on the session-cached bean.
              bean.setFromDB(true);
              bean.setOsmTarget(request.getParameter("osmTarget"));
            }
         }

         request.setAttribute("histChartDS", bean.getDGUsageHistoryDataSource());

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

}
