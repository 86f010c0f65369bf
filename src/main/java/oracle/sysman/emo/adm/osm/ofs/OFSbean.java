/*
 * Backs the OFS administration pages for one request flow: it reads form parameters for the
 * current event (create, mount, dismount, resize, check, register, deregister, delete and the
 * snapshot operations) and checks them. It keeps the current OracleFileSystem, Volume and Snapshot
 * state, builds the command text for the event and answers the UI's data lookups through DataSet.
 * Callers run initialize first: it sets the locale, detects the platform, records the event and
 * loads the file system through DataSourceOFS. After that, the save methods copy and check form
 * fields, returning a table of errors keyed by localized field label. The mount, dismount,
 * register and resize execute methods run their save step and continue only when that table is
 * empty. The snapshot table is paged through a RangeAccessResultSet that is built lazily and
 * cached until initializeSnapshot clears it. Cluster host lists are filled by setFilterInstances
 * and setAsmInstanceList.
 */
package oracle.sysman.emo.adm.osm.ofs;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.PagedDataObjectList;
import oracle.sysman.db.rsc.osm.ofs.OfsObjectMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.util.RangeAccessResultSet;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Oracle File System JavaBean
 */
public class OFSbean extends RemoteHostOperation implements DataSet
{
    /**
     * Shared logger; every catch block in this class logs at ERROR only when that level is
     * enabled, then carries on with whatever state was reached.
     */
    private static Category s_log = Category.getInstance("emo.adm.osm.ofs.OFSbean");
    
    //--------------- Constants --------------------

    public static final String ATTR_TABLE_DATA               =  "tableData";      // Table: Row data 
    public static final String ATTR_START_INDEX              =  "startIndex";     // Table: Row start index
    public static final String ATTR_LENGTH    			     =  "length";         // Table: Number of rows
    public static final String ATTR_BLOCK_SIZE 				 =  "blockSize";      // Table: Block Size
    
    /**
     * The ATTR_ strings are the keys that selectValue compares against, and several also double as
     * request parameter names read by the save methods.
     */
    public static final String ATTR_SHOWALL                  =  "showAll";
    public static final String ATTR_CANCEL_URL               = "cancelURL";
    public static final String ATTR_HEADER                   = "header";

    public static final String ATTR_DISK_GROUP               = "diskGroup";
    public static final String ATTR_DISK_GROUP_SPACE         = "diskGroupSpace";
    public static final String ATTR_VOLUME_NAME              = "volName";
    public static final String ATTR_VOLUME_DEVICE            = "volDevice";
    public static final String ATTR_VOLUME_LABEL             = "volLabel";
    public static final String ATTR_MOUNT_POINT              = "mountPoint";
    public static final String ATTR_DELETE_OFS               = "deleteOFS";
    public static final String ATTR_REGISTER_OFS             = "registerOFS";
    public static final String ATTR_DEREGISTER_OFS           = "deregisterOFS";
    public static final String ATTR_STATE                    = "state";
    public static final String ATTR_ONLINE                   = "isOnline";
    public static final String ATTR_OFFLINE                  = "isOffline";
    public static final String ATTR_OFS_READ_ONLY            = "readOnly";
    public static final String ATTR_OFS_READ_WRITE           = "readWrite";
    public static final String ATTR_MOUNT_AUTOMATIC          = "mountAuto";
    public static final String ATTR_OFS_TOTAL_SIZE           = "ofsSize";
    public static final String ATTR_OFS_TOTAL_FREE           = "ofsFreeSize";
    public static final String ATTR_VOL_TOTAL_SIZE           = "volSize";
    public static final String ATTR_SIZE_UNIT                = "sizeUnit";
    public static final String ATTR_SHOW_ADVANCED_OPT        = "showAdvOpt";
    public static final String ATTR_HOST_USERNAME            = "userName";
    /**
     * Used both as the request parameter for the host password and as the selectValue key that
     * returns the stored password.
     */
    public static final String ATTR_HOST_PASSWORD            = "secretPassword";
    public static final String ATTR_OFS_ACCESS               = "ofsAccess";
    public static final String ATTR_OPTION_MOUNT             = "optionMount";
    public static final String ATTR_OPTION                   = "option";
    public static final String ATTR_CHECK_STAT               = "checkStat";
    public static final String ATTR_JOB_NAME                 = "jobName";
    public static final String ATTR_DESCRIPTION              = "description";
    public static final String ATTR_SHOW_INTERFACE           = "showInterface";
    public static final String ATTR_BACKURL					 = "backURL";
    public static final String ATTR_WINDOWS_PLATFORM         = "isWindows";
    public static final String ATTR_LINUX_PLATFORM           = "isLinux";
    /**
     * This key and the next return opposite Booleans of isSupportSudo, so a page can show one of
     * two regions.
     */
    public static final String ATTR_SUDO_SUPPORT             = "SudoSupport";
    public static final String ATTR_NO_SUDO_SUPPORT          = "NoSudoSupport";
    public static final String ATTR_SELECT_HOST_HEADER       = "selHostHeader";
    public static final String ATTR_PROGRESS_HEADER          = "progressHeader";
    public static final String ATTR_PROGRESS_DATA            = "progressData";

    public static final String ATTR_DG_ALLOCATED_SPACE       = "DgAllocatedSpace";
    /**
     * Used as a prefix, not a whole key: selectValue matches any key starting with it and parses
     * the rest as a column number, for example "sortColumn1".
     */
    public static final String ATTR_SORT_COLUMN 			 = "sortColumn";
    public static final String ATTR_TIP_SHOW_COMMAND		 = "tipOnShowCmd";
    public static final String ATTR_TIP_ENABLE      		 = "enableTip";
    public static final String ATTR_ACFS_MOUNT_POINT    	 = "AcfsMountPoint";
    public static final String ATTR_SNAPSHOT_NAME            = "snapshotName";
    public static final String ATTR_SNAPSHOT_SPACE           = "snapshotSpaceUsage";
    public static final String ATTR_DELETE_OLDEST            = "deleteOldest";  
    public static final String ATTR_EXECUTE_OPTION           = "executeOption";
    public static final String ATTR_DELETE_SNAPSHOT          = "deleteSnapshot";
    public static final String ATTR_CREATION_TIME            = "creationTime";
    public static final String ATTR_LAST_SNAPSHOT_NAME       = "lastSnapshotName";
    public static final String ATTR_LAST_SNAPSHOT_TIME       = "lastSnapshotTime";
    public static final String ATTR_LAST_SNAPSHOT_POP        = "lastSnapshotBrowser";
    public static final String ATTR_SNAPSHOT_COUNT           = "snapshotCount";
    public static final String ATTR_SNAPSHOT_BROWSER         = "snapshotBrowser";
    public static final String ATTR_SNAPSHOT_DIRECTORY       = "snapshotDirectory";
    public static final String ATTR_SEARCH_SNAPSHOT          = "searchBySnapshotName";

    public static final String ATTR_HAS_SNAPSHOT             = "hasSnapshot";
    public static final String ATTR_MUST_DELETE_OLDEST_SNAPSHOT = "mustDeleteOldestSnapshot";
    public static final String ATTR_DELETE_OLDEST_SNAPSHOT_INST = "msgDeleteOldestSnapshot";
    public static final String ATTR_OLDEST_SNAPSHOT_NAME     = "oldestSnapshotName";
    public static final String ATTR_OLDEST_SNAPSHOT_TIME     = "oldestSnapshotTime";
    public static final String ATTR_OLDEST_SNAPSHOT_POP      = "oldestSnapshotBrowser";
	/**
	 * Resolves at run time to the platform's path separator, so the key is ":" on Unix-like hosts
	 * and ";" on Windows.
	 */
	public static final String ATTR_FILE_PATH_SEPARATOR      = File.pathSeparator;

    // Constants for cluster/ASM with multiple hosts
    public static final String ATTR_RAC_SEL_HEADER           = "RACSelectionPageHeader";
    /**
     * Backed by m_availInstances; the host shuttle uses the separate ATTR_AVAILABLE_HOSTS and
     * ATTR_SELECTED_HOSTS keys.
     */
    public static final String ATTR_AVAIL_HOSTS              = "availableInstances";
    public static final String ATTR_FILTER_HOSTS             = "filterInstances";
    public static final String ATTR_AVAILABLE_HOSTS          = "availableHosts";
    public static final String ATTR_SELECTED_HOSTS           = "selectedHosts";
    public static final String ATTR_CLUSTER_HOSTS            = "clusterHosts";
    public static final String ATTR_SELECTED_HOSTS_STR       = "selectedHostsInString";
    public static final String ATTR_MULTIPLE_HOSTS           = "isMultipleHost";
    public static final String ATTR_IS_RAC                   = "isRac";
    public static final String ATTR_IS_SINGLE_INSTANCE		 = "isSingleInstance";

    public static final String EXECUTE_OPTION_NOW            = "execNow";   // to execute ofs operation immediately
    public static final String EXECUTE_OPTION_JOB            = "execJob";   // to execute ofs operation as a job
  
    /**
     * Stored as strings in m_checkOption and passed unchanged to OfsInterface.checkOFS; initialize
     * resets the option to the fix-errors value for every CHECK_OFS request.
     */
    public static final String CHECK_OPTION_FIX_ERRORS       = "0";         // to check and fix errors  
    public static final String CHECK_OPTION_REPORT_ERRORS    = "1";         // to check and report errors
    public static final String CHECK_OPTION_STATISTICS       = "2";         // to check and provide statistics

	private static final boolean m_bForceSudoSupport         = false;		// to force to use sudoSupport
    
    /**
     * initialize builds check job names as this prefix, the volume device, an underscore and a
     * random number.
     */
    private static final String JOB_NAME_PREFIX              = "Check_OFS_";
    /**
     * New snapshots are named with this prefix plus util.getDateTimeID until the user edits the
     * name.
     */
    private static final String SNAPSHOT_NAME_PREFIX         = "snapshot_";
    /**
     * selectValue reports "yes" for showAll only while the snapshot row count is at most this
     * value.
     */
    private static final int SHOW_ALL_THRESHOLD              = 200;
    /**
     * Snapshot cap per file system: creation preselects deleting the oldest at one below it,
     * selectValue forces that deletion at exactly this count, and the instruction message shows
     * the remaining room.
     */
    private static final int MAXIMUM_SNAPSHOT_COUNT          = 64;
	// Fields for the state
	private EMConnection m_conn                         = null;
    /**
     * Only used by initialize to look up the target operating system; all OFS and snapshot queries
     * go through m_conn.
     */
    private EMConnection m_repositoryConnection         = null;
    /**
     * Replaced by the request locale whenever setPageInfo runs, which every save and execute
     * method does.
     */
    private Locale m_locale                             = Locale.getDefault();
	private PageInfo m_pageInfo							= null;
	/**
	 * Starts non-null, but setOracleFileSystem accepts whatever DataSourceOFS returns, so code
	 * that uses it outside initialize checks for null.
	 */
	private OracleFileSystem m_OFS					    = new OracleFileSystem( );
    /**
     * Only read by getServerInterface to find the Windows command path; it is not set by
     * initialize.
     */
    private RemoteHostOperation m_remoteHost            = null;
	private Volume m_Volume                             = new Volume( );
	/**
	 * Taken from the "event" request parameter in initialize and drives most branches below;
	 * comparisons are written as literal.equals(m_event), so a missing parameter leaves null,
	 * which matches no event.
	 */
	private String m_event                              = "";
    private String m_username                           = "";
	private String m_password                       	= "";
	private String m_CancelURL                      	= "";
	private String m_BackURL                      	    = "";
	/**
	 * Size unit captured before a resize; isSameOnResizeOFS compares the edited unit against it.
	 */
	private String m_sizeUnit_Orig                  	= "";
	/**
	 * Message key of the success text for the current event, chosen in initialize.
	 */
	private String m_sConfirmation						= "";
	private String m_sHostName							= "";
	private String m_sExecuteOption                     = EXECUTE_OPTION_NOW;
	/**
	 * Cached operating system name of the target; null means not looked up yet, so
	 * isWindowsPlatform queries the repository until a value is found.
	 */
	private String m_sTargetOS                          = null; 

    private Vector m_availInstances                     = null;
    private Vector m_filterInstances                    = null;

	/**
	 * Set to true by setFilterInstances when more than one cluster host is found; nothing in this
	 * class sets it back to false except setRacAsm.
	 */
	private boolean m_isRacAsm                          = false;
	/**
	 * initialize sets this to the same value as m_bWindowsPlatform on every request.
	 */
	private boolean m_bSupportSudo                      = false;
    /**
     * While true, getServerInterface answers delete, register and deregister with the registry
     * mount-point query instead of the operation itself.
     */
    private boolean m_bInitRegMountPoint                = false;
	
	private String m_sCurrentACFSMountPoint 	        = "";
    private String m_sCurrentRegMountPoint 	            = "";
    private String m_racSelectionPageHeader             = "";
    
    /**
     * Loaded with the default locale here and reloaded for the request locale in setLocale.
     */
    private ResourceBundle rb                           = ResourceBundle.getBundle( OfsObjectMsg.class.getName( ), m_locale );
	/**
	 * Whether the new file system is mounted right after creation; read from the form in
	 * saveCreateOFSData and passed to OfsInterface.createOFS.
	 */
	private boolean m_mountAuto                      	= true; 
    /**
     * Rows per snapshot table page; also the fetch size given to RangeAccessResultSet.
     */
    private int blockSize                              	= 25 ;
  	/**
  	 * One-based first row of the current page; getRowData converts it to the zero-based offset
  	 * that PagedDataObjectList takes.
  	 */
  	private int m_startIndex                           	= 1;
	/**
	 * Set by getItem to the one-based result set row of the requested item, or -1 when the index
	 * is past the end.
	 */
	private int m_choiceIndex                          	= 0;
    private int m_selectedIndex                        	= 0;
    private int iRowIndex                              	= 1;
    private int iRowSelectIndex                        	= 1;
    /**
     * Number of hosts given to initRacHost; more than one makes isMultipleHosts true.
     */
    private int m_numberAvailableHost                   = 1;	
    private String  m_sSearchBySnapshotName         	= "";
    private String m_checkOption   						= CHECK_OPTION_FIX_ERRORS;
    /**
     * File system size captured before a resize, -1 until initialize handles RESIZE_OFS.
     */
    private double m_OfsSize_Orig  						= -1;
	private boolean bShowAll                         	= false;
    private boolean m_bShowAdvOpt                       = false;
	private boolean m_bCheckStat                        = false;
    private boolean m_bWindowsPlatform                  = false;
    private boolean m_bRequiredRootCredential           = false;
    private boolean m_bDeleteOldest                     = false;
    private ArrayList m_alVolume                        = null;
    /**
     * Snapshot names chosen for deletion, filtered by getValidSnapshotNames; read by
     * getServerInterface and getSelectedSnapshot.
     */
    private ArrayList m_alSelectedValue                 = new ArrayList( );
    
	/**
	 * Left and right sides of the host shuttle; initRacHost starts with every host on the selected
	 * side.
	 */
	private Vector m_availableHost                      = new Vector(1);
    private Vector m_selectedHost                       = new Vector(1);
    
    /**
     * Instances given to setAsmInstanceList; getAsmInstance searches it by host name.
     */
    private Vector m_vAsmInstance                       = new Vector( ); 
    
    /**
     * Either the snapshot being created or the table row most recently loaded by getItem, which
     * overwrites it for each row.
     */
    private Snapshot m_Snapshot                         = new Snapshot( );
    /**
     * Newest and oldest snapshot of the volume, loaded when creating a snapshot; the oldest is the
     * one deleted when the cap is near.
     */
    private Snapshot m_LastSnapshot                     = null;
    private Snapshot m_OldestSnapshot                   = null;
    /**
     * Lazily built by getSnapshotList and reused for paging and sorting; setting it to null makes
     * the next access run the query again.
     */
    private RangeAccessResultSet m_rangeResultSet       = null;
    GregorianCalendar gc = new GregorianCalendar( );
  
	/**
	 * OFS constructor
	 */
	public OFSbean( )
	{
	}

	/**
	 * OFS constructor
	 */
    public OFSbean( PageInfo pageInfo, EMConnection conn )
    {
        // setPageInfo reads the locale from the servlet request, so pageInfo and its request must
        // be non-null here.
        setPageInfo( pageInfo );
        setEMConnection( conn );
    }
    
	@Override
	public EMConnection getEMConnection()
	{
		return m_conn;
	}

	@Override
	public void setEMConnection( EMConnection conn )
	{
		m_conn = conn;
	}

    public EMConnection getRepositoryConnection()
    {
        return m_repositoryConnection;
    }
    
    public void setRepositoryConnection( EMConnection repositoryConnection )
    {
        m_repositoryConnection = repositoryConnection;
    }
    
	public void setOracleFileSystem( OracleFileSystem OFS)
	{
        m_OFS = OFS;
    }

	public OracleFileSystem getOracleFileSystem( )
	{
		// Replaces a null file system on read, so callers of this getter always get an object,
		// unlike direct uses of m_OFS.
		if (m_OFS == null)
        {
			m_OFS = new OracleFileSystem( );
        }
		return m_OFS;
	}

	public void setRemoteHostOperation( RemoteHostOperation remoteHostOperation )
	{
		m_remoteHost = remoteHostOperation;
        // The platform flag is copied at the time of the call; a later change to
        // m_bWindowsPlatform is not pushed to this object.
        if (m_remoteHost != null)
        {
            m_remoteHost.setWindowsPlatform( m_bWindowsPlatform );
        }
	}

	public void setVolume( Volume volume )
	{
		m_Volume = volume;
	}
    
	public Volume getVolume( )
	{
		return m_Volume;
	}
	
    public void setCancelURL( String cancelURL )
    {
		m_CancelURL = cancelURL;
	}
	
    public String getCancelURL( )
    {
		return m_CancelURL;
	}
	
    /**
     * Set user name
     * 
     * @param String username used to login
     */
    public void setUsername( String Username )
    {
        m_username = Username;
    }

    /**
     * Get user name
     * 
     * @return String username used to login
     */
    public String getUsername( )
    {
        return m_username;
    }
    
	@Override
	public void setHostName( String HostName )
    {
		m_sHostName = HostName;
	}

	@Override
	public String getHostName( )
    {
		return m_sHostName;
	}
    
    /**
     * Set password used to login
     * 
     * @param String password used to login
     */
    public void setPassword( String Password )
    {
        m_password = Password;
    }

    /**
     * Get password used to login
     * 
     * @return String password used to login
     */
    public String getPassword( )
    {
        return m_password;
    }
    
	public void setConfirmationID( String ConfirmationID )
    {
		m_sConfirmation = ConfirmationID;
	}

	public String getConfirmationID()
    {
		return m_sConfirmation;
	}

    /**
     * Set single option to display volume command interface
     * @param boolean If showing volume command interface
     */
    public void setShowOption( boolean bShowOption )
    {
        m_bShowAdvOpt = bShowOption;
    }
    
    /**
     * Is showing volume command interface
     * @return boolean If showing volume command interface
     */
    public boolean isShowOption( )
    {
        return m_bShowAdvOpt;
    }

    /**
     *If is check/report operation
     *@return  boolean If is check/report operation
     */
    public boolean isJobOperation( )
    {
        // Only CHECK_OFS runs as a job; every other event, including null, gives false.
        return ("CHECK_OFS".equals( m_event)? true: false);
    }
    
    /**
     * Set to check statistics
     * @param boolean to set if checking statistics
     */
    public void setCheckStat( boolean bCheckStat )
    {
        m_bCheckStat = bCheckStat;
    }
    
    /**
     * Is checking statistics
     * @return boolean If is checking statistics
     */
    public boolean isCheckStat( )
    {
        return m_bCheckStat;
    }

    public String getEvent( )
    {
        return m_event;
    }

    public void setPageInfo( PageInfo pageInfo )
    {
        m_pageInfo = pageInfo;
        // Because every save and execute method calls this first, the resource bundle follows the
        // locale of each request.
        setLocale( pageInfo.getServletRequest( ).getLocale( ));
    }

    /**
     * Set the locale
     */
    @Override
    public void setLocale( Locale locale )
    {
        m_locale = locale;
        // The bundle is looked up under the OfsObjectMsg class name, so all rb.getString keys in
        // this class come from that bundle.
        rb       = ResourceBundle.getBundle( OfsObjectMsg.class.getName( ), locale );
    }
    
    /**
     * Get the locale
     */
    @Override
    public Locale getLocale( )
    {
        return m_locale;
    }
    
    /**
     * Set showing all
     */
    public void setShowAll( boolean bShowAll )
    {
        this.bShowAll = bShowAll;
    }
    
    /**
     * Is showing all items
     */
    public boolean isShowAll( )
    {
        return bShowAll;
    }

	/**
	 * Set select Index
	 */
	public void setSelectedIndex( int iSelectedIndex )
	{
		m_selectedIndex = iSelectedIndex;
	}

	/**
	 * Get select Index
	 */
	public int getSelectedIndex( )
	{
		return m_selectedIndex;
	}

	/**
	 * Return URL of "back to" page
	 */
	@Override
	public String getBackURL( )
	{
		return m_BackURL;
	}

	/**
	 * set URL of "back to" page
	 */
	@Override
	public void setBackURL( String backURL )
	{
		m_BackURL = backURL;
	}
    
    /**
     * get last snapshot time
     */
    public Date getLastSnapshotTime( )
    {
        // Null when no newest snapshot was loaded, which selectValue turns into an empty string.
        return (m_LastSnapshot==null) ? null : m_LastSnapshot.getCreationTime();
    }    

    /**
     * get the search name of snapshot
     */
    public String getSearchBySnapshotName( )
    {
        return m_sSearchBySnapshotName;
    }
    
    /**
     * set the search name of snapshot
     * @param sSearchBySnapshotName 
     */
    public void setSearchBySnapshotName( String sSearchBySnapshotName )
    {
        m_sSearchBySnapshotName = sSearchBySnapshotName;
    }
    
    public void setSearch( HttpServletRequest request )
    {
		// Stores the search text and then calls initializeSnapshot, which drops the cached result
		// set so the next getSnapshotList runs with the new LIKE pattern; the cache is dropped
		// only when a volume device is known and both lookups succeed.
		m_sSearchBySnapshotName = util.stringToString( request.getParameter( ATTR_SEARCH_SNAPSHOT));
		initializeSnapshot( );
    }
    
    /**
     * Determine the target OS from the repository and check if it is Windows
     * @param repositoryConnection repository connection
     */
    public boolean isWindowsPlatform( EMConnection repositoryConnection )
    {
        // The lookup runs at most once after a value is found; without page info or a repository
        // connection the previously computed flag is returned unchanged.
        if (m_sTargetOS==null && m_pageInfo!=null && repositoryConnection!=null)
        {
			// The target name comes from the page's "target" property and is passed to
			// DataSourceOFS.getTargetOS.
			String targetName = (String) m_pageInfo.getProperties( ).get( "target" );
            m_sTargetOS = DataSourceOFS.getTargetOS( repositoryConnection, targetName );
            // Matches case-insensitively anywhere in the name, so "Windows NT" gives true; a null
            // or empty name gives false.
            m_bWindowsPlatform = util.isValidString( m_sTargetOS )? m_sTargetOS.toUpperCase( ).indexOf( "WINDOW" )>=0 : false;
        }
        return m_bWindowsPlatform;
    }

    public boolean isWindowsPlatform( )
    {
        return m_bWindowsPlatform;
    }
	
	public void setSupportSudo( boolean bSupportSudo )
    {
		m_bSupportSudo = bSupportSudo;
	}

	public boolean isSupportSudo( )
    {
		return m_bSupportSudo;
	}

    /**
	 * Initialize this bean object
	 */
	public void initialize( PageInfo pageInfo )
    {
        // Order matters: setPageInfo sets the locale first, then the platform is detected because
        // the path and filename checks below depend on it, then the sudo flag is copied from it
        // before the event is read.
        HttpServletRequest request = pageInfo.getServletRequest( );
		setPageInfo( pageInfo );
        isWindowsPlatform( getRepositoryConnection( ));
        setSupportSudo( m_bWindowsPlatform );
        m_event = request.getParameter( "event" );
        String sVolDevice = request.getParameter( "volDevice" );
        // A device value containing any of the listed quote, pipe, angle, hash or bang characters
        // is dropped, so every device-based lookup below is skipped for it.
        if (util.isValidString( sVolDevice ) && util.isStringContainCharacter( sVolDevice, "\"|'>#!" ))
        {
            sVolDevice = null;
        }
        // Uses the target connection from m_conn, which must be set before initialize runs.
        DataSourceOFS dsOFS = new DataSourceOFS( getEMConnection( ));

        try
        {
            // Mount and dismount need root credentials; setFilterInstances may throw SQLException,
            // which the catch below logs, and the advanced options are shown only without sudo
            // support.
            if ("MOUNT_OFS".equals( m_event) || "DISMOUNT_OFS".equals( m_event ))
            {
                setConfirmationID( "MOUNT_OFS".equals( m_event)? "MSG_SUCCESS_MOUNT_OFS" : "MSG_SUCCESS_DISMOUNT_OFS" );
                m_bRequiredRootCredential = true;
                setFilterInstances();
                setShowOption( !m_bSupportSudo );
            }

            // set Snapshot information
            if ("OFS_HOME_TAB".equals( m_event ) || "CREATE_SNAPSHOT".equals( m_event ) ||
                    "EVENT_OFS_SNAPSHOT_TAB".equals( m_event ) || "DELETE_SNAPSHOT".equals( m_event ) ||
                    "DISMOUNT_OFS".equals( m_event ))
            {
                // Applies to the OFS home, snapshot tab, create and delete snapshot and dismount
                // events; DISMOUNT_OFS therefore also passes through the mount block above. A
                // mount point that fails the platform's directory check is set to null.
                String sMountPoint = request.getParameter( "mountPoint" );
                if (util.isValidString( sMountPoint ) && !util.isValidDirectoryPath( sMountPoint, m_bWindowsPlatform, true ))
                {
                    sMountPoint = null;
                }
                // The file system is reloaded only when both the mount point and the device passed
                // their checks; otherwise the bean keeps its current m_OFS.
                if (util.isValidString( sMountPoint ) && util.isValidString( sVolDevice ))
                {
                    setOracleFileSystem( dsOFS.getOFS( sVolDevice ));
                }

                if ("CREATE_SNAPSHOT".equals( m_event ) || "EVENT_OFS_SNAPSHOT_TAB".equals( m_event ) ||
                    "DELETE_SNAPSHOT".equals( m_event ))
                {
                    // A valid hostName parameter replaces the host name; a missing one keeps the
                    // earlier value.
                    String sHostName = request.getParameter( "hostName" );
                    if (util.isValidString( sHostName ))
                    {
                        setHostName( sHostName );
                    }

                    if ("EVENT_OFS_SNAPSHOT_TAB".equals( m_event ))
                    {
                        initializeSnapshot( );
                    } else if ("DELETE_SNAPSHOT".equals( m_event ))
                    {
                        setSelectedValue( getValidSnapshotNames( (ArrayList) util.getSelectedValue( request )));
                        setConfirmationID( "MSG_SUCCESS_DELETE_SNAPSHOT" );
                    } else if ("CREATE_SNAPSHOT".equals( m_event ))
                    {
                        // Both lookups run only when the loaded file system reports snapshots; the
                        // count comes from m_OFS, so it reflects the reload above.
                        m_LastSnapshot = (getSnapshotCount() > 0)? dsOFS.getLastestSnapshot( sVolDevice ) : null; 
                        m_OldestSnapshot = (getSnapshotCount() > 0)? dsOFS.getOldestSnapshot( sVolDevice ) : null; 
                        // With 63 existing snapshots 63 >= 63 is true, so the oldest is
                        // preselected for deletion before the 64th is made; with 62 it stays
                        // false.
                        m_bDeleteOldest = getSnapshotCount( ) >= MAXIMUM_SNAPSHOT_COUNT - 1;
                        setConfirmationID( "MSG_SUCCESS_CREATE_SNAPSHOT" );
                    }

                    // Every snapshot event starts a fresh snapshot on the requested mount point
                    // with a generated default name.
                    m_Snapshot = new Snapshot( );
                    m_Snapshot.setMountPoint( sMountPoint );
                    m_Snapshot.setSnapshotName( SNAPSHOT_NAME_PREFIX + util.getDateTimeID( ));
                }

                // Request values only fill gaps: the mount point and device are set when the
                // loaded file system did not supply them.
                if (m_OFS!=null && !m_OFS.isMountPointInitialized())
                {
                    m_OFS.setMountPoint( sMountPoint );
                    Volume vol = m_OFS.getPrimaryVolume( );
                    if (!vol.isVolumeDeviceInitialized())
                    {
                        vol.setVolumeDevice( sVolDevice );
                    }
                }
            } else if ("MOUNT_OFS".equals( m_event ) || "DELETE_OFS".equals( m_event ) || "RESIZE_OFS".equals( m_event) || 
                    "REGISTER_OFS".equals( m_event ) || "DEREGISTER_OFS".equals( m_event) || "CHECK_OFS".equals( m_event ))
            {
                // Unlike the snapshot branch, these events reload by device alone, without
                // requiring a mount point.
                if (util.isValidString( sVolDevice ))
                {
                    setOracleFileSystem( dsOFS.getOFS( sVolDevice ));
                }

                if ( "MOUNT_OFS".equals( m_event ))
                {
                    // Remembers the mount point before the user edits it on the mount page.
                    m_OFS.setOriginalMountPoint( m_OFS.getMountPoint( ));
                } else if ("RESIZE_OFS".equals( m_event ))
                {
                    setConfirmationID( "MSG_SUCCESS_RESIZE_OFS" );
                    // Captures size and unit before the user edits them so isSameOnResizeOFS can
                    // spot an unchanged request.
                    m_OfsSize_Orig = getOracleFileSystem( ).getTotalSize( );
                    m_sizeUnit_Orig = getOracleFileSystem( ).getSizeUnit( );
                } else if ("CHECK_OFS".equals( m_event ))
                {
                    setConfirmationID( "MSG_SUCCESS_CHECK_OFS" );
                    // nextInt(9999999) gives a number from 0 to 9999998, so device "dev1" and
                    // number 42 give job name "Check_OFS_dev1_42".
                    Random rng = new Random( );
                    String jobID = String.valueOf( rng.nextInt( 9999999 ));
                    m_checkOption = CHECK_OPTION_FIX_ERRORS;
                    setJobName( JOB_NAME_PREFIX + sVolDevice + "_" + jobID);
                    setJobDescription( rb.getString( "CHECK_REPAIR_OFS" ) + sVolDevice);
                } else if ("DELETE_OFS".equals( m_event ))
                {
                    // Delete starts in registry mode, so the first command built is the registry
                    // mount-point query; the cleared mount point is also written into m_OFS.
                    setInitializeRegistryMountPoint( true );
                    setCurrentRegistryMountPoint(  "" );
                    setConfirmationID( "MSG_SUCCESS_DELETE_OFS" );
                } else if ("REGISTER_OFS".equals( m_event ) || "DEREGISTER_OFS".equals( m_event ))
                {
                    OracleFileSystem ofs = getOracleFileSystem( );
                    if (ofs != null && ofs.isMountPointInitialized())
                    {
                        // The mount point is saved as the ACFS mount point before
                        // setCurrentRegistryMountPoint("") overwrites the one held by m_OFS;
                        // reversing these two steps would lose it.
                        setAcfsMountPoint( ofs.getMountPoint( ));
                    }
                    setInitializeRegistryMountPoint( true );
                    setCurrentRegistryMountPoint( "" );
                    setConfirmationID("REGISTER_OFS".equals( m_event) ? "MSG_SUCCESS_REGISTER_OFS" : "MSG_SUCCESS_DEREGISTER_OFS" );
                }
            } else if ( "CREATE_OFS".equals( m_event))
            {
                // A known device preloads its file system; otherwise creation starts from an empty
                // one.
                setConfirmationID( "MSG_SUCCESS_CREATE_OFS" );
                if (util.isValidString( sVolDevice ))
                {
                    setOracleFileSystem( dsOFS.getOFS( sVolDevice ));
                } else
                {
                    setOracleFileSystem( new OracleFileSystem( ));
                }
            } else if ("MOUNT_ALL_OFS".equals( m_event) || "DISMOUNT_ALL_OFS".equals( m_event))
            {
                // Mount all and dismount all work on no single file system, so an empty one is
                // installed and the advanced options are always shown.
                setShowOption( true );
                setConfirmationID( "MOUNT_ALL_OFS".equals( m_event)? "MSG_SUCCESS_MOUNT_ALL_OFS" : "MSG_SUCCESS_DISMOUNT_ALL_OFS" );
                setOracleFileSystem( new OracleFileSystem( ));
                m_bRequiredRootCredential = true;
            }
        } catch (Exception e)
        {
            // Any failure while loading is logged and swallowed, and the page renders with
            // whatever state was reached before it.
            if (s_log.isEnabledFor(Priority.ERROR))
                s_log.error("initialize", e);
        }

        // DataSourceOFS.getOFS may hand back null; this guarantees the dereference on the next
        // line works.
        if (m_OFS == null)
        {
            setOracleFileSystem( new OracleFileSystem( ));
        }

        // After initialize, m_Volume always refers to the primary volume of the current file
        // system.
        setVolume( m_OFS.getPrimaryVolume( ));
    }

    public void initializeSnapshot( )
    {
        String sVolDevice;
        // The device is assigned inside the condition, so the body runs only with a non-empty
        // device string.
        if (m_OFS!=null && m_OFS.getPrimaryVolume()!=null && util.isValidString( sVolDevice = m_OFS.getPrimaryVolume( ).getVolumeDevice( )))
        {
            try
            {
                DataSourceOFS dsOFS = new DataSourceOFS( getEMConnection( ));
                // get the last snapshot
                m_LastSnapshot = dsOFS.getLastestSnapshot( sVolDevice );
                // get the number of snapshots
                m_OFS.setNumberSnapshots( dsOFS.getSnapshotCount( sVolDevice ));
                // The cached result set is dropped only after both lookups succeed, so the next
                // getSnapshotList rebuilds it with the current count and search.
                m_rangeResultSet = null;
            } catch (Exception e)
            {
                if (s_log.isEnabledFor(Priority.ERROR))
                    s_log.error("initializeSnapshot", e);
            }
        }
    }

    public boolean isRequiredRootCredential( )
    {
        return m_bRequiredRootCredential;
    }

    /**
     * Returns null for null input; otherwise keeps, in order, only String entries that pass the
     * platform filename rule, so ["a", 5, "b"] becomes ["a", "b"] when both names are valid.
     */
    private ArrayList getValidSnapshotNames( ArrayList alNames )
    {
        if (alNames == null)
        {
            return null;
        }
        ArrayList alResult = new ArrayList( );
        for (int i = 0; i < alNames.size( ); i++)
        {
            Object name = alNames.get( i );
            if (name instanceof String && util.isValidFilename( (String) name, m_bWindowsPlatform ))
            {
                alResult.add( name );
            }
        }
        return alResult;
    }

    public void setInitializeRegistryMountPoint( boolean bInitializeRegistryMountPoint )
    {
        m_bInitRegMountPoint = bInitializeRegistryMountPoint;
    }

    public boolean isInitializeRegistryMountPoint( )
    {
        return m_bInitRegMountPoint;
    }

    public void setCurrentRegistryMountPoint( String sCurrentRegMountPoint )
    {
        m_sCurrentRegMountPoint = sCurrentRegMountPoint;
        // The value is mirrored into m_OFS so the commands built by getServerInterface use the
        // same mount point.
        if (m_OFS!=null)
        {
            m_OFS.setMountPoint(m_sCurrentRegMountPoint);
        }
    }

    public String getCurrentRegistryMountPoint( )
    {
        return m_sCurrentRegMountPoint;
    }

	public void setAcfsMountPoint( String sAcfsMountPoint )
	{
        m_sCurrentACFSMountPoint = sAcfsMountPoint;
	}

	public String getAcfsMountPoint( )
	{
        return m_sCurrentACFSMountPoint;
	}

    /**
     * Returns a table of errors mapping a localized field label to a localized message; an empty
     * table means the data is valid. Because keys are labels, a second error for the same field
     * replaces the first.
     */
    public Hashtable saveCreateOFSData( PageInfo pageInfo, boolean bValidateHostCredentials )
    {
        Hashtable errors = new Hashtable( );
        HttpServletRequest request = pageInfo.getServletRequest( );
        setPageInfo( pageInfo );

        m_Volume.setVolumeDevice( util.stringToString( request.getParameter( ATTR_VOLUME_DEVICE )));
        m_OFS.setVolumeLabel( util.stringToString( request.getParameter( ATTR_VOLUME_LABEL )));
        m_mountAuto = util.stringToBoolean( request.getParameter( ATTR_OPTION_MOUNT ));

        // check mount point
        m_bRequiredRootCredential = false;
        if (m_mountAuto)
        {
            // The mount point is read only when automatic mounting is chosen; otherwise the value
            // already held by m_OFS is kept and not checked.
            m_OFS.setMountPoint( util.stringToString( request.getParameter( ATTR_MOUNT_POINT )));

            if (!util.isValidString( m_OFS.getMountPoint( )))
            {
                errors.put( rb.getString( "MOUNT_POINT" ), rb.getString( "MSG_SPECIFIED_MOUNT_POINT" ));
            } else if (!util.isValidDirectoryPath( m_OFS.getMountPoint( ), m_bWindowsPlatform, true ))
            {
                errors.put( rb.getString( "MOUNT_POINT" ), rb.getString((m_bWindowsPlatform ? "MSG_INVALID_MOUNT_PT_WIN" : "MSG_INVALID_MOUNT_PT_LINUX" )));
            }
        }

        if (isSupportSudo( ))
        {
            m_bRequiredRootCredential = m_mountAuto;
            // Credentials are always stored under sudo support, but checked only when mounting
            // automatically and the caller asked for checking.
            saveHostCredentials( pageInfo, (m_mountAuto && bValidateHostCredentials), errors );
        }

        if (!util.isValidString( m_Volume.getVolumeDevice( )))
        {
            errors.put( rb.getString( "VOLUME_DEVICE" ), rb.getString( "MSG_SPECIFIED_VOL_DEVICE" ));
        } else if (util.isStringContainCharacter( m_Volume.getVolumeDevice( ), "\"|'>#!" ))
        {
            // Same character filter as in initialize, reported here as an error rather than
            // silently dropped.
            errors.put( rb.getString( "VOLUME_DEVICE" ), rb.getString( "MSG_INVALID_VOLUME_DEVICE" ));
        }

        // The label is optional; only a non-empty label is checked for the forbidden characters.
        if (util.isValidString( m_OFS.getVolumeLabel( )) && util.isStringContainCharacter( m_OFS.getVolumeLabel( ), "\"|'>#!" ))
        {
            errors.put( rb.getString( "VOLUME_LABEL" ), rb.getString( "MSG_INVALID_VOLUME_LABEL" ));
        }

        return errors;
    }

	/**
	 * Gives the caller its own error table; the private overload adds to a table the caller
	 * already holds.
	 */
	public Hashtable saveHostCredentials( PageInfo pageInfo, boolean bValidateHostCredentials )
	{
		Hashtable errors = new Hashtable( );
		setPageInfo( pageInfo );
		saveHostCredentials( pageInfo, bValidateHostCredentials, errors );
		return errors;
	}

	private void saveHostCredentials( PageInfo pageInfo, boolean bValidateHostCredentials, Hashtable errors )
	{
		HttpServletRequest request = pageInfo.getServletRequest( );
		setUsername( util.stringToString( request.getParameter( ATTR_HOST_USERNAME )));
		// The user name is replaced every time; the password follows the rule below, so with "abc"
		// stored a submitted "******" keeps "abc", while with nothing stored even the mask itself
		// is saved.
		String passowrd = util.stringToString( request.getParameter( ATTR_HOST_PASSWORD ));
		// the masked placeholder keeps the previously entered password
		if (!util.isValidString( getPassword( )) || !passowrd.equals( "******" ))
		{
			setPassword( passowrd );
		}

		// Checking only tests that each value is non-empty; the credentials are not tried against
		// the host here.
		if (bValidateHostCredentials)
		{
			if (!util.isValidString( getUsername( )))
			{
				errors.put( rb.getString( "USER_NAME" ), rb.getString( "MSG_SPECIFIED_USERNAME" ));
			}
			if (!util.isValidString( getPassword( )))
			{
				errors.put( rb.getString( "PASSWORD" ), rb.getString( "MSG_SPECIFIED_PASSWORD" ));
			}
		}
	}

	public Hashtable saveMountOFSData( PageInfo pageInfo, boolean bSaveHostCredentials, boolean bValidateHostCredentials )
	{
		Hashtable errors = new Hashtable( );
		HttpServletRequest request = pageInfo.getServletRequest( );
		setPageInfo( pageInfo );
		m_OFS.setMountPoint( util.stringToString( request.getParameter( ATTR_MOUNT_POINT )));
		// Read-write only when the ofsAccess parameter equals "readWrite"; any other value or no
		// value sets the file system to not read-write.
		m_OFS.setReadAndWrite( ATTR_OFS_READ_WRITE.equals( request.getParameter( ATTR_OFS_ACCESS )));

		// check mount point
		if (!util.isValidString( m_OFS.getMountPoint( )))
		{
			// The empty-value error uses the registry mount point label during REGISTER_OFS, but
			// the invalid-path error below always uses the plain mount point label.
			errors.put( rb.getString( "REGISTER_OFS".equals( m_event)? "REGISTRY_MOUNT_POINT" : "MOUNT_POINT" ), rb.getString( "MSG_SPECIFIED_MOUNT_POINT" ));
		} else if (!util.isValidDirectoryPath( m_OFS.getMountPoint( ), m_bWindowsPlatform, true ))
		{
			errors.put( rb.getString( "MOUNT_POINT" ), rb.getString( (m_bWindowsPlatform ? "MSG_INVALID_MOUNT_PT_WIN" : "MSG_INVALID_MOUNT_PT_LINUX" )));
		}
		if (bSaveHostCredentials)
		{
			saveHostCredentials( pageInfo, bValidateHostCredentials, errors );
		}
		return errors;
	}

	public Hashtable executeMountOfs( PageInfo pageInfo ) throws SQLException
	{
		// Credentials are stored and always checked under sudo support, and left untouched
		// otherwise; the rest runs only when no error was found.
		Hashtable errors = saveMountOFSData( pageInfo, isSupportSudo( ), true );
		if (util.isEmpty( errors ))
		{
			getDataSourceOFS( pageInfo );
		}
		return errors;
	}

	public Hashtable saveDismountData( PageInfo pageInfo, boolean bValidateHostCredentials )
	{
		Hashtable errors = new Hashtable( );
		HttpServletRequest request = pageInfo.getServletRequest( );
		setPageInfo( pageInfo );
		if (isSupportSudo( ))
		{
			saveHostCredentials( pageInfo, bValidateHostCredentials, errors );
		}

		// The automatic mount checkbox is read only when advanced options are shown, which
		// initialize sets for dismount when there is no sudo support.
		if (isShowOption( ))
		{
			getOracleFileSystem( ).setMountAutomatically( util.stringToBoolean( request.getParameter( ATTR_MOUNT_AUTOMATIC )));
		}
		return errors;
	}

	public Hashtable executeDismountOfs( PageInfo pageInfo ) throws SQLException
	{
		Hashtable errors = saveDismountData( pageInfo, true );
		if (util.isEmpty( errors ))
		{
			getDataSourceOFS( pageInfo );
		}
		return errors;
	}
    
    public Hashtable executeRegisterOfs( PageInfo pageInfo ) throws SQLException
	{
		// Registration never reads host credentials; only the mount point and access mode are
		// stored and checked.
		Hashtable errors = saveMountOFSData( pageInfo, false, true );
		if (util.isEmpty( errors ))
		{
			getDataSourceOFS( pageInfo );
		}
		return errors;
	}
    
    public Hashtable saveResizeData( PageInfo pageInfo )
    {
        Hashtable errors = new Hashtable( );
        HttpServletRequest request = pageInfo.getServletRequest( );
        setPageInfo( pageInfo );
        
        // A missing or unparsable size becomes OracleFileSystem.UNINITIALIZED_DOUBLE; the check
        // below then requires a positive size.
        getOracleFileSystem( ).setTotalSize( util.stringToDouble( request.getParameter( ATTR_OFS_TOTAL_SIZE ), OracleFileSystem.UNINITIALIZED_DOUBLE ));
        getOracleFileSystem( ).setSizeUnit( request.getParameter( ATTR_SIZE_UNIT ));
        if (isSupportSudo( ))
        {
            // Credentials are stored through the public overload, whose own error table is not
            // merged, so they are not checked here.
            saveHostCredentials( pageInfo, false );
        }
     
        if (getOracleFileSystem( ).getTotalSize( ) <= 0)
        {
            errors.put( rb.getString( "SIZE" ), rb.getString( "MSG_SPECIFIED_SIZE" ));
        } 
        return errors;
    }

	public boolean isSameOnResizeOFS( )
	{
		// Exact double equality against the size captured in initialize, plus string equality of
		// the unit; 10.0 GB against a captured 10.0 GB gives true.
		return (getOracleFileSystem( ).getTotalSize( ) == m_OfsSize_Orig && 
            getOracleFileSystem( ).getSizeUnit( ).equals( m_sizeUnit_Orig ));
	}

    public boolean isSameRegistryMountPoint( )
    {
        // An empty mount point never counts as the same, even if the registry value is also empty.
        return (util.isValidString( getOracleFileSystem( ).getMountPoint( )) && 
            getOracleFileSystem( ).getMountPoint( ).equals( getCurrentRegistryMountPoint( )));
    }
    
	public Hashtable executeResizeOfs( PageInfo pageInfo ) throws SQLException
	{
        return executeOfs( pageInfo );
    }

	public Hashtable executeOfs( PageInfo pageInfo ) throws SQLException
	{
        Hashtable errors = saveResizeData( pageInfo );
        if (util.isEmpty( errors ))
        {
			getDataSourceOFS( pageInfo );
		}
		return errors;
	}

	public Hashtable executeDeleteOfs( PageInfo pageInfo ) throws SQLException
	{
		Hashtable errors = new Hashtable( );
		if (util.isEmpty( errors ))
		{
			getDataSourceOFS( pageInfo );
		}
		return errors;
	}

	/**
	 * Builds a data source on the target connection with a fresh RemoteHostOperation for this
	 * request and locale, the stored host credentials and the current bundle.
	 */
	private DataSourceOFS getDataSourceOFS( PageInfo pageInfo )
	{
		setPageInfo( pageInfo );
		DataSourceOFS ofs = new DataSourceOFS( getEMConnection( ));
		RemoteHostOperation remoteOperation = new RemoteHostOperation( pageInfo.getServletRequest( ), getLocale( ));
		ofs.setRemoteHostOperation( remoteOperation );
		ofs.setHostUserName( getUsername( ));
		ofs.setHostUserPassword( getPassword( ));
		ofs.setResourceBundle( rb );
		return ofs;
	}

	public Hashtable saveCheckOFS( PageInfo pageInfo, boolean bValidate )
	{
		Hashtable errors = new Hashtable( );
		HttpServletRequest request = pageInfo.getServletRequest( );
		setPageInfo( pageInfo );
		// The check option is stored as submitted; the constants above list the values the command
		// builder is given.
		m_checkOption = util.stringToString( request.getParameter( ATTR_OPTION ));
		setCheckStat( util.stringToBoolean( request.getParameter( ATTR_CHECK_STAT )));
		setJobName( util.stringToString( request.getParameter( ATTR_JOB_NAME )));
		setJobDescription( util.stringToString( request.getParameter( ATTR_DESCRIPTION )));
     
   		if (bValidate && !util.isValidString( getJobName( )))
		{
			errors.put(rb.getString( "JOB_NAME" ), rb.getString( "MSG_SPECIFIED_JOB_NAME" ));
		}
		return errors;
	}
    
	public Hashtable executeCheckOFS( PageInfo pageInfo ) throws SQLException
	{
        Hashtable errors = saveCheckOFS( pageInfo, true );
        if (util.isEmpty( errors ))
        {
		}
		return errors;
	}

    public Hashtable saveCreateSnapshot( PageInfo pageInfo, boolean bValidate )
    {
        Hashtable errors = new Hashtable( );
        HttpServletRequest request = pageInfo.getServletRequest( );
        setPageInfo( pageInfo );
        
        String snapshotName = util.stringToString( request.getParameter( ATTR_SNAPSHOT_NAME ));
        String deleteOldestSnapshot = util.stringToString( request.getParameter( ATTR_DELETE_OLDEST ));
        // Any non-empty deleteOldest parameter turns the flag on, and a missing one turns it off,
        // overriding the value preset by initialize.
        m_bDeleteOldest = util.isValidString( deleteOldestSnapshot );
        // The name is stored before checking so an invalid entry is shown again on the redisplayed
        // page.
        m_Snapshot.setSnapshotName( snapshotName );

        if (bValidate && !util.isValidString( snapshotName ))
        {
            errors.put( rb.getString( "SNAPSHOT_NAME" ), rb.getString( "MSG_SPECIFIED_SNAPSHOT_NAME" ));
        } else if (bValidate && !util.isValidFilename(snapshotName, m_bWindowsPlatform))
        {
            errors.put( rb.getString( "SNAPSHOT_NAME" ), rb.getString((m_bWindowsPlatform ? "MSG_INVALID_SNAPSHOT_WIN" : "MSG_INVALID_SNAPSHOT_LINUX" )));
        }

        return errors;
    }
    
	/**
	 * Answers only the enable and disable volume events, filling the device into the question; any
	 * other event gives an empty string.
	 */
	private String getConfirmation( )
	{
		String sResult               = "";
		Object[] args                = { m_Volume.getVolumeDevice( )};
       
		if ("ENABLE_VOLUME".equals( m_event))
        {
			sResult = Message.getString( m_pageInfo, "QUEST_ENABLE_VOL", args );
        } else if ("DISABLE_VOLUME".equals( m_event))
        {
			sResult = Message.getString( m_pageInfo, "QUEST_DISABLE_VOL", args );
        }
        
		return sResult;
	}

    private String getPageHeader()
    {
        // Builds a localized prefix plus the mount point or the device, depending on the event;
        // unlisted events give an empty header.
        if ("OFS_HOME_TAB".equals( m_event ) || "EVENT_OFS_SNAPSHOT_TAB".equals(m_event ))
        {
			return rb.getString( "OFS_HOME" ) + m_OFS.getMountPoint( );
        } else if ( "MOUNT_OFS".equals( m_event ))
        {
			return rb.getString( "MOUNT_OFS" ) + m_Volume.getVolumeDevice( );
        } else if ("DISMOUNT_OFS".equals( m_event ))
        {
            return rb.getString( "DISMOUNT_OFS" ) + m_OFS.getMountPoint( );
        } else if ("RESIZE_OFS".equals( m_event ))
        {
			// Resize may run on a file system with no mount point, so the suffix is left empty
			// then.
			return rb.getString( "RESIZE_OFS" ) + (m_OFS.isMountPointInitialized()? m_OFS.getMountPoint( ): "");
        } else if ("CHECK_OFS".equals( m_event ))
        {
			return rb.getString( "CHECK_OFS" ) + m_Volume.getVolumeDevice( );
        } else if ("CREATE_SNAPSHOT".equals( m_event ))
        {
			return rb.getString( "CREATE_OFS_SNAPSHOT" ) + m_OFS.getMountPoint( );
        } else if ("REGISTER_OFS".equals( m_event ))
        {
			return rb.getString( "REGISTER_OFS" ) + m_Volume.getVolumeDevice( );
        } else if ("DEREGISTER_OFS".equals( m_event ))
        {
			return rb.getString( "DEREGISTER_OFS" ) + m_Volume.getVolumeDevice( );
        }
        return "";
    }

	public Vector getServerInterface( boolean bShowCommmand )
	{
        String sCommandPath = "";
        // A command path is built only for displayed commands on Windows when a remote host with a
        // non-empty home is set; in all other cases commands get an empty path.
        if (bShowCommmand && m_bWindowsPlatform && m_remoteHost != null && util.isValidString( m_remoteHost.getOracleHome( )))
        {
            sCommandPath = OfsInterface.makeAcfsCommandPathWindows(m_remoteHost.getOracleHome( ), bShowCommmand);
        }

        if ( "CREATE_OFS".equals( m_event ))
        {
			return OfsInterface.createOFS( m_OFS, m_mountAuto, m_bWindowsPlatform, m_bSupportSudo, bShowCommmand, sCommandPath );
        } else if ( "MOUNT_ALL_OFS".equals( m_event))
        {
			return OfsInterface.mountAllOFS( m_bWindowsPlatform, bShowCommmand, sCommandPath );
        } else if ( "DISMOUNT_ALL_OFS".equals( m_event))
        {
			return OfsInterface.dismountAllOFS( m_bWindowsPlatform, bShowCommmand, sCommandPath );
        } else if ( "MOUNT_OFS".equals( m_event))
        {
			return OfsInterface.mountOFS( m_OFS, m_bWindowsPlatform, m_bSupportSudo, bShowCommmand, sCommandPath );
        } else if ( "DISMOUNT_OFS".equals( m_event))
        {
			return OfsInterface.dismountOFS( m_OFS, m_bWindowsPlatform, m_bSupportSudo, bShowCommmand, sCommandPath );
        } else if ( "DELETE_OFS".equals( m_event))
        {
            // While m_bInitRegMountPoint is true, delete returns the registry mount-point query
            // instead of the delete command; register and deregister below follow the same rule.
            if (m_bInitRegMountPoint)
            {
			    return OfsInterface.getRegisterMountPoint( m_OFS, m_bWindowsPlatform, sCommandPath );
            } else
            {
			    return OfsInterface.deleteOFS( m_OFS, m_bWindowsPlatform, sCommandPath );
            }
        } else if ( "RESIZE_OFS".equals( m_event))
        {
			return OfsInterface.resizeOFS( m_OFS, m_bWindowsPlatform, sCommandPath );
        } else if ("CHECK_OFS".equals( m_event ))
        {
			return OfsInterface.checkOFS( m_OFS, m_checkOption, isCheckStat( ), m_bWindowsPlatform, sCommandPath );
        } else if ("REGISTER_OFS".equals( m_event ))
        {
            if (m_bInitRegMountPoint)
            {
			    return OfsInterface.getRegisterMountPoint( m_OFS, m_bWindowsPlatform, sCommandPath );
            } else
            {
			    return OfsInterface.registerOfs( m_OFS, true, m_bWindowsPlatform, sCommandPath );
            }
        } else if ("DEREGISTER_OFS".equals( m_event ))
        {
            if (m_bInitRegMountPoint)
            {
			    return OfsInterface.getRegisterMountPoint( m_OFS, m_bWindowsPlatform, sCommandPath );
            } else
            {
			    return OfsInterface.registerOfs( m_OFS, false, m_bWindowsPlatform, sCommandPath );
            }
        } else if ("CREATE_SNAPSHOT".equals( m_event ))
        {
			// When the oldest snapshot must go, the first delete command is inserted at index 0,
			// so with 63 snapshots and the box checked the list is the delete followed by the
			// create.
			Vector vResult = OfsInterface.createSnapshot( m_Snapshot, m_bWindowsPlatform, bShowCommmand, sCommandPath );
            if (m_bDeleteOldest && m_OldestSnapshot != null && m_OldestSnapshot.isSnapshotNameInitialized( ))
            {
                ArrayList m_alSnapshotName = new ArrayList( );
                m_alSnapshotName.add( m_OldestSnapshot.getSnapshotName( ));
                Vector vDeleteSnapshot = OfsInterface.deleteSnapshot( m_alSnapshotName, m_OFS.getMountPoint( ), m_bWindowsPlatform, bShowCommmand, sCommandPath );
                vResult.add( 0, (String) vDeleteSnapshot.elementAt( 0 ));
            }
            return vResult;
        } else if ("DELETE_SNAPSHOT".equals( m_event ))
        {
			return OfsInterface.deleteSnapshot( m_alSelectedValue, m_OFS.getMountPoint( ), m_bWindowsPlatform, bShowCommmand, sCommandPath );
        }

        // An event with no command, including null, gives an empty list.
        return new Vector( );
	}
    
    /* (non-Javadoc)
     * @see oracle.cabo.ui.data.DataSet#getItem(int)
     */
    public DataObject getItem( int index )
    {
        // The table passes a zero-based index while RangeAccessResultSet rows are one-based; with
        // 30 rows index 29 loads row 30 and index 30 gives -1. getLength builds the result set
        // lazily, so it exists by the time of the check.
        m_choiceIndex = (getLength() > index)? index + 1 : -1;
        if (m_choiceIndex >= 0 && m_rangeResultSet != null)
        {
            // The row becomes the current snapshot, and returning this lets the table read that
            // row's fields through selectValue.
            m_Snapshot = OfsInterface.makeSnapshot( m_rangeResultSet.getDataAt( m_choiceIndex ));
            if (m_OFS != null && m_OFS.isMountPointInitialized())
            {
                m_Snapshot.setMountPoint( m_OFS.getMountPoint( ));
            }
        } else
        {
            m_Snapshot = new Snapshot( );
        }
        
        return this;
    }

    /* (non-Javadoc)
     * @see oracle.cabo.ui.data.DataSet#getLength()
     */
    public int getLength( )
    {
        // The count is the query's total rows, with negatives clamped to 0; it is 0 when there is
        // no connection or the query failed.
        int iResult = (getSnapshotList( ) != null)? m_rangeResultSet.getTotalRowCount() : 0;
        return (iResult > 0)? iResult : 0;
    }

    /* (non-Javadoc)
     * @see oracle.cabo.ui.data.DataSet#selectValue(oracle.cabo.ui.RenderingContext, java.lang.Object)
     */
    public Object selectValue( RenderingContext context, Object selectValue )
    {
        // Dispatches on the key; flags come back as Booleans, text as Strings, host lists and
        // commands as Vectors, the table as a DataObjectList and the start index as an Integer,
        // while an unknown key gives "".
        String select = (String) selectValue;
        if (ATTR_WINDOWS_PLATFORM.equals( select ))
        {
            return new Boolean( m_bWindowsPlatform );
        } else if (ATTR_LINUX_PLATFORM.equals( select ))
        {
            return new Boolean( !m_bWindowsPlatform );
        } else if (ATTR_SUDO_SUPPORT.equals( select ))
        {
            return new Boolean( isSupportSudo( ));
        } else if (ATTR_NO_SUDO_SUPPORT.equals( select ))
        {
            return new Boolean( !isSupportSudo( ));
        } else  if (ATTR_HEADER.equals(select))
        {
            return getPageHeader( );
        } else  if (ATTR_MOUNT_POINT.equals(select))
        {
            return (m_OFS!=null && m_OFS.isMountPointInitialized())? m_OFS.getMountPoint( ) : "";
        } else  if (ATTR_VOLUME_LABEL.equals(select))
        {
            return (m_OFS!=null && m_OFS.isVolumeLabelInitialized())? m_OFS.getVolumeLabel( ) : "";
        } else  if (ATTR_VOLUME_NAME.equals(select))
        {
            return (m_Volume!=null) ? m_Volume.getVolume( ) : "";
        } else  if (ATTR_VOLUME_DEVICE.equals(select))
        {
            return (m_Volume!=null) ? m_Volume.getVolumeDevice( ) : "";
        } else  if (ATTR_OFS_TOTAL_SIZE.equals(select))
        {
            // Sizes are turned into strings by concatenation, so 10.5 gives "10.5"; an
            // uninitialized value gives "".
            return (m_OFS!=null && m_OFS.isTotalSizeInitialized( ))? m_OFS.getTotalSize( ) + "" : "";
        } else  if (ATTR_OFS_TOTAL_FREE.equals(select))
        {
            return (m_OFS!=null && m_OFS.isTotalFreeInitialized( ))? m_OFS.getTotalFree( ) + "" : "";
        } else  if (ATTR_SNAPSHOT_SPACE.equals(select))
        {
            return (m_OFS!=null && m_OFS.isSnapshotSpaceInitialized( ))? m_OFS.getSnapshotSpace( ) + "" : "";
        } else  if (ATTR_DISK_GROUP.equals(select))
        {
            return (m_Volume!=null) ? m_Volume.getDiskGroup( ) : "";
        } else  if (ATTR_VOL_TOTAL_SIZE.equals(select))
        {
            return (m_Volume!=null && m_Volume.isTotalSizeInitialized( ))? m_Volume.getTotalSize( ) + "" : "";
        } else  if (ATTR_CANCEL_URL.equals(select))
        {
            return getCancelURL( );
        } else if (ATTR_DELETE_OFS.equals( select ))
		{
			Object[] args                = { getVolume( ) != null ? m_Volume.getVolumeDevice( ) : "" };
			return Message.getString( m_pageInfo, "QUEST_DELETE_OFS", args );
        } else if (ATTR_REGISTER_OFS.equals( select))
		{
			Object[] args                = { getVolume( ) != null ? m_Volume.getVolumeDevice( ) : "" };
			return Message.getString( m_pageInfo, "QUESTION_REGISTER", args );
        } else if (ATTR_DEREGISTER_OFS.equals( select))
        {
            Object[] args                = { getVolume( ) != null ? m_Volume.getVolumeDevice( ) : "" };
            return Message.getString( m_pageInfo, "QUESTION_DEREGISTER", args );
        } else if (ATTR_ACFS_MOUNT_POINT.equals( select ))
        {
            return getAcfsMountPoint( );
        } else  if (ATTR_OPTION_MOUNT.equals(select))
        {
            return (m_mountAuto? "true" : "false");
        } else  if (ATTR_DISK_GROUP_SPACE.equals(select))
        {
            return (m_OFS!=null && m_OFS.isDiskGroupUsableFreeSpaceInitialized()) ? m_OFS.getDiskGroupUsableFreeSpace( ) + "" : "";
        } else  if (ATTR_DG_ALLOCATED_SPACE.equals(select))
        {
            // Unlike the other sizes, the allocated space is formatted for the page locale.
            return (m_Volume!=null && m_Volume.isDiskGroupAllocatedSpaceInitialized( ))? util.getDoubleInLocale( m_Volume.getDiskGroupAllocatedSpace( ), getLocale()) : "";
        } else  if (ATTR_ONLINE.equals(select))
        {
            return new Boolean(m_OFS != null? m_OFS.isStateMounted( ) : false);
        } else  if (ATTR_OFFLINE.equals(select))
        {
            // With no file system, offline, read-write and automatic mount default to true, and
            // online and read-only to false.
            return new Boolean( m_OFS != null? m_OFS.isStateDismounted( ) : true );
        } else  if (ATTR_OFS_READ_ONLY.equals(select))
        {
            return new Boolean(m_OFS != null? m_OFS.isReadOnly( ) : false);
        } else  if (ATTR_OFS_READ_WRITE.equals(select))
        {
            return new Boolean(m_OFS != null? m_OFS.isReadAndWrite( ) : true);
        } else  if (ATTR_MOUNT_AUTOMATIC.equals(select))
        {
            return new Boolean(m_OFS != null? m_OFS.isMountAutomatically( ): true);
        } else  if (ATTR_SHOW_ADVANCED_OPT.equals(select))
        {
            return (isShowOption( ))? "true" : "false";
        } else  if (ATTR_SIZE_UNIT.equals(select))
        {
            return (m_OFS != null) ? m_OFS.getSizeUnit( ) : "";
        } else  if (ATTR_SHOW_INTERFACE.equals(select))
        {
            // The displayed command list is always built with bShowCommmand set, so it carries the
            // Windows command path when one is available.
            return getServerInterface(true);
        } else  if (ATTR_HOST_USERNAME.equals(select))
        {
            return getUsername( );
        } else  if (ATTR_HOST_PASSWORD.equals(select))
        {
            return getPassword( );
        } else  if (ATTR_OPTION.equals(select))
        {
            return m_checkOption;
        } else  if (ATTR_CHECK_STAT.equals(select))
        {
            return (isCheckStat( )? "1" : "0");
        } else  if (ATTR_JOB_NAME.equals(select))
        {
            return getJobName( );
        } else  if (ATTR_DESCRIPTION.equals(select))
        {
            return getJobDescription( );
        } else if (select.indexOf( ATTR_SORT_COLUMN ) == 0)
        {
			String sResult = "";

			if (m_rangeResultSet != null)
			{
				int sortColumn = m_rangeResultSet.getSortingColumnIndex( );
				// The key's suffix is the column number, so "sortColumn1" gives "ascending" or
				// "descending" only when the result set is sorted on column 1, and "" for any
				// other column.
				int iValue = util.stringToInt( select.substring( ATTR_SORT_COLUMN.length( )));
				if (sortColumn >= 0 && sortColumn == iValue)
				{
					sResult = m_rangeResultSet.isSortedByAscending( )? "ascending" : "descending";
				}
			}
            
			return sResult;
        } else  if (ATTR_TABLE_DATA.equals(select))
        {
            return getRowData( );
        } else if (ATTR_LENGTH.equals( select ))
        {
            return (getLength()) + "";
        } else if (ATTR_BLOCK_SIZE.equals( select ))
        {
            return getBlockSize() + "";
        } else if (ATTR_LENGTH.equals( select ))
        {
            return (getLength()) + "";
        } else if (ATTR_BLOCK_SIZE.equals( select ))
        {
            return getBlockSize() + "";
        } else if (ATTR_START_INDEX.equals( select ))
        {
            return new Integer( getStartIndex( ));
        } else  if (ATTR_SHOWALL.equals(select))
        {
            // Tells the page whether a show-all control may be offered, given the current row
            // count.
            return (getLength() <= SHOW_ALL_THRESHOLD? "yes" : "no");
        } else  if (ATTR_RAC_SEL_HEADER.equals(select))
        {
            return getRACSelectionPageHeader( );
        } else  if (ATTR_AVAIL_HOSTS.equals(select))
        {
            return getAvailableInstances( );
        } else  if (ATTR_FILTER_HOSTS.equals(select))
        {
            return getFilterInstances( );
        } else  if (ATTR_AVAILABLE_HOSTS.equals(select))
        {
            return getAvailableHost( );
        } else  if (ATTR_SELECTED_HOSTS.equals(select))
        {
            return getSelectedHost( );
        } else  if (ATTR_SELECT_HOST_HEADER.equals(select))
        {
			return rb.getString( "CLUSTER_SELECT_HOSTS" ) + getPageHeader( );
        } else  if (ATTR_MULTIPLE_HOSTS.equals(select))
        {
			return new Boolean( isMultipleHosts( ));
        } else  if (ATTR_IS_RAC.equals(select))
        {
			return new Boolean( isRacAsm( ));
		} else  if (ATTR_IS_SINGLE_INSTANCE.equals(select))
		{
			return new Boolean( !isRacAsm( ));
		} else  if (ATTR_SELECTED_HOSTS_STR.equals(select))
		{
			String sFieldSeparator = "";
			StringBuffer sbResult = new StringBuffer( );
			Vector vHostList      = getSelectedHost( );
			if (vHostList!=null && !vHostList.isEmpty())
			{
				for (int i=0; i<vHostList.size(); i++)
				{
					sbResult.append( sFieldSeparator + (String) vHostList.elementAt( i ));
					// The separator is set after the first host and then kept, so [h1, h2, h3]
					// gives h1, then the localized separator plus a space before h2 and again
					// before h3.
					if (i<1)
                    {
						sFieldSeparator =  rb.getString( "FIELD_SEPARATOR" ) + " ";
                    }
				}
            }
			return sbResult.toString( );
		} else  if (ATTR_SNAPSHOT_COUNT.equals(select))
        {
			// The count is shown only for a mounted file system; otherwise the field is blank.
			return (m_OFS != null && m_OFS.isStateMounted( ))? getSnapshotCount( ) + "" : "";
        } else  if (ATTR_HAS_SNAPSHOT.equals(select))
        {
			return new Boolean( getSnapshotCount( ) > 0 );
        } else  if (ATTR_SNAPSHOT_NAME.equals(select))
        {
			return getSnapshotName( );
        } else  if (ATTR_SNAPSHOT_BROWSER.equals(select))
        {
			// Produces a JavaScript call with the snapshot directory placed inside single quotes.
			return (m_Snapshot != null? ("popDirBrowser('" + m_Snapshot.getSnapshotDirectory( ) + "')") : "");
        } else  if (ATTR_SNAPSHOT_DIRECTORY.equals(select))
        {
			return (m_Snapshot != null? m_Snapshot.getSnapshotDirectory( ) : "" );
        } else  if (ATTR_CREATION_TIME.equals(select))
        {
			return (m_Snapshot!=null && m_Snapshot.isCreationTimeInitialized( ))? TimeInterval.getDateFormatTimeZone( m_Snapshot.getCreationTime( ), getLocale( )) : "";
        } else  if (ATTR_LAST_SNAPSHOT_NAME.equals(select))
        {
			return (m_LastSnapshot!=null && m_LastSnapshot.isSnapshotNameInitialized( ))? m_LastSnapshot.getSnapshotName( ) : "" ;
        } else  if (ATTR_LAST_SNAPSHOT_TIME.equals(select))
        {
			return (getLastSnapshotTime( ) != null? TimeInterval.getDateFormatTimeZone( getLastSnapshotTime( ), getLocale( )) : "");
        } else  if (ATTR_LAST_SNAPSHOT_POP.equals(select))
        {
			return (m_LastSnapshot != null? ("popDirBrowser('" + m_LastSnapshot.getSnapshotDirectory( ) + "')") : "");
        } else  if (ATTR_OLDEST_SNAPSHOT_NAME.equals(select))
        {
			return (m_OldestSnapshot!=null && m_OldestSnapshot.isSnapshotNameInitialized( ))? m_OldestSnapshot.getSnapshotName( ) : "" ;
        } else  if (ATTR_OLDEST_SNAPSHOT_TIME.equals(select))
        {
			return (m_OldestSnapshot!=null ? TimeInterval.getDateFormatTimeZone( m_OldestSnapshot.getCreationTime( ), getLocale( )) : "");
        } else  if (ATTR_OLDEST_SNAPSHOT_POP.equals(select))
        {
			return (m_OldestSnapshot!=null ? ("popDirBrowser('" + m_OldestSnapshot.getSnapshotDirectory( ) + "')") : "");
        } else  if (ATTR_SEARCH_SNAPSHOT.equals(select))
        {
			return getSearchBySnapshotName( );
        } else  if (ATTR_DELETE_OLDEST.equals(select))
        {
			return m_bDeleteOldest ? "true" : "false";
        } else  if (ATTR_MUST_DELETE_OLDEST_SNAPSHOT.equals(select))
        {
            // Only exactly 64 snapshots forces deletion of the oldest; 63 gives false here even
            // though creation preselects the deletion.
            return new Boolean( getSnapshotCount( ) == MAXIMUM_SNAPSHOT_COUNT );
        } else  if (ATTR_DELETE_OLDEST_SNAPSHOT_INST.equals(select))
        {
            // The free slot count is passed as text, so 60 snapshots fill the message with "4".
            Object[] args = { (MAXIMUM_SNAPSHOT_COUNT - getSnapshotCount( )) + "" };
			return Message.getString( m_pageInfo, "DELETE_OLDEST_SNAPSHOT", args );
        } else  if (ATTR_EXECUTE_OPTION.equals(select))
        {
            return m_sExecuteOption;
        } else  if (ATTR_DELETE_SNAPSHOT.equals(select))
        {
            Object[] args = { getSelectedSnapshot( )};
			return Message.getString( m_pageInfo, "DELETE_SNAPSHOT_QUESTION", args );
        } else  if (ATTR_TIP_SHOW_COMMAND.equals(select))
        {
			String sMessage = "";
        	if ("MOUNT_OFS".equals( m_event ) || "MOUNT_ALL_OFS".equals( m_event))
        	{
            	sMessage = Message.getString( m_pageInfo, "MSG_ROOT_OPERATION_MOUNT" );
        	} else if ("DISMOUNT_OFS".equals( m_event ) || "DISMOUNT_ALL_OFS".equals( m_event))
        	{
                sMessage = Message.getString( m_pageInfo, "MSG_ROOT_OPERATION_DISMOUNT" );
            }
            return sMessage;
        } else  if (ATTR_TIP_ENABLE.equals(select))
        {
        	// The root-operation tip is enabled only when root credentials are needed and sudo
        	// support is absent.
        	return (!isSupportSudo( ) && isRequiredRootCredential( ))? new Boolean( true ) : new Boolean( false );
        } else if (ATTR_FILE_PATH_SEPARATOR.equals( select))
        {
        	return File.pathSeparator;
        }

        return "";
    }
    
    
    /**
     * Get row data
     * @return RowData
     */
    private DataObjectList getRowData()
    {
        // Shows all rows or one block, starting at the zero-based offset, so start index 26 gives
        // offset 25.
        PagedDataObjectList pdol = new PagedDataObjectList( this,
            isShowAll( )? getLength() : getBlockSize(), m_startIndex - 1);
        return pdol;
    }

    public Hashtable saveSelectedHost( HttpServletRequest request )
    {
        Hashtable errors = new Hashtable( );
		// The leading side of the shuttle holds the available hosts and the trailing side the
		// selected ones; an empty selection is reported as an error.
		Vector vItems = util.getShuttleItems( request, ATTR_CLUSTER_HOSTS + ":leading" );
		setAvailableHost( vItems );
		vItems        = util.getShuttleItems( request, ATTR_CLUSTER_HOSTS + ":trailing" );
		setSelectedHost( vItems );
        if (vItems == null || vItems.isEmpty())
        {
            errors.put( rb.getString( "SELECTED_HOSTS" ), rb.getString( "WARNING_NO_SELECTED_HOSTS" ));
        }
        return errors;
    }
    
    public void setAsmInstanceList(Vector vAsmInstance)
    {
        Vector vHost = new Vector( );
        m_vAsmInstance = vAsmInstance;
        if (vAsmInstance != null && !vAsmInstance.isEmpty())
        {
            for (int i=0; i<vAsmInstance.size(); i++)
            {
                // Host names are taken in instance order, then initRacHost puts them all on the
                // selected side and leaves the available side empty.
                vHost.addElement( ((AsmInstance) vAsmInstance.elementAt( i )).getHostName( ));
            }
        }
        initRacHost( vHost );
    }
    
    public Vector getAsmInstanceList( )
    {
        return m_vAsmInstance;
    }
    
    public AsmInstance getAsmInstance( String sHostName )
    {
        AsmInstance asmInstanceResult = null;
        AsmInstance asmInstance       = null;
        // Returns the first instance whose host name matches exactly, or null for an empty name,
        // no list or no match.
        if (util.isValidString( sHostName ) && m_vAsmInstance != null && !m_vAsmInstance.isEmpty( ))
        {
            for (int i=0; i<m_vAsmInstance.size( ); i++)
            {
                asmInstance = (AsmInstance) m_vAsmInstance.elementAt( i );
                if (sHostName.equals(asmInstance.getHostName( )))
                {
                    asmInstanceResult = asmInstance;
                    break;
                }
            }
        }
        return asmInstanceResult;
    }

    public void initRacHost( Vector vAvailableHost )
    {
        // The given vector itself becomes the selected list, not a copy; a null or empty input
        // gives an empty selection and a host count of 0.
        setSelectedHost( (vAvailableHost!=null && !vAvailableHost.isEmpty( ))? vAvailableHost : new Vector( 1 ));
        setAvailableHost( new Vector( 1 ));
        m_numberAvailableHost = (vAvailableHost != null)? vAvailableHost.size() : 0;
    }

	public void setSelectedHost(Vector vSelectedHost)
	{
		m_selectedHost = vSelectedHost;
	}

	public Vector getSelectedHost( )
	{
		return m_selectedHost;
	}
 
	public void setAvailableHost(Vector vAvailableHost)
	{
		m_availableHost = vAvailableHost;
	}

	public Vector getAvailableHost( )
	{
		return m_availableHost;
	}

    /**
     * Is or not multiple hosts
     * @return boolean if or not multiple hosts
     */
    public boolean isMultipleHosts()
    {
        return (m_numberAvailableHost >  1);
    }

	public boolean isRequireInProgressPage( )
	{
        // True for the four mount and dismount events; isSelectedHostSpecificCommand only narrows
        // those to multiple hosts.
        return (isSelectedHostSpecificCommand( ) || "MOUNT_OFS".equals( getEvent( )) || "DISMOUNT_OFS".equals( getEvent( ))
            || "MOUNT_ALL_OFS".equals( getEvent( )) || "DISMOUNT_ALL_OFS".equals( getEvent( )));
	}

	public boolean isSelectedHostSpecificCommand( )
    {
        return (isMultipleHosts( ) && ("MOUNT_OFS".equals( getEvent( )) || "DISMOUNT_OFS".equals( getEvent( ))));
	}
    
	public void setFilterInstances( ) throws SQLException
	{
        // Available instances are emptied first; only the filtered host list is refilled below.
        if (m_availInstances!=null)
        {
            m_availInstances.removeAllElements( );
        }

		Vector hosts = new Vector( );

		PreparedStatement stmt = null;
		ResultSet result = null;

		EMConnection conn = getEMConnection();
		// The first query on the target connection lists instance names; when there is more than
		// one, a second query on the repository connection finds the host targets whose NodeName
		// property is in that list.
		String racStmt = 
			"select target_name from mgmt_targets t, mgmt_target_properties p " +
			"where t.target_type = 'host' " +
			"and t.target_guid = p.target_guid " +
			"and p.property_name = 'NodeName' " +
			"and p.property_value in (";
		String instStr = "";
		boolean hasInst = false;

		try
		{
			String fieldSeparator = "";
			int i = 0;
			
			if (conn != null)
			{
				// determine if it's really RAC.
				stmt = conn.prepareStatement("select host_name, instance_name, to_char(inst_id) from gv$instance order by 3  /* EM */");
				result = stmt.executeQuery();
				while (result.next()) 
				{
					// Names are single-quoted and comma-joined, so instances A and B end the
					// statement with "in ('A','B') order by 1".
					instStr = instStr + fieldSeparator + 
						"'" + result.getString(2) + "'";
					fieldSeparator = ",";
					i++;
				}
				if (i > 1)
				{
					hasInst = true;
				}
				racStmt = racStmt + instStr + ") order by 1";
			}
			else 
			{
				// Without a target connection the exception goes straight to the catch below,
				// leaving hasInst false so no host lookup runs.
				throw new SQLException();
			}
		}
		catch (SQLException e)
		{
			if (s_log.isEnabledFor(Priority.ERROR))
				s_log.error("setFilterInstances", e);
		}
		finally
		{
			    // Statement and result set are closed on every path.
			    JDBCUtil.close(stmt, result);
		}

		if (hasInst)
		{
			// get the connection to the repository
			ConnectionService connSrv = null;
			EMConnection repConn = null;
			try
			{
				connSrv = (ConnectionService) ServiceUtil.getService( m_pageInfo.getServletContext(),
									ConnectionService.class.getName() );
				repConn = (EMConnection) connSrv.getConnection( m_pageInfo.getServletRequest( ));
			}
			catch (Exception e)
			{
				if (s_log.isEnabledFor(Priority.ERROR))
					s_log.error("SETFILTERINSTANCES2 Unable to get Repository Connection", e);
				// If no repository connection can be obtained, the method returns early and
				// m_filterInstances keeps its previous value.
				return;
			}

			PreparedStatement sqlStmt = null;
			ResultSet resultSet = null;
			try
			{
				sqlStmt = repConn.prepareStatement( racStmt );
				resultSet = sqlStmt.executeQuery( );
				while (resultSet != null && resultSet.next( ))
				{
					hosts.add( resultSet.getString(1) );
				}
			}
			catch (Exception e)
			{
				if (s_log.isEnabledFor(Priority.ERROR))
					s_log.error("SETFILTERINSTANCES3 Error getting RAC", e);
			}
			finally
			{
				JDBCUtil.close(sqlStmt, resultSet);
			}

			// The RAC flag is set only when more than one host is found; one host or none leaves
			// it as it was.
			if (hosts.size() > 1)
			{
				setRacAsm( true );
			}
		}
		
		// Replaced on every path that reaches here, with an empty list when no host was found.
		m_filterInstances = hosts;
    }

	public void setFilterInstances( Vector insts )
	{
		m_filterInstances = insts;
	}

	public Vector getAvailableInstances( )
	{
        if (m_availInstances==null)
        {
            m_availInstances = new Vector( );
        }
		return m_availInstances;
	}

	public Vector getFilterInstances( )
	{
        if (m_filterInstances==null)
        {
            m_filterInstances = new Vector( );
        }
		return m_filterInstances;
	}

	public String getFilterInstancesText( )
	{
		String text = "";
		Vector insts = getFilterInstances( );
		// Joins the hosts with ", " and no trailing separator, so [a, b, c] gives "a, b, c" and an
		// empty list gives "".
		for (int i=0; i < insts.size( ); i++)
		{
			text = text + (String) insts.elementAt( i );
			if (i == insts.size( ) - 1)
            {
				break;
            }
			text = text + ", ";
		}
		return text;
	}

	public void setRacAsm( boolean isRacAsm )
	{
		m_isRacAsm = isRacAsm;
	}

	public boolean isRacAsm( )
	{
		return m_isRacAsm;
	}

    public void setRACSelectionPageHeader( String header )
    {
		m_racSelectionPageHeader = header;
    }

    public String getRACSelectionPageHeader( )
    {
		return m_racSelectionPageHeader;
    }
    
    public void setSelectedValue( ArrayList alSelectedValue )
    {
        m_alSelectedValue = alSelectedValue;
    }

    public int getSnapshotCount( )
    {
        // Gives 0 until the file system's snapshot count has been set, for example by
        // initializeSnapshot.
        return (m_OFS!=null && m_OFS.isNumberSnapshotsInitialized( ))? 
            m_OFS.getNumberSnapshots() : 0;
    }
    
    public String getSnapshotName( )
    {
        return (m_Snapshot!=null && m_Snapshot.isSnapshotNameInitialized( ))? 
            m_Snapshot.getSnapshotName( ) : "";
    }
    
    public Snapshot getSnapshot( int index )
    {
        // Moves the current row as a side effect, so m_Snapshot afterwards holds this row, or a
        // blank snapshot when the index is out of range.
        getItem( index );
        return m_Snapshot;
    }

    public RangeAccessResultSet getSnapshotList( )
    {
		try
		{
			// Built once per cache lifetime and only with a target connection; the device and the
			// LIKE form of the search text are bound in, two columns are read and rows are fetched
			// one block at a time.
			if  (m_rangeResultSet == null && m_conn != null)
			{
				String[] saBinding = {getOracleFileSystem( ).getPrimaryVolume( ).getVolumeDevice( ), util.stringtoSqlLikeValue( getSearchBySnapshotName( ))};
				m_rangeResultSet = new RangeAccessResultSet(getEMConnection( ), "SELECT SNAP_NAME, NVL(to_char(CREATE_TIME, 'MM-dd-yyyy hh24:mi:ss'), '') from v$asm_acfssnapshots where VOL_DEVICE=? and SNAP_NAME LIKE ? ORDER BY 1",
					saBinding, 2, getBlockSize( ));
			}
		}
		catch (Exception e)
		{
			// A failure is logged and null is returned, which getLength reports as 0 rows.
			if (s_log.isEnabledFor(Priority.ERROR))
				s_log.error("getSnapshotList", e);
		}

        return m_rangeResultSet;
    }
    
    public void setOrderBy( int columnIndex, boolean bAscending )
    {
        if (getSnapshotList( ) != null)
        {
            // After changing the order the view goes back to row 1.
            m_rangeResultSet.setOrderBy( columnIndex, bAscending );
            getBlockData( 1 );
        }
    }
    
    public void getBlockData( int startIndex )
    {
        // The start index is stored even when no result set exists, so the page position stays
        // consistent.
        setStartIndex( startIndex );
        if (getSnapshotList( ) != null)
        {
            m_rangeResultSet.getBlockResultSet( startIndex );
        }
    }

    /**
     * Set block size
     * @param   iBlockSize   block size
     */
    public void setBlockSize( int iBlockSize )
    {
        blockSize = iBlockSize;
    }

    /**
     * Get block size
     * @return int blockSize
     */
    public int getBlockSize( )
    {
        return blockSize;
    }

    /**
     * Set start index
     * @param   startIndex   start index
     */
    public void setStartIndex( int startIndex)
    {
        // Values of zero or below become 1; both row counters are reset to the same start.
        m_startIndex = (startIndex > 0) ? startIndex : 1;
        iRowIndex = m_startIndex;
        iRowSelectIndex = m_startIndex;
    }

    /**
     * Get start index
     * @return int start index
     */
    public int getStartIndex( )
    {
        return m_startIndex;
    }

    private int getSelectedValueCount( )
    {
        return (m_alSelectedValue!=null) ? m_alSelectedValue.size() : -1; 
    }
    
    public String getSelectedSnapshot( )
    {
		StringBuffer sb = new StringBuffer ( );

		// Joins the chosen names with the localized separator and no added space, so ["s1", "s2"]
		// gives s1, separator, s2; null or empty gives "".
		if (m_alSelectedValue != null && !m_alSelectedValue.isEmpty( ))
		{
			int iMaxCount = m_alSelectedValue.size( );
			String sFieldSeparator = Message.getString( m_pageInfo, "FIELD_SEPARATOR" );
			String sSeparator = "";
			
			for (int i = 0; i < iMaxCount; i++)
			{
				sb.append( sSeparator + (String) m_alSelectedValue.get( i ));
				sSeparator = sFieldSeparator;
			}
		}

        return sb.toString( );
    }
}
