package oracle.sysman.emo.util.workload;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The workload filters of a capture or replay: each row a filter's name, the session attribute it
 * tests (its label and its key, such as PROGRAM or SESSION_ID) and the value. The include type
 * says whether the sessions that match are the ones left out ("INCLUDE": all except these) or
 * the only ones kept ("EXCLUDE"). The rows can be edited while the table is editable.
 */
public class WorkloadFiltersDataSource extends AbstractTwoDDataSource
{
  public static final int COLUMN_INDEX_NAME = 0;
  public static final int COLUMN_INDEX_ATTRIBUTE = 1;
  public static final int COLUMN_INDEX_ATTRIBUTE_KEY = 2;
  public static final int COLUMN_INDEX_VALUE = 3;
  private static final int NUM_COLUMNS = 4;

  public static final String INCLUDE_ALL_EXCEPT = "INCLUDE";
  public static final String INCLUDE_ONLY = "EXCLUDE";

  /** The session attributes a filter can test. */
  private static final String[] ATTRIBUTE_KEYS = {
    "PROGRAM", "MODULE", "ACTION", "SERVICE", "SESSION_ID", "USER" };

  private final List m_rows = new ArrayList();
  private String m_includeType = INCLUDE_ALL_EXCEPT;
  private boolean m_editable;
  private int m_id = -1;

  public WorkloadFiltersDataSource()
  {
  }

  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
  }

  private ResourceBundle getBundle()
  {
    return ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
  }

  /**
   * The filters of a new capture: the management service's and the management agent's own
   * sessions are left out.
   */
  public void populateDefault()
  {
    ResourceBundle rb = getBundle();
    clear();
    m_includeType = INCLUDE_ALL_EXCEPT;
    addFilter(rb.getString("DEFAULT_OMS_NAME"), "PROGRAM", rb.getString("DEFAULT_OMS_PROGRAM"));
    addFilter(rb.getString("DEFAULT_OMA_NAME"), "PROGRAM", rb.getString("DEFAULT_OMA_PROGRAM"));
  }

  /**
   * Reads the filters of the capture or replay (type "CAPTURE" or "REPLAY") with the id, and its
   * default action as the include type.
   */
  public void populate(PageInfo pageInfo, String type) throws SQLException
  {
    clear();
    EMConnection conn = LoginController.getEMConnection(pageInfo.getServletRequest());
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("REPLAY".equals(type)
                                   ? WorkloadSQLList.GET_REPLAY_WORKLOAD_FILTERS_BY_ID
                                   : WorkloadSQLList.GET_CAPTURE_WORKLOAD_FILTERS_BY_ID);
      stmt.setInt(1, m_id);
      stmt.setString(2, type);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        if (rs.getString(1) != null)
          m_includeType = rs.getString(1);
        addFilter(rs.getString(2), rs.getString(3), rs.getString(4));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private void addFilter(String name, String attributeKey, String value)
  {
    String label = attributeKey;
    try
    {
      label = getBundle().getString(attributeKey);
    }
    catch (RuntimeException e)
    {
      // an attribute without a label of its own shows its key
    }
    m_rows.add(new Object[] { name, label, attributeKey, value });
  }

  public void clear()
  {
    m_rows.clear();
  }

  public int getId()
  {
    return m_id;
  }

  public void setId(int id)
  {
    m_id = id;
  }

  public String getIncludeType()
  {
    return m_includeType;
  }

  public void setIncludeType(String includeType)
  {
    m_includeType = includeType;
  }

  public boolean isEditable()
  {
    return m_editable;
  }

  public void setEditable(boolean editable)
  {
    m_editable = editable;
  }

  /** The key of the session attribute the row's filter tests. */
  public String getAttributeKey(int rowIndex)
  {
    return (String)((Object[])m_rows.get(rowIndex))[COLUMN_INDEX_ATTRIBUTE_KEY];
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = getBundle();
    return new String[] { rb.getString("FILTER_NAME"), rb.getString("ATTRIBUTE"), null,
                          rb.getString("VALUE") };
  }

  public int getColumnCount()
  {
    return NUM_COLUMNS;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((Object[])m_rows.get(rowIndex))[columnIndex];
  }

  /**
   * Sets a cell; the attribute may be given as its key or its label, and the other of the two
   * follows.
   */
  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    Object[] row = (Object[])m_rows.get(rowIndex);
    if (columnIndex == COLUMN_INDEX_ATTRIBUTE || columnIndex == COLUMN_INDEX_ATTRIBUTE_KEY)
    {
      String key = attributeKeyOf((value == null) ? null : value.toString());
      row[COLUMN_INDEX_ATTRIBUTE_KEY] = key;
      row[COLUMN_INDEX_ATTRIBUTE] = (key == null) ? value : getBundle().getString(key);
      return;
    }
    row[columnIndex] = value;
  }

  private String attributeKeyOf(String value)
  {
    if (value == null)
      return null;
    ResourceBundle rb = getBundle();
    for (int i = 0; i < ATTRIBUTE_KEYS.length; i++)
    {
      if (ATTRIBUTE_KEYS[i].equals(value) || rb.getString(ATTRIBUTE_KEYS[i]).equals(value))
        return ATTRIBUTE_KEYS[i];
    }
    return null;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return !m_editable || columnIndex == COLUMN_INDEX_ATTRIBUTE_KEY;
  }

  /** Adds empty filters (the attribute PROGRAM). */
  public void addRows(int howMany)
  {
    for (int i = 0; i < howMany; i++)
      m_rows.add(new Object[] { null, getBundle().getString("PROGRAM"), "PROGRAM", null });
  }

  public void removeRowAt(int index)
  {
    m_rows.remove(index);
  }

  public void removeAllRows()
  {
    m_rows.clear();
  }

  /**
   * Checks the filters: a row with a value needs a name, names are unique, and a session id is a
   * number. Empty rows are left out of the check.
   */
  public void validate(Hashtable errors)
  {
    ResourceBundle rb = getBundle();
    Set names = new HashSet();
    for (int i = 0; i < m_rows.size(); i++)
    {
      Object[] row = (Object[])m_rows.get(i);
      String name = trim(row[COLUMN_INDEX_NAME]);
      String value = trim(row[COLUMN_INDEX_VALUE]);
      if (name == null && value == null)
        continue;
      if (name == null)
        errors.put(rb.getString("FILTER_NAME"),
                   MessageFormat.format(rb.getString("MESSAGE_EMPTY_COLUMN_VALUE"),
                                        new Object[] { rb.getString("FILTER_NAME") }));
      else if (!names.add(name))
        errors.put(rb.getString("FILTER_NAME"),
                   MessageFormat.format(rb.getString("MESSAGE_VALUE_NOT_UNIQUE"),
                                        new Object[] { name }));
      if (value == null)
        errors.put(rb.getString("VALUE"),
                   MessageFormat.format(rb.getString("MESSAGE_EMPTY_COLUMN_VALUE"),
                                        new Object[] { rb.getString("VALUE") }));
      else if ("SESSION_ID".equals(row[COLUMN_INDEX_ATTRIBUTE_KEY]))
      {
        try
        {
          Long.parseLong(value);
        }
        catch (NumberFormatException e)
        {
          errors.put(rb.getString("VALUE"),
                     MessageFormat.format(rb.getString("MESSAGE_VALUE_NOT_NUMBER"),
                                          new Object[] { value }));
        }
      }
    }
  }

  private static String trim(Object o)
  {
    if (o == null)
      return null;
    String s = o.toString().trim();
    return (s.length() == 0) ? null : s;
  }
}
