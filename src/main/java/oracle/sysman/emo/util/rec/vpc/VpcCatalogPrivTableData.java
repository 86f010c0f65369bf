package oracle.sysman.emo.util.rec.vpc;

import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

import org.apache.log4j.Category;

/**
 * The catalog privilege table of a virtual private catalog user: one row a
 * database of the catalog (CataData), selected when the user may catalog it.
 * The first visible row is counted from 1, as the table navigation sends it.
 */
public class VpcCatalogPrivTableData extends SimpleTableUIDataSource
{
  private static final Category s_log = Category.getInstance("em.jobs");

  private final List m_dataList;
  private final String[] m_columnNames;

  public VpcCatalogPrivTableData(PageInfo pageInfo, List dataList)
  {
    ResourceBundle bundle =
      NLSUtil.getBundle(CatalogMsg.class.getName(), pageInfo.getServletRequest());
    m_columnNames = new String[] { bundle.getString("VPC_DBINFO_COL_NAME"), "DBID" };
    m_dataList = dataList;
    setIndexOfFirstVisibleRow(1);
  }

  public List getDataList()
  {
    return m_dataList;
  }

  public boolean isEmpty()
  {
    return m_dataList == null || m_dataList.isEmpty();
  }

  public String[] getColumnNames() { return m_columnNames; }

  public int getColumnCount() { return m_columnNames.length; }

  public int getColumnType(int columnIndex) { return columnIndex == 1 ? 1 : 0; }

  public int getRowCount()
  {
    return (m_dataList == null) ? 0 : m_dataList.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    CataData data = (CataData)m_dataList.get(rowIndex);
    return (columnIndex == 0) ? (Object)data.getDbName() : (Object)Long.valueOf(data.getDbID());
  }

  public boolean isRowSelectable(int rowIndex)
  {
    return true;
  }

  /** Selects row index (counted from 0); an index outside the rows is ignored. */
  public void setSelectedIndex(int index)
  {
    if (index >= 0 && index < getRowCount())
      ((CataData)m_dataList.get(index)).setSelected(true);
  }

  /** Clears the selection of row index (counted from 0); an index outside the rows is ignored. */
  public void unSelectedIndex(int index)
  {
    if (index >= 0 && index < getRowCount())
      ((CataData)m_dataList.get(index)).setSelected(false);
  }

  /** Logs the rows. */
  public void print()
  {
    for (int i = 0; i < getRowCount(); i++)
      s_log.debug(i + ": " + m_dataList.get(i));
  }
}
