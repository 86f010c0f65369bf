/*
 * Drives the tablespace pages of the database console: each request's event is turned into the
 * name of the next page, and setRequestAttributes then publishes the beans that page needs. One
 * Tablespace bean, fetched by getTablespaceBean, is the source of the derived beans (datafiles,
 * storage, extent management, thresholds, occupants), each built lazily and kept under a string
 * key through getCachedObject and setCachedObject until resetBean clears them. Most events first
 * run onSubmitForm, which copies request parameters into the bean chosen by the submitted pageName
 * and validates it. Segment and extent-map loading run as process beans in a cached table, polled
 * by refresh events.
 */
package oracle.sysman.db.adm.stg;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.schm.PartitionsMsg;
import oracle.sysman.db.rsc.schm.TableMsg;
import oracle.sysman.db.rsc.stor.DatafileMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.rsc.stor.UnitsMsg;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.creds.DBComboCredsBean;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.license.LicenseUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.StorageClauseNLS;
import oracle.sysman.emo.adm.StorageClauseUINLS;
import oracle.sysman.emo.adm.storage.datafile.Datafile;
import oracle.sysman.emo.adm.storage.datafile.DatafileAttributes;
import oracle.sysman.emo.adm.storage.tablespace.OneTSDatafileAttributes;
import oracle.sysman.emo.adm.storage.tablespace.SegmentExtentsBean;
import oracle.sysman.emo.adm.storage.tablespace.ShowExtentsProcessBean;
import oracle.sysman.emo.adm.storage.tablespace.ShowSegmentsBean;
import oracle.sysman.emo.adm.storage.tablespace.ShowSegmentsProcessBean;
import oracle.sysman.emo.adm.storage.tablespace.TSDatafiles;
import oracle.sysman.emo.adm.storage.tablespace.TSDatafilesUIBean;
import oracle.sysman.emo.adm.storage.tablespace.TSDatafilesUIDataSource;
import oracle.sysman.emo.adm.storage.tablespace.TSExtentMgmt;
import oracle.sysman.emo.adm.storage.tablespace.TSExtentMgmtUI;
import oracle.sysman.emo.adm.storage.tablespace.TSOccupantMoveBean;
import oracle.sysman.emo.adm.storage.tablespace.TSOccupants;
import oracle.sysman.emo.adm.storage.tablespace.TSOccupantsUIBean;
import oracle.sysman.emo.adm.storage.tablespace.TSOccupantsUIDataSource;
import oracle.sysman.emo.adm.storage.tablespace.TSSelectTbspcBean;
import oracle.sysman.emo.adm.storage.tablespace.TSSelectTbspcUIDS;
import oracle.sysman.emo.adm.storage.tablespace.TSStorage;
import oracle.sysman.emo.adm.storage.tablespace.TSStorageUI;
import oracle.sysman.emo.adm.storage.tablespace.TSThresholds;
import oracle.sysman.emo.adm.storage.tablespace.Tablespace;
import oracle.sysman.emo.adm.storage.tablespace.TablespaceAttributes;
import oracle.sysman.emo.adm.storage.tablespace.TablespaceUI;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * Several overridden hooks (getBean, onDelete, onApply, onShowSql, handleGoto, handleSort,
 * prepareData, getHeader) call their super version and add tablespace-specific work around it, so
 * the base class behaviour still runs in those cases.
 */
public class TablespaceController extends StorageObjectController 
{
 /**
  * Fully qualified name of the Tablespace bean class, computed once when the class loads and
  * exposed as a public constant.
  */
 public static final String TABLESPACE_CLASS = Tablespace.class.getName();
 /**
  * Used both as a request attribute name and as the cache key of the datafile bean being edited or
  * added; onSubmitForm, onApplyEditDatafile, cancelEditDatafile and onShowSql read the bean back
  * under this key, so both roles must keep the same value.
  */
 public static final String DATAFILE_BEAN = "dbfBeanfromTbs";
 
 
 /**
  * Returns the help for the online help button on the page.
  * @param pageInfo PageInfo object that describes the
  * current page.
  */
  protected String getHelpTopic(PageInfo pageInfo) 
    {
       String helpTopic = null;
       HttpServletRequest request = pageInfo.getServletRequest();
       HttpSession session = request.getSession(true);
       // The page name is read from the controller cache under the key pageName, not from the
       // request, so the help topic follows whatever page was last cached there; with nothing
       // cached there is no topic at all.
       String pageName = (String)getCachedObject(pageInfo,"pageName");
       if (pageName == null) {            
        return null;
       }
       
       // Each known page constant maps to one fixed help topic id; a page not listed here, such as
       // the delete, offline or show-SQL page, leaves helpTopic null and the method returns null
       // for it.
       if (pageName.equals(GENERAL_PAGE))
          helpTopic = "oemdba_consens_tablespace_general_page";
       else if (pageName.equals(STORAGE_PAGE))
          helpTopic = "oemdba_consens_tablespace_storage_page";
       else if (pageName.equals(THRESHOLDS_PAGE))
          helpTopic = "oemdba_consens_tablespace_thresholds_page";
       else if (pageName.equals(THRESHOLDS_DEFAULTS_PAGE))
          helpTopic = "oemdba_consens_modify_database_default_metric_thresholds_page";
       else if (pageName.equals(OCCUPANTS_PAGE))
          helpTopic = "oemdba_consens_tablespace_occupants_page";
       else if (pageName.equals(MOVE_OCCUPANT_DESTINATION_PAGE))
          helpTopic = "oemdba_consens_change_tablespace_choose_destination_page";   
       else if (pageName.equals(MOVE_OCCUPANT_SCHEDULE_PAGE))
          helpTopic = "oemdba_consens_change_tablespace_schedule_job_page";     
       else if (pageName.equals(VIEW_PAGE))
          helpTopic = "oemdba_consens_tablespaces_view_page";     
       else if (pageName.equals(EDIT_DATAFILE_PAGE))
          helpTopic = "oemdba_consens_datafile_page";
       else if (pageName.equals(SHOW_SEGMENTS_PAGE))
          helpTopic = "oemdba_consens_show_tablespace_contents_page";
       else if (pageName.equals(SHOW_SEGMENT_EXTENTS_PAGE))
          helpTopic = "oemdba_consens_show_extents_in_segment_page";
           
       return helpTopic;
    } 
    
  
  protected String getDefaultPage()
   {
      return GENERAL_PAGE;
   }
   
   // Puts the beans and resource bundles needed by the current page on the request.
  protected void setRequestAttributes(PageInfo pageInfo) 
    {
       // The base class attributes are set first, so any attribute set below under the same name
       // replaces the base value for this request.
       super.setRequestAttributes(pageInfo);
        
       HttpServletRequest request = pageInfo.getServletRequest(); 
       // The event parameter is read through Em2goUtil and a missing one is turned into an empty
       // string, so the equals tests on eventName further down never meet null.
       String eventName = Em2goUtil.getParameterFromRequest(request, "event");
       
       if (eventName == null)
       {
          eventName = "";
       }

       // The page being rendered comes from pageInfo.getFileName(); onSubmitForm and onEvent
       // instead read the pageName request parameter, which names the page that was submitted. The
       // two differ whenever an event moves the user to another page.
       String pageName = pageInfo.getFileName();  
       // The tablespace bean is the main bean for every page except the four segment and extent
       // map pages, whose main bean is the segments or extents bean instead; a null page name also
       // gets the tablespace bean.
       if ( pageName == null ||
            (!(pageName.equals(SHOW_SEGMENTS_PAGE)        ||
             pageName.equals(SHOW_SEGMENT_EXTENTS_PAGE)  ||
             pageName.equals(SHOW_SEGMENTS_PROCESS_PAGE)||
             pageName.equals(SHOW_EXTENTS_PROCESS_PAGE))))
       {
         request.setAttribute("mainEmoBean", getTablespaceBean(pageInfo));
       }
       
       // A null page name, like the general page, skips this chain and takes the final else
       // branch, which publishes the general-page beans.
       if (pageName != null && !pageName.equals(GENERAL_PAGE))
       {
          // Each bean comes from its lazy getter, so the storage page reuses the same cached
          // instances that the storage-tab submission filled in onSubmitForm; values entered there
          // stay in place when the user switches tabs, until resetBean runs.
          if (pageName.equals(STORAGE_PAGE))
          { 
              request.setAttribute("extentMgmtBean", getExtentMgmtBean(pageInfo));  
              request.setAttribute("extentMgmtUIBean", getExtentMgmtUIBean(pageInfo));
              request.setAttribute("storageClauseBean", getStorageClauseBean(pageInfo));    
              request.setAttribute("storageClauseUIBean", getStorageClauseUIBean(pageInfo)); 
              request.setAttribute("tsStorageUIBean", getTSStorageUIBean(pageInfo));
              request.setAttribute("tsStorageBean", getTSStorageBean(pageInfo)); 
          } 
          else if (pageName.equals(THRESHOLDS_PAGE) || pageName.equals(THRESHOLDS_DEFAULTS_PAGE))
          {
              // Both threshold pages see the tablespace bean as defaultBean together with the
              // cached TSThresholds bean, whose PageInfo getTSThresholdsBean refreshes on each
              // call.
              request.setAttribute("defaultBean", getTablespaceBean(pageInfo));  
              request.setAttribute("thresholdsBean", getTSThresholdsBean(pageInfo));
          }
          else if (pageName.equals(OCCUPANTS_PAGE))
          {
              request.setAttribute("defaultBean", getTablespaceBean(pageInfo));  

              // The occupants UI bean is cached after its first build, so later calls return that
              // same instance whatever flag is passed.
              request.setAttribute("occupantsUIBean", getTSOccupantsUIBean(pageInfo, false));
          }
          else if (pageName.equals(VIEW_PAGE))
          {
              // The view page combines the general, storage and threshold beans on one page. The
              // true viewMode passed for the datafiles UI bean only takes effect if that bean is
              // built now; one already cached by the general page keeps the mode it was built
              // with.
              request.setAttribute("datafilesBean", getDatafilesBean(pageInfo));  
              request.setAttribute("generalPageUIBean", getGeneralPageUIBean(pageInfo));
              request.setAttribute("datafilesUIBean", getTSDatafilesUIBean(pageInfo, true));
              request.setAttribute("extentMgmtBean", getExtentMgmtBean(pageInfo));  
              request.setAttribute("extentMgmtUIBean", getExtentMgmtUIBean(pageInfo));
              request.setAttribute("storageClauseBean", getStorageClauseBean(pageInfo));    
              request.setAttribute("storageClauseUIBean", getStorageClauseUIBean(pageInfo)); 
              request.setAttribute("tsStorageBean", getTSStorageBean(pageInfo)); 
              request.setAttribute("tsStorageUIBean", getTSStorageUIBean(pageInfo)); 
              request.setAttribute("thresholdsBean", getTSThresholdsBean(pageInfo)); 

              // For SYSAUX, the occupants data is shown on the view page as well
              if (!isXmlInitRequested(pageInfo) && getTablespaceBean(pageInfo).isSysauxTablespace())
              {
                  Tablespace bean = getTablespaceBean(pageInfo);
                  // Occupants are loaded here only for a normal page request, not an XML init
                  // request. A load failure becomes an errors table titled with the literal text
                  // Error and the exception message, and the page still renders with whatever the
                  // bean holds.
                  try 
                  {
                    bean.initializeOccupantsPage();
                  }
                  catch (AdminObjectException ex)
                  {
                    ResourceBundle resourceBundle = 
                    ResourceBundle.getBundle(TablespaceMsg.class.getName(), NLSUtil.getClientLocale(request));
                    Hashtable errors = new Hashtable();
                    errors.put("titleText", "Error");
                    errors.put("mainText", ex.getMessage());    
                    request.setAttribute("errors", errors);
                  }
                  // defaultBean is set to the tablespace bean after the load attempt, whether or
                  // not that attempt failed.
                  request.setAttribute("defaultBean", bean);
              }
              
              request.setAttribute("occupantsUIBean", getTSOccupantsUIBean(pageInfo, false));
           }
           else if (pageName.equals(EDIT_DATAFILE_PAGE))
            {
                // When the event is go, optionChoice must be present, since option.equals is
                // called on it without a null check.
                String option = request.getParameter("optionChoice");
                boolean createMode = getTablespaceBean(pageInfo).isCreating();
                // The go event with ADD_DATAFILE starts adding a datafile to an existing
                // tablespace from the object search: a fresh Datafile bean is created, bound to
                // the target connection, client locale and tablespace name, and marked as created
                // from the tablespace search, all before initialize() runs.
                if (eventName.equals("go") &&
                    option.equals("ADD_DATAFILE"))
                {
                 Datafile dbfBean = new Datafile();
                 dbfBean.setDatafileFromTbs(true);
                 dbfBean.setCreatingTbs(createMode);
                 dbfBean.setEMConnection(getEMConnection(pageInfo));
                 dbfBean.setLocale(NLSUtil.getClientLocale(request));
                 dbfBean.initializeUnits();
                 dbfBean.setStorageType("FILESYSTEM");     
                 dbfBean.setDatafileCreating(true);
                 dbfBean.setDatafileCreatingFromTbs(true);
                 dbfBean.setCreateMode();
                 dbfBean.setAddDatafileFromTablespaceSearch(true);
                 dbfBean.setTablespace(getTablespaceBean(pageInfo).getName());
    
                 try
                 {
                     dbfBean.initialize();
                 }
                 catch (AdminObjectException aoe)
                 {      
                    // String.valueOf is used because a Hashtable rejects a null value and an
                    // exception message can be null; a null message is stored as the text null.
                    Hashtable errors = new Hashtable();
                    errors.put("titleText", "Error");
                    errors.put("mainText", String.valueOf(aoe.getMessage()));
                    request.setAttribute("errors", errors);
                 }
                 // The new bean is published and also cached under DATAFILE_BEAN even when
                 // initialize() failed, so the following apply, cancel and show-SQL events find it
                 // under that key.
                 request.setAttribute(DATAFILE_BEAN, dbfBean);
                 request.setAttribute("DatafileBundle", new BundleDataObject(NLSUtil.getBundle(DatafileMsg.class.getName(),request)));
                  setCachedObject(pageInfo, DATAFILE_BEAN, dbfBean);
                }
                else
                {
                 // In every other case the bean comes from getDatafileBean, which rebuilds it from
                 // the selected datafiles row or falls back to the cached bean; the tablespace's
                 // create mode is copied onto it on each render.
                 Datafile dbfBean = getDatafileBean(pageInfo);
                 dbfBean.setCreatingTbs(createMode);
                 request.setAttribute(DATAFILE_BEAN, dbfBean);
                 request.setAttribute("DatafileBundle", new BundleDataObject(NLSUtil.getBundle(DatafileMsg.class.getName(),request)));
                }   
                
                // Configures the non-modal tablespace LOV of the datafile page with fixed datafile
                // paths and an otype=DATAFILE parameter; tablespaceLink is then published as an
                // empty string.
                setNonModalLOVDest(pageInfo, 
                                   "tbspLovDest", 
                                   "/database/storage/datafile",
                                   "selectTablespace",
                                   "/database/storage/datafile/dbfGenPage",
                                   "&otype=DATAFILE");
                request.setAttribute("tablespaceLink","");
           }
           else if (pageName.equals(SHOWSQL_PAGE))
            {
                   Datafile dbfBean = getDatafileBean(pageInfo);
                    
                   // Only a datafile being added from the tablespace search replaces mainEmoBean,
                   // so the show-SQL page then shows that datafile's SQL; in all other cases
                   // mainEmoBean stays the tablespace bean set near the top of this method.
                   if ((dbfBean != null) && dbfBean.isAddDatafileFromTablespaceSearch()) 
                   {
                     request.setAttribute(DATAFILE_BEAN, dbfBean);
                     request.setAttribute("mainEmoBean", dbfBean);
                     request.setAttribute("DatafileBundle", new BundleDataObject(NLSUtil.getBundle(DatafileMsg.class.getName(),request)));
                     setCachedObject(pageInfo, DATAFILE_BEAN, dbfBean);
                   }                 
            }
            else if (pageName.equals(DELETE_PAGE))
            {
              request.setAttribute("defaultBean", getTablespaceBean(pageInfo));   
            } 
           else if (pageName.equals(MOVE_OCCUPANT_DESTINATION_PAGE) ||
                  pageName.equals(MOVE_OCCUPANT_SCHEDULE_PAGE)      ||
                  pageName.equals(MOVE_OCCUPANT_STATUS_SUCCESS_PAGE))
           {
             request.setAttribute("defaultBean", getTablespaceBean(pageInfo));
             request.setAttribute("occupantMoveBean", getOccupantMoveBean(pageInfo));         
             
             // Set LOV destination URL on request.
             setLOVDestOnRequest(pageInfo);
             
             // The schedule page also needs the job schedule bean, the combined credentials bean
             // and a cancel URL. The cancel URL sends event cancelMoveOccupant back to this
             // controller with the current oname, resolved through the tablespace bean's URL
             // prefix and given the request's target and type parameters.
             if (pageName.equals(MOVE_OCCUPANT_SCHEDULE_PAGE))
             {
               request.setAttribute("scheduleBean", getScheduleBean(pageInfo));
               request.setAttribute("credsBean", getOccupantMoveBean(pageInfo).getDBComboCredsBean(pageInfo));
  
               String oname = request.getParameter("oname");
               String str = 
                 "/database/storage/tablespace?otype=TABLESPACE&event=cancelMoveOccupant&oname="+ oname;              
               request.setAttribute("cancelURL", ParamUtil.appendParams(getTablespaceBean(pageInfo).resolveURLPrefix(str), "target,type",  request));
             }
           }
          else if (pageName.equals(DEST_TABLESPACE_LOV_PAGE ))
          {
              request.setAttribute("defaultBean", getTablespaceBean(pageInfo));
              request.setAttribute("occupantMoveBean", getOccupantMoveBean(pageInfo));   
              
              // The LOV page gets the single cached LOV bean, whose request getTbspcLOVBean
              // replaces on every call, and oname is echoed from the request.
              request.setAttribute("tsTbspcLOVBean", getTbspcLOVBean(pageInfo));
              String oname = request.getParameter("oname");
              request.setAttribute("oname", oname);
          }
          else if (pageName.equals(SHOW_SEGMENTS_PAGE))
          {
             request.setAttribute("showSegmentsBean", getShowSegmentsBean(pageInfo));   
             
             // licenseExtentMap tells the page, as the string true or false, whether LicenseUtil
             // reports this page's extent-map option as licensed; the vector receives whatever
             // LicenseUtil reports as not licensed.
             Vector vMissingPack = new Vector();
             boolean bResult = LicenseUtil.isLicensed(request, pageName+"?extentMap=isLicense", vMissingPack);
             request.setAttribute("licenseExtentMap", (bResult ? "true" : "false"));
          } 
          else if (pageName.equals(SHOW_SEGMENT_EXTENTS_PAGE))
          {           
             request.setAttribute("segmentExtentsBean", getSegmentExtentsBean(pageInfo)); 
          }
          else if (pageName.equals(DELETE_DATAFILE_CONF_PAGE))
          {
             // The datafile delete confirmation page returns before the resource bundles below are
             // published, so it only receives mainEmoBean and the base class attributes.
             return;
          }
        }
        else 
        {
            // General page, and a null page name: the tablespace bean with its datafiles, general
            // UI and extent management beans; the datafiles UI bean is requested in edit mode,
            // viewMode false.
            request.setAttribute("defaultBean", getTablespaceBean(pageInfo));
            request.setAttribute("datafilesBean", getDatafilesBean(pageInfo));  
            request.setAttribute("generalPageUIBean", getGeneralPageUIBean(pageInfo));
            request.setAttribute("datafilesUIBean", getTSDatafilesUIBean(pageInfo, false));
            request.setAttribute("extentMgmtBean", getExtentMgmtBean(pageInfo));  
            request.setAttribute("extentMgmtUIBean", getExtentMgmtUIBean(pageInfo));
        }
        // Any page whose request came from the tablespace LOV data source also gets the LOV bean
        // and oname, independent of which page branch ran above.
        String source = request.getParameter("source"); 
        if (source != null && source.equals("tablespaceLovDataSource"))
        {
            request.setAttribute("tsTbspcLOVBean", getTbspcLOVBean(pageInfo));
            String oname = request.getParameter("oname");
            request.setAttribute("oname", oname);         
        }

        // Most bundles are wrapped in BundleDataObject for data binding on the page, while
        // DBObjectBundle and tbsBundle are published as plain bundle class-name strings.
        request.setAttribute("tablespaceBundle", new BundleDataObject(NLSUtil.getBundle(TablespaceMsg.class.getName(),request)));
        request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(),request)));
        request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
        request.setAttribute("tbsBundle", TablespaceMsg.class.getName());
        request.setAttribute("unitsBundle", new BundleDataObject(NLSUtil.getBundle(UnitsMsg.class.getName(),request)));
        request.setAttribute("SDKBundle", new BundleDataObject(NLSUtil.getBundle(SDKUIMsg.class.getName(),request)));                    
        request.setAttribute("ptBundle", new BundleDataObject(NLSUtil.getBundle(PartitionsMsg.class.getName(), request)));                        
        request.setAttribute("tableBundle", new BundleDataObject(NLSUtil.getBundle(TableMsg.class.getName(), request)));                            
    }
    
    /**
     * Builds the asmDiskgroupLink attribute for a datafile whose name begins with +; the
     * editDatafile and dfEditLink events call it with the selected row of the tablespace's
     * datafile list.
     */
    private void setAsmPageAttributes(PageInfo pageInfo, int selectedIndex) {
       HttpServletRequest request = pageInfo.getServletRequest();
       
       String targetName = request.getParameter("target");
       String targetType = request.getParameter("type");
       
       // The ASM target name is looked up through the repository connection from the database
       // target name and type in the request; both branches below need it.
       String asmTarget = getDatafilesBean(pageInfo).getAsmTargetName(getRepositoryConnection(pageInfo), targetName, targetType);
       
       // 11gR2 and later targets link to the ASM file properties page,
       // older ones to the disk group page.
       
       String url = "";
       HashMap osmProp = new HashMap();
       HashMap osmEvent = new HashMap();
       
       if (isVersionGte11gTB(pageInfo)) { 
          // Use the info in the ASM file bean to get the OSM Target
          getDatafilesBean(pageInfo).intAsmFileProp(selectedIndex, getTablespaceBean(pageInfo));           
          // intAsmFileProp is called on the row first; then the row's Datafile object supplies the
          // disk group, file number, file name and file type sent to the ASM files page.
          Datafile bean = getDatafilesBean(pageInfo).getDatafileObjectAt(selectedIndex);
          
          osmProp.put("target", targetName);
          osmProp.put("type", targetType);
          osmProp.put("osmTarget", asmTarget);           
          osmProp.put("oname",  bean.getDiskgroupName());
          osmProp.put("fileNum", bean.getFileNumber());
          osmProp.put("mname", bean.getFileName());
          osmProp.put("otype", bean.getFileType());          
          
          osmEvent.put("event",  "fileProp");           
          url = request.getContextPath() + "/console/database/osm/asmFiles";          
          
 
          // The cancel URL brings the user back to this controller with the current oname, otype,
          // selected datafile row, event and cancelURL, built on top of the page properties, and
          // travels to the ASM files page as that page's own cancelURL parameter.
          HashMap cancelProp = new HashMap();
          cancelProp.put("oname", request.getParameter("oname"));
          cancelProp.put("otype", request.getParameter("otype"));
          cancelProp.put("datafilesTable:selected", request.getParameter("datafilesTable:selected")); 
          cancelProp.put("event", request.getParameter("event")); 
          cancelProp.put("event", request.getParameter("event"));
          cancelProp.put("cancelURL", request.getParameter("cancelURL"));
          String cancelUrl = URLUtil.getURL(request.getContextPath() + "/console/database/storage/tablespace",pageInfo.getProperties(), cancelProp, true);
          osmProp.put("cancelURL",  cancelUrl);    

       }
       else {
          // Use the data to get the diskGroup page needed
          
          osmProp.put("target",  asmTarget);           
          // Below 11.2 the link goes to the disk group page of the ASM instance: the ASM target
          // becomes target, the type is the fixed value osm_instance, and the disk group comes
          // from getDatafileBean, which rebuilds the bean from the request's selected row rather
          // than from selectedIndex.
          osmProp.put("type",  "osm_instance");           
          osmProp.put("oname",  getDatafileBean(pageInfo).getDiskgroupName());    
          osmEvent.put("event",  "edit");           
          url = request.getContextPath() + "/console/database/osm/diskGroup";
       }
       
       // The final link combines the chosen path with the property and event maps; it is only
       // published as an attribute, never followed here.
       String asmDiskgroupLink = URLUtil.getURL(url, osmProp, osmEvent, true);  
       request.setAttribute("asmDiskgroupLink", asmDiskgroupLink);               
   }
   
  /**
   * Publishes moveOccupantTbspcLov, the destination of the tablespace LOV on the move-occupant
   * pages. Values are appended as they appear in the request: for context /c, target d1, type t1
   * and oname U1 the result is /c/console/database/storage/tablespace&target=d1&type=t1&oname=U1.
   */
  private void setLOVDestOnRequest(PageInfo pageInfo) {
      HttpServletRequest request = pageInfo.getServletRequest();
       // Set LOV destination URL on request.
      StringBuffer lovDest = new StringBuffer("");
      lovDest = lovDest.append(request.getContextPath()).append("/console").
                                append("/database/storage/tablespace").append("&target=").
                                append(request.getParameter("target")).append("&type=").
                                append(request.getParameter("type"));
      
      String oname = request.getParameter("oname");
      // oname is appended only when the request carries it.
      if (oname != null) lovDest = lovDest.append("&oname=").append(oname);
      
      request.setAttribute("moveOccupantTbspcLov", lovDest.toString());
  }
   
   /**
    * Lazily takes the datafile list from the tablespace bean and keeps it under tsDatafiles until
    * resetBean; every datafile event in onEvent and getDatafileBean index into this one cached
    * list, so the row numbers sent by the page refer to it. It relies on getTablespaceBean
    * returning a bean.
    */
   protected TSDatafiles getDatafilesBean(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        TSDatafiles tsDatafiles = 
          (TSDatafiles)getCachedObject(pageInfo, "tsDatafiles");
        if (tsDatafiles == null) 
        {
            tsDatafiles = getTablespaceBean(pageInfo).getTSDatafiles();
            setCachedObject(pageInfo, "tsDatafiles", tsDatafiles); 
            String eventName = request.getParameter("event"); 
       }
       return tsDatafiles;
    }   

   
    
    /**
     * Lazy getter for the tablespace's storage settings, cached under tsStorage; onSubmitForm
     * fills it for the storage page and for any page it does not list by name.
     */
    protected TSStorage getTSStorageBean(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        TSStorage tsStorage = 
          (TSStorage)getCachedObject(pageInfo, "tsStorage");
        if (tsStorage == null) {
            tsStorage = getTablespaceBean(pageInfo).getTSStorage();
            setCachedObject(pageInfo, "tsStorage", tsStorage);
        }
        return tsStorage;
    }
  
    /**
     * The extent-management bean is taken from the tablespace's TSStorage directly, not through
     * getTSStorageBean, and cached under extentMgmt; getExtentMgmtUIBean derives its UI bean from
     * this cached instance.
     */
    protected TSExtentMgmt getExtentMgmtBean(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        TSExtentMgmt extentMgmt = 
          (TSExtentMgmt)getCachedObject(pageInfo, "extentMgmt");
          
        if (extentMgmt == null) 
        {
            extentMgmt = getTablespaceBean(pageInfo).getTSStorage().getExtentMgmt();
            setCachedObject(pageInfo, "extentMgmt", extentMgmt);     
        }
        return extentMgmt;
    }

    /**
     * The storage clause bean gets the client locale once, when it is first taken from the storage
     * settings; the cached instance keeps that locale on later requests until resetBean clears it.
     */
    protected StorageClauseNLS getStorageClauseBean(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        StorageClauseNLS storageClause = 
          (StorageClauseNLS)getCachedObject(pageInfo, "storageClause");
        if (storageClause == null) 
        {
            storageClause = getTablespaceBean(pageInfo).getTSStorage().getStorageClause(); 
            storageClause.setLocale(NLSUtil.getClientLocale(request));  
            setCachedObject(pageInfo, "storageClause", storageClause);
       }
       return storageClause;
    }
    
    /**
     * Lazy getter for the general-page UI bean, taken from the tablespace bean and cached under
     * generalPageUI; onSubmitForm copies general-page request parameters into it.
     */
    protected TablespaceUI getGeneralPageUIBean(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        
        TablespaceUI generalPageUI =
          (TablespaceUI)getCachedObject(pageInfo, "generalPageUI");
        if (generalPageUI == null) 
        { 
            generalPageUI = getTablespaceBean(pageInfo).getTablespaceUI();       
            setCachedObject(pageInfo, "generalPageUI", generalPageUI);
        }
        return generalPageUI;
    }

    /**
     * Built from the cached extent-management bean so both refer to the same settings; the
     * changeExtentMgmt event sets the extent type on this UI bean directly.
     */
    protected TSExtentMgmtUI getExtentMgmtUIBean(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
 
        TSExtentMgmtUI tsExtentMgmtUI =
          (TSExtentMgmtUI)getCachedObject(pageInfo, "tsExtentMgmtUI");
        if (tsExtentMgmtUI == null) 
        {
            TSExtentMgmt extentMgmtBean = getExtentMgmtBean(pageInfo);
            tsExtentMgmtUI = extentMgmtBean.getTSExtentMgmtUI();  
            setCachedObject(pageInfo, "tsExtentMgmtUI", tsExtentMgmtUI);
        }
        return tsExtentMgmtUI;
    }
    
    /**
     * Derived from the cached storage clause bean, which is created first if needed, and cached
     * under storageClauseUI.
     */
    protected StorageClauseUINLS getStorageClauseUIBean(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
 
        StorageClauseUINLS storageClauseUI =
          (StorageClauseUINLS)getCachedObject(pageInfo, "storageClauseUI");
        if (storageClauseUI == null) 
        {       
            StorageClauseNLS storageClauseBean = getStorageClauseBean(pageInfo);
            storageClauseUI = storageClauseBean.getStorageClauseUI(); 
            setCachedObject(pageInfo, "storageClauseUI", storageClauseUI);
        }
        return storageClauseUI;
    }
    
    /**
     * Derived from the cached TSStorage bean and cached under tsStorageUI; resetBean clears all
     * the storage UI beans together.
     */
    protected TSStorageUI getTSStorageUIBean(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TSStorageUI tsStorageUI =
          (TSStorageUI)getCachedObject(pageInfo, "tsStorageUI");
        if (tsStorageUI == null) 
        {
            TSStorage tsStorageBean = getTSStorageBean(pageInfo);
            tsStorageUI = tsStorageBean.getTSStorageUI();
            setCachedObject(pageInfo, "tsStorageUI", tsStorageUI);
        }
        return tsStorageUI;
    }
    
    /**
     * Builds the datafiles table UI once per cached tablespace: it wraps the datafile list's data
     * source with the view and create modes, the request locale, the 11.2 version flag and the ASM
     * target name, and both modes are fixed at build time. On later calls only the request on the
     * datafiles table is replaced, so the cached table renders against the current request.
     */
    protected TSDatafilesUIBean getTSDatafilesUIBean(PageInfo pageInfo, boolean viewMode) 
    {
        
        HttpServletRequest request = pageInfo.getServletRequest();
        
        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type");

        TSDatafilesUIBean tsDatafilesUIBean = 
          (TSDatafilesUIBean)getCachedObject(pageInfo, "tsDatafilesUI");
        if (tsDatafilesUIBean == null) 
        {
            boolean createMode = getTablespaceBean(pageInfo).isCreating();
            TSDatafilesUIDataSource tsDatafilesUIDataSource = 
              new TSDatafilesUIDataSource
                (getDatafilesBean(pageInfo).getDatafilesUIDataSource(), viewMode, createMode);
           
            // This uses the browser locale from request.getLocale(), while most other beans in
            // this class take NLSUtil.getClientLocale.
            tsDatafilesUIDataSource.setLocale(request.getLocale());      
            tsDatafilesUIDataSource.setRequest(request);
            tsDatafilesUIDataSource.setVersionGte11gTB(isVersionGte11gTB(pageInfo));
            
            // The ASM target lookup runs on each build with the repository connection, which
            // getRepositoryConnection returns as null when the connection service throws.
            String asmTarget = getDatafilesBean(pageInfo).getAsmTargetName(getRepositoryConnection(pageInfo), targetName, targetType);
            tsDatafilesUIDataSource.setOsmTarget(asmTarget);
            
            tsDatafilesUIBean = new TSDatafilesUIBean(tsDatafilesUIDataSource);
            setCachedObject(pageInfo, "tsDatafilesUI", tsDatafilesUIBean); 
        }
        else {
            tsDatafilesUIBean.getDatafilesTable().setRequest(request);
        }
        return tsDatafilesUIBean;
    }    

    /**
     * Default move bean holding only the target name and type; the moveOccupant event replaces the
     * cached one with a bean built from the chosen occupant, and cancelMoveOccupant and resetBean
     * clear it.
     */
    protected TSOccupantMoveBean getOccupantMoveBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TSOccupantMoveBean occupantMoveBean = 
          (TSOccupantMoveBean)getCachedObject(pageInfo, "occupantMoveBean");
        if (occupantMoveBean == null)
        {
            occupantMoveBean = new TSOccupantMoveBean();
            occupantMoveBean.setTargetName(getTablespaceBean(pageInfo).getTargetName());
            occupantMoveBean.setTargetType(getTablespaceBean(pageInfo).getTargetType());
            setCachedObject(pageInfo, "occupantMoveBean", occupantMoveBean);
        }
        return occupantMoveBean;
    }

    /**
     * Lazy getter for the occupants list, taken from the tablespace bean and cached under
     * tsOccupants; the moveOccupant event reads an occupant from it by index.
     */
    protected TSOccupants getOccupantsBean(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TSOccupants tsOccupants = 
          (TSOccupants)getCachedObject(pageInfo, "tsOccupants");
        if (tsOccupants == null) 
        {
            tsOccupants = getTablespaceBean(pageInfo).getTSOccupants();
            setCachedObject(pageInfo, "tsOccupants", tsOccupants); 
            String eventName = request.getParameter("event"); 
        }
        return tsOccupants;
    }   
    
    /**
     * Wraps the occupants data source with the request's context path and caches the result under
     * tsOccupantsUI until resetBean.
     */
    protected TSOccupantsUIBean getTSOccupantsUIBean(PageInfo pageInfo, boolean viewMode) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TSOccupantsUIBean tsOccupantsUIBean = 
          (TSOccupantsUIBean)getCachedObject(pageInfo, "tsOccupantsUI");
        if (tsOccupantsUIBean == null) 
        {
            TSOccupantsUIDataSource tsOccupantsUIDataSource = 
              new TSOccupantsUIDataSource
                (getOccupantsBean(pageInfo).getOccupantsUIDataSource(), request.getContextPath());
            tsOccupantsUIBean = new TSOccupantsUIBean(tsOccupantsUIDataSource);
            setCachedObject(pageInfo, "tsOccupantsUI", tsOccupantsUIBean); 
        }
        return tsOccupantsUIBean;
    }   

    /**
     * The job schedule bean belongs to the current move bean and is not cached on its own, so it
     * changes whenever the move bean is replaced.
     */
    protected Object getScheduleBean(PageInfo pageInfo)
    {
        Object bean = getOccupantMoveBean(pageInfo).getJobScheduleBean();
        return bean;
    }

   /**
    * The LOV bean is created once with the target connection and a destination resolved for the
    * tablespace path; it is cached before those are set, which works because the cache holds the
    * same reference. Its request is replaced on every call, since the cached bean outlives the
    * request that created it.
    */
   protected TSSelectTbspcBean getTbspcLOVBean(PageInfo pageInfo) {
      HttpServletRequest request = pageInfo.getServletRequest();
      TSSelectTbspcBean tsLovBean = (TSSelectTbspcBean)getCachedObject(pageInfo, "tsTbspcLOVBean");
      if (tsLovBean == null) {
          tsLovBean = new TSSelectTbspcBean(request);
          setCachedObject(pageInfo, "tsTbspcLOVBean", tsLovBean);
          tsLovBean.setEMConnection(getEMConnection(pageInfo));
          tsLovBean.setDestination(resolveURLPrefix(pageInfo, "/database/storage/tablespace"));
      }
      tsLovBean.setRequest(request);
      return tsLovBean;
   }

    /**
     * Returns the cached segments bean or a new empty one and caches it again on every call; the
     * bean is filled later by init in onGoEvent and by the segment events.
     */
    protected ShowSegmentsBean getShowSegmentsBean(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ShowSegmentsBean showSegmentsBean = 
          (ShowSegmentsBean)getCachedObject(pageInfo, "showSegmentsBean");
        if (showSegmentsBean == null) 
        {
            showSegmentsBean = new ShowSegmentsBean();
        }
        setCachedObject(pageInfo, "showSegmentsBean", showSegmentsBean); 
        
        // Cache the bean in the session for the segments map graphics
        CacheManager cacheManager = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), 
                                                                        CacheManager.class.getName());
        
        // Each call also stores the bean through CacheManager in the HTTP session under
        // showSegmentsGraph with RootController.CACHE_EXPIRATION_TIME, refreshing that entry;
        // removeTablespaceMapCachedObjects removes it again.
        HttpSession session = pageInfo.getServletRequest().getSession(true);
        cacheManager.setCachedObject(session, "showSegmentsGraph", showSegmentsBean, RootController.CACHE_EXPIRATION_TIME);    
        
        return showSegmentsBean;
    }
    
    /**
     * Same pattern as the segments bean without the session copy: a new empty bean is made when
     * none is cached, and doShowSegmentExtents fills it through init.
     */
    protected SegmentExtentsBean getSegmentExtentsBean(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        SegmentExtentsBean segmentExtentsBean = 
          (SegmentExtentsBean)getCachedObject(pageInfo, "segmentExtentsBean");
        if (segmentExtentsBean == null) 
        {
            segmentExtentsBean = new SegmentExtentsBean();
        }
        setCachedObject(pageInfo, "segmentExtentsBean", segmentExtentsBean);        
        return segmentExtentsBean;
    }
    
    
  /**
   * Handles events named ts followed by a node id; onEvent sends here every event starting with ts
   * that matched no earlier branch. The two-letter prefix is cut off, so ts17 gives node id 17.
   * Messages the bean puts into the table are shown as an info box titled INFORMATION, and the
   * segments page is shown again either way.
   */
  protected String doTSMapEvent(PageInfo pageInfo) {
     HttpServletRequest request = pageInfo.getServletRequest();
     String eventName = request.getParameter("event");
     String nodeID = eventName.substring(2);
     ShowSegmentsBean showSegmentsBean = getShowSegmentsBean(pageInfo);
     if (nodeID != null) {
         Hashtable msgTable = new Hashtable();
         showSegmentsBean.nodeClickedOn(nodeID, msgTable);
          if (msgTable.size() > 0) {
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            msgTable.put("titleText", rb.getString("INFORMATION"));
            request.setAttribute("info", msgTable);    
         }  
     }
     return SHOW_SEGMENTS_PAGE;    
  }
  
  /**
   * Events named hlseg followed by a row number highlight that segment's extents, so hlseg3 gives
   * row 3; a non-numeric suffix makes Integer.parseInt throw NumberFormatException out of the
   * event handler.
   */
  protected String doTSMapHighlightExtents(PageInfo pageInfo) {
     HttpServletRequest request = pageInfo.getServletRequest();
     String eventName = request.getParameter("event");
     String rowID = eventName.substring(5);     
     if (rowID != null) {
         int selIdx = Integer.parseInt(rowID);
         ShowSegmentsBean showSegmentsBean = getShowSegmentsBean(pageInfo);
         showSegmentsBean.highlightExtents(selIdx);
     }
     return SHOW_SEGMENTS_PAGE;    
  } 
  
 /**
  * Events named showext followed by a row number open the extents of that segment row, so
  * showext12 gives row 12. The extents bean is initialised from the segments bean's tablespace and
  * dictionary flag plus the row's extent count, segment name and the values of getFNO and getBNO
  * for that row.
  */
 protected String doShowSegmentExtents(PageInfo pageInfo) {
     HttpServletRequest request = pageInfo.getServletRequest();
     String eventName = request.getParameter("event");
     String rowID = eventName.substring(7);
     
     if (rowID != null) {
         int selIdx = Integer.parseInt(rowID);
         ShowSegmentsBean showSegmentsBean = getShowSegmentsBean(pageInfo);
         SegmentExtentsBean segmentExtentsBean = getSegmentExtentsBean(pageInfo);
         Hashtable errors = new Hashtable();
 
         segmentExtentsBean.init(getEMConnection(pageInfo), 
                                 NLSUtil.getClientLocale(request), 
                                 request.getContextPath(),
                                 showSegmentsBean.getTablespace(),
                                 showSegmentsBean.getIsDict(),
                                 showSegmentsBean.getNumExtents(selIdx),
                                 showSegmentsBean.getSegmentName(selIdx),
                                 showSegmentsBean.getFNO(selIdx),
                                 showSegmentsBean.getBNO(selIdx),
                                 errors);  
         
         // pageDestination is set before the error check, so the segments page shown on error
         // carries it as well.
         request.setAttribute("pageDestination", request.getContextPath()+ SHOW_SEGMENTS_DESTINATION);
         // Errors from init send the user back to the segments page under an SQL_ERROR title;
         // without errors the extents page follows.
         if (errors.size()  > 0) {
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", rb.getString("SQL_ERROR"));
            request.setAttribute("errors", errors);    
            return SHOW_SEGMENTS_PAGE;
         }
         return SHOW_SEGMENT_EXTENTS_PAGE;
     }

     return SHOW_SEGMENTS_PAGE;
  } 
 
 /**
  * Applies the name, type, size and extents filters from the request to the segment list over the
  * target connection; errors come back in the table and are titled SQL_ERROR, and the segments
  * page is shown in every case.
  */
 protected String doSearchSegments(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    ShowSegmentsBean showSegmentsBean = getShowSegmentsBean(pageInfo);
    Hashtable errors = new Hashtable();
    
    showSegmentsBean.filterSegments(getEMConnection(pageInfo), 
                                    errors, 
                                    request.getParameter("nameFilter"), 
                                    request.getParameter("typeFilter"),   
                                    request.getParameter("sizeFilter"),   
                                    request.getParameter("extentsFilter"));  
    
   if (errors.size() > 0) {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));
      request.setAttribute("errors", errors);    
   }
   
   return SHOW_SEGMENTS_PAGE;
 } 
 
  /**
   * Table of running background jobs keyed by process id, created on first use and cached under
   * processTable. Show-segments jobs are found through the processId2 parameter and extent-map
   * jobs through processId; resetBean does not clear this key, so running jobs stay reachable by
   * id across a reset.
   */
  protected Hashtable getProcessTable(PageInfo pageInfo)
    {
        Hashtable processTable = 
          (Hashtable)getCachedObject(pageInfo, "processTable");
        if (processTable == null) 
        { 
            processTable =  new Hashtable();
            setCachedObject(pageInfo, "processTable", processTable);  
        }
        return processTable;
    }    
  
  /**
   * Polling step for the two background jobs. The process page keeps sending refresh with the id
   * while a job runs; once the job is done it is removed from the table and any error it recorded
   * is shown. processId is checked before processId2, so a request carrying both is treated as an
   * extent-map poll.
   */
  private String onRefresh(PageInfo pageInfo) 
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      Hashtable processTable = getProcessTable(pageInfo);
      
    
      String processId = request.getParameter("processId");
      if (processId != null) {
         ShowExtentsProcessBean processBean = (ShowExtentsProcessBean)processTable.get(processId);
         // An unknown extent-map id, such as one already removed by an earlier finished poll, just
         // shows the segments page.
         if (processBean == null) return SHOW_SEGMENTS_PAGE;
         
         // While the job runs, the process page is rendered again with the id, the polling
         // destination and the progress image, so the next refresh names the same job.
         if (!processBean.processingDone()) {
           request.setAttribute("processId", processId);
           request.setAttribute("pageDestination", request.getContextPath()+ SHOW_SEGMENTS_DESTINATION);
           request.setAttribute("processImage", request.getContextPath()+ PROCESS_IMAGE);  
           
           return SHOW_EXTENTS_PROCESS_PAGE;
         }
         
         processTable.remove(processId);
          // Done with processing, check for error messages
         String errorMsg = processBean.getProcessingError();
         if (errorMsg != null) {
           Hashtable errors = new Hashtable();
           ResourceBundle rbTS = 
              NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
           errors.put("titleText", rbTS.getString("TS_TOO_MANY_EXTENTS"));
           errors.put("mainText", errorMsg);    
           request.setAttribute("errors", errors);    
           // After an extent-map error the map is switched off on the segments bean, and the error
           // is titled TS_TOO_MANY_EXTENTS.
           getShowSegmentsBean(pageInfo).setShowExtentMap(false);
         }
         
         return SHOW_SEGMENTS_PAGE;
      }
      
      processId = request.getParameter("processId2");
      if (processId != null) {
         ShowSegmentsProcessBean processBean = (ShowSegmentsProcessBean)processTable.get(processId);
         // An unknown show-segments id redirects to cancelURL only when isLocalURL accepts it;
         // null is returned either way, so without a local cancel URL no page is named.
         if (processBean == null) {
           
           // Redirect to the cancel URL
           String cancelUrl = request.getParameter("cancelURL");
           if (isLocalURL(cancelUrl)) {
              PageForward pageFwd = new PageForward(cancelUrl, true);
              setPageForward(pageInfo, pageFwd);
           }
           return null;  
         }
         
         if (!processBean.processingDone()) {
           request.setAttribute("processId2", processId);
           request.setAttribute("pageDestination", request.getContextPath()+ SHOW_SEGMENTS_DESTINATION);
           request.setAttribute("processImage", request.getContextPath()+ PROCESS_IMAGE);  
           
           return SHOW_SEGMENTS_PROCESS_PAGE;
         }
         
         processTable.remove(processId);
         // Done with processing, check for error messages
         String errorMsg = processBean.getProcessingError();
         if (errorMsg != null) {
           Hashtable errors = new Hashtable();
           ResourceBundle rb = 
              NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
           // Show-segments errors are titled SQL_ERROR, unlike extent-map errors, which use
           // TS_TOO_MANY_EXTENTS.
           errors.put("titleText", rb.getString("SQL_ERROR"));
           errors.put("mainText", errorMsg);    
           request.setAttribute("errors", errors);    
         }
         
         return SHOW_SEGMENTS_PAGE;  
      } 
          
      return SHOW_SEGMENTS_PAGE;
  }
      
  /**
   * Adds the related links after the base class has prepared the page. The Reorganize link is
   * always added; a target of version 10.0 or higher gets the shrink-advice link, and any other
   * case, including a null connection, gets the storage advisor link.
   */
  protected PageForward prepareData(PageInfo pageInfo)
       throws IOException, ServletException
    {
       super.prepareData(pageInfo);

       HttpServletRequest request = pageInfo.getServletRequest();
       ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

       Link tmplink = null;
       tmplink = new Link();
       tmplink.setText(rb.getString("REORGANIZE"));
       // The Reorganize link launches the reorganize flow in tablespace context and carries
       // target, type, oname, otype and cancelURL over from the current request.
       tmplink.setDestination(ParamUtil.appendParams(request.getContextPath() + 
                                                     REORG_DESTINATION+
                                                     "?event=launch&ltype=reorgObjects&lctx=tablespace",
                                                     "target,type,oname,otype,cancelURL",request));
       addRelatedLink(pageInfo, tmplink);  
       
       // Add shrink advisor link for 10g and later targets
       EMConnection conn = getEMConnection(pageInfo);
       if ((conn != null) && conn.isVersionEqualOrHigher("10.0")) {
       
         tmplink = new Link();
         tmplink.setText(rb.getString("SHRINK_ADVICE_TS"));
         tmplink.setDestination(ParamUtil.appendParams(request.getContextPath() + 
                                                     SEGMENT_ADVISOR_DESTINATION+
                                                     "?event=go&pageName=/database/shrinkAdv/scopeLaunchDirect",
                                                     "target,type,oname,otype,cancelURL",request));
       
         addRelatedLink(pageInfo, tmplink);  
       }
       else {
           // Add storage advisor link for pre-10g targets
           ResourceBundle rb2 = NLSUtil.getBundle(DBMsg.class.getName(), request);
           
           tmplink = new Link();
           tmplink.setText(rb2.getString("STG_PERF"));
           // The storage advisor link carries only target, type and cancelURL from the request,
           // with no object name.
           tmplink.setDestination(ParamUtil.appendParams(request.getContextPath() + 
                                                         SEGMENT_FINDINGS_DESTINATION+
                                                         "?event=doLoad",
                                                         "target,type,cancelURL",request));
       
           addRelatedLink(pageInfo, tmplink);                
       }
       return null;
    }
    
   // Returns tablespace bean for the main section of the page
     protected Tablespace getTablespaceBean(PageInfo pageInfo) 
    {
        // Builds the bean on first use from the base class getBean and caches it under tablespace.
        // It returns null without caching when the base bean is absent or when a normal, non XML
        // init request lacks target or type, so the next call tries again. Most callers in this
        // class use the result without a null check, so those requests need target and type.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        Tablespace tablespace = 
          (Tablespace)getCachedObject(pageInfo, "tablespace");
        if (tablespace == null) 
        {
            // Set properties on bean before using it.
            tablespace = (Tablespace)super.getBean(pageInfo);
            if (tablespace == null)
               return null;
            // Enterprise mode and the DB-admin-only flag are set once, when the bean is first
            // built.
            tablespace.setEnterpriseMode(EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()));
            tablespace.setDBAdminOnly(LoginUtil.isDBAdminOnly(pageInfo));
            
            // When threshold loading failed during initialisation, a normal request gets an
            // INFORMATION box with THRESHOLD_INIT_FAILED rather than an error, and the bean is
            // still used.
            if (!isXmlInitRequested(pageInfo) && 
                ((TablespaceAttributes)(tablespace.getCurrentAttributes())).thresholdinitfailed)
            {
                Hashtable msgtable = new Hashtable();
                ResourceBundle rb = 
                  NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                ResourceBundle trb = 
                  NLSUtil.getBundle(TablespaceMsg.class.getName(), request);                
                msgtable.put("titleText", rb.getString("INFORMATION"));
               
                msgtable.put("mainText", trb.getString("THRESHOLD_INIT_FAILED"));       
                request.setAttribute("info", msgtable);                            
            }  

            String target = null;
            if (request.getParameter("target") != null) 
                target = request.getParameter("target");

            String type = null;
            if (request.getParameter("type") != null) 
                type = request.getParameter("type");
                
            // For an XML init request the target name and type are not set on the bean and no null
            // is returned for their absence.
            if (!isXmlInitRequested(pageInfo))
            {
                if (target != null && type != null)
                {
                    tablespace.setTargetName(target);
                    tablespace.setTargetType(type);
                }
                else 
                    return null;
            } 
        }

        // The header is recomputed and the bean re-cached on every call, cached or not, so the
        // header follows the current page and event; on the datafile page getHeader calls
        // getDatafileBean, so this step also re-caches the datafile bean there.
        String otype = getString("TABLESPACE", pageInfo);
        String oname = tablespace.getTablespaceName();
        tablespace.setHeader(getHeader(pageInfo, otype, oname));     
        
        setCachedObject(pageInfo, "tablespace", tablespace);
        return tablespace;
   
    }

    
  /** 
   * Returns the main bean for the current page: the datafile bean when
   * adding a datafile from the search, the segments or extents bean for
   * the tablespace map pages, otherwise the tablespace bean.
   * @return Returns the main bean.
   * @param pageInfo PageInfo object.
   */
   protected Object getMainBean(PageInfo pageInfo) 
   {
      // pageName here is the request parameter naming the submitted page. An edit-datafile
      // submission returns the datafile bean only when it came from the tablespace search, and
      // otherwise falls through to the tablespace bean; only that last case caches the result
      // under mainEmoBean.
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      
      String pageName = request.getParameter("pageName");
      if (pageName != null && pageName.equals(EDIT_DATAFILE_PAGE))
      {
          Datafile df = getDatafileBean(pageInfo);
          if (df != null && df.isAddDatafileFromTablespaceSearch())
             return df;
      }
      else {
         if ( pageName != null && 
             (pageName.equals(SHOW_SEGMENTS_PAGE) || 
              pageName.equals(SHOW_SEGMENTS_PROCESS_PAGE) || 
              pageName.equals(SHOW_EXTENTS_PROCESS_PAGE))         
            )
         {
            return getShowSegmentsBean(pageInfo);   
         } 
         else if (pageName != null && pageName.equals(SHOW_SEGMENT_EXTENTS_PAGE))
         {              
            return getSegmentExtentsBean(pageInfo);    
         }
      }
      
      Tablespace tbsBean = getTablespaceBean(pageInfo);
      setCachedObject(pageInfo, "mainEmoBean", tbsBean); 
      return tbsBean;
          
   }
          
  /**
   * Return bean used with this page.
   * @param pageInfo PageInfo object that describes the current page.
   * @return Returns bean used with this page.
   */
   protected Object getBean(PageInfo pageInfo) 
   {
      // Same page test as getMainBean without the datafile case: the segments pages get the
      // segments bean, the extents page the extents bean, every other page the tablespace bean.
      HttpServletRequest request = pageInfo.getServletRequest();
      String pageName = request.getParameter("pageName");
      if (pageName != null && 
          (pageName.equals(SHOW_SEGMENTS_PAGE) || 
           pageName.equals(SHOW_SEGMENTS_PROCESS_PAGE) || 
           pageName.equals(SHOW_EXTENTS_PROCESS_PAGE))
         )
      {
         return getShowSegmentsBean(pageInfo);
      } 
      else if (pageName != null && pageName.equals(SHOW_SEGMENT_EXTENTS_PAGE))
      {
         return getSegmentExtentsBean(pageInfo);
      } 
      
      return getTablespaceBean(pageInfo);
   }
 /**
   * Update the bean with properties set in the request.
   * @param pageInfo PageInfo object that describes the
   * current page.
   */
   protected Hashtable onSubmitForm(PageInfo pageInfo) 
   {
      // Copies request parameters into the beans of the submitted page and validates them. It
      // returns null for a missing page name, for read-only pages and when the page's bean is
      // absent; otherwise it returns the error table, which is non-empty when validation failed
      // and is then also published as the errors attribute.
      HttpServletRequest request = pageInfo.getServletRequest(); 
      String pageName = request.getParameter("pageName");
      HttpSession session = request.getSession(true);
      String eventName = Em2goUtil.getParameterFromRequest(request, "event");
     
      Object bean = null;
      
      if (pageName == null)
         return null; 
      
      // The view, segment-map and datafile-delete-confirmation pages write nothing into a bean.
      if (pageName.equals(VIEW_PAGE) ||
          pageName.equals(SHOW_SEGMENTS_PAGE) ||
          pageName.equals(SHOW_SEGMENT_EXTENTS_PAGE) ||
          pageName.equals(SHOW_SEGMENTS_PROCESS_PAGE) ||
          pageName.equals(SHOW_EXTENTS_PROCESS_PAGE) ||
          pageName.equals(DELETE_DATAFILE_CONF_PAGE))
          return null;
      else if (pageName.equals(GENERAL_PAGE) || pageName.equals(OFFLINE_PAGE) || 
               pageName.equals(DELETE_PAGE) || pageName.equals(EM2GO_GENERAL_PAGE))
      {
         // The general, offline, delete and Em2go general pages write into the tablespace bean
         // itself.
         bean =   getTablespaceBean(pageInfo); 
      }
      else if (pageName.equals(EDIT_DATAFILE_PAGE) || pageName.equals(EM2GO_EDIT_DATAFILE_PAGE))
      {
         // The datafile pages write into the bean cached under DATAFILE_BEAN, which
         // setRequestAttributes or getDatafileBean stored when the page was rendered.
         bean = getCachedObject(pageInfo, DATAFILE_BEAN);
      }
      else if (pageName.equals(THRESHOLDS_PAGE) || pageName.equals(THRESHOLDS_DEFAULTS_PAGE))
       
      {
         bean =   getTSThresholdsBean(pageInfo); 
      }
      else
      {
          // Any other page, including the storage and move-occupant pages, gets its first pass
          // into the TSStorage bean; the page blocks below then fill their own beans.
          bean = getTSStorageBean(pageInfo);
      }
      
      Hashtable errors = new Hashtable();
      
      // First, generic pass over the chosen bean; the page blocks below run a second pass that
      // also receives the page's checkbox names, since an unchecked box sends no parameter.
      BeanUtils.setPropertiesFromRequest(bean, request, errors);
      
      if (pageName.equals(GENERAL_PAGE) || pageName.equals(EM2GO_GENERAL_PAGE))
      {
        Vector checkboxNames = new Vector();
        if (bean == null)
           return null;
        // defaultTemp and defaultPermanent are checkbox properties on every general page; encrypt
        // and singleDatafile join the list only when the page shows them.
        checkboxNames.addElement("defaultTemp");
        checkboxNames.addElement("defaultPermanent");   
        
        // For 11g and later targets the page has an Encrypt checkbox.
        
        EMConnection conn = getEMConnection(pageInfo);
        // The encrypt checkbox exists only for targets of version 11.0 or higher.
        if (conn != null && conn.isVersionEqualOrHigher("11.0"))
                 checkboxNames.addElement("encrypt");
                    

        // singleDatafile is a checkbox only while a new tablespace is being created.
        if (((Tablespace)bean).isCreating())
        {
             checkboxNames.addElement("singleDatafile");
        }    
        ((Tablespace)bean).setUndoRetentionGuarantee(request.getParameter("undo_guarantee"));                    
        BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
       
        
         // Set the allow encrypted flag from the checkbox explicitly, since an
         // unchecked box is absent from the request
        if (conn != null && conn.isVersionEqualOrHigher("11.0")) 
        {
            if ((request.getParameter("encrypt") != null))
            {
                ((Tablespace)bean).setAllowEncrypted(true);
            }
            else
            {
                ((Tablespace)bean).setAllowEncrypted(false);
            }
        } 
       
        
       // The uncheck event skips both the single-datafile check and the full validation, so that
       // round trip never fails on incomplete input.
       if (!eventName.equals("uncheck"))
        {
            // The single-datafile validation returns the table to use, so its result replaces
            // errors.
            errors = ((Tablespace)bean).validateSingledatafileinformsubmission(errors);
        }  

        // An offlineMode error is always dropped on the general page, whatever the event.
        if (errors.get("offlineMode") != null)
              errors.remove("offlineMode");
       
        // The datafiles table, general UI and extent-management UI beans then read the same
        // request, after the tablespace bean.
        BeanUtils.setPropertiesFromRequest(getTSDatafilesUIBean(pageInfo, false), request, errors);
        BeanUtils.setPropertiesFromRequest(getGeneralPageUIBean(pageInfo), request, errors);
        BeanUtils.setPropertiesFromRequest(getExtentMgmtUIBean(pageInfo), request, errors);
        if (!eventName.equals("uncheck"))
        {
            ((Tablespace)bean).validate(errors);
        }       
        // A datafilesTable error is ignored for the add, edit and delete datafile events, so the
        // user can still change the datafile list while it fails validation.
        if (errors.get("datafilesTable") != null &&
            (eventName.equals("deleteDatafile")  ||
             eventName.equals("addDatafile") ||
             eventName.equals("editDatafile")) )
            errors.remove("datafilesTable");
      }
      
      if (pageName.equals(EDIT_DATAFILE_PAGE) || pageName.equals(EM2GO_EDIT_DATAFILE_PAGE) )
      {
         Vector checkboxNames = new Vector();
        if (bean == null)
           return null;
         checkboxNames.addElement("datafileAutoExtend"); 
         checkboxNames.addElement("datafileReuse");   
         BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);  
         // Datafile validation is skipped for changeType, reselectDiskGroup and go, which redraw
         // the datafile page after a change of storage type or disk group or on opening it; every
         // other datafile submission is validated.
         if (!"changeType".equals(eventName) &&
             !"reselectDiskGroup".equals(eventName) &&
             !eventName.equals("go"))
         {
             ((Datafile)bean).validate(errors);
         }
      }
      else if (pageName.equals(DELETE_PAGE)) 
      {
         Vector checkboxNames = new Vector();
         if (bean == null)
            return null;
         // cascadeDelete is the only checkbox on the delete page, and no validation follows for
         // it.
         checkboxNames.addElement("cascadeDelete");         
         BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);  
      }
      else if (pageName.equals(STORAGE_PAGE))
      {
          // The storage page fills the extent-management and storage-clause beans and their UI
          // beans, then applies the minimum extent size rule, then validates the whole tablespace
          // bean rather than the storage bean alone.
          BeanUtils.setPropertiesFromRequest(getExtentMgmtBean(pageInfo), request, errors);  
          BeanUtils.setPropertiesFromRequest(getExtentMgmtUIBean(pageInfo), request, errors);                  
          BeanUtils.setPropertiesFromRequest(getStorageClauseBean(pageInfo), request, errors);   
          BeanUtils.setPropertiesFromRequest(getStorageClauseUIBean(pageInfo), request, errors); 
          BeanUtils.setPropertiesFromRequest(getTSStorageUIBean(pageInfo), request, errors); 
          
          setTSStoragePropertiesFromRequest(getTSStorageBean(pageInfo), request, errors);      
          getTablespaceBean(pageInfo).validate(errors);
      }
      else if (pageName.equals(THRESHOLDS_PAGE))
      {
          ((TSThresholds)bean).validate(errors);
      }
      else if (pageName.equals(THRESHOLDS_DEFAULTS_PAGE))
      {
          // Default-threshold validation is skipped when the defaults page is cancelled, so
          // cancelling never fails on invalid values.
          if (!eventName.equals("defaultThresholdsCancel"))
             ((TSThresholds)bean).validateDefaults(errors);
      }      
      else if (pageName.equals(MOVE_OCCUPANT_DESTINATION_PAGE) )
      {
          // A lovUpdate from the destination page leaves the move bean untouched; any other
          // submission from that page writes the form into it.
          if (!eventName.equals("lovUpdate"))
          {
             BeanUtils.setPropertiesFromRequest(getOccupantMoveBean(pageInfo), request, errors);
          }
      }     
      else if (pageName.equals(MOVE_OCCUPANT_SCHEDULE_PAGE))
      {
          TSOccupantMoveBean moveBean = getOccupantMoveBean(pageInfo);
          
          // The schedule page writes into the move bean, its job schedule bean and, when one
          // exists, its combined credentials bean.
          BeanUtils.setPropertiesFromRequest(moveBean, request, errors);
          BeanUtils.setPropertiesFromRequest(moveBean.getJobScheduleBean(), request, errors);
          DBComboCredsBean dbComboCredsBean = moveBean.getDBComboCredsBean(pageInfo);

          if (dbComboCredsBean != null) {
             BeanUtils.setPropertiesFromRequest(dbComboCredsBean, request, errors);
          } 
      }
      
      
       // The title and main text are added after the table is set as an attribute; the attribute
       // holds the same table, so the page still sees them, and callers that test isEmpty check
       // this same table.
       if (errors != null && !errors.isEmpty()) {
           ResourceBundle rb = 
               ResourceBundle.getBundle(TablespaceMsg.class.getName(), NLSUtil.getClientLocale(request));
           request.setAttribute("errors", errors);
           errors.put("titleText", rb.getString("VALIDATION_ERROR"));
           errors.put("mainText", rb.getString("PLEASE_CORRECT_ERROR"));    
        }
      return errors; 
   }
    

    /**
     * Drops the beans listed here that this controller built for the current tablespace, plus the
     * datafile bean and the selected row index, so the getters build fresh ones on the next
     * request; processTable, confirmMsg and mainEmoBean are not cleared here.
     */
    protected void resetBean(PageInfo pageInfo) 
    {
        // The base class reset runs first.
        super.resetBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
      
        setCachedObject(pageInfo, DATAFILE_BEAN, null);    
        setCachedObject(pageInfo, "tablespace", null);
        setCachedObject(pageInfo, "tsDatafiles", null); 
        setCachedObject(pageInfo, "tsStorage", null);
        setCachedObject(pageInfo, "extentMgmt", null); 
        setCachedObject(pageInfo, "storageClause", null);  
        setCachedObject(pageInfo, "generalPageUI", null);   
        setCachedObject(pageInfo, "tsExtentMgmtUI", null);      
        setCachedObject(pageInfo, "storageClauseUI", null);  
        setCachedObject(pageInfo, "tsStorageUI", null);    
        setCachedObject(pageInfo, "tsDatafilesUI", null);
        setCachedObject(pageInfo, "thresholdsBean", null); 
        setCachedObject(pageInfo, "tsOccupantsUI", null);  
        setCachedObject(pageInfo, "occupantMoveBean", null);  
        setCachedObject(pageInfo, "tsOccupants", null); 
        setCachedObject(pageInfo, "tsTbspcLOVBean", null);               
        setCachedObject(pageInfo, "selectedDatafileBeanIndex", null);
        // The segment-map beans and their session copy are cleared last.
        removeTablespaceMapCachedObjects(pageInfo);
    }
    
  /**
   * Clears the segments and extents beans and removes the session copy that getShowSegmentsBean
   * stored for the map graphics; resetBean and the cancelShowContents event use it.
   */
  private void removeTablespaceMapCachedObjects(PageInfo pageInfo) {
      setCachedObject(pageInfo, "showSegmentsBean", null);   
      setCachedObject(pageInfo, "segmentExtentsBean", null);   
      
      // Remove the Tablespace map graphics from the HTTP session.
      CacheManager cacheManager = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), 
                                                                       CacheManager.class.getName());
      cacheManager.removeCachedObject(pageInfo.getServletRequest().getSession(true), "showSegmentsGraph");  
  }
   
 /**
   * Handle events.
   * @param event Event name.
   * @param pageInfo PageInfo object that describes the
   * current page.
   * @return Next page in sequence.
   */
   protected String onEvent(String event, PageInfo pageInfo)
      throws ServletException, IOException 
   {
      // Dispatches one event to the handler that returns the next page name; null names no page,
      // which is also what the handlers that set a forward return. Most events first pass through
      // onSubmitForm; the branches are then tested in order, so the exact matches above always win
      // over the prefix tests for showext, ts and hlseg.
      HttpServletRequest request = pageInfo.getServletRequest(); 
      HttpSession session = request.getSession(true);   
      String option = request.getParameter("optionChoice");  
      Hashtable err = null;
      
      if (event != null && !event.equals("")) 
      { 
          // a create starts from a new tablespace, not the beans an earlier create cached
          if (event.equals("create"))
          {
              // create then continues: it also passes through onSubmitForm below and, matching no
              // later branch, ends with null.
              resetBean(pageInfo);
              onObjectEvent(event, pageInfo, VIEW_PAGE, GENERAL_PAGE);
          }
          // These events skip the up-front submission: the three LOV events, dfEditLink, and go
          // with TAKE_OFFLINE or ADD_DATAFILE; for go, optionChoice must be present. For every
          // other event the result is kept in err, which addDatafile and applyEditDatafile check.
          if (event.equals("lovFilter") ||
              event.equals("lovSelect") ||
              event.equals("lovUpdate") ||
              event.equals("dfEditLink") ||
              (event.equals("go") && (option.equals("TAKE_OFFLINE") || option.equals("ADD_DATAFILE"))))
          {
          }
          else
             err = onSubmitForm(pageInfo); 
          
         // cancel resets all cached beans after the form was submitted, then hands the cancel to
         // onCancel.
         if (event.equals("cancel")) 
         {
            resetBean(pageInfo);
            return onCancel(pageInfo); 
         }
         
         // tsDatafileBeanSelected is cleared by every event except editDatafile.
         if (!event.equals("editDatafile")) {
             setCachedObject(pageInfo, "tsDatafileBeanSelected", null);
         }

         if (event.equals("delete"))
         {
             return onDelete(pageInfo);
         }
         
         if (event.equals("cascadeDeleteDatafiles"))
         {
             return doCascadeDelete(pageInfo);
         }
         
         // Tab switches submit the form a second time and stay on the submitted page when it has
         // errors; several branches below follow the same pattern.
         if (event.equals("thresholdsTab")) 
         {
             Hashtable errors = onSubmitForm(pageInfo);
              if(errors != null && !errors.isEmpty())
              {
                request.setAttribute("errors", errors);
                return request.getParameter("pageName");
               }
 
            return THRESHOLDS_PAGE;
         }
         else if (event.equals("modifyDefaultThresholds")) 
         {
            Hashtable errors = onSubmitForm(pageInfo);
              if(errors != null && !errors.isEmpty())
              {
                request.setAttribute("errors", errors);
                return request.getParameter("pageName");
               }
            // modifyDefaultThresholds and modifyDbFreeSpaceThresholds lead to the same defaults
            // page and differ only in the modifyDbFreeSpace flag, false here and true there.
            TSThresholds bean = getTSThresholdsBean(pageInfo);
            bean.setModifyDbFreeSpace(false);
            return THRESHOLDS_DEFAULTS_PAGE;
         }  
               
         else if (event.equals("TDELink")) 
         {
              // The TDE link sets a page forward and names no page; it reaches the final return
              // null.
              onFwdTDEPage(pageInfo);
         }
   
         else if (event.equals("walletMsgCancel")) 
         {
              return GENERAL_PAGE;
         }   
         else if (event.equals("encryptionOption")) 
         {
              // The wallet status is read into the bean before the form is submitted. A form error
              // keeps the general page; otherwise header and title are set and the wallet state
              // picks the page, where any status other than OPEN shows the wallet message page
              // with a link to the TDE main page for this target and type.
              Tablespace tableSpaceBean = getTablespaceBean(pageInfo);
              Hashtable errors = new Hashtable();
              request.setAttribute("tableSpaceBean", tableSpaceBean);
              tableSpaceBean.setWalletStatus(errors);
              errors = onSubmitForm(pageInfo);
              if(errors != null && !errors.isEmpty())
              {
                 return GENERAL_PAGE;
              }
             request.setAttribute("pageHeader",  getEncryptHeader(pageInfo));
             request.setAttribute("pageTitle",  getEncryptHeader(pageInfo));
             if (!tableSpaceBean.getWalletStatus().equals("OPEN")) {
                 String target = request.getParameter("target");
                 String type = request.getParameter("type");     
                 String tdeURL = request.getContextPath() + 
                                 "/console/database/security/tde/?event=tdemain&target=" + target + "&type="+ type; 
                 request.setAttribute("tdeURL", tdeURL);
                 return WALLET_MSG_PAGE;
              }
              return ENCRYPTION_OPTION_PAGE;
         }  
  
         else if (event.equals("encryOK")) 
         {
             Vector checkboxNames = new Vector();

             Hashtable errors = onSubmitForm(pageInfo);
             Tablespace tableSpaceBean = getTablespaceBean(pageInfo);
             // The chosen algorithm is set from encryptAlgo whether or not the form had errors.
             tableSpaceBean.setEncryptAlgo(request.getParameter("encryptAlgo"));
             if(errors != null && !errors.isEmpty())
             {
                request.setAttribute("errors", errors);
                return request.getParameter("pageName");
             }
             return GENERAL_PAGE;

         }      
         else if (event.equals("showFreeSpace")) 
         {
              // Both free-space links forward to the bean's problem-tablespace link for one metric
              // column, bytesFree here and pctUsed below, and return null.
              TSThresholds bean = getTSThresholdsBean(pageInfo);
             
              PageForward pageFwd = 
	     new PageForward(bean.getProblemTbspLink(pageInfo, "bytesFree"), true);
              setPageForward(pageInfo, pageFwd);
              return null;
         }
          else if (event.equals("showSpaceUsed")) 
         {
              TSThresholds bean = getTSThresholdsBean(pageInfo);
                PageForward pageFwd = 
	     new PageForward(bean.getProblemTbspLink(pageInfo, "pctUsed"), true);
              setPageForward(pageInfo, pageFwd);
              return null;
         }
         else if (event.equals("modifyDbFreeSpaceThresholds")) 
         {
            Hashtable errors = onSubmitForm(pageInfo);
              if(errors != null && !errors.isEmpty())
              {
                request.setAttribute("errors", errors);
                return request.getParameter("pageName");
               }
            TSThresholds bean = getTSThresholdsBean(pageInfo);
            bean.setModifyDbFreeSpace(true);
            return THRESHOLDS_DEFAULTS_PAGE;
         }        
         else if (event.equals("defaultThresholdsCancel"))
         {
            // Reverts the database space thresholds on the bean and returns to the thresholds
            // page; onSubmitForm skipped defaults validation for this event.
            getTSThresholdsBean(pageInfo).revertSpaceThresholdsDb();
            return THRESHOLDS_PAGE;
         }
         else if (event.equals("defaultThresholdsOK"))
         {
           return onDefaultThresholdsOK(pageInfo);
         }
         else if (event.equals("storageTab"))
         {
            Hashtable errors = onSubmitForm(pageInfo);
            if(errors != null && !errors.isEmpty())
            {
              request.setAttribute("errors", errors);
              return request.getParameter("pageName");
             }
 
            return STORAGE_PAGE;
         }
         else if (event.equals("generalTab"))
         {
            Hashtable errors = onSubmitForm(pageInfo);
            if(errors != null && !errors.isEmpty())
            {
              request.setAttribute("errors", errors);
              return request.getParameter("pageName");
             }
            return GENERAL_PAGE;
         }
         else if (event.equals("occupantsTab"))
         {
            Hashtable errors = onSubmitForm(pageInfo);
            if(errors != null && !errors.isEmpty())
            {
              request.setAttribute("errors", errors);
              return request.getParameter("pageName");
            }  

            // Occupants are loaded only after the form passed, and a load failure returns to the
            // submitted page with an Error box. The sysdba flag on the bean comes from the role of
            // the database login, which must be known here.
            Tablespace bean = getTablespaceBean(pageInfo);
            try 
            {
            	bean.initializeOccupantsPage();
            }
           
            catch (AdminObjectException aoe)
            {
               ResourceBundle resourceBundle = 
                   ResourceBundle.getBundle(TablespaceMsg.class.getName(), NLSUtil.getClientLocale(request));
                if (errors == null)
                    errors = new Hashtable();
                errors.put("titleText", "Error");
                errors.put("mainText", aoe.getMessage());          
                request.setAttribute("errors", errors);
                return request.getParameter("pageName");
            }     
            
            String dbRole=DBLoginUtil.getRole(pageInfo);
    	    if(dbRole.equals("sysdba")) 
            {
                bean.setSysdbaUser(true);
            } else {
                bean.setSysdbaUser(false);
            }       
            return OCCUPANTS_PAGE;
         }       
         else if (event.equals("addDatafile"))
         {   
            // addDatafile first honours errors from the up-front submission, then checks the
            // single-datafile rule, and only then appends a row; getDatafileBean later turns this
            // event into the index of that last row.
            if (err != null && !err.isEmpty())
                return request.getParameter("pageName");
            boolean bAdd = true;
            Tablespace bean = getTablespaceBean(pageInfo);
            Hashtable errors = new Hashtable();
            errors = bean.validateSingledatafile(errors);
            if ((errors != null && !errors.isEmpty())) { 
            	bAdd = false;
                request.setAttribute("errors", errors);
                return request.getParameter("pageName");
            }
            TSDatafiles datafiles = getDatafilesBean(pageInfo);
            // After this the list has one more row; with 3 rows before, the new row has index 3.
            datafiles.addDatafile();
            return EDIT_DATAFILE_PAGE;
         }       
         else if (event.equals("changeType"))
         {
            onSubmitForm(pageInfo);
            
            Datafile datafile = getDatafileBean(pageInfo);
            // Switching the storage type clears the attributes of the type no longer in use: when
            // isOsmType is true the file-system attributes are reset, otherwise the OSM
            // attributes.
            if (datafile.isOsmType()) {
               datafile.resetFileSystemAttributes();
            }
            else {
               datafile.resetOsmAttributes();
            }
            
            return EDIT_DATAFILE_PAGE;
         } 
         else if (event.equals("reselectDiskGroup"))
         {
            onSubmitForm(pageInfo);

            Datafile datafile = getDatafileBean(pageInfo);
            // For an OSM-type datafile a new disk group brings new alias templates and the alias
            // path is brought in line with that disk group; for other types nothing changes.
            if (datafile.isOsmType()) {
               // Change alias templates
               datafile.repopulateTemplates();
               
               // Now, check to see what to do with the AliasPath
               datafile.aliasPathMustMatchDiskGroup();
            }
            
            return EDIT_DATAFILE_PAGE;
         }
         else if (event.equals("deleteDatafile"))
         {              
            // The selected row comes from datafilesTable:selected; an absent or non-numeric value
            // makes parseInt throw.
            int selectedIndex = 
              Integer.parseInt(request.getParameter("datafilesTable:selected"));  
            Hashtable errors = new Hashtable();
            boolean bNeedConf = getDatafilesBean(pageInfo).removeDatafileAt(selectedIndex, errors);
            // When removeDatafileAt asks for confirmation, the confirmation page shows
            // DROP_DF_WARN with the datafile name and the row index is cached for
            // doDeleteDatafile; otherwise any errors are shown under DELETE_ERROR on the general
            // page.
            if (bNeedConf)
            {
              OneTSDatafileAttributes attr = getDatafilesBean(pageInfo).getDatafileAt(selectedIndex);
              Object[] args = {attr.name};
              ResourceBundle rb = 
		NLSUtil.getBundle(DatafileMsg.class.getName(), request);
              MessageFormat fmt = new MessageFormat(rb.getString("DROP_DF_WARN"));
              String msg = fmt.format(args);
              request.setAttribute("dfWarnText", msg);
              setCachedObject(pageInfo, "selectedDatafileBeanIndex", new Integer(selectedIndex));
              return DELETE_DATAFILE_CONF_PAGE;
            }
            else 
            {
              if ((errors != null && !errors.isEmpty())) { 
                ResourceBundle rb = 
                   ResourceBundle.getBundle(TablespaceMsg.class.getName(), NLSUtil.getClientLocale(request));
                request.setAttribute("errors", errors);
                errors.put("titleText", rb.getString("DELETE_ERROR"));
              }
              return GENERAL_PAGE;
            }
         }   
         else if (event.equals("doDeleteDatafile"))
         {              
            // Deletes the row whose index deleteDatafile cached under selectedDatafileBeanIndex,
            // so this event must follow that confirmation.
            getDatafilesBean(pageInfo).doRemoveDatafileAt(((Integer)getCachedObject(pageInfo, "selectedDatafileBeanIndex")).intValue());
            return GENERAL_PAGE;
         } 
         else if (event.equals("changeExtentMgmt"))
         {              
            // Sets the extent-management type from the request on the UI bean and redraws the
            // storage page.
            getExtentMgmtUIBean(pageInfo).setExtentMgmtType(request.getParameter("extentMgmtType"));
            return STORAGE_PAGE;
         }        
         else if (event.equals("editDatafile"))
         { 
                 
            int selectedIndex = 
              Integer.parseInt(request.getParameter("datafilesTable:selected"));  
            // Status is initialised for the selected row and the row is tagged with the tablespace
            // name before the page opens; a file name starting with + gets the ASM link.
            getDatafilesBean(pageInfo).initializeStatusforDatafileAt(selectedIndex, getTablespaceBean(pageInfo));
            OneTSDatafileAttributes curr = getDatafilesBean(pageInfo).getDatafileAt(selectedIndex);
            
            curr.m_tablespace = getTablespaceBean(pageInfo).getName();
            
            if (curr.name.startsWith("+")) {
               setAsmPageAttributes(pageInfo, selectedIndex); 
            }
            
            // editDatafile submits the form a second time and stays on the submitted page when it
            // has errors; dfEditLink below does the same setup without any submission.
            Hashtable errors = onSubmitForm(pageInfo);
            if (errors != null && !errors.isEmpty())
            {
               // Stay on the current page and display the errors.
               request.setAttribute("errors", errors);
               return request.getParameter("pageName");
            }
            return EDIT_DATAFILE_PAGE;
         }
         else if (event.equals("dfEditLink"))
         {
            
            int selectedIndex = 
              Integer.parseInt(request.getParameter("datafilesTable:selected"));  
            getDatafilesBean(pageInfo).initializeStatusforDatafileAt(selectedIndex, getTablespaceBean(pageInfo));
            OneTSDatafileAttributes curr = getDatafilesBean(pageInfo).getDatafileAt(selectedIndex);
            
            curr.m_tablespace = getTablespaceBean(pageInfo).getName();
            
            if (curr.name.startsWith("+")) {
               setAsmPageAttributes(pageInfo, selectedIndex); 
            }
            
            return EDIT_DATAFILE_PAGE;
         }
         else if (event.equals("applyEditDatafile"))
         {
            // Errors from the up-front submission of the datafile page keep the user on that page.
            if (err != null && !err.isEmpty())
               return EDIT_DATAFILE_PAGE;
            return onApplyEditDatafile(pageInfo);
         }         
         else if (event.equals("cancelEditDatafile"))
         {
             Datafile bean = 
               (Datafile)getCachedObject(pageInfo, DATAFILE_BEAN);
             // A datafile being added from the search is cancelled by redirecting to cancelURL
             // when isLocalURL accepts it; null is returned either way.
             if (bean.isAddDatafileFromTablespaceSearch())
             {
                // Redirect to the cancel URL
                String cancelUrl = request.getParameter("cancelURL");
                if (isLocalURL(cancelUrl)) {
                    PageForward pageFwd = new PageForward(cancelUrl, true);
                    setPageForward(pageInfo, pageFwd);
                }
                return null;  
             } 
                      
             // A datafile edited inside the tablespace needs the cached row index; a row that was
             // being added is removed, so a cancelled add leaves no row, while an existing row
             // keeps its attributes because nothing was copied into it.
             int index = 
               ((Integer)getCachedObject(pageInfo, "selectedDatafileBeanIndex")).intValue();
             
             if (bean.isDatafileCreating())
             {
               Hashtable errors = new Hashtable();
               getDatafilesBean(pageInfo).removeDatafileAt(index, errors);
             }
             // Setting the attribute to null removes any errors attribute for this request.
             request.setAttribute("errors", null);
             return GENERAL_PAGE;
         }
         else if (event.equals("view"))
         {
             return VIEW_PAGE;
         }
         else if (event.equals("go")) 
         {
             return onGoEvent(pageInfo);
         }
         else if (event.equals("onlineEvent")) 
         {
             return doOnlineTBSEvent(pageInfo);
         }   
         else if (event.equals("offlineEvent")) 
         {
             return doOfflineTBSEvent(pageInfo);
         }                               
         else if (event.equals("confirmUndoAssignment")) 
         {
             // Shows the message onApply cached under confirmMsg when the undo tablespace
             // assignment needed confirmation.
             request.setAttribute("confirmMsg", getCachedObject(pageInfo, "confirmMsg"));
             return ASSIGN_UNDOTBS_CONFIRM_PAGE;
         }    
         else if (event.equals("moveOccupant")) 
         {
             // The occupant index comes from occIdx, and the new move bean is built from that
             // occupant with the source tablespace, target name, type and locale.
             int selectedIndex = 
                 Integer.parseInt(request.getParameter("occIdx"));   
                 
             TSOccupantMoveBean occupantMoveBean = new TSOccupantMoveBean(getOccupantsBean(pageInfo).getOccupantAt(selectedIndex));
             occupantMoveBean.setSourceTablespace(getTablespaceBean(pageInfo).getName());
             occupantMoveBean.setTargetName(getTablespaceBean(pageInfo).getTargetName());
             occupantMoveBean.setTargetType(getTablespaceBean(pageInfo).getTargetType());
             occupantMoveBean.setLocale(NLSUtil.getClientLocale(request));
             
             
             Hashtable errors = new Hashtable();  
             ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
             
             // An occupant that cannot be moved stops here with an error, before the form is
             // submitted again.
             if (!occupantMoveBean.getIsMovable()) {
                errors.put("titleText", rbTablespace.getString("MOVE_OCCUPANT_ERROR_TITLE"));
                errors.put("mainText", rbTablespace.getString("MOVE_OCCUPANT_ERROR_CANNOT_TEXT"));    
                request.setAttribute("errors", errors);
                return request.getParameter("pageName");
             }
             
             errors = onSubmitForm(pageInfo); 
             if (errors != null && !errors.isEmpty())
             {
               request.setAttribute("errors", errors);
               return request.getParameter("pageName");
             }
             // The move bean is cached only after the form passed, replacing the default bean from
             // getOccupantMoveBean.
             setCachedObject(pageInfo, "occupantMoveBean", occupantMoveBean);  

             return MOVE_OCCUPANT_DESTINATION_PAGE;
         }    
         else if (event.equals("continueMoveOccupant")) 
         {
              Hashtable errors = onSubmitForm(pageInfo); 
              if (errors != null && !errors.isEmpty()) {
                request.setAttribute("errors", errors);
                return request.getParameter("pageName");
              }
              
              // The move bean cached by moveOccupant must exist for this event; it is validated
              // against the LOV's tablespace list and the target connection.
              TSOccupantMoveBean occupantMoveBean = 
                  (TSOccupantMoveBean)getCachedObject(pageInfo, "occupantMoveBean");          
              occupantMoveBean.setLocale(NLSUtil.getClientLocale(request));
              
              // Validate the data provided
              TSSelectTbspcBean beanTbspc = getTbspcLOVBean(pageInfo);
              TSSelectTbspcUIDS ds = beanTbspc.getTablespaceLovDataSource();
              EMConnection targetConnection = getEMConnection(pageInfo);
              occupantMoveBean.validateDestinationPage(errors, pageInfo,  ds, targetConnection);
                
              if (errors != null && !errors.isEmpty())
              {
                request.setAttribute("errors", errors);
                return request.getParameter("pageName");
              }
              
              // Initialize data on credentials page
              EMConnection repConn = getRepositoryConnection(pageInfo);
              
              // Credentials from Database login page
              String dbUser = DBLoginUtil.getUsername(pageInfo);
              String dbPwd = DBLoginUtil.getPassword(pageInfo);
              String dbRole= DBLoginUtil.getRole(pageInfo);
              // The database login credentials are passed on to the schedule page only for a
              // sysdba login; any other role starts with an empty user and password.
              if(!dbRole.equals("sysdba"))
              {
                 dbUser = "";
                 dbPwd = "";
              }
              occupantMoveBean.initializeSchedulePage(pageInfo, repConn, dbUser, dbPwd);
              
              return MOVE_OCCUPANT_SCHEDULE_PAGE;
         }   
         else if (event.equals("backMoveOccupant")) 
         {
             onSubmitForm(pageInfo);   
             return MOVE_OCCUPANT_DESTINATION_PAGE;
         }    
         else if (event.equals("cancelMoveOccupant")) 
         {
             setCachedObject(pageInfo, "occupantMoveBean", null); 
             return OCCUPANTS_PAGE;
         }                          
         else if (event.equals("submitMoveOccupant")) 
         {    
              Hashtable errors = onSubmitForm(pageInfo); 
              if (errors != null && !errors.isEmpty())
              {
                request.setAttribute("errors", errors);
                return request.getParameter("pageName");
              }
              TSOccupantMoveBean occupantMoveBean = 
                  (TSOccupantMoveBean)getCachedObject(pageInfo, "occupantMoveBean"); 
              occupantMoveBean.setLocale(NLSUtil.getClientLocale(request));      

              String targetName = request.getParameter("target");
              String targetType = request.getParameter("type");

              EMConnection repConn = getRepositoryConnection(pageInfo);
              // The login bean is read from the session under loginBean followed by target name
              // and type, for example loginBeand1t1 for target d1 and type t1; it must exist,
              // since its metadata connection is used for schedule validation.
              LoginBean loginBean = 
                  (LoginBean)session.getAttribute("loginBean"+ targetName + targetType);
              DBMetaConnection metaConn = loginBean.getMetaConnection();
                
              occupantMoveBean.validateSchedulePage(errors, pageInfo, repConn, metaConn);
              
              if (errors != null && !errors.isEmpty())
              {
                request.setAttribute("errors", errors);
                return request.getParameter("pageName");
              }
              
              Exception saveException = null;
              EMConnection conn = getEMConnection(pageInfo);
              // Any exception from submitting the job is caught and leads to the failure page with
              // its message; errors is then reused as a fresh table for the outcome message.
              try 
              {
                 if (occupantMoveBean != null)
                 {
                   occupantMoveBean.submitJob(pageInfo, repConn);
                 }
              }
              catch(Exception e) 
              {
                saveException = e;
              }
              
              errors = new Hashtable();  
              
              if (saveException != null) 
              {
                ResourceBundle resourceBundle = 
                   ResourceBundle.getBundle(TablespaceMsg.class.getName(), NLSUtil.getClientLocale(request));
                errors.put("titleText", resourceBundle.getString("ERROR_SUBMIT_FAILURE_TITLE"));
                errors.put("mainText", saveException.getMessage());    
                request.setAttribute("errors", errors);
                
                return MOVE_OCCUPANT_STATUS_FAILURE_PAGE;
              }
              else 
              {
                ResourceBundle resourceBundle = 
                   ResourceBundle.getBundle(TablespaceMsg.class.getName(), NLSUtil.getClientLocale(request));
                // On success the message is built from the occupant description and shown as info
                // on the success page.
                Object[] args = {occupantMoveBean.getOccupantDescription()};
                MessageFormat fmt = new MessageFormat(resourceBundle.getString("ERROR_SUBMIT_SUCCESS_TEXT"));
                String msg = fmt.format(args);
                errors.put("titleText", resourceBundle.getString("ERROR_SUBMIT_SUCCESS_TITLE"));
                errors.put("mainText", msg);    
                request.setAttribute("info", errors);
                
                return MOVE_OCCUPANT_STATUS_SUCCESS_PAGE;
              }
         }
         else if (event.equals("searchSegments")) 
         {
             return doSearchSegments(pageInfo);
         }             
         else if (event.startsWith("showext")) 
         {
             return doShowSegmentExtents(pageInfo);
         }                     
         else if (event.equals("cancelShowSeg")) 
         {   
           // Stops the show-segments job named by processId2 if it is still registered, removes it
           // from the table and redirects to a local cancelURL; null is returned in any case.
           ShowSegmentsProcessBean processBean = null;
           Hashtable processTable = getProcessTable(pageInfo);
           String processId = request.getParameter("processId2");
           if (processId != null) {
              processBean = (ShowSegmentsProcessBean)processTable.get(processId);
           } 
           
           if (processBean != null) {
             processBean.stopProcessing();
           }
           
           processTable.remove(processId);
            
           // Redirect to the cancel URL
           String cancelUrl = request.getParameter("cancelURL");
           if (isLocalURL(cancelUrl)) {
              PageForward pageFwd = new PageForward(cancelUrl, true);
              setPageForward(pageInfo, pageFwd);
           }
           return null;  
         }   
         else if (event.equals("cancelShowExt")) 
         {   
           // Leaving the extents page returns to the segments page and keeps the cached beans.
           return SHOW_SEGMENTS_PAGE;
         }           
         else if (event.equals("cancelShowContents")) 
         {                 
           // Leaving the contents pages drops the segment-map beans and their session copy before
           // redirecting.
           removeTablespaceMapCachedObjects(pageInfo);
            
           // Redirect to the cancel URL
           String cancelUrl = request.getParameter("cancelURL");
           if (isLocalURL(cancelUrl)) {
              PageForward pageFwd = new PageForward(cancelUrl, true);
              setPageForward(pageInfo, pageFwd);
           }
           return null;  
         }                            
         else if (event.startsWith("ts")) 
         {
             return doTSMapEvent(pageInfo);
         }         
         else if (event.startsWith("hlseg")) 
         {
             return doTSMapHighlightExtents(pageInfo);
         }         
         else if (event.equals("zoomMap")) 
         {
             // The zoom level defaults to 3 when zoomLevel is absent; a non-numeric value throws
             // NumberFormatException. Errors from changeZoom are titled TS_TOO_MANY_EXTENTS.
             int zoomLevel = 3;
             String zoomStr = request.getParameter("zoomLevel");
             if (zoomStr != null)  {
               zoomLevel = (Integer.valueOf(zoomStr)).intValue();
             }
             
             Hashtable errors = new Hashtable();  
             getShowSegmentsBean(pageInfo).changeZoom(zoomLevel,errors);
             
             if (errors.size() > 0) {
               ResourceBundle rbTS = 
                  NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
               errors.put("titleText", rbTS.getString("TS_TOO_MANY_EXTENTS"));        
               request.setAttribute("errors", errors);
             } 
             
             return SHOW_SEGMENTS_PAGE;
         }   
         else if (event.equals("hide"))  // Hiding the extent map
         {
             String source = request.getParameter("source");
             // Only a hide from the extentMapHideShow source hides the map; source must be
             // present, and another source falls through to the end, where no LOV event matches
             // and null is returned.
             if (source.equals("extentMapHideShow")) {
                getShowSegmentsBean(pageInfo).setShowExtentMap(false); 
                return SHOW_SEGMENTS_PAGE;
             }
         }  
         else if (event.equals("show"))  // Showing the extent map
         {
             String source = request.getParameter("source");
             if (source.equals("extentMapHideShow")) {
               // show tries four cases in order: too many extents and nothing to map are reported
               // as info boxes; a map built before is recreated at once; otherwise a background
               // job builds it.
               ShowSegmentsBean showSegmentsBean = getShowSegmentsBean(pageInfo);
               if (showSegmentsBean.isTooManyExtents()) {
                 Hashtable errors = new Hashtable();  
                 ResourceBundle rbTS = 
                    NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
                 errors.put("titleText", rbTS.getString("TS_TOO_MANY_EXTENTS"));   
                 errors.put("mainText", showSegmentsBean.getExtentsMsg());    
                 request.setAttribute("info", errors);
                 return SHOW_SEGMENTS_PAGE;  
               }  
               else if (showSegmentsBean.nothingToMap()) {
                 Hashtable errors = new Hashtable();  
                 ResourceBundle rbTS = 
                    NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
                 errors.put("titleText", rbTS.getString("TS_NO_EXTENTS"));   
                 errors.put("mainText", rbTS.getString("TS_NO_SEGMENTS"));    
                 request.setAttribute("info", errors);
                 return SHOW_SEGMENTS_PAGE;  
                    
               }
               else if (showSegmentsBean.getExtentMapInited()) {
                 Hashtable errors = new Hashtable();  
                 
                 showSegmentsBean.recreateExtentMap(errors);
              
                 if (errors.size() > 0) {
                    ResourceBundle rbTS = 
                      NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
                    errors.put("titleText", rbTS.getString("TS_TOO_MANY_EXTENTS"));        
                    request.setAttribute("errors", errors);
                 }
                 else {
                   showSegmentsBean.setShowExtentMap(true);
                 }
                 return SHOW_SEGMENTS_PAGE;  
               }
               else {
                 // The extent-map job is registered under its id and the process page starts
                 // polling through refresh; the show flag is set before the job finishes, and
                 // onRefresh turns it off again if the job reports an error.
                 ShowExtentsProcessBean processBean = 
                       new ShowExtentsProcessBean(showSegmentsBean, 
                                                  NLSUtil.getClientLocale(request), getEMConnection(pageInfo));
                 processBean.startProcessing();
                 Hashtable processTable = getProcessTable(pageInfo);
                 processTable.put(processBean.getProcessId(), processBean);  
                 
                 request.setAttribute("processId", processBean.getProcessId());
                 request.setAttribute("pageDestination", request.getContextPath()+ SHOW_SEGMENTS_DESTINATION);
                 request.setAttribute("processImage", request.getContextPath()+ PROCESS_IMAGE); 
                 showSegmentsBean.setShowExtentMap(true);  
                 return SHOW_EXTENTS_PROCESS_PAGE;
               }
             } 
         } 
         else if (event.equals("cancelExtentMap")) 
         {
           // Stops the extent-map job named by processId when it is registered, removes it from
           // the table and turns the map off.
           ShowExtentsProcessBean processBean = null;
           Hashtable processTable = getProcessTable(pageInfo);
           String processId = request.getParameter("processId");
           if (processId != null) {
              processBean = (ShowExtentsProcessBean)processTable.get(processId);
           }
           
           if (processBean != null) {
             processBean.stopProcessing();
           }
           
           processTable.remove(processId);
            
           getShowSegmentsBean(pageInfo).setShowExtentMap(false);
           return SHOW_SEGMENTS_PAGE;
         } 
         else if (event.equals("refresh")) // refresh of the images after processing extents map
         {
             return onRefresh(pageInfo);
         }    
         else if (event.equals("uncheck")) 
         {
              return onUncheckDefaultTemp(pageInfo);
         }                     
          // The LOV events arrive here because they skipped submission above and match none of the
          // earlier branches.
          if (event.equals("lovFilter"))
          {
              return onLOVFilter(pageInfo);
          }
          else if (event.equals("lovSelect"))
          {
              return onLOVSelect(pageInfo);
          }
          else if (event.equals("lovUpdate"))
          {
              return onLOVUpdate(pageInfo);
          }
      }
      else 
      { 
           // A null or empty event goes to onNullEvent.
           return onNullEvent(pageInfo);
      }
                    
      // Events that match no branch, and branches that only set a forward, end here with null.
      return null;
   }

   /**
    * A request for the destination LOV page without an event runs the initial search; any other
    * page without an event gets null.
    */
   private String onNullEvent(PageInfo pageInfo)
   {
       HttpServletRequest request = pageInfo.getServletRequest(); 
       String page = request.getParameter("pageName");
       if (page != null && page.equals(DEST_TABLESPACE_LOV_PAGE))
       {
             return onLOVFilter(pageInfo);
       }
       
       return null;
   }

   /**
    * Searches destination tablespaces for the LOV. The search text comes from searchText only when
    * source is empty; a request carrying a source, as a goto does, searches with an empty string.
    * SQL errors are shown under SQL_ERROR and the LOV page is returned either way.
    */
   protected String onLOVFilter(PageInfo pageInfo)
   {
       HttpServletRequest request = pageInfo.getServletRequest();
       String source = request.getParameter("source");
       String page = request.getParameter("pageName");
       
       String searchText = "";
       // Get the search text if not from a Goto
       if (source == null || source.equals("")) 
           searchText = request.getParameter("searchText");
        
       TSSelectTbspcBean beanTbspc = getTbspcLOVBean(pageInfo);
       
       try 
       {
           beanTbspc.setTablespaceSearchCriteria(searchText);
           beanTbspc.search();
       }
       catch (SQLException ex)
       {
           Hashtable errors = new Hashtable();
           ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
           errors.put("titleText", rb.getString("SQL_ERROR"));
           errors.put("mainText", String.valueOf(ex.getMessage()));
           request.setAttribute("errors", errors);
       }
       return DEST_TABLESPACE_LOV_PAGE;   
   }
   
   protected String onLOVSelect(PageInfo pageInfo)
   {
       HttpServletRequest request = pageInfo.getServletRequest();
       // The selected index is relative to the visible page of the LOV, so the first visible row
       // is added: selection 2 with first visible row 10 gives row 12. Column 0 of that row holds
       // the tablespace name, stored on the move bean after prepForDisplay.
       int relativeIndex = 
         Integer.parseInt(request.getParameter("tablespaceLovDataSource:selected"));
       
       TSSelectTbspcBean beanTbspc = getTbspcLOVBean(pageInfo);
       TSSelectTbspcUIDS ds = beanTbspc.getTablespaceLovDataSource();    
       int index = relativeIndex + ds.getIndexOfFirstVisibleRow();

       TSOccupantMoveBean occupantMoveBean = getOccupantMoveBean(pageInfo);
       String name = (String)ds.getDataAt(index, 0); 
       occupantMoveBean.setDestinationTablespace(BeanUtils.prepForDisplay(name));

       return DEST_TABLESPACE_LOV_PAGE;  
   }
   
   /**
    * Returns to the destination page when the update came from the destinationTablespace source,
    * otherwise null; source must be present.
    */
   protected String onLOVUpdate(PageInfo pageInfo)
   {
       HttpServletRequest request = pageInfo.getServletRequest();
       String source = request.getParameter("source");
       
       TSOccupantMoveBean occupantMoveBean = getOccupantMoveBean(pageInfo);
       if (source.equals("destinationTablespace"))
       {
           return MOVE_OCCUPANT_DESTINATION_PAGE;
       }
       else 
           return null;
   }
    
   /**
    * Applies the datafile page. A datafile added from the tablespace search is committed at once
    * and the user is redirected to a local cancelURL with a success message; a datafile edited
    * inside the tablespace flow is only copied into its row of the tablespace's datafile list,
    * with no database call here.
    */
   protected String onApplyEditDatafile(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();      
        HttpSession session = request.getSession(true);
        Datafile bean = 
          (Datafile)getCachedObject(pageInfo, DATAFILE_BEAN);
          
        ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
        ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

        if (bean.isAddDatafileFromTablespaceSearch())
        {
           try 
           {
             bean.commit();
             
             MessageFormat fmt = null;
             String msg = null;
             String datafilename = "";
             // For OSM storage the success message names the file as generateASMDatafileName
             // builds it from disk group, alias path and alias name; otherwise it uses the bean's
             // name.
             if (bean.getStorageType().equals("OSM")) {
                String dgName = bean.getDiskGroup();
                String aliasPath = bean.getAliasPath();
                String aliasName = bean.getAliasName();
                datafilename = generateASMDatafileName(pageInfo, dgName, aliasPath, aliasName);
             }
             else {
                  datafilename = bean.getName();
             }
               Object[] args = {datafilename, bean.getTablespace()};
               fmt = new MessageFormat(rbTablespace.getString("ADD_DATAFILE_SUCCESS"));
               msg = fmt.format(args);  
 
              // Redirect to the cancel URL
             String url = "";
             String cancelUrl = request.getParameter("cancelURL");
             if (isLocalURL(cancelUrl)) {
                url = appendURLParam(cancelUrl, "operation_successful", msg);
                PageForward pageFwd = new PageForward(url, true);
                setPageForward(pageInfo, pageFwd);
             }
             return null;  
           }
           catch (AdminObjectException aoe)
           {
              Hashtable errors = new Hashtable();
              errors.put("titleText", dbrb.getString("SQL_ERROR"));
              errors.put("mainText", aoe.getMessage());    
              request.setAttribute("errors", errors);
              // A commit failure keeps the user on the datafile page with the message under
              // SQL_ERROR.
              return request.getParameter("pageName");
           }
        }

        Hashtable info = new Hashtable();
        info.put("titleText", dbrb.getString("INFORMATION"));

        // The info text depends on the tablespace mode: OK_SUPPL while creating, APPLY_SUPPL while
        // editing.
        if (getTablespaceBean(pageInfo).isCreating())
            info.put("mainText", rbTablespace.getString("OK_SUPPL"));
        else
            info.put("mainText", rbTablespace.getString("APPLY_SUPPL"));
    
        request.setAttribute("info", info);
        // Clearing the creating flag means a later cancelEditDatafile no longer removes this row.
        bean.setDatafileCreating(false); 
        
            
        int index = 
           ((Integer)getCachedObject(pageInfo, "selectedDatafileBeanIndex")).intValue();
        
         
        // The row index cached by getDatafileBean picks the row whose attributes are overwritten
        // with the bean's current attributes.
        OneTSDatafileAttributes attr = getDatafilesBean(pageInfo).getDatafileAt(index);
        attr.copy( (DatafileAttributes)bean.getCurrentAttributes() );
        return getGeneralPage(request);
    }
    

   /**
    * Forwards to the TDE main page for the request's target and type.
    */
   public void onFwdTDEPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();      
        String url = new String();
        String target = request.getParameter("target");
        String type = request.getParameter("type");

        url = request.getContextPath() + 
        "/console/database/security/tde/?event=tdemain&" + "target=" + target + "&type="+ type;
        setPageForward(pageInfo, new PageForward(url, true));

    }
   
    /**
     * Header for the encryption pages: ENCRYPT_HEADER, followed by a colon and the tablespace name
     * only when the wallet status is OPEN.
     */
    private String getEncryptHeader(PageInfo pageInfo) {
        String pageName = pageInfo.getFileName();
        String header = null;
        String walletStatus = new String("null");
        ResourceBundle rb = 
             ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
         ResourceBundle aqRb = 
            ResourceBundle.getBundle(TablespaceMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
        header = aqRb.getString("ENCRYPT_HEADER");

        if (getTablespaceBean(pageInfo).getWalletStatus().equals("OPEN")) {
           header = header+" : " + getTablespaceBean(pageInfo).getTablespaceName();
        } 
        return header;
    }
   /**
    * Builds the name of an ASM datafile as + and the disk group, then alias path, then alias name,
    * with one / between parts. An alias path starting with + loses everything before its first /,
    * and one with no / is dropped: disk group DATA, path +DATA/db and alias f1 give +DATA/db/f1;
    * path +X and alias f1 give +DATA/f1.
    */
   private String generateASMDatafileName(PageInfo pageInfo, String dgName, String aliasPath, String aliasName) {
       HttpServletRequest request = pageInfo.getServletRequest();
       StringBuffer clause = new StringBuffer("+");
       clause.append(dgName);
       
       // Add directory information
       if (aliasPath != null && !aliasPath.trim().equals("")) {
         if (aliasPath.startsWith("+")) {
           int index = aliasPath.indexOf("/");
           aliasPath = index > 0 ? aliasPath.substring(index) : "";
         }
         else if (!aliasPath.startsWith("/")){  
            // aliasPath must begin with '/' based upon asm
            clause.append("/");
         }
         
         clause.append(aliasPath);
       }
       
       // Add Alias name information
       if (aliasName != null && !aliasName.trim().equals("")) {
          // A / is inserted only when the name so far does not end with one and the alias does not
          // start with one, so path db and alias /f1 give +DATA/db/f1.
          if (!clause.toString().endsWith("/") && 
              !aliasName.startsWith("/")) 
          {
             clause.append("/");
          }
          
         clause.append(aliasName); 
       }
       else {
         // Without an alias name the localized OSM_GENERATED text takes the last position, after a
         // /.
         ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
         String osmGenerated = rbTablespace.getString("OSM_GENERATED");

         if (!clause.toString().endsWith("/") && 
             (aliasName == null || !aliasName.startsWith("/"))) 
          {
             clause.append("/");
          }          
          
         clause.append(osmGenerated);
       }
       
       return clause.toString();
   }
     

   /**
    * For a datafile being added from the search, the show-SQL page gets that bean and the back
    * URL; every other case uses the base show-SQL handling.
    */
   protected void onShowSql(PageInfo pageInfo)
           throws ServletException, IOException 
   {
      HttpServletRequest request = pageInfo.getServletRequest();      
      HttpSession session = request.getSession(true);
      Datafile bean = 
          (Datafile)getCachedObject(pageInfo, DATAFILE_BEAN);       

      if (bean != null && bean.isAddDatafileFromTablespaceSearch())
      {
         request.setAttribute("mainEmoBean", bean);
         request.setAttribute("backURL", getBackURL(pageInfo)); 
      }
      else {
         super.onShowSql(pageInfo);
      }
   }
   
  /**
   * On 9.0 and higher targets the cascade flag is switched on and the base delete runs, and its
   * generic /database/confirmation page is replaced by this controller's delete page, which
   * carries the cascadeDelete checkbox; the connection must not be null here.
   */
  protected String onDelete(PageInfo pageInfo)
            throws ServletException, IOException 
   {
         Tablespace tbsBean = getTablespaceBean(pageInfo);
         EMConnection conn = getEMConnection(pageInfo);
         // Cascade delete is offered for 9i and later targets
         if (conn.isVersionEqualOrHigher("9.0"))
         {
             tbsBean.setCascadeDelete(true);
             String confirmPage = super.onDelete(pageInfo);
             if ((confirmPage != null) && confirmPage.equals("/database/confirmation"))
             {
                 return DELETE_PAGE;
             }
             else 
                 return confirmPage;
         }
         else // Delete for earlier versions
         {
            return super.onDelete(pageInfo); 
         }
   }
   
   /**
    * Runs after the delete confirmation. With cascade chosen, the TABLESPACE command handler gets
    * a cascadeDelete command for the cached multi-selection or the single oname, and the user is
    * forwarded to the object search with event redisplay and a success or failure message. Without
    * cascade the forward carries event doDelete, oname and otype instead.
    */
   protected String doCascadeDelete(PageInfo pageInfo) 
   {
       HttpServletRequest request = pageInfo.getServletRequest();
       Tablespace tbsBean = getTablespaceBean(pageInfo);
       String oname = DBController.getMainBeanName(tbsBean);       
       String otype = "TABLESPACE";
       if (tbsBean.isCascadeDelete())
       {
          boolean bMulti = false;
          AdminObjectContext context = new AdminObjectContext();
          // Names of a multi-row operation are read from the empty-named cache scope under
          // TABLESPACE@@multiOpOnames; when present they replace the single oname.
          Vector onames = (Vector)getCachedObject(pageInfo, "", otype + "@@" 
                          + "multiOpOnames");
       
          if (onames != null)
          {
             context.setContextAttribute("onames", onames);
             bMulti = true;
          }
          else
          {
             context.setContextAttribute("oname", oname);
             bMulti = false;
          }
          context.setContextAttribute("otype", otype);
      
          DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor("TABLESPACE");
          DBObjectCommandHandler cmdHandler = desc.getCommandHandler();
          ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),request);
          HashMap hmForwardUrl = new HashMap();
          try 
          {
             cmdHandler.commandIssued("cascadeDelete", getEMConnection(pageInfo), context);
            
             MessageFormat fmt = null;
             String msg = null;
             if (bMulti)
             {
                String objectType = rb.getString(desc.getMCWInfo().getDisplayName());

                String objects = "";
                // Names are joined with a comma and a space, so A, B and C become the text A, B,
                // C.
                int size = onames.size();
                for (int i = 0; i < size; i++)
                {
                 objects += (String)onames.elementAt(i);
                 if (i != size-1) objects += ", ";
                }
                fmt = new MessageFormat(rb.getString("SUCCESS_DEL_OBJS_WITH_ARGS"));
                Object[] args = {objectType, objects};
                msg = fmt.format(args);
                   
             }
             else
             {
                fmt = new MessageFormat(rb.getString("SUCCESS_DEL_OBJ_WITH_ARGS"));
                Object[] args = {otype, oname};
                msg = fmt.format(args);
             }
             
             hmForwardUrl.put("operation_successful", msg);        
             
          }
          catch (Exception e)
          {
             // Any exception becomes operation_failed with its message; the forward is sent either
             // way.
             hmForwardUrl.put("operation_failed", e.getMessage());
          }
          
          hmForwardUrl.put("event", "redisplay");
          hmForwardUrl.put("otype", "TABLESPACE");
          String resolvedUrl = getTablespaceBean(pageInfo).resolveURLPrefix("/database/databaseObjectsSearch");
          String forwardUrl = URLUtil.getURL(resolvedUrl, hmForwardUrl); 
          
          PageForward pageFwd = new PageForward(ParamUtil.appendParams(forwardUrl, "target,type", request), true);            
          setPageForward(pageInfo, pageFwd);
          return null;
       }
       
       HashMap hmForwardUrl = new HashMap();
       hmForwardUrl.put("event", "doDelete");
       hmForwardUrl.put("oname", oname);
       hmForwardUrl.put("otype", otype);
       
       String resolvedUrl = getTablespaceBean(pageInfo).resolveURLPrefix("/database/databaseObjectsSearch");       
       String forwardUrl = URLUtil.getURL(resolvedUrl, null, hmForwardUrl); 

       PageForward pageFwd = new PageForward(ParamUtil.appendParams(forwardUrl, "target,type", request), true);          
       setPageForward(pageInfo, pageFwd);
     
       return null;
   } 
   
   /**
    * Builds the Datafile bean for the selected row of the tablespace's datafile list and caches
    * it, with the row index, for the following events. The row comes from datafilesTable:selected,
    * except for addDatafile, where it is the last row just appended, 3 in a 4-row list. Without a
    * selection the cached bean is returned, and whatever is found, possibly null, is cached again.
    */
   protected Datafile getDatafileBean(PageInfo pageInfo) 
   {
      HttpServletRequest request = pageInfo.getServletRequest();   
      HttpSession session = request.getSession(true);      
      Datafile dbfBean = null;   
        
       String selected = 
               request.getParameter("datafilesTable:selected");    
       
       String eventName = Em2goUtil.getParameterFromRequest(request, "event");
       if ("addDatafile".equals(eventName))
       {
           selected = String.valueOf(getDatafilesBean(pageInfo).getDatafileCount()-1);
       }
       
        if (selected != null)
        {
           int selectedIndex = Integer.parseInt(selected);
         
           OneTSDatafileAttributes attr = getDatafilesBean(pageInfo).getDatafileAt(selectedIndex);
            
           // The bean comes from the row's Datafile object and is given connection, locale, units
           // and the row's status and online flag again on each call with a selection.
           dbfBean = getDatafilesBean(pageInfo).getDatafileObjectAt(selectedIndex);  
           dbfBean.setDatafileFromTbs(true);
           dbfBean.setEMConnection(getEMConnection(pageInfo));
           dbfBean.setLocale(NLSUtil.getClientLocale(request));
           dbfBean.initializeUnits();
           dbfBean.setDatafileStatus(attr.m_status);
           dbfBean.setDatafileOnline(attr.m_bOnline);  
           
           EMConnection conn = getEMConnection(pageInfo);
           // On 10.0 and higher targets the disk group name is derived from the file name; any
           // other case, including a null connection, uses FILESYSTEM storage.
           if (conn != null && conn.isVersionEqualOrHigher("10.0")) {
              dbfBean.fixDiskGroupNameForOsm(getEMConnection(pageInfo), dbfBean.getName());
           } 
           else {
              // Pre-10g target
              dbfBean.setStorageType("FILESYSTEM");
           }
           
           // The creating flag is true only for the addDatafile event, while
           // creating-from-tablespace and create mode follow whether the row is new in the list.
           dbfBean.setDatafileCreating("addDatafile".equals(eventName));       
           dbfBean.setDatafileCreatingFromTbs(getDatafilesBean(pageInfo).isNewDatafile(selectedIndex));
           if(getDatafilesBean(pageInfo).isNewDatafile(selectedIndex))
               dbfBean.setCreateMode();
                            
           setCachedObject(pageInfo, "selectedDatafileBeanIndex", new Integer(selectedIndex));         
        }
        else 
           dbfBean = 
              (Datafile)getCachedObject(pageInfo, DATAFILE_BEAN); 
             
        setCachedObject(pageInfo, DATAFILE_BEAN, dbfBean);
        return dbfBean; 
   }
   
   /**
    * Takes the tablespace offline with the options submitted on the offline page; the request is
    * first copied into the bean with a separate error table. Errors return to the offline page
    * under ERR_TAKE_OFFLINE formatted with the name; success clears the cached error and forwards
    * to a local cancelURL with TXT_TAKEN_OFFLINE as operation_successful.
    */
   protected String doOfflineTBSEvent(PageInfo pageInfo) {
       HttpServletRequest request = pageInfo.getServletRequest();      
       HttpSession session = request.getSession(true);
       Tablespace bean = getTablespaceBean(pageInfo);
       String oname = DBController.getMainBeanName(bean);
       HashMap htMessages = new HashMap();
       MessageFormat fmt = null;
       String msg = null;       
       Object[] args = {oname};
       
       BeanUtils.setPropertiesFromRequest(bean, request, new Hashtable());
       Hashtable errors = new Hashtable();
       bean.takeOffline(errors);
         
       ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
       if (errors != null && !errors.isEmpty())  {
          fmt = new MessageFormat(rbTablespace.getString("ERR_TAKE_OFFLINE"));
          msg = fmt.format(args);
          errors.put("titleText", msg); 
          request.setAttribute("errors", errors);   
          return OFFLINE_PAGE;
       }
       else 
       {
           setCachedError(pageInfo, null);
         
           ResourceBundle rbDBObject = 
               NLSUtil.getBundle(DBObjectMsg.class.getName(), request); 
              
             fmt = new MessageFormat(rbTablespace.getString("TXT_TAKEN_OFFLINE"));    
             msg = fmt.format(args);
             String url = "";
             String cancelUrl = request.getParameter("cancelURL");
             if (isLocalURL(cancelUrl)) {
               url = appendURLParam(cancelUrl, "operation_successful", msg);
             }
             PageForward pageFwd = new PageForward(url, true);
             setPageForward(pageInfo, pageFwd);
             return null;
       } 
   }   
   
   
   protected String onGoEvent(PageInfo pageInfo) {
      // resetBean runs first, so a go on a newly chosen tablespace never reuses beans cached for
      // an earlier one.
      resetBean(pageInfo);
      
      HttpServletRequest request = pageInfo.getServletRequest();      
      String option = request.getParameter("optionChoice");
      String oname = request.getParameter("oname");
      String otype = "TABLESPACE";
      boolean isMulti = false;
      // A multi-row selection is read from the same cached TABLESPACE@@multiOpOnames key that
      // doCascadeDelete and doOnlineTBSEvent use.
      Vector onames = (Vector)getCachedObject(pageInfo, "", otype + "@@" 
                          + "multiOpOnames");
      
      if (onames != null)
      {
         isMulti = true;
      }
         
      
      Hashtable htMessages = new Hashtable();
      ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
      MessageFormat fmt = null;
      String msg = null;
      
      // TAKE_OFFLINE and ADD_DATAFILE only name their page; for ADD_DATAFILE, setRequestAttributes
      // builds the datafile bean when the page renders.
      if (option.equals("TAKE_OFFLINE")) 
         return OFFLINE_PAGE;
      else if (option.equals("PLACE_ONLINE"))
      {
         // PLACE_ONLINE builds the confirmation message from the single name or from the
         // comma-joined multi-selection.
         if (!isMulti)
         {
           fmt = new MessageFormat(rbTablespace.getString("TXT_PLACE_ONLINE"));
           Object[] args = {oname};
           msg = fmt.format(args);
         }
         else 
         {
           fmt = new MessageFormat(rbTablespace.getString("TXT_PLACE_ONLINES"));
           String objects = "";
           int size = onames.size();
           for (int i = 0; i < size; i++)
           {
              objects += (String)onames.elementAt(i);
              if (i != size-1) objects += ", ";
           }           
           Object[] args = {objects};
           msg = fmt.format(args);
         }
      }
      else if (option.equals("ADD_DATAFILE") )
      {
          return EDIT_DATAFILE_PAGE;
      }  
      else if (option.equals("SHOW_SEGMENTS") )
      {
          // SHOW_SEGMENTS initialises the segments bean for oname and starts a background job
          // registered in the process table under its id; the process page then polls with
          // processId2.
          ShowSegmentsBean showSegmentsBean = getShowSegmentsBean(pageInfo);
            
          showSegmentsBean.init(NLSUtil.getClientLocale(request), request.getContextPath(), request.getParameter("oname"));
     
          ShowSegmentsProcessBean processBean = 
                new ShowSegmentsProcessBean(getEMConnection(pageInfo), 
                                            showSegmentsBean);
          processBean.startProcessing();
          Hashtable processTable = getProcessTable(pageInfo);
          processTable.put(processBean.getProcessId(), processBean); 

          request.setAttribute("processId2", processBean.getProcessId());
          request.setAttribute("pageDestination", request.getContextPath()+ SHOW_SEGMENTS_DESTINATION);
          request.setAttribute("processImage", request.getContextPath()+ PROCESS_IMAGE);  
           
          return SHOW_SEGMENTS_PROCESS_PAGE;
        }
      else 
        msg = "";
         
      // PLACE_ONLINE and any unlisted option reach the generic confirmation page, where an
      // unlisted option shows an empty message.
      ResourceBundle rbDBObject = 
         NLSUtil.getBundle(DBObjectMsg.class.getName(), request); 
                     
      htMessages.put("titleText",rbDBObject.getString("CONFIRMATION"));
      htMessages.put("msgText", msg);
      
      request.setAttribute("msgTable", htMessages);  
         
      String cancelUrl = request.getParameter("cancelURL");
           
      // The confirm action of that page calls back with event onlineEvent and the same option,
      // oname and cancelURL, with target and type appended from the request.
      HashMap hmConfirmUrl = new HashMap();
      hmConfirmUrl.put("event", "onlineEvent");
      hmConfirmUrl.put("optionChoice", option);
      hmConfirmUrl.put("otype", "tablespace");
      hmConfirmUrl.put("oname", oname);
      hmConfirmUrl.put("pageName", "/database/confirmation");
      hmConfirmUrl.put("backURL", cancelUrl);
      hmConfirmUrl.put("cancelURL", cancelUrl);
      
      String resolvedUrl = getTablespaceBean(pageInfo).resolveURLPrefix("/database/storage/tablespace");       
      String confirmUrl = URLUtil.getURL(resolvedUrl, hmConfirmUrl); 
       
      request.setAttribute("deleteURL", ParamUtil.appendParams(confirmUrl, "target,type",  request));
      request.setAttribute("backURL", cancelUrl);
      
      return "/database/confirmation";
  }
  
  /**
   * Runs the confirmed option through the TABLESPACE command handler for the cached
   * multi-selection or the single oname. Only PLACE_ONLINE builds a message, so another option
   * that succeeds forwards with an empty one. On failure the message gets the name, blank for a
   * multi-selection, and the exception text, and a local cancelURL receives operation_failed
   * instead of operation_successful.
   */
  protected String doOnlineTBSEvent(PageInfo pageInfo) {
       HttpServletRequest request = pageInfo.getServletRequest(); 
       String option = request.getParameter("optionChoice");
       String oname = request.getParameter("oname");
       String otype = "TABLESPACE";
       boolean isMultiOp = false;
       
       Vector onames = (Vector)getCachedObject(pageInfo, "", otype + "@@" 
                          + "multiOpOnames");
       if (onames != null)
       {
         isMultiOp = true;
       }
       
       AdminObjectContext context = new AdminObjectContext();
       if (isMultiOp)
          context.setContextAttribute("onames", onames);
       else
          context.setContextAttribute("oname", oname);
       context.setContextAttribute("otype", otype);
    
       DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor("TABLESPACE");
       DBObjectCommandHandler cmdHandler = desc.getCommandHandler();
    
       ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
       boolean bSuccess = true;
              String msg = "";
       try 
       {
           cmdHandler.commandIssued(option, getEMConnection(pageInfo), context);
          
           MessageFormat fmt = null;
           if (option.equals("PLACE_ONLINE"))
           {
              if (!isMultiOp)
              {
                fmt = new MessageFormat(rbTablespace.getString("TXT_PLACED_ONLINE"));
                Object[] args = {oname};
                msg = fmt.format(args);
              }
              else 
              {
                fmt = new MessageFormat(rbTablespace.getString("TXT_PLACED_ONLINES"));
                String objects = "";
                int size = onames.size();
                for (int i = 0; i < size; i++)
                {
                   objects += (String)onames.elementAt(i);
                   if (i != size-1) objects += ", ";
                }
                String args[] = {objects};
                msg = fmt.format(args);             
              }
            }         
            bSuccess = true;         
        }
        catch (Exception e) 
        {
           MessageFormat fmt = null;
           String arg = isMultiOp ? "" : oname;
           Object[] args = {arg, e.getMessage()};
           if (option.equals("PLACE_ONLINE"))
           {
              fmt = new MessageFormat(rbTablespace.getString("ERR_PLACE_ONLINE"));
              msg = fmt.format(args);
           }
           
           bSuccess = false;
        }
             
        String url = "";
        String cancelUrl = request.getParameter("cancelURL");
        if (isLocalURL(cancelUrl)) {
           String param = bSuccess ? "operation_successful" : "operation_failed";
           url = appendURLParam(cancelUrl, param, msg);
        }
        PageForward pageFwd = new PageForward(url, true);
        setPageForward(pageInfo, pageFwd);
        return null;
  }
  
 /**
  * Special handling for the minimum extent size: a missing or empty minExtentSize becomes the
  * string -1, while a non-empty value is left to the generic pass already made in onSubmitForm.
  */
 public static void setTSStoragePropertiesFromRequest(TSStorage bean, ServletRequest request, Hashtable errors)
  {
      String paramValue;
      paramValue = request.getParameter("minExtentSize");
      
      // An empty minimum extent size is stored as -1
      if (paramValue == null || paramValue.equals(""))
      {
         bean.setMinExtentSize(String.valueOf(-1)); 
          
      }
  }
  
  /** 
   * Get Navigator path Links 
   * Navigator path Links
   * @param pageInfo pageInfo
   * @return Link[] 
   */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        // Builds the breadcrumb links. An XML init request gets the change-management path. The
        // segment-map pages get target links, the search result link, an edit or view link chosen
        // from cancelURL, the segments header and, on the extents page, the extents header; other
        // pages get a path chosen by page and by whether the last object search was for
        // tablespaces.
        if (isXmlInitRequested(pageInfo))
        {
            return CMLinkUtils.getCMNavigatorPath(pageInfo, "TABLESPACE");
        }
        else
        {
            if (pageInfo.getFileName().equals(SHOW_SEGMENTS_PAGE) || 
                pageInfo.getFileName().equals(SHOW_SEGMENT_EXTENTS_PAGE)) {
                HttpServletRequest request = pageInfo.getServletRequest();
                ResourceBundle rbTS = 
                  NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
                
                 // target - type- Tablespace header 
                Vector links = new Vector();
                DBObjectLinkFactory.addTargetLinks(pageInfo, links, 4);  
                DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
                
                Link tmplink = new Link();
                String cancelUrl = request.getParameter("cancelURL");
                String oname = request.getParameter("oname");
                // A cancelURL that contains event=edit after its first character links back to the
                // edit page; any other cancelURL, or none, links to the view page.
                if (cancelUrl != null && 
                    cancelUrl.indexOf("event=edit") > 0 ) {
                    
                    tmplink.setText(rbTS.getString("EDIT_TABLESPACE_LINK") + ": " + oname);
                    tmplink.setDestination(ParamUtil.appendParams(request.getContextPath() + 
                                                                  "/console/database/storage/tablespace" +
                                                                  "?event=edit", "target,type,oname,otype",request));   
                    links.addElement(tmplink);  
                    }
                else {
                    tmplink.setText(rbTS.getString("TABLESPACE_VIEW_HEADER") + ": " + oname );
                    tmplink.setDestination(ParamUtil.appendParams(request.getContextPath() + 
                                                                  "/console/database/storage/tablespace" +
                                                                  "?event=view", "target,type,oname,otype",request));   
                    links.addElement(tmplink);
                 } 
                
                ShowSegmentsBean showSegmentsBean = getShowSegmentsBean(pageInfo);
                tmplink = new Link();
                tmplink.setText(showSegmentsBean.getHeader());
               
                // The segments header link has a destination only on the extents page, where it
                // sends refresh, which without a process id returns to the segments page.
                if (pageInfo.getFileName().equals(SHOW_SEGMENT_EXTENTS_PAGE)) {
                   tmplink.setDestination(ParamUtil.appendParams(request.getContextPath() + 
                                                                  "/console/database/storage/tablespace" +
                                                                  "?event=refresh", "target,type,oname,otype,cancelURL",request));
                } 
                links.addElement(tmplink); 
                
                if (pageInfo.getFileName().equals(SHOW_SEGMENT_EXTENTS_PAGE)) {
                   // Show extents header
                   tmplink = new Link();
                   SegmentExtentsBean segmentExtentsBean = getSegmentExtentsBean(pageInfo);
                   tmplink.setText(segmentExtentsBean.getHeader());  
                   links.addElement(tmplink);
                }
                  
                Link path[] = new Link[links.size()];
                links.copyInto(path);
                return path;
            }
            String tmp = "";
            
            ResourceBundle rb = 
                  ResourceBundle.getBundle(TablespaceMsg.class.getName(), getTablespaceBean(pageInfo).getLocale()); 
            getTablespaceBean(pageInfo);
            String otype = getString("TABLESPACE",pageInfo);
            String oname = getTablespaceBean(pageInfo).getTablespaceName();
            String linkLabel = getString("TABLESPACES",pageInfo);
            HttpServletRequest request = pageInfo.getServletRequest();
            String name = request.getParameter("id");

            // When the request has no id, the tablespace name is published as the id attribute.
            if ((name == null) || name.equals(""))
            {
               request.setAttribute("id", getTablespaceBean(pageInfo).getTablespaceName());         
            }

            Vector links = new Vector();

            String typeSearch = null;
            // The object type of the search bean cached by the database objects search controller
            // decides the path shape; with no such bean the generic shape in the final else is
            // used.
            DBObjectsDataSource beanSearch = 
               (DBObjectsDataSource)getCachedObject(pageInfo, 
                     "oracle.sysman.db.adm.DatabaseObjectsSearchController", "objectSearchBean");
            if (beanSearch != null)
               typeSearch = beanSearch.getObjectType();

            if (typeSearch != null && typeSearch.equals("TABLESPACE"))
            {
               // The move result pages get the tab info links only.
               if (pageInfo.getFileName().equals(MOVE_OCCUPANT_STATUS_SUCCESS_PAGE) || 
                 pageInfo.getFileName().equals(MOVE_OCCUPANT_STATUS_FAILURE_PAGE)  ) 
               {
                  DBObjectLinkFactory.addTabsInfo(pageInfo, links);
               }
               else {
                  if (pageInfo.getFileName().equals(CONFIRM_PAGE) ||
                      pageInfo.getFileName().equals(ASSIGN_UNDOTBS_CONFIRM_PAGE) ||
                      pageInfo.getFileName().equals(MOVE_OCCUPANT_DESTINATION_PAGE) ||
                      pageInfo.getFileName().equals(MOVE_OCCUPANT_SCHEDULE_PAGE) ||
                      pageInfo.getFileName().equals(DELETE_PAGE) ||
                      pageInfo.getFileName().equals(THRESHOLDS_DEFAULTS_PAGE))  
                  {                   
                     // The undo confirmation path ends with a link back to the general tab and a
                     // plain CONFIRMATION item.
                     if (pageInfo.getFileName().equals(ASSIGN_UNDOTBS_CONFIRM_PAGE))
                     {        
                         DBObjectLinkFactory.addTargetLinks(pageInfo, links, 4);
                         DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
                         Link tmpLink = new Link();
                         tmpLink.setText(getHeader(pageInfo, otype, oname));
                         tmpLink.setDestination(ParamUtil.appendParams(request.getContextPath() + 
                                                                       "/console/database/storage/tablespace" + 
                                                                       "?event=generalTab", "target,type",pageInfo.getServletRequest()));
                         links.addElement(tmpLink);
                         tmpLink = new Link();    
                         ResourceBundle dbrb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
                         tmpLink.setText(dbrb.getString("CONFIRMATION"));
                         links.addElement(tmpLink);
                        
                     }
                     else if (pageInfo.getFileName().equals(MOVE_OCCUPANT_DESTINATION_PAGE)  ||
                              pageInfo.getFileName().equals(MOVE_OCCUPANT_SCHEDULE_PAGE)) 
                     {
                         DBObjectLinkFactory.addTargetLinks(pageInfo, links, 4);
                         DBObjectLinkFactory.addSearchResultLink(pageInfo, links);  
                         // The move-occupant pages add an edit link labelled with EDIT_TABLESPACE
                         // formatted with the name, followed by the tablespace header link.
                         MessageFormat fmt = new MessageFormat(rb.getString("EDIT_TABLESPACE"));
                         Object[] args = {oname};
                         String editString = fmt.format(args);
                         DBObjectLinkFactory.addEditTablespaceLink(request, links, editString);
                         DBObjectLinkFactory.addTablespaceLink(pageInfo, links, getHeader(pageInfo, otype, oname));
                     } 
                     else if (pageInfo.getFileName().equals(DELETE_PAGE))
                     {
                         DBObjectLinkFactory.addTargetLinks(pageInfo, links, 4);
                         DBObjectLinkFactory.addSearchResultLink(pageInfo, links);  
                         MessageFormat fmt = new MessageFormat(rb.getString("DELETE_TABLESPACE"));
                         Object[] args = {oname};
                         String msg = fmt.format(args);
                         Link tmplink = new Link();
                         tmplink.setText(msg);
                         links.addElement(tmplink); 
                            
                     }  
                     else if (pageInfo.getFileName().equals(THRESHOLDS_DEFAULTS_PAGE))
                     {
                         DBObjectLinkFactory.addTargetLinks(pageInfo, links, 4);
                         DBObjectLinkFactory.addSearchResultLink(pageInfo, links);  
               
                         Link tmplink = new Link();
                         tmplink.setText(rb.getString("MOD_DEF_SPACE_USED_THRESHOLDS"));
                         links.addElement(tmplink);       
                     }                                   
                  } 
                  else {
                     DBObjectLinkFactory.addTargetLinks(pageInfo, links, 4);  
                     DBObjectLinkFactory.addSearchResultLink(pageInfo, links);  
                     DBObjectLinkFactory.addTablespaceLink(pageInfo, links, getHeader(pageInfo, otype, oname));
                  }
               }  
            }
            else 
            { 
               DBObjectLinkFactory.addTargetLinks(pageInfo, links, 4);
               DBObjectLinkFactory.addSearchObjectsLink(pageInfo, "tablespace", linkLabel, links);    
               // Outside a tablespace search, the show-SQL page links the header back to the page
               // before it and ends with a SHOW_SQL item; other pages end with the tablespace
               // link.
               if (pageInfo.getFileName().equals(SHOWSQL_PAGE)) 
               {
                   Link tmpLink = new Link();
                   tmpLink.setText(getHeader(pageInfo, otype, oname));
                   tmpLink.setDestination(getBackURL(pageInfo));                   
                   links.addElement(tmpLink);
                   tmpLink = new Link();    
                   tmpLink.setText(rb.getString("SHOW_SQL"));  
                   links.addElement(tmpLink);              
               }
               else {
                   DBObjectLinkFactory.addTablespaceLink(pageInfo, links, getHeader(pageInfo, otype, oname));
               }              
           }
            
            Link path[] = new Link[links.size()];
            links.copyInto(path);
            return path;
          

        }
    }

  
   /**
    * Returns the header to be displayed on the page 
   * @param otype Type of object.
   * @param oname Name of object.
    * @param pageInfo PageInfo object
    * @return Returns the header to be displayed on the page 
    */
    public String getHeader(PageInfo pageInfo, String otype, String oname) 
    {
        // Chooses the header in three stages: by the rendered file for the datafile and show-SQL
        // pages, then by the go event and its option, then by the submitted pageName and event;
        // anything not matched gets the base header.
        HttpServletRequest request = pageInfo.getServletRequest();  
        String pageName = request.getParameter("pageName");
        String fileName = pageInfo.getFileName(); 
        String eventName = Em2goUtil.getParameterFromRequest(request, "event");
        String header = "";
        ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
        if (fileName != null && fileName.equals(EDIT_DATAFILE_PAGE))
        {
           header = super.getHeader(pageInfo, otype, oname); 
            
           // On the datafile page this calls getDatafileBean, which rebuilds and re-caches the
           // bean from the selected row; with no bean the header is empty, and datafiles being
           // added get ADD_DATAFILE_HDR.
           Datafile df = getDatafileBean(pageInfo);
           if (df == null)
              return "";
           
           if (df.isAddDatafileFromTablespaceSearch())
             return rbTablespace.getString("ADD_DATAFILE_HDR");
           
           if (df.isDatafileCreating())
              return rbTablespace.getString("ADD_DATAFILE_HDR"); 
           
           header+= rbTablespace.getString("EDIT_DATAFILE");
           return header;
        }
        else if (fileName != null && fileName.equals(SHOWSQL_PAGE))
        {
            if (pageName != null && pageName.equals(EDIT_DATAFILE_PAGE))
               return rbTablespace.getString("ADD_DATAFILE_HDR");
            else 
               return super.getHeader(pageInfo, otype, oname); 
        }
        else if (eventName != null && eventName.equals("go"))
        {
            String option = request.getParameter("optionChoice");
            
            // For go, the option picks a header formatted with oname; an unlisted option continues
            // with the pageName checks below.
            if (option != null && option.equals("TAKE_OFFLINE"))
            {
               MessageFormat fmt = new MessageFormat(rbTablespace.getString("HDR_TAKE_OFFLINE"));
               Object[] args = {oname};
               String msg = fmt.format(args);
               return msg;
            }
            else if (option != null && option.equals("PLACE_ONLINE"))
            {
               MessageFormat fmt = new MessageFormat(rbTablespace.getString("HDR_PLACE_ONLINE"));
               Object[] args = {oname};
               String msg = fmt.format(args);
               return msg;
            } 
            else if (option != null && option.equals("ADD_DATAFILE"))
            {
               MessageFormat fmt = new MessageFormat(rbTablespace.getString("ADD_DATAFILE_HDR"));
               Object[] args = {oname};
               String msg = fmt.format(args);
               return msg;
            }
        }
        
        if (pageName == null)
           return super.getHeader(pageInfo, otype, oname); 
    
        // Editing or adding a datafile from the general page appends EDIT_DATAFILE or ADD_DATAFILE
        // to the base header.
        if (pageName.equals(GENERAL_PAGE) && eventName.equals("editDatafile"))
        {
           header = super.getHeader(pageInfo, otype, oname); 
           header+= rbTablespace.getString("EDIT_DATAFILE");
           return header;
        } 
        

        else if (pageName.equals(GENERAL_PAGE) && eventName.equals("addDatafile"))
        {
           header = super.getHeader(pageInfo, otype, oname); 
           header+= rbTablespace.getString("ADD_DATAFILE");
           return header;
        } 

        else if (pageName.equals(ENCRYPTION_OPTION_PAGE)) 
        {
           header = super.getHeader(pageInfo, otype, oname); 
           header = header+ rbTablespace.getString("ADD_DATAFILE");
           return header;
        }        
        else if (pageInfo.getFileName().equals(MOVE_OCCUPANT_DESTINATION_PAGE))
        {
           // The move pages use fixed headers without the object name.
           header = rbTablespace.getString("MOVE_OCC_DEST_HEADER");
           return header;
        }
        else if (pageInfo.getFileName().equals(MOVE_OCCUPANT_SCHEDULE_PAGE))
        {
           header = rbTablespace.getString("MOVE_OCC_SCHEDULE_HEADER");
           return header;
        } 
        
        return super.getHeader(pageInfo, otype, oname); 
    }
    
    /**
     * Remembers in m_prevPageNameForShowSQL the page the base show-SQL handler returned.
     */
    protected String handleFinishShowSql(PageInfo pageInfo) {
      String nextPage = super.handleFinishShowSql(pageInfo);
      m_prevPageNameForShowSQL = nextPage;
      return nextPage; 
   }

 /**
   * Process submit clicked.
   * @param pageInfo PageInfo 
   * @return Returns error hashtable
   * @exception ServletException  
   * @exception IOException  
   */
    protected Hashtable onApply(PageInfo pageInfo) 
     throws ServletException, IOException 
 
    {  
      // Unless the request is confirmed, checkUndoTableSpaceAssignment runs first: no message
      // means the base apply runs at once, while a message is cached as confirmMsg and the browser
      // is forwarded to the confirmUndoAssignment event, which shows it. A request with
      // confirmed=yes skips the check. After a successful apply on an existing tablespace the
      // datafile list is reloaded.
      Hashtable returnValue = null;
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      String msg = null;
      
      Tablespace tableSpace = getTablespaceBean(pageInfo);
      boolean isCreating = tableSpace.isCreating();
      
      // The uncheck flag set by onUncheckDefaultTemp is cleared before applying.
      tableSpace.setUncheckDefaultTemp(false);
 
      if (request.getParameter("target") != null)
      {
          tableSpace.setTargetName(request.getParameter("target"));
      }
      
      String confirmed = request.getParameter("confirmed");  
      
      if (confirmed != null && confirmed.equals("yes")) 
      {
         returnValue = super.onApply(pageInfo);
         // A null result from the base apply counts as success; only then is the datafile list
         // reloaded, and a reload failure is returned as an Error table.
         if (!isCreating && returnValue == null) {
           try {
              getDatafilesBean(pageInfo).reinitialize();
           }
           catch (AdminObjectException aoe)
           {
              returnValue = new Hashtable();
              returnValue.put("titleText", "Error");
              returnValue.put("mainText", aoe.getMessage());           
           }  
         }  
         return returnValue;
      }

      try {
        msg = tableSpace.checkUndoTableSpaceAssignment(); 
         
         if (msg == null) {
            returnValue = super.onApply(pageInfo); 
            if (!isCreating && returnValue == null) {
               try {
                 getDatafilesBean(pageInfo).reinitialize();
               }
               catch (AdminObjectException aoe)
               {
                  returnValue = new Hashtable();
                  returnValue.put("titleText", "Error");
                  returnValue.put("mainText", aoe.getMessage());           
               }  
            }  
            return returnValue;
         }

      
      }
      catch (SQLException ex) {
         // An SQL error from the undo check is rethrown as a ServletException carrying only its
         // message.
         throw new ServletException(ex.getMessage());
      } 
      
      setCachedObject(pageInfo, "confirmMsg", msg);  
    
      setPageForward(pageInfo, new PageForward(ParamUtil.appendParams(request.getContextPath() + 
                                                                      "/console/database/storage/tablespace" + 
                                                                      "?event=confirmUndoAssignment",
                                                                      "target,type,oname,otype",
                                                                      pageInfo.getServletRequest()), true));
       // The datafile list is also reloaded on the forward path; null is returned unless that
       // reload fails.
       if (!isCreating) {
           try {
              getDatafilesBean(pageInfo).reinitialize();
           }
           catch (AdminObjectException aoe)
           {
              if (returnValue == null)
                 returnValue = new Hashtable();
              returnValue.put("titleText", "Error");
              returnValue.put("mainText", aoe.getMessage());                   
              return returnValue;
           }  
         }       
      return null;
    }

   /**
    * Marks the default-temporary box as unchecked on the tablespace bean and redraws the general
    * page; onApply clears the mark.
    */
   private String onUncheckDefaultTemp(PageInfo pageInfo)
   {
        Tablespace tableSpace = getTablespaceBean(pageInfo);    
        tableSpace.setUncheckDefaultTemp(true);
        return GENERAL_PAGE;
   }

  /**
   * Handle the "goto" navigation event on some source.
   * @param pageInfo PageInfo object.
   * @return Returns next page to be displayed.
   * @exception ServletException if a servlet error occurs.
   * @exception IOException if an I/O error occurs.
   */
    protected String handleGoto(PageInfo pageInfo) 
     throws ServletException, IOException 
    {
       // Handles paging for the three lists; source must be present. For the LOV the value is a
       // 1-based row number, so 11 sets the first visible row to 10, and any failure, such as a
       // non-numeric value, returns null. The segments and extents lists take value as their start
       // index, and all or a missing value shows every row from 1.
       HttpServletRequest request = pageInfo.getServletRequest();      
       String page = request.getParameter("pageName");
       String value = request.getParameter("value");
       String source = request.getParameter("source");
       if (source.equals("tablespaceLovDataSource"))
       {
          try 
          {
             TSSelectTbspcBean beanTbspc = getTbspcLOVBean(pageInfo);
             TSSelectTbspcUIDS ds = beanTbspc.getTablespaceLovDataSource();
             int firstRow = Integer.parseInt(value) - 1;  
             ds.setIndexOfFirstVisibleRow(firstRow);
             return page;
          }
          catch (Exception ex)
          {
             return null;
          }
       }
       else if (source.equals("segmentsList")) {
         // The base goto handling runs first, then the start index and show-all flag are set on
         // the bean.
         super.handleGoto(pageInfo); 
         ShowSegmentsBean showSegmentsBean = getShowSegmentsBean(pageInfo);
         if (value != null && !"all".equals(value)) {
           showSegmentsBean.setStartIndex(Integer.parseInt(value));  
           showSegmentsBean.setShowAll(false);   
         }
         else {
           showSegmentsBean.setStartIndex(1);      
           showSegmentsBean.setShowAll(true);     
         }
         
         request.setAttribute("showSegmentsBean", showSegmentsBean); 
         return SHOW_SEGMENTS_PAGE;
       }
       else if (source.equals("extentsList")) {
       
         super.handleGoto(pageInfo); 
         SegmentExtentsBean segmentExtentsBean = getSegmentExtentsBean(pageInfo);
         if (value != null && !"all".equals(value)) {
           segmentExtentsBean.setStartIndex(Integer.parseInt(value));  
           segmentExtentsBean.setShowAll(false);   
         }
         else {
           segmentExtentsBean.setStartIndex(1);      
           segmentExtentsBean.setShowAll(true);     
         }
         
         request.setAttribute("segmentExtentsBean", segmentExtentsBean);    
         return SHOW_SEGMENT_EXTENTS_PAGE; 
       }
 
        return null;
    } 

   /**
    * Returns bean associated with some source.
    * @param pageInfo PageInfo object.
    * @param source Source name.
    * @return Bean for given source name.
    * @exception IntrospectionException
    * @exception InvocationTargetException
    * @exception IllegalAccessException
    */
   protected Object getSourceObject(PageInfo pageInfo, String source)
	    throws IntrospectionException, InvocationTargetException, 
                   IllegalAccessException
    { 
        // The LOV and occupants-table sources are read as a property of the same name from their
        // beans; any other source goes to the base class.
        Object bean;
        if (source.equals("tablespaceLovDataSource"))
        {
            bean = getTbspcLOVBean(pageInfo);
            if (bean == null)
               return null;
            return BeanUtils.readBeanProperty(bean, source);
        }
        else if (source.equals("occupantsTable"))
        {
            bean = getTSOccupantsUIBean(pageInfo, false);
            if (bean == null)
               return null;
            return BeanUtils.readBeanProperty(bean, source);
        }
        
        return super.getSourceObject(pageInfo, source); 
    }
   /**
    * Returns the page header for the pages that set their own.
    * @param pageInfo pageInfo
    * @return Page header, or an empty string.
    */
    
    protected String getPageHeader(PageInfo pageInfo) 
    {
        // Custom headers for the undo confirmation, segment-map and process pages; any other page,
        // and a null page name, get an empty string.
        String pageName = pageInfo.getFileName();
        if (pageName != null)
        {
            HttpServletRequest request = pageInfo.getServletRequest();
            if (pageName.equals(ASSIGN_UNDOTBS_CONFIRM_PAGE)) {
              ResourceBundle rb = 
                  ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
              return rb.getString("CONFIRMATION");
            } 
            else if (pageName.equals(SHOW_SEGMENTS_PAGE)) {
                return getShowSegmentsBean(pageInfo).getHeader(); 
            } 
            else if (pageName.equals(SHOW_SEGMENT_EXTENTS_PAGE)) {
                return getSegmentExtentsBean(pageInfo).getHeader();
            }
            else if (pageName.equals(SHOW_SEGMENTS_PROCESS_PAGE)) {
               ResourceBundle rbTS = 
                  NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
               return rbTS.getString("TS_SHOW_CONTENTS_PROC");
            } 
            else if (pageName.equals(SHOW_EXTENTS_PROCESS_PAGE)) {
               ResourceBundle rbTS = 
                  NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
               return rbTS.getString("TS_SHOW_MAP_PROC");
            }     
          }
         
            
        return ""; 
    }
    /**
     * Cached thresholds bean taken from the tablespace bean; the current PageInfo is set on every
     * call, so the cached bean always holds this request's PageInfo.
     */
    protected TSThresholds getTSThresholdsBean(PageInfo pageInfo) 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
 
        TSThresholds tsThresholds =
          (TSThresholds)getCachedObject(pageInfo, "thresholdsBean");
        if (tsThresholds == null) 
        {
            tsThresholds = getTablespaceBean(pageInfo).getTSThresholds(); 
            setCachedObject(pageInfo, "thresholdsBean", tsThresholds);
        }
        tsThresholds.setPageInfo(pageInfo);
        return tsThresholds;
    }

   /**
    * Get repository connection from the connection service
    * @param pageInfo PageInfo object
    * @return EMConnection repository connection.
    */ 
   protected EMConnection getRepositoryConnection(PageInfo pageInfo)
   {
      // Gets the repository connection for this request from the ConnectionService; an
      // SQLException is caught and null is returned, so callers receive null when no connection is
      // available.
      ConnectionService connSrv = 
         (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                   ConnectionService.class.getName());
      EMConnection conn = null;
      try {
         conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
      }
      catch (SQLException ex)
      {
      }
      return conn;
   
   }
   /**
    * Saves the default thresholds after the form passed validation, using the cached thresholds
    * bean or one newly taken from the tablespace bean. An SQL error returns to the submitted page
    * under SQL_ERROR; success shows CHANGE_DEFAULTS_SUCCESS on the thresholds page.
    */
   private String onDefaultThresholdsOK(PageInfo pageInfo)
   {
         HttpServletRequest request = pageInfo.getServletRequest();     
         Hashtable errors = onSubmitForm(pageInfo);
         if(errors != null && !errors.isEmpty())
         {
              request.setAttribute("errors", errors);
              return request.getParameter("pageName");
         }
         TSThresholds tsThresholds = (TSThresholds)getCachedObject(pageInfo, "thresholdsBean");
         if (tsThresholds == null) 
         {
            tsThresholds = getTablespaceBean(pageInfo).getTSThresholds(); 
            setCachedObject(pageInfo, "thresholdsBean", tsThresholds);
         }
         try 
         {
           tsThresholds.modifyDefaultThresholds();
         }
         catch (SQLException sqe)
         {
              errors = new Hashtable();
              ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
              errors.put("titleText", rb.getString("SQL_ERROR"));
              errors.put("mainText", sqe.getMessage());    
              request.setAttribute("errors", errors);
              return request.getParameter("pageName");
         }
         Hashtable info = new Hashtable();
         ResourceBundle rbDBObj = ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
         ResourceBundle rbTbspc = ResourceBundle.getBundle(TablespaceMsg.class.getName(), NLSUtil.getClientLocale(request));
         info.put("titleText", rbDBObj.getString("INFORMATION"));
         info.put("mainText", rbTbspc.getString("CHANGE_DEFAULTS_SUCCESS"));    
         request.setAttribute("info", info);
         return THRESHOLDS_PAGE;
   }
   
   /**
    * Picks the Em2go variant of the general page for Em2go requests.
    */
   protected String getGeneralPage(HttpServletRequest request)
   {
      return EMServletUtil.isEm2goApp(request) ? EM2GO_GENERAL_PAGE : GENERAL_PAGE;
   }

   // True if the URL is a path on this server rather than a link to another host.
   private static boolean isLocalURL(String url)
   {
      if (url == null || !url.startsWith("/"))
         return false;
      for (int i = 0; i < url.length(); i++)
      {
         if (url.charAt(i) < ' ')
            return false;
      }
      return url.length() == 1 || (url.charAt(1) != '/' && url.charAt(1) != '\\');
   }
   
    /**
     * Sorts the segments or extents list by the column in value and flips direction: a column
     * currently ascending is sorted descending, any other state, including none, ascending. Other
     * sources go to the base class.
     */
    protected String handleSort(PageInfo pageInfo) 
       throws ServletException, IOException 
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String source = request.getParameter("source");
      if (source != null && source.equals("segmentsList")) {
         ShowSegmentsBean showSegmentsBean = getShowSegmentsBean(pageInfo);
        
          String value = request.getParameter("value");
         if( value != null ) 
         {
            int columnIndex = Integer.parseInt(value);
            String state = showSegmentsBean.getRealColumnSortingStatusString(columnIndex);
            showSegmentsBean.sort(columnIndex, state == null || !state.equals("ascending"));        
         }
         
         request.setAttribute("showSegmentsBean", showSegmentsBean); 
         return SHOW_SEGMENTS_PAGE;
      } 
      else if (source != null && source.equals("extentsList")) {
         SegmentExtentsBean segmentExtentsBean = getSegmentExtentsBean(pageInfo);
        
          String value = request.getParameter("value");
         if( value != null ) 
         {
            int columnIndex = Integer.parseInt(value);
            String state = segmentExtentsBean.getColumnSortingStatusString(columnIndex);
            segmentExtentsBean.sort(columnIndex, state == null || !state.equals("ascending"));        
         }
         
         request.setAttribute("segmentExtentsBean", segmentExtentsBean); 
         return SHOW_SEGMENT_EXTENTS_PAGE;
      } 
      
      return super.handleSort(pageInfo);
   }
   
   /**
    * Check if the connection is 11gR2 or later
    */
   protected boolean isVersionGte11gTB(PageInfo pageInfo) {
      EMConnection conn = getEMConnection(pageInfo);
       
      return (VersionUtil.compareVersion(conn.getDBVersion(),"11.2.0.0") >= 0);
   }
   
   /**
    * Page name returned by the last handleFinishShowSql call.
    */
   protected String m_prevPageNameForShowSQL = "";
    
   /**
    * Page names are compared with equals against both the rendered file name and the pageName
    * parameter, so each value must match exactly, including the two names without a leading / and
    * the .jsp suffix of this one.
    */
   protected static String ASSIGN_UNDOTBS_CONFIRM_PAGE = "/database/storage/tablespace/undoAssignConfirm.jsp";
   protected static String SHOWSQL_PAGE = "/database/showSQL";
   protected static String CONFIRM_PAGE = "database/storage/tablespace/tablespaceConfirm";
   protected static String DELETE_DATAFILE_CONF_PAGE = "database/storage/tablespace/deleteDatafileConf";
   protected static String GENERAL_PAGE = "/database/storage/tablespace/generalPage";
   protected static String EM2GO_GENERAL_PAGE = "/database/em2go/storage/tablespace/generalPage";
   protected static String STORAGE_PAGE = "/database/storage/tablespace/storagePage";
   protected static String THRESHOLDS_PAGE = "/database/storage/tablespace/thresholdsPage";
   protected static String THRESHOLDS_DEFAULTS_PAGE = "/database/storage/tablespace/thresholdsDefaultsPage";
   protected static String OCCUPANTS_PAGE = "/database/storage/tablespace/occupantsPage";
   protected static String VIEW_PAGE = "/database/storage/tablespace/viewPage";
   protected static String OFFLINE_PAGE = "/database/storage/tablespace/offlineOptions";
   protected static String EM2GO_OFFLINE_PAGE = "/database/em2go/storage/tablespace/offlineOptions";
   protected static String DELETE_PAGE = "/database/storage/tablespace/deleteConfirmation";
   protected static String EDIT_DATAFILE_PAGE = "/database/storage/tablespace/inlineDatafilePage";
   protected static String EM2GO_EDIT_DATAFILE_PAGE = "/database/em2go/storage/tablespace/inlineDatafilePage";
   protected static String MOVE_OCCUPANT_DESTINATION_PAGE = "/database/storage/tablespace/moveOccupantDestinationPage"; 
   protected static String MOVE_OCCUPANT_SCHEDULE_PAGE = "/database/storage/tablespace/moveOccupantSchedulePage";
   protected static String MOVE_OCCUPANT_STATUS_FAILURE_PAGE = "/database/storage/tablespace/moveOccupantFailurePage";
   protected static String MOVE_OCCUPANT_STATUS_SUCCESS_PAGE = "/database/storage/tablespace/moveOccupantSuccessPage";
   protected static String DEST_TABLESPACE_LOV_PAGE = "/database/storage/tablespace/destTablespaceLOVPage";
   protected static String ENCRYPTION_OPTION_PAGE = "/database/storage/tablespace/encryptionOptionsPage";
   protected static String WALLET_MSG_PAGE = "/database/storage/tablespace/walletMsg";
   /**
    * Tab event names; onEvent tests the same values as string literals.
    */
   protected final static String GENERAL_TAB = "generalTab";
   protected final static String STORAGE_TAB = "storageTab";
   protected final static String THRESHOLDS_TAB = "thresholdsTab";
   protected final static String OCCUPANTS_TAB = "occupantsTab";
   
   // Segments Map
   protected final static String SHOW_SEGMENTS_PAGE = "/database/storage/tablespace/showSegments";
   /**
    * Polling pages shown while a background job runs.
    */
   protected final static String SHOW_EXTENTS_PROCESS_PAGE = "/database/storage/tablespace/showExtentsProcess";
   protected final static String SHOW_SEGMENTS_PROCESS_PAGE = "/database/storage/tablespace/showSegmentsProcess";
   /**
    * Servlet path, placed after the context path, that the process pages use as pageDestination
    * for their refresh.
    */
   protected final static String SHOW_SEGMENTS_DESTINATION = "/console/database/storage/tablespace";
   protected final static String SHOW_SEGMENT_EXTENTS_PAGE = "/database/storage/tablespace/showSegmentExtents";
   /**
    * Destinations of the related links that prepareData adds, each placed after the context path.
    */
   protected final static String REORG_DESTINATION = "/console/database/reorg/reorg";
   protected final static String SEGMENT_ADVISOR_DESTINATION = "/console/database/shrinkAdv/shrinkAdv";
   protected final static String SEGMENT_FINDINGS_DESTINATION = "/console/database/stgAdv/problems";
   /**
    * Progress image shown on the process pages, placed after the context path.
    */
   protected final static String PROCESS_IMAGE = "/images/processl.gif";
}
