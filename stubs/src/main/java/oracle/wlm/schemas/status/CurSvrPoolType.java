/* Stand-in for the workload-management XML schema binding (status): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.status;

import java.math.BigInteger;

public class CurSvrPoolType
{
  private String name;
  private BigInteger curSize;
  private BigInteger importance;
  private int maxSize;
  private BigInteger minSize;

  public String getName()
  {
    return name;
  }

  public BigInteger getCurSize()
  {
    return curSize;
  }

  public BigInteger getImportance()
  {
    return importance;
  }

  public int getMaxSize()
  {
    return maxSize;
  }

  public BigInteger getMinSize()
  {
    return minSize;
  }
}
