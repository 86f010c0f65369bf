/*
 * Collects values for the unbound deployment variables of a procedure's component and directive
 * steps, shown as a three-level hierarchical grid of root, step and property rows. prepareData
 * builds a flat node list once and caches it in the Steps data, together with a parallel list of
 * DeplVariable objects; getHGridData rebuilds the grid tree from that flat list whenever it is
 * needed. Expand and collapse events first copy the posted field values into the flat list, then
 * change the expanded flags, mapping visible row numbers to list positions by skipping rows hidden
 * under collapsed steps. doNext rejects blank values and binds the others to the matching
 * variables by position; doNext and doPrev both set every root and step node back to expanded.
 */
package oracle.sysman.db.pa.ui.ctlrs;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.pa.DeplComponentStep;
import oracle.sysman.db.pa.DeplDirectiveStep;
import oracle.sysman.db.pa.DeplProcedure;
import oracle.sysman.db.pa.DeplVarValue;
import oracle.sysman.db.pa.DeplVariable;
import oracle.sysman.db.pa.ui.PatchAdvisorUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.wizard.StepPage;
import oracle.sysman.eml.ecm.wizard.Steps;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
* LibStepParamsCtlr.java
*
* This class represents the LibStepParams Controller for Train Wizard UI created using CABO APIs.
*
*/
public class LibStepParamsCtlr extends PatchAdvisorTrainWizCtlr
{
  private static final String ERROR = "error";
  private static final String MSG_TYPE_KEY = "msgType";
  private static final String INFO_MSG = "infoMsg";
  private static final String EXPANDED = "expanded";
  private static final String TYPE = "type";
  private static final String DESCRIPTION = "description";
  private static final String PROP_NODE_FIELD = "propNodeField";
  private static final String PROP_NODE_VALUE = "propNodeValue";
  private static final String PROP_NODE_FIELD_MSG = "propNodeFieldMsg";
  /**
   * Steps data key for the DeplVariable list, which holds one entry per property node in the same
   * order as libStepPropsList; doNext pairs values with variables by that order.
   */
  private static final String UNBOUND_DEPL_VARIABLES = "unboundDeplVariables"; 
  private static final String PROP_NODE_FIELD_MSG_TYPE = "propNodeFieldMsgType";  
  /**
   * Request parameter giving the number of rows the grid rendered; updatePropValues uses it as the
   * bound of its visible-row walk.
   */
  private static final String LIB_PROP_HGRID_LENGTH = "libPropHGrid:length";
  
  /**
  * Handle the event for the hgrid component.
  */
  @Override
  protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException 
  {
    ClientStateHGridDataProxy hGridProxy = null;
    Map params = pageInfo.getQueryParams();
    String event = (String)params.get("event");
    String state = (String)params.get("state");
    String root = (String)params.get("root");
    String node = (String)params.get("node");
    
    // Falls back to the "_root" parameter when "root" is absent.
    if (root == null)
    {
      root = (String)params.get("_root");
    }
    if ("expand".equals(event))
    {
      // Values are captured before the expand flags change because updatePropValues maps posted
      // row numbers using the flags as they were when the page was drawn; toggling first would put
      // values on the wrong nodes.
      updatePropValues(pageInfo);      
      updateExpandStatus(pageInfo, false);
      // The single-node form toggles only the row named by the "node" parameter in the client
      // state, matching updateExpandStatus(pageInfo, false).
      hGridProxy = new ClientStateHGridDataProxy(state, root, node);
    }
    else if ("expandAll".equals(event))
    {
      updatePropValues(pageInfo);
      updateExpandStatus(pageInfo, true, true);
      hGridProxy = new ClientStateHGridDataProxy(state, root, true);
    }
    else if ("collapseAll".equals(event))
    {
      updatePropValues(pageInfo);
      updateExpandStatus(pageInfo, true, false);
      hGridProxy = new ClientStateHGridDataProxy(state, root, false);
    }
    else
    {
      // Any other event gets a default proxy, and the flat list is left unchanged.
      hGridProxy = new ClientStateHGridDataProxy();
    } 
    hGridProxy.setBreadCrumbsEnabled(false);
    StepPage page = getCurrentPage(pageInfo);
    page.setData("hGridProxy", hGridProxy); 
    return super.handleEvent(pageInfo);
  }
 
  /**
  * Validate the step parameters and generate error message if any of the user input is invalid. 
  */
  @Override
  protected PageForward doNext(PageInfo pageInfo)  throws IOException, 
                                                   ServletException 
  {
    // Values must be read while the expand flags still match the posted rows, so this runs before
    // resetExpandStatus marks every node expanded.
    updatePropValues(pageInfo);
    resetExpandStatus(pageInfo);
    Steps steps = getSteps(pageInfo);
    ArrayList list = (ArrayList)steps.getData("libStepPropsList");
   
    int numListNodes = list.size(); 
    
    boolean libPropNotProvided = false;
    
    ArrayList unboundVar = (ArrayList)steps.getData(UNBOUND_DEPL_VARIABLES);
       
    // Advances once per property node, whether its value is blank or not, so the positions stay
    // aligned; for the list root, stepA, a1, a2, stepB, b1 the values of a1, a2 and b1 go to
    // entries 0, 1 and 2.
    int idxUnboundVarList = 0;

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(request);
     
    String propNodeFieldErrMsg = paRB.getString("PROP_VALUE_ERR_MSG");
       
    for (int i=0; i < numListNodes; i++) 
    {
      DictionaryData node = (DictionaryData)list.get(i);
      int nodeType = ((Integer)node.selectValue(null, "nodeType")).intValue();
      String propVal = (String)node.selectValue(null, PROP_NODE_VALUE);
      if (nodeType == PROP_NODE)
      {
        // A value made only of whitespace counts as missing, and that variable keeps whatever
        // value it already had.
        if(propVal.trim().length() == 0)
        {
          libPropNotProvided = true;
          node.put(PROP_NODE_FIELD_MSG, propNodeFieldErrMsg);
          node.put(PROP_NODE_FIELD_MSG_TYPE, ERROR);
          list.set(i, node);
        }
        else
        {
          // Clears any message left from an earlier failed attempt, so a corrected field no longer
          // shows the error.
          node.put(PROP_NODE_FIELD_MSG, "");
          node.put(PROP_NODE_FIELD_MSG_TYPE, "");
          list.set(i, node);  
          DeplVariable dpVar =   (DeplVariable)unboundVar.get(idxUnboundVarList);
          DeplVarValue dpVarValue = new DeplVarValue(propVal);
          dpVar.setVarValue(dpVarValue);
          unboundVar.set(idxUnboundVarList, dpVar);
        }
        idxUnboundVarList++;
      }
      // Rebuilding the grid from the updated list lets the per-field messages set above reach the
      // rendered rows.
      DictionaryData hGridData = getHGridData(list);
      steps.setData("hGridData", hGridData);
    }
    
    PageForward pageForward = null;
    
    // If any value is blank, the page stays put with a null forward; variables whose values were
    // non-blank have still been bound above.
    if (libPropNotProvided)
    {
      String title = "PROP_VALUE";
      String error = "MSG_PROP_VALUE_NOT_PROVIDED";
      String infoMsg = "HGRID_ERR_MSG";
      
      setErrorMsg(pageInfo, title, error, INFO_MSG, infoMsg, MSG_TYPE_KEY);
    }
    else
    {
      pageForward = super.doNext(pageInfo);
    }
    return pageForward;
  }  
  
  /**
  * Retain the lib step paramaters if its modified.
  */
  @Override
  protected PageForward doPrev(PageInfo pageInfo) throws IOException, 
                                                ServletException
  {
    // Stores the values typed so far, so they are shown again when the user comes back to this
    // page.
    updatePropValues(pageInfo);
    resetExpandStatus(pageInfo);
    return super.doPrev(pageInfo);
  }
  
  /**
  * Initialize the lib props page with the given array of librarby props list.
  */
  @Override
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, 
                                                              ServletException 
  {
    Steps steps = getSteps(pageInfo);
    if (steps != null)
    {
      steps.setData("rendered", "false");
    }
    // The list is cached in Steps data, so the procedure is queried only on the first visit and
    // later visits keep the values already entered.
    ArrayList list = (ArrayList)steps.getData("libStepPropsList");
    if (list == null)
    {
      list = getLibPropsList(pageInfo);
      // An empty list means no step has unbound parameters; the page is disabled and the wizard
      // moves straight on through doNext.
      if (list.size() == 0)
      {
        StepPage page = getCurrentPage(pageInfo);
        page.setEnabled(false);
        steps.setData("libStepRendered", Boolean.FALSE);
        return super.doNext(pageInfo);
      }
      else
      {
        steps.setData("libStepRendered", Boolean.TRUE);
        steps.setData("libStepPropsList", list);
      
        DictionaryData hGridData = getHGridData(list);
        steps.setData("hGridData", hGridData);
      }
    }
    else
    {
      // Rebuilds the grid from the cached list so values and messages set on earlier visits are
      // shown.
      steps.setData("libStepPropsList", list);
      DictionaryData hGridData = getHGridData(list);
      steps.setData("hGridData", hGridData);

    }
    return super.prepareData(pageInfo);
  }
  
  /**
  * Get the lib step and prop list which should be prompted for inout.
  */
  private ArrayList getLibPropsList(PageInfo pageInfo)
  {
    ArrayList list = new ArrayList();
    DeplProcedure dp = getDeplProcedure(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(pageInfo.getServletRequest());
    // The connection is closed in the finally block on both the success and the SQLException
    // paths.
    Connection conn = PatchAdvisorUtil.getConnection(request);
    
    try
    {
      // The deployment context is set before each procedure query.
      setDeplContext(conn, pageInfo);
      DeplComponentStep[] compSteps = dp.getComponentSteps(true);
      
      setDeplContext(conn, pageInfo);
      DeplDirectiveStep[] dirSteps = dp.getDirectiveSteps(true);
      
      ArrayList unboundDeplVarList = new ArrayList();
      DeplVariable[] unboundProps = null;
      DictionaryData aPropNode = null;
      DictionaryData aStepNode = null;
      
      // The root node is added only when the first step with unbound parameters is found, so a
      // procedure with none gives an empty list.
      String rootNodeTxt = paRB.getString("ALL_LIB_STEPS");
      boolean rootNodeAdded = false;
      
      int noOfCompSteps = 0;
      if (compSteps !=  null)
        noOfCompSteps = compSteps.length;
      
      for (int i=0; i < noOfCompSteps; i++)
      {
        DeplComponentStep aCompStep = compSteps[i];
        unboundProps = aCompStep.getUnboundParams();
        
        int noOfUnboundProps = 0;
        if (unboundProps != null)
          noOfUnboundProps = unboundProps.length;
        
        aStepNode = null;
        if (noOfUnboundProps != 0)
        {
          if (!rootNodeAdded)
          {
            DictionaryData rootNode = createListNode(rootNodeTxt, ROOT_NODE, EXPANDED, true);
            list.add(rootNode);
            rootNodeAdded = true;
          }
          
          // Each step node is followed at once by its property nodes; getHGridData and the
          // row-mapping walks depend on this root, step, properties order.
          aStepNode = createListNode(aCompStep.getName(), STEP_NODE, EXPANDED, true);
          list.add(aStepNode);
        
          for (int j=0; j < noOfUnboundProps; j++)
          {
            DeplVariable aProp = unboundProps[j];
            // Property nodes are neither expandable nor expanded and start without a value key.
            aPropNode = createListNode(aProp.getName(), PROP_NODE, 
                                          "no", false);
            list.add(aPropNode);
            unboundDeplVarList.add(aProp);
          }
        }
      }
      // Directive steps are added after all component steps, using the same layout, so their
      // variables come later in the variable list.
      int noOfDirSteps = 0;
      if (dirSteps != null)
        noOfDirSteps = dirSteps.length; 
      
      for (int stepIdx=0; stepIdx < noOfDirSteps; stepIdx++)
      {
        DeplDirectiveStep aDirStep = dirSteps[stepIdx];
        unboundProps = aDirStep.getUnboundParams();

        int noOfUnboundProps = 0;
        if (unboundProps != null)
          noOfUnboundProps = unboundProps.length;
       
       
        aStepNode = null;
        if (noOfUnboundProps != 0)
        {
          if (!rootNodeAdded)
          {
            DictionaryData rootNode = createListNode(rootNodeTxt, ROOT_NODE, EXPANDED, true);
            list.add(rootNode);
            rootNodeAdded = true;
          }
          aStepNode = createListNode(aDirStep.getName(), STEP_NODE, EXPANDED, true);
          list.add(aStepNode);
         
          for (int propIdx=0; propIdx < noOfUnboundProps; propIdx++)
          {
            DeplVariable aProp = unboundProps[propIdx];
            aPropNode = createListNode(aProp.getName(), PROP_NODE, 
                                           "no", false);
            list.add(aPropNode);
            unboundDeplVarList.add(aProp);
          }
	}
      }
      Steps steps = getSteps(pageInfo);
      // Stored only when both queries succeed; after an SQLException the error is shown and the
      // list built up to that point is returned.
      steps.setData(UNBOUND_DEPL_VARIABLES, unboundDeplVarList);
    }
    catch (SQLException se) 
    {
      showMessageWithDetails(pageInfo, ERROR, se.toString(), PatchAdvisorUtil.getStackTrace(se));
      PatchAdvisorUtil.logError("LibStepParamCtlr.getLibPropsList: ", se);
    }
    finally
    {
      JDBCUtil.close(conn);
    }    
    return list;
  } 
  
  /**
  * Create and return a list node object.
  */
  private DictionaryData createListNode(String nodeTxt, int nodeType, String expandable, 
                                        boolean expanded)
  {
    return createListNode(nodeTxt, nodeType, expandable, expanded, null, null);
  }

   /**
  * Create and return a list node object.
  */
  private DictionaryData createListNode(String nodeTxt, int nodeType, String expandable, 
                                        boolean expanded, String type, String desc)
  {
    return createListNode(nodeTxt, nodeType, expandable, expanded, type, desc, null);
  }
  
   /**
  * Create and return a list node object.
  * Node types: 0 = root, 1 = step, 2 = step property.
  */
  private DictionaryData createListNode(String nodeTxt, int nodeType, String expandable, 
                                         boolean expanded, String type, String desc, 
                                         String propVal)
  {
    // nodeType is stored as an Integer and expanded as a Boolean, and later code unboxes them with
    // casts to those types.
    DictionaryData aNode = new DictionaryData();
    aNode.put(TEXT_ATTR, nodeTxt);
    aNode.put("nodeType", new Integer(nodeType));
    aNode.put("expandable", expandable);
    aNode.put(EXPANDED, new Boolean(expanded));
    if (type != null)
    {
      aNode.put(TYPE, type);
    }
    if (desc != null)
    {
      aNode.put(DESCRIPTION, desc);
    }
    if (propVal != null)
    {
      aNode.put(PROP_NODE_VALUE, propVal);
    }
    return aNode;
  }
  

  /**
  * Return the hgrid data object from the given array list.
  */
  private DictionaryData getHGridData(ArrayList list)
  {
    // The root node must come first in the list and each property node must follow its step node;
    // otherwise addChildToParent is handed a null parent. The method returns null for an empty
    // list.
    DictionaryData rootNode = null;
    DictionaryData stepNode = null;
    int numNodes = list.size();
    for (int i=0; i < numNodes; i++)
    {
      DictionaryData listNode = (DictionaryData)list.get(i);
      DictionaryData node = createHGridNode(listNode);
      int nodeType = ((Integer)listNode.selectValue(null,
                               "nodeType")).intValue();
      switch (nodeType)
      {
        case ROOT_NODE:
        {
          rootNode = node;
          break;
        }
        case STEP_NODE:
        {
          // Each step becomes a child of the root, and stepNode remembers it as the parent for the
          // property nodes that follow.
          addChildToParent(node, rootNode);
          stepNode = node;
          break;
        }
        case PROP_NODE:
        {
          addChildToParent(node, stepNode);
          break;
        }
      }
    }
    return rootNode;
  }
  
  /**
  * Create and return hgrid node.
  */
  private DictionaryData createHGridNode(DictionaryData listNode)
  {
    DictionaryData aHGridNode = new DictionaryData();
    // Every grid node starts with an empty child list, which is what lets addChildToParent append
    // to it.
    ListDataObjectList childNodeList = new ListDataObjectList();
    aHGridNode.put(NODES_ATTR, childNodeList);
    aHGridNode.put(TEXT_ATTR, 
          (String)listNode.selectValue(null, TEXT_ATTR));
    aHGridNode.put("expandable", 
          (String)listNode.selectValue(null, "expandable"));
    
    String type = (String)listNode.selectValue(null,  TYPE);
    String desc = (String)listNode.selectValue(null, DESCRIPTION);
    String propVal = (String)listNode.selectValue(null, PROP_NODE_VALUE);
    if (type != null)
    {
      aHGridNode.put(TYPE, (String)listNode.selectValue(null,  TYPE));
    }
    if (desc != null)
    {
      aHGridNode.put(DESCRIPTION, (String)listNode.selectValue(null, DESCRIPTION));
    }
    // Message fields are copied only for nodes that have a value, which means property nodes after
    // updatePropValues or doNext has set one.
    if (propVal != null)
    {
      aHGridNode.put(PROP_NODE_VALUE, 
                           (String)listNode.selectValue(null, PROP_NODE_VALUE));
      String propNodeFieldMsg = (String)listNode.selectValue(null, PROP_NODE_FIELD_MSG);
      String propNodeFieldMsgType = (String)listNode.selectValue(null, PROP_NODE_FIELD_MSG_TYPE);
      if (propNodeFieldMsg != null)
      {
        aHGridNode.put(PROP_NODE_FIELD_MSG, propNodeFieldMsg);
        aHGridNode.put(PROP_NODE_FIELD_MSG_TYPE, propNodeFieldMsgType);
      }
    }
    return aHGridNode;
  }

  /**
  * Add the child node to the tree.
  */
  private void addChildToParent(DictionaryData childNode, DictionaryData parentNode)
  {
    // The child list is looked up by the attribute name of UIConstants.NODES_ATTR, under which
    // createHGridNode stored it.
    ListDataObjectList childListOfParent = 
      (ListDataObjectList)parentNode.selectValue(null, 
                                                 UIConstants.NODES_ATTR.getAttributeName());
    childListOfParent.addItem(childNode);
  }

  /**
  * Get the latest value of all the props and update them in array list.
  */
  private void updatePropValues(PageInfo pageInfo)  
  {
    Steps steps = getSteps(pageInfo);
    ArrayList list = (ArrayList)steps.getData("libStepPropsList");
    int numListNodes = list.size();
    // displayIdx counts visible grid rows and listIdx counts flat-list entries; they drift apart
    // whenever a collapsed step hides its properties.
    int displayIdx = 1; // index 0 is the root node
    int listIdx = 1;  // index 0 is the root node
    DictionaryData parentNode = null;
    int hGridLength = 0;
    Map params = pageInfo.getQueryParams();
    // With no length parameter the bound stays 0 and no values are read.
    String hGridLengthStr = (String)params.get(LIB_PROP_HGRID_LENGTH);
    if(hGridLengthStr != null)
      hGridLength = Integer.parseInt(hGridLengthStr);
    
    // For the list root, stepA collapsed, a1, a2, stepB expanded, b1, with 4 rows shown: row 1 is
    // stepA, so listIdx jumps to 4; row 2 is stepB, so listIdx becomes 5; row 3 reads field 3 into
    // b1.
    while (displayIdx < hGridLength)
    {
      DictionaryData node = (DictionaryData)list.get(listIdx);
      int nodeType = ((Integer)node.selectValue(null,
                               "nodeType")).intValue();
      boolean expanded = ((Boolean)node.selectValue(null, EXPANDED)).booleanValue();
      
      if (nodeType == STEP_NODE)
      {
        if(!expanded)
        {
	  listIdx++;
          // This reads the node after a collapsed step without a bounds check, relying on
          // getLibPropsList always putting at least one property node after each step.
          node = (DictionaryData)list.get(listIdx);
	  nodeType = ((Integer)node.selectValue(null,
                                                 "nodeType")).intValue();
          while (nodeType == PROP_NODE)
          {
            listIdx++;
	    if (listIdx < numListNodes)
	    {
              node = (DictionaryData)list.get(listIdx);
	      nodeType = ((Integer)node.selectValue(null,
                                                 "nodeType")).intValue();
            }
	    else
              break;
          }
        }
        else
        {
          listIdx++;
        }
      }
      else
      {
        // The posted field name carries the visible row number, not the list position.
        String propNodeFetchString = "libPropHGrid:propNodeField:" + displayIdx; 
        String propNodeValue = (String)params.get(propNodeFetchString);
        node.put(PROP_NODE_VALUE, propNodeValue);
        list.set(listIdx, node);
        listIdx++;
      }
      displayIdx++;
    }
  }  

  /**
  * Update the expand status of the nodes when user clicks expand/collapse events.
  */
  private void updateExpandStatus(PageInfo pageInfo, boolean isAllEvent)
  {
    // isExpandAll has no effect when isAllEvent is false.
    updateExpandStatus(pageInfo, isAllEvent, false);
  }
  /**
  * Update the expand status of the nodes when user clicks expand/collapse events.
  */
  private void updateExpandStatus(PageInfo pageInfo, boolean isAllEvent, boolean isExpandAll)
  {
    Steps steps = getSteps(pageInfo);
    ArrayList list = (ArrayList)steps.getData("libStepPropsList");
    
    int numListNodes = list.size();
    DictionaryData node;
    Map params = pageInfo.getQueryParams();
    
    if (isAllEvent)
    {
      boolean expanded = false;
      if (isExpandAll)
      {
        expanded = true;
      }
      for (int i=0; i<numListNodes; i++)
      {
        node = (DictionaryData)list.get(i);
        int nodeType = ((Integer)node.selectValue(null,
                               "nodeType")).intValue();
        // Only root and step nodes carry a meaningful expanded flag, so property nodes are left as
        // they are.
        if (nodeType != PROP_NODE)
        {
          node.put(EXPANDED, new Boolean(expanded));
          list.set(i, node);
	}
      }
    }
    else 
    {
      // The "node" parameter is the visible row number of the clicked row.
      int eventNode = Integer.parseInt((String)params.get("node"));
      
      int displayIdx = 0;
      int listIdx = 0;
      // Walks the visible rows up to the clicked one, skipping properties under collapsed steps,
      // so the row number can be turned into a list position in the same way as in
      // updatePropValues.
      while (displayIdx <= eventNode)
      {
        node = (DictionaryData)list.get(listIdx);
        int nodeType = ((Integer)node.selectValue(null,
                               "nodeType")).intValue();
        if (nodeType == ROOT_NODE || nodeType == STEP_NODE )
        {
          boolean expanded = 
            ((Boolean)node.selectValue(null, EXPANDED)).booleanValue();
      
          // Only the clicked node is toggled; the local expanded flag keeps its old value, so the
          // skipping below still follows what was on screen.
          if (displayIdx == eventNode)
          {
            node.put(EXPANDED, new Boolean(!expanded));
            list.set(listIdx, node);
          }
      
          if (!expanded)
          {
            listIdx++;
            node = (DictionaryData)list.get(listIdx);
            nodeType = ((Integer)node.selectValue(null, 
                                 "nodeType")).intValue();
            while (nodeType == PROP_NODE)
            {
              listIdx++;
              if (listIdx < numListNodes)
              {
                node = (DictionaryData)list.get(listIdx);
                nodeType = ((Integer)node.selectValue(null,
                                 "nodeType")).intValue();
              }
              else
               break;
            }
          }
          else
          {
            listIdx++;
          }
        }
        else
        {
          listIdx++;
        }
        displayIdx++;
      }
    }    
  }
  
  /**
  * Reset the expand status of the nodes to expanded status when user clicks on next/back button.
  */
  private void resetExpandStatus(PageInfo pageInfo)
  {
    Steps steps = getSteps(pageInfo);
    ArrayList list = (ArrayList)steps.getData("libStepPropsList");
    // Nothing is done when the list was never built.
    if (list != null)
    {
      int numListNodes = list.size();

      for (int i=0; i<numListNodes; i++)
      {
        DictionaryData node = (DictionaryData)list.get(i);
        int nodeType = ((Integer)node.selectValue(null,  "nodeType")).intValue();
          
        switch(nodeType)
        {        
          // Setting root and step nodes back to expanded restores the state they had when
          // getLibPropsList created them, so the next visit's row mapping starts from a fully
          // expanded grid.
          case ROOT_NODE:
          {
            node.put(EXPANDED, new Boolean(true));
            list.set(i, node);
            break;
          }
          case STEP_NODE:
          {
            node.put(EXPANDED, new Boolean(true));
            list.set(i, node);
            break;
          }
        }
      }
    }
  }  
}
