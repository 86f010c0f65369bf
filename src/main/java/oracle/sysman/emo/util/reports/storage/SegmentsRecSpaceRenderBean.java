package oracle.sysman.emo.util.reports.storage;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.reg.IPTarget;

/**
 * The segments whose space can be reclaimed, as the segment advisor or the segment finder found them.
 */
public class SegmentsRecSpaceRenderBean extends SegAdvRenderBean
{
  public SegmentsRecSpaceRenderBean(String name)
  {
    super(name);
  }

  protected String getQueryString(ServletContext context, HttpServletRequest request,
                                  HashMap params, IPTarget[] targets)
  {
    return (getDbVerGt102() || getDbVerGt11()) ? DBStorageIssuesSQLList.SEG_ADVISOR_SEGMENTS_REC_SPACE
                                               : DBStorageIssuesSQLList.SEG_FINDINGS_SEGMENTS_REC_SPACE;
  }
}
