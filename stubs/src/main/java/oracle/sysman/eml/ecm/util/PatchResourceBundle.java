/* Stand-in for the patching pages' message bundle (what EcmUtil.getPatchResourceBundle gives): the
   messages that the console's own code reads. */
package oracle.sysman.eml.ecm.util;

import java.util.ListResourceBundle;

public class PatchResourceBundle extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {
    { "BTN_OK", "OK" },
    { "LBL_METALINKUNAME", "Support account user name" },
    { "LBL_METALINKPW", "Support account password" },
    { "LBL_SEARCHURL", "Patch search URL" },
    { "MLK_CACHE_NO", "Online mode: files are downloaded from the patch download service." },
    { "MLK_PROXY", "Proxy server" },
    { "MLK_NO_PROXY", "No proxy server is set." },
    { "MLK_PROXY_HOST", "Proxy host: {0}" },
    { "MLK_PROXY_PORT", "Proxy port: {0}" },
    { "MLK_ARU", "Patch download service" },
    { "MLK_ARU_URL", "File: {0}" },
    { "MLK_ARU_NO_RESOURCE", "The file is not available." },
    { "MLK_ARU_GOT_FROM", "Fetched from: {0}" },
    { "MLK_ARU_GOT_HTTP", "the patch download service" },
    { "MLK_ARU_GOT_CACHE", "the local cache" },
    { "MLK_ARU_SIZE", "Size: {0} characters" },
    { "MLK_ARU_TIME", "Fetch time: {0} ms" },
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
