/*
 * Serves a chart object kept in the session under a key. A `DynamicImage` found there is returned
 * as is. Otherwise its text "label=value;label=value" is split into bars, each value is scaled
 * against the largest, and the bars are drawn and encoded as a PNG. Null is returned when there is
 * no session, no chart or empty text, or when the PNG cannot be written.
 */
package oracle.sysman.emo.perf.bean.sqlt;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.img.DynamicImage;
import oracle.sysman.emSDK.img.DynamicImageContext;
import oracle.sysman.emSDK.img.ImageFactory;

/**
 * Serves the SQL tuning page's plan comparison chart (the plans' costs) that the page's controller
 * keeps in the session as "otherImage": a bar a plan, drawn as a PNG from the chart's
 * "plan=value;plan=value" text (StatementResults).
 */
public class SQLTuneImageFactory implements ImageFactory
{
  public static final String NAME = "database/instance/sqltune/otherChart";

  private final String m_name;
  private final String m_sessionKey;

  public SQLTuneImageFactory()
  {
    this(NAME, "otherImage");
  }

  protected SQLTuneImageFactory(String name, String sessionKey)
  {
    m_name = name;
    m_sessionKey = sessionKey;
  }

  public String getName()
  {
    return m_name;
  }

  public DynamicImage getImage(DynamicImageContext<HttpServletRequest, ServletContext> context, Properties props)
  {
    // Passing false creates no session just for an image; without a session there is no chart to
    // draw.
    HttpSession session = context.getHttpServletRequest().getSession(false);
    Object chart = (session == null) ? null : session.getAttribute(m_sessionKey);
    if (chart instanceof DynamicImage)
      return (DynamicImage) chart;
    if (chart == null || chart.toString().length() == 0)
      return null;

    String[] bars = chart.toString().split(";");
    double max = 0;
    double[] values = new double[bars.length];
    for (int i = 0; i < bars.length; i++)
    {
      // Without '=' the index is -1, so the whole piece is parsed as the value and its label
      // becomes "".
      String value = bars[i].substring(bars[i].indexOf('=') + 1);
      try
      {
        values[i] = Double.parseDouble(value);
      }
      catch (NumberFormatException e)
      {
        // An unreadable value draws a zero-length bar rather than losing the whole chart.
        values[i] = 0;
      }
      max = Math.max(max, values[i]);
    }

    // Each bar takes 30 pixels plus a 10-pixel margin, so 3 bars give a height of 100.
    int width = 400, barHeight = 20, height = bars.length * (barHeight + 10) + 10;
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, width, height);
    for (int i = 0; i < bars.length; i++)
    {
      int y = 10 + i * (barHeight + 10);
      // Bars share 240 pixels starting at x 150: values 50 and 200 give 60 and 240. A maximum of 0
      // leaves every bar empty and avoids dividing by zero.
      int length = (max > 0) ? (int) (values[i] / max * (width - 160)) : 0;
      g.setColor(new Color(0x33, 0x66, 0x99));
      g.fillRect(150, y, length, barHeight);
      g.setColor(Color.BLACK);
      g.drawString(bars[i].substring(0, Math.max(0, bars[i].indexOf('='))), 5, y + 15);
    }
    g.dispose();

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try
    {
      ImageIO.write(image, "png", bytes);
    }
    catch (IOException e)
    {
      return null;
    }
    return new DynamicImage(bytes, "image/png");
  }
}
