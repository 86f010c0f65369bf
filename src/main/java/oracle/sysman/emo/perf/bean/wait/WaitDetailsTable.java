package oracle.sysman.emo.perf.bean.wait;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import oracle.sysman.emSDK.chart.ChartColorTable;
import oracle.sysman.emSDK.chart.ChartLegendEntry;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.StackedCigar;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshClassData;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshDataList;
import oracle.sysman.emo.perf.metric.ash.AshEventData;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshKeyAndData;
import oracle.sysman.emo.util.ValueResolver;

/**
 * A top list table of the real-time wait details page over the ASH rollup: one row a key (a SQL, a
 * session, a file, ...) holding the key's samples by wait event (or by wait class on the overview
 * and CPU pages). The subclass names the key's columns, values and links.
 */
public abstract class WaitDetailsTable extends WaitDetailsTableJspBean
{
  protected WaitDetailsTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  /** Link of the key column of a row. */
  protected abstract String getUrlForKey(int rowIndex);

  /** Text of the key column of a row. */
  protected abstract String getDisplayValueForKey(int rowIndex);

  /** Compares the keys of two rows. */
  protected abstract int compareKeys(AshData obj1, AshData obj2, boolean ascending);

  /** Rows of one key each, every row holding the key's samples by wait. */
  public void setData(AshData[][] ashData, int sampleCount)
  {
    m_ashDataList.clear();
    m_sampleCount = sampleCount;
    if (ashData != null)
      for (int i = 0; i < ashData.length; i++)
        m_ashDataList.addRow(ashData[i]);
    initTwoDDataSource();
  }

  /** Rows of one piece of data each. */
  public void setData(AshData[] ashData, int sampleCount)
  {
    setDataHelper(ashData, sampleCount);
  }

  /** Rows of one piece of data each, as they are given. */
  protected void setDataHelper(AshData[] ashData, int sampleCount)
  {
    m_ashDataList.clear();
    m_sampleCount = sampleCount;
    if (ashData != null)
      for (int i = 0; i < ashData.length; i++)
        m_ashDataList.addRow(new AshData[] { ashData[i] });
    initTwoDDataSource();
  }

  public void reset()
  {
    m_ashDataList.clear();
    m_sampleCount = 0;
    initTwoDDataSource();
  }

  /** Sorts the rows by activity, most active first. */
  protected void initTwoDDataSource()
  {
    if (!_isDataAvailable())
      m_node = "emptyNode";
    else
    {
      m_node = "okNode";
      getSortingStatus();
      sort(0, false);
    }
  }

  public String getNode()
  {
    return m_node;
  }

  public int getRowCount()
  {
    return m_ashDataList.size();
  }

  public int getSampleCount()
  {
    return m_sampleCount;
  }

  /** The first piece of data of a row. */
  public AshData getAshData(int rowIndex)
  {
    return (AshData) m_ashDataList.getAshData(rowIndex);
  }

  protected boolean _isDataAvailable()
  {
    return m_ashDataList.size() > 0;
  }

  /** Activity, then the key. */
  public String[] getColumnNames()
  {
    if (m_columnNames == null)
      m_columnNames = new String[] { getBundle().getString("ACTIVITY_PER"), getColumnNameForKey() };
    return m_columnNames;
  }

  public int[] getColumnTypes()
  {
    if (m_columnTypes == null)
      m_columnTypes = new int[] { 103, 100 };
    return m_columnTypes;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return (columnIndex == 1) ? getDisplayValueForKey(rowIndex) : null;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return (columnIndex == 1) ? getUrlForKey(rowIndex) : null;
  }

  /** Activity first, by total samples; other columns by their keys. */
  protected int _compareEvents(Object e1, Object e2, boolean ascending, int columnIndex)
  {
    AshKeyAndData k1 = (AshKeyAndData) e1, k2 = (AshKeyAndData) e2;
    if (columnIndex == 0)
    {
      int c1 = k1.getTotalCount(), c2 = k2.getTotalCount();
      return ascending ? Integer.compare(c1, c2) : Integer.compare(c2, c1);
    }
    return compareKeys(k1.getFirstAshData(), k2.getFirstAshData(), ascending);
  }

  protected boolean _doSort(final int columnIndex, final boolean ascending)
  {
    if (m_ashDataList.size() < 2)
      return false;
    Collections.sort(m_ashDataList, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        return _compareEvents(o1, o2, ascending, columnIndex);
      }
    });
    return true;
  }

  /**
   * Item 1 of the activity column is the row's share of the samples; the other item the bar of the
   * row's waits, each segment in the color the master chart gives the wait (or in useColor).
   */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex, Color useColor)
  {
    if (!_isDataAvailable() || rowIndex < 0 || rowIndex >= m_ashDataList.size())
      return null;
    int count = m_ashDataList.getCount(rowIndex);
    if (itemIndex == 1)
      return _formatData(m_sampleCount == 0 ? 0.0 : 100.0 * count / m_sampleCount);

    ArrayList data = m_ashDataList.getAshDataList(rowIndex);
    double[] cigarData = new double[data.size()];
    ArrayList legend = new ArrayList();
    String[] chips = new String[data.size()];
    EmChartImageMapItem[][] descriptors = new EmChartImageMapItem[1][data.size()];
    HashMap colorMap = ((WaitDetailsJspBean) m_parentBean).getMasterChartColors();
    ArrayList colorTable = ((WaitDetailsJspBean) m_parentBean).getWaitAreaChart().getWaitColorsTable();
    for (int i = 0; i < data.size(); i++)
    {
      AshData d = (AshData) data.get(i);
      cigarData[i] = d.getCount();
      Object colorKey;
      String name;
      if (d instanceof AshEventData)
      {
        name = ((AshEventData) d).getWaitEvent();
        colorKey = name;
      }
      else if (d instanceof AshClassData)
      {
        int idx = ((AshClassData) d).getWaitStateIdx();
        name = AshHelper.getClassForWaitStateIndex(idx);
        colorKey = new Integer(idx);
      }
      else
      {
        name = "";
        colorKey = null;
      }
      legend.add(new ChartLegendEntry(name, null, null));
      Color color = useColor;
      if (color == null && colorTable != null && !colorTable.isEmpty())
      {
        Integer colorIndex = (colorKey == null) ? null : (Integer) colorMap.get(colorKey);
        int at = (colorIndex != null) ? colorIndex.intValue() : i;
        color = (Color) colorTable.get(at % colorTable.size());
      }
      if (color == null)
        color = Color.gray;
      chips[i] = ChartColorTable.getDefault().getColorChip(color);
      String text = name + " (" + _formatData(m_sampleCount == 0 ? 0.0 : 100.0 * d.getCount() / m_sampleCount) + "%)";
      descriptors[0][i] = new EmChartImageMapItem(text, null);
    }
    ArrayList cigarList = new ArrayList(1);
    cigarList.add(cigarData);
    StackedCigar cigar = new StackedCigar(cigarList);
    cigar.setColumns(legend);
    cigar.setSegmentColorChips(chips);
    int max = m_ashDataList.getMaximumCount();
    cigar.setColumnWidth(max == 0 ? 0 : (int) (150.0 * count / max));
    cigar.setLegendLabel("dummy");
    cigar.setSegmentDescriptors(descriptors);
    return cigar.getCigar(0);
  }

  /** True when the page shows CPU (rows hold wait class data). */
  protected boolean _isCpu()
  {
    return (m_parentBean instanceof WaitDetails) && ((WaitDetails) m_parentBean).isCpu();
  }

  /** True on the overview page (rows hold wait class data). */
  protected boolean _isOverview()
  {
    return (m_parentBean instanceof WaitDetails) && ((WaitDetails) m_parentBean).isOverview();
  }

  /** The wait class of the page. */
  protected String _getWaitClass()
  {
    return (m_parentBean instanceof WaitDetailsJspBean) ? ((WaitDetailsJspBean) m_parentBean).getWaitClass() : null;
  }

  protected ValueResolver _getValueResolver() throws Exception
  {
    return ValueResolver.getValueResolver(m_parentBean.getConnection());
  }

  /**
   * A file name as the table's cell shows it: a name longer than the cell keeps its end (the
   * file's own name) after an ellipsis; the cell's tooltip shows the whole name.
   */
  protected String formatFile(String filename)
  {
    if (filename == null || filename.length() <= MAX_FILE_CHARS)
      return filename;
    return "..." + filename.substring(filename.length() - (MAX_FILE_CHARS - 3));
  }

  private static final int MAX_FILE_CHARS = 40;

  protected AshDataList m_ashDataList = new AshDataList();
  /** Per column, whether its header keeps to one line. */
  protected Object[] m_columnHeaderNowrap;
  /** okNode when the table has rows, emptyNode when not. */
  protected String m_node = "emptyNode";
}
