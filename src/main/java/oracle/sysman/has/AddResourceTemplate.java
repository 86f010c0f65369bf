package oracle.sysman.has;

import java.util.ArrayList;

import oracle.sysman.has.resourceTypes.ResourceType;
import oracle.sysman.has.resourceTypes.ResourceTypesObject;
import oracle.sysman.has.resources.Resource;

/**
 * The add and edit wizard of a cluster resource or resource type: the entity being edited (a copy
 * of the original, or a new one), the original for the comparison, the user-defined attributes as
 * one list while they are edited, and the state of the wizard (add or edit, resource or type, which
 * action program the entity uses, the advanced section, the kind of dependency being added).
 */
public class AddResourceTemplate
{
  private ResourceTemplate m_resource;
  private ResourceTemplate m_originalResource;
  private ArrayList<Attribute> m_userDefinedAttributes = new ArrayList<Attribute>();
  private boolean m_editOperation;
  private boolean m_resourceWizard;
  private boolean m_operationOnResourceType;
  private boolean m_showAdvanced;
  private String m_actionProgramSelection = "actionScript";
  private String m_dependencyEvent;
  private ResourceTypesObject m_rtObject;

  /**
   * Edits a copy of the entity, or a new resource (isResource) or resource type when none is
   * given.
   */
  public void setResource(ResourceTemplate entity, boolean isResource)
  {
    if (entity == null)
      entity = isResource ? new Resource() : new ResourceType();
    m_originalResource = entity;
    m_resource = entity.copy();
    m_userDefinedAttributes = new ArrayList<Attribute>(m_resource.getUserDefinedStrAttrs());
    m_userDefinedAttributes.addAll(m_resource.getUserDefinedIntAttrs());
    if (m_resource.getAgentFileName().getValue() != null && m_resource.getActionScript().getValue() == null)
      m_actionProgramSelection = "agentFileName";
  }

  public ResourceTemplate getResource()
  {
    return m_resource;
  }

  public ResourceTemplate getOriginalResource()
  {
    return m_originalResource;
  }

  /** The type of the new entity. */
  public void setTypeBaseType(String typeName)
  {
    m_resource.setBaseType(typeName);
  }

  public ArrayList<Attribute> getUserDefinedAttributes()
  {
    return m_userDefinedAttributes;
  }

  /** Puts the user-defined attributes edited back into the entity, as string and int attributes. */
  public void splitAndSetUserDefinedAttributes()
  {
    m_resource.getUserDefinedStrAttrs().clear();
    m_resource.getUserDefinedIntAttrs().clear();
    for (Attribute a : m_userDefinedAttributes)
    {
      if (!oracle.sysman.has.util.HASUtil.isProperString(a.getName()))
        continue;
      if (a instanceof IntAttribute)
        m_resource.getUserDefinedIntAttrs().add((IntAttribute)a);
      else
        m_resource.getUserDefinedStrAttrs().add((StringAttribute)a);
    }
  }

  public boolean isEditOperation()
  {
    return m_editOperation;
  }

  public void setEditOperation(boolean editOperation)
  {
    m_editOperation = editOperation;
  }

  public boolean isResourceWizard()
  {
    return m_resourceWizard;
  }

  public void setResourceWizard(boolean resourceWizard)
  {
    m_resourceWizard = resourceWizard;
  }

  public boolean isOperationOnResourceType()
  {
    return m_operationOnResourceType;
  }

  public void setOperationOnResourceType(boolean operationOnResourceType)
  {
    m_operationOnResourceType = operationOnResourceType;
  }

  /** The types of the cluster; the wizard of a type is this object's template. */
  public void setResourceTypesObject(ResourceTypesObject rtObject)
  {
    m_rtObject = rtObject;
    rtObject.setAddResourceTemplate(this);
  }

  public ResourceTypesObject getResourceTypesObject()
  {
    return m_rtObject;
  }

  /** "actionScript" or "agentFileName": which program runs the entity's actions. */
  public String getActionProgramSelection()
  {
    return m_actionProgramSelection;
  }

  public void setActionProgramSelection(String selection)
  {
    m_actionProgramSelection = selection;
  }

  public boolean isShowAdvanced()
  {
    return m_showAdvanced;
  }

  public void setShowAdvanced(boolean showAdvanced)
  {
    m_showAdvanced = showAdvanced;
  }

  /** The event of the dependency being added (addHardStartDependency, ...). */
  public String getDependencyEvent()
  {
    return m_dependencyEvent;
  }

  public void setDependencyEvent(String event)
  {
    m_dependencyEvent = event;
  }
}
