package oracle.sysman.emo.util.reports.storage;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.elem.TableRenderBean;
import oracle.sysman.eml.ip.render.reg.IPTarget;

/**
 * The space of each tablespace of the database by month (average, highest and lowest), from the repository's daily rollups.
 */
public class MonthlyTbspAllocSpaceSummaryTableRenderBean extends TableRenderBean
{
  public MonthlyTbspAllocSpaceSummaryTableRenderBean(String name)
  {
    super(name);
  }

  protected String getQueryString(ServletContext context, HttpServletRequest request,
                                  HashMap params, IPTarget[] targets)
  {
    return DBStorageIssuesSQLList.SQL_TBSP_ALLOC_SPACE_USAGE_MONTHLY;
  }
}
