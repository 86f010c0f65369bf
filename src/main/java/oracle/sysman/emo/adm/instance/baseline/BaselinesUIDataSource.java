/*
 * Gives the link URLs of the baselines table, and only for its first column, the baseline name.
 * The setters store the context path, target and cluster flag that getUrlAt reads, so they must be
 * called before rendering. A single-instance target gets its link from LinkingUtil with the name
 * URL-encoded. A cluster database gets a URL to the cluster instance baseline page with event,
 * bslnName, target and type parameters.
 */
package oracle.sysman.emo.adm.instance.baseline;

import java.util.HashMap;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The baselines table: each name links to the baseline's page of the target
 * (database/instance/awrBaseline, event "view", the name as oid; of the cluster database's pages
 * for a cluster database).
 */
public class BaselinesUIDataSource extends SimpleTableUIDataSource
{
  private String m_contextPath = "";
  private String m_targetName = null;
  private String m_targetType = null;
  private boolean m_isRac = false;

  public BaselinesUIDataSource(BaselinesDataSource dataSource)
  {
    super(dataSource);
  }

  /**
   * A null path is stored as an empty string, so the cluster URL starts with /console rather than
   * with the text null.
   */
  public void setContextPath(String contextPath) { m_contextPath = (contextPath == null) ? "" : contextPath; }
  public void setTargetName(String targetName) { m_targetName = targetName; }
  public void setTargetType(String targetType) { m_targetType = targetType; }
  public void setIsRac(boolean isRac) { m_isRac = isRac; }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // Only column 0 holds a link; every other column returns null.
    if (columnIndex != 0)
      return null;
    Object[] row = ((BaselinesDataSource) getTwoDDataSource()).getObjectAt(rowIndex);
    if (!m_isRac)
      return LinkingUtil.getAwrBaselineURL(m_contextPath, "view", m_targetName, m_targetType,
                                           URLUtil.encode(BaselinesDataSource.getBaselineName(row)));
    HashMap props = new HashMap();
    props.put("event", "view");
    props.put("bslnName", BaselinesDataSource.getBaselineName(row));
    props.put("target", m_targetName);
    props.put("type", m_targetType);
    return URLUtil.getURL(m_contextPath + "/console/database/rac/instance/baseline", props);
  }
}
