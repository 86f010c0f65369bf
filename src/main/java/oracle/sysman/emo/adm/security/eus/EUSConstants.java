package oracle.sysman.emo.adm.security.eus;

import java.util.HashMap;
import java.util.Map;

/**
 * The enterprise user security component types, and the help topic of the components page of
 * each (by the type's number as the page names it).
 */
public class EUSConstants
{
  public static final EUSComponentType EUS_DOMAIN_COMPONENT_TYPE = new EUSComponentType(1);
  public static final EUSComponentType EUS_DATABASE_COMPONENT_TYPE = new EUSComponentType(2);
  public static final EUSComponentType EUS_USER_COMPONENT_TYPE = new EUSComponentType(3);
  public static final EUSComponentType EUS_GROUP_COMPONENT_TYPE = new EUSComponentType(4);
  public static final EUSComponentType EUS_REALM_COMPONENT_TYPE = new EUSComponentType(5);

  public static final Map COMPONENTS_HELP_TOPIC = new HashMap();
  static
  {
    COMPONENTS_HELP_TOPIC.put("1", "oemsecurity_cs_eus_domains");
    COMPONENTS_HELP_TOPIC.put("2", "oemsecurity_cs_eus_databases");
    COMPONENTS_HELP_TOPIC.put("3", "oemsecurity_cs_eus_users");
    COMPONENTS_HELP_TOPIC.put("4", "oemsecurity_cs_eus_groups");
    COMPONENTS_HELP_TOPIC.put("5", "oemsecurity_cs_eus_realms");
  }
}
