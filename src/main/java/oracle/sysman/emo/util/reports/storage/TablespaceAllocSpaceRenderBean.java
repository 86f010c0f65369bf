package oracle.sysman.emo.util.reports.storage;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.elem.TableRenderBean;
import oracle.sysman.eml.ip.render.reg.IPTarget;

/**
 * The space of each tablespace of the database over the report's period, from the repository's daily rollups.
 */
public class TablespaceAllocSpaceRenderBean extends TableRenderBean
{
  public TablespaceAllocSpaceRenderBean(String name)
  {
    super(name);
  }

  protected String getQueryString(ServletContext context, HttpServletRequest request,
                                  HashMap params, IPTarget[] targets)
  {
    return DBStorageIssuesSQLList.SQL_TBSP_ALLOC_SPACE_USAGE;
  }
}
