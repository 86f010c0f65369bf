/*
 * Numbers the eight sitemap sections from 1 to 8, and also gives each number as a decimal string.
 */
package oracle.sysman.emo.smap;

public class SitemapConstants
{
  public static final int HOME = 1;
  public static final int PERFORMANCE = 2;
  public static final int AVAILABILITY = 3;
  public static final int SERVER = 4;
  public static final int SCHEMA = 5;
  public static final int TOPOLOGY = 6;
  public static final int DATA_MOVEMENT = 7;
  public static final int SOFTWARE_SUPPORT = 8;
  /**
   * Each string is built from the matching int, so PERFORMANCE_STR is "2" and stays in step if the
   * number changes.
   */
  public static final String HOME_STR = Integer.toString(HOME);
  public static final String PERFORMANCE_STR = Integer.toString(PERFORMANCE);
  public static final String AVAILABILITY_STR = Integer.toString(AVAILABILITY);
  public static final String SERVER_STR = Integer.toString(SERVER);
  public static final String SCHEMA_STR = Integer.toString(SCHEMA);
  public static final String TOPOLOGY_STR = Integer.toString(TOPOLOGY);
  public static final String DATA_MOVEMENT_STR = Integer.toString(DATA_MOVEMENT);
  public static final String SOFTWARE_SUPPORT_STR = Integer.toString(SOFTWARE_SUPPORT);
}
