package oracle.sysman.emo.util.remoteBrowser;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.remoteBrowser.RemoteBrowserMsg;
import oracle.sysman.emSDK.creds.CredsBean;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.emo.util.dbclone.DBCloneUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * The Remote Browser class that authenticates user host credentials, retrieves 
 * the current working directory and its contents, and searches destination host contents.
 */
public class RemoteBrowser extends UIXDataSource implements RemoteBrowserConst
{
	// Column index values
	private static final int S_NAME_COL_IDX = 0;
	private static final int S_TYPE_COL_IDX = 1;
	private static final int S_OWNER_COL_IDX = 2;
	private static final int S_GROUP_COL_IDX = 3;
	private static final int S_SIZE_COL_IDX = 4;
	private static final int S_MODIFIED_COL_IDX = 5;
	private static final int S_TYPE_INT_COL_IDX = 6;
	private static final int S_NUM_COLS = 7;
	
	private static int[] m_colTypes = new int[]
		{ 
			UIXDataSource.STR_DATATYPE, // Item Name
			UIXDataSource.STR_DATATYPE, // Type
			UIXDataSource.STR_DATATYPE, // Owner
			UIXDataSource.STR_DATATYPE, // Group
			UIXDataSource.LONG_DATATYPE, // Size
			UIXDataSource.STR_DATATYPE, // Last Modified
			UIXDataSource.LONG_DATATYPE // Type as an Integer value
		};

	// Constants for JSP binding variables
	private static final String RB_DESTINATION = "/console/database/remoteBrowser/remoteBrowser";
	private static final String GOTO_DIR_START = "gotoDirectory('"; 
	private static final String GOTO_SUBDIR_START = "gotoSubDirectory('"; 
	private static final String GOTO_DIR_END = "')"; 
	
	private static final SimpleDateFormat sdf_linux = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy");
	private static final SimpleDateFormat sdf_windows = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy");

	// Category to be used in all logging
	public static final Category s_log = Category.getInstance("oracle.sysman.db.util.remoteBrowser");

	// Valid host credentials
	private boolean m_bValidHostCreds = false;
	
	// Valid agent version
	private boolean m_bValidAgent = false;
	
	// Resource Bundle for internal messages
	private ResourceBundle m_rbMsgs = null;
	
	// The servlet context required to retrieve the repository connection or any other service
	private ServletContext m_context = null;

	// The current locale
	private Locale m_locale = null;

	// Target info
	private String m_dbTargetName = null;
	private String m_dbTargetType = null;
	private String m_targetName = null;
	private String m_targetType = null;

	// Destination url and target form field
	private String m_sDestination = null;
	private String m_sTargetField = null;

	// Remote Browser Title and Info
	private String m_sTitle = null;
	private String m_sInfo = null;

	// What type of object is the browser looking for
	private int m_typeBrowser = RB_BROWSER_TYPE_FILE;
	
	// Selected index of item
	private int m_selectedIndex = 0;
	
	// The current and valid directory text
	private String m_directoryText = null;

	// The directory and filter visible in the ui
	private String m_currDir = null;
	private String m_searchCriteria = null;

	// Last used search criteria
	private String m_currSearchCriteria = null;

	// The host credentials info
	private CredsBean m_hostBean = null; 
	private int m_bHandleChangeHostCreds = 0;

	// Current directory split into navigation links
	private Link[] m_currDirBreadcrumbs = new Link[0];

	// The default directory for different platforms
	private String m_defaultDir = null;

	// Custom Default Directory Settings
	private int m_defaultDirType = 0; 
	private String m_userDir = null;
	private String m_customDir = null;
	private char m_customDirDelimiter = '/';

	// Data for host and repository interaction
	private RemoteBrowserData m_data = null;

	// Last good or valid info (used for cancel and user call)
	private byte m_hostOS = 0; // Default Unix OS
	private String m_hostName = null;
	private String m_hUserValid = null;
	private String m_hPassValid = null;
	private boolean m_hSaveAsPref = true;
	
	private boolean m_bListOnly = false;
	/**
	 * The date format for displaying the date/time in the user's preferred format.
	 */
	private DateFormat m_dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);

	/**
	 * Creates a new RemoteBrowser table object with the parameters given.
	 * @param request The http servlet request.
	 * @param locale The locale for the remote browser.
	 * @param destURL The url prefix of the destination to reload the parent page in the ui.
	 */
	public RemoteBrowser(HttpServletRequest request, Locale locale,
			String destURL)
	{
		super(S_NUM_COLS);
		setBlockSize(RB_BLOCK_SIZE);
		for(int i = 0; i < S_NUM_COLS; i++)
		{
			setColumnSortingStatus(i, UIXDataSource.COLUMN_ANY);
			// Long comparators go to columns typed LONG_DATATYPE in m_colTypes, and string
			// comparators to the rest. m_colTypes must stay aligned with the column index
			// constants.
			if(m_colTypes[i] == UIXDataSource.LONG_DATATYPE)
			{
				setComparator(i, new UIXDataSourceComparatorLong(i));
			}
			else
			{
				setComparator(i, new UIXDataSourceComparatorString(i));
			}
		}
		// Initial sort flags: type then name ascending, all other columns unsorted. reset must
		// restore the same flags.
		setColumnSortingStatus(S_TYPE_COL_IDX, UIXDataSource.COLUMN_ASCENDING);
		setColumnSortingStatus(S_NAME_COL_IDX, UIXDataSource.COLUMN_ASCENDING);
		// Without a prefix the destination is the relative browser path; otherwise the prefix is
		// prepended as given.
		m_sDestination = (destURL == null) ? RB_DESTINATION : destURL + RB_DESTINATION;
		m_locale = locale;
		setLocale(m_locale);
		m_rbMsgs = ResourceBundle.getBundle(RemoteBrowserMsg.class.getName(), m_locale);

		m_dbTargetName = request.getParameter("target");
		m_dbTargetType = request.getParameter("type");
		m_data = new RemoteBrowserData(m_locale);
	}
	
	/*----------------------------------------------------
		Directly called methods from the bean
			Called during initializations
	----------------------------------------------------*/

	/**
	 * Initializes the remote browser table from the request parameters, resolves
	 * the host name and host credentials bean, and tests the host credentials
	 * if they are not yet valid.
	 * 
	 * @param pageInfo the pageInfo object
	 * @param errors the error message hashtable
	 * @param msgTypes the message type hashtable
	 */
	public void init(PageInfo pageInfo, Hashtable errors, Hashtable msgTypes)
	{
		try
		{
			HttpServletRequest request = pageInfo.getServletRequest();

			// Initialize local variables
			setSearchCriteria("");
			setCurrentDirectory("");

			// Order matters here. Browser type and ListOnly must be set before setTitle reads
			// them, and setHost must run before the credentials bean is built from m_targetName
			// and m_targetType.
			setTargetField(request.getParameter("rbTargetField"));
			setTypeOfBrowser(request.getParameter("rbTypeBrowser"));

			setHost(request.getParameter("host"));
			String s = request.getParameter("ListOnly");
			setListOnly(s != null && s.equalsIgnoreCase("TRUE"));

			setTitle(request.getParameter("rbTitleBundle"), request
					.getParameter("rbTitleID"), getTypeOfBrowser());
			setInfo(request.getParameter("rbInfoBundle"), request
					.getParameter("rbInfoID"));

			// This clears m_defaultDir and m_directoryText, so initDirectories recomputes them for
			// this request.
			setDirectoryParams(request.getParameter("rbDirectoryText"), request
					.getParameter("rbDefaultDir"), request
					.getParameter("rbCustomDir"), request
					.getParameter("rbCustomDirDelimiter"));

			// getRepConnection looks up its service through this context, so the context must be
			// set first.
			setContext(pageInfo.getServletContext());
			Connection conn = getRepConnection(request, false);
			// A host passed in the request is used as given. Otherwise the host name is looked up
			// from the database target in the repository.
			if(m_hostName == null)
				m_hostName = getHostName(conn, errors, msgTypes);

			if(m_hostBean == null)
			{
				// A plain host target gets host credentials, and a database target gets
				// database-host credentials.
				if("host".equals(m_targetType))
					m_hostBean = new HostCredsBean(pageInfo, m_targetName, m_targetType);
				else
					m_hostBean = new DBHostCredsBean(pageInfo, m_targetName, m_targetType);
				initHostCreds(m_hostBean, m_hUserValid, m_hPassValid,
						m_hSaveAsPref);
			}
			
			// If credentials are not valid, attempt to connect using the preferred credentials
			if(!isCredentialsValid())
				testHostCredentials(conn, m_hostBean.getUserName(), m_hostBean
						.getPassword(), m_hostBean.getSavePrefCreds(), errors,
						msgTypes);
		}
		catch(Exception ex)
		{
			if(s_log.isEnabledFor(Priority.ERROR))
			{
				s_log.error("RemoteBrowser.init: run-time exception");
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Performs initializations that cannot be done in the init due
	 * to dependencies on created tables.
	 *  
	 * @param conn the instance repository connection 
	 * @param errors the error message hashtable
	 * @param msgTypes the message type hashtable
	 */
	public void initList(Connection conn, Hashtable errors, Hashtable msgTypes)
	{
		try
		{
			initDirectories(conn, errors, msgTypes);
			loadDirectory(getDirectoryText(), conn, errors, msgTypes);
			if(isFirstDirectoryLoaded())
				setValidSelection(getTypeOfBrowser());
			else
			{
				// If the requested directory cannot be listed, the default directory is tried with
				// a separate error table, so errors from that attempt are not shown. It is adopted
				// as the default only if it loads. Errors from the first attempt remain in errors.
				Hashtable tmpErrors = new Hashtable();
				String tmpDir = getRBDefaultDir(conn, tmpErrors, tmpErrors);
				loadDirectory(tmpDir, conn, tmpErrors, tmpErrors);
				if(isFirstDirectoryLoaded())
					m_defaultDir = tmpDir;
			}
		}
		catch(Exception ex)
		{
			if(s_log.isEnabledFor(Priority.ERROR))
			{
				s_log.error("RemoteBrowser.initList: run-time exception");
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Assigns the remote browser bean with given user/password credentials.
	 * 
	 * @param hostBean The credentials bean to be applied
	 */
	public void setInitialHostPrefs(CredsBean hostBean)
	{
		// Preferences are taken only before credentials have been verified, so a verified pair is
		// never overwritten here.
		if(!isCredentialsValid())
		{
			m_hUserValid = hostBean.getUserName();
			m_hPassValid = hostBean.getPassword();
			m_hSaveAsPref = hostBean.getSavePrefCreds();
		}
	}

	/**
	 * Selects initial selection of row based on file type parameter
	 * 
	 * @param typeOfBrowser The type of folder being looked for
	 */
	public void setValidSelection(int typeOfBrowser)
	{
		// The start index is 1 based
		int idx = getStartIndex() - 1;
		// The start index is 1-based and the result is relative to the current block. The count
		// stops at the first row whose type matches. With rows [dir, dir, file] and a file browser
		// it gives 2. If nothing in the block matches, it equals the number of rows scanned.
		// Browsers that accept both types always select 0.
		int max = idx + getBlockSize();
		int validIdx = 0;
		if(typeOfBrowser != RB_BROWSER_TYPE_DIR_FILE)
		{
			for(; idx > -1 && idx < max && idx < getLength(); idx++)
			{
				int type = -1;
				if((type = ((Integer) getDataAt(idx, S_TYPE_INT_COL_IDX))
						.intValue()) == typeOfBrowser)
				{
					break;
				}
				validIdx++;
			}
		}
		m_selectedIndex = validIdx;
	}

	/**
	 * Verifies host credentials by going against the agent to see if authenticated. If 
	 * authenticated then the verified host user/password will be set to preserve last 
	 * known commit of credentials.
	 * 
	 * @param request The http servlet request
	 * @param errors the error message hashtable
	 * @param msgTypes the message type hashtable
	 * @return True is valid connection
	 */
	public boolean testHostCredentials(HttpServletRequest request, Hashtable errors, Hashtable msgTypes)
	{
		boolean validCreds = false;
		try
		{
			// Populate bean based on parameters
			BeanUtils.setPropertiesFromRequest(m_hostBean, request, errors);
			// Test credentials
			validCreds = testHostCredentials(getRepConnection(request, false), m_hostBean.getUserName(), m_hostBean.getPassword(),
					                                          m_hostBean.getSavePrefCreds(), errors, msgTypes);
		}
		catch(Exception ex)
		{
			if(s_log.isEnabledFor(Priority.ERROR))
			{
				s_log.error("RemoteBrowser.testHostCredentials: run-time exception");
				ex.printStackTrace();
			}
		}
		return validCreds;
	}

	/**
	 * Used by ui components to activate the host credential dialog to change current host credentials.
	 */
	public void changeHostCreds()
	{
		m_bHandleChangeHostCreds = 1;
	}

	/**
	 * On return from the new host credential dialog, cancels the new password and restores the last known valid one.
	 */
	public void cancelChangeHostCreds()
	{
		// The restored values are the last pair that passed testHostCredentials. If none has
		// passed since initHostCreds cleared them, they can be null.
		m_hostBean.setUserName(m_hUserValid);
		m_hostBean.setSecretPassword(m_hPassValid);
		m_hostBean.setSavePrefCreds(m_hSaveAsPref);
	}

	/**
	 * Loads the parent directory of the current directory with an empty search criteria. 
	 * @param conn the instance repository connection
	 * @param errors the error message hashtable
	 * @param msgTypes the message type hashtable
	 */
	public void gotoParentDirectory(Connection conn, Hashtable errors, Hashtable msgTypes)
	{
		try
		{
			String dir = getCurrentDirectory();
			setSearchCriteria("");
			loadDirectory(getParentDirectory(dir), conn, errors, msgTypes);
		}
		catch(Exception ex)
		{
			if(s_log.isEnabledFor(Priority.ERROR))
			{
				s_log.error("RemoteBrowser.gotoParentDirectory: run-time exception");
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Searches for a valid sub directory of current directory
	 * @param conn the instance repository connection
	 * @param addtlScope the sub directory extension
	 * @param errors the error message hashtable
	 * @param msgTypes the message type hashtable
	 */
	public void gotoSubDirectory(Connection conn, String addtlScope,
			Hashtable errors, Hashtable msgTypes)
	{
		try
		{
			String dir = getCurrentDirectory();
			StringBuffer sb = new StringBuffer(dir);
			setSearchCriteria("");
			// The name is appended to the current directory, which already ends in a delimiter.
			// ".." goes to the parent, while "." and blank names change nothing.
			if(addtlScope != null && addtlScope.trim().length() > 0)
			{
				if(addtlScope.equals(".."))
					gotoParentDirectory(conn, errors, msgTypes);
				else if(!addtlScope.equals("."))
				{
					sb = sb.append(addtlScope);
					loadDirectory(sb.toString(), conn, errors, msgTypes);
				}
			}
		}
		catch(Exception ex)
		{
			if(s_log.isEnabledFor(Priority.ERROR))
			{
				s_log.error("RemoteBrowser.gotoSubDirectory: run-time exception");
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Checks for a valid directory based on directory text.
	 * @param searchCrit if true, resets the search to empty
	 * @param conn the instance repository connection
	 * @param errors the error message hashtable
	 * @param msgTypes the message type hashtable
	 */
	public void gotoDirectory(boolean searchCrit, Connection conn,
			Hashtable errors, Hashtable msgTypes)
	{
		try
		{
			if(searchCrit)
				setSearchCriteria("");
			
			// If credentials are not valid, attempt to connect using the preferred credentials
			if(!isCredentialsValid())
				testHostCredentials(conn, m_hostBean.getUserName(), m_hostBean
						.getPassword(), m_hostBean.getSavePrefCreds(), errors,
						msgTypes);

			String dir = getDirectoryText();
			// Blank directory text falls back to the default directory, which is null until
			// initDirectories has run.
			if(dir == null || dir.trim().length() == 0)
				dir = getDefaultDirectory();

			loadDirectory(dir, conn, errors, msgTypes);
		}
		catch(Exception ex)
		{
			if(s_log.isEnabledFor(Priority.ERROR))
			{
				s_log.error("RemoteBrowser.gotoDirectory: run-time exception");
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Transmute remote browser data within the bean.
	 * @param directory The directory to switch to
	 * @param searchCriteria the search criteria
	 * @param sIndex the selectedIndex
	 */
	public void saveAllData(String directory, String searchCriteria, String sIndex)
	{
		setDirectoryText(directory);
		setSearchCriteria(searchCriteria); 
		m_selectedIndex = stringToInt(sIndex, 0);
	}

	/**
	 * Check to see if the directory was created but no items were returned in the filter.
	 * 
	 * @param errors the error message hashtable
	 * @param msgTypes the message type hashtable
	 * @return True if no items found
	 */
	public boolean noItemsFound(Hashtable errors, Hashtable msgTypes)
	{
		boolean noItems = false;
		// An empty table before any listing is not reported as an empty search.
		if(isFirstDirectoryLoaded() && getLength() == 0)
		{
			noItems = true;
			String key = getRbMsg("SEARCH");
			errors.put(key, getRbMsg("INFO_SEARCH_CRITERIA"));
			msgTypes.put(key, "info");
		}
		return noItems;
	}
	
	/**
	 * Check to see if the maximum amount of files were found from a single search.
	 * 
	 * @param errors the error message hashtable
	 * @param msgTypes the message type hashtable
	 * @return True if the maximum amount of items was found
	 */
	public boolean foundMaxItems(Hashtable errors, Hashtable msgTypes)
	{
		boolean maxItems = false;
		// Reports only when exactly 2000 rows were loaded, and only after a directory has been
		// listed.
		if(isFirstDirectoryLoaded() && getLength() == 2000)
		{
			maxItems = true;
			String key = getRbMsg("SEARCH");
			errors.put(key, getRbMsg("INFO_SEARCH_CRITERIA"));
			msgTypes.put(key, "info");
		}
		return maxItems;
	}

	/*----------------------------------------------------
		Internal JSP and EL Utility Methods...
		Selectors should correspond to the jsp and jspx variable
		names directly.
	----------------------------------------------------*/
	@Override
	public Object selectValue(RenderingContext context, Object select)
	{
		Object retVal = null;

		// Unchanged preferences
		if("rbHeader".equals(select))
			retVal = getTitle();
		else if("rbMessage".equals(select))
			retVal = getInfo();
		else if("rbDestination".equals(select))
			retVal = m_sDestination;
		else if("rbTargetField".equals(select))
			retVal = getTargetField();

		// Host credential dialog
		else if("rbHostName".equals(select))
			retVal = getHostName();
		else if("rbHostUsername".equals(select))
			retVal = m_hUserValid;
		else if("rbBadHostCreds".equals(select))
			retVal = new Boolean(!m_bValidHostCreds);
		else if("rbGoodHostCreds".equals(select))
			retVal = new Boolean(m_bValidHostCreds);
		else if("rbCancelChangeConnection".equals(select))
			retVal = new Integer(m_bHandleChangeHostCreds);
		else if("returnSelection".equals(select))
			retVal = new Boolean(!isListOnly());
		else if("ListOnly".equals(select))
			retVal = new Boolean(isListOnly());
		
		// Directory search elements
		else if("rbCurrDir".equals(select))
			retVal = getCurrentDirectory();
		else if("rbCurrDirLinks".equals(select))
			retVal = getCurrentDirectoryBreadcrumbs();
		else if("rbParentDir".equals(select))
			retVal = getParentDirectory(getCurrentDirectory());
		else if("rbDirectoryText".equals(select))
			retVal = getDirectoryText();
		else if("rbDirectoryDelimiter".equals(select))
			retVal = PLATFORM[m_hostOS][RB_DIRECTORY_DELIM_PLATFORM_IDX];

		// Table data
		else if("rbTblRowData".equals(select))
			retVal = getRowData();
		else if("rbTblDataAvailableMsg".equals(select))
		{
			if(!isFirstDirectoryLoaded())
				retVal = getRbMsg("NO_LS_DONE");
			else
				retVal = getRbMsg("NO_ITEMS");
		}
		else if("rbTblStartIdx".equals(select))
			retVal = new Integer(getStartIndex());
		else if("rbTblMaxValue".equals(select))
			retVal = new Integer(getLength());
		else if("rbBlockSize".equals(select))
			retVal = new Integer(getBlockSize());
		else if("rbTblSelectedIdx".equals(select))
		{
			// The selection is recomputed on every render, so an index saved by saveAllData is
			// replaced here.
			setValidSelection(getTypeOfBrowser());
			retVal = new Integer(m_selectedIndex);
		}
		else if("rbTblSearchText".equals(select))
			retVal = getSearchCriteria();

		// Current row item
		else if("rbTblSelectDisabled".equals(select))
		{
			// A row is disabled when the browser wants one type and the row is the other. Mixed
			// browsers enable every row.
			int type = ((Integer) getDataAt(m_rowIndex, S_TYPE_INT_COL_IDX)).intValue();
			int browserType = getTypeOfBrowser();
			retVal = new Boolean(browserType != RB_BROWSER_TYPE_DIR_FILE
					&& type != browserType);
		}
		else if("rbTblName".equals(select))
			retVal = getDataAt(m_rowIndex, S_NAME_COL_IDX);
		else if("rbTblNameLink".equals(select))
		{
			StringBuffer tmpLink = new StringBuffer(GOTO_SUBDIR_START);
			// Names are escaped with backslash doubling regardless of platform, unlike breadcrumb
			// paths.
			tmpLink = tmpLink.append(escapeJsString(String.valueOf(getDataAt(m_rowIndex, S_NAME_COL_IDX)), true)).append(GOTO_DIR_END);
			retVal = tmpLink.toString();
		}
		else if("rbTblType".equals(select))
			retVal = getDataAt(m_rowIndex, S_TYPE_COL_IDX);
		else if("rbTblOwner".equals(select))
			retVal = getDataAt(m_rowIndex, S_OWNER_COL_IDX);
		else if("rbTblGroup".equals(select))
			retVal = getDataAt(m_rowIndex, S_GROUP_COL_IDX);
		else if("rbTblSize".equals(select))
			retVal = getDataAt(m_rowIndex, S_SIZE_COL_IDX);
		else if("rbTblModified".equals(select))
			retVal = getDateFormatNLS((String)getDataAt(m_rowIndex, S_MODIFIED_COL_IDX));
		else if("rbTblIsTypeDirectory".equals(select))
		{
			int type = ((Integer) getDataAt(m_rowIndex, S_TYPE_INT_COL_IDX)).intValue();
			retVal = new Boolean(type == RB_ITEM_TYPE_DIR);
		}
		else if("rbTblIntItemType".equals(select))
			retVal = getDataAt(m_rowIndex, S_TYPE_INT_COL_IDX);
		else if("rbTblIsTypeFile".equals(select))
		{
			int type = ((Integer) getDataAt(m_rowIndex, S_TYPE_INT_COL_IDX)).intValue();
			retVal = new Boolean(type != RB_ITEM_TYPE_DIR);
		}
		// Sorting of columns
		else if("rbTblNameSort".equals(select))
			retVal = getColumnSortingStatusString(S_NAME_COL_IDX);
		else if("rbTblOwnerSort".equals(select))
			retVal = getColumnSortingStatusString(S_OWNER_COL_IDX);
		else if("rbTblGroupSort".equals(select))
			retVal = getColumnSortingStatusString(S_GROUP_COL_IDX);
		else if("rbTblSizeSort".equals(select))
			retVal = getColumnSortingStatusString(S_SIZE_COL_IDX);
		else if("rbTblModifiedSort".equals(select))
			retVal = getColumnSortingStatusString(S_MODIFIED_COL_IDX);
		else if("rbTblTypeSort".equals(select))
			retVal = getColumnSortingStatusString(S_TYPE_COL_IDX);

		else if("rbTblGroupShow".equals(select))
			retVal = new Boolean(getHostOS() == RB_PLATFORM_UNIX_IDX);
		else if("rbTblOwnerShow".equals(select))
			retVal = new Boolean(getHostOS() == RB_PLATFORM_UNIX_IDX);

		return retVal;
	}

	//----------------------------------------------------------------
	// Overridden UIXDataSource methods
	//----------------------------------------------------------------
	/**
	 * Resets the table to its initial state.
	 */
	@Override
	protected void reset()
	{
		super.reset();
		for(int i = 0; i < S_NUM_COLS; i++)
			setColumnSortingStatus(i, UIXDataSource.COLUMN_ANY);
		// Must match the flags set in the constructor so that a reload looks like a fresh table.
		setColumnSortingStatus(S_TYPE_COL_IDX, UIXDataSource.COLUMN_ASCENDING);
		setColumnSortingStatus(S_NAME_COL_IDX, UIXDataSource.COLUMN_ASCENDING);
	}

	//--------------------------------------------------------
	// State Checking Methods
	//--------------------------------------------------------
	/**
	 * Returns whether the credentials are valid or not.
	 * @return true if valid, false otherwise
	 */
	public final boolean isCredentialsValid()
	{
		return m_bValidHostCreds;
	}

	/**
	 * Checks for the first valid ls command ran against host.
	 * @return True is done at least once
	 */
	public final boolean isFirstDirectoryLoaded()
	{
		return m_currDir != null && m_currDir.length() > 0;
	}

	/**
	 * Returns the host cred bean object that has been initialized.
	 * @return CredsBean the host credentials associated with the remote host
	 */
	public final CredsBean getHostBean()
	{
		return m_hostBean;
	}
	
	//--------------------------------------------------------
	// Accessor Methods
	//--------------------------------------------------------
	/**
	 * Returns the remote browser's resource bundle message corresponding to the messageID.
	 * @param messageID - String containing the message ID corresponding to the message to be
	 *                    retrieved from the bundle.
	 * @return The message of the resource bundle.
	 */
	public final String getRbMsg(String messageID)
	{
		return m_rbMsgs.getString(messageID);
	}

	/**
	 * Returns the message corresponding to the messageID of the resource bundle of the remote browser whose parameters 
	 * have been replaced with the given arguments.
	 * @param messageID - String containing the messageID corresponding to the message to be retrieved from the bundle.
	 * @param arguments - Array of arguments to be replaced in the message.
	 * @return The message of the resource bundle whose parameters have been replaced with the given arguments.
	 */
	public final String getRbMsg(String messageID, Object[] arguments)
	{
		MessageFormat msgFormat = new MessageFormat(m_rbMsgs.getString(messageID));
		return msgFormat.format(arguments);
	}

	//--------------------------------------------------------
	// Search Criteria Methods
	//--------------------------------------------------------
	/**
	 * Returns the current search criteria of the directory.
	 */
	public final String getSearchCriteria()
	{
		return m_searchCriteria;
	}

	/**
	 * Sets the search criteria of the directory.
	 * @param value the new search criteria
	 */
	public final void setSearchCriteria(String value)
	{
		// Null becomes an empty string, so later equals checks never see null.
		if(value != null)
			m_searchCriteria = value.trim();
		else
			m_searchCriteria = "";
	}

	//--------------------------------------------------------
	// Type Of Browser Methods
	//--------------------------------------------------------
	/**
	 * Gets the current type of item the browser is looking for
	 * @return Int value of type of browser
	 */
	public final int getTypeOfBrowser()
	{
		return m_typeBrowser;
	}

	/**
	 * Sets the type of browser based on a String value.
	 * @param type the browser type
	 */
	private final void setTypeOfBrowser(String type)
	{
		setTypeOfBrowser(stringToInt(type, RB_BROWSER_TYPE_DIR_FILE));
	}

	/**
	 * Sets what type of directory item the browser is looking for.
	 * 
	 * @param type - The type of item the remote browser is looking for. Either directory, file, or both.
	 *               Setting to both directory and file for invalid types.
	 */
	private final void setTypeOfBrowser(int type)
	{
		// Unknown values, including the -1 from an unparsable parameter, mean both files and
		// directories.
		if(type == RB_BROWSER_TYPE_DIR)
			m_typeBrowser = RB_BROWSER_TYPE_DIR;
		else if(type == RB_BROWSER_TYPE_FILE)
			m_typeBrowser = RB_BROWSER_TYPE_FILE;
		else
			m_typeBrowser = RB_BROWSER_TYPE_DIR_FILE;
	}

	/**
	 * Sets the host name if a different applicable host.
	 * @param hostName the host name
	 */
	private final void setHost(String hostName)
	{
		if(hostName == null || hostName.trim().length() <= 0)
		{
			m_hostName = null;
			m_targetName = m_dbTargetName;
			m_targetType = m_dbTargetType;

		}
		else
		{
			m_hostName = hostName;
			m_targetName = hostName;
			m_targetType = "host";
		}
	}

	/**
	 * Return the byte representation of the host OS platform.
	 * @return The host OS platform index
	 */
	private final byte getHostOS()
	{
		return m_hostOS;
	}

	/**
	 * Set the host OS based on the platform given.
	 * @param platform the host OS
	 */
	private final void setHostOS(byte platform)
	{
		// Any value other than the Windows index maps to Unix, so m_hostOS always stays a valid
		// first index into PLATFORM.
		if(RB_PLATFORM_WINDOWS_IDX == platform)
			m_hostOS = RB_PLATFORM_WINDOWS_IDX;
		else
			m_hostOS = RB_PLATFORM_UNIX_IDX;
	}

	/**
	 * Return whether the host OS is UNIX.
	 * @return True if the host OS is UNIX
	 */
	public boolean isUnixOS()
	{
		return m_hostOS == RB_PLATFORM_UNIX_IDX;
	}
	
	/**
	 * Return whether the host OS is Windows.
	 * @return True if the host OS is Windows
	 */
	public boolean isWindowsOS()
	{
		return m_hostOS == RB_PLATFORM_WINDOWS_IDX;
	}
	
	/**
	 * Sets the locale of the remote browser object.
	 * @param locale The new locale
	 */
	@Override
	public void setLocale(Locale locale)
	{
		m_locale = locale;
		// Replaces the field initializer's format, which the constructor always overrides by
		// calling this method. Dates are shown with medium date and time styles for the browser's
		// locale.
		m_dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, m_locale);
	}

	/**
	 * Gets the root directory from the host platform.
	 * @return String The root directory path of the host
	 */
	private final String getRootDirectory()
	{
		return PLATFORM[m_hostOS][RB_ROOT_DIR_PLATFORM_IDX];
	}

	/**
	 * Gets the directory delimiter corresponding with the host platform..
	 * @return char The delimiter symbol of the directory
	 */
	private final char getDirectoryDelimiter()
	{
		return PLATFORM[m_hostOS][RB_DIRECTORY_DELIM_PLATFORM_IDX].charAt(0);
	}

	/**
	 * Gets the host name.
	 * @return Name of host
	 */
	private final String getHostName()
	{
		return m_hostName;
	}

	/**
	 * Sets the host name.
	 * @param name the host name
	 */
	private final void setHostName(String name)
	{
		m_hostName = name;
	}

	/**
	 * Gets the title of the Remote Browser table.
	 * @return String The Remote Browser table title
	 */
	private final String getTitle()
	{
		return m_sTitle;
	}

	/**
	 * Sets the title of the Remote Browser table.
	 * @param typeOfBrowser the type of search
	 */
	private final void setTitle(String className, String msgID,
			int typeOfBrowser)
	{
		if(className != null && msgID != null)
		{
			ResourceBundle rb = ResourceBundle.getBundle(className, m_locale);
			m_sTitle = rb.getString(msgID);
		}
		else
		{
			if(typeOfBrowser == RB_BROWSER_TYPE_DIR)
				m_sTitle = getRbMsg(isListOnly() ? "SELECT_LIST_DIR" : "SELECT_DIR");
			else if(typeOfBrowser == RB_BROWSER_TYPE_FILE)
				m_sTitle = getRbMsg(isListOnly() ? "SELECT_LIST_FILE" : "SELECT_FILE");
			else
				m_sTitle = getRbMsg(isListOnly() ? "SELECT_LIST_FILE_OR_DIR" : "SELECT_FILE_OR_DIR");
		}
	}

	/**
	 * Gets the informative message below the title of the Remote Browser table.
	 * @return String The Remote Browser table informative message
	 */
	private final String getInfo()
	{
		return m_sInfo;
	}

	/**
	 * Sets the informative message below the title of the Remote Browser table.
	 * @param className the name of the resource bundle
	 * @param msgID the message ID in the resource bundle
	 */
	private final void setInfo(String className, String msgID)
	{
		if(className != null && msgID != null)
		{
			ResourceBundle rb = ResourceBundle.getBundle(className, m_locale);
			m_sInfo = rb.getString(msgID);
		}
		else
			m_sInfo = "";
	}

	/**
	 * Sets the current directory, appending the delimiter if missing.
	 * @param sDir The current directory
	 */
	private final void setCurrentDirectory(String sDir)
	{
		if(sDir == null)
			sDir = "";

		// The value is stored with a trailing delimiter, so "/tmp" becomes "/tmp/". Breadcrumbs
		// are rebuilt only when the value changes. An empty value clears the directory, which also
		// makes isFirstDirectoryLoaded false.
		if(!sDir.equals(m_currDir))
		{
			m_currDir = sDir;
			if(sDir.trim().length() > 0)
			{
				m_currDir = sDir.trim();
				char delimSym = getDirectoryDelimiter();
				// The last-character test uses the untrimmed input, while the stored value is the
				// trimmed one.
				if(delimSym != sDir.charAt(sDir.length() - 1))
					m_currDir = m_currDir + delimSym;
			}
			setCurrentDirectoryBreadcrumbs(m_currDir);
		}
	}

	/**
	 * Gets the current directory.
	 * @return The current directory.
	 */
	private final String getCurrentDirectory()
	{
		if(m_currDir == null)
			return "";
		else
			return m_currDir;
	}

	/**
	 * Gets the current directory bread crumbs. This is a derived value from the current directory.
	 * @return The current directory bread crumb links.
	 */
	private final Link[] getCurrentDirectoryBreadcrumbs()
	{
		return m_currDirBreadcrumbs;
	}

	/**
	 * Sets the current directory bread crumbs.
	 * @param dir The current directory bread crumbs.
	 */
	private final void setCurrentDirectoryBreadcrumbs(String dir)
	{
		if(dir == null || dir.trim().length() == 0)
		{
			m_currDirBreadcrumbs = new Link[0];
			return;
		}

		char delimSym = getDirectoryDelimiter();
		int firstIdx = -1;
		int lastIdx = -1;
		int tempIdx = -1;
		firstIdx = dir.indexOf(delimSym);
		lastIdx = dir.lastIndexOf(delimSym);

		StringBuffer destination = new StringBuffer("");
		String linkName = "";
		ArrayList linkTable = new ArrayList(); // Create for saving
		// Walks from the deepest component up to the root, adding one link per component. For the
		// Unix path "/u01/app/" it adds "app" (target /u01/app), then "u01" (target /u01). The
		// loop stops when only one delimiter is left.
		while(firstIdx != -1 && (firstIdx != lastIdx))
		{
			// A trailing delimiter is dropped so that the last component can be taken as the link
			// name.
			if(lastIdx == dir.length() - 1)
				dir = dir.substring(0, lastIdx);
			tempIdx = dir.lastIndexOf(delimSym);
			linkName = dir.substring(tempIdx + 1, dir.length());
			destination = new StringBuffer(GOTO_DIR_START);
			boolean windowsHost = getHostOS() == RB_PLATFORM_WINDOWS_IDX;
			String linkDir = dir;
			if(windowsHost)
				linkDir = DBCloneUtil.convertBackslash(linkDir);
			destination = destination.append(escapeJsString(linkDir, !windowsHost)).append(GOTO_DIR_END);
			String convertedLink = destination.toString();
			linkTable.add(createLink(linkName, convertedLink));
			// getParentDirectory returns a one-delimiter path such as "/u01" unchanged, which is
			// what ends the loop.
			dir = getParentDirectory(dir);

			firstIdx = dir.indexOf(delimSym);
			lastIdx = dir.lastIndexOf(delimSym);
		}
		// The remaining root becomes the first crumb, e.g. "/" for "/u01" or "C:\" for "C:\temp".
		// With no delimiter at all, both indexes are -1 and the name is empty.
		if(firstIdx == lastIdx)
		{
			linkName = dir.substring(0, lastIdx + 1);
			destination = new StringBuffer(GOTO_DIR_START);
			boolean windowsHost = getHostOS() == RB_PLATFORM_WINDOWS_IDX;
			String linkDir = linkName;
			if(windowsHost)
				linkDir = DBCloneUtil.convertBackslash(linkDir);
			destination = destination.append(escapeJsString(linkDir, !windowsHost)).append(GOTO_DIR_END);
			String convertedLink = destination.toString();
			linkTable.add(createLink(linkName, convertedLink));
		}

		// Reverse insert into link array
		Object[] linkObjArray = linkTable.toArray();
		m_currDirBreadcrumbs = new Link[linkObjArray.length + 1];
		for(int i = 0, j = linkObjArray.length - 1; i < linkObjArray.length; i++, j--)
			m_currDirBreadcrumbs[i] = (Link) linkObjArray[j];
		m_currDirBreadcrumbs[linkObjArray.length] = new Link();
	}

	/**
	 * Encodes a value for use inside a single-quoted JavaScript string literal.
	 * @param value the value to encode
	 * @param escapeBackslash whether backslashes are encoded as well
	 * @return The encoded value
	 */
	private static String escapeJsString(String value, boolean escapeBackslash)
	{
		// A null value yields an empty literal, not the text "null".
		if(value == null)
			return "";
		StringBuffer sb = new StringBuffer(value.length() + 16);
		for(int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			// Windows paths reach here with escapeBackslash false, so a backslash is copied as a
			// single character; Unix paths and file names get each backslash doubled.
			if(c == '\\')
				sb.append(escapeBackslash ? "\\\\" : "\\");
			else if(c == '\'' || c == '"' || c == '<' || c == '>' || c == '&'
					|| c < 0x20 || c == 0x2028 || c == 0x2029)
				sb.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
			else
				sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Returns a Link with given name and content.
	 * 
	 * @param name The name of the link
	 * @param destination The destination of the link
	 * @return The link object with given parameters
	 */
	private Link createLink(String name, String destination)
	{
		Link tmpLink = new Link();
		tmpLink.setName(name);
		tmpLink.setText(name);
		tmpLink.setDestination(destination);
		return tmpLink;
	}

	/**
	 * Gets the default directory.
	 * @return m_defaultDir the default directory for the remote browser
	 */
	private final String getDefaultDirectory()
	{
		return m_defaultDir;
	}

	/**
	 * Sets the default directory
	 * @param sDir The default directory.
	 */
	private final void setDefaultDirectory(String sDir)
	{
		m_defaultDir = sDir;
	}

	/**
	 * Sets the directory text of the remote browser.
	 * @param directoryText the directory target
	 */
	private final void setDirectoryText(String directoryText)
	{
		// Blank input falls back to the default directory and may therefore store null.
		if(directoryText == null || directoryText.trim().length() <= 0)
			m_directoryText = getDefaultDirectory();
		else
			m_directoryText = directoryText.trim();
	}

	/**
	 * Returns the directory text of the remote browser.
	 * @return String The directory text
	 */
	private final String getDirectoryText()
	{
		return m_directoryText;
	}

	/**
	 * Sets the name of the form field named by the container jsp page that should be
	 * set to the results from the Remote Browser table.
	 * @param value the results from the Remote Browser table
	 */
	private final void setTargetField(String value)
	{
		m_sTargetField = value;
	}

	/**
	 * Returns the name of the form field where the Remote Browser table value should be set.
	 * @return The name of the form field where the Remote Browser table value should be set.
	 */
	private final String getTargetField()
	{
		return m_sTargetField;
	}

	/**
	 * Sets if table is a complete list of directory only.
	 */
	private final void setListOnly(boolean bValue)
	{
		m_bListOnly = bValue;
	}

	/**
	 * Returns if table is a complete list of directory only.
	 * @return m_bListOnly List only flag
	 */
	private final boolean isListOnly()
	{
		return m_bListOnly;
	}

	/**
	 * Sets the servlet context required to retrieve the repository connection or any other service.
	 */
	private final void setContext(ServletContext value)
	{
		m_context = value;
	}

	/**
	 * Returns the servlet context required to retrieve the repository or any other service.
	 * @return ServletContext The current servlet context of the application.
	 */
	private final ServletContext getContext()
	{
		return m_context;
	}

	/**
	 * Checks whether the agent is valid, either because the console runs in embedded
	 * mode or because the agent version check succeeds.
	 * @param conn the repository connection
	 * @param errors the error hashtable
	 * @param msgTypes the error types hashtable
	 * @return True is valid and false for any errors
	 */
	private final boolean checkAgentVersion(Connection conn, Hashtable errors, Hashtable msgTypes)
	{
		try
		{
			// The version check needs verified host credentials; without them the agent is
			// reported invalid.
			if(!isCredentialsValid())
				return false;
			
			if(!m_bValidAgent)
			{
				// In embedded console mode the agent is accepted without a version check.
				if(getContext() != null)
				{
					// This indicates that we are running in embedded mode
					m_bValidAgent = EMServletUtil.isEmbeddedDBConsoleMode(getContext());
				}		
			}
			
			// Normal agent requests
			if(!m_bValidAgent)
			{
				String key = getRbMsg("ERR_AGENT_KEY");
				m_bValidAgent = m_data.checkAgentVersion(conn, m_targetName, m_targetType, key, errors);
				
	            // The error type is recorded under this key whenever the table holds any error,
	            // including ones added before this call.
	            if(errors != null && !errors.isEmpty()) 
					msgTypes.put(key, "error");
			}
		}
		catch(Exception ex)
		{
			if(s_log.isEnabledFor(Priority.ERROR))
			{
				s_log.error("RemoteBrowser.checkAgentVersion: run-time exception");
				ex.printStackTrace();
			}
		}
		return m_bValidAgent;
	}

	/**
	 * Whether or not the agent has been validated.
	 * @return True if the agent is valid
	 */
	public final boolean isAgentValid()
	{
		return m_bValidAgent;
	}

	/**
	 * Initializes the directory based on the user directory or the default
	 * remote browser directory. 
	 * 
	 * @param conn instance repository connection
	 * @param errors the error hashtable
	 * @param msgTypes the message types hashtable
	 */
	private final void initDirectories(Connection conn, Hashtable errors, Hashtable msgTypes)
	{
		// Runs only once credentials are valid and no default has been chosen yet.
		if(!isCredentialsValid() || m_defaultDir != null)
			return;

		if(m_userDir != null)
		{
			// Strip anything following the last delimiter
			int lastDelim = m_userDir.lastIndexOf(getDirectoryDelimiter());
			// The user value may name a file; everything after the last delimiter is dropped, so
			// "/u01/app/init.ora" becomes "/u01/app/". A value without a delimiter is kept whole.
			if (lastDelim != -1)
				m_userDir = m_userDir.substring(0, lastDelim + 1); // Add one due to also retaining delimiter
		}

		if(m_userDir != null && m_userDir.length() > 0)
			m_defaultDir = m_userDir;
		else
			m_defaultDir = getRBDefaultDir(conn, errors, msgTypes);
		m_directoryText = m_defaultDir;
	}

	/**
	 * Initializes the default directory. The default directory
	 * will either be the custom directory, the oracle home directory
	 * or the root directory of the host platform.
	 * 
	 * @param conn instance repository connection
	 * @param errors the error hashtable
	 * @param msgTypes the message types hashtable
	 * @return The default directory to set
	 */
	private String getRBDefaultDir(Connection conn, Hashtable errors, Hashtable msgTypes)
	{
		String rbDefault = "";
		try
		{
			if(!isCredentialsValid())
				return rbDefault;

			// Custom directory
			if(m_defaultDirType == 2)
			{
				// The custom delimiter is swapped for the host's, so "C:/temp" with '/' as custom
				// delimiter becomes "C:\temp" on Windows.
				if(m_customDir != null)
					rbDefault = m_customDir.replace(m_customDirDelimiter, getDirectoryDelimiter());
			}
			// Oracle Home
			else if(m_defaultDirType == 1)
			{
				rbDefault = getOracleHome(conn, errors, msgTypes);
			}
			
			// Fall back to the root directory
			if(rbDefault == null || rbDefault.trim().length() == 0)
				rbDefault = getRootDirectory();
		}
		catch(Exception ex)
		{
			if(s_log.isEnabledFor(Priority.ERROR))
			{
				s_log.error("RemoteBrowser.getRBDefaultDir: run-time exception");
				ex.printStackTrace();
			}
		}

		// Returns an empty string when credentials are not valid, or when an exception occurs
		// before the root fallback.
		return rbDefault;
	}

	/**
	 * Sets directory parameters and derived values.
	 * @param userDir The directory set by the user.
	 * @param defType String Integer of the default directory type.
	 * @param customDir The custom default directory
	 * @param customDirDelim The custom directory delimiter
	 */
	private final void setDirectoryParams(String userDir, String defType, String customDir, String customDirDelim)
	{
		m_directoryText = null;
		m_defaultDir = null;

		// Missing or non-numeric values give type 0, which selects the root directory.
		m_defaultDirType = stringToInt(defType, 0);
		m_userDir = userDir;
		m_customDir = customDir;

		// True directory symbol
		m_customDirDelimiter = '/';
		// A given delimiter takes its first character. An empty one is inferred from the custom
		// directory, preferring '/' over '\'. A null delimiter leaves '/'.
		if(customDirDelim != null)
		{
			// A delimiter was defined
			if(customDirDelim.length() > 0)
				m_customDirDelimiter = customDirDelim.charAt(0);
			// Use the predefined assume delimiter because one was not given
			else if(m_customDir != null && m_customDir.indexOf('/') != -1)
				m_customDirDelimiter = '/';

			// Check for backslash
			else if(m_customDir != null && m_customDir.indexOf('\\') != -1)
				m_customDirDelimiter = '\\';
		}
	}

	/**
	 * Initializes the user creds bean.
	 * @param hBean the host credentials bean
	 * @param userValid the valid host user
	 * @param passValid the valid host password
	 * @param saveCreds the flag to save as preferred host credentials
	 */
	private final void initHostCreds(CredsBean hBean, String userValid, String passValid, boolean saveCreds)
	{
		// The check reads the saved fields, not the arguments. The pair is applied only when
		// setInitialHostPrefs stored both values. It is then cleared and set again only by a
		// successful credential test.
		if(m_hUserValid == null || m_hPassValid == null)
			return;

		m_hostBean.setUserName(userValid);
		m_hostBean.setSecretPassword(passValid);
		m_hostBean.setSavePrefCreds(saveCreds);
		m_hUserValid = null;
		m_hPassValid = null;
	}

	/**
	 * Converts the byte type to a String representation
	 * @param type The item type
	 * @param item Name of item
	 * @return The String value of the given type
	 */
	private final String getItemType(int type, String item)
	{
		// File type by default
		String sType = getRbMsg("FILE");
		// Any type other than directory or file is shown as a plain file.
		switch(type)
		{
		case RB_ITEM_TYPE_DIR:
			sType = getRbMsg("DIRECTORY");
			break;
		case RB_ITEM_TYPE_FILE:
			// Retrieve the extension
			int k = item.lastIndexOf('.');
			if(k != -1)
			{
				Object[] msgArgs = {item.substring(k + 1, item.length()).toUpperCase()};
				sType = getRbMsg("TYPE_FILE", msgArgs);
			}
			else
				sType = getRbMsg("FILE");
			break;
		// Assume a file if there is a type other than a directory at this time
		default:
			sType = getRbMsg("FILE");
			break;
		}
		return sType;
	}

	/**
	 * Retrieves the parent directory path.
	 * @param currDir String containing the current directory path.
	 * @return The parent directory of currDir.
	 */
	private final String getParentDirectory(String currDir)
	{
		if(currDir == null)
			return "";

		char delimSym = getDirectoryDelimiter();
		int firstIdx = -1;
		int lastIdx = -1;
		firstIdx = currDir.indexOf(delimSym);
		lastIdx = currDir.lastIndexOf(delimSym);

		// Only paths with two or more delimiters have a parent. "/u01/app/" gives "/u01/", and
		// "/u01/" gives "/". A root such as "/" or "C:\", a path like "/u01" and a path with no
		// delimiter are returned as they are.
		if(firstIdx != -1 && (firstIdx != lastIdx))
		{
			if(lastIdx == currDir.length() - 1)
				currDir = currDir.substring(0, lastIdx);
			lastIdx = currDir.lastIndexOf(delimSym);
			currDir = currDir.substring(0, lastIdx + 1);
		}
		return currDir;
	}

	/**
	 * Returns a boolean whether the directory given is the same as the directory in the browser.
	 * @param directory the directory to compare the current one to
	 * @return boolean whether the current directory equals the one given 
	 */
	private final boolean directoryIsCurrentDirectory(String directory)
	{
		boolean same = false;
		String tempDir = getCurrentDirectory();
		// The current directory is always stored with a trailing delimiter, so "/tmp" and "/tmp/"
		// both match "/tmp/".
		if(tempDir != null && (tempDir.equals(directory) || tempDir.equals(directory + getDirectoryDelimiter())))
		{
			same = true;
		}
		return same;
	}

	/**
	 * Returns a boolean whether the search criteria given equals the one performed.
	 * @return boolean whether the last directory was searched with the same search criteria
	 */
	private final boolean searchCriteriaChanged()
	{
		boolean changed = true;
		if(m_currSearchCriteria != null
				&& m_currSearchCriteria.equals(getSearchCriteria()))
			changed = false;
		return changed;
	}

	/**
	 * Returns a boolean value indicating whether the string parameter is a valid and non-null String.
	 * 
	 * @param sValue String to be validated.
	 * 
	 * @return Whether the string is valid and non-null String.
	 */
	private static boolean isValidString(String sValue)
	{
		return sValue != null && sValue.trim().length() > 0;
	}

	/**
	 * Returns the trimmed string, or an empty String if it is null or blank.
	 * 
	 * @param sValue String to be validated.
	 * 
	 * @return String value of valid string.
	 */
	private String stringToString(String sValue)
	{
		String s;
		if(sValue != null && (s = sValue.trim()).length() > 0)
		{
			return s;
		}
		else
			return "";
	}

	/**
	 * Converts a string into an int.
	 * 
	 * @param sValue String to be converted into an int.
	 * @return The String as an int value.
	 */
	private static int stringToInt(String sValue)
	{
		return stringToInt(sValue, -1);
	}

	/**
	 * Converts a string into an int.
	 * 
	 * @param sValue String to be converted into an int.
	 * @param iDefaultValue int value to return if parameter String cannot be converted.
	 * @return The String as an int value.
	 */
	private static int stringToInt(String sValue, int iDefaultValue)
	{
		// The string is trimmed only for the blank test, not for parsing: "2" gives 2, but " 2"
		// fails to parse and returns the default.
		if(isValidString(sValue))
		{
			try
			{
				return Integer.parseInt(sValue);
			}
			catch(Exception ex)
			{
				return iDefaultValue;
			}
		}

		return iDefaultValue;
	}

	/*----------------------------------------------------------------
	 * Methods to get data from the EM repository, the user mainly
	 * uses for interacting with the agent and database
	 *---------------------------------------------------------------*/
	/**
	 * Tries to test the host credentials and verify authentication on specific target.
	 * If verified, the credentials are kept as the last known good host credentials.
	 * 
	 * @param conn repository connection
	 * @param user the host user
	 * @param pass the corresponding password
	 * @param savePref indicator of saving preferences
	 * @return True if the credentials can be verified through some agent communication
	 */
	private final boolean testHostCredentials(Connection conn, String user, String pass, boolean savePref, Hashtable errors, Hashtable msgTypes)
	{
		// Validity is cleared first, so a failed or skipped test always leaves the browser without
		// valid credentials. A null user or password returns false without contacting the host.
		m_bValidHostCreds = false;

		if(user == null || pass == null)
			return m_bValidHostCreds;

		String key = getRbMsg("HOST_USER_PASS");
		m_bValidHostCreds = m_data.hostCredentialsVerified(conn, user, pass, m_targetName, m_targetType, key, errors);

		if(errors != null && !errors.isEmpty()) 
			msgTypes.put(key, "error");

		if(m_bValidHostCreds)
		{
			m_hUserValid = user;
			m_hPassValid = pass;
			m_hSaveAsPref = savePref;
			// The platform must be known before initDirectories runs, because the root directory
			// and delimiter are read from PLATFORM by m_hostOS.
			initCurrentHostPlatform(conn, m_hUserValid, m_hPassValid, errors, msgTypes);
			if(m_defaultDir == null)
				initDirectories(conn, errors, msgTypes);
		}
		return m_bValidHostCreds;
	}

	/**
	 * Initializes the host platform OS.
	 * 
	 * @param conn the repository connection
	 * @param hUser the host user
	 * @param hPass the host password
	 * @param errors the error hashtable
	 * @param msgTypes the message types hashtable
	 */
	private final void initCurrentHostPlatform(Connection conn, String hUser, String hPass, Hashtable errors, Hashtable msgTypes)
	{
		if(hUser == null || hPass == null)
		{
			// No need to send error at this point
			return;
		}

		String key = getRbMsg("HOST_USER_PASS");
		String platformName = "";

		platformName = m_data.initCurrentHostPlatform(conn, hUser, hPass, m_targetName, m_targetType, key, errors); 

		// Only "MSWin32" selects Windows. Any other name, including an empty one, is treated as
		// Unix.
		if(platformName.equals("MSWin32"))
			setHostOS((byte) RB_PLATFORM_WINDOWS_IDX);
		else
			setHostOS((byte) RB_PLATFORM_UNIX_IDX);

		if(errors != null && !errors.isEmpty()) 
			msgTypes.put(key, "error");
	}

	/**
	 * Loads the given directory's contents into the readonly table.
	 * @param directory the directory target
	 * @param conn repository connection
	 * @param errors the error hashtable
	 * @param msgTypes the message types hashtable
	 */
	private final void loadDirectory(String directory, Connection conn, Hashtable errors, Hashtable msgTypes)
	{
		// The order matters: credentials, then the agent check, and only then the host listing.
		// The listing is also skipped when the same directory is requested again with unchanged
		// search criteria.
		if(!isCredentialsValid())
			return;

		if(!isAgentValid())
		{
			boolean validAgent = checkAgentVersion(conn, errors, msgTypes);
			if(!validAgent)
				return;
		}

		// Test for already there
		if(isFirstDirectoryLoaded() && directoryIsCurrentDirectory(directory)
				&& !searchCriteriaChanged())
			return;

		// Try to retrieve the new directory contents
		ArrayList contents = null;
		// A blank directory is never sent to the host; contents stay null and are reported as an
		// invalid directory.
		if(directory != null && directory.trim().length() > 0)
		{
			String key = getRbMsg("SET_DIRECTORY");
			String searchCriteria = getSearchCriteria();
			contents = m_data.getContents(conn, m_hUserValid, m_hPassValid,
					m_targetName, m_targetType, directory, searchCriteria, key,
					errors);

			if(errors != null && !errors.isEmpty()) 
				msgTypes.put(key, "error");
		}

		// Update the table contents if valid contents
		if(contents != null)
		{
			// reset restores the default sort flags before the new rows are written, so sort state
			// from the previous directory does not carry over.
			reset();
			addRows(contents.size());
			for(int i = 0; i < contents.size(); i++)
			{
				RemoteBrowserItem rbItem = (RemoteBrowserItem) contents.get(i);
				String item = rbItem.getName();
				int type = rbItem.getType();

				setDataAt(i, S_NAME_COL_IDX, item);
				setDataAt(i, S_TYPE_COL_IDX, getItemType(type, item));
				setDataAt(i, S_OWNER_COL_IDX, rbItem.getOwner());
				setDataAt(i, S_GROUP_COL_IDX, rbItem.getGroup());
				setDataAt(i, S_SIZE_COL_IDX, new Long(rbItem.getSize()));
				setDataAt(i, S_MODIFIED_COL_IDX, rbItem.getLastModified());
				setDataAt(i, S_TYPE_INT_COL_IDX, new Integer(type));
			}
			// The current directory is set before the selection is computed. It and the directory
			// text are updated only after a listing succeeds, so a failed load leaves the previous
			// directory on screen.
			setCurrentDirectory(directory);
			setDirectoryText(directory);
			setValidSelection(getTypeOfBrowser());
			// Recorded so that searchCriteriaChanged can detect a repeated request.
			m_currSearchCriteria = getSearchCriteria();

			// Default sort order
			sort(S_NAME_COL_IDX, true);
			// Name is sorted before type so that the final order is by type. Names stay ordered
			// within each type only if the sort keeps equal rows in their existing order. The type
			// column holds localized text from getItemType, not the integer type.
			sort(S_TYPE_COL_IDX, true);
		}
		else
		{
            // The generic invalid-directory message is added only when the host call reported
            // nothing itself, so it never hides a more specific error.
            if(errors == null || errors.isEmpty()) 
            {
                Object[] objs = {directory};
                String message = getRbMsg("ERR_INVALID_DIRECTORY", objs);
                String key = getRbMsg("SET_DIRECTORY");
        		errors.put(key, message);
    			msgTypes.put(key, "error");
            }
		}
	}

	/**
	 * Returns the repository conn from the infra context.
	 * 
	 * @return Connection the instance repository connection.
	 */
	public final Connection getRepConnection(HttpServletRequest request, boolean ownConn)
	{
		ConnectionService connectionService = (ConnectionService) ServiceUtil
				.getService(getContext(), ConnectionService.class.getName());
		Connection conn = null;

		try
		{
			// A private connection is requested only when ownConn is true. On SQLException null is
			// returned and only logged.
			if(ownConn)
				conn = connectionService.getPrivateConnection(request);
			else
				conn = connectionService.getConnection(request);
		}
		catch(SQLException e)
		{
			if(s_log.isEnabledFor(Priority.ERROR))
				s_log.error("RemoteBrowser.getRepConnection(): Exception: "
						+ e.getMessage());
		}
		return conn;
	}

	/**
	 * Tries to retrieve the oracle home associated with the current target
	 * 
	 * @param conn instance repository connection
	 * @param errors the error hashtable
	 * @param msgTypes the message types hashtable
	 */
	private final String getOracleHome(Connection conn, Hashtable errors, Hashtable msgTypes)
	{
		String key = getRbMsg("REP_CONNECTION");
		String oracleHome = m_data.getOracleHome(conn, m_targetName, m_targetType, key, errors);
		if(errors != null && !errors.isEmpty()) 
			msgTypes.put(key, "error");
		return oracleHome;
	}

	/**
	 * Tries to retrieve the host name from the target name
	 * 
	 * @param conn instance repository connection
	 * @param errors the error hashtable
	 * @param msgTypes the message types hashtable
	 */
	private final String getHostName(Connection conn, Hashtable errors,	Hashtable msgTypes)
	{
		String key = getRbMsg("REP_CONNECTION");
		String hostName = m_data.getHostName(conn, m_targetName, m_targetType, key, errors);
		if(errors != null && !errors.isEmpty()) 
			msgTypes.put(key, "error");
		return hostName;
	}
	
	/**
	 * Converts date string to current date format according to user nls settings.
	 *  
	 * @param sDate date String in a straight linux output format 
	 * @return String date in a user selected format
	 */
	private String getDateFormatNLS(String sDate)
	{
		// The original string is returned when parsing fails. Parsing with a ParsePosition returns
		// null instead of throwing. The parse patterns use the JVM default locale for day and
		// month names.
		String sResult = sDate;
		try
		{
			Date d;
			
			// Parse using appropriate date format
			if(isUnixOS())
				synchronized(sdf_linux) { d = sdf_linux.parse(sDate, new ParsePosition(0)); }
			else
				synchronized(sdf_windows) { d = sdf_windows.parse(sDate, new ParsePosition(0)); }
			// Format using the user's date and time format
			if(d != null)
				sResult = m_dateFormat.format(d);
		}
		catch(Exception ex){ /* Keep the original date string */}
		return sResult;
	}
}
