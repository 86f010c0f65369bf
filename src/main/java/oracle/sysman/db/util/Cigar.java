package oracle.sysman.db.util;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.ui.data.DictionaryData;

/**
 * The images of a horizontal usage bar (a "cigar") of a row of a database page: puts the source,
 * width and height of each image into the row (img0Src ... img3Height), as the console's usage
 * bar draws it for the used and the total amount.
 */
public class Cigar
{
  private Cigar()
  {
  }

  public static void getCigarData(BajaContext bajaContext, DictionaryData item, String used,
                                  String total)
  {
    Hashtable data = new Hashtable();
    oracle.sysman.eml.mntr.util.Cigar.getCigarData(bajaContext.getServletRequest(), data, used,
                                                   total);
    for (Enumeration e = data.keys(); e.hasMoreElements(); )
    {
      Object key = e.nextElement();
      item.put(key, data.get(key));
    }
  }
}
