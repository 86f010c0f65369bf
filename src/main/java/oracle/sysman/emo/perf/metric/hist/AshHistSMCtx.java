package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Context of the historical activity of a service, or of a module of a service: the samples of
 * DBA_HIST_ACTIVE_SESS_HISTORY with the service's hash (and the module, when one is given), summed
 * as {@link AshHistSessCtx} sums them.
 */
public class AshHistSMCtx extends AshHistCtx
{
  private final long m_serviceHash;
  private final String m_module;

  /**
   * @param dbId the database id
   * @param instanceNumber the instance
   * @param serviceHash the hash of the service
   * @param module the module, null or empty for the whole service
   */
  public AshHistSMCtx(long dbId, int instanceNumber, long serviceHash, String module)
  {
    super(dbId, instanceNumber);
    m_serviceHash = serviceHash;
    m_module = (module == null || module.length() == 0) ? null : module;
  }

  public long getServiceHash()
  {
    return m_serviceHash;
  }

  public String getModule()
  {
    return m_module;
  }

  protected String getQuery()
  {
    return AshHistSessCtx.ACTIVITY_SELECT + " AND service_hash = ?"
      + (m_module == null ? "" : " AND module = ?") + AshHistSessCtx.ACTIVITY_GROUP_BY;
  }

  protected int getBindVariableNumber()
  {
    return m_module == null ? 5 : 6;
  }

  protected Object[] getBindVariables()
  {
    Object[] variables = super.getBindVariables();
    variables[4] = new Long(m_serviceHash);
    if (m_module != null)
      variables[5] = m_module;
    return variables;
  }

  protected int setBindVariables(PreparedStatement stmt) throws SQLException
  {
    int idx = super.setBindVariables(stmt);
    stmt.setLong(idx++, m_serviceHash);
    if (m_module != null)
      stmt.setString(idx++, m_module);
    return idx;
  }
}
