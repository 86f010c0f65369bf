package oracle.sysman.emo.perf.bean;

import java.awt.Color;
import java.util.ArrayList;

import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;
import oracle.sysman.emo.smap.GenericChart;

/**
 * The master chart of the historical performance pages: the average active sessions of each wait
 * class over the chosen time range, the snapshots as icons on the time axis, and a slider that
 * marks the detail range.
 */
public class BaseWaitsAreaChart extends GenericChart
{
  public Object getSliderLeft()
  {
    return m_sliderStartTime;
  }

  public Object getSliderRight()
  {
    return m_sliderEndTime;
  }

  public void setSliderStartTime(Long time)
  {
    m_sliderStartTime = time;
  }

  public void setSliderEndTime(Long time)
  {
    m_sliderEndTime = time;
  }

  public boolean isSliderAvailable()
  {
    return m_sliderAvailable;
  }

  public void setSliderAvailable(boolean available)
  {
    m_sliderAvailable = available;
  }

  public String[] getIconTypes()
  {
    return (m_iconTypes == null) ? null : (String[]) m_iconTypes.toArray(new String[m_iconTypes.size()]);
  }

  public void setIconTypes(ArrayList types)
  {
    m_iconTypes = types;
  }

  public Color getCurveColor(int curveIndex)
  {
    return PerfColorUtil.getColorForWaitClass(getCurveLegend(curveIndex));
  }

  private Long m_sliderStartTime;
  private Long m_sliderEndTime;
  private boolean m_sliderAvailable;
  private ArrayList m_iconTypes;
}
