package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecListDescriptors;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * URLs of the change manager's pages.
 */
public class CMLinkUtils
{
  /** The spec list page, below the console servlet path. */
  private static final String SPEC_LIST_PATH = "/database/changemgr/specList";

  /**
   * The list of baselines, comparisons or synchronizations (specType) of a target within its
   * context type (cmCtxType, such as "instance" or "central"); event is left out when null.
   */
  public static String getSpecListURL(ServletContext context, String target, String type,
                                      String cmCtxType, SpecType specType, String event)
  {
    Map props = new LinkedHashMap();
    if (event != null)
      props.put("event", event);
    if (target != null)
      props.put("target", target);
    if (type != null)
      props.put("type", type);
    if (cmCtxType != null)
      props.put("cmCtxType", cmCtxType);
    if (specType != null)
      props.put("specType", specType.name());
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + SPEC_LIST_PATH, props);
  }

  /** The message key (ChangeMgrCommonMsg) of the link to the list of a spec type. */
  public static String getLinkStringId(SpecType specType)
  {
    return "METADATA_" + specType.name();
  }

  /**
   * The trail of an object page opened from a baseline (to show the object's captured
   * definition): the target's home page, the baselines list of the target, then the object,
   * named by the request's "oname" or else by its type.
   */
  public static Link[] getCMNavigatorPath(PageInfo pageInfo, String objectType)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector links = new Vector();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    Map props = new LinkedHashMap();
    props.put("event", "doLoad");
    if (target != null)
      props.put("target", target);
    if (type != null)
      props.put("type", type);
    Link home = new Link();
    home.setText(target);
    home.setDestination(URLUtil.getURL(EMServletUtil.getConsoleServletPath(pageInfo.getServletContext())
                                       + "/database/instance/sitemap", props));
    links.add(home);

    String ctx = request.getParameter("cmCtxType");
    if (ctx == null || ctx.length() == 0)
      ctx = "instance";
    ResourceBundle rb = NLSUtil.getBundle(ChangeMgrCommonMsg.class.getName(), request);
    Link list = new Link();
    list.setText(rb.getString(getLinkStringId(SpecType.BASELINES)));
    list.setDestination(getSpecListURL(pageInfo.getServletContext(), target, type, ctx,
                                       SpecType.BASELINES, "refreshSpec"));
    links.add(list);

    Link object = new Link();
    String name = request.getParameter("oname");
    object.setText(name != null && name.length() > 0 ? name : objectType);
    object.setDestination("");
    links.add(object);

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * The home page of a database target (the instance home of the database pages).
   */
  public static String getDatabaseHomeURL(HttpServletRequest request, ServletContext context,
                                          String target, String type)
  {
    Map props = new LinkedHashMap();
    props.put("event", "doLoad");
    if (target != null)
      props.put("target", target);
    if (type != null)
      props.put("type", type);
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/database/instance/sitemap",
                          props);
  }

  /**
   * The run details page of the job execution.
   */
  public static String getCMJobNameURL(ServletContext context, String execId, String jobName)
  {
    Map props = new LinkedHashMap();
    props.put("runsOrExecutionsChoice", "exec");
    if (execId != null)
      props.put("execId", execId);
    if (jobName != null)
      props.put("jobName", jobName);
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/jobs/runDetails", props);
  }

  /**
   * The URL the request was made with, with its query (to come back to after a login); null
   * without a request.
   */
  public static String getReConstructedURL(HttpServletRequest request)
  {
    if (request == null || request.getRequestURL() == null)
      return null;
    String query = request.getQueryString();
    return request.getRequestURL().toString() + ((query == null || query.length() == 0) ? "" : "?" + query);
  }

  private static final String CAPTURE_PATH = "/database/changemgr/capture/capture";
  private static final String COMPARE_PATH = "/database/changemgr/compare/compare";
  private static final String SYNCH_PATH = "/database/changemgr/synch/synch";
  private static final String SYNCH_STEP_PATH = "/database/changemgr/synch/synchStep";
  private static final String SYNCH_OBJECT_LIST_PATH = "/database/changemgr/synch/synchObjectList";
  private static final String SYNCH_IMPACT_REPORT_PATH = "/database/changemgr/synch/synchImpactReport";
  private static final String OBJECT_LIST_PATH = "/database/changemgr/cmObjectList";
  private static final String SPEC_DEF_PATH = "/database/changemgr/specDef";
  private static final String DIFF_VIEWER_PATH = "/database/changemgr/diffViewer";

  /** The URL of a change manager page with the parameters (in order; null values left out). */
  private static String pageURL(ServletContext context, String path, String[] nameValues)
  {
    Map props = new LinkedHashMap();
    for (int i = 0; i + 1 < nameValues.length; i += 2)
    {
      if (nameValues[i + 1] != null)
        props.put(nameValues[i], nameValues[i + 1]);
    }
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + path, props);
  }

  private static String launchURL(ServletContext context, String path, String event, String target,
                                  String type, String cmCtxType, String cancelURL, String guid,
                                  String specGuid)
  {
    return pageURL(context, path, new String[] { "event", event, "target", target, "type", type,
                                                 "cmCtxType", cmCtxType, "cancelURL", cancelURL,
                                                 "guid", guid, "specGuid", specGuid });
  }

  /** The capture wizard, started for the target. */
  public static String getLaunchCaptureURL(ServletContext context, String target, String type,
                                           String cmCtxType, String cancelURL)
  {
    return launchURL(context, CAPTURE_PATH, "launchCapture", target, type, cmCtxType, cancelURL, null, null);
  }

  /** The capture wizard, started like the baseline (guid) of the scope spec (specGuid). */
  public static String getLaunchCaptureLikeURL(ServletContext context, String target, String type,
                                               String cmCtxType, String cancelURL, String guid,
                                               String specGuid)
  {
    return launchURL(context, CAPTURE_PATH, "launchCaptureLike", target, type, cmCtxType, cancelURL, guid, specGuid);
  }

  /** The comparison wizard, started for the target. */
  public static String getLaunchCompareURL(ServletContext context, String target, String type,
                                           String cmCtxType, String cancelURL)
  {
    return launchURL(context, COMPARE_PATH, "launchCompare", target, type, cmCtxType, cancelURL, null, null);
  }

  /** The comparison wizard, started like the comparison (guid) of the scope spec (specGuid). */
  public static String getLaunchCompareLikeURL(ServletContext context, String target, String type,
                                               String cmCtxType, String cancelURL, String guid,
                                               String specGuid)
  {
    return launchURL(context, COMPARE_PATH, "launchCompareLike", target, type, cmCtxType, cancelURL, guid, specGuid);
  }

  /** The synchronization wizard, started for the target. */
  public static String getLaunchSynchronizeURL(ServletContext context, String target, String type,
                                               String cmCtxType, String cancelURL)
  {
    return launchURL(context, SYNCH_PATH, "launchSynchronize", target, type, cmCtxType, cancelURL, null, null);
  }

  /** The synchronization wizard, started like the synchronization (guid, scope spec specGuid). */
  public static String getLaunchSynchronizeLikeURL(ServletContext context, String target, String type,
                                                   String cmCtxType, String cancelURL, String guid,
                                                   String specGuid)
  {
    return launchURL(context, SYNCH_PATH, "launchSynchronizeLike", target, type, cmCtxType, cancelURL, guid, specGuid);
  }

  /** The synchronization wizard, started from the comparison (guid, scope spec specGuid). */
  public static String getLaunchSynchronizeFromComparisonURL(ServletContext context, String target,
                                                             String type, String cmCtxType,
                                                             String cancelURL, String guid,
                                                             String specGuid)
  {
    return launchURL(context, SYNCH_PATH, "launchSynchronizeFromComparison", target, type, cmCtxType,
                     cancelURL, guid, specGuid);
  }

  /** A new version of the synchronization (guid, scope spec specGuid). */
  public static String getLaunchSynchronizeAgainURL(ServletContext context, String target, String type,
                                                    String cmCtxType, String cancelURL, String guid,
                                                    String specGuid)
  {
    return launchURL(context, SYNCH_PATH, "launchSynchronizeAgain", target, type, cmCtxType, cancelURL, guid, specGuid);
  }

  /** The run details page of a job execution. */
  public static String getCMJobExecStatusURL(ServletContext context, String execId)
  {
    return getCMJobNameURL(context, execId, null);
  }

  /** The definition page of a baseline, comparison or synchronization (guid) and its scope spec. */
  public static String getSpecDefURL(ServletContext context, String specGuid, String guid, String name)
  {
    return pageURL(context, SPEC_DEF_PATH, new String[] { "specGuid", specGuid, "guid", guid, "name", name });
  }

  /** The objects of a version of a baseline, comparison or synchronization. */
  public static String getCMObjectListURL(ServletContext context, String guid, String version,
                                          SpecType specType, String cmCtxType, String cancelURL,
                                          String name, String specGuid)
  {
    return getCMObjectListURL(context, guid, version, specType, cmCtxType, cancelURL, name, specGuid,
                              null, null, null, null);
  }

  /** As getCMObjectListURL, for the target of the page. */
  public static String getCMObjectListURL(ServletContext context, String guid, String version,
                                          SpecType specType, String cmCtxType, String cancelURL,
                                          String name, String specGuid, String target, String type)
  {
    return pageURL(context, OBJECT_LIST_PATH, new String[] {
        "guid", guid, "version", version, "specType", specType == null ? null : specType.name(),
        "cmCtxType", cmCtxType, "cancelURL", cancelURL, "name", name, "specGuid", specGuid,
        "target", target, "type", type });
  }

  /**
   * As getCMObjectListURL, filtered by object name and schema and shown by the show option, with
   * the event.
   */
  public static String getCMObjectListURL(ServletContext context, String guid, String version,
                                          SpecType specType, String cmCtxType, String cancelURL,
                                          String name, String specGuid, String searchName,
                                          String searchSchema, String showOption, String event)
  {
    return pageURL(context, OBJECT_LIST_PATH, new String[] {
        "event", event, "guid", guid, "version", version,
        "specType", specType == null ? null : specType.name(), "cmCtxType", cmCtxType,
        "cancelURL", cancelURL, "name", name, "specGuid", specGuid, "searchName", searchName,
        "searchSchema", searchSchema, "showOption", showOption });
  }

  /** The comments of an object of a comparison version. */
  public static String getViewCommentURL(ServletContext context, String guid, int version, String schema,
                                         String objectName, int objectType, String target, String type,
                                         String container, String cancelURL)
  {
    return pageURL(context, DIFF_VIEWER_PATH, new String[] {
        "guid", guid, "version", String.valueOf(version), "objectSchema", schema,
        "objectName", objectName, "objectType", String.valueOf(objectType), "target", target,
        "type", type, "container", container, "cancelURL", cancelURL });
  }

  /** The differences of an object between the two sides of a comparison version. */
  public static String getDiffViewerURL(ServletContext context, String guid, int version, String objectName,
                                        String objectType, String schema, String target, String type,
                                        String container, String cancelURL, String launchContext)
  {
    return pageURL(context, DIFF_VIEWER_PATH, new String[] {
        "guid", guid, "version", String.valueOf(version), "objectSchema", schema,
        "objectName", objectName, "objectType", objectType, "target", target, "type", type,
        "container", container, "cancelURL", cancelURL, "launchContext", launchContext });
  }

  /**
   * The page of an object kept in a baseline version (the object's page reads it from the
   * baseline named by the request's guid and this version); null for a type without a page.
   */
  public static String getViewBLObjectURL(ServletContext context, String schema, String objectName,
                                          String objectType, int version)
  {
    String typeId = null;
    try
    {
      typeId = (String) SpecListDescriptors.s_typeIdBitMap.get(Integer.valueOf(objectType.trim()));
    }
    catch (RuntimeException e)
    {
      return null;
    }
    String path;
    if (DBController.isSchemaObject(typeId))
      path = "/database/schema/" + DBController.getSchemaObjectDest(typeId);
    else if ("TABLESPACE".equals(typeId))
      path = "/database/storage/tablespace";
    else
      return null;
    return pageURL(context, path, new String[] { "sname", schema, "oname", objectName, "otype", typeId,
                                                 "version", String.valueOf(version) });
  }

  /** A step (action context) of a synchronization version. */
  public static String getSynchStepURL(ServletContext context, String guid, int version, String cmCtxType,
                                       String actionCtx, String cancelURL, String backURL, String target,
                                       String type)
  {
    return getSynchStepURL(context, guid, version, cmCtxType, actionCtx, "initSynchStep", cancelURL,
                           backURL, target, type);
  }

  /** As getSynchStepURL, with the event. */
  public static String getSynchStepURL(ServletContext context, String guid, int version, String cmCtxType,
                                       String actionCtx, String event, String cancelURL, String backURL,
                                       String target, String type)
  {
    return pageURL(context, SYNCH_STEP_PATH, new String[] {
        "event", event, "guid", guid, "version", String.valueOf(version), "cmCtxType", cmCtxType,
        "actionCtx", actionCtx, "cancelURL", cancelURL, "backURL", backURL, "target", target, "type", type });
  }

  /** The objects of a compared synchronization version, to generate its script. */
  public static String getSynchContinueToGenerateURL(ServletContext context, String guid, int version,
                                                     String name, String specGuid, String cmCtxType,
                                                     String cancelURL)
  {
    return getSynchContinueToGenerateURL(context, guid, version, name, specGuid, cmCtxType, null, null,
                                         null, null, cancelURL);
  }

  /** The impact report of a generated synchronization version, to execute its script. */
  public static String getSynchContinueToExecuteImpactReportURL(ServletContext context, String guid,
                                                                int version, String cmCtxType,
                                                                String cancelURL, String target,
                                                                String type)
  {
    return synchImpactReportURL(context, "initContinueExecution", guid, version, null, null, cmCtxType,
                                null, cancelURL, target, type);
  }

  /** The impact report of a synchronization version whose script is to be generated again. */
  public static String getSynchContinueToRegenerateImpactReportURL(ServletContext context, String guid,
                                                                   int version, String name,
                                                                   String specGuid, String cmCtxType,
                                                                   String actionCtx, String cancelURL)
  {
    return synchImpactReportURL(context, "initContinueRegeneration", guid, version, name, specGuid,
                                cmCtxType, actionCtx, cancelURL, null, null);
  }

  /**
   * The objects of a synchronization version whose script is to be generated again, filtered by
   * object name, schema and type and shown by the show option, with the event.
   */
  public static String getSynchContinueToRegenerateObjectListURL(ServletContext context, String guid,
                                                                 int version, String name,
                                                                 String specGuid, String cmCtxType,
                                                                 String actionCtx, String showOption,
                                                                 String searchName, String searchSchema,
                                                                 String searchType, String cancelURL,
                                                                 String event)
  {
    return pageURL(context, SYNCH_OBJECT_LIST_PATH, new String[] {
        "event", event, "guid", guid, "version", String.valueOf(version), "name", name,
        "specGuid", specGuid, "specType", SpecType.SYNCHRONIZATIONS.name(), "cmCtxType", cmCtxType,
        "actionCtx", actionCtx, "showOption", showOption, "searchName", searchName,
        "searchSchema", searchSchema, "searchType", searchType, "cancelURL", cancelURL });
  }

  /** Adds the trail's root: the target's home page. */
  public static void addCMRootLinks(PageInfo pageInfo, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    if (target == null || target.length() == 0)
      return;
    Link home = new Link();
    home.setText(target);
    home.setDestination(getDatabaseHomeURL(request, pageInfo.getServletContext(), target,
                                           request.getParameter("type")));
    links.addElement(home);
  }

  /** Adds the link to the list of the request's spec type (baselines, comparisons, ...). */
  public static void addSpecListLink(PageInfo pageInfo, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SpecType specType = CMUIUtils.getSpecType(request);
    if (specType == null)
      return;
    ResourceBundle rb = NLSUtil.getBundle(ChangeMgrCommonMsg.class.getName(), request);
    Link list = new Link();
    list.setText(CMUIUtils.getDisplayString(rb, getLinkStringId(specType)));
    list.setDestination(getSpecListURL(pageInfo.getServletContext(), request.getParameter("target"),
                                       request.getParameter("type"), request.getParameter("cmCtxType"),
                                       specType, "refreshSpec"));
    links.addElement(list);
  }

  /** As getSynchContinueToGenerateURL, shown by the show option and filtered by name, schema and type. */
  public static String getSynchContinueToGenerateURL(ServletContext context, String guid, int version,
                                                     String name, String specGuid, String cmCtxType,
                                                     String showOption, String searchName,
                                                     String searchSchema, String searchType,
                                                     String cancelURL)
  {
    return getSynchContinueToGenerateURL(context, guid, version, name, specGuid, cmCtxType, showOption,
                                         searchName, searchSchema, searchType, cancelURL,
                                         "initContinueGeneration");
  }

  /** As getSynchContinueToGenerateURL, with the event the object list takes (e.g. on return from the diff viewer). */
  public static String getSynchContinueToGenerateURL(ServletContext context, String guid, int version,
                                                     String name, String specGuid, String cmCtxType,
                                                     String showOption, String searchName,
                                                     String searchSchema, String searchType,
                                                     String cancelURL, String event)
  {
    return getSynchContinueToRegenerateObjectListURL(context, guid, version, name, specGuid, cmCtxType,
                                                     null, showOption, searchName, searchSchema,
                                                     searchType, cancelURL, event);
  }

  /** The impact report of a synchronization version. */
  public static String getSynchImpactReportURL(ServletContext context, String guid, int version, String name,
                                               String specGuid, String cmCtxType, String actionCtx,
                                               String cancelURL, String target, String type)
  {
    return synchImpactReportURL(context, null, guid, version, name, specGuid, cmCtxType, actionCtx,
                                cancelURL, target, type);
  }

  /** The impact report of a synchronization version, with the event (null for none). */
  private static String synchImpactReportURL(ServletContext context, String event, String guid, int version,
                                             String name, String specGuid, String cmCtxType,
                                             String actionCtx, String cancelURL, String target, String type)
  {
    return pageURL(context, SYNCH_IMPACT_REPORT_PATH, new String[] {
        "event", event, "guid", guid, "version", String.valueOf(version), "name", name,
        "specGuid", specGuid, "specType", SpecType.SYNCHRONIZATIONS.name(), "cmCtxType", cmCtxType,
        "actionCtx", actionCtx, "cancelURL", cancelURL, "target", target, "type", type });
  }

  /**
   * The script of a synchronization version, filtered by object name, schema and type, for the
   * page it is shown on.
   */
  public static String getSynchScriptURL(ServletContext context, String guid, int version, String name,
                                         String searchName, String searchSchema, String searchType,
                                         String cmCtxType, String cancelURL, String page, String target,
                                         String type)
  {
    return pageURL(context, page, new String[] {
        "guid", guid, "version", String.valueOf(version), "name", name,
        "specType", SpecType.SYNCHRONIZATIONS.name(), "searchName", searchName,
        "searchSchema", searchSchema, "searchType", searchType, "cmCtxType", cmCtxType,
        "cancelURL", cancelURL, "target", target, "type", type });
  }

  /**
   * The initialization parameters of a version (on its object list page), shown by the show
   * option (their state), with the event.
   */
  public static String getShowInitOraURL(ServletContext context, String guid, String version,
                                         SpecType specType, String name, String specGuid,
                                         String cmCtxType, String cancelURL, String searchName,
                                         String searchSchema, String showOption, String event)
  {
    return getCMObjectListURL(context, guid, version, specType, cmCtxType, cancelURL, name, specGuid,
                              searchName, searchSchema, showOption, event);
  }
}
