package oracle.sysman.db.adm.dist.streams;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.admin.DBConfigParams;

/**
 * The Streams administration page (database/dist/streams/administration, the AdministrationURL
 * that the Streams pages link to): the database's initialization parameters that Streams depends
 * on (DBConfigParams, each with its link to the initialization parameters page, which comes back
 * here with event redisplay), the links to the queue tables and transformations pages, and the way
 * back to the page the link was followed from (its backURL: overviewMain, captureMain,
 * propagateMain or applyMain, kept as the page's cancel URL).
 */
public class AdministrationController extends StreamsController
{
  static final String ADMINISTRATION_PAGE = "/database/dist/streams/administration";
  private static final String DB_CONFIG_PARAMS = "dbConfigParams";

  protected String getDefaultPage()
  {
    return ADMINISTRATION_PAGE;
  }

  /** The page's bean: the parameters read for this request. */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DBConfigParams params = (DBConfigParams) request.getAttribute(DB_CONFIG_PARAMS);
    if (params == null)
    {
      params = new DBConfigParams(getEMConnection(pageInfo));
      params.setPageInfo(pageInfo);
      request.setAttribute(DB_CONFIG_PARAMS, params);
    }
    return params;
  }

  protected String onEvent(String event, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String backURL = getReqParameter(request, "backURL");
    if (backURL != null)
      setCachedObject(pageInfo, "sourcePage", getBackURL(pageInfo, backURL));
    try
    {
      ((DBConfigParams) getBean(pageInfo)).populate();
    }
    catch (SQLException e)
    {
      ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(), request);
      setErrorMessage(request, e.getMessage(), "error", rb.getString("ERROR"), new Hashtable());
    }
    setReqAttribute(request, "defaultBean", getBean(pageInfo));
    setReqAttribute(request, "cancelURL", getCancelURL(pageInfo));
    setReqAttribute(request, "manageQueueTablesURL", getManageQueueTablesURL(pageInfo));
    setReqAttribute(request, "manageTransformationsURL", getManageTransformationsURL(pageInfo));
    return ADMINISTRATION_PAGE;
  }

  /** The URL of the page that a backURL names, for the same target. */
  private String getBackURL(PageInfo pageInfo, String backURL)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put("target", getReqParameter(request, "target"));
    props.put("type", getReqParameter(request, "type"));
    String page = STREAMS_OVERVIEW_MAIN_PAGE;
    if (backURL.equals("captureMain"))
      page = CAPTURE_MAIN_PAGE;
    else if (backURL.equals("propagateMain"))
      page = PROPAGATE_MAIN_PAGE;
    else if (backURL.equals("applyMain"))
      page = APPLY_MAIN_PAGE;
    if (!page.equals(STREAMS_OVERVIEW_MAIN_PAGE))
      props.put("event", backURL);
    return URLUtil.getURL(request.getContextPath() + page, props);
  }
}
