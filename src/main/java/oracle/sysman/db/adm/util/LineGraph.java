package oracle.sysman.db.adm.util;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * A line chart of one curve of (x, y) points, such as an advisor's estimate of a value for each
 * size of a memory area. The chart is laid out in a rectangle of the given dimension: the plot
 * area is what the borders leave, the axes get grid lines about the ideal spacing apart, and the
 * data source's highlighted point (the current setting) is marked. A click at a pixel of the
 * plot area is mapped to the nearest point of the curve (hitDetect). The graph is kept in the
 * session between the page that shows the chart, the image request that draws it and the clicks.
 */
public class LineGraph implements Serializable
{
  /** The point of the curve that a click picked. */
  public static class HitData implements Serializable
  {
    private final float m_x;
    private final float m_y;

    public HitData(float x, float y)
    {
      m_x = x;
      m_y = y;
    }

    public float getHitX()
    {
      return m_x;
    }

    public float getHitY()
    {
      return m_y;
    }
  }

  /**
   * The points of the curve, read by a query whose first column is x and second y (in the order of
   * x), with the texts of the chart and the highlighted point.
   */
  public abstract static class DataSource implements Serializable
  {
    private final Locale m_locale;
    private final List m_points = new ArrayList();
    private Point2D.Float m_highlight;
    private String m_font;
    private String m_title;
    private String m_xAxisTitle;
    private String m_yAxisTitle;
    private String m_curveLegend;
    private String m_highlightLegend;

    protected DataSource(Locale locale)
    {
      m_locale = (locale == null) ? Locale.getDefault() : locale;
    }

    /** Reads the points from the database; no points when the advice is not available. */
    public abstract void populate(EMConnection connection);

    public Locale getLocale()
    {
      return m_locale;
    }

    /**
     * Runs the query with the bind values and adds a point for each row: column 1 is x, column 2
     * y. A row whose column 3 (when the query has one) is 1 is the current setting: it becomes
     * the highlighted point.
     */
    protected void readPoints(EMConnection connection, String sql, Object[] binds) throws SQLException
    {
      PreparedStatement stmt = connection.prepareStatement(sql);
      try
      {
        for (int i = 0; binds != null && i < binds.length; i++)
          stmt.setObject(i + 1, binds[i]);
        ResultSet rs = stmt.executeQuery();
        boolean hasFactor = rs.getMetaData().getColumnCount() >= 3;
        while (rs.next())
        {
          float x = rs.getFloat(1);
          float y = rs.getFloat(2);
          addPoint(x, y);
          if (hasFactor && rs.getFloat(3) == 1.0f)
            setHighlightPoint(x, y);
        }
        rs.close();
      }
      finally
      {
        stmt.close();
      }
    }

    protected void addPoint(float x, float y)
    {
      m_points.add(new Point2D.Float(x, y));
    }

    public int getPointCount()
    {
      return m_points.size();
    }

    public float getX(int i)
    {
      return ((Point2D.Float)m_points.get(i)).x;
    }

    public float getY(int i)
    {
      return ((Point2D.Float)m_points.get(i)).y;
    }

    /** True when the advisor gave estimates. */
    public boolean isAdviceAvailable()
    {
      return !m_points.isEmpty();
    }

    public void setHighlightPoint(float x, float y)
    {
      m_highlight = new Point2D.Float(x, y);
    }

    /** The highlighted point; null when there is none. */
    public Point2D.Float getHighlightPoint()
    {
      return m_highlight;
    }

    public void setFont(String font)
    {
      m_font = font;
    }

    public String getFont()
    {
      return m_font;
    }

    protected void setTitles(String title, String xAxisTitle, String yAxisTitle, String curveLegend,
                             String highlightLegend)
    {
      m_title = title;
      m_xAxisTitle = xAxisTitle;
      m_yAxisTitle = yAxisTitle;
      m_curveLegend = curveLegend;
      m_highlightLegend = highlightLegend;
    }

    public String getTitle()
    {
      return m_title;
    }

    public String getXAxisTitle()
    {
      return m_xAxisTitle;
    }

    public String getYAxisTitle()
    {
      return m_yAxisTitle;
    }

    public String getCurveLegend()
    {
      return m_curveLegend;
    }

    public String getHighlightLegend()
    {
      return m_highlightLegend;
    }
  }

  protected static final Color CURVE_COLOR = new Color(51, 102, 153);
  protected static final Color HIGHLIGHT_COLOR = new Color(204, 51, 0);
  protected static final Color GRID_COLOR = new Color(221, 221, 221);
  protected static final Color MARK_COLOR = new Color(153, 153, 153);

  private final DataSource m_ds;
  private int m_topBorder;
  private int m_leftBorder;
  private int m_rightBorder;
  private int m_bottomBorder;
  private int m_gridSpacingX = 40;
  private int m_gridSpacingY = 30;
  private boolean m_drawMarkers = true;
  private boolean m_xFromZero;
  private boolean m_yFromZero;
  private Dimension m_dim = new Dimension(400, 300);

  public LineGraph(DataSource ds)
  {
    m_ds = ds;
  }

  public DataSource getDataSource()
  {
    return m_ds;
  }

  public void setTopBorder(int b)
  {
    m_topBorder = b;
  }

  public void setLeftBorder(int b)
  {
    m_leftBorder = b;
  }

  public void setRightBorder(int b)
  {
    m_rightBorder = b;
  }

  public void setBottomBorder(int b)
  {
    m_bottomBorder = b;
  }

  public void setIdealGridSpacingX(int pixels)
  {
    m_gridSpacingX = pixels;
  }

  public void setIdealGridSpacingY(int pixels)
  {
    m_gridSpacingY = pixels;
  }

  public void setDrawMarkers(boolean draw)
  {
    m_drawMarkers = draw;
  }

  public void setXAxisMustStartAtZero(boolean fromZero)
  {
    m_xFromZero = fromZero;
  }

  public void setYAxisMustStartAtZero(boolean fromZero)
  {
    m_yFromZero = fromZero;
  }

  public void setDimension(Dimension dim)
  {
    m_dim = dim;
  }

  public Dimension getDimension()
  {
    return m_dim;
  }

  /** The plot area's width in pixels. */
  protected int plotWidth()
  {
    return Math.max(1, m_dim.width - m_leftBorder - m_rightBorder);
  }

  protected int plotHeight()
  {
    return Math.max(1, m_dim.height - m_topBorder - m_bottomBorder);
  }

  /** The x axis: its first value, last value and grid step. */
  protected double[] xAxis()
  {
    return axis(true);
  }

  protected double[] yAxis()
  {
    return axis(false);
  }

  private double[] axis(boolean x)
  {
    int n = m_ds.getPointCount();
    double min = Double.MAX_VALUE;
    double max = -Double.MAX_VALUE;
    for (int i = 0; i < n; i++)
    {
      double v = x ? m_ds.getX(i) : m_ds.getY(i);
      min = Math.min(min, v);
      max = Math.max(max, v);
    }
    if (n == 0)
    {
      min = 0;
      max = 1;
    }
    if (x ? m_xFromZero : m_yFromZero)
      min = Math.min(0, min);
    if (max <= min)
      max = min + 1;
    int pixels = x ? plotWidth() : plotHeight();
    int spacing = Math.max(1, x ? m_gridSpacingX : m_gridSpacingY);
    double step = niceStep((max - min) / Math.max(1, pixels / spacing));
    return new double[] { Math.floor(min / step) * step, Math.ceil(max / step) * step, step };
  }

  /** The step of 1, 2 or 5 times a power of ten nearest above the raw step. */
  private static double niceStep(double raw)
  {
    double p = Math.pow(10, Math.floor(Math.log10(raw)));
    double f = raw / p;
    return ((f <= 1) ? 1 : (f <= 2) ? 2 : (f <= 5) ? 5 : 10) * p;
  }

  protected int toPixelX(double v)
  {
    double[] a = xAxis();
    return m_leftBorder + (int)Math.round((v - a[0]) / (a[1] - a[0]) * plotWidth());
  }

  protected int toPixelY(double v)
  {
    double[] a = yAxis();
    return m_topBorder + plotHeight() - (int)Math.round((v - a[0]) / (a[1] - a[0]) * plotHeight());
  }

  /**
   * The point of the curve nearest in x to a click at the pixel; null when the click is outside
   * the plot area or the curve has no points.
   */
  public HitData hitDetect(int x, int y)
  {
    if (x < m_leftBorder || x > m_leftBorder + plotWidth() || y < m_topBorder
        || y > m_topBorder + plotHeight() || m_ds.getPointCount() == 0)
      return null;
    int best = 0;
    for (int i = 1; i < m_ds.getPointCount(); i++)
    {
      if (Math.abs(toPixelX(m_ds.getX(i)) - x) < Math.abs(toPixelX(m_ds.getX(best)) - x))
        best = i;
    }
    return new HitData(m_ds.getX(best), m_ds.getY(best));
  }

  /** Draws the chart into an image of the given size (its own dimension when smaller). */
  public BufferedImage getImage(int width, int height)
  {
    BufferedImage img = new BufferedImage(Math.max(width, 1), Math.max(height, 1),
                                          BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    try
    {
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g.setColor(Color.white);
      g.fillRect(0, 0, img.getWidth(), img.getHeight());
      String font = m_ds.getFont();
      g.setFont(new Font(font == null ? "SansSerif" : font, Font.PLAIN, 10));
      draw(g);
    }
    finally
    {
      g.dispose();
    }
    return img;
  }

  /** Draws the grid, the axes with their labels and titles, the curve, the marks and the legend. */
  protected void draw(Graphics2D g)
  {
    double[] xa = xAxis();
    double[] ya = yAxis();
    FontMetrics fm = g.getFontMetrics();
    int left = m_leftBorder;
    int top = m_topBorder;
    int right = left + plotWidth();
    int bottom = top + plotHeight();

    for (double v = xa[0]; v <= xa[1] + xa[2] / 2; v += xa[2])
    {
      int px = toPixelX(v);
      g.setColor(GRID_COLOR);
      g.drawLine(px, top, px, bottom);
      g.setColor(Color.black);
      String s = formatX(v);
      g.drawString(s, px - fm.stringWidth(s) / 2, bottom + fm.getAscent() + 3);
    }
    for (double v = ya[0]; v <= ya[1] + ya[2] / 2; v += ya[2])
    {
      int py = toPixelY(v);
      g.setColor(GRID_COLOR);
      g.drawLine(left, py, right, py);
      g.setColor(Color.black);
      String s = formatY(v);
      g.drawString(s, left - fm.stringWidth(s) - 4, py + fm.getAscent() / 2);
    }
    g.setColor(Color.black);
    g.drawRect(left, top, right - left, bottom - top);

    drawExtras(g);

    g.setColor(CURVE_COLOR);
    g.setStroke(new BasicStroke(2f));
    for (int i = 1; i < m_ds.getPointCount(); i++)
      g.drawLine(toPixelX(m_ds.getX(i - 1)), toPixelY(m_ds.getY(i - 1)),
                 toPixelX(m_ds.getX(i)), toPixelY(m_ds.getY(i)));
    g.setStroke(new BasicStroke(1f));
    if (m_drawMarkers)
    {
      for (int i = 0; i < m_ds.getPointCount(); i++)
        g.fillRect(toPixelX(m_ds.getX(i)) - 2, toPixelY(m_ds.getY(i)) - 2, 5, 5);
    }
    Point2D.Float h = m_ds.getHighlightPoint();
    if (h != null)
    {
      g.setColor(HIGHLIGHT_COLOR);
      g.fillOval(toPixelX(h.x) - 4, toPixelY(h.y) - 4, 9, 9);
    }

    int line = bottom + 2 * fm.getHeight() + 4;
    g.setColor(Color.black);
    if (m_ds.getXAxisTitle() != null)
      g.drawString(m_ds.getXAxisTitle(), left + (right - left - fm.stringWidth(m_ds.getXAxisTitle())) / 2, line);
    if (m_ds.getYAxisTitle() != null)
    {
      Graphics2D r = (Graphics2D)g.create();
      r.rotate(-Math.PI / 2);
      r.drawString(m_ds.getYAxisTitle(), -(top + (bottom - top + fm.stringWidth(m_ds.getYAxisTitle())) / 2),
                   fm.getAscent());
      r.dispose();
    }
    line = drawLegend(g, CURVE_COLOR, m_ds.getCurveLegend(), line + fm.getHeight());
    if (h != null)
      line = drawLegend(g, HIGHLIGHT_COLOR, m_ds.getHighlightLegend(), line);
    drawExtraLegend(g, line);
  }

  /** Draws what a kind of chart adds under its curve (a limit, a range); nothing here. */
  protected void drawExtras(Graphics2D g)
  {
  }

  /** Draws the legend lines a kind of chart adds, from the given line on; nothing here. */
  protected void drawExtraLegend(Graphics2D g, int line)
  {
  }

  /** Draws one legend line: a colour box and its text; returns the next line's base line. */
  protected int drawLegend(Graphics2D g, Color color, String text, int line)
  {
    if (text == null)
      return line;
    FontMetrics fm = g.getFontMetrics();
    g.setColor(color);
    g.fillRect(m_leftBorder, line - fm.getAscent() + 1, 8, 8);
    g.setColor(Color.black);
    g.drawString(text, m_leftBorder + 12, line);
    return line + fm.getHeight();
  }

  protected String formatX(double v)
  {
    return NumberFormat.getNumberInstance(m_ds.getLocale()).format(v);
  }

  protected String formatY(double v)
  {
    return NumberFormat.getNumberInstance(m_ds.getLocale()).format(v);
  }
}
