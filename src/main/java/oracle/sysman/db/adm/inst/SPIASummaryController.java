/*
 * Serves the summary page of analysis tasks for one database target, turning each request event
 * into either a page path to render or a redirect whose URL is built with URLUtil and carries the
 * target and type parameters. A cached Summary bean holds the task list and the selected row. The
 * delete, view report and compare handlers copy the row index from the request into that bean, and
 * doDelete later reads it back, so delete must run before doDelete. Before any event is
 * dispatched, and on the initial load, the controller checks that the connection supports the
 * needed option; if not, it redirects to a sitemap page with an error. The create form and the
 * schema picker share onSubmitForm, which copies form fields into the Summary bean or the cached
 * SelectSchemaObject, depending on the pageName parameter.
 */
package oracle.sysman.db.adm.inst;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.msg.MessageUtil;
import oracle.sysman.emSDK.page.msg.PageMsgBoxData;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.SelectSchemaObject;
import oracle.sysman.emo.perf.bean.spia.SPIAReport;
import oracle.sysman.emo.perf.bean.spia.Summary;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Logger;

public class SPIASummaryController extends BaseController
{
   /**
    * Names under which beans are cached or exposed to the pages: the summary bean is the default
    * bean, the schema picker is cached per session scope of the base controller, and the icon page
    * reads the summary bean under its own name.
    */
   public static final String SPIA_SUMMARY_BEAN="SPIASummaryBean";
   public static final String SELECT_SCHEMA_BEAN="selectSchemaBean";
   public static final String SPIA_ICON_BEAN="SPIAIconBean";

   /**
    * Page paths returned to the base controller for rendering; SUMMARY_JSP is the fallback for
    * every unknown event and failed lookup.
    */
   public static final String SUMMARY_JSP="/database/instance/spia/summary";
   public static final String CREATE_ANALYSIS_JSP="/database/instance/spia/createAnalysis";
   public static final String DELETE_ANALYSIS_CONFIRMATION_JSP="/database/instance/spia/deleteAnalysisConfirmation";
   public static final String SELECT_SCHEMA_JSP="/database/selectSchema";
   public static final String ICON_JSP="/database/instance/spia/icon";

   /**
    * Request parameter names shared with the checklist, edit, upgrade and report controllers,
    * which read the task back from the forwarded URL.
    */
   public static final String SPIA_TASK_NAME="SPIATaskName";
   public static final String SPIA_TASK_OWNER="SPIATaskOwner";
   public static final String SPIA_TASK_DESCRIPTION="SPIATaskDescription";
   public static final String SPIA_CREATION="creation";

   /**
    * Event names dispatched by onEvent; view_result, view and "edit" all go to the same task
    * handler.
    */
   public static final String CHANGE_SCHEMA_SEARCH_CRITERIA="changeSchemaSearchCriteria";
   public static final String DO_CREATE="doCreate";
   public static final String SHOW_ICON="showIcon";
   public static final String COMPARE_SQL_REPLAY="compareSQLReplay";
   public static final String VIEW_RESULT_TASK   = "view_result";
   public static final String VIEW_TASK   = "view";
   public static final String VIEW_REPORT   = "viewReport";

   public String getDefaultPage(PageInfo pi)
   {
      // Used both as the start page and as the result of every handler that cannot go further,
      // such as a missing selection or a failed lookup.
      return SUMMARY_JSP;
   }

   protected String getDefaultBeanName(PageInfo pi)
   {
      // Key under which the base controller caches the Summary bean; onRefresh removes the cached
      // object by this same name.
      return SPIA_SUMMARY_BEAN;
   }

   public Class getBeanClass(PageInfo pi)
   {
      // Class of the page bean; getSummaryBean casts the base controller's bean to it, so the two
      // must stay in step.
      return Summary.class;
   }

   private Summary getSummaryBean(PageInfo pi)
   {
      return (Summary)getBean(pi);
   }

   protected String getPageHeader(PageInfo pi)
   {
      String header = null;
      HttpServletRequest req = pi.getServletRequest();
      // Reads a request attribute, not a parameter: onCreate sets it during the same request, so
      // the create title only appears on the request that renders the create page.
      String pageName = (String) req.getAttribute("pageName");
      if(pageName != null && CREATE_ANALYSIS_JSP.equals(pageName))
          header = getCreateSpiaheader(pi);
      else
        header = getSummaryBean(pi).getHeader();
      return header;
   }

   private String getCreateSpiaheader(PageInfo pi)
   {
        HttpServletRequest req = pi.getServletRequest();
        // The create title comes from the SPIAMsg bundle in the browser's locale, while other
        // texts here use NLSUtil.getBundle with the request.
        ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), req.getLocale());
        return rb.getString("CREATE_SPIA");
   }

   //handle doLoad event before showing the summary page. determine
   //whether the RAT pack is available.  If not, it will open an error page.
   protected String onDoLoad(PageInfo pi)
   {
       // Any exception during the option check is swallowed here, so a failed check lets the page
       // load normally; onEvent, by contrast, lets the same exceptions propagate.
       String UrlForNoRATSupport = null;
       try{
           UrlForNoRATSupport = getUrlForNoRATSupport(pi);
       } catch(Exception e)
       {
              //ignore
       }
       if(UrlForNoRATSupport != null)
       {
           // The redirect replaces rendering, so null is returned instead of a page path.
           setPageForward(pi, new PageForward(UrlForNoRATSupport, true));
           return null;
       }
         return super.onDoLoad(pi);
    }

    //return the error page url if RAT does not support, if RAT support it,
    //it will return null
    protected String getUrlForNoRATSupport(PageInfo pi) throws ServletException, IOException
    {
       //get the object for the current http request
       HttpServletRequest req = pi.getServletRequest();
       // A null connection skips the check and counts as supported, so null is returned.
       EMConnection emConn =  RootController.getEMConnection(req);
       //This is called to check if the RAT pack is available or not
       if((emConn != null) && !emConn.isOptionSupported((short) 24) ){
           // The error box is attached to the destination page, so it appears on the sitemap page
           // after the redirect rather than on this one.
           PageMsgBoxData errorMsg = new PageMsgBoxData();
           errorMsg.setMessageType("error");
           ResourceBundle bundle = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.DBMsg.class.getName(), req);
           String retrievedMsg = bundle.getString("RAT_OPTION_NOT_AVAILABLE");
           errorMsg.setSummaryMessageText(retrievedMsg);
           MessageUtil.setDestinationPageMsgBoxData(req, errorMsg);
           Hashtable urlHashtable = new Hashtable();
           urlHashtable.put("event", "doLoad");
           urlHashtable.put("pageNum", "8");
           // Result has the form context path + /console/database/instance/sitemap with
           // event=doLoad and pageNum=8, followed by the current target and type parameters.
           String URLText = URLUtil.getURL(req.getContextPath() + "/console/database/instance/sitemap",
                                           urlHashtable);
           URLText = ParamUtil.appendParams(URLText, "target,type", req);
           return  URLText;
       }
       return null;
   }
      
   protected String onEvent(String event, PageInfo pi) throws ServletException, IOException
   {
        // The option check runs before every event, so no handler below is reached when the option
        // is missing.
        String UrlForNoRATSupport = getUrlForNoRATSupport(pi);
        if(UrlForNoRATSupport != null)
        {
            setPageForward(pi, new PageForward(UrlForNoRATSupport, true));
            return null;
        }
      // Changing the refresh choice and pressing refresh both rebuild the task list; the chosen
      // value itself is applied in setRequestAttributes.
      if ("changeRefreshChoice".equals(event))
      {
         return onRefresh(pi);
      }
      else if ("refresh".equals(event))
      {
         return onRefresh(pi);
      }
      else if ("create".equals(event))
      {
         return onCreate(pi);
      }
      else if ("delete".equals(event))
      {
         return onDelete(pi);
      }
      else if ("doDelete".equals(event))
      {
         return onDoDelete(pi);
      }
      else if("selectSchema".equals(event))
	  {
           return onSelectSchema(pi);
      }
      else if(CHANGE_SCHEMA_SEARCH_CRITERIA.equals(event))
	  {
           return onChangeSchemaSearchCriteria(pi);
      }

      else if (DO_CREATE.equals(event))
      {
         return onDoCreate(pi);
      }
      else if (SHOW_ICON.equals(event))
      {
         return onShowIcon(pi);
      }
      else if (COMPARE_SQL_REPLAY.equals(event))
      {
         return onCompareSqlReplay(pi);
      }
      else if (VIEW_RESULT_TASK.equals(event) || VIEW_TASK.equals(event) || "edit".equals(event))
      {
         return onViewTask(pi);
      }
      else if (VIEW_REPORT.equals(event))
      {
         return onViewReport(pi);
      }
      else
      {
         // Unknown or absent events just render the summary with the bean as cached.
         return getDefaultPage(pi);
      }
   }

   private String onViewTask(PageInfo pi)
   {
      HttpServletRequest req = pi.getServletRequest();
      // A task can be named directly by SPIATaskName and SPIATaskOwner, or only by task_id, which
      // is then resolved through SPIAReport.
      String taskID = req.getParameter("task_id");

      String taskName = req.getParameter(SPIA_TASK_NAME);
      String taskOwner = req.getParameter(SPIA_TASK_OWNER);

      String jobName = req.getParameter("jobName");

      String status = req.getParameter("status");

      try
      {
           // The id lookup only runs when the name is missing or empty; a given name with a
           // missing owner skips the lookup and falls through to the summary page.
           if(taskName == null || taskName.length() == 0){
              if(taskID != null){
                   String[] names = SPIAReport.getTaskNameAndOwner(taskID, getEMConnection(pi));
                   if(names != null){
                      taskName = names[0];
                      taskOwner = names[1];
                   }
              }
           }
           if(taskName != null && taskOwner != null)
           {
                 // The analyze execution number decides the route: negative returns to the
                 // summary, zero means no analysis has run yet and routes by how the task was
                 // created, positive opens the edit page.
                 int anaExecNum = Summary.getAnalyzeExecutionNumber(getEMConnection(pi), taskName, taskOwner);
                 if(anaExecNum < 0){
                      return getDefaultPage(pi);
                 }else if(anaExecNum == 0){
                      String creationType = Summary.getCreationType(getEMConnection(pi), taskName, taskOwner);
                      // A wizard task with no analysis yet shows its scheduler job when a job name
                      // is given, or else the summary with a "processing" notice.
                      if("WIZARD".equals(creationType)){ //wizard created
                           if(jobName != null && !jobName.equals("")){
                                // The job page gets a cancel URL back to this summary's doLoad, so
                                // leaving the job view returns here.
                                String cancelURL = req.getContextPath() +
                                        "/console/database/instance/SPIASummary?event=doLoad";
                                Hashtable urlHashtable = new Hashtable();
                                urlHashtable.put("event", "view");
                                urlHashtable.put("sname", taskOwner);
                                urlHashtable.put("oname", jobName);
                                urlHashtable.put("cancelURL", cancelURL);
                                String URLText = URLUtil.getURL(req.getContextPath() +
                                        "/console/database/instance/schr/job",urlHashtable);
                                URLText = ParamUtil.appendParams(URLText, "target,type", req);
                                setPageForward(pi, new PageForward(URLText, true));
                                return null;
                           }else{
                                    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                                                 req.getLocale());
                                    setInformation(rb.getString("TASK_PROCESSING"),
                                                   "info",
                                                   "INFORMATION", pi);
                                   return getDefaultPage(pi);
                           }

                      }
                      // An upgrade-created task goes to the post-upgrade page once its status is
                      // completed (the link carries the status as the summary shows it). Otherwise
                      // it is handled like a wizard task.
                      if("UPGRADE".equals(creationType)){ //upgrade created

                            //goto upgrade2 page if complete
                            if(status != null && status.equals(ResourceBundle.getBundle(SPIAMsg.class.getName(), req.getLocale()).getString("COMPLETED"))){
                                  Hashtable urlHashtable = new Hashtable();
                                  urlHashtable.put("event", "postUpgrade");
                                  urlHashtable.put(SPIA_TASK_NAME, taskName);
                                  urlHashtable.put(SPIA_TASK_OWNER, taskOwner);
                                  String URLText =  URLUtil.getURL(req.getContextPath() +
                                        "/console/database/instance/SPIAUpgrade",urlHashtable);

                                  URLText =  ParamUtil.appendParams(URLText, "target,type", req);

                                 setPageForward(pi, new PageForward(URLText, true));
                                 return null;
                            }else{
                                   if(jobName != null && jobName.length() > 0){
                                        String cancelURL = req.getContextPath() +
                                                "/console/database/instance/SPIASummary?event=doLoad";
                                        Hashtable urlHashtable = new Hashtable();
                                        urlHashtable.put("event", "view");
                                        urlHashtable.put("sname", taskOwner);
                                        urlHashtable.put("oname", jobName);
                                        urlHashtable.put("cancelURL", cancelURL);
                                        String URLText = URLUtil.getURL(req.getContextPath() +
                                                "/console/database/instance/schr/job",urlHashtable);
                                        URLText = ParamUtil.appendParams(URLText, "target,type", req);
                                        setPageForward(pi, new PageForward(URLText, true));
                                        return null;
                                   }else{
                                        ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                   req.getLocale());
                                        setInformation(rb.getString("TASK_PROCESSING"),
                                                "info", "INFORMATION", pi);
                                       return getDefaultPage(pi);
                                   }
                            }
                      }

                      // Tasks created neither by wizard nor by upgrade, with no analysis yet,
                      // continue on the checklist page for the same name and owner.
                      Hashtable urlHashtable = new Hashtable();
                      urlHashtable.put("event", "doLoad");
                      urlHashtable.put(SPIA_TASK_NAME, taskName);
                      urlHashtable.put(SPIA_TASK_OWNER, taskOwner);
                      String URLText =  URLUtil.getURL(req.getContextPath() +
                             "/console/database/instance/SPIAChecklist",urlHashtable);

                      URLText =  ParamUtil.appendParams(URLText, "target,type", req);

                      setPageForward(pi, new PageForward(URLText, true));
                      return null;
                 }else{
                        // At least one analysis has run, so the task opens on the edit page keyed
                        // by name and owner.
                        Hashtable urlHashtable = new Hashtable();
                        urlHashtable.put("event", "doLoad");
                        urlHashtable.put(SPIA_TASK_NAME, taskName);
                        urlHashtable.put(SPIA_TASK_OWNER, taskOwner);
                        String URLText =  URLUtil.getURL(req.getContextPath() +
                              "/console/database/instance/SPIAEdit",urlHashtable);

                        URLText =  ParamUtil.appendParams(URLText, "target,type", req);

                        setPageForward(pi, new PageForward(URLText, true));
                        return null;
                 }
            }
      }
      catch (SQLException se)
      {
         // A database error is shown as an error box on the summary page rather than propagated.
         setInformation(se.getMessage(), "errors",
         "ERROR", pi);

         return getDefaultPage(pi);
      }

      return getDefaultPage(pi);
   }

   private String onViewReport(PageInfo pi)
   {
             HttpServletRequest req = pi.getServletRequest();

             // The selected row comes from the summary table's radio selection; without it the
             // summary page is shown again. A non-numeric value makes Integer.parseInt throw
             // NumberFormatException, which is not caught here.
             String sSelectedIndex = req.getParameter(
                    "summaryTableUIDataSource:selected");
             if (sSelectedIndex != null)
             {
                int selectedIndex = Integer.parseInt(sSelectedIndex);
                // Storing the index keeps the selection in the bean when the summary page is shown
                // again.
                getSummaryBean(pi).setSelectedIndex(selectedIndex);
                String taskName = getSummaryBean(pi).getAnalysisName(selectedIndex);
                String taskOwner = getSummaryBean(pi).getAnalysisOwner(selectedIndex);
                if(taskName != null && taskOwner != null){
                      try{
                              int anaExecNum = Summary.getAnalyzeExecutionNumber(getEMConnection(pi), taskName, taskOwner);
                             if(anaExecNum < 0){
                                   return getDefaultPage(pi);
                             }else if(anaExecNum == 0){
                                     ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                                                   req.getLocale());
                                     setInformation(rb.getString("TASK_PROCESSING"),
                                                    "info",
                                                    "INFORMATION", pi);
                                    return getDefaultPage(pi);
                             }
                             Hashtable urlHashtable = new Hashtable();
                             urlHashtable.put(SPIA_TASK_NAME, taskName);
                             urlHashtable.put(SPIA_TASK_OWNER, taskOwner);
                             // Only tasks with a positive execution number reach the report page,
                             // opened on its compareDetails event.
                             urlHashtable.put("event", "compareDetails");
                             String URLText =  URLUtil.getURL(req.getContextPath() +
                                    "/console/database/instance/SPIAReport",urlHashtable);

                             URLText =  ParamUtil.appendParams(URLText, "target,type", req);
                             setPageForward(pi, new PageForward(URLText, true));
                             return null;

                      } catch (SQLException se){
                             setInformation(se.getMessage(), "errors",
                                 "ERROR", pi);
                                return getDefaultPage(pi);
                      }
                }
             }
         return getDefaultPage(pi);


   }
   private String onRefresh(PageInfo pi)
   {
      // The cached summary bean is removed by its default name before it is fetched again and
      // refreshed from the database.
      removeCachedObject(pi, getDefaultBeanName(pi));
      try
      {
         getSummaryBean(pi).refresh(getEMConnection(pi));
      }
      catch(Exception e)
      {
         // Any failure, including a null message, goes through setInformation, which ignores a
         // null message, so the page may render without a notice.
         setInformation(e.getMessage(), "errors", "ERROR", pi);
      }
      return getDefaultPage(pi);
   }

   private String onCreate(PageInfo pi)
   {
      HttpServletRequest req = pi.getServletRequest();
      Summary bean = getSummaryBean(pi);
      // Owner defaults to the connected user; name and description are cleared so a previous entry
      // does not show on the new form.
      bean.setOwner(getEMConnection(pi).getUsername());
      bean.setAnalysisName("");
      bean.setDescription("");
      // Lets getPageHeader pick the create title for this same request.
      req.setAttribute("pageName", CREATE_ANALYSIS_JSP);
      return CREATE_ANALYSIS_JSP;
   }

   private String onDoCreate(PageInfo pi)
   {
      HttpServletRequest req = pi.getServletRequest();
      // Copies the form into the Summary bean only when the pageName parameter is the create page;
      // the errors table it returns is not used, and only the name is validated below.
      onSubmitForm(pi);
      Summary summaryBean = getSummaryBean(pi);
      String name = summaryBean.getAnalysisName();
      String owner = summaryBean.getOwner();
      String description = summaryBean.getDescription();

      // An empty name, for example a blank text field, yields an errors table with title, main
      // text and one NAME entry, and the create page is shown again with the form values kept in
      // the bean.
      if(name == null || name.length() == 0)
      {
         Hashtable errors = new Hashtable();
         ResourceBundle bundle = NLSUtil.getBundle(DBMsg.class.getName(), req);
         errors.put("titleText", bundle.getString("VALIDATION_ERROR"));
         errors.put("mainText", bundle.getString("CORRECT_ERROR"));
         errors.put(bundle.getString("NAME"), bundle.getString("ENTER_VALID_NAME"));
         req.setAttribute("errors", errors);
         return CREATE_ANALYSIS_JSP;
      }
      else
      {
         Hashtable urlHashtable = new Hashtable();
         urlHashtable.put("event", "doLoad");
         urlHashtable.put(SPIA_TASK_NAME, name);
         urlHashtable.put(SPIA_TASK_OWNER, owner);
         urlHashtable.put(SPIA_TASK_DESCRIPTION, description);
         // creation=yes tells the checklist page that this is a new task rather than an existing
         // one reached from onViewTask.
         urlHashtable.put(SPIA_CREATION, "yes");

         String URLText =  URLUtil.getURL(req.getContextPath() +
             "/console/database/instance/SPIAChecklist",urlHashtable);

         URLText =  ParamUtil.appendParams(URLText, "target,type", req);

         setPageForward(pi, new PageForward(URLText, true));
         return null;

      }
   }

   private String onCompareSqlReplay(PageInfo pi)
   {
          HttpServletRequest req = pi.getServletRequest();

          String sSelectedIndex = req.getParameter("summaryTableUIDataSource:selected");

          if (sSelectedIndex != null)
          {
             // The index is stored in the bean first because getSelectedTaskName and
             // getSelectedTaskOwner read the stored selection.
             int selectedIndex = Integer.parseInt(sSelectedIndex);
             getSummaryBean(pi).setSelectedIndex(selectedIndex);
             Summary summary = getSummaryBean(pi);
             String name = summary.getSelectedTaskName();
             String owner = summary.getSelectedTaskOwner();

             String URLText = LinkingUtil.getEditSqlReplayURL(req.getContextPath(),
                      req.getParameter("target"), req.getParameter("type"), name, owner, "doLoad");

             setPageForward(pi, new PageForward(URLText, true));
          }
          // Returns null whether or not a row was selected; a page forward is set only when a
          // selection is present.
          return null;

   }
   private String onDelete(PageInfo pi)
   {
      HttpServletRequest req = pi.getServletRequest();

      String sSelectedIndex = req.getParameter("summaryTableUIDataSource:selected");

      if (sSelectedIndex != null)
      {
         int selectedIndex = Integer.parseInt(sSelectedIndex);
         // The index is kept in the bean because the later doDelete request reads it from there,
         // not from the request.
         getSummaryBean(pi).setSelectedIndex(selectedIndex);

         ResourceBundle bundle = NLSUtil.getBundle(SPIAMsg.class.getName(), req);

         String analysisName = getSummaryBean(pi).getAnalysisFullNameForDisplay(selectedIndex);
         Object[] args = {analysisName};

         // The confirmation text is DELETE_ANALYSIS_CONFIRM with {0} replaced by the display name
         // of the selected analysis.
         String deleteAnalysisMsg = MessageFormat.format(bundle.getString("DELETE_ANALYSIS_CONFIRM"),  args); 

         req.setAttribute("deleteAnalysisMsg", deleteAnalysisMsg);
      }
      req.setAttribute("confirmationIcon", getImagePath(pi, "images/confirmation.gif"));
      // Cancel goes back through the refresh event, so the list is reloaded.
      req.setAttribute("cancelURL", getURL(pi, "refresh"));
      return DELETE_ANALYSIS_CONFIRMATION_JSP;
   }

   private String onDoDelete(PageInfo pi)
   {
      HttpServletRequest req = pi.getServletRequest();
      // Relies on the index stored by onDelete; the name is read before deleting so the success
      // message can still show it.
      int selectedIndex = getSummaryBean(pi).getSelectedIndex();
      String analysisName = getSummaryBean(pi).getAnalysisFullNameForDisplay(selectedIndex);
      try
      {
          getSummaryBean(pi).deleteAnalysis(selectedIndex); 
          ResourceBundle bundle = NLSUtil.getBundle(SPIAMsg.class.getName(), req);
          Object[] args = {analysisName};
          String msg = MessageFormat.format(bundle.getString("DELETE_ANALYSIS_SUCCEED"),  args);
          // The confirmation goes to the destination page, so it shows on the summary page reached
          // by the redirect below.
          setConfirmation(msg, pi);
          String URLText =  LinkingUtil.getSpiaURL(req.getContextPath(),
              req.getParameter("target"),
              req.getParameter("type"),
              "refresh");

          setPageForward(pi, new PageForward(URLText, true));
      }
      catch(Exception e)
      {
         // On failure no forward is set, the error box is put on this request, and the summary
         // page renders directly.
         setInformation(e.getMessage(), "errors", "ERROR", pi);
      }
      return SUMMARY_JSP;
   }

   protected void setConfirmation(String msg, PageInfo pi)
   {
      HttpServletRequest req = pi.getServletRequest();
      PageMsgBoxData msgData = new PageMsgBoxData();
      msgData.setMessageType("confirmation");
      msgData.setSummaryMessageText(msg);
      // The message box is attached to the next page, so it only shows after a forward.
      MessageUtil.setDestinationPageMsgBoxData (req, msgData);
   }
   
   private String onSelectSchema(PageInfo pi)
   {
      SelectSchemaObject selectSchemaBean = getSelectSchemaBean(pi);
      if(selectSchemaBean != null)
      {
         // The connection is set again on a reused bean, and the search is cleared, so the picker
         // opens with a fresh list.
         selectSchemaBean.setEMConnection(getEMConnection(pi));
         selectSchemaBean.resetSchemaDataSource();
         selectSchemaBean.setSchemaSearchCriteria(null);
      }
      return onSelectSchemaPageEvent(pi);
   }

   private String onChangeSchemaSearchCriteria(PageInfo pi)
   {
      // Copies the new search criteria into the picker bean first, since pageName is the picker
      // page; resetting the data source then makes it rebuild from those criteria.
      onSubmitForm(pi);
      SelectSchemaObject selectSchemaBean = getSelectSchemaBean(pi);
      if(selectSchemaBean != null)
         selectSchemaBean.resetSchemaDataSource();
      return onSelectSchemaPageEvent(pi);
   }

	
   private SelectSchemaObject getSelectSchemaBean(PageInfo pi)
   {
      HttpServletRequest req = pi.getServletRequest();
      // A cached object that is not a SelectSchemaObject is treated as absent and replaced.
      Object o = getCachedObject(pi, SELECT_SCHEMA_BEAN);
      SelectSchemaObject selectSchemaBean = null;
      if(o != null && (o instanceof SelectSchemaObject))
         selectSchemaBean = (SelectSchemaObject) o ;
            
      if(selectSchemaBean == null)
      {
         try
         {
            // Created only when no bean is cached; destination and locale are fixed at creation
            // and not updated for reused beans.
            selectSchemaBean = (SelectSchemaObject) AdminObjectFactory.getObjectForCreate("oracle.sysman.emo.adm.SelectSchemaObject");
            selectSchemaBean.setEMConnection(getEMConnection(pi));
            selectSchemaBean.setDestination(req.getRequestURI());
            selectSchemaBean.setLocale(NLSUtil.getClientLocale(req));
         }
         catch(AdminObjectException oe)
         {
            // Failed to create the bean.
         }
      }
      // Stored on every call, even when the bean was already cached; when creation failed, null is
      // cached and returned, which onSelectSchema and onChangeSchemaSearchCriteria test for.
      setCachedObject(pi, SELECT_SCHEMA_BEAN, selectSchemaBean);
      return selectSchemaBean;
   }

   private String onSelectSchemaPageEvent(PageInfo pi)
   {
      HttpServletRequest req = pi.getServletRequest();
      // The picker writes the chosen schema into the owner field of the createAnalysis form in the
      // window that opened it.
      req.setAttribute("selectSchemaDestination",
                       "javascript:lovSelect(window.opener.document.createAnalysis.owner)");
      req.setAttribute(SELECT_SCHEMA_BEAN, getSelectSchemaBean(pi));
      return SELECT_SCHEMA_JSP;
   }

   protected String handleGoto(PageInfo pi) throws ServletException, IOException
   {
       // The base paging runs first for its effect on the bean, then requests from the schema
       // picker page are sent back to that page instead of the base result.
       String newPage = super.handleGoto(pi);
       HttpServletRequest req = pi.getServletRequest();
       String pageName = req.getParameter("pageName");
       if(SELECT_SCHEMA_JSP.equals(pageName))
       {
          return onSelectSchemaPageEvent(pi);
       }
       return newPage;
   }

   protected String handleSort(PageInfo pi) throws ServletException, IOException
   {
       // As in handleGoto, sorting inside the schema picker keeps the user on the picker page.
       String newPage = super.handleSort(pi);
       HttpServletRequest req = pi.getServletRequest();
       String pageName = req.getParameter("pageName");
       if(SELECT_SCHEMA_JSP.equals(pageName))
       {
          return onSelectSchemaPageEvent(pi);
       }
       return newPage;
   }

   protected Object getSourceObject(PageInfo pi, String source)
   throws IntrospectionException, InvocationTargetException, IllegalAccessException
   {
       if("schemaDataSource".equals(source))
       {
          // The picker page names its table source "schemaDataSource"; all other sources go to the
          // base lookup.
          return getSelectSchemaBean(pi).getSchemaDataSource();
       }
       return super.getSourceObject(pi, source);
   }

   protected Hashtable onSubmitForm(PageInfo pi)
   {
         HttpServletRequest req = pi.getServletRequest();
         String pageName = req.getParameter("pageName");
         // Form fields are copied into whichever bean backs the page named by the pageName
         // parameter; other pages use the base handling.
         if(CREATE_ANALYSIS_JSP.equals(pageName))
         {
             Hashtable errors = new Hashtable();
             BeanUtils.setPropertiesFromRequest(getSummaryBean(pi), req, errors);
             return errors;
         }
         else if(SELECT_SCHEMA_JSP.equals(pageName))
         {
             Hashtable errors = new Hashtable();

             SelectSchemaObject selectSchemaBean = getSelectSchemaBean(pi);
             // The errors table is filled by BeanUtils for fields it could not set and is returned
             // to the caller.
             BeanUtils.setPropertiesFromRequest(selectSchemaBean, req, errors);
             return errors;
         }
         return super.onSubmitForm(pi);
   }

   private String onShowIcon(PageInfo pi)
   {
      HttpServletRequest req = pi.getServletRequest();
      // The icon page reads the same Summary bean under its own attribute name.
      req.setAttribute(SPIA_ICON_BEAN, getSummaryBean(pi));
      return ICON_JSP;
   }

   protected void setRequestAttributes(PageInfo pi)
   {
      super.setRequestAttributes(pi);
      HttpServletRequest req = pi.getServletRequest();
      Help.setHelpTopic(req, "oemdba_consens_sql_analyzer_page");


      // This value is replaced by the refreshDest set at the end of this method.
      req.setAttribute("refreshDest", getURL(pi, "refresh"));
      // Timestamp of this rendering in the request locale, with a medium date and a long time.
      req.setAttribute("refreshTime", DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, req.getLocale()).format(new java.util.Date()));
      req.setAttribute("iconURL", getURL(pi, SHOW_ICON));

      // The owner link opens the schema picker as a dialog window of 700 by 500, calling this
      // controller's selectSchema event with target and type.
      req.setAttribute("ownerURL",
                       "javascript:openWindow(window,'"+
                       ParamUtil.appendParams("SPIASummary?event=selectSchema",
                              "target,type", req) +
                       "','lovWindow',{width:700, height:500},true,'dialog',myCallBack);return false;");
      
      //check if it is 11.1.0.7 or higher
      req.setAttribute("showUpgrade", getEMConnection(pi).isVersionEqualOrHigher("11.1.0.7.0"));
      
      // The same upgrade link builder is called twice, with true and with false, giving two
      // separate upgrade URLs.
      String upgradeHigherURL = LinkingUtil.getSqlReplayUpgradeURL(req.getContextPath(), req.getParameter("target"),
                                                        req.getParameter("type"), true);  
      req.setAttribute("upgradeHigherURL", upgradeHigherURL);
      String upgradeLowerURL = LinkingUtil.getSqlReplayUpgradeURL(req.getContextPath(), req.getParameter("target"),
                                                        req.getParameter("type"), false);  
      req.setAttribute("upgradeLowerURL", upgradeLowerURL);
      
      req.setAttribute("showSage", getEMConnection(pi).isVersionEqualOrHigher("11.1.0.7.0"));

      String sageURL = LinkingUtil.getSqlReplaySageURL(req.getContextPath(), req.getParameter("target"),
                                                        req.getParameter("type"));  
      req.setAttribute("sageURL", sageURL);


      String parameterChangeURL = LinkingUtil.getSqlReplayParameterChangetURL(req.getContextPath(), req.getParameter("target"),
                                                        req.getParameter("type"));  
      req.setAttribute("parameterChangeURL", parameterChangeURL);


      String guidedURL = LinkingUtil.getSqlReplayGuidedURL(req.getContextPath(), req.getParameter("target"),
                                                        req.getParameter("type"));  
      req.setAttribute("guidedURL", guidedURL);

      String sqlTuningSetsLink = LinkingUtil.getSqlTuningSetsURL(req.getContextPath(),
                             req.getParameter("target"),req.getParameter("type"));
      req.setAttribute("sqlTuningSetsLink",sqlTuningSetsLink);
      
      //any refresh choice other than 15 minutes falls back to manual refresh
       if(req.getParameter("refreshChoice") != null  && 
          !("RT_15").equals(req.getParameter("refreshChoice"))){
          req.setAttribute("refreshChoice", "RT_MAN");
       }
       else
       {
          req.setAttribute("refreshChoice", "RT_15");
       }

      // Final refreshDest: the current URI with event=refresh plus target, type and dbPageNum, so
      // a refresh keeps the page number that the earlier value dropped.
      Hashtable urlHashtable = new Hashtable();
      urlHashtable.put("event", "refresh");
      String URLText = URLUtil.getURL(req.getRequestURI(), urlHashtable);
      URLText = ParamUtil.appendParams(URLText, "target,type,dbPageNum", req);
      req.setAttribute("refreshDest", URLText);
   }

   private String getURL(PageInfo pi, String ev)
   {
      // For example, ev "refresh" gives the current request URI with event=refresh, followed by
      // the target and type parameters of this request.
      HttpServletRequest req = pi.getServletRequest();
      Hashtable h = new Hashtable();
      h.put("event",ev);
      String url = ParamUtil.appendParams(URLUtil.getURL(req.getRequestURI(), h),
                                          "target,type", req);
      return url;
   }

   public Link[] getNavigatorPath(PageInfo pi)
   {
      // Create the links that provide the page's navigational context
      java.util.Vector links = new java.util.Vector();
      HttpServletRequest req = pi.getServletRequest();
      // Breadcrumb starts with the target links, then advisory central, then this summary; the
      // summary link uses the refresh event so following it reloads the list.
      DBMonitoringLinkFactory.addTargetLinks(pi, links, 1);
      Link link = new Link();
      link.setName("advisoryCentral");
      String url = ParamUtil.appendParams(req.getContextPath() + "/console/database/instance/advisorTasks?event=reload",
                                             "target,type", req);
      link.setDestination(url);
      ResourceBundle bundle = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), req);
      link.setText(bundle.getString("ADVISORY_CENTRAL"));
      links.addElement(link);
      link = new Link();
      link.setName("SPIASummary");
      link.setDestination(getURL(pi, "refresh"));
      bundle = NLSUtil.getBundle(SPIAMsg.class.getName(), req);
      link.setText(bundle.getString("SPIA"));
      links.addElement(link);
      String event = req.getParameter("event");
      String pageName = req.getParameter("pageName");
      // Create and icon pages add a last crumb that has a name but no destination or text.
      if("create".equals(event) || CREATE_ANALYSIS_JSP.equals(pageName))
      {
        link = new Link();
        link.setName("createAnalysis");
        links.addElement(link);
      }
      else if(SHOW_ICON.equals(event))
      {
         link = new Link();
         link.setName("icon");
         links.addElement(link);
      }
      // The vector is copied into an array of the same size, in insertion order.
      Link[] path = new Link[links.size()];
      links.copyInto(path);
      return path;
   }

   public static void setInformation(String msg, String infoType, String titleMsgID, PageInfo pi)
   {
        // A null message leaves the request unchanged, so callers may pass exception messages that
        // can be null.
        if(msg == null)
           return;

        Hashtable info = new Hashtable();
        HttpServletRequest req = pi.getServletRequest();
        ResourceBundle bundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), req);
        // The title is looked up in the DBObjectMsg bundle by the given key, such as "ERROR" or
        // "INFORMATION"; the table is stored under the infoType attribute, for example "errors" or
        // "info".
        info.put("titleText", bundle.getString(titleMsgID));
        info.put("mainText", msg);
        req.setAttribute(infoType, info);
   }

  protected boolean willingToShowInstList()
  {
     // Always true for this controller, enabling the base controller's instance list.
     return true;
  }

   private static Logger s_log = Logger.getLogger("em.db.perf.spia");
}
