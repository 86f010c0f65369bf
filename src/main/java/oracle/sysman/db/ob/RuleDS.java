package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.RuleItem;

/**
 * Table data source for the rules of the rotation policy being created or edited: where a volume
 * goes (location), on which event and for how long. The rules are kept here until the policy is
 * saved; their positions are their order.
 */
public class RuleDS extends ObItemsDS
{
  public static final int POSITION_IDX = 0;
  public static final int LOCATION_IDX = 1;
  public static final int EVENT_IDX = 2;
  public static final int DURATION_IDX = 3;

  private final static int[] s_columnTypes = { 0, 0, 0, 0 };

  private RuleUI m_ruleUI = null;

  /**
   * Starts with the given rows (none when null); the list is copied.
   */
  public RuleDS(ArrayList items, ResourceBundle bundle, HttpServletRequest req)
  {
    super(bundle, req, new String[] { "ROTATION_RULE_POSITION", "LOCATION", "EVENT", "DURATION" }, s_columnTypes);
    if (items != null)
    {
      m_items.addAll(items);
    }
    initializeColumnSortStatus();
    setColumnComparators();
  }

  public SimpleTableUIDataSource getRuleUI()
  {
    if (m_ruleUI == null)
    {
      m_ruleUI = new RuleUI(this);
    }
    return m_ruleUI;
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    RuleItem item = (RuleItem) m_items.get(row_idx);
    switch (column_idx)
    {
      case POSITION_IDX: return item.getPosition();
      case LOCATION_IDX: return item.getLocation();
      case EVENT_IDX: return item.getEvent();
      case DURATION_IDX: return item.getDuration();
      default: return item;
    }
  }

  /**
   * The row checked on the posted page ("source:selected..." parameters, page-relative indexes),
   * or null when none is; when several are checked, the last one read.
   */
  public RuleItem getSelectedElements(PageInfo pageInfo, String source)
  {
    RuleItem selected = (RuleItem) getLastCheckedItem(pageInfo, source, getRuleUI());
    return selected;
  }

  /**
   * Inserts the rule at its position (1 is first; -1, or a position past the end, is last).
   */
  public void addRule(RuleItem rule)
  {
    int position = -1;
    if (rule.getPosition() != null)
    {
      position = Integer.parseInt(rule.getPosition());
    }
    if (position < 1 || position > m_items.size())
    {
      m_items.add(rule);
    }
    else
    {
      m_items.add(position - 1, rule);
    }
    renumber();
  }

  public void removeRule(RuleItem rule)
  {
    m_items.remove(rule);
    renumber();
  }

  /**
   * Renumbers the rules 1, 2, ... in their order.
   */
  private void renumber()
  {
    for (int i = 0; i < m_items.size(); i++)
    {
      ((RuleItem) m_items.get(i)).setPosition(i + 1);
    }
  }

}
