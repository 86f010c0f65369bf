/*
 * Holds one row of the propagation objects table as seven string fields with plain getters and
 * setters. ObjectsDataSource reads each field into a fixed column index in getDataAt: name 0, rule
 * set 1, change type 2, rule name 3, rule type 4, same rule condition 5, transformations 6.
 */
package oracle.sysman.emo.dist.streams.propagate;

public class ObjectsData
{
   private String objName;
   private String rulesetType;
   private String changeType;
   private String ruleName;
   private String ruleType;
   private String sameRuleCondition;
   /**
    * Starts as "0" rather than null, so a row whose transformations were never set shows "0" in
    * column 6. The other fields stay null until their setters run.
    */
   private String transformations="0";

   public String getChangeType()
   {
      return changeType;
   }

   public void setChangeType (String type)
   {
      changeType = type;
   }

   public String getRuleName()
   {
      return ruleName;
   }

   public void setRuleName (String name)
   {
      ruleName = name;
   }

   public String getSameRuleCondition()
   {
      return sameRuleCondition;
   }

   public void setSameRuleCondition (String cond)
   {
      sameRuleCondition = cond;
   }

   public String getObjName()
   {
      return objName;
   }

   public void setObjName (String name)
   {
      objName = name;
   }

   public String getRulesetType()
   {
      return rulesetType;
   }

   public void setRulesetType (String type)
   {
      rulesetType = type;
   }

   public String getRuleType()
   {
      return ruleType;
   }


   public void setRuleType (String type)
   {
      ruleType = type;
   }


   public void setTransformations (String trans)
   {
      transformations = trans;
   }

   public String getTransformations()
   {
      return transformations;
   }

}
