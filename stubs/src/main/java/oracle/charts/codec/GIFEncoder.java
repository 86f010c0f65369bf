/*
 * Stand-in for the chart library's oracle.charts.codec.GIFEncoder: writes an image as GIF. The encoding is
 * handed on to javax.imageio.
 */
package oracle.charts.codec;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class GIFEncoder
{
  public GIFEncoder(OutputStream out)
  {
    _out = out;
  }

  public void encode(BufferedImage image) throws IOException
  {
    if (!ImageIO.write(image, "gif", _out))
      throw new IOException("No GIF writer for this image");
    _out.flush();
  }

  private final OutputStream _out;
}
