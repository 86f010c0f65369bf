/*
 * Carries one propagation's summary values as strings: name, pveRuleSet, nveRuleSet, srcQ,
 * destDbLink, status, failure count, most recent error and instance name. It has only field
 * getters and setters, and it is marked Cloneable without declaring a clone method of its own.
 */
package oracle.sysman.emo.dist.streams.propagate;

public class PropagateData implements Cloneable
{
   /**
    * Every field starts as an empty string, so a getter returns "" rather than null until its
    * setter is called, unless a setter stores null.
    */
   private String propagateName = "";
   private String pveRuleSet = "";
   private String nveRuleSet = "";
   private String srcQ = "";
   private String destDbLink = "";
   private String status = "";
   /**
    * The failure count is kept as text, so callers convert it themselves if they need a number.
    */
   private String noFailures = "";
   private String mostRecentError = "";
   private String instanceName = "";


   public String getPropagateName()
   {
      return propagateName;
   }

   public void setPropagateName (String name)
   {
      propagateName = name;
   }


   public String getInstanceName()
   {
      return instanceName;
   }

   public void setInstanceName (String name)
   {
      instanceName = name;
   }

   public String getPveRuleSet()
   {
      return pveRuleSet;
   }

   public void setPveRuleSet (String value)
   {
      pveRuleSet = value;
   }

   public String getNveRuleSet()
   {
      return nveRuleSet;
   }

   public void setNveRuleSet (String value)
   {
      nveRuleSet = value;
   }

   public String getSrcQ()
   {
      return srcQ;
   }

   public void setSrcQ (String value)
   {
      srcQ = value;
   }

   public String getDestDbLink()
   {
      return destDbLink;
   }

   public void setDestDbLink (String value)
   {
      destDbLink = value;
   }

   public String getStatus()
   {
      return status;
   }

   public void setStatus (String value)
   {
      status = value;
   }

   public String getNoFailures()
   {
      return noFailures;
   }

   public void setNoFailures (String value)
   {
      noFailures = value;
   }

   public String getMostRecentError()
   {
      return mostRecentError;
   }

   public void setMostRecentError (String value)
   {
      mostRecentError = value;
   }
}
