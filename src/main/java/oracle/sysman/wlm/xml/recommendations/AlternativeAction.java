/*
 * Wraps one alternative-action node of a proposal and turns each of its rejected action nodes into
 * an Action tagged ActionCategory.Rejected, passing on the shared object factory and JAXB context.
 * A new list of wrappers is built on every call, in document order.
 */
package oracle.sysman.wlm.xml.recommendations;

import java.util.ArrayList;

import javax.xml.bind.JAXBContext;

import oracle.sysman.wlm.client.WLMLibException;
import oracle.wlm.schemas.recommendations.AltActionType;
import oracle.wlm.schemas.recommendations.ObjectFactory;
import oracle.wlm.schemas.wlmcommon.ActionType;

/**
 * An alternative of the proposal: the actions considered and rejected.
 */
public class AlternativeAction
{
  private AltActionType jaxbNode;
  private ObjectFactory jaxbObjectFactory;
  private JAXBContext jaxbContext;

  public AlternativeAction(AltActionType node, ObjectFactory of, JAXBContext ctxt)
  {
    jaxbNode = node;
    jaxbObjectFactory = of;
    jaxbContext = ctxt;
  }

  public ArrayList<Action> getRejActions() throws WLMLibException
  {
    ArrayList<Action> list = new ArrayList<Action>();
    for (ActionType a : jaxbNode.getRejAction())
      list.add(new Action(a, jaxbObjectFactory, jaxbContext, ActionCategory.Rejected));
    return list;
  }
}
