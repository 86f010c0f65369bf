/*
 * Activity-log tab view for a package: one ActLogsTable whose rows come from the view's own
 * PackageModel through the ProblemActLogs provider.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.ActLogsTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.ActivityLogs;

import org.apache.log4j.Logger;

/**
 * View bean for Package activity log view.
 * 
 */
public class PkgActLogsView
    extends PkgTabViewBase
{
  public static final String ACTLOGTABLE_ID  = "actLogTbl";

  private PackageModel       m_modelBean     = new PackageModel();

  private static Logger      s_logger        = Logger
                                                 .getLogger(PkgActLogsView.class);

  public PkgActLogsView()
  {
    super(SwbUrlFactory.PageID.PKG_TAB_ACTLOGS, "PACKAGE_DETAIL",
        2);
    setModelBean(m_modelBean);
    // The provider reads m_modelBean directly, the same instance registered as the model bean on
    // the line above, so the table and the model bean share one PackageModel.
    addTable(new ActLogsTable(ACTLOGTABLE_ID, new ProblemActLogs()));
  }

  /**
   * Supplies the package's activity logs to the table.
   */
  private class ProblemActLogs
      implements  ActLogsTable.ActLogProvider
  {
    public ActivityLogs getActivityLogs() throws DiagException
    {
      // Returns the model's ActivityLogs object as is, with no paging done here.
      return m_modelBean.getActivityLogs();
    }

  }
}
