package oracle.sysman.dbTarget.swb.dbDriver;

import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerParam;

/**
 * This class is part of the Diag - AS communication interface.
 * It implements the methods dictated by IDiagCheckerParam interface.
*/
public class DBCheckerParam implements IDiagCheckerParam
{
   /** primary key to identify parameter */
   long m_id;

   /** See IDiagCheckParam.getName() */
   String m_name;

   /** See IDiagCheckParam.getCheckerId() */
   long m_checkerId;

   /** See IDiagCheckParam.getType() */
   String m_type;

   /** See IDiagCheckParam.getDefaultValue() */
   String m_defaultValue;

   /** Flags controlling read-write behavior */
   int m_flags;

   /** See IDiagCheckParam.getDescription() */
   String m_description;

   public DBCheckerParam(long id,
                        String name,
                        long checkerId,
                        String type,
                        String defaultValue,
                        int flags,
                        String description)
   {
      // Values are stored as given, with no checks; a null or empty defaultValue is what makes
      // this parameter mandatory.
      this.m_id = id;
      this.m_name = name;
      this.m_checkerId = checkerId;
      this.m_type = type;
      this.m_defaultValue = defaultValue;
      this.m_flags = flags;
      this.m_description = description;
   }

   /**
    * See interface definition
    * @return m_id
    */
   public long   getID()
   {
      return this.m_id;
   }

   /**
    * See interface definition
    * @return m_name
    */
   public String getName()
   {
      return this.m_name;
   }

   /**
    * See interface definition
    * @return m_checkerId
    */
   public long   getCheckerId()
   {
      return this.m_checkerId;
   }

   /**
    * See interface definition
    * @return m_type
    */
   public String getType()
   {
      return this.m_type;
   }

   /**
    * See interface definition
    * @return m_defaultValue
    */
   public String getDefaultValue()
   {
      return this.m_defaultValue;
   }

   /**
    * See interface definition
    * @return m_description
    */
   public String getDescription()
   {
      return this.m_description;
   }

   /**
    * See interface definition
    * @return true if the parameter has no default value
    */
   public boolean isMandatory()
   {
      // Both null and "" count as no default. A default of only spaces, e.g. " ", is not empty, so
      // such a parameter counts as optional.
      return this.m_defaultValue == null || this.m_defaultValue.equals("");
   }

}
