/*
 * Holds the per-session state of a multi-page wizard that builds a file system restore job, from
 * choosing the restore mode through to reviewing the submitted job. Pages read and write the bean
 * through plain getters and setters, while a few values are derived on demand: the train labels,
 * the host list, the catalog data selector and the joined command script. Whether the restore
 * works from one backup or from the catalog, and whether a single host is preset, decide which
 * labels, hosts and selector the wizard uses. Option lists and data sources are built on their
 * first request and then reused for the rest of the session.
 */
package oracle.sysman.db.ob;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.ob.OBMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.ob.AdminhostObject;
import oracle.sysman.emo.ob.BrowseObject;
import oracle.sysman.emo.ob.ClassObject;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.ob.ObHostObject;
import oracle.sysman.emo.ob.RestoreObject;
import oracle.sysman.emo.ob.RestoreOptions;
import oracle.sysman.emo.ob.UserObject;
import oracle.sysman.util.jdbc.EMConnection;

/*
 * This is the top level bean class for the filesystem restore task.
 */
public class FSRestoreBean extends ObBean
{
  private ResourceBundle      m_obBundle;
  private EMConnection        m_repconn     = null;
  private Locale              m_locale      = null;
  private int                 m_pageSequence = 1;
  /**
   * Matches the seven labels that getTrainLinks always returns.
   */
  private int                 m_maxPageSequence = 7;
  private int                 m_selectedTrainIndex;
  private String              m_pageHeader = "";
  private String              m_obAdminHost = null;
  private GenDataObjectList   m_availableLevels = null;
  private GenDataObjectList   m_tapeDriveOptions = null;
  private String[]            m_priorityOptions = null;
  private String[]            m_listObHosts = null;
  private String[]            m_listTapeDrives = null; 
  private String              m_obHost = null;
  private String              m_emHost = null;
  private BkprptDS            m_bkprptDS = null;

  // For restore option
  public static final String BY_BACKUP = "by_backup";
  public static final String BY_CATALOG = "by_catalog";
  /**
   * Any value other than BY_BACKUP is treated as a catalog restore by isRestoreByBackup.
   */
  private String m_restoreType = BY_CATALOG;     // default is by_catalog
 
  private static final String VIEWBY_LATEST      = "latest";
  private static final String VIEWBY_DATE        = "date";
  private static final String VIEWBY_RANGE       = "daterange";
    
  private String   m_selectedHosts             = null;
  /**
   * Picks the branch getCurrentDataSelector takes; any value other than latest or date is handled
   * as a date range.
   */
  private String   m_viewBy                    = VIEWBY_LATEST; // default by Latest Backup

  // For FS File selection panel
  private Date   m_asofDate                 = null;
  private Date   m_fromDate                 = null;
  private Date   m_toDate                   = null;
  private String  m_obHostLovUrl            = null;

  public static final String SELECT_SPECIFIC_FILES      = "specific"; 
  public static final String SELECT_ALL_FILES           = "all";
  private BrowseCatalogDS         m_browseCatalogDS     = null;
  private RestoreSelectionDS      m_restoreSelectionDS  = null;
  private BkpVersionDS            m_bkpVersionDS        = null;
  private String                  m_fileSelectionMode   = SELECT_SPECIFIC_FILES; //default is specify files

  // for the preferred settings
  private String   m_globalRestoreToHost        = null;
  private String   m_globalRestoreToLocation    = null; 
  private String   m_globalDeviceToUse          = "";
  private boolean  m_isOverwriteExisting        = false;
  private boolean  m_isOverwriteInuse           = false;
  /**
   * Has no initializer, so it stays false until setVerEqlOrAbove10_2 is called.
   */
  private boolean  m_isVerEqlOrAbove10_2;

  private RestoreOptions m_restoreOptions       = null;
  private boolean m_allowPrivilegedRestore      = false;

  /** indicate to show advanced options or not. */
  private	boolean m_isShowAdvancedOptions       = false; //by default, don't show it

  //Schedule the restore jobs
  private String        m_jobName               = null;
  private String        m_jobDesc               = null;
  private ScheduleBean  m_scheduleBean          = null;
  private String[]      m_lstRestoreCommands    = null;

  // For Review Wizard page
  private String m_jobId = null;
  private String m_jobExecId = null;

  //Job submit parameters:used for new job submission
  private ObHostObject   m_hostObject = null;
  private DeviceObject   m_deviceObject = null;
  private AdminhostObject m_adminObject = null;
  private BrowseObject    m_browseObject = null;
  private ClassObject     m_classObject = null;
  private UserObject      m_userObject = null;
  private RestoreObject   m_restoreObject = null;


  public FSRestoreBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The locale and bundle are set before anything else because the train labels and option lists
    // read their text from this bundle.
    setLocale(NLSUtil.getClientLocale(request));
    m_obBundle = NLSUtil.getBundle(OBMsg.class.getName(), request);
    super.setObBundle(m_obBundle);
   
    //Set the job record with defaults
    m_scheduleBean = new ScheduleBean();
    //init for one time immediate job
    m_scheduleBean.init( "now",
                         "oneTimeOnly", 
                         "indefinite",
                         -1, null, null,
                         0, 
                         0, 
                         true);
	    
    // Initialize the date
    m_asofDate = new Date();
    m_toDate = new Date();
    Calendar objCal = Calendar.getInstance();
    objCal.add(Calendar.MONTH, -1);
    // The Date from the calendar is cloned so the stored start date is not the instance the
    // Calendar handed back.
    m_fromDate = (Date) objCal.getTime().clone();  
  }

  
  public void setTrainLinks(Link[] trainLinks)
  {
  }

  /**
   * Always returns seven labels in page order; only the second one varies: the specify-backup
   * label when restoring by backup, otherwise the specify-date label when a single host is preset,
   * or the host-and-date label when it is not.
   */
  public String[] getTrainLinks()
  {
    Vector vect = new Vector();
    String linkName = null; 

    //Add the restore mode page
    linkName = getMsgBundle().getString("RESTORE_MODE");
    vect.addElement(linkName);
        
    //Add the second link based on backup type
    if (isRestoreByBackup())
    {  
      linkName = getMsgBundle().getString("RESTORE_SPECIFY_BACKUP");
    }
    else
    {
      if (isSingleHostTask())
      {
        linkName = getMsgBundle().getString("RESTORE_SPECIFY_DATE");
      }
      else
      {
        linkName = getMsgBundle().getString("RESTORE_HOST_AND_DATE");
      }
    }
    vect.addElement(linkName);

    //Add the Restore Selection page
    linkName = getMsgBundle().getString("RESTORE_SELECT_FILES"); 
    vect.addElement(linkName);

    // Add the settings page 
    linkName = getMsgBundle().getString("RESTORE_SPECIFY_DESTINATION");
    vect.addElement(linkName);

    // add the restore options page
    linkName = getMsgBundle().getString("RESTORE_OPTIONS"); 
    vect.addElement(linkName);

    //Add the Job Schedule page
    linkName = getMsgBundle().getString("RESTORE_JOB_SCHEDULE");  
    vect.addElement(linkName);
    
    //Add the Review page
    linkName = getMsgBundle().getString("RESTORE_REVIEW");
    vect.addElement(linkName); 
 
    String[] links = new String[vect.size()];
    vect.copyInto(links); 
    return links;
  } 


  public void setSelectedIndex(int index)
  {
    m_selectedTrainIndex = index;
  }

  public int getSelectedIndex()
  {
    return m_selectedTrainIndex;
  }

  /**
   * The sequence is 1-based while the train index is 0-based, so page 3 selects train index 2;
   * both stay in step only when they are set through this method.
   */
  public void setPageSequence(int seq)
  {
    m_pageSequence = seq;
    setSelectedIndex(m_pageSequence - 1);
  }

  public int getPageSequence()
  {
    return m_pageSequence;
  }

  public int getMaxPageSequence()
  {
    return (m_maxPageSequence);
  }

  @Override
  public EMConnection getRepConn()
  {
    return m_repconn;
  }
    
  @Override
  public void setRepConn(EMConnection conn)
  {
    m_repconn = conn;
  }

  @Override
  public Locale getLocale()
  {
    return m_locale;
  }
    
  @Override
  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public ResourceBundle getMsgBundle()
  {
    return m_obBundle;
  }

  public void setPageHeader(String header)
  {
    m_pageHeader = header;
  }

  public String getPageHeader()
  {
    return m_pageHeader;
  } 

  public void setObAdminHost(String host)
  {
    m_obAdminHost = host;
  }

  public String getObAdminHost()
  {
    return m_obAdminHost;
  }
     
  /**
   * Built once and cached: ten entries whose text runs from "Level 1" to "Level 10" and whose
   * value is the bare number "1" to "10".
   */
  public DataObjectList getAvailableIncrLevels()  
  {  
    if (m_availableLevels == null)
    {  
      m_availableLevels = new GenDataObjectList(false);
      for (int i = 1; i <= 10; i++)
      {
        DictionaryData column = new DictionaryData();      
        column.put("text","Level " + i);
        column.put("val", "" + i); 
        m_availableLevels.addItem(column);
      }
    } 
    return m_availableLevels;
  }  
     
  /**
   * Built once and cached as the strings "1" to "100"; index i holds i + 1, so index 0 is "1" and
   * index 99 is "100".
   */
  public String[] getPriorityOptions()
  {
    if (m_priorityOptions == null)
    {
      m_priorityOptions = new String[100];
      for (int i = 0; i < 100; i++)
      {
        m_priorityOptions[i] = (i + 1) + ""; 
      }
    }    
    return m_priorityOptions;
  } 
      
  public void setObHostList(String[] hosts)
  {
    m_listObHosts = hosts;
  }

  public String[] getObHostList()
  {
    return m_listObHosts;
  }
  
  /**
   * Determines if the LOV for hosts should be displayed. The host LOV (chooser) is displayed when
   * 10 or more hosts exist in the list.
   * @return If true, display the host LOV else if false, display the host listbox.
   */
  public boolean isShowLovForHosts()
  {
    boolean showLov = m_listObHosts != null && m_listObHosts.length >= 10;
    return showLov;
  }
  

  public void setTapeDrivesList(String[] tapes)
  {
    m_listTapeDrives = tapes;
  }

  public String[] getTapeDrivesList()
  {
    return m_listTapeDrives;
  }

  /**
   * The first entry is the localized auto-select choice with an empty value, followed by one entry
   * per tape drive whose text and value are the drive name; the list is cached, so drives set
   * after the first call are not reflected.
   */
  public DataObjectList getTapeDriveOptions()
  {
    if (m_tapeDriveOptions == null)
    {
      m_tapeDriveOptions = new GenDataObjectList(false);
      DictionaryData column = new DictionaryData(); 
      column.put("text", m_obBundle.getString("AUTO_SELECT"));
      column.put("val", ""); 
      m_tapeDriveOptions.addItem(column);

      // Needs setTapeDrivesList to have been called before the first call of this method.
      for (int i = 0; i < m_listTapeDrives.length; i++)
      {
        column = new DictionaryData();
        column.put("text", m_listTapeDrives[i]);
        column.put("val", m_listTapeDrives[i]);
        m_tapeDriveOptions.addItem(column);
      }
    } 
    
    return m_tapeDriveOptions;
  }

  public void setEmHost(String host)
  {
    m_emHost = host;
  }
  public String getEmHost()
  {
    return m_emHost;
  }
  
  public void setObHost(String host)
  {
    m_obHost = host;
  }
  public String getObHost()
  {
    return m_obHost;
  }
  
  @Override
  public void setBkprptDataSource(BkprptDS bkprptDS)
  {
    m_bkprptDS = bkprptDS;
  }

  /**
   * Created on first use with the client locale of that request, and the current ObHost is copied
   * into it only at that moment; a later setObHost does not reach an existing data source unless a
   * new one is set through setBkprptDataSource.
   */
  public BkprptDS getBkprptDataSource(HttpServletRequest request)
  {
    if (m_bkprptDS == null)
    {
      Locale locale = NLSUtil.getClientLocale(request);
      m_bkprptDS = new BkprptDS(m_obBundle, locale);
      m_bkprptDS.setObHost(getObHost());
    }
    return m_bkprptDS;
  }
  
  /**
   * A non-null, non-empty ObHost means the wizard was opened for one preset host.
   */
  public boolean isSingleHostTask()
  {
    return m_obHost != null && m_obHost.length() > 0;
  }
 
  public void setSelectedHosts(String hostlist)
  {
    m_selectedHosts = hostlist;
  }
  
  public String getSelectedHosts()
  {
    return m_selectedHosts;
  }
  
  /**
   * Get the list of client hosts for restore operation 
   */
  public String[] getSelectedHostList()
  {
    String[] tmpHosts = null;

    if (isSingleHostTask())
    {
      tmpHosts = new String[1]; 
      tmpHosts[0] = getObHost();
    } 
    else
    {
      if (isRestoreByBackup())
      {
	tmpHosts = new String[1];
	// Relies on the backup report data source having been created and a backup chosen in it.
	tmpHosts[0]= m_bkprptDS.getSelectedBackupItem().getClient();
      }
      else if (getSelectedHosts() != null && getSelectedHosts().length() > 0)
      {
	tmpHosts = getSelectedHosts().split(",");
      }
    } 

    return tmpHosts; 
  }
   
  /**
   * control restore module
   */
  public String getRestoreType()
  {
    return m_restoreType;
  }

  public void setRestoreType(String restoreType)
  {
    m_restoreType = restoreType;
  }

  public boolean isRestoreByBackup()
  {
    return (m_restoreType.equals(BY_BACKUP));
  }

  /**
   * Lets a boolean control drive the restore type: true selects BY_BACKUP and false selects
   * BY_CATALOG.
   */
  public void setRestoreByBackup(boolean boolByBackup)
  {
    if (boolByBackup)  
    {
      m_restoreType = BY_BACKUP;
    }
    else
    { 
      m_restoreType = BY_CATALOG;
    }
  }

  public boolean isRestoreByCatalog()
  {
    return !isRestoreByBackup();
  }

  /**
   * Inverts its argument and delegates, so both boolean views always describe the same single
   * field.
   */
  public void setRestoreByCatalog(boolean boolByCatalog)
  {
    setRestoreByBackup(!boolByCatalog);
  }

  /**
   * Set view by radio button 
   */
  public void setViewBy(String viewBy)
  {
    m_viewBy = viewBy;
  }

  public String getViewBy()
  {
    return m_viewBy;
  }

  public boolean isViewByLatest()
  {
    return m_viewBy.equals(VIEWBY_LATEST);
  }
  
  /**
   * The view-by setters only act on true, so a radio group that posts false for its unselected
   * buttons leaves the choice unchanged, and the last true value set wins.
   */
  public void setViewByLatest(boolean boolByLatest)
  {
    if (boolByLatest)
    {
      m_viewBy = VIEWBY_LATEST;
    }
  }

  public boolean isViewByDate()
  {
    return m_viewBy.equals(VIEWBY_DATE);
  }

  public void setViewByDate(boolean boolByDate)
  {
    if (boolByDate)
    {
      m_viewBy = VIEWBY_DATE;
    }
  }

  public void setViewByRange(boolean boolViewByDate)
  {
    if (boolViewByDate)
    {
      m_viewBy = VIEWBY_RANGE;
    }
  }

  public boolean isViewByRange()
  {
    return m_viewBy.equals(VIEWBY_RANGE);

  }

  /**
   * Date control 
   */
  public void setAsofDate(Date date)
  {
    m_asofDate = date;
  }
   
  public Date getAsofDate()
  {
    return m_asofDate;
  }
   
  public void setFromDate(Date date)
  {
    m_fromDate = date;
  }
   
  public Date getFromDate()
  {
    return m_fromDate;
  } 

  public void setToDate(Date date)
  {
    m_toDate = date;
  }
  
  public Date getToDate()
  {
    return m_toDate;
  }
  
  public void setObHostLovUrl(String url)
  {
    m_obHostLovUrl = url;
  }

  public String getObHostLovUrl()
  {
    return m_obHostLovUrl;
  }

  /**
   * Return dataselector used to query the catalog. If by backup, return backup id
   * If by catalog, get data selector based on the view by radio button check.
   */
  public String getCurrentDataSelector()
  {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd.HH:mm:ss");
    String dataselector = "latest";
    
    if (isRestoreByBackup())
    {
      // In backup mode the selector is the backup id, regardless of the view-by choice.
      dataselector = m_bkprptDS.getCurrentBackupID();      
    } 
    else if (isViewByLatest())
    {
      dataselector = "latest";
    }
    else if (isViewByDate()) 
    {
      String asofDate = sdf.format(getAsofDate());
      dataselector = asofDate;
    } 
    else 
    {
      // Also reached for any view-by value that is neither latest nor date.
      String fromDate = sdf.format(getFromDate());
      String toDate = sdf.format(getToDate());
      dataselector = fromDate + "-" + toDate;
    } 
    return dataselector;
  }

  
  /**
   * Get the included paths of the selected backup. 
   * @return ArrayList of included paths. 
   */
  public ArrayList getIncludedPathsOfBackup()
  {
    // Reads from the backup report data source, so a backup must already be selected there.
    return m_bkprptDS.getCurrentBackupIncludePaths();
  }
  
  
  /**
   * Get the browse catalog data
   */
  @Override
  public BrowseCatalogDS getBrowseCatalogDataSource(HttpServletRequest request)
  {
    if (m_browseCatalogDS == null)
    {
      m_browseCatalogDS = new BrowseCatalogDS(m_obBundle);
    }
    return m_browseCatalogDS;            
  }
 
  /**
   * Get the restore Selection data
   */
  public RestoreSelectionDS getRestoreSelectionDataSource(HttpServletRequest request)
  {
    if (m_restoreSelectionDS == null)
    {
      m_restoreSelectionDS = new RestoreSelectionDS(m_obBundle);
    }
    return m_restoreSelectionDS;            
  }

 /**
   * Get the backup version data
   */
  public BkpVersionDS getBkpVersionDataSource(HttpServletRequest request)
  {
    if (m_bkpVersionDS == null)
    {
      m_bkpVersionDS = new BkpVersionDS(m_obBundle);
    }
    return m_bkpVersionDS;            
  }

  /**
   * control restore file selection type
   */
  public String getFileSelectionMode()
  {
    return m_fileSelectionMode;
  }

  public void setFileSelectionMode(String select_mode)
  {
    m_fileSelectionMode = select_mode;
  }

  /**
   * Return false only when "by backup + all files" is selected. 
   */
  public boolean isShowBrowsePanel()
  {
    if (isRestoreByBackup() && m_fileSelectionMode.equals(SELECT_ALL_FILES) )
    {
      return false;
    } 
    else
    {
      return true;
    }
    
  }

  /**
   * Global settings
   */
  public void setGlobalRestoreToHost(String hostname)
  {
    m_globalRestoreToHost = hostname;
  }

  public String getGlobalRestoreToHost()
  {
    return m_globalRestoreToHost;
  }

  public void setGlobalRestoreToLocation(String location)
  {
    m_globalRestoreToLocation = location;
  }

  public String getGlobalRestoreToLocation()
  {
    return m_globalRestoreToLocation;
  }

  public void setGlobalDeviceToUse(String devicename)
  {
    m_globalDeviceToUse = devicename;
  }

  public String getGlobalDeviceToUse()
  {
    return m_globalDeviceToUse;
  }

  public void setIsOverwriteExisting(boolean overwrite)
  {
    m_isOverwriteExisting = overwrite;
  }

  public boolean getIsOverwriteExisting()
  {
    return m_isOverwriteExisting;
  }
  
  public void setIsOverwriteInuse(boolean overwrite)
  {
    m_isOverwriteInuse = overwrite;
  }

  public boolean getIsOverwriteInuse()
  {
    return m_isOverwriteInuse;
  }
  
  @Override
  public boolean isVerEqlOrAbove10_2()
  {
    return m_isVerEqlOrAbove10_2;
  }

  public void setVerEqlOrAbove10_2(boolean verEqlOrAbove)
  {
    m_isVerEqlOrAbove10_2 = verEqlOrAbove;
  }
  
  /**
   * Returns true in every case.
   */
  public boolean isShowNdmpOption()
  {
    boolean retVal = false;
    // the NDMP option is always shown
      retVal = true;
        
    return retVal;
  }

  /**
   * Restore option set
   */
  public RestoreOptions getRestoreOptions()
  {
    return m_restoreOptions;
  }

  public void setRestoreOptions(RestoreOptions opt)
  {
    m_restoreOptions = opt;
  }

  public boolean getAllowPrivilegedRestore()
  { 
    return m_allowPrivilegedRestore;
  } 
  
  public void setAllowPrivilegedRestore(boolean allow)
  {
	m_allowPrivilegedRestore = allow;
  }

  /**
   * Control Advanced Options 
   */ 
  public boolean isShowAdvancedOptions()
  {
    return m_isShowAdvancedOptions;
  }

  public void setShowAdvancedOptions(boolean show)
  {
    m_isShowAdvancedOptions = show;
  }
 
  /**
   * Review Page
   */
  public void setJobName(String jobname)
  {
    if (jobname != null)
    { 
      m_jobName = jobname.trim();
    }
  }

  public String getJobName()
  {
    return m_jobName;
  }

  public void setJobDesc(String jobdesc)
  {
    if (jobdesc != null)
    {
      m_jobDesc = jobdesc.trim();
    }
  }

  public String getJobDesc()
  {
    return m_jobDesc;
  }

  /**
   * Holds the immediate one-time schedule from the constructor until the schedule page replaces
   * it.
   */
  public ScheduleBean getJobScheduleBean()
  {
    return m_scheduleBean;
  }

  public void setJobScheduleBean(ScheduleBean schedulebean)
  {
    m_scheduleBean = schedulebean;
  }

  public String[] getRestoreCommandList()
  {
    return m_lstRestoreCommands;
  }

  public void setRestoreCommandList(String[] lstRestoreCommands)
  {
    m_lstRestoreCommands = lstRestoreCommands;
  }

  /**
   * Joins the commands with the localized script delimiter, placing it only between entries, so
   * commands a and b give a, the delimiter, then b; a leading empty command adds nothing and no
   * delimiter is placed after it.
   */
  public String getRestoreCommands()
  {
    StringBuffer out = new StringBuffer("");
    String delimiter = m_obBundle.getString("OB_SCRIPT_DELIMITER");
    String[] lstCommands = getRestoreCommandList();

    // Requires the command list to have been set first.
    for (int i = 0; i < lstCommands.length; i++)
    {
      if (out.length() > 0)
      {
        out.append(delimiter);
      }
      out.append(lstCommands[i]);
    }
    
    return out.toString();
  }

  public void setRestoreCommands(String scripts)
  {
    String delimiter = m_obBundle.getString("OB_SCRIPT_DELIMITER");
    // String.split treats the delimiter as a regular expression and drops trailing empty strings,
    // so a script ending in the delimiter does not produce an empty last command.
    String[] lstCommands = scripts.split(delimiter);
    setRestoreCommandList(lstCommands);
  }   

  /**
   * Review Page
   */
  public void setJobId(String jobid)
  {
    m_jobId = jobid;
  }

  public String getJobId()
  {
    return m_jobId;
  }

  public void setJobExecId(String jobexecid)
  {
    m_jobExecId = jobexecid;
  }

  public String getJobExecId()
  {
    return m_jobExecId;
  }

  public String getJobSummary()
  {
    // Builds a relative console path to the summary of the job execution; when no execution id has
    // been set, the text "null" ends up in the path.
    String jobexecid = "/console/jobs/results$ctxType=ctxSummary$execId="+ this.getJobExecId();
    return jobexecid;
  }
 
  /**
   * Getter and setter methods for job submit parameters used in the new job wizard
   */
  public ObHostObject getObHostObject()
  {
    return m_hostObject;
  }

  public void setObHostObject(ObHostObject object)
  {
    m_hostObject = object;
  }
 
  public DeviceObject getDeviceObject()
  {
    return m_deviceObject;
  }
  
  public void setDeviceObject(DeviceObject object)
  {
    m_deviceObject = object;
  } 

  public AdminhostObject getAdminhostObject()
  {
    return m_adminObject;
  }  

  public void setAdminhostObject(AdminhostObject object)
  {
    m_adminObject = object;
  }

  public BrowseObject getBrowseObject()
  {
    return m_browseObject;
  }  

  public void setBrowseObject(BrowseObject object)
  {
    m_browseObject = object;
  }
  
  public ClassObject getClassObject()
  {
    return m_classObject;
  }  

  public void setClassObject(ClassObject object)
  {
    m_classObject = object;
  }

  public UserObject getUserObject()
  {
    return m_userObject;
  }   

  public void setUserObject(UserObject object)
  {
    m_userObject = object;
  }
  
  public RestoreObject getRestoreObject()
  {
    return m_restoreObject;
  }    

  public void setRestoreObject(RestoreObject object)
  {
    m_restoreObject = object;
  }

}
