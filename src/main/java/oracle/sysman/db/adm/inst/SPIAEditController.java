package oracle.sysman.db.adm.inst;

import java.text.MessageFormat;

import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.spia.Analysis;

/**
 * Controller for the SQL performance analyzer's task page (replay task home) of a task that has
 * run: its trials (SqlReplayUIDataSource), of which two selected are compared, its comparisons'
 * reports (ReportTableUIDataSource) and further trials. The links carry SPIATaskName and
 * SPIATaskOwner; the events are the checklist's (refresh, createTrial, doCreateTrial,
 * compareTrials, doCompare).
 */
public class SPIAEditController extends SPIAChecklistController
{
   public static final String EDIT_JSP = "/database/instance/spia/edit";

   public String getDefaultPage(PageInfo pi)
   {
      return EDIT_JSP;
   }

   protected String getDefaultBeanName(PageInfo pi)
   {
      return "SPIAEditBean";
   }

   protected boolean isChecklist()
   {
      return false;
   }

   /** The task page's title with the task's full name, as the report's bread crumbs name it. */
   protected String getPageHeader(PageInfo pi)
   {
      Analysis analysis = getAnalysis(pi);
      return analysis == null ? null : MessageFormat.format(NLSUtil.getBundle(SPIAMsg.class.getName(),
         pi.getServletRequest()).getString("REPLAY_TASK_HOME_TITLE"), new Object[] { analysis.getFullTaskNameForDisplay() });
   }
}
