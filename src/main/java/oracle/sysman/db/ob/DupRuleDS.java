package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.RuleItem;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;

/**
 * Table data source for the rules of the duplication policy being created or edited: how many
 * duplicates go to which media family. The rules are kept here until the policy is saved.
 */
public class DupRuleDS extends SortableDataSource
{
  public static final int MF_IDX = 0;
  public static final int DUPS_IDX = 1;

  private final static int[] s_columnTypes = { 0, 0 };

  private String [] m_columnNames;
  private DupRuleUI m_dupRuleUI = null;
  private ArrayList m_items = new ArrayList();
  private HttpServletRequest m_request;
  private ResourceBundle m_bundle;

  /**
   * Starts with the given rows (none when null); the list is copied.
   */
  public DupRuleDS(ArrayList items, ResourceBundle bundle, HttpServletRequest req)
  {
    if (items != null)
    {
      m_items.addAll(items);
    }
    m_request = req;
    m_bundle = bundle;
    m_columnNames = new String[2];
    m_columnNames[MF_IDX] = m_bundle.getString("MF");
    m_columnNames[DUPS_IDX] = m_bundle.getString("NUMBER_OF_DUPLICATES");
    initializeColumnSortStatus();
    setColumnComparators();
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public SimpleTableUIDataSource getDupRuleUI()
  {
    if (m_dupRuleUI == null)
    {
      m_dupRuleUI = new DupRuleUI(this);
    }
    return m_dupRuleUI;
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
    return m_items.size();
  }

  public ArrayList getAllItems()
  {
    return m_items;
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
    HttpServletRequest request = pageInfo.getServletRequest();
    int firstVisibleRow = getDupRuleUI().getIndexOfFirstVisibleRow();
    RuleItem selected = null;

    Enumeration names = request.getParameterNames();
    while (names.hasMoreElements())
    {
      String name = (String) names.nextElement();
      StringTokenizer tokenizer = new StringTokenizer(name, ":");
      if (!source.equals(tokenizer.nextToken()) || !tokenizer.hasMoreTokens()) continue;
      if (!"selected".equals(tokenizer.nextToken())) continue;
      int idx = Integer.parseInt(request.getParameter(name)) + firstVisibleRow;
      if (idx < m_items.size())
      {
        selected = (RuleItem) m_items.get(idx);
      }
    }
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
