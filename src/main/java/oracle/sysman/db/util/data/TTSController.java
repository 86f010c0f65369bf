package oracle.sysman.db.util.data;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.rsc.impexp.ImportMsg;
import oracle.sysman.db.rsc.impexp.TransportMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.data.GenerateTTSObject;
import oracle.sysman.emo.util.data.IntegrateTTSObject;
import oracle.sysman.emo.util.data.TTSUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * The base Controller for Oracle Enterprise Manager's Web based 
 * Transport Tablespace Tool.
 * This controller is in charge of providing access to the composite
 * beans that will handle all the UI manipulation and DB/OMS interaction
 * required for Move Data.
 */
public class TTSController extends DBJobController implements TTSConstants
{
	/**
	 * All log output of this controller goes to the category named here.
	 */
	protected final static Category m_logger = Category.getInstance("em.jobs.dbclone");

	/**
	 * Dispatches the events handled by the TTSController.
	 * @param event The event as defined on a link, button, etc.
	 * @param pageInfo This is a JSP architecture data element that holds request parameters as well as the current page name.
	 * @return It returns a String representation of the page to process, or null if the event is not handled
	 * @exception javax.servlet.ServletException
	 * @exception IOException
	 */
	protected String 
	onEvent(String event, PageInfo pageInfo) throws ServletException, IOException 
	{
		// Event names are matched exactly and case-sensitively. Any other event falls through to
		// the null return, meaning this controller does not handle it.
		if (event.equals("tts")) {
			return onTransportEvent(pageInfo);		
		}
		else
		if (event.equals("transportContinue")) {
			return onContinueEvent(pageInfo);
		}
		else
		if (event.equals("refresh")) { 
			return handleRefreshEvent(pageInfo);
		}
		else
		if (event.equals("populateDfDir")) { 
			return handlePopulateAllDir(pageInfo);
		}
		
		return (null);	
	}


	/**
	 * method to get the attribute of the next page if an event is fired
	 * from the process page
	 */
	public String handleRefreshEvent(PageInfo pageInfo){
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		Hashtable errors = new Hashtable();
		// Parsed below as train index 1 - 1 = 0 and nav value 1. The train index counts from zero
		// and the nav value from one, so both point at the first page.
		String trainIndex = "1";

		java.util.ResourceBundle rb =NLSUtil.getBundle(TransportMsg.class.getName(),request);
		TTSBean bean = (TTSBean)getBean(pageInfo);
		if (bean == null)
			return pageName;

		// While processing runs, the page stays on pageName. The previous and next page targets
		// and the bean are handed back as request attributes.
		if (!bean.processingDone()) {
			request.setAttribute("prevPage", request.getParameter("prevPage"));
			request.setAttribute("nextPage", request.getParameter("nextPage"));
			request.setAttribute("processBean", bean);
			return pageName;
		}

		//  After processing reset the back current val
		if (bean.processingError()){
			// Only the read and containment types get a title. For other types titleText is never
			// set.
			if (bean.getProcessingType().equals("processRead")){
				errors.put("titleText",rb.getString("ERROR_READ_FAILED_TITLE"));
			}else if (bean.getProcessingType().equals("processCheckContainment")){
				errors.put("titleText",rb.getString("ERROR_CONTAINMENT_FAILED_TITLE"));
				// this is on page 1 so put the train index and back and current to 1
				if (bean instanceof GenerateTTSBean){
					((GenerateTTSBean)bean).setTrainIndex(Integer.parseInt(trainIndex) -1);
					((GenerateTTSBean)bean).setNavValue(Integer.parseInt(trainIndex));
				}			
			}

			// ensure the local error hash contains a non-empty error
			String error = bean.getError();
			// The errors table is published on the request only when the bean has a non-blank
			// message. A title collected above without a message is not shown.
			if (error != null && !error.trim().equals("")) {
				errors.put("mainText", bean.getError());
				request.setAttribute("errors", errors);
			}
			// this is on page 1 so put the train index and back and current to 1
			if (bean instanceof IntegrateTTSBean){
				((IntegrateTTSBean)bean).setTrainIndex(Integer.parseInt(trainIndex) -1);
				((IntegrateTTSBean)bean).setNavValue(Integer.parseInt(trainIndex));
			}

			// A processing error always sends the user back to the page named by prevPage.
			pageName=  request.getParameter("prevPage");
		} else {
			pageName = request.getParameter("nextPage");
			if (bean.getProcessingType().equals("processCheckContainmentSamePage")){
				// The cast requires that this processing type only ever comes with a
				// GenerateTTSBean; any other bean throws ClassCastException here.
				if (((GenerateTTSBean)bean).isViolationListEmpty()){
					// Success
					String titleText = rb.getString("CHECK_CONTAINMENT_BUTTON");
					// The key is the localized button label, not a fixed key. The result goes to
					// "info", so success and failure are both reported without counting as errors.
					errors.put(titleText,rb.getString("CHECK_CONTAINMENT_SUCC"));
				}else{
					String titleText = rb.getString("CHECK_CONTAINMENT_BUTTON");
					errors.put(titleText,rb.getString("CHECK_CONTAINMENT_FAILED"));
				}
				request.setAttribute("info",errors);
			}

			// if checkcontainment is done then go back to page1 and put the trainindex and back current value to 1
			if (bean.getProcessingType().equals("processCheckContainment") && !((GenerateTTSBean)bean).isViolationListEmpty()){
				String titleText = rb.getString("CHECK_CONTAINMENT_BUTTON");
				errors.put(titleText,rb.getString("CHECK_CONTAINMENT_FAILED"));
				request.setAttribute("errors",errors);
				((GenerateTTSBean)bean).setTrainIndex(Integer.parseInt(trainIndex) -1);
				((GenerateTTSBean)bean).setNavValue(Integer.parseInt(trainIndex));
				pageName=  request.getParameter("prevPage");
			}

		}
		return pageName;
	}  
	/**
	 * Applies the submitted form and fills the default datafile directory
	 * into all new datafiles of the bean.
	 */
	public String handlePopulateAllDir(PageInfo pageInfo){
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");

		java.util.ResourceBundle rb =NLSUtil.getBundle(TransportMsg.class.getName(),request);
		TTSBean bean = (TTSBean)getBean(pageInfo);

		//First of all apply parameter
		onSubmitForm(pageInfo);

		if (bean != null) {

			//Error checking
			if (pageName.equalsIgnoreCase("/database/data/ttsGenerateConversion")){
				// On the conversion page, filling directories is refused unless conversion at the
				// source was chosen. The same page is shown again with the error.
				if (!bean.m_ttsAttributes.convertDatafile) {			
					Hashtable errors = new Hashtable();		
					String error = rb.getString("ERROR_CHOOSE_CONVERT_AT_SOURCE");
					String titleText = rb.getString("CONVERSION_AT_SOURCE");
					errors.put(titleText, error);
					request.setAttribute("errors", errors);
					return pageName;
				}
			}



			String dir = bean.getDefaultDatafileDir();
			// A null or blank directory leaves the datafiles unchanged.
			if (dir == null || dir.trim().length() == 0) {
				return pageName;
			}

			//Populate it
			bean.populateAllNewDatafilesDir(dir);
			return pageName;
		}

		// Null is returned only when no bean is cached.
		return null;
	}


	/**
	 * 
	 * @param fileName the name of the file to check.
	 * @param pageInfo
	 * @return true if the file name is not null.
	 */

	protected boolean 
	validateFileNameState(String fileName, PageInfo pageInfo) 
	{
		// Only null is rejected; an empty name passes.
		return (fileName != null);
	}

	/**
	 * Utility method for navigating a table at a specific index row.
	 * @param pageInfo The pageInfo that holds the running context for a servlet.
	 * @return void
	 * 
	 */
	protected void 
	onGoto(PageInfo pageInfo)
	throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		try {
			String source = request.getParameter("source");
			// A missing or empty source or value makes this a no-op.
			if (source == null || source.equals(""))
				return;

			Object sourceObject = getSourceObject(pageInfo, source);
			if (sourceObject != null) {				
				if (sourceObject instanceof TableUIDataSource) {
					TableUIDataSource tableUIDataSource = (TableUIDataSource) sourceObject;
					String value = request.getParameter("value");
					if (value == null || value.equals("")) 
						return;

					// the requested row is one-based, the row index is zero-based
					int rowIndex = Integer.parseInt(value) - 1;
					// For example, a request value of "3" shows row index 2 first. A non-numeric
					// value is rethrown as a ServletException.
					tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
				}
			}

		}
		catch (Exception e) {
			if (m_logger.isEnabledFor(Priority.ERROR)){
				m_logger.error("DBCloneController.onGoto(): Exception: " + e);
			}
			throw new ServletException(e.toString());  
		}
	}


	   protected String 
	   onCancel(PageInfo pageInfo)
	   {
		   TTSBean bean = (TTSBean) getBean(pageInfo);
	      resetBean(pageInfo);
		   // The cancel URL is read before its cached entry is removed, so a later cancel does not
		   // reuse it.
		   String url = getCancelURL(pageInfo);
		   removeCachedObject(pageInfo, "cancelURL");
		   // When an error is cached under the error key, the key is appended so it travels with
		   // the redirect.
		   if (this.isCachedError(pageInfo, getErrorKey(pageInfo)))
			  url = this.appendSharedKeyParamToURL(url, getErrorKey(pageInfo));
			  
		   setPageForward(pageInfo, new PageForward(url, true));
		   return null;
	   }


	/**
	 * Stores the user, target, resource bundles, credentials bean and help topic
	 * as request attributes for the pages of this controller.
	 * @param pageInfo This is a JSP architecture data element that holds request parameters as well as the current page name.
	 * @return void
	 */
	protected void 
	setRequestAttributes(PageInfo pageInfo)
	{
		// Base attributes are set first, so the keys set below replace any that share a name.
		super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		if (request != null) {
			//Store info about the current user and target database
			request.setAttribute("targetUserName", DBLoginUtil.getUsername(pageInfo));
			request.setAttribute("targetDBName", request.getParameter("target"));
			
			//Determine whether to display info for generate or integrate TTS
			if ("PLUG_IN".equalsIgnoreCase(request.getParameter("transportTablespaceType")))
				request.setAttribute("transportTablespaceType", "PLUG_IN");
			else
				request.setAttribute("transportTablespaceType", "PLUG_OUT");


			//set the bundle so it can be used for the jsp
			request.setAttribute("transportBundle", new BundleDataObject(NLSUtil.getBundle(
					TransportMsg.class.getName(),request)));
			request.setAttribute("exportBundle", new BundleDataObject(NLSUtil.getBundle(
					ExportMsg.class.getName(),request)));
			request.setAttribute("importBundle", new BundleDataObject(NLSUtil.getBundle(
					ImportMsg.class.getName(),request)));
			request.setAttribute("DBObjectBundle", new BundleDataObject(NLSUtil.getBundle(
					DBObjectMsg.class.getName(),request)));
			
			//Store info for creating a new DBHostCredsBean
			request.getParameter("transportTablespaceType");
			String targetDatabaseName = request.getParameter("target");
			String targetDatabaseType = request.getParameter("type");
			// A fresh credentials bean is built on every request.
			request.setAttribute("credsBean", new DBHostCredsBean(pageInfo, targetDatabaseName, targetDatabaseType));
			
			//Set The Help Topic in the Thread Local for this Page
			String helpID = TTSUtil.mapTTSHelpPage(pageInfo.getFileName()); 
			Help.setHelpTopic(request,helpID);
		}
	}

	/**
	 * Method called to handle a sorting a List.
	 * @param pageInfo The context for the current servlet request.
	 * @return the name of the page to process.
	 * @exception javax.servlet.ServletException
	 * @exception IOException
	 */ 
	protected String 
	handleSort(PageInfo pageInfo)
	throws ServletException, IOException
	{
		// The form is applied before sorting, so edits on the page are kept across the sort.
		onSubmitForm(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");

		try {
			String source = request.getParameter("source");
			if (source == null || source.equals("")) 
				return pageName;

			Object sourceObject = getSourceObject(pageInfo, source);
			if (sourceObject != null) {
				if (sourceObject instanceof TwoDDataSource) {					
					TwoDDataSource twoDDataSource = (TwoDDataSource) sourceObject;
					String value = request.getParameter("value");
					if (value == null || value.equals("")) {
						return pageName;
					}
					int columnIndex = Integer.parseInt(value);
					String state = request.getParameter("state");
					// The flag is false only when state is exactly "ascending"; a missing or other
					// state passes true. A non-numeric column is rethrown as a ServletException.
					twoDDataSource.sort(columnIndex, state == null || !state.equals("ascending"));
					// After a sort, paging restarts at the first row.
					if (twoDDataSource instanceof TableUIDataSource) {
						((TableUIDataSource) twoDDataSource).setIndexOfFirstVisibleRow(0);
					}
					return pageName;
				}
			}
			return pageName;
		}
		catch (Exception e) {
			throw new ServletException(e.toString()); 
		}
	}

	
	/**
	 * Retrieves the source object that is a property of the page's bean.
	 * @param pageInfo The context for the current servlet request.
	 * @param source The property of the bean to read.
	 * @return source The actual Object that DOM information needs to be pulled from, or null if there is no bean.
	 */
	protected Object
	getSourceObject(PageInfo pageInfo, String source) 
	throws IntrospectionException, InvocationTargetException, IllegalAccessException
	{
		Object bean = getBean(pageInfo);
		if (bean == null) 
			return null;	

		// Source names a property of the cached bean, read by introspection.
		return BeanUtils.readBeanProperty(bean, source);
	}
	
    public String
      resolveURLPrefix (PageInfo pageInfo, String url)
      {
         // prefix the url with the context path and the console directory
         HttpServletRequest request = pageInfo.getServletRequest();
         String urlPrefix = request.getContextPath();
         
         // For example, a context path "/em" and url "/x" give "/em/console/x". The url is
         // expected to start with "/".
         String resolvedURL = urlPrefix+"/console"+ url;
         
         return resolvedURL;
      }
    


	/**
	 * Returns the page for choosing the transport type.
	 * @param pageInfo The context for the current servlet request.
	 * @return It returns a String representation of the page to process
	 * @exception javax.servlet.ServletException
	 */
	private String onTransportEvent(PageInfo pageInfo)
	throws ServletException
	{
		  return "/database/data/transportType";
	}

	/**
	 * Validates the transport type page and forwards to the generate or integrate controller.
	 * @param pageInfo The context for the current servlet request.
	 * @return the transport type page if there are errors, otherwise null
	 * @exception javax.servlet.ServletException
	 */
	private String onContinueEvent(PageInfo pageInfo) throws ServletException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		String targetDatabaseName = request.getParameter("target");
		String targetDatabaseType = request.getParameter("type");
		String operationType = request.getParameter("transportTablespaceType");

		// A null table, returned for an operation type other than PLUG_OUT or PLUG_IN, counts as
		// no errors and leads to the forward.
		Hashtable errors = onSubmitForm(pageInfo, operationType);
		if ((errors != null)  &&  !errors.isEmpty())
		{
			request.setAttribute("errors", errors);
			return "/database/data/transportType";
		}

		else
		{
			String url = null;
			// The forward carries the sub-controller event plus target name and type, so the
			// sub-controller can find the target again.
			if ("PLUG_OUT".equals(operationType))
			{
				url = getSubControllerURL(pageInfo, "/database/data/generateTTS",
					"generatetts", targetDatabaseName, targetDatabaseType);
			}
			else if ("PLUG_IN".equals(operationType))
			{
				url = getSubControllerURL(pageInfo, "/database/data/integrateTTS",
					"integratetts", targetDatabaseName, targetDatabaseType);
			}
			PageForward pf = new PageForward(url, true);
			setPageForward(pageInfo, pf);
		
			return null;
		}
	}

   private Hashtable
      onSubmitForm(PageInfo pageInfo, String operationType)
   {
      Hashtable errors = new Hashtable();
      try
      {
		// reset the bean - in case some of the bean's properties where cached with limits
		// set for a previous operation type
		resetBean(pageInfo);

		// Any operation type other than PLUG_OUT or PLUG_IN gives a null bean here.
		TTSBean ttsBean = getTTSBean(pageInfo, operationType);
         if (ttsBean == null)
         {
            //Error page could not been initialized successfully
            if ("PLUG_OUT".equals(operationType) || "PLUG_IN".equals(operationType))
            {
               ResourceBundle rb = NLSUtil.getBundle(ExportMsg.class.getName(), pageInfo.getServletRequest());
               errors.put("titleText", rb.getString("ERROR_VALIDATION_TITLE"));
               errors.put("mainText", rb.getString("ERROR_VALIDATION_TEXT"));
               return errors;
            }
            return null;
         }
         
         // Copy the parameters to the DBHostCredsBean and validate it
         HttpServletRequest request = pageInfo.getServletRequest();
		String targetDatabaseName = request.getParameter("target");
		String targetDatabaseType = request.getParameter("type");
		DBHostCredsBean dbHostCredsBean = ttsBean.getDBHostCredsBean(pageInfo, targetDatabaseName, targetDatabaseType);
         if (dbHostCredsBean != null)
         {
            //Retrieve the parameters to the provided bean, and generate any non-property based errors
			BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);

			// Host credentials are copied into the TTS object before validation, so the validation
			// sees the submitted values.
			if(ttsBean instanceof GenerateTTSBean){
				((GenerateTTSBean)ttsBean).getTTSObject().setHostUserName(dbHostCredsBean.getUserName());
				((GenerateTTSBean)ttsBean).getTTSObject().setHostPassword(dbHostCredsBean.getPassword());
				((GenerateTTSBean)ttsBean).validateTTSGeneralPage(errors);
			}else if(ttsBean instanceof IntegrateTTSBean){
				((IntegrateTTSBean)ttsBean).getTTSObject().setHostUserName(dbHostCredsBean.getUserName());
				((IntegrateTTSBean)ttsBean).getTTSObject().setHostPassword(dbHostCredsBean.getPassword());
				((IntegrateTTSBean)ttsBean).validateTTSGeneralPage(errors);
			}

			// save the credentials only if the validation succeeded
			if (errors.isEmpty()){
				dbHostCredsBean.saveCreds(pageInfo);
			}

         }

		// Title and main texts are added only when real errors exist. The table stays non-empty,
		// so callers still treat it as failed.
		if ((errors != null)  &&  !errors.isEmpty())
		{
			ResourceBundle resourceBundle = ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));
			errors.put("titleText", resourceBundle.getString("ERROR_VALIDATION_TITLE"));
			errors.put("mainText", resourceBundle.getString("ERROR_VALIDATION_TEXT"));
		}

      }
      catch(Exception e)
      {
         // Exceptions are only logged at debug level. A general error is added to the errors
         // collected so far.
         m_logger.debug("Exception: "+ e);
         ResourceBundle rb = NLSUtil.getBundle(ExportMsg.class.getName(), pageInfo.getServletRequest());
         errors.put("titleText", rb.getString("ERROR_VALIDATION_TITLE"));
         errors.put("mainText", rb.getString("ERROR_VALIDATION_TEXT"));
      }

      //Return the validation errors to the caller
      return errors;
   }



	/**
	 * Creates a generate or integrate TTS bean to be used for transporting tablespaces
	 * and obtains a database connection that is passed to the bean.
	 * @param pageInfo The context for the current servlet request.
	 * @param operationType what kind of operation( Generate Dump or Integrate ) utilizing the bean.
	 * @return a bean of the type specified by operationType
	 */
	protected TTSBean 
	getTTSBean(PageInfo pageInfo, String operationType)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		TTSBean bean=null;
		request.getParameter("target");
		request.getParameter("type");
		getEMConnection(pageInfo);
		getEMConnection(pageInfo);
		Locale locale = NLSUtil.getClientLocale(request);		

		try
		{
			// PLUG_OUT builds a generate bean with 6 navigation steps. PLUG_IN builds an integrate
			// bean with 5 steps.
			if ("PLUG_OUT".equals(operationType))
			{
				GenerateTTSObject genObj = new GenerateTTSObject();
				initializeBean(genObj, pageInfo);
				bean = new GenerateTTSBean();
				((GenerateTTSBean) bean).setTTSObject(genObj);
				bean.init(genObj.getTargetConnection(), (EMConnection)genObj.getRepositoryConnection(),
					genObj.getTargetName(), genObj.getTargetType(), locale);
				bean.setMaxNavValue(6);
				// The bean is cached under the sub-controller's class name and key, so that
				// controller finds it after the forward.
				setCachedObjectWithClassName(pageInfo, "oracle.sysman.db.util.data.GenerateTTSController",
				   				"generateBean", bean);
			}
			else
			if ("PLUG_IN".equals(operationType))
			{
				IntegrateTTSObject intObj = new IntegrateTTSObject();
				initializeBean(intObj, pageInfo);
				bean = new IntegrateTTSBean();
				((IntegrateTTSBean) bean).setTTSObject(intObj);
				bean.init(intObj.getTargetConnection(), (EMConnection)intObj.getRepositoryConnection(),
					intObj.getTargetName(), intObj.getTargetType(), locale);
				bean.setMaxNavValue(5);
				setCachedObjectWithClassName(pageInfo, "oracle.sysman.db.util.data.IntegrateTTSController",
				   				"integrateBean", bean);
      		}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			bean = null;
		}

		Hashtable errors = new Hashtable();
		if ((errors != null)  &&  !errors.isEmpty())
			request.setAttribute("errors", errors);
		
		// Every new bean starts at navigation step 1.
		if (bean != null)
			bean.setNavValue(1);
		return (bean);
	}

	/**
	 * Removes the cached TTS beans and tablespace table beans.
	 * @param pageInfo The context for the current servlet request.
	 * @return void
	 */
	protected void
	resetBean(PageInfo pageInfo)
	{
		// The base reset runs first. Then both TTS beans and both tablespace table beans are
		// cleared.
		super.resetBean(pageInfo);
		pageInfo.getServletRequest();
		setCachedObject(pageInfo, "generateBean", null);
		setCachedObject(pageInfo, "integrateBean", null);
    	setCachedObject(pageInfo, "availableTbsTableBean", null);
		setCachedObject(pageInfo, "selectedTbsTableBean", null);
		if (m_logger.isDebugEnabled()){
			m_logger.debug("### TTSController resetBean() ###");
		}

	}


   protected static String 
   getJobLinkURL(PageInfo pageInfo, String execId, String jobName)
   {
	    // Capacity 3 with load factor 1.0 holds the three entries without rehashing. A null execId
	    // or jobName is left out of the URL.
	    HashMap props = new HashMap(3, 1.0F);
	    if (execId != null)
	      props.put("execId", execId);
    	if (jobName != null)
	      props.put("jobName", jobName);
	    props.put("runsOrExecutionsChoice", "exec");

      return(URLUtil.getURL((EMServletUtil.getConsoleServletPath(
         pageInfo.getServletContext())) +"/"+ ("jobs/runDetails"), props));
	}


   private static String
      getSubControllerURL(PageInfo pageInfo, String controller, String event, String targetDatabaseName, String targetDatabaseType)
	{
		// For example, event "generatetts" with the target name and type yields a console URL for
		// "/database/data/generateTTS" with those three parameters.
		HashMap props = new HashMap(3, 1.0F);
		props.put("event", event);
		props.put("target", targetDatabaseName);
		props.put("type", targetDatabaseType);
		String console = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext());
		return (URLUtil.getURL(console + controller, props));
   }



	/**
	 * Returns the sitemap page number.
	 *   
	 * @return String Returns sitemap page number as String
	 */
	protected String getSitemapPageNum() {
		// Always returns "7".
		return (new Integer(7)).toString();
	}

}
