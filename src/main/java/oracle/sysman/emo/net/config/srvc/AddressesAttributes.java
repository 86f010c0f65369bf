package oracle.sysman.emo.net.config.srvc;

import oracle.sysman.emo.net.common.addr.ProtocolAddress;

/**
 * The addresses of a net service as the configuration files write them.
 */
public class AddressesAttributes
{
  /** A protocol address in the files' syntax, "(ADDRESS = (PROTOCOL = ...)...)"; null for none. */
  public static String toAddress(ProtocolAddress address)
  {
    return (address == null) ? null : address.toAddressString();
  }
}
