package oracle.sysman.emo.perf.bean;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The filter conditions of a SQL search or of a SQL tuning set load: a list of rows, each with an
 * attribute ("attributeID", one of BaseSQLConstants' IDs), an operator ("operator"), a value
 * ("value", a String; a row with an empty value filters nothing) and whether the attribute is a
 * column of the results ("showColumn", a Boolean).
 *
 * <p>{@link #initialize()} starts the list with one row per commonly used attribute.
 */
public class BaseSQLFilterCondition
{
  public static final String SHOW_COLUMN = "showColumn";
  public static final String ATTRIBUTE_ID = "attributeID";
  public static final String OPERATOR = "operator";
  public static final String VALUE = "value";
  /** Label of the row's attribute. */
  public static final String ATTRIBUTE_LABEL = "attributeLabel";

  /** Rows of a new list: attribute and operator. */
  private static final String[][] DEFAULT_ROWS = {
    { BaseSQLConstants.SS_SQL_TEXT, BaseSQLConstants.OP_LIKE },
    { BaseSQLConstants.SS_PARSING_SCHEMA_NAME, BaseSQLConstants.OP_EQUALS },
    { BaseSQLConstants.SS_MODULE, BaseSQLConstants.OP_LIKE },
    { BaseSQLConstants.SS_ELAPSED_TIME, BaseSQLConstants.OP_GREATER },
    { BaseSQLConstants.SS_EXECUTIONS, BaseSQLConstants.OP_GREATER }
  };

  private final Locale m_locale;
  private final String m_targetName;
  private final String m_targetType;
  private EMConnection m_conn;
  private GenDataObjectList m_conditions = new GenDataObjectList(false);

  /**
   * @param locale the locale of the page
   * @param targetName the database
   * @param targetType its type
   * @param conn connection to it
   */
  public BaseSQLFilterCondition(Locale locale, String targetName, String targetType,
                                EMConnection conn)
  {
    m_locale = (locale == null) ? Locale.getDefault() : locale;
    m_targetName = targetName;
    m_targetType = targetType;
    m_conn = conn;
  }

  /**
   * Starts the list over with its default rows.
   */
  public void initialize()
  {
    m_conditions = new GenDataObjectList(false);
    for (int i = 0; i < DEFAULT_ROWS.length; i++)
      addCondition(DEFAULT_ROWS[i][0], DEFAULT_ROWS[i][1], "",
                   BaseSQLConstants.isAlwaysShownAttribute(DEFAULT_ROWS[i][0]));
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public EMConnection getConnection()
  {
    return m_conn;
  }

  public void setConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  /** @return the rows of the conditions */
  public DataObjectList getConditionsList()
  {
    return m_conditions;
  }

  /**
   * Adds a row.
   * @param attrID the attribute
   * @param operator the operator; null for the attribute's first operator
   * @param value the value; null is taken as empty
   * @param showColumn whether the attribute is a column of the results
   */
  public void addCondition(String attrID, String operator, String value, boolean showColumn)
  {
    m_conditions.addItem(makeRow(attrID, operator, value, showColumn));
  }

  /**
   * Replaces a row.
   * @param index index of the row
   */
  public void setCondition(int index, String attrID, String operator, String value,
                           boolean showColumn)
  {
    m_conditions.setItem(makeRow(attrID, operator, value, showColumn), index);
  }

  /** @param index index of the row to remove */
  public void removeCondition(int index)
  {
    m_conditions.removeItem(index);
  }

  /** Removes every row. */
  public void removeAllConditions()
  {
    m_conditions.clear();
  }

  private DictionaryData makeRow(String attrID, String operator, String value, boolean showColumn)
  {
    if (operator == null || !BaseSQLConstants.isOperator(operator))
      operator = BaseSQLConstants.getOperators(attrID)[0];
    DictionaryData row = new DictionaryData();
    row.put(ATTRIBUTE_ID, attrID);
    row.put(OPERATOR, operator);
    row.put(VALUE, value == null ? "" : value);
    row.put(SHOW_COLUMN, Boolean.valueOf(showColumn
                                         || BaseSQLConstants.isAlwaysShownAttribute(attrID)));
    row.put(ATTRIBUTE_LABEL, getAttributeLabel(attrID));
    return row;
  }

  /**
   * @param attrID an attribute
   * @return its label in the page's locale, the ID when there is none
   */
  public String getAttributeLabel(String attrID)
  {
    try
    {
      return ResourceBundle.getBundle(SQLMsg.class.getName(), m_locale).getString(attrID);
    }
    catch (RuntimeException e)
    {
      return attrID;
    }
  }

  /**
   * @return the attributes a condition can be on, as rows with "stext" (label) and "sval" (ID)
   */
  public GenDataObjectList getAttributeList()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    for (int i = 0; i < BaseSQLConstants.FILTER_ATTRIBUTES.length; i++)
    {
      DictionaryData row = new DictionaryData();
      row.put("stext", getAttributeLabel(BaseSQLConstants.FILTER_ATTRIBUTES[i]));
      row.put("sval", BaseSQLConstants.FILTER_ATTRIBUTES[i]);
      list.addItem(row);
    }
    return list;
  }

  /**
   * The clause that limits a load to the top statements: for example
   * ", ranking_measure1 => 'ELAPSED_TIME', result_limit => 10". The base loads every statement.
   * @param first whether the clause is the first argument (no leading comma)
   * @return the clause, "" for no limit
   */
  public String getTopNClause(boolean first)
  {
    return "";
  }
}
