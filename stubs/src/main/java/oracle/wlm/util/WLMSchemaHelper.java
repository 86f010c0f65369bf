/* Stand-in for the workload-management client's schema helper: names the schemas that
 * WLMValidator checks a document against. */
package oracle.wlm.util;

public class WLMSchemaHelper
{
  /** The kinds of workload-management documents. */
  public enum WLMSchemaType
  {
    POLICYSET
  }

  /** The keys under which the schema of a document kind is found. */
  public enum WLMSchemaLocation
  {
    POLICYSET_KEY("wlm.schema.policyset");

    private final String key;

    WLMSchemaLocation(String key)
    {
      this.key = key;
    }

    public String value()
    {
      return key;
    }
  }
}
