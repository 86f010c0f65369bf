/*
 * Runs a five-step wizard that builds a replication deployment template, plus side pages for
 * adding existing or new objects, showing the generated SQL and downloading it as a script.
 * onEvent and handleGoto choose the next page. Before most moves, onSubmitForm copies the posted
 * fields of the current page into one cached TemplateSetupBean and the table lists that mirror it.
 * All wizard state lives in objects stored through the inherited getCachedObject/setCachedObject
 * under fixed keys, and each is created lazily by its getter on first use. Moving to step 5
 * validates the host credentials and job options, then shows a progress page that runs
 * ProcessingCode.getObjectsDDL before returning with the "review" event. "finish" submits the job
 * and clears most cached state, and the "saveScript" request streams the concatenated template SQL
 * as a file.
 */
package oracle.sysman.db.adm.dist.advRepl;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.advRepl.ARSetupMsg;
import oracle.sysman.db.rsc.advRepl.TemplateMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.advRepl.masterGrp.MasterGroupCommandUtil;
import oracle.sysman.emo.dist.advRepl.tempadmin.EditParameterList;
import oracle.sysman.emo.dist.advRepl.template.AddObjectsList;
import oracle.sysman.emo.dist.advRepl.template.ColumnObject;
import oracle.sysman.emo.dist.advRepl.template.ColumnSubsettingObjectList;
import oracle.sysman.emo.dist.advRepl.template.RowSubsettingObjectList;
import oracle.sysman.emo.dist.advRepl.template.TemplateSetupBean;
import oracle.sysman.emo.dist.advRepl.template.TemplateSetupCommandHandler;
import oracle.sysman.emo.dist.advRepl.template.TemplateSetupSQLGenerator;
import oracle.sysman.emo.dist.advRepl.util.AddObjectBean;
import oracle.sysman.emo.dist.advRepl.util.SelectedObjectList;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Controller class for Advanced Replication Template Setup job submission
 */
public class CreateTemplateController extends AdvReplicationController
{
	/**
	 * Logger for the debug traces in handleRequest; also passed to setSaveScriptError when writing
	 * the script fails.
	 */
	private static final Category s_log = Category.getInstance(CreateTemplateController.class);
	// UI event
	protected static final String TEMP_MAIN_EVENT = "configure";
	// UI pages
	private static String SETUP_TEMP_PAGE1 = "/database/dist/advRepl/template/general";
	/**
	 * Page paths are compared with pageInfo.getFileName() when rendering, and with the posted
	 * "pageName" parameter when deciding which form to save or validate.
	 */
	private static String SETUP_TEMP_PAGE2 = "/database/dist/advRepl/template/subsetting";
	private static String SETUP_TEMP_PAGE3 = "/database/dist/advRepl/template/addTemplateParam";
	private static String SETUP_TEMP_PAGE4 = "/database/dist/advRepl/template/scheduleEMJob";
	private static String SETUP_TEMP_PAGE5 = "/database/dist/advRepl/template/review";
	private static String ADD_OBJECTS1 = "/database/dist/advRepl/template/addObjects1";
	private static String ADD_NEW_OBJECT = "/database/dist/advRepl/template/addNewObject";
	/**
	 * Cache keys shared by the getters below; onFinish removes this key and the seven that follow
	 * it after a job is submitted, while the "addObjectBean", "selectedObjListBean",
	 * "paramsListBean" and SETUP_CREDS_BEAN entries are not removed there.
	 */
	private static final String TEMP_SETUP_BEAN="templateSetupBean";
	private static final String SCHEMA_LIST_BEAN="schemaListBean";
	private static final String SCHEMA_OBJECT_LIST_BEAN="schemaObjectListBean";
	private static final String SCHEMA_ADDLIST_BEAN="addSchemaListBean";
	private static final String OBJECT_SCHEMA_LIST_BEAN="addObjectSchemaListBean";
	private static final String ALL_OBJ_LIST_BEAN="finalListBean";
	private static final String ROW_LIST_BEAN="rowListBean";
	private static final String COLUMN_LIST_BEAN="columnListBean";
	/**
	 * Target of handleShowSql; setRequestAttributes fills "sqlList" from the setup bean when this
	 * page is rendered.
	 */
	protected static String SHOW_SQL_PAGE = "/database/dist/advRepl/template/showSQL";
	private static String CONFIRMATION_PAGE = "/database/dist/advRepl/template/confirmation";
	/**
	 * Returned by onFinish when the submit option is "NEVER", so no job is created and nothing is
	 * removed from the cache.
	 */
	private static String SHOW_SETUP_OPTION_PAGE = "/database/dist/advRepl/setup/showSetupOptions";
	/**
	 * Cache key for the DBHostCredsBean built by getCredsBean and shown on step 4.
	 */
	protected static final String SETUP_CREDS_BEAN = "setupCredsBean";


	/**
	 * Maps the rendered page to its help topic id; any page not listed here, including the two
	 * setup-option pages, gets the superclass topic.
	 */
	public String getHelpTopic( PageInfo pageInfo )
	{
		String pageName = pageInfo.getFileName();
		String topic = null;

		if( pageName.equals( SETUP_TEMP_PAGE1 )) {
			topic = "advrp_cs_create_deployment_template_general";
		} else if( pageName.equals( SETUP_TEMP_PAGE2 )) {
			topic = "advrp_cs_create_deployment_template_subsetting";
		} else if( pageName.equals( SETUP_TEMP_PAGE3 )) {
			topic = "advrp_cs_create_deployment_template_template_parameters";
		} else if( pageName.equals( SETUP_TEMP_PAGE4 )) {
			topic = "advrp_cs_create_deployment_template_schedule_em_job";
		} else if( pageName.equals( SETUP_TEMP_PAGE5 )) {
			topic = "advrp_cs_create_deployment_template_review";
		} else if( pageName.equals( ADD_OBJECTS1 )) {
			topic = "advrp_cs_create_deployment_template_add_objects";
		} else if( pageName.equals( ADD_NEW_OBJECT )) {
			topic = "advrp_cs_create_deployment_template_add_new_objects";
		} else if ( pageName.equals( SHOW_SQL_PAGE )){
			topic = "advrp_cs_create_deployment_template_show_sql";
		} else if ( pageName.equals( CONFIRMATION_PAGE )) {
			topic = "advrp_cs_create_deployment_template_confirmation";
		} else {
			topic = super.getHelpTopic(pageInfo);
		}
		return topic;
	}

	/**
	 * Dispatches wizard events to their handlers and returns the page to show; most branches save
	 * the current form first so edits survive the move.
	 */
	public String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
	{
		pageInfo.getServletRequest().getParameter("pageName");

		String nextPage = "";
		HttpServletRequest request = pageInfo.getServletRequest();

		// An empty event posted from the add-objects page is a combo change: any selection other
		// than "Individual" redisplays that page, while null or "Individual" leaves nextPage as
		// the empty string.
		if(event.equals("") && ADD_OBJECTS1.equals(pageInfo.getServletRequest().getParameter("pageName")))
		{
			String opt = pageInfo.getServletRequest().getParameter("comboSelection");
			if (opt != null && !opt.equals("Individual"))
				nextPage = ADD_OBJECTS1;
		}
		else if(event.equals(TEMP_MAIN_EVENT))
		{
			// main action for creating template setup job
			nextPage = SETUP_TEMP_PAGE1;
		}
		else if(event.equals("addNewObject"))
		{
			// Saving before leaving keeps step 1 edits, such as the "Add As" values, in the bean
			// while the user is on the new-object page.
			onSubmitForm(pageInfo);
			nextPage = ADD_NEW_OBJECT;
		}
		else if(event.equals("remove"))
		{
			nextPage = onRemove(pageInfo);
		}
		else if(event.equals("addObject"))
		{
			onSubmitForm(pageInfo);
			// "Schemas" is the same value the optionChanged branch sets when option 1 is chosen,
			// so the add-objects page opens in that mode.
			request.setAttribute("schemaOrSelObjs", "Schemas");
			nextPage = ADD_OBJECTS1;
		}
		else if(event.equals("optionChanged"))
		{
			AddObjectBean bean = getAddObjectBean(pageInfo);
			String option = request.getParameter("selectionOptions");
			// The option is stored before reset() is called, so the reset clears earlier search
			// results but keeps the newly chosen option.
			bean.setOptionSelected(option);
			if(bean.isOption1())
				request.setAttribute("schemaOrSelObjs", "Schemas");
			else
				request.setAttribute("schemaOrSelObjs", "Objects");

			bean.reset();
			nextPage = ADD_OBJECTS1;
		}
		else if(event.equals("searchObjFromSchema"))
		{
			onSubmitForm(pageInfo);
			AddObjectBean bean = getAddObjectBean(pageInfo);

			// The schema query runs only if an object type is ticked or a schema name was typed;
			// the name is upper-cased before the lookup.
			if(bean.isObjectTypeSelected() || bean.getSingleSchema().trim().length()!=0)
			{
				// get list of objects in specific schema
				TemplateSetupCommandHandler.getInstance().getSchemaObjects(getEMConnection(pageInfo),bean.getSingleSchema().toUpperCase(),getSelectedObjList(pageInfo),bean);
			}

			nextPage = ADD_OBJECTS1;
		}
		else if(event.equals("OK_addNewObject"))
		{
			onSubmitForm(pageInfo);
			// The form is saved first so the name, type and DDL typed on the page are in the bean
			// when onAddNewObject reads them.
			nextPage = onAddNewObject(pageInfo);
		}
		else if(event.equals("OK_addObjects1"))
		{
			nextPage = onAddObject1(pageInfo);
		}
		else if(event.equals("return"))
		{
			nextPage = onReturn(pageInfo);
		}
		else if(event.equals("finish"))
		{
			nextPage = onFinish(pageInfo);
		}
		else if(event.equalsIgnoreCase("review"))
		{
			// Reached through the return URL set on the progress page in handleGoto step 5, after
			// the object DDL has been gathered.
			return SETUP_TEMP_PAGE5;
		}
		else
		{
			// Events not named here go to AdvReplicationController.onEvent.
			nextPage  =  super.onEvent(event,pageInfo);
		}

		return nextPage;
	}

	/**
	 * Validates and stores a user-typed object, then returns to step 1 on success or back to the
	 * new-object page with an "errors" attribute on failure.
	 */
	protected String onAddNewObject(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		TemplateSetupBean bean = (TemplateSetupBean)getBean(pageInfo);
		String oname = bean.getNewObjName();
		String otype = bean.getNewObjType();
		String ddlText = bean.getNewObjDDL();
		ResourceBundle rb = ResourceBundle.getBundle(ARSetupMsg.class.getName(),oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale(request));
		ResourceBundle dbRb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale(request));

		Hashtable errors = new Hashtable();

		// Both checks write "mainText", so when name and DDL are both blank only the DDL message
		// remains.
		if(oname.trim().length()==0)
			errors.put("mainText",rb.getString("NAME_EMPTY"));
		if(ddlText.trim().length()==0)
			errors.put("mainText", rb.getString("DDL_TEXT_EMPTY"));

		if(errors.isEmpty()){
			// Reached only when both fields are non-blank. checkDDLText runs the DDL check as the
			// logged-in user and may add entries to errors, which stops the save.
			if(ddlText.trim().length() != 0)
				TemplateSetupCommandHandler.getInstance().checkDDLText(getEMConnection(pageInfo), getLoggedInUserName(pageInfo),otype,ddlText,errors);
			if(errors.isEmpty())
				TemplateSetupCommandHandler.getInstance().saveNewObject(bean,getLoggedInUserName(pageInfo));
		} else {
			// The title is added only for the local blank-field errors; entries added by
			// checkDDLText are shown without it from here.
			errors.put("titleText",dbRb.getString("ERRORS"));
		}

		if(errors.isEmpty())
		{
			// Clearing the draft fields keeps the next visit to the new-object page empty.
			bean.resetNewObjAttributes();
			return SETUP_TEMP_PAGE1;
		}
		else
		{
			request.setAttribute("errors",errors);
			return ADD_NEW_OBJECT;
		}
	}

	/**
	 * Submits the template job unless the bean's submit option is "NEVER", then clears the wizard
	 * cache and shows the confirmation page.
	 */
	protected String onFinish(PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Object bean = getBean(pageInfo);
		String option = "";
		String jobID[]=null;
		HashMap paramMap = new HashMap();
		Hashtable errors = new Hashtable();

		// submit job
		if(bean instanceof TemplateSetupBean){
			// check whether to submit job
			option = ((TemplateSetupBean)bean).getSubmitJobOption();
			if(!option.equals("NEVER")) {
				try {
					getEMConnection(pageInfo);
					jobID = TemplateSetupCommandHandler.getInstance().submitAsJob(getEMConnection(pageInfo), (TemplateSetupBean)bean,pageInfo);
					Hashtable info = new Hashtable();
             		info.put("titleText", "Job Submitted Successfully");
             		// submitAsJob returns an array whose slot 2 is shown as the message and as
             		// EXEC_ID, and whose slot 1 becomes the execId of the run-details link.
             		info.put("mainText", jobID[2]);
             		request.setAttribute("info",info);

          			if(jobID != null) {
          				// Builds a link to the job's run-details page, for example contextPath +
          				// "/console/jobs/runDetails" with runsOrExecutionsChoice=run and the
          				// execId.
          				paramMap.put("runsOrExecutionsChoice","run");
          				paramMap.put("execId",jobID[1]);
          				String ctxPath = request.getContextPath();
          				String destURL =
          					URLUtil.getURL(ctxPath+ "/console/jobs/runDetails", paramMap);
          				request.setAttribute("EXEC_ID", jobID[2]);
          				request.setAttribute("destJob", destURL);
          			}
				} catch (Exception sqe) {
					sqe.printStackTrace();
					ResourceBundle.getBundle(ARSetupMsg.class.getName(),oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale(request));
					// On any failure the exception text is shown on the page that posted "finish",
					// and the cache is left intact so the user can submit again.
					errors.put("error", sqe.toString());
					request.setAttribute("errors", errors);
					return request.getParameter("pageName");
				}

				// remove cached objects
				removeCachedObject(pageInfo,TEMP_SETUP_BEAN);
				removeCachedObject(pageInfo,ALL_OBJ_LIST_BEAN);
				removeCachedObject(pageInfo,ROW_LIST_BEAN);
				removeCachedObject(pageInfo,COLUMN_LIST_BEAN);
				// for add new objects page
				removeCachedObject(pageInfo,SCHEMA_LIST_BEAN);
				removeCachedObject(pageInfo,SCHEMA_OBJECT_LIST_BEAN);
				removeCachedObject(pageInfo,SCHEMA_ADDLIST_BEAN);
				removeCachedObject(pageInfo,OBJECT_SCHEMA_LIST_BEAN);

				return CONFIRMATION_PAGE;
			}
		}

		return SHOW_SETUP_OPTION_PAGE;
	}

	/**
	 * Saves the current form; if that reports errors the user stays on the posting page, otherwise
	 * the SQL page is shown with a "backURL" to return to.
	 */
	protected String handleShowSql(PageInfo pageInfo)throws ServletException, IOException
	{
		Hashtable errors = onSubmitForm(pageInfo);
		if(errors != null && !errors.isEmpty())
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			request.setAttribute("errors",errors);
			return request.getParameter("pageName");
		}
		pageInfo.getServletRequest().setAttribute("backURL",getBackURL(pageInfo));
		return SHOW_SQL_PAGE;
	}

	/**
	 * Only a return marked from "createTemplate" goes to the review step; any other or missing
	 * "from" value yields null here.
	 */
	protected String onReturn(PageInfo pageInfo)
	{
		String from = pageInfo.getServletRequest().getParameter("from");
		if(from.equals("createTemplate"))
		{
			return SETUP_TEMP_PAGE5;
		}
		else
			return null;
	}

	/**
	 * Adds the rows picked on the add-objects page to the template bean, then rebuilds the step 1
	 * object table and returns to step 1.
	 */
	protected String onAddObject1(PageInfo pageInfo)throws ServletException, IOException
	{
		pageInfo.getServletRequest();
		onSubmitForm(pageInfo);
		TemplateSetupBean templateBean = (TemplateSetupBean)getBean(pageInfo);
		SelectedObjectList uiDS = getSelectedObjList(pageInfo);
		// The selection indices are read after onSubmitForm has stored the posted checkbox states
		// into this list through saveSelectedIndexes.
		List selIndices = uiDS.getSelectedIndices();

		AddObjectBean addObjBean = getAddObjectBean(pageInfo);

		// populate add object list
		if(addObjBean.isObjectTypeSelected())
			TemplateSetupCommandHandler.getInstance().addObjects(getEMConnection(pageInfo),uiDS,templateBean,addObjBean,selIndices);

		// populate all object list
		getAllObjectsList(pageInfo);

		// remove cached object list
		removeCachedObject(pageInfo,"addObjectBean");

		return SETUP_TEMP_PAGE1;
	}

	/**
	 * Creates the TemplateSetupBean, with the client locale, on first access and caches it; every
	 * handler reaches the bean through here, so they all work on the same instance until its key
	 * is removed.
	 */
	protected Object getBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		request.getParameter("event");
		request.getParameter("pageName");

		TemplateSetupBean setupBean = (TemplateSetupBean)getCachedObject(pageInfo,TEMP_SETUP_BEAN);
		if(setupBean == null)
		{
			setupBean = new TemplateSetupBean(oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale(request));
			setCachedObject(pageInfo, TEMP_SETUP_BEAN, setupBean);
		}

		return setupBean;
	}

	/**
	 * Moves between the numbered steps given by the "value" parameter, validating only when
	 * stepping forward from the page directly before the target.
	 */
	protected String handleGoto(PageInfo pageInfo)throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String value = request.getParameter("value");
		String source = request.getParameter("source");
		String page = request.getParameter("pageName");

		TemplateSetupBean setupBean = (TemplateSetupBean)getBean(pageInfo);
		Hashtable errors = new Hashtable();

		// This sets the flag to specify whether the setup job is being
		// navigated from AR Administration console (so that GOTO actions nav back
		// the correct tab)
		String fromAdmin = request.getParameter("fromTempAdmin");
		// Marks the bean so that getCancelURL later returns to the replication administration
		// console instead of the setup options page.
		if(fromAdmin != null && !fromAdmin.trim().equals("") && fromAdmin.equalsIgnoreCase("true"))
		{
			if(setupBean != null)
			{
				setupBean.setNavigatedFrom("ARAdmin");
			}
		}

		// A request whose source names one of the table data sources goes to the superclass before
		// any step logic runs.
		if(source != null && (source.equals("schemaList") || source.equals("schemaObjectList")
			|| source.equals("selectedObjList") || source.equals("objectList") || source.equals("rowObjectList")
			|| source.equals("columnObjectList")))
		{
			return super.handleGoto(pageInfo);
		}

		//NAVIGATE TO STEP 1
		if(value.equals("1"))
		{
			onSubmitForm(pageInfo);
			return SETUP_TEMP_PAGE1;
		}

		//NAVIGATE TO STEP 2
		else if(value.equals("2"))
		{
			onSubmitForm(pageInfo);
			// The step 1 checks and the loading of the subsetting tables happen only when step 2
			// is requested from step 1; jumps from other pages skip both.
			if(page.equals(SETUP_TEMP_PAGE1)){
				errors=setupBean.validateFields(getEMConnection(pageInfo),pageInfo);
				if(errors != null && !errors.isEmpty())
				{
					request.setAttribute("errors", errors);
					return  request.getParameter("pageName");
				}
				TemplateSetupCommandHandler.getInstance().loadSubsettingTables(getEMConnection(pageInfo),setupBean);
			}
			return SETUP_TEMP_PAGE2;
		}

		//NAVIGATE TO STEP 3
		else if(value.equals("3"))
		{
			onSubmitForm(pageInfo);
			// Where clauses are validated only when coming from step 2; after they pass,
			// checkForParams fills the bean's template parameters shown on step 3.
			if(page.equals(SETUP_TEMP_PAGE2))
			{
				TemplateSetupCommandHandler.getInstance().validateWhereClause(getLoggedInUserName(pageInfo),getEMConnection(pageInfo),setupBean,errors);
				if(errors!= null && !errors.isEmpty())
				{
					request.setAttribute("errors",errors);
					return  request.getParameter("pageName");
				}
				// populate template params list
				TemplateSetupCommandHandler.getInstance().checkForParams(setupBean);
			}
			return SETUP_TEMP_PAGE3;
		}

		//NAVIGATE TO STEP 4
		else if(value.equals("4"))
		{
			onSubmitForm(pageInfo);
			return SETUP_TEMP_PAGE4;
		}

		//NAVIGATE TO STEP 5
		else if(value.equals("5"))
		{
			onSubmitForm(pageInfo);

			// validate host creds
			DBHostCredsBean credsBean = getCredsBean(pageInfo);
			// A non-null message means the credentials failed validation; they are saved only
			// after validation passes.
			String errorMsg = credsBean.validateCreds(pageInfo);
			if(errorMsg != null)
			{
				ResourceBundle rb = oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(DBObjectMsg.class.getName(),request);
				errors.put("titleText",rb.getString("ERRORS"));
				errors.put("mainText",errorMsg);
				request.setAttribute("errors",errors);
				return  request.getParameter("pageName");
			}
			else
				credsBean.saveCreds(pageInfo);

			// populate host creds to setupBean
			setupBean.setHostUsername(credsBean.getUserName());
			setupBean.setHostPasswd(credsBean.getPassword());
			setupBean.setTarget(credsBean.getCredTarget());
			setupBean.setTargetType(credsBean.getCredType());

			// validate EM Job options fields
			errors=setupBean.validateEMJobOptions(pageInfo);
			if(errors != null && !errors.isEmpty())
			{
				request.setAttribute("errors", errors);
				return  request.getParameter("pageName");
			}

			// The processing object needs both the connection and the bean set before the progress
			// page runs its step.
			ProcessingCode processingObject = new ProcessingCode();
			processingObject.setEMConnection(getEMConnection(pageInfo));
			processingObject.setTemplateSetupBean(setupBean);

			ProcessBean pb = new ProcessBean();
			pb.setProcessingObject(processingObject);
			pb.setPrimaryMessage("");
			// The step name must match ProcessingCode's getObjectsDDL method, which the progress
			// page runs.
			pb.addStep("getObjectsDDL",""); // add a method to be executed on a Dynamic Progress Bar step
			ResourceBundle rb = oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(TemplateMsg.class.getName(),request);
			pb.setPageHeader(rb.getString("GENERATING_SQL")); // set page header/title for this page
			pb.setSecondaryMessage("");

			String target=request.getParameter("target");
			String type=request.getParameter("type");
			// When the progress page finishes it goes to this URL; the "review" event makes
			// onEvent show step 5, and type and target are URL-encoded to keep the parameters
			// intact.
			pb.setReturnURL(request.getContextPath() + "/console/database/dist/advRepl/createTemplate?event=review" +
				"&type="+URLUtil.encode(type)
				+"&target="+URLUtil.encode(target));
			pb.setSelectedGlobalTabOrButton("targets");
			pb.setSelectedGlobalHeader("allTargets");

			// Store the ProcessBean, so that it can be retrieved within the JSP
			pb.storeData(request);

			// Get a Forward for the ProcessingPage  which will be shown for this time-consuming call
			PageForward pageForward =
                ProgressPageUtils.getPageForwardForProgressPage(request, pb);

	        // Set the PageForward back into the PageInfo so that the subclass design framework will use it
	        setPageForward(pageInfo, pageForward);

			// A null page name together with the PageForward set above makes the framework show
			// the progress page.
			return null;
		}
		// A "value" other than 1 to 5 yields no page here.
		return  null;
	}

	/**
	 * Adds cancel URL, header and the per-page table data sources before a page is rendered.
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		TemplateSetupBean bean = (TemplateSetupBean)getBean(pageInfo);
		request.setAttribute("cancelURL",getCancelURL(pageInfo));
		request.setAttribute("header",getPageHeader(pageInfo));

		String pageName = pageInfo.getFileName();

		if(pageName.equals(SETUP_TEMP_PAGE1))
		{
			request.setAttribute("objectList",getAllObjectsList(pageInfo));
		}
		else if(pageName.equals(SETUP_TEMP_PAGE2))
		{
			request.setAttribute("rowObjectList",getRowSubsettingList(pageInfo));
			request.setAttribute("columnObjectList",getColumnSubsettingList(pageInfo));
			// The flag is cleared only after both subsetting lists are fetched, so a pending
			// refresh is applied once and later calls reuse the cached rows.
			bean.setRefreshSubsettingRequired(false);
		}
		else if(pageName.equals(ADD_OBJECTS1))
		{
			AddObjectBean addObjBean = getAddObjectBean(pageInfo);
			request.setAttribute("addObjBean",addObjBean);
			request.setAttribute("selectedObjList", getSelectedObjList(pageInfo));
		}
		else if(pageName.equals(SETUP_TEMP_PAGE3))
		{
			request.setAttribute("templateParamsList",getTemplateParamsList(pageInfo));
		}
		else if(pageName.equals(SETUP_TEMP_PAGE4))
		{
			request.setAttribute("credsBean", getCredsBean(pageInfo));
		}
		else if(pageName.equals(SHOW_SQL_PAGE))
		{
			request.setAttribute("sqlList", TemplateSetupSQLGenerator.getTemplateSQLs(bean));
		}
	}

	/**
	 * Rebuilds the selected-object list on first use and on every "optionChanged" or "addObject"
	 * event, which discards earlier checkbox selections; the new list is filled from the
	 * AddObjectBean's schemas.
	 */
	protected SelectedObjectList getSelectedObjList(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		SelectedObjectList list = (SelectedObjectList)getCachedObject(pageInfo,"selectedObjListBean");
		if (list == null || request.getParameter("event").equals("optionChanged") || request.getParameter("event").equals("addObject"))
		{
			removeCachedObject(pageInfo,"selectedObjListBean");
			list = new SelectedObjectList(oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale(pageInfo.getServletRequest()));
			list.populateSchemas(getAddObjectBean(pageInfo));
			setCachedObject(pageInfo,"selectedObjListBean", list);
		}
		return list;
	}

	/**
	 * Creates the add-object bean with option 1 selected and the client locale, and loads the
	 * schema names from the database into it.
	 */
	protected AddObjectBean getAddObjectBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		AddObjectBean bean = (AddObjectBean)getCachedObject(pageInfo,"addObjectBean");
		if (bean == null)
		{
			bean = new AddObjectBean();
			bean.setOption1( true );
			bean.setLocale( oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale(pageInfo.getServletRequest()) );

			try
			{
				EMConnection conn = getEMConnection(pageInfo);
				MasterGroupCommandUtil.getInstance().getSchemas(conn,bean);
			}
			catch (SQLException e)
			{
				ResourceBundle rb = oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(DBObjectMsg.class.getName(),request);
				Hashtable errors = new Hashtable();
				errors.put("titleText",rb.getString("SQL_ERROR"));
				errors.put("mainText",e.getMessage());
				request.setAttribute("errors",errors);
			}
			setCachedObject(pageInfo,"addObjectBean",bean);
		}

		return bean;
	}

	/**
	 * Builds the credentials bean once, using the "target" and "type" parameters of the first
	 * request that asks for it; later requests reuse it.
	 */
	protected DBHostCredsBean getCredsBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		DBHostCredsBean credsBean = (DBHostCredsBean)getCachedObject(pageInfo,SETUP_CREDS_BEAN);
		if (credsBean == null)
		{
			credsBean = new DBHostCredsBean(pageInfo,request.getParameter("target"), request.getParameter("type"));
			setCachedObject(pageInfo,SETUP_CREDS_BEAN, credsBean);
		}

		return credsBean;
	}

	/**
	 * Returns the table data source named by the "source" parameter; sources other than these four
	 * yield null.
	 */
	protected UIXDataSource getUIXDataSource(PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		request.getParameter("pageName");
		request.getParameter("event");
		String source = request.getParameter("source");
		TemplateSetupBean bean = (TemplateSetupBean)getBean(pageInfo);

		if(source.equals("objectList"))
		{
			return getAllObjectsList(pageInfo);
		}
		if(source.equals("selectedObjList"))
			return getSelectedObjList(pageInfo);

		// populate row subsetting where clause back to list from bean
		else if(source.equals("rowObjectList"))
			return getRowSubsettingList(pageInfo);

		// populate columns to be included information
		else if(source.equals("columnObjectList"))
			return getColumnSubsettingList(pageInfo);

		return null;
	}

	/**
	 * On step 1, removes the checked rows from the bean's object map and rebuilds the table; on
	 * any other page nothing is removed and null is returned.
	 */
	protected String onRemove(PageInfo pageInfo)throws ServletException, IOException
	{
		// Saving first keeps the "Add As" edits of the rows that stay.
		onSubmitForm(pageInfo);// save button states before removing
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");

		if(pageName.equals(SETUP_TEMP_PAGE1))
		{
			// remove objects from list
			AddObjectsList allObjlist = getAllObjectsList(pageInfo);
			TemplateSetupBean bean = (TemplateSetupBean)getBean(pageInfo);

			ServletRequestDataSet dset = new ServletRequestDataSet(request, "objectList");
			int[] selIndices = MultipleSelectionBean.getSelectedIndices(dset);
			Map allObjects = bean.getAllObjects();

			for(int i=0;i<selIndices.length;i++){
				String schema    = (String) allObjlist.getDataAt(selIndices[i],0);
				String oname     = (String) allObjlist.getDataAt(selIndices[i],1);
				// Object entries are keyed as schema + "_" + name; for example schema S1 and table
				// T1 give "S1_T1".
				String key = schema+"_"+oname;
				allObjects.remove(key);
			}

			// The table is repopulated at once, because getAllObjectsList refreshes from the bean
			// only on the two OK events.
			TemplateSetupCommandHandler.getInstance().populateAllObjectList(bean,allObjlist);
			return pageName;

		}
		return null;
	}

	/**
	 * Copies the posted "Add As" value of each visible row of the object table into column 4 of
	 * the list and slot 3 of the matching bean entry, then records the checkbox selection.
	 */
	private void saveAllObjectListChanges(PageInfo pageInfo, AddObjectsList list)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// get displayed rows length in the table
		String lengthValue = request.getParameter("objectList:length");
		// Without the posted row count, the list's block size is taken as the number of visible
		// rows.
		int visibleRowCount = list.getBlockSize();
		if (lengthValue != null)
			visibleRowCount = Integer.parseInt(lengthValue);

		// get total rows and current startIndex
		int totalRows = list.getRowCount();
		// The start index is 1-based and the form fields are numbered per visible row; for example
		// start index 11 with 10 rows maps objectList:addTableAs:0 to row 10, and rows at or past
		// the row count are skipped on a short last page.
		int startIndex = list.getStartIndex() - 1;
		Map allObjects = ((TemplateSetupBean)getBean(pageInfo)).getAllObjects();

		// save selected indexes and update bean with modified "Add As" value
		for (int i = 0; i < visibleRowCount; i++)
		{
			int rowIndex = i + startIndex;
			if (rowIndex < totalRows)
			{
				// update AddAs field
				String addAs = request.getParameter("objectList:addTableAs:"+i);
				list.putDataAt(rowIndex,4,addAs);

				String schema = (String)list.getDataAt(rowIndex,0);
				String oname  = (String)list.getDataAt(rowIndex,1);
				String key = schema+"_"+oname;

				String objAttr[] = (String[])allObjects.get(key);
				objAttr[3] = addAs;
				allObjects.put(key,objAttr);
			}
		}

		// save checkbox selection states
		request.setAttribute( "mulitipleselectionUIDS", "true" );
		request.setAttribute( "uixDSName", "objectList" );
		saveSelectedIndexes( request, list );
	}

	/**
	 * Copies the posted fields of the page named by "pageName" into the cached beans and lists,
	 * and returns the errors found, which are empty when there are none.
	 */
	protected Hashtable onSubmitForm(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		Hashtable errors = new Hashtable();
		TemplateSetupBean bean = (TemplateSetupBean)getBean(pageInfo);

		if(pageName != null)
		{
			if(pageName.equals(SETUP_TEMP_PAGE1))
			{
				AddObjectsList list = getAllObjectsList(pageInfo);
				// save all objects list modified values into bean
				saveAllObjectListChanges(pageInfo,list);
				// Step 1 returns the superclass result directly, with no local errors.
				return super.onSubmitForm( pageInfo );
			}
			else if(pageName.equals(ADD_OBJECTS1))
			{
				AddObjectBean addObjbean = getAddObjectBean(pageInfo);
				Vector checkboxNames = new Vector();

				// These names are passed to BeanUtils.setPropertiesFromRequest along with the
				// add-object bean, one for each object-type checkbox on the page.
				checkboxNames.add("table");
				checkboxNames.add("view");
				checkboxNames.add("index");
				checkboxNames.add("trigger");
				checkboxNames.add("package1");
				checkboxNames.add("packagebody");
				checkboxNames.add("function");
				checkboxNames.add("procedure");
				checkboxNames.add("synonym");

				BeanUtils.setPropertiesFromRequest( addObjbean, request, errors,checkboxNames);

				request.setAttribute( "mulitipleselectionUIDS", "true" );
				request.setAttribute( "uixDSName", "selectedObjList" );
				saveSelectedIndexes( request, getSelectedObjList(pageInfo) );

				return submitWithErrors( pageInfo, errors );
			}
			else if(pageName.equals(SETUP_TEMP_PAGE2))
			{
				// add global name to setup bean
				EMConnection conn = getEMConnection(pageInfo);
				try{
					// The global name is fetched again on every step 2 submit; a SQL failure is
					// recorded, but the row and column data are still saved below.
					String globalName = TemplateSetupCommandHandler.getInstance().getGlobalName(conn);
					bean.setGlobalName(globalName);
				} catch (SQLException e){
					ResourceBundle rb = oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(DBObjectMsg.class.getName(),request);
					errors.put("titleText",rb.getString("SQL_ERROR"));
					errors.put("mainText",e.getMessage());
					request.setAttribute("errors",errors);
				}

				// populate row subsetting where clause back to list from bean
				saveRowSubsettingData(pageInfo);

				// populate columns to be included information
				saveColumnSubsettingData(pageInfo);

			}
			// This is a separate if and not an else-if, so after the step 2 branch it is tested
			// and fails, and step 2 reaches the final submitWithErrors with any SQL error.
			if(pageName.equals(SETUP_TEMP_PAGE3))
			{
				// populate template params list back to bean
				EditParameterList paramsList = getTemplateParamsList(pageInfo);
				String lengthValue = request.getParameter("templateParamsList:length");
				Map params = bean.getTemplateParams();

				int visibleRowCount = paramsList.getBlockSize();
				if (lengthValue != null)
					visibleRowCount = Integer.parseInt(lengthValue);

				// get total rows and current startIndex
				int totalRows = paramsList.getRowCount();
				int startIndex = paramsList.getStartIndex() - 1;

				for (int i = 0; i < visibleRowCount; i++)
				{
					int rowIndex = i + startIndex;
					if (rowIndex < totalRows)
					{
						// Column 4 of the parameter list holds the key into the bean's parameter
						// map; list column 2 and slot 1 take the prompt, list column 1 and slot 2
						// the default.
						String key = (String)paramsList.getDataAt(rowIndex,4);
						String paramAttr[] = (String[])params.get(key);
						String promptString=request.getParameter("templateParamsList:promptString:"+i);
						String defaultVal = request.getParameter("templateParamsList:defaultValue:"+i);
						paramsList.putDataAt(rowIndex,2,promptString);//prompt string
						paramsList.putDataAt(rowIndex,1,defaultVal);//default value

						paramAttr[1] = promptString;
						paramAttr[2] = defaultVal;
						// The bean's map must be updated as well as the list, because
						// getTemplateParamsList repopulates the list from the bean on every call.
						params.put(key,paramAttr);
					}
				}
			}
			else if(pageName.equals(SETUP_TEMP_PAGE4))
			{
				// save the submit job schedule info
				bean.getSubmitJobSchedule();
				BeanUtils.setPropertiesFromRequest( bean, request, errors);

				DBHostCredsBean credsBean = getCredsBean(pageInfo);

				Vector checkboxNames = new Vector();
				checkboxNames.add("savePrefCreds");
				// "savePrefCreds" is the one checkbox name passed to BeanUtils for the credentials
				// bean.
				BeanUtils.setPropertiesFromRequest( credsBean, request, errors,checkboxNames);

				return submitWithErrors( pageInfo, errors );
			}

		}
		return submitWithErrors( pageInfo, errors );
	}

	/**
	 * Always runs the superclass submit, and returns the local errors when any exist, otherwise
	 * the superclass result.
	 */
	private Hashtable submitWithErrors(PageInfo pageInfo, Hashtable errors)
	{
		Hashtable superErrors = super.onSubmitForm( pageInfo );
		return (errors != null && !errors.isEmpty()) ? errors : superErrors;
	}

	/**
	 * Looks up the localized header for the rendered page; pages not listed get null.
	 */
	protected String getPageHeader(PageInfo pageInfo)
	{
		String pageName = pageInfo.getFileName();
		ResourceBundle rb = oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(ARSetupMsg.class.getName(),pageInfo.getServletRequest());

		   if(pageName.equals(SETUP_TEMP_PAGE1))
		   {
			   return rb.getString("CREATE_TEMP_STEP1_HDR");
		   }
		   else if(pageName.equals(SETUP_TEMP_PAGE2))
		   {
			   return rb.getString("CREATE_TEMP_STEP2_HDR");
		   }
		   else if(pageName.equals(SETUP_TEMP_PAGE3))
		   {
			   return rb.getString("CREATE_TEMP_STEP3_HDR");
		   }
		   else if(pageName.equals(SETUP_TEMP_PAGE4))
		   {
			   return rb.getString("CREATE_TEMP_STEP4_HDR");
		   }
		   else if(pageName.equals(SETUP_TEMP_PAGE5))
		   {
			   return rb.getString("CREATE_TEMP_STEP5_HDR");
		   }
		   else if(pageName.equals(ADD_NEW_OBJECT))
		   {
			   return rb.getString("ADD_NEW_OBJ");
		   }
		   else if(pageName.equals(ADD_OBJECTS1))
		   {
			   return rb.getString("MVG_TR_AO");
		   }
		   else
		   {
			   return null;
		   }

	}

	/**
	 * Cancel from an add-object page returns to this wizard with the "configure" event, which
	 * onEvent sends back to step 1.
	 */
	protected String getCancelURL(PageInfo pageInfo)
	{
		Map props = new HashMap();
		HttpServletRequest request = pageInfo.getServletRequest();
		String baseURL = null;
		String newPage = pageInfo.getFileName();
		String url;

		if (newPage.equals(ADD_OBJECTS1))
		{
			props.put("event", TEMP_MAIN_EVENT);
			props.put("pageName", ADD_OBJECTS1);
			baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/advRepl/createTemplate",props);
			url = ParamUtil.appendParams(baseURL,"target,type",request);
		}
		else if (newPage.equals(ADD_NEW_OBJECT))
		{
			props.put("event", TEMP_MAIN_EVENT);
			props.put("pageName", ADD_NEW_OBJECT);
			baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/advRepl/createTemplate",props);
			url = ParamUtil.appendParams(baseURL,"target,type",request);
		}
		else
		{
			// check whether the navigated page is from AR administration console
			String fromAdmin = request.getParameter("fromTempAdmin");
			TemplateSetupBean setupBean = (TemplateSetupBean)getBean(pageInfo);
			// Cancel from the wizard goes back to the administration console when the bean was
			// marked "ARAdmin" or the request carries fromTempAdmin=true, otherwise to the setup
			// options page with event "showOptions".
			if(setupBean != null && setupBean.getNavigatedFrom().equalsIgnoreCase("ARAdmin"))
			{
				url = URLUtil.getURL(request.getContextPath()+"/console/database/dist/advRepl/advReplicationAdmin",props);
				url = ParamUtil.appendParams(url,"target,type",request);
			}
			else if(fromAdmin != null && fromAdmin.trim().equalsIgnoreCase("true"))
			{
				url = URLUtil.getURL(request.getContextPath()+"/console/database/dist/advRepl/advReplicationAdmin",props);
				url = ParamUtil.appendParams(url,"target,type",request);
			}
			else
			{
				props.put("event", "showOptions");
				baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/advRepl/setup",props);
				url = ParamUtil.appendParams(baseURL,"target,type",request);
			}
		}

		return url;
	}

	/**
	 * Removes the same eight cached entries that a successful onFinish removes.
	 */
	private void resetCache(PageInfo pageInfo)
	{
		removeCachedObject(pageInfo,TEMP_SETUP_BEAN);
		removeCachedObject(pageInfo,ALL_OBJ_LIST_BEAN);
		removeCachedObject(pageInfo,ROW_LIST_BEAN);
		removeCachedObject(pageInfo,COLUMN_LIST_BEAN);
		removeCachedObject(pageInfo,SCHEMA_LIST_BEAN);
		removeCachedObject(pageInfo,SCHEMA_OBJECT_LIST_BEAN);
		removeCachedObject(pageInfo,SCHEMA_ADDLIST_BEAN);
		removeCachedObject(pageInfo,OBJECT_SCHEMA_LIST_BEAN);
	}

	/**
	 * Leaving the add-objects page drops its bean so the schemas are reloaded next time; leaving
	 * the new-object page clears the draft fields before the superclass cancel runs.
	 */
	protected String onCancel(PageInfo pageInfo)
	{
		String pageName = pageInfo.getServletRequest().getParameter("pageName");
		if(pageName.equalsIgnoreCase(ADD_OBJECTS1))
			removeCachedObject(pageInfo,"addObjectBean");
		if(pageName.equalsIgnoreCase(ADD_NEW_OBJECT))
			((TemplateSetupBean)getBean(pageInfo)).resetNewObjAttributes();
		return super.onCancel(pageInfo);
	}

	/**
	 * Reads the checked row indices of the data set named by "uixDSName" from the request and
	 * stores them on the given list; callers set both attributes just before calling.
	 */
	protected void saveSelectedIndexes(HttpServletRequest request, UIXDataSource uiDS)
	{
		if (request.getAttribute("mulitipleselectionUIDS") != null && !((String)request.getAttribute("mulitipleselectionUIDS")).trim().equals(""))
		{
			String datasourceName = (String)request.getAttribute("uixDSName");
			if (datasourceName != null && !datasourceName.trim().equals(""))
			{
				ServletRequestDataSet dset = new ServletRequestDataSet(request, datasourceName.trim());
				int[] selIndices = MultipleSelectionBean.getSelectedIndices(dset);
				uiDS.setSelected(selIndices);
			}
		}
	}

	/**
	 * Creates the step 1 object table once, and reloads it from the bean only on the
	 * "OK_addObjects1" and "OK_addNewObject" events; other events reuse its cached rows.
	 */
	protected AddObjectsList getAllObjectsList(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// check whether to re-create list
		String event = request.getParameter("event");

		AddObjectsList newList = (AddObjectsList)getCachedObject(pageInfo,ALL_OBJ_LIST_BEAN);
		if(newList == null) // create all objects list first time
		{
			newList = new AddObjectsList( oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale(pageInfo.getServletRequest()) );
			setCachedObject(pageInfo,ALL_OBJ_LIST_BEAN,newList);
		}
		// This sets/refeshes the data into table
		if (event.equalsIgnoreCase("OK_addObjects1") || event.equalsIgnoreCase("OK_addNewObject"))
		{
			TemplateSetupBean bean = (TemplateSetupBean)getBean(pageInfo);
			TemplateSetupCommandHandler.getInstance().populateAllObjectList(bean,newList);
		}
		return newList;
	}

	protected EditParameterList getTemplateParamsList(PageInfo pageInfo)
	{
		EditParameterList newList = (EditParameterList)getCachedObject(pageInfo,"paramsListBean");
		TemplateSetupBean bean = (TemplateSetupBean)getBean(pageInfo);

		// create the list once, then refresh it from the bean on every call
			if(newList == null)
			{
				newList = new EditParameterList();
				setCachedObject(pageInfo,"paramsListBean",newList);
			}

			TemplateSetupCommandHandler.getInstance().populateTemplateParamList(bean,newList);

		return newList;
	}

	/**
	 * Builds and fills the row-subsetting list once; after that it is refilled only while the
	 * bean's refresh flag is set, which setRequestAttributes clears when step 2 is rendered.
	 */
	public RowSubsettingObjectList getRowSubsettingList(PageInfo pageInfo)
	{
		RowSubsettingObjectList newList = (RowSubsettingObjectList)getCachedObject(pageInfo, ROW_LIST_BEAN);
		TemplateSetupBean bean = (TemplateSetupBean)getBean(pageInfo);

		if(newList==null)
		{
			newList = new RowSubsettingObjectList(oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale(pageInfo.getServletRequest()));
			TemplateSetupCommandHandler.getInstance().populateRowSubsettingList(bean,newList);
			setCachedObject(pageInfo,ROW_LIST_BEAN,newList);
		}
		if(bean.isRefreshSubsettingRequired())
			TemplateSetupCommandHandler.getInstance().populateRowSubsettingList(bean,newList);

		return newList;
	}

	/**
	 * Same caching and refresh rule as the row-subsetting list, applied to the column list.
	 */
	public ColumnSubsettingObjectList getColumnSubsettingList(PageInfo pageInfo)
	{
		ColumnSubsettingObjectList newList = (ColumnSubsettingObjectList)getCachedObject(pageInfo, COLUMN_LIST_BEAN);
		TemplateSetupBean bean = (TemplateSetupBean)getBean(pageInfo);

		if(newList == null)
		{
			newList = new ColumnSubsettingObjectList();
			TemplateSetupCommandHandler.getInstance().populateColumnSubsettingList(bean,newList);
			setCachedObject(pageInfo,COLUMN_LIST_BEAN,newList);
		}
		if(bean.isRefreshSubsettingRequired())
			TemplateSetupCommandHandler.getInstance().populateColumnSubsettingList(bean,newList);
		return newList;
	}

	/*
	 * Method to get event and handle request
	 */
	public PageForward handleRequest(String path, Map properties, Map queryParams, ServletContext ctx, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
	{
		// get event
		String event = request.getParameter("event");
		// debug
		if ( s_log.isDebugEnabled() )
		{
			s_log.debug ("##### SetupController :: handleRequest => IN");
			s_log.debug ("##### Event => " + event);
		}

		// check event and call super if required
		if (!"saveScript".equals(event))
		{ // call super
			// debug
			if ( s_log.isDebugEnabled() ) s_log.debug ("Event is not specific :: calling super");
			// Only "saveScript" is handled here; a null event also goes to the superclass, because
			// the comparison starts from the literal.
			return super.handleRequest(path, properties, queryParams, ctx, request, response);
		}
		// debug
		if ( s_log.isDebugEnabled() ) s_log.debug ("Event is specific :: calling _handleSaveOptions");
		// handle save
		return _handleSaveOptions(path, properties, queryParams, ctx, request, response);
	}

	/*
	 * Method to save Options
	 * @param path
	 * @param properties
	 * @param queryParams
	 * @param ctx
	 * @param request
	 * @param response
	 */
	protected PageForward _handleSaveOptions( String path, Map properties, Map queryParams, ServletContext ctx,
		HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
	{
		// build page info
		PageInfo pageInfo =
		new PageInfo(path, properties, queryParams, ctx, request, response);
		// get resource bundle
		oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(ARSetupMsg.class.getName(), request);
		// Writes every generated template SQL string, joined with no separator, as an attachment
		// named CreateTemplate.sql, and returns null once the body is written.
		try
		{
			// get SQL script
			String content="";
			String fileName=null;
			// getBean always returns a TemplateSetupBean, so the check below always passes and the
			// content always comes from the generator.
			Object bean = getBean(pageInfo);
			if(bean instanceof TemplateSetupBean)
			{
				Vector sqls=TemplateSetupSQLGenerator.getTemplateSQLs((TemplateSetupBean)bean);
				for(int i=0;i<sqls.size();i++)
				{
					content=content+(String)sqls.get(i);
				}
				fileName="CreateTemplate.sql";
			}

			// set headers
			response.setContentType("application/text/plain; charset=UTF-8");
			response.setHeader("Content-Disposition", "attachment; filename=" + fileName);
			// send file output
			OutputStreamWriter osw = new OutputStreamWriter(response.getOutputStream(), "UTF-8");
			PrintWriter   out = new PrintWriter(osw);
			out.write(content);
			// flush
			out.flush();
			// end
			out.close();
		}
		catch(Exception ex)
		{
			// A failure is logged and shown on the normal page handling of the request.
			setSaveScriptError(ex, request, response, s_log);
			// process error
			return super.handleRequest(path, properties, queryParams, ctx, request, response);
		}

		return null;
	}

	/**
	 * Copies the posted where clause and updatable checkbox of each visible row into the list and
	 * into the bean's materialized-view object entry, keyed as schema + "_" + name, using the same
	 * visible-row numbering as the step 1 table.
	 */
	private void saveRowSubsettingData(PageInfo pageInfo)
    {
        // populate row subsetting where clause back to list from bean
        RowSubsettingObjectList list = getRowSubsettingList(pageInfo);
        String lengthValue = pageInfo.getServletRequest().getParameter("rowObjectList:length");

        int visibleRowCount = list.getBlockSize();
        if (lengthValue != null)
            visibleRowCount = Integer.parseInt(lengthValue);

        // get total rows and current startIndex
        int totalRows = list.getRowCount();
        int startIndex = list.getStartIndex() - 1;
        Map mvObjects = ((TemplateSetupBean)getBean(pageInfo)).getMvObjects();

        for (int i = 0; i < visibleRowCount; i++)
        {
            int rowIndex = i + startIndex;
            if (rowIndex < totalRows)
            {
                String where = pageInfo.getServletRequest().getParameter("rowObjectList:where:"+i);
				String updatable = pageInfo.getServletRequest().getParameter("rowObjectList:updatableCheck:"+i);

				String sname = (String)list.getDataAt(rowIndex,0);
				String oname  = (String)list.getDataAt(rowIndex,1);
				String key = sname+"_"+oname;

                list.putDataAt(rowIndex,2,where);
				String objAttr[] = (String[])mvObjects.get(key);
				// The where clause goes to list column 2 and bean slot 2.
				objAttr[2] = where;

				// Slot 4 and the list column follow the checkbox. An unchecked box arrives as a
				// missing parameter and clears both.
				if(updatable != null)
				{
					objAttr[4] = "true";
					list.putDataAt(rowIndex,4,new Boolean(true));
				}
				else
				{
					objAttr[4] = "false";
					list.putDataAt(rowIndex,4,new Boolean(false));
				}

				mvObjects.put(key,objAttr);
            }
        }
    }

	/**
	 * Sets the included flag of each visible column in the bean's per-table column list and
	 * mirrors it in list column 4.
	 */
	public void saveColumnSubsettingData( PageInfo pageInfo)
	{
		ColumnSubsettingObjectList list = getColumnSubsettingList(pageInfo);
		String lengthValue = pageInfo.getServletRequest().getParameter("columnObjectList:length");

		int visibleRowCount = list.getBlockSize();
        if (lengthValue != null)
            visibleRowCount = Integer.parseInt(lengthValue);

		// get total rows and current startIndex
		int totalRows = list.getRowCount();
		int startIndex = list.getStartIndex() - 1;

		Map columnsMap = ((TemplateSetupBean)getBean(pageInfo)).getTableColumnsMap();

		String prevKey = "";
		List columns = new ArrayList();

		for (int i = 0; i < visibleRowCount; i++)
		{
			int rowIndex = i + startIndex;
            if (rowIndex < totalRows)
			{
				String include = pageInfo.getServletRequest().getParameter("columnObjectList:includeInMView:"+i);

				String sname = (String)list.getDataAt(rowIndex,0);
				String oname = (String)list.getDataAt(rowIndex,1);
				String columnName = (String)list.getDataAt(rowIndex,2);
				String key = sname+"_"+oname;

				// Rows are looked up per table, and the table's column list is fetched again only
				// when the key changes; keys are compared without regard to case.
				if(!key.equalsIgnoreCase(prevKey)){
					prevKey = key;
					columns = (List)columnsMap.get(key);
				}

				ColumnObject colObj = null;
				// Finds the column by name, compared without regard to case.
				for(int count = 0;count<columns.size();count++){
					colObj = (ColumnObject)columns.get(count);
					if(colObj.getColumnName().equalsIgnoreCase(columnName))
						break;
				}
				// Primary-key columns stay included even when their box is unchecked; any other
				// column is excluded only when its box is missing from the request.
				if(include == null && !colObj.isPrimary()){
					colObj.setIncluded(false);
					list.putDataAt(rowIndex,4,new Boolean(false));
				}else{
					colObj.setIncluded(true);
					list.putDataAt(rowIndex,4,new Boolean(true));
				}
			}
		}
	}

	/**
	 * Carries the connection and setup bean to the progress page, whose "getObjectsDDL" step calls
	 * the method of that name; both setters must be called before the step runs.
	 */
	public class ProcessingCode
    {
        EMConnection emConn = null;
        TemplateSetupBean setupBean = null;

        public void setEMConnection(EMConnection conn)
        {
            emConn = conn;
        }

        public void setTemplateSetupBean(TemplateSetupBean bean)
        {
            setupBean = bean;
        }

        public void getObjectsDDL()
		 {
			// Loads the DDL of the template's objects into the setup bean, ready for the review
			// step.
			TemplateSetupCommandHandler.getInstance().getObjectsDDL(emConn,setupBean);
		}

    }

}
