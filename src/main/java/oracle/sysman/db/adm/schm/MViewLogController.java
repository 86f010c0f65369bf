package oracle.sysman.db.adm.schm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.schema.mvlog.MViewLog;

/**
 * The page of a materialized view log (database/schema/mViewLog, object type MATERIALIZED_VIEW_LOG): the
 * object of the request made and read by DBController, and its space usage sub page.
 */
public class MViewLogController extends SchemaObjectController
{
  private SpaceUsageController m_spaceUsageController;

  protected String getDefaultPage()
  {
    return "/database/schema/mViewLog/generalPage";
  }

  /** The request's object type, this page's type when the request names none. */
  protected String getRealOType(PageInfo pageInfo)
  {
    String otype = super.getRealOType(pageInfo);
    return (otype == null) ? "MATERIALIZED_VIEW_LOG" : otype;
  }

  /** The object of the page; null when it could not be made. */
  public MViewLog getMViewLogBean(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    return (bean instanceof MViewLog) ? (MViewLog)bean : null;
  }

  /** The space usage tab (subTabSpaceUsage) shows the space usage sub page of the object. */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if (!"subTabSpaceUsage".equals(event))
      return super.onEvent(event, pageInfo);
    if (m_spaceUsageController == null)
      m_spaceUsageController = new SpaceUsageController(this);
    m_spaceUsageController.initChartData(pageInfo);
    return "/database/schema/utilities/spaceUsagePage";
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    MViewLog bean = getMViewLogBean(pageInfo);
    request.setAttribute("mainEmoBean", bean);
    request.setAttribute("objectBean", bean);
    String pageName = pageInfo.getFileName();
    if (pageName != null && pageName.equals("/database/schema/utilities/spaceUsagePage"))
    {
      if (m_spaceUsageController == null)
        m_spaceUsageController = new SpaceUsageController(this);
      m_spaceUsageController.setRequestAttributes(pageInfo);
    }
  }
}
