package oracle.sysman.emo.net.common.addr;

/**
 * An address of the TCP family (TCP, TCPS, SDP): a host and a port.
 */
public class TCPAddress extends ProtocolAddress
{
  public static final String HOST = "HOST";
  public static final String PORT = "PORT";

  public TCPAddress(String prefix)
  {
    super(prefix, new String[] { HOST, PORT });
  }

  public String getHost()
  {
    return getParam(HOST);
  }

  public String getPort()
  {
    return getParam(PORT);
  }
}
