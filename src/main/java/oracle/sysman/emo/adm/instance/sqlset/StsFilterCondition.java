package oracle.sysman.emo.adm.instance.sqlset;

import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emo.perf.bean.BaseSQLFilterCondition;
import oracle.sysman.emo.perf.bean.BaseSQLSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Data manager for the Filter Conditions page of Results wizard.
 */
public class StsFilterCondition extends BaseSQLFilterCondition
{
  private long m_topN;
  private GenDataObjectList m_sortedByList;
  private String m_selectedSortedBy;
  
  private final static String STEXT = "stext";
  private final static String SVAL = "sval";
  
  protected final static String S_ELAPSED_TIME = "ELAPSED_TIME";
  protected final static String S_CPU_TIME = "CPU_TIME";
  protected final static String S_BUFFER_GETS = "BUFFER_GETS";
  protected final static String S_DISK_READS = "DISK_READS";
  protected final static String S_DIRECT_WRITES = "DIRECT_WRITES";
  protected final static String S_ROWS_PROCESSED = "ROWS_PROCESSED";
  protected final static String S_FETCHES = "FETCHES";
  protected final static String S_EXECUTIONS = "EXECUTIONS";
  protected final static String S_END_OF_FETCH_COUNT = "END_OF_FETCH_COUNT";
  protected final static String S_PRIORITY = "PRIORITY";
  

  /**
   * Creates the filter condition bean.
   */
  public StsFilterCondition(Locale locale, String targetName, String targetType,
                  EMConnection conn)
  {
    super(locale, targetName, targetType, conn);
    // -1 means no limit ("select all"). Any value of zero or less produces no result_limit.
    m_topN = -1;
    m_sortedByList = null;
    m_selectedSortedBy = "ELAPSED_TIME";
  }


  /**
   * Gets the filter condition value "Select Only Top x".
   */
  public long getTopNValue()
  {
    return m_topN;
  }


  /**
   * Gets the filter condition value "Select Only X".
   */
  public String getTopN()
  {
    String val = null;
    // Only -1 maps to the localized "select all" label. Other non-positive values, such as 0, are
    // shown as numbers.
    if (m_topN == -1)
    {
      ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),
                                                   getLocale());
      val = rb.getString("SELECT_ALL");
    }
    else
    {
      val = m_topN + "";
    }
    return val;
  }


  /**
   * Sets the filter condition value "Select Only X".
   */
  public void setTopN(String val)
  {
    long topN = -1;
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),
                                                   getLocale());
    // Compares against the localized label, so the text getTopN returns for -1 round-trips back to
    // -1.
    if (rb.getString("SELECT_ALL").equals(val))
    {
      m_topN = -1;
    }
    else
    {
      try
      {
        // Null, blank or non-numeric input, including values outside the long range, falls back to
        // -1. Zero and negative numbers are stored as given.
        topN = Long.parseLong(val);
      }
      catch (Exception e)
      {
        topN = -1;
      }
      m_topN = topN;
    }
  }


  /**
   * Returns true if the filter condition value "Select Only Top x" is set
   */
  public boolean getIsTopNSet()
  {
    // Only strictly positive values count as set, in line with the m_topN <= 0 check in
    // getTopNClause.
    return m_topN > 0;
  }
  

  /**
   * Returns the list of sorted_by options
   */
  public GenDataObjectList getSortedByList()
  {
    if (m_sortedByList == null)
    {
      m_sortedByList = new GenDataObjectList(false);
      DictionaryData row = null;
      
      row = new DictionaryData();
      // The display text is the raw measure code, not a localized label. These codes are passed as
      // ranking_measure1 in getTopNClause.
      row.put(STEXT, S_ELAPSED_TIME);
      row.put(SVAL, S_ELAPSED_TIME);
      m_sortedByList.addItem(row);
      
      row = new DictionaryData();
      row.put(STEXT, S_CPU_TIME);
      row.put(SVAL, S_CPU_TIME);
      m_sortedByList.addItem(row);
      
      row = new DictionaryData();
      row.put(STEXT, S_BUFFER_GETS);
      row.put(SVAL, S_BUFFER_GETS);
      m_sortedByList.addItem(row);

      row = new DictionaryData();
      row.put(STEXT, S_DISK_READS);
      row.put(SVAL, S_DISK_READS);
      m_sortedByList.addItem(row);
      
      row = new DictionaryData();
      row.put(STEXT, S_DIRECT_WRITES);
      row.put(SVAL, S_DIRECT_WRITES);
      m_sortedByList.addItem(row);

      row = new DictionaryData();
      row.put(STEXT, S_ROWS_PROCESSED);
      row.put(SVAL, S_ROWS_PROCESSED);
      m_sortedByList.addItem(row);

      row = new DictionaryData();
      row.put(STEXT, S_FETCHES);
      row.put(SVAL, S_FETCHES);
      m_sortedByList.addItem(row);

      row = new DictionaryData();
      row.put(STEXT, S_EXECUTIONS);
      row.put(SVAL, S_EXECUTIONS);
      m_sortedByList.addItem(row);
      
      row = new DictionaryData();
      row.put(STEXT, S_END_OF_FETCH_COUNT);
      row.put(SVAL, S_END_OF_FETCH_COUNT);
      m_sortedByList.addItem(row);
    }

    return m_sortedByList;
  }


  /**
   * Gets the filter conditions as an SQL expression.
   */
  public String getFilterConditionExpr()
  {
    String cond = null;
    try
    {
      // A SQLException is rethrown unchecked, so callers never mistake it for having no
      // conditions.
      cond = BaseSQLSQLGenerator.getWhereConditions(this, 4, true, false);
    }
    catch (SQLException e)
    {
      throw new IllegalStateException(e);
    }

    return cond;
  }

  
  /**
   * Gets the flag to indicate whether filter conditions are specified
   */
  public boolean getIsFilterConditionAvailable()
  {
    String cond = getFilterConditionExpr();

    // Null and whitespace-only expressions both count as no filter conditions.
    return cond != null && cond.trim().length() > 0;
  }


  /**
   * Gets the filter condition value "Sort By".
   */
  public String getSelectedSortedBy()
  {
    return m_selectedSortedBy;
  }


  /**
   * Sets the filter condition value "Sort By".
   */
  public void setSelectedSortedBy(String sortedBy)
  {
    m_selectedSortedBy = sortedBy;
  }


  /**
   * Override the base class method so that we can specify the sort order.
   */
  @Override
  public String getTopNClause(boolean first)
  {
    String val = null;
    if (m_topN <= 0)
    {
      val = "";
    }
    else
    {
      StringBuffer buf = new StringBuffer();
      // When this is not the first argument, a leading comma is needed. Example: topN 10,
      // CPU_TIME, first false gives ", ranking_measure1 => 'CPU_TIME', result_limit => 10".
      if (!first)
      {
        buf.append(", ");
      }
      // Single quotes are doubled to stay inside the literal. A null sort key is appended as the
      // text null, giving 'null'.
      buf.append("ranking_measure1 => '")
         .append(m_selectedSortedBy == null ? null
                   : m_selectedSortedBy.replace("'", "''"))
         .append("'");
      buf.append(", ").append("result_limit => ").append(m_topN);
      val = buf.toString();
    }

    return val;
  }

}
