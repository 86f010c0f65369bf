package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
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
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.spia.Analysis;
import oracle.sysman.emo.perf.bean.spia.SPIASQLList;
import oracle.sysman.emo.perf.bean.spia.SpiaUpgrade;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Controller for the SQL performance analyzer's upgrade workflow (the summary's upgradeHigherURL
 * and upgradeLowerURL, higher=true or false): a task over a tuning set whose jobs run the trial of
 * the optimizer version before the upgrade and, once the upgrade is done, the one after and their
 * comparison (SpiaUpgrade); the parameter change page's events, and postUpgrade (the summary's view
 * of an upgrade task whose first trial is done, with its name and owner), whose doPostUpgrade
 * enables the second job once the page's confirmUpgrade box says the database is upgraded.
 */
public class SPIAUpgradeController extends SPIAParameterChangeController
{
   public static final String POST_UPGRADE_JSP = "/database/instance/spia/postUpgrade";

   public String getDefaultPage(PageInfo pi)
   {
      return "/database/instance/spia/upgrade";
   }

   protected String getDefaultBeanName(PageInfo pi)
   {
      return "SPIAUpgradeBean";
   }

   public Class getBeanClass(PageInfo pi)
   {
      return SpiaUpgrade.class;
   }

   /**
    * The link's direction (from a higher or a lower version) and, after the upgrade, its task, whose
    * first trial tells the direction: converted from the tuning set from 9i or 10.1, run from 10.2.
    */
   protected void setBeanProperties(PageInfo pi, DBMonitoringObject bean)
   {
      super.setBeanProperties(pi, bean);
      HttpServletRequest req = pi.getServletRequest();
      SpiaUpgrade upgrade = (SpiaUpgrade) bean;
      upgrade.setHigher("true".equals(req.getParameter("higher")));
      if (req.getParameter(SPIASummaryController.SPIA_TASK_NAME) != null)
      {
         upgrade.setTaskName(req.getParameter(SPIASummaryController.SPIA_TASK_NAME));
         upgrade.setTaskOwner(req.getParameter(SPIASummaryController.SPIA_TASK_OWNER));
         String firstTrialType = getTrialType(pi, upgrade, upgrade.getInitialTrialName());
         if (firstTrialType != null)
            upgrade.setHigher(!Analysis.CONVERT_STS_TYPE.equals(firstTrialType));
      }
   }

   /** The execution type of the task's trial of that name, or null when the task has none. */
   private String getTrialType(PageInfo pi, SpiaUpgrade upgrade, String trial)
   {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
         stmt = getEMConnection(pi).prepareStatement(SPIASQLList.getCheckListInformation);
         stmt.setString(1, upgrade.getTaskNameForSql());
         stmt.setString(2, upgrade.getTaskOwnerForSql());
         rs = stmt.executeQuery();
         while (rs.next())
            if (trial.equals(rs.getString(1)))
               return rs.getString(3);
      }
      catch (SQLException e)
      {
         SPIASummaryController.setInformation(e.getMessage(), "errors", "ERROR", pi);
      }
      finally
      {
         JDBCUtil.close(stmt, rs);
      }
      return null;
   }

   protected String onEvent(String event, PageInfo pi) throws ServletException, IOException
   {
      if ("postUpgrade".equals(event))
      {
         resetBean(pi);
         getBean(pi);
         return POST_UPGRADE_JSP;
      }
      else if ("doPostUpgrade".equals(event))
         return onDoPostUpgrade(pi);
      return super.onEvent(event, pi);
   }

   /** The upgrade is done: the job of the second trial and the comparison runs. */
   private String onDoPostUpgrade(PageInfo pi)
   {
      HttpServletRequest req = pi.getServletRequest();
      SpiaUpgrade upgrade = (SpiaUpgrade) getTask(pi);
      if (upgrade == null)
         return POST_UPGRADE_JSP;
      ResourceBundle rb = NLSUtil.getBundle(SPIAMsg.class.getName(), req);
      // the database is upgraded: the page's confirmation box
      if (req.getParameter("confirmUpgrade") == null)
      {
         SPIASummaryController.setInformation(rb.getString("CONFIRM_UPGRADE"), "errors", "ERROR", pi);
         return POST_UPGRADE_JSP;
      }
      String job;
      try
      {
         job = upgrade.completeUpgrade();
      }
      catch (SQLException e)
      {
         SPIASummaryController.setInformation(e.getMessage(), "errors", "ERROR", pi);
         return POST_UPGRADE_JSP;
      }
      setConfirmation(MessageFormat.format(rb.getString("POST_UPGRADE_CONFIRM"),
                                           new Object[] { job, upgrade.getFullTaskNameForDisplay() }), pi);
      setPageForward(pi, new PageForward(LinkingUtil.getSpiaURL(req.getContextPath(), req.getParameter("target"),
                                                                req.getParameter("type"), "refresh"), true));
      return null;
   }

   protected String getConfirmationKey()
   {
      return "CREATE_UPGRADE_CONFIRM";
   }

   protected String getPageHeader(PageInfo pi)
   {
      SpiaUpgrade upgrade = (SpiaUpgrade) getTask(pi);
      return upgrade == null ? null : upgrade.getTitle();
   }
}
