/*
 * Wraps one action node from a recommendations document and exposes its fields according to the
 * action's category. The constructor stores the node in one of three fields chosen by category.
 * Action and Rejected share one field, while InProgress and Recommended each have their own. Every
 * accessor switches on the category to read from whichever field was filled, and returns null or
 * throws for categories that lack the value. Messages, results and allocation sets come back as
 * new wrappers that share this object's factory and context.
 */
package oracle.sysman.wlm.xml.recommendations;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;

import oracle.sysman.wlm.client.WLMLibException;
import oracle.wlm.schemas.recommendations.ObjectFactory;
import oracle.wlm.schemas.wlmcommon.ActionType;
import oracle.wlm.schemas.wlmcommon.CGMappingType;
import oracle.wlm.schemas.wlmcommon.MsgPartType;
import oracle.wlm.schemas.wlmcommon.MsgType;
import oracle.wlm.schemas.wlmcommon.RcmdAllocationType;
import oracle.wlm.schemas.wlmcommon.ResultsType;
import oracle.wlm.schemas.wlmcommon.SvrPoolSizeType;

public class Action {
  /* Attributes */
  private ActionCategory actionCategory;
  private ObjectFactory jaxbObjectFactory;
  /**
   * Filled for both the Action and Rejected categories; stays null for InProgress and Recommended.
   */
  private ActionType jaxbNodeAction;
  private ActionType jaxbNodeRecommended;
  private ActionType jaxbNodeInProgress;
  private JAXBContext jaxbContext;

  /* Constructor
   * We need actionCategory to set the private pointer. 
   */
  Action(Object node, ObjectFactory of, JAXBContext ctxt, ActionCategory actCat) 
      throws WLMLibException {
    // Exactly one of the three node fields is assigned, so accessors must pick the field that
    // matches actionCategory or they will read null.
    switch (actCat) {
      case Action: 
        if (node instanceof ActionType == false)
          throw new WLMLibException("Invalid Parameters to Action Constuctor");
        jaxbNodeAction = (ActionType) node;
        break;
      case Rejected:
        if (node instanceof ActionType == false)
          throw new WLMLibException("Invalid Parameters to Rejected Action Constuctor");
        jaxbNodeAction = (ActionType) node;
        break;
      case InProgress:
        if (node instanceof ActionType == false)
          throw new WLMLibException("Invalid Parameters to InProgress Action Constuctor");
        jaxbNodeInProgress = (ActionType) node;      
        break;
      case Recommended:
        if (node instanceof ActionType == false) 
          throw new WLMLibException("Invalid Parameters to Recommended Constuctor");
        jaxbNodeRecommended = (ActionType) node;
        break;
      default:
       throw new WLMLibException("Unknown value in ActionCategory enum");
    }
    actionCategory = actCat;
    jaxbObjectFactory = of;
    jaxbContext = ctxt;
  }
  
  /* Accessors & Manipulators */

  public ActionCategory getActionCategory() {
    return actionCategory;
  }

  public String getActionID() {
    // Action and Rejected nodes yield null here instead of their ID.
    if (actionCategory == ActionCategory.Recommended)
      return jaxbNodeRecommended.getActionID();
    if (actionCategory == ActionCategory.InProgress)
      return jaxbNodeInProgress.getActionID();
    return null;
  }

  /**
   * Only Recommended and InProgress actions carry a rank; the other categories end in the
   * exception below.
   */
  public int getRank() throws WLMLibException {
    BigInteger rank = null;
    if (actionCategory == ActionCategory.Recommended) {
      rank = jaxbNodeRecommended.getRank();
      return rank.intValue();
    }
    if (actionCategory == ActionCategory.InProgress) {
      rank = jaxbNodeInProgress.getRank();
      return rank.intValue();
    }
    throw new WLMLibException("No rank for Action Category: " + actionCategory);
  }

  /**
   * Only InProgress actions report a completion time; every other category gets null.
   */
  public Calendar getCompTime() {
    if (actionCategory == ActionCategory.InProgress)
      return jaxbNodeInProgress.getCompTime();
    return null;
  }

  public Message getActionLine() {
    Message msg = null;
    MsgPartType jmpt = null;
    
    switch (actionCategory) {
      case Action:
      case Rejected: jmpt = jaxbNodeAction.getActionLine(); break;
      case InProgress: jmpt = jaxbNodeInProgress.getActionLine(); break;
      case Recommended: jmpt = jaxbNodeRecommended.getActionLine(); break;
    }
    // A Message wrapper is built even when the node's action line is null, unlike getRationale,
    // which returns null in that case.
    msg = new Message(jmpt, jaxbObjectFactory, jaxbContext);
    return msg;
  }

  public Message getActionDetail() {
    Message msg = null;
    MsgType jmsg = null;
    
    switch (actionCategory) {
      case Action:
      case Rejected: jmsg = jaxbNodeAction.getActionDetail(); break;
      case InProgress: jmsg = jaxbNodeInProgress.getActionDetail(); break;
      case Recommended: jmsg = jaxbNodeRecommended.getActionDetail(); break;
    }
    msg = new Message(jmsg, jaxbObjectFactory, jaxbContext);
    return msg;
  }
  
  /**
   * Gets the Duration (Projected) of the action, if any
   */
  public String getDuration() {
    String duration = null;
    switch (actionCategory) {
      case Action:
      case Rejected: duration = jaxbNodeAction.getDuration(); break;
      case InProgress: duration = jaxbNodeInProgress.getDuration(); break;
      case Recommended: duration = jaxbNodeRecommended.getDuration(); break;
    }
    if (duration != null) {
      try {
        // Assumes a "PT" prefix and reports one unit only. "PT5M30S" gives "5" before M, so the
        // result is "5 minutes" and the seconds are dropped. "PT0M30S" parses 0 minutes, so it
        // moves past the M to read "30 seconds".
        int minutesIndex = duration.indexOf("M");
        String minutes = null;
        if (minutesIndex >= 0)
          minutes = duration.substring(2, minutesIndex);
        int minutesNum = 0;
        try {
          // With no M in the string, minutes is null and parseInt throws, so minutesNum becomes 0
          // and the seconds branch runs. For example, "PT45S" becomes "45 seconds".
          minutesNum = Integer.parseInt(minutes);
        }
        catch (Exception e) {
          minutesNum = 0;
        }
        if (minutesNum == 0) {
          String seconds = null;
          if (minutesIndex < 0)
            minutesIndex = 2; // skip over PT
          else
            ++minutesIndex;  // skip over M
          int secondsIndex = duration.indexOf("S");
          // If there is no S either, seconds stays null and duration is returned as received.
          if (secondsIndex >= 0)
            seconds = duration.substring(minutesIndex, secondsIndex);
          if (seconds != null)
            duration = seconds + " seconds";
        }
        else
          duration = minutes + " minutes";  
      }
      catch (Exception e) {
        // do nothing, return duration as it is
      }
    }
    return duration;
  }
  
  /**
   * Gets the User Rationale (Information/Public)
   */
  public Message getRationale() {
    Message msg = null;
    MsgType jmsg = null;
    
    switch (actionCategory) {
      case Action:
      case Rejected: jmsg = jaxbNodeAction.getRationale(); break;
      case InProgress: jmsg = jaxbNodeInProgress.getRationale(); break;
      case Recommended: jmsg = jaxbNodeRecommended.getRationale(); break;    
    }
    // A missing rationale gives null rather than an empty Message, so callers must check for it.
    if (jmsg == null)
      return null;
    msg = new Message(jmsg, jaxbObjectFactory, jaxbContext);
    return msg;
  }
  
  /**
   * Gets the Results (Type=Action)
   */
  public Results getResults() {
    ResultsType jres = null;
    
    switch(actionCategory) {
      case Action:
      case Rejected: jres = jaxbNodeAction.getResults(); break;
      case InProgress: jres = jaxbNodeInProgress.getResults(); break;
      case Recommended: jres = jaxbNodeRecommended.getResults(); break;
    }
    Results res = new Results(jres, jaxbObjectFactory, jaxbContext);
    return res;
  }
  
  /**
   * Gets a list of AllocationSets 
   * @return list of AllocationSets
   * @throws WLMLibException
   */
  ArrayList<AllocationSet> getAllSvrPoolSizes() 
  throws WLMLibException {
    // Only a Recommended action sets jaxbNodeRecommended, so every other category is rejected
    // here.
    if (jaxbNodeRecommended == null)
      throw new WLMLibException("Can only get allocations from Recommended Actions");
    RcmdAllocationType rat = jaxbNodeRecommended.getRcmdAllocation();
    
    // The raw list is cast element by element to SvrPoolSizeType. Each element becomes one
    // AllocationSet in the same order, and an empty list gives an empty result.
    List ll = rat.getSvrPoolSize();
    ArrayList<AllocationSet> all = new ArrayList<AllocationSet>();
    Iterator it = ll.iterator();
    while (it.hasNext()) {
      SvrPoolSizeType jal = (SvrPoolSizeType) it.next();
      AllocationSet as = new AllocationSet(jal, jaxbContext);
      all.add(as);
    }
    return all;
  }
  
  /**
   * Gets the consumer group mapping (Type=Allocation)
   * @throws WLMLibException
   */
  AllocationSet getConsumerGroupMapping() 
  throws WLMLibException {
    AllocationSet as = null;
    if (jaxbNodeRecommended == null)
      throw new WLMLibException("Can only get allocations from Recommended Actions");
    RcmdAllocationType rat = jaxbNodeRecommended.getRcmdAllocation();  
    CGMappingType cgm = rat.getCGMapping();
    as = new AllocationSet(cgm, jaxbContext);
    return as;    
  }
}
