package oracle.sysman.db.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The cache of the wait event colors: a new event takes the color that has been unused longest.
 */
public class LRUCacheTest
{
  @Test
  public void newKeyTakesTheValueUnusedLongest()
  {
    LRUCache colors = new LRUCache(3);
    colors.put("0", Integer.valueOf(0));
    colors.put("1", Integer.valueOf(1));
    colors.put("2", Integer.valueOf(2));
    colors.get("0");
    // reading without update leaves "1" the one unused longest
    assertEquals(Integer.valueOf(1), colors.getNoUpdate("1"));
    assertEquals(Integer.valueOf(1), colors.put("db file sequential read"));
    assertNull(colors.get("1"));
    // a key already held keeps its value
    assertEquals(Integer.valueOf(1), colors.put("db file sequential read"));
    assertEquals(Integer.valueOf(2), colors.put("log file sync"));
    colors.put("3", Integer.valueOf(3));
    assertNull(colors.get("0"));
  }
}
