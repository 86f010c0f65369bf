/*
 * Holds the editable state of a cluster resource or resource type: its name, type and description,
 * 21 crsctl attribute objects that start with a null value, start and stop dependency lists, and
 * user-defined string and integer attributes. The getters return the live attribute objects and
 * lists, so callers such as the add and edit wizard change the template in place. getAttributeList
 * builds a fresh list over those same objects, in a fixed order, for code that walks every
 * attribute. copy() walks every instance field by reflection, so a template can be edited without
 * changing the original.
 */
package oracle.sysman.has;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

/**
 * What a cluster resource and a resource type have in common: the name, the (base) type, the
 * description and the attributes that crsctl knows, each kept in the field named after the
 * attribute (ACTION_SCRIPT in actionScript, ...; HASUtil sets them from the cluster's output),
 * the start and stop dependencies, and the user-defined attributes.
 */
public class ResourceTemplate
{
  /**
   * The entity's name, which the controller compares to find an entity's row and requires before
   * an add or edit; null until set.
   */
  protected String name;
  protected String type;
  /**
   * Starts as the empty string; getDescription also maps a null set later to "".
   */
  protected String description = "";
  /**
   * Each attribute object carries its crsctl key and starts with a null value. copy() clones these
   * objects, so a copy's values change apart from the original's.
   */
  protected StringAttribute actionScript = new StringAttribute("ACTION_SCRIPT", null);
  protected StringAttribute agentFilename = new StringAttribute("AGENT_FILENAME", null);
  protected StringAttribute autoStart = new StringAttribute("AUTO_START", null);
  protected StringAttribute uptimeThreshold = new StringAttribute("UPTIME_THRESHOLD", null);
  protected StringAttribute cardinality = new StringAttribute("CARDINALITY", null);
  protected StringAttribute serverPools = new StringAttribute("SERVER_POOLS", null);
  protected StringAttribute hostingMembers = new StringAttribute("HOSTING_MEMBERS", null);
  protected StringAttribute placement = new StringAttribute("PLACEMENT", null);
  protected StringAttribute acl = new StringAttribute("ACL", null);
  protected IntAttribute degree = new IntAttribute("DEGREE", null);
  protected IntAttribute enabled = new IntAttribute("ENABLED", null);
  protected IntAttribute startTimeout = new IntAttribute("START_TIMEOUT", null);
  protected IntAttribute checkInterval = new IntAttribute("CHECK_INTERVAL", null);
  protected IntAttribute stopTimeout = new IntAttribute("STOP_TIMEOUT", null);
  protected IntAttribute scriptTimeout = new IntAttribute("SCRIPT_TIMEOUT", null);
  protected IntAttribute restartAttempts = new IntAttribute("RESTART_ATTEMPTS", null);
  protected IntAttribute offlineCheckInterval = new IntAttribute("OFFLINE_CHECK_INTERVAL", null);
  protected IntAttribute failureInterval = new IntAttribute("FAILURE_INTERVAL", null);
  protected IntAttribute failureThreshold = new IntAttribute("FAILURE_THRESHOLD", null);
  protected IntAttribute load = new IntAttribute("LOAD", null);
  protected IntAttribute activePlacement = new IntAttribute("ACTIVE_PLACEMENT", null);
  /**
   * Returned as is by the getters. The controller adds and removes dependencies directly on these
   * lists.
   */
  protected List<Dependency> startDependencies = new ArrayList<Dependency>();
  protected List<Dependency> stopDependencies = new ArrayList<Dependency>();

  /**
   * Returned live by their getters and appended after the crsctl attributes in getAttributeList.
   * copy() gives the copy new lists of cloned attributes.
   */
  private ArrayList<StringAttribute> m_userDefinedStrAttrs = new ArrayList<StringAttribute>();
  private ArrayList<IntAttribute> m_userDefinedIntAttrs = new ArrayList<IntAttribute>();

  /**
   * Set by callers to name the target the template belongs to. copy() carries them over unchanged.
   */
  private String m_targetName;
  private String m_targetType;
  protected ResourceBundle m_bundle;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getType()
  {
    return type;
  }

  /**
   * The type (a resource's type, a type's base type), posted as baseType: the pages' own target
   * type is posted as "type" with every form.
   */
  public void setBaseType(String type)
  {
    // Writes the same field that getType returns, so the two name one value.
    this.type = type;
  }

  public String getDescription()
  {
    // Callers never get null here, even after setDescription(null).
    return (description == null) ? "" : description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public void setActionScript(String value)
  {
    actionScript.setValue(value);
  }

  public void setAgentFilename(String value)
  {
    agentFilename.setValue(value);
  }

  public StringAttribute getActionScript()
  {
    return actionScript;
  }

  public StringAttribute getAgentFileName()
  {
    return agentFilename;
  }

  public StringAttribute getAutoStart()
  {
    return autoStart;
  }

  public StringAttribute getUptimeThreshold()
  {
    return uptimeThreshold;
  }

  public StringAttribute getCardinality()
  {
    return cardinality;
  }

  public StringAttribute getServerGroups()
  {
    return serverPools;
  }

  public StringAttribute getHostingMembers()
  {
    return hostingMembers;
  }

  public StringAttribute getPlacementPolicy()
  {
    return placement;
  }

  public StringAttribute getAcl()
  {
    return acl;
  }

  public IntAttribute getDegree()
  {
    return degree;
  }

  public IntAttribute getEnabled()
  {
    return enabled;
  }

  public IntAttribute getStartTimeout()
  {
    return startTimeout;
  }

  public IntAttribute getCheckInterval()
  {
    return checkInterval;
  }

  public IntAttribute getStopTimeout()
  {
    return stopTimeout;
  }

  public IntAttribute getScriptTimeout()
  {
    return scriptTimeout;
  }

  public IntAttribute getRestartAttempts()
  {
    return restartAttempts;
  }

  public IntAttribute getOfflineCheckInterval()
  {
    return offlineCheckInterval;
  }

  public IntAttribute getFailureInterval()
  {
    return failureInterval;
  }

  public IntAttribute getFailureThreshold()
  {
    return failureThreshold;
  }

  public IntAttribute getLoad()
  {
    return load;
  }

  public IntAttribute getActivePlacement()
  {
    return activePlacement;
  }

  public List<Dependency> getStartDependencies()
  {
    return startDependencies;
  }

  public List<Dependency> getStopDependencies()
  {
    return stopDependencies;
  }

  /** The dependencies of the list that are of the given kind (hard, weak, ...). */
  public List<Dependency> getDependenciesOfType(List<Dependency> dependencies, String kind)
  {
    // Builds a new list and leaves the given one unchanged. The kind is matched ignoring case, so
    // "HARD" matches a dependency of type "hard". A dependency with a null type never matches, and
    // a null kind throws NullPointerException.
    List<Dependency> result = new ArrayList<Dependency>();
    for (Dependency d : dependencies)
      if (kind.equalsIgnoreCase(d.getType()))
        result.add(d);
    return result;
  }

  public ArrayList<StringAttribute> getUserDefinedStrAttrs()
  {
    return m_userDefinedStrAttrs;
  }

  public ArrayList<IntAttribute> getUserDefinedIntAttrs()
  {
    return m_userDefinedIntAttrs;
  }

  /** The attributes crsctl knows, then the user-defined ones. */
  public ArrayList<Attribute> getAttributeList()
  {
    // A new list on each call, but its elements are the template's own attribute objects, so
    // setting a value through it changes the template. The 9 string attributes come first, then
    // the 12 integer ones, then the user-defined string and integer attributes.
    ArrayList<Attribute> list = new ArrayList<Attribute>();
    list.add(actionScript);
    list.add(agentFilename);
    list.add(autoStart);
    list.add(uptimeThreshold);
    list.add(cardinality);
    list.add(serverPools);
    list.add(hostingMembers);
    list.add(placement);
    list.add(acl);
    list.add(degree);
    list.add(enabled);
    list.add(startTimeout);
    list.add(checkInterval);
    list.add(stopTimeout);
    list.add(scriptTimeout);
    list.add(restartAttempts);
    list.add(offlineCheckInterval);
    list.add(failureInterval);
    list.add(failureThreshold);
    list.add(load);
    list.add(activePlacement);
    list.addAll(m_userDefinedStrAttrs);
    list.addAll(m_userDefinedIntAttrs);
    return list;
  }

  /** True when the template has a user-defined attribute of that name. */
  public boolean isAmongExistingUDAttributes(String attributeName)
  {
    // The match is exact and case-sensitive, and attributes whose name is null are skipped. Only
    // user-defined attributes are searched, not the crsctl ones.
    for (Attribute a : getUserDefinedStrAttrs())
      if (a.getName() != null && a.getName().equals(attributeName))
        return true;
    for (Attribute a : getUserDefinedIntAttrs())
      if (a.getName() != null && a.getName().equals(attributeName))
        return true;
    return false;
  }

  /** A copy whose attributes, dependencies and user-defined attributes can be changed on their own. */
  public ResourceTemplate copy()
  {
    try
    {
      // Needs a no-argument constructor that newInstance can reach on the runtime class. Without
      // one, the reflective exception is rethrown below as IllegalStateException.
      ResourceTemplate copy = (ResourceTemplate)getClass().newInstance();
      // Walks up from the runtime class to just below Object, so the subclass's fields and this
      // class's private fields are both copied. Static fields are skipped, so shared constants are
      // never written.
      for (Class c = getClass(); c != Object.class; c = c.getSuperclass())
        for (java.lang.reflect.Field f : c.getDeclaredFields())
        {
          if (java.lang.reflect.Modifier.isStatic(f.getModifiers()))
            continue;
          // Needed to read and write the private fields, such as the user-defined lists and the
          // target fields.
          f.setAccessible(true);
          Object v = f.get(this);
          // Attribute values are cloned. Any ArrayList field, including the dependency lists, gets
          // a new list whose Attribute elements are cloned and whose other elements (for example
          // Dependency objects) are shared. Every other value, such as strings and the bundle, is
          // shared as is.
          if (v instanceof Attribute)
            v = ((Attribute)v).clone();
          else if (v instanceof ArrayList)
          {
            ArrayList list = new ArrayList();
            for (Object o : (ArrayList)v)
              list.add((o instanceof Attribute) ? ((Attribute)o).clone() : o);
            v = list;
          }
          f.set(copy, v);
        }
      return copy;
    }
    catch (Exception e)
    {
      // Any reflective or clone failure is wrapped, with the class name, in an unchecked
      // exception.
      throw new IllegalStateException("cannot copy " + getClass().getName() + ": " + e.getMessage(), e);
    }
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public void setBundle(ResourceBundle bundle)
  {
    m_bundle = bundle;
  }
}
