package oracle.sysman.emo.dist.streams.rules;

/**
 * A rule as the rule pages list it: its name and owner, its rule type (DML or DDL), its Streams
 * rule type (TABLE, SCHEMA or GLOBAL), the object it is about, its evaluation context, and, where
 * the rule set is listed, the type and name of the rule set and the number of its
 * transformations.
 */
public class Rule
{
  private final String m_name;
  private final String m_owner;
  private final String m_ruleType;
  private final String m_operationType;
  private final String m_object;
  private final String m_context;
  private final String m_ruleSetType;
  private final String m_transformations;
  private final String m_ruleSet;

  public Rule(String name, String owner, String ruleType, String operationType, String object, String context)
  {
    this(name, owner, ruleType, operationType, object, context, "", "", "");
  }

  public Rule(String name, String owner, String ruleType, String operationType, String object, String context,
              String ruleSetType, String transformations, String ruleSet)
  {
    m_name = name;
    m_owner = owner;
    m_ruleType = ruleType;
    m_operationType = operationType;
    m_object = object;
    m_context = context;
    m_ruleSetType = ruleSetType;
    m_transformations = transformations;
    m_ruleSet = ruleSet;
  }

  public String getName() { return m_name; }

  public String getOwner() { return m_owner; }

  public String getRuleType() { return m_ruleType; }

  public String getOperationType() { return m_operationType; }

  public String getObject() { return m_object; }

  public String getContext() { return m_context; }

  public String getRuleSetType() { return m_ruleSetType; }

  public String getTransformations() { return m_transformations; }

  public String getRuleSet() { return m_ruleSet; }
}
