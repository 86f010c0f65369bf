package oracle.sysman.db.net;

/**
 * The pages of the net service wizard (net/srvc/netServiceWizard), in step order: the net service
 * name, the protocol, the protocol's details (host, port, ...) and the service (service name or
 * SID). The wizard's bean and controller name its pages by step index.
 */
public class NetNavParams
{
  private static final String[] s_pages = { "/net/srvc/wizNetServiceName",
                                             "/net/srvc/wizProtocol",
                                             "/net/srvc/wizProtocolDetails",
                                             "/net/srvc/wizService" };

  /** The page of a step (0 to 3). */
  public static String getPage(int index)
  {
    return s_pages[index];
  }
}
