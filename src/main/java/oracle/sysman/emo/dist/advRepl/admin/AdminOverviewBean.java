/*
 * Holds nine counts for a replication admin overview: scheduled links, deferred and error
 * transactions, master groups, materialized view logs, templates, materialized view groups,
 * materialized views and refresh groups. populate first zeroes them all. It then hands the
 * connection and this bean to ARAdminSQLCommandUtil, which fills the counts through the setters.
 * The getters report whatever the latest populate left.
 */
package oracle.sysman.emo.dist.advRepl.admin;

import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class AdminOverviewBean
{
  private static final Category s_log = Category.getInstance("emo.advRepl");

  /**
   * Every count starts at 0, the same value reset writes, so a new bean and a just-reset one read
   * alike.
   */
  private int scheduledLinksCount = 0;
  private int deferredTransactionsCount = 0;
  private int errorTransactionsCount = 0;
  private int masterGroupsCount = 0;
  private int matViewLogsCount = 0;
  private int templatesCount = 0;
  private int matViewGroupsCount = 0;
  private int matViewsCount = 0;
  private int refreshGroupsCount = 0;

  public AdminOverviewBean(){}

  /**
   * reset runs before the helper so that any count the helper does not set reads 0 instead of a
   * value from an earlier populate, for example when it stops partway with a SQLException.
   */
  public void populate(EMConnection emConn)throws SQLException
  {
	  reset();
    if (s_log.isDebugEnabled())
    {
      s_log.debug(" +++++++ AdminOverviewBean:populate IN");
    }

    ARAdminSQLCommandUtil sqlCommandUtil = ARAdminSQLCommandUtil.getInstance();
    sqlCommandUtil.populateAdminOverviewBean(emConn,this);
  }

  public int getscheduledLinksCount()
  {
    return scheduledLinksCount;
  }
  public void setscheduledLinksCount(int a_scheduledLinksCount)
  {
    scheduledLinksCount = a_scheduledLinksCount;
  }

  public int getDeferredTransactionsCount()
  {
    return deferredTransactionsCount;
  }
  public void setDeferredTransactionsCount(int a_deferredTransactionsCount)
  {
    deferredTransactionsCount = a_deferredTransactionsCount;
  }

  public int getErrorTransactionsCount()
  {
    return errorTransactionsCount;
  }
  public void setErrorTransactionsCount(int a_errorTransactionsCount)
  {
    errorTransactionsCount = a_errorTransactionsCount;
  }

  public int getMasterGroupsCount()
  {
    return masterGroupsCount;
  }
  public void setMasterGroupsCount(int a_masterGroupsCount)
  {
    masterGroupsCount = a_masterGroupsCount;
  }

  public int getMatViewLogsCount()
  {
    return matViewLogsCount;
  }
  public void setMatViewLogsCount(int a_matViewLogsCount)
  {
    matViewLogsCount = a_matViewLogsCount;
  }

  public int getTemplatesCount()
  {
    return templatesCount;
  }
  public void setTemplatesCount(int a_templatesCount)
  {
    templatesCount = a_templatesCount;
  }

  public int getMatViewGroupsCount()
  {
    return matViewGroupsCount;
  }
  public void setMatViewGroupsCount(int a_matViewGroupsCount)
  {
    matViewGroupsCount = a_matViewGroupsCount;
  }

  public int getMatViewsCount()
  {
    return matViewsCount;
  }
  public void setMatViewsCount(int a_matViewsCount)
  {
    matViewsCount = a_matViewsCount;
  }

  public int getRefreshGroupsCount()
  {
    return refreshGroupsCount;
  }
  public void setRefreshGroupsCount(int a_refreshGroupsCount)
  {
    refreshGroupsCount = a_refreshGroupsCount;
  }

  /**
   * Writes 0 to all nine counts; a new count field must be added here too, or it would keep its
   * old value across calls to populate.
   */
  private void reset() {
	scheduledLinksCount = 0;
  	deferredTransactionsCount = 0;
  	errorTransactionsCount = 0;
  	masterGroupsCount = 0;
  	matViewLogsCount = 0;
  	templatesCount = 0;
  	matViewGroupsCount = 0;
  	matViewsCount = 0;
  	refreshGroupsCount = 0;
  }
}
