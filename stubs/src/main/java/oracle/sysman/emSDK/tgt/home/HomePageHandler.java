/*
 * Stand-in for oracle.sysman.emSDK.tgt.home.HomePageHandler: the page handler of a target home
 * page and its sub tabs. It has the model (getHomePageModel) fill the data of the sub tab shown
 * and puts the model and its sections on the request for the view: "homePageModel",
 * "generalMetrics", "relatedLinks", "subTabs" and "subTabIndex"; and it sets the help topic.
 */
package oracle.sysman.emSDK.tgt.home;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.util.jdbc.EMConnection;

public abstract class HomePageHandler extends PageHandler
{
  public HomePageHandler()
  {
  }

  /** The model of the page for the request's target. */
  public abstract HomePageModel getHomePageModel(PageInfo pageInfo);

  /** The help topic of the page (none here). */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    return null;
  }

  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HomePageModel model = getHomePageModel(pageInfo);
    SubTabs subTabs = model.getSubTabs(pageInfo);
    int index = subTabs.indexOf(pageInfo.getPath());
    ConnectionService cs = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(),
                                                                      ConnectionService.class.getName());
    try
    {
      EMConnection conn = cs.getConnection(request);
      model.findHostName(conn);
      model.prepareDataByPage(pageInfo, conn, index);
    }
    catch (SQLException e)
    {
      throw new ServletException(e.getMessage(), e);
    }
    catch (Exception e)
    {
      throw new ServletException(e.getMessage(), e);
    }
    request.setAttribute("homePageModel", model);
    request.setAttribute("generalMetrics", model.getGeneralMetrics(pageInfo));
    // a target that the repository does not hold (its host unknown) has no related links: its page
    // shows the model's own refusal
    request.setAttribute("relatedLinks",
                         model.getHostName() == null ? new RelatedLinks() : model.getRelatedLinks(pageInfo));
    request.setAttribute("subTabs", subTabs);
    request.setAttribute("subTabIndex", Integer.valueOf(index));
    String topic = getHelpTopic(pageInfo);
    if (topic != null)
      Help.setHelpTopic(request, topic);
    return super.prepareData(pageInfo);
  }
}
