/* Stand-in for oracle.sysman.emSDK.chart.EmChartTimebandItem: a band of time marked on a time chart (from, to, icon, whether selected) and the text shown for it. */
package oracle.sysman.emSDK.chart;

import java.util.Date;

public class EmChartTimebandItem
{
  private Date m_startTime;
  private Date m_endTime;
  private String m_icon;
  private boolean m_selected;
  private String m_selectionAltText;

  public EmChartTimebandItem(Date startTime, Date endTime, String icon, boolean selected)
  {
    m_startTime = startTime;
    m_endTime = endTime;
    m_icon = icon;
    m_selected = selected;
  }

  public Date getStartTime()
  {
    return m_startTime;
  }

  public Date getEndTime()
  {
    return m_endTime;
  }

  public String getIcon()
  {
    return m_icon;
  }

  public boolean isSelected()
  {
    return m_selected;
  }

  public String getSelectionAltText()
  {
    return m_selectionAltText;
  }

  public void setSelectionAltText(String text)
  {
    m_selectionAltText = text;
  }
}
