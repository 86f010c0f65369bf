/*
 * Exposes one Vector of RsrcmapMapRowAttributes as a two-column table. Reads and writes go
 * straight to the row objects in the Vector given to setTableData, so edits change those rows in
 * place, and addRows and removeRowAt grow or shrink that same Vector. Drop-down choices come from
 * setAvailGroups and setServiceNames, which turn null into an empty list. The value column offers
 * the service names only when the owning RsrcmapMapTableBean's index is the index of SERVICE_NAME.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The rules of one session attribute as a table: the value (column 0, named by the page) and the
 * consumer group it maps to (column 1, one of the available groups). The value of a service
 * mapping is one of the database's services. In view-only mode no cell can be edited.
 */
public class RsrcmapMapTableDataSource extends AbstractTwoDDataSource
{
  public static final int VALUE_COL = 0;
  public static final int GROUP_COL = 1;

  private final RsrcmapMapTableBean m_bean;
  private final String m_valueColumnName;
  private Vector m_tableData = new Vector();
  private Vector m_availGroups = new Vector();
  private Vector m_serviceNames = new Vector();
  private boolean m_viewOnly = false;

  public RsrcmapMapTableDataSource(RsrcmapMapTableBean bean, String valueColumnName)
  {
    m_bean = bean;
    m_valueColumnName = valueColumnName;
  }

  public Vector getTableData()
  {
    return m_tableData;
  }

  public void setTableData(Vector tableData)
  {
    m_tableData = tableData;
  }

  public void setAvailGroups(Vector groups)
  {
    m_availGroups = (null == groups) ? new Vector() : groups;
  }

  public void setServiceNames(Vector serviceNames)
  {
    m_serviceNames = (null == serviceNames) ? new Vector() : serviceNames;
  }

  public void setViewOnly(boolean viewOnly)
  {
    m_viewOnly = viewOnly;
  }

  public String[] getColumnNames()
  {
    return new String[] { m_valueColumnName, m_bean.getString("CONSUMER_GROUP") };
  }

  public int getColumnCount()
  {
    return 2;
  }

  public int getRowCount()
  {
    return (null == m_tableData) ? 0 : m_tableData.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    RsrcmapMapRowAttributes row = (RsrcmapMapRowAttributes) m_tableData.get(rowIndex);
    // Any column other than GROUP_COL reads the value field, not only VALUE_COL.
    return (GROUP_COL == columnIndex) ? row.consumer_group : row.value;
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    // Read-only depends on view-only mode alone, the same for every cell, so in view-only mode
    // every write is dropped without notice.
    if (isReadOnly(rowIndex, columnIndex))
      return;
    RsrcmapMapRowAttributes row = (RsrcmapMapRowAttributes) m_tableData.get(rowIndex);
    // A non-null value is stored as its toString text; null clears the field.
    String text = (null == value) ? null : value.toString();
    if (GROUP_COL == columnIndex)
      row.consumer_group = text;
    else
      row.value = text;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return m_viewOnly;
  }

  public void addRows(int howMany)
  {
    // New rows start with a null value and a null group; a howMany of 0 or less adds nothing.
    for (int i = 0; i < howMany; i++)
      m_tableData.addElement(new RsrcmapMapRowAttributes());
  }

  public void removeRowAt(int index)
  {
    m_tableData.removeElementAt(index);
  }

  public String[] getEnumValues(int columnIndex)
  {
    Vector values = null;
    if (GROUP_COL == columnIndex)
      values = m_availGroups;
    else if (RsrcmapMapAttributes.getMapIndex("SERVICE_NAME") == m_bean.getMapIndex())
      values = m_serviceNames;
    return (null == values) ? null : (String[]) values.toArray(new String[values.size()]);
  }
}
