/*
 * Drives a six-step wizard that builds and submits a transportable tablespace generation job.
 * onEvent sends each request to a handler based on the event name and the posting page's
 * "pageName" parameter, and the handler returns the path of the next page. All handlers share one
 * GenerateTTSBean kept in the controller cache under "generateBean", plus an available-tablespaces
 * table bean and a selected-tablespaces table bean that are created lazily and linked to it. Most
 * handlers first call onSubmitForm, which copies request parameters into these beans and validates
 * the current page only when the user moves to a later step. The containment check runs through
 * the bean's background processing and a processing page; directory creation goes through a
 * confirmation page; the final submit redirects to the target's home page.
 */
package oracle.sysman.db.util.data;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.rsc.impexp.TransportMsg;
import oracle.sysman.db.util.remoteBrowser.RemoteBrowserController;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.page.msg.MessageUtil;
import oracle.sysman.emSDK.page.msg.PageMsgBoxData;
import oracle.sysman.emSDK.page.msg.PageMsgBoxItem;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.data.DatafileItem;
import oracle.sysman.emo.util.data.SelTablespacesTableBean;
import oracle.sysman.emo.util.data.TTSAttributes;
import oracle.sysman.emo.util.data.TTSObject;

import org.apache.log4j.Priority;

/**
 * The GenerateTTSController Class returns the correct next page and initializes / closes the wizard
 *
 */

public class GenerateTTSController extends TTSController implements TTSConstants
{

	/**
	 * Method: onEvent
	 * Route request to appropriate handler
	 */

	@Override
	protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException {

		// Dispatch depends on both the event and the page that posted it; a missing page name
		// becomes "" so the string comparisons below cannot see null.
		HttpServletRequest request = pageInfo.getServletRequest();
		// Determine context of current event
		String pageName = request.getParameter("pageName");


		// Default to an empty page name
		if (pageName == null)
			pageName = "";

		// Let the parent class handle the event first
		String newPage = super.onEvent(event, pageInfo);
		// A non-null page from the parent means it handled the event, so this method returns at
		// once without setting the connection attribute.
		if (newPage != null)
			return newPage;

		// Set Connection on request
		request.setAttribute("emConnection", getEMConnection(pageInfo));


		// Handle null event
		if (event == null || event.equals("")) {
			// With no event, a post from the available-tablespaces dialog is handled as a search;
			// from any other page handleNullEvent throws a ServletException.
			if (pageName.equals("/database/data/ttsGenerateAvailTablespaces"))
				return handleSearch(pageInfo);
			return handleNullEvent(pageInfo);
		}

		// "generatetts" opens the wizard at its first page, whatever page posted it.
		if (event.equals("generatetts"))
			return handleGenerateEvent(pageInfo);

		// Job submission is tested before the page-specific branches, so it is handled from any
		// page.
		if (event.equals("submitGenerateJob")) {
			return handleSubmitGenerateTTSJob(pageInfo);
		}
		//Service events from the "Select Tablespaces" page
		if (pageName.equals("/database/data/ttsGenerateSelectTablespaces")) {
			// Add button in Select Tablespaces page
			if (event.equals("addItems"))
				return handleAddEvent(pageInfo);

			// Removes the single tablespace picked in the selected-tablespaces table.
			if (event.equals("deleteItems")) {
				return handleRemoveItemsEvent(pageInfo);
			}

			// Check containment button
			if (event.equals("checkContainment")) {
				// Runs the containment check but stays on the Select Tablespaces page afterwards,
				// unlike the check started by moving forward to step 2.
				return handleContaimentCheck(pageInfo);
			}
		}
		//Service events from Select Tablespaces Select dialog
		else if (pageName.equals("/database/data/ttsGenerateAvailTablespaces")) {
			// Adds the checked tablespaces to the selected list and returns to the Select
			// Tablespaces page.
			if (event.equals("selectItems"))
				return handleSelectItems(pageInfo);
			// Cancelling the dialog returns to Select Tablespaces without touching either table
			// bean.
			if (event.equals("cancelSelect")) {
				if (pageName.equals("/database/data/ttsGenerateAvailTablespaces"))
					return "/database/data/ttsGenerateSelectTablespaces";
			} else if (event.equals("search"))
				return handleSearch(pageInfo);
		} else {
			// On every other page, "ok" is the Finish button.
			if (event.equals("ok")) {
				return handleFinshEvent(pageInfo);
			} else if (event.equals("createDirNo")) {
				// The create-directory page posts its own prev/next pages back; they are copied to
				// attributes again so they stay available to the page that is shown next.
				request.setAttribute("prevPage", request.getParameter("prevPage"));
				request.setAttribute("nextPage", request.getParameter("nextPage"));

				// Declining directory creation returns to the page that asked, so the user can
				// pick another directory.
				String prevPage = request.getParameter("prevPage");
				return prevPage;
			} else if (event.equals("createDirYes")) {
				// Directory creation events
				GenerateTTSBean generateBean = getGenerateBean(pageInfo);
				// Accepting moves on to the nextPage that the create-directory page received from
				// dirCreation or handleGoto.
				request.setAttribute("prevPage", request.getParameter("prevPage"));
				request.setAttribute("nextPage", request.getParameter("nextPage"));

				String prevPage = request.getParameter("prevPage");
				// Leaving Files moves to step 5 (Schedule); leaving Conversion moves to step 4
				// (Files).
				if (prevPage.equals("/database/data/ttsGenerateFiles")) {
					// When datafiles are copied without conversion, every new datafile location is
					// set to the dump file directory.
					if ((generateBean.isCopyDatafiles()) && (!generateBean.isConvertDatafiles())) {
						String copyDatafileDir = generateBean.getDumpFileDir();
						generateBean.populateAllNewDatafilesDir(copyDatafileDir);
					}
					// The train index is the zero-based position and the nav value the one-based
					// step number, so step 5 gives train index 4 and nav value 5.
					generateBean.setTrainIndex(Integer.parseInt("5") - 1);
					generateBean.setNavValue(Integer.parseInt("5"));

				} else if (prevPage.equals("/database/data/ttsGenerateConversion")) {
					generateBean.setTrainIndex(Integer.parseInt("4") - 1);
					generateBean.setNavValue(Integer.parseInt("4"));
				}
				// Refreshes the datafile list in the TTS attributes from the datafiles table so
				// the next page works with the current rows.
				setDatafilesInAttr(pageInfo);
				String nextPage = request.getParameter("nextPage");
				return nextPage;
			}
		}
		// An event no branch handled ends here: all six steps are made reachable and null is
		// returned.
		getGenerateBean(pageInfo).setMaxNavValue(6);
		return null;
	}

	/**
	 * Binds the form and starts the containment check in same-page mode; any errors from
	 * onSubmitForm travel in the same table that processCheckContainment may add its messages to.
	 */
	private String handleContaimentCheck(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Hashtable errors = onSubmitForm(pageInfo);
		GenerateTTSBean generateBean = getGenerateBean(pageInfo);
		return processCheckContainment(pageInfo, generateBean, errors, true);
	}

	/**
	 * Starts the asynchronous containment check and shows the processing page
	 *
	 */
	private String processCheckContainment(PageInfo    pageInfo, GenerateTTSBean generateBean, Hashtable errors,
                                           boolean  samePage)
    {
		// The current page is both the page to return to when a check is already running and the
		// prevPage handed to the processing page.
		HttpServletRequest request = pageInfo.getServletRequest();
		String             pageName = request.getParameter("pageName");

		// If conversion is available go to the Options page, else go to the Files page

		ResourceBundle rb = NLSUtil.getBundle(TransportMsg.class.getName(), request );
		// A check still in progress blocks a new one: the user gets an in-progress message on the
		// current page.
		if(!generateBean.processingDone()) {
			errors.put("titleText",rb.getString("ERROR_CONTAINMENT_IN_PROGRESS_TITLE"));
			errors.put("mainText",rb.getString("ERROR_CONTAINMENT_IN_PROGRESS_MSG"));
			request.setAttribute("errors", errors);
			// When the check was requested by moving to step 2, the train is set back to step 1
			// because that move did not happen.
			if(!samePage) {
				generateBean.setTrainIndex(Integer.parseInt("1") - 1);
				generateBean.setNavValue(Integer.parseInt("1"));
			}
			return pageName;
		}

		String nextPage = null;
		// In same-page mode the processing page returns to the current page; otherwise it
		// continues to Options (step 2) when conversion is available, else straight to Files (step
		// 4), skipping Options and Conversion.
		if(samePage)
			nextPage = pageName;
		else
		{
			if(generateBean.isConvertAvailable())
				nextPage = "/database/data/ttsGenerateOptions";
			else{
				generateBean.setTrainIndex(Integer.parseInt("4") - 1);
				generateBean.setNavValue(Integer.parseInt("4"));
				nextPage = "/database/data/ttsGenerateFiles";
			}
		}

 		// The processing page reads the bean and the prev/next pages from these attributes.
 		request.setAttribute("processBean", generateBean);
		request.setAttribute("prevPage", pageName);
	    request.setAttribute("nextPage", nextPage);

		// The processing type records which of the two modes started the check.
		if(samePage)
			generateBean.setProcessingType("processCheckContainmentSamePage");
		else
			generateBean.setProcessingType("processCheckContainment");

		generateBean.setProgressDescription(rb.getString("CHECK_CONTAINMENT_BEING_MADE"));
		// The repository connection is attached to the TTS object before startProcessing, so the
		// check has it once it begins.
		generateBean.getTTSObject().setRepositoryConnection(getPrivateRepConnection(pageInfo));
	    // Starts the check and shows the processing page without waiting for the check's result.
	    generateBean.startProcessing();
	    return "/database/data/ttsProcessing";
    }


    /**
     * Copies the datafiles table into the TTS attributes; any exception from getTTSAttributes
     * leaves ttsAttr null and the copy is not made.
     */
    private void setDatafilesInAttr(PageInfo pageInfo)
    {
    	GenerateTTSBean generateBean = getGenerateBean(pageInfo);
    	TTSAttributes ttsAttr = null;
    	try{
    		ttsAttr = generateBean.getTTSAttributes();
    	}catch(Exception e){
    		// No need to handle the exception
    	}
    	if(ttsAttr!=null)
    	    ttsAttr.setDatafiles(getDatafiles(generateBean.getDatafilesTableUI()));
    }


	/**
	 * Finish: on form errors the user stays on the current page; otherwise a pending dump
	 * directory is confirmed first, and if there is none the wizard jumps to Review (step 6).
	 */
	private String handleFinshEvent(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		GenerateTTSBean generateBean = getGenerateBean(pageInfo);
		Hashtable errors = onSubmitForm(pageInfo);
		if (errors != null && !errors.isEmpty()) {
			request.setAttribute("errors", errors);
			return pageName;
		}

		String dmpDirToCreate=generateBean.getTTSAttributes().dmpDirToCreate;

		// A non-blank dmpDirToCreate sends the user to the create-directory confirmation, which
		// continues to Schedule when accepted.
		if (dmpDirToCreate != null && !dmpDirToCreate.trim().equals(""))
	    	    return dirCreation(request, errors, dmpDirToCreate);
		generateBean.setTrainIndex(Integer.parseInt("6") - 1);
		generateBean.setNavValue(Integer.parseInt("6"));
		return "/database/data/ttsGenerateReview";
	}


	// Event handler for submitting the Generate TTS job.
	private String handleSubmitGenerateTTSJob(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");

		// Two bundles are used: TransportMsg for the success message and link label, ExportMsg for
		// the failure title.
		ResourceBundle rb = NLSUtil.getBundle(TransportMsg.class.getName(), request );
		ResourceBundle resourceBundle = ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));

		GenerateTTSBean generateBean = getGenerateBean(pageInfo);
		TTSAttributes ttsAttr = null;
		Hashtable errors = new Hashtable();

		String error = null;
		// The error string also holds the outcome: it stays null only when submission went ahead
		// without an exception.
		if(generateBean == null)
			error = "No GenerateTTSBean";
		if(error == null || error.equals(""))
		{
			try{
                if(generateBean != null)
                    {
                        ttsAttr = generateBean.getTTSAttributes();
                        if(ttsAttr!=null)
                            {
                                // The from/to file list and the repository connection are set
                                // before submitJob, which is passed only the TTS attributes.
                                generateBean.setFromToFileList();
                                generateBean.getTTSObject().setRepositoryConnection(getRepositoryConnection(pageInfo));
                                generateBean.getTTSObject().submitJob(ttsAttr);
                            }
                    }
			}catch(Exception e){
				// Uses the exception message, or its toString when the message is null, so the
				// page always shows some text.
				error = (e.getMessage() != null) ? e.getMessage() : e.toString();
				m_logger.error("GenerateTTSController.handleSubmitGenerateTTSJob(): SQLException: " + e.getMessage());
			}
		}
		if(error != null && !error.equals(""))
		{
			//Submit job failed for some reason. Set the error message if we got one and fall thru to the page.
			pageName = "/database/data/ttsGenerateReview";
			errors.put("titleText", resourceBundle.getString("ERROR_SUBMIT_FAILURE_TITLE"));
			errors.put("mainText", error);
			request.setAttribute("errors", errors);
		}else
		{
			// On successful job submission, we exit out of the wizard.

			// Set message confirmation
			String execId = generateBean.getTTSObject().getExecId();
			PageMsgBoxData msgData = new PageMsgBoxData();
			msgData.setMessageType("confirmation");
			MessageFormat  mf = new MessageFormat(rb.getString("GENERATE_JOB_SUBMITTED"));
			Object[]       args = {generateBean.getTTSObject().getJobName()};
			msgData.setSummaryMessageText(mf.format(args));
			// Add link object.
			PageMsgBoxItem msgItem = new PageMsgBoxItem();
			msgItem.setLabel(rb.getString("VIEW_JOB_DETAILS"));
			msgItem.setDestination(getJobLinkURL(pageInfo, execId, generateBean.getTTSObject().getJobName()));
			msgData.addItem(msgItem);
			MessageUtil.setDestinationPageMsgBoxData(request, msgData);

			String url = "";
			String targetType = request.getParameter("type");

			// RAC database targets use the RAC home page builder; all other target types use the
			// standard one, both built from the target name and type request parameters.
			if ("rac_database".equals(targetType))
			{
				url = RacLinkingUtil.getHomepageURL(request.getContextPath(), "doLoad", request.getParameter("target"), request.getParameter("type"), "7");
			}
			else
			{
				url = LinkingUtil.getHomepageURL(7, request.getContextPath(), request.getParameter("target"), request.getParameter("type"));
			}

			// A forward to the home page replaces the normal page return, so pageName is set to
			// null and the cached cancel URL is dropped.
			PageForward pf = new PageForward(url, true);
			setPageForward(pageInfo, pf);
			removeCachedObject(pageInfo, "cancelURL");
			pageName = null;
		}
		return pageName;
	}

	/**
	 * Builds an array of datafile items from the datafiles table; it returns null for a null table
	 * and also for zero rows, never an empty array.
	 */
	public static DatafileItem[] getDatafiles(AddDatafileTableUI uiDataSource)
	{
		if (uiDataSource == null)
			return null;

		AddDatafileTableDS source = (AddDatafileTableDS)uiDataSource.getTwoDDataSource();

		int rowCount = source.getRowCount();
		DatafileItem [] datafiles = null;
		if (rowCount > 0) {
			// copy datafiles into local data structure
			datafiles = new DatafileItem [rowCount];

			// Sorts the data source itself ascending on column 0, so the array comes out ordered
			// by the current file name and the table keeps that order.
			source.sort(0, true);
			// Columns 0, 1 and 2 hold the current name, the new name and the size; three rows give
			// an array of length 3 in sorted order.
			for (int i=0; i<rowCount; i++) {
				datafiles[i] = new DatafileItem();
				datafiles[i].name      = (String)source.getDataAt(i, 0);
				datafiles[i].newName   = (String)source.getDataAt(i, 1);
				datafiles[i].size      = (String)source.getDataAt(i, 2);
			}
		}

		return datafiles;
	}

	/**
	 * Form errors keep the dialog open with the errors shown; otherwise the checked tablespaces
	 * are added.
	 */
	private String handleSelectItems(PageInfo pageInfo)
		throws ServletException, IOException
	{
		// Do the form processing
		Hashtable errors = onSubmitForm(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		String dest = request.getParameter("pageName");
		if (errors != null && !errors.isEmpty()) {
			request.setAttribute("errors", errors);
		} else
			dest = handleSelectTablespaces(pageInfo);
		return dest;
	}

	/**
	 * Adds the tablespaces selected in the available tablespaces dialog to the selected tablespaces
	 */
	private String handleSelectTablespaces(PageInfo pageInfo)
		throws ServletException, IOException
	{
		// If either table bean is missing, the user is returned to Select Tablespaces with nothing
		// added.
		HttpServletRequest request = pageInfo.getServletRequest();
		String dest = "/database/data/ttsGenerateSelectTablespaces";

		SelTablespacesTableBean selTableBean = getSelTablespacesTableBean(pageInfo);
		TTSAvailableTbsTableBean availTableBean = getAvailTablespacesTableBean(pageInfo);
		if(selTableBean == null){
			return dest;
		}
		if(availTableBean == null){
			return dest;
		}

		// Update list of rows selected in the Tablespace table
		String source = "availTablespaceTable";

		// The stored selection is merged with the checkboxes from the current viewport before the
		// names are looked up, so rows checked on earlier pages of the table count too.
		Vector selectedRows = availTableBean.getSelectedRows();
		setSelectedRows( request, source, getIndexOfFirstVisibleRow(pageInfo, source), selectedRows );

		availTableBean.setSelectedRows(selectedRows);
		// Get a list of tablespaces based on the selectedRows
		Vector selectedTablespaceNames = availTableBean.getAvailObjectNames(selectedRows);
		selTableBean.addSelObjectNames(selectedTablespaceNames);
		// After adding, the selected table points at its first row, drops its sort state, and the
		// dialog's checkboxes are cleared for the next time it opens.
		selTableBean.setSelectedIndex(0);
		selTableBean.resetSortStatus();
		availTableBean.clearSelectedRows();
		return dest;
	}

	/**
	 * Updates selectedRows, a vector of absolute row indices as strings, from the checkboxes of
	 * one viewport; "source:length" gives the visible row count and each "source:selected"
	 * parameter a viewport-relative index.
	 */
	private void setSelectedRows( HttpServletRequest request, String source, int indexOfFirstVisibleRow, Vector selectedRows )
	{
		String SELECTED = "selected";

		String lengthParam = request.getParameter(source + ":length");
		int length = 0;
		// A missing length parameter gives length 0, so no visible row is treated as unchecked and
		// only checked rows are added.
		if (null != lengthParam)
			 length = Integer.parseInt(lengthParam);

		// Create a list of all table rows in the visible viewport.
		Vector offRows = new Vector();
		// Example: first visible row 10 and length 3 give candidate unchecked rows "10", "11",
		// "12".
		for (int i = 0; i < length; i++)
			 offRows.addElement(Integer.toString(i + indexOfFirstVisibleRow));

		//Walk through the list of parameters in our request and handle all checkbox parameters
		for (Enumeration theEnum = request.getParameterNames() ; theEnum.hasMoreElements() ;) {
			 String name = (String)theEnum.nextElement();
			 StringTokenizer tokenizer = new StringTokenizer(name, ":");
			 // Only the first two colon-separated tokens are compared, so any parameter starting
			 // with "source:selected" counts as a checkbox.
			 if (!source.equals(tokenizer.nextToken()) || !SELECTED.equals(tokenizer.nextToken()))
					continue;

			// For each checkbox that is checked
			// 1) add its row number to the list of selected rows and
			// 2) remove its current row number from the list of unselected rows.
			 String index = request.getParameter(name);
			 // Continuing the example, a checked index "1" becomes "11", is removed from the
			 // unchecked list and added once to the selection.
			 int idx = Integer.parseInt(index);

			// Add the index of the page to the row to get the actual row position in the table
			index = Integer.toString(idx + indexOfFirstVisibleRow);
			offRows.remove(index);
			if (!selectedRows.contains(index))
				selectedRows.addElement(index);
		}
		// Remove rows that are still in the list of unselected rows from the list of selected rows.
		for (Enumeration theEnum = offRows.elements() ; theEnum.hasMoreElements() ;) {
			String index = (String) theEnum.nextElement();
			// Rows "10" and "12" are then removed from the selection, while selections outside the
			// viewport, such as "3", are kept.
			selectedRows.remove(index);
		}
	}

	/**
	 * Falls back to 0 when no table data source is cached under that name.
	 */
	private int getIndexOfFirstVisibleRow(PageInfo pageInfo, String source)
		throws ServletException, IOException
	{
		int indexOfFirstVisibleRow = 0;
		TableUIDataSource uiDataSource = getUIDataSource(pageInfo, source);
		if ( null != uiDataSource) {
			indexOfFirstVisibleRow = uiDataSource.getIndexOfFirstVisibleRow();
		}
		return indexOfFirstVisibleRow;
	}

	 /**
	  * Looks up the cached table data source; a null or empty name, or a cached object of another
	  * type, gives null, and any exception is rethrown as a ServletException.
	  */
	 private TableUIDataSource getUIDataSource(PageInfo pageInfo, String source)
		throws ServletException, IOException
	 {
		TableUIDataSource tableUIDataSource = null;
			try
			{
				Object sourceObject = null;
				if( source != null && !source.equals("") )
				{
					sourceObject = getSourceObject(pageInfo, source);
					if( null != sourceObject && sourceObject instanceof TableUIDataSource )
					{
						tableUIDataSource = (TableUIDataSource)sourceObject;
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new ServletException(e.toString());
			}
		return tableUIDataSource;
	}

	/**
	 * Method: validateFileNameState
	 * Simple utility to check if filename and wizardBean non-null
	 */
	@Override
	protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
	{
		// True only when both the file name and the wizard bean are present.
		if (fileName == null || getBean(pageInfo) == null)
			return false;
		else
			return true;
	}


	/**
	 * Method: handleAddEvent
	 * Handles the Add button event on the tablespaces selection page
	 */
	private String handleAddEvent(PageInfo pageInfo)
		throws ServletException, IOException
	{
		// Opens the available-tablespaces dialog from Select Tablespaces: old checkbox selections
		// are cleared and the list is rebuilt with no search filter.
		Hashtable      errors = null;

		errors = onSubmitForm(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		String dest = request.getParameter("pageName");

		if (dest.equals("/database/data/ttsGenerateSelectTablespaces")) {
			TTSAvailableTbsTableBean availTableBean =getAvailTablespacesTableBean(pageInfo);
			SelTablespacesTableBean selTableBean = getSelTablespacesTableBean(pageInfo);
			if(availTableBean != null)
				availTableBean.clearSelectedRows();

			// The current selection is passed along with the filter so the dialog's list can be
			// built with it in view.
			filterAvailTablespaces(pageInfo, null);
			dest = "/database/data/ttsGenerateAvailTablespaces";
		}
		return dest;
	}


	/**
	 * Does nothing unless both the generate bean and the available table bean exist; a null filter
	 * is passed through to the table bean unchanged.
	 */
	private void filterAvailTablespaces(PageInfo pageInfo, Vector searchFilter)
	throws ServletException, IOException
	{
		GenerateTTSBean generateBean = getGenerateBean(pageInfo);
		TTSAvailableTbsTableBean availTableBean =getAvailTablespacesTableBean(pageInfo);
		if(generateBean == null){
			return;
		}
		if(availTableBean == null){
			return;
		}
		availTableBean.filterAvailObjects(searchFilter, generateBean.getSelectedTablespaces(),
				getEMConnection(pageInfo));
	}

	/**
	 * Method: handleRemoveItemsEvent
	 * Handles the '<<' button event on the Select Tablespaces page to remove tablespaces from list
	 */
	private String handleRemoveItemsEvent(PageInfo pageInfo)
		throws ServletException, IOException
	{
		// The table posts one selected index; with none posted the page is shown again unchanged.
		HttpServletRequest request = pageInfo.getServletRequest();

		String indexString = request.getParameter("tablespaceTable:selected");
		if (indexString == null) {
			return "/database/data/ttsGenerateSelectTablespaces";
		}
		int selectedIndex = Integer.parseInt(indexString);
		SelTablespacesTableBean selTableBean = getSelTablespacesTableBean(pageInfo);
		selTableBean.removeRow(selectedIndex);
		return "/database/data/ttsGenerateSelectTablespaces";
	}

	//
	// Helper methods - all take PageInfo as argument (can access request here)
	//


	/**
	 * Validates the form and, if there are no errors, searches the available tablespaces
	 */
	private String handleSearch(PageInfo pageInfo)
		throws ServletException, IOException
	{
		// The dialog's form, including its search filter, is bound first; errors keep the dialog
		// with messages instead of searching.
		Hashtable      errors = null;

		errors = onSubmitForm(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		String dest = request.getParameter("pageName");
		if (null != errors && !errors.isEmpty()) {
			request.setAttribute("errors",errors);
		}
		else {
			dest = onSearch(pageInfo);
		}
		return dest;
	}

	/**
	 * OnSearch - Search for a filter on the Select Tablespace Dialog window
	 */
	private String onSearch(PageInfo pageInfo)
		 throws ServletException, IOException
	{
		// Only acts when the post came from the dialog; for any other page the page name is
		// returned as is.
		HttpServletRequest request = pageInfo.getServletRequest();
		String dest = request.getParameter("pageName");

		if (dest.equals("/database/data/ttsGenerateAvailTablespaces")) {
			TTSAvailableTbsTableBean availTableBean =
			getAvailTablespacesTableBean(pageInfo);
			String tablespaceFilter = "";
			//filter available tablespaces
			if (availTableBean != null) {
				availTableBean.clearSelectedRows();
				// The filter text comes from the available table bean, which onSubmitForm filled
				// from the request, and is sent as a one-element vector.
				tablespaceFilter = availTableBean.getSearchFilter();
			}
			Vector searchFilter = new Vector();

			searchFilter.addElement(tablespaceFilter);
			filterAvailTablespaces(pageInfo, searchFilter);

			//No tablespace was found

			if(availTableBean.getAvailObjects().size()==0){
				Hashtable errors = new Hashtable();
				ResourceBundle resourceBundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));

				errors.put("titleText",resourceBundle.getString("NOT_FOUND"));
				errors.put("mainText",resourceBundle.getString("NO_OBJ_FOUND"));
				request.setAttribute("errors",errors);
			}
		}
		return dest;
	}

	@Override
	protected String handleGoto(PageInfo pageInfo)
	throws ServletException, IOException
	{
		// Handles the wizard train and table paging; "source" names the control, "pageName" the
		// current page and "value" the target step.
		HttpServletRequest request = pageInfo.getServletRequest();

		String source = null;
		String pageName = null;
		String wizardIndex = null;
		source = request.getParameter("source");
		pageName = request.getParameter("pageName");
		wizardIndex = request.getParameter("value");
		// An empty value is treated as a move to the review page
		if (wizardIndex != null && wizardIndex.trim().equals(""))
			wizardIndex = "6";

		// Without all three parameters the parent's goto handling is used.
		if (source == null || pageName == null || wizardIndex == null){
				return super.handleGoto(pageInfo);
		}

		GenerateTTSBean generateBean = getGenerateBean(pageInfo);
		if (generateBean == null) {
			return "Error, bean not present";
		}

		// Each goto makes all six steps reachable, then binds the form; onSubmitForm validates
		// only when moving forward.
		generateBean.setMaxNavValue(6);
		Hashtable errors = onSubmitForm(pageInfo);
		if (errors != null && !errors.isEmpty())
		{
			request.setAttribute("errors", errors);
			return pageName;
		}

		int navValue = generateBean.getNavValue();
		// Forward means the target step is above the current one; with nav value 3, a value of "5"
		// is forward and "2" is not.
		boolean movingForward = Integer.parseInt(wizardIndex)>navValue;

		if (movingForward)
		{
			// Leaving Files forward with a dump directory to create shows the create-directory
			// confirmation instead of moving on.
			if (pageName.equals("/database/data/ttsGenerateFiles"))
			{
				String dmpDirToCreate=generateBean.getTTSAttributes().dmpDirToCreate;
				if (dmpDirToCreate != null && !dmpDirToCreate.trim().equals(""))
					return dirCreation(request, errors, dmpDirToCreate);
			}else if (pageName.equals("/database/data/ttsGenerateConversion"))
			{
				// Leaving Conversion forward with conversion on and datafile directories to create
				// asks first; accepting continues to Files.
				if (generateBean.m_ttsAttributes.convertDatafile)
				{
					String dfDirsToCreate=generateBean.getTTSAttributes().dfDirsToCreate;
					if (dfDirsToCreate != null && !dfDirsToCreate.trim().equals(""))
					{
						request.setAttribute("prevPage", pageName);
					    String nextPage = request.getParameter("nextPage");
						request.setAttribute("nextPage", "/database/data/ttsGenerateFiles");
						ResourceBundle rb = NLSUtil.getBundle(TransportMsg.class.getName(), request );
						MessageFormat msgFmt = new MessageFormat(rb.getString("CREATE_DIRECTORY_TEXT"));
						Object[] args = new Object[1];
						args[0] = dfDirsToCreate;
						String titleText = rb.getString("DATAFILE_LOCATION_HEADER");

						// The warnings table is keyed by the section heading and holds the
						// formatted create-directory message.
						errors.put(titleText, msgFmt.format(args));
						request.setAttribute("warnings", errors);
						return "/database/data/ttsGenerateCreateDir";
					}
				}
			}
		}

		String sourceName = request.getParameter("source");

		if ( m_logger.isEnabledFor(Priority.DEBUG) )
		{
			m_logger.debug("GenerateTTSController.handleGoto(): PAGE_NAME: " + pageName);
			m_logger.debug("GenerateTTSController.handleGoto(): VALUE_NAME: " + wizardIndex);
			m_logger.debug("GenerateTTSController.handleGoto(): SOURCE_NAME: " + sourceName);
		}

		// Paging or sorting a datafiles table applies the table navigation and stays on the same
		// page and step.
		if ( (sourceName!=null &&
			 (sourceName.equals("datafilesTableUI") ||
			 (sourceName.equals("summaryDatafilesTableUI")))))
		{
		    onGoto(pageInfo);
			return pageName;
		}
		else if ((sourceName!=null && sourceName.equals("tablespaceTable")) || sourceName.equals("availTablespaceTable"))
		{
			if (pageName.equals("/database/data/ttsGenerateSelectTablespaces"))
			{
				// Paging the selected table resets its selection to the first row.
				SelTablespacesTableBean selTableBean = getSelTablespacesTableBean(pageInfo);
				if(selTableBean != null){
					selTableBean.setSelectedIndex(0);
				}
				onGoto(pageInfo);
				return pageName;
			}
			else if (pageName.equals("/database/data/ttsGenerateAvailTablespaces"))
			{
				TTSAvailableTbsTableBean availTableBean = getAvailTablespacesTableBean(pageInfo);
				if(availTableBean != null){
					// Paging the dialog stores the current viewport's checkboxes first, so
					// selections survive moving to another range of rows.
					Vector selectedRows = availTableBean.getSelectedRows();
				    setSelectedRows( request, source, getIndexOfFirstVisibleRow(pageInfo, sourceName), selectedRows  );
				    availTableBean.setSelectedRows(selectedRows);
				}
				onGoto(pageInfo);
				return pageName;
			}
		}
			int navValue1 = generateBean.getNavValue();
		  boolean movingForward1 = Integer.parseInt(wizardIndex)>navValue1;
		  // Step 1 is always Select Tablespaces.
		  if (wizardIndex.equals("1"))
		  {
			generateBean.setTrainIndex(Integer.parseInt("1") - 1);
			generateBean.setNavValue(Integer.parseInt("1"));
			return "/database/data/ttsGenerateSelectTablespaces";
		   }
		  else if  (wizardIndex.equals("2"))
		  {
			generateBean.setTrainIndex(Integer.parseInt("2") - 1);
			generateBean.setNavValue(Integer.parseInt("2"));
			// Forward to step 2 runs the containment check first, which then leads to Options or
			// Files; going back shows Options directly.
			if (movingForward1){
			    return processCheckContainment(pageInfo, generateBean, errors, false);
			  }
			else{
				return "/database/data/ttsGenerateOptions";
			}
		  }
		  else if (wizardIndex.equals("3"))
		  {
				try{
					if (movingForward1)
					{
						// Forward to step 3 fetches the datafile rows, then shows Conversion only
						// if conversion is needed, otherwise it moves to Files as step 4.
						generateBean.fetchRows();
						if(generateBean.conversionNeeded())
							pageName  = "/database/data/ttsGenerateConversion";
						else{
							generateBean.setTrainIndex(Integer.parseInt("4") - 1);
							generateBean.setNavValue(Integer.parseInt("4"));
							pageName  = "/database/data/ttsGenerateFiles";
						}
					}
					else{
						// Back to step 3 skips pages the forward path skipped: with no conversion
						// available it goes to step 1, with conversion not needed to Options.
						if (!generateBean.isConvertAvailable()){
							generateBean.setTrainIndex(Integer.parseInt("1") - 1);
							generateBean.setNavValue(Integer.parseInt("1"));
							return "/database/data/ttsGenerateSelectTablespaces";
						}
						else if (!generateBean.conversionNeeded()){
							generateBean.setTrainIndex(Integer.parseInt("2") - 1);
							generateBean.setNavValue(Integer.parseInt("2"));
							return "/database/data/ttsGenerateOptions";
						}
						else
							pageName  = "/database/data/ttsGenerateConversion";
					}
					// Whichever path picked Conversion, the train is set to step 3.
					if(pageName.equalsIgnoreCase("/database/data/ttsGenerateConversion")){
							generateBean.setTrainIndex(Integer.parseInt("3") - 1);
							generateBean.setNavValue(Integer.parseInt("3"));
					}
				}catch(Exception e){
						// On an exception the message is stored under "errors" and the method
						// returns whatever pageName holds at that point.
						TTSObject.printTTSMesg("Exception in conversionNeeded: " + e);
						errors = new Hashtable();
						if (e.getMessage() != null)
							errors.put("errors", e.getMessage());
						request.setAttribute("errors", errors);
				}
				return pageName;
	   }
	   else if  (wizardIndex.equals("4"))
	   {
			// Steps 4, 5 and 6 map directly to Files, Schedule and Review.
			generateBean.setTrainIndex(Integer.parseInt("4") - 1);
			generateBean.setNavValue(Integer.parseInt("4"));
			return "/database/data/ttsGenerateFiles";
	  }
	 else if  (wizardIndex.equals("5"))
	 {
			generateBean.setTrainIndex(Integer.parseInt("5") - 1);
			generateBean.setNavValue(Integer.parseInt("5"));
			return "/database/data/ttsGenerateSchedule";
	 }
	  else if  (wizardIndex.equals("6"))
	  {
			generateBean.setTrainIndex(Integer.parseInt("6") - 1);
			generateBean.setNavValue(Integer.parseInt("6"));
			return "/database/data/ttsGenerateReview";
	  }
	  else
	  	return null;
	}



	/** Method to do additional processing for form
	  */
	@Override
	protected Hashtable onSubmitForm(PageInfo pageInfo)
	{
		// Starts from the parent's errors, using an empty table when there are none, and copies
		// the request into the generate bean.
		Hashtable errors = super.onSubmitForm(pageInfo);
		if (errors == null)
		   errors = new Hashtable();

		HttpServletRequest request = pageInfo.getServletRequest();
	    GenerateTTSBean generateBean = (GenerateTTSBean)getBean(pageInfo);
		//  Assign information in request to generateBean as well for use afterwards
		BeanUtils.setPropertiesFromRequest(generateBean, request, errors );

		String pageName = request.getParameter("pageName");
		if(pageName == null){
			return errors;
		}

        	// Schedule fields go to the job's schedule bean.
        	if (pageName.equals("/database/data/ttsGenerateSchedule")) {
			// Set the properties in the TTS Object's same way as setPropFromRequest
			BeanUtils.setPropertiesFromRequest(generateBean.getTTSObject().getJobScheduleBean(), request, errors );
		}
		else if (pageName.equals("/database/data/ttsGenerateOptions"))
		{
			// An unchecked checkbox is not posted at all, so a missing parameter means false.
			String isSelected = request.getParameter("characterSetCompatible");
			if(isSelected == null){
				generateBean.setCharacterSetCompatible(false);
			}else
				generateBean.setCharacterSetCompatible(true);
		}
		else if (pageName.equals("/database/data/ttsGenerateAvailTablespaces"))
			BeanUtils.setPropertiesFromRequest(getAvailTablespacesTableBean(pageInfo), request, errors);
		else if (pageName.equals("/database/data/ttsGenerateFiles"))
		{
			// Without conversion the wizard reaches Files without the Conversion step, whose
			// forward navigation is where handleGoto otherwise fetches rows, so they are fetched
			// here.
			if (!generateBean.isConvertAvailable())
				generateBean.fetchRows();

			if (generateBean.isCopyDatafiles() && !generateBean.isConvertDatafiles()) {
				String copyDatafileDir = generateBean.getDumpFileDir();
				generateBean.populateAllNewDatafilesDir(copyDatafileDir);
			}
			setDatafilesInAttr(pageInfo);
	    	}

		// Binding errors are returned before any page validation runs.
		if (errors != null && !errors.isEmpty())
			return errors;

		// An empty value is treated as a move to the review page
		String wizardIndex = request.getParameter("value");
		if (wizardIndex!=null && wizardIndex.trim().equalsIgnoreCase(""))
			wizardIndex = "6";

		String sourceName = request.getParameter("source");
		int fwdIndex = 0;
		if (wizardIndex != null && !wizardIndex.trim().equalsIgnoreCase("") )
		{
		    // Table paging events use step 0, so they never trigger validation.
		    if ((sourceName!=null &&
			((sourceName.equals("datafilesTableUI")) || (sourceName.equals("tablespaceTable"))
			|| (sourceName.equals("summaryDatafilesTableUI")) || (sourceName.equals("availTablespaceTable")))))
				fwdIndex = 0;
			else
			    fwdIndex = Integer.parseInt(wizardIndex);
		}
		int navValue = generateBean.getNavValue();
		// Validation runs only when moving forward, for example from nav value 2 to step "3", not
		// when going back to "1".
		if (fwdIndex>navValue)
		{
			validatePage(pageInfo, pageName, errors);
		}
		// Any errors get a generic validation title and text, replacing any title or main text
		// already in the table.
		if(errors != null && !errors.isEmpty())
		{
			ResourceBundle resourceBundle = ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));
			errors.put("titleText", resourceBundle.getString("ERROR_VALIDATION_TITLE"));
			errors.put("mainText", resourceBundle.getString("ERROR_VALIDATION_TEXT"));
		}
		return errors;
	}

	/** Method that fills the bean(s) in the servlet.
	  */
	@Override
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		// Exposes the generate bean, both table beans and the schedule bean to the pages; fetching
		// the table beans creates and caches them if needed.
		super.setRequestAttributes(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		GenerateTTSBean generateBean = (GenerateTTSBean)getBean(pageInfo);
		request.setAttribute("generateBean",generateBean);
		request.setAttribute("selectedTbsTableBean",getSelTablespacesTableBean(pageInfo));
		request.setAttribute("availableTbsTableBean",getAvailTablespacesTableBean(pageInfo));

		//Since some of the properties of the ScheduleBean need to be set using setProperties
		// in BeansUtil and these properties are not handled by the DateInPut taglib so these need to be set here.
		ScheduleBean schBean = generateBean.getTTSObject().getJobScheduleBean();
		// The schedule bean is told to use the client's locale date format and to show a time zone
		// in the start date.
		if(schBean!=null){
			schBean.setUseLocaleDateFormat(true);
			schBean.setLocale(NLSUtil.getClientLocale(request));
			schBean.setShowTimeZoneInStartDate(true);
		}
		request.setAttribute("scheduleBean",schBean);

		String pageName = request.getParameter("pageName");
		// On the Files page, host credentials for the target are prepared so the remote file
		// browser can start with them.
		if (pageName != null && pageName.equals("/database/data/ttsGenerateFiles")) {
			//Set the host credentials for browsing
			String targetDatabaseName = request.getParameter("target");
			String targetDatabaseType = request.getParameter("type");
			DBHostCredsBean dbHostCredsBean = generateBean.getDBHostCredsBean(pageInfo, targetDatabaseName, targetDatabaseType);
            RemoteBrowserController.setInitialHostPrefs( pageInfo, dbHostCredsBean);
		}
	}

	/**
	 * Method: getBean
	 * Returns the generateBean
	 */
	@Override
	protected Object getBean(PageInfo pageInfo)
	{
		// The wizard bean is the cached generate bean; nothing here creates one.
		return getGenerateBean(pageInfo);
	}


	/**
	 * Returns the cached generate bean, or null when none is cached.
	 */
	protected GenerateTTSBean getGenerateBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		GenerateTTSBean generateBean = (GenerateTTSBean)getCachedObject(pageInfo, "generateBean");
		if (generateBean == null) {
    		Hashtable    errors  = new Hashtable();
			if (errors != null && !errors.isEmpty())
		        	request.setAttribute("errors", "No GenerateTTSBean");		// TODO: better error handling
		}
		return generateBean;
	}

	/**
	 * Creates and configures the available-tablespaces table bean on first use; every call links
	 * it to the generate bean again and stores it back in the cache.
	 */
	private TTSAvailableTbsTableBean getAvailTablespacesTableBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		TTSAvailableTbsTableBean availTbsBean = (TTSAvailableTbsTableBean)getCachedObject(pageInfo, "availableTbsTableBean");
		if (availTbsBean == null) {
			availTbsBean = new TTSAvailableTbsTableBean();
			availTbsBean.setEMConnection(getEMConnection(pageInfo));

			String dest = "/database/data";
			dest = resolveURLPrefix(pageInfo, dest);
			availTbsBean.setDestination(dest);
			availTbsBean.setLocale(NLSUtil.getClientLocale(request));
		}
		GenerateTTSBean generateBean = getGenerateBean(pageInfo);
		generateBean.setAvailTablespaceTableBean(availTbsBean);
		//Set in cache
		setCachedObject(pageInfo, "availableTbsTableBean", availTbsBean);
		return availTbsBean;
	}


	/**
	 * Like the available table bean, but it also gets the generate bean as parent and its
	 * destination ends with "/".
	 */
	private SelTablespacesTableBean getSelTablespacesTableBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		SelTablespacesTableBean selTbsBean = (SelTablespacesTableBean)getCachedObject(pageInfo, "selectedTbsTableBean");
		if (selTbsBean == null) {
			selTbsBean = new SelTablespacesTableBean();
			selTbsBean.setEMConnection(getEMConnection(pageInfo));

			String dest = "/database/data/";
			dest = resolveURLPrefix(pageInfo, dest);
			selTbsBean.setDestination(dest);
		}
		GenerateTTSBean generateBean = getGenerateBean(pageInfo);
		selTbsBean.setParentBean(generateBean);
		generateBean.setTablespaceTableBean(selTbsBean);
		setCachedObject(pageInfo, "selectedTbsTableBean", selTbsBean);
		return selTbsBean;
	}

	@Override
	public String resolveURLPrefix(PageInfo pageInfo, String url)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String urlPrefix = request.getContextPath();
		// With context path "/em" and url "/database/data" the result is
		// "/em/console/database/data".
		String resolvedURL = urlPrefix + "/console" + url;
		return resolvedURL;
	}

	/** Method for handling null (bad) event
	  */
	private    String      handleNullEvent(PageInfo pageInfo) throws ServletException
	{
		// Any null event that reaches here ends in a ServletException, since no page is chosen.
		HttpServletRequest request = pageInfo.getServletRequest();
		String          initialPageName = request.getParameter("pageName");
		// Serious problem here since we don't know the current page..
		throw new ServletException("The wizard encountered a null event. Try again.");
	}


	/** method for handling generateTTS events
	  */
	private String handleGenerateEvent(PageInfo pageInfo) throws ServletException
	{
		// Always returns the first wizard page; the page name is only logged.
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		String FIRST_PAGE = "/database/data/ttsGenerateSelectTablespaces";


		// If pageName is null, do something
		if (pageName == null)
			pageName = "";
		request.setAttribute("emConnection",getEMConnection(pageInfo));
		if (m_logger.isDebugEnabled())
			m_logger.debug("### pageName = "+pageName);
		return FIRST_PAGE;
    	}

	/**
	 * Validate fields within the current page.
	 * If any errors, return error code
	 */
	private void validatePage(PageInfo pageInfo, String pageName, Hashtable errors)
	{
		// The repository connection is set before any page validator runs; pages without a branch
		// here, such as Review, are not validated.
		GenerateTTSBean generateBean = (GenerateTTSBean)getBean(pageInfo);
		if(generateBean == null){
			return;
		}
		generateBean.getTTSObject().setRepositoryConnection(getRepositoryConnection(pageInfo));
		if (pageName.equals("/database/data/ttsGenerateSelectTablespaces"))
			generateBean.validateSelectTablespacesPage(errors);
		else if (pageName.equals("/database/data/ttsGenerateOptions"))
			generateBean.validateOptionsPage(errors);
		else if (pageName.equals("/database/data/ttsGenerateConversion"))
			generateBean.validateConversionPage(errors);
		else if (pageName.equals("/database/data/ttsGenerateFiles"))
			generateBean.validateFilesPage(errors);
		else if (pageName.equals("/database/data/ttsGenerateSchedule"))
			generateBean.validateSchedulePage(errors);
	}

	private String dirCreation(HttpServletRequest request, Hashtable errors,
	String dmpDirToCreate)
	{
		// The confirmation returns to the current page if declined and continues to Schedule if
		// accepted; the warnings table is keyed by the dump directory label.
		String pageName = request.getParameter("pageName");
		request.setAttribute("prevPage", pageName);
	  String nextPage = request.getParameter("nextPage");
		request.setAttribute("nextPage", "/database/data/ttsGenerateSchedule");

		ResourceBundle rb = NLSUtil.getBundle(TransportMsg.class.getName(), request );
		MessageFormat msgFmt = new MessageFormat(rb.getString("CREATE_DIRECTORY_TEXT"));
		Object[] args = new Object[1];
		args[0] = dmpDirToCreate;
		String titleText = rb.getString("DUMP_FILE_DIRECTORY_LABEL");
		errors.put(titleText, msgFmt.format(args));
		request.setAttribute("warnings", errors);
		return "/database/data/ttsGenerateCreateDir";
	}
}
