package oracle.sysman.db.adm.inst;

import oracle.sysman.emSDK.svlt.PageInfo;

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
}
