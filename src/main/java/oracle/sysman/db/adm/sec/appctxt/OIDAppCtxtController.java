package oracle.sysman.db.adm.sec.appctxt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.share.util.MultipartFormHandler;
import oracle.cabo.share.util.MultipartFormItem;
import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.ldap.util.LDIFReader;
import oracle.sysman.db.adm.sec.common.EntDBSecController;
import oracle.sysman.db.adm.sec.common.OIDConnection;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.sec.EUSMsg;
import oracle.sysman.db.rsc.sec.OIDAppCtxtMsg;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.rsc.target.MultiTargetMsg;
import oracle.sysman.emo.adm.security.appctxt.OIDAppCtxtAllContextsDS;
import oracle.sysman.emo.adm.security.appctxt.OIDAppCtxtAllDomainsDS;
import oracle.sysman.emo.adm.security.appctxt.OIDAppCtxtAllUsersDS;
import oracle.sysman.emo.adm.security.appctxt.OIDAppCtxtAttributeBean;
import oracle.sysman.emo.adm.security.appctxt.OIDAppCtxtAttributeValueBean;
import oracle.sysman.emo.adm.security.appctxt.OIDAppCtxtAttributeValueUsersBean;
import oracle.sysman.emo.adm.security.appctxt.OIDAppCtxtAttributeValueUsersDS;
import oracle.sysman.emo.adm.security.appctxt.OIDAppCtxtAttributeValuesDS;
import oracle.sysman.emo.adm.security.appctxt.OIDAppCtxtAttributesDS;
import oracle.sysman.emo.adm.security.appctxt.OIDAppCtxtBean;
import oracle.sysman.emo.adm.security.appctxt.OIDAppCtxtException;
import oracle.sysman.emo.adm.security.appctxt.OIDAppCtxtUtility;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

public class OIDAppCtxtController extends EntDBSecController
{

	/**
	 * Logger shared by every instance; most trace output in this controller, such as each event
	 * name and each multipart part, is written through error, so it shows at that level.
	 */
	private static final Category s_log = Category.getInstance("appctxt.OIDAppCtxtController");
	/**
	 * Both mode flags start true and are per controller instance. editAppCtxt, deleteAppCtxt,
	 * viewAppCtxt and editAttribute set them to false; clearAllOIDAppCtxtCachedObjects sets the
	 * context flag back to true and addAttributeToCtxt the attribute flag.
	 */
	private boolean _isOIDAppCtxtCreateMode = true;
	private boolean _isOIDAppCtxtAttributeCreateMode = true;
	/**
	 * Passed to setMaximumAllowedBytes just before each uploaded file is read; an EOFException
	 * thrown while the file is written out is taken by the upload code to mean the file went over
	 * this limit.
	 */
	private static int MAX_OS_SCRIPT_SIZE = 4096;
	
  /**
   * Multipart posts first get the directory credentials placed on the request through
   * setOIDConnectionCredentialsToRequest, because handleMultipartRequest may go on to build a bean
   * that opens an OIDConnection; they are then parsed here, and that path sets the page through
   * pageInfo.setFileName and returns null. Every other request is handed to the inherited
   * handleEvent unchanged.
   */
  @Override
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
  	if(s_log.isDebugEnabled()) 
  	{
  		s_log.debug("Entered OIDAppCtxtController handleEvent()");
  	}
	
  	HttpServletRequest request = pageInfo.getServletRequest();
  	if (MultipartFormHandler.isMultipartRequest(request))
  		{
  			setOIDConnectionCredentialsToRequest(pageInfo);
	  		return handleMultipartRequest(pageInfo);
  		}
  	else
  	{
	    return super.handleEvent(pageInfo);
  	}
  }
  
  /**
   * Dispatches on the "event" parameter, ignoring case. An unknown event leaves forwardUrl null;
   * an OIDAppCtxtException shows the main page with its error.
   */
  @Override
  public String onEvent(PageInfo pageInfo) throws ServletException, IOException {
    String forwardUrl = null;
    try {
      HttpServletRequest request = pageInfo.getServletRequest();
      if (request.getParameter("event") != null) {
        String sEvent = request.getParameter("event");
        if (sEvent != null) {
          s_log.error(" sEvent " + sEvent);
          // Each event name maps to exactly one handler. Only OIDAppCtxtException is caught below,
          // so other runtime exceptions raised by a handler, for example a NumberFormatException
          // from parsing a selected-row parameter, leave this method uncaught.
          if (sEvent.equalsIgnoreCase("OID_APP_CTXT_GET_DOMAINS")) {
            forwardUrl = getDomainsForRealm(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_SEARCH_CTXTS")) {
            forwardUrl = getAllAppCtxts(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_INSERT_CTXT_LDIF")) {
            forwardUrl = insertAppCtxtThroughLDIF(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_INSERT_CTXT_UI")) {
            forwardUrl = insertAppCtxtThroughUI(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_EDIT_CTXT")) {
            forwardUrl = editAppCtxt(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_DELETE_CTXT")) {
            forwardUrl = deleteAppCtxt(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_VIEW_CTXT")) {
            forwardUrl = viewAppCtxt(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_VIEW_ATTRIB_VAL_USERS")) {
            forwardUrl = viewAppCtxtAttributeValueUsers(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_CANCEL_CREATE_CTXT")) {
            forwardUrl = cancelCreateAppCtxt(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_COMMIT_CREATE_CTXT")) {
            forwardUrl = commitCreateAppCtxt(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_ADD_ATTRIBUTE")) {
            forwardUrl = addAttributeToCtxt(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_COMMIT_ADD_ATTRIBUTE")) {
            forwardUrl = cacheAddedAttributeToCtxt(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_CANCEL_ADD_ATTRIBUTE")) {
            forwardUrl = cancelAddingAttributeToCtxt(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_COMMIT_ADD_VALUE_TO_ATTRIBUTE")) {
            forwardUrl = addValueToAttribute(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_COMMIT_DELETE_VALUE_FROM_ATTRIBUTE")) {
            forwardUrl = deleteValueFromAttribute(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_DELETE_ATTRIBUTE")) {
            forwardUrl = deleteAttributeFromContext(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_EDIT_ATTRIBUTE")) {
            forwardUrl = editAttribute(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_ATTRIBUTE_VALUE_USERS")) {
            forwardUrl = listUsersInAttributeValue(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_ATTRIBUTE_VALUE_ADD_USERS")) {
            forwardUrl = addUsersToAttributeValue(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_ATTRIBUTE_VALUE_REMOVE_USERS")) {
            forwardUrl = removeUsersFromAttributeValue(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_ALL_USERS_SEARCH")) {
            forwardUrl = getAllUsersSearchCriteria(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_ALL_USERS")) {
            forwardUrl = getAllUsersFromOID(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_CANCEL_ADD_USERS_ATTRIBUTE_VALUE")) {
            forwardUrl = cancelAddedUsersFromAttributeValue(pageInfo);
          } else if (sEvent.equalsIgnoreCase("OID_APP_CTXT_COMMIT_ADD_USERS_ATTRIBUTE_VALUE")) {
            forwardUrl = commitAddedUsersFromAttributeValue(pageInfo);
          } 
        } 
      } 
    } catch (OIDAppCtxtException e) {
      s_log.error(" The Execption in EUS is " + e);
      pageInfo.getServletRequest();
      Hashtable errors = new Hashtable();
      errors.put("ERROR", e.toString());
      putErrorsOnRequest(pageInfo.getServletRequest(), errors);
      setMainPageRequestAttributes(pageInfo);
      forwardUrl = "/database/security/appctxt/oidappctxtmainpage";
      e.printStackTrace();
    } 
    return forwardUrl;
  }
  
  /**
   * Reads the multipart parts in the order the browser sent them, keeping the event and
   * OID_APP_CTXT_METHOD_TO_CREATE parameters and reading a file part into memory and an
   * LDIFReader. After the loop an empty event counts as continue-create. For continue-create with
   * method LDIF, upload problems are checked in a fixed order (too large, read failure, no file
   * name, empty content) and only the first that applies is reported on the create page; with
   * none, the LDIF is committed through createAppCtxtThroughLDIF. A cancel event goes to
   * cancelCreateAppCtxt. The chosen page is set on pageInfo and null is returned.
   */
  private PageForward handleMultipartRequest(PageInfo pageInfo) throws IOException, ServletException
  {
  
  	HttpServletRequest request = pageInfo.getServletRequest();
		MultipartFormHandler handler = new MultipartFormHandler (request);
	  try {
	      // If UTF-8 is refused, the exception is dropped and parsing goes on without that
	      // encoding set.
	      handler.setCharacterEncoding ("UTF-8");
	  } catch (UnsupportedEncodingException e) {
	      // OK, ignore it
	  }
		MultipartFormItem item;
		String event = null;
		// Records whether the event part came before the file part; since parts arrive in form
		// order, this decides below whether the file is read at all.
		boolean eventParameterSeen = false;
		String sMethodToCreate=null;
		String sDomainName=null;
		String sApplicationCtxtName=null;
		String browserFileName = null;  // The name the browser sent
		long browserFileLength = 0L;    // The length of the file it sent
		String browserFileData = null;
		boolean browserFileTooLarge = false;
		Exception browserFileUploadExc = null;
		ByteArrayOutputStream os = null;
		InputStream in = null;
		LDIFReader ldifReader = null;
		FileOutputStream fout= null;
		int iSelectedDomainIndex=0;
		
		while ((item = handler.getNextPart()) != null) {

			// A part with a null filename counts as a parameter, while a file part needs a
			// non-empty filename, so a file input left blank (filename "") matches neither test
			// and is skipped; browserFileName then stays null and the "must be specified" error
			// applies later.
			if (isParameter (item)) {
				String parName = item.getName ();
				if (parName == null) 
					parName = "";
				s_log.error("~~ param " + parName + ": " + item.getValue ());
				
				if (parName.equals ("event")) {
					event = item.getValue ();
					eventParameterSeen = true;
				} else if (parName.equals ("OID_APP_CTXT_METHOD_TO_CREATE")) {
					sMethodToCreate = item.getValue ();
				}			  				  					
			} else if (isFile (item)) {
				
				
				// The trimmed browser file name is what the error messages below show.
				browserFileName = item.getFilename ().trim ();
				s_log.error("~~ file item name: " + browserFileName);
				// Read the file unless an event other than continue-create was already seen.
				if(!eventParameterSeen || (eventParameterSeen && (event.equals("") || event.equalsIgnoreCase("OID_APP_CTXT_CONTINUE_CREATE_CTXT")))) {
					try {
						// The byte limit is set on the handler immediately before this part is
						// read, so it covers this file.
						handler.setMaximumAllowedBytes(MAX_OS_SCRIPT_SIZE);
						os = new ByteArrayOutputStream();
						// The byte count returned here is kept so that a zero-length upload can be
						// told apart later.
						browserFileLength = item.writeFile(os);
						// The trimmed text is used only for the emptiness check; it is built with
						// the platform default charset, while the LDIFReader below reads the raw
						// bytes.
						browserFileData     = os.toString().trim();
						
						
						os.flush();
						in = new ByteArrayInputStream(os.toByteArray());
						
						// One reader is built per file part read, so if several file parts are
						// posted the last one read is the reader that gets committed.
						ldifReader = new LDIFReader(in);
        	
					}catch(EOFException e) {
						browserFileTooLarge = true;
					}catch(Exception e) {
						browserFileUploadExc = e;
					}finally {
						try {
							os.close();
						} catch (IOException ignored) { }
					}
				}
			}
		}
		
		// Example: a form posted with event "" and an LDIF file is handled exactly as
		// OID_APP_CTXT_CONTINUE_CREATE_CTXT.
		if(eventParameterSeen && event.equals(""))
			event = "OID_APP_CTXT_CONTINUE_CREATE_CTXT";
		
		if(event.equalsIgnoreCase("OID_APP_CTXT_CONTINUE_CREATE_CTXT"))
		{
		
			// The creation method is echoed back so the create page can show the same choice
			// again.
			request.setAttribute("OID_APP_CTXT_METHOD_TO_CREATE",sMethodToCreate);
			// In create mode with nothing cached this builds and caches a new INSERT bean; a bean
			// already cached from earlier in the flow is reused.
			OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
			
			// Only the LDIF method is handled in the multipart path; any other method leaves no
			// page set and falls through to return null.
			if(sMethodToCreate.equalsIgnoreCase("LDIF"))
			{
				Hashtable errors = new Hashtable();
				// Every message uses the same key, the BROWSER_FILE text, and the checks are
				// exclusive, so at most one upload error is ever put in the table.
				ResourceBundle mtrb = NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
				if(browserFileTooLarge)
				{
					MessageFormat mf = new MessageFormat(mtrb.getString("FILE_TOO_LARGE"));
					Object[] args = {browserFileName};
					errors.put(mtrb.getString("BROWSER_FILE"), mf.format(args));
				}
				else if(browserFileUploadExc != null )
				{
					MessageFormat mf = new MessageFormat(mtrb.getString("FILE_LOAD_EXCEPTION"));
					Object[] args = {browserFileName, browserFileUploadExc};
					errors.put(mtrb.getString("BROWSER_FILE"), mf.format(args));
				}
				else if(browserFileName == null || browserFileName.equals(""))
				{
					errors.put(mtrb.getString("BROWSER_FILE"), mtrb.getString("FILE_MUST_BE_SPECIFIED"));
				}
				else if(browserFileLength == 0 || browserFileData == null || browserFileData.equals(""))
				{
					MessageFormat mf = new MessageFormat(mtrb.getString("FILE_IS_EMPTY"));
					Object[] args = {browserFileName};
					errors.put(mtrb.getString("BROWSER_FILE"), mf.format(args));
				}
				
				

				// On any upload error the user stays on the create page, with the bean's status
				// passed back when a bean exists.
				if(errors != null && (!(errors.isEmpty())))
				{
					putErrorsOnRequest(request, errors);
					s_log.error(errors);
					request.setAttribute("pageName","/database/security/appctxt/oidappctxtcreatectxt");
					request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
					request.setAttribute("OID_APP_CTXT_STATUS",appCtxtBean != null ? appCtxtBean.getStatus() : null);
					pageInfo.setFileName("/database/security/appctxt/oidappctxtcreatectxt");
				}
				else
				{
					
					// With no upload error the page that createAppCtxtThroughLDIF returns, main
					// list or create page, becomes the file name.
					request.setAttribute("pageName", "/database/security/appctxt/oidappctxtmainpage");
					request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
					pageInfo.setFileName(createAppCtxtThroughLDIF(pageInfo, appCtxtBean, ldifReader));
					return null;
				}
				
			}
		}
		else if(event.equalsIgnoreCase("OID_APP_CTXT_CANCEL_CREATE_CTXT"))
		{
			// Cancel drops the cached context bean and returns to the reloaded main list.
			pageInfo.setFileName(cancelCreateAppCtxt(pageInfo));
			return null;
		}
		
  	return null;
  	
  }
  /**
   * True only for parts that carry a non-empty filename.
   */
  private static boolean isFile(MultipartFormItem item)
	{
		return ((item.getFilename () != null) && (item.getFilename ().length () > 0));
	}

	/**
	 * True only for parts with no filename at all; see the blank-file case in the part loop above.
	 */
	private static boolean isParameter(MultipartFormItem item)
	{
		return (item.getFilename () == null);
	}
  /**
   * Clears every cached bean, which also puts context editing back into create mode, then shows
   * the main list. A failure while loading the contexts is swallowed, so the main page is returned
   * even when the directory cannot be read.
   */
  @Override
  public String loadDefaultPage(PageInfo pageInfo) throws ServletException, IOException {
    clearAllOIDAppCtxtCachedObjects(pageInfo);
    setMainPageRequestAttributes(pageInfo);
    setSelectedDomainToRequest(pageInfo);
    try {
      getAllAppCtxts(pageInfo);
    } catch (Exception e) {}
    return "/database/security/appctxt/oidappctxtmainpage";
  }
  /**
   * Turns the row picked on the shown page of the domain table into an absolute row of the cached
   * domain data source and puts that row's first column on the request as the selected domain
   * name. Example: relative index 2 with a start index of 11 gives row 2 + 11 - 1 = 12. Nothing is
   * set when the parameter is missing or empty or no domain data source is cached; a non-numeric
   * value makes Integer.parseInt throw.
   */
  protected void setSelectedDomainToRequest(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (request.getParameter("OID_APP_CTXT_SELECTED_DOMAIN_INDEX") != null && !request.getParameter("OID_APP_CTXT_SELECTED_DOMAIN_INDEX").equals("") && getCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_DOMAINS_DATASOURCE") != null) {
      int relativeIndex = Integer.parseInt(request.getParameter("OID_APP_CTXT_SELECTED_DOMAIN_INDEX"));
      UIXDataSource dataSource = (UIXDataSource)getCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_DOMAINS_DATASOURCE");
      int iSelectedDomainIndex = relativeIndex + dataSource.getStartIndex() - 1;
      String sSelectedDomain = (String)dataSource.getDataAt(iSelectedDomainIndex, 0);
      request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME", sSelectedDomain);
    } 
  }
  
  	/**
  	 * Same lookup as the overload above, but the relative index comes from the caller instead of
  	 * the request; the parameter is reused to hold the absolute row.
  	 */
  	protected void setSelectedDomainToRequest(PageInfo pageInfo, int iSelectedDomainIndex) {
		HttpServletRequest request = pageInfo.getServletRequest();
		
		if ( getCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_DOMAINS_DATASOURCE") != null) {
			int relativeIndex = iSelectedDomainIndex;
			UIXDataSource dataSource = (UIXDataSource) getCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_DOMAINS_DATASOURCE");
			iSelectedDomainIndex = relativeIndex + dataSource.getStartIndex() - 1;
			String sSelectedDomain = (String) dataSource.getDataAt(iSelectedDomainIndex,0);
			request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME", sSelectedDomain);
		}

		
	}
  
  	/**
  	 * Sets the two request attributes every main list page needs: the form target and the main
  	 * page name.
  	 */
  	public void setMainPageRequestAttributes(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
		request.setAttribute("pageName", "/database/security/appctxt/oidappctxtmainpage");
		
	}
  
  	/**
  	 * Fetches every domain of the realm and shows it as a table. FROM_PAGE decides which event the
  	 * domain page returns to: MAIN_PAGE gives load and CREATE_PAGE gives
  	 * OID_APP_CTXT_INSERT_CTXT_UI; any other value leaves the return event unset. The return event
  	 * is stored both on the request and in the cache so that getUIXDataSource can put it back when
  	 * the domain table is shown again.
  	 */
  	public String getDomainsForRealm(PageInfo pageInfo) throws OIDAppCtxtException {
		OIDConnection oidConnection = getOIDConnection(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		
		OIDAppCtxtUtility utility = OIDAppCtxtUtility.getInstance();
		List allDomains = utility.getDomainsForRealm(oidConnection);
		OIDAppCtxtAllDomainsDS allDomainsDS = new OIDAppCtxtAllDomainsDS(allDomains, request.getLocale());
		allDomainsDS.populate();

		if (request.getParameter("FROM_PAGE").equals("MAIN_PAGE")) {
			request.setAttribute("OID_APP_CTXT_ALL_DOMAINS_RETURN_TO_EVENT","load");
			setCachedObject(pageInfo, "OID_APP_CTXT_ALL_DOMAINS_RETURN_TO_EVENT","load");
		} else if (request.getParameter("FROM_PAGE").equals("CREATE_PAGE")) {
			request.setAttribute("OID_APP_CTXT_ALL_DOMAINS_RETURN_TO_EVENT","OID_APP_CTXT_INSERT_CTXT_UI");
			setCachedObject(pageInfo, "OID_APP_CTXT_ALL_DOMAINS_RETURN_TO_EVENT","OID_APP_CTXT_INSERT_CTXT_UI");
		}
		request.setAttribute("OID_APP_CTXT_AVAILABLE_DOMAINS_DATASOURCE",allDomainsDS);
		request.setAttribute("pageName", "/database/security/appctxt/oidappctxtalldomains");
		request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
		// Cached so that setSelectedDomainToRequest can map a selected row later and
		// getUIXDataSource can serve the table again without a new directory query.
		setCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_DOMAINS_DATASOURCE",allDomainsDS);
		return "/database/security/appctxt/oidappctxtalldomains";
	}
  
  	/**
  	 * Searches contexts by the OID_APP_CTXT_DOMAIN_NAME and OID_APP_CTXT_NAME parameters, passing
  	 * an empty string for either one that is missing or empty, and shows the result on the main
  	 * page. All cached beans are cleared first and context create mode is reset, so any context,
  	 * attribute or value being edited is dropped whenever this list is reloaded.
  	 */
  	public String getAllAppCtxts(PageInfo pageInfo) throws OIDAppCtxtException {
		String sDomainName = "";
		String sCtxtNameSearchString = "";
		String sSelDomainName = "";
		OIDConnection oidConnection = getOIDConnection(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		
		OIDAppCtxtUtility utility = OIDAppCtxtUtility.getInstance();
		clearAllOIDAppCtxtCachedObjects(pageInfo);

		if(request.getParameter("OID_APP_CTXT_DOMAIN_NAME") != null &&
				!(request.getParameter("OID_APP_CTXT_DOMAIN_NAME")).equals(""))
		{
			sDomainName = request.getParameter("OID_APP_CTXT_DOMAIN_NAME");
			// Keep an already selected domain that differs from the searched one; otherwise use the searched one.
			sSelDomainName = (String) request.getAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME");
			if ( (sSelDomainName != null) && !(sSelDomainName.equals(sDomainName)) )
			{
				request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME", sSelDomainName);
			}
			else
			{
				request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME", sDomainName);
			}	
		}
		
		// The name search string is echoed back so the search field keeps its text.
		if(request.getParameter("OID_APP_CTXT_NAME") != null &&
				!(request.getParameter("OID_APP_CTXT_NAME")).equals(""))
		{
			sCtxtNameSearchString = request.getParameter("OID_APP_CTXT_NAME");
			request.setAttribute("OID_APP_CTXT_NAME", sCtxtNameSearchString);
		}

		List allApplicationContexts = utility.getAllAppCtxts(oidConnection, sDomainName, sCtxtNameSearchString);
		OIDAppCtxtAllContextsDS allCtxtsDS = new OIDAppCtxtAllContextsDS(allApplicationContexts, request.getLocale());
		allCtxtsDS.populate();
		request.setAttribute("OID_APP_CTXT_AVAILABLE_CTXTS_DATASOURCE", allCtxtsDS);
		request.setAttribute("pageName", "/database/security/appctxt/oidappctxtmainpage");
		request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
		// Cached so that getBean, in edit mode, can find the context of the row selected on the
		// main page.
		setCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_CTXTS_DATASOURCE", allCtxtsDS);
		return "/database/security/appctxt/oidappctxtmainpage";
	}
  
  	/**
  	 * Shows the create page with the names of the current bean filled in.
  	 * setSelectedDomainToRequest runs after the bean's domain is copied, so a domain picked in the
  	 * domain table overrides the bean's domain name.
  	 */
  	public String insertAppCtxtThroughLDIF(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		
		OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
		if (appCtxtBean != null) {
			if (appCtxtBean.getAppCtxtName() != null && !appCtxtBean.getAppCtxtName().equals("")) {
				request.setAttribute("Application_Context_Name", appCtxtBean.getAppCtxtName());
			}
			if (appCtxtBean.getAppCtxtDomainName() != null && !appCtxtBean.getAppCtxtDomainName().equals("")) {
				request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME",appCtxtBean.getAppCtxtDomainName());
			}
		}

		setSelectedDomainToRequest(pageInfo);

		request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
		request.setAttribute("pageName", "/database/security/appctxt/oidappctxtcreatectxt");
		// Status is read from the bean, if any, after the null check above has ended.
		request.setAttribute("OID_APP_CTXT_STATUS", appCtxtBean != null ? appCtxtBean
				.getStatus() : null);
		return "/database/security/appctxt/oidappctxtcreatectxt";
	}
  
  	/**
  	 * Fills in the request like insertAppCtxtThroughLDIF, then hands the bean to
  	 * createAppCtxtThroughUI, which shows the attribute list for an existing bean and the create
  	 * page only when getBean returned null.
  	 */
  	public String insertAppCtxtThroughUI(PageInfo pageInfo) {

		HttpServletRequest request = pageInfo.getServletRequest();
		OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
		if (appCtxtBean != null) {
			if (appCtxtBean.getAppCtxtName() != null && !appCtxtBean.getAppCtxtName().equals("")) {
				request.setAttribute("Application_Context_Name", appCtxtBean.getAppCtxtName());
			}
			if (appCtxtBean.getAppCtxtDomainName() != null && !appCtxtBean.getAppCtxtDomainName().equals("")) {
				request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME",appCtxtBean.getAppCtxtDomainName());
			}
		}

		setSelectedDomainToRequest(pageInfo);

		request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
		request.setAttribute("pageName", "/database/security/appctxt/oidappctxtcreatectxt");
		request.setAttribute("OID_APP_CTXT_STATUS", appCtxtBean != null ? appCtxtBean
				.getStatus() : null);
		return createAppCtxtThroughUI(pageInfo, appCtxtBean);
	}
  
  	/**
  	 * Clears create mode before calling getBean, so when no bean is cached the new bean is built
  	 * from the row selected in the cached context table and gets EDIT status; a bean already
  	 * cached is reused whatever its status.
  	 */
  	public String editAppCtxt(PageInfo pageInfo) throws OIDAppCtxtException {
		HttpServletRequest request = pageInfo.getServletRequest();
		_isOIDAppCtxtCreateMode = false;
		OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
		if (appCtxtBean != null) {
			if (appCtxtBean.getAppCtxtName() != null && !appCtxtBean.getAppCtxtName().equals("")) {
				request.setAttribute("Application_Context_Name", appCtxtBean.getAppCtxtName());
			}
			if (appCtxtBean.getAppCtxtDomainName() != null && !appCtxtBean.getAppCtxtDomainName().equals("")) {
				request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME",appCtxtBean.getAppCtxtDomainName());
			}
		}

		setSelectedDomainToRequest(pageInfo);

		request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
		request.setAttribute("pageName", "/database/security/appctxt/oidappctxtcreatectxt");
		request.setAttribute("OID_APP_CTXT_STATUS", appCtxtBean != null ? appCtxtBean.getStatus() : null);
		return createAppCtxtThroughUI(pageInfo, appCtxtBean);
	}
  
  	/**
  	 * Applies the uploaded LDIF through the bean and reads back a table of errors. With errors
  	 * they go on the request and the create page is shown again through insertAppCtxtThroughLDIF;
  	 * without errors a success message is set and the list is reloaded through getAllAppCtxts,
  	 * which also clears the cached beans. A failure of that reload is ignored and the main page
  	 * path is used.
  	 */
  	public String createAppCtxtThroughLDIF(PageInfo pageInfo, OIDAppCtxtBean appCtxtBean, LDIFReader ldifReader) {
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle oidAppCtxtBundle = NLSUtil.getBundle(OIDAppCtxtMsg.class.getName(), request);

		Hashtable errors = appCtxtBean.commitChangesFromLDIF(ldifReader);
		String sReturnURL = "/database/security/appctxt/oidappctxtmainpage";
		if (errors != null && errors.size() > 0) {
			putErrorsOnRequest(pageInfo.getServletRequest(), errors);
			sReturnURL = insertAppCtxtThroughLDIF(pageInfo);
		} else {
			putSuccessMsgOnRequest(pageInfo.getServletRequest(),
					oidAppCtxtBundle
							.getString("OID_APP_CTXT_LDIF_UPDATE_TXT"));
			try {
				sReturnURL = getAllAppCtxts(pageInfo);
			} catch (Exception e) {
				// Ignore
				sReturnURL = "/database/security/appctxt/oidappctxtmainpage";
			}
		}

		return sReturnURL;
	}
  
  	/**
  	 * Both status branches show the attribute list of the bean and cache a fresh attribute data
  	 * source, which deleteAttributeFromContext and getAppCtxtAttributeBean later read by selected
  	 * row; only the non-INSERT branch puts the context and domain names back on the request. A
  	 * null bean sends the user to the create page.
  	 */
  	public String createAppCtxtThroughUI(PageInfo pageInfo, OIDAppCtxtBean appCtxtBean) {
		HttpServletRequest request = pageInfo.getServletRequest();

		if (appCtxtBean != null) {
			if (appCtxtBean.getStatus().equals("INSERT")) {
				request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
				request.setAttribute("pageName", "/database/security/appctxt/oidappctxtlistattributes");

				request.setAttribute("OID_APP_CTXT_STATUS", appCtxtBean.getStatus());
				List attributes = appCtxtBean.getAttributes();
				OIDAppCtxtAttributesDS attributesDS = new OIDAppCtxtAttributesDS(attributes,
								request.getLocale());
				attributesDS.populate();
				setCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS",attributesDS);
				request.setAttribute("OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS",attributesDS);
				return "/database/security/appctxt/oidappctxtlistattributes";
			} 
			else 
			{
				request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
				request.setAttribute("pageName", "/database/security/appctxt/oidappctxtlistattributes");
				request.setAttribute("Application_Context_Name", appCtxtBean.getAppCtxtName());
				request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME", appCtxtBean.getAppCtxtDomainName());
				request.setAttribute("OID_APP_CTXT_STATUS", appCtxtBean.getStatus());
				List attributes = appCtxtBean.getAttributes();
				OIDAppCtxtAttributesDS attributesDS = new OIDAppCtxtAttributesDS(
									attributes, request.getLocale());
				attributesDS.populate();
				setCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS",
									attributesDS);
				request.setAttribute("OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS",
									attributesDS);
				return "/database/security/appctxt/oidappctxtlistattributes";
			}

		} else {
			return "/database/security/appctxt/oidappctxtcreatectxt";
		}
	}
  
  	/**
  	 * Shows the page for one attribute and its values. Attribute create mode is set to true, but
  	 * getAppCtxtAttributeBean returns an attribute bean already cached before it would create one,
  	 * so calls from addValueToAttribute and deleteValueFromAttribute keep working on the attribute
  	 * being edited. The value data source is rebuilt and cached on each call, so
  	 * setAttributeValueDetailsForExistingValues maps form rows against what this page showed.
  	 */
  	public String addAttributeToCtxt(PageInfo pageInfo) throws OIDAppCtxtException {
		HttpServletRequest request = pageInfo.getServletRequest();

		OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
		if (appCtxtBean != null) {
			request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
			request.setAttribute("pageName", "/database/security/appctxt/oidappctxtaddattributes");

			request.setAttribute("Application_Context_Name", appCtxtBean.getAppCtxtName());
			request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME", appCtxtBean.getAppCtxtDomainName());
			_isOIDAppCtxtAttributeCreateMode = true;
			OIDAppCtxtAttributeBean appCtxtAttributeBean = getAppCtxtAttributeBean(pageInfo);
			request.setAttribute("OID_APP_CTXT_ATTRIBUTE_STATUS",appCtxtAttributeBean.getStatus());
			request.setAttribute("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME",appCtxtAttributeBean.getAttributeName());

			List attributeValues = appCtxtAttributeBean.getAttributeValues();
			OIDAppCtxtAttributeValuesDS attributeValuesDS = new OIDAppCtxtAttributeValuesDS(attributeValues,request.getLocale());
			attributeValuesDS.populate();
			setCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUES_DS",attributeValuesDS);
			request.setAttribute("OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUES_DS",attributeValuesDS);
			return "/database/security/appctxt/oidappctxtaddattributes";
		} else {
			return "/database/security/appctxt/oidappctxtaddattributes";
		}

	}
  
  	/**
  	 * Accepts the attribute being edited. The name from the request is set on the attribute bean
  	 * before validateAttributeName runs, so the bean keeps the typed name even when it is rejected
  	 * as a duplicate. Then the value names typed on the page are saved into the bean and checked
  	 * with validateAttributeValuesNames. Only an empty result table counts as success; the cached
  	 * attribute bean is then removed and the attribute list is rebuilt from the context bean.
  	 * Every failure puts its errors on the request and shows the attribute page again through
  	 * addAttributeToCtxt.
  	 */
  	public String cacheAddedAttributeToCtxt(PageInfo pageInfo) throws OIDAppCtxtException {
		HttpServletRequest request = pageInfo.getServletRequest();

		OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
		OIDAppCtxtAttributeBean appCtxtAttributeBean = getAppCtxtAttributeBean(pageInfo);
		if (appCtxtBean != null && appCtxtAttributeBean != null) {
			if ((request.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME") != null) && (!(request.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME").equals("")))) {
				String sAttributeName = request.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME");

				appCtxtAttributeBean.setAttributeName(sAttributeName);
				if (appCtxtBean.validateAttributeName(sAttributeName)) {
					setAttributeValueDetailsForExistingValues(pageInfo);

					// Validate that the values have no duplicates either.
					Hashtable valueErrors = appCtxtAttributeBean.validateAttributeValuesNames();
					// A null result takes the error path, where putErrorsOnRequest adds nothing,
					// so the attribute page is shown again without a message.
					if (valueErrors != null && valueErrors.size() == 0) {
						removeCachedObject(pageInfo, "OID_APP_CTXT_ATTRIBUTE_BEAN");
						request.setAttribute("OID_APP_CTXT_ATTRIBUTE_STATUS",appCtxtAttributeBean.getStatus());
						request.setAttribute("FORM_DESTINATION_URL","/console/database/EntDBSec/AppCtxt");
						request.setAttribute("pageName","/database/security/appctxt/oidappctxtlistattributes");
						request.setAttribute("Application_Context_Name",appCtxtBean.getAppCtxtName());
						request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME",appCtxtBean.getAppCtxtDomainName());
						List attributes = appCtxtBean.getAttributes();
						OIDAppCtxtAttributesDS attributesDS = new OIDAppCtxtAttributesDS(attributes,request.getLocale());
						attributesDS.populate();
						setCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS", attributesDS);
						request.setAttribute("OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS",attributesDS);
						return "/database/security/appctxt/oidappctxtlistattributes";
					} else {
						putErrorsOnRequest(request, valueErrors);
						return addAttributeToCtxt(pageInfo);
					}
				} else {
					Hashtable errors = new Hashtable();
					ResourceBundle appCtxtBundle = NLSUtil.getBundle(OIDAppCtxtMsg.class.getName(), request);
					errors.put(appCtxtBundle.getString("OID_APP_CTXT_ADD_ATTRIBUTE_NAME"),
							appCtxtBundle	.getString("OID_APP_CTXT_ATTRIBUTE_DUPLICATE_RECORD"));
					putErrorsOnRequest(request, errors);

					return addAttributeToCtxt(pageInfo);
				}
			} else {
				Hashtable errors = new Hashtable();
				ResourceBundle appCtxtBundle = NLSUtil.getBundle(OIDAppCtxtMsg.class.getName(),	request);
				errors.put(appCtxtBundle.getString("OID_APP_CTXT_ADD_ATTRIBUTE_NAME"),
								appCtxtBundle.getString("OID_APP_CTXT_VALUE_REQD_TXT"));
				putErrorsOnRequest(request, errors);
				return addAttributeToCtxt(pageInfo);
			}
		} else {
			return "/database/security/appctxt/oidappctxtaddattributes";
		}

	}
  
  	/**
  	 * Rolls back the attribute being edited with cancelModifyAttribute, using its name and index,
  	 * then drops the cached attribute bean and shows the attribute list again. When no attribute
  	 * bean is cached, getAppCtxtAttributeBean first builds one according to the current mode, and
  	 * that one is the bean cancelled.
  	 */
  	public String cancelAddingAttributeToCtxt(PageInfo pageInfo) throws OIDAppCtxtException {
		HttpServletRequest request = pageInfo.getServletRequest();

		OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
		if (appCtxtBean != null) {
				request
						.setAttribute("FORM_DESTINATION_URL",
								"/console/database/EntDBSec/AppCtxt");
			request.setAttribute("pageName",
						"/database/security/appctxt/oidappctxtlistattributes");
			request.setAttribute("Application_Context_Name", appCtxtBean
						.getAppCtxtName());
			request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME",
						appCtxtBean.getAppCtxtDomainName());
		  		OIDAppCtxtAttributeBean appCtxtAttributeBean = getAppCtxtAttributeBean(pageInfo);
		  		if (appCtxtAttributeBean != null) {
			  		request.setAttribute("OID_APP_CTXT_ATTRIBUTE_STATUS",
							appCtxtAttributeBean.getStatus());
					appCtxtBean.cancelModifyAttribute(appCtxtAttributeBean
							.getAttributeName(), appCtxtAttributeBean
							.getAttributeIndex());
					removeCachedObject(pageInfo,
							"OID_APP_CTXT_ATTRIBUTE_BEAN");
		  		}
			List attributes = appCtxtBean.getAttributes();
				OIDAppCtxtAttributesDS attributesDS = new OIDAppCtxtAttributesDS(
					attributes, request.getLocale());
			attributesDS.populate();
				setCachedObject(pageInfo,
					"OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS",
						attributesDS);
				request.setAttribute("OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS",
						attributesDS);
			return "/database/security/appctxt/oidappctxtlistattributes";
			
		} 
		else 
		{
			return "/database/security/appctxt/oidappctxtlistattributes";
		}

	}
  
  	/**
  	 * Deletes the attribute of the row selected in the cached attribute table; column 1 holds the
  	 * attribute name and column 0 its index, and both are passed to deleteAttribute. Example:
  	 * relative index 2 with a start index of 1 gives row 2. The table is then rebuilt from the
  	 * bean so that later selections see the shorter list.
  	 */
  	public String deleteAttributeFromContext(PageInfo pageInfo) throws OIDAppCtxtException {
		HttpServletRequest request = pageInfo.getServletRequest();
		OIDAppCtxtBean appCtxtBean = getBean(pageInfo);

		request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
		request.setAttribute("pageName", "/database/security/appctxt/oidappctxtlistattributes");
		request
				.setAttribute("Application_Context_Name", appCtxtBean
						.getAppCtxtName());
		request
				.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME", appCtxtBean
						.getAppCtxtDomainName());
		request.setAttribute("OID_APP_CTXT_STATUS", appCtxtBean
				.getStatus());

		OIDAppCtxtAttributesDS attributesDS = (OIDAppCtxtAttributesDS) getCachedObject(
				pageInfo, "OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS");

		int relativeIndex = Integer.parseInt(request
				.getParameter("OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS:selected"));
		int iSelectedAttributeForDelete = relativeIndex
				+ attributesDS.getStartIndex() - 1;

		String sAttributeName = String.valueOf(attributesDS.getDataAt(
				iSelectedAttributeForDelete, 1));
		int iAttributeIndex = Integer.parseInt(String.valueOf(attributesDS
				.getDataAt(iSelectedAttributeForDelete, 0)));

		appCtxtBean.deleteAttribute(sAttributeName, iAttributeIndex);

		List attributes = appCtxtBean.getAttributes();
		attributesDS = new OIDAppCtxtAttributesDS(attributes, request
				.getLocale());
		attributesDS.populate();

		setCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS",
				attributesDS);
		request.setAttribute("OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS",
				attributesDS);

		return "/database/security/appctxt/oidappctxtlistattributes";
	}
  
  	/**
  	 * The cached attribute bean is removed before getAppCtxtAttributeBean runs, and the mode is
  	 * set to edit, so the bean comes from the row selected in the attribute table through
  	 * modifyAttribute instead of being an older cached one.
  	 */
  	public String editAttribute(PageInfo pageInfo) throws OIDAppCtxtException {
		HttpServletRequest request = pageInfo.getServletRequest();

		OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
		if (appCtxtBean != null) {
			_isOIDAppCtxtAttributeCreateMode = false;
			removeCachedObject(pageInfo, "OID_APP_CTXT_ATTRIBUTE_BEAN");
			request
					.setAttribute("FORM_DESTINATION_URL",
							"/console/database/EntDBSec/AppCtxt");
			request.setAttribute("pageName", "/database/security/appctxt/oidappctxtaddattributes");

			request.setAttribute("Application_Context_Name", appCtxtBean
					.getAppCtxtName());
			request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME",
					appCtxtBean.getAppCtxtDomainName());

			OIDAppCtxtAttributeBean appCtxtAttributeBean = getAppCtxtAttributeBean(pageInfo);
			request.setAttribute("OID_APP_CTXT_ATTRIBUTE_STATUS",
					appCtxtAttributeBean.getStatus());
			request.setAttribute("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME",
					appCtxtAttributeBean.getAttributeName());

			List attributeValues = appCtxtAttributeBean.getAttributeValues();
			OIDAppCtxtAttributeValuesDS attributeValuesDS = new OIDAppCtxtAttributeValuesDS(
					attributeValues, request.getLocale());
			attributeValuesDS.populate();

			setCachedObject(pageInfo,
					"OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUES_DS",
					attributeValuesDS);
			request.setAttribute("OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUES_DS",
					attributeValuesDS);

			return "/database/security/appctxt/oidappctxtaddattributes";
		} else {
			return "/database/security/appctxt/oidappctxtaddattributes";
		}

	}
  
  	/**
  	 * Adds one empty value with INSERT status to the attribute being edited. The value names typed
  	 * on the page are saved first, because addAttributeToCtxt then rebuilds the value table from
  	 * the bean and text not yet saved would be lost. addAttributeToCtxt also sets attribute create
  	 * mode to true, though the cached attribute bean is still reused.
  	 */
  	public String addValueToAttribute(PageInfo pageInfo) throws OIDAppCtxtException {
		HttpServletRequest request = pageInfo.getServletRequest();

		getBean(pageInfo);
		OIDAppCtxtAttributeBean appCtxtAttributeBean = getAppCtxtAttributeBean(pageInfo);
		request.setAttribute("OID_APP_CTXT_ATTRIBUTE_STATUS",
				appCtxtAttributeBean.getStatus());

		if ((request.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME") != null)
				&& (!(request.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME")
						.equals("")))) {
			appCtxtAttributeBean
					.setAttributeName(request
							.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME"));
		}

		setAttributeValueDetailsForExistingValues(pageInfo);

		OIDAppCtxtAttributeValueBean attributeValueBean = appCtxtAttributeBean
				.createAttributeValue("");
		attributeValueBean
				.setStatus("INSERT");

		return addAttributeToCtxt(pageInfo);
	}
  
  	/**
  	 * Deletes the value of the row selected in the cached value table, the one rendered before
  	 * this request, by its name from column 1 and its index from column 0. Values typed on the
  	 * page are saved first so edits to the remaining rows survive the rebuild that
  	 * addAttributeToCtxt does afterwards.
  	 */
  	public String deleteValueFromAttribute(PageInfo pageInfo) throws OIDAppCtxtException {
		HttpServletRequest request = pageInfo.getServletRequest();

		getBean(pageInfo);
		OIDAppCtxtAttributeBean appCtxtAttributeBean = getAppCtxtAttributeBean(pageInfo);
		request.setAttribute("OID_APP_CTXT_ATTRIBUTE_STATUS",	appCtxtAttributeBean.getStatus());

		if ((request.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME") != null)
				&& (!(request.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME").equals("")))) {
			appCtxtAttributeBean.setAttributeName(request.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME"));
		}

		setAttributeValueDetailsForExistingValues(pageInfo);
		OIDAppCtxtAttributeValuesDS attributeValuesDS = (OIDAppCtxtAttributeValuesDS) getCachedObject(pageInfo,	"OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUES_DS");
		String sSelectedAttributeValueIndex = request.getParameter("OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUES_DS:selected");
		int relativeIndex = Integer.parseInt(sSelectedAttributeValueIndex);
		int iSelectedAttributeValueIndex = relativeIndex + attributeValuesDS.getStartIndex() - 1;
		String sAttributeValueName = (String) attributeValuesDS.getDataAt(iSelectedAttributeValueIndex, 1);
		int iAttributeValueIndex = Integer.parseInt(String.valueOf(attributeValuesDS.getDataAt(iSelectedAttributeValueIndex,	0)));
		appCtxtAttributeBean.deleteAttributeValue(sAttributeValueName,iAttributeValueIndex);

		return addAttributeToCtxt(pageInfo);
	}
  
  	/**
  	 * Copies the value names typed in the shown block of the value table into the attribute bean.
  	 * Form field i maps to data source row i plus the start offset, and that row's column 0 gives
  	 * the value index passed to modifyAttributeValue. Example: 23 rows, start index 21, block size
  	 * 10 gives an offset of 20 and 23 - 20 = 3 rows, which is less than 10, so fields 0 to 2
  	 * update rows 20 to 22. A missing field passes a null name. Both the value data source and the
  	 * attribute bean must be available, or this throws.
  	 */
  	public void setAttributeValueDetailsForExistingValues(PageInfo pageInfo) throws OIDAppCtxtException {
		HttpServletRequest request = pageInfo.getServletRequest();

		OIDAppCtxtAttributeValuesDS valuesDS = (OIDAppCtxtAttributeValuesDS) getCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUES_DS");

		OIDAppCtxtAttributeBean appCtxtAttributeBean = getAppCtxtAttributeBean(pageInfo);
		appCtxtAttributeBean.getAttributeValues();

		int iStartIndex = valuesDS.getStartIndex() - 1;
		int iEndIndex = 0;
		if (valuesDS.getRowCount() - iStartIndex < valuesDS.getBlockSize()) {
			iEndIndex = valuesDS.getRowCount() - iStartIndex;
		} else {
			iEndIndex = valuesDS.getBlockSize();
		}
		for (int i = 0; i < iEndIndex; i++) {
			int iAttributeValueIndex = Integer
					.parseInt(String.valueOf(valuesDS.getDataAt(i + iStartIndex, 0)));
			String sAttributeValueName = request
					.getParameter("OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUES_DS:"
							+ "OID_APP_CTXT_ATTRIBUTE_VALUE_NAME"
							+ ":" + i);
			appCtxtAttributeBean.modifyAttributeValue(sAttributeValueName,
					iAttributeValueIndex);
		}

	}
  
  	/**
  	 * Opens the user list for the value selected in the value table. The cached value bean is
  	 * removed first so that getAppCtxtAttributeValueBean picks the newly selected row, and the
  	 * typed value names are saved before leaving the page. The user data source is cached so
  	 * removeUsersFromAttributeValue can map selected rows against it.
  	 */
  	public String listUsersInAttributeValue(PageInfo pageInfo) throws OIDAppCtxtException {
		HttpServletRequest request = pageInfo.getServletRequest();
		OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
		if (appCtxtBean != null) 
		{
			if (getCachedObject(pageInfo,"OID_APP_CTXT_ATTRIBUTE_VALUE_BEAN") != null) {
				removeCachedObject(pageInfo, "OID_APP_CTXT_ATTRIBUTE_VALUE_BEAN");
			}
			OIDAppCtxtAttributeBean appCtxtAttributeBean = getAppCtxtAttributeBean(pageInfo);

			if ((request.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME") != null) && (!(request.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME").equals("")))) {
				appCtxtAttributeBean.setAttributeName(request
						.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME"));
			}

			setAttributeValueDetailsForExistingValues(pageInfo);

			request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
			request.setAttribute("pageName", "/database/security/appctxt/oidappctxtattributevalueusers");
			request.setAttribute("Application_Context_Name", appCtxtBean.getAppCtxtName());
			request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME", appCtxtBean.getAppCtxtDomainName());
			request.setAttribute("OID_APP_CTXT_ATTRIBUTE_STATUS",appCtxtAttributeBean.getStatus());
			request.setAttribute("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME",appCtxtAttributeBean.getAttributeName());

			OIDAppCtxtAttributeValueBean appCtxtAttributeValueBean = getAppCtxtAttributeValueBean(pageInfo);
			List attributeValueUsers = appCtxtAttributeValueBean.getAttributeValueUsers();
			request.setAttribute("OID_APP_CTXT_SELECTED_ATTRIBUTE_VALUE_NAME",appCtxtAttributeValueBean.getAttributeValueName());
			OIDAppCtxtAttributeValueUsersDS attributeValueUsersDS = new OIDAppCtxtAttributeValueUsersDS(attributeValueUsers, request.getLocale());
			attributeValueUsersDS.populate();
			setCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUE_USERS_DS", attributeValueUsersDS);
			request.setAttribute("OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUE_USERS_DS", attributeValueUsersDS);

			return "/database/security/appctxt/oidappctxtattributevalueusers";
		} else {
			return "/database/security/appctxt/oidappctxtattributevalueusers";
		}

	}
  
  	/**
  	 * OID_APP_CTXT_SELECTED_USERS_INDEX holds comma-separated relative rows of the cached user
  	 * search table from getAllUsersFromOID. Example: "1,3" with a start index of 11 gives rows 11
  	 * and 13; for each row column 0 gives the display name and column 1 the DN, and a user is
  	 * created on the cached value bean. The value bean is expected to be cached by
  	 * listUsersInAttributeValue; otherwise one is built from the value table selection parameter.
  	 */
  	public String addUsersToAttributeValue(PageInfo pageInfo) throws OIDAppCtxtException {
		HttpServletRequest request = pageInfo.getServletRequest();
		
		OIDAppCtxtAttributeBean appCtxtAttributeBean = getAppCtxtAttributeBean(pageInfo);
		OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
		OIDAppCtxtAttributeValueBean appCtxtAttributeValueBean = getAppCtxtAttributeValueBean(pageInfo);
		String sSelectedUser = request.getParameter("OID_APP_CTXT_SELECTED_USERS_INDEX");
		OIDAppCtxtAllUsersDS allUsersDS = (OIDAppCtxtAllUsersDS) getCachedObject(pageInfo,"OID_APP_CTXT_AVAILABLE_USERS_DATASOURCE");
		StringTokenizer sSelectUserTokenizer = new StringTokenizer(sSelectedUser, ",");

		while (sSelectUserTokenizer.hasMoreTokens()) {
			String sSelectedToken = sSelectUserTokenizer.nextToken();
			int relativeIndex = Integer.parseInt(sSelectedToken);
			int iSelectedUser = relativeIndex + allUsersDS.getStartIndex() - 1;
			String sSelectedUserDN = String.valueOf(allUsersDS.getDataAt(iSelectedUser, 1));
			String sSelectedUserDisplayName = String.valueOf(allUsersDS.getDataAt(iSelectedUser, 0));

			// Create Attribute value user

			appCtxtAttributeValueBean.createAttributeValueUser(	sSelectedUserDisplayName, sSelectedUserDN);
		}

		request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
		request.setAttribute("pageName", "/database/security/appctxt/oidappctxtattributevalueusers");
		request.setAttribute("Application_Context_Name", appCtxtBean.getAppCtxtName());
		request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME", appCtxtBean.getAppCtxtDomainName());
		request.setAttribute("OID_APP_CTXT_ATTRIBUTE_STATUS", appCtxtAttributeBean.getStatus());
		request.setAttribute("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME", appCtxtAttributeBean.getAttributeName());

		List attributeValueUsers = appCtxtAttributeValueBean.getAttributeValueUsers();
		request.setAttribute("OID_APP_CTXT_SELECTED_ATTRIBUTE_VALUE_NAME", appCtxtAttributeValueBean.getAttributeValueName());

		OIDAppCtxtAttributeValueUsersDS attributeValueUsersDS = new OIDAppCtxtAttributeValueUsersDS(attributeValueUsers, request.getLocale());
		attributeValueUsersDS.populate();
		setCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUE_USERS_DS", attributeValueUsersDS);
		request.setAttribute("OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUE_USERS_DS", attributeValueUsersDS);

		return "/database/security/appctxt/oidappctxtattributevalueusers";
	}
  
  	/**
  	 * Removes each user selected in the value's user table, reading the display name from column 0
  	 * and the DN from column 1 of the cached table. Users are deleted by name and DN, not by
  	 * position, and the cached table is rebuilt only after the loop, so each selected row still
  	 * points at the same user while several are removed.
  	 */
  	public String removeUsersFromAttributeValue(PageInfo pageInfo) throws OIDAppCtxtException {
		HttpServletRequest request = pageInfo.getServletRequest();
		
		OIDAppCtxtAttributeBean appCtxtAttributeBean = getAppCtxtAttributeBean(pageInfo);
		OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
		OIDAppCtxtAttributeValueBean appCtxtAttributeValueBean = getAppCtxtAttributeValueBean(pageInfo);

		OIDAppCtxtAttributeValueUsersDS allAttributeValueUsersDS = (OIDAppCtxtAttributeValueUsersDS) getCachedObject(pageInfo,"OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUE_USERS_DS");
		
		ServletRequestDataSet dset = new ServletRequestDataSet(
				request, "OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUE_USERS_DS");
		// The selected rows, as indices relative to the current page.
		int[] selIndices = MultipleSelectionBean.getSelectedIndices(dset);

		// Delete the user of each selected row
		
		for (int i = 0; i < selIndices.length; i++) 
		{
			int iRelativeIndex = selIndices[i];
			
			int iSelectedUser = iRelativeIndex + allAttributeValueUsersDS.getStartIndex() - 1;
			String sSelectedUserDisplayName = String.valueOf(allAttributeValueUsersDS.getDataAt(iSelectedUser, 0));
			String sSelectedUserDN = String.valueOf(allAttributeValueUsersDS.getDataAt(iSelectedUser, 1));
		
			appCtxtAttributeValueBean.deleteAttributeValueUsers(sSelectedUserDisplayName,sSelectedUserDN);
		}
		
		request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
		request.setAttribute("pageName", "/database/security/appctxt/oidappctxtattributevalueusers");
		request.setAttribute("Application_Context_Name", appCtxtBean.getAppCtxtName());
		request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME", appCtxtBean.getAppCtxtDomainName());
		request.setAttribute("OID_APP_CTXT_ATTRIBUTE_STATUS", appCtxtAttributeBean.getStatus());
		request.setAttribute("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME", appCtxtAttributeBean.getAttributeName());
		List attributeValueUsers = appCtxtAttributeValueBean.getAttributeValueUsers();
		request.setAttribute("OID_APP_CTXT_SELECTED_ATTRIBUTE_VALUE_NAME", appCtxtAttributeValueBean.getAttributeValueName());
		OIDAppCtxtAttributeValueUsersDS attributeValueUsersDS = new OIDAppCtxtAttributeValueUsersDS(attributeValueUsers, request.getLocale());
		attributeValueUsersDS.populate();
		setCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUE_USERS_DS", attributeValueUsersDS);
		request.setAttribute("OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUE_USERS_DS", attributeValueUsersDS);

		return "/database/security/appctxt/oidappctxtattributevalueusers";

	}
  
  	/**
  	 * Loads the user search settings from the directory and caches them, because
  	 * getAllUsersFromOID and getUIXDataSource put them back on the request when the search page is
  	 * shown again.
  	 */
  	public String getAllUsersSearchCriteria(PageInfo pageInfo) throws OIDAppCtxtException {
		HttpServletRequest request = pageInfo.getServletRequest();

		OIDConnection oidConnection = getOIDConnection(pageInfo);

		OIDAppCtxtUtility utility = OIDAppCtxtUtility.getInstance();

		Map usersSearchCriteria = utility.getEnterpriseUsersSearchCriteria(oidConnection);

		request.setAttribute("USER_GROUP_SEARCH_PROPERTIES",usersSearchCriteria);
		setCachedObject(pageInfo, "USER_GROUP_SEARCH_PROPERTIES",
				usersSearchCriteria);

		return "/database/security/appctxt/oidappctxtallusers";
	}
  
  	/**
  	 * The search base and name parameters are passed on as they are, possibly null, and echoed
  	 * back so the search form keeps them. The result table is cached for addUsersToAttributeValue,
  	 * which reads the selected users from it.
  	 */
  	public String getAllUsersFromOID(PageInfo pageInfo) throws OIDAppCtxtException {
		OIDConnection oidConnection = getOIDConnection(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		
		OIDAppCtxtUtility utility = OIDAppCtxtUtility.getInstance();
		String sSearchBase = request.getParameter("OID_APP_CTXT_ENT_USERS_SEARCHBASE" );
		String sSearchCriteria = request.getParameter("OID_APP_CTXT_ENT_USERS_NAME" );

		List allUsers = utility.getAllEnterpriseUsers(oidConnection, sSearchBase, sSearchCriteria);
		
		request.setAttribute("OID_APP_CTXT_ENT_USERS_SEARCHBASE",sSearchBase);
		request.setAttribute("OID_APP_CTXT_ENT_USERS_NAME",sSearchCriteria);
		request.setAttribute("USER_GROUP_SEARCH_PROPERTIES",getCachedObject(pageInfo, "USER_GROUP_SEARCH_PROPERTIES"));
		OIDAppCtxtAllUsersDS allUsersDS = new OIDAppCtxtAllUsersDS(allUsers, request.getLocale());
		allUsersDS.populate();
		request.setAttribute("OID_APP_CTXT_AVAILABLE_USERS_DATASOURCE", allUsersDS);
		request.setAttribute("pageName", "/database/security/appctxt/oidappctxtallusers");
		request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
		setCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_USERS_DATASOURCE", allUsersDS);
		return "/database/security/appctxt/oidappctxtallusers";
	}
  
  	/**
  	 * Rolls back the users changed on the current value with cancelModifyAttributeValue, using the
  	 * value's name and index, drops the cached value bean and returns to the attribute page with a
  	 * fresh value table. A missing context, attribute or value bean skips the rollback but returns
  	 * the same page.
  	 */
  	public String cancelAddedUsersFromAttributeValue(PageInfo pageInfo) throws OIDAppCtxtException {
		OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
		if (appCtxtBean != null) {
			OIDAppCtxtAttributeBean appCtxtAttributeBean = getAppCtxtAttributeBean(pageInfo);
			OIDAppCtxtAttributeValueBean appCtxtAttributeValueBean = getAppCtxtAttributeValueBean(pageInfo);
			if (appCtxtAttributeBean != null
					&& appCtxtAttributeValueBean != null) {
				appCtxtAttributeBean
						.cancelModifyAttributeValue(appCtxtAttributeValueBean
								.getAttributeValueName(),
								appCtxtAttributeValueBean
										.getAttributeValueIndex());
				removeCachedObject(pageInfo, "OID_APP_CTXT_ATTRIBUTE_VALUE_BEAN");

				HttpServletRequest request = pageInfo.getServletRequest();
				request.setAttribute("FORM_DESTINATION_URL",
						"/console/database/EntDBSec/AppCtxt");
				request.setAttribute("pageName", "/database/security/appctxt/oidappctxtaddattributes");
				request.setAttribute("Application_Context_Name", appCtxtBean
						.getAppCtxtName());
				request
						.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME",
								appCtxtBean.getAppCtxtDomainName());

				request
						.setAttribute("OID_APP_CTXT_ATTRIBUTE_STATUS",
								appCtxtAttributeBean.getStatus());
				request.setAttribute("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME",
						appCtxtAttributeBean.getAttributeName());

				List attributeValues = appCtxtAttributeBean
						.getAttributeValues();
				OIDAppCtxtAttributeValuesDS attributeValuesDS = new OIDAppCtxtAttributeValuesDS(
						attributeValues, request.getLocale());
				attributeValuesDS.populate();
				setCachedObject(pageInfo,
						"OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUES_DS",
						attributeValuesDS);
				request.setAttribute(
						"OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUES_DS",
						attributeValuesDS);

				return "/database/security/appctxt/oidappctxtaddattributes";
			} else {
				return "/database/security/appctxt/oidappctxtaddattributes";
			}

		} else {
			return "/database/security/appctxt/oidappctxtaddattributes";
		}

	}
  
  	/**
  	 * Keeps the user changes by only dropping the cached value bean; no commit is called here. The
  	 * value table is rebuilt from the attribute bean so the attribute page shows its current
  	 * values.
  	 */
  	public String commitAddedUsersFromAttributeValue(PageInfo pageInfo) throws OIDAppCtxtException {
		OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
		if (appCtxtBean != null) {
			if (getCachedObject(pageInfo, "OID_APP_CTXT_ATTRIBUTE_VALUE_BEAN") != null) {
				removeCachedObject(pageInfo, "OID_APP_CTXT_ATTRIBUTE_VALUE_BEAN");
			}

			HttpServletRequest request = pageInfo.getServletRequest();
			request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
			request.setAttribute("pageName", "/database/security/appctxt/oidappctxtaddattributes");
			request.setAttribute("Application_Context_Name", appCtxtBean.getAppCtxtName());
			request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME", appCtxtBean.getAppCtxtDomainName());
			OIDAppCtxtAttributeBean appCtxtAttributeBean = getAppCtxtAttributeBean(pageInfo);

			request.setAttribute("OID_APP_CTXT_ATTRIBUTE_STATUS", appCtxtAttributeBean.getStatus());
			request.setAttribute("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME",appCtxtAttributeBean.getAttributeName());
			List attributeValues = appCtxtAttributeBean.getAttributeValues();
			OIDAppCtxtAttributeValuesDS attributeValuesDS = new OIDAppCtxtAttributeValuesDS(attributeValues, request.getLocale());
			attributeValuesDS.populate();
			setCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUES_DS", attributeValuesDS);
			request.setAttribute("OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUES_DS", attributeValuesDS);

			return "/database/security/appctxt/oidappctxtaddattributes";
		} else {
			return "/database/security/appctxt/oidappctxtaddattributes";
		}

	}
  
  	/**
  	 * Drops the cached context bean and reloads the main list. getBean runs first and, when
  	 * nothing is cached, may build and cache a new bean that is removed straight after. Errors
  	 * from the reload are ignored, so the main page is returned regardless.
  	 */
  	public String cancelCreateAppCtxt(PageInfo pageInfo) {
		OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
		appCtxtBean = null;

		removeCachedObject(pageInfo, "OID_APP_CTXT_MAIN_CTXT_BEAN");

		setMainPageRequestAttributes(pageInfo);
		setSelectedDomainToRequest(pageInfo);

		try {
			getAllAppCtxts(pageInfo);
		} catch (Exception e) {
		}

		return "/database/security/appctxt/oidappctxtmainpage";
	}
  
  	/**
  	 * Writes the context through appCtxtBean.commit. An INSERT bean needs non-empty
  	 * Application_Context_Name and Domain_Name parameters, which getBean has already copied onto
  	 * the bean through setAppCtxtBeanPropertiesFromRequest; other statuses skip this check. Commit
  	 * errors keep the user on the attribute list with the cached table. On success the message is
  	 * the insert or edit page title followed by the context name, both beans are removed from the
  	 * cache and the list is reloaded; an OIDAppCtxtException from that reload goes to onEvent's
  	 * handler.
  	 */
  	public String commitCreateAppCtxt(PageInfo pageInfo) throws OIDAppCtxtException {
		OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
		if (appCtxtBean == null) {
			return createAppCtxtThroughUI(pageInfo, appCtxtBean);
		}
		OIDAppCtxtAttributeBean appCtxtAttributeBean = (OIDAppCtxtAttributeBean) getCachedObject(pageInfo, "OID_APP_CTXT_ATTRIBUTE_BEAN");

		HttpServletRequest request = pageInfo.getServletRequest();

		Hashtable errors;

		String sMessage = null;
		ResourceBundle appCtxtBundle = null;

		boolean isUIValidationFine = false;

		if (appCtxtBean.getStatus().equalsIgnoreCase("INSERT")) {
			if (request.getParameter("Application_Context_Name") != null
					&& !request.getParameter("Application_Context_Name").equals("")
					&& request.getParameter("Domain_Name") != null
					&& !request.getParameter("Domain_Name").equals("")) {
				isUIValidationFine = true;
			}
		}

		else {
			isUIValidationFine = true;
		}

		if (isUIValidationFine) {
			errors = (Hashtable) appCtxtBean.commit();
			if (errors != null && errors.size() > 0) {
				putErrorsOnRequest(pageInfo.getServletRequest(), errors);
				request
				.setAttribute("FORM_DESTINATION_URL",
						"/console/database/EntDBSec/AppCtxt");
				request.setAttribute("pageName", "/database/security/appctxt/oidappctxtlistattributes");
				request
						.setAttribute("Application_Context_Name", appCtxtBean
						.getAppCtxtName());
				request
						.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME",
								appCtxtBean.getAppCtxtDomainName());
				request.setAttribute("OID_APP_CTXT_STATUS", appCtxtBean
						.getStatus());
				
				request.setAttribute("OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS", getCachedObject(pageInfo,"OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS"));
				return "/database/security/appctxt/oidappctxtlistattributes";
			}

			appCtxtBundle = NLSUtil.getBundle(OIDAppCtxtMsg.class.getName(), request);
			if (appCtxtBean.getStatus()
					.equals("INSERT"))
				sMessage = appCtxtBundle
						.getString("OID_APP_CTXT_INSERT_PAGE_TITLE")
						+ appCtxtBean.getAppCtxtName();
			else
				sMessage = appCtxtBundle
						.getString("OID_APP_CTXT_EDIT_PAGE_TITLE")
						+ appCtxtBean.getAppCtxtName();

			putSuccessMsgOnRequest(pageInfo.getServletRequest(), sMessage);

			appCtxtBean = null;
			appCtxtAttributeBean = null;
			removeCachedObject(pageInfo, "OID_APP_CTXT_MAIN_CTXT_BEAN");
			removeCachedObject(pageInfo, "OID_APP_CTXT_ATTRIBUTE_BEAN");

			setMainPageRequestAttributes(pageInfo);
			setSelectedDomainToRequest(pageInfo);
			getAllAppCtxts(pageInfo);
			return "/database/security/appctxt/oidappctxtmainpage";
		} else {
			// A failed check always reports both the domain and the name as required, even when
			// only one of them was missing.
			errors = new Hashtable();
			appCtxtBundle = NLSUtil.getBundle(OIDAppCtxtMsg.class.getName(),
					request);
			errors.put(appCtxtBundle
					.getString("OID_APP_CTXT_DOMAIN_TXT"),
					appCtxtBundle
							.getString("OID_APP_CTXT_VALUE_REQD_TXT"));
			errors.put(appCtxtBundle
					.getString("OID_APP_CTXT_NAME_TXT"),
					appCtxtBundle
							.getString("OID_APP_CTXT_VALUE_REQD_TXT"));
			putErrorsOnRequest(request, errors);

			request
			.setAttribute("FORM_DESTINATION_URL",
					"/console/database/EntDBSec/AppCtxt");
			request.setAttribute("pageName", "/database/security/appctxt/oidappctxtlistattributes");
			request
					.setAttribute("Application_Context_Name", appCtxtBean
					.getAppCtxtName());
			request
					.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME",
							appCtxtBean.getAppCtxtDomainName());
			request.setAttribute("OID_APP_CTXT_STATUS", appCtxtBean
					.getStatus());
			
			request.setAttribute("OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS", getCachedObject(pageInfo,"OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS"));
			return "/database/security/appctxt/oidappctxtlistattributes";
		}

	}
  
  	/**
  	 * Logs the cached bean tree at error level, level by level: the context, each attribute, each
  	 * of its values and each user of a value; null entries and empty or null lists are skipped.
  	 */
  	private void printAvailableContetsToCommit(OIDAppCtxtBean appCtxtBean) 
  	{

		if (appCtxtBean != null) 
		{
			s_log.error(" ***** " + appCtxtBean + " ***** ");

			List appCtxtAttributes = appCtxtBean.getAttributes();
			if (appCtxtAttributes != null && appCtxtAttributes.size() > 0) {
				for (int i = 0; i < appCtxtAttributes.size(); i++) {
					OIDAppCtxtAttributeBean attributeBean = (OIDAppCtxtAttributeBean) appCtxtAttributes
							.get(i);
					if (attributeBean != null) {
						s_log.error(attributeBean);

						List attributeValues = attributeBean.getAttributeValues();
						if (attributeValues != null && attributeValues.size() > 0) {
							for (int j = 0; j < attributeValues.size(); j++) {
								OIDAppCtxtAttributeValueBean attributeValueBean = (OIDAppCtxtAttributeValueBean) attributeValues.get(j);
								if (attributeValueBean != null) {
									s_log.error(attributeValueBean);

									List attributeValueUsers = attributeValueBean
											.getAttributeValueUsers();
									if (attributeValueUsers != null
											&& attributeValueUsers.size() > 0) {
										for (int k = 0; k < attributeValueUsers
												.size(); k++) {
											OIDAppCtxtAttributeValueUsersBean usersBean = (OIDAppCtxtAttributeValueUsersBean) attributeValueUsers
													.get(k);
											if (usersBean != null) {
												s_log.error(usersBean);
											}
										}
									}
								}
							}
						}
					}
				}
			}

		}
		return;
	}
  
  	/**
  	 * Returns the cached context bean, putting its status on the request. With none cached it
  	 * builds one: in create mode a bean with empty name and domain and INSERT status; otherwise a
  	 * bean for the row selected in the cached context table with EDIT status, and caches it. Any
  	 * exception is logged and null is returned. Request names are copied onto the bean after this,
  	 * even onto a cached bean, so every call with both name parameters present renames the bean.
  	 */
  	@Override
  	public OIDAppCtxtBean getBean(PageInfo pageInfo) {
		OIDAppCtxtBean appCtxtBean = null;
		try {
			HttpServletRequest request = pageInfo.getServletRequest();

			if (getCachedObject(pageInfo, "OID_APP_CTXT_MAIN_CTXT_BEAN") != null) {
				appCtxtBean = (OIDAppCtxtBean) getCachedObject(pageInfo,
						"OID_APP_CTXT_MAIN_CTXT_BEAN");
				request
						.setAttribute("OID_APP_CTXT_STATUS",
								appCtxtBean.getStatus());
			} else {
				if (_isOIDAppCtxtCreateMode) {
					appCtxtBean = new OIDAppCtxtBean("", "",
							getOIDConnection(pageInfo), request.getLocale());
					appCtxtBean.setStatus("INSERT");
				} else {
					OIDAppCtxtAllContextsDS allContextDS = (OIDAppCtxtAllContextsDS) getCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_CTXTS_DATASOURCE");
					String sSelectedAppCtxt = request.getParameter("OID_APP_CTXT_AVAILABLE_CTXTS_DATASOURCE:selected");

					// Column 0 of the chosen row is the context name and column 1 its domain; for
					// example relative index 3 with a start index of 1 gives row 3.
					int iRelativeIndex = Integer.parseInt(sSelectedAppCtxt);
					int iSelectedIndex = iRelativeIndex + allContextDS.getStartIndex() - 1;
					String sAppCtxtName = (String) allContextDS.getDataAt(iSelectedIndex, 0);
					String sAppCtxtDomainName = (String) allContextDS.getDataAt(iSelectedIndex, 1);

					appCtxtBean = new OIDAppCtxtBean(sAppCtxtName,sAppCtxtDomainName, getOIDConnection(pageInfo),request.getLocale());
					appCtxtBean.setStatus("EDIT");
				}
				setCachedObject(pageInfo, "OID_APP_CTXT_MAIN_CTXT_BEAN",appCtxtBean);

			}
		} catch (Exception e) {
			s_log.error(" The exception from get Bean is " + e);
		}

		setAppCtxtBeanPropertiesFromRequest(pageInfo, appCtxtBean);

		return appCtxtBean;
	}
  
  	/**
  	 * Returns the cached attribute bean when present. Otherwise it needs the context bean already
  	 * in the cache, since it reads it directly instead of through getBean, and returns null
  	 * without one. In create mode it adds an empty attribute with INSERT status; in edit mode it
  	 * opens the row selected in the cached attribute table through modifyAttribute, with column 0
  	 * as the index and column 1 as the name, and marks it EDIT. The new bean is cached, so later
  	 * calls in the flow reuse it.
  	 */
  	public OIDAppCtxtAttributeBean getAppCtxtAttributeBean(PageInfo pageInfo) throws OIDAppCtxtException {
		OIDAppCtxtAttributeBean appCtxtAttributeBean = null;

		HttpServletRequest request = pageInfo.getServletRequest();
		OIDAppCtxtBean appCtxtBean = (OIDAppCtxtBean) getCachedObject(pageInfo,"OID_APP_CTXT_MAIN_CTXT_BEAN");

		if (getCachedObject(pageInfo, "OID_APP_CTXT_ATTRIBUTE_BEAN") != null) {
			appCtxtAttributeBean = (OIDAppCtxtAttributeBean) getCachedObject(pageInfo,	"OID_APP_CTXT_ATTRIBUTE_BEAN");
			request.setAttribute("OID_APP_CTXT_ATTRIBUTE_STATUS",appCtxtAttributeBean.getStatus());
		} else if (appCtxtBean != null) {
			if (_isOIDAppCtxtAttributeCreateMode) {
				appCtxtAttributeBean = appCtxtBean.createAttribute("");
				appCtxtAttributeBean.setStatus("INSERT");
				setCachedObject(pageInfo, "OID_APP_CTXT_ATTRIBUTE_BEAN",appCtxtAttributeBean);
			} else {
				OIDAppCtxtAttributesDS attributesDS = (OIDAppCtxtAttributesDS) getCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS");
				String sSelectedAppCtxtAttribute = request.getParameter("OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS:selected");
				int iRelativeIndex = Integer.parseInt(sSelectedAppCtxtAttribute);
				int iSelectedAttributeIndex = iRelativeIndex+ attributesDS.getStartIndex() - 1;
				String sSelectedAttribute = String.valueOf(attributesDS.getDataAt(iSelectedAttributeIndex, 0));

				int iSelectedAttribute = Integer.parseInt(sSelectedAttribute);
				String sAppCtxtAttributeName = (String) attributesDS.getDataAt(iSelectedAttributeIndex, 1);
				appCtxtAttributeBean = appCtxtBean.modifyAttribute(sAppCtxtAttributeName,iSelectedAttribute);
				appCtxtAttributeBean.setStatus("EDIT");
				setCachedObject(pageInfo, "OID_APP_CTXT_ATTRIBUTE_BEAN",appCtxtAttributeBean);
			}
		}
		return appCtxtAttributeBean;
	}
  
  	/**
  	 * Returns the cached value bean when present; otherwise, with both the context and attribute
  	 * beans available, it opens the row selected in the cached value table through
  	 * modifyAttributeValueToModifyUsers, using column 0 as the index and column 1 as the name,
  	 * marks it EDIT and caches it. Calling getAppCtxtAttributeBean here may itself build and cache
  	 * an attribute bean.
  	 */
  	public OIDAppCtxtAttributeValueBean getAppCtxtAttributeValueBean(PageInfo pageInfo) throws OIDAppCtxtException {
		OIDAppCtxtBean appCtxtBean = (OIDAppCtxtBean) getCachedObject(pageInfo,"OID_APP_CTXT_MAIN_CTXT_BEAN");
		OIDAppCtxtAttributeBean appCtxtAttributeBean = getAppCtxtAttributeBean(pageInfo);
		OIDAppCtxtAttributeValueBean appCtxtAttributeValueBean = null;
		HttpServletRequest request = pageInfo.getServletRequest();

		if (getCachedObject(pageInfo, "OID_APP_CTXT_ATTRIBUTE_VALUE_BEAN") != null) {
			appCtxtAttributeValueBean = (OIDAppCtxtAttributeValueBean) getCachedObject(pageInfo,"OID_APP_CTXT_ATTRIBUTE_VALUE_BEAN");
		} else if (appCtxtBean != null && appCtxtAttributeBean != null) {
			OIDAppCtxtAttributeValuesDS attributeValuesDS = (OIDAppCtxtAttributeValuesDS) getCachedObject(pageInfo, "OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUES_DS");
			String sSelectedAppCtxtAttributeValue = request.getParameter("OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUES_DS:selected");
			int iRelativeIndex = Integer.parseInt(sSelectedAppCtxtAttributeValue);
			int iSelectedAttributeValueIndex = iRelativeIndex+ attributeValuesDS.getStartIndex() - 1;
			String sSelectedAttributeValue = String.valueOf(attributeValuesDS.getDataAt(iSelectedAttributeValueIndex, 0));
			int iSelectedAttributeValue = Integer.parseInt(sSelectedAttributeValue);

			String sAppCtxtAttributeValueName = (String) attributeValuesDS.getDataAt(iSelectedAttributeValueIndex,1);
			appCtxtAttributeValueBean = appCtxtAttributeBean.modifyAttributeValueToModifyUsers(sAppCtxtAttributeValueName, iSelectedAttributeValue);

			appCtxtAttributeValueBean.setStatus("EDIT");
			setCachedObject(pageInfo, "OID_APP_CTXT_ATTRIBUTE_VALUE_BEAN",appCtxtAttributeValueBean);
		}
		return appCtxtAttributeValueBean;
	}
  
  	/**
  	 * Both Application_Context_Name and Domain_Name must be present and non-empty; when only one
  	 * is sent, neither is copied onto the bean.
  	 */
  	public void setAppCtxtBeanPropertiesFromRequest(PageInfo pageInfo, OIDAppCtxtBean appCtxtBean) {
		HttpServletRequest request = pageInfo.getServletRequest();
		if (request.getParameter("Application_Context_Name") != null
				&& !(request.getParameter("Application_Context_Name").equals(""))
				&& request.getParameter("Domain_Name") != null
				&& !(request.getParameter("Domain_Name").equals(""))
				&& appCtxtBean != null) {
			appCtxtBean.setAppCtxtName(request
					.getParameter("Application_Context_Name"));
			appCtxtBean.setAppCtxtDomainName(request
					.getParameter("Domain_Name"));
		}
	}
  
  	/**
  	 * Clears create mode so that getBean, with no bean cached, builds the bean from the selected
  	 * context row. OID_APP_CTXT_IS_CONFIRMED_DELETE "false" shows the confirmation page and leaves
  	 * the bean cached, so the follow-up request with "true" deletes that same bean: it sets DELETE
  	 * status, commits, reports the result and reloads the list. Any other value just reloads the
  	 * list.
  	 */
  	public String deleteAppCtxt(PageInfo pageInfo) throws OIDAppCtxtException {
		_isOIDAppCtxtCreateMode = false;
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle oidAppCtxtBundle = NLSUtil.getBundle(OIDAppCtxtMsg.class
				.getName(), request);
		String sIsConfirmed = request.getParameter("OID_APP_CTXT_IS_CONFIRMED_DELETE");
		OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
		if (appCtxtBean != null) {
			if (sIsConfirmed.equalsIgnoreCase("true")) {
				appCtxtBean.setStatus("DELETE");
				Hashtable errors = (Hashtable) appCtxtBean.commit();
				if (errors != null && errors.size() > 0) {
					putErrorsOnRequest(request, errors);
				} else {
					putSuccessMsgOnRequest(request, oidAppCtxtBundle
							.getString("OID_APP_CTXT_DELETE_OF_TXT")
							+ " '" + appCtxtBean.getAppCtxtName() + "'");
				}

				return getAllAppCtxts(pageInfo);
			} else if (sIsConfirmed.equalsIgnoreCase("false")) {
				request.setAttribute("FORM_DESTINATION_URL",
						"/console/database/EntDBSec/AppCtxt");
				request.setAttribute("pageName", "/database/security/appctxt/oidappctxtaddattributes");
				request.setAttribute("Application_Context_Name", appCtxtBean
						.getAppCtxtName());
				request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME",
						appCtxtBean.getAppCtxtDomainName());
				return "/database/security/appctxt/oidappctxtconfirmctxtxdelete";
			}
		}

		return getAllAppCtxts(pageInfo);

	}
  
  	/**
  	 * Shows one context read-only. Its attribute table is cached under a separate VIEW key, so a
  	 * table being edited under the edit key is not replaced.
  	 */
  	public String viewAppCtxt(PageInfo pageInfo) throws OIDAppCtxtException {
		_isOIDAppCtxtCreateMode = false;
		HttpServletRequest request = pageInfo.getServletRequest();

		OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
		if (appCtxtBean != null) {
			request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
			request.setAttribute("pageName", "/database/security/appctxt/oidappctxtviewappctxt");

			request.setAttribute("Application_Context_Name", appCtxtBean.getAppCtxtName());
			request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME", appCtxtBean.getAppCtxtDomainName());
			request.setAttribute("OID_APP_CTXT_STATUS", appCtxtBean.getStatus());

			List attributes = appCtxtBean.getAttributes();
			OIDAppCtxtAttributesDS attributesDS = new OIDAppCtxtAttributesDS(attributes, request.getLocale());
			attributesDS.populate();
			setCachedObject(pageInfo, "OID_APP_CTXT_VIEW_AVAILABLE_ATTRIBUTES_DS", attributesDS);
			request.setAttribute("OID_APP_CTXT_VIEW_AVAILABLE_ATTRIBUTES_DS",attributesDS);
			return "/database/security/appctxt/oidappctxtviewappctxt";
		} else {
			return "/database/security/appctxt/oidappctxtviewappctxt";
		}

	}
  
  	/**
  	 * Queries the directory for the users of one attribute value, using the bean's connection,
  	 * context name and domain together with the attribute and value names from the request; a
  	 * missing name is passed as an empty string. The table is filled through populateForView and
  	 * cached under its VIEW key.
  	 */
  	public String viewAppCtxtAttributeValueUsers(PageInfo pageInfo) throws OIDAppCtxtException {
		HttpServletRequest request = pageInfo.getServletRequest();

		OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
		if (appCtxtBean != null) 
		{
			request.setAttribute("FORM_DESTINATION_URL","/console/database/EntDBSec/AppCtxt");
			request.setAttribute("pageName", "/database/security/appctxt/oidappctxtviewappctxtvalueusers");
			request.setAttribute("Application_Context_Name",appCtxtBean.getAppCtxtName());
			request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME",appCtxtBean.getAppCtxtDomainName());
			String sAttributeName = (request.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME") != null) ? request.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME"): "";
			String sAttributeValue = (request.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_VALUE_NAME") != null) ? request.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_VALUE_NAME") : "";

			request.setAttribute("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME",sAttributeName);
			request.setAttribute("OID_APP_CTXT_SELECTED_ATTRIBUTE_VALUE_NAME",sAttributeValue);
			request.setAttribute("OID_APP_CTXT_STATUS", appCtxtBean.getStatus());
			OIDAppCtxtUtility appCtxtUtility = OIDAppCtxtUtility.getInstance();
			List attributeValueUsers = appCtxtUtility.getUsersForAttributeValue( appCtxtBean.getOIDConnection(), appCtxtBean.getAppCtxtName(), appCtxtBean.getAppCtxtDomainName(), sAttributeName, sAttributeValue);

			OIDAppCtxtAttributeValueUsersDS attributeValueUsersDS = new OIDAppCtxtAttributeValueUsersDS(attributeValueUsers,request.getLocale());
			attributeValueUsersDS.populateForView();
			setCachedObject(pageInfo, "OID_APP_CTXT_VIEW_AVAILABLE_ATTRIBUTE_VALUE_USERS_DS",attributeValueUsersDS);
			request.setAttribute("OID_APP_CTXT_VIEW_AVAILABLE_ATTRIBUTE_VALUE_USERS_DS",attributeValueUsersDS);
			return "/database/security/appctxt/oidappctxtviewappctxtvalueusers";
		} else {
			return "/database/security/appctxt/oidappctxtviewappctxtvalueusers";
		}

	}
  
  	/**
  	 * Serves the table named by the source parameter from its cached data source instead of
  	 * querying again, and puts back the request attributes that the table's page needs. The
  	 * attribute value branch first saves the value names typed on the page, so edits survive when
  	 * another block of the table is shown. An unknown or missing source returns null; any
  	 * exception is logged and null is returned.
  	 */
  	@Override
  	public UIXDataSource getUIXDataSource(PageInfo pageInfo) {
		UIXDataSource oidAppCtxtDS = null;
		try {
			HttpServletRequest request = pageInfo.getServletRequest();

			if (request.getParameter("source") != null) {
				String sSourceUIXTable = request
						.getParameter("source");

				if (sSourceUIXTable
						.equalsIgnoreCase("OID_APP_CTXT_AVAILABLE_DOMAINS_DATASOURCE")) {
					oidAppCtxtDS = (UIXDataSource) getCachedObject(pageInfo,
							"OID_APP_CTXT_AVAILABLE_DOMAINS_DATASOURCE");

					request.setAttribute(
							"OID_APP_CTXT_AVAILABLE_DOMAINS_DATASOURCE",
							oidAppCtxtDS);
					request.setAttribute("pageName", "/database/security/appctxt/oidappctxtalldomains");
					request.setAttribute("FORM_DESTINATION_URL",
							"/console/database/EntDBSec/AppCtxt");
					String sAllDomainReturnToEvent = (String) getCachedObject(
							pageInfo,
							"OID_APP_CTXT_ALL_DOMAINS_RETURN_TO_EVENT");
					request
							.setAttribute(
									"OID_APP_CTXT_ALL_DOMAINS_RETURN_TO_EVENT",
									sAllDomainReturnToEvent);
				} else if (sSourceUIXTable
						.equalsIgnoreCase("OID_APP_CTXT_AVAILABLE_CTXTS_DATASOURCE")) {
					oidAppCtxtDS = (UIXDataSource) getCachedObject(pageInfo,
							"OID_APP_CTXT_AVAILABLE_CTXTS_DATASOURCE");
					request.setAttribute(
							"OID_APP_CTXT_AVAILABLE_CTXTS_DATASOURCE",
							oidAppCtxtDS);
					request.setAttribute("pageName", "/database/security/appctxt/oidappctxtmainpage");
					request.setAttribute("FORM_DESTINATION_URL",
							"/console/database/EntDBSec/AppCtxt");
					// The search filters are echoed back from the request, since the cached table
					// holds only rows.
					if (request.getParameter("OID_APP_CTXT_DOMAIN_NAME") != null
							&& !(request.getParameter("OID_APP_CTXT_DOMAIN_NAME"))
									.equals("")) {
						String sDomainName = request.getParameter("OID_APP_CTXT_DOMAIN_NAME");
						request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME",sDomainName);
					}

					
					if(request.getParameter("OID_APP_CTXT_NAME") != null &&
							!(request.getParameter("OID_APP_CTXT_NAME")).equals(""))
					{
						String sCtxtNameSearchString = request.getParameter("OID_APP_CTXT_NAME");
						request.setAttribute("OID_APP_CTXT_NAME",sCtxtNameSearchString);
					}

					
				} else if (sSourceUIXTable
						.equalsIgnoreCase("OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS")) {

					OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
					request
							.setAttribute("FORM_DESTINATION_URL",
									"/console/database/EntDBSec/AppCtxt");
					request.setAttribute("pageName",
							"/database/security/appctxt/oidappctxtlistattributes");
					request.setAttribute("Application_Context_Name",
							appCtxtBean.getAppCtxtName());
					request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME",
							appCtxtBean.getAppCtxtDomainName());
					request.setAttribute("OID_APP_CTXT_STATUS", appCtxtBean
							.getStatus());

					oidAppCtxtDS = (UIXDataSource) getCachedObject(pageInfo,
							"OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS");
					request.setAttribute(
							"OID_APP_CTXT_AVAILABLE_ATTRIBUTES_DS", oidAppCtxtDS);

				} else if (sSourceUIXTable
						.equalsIgnoreCase("OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUES_DS")) {

					OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
					OIDAppCtxtAttributeBean appCtxtAttributeBean = getAppCtxtAttributeBean(pageInfo);

					request
							.setAttribute("FORM_DESTINATION_URL",
									"/console/database/EntDBSec/AppCtxt");
					request.setAttribute("pageName", "/database/security/appctxt/oidappctxtaddattributes");
					request.setAttribute("Application_Context_Name",
							appCtxtBean.getAppCtxtName());
					request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME",
							appCtxtBean.getAppCtxtDomainName());
					request.setAttribute("OID_APP_CTXT_ATTRIBUTE_STATUS",
							appCtxtAttributeBean.getStatus());
					request.setAttribute("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME",
							appCtxtAttributeBean.getAttributeName());

					setAttributeValueDetailsForExistingValues(pageInfo);
					oidAppCtxtDS = (UIXDataSource) getCachedObject(pageInfo,
							"OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUES_DS");
					request.setAttribute(
							"OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUES_DS",
							oidAppCtxtDS);

				} else if (sSourceUIXTable
						.equalsIgnoreCase("OID_APP_CTXT_AVAILABLE_USERS_DATASOURCE")) {

					request.setAttribute("pageName", "/database/security/appctxt/oidappctxtallusers");
					request.setAttribute("FORM_DESTINATION_URL",
							"/console/database/EntDBSec/AppCtxt");
					request
							.setAttribute(
									"USER_GROUP_SEARCH_PROPERTIES",
									getCachedObject(
											pageInfo,
											"USER_GROUP_SEARCH_PROPERTIES"));

					String sSearchBase = request.getParameter("OID_APP_CTXT_ENT_USERS_SEARCHBASE");
					String sSearchCriteria = request.getParameter("OID_APP_CTXT_ENT_USERS_NAME");
					request.setAttribute("OID_APP_CTXT_ENT_USERS_SEARCHBASE",sSearchBase);
					request.setAttribute("OID_APP_CTXT_ENT_USERS_NAME",sSearchCriteria);
					
					oidAppCtxtDS = (UIXDataSource) getCachedObject(pageInfo,	"OID_APP_CTXT_AVAILABLE_USERS_DATASOURCE");
					request.setAttribute("OID_APP_CTXT_AVAILABLE_USERS_DATASOURCE",oidAppCtxtDS);
				}

				else if (sSourceUIXTable
						.equalsIgnoreCase("OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUE_USERS_DS")) {
					OIDAppCtxtBean appCtxtBean = getBean(pageInfo);

					OIDAppCtxtAttributeBean appCtxtAttributeBean = getAppCtxtAttributeBean(pageInfo);
					OIDAppCtxtAttributeValueBean appCtxtAttributeValueBean = getAppCtxtAttributeValueBean(pageInfo);

					request
							.setAttribute("FORM_DESTINATION_URL",
									"/console/database/EntDBSec/AppCtxt");
					request
							.setAttribute("pageName",
									"/database/security/appctxt/oidappctxtattributevalueusers");
					request.setAttribute("Application_Context_Name",
							appCtxtBean.getAppCtxtName());
					request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME",
							appCtxtBean.getAppCtxtDomainName());

					request.setAttribute("OID_APP_CTXT_ATTRIBUTE_STATUS",
							appCtxtAttributeBean.getStatus());
					request.setAttribute("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME",
							appCtxtAttributeBean.getAttributeName());

					request.setAttribute(
							"OID_APP_CTXT_SELECTED_ATTRIBUTE_VALUE_NAME",
							appCtxtAttributeValueBean.getAttributeValueName());

					oidAppCtxtDS = (UIXDataSource) getCachedObject(pageInfo,
							"OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUE_USERS_DS");
					request
							.setAttribute(
									"OID_APP_CTXT_AVAILABLE_ATTRIBUTE_VALUE_USERS_DS",
									oidAppCtxtDS);
				} else if (sSourceUIXTable
						.equalsIgnoreCase("OID_APP_CTXT_VIEW_AVAILABLE_ATTRIBUTES_DS")) {

					OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
					request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
					request.setAttribute("pageName", "/database/security/appctxt/oidappctxtviewappctxt");
					request.setAttribute("Application_Context_Name", appCtxtBean.getAppCtxtName());
					request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME", appCtxtBean.getAppCtxtDomainName());
					request.setAttribute("OID_APP_CTXT_STATUS", appCtxtBean.getStatus());

					oidAppCtxtDS = (UIXDataSource) getCachedObject(pageInfo,"OID_APP_CTXT_VIEW_AVAILABLE_ATTRIBUTES_DS");
					request.setAttribute("OID_APP_CTXT_VIEW_AVAILABLE_ATTRIBUTES_DS", oidAppCtxtDS);

				} else if(sSourceUIXTable.equalsIgnoreCase("OID_APP_CTXT_VIEW_AVAILABLE_ATTRIBUTE_VALUE_USERS_DS")) {
					OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
					request.setAttribute("FORM_DESTINATION_URL", "/console/database/EntDBSec/AppCtxt");
					request.setAttribute("pageName", "/database/security/appctxt/oidappctxtviewappctxtvalueusers");
					request.setAttribute("Application_Context_Name",appCtxtBean.getAppCtxtName());
					request.setAttribute("OID_APP_CTXT_SELECTED_DOMAIN_NAME",appCtxtBean.getAppCtxtDomainName());

					String sAttributeName = (request.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME") != null) ? request.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME"): "";
					String sAttributeValue = (request.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_VALUE_NAME") != null) ? request.getParameter("OID_APP_CTXT_SELECTED_ATTRIBUTE_VALUE_NAME"): "";
					request.setAttribute("OID_APP_CTXT_SELECTED_ATTRIBUTE_NAME", sAttributeName);
					request.setAttribute("OID_APP_CTXT_SELECTED_ATTRIBUTE_VALUE_NAME", sAttributeValue);

					request.setAttribute("OID_APP_CTXT_STATUS", appCtxtBean.getStatus());

					oidAppCtxtDS = (UIXDataSource) getCachedObject(pageInfo,"OID_APP_CTXT_VIEW_AVAILABLE_ATTRIBUTE_VALUE_USERS_DS");
					request.setAttribute("OID_APP_CTXT_VIEW_AVAILABLE_ATTRIBUTE_VALUE_USERS_DS", oidAppCtxtDS);
				}
			}

		} catch (Exception ex) {
			s_log.error(ex);
			ex.printStackTrace();
		}
		return oidAppCtxtDS;
	}  
  
  	/**
  	 * Adds titleText and mainText to the caller's table alongside the errors, then marks every
  	 * key, those two included, as type error. Example: one error yields three entries and three
  	 * types. The same table is set as both errors and messages. A null or empty table sets nothing
  	 * at all.
  	 */
  	private void putErrorsOnRequest(HttpServletRequest request, Hashtable errors) {
		NLSUtil.getBundle(OIDAppCtxtMsg.class.getName(),request);

		ResourceBundle dbObjBundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
		if (errors != null && errors.size() > 0) 
		{
			errors.put("titleText", dbObjBundle.getString("ERROR"));
			errors.put("mainText", dbObjBundle.getString("EXAMINE_AND_CORRECT"));

			Hashtable types = new Hashtable();
			for (Enumeration keys = errors.keys(); keys.hasMoreElements();) {
				String key = (String) keys.nextElement();
				types.put(key, "error");
			}
			
			request.setAttribute("messageType", "error");
			request.setAttribute("errors", errors);
			request.setAttribute("messages", errors);
			request.setAttribute("messageTypes", types);
		}
	}
  
  	/**
  	 * Each of the three bean keys is removed only when present. The attribute create mode flag is
  	 * left as it is, so a later attribute bean is still built according to the last attribute
  	 * event.
  	 */
  	private void clearAllOIDAppCtxtCachedObjects(PageInfo pageInfo) 
  	{
		if (getCachedObject(pageInfo, "OID_APP_CTXT_ATTRIBUTE_VALUE_BEAN") != null) 
		{
			removeCachedObject(pageInfo, "OID_APP_CTXT_ATTRIBUTE_VALUE_BEAN");
		}

		if (getCachedObject(pageInfo, "OID_APP_CTXT_ATTRIBUTE_BEAN") != null) 
		{
			removeCachedObject(pageInfo, "OID_APP_CTXT_ATTRIBUTE_BEAN");
		}

			
		if (getCachedObject(pageInfo, "OID_APP_CTXT_MAIN_CTXT_BEAN") != null) 
		{
			removeCachedObject(pageInfo, "OID_APP_CTXT_MAIN_CTXT_BEAN");
		}
		_isOIDAppCtxtCreateMode = true;
		
	}

 
  	/**
  	 * The main text is the caller's message followed by the EUS_SUCCESSFUL_TEXT string, and both
  	 * keys, titleText and mainText, are typed info; the table goes under info, not under errors.
  	 */
  	private void putSuccessMsgOnRequest(HttpServletRequest request, String sMessage) {
		ResourceBundle eusBundle = NLSUtil.getBundle(EUSMsg.class.getName(),
				request);
		ResourceBundle dbObjMsgBundle = NLSUtil.getBundle(DBObjectMsg.class
				.getName(), request);

		Hashtable successMsg = new Hashtable();

		if (successMsg != null) {
			successMsg.put("titleText", dbObjMsgBundle
					.getString("INFORMATION"));
			successMsg.put("mainText",
					sMessage
							+ eusBundle
									.getString("EUS_SUCCESSFUL_TEXT"));

			Hashtable types = new Hashtable();
			for (Enumeration keys = successMsg.keys(); keys.hasMoreElements();) {
				String key = (String) keys.nextElement();
				types.put(key, "info");
			}

			request.setAttribute("messageType", "info");
			request.setAttribute("info", successMsg);
			request.setAttribute("messageTypes", types);
		}

	}
  
  	/**
  	 * Picks the help topic from the current page file name; a null name or any page not listed
  	 * gets the main topic. For the attribute list page getBean is called, and for the attribute
  	 * page getAppCtxtAttributeBean, so asking for help can build and cache a bean when none is
  	 * cached; any exception on the attribute page falls back to the add attribute topic.
  	 */
  	@Override
  	public String getHelpTopic(PageInfo pageInfo) 
  	{
		String helpTopic = null;
		pageInfo.getServletRequest();
		String pageName = pageInfo.getFileName();
		pageInfo.getServletRequest().getParameter("EUS_COMPONENT_TYPE");
		if (pageName == null || pageName.equalsIgnoreCase("/database/security/appctxt/oidappctxtmainpage")) {
			helpTopic = "oemsecurity_cs_app_context_app_context_global";
		} else if (pageName.equalsIgnoreCase("/database/security/appctxt/oidappctxtcreatectxt")) {
			helpTopic = "oemsecurity_cs_app_context_app_context_global_mod_ldif";
		} else if (pageName.equalsIgnoreCase("/database/security/appctxt/oidappctxtlistattributes")) {

			OIDAppCtxtBean appCtxtBean = getBean(pageInfo);
			if (appCtxtBean != null) {
				if (appCtxtBean.getStatus().equals("EDIT")) {
					helpTopic = "oemsecurity_cs_app_context_app_context_global_edit";
				} else {
					helpTopic = "oemsecurity_cs_app_context_app_context_global_insert";
				}
			} else {
				helpTopic = "oemsecurity_cs_app_context_app_context_global_insert";
			}
		} else if (pageName.equalsIgnoreCase("/database/security/appctxt/oidappctxtaddattributes")) {
			try {
				OIDAppCtxtAttributeBean appCtxtAttributeBean = getAppCtxtAttributeBean(pageInfo);
				if (appCtxtAttributeBean != null) {
					if (appCtxtAttributeBean.getStatus().equals("EDIT")) {
						helpTopic = "oemsecurity_cs_app_context_app_context_global_att_value_assign_edit_attribute";
					} else {
						helpTopic = "oemsecurity_cs_app_context_app_context_global_att_value_assign_add_attribute";
					}

				} else {
					helpTopic = "oemsecurity_cs_app_context_app_context_global_att_value_assign_add_attribute";
				}
			} catch (Exception e) {
				helpTopic = "oemsecurity_cs_app_context_app_context_global_att_value_assign_add_attribute";
			}
		} else if (pageName.equalsIgnoreCase("/database/security/appctxt/oidappctxtviewappctxt")) {
			helpTopic = "oemsecurity_cs_app_context_global_view";
		} else if (pageName.equalsIgnoreCase("/database/security/appctxt/oidappctxtattributevalueusers")) {
			helpTopic = "oemsecurity_cs_app_context_app_context_global_att_value_assign_add_attribute_users";
		} else {
			helpTopic = "oemsecurity_cs_app_context_app_context_global";
		}

		return helpTopic;
	}

}
