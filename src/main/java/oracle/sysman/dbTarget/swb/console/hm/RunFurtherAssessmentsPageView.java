/*
 * Builds display data for a page that offers further checker runs for a problem. Two tables list
 * recommended and available checkers, and each row links to a checker-run URL. A choice list
 * offers the problem's related incidents. The constructor stores its inputs and builds the
 * incident options once, choosing a default selection when none was given. setRunCheckerBaseURI
 * must be called before getRecData or getAvailData, because every row's link is built from that
 * base URI.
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
import java.util.Vector;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.MessageData;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.common.CheckerType;
import oracle.sysman.dbTarget.swb.objmanager.Checker;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class RunFurtherAssessmentsPageView
{
  List<Checker>              m_recCheckers      = null;

  List<Checker>              m_availCheckers    = null;

  Map<String, CheckerType>   m_checkerTypes     = null;

  List<Incident>             m_incidents        = null;

  /**
   * Built once by setIncOptions; each entry holds the incident ID as its value and a localized
   * label as its text.
   */
  Vector<DictionaryData>     m_incidentOptions  = null;

  Locale                     m_locale           = null;

  MessageData                m_results          = null;

  String                     m_runCheckerBaseURI= null;

  Problem                    m_problem          = null;
  Date                       m_lastUpdatedTime;
  /**
   * ID of the incident selected in the choice list. A negative value passed to the constructor
   * means no choice was made, and setIncOptions replaces it with the last incident's ID.
   */
  long                       m_incidentOptionSel;

  public RunFurtherAssessmentsPageView(List<Checker> recCheckers,
                                       List<Checker> availCheckers,
                                       Map<String, CheckerType> checkerTypes,
                                       Problem problem,
                                       List<Incident> incidents,
                                       long incidentOptionSel,
                                       Locale locale,
                                       MessageData results)
  {
    this.m_locale           = locale;
    // One empty list stands in for either null argument, so both fields may refer to the same
    // empty list; the tables only read from it.
    List<Checker> temp = new ArrayList<Checker>();
    this.m_recCheckers      = recCheckers == null ? temp : recCheckers;
    this.m_availCheckers    = availCheckers == null ? temp : availCheckers;
    this.m_checkerTypes     = checkerTypes;
    this.m_results          = results;
    this.m_problem          = problem;
    this.m_incidents        = incidents;
    this.m_incidentOptionSel= incidentOptionSel;
    setIncOptions();

    m_lastUpdatedTime = new Date();
  }

  public Vector<DictionaryData> getIncOptions()
  {
    return m_incidentOptions;
  }

  public long getIncOptionSel()
  {
    return m_incidentOptionSel;
  }

  /**
   * Labels each incident by its position. The last and the first incident use their own patterns
   * filled with the creation time, and the others also show their ID. With a single incident,
   * position 0 is also the last, so it gets the last-incident label because that test comes first.
   */
  private void setIncOptions()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(SwbMsg.class.getName(), m_locale);

    try
    {
      // Guard keeps the options from being built a second time if this is called again.
      if (m_incidentOptions == null)
      {
        m_incidentOptions = new Vector<DictionaryData>();
        if (m_incidents != null)
        {
          int pos = 0;
          for (Incident i : m_incidents)
          {
            long    id = i.getID();
            Date   tm = i.getCreationTime();
            // Creation times use long date and time styles in the view's locale.
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, m_locale);
            String tmStr = df.format(tm);
            String txt;
            if (pos == (m_incidents.size() - 1)) //last incident
            {
              txt = bundle.getString("PD_RELATED_LAST_INCIDENT");
              txt = MessageFormat.format(txt, tmStr);
            }
            else if(pos == 0) //first incident
            {
              txt = bundle.getString("PD_RELATED_FIRST_INCIDENT");
              txt = MessageFormat.format(txt, tmStr);
            }
            else
            {
              String idStr = Long.toString(id);
              txt = bundle.getString("PD_RELATED_OTHER_INCIDENT");
              txt = MessageFormat.format(txt, idStr, tmStr);
            }

            DictionaryData data = new DictionaryData();
            data.put("value", Long.toString(id));
            data.put("text", txt);
            m_incidentOptions.add(data);
            pos++;
          }
        }

        // For incidents with IDs 5, 8 and 9 and a selection of -1, the default becomes 9, the last
        // incident, which is the one carrying the last-incident label.
        if (m_incidentOptionSel < 0)
        {
          m_incidentOptionSel = m_incidents.get(m_incidents.size() - 1).getID();
        }
      }
    }
    catch (Exception e)
    {
      // Any failure while building is logged, leaving whatever options were already added and the
      // selection as it stood.
      HMController.s_log.error(e.getMessage(), e);
    }
  }

  public void setRunCheckerBaseURI(String baseURI)
  {
    m_runCheckerBaseURI = baseURI;
  }

  /**
   * Widths of 30% and 70%, in the same order as the headers from getRecColHeaderData and the keys
   * filled by getRecData.
   */
  public DataObjectList getRecColFormats()
  {
    final ListDataObjectList ret_val = new ListDataObjectList();

    DictionaryData              column   = null;

    //Name Column
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "30%");

    ret_val.addItem(column);

    //Description column
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "70%");
    ret_val.addItem(column);

    return ret_val;
  }

  public String getLastUpdatedTime()
  {
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, m_locale);
    return df.format(m_lastUpdatedTime);
  }

  public DataObjectList getRecColHeaderData()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);
    ListDataObjectList list = new ListDataObjectList();
    DictionaryData column = new DictionaryData();
    column.put("text", bundle.getString("LABEL_PARAM_NAME"));
    list.addItem(column);
    column = new DictionaryData();
    column.put("text", bundle.getString("LABEL_DESCRIPTION"));
    list.addItem(column);

    return list;
  }

  public MessageData getResults()
  {
    return m_results;
  }

  public Problem getProblem()
  {
    return m_problem;
  }

  public DataObjectList getRecData()
  {
    ListDataObjectList list = new ListDataObjectList();
    // Each row carries a link to run that checker: the base URI with the checker's ID appended as
    // id, so checker 17 gives id=17.
    for (Checker checker : this.m_recCheckers)
    {
      DictionaryData column = new DictionaryData();
      column.put("checkerName", checker.getName());
      column.put("checkerDescription", checker.getDescription());

      // Set checker run url
      HashMap<String, String> props = new HashMap<String, String>();
      props.put("id", new Long(checker.getId()).toString());
      String url = URLUtil.appendQueryParams(m_runCheckerBaseURI, props);
      column.put("checkerRunUrl", url);

      list.addItem(column);
    }

    return list;
  }

  public DataObjectList getAvailColFormats()
  {
    final ListDataObjectList ret_val = new ListDataObjectList();

    DictionaryData              column   = null;

    //Name Column
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "30%");

    ret_val.addItem(column);

    //Description column
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "70%");
    ret_val.addItem(column);

    return ret_val;
  }

  public DataObjectList getAvailColHeaderData()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);
    ListDataObjectList list = new ListDataObjectList();
    DictionaryData column = new DictionaryData();
    column.put("text", bundle.getString("LABEL_PARAM_NAME"));
    list.addItem(column);
    column = new DictionaryData();
    column.put("text", bundle.getString("LABEL_DESCRIPTION"));
    list.addItem(column);

    return list;
  }

  /**
   * Same row keys and link rule as getRecData, applied to the available checkers, and an empty
   * table when none were given.
   */
  public DataObjectList getAvailData()
  {
    ListDataObjectList list = new ListDataObjectList();
    for (Checker checker : this.m_availCheckers)
    {
      DictionaryData column = new DictionaryData();
      column.put("checkerName", checker.getName());
      column.put("checkerDescription", checker.getDescription());

      // Set checker run url
      HashMap<String, String> props = new HashMap<String, String>();
      props.put("id", new Long(checker.getId()).toString());
      String url = URLUtil.appendQueryParams(m_runCheckerBaseURI, props);
      column.put("checkerRunUrl", url);

      list.addItem(column);
    }

    return list;
  }
}
