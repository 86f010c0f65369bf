package oracle.sysman.dbTarget.db.changemgr.controller;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.DiffViewer;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * The difference viewer of one object of a comparison or synchronization version
 * (/console/database/changemgr/diffViewer, the link CMLinkUtils.getDiffViewerURL builds for the
 * object lists: guid, version, objectSchema, objectName, objectType, specType, cancelURL ...).
 * The DiffViewer bean is built from those parameters and kept in the controller's cache, one per
 * version and object. Events: "show" / "hide" of a section (source leftDDL, rightDDL, srcDiff or
 * comment), the navigation bar of the source lines (goto, source diffNavBar, value = first row),
 * "showLines" (the form's showLinesOption: all or changed lines) and "cancel" (back to cancelURL).
 */
public class DiffViewerController extends CMBaseController
{
  private static final String DIFF_VIEWER_PAGE = "/database/changemgr/diffViewer";
  private static final String DIFF_NAV_BAR = "diffNavBar";

  @Override
  protected String getDefaultPage(PageInfo pageInfo)
  {
    return DIFF_VIEWER_PAGE;
  }

  @Override
  protected String getDefaultCMBeanName()
  {
    return "diffViewerBean";
  }

  /** Each version and object keeps its own viewer. */
  @Override
  protected String getCMCompartmentKey(PageInfo pageInfo)
  {
    return CMUIUtils.getParameterValue(pageInfo, "guid") + ":"
      + CMUIUtils.getParameterValue(pageInfo, "version") + ":"
      + CMUIUtils.getParameterValue(pageInfo, "objectSchema") + "."
      + CMUIUtils.getParameterValue(pageInfo, "objectName") + ":"
      + CMUIUtils.getParameterValue(pageInfo, "objectType");
  }

  @Override
  protected Object getBean(PageInfo pageInfo)
  {
    Object bean = getCachedObject(pageInfo, getDefaultCMBeanName());
    if (bean instanceof DiffViewer)
    {
      ((DiffViewer) bean).updateRequestContext(pageInfo.getServletRequest(), pageInfo.getServletContext());
      return bean;
    }
    bean = null;
    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      bean = new DiffViewer(request, pageInfo.getServletContext(), CMUIUtils.getSpecType(request),
                            CMUIUtils.getParameterValue(pageInfo, "guid"),
                            Integer.parseInt(CMUIUtils.getParameterValue(pageInfo, "version")),
                            CMUIUtils.getParameterValue(pageInfo, "objectName"),
                            Integer.parseInt(CMUIUtils.getParameterValue(pageInfo, "objectType").trim()),
                            CMUIUtils.getParameterValue(pageInfo, "objectSchema"));
    }
    catch (Throwable t)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("No difference viewer for the request: " + t);
    }
    if (bean != null)
      setCachedObject(pageInfo, getDefaultCMBeanName(), bean);
    return bean;
  }

  @Override
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    Object bean = getBean(pageInfo);
    if (!(bean instanceof DiffViewer))
      return null;
    DiffViewer viewer = (DiffViewer) bean;
    String source = CMUIUtils.getParameterValue(pageInfo, "source");
    if ("show".equals(event) || "hide".equals(event))
    {
      boolean disclose = "show".equals(event);
      if ("leftDDL".equals(source))
        viewer.discloseLeftDDL(disclose);
      else if ("rightDDL".equals(source))
        viewer.discloseRightDDL(disclose);
      else if ("srcDiff".equals(source))
        viewer.discloseSrcDiff(disclose);
      else if ("comment".equals(source))
        viewer.discloseComment(disclose);
    }
    else if ("showLines".equals(event))
    {
      // the options exist only once the source lines' view was built
      if (viewer.getShowLinesOptions() != null)
        viewer.refreshSqlDiffNode();
    }
    else if ("cancel".equals(event))
    {
      String cancelURL = CMUIUtils.getParameterValue(pageInfo, "cancelURL");
      if (cancelURL != null && isLocalURL(pageInfo.getServletRequest(), cancelURL))
      {
        removeCachedObject(pageInfo, getDefaultCMBeanName());
        setPageForward(pageInfo, new PageForward(cancelURL, true));
      }
    }
    return DIFF_VIEWER_PAGE;
  }

  /** The navigation bar of the source lines moves the viewer to the block that starts at value. */
  @Override
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    if (!DIFF_NAV_BAR.equals(CMUIUtils.getParameterValue(pageInfo, "source")))
      return super.handleGoto(pageInfo);
    Object bean = getBean(pageInfo);
    if (bean instanceof DiffViewer)
    {
      try
      {
        ((DiffViewer) bean).navigateSqlDiffNode(Integer.parseInt(CMUIUtils.getParameterValue(pageInfo, "value")));
      }
      catch (NumberFormatException e)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("No row to go to: " + e.getMessage());
      }
    }
    return DIFF_VIEWER_PAGE;
  }

  @Override
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getBean(pageInfo);
    if (bean != null)
      request.setAttribute(getDefaultCMBeanName(), bean);
    String cancelURL = CMUIUtils.getParameterValue(pageInfo, "cancelURL");
    if (cancelURL != null)
      request.setAttribute("cancelURL", cancelURL);
  }

  /*
   * Returns true if the URL is relative to this server or names this server as its host.
   */
  private static boolean isLocalURL(HttpServletRequest request, String url)
  {
    try
    {
      URI uri = new URI(url.trim());
      if (uri.getScheme() == null && uri.getRawAuthority() == null)
        return true;
      String scheme = uri.getScheme();
      return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
        && uri.getHost() != null && uri.getHost().equalsIgnoreCase(request.getServerName());
    }
    catch (URISyntaxException e)
    {
      return false;
    }
  }

  private static final Category s_log = Category.getInstance(DiffViewerController.class);
}
