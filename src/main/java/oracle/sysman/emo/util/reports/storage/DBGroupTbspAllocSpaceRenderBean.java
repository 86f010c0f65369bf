package oracle.sysman.emo.util.reports.storage;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.elem.TableRenderBean;
import oracle.sysman.eml.ip.render.reg.IPTarget;

/**
 * The tablespace space of each database of a group, now and over the report's period (average, highest and lowest), from the repository.
 */
public class DBGroupTbspAllocSpaceRenderBean extends TableRenderBean
{
  public DBGroupTbspAllocSpaceRenderBean(String name)
  {
    super(name);
  }

  protected String getQueryString(ServletContext context, HttpServletRequest request,
                                  HashMap params, IPTarget[] targets)
  {
    return DBStorageIssuesSQLList.SQL_DBGROUP_TBSP_ALLOC_SPACE_USAGE;
  }
}
