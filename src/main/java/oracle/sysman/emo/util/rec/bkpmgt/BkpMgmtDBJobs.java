package oracle.sysman.emo.util.rec.bkpmgt;

import java.sql.SQLException;
import java.text.MessageFormat;

/**
 * The backup jobs of a database (the job list of the backup reports): one row per RMAN job of
 * the backup job details view, read from the recovery catalog when the database uses one (the
 * catalog session is set to the database first), else from the database.
 */
public class BkpMgmtDBJobs extends BkpMgmtBaseBean
{
  protected BkpMgmtJobsDS m_jobsDS;

  public BkpMgmtDBJobs(BkpMgmtObject obj)
  {
    super(obj);
    obj.setDBJobs(this);
    m_jobsDS = new BkpMgmtJobsDS(getLocale(), getCurrentDatabaseName(), getCurrentDatabaseType(),
                                 null == obj.getTargetConnection(), Is11orHigher(), IsOSB102orHigher(),
                                 getOsbTarget(), getConnection(), getUseRCView());
  }

  public BkpMgmtJobsDS getJobsTable()
  {
    return m_jobsDS;
  }

  /** The job list's query: the catalog's rows are those of this database's catalog record. */
  protected String getJobsSql()
  {
    String sql;
    String where = "";
    if (getUseRCView())
    {
      sql = Is11orHigher() ? BkpMgmtSQLList.getBackupJobs11_RC : BkpMgmtSQLList.getBackupJobs_RC;
      where = "WHERE b.db_key = d.db_key";
    }
    else
      sql = Is11orHigher() ? BkpMgmtSQLList.getBackupJobs11 : BkpMgmtSQLList.getBackupJobs;
    return MessageFormat.format(sql, new Object[] { where });
  }

  protected void doPopulate() throws SQLException
  {
    m_jobsDS.setSql(getJobsSql());
    m_jobsDS.populate(getConnection());
    m_populated = true;
  }
}
