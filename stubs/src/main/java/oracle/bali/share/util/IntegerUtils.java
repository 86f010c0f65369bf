/*
 * Stand-in for oracle.bali.share.util.IntegerUtils: Integer helpers.
 */
package oracle.bali.share.util;

public class IntegerUtils
{
  public static Integer getInteger(int value)
  {
    return Integer.valueOf(value);
  }

  private IntegerUtils()
  {
  }
}
