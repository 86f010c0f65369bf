/*
 * Runs a four-step wizard (create, view content, view manifest, schedule) that packages one
 * problem's diagnostic data, then optionally generates, uploads and files a service request for
 * it. The step index in m_currentTrainStop decides which prepare method prepareDataForRendering
 * calls, which title is shown and whether the incident table has rows. The package set through
 * setPackage is shared by the content, manifest and schedule steps and by the quick* actions. When
 * the view is removed from its cache, it deletes a package still at status 0 and records that in
 * the problem's activity log.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.MessageBox;
import oracle.sysman.dbTarget.swb.console.common.PkgIncidentTable;
import oracle.sysman.dbTarget.swb.console.common.ScheduleView;
import oracle.sysman.dbTarget.swb.console.packageDetail.GenPkgView;
import oracle.sysman.dbTarget.swb.console.swbhome.PackagesModel;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackage;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.dbTarget.swb.objmanager.PkgFile;
import oracle.sysman.dbTarget.swb.objmanager.PkgIncident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svc.cache.CacheBindingEvent;
import oracle.sysman.emSDK.svc.cache.CacheBindingListener;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class QuickPkgView extends ScheduleView implements CacheBindingListener
{

	public static final int STEP_CREATE = 0;
	public static final int STEP_VIEW_CONTENT = 1;
	public static final int STEP_VIEW_MANIFEST = 2;
	public static final int STEP_SCHEDULE = 3;

	public static final boolean UPLOAD = true;
	public static final boolean NO_UPLOAD = false;

	public static final boolean CREATE_SR = true;
	public static final boolean ENTER_SR = false;

	private static final String VIEW_BEAN = "pkgView";
	private static final String INCTABLE_ID = "incidentTbl";
	private static final String FILEPATH = "filepath";

	public static final String PKG_ID = "pkgid";
	public static final String PKG_OBJ = "pkgObj";
	public static final String SCHEDULEBEAN = "scheduleBean";
	public static final String VALUE_KEY = "valueKey";
	public static final String TEXT_KEY = "textKey";
	private static final String MANIFEST_FILE = "manifestFile";
	private static final String MANIFEST = "manifest";

	private static final String SHOW_SCHEDULE_KEY = "ShowSchedule";
	private static final String SHOW_MESSAGE = "showMessage";

	private static Logger s_logger = Logger.getLogger(QuickPkgView.class);

	private Problem m_problem;
	private String m_sr; // Not used
	private int m_currentTrainStop;
	private long m_packageId;
	private Package m_package;

	private String m_packageName;
	private String m_packageDesc;
	private String m_packageSize;
	private ListDataObjectList m_problemKeys;
	private ListDataObjectList m_userDataFiles;
	private MessageBox m_sizeInfoBox;

	private Package.Manifest m_manifest;
	private String m_hostUserName;
	private String m_hostPassword;

	private String m_userName;
	private String m_target;

	private boolean m_upload;

	private Locale m_pkgDescLocale;
	private String m_loggedInUserName;
	private boolean m_srMode;
	private MetaLinkCred m_mlc;

	private ArrayList<DictionaryData> m_countryOptions;

	// Title resource ids, indexed by train stop
	private static String[] s_TitleID = {"PD_QPACKAGE_TITLE_CREATE", "PD_QPACKAGE_TITLE_VIEW",
			"PD_QPACKAGE_TITLE_MANIFEST", "PD_QPACKAGE_TITLE_SCHEDULE"};

	/**
	 * reset(null) puts the wizard at STEP_CREATE with upload and create-SR defaults before the
	 * future-time flag is set.
	 */
	public QuickPkgView()
	{
		super(SwbUrlFactory.PageID.PRB_QUICK_PACKAGE, VIEW_BEAN, "PD_PACKAGE_QUICK");
		addTable(new PkgIncidentTable(INCTABLE_ID, new IncidentsDataProvider(), false));
		reset(null);
		this.setIsFutureTime(true);
	}

	/**
	 * Only the step, package, size box and upload/SR flags go back to defaults; the cached
	 * problem, package name and description, and credentials keep their values.
	 */
	public void reset(PageInfo pageInfo)
	{
		m_currentTrainStop = STEP_CREATE;
		setPackage(null);
		m_sizeInfoBox = null;
		m_upload = UPLOAD;
		m_srMode = CREATE_SR;
		super.reset(pageInfo);
	}

	public void setUpload(boolean upload)
	{
		m_upload = upload;
	}

	public void setSRMode(boolean createSR)
	{
		m_srMode = createSR;
	}

	public void setMLCred(MetaLinkCred mlc)
	{
		m_mlc = mlc;
	}

	public MetaLinkCred getMLCred()
	{
		return m_mlc;
	}

	/**
	 * Each credential getter returns an empty string when no credentials are set, so the form
	 * fields render blank.
	 */
	public String getMLUsername()
	{
		return m_mlc == null ? "" : m_mlc.getUserName();
	}

	public String getMLPassword()
	{
		return m_mlc == null ? "" : m_mlc.getPassword();
	}

	public String getMLCSI()
	{
		return m_mlc == null ? "" : m_mlc.getCSI();
	}

	/**
	 * With no credentials the country code falls back to 840, returned as the string "840".
	 */
	public String getMLCC()
	{
		return Integer.toString(m_mlc == null ? 840 : m_mlc.getCC());
	}

	/**
	 * m_packageId is assigned first, so if getID throws, both the id and m_package keep their
	 * previous values and the error is only logged.
	 */
	public void setPackage(Package pkg)
	{
		try
		{
			m_packageId = pkg == null ? 0 : pkg.getID();
			m_package = pkg;
		}
		catch (DiagException dx)
		{
			s_logger.error(dx.getMessage(), dx);
		}
	}

	public Package getPackage()
	{
		return m_package;
	}

	public void setPkgInfo(String pkg_name, String pkg_desc)
	{
		m_packageName = pkg_name;
		m_packageDesc = pkg_desc;
	}

	public void setSR(String sr)
	{
		m_sr = sr;
	}

	public int getCurrentTrainStop()
	{
		return m_currentTrainStop;
	}

	public void setCurrentTrainStop(int n)
	{
		m_currentTrainStop = n;
	}

	// Looks up the problem from the request's id parameter once and caches it
	protected Problem getProblem(PageInfo pageInfo) throws DiagException
	{
		if (m_problem == null)
		{
			Long problemId = SwbUrlFactory.getIDParam(pageInfo);
			ProblemManager pm = ProblemManager.getInstance();
			IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
			m_problem = pm.getProblem(ctx, problemId);
			if (m_problem != null)
				m_sr = m_problem.getSR();
		}

		return m_problem;
	}

	public void setHostCredentials(String uname, String passwd)
	{
		m_hostUserName = uname;
		m_hostPassword = passwd;
	}

	public String getHostUserName()
	{
		return m_hostUserName;
	}

	public String getHostPassword()
	{
		return m_hostPassword;
	}

	/**
	 * Rows for the incident table exist only on the view-content step; on every other step it
	 * reports 0 rows and a null list.
	 */
	private class IncidentsDataProvider implements ISwbTableDataProvider
	{

		@SuppressWarnings("unchecked")
		public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
		{
			if (m_currentTrainStop != STEP_VIEW_CONTENT)
			{
				return 0;
			}
			List<PkgIncident> incidents = m_package.getIncidents(1);
			int size = incidents == null ? 0 : incidents.size();

			return size;
		}

		@SuppressWarnings("unchecked")
		public List getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows)
		throws DiagException
		{
			if (m_currentTrainStop != STEP_VIEW_CONTENT)
			{
				return null;
			}
			// startIdx and numRows are ignored, so the table receives the whole incident list in
			// one call.
			return m_package.getIncidents(1);
		}
	}

	/**
	 * Both methods cast getModel() to PackagesModel, so they work only while that is the model
	 * type.
	 */
	private class PackagesDataProvider implements ISwbTableDataProvider
	{
		public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
		{
			PackagesModel model = (PackagesModel) getModel();
			List ids = model.getPackageIDs();
			int size = ids == null ? 0 : ids.size();

			return size;
		}

		public List getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows)
				throws DiagException
		{
			PackagesModel model = (PackagesModel) getModel();
			return model.getPackages(pageInfo, startIdx, numRows);
		}
	}

	/**
	 * A missing problem stops the create step with INVALID_PARAMETER, so no later setup runs.
	 */
	private void prepareCreateStep(PageInfo pageInfo) throws DiagException
	{
		Problem problem = getProblem(pageInfo);

		if (problem == null)
			throw new DiagException(DiagErrCode.INVALID_PARAMETER);

		// The default name is generated only when no name is set yet, so a name the user entered
		// survives re-rendering.
		if (m_packageName == null)
			m_packageName = AdvPkgView.makeDefaultPkgName(pageInfo, problem);

		List<Problem> problems = new ArrayList<Problem>();
		problems.add(problem);
		// Problem keys are built from a one-element list because this wizard always packages
		// exactly one problem.
		m_problemKeys = AdvPkgViewBase.getProblemKeys(pageInfo, problems);

		m_target = problem.getContext().getTargetName();
		try
		{
			ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);
			if (uiDriver != null)
			{
				String[] loggedInUser = uiDriver.getLoggedInUser(pageInfo);
				if (loggedInUser != null && loggedInUser.length > 0)
				{
					m_userName = loggedInUser[0];
				}
			}
		}
		catch (DiagException e)
		{
			s_logger.error(e);
		}

		// Each s_countries row gives display text in column 0 and the option value in column 1.
		m_countryOptions = new ArrayList<DictionaryData>(MetaLinkCred.s_countries.length);
		for (int i = 0; i < MetaLinkCred.s_countries.length; i++)
		{
			DictionaryData data = new DictionaryData();
			data.put(TEXT_KEY, MetaLinkCred.s_countries[i][0]);
			data.put(VALUE_KEY, MetaLinkCred.s_countries[i][1]);
			m_countryOptions.add(data);
		}
	}

	/**
	 * Runs only when SwbUrlFactory.JDEV_UI is set, creating a package for problem id 1 with a
	 * fixed name and description.
	 */
	private void createPkg(PageInfo pageInfo) throws DiagException
	{
		if (SwbUrlFactory.JDEV_UI)
		{
			ProblemManager pm = ProblemManager.getInstance();
			IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
			
			List<Long> problemIds = new ArrayList<Long>();
			problemIds.add(new Long(1));

			m_package = pm.createPackage(ctx, problemIds, "test pkg", "test desc");
		}
	}

	/**
	 * prepareDataForRendering never calls this method for STEP_VIEW_CONTENT, so a caller must run
	 * it with a locale before that step renders; it is also the only place m_userDataFiles is
	 * filled.
	 */
	@SuppressWarnings("unchecked")
	public void prepareViewContent(Locale locale) throws DiagException
	{
		if (m_package == null)
		{
			s_logger.error("Unexpected : package = null");
			return;
		}
		
		m_packageId = m_package.getID();
		m_packageName = m_package.getName();
		m_packageDesc = m_package.getDetails();
		// The package size passes through getSizeStr and then the PD_QPACKAGE_MB format, producing
		// the localized size string the page shows.
		long pkgsize = m_package.getSize(-1);
		String size = SwbUtil.getSizeStr(locale, pkgsize);
		m_packageSize = SwbUtil.getFormattedStr(locale, "PD_QPACKAGE_MB", size);
		
		m_userDataFiles = new ListDataObjectList();
		List<PkgFile> files = m_package.getFiles();
		// Only files that report user data are listed, each as a DictionaryData holding its full
		// path under FILEPATH.
		for (PkgFile f : files)
		{
			if (f.hasUserData())
			{
				DictionaryData data = new DictionaryData();
				data.put(FILEPATH, f.getFullPath());				
				m_userDataFiles.addItem(data);
			}
		}
	}

	private void prepareViewManifest(PageInfo pageInfo) throws DiagException
	{
		if (m_package == null)
		{
			// Even when JDEV_UI creates a package here, the method still logs and returns, so the
			// manifest is loaded only on the next render.
			if (SwbUrlFactory.JDEV_UI)
				createPkg(pageInfo);

			s_logger.error("Unexpected : package = null");
			return;
		}

		m_packageId = m_package.getID();
		m_packageName = m_package.getName();
		m_packageDesc = m_package.getDetails();

		m_manifest = m_package.getManifest(0, 2);
	}

	private void prepareSchedule(PageInfo pageInfo) throws DiagException
	{
		if (m_package == null)
		{
			if (SwbUrlFactory.JDEV_UI)
				createPkg(pageInfo);

			s_logger.error("Unexpected : package = null");
			return;
		}

		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
		String insStr = rsc.getString("PD_QPACKAGE_SCHEDULE_INSTRUCTION");
		// m_scheduleBean is inherited from ScheduleView; the instruction text uses the request's
		// locale.
		m_scheduleBean.setInstruction(insStr);

		m_sizeInfoBox = GenPkgView.checkPkgSizeInfo(pageInfo, m_package);

		// Exactly one of the two request attributes is "true": the schedule is shown when the
		// target repository is up, otherwise the message is.
		boolean targetUp = SwbUIManager.isTargetRepUp(pageInfo);
		request.setAttribute(SHOW_SCHEDULE_KEY, Boolean.toString(targetUp));
		request.setAttribute(SHOW_MESSAGE, Boolean.toString(!targetUp));
	}

	public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
	{
		// STEP_VIEW_CONTENT takes the default branch, because its data comes from
		// prepareViewContent.
		switch (m_currentTrainStop)
		{
		case STEP_CREATE:
			prepareCreateStep(pageInfo);
			break;
		case STEP_VIEW_MANIFEST:
			prepareViewManifest(pageInfo);
			break;
		case STEP_SCHEDULE:
			prepareSchedule(pageInfo);
			break;
		default:
			break;
		}
		// set logged-in user name
		if (m_loggedInUserName == null)
		{
			String[] logininfo = SwbUIManager.getLoggedInUser(pageInfo);
			m_loggedInUserName = logininfo[0];
		}
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
		// s_TitleID is indexed by the step, so the step must be 0 to 3 or this lookup throws. The
		// localized title text is converted back to a resource id with toRscID.
		String title = rsc.getString(s_TitleID[m_currentTrainStop]);
		setTitleID(SwbUtil.toRscID(title));

		super.prepareDataForRendering(pageInfo);
	}

	/**
	 * Needs a package set through setPackage; otherwise m_package is null here.
	 */
	public void quickPackage() throws Exception
	{
		m_package.generatePhysicalPackage(0);
	}

	public void quickCreateSR() throws Exception
	{
		m_mlc.createSR();
	}

	/**
	 * Both lists are filled in the same loop, so path i and sequence i always belong to the same
	 * physical package.
	 */
	public void quickPkgUpload() throws Exception
	{
		List<String> pkgPaths = new ArrayList<String>();
		List<Integer> pkgSeqs = new ArrayList<Integer>();

		Map<String, Integer> files = m_package.getAllPhysicalPackages();
		Set<String> keySet = files.keySet();
		for (String key : keySet)
		{
			pkgPaths.add(key);
			pkgSeqs.add(files.get(key));
		}

		m_package.uploadPackage(m_mlc, pkgPaths, pkgSeqs);
	}

	public void setPkgDescLocale(Locale locale)
	{
		m_pkgDescLocale = locale;
	}

	public Locale getPkgDescLocale()
	{
		return m_pkgDescLocale;
	}

	// --- CacheBindingListener methods ---
	@SuppressWarnings("unchecked")
	public void cacheAdded(CacheBindingEvent event)
	{
	}

	/** cacheRemoved - delete unsubmitted package */
	@SuppressWarnings("unchecked")
	public void cacheRemoved(CacheBindingEvent event)
	{
		if (m_package != null)
		{
			try
			{
				long pkgId = m_package.getID();
				ProblemManager pm = ProblemManager.getInstance();
				IDiagContext ctxt = m_package.getContext();
				pm.flushObject(ctxt, 2, pkgId);

				// a package still unsubmitted here was left behind by an abandoned
				// wizard, so clean it up explicitly
				Package pkg = pm.getPackage(ctxt, pkgId);

				if (pkg != null && pkg.getStatus() == 0)
				{
					s_logger.debug("cleaning up temporary package " + pkgId
							+ " left in abandoned Quick Packaging wizard...");
					pkg.delete();

					// generate activity log entry so that user at least knows
					// what tidying up was done behind the scenes
					if (m_pkgDescLocale != null)
					{
						IDiagPackage diagPkg = pkg.getBody();
						Problem problem = pm.getProblem(ctxt, diagPkg.getProblemID());

						if (problem != null)
						{
							ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
									m_pkgDescLocale);
							String descfmt = rsc.getString("ACTLOG_PACKAGE_DELETED_DESC");
							String desc = MessageFormat.format(descfmt, pkg.getID(), pkg.getName());
							problem.addActivityLog(0, desc, m_loggedInUserName, "");
						}
					}
				}
			}
			catch (DiagException dx)
			{
				s_logger.error(dx.getMessage(), dx);
			}
		}
	}

	public String getPageDetailStr(PageInfo pageInfo)
	{
		return null;
	}
	
	public String getSR()
	{
		return m_mlc == null ? "" : m_mlc.getSR();
	}

	public Integer getTrainSelectedIndex()
	{
		return m_currentTrainStop;
	}

	/**
	 * The navigation value is one-based; for example, the schedule step (3) gives 4.
	 */
	public Integer getNavVal()
	{
		return m_currentTrainStop + 1;
	}

	public Boolean getIsLastStop()
	{
		return m_currentTrainStop == STEP_SCHEDULE;
	}

	public ListDataObjectList getProblemKeys()
	{
		return m_problemKeys;
	}

	public String getUserName()
	{
		return m_userName;
	}

	public String getTarget()
	{
		return m_target;
	}

	public String getPkgSize()
	{
		return m_packageSize;
	}

	/**
	 * False after reset, because setPackage(null) sets the id to 0.
	 */
	public Boolean getHasPackage()
	{
		return m_packageId > 0;
	}

	public String getPkgName()
	{
		return m_packageName;
	}

	public String getPkgDesc()
	{
		return m_packageDesc;
	}

	/**
	 * m_userDataFiles is built only by prepareViewContent, so this needs that step to have been
	 * prepared first.
	 */
	public Boolean getShowMessage()
	{
		return m_userDataFiles.getLength() > 0;
	}

	public Boolean getUpload()
	{
		return m_upload;
	}

	public Boolean getSRMode()
	{
		return m_srMode;
	}

	/**
	 * "none" whenever upload is off, whatever the SR mode; with upload on and ENTER_SR it gives
	 * "enter".
	 */
	public String getSRModeSelected()
	{
		return m_upload == UPLOAD ? (m_srMode == CREATE_SR ? "create" : "enter") : "none" ;
	}

	public String getUploadSelected()
	{
		return m_upload == UPLOAD ? "upload" : "noUpload";
	}

	public ListDataObjectList getUserDataFiles()
	{
		return m_userDataFiles; 
	}

	public MessageBox getSizeInfoBox()
	{
		return m_sizeInfoBox;
	}

	public List<DictionaryData> getCountryOptions()
	{
		return m_countryOptions;	
	}

	/**
	 * Always returns a DictionaryData; it is empty when no manifest has been loaded.
	 */
	public DataObject getManifestView()
	{
		DictionaryData data = new DictionaryData();

		if (m_manifest != null)
		{
			data.put(MANIFEST_FILE, m_manifest.getPath());
			data.put(MANIFEST, m_manifest.getContent());
		}

		return data;
	}
}
