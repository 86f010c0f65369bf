/*
 * Static helpers shared by the console pages: they resolve localized message text, format sizes
 * and dates, page through collections, sort with failures turned into DiagException, and keep a
 * per-request ADR-swept flag. Job submission is the main flow: the task-descriptor overload packs
 * its arguments into a map, and the map overload gets a repository connection through
 * getConnection. It then builds credential and argument parameters plus a schedule, submits
 * through the job manager, logs the activity and hands a confirmation model to showConfirmation,
 * which fills in defaults before forwarding. Message ids that begin with "@" (built by toRscID)
 * are used as literal text instead of bundle keys. The ADR-swept flag is a request attribute named
 * from the target type and name, so setADRSwept and isADRSwept share it only within one request.
 */
package oracle.sysman.dbTarget.swb.console;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.common.ConfirmationModel;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagTaskDesc;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.job.DiagJob;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.job.DiagJobExecutionHandle;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.job.DiagJobManager;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.page.cfm.ConfirmationPageUtils;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.TimeZoneInfo;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.host.admin.HostAdminUtils;

import org.apache.log4j.Logger;

public class SwbUtil {
  /**
   * Shared by every static helper here; used for connection failures, job submission errors and
   * wrapped sort failures.
   */
  private static Logger s_logger = Logger.getLogger(SwbUtil.class.getName());

  private static final double GIGA = 1024 * 1024 * 1024;

  /**
   * Byte-to-megabyte divisor used by getSizeStr.
   */
  private static final double MEGA = 1024 * 1024;

  /**
   * Used only for the 10 KB threshold in getSizeStr, which is 10 * 1024 = 10240 bytes.
   */
  private static final double KILO = 1024;

  /**
   * Prefix of the request attribute name built by _getSweptAttrName.
   */
  private static final String _ADR_SWEPT_ATTR = "adrSwept";

  public static String toRscID(final String name) {
    if (name == null) { return null; }
    return new StringBuilder("@").append(name).toString();
  }

  public static String getRscString(final PageInfo pageInfo, final String id) {
    final HttpServletRequest request = pageInfo.getServletRequest();
    // The bundle is chosen by the locale the browser sent with the request, so the same id can
    // yield different text per user.
    final ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
    return getRscString(rsc, id);
  }

  public static String getRscString(final ResourceBundle rsc, final String id) {
    // A null or empty id yields an empty string without touching the bundle.
    if ((id == null) || (id.length() == 0)) { return ""; }

    // Ids without the "@" marker are bundle keys; ResourceBundle.getString throws
    // MissingResourceException when the key is absent. With the marker, only the leading "@" is
    // stripped, so "@Disk full" returns "Disk full".
    if (!id.startsWith("@")) { return rsc.getString(id); }
    return id.substring(1);
  }

  public static String getSubString(String name, final int len) {
    // Cuts the string to at most len characters, so "abcdef" with len 3 gives "abc" and shorter
    // strings come back unchanged; a null name fails here.
    if (name.length() > len) {
      name = name.substring(0, len);
    }
    return name;
  }

  public static String getSizeStr(final PageInfo pageInfo, final long size) {
    final Locale locale = pageInfo.getServletRequest().getLocale();
    return getSizeStr(locale, size);
  }

  public static String getSizeStr(final Locale locale, final long size) {
    // Positive sizes under 10240 bytes get the localized FILE_SIZE_LT_10KB text instead of a
    // number; zero falls through and formats as "0".
    if ((size > 0) && (size < (10 * KILO))) { return getFormattedStr(locale, "FILE_SIZE_LT_10KB"); }

    // All other sizes are shown in megabytes with up to two decimals and the locale's decimal
    // separator, so 1572864 bytes gives 1.5 and 3145728 bytes gives 3.
    final double sizeMB = (size / MEGA);
    final DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(locale);
    df.applyPattern("#.##");
    final String sizeStr = df.format(sizeMB);
    return sizeStr;
  }

  public static <T> List<T> getSubObjects(final PageInfo pageInfo, final List<T> objects, final int startIdx,
      final int rows) throws DiagException {
    // Reads by index, so startIdx + rows must not exceed the list size or get throws
    // IndexOutOfBoundsException. For example startIdx 10 and rows 5 reads indexes 10 to 14.
    if (objects == null) { return null; }
    final List<T> plist = new ArrayList<T>();
    for (int i = 0; i < rows; i++) {
      final T p = objects.get(startIdx + i);
      plist.add(p);
    }
    return plist;
  }

  public static <T> List<T> getSubObjects(final PageInfo pageInfo, final Collection<T> objects, final int startIdx,
      final int rows) throws DiagException {
    // Walks the collection in its iteration order and keeps the elements at positions startIdx up
    // to startIdx + rows - 1. A collection that is too short gives a shorter or empty result
    // rather than an exception.
    if (objects == null) { return null; }
    final List<T> plist = new ArrayList<T>();
    int i = 0;
    for (final T p : objects) {
      // Stops as soon as the window is passed, so elements past the page are never visited.
      if (i >= (startIdx + rows)) {
        break;
      }
      else if (i >= startIdx) {
        plist.add(p);
      }
      i++;
    }
    return plist;
  }

  public static void logStackTrace(final Logger log, final Exception e) {
    // The whole stack trace is printed into a string so it is logged as a single error entry.
    final StringWriter stack = new StringWriter(1000);
    e.printStackTrace(new PrintWriter(stack));
    log.error(stack.toString());
  }

  public static String dateToLocaleString(final HttpServletRequest req, final Date date) {
    // Uses a LONG date style with a FULL time style in the request's locale.
    final DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.FULL, req.getLocale());

    return df.format(date);
  }

  public static String dateToLocaleStringCell(final HttpServletRequest req, final Date date) {
    // Gives exactly the same text as dateToLocaleString.
    return dateToLocaleString(req, date);
  }

  // returns null if the connection cannot be obtained
  public static Connection getConnection(final PageInfo pageInfo) {
    try {
      final ServletContext ctx = pageInfo.getServletContext();
      // The connection service is looked up in the servlet context and hands out a connection for
      // this request. A SQLException is logged and turned into null, so callers such as submitJob
      // must check for null.
      final ConnectionService connSrc = (ConnectionService) ServiceUtil.getService(ctx, ConnectionService.class
          .getName());
      return connSrc.getConnection(pageInfo.getServletRequest());
    }
    catch (final SQLException e) {
      s_logger.error(e);
      return null;
    }
  }

  public static PageForward submitJob(final ISwbPageView view, final PageInfo pageInfo, final int actType,
      final int parentType, final long parentID, final String jobName, final String jobDesc, final Date schedule,
      final String host_username, final String host_password, final IDiagTaskDesc taskDesc, final boolean[] result) {

    // Each comma in the arguments becomes the text "&#044", so the single "args" parameter carries
    // no literal comma.
    String args = taskDesc.getCommandArgs();
    args = args.replaceAll(",", "&#044"); // 44 is the ascii code for a comma
    final HashMap<String, Object> argMap = new HashMap<String, Object>();
    // The task's arguments travel as one String parameter named "args", and the call below passes
    // perlJob as true, which selects the "SupportWorkbench" job type.
    argMap.put("args", args);

    return submitJob(view, pageInfo, actType, parentType, parentID, jobName, jobDesc, schedule, host_username,
        host_password, argMap, true, result);
  }

  public static PageForward submitJob(final ISwbPageView view, final PageInfo pageInfo, final int actType,
      final int parentType, final long parentID, final String jobName, final String jobDesc, final Date schedule,
      final String host_username, final String host_password, final Map<String, Object> args, final boolean perlJob,
      final boolean[] result) {

    boolean success = false;
    // result is an optional out-parameter: result[0] is set to false first, so any early return or
    // handled error leaves it false. It becomes true only after the job is submitted and its
    // activity is logged; a null or empty array is ignored.
    if ((result != null) && (result.length > 0)) {
      result[0] = success;
    }

    try {
      final String targetName = SwbUrlFactory.getTargetName(pageInfo);
      final String targetType = SwbUrlFactory.getTargetType(pageInfo);
      final Connection conn = SwbUtil.getConnection(pageInfo);
      // Without a repository connection the view, when given, renders a REPOSITORY_CONNECTION
      // error; otherwise the caller gets null.
      if (conn == null) {
        if (view != null) { return view.handleError(pageInfo, new DiagException(DiagErrCode.REPOSITORY_CONNECTION)); }
        return null;
      }

      final Target target = new Target(targetName, targetType);
      if (target == null) { return null; }

      // The first two slots hold the host credentials, and each map entry follows in the map's own
      // iteration order. For a map with one "args" entry the array has 3 parameters.
      final Parameter[] jobparams = new Parameter[args.size() + 2];
      jobparams[0] = new Parameter("username", host_username);
      jobparams[1] = new Parameter("password", host_password);
      int i = 2;
      for (final String key : args.keySet()) {
        final Object val = args.get(key);
        if (val instanceof String) {
          jobparams[i] = new Parameter(key, (String) val);
        }
        else if (val instanceof String[]) {
          jobparams[i] = new Parameter(key, (String[]) val);
        }
        i++;
      }

      // schedule must be non-null; its millisecond time becomes the job's start time with a
      // default-constructed TimeZoneInfo.
      final Timestamp ts = new Timestamp(schedule.getTime());
      final Schedule jobschedule = new Schedule(ts, new TimeZoneInfo());

      final String jobType = perlJob ? "SupportWorkbench" : "SWBPackage";
      final DiagJob job = new DiagJob(jobName, jobType, jobDesc, target, jobparams, jobschedule,
          (JobCredRecord[]) null);

      final DiagJobManager jm = DiagJobManager.getInstance();
      final DiagJobExecutionHandle handle = jm.submitJob(conn, job);

      // The activity log entry links the job by combining its job id with its execution id.
      final String job_id = handle.getJobId() + handle.getExecutionId();
      ActLogUtil.addActivityLog(pageInfo, actType, parentType, parentID, jobDesc, job_id);

      success = true;

      if ((result != null) && (result.length > 0)) {
        result[0] = success;
      }

    }
    catch (final DiagException e) {
      // Errors from the URL factory, the job manager or the activity log end here, so no
      // confirmation page is shown and result[0] stays false.
      s_logger.error(e);
      if (view != null) { return view.handleError(pageInfo, e); }
      return null;
    }

    // The chosen pattern gets the job name as its first argument, for example {0} in the bundle
    // text.
    String msg = SwbUtil.getRscString(pageInfo, success ? "JOB_SUCCESS" : "JOB_FAILURE");
    msg = MessageFormat.format(msg, jobName);
    final String info = null;

    final ConfirmationModel cpData = new ConfirmationModel();
    cpData.setQuestionText(msg);
    cpData.setPostQuestionText(info);

    return showConfirmation(pageInfo, cpData);
  }

  public static PageForward submitJob(final ISwbPageView view, final PageInfo pageInfo, final int actType,
      final int parentType, final long parentID, final String jobName, final String jobDesc, final Date schedule,
      final String host_username, final String host_password, final IDiagTaskDesc taskDesc) {
    return submitJob(view, pageInfo, actType, parentType, parentID, jobName, jobDesc, schedule, host_username,
        host_password, taskDesc, null);
  }

  public static PageForward showConfirmation(final PageInfo pageInfo, final ConfirmationModel cpData) {
    // A null model produces no page forward.
    if (cpData == null) { return null; }

    final HttpServletRequest request = pageInfo.getServletRequest();

    // Each default is applied only where the caller left the field null. The return URL falls back
    // to the page's return URL and then to the console home page.
    if (cpData.getReturnURL() == null) {
      String returnUrl = SwbUrlFactory.getReturnUrl(pageInfo);
      if (returnUrl == null) {
        returnUrl = SwbUrlFactory.getUrl(request, SwbUrlFactory.HOME, null);
      }
      cpData.setReturnURL(returnUrl);
    }
    if (cpData.getSelectedGlobalTabOrButton() == null) {
      cpData.setSelectedGlobalTabOrButton("setup");
    }
    if (cpData.getSelectedGlobalHeader() == null) {
      cpData.setSelectedGlobalHeader("");
    }
    if (cpData.getHelpTopic() == null) {
      cpData.setHelpTopic("");
    }
    // The model is stored in the request before the forward is built from that request.
    cpData.storeData(request);
    cpData.setStdAlonePage(true);
    return ConfirmationPageUtils.getPageForward(request, cpData);
  }

  public static String getFormattedStr(final Locale locale, final String msgId, final Object... args) {
    final ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), locale);
    // Throws MissingResourceException when msgId is not in the bundle; the "@" literal form is not
    // recognized here. MessageFormat then fills {0}, {1} and so on from args in order.
    final String descfmt = rsc.getString(msgId);
    return MessageFormat.format(descfmt, args);
  }

  public static String getFormattedStr(final PageInfo pageInfo, final String msgId, final Object... args) {
    final HttpServletRequest request = pageInfo.getServletRequest();
    final Locale locale = request.getLocale();
    return getFormattedStr(locale, msgId, args);
  }

  public static InterPageMessage createPageMsg(final PageInfo pageInfo, final String msgId, final String info,
      final List items) {
    // msgId goes through getRscString, so an "@"-prefixed id is shown literally.
    final String msg = SwbUtil.getRscString(pageInfo, msgId);

    final ConfirmationModel cpData = new ConfirmationModel();
    cpData.setQuestionText(msg);
    cpData.setPostQuestionText(info);

    cpData.setItems(items);

    final HttpServletRequest request = pageInfo.getServletRequest();
    // The model is stored in the request as well as carried as the message body.
    cpData.storeData(request);

    final InterPageMessage ipm = new InterPageMessage();
    ipm.setBody(cpData);
    return ipm;
  }

  public static String appendConfirmationMsg(final PageInfo pageInfo, final String url, final String msgId,
      final String info, final List items) {
    final InterPageMessage ipm = createPageMsg(pageInfo, msgId, info, items);
    final HttpServletRequest request = pageInfo.getServletRequest();
    final MessageManager messageManager = MessageManager.getInstance(request);
    // The message manager attaches the message to the given URL, and the resulting URL is returned
    // for the caller to redirect to.
    return messageManager.appendToURL(url, ipm);
  }

  public static String getHostTargetName(final PageInfo pageInfo, final String dbName) {
    return HostAdminUtils.getTargetHostName(pageInfo);
  }

  // return a sorted copy of the set
  public static <T> Set<T> sort(final Set<T> set, final Comparator<? super T> comp) {
    // Elements the comparator ranks as equal collapse into one, so the result can be smaller than
    // the input. The LinkedHashSet keeps the sorted order behind a plain Set, and the input set is
    // left unchanged.
    final TreeSet<T> sortedSet = new TreeSet<T>(comp);
    sortedSet.addAll(set);
    final LinkedHashSet<T> result = new LinkedHashSet<T>(sortedSet);
    return result;
  }

  public static <T> void sort(final List<T> ol, final Comparator<? super T> c) throws DiagException {
    try {
      // Any Throwable from sorting, such as a ClassCastException from the comparator, is logged
      // and rethrown as a DATA_FORMAT DiagException carrying the original text.
      Collections.sort(ol, c);
    }
    catch (final Throwable t) {
      final String msg = t.getMessage();
      s_logger.error(msg, t);
      throw new DiagException(DiagErrCode.DATA_FORMAT, t.toString());
    }
  }

  public static <T> void sort(final T[] oa, final Comparator<? super T> c) throws DiagException {
    try {
      // Same wrapping as the list sort: any failure during the in-place array sort becomes a
      // DATA_FORMAT DiagException.
      Arrays.sort(oa, c);
    }
    catch (final Throwable t) {
      final String msg = t.getMessage();
      s_logger.error(msg, t);
      throw new DiagException(DiagErrCode.DATA_FORMAT, t.toString());
    }
  }

  private static String _getSweptAttrName(final String targetName, final String targetType) {
    // The name is the prefix, "@", the target type, a space and the target name; for type
    // "oracle_database" and name "orcl" it is "adrSwept@oracle_database orcl".
    return new StringBuffer(_ADR_SWEPT_ATTR).append('@').append(targetType).append(' ').append(targetName).toString();
  }

  /**
   * This method answers whether the diagnostic information of the specified target has been ADR
   * swept, as recorded in the current request. <p>
   * @param pageInfo - <code>PageInfo</code>. Cannot be null.
   * @param targetName - <code>String</code>. The monitored target's name. Cannot be null.
   * @param targetType - <code>String</code>. The monitored target's type. Cannot be null.
   * @return this method returns <b><i>true</i></b> if ADR has been recorded as swept;
   *         otherwise it returns <b><i>false</i></b>. <p>
   * @throws IllegalArgumentException if any input argument is null.
   */
  public static boolean isADRSwept(final PageInfo pageInfo, final String targetName, final String targetType) {
    if (pageInfo == null) { throw new IllegalArgumentException("pageInfo == null"); }
    if (targetName == null) { throw new IllegalArgumentException("targetName == null"); }
    if (targetType == null) { throw new IllegalArgumentException("targetType == null"); }

    // A missing attribute or one holding anything other than a Boolean counts as not swept.
    final Object sweptAttr = pageInfo.getServletRequest().getAttribute(_getSweptAttrName(targetName, targetType));
    boolean swept = false;
    if (sweptAttr instanceof Boolean) {
      swept = ((Boolean) sweptAttr).booleanValue();
    }
    return swept;
  }

  /**
   * This method records in the current request whether the ADR data of the specified target has
   * been ADR swept. <p>
   * @param pageInfo - <code>PageInfo</code>. Cannot be null.
   * @param targetName - <code>String</code>. The monitored target's name. Cannot be null.
   * @param targetType - <code>String</code>. The monitored target's type. Cannot be null.
   * @param swept - <code>boolean</code>. Whether the ADR has been swept.
   * @throws IllegalArgumentException if any input argument is null.
   */
  public static void setADRSwept(final PageInfo pageInfo, final String targetName, final String targetType,
      final boolean swept) {
    if (pageInfo == null) { throw new IllegalArgumentException("pageInfo == null"); }
    if (targetName == null) { throw new IllegalArgumentException("targetName == null"); }
    if (targetType == null) { throw new IllegalArgumentException("targetType == null"); }

    // Writing again for the same target in the same request replaces the earlier value.
    pageInfo.getServletRequest().setAttribute(_getSweptAttrName(targetName, targetType), new Boolean(swept));
  }
}
