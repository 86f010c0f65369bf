/*
 * Holds the shared page state for a group of web pages: a repository connection, a locale, a
 * message bundle, admin-host and credential settings, job and device counts, navigation link
 * strings, and a set of child beans and data sources. Most members are plain setters and getters.
 * The display getters turn stored values into text from the bundle. The child beans and data
 * sources are built lazily on first request and then cached until a setter replaces them. Because
 * every lazily built child and every message getter uses the bundle held at that moment,
 * setObBundle must be called before any of them.
 */
package oracle.sysman.db.ob;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.AdminhostObject;
import oracle.sysman.emo.ob.ObRemoteOpProcessBean;
import oracle.sysman.emo.ob.VarsObject;
import oracle.sysman.util.jdbc.EMConnection;

public class ObBean
{
	private OconfBean 		m_oconfBean = null;
	private DevicesBean 			m_devicesBean = null;
	private AdminhostObject m_adminhostObject = null;
  private VarsObject m_varsObject = null;
  private MediaserverBean m_mediaserverBean = null;
  private MediafamilyBean m_mediafamiliesBean = null;
  private LocationBean m_locationBean = null;
  private RotationBean m_rotationBean = null;
  private DuplicationBean m_duplicationBean = null;

  /**
   * First of three JobBean slots. getJobBean and setJobBean choose among m_jobBean, m_br_jobBean
   * and m_db_jobBean by the value of m_prev at the time of the call, so job state for different
   * previous pages is kept apart.
   */
  private JobBean 		m_jobBean = null;
  private JobBean       m_br_jobBean = null;
  private JobBean       m_db_jobBean = null;

  private ScanBean m_scanBean = null;
  private SectionsBean 	m_sectionsBean = null;
  private VarsDS 			m_varsDataSource = null;
  private AdminhostDS 		m_adminhostsDataSource = null;
  private VolumesBean 		m_volumesBean = null;
  private TargetsDS  m_TargetsDataSource = null;
  private BkprptDS m_bkprptDS = null;
  private String			m_selected = null;
  private String			m_discovered_host = null;
  private int 				m_selectedAH = 0;
  private int 				m_selectedA = 0;
  /**
   * This bean only stores the connection; nothing in this class opens, uses or closes it.
   */
  private EMConnection 		m_repconn = null;
  private Locale			m_locale = null;
  private String			m_ah = null;
  private String			m_ob_version = null;
  private String			m_ob_user = null;
  private String			m_ob_password = null;
  private OSBCredsBean            m_osb_creds_bean = null;
  private String			m_ob_path = null;
  private String			m_ah_os_user = null;
  private String			m_ah_os_pass = null;
  private String 			m_current_page = null;
  private String 			m_bean_action = null;
  private String 			m_current_as = null;
  private String            m_last_page_num = null;
  private String            m_db = null;
  private String            m_db_type = null;
  private String            m_section = null;
  private String            m_db_host = null;
  private String            m_update_text = null;
    private String             m_searchFilter = null;

  private String            m_update_value = null;
  private String            m_dest = null;
  private String            m_as_user = null;
  private String            m_force = null;
  private String            m_as_pass = null;
  private String            m_as_path = null;
  private String            m_ob_type = null;
  private String            m_ms = null;

  private String            m_text = null;
  private String            m_comment = null;
  private String            m_heading = null;
  private String            m_dbc = null;
  private String            m_intro_text = null;
  private String            m_status = null;
  private String            m_prev = null;
  private String            m_next = null;
  private String            m_switch = null;
  private String            m_suppress = null;
  private String            m_countms = null;
  private String            m_count_NIS_MS = null;
  private String            m_countmf = null;
  private String            m_count_location = null;
  private String            m_count_pj = null;
  private String       		m_count_npj = null;
  private String            m_count_failedOps = null;
  private String            m_count_completedOps = null;
  private String       		m_count_activeOps = null;
  private String       		m_countvols = null;
  private String			m_adminstatus = null;
  private String			m_admin_selection = null;
  private String			m_adminnameshort = null;
  private String         	m_adminname = null;
  /**
   * Starts as "manageDevices" rather than null, so getOptype returns that value until setOptype is
   * called.
   */
  private String 			m_optype = "manageDevices";
  private String			obAdmin = null;
  private String			obMediaserver = null;
  private String			obSurpressComm = null;
  private String			m_baseAction = null;
  private String            m_confirmAction = null;
  private String            m_confirmMsg = null;
  private String			m_actionObject = null;
  private String			m_old_event = null;
  private String			m_db_event = null;
  private String			m_db_skey = null;
  private String            m_db_obj_type = null;
  private String            m_ocn = null;
  private String            m_settings_name = null;
  private String            m_settings_path = null;
  private String            m_settings_user = null;
  private String            m_settings_pass = null;
  private String            m_is_run_command = null;

  private String            m_host_link = null;
  private String            m_pending_link = null;
  private String            m_failed_link = null;
  private String            m_completed_link = null;
  private String            m_active_link = null;
  /**
   * Written by both setUserInputLink and setUILink and read by both getUserInputLink and
   * getUILink, so the two pairs of accessors read and write one shared value.
   */
  private String            m_ui_link = null;
  private String            m_users_link = null;
  private String            m_restore_link = null;
  private String            m_obhosts_link = null;
  private String            m_datasets_link = null;
  private String            m_default_and_policies_link = null;
  private String            m_summaries_link = null;
  private String            m_bkp_wiz_link = null;
  private String            m_alerts_link = null;
  private String            m_job_link = null;
  private String            m_mf_link = null;

  private String            m_php_ip_link = null;
  private String            m_php_p_link = null;
  private String            m_php_link = null;
  private String            m_osb_link = null;
  private String            m_backup_report_link = null;
  private String            m_fs_backup_report_link = null;
  private String            m_recovery_catalog_link = null;
  private String            m_devices_link = null;
  private String            m_media_family_link = null;
  private String            m_media_server_link = null;
  private String            m_volumes_link = null;
  private String m_real_path = null;
  private String m_return_url = null;

  private boolean           m_adv_options = false;
  /**
   * Starts true, while m_adv_options starts false; both change only through their own setters.
   */
  private boolean           m_ob_conf = true;
  private int               m_is_rac = 0;
  private String            []m_ob_adminhosts;
  private String            []m_ob_ms;
  /**
   * Message bundle read by every display getter and handed to each lazily built child. A child is
   * constructed with whatever bundle is held at its first request and is not rebuilt when the
   * bundle later changes.
   */
  private ResourceBundle            m_obBundle = null;
	private ListDataObjectList operationChoice = null;
	private HostCredsBean	m_HostCredsBean = null;
	private ObRemoteOpProcessBean 	m_processBean = null;

  private Vector            m_locations = null;
  private Vector            m_media_families = null;
  private Vector            m_devices = null;
  private Vector            m_position = null;
  private String m_locations_link = null;
  private String m_rotations_link = null;
  private String m_duplications_link = null;
  private String m_schedule_duplications_link = null;
  private String m_duplication_jobs_link = null;
  private String m_mmt_link = null;
  private String m_reports_link = null;
  private String m_jobs_link = null;
  private String m_classes_link = null;
  private String m_location_reports_link = null;
  private BrowseCatalogDS m_browseCatalogDS = null;
  
  public ObBean()
  {
    super();
  }
  
  public EMConnection getRepConn()
  {
    return m_repconn;
  }
  
  public void setRepConn(EMConnection conn)
  {
    m_repconn = conn;
  }
  
  public Locale getLocale()
  {
    return m_locale;
  } 
  
  public void setLocale(Locale locale)
  {
    // The stored locale reaches the backup report data source only if it is set before that source
    // is first requested.
    m_locale = locale;
  } 
  
  public String getObVersion()
	{
		return m_ob_version;
	}
  
  public void setObVersion(String version)
	{
	  m_ob_version = version;
	}

  /**
   * checks whether the OB version is 10.2 or above
   * @return true if version is 10.2 or above, false otherwise
   */
  public boolean isVerEqlOrAbove10_2()
  {
    // Defaults to false, which is also the answer when no version has been stored.
    boolean isRetVal = false;
    
    // check for null before proceeding to check
    if(m_ob_version == null)
    {
      return isRetVal;
    }

    // get the major and minor version
    String arrVer[] = m_ob_version.split("[.]");
    String major_minor = arrVer[0] + "." + arrVer[1];
    
    double doubleVer = Double.parseDouble(major_minor);
    
    if ( doubleVer >= 10.2)
    {
      isRetVal = true;
    }
    
    return isRetVal;
  }
  
  public String getAdminHost()
	{
		return m_ah;
	}

	public void setAdminHost(String adminHost)
	{
   		m_ah = adminHost;
    }

	public String getOBUser()
  	{
			return m_ob_user;
	}

	public void setOBUser(String user)
	{
  		m_ob_user= user;
	}

	public String getOBPassword()
  	{
			return m_ob_password;
	}

	public void setOBPassword(String password)
	{
  		m_ob_password= password;
	}
        
        public OSBCredsBean getOsbCredsBean()
        {
          return m_osb_creds_bean;
        }
        
        public void setOsbCredsBean(OSBCredsBean bean)
        {
          m_osb_creds_bean = bean;
        }
	
        public String getOBPath()
  	{
			return m_ob_path;
	}

	public void setOBPath(String path)
	{
  		m_ob_path = path;
	}

	public String getAdminHostOSUser()
  	{
			return m_ah_os_user;
	}

	public void setAdminHostOSUser(String user)
	{
  		m_ah_os_user = user;
	}

	public String getAdminHostOSPass()
  	{
			return m_ah_os_pass;
	}

	public void setAdminHostOSPass(String pass)
	{
  		m_ah_os_pass = pass;
	}

	public String getCurrentPage()
  	{
			return m_current_page;
	}

	public void setCurrentPage(String page)
	{
  		m_current_page = page;
	}

	public String getBeanAction()
  	{
			return m_bean_action;
	}

	public void setBeanAction(String action)
	{
  		m_bean_action = action;
	}
	
	public String getCurrentAS()
  	{
			return m_current_as;
	}

	public void setCurrentAS(String as)
	{
  		m_current_as = as;
	}
	
	public String getLastPageNum()
	{
	    return m_last_page_num;
	}

	public void setLastPageNum(String pageNum)
	{
  		m_last_page_num = pageNum;
	}
	
  public String getDatabaseType()
        {
                        return m_db_type;
        }

  public void setDatabaseType(String type)
        {
                m_db_type = type;
        }
   
  public String getDatabaseName()
  {
    return m_db;
  }

  public void setDatabaseName(String name)
  {
    m_db = name;
  }
  
  public String getSection()
  {
    return m_section;
  }

  public void setSection(String section)
  {
    m_section = section;
  }

  public void setHostName(String host)
  {
    m_db_host = host;
  }

  public String getHostName()
  {
    return m_db_host;
  }

  public void setPending(String pending)
  {
    m_count_pj = pending;
  }

  public String getPending()
  {
    return m_count_pj;
  }

  public boolean isShowPending()
  {
    // True only for a non-null count other than the exact string "0". The test compares text, not
    // numbers, so "00" or an empty string still count as something to show.
    return m_count_pj != null && !m_count_pj.equals("0");
  }

  public void setCreateUpdateValue(String value)
  {
    m_update_value = value;
  }

  public String getCreateUpdateValue()
  {
    return m_update_value;
  }

  public void setCreateUpdateText(String text)
  {
    m_update_text = text;
  }

  public String getCreateUpdateText()
  {
    return m_update_text;
  }

  public void setUserInputPending(String pending)
  {
    m_count_npj = pending;
  }

  public String getUserInputPending()
  {
    return m_count_npj;
  }

  public boolean isShowUserInputPending()
  {
    // Same textual rule as isShowPending, applied to the count of jobs waiting for user input.
    return m_count_npj != null && !m_count_npj.equals("0");
  }

  public void setFailedIn24Hours(String failed)
  {
    m_count_failedOps = failed;
  }

  public String getFailedIn24Hours()
  {
    return m_count_failedOps;
  }

  public boolean isShowFailed()
  {
    // Same textual rule as isShowPending, applied to the failed-operations count.
    return m_count_failedOps != null && !m_count_failedOps.equals("0");
  }

  public void setActive(String active)
  {
    m_count_activeOps = active;
  }

  public String getActive()
  {
    return m_count_activeOps;
  }

  public void setCompletedIn24Hours(String completed)
  {
    m_count_completedOps = completed;
  }

  public String getCompletedIn24Hours()
  {
    return m_count_completedOps;
  }

  public void setCountMF(String count)
        {
                m_countmf = count;
        }

  public String getCountMF()
        {
                        return m_countmf;
        }

	
  public void setCountLocation(String count)
        {
                m_count_location = count;
        }

  public String getCountLocation()
        {
                        return m_count_location;
        }

 public void setSelected(String selected)
  {
    m_selected = selected;
  }

  public String getSelected()
  {
    return m_selected;
  }
 public void setDiscoveredHost(String host)
  {
    m_discovered_host = host;
  }

  public String getDiscoveredHost()
  {
    return m_discovered_host;
  }
  public void setSelectedAH(int selected)
  {
    m_selectedAH = selected;
  }

  public int getSelectedAH()
  {
    return m_selectedAH;
  }

  public String getDBC()
  {
    return m_dbc;
  }

  public void setDBC(String dbc)
  {
    m_dbc = dbc;
  }

  public void setObType(String type)
  {
    m_ob_type = type;
  }

  public String getObType()
  {
    return m_ob_type;
  }

  public void setDest(String dest)
  {
    m_dest = dest;
  }

  public String getDest()
  {
    return m_dest;
  }

  public void setAsUser(String user)
  {
    m_as_user = user;
  }

  public String getAsUser()
  {
    return m_as_user;
  }

  public void setAsPath(String path)
  {
    m_as_path = path;
  }

  public String getAsPath()
  {
    return m_as_path;
  }

  public void setAsPass(String pass)
  {
    m_as_pass = pass;
  }

  public String getAsPass()
  {
    return m_as_pass;
  }

  public void setMsRole(String role)
  {
    m_ms = role;
  }

  public String getMsRole()
  {
    return m_ms;
  }

  public String getComment()
  {
    return m_comment;
  }

  public void setComment(String comment)
  {
    m_comment = comment;
  }

  public void setText(String text)
  {
    m_text = text;
  }

  public String getIntroText()
  {
    return m_intro_text;
  }

  public void setHeading(String heading)
  {
    m_heading = heading;
  }

  public String getHeading()
  {
    return m_heading;
  }

  public void setIntroText(String introText)
  {
    m_intro_text = introText;
  }

  public String getText()
  {
    return m_text;
  }

  public void setSuppress(String suppress) {
      m_suppress = suppress;
    }

    public String getSuppress() {
      return m_suppress;
    }

  public void setStatus(String status) {
      m_status = status;
    }

    public String getStatus() {
      return m_status;
    }

  public void setPrev(String prev) {
      m_prev = prev;
    }

    public String getPrev() {
      return m_prev;
    }

  public void setNext(String next) {
      m_next = next;
    }

    public String getNext() {
      return m_next;
    }

  public void setSwitch(String bswitch) {
      m_switch = bswitch;
    }

    public String getSwitch() {
      return m_switch;
    }

  public void setCountMS(String count) {
      m_countms = count;
    }

    public String getCountMS() {
      return m_countms;
    }

  public void setCountNISMS(String count) {
    m_count_NIS_MS = count;
  }

  public String getCountNISMS()
  {
    // A count that was never set is reported as "0", so callers and the message formatting below
    // never see null.
    if(m_count_NIS_MS == null)
    {
      return ("0");
    } else
    {
      return (m_count_NIS_MS);
    }
  }

    public String getMediaserverTip() {
      // Fills argument 0 of the PROBLEM_SERVER_TIP message with the count from getCountNISMS. An
      // unset count is therefore shown as 0, and a missing bundle throws NullPointerException.
      Object parms[] = new Object[1];
      parms[0] = getCountNISMS();

      return MessageFormat.format(m_obBundle.getString("PROBLEM_SERVER_TIP"), parms);
    }

  public String getCountNISMsg()
  {
    // Reads the field directly and applies the same "0" default as getCountNISMS before formatting
    // the MS_NIS_MSG message.
    String part2 = m_count_NIS_MS;

    if (part2 == null) part2 = "0";

    Object parms[] = new Object[1];

    parms[0] = part2;

    return MessageFormat.format(m_obBundle.getString("MS_NIS_MSG"), parms);
  }

  public void setCountVolumes(String count) {
      m_countvols = count;
    }

    public String getCountVolumes() {
      return m_countvols;
    }

  public void setAdminSelection(String selection)
  {
    m_admin_selection = selection;
  }

  public String getAdminSelection()
  {
    return m_admin_selection;
  }

  public void setAdminStatus(String status)
  {
    m_adminstatus = status;
  }

  public String getAdminStatus()
  {
    return m_adminstatus;
  }

  public void setAdminNameShort(String name)
  {
    m_adminnameshort = name;
  }

  public String getAdminNameShort()
  {
    return m_adminnameshort;
  }

  public void setAdminName(String name)
  {
    m_adminname = name;
  }
  
  public void setAdminNameWrapper(String name)
  {
    // Skips the placeholder entry that getObAdminHostsDisplay puts in the list when no admin hosts
    // exist, so picking it leaves the stored name unchanged. A null name is passed through and
    // clears the stored name.
    if (name == null || !name.equals(m_obBundle.getString("NO_ADMINHOSTS_DROPLIST"))) {
	setAdminName(name);
    }
  }

  public String getAdminName()
  {
    return m_adminname;
  }

  public String getAdminNameDisplay()
  {
    // A name needs at least two characters to count as defined here. For example, a one-character
    // name shows the NOT_DEFINED message, while the login and credentials getters below treat any
    // non-empty name as set.
    if( getAdminName() != null && getAdminName().length() > 1)
    {
      return getAdminName();
    }
    return m_obBundle.getString("NOT_DEFINED");
  }

    public String getAdminLoginTitle() {
      // A non-empty admin name selects the login wording; a null or empty name selects the
      // configure wording.
      if ((getAdminName() != null) && (getAdminName().length() > 0)) {
        return m_obBundle.getString("LOGIN_ADMINHOST");
      } 

        return m_obBundle.getString("CONFIGURE_ADMINHOST");

    }

    public String getAdminLoginNav() {
      return m_obBundle.getString("LOGIN_INTRO5");
    }

    public String getAdminLoginIntro() {
      // Same choice as getAdminLoginTitle: LOGIN_INTRO2 for a non-empty name, LOGIN_INTRO1
      // otherwise.
      if ((getAdminName() != null) && (getAdminName().length() > 0)) {
        return m_obBundle.getString("LOGIN_INTRO2");
      } 

        return m_obBundle.getString("LOGIN_INTRO1");

    }

    public String getAdminHostCredsIntro() {
      // Same choice again, between the two credentials intro messages.
      if ((getAdminName() != null) && (getAdminName().length() > 0)) {
        return m_obBundle.getString("CREDS_INTRO2");
      } 

        return m_obBundle.getString("CREDS_INTRO1");

    }
  
  public void setObBundle(ResourceBundle bundle)
  {
    m_obBundle = bundle;
  }

  public ResourceBundle getObBundle()
  {
    return m_obBundle;
  }
  
  public void setObAdmin(String admin)
  {
    obAdmin = admin;
  }
  
  public String getObAdmin()
  {
    return obAdmin;
  }

  public void setMediaserver(String mediaserver)
  {
    obMediaserver = mediaserver;
  }
  
  public String getMediaserver()
  {
    return obMediaserver;
  }

  public void setSurpressComm(String surpressComm)
  {
    obSurpressComm = surpressComm;
  }
  
  public String getSurpressComm()
  {
    return obSurpressComm;
  }

  public void setBaseAction(String action)
  {
    m_baseAction = action;
  }
  
  public String getBaseAction()
  {
    return m_baseAction;
  }

  public void setAdvancedOptions(boolean advanced)
  {
    m_adv_options = advanced;
  }
  
  public boolean getAdvancedOptions()
  {
    return m_adv_options;
  }

  public void setActionObject(String object)
  {
    m_actionObject = object;
  }
  
  public String getActionObject()
  {
    return m_actionObject;
  }

  public void setConfirmMsg(String msg)
  {
    m_confirmMsg = msg;
  }

  public String getConfirmMsg()
  {
    return m_confirmMsg;
  }

  public void setConfirmAction(String action)
  {
    m_confirmAction = action;
  }

  public String getConfirmAction()
  {
    return m_confirmAction;
  }

  public void setOptype(String optype)
  {
    m_optype = optype;
  }

  public String getOptype()
  {
    return m_optype;
  }

  public void setObAdminHosts(String[] adminHosts)
  {
    m_ob_adminhosts = adminHosts;
  }
  
  public String[] getObAdminHosts()
  {
    return m_ob_adminhosts;
  }
  
  
  public String[] getObAdminHostsDisplay()
  {
    // Returns the stored array itself when it has entries. Otherwise it builds a fresh one-element
    // array holding the NO_ADMINHOSTS_DROPLIST message, which setAdminNameWrapper recognises and
    // ignores.
    if( getObAdminHosts() != null && getObAdminHosts().length > 0)
    {
      return getObAdminHosts();
    }
    String []noAdminHosts = new String[1];
    noAdminHosts[0] = m_obBundle.getString("NO_ADMINHOSTS_DROPLIST");
  
    return noAdminHosts;
  }
  
  public void setObMS(String[] mediaservers)
  {
    m_ob_ms = mediaservers;
  }
  
  public String[] getObMS()
  {
    return m_ob_ms;
  }

  public void setDBEvent(String event)
  {
    m_db_event = event;
  }
  
  public String getDBEvent()
  {
    return m_db_event;
  }

  public void setDBSKey(String key)
  {
    m_db_skey = key;
  }
  
  public String getDBSKey()
  {
    return m_db_skey;
  }

  public void setDBObjType(String type)
  {
    m_db_obj_type = type;
  }
  
  public String getDBObjType()
  {
    return m_db_obj_type;
  }

  public String getOldEvent()
  {
    return m_old_event;
  }

  public void setSettingsName(String name)
  {
    m_settings_name = name;
  }

  public String getSettingsName()
  {
    return m_settings_name;
  }

    public void setSettingsPath(String path) {
      m_settings_path = path;
    }

    public String getSettingsPath() {
      return m_settings_path;
    }

    public void setSettingsUser(String user) {
      m_settings_user = user;
    }

    public String getSettingsUser() {
      return m_settings_user;
    }

    public void setSettingsPass(String pass) {
      m_settings_pass = pass;
    }

    public String getSettingsPass() {
      return m_settings_pass;
    }

    public void setIsRunCommand() {
      // Takes no argument and stores the fixed string "yes". No method in this class sets the
      // field back, so getIsRunCommand returns null before the first call and "yes" after it for
      // the life of this object.
      m_is_run_command = "yes";
    }

    public String getIsRunCommand() {
      return m_is_run_command;
    }

    public void setOldEvent(String event) {
      m_old_event = event;
    }

    public void setIsRac(int isRac) {
      m_is_rac = isRac;
    }

    public int getIsRac() {
      return m_is_rac;
    }

    public void setObConf(boolean obConf) {
      m_ob_conf = obConf;
    }

    public boolean getObConf() {
      return m_ob_conf;
    }

    public void setForce(String force) {
      m_force = force;
    }

    public String getForce() {
      return m_force;
    }

    public void setSummariesLink(String link) {
      m_summaries_link = link;
    }
    
    public String getSummariesLink() {
      return m_summaries_link;
    }

    public void setDefaultsAndPoliciesLink(String link) {
      m_default_and_policies_link = link;
    }
    
    public String getDefaultsAndPoliciesLink() {
      return m_default_and_policies_link;
    }

    public void setDatasetsLink(String link) {
      m_datasets_link = link;
    }
    
    public String getDatasetsLink() {
      return m_datasets_link;
    }

    public void setBkpWizLink(String link) {
      m_bkp_wiz_link = link;
    }
    
    public String getBkpWizLink() {
      return m_bkp_wiz_link;
    }

    public void setUsersLink(String link) {
      m_users_link = link;
    }
    
    public String getUsersLink() {
      return m_users_link;
    }
    
    public void setRestoreLink(String link) {
      m_restore_link = link;
    }
    
    public String getRestoreLink() {
      return m_restore_link;
    }

    public void setObHostsLink(String link) {
      m_obhosts_link = link;
    }
    
    public String getObHostsLink() {
      return m_obhosts_link;
    }

    public void setPendingLink(String link)
    {
      m_pending_link = link;
    }

    public String getPendingLink()
    {
      return m_pending_link;
    }

    public void setFailedLink(String link)
    {
      m_failed_link = link;
    }

    public String getFailedLink()
    {
      return m_failed_link;
    }

    public void setCompletedLink(String link)
    {
      m_completed_link = link;
    }

    public String getCompletedLink()
    {
      return m_completed_link;
    }

    public void setActiveLink(String link)
    {
      m_active_link = link;
    }

    public String getActiveLink()
    {
      return m_active_link;
    }

    public void setUserInputLink(String link)
    {
      m_ui_link = link;
    }

    public String getUserInputLink()
    {
      return m_ui_link;
    }

    public void setHostLink(String link)
    {
    	m_host_link = link;
    }

    public String getHostLink()
    {
    	return m_host_link;
    }

    public void setUILink(String link)
    {
    	m_ui_link = link;
    }

    public String getUILink()
    {
    	return m_ui_link;
    }

    public void setAlertsLink(String link) 
    {
		m_alerts_link = link;
    }
    
    public String getAlertsLink()
    {
    	return m_alerts_link;
    }

    public void setJobLink(String link)
    {
    	m_job_link = link;
    }

    public String getJobLink()
    {
    	return m_job_link;
    }
    
    public void setPhpJobIPLink(String link)
    {
    	m_php_ip_link = link;
    }

    public String getPhpJobIPLink()
    {
    	return m_php_ip_link;
    }

    public void setPhpJobPLink(String link)
    {
    	m_php_p_link = link;
    }

    public String getPhpJobPLink()
    {
    	return m_php_p_link;
    }

    public void setPhpLink(String link)
    {
    	m_php_link = link;
    }

    public String getPhpLink()
    {
    	return m_php_link;
    }

    public void setDevicesLink(String link)
    {
    	m_devices_link = link;
    }

    public String getDevicesLink()
    {
    	return m_devices_link;
    }
    
    public void setMediafamiliesLink(String link)
    {
    	m_media_family_link = link;
    }

    public String getMediafamiliesLink()
    {
    	return m_media_family_link;
    }

    public void setMediaserversLink(String link)
    {
    	m_media_server_link = link;
    }

    public String getMediaserversLink()
    {
    	return m_media_server_link;
    }

    public void setVolumesLink(String link)
    {
    	m_volumes_link = link;
    }

    public String getVolumesLink()
    {
    	return m_volumes_link;
    }

  public void setOsbLink(String link) {
      m_osb_link = link;
    }

    public String getOsbLink() {
      return m_osb_link;
    }

    public void setRecoveryCatalogLink(String link) {
      m_recovery_catalog_link = link;
    }

    public String getRecoveryCatalogLink() {
      return m_recovery_catalog_link;
    }


    public void setBackupReportLink(String link) {
      m_backup_report_link = link;
    }

    public String getBackupReportLink() {
      return m_backup_report_link;
    }
    
  public void setOcn(String ocn)
  {
    m_ocn = ocn;
  }

  public String getOcn()
  {
    return m_ocn;
  }
 
  public void setAdminhostDataSource(AdminhostDS adminhostDS)
  {
	m_adminhostsDataSource = adminhostDS;
  }
  
  public int setAdminhostDataSourceSize()
  {
  	// Reads the row count of the held admin-host data source. That source must already exist
  	// through setAdminhostDataSource or getAdminhostDataSource, or this throws
  	// NullPointerException.
  	return m_adminhostsDataSource.getRowCount();
  }
  
  public AdminhostDS getAdminhostDataSource(HttpServletRequest request)
  {
	  // Built on first use from the request of that call. Later calls return the cached instance
	  // whatever request they pass, until setAdminhostDataSource replaces or clears it.
	  if(m_adminhostsDataSource == null)
	  {
		  m_adminhostsDataSource = new AdminhostDS(m_adminhostObject, m_obBundle, request);
		}
	  return m_adminhostsDataSource;
  }      

  public void setOconfBean(OconfBean oconfBean)
  {
	  m_oconfBean = oconfBean;
  }
  
  public OconfBean getOconfBean()
  {
	  // Built with the bundle held at its first request. Passing null to setOconfBean makes the
	  // next call here build a fresh one.
	  if (m_oconfBean == null)
	  {
		  m_oconfBean = new OconfBean(m_obBundle);
	  }
	  return m_oconfBean;
  }
  
  public void setDevicesBean(DevicesBean devicesBean)
  {
	  m_devicesBean = devicesBean;
  }
  
  public DevicesBean getDevicesBean()
  {
	  if (m_devicesBean == null)
	  {
		  // Same lazy pattern as getOconfBean. The restrictions accessors below depend on this
		  // bean already existing.
		  m_devicesBean = new DevicesBean(m_obBundle);
	  }
	  return m_devicesBean;
  }
  
  public void setRestrictionsDS(RestrictionsDS restrictionsDS)
  {
  	// Goes straight to m_devicesBean rather than through getDevicesBean. The devices bean must
  	// therefore exist already, through getDevicesBean or setDevicesBean, or this throws
  	// NullPointerException.
  	m_devicesBean.setRestrictionsDS(restrictionsDS);	
  }
  
  public RestrictionsDS getRestrictionsDS()
  {
  	// Hands this ObBean to the devices bean's getter, with the same precondition as
  	// setRestrictionsDS: the devices bean must already be held.
  	return m_devicesBean.getRestrictionsDS(this);
  }

 public TargetsDS getTargetsDataSource(HttpServletRequest request)
  {
	  // Built on first use with that call's request and cached afterwards. Later requests do not
	  // rebuild it unless setTargetsDataSource clears it.
	  if(m_TargetsDataSource == null)
	  {
		    m_TargetsDataSource = new TargetsDS(m_obBundle, request);
		}
	  return m_TargetsDataSource;
  }    

 public void setTargetsDataSource(TargetsDS target)
  {
	 	 m_TargetsDataSource = target; 
  }  
  public VolumesBean getVolumesBean()
  {
	  if (m_volumesBean == null)
	  {
		  // Lazily built with the current bundle. setVolumesBean(null) forces a rebuild on the
		  // next call.
		  m_volumesBean = new VolumesBean(m_obBundle);
	  }
	  return m_volumesBean;
  }
  
  public void setVolumesBean(VolumesBean bean)
  {
  	m_volumesBean = bean;
  }

    /**
     * sets the mediaserverBean to the value of the parameter
     * @param bean MediaserverBean
     */
    public void setMediaserverBean(MediaserverBean bean) {
        m_mediaserverBean = bean;
    }

    /**
     * returns the MediaserverBean if it is not null other wise it returns it after creating it
     * @return MediaserverBean
     */
    public MediaserverBean getMediaserverBean() {
        if (m_mediaserverBean == null) {
            // Uses the bundle held at the first call. A later setObBundle has no effect on an
            // existing instance.
            m_mediaserverBean = new MediaserverBean(m_obBundle);
        }
        return m_mediaserverBean;
    }

    /**
     * sets the MediafamilyBean to the value of the parameter
     * @param mediafamilyBean MediafamilyBean
     */
    public void setMediafamilyBean(MediafamilyBean mediafamilyBean) {
        this.m_mediafamiliesBean = mediafamilyBean;
    }

    /**
     * returns the MediafamilyBean if it is not null other wise it returns it after creating it
     * @return MediafamilyBean
     */
    public MediafamilyBean getMediafamilyBean() {
        if (m_mediafamiliesBean == null) {
            // Same lazy creation as getMediaserverBean. The setter writes the same field, so a
            // bean handed in is what this returns.
            m_mediafamiliesBean = new MediafamilyBean(m_obBundle);
        }
        return m_mediafamiliesBean;
    }


    public void setLocationBean(LocationBean location) {
        m_locationBean = location;
    }

    public LocationBean getLocationBean() {
        if (m_locationBean == null) {
            // Lazily built; passing null to setLocationBean discards the cached instance.
            m_locationBean = new LocationBean (m_obBundle);
        }
        return m_locationBean;
    }

    public void setJobBean(JobBean job) 
    {
      // Stores the job bean in the slot that getJobBean would read for the current m_prev. setPrev
      // must therefore hold the same value for both calls. "brjobs" and "dbreports" each have
      // their own slot, and any other value, including null, uses the default slot.
      if(m_prev != null && m_prev.equals("brjobs"))
      {
    	  m_br_jobBean = job;
      }
      else if(m_prev != null && m_prev.equals("dbreports"))
      {
    	  m_db_jobBean = job;
      }
      else
      {
    	  m_jobBean = job;
      }
    }

  public JobBean getJobBean() 
  {
    // Example: after setPrev("dbreports") this returns m_db_jobBean, creating it with the bundle
    // on first use. With m_prev null or any other text it returns m_jobBean. The match is
    // case-sensitive, so "BRJobs" goes to the default slot.
    if (m_prev != null && m_prev.equals("brjobs"))
    {
      if (m_br_jobBean == null) 
      {
          m_br_jobBean = new JobBean (m_obBundle);
      }
      return m_br_jobBean;
    }
    else
    if (m_prev != null && m_prev.equals("dbreports")) 
    {
        if (m_db_jobBean == null) {
            m_db_jobBean = new JobBean(m_obBundle);
        }
        return m_db_jobBean;
    } 
    else 
    {
      if (m_jobBean == null) 
      {
          m_jobBean = new JobBean(m_obBundle);
      }
      return m_jobBean;
    }
  }

    public void setScanBean(ScanBean scan) {
        m_scanBean = scan;
    }

    public ScanBean getScanBean() {
        if (m_scanBean == null) {
            // Lazily built with the bundle held at first request, then kept until setScanBean
            // replaces it.
            m_scanBean = new ScanBean (m_obBundle);
        }
        return m_scanBean;
    }

   public void setRotationBean(RotationBean rotation) {
        m_rotationBean = rotation;
    }

    public RotationBean getRotationBean() {
        if (m_rotationBean == null) {
            // Same lazy pattern; setRotationBean(null) forces a fresh instance on the next call.
            m_rotationBean = new RotationBean (m_obBundle);
        }
        return m_rotationBean;
    }

    public void setDuplicationBean(DuplicationBean duplication) {
          m_duplicationBean = duplication;
      }

      public DuplicationBean getDuplicationBean() {
          if (m_duplicationBean == null) {
              // Same lazy pattern for the duplication bean.
              m_duplicationBean = new DuplicationBean (m_obBundle);
          }
          return m_duplicationBean;
      }
    
  public void setSectionsBean(SectionsBean bean)
  {
	  m_sectionsBean = bean;
  }
  
  public SectionsBean getSectionsBean()
  {
	  if (m_sectionsBean == null)
	  {
		  // Lazily built sections bean, sharing the bundle rule of the other children.
		  m_sectionsBean = new SectionsBean(m_obBundle);
	  }
	  return m_sectionsBean;
  }

  public VarsDS getVarsDataSource(HttpServletRequest request)
  {
	  if(m_varsDataSource == null)
	  {
		  // Built on first use from that call's request and cached afterwards. Passing null to
		  // setVarsDataSource discards it so the next call builds it again.
		  m_varsDataSource = new VarsDS(m_varsObject, m_obBundle, request);		  
		}
	  return m_varsDataSource;
  }    
  
  public void setVarsDataSource(VarsDS varsDS)
  {
	  m_varsDataSource = varsDS;
  }

  /**
   * Returns the HostCredsBean if it is not null 
   * else returns it after creating it
   * @return HostCredsBean
   * @param: target
   */
  public HostCredsBean getHostCredsBean(PageInfo pageInfo, String target)
  {
		// Rebuilds the credentials bean when none exists, when its target is null or empty, or
		// when a non-null target differs ignoring case. A null target keeps any bean that already
		// has a target. Example: a bean built for "hostA" is reused for "HOSTA" but replaced for
		// "hostB".
		if (m_HostCredsBean == null || m_HostCredsBean.getCredTarget() == null || m_HostCredsBean.getCredTarget().length() == 0 ||
	    		(target != null && !m_HostCredsBean.getCredTarget().equalsIgnoreCase(target)) )
	    {
			m_HostCredsBean  = new HostCredsBean(pageInfo, target, "host") ;  
	    }
  //save as pref creds should always be disabled for OB requests
		m_HostCredsBean.setSavePrefCredsDisabled(true);
	  
    return m_HostCredsBean;
  }

  /**
   * sets the HostCredsBean to the value of the parameter
   * @param bean HostCredsBean
   */
  public void setHostCredsBean(HostCredsBean bean)
  {
	  m_HostCredsBean = bean;
  }
  
  public String getHostUserName()
  {
	  // Returns null when no credentials bean is held; this getter never creates one.
	  if(m_HostCredsBean != null)
		  return m_HostCredsBean.getUserName();
	  return null;
  }
  public  String getHostPassword()
  {
	  // Same null rule as getHostUserName, reading the password from the held credentials bean.
	  if(m_HostCredsBean != null)
		  return m_HostCredsBean.getPassword();
	  return null;
  }
  
  /**
   * sets the ObRemoteOpProcessBean to the value of the parameter
   * @param bean ObRemoteOpProcessBean
   */
  public void setProcessBean(ObRemoteOpProcessBean bean)
  {
  	m_processBean = bean;
  }
  
  public  ObRemoteOpProcessBean setProcessBean()
  {
  	// Returns the bean stored by setProcessBean(ObRemoteOpProcessBean), or null if none was
  	// stored.
  	return m_processBean;
  }

    public String getSearchFilter() {
         return m_searchFilter;
    }     

    public void setSearchFilter(String filter) {
        m_searchFilter = filter;
   }

public String getLocationsLink() {
    return m_locations_link;
}

public void setLocationsLink(String link) {
    m_locations_link = link;
}

public String getRotationsLink() {
    return m_rotations_link;
}

public void setRotationsLink(String link) {
    m_rotations_link = link;
}


public String getDuplicationsLink() {
    return m_duplications_link;
}

public void setDuplicationsLink(String link) {
    m_duplications_link = link;
}


public String getScheduleDuplicationsLink() {
    return m_schedule_duplications_link;
}

public void setScheduleDuplicationsLink(String link) {
    m_schedule_duplications_link = link;
}


public String getDuplicationJobsLink() {
    return m_duplication_jobs_link;
}

public void setDuplicationJobsLink(String link) {
    m_duplication_jobs_link = link;
}


public String getScansLink() {
    // Reads m_mmt_link, which only this getter and setScansLink touch.
    return m_mmt_link;
}

public void setScansLink(String link) {
    m_mmt_link = link;
}

public String getReportsLink() {
    return m_reports_link;
}

public void setReportsLink(String link) {
    m_reports_link = link;
}

public String getJobsLink() {
    return m_jobs_link;
}

public void setJobsLink(String link) {
    m_jobs_link = link;
}

public String getClassesLink() {
    return m_classes_link;
}

public void setClassesLink(String link) {
    m_classes_link = link;
}

public String getLocationReportsLink() {
    return m_location_reports_link;
}

public void setLocationReportsLink(String link) {
    m_location_reports_link = link;
}


    public String getReturnUrl() {
        return m_return_url;
    }

    public void setReturnUrl (String url) {
        m_return_url = url;
   }       


	public String getRealPath() {
		return m_real_path;
	}

	public void setRealPath(String path) {
		m_real_path = path;
	}

    public void setFsBackupReportLink(String link) {
         m_fs_backup_report_link = link;
    }
    
    public String getFsBackupReportLink() {
         return m_fs_backup_report_link;
    }

    public Vector getDevices() {
        // Returns the held Vector itself rather than a copy, so changes made by the caller are
        // visible through later calls.
        return m_devices;
    }

    public void setDevices(Vector devices) {
        m_devices = devices;
    }

    public Vector getLocations() {
        // Same as getDevices: the held Vector itself is returned, or null if none was set.
        return m_locations;
    }

    public void setLocations(Vector locations) {
        m_locations = locations;
    }

    public Vector getMediafamilies() {
        return m_media_families;
    }

    public void setMediafamilies(Vector mediafamilies) {
        m_media_families = mediafamilies;
    }

    public void setPosition(Vector position) {
    	m_position = position;
    }

    public Vector getPosition() {
    	return m_position;
    }

	 public void setBkprptDataSource(BkprptDS bkprptDS)
  {
	  m_bkprptDS = bkprptDS;
  }
  
  public BkprptDS getBkprptDataSource()
  {
	  if (m_bkprptDS == null)
	  {
          // The locale is read only here, when the source is first built. A later setLocale does
          // not rebuild it, so pass null to setBkprptDataSource to have the next call pick up a
          // new locale.
          Locale locale = getLocale();
		  m_bkprptDS = new BkprptDS(m_obBundle, locale);
	  }
	  return m_bkprptDS;
  }
   public BrowseCatalogDS getBrowseCatalogDataSource(HttpServletRequest request)
  {
	  if (m_browseCatalogDS == null)
	  {
		  // Built from the bundle alone on first use. This class has no setter for this field, so
		  // once built the instance is kept for the life of this bean.
		  m_browseCatalogDS = new BrowseCatalogDS(m_obBundle);
	  }
	  return m_browseCatalogDS;
  }
  
}
