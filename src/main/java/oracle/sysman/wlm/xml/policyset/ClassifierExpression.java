package oracle.sysman.wlm.xml.policyset;

import oracle.wlm.schemas.policyset.ExprType;

/**
 * An expression of a classifier: the attribute (service, module, ...), the operator and its
 * values.
 */
public class ClassifierExpression
{
  private ExprType jaxbNode;

  public ClassifierExpression(ExprType node)
  {
    jaxbNode = node;
  }

  /** The attribute the expression is on. */
  public String getExpression()
  {
    return jaxbNode.getName();
  }

  public String getOperator()
  {
    return jaxbNode.getOperator();
  }

  public String[] getValues()
  {
    return jaxbNode.getValue().toArray(new String[jaxbNode.getValue().size()]);
  }
}
