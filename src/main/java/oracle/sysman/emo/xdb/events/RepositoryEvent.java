package oracle.sysman.emo.xdb.events;

/**
 * An event listener of the repository: a resource event together with the repository resource
 * configuration file it is declared in.
 */
public class RepositoryEvent extends ResourceEvent
{
  private String resourceConfig;

  public String getResourceConfig() { return resourceConfig; }
  public void setResourceConfig(final String resourceConfig) { this.resourceConfig = resourceConfig; }
}
