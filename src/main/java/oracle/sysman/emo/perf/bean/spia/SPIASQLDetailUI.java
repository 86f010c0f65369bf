package oracle.sysman.emo.perf.bean.spia;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emo.perf.bean.sql.SQLDetailUI;
import oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlanUI;

import org.apache.log4j.Category;

/**
 * UI bean over a SPIASQLDetail that turns its raw values into display strings and table rows,
 * using an empty string for null text and "-" for NaN numbers.
 */
public class SPIASQLDetailUI extends SQLDetailUI
{
  static final Category s_log = Category.getInstance("em.db.perf.spia");
  /**
   * Column positions in m_singleExecStatsTableColIDs, which are also the element positions in each
   * single-execution stat row. Keep both in the same order as the array below.
   */
  private static final int    STATUS                     = 0;
  private static final int    NAME                       = 1;
  private static final int    NET_IMPACT_ON_WORKLOAD_PCT = 2;
  private static final int    VALUE_BEFORE               = 3;
  private static final int    VALUE_AFTER                = 4;
  private static final int    NET_IMPACT_ON_SQL_PCT      = 5;
  private static final int    SHOW_IMAGE                 = 6;

  /**
   * Column keys for the single-execution stats table, ordered to match the index constants above.
   */
  private static final String m_singleExecStatsTableColIDs[] =
                                           { "status"
                                           , "name"
                                           , "netImpactOnWorkloadPct"
                                           , "valueBefore"
                                           , "valueAfter"
                                           , "netImpactOnSQLPct"
                                           , "showImage"
                                           };

  /**
   * Built lazily on first request and then cached. Later changes to the underlying plans are not
   * reflected.
   */
  private ExecutionPlanUI     m_execPlanUIBefore        = null;
  private ExecutionPlanUI     m_execPlanUIAfter         = null;
  private boolean             m_showInformationFinding  = false;

  public SPIASQLDetailUI(SPIASQLDetail sqlDetail)
  {
    // Stored through the superclass. getSPIASQLDetail casts it back, so anything other than a
    // SPIASQLDetail set later would fail with a ClassCastException there.
    setSQLDetail(sqlDetail);
  }

  /**
   * Get the SPIASQLDetail.
   * 
   * @return SQLDetail The SQLDetail for the selected SQL
   */
  public SPIASQLDetail getSPIASQLDetail()
  {
    return (SPIASQLDetail) getSQLDetail();
  }

  /**
   * Gets the parsing schema.
   * @return the parsing schema for this statement
   */
  @Override
  public String getParsingSchema()
  {
    return getUIString(getSPIASQLDetail().getParsingSchema());
  }

  /**
   * Gets the frequency of the execution
   * @return the frequency of the execution
   */
  public String getExecFrequency()
  {
    // The frequency arrives as text. A null or non-numeric value throws NumberFormatException
    // here, because there is no fallback.
    long f = Long.parseLong(getSPIASQLDetail().getExecFrequency());
    return formatLongValue(f);
  }

  /**
   * Maps null to an empty string so the page never renders "null".
   */
  private String getUIString(String a_str)
  {
    return (a_str == null) ? "" : a_str;
  }

  /**
   * Gets the NIs on metrics for single execution of the SQL
   * @return the NIs on metrics for single execution of the SQL
   */
  public DataObjectList getSingleExecStatsData()
  {
    //get Impact and metrics for SQL single execution data from SQLDetail
    ArrayList singleExecStats = getSPIASQLDetail().getSingleExecStats();
    int       rowNum          = singleExecStats.size();
    int       colNum          = m_singleExecStatsTableColIDs.length - 1;

    GenDataObjectList list    = new GenDataObjectList(false);
    ResourceBundle    rb      = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());
    for(int i=0; i<rowNum; i++)
    {
      // Each row must hold at least seven elements: status, metric name (String), four Float
      // values at 2 to 5, and the show-image value at 6. A null Float throws a
      // NullPointerException at its isNaN check.
      Object         singleExecStat[] = (Object[]) singleExecStats.get(i);
      DictionaryData row              = new DictionaryData();

      //status
      row.put(m_singleExecStatsTableColIDs[STATUS], singleExecStat[0]);

      //metric name
      String name = (String)singleExecStat[1];
      // Time metrics get the localized SEC_UNIT suffix from SPIAMsg. Other metrics get no suffix.
      row.put(m_singleExecStatsTableColIDs[NAME], SPIAReport.getMetricNLSName(name, getLocale()) + (SPIAReport.isTimeMetric(name) ? rb.getString("SEC_UNIT") : new String() )  );

      // NaN marks a missing value and is shown as "-". Impact percentages are always formatted
      // with getFormattedFloat, whatever the metric type.
      Float impactWorkload = (Float) singleExecStat[2];
      row.put(m_singleExecStatsTableColIDs[NET_IMPACT_ON_WORKLOAD_PCT]
                                        , impactWorkload.isNaN()
                                        ? "-"
                                        : SPIAReport.getFormattedFloat(impactWorkload.floatValue(), getLocale()));

      // Before and after values use getFormattedFloat for time metrics and getFormattedFloat0 for
      // all other metrics. NaN still becomes "-".
      Float valueBefore = (Float) singleExecStat[3];
      row.put(m_singleExecStatsTableColIDs[VALUE_BEFORE]
                                        , valueBefore.isNaN()
                                        ? "-"
                                        : SPIAReport.isTimeMetric(name)
                                          ? SPIAReport.getFormattedFloat(valueBefore.floatValue(), getLocale())
                                          : SPIAReport.getFormattedFloat0(valueBefore.floatValue(), getLocale()));

      Float valueAfter  = (Float) singleExecStat[4];
      row.put(m_singleExecStatsTableColIDs[VALUE_AFTER]
                                        , valueAfter.isNaN()
                                        ? "-"
                                        : SPIAReport.isTimeMetric(name)
                                          ? SPIAReport.getFormattedFloat(valueAfter.floatValue(), getLocale())
                                          : SPIAReport.getFormattedFloat0(valueAfter.floatValue(), getLocale()));

      Float impactSql = (Float) singleExecStat[5];
      row.put(m_singleExecStatsTableColIDs[NET_IMPACT_ON_SQL_PCT]
                                        , impactSql.isNaN()
                                        ? "-"
                                        : SPIAReport.getFormattedFloat(impactSql.floatValue(), getLocale()));

      // Passed through unformatted.
      row.put(m_singleExecStatsTableColIDs[SHOW_IMAGE], singleExecStat[6]);
      list.addItem(row);
    }
    return list;
  }

  /**
   * Returns a boolean value indicating whether the Notes section should be shown.
   *
   * @return  boolean true if the Notes section should be shown, false if not
   */
  public boolean getShowNotes()
  {
    return getSPIASQLDetail().getShowNotes();
  }

  /**
   * Returns a boolean value indicating whether the "before change" notes should be shown.
   * 
   * @return  boolean true if the "before change" notes should be shown, false if not
   */
  public boolean getShowBeforeNotes()
  {
    return getSPIASQLDetail().getShowBeforeNotes();
  }
  
  /**
   * Gets the notes before the change for this SQL statement
   * 
   * @return  String The notes for this SQL
   */
  public String getBeforeNotes()
  {
    return getUIString(getSPIASQLDetail().getBeforeNotes());
  }
  
  /**
   * Returns a boolean value indicating whether the "after change" notes should be shown.
   * 
   * @return  boolean true if the "after change" notes should be shown, false if not
   */
  public boolean getShowAfterNotes()
  {
    return getSPIASQLDetail().getShowAfterNotes();
  }
  
  /**
   * Gets the notes after the change for this SQL statement
   * 
   * @return  String The notes for this SQL
   */
  public String getAfterNotes()
  {
    return getUIString(getSPIASQLDetail().getAfterNotes());
  }
  
  /**
   * Returns a boolean value indicating whether the Plan Change Analysis header should be shown.
   * 
   * @return  boolean true if the Plan Change Analysis header should be shown, false if not
   */
  public boolean getShowPlanChangeAnalysisHeader()
  {
    // The header follows the problem-findings flag, so it is shown exactly when
    // getShowProblemFindings returns true.
    return getSPIASQLDetail().getShowProblemFindings();
  }
  
  /**
   * Returns a boolean value indicating whether the Problem Findings section should be shown.
   * 
   * @return  boolean true if the Problem Findings section should be shown, false if not
   */
  public boolean getShowProblemFindings()
  {
    return getSPIASQLDetail().getShowProblemFindings();
  }

  /**
   * Gets problem findings for this SQL statement
   * 
   * @return  String The problem findings for this SQL
   */
  public String getProblemFindings()
  {
    return getUIString(getSPIASQLDetail().getProblemFindings());
  }
  
  /**
   * Returns a boolean value indicating whether the Symptom Findings section should be shown.
   * 
   * @return  boolean true if the Symptom Findings section should be shown, false if not
   */
  public boolean getShowSymptomFindings()
  {
    return getSPIASQLDetail().getShowSymptomFindings();
  }

  /**
   * Gets symptom findings for this SQL statement
   * 
   * @return  String The symptom findings for this SQL
   */
  public String getSymptomFindings()
  {
    return getUIString(getSPIASQLDetail().getSymptomFindings());
  }
  
  /**
   * Returns a boolean value indicating whether the Error Findings section should be shown.
   * 
   * @return  boolean true if the Error Findings section should be shown, false if not
   */
  public boolean getShowErrorFindings()
  {
    return getSPIASQLDetail().getShowErrorFindings();
  }

  /**
   * Gets error findings for this SQL statement
   * 
   * @return  String The error findings for this SQL
   */
  public String getErrorFindings()
  {
    return getUIString(getSPIASQLDetail().getErrorFindings());
  }
  
  /**
   * Returns a boolean value indicating whether the Information Findings section should be shown.
   * 
   * @return  boolean true if the Information Findings section should be shown, false if not
   */
  public boolean getShowInformationFindings()
  {
    return getSPIASQLDetail().getShowInformationFindings();
  }

  /**
   * Gets informational findings for this SQL statement
   * 
   * @return  String The informational findings for this SQL
   */
  public String getInformationFindings()
  {
    return getUIString(getSPIASQLDetail().getInformationFindings());
  }
  
  /**
   * Gets the plan hash value before change for this SQL
   * @return  String The plan hash value for this SQL before change
   */
  public String getPlanHashValueBefore()
  {
    return getUIString(getSPIASQLDetail().getPlanHashValueBefore());
  }
  
  /**
   * Gets the plan hash value after change for this SQL
   * @return  String The plan hash value for this SQL after change
   */
  public String getPlanHashValueAfter()
  {
    return getUIString(getSPIASQLDetail().getPlanHashValueAfter());
  }

  /**
   * Returns the execution plan UI object before change
   *
   * @return ExecutionPlanUI
   */
  public ExecutionPlanUI getExecPlanUIBefore()
  {
    // Stays null while the detail has no before-plan, and creation is retried on every call until
    // one appears.
    if(m_execPlanUIBefore == null && getSPIASQLDetail().getExecPlanBefore() != null)
      m_execPlanUIBefore = new ExecutionPlanUI(this, getSPIASQLDetail().getExecPlanBefore());
    return m_execPlanUIBefore;
  }

  /**
   * Returns the execution plan UI object after change
   *
   * @return ExecutionPlanUI
   */
  public ExecutionPlanUI getExecPlanUIAfter()
  {
    if(m_execPlanUIAfter == null && getSPIASQLDetail().getExecPlanAfter() != null)
      m_execPlanUIAfter = new ExecutionPlanUI(this, getSPIASQLDetail().getExecPlanAfter());
    return m_execPlanUIAfter;
  }

  /**
   * Gets the column data format in the execution plan table
   *
   * @return the list of the column data formats in the execution plan table
   */
  public DataObjectList getExecPlanColumnFormatData()
  {
    // Five formats, one per plan column, in the same order as getExecPlanColumnHeaderData. Only
    // the fourth column, cost, is numeric. Adding or reordering a column means changing both
    // methods.
    GenDataObjectList list = new GenDataObjectList(false);

    DictionaryData    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    list.addItem(column);

    return list;
  }

  /**
   * Gets the column header in the execution plan table
   *
   * @return the list of the column headers in the execution plan table
   */
  public DataObjectList getExecPlanColumnHeaderData()
  {
    GenDataObjectList list         = new GenDataObjectList(false);
    // Headers come from DBMsg, not SPIAMsg. Their order must match getExecPlanColumnFormatData.
    ResourceBundle    rb_DBMsg     = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

    DictionaryData    column       = new DictionaryData();
    column.put("text", rb_DBMsg.getString("XP_LINE_ID"));
    list.addItem(column);

    column       = new DictionaryData();
    column.put("text", rb_DBMsg.getString("XP_OBJECTNAME"));
    list.addItem(column);

    column       = new DictionaryData();
    column.put("text", rb_DBMsg.getString("XP_CARDINALITY"));
    list.addItem(column);

    column       = new DictionaryData();
    column.put("text", rb_DBMsg.getString("XP_COST"));
    list.addItem(column);

    column       = new DictionaryData();
    column.put("text", rb_DBMsg.getString("XP_PREDICATE"));
    list.addItem(column);

    return list;
  }

  /**
   * Set the flag indicates whether the information findings should be shown
   *
   * @param showInformationFinding The flag
   */
  public void setShowInformationFinding(boolean showInformationFinding)
  {
    // Held only in this bean. It is separate from the detail's getShowInformationFindings value.
    m_showInformationFinding = showInformationFinding;
  }

  /**
   * Get the flag indicates whether the information findings should be shown
   *
   * @return The flag
   */
  public boolean getShowInformationFinding()
  {
    return m_showInformationFinding;
  }
}
