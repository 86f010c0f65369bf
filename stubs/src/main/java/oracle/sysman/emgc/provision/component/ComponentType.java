/* Stand-in for oracle.sysman.emgc.provision.component.ComponentType: the kinds of entry the
   provisioning software library holds. Only components are kept by this stand-in; their
   top-level category is named by the plural name key. */
package oracle.sysman.emgc.provision.component;

public final class ComponentType
{
  public static final ComponentType COMPONENT = new ComponentType(0, "Component", "Components");

  private static final ComponentType[] ALL = { COMPONENT };

  private final int m_code;
  private final String m_key;
  private final String m_pluralNameResourceKey;

  private ComponentType(int code, String key, String pluralNameResourceKey)
  {
    m_code = code;
    m_key = key;
    m_pluralNameResourceKey = pluralNameResourceKey;
  }

  public static ComponentType fromCode(int code)
  {
    for (int i = 0; i < ALL.length; i++)
    {
      if (ALL[i].m_code == code)
        return ALL[i];
    }
    throw new IllegalArgumentException("No component type with code " + code);
  }

  public static ComponentType[] getAllTypes()
  {
    return ALL.clone();
  }

  public String getKey()
  {
    return m_key;
  }

  public String getPluralNameResourceKey()
  {
    return m_pluralNameResourceKey;
  }

  /** A subtype is named by its key; the library keeps it as given. */
  public String getSubtypeFromKey(String key)
  {
    return key;
  }

  public String toString()
  {
    return m_key;
  }
}
