package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.TargetItem;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;

/**
 * Table data source for targets (one column, the target name). Nothing in the pages fills it yet,
 * so it has no rows.
 */
public class TargetsDS extends SortableDataSource
{
  public static final int TARGET_IDX = 0;

  private final static int[] s_columnTypes = { 0 };

  private String [] m_columnNames;
  private ArrayList m_targets = new ArrayList();
  private HttpServletRequest m_request;
  private ResourceBundle m_bundle;

  public TargetsDS(ResourceBundle bundle, HttpServletRequest req)
  {
    m_request = req;
    m_bundle = bundle;
    m_columnNames = new String[1];
    m_columnNames[TARGET_IDX] = m_bundle.getString("DB_AH_SELECTOR_TARGET");
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public int getRowCount()
  {
    return m_targets.size();
  }

  public ArrayList getAllItems()
  {
    return m_targets;
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    TargetItem item = (TargetItem) m_targets.get(row_idx);
    if (column_idx == TARGET_IDX)
    {
      return item.getTarget();
    }
    return item;
  }
}
