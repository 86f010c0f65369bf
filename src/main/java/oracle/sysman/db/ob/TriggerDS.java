package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.TriggerItem;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;

/**
 * Table data source for the triggers of the vaulting scan being created or edited: when the scan
 * runs and when a trigger expires. The triggers are kept here until the scan is saved.
 */
public class TriggerDS extends SortableDataSource
{
  public static final int TYPE_IDX = 0;
  public static final int AT_IDX = 1;
  public static final int DAY_IDX = 2;
  public static final int EXPIRE_IDX = 3;

  private final static int[] s_columnTypes = { 0, 0, 0, 0 };

  private String [] m_columnNames;
  private TriggerUI m_triggerUI = null;
  private ArrayList m_items = new ArrayList();
  private HttpServletRequest m_request;
  private ResourceBundle m_bundle;

  /**
   * Starts with the given rows (none when null); the list is copied.
   */
  public TriggerDS(ArrayList items, ResourceBundle bundle, HttpServletRequest req)
  {
    if (items != null)
    {
      m_items.addAll(items);
    }
    m_request = req;
    m_bundle = bundle;
    m_columnNames = new String[4];
    m_columnNames[TYPE_IDX] = m_bundle.getString("TYPE");
    m_columnNames[AT_IDX] = m_bundle.getString("AT");
    m_columnNames[DAY_IDX] = m_bundle.getString("OB_DAYS");
    m_columnNames[EXPIRE_IDX] = m_bundle.getString("EXPIRE");
    initializeColumnSortStatus();
    setColumnComparators();
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public SimpleTableUIDataSource getTriggerUI()
  {
    if (m_triggerUI == null)
    {
      m_triggerUI = new TriggerUI(this);
    }
    return m_triggerUI;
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
    HttpServletRequest request = pageInfo.getServletRequest();
    int firstVisibleRow = getTriggerUI().getIndexOfFirstVisibleRow();
    TriggerItem selected = null;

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
        selected = (TriggerItem) m_items.get(idx);
      }
    }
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
