package oracle.sysman.has.resources;

import oracle.sysman.has.BasicServer;

/**
 * A server in the server tables of the resource pages: name, state and the server pools it is
 * active in (columns 0 to 2).
 */
public class Server extends BasicServer
{
  private static final String[] COLUMNS = { null, "STATE", "ACTIVE_POOLS" };

  /** The value shown in the column; empty when the server has none. */
  public String getDataAtColumn(int colIndex)
  {
    String value = (colIndex == 0) ? getName() : getAttribute(COLUMNS[colIndex]);
    return (value == null) ? "" : value;
  }
}
