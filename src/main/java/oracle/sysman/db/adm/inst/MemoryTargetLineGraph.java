/*
 * Draws the memory target advice chart from a MemoryTargetAdviceDataSource and, through its
 * drawExtras and drawExtraLegend overrides, adds a dashed vertical line at memory_max_target and a
 * legend entry for it; both appear only when the data source holds a positive maximum.
 */
package oracle.sysman.db.adm.inst;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.LineGraph;
import oracle.sysman.db.rsc.inst.MemoryMsg;

/**
 * The chart of the memory size advice, with the maximum memory size (memory_max_target) drawn as a
 * vertical line: sizes to its right cannot be set.
 */
public class MemoryTargetLineGraph extends LineGraph
{
  private static final Color MAX_COLOR = new Color(153, 0, 0);

  public MemoryTargetLineGraph(MemoryTargetAdviceDataSource ds)
  {
    super(ds);
  }

  private float getMaxMB()
  {
    return ((MemoryTargetAdviceDataSource)getDataSource()).getMemoryMaxTargetMB();
  }

  protected void drawExtras(Graphics2D g)
  {
    float max = getMaxMB();
    // A maximum of 0 means memory_max_target was not read, so there is no line to draw.
    if (max <= 0)
      return;
    int px = toPixelX(max);
    // The line is left out when the maximum falls outside the plotted x range, for example 8192 MB
    // on an axis that ends at 4096 MB.
    if (px < toPixelX(xAxis()[0]) || px > toPixelX(xAxis()[1]))
      return;
    g.setColor(MAX_COLOR);
    g.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f,
                                new float[] { 4f, 4f }, 0f));
    g.drawLine(px, toPixelY(yAxis()[0]), px, toPixelY(yAxis()[1]));
    // Restores a solid stroke so that whatever is drawn next is not dashed.
    g.setStroke(new BasicStroke(1f));
  }

  protected void drawExtraLegend(Graphics2D g, int line)
  {
    if (getMaxMB() > 0)
      drawLegend(g, MAX_COLOR, ResourceBundle.getBundle(MemoryMsg.class.getName(),
                 getDataSource().getLocale()).getString("MEMORY_MAX_TARGE_LEGEND"), line);
  }
}
