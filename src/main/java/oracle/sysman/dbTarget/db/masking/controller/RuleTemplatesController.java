/*
 * Keeps one MaskingRuleTemplates bean cached under ruleTemplatesBean; it is built with its
 * repository query on first use and rebound to each later request. The table source
 * TEMPLATES_TABLE is served from that bean's table, and a search re-runs the query after the form
 * is submitted. Actions on a format are not carried out here. redirectToFormat builds the format
 * page's URL from the event, the guid, the request's target and the type oracle_database, and sets
 * it as the page forward, so the format page's controller handles the same event.
 */
package oracle.sysman.dbTarget.db.masking.controller;

import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import java.io.IOException;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingRuleTemplates;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 * The masking format library page (database/masking/ruleTemplates): the formats, searched by
 * format name or owner (searchTemplates; init starts afresh). Creating a format, or creating one
 * like, editing or viewing the selected one, goes to the format's page
 * (database/masking/manageRuleTemplate) with the same event and the format's rule_guid.
 */
public class RuleTemplatesController extends DBController implements MaskingUIConstants
{
  private static final Category s_log = Category.getInstance(RuleTemplatesController.class);
  private static final String PAGE = "/database/masking/ruleTemplates";
  private static final String MANAGE_PAGE = "/database/masking/manageRuleTemplate";

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return PAGE;
  }

  protected String getDefaultBeanName()
  {
    return "ruleTemplatesBean";
  }

  /**
   * When the constructor throws SQLException, the error is logged and null is returned without
   * caching anything, so the next request tries again; callers check for null.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    MaskingRuleTemplates bean = (MaskingRuleTemplates) getCachedObject(pageInfo, getDefaultBeanName());
    if (bean == null)
    {
      try
      {
        bean = new MaskingRuleTemplates(request, pageInfo.getServletContext(), false);
        setCachedObject(pageInfo, getDefaultBeanName(), bean);
      }
      catch (SQLException e)
      {
        s_log.error(e, e);
      }
    }
    else
    {
      bean.updateRequest(request);
      bean.updateContext(pageInfo.getServletContext());
    }
    return bean;
  }

  protected Object getSourceObject(PageInfo pageInfo, String source)
    throws java.beans.IntrospectionException, java.lang.reflect.InvocationTargetException,
           IllegalAccessException
  {
    MaskingRuleTemplates bean = (MaskingRuleTemplates) getBean(pageInfo);
    // Only TEMPLATES_TABLE is answered from the bean; any other source, or a missing bean, goes to
    // the base class.
    if (TEMPLATES_TABLE.equals(source) && bean != null)
      return bean.getTemplatesTable();
    return super.getSourceObject(pageInfo, source);
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    Object bean = getBean(pageInfo);
    if (bean != null)
      pageInfo.getServletRequest().setAttribute(getDefaultBeanName(), bean);
  }

  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    if ("init".equals(event))
    {
      // Dropping the cached bean makes the next getBean, such as the one in setRequestAttributes,
      // build a new one with a fresh query.
      removeCachedObject(pageInfo, getDefaultBeanName());
      return PAGE;
    }
    if ("searchTemplates".equals(event))
      return handleSearch(pageInfo);
    if ("createTemplate".equals(event))
      return redirectToFormat(pageInfo, event, null);
    if ("createLikeTemplate".equals(event) || "editTemplate".equals(event) ||
        "viewTemplate".equals(event))
      return handleSelected(pageInfo, event);
    return null;
  }

  private String handleSearch(PageInfo pageInfo)
  {
    // The search criteria are taken from the form before the table is refreshed.
    onSubmitForm(pageInfo);
    MaskingRuleTemplates bean = (MaskingRuleTemplates) getBean(pageInfo);
    if (bean != null)
    {
      try
      {
        bean.refreshTemplatesTable();
      }
      catch (SQLException e)
      {
        // A failing query is shown as an error message on the same page, and the bean is kept.
        CMUIUtils.setupMessaging(pageInfo.getServletRequest(), "error", e.getMessage());
      }
    }
    return PAGE;
  }

  private String handleSelected(PageInfo pageInfo, String event)
  {
    MaskingRuleTemplates bean = (MaskingRuleTemplates) getBean(pageInfo);
    // An empty table has no row to act on, so the library page is shown again.
    if (bean == null || bean.getTemplatesTable().getRowCount() == 0)
      return PAGE;
    bean.setSelectedIndex(CMUIUtils.getSelectedIndex(pageInfo.getServletRequest(), TEMPLATES_TABLE));
    // The guid is read at getUnblockedIndex after the posted selection has been stored, not at the
    // posted index directly.
    return redirectToFormat(pageInfo, event, bean.getGuidAtTable(bean.getUnblockedIndex()));
  }

  private String redirectToFormat(PageInfo pageInfo, String event, String ruleGuid)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // A LinkedHashMap keeps the URL parameters in the order event, rule_guid, target, type.
    Map props = new LinkedHashMap();
    props.put("event", event);
    if (ruleGuid != null)
      props.put("rule_guid", ruleGuid);
    if (request.getParameter("target") != null)
      props.put("target", request.getParameter("target"));
    // The type is always oracle_database, whatever the request's own type is.
    props.put("type", "oracle_database");
    setPageForward(pageInfo, new PageForward(
      URLUtil.getURL(EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + MANAGE_PAGE, props), true));
    return null;
  }
}
