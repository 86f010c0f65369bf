/*
 * Stand-in for oracle.sysman.emSDK.emd.dtd.Condition: a threshold condition of a metric
 * collection: the column, the comparison operator, the warning and critical thresholds and the
 * keys it applies to.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

import org.xml.sax.SAXException;

public class Condition
{
  private String m_columnName;
  private int m_operator;
  private String m_warning;
  private String m_critical;
  private Vector m_keyColumns = new Vector();

  public Condition(String columnName, int operator, String warning, String critical)
  {
    m_columnName = columnName;
    m_operator = operator;
    m_warning = warning;
    m_critical = critical;
  }

  public String getColumnName()
  {
    return m_columnName;
  }

  public int getOperator()
  {
    return m_operator;
  }

  public String getWarning()
  {
    return m_warning;
  }

  public void setWarning(String warning) throws SAXException
  {
    m_warning = warning;
  }

  public String getCritical()
  {
    return m_critical;
  }

  public void setCritical(String critical) throws SAXException
  {
    m_critical = critical;
  }

  /** The keys (KeyColumn) the condition applies to. */
  public Vector getKeyColumns()
  {
    return m_keyColumns;
  }
}
