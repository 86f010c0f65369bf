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

	private static final String ERROR_HASHTABLE = "errorHashtable";
	private static final String ERROR_URL_HASHTABLE = "errorURLHashtable";
	private static final String INFO_HASHTABLE = "infoHashtable";
	private static final String INFO_URL_HASHTABLE = "infoURLHashtable";
	private static final String RETURN_URL = "returnURL";
	private static final String PAGE_INTRO = "pageIntro";
	private static final String DIR_ERROR = "The specified location does not exist. Specify a valid location or leave it empty.";
	private static final String DIR_ERROR2 = "The specified location does not exist.";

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
        HttpServletRequest request = pageInfo.getServletRequest();
        
        // if user is starting new job or is not logged in, then call the superclass
        if ( request.getParameter("ignoreRelogin") == null
             || LoginUtil.getUserName(request) == null )
            return super.redirectIfNotLoggedIn(pageInfo);
        
        return null;
    }
	
	/**
	 * Returns default page for redirection.
	 * Used in navigation.
	 * @return  default page name
	 */
	protected String getDefaultPage()
	{
		return "/console/database/rec/recovery";
	}

	/**
	 * Returns Object with RecoveryBean.
	 * Used in navigation.
	 * @return Object with RecoveryBean
	 */
	protected Object getBean(PageInfo pageInfo)
	{
		Object bean = getCachedObject(pageInfo, "defaultBean");
		// A FlashbackBean cached under "defaultBean" is replaced by a fresh RecoveryBean. Every
		// other method here casts "defaultBean" to RecoveryBean, so keeping the flashback bean
		// would make those casts throw ClassCastException.
		if (bean == null || bean instanceof FlashbackBean == true)
		{
			HttpServletRequest req = pageInfo.getServletRequest();
			req.getSession(true);
			
			RecoveryBean obj = new RecoveryBean(pageInfo);
			boolean isEmbeddedDBConsoleMode = EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
			obj.setEmbeddedDBConsoleMode(isEmbeddedDBConsoleMode);
			String emUserName = LoginUtil.getUserName(req);
			obj.setEMUserName(emUserName);
			super.initializeBean(obj, pageInfo);

            //initialize whether or not the Remote Recovery tab should be displayed
            obj.initShowRemoteRecovery(pageInfo); 

			// Get an EMDClient object for the target; falls back to the host when no target is set
			try 
			{
				// If no target name or type is set, the client is requested for the host instead,
				// with the type "host".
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
				 
				EMDClient client = obj.getRemoteEMDClient(targetName, targetType);
				obj.setEMDClient(client);
			} 
			catch (SQLException e) 
			{
				// The failure is only logged. The bean is still cached below, without an EMDClient
				// set by this call.
				m_logger.error("RecoveryController.getBean() SQLException: " +e);
			}

			bean = obj;
			setBean(pageInfo, bean);
		}

		// see if the schedule bean exists, and if not create it from the recovery bean
		Object schBean = getScheduleBean(pageInfo);
		// The schedule bean is built from the recovery bean only when none is cached, so a
		// schedule bean that already exists survives when the recovery bean is rebuilt.
		if (schBean == null)
		{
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
		return "RecoveryscheduleBean";
	}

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
		Object bean = getCachedObject(pageInfo, "tablespacesDataSourceBean");
		TablespacesDS ds = (TablespacesDS)bean;
		
		// The cached data source is reused if present; otherwise it is taken from the
		// RecoveryBean. Either way it is published as a request attribute and cached again, so the
		// page renders the same instance that setCheckBoxes updates.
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
		// This follows the same reuse-or-create rule as the tablespaces data source.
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
		// The cache key and the request attribute name are both dsName, so each block media
		// recovery data source is cached separately.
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
		int pageNameIdx = getPageNameIndex(pageInfo);

		// get the tablespaces datasource bean
		Object bean = null;
		// Page indices 47 and 43 share the tablespaces data source. Any index not listed leaves
		// bean null, so null is returned without reading a property.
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
			return BeanUtils.readBeanProperty(bean, source);
		}
	}

	/**
	 * Sets bundles, beans and data sources as request attributes
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);

		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("recoveryBundle", new BundleDataObject(NLSUtil.getBundle(RecoveryMsg.class.getName(),
                                                                        request)));
		request.setAttribute("commonBundle", new BundleDataObject(NLSUtil.getBundle(CommonMsg.class.getName(),
                                                                        request)));
		request.setAttribute("ChangeStateMsgBundle", new BundleDataObject(NLSUtil.getBundle(ChangeStateMsg.class.getName(),
                                                                        request)));
		request.setAttribute("defaultBean", getCachedObject(pageInfo, "defaultBean"));
		
		ScheduleBean schBean = (ScheduleBean)getScheduleBean(pageInfo);

		if (schBean != null)
		{
			schBean.setUseLocaleDateFormat(true);
			schBean.setLocale(NLSUtil.getClientLocale(request));
		}
		request.setAttribute("scheduleBean", schBean);

		String fileName = pageInfo.getFileName();

		// The credentials bean is exposed only for the page files at indices 41 and 58.
		if (DBJobParams.pageNames[41].equals(fileName) == true)
		{
			request.setAttribute("credsBean", getDBHostCredsBean(pageInfo) );
		}
		else if (DBJobParams.pageNames[58].equals(fileName) == true)
		{
			request.setAttribute("credsBean", getDBHostCredsBean(pageInfo) );
		}
		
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
			// On index 41 the datafiles data source is loaded only when the file name equals the
			// page name at index 48.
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
		HttpServletRequest request = pageInfo.getServletRequest();

		request.removeAttribute("defaultBean");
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

		// These message attributes are removed only if present, so a request without them is left
		// as is.
		if (request.getAttribute("messageType") != null)
			request.removeAttribute("messageType");

		if (request.getAttribute("msgBox") != null)
			request.removeAttribute("msgBox");

		if (request.getAttribute("msgUrls") != null)
			request.removeAttribute("msgUrls");

		// reset the flashback beans stored in session as well
		resetFlashbackBeans(pageInfo);

		// Flashback beans are removed first, by name, before the remaining cached objects are
		// cleared.
		clearCachedObjects(pageInfo);
	}


	/**
	 * Copies check-box and selection values from the request into the beans
	 */
	protected void setCheckBoxes(PageInfo pageInfo, int pageNameIdx)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);	

		// updates to the live database preferred credentials tab
		if (pageNameIdx == 41 ) 
		{
			// update dbHostCredsBean
			DBHostCredsBean dbHostCredsBean = (DBHostCredsBean) getDBHostCredsBean(pageInfo);
			if (dbHostCredsBean != null)
			{
				Hashtable errors = new Hashtable();
				BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
			}
			
			// Object type must be non-null here. The repository connection is set only outside
			// embedded console mode and only when the object type is not "tables".
			if (!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) && ! obj.getObjectType().equals("tables"))
			{	
				obj.setRepositoryConnection( getRepositoryConnection(pageInfo) );
				obj.getJobName();
			}
		}
		else if (pageNameIdx == 45)
		{
			// Unchecked HTML checkboxes are not submitted, so the parameter's presence alone means
			// true. The same applies to the other flags below.
			boolean recoverDBbool = (request.getParameter("openReadOnly") != null);
			obj.setOpenReadOnly(recoverDBbool);
		}
		else if (pageNameIdx == 47 || pageNameIdx == 43 )
		{
			// Handle tablespaces datasource
			TablespacesDS ds = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);
			ds.setSelectedRows(request, "tablespacesUI");

			if (pageNameIdx == 43  ) 
			{
				// The backup TSPITR flag is changed only when chkBkpTSPITR is "YES". Otherwise the
				// value already on the bean is kept.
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
			ds.setSelectedRows(request, "datafilesUI");
		}
		else  if 	(pageNameIdx == 49)
		{
			// Handle "preview" flag of restore validation
			boolean previewBool = (request.getParameter("restoreValidate") != null);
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
						String bmrDatasourceName = null;
						if (pageNameIdx == 52)
								bmrDatasourceName = "bmrDatafilesDataSource";
						else if (pageNameIdx == 53)
								bmrDatasourceName = "bmrTablespacesDataSource";


			
			// copy the visible rows' column 2 values from the request into the data source
			BmrDataSource ds = (BmrDataSource)getBmrDataSourceBean(pageInfo, bmrDatasourceName);
			// Request row i maps to data row firstIndex + i, column 2. With firstIndex 20 and
			// blockSize 10, parameters "bmrTwoDUIDataSource:2:0" through ":9" update rows 20
			// through 29. A missing parameter leaves its cell unchanged.
			int blockSize = ds.getBlockSize();

			int firstIndex = ds.getBmrTwoDUIDataSource().getIndexOfFirstVisibleRow();
			String rowName = null;
			
			for (int i=0; i<blockSize; i++)
			{
				rowName = "bmrTwoDUIDataSource:2:" + java.lang.Integer.toString(i);
				String parameterValue = request.getParameter(rowName);
				if (parameterValue != null)
				{
						ds.setDataAt(firstIndex+i, 2, parameterValue);
				}
			}

			boolean previewBool = (request.getParameter("validateBMR") != null);
			obj.setValidateBMR(previewBool);
			
		}
		// The same RecoveryBean is stored back after its flags were changed above.
		setBean(pageInfo, obj);
	}
	
	/**
	 * Reads tablespaces from DB and populates them into tablespacesData
	 * @param  pageInfo HttpServletRequest object with session
	 * @param  showSelected shows selected items - is boolean value
	 */
	protected void populateTablespacesDataSourceBean(PageInfo pageInfo, boolean showSelected, String msg)
	{
		try
		{
			// get ds
			TablespacesDS ds = (TablespacesDS)getTablespacesDataSourceBean(pageInfo);
			ds.populate(showSelected, msg);
			// After repopulating, the view is reset to the first row so a stale offset does not
			// point past the new data. Any exception is only printed, and the data source is left
			// as it stood.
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
		try
		{
			// get ds
			DatafilesDS ds = (DatafilesDS)getDatafilesDataSourceBean(pageInfo);
			ds.populate(showSelected, operationStr, noMessage);
			// This resets the view to the first row after repopulating, as for tablespaces.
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
		try
		{
			RecoveryBean obj = (RecoveryBean)getBean(pageInfo);

			// The return value is discarded; the datafiles are fetched on the bean before the data
			// source is populated.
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
		RecoveryBean obj = (RecoveryBean)getBean(pageInfo);
		int i;
		
		// Only the exact value "block_id" drives selection from datafile block numbers. Any other
		// type uses tablespace DBAs instead, and getBmrType must not return null.
		if (obj.getBmrType().equals("block_id"))
		{
			DatafileItem [] files = obj.getDatafiles();

			for (i=0; i<files.length; i++)
			{
				// A null or whitespace-only block list deselects the file. Any other text selects
				// it, so the datafile selection always mirrors the entered block ids.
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
				// A null or whitespace-only DBA list deselects the tablespace. Any other text
				// selects it.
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
		// This creates a session if none exists, so the removals below always have one to act on.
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

}
