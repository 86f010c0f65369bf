/* Stand-in for oracle.sysman.eml.ecm.resources.TrackResourceBundle: the messages of the configuration tracking pages, handed whole to their views. The console's own code reads no key of it by name; it holds none. */
package oracle.sysman.eml.ecm.resources;

import java.util.ListResourceBundle;

public class TrackResourceBundle extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {

  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
