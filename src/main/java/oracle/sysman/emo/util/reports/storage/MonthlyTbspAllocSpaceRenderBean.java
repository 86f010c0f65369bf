package oracle.sysman.emo.util.reports.storage;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.elem.ChartRenderBean;
import oracle.sysman.eml.ip.render.reg.IPTarget;

/**
 * The chart of the space of the database's tablespaces by month, from the repository's daily
 * rollups.
 */
public class MonthlyTbspAllocSpaceRenderBean extends ChartRenderBean
{
  public MonthlyTbspAllocSpaceRenderBean(HttpServletRequest request)
  {
    super(request);
  }

  protected String getQueryString(ServletContext context, HttpServletRequest request,
                                  HashMap params, IPTarget[] targets)
  {
    return DBStorageIssuesSQLList.SQL_TBSP_ALLOC_SPACE_USAGE_MONTHLY;
  }
}
