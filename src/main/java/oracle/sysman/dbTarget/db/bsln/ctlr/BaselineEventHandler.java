/*
 * Runs one baseline page event against the baseline engine and writes the outcome as messageType
 * and message entries, plus per-field error entries, into a dictionary that is reported back to
 * the page. Cancel needs no engine. Every other event first gets the engine and connects it to the
 * request's database connection; the finally block disconnects it whatever the outcome. Validation
 * failures are reported without throwing. Any other exception is logged and turned into an error
 * message chosen by the event, while a not-logged-in exception redirects to the login page.
 */
package oracle.sysman.dbTarget.db.bsln.ctlr;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.ServletException;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.bsln.BaselineMsg;
import oracle.sysman.dbTarget.db.bsln.model.BSLNConstants;
import oracle.sysman.dbTarget.db.bsln.model.BSLNEngine;
import oracle.sysman.dbTarget.db.bsln.model.Baseline;
import oracle.sysman.dbTarget.db.bsln.model.BaselineMetric;
import oracle.sysman.dbTarget.db.bsln.model.MetricThresholdSetting;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Carries out the actions of the baseline pages (database/bsln): applying or clearing a metric's
 * thresholds (editThresholds), applying a system profile's thresholds (quickConfig), scheduling
 * the computation of a baseline's statistics (scheduleStats), or cancelling one of them. The page
 * the action came from rides along as the inter-page message; the outcome is reported on the page
 * named by the "return" parameter (the alert configuration page by default).
 */
public class BaselineEventHandler extends RequestHandler
{
  protected PageForward handleEvent(PageInfo pageInfo)
    throws IOException, ServletException
  {
    Map queryParams = pageInfo.getQueryParams();
    Locale locale = pageInfo.getServletRequest().getLocale();
    ResourceBundle msgs = ResourceBundle.getBundle(BaselineMsg.class.getName(), locale);
    // The origin page is used only to word the cancel message.
    Object origin = receiveMessage(pageInfo);
    String event = getEvent(pageInfo);

    DictionaryData resultData = new DictionaryData();
    // Every branch below writes its outcome into resultData, and the report at the end sends
    // results.
    Map results = _prepareResults(pageInfo, resultData);
    BSLNEngine eng = null;
    RequestConnectionProvider rcp = new RequestConnectionProvider(pageInfo.getServletRequest());
    try
    {
      if ("cancel".equals(event))
      {
        resultData.put("messageType", "info");
        // A cancel from any other page still reports the info type, but with no message.
        if (origin != null && String.valueOf(origin).indexOf("quickConfig") >= 0)
        {
          resultData.put("message", msgs.getString("MESSAGE_DENY_QUICKCONFIG"));
        }
        else if (origin != null && String.valueOf(origin).indexOf("scheduleCompute") >= 0)
        {
          resultData.put("message", MessageFormat.format(msgs.getString("MESSAGE_DENY_SCHEDULESTATS"),
                                                         new Object[] { queryParams.get("bsln") }));
        }
        return _reportMessage(pageInfo, results);
      }

      // The engine is fetched only after the cancel branch, so a cancel opens no connection.
      eng = retrieveBSLNEngine(pageInfo);
      eng.setConnectionProvider(rcp);

      if ("applySettings".equals(event) || "clearSettings".equals(event))
      {
        _changeThresholds(eng, event, queryParams, locale, msgs, resultData);
      }
      else if ("quickConfig".equals(event))
      {
        _quickConfig(eng, (String)queryParams.get("prof"), locale, msgs, resultData);
      }
      else if ("scheduleStats".equals(event))
      {
        _scheduleStats(eng, rcp, queryParams, locale, msgs, resultData);
      }
      else
      {
        // An unknown event goes to the error page naming the path and event, e.g.
        // "/bsln?event=foo"; the finally block still clears the provider.
        return _redirectToErrorPage(new UnhandledPageException(pageInfo.getPath() + "?event=" + event, locale),
                                    pageInfo.getServletRequest());
      }
    }
    catch (NotLoggedInException nlix)
    {
      // This catch must stay ahead of the generic Exception catch, or a logged-out user would get
      // an error message instead of the login page.
      return nlix.redirectToLoginPage(pageInfo);
    }
    catch (Exception x)
    {
      BSLNConstants.s_log.error(x.getMessage(), x);
      resultData.put("messageType", "error");
      // The scheduleStats message takes the baseline id as {0} and the cause as {1}; every other
      // message takes the cause as {0}.
      resultData.put("message", MessageFormat.format(msgs.getString(_errorMessageId(event)),
                                                     "scheduleStats".equals(event)
                                                       ? new Object[] { queryParams.get("bsln"), x.getLocalizedMessage() }
                                                       : new Object[] { x.getLocalizedMessage() }));
    }
    finally
    {
      // eng is still null when retrieveBSLNEngine failed, so there is nothing to disconnect.
      if (eng != null)
        eng.setConnectionProvider(null);
    }
    return _reportMessage(pageInfo, results);
  }

  private void _changeThresholds(BSLNEngine eng, String event, Map params, Locale locale,
                                 ResourceBundle msgs, DictionaryData resultData)
    throws Exception
  {
    Map<String, String> errors = new HashMap<String, String>();
    String metricId = (String)params.get("mtrc");
    // Validation runs first so that parseInt below never sees a bad id.
    validateMetricId(metricId, locale, errors);
    if (!errors.isEmpty())
    {
      _reportErrors(msgs, errors, resultData);
      return;
    }
    BaselineMetric metric = eng.getMetric(Integer.parseInt(metricId));
    if (metric == null)
    {
      // An unknown id is reported under the "mtrc" key, which _reportErrors turns into
      // "mtrcMsgType" and "mtrcMsg".
      errors.put("mtrc", "metric id " + metricId + " is unknown");
      _reportErrors(msgs, errors, resultData);
      return;
    }

    // Clearing needs only the metric, so the threshold parameters are not read or validated.
    if ("clearSettings".equals(event))
    {
      eng.clearThresholdSetting(new MetricThresholdSetting(metric));
      resultData.put("messageType", "info");
      resultData.put("message", msgs.getString("MESSAGE_CONF_CLEARSETTINGS"));
      return;
    }

    String method = (String)params.get("mthd");
    String warningParam = (String)params.get("wprm");
    String criticalParam = (String)params.get("cprm");
    String occurs = (String)params.get("occs");
    validateThresholdMethod(method, warningParam, criticalParam, occurs, locale, errors);
    Baseline baseline = null;
    // ABSVAL thresholds are absolute values tied to no baseline, so baseline stays null. Other
    // methods use the "bsln" guid, and an empty guid means the moving window baseline.
    if (!"ABSVAL".equals(method))
    {
      String guid = (String)params.get("bsln");
      baseline = (guid == null || guid.length() == 0) ? eng.getMovingWindowBaseline() : eng.getBaseline(guid);
      if (baseline == null)
        errors.put("bsln", MessageFormat.format(msgs.getString("MESSAGE_ERROR_NOSUCHBASELINEGUID"),
                                                new Object[] { guid }));
    }
    // Method errors and the baseline error are collected first and reported together.
    if (!errors.isEmpty())
    {
      _reportErrors(msgs, errors, resultData);
      return;
    }

    // SIGLVL levels come as fixed decimals (0.99); the other values in the page's number format.
    NumberFormat numFmt = NumberFormat.getInstance(locale);
    // An empty warning or critical field leaves its value at -1.0.
    double warning = -1.0;
    double critical = -1.0;
    // A locale-formatted value is parsed by locale: "1.234,5" becomes 1234.5 under German. A
    // SIGLVL value such as "0.99" is read the same way in every locale.
    if (warningParam != null && warningParam.length() > 0)
      warning = "SIGLVL".equals(method) ? Double.parseDouble(warningParam)
                                        : numFmt.parse(warningParam).doubleValue();
    if (criticalParam != null && criticalParam.length() > 0)
      critical = "SIGLVL".equals(method) ? Double.parseDouble(criticalParam)
                                         : numFmt.parse(criticalParam).doubleValue();
    int occs = numFmt.parse(occurs).intValue();

    eng.applyThresholdSetting(new MetricThresholdSetting(metric, baseline, method, warning, critical, occs));
    resultData.put("messageType", "info");
    resultData.put("message", msgs.getString("MESSAGE_CONF_APPLYSETTINGS"));
  }

  /**
   * Applies the profile's thresholds and time grouping; thresholds in force on other metrics are
   * cleared, as the quick configuration page announced.
   */
  private void _quickConfig(BSLNEngine eng, String profile, Locale locale, ResourceBundle msgs,
                            DictionaryData resultData)
    throws Exception
  {
    Map<String, String> errors = new HashMap<String, String>();
    validateSystemProfile(profile, locale, errors);
    if (!errors.isEmpty())
    {
      _reportErrors(msgs, errors, resultData);
      return;
    }
    // Current settings that are in effect and not already in the profile's set get a metric-only
    // setting. One applyThresholdSettings call then both applies the profile and clears the
    // others.
    Set<MetricThresholdSetting> toApply = new HashSet<MetricThresholdSetting>(eng.getProfileThresholdSettings(profile));
    for (MetricThresholdSetting current : eng.getCurrentThresholdSettings())
    {
      if (!toApply.contains(current) && current.isInEffect())
        toApply.add(new MetricThresholdSetting(current.getMetric()));
    }
    eng.applyThresholdSettings(toApply);
    // The profile's time grouping is set after its thresholds are applied.
    eng.setProfileTimeGrouping(profile);

    // Any profile other than OLTP or DSS is labeled as back office.
    String profileId = "OLTP".equals(profile) ? "ATTRVAL_OLTP"
                     : "DSS".equals(profile) ? "ATTRVAL_DSS" : "ATTRVAL_BACKOFFICE";
    resultData.put("messageType", "info");
    resultData.put("message", MessageFormat.format(msgs.getString("MESSAGE_CONF_QUICKCONFIG"),
                                                   new Object[] { msgs.getString(profileId) }));
  }

  /** Schedules the computation at the time given (stdt, sthr, stmn, stap) in the instance's zone. */
  private void _scheduleStats(BSLNEngine eng, RequestConnectionProvider rcp, Map params,
                              Locale locale, ResourceBundle msgs,
                              DictionaryData resultData)
    throws Exception
  {
    // A missing or non-numeric "bsln" throws here and is reported by handleEvent's catch with that
    // same value.
    Baseline bsln = eng.getBaselineById(Integer.parseInt((String)params.get("bsln")));
    if (bsln == null)
    {
      resultData.put("messageType", "error");
      resultData.put("message", MessageFormat.format(msgs.getString("MESSAGE_ERROR_NOSUCHBASELINEID"),
                                                     new Object[] { params.get("bsln") }));
      return;
    }
    Timestamp when = null;
    String date = (String)params.get("stdt");
    // With no date given, when stays null and computeStatistics receives null.
    if (date != null && date.length() > 0)
    {
      // The date and time fields are read in the instance's time zone, not the browser's.
      when = new Timestamp(assembleTimeInMillis(params, rcp.getTargetConnection().getInstanceTimeZone(),
                                                locale, true));
    }
    String instance = rcp.getTargetConnection().getInstanceName();
    // The suffix is the current time in seconds: baseline 7 scheduled at second 1000 gives
    // "BSLN_COMPUTE_7_1000", so schedules made in different seconds get distinct names.
    String jobName = "BSLN_COMPUTE_" + bsln.getId() + "_" + (System.currentTimeMillis() / 1000L);
    String jobDesc = MessageFormat.format(msgs.getString("DESC_TASK_COMPUTESTATS"),
                                          new Object[] { bsln.getName(), new Integer(bsln.getId()), instance });
    eng.computeStatistics(bsln, jobName, jobDesc, when);
    resultData.put("messageType", "info");
    resultData.put("message", MessageFormat.format(msgs.getString("MESSAGE_CONF_SCHEDULESTATS"),
                                                   new Object[] { bsln.getName() }));
  }

  private void _reportErrors(ResourceBundle msgs, Map<String, String> errors, DictionaryData resultData)
  {
    // One general message goes with per-field entries: an error under "bsln" adds "bslnMsgType" =
    // "error" and "bslnMsg" with its text.
    resultData.put("messageType", "error");
    resultData.put("message", msgs.getString("MESSAGE_ERROR_INVALIDSETTINGS"));
    for (Map.Entry<String, String> e : errors.entrySet())
    {
      resultData.put(e.getKey() + "MsgType", "error");
      resultData.put(e.getKey() + "Msg", e.getValue());
    }
  }

  private static String _errorMessageId(String event)
  {
    if ("clearSettings".equals(event))
      return "MESSAGE_ERROR_CLEARSETTINGS";
    if ("quickConfig".equals(event))
      return "MESSAGE_ERROR_QUICKCONFIG";
    if ("scheduleStats".equals(event))
      return "MESSAGE_ERROR_SCHEDULESTATS";
    // applySettings and any unlisted event share the apply-settings error message.
    return "MESSAGE_ERROR_APPLYSETTINGS";
  }
}
