package oracle.sysman.db.adm.dist.advRepl;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.EventNames;
import oracle.sysman.db.rsc.advRepl.TemplateMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.dist.advRepl.tempadmin.TemplateAdminBean;
import oracle.sysman.emo.dist.advRepl.tempadmin.TemplateAdminList;

/**
 * The refresh templates' administration (database/dist/advRepl/templateAdmin, where the list's rows
 * and the object descriptors' MVTEMPLATE kind link): without an event, or with redisplay, the
 * templates of the database with their owner, whether public and whether instantiated
 * (TemplateAdminBean into TemplateAdminList); view and edit open one template (MVTemplate, read by
 * TemplateInitializer), delete asks to confirm the drop of the template the request names, and
 * doDelete drops it (TemplateAdminBean.deleteTemplate) and lists the templates again.
 */
public class TemplateAdminController extends AdvReplicationController
{
  static final String LIST_PAGE = "/database/dist/advRepl/tempadmin/templateAdmin";
  static final String VIEW_PAGE = "/database/dist/advRepl/tempadmin/viewTemplate";
  static final String EDIT_PAGE = "/database/dist/advRepl/tempadmin/editTemplate";
  private static final String LIST = "templateAdminList";

  protected String getRealOType(PageInfo pageInfo)
  {
    return "MVTEMPLATE";
  }

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return getObjectPage(pageInfo, VIEW_PAGE, EDIT_PAGE);
  }

  /** The list when the page lists, else the template of the request. */
  protected Object getBean(PageInfo pageInfo)
  {
    Object list = pageInfo.getServletRequest().getAttribute(LIST);
    return (list != null) ? list : super.getBean(pageInfo);
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    return (pageInfo.getServletRequest().getAttribute(LIST) != null) ? null : getObjectPageHeader(pageInfo);
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(TemplateMsg.class.getName(), request);
    String oname = getOname(pageInfo);
    boolean named = oname != null && oname.trim().length() > 0;
    if (event.length() == 0 || EventNames.REDISPLAY.equals(event))
      return onList(pageInfo, null);
    if ((EventNames.DELETE.equals(event) || EventNames.DO_DELETE.equals(event)) && !named)
      return onList(pageInfo, error(rb.getString("ERR_TITLE_TEXT"), rb.getString("NO_TEMPL_SEL")));
    if (EventNames.DO_DELETE.equals(event))
    {
      try
      {
        new TemplateAdminBean(NLSUtil.getClientLocale(request), getEMConnection(pageInfo))
          .deleteTemplate(getEMConnection(pageInfo), oname);
        Hashtable info = new Hashtable();
        info.put("mainText", rb.getString("DELETED_SUCC"));
        request.setAttribute("info", info);
        return onList(pageInfo, null);
      }
      catch (SQLException e)
      {
        return onList(pageInfo, error(rb.getString("DELETE_NOT_SUCC"), e.getMessage()));
      }
    }
    return onObjectEvent(event, pageInfo, VIEW_PAGE, EDIT_PAGE);
  }

  /** The templates of the database, with the errors of the operation that led back, if any. */
  private String onList(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TemplateAdminBean bean = new TemplateAdminBean(NLSUtil.getClientLocale(request), getEMConnection(pageInfo));
    TemplateAdminList list = new TemplateAdminList(request.getParameter("target"), request.getParameter("type"));
    try
    {
      bean.populateData(getEMConnection(pageInfo), list);
    }
    catch (SQLException e)
    {
      errors = error(NLSUtil.getBundle(TemplateMsg.class.getName(), request).getString("ERR_TITLE_TEXT"),
                     e.getMessage());
    }
    if (errors != null)
      request.setAttribute("errors", errors);
    request.setAttribute("templateAdminBean", bean);
    request.setAttribute(LIST, list);
    return LIST_PAGE;
  }

  private static Hashtable error(String title, String text)
  {
    Hashtable errors = new Hashtable();
    errors.put("titleText", title);
    errors.put("mainText", String.valueOf(text));
    return errors;
  }
}
