package oracle.sysman.wlm.xml.policyset;

import java.util.ArrayList;
import java.util.Arrays;

import oracle.wlm.schemas.policyset.ClassifierType;
import oracle.wlm.schemas.policyset.ExprType;

/**
 * A classifier of a work request class: expressions on attributes of a work request (service,
 * module, action, ...), all of which a request must meet.
 */
public class Classifier
{
  private ClassifierType jaxbNode;

  public Classifier(ClassifierType node)
  {
    jaxbNode = node;
  }

  public ArrayList<ClassifierExpression> getAllExpressions()
  {
    ArrayList<ClassifierExpression> list = new ArrayList<ClassifierExpression>();
    for (ExprType e : jaxbNode.getExpression())
      list.add(new ClassifierExpression(e));
    return list;
  }

  /** The expression on that attribute; null when the classifier has none. */
  public ClassifierExpression getExpression(String name)
  {
    for (ExprType e : jaxbNode.getExpression())
      if (e.getName() != null && e.getName().equals(name))
        return new ClassifierExpression(e);
    return null;
  }

  /** Adds (or replaces) the expression on the attribute: the operator and its values. */
  public ClassifierExpression addExpression(String name, String operator, String[] values)
  {
    ExprType e = null;
    for (ExprType x : jaxbNode.getExpression())
      if (x.getName() != null && x.getName().equals(name))
        e = x;
    if (e == null)
    {
      e = new ExprType();
      e.setName(name);
      jaxbNode.getExpression().add(e);
    }
    e.setOperator(operator);
    e.getValue().clear();
    if (values != null)
      e.getValue().addAll(Arrays.asList(values));
    return new ClassifierExpression(e);
  }
}
