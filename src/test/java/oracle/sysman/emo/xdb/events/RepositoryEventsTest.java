/*
 * Parses an XML DB resource configuration into RepositoryEvent objects, one per listener, each
 * carrying the configuration path handed to the parser. The events are then sorted by description
 * with RepositoryEventComparator. A document that cannot be parsed yields an empty list, not an
 * exception.
 */
package oracle.sysman.emo.xdb.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The repository events of the XML DB pages: listeners of a resource configuration read into
 * events, their ordering in the events table, and a configuration that is not XML.
 */
public class RepositoryEventsTest
{
  /**
   * Two listeners in document order; the first lists two events, so their order within one event
   * can be checked.
   */
  private static final String CONFIG =
      "<ResConfig><event-listeners>"
    + "<listener><description>Audit deletes</description><language>Java</language>"
    + "<source>org.example.AuditHandler</source><events><Pre-Delete/><Post-Delete/></events></listener>"
    + "<listener><description>a check</description><language>PL/SQL</language>"
    + "<source>APP.CHECK_PKG</source><events><Pre-Update/></events></listener>"
    + "</event-listeners></ResConfig>";

  /**
   * The reader must be set before getRepositoryEventList is called, and the path given there
   * becomes each event's resource configuration.
   */
  private static ArrayList<RepositoryEvent> parse(String xml)
  {
    RepositoryEventsParser parser = new RepositoryEventsParser();
    parser.setReader(new StringReader(xml));
    return parser.getRepositoryEventList("/sys/resconfig/audit.xml");
  }

  @Test
  public void listenersBecomeEventsOfTheirConfiguration()
  {
    ArrayList<RepositoryEvent> events = parse(CONFIG);
    assertEquals(2, events.size());
    RepositoryEvent audit = events.get(0);
    assertEquals("/sys/resconfig/audit.xml", audit.getResourceConfig());
    assertEquals("org.example.AuditHandler", audit.getHandler());
    assertEquals("Audit deletes", audit.getDescription());
    assertEquals("Java", audit.getLanguage());
    assertEquals(Arrays.asList("Pre-Delete", "Post-Delete"), audit.getEvents());
  }

  @Test
  public void eventsSortByDescriptionIgnoringCaseEitherWay()
  {
    // Ignoring case, 'a check' and 'audit deletes' match at the first letter and differ at the
    // second, where the space sorts before 'u', so 'a check' comes first. A case-sensitive order
    // would put 'Audit' first, since 'A' sorts before 'a'.
    ArrayList<RepositoryEvent> events = parse(CONFIG);
    Collections.sort(events, new RepositoryEventComparator(RepositoryEventComparator.SORT_BY_DESCRIPTION, true));
    assertEquals("a check", events.get(0).getDescription());
    assertEquals("Audit deletes", events.get(1).getDescription());
    // Passing false reverses the same comparison.
    Collections.sort(events, new RepositoryEventComparator(RepositoryEventComparator.SORT_BY_DESCRIPTION, false));
    assertEquals("Audit deletes", events.get(0).getDescription());
  }

  @Test
  public void configurationThatIsNotXmlHasNoEvents()
  {
    assertTrue(parse("not xml <").isEmpty());
  }
}
