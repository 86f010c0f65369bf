package oracle.sysman.db.util.rec;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.ChangeStateMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.rsc.rec.RecoveryMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.rec.ftb.FlashbackBean;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.BmrDataSource;
import oracle.sysman.emo.util.rec.DatafileItem;
import oracle.sysman.emo.util.rec.TablespaceItem;

import org.apache.log4j.Category;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.util.rec.idr.IdrFilter;
import oracle.sysman.util.jdbc.EMConnection;
import java.util.ArrayList;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.util.DBVerify;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;
import oracle.sysman.db.util.rec.idr.IdrController;
import oracle.sysman.emo.util.rec.idr.IdrBean;
import oracle.sysman.emo.util.rec.idr.IdrException;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.db.rsc.DBObjectMsg;

/**
 * Recovery page controller. Handles bean creation and retrieval, request
 * attribute setup, checkbox and selection handling, data source population,
 * and resetting of cached recovery and flashback beans.
 */
public class RecoveryController extends DBJobController 
{
	private static final String STORAGE_OPTIONS_PAGE = "/database/rec/recovery/storageOptions";

	// for logging
	private final static Category m_logger = Category.getInstance("em.jobs");

	/**
	 * Cache keys for the message tables and the page to return to between requests.
	 * setRequestErrors, setRequestInfo, checkDBHealth and getRecoveryTypePage write these entries,
	 * and onSwitchObject, onViewError and onRedisplayWithError read them. The handlers spell out
	 * the same literal strings rather than using these constants, so renaming a key means changing
	 * every use as well.
	 */
	private static final String ERROR_HASHTABLE = "errorHashtable";
	private static final String ERROR_URL_HASHTABLE = "errorURLHashtable";
	private static final String INFO_HASHTABLE = "infoHashtable";
	private static final String INFO_URL_HASHTABLE = "infoURLHashtable";
	private static final String RETURN_URL = "returnURL";
	private static final String PAGE_INTRO = "pageIntro";
	/**
	 * Untranslated text for a directory that does not exist. onRestoreControlfileOptions shows the
	 * first text for a missing recovery area, and validatePage shows the second for a missing
	 * common rename directory; both write the text inline rather than through these constants.
	 */
	private static final String DIR_ERROR = "The specified location does not exist. Specify a valid location or leave it empty.";
	private static final String DIR_ERROR2 = "The specified location does not exist.";

	/**
	 * Accepted values of the scope request parameter. handleStart and getRecoveryTypePage each map
	 * them to a lower-case object type (datafiles, tablespaces, archivelogs, tables,
	 * transactions). WHOLE_DATABASE, and any other non-empty value, leaves the object type as
	 * database.
	 */
	public static final String PARAMETER_SCOPE = "scope";
	public static final String SCOPE_WHOLE_DATABASE = "WHOLE_DATABASE";
	public static final String SCOPE_DATAFILES = "DATAFILES";
	public static final String SCOPE_TABLESPACES = "TABLESPACES";
	public static final String SCOPE_ARCHIVED_LOGS = "ARCHIVED_LOGS";
	public static final String SCOPE_TABLES = "TABLES";
	public static final String SCOPE_TRANSACTIONS = "TRANSACTIONS";

    /**
     * Redirect for authentication if user is not logged in OR if stored 
     * credentials are invalid.
     */
    protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
        throws ServletException, IOException
    {
        // The superclass check runs when ignoreRelogin is absent, which is how a new wizard run
        // starts, or when no EM user is logged in.
        HttpServletRequest request = pageInfo.getServletRequest();
        
        // if user is starting new job or is not logged in, then call the superclass
        if ( request.getParameter("ignoreRelogin") == null
             || LoginUtil.getUserName(request) == null )
            return super.redirectIfNotLoggedIn(pageInfo);
        
        // Reached only when ignoreRelogin is present and an EM user name exists. The progress-page
        // return URLs built in this class add ignoreRelogin=true, so coming back from a remote
        // operation does not trigger the superclass login redirect.
        return null;
    }
	
	/**
	 * Returns default page for redirection.
	 * Used in navigation.
	 * @return  default page name
	 */
	protected String getDefaultPage()
	{
		// onEvent also returns this path for any event name it does not recognise, and handleStart
		// falls back to it through the base controller.
		return "/console/database/rec/recovery";
	}

	/**
	 * Returns Object with RecoveryBean.
	 * Used in navigation.
	 * @return Object with RecoveryBean
	 */
	protected Object getBean(PageInfo pageInfo)
	{
		// The flashback pages can leave a FlashbackBean under the same defaultBean key; handleGoto
		// copies its object and operation type across. Such a bean is treated as an empty slot and
		// replaced by a new RecoveryBean, never cast.
		Object bean = getCachedObject(pageInfo, "defaultBean");
		if (bean == null || bean instanceof FlashbackBean == true)
		{
			HttpServletRequest req = pageInfo.getServletRequest();
			// Creates the HTTP session if there is none, before the bean is built and anything is
			// cached for this user.
			req.getSession(true);
			
			RecoveryBean obj = new RecoveryBean(pageInfo);
			// The console mode and the EM user name are copied into the bean before base
			// initialisation, so they are already set when initializeBean runs.
			boolean isEmbeddedDBConsoleMode = EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
			obj.setEmbeddedDBConsoleMode(isEmbeddedDBConsoleMode);
			String emUserName = LoginUtil.getUserName(req);
			obj.setEMUserName(emUserName);
			// Runs before the target name and type are read below, so what the base class fills in
			// decides which agent client the bean gets.
			super.initializeBean(obj, pageInfo);

            //initialize whether or not the Remote Recovery tab should be displayed
            obj.initShowRemoteRecovery(pageInfo); 

			// Get an EMDClient object for the target; falls back to the host when no target is set
			try 
			{
				// Cleared for every new bean. onBounceDb is the only place that sets it to true,
				// when it installs a host-level client for a repository whose emdRepRAC property
				// is TRUE.
				obj.setSaveEMDClient(false);
				String targetName = obj.getTargetName();
				String targetType = obj.getTargetType();
				if (targetName == null || targetType == null)
				{
					targetName = obj.getHost();
					targetType = "host";
				}
				
				if (m_logger.isDebugEnabled())
				{
					m_logger.debug("RecoveryController.getBean() targetName=" + targetName);
					m_logger.debug("RecoveryController.getBean() targetType=" + targetType);
				}
				 
				// The lookup goes through the bean using the chosen name and type; for the host
				// fallback the type string is host.
				EMDClient client = obj.getRemoteEMDClient(targetName, targetType);
				obj.setEMDClient(client);
			} 
			catch (SQLException e) 
			{
				// A SQLException is only logged. The bean is still cached and returned, but
				// without an agent client.
				m_logger.error("RecoveryController.getBean() SQLException: " +e);
			}

			bean = obj;
			// Caching the new bean here means later getBean calls in the same request return this
			// instance instead of building another.
			setBean(pageInfo, bean);
		}

		// see if the schedule bean exists, and if not create it from the recovery bean
		Object schBean = getScheduleBean(pageInfo);
		// The schedule bean is built once per wizard run from the recovery bean's job schedule and
		// cached under getScheduleBeanName(); resetBean removes it together with the recovery
		// bean.
		if (schBean == null)
		{
			// bean is cast without a type check, so defaultBean must hold a RecoveryBean here; the
			// replacement above guarantees that for an empty slot or a FlashbackBean.
			schBean = ((RecoveryBean)bean).getJobScheduleBean();
			setCachedObject(pageInfo, getScheduleBeanName(), schBean);
		}

		return bean;
	}

	/**
	 * Returns name of schedule bean in session
	 * @return  String with the name of schedule bean
	 */
	protected String getScheduleBeanName()
	{
		// Key of the schedule bean cached in getBean. resetBean removes the cache entry under the
		// same name and the scheduleBean request attribute.
		return "RecoveryscheduleBean";
	}

	/**
	 * Returns the credentials bean held by the recovery bean, typed as Object. Callers cast it to
	 * DBHostCredsBean and must handle null; setCheckBoxes, onSubmitForm, onCheckDbStatus and
	 * validateDBHostCredsBean all test for it.
	 */
	private Object getDBHostCredsBean(PageInfo pageInfo)
	{
		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
		
		DBHostCredsBean dbHostCredsBean = obj.getDBHostCredsBean(pageInfo);

		return dbHostCredsBean;
	}


	/**
	 * Sets attribute tablespacesDataSourceBean into session
	 */
	protected Object getTablespacesDataSourceBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// Cache first, then create: the cached data source is reused if present, otherwise the
		// recovery bean supplies one. In both cases it is put on the request for the page and
		// written back to the cache. After resetBean the next call creates a new source, and later
		// calls return that same object.
		Object bean = getCachedObject(pageInfo, "tablespacesDataSourceBean");
		// Casting a null reference succeeds, so the cast before the null test is harmless when
		// nothing is cached.
		TablespacesDS ds = (TablespacesDS)bean;
		
		if (bean == null)
		{
			RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
			ds = obj.getTablespacesDataSource();
		}
		request.setAttribute("tablespacesDataSourceBean", ds);
		setCachedObject(pageInfo, "tablespacesDataSourceBean", ds);

		return ds;
	}

	/**
	 * Sets attribute datafilesDataSourceBean into session
	 */
	protected Object getDatafilesDataSourceBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// Same cache-then-create pattern as the tablespaces source, under the key
		// datafilesDataSourceBean, which is also the request attribute the datafiles pages read.
		Object bean = getCachedObject(pageInfo, "datafilesDataSourceBean");
		DatafilesDS ds = (DatafilesDS)bean;

		if (bean == null)
		{
			RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
			ds = obj.getDatafilesDataSource();
		}
		request.setAttribute("datafilesDataSourceBean", ds);
		setCachedObject(pageInfo, "datafilesDataSourceBean", ds);

		return ds;
	}

	/**
	 * Sets the block media recovery data source named dsName into session
	 */
	protected Object getBmrDataSourceBean(PageInfo pageInfo, String dsName) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// dsName serves as the cache key, the request attribute name and the argument that tells
		// the recovery bean which source to build. Callers pass bmrDatafilesDataSource or
		// bmrTablespacesDataSource, the two keys resetBean clears.
		Object bean = getCachedObject(pageInfo, dsName);
		BmrDataSource ds = (BmrDataSource)bean;

		if( bean == null )
		{
			if (m_logger.isDebugEnabled())
			{
				m_logger.debug("RecoveryController:getBmrDataSourceBean: new bean!");
			}
			RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
			ds = obj.getBmrDataSource(dsName);
		}
		request.setAttribute(dsName, ds);
		setCachedObject(pageInfo, dsName, ds);

		return ds;
	}




	/**
	 * Returns property value by its name.
	 * @return Objects with bean
	 * @throws IntrospectionException	Throws introspection exception
	 * @throws InvocationTargetException	Throws invocation target exception
	 * @throws IllegalAccessException	Throws illegal access exception
	 */
	protected Object getSourceObject(PageInfo pageInfo, String source)
		throws IntrospectionException, InvocationTargetException, IllegalAccessException
	{
		// The current page index chooses the data source: 43 and 47 use tablespaces, 48 datafiles,
		// 53 the BMR tablespaces source and 52 the BMR datafiles source. Any other page leaves
		// bean null, and the method then returns null.
		int pageNameIdx = getPageNameIndex(pageInfo);

		// get the tablespaces datasource bean
		Object bean = null;
		if (pageNameIdx == 47 || pageNameIdx == 43 )
		{
			bean = getTablespacesDataSourceBean(pageInfo);
		}
		// load datafiles datasource bean
		else if (pageNameIdx == 48)
		{
			bean = getDatafilesDataSourceBean(pageInfo);
		}
		else if (pageNameIdx == 53)
		{
			bean = getBmrDataSourceBean(pageInfo, "bmrTablespacesDataSource");
		}
		else if (pageNameIdx == 52)
		{
			bean = getBmrDataSourceBean(pageInfo, "bmrDatafilesDataSource");
		}

		if (bean == null)
			return null;
		else
		{
			// Reads the property named by source from the data source through bean introspection.
			// handleGoto casts the result to TablespacesUI or DatafilesUI for the shuttle pages.
			return BeanUtils.readBeanProperty(bean, source);
		}
	}

	/**
	 * Sets bundles, beans and data sources as request attributes
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		// The base class sets its attributes first; the bundles and beans below are added after it
		// and take precedence where names overlap.
		super.setRequestAttributes(pageInfo);

		// Calling getBean first ensures defaultBean and the schedule bean exist in the cache
		// before both are copied onto the request below.
		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		// Each bundle is wrapped in a BundleDataObject for the client's locale so pages can look
		// up the recovery, common and change-state texts by key.
		request.setAttribute("recoveryBundle", new BundleDataObject(NLSUtil.getBundle(RecoveryMsg.class.getName(),
                                                                        request)));
		request.setAttribute("commonBundle", new BundleDataObject(NLSUtil.getBundle(CommonMsg.class.getName(),
                                                                        request)));
		request.setAttribute("ChangeStateMsgBundle", new BundleDataObject(NLSUtil.getBundle(ChangeStateMsg.class.getName(),
                                                                        request)));
		request.setAttribute("defaultBean", getCachedObject(pageInfo, "defaultBean"));
		
		ScheduleBean schBean = (ScheduleBean)getScheduleBean(pageInfo);

		// The schedule bean is told to use locale date formats and the client locale before the
		// page renders it; a missing schedule bean is still set as a null attribute.
		if (schBean != null)
		{
			schBean.setUseLocaleDateFormat(true);
			schBean.setLocale(NLSUtil.getClientLocale(request));
		}
		request.setAttribute("scheduleBean", schBean);

		String fileName = pageInfo.getFileName();

		// The files at pageNames 41 and 58 both show credentials, so for either one the
		// credentials bean is exposed as credsBean.
		if (DBJobParams.pageNames[41].equals(fileName) == true)
		{
			request.setAttribute("credsBean", getDBHostCredsBean(pageInfo) );
		}
		else if (DBJobParams.pageNames[58].equals(fileName) == true)
		{
			request.setAttribute("credsBean", getDBHostCredsBean(pageInfo) );
		}
		
		// Loads the data source for the current page using the same index mapping as
		// getSourceObject, so the page finds its table bean on the request even when no handler
		// touched it in this request.
		int pageNameIdx = getPageNameIndex(pageInfo);
		// load tablespaces datasource bean
		if (pageNameIdx == 47 || pageNameIdx == 43 )
		{
			getTablespacesDataSourceBean(pageInfo);
		}
		// load datafiles datasource bean
		else if (pageNameIdx == 48)
		{
			getDatafilesDataSourceBean(pageInfo);
		}
		else if (pageNameIdx == 53)
		{
			getBmrDataSourceBean(pageInfo, "bmrTablespacesDataSource");
		}
		else if (pageNameIdx == 52)
		{
			getBmrDataSourceBean(pageInfo, "bmrDatafilesDataSource");
		}
		else if (pageNameIdx == 41 )
		{ // preferred credentials can request datafiles datasource also. 
			// The page index still says 41, but the file being rendered is the page-48 datafiles
			// file, so the datafiles source is loaded for it.
			if (DBJobParams.pageNames[48].equals(fileName) == true)
			{
				getDatafilesDataSourceBean(pageInfo);
			}	
		}
	}


	/**
	 * Removes all objects from session which has been stored there
	 */
	protected void resetBean(PageInfo pageInfo)
	{
		// Clears every piece of wizard state so the next request starts a new run: the recovery
		// bean, the four data sources, the schedule bean, the message attributes, the flashback
		// beans and the private repository connection.
		HttpServletRequest request = pageInfo.getServletRequest();

		// Each object is dropped from both the request and the cache, so neither the rest of this
		// request nor a later one sees the old state.
		request.removeAttribute("defaultBean");
		// This is the only removal that passes an extra argument, Integer.MAX_VALUE, to the
		// base-class removeCachedObject.
		removeCachedObject(pageInfo, "defaultBean", Integer.MAX_VALUE);

		request.removeAttribute("tablespacesDataSourceBean");
		removeCachedObject(pageInfo, "tablespacesDataSourceBean");

		request.removeAttribute("datafilesDataSourceBean");
		removeCachedObject(pageInfo, "datafilesDataSourceBean");

		request.removeAttribute("bmrTablespacesDataSource");
		removeCachedObject(pageInfo, "bmrTablespacesDataSource");

		request.removeAttribute("bmrDatafilesDataSource");
		removeCachedObject(pageInfo, "bmrDatafilesDataSource");

		request.removeAttribute("scheduleBean");
		removeCachedObject(pageInfo, getScheduleBeanName());

		if (request.getAttribute("messageType") != null)
			request.removeAttribute("messageType");

		if (request.getAttribute("msgBox") != null)
			request.removeAttribute("msgBox");

		if (request.getAttribute("msgUrls") != null)
			request.removeAttribute("msgUrls");

		// reset the flashback beans stored in session as well
		resetFlashbackBeans(pageInfo);

		// Runs last: closes the private repository connection cached under PRIVATE_REP_CONN and
		// removes its key.
		clearCachedObjects(pageInfo);
	}


	/**
	 * Copies check-box and selection values from the request into the beans
	 */
	protected void setCheckBoxes(PageInfo pageInfo, int pageNameIdx)
	{
		// Copies check-box values into the beans for the page given by pageNameIdx. An unchecked
		// HTML check box sends no parameter, so each flag below is true exactly when its parameter
		// is present; a page that posts nothing sets the flag to false.
		HttpServletRequest request = pageInfo.getServletRequest();
		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);	

		// updates to the live database preferred credentials tab
		if (pageNameIdx == 41 ) 
		{
			// update dbHostCredsBean
			DBHostCredsBean dbHostCredsBean = (DBHostCredsBean) getDBHostCredsBean(pageInfo);
			if (dbHostCredsBean != null)
			{
				// Binding errors are collected into a throwaway table and discarded; the
				// credentials are validated later, when validatePage checks page 41 through
				// validateDBHostCredsBean.
				Hashtable errors = new Hashtable();
				BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
			}
			
			// Outside the embedded console, and unless the object type is tables, the repository
			// connection is attached to the bean and getJobName is called with its return value
			// unused. getObjectType must be non-null because equals is called on it.
			if (!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) && ! obj.getObjectType().equals("tables"))
			{	
				obj.setRepositoryConnection( getRepositoryConnection(pageInfo) );
				obj.getJobName();
			}
		}
		else if (pageNameIdx == 45)
		{
			boolean recoverDBbool = (request.getParameter("openReadOnly") != null);
			obj.setOpenReadOnly(recoverDBbool);
		}
		else if (pageNameIdx == 47 || pageNameIdx == 43 )
		{
			// Handle tablespaces datasource
			TablespacesDS ds = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);
			// Records which rows of the tablespacesUI table are checked in this request.
			ds.setSelectedRows(request, "tablespacesUI");

			if (pageNameIdx == 43  ) 
			{
				// backupTSPITR is read only when the page also posts chkBkpTSPITR=YES. A request
				// without that marker leaves the bean's flag unchanged instead of clearing it,
				// which keeps the setting when a different form on page 43 is submitted.
				if (("YES").equals(request.getParameter("chkBkpTSPITR"))) {
					// set the backup TSPITR flag.
					boolean backupTSPITRBool = (request.getParameter("backupTSPITR") != null);
					obj.setBackupTSPITR(backupTSPITRBool);
				}
			}
		}
		else if (pageNameIdx == 48)
		{
			// Handle datafiles datasource
			DatafilesDS ds = (DatafilesDS)getDatafilesDataSourceBean(pageInfo);
			// Records which rows of the datafilesUI table are checked in this request.
			ds.setSelectedRows(request, "datafilesUI");
		}
		else  if 	(pageNameIdx == 49)
		{
			// Handle "preview" flag of restore validation
			boolean previewBool = (request.getParameter("restoreValidate") != null);
			// Same presence rule: restoreValidate present means true, absent means false.
			obj.setRestoreValidate(previewBool);
		}
		else if (pageNameIdx == 46)
		{
			boolean controlfileBool = (request.getParameter("updateControlfile") != null);
			obj.setUpdateControlfile(controlfileBool);
		}
		else if (pageNameIdx == 51)
		{
			boolean validateDatabaseBool = (request.getParameter("validateDatabase") != null);
			obj.setValidateDatabase(validateDatabaseBool);
		}
		else if	(pageNameIdx == 52 || pageNameIdx == 53)
		{
						// Page 52 edits the BMR datafiles source and page 53 the BMR tablespaces
						// source, matching the mapping in getSourceObject and
						// setRequestAttributes.
						String bmrDatasourceName = null;
						if (pageNameIdx == 52)
								bmrDatasourceName = "bmrDatafilesDataSource";
						else if (pageNameIdx == 53)
								bmrDatasourceName = "bmrTablespacesDataSource";


			
			// copy the visible rows' column 2 values from the request into the data source
			BmrDataSource ds = (BmrDataSource)getBmrDataSourceBean(pageInfo, bmrDatasourceName);
			// The loop covers one block of visible rows. The UI sends parameter
			// bmrTwoDUIDataSource:2:i for the i-th visible row, and i is offset by the first
			// visible row to address the data source. Example: with firstIndex 20 and blockSize
			// 10, parameter bmrTwoDUIDataSource:2:3 is stored at row 23, column 2.
			int blockSize = ds.getBlockSize();

			int firstIndex = ds.getBmrTwoDUIDataSource().getIndexOfFirstVisibleRow();
			String rowName = null;
			
			for (int i=0; i<blockSize; i++)
			{
				rowName = "bmrTwoDUIDataSource:2:" + java.lang.Integer.toString(i);
				String parameterValue = request.getParameter(rowName);
				// Rows whose parameter is absent keep the value they already held.
				if (parameterValue != null)
				{
						ds.setDataAt(firstIndex+i, 2, parameterValue);
				}
			}

			// The BMR validation flag follows the same presence rule as the other check boxes.
			boolean previewBool = (request.getParameter("validateBMR") != null);
			obj.setValidateBMR(previewBool);
			
		}
		// The bean is written back to the cache after its flags change.
		setBean(pageInfo, obj);
	}
	
	/**
	 * Reads tablespaces from DB and populates them into tablespacesData
	 * @param  pageInfo HttpServletRequest object with session
	 * @param  showSelected shows selected items - is boolean value
	 */
	protected void populateTablespacesDataSourceBean(PageInfo pageInfo, boolean showSelected, String msg)
	{
		// Any exception, including a failed database read, is printed and swallowed, so the caller
		// goes on with whatever the data source held before. showSelected and msg are passed
		// straight to the data source; callers use msg Recovery for ordinary recovery and tspitr
		// for point-in-time recovery.
		try
		{
			// get ds
			TablespacesDS ds = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);
			ds.populate(showSelected, msg);
			// Scrolls the table back to its first row so a repopulated list is not shown at an old
			// offset.
			ds.getTablespacesUI().setIndexOfFirstVisibleRow(0);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Reads datafiles from DB and populates them into datafilesData
	 * @param  pageInfo HttpServletRequest object with session
	 * @param  showSelected shows selected items - is boolean value
	 * @param  operationStr operation type passed to the data source
	 * @param  noMessage flag passed through to the data source's populate
	 */
	protected void populateDatafilesDataSourceBean(PageInfo pageInfo, boolean showSelected, 
		String operationStr, boolean noMessage)
	{
		// Same swallow-and-print handling as the tablespaces version. Callers pass recover_only or
		// restore_recover as operationStr, taken from the bean's operation type.
		try
		{
			// get ds
			DatafilesDS ds = (DatafilesDS)getDatafilesDataSourceBean(pageInfo);
			ds.populate(showSelected, operationStr, noMessage);
			// Resets the datafiles table to its first row after repopulating.
			ds.getDatafilesUI().setIndexOfFirstVisibleRow(0);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Reads tablespaces or datafiles from DB and populates them into blockRecoveryData
	 * @param  pageInfo HttpServletRequest object with session
	 */
	protected void populateBmrDataSourceBean(PageInfo pageInfo, String dsName)
	{
		// Exceptions are printed and swallowed here as well, so a failed read leaves the BMR
		// source as it was.
		try
		{
			RecoveryBean obj = (RecoveryBean)getBean(pageInfo);

			// getDatafiles is called before the data source is populated; its return value is not
			// used here.
			obj.getDatafiles();

			// get ds
			BmrDataSource ds = (BmrDataSource)getBmrDataSourceBean(pageInfo, dsName);
			ds.populate();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * If the user selected block ids and/or corrupt block dba's, then this functions "re-sync's" the selected/deselected status of appropriate the datafiles.
	 */
	protected void resyncBmrSelection(PageInfo pageInfo)
	{
		// Brings each item's selected flag in line with what the user typed. For block_id the
		// check runs over datafiles and their block numbers; for every other BMR type it runs over
		// tablespaces and their DBAs.
		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
		int i;
		
		// getBmrType must be non-null because equals is called on it.
		if (obj.getBmrType().equals("block_id"))
		{
			// getDatafiles must return a non-null array, since its length is read.
			DatafileItem [] files = obj.getDatafiles();

			for (i=0; i<files.length; i++)
			{
				// An item is selected exactly when its text is non-blank after trimming. Example:
				// a datafile whose block list is two spaces is deselected, and one with 12,15 is
				// selected.
				if (files[i].getBlockNums() == null || files[i].getBlockNums().trim().length() == 0 )
					files[i].setSelected(false);
				else
					files[i].setSelected(true);
			}
		}
		else
		{
			TablespaceItem [] tablespaces = obj.getTablespaces();

			for (i=0; i<tablespaces.length; i++)
			{
				// The same non-blank rule for tablespaces, using the DBAs text.
				if (tablespaces[i].getDBAs() == null || tablespaces[i].getDBAs().trim().length() == 0 )
					tablespaces[i].setSelected(false);
				else
					tablespaces[i].setSelected(true);
			}
		}
	}
	
	/**
	 * Resets all flashback beans stored in the session
	 */
	protected void resetFlashbackBeans(PageInfo pageInfo)
	{
		// first clear cached beans
		removeCachedObject(pageInfo, "flashbackBean");
		// The same ten keys are removed from the page cache here and from the session below, so a
		// key added to one list must be added to the other.
		removeCachedObject(pageInfo, "dependBean");
		removeCachedObject(pageInfo, "matchedRowsDataSourceBean");
		removeCachedObject(pageInfo, "rowVersionsDataSourceBean");
		removeCachedObject(pageInfo, "txnInfoDataSourceBean");
		removeCachedObject(pageInfo, "selectColsDataSourceBean");
		removeCachedObject(pageInfo, "selectTablesDataSourceBean");
		removeCachedObject(pageInfo, "rowChangesDataSourceBean");
		removeCachedObject(pageInfo, "recycleBinBean");
		removeCachedObject(pageInfo, "undropRenameDataSourceBean");

		// get session from request
		HttpServletRequest request = pageInfo.getServletRequest();
		// getSession(true) creates a session if there is none, so the removals below always have a
		// session object to act on.
		HttpSession session = request.getSession(true);

		// now clear session variables
		session.removeAttribute("flashbackBean");
		session.removeAttribute("dependBean");
		session.removeAttribute("matchedRowsDataSourceBean");
		session.removeAttribute("rowVersionsDataSourceBean");
		session.removeAttribute("txnInfoDataSourceBean");
		session.removeAttribute("selectColsDataSourceBean");
		session.removeAttribute("selectTablesDataSourceBean");
		session.removeAttribute("rowChangesDataSourceBean");
		session.removeAttribute("recycleBinBean");
		session.removeAttribute("undropRenameDataSourceBean");
	}



  /**
   * Entry point of the wizard. It sets the object type from the scope parameter, then either shows
   * page 58 with a database-down info message, runs the status check at once when remote recovery
   * is forced or a host user is known, or opens the recovery type page 41.
   */
  protected String handleStart(PageInfo pageInfo) throws ServletException, IOException
  {
    // Page names are initialised after the base-class start handling and before anything indexes
    // DBJobParams.pageNames below.
    super.handleStart(pageInfo);
    DBJobParams.initPageNames();

    HttpServletRequest request = pageInfo.getServletRequest();
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);

    DBHostCredsBean hostCredsBean;
    // Credentials entered earlier and cached as credsBean are handed to the bean, which may be
    // newly created.
    hostCredsBean = (DBHostCredsBean) this.getCachedObject(pageInfo, "credsBean");

    if (hostCredsBean != null)
    {
      obj.setDBHostCredsBean(hostCredsBean);
    }

    // Read once here for the decision below; getDbStatus must be non-null because equals is called
    // on it.
    String dbStatus = obj.getDbStatus();

    String parameter = request.getParameter("idrShow");

    // Only the exact value false hides the repair advisor; any other value, or none, leaves the
    // bean's setting unchanged.
    if ("false".equals(parameter))
    {
      obj.setShowDatabaseRepairAdvisor(false);
    }

    parameter = request.getParameter("scope");

    // The same scope mapping appears in getRecoveryTypePage. An empty or missing scope leaves the
    // bean's object type untouched here.
    if (parameter != null && !parameter.equals(""))
    {
      String objectType = "database";

      if (parameter.equals("DATAFILES"))
      {
        objectType = "datafiles";
      }
      else
        if (parameter.equals("TABLESPACES"))
        {
          objectType = "tablespaces";
        }
        else
          if (parameter.equals("ARCHIVED_LOGS"))
          {
            objectType = "archivelogs";
          }
          else
            if (parameter.equals("TABLES"))
            {
              objectType = "tables";
            }
            else
              if (parameter.equals("TRANSACTIONS"))
              {
                objectType = "transactions";
              }

      obj.setObjectType(objectType);
    }

    ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

    // Any status other than OPEN or MOUNTED, for example CLOSED or STARTED, takes the path for a
    // database that is down.
    if (!dbStatus.equals("OPEN") && !dbStatus.equals("MOUNTED"))
    {
      boolean forceRemoteRecovery = obj.getForceRemoteRecovery();

      // With forced remote recovery or a known host user name, the info page is skipped and the
      // status check runs at once with init true.
      if (forceRemoteRecovery || obj.getHostUserName() != null)
      {
        return onCheckDbStatus(pageInfo, true);
      }
      else
      {
        Hashtable info = new Hashtable();
        Hashtable infoUrls = new Hashtable();

        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_database_down_page");
        // The box has one entry keyed by the localized INFORMATION label, and its link points back
        // to the wizard start URL anchored on that label.
        info.put(commonBundle.getString("INFORMATION"),
                 recoveryBundle.getString("DB_DOWN_INFO"));
        infoUrls.put(commonBundle.getString("INFORMATION"),
                     getRecoveryURLWithLabel(pageInfo,
                                             commonBundle.getString("INFORMATION")));
        request.setAttribute("messageType", "info");

        // Page 58 is returned by name without being stored as the current page index.
        int firstPageNameIdx = 58;

        request.setAttribute("msgBox", info);
        request.setAttribute("msgUrls", infoUrls);
        // The bean is written back to the cache before page 58 is returned.
        setBean(pageInfo, getBean(pageInfo));

        return DBJobParams.pageNames[firstPageNameIdx];
      }
    }

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_type_page");

    // Open or mounted database: page 41 becomes the current page, and getRecoveryTypePage builds
    // it with init true.
    int firstPageNameIdx = 41;

    setBean(pageInfo, getBean(pageInfo));
    setPageNameIndex(pageInfo, firstPageNameIdx);

    return getRecoveryTypePage(pageInfo, true);
  }

  /**
   * For the spfile object type only the form is bound and the base finish is skipped; every other
   * object type runs the base finish. Both paths land on page 60.
   */
  protected String handleFinish(PageInfo pageInfo) throws ServletException, IOException
  {
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);

    // getObjectType must be non-null because equals is called on it.
    if (!obj.getObjectType().equals("spfile"))
      super.handleFinish(pageInfo);
    else
      onSubmitForm(pageInfo);

    int lastPageNameIdx = 60;

    setPageNameIndex(pageInfo, lastPageNameIdx);

    return DBJobParams.pageNames[lastPageNameIdx];
  }

  /**
   * Going back from page 60 is refused once the bean reports it was modified, and the user stays
   * on page 60 with an error box. Every other case uses the base handler.
   */
  protected String handlePrev(PageInfo pageInfo) throws ServletException, IOException
  {
    int currPageNameIdx = getPageNameIndex(pageInfo);

    if (currPageNameIdx == 60)
    {
      RecoveryBean obj = (RecoveryBean) getBean(pageInfo);

      // The error box carries the UNABLE_GO_BACK_MSG title and UNABLE_GO_BACK_SCRIPT_MSG text from
      // the recovery bundle.
      if (obj.getModified())
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        ResourceBundle recoveryBundle = getMsgBundle(pageInfo);

        errors.put("titleText", recoveryBundle.getString("UNABLE_GO_BACK_MSG"));
        errors.put("mainText", recoveryBundle.getString("UNABLE_GO_BACK_SCRIPT_MSG"));
        request.setAttribute("messageType", "error");
        request.setAttribute("msgBox", errors);

        return DBJobParams.pageNames[currPageNameIdx];
      }
    }

    return super.handlePrev(pageInfo);
  }

  /**
   * Builds a forward to the flashback controller with a goto event for objType, then returns 71,
   * the index onGoto checks for. getFtxPage returns the same 71 after setting its own forward.
   */
  protected int selectObjectType(PageInfo pageInfo, String objType)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();

    props.put("source", "tableNav");
    props.put("value", "1");
    props.put("event", "goto");
    props.put("objectType", objType);

    // The list target,type names the request parameters added to the flashback URL, so the
    // flashback pages stay on the same target database.
    String targURL = ParamUtil.appendParams(URLUtil.getURL("/console/database/rec/flashback", props),
                                            "target,type",
                                            request);
    // The context path is prefixed because getURL returns a path relative to it.
    PageForward newPage = new PageForward(request.getContextPath() + targURL, true);

    setPageForward(pageInfo, newPage);

    return 71;
  }

  /**
   * Returns the index of the page after pageNameIdx, or pageNameIdx itself to stay put. Most
   * branches choose between review page 60 and schedule page 57 by console mode; the embedded path
   * skips scheduling and adds one more to the page sequence than the other path does. Indices
   * without a case fall through and return pageNameIdx.
   */
  protected int onNext(PageInfo pageInfo, int pageNameIdx) throws ServletException,
                                                                  IOException
  {
    // A page that fails validation keeps the user on it, with validatePage having put the error
    // box on the request.
    if (!validatePage(pageInfo, pageNameIdx))
    {
      return pageNameIdx;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);

    // selected operation type
    if (pageNameIdx == 45)
    {
      // restore_recover clears earlier validation errors, then saves the incarnation number for
      // the chosen range type (restore point, time or SCN) when the PITR type is point_in_time.
      // Other range types save nothing.
      if (obj.getOperationType().equals("restore_recover"))
      {
        obj.removeAllValidationErrors();

        if (obj.getPitrType().equals("point_in_time")
            && obj.getRangeType().equals("restore_point"))
        {
          // getRestorePointAttr is called before the incarnation lookup, with its return value
          // unused here.
          obj.getRestorePointAttr();
          obj.saveIncarnationNumberForRestorePoint(obj.getRestorePointName());
        }
        else
          if (obj.getPitrType().equals("point_in_time")
              && obj.getRangeType().equals("time"))
          {
            obj.saveIncarnationNumberForTime(obj.getUntilTime());
          }
          else
            if (obj.getPitrType().equals("point_in_time")
                && obj.getRangeType().equals("scn"))
            {
              obj.saveIncarnationNumberForSCN(obj.getUntilSCN());
            }

        // Each entry is both a marker and a key into the recovery bundle. An entry containing
        // ERROR stops at page 45 with that message; an entry containing WARNING is shown and does
        // not block. Example: [X_WARNING, Y_ERROR] first sets the warning for X, then returns 45
        // with the error for Y, which replaces the msgBox attribute.
        Vector errVector = obj.getValidationErrors();

        if ((errVector != null) && (errVector.size() > 0))
        {
          Hashtable errors = new Hashtable();
          ResourceBundle recoveryBundle = getMsgBundle(pageInfo);

          for (int i = 0; i < errVector.size(); i++)
          {
            if (((String) errVector.elementAt(i)).indexOf("ERROR") >= 0)
            {
              setRequestErrors(request,
                               recoveryBundle.getString("ERROR_TITLE"),
                               recoveryBundle.getString((String) errVector.elementAt(i)));

              return 45;
            }
            else
              if (((String) errVector.elementAt(i)).indexOf("WARNING") >= 0)
              {
                setRequestWarnings(request,
                                   recoveryBundle.getString("WARNING_TITLE"),
                                   recoveryBundle.getString((String) errVector.elementAt(i)));
              }
          }
        }

        // Flashback page 55 is chosen when flashback is usable and the point in time lies within
        // the flashback range, or when the target is a restore point whose type is YES. In either
        // case useFlashback is set to true and the page sequence is not changed.
        if (obj.isFlashbackUsable() && obj.getPitrType().equals("point_in_time"))
        {
          if (obj.isWithinFlashbackRange())
          {
            obj.setUseFlashback("true");
            Help.setHelpTopic(request,
                              "oembkup_cs_recovery_wizard_flashback_database_page");

            return 55;
          }
        }

        if (obj.getPitrType()
           .equals("point_in_time") && obj.getRangeType().equals("restore_point"))
        {
          if ("YES".equals(obj.getRestorePointType()))
          {
            obj.setUseFlashback("true");
            Help.setHelpTopic(request,
                              "oembkup_cs_recovery_wizard_flashback_database_page");

            return 55;
          }
        }

        // Without a target connection the rename page 46 is skipped. Embedded consoles add 3 to
        // the sequence and go to review. Other consoles add 2, attach the repository connection
        // and a default unique job name, and go to schedule. With a connection the sequence grows
        // by 1 and rename follows.
        int pageSeq = getPageSequence(pageInfo);

        if (obj.getTargetConnection() == null)
        {
          if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
          {
            pageSeq += 3;
            setPageSequence(pageInfo, pageSeq);
            Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");
            return 60;
          }
          else
          {
            pageSeq += 2;
            setPageSequence(pageInfo, pageSeq);

            obj.setRepositoryConnection(getRepositoryConnection(pageInfo));

            obj.setDefaultUniqueJobName();

            Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");

            return 57;
          }
        }
        else
        {
          pageSeq++;
          setPageSequence(pageInfo, pageSeq);

          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");

          return 46;
        }
      }
      else
      {
        // Operation types other than restore_recover go straight on: embedded consoles add 1 to
        // the sequence and show review, others show schedule without changing the sequence.
        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
          int pageSeq = getPageSequence(pageInfo);
          pageSeq++;
          setPageSequence(pageInfo, pageSeq);

          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");
          return 60;
        }
        else
        {
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");
          return 57;
        }
      }
    }
    // flashback page
    else
      if (pageNameIdx == 55)
      {
        // Accepting flashback skips rename: embedded adds 2 and shows review, others add 1, attach
        // the repository connection and show schedule. Declining flashback goes to rename 46 with
        // the sequence unchanged.
        if (obj.getUseFlashback().equals("true"))
        {
          int pageSeq = getPageSequence(pageInfo);

          if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
          {
            pageSeq += 2;
            setPageSequence(pageInfo, pageSeq);
            Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");
            return 60;
          }
          else
          {
            pageSeq++;
            setPageSequence(pageInfo, pageSeq);

            obj.setRepositoryConnection(getRepositoryConnection(pageInfo));
            Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");
            return 57;
          }
        }
        else
        {
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");
          return 46;
        }
      }
      else
        if (pageNameIdx == 49)
        {
          // Page 49. With restore validation off it follows the same tail as page 45: no target
          // connection leads to review or schedule, otherwise to rename. With validation on, only
          // an embedded console with a MOUNTED database goes to review; every other case goes to
          // schedule.
          int pageSeq = getPageSequence(pageInfo);

          if (obj.getRestoreValidate() == false)
          {
            if (obj.getTargetConnection() == null)
            {
              if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
              {
                pageSeq += 2;
                setPageSequence(pageInfo, pageSeq);
                Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");
                return 60;
              }

              // Reached only outside the embedded console, because the embedded case has already
              // returned.
              pageSeq++;
              setPageSequence(pageInfo, pageSeq);
              obj.setRepositoryConnection(getRepositoryConnection(pageInfo));
              obj.setDefaultUniqueJobName();
              Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");
              return 57;
            }
            else
            {
              Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");
              return 46;
            }
          }
          else
          {
            // getDbStatus must be non-null here because equals is called on it.
            if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())
                && obj.getDbStatus().equals("MOUNTED"))
            {
              pageSeq += 2;
              setPageSequence(pageInfo, pageSeq);
              Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");
              return 60;
            }

            pageSeq++;
            setPageSequence(pageInfo, pageSeq);
            obj.setRepositoryConnection(getRepositoryConnection(pageInfo));
            obj.setDefaultUniqueJobName();
            Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");
            return 57;
          }
        }
        else
          if (pageNameIdx == 47)
          {
            // Page 47: restore_only loads the backup tags and goes to the backup page 49,
            // recover_only goes to review or schedule, and any other operation goes to rename 46.
            String operationType = obj.getOperationType();

            if (operationType.equals("restore_only"))
            {
              Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_backup_page");

              // getBackupTags is called with its result unused; every path into page 49 in this
              // class makes the same call first.
              obj.getBackupTags();

              return 49;
            }
            else
              if (operationType.equals("recover_only"))
              {
                if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
                {
                  int pageSeq = getPageSequence(pageInfo);
                  pageSeq++;
                  setPageSequence(pageInfo, pageSeq);

                  Help.setHelpTopic(request,
                                    "oembkup_cs_recovery_wizard_review_page");
                  return 60;
                }
                else
                {
                  Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");
                  return 57;
                }
              }
              else
              {
                Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");
                return 46;
              }
          }
          else
            if (pageNameIdx == 48)
            {
              // Page 48 follows exactly the same rules as page 47, keyed on the operation type.
              String operationType = obj.getOperationType();

              if (operationType.equals("restore_only"))
              {
                Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_backup_page");

                obj.getBackupTags();

                return 49;
              }
              else
                if (operationType.equals("recover_only"))
                {
                  if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
                  {
                    int pageSeq = getPageSequence(pageInfo);
                    pageSeq++;
                    setPageSequence(pageInfo, pageSeq);

                    Help.setHelpTopic(request,
                                      "oembkup_cs_recovery_wizard_review_page");
                    return 60;
                  }
                  else
                  {
                    Help.setHelpTopic(request,
                                      "oembkup_cs_recovery_wizard_schedule_page");
                    return 57;
                  }
                }
                else
                {
                  Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");
                  return 46;
                }
            }
            else
              if (pageNameIdx == 50)
              {
                // The range page 50 goes to review in embedded mode (sequence +1) or to schedule
                // otherwise.
                if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
                {
                  int pageSeq = getPageSequence(pageInfo);
                  pageSeq++;
                  setPageSequence(pageInfo, pageSeq);

                  Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");
                  return 60;
                }
                else
                {
                  Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");
                  return 57;
                }
              }
              else
                if (pageNameIdx == 46)
                {
                  // Rename page 46: embedded goes to review with sequence +1; otherwise the
                  // repository connection is attached before schedule.
                  if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
                  {
                    int pageSeq = getPageSequence(pageInfo);
                    pageSeq++;
                    setPageSequence(pageInfo, pageSeq);

                    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");
                    return 60;
                  }
                  else
                  {
                    obj.setRepositoryConnection(getRepositoryConnection(pageInfo));
                    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");
                    return 57;
                  }
                }
                else
                  if (pageNameIdx == 51)
                  {
                    // Page 51 is routed by BMR type. corruption_list either validates the database
                    // first or lists known corrupted blocks; block_id and block_address populate
                    // the matching BMR source and show page 52 or 53. Any other type reaches the
                    // end of onNext and stays on 51.
                    String bmrType = obj.getBmrType();

                    if (bmrType.equals("corruption_list"))
                    {
                      // When the validate option is not offered, corruption_list skips the
                      // corrupted-blocks pages and goes straight to review (sequence +2) or
                      // schedule (sequence +1).
                      if (obj.getShowValidateDatabase())
                      {
                        // validate database runs first in a progress page when requested
                        if (obj.getValidateDatabase() == false)
                        {
                          // Validation not requested: the known corrupted datafile blocks are
                          // loaded for page 52.
                          populateBmrDataSourceBean(pageInfo, "bmrDatafilesDataSource");
                          Help.setHelpTopic(request,
                                            "oembkup_cs_recovery_wizard_corrupted_blocks_page");

                          return 52;
                        }
                        else
                        {
                          ProcessBean pb = null;
                          ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
                          ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

                          // The step is named validateDatabase and the return URL carries
                          // event=validateDatabase, which onEvent hands to onValidateDatabase when
                          // the progress page finishes.
                          pb = new ProcessBean();
                          pb.setProcessingObject(obj);
                          pb.addStep("validateDatabase",
                                     commonBundle.getString("STEP")
                                                     + recoveryBundle.getString("VALIDATE_DATABASE"));

                          pb.setPageHeader(recoveryBundle.getString("RECOVERY_BLOCK_RECOVERY"));
                          pb.setPrimaryMessage(recoveryBundle.getString("VALIDATE_DATABASE"));
                          pb.setSecondaryMessage("");

                          String returnUrl = ParamUtil.appendParams(getControllerURI(pageInfo)
                                                                    + "?event=validateDatabase",
                                                                    "target,type",
                                                                    pageInfo.getServletRequest());
                          pb.setReturnURL(returnUrl);
                          pb.setSelectedGlobalTabOrButton("targets");
                          pb.setSelectedGlobalHeader("allTargets");
                          pb.storeData(request);
                          setPageForward(pageInfo,
                                         ProgressPageUtils.getPageForwardForProgressPage(request,
                                                                                         pb));

                          // The index stays at 51; the forward set above sends the browser to the
                          // progress page.
                          return pageNameIdx;
                        }
                      }

                      // Shared tail for corruption_list when validation is not offered.
                      int pageSeq = getPageSequence(pageInfo);

                      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
                      {
                        pageSeq += 2;
                        setPageSequence(pageInfo, pageSeq);
                        Help.setHelpTopic(request,
                                          "oembkup_cs_recovery_wizard_review_page");
                        return 60;
                      }
                      else
                      {
                        pageSeq++;
                        setPageSequence(pageInfo, pageSeq);
                        Help.setHelpTopic(request,
                                          "oembkup_cs_recovery_wizard_schedule_page");
                        return 57;
                      }
                    }
                    else
                      if (bmrType.equals("block_id"))
                      {
                        // block_id input uses the datafiles BMR source and page 52.
                        populateBmrDataSourceBean(pageInfo, "bmrDatafilesDataSource");
                        Help.setHelpTopic(request,
                                          "oembkup_cs_recovery_wizard_corrupted_blocks_page");

                        return 52;
                      }
                      else
                        if (bmrType.equals("block_address"))
                        {
                          // block_address input uses the tablespaces BMR source and page 53.
                          populateBmrDataSourceBean(pageInfo, "bmrTablespacesDataSource");
                          Help.setHelpTopic(request,
                                            "oembkup_cs_recovery_wizard_corrupted_blocks_page");

                          return 53;
                        }
                  }
                  else
                    if (pageNameIdx == 52)
                    {
                      // Both corrupted-blocks pages (52 and 53) continue to review with sequence
                      // +1, or to schedule.
                      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
                      {
                        int pageSeq = getPageSequence(pageInfo);
                        pageSeq++;
                        setPageSequence(pageInfo, pageSeq);

                        Help.setHelpTopic(request,
                                          "oembkup_cs_recovery_wizard_review_page");

                        return 60;
                      }
                      else
                      {
                        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");
                        return 57;
                      }
                    }
                    else
                      if (pageNameIdx == 53)
                      {
                        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
                        {
                          int pageSeq = getPageSequence(pageInfo);
                          pageSeq++;
                          setPageSequence(pageInfo, pageSeq);

                          Help.setHelpTopic(request,
                                            "oembkup_cs_recovery_wizard_review_page");

                          return 60;
                        }
                        else
                        {
                          Help.setHelpTopic(request,
                                            "oembkup_cs_recovery_wizard_schedule_page");
                          return 57;
                        }
                      }
                      // selected PITR type
                      else
                        if (pageNameIdx == 44)
                        {
                          // Page 44: recent loads the selected tablespaces in Recovery mode for
                          // page 47; any other PITR type loads them in tspitr mode for the
                          // tablespace PITR page 43.
                          if (obj.getPitrType().equals("recent"))
                          {
                            populateTablespacesDataSourceBean(pageInfo,
                                                              true,
                                                              "Recovery");

                            Help.setHelpTopic(request,
                                              "oembkup_cs_recovery_wizard_tablespaces_page");
                            return 47;
                          }
                          else
                          {
                            populateTablespacesDataSourceBean(pageInfo, true, "tspitr");
                            Help.setHelpTopic(request,
                                              "oembkup_cs_recovery_wizard_tablespaces_for_pitr_page");
                            return 43;
                          }
                        }
                        else
                          if (pageNameIdx == 43)
                          {
                            // The tablespace PITR page always continues to rename 46.
                            Help.setHelpTopic(request,
                                              "oembkup_cs_recovery_wizard_rename_page");
                            return 46;
                          }
                          else
                            if (pageNameIdx == 57)
                            {
                              Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");
                              return 60;
                            }

    // Unhandled indices, and page 51 with an unrecognised BMR type, stay where they are.
    return pageNameIdx;
  }

  /**
   * Puts a shutdown warning in the message box only when the object type is database; for other
   * types the request attributes are left untouched.
   */
  private void setShutdownDBWarning(PageInfo pageInfo)
  {
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);

    if (obj.getObjectType().equals("database"))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
      ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
      Hashtable warnings = new Hashtable();

      warnings.put("titleText", commonBundle.getString("WARNING"));
      warnings.put(recoveryBundle.getString("WHOLE_DATABASE"),
                   recoveryBundle.getString("SHUTDOWN_DB"));
      request.setAttribute("messageType", "warning");
      request.setAttribute("msgBox", warnings);
    }
  }



    /**
     * After a goto that left the index at 71 (set by selectObjectType or getFtxPage), maps the
     * bean's object type back to a real wizard page index. Types without a case, such as tables or
     * transactions, leave 71 in place.
     */
    protected void onGoto(PageInfo pageInfo) throws ServletException, IOException
  {

    pageInfo.getServletRequest();
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);

    int pageNameIdx = getPageNameIndex(pageInfo);

    if ( pageNameIdx == 71 )
    {
      // getObjectType must be non-null because equals is called on it.
      String objectType = obj.getObjectType();

      // database maps to page 45, datafiles to 48 and archivelogs to 50.
      if ( objectType.equals("database") )
        setPageNameIndex(pageInfo, 45);
      else if ( objectType.equals("datafiles") )
        setPageNameIndex(pageInfo, 48);
      else if ( objectType.equals("tablespaces") )
      {
        // ensure we go to the right TS shuttle page
        if ( obj.isDB10orHigher() )
          setPageNameIndex(pageInfo, 44);
        else
          setPageNameIndex(pageInfo, 47);
      }
      else if ( objectType.equals("archivelogs") )
        setPageNameIndex(pageInfo, 50);
    }
  }

    protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
    {
        // The base sort runs in every case, so the sort is applied even when the returned page is
        // overridden below.
        String defaultPage = super.handleSort( pageInfo );

        HttpServletRequest request = pageInfo.getServletRequest();

        // sorting requests from availableTS and availableDF will override the pageName parameter, as they should
        // If pageSource is null, we came to this method via pageName, so just return defaultPage.
        if ( request.getParameter("pageSource") != null )
        {
          String pageSource = request.getParameter("pageSource");

          // pageSource availableTS selects shuttle page 42 and availableDF page 64; other values
          // keep the base result.
          if ( pageSource.equals("availableTS") )
            return DBJobParams.pageNames[42];
          else if (pageSource.equals("availableDF") )
            return DBJobParams.pageNames[64];
        }

        return defaultPage;
    }

  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source     = request.getParameter("source");

    // source must be present, because equals is called on it.
    if (source.equals("tableNav")) // Coming from Flashback due to Tabular Navigation
    {
      // RecoveryBeans being reused between Flashback & B&R since both derive from 
      // RMANBean - the requirement is to transfer the selected objectType from the
      // outgoing to the incoming bean 

      Object oldBean = getCachedObject(pageInfo, "defaultBean");
      // Only when the previous bean was a FlashbackBean. getBean then builds a new RecoveryBean in
      // its place, the object and operation types are copied across, and the page sequence and
      // previous-page history are cleared. The base goto still runs afterwards.
      if ((oldBean != null) && (oldBean instanceof FlashbackBean)      )
      {
        RecoveryBean bean = (RecoveryBean) getBean(pageInfo);
        bean.setObjectType( ((FlashbackBean) oldBean).getObjectType()    );
        bean.setOperationType(((FlashbackBean) oldBean).getOperationType());
       
        // Resetting after the copy makes the recovery wizard count its pages from the start.
        resetPageSequence(pageInfo);
        clearPrevPageIndices(pageInfo);
      }
    }
    else
    {
      // This is a tabular nav request, save current page uiobject info and go to target page
      onSubmitForm(pageInfo);

      Object sourceObject = null;
      try
      {
        // Introspection failures are printed and rethrown as a ServletException carrying the
        // original exception's text.
        sourceObject = getSourceObject(pageInfo, source);
      }
      catch(Exception e)
      {
        e.printStackTrace();
        throw new ServletException(e.toString());
      }

      // null means the current page has no table data source (see getSourceObject), and the goto
      // ends with a null page result.
      if (sourceObject == null)
        return null;

      String value = request.getParameter("value");

      // the separate TS/datafiles shuttle pages have a single uiobject so the tabular
      // navigation math produces strange results.  Separate page sources from the datafiles shuttle pages
      if ( request.getParameter("pageSource") != null )
      {
        String pageSource = request.getParameter("pageSource");

        if ( pageSource.equals("availableTS") )
        {
          TablespacesUI tablespacesUI = (TablespacesUI) sourceObject;

          if ( value != null && !value.equals("") )
          {
            // value is the 1-based row number from the navigation control and becomes a 0-based
            // first visible row. Example: value 11 makes row index 10 the top row. A non-numeric
            // value throws NumberFormatException.
            int rowIndex = Integer.parseInt(value) - 1;
            tablespacesUI.setIndexOfFirstVisibleRow(rowIndex);
          }

          return DBJobParams.pageNames[42];
        }
        else if ( pageSource.equals("availableDF") )
        {
          DatafilesUI datafilesUI = (DatafilesUI) sourceObject;

          if ( value != null && !value.equals("") )
          {
            int rowIndex = Integer.parseInt(value) - 1;
            datafilesUI.setIndexOfFirstVisibleRow(rowIndex);
          }

          return DBJobParams.pageNames[64];
        }
      }
    }

    // Every other case, including the flashback hand-over above and shuttle requests with an
    // unknown pageSource, ends in the base goto.
    return super.handleGoto(pageInfo);
  }

  /**
   * For an open or mounted database the script page is 61 and nothing is generated here. Otherwise
   * a repository connection is attached, controlfile names are applied when the instance is only
   * STARTED, the script is generated and page 59 is returned. The chosen page is stored in the
   * session as returnUrl, which onCancelConfirm reads.
   */
  protected String onShowScript(PageInfo pageInfo) throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    // Create a Recoverybean object from the bean stored in the session.
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    
    String dbStatus = obj.getDbStatus();

    HttpServletRequest req = pageInfo.getServletRequest();
    HttpSession session = req.getSession(true);
    // getDbStatus must be non-null because equals is called on it.
    if ( dbStatus.equals("OPEN") || dbStatus.equals("MOUNTED") )
    {
      session.setAttribute("returnUrl", DBJobParams.pageNames[61]);
      Help.setHelpTopic(req, "oembkup_cs_recovery_wizard_rman_script_page");
      return DBJobParams.pageNames[61];
    }

    /* Open a repository connection and set it in the bean. */
    EMConnection repConn = getRepositoryConnection(pageInfo); 
    obj.setRepositoryConnection(repConn);

    // Only a STARTED instance has the posted controlfile names merged into the bean before the
    // script is generated.
    if ( obj.getDbStatus().equals("STARTED") )
      setControlfileNames(req, obj);

    obj.generateRmanScript();
   
    session.setAttribute("returnUrl", DBJobParams.pageNames[59]);
    Help.setHelpTopic(req, "oembkup_cs_recovery_wizard_rman_script_page");
    return DBJobParams.pageNames[59];
  }

  /**
   * When the bean shows a job, the job is submitted directly and the result is page 62 on success
   * or page 63 with the exception message on failure. Otherwise the recovery runs as a remote
   * operation behind a progress page that returns through the recoveryRemoteOp event.
   */
  protected String onSubmitJob(PageInfo pageInfo) throws ServletException, IOException
  {

    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    Hashtable errors = new Hashtable();
    
    ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    

    /* Open a repository connection and set it in the bean. */
    EMConnection repConn = getRepositoryConnection(pageInfo); 
    obj.setRepositoryConnection(repConn);
    
    // getShowJob decides between submitting a job and running the recovery remotely.
    if (obj.getShowJob())
    {
        Exception saveException = null;
      //Submits the RMAN recovery jobs here
        try {
            obj.submitJob();
        } catch (Exception e) {
            // Every exception is caught and reported on page 63 instead of propagating; the text
            // falls back to toString when getMessage is null.
            saveException = e;
        }
        if (saveException != null)
        {
            errors.put("titleText", commonBundle.getString("JOB_FAILURE"));
            errors.put("mainText", saveException.getMessage() != null
                ? saveException.getMessage() : saveException.toString());
            request.setAttribute("messageType", "error");
            request.setAttribute("msgBox", errors);
            return DBJobParams.pageNames[63];
        }
        
        // The success box reuses the errors table with an empty main text.
        errors.put("titleText", commonBundle.getString("JOB_SUCCESS"));
        errors.put("mainText", "");    
        request.setAttribute("messageType", "info");
        request.setAttribute("msgBox", errors);       
        return DBJobParams.pageNames[62];
        
    }
    else // remote OP      
    {
        
        // With a repository connection the bean switches to the private repository connection.
        // Without one, the home, SID and agent URL come from the local configuration and the
        // target role is forced to SYSDBA.
        if (repConn != null ) // OMS case.
        {
            obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));
        }
        else // Dbconsole case
        {
            setOracleHomeSidUrlForDBControl(pageInfo,obj,false);
            obj.setTargetRole("SYSDBA");
        }
        
        ProcessBean pb = null;
        pb = new ProcessBean();
        pb.setProcessingObject(obj);
        
        // The step label and both headers differ only for the whole-database object type.
        if(obj.getObjectType().equals("database")) {
            pb.addStep("recoveryRemoteOp", commonBundle.getString("STEP")+recoveryBundle.getString("PERFORM_RECOVERY_DB"));
            pb.setPageHeader(recoveryBundle.getString("PERFORM_RECOVERY_DB"));
            pb.setPrimaryMessage(recoveryBundle.getString("PERFORM_RECOVERY_DB"));
        }
        else {
            pb.addStep("recoveryRemoteOp", commonBundle.getString("STEP")+recoveryBundle.getString("PERFORM_RECOVERY_OBJ"));
            pb.setPageHeader(recoveryBundle.getString("PERFORM_RECOVERY_OBJ"));
            pb.setPrimaryMessage(recoveryBundle.getString("PERFORM_RECOVERY_OBJ"));
        }
                
        pb.setSecondaryMessage("");

        // ignoreRelogin=true lets the return from the progress page pass redirectIfNotLoggedIn
        // without a new login.
        String returnUrl = getControllerURI (pageInfo)+"?event=recoveryRemoteOp&ignoreRelogin=true";
        
        returnUrl =  ParamUtil.appendParams(returnUrl,
        "target,type",
        pageInfo.getServletRequest());
        pb.setReturnURL(returnUrl);
        
        pb.setSelectedGlobalTabOrButton("targets");
        pb.setSelectedGlobalHeader("allTargets");
        
        pb.storeData(request);
        setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage
                       (request, pb));    
        
        // Returns null after setting the forward, the pattern every handler here uses when it
        // sends the browser elsewhere.
        return null;
    }
    
  }

  /**
   * Binds the base-class form values, makes sure the BMR datafiles source exists, and for the
   * credentials page also binds the credentials. A non-empty base error table is returned as is
   * and stops the extra binding.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
    {  
        Hashtable errors = super.onSubmitForm(pageInfo);
        
        // Called for its effect of creating, caching and exposing the BMR datafiles source, even
        // when the base binding reported errors.
        getBmrDataSourceBean(pageInfo,"bmrDatafilesDataSource");
        
        
        if (errors != null && !errors.isEmpty())
        {
            return errors;
        }
        
        HttpServletRequest request = pageInfo.getServletRequest();    
        String pageName = request.getParameter("pageName");                
        RecoveryBean obj = (RecoveryBean) getBean(pageInfo);        
        // pageName is the posted page file name. Only the page-58 file binds credentials; a fresh
        // table then replaces the null or empty one the base class returned, and it holds the
        // binding errors.
        if (DBJobParams.pageNames[58].equals(pageName)) 
        {
            DBHostCredsBean dbHostCredsBean = (DBHostCredsBean) getDBHostCredsBean(pageInfo);
            if(dbHostCredsBean != null) 
            {                
                errors = new Hashtable();                
                BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
            }
        }  
        
        return errors;
    }
    
    /**
     * Maps the two progress-page events this controller starts itself to their handlers; every
     * other event yields null.
     */
    protected PageForward getPageForwardForProgressPage(PageInfo pageInfo, String event) 
    {
        PageForward pageForward = null;
        if(event.equals("restoreSpfile") )
        {
            return onRestoreSpfile(pageInfo);
        }
        else if(event.equals("restoreControlfile"))
        {
            return onRestoreControlfile(pageInfo);
        }
        return pageForward;
    }

  /**
   * Dispatches on the exact event name, nearly always to a single handler. showScript,
   * restoreControlfileOptions, backToFilePage and restoreConfirm first close and drop the cached
   * private repository connection.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    request.getParameter("pageName");

    // Events are compared with equals, so event must be non-null.
    if (event.equals("cancel"))
    {
	    return onCancel(pageInfo);
    }
  	else if (event.equals("viewDFCorrupted"))
    {
	    return onViewDFCorrupted(pageInfo);
    }
  	else if (event.equals("viewDFNeedRecovery"))
    {
	    return onViewDFNeedRecovery(pageInfo);
    }
  	else if (event.equals("viewDFWithError"))
    {
	    return onViewDFWithError(pageInfo);
    }
  	else if (event.equals("recoverDatabaseToRestorePoint"))
    {
	    return onRecoverDatabaseToRestorePoint(pageInfo);
    }
  	else if (event.equals("selectRestorePointLov"))
    {
	    return onSelectRestorePointLov(pageInfo);
    }
    else if (event.equals("showScript"))
    {
      clearCachedObjects(pageInfo);
	    return onShowScript(pageInfo);
    }
  	else if (event.equals("submitJob"))
    {
	    return onSubmitJob(pageInfo);
    }
    else if(event.equals("switchObject"))
    {
      return onSwitchObject(pageInfo);
    }
    else if(event.equals("switchDisablePitr"))
    {
      return onSwitchDisablePitr(pageInfo);
    }
    else if(event.equals("switchEnablePitr"))
    {
      return onSwitchEnablePitr(pageInfo);
    }
    else if (event.equals("recoverDatabase"))
    {
  	  return onRecoverDatabase(pageInfo);
    }
    else if (event.equals("recoverObject"))
    {
	    return onRecoverObject(pageInfo);
    }
    else if (event.equals("databaseRepair"))
    {
	    return onDatabaseRepair(pageInfo, null);  // Default behaviour (no priority filtering)
    }
    else if (event.equals("databaseRepairCritical"))
    {
	    return onDatabaseRepair(pageInfo, IdrFilter.PRIORITY_CRITICAL);
    }
    else if (event.equals("databaseRepairHigh"))
    {
	    return onDatabaseRepair(pageInfo, IdrFilter.PRIORITY_HIGH);
    }
    else if (event.equals("databaseRepairLow"))
    {
	    return onDatabaseRepair(pageInfo, IdrFilter.PRIORITY_LOW);
    }
    else if (event.equals("restart"))
    {
	    return onRestart(pageInfo);
    }
    else if (event.equals("checkDependency"))
    {
      return onCheckDependency(pageInfo);
    }
    else if (event.equals("revertScript"))
    {
      return onRevertScript(pageInfo);
    }
    else if (event.equals("addTablespaces"))
    {
      return onAddTablespaces(pageInfo);
    }
    else if (event.equals("removeTablespaces"))
    {
      return onRemoveTablespaces(pageInfo);
    }
    else if (event.equals("selectTablespaces"))
    {
      return onSelectTablespaces(pageInfo);
    }
    else if (event.equals("addDatafiles"))
    {
      return onAddDatafiles(pageInfo);
    }
    else if (event.equals("removeDatafiles"))
    {
      return onRemoveDatafiles(pageInfo);
    }
    else if (event.equals("selectDatafiles"))
    {
      return onSelectDatafiles(pageInfo);
    }
    else if (event.equals("cancelSelect"))
    {
      return onCancelSelect(pageInfo);
    }
    else if (event.equals("editRC"))
    {
      return onEditRC(pageInfo);
    }
    else if (event.equals("cancelRC"))
    {
      return onCancelRC(pageInfo);
    }
    else if (event.equals("saveRC"))
    {
      return onSaveRC(pageInfo);
    }
    else if (event.equals("initDbStatus"))
    {
      // initDbStatus and checkDbStatus differ only in the init flag passed on.
      return onCheckDbStatus(pageInfo, true);
    }
    else if (event.equals("checkDbStatus"))
    {
	    return onCheckDbStatus(pageInfo, false);
    }
    else if (event.equals("preCheckDbStatus"))
    {
	    return onPreCheckDbStatus(pageInfo);
    }
    else if (event.equals("noRemoteOp"))
    {
      // These two events are the return URLs of the progress page started in onCheckDbStatus, so
      // they repeat the check without running the remote operations again.
      return onCheckDbStatus(pageInfo, true, false);
    }
    else if (event.equals("noRemoteOpNoInit"))
    {
      return onCheckDbStatus(pageInfo, false, false);
    }
    else if (event.equals("restoreControlfileOptions"))
    {
      clearCachedObjects(pageInfo);
      return onRestoreControlfileOptions(pageInfo);
    }
    else if (event.equals("backToFilePage"))
    {
      clearCachedObjects(pageInfo);
      return onBackToFilePage(pageInfo);
    }
    else if (event.equals("show"))
    {
      // source must be present. hideShowEncryptionHeader toggles the encryption header; every
      // other source toggles an advanced-options section.
      String src = request.getParameter("source");
      if(src.equals("hideShowEncryptionHeader"))
        return onHideShowEncryptionHeader(pageInfo,event); 
      else
        return onShowAdvancedOptions(pageInfo, src);
    }
    else if (event.equals("hide"))
    {
      String src = request.getParameter("source");
      if(src.equals("hideShowEncryptionHeader"))
        return onHideShowEncryptionHeader(pageInfo,event);              
      else
        return onHideAdvancedOptions(pageInfo, src);
    }
    else if (event.equals("restoreConfirm"))
    {
      clearCachedObjects(pageInfo);
      return onRestoreConfirm(pageInfo);
    }
    else if (event.equals("restoreConfirmScript"))
    {
      return onRestoreConfirmScript(pageInfo);
    }
    else if (event.equals("cancelConfirm"))
    {
      return onCancelConfirm(pageInfo);
    }
    else if (event.equals("viewError"))
    {
      return onViewError(pageInfo);
    }
    else if (event.equals("redisplayWithError"))
    {
	    return onRedisplayWithError(pageInfo);
    }
    else if (event.equals("refreshRestoreFilePage"))
    {
      onSubmitForm(pageInfo);
      RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
      
      // A recovery-catalog file source that the bean marks as not usable gets a warning with the
      // bean's stored error title and text. Page 54 is redisplayed either way.
      if ( obj.getFileSrc().equals("recoveryCatalog") && !obj.getUseRC() )
	    { 
	      setRequestWarnings(request,obj.getErrTitle(),obj.getErrMsg());
      }

      // The index is not updated, so the stored current page stays as it was.
      return DBJobParams.pageNames[54];
    }
    else if (event.equals("validateDatabase"))
    {
      return onValidateDatabase(pageInfo);
    }
    else if (event.equals("bounceDb"))
    {
      return onBounceDb(pageInfo);
    }
    else if (event.equals("recoveryRemoteOp"))
    {
      return onRecoveryRemoteOp(pageInfo);
    }    
    else if (event.equals("openDb"))
    {
      return onOpenDb(pageInfo);
    }
    else if (event.equals("openDbResetlogs"))
    {
      return onOpenDbResetlogs(pageInfo);
    }    
    else if (event.equals("changeRenameType"))
    {
      onSubmitForm(pageInfo);

      return DBJobParams.pageNames[46];
    }
    else if (event.equals("viewJob"))
    {
      return onViewJob(pageInfo);
    }
    
    // Unknown events fall back to the wizard's default page path.
    return getDefaultPage();
  }

   
  /**
   * Forwards to the job summary path reported by the bean, then resets all wizard state. The path
   * is read before resetBean discards the bean.
   */
  protected String onViewJob(PageInfo pageInfo)
  {
    RecoveryBean recBean = (RecoveryBean)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    PageForward jobSummaryPage = new PageForward(request.getContextPath()+recBean.getJobSummary(), true);    
    setPageForward(pageInfo, jobSummaryPage);
    resetBean(pageInfo);
    return null;
  }
  /**
   * State is reset first, so the page reached through the cancel URL starts without the old
   * recovery bean.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    resetBean(pageInfo);
    PageForward dbMntPage = new PageForward(getCancelURL(pageInfo), true);
    setPageForward(pageInfo, dbMntPage);
    
    return null;
  }
  protected String getSitemapPageNum()
  {
    return SitemapConstants.AVAILABILITY_STR;
  }

  /**
   * Rebuilds page 41 after the user switches the object type. Message tables cached by
   * getRecoveryTypePage, setRequestErrors or checkDBHealth are put back on the request so the page
   * shows them again.
   */
  protected String onSwitchObject(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);

    // tablespaces & datafiles share an inner object.  get objectType from the request
    // rather than obj since it loses state between shuttles. 
    HttpServletRequest request = pageInfo.getServletRequest();

    // A missing objectType parameter stores null in the bean.
    String objectType = request.getParameter("objectType");
    obj.setObjectType(objectType);

    // when coming from other pages to here, set message area
    Hashtable errors = (Hashtable)getCachedObject(pageInfo, "errorHashtable");
    // When both the error and the info tables are cached, the info table wins because it is set on
    // the request last.
    Hashtable errorUrls = (Hashtable)getCachedObject(pageInfo, "errorURLHashtable");
    String returnURL = (String)getCachedObject(pageInfo, "returnURL");
    if (errors != null)
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
   	  request.setAttribute("msgUrls", errorUrls);
    }
    Hashtable info = (Hashtable)getCachedObject(pageInfo, "infoHashtable");
    Hashtable infoUrls = (Hashtable)getCachedObject(pageInfo, "infoURLHashtable");
    if (info != null)
    {
      request.setAttribute("messageType", "info");
      request.setAttribute("msgBox", info);
   	  request.setAttribute("msgUrls", infoUrls);
    }

    return DBJobParams.pageNames[41];
  }

  /**
   * The posted pitrType is stored and the current page is redisplayed with any cached error box.
   * onSwitchEnablePitr has the same body, so both events behave identically.
   */
  protected String onSwitchDisablePitr(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    // A missing pitrType parameter stores null in the bean.
    String pitrType = request.getParameter("pitrType");
    obj.setPitrType(pitrType);

    // when coming from other pages to here, set message area
    Hashtable errors = (Hashtable)getCachedObject(pageInfo, "errorHashtable");
    Hashtable errorUrls = (Hashtable)getCachedObject(pageInfo, "errorURLHashtable");
    String returnURL = (String)getCachedObject(pageInfo, "returnURL");
    if (errors != null)
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
   	  request.setAttribute("msgUrls", errorUrls);
    }

    int currPageNameIdx = getPageNameIndex(pageInfo);
      return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Same steps as onSwitchDisablePitr: store the posted pitrType and redisplay the current page
   * with any cached error box.
   */
  protected String onSwitchEnablePitr(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    String pitrType = request.getParameter("pitrType");
    obj.setPitrType(pitrType);

    // when coming from other pages to here, set message area
    Hashtable errors = (Hashtable)getCachedObject(pageInfo, "errorHashtable");
    Hashtable errorUrls = (Hashtable)getCachedObject(pageInfo, "errorURLHashtable");
    String returnURL = (String)getCachedObject(pageInfo, "returnURL");
    if (errors != null)
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
   	  request.setAttribute("msgUrls", errorUrls);
    }

    int currPageNameIdx = getPageNameIndex(pageInfo);
      return DBJobParams.pageNames[currPageNameIdx];
  }


  /**
   * This method handle request from the Restore Spfile Page.
   */
  protected String getRestoreSpfilePage(PageInfo pageInfo, boolean init) {

    // Builds page 54 for an spfile restore. With init false it reports the result of a remote
    // operation; with init true it sets the bean up for a restore_only spfile restore and prepares
    // the info message.
    String strRetPage;
    
    Hashtable info = new Hashtable();
    Hashtable infoUrls = new Hashtable();

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");

    RecoveryBean obj =  (RecoveryBean)getBean(pageInfo);
    ResourceBundle rb = NLSUtil.getBundle(RecoveryMsg.class.getName(), request);
    ResourceBundle commonBundle = NLSUtil.getBundle(CommonMsg.class.getName(), request);
    String exitVal; 
    String errMsg;
    String title;
    int errCode;
    
    // After a remote operation the result list holds the exit value at index 0 and the message at
    // index 1. A non-zero exit value shows the message as an error, records 54 as the return page
    // and clears the script. Both outcomes return page 54.
    if (!init) {

     /*
      *  Handle request from host verification tool.
      */
      
      ArrayList result = obj.getRemoteOpResult();

      exitVal   = (String)result.get(0);
      errMsg =  (String)result.get(1);
      // exitVal must be an integer string, otherwise parseInt throws NumberFormatException.
      errCode = Integer.parseInt(exitVal);

      if (errCode != 0) {
        // Restore Spfile error
        title = rb.getString("RESTORE_SPFILE_ERROR");
       
        setRequestErrors(pageInfo, title, errMsg);
        setCachedObject(pageInfo, "returnURL", DBJobParams.pageNames[54]);
        obj.setRmanScript("");
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");
        
        strRetPage = DBJobParams.pageNames[54];
        return strRetPage;
      }
      else
        strRetPage = DBJobParams.pageNames[54];
        return strRetPage;
    }
    

    // First time in, show appropriate info message
    obj.setOperationType("restore_only");
    // initFromRC runs before the object type becomes spfile and the spfile name is initialised and
    // saved as the original.
    obj.initFromRC();
    // With a startup parameter the box carries DB_CLOSED_INFO alone; without it the text is
    // DB_CLOSED_INFO_STARTUP plus a STARTUP_DB entry linking to the change-state page.
    if (request.getParameter("startup") != null)
        info.put("mainText", rb.getString("DB_CLOSED_INFO"));
    else {
      info.put("mainText", rb.getString("DB_CLOSED_INFO_STARTUP"));

      info.put(rb.getString("STARTUP_DB"), "");
      infoUrls.put(rb.getString("STARTUP_DB"), getDBHomeUrl(pageInfo)); 
    }

    obj.setObjectType("spfile");
    obj.initSpfileName();
    obj.saveOrigSpfileName();

    request.setAttribute("messageType", "info");
    request.setAttribute("msgBox", info);
    request.setAttribute("msgUrls", infoUrls);

    // Embedded mode
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {       
      // Embedded consoles skip the recovery catalog checks.
      strRetPage = DBJobParams.pageNames[54];
      return strRetPage;
    }

    // When getUseRC is false the page is returned as is. Otherwise the discovered databases are
    // loaded, and a failed schema check or an unregistered target adds an RC_ERROR_TITLE entry
    // with the bean's error text and an empty link.
    if (!obj.getUseRC()) {
      strRetPage = DBJobParams.pageNames[54];
      return strRetPage;
    }
    else {

      EMConnection repConn = getRepositoryConnection(pageInfo);
      obj.populateDiscoveredDatabases(repConn);
      if ((!obj.verifyRcvcatSchema(repConn)) || (!obj.verifyTargetInRC(repConn))) {
        // info is already on the request, and the attribute refers to this same Hashtable, so the
        // entry added here still reaches the page.
        info.put(commonBundle.getString("RC_ERROR_TITLE"), obj.getErrMsg());
        infoUrls.put(commonBundle.getString("RC_ERROR_TITLE"), "");
      }
    }

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");
    
    strRetPage = DBJobParams.pageNames[54]; 
    
    return strRetPage;
  }

  /**
   * This method handle request from the Restore Control File Page.
   */

  protected String getRestoreControlfilePage(PageInfo pageInfo, boolean init) {
    
    // Builds page 54 for a controlfile restore, or page 66 right after a successful spfile
    // restore. With init true it sets the bean up for a restore_only controlfile restore.
    Hashtable info = new Hashtable();
    Hashtable infoUrls = new Hashtable();
    String strRetPage;
    
    HttpServletRequest request = pageInfo.getServletRequest();
    RecoveryBean obj =  (RecoveryBean)getBean(pageInfo);
    ResourceBundle rb = NLSUtil.getBundle(RecoveryMsg.class.getName(), request);
    ResourceBundle commonBundle = NLSUtil.getBundle(CommonMsg.class.getName(), request);
    
    String errMsg;
    String title;
    
    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_controlfile_page");

    // After a remote operation the outcome is read from the object type set before it. controlfile
    // shows the message under RESTORE_CONTROLFILE_ERROR on page 54; spfile reports the spfile
    // success, switches to a controlfile restore and moves to page 66; any other type switches to
    // a controlfile restore on page 54.
    if (!init) {      
      // Host verify request: return message from host verify tool is in the ArrayList
      obj.setRmanScript("");
      ArrayList result = obj.getRemoteOpResult();
      // The result list must hold at least two entries; only the message at index 1 is used here.
      result.get(0);
      errMsg = (String)result.get(1);
      
      if (obj.getObjectType().equals("controlfile")) {
        // Restore control file error
        title = rb.getString("RESTORE_CONTROLFILE_ERROR");
        setRequestErrors(pageInfo, title, errMsg);
        setCachedObject(pageInfo, "returnURL", DBJobParams.pageNames[54]);
        strRetPage = DBJobParams.pageNames[54];
        return strRetPage;
      }
      else if (obj.getObjectType().equals("spfile")) {
        // Restore spfile success
        title = rb.getString("RESTORE_SPFILE_SUCCESS2");
        setRequestErrors(pageInfo, title, errMsg);
        setCachedObject(pageInfo, "returnURL", DBJobParams.pageNames[66]);
        obj.setObjectType("controlfile");
        obj.setOperationType("restore_only");
        obj.initCfNames();
        setPageNameIndex(pageInfo, 66);
        strRetPage = DBJobParams.pageNames[66];
        return strRetPage;
      }
      else {
        // The target connection is refreshed only when a target user name is known.
        obj.setObjectType("controlfile");
        obj.setOperationType("restore_only");
        if (obj.getTargetUserName() != null)
          refreshTargetConnection(pageInfo, obj);
        obj.initCfNames();
        strRetPage = DBJobParams.pageNames[54];
        return strRetPage;
      }
    }
    
    // The remote recovery tab is hidden for this path. The message depends on
    // checkDbForDummyInstance: a dummy instance gets DUMMY_INSTANCE_MESSAGE as a warning,
    // otherwise DB_NOMOUNT_INFO as info.
    obj.setShowRemoteRecovery(false);
    obj.setOperationType("restore_only");
    obj.initFromRC();
    if (obj.checkDbForDummyInstance()) {
        info.put("mainText", rb.getString("DUMMY_INSTANCE_MESSAGE"));
    } else {
        info.put("mainText", rb.getString("DB_NOMOUNT_INFO"));        
    }    
    obj.setObjectType("controlfile");
    obj.initCfNames();
    
    if (obj.checkDbForDummyInstance())
        request.setAttribute("messageType", "warning");
    else
        request.setAttribute("messageType", "info");
    request.setAttribute("msgBox", info);
    request.setAttribute("msgUrls", infoUrls);

    // Embedded mode
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {      
      // Embedded consoles skip the recovery catalog checks, as on the spfile page.
      strRetPage = DBJobParams.pageNames[54];
      return strRetPage;
    }

    if (!obj.getUseRC()) {
      strRetPage = DBJobParams.pageNames[54];
      return strRetPage;
    }
    else {
      EMConnection repConn = getRepositoryConnection(pageInfo);
      obj.populateDiscoveredDatabases(repConn);
      // A failed schema check or unregistered target adds an RC_ERROR_TITLE entry to the info box
      // already placed on the request.
      if ((!obj.verifyRcvcatSchema(repConn)) || (!obj.verifyTargetInRC(repConn))) {
        //Set the error message
        info.put(commonBundle.getString("RC_ERROR_TITLE"), obj.getErrMsg());
        infoUrls.put(commonBundle.getString("RC_ERROR_TITLE"), "");
      }
    }

    strRetPage = DBJobParams.pageNames[54];
    return strRetPage;
  }

  /**
   * This method handle request from the Recovery Type Page.
   */

  protected String getRecoveryTypePage(PageInfo pageInfo, boolean init) {

    // Builds the recovery type page 41, sets object and operation defaults from the archive-log
    // mode, adds the health report and, after a remote operation, a success line with a details
    // link.
    String strRetPage;
    Hashtable infoUrls = new Hashtable();

    HttpServletRequest request = pageInfo.getServletRequest();
    RecoveryBean obj =  (RecoveryBean)getBean(pageInfo);
    ResourceBundle rb = NLSUtil.getBundle(RecoveryMsg.class.getName(), request);
    ResourceBundle commonBundle = NLSUtil.getBundle(CommonMsg.class.getName(), request);

    ArrayList result;
    String    errMsg;
    String    title;
    String    parameter;
    
    // Starts from any message box already on the request. If its title equals the DB_ERROR text,
    // the main text is kept as dbErr so it survives when the box is rebuilt below.
    Hashtable info = (Hashtable) request.getAttribute("msgBox");
    String dbErr = null;
    String dbErrTitle = null;

    if (info == null) {
      info = new Hashtable();
    }
    else {
      // getDBMsgBundle loads the DBObjectMsg bundle for the client locale.
      dbErrTitle = getDBMsgBundle(pageInfo).getString("DB_ERROR");
      if (dbErrTitle.equals(info.get("titleText"))) {
        dbErr  = (String)info.get("mainText");
      }
    }

    // After a remote operation a success line is added for the restored controlfile (mounted
    // database) or spfile (otherwise); messageType becomes info in both cases.
    if (!init) {
      
      result = obj.getRemoteOpResult();

      if (obj.getDbStatus().equals("MOUNTED")) {
        if (obj.getObjectType().equals("controlfile")) {
          title = rb.getString("RESTORE_CONTROLFILE_SUCCESS");
          info.put("mainText", title);
        }
        request.setAttribute("messageType", "info");
      }
      else {
        if (obj.getObjectType().equals("spfile")) {
          title = rb.getString("RESTORE_SPFILE_SUCCESS");
          info.put("mainText", title);
        }
        request.setAttribute("messageType", "info");
      }

      if (dbErr != null)
        info.put(dbErrTitle, dbErr);
      
      // With a result, a View Details link to the viewError event is built; ignoreRelogin=true is
      // added only when there is no target connection.
      if (result != null) {
        errMsg = (String)result.get(1);
        
        info.put(commonBundle.getString("VIEW_DETAILS"),"");
        if (obj.getTargetConnection() == null) {
           infoUrls.put(commonBundle.getString("VIEW_DETAILS"),
                     ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=viewError&ignoreRelogin=true",
                      "target,type",request));
        }else{
           infoUrls.put(commonBundle.getString("VIEW_DETAILS"),
                      ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=viewError",
                      "target,type",request));
        }
        request.setAttribute("msgBox",info);
        request.setAttribute("msgUrls", infoUrls);
        // The hidden __ERR_MSG and __MSG_TYPE entries are added after the table is on the request;
        // they are read by onViewError from the cached copy.
        infoUrls.put("__ERR_MSG", errMsg);
        infoUrls.put("__MSG_TYPE", request.getAttribute("messageType"));
        if (dbErr != null)
           infoUrls.put(dbErrTitle, "");

        // Cached so viewError and redisplayWithError can rebuild the box, with page 41 as the page
        // to return to.
        setCachedObject(pageInfo, "errorHashtable", info);
        setCachedObject(pageInfo, "errorURLHashtable", infoUrls);
        setCachedObject(pageInfo, "returnURL", DBJobParams.pageNames[41]);
      }
    }
    
    // In ARCHIVELOG mode the object type comes from scope (defaulting to database) and the
    // database operation is restore_recover. Otherwise the operation is restore_only, and the
    // object type is set to database only where isDB10orHigher is true.
    if (obj.getAlMode().equals("ARCHIVELOG")) {

      parameter = request.getParameter("scope");
      if ((parameter != null) && (!parameter.equals("")))
      {
          String objectType = "database";
          
          if (parameter.equals("DATAFILES"))
          {
            objectType = "datafiles";
          }
          else if (parameter.equals("TABLESPACES"))
          {
            objectType = "tablespaces";
          }
          else if (parameter.equals("ARCHIVED_LOGS"))
          {
            objectType = "archivelogs";
          }
          else if (parameter.equals("TABLES"))
          {
            objectType = "tables";
          }
          else if (parameter.equals("TRANSACTIONS"))
          {
             objectType = "transactions";
          }

          obj.setObjectType(objectType);
      }
      else
      {
        obj.setObjectType("database");
      }
      obj.setDBOperationType("restore_recover");
    }
    else  {
      if (obj.isDB10orHigher())
        obj.setObjectType("database");
      obj.setDBOperationType("restore_only");
    }

    // checkDBHealth adds status and problem entries to the same two tables and caches them as the
    // info tables.
    checkDBHealth(info, infoUrls, obj, commonBundle, pageInfo);
    
    // Clears any script left over from an earlier pass.
    obj.setRmanScript("");

    // Every entry checkDBHealth adds comes with a link, so an empty link table means it found
    // nothing to report; a box already on the request then stays as it was.
    if (!infoUrls.isEmpty()) {
        request.setAttribute("msgBox", info);
        request.setAttribute("msgUrls", infoUrls);
     }

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_type_page");

    strRetPage = DBJobParams.pageNames[41];
    // Page 41 is stored as the current index whatever path led here.
    setPageNameIndex(pageInfo, 41);
    return strRetPage;
  }

  
  /**
   * Build the path of the clone_util_10_2.pl script used for host
   * credentials validation from the OMS perl path.
   * @param pageInfo
   *
   * @return String omsPerlPathForHostCredsValidation 
   */
  public String retrieveOMSPerlPathForHostCredsValidation(PageInfo pageInfo)
  {
     // Joins the directory returned by DBVerify.getOMSPerlPath with the system file separator and
     // the script name. Example: a directory /x/bin on a system whose separator is / gives
     // /x/bin/clone_util_10_2.pl.
     String realPath = DBVerify.getOMSPerlPath(pageInfo,null);
     String clone_util_10_2 = realPath + System.getProperty("file.separator") + "clone_util_10_2.pl";
     return clone_util_10_2;
  } 

/**
   * This method handle request from the Recover Database Summary Page. 
   * After that do a case by case to determine next page.
   */

  protected String onCheckDbStatus(PageInfo pageInfo, boolean init) {

    // Runs the status check with remote operations enabled.
    return onCheckDbStatus(pageInfo, init, true);

  }


  /**
   * Central router on database state. It can run the remote operations (directly or behind a
   * progress page), interprets their outcome from getRemoteOpMsg, fills in the database identity
   * for the local console, logs in to the target if needed, and then routes by status: CLOSED to
   * the spfile restore, STARTED to the repair advisor or controlfile restore, and anything else to
   * the type page or the spfile result page.
   */
  private String onCheckDbStatus(PageInfo pageInfo, boolean init, boolean executeRemoteOp) {
    onSubmitForm(pageInfo);
    String strRetPage;
    
    HttpServletRequest request = pageInfo.getServletRequest();
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    String title;

    ResourceBundle commonBundle;

    EMConnection repConn = getRepositoryConnection(pageInfo);
    // Without a repository connection the home, SID and agent URL come from the local
    // configuration.
    if (repConn == null)
        setOracleHomeSidUrlForDBControl(pageInfo, obj, true);
     
    // Both values are read before the remote operations may run; remote_error is read again after
    // a synchronous run.
    boolean forceRemoteRecovery = obj.getForceRemoteRecovery();
    String remote_error = obj.getRemoteOpMsg();
    // When enabled and no message is pending and remote recovery is not forced, the operations are
    // launched on a progress page that returns through noRemoteOp or noRemoteOpNoInit, which skip
    // this block. A pending message or forced remote recovery runs them synchronously in this
    // request.
    if (executeRemoteOp) {
      obj.setInit(init);
      obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));

      obj.setOMSPerlPathForHostCredsValidation(retrieveOMSPerlPathForHostCredsValidation(pageInfo));
      obj.setEMUserName(LoginUtil.getUserName(request));

      // Run the remote operations behind a progress page
      if ((remote_error == null) && !forceRemoteRecovery){
        ProcessBean pb = null;
        pb = new ProcessBean();
        ResourceBundle mantBundle =  getMaintenanceBundle(pageInfo);
        
        pb.setProcessingObject(obj);
        pb.addStep("performRecoveryRemoteOps", mantBundle.getString("PROCESSING_MSG"));
        pb.setPageHeader(mantBundle.getString("PROCESSING_TITLE"));
        pb.setPrimaryMessage("");
        pb.setSecondaryMessage("");

        String event = init?"?event=noRemoteOp":"?event=noRemoteOpNoInit";
        String returnUrl = ParamUtil.appendParams(getControllerURI(pageInfo)+event+"&ignoreRelogin=true",
                                                  "target,type",
                                                  pageInfo.getServletRequest());

        
        pb.setReturnURL(returnUrl);
        pb.setSelectedGlobalTabOrButton("targets");
        pb.setSelectedGlobalHeader("allTargets");
        pb.storeData(request);

        setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));
        return null;

      }

      // Synchronous run; its outcome is read back from the bean right after.
      obj.performRecoveryRemoteOps();
      remote_error = obj.getRemoteOpMsg();
     }

    commonBundle = getCommonMsgBundle(pageInfo);
    title = commonBundle.getString("ERROR"); // set a generic error message
    
    // remote_error must be non-null here, so with executeRemoteOp false the bean must still hold
    // the message from the earlier run. finishRemoteOps continues below. Each named failure clears
    // the message so the next check starts fresh, and routes to page 58, page 54 or the spfile
    // page. Any other value also continues below.
    if (!remote_error.equals("finishRemoteOps")) {
      if (remote_error.equals("CredsError")) {
        request.setAttribute("messageType", "error");
        request.setAttribute("msgBox", obj.getRemoteErrors());
        obj.setRemoteOpMsg(null);
        return DBJobParams.pageNames[58];
      }
      else if (remote_error.equals("CredsOpError")) {
        obj.setRemoteOpMsg(null);
        Hashtable errors = obj.getRemoteErrors();

        // If the page-name table has not been set up, the browser is sent back to the wizard start
        // URL instead of page 58.
        if (DBJobParams.pageNames != null) {
            request.setAttribute("messageType", "errors");
            request.setAttribute("msgBox", errors);
            return DBJobParams.pageNames[58];
        }
        else {

          String url = getRecoveryURL(pageInfo);
          setPageForward(pageInfo, new PageForward(url, true));
          return null;
        }
      }
      else if (remote_error.equals("restoreSpfilePage")) {
        obj.setRemoteOpMsg(null);
        strRetPage = getRestoreSpfilePage(pageInfo, init);
        return strRetPage;
      }
      else if (remote_error.equals("OracleHomeError")) {
        setRequestErrors(pageInfo, title, obj.getErrMsg());
        setCachedObject(pageInfo, "returnURL", DBJobParams.pageNames[58]);
        obj.setRemoteOpMsg(null);
        return DBJobParams.pageNames[58];

      }
      else if (remote_error.equals("OracleHomeSuccess")){
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");
        setRequestErrors(request, title, obj.getErrMsg());
        obj.setRemoteOpMsg(null);
        return DBJobParams.pageNames[54];
      }
      else if (remote_error.equals("dbStatusError")) {
        setRequestErrors(pageInfo, title, obj.getErrMsg());
        setCachedObject(pageInfo, "returnURL", DBJobParams.pageNames[58]);
        obj.setRemoteOpMsg(null);
        return DBJobParams.pageNames[58];
      }
    }
  
    ConfigManager mgr = null;
    // Local console only: the DBID and unique name come from the configuration. A DBID that is not
    // a number is logged and ignored.
    if (repConn == null) {
      mgr = ConfigManager.getInstance(pageInfo.getServletContext());

      String dbid =  mgr.getProperty("oracle.sysman.eml.mntr.emdRepDBID");
      if ((dbid != null) && (dbid.length() > 0)) {
        try{
          obj.setDbid(Long.parseLong(dbid));
        }catch(NumberFormatException e){
           m_logger.error("RecoveryController.onCheckDbStatus: "+e);
        }
      }

      // getDbUniqueName must be non-null. The configured name is cut at its first dot, so
      // db1.example.com becomes db1, and a name without a dot is used whole.
      if (obj.getDbUniqueName().length() == 0) {
        String dbName = mgr.getProperty("oracle.sysman.eml.mntr.emdRepDBName");

        if (dbName.indexOf(".") != -1)
          obj.setDbUniqueName(dbName.substring(0, dbName.indexOf(".")));
        else
          obj.setDbUniqueName(dbName);
      }
    }

    // With a repository connection, the cached credentials are saved now that the remote checks
    // have passed.
    if (repConn != null) {
        obj.setRepositoryConnection(repConn);

        DBHostCredsBean dbHostCredsBean = (DBHostCredsBean)getDBHostCredsBean(pageInfo);
        if (dbHostCredsBean != null)
          dbHostCredsBean.saveCreds(pageInfo);

    }
    else
        setOracleHomeSidUrlForDBControl(pageInfo, obj, true);
    
    // The target name and type fall back to the request parameters when the bean has none.
    if (obj.getTargetName() == null)
        obj.setTargetName(request.getParameter("target"));
    if (obj.getTargetType() == null)
        obj.setTargetType(request.getParameter("type"));

    /*
     *  Check the database status and take appropriate action.
     */

    String dbStatus = obj.getDbStatus();

    if (m_logger.isDebugEnabled()) {
      m_logger.debug("RecoveryController onCheckDbStatus dbStatus: "+dbStatus);
    }
    // A CLOSED instance returns before the target login below. The home and spfile name are saved
    // as originals and the database name is read before the spfile page is built.
    if (dbStatus.equals("CLOSED")) {
      // db not started, go to restore spfile
      obj.saveOrigOracleHome();
      obj.initSpfileName();
      obj.saveOrigSpfileName();
      obj.initDbName(repConn);
      strRetPage = getRestoreSpfilePage(pageInfo, init);
      return strRetPage;
    }
    else {
      /*
       * We have a started database
       * 
       * Credentials will be required for further manipulation of the database.
       */

          /*
           * If we get back here from a target relogin failure
           * obj.getTargetConnection() will be non null.
           */

          if (obj.getTargetConnection() == null) {
            // perform a target login 

            String dbUserName = DBLoginUtil.getUsername(pageInfo);
            // Credentials stored for the database session; a null user name means there are none.
            String dbPassword = DBLoginUtil.getPassword(pageInfo);
            String role = DBLoginUtil.getRole(pageInfo);
            
            m_logger.debug("RecoveryController.onCheckDbStatus dbUserName: "+dbUserName);
            
            // No stored database user: in embedded mode the login bean's connection is pointed at
            // the configured descriptor, or at host, port and SID, and then the browser goes to
            // the database login page, which returns here through initDbStatus or checkDbStatus.
            if (dbUserName == null)
              {
        
                LoginBean loginBean = (LoginBean)LoginController.getLoginBean(pageInfo);

                
                // Database Session Credentials are missing

                if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
                  {
                    // In Embedded Mode, take the connection address from the server config.
                    if (mgr == null)
                      mgr = ConfigManager.getInstance(pageInfo.getServletContext());

                    String descriptor = mgr.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");

                    String host = mgr.getProperty("oracle.sysman.eml.mntr.emdRepServer");
           
                    String port = mgr.getProperty("oracle.sysman.eml.mntr.emdRepPort");
            
                    String sid = obj.initSidForDBControl(pageInfo, false);
                    if ((descriptor != null) && (!descriptor.equals(""))) {
                      loginBean.getMetaConnection().setDescriptor(descriptor);
                    }
                    loginBean.getMetaConnection().addAddressList(host, port, sid);
      
                  }

                redirectToDBLoggedIn(pageInfo, init);

              return null;
              }
            else
              {
                // Session credentials are copied into the bean only the first time. The role
                // defaults to sysdba, and ignoreRelogin is set on the bean.
                if (obj.getTargetUserName() == null) {
                  obj.setTargetUserName(dbUserName);
                  obj.setTargetPassword(dbPassword);
                  if (role == null)
                    role = "sysdba";
                  obj.setTargetRole(role);
                  obj.setIgnoreRelogin(true);
                }
              }
          }


    // STARTED: after the connection is refreshed, critical repair-advisor failures take precedence
    // over the controlfile restore page.
    if (dbStatus.equals("STARTED")) {

      // db started, not mounted
      refreshTargetConnection(pageInfo, obj);

      // null means no redirect to the advisor is wanted; see detectIdrFailures for the cases.
      PageForward pageForward = detectIdrFailures(pageInfo);
      
      if (pageForward != null)
        {
          setPageForward(pageInfo, pageForward);
          return null;
        }
      else
        {
         strRetPage = getRestoreControlfilePage(pageInfo, init);
         return strRetPage;
        }
    }
    else {
      // db is open or mounted, get log/controlfile info
      // need to refresh target connection here
      
      refreshTargetConnection(pageInfo, obj);
      // Log and controlfile types are read before the type page or the spfile result is built.
      obj.getDbLogAndCFTypeRemoteOp();
      
      // After an spfile restore the result page 62 says whether the database must be opened with
      // resetlogs.
      if (obj.getObjectType().equals("spfile")) {
        ResourceBundle rb = NLSUtil.getBundle(RecoveryMsg.class.getName(), request);
        if (obj.isOpenResetlogsRequired())
          title = rb.getString("RESTORE_SPFILE_SUCCESS4");
        else
          title = rb.getString("RESTORE_SPFILE_SUCCESS3");
        request.setAttribute("pageIntro", title);

        strRetPage = DBJobParams.pageNames[62];
        
        return strRetPage;
      }
      strRetPage = getRecoveryTypePage(pageInfo, init);
      return strRetPage;
    }
  }

  
}

	/**
	 * Runnable that restarts the database to mount (true) or to nomount (false) through the bean
	 * on a background thread and then closes the bean's repository connection. onBounceDb starts
	 * it and returns a waiting page without joining it.
	 */
	private class BounceDBProcessThread implements Runnable
	{
		/**
		 * The same bean the controller keeps in the cache, so later requests see whatever state
		 * the bounce leaves in it.
		 */
		RecoveryBean m_recBean;
        boolean m_bounceToMount = true;

		// Constructor
		public BounceDBProcessThread(RecoveryBean recBean, boolean bounceToMount)
		{
			m_recBean = recBean;
            m_bounceToMount = bounceToMount;
		}

		public void run()
		{
            if (m_bounceToMount)
              m_recBean.bounceDb("mount");
            else
              m_recBean.bounceDb("nomount");
            // The repository connection is closed by the thread once the bounce call has returned.
            m_recBean.closeRepConnection();
		}
	}

	/**
	 * Validates the restore options on page 54 and, when every check passes, moves to page 66.
	 * Otherwise page 54 is redisplayed with one error entry per failed field plus the validation
	 * title and text.
	 */
	public String onRestoreControlfileOptions(PageInfo pageInfo)
		throws ServletException
	{
		onSubmitForm(pageInfo);
    	HttpServletRequest request = pageInfo.getServletRequest();

		// Initialize Page names array
		DBJobParams.initPageNames();

 	    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
		ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
		ResourceBundle commonBundle   = getCommonMsgBundle(pageInfo);

		boolean validated = true;
		Hashtable errors = new Hashtable();

		ArrayList result = null;
		// The home check runs only when that field is shown and a repository connection exists.
		// The result list holds the exit code at index 0, an error message at index 2 and the
		// status at index 3. Example: exit 0 with status NOK fails with ORACLE_HOME_ERROR; a
		// non-zero exit shows the message from index 2.
		if ( obj.getShowOracleHome() )
		{
			EMConnection repConn = getRepositoryConnection(pageInfo);
			if ( repConn != null )
			{
				obj.setRepositoryConnection(repConn);
				result = obj.oracleHomeExists();
				// exitVal must be an integer string, otherwise parseInt throws
				// NumberFormatException.
				String exitVal = (String)result.get(0);
				int errCode = Integer.parseInt(exitVal);
				if ( errCode != 0 )
				{
					String errMsg = (String)result.get(2);
					errors.put(recoveryBundle.getString("ORACLE_HOME"), errMsg);
					validated = false;
				}
				else
				{
					String retVal = (String)result.get(3);
					if ( !retVal.equals("OK") )
					{
						errors.put(recoveryBundle.getString("ORACLE_HOME"), recoveryBundle.getString("ORACLE_HOME_ERROR"));
						validated = false;
					}
				}
			}
		}

		// check if the specified recovery area exists in target host
		String ra = obj.getRecoveryArea();
		// An empty or null recovery area is allowed and skips the check. Otherwise its existence
		// is checked in the same way as the home, and any status other than OK adds the
		// missing-location text.
		if ( ra != null && ra.length() > 0 )
		{
			EMConnection repConn = getRepositoryConnection(pageInfo);
			if ( repConn != null )
			{
				obj.setRepositoryConnection(repConn);
				result = obj.dirExists(ra);
				String exitVal = (String)result.get(0);
				int errCode = Integer.parseInt(exitVal);
				if ( errCode != 0 )
				{
					String errMsg = (String)result.get(2);
					errors.put(recoveryBundle.getString("RECOVERY_AREA"), errMsg);
					validated = false;
				}
				else
				{
					String retVal = (String)result.get(3);
					if ( !retVal.equals("OK") )
					{
						errors.put(recoveryBundle.getString("RECOVERY_AREA"), "The specified location does not exist. Specify a valid location or leave it empty.");
						validated = false;
					}
				}
			}
		}

		// Exactly one source rule applies, tested in this order: recovery catalog (fromRC),
		// autobackup (fromAutoBackup), then any other source, which needs a DBID.
		if ( obj.getFromRC().equals("true") )
		{
			String errMsg;
			// With getUseRC true, a stored error message means the catalog check failed. With it
			// false, the RC_ERROR_TITLE text is used as the error, so the check fails whenever
			// that text is non-empty.
			if ( obj.getUseRC() )
			{
				errMsg = obj.getErrMsg();
			}
			else
			{
				errMsg = commonBundle.getString("RC_ERROR_TITLE");
			}

			if ( errMsg != null && errMsg.length() > 0 )
			{
				errors.put(commonBundle.getString("RC_DB"), errMsg);
				validated = false;
			}
			else
			{ // RC available, but the target DB is not registered in RC
				// The catalog is reachable, but the target must also be registered in it.
				if ( !obj.getTargetRegistered() )
				{
					errors.put(commonBundle.getString("RC_DB"), recoveryBundle.getString("TARGET_NOT_IN_RC"));
					validated = false;
				}
			}
		}
		else if ( obj.getFromAutoBackup().equals("true") )
		{
			// A DBID of 0 counts as not specified.
			if ( obj.isDB10orHigher() )
			{ // For 10g or higher, DBID is not required for 'From autobackup'
				if ( obj.getDbid() == 0 )
				{ // DBID was not specified
					String dbName = obj.getDbUniqueName();
					String area = obj.getRecoveryArea();
					// Without a DBID, both the unique name and the recovery area must be given;
					// either one missing fails the check.
					if ( dbName == null || dbName.length() == 0 || area == null || area.length() == 0 )
					{
						errors.put(recoveryBundle.getString("DBID"), recoveryBundle.getString("AUTOBACKUP_REQUIRED_INFO"));
						validated = false;
					}
				}
			}
			else
			{ // For pre10g, DBID is required
				if ( obj.getDbid() == 0 )
				{
					errors.put(recoveryBundle.getString("DBID"), recoveryBundle.getString("DBID_REQUIRED"));
					validated = false;
				}
			}
		}
		else
		{
			if ( obj.getDbid() == 0 )
			{
				errors.put(recoveryBundle.getString("DBID"), recoveryBundle.getString("DBID_REQUIRED"));
				validated = false;
			}
		}

		// On success the backup tags are loaded for a catalog source, and the spfile name is
		// initialised when the home field is shown. The help topic follows the database status,
		// and page 66 becomes current.
		if ( validated )
		{
			if ( obj.getFromRC().equals("true") )
			{
				obj.getBackupTags();
			}

			if ( obj.getShowOracleHome() )
			{
				obj.initSpfileName();
			}

			if ( obj.getDbStatus().equals("CLOSED") )
			{
				Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");
			}
			else
			{
				Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_controlfile_page");
			}
			setPageNameIndex(pageInfo, 66);
			return DBJobParams.pageNames[66];
		}
		else
		{ // display validation error
			errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
			errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
			request.setAttribute("messageType", "error");
			request.setAttribute("msgBox", errors);

			return DBJobParams.pageNames[54];
		}
	}

	/**
	 * Only the help topic depends on the status; the page is always 54.
	 */
	public String onBackToFilePage(PageInfo pageInfo)
	{
		onSubmitForm(pageInfo);
    	HttpServletRequest request = pageInfo.getServletRequest();
		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);

		if ( obj.getDbStatus().equals("CLOSED") )
		{ // The path is from restore spfile
			Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");
		}
		else
		{ // The path is from restore controlfile
			Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_controlfile_page");
		}

		return DBJobParams.pageNames[54];
	}

	/**
	 * hideShowBS turns on the backup selection options; any other source, including null, turns on
	 * the alternate-name options. The equals call is made on the literal, so a null source does
	 * not fail. Both cases stay on page 66.
	 */
	public String onShowAdvancedOptions(PageInfo pageInfo, String src)
	{
		onSubmitForm(pageInfo);
		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);

		if ( "hideShowBS".equals(src) )
		{ // Show Backup Selection Options
			obj.setShowAdvBackupSelection(true);
		}
		else
		{ // Show All Advanced Options
			obj.setShowAdvAltName(true);
		}

		setPageNameIndex(pageInfo, 66);
		return DBJobParams.pageNames[66];
	}

	/**
	 * The counterpart of onShowAdvancedOptions: the same source test switches the matching options
	 * off, and page 66 is shown again.
	 */
	public String onHideAdvancedOptions(PageInfo pageInfo, String src)
	{
		onSubmitForm(pageInfo);
		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
		if ( "hideShowBS".equals(src) )
		{ // Hide Backup Selection Options
			obj.setShowAdvBackupSelection(false);
		}
		else
		{ // Hide all Advanced Options under Advanced panel
			obj.setShowAdvAltName(false);
		}

		setPageNameIndex(pageInfo, 66);
		return DBJobParams.pageNames[66];
	}

	/**
	 * Overwrites the bean's controlfile names in place. With alternate names shown, entry i
	 * becomes request parameter controlfile{i} or an empty string; otherwise it is copied back
	 * from the original list. Example: controlfile1 = /u02/cf.ctl sets entry 1, and a blank
	 * controlfile2 empties entry 2.
	 */
	private void setControlfileNames(HttpServletRequest request, RecoveryBean obj)
	{
		String[] cfs = obj.getControlfiles();
		String[] orig_cfs = obj.getOrigCFs();
		// A null controlfile array leaves everything unchanged.
		if ( cfs != null )
		{
			for ( int i=0; i<cfs.length; i++ )
			{
				if ( obj.getShowAdvAltName() )
				{
					String cfName = request.getParameter("controlfile"+i);
					if ( cfName != null && cfName.length() != 0 )
					{
						cfs[i] = cfName;
					}
					else
					{
						cfs[i] = "";
					}
				}
				else
				{
					// The original list must be at least as long as the current one.
					cfs[i] = orig_cfs[i];
				}
			}
		}
	}

	/**
	 * For a STARTED instance, controlfile names are applied and the script is generated at once
	 * for confirmation page 67. Otherwise, when the bean needs a SYS password, the password is
	 * checked for being empty, then the confirmation for being empty, then the two for matching;
	 * only the first failure is reported, and any failure keeps the user on page 66.
	 */
	public String onRestoreConfirm(PageInfo pageInfo)
	{
		onSubmitForm(pageInfo);
 	    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		String errMsg = null;
		Hashtable errors = new Hashtable();
		EMConnection repConn = getRepositoryConnection(pageInfo);

		// Check if instance is in STARTED state
		if(obj.getDbStatus().equals("STARTED"))
		{
			// returnUrl lets onCancelConfirm bring the user back to page 66.
			session.setAttribute("returnUrl", DBJobParams.pageNames[66]);
			// Initialize the controlfile names
			setControlfileNames(request, obj);

			obj.setRepositoryConnection(repConn);
			obj.generateRmanScript();

			return DBJobParams.pageNames[67];
		}
		// Check validity of SYS password	
		if(obj.getSYSPasswordRequired())
		{
			String sysPassword = obj.getSysPassword();
			String sysPassword2 = obj.getSysPassword2();
			ResourceBundle recoveryBundle = getMsgBundle(pageInfo);

			// check sys password
			if ( sysPassword == null || sysPassword.trim().equals("") )
			{
				errors.put(recoveryBundle.getString("PROVIDE_SYS_PASSWORD"), recoveryBundle.getString("SYS_PASSWORD_EMPTY"));
			}
			else
			{
				// check confirm password
				if ( sysPassword2 == null || sysPassword2.trim().equals("") )
				{
					errors.put(recoveryBundle.getString("CONFIRM_SYS_PASSWORD"), recoveryBundle.getString("SYS_PASSWORD2_EMPTY"));
				}
				else
				{
					if( !obj.isSysPasswordMatch() )
					{
						errors.put(recoveryBundle.getString("PROVIDE_SYS_PASSWORD"), recoveryBundle.getString("SYS_PASSWORD_MISMATCH"));
					}
				}
			}
		}
		// Errors keep the user on page 66 with the error box; titleText is set as its own request
		// attribute here, apart from the box.
		if( !errors.isEmpty() )
		{
        	request.setAttribute("titleText", getCommonMsgBundle(pageInfo).getString("ERROR"));
        	request.setAttribute("messageType", "error");
        	request.setAttribute("msgBox", errors);
        	setPageNameIndex(pageInfo, 66);
			return DBJobParams.pageNames[66];
		}

		// Set again on success, so cancelling page 67 returns to page 66.
		session.setAttribute("returnUrl", DBJobParams.pageNames[66]);
		// Without alternate names the default spfile name is computed again before confirmation.
		if (!obj.getShowAdvAltName())
		{ // Generate the default spfile name
			obj.initSpfileName();
		}

		return DBJobParams.pageNames[67];
	}

	/**
	 * Shows confirmation page 67 with the script in display form. returnUrl points at page 59, so
	 * cancelling returns to the script editor.
	 */
	public String onRestoreConfirmScript(PageInfo pageInfo)
	{
		onSubmitForm(pageInfo);
    	HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		session.setAttribute("returnUrl", DBJobParams.pageNames[59]);
		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);

		obj.getRmanScript();
		// The display form of the script goes to the page as dispCmd.
		request.setAttribute("dispCmd", obj.getRmanScriptForDisplay());

		return DBJobParams.pageNames[67];
	}

    /**
     * Chooses how to restart the database before recovery. For NOARCHIVELOG without a restored
     * controlfile, the embedded console bounces to nomount on a background thread and shows a
     * waiting page, while other consoles run the bounceDbToNomountRemoteOp step behind a progress
     * page that returns to checkDbStatus. An open ARCHIVELOG database in embedded mode is bounced
     * to mount the same way. Other cases return confirmation page 67.
     */
    public String onBounceDb(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
        String logMode = obj.getAlMode();
        // getAlMode must be non-null because equals is called on it.
        if(logMode.equals("NOARCHIVELOG") && !obj.getControlfileRestored()){
            if ( EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) ) 
            {
                EMConnection privConn = getPrivateRepConnection(pageInfo);
                if(privConn != null){
                    obj.setRepositoryConnection(privConn);
                    ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());
                    String emdRepRAC = mgr.getProperty("oracle.sysman.eml.mntr.emdRepRAC");
                    // Only when the emdRepRAC property is TRUE: a host-level agent client for the
                    // console host is created and saved in the bean, with home, SID and URL
                    // refreshed. A SQLException there is ignored and leaves the bean's client as
                    // it was.
                    if(emdRepRAC!=null && emdRepRAC.equalsIgnoreCase("TRUE"))
                    {
                       String consoleHost = mgr.getProperty("oracle.sysman.emSDK.svlt.ConsoleServerHost");

                       EMDClient client = null;
                       try{
                          client = DBVerify.createRemoteEMDClient(privConn, consoleHost, "host");
                       }catch(SQLException sqle){
                       }

                       if( client != null){
                           setOracleHomeSidUrlForDBControl(pageInfo, obj, true);
                           obj.setSaveEMDClient(true);
                           obj.setEMDClient( client );
                       }
                    }
                }

 
                // Multi threading bounce db
                Thread bounceThread = new Thread( new BounceDBProcessThread(obj, false) );
                // The thread is not joined. This request returns the waiting page at once, and its
                // refresh URL is the cancel URL.
                bounceThread.start();
                
                 // show the waiting page
                String webBounceWarningMsg = "";
                webBounceWarningMsg = getCommonMsgBundle(pageInfo).getString("BOUNCE_DB_DBCONTROL");
                request.setAttribute("webBounceWarningMsg", webBounceWarningMsg);
                request.setAttribute("currentOperationHeader", getMsgBundle(pageInfo).getString("RECOVERY_WIZARD"));
                request.setAttribute("refreshUrl", getCancelURL(pageInfo));

                // The waiting page is returned by path rather than through pageNames.
                return "/database/instance/changeState/webBounceWarningPage";
            }else{
                obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));


                ResourceBundle commonBundle   = getCommonMsgBundle(pageInfo);
                ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
                ProcessBean pb = null;
                pb = new ProcessBean();
                pb.setProcessingObject(obj);
                pb.addStep("bounceDbToNomountRemoteOp",commonBundle.getString("STEP") + recoveryBundle.getString("CHANGE_DB_STATE"));

                pb.setPageHeader(recoveryBundle.getString("PERFORM_RECOVERY_DB"));
                pb.setPrimaryMessage(recoveryBundle.getString("PERFORM_RECOVERY_DB"));
                pb.setSecondaryMessage("");

                String returnUrl = ParamUtil.appendParams( getControllerURI(pageInfo) + "?event=checkDbStatus&ignoreRelogin=true",
                                  "target,type",
                                  pageInfo.getServletRequest() );
                pb.setReturnURL(returnUrl);

                pb.setSelectedGlobalTabOrButton("targets");
                pb.setSelectedGlobalHeader("allTargets");
                pb.storeData(request);
                // The non-embedded branch sets the progress-page forward and then still reaches
                // the final return of page 67, since the embedded test below is false.
                setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));
            }
        }
        
        
        // Open ARCHIVELOG database in embedded mode: the same host-client setup as above, then a
        // bounce to mount.
        if( obj.getDbStatus().equals("OPEN") && obj.getAlMode().equals("ARCHIVELOG") &&  EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
             EMConnection privConn = getPrivateRepConnection(pageInfo);
             if(privConn != null) {
                  obj.setRepositoryConnection(privConn);
                  ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());
                  String emdRepRAC = mgr.getProperty("oracle.sysman.eml.mntr.emdRepRAC");
                  if(emdRepRAC!=null && emdRepRAC.equalsIgnoreCase("TRUE"))
                  {
                     String consoleHost = mgr.getProperty("oracle.sysman.emSDK.svlt.ConsoleServerHost");

                     EMDClient client = null;
                     try{
                         client = DBVerify.createRemoteEMDClient(privConn, consoleHost, "host");
                     }catch(SQLException sqle){
                     }
                     
                     if( client != null){
                         setOracleHomeSidUrlForDBControl(pageInfo, obj, true);
                         obj.setSaveEMDClient(true);
                         obj.setEMDClient( client );
                     }
                  }
              }
            // Multi threading bounce db
            Thread bounceThread = new Thread( new BounceDBProcessThread(obj, true) );
            bounceThread.start();
             // show the waiting page
            String webBounceWarningMsg = "";
            webBounceWarningMsg = getCommonMsgBundle(pageInfo).getString("BOUNCE_DB_DBCONTROL");
            request.setAttribute("webBounceWarningMsg", webBounceWarningMsg);
            request.setAttribute("currentOperationHeader", getMsgBundle(pageInfo).getString("RECOVERY_WIZARD"));
            request.setAttribute("refreshUrl", getCancelURL(pageInfo));

            return "/database/instance/changeState/webBounceWarningPage";
        }

        // Every remaining case goes to confirmation page 67 without a restart.
        return DBJobParams.pageNames[67];
    }

	/**
	 * For an open or mounted database it returns to type page 41, setting the object type to
	 * database in ARCHIVELOG mode or where isDB10orHigher is true. Otherwise the session's
	 * returnUrl is used once and then cleared, or page 54 when none is set.
	 */
	public String onCancelConfirm(PageInfo pageInfo)
	{
		onSubmitForm(pageInfo);
    	HttpServletRequest request = pageInfo.getServletRequest();
		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);

    	String status = obj.getDbStatus();
		// getDbStatus must be non-null because equals is called on it.
		if ( status.equals("OPEN") || status.equals("MOUNTED") )
		{
			Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_type_page");

			if ( obj.getAlMode().equals("ARCHIVELOG") )
			{
				obj.setObjectType("database");
			}
			else
			{
				if ( obj.isDB10orHigher() )
				{
					obj.setObjectType("database");
				}
			}
			return DBJobParams.pageNames[41];
		}
		else
		{
			HttpSession session = request.getSession(true);
			String retPage = (String)session.getAttribute("returnUrl");
			if ( retPage == null || retPage.length() == 0 )
			{
				return DBJobParams.pageNames[54];
			}
			else
			{
				// Setting a session attribute to null removes it, per the servlet API, so the
				// stored page is used only once.
				session.setAttribute("returnUrl", null);
				return retPage;
			}
		}
	}

	// Displays the job error page.
	public String onViewError(PageInfo pageInfo)
	{
		// Reads the hidden details stored in the cached link table by setRequestErrors,
		// setRequestInfo or getRecoveryTypePage. The table must be cached, otherwise the get call
		// throws NullPointerException.
		Hashtable errorUrls = (Hashtable)getCachedObject(pageInfo, "errorURLHashtable");
    	HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("errorMsg", errorUrls.get("__ERR_MSG"));
		request.setAttribute("messageType", errorUrls.get("__MSG_TYPE"));

		// The OK link goes to redisplayWithError, which rebuilds the cached box and returns the
		// cached page.
		request.setAttribute("okUrl", ParamUtil.appendParams( getControllerURI(pageInfo) + "?event=redisplayWithError&ignoreRelogin=true",
														   "target,type",
														   pageInfo.getServletRequest() ) );
		return DBJobParams.pageNames[68];
	}

	public String onRedisplayWithError(PageInfo pageInfo)
	{
		// Returns the cached returnURL page name, or null when none was cached. When an error
		// table is cached, it and its link table are put back on the request.
		Hashtable errors = (Hashtable)getCachedObject(pageInfo, "errorHashtable");
		Hashtable errorUrls = (Hashtable)getCachedObject(pageInfo, "errorURLHashtable");
		String returnURL = (String)getCachedObject(pageInfo, "returnURL");
		if (errors != null)
	    {
	    	HttpServletRequest request = pageInfo.getServletRequest();
		    request.setAttribute("messageType", "error");
			request.setAttribute("msgBox", errors);
			request.setAttribute("msgUrls", errorUrls);
		}
		return returnURL;
	}

	// Handles the result of the database validation: on error or when no
	// corrupted blocks were found the error is shown, otherwise the page
	// listing the corrupted blocks is displayed.
	public String onValidateDatabase(PageInfo pageInfo)
	{
		// errors collects entries in this method but is never put on the request.
		Hashtable errors = new Hashtable();
		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
		ArrayList result = obj.getRemoteOpResult();
    	HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle recoveryBundle = getMsgBundle(pageInfo);

		// A null result skips the exit-code check and goes straight to counting corrupted
		// datafiles.
		if ( result != null )
		{
			String exitVal = (String)result.get(0);
			String errMsg  = (String)result.get(1);

			// Exit 0 is success, 1 a warning that still continues, and anything else stops on page
			// 51 with the message. Example: exit value 1 continues to count corrupted datafiles,
			// exit value 2 returns page 51.
			int errCode = Integer.parseInt(exitVal);
			if ( errCode != 0 && errCode != 1 )
			{
				errors.put(recoveryBundle.getString("VALIDATE_DATABASE"), errMsg);
				setRequestErrors(request, recoveryBundle.getString("ERROR_TITLE"), errMsg);

        		return DBJobParams.pageNames[51];
			}
			else if ( errCode == 1 )
			{ // Warning
				errors.put(recoveryBundle.getString("VALIDATE_DATABASE"), errMsg);
			}
		}

		// If warning or no error
		obj.initializeNumDFCorrupted();
		// A count of 0 returns to page 51 with NO_CORRUPTED_BLOCKS, whatever the validation said.
		int numDFCorrupted = obj.getNumDFCorrupted();

		if ( numDFCorrupted == 0 )
		{
			setRequestErrors(request, recoveryBundle.getString("ERROR_TITLE"), recoveryBundle.getString("NO_CORRUPTED_BLOCKS"));
       		return DBJobParams.pageNames[51];
		}

		// If there are some corrupted blocks, populate the bean and continue to the
		// next page
		populateBmrDataSourceBean(pageInfo, "bmrDatafilesDataSource");
		Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_corrupted_blocks_page");
		// Add current page to the "prevPageIndices" map
		int pageSeq = getPageSequence(pageInfo);
		// Page 51 is recorded in the previous-page history at the current sequence before the
		// sequence is advanced, matching the path through page 51 that onNext would take.
		addPageIntoPrevPageIndices(pageInfo, pageSeq, 51);
		pageSeq ++;
		setPageSequence(pageInfo, pageSeq);

		// Page 52 becomes current after the BMR datafiles source has been filled.
		setPageNameIndex(pageInfo, 52);
		return DBJobParams.pageNames[52];
	}


  /**
   * Event handler for the result of a finished remote recovery operation.
   */
  public String onRecoveryRemoteOp(PageInfo pageInfo)
  {
    // The result list must hold at least two entries. Exit 0 or 1 counts as success; a mounted
    // database then gets an intro saying whether to open with or without resetlogs, and other
    // states get the generic details intro. Any other exit value leads to page 63.
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    ResourceBundle    recoveryBundle  = getMsgBundle(pageInfo);
    ArrayList result = obj.getRemoteOpResult();
    String exitVal = (String)result.get(0);
    String errMsg = (String)result.get(1);
    // The message is kept on the bean whatever the outcome.
    obj.setErrMsg(errMsg);
    int errCode = Integer.parseInt(exitVal);
    if ((errCode == 0) || (errCode == 1))
    {
      String title = recoveryBundle.getString("OPERATION_SUCCESS");
      setRequestInfo(request, title, "");
      String pageIntroVal = null;
      // For a mounted database the log and controlfile types are read again to decide which open
      // action the intro names.
      if( obj.getDbStatus().equals("MOUNTED") )
      {
        obj.getDbLogAndCFTypeRemoteOp();
        if ( obj.isOpenResetlogsRequired() )
        {
          pageIntroVal = recoveryBundle.getString("DETAILS_OPEN_DB_RESETLOGS");
        }
        else
        {
          pageIntroVal = recoveryBundle.getString("DETAILS_OPEN_DB");
        }
      }
      else
      {
        pageIntroVal = recoveryBundle.getString("DETAILS");
      }
      request.setAttribute("pageIntro", pageIntroVal);
      return DBJobParams.pageNames[62];
    }
    else
    {
      String title = recoveryBundle.getString("OPERATION_FAILURE");
      setRequestErrors(request, title, "");
      request.setAttribute("pageIntro", recoveryBundle.getString("DETAILS"));
      return DBJobParams.pageNames[63];
    }
  }

  /**
   * Handle "Open Database" button after recovery operation is finished,
   *        without reset logs option
   *
   * @return the next page name
   */
  public String onOpenDb(PageInfo pageInfo)
  {
    // Opens the database without resetlogs. The emdRepRAC setting is read from the configuration
    // only when there is no repository connection; with a connection, isRAC stays false. Success
    // refreshes the status and shows page 62; failure shows page 63, or the type page when the
    // object type is spfile.
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle  recoveryBundle  = getMsgBundle(pageInfo);
    String          title           = "";
    EMConnection repConn = getRepositoryConnection(pageInfo);
    boolean isRAC = false;
    if (repConn != null)
    {
      obj.setRepositoryConnection(repConn);
    }
    else
    {
      // check if the repository is rac
      ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());
      String emdRepRAC = mgr.getProperty("oracle.sysman.eml.mntr.emdRepRAC");
      if ((emdRepRAC != null) && (emdRepRAC.equalsIgnoreCase("TRUE")))
        isRAC = true;
    }
    boolean openStatus = obj.openDb(false, isRAC);
    // getRemoteOpResult must be non-null after openDb; its message is stored on the bean even on
    // success.
    ArrayList result = obj.getRemoteOpResult();
    String errMsg = (String)result.get(1);
    obj.setErrMsg(errMsg);
    if (openStatus)
    {
      // The status is refreshed so later pages see the database as opened.
      obj.getDbStatusRemoteOp();
      title = recoveryBundle.getString("OPEN_DB_SUCCESS");
      setRequestInfo(request, title, "");
      return DBJobParams.pageNames[62];
    }
    title = recoveryBundle.getString("OPEN_DB_FAILURE");
    setRequestErrors(request, title, "");
    // bring up the recovery type page for spfile
    // in case of open db fail
    if (obj.getObjectType().equals("spfile"))
    {
      return getRecoveryTypePage(pageInfo, false);
    }
    return DBJobParams.pageNames[63];
  }

  /**
   * Same as onOpenDb, but opens the database with reset logs
   */
  public String onOpenDbResetlogs(PageInfo pageInfo)
  {
    // Same flow as onOpenDb, with the resetlogs flag passed to openDb as true.
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle  recoveryBundle  = getMsgBundle(pageInfo);
    String          title           = "";
    EMConnection repConn = getRepositoryConnection(pageInfo);
    boolean isRAC = false;
    if (repConn != null)
    {
      obj.setRepositoryConnection(repConn);
    }
    else
    {
      // check if the repository is rac
      ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());
      String emdRepRAC = mgr.getProperty("oracle.sysman.eml.mntr.emdRepRAC");
      if ((emdRepRAC != null) && (emdRepRAC.equalsIgnoreCase("TRUE")))
        isRAC = true;
    }
    boolean openStatus = obj.openDb(true, isRAC);
    ArrayList result = obj.getRemoteOpResult();
    String errMsg = (String)result.get(1);
    obj.setErrMsg(errMsg);
    if (openStatus)
    {
      obj.getDbStatusRemoteOp();
      title = recoveryBundle.getString("OPEN_DB_SUCCESS");
      setRequestInfo(request, title, "");
      return DBJobParams.pageNames[62];
    }
    title = recoveryBundle.getString("OPEN_DB_FAILURE");
    setRequestErrors(request, title, "");
    if (obj.getObjectType().equals("spfile"))
    {
      // Go back to recovery type page in case of spfile objecttype.
      return getRecoveryTypePage(pageInfo, false);
    }
    return DBJobParams.pageNames[63];
  }



  /**
   * Compares the DBID from v$database on both connections. Returns true only when both connections
   * are non-null, the repository DBID is non-zero and the two DBIDs are equal. SQL errors are
   * logged and leave the value at 0, so any failure yields false. Example: repository 1234 and
   * target 1234 gives true; a failed target query leaves 0 and gives false.
   */
  public static boolean isSameDatabase(EMConnection conn, EMConnection repConn)
  {

    long repDBID = 0, targetDBID = 0;
    if (repConn != null && conn != null)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try{
        stmt = repConn.prepareStatement("SELECT dbid FROM v$database");
         rs = stmt.executeQuery();
        if (rs.next())
          repDBID = rs.getLong(1);
      }catch (SQLException e){
        m_logger.error(e,e);
      }
      finally {
        // Statement and result set are closed after each query, and both variables are reused for
        // the second query.
        JDBCUtil.close(stmt, rs);
      }
      // The target query is skipped when the repository DBID could not be read, since the result
      // would be false anyway.
      if (repDBID != 0)
      {
        try{
        stmt = conn.prepareStatement("SELECT dbid FROM v$database");
         rs = stmt.executeQuery();
        if (rs.next())
          targetDBID = rs.getLong(1);
        }catch (SQLException e){
          m_logger.error(e,e);
        }
        finally {
          JDBCUtil.close(stmt, rs);
        }
      }
    }
    return (repDBID != 0 && repDBID == targetDBID);
  }

  /**
   * Handles recovery of the whole database and decides which
   *        wizard page to show next.
   */
  protected String onRecoverDatabase(PageInfo pageInfo)
  {
    // Handles Next for a whole-database recovery from page 41 and picks the next page from the
    // archive-log mode, controlfile state and operation type.
    onSubmitForm(pageInfo);
    RecoveryBean    obj = (RecoveryBean)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // validate current page
    String objType = obj.getObjectType();
    // Object and operation types are switched to the database values before validation and put
    // back if validation fails, so a rejected Next leaves the user's earlier choice in place.
    String opType = obj.getOperationType();
    obj.setObjectType("database");
    obj.setOperationType(obj.getDBOperationType());
    // Validation runs only with a target connection; without one, the page-41 checks are skipped.
    if (obj.getTargetConnection() != null && !validatePage(pageInfo, 41))
    {
      obj.setObjectType(objType);
      obj.setOperationType(opType);
      return DBJobParams.pageNames[41];
    }
    // The repository connection is attached before any of the pages below is chosen.
    EMConnection repConn = getRepositoryConnection(pageInfo);
    obj.setRepositoryConnection(repConn);


    // determine page to show next
    String              logMode          = obj.getAlMode();
    // Two cases skip the wizard pages and go to confirmation page 67: NOARCHIVELOG with no
    // restored controlfile, and an open ARCHIVELOG database in embedded mode. These are the same
    // conditions onBounceDb tests.
    int                 pageIdx         = 0;

    // Cached messages from the type page are dropped so they do not come back on later redisplays.
    removeCachedObject(pageInfo, "errorHashtable");
    removeCachedObject(pageInfo, "errorURLHashtable");
    removeCachedObject(pageInfo, "infoHashtable");
    removeCachedObject(pageInfo, "infoURLHashtable");

    // NOARCHIVELOG mode
    if ( logMode.equals("NOARCHIVELOG") && !obj.getControlfileRestored())
      return DBJobParams.pageNames[67];

    // open DB & ARCHIVELOG mode in embedded mode
    if ( obj.getDbStatus().equals("OPEN") && obj.getAlMode().equals("ARCHIVELOG") && EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) )
      return DBJobParams.pageNames[67];

    // restore_only goes to the backup page 49 in ARCHIVELOG mode and to rename 46 otherwise; every
    // other operation goes to the database PITR page 45.
    if (obj.getOperationType().equals("restore_only"))
    {
      if(obj.getAlMode().equals("ARCHIVELOG"))
      {
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_backup_page");
        obj.getBackupTags();
        pageIdx = 49;
      }
      else
      {
        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");
        pageIdx = 46;
      }
    }
    else // restore_recover case
    {
      // The flashback range is initialised only for restore_recover with flashback on and no
      // restored controlfile.
      if (obj.getOperationType().equals("restore_recover"))
      {
        // initialize flashback range if flashback is on and
        // the controlfile has not been restored
        if ((obj.getFlashbackOn()) && (!obj.getControlfileRestored()))
        {
          obj.initializeFlashbackRange();
        }
      }
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_database_pointintime_page");
      pageIdx = 45;
    }
    setPageNameIndex(pageInfo, pageIdx);
    return DBJobParams.pageNames[pageIdx];
  }
  /**
   * Validates page 41 in repair mode; on failure it redisplays 41 with the health entries added to
   * the validation box. Otherwise it clears cached messages and forwards to the repair advisor
   * list with the cancel URL and, when given, the priority id.
   */
  protected String onDatabaseRepair(PageInfo pageInfo, IdrFilter.Priority priority)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    if (!this.validatePage(pageInfo, 41, true))
    {
      RecoveryBean    obj = (RecoveryBean)getBean(pageInfo);
      // validatePage has put both msgBox and msgUrls on the request for page 41, so both tables
      // exist here.
      Hashtable info = (Hashtable) request.getAttribute("msgBox");
      Hashtable urls = (Hashtable)request.getAttribute("msgUrls");
      ResourceBundle commonBundle      = this.getCommonMsgBundle(pageInfo);
      checkDBHealth(info, urls, obj, commonBundle, pageInfo);
      request.setAttribute("msgBox", info);
      request.setAttribute("msgUrls", urls);
      return DBJobParams.pageNames[41];
    }

    removeCachedObject(pageInfo, "errorHashtable");
    removeCachedObject(pageInfo, "errorURLHashtable");
    removeCachedObject(pageInfo, "infoHashtable");
    removeCachedObject(pageInfo, "infoURLHashtable");

    // props stays null when there is neither a cancel URL nor a priority.
    HashMap <String, String> props = null;
    String cancelURL = getCancelURL(pageInfo);

    if (cancelURL != null)
    {
      props = new HashMap <String, String>();
      props.put("cancelURL", cancelURL);
    }



    if (priority != null)
    {
      if (props == null)
      {
        props = new HashMap <String, String>();
      }
      props.put("priority", priority.getIdStr());
    }

    // The forward may be null when listing failures throws, in which case no forward is set.
    PageForward pageForward = this.getIdrPageForward(pageInfo, props);
    setPageForward(pageInfo, pageForward);
    return null;
  }

  /**
   * Overload with no extra parameters.
   */
  private PageForward getIdrPageForward(PageInfo pageInfo)
  {
    return getIdrPageForward(pageInfo, null);
  }

  /**
   * When the repair bean uses the backup DBID and location, it receives the recovery bean's DBID
   * and, if present, its autobackup location. An IdrException from listing failures yields null,
   * so callers get no forward.
   */
  private PageForward getIdrPageForward(PageInfo pageInfo, HashMap parameters)
  {
    RecoveryBean    obj = (RecoveryBean)getBean(pageInfo);
    IdrBean idrBean = obj.getIdrBean(pageInfo);
    if (idrBean.useBackupDbidAndLocation())
    {
      long dbid = obj.getDbid();
      idrBean.setDbid(dbid);
    String recoveryArea = obj.getAutoBackupLocation();
    if (recoveryArea != null)
      idrBean.setAutoBackupLocation(recoveryArea);
    }

    PageForward pageForward = null;
    try
    {
          pageForward = IdrController.listFailures(pageInfo, idrBean, parameters);
          // getFailureInfo is called after the listing, with its result unused here.
          obj.getFailureInfo(pageInfo);
    }
    catch (IdrException ie)
    {
      pageForward = null;
    }

    return pageForward;
  }

  //returns the idr list failures page, unless such a redirection is undesirable, such as when
  //it is known that there are no critical adr failures
  private PageForward detectIdrFailures(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    // A return from the advisor (source=idrReturn) never redirects again, so coming back leads on
    // to the controlfile restore page.
    if ((source != null)&&
        (source.equals("idrReturn")))
      {
        return null;
      }
    RecoveryBean    obj = (RecoveryBean)getBean(pageInfo);

    // Nothing is redirected when the repair advisor is not shown or no failure information is
    // available.
    if (!obj.getShowDatabaseRepairAdvisor(pageInfo))
    {
      return null;
    }

    Object failureInfoObj = obj.getFailureInfo(pageInfo);
    if (failureInfoObj == null)
    {
      return null;
    }
    IdrBean.IdrFailureInfo failureInfo = (IdrBean.IdrFailureInfo)failureInfoObj;

    // Only critical failures redirect; lower priorities fall through to the controlfile page.
    if (!failureInfo.hasCriticalFailures())
    {
      return null;
    }
    HashMap props = new HashMap();
    String cancelURL = getCancelURL(pageInfo);
    if (cancelURL != null)
    {
      props.put("cancelURL", cancelURL);
    }
    // The forward carries source=restoreControlfile and, when available, the cancel URL.
    props.put("source", "restoreControlfile");
    return getIdrPageForward(pageInfo, props);
  }





  /**
   * Handler for onChoosePage (Next) button
   */
  protected String onRecoverObject(PageInfo pageInfo)
  {
    // Next from page 41 for a chosen object. database goes through onRecoverDatabase; other types
    // are validated against page 41 and routed by type.
    onSubmitForm(pageInfo);

    RecoveryBean    obj = (RecoveryBean)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // Cached messages from the type page are dropped before moving on.
    removeCachedObject(pageInfo, "errorHashtable");
    removeCachedObject(pageInfo, "errorURLHashtable");
    removeCachedObject(pageInfo, "infoHashtable");
    removeCachedObject(pageInfo, "infoURLHashtable");

    String objectType = obj.getObjectType();
    if( objectType.equals("database") )
      return onRecoverDatabase(pageInfo);
    else
    {
      // A failed validation redisplays page 41 with the error box from validatePage.
      if (!validatePage(pageInfo, 41))
        return DBJobParams.pageNames[41];
      int pageIdx = 0;
      // datafiles goes to block recovery page 51 for bmr, or to datafiles page 48, whose list is
      // loaded for recover_only or restore_recover.
      if (objectType.equals("datafiles"))
      {
        // determine if page shown is block recovery page or datafiles page
        String operationType = obj.getOperationType();
        if (operationType.equals("bmr"))
        {
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_block_recovery_page");
          pageIdx = 51;
        }
        else
        {
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_datafiles_page");
          pageIdx = 48;
          if( operationType.equals("recover_only") )
            populateDatafilesDataSourceBean(pageInfo, true, "recover_only", true);
          else // restore_recover case
            populateDatafilesDataSourceBean(pageInfo, true, "restore_recover", true);
        }
      }
      else
      {
        if( objectType.equals("tablespaces") )
        {
          // decide on whether to show tablespaces or point in time page
          if (obj.getDbStatus().equals("OPEN")
              && obj.getOperationType().equals("restore_recover")
              && !obj.isTSPITRSupported() && obj.isDB10orHigher())
          {
            // show point in time page since tablespace PITR is not supported
            // for the tablespace selected.
            Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_pointintime_page");
            // Chosen for an open database doing restore_recover when isTSPITRSupported is false
            // and isDB10orHigher is true; other cases load the tablespaces and use page 47.
            pageIdx = 44;

          }
          else
          {
            Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_page");
            pageIdx = 47;
            populateTablespacesDataSourceBean(pageInfo, true, "Recovery");
          }

        }
        else if (objectType.equals("archivelogs"))
        {
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_range_page");
          // archivelogs go to the range page 50.
          pageIdx = 50;
        }
        else if (objectType.equals("transactions"))
        {
          String opType = obj.getOperationType();
          if (m_logger.isDebugEnabled())
          {
            m_logger.debug("opType=" + opType);
          }
          // getFtxPage sets a forward and returns 71; an operation type other than flashback_txn
          // is only logged.
          pageIdx = getFtxPage(pageInfo);

          if (!"flashback_txn".equals(opType))
          {
            m_logger.error("operation type not supported:" + opType);
          }
        }
        else
        {
          // Need to check if user has 'flashback any table' priv to perform
          // any flashback operation.
          obj.getOperationType();
          // Any other object type needs the flashback privilege. Without it an error is set
          // through FlashbackController and page 41 is shown; with it, selectObjectType forwards
          // to the flashback pages for tables.
          if (!FlashbackBean.hasFlashbackPriv(obj.getTargetConnection()))
          {
            ResourceBundle rb = NLSUtil.
                                getBundle(RecoveryMsg.class.getName(), request);
            FlashbackController.setError(rb.getString(
                "INSUFFICIENT_PRIVILEGE"),
                                         pageInfo);
            Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_type_page");
            pageIdx = 41;
          }
          else
          {
            pageIdx = selectObjectType(pageInfo, "tables");
          }
        }
      }

      // The 71 from the forward branches is stored as the index, and onGoto later maps it back to
      // a real page.
      setPageNameIndex(pageInfo, pageIdx);
      return DBJobParams.pageNames[pageIdx];
    }
  }

  /**
   * Builds the URL of the current controller file from context path, servlet path and file name,
   * with event=start and objectType=tables. getFtxPage passes it to the transaction pages as
   * restartUrl.
   */
  protected String getRestartUrl(PageInfo pageInfo)
  {
    HttpServletRequest request  = pageInfo.getServletRequest();
    String contextPath  = request.getContextPath();
    String servletPath = request.getServletPath();
    String filename     = pageInfo.getFileName();
    String pathname = contextPath + servletPath + "/" + filename;
    Map  props = new HashMap ();
    props.put("objectType", "tables");
    props.put("event", "start");
    return URLUtil.getURL(pathname, props);
  }

  /**
   * Forwards to the flashback transaction controller with cancel and restart URLs and
   * event=recoverObject, keeping target and type, and returns 71 so the caller's index matches
   * what onGoto checks.
   */
  protected int getFtxPage(PageInfo pageInfo)
  {
    String cancelUrl  = getCancelURL(pageInfo);
    HttpServletRequest request  = pageInfo.getServletRequest();
    HashMap  props = new HashMap ();
    props.put("cancelURL", cancelUrl);
    props.put("restartUrl", getRestartUrl(pageInfo));
    props.put("event", "recoverObject");
    String url = request.getContextPath() +
    "/console/database/rec/ftx";
    url =URLUtil.getURL(url, props);
    url = ParamUtil.appendParams(url,
                                 "target,type",
                                 request);

    if (m_logger.isDebugEnabled())
      m_logger.debug("url=" + url);
    PageForward newPage = new PageForward(url, true);


    setPageForward(pageInfo, newPage);
    return 71;
  }


  /**
   * Called for Restart buttons on all wizard pages.
   */
  protected String onRestart(PageInfo pageInfo)
  {
    // The bean is fetched before the form is bound; both calls work on the same cached bean.
    RecoveryBean    obj = (RecoveryBean)getBean(pageInfo);
    onSubmitForm(pageInfo);
    // The page sequence and previous-page history are reset before landing on page 41.
    resetPageSequence(pageInfo);
    clearPrevPageIndices(pageInfo);
    HttpServletRequest request = 
      pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_type_page");

    int firstPageNameIdx = 41;
    setPageNameIndex(pageInfo, firstPageNameIdx);

    // A database object type is changed on restart: to datafiles in ARCHIVELOG mode, otherwise to
    // tables where isDB10orHigher is true. Other object types are kept.
    if( obj.getObjectType().equals("database") )
    {
      if( obj.getAlMode().equals("ARCHIVELOG") )
        obj.setObjectType("datafiles");

      else if( obj.isDB10orHigher() )
        obj.setObjectType("tables");
    }

    return DBJobParams.pageNames[firstPageNameIdx];
  }

  /**
   * Checks the dependencies of the chosen tablespaces for point-in-time recovery
   */
  protected String onCheckDependency(PageInfo pageInfo)
  {
    // The table returned by onSubmitForm receives the dependency errors, so it must not be null on
    // this path.
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // Success shows RECOVERY_SET_SUCCESS as an info box; failure adds the validation title and
    // text to the error table.
    if( checkDependency(pageInfo,errors))
    {
      ResourceBundle  recoveryBundle  = getMsgBundle(pageInfo);
      setRequestInfo(request, recoveryBundle.getString("RECOVERY_SET_SUCCESS"), "");
    }
    else
    {
      //put the error hash table into the request
      ResourceBundle  commonBundle      = getCommonMsgBundle(pageInfo);
      errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
      errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
    }
    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_for_pitr_page");
    // Page 43 is always redisplayed, with either the success note or the validation box.
    return DBJobParams.pageNames[43];
  }

/**
 * Page action handlers for the recovery wizard: tablespace and datafile
 * selection, restore of the spfile and controlfile, recovery catalog edits,
 * and datafile corruption or recovery views.
 */

  protected String onRevertScript(PageInfo pageInfo)
  {
    // Returns from the script editor. CLOSED and STARTED instances clear the script and returnUrl
    // and go back to page 66 with the spfile or controlfile help topic; any other status calls
    // revertRmanScript and shows review page 60.
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);

    String dbStatus = obj.getDbStatus();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // getDbStatus must be non-null because equals is called on it.
    if(dbStatus.equals("CLOSED"))
    {
      obj.setRmanScript("");
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_spfile_page");
      session.setAttribute("returnUrl", null);
      setPageNameIndex(pageInfo, 66);
      return DBJobParams.pageNames[66];
    }
    else if(dbStatus.equals("STARTED"))
    {
      obj.setRmanScript("");
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_restore_controlfile_page");
      session.setAttribute("returnUrl", null);
      setPageNameIndex(pageInfo, 66);
      return DBJobParams.pageNames[66];
    }
    else
    {
      obj.revertRmanScript();
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");
      int pageNameIdx = 60;
      setPageNameIndex(pageInfo, pageNameIdx);
      return DBJobParams.pageNames[pageNameIdx];
    }
  }

  /**
   * The current index sets the load mode: 47 uses Recovery and every other page tspitr. The list
   * is loaded with showSelected false before shuttle page 42 is shown.
   */
  protected String onAddTablespaces(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    int currPageNameIdx = getPageNameIndex(pageInfo);
    if ( currPageNameIdx == 47)
    {
      populateTablespacesDataSourceBean(pageInfo, false, "Recovery");
    }
    else
    {
      populateTablespacesDataSourceBean(pageInfo, false, "tspitr");  
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_available_tablespaces_page");
    return DBJobParams.pageNames[42];
  }

  /**
   * Marks the checked rows as not selected through setSelectedTablespaces(false), reloads the list
   * in the page's mode and redisplays the current page.
   */
  protected String onRemoveTablespaces(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    int currPageNameIdx = getPageNameIndex(pageInfo);
    TablespacesDS obj = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);
    obj.setSelectedTablespaces(false);

    if ( currPageNameIdx == 47)
    {
      populateTablespacesDataSourceBean(pageInfo, true, "Recovery");
    }
    else
    {
      populateTablespacesDataSourceBean(pageInfo, true, "tspitr");  
    }
    
    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Marks the checked rows as selected through setSelectedTablespaces(true), reloads the list and
   * redisplays the current page with the matching help topic.
   */
  protected String onSelectTablespaces(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    TablespacesDS obj = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);
    obj.setSelectedTablespaces(true);

    int currPageNameIdx = getPageNameIndex(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    if ( currPageNameIdx == 47)
    {
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_page");
      populateTablespacesDataSourceBean(pageInfo, true, "Recovery");
    }
    else
    {
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_for_pitr_page");
      populateTablespacesDataSourceBean(pageInfo, true, "tspitr");  
    }

    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Loads the datafiles with showSelected false for the bean's operation type (recover_only,
   * otherwise restore_recover) and shows shuttle page 64.
   */
  protected String onAddDatafiles(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    if ( obj.getOperationType().equals("recover_only"))
    {
      populateDatafilesDataSourceBean(pageInfo, false, "recover_only", false);
    }
    else
    {
      populateDatafilesDataSourceBean(pageInfo, false, "restore_recover", false);
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_available_datafiles_page");
    return DBJobParams.pageNames[64];
  }

  /**
   * Marks the checked datafiles as not selected, reloads the list for the operation type and
   * redisplays the current page.
   */
  protected String onRemoveDatafiles(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    DatafilesDS obj = (DatafilesDS)getDatafilesDataSourceBean(pageInfo);
    obj.setSelectedDatafiles(false);
    
    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    if ( recoveryBean.getOperationType().equals("recover_only"))
    {
      populateDatafilesDataSourceBean(pageInfo, true, "recover_only", false);
    }
    else
    {
      populateDatafilesDataSourceBean(pageInfo, true, "restore_recover", false);
    }

    int currPageNameIdx = getPageNameIndex(pageInfo);
    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Marks the checked datafiles as selected, reloads the list and redisplays the current page.
   */
  protected String onSelectDatafiles(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    DatafilesDS obj = (DatafilesDS)getDatafilesDataSourceBean(pageInfo);
    obj.setSelectedDatafiles(true);
      
    RecoveryBean recoveryBean = (RecoveryBean)getBean(pageInfo);

    if ( recoveryBean.getOperationType().equals("recover_only"))
    {
      populateDatafilesDataSourceBean(pageInfo, true, "recover_only", false);
    }
    else
    {
     populateDatafilesDataSourceBean(pageInfo, true, "restore_recover", false);
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_datafiles_page");
    int currPageNameIdx = getPageNameIndex(pageInfo);
    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Leaves the shuttle page by reloading the list page that is current: 47, 43, or otherwise the
   * datafiles list, without changing any selection.
   */
  protected String onCancelSelect(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    int currPageNameIdx = getPageNameIndex(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    if(currPageNameIdx == 47)
    {      
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_page");
      populateTablespacesDataSourceBean(pageInfo, true, "Recovery");
    }
    else if(currPageNameIdx == 43)
    {
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_tablespaces_for_pitr_page");
      populateTablespacesDataSourceBean(pageInfo, true, "tspitr");  
    }
    else 
    {      
      Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_datafiles_page");
      RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
      if ( obj.getOperationType().equals("recover_only"))
      {
        populateDatafilesDataSourceBean(pageInfo, true, "recover_only", false);
      }
      else
      {
         populateDatafilesDataSourceBean(pageInfo, true, "restore_recover", false);
      }
    }
    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Prepares the bean in the same way onRestoreSpfile does (form binding, SYSDBA role, then the
   * private repository connection or the local settings) without starting a progress page.
   */
  protected void preRestoreSpfile(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    obj.setTargetRole("SYSDBA");
  
    EMConnection repConn = getRepositoryConnection(pageInfo);
    if (repConn != null)
    {
      obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));
    }
    else
    {
      setOracleHomeSidUrlForDBControl(pageInfo, obj,false);
    }
  }   
  
  /**
   * Builds the spfile restore progress page, which calls restoreSpfileOps on the bean. The
   * configureRecovery step is added for remote recovery or a needed SYS password, and
   * createPasswordFile only for the latter, so there are two to four steps. Example: remote
   * recovery without a SYS password gives configureRecovery, restoreSpfile and startDbToMount.
   */
  protected PageForward onRestoreSpfile(PageInfo pageInfo)
  {
     
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    obj.setTargetRole("SYSDBA");

    EMConnection repConn = getRepositoryConnection(pageInfo);
    if (repConn != null)
    {
      obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));
    }
    else
    {
      setOracleHomeSidUrlForDBControl(pageInfo, obj,false);
    }

    ProcessBean pb = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

    pb = new ProcessBean();
    pb.setClientUpdatedStatus(true);
    pb.setProcessingObject(obj);
    // The progress page calls this named method on the bean rather than one method per step.
    pb.setMethodName("restoreSpfileOps");

    if(obj.getRemoteRecovery() || obj.getSYSPasswordRequired() ) 
    {
      pb.addStep("configureRecovery", commonBundle.getString("STEP") + recoveryBundle.getString("CONFIGURE_RECOVERY"));
    }

    pb.addStep("restoreSpfile", commonBundle.getString("STEP") + recoveryBundle.getString("RESTORE_SPFILE"));

    if(obj.getSYSPasswordRequired() ) 
    {
      pb.addStep("createPasswordFile", commonBundle.getString("STEP") + recoveryBundle.getString("CREATE_PASSWORD_FILE"));
    }

    pb.addStep("startDbToMount", commonBundle.getString("STEP") + recoveryBundle.getString("STARTUP_DB"));

    pb.setPageHeader(recoveryBundle.getString("RECOVERY_RESTORE_SPFILE"));
    pb.setPrimaryMessage(recoveryBundle.getString("RESTORE_SPFILE"));
    pb.setSecondaryMessage("");
    
    // The return goes through preCheckDbStatus, which inspects the exit value before the usual
    // status check.
    String returnUrl = getControllerURI(pageInfo) + "?event=preCheckDbStatus&ignoreRelogin=true";
    returnUrl =  ParamUtil.appendParams(returnUrl, "target,type", pageInfo.getServletRequest());
    pb.setReturnURL(returnUrl);

    pb.setSelectedGlobalTabOrButton("targets");
    pb.setSelectedGlobalHeader("allTargets");
    pb.storeData(request);
    return ProgressPageUtils.getPageForwardForProgressPage(request, pb);
  }

  private String onPreCheckDbStatus(PageInfo pageInfo)
  {
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    ArrayList result = obj.getRemoteOpResult();
    String exitVal = null;
    String error = null; 
    String title = null;
    // Without a result, or with any other exit value, control passes to onCheckDbStatus with init
    // false, which runs the remote operations again.
    if(null != result)
    {
      exitVal = (String)result.get(0);
      // exit value 254 of the remote operation is reported as an audit file destination error
      if(exitVal.equals("254"))
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
        error = recoveryBundle.getString("AUDIT_FILE_DEST_ERROR");
        title = getCommonMsgBundle(pageInfo).getString("ERROR");
        setRequestErrors(request, title, error); 
        
        return DBJobParams.pageNames[58];      
      }
    }
    // Runs the regular check with remote operations enabled.
    return onCheckDbStatus(pageInfo,false);
  }
   
  /**
   * Same setup as onRestoreSpfile, but with a single restoreControlfileStep that calls
   * restoreControlfile, and a return through checkDbStatus.
   */
  protected PageForward onRestoreControlfile(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    obj.setTargetRole("SYSDBA");

    EMConnection repConn = getRepositoryConnection(pageInfo);
    if (repConn != null)
    {
      obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));
    }
    else
    {
      setOracleHomeSidUrlForDBControl(pageInfo, obj,false);
    }

    ProcessBean pb = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

    pb = new ProcessBean();
    pb.setProcessingObject(obj); 
    pb.setSecondaryMessage("");
    pb.setClientUpdatedStatus(true);
    pb.setMethodName("restoreControlfile");
    pb.addStep("restoreControlfileStep", commonBundle.getString("STEP") + recoveryBundle.getString("RESTORE_CONTROLFILE"));  
    pb.setPageHeader(recoveryBundle.getString("RECOVERY_RESTORE_CONTROLFILE"));
    pb.setPrimaryMessage(recoveryBundle.getString("RESTORE_CONTROLFILE"));

    String returnUrl = getControllerURI(pageInfo) + "?event=checkDbStatus&ignoreRelogin=true";
    returnUrl =  ParamUtil.appendParams(returnUrl, "target,type", pageInfo.getServletRequest());
    pb.setReturnURL(returnUrl);
    
    pb.setSelectedGlobalTabOrButton("targets");
    pb.setSelectedGlobalHeader("allTargets");
    pb.storeData(request);
    return ProgressPageUtils.getPageForwardForProgressPage(request, pb);
  }  

  /**
   * A DBID of 0 blocks editing with a validation error on page 54. Otherwise the current catalog
   * settings are saved as originals, so onCancelRC can revert them, and page 65 is shown.
   */
  protected String onEditRC(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    if (obj.getDbid() == 0)
    {
      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
      ResourceBundle recoveryBundle = getMsgBundle(pageInfo); 

      // the DBID is required before the recovery catalog can be edited
      Hashtable  errors = new Hashtable();
      errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
      errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
      errors.put(recoveryBundle.getString("DBID"), recoveryBundle.getString("DBID_REQUIRED"));
      HttpServletRequest request = pageInfo.getServletRequest();

      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);

      return DBJobParams.pageNames[54];

    }
    // Discovered databases are loaded only outside the embedded console.
    if (!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      obj.populateDiscoveredDatabases(getRepositoryConnection(pageInfo)); 
    }
    obj.saveOrigRCInfo();
    return DBJobParams.pageNames[65];
  }   

  protected String onCancelRC(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    // Puts back the catalog settings saved by onEditRC and returns to page 54.
    obj.revertToOrigRCInfo();
    return DBJobParams.pageNames[54];
  }
 
  protected String onSaveRC(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    EMConnection repConn = getRepositoryConnection(pageInfo);

    // Catalog use is switched on only when both the schema check and the target registration check
    // pass; otherwise page 65 stays up with the bean's error.
    if (obj.verifyRcvcatSchema(repConn) && obj.verifyTargetInRC(repConn))
    {
      obj.setUseRC(true);
      return DBJobParams.pageNames[54];
    }
    else
    {
      HttpServletRequest request =  pageInfo.getServletRequest();
      setRequestErrors(request, obj.getErrTitle(), obj.getErrMsg());
	    return DBJobParams.pageNames[65];
    }
  }

  /**
   * Handler for the corrupted-datafiles health link. After page 41 passes validation (on failure
   * it is redisplayed with the health entries), the bean becomes a bmr corruption_list recovery of
   * datafiles, page 51 is recorded in the history and the corrupted-blocks page 52 opens with a
   * default job name.
   */
  protected String onViewDFCorrupted(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    // Set the DBHostCreds information
    DBHostCredsBean hostCredsBean = (DBHostCredsBean)getCachedObject(pageInfo,"credsBean");
    // Credentials entered earlier are passed to the bean before validation.
    if (hostCredsBean != null)
     obj.setDBHostCredsBean(hostCredsBean);

    HttpServletRequest request = pageInfo.getServletRequest();
    if(!validatePage(pageInfo,41))
    {
      Hashtable info = (Hashtable)request.getAttribute("msgBox");
      Hashtable urls = (Hashtable)request.getAttribute("msgUrls");
      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
      checkDBHealth(info, urls, obj, commonBundle ,  pageInfo);
      request.setAttribute("msgBox", info);
      request.setAttribute("msgUrls", urls);
      return DBJobParams.pageNames[41];
    }

    obj.setObjectType("datafiles");
    obj.setOperationType("bmr");
    obj.setBmrType("corruption_list");

    int nextPageSeq = getPageSequence(pageInfo);
    // 51 is recorded at the current sequence so the history matches the path through block
    // recovery that onNext would take.
    addPageIntoPrevPageIndices(pageInfo, nextPageSeq, 51);
    nextPageSeq++;
    setPageSequence(pageInfo, nextPageSeq);

    int pageNameIdx = 52;
    setPageNameIndex(pageInfo, pageNameIdx);
    populateBmrDataSourceBean(pageInfo, "bmrDatafilesDataSource");

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_corrupted_blocks_page");

    // The repository connection is attached before the default unique job name is set.
    obj.setRepositoryConnection(getRepositoryConnection(pageInfo));
    obj.setDefaultUniqueJobName();
    return DBJobParams.pageNames[pageNameIdx];
  }

  /**
   * Same pattern for the datafiles-needing-recovery link: a recover_only recovery on page 48,
   * loaded without messages, and no history entry added.
   */
  protected String onViewDFNeedRecovery(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    // Set the DBHostCreds information
    DBHostCredsBean hostCredsBean = (DBHostCredsBean)getCachedObject(pageInfo,"credsBean");
    if (hostCredsBean != null)
      obj.setDBHostCredsBean(hostCredsBean);

    HttpServletRequest request = pageInfo.getServletRequest();
    if(!validatePage(pageInfo,41))
    {
      Hashtable info = (Hashtable)request.getAttribute("msgBox");
      Hashtable urls = (Hashtable)request.getAttribute("msgUrls");
      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
      checkDBHealth(info, urls, obj, commonBundle, pageInfo);
      request.setAttribute("msgBox", info);
      request.setAttribute("msgUrls", urls);
      return DBJobParams.pageNames[41];
    }

    obj.setObjectType("datafiles");  
    obj.setOperationType("recover_only");

    int pageNameIdx = 48;
    setPageNameIndex(pageInfo, pageNameIdx);
    populateDatafilesDataSourceBean(pageInfo, true, "recover_only", true);

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_datafiles_page");

    obj.setRepositoryConnection(getRepositoryConnection(pageInfo));
    obj.setDefaultUniqueJobName();
    return DBJobParams.pageNames[pageNameIdx];
  }  

  /**
   * Same pattern for the datafiles-with-error link: a restore_recover recovery of datafiles on
   * page 48.
   */
  protected String onViewDFWithError(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
    // Set the DBHostCreds information
    DBHostCredsBean hostCredsBean = (DBHostCredsBean)getCachedObject(pageInfo,"credsBean");
    if (hostCredsBean != null)
      obj.setDBHostCredsBean(hostCredsBean);

    HttpServletRequest request = pageInfo.getServletRequest();
    if(!validatePage(pageInfo,41))
    {
      Hashtable info = (Hashtable)request.getAttribute("msgBox");
      Hashtable urls = (Hashtable)request.getAttribute("msgUrls");
      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
      checkDBHealth(info, urls, obj, commonBundle, pageInfo);
      request.setAttribute("msgBox", info);
      request.setAttribute("msgUrls", urls);
      return DBJobParams.pageNames[41];
    }

    obj.setObjectType("datafiles");
    obj.setOperationType("restore_recover");

    int pageNameIdx = 48;
    setPageNameIndex(pageInfo, pageNameIdx);
    populateDatafilesDataSourceBean(pageInfo, true, "restore_recover", true);

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_datafiles_page");

    obj.setRepositoryConnection(getRepositoryConnection(pageInfo));
    obj.setDefaultUniqueJobName();
    return DBJobParams.pageNames[pageNameIdx];
  }

  /**
   * Starts a new database PITR run to a restore point named in the request (name, type and SCN),
   * skipping the type page and landing on page 45.
   */
  protected String onRecoverDatabaseToRestorePoint(PageInfo pageInfo)
  {
    String                   pageName = null;
    int                      pageNameIdx;

    /* database point-in-time recovery page */
    pageNameIdx = 45;

    /* initialize page names */
    DBJobParams.initPageNames();

    // Any earlier page sequence and history are discarded, since this entry starts a fresh run.
    resetPageSequence(pageInfo);
    clearPrevPageIndices(pageInfo);

    HttpServletRequest       request = pageInfo.getServletRequest();
    RecoveryBean             obj = (RecoveryBean) getBean(pageInfo);

    /* init bean parameters */
    obj.setObjectType("database");
    obj.setOperationType("restore_recover");

    obj.setRestorePointName(request.getParameter("restorePointName"));
    obj.setRestorePointType(request.getParameter("restorePointType"));
    // restorePointSCN must be present and numeric, otherwise Long.parseLong throws.
    String scnStr = request.getParameter("restorePointSCN");
    obj.setRestorePointSCN(Long.parseLong(scnStr));

    // The flashback range is initialised before pitrType and rangeType are set, and only when
    // flashback is on.
    if (obj.getFlashbackOn())
      obj.initializeFlashbackRange();

    obj.setPitrType("point_in_time");
    obj.setRangeType("restore_point");

    /* check if user has entered host credentials previously */
    DBHostCredsBean tempBean = (DBHostCredsBean) getCachedObject(pageInfo, "credsBean");
    if (tempBean != null)
      obj.setDBHostCredsBean(tempBean);

    obj.setRepositoryConnection(getRepositoryConnection(pageInfo));

    pageName = DBJobParams.pageNames[pageNameIdx];

    /* get the default job name */
    obj.setDefaultUniqueJobName();

    // The bean is written back and page 45 stored as current.
    setBean(pageInfo, getBean(pageInfo));
    setPageNameIndex(pageInfo, pageNameIdx);

    return pageName;
  }


  /***************************************************************************
   * Select restore point event handler from user select lov on pitr type
   ***************************************************************************/
  protected String onSelectRestorePointLov(PageInfo pageInfo)
  {
    // Loads the restore points and returns popup page 69 without changing the stored page index.
    String pageName = null;
    int    pageNameIdx;

    /* restore point lov popup page */
    pageNameIdx = 69;
    populateRestorePointsDataSourceBean(pageInfo);

    pageName = DBJobParams.pageNames[pageNameIdx];

    return pageName;
  }

  /***************************************************************************
   * Get restore points data source bean from cache, or from bean if this is
   * first time user access restore points page.
   ***************************************************************************/
  protected Object getRestorePointsDataSourceBean(PageInfo pageInfo)
  {
    // Same cache-then-create pattern as the other data sources, under the key
    // restorePointsDataSourceBean.
    HttpServletRequest       request = pageInfo.getServletRequest();
    Object tempBean = getCachedObject(pageInfo, "restorePointsDataSourceBean");
    RestorePointsDS computerDS = (RestorePointsDS)tempBean;

    if(tempBean == null)
    {
      // getBean's result is cast to RestorePointBean, so on a first call the cached defaultBean
      // must be of that type.
      RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
      computerDS = obj.getRestorePointsDataSource();
    }

    // set the bean attribute to request
    request.setAttribute("restorePointsDataSourceBean", computerDS);

    setCachedObject(pageInfo, "restorePointsDataSourceBean", computerDS);

    return computerDS;
  }

  /***************************************************************************
   * Populate RestorePointsDS with restore points data
   ***************************************************************************/
  protected void populateRestorePointsDataSourceBean(PageInfo pageInfo)
  {
    // Exceptions are printed and swallowed; after a reload the table starts at its first row.
    try
    {
      RestorePointsDS computerDS = (RestorePointsDS)getRestorePointsDataSourceBean(pageInfo);

      /* populate the bean */
      computerDS.populate();

      /* re-init the ui table */
      computerDS.getRestorePointsUI().setIndexOfFirstVisibleRow(0);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /***************************************************************************
   * Returns the URL that starts the recovery wizard.
   ***************************************************************************/
  public String getRecoveryURL(PageInfo pageInfo)
  {
    // The wizard start URL with event=start plus the target and type request parameters.
    HttpServletRequest request = pageInfo.getServletRequest();

    String url = request.getContextPath() + "/console/database/rec/recovery" +
     "?event=start";

    /* append the 'target' and the 'type' in the URL */
    return ParamUtil.appendParams(url, "target,type", request);
  }

  /***************************************************************************
   * Returns the recovery wizard URL with the given label as anchor.
   *
   * @param pageInfo   The page info
   * @param labelName  The anchor label
   ***************************************************************************/
  public String getRecoveryURLWithLabel(PageInfo pageInfo, String labelName)
  {
    // Example: label L gives the start URL followed by #L.
    return getRecoveryURL(pageInfo) + "#" + labelName;
  }

  /**
   * Fills info and urls with one entry per finding, each keyed by its localized label, then caches
   * both as the info tables that onSwitchObject shows again.
   */
  private void checkDBHealth(Hashtable info,
                             Hashtable urls,
                             RecoveryBean obj,
                             ResourceBundle bundle,
                             PageInfo pageInfo)
  {
    // Both values must be non-null because equals is called on them.
    String logMode = obj.getAlMode();
    String dbStatus = obj.getDbStatus();

    /*
     * If db status is not OPEN or if there is no target connection,
     * report the database status.
     */
    if (!dbStatus.equals("OPEN") ||
        obj.getTargetConnection() == null)
    {
      // The link anchors back to the wizard start on the DB_STATUS label.
      info.put(bundle.getString("DB_STATUS"), obj.getDbStatus());
      urls.put(bundle.getString("DB_STATUS"), getRecoveryURLWithLabel(pageInfo, bundle.getString("DB_STATUS")));
    }

    int    num             = 0;

    /*
     * We first check to see if there are pending failures.
     * If there are, do no check for anything else.
     */
    boolean idrFailures = showIdrFailures(info, urls, obj, pageInfo);

    // Pending repair-advisor failures replace the datafile and controlfile checks; the
    // ongoing-backup check runs in every case.
    if (!idrFailures)
    {
      String cfType = obj.getControlfileType();

      // Only a CURRENT controlfile gets the detailed checks. BACKUP and STANDBY report their type,
      // and any other value is reported as CREATED.
      if (cfType.equals("CURRENT"))
      {
        // Corruption counts are read only where isDB92orHigher is true.
        if (obj.isDB92orHigher())
        {
          // #1 Corrupted datafiles
          num = obj.getNumDFCorrupted();
          if (num > 0)
          {
            info.put(bundle.getString("NUM_DF_CORRUPTED"), num + "");
            // In ARCHIVELOG mode each link posts an event that opens the matching recovery, and
            // the bean's object and operation types are preset for it; in NOARCHIVELOG mode the
            // link only anchors back to the wizard start. With several findings the last preset
            // wins, so datafiles with error sets database and restore_recover over the earlier
            // presets.
            if (logMode.equals("ARCHIVELOG"))
            {
              urls.put(bundle.getString("NUM_DF_CORRUPTED"), getDFCorruptedUrl(pageInfo));
              obj.setObjectType("datafiles");
              obj.setOperationType("bmr");
              obj.setBmrType("corruption_list");
            }
            else
              urls.put(bundle.getString("NUM_DF_CORRUPTED"), getRecoveryURLWithLabel(pageInfo, bundle.getString("NUM_DF_CORRUPTED")));
          }
        }

        // #2 Tablespaces offline
        num = obj.getNumOfflineTS();
        // Offline tablespaces always link to the object search, whatever the log mode.
        if (num > 0)
        {
          info.put(bundle.getString("OFFLINE_TS"), num + "");
          urls.put(bundle.getString("OFFLINE_TS"), getOfflineTSUrl(pageInfo));
        }

        // #3 Datafiles need recovery
        num = obj.getNumDFNeedRecovery();
        if (num > 0)
        {
          info.put(bundle.getString("NUM_DF_NEED_RECOVERY"), num + "");
          if (logMode.equals("ARCHIVELOG"))
          {
            urls.put(bundle.getString("NUM_DF_NEED_RECOVERY"), getDFNeedRecoveryUrl(pageInfo));
            obj.setObjectType("datafiles");
            obj.setOperationType("recover_only");
          }
          else
            urls.put(bundle.getString("NUM_DF_NEED_RECOVERY"), getRecoveryURLWithLabel(pageInfo, bundle.getString("NUM_DF_NEED_RECOVERY")));
        }

        // #4 Datafiles with error
        num = obj.getNumDFWithError();
        // In NOARCHIVELOG mode this link anchors on an empty label.
        if (num > 0)
        {
          info.put(bundle.getString("NUM_DF_WITH_ERROR"), num + "");
          if (logMode.equals("ARCHIVELOG"))
          {
            urls.put(bundle.getString("NUM_DF_WITH_ERROR"), getDFWithErrorUrl(pageInfo));
            obj.setObjectType("database");
            obj.setOperationType("restore_recover");
          }
          else
            urls.put(bundle.getString("NUM_DF_WITH_ERROR"), getRecoveryURLWithLabel(pageInfo, ""));
        }
      }
      else //current controlfile is not currently being used.
      {
        if (cfType.equals("BACKUP"))
          info.put(bundle.getString("CF_TYPE"), bundle.getString("BACKUP_CF"));
        else if (cfType.equals("STANDBY"))
          info.put(bundle.getString("CF_TYPE"), bundle.getString("STANDBY_CF"));
        else // CREATED
          info.put(bundle.getString("CF_TYPE"), bundle.getString("CREATED_CF"));

        urls.put(bundle.getString("CF_TYPE"), getRecoveryURLWithLabel(pageInfo, bundle.getString("CF_TYPE")));
      }
    }

		/*
		 * Check whether there are ongoing backups
		 */
    if (obj.getOngoingBackups())
    {
      // Ongoing backups are reported with a warning and an anchor link.
      info.put(bundle.getString("ONGOING_BACKUPS"), bundle.getString("ONGOING_BACKUP_WARNING"));
      urls.put(bundle.getString("ONGOING_BACKUPS"), getRecoveryURLWithLabel(pageInfo, bundle.getString("ONGOING_BACKUPS")));
    }

    // Cached under the info keys, separate from the error tables.
    setCachedObject(pageInfo, "infoHashtable", info);
    setCachedObject(pageInfo, "infoURLHashtable", urls);
  }

  /**
   * Returns true and adds an entry with the total failure count only when the repair advisor is
   * shown, failure information exists and the count is at least 1.
   */
  private boolean showIdrFailures(Hashtable info,
                                  Hashtable urls,
                                  RecoveryBean obj,
                                  PageInfo pageInfo)
  {
    if (!obj.getShowDatabaseRepairAdvisor(pageInfo))
      return false;

    IdrBean.IdrFailureInfo failureInfo = obj.getFailureInfo(pageInfo);

    if (failureInfo == null)
      return false;

    int num = failureInfo.getFailureCount();

    if (num < 1)
      return false;

    ResourceBundle bundle = getMsgBundle(pageInfo);

    info.put(bundle.getString("IDR_TOTAL_FAILURES"), num + "");
    // The link submits the page with event databaseRepair, which onDatabaseRepair handles without
    // a priority filter.
    urls.put(bundle.getString("IDR_TOTAL_FAILURES"), "javascript:submitForm('foo', true, {'event':'databaseRepair'})");

    return true;
  }

  /* link that shows the corrupted datafiles.  This is for checking health */
  private String getDFCorruptedUrl(PageInfo pageInfo)
  {
    // Script link that submits the current form with event viewDFCorrupted, which onEvent sends to
    // onViewDFCorrupted.
    return "javascript:submitForm('foo', true, {'event':'viewDFCorrupted'})";
  }

  /* link that shows the datafiles needing recovery.  This is for checking health */
  private String getDFNeedRecoveryUrl(PageInfo pageInfo)
  {
    // Script link for event viewDFNeedRecovery, handled by onViewDFNeedRecovery.
    return "javascript:submitForm('foo', true, {'event':'viewDFNeedRecovery'})";
  }

  /* link that shows the datafiles with error.  This is for checking health */
  private String getDFWithErrorUrl(PageInfo pageInfo)
  {
    // Script link for event viewDFWithError, handled by onViewDFWithError.
    return "javascript:submitForm('foo', true, {'event':'viewDFWithError'})";
  }

  /*
    The user should go to the tablespace selection page thru the
    searchDatabaseObjects page. Note that if there are no tablespaces offline,
    this link should never be reached.
	 */
  private String getOfflineTSUrl(PageInfo pageInfo)
  {
    // Links to the database object search with event=search and otype=tablespace.
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap eventPair = new HashMap();
    eventPair.put("event", "search");
    eventPair.put("otype", "tablespace");

    String url = URLUtil.getURL(request.getContextPath() + "/console/database/databaseObjectsSearch", eventPair);
    // target, type, cancelURL, oname and otype are carried over from the request.
    return ParamUtil.appendParams(url, "target,type,cancelURL,oname,otype", request);
  }

  /*
   * Method: getRecoverySettingsURL
   */
  public String getRecoverySettingsURL(PageInfo pageInfo)
  {
    // The path depends on the type parameter: oracle_database and rac_database get their own
    // recovery pages, and any other type leaves just the context path before target and type are
    // added.
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = request.getContextPath();

    /*
     * get the JSP from the target type parameter
     */
    String type = request.getParameter("type");
    if (type != null && type.equals("oracle_database"))
    {
      url += "/console/database/instance/recovery";
    }
    else if (type != null && type.equals("rac_database"))
    {
      url += "/console/rac/racRecovery";
    }

    /* append the 'target' and the 'type' in the URL */
    return ParamUtil.appendParams(url, "target,type", request);
  }

  /*
   * Method: getDBHomeUrl
   */
  private String getDBHomeUrl(PageInfo pageInfo)
  {
    // Builds a change-state link with currentStatus 0 whose cancelURL returns to the instance
    // sitemap with pageNum 1; the spfile page uses it as the STARTUP_DB link.
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap eventParamSitemap = new HashMap();
    eventParamSitemap.put("event", "changeState");
    eventParamSitemap.put("currentStatus", "0");

    HashMap eventParams = new HashMap();
    eventParams.put("event", "doLoad");
    eventParams.put("pageNum", "1");
    eventParamSitemap.put("cancelURL",
                          ParamUtil.appendParams(URLUtil.getURL(request.getContextPath() + "/console/database/instance/sitemap",
                                                 eventParams), "target,type", request));

    String url = URLUtil.getURL(request.getContextPath() + "/console/database/instance/changeState", eventParamSitemap);
    return ParamUtil.appendParams(url, "target,type", request);
  }

  /*
   * Method: getOkUrl
   */
  private String getOkUrl(PageInfo pageInfo)
  {
    HttpServletRequest       request = pageInfo.getServletRequest();
    String url = null;

    // The same redisplayWithError target as the OK link in onViewError, but without ignoreRelogin.
    url = getControllerURI(pageInfo) + "?event=redisplayWithError";
    return ParamUtil.appendParams(url, "target,type", request);
  }

  /**
   * Base URL for this wizard's events; progress-page return URLs and details links are built on
   * it.
   */
  private String getControllerURI(PageInfo pageInfo)
  {
    String contextPath = pageInfo.getServletRequest().getContextPath();
    return contextPath + "/console/database/rec/recovery";
  }

  /***************************************************************************
   * Returns the title for the page
   ***************************************************************************/
  @Override
  protected String getPageHeader(PageInfo pageInfo)
  {
    // Maps the rendered file name to a title by comparing it with pageNames entries. The rename,
    // backup, schedule, review and script titles come from the bean; unmatched files keep
    // RECOVERY_WIZARD.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle     bundle = getMsgBundle(pageInfo);
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    RecoveryBean       obj = (RecoveryBean) getBean(pageInfo);
    String             jspName = pageInfo.getFileName();

    String header = bundle.getString("RECOVERY_WIZARD");

    /* depending on the jsp name, return the appropriate title
     */
    if (jspName.equals(DBJobParams.pageNames[41]))
      header = bundle.getString("RECOVERY_TYPE");
    else if (jspName.equals(DBJobParams.pageNames[45]))
      header = bundle.getString("RECOVERY_DB_PITR");
    else if (jspName.equals(DBJobParams.pageNames[44]))
      header = bundle.getString("RECOVERY_PITR");
    else if (jspName.equals(DBJobParams.pageNames[55]))
      header = bundle.getString("RECOVERY_FLASHBACK");
    else if (jspName.equals(DBJobParams.pageNames[48]))
      header = bundle.getString("RECOVERY_DATAFILES");
    else if (jspName.equals(DBJobParams.pageNames[47]) ||
             jspName.equals(DBJobParams.pageNames[43]))
      header = bundle.getString("RECOVERY_TABLESPACES");
    else if (jspName.equals(DBJobParams.pageNames[64]))
      header = bundle.getString("RECOVERY_AVAILABLE_DF");
    else if (jspName.equals(DBJobParams.pageNames[42]))
      header = bundle.getString("RECOVERY_AVAILABLE_TS");
    else if (jspName.equals(DBJobParams.pageNames[46]))
      header = obj.getRenamePageTitle();
    else if (jspName.equals(DBJobParams.pageNames[49]))
      header = obj.getBackupPageTitle();
    else if (jspName.equals(DBJobParams.pageNames[50]))
      header = bundle.getString("RECOVERY_RANGE");
    else if (jspName.equals(DBJobParams.pageNames[57]))
      header = obj.getSchedulePageTitle();
    else if (jspName.equals(DBJobParams.pageNames[60]))
      header = obj.getReviewPageTitle();
    else if (jspName.equals(DBJobParams.pageNames[51]))
      header = bundle.getString("RECOVERY_BLOCK_RECOVERY");
    else if (jspName.equals(DBJobParams.pageNames[52]) ||
             jspName.equals(DBJobParams.pageNames[53]))
      header = bundle.getString("RECOVERY_CORRUPTED_BLOCKS");
    else if (jspName.equals(DBJobParams.pageNames[61]))
      header = obj.getRecoveryScriptPageTitle();
    else if (jspName.equals(DBJobParams.pageNames[58]))
      header = bundle.getString("RECOVERY_CREDENTIALS");
    else if (jspName.equals(DBJobParams.pageNames[54])
             || jspName.equals(DBJobParams.pageNames[66]))
    {
      // Pages 54 and 66 serve both restore types; a CLOSED database means the spfile title.
      if(obj.getDbStatus().equals("CLOSED"))
        header = bundle.getString("RECOVERY_RESTORE_SPFILE");
      else
        header = bundle.getString("RECOVERY_RESTORE_CONTROLFILE");
    }
    else if(jspName.equals(DBJobParams.pageNames[59]))
      header = commonBundle.getString("EDIT_RMAN_SCRIPT");
    else if(jspName.equals(DBJobParams.pageNames[68]))
      header = commonBundle.getString("VIEW_DETAILS");
    else if(jspName.equals(DBJobParams.pageNames[65]))
      header = commonBundle.getString("EDIT_RC");
    else if(jspName.equals(DBJobParams.pageNames[62]) ||
            jspName.equals(DBJobParams.pageNames[63]))
    {
      header = bundle.getString("RECOVERY_RESTORE_RESULT");
    }

    return header;
  }

  /**
   * Method: getNavigatorPath
   */
  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // Starts with the target links from DBJobObjectLinkFactory, then adds the current step. Pages
    // 59, 68 and 65 first add a link back to the restore page through revertScript,
    // redisplayWithError or cancelRC. Other pages add nothing beyond the target links.
    Vector             links = new Vector();
    Link               tmpLink;
    DBJobObjectLinkFactory.addTargetLinks(pageInfo, links, 3);

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = getMsgBundle(pageInfo);
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    String            jspName = pageInfo.getFileName();
    String            stepText;

    if (jspName.equals(DBJobParams.pageNames[41]))
    {
      tmpLink = new Link();
      stepText = bundle.getString("RECOVERY_TYPE");
      tmpLink.setText(stepText);
      links.addElement(tmpLink);
    }
    else if (jspName.equals(DBJobParams.pageNames[58]))
    {
      tmpLink = new Link();
      stepText = bundle.getString("RECOVERY_CREDENTIALS");
      tmpLink.setText(stepText);

      links.addElement(tmpLink);
    }
    else if (jspName.equals(DBJobParams.pageNames[54])
             || jspName.equals(DBJobParams.pageNames[66]))
    {
      tmpLink = new Link();
      if(obj.getDbStatus().equals("CLOSED"))
        stepText = bundle.getString("RECOVERY_RESTORE_SPFILE");
      else
        stepText = bundle.getString("RECOVERY_RESTORE_CONTROLFILE");

      tmpLink.setText(stepText);

      links.addElement(tmpLink);
    }
    else if(jspName.equals(DBJobParams.pageNames[59]))
    {
      // The back link names the spfile or controlfile restore by database status and reverts the
      // script when followed.
      tmpLink = new Link();

      if(obj.getDbStatus().equals("CLOSED"))
        stepText = bundle.getString("RECOVERY_RESTORE_SPFILE");
      else
        stepText = bundle.getString("RECOVERY_RESTORE_CONTROLFILE");

      tmpLink.setText(stepText);
      // Following this link triggers onRevertScript.
      tmpLink.setDestination(ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=revertScript",
                                                    "target,type", pageInfo.getServletRequest()));
      links.addElement(tmpLink);

      tmpLink = new Link();
      stepText = commonBundle.getString("EDIT_RMAN_SCRIPT");
      tmpLink.setText(stepText);
      links.addElement(tmpLink);
    }
    else if(jspName.equals(DBJobParams.pageNames[68]))
    {
      tmpLink = new Link();

      String dbStatus = obj.getDbStatus();

      if(dbStatus.equals("CLOSED"))
        stepText = bundle.getString("RECOVERY_RESTORE_SPFILE");
      else if(dbStatus.equals("STARTED"))
        stepText = bundle.getString("RECOVERY_RESTORE_CONTROLFILE");
      else
        stepText = bundle.getString("RECOVERY_TYPE");

      tmpLink.setText(stepText);
      tmpLink.setDestination(ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=redisplayWithError",
                                                    "target,type", pageInfo.getServletRequest()));
      links.addElement(tmpLink);

      tmpLink = new Link();
      stepText = commonBundle.getString("VIEW_DETAILS");
      tmpLink.setText(stepText);
      links.addElement(tmpLink);

    }
    else if(jspName.equals(DBJobParams.pageNames[65]))
    {
      tmpLink = new Link();

      if(obj.getDbStatus().equals("CLOSED"))
        stepText = bundle.getString("RECOVERY_RESTORE_SPFILE");
      else
        stepText = bundle.getString("RECOVERY_RESTORE_CONTROLFILE");

      tmpLink.setText(stepText);
      tmpLink.setDestination(ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=cancelRC",
                                                    "target,type", pageInfo.getServletRequest()));
      links.addElement(tmpLink);

      tmpLink = new Link();
      stepText = commonBundle.getString("EDIT_RC");
      tmpLink.setText(stepText);
      links.addElement(tmpLink);
    }
    // The vector is copied into an array of the same size.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Used when there is no repository connection. The home comes from the ORACLE_HOME system
   * property, the host and agent URL from the configuration, and the SID from the bean, with init
   * passed through.
   */
  private void setOracleHomeSidUrlForDBControl(PageInfo pageInfo, RecoveryBean obj, boolean init)
  {
 	/* Set the ORACLE_HOME, host, SID and EMD URL for DB Control
	 */
    ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());

    String oracleHome = System.getProperty("ORACLE_HOME");
    obj.setOracleHome2(oracleHome);

    String emdUrl = mgr.getProperty("EMD_URL");

    String host = mgr.getProperty("oracle.sysman.eml.mntr.emdRepServer");
    obj.setHost(host);

    String sid = obj.initSidForDBControl(pageInfo, init);

    obj.setOracleHomeSidUrl(oracleHome, sid, emdUrl);
  }

  /**
   * Each bundle helper goes through getBean, so calling one can create and cache the recovery
   * bean.
   */
  private ResourceBundle getMsgBundle(PageInfo pageInfo)
  {
    RecoveryBean  obj = (RecoveryBean) getBean(pageInfo);
    ResourceBundle bundle = obj.getMsgBundle();
    return bundle;
  }

  private ResourceBundle getCommonMsgBundle(PageInfo pageInfo)
  {
    RecoveryBean  obj = (RecoveryBean) getBean(pageInfo);
    ResourceBundle bundle = obj.getCommonMsgBundle();
    return bundle;
  }



  /**
     * Get Oracle object ResourceBundle objects.
     */
  private ResourceBundle getDBMsgBundle(PageInfo pageInfo)
  {
    // Unlike the other helpers, this loads the DBObjectMsg bundle directly for the client locale
    // instead of going through the bean.
    return ResourceBundle.getBundle(DBObjectMsg.class.getName (),
                                    NLSUtil.getClientLocale(pageInfo.getServletRequest ()));
    
  }

  /**
     * Get maintenance ResourceBundle objects.
     */
  private ResourceBundle getMaintenanceBundle(PageInfo pageInfo)
  {
    // The maintenance bundle supplies the progress-page texts in onCheckDbStatus.
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    ResourceBundle msg = obj.getMaintenanceBundle();
    return msg;
  }

  /**
     * Show or hide the encryption header.
     * 
     * @param pageInfo
     *          PageInfo object for current page
     * @param event
     *          The event triggering the method call. Possible values: show, hide.
     * @return String JSP page name for forward.
     */
  protected String onHideShowEncryptionHeader(PageInfo pageInfo, 
                                              String event)
  {
    // must submit to save current page
    onSubmitForm(pageInfo);

    // The flag is true only for show; hide, or any other value, sets false.
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    obj.setShowEncryptionHeader(event.equals("show"));

    int currPageNameIdx = getPageNameIndex(pageInfo);
    // Only page 66 is redisplayed; from anywhere else the type page 41 is returned after the page
    // names are initialised.
    if (currPageNameIdx >= 0 && currPageNameIdx == 66)
      return DBJobParams.pageNames[currPageNameIdx];
    else
    {
      // otherwise go to the default page
      DBJobParams.initPageNames();
      return DBJobParams.pageNames[41];
    }
  }

  /**
     * Validate current page.
     * @param pageInfo
     * @param pageIndex
     * @return boolean
     */
  protected boolean validatePage(PageInfo pageInfo, int pageIndex)
  {
    // Runs the Perform Recovery checks, with isDatabaseRepair false.
    return validatePage(pageInfo, pageIndex, false);
  }

  /**
     * Validate current page.
     * @param pageInfo
     * @param pageIndex
     * @param isDatabaseRepair
     *          The job is for either Perform Recovery or Database Repair.
     * @return boolean
     */
  private boolean validatePage(PageInfo pageInfo, int pageIndex,
                               boolean isDatabaseRepair)
  {
    // Puts the validation box on the request first and runs the checks for pageIndex. On success
    // the box is set to null at the end, but messageType stays error, and pages 41 and 58 keep
    // their link table.
    String error;
    HttpServletRequest request = pageInfo.getServletRequest();
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    ResourceBundle recoveryBundle = getMsgBundle(pageInfo);

    Hashtable errors = new Hashtable();
    Hashtable urls = new Hashtable();
    errors.put("titleText",
               commonBundle.getString("ERROR_VALIDATION_TITLE"));
    errors.put("mainText", 
               commonBundle.getString("ERROR_VALIDATION_TEXT"));

    // Both branches set the same two attributes; pages 41 and 58 also get the link table, which
    // page-41 errors fill.
    if (pageIndex != 41
        && pageIndex != 58)
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
    }
    else
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
      request.setAttribute("msgUrls", urls);
    }

    boolean valid = true;

    // Page 41 is checked unless the object type is tables, and always in repair mode. Checks run
    // in order and stop at the first failure: SYSDBA requirement, credentials, target being the
    // repository for a whole database, then encryption passwords.
    if (pageIndex == 41)
    {
      if (! obj.getObjectType().equals("tables")
          || isDatabaseRepair == true)
      {
        // SYSDBA is required only for a whole-database NOARCHIVELOG recovery without a restored
        // controlfile, outside the embedded console; getTargetRole must be non-null.
        if (obj.getObjectType().equals("database")
            && obj.getAlMode().equals("NOARCHIVELOG")
            && obj.getControlfileRestored() == false
            && ! obj.getTargetRole().toUpperCase().equals("SYSDBA")
            && ! EMServletUtil.isEmbeddedDBConsoleMode(pageInfo
                                                         .getServletContext()))
        {
          // SYSDBA login required if recovering whole database
          // and db is in NOARCHIVELOG mode and no controlfile restore.
          errors.put(commonBundle.getString("ERROR"), commonBundle
                     .getString("SYSDBA_REQUIRED"));
          urls.put(commonBundle.getString("ERROR"), "#");
          valid = false;
        }
        else
        if ((error = validateDBHostCredsBean(pageInfo, obj,
                                             recoveryBundle)) != null)
        {
          errors.put(commonBundle.getString("ERROR"), error);
          urls.put(commonBundle.getString("ERROR"), "#");
          valid = false;
        }
        else
        {
          if (obj.getObjectType().equals("database"))
          {
              EMConnection repConn = getRepositoryConnection(pageInfo);
              // Outside the embedded console, a whole-database restore of the database that also
              // holds the repository is refused.
              if (! EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())
                  && isSameDatabase(getEMConnection(pageInfo), repConn))
              {
                // the whole database cannot be restored when it is the
                // repository database itself
                errors.put(obj.getTargetName(), recoveryBundle.getString
                           ("REP_WHOLEDB_RESTORE_MSG"));
                urls.put(obj.getTargetName(), "#");
                valid = false;
              }
          }
          
          if (valid)
          {
            if (! validateRmanEncryption(pageInfo, errors))
            {
              valid = false;
              urls.put(commonBundle.getString("ERROR"), "#");
            }
          }
        }
      }
    }
    else
    if (pageIndex == 47)
    {
      // An empty tablespace list fails page 47.
      TablespacesDS ds = (TablespacesDS) getTablespacesDataSourceBean(pageInfo);
      if (ds.getRowCount() == 0)
      {
        error = commonBundle.getString("NO_TABLESPACE_ERROR");
        errors.put(recoveryBundle.getString("TABLESPACES"), error);
        valid = false;
      }
    }
    else
    if (pageIndex == 48)
    {
      DatafilesDS ds = (DatafilesDS) getDatafilesDataSourceBean(pageInfo);
      if (ds.getRowCount() == 0)
      {
        error = commonBundle.getString("NO_DATAFILE_ERROR");
        errors.put(recoveryBundle.getString("DATAFILES"), error);
        valid = false;
      }
    }
    else
    if (pageIndex == 43)
    {
      // getAuxLocation must be non-null. An empty location fails before the dependencies are
      // checked.
      if (obj.getAuxLocation().length() == 0)
      {
        error = recoveryBundle.getString("AUXILIARY_REQUIRED");
        errors.put(recoveryBundle.getString("AUXILIARY_LOCATION"), 
                   error);
        valid = false;
      }
      // check the tablespace point-in-time recovery dependencies
      else
        valid = checkDependency(pageInfo, errors);
    }
    else
    if (pageIndex == 46)
    {
      if (obj.getRenameType().equals("COMMON"))
      {
        if (obj.getCommonDir().length() == 0)
        {
          error = recoveryBundle.getString("RENAME_COMMON_DIR_ERROR");
          errors.put(recoveryBundle.getString("RENAME_COMMON_DIR"), 
                     error);
          valid = false;
        }
        else
        {  
            String commonDir = obj.getCommonDir();
            // Locations starting with + are not checked for existence, and no location is checked
            // without a repository connection. Only exit code 0 with status NOK at index 3 is
            // treated as a missing directory.
            if (!commonDir.startsWith("+"))
            {
              EMConnection repConn = getRepositoryConnection(pageInfo);
              
              if (repConn == null) 
                ;//skip the dir checking in this case
              else 
              {
                obj.setRepositoryConnection(repConn);
  
                ArrayList result = obj.dirExists(commonDir);
                String exitVal = (String) result.get(0);
                int errCode = Integer.parseInt(exitVal);
  
                if (errCode == 0)
                {
                  if ("NOK".equals(result.get(3)))
                  {
                    error = "The specified location does not exist.";
                    errors.put(recoveryBundle.getString("RENAME_COMMON_DIR"), 
                               error);
                    valid = false;
                  }
                }
              }
            }
          }
      }
    }
    else
    if (pageIndex == 51)
    {
      if (obj.getBmrType().equals("corruption_list"))
      {
        EMConnection repConn = getRepositoryConnection(pageInfo);
        // The bracketed expression is true only with both a repository connection and validation
        // requested. Otherwise a corruption count of 0 fails. Example: no repository connection,
        // validation requested and 0 corrupted datafiles fails the page.
        if ((repConn != null && obj.getValidateDatabase()) == false
            && obj.getNumDFCorrupted() == 0)
        {
          errors.put(recoveryBundle.getString("CORRUPTION_LIST"), 
                     recoveryBundle.getString("NO_CORRUPTED_BLOCKS"));
          valid = false;
        }
      }
    }
    else
    if (pageIndex == 52)
    {
      // Pages 52 and 53 each need at least one block entry, as block ids or as DBAs respectively.
      if (obj.isBlockIdSpecified() == false)
      {
        errors.put(recoveryBundle.getString("CORRUPTED_BLOCKS"), 
                   recoveryBundle.getString("NO_CORRUPTED_BLOCKS_SPECIFIED"));
        valid = false;
      }
    }
    else
    if (pageIndex == 53)
    {
      if (obj.isDbaSpecified() == false)
      {
        errors.put(recoveryBundle.getString("CORRUPTED_BLOCKS"), 
                   recoveryBundle.getString("NO_CORRUPTED_BLOCKS_SPECIFIED"));
        valid = false;
      }
    }
    else
    if (pageIndex == 45)
    {
        // A flashback-usable point-in-time restore must lie within the flashback range;
        // getRestorePointAttr is called before the range test.
        boolean bIsRestore = "restore_recover".equals(obj.getOperationType());
        boolean bIsPITR = "point_in_time".equals(obj.getPitrType());
        boolean bUsable = obj.isFlashbackUsable();
        if (bIsRestore && bUsable && bIsPITR)
        {
            obj.getRestorePointAttr();
            if (! obj.isWithinFlashbackRange())
            {
                errors.put( recoveryBundle.getString("PITR")
                            , recoveryBundle.getString( "RECOVERY_PITR_OUT_RANGE") );
                valid = false;
            }        
        }
    }    

    // A successful check removes the box; a failure leaves it on the request.
    if (valid == true)
      request.setAttribute("msgBox", null);

    return valid;
  }

  /**
     * Validate DBHostCredsBean.
     * 
     * @param obj
     *          RecoveryBean object.
     * @param recoveryBundle
     *          ResourceBundle object.
     * @return error: null if no error.
     */
  private String validateDBHostCredsBean(PageInfo pageInfo, 
                                         RecoveryBean obj, 
                                         ResourceBundle recoveryBundle)
  {
    // Validates without the DBA check being forced.
    return validateDBHostCredsBean(pageInfo, obj, 
                                   recoveryBundle, false);
  }

  /**
     * Validate DBHostCredsBean.
     * 
     * @param obj
     *          RecoveryBean object.
     * @param recoveryBundle
     *          ResourceBundle object.
     * @param validateDBA
     *          whether to validate the database user has DBA privilege.
     * @return error: null if no error.
     */
  private String validateDBHostCredsBean(
                                         PageInfo pageInfo, 
                                         RecoveryBean obj, 
                                         ResourceBundle recoveryBundle, 
                                         boolean validateDBA)
  {
    // Returns null when there is no credentials bean or the object type is transactions. Otherwise
    // the credentials are validated; without validateDBA a missing target connection is an error,
    // and a connection not in the sysdba role turns on the DBA check. Credentials that pass are
    // saved at the end.
    String error = null;
    DBHostCredsBean dbHostCredsBean = (DBHostCredsBean) 
      getDBHostCredsBean(pageInfo);
    if (dbHostCredsBean != null 
        && ! "transactions".equals(obj.getObjectType()))
    {
      if ((error = dbHostCredsBean.validateCreds(pageInfo)) == null)
      {
        if (validateDBA == false)
        {
          if (obj.getTargetConnection() == null)
          {
            error = recoveryBundle.getString("UNABLE_CONNECT_DB");
            return error;
          }
          else
          {
            // The role comparison is case sensitive against sysdba.
            if (! obj.getTargetConnection().getConnectingRole().equals("sysdba"))
              validateDBA = true;
          }
        }
        
        if (validateDBA)
        {
          error = dbHostCredsBean.verifyIsDBA();
        }
      }
      
      // Any error returns before the save, so invalid credentials are never stored.
      if (error != null)
        return error;

      // save new preferred creds
      dbHostCredsBean.saveCreds(pageInfo);
    }

    return error;
  }

  /**
     * Check that the encryption password and its confirmation match.
     */
  protected boolean validateRmanEncryption(PageInfo pageInfo, 
                                           Hashtable errors)
  {
    // Fails when exactly one of the password and its confirmation is non-empty, or both are
    // non-empty and differ; both empty passes. Example: password a with an empty confirmation
    // fails, and a with b fails too, both with ENCRYPT_MISMATCHPASSWORD_ERR.
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
    String error = null;
   
    /* if only one of encryptedPassword and confirmEncryptedPassword is given, report error */
    if ((obj.getEncryptedPassword() != null && obj.getEncryptedPassword().length() > 0
         && (obj.getConfirmEncryptedPassword() == null || obj.getConfirmEncryptedPassword()
             .length() == 0)) || ((obj.getEncryptedPassword() == null || obj.getEncryptedPassword()
                                   .length() == 0) && obj.getConfirmEncryptedPassword() != null
                                  && obj.getConfirmEncryptedPassword().length() > 0))
    {
      error = recoveryBundle.getString("ENCRYPT_MISMATCHPASSWORD_ERR");
      errors.put(commonBundle.getString("ERROR"), error);
      return false;
    }
    /* if encryptedPassword and confirmEncryptedPassword are not equal, report error */
    if ((obj.getEncryptedPassword() != null && obj.getEncryptedPassword().length() > 0) && (obj
                                                                                              .getConfirmEncryptedPassword() != null && obj
                                                                                                                                          .getConfirmEncryptedPassword()
                                                                                                                                          .length() > 0) && ! obj
                                                                                                                                                                .getEncryptedPassword()
                                                                                                                                                                .equals(obj
                                                                                                                                                                              .getConfirmEncryptedPassword()))
    {
      error = recoveryBundle.getString("ENCRYPT_MISMATCHPASSWORD_ERR");
      errors.put(commonBundle.getString("ERROR"), error);
      return false;
    }

    return true;
  }

  /**
     * Check that tablespaces are selected and that the tablespace
     * point-in-time recovery dependencies are met.
     */
  private boolean checkDependency(PageInfo pageInfo, Hashtable errors)
  {
    // An empty tablespace list fails first, under the fixed key Tablespaces.
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    TablespacesDS ds = (TablespacesDS) getTablespacesDataSourceBean(pageInfo);
    /* check if there are no tablespaces in the input list then return false*/ 
    if (ds.getRowCount() == 0)
    {
      String error = commonBundle.getString("NO_TABLESPACE_ERROR"); 
      errors.put("Tablespaces", error);       
      return false;
    } 

    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    // checkTSPITRDependency fills the bean's validation errors, which are read as key and message
    // pairs.
    obj.checkTSPITRDependency(); 
    if (obj.getValidationErrors().size() > 0)
    {
      // validation errors are stored as key/message pairs
      Vector errVector = obj.getValidationErrors();
      // The vector must have an even size, since index i + 1 is read for each key.
      for (int i = 0; i < errVector.size(); i = i + 2)
      { 
        errors.put((String) errVector.elementAt(i), 
                   (String) errVector.elementAt(i + 1));
      }
      return false;
    } 

    return true;
  }

  /**
     * Set error messages.
     */
  private void setRequestErrors(PageInfo pageInfo, String title, 
                                String error)
  {
    // Builds the error box with a View Details link to viewError. The title argument becomes the
    // main text, and the detailed message is reachable only through that link.
    Hashtable errors = new Hashtable();
    Hashtable errorUrls = new Hashtable();
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    errors.put("titleText", commonBundle.getString("ERROR"));
    errors.put("mainText", title);
    errors.put(commonBundle.getString("VIEW_DETAILS"), "");
    errorUrls.put(commonBundle.getString("VIEW_DETAILS"), 
                  ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=viewError&ignoreRelogin=true","target,type", request));

    request.setAttribute("messageType", "error");
    request.setAttribute("msgBox", errors);
    request.setAttribute("msgUrls", errorUrls);

    // setup to display details
    errorUrls.put("__ERR_MSG", error);
    // The hidden entries are added after the table is on the request; onViewError reads them from
    // the cached copy.
    errorUrls.put("__MSG_TYPE", "error");

    // Both tables are cached for onViewError and onRedisplayWithError.
    setCachedObject(pageInfo, "errorHashtable", errors);
    setCachedObject(pageInfo, "errorURLHashtable", errorUrls);
  }

  /**
     * Set info messages.
     */
  private void setRequestInfo(PageInfo pageInfo, String title, 
                              String info)
  {
    // Info counterpart of setRequestErrors. It caches under the same errorHashtable and
    // errorURLHashtable keys, replacing any cached error.
    Hashtable errors = new Hashtable();
    Hashtable errorUrls = new Hashtable();
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    errors.put("titleText", 
               commonBundle.getString("INFORMATION"));
    errors.put("mainText", title);
    errors.put(commonBundle.getString("VIEW_DETAILS"), "");
    errorUrls.put(commonBundle.getString("VIEW_DETAILS"), 
                  ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=viewError&ignoreRelogin=true",
                                         "target,type", request));

    request.setAttribute("messageType", "info");
    request.setAttribute("msgBox", errors);
    request.setAttribute("msgUrls", errorUrls);

    // setup to display details
    errorUrls.put("__ERR_MSG", info);
    errorUrls.put("__MSG_TYPE", "info");

    setCachedObject(pageInfo, "errorHashtable", errors);
    setCachedObject(pageInfo, "errorURLHashtable", errorUrls);
  }

  /**
     * Display error messages.
     */
  private void setRequestErrors(HttpServletRequest req, String title, 
                                String error)
  {
    // Request-only variant: nothing is cached and no details link is added.
    Hashtable errors = new Hashtable();
    errors.put("titleText", title);
    errors.put("mainText", error);
    req.setAttribute("msgBox", errors);
    req.setAttribute("messageType", "error");
  }

  /**
     * Display info messages.
     */
  private void setRequestInfo(HttpServletRequest req, String title, 
                              String msg)
  {
    // Request-only info box with the given title and text.
    Hashtable info = new Hashtable();
    info.put("titleText", title);
    info.put("mainText", msg);

    req.setAttribute("msgBox", info);
    req.setAttribute("messageType", "info");
  }

  private void setRequestWarnings(HttpServletRequest req, String title, 
                                  String warning)
  {
    // The table is also exposed as the warnings attribute.
    Hashtable warnings = new Hashtable();
    warnings.put("titleText", title);
    warnings.put("mainText", warning);
    req.setAttribute("messageType", "warning");
    req.setAttribute("msgBox", warnings);
    req.setAttribute("warnings", warnings);
  }

  /**
     * EMConnection attribute.
     */
  static final String EMCONNECTION_ATTR = EMConnection.class.getName();

    /**
     * Cache key of the private repository connection; clearCachedObjects closes it and removes the
     * key.
     */
    private static final String PRIVATE_REP_CONN = "PRIVATE_REP_CONN";
  
  /**
     * Refresh job connection if needed. Re-login if target connection is null.
     * 
     * @param pageInfo
     *          PageInfo holding current page context.
     * @param obj
     *          RecoveryBean object.
     * @return true if connection refresh is successful.
     */
  private boolean refreshTargetConnection(PageInfo pageInfo, 
                                          RecoveryBean obj)
  {
    // Uses the current target connection when there is one. Otherwise it logs in again with the
    // bean's stored user and password, forcing SYSDBA, and in embedded mode it uses the configured
    // descriptor or address.
    EMConnection targetConn = getEMConnection(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    if (targetConn == null)
    {
      // get credentials from LoginBean; need to re-login
      String targetName = obj.getTargetName();
      String targetType = obj.getTargetType();
      LoginBean loginBean = (LoginBean) LoginController
        .getLoginBean(pageInfo, targetName, targetType);
      loginBean.setUserName(obj.getTargetUserName());
      loginBean.setPassword(obj.getTargetPassword());
      /* force sysdba */
      loginBean.setRole("SYSDBA");
      Hashtable errors = new Hashtable();
          if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
          {
              ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());
            String descriptor = mgr.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");
            String host = mgr.getProperty("oracle.sysman.eml.mntr.emdRepServer");
            String port = mgr.getProperty("oracle.sysman.eml.mntr.emdRepPort");
            String sid = obj.initSidForDBControl(pageInfo, false);
            if (descriptor != null && !descriptor.equals(""))
              loginBean.getMetaConnection().setDescriptor(descriptor);
            loginBean.getMetaConnection().addAddressList(host, port, sid);
     
          }
     
      // Saving preferred credentials is switched off for this login only and switched back on
      // afterwards.
      loginBean.setSavePrefCreds(false);
      targetConn = loginBean.login(errors, pageInfo);
      m_logger.debug("RecoveryController.refreshTargetConnection login error: "+errors.get("mainText"));
      loginBean.setSavePrefCreds(true);
      // A failed login puts the login errors in msgBox and returns false without touching the
      // bean.
      if (targetConn == null)
      {
        pageInfo.getServletRequest().setAttribute("msgBox", errors);
        return false;
      }

      // keep the new connection in the session
      HttpSession session = pageInfo.getServletRequest().getSession(true);
      // The new connection is stored in the session under EMCONNECTION_ATTR followed by target
      // name and type, or under the bare key when there is no target name. Example: target db1 of
      // type oracle_database uses the class name followed by db1oracle_database.
      if (targetName != null)
        session.setAttribute(EMCONNECTION_ATTR + targetName + targetType, targetConn);
      else
        session.setAttribute(EMCONNECTION_ATTR, targetConn);
    }

    // The bean receives the connection whether it was reused or newly opened.
    obj.setTargetConnection(targetConn);

    // reset dependent data
    try
    {
      // The bean reloads its target-dependent data. A SQLException is reported in msgBox with
      // CONN_REFRESH_FAIL_MSG and yields false.
      obj.refreshTargetConnection();
    }
    catch (SQLException e)
    {
      m_logger
        .error("RecoverObject.refreshTargetConnection() SQLException: "
               + e);
      Hashtable errors = new Hashtable();
      ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
      errors.put("mainText", recoveryBundle
        .getString("CONN_REFRESH_FAIL_MSG")
                           + e.toString());
      request.setAttribute("msgBox", errors);
      return false;
    }
    return true;
  }

  /**
     * Redirect to the database login page.
     */
  protected void redirectToDBLoggedIn(PageInfo pageInfo, boolean init)
  {
    // Sends the browser to the database login page. First it stores a post-login return URL to
    // initDbStatus or checkDbStatus with ignoreRelogin, and puts a cancel URL to the sitemap
    // (pageNum 4) in the session. Example: target db1, type rac_database, init false returns to
    // the request URI with event=checkDbStatus, ignoreRelogin=true, target=db1 and
    // type=rac_database.
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    String target = obj.getTargetName();
    String type = obj.getTargetType();

    String refererUrl = request.getRequestURI();
    String event;
    if (init)
      event = "initDbStatus";
    else
      event = "checkDbStatus";

    refererUrl += "?event=" + event + "&ignoreRelogin=true" + "&target="
                  + target + "&type=" + type;
    // The return URL is recorded before the forward is set.
    setPostLoginRedirect(pageInfo, refererUrl);

    // compute cancel URL
    String cancelURL;
    // rac_database targets cancel to the rac sitemap; every other type uses the instance sitemap.
    if (type != null && type.equals("rac_database"))
    {
      cancelURL = request.getContextPath()
                  + "/console/rac/racSitemap" + "?event=doLoad" + "&target="
                  + target + "&type=" + type + "&pageNum=4";
    }
    else
    {
      cancelURL = request.getContextPath()
                  + "/console/database/instance/sitemap" + "?event=doLoad"
                  + "&target=" + target + "&type=" + type + "&pageNum=4";
    }
    session.setAttribute("cancelURL", cancelURL);

    String loginURL = request.getContextPath()
                      + "/console/database/login?" + "&target=" + target
                      + "&type=" + type;
    setPageForward(pageInfo, new PageForward(loginURL, true));
  }

    /**
     * Clear all cached objects
     */
    private void clearCachedObjects( PageInfo pageInfo )
    {
        // release previous saved connection
        if (getCachedObject(pageInfo, PRIVATE_REP_CONN) != null) {
            // The connection is closed before its key is dropped, so later requests open a new
            // one.
            JDBCUtil.close((EMConnection)getCachedObject(pageInfo, PRIVATE_REP_CONN));
            removeCachedObject(pageInfo, PRIVATE_REP_CONN);
        }       
    }

// REST-OF-PIECE RecoveryController.9.java
// end of RecoveryController
}
