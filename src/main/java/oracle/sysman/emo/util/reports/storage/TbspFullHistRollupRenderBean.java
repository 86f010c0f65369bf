package oracle.sysman.emo.util.reports.storage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.elem.TableRenderBean;
import oracle.sysman.eml.ip.render.reg.IPTarget;

/**
 * The open critical and warning alerts on the tablespaces' used and free space of each database of a group, from the repository.
 */
public class TbspFullHistRollupRenderBean extends TableRenderBean
{
  public TbspFullHistRollupRenderBean(String name)
  {
    super(name);
  }

  protected String getQueryString(ServletContext context, HttpServletRequest request,
                                  HashMap params, IPTarget[] targets)
  {
    return DBStorageIssuesSQLList.SQL_DBGROUP_TBSP_FULL_ALERT_COUNT;
  }

  /** Each bind of the query is the target's guid. */
  protected PreparedStatement getStatement(Connection conn, HashMap params, IPTarget[] targets,
                                           String query)
    throws SQLException
  {
    if (query == null || targets == null || targets.length == 0)
      return null;
    PreparedStatement stmt = conn.prepareStatement(query);
    int binds = stmt.getParameterMetaData().getParameterCount();
    for (int i = 1; i <= binds; i++)
      stmt.setString(i, targets[0].getID());
    return stmt;
  }
}
