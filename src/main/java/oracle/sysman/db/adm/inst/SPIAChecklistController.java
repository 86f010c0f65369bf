/*
 * Routes the events of an analysis task's guided workflow through one Analysis bean that getBean
 * caches under getDefaultBeanName's key. Step events only open a form page; the "do" events apply
 * the submitted form to the bean, start the task or a scheduled job, and redirect with a refresh
 * event so the bean is read again. The cached bean is dropped when a link names a different task
 * or on refresh. isChecklist switches the trial type, the trial selection and the redirect URL
 * between the checklist (true here) and the edit page of SPIAEditController (false).
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.msg.MessageUtil;
import oracle.sysman.emSDK.page.msg.PageMsgBoxData;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.spia.Analysis;
import oracle.sysman.emo.perf.bean.spia.StepTableUIDataSource;
import oracle.sysman.emo.perf.bean.spia.TrialTableUIDataSource;

/**
 * Controller for the SQL performance analyzer's guided workflow (checklist) of an analysis task:
 * its steps (StepTableUIDataSource), each step's execute and details links; the tuning set and
 * task name of a new task, the trials before and after the change, their comparison and its
 * report. The links carry SPIATaskName and SPIATaskOwner; a new task from the summary's create
 * page also its description and creation=yes.
 */
public class SPIAChecklistController extends BaseController
{
   /**
    * Session key of the cached Analysis; subclasses return their own key from getDefaultBeanName
    * so their beans do not share this one.
    */
   public static final String ANALYSIS_BEAN = "SPIAAnalysisBean";

   public static final String CHECKLIST_JSP = "/database/instance/spia/checklist";
   public static final String SELECT_STS_JSP = "/database/instance/spia/selectSts";
   public static final String CREATE_TRIAL_JSP = "/database/instance/spia/createTrial";
   public static final String COMPARE_JSP = "/database/instance/spia/compare";
   public static final String STEP_DETAILS_JSP = "/database/instance/spia/stepDetails";

   /**
    * Events of the forms' submit buttons, which act on the task, as opposed to the step events
    * that only open the forms.
    */
   public static final String DO_SELECT_STS = "doSelectSTS";
   public static final String DO_CREATE_TRIAL = "doCreateTrial";
   public static final String DO_COMPARE = "doCompare";

   public String getDefaultPage(PageInfo pi)
   {
      return CHECKLIST_JSP;
   }

   protected String getDefaultBeanName(PageInfo pi)
   {
      return ANALYSIS_BEAN;
   }

   public Class getBeanClass(PageInfo pi)
   {
      return Analysis.class;
   }

   /**
    * A null result means no task could be had; onEvent then sends every event to the default page.
    */
   protected Analysis getAnalysis(PageInfo pi)
   {
      return (Analysis) getBean(pi);
   }

   /** The checklist shows the workflow's steps; the edit page its trials and comparisons. */
   protected boolean isChecklist()
   {
      return true;
   }

   /** The link's task, read by the bean's init; a task still to be made is named after it. */
   protected void setBeanProperties(PageInfo pi, DBMonitoringObject bean)
   {
      super.setBeanProperties(pi, bean);
      if (!(bean instanceof Analysis))
         return;
      HttpServletRequest req = pi.getServletRequest();
      Analysis analysis = (Analysis) bean;
      analysis.setIsChecklist(isChecklist());
      if (!"yes".equals(req.getParameter(SPIASummaryController.SPIA_CREATION)))
      {
         analysis.setTaskName(req.getParameter(SPIASummaryController.SPIA_TASK_NAME));
         analysis.setTaskOwner(req.getParameter(SPIASummaryController.SPIA_TASK_OWNER));
      }
   }

   protected String onDoLoad(PageInfo pi)
   {
      HttpServletRequest req = pi.getServletRequest();
      String page = super.onDoLoad(pi);
      Analysis analysis = getAnalysis(pi);
      // The creation fields are set only after super.onDoLoad has made the bean, because
      // setBeanProperties left the name out so the bean's read did not look for a task that does
      // not exist yet.
      if (analysis != null && "yes".equals(req.getParameter(SPIASummaryController.SPIA_CREATION)))
      {
         analysis.setTaskName(req.getParameter(SPIASummaryController.SPIA_TASK_NAME));
         analysis.setTaskOwner(req.getParameter(SPIASummaryController.SPIA_TASK_OWNER));
         analysis.setTaskDescription(req.getParameter(SPIASummaryController.SPIA_TASK_DESCRIPTION));
         analysis.setCreation(true);
      }
      return page;
   }

   protected String onEvent(String event, PageInfo pi) throws ServletException, IOException
   {
      // a link of another task than the page's (the steps' links carry the page's) reads that task
      String task = pi.getServletRequest().getParameter(SPIASummaryController.SPIA_TASK_NAME);
      if (getAnalysis(pi) != null && task != null && task.length() > 0 && !task.equals(getAnalysis(pi).getTaskName()))
         resetBean(pi);
      if (getAnalysis(pi) == null)
         return getDefaultPage(pi);
      // Events are tested in a fixed order; the endsWith("Details") test comes last so that it
      // only catches step details links that no exact name matched.
      if ("refresh".equals(event))
         return onRefresh(pi);
      else if (StepTableUIDataSource.SELECT_STS.equals(event))
         return SELECT_STS_JSP;
      else if (DO_SELECT_STS.equals(event))
         return onDoSelectSts(pi);
      else if (StepTableUIDataSource.COLLECT_PERF_BEFORE_CHANGE.equals(event)
               || StepTableUIDataSource.COLLECT_PERF_AFTER_CHANGE.equals(event) || "createTrial".equals(event))
         return onCreateTrial(pi);
      else if (DO_CREATE_TRIAL.equals(event))
         return onDoCreateTrial(pi);
      else if (StepTableUIDataSource.COMPARE.equals(event) || "compareTrials".equals(event))
         return onCompare(pi);
      else if (DO_COMPARE.equals(event))
         return onDoCompare(pi);
      else if (StepTableUIDataSource.VIEW_ANALYSIS_RESULT.equals(event))
         return onViewResult(pi);
      else if (event.endsWith("Details"))
      {
         // The event name itself, such as one ending in "Details", tells the details page which
         // step to show.
         pi.getServletRequest().setAttribute("step", event);
         return STEP_DETAILS_JSP;
      }
      return getDefaultPage(pi);
   }

   /** The task read again: its tuning set, trials, comparisons and their jobs. */
   protected String onRefresh(PageInfo pi)
   {
      // Dropping the cached bean and then asking for it again makes a new bean that reads the
      // task's current state from the database.
      resetBean(pi);
      getBean(pi);
      return getDefaultPage(pi);
   }

   /** The first step: the task, named on the form, made over the chosen tuning set. */
   private String onDoSelectSts(PageInfo pi)
   {
      HttpServletRequest req = pi.getServletRequest();
      Analysis analysis = getAnalysis(pi);
      // The form is applied to the bean first, so the name checked below is the one just
      // submitted.
      onSubmitForm(pi);
      String name = analysis.getTaskName();
      // A missing or blank name, such as "  ", goes back to the tuning set form with the
      // validation errors.
      if (name == null || name.trim().length() == 0)
      {
         setNameError(pi);
         return SELECT_STS_JSP;
      }
      analysis.setTaskName(name.trim());
      // The new task is owned by the logged-in user, and a blank tuning set owner falls back to
      // that user as well.
      analysis.setTaskOwner(analysis.getLoggedInUserName());
      if (analysis.getStsOwner() == null || analysis.getStsOwner().length() == 0)
         analysis.setStsOwner(analysis.getLoggedInUserName());
      try
      {
         // On an SQL error the database message is shown on the same form; on success the
         // redirect's refresh reads the new task.
         analysis.createSpiaTask();
      }
      catch (SQLException e)
      {
         SPIASummaryController.setInformation(e.getMessage(), "errors", "ERROR", pi);
         return SELECT_STS_JSP;
      }
      return forwardToPage(pi, "refresh");
   }

   /** The trial form: a new trial's name and how its statements are run. */
   private String onCreateTrial(PageInfo pi)
   {
      HttpServletRequest req = pi.getServletRequest();
      Analysis analysis = getAnalysis(pi);
      // Any value other than "false", including a missing parameter, means a trial before the
      // change; for example, the after-change step's link passes beforeChange=false.
      analysis.setBeforeChange(!"false".equals(req.getParameter("beforeChange")));
      analysis.resetReplayVersion();
      // Passed on as the text "true" or "false" for the trial form page.
      req.setAttribute("beforeChange", String.valueOf(analysis.getBeforeChange()));
      return CREATE_TRIAL_JSP;
   }

   /** Runs the trial by the scheduler's job: the step's trial, or a further trial of the edit page. */
   private String onDoCreateTrial(PageInfo pi)
   {
      HttpServletRequest req = pi.getServletRequest();
      Analysis analysis = getAnalysis(pi);
      onSubmitForm(pi);
      String name = analysis.getExecutionName();
      if (name == null || name.trim().length() == 0)
      {
         setNameError(pi);
         return CREATE_TRIAL_JSP;
      }
      // On the edit page every trial is NEW; on the checklist the flag that onCreateTrial stored
      // picks BEFORE or AFTER, e.g. beforeChange=false gives AFTER.
      int replayType = !isChecklist() ? Analysis.NEW : analysis.getBeforeChange() ? Analysis.BEFORE : Analysis.AFTER;
      try
      {
         // The call returns the job's name, which goes into the confirmation together with the
         // trial's name.
         String job = analysis.createSqlReplay(analysis.getExecutionNameForSql(), analysis.getExecutionDesc(),
                                  analysis.getPerSqlTimeLimitSelected(), analysis.getTimeLimitPerSQLUnit(),
                                  analysis.getTimeLimitPerSQL(), getSchedule(pi), replayType);
         // Kept as the destination page's message so it is still shown after the redirect below.
         setConfirmation(MessageFormat.format(NLSUtil.getBundle(SPIAMsg.class.getName(), req)
                         .getString("CREATE_SQL_REPLAY_CONFIRM"), new Object[] { job, analysis.getExecutionName() }), pi);
      }
      catch (SQLException e)
      {
         SPIASummaryController.setInformation(e.getMessage(), "errors", "ERROR", pi);
         return CREATE_TRIAL_JSP;
      }
      return forwardToPage(pi, "refresh");
   }

   /** The comparison form: the two trials to compare and the metric. */
   private String onCompare(PageInfo pi)
   {
      Analysis analysis = getAnalysis(pi);
      analysis.initCompareName();
      // On the edit page the two trials to compare are the rows ticked in its table.
      if (!isChecklist())
         selectTrials(pi);
      return COMPARE_JSP;
   }

   /** Compares the two trials by the scheduler's job. */
   private String onDoCompare(PageInfo pi)
   {
      HttpServletRequest req = pi.getServletRequest();
      Analysis analysis = getAnalysis(pi);
      String job;
      onSubmitForm(pi);
      if (!isChecklist())
         selectTrials(pi);
      try
      {
         if (isChecklist())
         {
            // The checklist compares the first two rows' names from column 0; with only one row
            // the second entry stays null.
            TrialTableUIDataSource trials = analysis.getTrialToBeAnalyzedTableUIDataSource();
            String[] names = new String[2];
            for (int i = 0; i < 2 && i < trials.getRowCount(); i++)
               names[i] = (String) trials.getDataAt(i, 0);
            job = analysis.compareTwoTrials(analysis.getTaskNameForSql(), analysis.getNewComparisonName(),
                                      analysis.getSelectedComparisonMetric(), names,
                                      analysis.getTaskNameForSql() + "_EA", getSchedule(pi), getEMConnection(pi));
         }
         else
            job = analysis.comparingTwoSelectedReplayVersions(getSchedule(pi));
         // Both branches leave the job's name in job, which fills the confirmation's only
         // placeholder.
         setConfirmation(MessageFormat.format(NLSUtil.getBundle(SPIAMsg.class.getName(), req)
                         .getString("COMPARE_TWO_REPLAYS_CONFIRM"), new Object[] { job }), pi);
      }
      catch (SQLException e)
      {
         SPIASummaryController.setInformation(e.getMessage(), "errors", "ERROR", pi);
         return COMPARE_JSP;
      }
      return forwardToPage(pi, "refresh");
   }

   /** The edit page's trials table: the rows the request selects (sqlReplayUIDataSource:selected). */
   private void selectTrials(PageInfo pi)
   {
      String[] selected = pi.getServletRequest().getParameterValues("sqlReplayUIDataSource:selected");
      if (selected == null)
         return;
      // Every execution is cleared first, so afterwards only the request's rows are selected; for
      // example, "0" and "2" over three executions select rows 0 and 2, while an index such as "5"
      // is skipped.
      java.util.ArrayList executions = getAnalysis(pi).getExecutionsForTable();
      for (int i = 0; executions != null && i < executions.size(); i++)
         ((oracle.sysman.emo.perf.bean.spia.SpiaExecution) executions.get(i)).setSelected(false);
      for (int i = 0; i < selected.length; i++)
      {
         int row = Integer.parseInt(selected[i]);
         if (executions != null && row >= 0 && row < executions.size())
            ((oracle.sysman.emo.perf.bean.spia.SpiaExecution) executions.get(row)).setSelected(true);
      }
   }

   /** The last step: the latest comparison's report. */
   private String onViewResult(PageInfo pi)
   {
      Analysis analysis = getAnalysis(pi);
      // Without a report the checklist is shown again; otherwise the request goes to the report's
      // URL and null is returned so that no page of this controller is rendered.
      if (!analysis.getIsLatestReportAvailable())
         return getDefaultPage(pi);
      setPageForward(pi, new PageForward(analysis.getLatestReportUrl(), true));
      return null;
   }

   /** The schedule of a trial's or comparison's job, from the form (now by default). */
   protected ScheduleBean getSchedule(PageInfo pi)
   {
      HttpServletRequest req = pi.getServletRequest();
      ScheduleBean schedule = new ScheduleBean();
      schedule.setLocale(NLSUtil.getClientLocale(req));
      schedule.setUseLocaleDateFormat(true);
      // Defaults for a job run once, now; the request's schedule fields then overwrite them.
      schedule.init("now", "oneTimeOnly", "indefinite", -1, new GregorianCalendar(), new GregorianCalendar(), -1, -1,
                    true);
      schedule.setConnection(getEMConnection(pi));
      BeanUtil.setPropertiesFromRequest(schedule, req, new Hashtable());
      return schedule;
   }

   /** The message of a job's creation, shown on the page the request goes on to. */
   protected void setConfirmation(String msg, PageInfo pi)
   {
      PageMsgBoxData msgData = new PageMsgBoxData();
      msgData.setMessageType("confirmation");
      msgData.setSummaryMessageText(msg);
      MessageUtil.setDestinationPageMsgBoxData(pi.getServletRequest(), msgData);
   }

   protected void setNameError(PageInfo pi)
   {
      HttpServletRequest req = pi.getServletRequest();
      ResourceBundle bundle = NLSUtil.getBundle(DBMsg.class.getName(), req);
      Hashtable errors = new Hashtable();
      errors.put("titleText", bundle.getString("VALIDATION_ERROR"));
      errors.put("mainText", bundle.getString("CORRECT_ERROR"));
      // The field error is keyed by the localized label of the name field.
      errors.put(bundle.getString("NAME"), bundle.getString("ENTER_VALID_NAME"));
      req.setAttribute("errors", errors);
   }

   /** Redirects to this page's event for the bean's task, so that a reload repeats no action. */
   protected String forwardToPage(PageInfo pi, String event)
   {
      HttpServletRequest req = pi.getServletRequest();
      Analysis analysis = getAnalysis(pi);
      // The redirect goes back to the page the form came from, the checklist or the edit page, and
      // carries the request's target and type plus the bean's task name and owner.
      String url = isChecklist()
         ? LinkingUtil.getCompareSqlReplayURL(req.getContextPath(), req.getParameter("target"), req.getParameter("type"),
                                              analysis.getTaskName(), analysis.getTaskOwner(), event)
         : LinkingUtil.getEditSqlReplayURL(req.getContextPath(), req.getParameter("target"), req.getParameter("type"),
                                           analysis.getTaskName(), analysis.getTaskOwner(), event);
      // Returning null leaves the response to the page forward rather than to a page name.
      setPageForward(pi, new PageForward(url, true));
      return null;
   }

   protected String getPageHeader(PageInfo pi)
   {
      Analysis analysis = getAnalysis(pi);
      // Without a bean the page gets no header.
      return analysis == null ? null : analysis.getHeader();
   }

   public Link[] getNavigatorPath(PageInfo pi)
   {
      java.util.Vector links = new java.util.Vector();
      HttpServletRequest req = pi.getServletRequest();
      // The path lists the target's links, then the advisor central page (event=reload), then the
      // analyzer summary (event refresh), in that order.
      DBMonitoringLinkFactory.addTargetLinks(pi, links, 1);
      Link link = new Link();
      link.setName("advisoryCentral");
      link.setDestination(ParamUtil.appendParams(req.getContextPath()
                          + "/console/database/instance/advisorTasks?event=reload", "target,type", req));
      link.setText(NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), req).getString("ADVISORY_CENTRAL"));
      links.addElement(link);
      link = new Link();
      link.setName("SPIASummary");
      link.setDestination(LinkingUtil.getSpiaURL(req.getContextPath(), req.getParameter("target"),
                                                 req.getParameter("type"), "refresh"));
      link.setText(NLSUtil.getBundle(SPIAMsg.class.getName(), req).getString("SPIA"));
      links.addElement(link);
      // The array keeps the order in which the links were added.
      Link[] path = new Link[links.size()];
      links.copyInto(path);
      return path;
   }
}
