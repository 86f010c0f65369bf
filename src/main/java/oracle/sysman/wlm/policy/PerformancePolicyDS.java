/*
 * Data source for the performance-policies table. It keeps each policy as a two-element row of
 * name and description, and it tracks which row is selected. The selection is set either from a
 * request parameter or directly, and the name and description getters read that row, giving null
 * when the index falls outside the rows.
 */
package oracle.sysman.wlm.policy;

import java.util.ArrayList;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.wlm.WLMBaseDataSource;
import oracle.sysman.wlm.WLMBaseObject;
import oracle.sysman.wlm.xml.policyset.PerformancePolicy;

/**
 * The performance policies table: name and description of each policy of the policy set.
 */
public class PerformancePolicyDS extends WLMBaseDataSource
{
  private static final String[] COLUMN_NAMES = { "POLICY_NAME_COL", "POLICY_DEF_COL" };
  private static final int[] COLUMN_TYPES = { 0, 0 };

  private WLMBaseObject m_bean;
  private int[] m_sortingStatus = { 1, 1 };
  /**
   * -1 stands for no selection, and selectedRow treats it as out of range.
   */
  private int m_selectedIndex = -1;

  public PerformancePolicyDS(ArrayList objs, WLMBaseObject bean)
  {
    super(objs);
    m_bean = bean;
  }

  /** The policies, one row (name, description) each. */
  public void setObjects(ArrayList policies)
  {
    ArrayList rows = new ArrayList();
    for (Object o : policies)
    {
      PerformancePolicy p = (PerformancePolicy)o;
      rows.add(new Object[] { p.getName(), p.getDescription() });
    }
    // The stored objects become Object[] rows instead of PerformancePolicy. The list passed in
    // must hold only PerformancePolicy, or the cast above throws.
    super.setObjects(rows);
  }

  /** The row selected in the policies table ("policyTable:selected"). */
  public void setSelectedPolicy(PageInfo pageInfo)
  {
    String sel = pageInfo.getServletRequest().getParameter("policyTable:selected");
    // A missing or empty parameter keeps the earlier selection, and a value that is not a number
    // throws NumberFormatException.
    if (sel != null && sel.length() > 0)
      m_selectedIndex = Integer.parseInt(sel);
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index;
  }

  /** The name of the policy selected; null when none is. */
  public String getSelPolicyName()
  {
    Object[] row = selectedRow();
    return (row == null) ? null : (String)row[0];
  }

  public String getSelPolicyDesc()
  {
    Object[] row = selectedRow();
    return (row == null) ? null : (String)row[1];
  }

  private Object[] selectedRow()
  {
    ArrayList rows = getObjects();
    // Example: with 3 rows, an index of -1 or 3 gives null, and an index of 2 gives the last row.
    return (rows == null || m_selectedIndex < 0 || m_selectedIndex >= rows.size()) ? null
           : (Object[])rows.get(m_selectedIndex);
  }

  public int[] myGetColumnTypes()
  {
    return COLUMN_TYPES;
  }

  public String[] myGetColumnNames()
  {
    return COLUMN_NAMES;
  }

  public int[] myGetSortingStatus()
  {
    return m_sortingStatus;
  }
}
