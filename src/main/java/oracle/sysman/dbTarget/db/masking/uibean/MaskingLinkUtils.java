package oracle.sysman.dbTarget.db.masking.uibean;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * URLs of the data masking pages (registered by MaskingIntegration below database/masking) and of
 * the pages they lead to.
 */
public class MaskingLinkUtils
{
  private static final String DEFINITIONS_PAGE     = "/database/masking/definitions";
  private static final String MASKING_PAGE         = "/database/masking/masking";
  private static final String VIEW_DEFINITION_PAGE = "/database/masking/viewDefinition";
  private static final String RULE_TEMPLATES_PAGE  = "/database/masking/ruleTemplates";
  private static final String DB_CLONE_PAGE        = "/database/dbclone/dBClone";
  private static final String TABLE_PAGE           = "/database/schema/table";

  private static String getURL(ServletContext context, String page, Map props)
  {
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + page, props);
  }

  private static Map targetProps(String event, String target, String type)
  {
    Map props = new LinkedHashMap();
    if (event != null)
      props.put("event", event);
    if (target != null)
      props.put("target", target);
    if (type != null)
      props.put("type", type);
    return props;
  }

  /** The masking definitions of every database. */
  public static String getDataMaskingDefinitionsPageURL(ServletContext context)
  {
    return getURL(context, DEFINITIONS_PAGE, targetProps("doLoad", null, null));
  }

  /** The masking definitions, from the database of the request when it names one. */
  public static String getDataMaskingDefinitionsPageURL(PageInfo pageInfo)
  {
    return getDataMaskingDefinitionsPageURL(pageInfo.getServletContext(),
                                            pageInfo.getServletRequest().getParameter("target"),
                                            pageInfo.getServletRequest().getParameter("type"));
  }

  /** The masking definitions, from a database's pages. */
  public static String getDataMaskingDefinitionsPageURL(ServletContext context, String target, String type)
  {
    return getURL(context, DEFINITIONS_PAGE, targetProps("doLoad", target, type));
  }

  /** Data masking of a database: its list of masking definitions. */
  public static String getDataMaskingPageURL(PageInfo pageInfo, String target, String type)
  {
    return getDataMaskingDefinitionsPageURL(pageInfo.getServletContext(), target, type);
  }

  /** The wizard that creates a masking definition for the database. */
  public static String getCreateMaskingDefinitionPageURL(ServletContext context, String target, String type)
  {
    return getURL(context, MASKING_PAGE, targetProps("launchMaskingWiz", target, type));
  }

  /** The view of a masking definition. */
  public static String getViewDefinitionPageURL(ServletContext context, String target, String type,
                                                String ssGuid)
  {
    Map props = targetProps("doLoad", target, type);
    if (ssGuid != null)
      props.put("ss_guid", ssGuid);
    return getURL(context, VIEW_DEFINITION_PAGE, props);
  }

  /** The format library (masking rule templates), from the request's database. */
  public static String getDataMaskingFormatLibraryPageURL(PageInfo pageInfo)
  {
    return getDataMaskingFormatLibraryPageURL(pageInfo.getServletContext(),
                                              pageInfo.getServletRequest().getParameter("target"),
                                              pageInfo.getServletRequest().getParameter("type"));
  }

  public static String getDataMaskingFormatLibraryPageURL(ServletContext context, String target, String type)
  {
    return getURL(context, RULE_TEMPLATES_PAGE, targetProps("doLoad", target, type));
  }

  /** The clone database wizard of the database (clone and mask). */
  public static String getDBCloneURL(PageInfo pageInfo, String target, String type)
  {
    return getURL(pageInfo.getServletContext(), DB_CLONE_PAGE, targetProps(null, target, type));
  }

  /**
   * The current data of a table of the definition (the table's page of the database, with the
   * definition to return to).
   */
  public static String getViewTableDataURL(ServletContext context, String target, String type,
                                           String owner, String table, String ssGuid)
  {
    Map props = targetProps("viewData", target, type);
    if (owner != null)
      props.put("schema", owner);
    if (table != null)
      props.put("oname", table);
    props.put("otype", "TABLE");
    if (ssGuid != null)
      props.put("ss_guid", ssGuid);
    return getURL(context, TABLE_PAGE, props);
  }
}
