package oracle.sysman.db.util.data;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.share.util.MultipartFormHandler;
import oracle.cabo.share.util.MultipartFormItem;
import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.rsc.impexp.ImportMsg;
import oracle.sysman.db.rsc.impexp.LoadMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.util.data.LoadBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This is the Controller class which maintains the Load Data From File sequence.
 * It extends DBJobController because Load Data From File is submitted as a job.
 *
 * These are the pages in the Load Data From File sequence in order:
 *
 * CREATE_CONTROL_FILE case:  USE_EXISTING_CONTROL_FILE case:
 *
 * loadType                   loadControlFile
 * loadFiles                  loadDataFile
 * loadFileFormat             loadMethod
 * loadFileAttributes         loadAdvanced
 * loadMethod                 loadSchedule
 * loadAdvanced               loadReview
 * loadSchedule
 * loadReview
 */
public class LoadController extends DBJobController
{
	
	private final static Category m_logger = Category.getInstance("em.jobs.datapump");

	/**
	 * If true, starts out on the loadType page.  If false, starts out on the loadControlFile page.
	 */
	private static boolean m_useFrontLoadPage = true;

	/**
	 * Number used to identify which page to show the user on initial entry.
	 */
	private static final int INITIAL_NAV_VALUE= 1;

	/**
	 * Sets the help topic before preparing the page data.
	 */
	protected PageForward prepareData(PageInfo pageInfo)
	throws IOException, ServletException
	{
		setHelpTopic(pageInfo);
		return super.prepareData(pageInfo);
	}

	/**
	 * Handles Event from UI, used to distinguish between Pages
	 * @param  event Event send by form action
	 * @param  pageInfo UI Context
	 * @return PageName which is current page.
	 */
	protected String onEvent(final String event, final PageInfo pageInfo) throws ServletException, IOException
	{
		final HttpServletRequest request = pageInfo.getServletRequest();	

		// Handle MultipartRequest
		if (MultipartFormHandler.isMultipartRequest(request))
			return handleMultipartRequest(pageInfo);

		// Get the name of the calling page
		String pageName = request.getParameter("pageName");  

		// An empty event redisplays the calling page
		if (event.equals(""))
			return pageName;

		String destination = null;

		// This is the entry point into the Load From File Wizard
		if (event.equals("load"))
		{
			// Reset the cached beans and create a new loadBean.
			resetBean(pageInfo);
			final LoadBean loadBean = getLoadBean(pageInfo);

			// Place the load bean on the request
			request.setAttribute("loadBean", loadBean);			

			// Get repository connection from EM Context
			loadBean.setRepositoryConnection(getRepositoryConnection(pageInfo));

			// Initialize the list of pages on the navigational stack for the Back button.
			final Vector pageStack = loadBean.getNavPageStack();
			final String firstPageName;

			// The first page depends on whether or not the front page (loadType.jsp) is enabled.
			if (m_useFrontLoadPage)
			{
				loadBean.setControlFileType("CREATE_CONTROL_FILE");
				firstPageName = "/database/data/loadType";
			}
			else
			{
				loadBean.setControlFileType("USE_EXISTING_CONTROL_FILE");
				firstPageName = "/database/data/loadControlFile";
			}

			pageStack.addElement(firstPageName);				
 			destination = firstPageName;
		}
		else
		{
			// Get the cached load bean
			final LoadBean loadBean = getLoadBean(pageInfo);
			//set the loadBean in the request
			request.setAttribute("loadBean", loadBean);

			// Get repository connection from EM Context
			loadBean.setRepositoryConnection(getRepositoryConnection(pageInfo)); 

			// The `OK' button validates the remaining pages and goes to the review page
			if (event.equals("ok"))
			{
				onSubmitForm(pageInfo);
				// Get the page vector
				Vector pages = getPageVector(loadBean);

				int navValue = getCurrentNavValue(pages,pageName);
		
				for (;navValue <=pages.size(); navValue ++)
				{
					final Hashtable errors = new Hashtable();

					pageName = (String)pages.elementAt(navValue -1);
	
					// Validate page
					validatePage(pageInfo, pageName, errors);

					if (errors != null && !errors.isEmpty())
					{				
						// Display errors.
						ResourceBundle resourceBundle = ResourceBundle.getBundle
						(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));

						errors.put("titleText", resourceBundle.getString("ERROR_VALIDATION_TITLE"));
						errors.put("mainText",  resourceBundle.getString("ERROR_VALIDATION_TEXT"));

						// Place the error messages on the request scope.
						request.setAttribute("messageType", "error");
						request.setAttribute("errors", errors);

						// If the user tried to submit an advanced option, but it's not enabled in
						// the data bean yet, enable the advanced options the next time around.
						if (loadBean.getErrorInAdvancedOptions())
						{
							loadBean.setShowAdvancedOptions(true);
							loadBean.setErrorInAdvancedOptions(false);
						}

						// Set the current nav value to ensure that the appropriate tab is highlighted.
						loadBean.setNavValue(navValue);
						return pageName;
					}				
				}

				//
				// Reached the review page: checks for file usage here
				//
				if (pageName.equals("/database/data/loadReview") && loadBean.overwrittingControlFileContents())
				{					
					final ResourceBundle resourceBundle = ResourceBundle.getBundle(oracle.sysman.db.rsc.impexp.LoadMsg.class.getName(),
							NLSUtil.getClientLocale(request));				
					final Hashtable errors = new Hashtable();					
					errors.put("titleText", resourceBundle.getString("CONTROL_FILE_CONTENTS_OVERWRITTEN_TITLE"));
					errors.put("mainText", resourceBundle.getString("CONTROL_FILE_CONTENTS_OVERWRITTEN_TEXT"));
					request.setAttribute("messageType", "info");
					request.setAttribute("errors", errors);					
				}

				loadBean.setNavValue(pages.size());
				
				return pageName;
			}

			// This is the final `Submit' button
			else if (event.equals("submit"))
			{
				// Store any form values if necessary and validate page
				Hashtable errors = onSubmitForm(pageInfo);
				if (errors != null && !errors.isEmpty())
				{
					request.setAttribute("messageType", "error");
					request.setAttribute("errors", errors);
					return pageName;
				}

				Exception saveException = null;
				try
				{
					// Save any data
					final String target = request.getParameter("target");

					if (m_logger.isDebugEnabled())
						m_logger.debug("### LoadController getTargetUserName(): " + loadBean.getTargetUserName());

					loadBean.submitJob();
				}
				catch (Exception e)
				{
					saveException = e;
				}
				
				errors = new Hashtable();

				// If a problem occurred, return to the review page with appropriate error message.
				if (saveException != null)
				{
					final ResourceBundle resourceBundle = 
								ResourceBundle.getBundle(LoadMsg.class.getName(), 
								NLSUtil.getClientLocale(request));

					errors.put("titleText", resourceBundle.getString("ERROR_SUBMIT_FAILURE_TITLE"));
					errors.put("mainText", saveException.getMessage() != null
						? saveException.getMessage() : saveException.toString());
					request.setAttribute("messageType", "error");
					request.setAttribute("errors", errors);
					return  "/database/data/loadReview";
				}
				else // There was no exception
				{
					// Create the URL parameters hashtable.
					final String execId = loadBean.getExecId();
					final Hashtable props = new Hashtable();
					props.put("jobName", loadBean.getJobName());
					props.put("execId", execId);
					props.put("action", "jobCreated");
	
					// Obtain the servlet context
					final String url1 = ServletUtil.getServletContextPath(request, "jobs/jobsTable");
					final String url2 = URLUtil.getURL(url1, props, null);

					// Append the "target" parameter and the database uri stem
					final String url = ParamUtil.appendParams(url2, "target,type", request);

					final PageForward pf = new PageForward(url, true);
					setPageForward(pageInfo, pf);

					// Cleanup the cachedobj cached in "this" controller
					removeCachedObject(pageInfo, "cancelURL");

					return null;
				}
			}

			//
			// Show the advanced options or the review parameters
			//
			else if(event.equals("show"))
			{
				//save the info on the page
				onSubmitForm(pageInfo);

				// Optionally display the Advanced options.
				if(pageName.equals("/database/data/loadAdvanced"))
				{
					loadBean.setShowAdvancedOptions(true);
				}
				else if(pageName.equals("/database/data/loadReview"))
				{
					loadBean.setShowParameters(true);
				}
				return pageName;
			}

			//
			// Hide the advanced options or the review parameters
			//
			else if(event.equals("hide"))
			{
				//save the info on the page
				onSubmitForm(pageInfo);

				// Optionally hide the Advanced options.
				if(pageName.equals("/database/data/loadAdvanced"))
				{
					loadBean.setShowAdvancedOptions(false);
				}
				else if(pageName.equals("/database/data/loadReview"))
				{
					loadBean.setShowParameters(false);
				}
				return pageName;
			}

			//
			// Navigation between the wizard pages
			//
			else if (event.equals("continue"))
			{
				return handleGoto(pageInfo);
			}

			//
			// This is the case of a Find File button
			//
			else if (event.equals("findFile"))
				return onFindFile(pageInfo);
			
			//
			// This is the case of a Create button for a new table
			//
			else if (event.equals("createNewTable"))
			{
				return onCreateNewTable(pageInfo);
			}

			else if (event.equals("returnFromCreateNewTable"))
			{
				return onReturnFromCreateNewTable(pageInfo);
			}

			//
			// Reset the start and length of the fields table
			//
			else if (event.equals("resetStartAndLength"))
				return onResetStartAndLength(pageInfo);

			//
			// This is the case of an Apply button for the File Format Attributes
			//
			else if (event.equals("applyFileFormatAttributes"))
				return onApplyFileFormatAttributes(pageInfo);

			//
			// Go to the review page
			//
			else if (event.equals("gotoReview"))			
				return "/database/data/loadReview";

			//
			// This is the case of a Contents button for a control file
			//
			else if (event.equals("controlFileContents"))
				return "/database/data/loadControlFileContents";

			//
			// This is the case of an OK button for a control file contents
			//
			else if (event.equals("controlFileContentsOK"))
			{
				onSubmitForm(pageInfo);

				if (loadBean.isControlFileContentsChanged())
				{
					final ResourceBundle dbResourceBundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
							NLSUtil.getClientLocale(request));
					final ResourceBundle resourceBundle = ResourceBundle.getBundle(LoadMsg.class.getName(),
							NLSUtil.getClientLocale(request));				
					final Hashtable errors = new Hashtable();					
					errors.put("titleText", dbResourceBundle.getString("UPDATE_MESSAGE"));
					errors.put("mainText", resourceBundle.getString("CONTROL_FILE_CONTENTS_UPDATED"));
					request.setAttribute("messageType", "info");
					request.setAttribute("errors", errors);					
				}

				return "/database/data/loadReview";
			}
			//
			// This is the case of a File Options button for a data file
			//
			else if (event.equals("reviewFileOptions"))			
			{
				return "/database/data/loadReviewFileOptions";
			}

			//
			// This is the case of an OK button for a data file options
			//
			else if (event.equals("reviewFileOptionsOK"))
			{
				onSubmitForm(pageInfo);
				return "/database/data/loadReview";				
			}

			//
			// This is the case of an Edit button for a field attribute
			//
			else if (event.equals("editFieldAttributes"))
			{
				// Save the info on the page; Store index of the row that
				// was selected before going to the edit page
				onSubmitForm(pageInfo);

				// Determine the row index that was selected.
				final ServletRequestDataSet selectDS = new ServletRequestDataSet(request, "fieldAttributesTable");
				final int index = SelectionUtils.getSelectedIndex(selectDS);

				loadBean.setSelectedAttributeIndex(index);

				return "/database/data/loadFileFieldAttributes";
			}

			//
			// This is the case of an OK button for a field attribute
			//
			else if(event.equals("fieldAttributesEditOK"))
			{
				onSubmitForm(pageInfo);

				final Hashtable errors = new Hashtable();

				// Validate the fields the user entered.
				loadBean.validateFileFieldAttributesPage(errors);

				  if (errors != null && !errors.isEmpty())
				  {
					final ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));

					errors.put("titleText", rb.getString("ERROR_VALIDATION_TITLE"));
					errors.put("mainText",  rb.getString("ERROR_VALIDATION_TEXT"));

					request.setAttribute("messageType", "error");
					request.setAttribute("errors", errors);

					return "/database/data/loadFileFieldAttributes";
				  }
				// Set the selected attributes back in the field attributes table.
				else
				{
					loadBean.setSelectedAttributes();
					return "/database/data/loadFileAttributes";
				}
			}

			//
			// This is the case of a Cancel button for a field attribute
			//
			else if(event.equals("gotoFileAttributes"))
			{
				return "/database/data/loadFileAttributes";
			}
		}

		return destination;
	}

	/**
	 * Setup the help topic
	 */
	protected void setHelpTopic(PageInfo pageInfo)
	{
		final HttpServletRequest request = pageInfo.getServletRequest();
		final String helpTopic = "oemdba_consens_load_data_from_file_wizard";
		Help.setHelpTopic(request, helpTopic);
	}
	/**
	 * Sets HttpServletRequest attributes
	 * @param pageInfo UI context
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		// Set some common request attributes
		super.setRequestAttributes(pageInfo);

		// Obtain the request
		final HttpServletRequest request = pageInfo.getServletRequest();		

		final LoadBean loadBean = getLoadBean(pageInfo);
		request.setAttribute("loadBean", loadBean);	      
	    
		final ScheduleBean schBean = (ScheduleBean) getScheduleBean(pageInfo);

		if (schBean != null)
		{
			schBean.setUseLocaleDateFormat(true);
			schBean.setLocale(NLSUtil.getClientLocale(request));
		}

		request.setAttribute("scheduleBean", schBean);	    

		// Set the object bundle
		request.setAttribute ("DBObjectBundle", new BundleDataObject (NLSUtil.getBundle(DBObjectMsg.class.getName(),request)));

		// Set the export bundle
		request.setAttribute ("exportBundle", new BundleDataObject (NLSUtil.getBundle(ExportMsg.class.getName(),request)));

		// Set the import bundle
		request.setAttribute ("importBundle", new BundleDataObject (NLSUtil.getBundle(ImportMsg.class.getName(),request)));

		// Set the load bundle
		request.setAttribute ("loadBundle", new BundleDataObject(NLSUtil.getBundle(LoadMsg.class.getName(), request)));

		// Set the DBCredentials bean for the UI
		request.setAttribute("credsBean", getLoadBean(pageInfo).getDBHostCredsBean(pageInfo));
	}	
	
	/**
	 * Reset the bean cached in session.
	 * @param pageInfo UI contetx
	 */
	protected void resetBean(PageInfo pageInfo)
	{
		super.resetBean(pageInfo);

		setCachedObject(pageInfo, "loadBean", null);
		setCachedObject(pageInfo, getScheduleBeanName(), null);
	}

	/**
	 * Get the job bean used by this controller.
	 * @param pageInfo UI context
	 */
	protected Object getBean (PageInfo pageInfo)
	{
		return getLoadBean(pageInfo);
	}

	/**
	 * Retrieve the LoadBean from cache, or create new if cache is empty.
	 * @param pageInfo UI Context
	 */
	protected LoadBean getLoadBean(final PageInfo pageInfo)
	{
		final HttpServletRequest request = pageInfo.getServletRequest();

		LoadBean loadBean = (LoadBean) getCachedObject(pageInfo, "loadBean");			

		if (loadBean == null)
		{
			loadBean = new LoadBean();
			loadBean.setLocale(NLSUtil.getClientLocale(request));

			// Connect and populate the bean with currently held data
			initializeBean(loadBean, pageInfo);	    	    

			try
			{
	    		      loadBean.init(loadBean.getTargetConnection(),
				            (EMConnection)loadBean.getRepositoryConnection(),
					    loadBean.getTargetName(),
					    loadBean.getTargetType());						       
			}
	    	catch(SQLException e)
	    	{
	    		if (m_logger.isEnabledFor(Priority.ERROR))
	    			m_logger.error("LoadController: getLoadBean() Exception: " + e);      				
	    	}

			//initialize the page vector and the maximum nav value
			final Vector pages = getPageVector(loadBean);

			//initialize the nav value so the first page is selected
			loadBean.setNavValue(INITIAL_NAV_VALUE); 

			setCachedObject(pageInfo, "loadBean", loadBean);

			//
			// Create a ScheduleBean if needed
			//
			Object schBean = getScheduleBean(pageInfo);			

			if (schBean == null)
			{
				//Get the jobscheduleBean
				schBean = loadBean.getJobScheduleBean();
				
				//Store it in cache
				setCachedObject(pageInfo, getScheduleBeanName(), schBean);
			}
		}

		return loadBean;
	}

	/**
	 * Return the name of the Schedule Bean
	 */
	protected String getScheduleBeanName()
	{
		return "LOADscheduleBean";
	}		

	/**
	 * Get navigator path for Navigational UI tag
	 * @param pageInfo UI Context
	 * @return NavLink[]
	 * @see oracle.sysman.db.util.DBJobController#getNavigatorPath(PageInfo)
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		final Vector   links = new Vector();
		
		// Add the oms stem links to the vector.
		DBJobObjectLinkFactory.addTargetLinks(pageInfo, links, 7);

		// Only include this link if <loadType.jsp> is not omitted
		if (m_useFrontLoadPage)
			addLoadLink(pageInfo, links);
				
		// Copy the vector into an array that can be returned.
		final Link[] path = new Link[links.size()];
		links.copyInto(path);
		return path;
	}

	/**
	 * Adds Load... entry in Navigation path UI
	 */
 	private void addLoadLink(PageInfo pageInfo, Vector links)
 	{
		final Link link = new Link();
		link.setName("Load");
		link.setDestination("");

		final HttpServletRequest request = pageInfo.getServletRequest();
		final ResourceBundle resourceBundle = ResourceBundle.getBundle( LoadMsg.class.getName(), NLSUtil.getClientLocale( request ));
		final String linkText = resourceBundle.getString("TITLE_CONTROL_FILE_TYPE");
		link.setText(linkText);
		links.addElement(link);
	}


 	/**
 	 * This method writes any non-table form data to the bean (on the page specified in the 'pageName' request
 	 * parameter).  It also handles checkboxes not submitted by the browser when unchecked.  The returned Hashtable,
 	 * if non-null and non-empty, contains error messages that would apply to the entire page.
 	 */
	protected Hashtable onSubmitForm(final PageInfo pageInfo)
	{
		final LoadBean loadBean = getLoadBean(pageInfo);
		if (loadBean == null)
		{
			return null;
		}

		final HttpServletRequest request = pageInfo.getServletRequest();	  			

		Hashtable errors = new Hashtable();
		final Vector Checkboxes = new Vector();  

		String pageName = request.getParameter("pageName");
		if(pageName == null)
			pageName = "";

		// This method's effect depends on which page is committing its values.
		if (pageName.equals("/database/data/loadControlFile"))
		{
			final DBHostCredsBean dbHostCredsBean = loadBean.getDBHostCredsBean(pageInfo);
			if (dbHostCredsBean != null)
			{
				// Store the host credentials in the DBHostCredsBean.
				errors = new Hashtable();
				BeanUtils.setPropertiesFromRequest(dbHostCredsBean,
						request,
						errors);

				// Need to unconditionally set the user name and password in the bean (even if the
				// user clicked the Cancel button.
				loadBean.setHostUserName(dbHostCredsBean.getUserName());
				loadBean.setHostPassword(dbHostCredsBean.getPassword());
			}
		}
		else if (pageName.equals("/database/data/loadType"))
		{
			final DBHostCredsBean dbHostCredsBean = loadBean.getDBHostCredsBean(pageInfo);
			if (dbHostCredsBean != null)
			{
				// Store the host credentials in the DBHostCredsBean.
				errors = new Hashtable();
				BeanUtils.setPropertiesFromRequest(dbHostCredsBean,
						request,
						errors);

				// Need to unconditionally set the user name and password in the bean (even if the
				// user clicked the Cancel button.
				loadBean.setHostUserName(dbHostCredsBean.getUserName());
				loadBean.setHostPassword(dbHostCredsBean.getPassword());
			}
		}		
		else if(pageName.equals("/database/data/loadReviewFileOptions"))
		{
			Checkboxes.add("deleteDataFile");
			Checkboxes.add("deleteControlFile");
		}
		else if(pageName.equals("/database/data/loadAdvanced"))
		{
			Checkboxes.add("limitRecords");
			Checkboxes.add("skipRecords");
			Checkboxes.add("limitDiscardRecords");
			Checkboxes.add("skipUnusableIndexes");
			Checkboxes.add("skipIndexMaintenance");
			Checkboxes.add("SMPIgnore");
			Checkboxes.add("generateLogFile");
			if(loadBean.isShowAdvancedOptions())
			{
				Checkboxes.add("generateBadFile");
				Checkboxes.add("generateDiscardFile");
				Checkboxes.add("overwriteDataFile");
			}
		}
		else if(pageName.equals("/database/data/loadSchedule"))
		{
			BeanUtils.setPropertiesFromRequest (loadBean.getJobScheduleBean(), request, errors);
		}
		else if(pageName.equals("/database/data/loadFileFieldAttributes") || pageName.equals("/database/data/loadFileAttributes"))
		{
			BeanUtils.setPropertiesFromRequest (loadBean.getFieldAttributesTable(), request, errors);
		}

		BeanUtils.setPropertiesFromRequest (loadBean, request, errors, Checkboxes);

		if (errors != null && !errors.isEmpty())
			return errors;

		if (loadBean instanceof Validation)
		{
			validatePage(pageInfo, pageName, errors);

			if (errors != null && !errors.isEmpty())
			{
				final ResourceBundle resourceBundle = ResourceBundle.getBundle(ExportMsg.class.getName(),
						NLSUtil.getClientLocale(request));

				errors.put("titleText", resourceBundle.getString("ERROR_VALIDATION_TITLE"));
				errors.put("mainText",  resourceBundle.getString("ERROR_VALIDATION_TEXT"));				
			}
		}			

		return errors;
	}

	private void validatePage(PageInfo pageInfo, String pageName, Hashtable errors)
	{
		final LoadBean loadBean = getLoadBean(pageInfo);
		if (loadBean == null)
			return;

		loadBean.setRepositoryConnection(getRepositoryConnection(pageInfo));
		
		// Evaluate the page against the proper method from LoadBean
		if (pageName.equals("/database/data/loadControlFile"))
		{
			loadBean.validateControlFilePage(errors);

			// Save the host credentials if no error occurred.
			final DBHostCredsBean dbHostCredsBean = loadBean.getDBHostCredsBean(pageInfo);
			if (dbHostCredsBean != null && errors.isEmpty())
				dbHostCredsBean.saveCreds(pageInfo);
		}
		else if (pageName.equals("/database/data/loadDataFile"))
		{
			loadBean.validateDataFilePage(errors);
		}
		else if (pageName.equals("/database/data/loadAdvanced"))
		{
			loadBean.validateOptionsPage(errors);
		}
		else if (pageName.equals("/database/data/loadSchedule"))
		{
			loadBean.validateSchedulePage(errors);
		}
		else if (pageName.equals("/database/data/loadType"))
		{
			loadBean.validateControlFileTypePage(errors);

			// Save the host credentials if no error occurred.
			final DBHostCredsBean dbHostCredsBean = loadBean.getDBHostCredsBean(pageInfo);
			if (dbHostCredsBean != null && errors.isEmpty())
				dbHostCredsBean.saveCreds(pageInfo);
		}
		else if (pageName.equals("/database/data/loadFiles"))
		{
			loadBean.validateFilesPage(errors);
		}
		else if (pageName.equals("/database/data/loadFileFormat"))
		{
			loadBean.validateFileFormatPage(errors);
		}
		else if (pageName.equals("/database/data/loadFileAttributes"))
		{
			loadBean.validateFileAttributesPage(errors);
		}
	}

	protected String handleGoto(final PageInfo pageInfo) throws ServletException, IOException
	{
		final HttpServletRequest request = pageInfo.getServletRequest();
		final LoadBean loadBean = getLoadBean(pageInfo);
			
		// Reset the repository connection on the load bean.
		loadBean.setRepositoryConnection(getRepositoryConnection(pageInfo));

		String pageName = request.getParameter("pageName");
		if (pageName == null)
			pageName = "";

		if (m_logger.isDebugEnabled())
			m_logger.debug("### handleGoto pageName = " + pageName);

		// Store any form values if necessary and validate page
		Hashtable errors = onSubmitForm(pageInfo);

		// Handle navigation within the field attributes table
		final String source = request.getParameter("source");
		final String value = request.getParameter("value");

		if (source != null && !source.equals("") && value != null && !value.equals(""))
		{
		   if (source.equals("fieldAttributesTable"))
		   {
		      if (errors != null && !errors.isEmpty())
		      {
		         putErrorsOnRequest(pageInfo, errors);
		      }
			  else
		      {
			     handleGotoForTable(pageInfo, source, value);
			  }

		      return pageName;
		   }
		}
		
		// Coming from the loadType page without a page number goes to the first page
		String pageNum = value; // The dest page number is the value of the button
		if ((pageNum == null || pageNum.equals(""))  && pageName.equals("/database/data/loadType"))
			pageNum = "1";
		
		int pnum = 0;
		try
		{
			pnum = Integer.parseInt(pageNum);
		}
		catch (Exception e)
		{
			return pageName;
		}

		// Get the page vector
		Vector pages = getPageVector(loadBean);
		
		// Use the appropriate navigation value for the calling page.
		int navValue;
		if (pageName.equals("/database/data/loadType"))
			navValue = 0;
		else
			navValue = getCurrentNavValue(pages, pageName);
				
		final boolean forward =  (pnum > navValue);

		if (navValue == 0)
			navValue = 1;

		// If the page has not validated, stay on the current page.
		if (forward && errors != null && !errors.isEmpty())
		{
			// For the loadType page, cannot go forward if an error occurs.
			if (pageName.equals("/database/data/loadType"))
			{
				request.setAttribute("messageType", "error");
				request.setAttribute("errors", errors);
				return pageName;
			}
			
			// Trying to move forward in the wizard from one of the input data file pages
			else if (pageName.equals("/database/data/loadFiles") ||  pageName.equals("/database/data/loadFileFormat") || 
				 pageName.equals("/database/data/loadFileAttributes"))
			{				
				// Stay on the data file page.
				putErrorsOnRequest(pageInfo, errors);
				return pageName;
			}
			
			request.setAttribute("messageType", "error");
			request.setAttribute("errors", errors);

			// Set the current nav value to ensure that the appropriate tab is highlighted.
			loadBean.setNavValue(navValue);

			// If the user tried to submit an advanced option, but it's not enabled in
			// the bean yet, enable the advanced options the next time around.
			if (loadBean.getErrorInAdvancedOptions())
			{
				loadBean.setShowAdvancedOptions(true);
				loadBean.setErrorInAdvancedOptions(false);
			}

			return pageName;
		}

		// If page has validated we can go to the next page here.
		// Go the page that the user pointed to
		loadBean.setNavValue(pnum);
		pageName = (String)pages.elementAt(pnum - 1);

		if (forward)
		{
			if (pageName.equals("/database/data/loadFiles"))
				loadBean.setSpecifyDataFile("YES");
			// Reached the review page: checks for file usage here
			else if (pageName.equals("/database/data/loadReview") && loadBean.overwrittingControlFileContents())
			{					
				final ResourceBundle resourceBundle = ResourceBundle.getBundle(LoadMsg.class.getName(),
						NLSUtil.getClientLocale(request));				
				errors = new Hashtable();								
				errors.put("titleText", resourceBundle.getString("CONTROL_FILE_CONTENTS_OVERWRITTEN_TITLE"));
				errors.put("mainText", resourceBundle.getString("CONTROL_FILE_CONTENTS_OVERWRITTEN_TEXT"));
				request.setAttribute("messageType", "info");
				request.setAttribute("errors", errors);
			}
		}

		return pageName;
	}

	private Vector getPageVector(LoadBean loadBean)
	{
		final Vector pages = new Vector();

		if(loadBean.getControlFileType().equals("CREATE_CONTROL_FILE"))
		{
			String pageName = "/database/data/loadFiles";
			pages.addElement(pageName);
            pageName = "/database/data/loadFileFormat";
            pages.addElement(pageName);		
            pageName = "/database/data/loadFileAttributes";
            pages.addElement(pageName);		    
		    pageName = "/database/data/loadMethod"; 
		    pages.addElement(pageName);		    	    	    	    
		    pageName = "/database/data/loadAdvanced";
		    pages.addElement(pageName);
		    pageName = "/database/data/loadSchedule";
		    pages.addElement(pageName);		    
			pageName = "/database/data/loadReview";
		    pages.addElement(pageName);	
		    loadBean.setNavMaxValue(pages.size());
		}
		else
		{
			String pageName = "/database/data/loadControlFile";
			pages.addElement(pageName); 
			pageName = "/database/data/loadDataFile";
			pages.addElement(pageName);
			pageName = "/database/data/loadMethod";
			pages.addElement(pageName);			
			pageName = "/database/data/loadAdvanced";
		    pages.addElement(pageName);
			pageName = "/database/data/loadSchedule";
		    pages.addElement(pageName);			
			pageName = "/database/data/loadReview";
		    pages.addElement(pageName);					
		    loadBean.setNavMaxValue(pages.size());			
		}
		
		return pages;
	}

	private int getCurrentNavValue(Vector pages, String pageName)
	{
		for (int i = 0; i < pages.size(); i++)
		{
			String currentPage = (String)pages.elementAt(i);
			if(pageName.equals(currentPage))
				return (i + 1);			
		}

		return -1;
	}

	private String onFindFile(final PageInfo pageInfo)
	{
		final HttpServletRequest request = pageInfo.getServletRequest();

		final ResourceBundle rb = ResourceBundle.getBundle(LoadMsg.class.getName(), NLSUtil.getClientLocale(request));
	    
		final Hashtable messages = new Hashtable();

		messages.put("mainText", rb.getString("FIND_FILE_NYI"));

		request.setAttribute("messageType", "error");
		request.setAttribute("messages", messages);	    

		final String pageName = request.getParameter("pageName");
		return pageName;      
	}

	private String onCreateNewTable(final PageInfo pageInfo)
	{
		final HttpServletRequest request = pageInfo.getServletRequest();

		// Navigate to the target user table create page
		final String otype = "TABLE";

		// Obtain the DBObjectDescriptor from the DBObjectDescriptors class
		final DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(otype, getEMConnection(pageInfo));
		
		String url =  desc.getUrl();
	    url = request.getContextPath() + url;
	    
		// Hashmap to store creator attributes
		HashMap props = new HashMap();
	    props.put("cancelURL", getCancelURLForLoad(pageInfo, "returnFromCreateNewTable"));
	    props.put("event", "create");
	    props.put("otype", otype);
	    
		final String baseURL = URLUtil.getURL(url, props);
		final String createURL = ParamUtil.appendParams(baseURL, "target,type", request);

		setPageForward(pageInfo, new PageForward(createURL, true));
		return null;
	}

	private String getCancelURLForLoad(PageInfo pageInfo, String event)
	{
		HttpServletRequest request = pageInfo.getServletRequest();


		// Create Hashmap 	
		HashMap props = new HashMap();
		props.put("event", event);			  
		props.put("cancelURL", getCancelURL(pageInfo));

		    
		// Build the URL back to the load wizard
		final String baseURL = URLUtil.getURL(request.getContextPath() + "/console/database/data/load", props);

		// Append the "target" parameter and the database uri stem
		String cancelURL = ParamUtil.appendParams(baseURL, "target,type", request);

		return cancelURL;
	}
	
	private String onReturnFromCreateNewTable(final PageInfo pageInfo)
	{
		final HttpServletRequest request = pageInfo.getServletRequest();

		final String createOK = request.getParameter("createOK");
		final String sname = request.getParameter("sname");
		final String oname = request.getParameter("oname");

		if ((createOK != null && sname != null && oname != null) && 
			(createOK.equals("true") && (!sname.equals("") && !oname.equals(""))))	
		{
			final String fullName = sname+"."+oname;  

			final LoadBean loadBean = getLoadBean(pageInfo);
			loadBean.setLoadTable(fullName);

			final Hashtable info = new Hashtable();
			final ResourceBundle dbBundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
			info.put("titleText", dbBundle.getString("UPDATE_MESSAGE"));
			final String otype = dbBundle.getString("TABLE");
			final MessageFormat msgFmt = new MessageFormat(dbBundle.getString("SUCCESS_CREATE_OBJ_WITH_ARGS"));
			final Object[] args = {otype, fullName};
			final String msg = msgFmt.format(args);

			info.put("mainText",msg);
			request.setAttribute("messageType", "confirmation");
			request.setAttribute("messages", info);
		}

		return "/database/data/loadFileFormat";
	}

	protected void setCachedObject (PageInfo pageInfo,
			String name,
			Object value)
	{
		RootController.setCachedObject (pageInfo,
				LoadController.class.getName(),
				name,
				value);
	}


	protected Object getCachedObject (PageInfo pageInfo, String name)
	{
		return RootController.getCachedObject(pageInfo,
				LoadController.class.getName(),
				name);
	}


	protected void removeCachedObject (PageInfo pageInfo, String name)
	{
		RootController.removeCachedObject (pageInfo,
				LoadController.class.getName(),
				name);
	}

	private String onResetStartAndLength(PageInfo pageInfo)
	{
	   final HttpServletRequest request = pageInfo.getServletRequest();	

	   // Get the name of the calling page
	   final String pageName = request.getParameter("pageName");
   	
	   // Get the bean 
	   final LoadBean loadBean = getLoadBean(pageInfo);

	   // Reset the start and length of the field attributes
	   loadBean.getFieldAttributesTable().resetStartAndLength();

	   return pageName;
	}

	private String onApplyFileFormatAttributes(final PageInfo pageInfo)
	{
		final HttpServletRequest request = pageInfo.getServletRequest();

		// Return back the calling page.
		final String pageName = request.getParameter("pageName");

		// Store any form values if necessary and validate page
		final Hashtable errors = onSubmitForm(pageInfo);
		if (errors != null && !errors.isEmpty())
		{
			putErrorsOnRequest(pageInfo, errors);
			return pageName;
		}

		final LoadBean loadBean = getLoadBean(pageInfo);

		loadBean.applyFileFormatAttributes(errors);

		if (errors != null && !errors.isEmpty())
		{
			putErrorsOnRequest(pageInfo, errors);
			return pageName;     
		}
			
		return pageName;
	}

	private void putErrorsOnRequest(PageInfo pageInfo, Hashtable errors)
	{
		final HttpServletRequest request = pageInfo.getServletRequest();

		// Build a Hashtable for messageTypes
		final Hashtable types = new Hashtable();	 
		Enumeration theEnum = errors.keys();
		while (theEnum.hasMoreElements())
		{
			final String key = (String) theEnum.nextElement();
			types.put(key, "error");	  
		}
	    
		request.setAttribute("messageType", "error");
		request.setAttribute("messages", errors);
		request.setAttribute("messageTypes", types);

		// Display errors.
		final ResourceBundle rbExp = ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));

		errors.put("titleText", rbExp.getString("ERROR_VALIDATION_TITLE"));
		errors.put("mainText",  rbExp.getString("ERROR_VALIDATION_TEXT"));
	}

	private void handleGotoForTable(PageInfo pageInfo, String uixTable, String value)
	{
	   if (uixTable.equals("fieldAttributesTable"))
	   {
	       final LoadBean loadBean = getLoadBean(pageInfo);
	       
		   if (value.equals("all"))
		   {
		       loadBean.getFieldAttributesTable().setShowAll(true);
		       loadBean.getFieldAttributesTable().setStartIndex(1);
		   }
		   else
		   {
		       int startIdx = 1;
		       try 
	           {
	              startIdx = Integer.parseInt(value); 
	           }
	           catch (Exception e) { /* ignore */ }

		       loadBean.getFieldAttributesTable().setShowAll(false);
		       loadBean.getFieldAttributesTable().setStartIndex(startIdx);
		   }
	   }
	}
	
	private String handleMultipartRequest(final PageInfo pageInfo) throws ServletException, IOException
	{
		final HttpServletRequest request = pageInfo.getServletRequest();	

		// Specify the character encoding of the MultipartFormHandler explicitly
		// so that uploaded file names with non-ASCII characters are handled.
		final MultipartFormHandler handler = new MultipartFormHandler(request);
		try {
			  handler.setCharacterEncoding("UTF-8");
		}
		catch (UnsupportedEncodingException uee) { /* ignore */ }
		
		final LoadBean loadBean = getLoadBean(pageInfo);
		Hashtable errors = new Hashtable();
		boolean dataFileLocationSeen = false;
		File tempFile = null;
		String pageName = null;
		String event = null;
		String source = null; 
		String value = null;

		loadBean.setDataFileOnBrowser("");		
		loadBean.setRepositoryConnection(getRepositoryConnection(pageInfo));
		
		// Get each item from the request, looping until we've read them all.
		MultipartFormItem item;
		while ((item = handler.getNextPart()) != null)
		{
			// If this item is just a parameter (from a form) and not a file,
			// repopulate loadBean with them.
			if (isParameter(item))
			{
				final String parName = item.getName();
				final String parValue = item.getValue();

				if (parName.equals("pageName"))
					pageName = parValue;		
				else if (parName.equals("dataFileLocation"))
				{
					dataFileLocationSeen = true;
					loadBean.setDataFileLocation(parValue);
				}
				else if (parName.equals("dataFileOnServer"))
					loadBean.setDataFileOnServer(parValue);
				else if (parName.equals("defaultTargetDir"))
					loadBean.setDefaultTargetDir(parValue);
				else if (parName.equals("controlFile"))
					loadBean.setControlFile(parValue);
				else if (parName.equals("event"))
					event = parValue;
				else if (parName.equals("source"))
					source = parValue;
				else if (parName.equals("value"))
					value = parValue;
			}

			// If this item is a file, upload it to tempFile so that it
			// can be validated and moved.
			else if (isFile(item))
			{
				loadBean.setDataFileOnBrowser(item.getFilename());

				// If the location of the file was specified and is not
				// DATA_FILE_LOCATED_ON_BROWSER, skip the file without uploading it.
				if (dataFileLocationSeen && dataFileLocationSeen)
					if (!loadBean.getDataFileLocation().equals("DATA_FILE_LOCATED_ON_BROWSER"))
						continue;

				OutputStream ostream = null;
				long numBytes = 0L;
				boolean fileTooLarge = false;
				Exception uploadException = null;

				// Get the output stream where the file will be written.
				try
				{
					tempFile = File.createTempFile("tmpdf",".dat");
					ostream = new BufferedOutputStream(new FileOutputStream(tempFile));

					// Set the maximum number of bytes to accept from the
					// user (10 Megs).
					handler.setMaximumAllowedBytes(10000000);
					numBytes = item.writeFile(ostream);
				}
				catch (EOFException e)
				{
					fileTooLarge = true;
				}	
				catch (Exception e)
				{
					uploadException = e;
				}
				finally
				{
					try
					{
						if (ostream != null)
							ostream.close();
					}
					catch (IOException e2)
					{
					}
				}

				// If the number of bytes was not retrieved, or if the upload
				// exceeded the limit set above, issue an error.
				if (numBytes == 0L || fileTooLarge)
				{
					if (tempFile != null)
						tempFile.delete();
					tempFile = null;

					// Issue an appropriate error message.
					final ResourceBundle rb = ResourceBundle.getBundle(LoadMsg.class.getName(), NLSUtil.getClientLocale(request));

					if (fileTooLarge)
					{
			              errors.put(rb.getString("DATA_FILE_ON_BROWSER"), rb.getString("UPLOAD_FILE_TOO_LARGE"));
                   	}
			              else if (uploadException != null)
        	                	errors.put(rb.getString("DATA_FILE_ON_BROWSER"), rb.getString("UPLOAD_FILE_EXCEPTION") + uploadException);
			              else if (numBytes == 0L)
                               	errors.put(rb.getString("DATA_FILE_ON_BROWSER"), rb.getString("UPLOAD_FILE_EMPTY"));
     	            	else
                               	errors.put(rb.getString("DATA_FILE_ON_BROWSER"), rb.getString("UPLOAD_FILE_UNKNOWN_ERROR"));

					putErrorsOnRequest(pageInfo, errors);

					return pageName;
				}
			}
		}

		if (loadBean.getDataFileLocation().equals("DATA_FILE_LOCATED_ON_TARGET"))
			if(tempFile != null)
				tempFile.delete();
		
        // Perform the normal validation steps for the files page.
        errors = new Hashtable();
        loadBean.validateFilesPage(errors, true, loadBean.getDataFileLocation().equals("DATA_FILE_LOCATED_ON_TARGET") );

		if (errors != null && !errors.isEmpty())
		{
			if (tempFile != null)
				tempFile.delete();
			putErrorsOnRequest(pageInfo, errors);
			return pageName;
		}

		// Move the temp file to <targetDir>/<filename>
		if (loadBean.getDataFileLocation().equals("DATA_FILE_LOCATED_ON_BROWSER"))
		{
			if (loadBean.getDataFileOnBrowser() == null || loadBean.getDataFileOnBrowser().equals(""))
			{
				final ResourceBundle rb = ResourceBundle.getBundle(LoadMsg.class.getName(), NLSUtil.getClientLocale(request));
				errors.put(rb.getString("DATA_FILE_ON_BROWSER") , rb.getString("DATA_FILE_ERROR"));
				putErrorsOnRequest(pageInfo, errors);
				return pageName;				
			}

			loadBean.moveOMSFileToTarget(errors, tempFile.getCanonicalPath(), loadBean.getDataFileOnBrowser());
			tempFile.delete();

			loadBean.validateFilesPage(errors, false, true);
		}

		if (errors != null && !errors.isEmpty()) 
		{
			putErrorsOnRequest(pageInfo, errors);
			return pageName;
		}

		loadBean.setSpecifyDataFile("YES");

		// Continue with the navigation event sent along with the upload.
		final Vector pages = getPageVector(loadBean);
		
		if (event != null && event.equals("goto"))
		{
			loadBean.setNavValue(2);
			pageName = (String)pages.elementAt(1);
		}
		else if (event != null && event.equals("ok"))
		{
			int navValue = 2;
			
			for (;navValue <=pages.size(); navValue ++)
			{
				errors = new Hashtable();

				pageName = (String)pages.elementAt(navValue -1);

				// Validate page
				validatePage(pageInfo, pageName, errors);

				if (errors != null && !errors.isEmpty())
				{				
					// Display errors.
					final ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class.getName(),
							NLSUtil.getClientLocale(request));

					errors.put("titleText", rb.getString("ERROR_VALIDATION_TITLE"));
					errors.put("mainText",  rb.getString("ERROR_VALIDATION_TEXT"));

					// Place the error messages on the request scope.
					request.setAttribute("messageType", "error");
					request.setAttribute("errors", errors);

					// If the user tried to submit an advanced option, but it's not enabled in
					// the data bean yet, enable the advanced options the next time around.
					if (loadBean.getErrorInAdvancedOptions())
					{
						loadBean.setShowAdvancedOptions(true);
						loadBean.setErrorInAdvancedOptions(false);
					}

					// Set the current nav value to ensure that the appropriate tab is highlighted.
					loadBean.setNavValue(navValue);
					return pageName;
				}				
			}
			loadBean.setNavValue(pages.size());
		}

		return pageName;
	}	
	
	/**
	 * Utility method which determines if the passed in item is an uploaded
	 * file or not.
	 */
	private static boolean isFile(MultipartFormItem item)
	{
		return (item.getFilename() != null && item.getFilename().length() > 0);
	}

	/**
	 * Utility method which determines if the passed in item is a parameter,
	 * as opposed to an uploaded file.
	 */
	private static boolean isParameter(MultipartFormItem item)
	{
		return item.getFilename() == null;
	}

	/**
	 *  Sitemap page number of the Load From File wizard
	 */
	protected String getSitemapPageNum()
	{
		return (new Integer(7)).toString();
	}
}
