/* Stand-in for oracle.sysman.eml.mntr.util.Cigar: the four images of a horizontal usage bar (a
   "cigar"): a left end, the used part, the free part and a right end, on a bar 100 pixels long.
   getCigarData puts each image's source, width and height into the table as img0Src, img0Width,
   img0Height ... img3Height. Values that are not numbers count as 0. The image files are the
   console's, under /images. */
package oracle.sysman.eml.mntr.util;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

public class Cigar
{
  private static final int BAR_WIDTH = 100;
  private static final String HEIGHT = "10";

  private Cigar()
  {
  }

  public static void getCigarData(HttpServletRequest request, Hashtable data, String used, String total)
  {
    double u = number(used);
    double t = number(total);
    int usedWidth = (t <= 0) ? 0 : (int)Math.round(Math.min(1.0, Math.max(0.0, u / t)) * BAR_WIDTH);
    String images = request.getContextPath() + "/images/";
    put(data, 0, images + "cigar_left.gif", 1);
    put(data, 1, images + "cigar_used.gif", usedWidth);
    put(data, 2, images + "cigar_free.gif", BAR_WIDTH - usedWidth);
    put(data, 3, images + "cigar_right.gif", 1);
  }

  private static void put(Hashtable data, int i, String src, int width)
  {
    data.put("img" + i + "Src", src);
    data.put("img" + i + "Width", String.valueOf(width));
    data.put("img" + i + "Height", HEIGHT);
  }

  private static double number(String s)
  {
    try
    {
      return (s == null) ? 0 : Double.parseDouble(s.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }
}
