package oracle.sysman.db.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * The job wizards find their page by comparing page names, so each page must have a name of its
 * own, and the first page of each wizard a name at all.
 */
public class DBJobParamsTest
{
  @Test
  public void pagesHaveDistinctNames()
  {
    DBJobParams.initPageNames();
    Set names = new HashSet();
    int count = 0;
    for (int i = 0; i < DBJobParams.pageNames.length; i++)
    {
      if (DBJobParams.pageNames[i] != null)
      {
        names.add(DBJobParams.pageNames[i]);
        count++;
      }
    }
    assertEquals(count, names.size());
    int[] firstPages = { 0, 22, 33, 41, 174, 190, 201, 231, 260, 262, 271, 274 };
    for (int i = 0; i < firstPages.length; i++)
      assertNotNull("page " + firstPages[i], DBJobParams.pageNames[firstPages[i]]);
  }
}
