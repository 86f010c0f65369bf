package oracle.sysman.db.adm.inst;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.LineGraph;
import oracle.sysman.db.rsc.inst.MemoryMsg;

/**
 * The chart of the PGA aggregate target advice, with the overflow range shaded: the targets up to
 * the overflow limit, with which the database would allocate more PGA memory than the target.
 */
public class PgaLineGraph extends LineGraph
{
  private static final Color OVERFLOW_COLOR = new Color(255, 204, 204);

  private final Locale m_locale;

  public PgaLineGraph(PgaAdviceDataSource ds, Locale locale)
  {
    super(ds);
    m_locale = locale;
  }

  private float getOverflowLimitMB()
  {
    return ((PgaAdviceDataSource)getDataSource()).getOverflowLimitMB();
  }

  protected void drawExtras(Graphics2D g)
  {
    if (getOverflowLimitMB() <= 0)
      return;
    int left = toPixelX(xAxis()[0]);
    int right = Math.min(toPixelX(getOverflowLimitMB()), toPixelX(xAxis()[1]));
    int top = toPixelY(yAxis()[1]);
    g.setColor(OVERFLOW_COLOR);
    g.fillRect(left + 1, top + 1, Math.max(0, right - left - 1), toPixelY(yAxis()[0]) - top - 1);
  }

  protected void drawExtraLegend(Graphics2D g, int line)
  {
    if (getOverflowLimitMB() > 0)
      drawLegend(g, OVERFLOW_COLOR, ResourceBundle.getBundle(MemoryMsg.class.getName(),
                 (m_locale == null) ? getDataSource().getLocale() : m_locale)
                 .getString("PGA_ADVICE_OVERFLOW_RANGE"), line);
  }
}
