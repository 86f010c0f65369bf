package oracle.sysman.db.adm.schm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.schema.mview.MView;

/**
 * The page of a materialized view (database/schema/mView, object type MATERIALIZED_VIEW): the
 * object of the request made and read by DBController, and its space usage sub page.
 */
public class MViewController extends SchemaObjectController
{
  private SpaceUsageController m_spaceUsageController;

  protected String getDefaultPage()
  {
    return "/database/schema/mView/generalPage";
  }

  /** The request's object type, this page's type when the request names none. */
  protected String getRealOType(PageInfo pageInfo)
  {
    String otype = super.getRealOType(pageInfo);
    return (otype == null) ? "MATERIALIZED_VIEW" : otype;
  }

  /** The object of the page; null when it could not be made. */
  public MView getMViewBean(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    return (bean instanceof MView) ? (MView)bean : null;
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
    MView bean = getMViewBean(pageInfo);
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
