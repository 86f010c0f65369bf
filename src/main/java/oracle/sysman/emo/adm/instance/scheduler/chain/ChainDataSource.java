/*
 * Builds an in-memory graph of a DBMS_SCHEDULER chain: its steps, its begin and end markers, and
 * the rules that link them. analyzeChain first reads each step's program or event schedule and
 * each rule's text from the catalog views. It then calls dbms_scheduler.analyze_chain, which
 * returns a list of links, and feeds each link through setupData. setupData creates each Step once
 * per name and adds one Rule per link. analyzeLocalChain does the same from rule and step-type
 * arrays the caller supplies, and a subchain step whose ID is in the expanded map gets a nested
 * ChainDataSource that is handed the same connection and maps.
 */
package oracle.sysman.emo.adm.instance.scheduler.chain;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.STRUCT;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class ChainDataSource
{
  /**
   * Owner and chain name may arrive double-quoted; the catalog queries strip the quotes, while
   * analyzeChain passes both through BeanUtils.addQuotes.
   */
  String           m_owner = "";
  String           m_name = "";
  EMConnection     m_conn = null;

  /**
   * Ordinary steps in first-seen order; m_stepsHash holds the same steps keyed by display name and
   * is what stops a step from being created twice.
   */
  ArrayList        m_steps = new ArrayList();
  HashMap          m_stepsHash = new HashMap();
  /**
   * Only the first BEGIN and CONDITIONAL BEGIN marker seen is kept; later ones are ignored.
   */
  Step             m_rootStep = null;
  Step             m_condBeginStep = null;
  /**
   * END markers keyed by name, which is replaced by the rule's action text when that rule's data
   * is found.
   */
  HashMap          m_endStepsHash = new HashMap();
  ArrayList        m_rules = new ArrayList();

  /**
   * SQL object type names used to bind and read the collections; they must match the scheduler
   * types in the database.
   */
  private static final String CHAIN_LINK_LIST = "SYS.SCHEDULER$_CHAIN_LINK_LIST";
  private static final String RULE = "SYS.SCHEDULER$_RULE";
  private static final String RULE_LIST = "SYS.SCHEDULER$_RULE_LIST";
  private static final String STEP_TYPE = "SYS.SCHEDULER$_STEP_TYPE";
  private static final String STEP_TYPE_LIST = "SYS.SCHEDULER$_STEP_TYPE_LIST";
   
  /**
   * Dotted path of the enclosing subchain steps, given to every step created here; empty for a
   * top-level chain.
   */
  private String m_parent = "";
  /**
   * Subset of m_steps whose type is SUBCHAIN.
   */
  ArrayList        m_chainSteps = new ArrayList();

  /**
   * Keys of m_expandedMap are step IDs whose subchain should be expanded; m_idStateMap maps step
   * IDs to state strings. Either may be null.
   */
  HashMap m_expandedMap = null;
  HashMap  m_idStateMap = null;


  /**
   * Analysis runs at construction only when idStateMap is non-null; otherwise the caller must call
   * analyzeChain or analyzeLocalChain. A database failure there surfaces as a RuntimeException
   * from this constructor.
   */
  public ChainDataSource(EMConnection conn, String owner, String name, 
    String parent, HashMap expandedMap, HashMap idStateMap)
  {
    m_conn = conn;
    m_owner = owner;
    m_name = name;
    m_parent = parent;
    m_expandedMap = expandedMap;
    m_idStateMap = idStateMap;
    
    if(idStateMap != null)
    {
      analyzeChain();  
    }
    
  }

  public void setOwner(String val)
  {
    m_owner = val;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public void setName(String val)
  {
    m_name = val;
  }

  public String getName()
  {
    return m_name;
  }

  public Step getRootStep()
  {
    return m_rootStep;
  }

  public HashMap getEndSteps()
  {
    return m_endStepsHash;
  }

  public Step getCondBeginStep()
  {
      return m_condBeginStep;
  }

  public ArrayList getSteps()
  {
    return m_steps;
  }

  public ArrayList getRules()
  {
    return m_rules;
  }

  public HashMap getIdStateMap()
  {
     return m_idStateMap;
  }

  /**
   * Maps each step's display name to a two-element array [owner, name] of the object it runs. On
   * SQLException the error is printed and whatever rows were already read are returned.
   */
  public HashMap getStepInfo()
  {
    HashMap stepsMap = new HashMap();
    PreparedStatement stmt = null;
    OracleResultSet rs = null;

    try
    {
      stmt = m_conn.prepareStatement("SELECT step_name, program_owner, program_name, event_schedule_owner, event_schedule_name FROM all_scheduler_chain_steps WHERE owner =? AND chain_name = ?");

      // Quotes are stripped because the view is filtered on the bare owner and chain name.
      String owner = getOwner();
      if(SearchKeyUtils.isDoubleQuoted(owner))
        owner = SearchKeyUtils.stripDoubleQuotes(owner);

      String name = getName();
      if(SearchKeyUtils.isDoubleQuoted(name))
        name = SearchKeyUtils.stripDoubleQuotes(name);
        
      stmt.setString(1, owner);
      stmt.setString(2, name);

     rs = (OracleResultSet)stmt.executeQuery();

     while (rs != null && rs.next())
     {
       String data[] = new String[2];

       int i=1;
       String stepName = BeanUtils.prepForDisplay(rs.getString(i++));
       String programOwner = rs.getString(i++);
       String programName = rs.getString(i++);
       String eventScheduleOwner = rs.getString(i++);
       String eventScheduleName = rs.getString(i++);

       // A step runs either a program or an event schedule. For example, a row with a null
       // program_name and event schedule E stores the event schedule owner and E.
       if (programName != null && !programName.equals(""))
       {
          data[0] = BeanUtils.prepForDisplay(programOwner);
          data[1] = BeanUtils.prepForDisplay(programName);
       }
       else
       {
          data[0] = BeanUtils.prepForDisplay(eventScheduleOwner);
          data[1] = BeanUtils.prepForDisplay(eventScheduleName);
       }

       stepsMap.put(stepName, data);
      }

    }
    catch (SQLException e)
    {
      System.out.println("=== getStepInfo ::  e.getMessage() = " + e.getMessage());

    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return stepsMap;

  }

  /**
   * Maps "ruleOwner.ruleName", both parts passed through prepForDisplay, to [condition, action] as
   * stored. setupData looks rules up with a key built the same way, so both formats must stay in
   * step.
   */
  public HashMap getRuleInfo()
  {
    HashMap rulesMap = new HashMap();
    PreparedStatement stmt = null;
    OracleResultSet rs = null;


    try
    {
      stmt = m_conn.prepareStatement("SELECT rule_owner, rule_name, condition, action "
         + " FROM all_scheduler_chain_rules WHERE owner =? AND chain_name = ?");

      String owner = getOwner();
      if(SearchKeyUtils.isDoubleQuoted(owner))
        owner = SearchKeyUtils.stripDoubleQuotes(owner);
      String name = getName();
      if(SearchKeyUtils.isDoubleQuoted(name))
        name = SearchKeyUtils.stripDoubleQuotes(name);
        
      stmt.setString(1, owner);
      stmt.setString(2, name);

      rs = (OracleResultSet)stmt.executeQuery();

      while (rs != null && rs.next())
      {
        String data[] = new String[2];

        int i=1;
        String rule_owner = BeanUtils.prepForDisplay(rs.getString(i++));
        String rule_name = BeanUtils.prepForDisplay(rs.getString(i++));

        String condition = rs.getString(i++);
        String action = rs.getString(i++);

        data[0] = condition;
        data[1] = action;

        // For example, owner A and rule R1 give the key "A.R1".
        String key = rule_owner + "." + rule_name;

        rulesMap.put(key,  data);
      }

    }
    catch (SQLException e)
    {
      System.out.println("=== getRuleInfo:: e.getMessage() = " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }


    return rulesMap;
  }


  public void analyzeChain()
  {
    // Clearing first keeps steps from an earlier analysis out of the new result and out of the
    // duplicate check in m_stepsHash.
    reset();

    HashMap stepsMap = getStepInfo();
    HashMap rulesMap = getRuleInfo();
    String owner = getOwner();
    String name = getName();

    String chainName = BeanUtils.addQuotes(owner) + "." + BeanUtils.addQuotes(name);

    OracleCallableStatement stmt = null;

    try
    {

      // analyze_chain is called with the chain name and NULL rule and step lists, so the stored
      // chain definition is analyzed; the links come back in the fourth parameter.
      stmt = (OracleCallableStatement)m_conn.prepareCall("BEGIN \n   dbms_scheduler.analyze_chain(?,NULL,NULL,?); \nEND;\n");

      stmt.setString(1, chainName);

      stmt.registerOutParameter(2, Types.ARRAY, CHAIN_LINK_LIST);

      stmt.execute();

      // A null or empty link list leaves the model empty, as reset left it.
      if (stmt.getARRAY(2) == null)
        return;

      Object[] graphArray =  (Object[])stmt.getARRAY(2).getArray();

      if (graphArray == null || graphArray.length == 0)
         return;

      int length = graphArray.length;

      for (int i = 0; i < length; i++)
      {
        // Attributes are read by position in this order: first step name and type, second step
        // name and type, rule name, rule owner, action type.
        Object[] attr = ((STRUCT) graphArray[i]).getAttributes();

        int k = 0;

        String firstStepName = BeanUtils.prepForDisplay((String)attr[k++]);
        String firstStepType = (String)attr[k++];
        String secondStepName = BeanUtils.prepForDisplay((String)attr[k++]);
        String secondStepType = (String)attr[k++];
        String ruleName = BeanUtils.prepForDisplay((String)attr[k++]);
        String ruleOwner = BeanUtils.prepForDisplay((String)attr[k++]);

        String actionType = (String)attr[k++];


        setupData(firstStepName, firstStepType, secondStepName,
          secondStepType, ruleName, ruleOwner, actionType, stepsMap, rulesMap);
      }

    }
    catch (SQLException e)
    {
      System.out.println("=== analyzeChain:: e.getMessage() = " + e.getMessage());
      // Wrapped as unchecked so the constructor, which declares no exceptions, can propagate it.
      throw new RuntimeException("analyzeChain failed: " + e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

  }

  /**
   * Converts each element, an Object[] of attribute values in RULE's order, into a RULE struct.
   * Returns null for null or empty input rather than an empty array.
   */
  public static Object[] getRuleList(Connection conn, Object[] rules) throws SQLException
  {
    if(rules == null || rules.length == 0)
       return null;

    Object[] rulesObj = new STRUCT[rules.length];

    for(int i=0; i<rules.length; i++)
    {
       Object[] rule =  (Object[])rules[i];
       rulesObj[i] = JDBCUtil.getStruct(conn, RULE, rule);
     }

     return rulesObj;
  }

  /**
   * Same conversion for STEP_TYPE structs, one per [step name, step type] pair; null for null or
   * empty input.
   */
  public static Object[] getStepTypeList(Connection conn, Object[] stepTypes) throws SQLException
  {
    if(stepTypes == null || stepTypes.length == 0)
      return null;

    Object[] stepTypesObj = new STRUCT[stepTypes.length];
    for(int i=0; i<stepTypes.length; i++)
    {
         Object[] stepType =  (Object[])stepTypes[i];
         stepTypesObj[i] = JDBCUtil.getStruct(conn, STEP_TYPE, stepType);
     }

     return stepTypesObj;

  }

  /**
   * Builds a fixed three-rule sample: r0 starts S1 unconditionally, r1 starts S2 once S1 is
   * stopped, and r2 ends the chain after S2 completes. Each rule is also put in rulesMap as
   * [condition, action], keyed by its bare name.
   */
  private Object[] setupRules(HashMap rulesMap)
  {
     Object[] rules = new Object[3];

     String[] rule0 = new String[3];
     rule0[0] = "r0";
     rule0[1] = "1=1";
     rule0[2] = "START S1";
     rules[0] = rule0;

     String[] data = new String[2];
     data[0] = rule0[1];
     data[1] = rule0[2];

     rulesMap.put(rule0[0], data);

     String[] rule1 = new String[3];
     rule1[0] = "r1";
     rule1[1] = ":S1.STATE=\'STOPPED\'";
     rule1[2] = "START S2";
     rules[1] = rule1;

     data = new String[2];
     data[0] = rule1[1];
     data[1] = rule1[2];

     rulesMap.put(rule1[0], data);

     String[] rule2 = new String[3];
     rule2[0] = "r2";
     rule2[1] = ":S2.COMPLETED=\'TRUE\'";
     rule2[2] = "END";

     rules[2] = rule2;

     data = new String[2];
     data[0] = rule2[1];
     data[1] = rule2[2];

     rulesMap.put(rule2[0], data);

     return rules;
  }


  /**
   * Sample step types as [name, type] pairs: S1 is a subchain and S2 a program, matching the rules
   * from setupRules.
   */
  private Object[] setupStepTypes()
  {
     Object[] stepTypes = new Object[2];

     String[] stepType0 = new String[2];
     stepType0[0] =  "S1";
     stepType0[1] = "SUBCHAIN";
     stepTypes[0] = stepType0;

     String[] stepType1 = new String[2];
     stepType1[0] = "S2";
     stepType1[1] = "PROGRAM";
     stepTypes[1] = stepType1;

     return stepTypes;
  }

  /**
   * Sample step-to-object map with the same [owner, name] shape getStepInfo produces, using this
   * chain's owner.
   */
  private HashMap setupStepObjectName()
  {
     HashMap map = new HashMap();

     String[] data = new String[2];
     data[0] = m_owner;
     data[1] = "cslow";
     map.put("S1", data);

     data = new String[2];
     data[0] = m_owner;
     data[1] = "p1";
     map.put("S2", data);

     return map;
  }

   /**
    * Analyzes a chain described only by the arguments: the rules and step types are sent as
    * collections, while rulesMap and stepsMap supply the rule texts and step objects that
    * getRuleInfo and getStepInfo would otherwise read.
    */
   public void analyzeLocalChain( Object[] rules, HashMap rulesMap, Object[] stepTypes, HashMap stepsMap)
   {
      reset();

      OracleCallableStatement stmt = null;

      try
      {
         // The struct and array helpers receive the underlying connection rather than the
         // EMConnection wrapper.
         Connection conn = m_conn.getUnWrappedConnection();

         Object[] rulesObj = getRuleList(conn, rules);
         Object[] stepTypesObj = getStepTypeList(conn, stepTypes);

         // The chain name is NULL here, so analyze_chain works from the rule list (1) and
         // step-type list (2) and returns the links in 3.
         stmt = (OracleCallableStatement)(m_conn.prepareCall(
                  "BEGIN \n   dbms_scheduler.analyze_chain(NULL,?,?,?); \nEND;\n"));

         JDBCUtil.setArray(conn, stmt, 1, RULE_LIST, rulesObj);
         JDBCUtil.setArray(conn, stmt, 2, STEP_TYPE_LIST, stepTypesObj);

         stmt.registerOutParameter(3, Types.ARRAY, CHAIN_LINK_LIST);

         stmt.execute();

         if (stmt.getARRAY(3) == null)
           return;

         Object[] graphArray =  (Object[])stmt.getARRAY(3).getArray();

         if (graphArray == null || graphArray.length == 0)
            return;

         int length = graphArray.length;

         for (int i = 0; i < length; i++)
         {
           Object[] attr = ((STRUCT) graphArray[i]).getAttributes();
           int k = 0;

           String firstStepName = BeanUtils.prepForDisplay((String)attr[k++]);
           String firstStepType = (String)attr[k++];
           String secondStepName = BeanUtils.prepForDisplay((String)attr[k++]);
           String secondStepType = (String)attr[k++];
           String ruleName = BeanUtils.prepForDisplay((String)attr[k++]);
           String ruleOwner = (String)attr[k++];

           String actionType = (String)attr[k++];

           // A link may come back with no rule owner; the chain owner is substituted so that the
           // "owner.name" lookup in setupData has an owner part.
           if(ruleOwner == null)
              ruleOwner = m_owner;

           ruleOwner = BeanUtils.prepForDisplay(ruleOwner);

           setupData(firstStepName, firstStepType, secondStepName,
               secondStepType, ruleName, ruleOwner, actionType, stepsMap, rulesMap);


        }

       }
       catch (SQLException e)
       {
           System.out.println("=== analyzeLocalChain :: e.getMessage() = " + e.getMessage());
           throw new RuntimeException("analyzeLocalChain failed: " + e.getMessage(), e);
       }
       finally
       {
            JDBCUtil.close(stmt);
        }

   }

  /**
   * Handles one link by classifying each of its two endpoints by type, then records a Rule between
   * them. The first endpoint is fully handled before the second, so a step appearing in both
   * positions is created once.
   */
  private void setupData(String firstStepName, String firstStepType,
     String secondStepName, String secondStepType,
     String ruleName, String ruleOwner, String actionType, HashMap stepsMap, HashMap rulesMap)
  {

    // Null when the rule is not in rulesMap; the END renaming and the rule's condition and action
    // then stay unset.
    String[] ruleData = (String[])rulesMap.get(ruleOwner + "." + ruleName);

    String chainNameOwner = getChainNameOwner();

    if("BEGIN".equals(firstStepType))
    {
       if(m_rootStep == null)
       {
          m_rootStep = new Step(firstStepName, firstStepType, "", "");
          m_rootStep.setChainOwnerName(chainNameOwner);
          m_rootStep.setParent(m_parent);
       }
    }
    else if("END".equals(firstStepType))
    {

       // Naming the END marker by the rule action separates ends with different actions. For
       // example, actions "END" and "END 3" yield two END steps, while two rules both ending with
       // "END" share one.
       if(ruleData != null)
         firstStepName = ruleData[1];

       if(m_endStepsHash.get(firstStepName) == null)
       {
          Step estep = new Step(firstStepName, firstStepType, "", "");

          estep.setChainOwnerName(chainNameOwner);
    
          estep.setParent(m_parent);
          m_endStepsHash.put(firstStepName, estep);
       }
    }
    else if("CONDITIONAL BEGIN".equals(firstStepType))
    {
      if(m_condBeginStep == null)
      {
          m_condBeginStep = new Step(firstStepName, firstStepType, "", "");
          m_condBeginStep.setChainOwnerName(chainNameOwner);
          m_condBeginStep.setParent(m_parent);
       }

    }
    else if (firstStepName != null &&
        firstStepType != null &&
        !m_stepsHash.containsKey(firstStepName))
    {

       // The object owner and name stay empty when the step is missing from stepsMap.
       String[] data = (String[])stepsMap.get(firstStepName);

       String objectOwner = "";
       String objectName = "";

        if(data != null)
        {
          objectOwner = data[0];
          objectName = data[1];
        }

        Step  first = new Step(firstStepName, firstStepType, objectOwner, objectName);
        first.setChainOwnerName(chainNameOwner);
        m_stepsHash.put(firstStepName, first);
        m_steps.add(first);

        // Path handed to a nested chain. For example, m_parent "A" and step "S1" give "A.S1", and
        // at top level it is just "S1". The step itself keeps m_parent.
        String parent = firstStepName;
        if(m_parent != null && !m_parent.equals(""))
        {
           parent = m_parent + "." + parent;
        }

        first.setParent(m_parent);

        // The state is looked up by step ID, so the ID format must match the keys the caller put
        // in m_idStateMap.
        if(m_idStateMap != null)
        {
          String id = first.getID();  
          String state = (String)m_idStateMap.get(id);
          if(id != null)
            first.setState(state);
        }
        
        if("SUBCHAIN".equals(firstStepType))
        {
          m_chainSteps.add(first);
          
          // Recursion happens only for subchain steps whose ID was marked expanded, and the nested
          // object analyzes itself at once because m_idStateMap is non-null here.
          if(m_expandedMap != null && m_expandedMap.containsKey(first.getID()))
              first.setChainDS(new ChainDataSource(m_conn, objectOwner, objectName, parent,
                 m_expandedMap, m_idStateMap));
        }

     }


    // The second endpoint follows the same rules as the first, so markers and steps are still
    // created only once.
    if("BEGIN".equals(secondStepType))
    {
       if(m_rootStep == null)
       {
           m_rootStep = new Step(secondStepName, secondStepType, "", "");
           m_rootStep.setChainOwnerName(chainNameOwner);
           m_rootStep.setParent(m_parent);
        }
     }
     else if("END".equals(secondStepType))
     {

        if(ruleData != null)
          secondStepName = ruleData[1];

        if(m_endStepsHash.get(secondStepName) == null)
        {
          Step estep = new Step(secondStepName, secondStepType, "", "");
          estep.setChainOwnerName(chainNameOwner);
          estep.setParent(m_parent);
          m_endStepsHash.put(secondStepName, estep);
        }
      }
      else if("CONDITIONAL BEGIN".equals(secondStepType))
      {
         if(m_condBeginStep == null)
         {
             m_condBeginStep = new Step(secondStepName, secondStepType, "", "");
             m_condBeginStep.setChainOwnerName(chainNameOwner);
             m_condBeginStep.setParent(m_parent);
         }

      }
      else if (secondStepName != null &&
              secondStepType != null &&
               !m_stepsHash.containsKey(secondStepName))
      {
             String[] data = (String[])stepsMap.get(secondStepName);

             String objectOwner = "";
             String objectName = "";

             if(data != null)
             {
                objectOwner = data[0];
                objectName = data[1];
              }

              Step second = new Step(secondStepName, secondStepType, objectOwner, objectName);
              second.setChainOwnerName(chainNameOwner);
              m_stepsHash.put(secondStepName, second);
              m_steps.add(second);

              String parent = secondStepName;
              if(m_parent != null && !m_parent.equals(""))
              {
                 parent = m_parent + "." + parent;
               }

              second.setParent(m_parent);

              if(m_idStateMap != null)
              {
                String id = second.getID();
                String state = (String)m_idStateMap.get(id);
                if(id != null)
                {
                  second.setState(state);
                }
              }


               if("SUBCHAIN".equals(secondStepType))
               {
                  m_chainSteps.add(second);

                  if(m_expandedMap != null && m_expandedMap.containsKey(second.getID()))
                      second.setChainDS(new ChainDataSource(m_conn, objectOwner, objectName, parent,
                         m_expandedMap, m_idStateMap));
               }

        }

        // One Rule is added per link with two named endpoints, so m_rules follows the order of the
        // links returned.
        if(firstStepName != null && secondStepName != null )
        {
            Rule rule = new Rule( ruleName, ruleOwner, firstStepName, secondStepName,
               actionType);

           // The condition and action come from the rule data when found; otherwise only the
           // action type from the link is set.
           if(ruleData != null)
           {
              rule.setCondition(ruleData[0]);
              rule.setAction(ruleData[1]);
            }

            m_rules.add(rule);

        }

     }


     /**
      * Clears only the analysis results; owner, name, parent, connection and the two shared maps
      * are kept.
      */
     private void reset()
     {
       m_steps.clear();
       m_stepsHash.clear();
       m_rules.clear();
       m_rootStep = null;
       m_endStepsHash.clear();
       m_condBeginStep = null;
       m_chainSteps.clear();
     }

     /**
      * Joins the owner and name with a dot. For example, owner A and name C give "A.C", an empty
      * owner gives "C", and an empty name gives "A.".
      */
     private String getChainNameOwner()
     {
       String name  = "";

       if(m_owner != null && !m_owner.equals(""))
         name = m_owner + ".";
       if(m_name != null && !m_name.equals(""))
	 name += m_name;

       return name;
     }

     public ArrayList getChainSteps()
     {
        return m_chainSteps;
     }

     public EMConnection getConnection()
     {
       return m_conn;
     }
}
