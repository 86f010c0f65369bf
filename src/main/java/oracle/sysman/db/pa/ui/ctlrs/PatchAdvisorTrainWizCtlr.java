package oracle.sysman.db.pa.ui.ctlrs;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.UIConstants;
import oracle.sysman.db.pa.DeplContext;
import oracle.sysman.db.pa.DeplProcedure;
import oracle.sysman.db.pa.PatchAdvisor;
import oracle.sysman.db.pa.ui.PatchAdvisorUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.wizard.StepPage;
import oracle.sysman.eml.ecm.wizard.StepPageCtlr;
import oracle.sysman.eml.ecm.wizard.Steps;

/**
 * Step-page controller for the five-page patch wizard. It keeps the PatchAdvisor and the current
 * DeplProcedure in the Steps data, so that every page of one wizard run works on the same objects.
 */
public class PatchAdvisorTrainWizCtlr extends StepPageCtlr
{
	/**
	 * Static constants for various attributes used
	 */

	/**
	 * Stores StepPage related data
	 */

	private static final String 	INTERVIEW_WIZARD = "interviewWizard";

	/**
	 * Key to store PatchAdvisor instance
	 */
	private static final String 	PATCH_ADVISOR_INSTANCE = "paInstance";

	/**
	 * Key to store instance of DeplProcedure
	 */
	private static final String 	DEPL_PROCEDURE = "deplProcedure";

	/**
	 * Key to store data for out-of-the-box steps composite component
	 * (Step Name, Targets, Patches selected, Run Properties, Credentials)
	 */
	private static final String 	OOB_STEPS_COMP_INFO = "oobStepsCompInfo";

	/**
	 * Key to store data for user-inserted steps composite component
	 * (Step Name, Step Type, Run Properties, Credentials)
	 */
	private static final String 	RC_STEPS_COMP_INFO = "rcStepsCompInfo";

	/**
	 * Number of internal steps
	 */
	private static final int 		NO_OF_STEPS = 5;

	/**
	 * Constants used for internal bean implementation
	 */


	protected static final String REF_IDS = "refIDs";

	protected static final String OUT_OF_BOX_STEP_BEANS = "dbOutOfBoxStepBeans";

	protected static final String USER_INSERTED_STEP_BEANS = "dbUserInsertedStepBeans";

	protected static final String SEL_UPDT_COMP_PAGE_RENDERED = "selUpdtCompPageRendered";

	/**
	 * The location of the stage directory for a training procedure
	 */
	protected static final String STAGE_DIR_LOC = "stageDirLoc";

	/**
	 * The patch table data
	 */
	protected static final String PATCH_TABLE = "patchTable";

	/**
	 * The patch table column headers
	 */
	protected static final String PATCH_TABLE_COL_HEADER = "patchTableColHeader";

	/**
	 * The hierarchical grid data
	 */
	protected static final String HGRID_DATA = "hGridData";

	/**
	 * The hierarchical grid proxy
	 */
	protected static final String HGRID_PROXY = "hGridProxy";

	/**
	 * The hGrid reference for Library Step properties
	 */
	protected static final String LIB_PROP_HGRID = "libPropHGrid";

	/**
	 * The list of available step properties for a Training Procedure
	 */
	protected static final String LIB_STEP_PROPS_LIST = "libStepPropsList";

	/**
	 * The rendered value for a Library Step Property
	 */
	protected static final String LIB_STEP_RENDERED = "libStepRendered";


	/**
	 *  Constants used for the hierarchical grid
	 */
	protected static final int ROOT_NODE = 0;
	/**
	 * Node levels of the hierarchical grid: the root, then steps under it, then properties under
	 * each step.
	 */
	protected static final int STEP_NODE = 1;
	protected static final int PROP_NODE = 2;

	protected static final String NODE_TYPE = "nodeType";

	/**
	 * Attribute names are taken from UIConstants so they match the names the UIX components read.
	 */
	protected static final String TEXT_ATTR = UIConstants.TEXT_ATTR.getAttributeName();
	protected static final String EXPANDABLE_KEY = "expandable";
	protected static final String NODES_ATTR = UIConstants.NODES_ATTR.getAttributeName();
	protected static final String SORTABLE_ATTR = UIConstants.SORTABLE_ATTR.getAttributeName();

	/**
	 * Constants used to store Patch Advisor execution UI data
	 */
	protected static final String SCHEDULE = "scheduleObject";


	/**
	 * Credentials related
	 */
	protected static final String SET_CRED = "setCred";
	protected static final String HOST_CREDS_TO_USE = "hostCredsToUse";
	protected static final String HOME_CREDS_TO_USE = "homeCredsToUse";
	protected static final String JOB_CRED_RECORD = "jobCredRecord";
	protected static final String SET_CRED_MIN_VALUE = "setCredMinValue";
	protected static final String SET_CRED_MAX_VALUE = "setCredMaxValue";
	protected static final String SET_CRED_CURR_VALUE = "setCredCurrValue";
	protected static final String SET_CRED_BLOCK_SIZE = "setCredBlockSize";
	protected static final String IS_EACH_HOST_SELECTED = "isEachHostSelected";

	/**
	 * Constants used for internal bean implementation
	 */
	protected static final String TARGET_LISTS_HDRS    = "TARGET_LISTS_HDRS";
	protected static final String TARGET_LISTS_BEANS   = "DB_TARGET_LISTS_BEANS";

	protected static final String SA_TARGET_LISTS_HDRS  = "SA_TARGET_LISTS_HDRS";
	protected static final String SA_TARGET_LISTS_BEANS = "DB_SA_TARGET_LISTS_BEANS";

	protected static final String FOR_FILTER_PURPOSE = "FOR_FILTER_PURPOSE";

	protected static final String PATCH_INFO_MODIFIED = "PATCH_INFO_MODIFIED";

	protected static final String ATTRIB_RENDERED = "rendered";

	protected static final String IS_SHARED_OH_CLUSTER = "isSharedOHCluster";

	/**
	 * Returns one row per database target, pairing its host name with its OracleHome property
	 * value.
	 */
	protected static final String HOST_OH_QUERY =
		"select tgt.HOST_NAME, prop.PROPERTY_VALUE " +
		"FROM mgmt_targets tgt, mgmt_target_properties prop " +
		"WHERE " +
		"tgt.target_type='oracle_database' AND " +
		"tgt.target_guid=prop.target_guid AND " +
		" prop.property_name='OracleHome'";

    /**
     * Builds the five wizard pages in a fixed order. wizPages and pageTexts are filled in parallel
     * by index, so a page added or moved must change both arrays and NO_OF_STEPS together. Each
     * getString call throws MissingResourceException if the key is absent from the bundle.
     */
    protected Steps createSteps(PageInfo pageInfo) throws Exception {
		// create steps object
		Steps steps = new Steps();
		HttpServletRequest servReq = pageInfo.getServletRequest();

		// Get ResourceBundle
		ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(pageInfo.getServletRequest());

		// set the steps text
		String wizText = null;

		// get localized wizard header text
		wizText = paRB.getString("PATCH");

		// set "PATCH" as Wizard Title
		steps.setText(wizText);

		// Create the Pages
		String wizPages[] = new String[NO_OF_STEPS];

		// These names are the page file names that setHelpTopic compares against, so a renamed
		// page also needs its entry there changed.
		wizPages[0] = "database/pa/selUpdtComponent";
		wizPages[1] = "database/pa/targetList";
		wizPages[2] = "database/pa/libStepParams";
		wizPages[3] = "database/pa/credentials";
		wizPages[4] = "database/pa/review";

		String pageTexts[] = new String[NO_OF_STEPS];

		pageTexts[0] = paRB.getString("ORA_SEL_PATCHES");
		pageTexts[1] = paRB.getString("TARGET_LIST");
		pageTexts[2] = paRB.getString("LIBRARY_STEP_PROPERTIES");
		pageTexts[3] = paRB.getString("CREDENTIALS");
		pageTexts[4] = paRB.getString("REVIEW");

		StepPage[] pages = new StepPage[NO_OF_STEPS];

		Map props = pageInfo.getProperties();
		String cPath = PatchAdvisorUtil.getConsolePath(servReq);

		// pages.length equals NO_OF_STEPS, so every slot of wizPages and pageTexts is read exactly
		// once.
		for(int i=0; i < pages.length; i++) {

			// Using the SE utility to create the correct console path
			String pageURL = cPath + URLUtil.getURL(wizPages[i], props);

			// Create the step page
			pages[i] = new StepPage();
			pages[i].setName(wizPages[i]);
			pages[i].setText(pageTexts[i]);
			pages[i].setDestination(pageURL);
		}

		// Add all pages to steps
		steps.addPages(pages);

		// Wizard cancel action
		String wizStartPage = "paf/provisioningAdvisor";
		// The return URL gets the console path prefix but no page properties, unlike the step
		// pages.
		String wizStartPageURL = cPath + URLUtil.getURL(wizStartPage, null);
		steps.setReturnURL(wizStartPageURL);

		// Return steps objects
		return steps;
	}


    /**
     * The Steps object is stored under this name, and destroySteps in validate clears that state.
     */
    protected String getStepsName(PageInfo pageInfo)
	{
		return INTERVIEW_WIZARD;
	}

	/**
	 * Overriden method for the validate call - This method adds in the destroySteps,
	 * which is used to clear the interview wizard details for the training procedure.
	 *
	 * @param pageInfo PageInfo object that provides access to the page context and
	 *                        request
	 * @return PageForward to be executed
	 */
	protected PageForward validate(PageInfo pageInfo) throws IOException, ServletException
	{

		Map params = pageInfo.getQueryParams();
		HttpServletRequest request = pageInfo.getServletRequest();

		String firstAxs = request.getParameter("bFirstAxs");
		PatchAdvisorUtil.logMsg( "bFirstAxs3 is " + firstAxs );
		// The Boolean(String) constructor gives true only for "true" in any case; null or any
		// other text gives false.
		boolean bFirstAxs = new Boolean( firstAxs );
		String guid = (String) params.get("proc_guid");
		// A procedure GUID in the query or a first-access flag discards the stored wizard state
		// before the base validation runs. A new procedure therefore never sees steps data left
		// over from an earlier run.
		if ( guid != null || bFirstAxs)
			destroySteps(pageInfo);
		/*
 	 	 * Commence the validate call here
 	 	 */
		return super.validate(pageInfo);
	}

	protected String getPageHeader(PageInfo pageInfo)
	{
		String wizHeader = getWizHeader(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();

        // set StepPage text of current stepPage
        request.setAttribute("wizHeader", wizHeader);

        return wizHeader;
	}

	/**
	 * Returns the wizard header
	 */
	protected String getWizHeader(PageInfo pageInfo)
	{
		// Get the instance of the Steps object
		Steps steps = getSteps(pageInfo);

		// Get the instance of the current page
		StepPage currentPage = getCurrentPage(pageInfo);

		// Get the wizard name
		String wizHeader = steps.getText();

		// Get the wizard step description message
		wizHeader = currentPage.getText();

		return wizHeader;
	}

	protected PageForward prepareData(PageInfo pageInfo)throws IOException, ServletException
	{
	   // The help topic goes on the request before the base class prepares the page.
	   setHelpTopic(pageInfo);
	   return super.prepareData(pageInfo);
       }

	/**
	 * Display an error message on the error banner of the current page.
	 */
	protected void setErrorMsg(PageInfo pageInfo, String title, String error)
	{
		setErrorMsg(pageInfo, title, error, null, null, null);
	}

	/**
	 * title and error may be either bundle keys or literal text. When msgKey is non-null, msg must
	 * be a bundle key, because it has no literal fallback and a missing key throws
	 * MissingResourceException.
	 */
	protected void setErrorMsg(PageInfo pageInfo, String title, String error,
		String msgKey, String msg, String msgTypeKey) {
		ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(pageInfo.getServletRequest());

		String titleNLS = null;
		try {  // title may be set to a NLS string or a NLS key, so catch exception for keys now
			titleNLS = paRB.getString(title);
		}
		catch (MissingResourceException mre) {
		   	titleNLS = title;
		}
		String errorNLS = null;
		try {  // error may be set to a NLS string or a NLS key, so catch exception for keys now
			errorNLS = paRB.getString(error);
		}
		catch (MissingResourceException mre) {
		   	errorNLS = error;
		}
		// set the error message
		StepPage page = getCurrentPage(pageInfo);
		page.addItemizedMessage("ERROR", titleNLS, errorNLS);

		// For error dialog, use NLSID msg & raw msg text
		if (msgKey != null) {
			String msgNLS = paRB.getString(msg);
			page.setData(msgTypeKey, "error");	// mark it's an error
			page.setData(msgKey, msgNLS);
		}
	}


   public Link[] getNavigatorPath(PageInfo pageInfo) {
		Link paths[] = new Link[2];
		paths[0] = new SelectionLink("functions");
		paths[1] = new SelectionLink("Provisioning Advisor");
		return paths;
  }

		/**
		 * Set the patch advisor instance to the wizard's data.
		 *
		 * @param pageInfo The PageInfo object from the servlet framework
		 */
		protected void setPatchAdvisorInstance(PageInfo pageInfo)
		{
			// Stored in the Steps data so that later pages get this same object back through
			// getPatchAdvisorInstance.
			PatchAdvisor pa = PatchAdvisor.getInstance();
			Steps steps = getSteps(pageInfo);
			steps.setData(PATCH_ADVISOR_INSTANCE, pa);
		}

		/**
		 * Gets the patch advisor instance from the wizard's data.
		 *
		 * @param pageInfo The PageInfo object from the servlet framework
		 */
		protected PatchAdvisor getPatchAdvisorInstance(PageInfo pageInfo)
		{
			Steps steps = getSteps(pageInfo);
			// Callers depend on setPatchAdvisorInstance having already run for these steps.
			PatchAdvisor paInstance = (PatchAdvisor)steps.getData(PATCH_ADVISOR_INSTANCE);
			return paInstance;
		}

		/**
		 * Set the deployment procedure to the wizard's data. The procedure is based on the
		 * DP GUID information specified by the user.
		 *
		 * @param conn The repository connection
		 * @param pageInfo The PageInfo object from the servlet framework
		 * @param dpGUID The DP GUID to be used
		 */
		protected void setDeplProcedure(Connection conn, PageInfo pageInfo, String dpGUID)
		{
			// setDeplContext has to run before getProcedure so the advisor already holds the
			// repository connection and EM user. On SQLException the error is shown and logged,
			// and any procedure stored earlier is left in place.
			Steps steps = getSteps(pageInfo);
			PatchAdvisor pa = getPatchAdvisorInstance(pageInfo);
			HttpServletRequest request = pageInfo.getServletRequest();

			try
			{
				setDeplContext(conn, pageInfo);
				DeplProcedure dp = pa.getProcedure(dpGUID);

				// While loading a DP, set the HTTPRequest
				dp.setCurrentHttpServletRequest(request);

				steps.setData(DEPL_PROCEDURE, dp);
			}
			catch(SQLException sqe)
			{
				showMessageWithDetails(pageInfo, "error", sqe.toString(),
									PatchAdvisorUtil.getStackTrace(sqe));

				PatchAdvisorUtil.logError("PatchAdvisorTrainWizCtlr.setDeplProcedure: ", sqe);
			}
		}

		/**
		 * Gets the deployment procedure instance that is currently being worked upon by the Wizard
		 *
		 * @return DeplProcedure
		 */
		protected DeplProcedure getDeplProcedure(PageInfo pageInfo)
		{
			Steps steps = getSteps(pageInfo);
			DeplProcedure dp = (DeplProcedure)steps.getData(DEPL_PROCEDURE);
			return dp;
		}

		/**
		 * Sets the DeplContext. This method creates a DeplContext and sets the same
		 * against the current instance of PatchAdvisor
		 */
		protected void setDeplContext(Connection conn, PageInfo pageInfo) throws SQLException
		{
			// Create Patch Advisor Context object from the current connection and
            // the EM user of that connection
            HttpServletRequest request = pageInfo.getServletRequest();
            String user = PatchAdvisorUtil.getEMUser(conn);
            // The context pairs the repository connection with the EM user resolved from that same
            // connection.
            DeplContext dpCtx = new DeplContext(conn, user);

            // Set the context in the currently store patch advisor instance
            PatchAdvisor pa = getPatchAdvisorInstance(pageInfo);
            pa.setContext(dpCtx);

            // Set the Current HttpServletRequest on the DP if one exists
            DeplProcedure dp = getDeplProcedure(pageInfo);
            // No procedure is stored yet on the first load. In that case setDeplProcedure sets the
            // request on the new procedure itself.
            if( dp != null)
	            dp.setCurrentHttpServletRequest(request);
		}

		/**
		 * Show an exception and its stack
		 *
		 * @param pageInfo - the pageInfo object
		 * @param msgType - the text message type
		 * @param msg - the text message
		 * @param detailText - text of the message details
		 */
		protected void showMessageWithDetails(PageInfo pageInfo, String msgType,
            String msg, String detailText)
        {
	        showMessageWithDetails(pageInfo, msgType, msg, detailText, null, null);
        }

		/**
		 * msg falls back to literal text when it is not a bundle key. disclosedText and
		 * undisclosedText are always bundle keys and must be passed together. If disclosedText is
		 * non-null but undisclosedText is null, ResourceBundle.getString throws
		 * NullPointerException.
		 */
		protected void showMessageWithDetails(PageInfo pageInfo, String msgType,
            String msg, String detailText,
			String disclosedText, String undisclosedText)
        {
			ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(pageInfo.getServletRequest());

			String msgNLS = null;
			try {  // msg may be set to a NLS string or a NLS key, so catch exception for keys now
				msgNLS = paRB.getString(msg);
			}
			catch (MissingResourceException mre) {
		   		msgNLS = msg;
			}
			 String disclosedTextNLS = disclosedText;
			 String undisclosedTextNLS = undisclosedText;
			// set the message
			if (disclosedText != null) {  // if either is non-null, expect both to be
				disclosedTextNLS = paRB.getString(disclosedText);
				undisclosedTextNLS = paRB.getString(undisclosedText);
			}

			// Call super
			super.showMessageWithDetails(pageInfo, msgType, msgNLS, detailText,
				disclosedTextNLS, undisclosedTextNLS);
        }

     /**
      * Maps the current page file name to its help topic. A null name, or a name not listed here,
      * sets no topic.
      */
     protected final void setHelpTopic (PageInfo pageInfo)
  {
    String page = pageInfo.getFileName();
    if (page == null)
      return;

    HttpServletRequest request = pageInfo.getServletRequest();

   if (page.equals ("database/pa/selUpdtComponent"))
      Help.setHelpTopic (request, "patadv_cs_sidbrac_software_updates");
    else if (page.equals ("database/pa/targetList"))
      Help.setHelpTopic (request, "patadv_cs_target_list");
    else if (page.equals ("database/pa/libStepParams"))
      Help.setHelpTopic (request, "patadv_cs_library");
    else if (page.equals ("database/pa/credentials"))
      Help.setHelpTopic (request, "patadv_cs_sidbrac_credentials_schedule");
    else if (page.equals ("database/pa/schedule"))
      Help.setHelpTopic (request, "patadv_cs_schedule");
    // This is a separate if rather than an else-if. The names are all distinct, so at most one
    // topic is set either way.
    if (page.equals ("database/pa/review"))
      Help.setHelpTopic (request, "patadv_cs_sidbrac_review");

   }


}
