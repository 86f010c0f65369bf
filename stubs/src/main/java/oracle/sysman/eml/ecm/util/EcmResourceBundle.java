/* Stand-in for oracle.sysman.eml.ecm.util.EcmResourceBundle: the messages of the configuration and
   patching pages that the console's own code reads. */
package oracle.sysman.eml.ecm.util;

import java.util.ListResourceBundle;

public class EcmResourceBundle extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {
    { "PDL_METALINK_AUTH", "Support account used for downloads:" },
    { "ARU_MISSING_CREDENTIALS", "The support account user name or password is not set. Set both in the patching setup and try again." },
    { "UNEXPECTED_EXCEPTION", "An unexpected error occurred: {0}" },
    { "UNEXPECTED_IO_EXCEPTION", "An unexpected input/output error occurred: {0}" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
