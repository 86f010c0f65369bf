/*
 * Builds a top-list table of a historical activity page on top of the historical wait details
 * table. setActionableType picks the columns and their labels from the DBMsg bundle in the parent
 * bean's locale, and getHeader picks the title from the same type. getDataAt returns, for each
 * row, either its share of the sampled activity or a stacked bar of its waits. The bar colors come
 * from the parent bean's master chart, so the parent bean must be an ActivityDetails.
 */
package oracle.sysman.emo.perf.bean.activity.table;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.ChartColorTable;
import oracle.sysman.emSDK.chart.ChartLegendEntry;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.StackedCigar;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.model.OraActionableWait;
import oracle.sysman.emo.perf.bean.ActivityDetails;
import oracle.sysman.emo.perf.bean.wait.HistoricalWaitDetailsTable;
import oracle.sysman.emo.perf.hist.OraTypeId;

/**
 * A top list table of a historical activity page: the rows of the historical wait details tables
 * (the waits of each SQL, session, object, ... in the detail window), each row's bar in the colors
 * of the page's activity chart, without the wait details page's links.
 */
public abstract class BaseActivityDetailsTable extends HistoricalWaitDetailsTable
{
  protected BaseActivityDetailsTable(DBHistoricalObject parentBean, int topCount)
  {
    super(parentBean, topCount);
  }

  /** Sessions or SQL (their columns); other kinds keep the subclass's columns. */
  public void setActionableType(OraTypeId actionableType)
  {
    // A null type keeps the previous type and columns.
    if (actionableType == null)
      return;
    m_actionableType = actionableType;
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_parentBean.getLocale());
    // Only SESSION and SQL replace the columns; any other type is stored but keeps the subclass's
    // columns.
    if (OraTypeId.SESSION.equals(actionableType))
    {
      m_columnTypes = new int[] { 103, 100, 100, 0 };
      m_columnNames = new String[] { rb.getString("ACTIVITY_PER"), rb.getString("LOCK_SID"),
                                     rb.getString("USR_NAME"), rb.getString("TS_PROGRAM") };
    }
    else if (OraTypeId.SQL.equals(actionableType))
    {
      m_columnTypes = new int[] { 103, 100, 0 };
      m_columnNames = new String[] { rb.getString("ACTIVITY_PER"), rb.getString("SQL_HASH"),
                                     rb.getString("SQL_TYPE") };
    }
  }

  public void setClassLevel(boolean isClassLevel)
  {
    super.setClassLevel(isClassLevel);
  }

  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_parentBean.getLocale());
    // SESSION gives the sessions header; any other type, null included, gives the SQL header.
    return rb.getString(OraTypeId.SESSION.equals(m_actionableType) ? "TOP_SESSIONS_HEADER" : "TOP_SQL_HEADER");
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // Rows never link, unlike the wait details page.
    return null;
  }

  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    // With no color given, each segment takes its color from the activity chart.
    return getDataAt(rowIndex, columnIndex, itemIndex, null);
  }

  /** Item 1 the row's share of the samples; the other item the bar of its waits. */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex, Color useColor)
  {
    // No data or a row out of range gives null instead of an exception.
    if (!_isDataAvailable() || rowIndex < 0 || rowIndex >= m_dataList.size())
      return null;
    if (itemIndex == 1)
      return _formatData(m_sampleCount == 0 ? 0.0 : 100.0 * m_dataList.getCount(rowIndex) / m_sampleCount);
    ArrayList waits = m_dataList.getAshDataList(rowIndex);
    double[] cigarData = new double[waits.size()];
    ArrayList legend = new ArrayList();
    String[] chips = new String[waits.size()];
    EmChartImageMapItem[][] descriptors = new EmChartImageMapItem[1][waits.size()];
    // Both casts fail when the parent bean is not an ActivityDetails.
    HashMap colorMap = ((ActivityDetails) m_parentBean).getMasterChartColors();
    ArrayList colorTable = ((ActivityDetails) m_parentBean).getWaitAreaChart().getWaitColorsTable();
    double total = 0;
    for (int i = 0; i < waits.size(); i++)
    {
      OraActionableWait wait = (OraActionableWait) waits.get(i);
      double count = wait.getFrequency(m_interval).getSum();
      cigarData[i] = count;
      total += count;
      legend.add(new ChartLegendEntry(wait.getEvent(), null, null));
      Color color = useColor;
      // A given color wins; otherwise the event's index in the master chart's color map is used,
      // or the wait's position when the event has none.
      if (color == null && colorTable != null && !colorTable.isEmpty())
      {
        Integer at = (Integer) colorMap.get(wait.getEvent());
        // The modulo wraps the index round the table, e.g. index 9 with 8 colors gives color 1;
        // with no table the chip falls back to gray.
        color = (Color) colorTable.get(((at != null) ? at.intValue() : i) % colorTable.size());
      }
      chips[i] = ChartColorTable.getDefault().getColorChip((color == null) ? Color.gray : color);
      descriptors[0][i] = new EmChartImageMapItem(wait.getEvent() + " ("
        + _formatData(m_sampleCount == 0 ? 0.0 : 100.0 * count / m_sampleCount) + "%)", null);
    }
    ArrayList rows = new ArrayList(1);
    rows.add(cigarData);
    StackedCigar cigar = new StackedCigar(rows);
    cigar.setColumns(legend);
    cigar.setSegmentColorChips(chips);
    int max = m_dataList.getMaximumCount();
    // The width scales to 150 at the list's maximum count, e.g. a total of 40 against 80 gives 75;
    // a zero maximum gives 0.
    cigar.setColumnWidth(max == 0 ? 0 : (int) (150 * total / max));
    cigar.setLegendLabel("dummy");
    cigar.setSegmentDescriptors(descriptors);
    return cigar.getCigar(0);
  }
}
