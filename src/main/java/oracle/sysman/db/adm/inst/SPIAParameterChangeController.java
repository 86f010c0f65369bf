package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.spia.SpiaParameterChange;

/**
 * Controller for the SQL performance analyzer's parameter change workflow (the summary's
 * parameterChangeURL): a task over a tuning set, whose scheduler job runs a trial with the
 * parameter at its base value, one at its changed value, and compares them (SpiaParameterChange).
 * changeParameter reads the chosen parameter's valid values; submit checks the form and creates
 * the task and its job, then shows the summary with the job's confirmation.
 */
public class SPIAParameterChangeController extends SPIAChecklistController
{
   public static final String PARAMETER_CHANGE_JSP = "/database/instance/spia/parameterChange";

   public String getDefaultPage(PageInfo pi)
   {
      return PARAMETER_CHANGE_JSP;
   }

   protected String getDefaultBeanName(PageInfo pi)
   {
      return "SPIAParameterChangeBean";
   }

   public Class getBeanClass(PageInfo pi)
   {
      return SpiaParameterChange.class;
   }

   protected SpiaParameterChange getTask(PageInfo pi)
   {
      return (SpiaParameterChange) getBean(pi);
   }

   protected String onDoLoad(PageInfo pi)
   {
      resetBean(pi);
      getBean(pi);
      return getDefaultPage(pi);
   }

   protected String onEvent(String event, PageInfo pi) throws ServletException, IOException
   {
      if (getTask(pi) == null)
         return getDefaultPage(pi);
      if ("changeParameter".equals(event))
         return onChangeParameter(pi);
      else if ("submit".equals(event))
         return onSubmit(pi);
      return getDefaultPage(pi);
   }

   /** The chosen parameter's valid values, which decide how its values are entered. */
   private String onChangeParameter(PageInfo pi)
   {
      onSubmitForm(pi);
      SpiaParameterChange task = getTask(pi);
      try
      {
         if (task.getParameterName() != null && task.initParamInfo() != null)
         {
            task.generateDisplayNode();
            task.setSelectedParamValue(task.getBaseValue());
         }
      }
      catch (Exception e)
      {
         SPIASummaryController.setInformation(e.getMessage(), "errors", "ERROR", pi);
      }
      return getDefaultPage(pi);
   }

   /** The form's task name, tuning set and parameter, checked; then the task and its job. */
   protected String onSubmit(PageInfo pi)
   {
      HttpServletRequest req = pi.getServletRequest();
      ResourceBundle rb = NLSUtil.getBundle(SPIAMsg.class.getName(), req);
      SpiaParameterChange task = getTask(pi);
      onSubmitForm(pi);
      String error = validate(pi, task, rb);
      if (error != null)
      {
         SPIASummaryController.setInformation(error, "errors", "ERROR", pi);
         return getDefaultPage(pi);
      }
      task.setTaskName(task.getTaskName().trim());
      task.setTaskOwner(task.getLoggedInUserName());
      if (task.getStsOwner() == null || task.getStsOwner().length() == 0)
         task.setStsOwner(task.getLoggedInUserName());
      String job;
      try
      {
         job = task.createWorkflowJob(getSchedule(pi));
      }
      catch (SQLException e)
      {
         SPIASummaryController.setInformation(e.getMessage(), "errors", "ERROR", pi);
         return getDefaultPage(pi);
      }
      setConfirmation(MessageFormat.format(rb.getString(getConfirmationKey()),
                                           new Object[] { job, task.getFullTaskNameForDisplay() }), pi);
      setPageForward(pi, new PageForward(LinkingUtil.getSpiaURL(req.getContextPath(), req.getParameter("target"),
                                                                req.getParameter("type"), "refresh"), true));
      return null;
   }

   /** The message of the job's creation. */
   protected String getConfirmationKey()
   {
      return "TEST_PARAMETER_CHANGE_CONFIRM";
   }

   /** The form's first fault, or null: no task name, no tuning set, a parameter the database has not. */
   protected String validate(PageInfo pi, SpiaParameterChange task, ResourceBundle rb)
   {
      if (task.getTaskName() == null || task.getTaskName().trim().length() == 0)
         return rb.getString("ENTER_VALID_TASK_NAME");
      if (task.getStsName() == null || task.getStsName().trim().length() == 0)
         return rb.getString("SELECT_STS_ERROR");
      if (task.getParameterName() == null || task.getParameterName().length() == 0)
         return rb.getString("ENTER_PARAMETER_NAME");
      try
      {
         if (task.initParamInfo() == null)
            return rb.getString("INVALID_PARAMETER_NAME");
      }
      catch (SQLException e)
      {
         return e.getMessage();
      }
      return null;
   }

   protected String getPageHeader(PageInfo pi)
   {
      return NLSUtil.getBundle(SPIAMsg.class.getName(), pi.getServletRequest()).getString("SQL_REPLAY_PARAMETER_CHANGE");
   }
}
