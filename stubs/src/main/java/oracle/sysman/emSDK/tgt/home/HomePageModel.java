/*
 * Stand-in for oracle.sysman.emSDK.tgt.home.HomePageModel: the data of a target home page (and
 * its sub tabs) for the request's target: the subclass fills it for the sub tab shown
 * (prepareDataByPage); the base gives the target, its host (the request's, else the repository's) and the sections the subclasses add to.
 */
package oracle.sysman.emSDK.tgt.home;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.svlt.PageInfo;

public abstract class HomePageModel
{
  private PageInfo m_pageInfo;
  private String m_targetName;
  private String m_targetType;
  private String m_hostName;

  /** For the request's "target" and "type" (and the target's "host", where given). */
  public HomePageModel(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
    HttpServletRequest request = pageInfo.getServletRequest();
    m_targetName = request.getParameter("target");
    m_targetType = request.getParameter("type");
    m_hostName = request.getParameter("host");
  }

  /** Fills the model for the sub tab of that index (0: the home page itself). */
  public abstract void prepareDataByPage(PageInfo pageInfo, OracleConnection connection, int pageIndex)
    throws Exception;

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getTargetDisplayName()
  {
    return m_targetName;
  }

  /** The host of the target, or null if it is not known. */
  public String getHostName()
  {
    return m_hostName;
  }

  /** Where the request names no host: the target's host as the repository registers it. */
  void findHostName(java.sql.Connection conn) throws java.sql.SQLException
  {
    if (m_hostName != null || m_targetName == null)
      return;
    java.sql.PreparedStatement st = conn.prepareStatement(
      "SELECT HOST_NAME FROM SYSMAN.MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?");
    try
    {
      st.setString(1, m_targetName);
      st.setString(2, m_targetType);
      java.sql.ResultSet rs = st.executeQuery();
      if (rs.next())
        m_hostName = rs.getString(1);
    }
    finally
    {
      st.close();
    }
  }

  /** The home page of the target's host, or null. */
  public String getHostNameLink()
  {
    if (m_hostName == null)
      return null;
    Map props = new HashMap();
    props.put("target", m_hostName);
    props.put("type", "host");
    return IntegrationManager.getTargetHomepageURL(m_pageInfo.getServletContext(), m_pageInfo.getServletRequest(),
                                                   "host", props);
  }

  /** The "General" section (none here). */
  protected GeneralMetrics getGeneralMetrics(PageInfo pageInfo)
  {
    return new GeneralMetrics(pageInfo);
  }

  /** The related links of the page (the subclasses add theirs). */
  public RelatedLinks getRelatedLinks(PageInfo pageInfo)
  {
    return new RelatedLinks();
  }

  /** The sub tabs of the page (the subclasses add theirs). */
  protected SubTabs getSubTabs(PageInfo pageInfo)
  {
    return new SubTabs(pageInfo);
  }

  /** The targets related to the target (the repository's associations; none are kept here). */
  public RelatedTargets getRelatedTargets(PageInfo pageInfo)
  {
    return new RelatedTargets();
  }

  /** The key columns (HomeAlertKeyInfo) of the alerts table (none here). */
  public ArrayList getKeyColumns(PageInfo pageInfo, String[] keyPart)
  {
    return new ArrayList();
  }
}
