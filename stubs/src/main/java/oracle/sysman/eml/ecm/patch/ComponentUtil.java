/* Stand-in for oracle.sysman.eml.ecm.patch.ComponentUtil: software library helpers of the patching
   pages: searches of the library for patch components and their look-up. */
package oracle.sysman.eml.ecm.patch;

import java.sql.Connection;

import oracle.sysman.emgc.provision.component.Component;
import oracle.sysman.emgc.provision.component.ComponentException;
import oracle.sysman.emgc.provision.component.ComponentManagerFactory;
import oracle.sysman.emgc.provision.component.ComponentSearchCriteria;
import oracle.sysman.emgc.provision.component.ComponentSummary;
import oracle.sysman.emgc.provision.component.ComponentType;

public class ComponentUtil
{
  public static final ComponentManagerFactory COMP_FACTORY = ComponentManagerFactory.getInstance();

  /** The path of the top category of components. */
  public static final String COMPONENTS_CAT = ComponentType.COMPONENT.getPluralNameResourceKey();

  private static final String ANY = "Any";

  private final Connection m_conn;
  private final String m_user;

  public ComponentUtil(Connection conn, String user)
  {
    m_conn = conn;
    m_user = user;
  }

  /**
   * The latest components of the subtype matching the values; a value of "Any" matches anything.
   * The product name is the patch number.
   */
  public ComponentSummary[] findComponents(String subType, String displayName, String productName,
                                           String productType, String productFamily, String release,
                                           String platform, String language, String productId)
  {
    ComponentSearchCriteria c = new ComponentSearchCriteria();
    c.setType(ComponentType.COMPONENT.getKey());
    c.setRevision("LATEST_MATCHING");
    if (!ANY.equals(subType))
      c.setSubType(subType);
    if (!ANY.equals(displayName))
      c.setNamePattern(displayName);
    if (!ANY.equals(productName))
      c.setProductName(productName);
    if (!ANY.equals(productType))
      c.setProductType(productType);
    if (!ANY.equals(productFamily))
      c.setProductFamily(productFamily);
    if (!ANY.equals(release))
      c.setRelease(release);
    if (!ANY.equals(platform))
      c.setPlatform(platform);
    if (!ANY.equals(language))
      c.setLanguage(language);
    if (!ANY.equals(productId))
      c.setProductId(productId);
    return COMP_FACTORY.getComponentManager().findComponents(c);
  }

  public Component[] getComponentsFromSummary(ComponentSummary[] summaries)
    throws ComponentException
  {
    Component[] components = new Component[summaries.length];
    for (int i = 0; i < summaries.length; i++)
      components[i] = COMP_FACTORY.getComponentManager().getComponent(summaries[i].getUrn());
    return components;
  }
}
