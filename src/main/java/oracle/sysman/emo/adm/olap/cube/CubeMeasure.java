/*
 * Holds one measure of a cube: an ID, name, display name, description, source column, data type,
 * an int state and an operator count. Each string setter except setMeasureID runs its value
 * through util.stringToString first.
 */
package oracle.sysman.emo.adm.olap.cube;

import oracle.sysman.emo.adm.olap.util;

public class CubeMeasure
{
   private int iState = 0;
   /**
    * Each new instance takes a fresh value from util.getNextUniqueID when it is constructed.
    * setMeasureID replaces that value and stores its argument unconverted.
    */
   private String sMeasureID     = util.getNextUniqueID();
   private String sMeasureName   = "";
   private String sDisplayName   = "";
   private String sDescription   = "";
   private String sColumnName    = "";
   private String sDataType      = "";
   /**
    * Starts at -1, not 0, and stays there until setOperatorCount is called.
    */
   private int iOperatorCount    = -1;

   public CubeMeasure ()
   {
       super();
   }

   public void setState(int State)
   {
      this.iState = State;
   }
   public int getState ()
   {
      return iState;
   }
   
   public void setMeasureID(String MeasureID)
   {
       sMeasureID = MeasureID;
   }
   public String getMeasureID()
   {
      return this.sMeasureID;
   }
   
   public void setMeasureName(String MeasureName)
   {
      // The name is upper-cased after conversion, so "revenue" is kept as "REVENUE". Display name,
      // column name and data type keep their case.
      this.sMeasureName = util.stringToString( MeasureName ).toUpperCase();
   }
   public String getMeasureName()
   {
      return this.sMeasureName;
   }
   
   public void setDisplayName(String DisplayName)
   {
      this.sDisplayName = util.stringToString( DisplayName );
   }
   public String getDisplayName()
   {
      return this.sDisplayName ;
   }
   
   public void setDescription( String Description )
   {
      this.sDescription = util.stringToString( Description );
   }
   public String getDescription()
   {
      return this.sDescription ;
   }
   
   public void setColumnName( String ColumnName )
   {
      this.sColumnName = util.stringToString( ColumnName );
   }
   public String getColumnName()
   {
      return this.sColumnName;
   }
   
   public void setDataType( String DataType )
   {
      this.sDataType = util.stringToString( DataType );
   }
   public String getDataType()
   {
      return this.sDataType;
   }
   
   public void setOperatorCount( int OperatorCount )
   {
      this.iOperatorCount = OperatorCount;
   }
   public int getOperatorCount ()
   {
      return this.iOperatorCount;
   }
}
