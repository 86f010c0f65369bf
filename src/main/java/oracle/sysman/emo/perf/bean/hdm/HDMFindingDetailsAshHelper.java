/*
 * Supplies the breakdown tables behind a finding-details page. getBreakdownTableBean maps a
 * dropdown key to one of seven table types, each built on the same HDMFindingDetails bean.
 * getImpactPctCigar builds the single-segment impact bar that those tables return for their first
 * item. The bar's label shows the row's share of all samples as a percentage, and its width is
 * scaled against the largest row count.
 */
package oracle.sysman.emo.perf.bean.hdm;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.ArrayList;

import oracle.sysman.emSDK.chart.ChartColorTable;
import oracle.sysman.emSDK.chart.ChartLegendEntry;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.StackedCigar;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshDataList;

class HDMFindingDetailsAshHelper
{

  private HDMFindingDetailsAshHelper()
  {
  }

  /**
   * Matching is exact and case-sensitive, and the literal sits on the left so a null choice just
   * falls through; null or any unknown key returns the bean's shared m_dummyTable rather than a
   * new table.
   */
  static IBreakdownTable getBreakdownTableBean(HDMFindingDetails bean,
                                                      String dropdownChoice)
  {
    if( "session".equals(dropdownChoice))
      return new HDMFindingDetailsSessionTable(bean);
    
    if( "service".equals(dropdownChoice) )
      return new HDMFindingDetailsServiceTable(bean);
    
    if( "sql".equals(dropdownChoice) )
      return new HDMFindingDetailsSqlTable(bean);
    
    if( "plsql".equals(dropdownChoice) )
      return new HDMFindingDetailsPlSqlTable(bean);
    
    if( "module".equals(dropdownChoice) )
      return new HDMFindingDetailsModuleTable(bean);
    
    if( "action".equals(dropdownChoice) )
      return new HDMFindingDetailsActionTable(bean);
      
    if( "client".equals(dropdownChoice) )
      return new HDMFindingDetailsClientTable(bean);
    
    return bean.m_dummyTable;
  }
  
  /**
   * Uses the bean's locale for separators but a fixed "#.00" pattern, so 25.0 gives "25.00" and
   * 0.5 gives ".50" with no leading zero.
   */
  private static String _formatData(HDMFindingDetails m_parentBean, double val){
    
    DecimalFormat fmt = (DecimalFormat) DecimalFormat.getInstance(m_parentBean.getLocale());
    fmt.applyPattern("#.00");
    return fmt.format(val);
  }
  
  static Object getImpactPctCigar(AshDataList m_ashDataList, int rowIndex,
                                         int m_sampleCount, HDMFindingDetails m_parentBean)
  {
    ArrayList ashDataList = m_ashDataList.getAshDataList(rowIndex);    
    String displayName = m_parentBean.m_rb.getString("IMPACT_TABLE_COL_HEADER");
    // Only the first entry of the row's list supplies the count, so a row with an empty list
    // throws here.
    int currentSampleCount = ((AshData)ashDataList.get(0)).getCount();
    ArrayList impactPcts = new ArrayList(1);
    impactPcts.add(new ChartLegendEntry(displayName, null, null));
    double[] cigarData = new double[] {(double)currentSampleCount};
    ArrayList cigarList = new ArrayList(1);
    cigarList.add(cigarData);
    String[] colorChips = new String[cigarData.length];
    int colorChipIndex = 0;
    EmChartImageMapItem[][] segmentDescriptors = new EmChartImageMapItem[1][cigarData.length];
    Color color = HDMFindingDetails.IMPACT_COLOR;
    colorChips[colorChipIndex] = ChartColorTable.getDefault().getColorChip(color);
    // The label percentage is count over total samples times 100, so 30 of 120 samples reads
    // "(25.00%)"; the 100.0 forces floating division, so a zero total yields infinity or NaN text
    // instead of an exception.
    segmentDescriptors[0][colorChipIndex++] = new EmChartImageMapItem
        (displayName + " (" + _formatData(m_parentBean, 100.0 * currentSampleCount / m_sampleCount) + "%)", null);
    // Bar width is scaled relative to the row with the highest count (150 px max).
    StackedCigar cigar = new StackedCigar(cigarList);
    cigar.setColumns(impactPcts);
    cigar.setSegmentColorChips(colorChips);
    // With a count of 30 and a maximum of 60 the bar is 75 px wide; the cast truncates, so a count
    // below 1/150 of the maximum gets width 0.
    cigar.setColumnWidth((int)(150.0*currentSampleCount/ m_ashDataList.getMaximumCount()));
    cigar.setLegendLabel("dummy");
    cigar.setSegmentDescriptors(segmentDescriptors);
    return cigar.getCigar(0);
  }
}
