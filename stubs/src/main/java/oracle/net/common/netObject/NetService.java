/* Stand-in for the network library's net service: a name with its connect description,
 * (DESCRIPTION = (ADDRESS = ...)(CONNECT_DATA = (SERVICE_NAME | SID = ...))). */
package oracle.net.common.netObject;

import oracle.net.config.DescriptionConfig;

public class NetService
{
  private final String name;
  private final DescriptionConfig description;

  /** A service of the address that connects by service name, or by SID when useSid is set. */
  public NetService(String name, String serviceOrSid, String address, boolean useSid) throws NetObjectException
  {
    if (name == null || name.trim().length() == 0)
      throw new NetObjectException("a net service needs a name");
    if (address == null || !address.trim().startsWith("("))
      throw new NetObjectException("net service " + name + ": no address");
    this.name = name;
    this.description = DescriptionConfig.parse("(DESCRIPTION = " + address.trim() + "(CONNECT_DATA = ("
                                               + (useSid ? "SID" : "SERVICE_NAME") + " = " + serviceOrSid + ")))");
    if (description == null)
      throw new NetObjectException("net service " + name + ": bad address " + address);
  }

  public String getName()
  {
    return name;
  }

  public DescriptionConfig getFirstDescription()
  {
    return description;
  }
}
