package oracle.sysman.emo.util.rec;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Data source of the select-user dialog of the recovery catalog pages: one
 * column, the user names that the catalog object found for the search.
 */
public class SelectUserDS extends SimpleTableUIDataSource
{
  private Vector m_users = new Vector();
  private String[] m_columnNames;

  public SelectUserDS(CatalogItemObject catalogItem, ResourceBundle bundle)
  {
    m_columnNames = new String[] { bundle.getString("COL_USERNAME") };
    setSelectUserList(catalogItem.getUserList());
  }

  /** Shows the given user names, from the first row. */
  public void setSelectUserList(Vector users)
  {
    m_users = (users == null) ? new Vector() : new Vector(users);
    setIndexOfFirstVisibleRow(0);
  }

  public String[] getColumnNames() { return m_columnNames; }

  public int getColumnCount() { return m_columnNames.length; }

  public int getColumnType(int columnIndex) { return 0; }

  public int getRowCount() { return m_users.size(); }

  public Object getDataAt(int rowIndex, int columnIndex) { return m_users.get(rowIndex); }
}
