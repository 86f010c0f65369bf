/*
 * Backs the scheduler chains page from a query of dba_scheduler_chains ordered by owner, then
 * chain name. The constructor calls init, and init runs again after each successful drop so the
 * list is reread. Rows are addressed by index, and their owner and name feed the create-job link.
 * Dropping runs DBMS_SCHEDULER.DROP_CHAIN; a failure keeps the message and also sets it on the
 * request as operation_failed.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The scheduler chains page: the chains (owner, name, enabled, comments), their links, creating
 * a job that runs one, and dropping one. A failed drop is kept as the page's error.
 */
public class ChainsBean extends SchedulerListBean
{
  private int m_selectedIndex = 0;
  private String m_error = null;

  public ChainsBean(PageInfo pageInfo, EMConnection conn)
  {
    super(conn);
    init(pageInfo);
  }

  protected String getQuery()
  {
    // chain_name is aliased to name, the column that getChainName and the job link read.
    return "SELECT chain_name name, owner, enabled, comments FROM dba_scheduler_chains ORDER BY owner, chain_name";
  }

  protected String getObjectPage()
  {
    return "chain";
  }

  protected boolean hasOwner()
  {
    return true;
  }

  public String getChainName(String name, int row)
  {
    return value(name, row, "name");
  }

  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index;
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  /** The job page, to create a job that runs the chain. */
  public String getCreateJobURL(PageInfo pageInfo, int index)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put("event", "create");
    props.put("chainSchema", value(null, index, "owner"));
    props.put("chain", value(null, index, "name"));
    // With context path /em and servlet path /console, the base becomes
    // /em/console/database/instance/schr/job, with event=create, chainSchema and chain added, then
    // target and type copied from the request.
    String url = URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/database/instance/schr/job",
                                props, null, true);
    return ParamUtil.appendParams(url, "target,type", request);
  }

  public void deleteChain(PageInfo pageInfo, String schema, String name)
  {
    // Cleared first so that a successful drop shows no earlier error.
    m_error = null;
    try
    {
      // Schema and name are joined as schema.name into the single bound argument.
      run("BEGIN DBMS_SCHEDULER.DROP_CHAIN(?); END;", new String[] { schema + "." + name });
      // Reloaded only on success, so the dropped chain leaves the list.
      init(pageInfo);
    }
    catch (SQLException e)
    {
      m_error = e.getMessage();
      pageInfo.getServletRequest().setAttribute("operation_failed", m_error);
    }
  }

  public String getError()
  {
    return m_error;
  }
}
