package oracle.sysman.emo.net.common.addr;

/**
 * Makes the empty address of a protocol: TCP, TCPS and SDP addresses have a host and a port, IPC
 * addresses a key, named pipes a server and a pipe.
 */
public class AddressFactory
{
  /** The address of the protocol's prefix (case does not matter), or null for no protocol. */
  public static ProtocolAddress getAddress(String protocol)
  {
    String prefix = ProtocolAddress.prefixOf(protocol);
    if (prefix == null)
      return null;
    if (prefix.equals("IPC"))
      return new ProtocolAddress(prefix, new String[] { "KEY" });
    if (prefix.equals("NMP"))
      return new ProtocolAddress(prefix, new String[] { "SERVER", "PIPE" });
    return new TCPAddress(prefix);
  }
}
