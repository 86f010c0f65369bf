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
 * Table data source for the rules of the rotation policy being created or edited: where a volume
 * goes (location), on which event and for how long. The rules are kept here until the policy is
 * saved; their positions are their order.
 */
public class RuleDS extends SortableDataSource
{
  public static final int POSITION_IDX = 0;
  public static final int LOCATION_IDX = 1;
  public static final int EVENT_IDX = 2;
  public static final int DURATION_IDX = 3;

  private final static int[] s_columnTypes = { 0, 0, 0, 0 };

  private String [] m_columnNames;
  private RuleUI m_ruleUI = null;
  private ArrayList m_items = new ArrayList();
  private HttpServletRequest m_request;
  private ResourceBundle m_bundle;

  /**
   * Starts with the given rows (none when null); the list is copied.
   */
  public RuleDS(ArrayList items, ResourceBundle bundle, HttpServletRequest req)
  {
    if (items != null)
    {
      m_items.addAll(items);
    }
    m_request = req;
    m_bundle = bundle;
    m_columnNames = new String[4];
    m_columnNames[POSITION_IDX] = m_bundle.getString("ROTATION_RULE_POSITION");
    m_columnNames[LOCATION_IDX] = m_bundle.getString("LOCATION");
    m_columnNames[EVENT_IDX] = m_bundle.getString("EVENT");
    m_columnNames[DURATION_IDX] = m_bundle.getString("DURATION");
    initializeColumnSortStatus();
    setColumnComparators();
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public SimpleTableUIDataSource getRuleUI()
  {
    if (m_ruleUI == null)
    {
      m_ruleUI = new RuleUI(this);
    }
    return m_ruleUI;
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
    HttpServletRequest request = pageInfo.getServletRequest();
    int firstVisibleRow = getRuleUI().getIndexOfFirstVisibleRow();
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
