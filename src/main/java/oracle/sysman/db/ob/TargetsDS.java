package oracle.sysman.db.ob;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.TargetItem;

/**
 * Table data source for targets (one column, the target name). Nothing in the pages fills it yet,
 * so it has no rows.
 */
public class TargetsDS extends ObItemsDS
{
  public static final int TARGET_IDX = 0;

  private final static int[] s_columnTypes = { 0 };

  public TargetsDS(ResourceBundle bundle, HttpServletRequest req)
  {
    super(bundle, req, new String[] { "DB_AH_SELECTOR_TARGET" }, s_columnTypes);
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    TargetItem item = (TargetItem) m_items.get(row_idx);
    if (column_idx == TARGET_IDX)
    {
      return item.getTarget();
    }
    return item;
  }
}
