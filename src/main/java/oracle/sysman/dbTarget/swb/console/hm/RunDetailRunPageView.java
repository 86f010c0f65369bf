/*
 * Builds the display data for a page that shows one checker run, picked by index from a list of
 * runs. The constructor fixes the selected run. Each getter then formats one field of that run, or
 * returns an empty string when no run is selected. Column-format, header and data lists are built
 * in matching order for two tables: one lists every run, the other lists the selected run's
 * parameters. setIncidentDetailBaseURI must be called before getTriggeringIncidentURL and
 * getRunData, which read the stored base URI. setReportLink adds the selected run's ID at the time
 * it is called, and labels come from resource bundles loaded with the stored locale.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.MessageData;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.common.CheckerType;
import oracle.sysman.dbTarget.swb.objmanager.Checker;
import oracle.sysman.dbTarget.swb.objmanager.CheckerParam;
import oracle.sysman.dbTarget.swb.objmanager.CheckerRun;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class RunDetailRunPageView
{
  private Locale m_locale;
  /**
   * Never null once constructed, because the constructor replaces a null argument with an empty
   * list.
   */
  private List<CheckerRun> m_checkerRuns;
  private Map<String, CheckerType> m_checkerTypes;

  private String m_tabLink;
  /**
   * Report URL with the selected run's runId appended; it keeps its previous value when
   * setReportLink is called with no run selected.
   */
  private String m_reportLink;

  //Currently selected run from m_checkerRuns.
  private CheckerRun m_checkerRun;
  //Save the baseURI used to construct incident link.
  private String m_baseURI;
  private Problem m_problem;
  /**
   * Time the view was built; getLastUpdatedTime shows this rather than any time read from the
   * runs.
   */
  private Date m_lastUpdatedTime;
  private MessageData m_results;

  // Save the index of current run.
  private int m_selectedRun;

  /**
   * selectedRun indexes checkerRuns and must not be negative. An index at or past the end leaves
   * no run selected: for example, selectedRun 3 with three runs, or any index into an empty list,
   * gives a null m_checkerRun.
   */
  public RunDetailRunPageView(Locale locale, List<CheckerRun> checkerRuns,
                              Map<String, CheckerType> checkerTypes,
                              int selectedRun, Problem problem,
                              MessageData results)
  {
    m_locale = locale;
    m_selectedRun = selectedRun;
    m_problem = problem;
    m_lastUpdatedTime = new Date();

    // Substituting an empty list lets isNoRuns, isCheckerTableRendered and getRunData use the list
    // without null checks.
    if (checkerRuns == null)
    {
      checkerRuns = new ArrayList<CheckerRun>();
    }

    if (selectedRun < checkerRuns.size())
    {
      m_checkerRun = checkerRuns.get(selectedRun);
    }
    else
    {
      m_checkerRun = null;
    }

    m_checkerRuns = checkerRuns;
    m_checkerTypes = checkerTypes;
    m_results = results;
  }

  public MessageData getResults()
  {
    return m_results;
  }

  public Problem getProblem()
  {
    return m_problem;
  }

  public void setIncidentDetailBaseURI(String baseURI)
  {
    m_baseURI = baseURI;
  }

  public void setTabLink(String tabLink)
  {
    m_tabLink = tabLink;
  }

  /**
   * Only takes effect while a run is selected; for a run with ID 42 the stored link is reportLink
   * with runId=42 appended.
   */
  public void setReportLink(String reportLink)
  {
    if (m_checkerRun != null)
    {
      HashMap<String, String> props = new HashMap<String, String>();
      props.put("runId", Long.toString(m_checkerRun.getID()));
      m_reportLink = URLUtil.appendQueryParams(reportLink, props);
    }
  }

  public String getSubHeaderName()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);
    // Fills the bundle pattern with the run name; with no run selected the argument is an empty
    // string.
    return MessageFormat.format(bundle.getString("HEADER_PROBLEM_RUN_INFORMATION"), getRunName());
  }

  public boolean isNoRuns()
  {
    return m_checkerRuns == null || m_checkerRuns.size() == 0;
  }

  public String getTabLink()
  {
    return m_tabLink;
  }

  public String getReportLink()
  {
    return m_reportLink;
  }

  public String getRunName()
  {
    return m_checkerRun == null ? "" : m_checkerRun.getName();
  }

  public String getCheckerName()
  {
    return m_checkerRun == null ? "" : getCheckerName(m_checkerRun);
  }

  /**
   * Returns the same fixed class label for every run, which matches the checkerClass column that
   * getRunData fills.
   */
  public String getClassName()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(SwbMsg.class.getName(), m_locale);
    return bundle.getString("DATA_CORRUPTION");
  }

  public String getAvailability()
  {
    // Availability is read from the run's checker, so the run must have one. An availability value
    // matching neither Checker constant yields null rather than an empty string.
    return m_checkerRun == null ? "" :
                 _getAvailabilityString(m_checkerRun.getChecker().getAvailability());
  }

  public String getRunType()
  {
    // Run types other than the three mapped by _getRunTypeString yield null.
    return m_checkerRun == null ? "" : _getRunTypeString(m_checkerRun.getRunType());
  }

  public String getTriggeringIncidentURL()
  {
    String url = "";

    if (m_checkerRun == null)
      return url;

    long inc = m_checkerRun.getTriggeringIncident();
    // An incident of 0 means the run has no triggering incident, so the link stays empty. Incident
    // 1234 gives m_baseURI with id=1234 appended.
    if (inc  != 0)
    {
      HashMap<String, String> queryParams = new HashMap<String, String>();
      queryParams.put("id", Long.toString(inc));
      url = URLUtil.appendQueryParams(m_baseURI, queryParams);
    }
    return url;
  }

  public String getTriggeringIncident()
  {
    if (m_checkerRun == null)
      return "";

    long inc = m_checkerRun.getTriggeringIncident();
    // Uses the same 0 rule as getTriggeringIncidentURL, so the text and the link are either both
    // empty or both present.
    return inc == 0 ? "" : inc + "";
  }

  public String getRunningStatus()
  {
    return m_checkerRun == null ?
                 "" : _getRunStatusString(m_checkerRun.getStatus());
  }

  public String getResult()
  {
    // A true run result maps to no issues. With no run selected this also reports no issues,
    // whereas the other getters return an empty string.
    return m_checkerRun != null && !m_checkerRun.getResult() ?
                 "Found issues" : "No issues";
  }

  public String getStartTime()
  {
    if (m_checkerRun == null)
    {
      return "";
    }
    // Formats with long date and long time styles in the view's locale, creating a new formatter
    // on each call.
    return DateFormat.getDateTimeInstance(
        DateFormat.LONG, DateFormat.LONG, getLocale()).format(
        m_checkerRun.getStartTime());
  }

  public String getEndTime()
  {
    if (m_checkerRun == null)
    {
      return "";
    }
    return DateFormat.getDateTimeInstance(
        DateFormat.LONG, DateFormat.LONG, getLocale()).format(
        m_checkerRun.getEndTime());
  }

  public int getSelectedRun()
  {
    return m_selectedRun;
  }

  public String getLastUpdatedTime()
  {
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,
                                                   DateFormat.LONG, m_locale);
    return df.format(m_lastUpdatedTime);
  }

  public String getTitle()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(),
                                                     m_locale);
    // Without a problem the plain page title is used; otherwise the problem key fills the
    // problem-title pattern.
    if (m_problem == null)
      return bundle.getString("TITLE_RUN_DETAIL_PAGE");
    else
    {
      String msg = "";
      try
      {
        msg = MessageFormat.format(
            bundle.getString("TITLE_RUN_DETAIL_PROBLEM_PAGE"),
            m_problem.getProblemKey());
      }
      catch (Exception e)
      {
        // A failed lookup or format is logged, and the title falls back to an empty string instead
        // of throwing.
        HMController.s_log.error(e);
      }
      return msg;
    }
  }

  public boolean isCheckerTableRendered()
  {
    // The run table appears only when there are at least two runs to choose from; a single run is
    // shown by the detail fields alone.
    return m_checkerRuns.size() > 1;
  }

  public boolean isRunParamRendered()
  {
    // Requires the selected run's parameter map to be non-null; an empty map hides the parameter
    // table.
    return m_checkerRun != null && m_checkerRun.getParameters().size() != 0;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * The four entries must stay in the same order as the headers from getRunColHeaderData and the
   * rows from getRunData; the widths add up to 100%.
   */
  public DataObjectList getRunColFormats()
  {
    final ListDataObjectList ret_val = new ListDataObjectList();

    DictionaryData              column   = null;

    //Run Name
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "35%");

    ret_val.addItem(column);

    //Checker Name
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "35%");
    ret_val.addItem(column);

    //Class
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%");
    ret_val.addItem(column);

    //Triggering Incident
    column = new DictionaryData();
    // Uses number format because getRunData stores the incident ID as a Long.
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "15%");
    ret_val.addItem(column);

    return ret_val;
  }

  public DataObjectList getRunColHeaderData()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(),
                                                     m_locale);
    ListDataObjectList list = new ListDataObjectList();
    DictionaryData column = new DictionaryData();
    column.put("text", bundle.getString("LABEL_RUN_NAME"));
    list.addItem(column);
    column = new DictionaryData();
    column.put("text", bundle.getString("LABEL_CHECKER_NAME"));
    list.addItem(column);
    column = new DictionaryData();
    column.put("text", bundle.getString("LABEL_CLASS"));
    list.addItem(column);
    column = new DictionaryData();
    column.put("text", bundle.getString("INCIDENT_ID"));
    //for the triggering incident link
    list.addItem(column);
    return list;
  }

  /**
   * Only fills rows when a run is selected, but then lists every run, not just the selected one.
   */
  public DataObjectList getRunData()
  {
    ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);
    // only the data corruption class is shown
    ResourceBundle swb = ResourceBundle.getBundle(SwbMsg.class.getName(), m_locale);
    String checkerClass = swb.getString("DATA_CORRUPTION");

    ListDataObjectList list = new ListDataObjectList();
    // No selected run means either there are no runs or the index is out of range; both produce an
    // empty table.
    if (m_checkerRun == null)
    {
      return list;
    }
    int runCount = m_checkerRuns.size();

    CheckerRun cr = null;
    DictionaryData column = null;
    String url = "";
    for (int i = 0; i < runCount; i++)
    {
      cr = m_checkerRuns.get(i);
      column = new DictionaryData();
      String runName = cr.getName();
      column.put("runName", runName == null ? "" : runName);

       column.put("checkerName", getCheckerName(cr));
       column.put("checkerClass", checkerClass);
       long incId = cr.getTriggeringIncident();
       // Stored even when 0, so runs without a triggering incident still show 0 in the numeric
       // column while incidentURL stays empty.
       column.put("incidentId", new Long(incId));

      url = "";
      if (incId != 0)
      {
        HashMap<String, String> queryParams = new HashMap<String, String>();
        queryParams.put("id", Long.toString(incId));
        url = URLUtil.appendQueryParams(m_baseURI, queryParams);
      }
      column.put("incidentURL", url);
      list.addItem(column);
    }

    return list;
  }

  /**
   * Three entries in the same order as getRunParamColHeaderData; the widths total 100%.
   */
  public DataObjectList getRunParamColFormats()
  {
    final ListDataObjectList ret_val = new ListDataObjectList();

    DictionaryData              column   = null;

    //Parameter
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "25%");

    ret_val.addItem(column);

    //Description
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "50%");
    ret_val.addItem(column);

    //Value
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "25%");
    ret_val.addItem(column);

    return ret_val;
  }

  public DataObjectList getRunParamColHeaderData()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(),
                                                     m_locale);
    ListDataObjectList list = new ListDataObjectList();
    DictionaryData column = new DictionaryData();
    column.put("text", bundle.getString("LABEL_PARAM_PARAMETER"));
    list.addItem(column);
    column = new DictionaryData();
    column.put("text", bundle.getString("LABEL_PARAM_DESCRIPTION"));
    list.addItem(column);
    column = new DictionaryData();
    column.put("text", bundle.getString("LABEL_PARAM_VALUE"));
    list.addItem(column);

    return list;
  }

  public DataObjectList getRunParamData()
  {
    ListDataObjectList list = new ListDataObjectList();
    if (m_checkerRun == null)
    {
      return list;
    }

    Map<CheckerParam, String> params = m_checkerRun.getParameters();
    Set<CheckerParam> keys = params.keySet();

    // Rows follow the iteration order of the parameter map's key set, which depends on the map
    // CheckerRun returns.
    for (CheckerParam cp : keys)
    {
      DictionaryData column = new DictionaryData();
      column.put("paramName", cp.getName());
      column.put("paramValue", params.get(cp));
      column.put("paramDescription", cp.getDescription());
      list.addItem(column);
    }

    return list;
  }

  // supporting methods
  private String _getRunStatusString(int status)
  {
    ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(),
                                                     m_locale);

    // Status codes other than 1, 3 and 4 return null, and getRunningStatus passes that null
    // straight on.
    if(status == 1)
      return bundle.getString("ATTRVAL_CHECKER_RUN_STATUS_RUNNING");
    else if(status == 3)
      return bundle.getString("ATTRVAL_CHECKER_RUN_STATUS_COMPLETED");
    else if(status == 4)
      return bundle.getString("ATTRVAL_CHECKER_RUN_STATUS_ERROR");

    return null;
  }

  private String _getRunTypeString(int runType)
  {
    ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(),
                                                     getLocale());
    if(runType == 3)
      return bundle.getString("ATTRVAL_CHECKER_RUN_TYPE_RUNNING");
    else if(runType == 2)
      return bundle.getString("ATTRVAL_CHECKER_RUN_TYPE_COMPLETED");
    else if(runType == 4)
      return bundle.getString("ATTRVAL_CHECKER_RUN_TYPE_ALL");

    return null;
  }

  private String _getAvailabilityString(int availability)
  {
    ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(),
                                                     m_locale);
    if(availability == Checker.OFFLINE_CAPABLE)
      return bundle.getString("ATTRVAL_CHECKER_AVAILABILITY_OFFLINE");
    else if(availability == Checker.OFFLINE_NOT_CAPABLE)
      return bundle.getString("ATTRVAL_CHECKER_AVAILABILITY_ONLINE");

    return null;
  }

  /**
   * Reads the run's checker without a null check, so every run passed in must have one.
   */
  private String getCheckerName(CheckerRun checkerRun)
  {
    Checker checker = checkerRun.getChecker();
    return checker.getName();
  }
}
