package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.RuleItem;

/**
 * Table data source for the rules of the duplication policy being created or edited: how many
 * duplicates go to which media family. The rules are kept here until the policy is saved.
 */
public class DupRuleDS extends ObItemsDS
{
  public static final int MF_IDX = 0;
  public static final int DUPS_IDX = 1;

  private final static int[] s_columnTypes = { 0, 0 };

  private DupRuleUI m_dupRuleUI = null;

  /**
   * Starts with the given rows (none when null); the list is copied.
   */
  public DupRuleDS(ArrayList items, ResourceBundle bundle, HttpServletRequest req)
  {
    super(bundle, req, new String[] { "MF", "NUMBER_OF_DUPLICATES" }, s_columnTypes);
    if (items != null)
    {
      m_items.addAll(items);
    }
    initializeColumnSortStatus();
    setColumnComparators();
  }

  public SimpleTableUIDataSource getDupRuleUI()
  {
    if (m_dupRuleUI == null)
    {
      m_dupRuleUI = new DupRuleUI(this);
    }
    return m_dupRuleUI;
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    RuleItem item = (RuleItem) m_items.get(row_idx);
    switch (column_idx)
    {
      case MF_IDX: return item.getMediafamily();
      case DUPS_IDX: return item.getDups();
      default: return item;
    }
  }

  /**
   * The row checked on the posted page ("source:selected..." parameters, page-relative indexes),
   * or null when none is; when several are checked, the last one read.
   */
  public RuleItem getSelectedElements(PageInfo pageInfo, String source)
  {
    RuleItem selected = (RuleItem) getLastCheckedItem(pageInfo, source, getDupRuleUI());
    return selected;
  }

  public void addDupRule(RuleItem rule)
  {
    m_items.add(rule);
  }

  public void removeRule(RuleItem rule)
  {
    m_items.remove(rule);
  }

}
