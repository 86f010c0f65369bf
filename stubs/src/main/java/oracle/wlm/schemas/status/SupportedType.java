/* Stand-in for the workload-management XML schema binding (status): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.status;

import java.math.BigInteger;

public class SupportedType
{
  private BigInteger maxVersion;
  private BigInteger minVersion;

  public BigInteger getMaxVersion()
  {
    return maxVersion;
  }

  public void setMaxVersion(BigInteger value)
  {
    this.maxVersion = value;
  }

  public BigInteger getMinVersion()
  {
    return minVersion;
  }

  public void setMinVersion(BigInteger value)
  {
    this.minVersion = value;
  }
}
