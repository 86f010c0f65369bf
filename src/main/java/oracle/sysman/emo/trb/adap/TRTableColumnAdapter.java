/*
 * Wraps the attributes of one table column, passing reads of name, constraint name, length,
 * nullability and default value straight to them. It also decides whether the column is a LOB and
 * builds its datatype SQL through the column SQL generator.
 */
package oracle.sysman.emo.trb.adap;

import oracle.sysman.emo.adm.schema.table.OneTableColumnAttributes;
import oracle.sysman.emo.adm.schema.table.TableColumnsSQLGenerator;

/**
 * This class wraps OneTableColumnAttributes.
 */
public class TRTableColumnAdapter
{
   ////////////////////////////////////////////////////////////////
   //////////////////// Class Data Members ////////////////////////
   ////////////////////////////////////////////////////////////////

   private OneTableColumnAttributes m_tabCol = null;

   ///////////////////////////////////////////////////////////////
   //////////////////// Class Methods ///////////////////////////
   //////////////////////////////////////////////////////////////

   public TRTableColumnAdapter(OneTableColumnAttributes col) 
   {
      m_tabCol = col;
   }
 
   public String getName()
   {
      return m_tabCol.getColumnName();
   }

   public boolean isLOBType()
   {
      boolean isLOB = false;

      String datatype = m_tabCol.getDatatype();
      if (datatype != null)
      {
         // The match is exact and case-sensitive, so "clob" gives false, and a null datatype also
         // gives false.
         if (datatype.equals("CLOB") || 
             datatype.equals("NCLOB") ||
             datatype.equals("BLOB"))
         {
            isLOB = true;
         }
      }

      return isLOB;
   }

   public String getConstraintName()
   {
      return m_tabCol.getConstraintName();
   }

   public void setConstraintName(String cn)
   {
      m_tabCol.setConstraintName(cn);
   }

   public boolean hasNamedColLevelConstraint()
   {
      // True only when a constraint name is present and the attributes do not mark that name as
      // generated.
      return (m_tabCol.getConstraintName() != null &&
              !m_tabCol.getGeneratedConstraintName());
   }

   public String getDatatypeClause()
   {
      return TableColumnsSQLGenerator.getOneColumnDatatypeSQL(m_tabCol);
   }

   public short getLength()
   {
      return m_tabCol.getLength();   
   }

   public boolean getAllowNull()
   {
      return m_tabCol.getAllowNull();
   }

   public String getDefaultValue()
   {
      return m_tabCol.getDefaultValue();
   }

}
