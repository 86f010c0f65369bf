/*
 * Runs the data masking definitions list page: it renders the definitions table, dispatches the
 * table's events, and handles importing and exporting definitions. onEvent first sends multipart
 * posts to handleMultipartRequest; otherwise it maps the event string to a handler. Most row
 * handlers read the selected table row, convert it with setSelectedIndex and getUnblockedIndex,
 * then read the guid or columns from the DefinitionsTwoDS. Two cached objects are shared across
 * requests: the MaskingDefinitions bean and the DMImpExpBean. Messages set by other steps are
 * passed through the session cache and shown once by setRequestAttributes. handleRequest checks
 * the cached import/export bean before the parent sees a request, so an export download can be
 * streamed directly to the response.
 */
package oracle.sysman.dbTarget.db.masking.controller;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.share.util.MultipartFormHandler;
import oracle.cabo.share.util.MultipartFormItem;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.dbTarget.db.masking.impexp.Definition;
import oracle.sysman.dbTarget.db.masking.impexp.FormatCollection;
import oracle.sysman.dbTarget.db.masking.impexp.ImpExpHandler;
import oracle.sysman.dbTarget.db.masking.impexp.MetadataDescriptionBuilder;
import oracle.sysman.dbTarget.db.masking.uibean.CommandQueryHandler;
import oracle.sysman.dbTarget.db.masking.uibean.DMConfirm;
import oracle.sysman.dbTarget.db.masking.uibean.DMImpExpBean;
import oracle.sysman.dbTarget.db.masking.uibean.DefinitionsTwoDS;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingDefinitions;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingLinkUtils;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingUtils;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Handlers that redirect set a PageForward and return null; the other handlers return a page path
 * under "/database/masking/".
 */
public class DefinitionsController extends DBController implements MaskingUIConstants {

	/**
	 * Most diagnostic output below is guarded by isDebugEnabled, so it appears only at debug
	 * level.
	 */
	private final static Category s_log = Category.getInstance(DefinitionsController.class);
	
	/**
	   * Gets the page to use when setupPageForward is called without a page argument.
	   *
	   * @param pageInfo the page info
	   *
	   * @return the name of the default page to forward to
	   */
	  protected String getNewPage(PageInfo pageInfo)
	  {
	    // A forward with no explicit page therefore lands on the definitions list,
	    // "/database/masking/definitions".
	    return getDefaultPage(pageInfo);
	  }
	  
	  
	  protected String getCompartmentKey(PageInfo pageInfo)
	  {
	    String compartmentKey;

	    // The parent's key is returned unchanged.
	    compartmentKey = super.getCompartmentKey(pageInfo);
	    return compartmentKey;
	  }
	  
	  
	  protected PageForward redirectIfNotLoggedIn(final PageInfo pageInfo) throws ServletException, IOException
	  {
	    // Outside the embedded DB console mode no login redirect is needed.
	    if (!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
	    {
	      return null;
	    }

	    // The parent decides whether a login is required; a non-null result means a login is being
	    // forced.
	    PageForward login = super.redirectIfNotLoggedIn(pageInfo);

	    if (login != null)
	    {
	      // Keep track of the URL to redirect to after the login.  That may have valuable
	      // context such as the target which would be lost if we used the default redirect
	      // logic in super().
	      String refererUrl = CMLinkUtils.getReConstructedURL(pageInfo.getServletRequest());
	      // Blank or whitespace-only URLs are not saved, so the parent's default post-login target
	      // applies.
	      if (refererUrl != null && !refererUrl.trim().equals(""))
	      {
	        // Save the post login redirect
	        setPostLoginRedirect(pageInfo, refererUrl);
	      }

	    }
	    else
	    {
	      // If a login isn't being forced, make sure to remove any page forward that
	      // had been temporarily put in place.
	      if (getPageForward(pageInfo) != null)
	      {
	        setPageForward(pageInfo, null);
	      }
	    }

	    return login;
	  }
	  
	  protected PageForward getPageForward(PageInfo pageInfo)
	  {
	    // The parent's forward is taken first and may then be suppressed below.
	    PageForward pageFwd = super.getPageForward(pageInfo);

	    if (pageFwd != null)
	    {
	      HttpServletRequest request = pageInfo.getServletRequest();
	      String newPage = pageFwd.getPath();

	      // If we're transitioning to a page forward which would leave the user in a site map context,
	      // make sure target and type aren't null because that will leave several links broken.
	      if (newPage != null && newPage.indexOf("/database/instance/sitemap") >= 0)
	      {
	        if (request.getParameter("target") == null || request.getParameter("type") == null)
	        {
	          // Target or type is null, keep the user on the page of rendering otherwise
	          // we're likely to strand the user in a band (no masthead, footer, nav panel)
	          // with broken links.
	          return null;
	        }
	      }
	    }

	    // Forwards that do not target the site map, or that do have both parameters, pass through
	    // unchanged.
	    return pageFwd;
	  }
	  
	  
	  protected String getHelpTopic(PageInfo pageInfo)
	  {
	    // A fixed help topic is used for every page this controller serves.
	    return "oemdba_consens_data_masking_page";
	  }

	  protected Object getHelpKey(PageInfo pageInfo)
	  {
	    return null;
	  }
	  
	  public Link[] getNavigatorPath(PageInfo pageInfo)
	  {
	    // DBObjectLinkFactory fills the raw Vector with the tab links; copyInto then fills an
	    // array of exactly that size.
	    Vector links = new Vector();
	    DBObjectLinkFactory.addTabsInfo(pageInfo, links);
	    
	    Link[] path = new Link[links.size()];
	    links.copyInto(path);
	    return path;
	  }
	  
	  /**
	   * Returns true only when four conditions hold: there is a target connection, Database Vault
	   * is installed, option 26 is supported, and the user is not SYS. Every other path returns
	   * false.
	   */
	  public boolean hasDVWarn(PageInfo pageInfo)
	  {
	    try
	    {
	      // A null connection is treated as no warning, not as an error.
	      EMConnection conn = getEMConnection(pageInfo);
	      if (conn == null)
	      {
	        return false;
	      }
	     
	      // 26: Database Vault option
	      if (!conn.isDatabaseVaultInstalled() || !conn.isOptionSupported((short) 26))
	      {
	        return false;
	      }
	      // The name is upper-cased first, so "sys" and "Sys" also match "SYS" and suppress the
	      // warning.
	      String user = conn.getUserName().toUpperCase();
	      if (user.equals("SYS"))
	      {
	        return false;
	      }
	      else
	      {
	        return true;
	      }
	    }
	    catch (SQLException ex)
	    {
	      // A SQL failure while probing is logged and treated as "no warning", so the page can
	      // still render.
	      s_log.error(ex, ex);
	      return false;
	    }
	  }

	  
	  /**
	   * Publishes the page bean and the format library URL, then shows any messages left in the
	   * session cache. Each key is removed as it is shown, so a message appears once. The two job
	   * errors return early, and any keys after them stay cached for a later render.
	   */
	  protected void setRequestAttributes(PageInfo pageInfo)
	  {	    
	    HttpServletRequest request = pageInfo.getServletRequest();
	    Object bean = getBean(pageInfo);
	    String key = getDefaultBeanName();
	    
	    // The bean is published under "maskingDefinitionsBean" only when getBean managed to build
	    // or find one.
	    if (bean != null && key != null)
	      request.setAttribute(key, bean);
	    request.setAttribute("formatLibraryURL", MaskingLinkUtils.getDataMaskingFormatLibraryPageURL(pageInfo));
		
		// Message texts are resolved in the request's locale.
		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale());
		
		// The warning text is filled with the request's "target" parameter.
		if (hasDVWarn(pageInfo))
		  CMUIUtils.setupMessaging(request, rb, "warning", 
				  null, "DATA_VAULT_WARNING", 
				  new String[] {request.getParameter("target")});
		
		// Values are read from the session cache that saveIntoCache fills; whitespace-only values
		// count as absent.
		String info = (String)getFromCache(pageInfo, "CREATE_MASKING_DEFINITION_ERROR");
		if (info != null && !info.trim().equals("")) {							
			CMUIUtils.setupMessaging(request, rb, "error", 
					"CREATE_MASKING_DEFINITION_ERROR", info);                    
			removeFromCache(pageInfo, "CREATE_MASKING_DEFINITION_ERROR");						
			// Returning here leaves SUBMIT_MASKING_JOB_ERROR, VIEW_JOB_DETAILS and the other keys
			// cached for the next render.
			return; // critical error
		}
		
		info = (String)getFromCache(pageInfo, "SUBMIT_MASKING_JOB_ERROR");
		if (info != null && !info.trim().equals("")) {							
			CMUIUtils.setupMessaging(request, rb, "error", 
					"SUBMIT_MASKING_JOB_ERROR", info);                    
			removeFromCache(pageInfo, "SUBMIT_MASKING_JOB_ERROR");						
			return; // critical error
		}
		                
		info = (String)getFromCache(pageInfo, "VIEW_JOB_DETAILS");
		if (info != null && !info.trim().equals("")) {							
			// For a job submission, the cached value is a URL. The label "VIEW_JOB_DETAILS" is
			// added to the returned message table with empty text and linked to that URL through
			// the "messageUrls" attribute.
			Hashtable msgs = CMUIUtils.setupMessaging(request, rb, 
					"confirmation",
					"SUBMIT_JOB_SUCC", "SUBMIT_JOB_SUCC_DETAIL");
			Hashtable urls = new Hashtable(1,1);
	        urls.put(rb.getString("VIEW_JOB_DETAILS"), info);
	        msgs.put(rb.getString("VIEW_JOB_DETAILS"), "");
	        request.setAttribute("messageUrls", urls);
			removeFromCache(pageInfo, "VIEW_JOB_DETAILS");						
		}
		
		// The cached value itself is passed as the detail message of the confirmation.
		info = (String)getFromCache(pageInfo, "MASK_SAVED_FOR_CLONE");
		if (info != null && !info.trim().equals(""))
		{
		  CMUIUtils.setupMessaging(request, rb, "confirmation", 
	               null, info);
		  removeFromCache(pageInfo, "MASK_SAVED_FOR_CLONE");
		}		
			
		// This key is checked last, so it is shown only if neither job error returned early.
		info = (String) getFromCache(pageInfo, "DATA_VAULT_ENABLED");
		if (info != null && !info.trim().equals(""))
		{
		  CMUIUtils.setupMessaging(request, rb, "error",
		              "DATA_VAULT_ENABLED", info);
		  removeFromCache(pageInfo, "DATA_VAULT_ENABLED");
		  return; // critical error
		}
					
	}
	  
	  protected String getDefaultPage(PageInfo pageInfo)
	  {
	    // This path is the page returned by most handlers and used for default forwards.
	    return "/database/masking/definitions";
	  }

	  /**
	   * @see oracle.sysman.emSDK.svlt.Controller#getBean(oracle.sysman.emSDK.svlt.PageInfo)
	   */
	  protected Object getBean(PageInfo pageInfo)
	  {
		  // Cached beans outlive a request, so an existing bean is given the current request and
		  // context. A new bean is built only when none is cached. If the build fails, the method
		  // returns null and nothing is cached, so the next request tries again.
		  HttpServletRequest request = pageInfo.getServletRequest();
		  ServletContext context = pageInfo.getServletContext();
		  MaskingDefinitions definitionsBean = (MaskingDefinitions)getCachedObject(pageInfo, getDefaultBeanName());

		  if (definitionsBean == null) {
			  try {
				  definitionsBean = new MaskingDefinitions(request, context);			  			  			  			  			  		
			  }
			  catch (SQLException ex) {
				  s_log.error(ex,ex);
			  }
			  catch (Throwable e) {
				  // Any other failure is printed, and definitionsBean stays null.
				  e.printStackTrace();					
			  }
			  if (definitionsBean != null) {
				  setCachedObject(pageInfo, getDefaultBeanName(), definitionsBean);
			  }
		  }
		  else {
			  definitionsBean.updateRequest(request);
			  definitionsBean.updateContext(context);
		  }
		  return definitionsBean;    
	  }

	  private PageForward handleMultipartPageExportRequest(String formAction, Map properties,
		          Map hiddenQueryMap, ServletContext context, HttpServletRequest request,
		          HttpServletResponse response)
	  {
		  // Scans parts only until the first "event" parameter and skips file parts.
		  // "exportMetadata" streams the export. Any other event, including none at all, goes to
		  // the parent. Parts read before the event are consumed by this scan.
		  try
		  {
			  // check event - if "exportMetadata" - read whole multipart request and dismiss it
			  MultipartFormHandler multipart = new MultipartFormHandler(request); 
			  // If UTF-8 cannot be set, the handler's default encoding is kept.
			  try{multipart.setCharacterEncoding("UTF-8");}catch(UnsupportedEncodingException e){}
		        
			  MultipartFormItem item;        
			  String event = null;
        
			  while ((item = multipart.getNextPart()) != null)
			  {
				  if (!MaskingUtils.isParameter(item)) // skip files
					  continue;

				  String parName = item.getName();
				  if ("event".equals(parName))
				  {
					  event = item.getValue();
					  // The scan stops at the first event part, and later parts are not read.
					  break;
				  }
			  }

			  if ("exportMetadata".equals(event))
				  return handleExportMetadata(formAction, properties, 
						  hiddenQueryMap, context, request, response);
			  else
			  	return super.handleRequest(formAction, properties, 
						  hiddenQueryMap, context, request, response);
		  }
		  catch (Exception t)
		  {
			  if (s_log.isDebugEnabled())
				  s_log.debug(" Multipart request exception="+t.getMessage());
		      // Any failure is logged at debug level and yields no page forward.
		      return null;
		  }
	  }
	  
	  private String handleMultipartRequest(PageInfo pageInfo) throws IOException
	  {
		  // Reads every part and remembers the last "event" value and the uploaded file's contents
		  // as a string. Then it handles cancel, records the file name, and for "importMetadata"
		  // imports the file. The return value is a page path: the import/export page on error,
		  // otherwise the list page.
		  HttpServletRequest request = pageInfo.getServletRequest();
		  MultipartFormHandler multipart = new MultipartFormHandler(request);
		  
		  try{multipart.setCharacterEncoding("UTF-8");}catch(UnsupportedEncodingException e){}
		  
		  MultipartFormItem item;
        
		  String event = null;
		  // The flag is needed because the file part can arrive before or after the event part.
		  boolean eventParameterSeen = false;
	        
		  String browserFileName = null;
		  long browserFileLength = 0;
		  String browserFileData = null;
		  boolean browserFileTooLarge = false;
		  Exception browserFileUploadExc = null;
		  ByteArrayOutputStream os = null;
		  
		  Connection connection = null;
		  String ssguid = null;
		  ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale()); 

		  while ((item = multipart.getNextPart()) != null)
		  {
			  if (MaskingUtils.isParameter(item))    // item is a parameter
			  {
				  String parName = item.getName();
				  // CAUTION: we shouldn't call item.getValue() before item.writeFile(..) for files !
				  if ("event".equals(parName))
				  {
					  event = item.getValue();
					  eventParameterSeen = true;
					  if (s_log.isDebugEnabled())
						  s_log.debug(" Multipart request event="+event);
				  }

			  }
			  else if (MaskingUtils.isFile(item))     // item is a file
			  {
				  // getFilename is trimmed, so a name of only spaces becomes "".
				  browserFileName = item.getFilename().trim(); // Strip leading/trailing spaces in the name.
				  
				  if (s_log.isDebugEnabled())
					  s_log.debug(" Multipart request file name="+browserFileName);

				  // This reduces to: event already seen and it is not "importMetadata". A file
				  // that arrives before any event part is therefore still read.
				  if (eventParameterSeen &&  (!eventParameterSeen || !event.equals("importMetadata")))
					  continue;

				  // Limit upload file size to 128M.

				  try {
					  // 128*1024*1024 = 134,217,728 bytes.
					  multipart.setMaximumAllowedBytes(128*1024*1024);

					  // Grab this file as a byte stream.
					  os = new ByteArrayOutputStream();
					  // writeFile copies the part into the in-memory stream and returns the byte
					  // count.
					  browserFileLength = item.writeFile(os);
					  
					  // Convert the file's contents to a Java string.
					  browserFileData = os.toString("UTF-8").trim(); // Strip leading/trailing spaces/LFs
					  // Because the data is trimmed, a file of only whitespace becomes "" and is
					  // rejected as empty on import.
					  if (s_log.isDebugEnabled())
						  s_log.debug(" Multipart request file data length="+browserFileLength+" content=["+browserFileData+"]");

				  } catch (EOFException e) {
					  // Handle an uploaded file exceeding the maximum file size limit.
					  browserFileTooLarge = true;
					  // When the limit is exceeded, browserFileData stays null, so an import then
					  // reports INVALID_EXPORTED_FILE.
					  if (s_log.isDebugEnabled())
						  e.printStackTrace();
				  } catch (Exception e) {
					  // Some other problem...
					  browserFileUploadExc = e;
					  if (s_log.isDebugEnabled())
						  e.printStackTrace();
				  } finally {
					  try {
						  os.close();
					  } catch (IOException e){}
				  }

			  }
		  }
		  // Cancel is checked before import, and it discards the cached import/export bean.
		  if ("cancelImpExp".equals(event))
	  			return handleCancelImpExp(pageInfo);
		  
		  // The file name is recorded on the cached bean; it is null when no file part was
		  // present.
		  DMImpExpBean bean = getImpExpBean(pageInfo);
		  if (bean != null)
			  bean.setFileName(browserFileName);
		  
	      if ("importMetadata".equals(event))
	      {
	    	  // validate imported file
		      if (browserFileData == null || browserFileData.trim().equals(""))
		      {
		          if (s_log.isDebugEnabled())
		        	  s_log.debug(" Empty import file data. ");
		          CMUIUtils.setupMessaging(pageInfo.getServletRequest(), rb, "error",
		                  "INVALID_EXPORTED_FILE", "INVALID_EXPORTED_FILE_ERR");
		          return getImpExpPage(pageInfo);
		      }
		      
		      try {
		    	  connection = CMDBUtils.getRepConnection(request, pageInfo.getServletContext());
		    	  // The import returns the new definition's guid; a null guid is reported as
		    	  // INVALID_TARGET.
		    	  ssguid = ImpExpHandler.importMaskingDefinition(connection, browserFileData);
		    	  
        		  if (ssguid == null)
        		  {
    		          CMUIUtils.setupMessaging(pageInfo.getServletRequest(), rb, "error",
    		                  "INVALID_TARGET", "INVALID_TARGET_ERR");
    		          return getImpExpPage(pageInfo);
        		  }
        		  
        		  // The list is refreshed so the imported definition appears; refresh failures are
        		  // ignored because the import has already succeeded.
        		  MaskingDefinitions definitionsBean = (MaskingDefinitions)getBean(pageInfo);
        		  if (definitionsBean != null)
        		  {
        			  try {
        				  definitionsBean.refreshDefinitionsTable();
        			  }
        			  catch (Exception e1){}
        		  }
        		  
        		  if (s_log.isDebugEnabled())
        			  s_log.debug(" Import masking defintion completed: ssguid="+ssguid);
        		  
		      }
		      catch (org.xml.sax.SAXException e)
		      {
		    	  e.printStackTrace();
		          // XML parse errors and ClassCastException both produce the same invalid-file
		          // message.
		          CMUIUtils.setupMessaging(pageInfo.getServletRequest(), rb, "error",
		                  "INVALID_EXPORTED_FILE", "INVALID_EXPORTED_FILE_ERR");
		          return getImpExpPage(pageInfo);
		      }
		      catch (java.lang.ClassCastException e)
		      {
		    	  e.printStackTrace();
		          CMUIUtils.setupMessaging(pageInfo.getServletRequest(), rb, "error",
		                  "INVALID_EXPORTED_FILE", "INVALID_EXPORTED_FILE_ERR");
		          return getImpExpPage(pageInfo);
		      }
		      catch (SQLException e1){
		    	  // ORA-00001 is Oracle's unique-constraint violation, shown here as a duplicate
		    	  // definition name. Other SQL errors show their raw message.
		    	  if (e1.getMessage().indexOf("ORA-00001") >= 0)
		    		  CMUIUtils.setupMessaging(request, rb, "error", 
		    				  null, "DUPLICATE_DEFINITION_NAME_ERR");
		    	  else
		    		  CMUIUtils.setupMessaging(pageInfo.getServletRequest(), rb, "error",
		    				  null, e1.getMessage());
		    	  
		    	  if (s_log.isDebugEnabled())
		    		  s_log.debug(" Import Error: "+e1.getMessage());
		    	  return getImpExpPage(pageInfo);
		      }
		      catch (Exception e){
		    	  if (s_log.isDebugEnabled())
		    		  e.printStackTrace();
		    	  CMUIUtils.setupMessaging(pageInfo.getServletRequest(), rb, "error",
		    			  null, e.toString());
		    	  return getImpExpPage(pageInfo);
		      }
		      finally
		      {
		    	  // The repository connection is closed on every path, including the early returns
		    	  // in the catch blocks.
		    	  JDBCUtil.close(connection);
		      }
	      } 
	      
	      // After a successful import, or any event other than import or cancel, the bean is
	      // discarded and the list page is shown.
	      removeCachedImpExpBean(pageInfo);
	      
	      return "/database/masking/definitions";
	  }
	  
	  
	  protected String onEvent(String event, PageInfo pageInfo)
		        throws ServletException, IOException
		    {
		      // Check if the request is Multipart/form-data request, and if so, call specific routine
		      // to handle it:
		      HttpServletRequest request = pageInfo.getServletRequest();

		      // Multipart posts carry their event inside the body, so they bypass the dispatch
		      // below.
		      if (MultipartFormHandler.isMultipartRequest(request))
		      {
		        try
		        {
		          return handleMultipartRequest(pageInfo);
		        }
		        catch (IOException e)
		        {
		        	if (s_log.isDebugEnabled())
		        		e.printStackTrace();
		        	// An I/O failure while reading the upload falls back to the list page.
		        	return "/database/masking/definitions";
		        }
		      }

		      // An unrecognised event leaves newPage null.
		      String newPage = null;
		      if (s_log.isDebugEnabled())
		    	  s_log.debug(" event="+event);

		      if ("init".equals(event))
		      {
		        newPage = handleInit(pageInfo);
		      }
		      else if ("searchDefinitions".equals(event))
		          newPage = handleSearchDefinitions(pageInfo);
		      else if ("useExistingDefinition".equals(event) || 
		    		   "createLikeDefinition".equals(event) ||
		    		   "editDefinition".equals(event) || 
		    		   "generateScript".equals(event))
		    	  newPage = handleUseExistingDefinition(pageInfo, event);
		      else if ("scheduleJob".equals(event))		    	  
		    	  newPage = handleScheduleJob(pageInfo);
		      else if ("deleteDefinition".equals(event))
		    	  newPage = handleDeleteDefinition(pageInfo);
		      else if ("deleteDefinitionConfirmed".equals(event))
		    	  newPage = handleDeleteDefinitionConfirmed(pageInfo);
		      else if ("viewDefinition".equals(event))
		    	  newPage = handleViewDefinition(pageInfo);
		      else if ("launchExport".equals(event))
		    	  newPage = handleLaunchExport(pageInfo);
		      else if ("cloneDatabase".equals(event))
		    	  newPage = handleCloneDatabase(pageInfo);
		      else if ("launchImport".equals(event))
		    	  newPage = handleLaunchImport(pageInfo);

		      return newPage;
		    }
	  
	  private String handleScheduleJob(PageInfo pageInfo)
	  {
		  // A job is scheduled only for a row whose script has been generated. Otherwise an error
		  // is shown and the user stays on the list page.
		  MaskingDefinitions bean = (MaskingDefinitions)getBean(pageInfo);
		  if (bean == null)
			  return null;
	      // This assumes the table is a SimpleTableUIDataSource whose two-dimensional source is a
	      // DefinitionsTwoDS; the other row handlers assume the same.
	      DefinitionsTwoDS list = (DefinitionsTwoDS)((SimpleTableUIDataSource)bean.getDefinitionsTable()).getTwoDDataSource();      
	      if (list == null)
	          return null;

		  // The selected row from the request is stored on the bean, and getUnblockedIndex gives
		  // the index used against the data source.
		  int rowIndex = CMUIUtils.getSelectedIndex(pageInfo.getServletRequest(), "definitionsTable");
		  bean.setSelectedIndex(rowIndex);
		  int unblockedIndex = bean.getUnblockedIndex();
		  
		  if (list.isScriptGenerated(unblockedIndex))
			  return handleUseExistingDefinition(pageInfo, "scheduleJob");
		  else {
			  HttpServletRequest request = pageInfo.getServletRequest();
			  CMUIUtils.setupMessaging(request, 
				        ResourceBundle.getBundle(DataMaskingMsg.class.getName(), 
				        request.getLocale()), 
					    "error", 
					    null, "ERRMSG_SCRIPT_NOT_GENERATED");
			  
			  return "/database/masking/definitions";
		  }		  
	  }

	  private String handleViewDefinition(PageInfo pageInfo)
	  {
		// Redirects to the URL stored in column 0 of the selected row and returns null, so only
		// the forward applies.
		MaskingDefinitions definitions = (MaskingDefinitions)getBean(pageInfo);
		if (definitions == null)
			return null;
	    DefinitionsTwoDS list = (DefinitionsTwoDS)((SimpleTableUIDataSource)definitions.getDefinitionsTable()).getTwoDDataSource();
	    
	    if (list == null)
	        return null;
	    
	    int rowIndex = CMUIUtils.getSelectedIndex(pageInfo.getServletRequest(), "definitionsTable");
	    
	    definitions.setSelectedIndex(rowIndex);
	    int unblockedIdex = definitions.getUnblockedIndex();
	    setPageForward(pageInfo, new PageForward(list.getUrlAt(unblockedIdex, 0), true));
	    
	    return null;
		  
	  }

	  private String handleDeleteDefinition(PageInfo pageInfo)
	  {
		  // Does not delete anything yet. It builds a confirmation bean with the row's guid and
		  // name, the "deleteDefinition" event and the list page to return to, then shows the
		  // confirmation page.
		  MaskingDefinitions definitions = (MaskingDefinitions)getBean(pageInfo);
		  HttpServletRequest request = pageInfo.getServletRequest();
		  ServletContext context = pageInfo.getServletContext();
		    
		    if (definitions != null)
		    {
		    	DefinitionsTwoDS list = (DefinitionsTwoDS)((SimpleTableUIDataSource)definitions.getDefinitionsTable()).getTwoDDataSource();      
		    	if (list == null)
		    		return null;
		                
		    	int rowIndex = CMUIUtils.getSelectedIndex(request, "definitionsTable");
		    	definitions.setSelectedIndex(rowIndex);
		    	int unblockedIdex = definitions.getUnblockedIndex();
		    	String guid = definitions.getGuidAtTable(unblockedIdex);
		    	// The name column is looked up by its header "MASKING_DEFINITION", not by
		    	// position.
		    	String name =  (String)list.getDataAt(unblockedIdex, list.getColumnIdx("MASKING_DEFINITION")); 
		    			
		    	DMConfirm confirmBean = new DMConfirm(pageInfo, guid, name, "deleteDefinition", "/database/masking/definitions");		    	
		    	request.setAttribute("dmConfirmBean", confirmBean);
		    	return "/database/masking/dmConfirm";
		    }
		    
		    return null;
	  }

	  private String handleDeleteDefinitionConfirmed(PageInfo pageInfo)
	  {
		  // Deletes by the "guidOperated" parameter; when that parameter is missing, nothing is
		  // deleted and the list page is shown. "nameOperated" is used only in the success
		  // message.
		  MaskingDefinitions definitionsBean = (MaskingDefinitions)getBean(pageInfo);
		  String guid = CMUIUtils.getParameterValue(pageInfo.getServletRequest(), "guidOperated");
		  String name = CMUIUtils.getParameterValue(pageInfo.getServletRequest(), "nameOperated");

		  if (guid != null)
		  {
			  Connection repConn = null;
			  try {
				  repConn = CMDBUtils.getRepConnection(pageInfo.getServletRequest(), pageInfo.getServletContext());
				  // The delete happens before the refresh, so the refreshed table no longer
				  // contains the row.
				  CommandQueryHandler.instance().removeMaskingDefinition(repConn, guid);
				  
				  definitionsBean.refreshDefinitionsTable();

				  CMUIUtils.setupMessaging(pageInfo.getServletRequest(), ResourceBundle.getBundle(DataMaskingMsg.class.getName(), 
						  pageInfo.getServletRequest().getLocale()), 
						  "confirmation",
						  null, "DELETE_DEFINITION_SUCCESSFUL", new String[] {name});						
		      }
		      catch (Exception e)
		      {
		          e.printStackTrace();
	              CMUIUtils.setupMessaging(pageInfo.getServletRequest(), ResourceBundle.getBundle(DataMaskingMsg.class.getName(), 
	            		  pageInfo.getServletRequest().getLocale()), 
	                  "error", 
	                  null, e.getMessage());
		      }
		      finally
		      {
		        JDBCUtil.close(repConn);
		      }
		  }
				
		  return "/database/masking/definitions";
		  
	  }

	  private String handleUseExistingDefinition(PageInfo pageInfo, String event)
	  {
		  // Builds a redirect to "/database/masking/masking" for the selected row. The URL carries
		  // the target from column 1, type "oracle_database", the event and "ss_guid". With a null
		  // guid, no forward is set and null is returned.
		  MaskingDefinitions definitionsBean = (MaskingDefinitions)getBean(pageInfo);
		  if (definitionsBean == null)
			  return null;
		  DefinitionsTwoDS list = (DefinitionsTwoDS)((SimpleTableUIDataSource)definitionsBean.getDefinitionsTable()).getTwoDDataSource();      
		  if (list == null)
			  return null;

		  int rowIndex = CMUIUtils.getSelectedIndex(pageInfo.getServletRequest(), "definitionsTable");
		  definitionsBean.setSelectedIndex(rowIndex);
		  int unblockedIdex = definitionsBean.getUnblockedIndex();
		  String guid = definitionsBean.getGuidAtTable(unblockedIdex);
		  String target = (String)list.getDataAt(unblockedIdex, 1);
		  
		  if (guid != null) {
			  HashMap prop = new HashMap();
			  prop.put("target", target);
			  prop.put("type", "oracle_database");
			  prop.put("event", event);
			  prop.put("ss_guid", guid);
			  // The console servlet path is prefixed so the redirect is an absolute console URL.
			  String redirectUrl = URLUtil.getURL(
					  EMServletUtil.getConsoleServletPath(pageInfo.getServletContext())+
					  "/database/masking/masking", prop);
			  
			  setPageForward(pageInfo, new PageForward(redirectUrl, true));
		  }
		  
		  return null;
	  }
	  
	  protected void resetBean(PageInfo pageInfo){
		  // Removing the cached bean makes the next getBean call build a fresh MaskingDefinitions.
		  removeCachedObject(pageInfo, getDefaultBeanName());
	  }

	  private String handleInit(PageInfo pageInfo){
		  // The reset comes first, so the form submission and the render use a fresh bean.
		  resetBean(pageInfo);
		  onSubmitForm(pageInfo);
		  return "/database/masking/definitions";
	  }

	  private String handleSearchDefinitions(PageInfo pageInfo){
		  // The submitted form values are applied before the table is refreshed, so the refresh
		  // uses the new search criteria. SQL errors are printed, and the list page is still
		  // shown.
		  onSubmitForm(pageInfo);

		  MaskingDefinitions definitions = (MaskingDefinitions)getBean(pageInfo);
		  if (definitions != null) {
			  try{				  				  
				  definitions.refreshDefinitionsTable();
		      }
		      catch (SQLException e){  					
		    	  e.printStackTrace();
		      } 
		  }
		  return "/database/masking/definitions";		  
	  }

	   
	  protected String getDefaultBeanName()
	  {
	    return "maskingDefinitionsBean";
	  }
	  
	  static Object getFromCache(PageInfo pageInfo, String key) {
		  	  
		  // getSession(false) does not create a session; the cached value is read for the current
		  // request's session.
		  CacheManager cm = (CacheManager) ServiceUtil.getService(
				  pageInfo.getServletContext(), 
				  CacheManager.class.getName());
		  return cm.getCachedObject(pageInfo.getServletRequest().getSession(false), key);		  
	  }
	  
	  static void saveIntoCache(PageInfo pageInfo, String key, Object obj) {
		  // The call is ignored when any argument is null. Entries expire after
		  // RootController.CACHE_EXPIRATION_TIME.
		  if (pageInfo != null && key != null && obj != null) {
			  CacheManager cm = (CacheManager) ServiceUtil.getService(
					  pageInfo.getServletContext(), 
					  CacheManager.class.getName());
			  HttpSession session = pageInfo.getServletRequest().getSession(true);
			  cm.setCachedObject(session, key, obj, RootController.CACHE_EXPIRATION_TIME);
		  }
	  }
	  
	  static void removeFromCache(PageInfo pageInfo, String key) {
		  if (pageInfo != null && key != null) {
			  CacheManager cm = (CacheManager) ServiceUtil.getService(
					  pageInfo.getServletContext(), 
					  CacheManager.class.getName());
			  // Unlike getFromCache, this creates a session if none exists before removing the
			  // key.
			  HttpSession session = pageInfo.getServletRequest().getSession(true);
			  cm.removeCachedObject(session, key);		  
		  }
	  }
	  
	  private String handleCloneDatabase(PageInfo pageInfo) {
		  // Sets a forward to the clone URL for the target in column 1 with type
		  // "oracle_database". It also returns the list page path.
		  MaskingDefinitions definitions = (MaskingDefinitions)getBean(pageInfo);
		  if (definitions == null)
			  return null;
		  DefinitionsTwoDS list = (DefinitionsTwoDS)((SimpleTableUIDataSource)definitions.getDefinitionsTable()).getTwoDDataSource();
		  
		  if (list == null)
			  return null;
		  
		  int rowIndex = CMUIUtils.getSelectedIndex(pageInfo.getServletRequest(), "definitionsTable");
		  
		  definitions.setSelectedIndex(rowIndex);
		  int unblockedIndex = definitions.getUnblockedIndex();
		  setPageForward(pageInfo, new PageForward(MaskingLinkUtils.getDBCloneURL(pageInfo,
				   (String)list.getDataAt(unblockedIndex, 1), "oracle_database"), true));
		  
		  return "/database/masking/definitions";
	  }
	  
	  private String handleLaunchImport(PageInfo pageInfo)
	  {
		  // The old bean is cleared first, so getImpExpBean builds a new one; with event
		  // "launchImport" that is an import-mode bean.
		  removeCachedImpExpBean(pageInfo);
		  DMImpExpBean bean = getImpExpBean(pageInfo);
		  if (bean == null)
		      return null;
		  
		  return getImpExpPage(pageInfo);
	  }
	  
	  private String handleLaunchExport(PageInfo pageInfo)
	  {
		  // The order matters. The old import/export bean is cleared, a new one is created (export
		  // mode for "launchExport"), and the selected row's name and owner are set on it. If
		  // validateExport refuses, a privilege error is shown on the list page.
		  HttpServletRequest request = pageInfo.getServletRequest();

		  MaskingDefinitions definitions = (MaskingDefinitions) getBean(pageInfo);
		  if (definitions == null)
			  return null;
		  DefinitionsTwoDS list = (DefinitionsTwoDS)((SimpleTableUIDataSource)definitions.getDefinitionsTable()).getTwoDDataSource();
		  
		  if (list == null) 
			  return null;

		  removeCachedImpExpBean(pageInfo);
		  
		  DMImpExpBean bean = getImpExpBean(pageInfo);
		  if (bean == null)
	    	  return null;

		  int rowIndex = CMUIUtils.getSelectedIndex(request, "definitionsTable");
		  definitions.setSelectedIndex(rowIndex);
		  int unblockedIdex = definitions.getUnblockedIndex();
		  String guid = definitions.getGuidAtTable(unblockedIdex);
		  String name =  (String)list.getDataAt(unblockedIdex, list.getColumnIdx("MASKING_DEFINITION")); 
		  // The owner comes from the repository and is null when the lookup fails or finds no row.
		  String owner = getDefinitionOwner(pageInfo, guid);
		  
		  bean.setExportObjectAttributes(name, owner);
		  
		  if (!bean.validateExport())
		  {
		      CMUIUtils.setupMessaging(request, ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale()),
		                                   "error",
		                                   "INSUFFICIENT_PRIV",
		                                   "INSUFFICIENT_PRIV_EXPERR");
		      return "/database/masking/definitions";
		  }
		  else 
		  		return getImpExpPage(pageInfo);
	  }
	  
	  private String getImpExpPage(PageInfo pageInfo)
	  {
		  // Publishes the bean for the page. In export mode it is also stored through
		  // ExportScriptHelper under the same key, which is where handleExportMetadata later reads
		  // it.
		  DMImpExpBean bean = getImpExpBean(pageInfo);
		  if (bean != null)
		  {
			  pageInfo.getServletRequest().setAttribute("dmImpExpBean", bean);
			  if (bean.getExport())
				  ExportScriptHelper.setMetadataObject(pageInfo, "dmImpExpBean", bean);
		  }
		  
		  return "/database/masking/dmImpExp";
	  }
	  
	  private String handleCancelImpExp(PageInfo pageInfo)
	  {
		  removeCachedImpExpBean(pageInfo);
		  return "/database/masking/definitions";
	  }
	  
	  static String getDefinitionOwner(PageInfo pageInfo, String guid)
	  {
		  // Returns the first column of the first result row, or null when there are no rows or
		  // the query fails.
		  Connection conn = null;

		  try
		  {
			  conn = CMDBUtils.getRepConnection(pageInfo.getServletRequest(), pageInfo.getServletContext());
			  CommandQueryHandler queryHdlr = CommandQueryHandler.instance();
			  // The guid is bound as a parameter and converted with hextoraw to match the raw
			  // ss_guid column.
			  ArrayList results = queryHdlr.executeQuery(conn, 
					  "select ss_owner from mgmt_dm_scopespecs where ss_guid = hextoraw(?)",
					  new String [] {guid}, 1);  
			  
			  if(results ==null || results.isEmpty())
		    		return null;
		    	else 
		    		return (((String[])(results.get(0))))[0];
		  }
		  catch (SQLException e)
		  {
			  if (s_log.isDebugEnabled())
		    	  s_log.debug("Failed getting owner for definition guid="+guid);
		  }
		  finally {
			  JDBCUtil.close(conn);
		  }
		    	
		    	return null;		  
	  }
	  
	private DMImpExpBean getImpExpBean(PageInfo pageInfo)
	{
		// A cached bean is reused. Otherwise one is created only for "launchExport" (mode 0) or
		// "launchImport" (mode 1), and any other event yields null. A non-null bean is cached
		// again on every call.
		DMImpExpBean bean = (DMImpExpBean) getCachedObject(pageInfo, "dmImpExpBean");
		String event = pageInfo.getServletRequest().getParameter("event");

    	if (bean == null)
		{
	        // arguments: mode (0 = export, 1 = import), object kind
	        if ("launchExport".equals(event))
	            bean = new DMImpExpBean(pageInfo, 0, 0);
	        if ("launchImport".equals(event))
	            bean = new DMImpExpBean(pageInfo, 1, 0);
		}

		if (bean != null)
		    setCachedObject(pageInfo, "dmImpExpBean", bean);
		return bean;
	}

	private void removeCachedImpExpBean(PageInfo pageInfo)
	{
	    removeCachedObject(pageInfo, "dmImpExpBean");
	}

	public PageForward handleRequest(String formAction, Map properties,
	          Map hiddenQueryMap, ServletContext context, HttpServletRequest request,
	          HttpServletResponse response)
	    throws IOException, ServletException
	{
		// A PageInfo is built here because this entry point receives the raw request pieces.
		DMImpExpBean bean = getImpExpBean(
				  new PageInfo(formAction, properties, hiddenQueryMap, context, 
						  	request, response));
		  
		// Only multipart posts made while an export-mode bean is cached take the export path;
		// everything else goes through the parent.
		if (MultipartFormHandler.isMultipartRequest(request) && bean != null && bean.getExport())
			return handleMultipartPageExportRequest(formAction, properties, 
					hiddenQueryMap, context, request, response);
		else
	    	return super.handleRequest(formAction, properties, 
	    			  hiddenQueryMap, context, request, response);
	}
	
	protected PageForward handleExportMetadata(String formAction, Map properties,
	        Map hiddenQueryMap, ServletContext context, HttpServletRequest request,
	        HttpServletResponse response)
	{
		// Writes the export as an XML attachment and returns null, so no page is rendered. Every
		// failure is swallowed and logged at debug level.
		PageInfo pageInfo = new PageInfo(formAction, properties, 
			    hiddenQueryMap, context, request, response);
		
	    try
	    {
	        // The pattern gives twelve digits: year, month, day, hour in kk form (1 to 24) and
	        // minute.
	        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddkkmm");      
	        String ccatDate = df.format(new java.util.Date());
	        String fname = null;

	        // The bean is read from the store that getImpExpPage filled, not from the controller
	        // cache.
	        Object cachedBean = ExportScriptHelper.getMetadataObject(pageInfo, "dmImpExpBean");

			if (cachedBean == null || !(cachedBean instanceof DMImpExpBean)) {
				if (s_log.isDebugEnabled())
					s_log.debug(" null dm imp exp bean ");
				return null;
			}
		
			DMImpExpBean impExpBean = (DMImpExpBean)cachedBean; 
			// startExport has to run before getMetadataObject, which can still return null.
			impExpBean.startExport(pageInfo);
			MetadataDescriptionBuilder metadata = impExpBean.getMetadataObject();
			
			if (metadata == null) {
				if (s_log.isDebugEnabled())
					s_log.debug(" null masking metadata to export ");
				return null;
			}
		
			// The file name prefix depends on the metadata type: definition, format library, or
			// generic metadata.
			if (metadata instanceof Definition)
				fname = "masking_def_"+ccatDate+".xml";
			else if (metadata instanceof FormatCollection)
				fname = "masking_fmt_lib_"+ccatDate+".xml";
			else
				fname = "masking_metadata_"+ccatDate+".xml";
				
	        response.setContentType("application/text; charset=UTF-8");
	        
	        // The filename is sent unquoted in the header.
	        response.setHeader("Content-Disposition", "attachment;filename="+fname);
	        metadata.exportTo(new XmlPrintWriter(response.getWriter()));
	                
	        // The buffer is flushed before the writer is closed, so the whole document reaches the
	        // client.
	        response.flushBuffer();
	        response.getWriter().close();
	    }
	    catch (Exception e)
	    {
	    	if (s_log.isDebugEnabled())
	    		e.printStackTrace();
	    }
	    
	    return null;
	}

}
