/*
 * Checks two things the listener pages depend on. RegisteredDBUI rows are sorted by a column and
 * each row's links, image and short descriptions move with it. AddressFactory and ProtocolAddress
 * make protocol addresses and write them in the files' form, and a protocol's display name maps
 * back to the prefix of the address kind it selects.
 */
package oracle.sysman.emo.net.config.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import oracle.sysman.emo.net.common.addr.AddressFactory;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;
import oracle.sysman.emo.net.common.addr.TCPAddress;

import org.junit.Test;

/**
 * The rules the listener pages rest on: the served databases table keeps each row's links with
 * the row when sorted, and protocol addresses are made, named and written as the files have them.
 */
public class ListenerTablesTest
{
  /**
   * Each row's links are built from its name, so after a sort the test can tell whether links
   * stayed with their row.
   */
  private static void add(RegisteredDBUI ui, String name, String warnings)
  {
    ui.add(name, "/db/" + name, "/avail/" + name, "up.gif", warnings, "0",
           new String[] { "/warn/" + name, "/crit/" + name }, "Up",
           new String[] { warnings + " warnings", "0 critical" });
  }

  @Test
  public void servedDatabasesSortWithTheirLinks()
  {
    RegisteredDBUI ui = new RegisteredDBUI();
    // Columns are set up for English before any row is added.
    ui.populate(Locale.ENGLISH);
    add(ui, "orcl", "3");
    add(ui, "hr", "1");
    add(ui, "sales", "2");
    // Ascending by warning count: 3, 1, 2 orders as hr, sales, orcl, so hr's own links must be at
    // row 0.
    ui.sort(RegisteredDBUI.WARNING_ALERTS, false); // the listener home passes isDescending
    assertEquals("hr", ui.getDataAt(0, RegisteredDBUI.NAME));
    assertEquals("/db/hr", ui.getUrlAt(0, RegisteredDBUI.NAME));
    assertEquals("/warn/hr", ui.getUrlAt(0, RegisteredDBUI.WARNING_ALERTS));
    assertEquals("up.gif", ui.getImageAt(0, RegisteredDBUI.AVAILABILITY));
    // The status code after an ascending sort is 2; after the descending sort below it is 1.
    assertEquals(2, ui.getColumnSortingStatus(RegisteredDBUI.WARNING_ALERTS));
    // Descending by name orders sales, orcl, hr; sales's short description "2 warnings" must
    // follow it.
    ui.sort(RegisteredDBUI.NAME, true);
    assertEquals("sales", ui.getDataAt(0, RegisteredDBUI.NAME));
    assertEquals("2 warnings", ui.getShortDescAt(0, RegisteredDBUI.WARNING_ALERTS));
    assertEquals(1, ui.getColumnSortingStatus(RegisteredDBUI.WARNING_ALERTS));
  }

  @Test
  public void addressesOfEachProtocolHaveTheirParameters()
  {
    ProtocolAddress a = AddressFactory.getAddress("tcps");
    assertTrue(a instanceof TCPAddress);
    assertEquals("TCPS", a.getPrefix());
    a.setParam("HOST", "dbhost");
    // Setting "port" in lower case is read back by getPort, so parameter names match without
    // regard to case.
    a.setParam("port", "2484");
    assertEquals("2484", ((TCPAddress) a).getPort());
    assertEquals("(ADDRESS = (PROTOCOL = TCPS)(HOST = dbhost)(PORT = 2484))", a.toAddressString());
    // An IPC address with no key still writes an empty KEY entry.
    assertEquals("(ADDRESS = (PROTOCOL = IPC)(KEY = ))", AddressFactory.getAddress("IPC").toAddressString());
    // An unknown protocol gives null rather than an exception.
    assertNull(AddressFactory.getAddress("DECNET"));
  }

  @Test
  public void aProtocolChosenByItsNameGivesTheSameAddressKind()
  {
    String[] names = ProtocolAddress.getAvailableDetailedProtocolStrs(Locale.ENGLISH);
    for (int i = 0; i < names.length; i++)
    {
      String prefix = ProtocolAddress.getProtocolPrefixForDetailedID(
                        ProtocolAddress.getProtocolID(names[i], Locale.ENGLISH));
      // == tests identity: the prefix from the ID lookup must be the very String the factory's
      // address returns, not only equal text.
      assertTrue(prefix == AddressFactory.getAddress(prefix).getPrefix());
    }
    // A name that matches no protocol leads to a null prefix.
    assertNull(ProtocolAddress.getProtocolPrefixForDetailedID(
                 ProtocolAddress.getProtocolID("no such protocol", Locale.ENGLISH)));
  }
}
