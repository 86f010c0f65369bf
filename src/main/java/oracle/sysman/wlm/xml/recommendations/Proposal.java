/*
 * Wraps the proposal node of a recommendation and returns its recommended actions, the
 * alternatives considered and the no-action message, each as new wrappers sharing the factory and
 * context. A null node is replaced by an empty ProposalType, so the list getters return empty
 * lists and getNoRecommendedAction returns null instead of failing.
 */
package oracle.sysman.wlm.xml.recommendations;

import java.util.ArrayList;

import javax.xml.bind.JAXBContext;

import oracle.sysman.wlm.client.WLMLibException;
import oracle.wlm.schemas.recommendations.AltActionType;
import oracle.wlm.schemas.recommendations.ObjectFactory;
import oracle.wlm.schemas.recommendations.ProposalType;
import oracle.wlm.schemas.wlmcommon.ActionType;

/**
 * The proposal of the recommendations: the recommended actions and the alternatives considered,
 * or the message saying why no action is recommended.
 */
public class Proposal
{
  private ProposalType jaxbNode;
  private ObjectFactory jaxbObjectFactory;
  private JAXBContext jaxbContext;

  public Proposal(ProposalType node, ObjectFactory of, JAXBContext ctxt)
  {
    // ProblemFound.getProposal passes its proposal node through unchecked, so this default covers
    // a problem that has no proposal.
    jaxbNode = (node == null) ? new ProposalType() : node;
    jaxbObjectFactory = of;
    jaxbContext = ctxt;
  }

  public ArrayList<Action> getRecommendedActions() throws WLMLibException
  {
    ArrayList<Action> list = new ArrayList<Action>();
    // Each action is tagged Recommended, in document order; a new list is built on every call.
    for (ActionType a : jaxbNode.getRcmdAction())
      list.add(new Action(a, jaxbObjectFactory, jaxbContext, ActionCategory.Recommended));
    return list;
  }

  public ArrayList<AlternativeAction> getAlternativeActions()
  {
    ArrayList<AlternativeAction> list = new ArrayList<AlternativeAction>();
    for (AltActionType a : jaxbNode.getAltAction())
      list.add(new AlternativeAction(a, jaxbObjectFactory, jaxbContext));
    return list;
  }

  /** Why no action is recommended; null when actions are. */
  public Message getNoRecommendedAction()
  {
    return (jaxbNode.getNoRcmdAction() == null) ? null
           : new Message(jaxbNode.getNoRcmdAction(), jaxbObjectFactory, jaxbContext);
  }
}
