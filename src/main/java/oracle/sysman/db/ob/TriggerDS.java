package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.TriggerItem;

/**
 * Table data source for the triggers of the vaulting scan being created or edited: when the scan
 * runs and when a trigger expires. The triggers are kept here until the scan is saved.
 */
public class TriggerDS extends ObItemsDS
{
  public static final int TYPE_IDX = 0;
  public static final int AT_IDX = 1;
  public static final int DAY_IDX = 2;
  public static final int EXPIRE_IDX = 3;

  private final static int[] s_columnTypes = { 0, 0, 0, 0 };

  private TriggerUI m_triggerUI = null;

  /**
   * Starts with the given rows (none when null); the list is copied.
   */
  public TriggerDS(ArrayList items, ResourceBundle bundle, HttpServletRequest req)
  {
    super(bundle, req, new String[] { "TYPE", "AT", "OB_DAYS", "EXPIRE" }, s_columnTypes);
    if (items != null)
    {
      m_items.addAll(items);
    }
    initializeColumnSortStatus();
    setColumnComparators();
  }

  public SimpleTableUIDataSource getTriggerUI()
  {
    if (m_triggerUI == null)
    {
      m_triggerUI = new TriggerUI(this);
    }
    return m_triggerUI;
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    TriggerItem item = (TriggerItem) m_items.get(row_idx);
    switch (column_idx)
    {
      case TYPE_IDX: return item.getTypeText();
      case AT_IDX: return item.getAt();
      case DAY_IDX: return item.getDay();
      case EXPIRE_IDX: return item.getExpire();
      default: return item;
    }
  }

  /**
   * The row checked on the posted page ("source:selected..." parameters, page-relative indexes),
   * or null when none is; when several are checked, the last one read.
   */
  public TriggerItem getSelectedElements(PageInfo pageInfo, String source)
  {
    TriggerItem selected = (TriggerItem) getLastCheckedItem(pageInfo, source, getTriggerUI());
    return selected;
  }

  public void addTrigger(TriggerItem trigger)
  {
    m_items.add(trigger);
  }

  public void removeTrigger(TriggerItem trigger)
  {
    m_items.remove(trigger);
  }

}
